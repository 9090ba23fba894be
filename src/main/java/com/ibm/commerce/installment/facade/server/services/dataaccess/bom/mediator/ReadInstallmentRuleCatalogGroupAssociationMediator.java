/*
 * Fills an installment rule's catalog-group association list from the Insrulecatgrp rows related
 * to its Insrule row. For each row it builds one association with three parts: an identifier
 * holding the row key, a catalog group identifier when the row names a group, and an association
 * type. The stored short type is first mapped to an external string through the installment value
 * mapping service. That string is then resolved to InstallmentRuleAssociationTypeEnumerationType.
 * The factories come from overridable getters, so subclasses can swap them.
 */
package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleAssociationTypeEnumerationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogGroupAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogGroupAssociationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatgrp;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class ReadInstallmentRuleCatalogGroupAssociationMediator extends
        AbstractReadBusinessObjectPartMediatorImpl {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines "
        + "Corporation 1996,2008";

    private static final String CLASSNAME = ReadInstallmentRuleCatalogGroupAssociationMediator.class
        .getName();

    private static final Logger LOGGER = LoggingHelper
        .getLogger(ReadInstallmentRuleCatalogGroupAssociationMediator.class);

    @Override
    public void buildNounPart(Object aLogicalEntityType,
            Object aPhysicalEntityType) throws BusinessObjectMediatorException {

        String METHODNAME = "buildNounPart";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aLogicalEntityType, aPhysicalEntityType});
        }

        // The casts fix the argument types: a logical InstallmentRuleType and a physical Insrule.
        InstallmentRuleType installmentRule = (InstallmentRuleType) aLogicalEntityType;
        Insrule insrule = (Insrule) aPhysicalEntityType;

        CommerceFoundationFactory commerceFoundationFactory = this
             .getCommerceFoundationFactory();
        InstallmentFactory installmentFactory = this.getInstallmentFactory();
        // One mapping instance is fetched before the loop and reused for each row.
        ValueMappingService valueMappingService = ValueMappingService
            .getInstance("com.ibm.commerce.installment");

        // build Installment Rule Catalog Group Association type objects
        List listInsrulecatgrp = insrule.getInsrulecatgrpForInsrule();

        // One association is built per related row and appended in iteration order. No rows means
        // no associations, and any associations already in the rule's list stay in place.
        Iterator itInsrulecatgrp = listInsrulecatgrp.iterator();
        while (itInsrulecatgrp.hasNext()) {
            Insrulecatgrp insrulecatgrp = (Insrulecatgrp) itInsrulecatgrp.next();
            InstallmentRuleCatalogGroupAssociationType catalogGroupAssociation = installmentFactory
                .createInstallmentRuleCatalogGroupAssociationType();

            InstallmentRuleCatalogGroupAssociationIdentifierType identifier = installmentFactory
                 .createInstallmentRuleCatalogGroupAssociationIdentifierType();
            // The row key becomes the association's string unique ID, for example 23 becomes "23".
            identifier.setUniqueID(String.valueOf(insrulecatgrp
                .getInsrulecatgrp_id()));
            catalogGroupAssociation.setInstallmentRuleCatalogGroupAssociationIdentifier(identifier);

            Long nCatgroup_id = insrulecatgrp.getCatgroup_id();
            // When the row has no catalog group ID, the association is left without a catalog
            // group identifier.
            if (nCatgroup_id != null) {
                CatalogGroupIdentifierType catalogGroupIdentifier = commerceFoundationFactory
                    .createCatalogGroupIdentifierType();
                catalogGroupIdentifier.setUniqueID(nCatgroup_id.toString());
                catalogGroupAssociation.setCatalogGroupIdentifier(catalogGroupIdentifier);
            }

           // The short type goes to a string, then through the "InstallmentRuleAssociationType"
           // mapping to its external form, and get resolves that form. For example, stored 2 is
           // looked up as "2".
           InstallmentRuleAssociationTypeEnumerationType associationType = InstallmentRuleAssociationTypeEnumerationType
            .get((String) valueMappingService.getExternalValue(
                  "InstallmentRuleAssociationType", Short
                                   .toString(insrulecatgrp.getAssoctype())));
            catalogGroupAssociation.setAssociationType(associationType);
            // The association is appended directly to the rule's own list, which is what the
            // caller reads.
            installmentRule.getCatalogGroupAssociation().add(
                    catalogGroupAssociation);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @return an instance of a CommerceFoundationFactory
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        // Shared factory singleton, overridable so a subclass can supply its own.
        return CommerceFoundationFactory.eINSTANCE;
    }

    /**
     * @return an instance of an InstallmentFactory
     */
    protected InstallmentFactory getInstallmentFactory() {
        // Shared installment factory singleton, overridable in subclasses.
        return InstallmentFactory.eINSTANCE;
    }
}
