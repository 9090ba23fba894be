/*
 * Command for the insert-more-data step of installment rules that inserts nothing. Its
 * performExecute overrides the base behaviour and only writes entry and exit trace records, so any
 * extra rule data has to come from elsewhere in the flow.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;

import java.util.logging.Logger;

/**
 *
 * InsertMoreInstallmentRuleDataCmdImpl implementation class for InsertMoreInstallmentRuleData CommandImpl.
 *
 */
public class InsertMoreInstallmentRuleDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements InsertMoreInstallmentRuleDataCmd{
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	/**
	 * Logger whose entry/exit trace setting decides whether performExecute writes any records at
	 * all.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreInstallmentRuleDataCmdImpl.class);
	/**
	 * Fully qualified class name, passed as the source class in the entering and exiting records.
	 */
	private static final String CLASSNAME = InsertMoreInstallmentRuleDataCmdImpl.class.getName();

	/** 
	 * Initializes a newly created InsertMoreInstallmentRuleDataCmdImpl object.
	 */
	public InsertMoreInstallmentRuleDataCmdImpl() {
		super();
	}
    
    /*
     * @see AbstractInsertMoreNounDataCmdImpl.performExecute()
     */
	public void performExecute() throws Exception{
		final String METHODNAME = "performExecute";
		// Tracing is checked before each record, so no trace record is produced when entry/exit
		// tracing is off.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// No additional data is inserted.
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
