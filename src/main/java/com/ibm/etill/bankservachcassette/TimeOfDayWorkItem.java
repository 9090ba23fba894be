package com.ibm.etill.bankservachcassette;

import com.ibm.etill.framework.cassette.BatchCloseRequest;
import com.ibm.etill.framework.cassette.BatchRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteWorkItem;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.supervisor.Supervisor;
import com.ibm.etill.framework.supervisor.TimeableTransaction;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TimeOfDayWorkItem extends CassetteWorkItem {
	private static final String COPYRIGHT = " Licensed Materials - Property of Example Vendor (c) Copyright "
			+ "Example Vendor 1997, 2001.  All Rights Reserved.   "
			+ "US Government Users Restricted Rights - Use, duplication or  "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private BatchCloseRequest batchCloseRequest = null;

	private TimeableTransaction timeableTrx = null;

	// Work item constructor - put into controller work queue
	public TimeOfDayWorkItem(BatchCloseRequest request, Cassette cassette)
			throws ETillAbortOperation {
		super(request, cassette);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH",
					" TimeOfDayWorkItem.TimeOfDayWorkItem()");

		// save for later use
		batchCloseRequest = request;

		// retrieve the batchCloseTime from the batch's account
		Batch frameworkBatch = ((BatchRequest) batchCloseRequest)
				.getBatch();
		BankServACHBatch cassetteBatch = (BankServACHBatch) frameworkBatch
				.getCassetteBatch();
		BankServACHAccount cassetteAccount = cassetteBatch
				.getAccount();

		// schedule this item for the account's batch close time
		addToTimerQueue(cassetteAccount.getBatchCloseTime());

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH",
					" TimeOfDayWorkItem.TimeOfDayWorkItem()");
	}

	/**
	 * Example: "2330" at 23:45 gives 23:30 today, which has passed, so the timer fires at 23:30
	 * tomorrow.
	 */
	private void addToTimerQueue(String batchCloseTime) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH",
					" TimeOfDayWorkItem.addToTimerQueue()");

		// batchCloseTime is of the form "HHMM"
		int closeTimeHours = -1;
		int closeTimeMinutes = -1;
		try {
			// A string shorter than two characters, or non-numeric, throws and leaves both values
			// at -1.
			closeTimeHours = Integer.parseInt(batchCloseTime.substring(0, 2));
			closeTimeMinutes = Integer.parseInt(batchCloseTime.substring(2));
		} catch (Exception e) {
			// a missing or malformed time keeps the -1 defaults
		}

		// get the timeOfDay timer value
		GregorianCalendar dateTimeCalculator = new GregorianCalendar();
		long now = dateTimeCalculator.getTime().getTime();

		// GregorianCalendar is lenient by default, so -1 hours and -1 minutes roll back to 22:59
		// of the previous day, which is then moved to tomorrow.
		dateTimeCalculator.set(Calendar.HOUR_OF_DAY, closeTimeHours);
		dateTimeCalculator.set(Calendar.MINUTE, closeTimeMinutes);
		dateTimeCalculator.set(Calendar.SECOND, 0);
		dateTimeCalculator.set(Calendar.MILLISECOND,0);
		long batchCloseTimeMillis = dateTimeCalculator.getTime().getTime();
		// Only one day is added, so the scheduled time is always within the next 24 hours.
		if(batchCloseTimeMillis<now)
		{
		     // The "Time of day" is early in the day, and we might be past that time
		     // so need to set the batch close time for tomorrow.
		     dateTimeCalculator.add(Calendar.DATE, 1);
		     batchCloseTimeMillis = dateTimeCalculator.getTime().getTime();
		}
		timeableTrx = new TimeableTransaction(this, batchCloseTimeMillis);

		// add this item to the timer queue
		Supervisor.addItemToTimerQueue(timeableTrx);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH",
					" TimeOfDayWorkItem.addToTimerQueue()");
	}

	public void doYourWork() throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH",
					" TimeOfDayWorkItem.doYourWork()");

		// retrieve the batch and its account
		Batch frameworkBatch = ((BatchRequest) batchCloseRequest)
				.getBatch();
		BankServACHBatch cassetteBatch = (BankServACHBatch) frameworkBatch
				.getCassetteBatch();
		BankServACHAccount cassetteAccount = cassetteBatch
				.getAccount();

		// schedule the batch close only if the batch is open and the
		// account has a configured batch close time
		if (!cassetteBatch.isBatchClosedToNewTransactions()) {
			// Without a configured close time the timer fires but does nothing.
			if (cassetteAccount.isBatchCloseTimeConfigured())
				scheduleAutoClose(cassetteBatch); 
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH",
					" TimeOfDayWorkItem.doYourWork()");
	}

	private void scheduleAutoClose(BankServACHBatch cassetteBatch) throws ETillAbortOperation {
		  cassetteBatch.scheduleAutoClose();
		  // Commits the thread's pending changes at once, because this runs from the timer outside
		  // any request that would commit them.
		  Supervisor.getThreadCommitPoint().commit();
	}

	public TimeableTransaction getTimeableTransaction() {
		return timeableTrx;
	}
}
