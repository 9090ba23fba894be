/*
 * Performs the initial action on installment rule parts using only the inherited mediator-based
 * behavior, with no overrides of its own.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

public class ChangeInstallmentRulePartCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements ChangeInstallmentRulePartCmd {
    /**
     * Contains a copyright statement.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
}
