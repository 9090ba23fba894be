package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prequation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The part mediator for pulling up the entries of a price equation.
 */
public class ReadPriceEquationPriceEquationEntryPartMediator extends
	AbstractReadBusinessObjectPartMediatorImpl {
    /**
     * This constant defines the copyright.
     */
    public static final String COPYRIGHT =
	"(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The classname.
     */
    private static final String CLASSNAME = ReadPriceEquationPriceEquationEntryPartMediator.class
	    .getName();

    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggingHelper
	    .getLogger(ReadPriceEquationPriceEquationEntryPartMediator.class);

    /**
     * Construct mapping from Prequation entity to the Price Equation Entry
     * part of the Price Equation BO
     * 
     * @param aNoun
     *                Noun Object (PriceEquationType)
     * @param aPhysicalEntity
     *                Physical Object (Prequation)
     * @exception AbstractApplicationException
     *                    Common exception
     */
    public void buildNounPart(Object aNoun, Object aPhysicalEntity)
	    throws AbstractApplicationException {
	final String METHODNAME = "buildNounPart";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
		aPhysicalEntity });
	}
	// The casts run before the null check, so a null entity passes through but an entity of the
	// wrong type fails here with a ClassCastException.
	PriceEquationType aPriceEquationNoun = (PriceEquationType) aNoun;
	Prequation aPriceEquationPhysicalDO = (Prequation) aPhysicalEntity;
	// A null physical entity adds nothing to the noun and only logs at FINE level; an empty or
	// null entry list adds nothing and logs nothing.
	if (aPhysicalEntity != null) {
	    List equationEntryList = aPriceEquationPhysicalDO
		    .getPreqentryForPrequation();
	    if (equationEntryList != null && equationEntryList.size() > 0) {
		// Entries are appended in list order, so the noun keeps the order returned by the physical
		// object rather than sorting by sequence.
		for (int i = 0; i < equationEntryList.size(); i++) {
		    Preqentry priceEntryPhysicalDo = (Preqentry) equationEntryList
			    .get(i);
		    PriceEquationEntryType priceEquationEntry = getPriceFactory()
			    .createPriceEquationEntryType();
		    PriceEquationEntryIdentifierType priceEquationEntryIdentifier = getPriceFactory()
			    .createPriceEquationEntryIdentifierType();
		    // Numeric ids and sequences become strings through String.valueOf, so an id of 10001
		    // becomes "10001".
		    priceEquationEntryIdentifier
			    .setUniqueID(String.valueOf(priceEntryPhysicalDo
				    .getPreqentry_id()));
		    priceEquationEntry
			    .setPriceEquationEntryIdentifier(priceEquationEntryIdentifier);
		    priceEquationEntry.setPriceEquationEntrySequence(String
			    .valueOf(priceEntryPhysicalDo.getSeq()));
		    // Every entry must have an entry type, since the type's identifier is read without a
		    // null check.
		    priceEquationEntry
			    .setPriceEquationEntryFormat(priceEntryPhysicalDo
				    .getPreqentrytypeForPreqentry()
				    .getIdentifier());
		    priceEquationEntry.setValue(priceEntryPhysicalDo.getValue());
		    // User data is built before the entry is added to the noun, so the entry is complete
		    // when it becomes visible in the list.
		    buildUserData(priceEquationEntry, priceEntryPhysicalDo);

		    // Entries are appended, never replaced, so calling this twice on the same noun
		    // duplicates them.
		    aPriceEquationNoun.getPriceEquationEntry().add(
			    priceEquationEntry);
		}
	    }
	} else {
	    if (LoggingHelper.isTraceEnabled(LOGGER)) {
		LOGGER
			.logp(Level.FINE, CLASSNAME, "buildNounPart",
				"No price equation entry for price equation. ");
	    }
	}
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME);
	}
    }

    /**
     * Return the commerce foundation factory.
     * 
     * @return The commerce foundation factory.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
	return CommerceFoundationFactory.eINSTANCE;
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
     * Build the input user data collection from physical access object
     * solution bean
     * 
     * @param aLogicalEntityType
     *                PriceEquationEntryType the user data solution bean type
     * @param aPhysicalEntity
     *                Physical Object the user data physical access object
     * @exception AbstractApplicationException
     *                    Common exception
     */
    public void buildUserData(PriceEquationEntryType aLogicalEntityType,
	    Object aPhysicalEntity) throws AbstractApplicationException {
	final String METHODNAME = "buildUserData";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
		aLogicalEntityType, aPhysicalEntity });
	}

	// populate the solution bean with user data fields if any
	Map attributes = new HashMap();
	// The inherited helper fills the map from the physical entity; the map starts empty, so the
	// user data stays empty when nothing is populated.
	populateNameValuePairType(attributes, aLogicalEntityType,
		aPhysicalEntity);

	UserDataType userData = getCommerceFoundationFactory()
		.createUserDataType();
	// A new UserDataType is always set, replacing any user data already present, even when there
	// are no attributes to copy.
	aLogicalEntityType.setUserData(userData);

	// copy the name value pairs from the DAP to the BO.
	Iterator anIter = attributes.entrySet().iterator();
	while (anIter.hasNext()) {
	    Map.Entry anEntry = (Map.Entry) anIter.next();
	    // Pairs with a null key or value are skipped, so the user data field map never holds a
	    // null.
	    if (anEntry.getKey() == null || anEntry.getValue() == null) {
		continue;
	    }
	    // Keys and values are stored through toString, so non-string attribute values lose their
	    // type.
	    aLogicalEntityType.getUserData().getUserDataField().put(
		    anEntry.getKey().toString(), anEntry.getValue().toString());
	}
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME);
	}
    }

}
