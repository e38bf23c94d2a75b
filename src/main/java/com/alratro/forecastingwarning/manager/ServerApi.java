/*
 * Wraps a blocking form POST in an Observable that emits the response body as a single result and
 * completes, or signals an error.
 */
package com.alratro.forecastingwarning.manager;

import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 后台接口请求：以表单提交参数，返回字符串结果
 */
public class ServerApi {
  private static final OkHttpClient CLIENT = new OkHttpClient();

  public static Observable<Response<String>> getString(String url, Map<String, String> params) {
    // The call runs on the subscribing thread, so subscribe on a background scheduler; Android
    // rejects network calls on the main thread.
    return Observable.create(emitter -> {
      FormBody.Builder form = new FormBody.Builder();
      for (Map.Entry<String, String> param : params.entrySet()) {
        form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
      }
      Request request = new Request.Builder().url(url).post(form.build()).build();
      try (okhttp3.Response raw = CLIENT.newCall(request).execute()) {
        if (!raw.isSuccessful()) {
          // A non-2xx status becomes an IOException, so it reaches onError the same way network
          // failures do.
          throw new IOException("服务器错误：" + raw.code());
        }
        emitter.onNext(Response.success(raw.body().string()));
        emitter.onComplete();
      } catch (IOException e) {
        // tryOnError does not throw if the subscriber has already disposed.
        emitter.tryOnError(e);
      }
    });
  }
}
