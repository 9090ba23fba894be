package com.ibm.etill.framework.supervisor;

import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteWorkItem;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.BatchKey;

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
			for (int i = timerQueue.size() - 1; i >= 0; i--) {
				CassetteWorkItem workItem = ((TimeableTransaction) timerQueue.elementAt(i)).getWorkItem();
				if (workItem != null && workItem.getCassette() == cassette) {
					timerQueue.removeElementAt(i);
				}
			}
			timerQueue.notifyAll();
		}
		synchronized (serviceQueue) {
			for (int i = serviceQueue.size() - 1; i >= 0; i--) {
				Object workItem = serviceQueue.elementAt(i);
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

} // FrameworkSupervisor
