/*
 * Holds the city list response: a success flag and data wrapping a list of entries, each giving
 * one city name. There are only getters, and the fields start as null or false until something
 * fills them.
 */
package com.alratro.forecastingwarning.bean;

import java.util.List;

/**
 * 城市列表接口的返回
 */
public class CityBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CityInfoBean> cityInfo;

        public List<CityInfoBean> getCityInfo() {
            return cityInfo;
        }

        public static class CityInfoBean {
            private String CITY;

            public String getCITY() {
                return CITY;
            }
        }
    }
}
