package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.server.debug.EJBKeyHelper;

/**
 * Serializable key that holds one store ID. Equality and hash code depend only on storeId.
 */
public class StoreMerchantKey implements java.io.Serializable {
    
    /**
     * This is a compile time constant for serialization information.
     */
    final static long serialVersionUID = 3206093459760846163L;
    
    public Integer storeId;
    
    /**
     * Construct a <code>StoreMerchantKey</code>.
     */
    public StoreMerchantKey() {
        super();
    }

    /**
     * Construct a <code>StoreMerchantKey</code>.
     * @param storeId the store ID.
     */
    public StoreMerchantKey(Integer storeId) {    
        super();    
        this.storeId = storeId;    
    }

    /**
     * Compare the two <code>StoreMerchantKey</code> objects.  These objects are
     * equal if they are two <code>StoreMerchantKey</code> objects with identical key field contents.
     * @param otherKey key to compare.
     * @return whether otherKey's field values equal this objects field values.
     */
    public boolean equals(Object otherKey) {
        if(otherKey instanceof StoreMerchantKey) {
            StoreMerchantKey o = (StoreMerchantKey)otherKey;

            // storeId must be non-null here, or this throws NullPointerException. A null otherKey
            // fails instanceof and returns false.
            return storeId.equals(o.storeId);                    
        }
        else {
            return false;
        }
    }    

    public int hashCode() {
        // Consistent with equals: keys with equal storeId give equal hash codes, so they can be
        // used as map keys.
        return (storeId.hashCode());
    }

    /**
     * Return a string with all the field values contained in this object.
     * @return a string containing details of this object.
     */
    public String toString()
    {
        return EJBKeyHelper.getString(this);
    }

}
