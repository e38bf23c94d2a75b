package com.alratro.forecastingwarning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratro.forecastingwarning.BR;
import com.alratro.forecastingwarning.R;

/**
 * Binds the login layout. No expression reads the view model; the two clicks, on the user
 * agreement text and on the login button, call back into the activity.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.alratro.forecastingwarning.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Slots 3 to 6 hold views that have ids but no expressions. Every slot must stay below the
        // 7 that the constructor passes to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_user, 3);
        sViewsWithIds.put(R.id.login_pass_word, 4);
        sViewsWithIds.put(R.id.login_check, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, 1 the agreement text and 2 the login button. These are the
        // views with expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable is watched, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        // Removes the tags data binding used to find these views, so they no longer carry them.
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root, so DataBindingUtil.getBinding finds it for that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.alratro.forecastingwarning.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, so the first executeBindings installs both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops 0x1 and 0x2, which no mask reads. Only 0x4 matters.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the pending rebind has cleared the flags.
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
        // Any other id returns false.
        if (BR.login == variableId) {
            setLogin((com.alratro.forecastingwarning.viewmodel.LoginViewModel) variable);
        }
        else if (BR.handlerLogin == variableId) {
            setHandlerLogin((com.alratro.forecastingwarning.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable com.alratro.forecastingwarning.viewmodel.LoginViewModel Login) {
        this.mLogin = Login;
    }
    @Override
    public void setHandlerLogin(@Nullable com.alratro.forecastingwarning.activity.LoginActivity HandlerLogin) {
        this.mHandlerLogin = HandlerLogin;
        // The flag is raised under the lock, so a concurrent executeBindings either sees it or
        // leaves it for the next pass.
        synchronized(this) {
            // No mask in executeBindings includes 0x2. The activity is read only when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlerLogin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one lock. A change arriving during execution survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidation (0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginBtn.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlerLogin
        com.alratro.forecastingwarning.activity.LoginActivity handlerLogin = mHandlerLogin;
        // handlerLogin != null
        boolean handlerLoginJavaLangObjectNull = false;



        // Case 1 is the user agreement text and 2 the login button. Each case ignores the click
        // when no activity is set.
        switch(sourceId) {
            case 1: {
                // The check uses the local copy read above, so the call cannot see a field set to
                // null in between.
                handlerLoginJavaLangObjectNull = (handlerLogin) != (null);
                if (handlerLoginJavaLangObjectNull) {


                    handlerLogin.userClick();
                }
                break;
            }
            case 2: {
                handlerLoginJavaLangObjectNull = (handlerLogin) != (null);
                if (handlerLoginJavaLangObjectNull) {


                    handlerLogin.loginClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): handlerLogin
        flag 2 (0x4L): null
    flag mapping end*/
}
