/*
 * Store factory held by ExternalEntityFactoryRegistry that maps a StoreKey to its store id through
 * EproUtil, and back. lookup returns a number already cached in the key, or else finds the id and
 * caches it in the key. reverseLookup builds a new key from the store entity's owner DN and
 * identifier. Both methods catch any exception, trace it at FINEST and return null.
 */
package com.ibm.commerce.marketing.promotion.integration.dependency;

import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.promotion.dependency.Key;
import com.ibm.commerce.marketing.promotion.dependency.StoreFactory;
import com.ibm.commerce.marketing.promotion.dependency.StoreKey;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Maps store keys to the stores (STOREENT) of the commerce database and back.
 */
public class WCSStoreFactory implements StoreFactory {

    private static final String CLASSNAME = WCSStoreFactory.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(WCSStoreFactory.class);

    public WCSStoreFactory() {
    }

    /**
     * Finds the store id of a store key, and keeps it in the key.
     *
     * @param key a StoreKey
     * @return the store id, or null when the store is not found
     */
    public Number lookup(Key key) {
        final String METHODNAME = "lookup";
        // The cast throws ClassCastException for any other Key subclass; it sits outside the try,
        // so that exception reaches the caller.
        StoreKey storeKey = (StoreKey) key;
        if (storeKey.isNumericKeySet()) {
            return storeKey.getNumericKey();
        }
        Integer storeId = null;
        try {
            storeId = EproUtil.getStoreId(storeKey.getIdentifier(), storeKey.getDN());
            // Only a found id is cached, so a missing store is searched for again on every call.
            if (storeId != null) {
                storeKey.setNumericKey(storeId);
            }
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, e.toString());
            }
        }
        return storeId;
    }

    /**
     * Gives the key of a store.
     *
     * @param numericKeyValue the store id
     * @return the key, or null when there is no such store
     */
    public Key reverseLookup(Number numericKeyValue) {
        final String METHODNAME = "reverseLookup";
        StoreKey key = null;
        try {
            StoreEntityAccessBean store = new StoreEntityAccessBean();
            store.setInitKey_storeEntityId(numericKeyValue.toString());
            store.refreshCopyHelper();
            // The store's owner member id is passed to EproUtil.getOwnerDN; if any step in the try
            // throws, key stays null and null is returned.
            key = new StoreKey(EproUtil.getOwnerDN(store.getMemberIdInEntityType()), store.getIdentifier());
            // The new key carries its number as an Integer, so a later lookup on this key returns
            // it without searching.
            key.setNumericKey(Integer.valueOf(numericKeyValue.intValue()));
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, e.toString());
            }
        }
        return key;
    }
}
