/*
 * Holds the all-stations response, in which each station is an observable item for list binding.
 * Its values are plain strings read through bindable getters that have no setters, so they never
 * send change notices. The writable parts are the two public observables, color and isEnd, and
 * setting either updates the views bound to it.
 */
package com.alratro.forecastingwarning.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import java.util.List;

/**
 * 全部站点数据接口的返回：每个站点的最新监测值和水质类别
 */
public class MoreBean {
    /**
     * Unlike the login and map responses, there is no message field, only the flag and data.
     */
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Returns null until filled, and each station in it is a separate observable row.
         */
        private List<AllStationInfoBean> allStationInfo;

        public List<AllStationInfoBean> getAllStationInfo() {
            return allStationInfo;
        }

        public static class AllStationInfoBean extends BaseObservable {
            private String STATIONNAME;
            private String STATIONID;
            private String CITY;
            /** 站点级别："1" 国控，"2" 省控，"3" 市控 */
            private String STATIONARR;
            private String CWQI_LEVEL;
            private String COLLECTINGTIME;
            private String KEYPOLLUTANT;
            private String COL1;
            private String COL2;
            private String COL3;
            private String COL6;
            private String COL11;
            private String COL14;
            private String COL19;

            /** 列表中的卡片颜色，由水质类别决定 */
            public final ObservableInt color = new ObservableInt();
            /** 是否组内最后一项 */
            public final ObservableBoolean isEnd = new ObservableBoolean();

            @Bindable
            public String getSTATIONNAME() {
                return STATIONNAME;
            }

            @Bindable
            public String getSTATIONID() {
                return STATIONID;
            }

            @Bindable
            public String getCITY() {
                return CITY;
            }

            @Bindable
            public String getSTATIONARR() {
                return STATIONARR;
            }

            @Bindable
            public String getCWQI_LEVEL() {
                return CWQI_LEVEL;
            }

            @Bindable
            public String getCOLLECTINGTIME() {
                return COLLECTINGTIME;
            }

            @Bindable
            public String getKEYPOLLUTANT() {
                return KEYPOLLUTANT;
            }

            @Bindable
            public String getCOL1() {
                return COL1;
            }

            @Bindable
            public String getCOL2() {
                return COL2;
            }

            @Bindable
            public String getCOL3() {
                return COL3;
            }

            @Bindable
            public String getCOL6() {
                return COL6;
            }

            @Bindable
            public String getCOL11() {
                return COL11;
            }

            @Bindable
            public String getCOL14() {
                return COL14;
            }

            @Bindable
            public String getCOL19() {
                return COL19;
            }
        }
    }
}
