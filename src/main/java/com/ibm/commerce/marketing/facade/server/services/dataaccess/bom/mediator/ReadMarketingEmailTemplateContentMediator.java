/*
 * Fills the content part of an email-template noun from the stored message row. buildNounPart
 * follows the message's first content relationship to its content row. It copies the body,
 * subject, last-modification time and open-rate flag into a new email-content object.
 * buildUserData then attaches the name/value pairs that the inherited populateNameValuePairType
 * puts into a map. Only after that is the finished content object set on the template. The two
 * factory getters supply the SDO factories used to create each new object, so overriding them
 * changes where those objects come from.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlcontent;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmcrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmsg;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Marketing - Mediator to read content relationship object for an email template
 * 
 *
 */

public class ReadMarketingEmailTemplateContentMediator extends
		AbstractReadBusinessObjectPartMediatorImpl 
{
	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	private final static String CLASSNAME = ReadMarketingEmailTemplateContentMediator.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(ReadMarketingEmailTemplateContentMediator.class);


	public ReadMarketingEmailTemplateContentMediator() 
	{
		super();
	}


	/**
	 * Expects aNoun to be a MarketingEmailTemplateType and aPhysicalEntity to be an Emlmsg,
	 * otherwise a cast throws ClassCastException. When aPhysicalEntity is null, or the message has
	 * no content relationship, the noun is left as it was.
	 */
	public void buildNounPart(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException 
	{
		final String METHODNAME = "buildNounPart";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity});
		}

		if (aPhysicalEntity != null) 
		{
			MarketingEmailTemplateType emailObject = (MarketingEmailTemplateType) aNoun;
			Emlmsg emailPhysicalDo = (Emlmsg) aPhysicalEntity;

			List emailContentRelList = emailPhysicalDo.getEmlmcrelForEmlmsg();

			if ((emailContentRelList != null) && (emailContentRelList.size() > 0))
			{
				// Only the first relationship is read and any further ones are ignored, so a
				// template gets at most one content object.
				Emlmcrel emailContentRel = (Emlmcrel) emailContentRelList.get(0);
				Emlcontent emailContentObject = emailContentRel.getEmlcontentForEmlmcrel();

				MarketingEmailContentType emailContent = getMarketingFactory().createMarketingEmailContentType();
				emailContent.setBody(emailContentObject.getEmlbody());
				// The stored timestamp is converted to XML date-time text by SDODataTypeHelper.
				emailContent.setLastModification(SDODataTypeHelper.formatXMLDateTime(emailContentObject.getLastmodify()));
				
				// The open-rate flag passes through its string form into a BigInteger, so a stored
				// 1 becomes BigInteger 1. A null column is reported as zero rather than left
				// unset.
				if (emailContentObject.getRecordopen() != null)
				{
					emailContent.setRecordEmailOpenRate(new BigInteger(emailContentObject.getRecordopen().toString()));
				}
				else
				{
					emailContent.setRecordEmailOpenRate(BigInteger.ZERO);
				}
				
				emailContent.setSubject(emailContentObject.getEmlsubject());				
				
				
				// read users data
				buildUserData(emailContent, emailContentObject);					
				
				// set marketing content associated to this Marketing email object 
				emailObject.setMarketingEmailContent(emailContent);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * This method used to build up the user data for the marketing content
	 * object.
	 * 
	 * @param aLogicalEntityType
	 *            - The in-memory SDO object to process.
	 * @param aPhysicalEntity
	 *            - the persistent type processed
	 * 
	 * @throws AbstractApplicationException.
	 */
	public void buildUserData(MarketingEmailContentType aLogicalEntityType,	Emlcontent aPhysicalEntity)
			throws AbstractApplicationException 
	{
		final String METHODNAME = "buildUserData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLogicalEntityType, aPhysicalEntity });
		}
		// The inherited populateNameValuePairType fills this map from the logical and physical
		// objects. The initial capacity of 2 only sizes the table and does not limit the number of
		// entries.
		Map attributes = new HashMap(2);
		populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);

		// A new UserDataType replaces any user data already on the content object, so user data is
		// set even when the map ends up empty.
		UserDataType userData = getCommerceFoundationFactory().createUserDataType();
		aLogicalEntityType.setUserData(userData);

		Iterator anIter = attributes.entrySet().iterator();

		while (anIter.hasNext()) 
		{
			Map.Entry anEntry = (Map.Entry) anIter.next();

			// Entries with a null key or value are dropped. The rest are stored as strings through
			// toString, so a numeric value 5 is stored as "5".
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
	 * Helper method to get the foundation SDO factory.
	 * 
	 * @return the foundation SDO factory
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() 
	{
		return CommerceFoundationFactory.eINSTANCE;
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


}
