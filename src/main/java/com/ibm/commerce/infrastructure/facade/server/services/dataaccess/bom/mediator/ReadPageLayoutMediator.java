/*
 * Fills a PageLayoutType noun from a PageLayout physical entity. createNounType supplies the empty
 * noun and buildNoun fills it. buildNoun first builds the identifier and the description through
 * helper methods, then copies the scalar fields, converting flags, state and dates. It finishes
 * with buildUserData, which turns the entity's name-value attributes into user data fields. A null
 * physical entity leaves the noun unchanged.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PageLayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageLayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The purpose of this mediator is to read the page layout info from 
 * the underlying data layer and populate the SDO accordingly.
 * 
 */
public class ReadPageLayoutMediator extends AbstractReadBusinessObjectMediatorImpl
{	
	/**
	 * The COPYRIGHT
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	/**
	 * The CLASSNAME
	 */
	private static final String CLASSNAME = ReadPageLayoutMediator.class.getName();

	/**
	 * The logger
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadPageLayoutMediator.class);

	/**
	 * Build the logical entity (optional).
	 * 
	 * @param aLogicalEntityType
	 *          the logical entity to build with.
	 * @param aPhysicalEntityType
	 *          the physical entity to build from.
	 * 
	 * @exception AbstractApplicationException
	 *              if an error occurs.
	 */
	public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType)
	throws AbstractApplicationException
	{
		final String METHODNAME = "buildNoun";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLogicalEntityType, aPhysicalEntityType});
		}
		// The cast happens before the null check; a null reference casts without error and simply
		// skips building.
		PageLayout pageLayoutPhysicalDo = (PageLayout) aPhysicalEntityType;
		if (pageLayoutPhysicalDo != null)  {

			PageLayoutType pageLayoutNoun = (PageLayoutType) aLogicalEntityType;							
			buildPageLayoutIdentifier(pageLayoutNoun, pageLayoutPhysicalDo);
			buildPageLayoutDescription(pageLayoutNoun, pageLayoutPhysicalDo);			
			pageLayoutNoun.setMasterCSS(pageLayoutPhysicalDo.getMasterCSS());			
			// Any non-zero database value means the layout is a template.
			pageLayoutNoun.setTemplate(pageLayoutPhysicalDo.getIsTemplate() != 0);			

			// The stored short is turned into a string and mapped through the "PageLayoutState"
			// value mapping to an external state name.
			short stateIntValue = pageLayoutPhysicalDo.getState();

			//convert DB value to user friendly value
			pageLayoutNoun.setState((String)ValueMappingService
					.getInstance("com.ibm.commerce.infrastructure")
					.getExternalValue("PageLayoutState", String.valueOf (stateIntValue)));

			// A null device type leaves the noun's device unset; otherwise the stored value is
			// trimmed of surrounding whitespace.
			if (pageLayoutPhysicalDo.getDeviceType() != null) {
				pageLayoutNoun.setDevice(pageLayoutPhysicalDo.getDeviceType().trim());	
			}

			// Both timestamps are converted to XML date-time strings for the noun.
			pageLayoutNoun.setCreatedDate(SDODataTypeHelper
					.formatXMLDateTime(pageLayoutPhysicalDo.getCreatedDate()));
			pageLayoutNoun.setLastUpdate(SDODataTypeHelper
					.formatXMLDateTime(pageLayoutPhysicalDo.getLastUpdate()));
			pageLayoutNoun.setLayoutType(pageLayoutPhysicalDo.getPageLayoutTypeId());
			// The view name is only set when the entity has one, so the noun keeps its default
			// otherwise.
			if (pageLayoutPhysicalDo.getViewName() != null) {
				pageLayoutNoun.setViewName(pageLayoutPhysicalDo.getViewName());
			}			

			// This entity type shares its simple name with the noun type, hence the fully
			// qualified name. A null layout type leaves the static flag unset, and a non-zero
			// value means static.
			com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayoutType pageLayoutTyePhysicalDo = pageLayoutPhysicalDo.getPageLayoutType();
			if (pageLayoutTyePhysicalDo != null) {
				pageLayoutNoun.setStatic(pageLayoutTyePhysicalDo.getIsStatic() != 0);
			}

			// Runs last and replaces the noun's user data with a new object.
			buildUserData(pageLayoutNoun,pageLayoutPhysicalDo);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Builds a nested identifier: the unique id is the numeric page layout id as a string, and the
	 * external identifier holds name, owner member id and a store identifier.
	 */
	protected void buildPageLayoutIdentifier(PageLayoutType pageLayout, PageLayout pageLayoutPhysicalDo) {
		final String METHODNAME = "buildPageLayoutIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pageLayout, pageLayoutPhysicalDo});
		}
		final PageLayoutIdentifierType pageLayoutIdentifier = getCommerceFoundationFactory().createPageLayoutIdentifierType();

		pageLayoutIdentifier.setUniqueID(String.valueOf(pageLayoutPhysicalDo.getPageLayoutId()));
		pageLayout.setPageLayoutIdentifier(pageLayoutIdentifier);

		final PageLayoutExternalIdentifierType pageLayoutExternalIdentifier = getCommerceFoundationFactory().createPageLayoutExternalIdentifierType();
		pageLayoutExternalIdentifier.setName(pageLayoutPhysicalDo.getName());
		pageLayoutExternalIdentifier.setOwnerID(String.valueOf(pageLayoutPhysicalDo.getMemberId()));

		// The external identifier is attached by reference, so setting its store identifier
		// afterwards still shows up on the noun.
		pageLayoutIdentifier.setExternalIdentifier(pageLayoutExternalIdentifier);

		final StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
		storeIdentifier.setUniqueID(String.valueOf(pageLayoutPhysicalDo.getStoreentId()));

		pageLayoutExternalIdentifier.setStoreIdentifier(storeIdentifier);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	
	/**
	 * Copies description, thumbnail and full image into a new description object that replaces any
	 * existing one on the noun.
	 */
	protected void buildPageLayoutDescription(PageLayoutType pageLayout, PageLayout pageLayoutPhysicalDo) {
		final String METHODNAME = "buildPageLayoutDescription";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pageLayout, pageLayoutPhysicalDo});
		}
		final PageLayoutDescriptionType pageLayoutDescription = getInfrastructureFactory().createPageLayoutDescriptionType();
		pageLayoutDescription.setDescription(pageLayoutPhysicalDo.getDescription());
		pageLayoutDescription.setThumbnail(pageLayoutPhysicalDo.getThumbnail());
		pageLayoutDescription.setFullImage(pageLayoutPhysicalDo.getFullImage());
		pageLayout.setDescription(pageLayoutDescription);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
		
	/**
	 * Create the logical entity for this atom root mediator.
	 * 
	 * @return the logical entity for this atom root mediator.
	 * 
	 * @exception AbstractApplicationException
	 *              if an error occurs.
	 */
	public Object createNounType()
	throws AbstractApplicationException
	{		
		// Returns a new, empty noun for buildNoun to fill.
		return getInfrastructureFactory().createPageLayoutType();
	}
	
	/**
	 * Always installs a fresh UserDataType, so any user data already on the noun is discarded.
	 */
	public void buildUserData(PageLayoutType aLogicalEntityType, Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "buildUserData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLogicalEntityType, aPhysicalEntity});
		}
		
		// Filled by populateNameValuePairType with the entity's attribute name-value pairs.
		final Map attributes = new HashMap();

		// Get the name-value pair of the attributes of the page layout entity.
		populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);
			
		final UserDataType userData = getCommerceFoundationFactory().createUserDataType();
		aLogicalEntityType.setUserData(userData);

		// Populate the user data fields
		final Iterator anIter = attributes.entrySet().iterator();
		while(anIter.hasNext()) {
			final Map.Entry anEntry = (Map.Entry) anIter.next();
			// Pairs with a null key or null value are skipped, and the others are stored using the
			// toString of key and value.
			if (anEntry.getKey() != null && anEntry.getValue() != null) {
				aLogicalEntityType
					.getUserData()
					.getUserDataField()
					.put(anEntry.getKey().toString(), anEntry.getValue().toString());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	/**
	 * Protected accessor so subclasses can supply the factory for the noun and its description.
	 */
	protected InfrastructureFactory getInfrastructureFactory() {
		return InfrastructureFactory.eINSTANCE;
	}	
 
	/**
	 * Protected accessor for the factory that creates identifiers and user data.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}
}
