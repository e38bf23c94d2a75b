/*
 * Keeps the warning screen's views in step with a WarnViewModel and sends three clicks to a
 * WarnActivity. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits and clears them under the lock, then re-reads and re-registers
 * only the observables whose own bit, the warn bit or the full-bind bit is set. After that it
 * updates only the views that depend on them. Station and time text flow one way, from the model
 * into the views; this binding writes nothing back from them.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.R;

/**
 * Implements the click Listener so that the three callbacks, ids 1 to 3, all route into
 * _internalCallbackOnClick.
 */
public class ActivityWarnBindingImpl extends ActivityWarnBinding implements com.alratro.forecastingwarning.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 13 hold views with an id but no bound expression; the constructor reads
        // warn_recycle_view from slot 13 and devide from slot 12, for example.
        sViewsWithIds.put(R.id.warn_top, 8);
        sViewsWithIds.put(R.id.warn_title, 9);
        sViewsWithIds.put(R.id.warn_search_station, 10);
        sViewsWithIds.put(R.id.warn_search_time, 11);
        sViewsWithIds.put(R.id.devide, 12);
        sViewsWithIds.put(R.id.warn_recycle_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    public ActivityWarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, indices 0 to 13, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields registered in executeBindings: noData (0),
        // timeText (1), stationText (2) and isWebShow (3).
        super(bindingComponent, root, 4
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.webkit.WebView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.noData.setTag(null);
        this.warnSearchStationV.setTag(null);
        this.warnSearchTimeV.setTag(null);
        this.webWarn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-bind bit. Every mask tested in executeBindings (0x51, 0x52,
                // 0x54, 0x58) includes it, so overwriting the other bits still refreshes every
                // view and attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A known id with an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.warn == variableId) {
            setWarn((com.alratro.forecastingwarning.viewmodel.WarnViewModel) variable);
        }
        else if (BR.warnActivity == variableId) {
            setWarnActivity((com.alratro.forecastingwarning.activity.WarnActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarn(@Nullable com.alratro.forecastingwarning.viewmodel.WarnViewModel Warn) {
        // Bit 0x10 is in all four value masks, so a new view model re-reads all four observables
        // and moves every registration onto the new instance's fields.
        this.mWarn = Warn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.warn);
        super.requestRebind();
    }
    @Override
    public void setWarnActivity(@Nullable com.alratro.forecastingwarning.activity.WarnActivity WarnActivity) {
        // The click callback reads mWarnActivity only when it runs, so bit 0x20 drives no view
        // update in executeBindings; the new activity is used from the next click on.
        this.mWarnActivity = WarnActivity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.warnActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Returning true makes the base
        // class request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWarnNoData(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeWarnTimeText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeWarnStationText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeWarnIsWebShow(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeWarnNoData(androidx.databinding.ObservableBoolean WarnNoData, int fieldId) {
        // Only BR._all marks the bit, which is the id ObservableBoolean and ObservableField notify
        // with when set() changes the value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWarnTimeText(androidx.databinding.ObservableField<java.lang.String> WarnTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWarnStationText(androidx.databinding.ObservableField<java.lang.String> WarnStationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWarnIsWebShow(androidx.databinding.ObservableBoolean WarnIsWebShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // warn.stationText
        androidx.databinding.ObservableField<java.lang.String> warnStationText = null;
        // warn.noData.get()
        boolean warnNoDataGet = false;
        // warn
        com.alratro.forecastingwarning.viewmodel.WarnViewModel warn = mWarn;
        // warn.stationText != null ? warn.stationText.get() : null
        java.lang.String warnStationTextGet = null;
        // warn.timeText
        androidx.databinding.ObservableField<java.lang.String> warnTimeText = null;
        // warn.isWebShow.get() ? View.VISIBLE : View.GONE
        int warnIsWebShowGetViewVISIBLEViewGONE = 0;
        // warn.noData
        androidx.databinding.ObservableBoolean warnNoData = null;
        // warnActivity
        com.alratro.forecastingwarning.activity.WarnActivity warnActivity = mWarnActivity;
        // warn.noData.get() ? View.VISIBLE : View.GONE
        int warnNoDataGetViewVISIBLEViewGONE = 0;
        // warn.isWebShow
        androidx.databinding.ObservableBoolean warnIsWebShow = null;
        // warn.isWebShow.get()
        boolean warnIsWebShowGet = false;
        // warn.timeText != null ? warn.timeText.get() : null
        java.lang.String warnTimeTextGet = null;

        // 0x5f covers the four observable bits (0x1 to 0x8), the warn bit 0x10 and the full-bind
        // bit 0x40; the activity bit 0x20 is deliberately outside it.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (warn != null) {
                        // read warn.noData
                        warnNoData = warn.noData;
                    }
                    // Registers the current noData field under local id 0, replacing any earlier
                    // one; null drops the registration.
                    updateRegistration(0, warnNoData);

                    if (warnNoData != null) {
                        // read warn.noData.get()
                        warnNoDataGet = warnNoData.get();
                    }
                // Sets 0x400 when noData is true and 0x200 when it is false, recording which side
                // of the visibility choice applies for this pass.
                if((dirtyFlags & 0x51L) != 0) {
                    if(warnNoDataGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read warn.noData.get() ? View.VISIBLE : View.GONE
                    warnNoDataGetViewVISIBLEViewGONE = ((warnNoDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (warn != null) {
                        // read warn.timeText
                        warnTimeText = warn.timeText;
                    }
                    // With a null warn or timeText, warnTimeTextGet stays null and that null is
                    // what later goes to setText.
                    updateRegistration(1, warnTimeText);

                    if (warnTimeText != null) {
                        // read warn.timeText.get()
                        warnTimeTextGet = warnTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (warn != null) {
                        // read warn.stationText
                        warnStationText = warn.stationText;
                    }
                    // Registers stationText under local id 2, so a later set() on it reaches
                    // onChangeWarnStationText and marks bit 0x4.
                    updateRegistration(2, warnStationText);

                    if (warnStationText != null) {
                        // read warn.stationText.get()
                        warnStationTextGet = warnStationText.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (warn != null) {
                        // read warn.isWebShow
                        warnIsWebShow = warn.isWebShow;
                    }
                    updateRegistration(3, warnIsWebShow);

                    if (warnIsWebShow != null) {
                        // read warn.isWebShow.get()
                        warnIsWebShowGet = warnIsWebShow.get();
                    }
                // Sets 0x100 when isWebShow is true and 0x80 when it is false, mirroring the
                // noData branch bits.
                if((dirtyFlags & 0x58L) != 0) {
                    if(warnIsWebShowGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read warn.isWebShow.get() ? View.VISIBLE : View.GONE
                    warnIsWebShowGetViewVISIBLEViewGONE = ((warnIsWebShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Click listeners are attached only on a full bind, after the constructor or any later
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback13);
            this.warnSearchTimeV.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Example: noData true makes both mboundView6 and the noData image VISIBLE; false
            // makes both GONE.
            this.mboundView6.setVisibility(warnNoDataGetViewVISIBLEViewGONE);
            this.noData.setVisibility(warnNoDataGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The station text is pushed into the EditText whenever it or the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warnSearchStationV, warnStationTextGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warnSearchTimeV, warnTimeTextGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The web view is VISIBLE only when isWebShow reads true; a null model or field leaves
            // it GONE.
            this.webWarn.setVisibility(warnIsWebShowGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // warnActivity
        com.alratro.forecastingwarning.activity.WarnActivity warnActivity = mWarnActivity;
        // warnActivity != null
        boolean warnActivityJavaLangObjectNull = false;



        // An id outside 1 to 3 does nothing, and each case is a no-op while no activity is set.
        switch(sourceId) {
            case 1: {
                warnActivityJavaLangObjectNull = (warnActivity) != (null);
                if (warnActivityJavaLangObjectNull) {


                    warnActivity.backClick();
                }
                break;
            }
            case 3: {
                warnActivityJavaLangObjectNull = (warnActivity) != (null);
                if (warnActivityJavaLangObjectNull) {


                    warnActivity.onClearTime();
                }
                break;
            }
            case 2: {
                warnActivityJavaLangObjectNull = (warnActivity) != (null);
                if (warnActivityJavaLangObjectNull) {


                    warnActivity.onTimeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warn.noData
        flag 1 (0x2L): warn.timeText
        flag 2 (0x4L): warn.stationText
        flag 3 (0x8L): warn.isWebShow
        flag 4 (0x10L): warn
        flag 5 (0x20L): warnActivity
        flag 6 (0x40L): null
        flag 7 (0x80L): warn.isWebShow.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): warn.isWebShow.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): warn.noData.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): warn.noData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
