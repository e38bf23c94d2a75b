/*
 * Declares the typed binding for the login layout. It has public fields for the two text inputs,
 * two checkboxes and the login button, plus two bindable variables: the login view model and the
 * activity that handles clicks. The subclass implements the setters, and the getters here only
 * return the stored fields. The static factories inflate or bind the activity_login layout and
 * cast the result to this type.
 */
package com.alratro.forecastingwarning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.activity.LoginActivity;
import com.alratro.forecastingwarning.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final EditText loginPassWord;

  @NonNull
  public final EditText loginUser;

  /**
   * Null until setLogin is called on the subclass.
   */
  @Bindable
  protected LoginViewModel mLogin;

  @Bindable
  protected LoginActivity mHandlerLogin;

  /**
   * The subclass passes views in the order of these parameters. Swapping two of the same type,
   * such as the two checkboxes or the two edit texts, still compiles but wires the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, Button loginBtn, CheckBox loginCheck, EditText loginPassWord,
      EditText loginUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.loginBtn = loginBtn;
    this.loginCheck = loginCheck;
    this.loginPassWord = loginPassWord;
    this.loginUser = loginUser;
  }

  /**
   * Implemented by the subclass. Until it is called, getLogin returns null.
   */
  public abstract void setLogin(@Nullable LoginViewModel login);

  @Nullable
  public LoginViewModel getLogin() {
    return mLogin;
  }

  /**
   * The activity that receives the login and user-agreement clicks.
   */
  public abstract void setHandlerLogin(@Nullable LoginActivity handlerLogin);

  @Nullable
  public LoginActivity getHandlerLogin() {
    return mHandlerLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view's own layout_ attributes are not turned into
    // layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes activity_login as the expected layout id, so the view must come from that layout for
    // the cast to this type to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
