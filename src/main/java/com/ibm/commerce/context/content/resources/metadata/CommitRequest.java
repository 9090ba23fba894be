package com.ibm.commerce.context.content.resources.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A container for new resource changes, maintained in a persisted state to support non-disruptive/multi-transaction commit to the target runtime context.
 */
 
public class CommitRequest {
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Defaults to false until setUniqueTransaction is called.
	 */
	private boolean iUniqueTransaction = false;
	/**
	 * Tasks are kept in the order they are added, and getCommitTasks returns them in that order.
	 */
	private List iCommitTasks = new ArrayList();
	
	/**
	 * Returns whether the changes must be committed within a unique transaction.
	 *
	 * @return boolean Flag indicating whether the changes must be committed within a unique transaction.
	 */
	public boolean isTransactionUnique() {
		return iUniqueTransaction;
	}
	
	/**
	 * Sets whether the changes must be committed within a unique transaction.
	 *
	 * @param uniqueTransaction The unique transaction flag.
	 */
	public void setUniqueTransaction(boolean uniqueTransaction) {
		iUniqueTransaction = uniqueTransaction;
	}
	
	/**
	 * Adds the specified commit task.
	 *
	 * @param commitTask The commit task to be added.
	 */
	public void addCommitTask(CommitTask commitTask) {
		iCommitTasks.add(commitTask);
	}

	/**
	 * Returns the resource meta data commit task(s) that represent the resource changes.
	 *
	 * @return CommitTask [] The set of commit tasks that represent the resource changes.
	 */
	public CommitTask [] getCommitTasks() {
		// This returns a fresh array each call, so changing the array does not change the request.
		// Duplicates and nulls are kept as added.
		return (CommitTask [])iCommitTasks.toArray(new CommitTask[iCommitTasks.size()]);
	}
	
	/**
	 * Returns the resource meta data commit request in string format.
	 *
	 * @return String The state of the commit request in string format.
	 */	
  public String toString() {
    return new StringBuilder(getClass().getName())
      .append(" : ")
      .append("[unique transaction = ")
      .append(iUniqueTransaction)
      .append("]")
      .append("[")
      .append("commit tasks = ")
      .append(iCommitTasks)
      .append("]")
      .toString();
  }
}
