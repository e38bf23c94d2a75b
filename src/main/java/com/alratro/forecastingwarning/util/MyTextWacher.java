package com.alratro.forecastingwarning.util;

import com.alratro.forecastingwarning.base.SimpleTextWatcher;

/**
 * TextWatcher，三个回调默认什么都不做，按需覆写
 */
public class MyTextWacher extends SimpleTextWatcher {
}
