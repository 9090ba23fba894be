/*
 * Builds the names of indexed request parameters, as a holder of static helpers that is never
 * instantiated.
 */
package com.ibm.commerce.giftregistry.util;

/**
 * Helpers of the gift registry's requests.
 */
public class GiftRegistryUtils {

    public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

    private GiftRegistryUtils() {
    }

    /**
     * The name of the indexed request parameter: the name, "_" and the index, as in
     * "recipientList_0".
     * @param name the parameter name
     * @param index the index
     * @return the indexed name
     */
    public static String makeParameterName(String name, Integer index) {
        // For "email" and 2 this gives "email_2"; a null index gives "email_null".
        return name + "_" + index;
    }
}
