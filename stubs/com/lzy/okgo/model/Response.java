/*
 * Stand-in for OkGo's response model (com.lzy.okgo), which no registry here serves: the body of a
 * finished request.
 */
package com.lzy.okgo.model;

public final class Response<T> {
  private final T body;

  private Response(T body) {
    this.body = body;
  }

  public static <T> Response<T> success(T body) {
    return new Response<>(body);
  }

  public T body() {
    return body;
  }
}
