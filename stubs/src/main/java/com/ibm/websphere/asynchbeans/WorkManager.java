// Stand-in for the application server's asynchronous beans WorkManager: runs work on the server's threads; an instance comes from the server through JNDI. startWork returns nothing here: its work item type is not part of this program.
package com.ibm.websphere.asynchbeans;

public interface WorkManager {

	/** Starts the work on another thread and returns at once. */
	void startWork(Work work) throws WorkException;
}
