/*
 * Holds one permission name string as a compile-time constant for code in this package.
 */
package com.kochava.base;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.galrolin.heliumproject.permission.C2D_MESSAGE";
    }
}
