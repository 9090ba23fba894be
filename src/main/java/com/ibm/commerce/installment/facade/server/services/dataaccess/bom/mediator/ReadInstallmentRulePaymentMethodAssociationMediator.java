/*
 * Copies a stored installment rule's payment method associations onto its logical
 * InstallmentRuleType as part of reading the rule. buildNounPart walks the Insrulepaymthd rows
 * related to the Insrule entity. For each row it builds an association holding the row key, the
 * payment method name and an association type translated through the installment value mapping.
 * Each association is added to the rule's list in the order the entity returns the rows. The
 * factories come from protected getters that a subclass can override.
 */
package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleAssociationTypeEnumerationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRulePaymentMethodAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRulePaymentMethodAssociationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class is used to retrieve InstallmentRulePaymentMethodAssociation business component from
 * DB
 */
public class ReadInstallmentRulePaymentMethodAssociationMediator extends
        AbstractReadBusinessObjectPartMediatorImpl {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = ReadInstallmentRulePaymentMethodAssociationMediator.class
            .getName();
    private static final Logger LOGGER = LoggingHelper
    .getLogger(ReadInstallmentRulePaymentMethodAssociationMediator.class);

    /**
     * retrieve InstallmentRulePaymentMethodAssociationType business object from DB
     */
    @Override
    public void buildNounPart(Object aLogicalEntityType, Object aPhysicalEntityType)
            throws BusinessObjectMediatorException {
        // Shared by the entry and exit trace calls so both name this method.
        final String METHODNAME = "buildNounPart";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
                                                              {aLogicalEntityType, aPhysicalEntityType});
        }

        // The caller must pass the logical rule first and the Insrule entity second; other types
        // fail the cast.
        InstallmentRuleType installmentRule = (InstallmentRuleType) aLogicalEntityType;
        Insrule insrule = (Insrule) aPhysicalEntityType;
        InstallmentFactory installmentFactory = getInstallmentFactory();

        // The mapping service is fetched once, before the loop, and reused for every row.
        ValueMappingService valueMappingService = ValueMappingService.getInstance("com.ibm.commerce.installment");
        List listInsrulepaymthd = insrule.getInsrulepaymthdForInsrule();
        for (Iterator itInsrulepaymthd = listInsrulepaymthd.iterator(); itInsrulepaymthd.hasNext();) {
            Insrulepaymthd insrulepaymthd = (Insrulepaymthd) itInsrulepaymthd.next();

            InstallmentRulePaymentMethodAssociationType paymentMethodAssociation = installmentFactory
            .createInstallmentRulePaymentMethodAssociationType();

            InstallmentRulePaymentMethodAssociationIdentifierType identifier = installmentFactory
            .createInstallmentRulePaymentMethodAssociationIdentifierType();
            // The association's unique ID is the row key as text, so key 12 becomes "12".
            identifier.setUniqueID(String.valueOf(insrulepaymthd.getInsrulepaymthd_id()));
            paymentMethodAssociation.setInstallmentRulePaymentMethodAssociationIdentifier(identifier);

            // The payment method name is copied straight from the row without translation.
            paymentMethodAssociation.setPaymentMethodName(insrulepaymthd.getPaymthd());

            // The stored short association type is turned into text (2 becomes "2"). It is looked
            // up under the "InstallmentRuleAssociationType" mapping, and the returned external
            // string selects the enumeration value through get.
            InstallmentRuleAssociationTypeEnumerationType associationType = InstallmentRuleAssociationTypeEnumerationType
            .get((String) valueMappingService
                    .getExternalValue("InstallmentRuleAssociationType",
                            Short.toString(insrulepaymthd
                                    .getAssoctype())));
            paymentMethodAssociation.setAssociationType(associationType);

            // Associations are added to the existing list without clearing it, so each call adds
            // one entry per row.
            installmentRule.getPaymentMethodAssociation().add(paymentMethodAssociation);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Gets the commerce foundation Factory instance
     * @return CommerceFoundationFactory instance
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        // Returns the shared singleton commerce foundation factory; subclasses may override it to
        // supply another instance.
        return CommerceFoundationFactory.eINSTANCE;
    }

    /**
     * Gets the installment Factory instance
     * @return InstallmentFactory instance
     */
    protected InstallmentFactory getInstallmentFactory() {
        // Returns the shared singleton factory that buildNounPart uses to create the association
        // and identifier objects.
        return InstallmentFactory.eINSTANCE;
    }

}
