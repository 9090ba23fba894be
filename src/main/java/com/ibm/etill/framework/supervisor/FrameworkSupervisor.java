/*
 * Extends the supervisor with static operations meant for the framework itself, working on the
 * open batches, timer queue and service queue it inherits. Removing a cassette's work locks each
 * queue in turn. Approval expiration is a work item that reschedules itself on the timer queue: it
 * checks that the cassette is active, hands each expired payment to the cassette in a commit of
 * its own, and then queues its next run.
 */
package com.ibm.etill.framework.supervisor;

import com.ibm.etill.framework.admin.CassetteAdmin;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.ApprovalExpirationRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteWorkItem;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.BatchKey;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.log.Trace;

import java.util.Vector;

/**
 * The part of the supervisor that only the framework itself uses: the
 * communication points of all cassettes, loading the open batches at start-up,
 * dropping the work of a stopped cassette and the approval expiration delay.
 */
public final class FrameworkSupervisor extends Supervisor {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** The communication points of all started cassettes. */
	public static Vector allComPoints = new Vector();

	/** Minutes after which approvals expire; 0 or less means they do not. */
	private static long approvalExpirationDelayTimeInMins = 0L;

	private FrameworkSupervisor() {
	}

	/**
	 * Adds a batch that the database holds as open to the open batches.
	 */
	public static void initializeOpenBatch(BatchKey batchKey, Batch batch) {
		openBatches.put(batchKey, batch);
	}

	/**
	 * Takes all the work of a cassette off the timer and service queues, e.g.
	 * when the cassette is stopped.
	 */
	public static void removeAllWorkItems(Cassette cassette) {
		synchronized (timerQueue) {
			// Walks backwards so that removing an entry does not shift the entries still to be
			// visited.
			for (int i = timerQueue.size() - 1; i >= 0; i--) {
				CassetteWorkItem workItem = ((TimeableTransaction) timerQueue.elementAt(i)).getWorkItem();
				if (workItem != null && workItem.getCassette() == cassette) {
					timerQueue.removeElementAt(i);
				}
			}
			// Wakes any thread waiting on the timer queue so it sees that the queue changed.
			timerQueue.notifyAll();
		}
		synchronized (serviceQueue) {
			for (int i = serviceQueue.size() - 1; i >= 0; i--) {
				Object workItem = serviceQueue.elementAt(i);
				// The service queue may hold other objects, so only CassetteWorkItems are checked,
				// and they are matched to the cassette by identity.
				if (workItem instanceof CassetteWorkItem
				    && ((CassetteWorkItem) workItem).getCassette() == cassette) {
					serviceQueue.removeElementAt(i);
				}
			}
		}
	}

	public static void setApprovalExpirationDelayTimeInMins(long delayInMins) {
		approvalExpirationDelayTimeInMins = delayInMins;
	}

	public static long getApprovalExpirationDelayTimeInMins() {
		return approvalExpirationDelayTimeInMins;
	}

	/**
	 * Puts the approval expiration of a started cassette on the timer queue: when it is due, each
	 * approved payment of the cassette whose approval has expired is handed to the cassette as an
	 * ApprovalExpirationRequest, and the next run is scheduled one delay later. The first run is
	 * due at once when firstTime is set, else one delay later. Without a delay (0 or less)
	 * approvals do not expire and nothing is scheduled.
	 */
	public static void scheduleApprovalExpiration(CassetteAdmin cassetteAdmin, boolean firstTime) throws ETillAbortOperation {
		if (approvalExpirationDelayTimeInMins <= 0L) {
			return;
		}
		// Converts minutes to milliseconds; a 15-minute delay gives 900000 ms.
		long delay = approvalExpirationDelayTimeInMins * 60L * 1000L;
		long due = System.currentTimeMillis() + (firstTime ? 0L : delay);
		addItemToTimerQueue(new TimeableTransaction(new ApprovalExpirationWorkItem(cassetteAdmin), due));
	}

	/**
	 * The periodic approval expiration of one cassette (see scheduleApprovalExpiration).
	 */
	private static final class ApprovalExpirationWorkItem extends CassetteWorkItem {

		private CassetteAdmin cassetteAdmin;

		ApprovalExpirationWorkItem(CassetteAdmin cassetteAdmin) {
			super(0, cassetteAdmin.getCassette());
			this.cassetteAdmin = cassetteAdmin;
		}

		public void doYourWork() throws ETillAbortOperation {
			// An inactive cassette ends the chain, because nothing is rescheduled; expiration
			// starts again only when scheduleApprovalExpiration is called again.
			if (!cassetteAdmin.getActive()) {
				return;
			}
			Vector expired = cassetteAdmin.getExpiredPaymentsForCassette(cassetteAdmin.getCassetteName());
			for (int i = 0; i < expired.size(); i++) {
				Payment payment = (Payment) expired.elementAt(i);
				APIResponse response = new APIResponse(null);
				try {
					getCassette().service(new ApprovalExpirationRequest(payment), response);
					// Each payment is committed on its own, so an abort on one payment does not
					// undo the payments before it.
					getThreadCommitPoint().commit();
				} catch (ETillAbortOperation e) {
					// On an abort the thread's resources are released, the failure is only traced,
					// and the loop goes on with the next payment.
					PaymentServerThread.releaseResources();
					if (Trace.isAnyoneTracing()) {
						Trace.traceDebug("MPF", "Approval expiration of payment " + payment.getTransactionNumber() + " ended with " + e.toString());
					}
				}
			}
			// Rescheduled after all payments are handled, so the next run falls one full delay
			// after this run ends, not after it began.
			scheduleApprovalExpiration(cassetteAdmin, false);
		}
	}

} // FrameworkSupervisor
