/*
 * Holds one permission name constant, nested like Android's manifest class.
 */
package com.galdano.water;

/**
 * 新建自定义权限
 *
 */
public final class Manifest {
    public static final class permission {
        public static final String water = "com.galdano.water";
    }

}
