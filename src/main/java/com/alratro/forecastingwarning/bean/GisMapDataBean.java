/*
 * Holds the map station response: a success flag, a message, and data with a time string and one
 * entry per station. Every station value, including coordinates and status, is kept as a string,
 * so numbers such as LONGITUDE and LATITUDE must be parsed wherever they are used.
 */
package com.alratro.forecastingwarning.bean;

import java.util.List;

/**
 * 地图站点数据（gisMapData 的返回）
 */
public class GisMapDataBean {
    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The time is kept as the raw string, with no parsing.
         */
        private String realTime;
        private List<StationJsonDataBean> stationJsonData;

        public String getRealTime() {
            return realTime;
        }

        public List<StationJsonDataBean> getStationJsonData() {
            return stationJsonData;
        }

        public static class StationJsonDataBean {
            /**
             * All eleven values are plain strings with no defaults, so any value that is never
             * filled stays null.
             */
            private String STATIONNAME, STATIONID, STATIONSTATE, STATIONWQI, WATERSTATION, CITY,
                    LONGITUDE, LATITUDE, DATASTATUS, DATAID, STATIONARR;

            public String getSTATIONNAME() {
                return STATIONNAME;
            }

            public String getSTATIONID() {
                return STATIONID;
            }

            public String getSTATIONSTATE() {
                return STATIONSTATE;
            }

            /**
             * The getter is spelled getStationWQI but returns the field STATIONWQI.
             */
            public String getStationWQI() {
                return STATIONWQI;
            }

            public String getWATERSTATION() {
                return WATERSTATION;
            }

            public String getCITY() {
                return CITY;
            }

            /**
             * The coordinates are strings here, so a missing or malformed value surfaces only when
             * a caller parses it.
             */
            public String getLONGITUDE() {
                return LONGITUDE;
            }

            public String getLATITUDE() {
                return LATITUDE;
            }

            public String getDATASTATUS() {
                return DATASTATUS;
            }

            public String getDATAID() {
                return DATAID;
            }

            public String getSTATIONARR() {
                return STATIONARR;
            }
        }
    }
}
