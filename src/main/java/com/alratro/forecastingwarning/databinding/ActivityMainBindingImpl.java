/*
 * Keeps the bottom navigation's visibility in step with the view model's isBottomShow flag. Three
 * events set a bit in mDirtyFlags and request a rebind: setVm, a change event from the observed
 * ObservableBoolean, or invalidateAll. executeBindings later takes and clears the bits under the
 * object's lock, moves the listener to the current observable and applies VISIBLE or GONE. The
 * lock guards only mDirtyFlags, so flags set while bindings run are kept for the next pass.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratro.forecastingwarning.BR;

/**
 * Binds the main layout: the bottom navigation is shown while vm.isBottomShow is true.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that are
     * collected by id alone; the two bound views are found by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root ConstraintLayout and index 1 is the bottom
        // navigation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched: vm.isBottomShow as 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.navBottom.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass applies visibility even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, because 0x4 alone matches executeBindings' 0x7
                // mask, which already covers every expression.
                mDirtyFlags = 0x4L;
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
        // Any other variable id is ignored and reported as not set, so setVariable callers can
        // tell an unknown id from a successful set.
        if (BR.vm == variableId) {
            setVm((com.alratro.forecastingwarning.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alratro.forecastingwarning.viewmodel.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, so executeBindings re-reads isBottomShow
            // from the new object and moves its listener there.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding's vm property; requestRebind then
        // schedules executeBindings instead of updating the view here.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isBottomShow observable registered in executeBindings;
                // returning true makes the library request a rebind.
                return onChangeVmIsBottomShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsBottomShow(androidx.databinding.ObservableBoolean VmIsBottomShow, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean sends on set, marks the
        // flag; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset inside the lock, so changes that arrive during the
            // pass set fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        com.alratro.forecastingwarning.viewmodel.MainViewModel vm = mVm;
        // vm.isBottomShow
        androidx.databinding.ObservableBoolean vmIsBottomShow = null;
        // vm.isBottomShow.get()
        boolean vmIsBottomShowGet = false;
        // vm.isBottomShow.get() ? View.VISIBLE : View.GONE
        int vmIsBottomShowGetViewVISIBLEViewGONE = 0;

        // 0x7 covers isBottomShow (0x1), the view model (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                // A null view model leaves both the observable and the flag at their defaults, so
                // the result is GONE rather than an exception.
                if (vm != null) {
                    // read vm.isBottomShow
                    vmIsBottomShow = vm.isBottomShow;
                }
                // Passing null unregisters any listener left on a previous view model's
                // observable, so that object stops triggering rebinds.
                updateRegistration(0, vmIsBottomShow);

                if (vmIsBottomShow != null) {
                    // read vm.isBottomShow.get()
                    vmIsBottomShowGet = vmIsBottomShow.get();
                }

                // read vm.isBottomShow.get() ? View.VISIBLE : View.GONE
                vmIsBottomShowGetViewVISIBLEViewGONE = ((vmIsBottomShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isBottomShow set to true gives VISIBLE, and false gives GONE, which
            // removes the bar from layout.
            this.navBottom.setVisibility(vmIsBottomShowGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isBottomShow
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
