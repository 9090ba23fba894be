/*
 * Copies one Collateral entity into a MarketingContentType business object. createNounType returns
 * an empty MarketingContentType. buildNoun casts its arguments and builds the two-part identifier,
 * URL, format, spot behavior and three numeric flags, then calls buildUserData to add extension
 * name/value pairs. The format name comes from the marketing ValueMappingService. Flag columns
 * that are null fall back to fixed defaults. Factories are obtained through overridable getters.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.catalog.facade.datatypes.CatalogFactory;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MarketingContentExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingContentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This mediator will extract the marketing content information from the collateral entity
 * and set it into the marketing content object.  This class extends AbstractReadBusinessObjectMediatorImpl
 *
 */
public class ReadMarketingContentMediator extends
		AbstractReadBusinessObjectMediatorImpl {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name passed to entering and exiting so trace records name this class.
	 */
	private static final String CLASSNAME = ReadMarketingContentMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ReadMarketingContentMediator.class);

	@Override
	public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType) throws AbstractApplicationException {
		
		// Trace.
   		final String METHODNAME = "buildNoun";
   		// The argument array is built only when entry/exit tracing is on.
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   			LOGGER.entering(
   					CLASSNAME,
   					METHODNAME, new Object[] {
   							aLogicalEntityType, aPhysicalEntityType });
   		}
   		
   		// Cast to data types.
   		MarketingContentType contentObject = (MarketingContentType)aLogicalEntityType;
   		// Both casts throw ClassCastException for other types. A null entity passes the cast and
   		// fails on its first getter below.
   		Collateral contentPhysicalDo = (Collateral)aPhysicalEntityType;

   		/* *******************/
   		// Assign attributes.
   		/* *******************/

   		// Build marketing content identifier -
   		// The content identifier is a combination of the unique ID (DB entity ID) and
   		// the external identifier made of the content name and its store.
   		CommerceFoundationFactory foundationFactory = getCommerceFoundationFactory();
   		
   		// For example, store 10101, collateral key 3005 and name HomeBanner give uniqueID "3005"
   		// and external name HomeBanner in store "10101".
   		StoreIdentifierType storeIdentifier = foundationFactory.createStoreIdentifierType();
   		storeIdentifier.setUniqueID(String.valueOf(contentPhysicalDo.getStoreent_id()));   		

   		MarketingContentIdentifierType contentIdentifierType = foundationFactory.createMarketingContentIdentifierType();
   		
   		MarketingContentExternalIdentifierType contentExternalIdentifierType = foundationFactory.createMarketingContentExternalIdentifierType();
   		contentExternalIdentifierType.setName(contentPhysicalDo.getName());
   		contentExternalIdentifierType.setStoreIdentifier(storeIdentifier);

   		contentIdentifierType.setExternalIdentifier(contentExternalIdentifierType);
	   	contentIdentifierType.setUniqueID(String.valueOf(contentPhysicalDo.getCollateral_id()));
	   	// The identifier is attached only after both its unique ID and external identifier are
	   	// filled.
	   	contentObject.setMarketingContentIdentifier(contentIdentifierType);
   		     		
   		// Set content URL
   		contentObject.setUrl(contentPhysicalDo.getUrl());
   		
   		// Set content format
   		MarketingContentFormatType contentFormatType = getMarketingFactory().createMarketingContentFormatType();
   		// The format carries the raw collateral type id as its unique ID and its external name
   		// from the MarketingContentFormat mapping. For example, type id 0 gives uniqueID "0" and
   		// whatever name the mapping holds for "0".
   		contentFormatType.setUniqueID(String.valueOf(contentPhysicalDo.getColltype_id()));   		
   		contentFormatType.setName(ValueMappingService.getInstance("com.ibm.commerce.marketing").getExternalValue("MarketingContentFormat", String.valueOf(contentPhysicalDo.getColltype_id())));
   		contentObject.setMarketingContentFormat(contentFormatType);
   				
   		// Set Marketing Spot Behavior
   		contentObject.setMarketingSpotBehavior(String.valueOf(contentPhysicalDo.getBehavior()));
   		
   		// Set UI Displayable
   		if (contentPhysicalDo.getUidisplayable() != null){
   			// The flag is converted through its string form; for example, 0 becomes "0", then
   			// BigInteger 0.
   			contentObject.setUIDisplayable(new BigInteger(String.valueOf(contentPhysicalDo.getUidisplayable())));
   		}
   		else {
   			// A missing UIDisplayable value defaults to 1.
   			contentObject.setUIDisplayable(new BigInteger("1"));
   		}
   		
   		// Set ManagingTool
   		if (contentPhysicalDo.getManagingtool() != null){
   			contentObject.setManagingTool(new BigInteger(String.valueOf(contentPhysicalDo.getManagingtool())));
   		}
   		else {
   			// A missing managing tool defaults to 0, unlike the other two flags.
   			contentObject.setManagingTool(BigInteger.ZERO);
   		}
   		
   		// Set OvrMktLimit
   		if (contentPhysicalDo.getOvrmktlimit() != null){
   			contentObject.setOvrMktLimit(new BigInteger(String.valueOf(contentPhysicalDo.getOvrmktlimit())));
   		}
   		else {
   			// A missing OvrMktLimit defaults to 1. The three defaults differ, so keep each one
   			// distinct when editing.
   			contentObject.setOvrMktLimit(BigInteger.ONE);
   		}
         
		// Extension user data is added after every standard field has been set.
		buildUserData(contentObject, contentPhysicalDo);
			
   		// Trace.
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   			LOGGER.exiting(CLASSNAME, METHODNAME);
   		}
		
	}
	
	@Override
	public Object createNounType() throws AbstractApplicationException {
		// Returns a new, empty MarketingContentType for buildNoun to fill.
		return getMarketingFactory().createMarketingContentType();
	}
	
	/**
	 * Replaces the content's user data with a new UserDataType. It holds each entry that the
	 * inherited populateNameValuePairType puts into a local map, with key and value stored via
	 * toString.
	 */
	public void buildUserData(MarketingContentType aLogicalEntityType, Collateral aPhysicalEntity) 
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
   		// The new object is set before the loop so getUserData() returns it; any earlier user data
   		// is discarded.
   		aLogicalEntityType.setUserData(userData);
   		Iterator anIter = attributes.entrySet().iterator();
   		while (anIter.hasNext()) {
   			Map.Entry anEntry = (Map.Entry) anIter.next();
   			// Pairs with a null key or null value are skipped.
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
	 * singleton.
	 */
	protected MarketingFactory getMarketingFactory() {
		return MarketingFactory.eINSTANCE;
	}

	/**
	 * Same pattern, for the foundation types used in the identifier and user data.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}
	
	/**
	 * Returns the catalog factory singleton; it is overridable like the other getters.
	 */
	protected CatalogFactory getCatalogFactory() {
		return CatalogFactory.eINSTANCE;
	}
}
