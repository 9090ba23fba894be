/*
 * Supplies the installment-specific parts of a noun-processing command. It builds the acknowledge
 * document from the nouns that were processed, using the installment and OAGIS 9 factories. It
 * also names the per-action command interface, which the activate and deactivate action commands
 * in this package implement. The acknowledge getter and process setter keep no state.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * ProcessInstallmentRuleCmdImpl implementation class for ProcessInstallmentRule Command.
 */
public class ProcessInstallmentRuleCmdImpl
    extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl
    implements ProcessInstallmentRuleCmd {
  private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

  private static final String CLASSNAME =
    ProcessInstallmentRuleCmdImpl.class.getName();

  private static final Logger LOGGER =
    LoggingHelper.getLogger(ProcessInstallmentRuleCmdImpl.class);

  /**
   * Gets the installment factory
   */
  protected InstallmentFactory getInstallmentFactory() {
    // Every call returns the same shared eINSTANCE, so the repeated getInstallmentFactory() calls
    // below all build from one factory.
    return InstallmentFactory.eINSTANCE;
  }

  /**
   * Always returns null.
   */
  public AcknowledgeInstallmentRuleType getAcknowledgeInstallmentRule() {
    return null;
  }

  /**
   * Only traces the given object; it is not stored.
   */
  public void setProcessInstallmentRule(ProcessInstallmentRuleType processInstallmentRule) {
    final String METHODNAME =
      "setProcessInstallmentRule(ProcessInstallmentRuleType)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, processInstallmentRule);
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Builds the acknowledge document
   */
  @SuppressWarnings({
    "unchecked", "rawtypes"
  })
  protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(
    Map nounsAndActions, Map persistentObjects) {
    final String METHODNAME =
      "buildAcknowledgeBusinessObjectDocument(Map, Map)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      // The parameter array is only allocated inside the trace check, so nothing extra is created
      // when entry/exit tracing is off.
      Object[] param = new Object[2];
      param[0] = nounsAndActions;
      param[1] = persistentObjects;
      LOGGER.entering(CLASSNAME, METHODNAME, param);
    }

    // The steps run in order: the data area must be set before getDataArea() is dereferenced, or
    // the next lines throw NullPointerException.
    AcknowledgeInstallmentRuleType response = getInstallmentFactory().createAcknowledgeInstallmentRuleType();
    response.setDataArea(getInstallmentFactory().createAcknowledgeInstallmentRuleDataAreaType());
    response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
    // The keys are assumed to be InstallmentRuleType nouns; the raw types hide this assumption
    // from the compiler.
    response.getDataArea().getInstallmentRule().addAll(nounsAndActions.keySet());

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, response);
    }

    // The rule list holds every key of nounsAndActions, in the map's key order. An empty map gives
    // an acknowledge with no rules.
    return response;
  }

  /**
   * Gets the action interface
   */
  protected String getProcessNounActionCommandInterface() {
    // Returns the interface name as a String rather than the Class object.
    return ProcessInstallmentRuleActionCmd.class.getName();
  }
}
