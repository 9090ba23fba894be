// Stand-in for the application server's UOWAction: the work run inside a unit of work.
package com.ibm.wsspi.uow;

public interface UOWAction {

	void run() throws Exception;
}
