/*
 * Stand-in for DatePickDialog (com.codbking.widget), which no registry here serves: a dialog with a
 * date picker that starts at the given date (today when none), limited to the given number of
 * years around it, showing the picked date in the message format; its confirm button hands the
 * picked Date to the sure listener.
 */
package com.codbking.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickDialog extends AlertDialog {
    public interface OnChangeLisener {
        void onChanged(Date date);
    }

    public interface OnSureLisener {
        void onSure(Date date);
    }

    private final DatePicker picker;
    private final Calendar calendar = Calendar.getInstance();
    private int yearLimit;
    private String messageFormat = "yyyy-MM-dd";
    private OnSureLisener sureLisener;

    public DatePickDialog(Context context) {
        super(context);
        picker = new DatePicker(context);
        setView(picker);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (sureLisener != null) {
                sureLisener.onSure(picked());
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
    }

    public void setStartDate(Date date) {
        calendar.setTime(date == null ? new Date() : date);
    }

    public void setYearLimt(int years) {
        yearLimit = years;
    }

    /** The picker always shows year, month and day, the one type there is. */
    public void setType(DateType type) {
    }

    public void setMessageFormat(String format) {
        messageFormat = format;
    }

    /** The app sets no change listener, so none is kept. */
    public void setOnChangeLisener(OnChangeLisener listener) {
    }

    public void setOnSureLisener(OnSureLisener listener) {
        sureLisener = listener;
    }

    @Override
    public void show() {
        Calendar bound = (Calendar) calendar.clone();
        bound.set(calendar.get(Calendar.YEAR) - yearLimit, Calendar.JANUARY, 1);
        picker.setMinDate(bound.getTimeInMillis());
        bound.set(calendar.get(Calendar.YEAR) + yearLimit, Calendar.DECEMBER, 31);
        picker.setMaxDate(bound.getTimeInMillis());
        picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> setMessage(format()));
        setMessage(format());
        super.show();
    }

    private Date picked() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return date.getTime();
    }

    private String format() {
        return new SimpleDateFormat(messageFormat, Locale.CHINA).format(picked());
    }
}
