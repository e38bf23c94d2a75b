/*
 * Holds the login response: a success flag, a message and, inside data, the list of module names
 * the user may open.
 */
package com.alratro.forecastingwarning.bean;

import java.util.List;

/**
 * 登录接口的返回结果
 */
public class HttpResult {
  private boolean success;
  private String msg;
  private DataBean data;

  public boolean isSuccess() {
    return success;
  }

  public String getMsg() {
    return msg;
  }

  public DataBean getData() {
    return data;
  }

  public static class DataBean {
    /**
     * 用户可用的模块：map、analyse、coordinate、forecast、review
     */
    private List<String> modules;

    /**
     * Returns null if no module list was filled.
     */
    public List<String> getModules() {
      return modules;
    }
  }
}
