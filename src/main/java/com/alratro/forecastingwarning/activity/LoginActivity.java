/*
 * Login screen bound to LoginViewModel, with this activity set as the binding's handler for
 * userClick and loginClick. It prefills user and password from the "login" value in SpUtils, in
 * the same user&password&flag format LaunchActivity.getLoginInfo writes. loginClick posts the
 * credentials plus the JPush registration ID to the login URL. On success it saves the login
 * string, fills the view model with user, password and module list, and hands that view model to
 * MainActivity as the "loginInfo" extra. Only one login request stays subscribed at a time, and
 * onDestroy disposes it.
 */
package com.alratro.forecastingwarning.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.base.Applications;
import com.alratro.forecastingwarning.base.BaseActivity;
import com.alratro.forecastingwarning.bean.HttpResult;
import com.alratro.forecastingwarning.databinding.ActivityLoginBinding;
import com.alratro.forecastingwarning.manager.BaseObserver;
import com.alratro.forecastingwarning.manager.Navigator;
import com.alratro.forecastingwarning.manager.ServerApi;
import com.alratro.forecastingwarning.manager.UrlConfig;
import com.alratro.forecastingwarning.util.DoubleClickCountDownTimer;
import com.alratro.forecastingwarning.util.SpUtils;
import com.alratro.forecastingwarning.viewmodel.LoginViewModel;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {
  private ActivityLoginBinding loginBinding;
  private LoginViewModel loginViewModel;
  /**
   * Started on the login button after a successful login and cancelled in onDestroy.
   */
  private DoubleClickCountDownTimer doubleClickCountDownTimer;
  /**
   * Subscription of the latest login request; a new request and onDestroy both dispose it.
   */
  private Disposable mDisposable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    loginBinding.setLogin(loginViewModel);
    loginBinding.setHandlerLogin(this);
    // The default "" means a missing key skips prefilling.
    String data = (String) SpUtils.get(this, "login", "");
    if (data != null) {
      if (!"".equals(data)) {
        // user&password&remember: the password, which may hold "&", lies between the first and the last "&"
        String[] datas = {data.substring(0, data.indexOf("&")), data.substring(data.indexOf("&") + 1, data.lastIndexOf("&")),
          data.substring(data.lastIndexOf("&") + 1)};
        // For "ann&p&w&true" the fields become "ann", "p&w" and true. Any flag other than "true"
        // (case-insensitive) gives false and leaves the password field empty.
        boolean isCheck = Boolean.parseBoolean(datas[2]);
        loginBinding.loginUser.setText(datas[0]);
        loginBinding.loginPassWord.setText(isCheck ? datas[1] : "");
        loginBinding.loginCheck.setChecked(isCheck);
      }
    }
    // The login button is enabled only while this checkbox is ticked.
    loginBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
      loginBinding.loginBtn.setEnabled(isChecked);
    });
  }

  /**
   * 用户协议
   */
  public void userClick() {
    String text = initAssets("xieyi.txt");
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_user_xieyi, null);
    TextView title = view.findViewById(R.id.tv_title);
    title.setText("隐私政策");
    TextView content = view.findViewById(R.id.tv_content);
    content.setText(text);
    Dialog dialog = new AlertDialog.Builder(this).setView(view).show();
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    // Fixed size in pixels; the transparent window background leaves only the inflated layout
    // visible.
    params.width = 800;
    params.height = 1200;
    dialog.getWindow().setAttributes(params);
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
  }

  /**
   * 根据assets目录下txt文件的名字，读取txt文件中的内容
   *
   * @param name txt文件的名字
   * @return 文件内容，读取失败时为 null
   */
  public String initAssets(String name) {
    String jsContent = null;
    // try-with-resources closes the asset stream whether or not reading fails.
    try (InputStream is = getAssets().open(name)) {
      jsContent = getString(is);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return jsContent;
  }

  /**
   * 将一个输入流中的内容全部读取成一个字符串，然后返回
   *
   * @param is 输入流
   * @return 转换后的字符串
   */
  public static String getString(InputStream is) {
    InputStreamReader isr = null;
    try {
      isr = new InputStreamReader(is, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    BufferedReader br = new BufferedReader(isr);
    String line = "";
    StringBuffer sb = new StringBuffer("");
    try {
      // readLine drops line endings, so each line gets "\n" back: "a\r\nb" becomes "a\nb\n", and
      // an empty stream gives "".
      while ((line = br.readLine()) != null) {
        sb.append(line);
        sb.append("\n");
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return sb.toString();
  }

  public void loginClick() {
    // Captured here, so the saved values are those at click time, not when the reply arrives.
    boolean isCheck = loginBinding.loginCheck.isChecked();
    String userTex = loginBinding.loginUser.getText().toString();
    String passWordTex = loginBinding.loginPassWord.getText().toString();
    // Only exactly empty text is rejected; spaces pass.
    if ("".equals(userTex)) {
      Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
    } else if ("".equals(passWordTex)) {
      Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
    } else {
      Map<String, String> param = new HashMap<>();
      param.put("userName", userTex);
      param.put("password", passWordTex);
      param.put("registrationID", JPushInterface.getRegistrationID(this));
      ServerApi.getString(UrlConfig.URL_LOGIN(), param).subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> {
          if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
          }
          mDisposable = disposable;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          new BaseObserver<String>() {
            @Override
            public void onNext(Response<String> stringResponse) {
              String json = stringResponse.body();
              HttpResult result = new Gson().fromJson(json, HttpResult.class);
              if (result.isSuccess()) {
                doubleClickCountDownTimer = new DoubleClickCountDownTimer(loginBinding.loginBtn);
                doubleClickCountDownTimer.startCdt();
                // The password is saved only when "remember" is ticked: user "ann", password "x",
                // unticked gives "ann&&false", which onCreate reads back as an empty password and
                // an unticked box.
                SpUtils.put(Applications.context(), "login", userTex + "&" + (isCheck ? passWordTex : "") + "&" + isCheck);
                loginViewModel.userName.set(userTex);
                loginViewModel.passWord.set(passWordTex);
                List<String> modules = result.getData().getModules();
                loginViewModel.modules.set(modules);
                Intent intent = new Intent();
                // The view model itself travels as the extra that MainActivity's onCreate
                // requires.
                intent.putExtra("loginInfo", loginViewModel);
                Navigator.navigatorTo(LoginActivity.this, "com.alratro.forecastingwarning.activity.MainActivity", intent);
                finish();
              } else {
                Toast.makeText(Applications.context(), result.getMsg(), Toast.LENGTH_SHORT).show();
              }
            }

            @Override
            public void onError(Throwable e) {
              super.onError(e);
              Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
          });
    }
  }

  @Override
  protected void onDestroy() {
    // Disposing the in-flight request keeps its callbacks from running against a destroyed
    // activity.
    if (mDisposable != null && !mDisposable.isDisposed()) {
      mDisposable.dispose();
    }
    if (doubleClickCountDownTimer != null) {
      doubleClickCountDownTimer.cancelCdt();
    }
    super.onDestroy();
  }
}
