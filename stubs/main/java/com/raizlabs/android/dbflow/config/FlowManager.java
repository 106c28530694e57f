/*
 * Replacement for DBFlow (com.raizlabs.android.dbflow), which no registry serves: the part of it that
 * this app calls, on Android's own SQLite. A model is a BaseModel subclass; its table is named after the
 * class and its columns are the class's own fields (a field "id" is the auto-increment key).
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlowManager {
    public static final String DATABASE_NAME = "AppDatabase.db";
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> created = new HashSet<>();

    public static synchronized void init(Context context) {
        created.clear();
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("FlowManager.init(context) was not called");
        }
        return helper.getWritableDatabase();
    }

    /** The model's table name; the table is created on first use. */
    public static synchronized String getTableName(Class<?> table) {
        if (created.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table.getSimpleName() + " (");
            String sep = "";
            for (Field field : getColumns(table)) {
                sql.append(sep).append(field.getName()).append(' ').append(sqlType(field.getType()));
                if (field.getName().equals("id")) {
                    sql.append(" PRIMARY KEY AUTOINCREMENT");
                }
                sep = ", ";
            }
            getDatabase().execSQL(sql.append(')').toString());
        }
        return table.getSimpleName();
    }

    public static List<Field> getColumns(Class<?> table) {
        List<Field> columns = new ArrayList<>();
        for (Field field : table.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
        return columns;
    }

    private static String sqlType(Class<?> type) {
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        if (type == String.class) {
            return "TEXT";
        }
        return "INTEGER";
    }

    /** A Java value as SQLite stores it: booleans as 1/0. */
    public static Object toSql(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return value;
    }
}
