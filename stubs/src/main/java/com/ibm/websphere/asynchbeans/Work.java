// Stand-in for the application server's asynchronous beans Work: a unit of work that a work manager runs on another thread.
package com.ibm.websphere.asynchbeans;

public interface Work extends Runnable {

	/** Asks the running work to end soon. */
	void release();
}
