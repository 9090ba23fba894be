/*
 * Builds the header of an email-template noun from one stored message row. createNounType supplies
 * the empty template. buildNoun then fills its identifier (unique ID, name and owning store) and
 * copies the description, JSP path and property file. It also translates the stored body type and
 * status codes into external values through the marketing ValueMappingService. buildUserData runs
 * last, attaching the name/value pairs that the inherited populateNameValuePairType collects.
 * Email content is not read here.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MarketingEmailTemplateExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingEmailTemplateIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmsg;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Marketing - Mediator to read Email objects information for marketing.
 * 
 *
 */

public class ReadMarketingEmailTemplateMediator extends
		AbstractReadBusinessObjectMediatorImpl 
{
	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	private final static String CLASSNAME = ReadMarketingEmailTemplateMediator.class.getName();
	private final static Logger LOGGER = LoggingHelper
			.getLogger(ReadMarketingEmailTemplateMediator.class);


	public ReadMarketingEmailTemplateMediator() 
	{
		super();
	}


	/**
	 * Both arguments are expected to be non-null: a MarketingEmailTemplateType and an Emlmsg. If
	 * either has another type, the casts below throw ClassCastException.
	 */
	public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType) throws AbstractApplicationException 
	{
		final String METHODNAME = "buildNoun";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aLogicalEntityType, aPhysicalEntityType });
		}

		MarketingEmailTemplateType emailObject = (MarketingEmailTemplateType) aLogicalEntityType;
		Emlmsg emailPhysicalDo = (Emlmsg) aPhysicalEntityType;

		CommerceFoundationFactory foundationFactory = getCommerceFoundationFactory();
		// The store ID and template ID are turned into text with String.valueOf, because the
		// identifier types hold unique IDs as strings.
		StoreIdentifierType storeIdentifier = foundationFactory.createStoreIdentifierType();
		storeIdentifier.setUniqueID(String.valueOf(emailPhysicalDo.getStoreent_id()));

		// The identifier nests. The external identifier holds the name and the store, and the
		// outer identifier holds that external identifier together with the message's own ID.
		MarketingEmailTemplateIdentifierType emailIdentifierType = foundationFactory.createMarketingEmailTemplateIdentifierType();
		MarketingEmailTemplateExternalIdentifierType emailExternalIdentifierType = foundationFactory.createMarketingEmailTemplateExternalIdentifierType();
		emailExternalIdentifierType.setName(emailPhysicalDo.getName());
		emailExternalIdentifierType.setStoreIdentifier(storeIdentifier);
		emailIdentifierType.setExternalIdentifier(emailExternalIdentifierType);
		emailIdentifierType.setUniqueID(String.valueOf(emailPhysicalDo.getEmlmsg_id()));
		emailObject.setMarketingEmailTemplateIdentifier(emailIdentifierType);
		
		// Body type and status are stored as codes. Each code is converted to a string and looked
		// up in a named mapping of the marketing value-mapping service, and the noun gets the
		// mapped external value rather than the raw code.
		emailObject.setBodyType(ValueMappingService.getInstance("com.ibm.commerce.marketing").getExternalValue("MarketingEmailTemplateBodyFormat", String.valueOf(emailPhysicalDo.getEmlbodytype())));
		emailObject.setDescription(emailPhysicalDo.getDescription());
		emailObject.setJspPath(emailPhysicalDo.getJsppath());
		emailObject.setPropertyFile(emailPhysicalDo.getPropertyfile());
		emailObject.setStatus(ValueMappingService.getInstance("com.ibm.commerce.marketing").getExternalValue("MarketingEmailTemplateStatus", String.valueOf(emailPhysicalDo.getStatus())));
		
		// Runs after every other field is set, and replaces any user data on the template with a
		// fresh set.
		buildUserData(emailObject, emailPhysicalDo);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * Returns a new, empty template from the marketing factory; none of the fields that buildNoun
	 * sets are filled yet.
	 */
	public Object createNounType() throws AbstractApplicationException 
	{
		return getMarketingFactory().createMarketingEmailTemplateType();
	}


	public void buildUserData(MarketingEmailTemplateType aLogicalEntityType, Emlmsg aPhysicalEntity)
			throws AbstractApplicationException 
	{
		final String METHODNAME = "buildUserData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLogicalEntityType, aPhysicalEntity});
		}
		// populateNameValuePairType fills this map with name/value pairs. The capacity hint of 2
		// does not cap how many entries it holds.
		Map attributes = new HashMap(2);
		populateNameValuePairType(attributes, aLogicalEntityType,	aPhysicalEntity);

		UserDataType userData = getCommerceFoundationFactory().createUserDataType();
		aLogicalEntityType.setUserData(userData);

		Iterator anIter = attributes.entrySet().iterator();

		while (anIter.hasNext()) 
		{
			Map.Entry anEntry = (Map.Entry) anIter.next();

			// Pairs with a null key or value are skipped. The others are stored as their toString
			// text, so the user data holds only strings.
			if (anEntry.getKey() != null && anEntry.getValue() != null) 
			{
				aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * Helper method to get the marketing SDO factory.
	 * 
	 * @return the marketing SDO factory
	 */
	protected MarketingFactory getMarketingFactory() 
	{
		return MarketingFactory.eINSTANCE;
	}


	/**
	 * Helper method to get the foundation factory.
	 * 
	 * @return the foundation factory
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() 
	{
		return CommerceFoundationFactory.eINSTANCE;
	}
}
