package com.ibm.commerce.search.crawler;

/**
 * Constants for the Crawler
 *
 */
public class CrawlerConstants {
    /**
     * The exit codes below are the values logExitCode in MasterDroid maps to localized messages;
     * any other code logs an empty message.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /** Line separator system property from the system */
    static public final String LINE_SEPARATOR = System.getProperty("line.separator");

    // Return codes
    /** Successful crawler run (0) */
    static public final int EXIT_SUCCESS = 0;

    /** Crawler run failed with an error (1) */
    static public final int EXIT_FAILURE_WITH_ERROR = 1;

    /** Crawler run failed. It may be due to incorrect input parameters (2) */
    static public final int EXIT_FAILURE_WRONG_INPUT = 2;

}
