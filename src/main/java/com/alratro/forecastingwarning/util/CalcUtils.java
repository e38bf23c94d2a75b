/*
 * Divides doubles through BigDecimal with fixed rounding to ten places.
 */
package com.alratro.forecastingwarning.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的小数运算
 */
public class CalcUtils {
    // 除法，保留 10 位小数，四舍五入
    public static Double divide(double v1, double v2) {
        // A zero divisor throws ArithmeticException; 1 / 3 gives 0.3333333333.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 10, RoundingMode.HALF_UP).doubleValue();
    }
}
