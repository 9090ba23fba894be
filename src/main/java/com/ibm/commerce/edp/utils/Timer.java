package com.ibm.commerce.edp.utils;

/**
 * Utility class for obtaining the current time.
 */
public class Timer {

    /**
     * Private, so it is not part of the public surface of this class.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Software Co. 1996,2008";

    /**
     * Returns the current time in milliseconds. 
     */
    public static long getTime() {
        // Wall-clock time in milliseconds since the epoch. A difference between two calls equals
        // elapsed time only while the system clock is not adjusted between them.
        return (System.currentTimeMillis());
    }
}
