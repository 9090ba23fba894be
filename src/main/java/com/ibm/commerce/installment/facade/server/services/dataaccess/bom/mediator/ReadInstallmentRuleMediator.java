/*
 * Reads the core fields of one installment rule from its Insrule entity into an
 * InstallmentRuleType. createNounType supplies the empty logical object. buildNoun then sets the
 * identifier, an external identifier when the entity has both a store and a name, the description,
 * the priority and the dates. It translates the stored status code through the installment value
 * mapping and finishes with buildUserData, which copies extra name/value attributes into user
 * data. This class does not fill the option and payment method lists; the part mediators in this
 * package add those entries to the same InstallmentRuleType.
 */
package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleExternalIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleStatusEnumerationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is used to retrieve InstallmentRule business component from DB
 */
public class ReadInstallmentRuleMediator extends AbstractReadBusinessObjectMediatorImpl {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = ReadInstallmentRuleMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ReadInstallmentRuleMediator.class);

    /**
     * retrieve InstallmentRuleType business object from DB
     */
    @Override
    public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType)
            throws AbstractApplicationException {
        // Passed to both the entry and exit trace calls so the trace names this overload.
        final String METHODNAME = "buildNoun(Object, Object)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aLogicalEntityType,
                    aPhysicalEntityType});
        }

        // The caller must pass the logical rule first and the Insrule entity second; swapped or
        // other types fail the cast.
        InstallmentRuleType installmentRule = (InstallmentRuleType) aLogicalEntityType;
        Insrule insrule = (Insrule) aPhysicalEntityType;
        CommerceFoundationFactory commerceFoundationFactory = getCommerceFoundationFactory();
        InstallmentFactory installmentFactory = getInstallmentFactory();
        // The mapping service for the installment component is fetched once per call and used
        // below to turn the stored status code into its external value.
        ValueMappingService valueMappingService = ValueMappingService.getInstance("com.ibm.commerce.installment");

        InstallmentRuleIdentifierType identifier = installmentFactory
                .createInstallmentRuleIdentifierType();
        // The unique ID is the entity key as text, so key 7 becomes "7".
        identifier.setUniqueID(String.valueOf(insrule.getInsrule_id()));
        installmentRule.setInstallmentRuleIdentifier(identifier);

        // The external identifier needs both parts: a rule whose store ID is 0 or whose name is
        // null has only the unique ID.
        if (insrule.getStoreent_id() != 0 && insrule.getName() != null) {
            InstallmentRuleExternalIdentifierType externalIdentifier = installmentFactory
                    .createInstallmentRuleExternalIdentifierType();
            StoreIdentifierType storeIdentifier = commerceFoundationFactory
                    .createStoreIdentifierType();
            storeIdentifier.setUniqueID(String.valueOf(insrule.getStoreent_id()));
            externalIdentifier.setStoreIdentifier(storeIdentifier);
            externalIdentifier.setName(insrule.getName());
            identifier.setExternalIdentifier(externalIdentifier);
        }

        installmentRule.setDescription(insrule.getDescription());

        installmentRule.setPriority(insrule.getPriority());

        // The start date, end date and last-update timestamps are each converted by
        // SDODataTypeHelper into the XML date-time form the logical type holds.
        installmentRule.setStartDateTime(SDODataTypeHelper.formatXMLDateTime(insrule
                .getStartdate()));
        installmentRule.setEndDateTime(SDODataTypeHelper.formatXMLDateTime(insrule.getEnddate()));

        // The short status is turned into text (status 1 becomes "1"). It is looked up under the
        // "InstallmentRuleStatus" mapping, and the external string that comes back is passed to
        // the enumeration's get.
        InstallmentRuleStatusEnumerationType status = InstallmentRuleStatusEnumerationType
                .get((String) valueMappingService.getExternalValue("InstallmentRuleStatus",
                        Short.toString(insrule.getStatus())));
        installmentRule.setStatus(status);

        installmentRule.setLastUpdateDateTime(SDODataTypeHelper.formatXMLDateTime(insrule
                .getLastupdate()));

        // User data is built last, after all core fields are set on the same logical object.
        buildUserData(installmentRule, insrule);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The exit trace records the populated logical object as the result.
            LOGGER.exiting(CLASSNAME, METHODNAME, aLogicalEntityType);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl#createNounType
     * ()
     */
    @Override
    public Object createNounType() throws BusinessObjectMediatorException {
        // Supplies the empty InstallmentRuleType that buildNoun later fills.
        return getInstallmentFactory().createInstallmentRuleType();
    }

    /**
     * builds userData from attributes in Insrule
     * 
     * @param aLogicalEntityType
     * @param aPhysicalEntity
     * @throws AbstractApplicationException
     */
    public void buildUserData(InstallmentRuleType aLogicalEntityType, Insrule aPhysicalEntity)
            throws AbstractApplicationException {
        final String METHODNAME = "buildUserData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aLogicalEntityType,
                    aPhysicalEntity});
        }

        // The map starts empty. It is filled by the inherited populateNameValuePairType from the
        // logical and physical rule, and the code below reads it.
        Map attributes = new HashMap();
        populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);

        // If attributes is not empty
        if (!attributes.isEmpty()) {
            // User data is created only when at least one attribute was found, so a rule with no
            // extra attributes keeps no user data object.
            UserDataType userData = getCommerceFoundationFactory().createUserDataType();
            // The new object is attached before the loop, which writes through getUserData into
            // this same object.
            aLogicalEntityType.setUserData(userData);
            Iterator anIter = attributes.entrySet().iterator();
            while (anIter.hasNext()) {
                Map.Entry anEntry = (Map.Entry) anIter.next();
                // Entries with a null key or value are skipped. The rest are stored as strings
                // through toString, so a numeric value 5 becomes "5".
                if (anEntry.getKey() != null && anEntry.getValue() != null) {
                    aLogicalEntityType.getUserData().getUserDataField()
                            .put(anEntry.getKey().toString(), anEntry.getValue().toString());
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Gets the installment Factory instance
     * 
     * @return InstallmentFactory instance
     */
    protected InstallmentFactory getInstallmentFactory() {
        // Returns the shared singleton factory used for the rule and identifier objects; a
        // subclass may override it.
        return InstallmentFactory.eINSTANCE;
    }

    /**
     * Gets the commerce foundation Factory instance
     * 
     * @return CommerceFoundationFactory instance
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        // Returns the shared singleton factory used for the store identifier and user data
        // objects.
        return CommerceFoundationFactory.eINSTANCE;
    }
}
