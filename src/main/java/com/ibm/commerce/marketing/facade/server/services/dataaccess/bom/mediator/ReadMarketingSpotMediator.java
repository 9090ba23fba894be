/*
 * Builds a marketing-spot noun from one stored spot row. createNounType supplies an empty spot.
 * buildNoun fills its nested identifier, description, last-update time and user, and usage. It
 * also sets supported-type flags decoded from a string of one-letter codes, plus UI-displayable
 * and managing-tool values with defaults for null columns. buildUserData runs last and attaches
 * the name/value pairs collected by the inherited populateNameValuePairType. Default content is
 * not read here.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Marketing - Mediator to read SPOT objects information for marketing.
 * 
 *
 */
public class ReadMarketingSpotMediator extends
		AbstractReadBusinessObjectMediatorImpl {
    
	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
    private final static String CLASSNAME = ReadMarketingSpotMediator.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(ReadMarketingSpotMediator.class);
    
    public ReadMarketingSpotMediator() 
	{
		super();
	}
    

	/**
	 * Both arguments are expected to be non-null: a MarketingSpotType and an Emspot. If either has
	 * another type, the casts throw ClassCastException.
	 */
	public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType)
			throws AbstractApplicationException 
	{
		final String METHODNAME = "buildNoun"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLogicalEntityType, aPhysicalEntityType });
		}

		MarketingSpotType eSpotObject = (MarketingSpotType) aLogicalEntityType;
		Emspot emspotPhysicalDo = (Emspot) aPhysicalEntityType;

		CommerceFoundationFactory foundationFactory = getCommerceFoundationFactory();
		StoreIdentifierType storeIdentifier = foundationFactory.createStoreIdentifierType();
		storeIdentifier.setUniqueID(String.valueOf(emspotPhysicalDo.getStoreent_id()));

		// The identifier nests. The external identifier carries the spot name and its store, and
		// the outer identifier holds that plus the spot's own ID as text.
		MarketingSpotIdentifierType eSpotIdentifierType = foundationFactory.createMarketingSpotIdentifierType();
		MarketingSpotExternalIdentifierType eSpotExternalIdentifierType = foundationFactory.createMarketingSpotExternalIdentifierType();
		eSpotExternalIdentifierType.setName(emspotPhysicalDo.getName());
		eSpotExternalIdentifierType.setStoreIdentifier(storeIdentifier);
		eSpotIdentifierType.setExternalIdentifier(eSpotExternalIdentifierType);
		eSpotIdentifierType.setUniqueID(String.valueOf(emspotPhysicalDo.getEmspot_id()));
		eSpotObject.setMarketingSpotIdentifier(eSpotIdentifierType);
		
		eSpotObject.setDescription(emspotPhysicalDo.getDescription());
		
		// The last-update timestamp is turned into XML date-time text by SDODataTypeHelper.
		eSpotObject.setLastUpdate(SDODataTypeHelper.formatXMLDateTime(emspotPhysicalDo.getLastupdate()));
		eSpotObject.setLastUpdatedBy(emspotPhysicalDo.getLastupdatedby());
		
		eSpotObject.setUsage(emspotPhysicalDo.getUsagetype());
		
		// Supported types are stored as one string with one letter per type. A null column sets
		// none of the four flags.
		String supportedTypes = emspotPhysicalDo.getSupportedtypes();
		if (supportedTypes != null)
		{
			for (int i = 0; i < supportedTypes.length(); i+=1)
			{
				// Each character is checked on its own: A sets the marketing-content flag, C the
				// catalog-group flag, P the catalog-entry flag and W the widget flag, each to 1.
				// Unknown letters are ignored, and a repeated letter just sets its flag again. A
				// letter that is absent leaves its flag unset rather than 0. For "AP", only the
				// marketing-content and catalog-entry flags become 1.
				String supportedType = supportedTypes.substring(i, i + 1); 
				if (supportedType.equals("A"))
				{
					eSpotObject.setSupportsMarketingContent(BigInteger.valueOf(1));
				}
				else if (supportedType.equals("C"))
				{
					eSpotObject.setSupportsCatalogGroup(BigInteger.valueOf(1));
				}
				else if (supportedType.equals("P"))
				{
					eSpotObject.setSupportsCatalogEntry(BigInteger.valueOf(1));
				}
				else if (supportedType.equals("W"))
				{
					eSpotObject.setSupportsWidget(BigInteger.valueOf(1));
				}				
			}
		}
		
		// The stored value passes through its string form into a BigInteger, so a stored 0 stays
		// 0. A null column is treated as 1, meaning shown in the UI.
		if (emspotPhysicalDo.getUidisplayable() != null)
		{
			eSpotObject.setUIDisplayable(new BigInteger(emspotPhysicalDo.getUidisplayable().toString()));
		}
		else
		{
			eSpotObject.setUIDisplayable(new BigInteger("1")); //default to visible
		}
		
		// The managing tool uses the same string-to-BigInteger conversion, with a null column
		// mapped to 0.
		if (emspotPhysicalDo.getManagingtool() != null)
		{
			eSpotObject.setManagingTool(new BigInteger(emspotPhysicalDo.getManagingtool().toString()));
		}
		else
		{
			eSpotObject.setManagingTool(new BigInteger("0"));
		}	

		// Runs after every other field is set, and replaces any user data on the spot with a new
		// set.
		buildUserData(eSpotObject, emspotPhysicalDo);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * Returns a new, empty spot from the marketing factory; none of the fields that buildNoun sets
	 * are filled yet.
	 */
	public Object createNounType() throws AbstractApplicationException 
	{
		return getMarketingFactory().createMarketingSpotType();
	}


	public void buildUserData(MarketingSpotType aLogicalEntityType,	Emspot aPhysicalEntity)
			throws AbstractApplicationException 
	{
		final String METHODNAME = "buildUserData"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLogicalEntityType, aPhysicalEntity });
		}
		// Filled by the inherited populateNameValuePairType. The capacity hint of 2 does not limit
		// how many pairs the map holds.
		Map attributes = new HashMap(2);
		populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);

		UserDataType userData = getCommerceFoundationFactory().createUserDataType();
		aLogicalEntityType.setUserData(userData);

		Iterator anIter = attributes.entrySet().iterator();

		while (anIter.hasNext()) 
		{
			Map.Entry anEntry = (Map.Entry) anIter.next();

			// Pairs with a null key or value are skipped. The rest are stored as toString text, so
			// a numeric value 5 becomes "5".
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
	 * Helper method to get the foundation SDO factory.
	 * 
	 * @return the foundation SDO factory
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() 
	{
		return CommerceFoundationFactory.eINSTANCE;
	}
}
