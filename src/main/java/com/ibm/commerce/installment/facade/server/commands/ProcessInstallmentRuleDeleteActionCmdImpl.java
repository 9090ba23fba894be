/*
 * Deletes an installment rule purely through the inherited delete action behaviour, typed by the
 * installment rule action command interface, with no code of its own.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;

/**
 * Deletes an installment rule.
 */
public class ProcessInstallmentRuleDeleteActionCmdImpl
    extends AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl
    implements ProcessInstallmentRuleActionCmd {
  private static final String COPYRIGHT =
    "(c) Copyright Example Software Group 1996,2008";
}
