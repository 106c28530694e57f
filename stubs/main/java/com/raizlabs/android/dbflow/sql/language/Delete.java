/*
 * Replacement for DBFlow's Delete (see config/FlowManager): Delete.table(Model.class) empties the table.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

public class Delete {

    public static void table(Class<?> table) {
        FlowManager.getDatabase().delete(FlowManager.getTableName(table), null, null);
    }
}
