package com.galdano.water.dbflow;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * The columns of FunctionMenu, for queries.
 */
public final class FunctionMenu_Table {
    public static final Property<Boolean> show = new Property<>(FunctionMenu.class, "show");
}
