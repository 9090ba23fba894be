package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleTypeEnumerationType;
import com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The mediator for pulling up a price rule.
 */
public class ReadPriceRuleMediator extends
	AbstractReadBusinessObjectMediatorImpl {
    /**
     * This constant defines the copyright.
     */
    public static final String COPYRIGHT =
	"(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The classname.
     */
    private static final String CLASSNAME = ReadPriceRuleMediator.class
	    .getName();

    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggingHelper
	    .getLogger(ReadPriceRuleMediator.class);

    /**
     * Build the solution Noun Entity from the physical access object entity
     * 
     * @param aLogicalEntityType
     *                Object the solution part of the business object
     * @param aPhysicalEntityType
     *                Object the physical access part of the business object.
     * @exception AbstractApplicationException
     *                    Common exception.
     */
    public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType)
	    throws AbstractApplicationException {
	final String METHODNAME = "buildNoun";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
		aLogicalEntityType, aPhysicalEntityType });
	}
	// Unlike the part mediators, there is no null check here; a null physical entity throws a
	// NullPointerException on the first getter.
	PriceRuleType aPriceRuleNoun = (PriceRuleType) aLogicalEntityType;
	Pricerule aPriceRulePhysicalDO = (Pricerule) aPhysicalEntityType;

	// set Price Rule Identifier
	PriceRuleIdentifierType priceRuleIdentifier = getCommerceFoundationFactory()
		.createPriceRuleIdentifierType();
	aPriceRuleNoun.setPriceRuleIdentifier(priceRuleIdentifier);
	priceRuleIdentifier.setUniqueID(String.valueOf(aPriceRulePhysicalDO
		.getPricerule_id()));
	// Set External Ids
	PriceRuleExternalIdentifierType exId = getCommerceFoundationFactory()
		.createPriceRuleExternalIdentifierType();
	// The external identifier pairs the rule's identifier with its store, so the name alone does
	// not tell rules in different stores apart.
	exId.setName(aPriceRulePhysicalDO.getIdentifier());

	// Set store ID
	StoreIdentifierType storeIdentifier = getCommerceFoundationFactory()
		.createStoreIdentifierType();
	storeIdentifier.setUniqueID(String.valueOf(aPriceRulePhysicalDO
		.getStoreent_id()));
	exId.setStoreIdentifier(storeIdentifier);
	priceRuleIdentifier.setExternalIdentifier(exId);

	// Set Description
	if (aPriceRulePhysicalDO.getDescription() != null) {
	    aPriceRuleNoun.setDescription(aPriceRulePhysicalDO.getDescription());
	}
	if (aPriceRulePhysicalDO.getVersion() != null) {
	    // The version goes through its string form before parsing, so any value whose text is a
	    // valid float, such as 1.5, maps directly.
	    aPriceRuleNoun.setVersion(Float.parseFloat(String
		    .valueOf(aPriceRulePhysicalDO.getVersion())));
	}
	// Any nonzero dependent flag, not just 1, maps to true.
	aPriceRuleNoun.setDependent(aPriceRulePhysicalDO.getDependent() == 0 ? false
		: true);
	// The stored numeric state is turned into its external name through the price value mapping
	// table under the "PriceRuleState" key, using the state's string form as input.
	aPriceRuleNoun.setState(ValueMappingService.getInstance(
		"com.ibm.commerce.price").getExternalValue("PriceRuleState",
		String.valueOf(aPriceRulePhysicalDO.getState())));

	// Type 0 is internal; every other value, including unexpected ones, maps to external.
	if (aPriceRulePhysicalDO.getType_() == 0) {
	    aPriceRuleNoun.setFormat(PriceRuleTypeEnumerationType.INTERNAL_LITERAL);
	} else {
	    aPriceRuleNoun.setFormat(PriceRuleTypeEnumerationType.EXTERNAL_LITERAL);
	}
	// Both timestamps are converted to XML date-time text for the noun.
	aPriceRuleNoun.setCreatedTime(SDODataTypeHelper
		.formatXMLDateTime(aPriceRulePhysicalDO.getCreatetime()));
	aPriceRuleNoun.setLastUpdateTime(SDODataTypeHelper
		.formatXMLDateTime(aPriceRulePhysicalDO.getLastupdatetime()));
	// User data is built last, after all other fields are set.
	buildUserData(aPriceRuleNoun, aPriceRulePhysicalDO);
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME);
	}

    }

    /**
     * Create and return the price rule Logical Entity Type.
     * 
     * @return The price rule Logical Entity Type.
     * @throws AbstractApplicationException
     *                 if there's a problem creating the type.
     */
    public Object createNounType() throws AbstractApplicationException {

	// This only creates an empty noun; buildNoun fills it in.
	return getPriceFactory().createPriceRuleType();
    }

    /**
     * Build the input user data collection from physical access object
     * solution bean
     * 
     * @param aLogicalEntityType
     *                PriceRuleType the user data solution bean type
     * @param aPhysicalEntity
     *                Physical Object the user data physical access object
     * @exception AbstractApplicationException
     *                    Common exception
     */
    public void buildUserData(PriceRuleType aLogicalEntityType,
	    Object aPhysicalEntity) throws AbstractApplicationException {
	final String METHODNAME = "buildUserData";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
		aLogicalEntityType, aPhysicalEntity });
	}

	// populate the solution bean with user data fields if any
	Map attributes = new HashMap();
	populateNameValuePairType(attributes, aLogicalEntityType,
		aPhysicalEntity);

	UserDataType userData = getCommerceFoundationFactory()
		.createUserDataType();
	// A new UserDataType always replaces any existing user data on the rule.
	aLogicalEntityType.setUserData(userData);

	// copy the name value pairs from the DAP to the BO.
	Iterator anIter = attributes.entrySet().iterator();
	while (anIter.hasNext()) {
	    Map.Entry anEntry = (Map.Entry) anIter.next();
	    // Entries with a null key or value are dropped before their toString is called.
	    if (anEntry.getKey() == null || anEntry.getValue() == null) {
		continue;
	    }
	    aLogicalEntityType.getUserData().getUserDataField().put(
		    anEntry.getKey().toString(), anEntry.getValue().toString());
	}
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME);
	}
    }

    /**
     * Return the price factory.
     * 
     * @return The price factory.
     */
    protected PriceFactory getPriceFactory() {
	return PriceFactory.eINSTANCE;
    }

    /**
     * Return the commerce foundation factory.
     * 
     * @return The commerce foundation factory.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
	return CommerceFoundationFactory.eINSTANCE;
    }

}
