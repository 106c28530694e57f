/*
 * Replacement for DBFlow's Operator (see config/FlowManager): one "column = value" condition.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

public class Operator {
    final String column;
    final String value;

    public Operator(String column, Object value) {
        this.column = column;
        Object sql = FlowManager.toSql(value);
        this.value = sql == null ? null : sql.toString();
    }
}
