/*
 * Keeps the views of a map screen layout in step with a MapViewModel, a MapFragment and three list
 * adapters, and sends the screen's clicks and typed text back to them. Each variable setter and
 * each observable change handler ORs one bit into mDirtyFlags under the instance lock, and a
 * rebind is then requested. executeBindings takes and clears those bits in one step, reads only
 * the view-model observables whose bits are set, re-attaches change listeners to them, and pushes
 * the results into the views. Two inverse listeners copy text typed into the city and station
 * fields back into the view model's cityText and stationText. Eight click listeners, installed
 * only on a full bind, pass an integer id back to _internalCallbackOnClick, which calls the
 * fragment or the view model.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.View;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.R;

/**
 * Implements the callback Listener so each OnClickListener created in the constructor can report
 * its own integer id back to _internalCallbackOnClick.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding implements com.alratro.forecastingwarning.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings only collects views by their binding tags and by the
     * ids listed in sViewsWithIds.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to array slots 20 to 29, after
     * the 20 tagged views in slots 0 to 19; it is filled in the static block below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Runs whenever the text watcher attached to mapEtCity on the full bind reports a change. It
     * writes the current text into map.cityText. If no view model is set, or its cityText is null,
     * the typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener mapEtCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The read happens before the view-model checks, so the text is taken from the view
            // even when it will then be discarded.
            String mapEtCityandroidTextgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mapEtCity);
            // localize variables for thread safety
            // map.cityText
            androidx.databinding.ObservableField<java.lang.String> mapCityText = null;
            // map
            com.alratro.forecastingwarning.viewmodel.MapViewModel map = mMap;
            // map != null
            boolean mapJavaLangObjectNull = false;

            // mMap is read once into a local, so a setMap call on another thread cannot swap it
            // between this null check and the write below.
            mapJavaLangObjectNull = (map) != (null);
            if (mapJavaLangObjectNull) {

                mapCityText = map.cityText;
                if (mapCityText != null) {
                    // write map.cityText
                    mapCityText.set(((java.lang.String) (mapEtCityandroidTextgetTextString)));
                }
            }
        }
    };
    /**
     * Mirror of the city listener for mapEtStation, writing into map.stationText under the same
     * null rules.
     */
    private androidx.databinding.InverseBindingListener mapEtStationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same order as the city listener: take the view's text first, then look for somewhere
            // to store it.
            String mapEtStationandroidTextgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mapEtStation);
            // localize variables for thread safety
            // map.stationText
            androidx.databinding.ObservableField<java.lang.String> mapStationText = null;
            // map
            com.alratro.forecastingwarning.viewmodel.MapViewModel map = mMap;
            // map != null
            boolean mapJavaLangObjectNull1 = false;

            // As in the city listener, the local copy keeps the null check and the use on the same
            // view model.
            mapJavaLangObjectNull1 = (map) != (null);
            if (mapJavaLangObjectNull1) {

                mapStationText = map.stationText;
                if (mapStationText != null) {
                    // write map.stationText
                    mapStationText.set(((java.lang.String) (mapEtStationandroidTextgetTextString)));
                }
            }
        }
    };
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This and the next view are ImageViews without a named field in the base binding:
     * mboundView11 only gets a click listener, and mboundView12 also gets its image from
     * map.arrowSrc.
     */
    private final android.widget.ImageView mboundView11;
    private final android.widget.ImageView mboundView12;
    /**
     * Gets the click listener with id 8, which calls locationClick on the view model instead of on
     * the fragment.
     */
    private final com.alratro.forecastingwarning.widget.WHImageView mboundView15;
    /**
     * Its visibility follows map.isSearchShow, so it shows or hides the whole search area at once.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    /**
     * bindings holds 30 views, in slots 0 to 19 for views found by their binding tag and in slots
     * 20 to 29 for views found through sViewsWithIds. The 12 passed to super is the number of
     * observable slots this binding can listen to, matching the local field ids 0 to 11 used by
     * updateRegistration and onFieldChange.
     */
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.alratro.forecastingwarning.widget.ArcGisZoomView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.alratro.forecastingwarning.widget.ConstraintHeightListView) bindings[14]
            , (com.alratro.forecastingwarning.widget.ConstraintHeightListView) bindings[13]
            , (com.alratro.forecastingwarning.widget.WHImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.alratro.forecastingwarning.widget.WHButton) bindings[7]
            , (com.alratro.forecastingwarning.widget.MapScaleView) bindings[24]
            , (com.alratro.forecastingwarning.widget.WHButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.esri.arcgisruntime.mapping.view.MapView) bindings[22]
            , (android.widget.ImageButton) bindings[1]
            , (com.alratro.forecastingwarning.widget.SwitchButton) bindings[16]
            , (com.alratro.forecastingwarning.widget.SwitchButton) bindings[17]
            , (com.alratro.forecastingwarning.widget.SwitchButton) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.webkit.WebView) bindings[19]
            );
        // Clearing the tags removes the markers the layout used so mapBindings could find each
        // bound view; views looked up only by id keep their tags untouched.
        this.mapEtCity.setTag(null);
        this.mapEtStation.setTag(null);
        this.mapFactorList.setTag(null);
        this.mapListCity.setTag(null);
        this.mapListStation.setTag(null);
        this.mapMore.setTag(null);
        this.mapNum.setTag(null);
        this.mapQuery.setTag(null);
        this.mapSearch.setTag(null);
        this.mapTime.setTag(null);
        this.mapWarn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (com.alratro.forecastingwarning.widget.WHImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.switchGk.setTag(null);
        this.switchSk.setTag(null);
        this.switchSsk.setTag(null);
        this.webMap.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 7);
        // The number after this is the id reported on click, and it does not match the field's
        // name: mCallback19 has id 3 and is set on mapMore, so a tap there reaches case 3,
        // moreClick.
        mCallback19 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 8);
        mCallback17 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners above are built, because the full bind this schedules
        // installs them on the views.
        invalidateAll();
    }

    public FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is the full slot count: 20 views carry binding tags and 10 more are located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    static {
        // Any view in the layout with one of these ids and no binding expression is placed in the
        // listed slot and handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_top, 20);
        sViewsWithIds.put(R.id.map_title, 21);
        sViewsWithIds.put(R.id.map_view, 22);
        sViewsWithIds.put(R.id.map_factor_line, 23);
        sViewsWithIds.put(R.id.map_scale_view, 24);
        sViewsWithIds.put(R.id.arcgis_zoom_view, 25);
        sViewsWithIds.put(R.id.tv_gk, 26);
        sViewsWithIds.put(R.id.tv_sk, 27);
        sViewsWithIds.put(R.id.tv_ssk, 28);
        sViewsWithIds.put(R.id.legend, 29);
    }
    // variable values
    private long mDirtyFlags = -1L;

    /**
     * Replaces every pending bit with bit 17 alone. That is enough because every view mask in
     * executeBindings includes 0x20000, so a full bind re-reads every observable and re-applies
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // mDirtyFlags starts as -1 (all bits), but the constructor's call to this method
                // overwrites it with 0x20000 before the first bind.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings to run, including the bits set only
     * by setFragment. Nothing else is checked, since this layout has no included child bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An unknown id returns false so the caller can tell this layout has
     * no such variable. A value of the wrong type for a known id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.alratro.forecastingwarning.fragment.MapFragment) variable);
        }
        else if (BR.cityAdapter == variableId) {
            setCityAdapter((com.alratro.forecastingwarning.adapter.MyBaseAdapter) variable);
        }
        else if (BR.map == variableId) {
            setMap((com.alratro.forecastingwarning.viewmodel.MapViewModel) variable);
        }
        else if (BR.factorAdapter == variableId) {
            setFactorAdapter((com.alratro.forecastingwarning.adapter.FactorAdapter) variable);
        }
        else if (BR.stationAdapter == variableId) {
            setStationAdapter((com.alratro.forecastingwarning.adapter.MyBaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 12 (0x1000), which no view mask in executeBindings contains: the rebind changes no
     * view, and the click cases read mFragment at the time of each click.
     */
    @Override
    public void setFragment(com.alratro.forecastingwarning.fragment.MapFragment Fragment) {
        // Stored before the flag is raised, so a bind started by requestRebind sees the new
        // fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Sets bit 13 (0x2000); only the 0x22000 mask matches it, so the rebind just hands the new
     * adapter to mapListCity.
     */
    @Override
    public void setCityAdapter(com.alratro.forecastingwarning.adapter.MyBaseAdapter CityAdapter) {
        this.mCityAdapter = CityAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.cityAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 14 (0x4000), which every view-model mask (0x24xxx) contains. A new view model
     * therefore forces all twelve observables to be re-read and re-registered, and the three
     * switches to get the new model.
     */
    @Override
    public void setMap(com.alratro.forecastingwarning.viewmodel.MapViewModel Map) {
        // Assigned before the flag is raised, so the rebind reads and registers against the new
        // model's fields.
        this.mMap = Map;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.map);
        super.requestRebind();
    }
    /**
     * Sets bit 15 (0x8000), matched only by the 0x28000 mask that passes the adapter to
     * mapFactorList.
     */
    @Override
    public void setFactorAdapter(com.alratro.forecastingwarning.adapter.FactorAdapter FactorAdapter) {
        this.mFactorAdapter = FactorAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.factorAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 16 (0x10000), matched only by the 0x30000 mask that passes the adapter to
     * mapListStation.
     */
    @Override
    public void setStationAdapter(com.alratro.forecastingwarning.adapter.MyBaseAdapter StationAdapter) {
        this.mStationAdapter = StationAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.stationAdapter);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so slot 3 is
     * map.time. Returning true marks the change as needing a rebind, and false means no view
     * depends on it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that was registered in that slot: a mismatch would only
        // arise if the slot numbers in executeBindings and here fell out of step.
        switch (localFieldId) {
            case 0 :
                return onChangeMapIsSearchStationShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMapIsGkChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMapIsSskChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMapTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMapIsNumShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeMapCityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMapIsSearchShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeMapIsSearchCityShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeMapStationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMapIsSkChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeMapArrowSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeMapIsWebShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * The observables used here report a plain set() with BR._all, so only that id sets a bit. Any
     * other field id is ignored and returns false.
     */
    private boolean onChangeMapIsSearchStationShow(androidx.databinding.ObservableBoolean MapIsSearchStationShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: feeds the checked state of switchGk.
     */
    private boolean onChangeMapIsGkChecked(androidx.databinding.ObservableBoolean MapIsGkChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: feeds the checked state of switchSsk.
     */
    private boolean onChangeMapIsSskChecked(androidx.databinding.ObservableBoolean MapIsSskChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: feeds the text of mapTime.
     */
    private boolean onChangeMapTime(androidx.databinding.ObservableField<java.lang.String> MapTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: feeds the visibility of mapNum.
     */
    private boolean onChangeMapIsNumShow(androidx.databinding.ObservableBoolean MapIsNumShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: fires after the city inverse listener writes typed text too, so the rebind
     * applies the same text back to mapEtCity.
     */
    private boolean onChangeMapCityText(androidx.databinding.ObservableField<java.lang.String> MapCityText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: feeds the visibility of mboundView8.
     */
    private boolean onChangeMapIsSearchShow(androidx.databinding.ObservableBoolean MapIsSearchShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: feeds the visibility of mapListCity.
     */
    private boolean onChangeMapIsSearchCityShow(androidx.databinding.ObservableBoolean MapIsSearchCityShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the station counterpart of the cityText handler, including the write-back
     * round trip.
     */
    private boolean onChangeMapStationText(androidx.databinding.ObservableField<java.lang.String> MapStationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: feeds the checked state of switchSk.
     */
    private boolean onChangeMapIsSkChecked(androidx.databinding.ObservableBoolean MapIsSkChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: feeds the image resource of mboundView12.
     */
    private boolean onChangeMapArrowSrc(androidx.databinding.ObservableInt MapArrowSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: feeds the visibility of webMap.
     */
    private boolean onChangeMapIsWebShow(androidx.databinding.ObservableBoolean MapIsWebShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads values for each dirty observable, then it applies them
     * to views, each step guarded by the mask of the bits it depends on.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when map is null: every visibility ends up GONE, every
        // switch false, both texts and mapTime null, and arrowSrc 0.
        int mapIsSearchStationShowViewVISIBLEViewGONE = 0;
        com.alratro.forecastingwarning.adapter.FactorAdapter factorAdapter = mFactorAdapter;
        boolean mapIsSearchStationShowGet = false;
        androidx.databinding.ObservableBoolean mapIsSearchStationShow = null;
        com.alratro.forecastingwarning.fragment.MapFragment fragment = mFragment;
        boolean mapIsGkCheckedGet = false;
        androidx.databinding.ObservableBoolean mapIsGkChecked = null;
        androidx.databinding.ObservableField<java.lang.String> mapTime = null;
        java.lang.String mapTimeGet = null;
        com.alratro.forecastingwarning.adapter.MyBaseAdapter cityAdapter = mCityAdapter;
        boolean mapIsSskCheckedGet = false;
        androidx.databinding.ObservableBoolean mapIsSskChecked = null;
        boolean mapIsNumShowGet = false;
        androidx.databinding.ObservableBoolean mapIsNumShow = null;
        boolean mapIsSearchShowGet = false;
        androidx.databinding.ObservableField<java.lang.String> mapCityText = null;
        java.lang.String mapCityTextGet = null;
        com.alratro.forecastingwarning.adapter.MyBaseAdapter stationAdapter = mStationAdapter;
        androidx.databinding.ObservableBoolean mapIsSearchShow = null;
        boolean mapIsSearchCityShowGet = false;
        int mapIsNumShowViewVISIBLEViewGONE = 0;
        boolean mapIsSkCheckedGet = false;
        com.alratro.forecastingwarning.viewmodel.MapViewModel map = mMap;
        androidx.databinding.ObservableField<java.lang.String> mapStationText = null;
        java.lang.String mapStationTextGet = null;
        int mapIsSearchShowViewVISIBLEViewGONE = 0;
        int mapIsSearchCityShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean mapIsSkChecked = null;
        androidx.databinding.ObservableBoolean mapIsSearchCityShow = null;
        int mapArrowSrcGet = 0;
        androidx.databinding.ObservableBoolean mapIsWebShow = null;
        androidx.databinding.ObservableInt mapArrowSrc = null;
        int mapIsWebShowViewVISIBLEViewGONE = 0;
        boolean mapIsWebShowGet = false;

        // 0x24fff covers bits 0 to 11 (the observables), bit 14 (the view model) and bit 17 (full
        // bind). If only an adapter or the fragment changed, the whole read phase is skipped.
        if ((dirtyFlags & 0x24fffL) != 0) {


                // Example: when only isSearchStationShow fires, dirtyFlags is 0x1. This block runs
                // because 0x1 & 0x24001 is nonzero, and every other read block is skipped because
                // its mask misses bit 0.
                if ((dirtyFlags & 0x24001L) != 0) {

                        if (map != null) {
                            // read map.isSearchStationShow
                            mapIsSearchStationShow = map.isSearchStationShow;
                        }
                    // Moves the slot 0 listener onto the current observable. With a new view
                    // model, the old model's field stops driving this binding; a null field leaves
                    // the slot with nothing to listen to.
                    updateRegistration(0, mapIsSearchStationShow);


                    if (mapIsSearchStationShow != null) {
                        // read map.isSearchStationShow.get()
                        mapIsSearchStationShowGet = mapIsSearchStationShow.get();
                    }
                if((dirtyFlags & 0x24001L) != 0) {
                    if(mapIsSearchStationShowGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read map.isSearchStationShow.get() ? View.VISIBLE : View.GONE
                    mapIsSearchStationShowViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(mapIsSearchStationShowGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same pattern for slot 1; the value is used only by the switchGk setChecked step
                // below.
                if ((dirtyFlags & 0x24002L) != 0) {

                        if (map != null) {
                            // read map.isGkChecked
                            mapIsGkChecked = map.isGkChecked;
                        }
                    updateRegistration(1, mapIsGkChecked);


                    if (mapIsGkChecked != null) {
                        // read map.isGkChecked.get()
                        mapIsGkCheckedGet = mapIsGkChecked.get();
                    }
                }
                // Slot 2, read only for switchSsk.
                if ((dirtyFlags & 0x24004L) != 0) {

                        if (map != null) {
                            // read map.isSskChecked
                            mapIsSskChecked = map.isSskChecked;
                        }
                    updateRegistration(2, mapIsSskChecked);


                    if (mapIsSskChecked != null) {
                        // read map.isSskChecked.get()
                        mapIsSskCheckedGet = mapIsSskChecked.get();
                    }
                }
                // Slot 3: a null map.time, or a null value inside it, leaves mapTimeGet null.
                if ((dirtyFlags & 0x24008L) != 0) {

                        if (map != null) {
                            // read map.time
                            mapTime = map.time;
                        }
                    updateRegistration(3, mapTime);


                    if (mapTime != null) {
                        // read map.time.get()
                        mapTimeGet = mapTime.get();
                    }
                }
                // Slot 4: the boolean becomes VISIBLE or GONE, never INVISIBLE, so a hidden mapNum
                // takes up no space.
                if ((dirtyFlags & 0x24010L) != 0) {

                        if (map != null) {
                            // read map.isNumShow
                            mapIsNumShow = map.isNumShow;
                        }
                    updateRegistration(4, mapIsNumShow);


                    if (mapIsNumShow != null) {
                        // read map.isNumShow.get()
                        mapIsNumShowGet = mapIsNumShow.get();
                    }
                if((dirtyFlags & 0x24010L) != 0) {
                    if(mapIsNumShowGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read map.isNumShow.get() ? View.VISIBLE : View.GONE
                    mapIsNumShowViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(mapIsNumShowGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 5 reads the city text that the mapEtCity setText step applies.
                if ((dirtyFlags & 0x24020L) != 0) {

                        if (map != null) {
                            // read map.cityText
                            mapCityText = map.cityText;
                        }
                    updateRegistration(5, mapCityText);


                    if (mapCityText != null) {
                        // read map.cityText.get()
                        mapCityTextGet = mapCityText.get();
                    }
                }
                // Slot 6 drives the search container mboundView8.
                if ((dirtyFlags & 0x24040L) != 0) {

                        if (map != null) {
                            // read map.isSearchShow
                            mapIsSearchShow = map.isSearchShow;
                        }
                    updateRegistration(6, mapIsSearchShow);


                    if (mapIsSearchShow != null) {
                        // read map.isSearchShow.get()
                        mapIsSearchShowGet = mapIsSearchShow.get();
                    }
                if((dirtyFlags & 0x24040L) != 0) {
                    if(mapIsSearchShowGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read map.isSearchShow.get() ? View.VISIBLE : View.GONE
                    mapIsSearchShowViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(mapIsSearchShowGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 7 drives the visibility of the city result list.
                if ((dirtyFlags & 0x24080L) != 0) {

                        if (map != null) {
                            // read map.isSearchCityShow
                            mapIsSearchCityShow = map.isSearchCityShow;
                        }
                    updateRegistration(7, mapIsSearchCityShow);


                    if (mapIsSearchCityShow != null) {
                        // read map.isSearchCityShow.get()
                        mapIsSearchCityShowGet = mapIsSearchCityShow.get();
                    }
                if((dirtyFlags & 0x24080L) != 0) {
                    if(mapIsSearchCityShowGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read map.isSearchCityShow.get() ? View.VISIBLE : View.GONE
                    mapIsSearchCityShowViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(mapIsSearchCityShowGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 8 reads the station text that the mapEtStation setText step applies.
                if ((dirtyFlags & 0x24100L) != 0) {

                        if (map != null) {
                            // read map.stationText
                            mapStationText = map.stationText;
                        }
                    updateRegistration(8, mapStationText);


                    if (mapStationText != null) {
                        // read map.stationText.get()
                        mapStationTextGet = mapStationText.get();
                    }
                }
                // Slot 9, read only for switchSk.
                if ((dirtyFlags & 0x24200L) != 0) {

                        if (map != null) {
                            // read map.isSkChecked
                            mapIsSkChecked = map.isSkChecked;
                        }
                    updateRegistration(9, mapIsSkChecked);


                    if (mapIsSkChecked != null) {
                        // read map.isSkChecked.get()
                        mapIsSkCheckedGet = mapIsSkChecked.get();
                    }
                }
                // Slot 10 is an ObservableInt, so an absent view model or field yields 0 rather
                // than null.
                if ((dirtyFlags & 0x24400L) != 0) {

                        if (map != null) {
                            // read map.arrowSrc
                            mapArrowSrc = map.arrowSrc;
                        }
                    updateRegistration(10, mapArrowSrc);


                    if (mapArrowSrc != null) {
                        // read map.arrowSrc.get()
                        mapArrowSrcGet = mapArrowSrc.get();
                    }
                }
                // Slot 11 decides whether webMap is shown.
                if ((dirtyFlags & 0x24800L) != 0) {

                        if (map != null) {
                            // read map.isWebShow
                            mapIsWebShow = map.isWebShow;
                        }
                    updateRegistration(11, mapIsWebShow);


                    if (mapIsWebShow != null) {
                        // read map.isWebShow.get()
                        mapIsWebShowGet = mapIsWebShow.get();
                    }
                if((dirtyFlags & 0x24800L) != 0) {
                    if(mapIsWebShowGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read map.isWebShow.get() ? View.VISIBLE : View.GONE
                    mapIsWebShowViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(mapIsWebShowGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x20000L) != 0) {

            // This block runs only on a full bind. Listeners and text watchers are attached once,
            // and a new view model needs no re-attach because the click cases and inverse
            // listeners read mMap and mFragment when they run. This field's click goes to id 5,
            // searchListClick.
            this.mapEtCity.setOnClickListener(mCallback21);
            // Only the after-change inverse listener is supplied. Each edit in mapEtCity then
            // reaches mapEtCityandroidTextAttrChanged, which writes into map.cityText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mapEtCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mapEtCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mapEtStation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mapEtStationandroidTextAttrChanged);
            this.mapMore.setOnClickListener(mCallback19);
            this.mapQuery.setOnClickListener(mCallback20);
            this.mapSearch.setOnClickListener(mCallback18);
            // mapWarn gets id 1 (enterWarn) and mapSearch id 2 (searchClick); mboundView11 gets id
            // 6, which also calls searchClick.
            this.mapWarn.setOnClickListener(mCallback17);
            this.mboundView11.setOnClickListener(mCallback22);
            this.mboundView12.setOnClickListener(mCallback23);
            this.mboundView15.setOnClickListener(mCallback24);
        }
        // Runs when cityText, the view model, or the full-bind bit changed. A null mapCityTextGet
        // is passed straight to the adapter.
        if ((dirtyFlags & 0x24020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapEtCity, mapCityTextGet);
        }
        if ((dirtyFlags & 0x24100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapEtStation, mapStationTextGet);
        }
        // 0x28000 is the factorAdapter bit plus the full-bind bit, so the adapter is set again on
        // every full bind even when it has not changed.
        if ((dirtyFlags & 0x28000L) != 0) {

            this.mapFactorList.setAdapter(factorAdapter);
        }
        // Visibility and adapter for the same list are guarded separately, so swapping the city
        // adapter does not touch its visibility, and the other way round.
        if ((dirtyFlags & 0x24080L) != 0) {

            this.mapListCity.setVisibility(mapIsSearchCityShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22000L) != 0) {

            this.mapListCity.setAdapter(cityAdapter);
        }
        // The station list's visibility follows isSearchStationShow, with the same VISIBLE/GONE
        // rule as the city list.
        if ((dirtyFlags & 0x24001L) != 0) {

            this.mapListStation.setVisibility(mapIsSearchStationShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            this.mapListStation.setAdapter(stationAdapter);
        }
        if ((dirtyFlags & 0x24010L) != 0) {

            this.mapNum.setVisibility(mapIsNumShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapTime, mapTimeGet);
        }
        // Hands the arrowSrc value, possibly 0, to the project's
        // BindingAdapters.setImageViewResource for mboundView12.
        if ((dirtyFlags & 0x24400L) != 0) {

            com.alratro.forecastingwarning.manager.BindingAdapters.setImageViewResource(this.mboundView12, mapArrowSrcGet);
        }
        if ((dirtyFlags & 0x24040L) != 0) {

            this.mboundView8.setVisibility(mapIsSearchShowViewVISIBLEViewGONE);
        }
        // The checked state for switchGk is applied through SwitchButton's static setChecked.
        if ((dirtyFlags & 0x24002L) != 0) {

            com.alratro.forecastingwarning.widget.SwitchButton.setChecked(this.switchGk, mapIsGkCheckedGet);
        }
        // 0x24000 holds only the view-model and full-bind bits, so the three switches get the
        // model again only when it is replaced or on a full bind, never when a single observable
        // changes. Each call passes a null inverse listener.
        if ((dirtyFlags & 0x24000L) != 0) {

            com.alratro.forecastingwarning.widget.SwitchButton.setValueChangedListener(this.switchGk, map, (androidx.databinding.InverseBindingListener)null);
            com.alratro.forecastingwarning.widget.SwitchButton.setValueChangedListener(this.switchSk, map, (androidx.databinding.InverseBindingListener)null);
            com.alratro.forecastingwarning.widget.SwitchButton.setValueChangedListener(this.switchSsk, map, (androidx.databinding.InverseBindingListener)null);
        }
        // Checked state for switchSk from isSkChecked.
        if ((dirtyFlags & 0x24200L) != 0) {

            com.alratro.forecastingwarning.widget.SwitchButton.setChecked(this.switchSk, mapIsSkCheckedGet);
        }
        // Checked state for switchSsk from isSskChecked.
        if ((dirtyFlags & 0x24004L) != 0) {

            com.alratro.forecastingwarning.widget.SwitchButton.setChecked(this.switchSsk, mapIsSskCheckedGet);
        }
        // webMap is shown or removed from the layout according to isWebShow.
        if ((dirtyFlags & 0x24800L) != 0) {

            this.webMap.setVisibility(mapIsWebShowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Ids 2 and 6 both call
        // searchClick, and ids 5 and 7 both call searchListClick, so two views share each action.
        // An id outside 1 to 8 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.alratro.forecastingwarning.fragment.MapFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                        // mFragment is read into a local once per click. A click that arrives
                        // before setFragment, or after the fragment is cleared, is dropped.
                        fragmentJavaLangObjectNull = (fragment) != (null);
                        if (fragmentJavaLangObjectNull) {

                        fragment.enterWarn();
                    }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.alratro.forecastingwarning.fragment.MapFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                        fragmentJavaLangObjectNull = (fragment) != (null);
                        if (fragmentJavaLangObjectNull) {

                        fragment.searchClick();
                    }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.alratro.forecastingwarning.fragment.MapFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                        // id 3 comes from mapMore.
                        fragmentJavaLangObjectNull = (fragment) != (null);
                        if (fragmentJavaLangObjectNull) {

                        fragment.moreClick();
                    }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.alratro.forecastingwarning.fragment.MapFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                        // id 4 comes from mapQuery.
                        fragmentJavaLangObjectNull = (fragment) != (null);
                        if (fragmentJavaLangObjectNull) {

                        fragment.queryClick();
                    }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.alratro.forecastingwarning.fragment.MapFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                        // id 5 comes from the city EditText itself, so tapping the field also
                        // calls searchListClick.
                        fragmentJavaLangObjectNull = (fragment) != (null);
                        if (fragmentJavaLangObjectNull) {

                        fragment.searchListClick();
                    }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.alratro.forecastingwarning.fragment.MapFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                        // id 6 comes from mboundView11.
                        fragmentJavaLangObjectNull = (fragment) != (null);
                        if (fragmentJavaLangObjectNull) {

                        fragment.searchClick();
                    }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment
                com.alratro.forecastingwarning.fragment.MapFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                        // id 7 comes from mboundView12, the image whose source follows arrowSrc.
                        fragmentJavaLangObjectNull = (fragment) != (null);
                        if (fragmentJavaLangObjectNull) {

                        fragment.searchListClick();
                    }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // map
                com.alratro.forecastingwarning.viewmodel.MapViewModel map = mMap;
                // map != null
                boolean mapJavaLangObjectNull = false;

                        // id 8 is the only case that calls the view model rather than the
                        // fragment; it comes from mboundView15 and is dropped while no view model
                        // is set.
                        mapJavaLangObjectNull = (map) != (null);
                        if (mapJavaLangObjectNull) {

                        map.locationClick();
                    }
                break;
            }
        }
    }
    // callback
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each of these listeners is final and built once in the constructor, and their ids stay fixed
     * for the life of the binding.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): map.isSearchStationShow
        flag 1 (0x2L): map.isGkChecked
        flag 2 (0x4L): map.isSskChecked
        flag 3 (0x8L): map.time
        flag 4 (0x10L): map.isNumShow
        flag 5 (0x20L): map.cityText
        flag 6 (0x40L): map.isSearchShow
        flag 7 (0x80L): map.isSearchCityShow
        flag 8 (0x100L): map.stationText
        flag 9 (0x200L): map.isSkChecked
        flag 10 (0x400L): map.arrowSrc
        flag 11 (0x800L): map.isWebShow
        flag 12 (0x1000L): fragment
        flag 13 (0x2000L): cityAdapter
        flag 14 (0x4000L): map
        flag 15 (0x8000L): factorAdapter
        flag 16 (0x10000L): stationAdapter
        flag 17 (0x20000L): null
    flag mapping end*/
}
