/*
 * Replacement for DBFlow's query builder (see config/FlowManager):
 * SQLite.select().from(Model.class)[.where(a).and(b)].queryList() / querySingle().
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds one SELECT that joins every added condition with AND and matches a null value with IS
 * NULL, then makes each row into a new instance through reflection and the no-argument
 * constructor. DBFlow reads rows through adapters it generates instead. Here a field whose type is
 * not String, boolean, int, long, double or float keeps its default value.
 */
public class SQLite {

    public static Select select() {
        return new Select();
    }

    public static class Select {
        public <T> Where<T> from(Class<T> table) {
            return new Where<>(table);
        }
    }

    public static class Where<T> {
        private final Class<T> table;
        private final List<Operator> conditions = new ArrayList<>();

        Where(Class<T> table) {
            this.table = table;
        }

        public Where<T> where(Operator condition) {
            conditions.add(condition);
            return this;
        }

        public Where<T> and(Operator condition) {
            return where(condition);
        }

        public T querySingle() {
            List<T> list = query(" LIMIT 1");
            return list.isEmpty() ? null : list.get(0);
        }

        public List<T> queryList() {
            return query("");
        }

        private List<T> query(String limit) {
            StringBuilder sql = new StringBuilder("SELECT * FROM " + FlowManager.getTableName(table));
            List<String> args = new ArrayList<>();
            for (int i = 0; i < conditions.size(); i++) {
                Operator op = conditions.get(i);
                sql.append(i == 0 ? " WHERE " : " AND ").append(op.column);
                if (op.value == null) {
                    sql.append(" IS NULL");
                } else {
                    sql.append(" = ?");
                    args.add(op.value);
                }
            }
            List<T> result = new ArrayList<>();
            try (Cursor cursor = FlowManager.getDatabase().rawQuery(sql + limit, args.toArray(new String[0]))) {
                while (cursor.moveToNext()) {
                    result.add(read(cursor));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return result;
        }

        private T read(Cursor cursor) throws ReflectiveOperationException {
            T item = table.getDeclaredConstructor().newInstance();
            for (Field field : FlowManager.getColumns(table)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(item, cursor.getString(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(item, cursor.getInt(index) != 0);
                } else if (type == int.class || type == Integer.class) {
                    field.set(item, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(item, cursor.getLong(index));
                } else if (type == double.class || type == Double.class) {
                    field.set(item, cursor.getDouble(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(item, cursor.getFloat(index));
                }
            }
            return item;
        }
    }
}
