/*
 * Declares an empty public class with a no-argument constructor and no state.
 */
package com.alratro.forecastingwarning;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
