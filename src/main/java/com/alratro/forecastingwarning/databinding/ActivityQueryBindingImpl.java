/*
 * Keeps the query screen's views in step with a QueryViewModel, a MyQueryAdapter and a
 * QueryActivity. Setters and observable-field callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, clears them under the lock and updates only the
 * views whose inputs changed. The two radio buttons write back into query.isRightChecked through
 * inverse listeners, and executeBindings pushes that value back out to both buttons. The button's
 * click goes through mCallback1 to backClick on the activity whenever one is set.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.R;

/**
 * Implements the click Listener so that mCallback1, created with id 1, can call back into
 * _internalCallbackOnClick on this instance.
 */
public class ActivityQueryBindingImpl extends ActivityQueryBinding implements com.alratro.forecastingwarning.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound expression to slots in the array filled by
        // mapBindings; the constructor reads change_top from slot 9, query_title from 8 and
        // query_top from 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.query_top, 7);
        sViewsWithIds.put(R.id.query_title, 8);
        sViewsWithIds.put(R.id.change_top, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.ListView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // left button checked means isRightChecked is false

            boolean callbackArg_0 = ActivityQueryBindingImpl.this.mboundView2.isChecked();
            // viewModel
            com.alratro.forecastingwarning.viewmodel.QueryViewModel viewModel = mQuery;
            // viewModel.isRightChecked
            androidx.databinding.ObservableBoolean isRightCheckedGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isRightChecked != null
            boolean isRightCheckedJavaLangObjectNull = false;



            // If mQuery or its isRightChecked field is null, the user's toggle is dropped and the
            // model is left unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                isRightCheckedGet = viewModel.isRightChecked;

                isRightCheckedJavaLangObjectNull = (isRightCheckedGet) != (null);
                if (isRightCheckedJavaLangObjectNull) {




                    // Example: the user checks the left button, so set(false) runs. The change
                    // reaches onChangeQueryIsRightChecked, which marks bit 0x2, and the rebind
                    // then checks the left button (!false) and unchecks the right one.
                    isRightCheckedGet.set(!(callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for the right radio button; unlike the left one it does not negate the
     * button's state.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // right button checked state goes straight into isRightChecked

            boolean callbackArg_0 = ActivityQueryBindingImpl.this.mboundView3.isChecked();
            // viewModel
            com.alratro.forecastingwarning.viewmodel.QueryViewModel viewModel = mQuery;
            // viewModel.isRightChecked
            androidx.databinding.ObservableBoolean isRightCheckedGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isRightChecked != null
            boolean isRightCheckedJavaLangObjectNull = false;



            // The same null rule applies: with no view model or no isRightChecked field, the
            // toggle does not reach the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                isRightCheckedGet = viewModel.isRightChecked;

                isRightCheckedJavaLangObjectNull = (isRightCheckedGet) != (null);
                if (isRightCheckedJavaLangObjectNull) {




                    isRightCheckedGet.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an array of 10 slots, indices 0 to 9, matching
        // the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register: local id 0 for
        // query.noData and id 1 for query.isRightChecked, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ListView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.noData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 1);
        // The constructor marks everything dirty, so the first executeBindings attaches the
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-bind bit. Every mask tested in executeBindings (0x2b, 0x29,
                // 0x2a, 0x30) includes it, so overwriting the other bits here still recomputes
                // every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings.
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
        // Any other id returns false and changes nothing.
        if (BR.queryActivity == variableId) {
            // A known id with an object of the wrong type throws ClassCastException at this cast.
            setQueryActivity((com.alratro.forecastingwarning.activity.QueryActivity) variable);
        }
        else if (BR.query == variableId) {
            setQuery((com.alratro.forecastingwarning.viewmodel.QueryViewModel) variable);
        }
        else if (BR.queryAdapter == variableId) {
            setQueryAdapter((com.alratro.forecastingwarning.adapter.MyQueryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQueryActivity(@Nullable com.alratro.forecastingwarning.activity.QueryActivity QueryActivity) {
        // The click callback reads mQueryActivity only when it runs, so bit 0x4 drives no view
        // update in executeBindings; the new activity takes effect on the next click.
        this.mQueryActivity = QueryActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.queryActivity);
        super.requestRebind();
    }
    @Override
    public void setQuery(@Nullable com.alratro.forecastingwarning.viewmodel.QueryViewModel Query) {
        // Bit 0x8 is part of both the 0x29 and 0x2a masks. A new view model therefore re-reads
        // noData and isRightChecked and moves the observer registrations onto the new instance's
        // fields.
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.query);
        super.requestRebind();
    }
    @Override
    public void setQueryAdapter(@Nullable com.alratro.forecastingwarning.adapter.MyQueryAdapter QueryAdapter) {
        // Bit 0x10 appears only in mask 0x30, so a new adapter resets just the ListView.
        this.mQueryAdapter = QueryAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.queryAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. Returning
        // true makes the base class request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeQueryNoData(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeQueryIsRightChecked(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeQueryNoData(androidx.databinding.ObservableBoolean QueryNoData, int fieldId) {
        // Only BR._all marks the bit, which is the id an ObservableBoolean notifies with when
        // set() changes its value; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueryIsRightChecked(androidx.databinding.ObservableBoolean QueryIsRightChecked, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // queryActivity
        com.alratro.forecastingwarning.activity.QueryActivity queryActivity = mQueryActivity;
        // query
        com.alratro.forecastingwarning.viewmodel.QueryViewModel query = mQuery;
        // query.isRightChecked
        androidx.databinding.ObservableBoolean queryIsRightChecked = null;
        // query.noData.get()
        boolean queryNoDataGet = false;
        // query.noData
        androidx.databinding.ObservableBoolean queryNoData = null;
        // query.isRightChecked.get()
        boolean queryIsRightCheckedGet = false;
        // queryAdapter
        com.alratro.forecastingwarning.adapter.MyQueryAdapter queryAdapter = mQueryAdapter;
        // query.noData.get() ? View.VISIBLE : View.GONE
        int queryNoDataGetViewVISIBLEViewGONE = 0;
        // query.isRightChecked.get() ? false : true
        boolean queryIsRightCheckedGetBooleanFalseBooleanTrue = false;

        // 0x2b covers every bit that feeds noData or isRightChecked: their own bits 0x1 and 0x2,
        // the query bit 0x8 and the full-bind bit 0x20.
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (query != null) {
                        // read query.noData
                        queryNoData = query.noData;
                    }
                    // Registers whatever noData field is current under local id 0, replacing any
                    // earlier one; a null value drops the registration, so a later query swap
                    // stops observing the old field.
                    updateRegistration(0, queryNoData);

                    if (queryNoData != null) {
                        // read query.noData.get()
                        queryNoDataGet = queryNoData.get();
                    }
                // Sets 0x80 when noData is true and 0x40 when it is false, recording which side of
                // the visibility choice applies for this pass.
                if((dirtyFlags & 0x29L) != 0) {
                    if(queryNoDataGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read query.noData.get() ? View.VISIBLE : View.GONE
                    queryNoDataGetViewVISIBLEViewGONE = ((queryNoDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null query or field, queryIsRightCheckedGet stays false, which leaves the
            // left button checked and the right one unchecked.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (query != null) {
                    // read query.isRightChecked
                    queryIsRightChecked = query.isRightChecked;
                }
                updateRegistration(1, queryIsRightChecked);

                if (queryIsRightChecked != null) {
                    // read query.isRightChecked.get()
                    queryIsRightCheckedGet = queryIsRightChecked.get();
                }

                    // read query.isRightChecked.get() ? false : true
                    queryIsRightCheckedGetBooleanFalseBooleanTrue = !queryIsRightCheckedGet;
            }
        }

        // Listeners are attached only on a full bind (bit 0x20), not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            // The null argument leaves the buttons without an OnCheckedChangeListener; only the
            // inverse listener is installed, so user toggles flow back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mboundView3androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The two buttons always receive opposite values: isRightChecked true gives left false
            // and right true.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, queryIsRightCheckedGetBooleanFalseBooleanTrue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, queryIsRightCheckedGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The adapter, or null, is passed to the ListView as is.
            this.mboundView4.setAdapter(queryAdapter);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Example: noData true gives VISIBLE for both mboundView6 and the noData image; false
            // gives GONE for both, so they always show and hide together.
            this.mboundView6.setVisibility(queryNoDataGetViewVISIBLEViewGONE);
            this.noData.setVisibility(queryNoDataGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // queryActivity != null
        boolean queryActivityJavaLangObjectNull = false;
        // queryActivity
        com.alratro.forecastingwarning.activity.QueryActivity queryActivity = mQueryActivity;



        // sourceId is not checked because this binding has only the one callback; the click does
        // nothing while no activity is set.
        queryActivityJavaLangObjectNull = (queryActivity) != (null);
        if (queryActivityJavaLangObjectNull) {


            queryActivity.backClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): query.noData
        flag 1 (0x2L): query.isRightChecked
        flag 2 (0x4L): queryActivity
        flag 3 (0x8L): query
        flag 4 (0x10L): queryAdapter
        flag 5 (0x20L): null
        flag 6 (0x40L): query.noData.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): query.noData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
