/*
 * Schedules an automatic batch close and later runs it through the cassette. The constructor
 * stores the close request and puts the item on the supervisor's service queue, so creating the
 * object is enough to schedule the work. When the queue later runs doYourWork, it services the
 * request against a new response. On a nonzero primary return code it logs the failure and throws
 * an abort carrying both codes.
 */
package com.ibm.etill.bankservachcassette;

import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.BatchCloseRequest;
import com.ibm.etill.framework.cassette.BatchRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteRequest;
import com.ibm.etill.framework.cassette.CassetteWorkItem;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.supervisor.Supervisor;

/**
 * A work item that is added to the service queue to automatically
 * close a BatchNum when the maximum number of items for that BatchNum
 * is reached.
 */

public final class AutoCloseWorkItem extends CassetteWorkItem {
//*******************************************************************************

	private final static String COPYRIGHT = " Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The BatchClose request to perform when this work item is executed.
	 */
	private BatchCloseRequest batchCloseRequest = null;

	/**
	 * Constructor for AutoCloseWorkItem
	 */
	public AutoCloseWorkItem(BatchCloseRequest bcr, Cassette cas)
		throws ETillAbortOperation
//*******************************************************************************
	{
		super(bcr, cas);

		if (Trace.isAnyoneTracing()) { Trace.traceFunctionEntry("BankServACH", " BatchAutoClose.BatchAutoClose()"); }

		//----------------------------------
		// Save the request to perform later
		//----------------------------------
		batchCloseRequest = bcr;

		//---------------------
		// Add item to the queue
		//---------------------
		Supervisor.addItemToServiceQueue(this);

		if (Trace.isAnyoneTracing()) { Trace.traceFunctionExit("BankServACH", " BatchAutoClose.BatchAutoClose()"); }
	}

	/**
	 * Performs the automatic BatchClose
	 */

	public void doYourWork() throws ETillAbortOperation
//*******************************************************************************
	{
		if (Trace.isAnyoneTracing()) { Trace.traceFunctionEntry("BankServACH", " BatchAutoClose.doYourWork()"); }

		//-----------
		// Issue the request
		//-----------
		short primaryRC = 0;
		short secondaryRC = 0;
		// Stays null when the failure is reported only through the response codes, so the error
		// log then receives no exception.
		Exception anyException = null;
		try
		{
			// The response is built on the request's own connection so the cassette writes its
			// result codes there.
			APIResponse response = new APIResponse(batchCloseRequest.getConnection());
			getCassette().service(batchCloseRequest, response);
			primaryRC = response.getPrimaryRC();
			secondaryRC = response.getSecondaryRC();
		}
		catch(ETillAbortOperation e)
		{
			// A thrown abort supplies the codes in place of the response, so both failure paths
			// reach the same check below.
			primaryRC = e.getPrimaryRC();
			secondaryRC = e.getSecondaryRC();
			anyException = e;
		}
		// Only the primary code decides failure: PRC 0 with SRC 5 returns normally.
		if (primaryRC != 0)
		{
			if (Trace.isAnyoneTracing()) { Trace.traceErrorOccurred("BankServACH", "Automatic BatchClose failed.\n\tPRC = " + primaryRC + "\n\tSRC = " + secondaryRC ); }
			// Merchant, batch number and account identify which batch failed to close.
			ErrorLog.logError("BankServACH", "3015", anyException,
								batchCloseRequest.getBatch().getMerchantName(),
								batchCloseRequest.getBatchNumber(),
								batchCloseRequest.getAccountNumber(),
								Integer.toString(primaryRC),
								Integer.toString(secondaryRC));
			// Rethrowing passes the codes to whoever ran the queued item; the exit trace below is
			// then skipped.
			throw new ETillAbortOperation(primaryRC, secondaryRC);
		}

		if (Trace.isAnyoneTracing()) { Trace.traceFunctionExit("BankServACH", " BatchAutoClose.doYourWork()"); }
	}
}
