/*
 * Joins list items by their string form, with the separator only between items. A null list gives
 * "", and a null item is written as "null".
 */
package com.galdano.water.util;

import java.util.List;

/**
 * 字符串工具: joins list items with a separator, e.g. [1, 3, 5] and ',' give "1,3,5".
 */
public class StringUtil {

    public static String listToString(List<?> list, char separator) {
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
