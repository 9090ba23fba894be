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
 * 
 * Implementation of a mediator used for a change control persistent entity.
 *
 */
public class ChangeControlStorePageMediatorImpl extends
        ChangeControlBusinessObjectMediatorImpl {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The java logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeControlStorePageMediatorImpl.class);
    
    /**
     * The class name.
     */
    private static final String CLASSNAME=ChangeControlStorePageMediatorImpl.class.getName();
    
    /**
     * Instance variable containing the associated marketing spot.
     */
    private MarketingSpotType marketingSpot = null;
    
    
    /**
     * Default constructor.
     */
    public ChangeControlStorePageMediatorImpl() {
    	super();
    }
    
    /**
     * Gets the eSpot for a store page.
     * @param storePage The store page type.
     * @return the MarketingSpotType object.
     */
    private MarketingSpotType getEMSpotForStorePage(StorePageType storePage) {
    	final String METHODNAME="getEMSpotForStorePage()";
        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (isEntryExitTraceEnabled) { LOGGER.entering(CLASSNAME,METHODNAME); }
        // The eSpot is looked up once per mediator instance and cached, so later calls with a
        // different store page still return the first result. A lookup that found nothing or
        // failed leaves the field null and is retried next call.
        if (marketingSpot == null) {
            String pageType = storePage.getPageType();
            String pageID = storePage.getObjectIdentifier();
            
            List associations = storePage.getLayoutAssociation();
            // Only the first layout association is used to build the eSpot name; with no
            // associations the result stays null.
            if (!associations.isEmpty()) {
                StorePageLayoutAssociationType ass = (StorePageLayoutAssociationType) associations.get(0);
            
                String subPageName = ass.getApplyToSubPage();
                StorePageAssociationHelperCmd cmd = InfrastructureComponentHelper.getStorePageAssociationHelperCmd();
                String eSpotCompatibleName = cmd.constructLayoutEMSpotName(pageType, pageID, subPageName, storePage, ass);

                // A store unique ID that is not an integer makes parseInt throw, which is caught
                // here, so the method returns null instead of failing.
                try {
                    marketingSpot = cmd.getEMarketingSpotsByLayoutESpotName(eSpotCompatibleName,
                    		Integer.parseInt(storePage.getStoreIdentifier().getUniqueID()), null);
                } catch (Exception e) {
                	e.printStackTrace();
                }
            }
        }
        if (isEntryExitTraceEnabled) { LOGGER.exiting(CLASSNAME,METHODNAME,marketingSpot); }
        return marketingSpot;
    }

    /**
     * Create a ManagedResourceKey from a noun and a nounPart.
     * 
     * @param noun
     *            The root object, a StorePageType.
     * @param nounPart
     *            The business object part noun.
     * @return ManagedResourceKey[] The unique immutable identifiers required
     *         for resource change management.
     */
    @Override
    protected ManagedResourceKey[] createKey(Object noun,Object nounPart) {
        final String METHODNAME = "createKey(Object,Object)";
        
        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        
        if (isEntryExitTraceEnabled) { Object[] params = { noun, nounPart }; LOGGER.entering(CLASSNAME,METHODNAME, params); }        
            
        StorePageType storePage = (StorePageType) noun;                

        // The eSpot must be resolved before the key property is overwritten below, since the
        // lookup reads the store page.
        MarketingSpotType storePageESpot = getEMSpotForStorePage(storePage);
        
        ManagedResourceKey[] keys = null;
                        
        // Keep the IdentifierUniqueIDProperty that parent-childKey will require
        String originalUniqueIDPropertyBOKEY1 = ((DataObject)noun).getString(iUniqueIDPropertyBOKEY1);
        // The finally block restores the original value even when key creation throws, so callers
        // never see the noun carrying the eSpot ID.
        try{
	        // The key property is replaced only when the eSpot and its unique ID are all present;
	        // otherwise the superclass builds keys from the page's own value.
	        if(null != storePageESpot
	        		&& null != storePageESpot.getMarketingSpotIdentifier()
	        		&& null != storePageESpot.getMarketingSpotIdentifier().getUniqueID()){
	            // set the IdentifierUniqueIDProperty to marketingSpot uniqueID
	        	((DataObject)noun).setString(iUniqueIDPropertyBOKEY1,storePageESpot.getMarketingSpotIdentifier().getUniqueID());	            
	        }
	        // Get the keys with a marketingSpot uniqueID
	        keys = super.createKey(noun, nounPart);
        }finally{
            // restore the IdentifierUniqueIDProperty after create the ChildKeys
        	((DataObject)noun).setString(iUniqueIDPropertyBOKEY1,originalUniqueIDPropertyBOKEY1);
        }
                
        // Null only if the superclass returns null; an exception propagates after the property is
        // restored.
        return keys;
        
    }
}
