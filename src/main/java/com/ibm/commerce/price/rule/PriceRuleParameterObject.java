/*
 * Carries one catalog entry's pricing input into a price rule run: the entry ID, quantity, unit of
 * measure, currency and a custom data map, plus an optional earlier rule output. Getters and
 * setters hold the values, and the pricing command fills in a missing quantity, unit and currency
 * before reading every field to build the rule input.
 */
package com.ibm.commerce.price.rule;

import com.ibm.commerce.price.rule.runtime.objects.PriceRuleOutputObject;

import java.util.Map;

public class PriceRuleParameterObject {

    /**
	 * Copyright String
	 */
	public static final String COPYRIGHT = "(c) Copyright Example " +
                             "Vendor 1996,2008";
    
    private String  catalogEntryID              = null;
    private Double  quantity                    = null;
    private String  uom                         = null;
    private String  currency                    = null;
    private Map     customData                  = null;
    private PriceRuleOutputObject prOutputObject= null;
    
    public PriceRuleParameterObject() {
        
    }
    
    /**
     * This constructor leaves the output object null; set it with setPrOutputObject when an
     * earlier price should reach the rule as its input price. The custom data map is stored by
     * reference, so later changes made by the caller show through.
     */
    public PriceRuleParameterObject(String newCatalogEntryID,
                                    Double newQuantity,
                                    String newUom,
                                    String newCurrency,
                                    Map    newCustomData) {
        
    		catalogEntryID = newCatalogEntryID;
            quantity       = newQuantity;
            uom            = newUom;
            currency       = newCurrency;
            customData     = newCustomData;
        
    }
    
    public String getCatalogEntryID() {
        return catalogEntryID;
    }
    
    public void setCatalogEntryID(String newCatalogEntryID) {
        catalogEntryID = newCatalogEntryID;
    }
    
    public Double getQuantity() {
        return quantity;
    }
    
    public void setQuantity(Double newQuantity) {
        quantity = newQuantity;
    }
    
    public String getUOM() {
        return uom;
    }
    
    public void setUOM(String newUom) {
        uom = newUom;
    }
    
    public String getCurrency() {
        return currency;
		
    }
    
    public void setCurrency(String newCurrency) {
        currency = newCurrency;
    }
    
    public Map getCustomData() {
        return customData;
    }
    
    public void setCustomData(Map newCustomData) {
        customData = newCustomData;
    }
    
	/**
	 * When this object and its offer price are present, the command passes that price's value to
	 * the rule as inputPrice; otherwise inputPrice is null.
	 */
	public PriceRuleOutputObject getPrOutputObject() {
		return prOutputObject;
	}
	public void setPrOutputObject(PriceRuleOutputObject prOutputObject) {
		this.prOutputObject = prOutputObject;
	}
}
