/*
 * Connects the "more" screen's view model to its views and keeps the two in step. Setters and
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes the bits and clears them under a lock, reads only the affected view-model values, and
 * updates only the matching views: web view and city-list visibility, the city and station texts,
 * the arrow image and the list adapter. Three click callbacks, numbered 1 to 3, forward taps to
 * the MoreActivity. Two inverse listeners copy text edited in the city and station fields back
 * into the view model's observable fields.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding implements com.alratro.forecastingwarning.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included. sViewsWithIds maps the four views that carry no binding expression
     * to slots 7–10 of the bindings array. Views with expressions are found by their tags instead,
     * which is why the constructor clears those tags afterwards.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_top, 7);
        sViewsWithIds.put(R.id.more_title, 8);
        sViewsWithIds.put(R.id.more_constra, 9);
        sViewsWithIds.put(R.id.animHeaderExpandList, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills an 11-element array, with indices 0–10
        // covering every view used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 reserves one observer slot per watched observable (isWebShow, stationText,
        // arrowSrc, cityText, isSearchCityShow), matching ids 0–4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.alratro.forecastingwarning.widget.AnimatedPinnedHeaderExpandableListView) bindings[10]
            , (com.alratro.forecastingwarning.widget.ConstraintHeightListView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.webkit.WebView) bindings[6]
            );
        // The tags were needed only to find the views in mapBindings. Clearing them leaves the
        // views' tags free for other use.
        this.mapListCity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.moreEtCity.setTag(null);
        this.moreEtStation.setTag(null);
        this.webMore.setTag(null);
        // Stores this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 1);
        // Forces an initial full bind, so the views show the state of the view model as soon as
        // one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x100 appears in every mask tested by executeBindings, so every block runs.
                // For example, 0x121 & 0x100 is nonzero, and so are 0x180 & 0x100 and 0x124 &
                // 0x100. It also enables the one-time listener setup, which checks only this bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are cleared only in executeBindings, so this stays true from any setter or
            // field change until the next bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set one of the three variables by its BR id. Each branch casts, so
        // passing an object of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        // An unknown id returns false and leaves the binding unchanged.
        if (BR.more == variableId) {
            setMore((com.alratro.forecastingwarning.viewmodel.MoreViewModel) variable);
        }
        else if (BR.moreActivity == variableId) {
            setMoreActivity((com.alratro.forecastingwarning.activity.MoreActivity) variable);
        }
        else if (BR.moreCityAdapter == variableId) {
            setMoreCityAdapter((com.alratro.forecastingwarning.adapter.MoreBaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMore(@Nullable com.alratro.forecastingwarning.viewmodel.MoreViewModel More) {
        this.mMore = More;
        synchronized(this) {
            // Bit 0x20 is part of the masks 0x121, 0x122, 0x124, 0x128 and 0x130. A new view model
            // therefore re-reads all five fields and moves every observer registration to the new
            // object's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.more);
        super.requestRebind();
    }
    @Override
    public void setMoreActivity(@Nullable com.alratro.forecastingwarning.activity.MoreActivity MoreActivity) {
        this.mMoreActivity = MoreActivity;
        synchronized(this) {
            // Bit 0x40 is in no mask checked by executeBindings, so no view is redrawn. The click
            // handler reads mMoreActivity at click time, so the new activity takes effect on the
            // next tap.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.moreActivity);
        super.requestRebind();
    }
    @Override
    public void setMoreCityAdapter(@Nullable com.alratro.forecastingwarning.adapter.MoreBaseAdapter MoreCityAdapter) {
        this.mMoreCityAdapter = MoreCityAdapter;
        synchronized(this) {
            // Bit 0x80 is picked up by the 0x180 check, which hands the new adapter, or null, to
            // mapListCity.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.moreCityAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // isWebShow, 1 stationText, 2 arrowSrc, 3 cityText, 4 isSearchCityShow. Returning true
        // tells the base class the binding is stale and must be rebound. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreIsWebShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMoreStationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMoreArrowSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMoreCityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMoreIsSearchCityShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreIsWebShow(androidx.databinding.ObservableBoolean MoreIsWebShow, int fieldId) {
        // Only BR._all, the id these observable wrappers report when their whole value is set,
        // marks the field dirty. Any other property id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreStationText(androidx.databinding.ObservableField<java.lang.String> MoreStationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreArrowSrc(androidx.databinding.ObservableInt MoreArrowSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreCityText(androidx.databinding.ObservableField<java.lang.String> MoreCityText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreIsSearchCityShow(androidx.databinding.ObservableBoolean MoreIsSearchCityShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratro.forecastingwarning.viewmodel.MoreViewModel more = mMore;
        com.alratro.forecastingwarning.activity.MoreActivity moreActivity = mMoreActivity;
        boolean moreIsWebShow = false;
        androidx.databinding.ObservableBoolean MoreIsWebShow = null;
        int moreArrowSrcGetValue = 0;
        boolean moreIsSearchCityShow = false;
        int moreIsSearchCityShowViewVISIBLEViewGONE = 0;
        java.lang.String moreCityTextGetValue4 = null;
        int moreIsWebShowViewVISIBLEViewGONE = 0;
        com.alratro.forecastingwarning.adapter.MoreBaseAdapter moreCityAdapter = mMoreCityAdapter;
        java.lang.String moreStationTextGetValue1 = null;
        androidx.databinding.ObservableField<java.lang.String> MoreStationText = null;
        androidx.databinding.ObservableInt MoreArrowSrc = null;
        androidx.databinding.ObservableField<java.lang.String> MoreCityText = null;
        androidx.databinding.ObservableBoolean MoreIsSearchCityShow = null;

        // 0x13f covers bits 0–5 plus 0x100, meaning any of the five observables, the view model
        // itself, or a full invalidate. Only these cases need values read from more.
        if ((dirtyFlags & 0x13fL) != 0) {


            // 0x121 is isWebShow (0x1), more (0x20) and the full-invalidate bit (0x100).
            if ((dirtyFlags & 0x121L) != 0) {

                    if (more != null) {
                        // read more.isWebShow
                        MoreIsWebShow = more.isWebShow;
                    }
                    // Registration must be redone here because more may have been replaced.
                    // Passing null drops the old observer, so a detached field no longer triggers
                    // rebinds.
                    updateRegistration(0, MoreIsWebShow);


                    if (MoreIsWebShow != null) {
                        // read more.isWebShow.get()
                        moreIsWebShow = MoreIsWebShow.get();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(moreIsWebShow) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read more.isWebShow.get() ? View.VISIBLE : View.GONE
                    moreIsWebShowViewVISIBLEViewGONE = ((moreIsWebShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x122L) != 0) {


                    if (more != null) {
                        // read more.stationText
                        MoreStationText = more.stationText;
                    }
                    // Re-registers slot 1 on the current stationText object. The text stays null
                    // when more or the field is null.
                    updateRegistration(1, MoreStationText);


                    if (MoreStationText != null) {
                        // read more.stationText.get()
                        moreStationTextGetValue1 = MoreStationText.get();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {


                    if (more != null) {
                        // read more.arrowSrc
                        MoreArrowSrc = more.arrowSrc;
                    }
                    // Re-registers slot 2. If more or arrowSrc is null, the resource id passed on
                    // to setImageViewResource stays 0.
                    updateRegistration(2, MoreArrowSrc);


                    if (MoreArrowSrc != null) {
                        // read more.arrowSrc.get()
                        moreArrowSrcGetValue = MoreArrowSrc.get();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {


                    if (more != null) {
                        // read more.cityText
                        MoreCityText = more.cityText;
                    }
                    // Re-registers slot 3 on cityText. A missing view model or field leaves the
                    // city text null.
                    updateRegistration(3, MoreCityText);


                    if (MoreCityText != null) {
                        // read more.cityText.get()
                        moreCityTextGetValue4 = MoreCityText.get();
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {


                    if (more != null) {
                        // read more.isSearchCityShow
                        MoreIsSearchCityShow = more.isSearchCityShow;
                    }
                    // Re-registers slot 4. As with the web view, a missing value means the city
                    // list becomes GONE.
                    updateRegistration(4, MoreIsSearchCityShow);


                    if (MoreIsSearchCityShow != null) {
                        // read more.isSearchCityShow.get()
                        moreIsSearchCityShow = MoreIsSearchCityShow.get();
                    }
                if((dirtyFlags & 0x130L) != 0) {
                    if(moreIsSearchCityShow) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read more.isSearchCityShow.get() ? View.VISIBLE : View.GONE
                    moreIsSearchCityShowViewVISIBLEViewGONE = ((moreIsSearchCityShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x130 is isSearchCityShow (0x10), more and full invalidate.
        if ((dirtyFlags & 0x130L) != 0) {

            this.mapListCity.setVisibility(moreIsSearchCityShowViewVISIBLEViewGONE);
        }
        // 0x180 is moreCityAdapter (0x80) or full invalidate. The adapter is set even when null,
        // which detaches any previous one.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mapListCity.setAdapter(moreCityAdapter);
        }
        // No setter or field callback sets 0x100, so this block runs only after invalidateAll,
        // which the constructor calls. The listeners are therefore attached once, not on every
        // change.
        if ((dirtyFlags & 0x100L) != 0) {

            // Callback 1 (mboundView1) calls backClick. Callbacks 2 (moreEtCity) and 3
            // (mboundView4) both call searchListClick.
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback9);
            this.moreEtCity.setOnClickListener(mCallback8);
            // Only the after-change hook is supplied. It is the inverse listener, so each edit in
            // moreEtCity is written back to more.cityText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.moreEtCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moreEtCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.moreEtStation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moreEtStationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            com.alratro.forecastingwarning.manager.BindingAdapters.setImageViewResource(this.mboundView4, moreArrowSrcGetValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // contents. Without that check, text written back by the inverse listener would be
            // reset and would move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreEtCity, moreCityTextGetValue4);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreEtStation, moreStationTextGetValue1);
        }
        // 0x121 is the same mask that computed moreIsWebShowViewVISIBLEViewGONE above, so the
        // value used here is always freshly computed.
        if ((dirtyFlags & 0x121L) != 0) {

            this.webMore.setVisibility(moreIsWebShowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // moreActivity
        com.alratro.forecastingwarning.activity.MoreActivity moreActivity = mMoreActivity;
        // moreActivity != null
        boolean moreActivityJavaLangObjectNull28 = false;



        // mMoreActivity is read once into a local, so the null check and the call use the same
        // reference even if setMoreActivity runs at the same moment. A null activity means the tap
        // is ignored.
        switch(sourceId) {
            case 1: {
                // moreActivity != null
                moreActivityJavaLangObjectNull28 = (moreActivity) != (null);
                if (moreActivityJavaLangObjectNull28) {



                    moreActivity.backClick();
                }
                break;
            }
            case 2: {
                // moreActivity != null
                moreActivityJavaLangObjectNull28 = (moreActivity) != (null);
                if (moreActivityJavaLangObjectNull28) {



                    moreActivity.searchListClick();
                }
                break;
            }
            case 3: {
                // moreActivity != null
                moreActivityJavaLangObjectNull28 = (moreActivity) != (null);
                if (moreActivityJavaLangObjectNull28) {



                    moreActivity.searchListClick();
                }
                break;
            }
        }
    }
    // Listeners
    // callback 2
    private final android.view.View.OnClickListener mCallback8;
    // callback 3
    private final android.view.View.OnClickListener mCallback9;
    // callback 1
    private final android.view.View.OnClickListener mCallback7;
    // InverseBindingListener implementations
    // moreEtCity androidTextAttrChanged
    private InverseBindingListener moreEtCityandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of moreEtCity and stores it in more.cityText. If the view model
        // or its cityText field is null, the edit is dropped. The set fires onChangeMoreCityText,
        // which marks 0x8 and rebinds; setText then finds the text unchanged and leaves the view
        // alone.
        @Override
        public void onChange() {
            // Inverse of more.cityText.get()
            //         is more.cityText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(moreEtCity);
            // more
            com.alratro.forecastingwarning.viewmodel.MoreViewModel more = mMore;
            // more.cityText != null
            boolean moreCityTextJavaLangObjectNull1 = false;
            // more != null
            boolean moreJavaLangObjectNull4 = false;
            // more.cityText
            androidx.databinding.ObservableField<java.lang.String> moreCityText = null;



            moreJavaLangObjectNull4 = (more) != (null);
            if (moreJavaLangObjectNull4) {



                moreCityText = more.cityText;

                moreCityTextJavaLangObjectNull1 = (moreCityText) != (null);
                if (moreCityTextJavaLangObjectNull1) {




                    moreCityText.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // moreEtStation androidTextAttrChanged
    private InverseBindingListener moreEtStationandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the city listener for moreEtStation and more.stationText. The resulting
        // rebind is flagged by bit 0x2, and the setText for moreEtStation finds the same text.
        @Override
        public void onChange() {
            // Inverse of more.stationText.get()
            //         is more.stationText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(moreEtStation);
            // more
            com.alratro.forecastingwarning.viewmodel.MoreViewModel more = mMore;
            // more.stationText != null
            boolean moreStationTextJavaLangObjectNull1 = false;
            // more != null
            boolean moreJavaLangObjectNull4 = false;
            // more.stationText
            androidx.databinding.ObservableField<java.lang.String> moreStationText = null;



            moreJavaLangObjectNull4 = (more) != (null);
            if (moreJavaLangObjectNull4) {



                moreStationText = more.stationText;

                moreStationTextJavaLangObjectNull1 = (moreStationText) != (null);
                if (moreStationTextJavaLangObjectNull1) {




                    moreStationText.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): more.isWebShow
        flag 1 (0x2L): more.stationText
        flag 2 (0x4L): more.arrowSrc
        flag 3 (0x8L): more.cityText
        flag 4 (0x10L): more.isSearchCityShow
        flag 5 (0x20L): more
        flag 6 (0x40L): moreActivity
        flag 7 (0x80L): moreCityAdapter
        flag 8 (0x100L): null
        flag 9 (0x200L): more.isSearchCityShow.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): more.isSearchCityShow.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): more.isWebShow.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): more.isWebShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
