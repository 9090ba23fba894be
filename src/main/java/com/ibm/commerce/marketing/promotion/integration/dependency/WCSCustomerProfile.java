/*
 * Mutable holder that fulfils the engine's customer profile interface with nothing but a key,
 * which starts null and is set after construction.
 */
package com.ibm.commerce.marketing.promotion.integration.dependency;

import com.ibm.commerce.marketing.promotion.dependency.CustomerProfile;
import com.ibm.commerce.marketing.promotion.dependency.CustomerProfileKey;

/**
 * A customer profile of the commerce server: a member group, known by its key.
 */
public class WCSCustomerProfile implements CustomerProfile {

    /** The key of the member group. */
    private CustomerProfileKey key;

    public WCSCustomerProfile() {
    }

    /**
     * Returns whatever setKey last stored, or null if it was never called.
     */
    public CustomerProfileKey getKey() {
        return key;
    }

    /**
     * @param key the key of the member group
     */
    public void setKey(CustomerProfileKey key) {
        this.key = key;
    }

    public String toString() {
        return "WCSCustomerProfile[key=" + key + "]";
    }
}
