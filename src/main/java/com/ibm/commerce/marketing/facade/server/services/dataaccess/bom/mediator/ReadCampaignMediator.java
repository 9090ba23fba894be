/*
 * Copies one Dmcampaign database entity into a CampaignType business object. createNounType
 * supplies an empty CampaignType from the marketing factory. buildNoun casts its two arguments and
 * fills the identifier, dates, text fields, mapped state and optional format, then calls
 * buildUserData last. buildUserData collects extra name/value pairs through the inherited
 * populateNameValuePairType and copies them into a fresh UserDataType on the campaign. Factories
 * are reached only through the overridable getters, so a subclass can supply others.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CampaignExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.facade.datatypes.CampaignType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmcampaign;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This mediator populates the business object {@link CampaignType}
 * from the entity object {@link Dmcampaign}
 *
 */
public class ReadCampaignMediator extends
		AbstractReadBusinessObjectMediatorImpl {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name passed to entering and exiting so trace records name this class.
	 */
	private static final String CLASSNAME = ReadCampaignMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ReadCampaignMediator.class);

	@Override
	public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType) throws AbstractApplicationException {
		
		// Trace.
   		final String METHODNAME = "buildNoun";
   		// The argument array is built only when entry/exit tracing is on, so ordinary calls pay no
   		// allocation for it.
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   			LOGGER.entering(
   					CLASSNAME,
   					METHODNAME, new Object[] {
   							aLogicalEntityType, aPhysicalEntityType });
   		}
   		
   		// Cast to data types.
   		CampaignType campaign = (CampaignType)aLogicalEntityType;
   		// Both casts throw ClassCastException for other types. A null physical entity passes the
   		// cast and fails on its first getter below.
   		Dmcampaign campaignPhysicalDo = (Dmcampaign)aPhysicalEntityType;

   		/* *******************/
   		// Assign attributes.
   		/* *******************/
   		
   		// Campaign identifier: unique ID plus external identifier (name and store).
   		CommerceFoundationFactory foundationFactory = getCommerceFoundationFactory();
   		// The identifier has two parts: the database key as uniqueID, and an external identifier
   		// pairing the campaign name with its store. For example, a row with store 10101, key 5001
   		// and name Spring gives uniqueID "5001" and external name Spring in store "10101".
   		StoreIdentifierType storeIdentifier = foundationFactory.createStoreIdentifierType();
   		storeIdentifier.setUniqueID(String.valueOf(campaignPhysicalDo.getStoreent_id()));   		
   		CampaignIdentifierType campaignIdentifier = foundationFactory.createCampaignIdentifierType();
   		campaignIdentifier.setUniqueID(String.valueOf(campaignPhysicalDo.getDmcampaign_id()));
   		CampaignExternalIdentifierType campaignExternalIdentifier = foundationFactory.createCampaignExternalIdentifierType();
   		campaignExternalIdentifier.setName(campaignPhysicalDo.getName());
   		campaignExternalIdentifier.setStoreIdentifier(storeIdentifier);
   		campaignIdentifier.setExternalIdentifier(campaignExternalIdentifier);
   		
   		
   		campaign.setCampaignIdentifier(campaignIdentifier);
   		// Each timestamp is turned into an XML date-time string by SDODataTypeHelper before it is
   		// stored on the noun.
   		campaign.setCreated(SDODataTypeHelper.formatXMLDateTime(campaignPhysicalDo.getCreated()));
   		campaign.setDescription(campaignPhysicalDo.getDescription());
   		campaign.setStartDate(SDODataTypeHelper.formatXMLDateTime(campaignPhysicalDo.getStartdate()));
   		campaign.setEndDate(SDODataTypeHelper.formatXMLDateTime(campaignPhysicalDo.getEnddate()));
   		campaign.setLastUpdate(SDODataTypeHelper.formatXMLDateTime(campaignPhysicalDo.getLastupdate()));
   		campaign.setLastUpdatedBy(campaignPhysicalDo.getLastupdatedby());
   		campaign.setObjective(campaignPhysicalDo.getObjective());
   		campaign.setOwner(campaignPhysicalDo.getOwner());
   		campaign.setSeason(campaignPhysicalDo.getSeason());

   		// State is mapped to its external value; format is taken from the type when present.
   		campaign.setState(ValueMappingService.getInstance("com.ibm.commerce.marketing").getExternalValue("MarketingStateFormat", String.valueOf(campaignPhysicalDo.getState())));
   		// Format is set only when the type column holds a value; otherwise the noun keeps whatever
   		// format it already had.
   		if (campaignPhysicalDo.getType_() != null){
   			campaign.setFormat(campaignPhysicalDo.getType_().toString());
   		}
         
		// User data is built last, after every standard attribute has been assigned.
		buildUserData(campaign, campaignPhysicalDo);
			
   		// Trace.
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   			LOGGER.exiting(CLASSNAME, METHODNAME);
   		}
		
	}
	
	@Override
	public Object createNounType() throws AbstractApplicationException {
		// Returns a new, empty CampaignType for buildNoun to fill.
		return getMarketingFactory().createCampaignType();
	}
	
	/**
	 * Replaces the campaign's user data with a new UserDataType holding each entry that the
	 * inherited populateNameValuePairType puts into a local map. Key and value are stored as their
	 * toString forms.
	 */
	public void buildUserData(CampaignType aLogicalEntityType, Dmcampaign aPhysicalEntity) 
   	throws AbstractApplicationException {
		
   		// Trace.
   		final String METHODNAME = "buildUserData";
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   			LOGGER.entering(
   					CLASSNAME,
   					METHODNAME, new Object[] {
   							aLogicalEntityType, aPhysicalEntity });
   		}

   		// Extend behavior.
   		Map attributes = new HashMap(2);
   		populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);
   		
   		// Transfer.
   		UserDataType userData = getCommerceFoundationFactory().createUserDataType();
   		// The new user data object is set before the loop so that getUserData() inside it returns
   		// this object; any user data already on the campaign is replaced.
   		aLogicalEntityType.setUserData(userData);
   		Iterator anIter = attributes.entrySet().iterator();
   		while (anIter.hasNext()) {
   			Map.Entry anEntry = (Map.Entry) anIter.next();
   			// Entries with a null key or null value are dropped. For example, a pair (color, null)
   			// is skipped, while (rank, 3) is stored as "rank" to "3".
   			if (anEntry.getKey() != null && anEntry.getValue() != null) {
   				aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());
   			}
   		}

   		// Trace.
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   			LOGGER.exiting(CLASSNAME, METHODNAME);
   		}
		
	}
	
	/**
	 * Overridable so a subclass can supply a different factory; by default it returns the shared
	 * singleton instance.
	 */
	protected MarketingFactory getMarketingFactory() {
		return MarketingFactory.eINSTANCE;
	}

	/**
	 * Same pattern as getMarketingFactory, for the foundation types used in buildNoun and
	 * buildUserData.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

}
