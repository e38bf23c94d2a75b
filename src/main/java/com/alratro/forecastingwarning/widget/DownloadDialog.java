/*
 * Wraps an AlertDialog built from the download layout, with setters for its message, progress bar,
 * status line and two buttons. builder must run first, because it inflates the layout and creates
 * the dialog every other method uses; only dismissDialog tolerates a missing dialog. Progress
 * updates set the bar and a percent text. The error call turns the status red and shows the retry
 * button. The success call fills the bar and arms the install button, which hands the downloaded
 * package to the system installer through a FileProvider URI.
 */
package com.alratro.forecastingwarning.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.alratro.forecastingwarning.R;

import java.io.File;

/**
 * 新版本下载对话框：显示下载进度，失败时可重新下载，完成后提供安装
 */
public class DownloadDialog {
  private final Context context;
  private Dialog dialog;
  private TextView txtMsg;
  private ProgressBar progressBar;
  private TextView txtStatus;
  private Button btnAgain;
  private Button btnInstall;

  public DownloadDialog(Context context) {
    this.context = context;
  }

  public DownloadDialog builder() {
    // Inflated without a parent, since the dialog supplies the container.
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);
    txtMsg = view.findViewById(R.id.txt_msg);
    progressBar = view.findViewById(R.id.progress_download);
    txtStatus = view.findViewById(R.id.txt_status);
    btnAgain = view.findViewById(R.id.btn_again);
    btnInstall = view.findViewById(R.id.btn_install);
    dialog = new AlertDialog.Builder(context).setView(view).create();
    return this;
  }

  public DownloadDialog setMsg(String msg) {
    txtMsg.setText(msg);
    return this;
  }

  public DownloadDialog setAgainUpdateBtn(String text, View.OnClickListener listener) {
    btnAgain.setText(text);
    btnAgain.setOnClickListener(listener);
    return this;
  }

  public void show() {
    dialog.show();
  }

  public void setDialogOnTouchClose(boolean close) {
    dialog.setCanceledOnTouchOutside(close);
  }

  public void setOnBackKeyClose(boolean close) {
    dialog.setCancelable(close);
  }

  public void setAgainUpdateBtnShow(boolean show) {
    btnAgain.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public void setUpDateProgress(int max, int progress) {
    progressBar.setMax(max);
    progressBar.setProgress(progress);
    // The percent is computed in int arithmetic, so 512 of 2048 gives 25. max must be non-zero, or
    // the division throws ArithmeticException.
    setBottomStatusText("已下载 " + progress * 100 / max + "%", false);
  }

  public void setBottomStatusText(String text, boolean isError) {
    txtStatus.setText(text);
    txtStatus.setTextColor(isError ? Color.RED : Color.GRAY);
  }

  /**
   * 下载失败：显示重新下载按钮，cancelable 决定能否关闭对话框
   */
  public void setDownloadErrorForce(String againText, boolean cancelable) {
    setBottomStatusText("下载失败", true);
    btnAgain.setText(againText);
    setAgainUpdateBtnShow(true);
    // With cancelable false, neither the back key nor an outside tap dismisses the dialog, leaving
    // retry as the way on.
    dialog.setCancelable(cancelable);
  }

  /**
   * 下载完成：显示安装按钮，点击后打开系统安装界面并执行 afterInstall
   */
  public void setShowDownloadOk(String apkPath, Runnable afterInstall) {
    // Filled to max so the bar shows full whatever progress was last reported.
    progressBar.setProgress(progressBar.getMax());
    btnInstall.setVisibility(View.VISIBLE);
    btnInstall.setOnClickListener(v -> {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      // The file is shared through a content URI whose authority is the package name plus
      // ".fileprovider", so a FileProvider with that authority must cover the file's location. The
      // read-grant flag lets the installer open the file.
      intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(apkPath)),
        "application/vnd.android.package-archive");
      // NEW_TASK lets startActivity work when context is not an Activity.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
      // afterInstall runs right after the installer is started and does not wait for the install's
      // outcome.
      afterInstall.run();
    });
  }

  public void dismissDialog() {
    // The guard allows calls before builder or after the dialog has already closed.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
