/*
 * Creates an installment rule through the inherited create action. Its only additions are a
 * readiness check that always reports true and a validate override that wraps the base validation
 * in entry/exit trace.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * Creates an installment rule.
 */
public class ProcessInstallmentRuleCreateActionCmdImpl
    extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl
    implements ProcessInstallmentRuleActionCmd {
  private static final String COPYRIGHT =
    "(c) Copyright Example Software Group 1996,2008";
    
    private static final String CLASSNAME = 
      ProcessInstallmentRuleCreateActionCmdImpl.class.getName();
  
    private static final Logger LOGGER = 
      LoggingHelper.getLogger(ProcessInstallmentRuleCreateActionCmdImpl.class);
    
	/**
	 * Returns true unconditionally, so this command always reports itself ready to execute.
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}

	@Override
	public void validate() throws AbstractApplicationException{
		final String METHODNAME = "validate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// All real validation comes from the base create action. Any exception it throws passes
		// through, and then no exit trace is written.
		super.validate();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
