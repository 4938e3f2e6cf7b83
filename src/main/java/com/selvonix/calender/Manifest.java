/*
 * Declares one permission name as a string constant, grouped under a nested permission class.
 */
package com.selvonix.calender;

public  final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.selvonix.calender.permission.C2D_MESSAGE";
    }
}
