/*
 * Adds an installment rule purely through the inherited create action behaviour, typed by the
 * installment rule action command interface.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

/**
 * Adds an installment rule.
 */
public class ProcessInstallmentRuleAddActionCmdImpl
    extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl
    implements ProcessInstallmentRuleActionCmd {
  private static final String COPYRIGHT =
    "(c) Copyright Example Software Group 1996,2008";
}
