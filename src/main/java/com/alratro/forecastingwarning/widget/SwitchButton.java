/*
 * A drawn toggle: a click flips checked, redraws the view and then notifies the listener. Data
 * binding reaches it through the static adapters: "checked" pushes the model value in, and
 * "checkedAttrChanged" reports user changes back. onDraw paints a rounded track whose colour
 * follows the state, with a white knob at the right end when on and the left end when off.
 */
package com.alratro.forecastingwarning.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * 开关按钮：点击切换，开为蓝色滑块在右，关为灰色滑块在左
 */
public class SwitchButton extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // The listener runs after the state has changed, so it reads the new value.
            setChecked(!checked);
            if (listener != null)
                listener.onCheckedChanged(this, checked);
        });
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes the state without notifying the listener; only clicks notify.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @BindingAdapter("checked")
    public static void setChecked(SwitchButton view, boolean checked) {
        // Skips the redraw when the bound value already matches the current state.
        if (view.isChecked() != checked)
            view.setChecked(checked);
    }

    @BindingAdapter(value = {"onCheckedChanged", "checkedAttrChanged"}, requireAll = false)
    public static void setValueChangedListener(SwitchButton view, OnCheckedChangeListener listener,
                                               InverseBindingListener attrChange) {
        // With two-way binding, the user's listener, if any, runs first, and then attrChange tells
        // binding to read the new value back. Without two-way binding the listener is set
        // directly, and may be null.
        view.setOnCheckedChangeListener(attrChange == null ? listener : (button, isChecked) -> {
            if (listener != null)
                listener.onCheckedChanged(button, isChecked);
            attrChange.onChange();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height, so the track's ends are semicircles and the knob is 2 px smaller
        // in radius than the track end. On a 100×50 view the knob's centre is at x = 25 when off
        // and x = 75 when on.
        float h = getHeight(), w = getWidth(), r = h / 2;
        paint.setColor(checked ? 0xFF42C5FF : 0xFFCCCCCC);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(checked ? w - r : r, r, r - 2, paint);
    }
}
