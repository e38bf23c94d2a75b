/*
 * Captures the three switch states as one value fixed at construction, so all three always travel
 * together and cannot drift apart.
 */
package com.alratro.forecastingwarning.bean;

/**
 * 国控、省控、市控三个开关的状态
 */
public class SwitchStatusBean {
    private final boolean gkChecked, skChecked, sskChecked;

    public SwitchStatusBean(boolean gkChecked, boolean skChecked, boolean sskChecked) {
        this.gkChecked = gkChecked;
        this.skChecked = skChecked;
        this.sskChecked = sskChecked;
    }

    public boolean isGkChecked() {
        return gkChecked;
    }

    public boolean isSkChecked() {
        return skChecked;
    }

    public boolean isSskChecked() {
        return sskChecked;
    }
}
