/*
 * Fills an installment rule's condition list from the Insrulecond rows related to its Insrule row.
 * Each row becomes one condition. Its identifier holds the row key, and its condition type is the
 * row's class name translated through the installment value mapping service. The row's properties
 * string, when it is not blank, is split into URL-encoded name=value pairs joined by '&'. The
 * decoded pairs become the condition's user data map. The whole loop sits inside one try block,
 * which turns the checked decoding exception into a RuntimeException.
 */
package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleConditionIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleConditionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecond;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;

public class ReadInstallmentRuleConditionMediator extends
        AbstractReadBusinessObjectPartMediatorImpl {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines "
        + "Corporation 1996,2008";

    private static final String CLASSNAME = ReadInstallmentRuleConditionMediator.class
        .getName();

    private static final Logger LOGGER = LoggingHelper
        .getLogger(ReadInstallmentRuleConditionMediator.class);

    @Override
    public void buildNounPart(Object aLogicalEntityType,
            Object aPhysicalEntityType) throws BusinessObjectMediatorException {

        String METHODNAME = "buildNounPart";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aLogicalEntityType, aPhysicalEntityType});
        }

        // Both arguments are cast without checks, so they must be an InstallmentRuleType and an
        // Insrule.
        InstallmentRuleType installmentRule = (InstallmentRuleType) aLogicalEntityType;
        Insrule insrule = (Insrule) aPhysicalEntityType;

        CommerceFoundationFactory commerceFoundationFactory = this.getCommerceFoundationFactory();
        InstallmentFactory installmentFactory = this.getInstallmentFactory();
        ValueMappingService valueMappingService = ValueMappingService
            .getInstance("com.ibm.commerce.installment");

        // The try block exists only because URLDecoder.decode with a charset name declares
        // UnsupportedEncodingException. Java requires every platform to support UTF-8.
        try {
            // build Installment Rule Condition type objects
            List listInsrulecond = insrule.getInsrulecondForInsrule();

            // Each related row yields exactly one condition, appended in list order, and an empty
            // list adds none.
            Iterator itInsrulecond = listInsrulecond.iterator();
            while (itInsrulecond.hasNext()) {
                Insrulecond insrulecond = (Insrulecond) itInsrulecond.next();
                InstallmentRuleConditionType condition = installmentFactory
                    .createInstallmentRuleConditionType();

                InstallmentRuleConditionIdentifierType identifier = installmentFactory
                 .createInstallmentRuleConditionIdentifierType();
                // The row key becomes the string unique ID, for example 8 becomes "8".
                identifier.setUniqueID(String.valueOf(insrulecond
                    .getInsrulecond_id()));
                condition
                    .setInstallmentRuleConditionIdentifier(identifier);
                // The stored class name is looked up in the "InstallmentRuleConditionType"
                // mapping, and the external value found there becomes the condition type string.
                String strConditionType = (String) valueMappingService.getExternalValue(
                        "InstallmentRuleConditionType", insrulecond
                                           .getClassname());
                condition.setConditionType(strConditionType);

                String strProperties = insrulecond.getProperties();
                // Null, empty and whitespace-only properties all leave the condition without user
                // data.
                if (strProperties != null) {
                    strProperties = strProperties.trim();
                    if (strProperties.length() != 0) {
                        UserDataType userData = commerceFoundationFactory.createUserDataType();
                        Map mapUserDataField = userData.getUserDataField();

                        // properties are URL-encoded name=value pairs separated by '&'
                        StringTokenizer stProperties = new StringTokenizer(strProperties, "&");
                        while (stProperties.hasMoreTokens()) {
                            String strProperty = stProperties.nextToken();
                            StringTokenizer stProperty = new StringTokenizer(strProperty, "=");
                            // StringTokenizer skips empty tokens and leading delimiters, with
                            // these results. "flag" gives flag="". "=v" gives v="". "a=b=c" keeps
                            // only a="b".
                            if (stProperty.hasMoreTokens()) {
                                String name = URLDecoder.decode(stProperty.nextToken(), "UTF-8");
                                String value = stProperty.hasMoreTokens()
                                        ? URLDecoder.decode(stProperty.nextToken(), "UTF-8") : "";
                                mapUserDataField.put(name, value);
                            }
                        }

                        // The user data is attached only if at least one pair was parsed. A string
                        // such as "&&", for instance, is not blank but produces no pairs.
                        if (!mapUserDataField.isEmpty()) {
                            condition.setUserData(userData);
                        }
                    }
                }

                // The condition is added to the rule's live condition list whether or not it got
                // user data.
                installmentRule.getCondition().add(condition);
            }
        }
        catch (UnsupportedEncodingException e) {
            // The checked exception is wrapped, so it propagates unchecked past the
            // BusinessObjectMediatorException signature.
            throw new RuntimeException(e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @return an instance of a CommerceFoundationFactory
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        // Returns the shared factory singleton that creates the UserDataType, and a subclass may
        // override it.
        return CommerceFoundationFactory.eINSTANCE;
    }

    /**
     * @return an instance of an InstallmentFactory
     */
    protected InstallmentFactory getInstallmentFactory() {
        // Returns the shared installment factory singleton, and a subclass may override it.
        return InstallmentFactory.eINSTANCE;
    }
}
