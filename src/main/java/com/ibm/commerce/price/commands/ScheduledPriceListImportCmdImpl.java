package com.ibm.commerce.price.commands;

import com.ibm.commerce.command.AsyncControllerCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.scheduler.SchedulerAsyncCommandContextImpl;
import com.ibm.commerce.component.server.WcsApp;

import java.util.logging.Logger;

/**
 * The implementation class of ScheduledPriceListImportCmd interface.
 *
 */
public class ScheduledPriceListImportCmdImpl extends
		AsyncControllerCommandImpl implements ScheduledPriceListImportCmd {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ScheduledPriceListImportCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ScheduledPriceListImportCmdImpl.class); 
	/**
	 * The constructor.
	 */
	public ScheduledPriceListImportCmdImpl() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.command.ControllerCommand#performExecute()
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The import does not run here: a separate process object is built and handed to the
		// scheduler, so this command returns before the import is done.
		PriceListImportProcess p = new PriceListImportProcess();
		
		// Pass the job instance information to the import process
		p.setJobInstanceId(getJobInstanceId());
		// Passes on the job ids so that the dispatched process can be tied back to the scheduled
		// job that started it.
		p.setJobReferenceId(getJobReferenceId());
		p.setRequestProperties(getRequestProperties());
		
		// Pass the command context to the import process
		p.setCommandContext(new SchedulerAsyncCommandContextImpl(getCommandContext()));
		
		// Dispatch the job
		WcsApp.scheduler.dispatchJob("default", p); //default is the name of jobs group
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
	}

}
