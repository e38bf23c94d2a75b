/*
 * Shows a CityItemBean's text in a single TextView and, when it is tapped, hands that text to the
 * MapFragment's searchStationClick. The setters and the bean's change notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, then sets the text
 * or attaches the listener as they require. Both the fragment and the bean are read again at click
 * time.
 */
package com.alratro.forecastingwarning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.generated.callback.OnClickListener;

public class ItemMapSearchCityBindingImpl extends ItemMapSearchCityBinding implements OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Pending-work bits: 0x1 is the whole searchCity, 0x2 is fragmentItem, 0x4 is searchCity.text
     * and 0x8 is a full refresh. It is all ones until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemMapSearchCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMapSearchCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, which is used for the searchCity bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both update masks in executeBindings include it.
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
        // Unknown variable ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.searchCity == variableId) {
            setSearchCity((com.alratro.forecastingwarning.bean.CityItemBean) variable);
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
    public void setSearchCity(@Nullable com.alratro.forecastingwarning.bean.CityItemBean SearchCity) {
        // Moves observation to the new bean, so its text changes reach onChangeSearchCity.
        updateRegistration(0, SearchCity);
        this.mSearchCity = SearchCity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchCity);
        super.requestRebind();
    }
    @Override
    public void setFragmentItem(@Nullable com.alratro.forecastingwarning.fragment.MapFragment FragmentItem) {
        this.mFragmentItem = FragmentItem;
        synchronized(this) {
            // No view reads fragmentItem, so this bit alone leads to a pass that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragmentItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchCity((com.alratro.forecastingwarning.bean.CityItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchCity(com.alratro.forecastingwarning.bean.CityItemBean SearchCity, int fieldId) {
        // BR._all dirties the whole bean (0x1), and BR.text dirties only the text (0x4). Other
        // property ids return false and are not rebound.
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
            // The flags are taken and cleared in one locked step, so changes made during this pass
            // get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratro.forecastingwarning.bean.CityItemBean searchCity = mSearchCity;
        java.lang.String searchCityText = null;
        com.alratro.forecastingwarning.fragment.MapFragment fragmentItem = mFragmentItem;

        // 0xd is 0x1|0x4|0x8. For example, a fragmentItem-only change (0x2) skips both the read
        // and the setText.
        if ((dirtyFlags & 0xdL) != 0) {



                    // A null bean leaves the text null, so the row shows no text.
                    if (searchCity != null) {
                        // read searchCity.text
                        searchCityText = searchCity.getText();
                    }
        }
        // The listener is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, searchCityText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragmentItem != null
        boolean fragmentItemJavaLangObjectNull = false;
        // searchCity
        com.alratro.forecastingwarning.bean.CityItemBean searchCity = mSearchCity;
        // searchCity.text
        java.lang.String searchCityText = null;
        // fragmentItem
        com.alratro.forecastingwarning.fragment.MapFragment fragmentItem = mFragmentItem;
        // searchCity != null
        boolean searchCityJavaLangObjectNull = false;



        // Nothing happens unless both the fragment and the bean are present. The text is read
        // fresh from the bean, so the fragment gets the current text even if a rebind is still
        // pending.
        fragmentItemJavaLangObjectNull = (fragmentItem) != (null);
        if (fragmentItemJavaLangObjectNull) {


            searchCityJavaLangObjectNull = (searchCity) != (null);
            if (searchCityJavaLangObjectNull) {


                searchCityText = searchCity.getText();

                fragmentItem.searchStationClick(searchCityText);
            }
        }
    }
}
