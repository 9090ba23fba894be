/*
 * Puts a cache in front of the inherited getDBType lookup, so repeated calls for the same
 * component ID reuse the first answer. The cache is a static TransactionCachedMap keyed by
 * component ID, shared by every instance and holding at most 100 entries.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.config;

import com.ibm.commerce.datatype.TransactionCachedMap;

public class J2EEDataServiceConfigHelper extends DataServiceConfigHelper {

    public static final String COPYRIGHT = "(c) Copyright International Business "
            + "Machines Corporation 1996,2008";

    /**
     * Transaction cache name space.
     */
    private final static String TRANSACTION_CACHE_NAME_SPACE = J2EEDataServiceConfigHelper.class
            .getName();

    /**
     * Transaction cache name.
     */
    private final static String TRANSACTION_CACHE_NAME = "1";

    /**
     * Default transaction cache maximum size.
     */
    private final static int TRANSACTION_CACHE_DEFAULT_MAX_SIZE = 100;

    /**
     * Keys are Data Serives IDs, values are corresponding Source DB Types.
     */
    private final static TransactionCachedMap TRANSACTION_CACHE = new TransactionCachedMap(
            TRANSACTION_CACHE_NAME_SPACE, TRANSACTION_CACHE_NAME, true,
            TRANSACTION_CACHE_DEFAULT_MAX_SIZE);

    /**
     * Protected, so only subclasses or classes in this package can create instances.
     */
    protected J2EEDataServiceConfigHelper() {
    }

    public String getDBType(String astrComponentId) {
        String strResult = (String) TRANSACTION_CACHE.get(astrComponentId);
        // A null from the cache is treated as a miss, so a superclass result of null is stored but
        // looked up again on every call.
        if (strResult == null) {
            strResult = super.getDBType(astrComponentId);
            TRANSACTION_CACHE.put(astrComponentId, strResult);
        }
        return strResult;
    }

}
