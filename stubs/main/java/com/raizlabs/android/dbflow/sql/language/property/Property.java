/*
 * Replacement for DBFlow's Property (see config/FlowManager): a column of a model's table, as the
 * model's _Table class names it.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> {
    private final String name;

    public Property(Class<?> table, String name) {
        this.name = name;
    }

    /** column = value */
    public Operator is(T value) {
        return new Operator(name, value);
    }
}
