/*
 * Replacement for DBFlow's BaseModel (see config/FlowManager): save() inserts the row, or replaces the
 * row with the same id.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;

public class BaseModel {

    public boolean save() {
        String table = FlowManager.getTableName(getClass());
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : FlowManager.getColumns(getClass())) {
                Object value = FlowManager.toSql(field.get(this));
                if (field.getName().equals("id")) {
                    idField = field;
                    if (value == null || ((Number) value).longValue() == 0) {
                        continue;
                    }
                }
                // The column type's affinity turns the text back into a number where it is one.
                values.put(field.getName(), value == null ? null : value.toString());
            }
            long row = FlowManager.getDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (row == -1) {
                return false;
            }
            if (idField != null) {
                idField.set(this, idField.getType() == int.class || idField.getType() == Integer.class ? (Object) (int) row : (Object) row);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
