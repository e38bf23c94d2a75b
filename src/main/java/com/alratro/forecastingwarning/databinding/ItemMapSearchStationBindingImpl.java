/*
 * Shows a StationItemBean's styled text in a single TextView and, when it is tapped, passes the
 * bean itself to the MapFragment's searchStationClick. The setters and the bean's change
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * them, then sets the text or attaches the listener as the bits require. The fragment and the bean
 * are read again at click time.
 */
package com.alratro.forecastingwarning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.generated.callback.OnClickListener;

public class ItemMapSearchStationBindingImpl extends ItemMapSearchStationBinding implements OnClickListener.Listener {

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
    private final android.widget.TextView mboundView0;
    /**
     * Click callback with source id 1; it is attached to the root TextView only on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Pending-work bits: 0x1 is the whole searchStation, 0x2 is fragmentItem, 0x4 is
     * searchStation.text and 0x8 is a full refresh. It is all ones until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemMapSearchStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMapSearchStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, which holds the searchStation bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both update masks include it.
                mDirtyFlags = 0x8L;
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
        // Unknown variable ids return false.
        boolean variableSet = true;
        if (BR.searchStation == variableId) {
            setSearchStation((com.alratro.forecastingwarning.bean.StationItemBean) variable);
        }
        else if (BR.fragmentItem == variableId) {
            setFragmentItem((com.alratro.forecastingwarning.fragment.MapFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchStation(@Nullable com.alratro.forecastingwarning.bean.StationItemBean SearchStation) {
        // Moves observation to the new bean, so its text changes reach onChangeSearchStation.
        updateRegistration(0, SearchStation);
        this.mSearchStation = SearchStation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchStation);
        super.requestRebind();
    }
    @Override
    public void setFragmentItem(@Nullable com.alratro.forecastingwarning.fragment.MapFragment FragmentItem) {
        this.mFragmentItem = FragmentItem;
        synchronized(this) {
            // No view reads fragmentItem, so this bit alone changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragmentItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchStation((com.alratro.forecastingwarning.bean.StationItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all dirties the whole bean (0x1), and BR.text dirties only the text (0x4). Other ids
     * return false and cause no rebind.
     */
    private boolean onChangeSearchStation(com.alratro.forecastingwarning.bean.StationItemBean SearchStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step, so later changes get their own
            // pass.
            mDirtyFlags = 0;
        }
        com.alratro.forecastingwarning.bean.StationItemBean searchStation = mSearchStation;
        // The text is a SpannableString, so any spans on it are applied to the TextView as they
        // are.
        android.text.SpannableString searchStationText = null;
        com.alratro.forecastingwarning.fragment.MapFragment fragmentItem = mFragmentItem;

        // 0xd is 0x1|0x4|0x8; a fragmentItem-only change (0x2) skips both the read and the
        // setText.
        if ((dirtyFlags & 0xdL) != 0) {



                    // A null bean leaves the text null, so the row shows no text.
                    if (searchStation != null) {
                        // read searchStation.text
                        searchStationText = searchStation.getText();
                    }
        }
        // The listener is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, searchStationText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // searchStation
        com.alratro.forecastingwarning.bean.StationItemBean searchStation = mSearchStation;
        // fragmentItem != null
        boolean fragmentItemJavaLangObjectNull = false;
        // fragmentItem
        com.alratro.forecastingwarning.fragment.MapFragment fragmentItem = mFragmentItem;



        // Only the fragment is checked; the bean is passed even when it is null.
        fragmentItemJavaLangObjectNull = (fragmentItem) != (null);
        if (fragmentItemJavaLangObjectNull) {




            fragmentItem.searchStationClick(searchStation);
        }
    }
}
