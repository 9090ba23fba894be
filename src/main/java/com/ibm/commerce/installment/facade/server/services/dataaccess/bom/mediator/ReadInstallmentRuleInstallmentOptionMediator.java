/*
 * Copies the installment options of a stored installment rule onto its logical
 * InstallmentRuleType, as one part of reading the rule. buildNounPart receives the logical rule
 * and its Insrule entity, walks the entity's related Insruleinsopt rows, and builds one
 * InstallmentOptionType from each row. Each option is added to the rule's option list. The
 * factories come from protected getters, so a subclass can supply other factory instances. The
 * method only adds to the list and never clears it, so each call contributes a full set of
 * options.
 */
package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insruleinsopt;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class is used to retrieve InstallmentRuleInstallmentOption business component from DB
 */
public class ReadInstallmentRuleInstallmentOptionMediator extends
        AbstractReadBusinessObjectPartMediatorImpl {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = ReadInstallmentRuleInstallmentOptionMediator.class
            .getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ReadInstallmentRuleInstallmentOptionMediator.class);

    /**
     * retrieve InstallmentRuleInstallmentOptionType business object from DB
     */
    @Override
    public void buildNounPart(Object aLogicalEntityType, Object aPhysicalEntityType)
            throws BusinessObjectMediatorException {
        // Passed to the entry and exit trace calls so both records name the same method.
        final String METHODNAME = "buildNounPart";

        // The check keeps the argument array from being built when entry and exit tracing is off.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[]{aLogicalEntityType, aPhysicalEntityType});
        }

        // Both casts assume the caller passes the logical rule first and its Insrule entity
        // second; any other types fail here with a ClassCastException.
        InstallmentRuleType installmentRule = (InstallmentRuleType) aLogicalEntityType;
        Insrule insrule = (Insrule) aPhysicalEntityType;
        CommerceFoundationFactory commerceFoundationFactory = getCommerceFoundationFactory();
        InstallmentFactory installmentFactory = getInstallmentFactory();

        List listInsruleinsopt = insrule.getInsruleinsoptForInsrule();
        for (Iterator itInsruleinsopt = listInsruleinsopt.iterator(); itInsruleinsopt.hasNext(); ) {
            Insruleinsopt insruleinsopt = (Insruleinsopt) itInsruleinsopt.next();
            InstallmentOptionType installmentOption = installmentFactory
                    .createInstallmentOptionType();
            InstallmentOptionIdentifierType identifier = installmentFactory
                    .createInstallmentOptionIdentifierType();
            // The option's unique ID is the row's key rendered as text, so a row with key 10001
            // gets the ID "10001".
            identifier.setUniqueID(String.valueOf(insruleinsopt.getInsruleinsopt_id()));
            installmentOption.setInstallmentOptionIdentifier(identifier);

            Short nInstallments = insruleinsopt.getInstallments();
            // A null installment count leaves the option's count unset rather than setting a
            // default.
            if (nInstallments != null) {
                installmentOption.setNumberOfInstallments(nInstallments);
            }

            // The rate is copied as it is, with no null check.
            installmentOption.setInterestRate(insruleinsopt.getRate());

            BigDecimal dMininsamount = insruleinsopt.getMininsamount();
            // A minimum amount is attached only when the row has one, and it is paired with the
            // currency from the same row, so 50.00 is stored together with that row's currency
            // code.
            if (dMininsamount != null) {
                MonetaryAmountType minimumInstallmentAmount = commerceFoundationFactory
                        .createMonetaryAmountType();
                minimumInstallmentAmount.setValue(dMininsamount);
                minimumInstallmentAmount.setCurrency(insruleinsopt.getCurrency());
                installmentOption.setMinimumInstallmentAmount(minimumInstallmentAmount);
            }

            // Rows are appended in the order the entity's list returns them.
            installmentRule.getInstallmentOption().add(installmentOption);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Gets the commerce foundation Factory instance
     * 
     * @return CommerceFoundationFactory instance
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        // Returns the shared singleton factory; a subclass may override this to supply a different
        // instance.
        return CommerceFoundationFactory.eINSTANCE;
    }

    /**
     * Gets the installment Factory instance
     * 
     * @return InstallmentFactory instance
     */
    protected InstallmentFactory getInstallmentFactory() {
        // Returns the shared singleton factory that creates the option and identifier objects in
        // buildNounPart.
        return InstallmentFactory.eINSTANCE;
    }

}
