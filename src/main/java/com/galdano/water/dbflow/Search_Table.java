/*
 * Two typed column properties, each bound to Search by its column name as a string, for building
 * queries on page and keyword.
 */
package com.galdano.water.dbflow;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * The columns of Search, for queries.
 */
public final class Search_Table {
    public static final Property<String> module = new Property<>(Search.class, "module");
    public static final Property<String> message = new Property<>(Search.class, "message");
}
