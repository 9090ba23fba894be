/*
 * Hands out user transactions from one shared instance so that nested service calls share one
 * transaction instead of starting their own. begin() asks a lazily created transaction source for
 * a user transaction. If a transaction is already present, begin() wraps it in
 * JoinedUserTransaction, whose commit does nothing and whose rollback only marks the outer
 * transaction, so the outermost caller alone decides the outcome. The source is created once,
 * under the instance lock.
 */
package com.ibm.commerce.foundation.server.services.transaction;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.transaction.impl.DefaultJ2EETransactionServiceSourceImpl;
import com.ibm.commerce.foundation.internal.server.services.transaction.spi.TransactionServiceSource;

import java.util.logging.Logger;

import javax.transaction.NotSupportedException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * Begins the transactions that the services run in. The user transactions come from the
 * transaction service source of the server.
 */
public class TransactionService {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = TransactionService.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(TransactionService.class);

	/**
	 * The single instance.
	 */
	private static final TransactionService INSTANCE = new TransactionService();

	/**
	 * The source of the user transactions, created at the first use.
	 */
	private TransactionServiceSource iTransactionServiceSource = null;

	private TransactionService() {
	}

	/**
	 * @return the transaction service
	 */
	public static TransactionService getInstance() {
		return INSTANCE;
	}

	/**
	 * Begins a transaction; a service called from inside another one (a facade client in the same
	 * server) joins the transaction already running on the thread.
	 * 
	 * @return the user transaction that was begun, to commit or roll back; for a joined one, its
	 *         commit leaves the transaction to its owner and its rollback marks it rollback-only
	 * @throws NotSupportedException
	 *             when the transaction cannot be begun
	 * @throws SystemException
	 *             when the transaction cannot be begun
	 */
	public UserTransaction begin() throws NotSupportedException, SystemException {
		final String METHODNAME = "begin"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		UserTransaction userTransaction = getTransactionServiceSource().createUserTransaction();
		// Any status other than STATUS_NO_TRANSACTION, including one already marked rollback-only,
		// means a transaction is associated with the thread. Calling begin() again would be
		// refused, so the caller gets the wrapper instead.
		if (userTransaction.getStatus() != Status.STATUS_NO_TRANSACTION) {
			userTransaction = new JoinedUserTransaction(userTransaction);
		} else {
			userTransaction.begin();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, userTransaction);
		}
		return userTransaction;
	}

	/**
	 * A transaction joined by a nested service call: its owner commits or rolls it back.
	 */
	private static final class JoinedUserTransaction implements UserTransaction {

		private final UserTransaction iOwner;

		JoinedUserTransaction(UserTransaction aOwner) {
			iOwner = aOwner;
		}

		public void begin() throws NotSupportedException {
			// The joined transaction is already running, so beginning it again is refused.
			throw new NotSupportedException();
		}

		public void commit() {
		}

		public void rollback() throws SystemException {
			// Rolling back here would end the transaction under its owner. Marking it
			// rollback-only instead makes the owner's later commit fail and roll back.
			iOwner.setRollbackOnly();
		}

		public void setRollbackOnly() throws SystemException {
			iOwner.setRollbackOnly();
		}

		public int getStatus() throws SystemException {
			return iOwner.getStatus();
		}

		/**
		 * The timeout belongs to the owner's transaction, so this call is ignored.
		 */
		public void setTransactionTimeout(int aSeconds) {
		}
	}

	/**
	 * Synchronized so that concurrent first calls create only one source.
	 */
	private synchronized TransactionServiceSource getTransactionServiceSource() {
		if (iTransactionServiceSource == null) {
			iTransactionServiceSource = new DefaultJ2EETransactionServiceSourceImpl();
		}
		return iTransactionServiceSource;
	}
}
