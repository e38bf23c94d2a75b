/*
 * Mirrors a polygon feature collection whose geometry holds rings of points.
 */
package com.alratro.forecastingwarning.bean;

import java.util.List;

/**
 * 面要素（GeoJSON 多边形）
 */
public class GeoJson {
    private List<FeaturesBean> features;

    public List<FeaturesBean> getFeatures() {
        return features;
    }

    public static class FeaturesBean {
        private GeometryBean geometry;

        public GeometryBean getGeometry() {
            return geometry;
        }

        public static class GeometryBean {
            /**
             * The nesting is ring, then point, then number. For example, get(0).get(3).get(1) is
             * the second number of the fourth point of the first ring.
             */
            private List<List<List<Double>>> coordinates;

            public List<List<List<Double>>> getCoordinates() {
                return coordinates;
            }
        }
    }
}
