/*
 * Fills an installment rule's catalog-entry association list from the Insrulecatent rows related
 * to its Insrule row. Each row becomes one association with three parts: an identifier holding the
 * row key, a catalog entry identifier when the row has one, and an association type. The stored
 * short association type is turned into the enumeration in two steps. It is first mapped to its
 * external string through the installment value mapping service, and that string is then looked up
 * in InstallmentRuleAssociationTypeEnumerationType. The factory getters are protected, so a
 * subclass can supply other factories.
 */
package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleAssociationTypeEnumerationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogEntryAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogEntryAssociationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatent;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class ReadInstallmentRuleCatalogEntryAssociationMediator extends
        AbstractReadBusinessObjectPartMediatorImpl {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines "
        + "Corporation 1996,2008";

    private static final String CLASSNAME = ReadInstallmentRuleCatalogEntryAssociationMediator.class
        .getName();

    private static final Logger LOGGER = LoggingHelper
        .getLogger(ReadInstallmentRuleCatalogEntryAssociationMediator.class);

    @Override
    public void buildNounPart(Object aLogicalEntityType,
            Object aPhysicalEntityType) throws BusinessObjectMediatorException {

        String METHODNAME = "buildNounPart";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aLogicalEntityType, aPhysicalEntityType});
        }

        // The logical and physical arguments must be an InstallmentRuleType and an Insrule, or
        // these casts throw ClassCastException.
        InstallmentRuleType installmentRule = (InstallmentRuleType) aLogicalEntityType;
        Insrule insrule = (Insrule) aPhysicalEntityType;

        CommerceFoundationFactory commerceFoundationFactory = this
             .getCommerceFoundationFactory();
        InstallmentFactory installmentFactory = this
             .getInstallmentFactory();
        // The same mapping instance serves every row in the loop below.
        ValueMappingService valueMappingService = ValueMappingService
            .getInstance("com.ibm.commerce.installment");

        // build Installment Rule Catalog Entry Association type objects
        List listInsrulecatent = insrule.getInsrulecatentForInsrule();

        // One association is appended per related row, in list order. An empty list adds nothing,
        // and associations already in the rule's list are kept rather than replaced.
        Iterator itInsrulecatent = listInsrulecatent.iterator();
        while (itInsrulecatent.hasNext()) {
            Insrulecatent insrulecatent = (Insrulecatent) itInsrulecatent.next();
            InstallmentRuleCatalogEntryAssociationType catalogEntryAssociation = installmentFactory
                .createInstallmentRuleCatalogEntryAssociationType();

            InstallmentRuleCatalogEntryAssociationIdentifierType identifier = installmentFactory
                 .createInstallmentRuleCatalogEntryAssociationIdentifierType();
            // The numeric row key becomes the string unique ID, for example 17 becomes "17".
            identifier.setUniqueID(String.valueOf(insrulecatent
                .getInsrulecatent_id()));
            catalogEntryAssociation
                .setInstallmentRuleCatalogEntryAssociationIdentifier(identifier);

            Long nCatentry_id = insrulecatent.getCatentry_id();
            // A row with no catalog entry ID gets no catalog entry identifier at all, rather than
            // an empty one.
            if (nCatentry_id != null) {
                CatalogEntryIdentifierType catalogEntryIdentifier = commerceFoundationFactory
                    .createCatalogEntryIdentifierType();
                catalogEntryIdentifier.setUniqueID(nCatentry_id.toString());
                catalogEntryAssociation
                    .setCatalogEntryIdentifier(catalogEntryIdentifier);
            }

           // The stored short is converted in two steps. For example, assoctype 1 becomes the
           // string "1", the "InstallmentRuleAssociationType" mapping turns it into its external
           // string, and get resolves that string to the enumeration literal.
           InstallmentRuleAssociationTypeEnumerationType associationType = InstallmentRuleAssociationTypeEnumerationType
            .get((String) valueMappingService.getExternalValue(
                  "InstallmentRuleAssociationType", Short
                                   .toString(insrulecatent.getAssoctype())));
            catalogEntryAssociation.setAssociationType(associationType);
            // The association is added to the rule's live list, so the caller sees it without any
            // further copy.
            installmentRule.getCatalogEntryAssociation().add(
                    catalogEntryAssociation);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @return an instance of a CommerceFoundationFactory
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        // Returns the shared factory singleton, and a subclass may override it to substitute
        // another factory.
        return CommerceFoundationFactory.eINSTANCE;
    }

    /**
     * @return an instance of an InstallmentFactory
     */
    protected InstallmentFactory getInstallmentFactory() {
        // Returns the shared installment factory singleton, which a subclass can replace by
        // overriding.
        return InstallmentFactory.eINSTANCE;
    }
}
