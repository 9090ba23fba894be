package com.ibm.commerce.price.rule.runtime.util;

import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ruleengine.external.jrules.xom.XOMHelper;

import java.math.BigDecimal;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  This class extends XOMHelper and provides price functions for ILOG/JRules rules:
 *  price lookup of a catalog entry by price list, price rounding and catalog filter membership checks.
 * 
 */

public class ILogJRulesPriceXOMHelper extends XOMHelper {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
    
    private static final String CLASSNAME = "com.ibm.commerce.price.rule.runtime.util.ILogJRulesPriceXOMHelper";
    private static final Logger LOGGER = LoggingHelper.getLogger(ILogJRulesPriceXOMHelper.class);
    
    public static final String DYNAMICKIT_BEAN_TYPE = "DynamicKitBean";
    
    public ILogJRulesPriceXOMHelper() {
        super();
    }

    
    /**
     * return the BigDecimal offer price for the catalog entry, with specified price list and other parameters.
     *
     * @param aCatalogEntry catalog entry entities.
     * @param priceListID price list id.
     * @param quantity current quantity value.
     * @param unitOfMeasurement current unit of measure.
     * @param currency current currency.
     * @param storeID store information about the target store.
     * @param customData custom data map, not used.
     * @return the BigDecimal best offer price for the catalog entry. Returns null if the price list id or the catalog entry id is null,
     *         or if the catalog entry is a dynamic kit.
     * @throws Exception if exception happens during processing.
     */
    public BigDecimal getPriceForCatalogEntryByPriceList(CatalogEntryType aCatalogEntry, String priceListID, Double quantity, 
                                                         String unitOfMeasurement, String currency, String storeID, 
                                                         Map customData) throws Exception {
        
        final String METHOD_NAME = "getPriceForCatalogEntryByPriceList()";
        final String listenerClass = CLASSNAME;
        
        LOGGER.entering(CLASSNAME, METHOD_NAME);
        LOGGER.logp(Level.FINE, listenerClass, METHOD_NAME, 
                    "priceListID: " + priceListID + ", catalogEntry: " + aCatalogEntry + ", quantity: " 
                        + quantity + ", unitOfMeasurement: " + unitOfMeasurement + ", currency: " 
                        + currency + ", storeID: " + storeID);
        
        // The catalog entry and its identifier are dereferenced before any null check, so a null
        // entry or a null identifier throws here instead of returning null.
        String catalogEntryID = aCatalogEntry.getCatalogEntryIdentifier().getUniqueID();  
        
        
        // Either missing id yields null rather than a price, and in that case the exit trace is
        // never logged.
        if (priceListID == null || catalogEntryID == null) { 
           
            LOGGER.logp(Level.FINE, listenerClass, METHOD_NAME, "null value when get Pricet for CatalogEntry By PriceList");
            
            return null;
            
        }else{
            
            
            // Dynamic kits get no price list lookup and return null; the check comes after the id
            // check, so a kit with a missing id also returns null.
            if(DYNAMICKIT_BEAN_TYPE.equals(aCatalogEntry.getCatalogEntryTypeCode())){
            	return null;
            }
            // get the best offer price for the catalog entry under the price list.
            BigDecimal offerPrice = null;

            // A null quantity, unit or currency is passed through unchanged; how it is handled is
            // left to PriceRuleHelper.
            offerPrice = PriceRuleHelper.getInstance().getOfferPriceWithSpecifiedCurrency( priceListID, catalogEntryID, 
                                                                                                        storeID, currency, 
                                                                                                        unitOfMeasurement, 
                                                                                                        quantity );
        
            LOGGER.logp( Level.FINEST, listenerClass, METHOD_NAME, "best offer Price is " + offerPrice );
           LOGGER.exiting(CLASSNAME, METHOD_NAME);
             
            return offerPrice;
        }
    }
    

    /**
     * rounding the BigDecimal input price with specific rounding pattern and currency applied.
     * 
     * @param inputPrice the BigDecimal input price that needs to do rounding.
     * @param roundingPatterns the rounding patterns string.
     * @param definingCurrencies the rounding defining currencies string.
     * @param currency the currency specified for the input price.
     * @return the post rounded price in BigDecimal format.
     */
    public BigDecimal roundingPrice(BigDecimal inputPrice, String roundingPatterns, 
                                    String definingCurrencies, String currency) {

        final String METHODNAME = "roundingPrice()";
        final String listenerClass = CLASSNAME;
        
        LOGGER.entering(CLASSNAME, METHODNAME);
        LOGGER.logp(Level.FINE, listenerClass, METHODNAME, 
                    "inputPrice: " + inputPrice + ", roundingPatterns: " + roundingPatterns + 
                    ", definingCurrencies: " + definingCurrencies + ", currency: " + currency);
                
        // Any missing argument returns the input price unchanged, which may itself be null.
        if (inputPrice == null || roundingPatterns == null || definingCurrencies == null || currency == null) { 
            
            LOGGER.logp(Level.FINE, listenerClass, METHODNAME, "null value when rounding price");
            
            return inputPrice;
            
        }
        
        BigDecimal outputPrice = inputPrice;
        
        // The map's key tells whether rounding produced a result: only an entry under TRUE
        // replaces the input price, so a map holding only FALSE, or an empty map, leaves the price
        // unrounded.
        Map<Boolean, BigDecimal> outputPriceResult = PriceRuleHelper.getInstance().applyRounding( roundingPatterns, 
                                                                                                   definingCurrencies, 
                                                                                                   inputPrice, 
                                                                                                   currency );
                
        if( outputPriceResult.containsKey( Boolean.TRUE ) ) {
            
            outputPrice = outputPriceResult.get( Boolean.TRUE );
     
        }
        

        LOGGER.logp(Level.FINE, listenerClass, METHODNAME, "rounded price: " + outputPrice);
        LOGGER.exiting(CLASSNAME, METHODNAME);
        
        return outputPrice;
        
    }
    
    
    /**
     * return true if the specified catalog entry is belong to the catalog filter, false otherwise.
     * 
     * @param catalogEntryId catalog entry id.
     * @param catalogFilterId catalog filter id.
     * @return true if the specified catalog entry is belong to the catalog filter, false otherwise.
     * @throws Exception if exception happens during processing.
     */
    public boolean isCatentryInCatalogFilter(String catalogEntryId, String catalogFilterId) throws Exception {
        
        final String METHODNAME = "isCatentryInCatalogFilter()";
        final String listenerClass = CLASSNAME;
        
        LOGGER.entering(CLASSNAME, METHODNAME);
     
        // A missing id counts as not in the filter rather than as an error.
        if(catalogEntryId == null || catalogFilterId == null){
            
            LOGGER.logp(Level.FINE, listenerClass, METHODNAME, "null value when check belong to CatalogFilter");
            
            return false;
            
        }else{
            LOGGER.logp(Level.FINE, listenerClass, METHODNAME, "catalogEntryId: " + catalogEntryId + ", catalogFilterId: " + catalogFilterId);
            
            boolean flag = false;
            
            // The helper takes the filter id first and the entry id second, the reverse of this
            // method's parameter order.
            flag = PriceRuleHelper.getInstance().isCatentryInCatalogFilter(catalogFilterId, catalogEntryId);

            LOGGER.logp(Level.FINE, listenerClass, METHODNAME, "isCatentryInCatalogFilter: "+flag);
            LOGGER.exiting(CLASSNAME, METHODNAME);
            
            return flag;
        }
    }
}
