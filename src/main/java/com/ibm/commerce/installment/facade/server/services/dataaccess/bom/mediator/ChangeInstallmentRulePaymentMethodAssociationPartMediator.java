/*
 * Maps the payment-method-association parts of an installment rule change onto Insrulepaymthd rows
 * through the overridden hooks of the inherited change mediator. The noun part carries its key as
 * a string in an optional identifier object, and the row carries a numeric key. The UID getters
 * and setters convert between the two, so parts and rows can be matched and newly keyed rows
 * written back to their parts. updatePhysicalEntity copies the payment method name and the
 * association type onto a row, and it sets the parent rule ID through a separate hook.
 * findPhysicalEntitiesByUIDs loads the existing rows for a batch of UIDs with the update access
 * profile.
 */
package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRulePaymentMethodAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRulePaymentMethodAssociationType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd;
import com.ibm.commerce.installment.facade.server.metadata.InstallmentMetadata;

import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

/**
 * Provides noun part mediator implementation for <code>PaymentMethodAssociation</code> 
 * noun part of <code>ChangeInstallmentRule</code> business object.
 */
public class ChangeInstallmentRulePaymentMethodAssociationPartMediator extends
        AbstractChangeInstallmentRulePartMediatorImpl {

    /**
     * Class copyright information.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name for logging.
     */
    private static final String CLASSNAME = ChangeInstallmentRulePaymentMethodAssociationPartMediator.class
            .getName();

    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ChangeInstallmentRulePaymentMethodAssociationPartMediator.class);

    // a constant list to represent the nounParts that are supported by this
    // mediator
    private static final String[] XPATH = {"/PaymentMethodAssociation[]"};

    /**
     * Get an array of noun part xpaths that this mediator handles.
     * 
     * @return an array of Strings that represents xpaths to the noun part that
     *         this mediator instance can handle
     */
    public String[] getNounPartXPaths() {
        // The single entry selects the PaymentMethodAssociation parts of the noun.
        return XPATH;
    }

    @Override
    protected Class getPhysicalEntityClass() {
        // Every cast to Insrulepaymthd below relies on this being the row type that the physical
        // entities have.
        return Insrulepaymthd.class;
    }

    @Override
    protected String getPhysicalEntityNotFoundMessageKey() {
        // Message key for the case where a part refers to an association row that cannot be found.
        return "_APP_PAYMENTMETHODASSOCIATION_NOT_FOUND";
    }

    @Override
    protected Long getNounPartUID(Object aNounPart) {
        InstallmentRulePaymentMethodAssociationType association = (InstallmentRulePaymentMethodAssociationType) aNounPart;
        InstallmentRulePaymentMethodAssociationIdentifierType associationIdentifier = association.getInstallmentRulePaymentMethodAssociationIdentifier();
        // A missing identifier object counts the same as a missing unique ID.
        String strUID = associationIdentifier == null ? null : associationIdentifier.getUniqueID();

        // Both null and "" give null, meaning the part has no key yet. "42" gives 42L, and a
        // non-numeric ID such as "abc" makes Long.valueOf throw NumberFormatException.
        return strUID == null || strUID.length() == 0 ? null
                : Long.valueOf(strUID);
    }

    @Override
    protected void setNounPartUID(Object aNounPart, Long anUID) {
        InstallmentRulePaymentMethodAssociationType association = (InstallmentRulePaymentMethodAssociationType) aNounPart;
        InstallmentRulePaymentMethodAssociationIdentifierType associationIdentifier = association.getInstallmentRulePaymentMethodAssociationIdentifier();
        // The identifier is created on demand, so a part that arrived without one can still
        // receive its key.
        if (associationIdentifier == null) {
            associationIdentifier = InstallmentFactory.eINSTANCE.createInstallmentRulePaymentMethodAssociationIdentifierType();
            association.setInstallmentRulePaymentMethodAssociationIdentifier(associationIdentifier);
        }

        // anUID must not be null, because toString is called on it. For example, 42L is stored as
        // "42", which getNounPartUID reads back as 42L.
        associationIdentifier.setUniqueID(anUID.toString());
    }

    @Override
    protected Long getPhysicalEntityUID(Object aPhysicalEntity) {
        Insrulepaymthd insrulepaymthd = (Insrulepaymthd) aPhysicalEntity;
        // The row key is wrapped as a Long so it can be compared with the value from
        // getNounPartUID.
        return new Long(insrulepaymthd.getInsrulepaymthd_id());
    }

    @Override
    protected void setPhysicalEntityUID(Object aPhysicalEntity, Long anUID) {
        Insrulepaymthd insrulepaymthd = (Insrulepaymthd) aPhysicalEntity;
        insrulepaymthd.setInsrulepaymthd_id(anUID);
    }

    @Override
    protected void setPhysicalEntityParentUID(Object aPhysicalEntity,
            Long anParentUID) {
        Insrulepaymthd insrulepaymthd = (Insrulepaymthd) aPhysicalEntity;
        // The parent UID links this association row to its owning installment rule row.
        insrulepaymthd.setInsrule_id(anParentUID);
    }

    @Override
    protected void updatePhysicalEntity(Object aNounPart, Object aPhysicalEntity) {
        InstallmentRulePaymentMethodAssociationType association = (InstallmentRulePaymentMethodAssociationType) aNounPart;
        Insrulepaymthd insrulepaymthd = (Insrulepaymthd) aPhysicalEntity;

        // update payment method name; save but not validate
        String strPaymentMethodName = association.getPaymentMethodName();
        // A null name means the field was not sent, so the column keeps its value. An empty string
        // clears the column to null, and any other value is stored as given.
        if (strPaymentMethodName != null) {
            insrulepaymthd.setPaymthd(strPaymentMethodName.length() == 0 ? null
                    : strPaymentMethodName);
        }

        // update association type; save but not validate
        Object associationType = association.getAssociationType();
        // As with the name, a null association type leaves the stored value untouched.
        if (associationType != null) {
            ValueMappingService valueMappingService = ValueMappingService
                    .getInstance("com.ibm.commerce.installment");
            // The external enumeration value is translated through the
            // "InstallmentRuleAssociationType" mapping into its internal string form.
            String strAssoctype = (String) valueMappingService
                    .getInternalValue("InstallmentRuleAssociationType",
                            associationType);
            // The internal value must be a numeric string in short range. If the mapping returns
            // null or text such as "x", parseShort throws NumberFormatException.
            insrulepaymthd.setAssoctype(Short.parseShort(strAssoctype));
        }
    }

    @Override
    protected PhysicalDataContainer findPhysicalEntitiesByUIDs(
            List alistUIDs) throws DataMediatorException {
        PhysicalDataContainer physicalDataContainer;

        // No query is issued for an empty UID list. An empty container is returned instead.
        if (alistUIDs.isEmpty()) {
            physicalDataContainer = InstallmentMetadata.getDataServiceFacade()
                    .getEmptyPhysicalDataContainer();
        } else {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            // The key selects rows by insrulepaymthd_id, and the parameter below supplies every
            // UID in the list, for example [5, 9], as the values to match.
            selectionCriteria.setXPathKey("/insrulepaymthd[(insrulepaymthd_id=)]");
            selectionCriteria.setXPathParameter(new RelationalExpression(
                    "insrulepaymthd_id", alistUIDs));
            // The update access profile decides which data the data service loads for the rows
            // that will be changed.
            selectionCriteria.setAccessProfile(getUpdateAccessProfile());

            physicalDataContainer = InstallmentMetadata.getDataServiceFacade()
                    .getPhysicalDataContainer(selectionCriteria);
        }

        return physicalDataContainer;
    }

    @Override
    protected List validateMandatoryFields(Object aNounPart) {
        // No mandatory fields are checked here, so every payment method association passes.
        String METHODNAME = "validateMandatoryFields";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aNounPart);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,  METHODNAME);
        }
        // Collections.EMPTY_LIST is immutable, so callers must not try to add errors to the
        // returned list.
        return Collections.EMPTY_LIST;
    }

    @Override
    protected List validateNounPart(Object aNounPart) {
        String METHODNAME = "validateNounPart";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aNounPart);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,  METHODNAME);
        }
        // The empty result reports no validation errors for any part.
        return Collections.EMPTY_LIST;
    }

}
