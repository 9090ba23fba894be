package com.ibm.commerce.price.rule.runtime.util;

import java.io.Serializable;

/**
 * The cache key for the offers of the given catalog entry in the given price list.
 * 
 */

public class OffersForCatentryPriceListCacheKey implements Serializable {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
    
    private Long catentryId = null;
    
    private Long priceListId = null;
    

    /**
     * Constructor of OffersForCatentryPriceListCacheKey.
     *
     * @param catentryId catalog entry id
     * @param priceListId price list id
     */
    public OffersForCatentryPriceListCacheKey(Long catentryId, Long priceListId){
        this.catentryId = catentryId;
        this.priceListId = priceListId;
    }
    
    
    /**
     * Constructor of OffersForCatentryPriceListCacheKey.
     *
     * @param catentryId catalog entry id
     * @param priceListId price list id
     */
    public OffersForCatentryPriceListCacheKey(String catentryId, String priceListId){
        // Each string must be a decimal long; null or non-numeric input throws
        // NumberFormatException, so keys built from strings never hold null ids.
        this.catentryId = Long.parseLong(catentryId);
        this.priceListId = Long.parseLong(priceListId);
    }

    
    /**
     * customized hashCode() method.
     *
     * @return customized hash code.
     */
    public int hashCode(){
        // Both ids must be non-null or this throws NullPointerException. For example, catentryId
        // 10 and priceListId 3 give 37*10+3 = 373.
        return 37*catentryId.hashCode() + priceListId.hashCode();
    }

    
    /**
     * customized equals() method.
     *
     * @param o another OffersForCatentryPriceListCacheKey object.
     * @return true if the two keys are the same, false otherwise.
     */
    public boolean equals(Object o){
        // Equality compares both ids by value, matching hashCode; a key with a null id throws here
        // as well.
        if(o instanceof OffersForCatentryPriceListCacheKey){
            OffersForCatentryPriceListCacheKey anotherKey = (OffersForCatentryPriceListCacheKey)o;
            if(this.catentryId.equals(anotherKey.catentryId)
                 && this.priceListId.equals(anotherKey.priceListId)){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

}
