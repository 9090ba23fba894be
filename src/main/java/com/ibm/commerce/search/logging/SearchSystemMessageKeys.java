/*
 * Lists system-level message keys as constants; the two class keys reuse field names from
 * SearchApplicationMessageKeys with different codes, and _ERR_GENERIC is static but not final.
 */
package com.ibm.commerce.search.logging;

/**
 * Messages keys that are defined at the system level
 *
 */
public class SearchSystemMessageKeys {

    public static final String       COPYRIGHT                      = "(c) Copyright Sample Vendor Ltd. 1996,2016";

    //General Errors
    public static final String       FAILED_TO_MAKE_REMOTE_CALL     = "CWXFM0012E";
    public static final String       FAILED_TO_INSTANTIATE_CLASS    = "CWXFR0013E";
    public static final String       FAILED_TO_LOAD_CLASS           = "CWXFR0012E";
    public static String            _ERR_GENERIC                   = "_ERR_GENERIC";
}
