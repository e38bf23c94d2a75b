/*
 * Stand-in for the Pgyer SDK's update manager (com.pgyersdk.update), which no registry here serves.
 * register() asks the update service named by the manifest meta-data PGYER_UPDATE_URL for the
 * newest build and compares its versionCode with the app's own; downLoadApk fetches a build into
 * the cache folder, reporting progress. The listeners are called on the main thread.
 */
package com.pgyersdk.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.pgyersdk.update.javabean.AppBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PgyUpdateManager {
  private static final OkHttpClient CLIENT = new OkHttpClient();
  private static File apkDir;
  private static String serviceUrl;
  private static DownloadFileListener downloadListener;

  /** Downloads a build (its URL may be relative to the update service) for the last registered builder. */
  public static void downLoadApk(String url) {
    DownloadFileListener listener = downloadListener;
    File file = new File(apkDir, Integer.toHexString(url.hashCode()) + ".apk");
    CLIENT.newCall(new Request.Builder().url(HttpUrl.get(serviceUrl).resolve(url)).build()).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        onMain(listener::downloadFailed);
      }

      @Override
      public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body(); InputStream in = body.byteStream();
             OutputStream out = new FileOutputStream(file)) {
          if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
          }
          long total = body.contentLength();
          long done = 0;
          byte[] buffer = new byte[8192];
          for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
            done += n;
            int percent = total > 0 ? (int) (done * 100 / total) : 0;
            onMain(() -> listener.onProgressUpdate(percent));
          }
          onMain(() -> listener.downloadSuccessful(file));
        } catch (IOException e) {
          file.delete();
          onMain(listener::downloadFailed);
        }
      }
    });
  }

  private static void onMain(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }

  public static class Builder {
    private boolean deleteHistoryApk;
    private UpdateManagerListener updateListener;
    private DownloadFileListener fileListener;

    /** Only the SDK's own update dialog is forced; the app shows its own through the listener. */
    public Builder setForced(boolean forced) {
      return this;
    }

    /** Only the SDK's own update dialog offers a retry; the app shows its own through the listener. */
    public Builder setUserCanRetry(boolean canRetry) {
      return this;
    }

    public Builder setDeleteHistroyApk(boolean delete) {
      deleteHistoryApk = delete;
      return this;
    }

    public Builder setUpdateManagerListener(UpdateManagerListener listener) {
      updateListener = listener;
      return this;
    }

    public Builder setDownloadFileListener(DownloadFileListener listener) {
      fileListener = listener;
      return this;
    }

    public void register() {
      UpdateManagerListener listener = updateListener;
      try {
        // the SDK starts without a Context from the app: it takes the running application's
        Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        PackageManager pm = context.getPackageManager();
        serviceUrl = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
          .metaData.getString("PGYER_UPDATE_URL");
        int versionCode = pm.getPackageInfo(context.getPackageName(), 0).versionCode;
        apkDir = new File(context.getCacheDir(), "pgyer");
        apkDir.mkdirs();
        if (deleteHistoryApk) {
          for (File old : apkDir.listFiles()) {
            old.delete();
          }
        }
        downloadListener = fileListener;
        CLIENT.newCall(new Request.Builder().url(serviceUrl).build()).enqueue(new Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            onMain(() -> listener.checkUpdateFailed(e));
          }

          @Override
          public void onResponse(Call call, Response response) {
            try (ResponseBody body = response.body()) {
              if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
              }
              AppBean newest = new Gson().fromJson(body.string(), AppBean.class);
              onMain(() -> {
                if (newest.getVersionCode() > versionCode) {
                  listener.onUpdateAvailable(newest);
                } else {
                  listener.onNoUpdateAvailable();
                }
              });
            } catch (Exception e) {
              onMain(() -> listener.checkUpdateFailed(e));
            }
          }
        });
      } catch (Exception e) {
        onMain(() -> listener.checkUpdateFailed(e));
      }
    }
  }
}
