/*
 * Holds the app's custom permission name for cloud-to-device messages as a constant.
 */
package com.galrolin.heliumproject;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.galrolin.heliumproject.permission.C2D_MESSAGE";
    }
}
