package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmeletemplate;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This mediator class has the functionality to convert a CampaignElementTemplate
 * persistence object into a CampaignElementTemplateType
 *
 */
public class ReadCampaignElementTemplateMediator extends AbstractReadBusinessObjectMediatorImpl {
    
    private static final String CLASSNAME = ReadCampaignElementTemplateMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ReadCampaignElementTemplateMediator.class);
    
    /**
     * Populates the mediator's noun with data from the physical entity, including the user data
     * built from the name value pairs of the physical entity.
     * @param aLogicalEntityType - business object to be populated
     * @param aPhysicalEntityType - physical for fetching data from
     * @throws AbstractApplicationException exception if one needs to be thrown
     */
    public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType) throws AbstractApplicationException {

        final String METHODNAME = "buildNoun";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLogicalEntityType, aPhysicalEntityType });
        }
        
        // Both arguments are cast without checks, so another type raises a ClassCastException, and
        // a null physical entity fails on first use.
        final CampaignElementTemplateType campaignElementTemplateObject = (CampaignElementTemplateType) aLogicalEntityType;
        final Dmeletemplate physicalDO = (Dmeletemplate) aPhysicalEntityType;
       
        final CommerceFoundationFactory foundationFactory = getCommerceFoundationFactory();

        final StoreIdentifierType storeIdentifier = foundationFactory.createStoreIdentifierType();
        // A template with no store falls back to the store ID from the marketing metadata, so the
        // identifier always carries a store.
        if(physicalDO.getStoreent_id() == null) {
        	storeIdentifier.setUniqueID(MarketingMetadata.getStoreId().toString());
        } else {
        	storeIdentifier.setUniqueID(String.valueOf(physicalDO.getStoreent_id()));
        }
        
        final CampaignElementTemplateIdentifierType campaignElementTemplateIdentifierType = getMarketingFactory().createCampaignElementTemplateIdentifierType();
        campaignElementTemplateIdentifierType.setUniqueID(String.valueOf(physicalDO.getDmeletemplate_id()));

        final CampaignElementTemplateExternalIdentifierType campaignElementTemplateExternalIdentifier = getMarketingFactory().createCampaignElementTemplateExternalIdentifierType();
        campaignElementTemplateExternalIdentifier.setName(physicalDO.getName());
        // The element type ID is mapped to its external format name through the marketing value
        // mapping, as in the campaign element mediator.
        campaignElementTemplateExternalIdentifier.setCampaignElementFormat(
        		ValueMappingService.getInstance("com.ibm.commerce.marketing").getExternalValue("CampaignElementFormat",
        				String.valueOf(physicalDO.getDmelementtype_id())));
        campaignElementTemplateExternalIdentifier.setStoreIdentifier(storeIdentifier);
        campaignElementTemplateIdentifierType.setExternalIdentifier(campaignElementTemplateExternalIdentifier);
    
        campaignElementTemplateObject.setCampaignElementTemplateIdentifier(campaignElementTemplateIdentifierType);      
        campaignElementTemplateObject.setBehaviorRuleXML(physicalDO.getBehaviorxml());
        campaignElementTemplateObject.setDescription(physicalDO.getDescription());
        campaignElementTemplateObject.setDisplayXML(physicalDO.getDisplayxml());
        campaignElementTemplateObject.setImplementationXML(physicalDO.getImplxml());
        campaignElementTemplateObject.setRelatedCampaignElementXML(physicalDO.getRelatedxml());
        // User data is built last, after every other field of the template has been set.
        buildUserData(campaignElementTemplateObject, physicalDO);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Creates a new instance of the object to be populated
     * @return The object that needs to be populated
     * @throws AbstractApplicationException exception if one needs to be thrown
     */
	public Object createNounType() throws AbstractApplicationException {
		return  getMarketingFactory().createCampaignElementTemplateType();

	}
	
	  /**
     * Populates the user data of the business object from the name value pairs of the physical entity.
     * @param aLogicalEntityType - business object to be populated
     * @param aPhysicalEntity - physical for fetching data from
     * @throws AbstractApplicationException exception if name value pairs need to be populated
     */
    public void buildUserData(CampaignElementTemplateType aLogicalEntityType, Dmeletemplate aPhysicalEntity) throws AbstractApplicationException { 
        final String METHODNAME = "buildUserData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLogicalEntityType, aPhysicalEntity }); //$NON-NLS-1$
        }
        //
        // create a hashmap with the userdata field contents
        //
        final Map attributes = new HashMap(2);
        populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);        
        final Iterator anIter = attributes.entrySet().iterator();
        final UserDataType userData = getCommerceFoundationFactory().createUserDataType();
        // A new user data object is always attached, replacing any earlier one, even when the map
        // is empty.
        aLogicalEntityType.setUserData(userData);        
        while (anIter.hasNext()) {
            final Map.Entry anEntry = (Map.Entry) anIter.next();
            //
            // add attributes to userDataField hashmap
            //
            if (anEntry.getKey() != null && anEntry.getValue() != null) {
                aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(),
                        anEntry.getValue().toString());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }   
  
	/**
     * Retrieves a MarketingFactory.
     * @return A MarketingFactory
     */
    protected MarketingFactory getMarketingFactory() {
        return MarketingFactory.eINSTANCE;
    }

    /**
     * Returns a CommerceFoundationFactory.
     * @return aCommerceFoundationFactory
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }

}
