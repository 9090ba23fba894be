package com.ibm.commerce.migration.wcim;

/**
 * Constants of the instance migration tool (WCIM).
 */
public interface WCIMConstants {

    /** The environment (and its properties file) of the tool's settings. */
    public static final String WCIM_ENVIRONMENT = "wcim";
}
