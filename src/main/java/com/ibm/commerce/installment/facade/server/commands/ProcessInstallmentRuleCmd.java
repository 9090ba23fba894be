package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleType;

/**
 * ProcessInstallmentRuleCmd interface for ProcessInstallmentRule Command.
 */
public interface ProcessInstallmentRuleCmd
    extends BusinessObjectDocumentCmd {
  /**
   * Takes in a process document and returns the acknowledge document for installment rules.
   */
  public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

  /**
   * Sets the ProcessInstallmentRuleType object.
   * 
   * @param ProcessInstallmentRule The ProcessInstallmentRuleType object to
   * set.
   */
  public void setProcessInstallmentRule(ProcessInstallmentRuleType ProcessInstallmentRule);
  
  /**
   * Gets the AcknowledgeInstallmentRuleType object.
   */
  public AcknowledgeInstallmentRuleType getAcknowledgeInstallmentRule();
}
