/*
 * Holds exceedance query results in three levels: each time entry owns titled groups, and each
 * group owns its station rows. A station row keeps name, level and exceedance as strings. It also
 * has two display observables, color and isEnd, which start at 0 and false and are never set in
 * this class.
 */
package com.alratro.forecastingwarning.bean;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import java.util.List;

/**
 * 超标查询结果：每条为一个时间，其下按标题分组列出超标站点
 */
public class QueryBean {

    /**
     * There is no success flag or message here, only the list. It is null when never filled.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String TIME;
        /**
         * Group order is kept as filled, and the query rows render the groups in this order.
         */
        private List<DATALISTBean> DATALIST;

        public String getTIME() {
            return TIME;
        }

        public List<DATALISTBean> getDATALIST() {
            return DATALIST;
        }

        public static class DATALISTBean {

            private String TITLE;
            private List<DATABean> DATA;

            public String getTITLE() {
                return TITLE;
            }

            public List<DATABean> getDATA() {
                return DATA;
            }

            public static class DATABean {

                private String STATIONNAME;
                private String WQ_LEVEL;
                private String EXCEED;
                /**
                 * The strings have no setters, so these two observables are the only parts of a
                 * row that can change after creation.
                 */
                public final ObservableInt color = new ObservableInt();
                public final ObservableBoolean isEnd = new ObservableBoolean();

                public String getSTATIONNAME() {
                    return STATIONNAME;
                }

                public String getWQ_LEVEL() {
                    return WQ_LEVEL;
                }

                public String getEXCEED() {
                    return EXCEED;
                }
            }
        }
    }
}
