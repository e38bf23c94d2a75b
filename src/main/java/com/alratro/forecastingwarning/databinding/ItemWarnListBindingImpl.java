/*
 * Fills one warning list row from a warning data row. Push time, WQ_LEVEL, POL_FACTOR, collect
 * time and station name go to text views, the observable color goes to a card background, and the
 * observable isEnd hides or shows a plain View. Setters and two observers OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits and runs only the read and write
 * blocks whose masks match. A click on the inner ConstraintLayout comes back through the
 * OnClickListener callback and passes the row's STATIONID to WarnActivity.itemClick.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.R;

public class ItemWarnListBindingImpl extends ItemWarnListBinding implements com.alratro.forecastingwarning.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are located by id into slots 9 to 12. executeBindings never writes to them;
        // they are handed to the base as its public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.station_time, 9);
        sViewsWithIds.put(R.id.item_view, 10);
        sViewsWithIds.put(R.id.item_pollutant, 11);
        sViewsWithIds.put(R.id.item_push_time, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback16;

    public ItemWarnListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are filled: 0 is the root LinearLayout, 1 the clickable ConstraintLayout,
        // 2 the station name, 3 the push time, 4 the card, 5 WQ_LEVEL, 6 POL_FACTOR, 7 the collect
        // time and 8 the View toggled by isEnd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWarnListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the row's color and slot 1 for its isEnd.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.stationName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this first pass, because the full flag 0x10 is what
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 stands for everything: each mask used in executeBindings (0x1b, 0x19, 0x18,
                // 0x1a, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the two BR ids to the typed setters and returns false for any other id; a value
        // of the wrong type fails at the cast.
        if (BR.warnActivityItem == variableId) {
            setWarnActivityItem((com.alratro.forecastingwarning.activity.WarnActivity) variable);
        }
        else if (BR.warnBean == variableId) {
            setWarnBean((com.alratro.forecastingwarning.bean.WarnBean.DataBean.DatalistBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarnActivityItem(@Nullable com.alratro.forecastingwarning.activity.WarnActivity WarnActivityItem) {
        // Flag 0x4 is in no mask of executeBindings, so no view changes, and the activity is read
        // only when a click arrives.
        this.mWarnActivityItem = WarnActivityItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.warnActivityItem);
        super.requestRebind();
    }
    @Override
    public void setWarnBean(@Nullable com.alratro.forecastingwarning.bean.WarnBean.DataBean.DatalistBean WarnBean) {
        // 0x8 matches 0x19, 0x18 and 0x1a, so a new row rewrites all texts, the card color and the
        // divider visibility, and re-registers both observers.
        this.mWarnBean = WarnBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.warnBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 for color and 1 for isEnd.
        switch (localFieldId) {
            case 0 :
                return onChangeWarnBeanColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeWarnBeanIsEnd((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWarnBeanColor(androidx.databinding.ObservableInt WarnBeanColor, int fieldId) {
        // Only BR._all marks the color dirty (0x1). A rebind then runs just the 0x19 blocks, so
        // only the card color is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWarnBeanIsEnd(androidx.databinding.ObservableBoolean WarnBeanIsEnd, int fieldId) {
        // Marks isEnd dirty (0x2), so the following rebind runs only the 0x1a blocks and touches
        // the visibility alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock so that a change arriving during this
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratro.forecastingwarning.activity.WarnActivity warnActivityItem = mWarnActivityItem;
        java.lang.String warnBeanPOLFACTOR = null;
        int warnBeanColorInt = 0;
        java.lang.String warnBeanSTATIONNAME = null;
        com.alratro.forecastingwarning.bean.WarnBean.DataBean.DatalistBean warnBean = mWarnBean;
        java.lang.String warnBeanPUSHTIME = null;
        java.lang.String warnBeanWQLEVEL = null;
        int warnBeanIsEndViewGONEViewVISIBLE = 0;
        java.lang.String warnBeanCOLLECTTIME = null;
        androidx.databinding.ObservableInt warnBeanColor = null;
        boolean warnBeanIsEndGet = false;
        androidx.databinding.ObservableBoolean warnBeanIsEnd = null;

        // 0x1b is the union of the three inner masks, so a change that sets only 0x4 skips every
        // read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 combines color 0x1, row 0x8 and full 0x10.
            if ((dirtyFlags & 0x19L) != 0) {



                        warnBeanColor = null;
                    if (warnBean != null) {
                        // read warnBean.color
                        warnBeanColor = warnBean.color;
                    }
                    // Slot 0 follows the current row's color, or null when the row or its color is
                    // missing.
                    updateRegistration(0, warnBeanColor);


                    // With no color the value stays 0, and 0 is passed as the card color.
                    if (warnBeanColor != null) {
                        // read warnBean.color.get()
                        warnBeanColorInt = warnBeanColor.get();
                    }
            }
            // 0x18 combines row 0x8 and full 0x10. These plain fields have no observer, so they
            // are re-read only when the row is replaced or on a full pass.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (warnBean != null) {
                        // read warnBean.STATIONNAME
                        warnBeanSTATIONNAME = warnBean.getSTATIONNAME();
                        // read warnBean.WQ_LEVEL
                        warnBeanWQLEVEL = warnBean.getWQ_LEVEL();
                        // read warnBean.POL_FACTOR
                        warnBeanPOLFACTOR = warnBean.getPOL_FACTOR();
                        // read warnBean.PUSHTIME
                        warnBeanPUSHTIME = warnBean.getPUSHTIME();
                        // read warnBean.COLLECTTIME
                        warnBeanCOLLECTTIME = warnBean.getCOLLECTTIME();
                    }
            }
            // 0x1a combines isEnd 0x2, row 0x8 and full 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (warnBean != null) {
                            // read warnBean.isEnd
                            warnBeanIsEnd = warnBean.isEnd;
                        }
                        // Slot 1 follows the current row's isEnd, or null when there is none.
                        updateRegistration(1, warnBeanIsEnd);


                        if (warnBeanIsEnd != null) {
                            // read warnBean.isEnd.get()
                            warnBeanIsEndGet = warnBeanIsEnd.get();
                        }
                // Bits 0x40 and 0x20 record which side was taken. For example, isEnd true gives
                // View.GONE, while false, a null isEnd or a null row leaves the default false and
                // gives View.VISIBLE.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(warnBeanIsEndGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read warnBean.isEnd.get() ? View.GONE : View.VISIBLE
                    warnBeanIsEndViewGONEViewVISIBLE = ((warnBeanIsEndGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full pass, so the listener is attached once.
            this.mboundView1.setOnClickListener(mCallback16);
        }
        // An observer-only change (0x1 or 0x2) skips this block, so the texts stay as they are.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, warnBeanPUSHTIME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, warnBeanWQLEVEL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, warnBeanPOLFACTOR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, warnBeanCOLLECTTIME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationName, warnBeanSTATIONNAME);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setCardBackgroundColor(warnBeanColorInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The visibility is written whenever isEnd or the row changes, using the value worked
            // out in the 0x1a block.
            this.mboundView8.setVisibility(warnBeanIsEndViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // warnBean != null
        boolean warnBeanJavaLangObjectNull = false;
        // warnBean
        com.alratro.forecastingwarning.bean.WarnBean.DataBean.DatalistBean warnBean = mWarnBean;
        // warnActivityItem != null
        boolean warnActivityItemJavaLangObjectNull = false;
        // warnActivityItem
        com.alratro.forecastingwarning.activity.WarnActivity warnActivityItem = mWarnActivityItem;



        // Both variables are copied to locals and checked first, so a click before both are set
        // does nothing. sourceId is not checked because only one listener (id 1) exists.
        warnActivityItemJavaLangObjectNull = (warnActivityItem) != (null);
        warnBeanJavaLangObjectNull = (warnBean) != (null);

        if ((warnActivityItemJavaLangObjectNull) && (warnBeanJavaLangObjectNull)) {

            // The activity receives the row's STATIONID, a field that is not shown in any view
            // here.
            warnActivityItem.itemClick(warnBean.getSTATIONID());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warnBean.color
        flag 1 (0x2L): warnBean.isEnd
        flag 2 (0x4L): warnActivityItem
        flag 3 (0x8L): warnBean
        flag 4 (0x10L): null
        flag 5 (0x20L): warnBean.isEnd.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): warnBean.isEnd.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
