/*
 * Declares the one call a service thread makes for each queued item. Throwing ETillAbortOperation
 * ends that item without a commit.
 */
package com.ibm.etill.framework.supervisor;

import com.ibm.etill.framework.payapi.ETillAbortOperation;

/**
 * A piece of work that the supervisor's service threads carry out, once it is added to the
 * service queue (or, through a timeable transaction, to the timer queue).
 */
public interface WorkItem {

	public void doYourWork() throws ETillAbortOperation;

} // WorkItem
