package com.ibm.commerce.infrastructure.facade.server.mediator;

import com.ibm.commerce.context.content.locking.ChangeControlBusinessObjectMediatorImpl;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.infrastructure.facade.server.commands.StorePageAssociationHelperCmd;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.logging.Logger;

/**
 * ChangeControlStorePageMediatorImpl extends ChangeControlBusinessObjectMediatorImpl 
 * and allows to return the proper entitlement object given the store page object
 * 
 *
 */
public class ChangeControlStorePageMediatorImpl extends ChangeControlBusinessObjectMediatorImpl {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeControlStorePageMediatorImpl.class);

    private static final String CLASSNAME = ChangeControlStorePageMediatorImpl.class.getName();

    /**
     * Cached on the first lookup and never reset, so this instance keeps returning the first spot
     * found, even for a later, different store page.
     */
    private MarketingSpotType marketingSpot = null ;
    
    /**
     * Private function to express the layout association for store back as E marketing spots.
     * @param storePage the store page to represent
     * @return MarketingSpotType the marketing spot for the first layout association of the store page
     */
    private MarketingSpotType getEMSpotForStorePage(StorePageType storePage) {
        final String METHODNAME = "getEMSpotForStorePage()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // A null result is not cached, so a page with no layout association or a failed lookup is
        // retried on the next call.
        if ( marketingSpot == null ) {
        	
            String pageType = storePage.getPageType();
            String uniqueID = storePage.getObjectIdentifier();
            List lLayoutAssociations = storePage.getLayoutAssociation();
            if (!lLayoutAssociations.isEmpty()) {
            	// Only the first layout association is used; any others are ignored.
            	StorePageLayoutAssociationType storePageLayoutAssociation = (StorePageLayoutAssociationType) lLayoutAssociations.get(0);
	            String applyToSubPage = storePageLayoutAssociation.getApplyToSubPage();
	
	    	    //Call the StorePageAssociationHelperCmd.constructLayoutEMSpotName() method to get layoutESpotName.
	    	    StorePageAssociationHelperCmd storePageLayoutHelper = InfrastructureComponentHelper.getStorePageAssociationHelperCmd();
	    	    String layoutESpotName = storePageLayoutHelper.constructLayoutEMSpotName(pageType, uniqueID, applyToSubPage, storePage, storePageLayoutAssociation);
	
	    	    //Call the StorePageAssociationHelperCmd.getEMarketingSpotsByLayoutESpotName() method to get an EMarketingSpot.
	            try {
	            
	                // The store identifier must be a decimal string; a parse failure is caught
	                // below and leaves the spot null.
	                marketingSpot = storePageLayoutHelper.getEMarketingSpotsByLayoutESpotName(layoutESpotName, Integer.parseInt(storePage.getStoreIdentifier()
	                    .getUniqueID()), null);
	            }
	            catch (Exception exc) {
	            	// Failures are only printed, so the caller gets null and falls back to the
	            	// page's own unique id.
	            	exc.printStackTrace();
	    	    }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, marketingSpot);
        }
        return marketingSpot;
    }

    /**
     * createKey function that overwrites the ID on the store page with the expressed ID
     * of a EMarketing spot.
     * @param noun 
     * @param nounIdentifier 
     * @return ManagedResourceKey the created managed resource key
     */
    protected ManagedResourceKey[] createKey(Object noun, Object nounIdentifier) {
        final String METHODNAME = "createKey(Object,Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] params = new Object[] { noun, nounIdentifier };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        StorePageType storePage = (StorePageType) noun;
        MarketingSpotType storePageEMSpot = getEMSpotForStorePage(storePage);
        ManagedResourceKey[] keys = null;

        // Store original unique id
        String originalUniqueId = ((DataObject) noun).getString(iUniqueIDPropertyBOKEY1);        
        try {

        	// The id is swapped only when the marketing spot and its identifier and unique id are
        	// all present; otherwise the key uses the page's own id.
        	if (storePageEMSpot != null && 
        			storePageEMSpot.getMarketingSpotIdentifier() != null &&
        			storePageEMSpot.getMarketingSpotIdentifier().getUniqueID() != null) {
                                
                // set unique id with emarketing spot id so entitlement can resolve to the correct object
                ((DataObject) noun).setString(iUniqueIDPropertyBOKEY1, storePageEMSpot.getMarketingSpotIdentifier().getUniqueID());
        	} 
            // The base class reads the unique id property while this substitution is in place, so
            // the key resolves to the marketing spot.
            keys = super.createKey(noun, nounIdentifier);
        }
        finally {
            ((DataObject) noun).setString(iUniqueIDPropertyBOKEY1, originalUniqueId);
        }

        return keys;
    }
}
