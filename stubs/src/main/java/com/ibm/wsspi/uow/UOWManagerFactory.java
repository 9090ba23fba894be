// Stand-in for the application server's UOWManagerFactory: the unit of work manager, which runs a global unit of work in a JTA transaction of its own when java:comp/UserTransaction is bound, and otherwise runs the action as it is.
package com.ibm.wsspi.uow;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

public class UOWManagerFactory {

	private static final UOWManager MANAGER = new UOWManager() {
		public void runUnderUOW(int type, boolean join, UOWAction action) throws UOWActionException, UOWException {
			UserTransaction transaction = type == UOW_TYPE_GLOBAL_TRANSACTION ? userTransaction() : null;
			boolean begun = false;
			try {
				// An active transaction is joined even when join is false, whereas the server's
				// manager suspends it and begins a new unit of work.
				if (transaction != null && transaction.getStatus() == Status.STATUS_NO_TRANSACTION) {
					transaction.begin();
					begun = true;
				}
			} catch (Exception e) {
				throw new UOWException(e);
			}
			try {
				action.run();
			} catch (Exception e) {
				if (begun) {
					try {
						transaction.rollback();
					} catch (Exception rollbackFailure) {
						// the action's exception is the one reported
					}
				}
				if (e instanceof RuntimeException) {
					throw (RuntimeException) e;
				}
				throw new UOWActionException(e);
			}
			if (begun) {
				try {
					transaction.commit();
				} catch (Exception e) {
					throw new UOWException(e);
				}
			}
		}
	};

	private UOWManagerFactory() {
	}

	public static UOWManager getUOWManager() {
		return MANAGER;
	}

	private static UserTransaction userTransaction() {
		try {
			return (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction");
		} catch (NamingException e) {
			return null;
		}
	}
}
