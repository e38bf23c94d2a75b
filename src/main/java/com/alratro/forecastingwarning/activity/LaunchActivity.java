/*
 * Splash screen that requires location and storage permissions, then checks for an app update
 * through PgyUpdateManager before moving on to login. On API 23 and up, the flow depends on the
 * permissions. If all are granted, the title animation plays and its end starts the update check.
 * Otherwise they are requested with code 321, and either that result or a return from the app
 * settings page (code 123) leads to the update check. With no update the screen opens
 * LoginActivity. With an update it shows a DownloadDialog that cannot be closed and downloads the
 * apk. The update listener and the download listener share downLoadDialog, and onDestroy tears
 * down the animation and both dialogs.
 */
package com.alratro.forecastingwarning.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.base.Applications;
import com.alratro.forecastingwarning.base.BaseActivity;
import com.alratro.forecastingwarning.manager.Navigator;
import com.alratro.forecastingwarning.util.SpUtils;
import com.alratro.forecastingwarning.widget.DownloadDialog;
import com.pgyersdk.update.DownloadFileListener;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;

import java.io.File;

public class LaunchActivity extends BaseActivity {

  private Animation animation;

  /**
   * Checked and requested as a group: onCreate and onActivityResult both need every one granted,
   * and one missing permission makes the code request all three.
   */
  private String[] permissions = {
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
  };
  /**
   * Settings prompt, kept so onActivityResult can dismiss it after a successful return and
   * onDestroy can dismiss it too.
   */
  private AlertDialog dialog;
  private static final int SPLASH_DISPLAY_LENGHT = 2000;
  private View rootView;
  private boolean hasNewVersion = false;
  /**
   * Replaced each time an update is reported; the download callbacks write progress and results to
   * whichever instance is current.
   */
  private DownloadDialog downLoadDialog;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflating by hand keeps the root view so startActivity can animate the whole layout.
    rootView=LayoutInflater.from(this).inflate(R.layout.activity_launch,null);
    setContentView(rootView);
    // Runtime permissions exist only from API 23; below that the splash goes straight to the
    // animation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      boolean isHasPermissions = true;
      for (String permission : permissions) {
        int flag = ContextCompat
          .checkSelfPermission(this, permission);
        if (flag != PackageManager.PERMISSION_GRANTED) {
          isHasPermissions = false;
          break;
        }
      }
      if (isHasPermissions) {
        startActivity();
      } else if (savedInstanceState == null) {
        // a recreated splash gets the answer of the request that is still open
        ActivityCompat.requestPermissions(this, permissions, 321);
      }
    } else {
      startActivity();
    }
  }

  /**
   * 检查app版本升级，并下载最新发布版本
   */
  private void checkVersionAndDownload() {
    //进入系统之后，检查是否是最新版本
    new PgyUpdateManager
      .Builder()
      .setForced(true)                //设置是否强制提示更新
      .setUserCanRetry(true)         //失败后是否提示重新下载
      .setDeleteHistroyApk(true)     // 检查更新前是否删除本地历史 Apk
      .setUpdateManagerListener(new UpdateManagerListener() {
        @Override
        public void onNoUpdateAvailable() {
          hasNewVersion = false;
          intentActivity();
        }

        @Override
        public void onUpdateAvailable(AppBean appBean) {
          // A retry through the dialog's button calls checkVersionAndDownload again, so an older
          // dialog may still be showing; it is closed first and only the newest one stays on
          // screen.
          hasNewVersion = true;
          if (downLoadDialog != null) {
            downLoadDialog.dismissDialog();
          }
          downLoadDialog = new DownloadDialog(LaunchActivity.this);
          downLoadDialog.builder()
            .setMsg("新版本 " + appBean.getVersionName() + " 下载中")
            .setAgainUpdateBtn("重新下载", v -> checkVersionAndDownload()).show();
          // While the download runs, the dialog cannot be closed by touch or back key, and the
          // retry button is hidden.
          downLoadDialog.setDialogOnTouchClose(false);
          downLoadDialog.setOnBackKeyClose(false);
          downLoadDialog.setAgainUpdateBtnShow(false);
          //下载新版本 apk
          PgyUpdateManager.downLoadApk(appBean.getDownloadURL());
        }

        @Override
        public void checkUpdateFailed(Exception e) {
          // The Thread is used only as the Runnable for runOnUiThread. A failed check shows the
          // message and ends the splash without reaching login.
          runOnUiThread(new Thread(() -> {
            Toast.makeText(Applications.context(),
              "检测版本更新失败：" + e.getMessage(),
              Toast.LENGTH_LONG).show();
            finish();
          }));
        }
      })
      .setDownloadFileListener(new DownloadFileListener() {
        // Last reported percentage. The dialog is redrawn only when the first value changes, so
        // reports of 42 then 42 then 43 cause two redraws.
        private int progress = 0;

        @Override
        public void downloadSuccessful(File file) {
          //返回apk下载成功后的文件
          downLoadDialog.setBottomStatusText("下载成功", false);
          // The dialog gets the apk path and a callback that finishes the splash.
          downLoadDialog.setShowDownloadOk(file.getAbsolutePath(), () -> finish());
        }

        // 下载失败
        @Override
        public void downloadFailed() {
          downLoadDialog.setDownloadErrorForce("重新下载", false);
        }

        @Override
        public void onProgressUpdate(Integer... integers) { //Apk 下载进度
          runOnUiThread(new Thread(() -> {
            if (progress != integers[0]) {
              progress = integers[0];
              // A maximum of 100 makes the reported value a percentage.
              downLoadDialog.setUpDateProgress(100, progress);
            }
          }));
        }

      })
      .register();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    // Only code 321 is handled. The loop stops at the first denied permission: a permanent denial
    // opens the settings prompt, while a plain denial shows a toast and still runs the update
    // check. All granted goes straight to the update check, skipping the animation.
    if (requestCode == 321) {
      for (int i = 0; i < permissions.length; i++) {
        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
          // 如果被拒绝，用户勾选了不再提示并且拒绝授权  提示用户手动授予
          if (!shouldShowRequestPermissionRationale(permissions[i])) {
            showDialogTipUserGoToAppSettting();
            return;
          } else {// 如果被拒绝，但未勾选不再提示
            Toast.makeText(this, "必须要存储、定位权限，请允许", Toast.LENGTH_SHORT).show();
            checkVersionAndDownload();
            return;
          }
        }
      }
      checkVersionAndDownload();
    }
    // The denial branches return before this point, so super runs only for other codes or when
    // every permission was granted.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * Not cancelable, so it closes only through its buttons: open the settings page or finish the
   * splash.
   */
  private void showDialogTipUserGoToAppSettting() {
    dialog = new AlertDialog.Builder(this)
      .setTitle("定位、存储和设备权限必须开启，否则无法使用")
      .setMessage("请在-应用设置-权限-中，允许使用")
      .setPositiveButton("立即开启", (dialog, which) -> goToAppSetting())
      .setNegativeButton("取消", (dialog, which) -> finish())
      .setCancelable(false)
      .show();
  }

  // 跳转到当前应用的设置界面
  private void goToAppSetting() {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    Uri uri = Uri.fromParts("package", getPackageName(), null);
    intent.setData(uri);
    // The settings page returns no useful result; code 123 only brings control back to
    // onActivityResult, which rechecks the permissions itself.
    startActivityForResult(intent, 123);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // All granted closes the prompt and starts the update check. Anything still missing asks again
    // with 321, whose denial path can reopen the prompt.
    if (requestCode == 123) {
      boolean isHasPermissions = true;
      for (String permission : this.permissions) {
        int flag = ContextCompat
          .checkSelfPermission(this, permission);
        if (flag != PackageManager.PERMISSION_GRANTED) {
          isHasPermissions = false;
          break;
        }
      }
      if (isHasPermissions) {
        if(dialog!=null&&dialog.isShowing()) {
          dialog.dismiss();
        }
        Toast.makeText(this,"权限获取成功",Toast.LENGTH_SHORT).show();
        checkVersionAndDownload();
      } else {
        ActivityCompat.requestPermissions(this, permissions, 321);
      }
    } else if (requestCode == 321) {
      finish();
    }
  }

  /**
   * Exposed to JavaScript in a WebView that has this object added. It stores the three values as
   * user&password&flag under "login", the key and layout LoginActivity parses.
   */
  @JavascriptInterface
  public void getLoginInfo(String user, String password, String isLogin) {
    SpUtils.put(this, "login", user + "&" + password + "&" + isLogin);
  }

  /**
   * Plays anim_show on the root view; the update check waits for onAnimationEnd.
   */
  private void startActivity() {
    //标题动画
    animation = AnimationUtils.loadAnimation(this, R.anim.anim_show);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        checkVersionAndDownload();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    rootView.startAnimation(animation);
  }

  //意图登录页面
  private void intentActivity() {
    Navigator.navigatorTo(this, "com.alratro.forecastingwarning.activity.LoginActivity", new Intent());
    // Finishing here keeps the splash out of the back stack behind login.
    finish();
  }

  @Override
  protected void onDestroy() {
    if (animation != null) {
      // cancel ends the animation: without its listener, a destroyed splash does not go on
      animation.setAnimationListener(null);
      animation.cancel();
    }
    // Dismissing before destroy keeps the prompt's window from outliving the activity.
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
    if (downLoadDialog != null) {
      downLoadDialog.dismissDialog();
    }
    super.onDestroy();
  }
}
