package com.galdano.water.sz.map.entity;

/**
 * A map feature as the server gives it: its attributes and a point geometry (x = lng, y = lat,
 * WGS84). The attributes hold the fields of every feature kind; each kind uses its own.
 */
public class Feature {
    private Attributes attributes;
    private Geometry geometry;

    public Attributes getAttributes() {
        return attributes;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public static class Attributes {
        private String name;
        private String type;
        private String natual;
        private String design;
        private String number;
        private String high;
        private String width;
        private String x;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getNatual() {
            return natual;
        }

        public String getDesign() {
            return design;
        }

        public String getNumber() {
            return number;
        }

        public String getHigh() {
            return high;
        }

        public String getWidth() {
            return width;
        }

        public String getX() {
            return x;
        }
    }

    public static class Geometry {
        private double x;
        private double y;

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }
    }
}
