/*
 * Turns a stored price rule record and its element records into the element list of the logical
 * price rule object. buildNounPart walks the rule's element records in list order and, for each,
 * creates a logical element with its identifier, template identifier, sequence, optional parent,
 * attributes looked up by element id, and user data. buildUserData fills a new user data container
 * from the name-value pairs that the inherited populateNameValuePairType collects. The two factory
 * getters supply the object creators used by both methods.
 */
package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.FlowElementAttributeType;
import com.ibm.commerce.foundation.common.datatypes.FlowElementIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelement;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr;
import com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule;
import com.ibm.commerce.price.rule.runtime.persistence.PriceRulePersistenceManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The part mediator for pulling up a price rule and children price rule
 * elements.
 */
public class ReadPriceRulePriceRuleElementPartMediator extends
	AbstractReadBusinessObjectPartMediatorImpl {
    /**
     * This constant defines the copyright.
     */
    public static final String COPYRIGHT =
	"(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The classname.
     */
    private static final String CLASSNAME = ReadPriceRulePriceRuleElementPartMediator.class
	    .getName();

    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggingHelper
	    .getLogger(ReadPriceRulePriceRuleElementPartMediator.class);

    /**
     * Construct mapping from Pricerule physical entity to the Price rule
     * elements part of the Price Rule BO
     * 
     * @param aNoun
     *                Noun Object (PriceRuleType)
     * @param aPhysicalEntity
     *                Physical Object (Pricerule)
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
	// Both casts happen before the null check; casting a null reference succeeds, so a null
	// physical entity reaches the else branch and only logs.
	PriceRuleType priceRule = (PriceRuleType) aNoun;
	Pricerule priceRulePhysicalDo = (Pricerule) aPhysicalEntity;
	if (aPhysicalEntity != null) {
	    // An empty or null element list adds nothing to the noun and logs nothing.
	    List elementList = priceRulePhysicalDo.getPrelementForPricerule();
	    if (elementList != null && elementList.size() > 0) {
		// Each element is appended to the rule's existing element list rather than replacing it,
		// so calling this twice on the same noun lists every element twice.
		for (int i = 0; i < elementList.size(); i++) {
		    Prelement elementPhysicalDo = (Prelement) elementList
			    .get(i);
		    PriceRuleElementType priceRuleElement = getPriceFactory()
			    .createPriceRuleElementType();
		    FlowElementIdentifierType priceRuleElementIdentifier = getCommerceFoundationFactory()
			    .createFlowElementIdentifierType();
		    // Numeric ids and sequences are turned into strings; for example an element with id 12
		    // and sequence 3 gets unique ID "12" and element sequence "3".
		    priceRuleElementIdentifier.setUniqueID(String
			    .valueOf(elementPhysicalDo.getPrelement_id()));
		    priceRuleElementIdentifier.setName(elementPhysicalDo
			    .getIdentifier());
		    priceRuleElement.setElementIdentifier(priceRuleElementIdentifier);

		    // The template identifier takes its unique ID from the element's own template id
		    // column, while the name and group below come from the related template record.
		    PriceRuleElementTemplateIdentifierType priceRuleTemplateIdentifer = getPriceFactory()
			    .createPriceRuleElementTemplateIdentifierType();
		    priceRuleTemplateIdentifer.setUniqueID(String
			    .valueOf(elementPhysicalDo.getPreletemplate_id()));
		    PriceRuleElementTemplateExternalIdentifierType priceRuleElementTemplateExternalIdentifer = getPriceFactory()
			    .createPriceRuleElementTemplateExternalIdentifierType();
		    priceRuleElementTemplateExternalIdentifer
			    .setName(elementPhysicalDo
				    .getPreletemplateForPrelement()
				    .getIdentifier());
		    // Reads the group through two relationships, so the element must have a template and
		    // that template a group record.
		    priceRuleElementTemplateExternalIdentifer
			    .setPriceRuleElementTemplateGroup(elementPhysicalDo
				    .getPreletemplateForPrelement()
				    .getPreletpltgrpForPreletemplate()
				    .getIdentifier());
		    priceRuleTemplateIdentifer
			    .setExternalIdentifier(priceRuleElementTemplateExternalIdentifer);
		    priceRuleElement
			    .setElementTemplateIdentifier(priceRuleTemplateIdentifer);

		    priceRuleElement.setElementSequence(String
			    .valueOf(elementPhysicalDo.getSeq()));
		    // A parent is optional; without one the element gets no parent identifier.
		    if (elementPhysicalDo.getParent() != null) {
			FlowElementIdentifierType parentPriceRuleElementIdentifier = getCommerceFoundationFactory()
				.createFlowElementIdentifierType();
			// The parent value is stored as the identifier's name, not its unique ID; for example
			// a parent of 7 gives name "7".
			parentPriceRuleElementIdentifier
				.setName(String.valueOf(elementPhysicalDo
					.getParent()));
			priceRuleElement
				.setParentElementIdentifier(parentPriceRuleElementIdentifier);
		    }
		    List attrList = null;

		    try {
			// Attributes are fetched separately by the element id, as a string, for each element
			// in the loop.
			attrList = PriceRulePersistenceManager
				.findElementAttrListByElementId(String
					.valueOf(elementPhysicalDo
						.getPrelement_id()));
		    } catch (DataMediatorException e) {
			// On a lookup failure attrList stays null, so this element gets no attributes and the
			// loop moves on to the next element.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
			    LOGGER.logp(Level.FINE, CLASSNAME, "buildNounPart",
				    "Exception: " + e);
			}
			e.printStackTrace();
		    }

		    // Each attribute record becomes one name-value entry, added in the order the lookup
		    // returned them.
		    if ((attrList != null) && (attrList.size() > 0)) {
			for (int j = 0; j < attrList.size(); j++) {
			    Prelementattr nameValuePair = (Prelementattr) attrList
				    .get(j);
			    FlowElementAttributeType attrType = getCommerceFoundationFactory()
				    .createFlowElementAttributeType();
			    attrType.setName(nameValuePair.getName());
			    attrType.setValue(nameValuePair.getValue());
			    priceRuleElement.getElementAttribute().add(attrType);
			}
		    }
		    // User data is built after the other fields, so the element already carries its
		    // identifiers and attributes when populateNameValuePairType runs.
		    buildUserData(priceRuleElement, elementPhysicalDo);
		    // The element is added only after all of its fields are set.
		    priceRule.getPriceRuleElement().add(priceRuleElement);
		}
	    }
	} else {
	    if (LoggingHelper.isTraceEnabled(LOGGER)) {
		LOGGER.logp(Level.FINE, CLASSNAME, "buildNounPart",
			"No elements for price rule. ");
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
     *                PriceRuleElementType the user data solution bean type
     * @param aPhysicalEntity
     *                Physical Object the user data physical access object
     * @exception AbstractApplicationException
     *                    Common exception
     */
    public void buildUserData(PriceRuleElementType aLogicalEntityType,
	    Object aPhysicalEntity) throws AbstractApplicationException {
	final String METHODNAME = "buildUserData";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
		aLogicalEntityType, aPhysicalEntity });
	}

	// populate the solution bean with user data fields if any
	Map attributes = new HashMap();
	// The inherited helper fills the map from the physical element; the logical element is passed
	// along with it.
	populateNameValuePairType(attributes, aLogicalEntityType,
		aPhysicalEntity);

	UserDataType userData = getCommerceFoundationFactory()
		.createUserDataType();
	// Any existing user data is replaced by a new container, even when the map is empty, which
	// leaves an empty container rather than none.
	aLogicalEntityType.setUserData(userData);

	// copy the name value pairs from the DAP to the BO.
	Iterator anIter = attributes.entrySet().iterator();
	while (anIter.hasNext()) {
	    Map.Entry anEntry = (Map.Entry) anIter.next();
	    // Entries with a null key or value are skipped; for example a map holding only "color"
	    // mapped to null leaves the container empty.
	    if (anEntry.getKey() == null || anEntry.getValue() == null) {
		continue;
	    }
	    // Keys and values are stored as their toString() forms, so a numeric value 5 is stored as
	    // "5", and a repeated key keeps the last value put.
	    aLogicalEntityType.getUserData().getUserDataField().put(
		    anEntry.getKey().toString(), anEntry.getValue().toString());
	}
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME);
	}
    }

}
