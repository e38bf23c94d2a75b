/*
 * Binds a FactorItemBean to a checkable text row and forwards row clicks to a MapFragment. The
 * setters and the bean's change notifications only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose bits are set. The bean's checked state drives both the row's checked mark and whether the
 * second view is shown, and its text drives the row text. The fragment is not read during binding,
 * only when a click arrives.
 */
package com.alratro.forecastingwarning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets the one click callback built in the constructor route
 * back into _internalCallbackOnClick.
 */
public class ItemMapFactorBindingImpl extends ItemMapFactorBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings locates the views by their layout
     * tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click callback with source id 1; it is attached to tvFactor only on a full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Pending-work bits: 0x1 is the whole factor, 0x2 is handlerMap, 0x4 is factor.checked, 0x8 is
     * factor.text and 0x10 is a full refresh. It starts as all ones until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemMapFactorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the CheckedTextView at index 1 and the
        // plain View at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMapFactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only the factor bean is registered, at local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is set back to null once the view has been captured.
        this.mboundView0.setTag(null);
        this.tvFactor.setTag(null);
        this.viewFactor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Schedules the first pass, so the click listener and the initial values are applied even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone is enough: every view-update
                // mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has not yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell that
        // the value was ignored.
        boolean variableSet = true;
        if (BR.factor == variableId) {
            setFactor((com.alratro.forecastingwarning.bean.FactorItemBean) variable);
        }
        else if (BR.handlerMap == variableId) {
            setHandlerMap((com.alratro.forecastingwarning.fragment.MapFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactor(@Nullable com.alratro.forecastingwarning.bean.FactorItemBean Factor) {
        // Moves observation to the new bean, or to none when it is null, so that later checked or
        // text changes reach onFieldChange.
        updateRegistration(0, Factor);
        this.mFactor = Factor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.factor);
        super.requestRebind();
    }
    @Override
    public void setHandlerMap(@Nullable com.alratro.forecastingwarning.fragment.MapFragment HandlerMap) {
        this.mHandlerMap = HandlerMap;
        synchronized(this) {
            // No view update mask includes 0x2, so a handler change alone rebinds nothing; clicks
            // read mHandlerMap directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlerMap);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the factor bean, is observed; any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFactor((com.alratro.forecastingwarning.bean.FactorItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFactor(com.alratro.forecastingwarning.bean.FactorItemBean Factor, int fieldId) {
        // BR._all means any property may have changed, so the whole bean is dirtied. Checked and
        // text get their own bits, and any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so changes arriving during this
            // pass set fresh bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String factorText = null;
        boolean factorIsChecked = false;
        int viewFactorVisibility = 0;
        com.alratro.forecastingwarning.bean.FactorItemBean factor = mFactor;
        com.alratro.forecastingwarning.fragment.MapFragment handlerMap = mHandlerMap;

        // 0x1d is 0x1|0x4|0x8|0x10, every bit that affects text or checked state. For example, if
        // only checked changed (0x4), the text mask 0x19 fails, and the text is neither read nor
        // applied.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {
                    // With a null factor, the text stays null and checked stays false, so the row
                    // shows empty, unchecked and with the second view GONE.
                    if (factor != null) {
                        // read factor.text
                        factorText = factor.getText();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (factor != null) {
                        // read factor.checked
                        factorIsChecked = factor.isChecked();
                    }
                // The 0x40 and 0x20 bits are set only in this local copy to record which branch
                // was taken; nothing later in the pass reads them.
                if((dirtyFlags & 0x15L) != 0) {
                    if(factorIsChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read factor.checked ? View.VISIBLE : View.GONE
                    viewFactorVisibility = (factorIsChecked) ? View.VISIBLE : View.GONE;
            }
        }
        // The checked mark and the second view's visibility always change together: checked true
        // gives VISIBLE, and false gives GONE.
        if ((dirtyFlags & 0x15L) != 0) {

            this.tvFactor.setChecked(factorIsChecked);
            this.viewFactor.setVisibility(viewFactorVisibility);
        }
        // The listener is attached only on a full refresh, meaning the first pass or any pass
        // after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvFactor.setOnClickListener(mCallback4);
        }
        // The text is reapplied when the bean, its text or a full refresh is pending (mask 0x19).
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFactor, factorText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlerMap
        com.alratro.forecastingwarning.fragment.MapFragment handlerMap = mHandlerMap;
        // factor
        com.alratro.forecastingwarning.bean.FactorItemBean factor = mFactor;
        // handlerMap != null
        boolean handlerMapJavaLangObjectNull = false;



        // The fields are read at click time, so the latest handler and bean are used. Without a
        // handler the click does nothing, but a null factor is still passed to factorClick.
        // sourceId is not consulted because there is only one callback.
        handlerMapJavaLangObjectNull = (handlerMap) != (null);
        if (handlerMapJavaLangObjectNull) {




            handlerMap.factorClick(factor);
        }
    }
}
