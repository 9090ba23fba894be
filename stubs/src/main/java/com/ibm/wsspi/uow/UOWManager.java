// Stand-in for the application server's UOWManager: runs an action inside a unit of work of a given type.
package com.ibm.wsspi.uow;

public interface UOWManager {

	int UOW_TYPE_LOCAL_TRANSACTION = 0;
	int UOW_TYPE_GLOBAL_TRANSACTION = 1;

	/**
	 * Runs the action in a new unit of work of this type, or in the caller's one when join is set
	 * and one is active. A checked exception of the action ends the unit of work and comes back as
	 * a UOWActionException.
	 */
	void runUnderUOW(int type, boolean join, UOWAction action) throws UOWActionException, UOWException;
}
