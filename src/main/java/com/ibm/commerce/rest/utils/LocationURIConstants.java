/*
 * Defines shared string constants for point-of-interest and client-location paths, each as a base
 * path, a slash-terminated form and a key.
 */
package com.ibm.commerce.rest.utils;

/**
 * This interface stores the location URIs and keys.
 */

public interface LocationURIConstants {
    static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    static String POINTOFINTEREST = "/pointOfInterest";
    /**
     * Base path with a slash appended, giving "/pointOfInterest/"; the same pattern builds
     * CLIENTLOCATION_.
     */
    static String POINTOFINTERST_ = POINTOFINTEREST + "/";
    static String POINTOFINTEREST_KEY = "PointOfInterest";
    static String CLIENTLOCATION = "/clientLocation";
    static String CLIENTLOCATION_ = CLIENTLOCATION + "/";
    static String CLIENTLOCATION_KEY = "ClientLocation";
    
}
