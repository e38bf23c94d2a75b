/*
 * Stand-in for DateType (com.codbking.widget), which no registry here serves: the fields a
 * DatePickDialog shows; the app uses year-month-day only.
 */
package com.codbking.widget.bean;

public enum DateType {
    TYPE_YMD
}
