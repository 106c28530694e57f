package com.galdano.water.aq.query.entity;

/**
 * A facility that a query on the anqing server found: its name and its attributes as the text of a
 * JSON object (attribute name → value).
 */
public class Feature {
    private String name;
    private String attr;

    public String getName() {
        return name;
    }

    public String getAttr() {
        return attr;
    }
}
