/*
 * Binds a single TextView row to a CityItemBean's text and forwards clicks to the activity's
 * searchStationClick with that text. Setters and the bean's change callback OR bits into
 * mDirtyFlags: 0x1 for a bean swap, 0x2 for the activity, 0x4 for a text change and 0x8 for a full
 * pass. executeBindings consumes those bits under the lock and re-reads the text only when a bit
 * in 0xd is set.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratro.forecastingwarning.BR;

public class ItemMoreSearchCityBindingImpl extends ItemMoreSearchCityBinding implements com.alratro.forecastingwarning.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-mapped views: the only bound view is the tagged root, which is why mapBindings
        // gets an array size of 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemMoreSearchCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMoreSearchCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, slot 0, which observes searchCity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 1);
        // Forces the first full pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, the full-pass bit; it is inside 0xd and is the only bit that
                // attaches mCallback5.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setVariable returns false for any other id.
        if (BR.searchCity == variableId) {
            setSearchCity((com.alratro.forecastingwarning.bean.CityItemBean) variable);
        }
        else if (BR.activityItem == variableId) {
            setActivityItem((com.alratro.forecastingwarning.activity.MoreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchCity(@Nullable com.alratro.forecastingwarning.bean.CityItemBean SearchCity) {
        // Moves slot 0 to the new bean, or clears it for null, so text changes on a replaced bean
        // stop reaching this row.
        updateRegistration(0, SearchCity);
        this.mSearchCity = SearchCity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchCity);
        super.requestRebind();
    }
    @Override
    public void setActivityItem(@Nullable com.alratro.forecastingwarning.activity.MoreActivity ActivityItem) {
        // Not observed, and 0x2 lies outside 0xd, so setting the activity rewrites no view; the
        // click handler reads it when a click arrives.
        this.mActivityItem = ActivityItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchCity((com.alratro.forecastingwarning.bean.CityItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchCity(com.alratro.forecastingwarning.bean.CityItemBean SearchCity, int fieldId) {
        // Both bits are inside 0xd. For example, a text change sets 0x4, 0x4 & 0xd = 0x4, so the
        // next pass re-reads getText(); any other property id returns false.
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
            // Taking and clearing the bits under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchCityText = null;
        com.alratro.forecastingwarning.bean.CityItemBean searchCity = mSearchCity;
        com.alratro.forecastingwarning.activity.MoreActivity activityItem = mActivityItem;

        // 0xd is full pass (0x8), text change (0x4) or bean swap (0x1); a null bean leaves
        // searchCityText null for setText.
        if ((dirtyFlags & 0xdL) != 0) {



                if (searchCity != null) {
                    // read searchCity.text
                    searchCityText = searchCity.getText();
                }
        }
        // The listener is fixed, so it is attached only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, searchCityText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchCity
        com.alratro.forecastingwarning.bean.CityItemBean searchCity = mSearchCity;
        // activityItem
        com.alratro.forecastingwarning.activity.MoreActivity activityItem = mActivityItem;
        // activityItem != null
        boolean activityItemJavaLangObjectNull = false;
        // searchCity != null
        boolean searchCityJavaLangObjectNull = false;



        activityItemJavaLangObjectNull = (activityItem) != (null);
        searchCityJavaLangObjectNull = (searchCity) != (null);
        // Does nothing unless both the activity and the bean are present; the text passed on is
        // read at click time.
        if (activityItemJavaLangObjectNull && searchCityJavaLangObjectNull) {




            activityItem.searchStationClick(searchCity.getText());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchCity
        flag 1 (0x2L): activityItem
        flag 2 (0x4L): searchCity.text
        flag 3 (0x8L): null
    flag mapping end*/
}
