/*
 * Mirrors a line feature collection in which each feature carries a USER_LEVEL string and a line
 * geometry.
 */
package com.alratro.forecastingwarning.bean;

import java.util.List;

/**
 * 河流线（GeoJSON 线要素，按 USER_LEVEL 分级）
 */
public class RiverBean {
    private List<FeaturesBean> features;

    public List<FeaturesBean> getFeatures() {
        return features;
    }

    public static class FeaturesBean {
        private PropertiesBean properties;
        private GeometryBean geometry;

        public PropertiesBean getProperties() {
            return properties;
        }

        public GeometryBean getGeometry() {
            return geometry;
        }

        public static class PropertiesBean {
            /**
             * Kept as a string, so levels compare as text and not as numbers.
             */
            private String USER_LEVEL;

            public String getUSER_LEVEL() {
                return USER_LEVEL;
            }
        }

        public static class GeometryBean {
            /**
             * Two levels, point then number, because a line is one list of points. For example,
             * get(2).get(0) is the first number of the third point.
             */
            private List<List<Double>> coordinates;

            public List<List<Double>> getCoordinates() {
                return coordinates;
            }
        }
    }
}
