/*
 * Holds one page of warning push records: the page number, the page total and the records. Each
 * record keeps its values as strings and has two display observables, color and isEnd. These start
 * at 0 and false and are set only from outside this class.
 */
package com.alratro.forecastingwarning.bean;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import java.util.List;

/**
 * 预警推送记录（分页）
 */
public class WarnBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both counters are ints that start at 0, so a page that never had them filled reads as
         * page 0 of 0.
         */
        private int pageTotal;
        private int pageNum;
        private List<DatalistBean> datalist;

        public int getPageTotal() {
            return pageTotal;
        }

        public int getPageNum() {
            return pageNum;
        }

        /**
         * Returns null until filled. It holds only the records of this one page.
         */
        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public static class DatalistBean {
            private String STATIONNAME;
            private String STATIONID;
            private String WQ_LEVEL;
            private String COLLECTTIME;
            private String PUSHTIME;
            private String POL_FACTOR;

            /**
             * These two fields are the only parts of a record that can change after creation, and
             * changing them updates the bound row.
             */
            public final ObservableInt color = new ObservableInt();
            public final ObservableBoolean isEnd = new ObservableBoolean();

            public String getSTATIONNAME() {
                return STATIONNAME;
            }

            public String getSTATIONID() {
                return STATIONID;
            }

            public String getWQ_LEVEL() {
                return WQ_LEVEL;
            }

            public String getCOLLECTTIME() {
                return COLLECTTIME;
            }

            public String getPUSHTIME() {
                return PUSHTIME;
            }

            public String getPOL_FACTOR() {
                return POL_FACTOR;
            }
        }
    }
}
