package com.ibm.commerce.installment.facade;

import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ChangeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.RespondInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleType;

/**
 * This interface is for managing of an installment rule.
 * 
 */
public interface InstallmentRuleFacade {

    /**
     * returns information on interface source
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * returns ShowInstallmentRule for specified context
     * @param getInstallmentRule
     *            contains an ApplicationControlArea indicating the context to
     *            provide in the AccessProfile, InstallmentRule and an
     *            InstallmentRuleIdentifier.
     * @return an InstallmentRule
     */
    public ShowInstallmentRuleType getInstallmentRule(GetInstallmentRuleType getInstallmentRule);

    /**
     * Processes the installment rule based on the
     * processInstallmentRuleVerbAction.
     * 
     * @param processInstallmentRule
     *            contains AccessProfile, InstallmentRule, and
     *            processInstallmentRuleVerbAction. The process verb
     *            action determines what is done with the installment rule.
     * @return AcknowledgeInstallmentRuleType
     */

    public AcknowledgeInstallmentRuleType processInstallmentRule(
            ProcessInstallmentRuleType processInstallmentRule);

    /**
     * Updates an existing installment rule
     * 
     * @param changeInstallmentRule
     *            contains an ApplicationControlArea indicating the context, the
     *            InstallmentRule to update including the InstallmentRuleIdentifier.
     * @return RespondInstallmentRule
     */
    public RespondInstallmentRuleType changeInstallmentRule(
            ChangeInstallmentRuleType changeInstallmentRule);
}
