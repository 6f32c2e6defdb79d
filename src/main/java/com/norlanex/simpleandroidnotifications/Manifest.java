/*
 * Declares the same permission name string as the other package's class, so code here can
 * reference it locally.
 */
package com.norlanex.simpleandroidnotifications;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.galrolin.heliumproject.permission.C2D_MESSAGE";
    }
}
