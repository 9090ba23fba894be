package com.ibm.commerce.component.cache.util;

import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.component.cache.invalidation.util.LocalJVMDynaCacheInvalidationHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class holds the per-thread transaction cache.
 */
public final class TransactionCache
{
	/**
	 * Copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


	//The fully qualified class name.

	private static final String CLASS_NAME = TransactionCache.class.getName();


	/**
	 * The transaction cache configuration name.
	 */

	private static final String TRANSACTION_CACHE_CONFIG_NAME = TransactionCache.class.getName();


	/**
	 * The maximumm non-transaction manager transaction depth.
	 */

	private static final int MAX_NON_TRANSACTION_MANAGER_TRANSACTION_DEPTH = 50;


	/**
	 * This holds whether the stack trace output on max depth.
	 */

	private static final boolean STACK_TRACE_ON_MAX = false;


	/**
	 * This holds the one per thread local Transactioncache.
	 * 每个线程一个MyThreadLocalData
	 */

	private static final ThreadLocalProxy THE_TRANSACTION_CACHE_HOLDER =
			ThreadLocalProxy.newThreadLocalProxy();


	/**
	 * This holds the logger.
	 */

	private static final Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);


	/**
	 * This class represents this thread's data.
	 */

	private static final class MyThreadLocalData
	{

		/**
		 * This holds the CustomProperties.
		 */

		private CustomProperties					iCustomProperties				= null;


		/**
		 * This indicates whether a transaction is known to be active.
		 */

		private boolean								ibTransactionKnownToBeActive	= false;


		/**
		 * This indicates whether this transaction is a transaction manager transaction; if not, this is a
		 * non-transaction manager transaction and several accomodations are made to make it behave when not
		 * having a transaction manager.
		 */

		private boolean								ibTransactionOwner				= false;


		/**
		 * The is the attempted non-transaction manager transaction level.
		 */

		private int									iAttemptedTransactionLevel		= 0;


		/**
		 * Returns the cache.
		 * 
		 * @return CustomProperties the cache.
		 */

		private CustomProperties getCustomProperties()
		{
			return iCustomProperties;
		}


		/**
		 * Sets the cache.
		 * 
		 * @param aCustomProperties
		 *            the cache.
		 */

		private void setCustomProperties(CustomProperties aCustomProperties)
		{
			iCustomProperties = aCustomProperties;
		}


		/**
		 * Returns the attempted transaction level.
		 * 
		 * @return int the attempted transaction level.
		 */

		private int getAttemptedTransactionLevel()
		{
			return iAttemptedTransactionLevel;
		}


		/**
		 * Increments the attempted transaction level.
		 * 
		 * @return int the new attempted transaction level.
		 */

		private int incrementAttemptedTransactionLevel()
		{
			return ++iAttemptedTransactionLevel;
		}


		/**
		 * Decrements the attempted transaction level.
		 * 
		 * @return int the new attempted transaction level.
		 */

		private int decrementAttemptedTransactionLevel()
		{
			return --iAttemptedTransactionLevel;
		}


		/**
		 * Resets the attempted transaction level to zero.
		 * 
		 * @return int the previous attempted transaction level.
		 */

		private int resetAttemptedTransactionLevel()
		{
			int prevLevel = iAttemptedTransactionLevel;

			iAttemptedTransactionLevel = 0;

			return prevLevel;
		}


		/**
		 * Returns whether this is a transaction manager transaction.
		 * 
		 * @return boolean whether this is a transaction manager transaction.
		 */

		private boolean isTransactionOwner()
		{
			return ibTransactionOwner;
		}


		/**
		 * Sets whether this is a transaction manager transaction.
		 * 
		 * @param abTransactionOwner
		 *            whether this is a transaction manager transaction.
		 * 
		 * @return boolean the previous setting whether this is a transaction manager transaction.
		 */

		private boolean setTransactionOwner(boolean abTransactionOwner)
		{
			boolean bPrev = ibTransactionOwner;

			ibTransactionOwner = abTransactionOwner;

			return bPrev;
		}


		/**
		 * Returns whether this transaction is known to be active.
		 * 
		 * @return boolean whether this transaction is known to be active.
		 */

		private boolean isTransactionKnownToBeActive()
		{
			return ibTransactionKnownToBeActive;
		}


		/**
		 * Sets whether this transaction is known to be active.
		 * 
		 * @param abTransactionKnownToBeActive
		 *            whether this transaction is known to be active.
		 */

		private void setTransactionKnownToBeActive(boolean abTransactionKnownToBeActive)
		{
			ibTransactionKnownToBeActive = abTransactionKnownToBeActive;
		}

	}


	/**
	 * Returns this thread's data, creating it if needed.
	 * 
	 * @return MyThreadLocalData this thread's data.
	 */
	private static MyThreadLocalData myGetData()
	{
		// Each thread's data is created lazily. After shutdown, set does nothing, so a new object
		// is returned on every call.
		MyThreadLocalData myData = (MyThreadLocalData) THE_TRANSACTION_CACHE_HOLDER.get();

		if (myData == null)
		{
			myData = new MyThreadLocalData();

			THE_TRANSACTION_CACHE_HOLDER.set(myData);
		}

		return myData;
	}


	/**
	 * Returns whether the transaction cache exists.
	 * 
	 * @return boolean whether the transaction cache exists.
	 */

	public static boolean exists()
	{
		CustomProperties theCustomProperties = myGetData().getCustomProperties();

		return theCustomProperties != null;
	}


	/**
	 * Returns the custom props, creating them if needed.
	 */

	public static CustomProperties get()
	{
		MyThreadLocalData myData = myGetData();
		//此处使用的是基于“线程”的“CustomProperties”，而不是基于会话的CustomProperties
		CustomProperties theCustomProperties = myData.getCustomProperties();

		if (theCustomProperties == null)
		{
			// Created on first use. Until then exists() returns false, and clear and flush do
			// nothing.
			theCustomProperties = new CustomProperties();

			//绑定当前线程（MyThreadLocalData） < -- > （每个线程唯一） CustomProperties
			myData.setCustomProperties(theCustomProperties);
		}

		return theCustomProperties;
	}


	/**
	 * Returns the current cache. The given cache is only traced, it is not stored.
	 * 
	 * @param aCustomProperties
	 *            the new cache.
	 * 
	 * @return CustomProperties the current cache.
	 */

	public static CustomProperties set(CustomProperties aCustomProperties)
	{
		MyThreadLocalData myData = myGetData();
		//此处使用的是基于“线程”的“CustomProperties”，而不是基于会话的CustomProperties
		CustomProperties prev = myData.getCustomProperties();

		// When tracing is on, every call prints a stack trace to stderr.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (traceEnabled)
		{
			LOGGER.logp
					(
					Level.FINER,
					CLASS_NAME,
					"set",
					aCustomProperties == null ?
							"null." :
							"not null.");

			Exception ex = new RuntimeException();

			ex.printStackTrace();
		}

		// aCustomProperties is never stored; the current instance is returned unchanged.
		return prev;
	}


	/**
	 * Clears the custom props.
	 */

	public static void clear()
	{
		CustomProperties theCustomProperties = myGetData().getCustomProperties();

		if (theCustomProperties != null)
		{
			theCustomProperties.clear();
		}
	}


	/**
	 * Flushes the custom props.
	 */

	public static void flush()
	{
		CustomProperties theCustomProperties = myGetData().getCustomProperties();

		if (theCustomProperties != null)
		{
			theCustomProperties.flush();
		}
	}


	/**
	 * Notifies the custom props of a transaction change.
	 * @param aTransactionEvent
	 *            the transaction event.
	 */

	public static void transactionNotify(int aTransactionEvent)
	{
		// Event codes used here: 11 starting, 1 started, 12 ending, 2 committed, 13 rolling back,
		// 3 rolled back.
		MyThreadLocalData myData = myGetData();

		//是否是事务即将开始
		boolean bTransactionStarting = aTransactionEvent == 11;

		// Recurses into 12 then 2 to close an open attempted transaction. The level is already
		// zero by then, so the nested calls cannot repeat this branch.
		if (bTransactionStarting && !myData.isTransactionKnownToBeActive())
		{
			// The following deals with the situation where an attempted non-transaction manager transaction
			// is still open: it is ended first.
			if (myData.resetAttemptedTransactionLevel() > 0)
			{
				// If the attempted level is still open, its commit events are sent before the new
				// transaction starts.
				transactionNotify(12);
				transactionNotify(2);
			}

			// When a transaction begins and it isn't known to already be active then flush stuff out of DynaCache.
			LocalJVMDynaCacheInvalidationHelper.invokeDynaCacheInvalidation();

			// When a transaction begins and it isn't known to already be active then it is a transaction owner.
			myData.setTransactionOwner(true);
		}

		//事务已开始
		boolean bTransactionStarted = aTransactionEvent == 1;

		// Only event 1 marks the transaction active. The flag is set before CustomProperties is
		// notified, so it already sees the active state.
		if (bTransactionStarted)
		{
			// When a transaction begins then it is known to be active.
			myData.setTransactionKnownToBeActive(true);
		}

		//先记下异常，待状态更新后再抛出
		RuntimeException exceptionToThrow = null;

		CustomProperties theCustomProperties = myData.getCustomProperties();

		if (theCustomProperties != null)
		{
			try
			{
				theCustomProperties.transactionNotify(aTransactionEvent);
			}
			catch (RuntimeException ex)
			{
				// The exception is held until after the flags below are updated, so a failing
				// listener cannot leave the thread marked active or as owner.
				exceptionToThrow = ex;
			}
		}

		// Every event other than 1 clears the active flag. Every event other than 11 and 1 also
		// clears ownership, so event 11 keeps the owner flag it has just set.
		if (!bTransactionStarted)
		{
			// Any other event than the started event means the transaction is not known to be active.
			myData.setTransactionKnownToBeActive(false);

			// Except for the starting event, it is no longer the transaction owner.
			if (!bTransactionStarting)
			{
				myData.setTransactionOwner(false);
			}
		}

		if (exceptionToThrow != null)
		{
			throw exceptionToThrow;
		}
	}


	/**
	 * Returns whether a transaction is known to be active.
	 * 
	 * @return boolean whether a transaction is known to be active.
	 */

	public static boolean isTransactionKnownToBeActive()
	{
		MyThreadLocalData myData = myGetData();

		return myData.isTransactionKnownToBeActive();
	}


	/**
	 * Returns whether this is a transaction manager transaction.
	 * 
	 * @return boolean whether this is a transaction manager transaction.
	 */

	public static boolean isTransactionManagerTransaction()
	{
		MyThreadLocalData myData = myGetData();

		return myData.isTransactionOwner();
	}


	/**
	 * Notices that a non- transaction manager transaction was attempted.
	 */

	public static void transactionBeginAttempted()
	{
		// Attempted transactions nest by counter. Only the outermost begin and the final commit
		// send events, and while a transaction manager owns the transaction they are ignored.
		MyThreadLocalData myData = myGetData();

		// Only do this for non-transaction manager transactions.

		if (!myData.isTransactionOwner())
		{
			// At depth 50 or more, the counter is reset by a rollback before this begin is
			// counted. The next increment then returns 1, which starts a new transaction.
			if (myData.getAttemptedTransactionLevel() >= MAX_NON_TRANSACTION_MANAGER_TRANSACTION_DEPTH)
			{
				transactionRollbackAttempted();
			}

			// The active flag is set before the events are sent, so event 11 does not trigger the
			// reset-and-flush branch in transactionNotify.
			if (myData.incrementAttemptedTransactionLevel() == 1)
			{
				// When a transaction is attempted then assume that it is known to be active.

				myData.setTransactionKnownToBeActive(true);

				transactionNotify(11);
				transactionNotify(1);
			}
		}
	}


	/**
	 * Notices that a non- transaction manager transaction was committed.
	 */

	public static void transactionCommitAttempted()
	{
		MyThreadLocalData myData = myGetData();

		// Only do this for non-transaction manager transactions.

		if (!myData.isTransactionOwner())
		{
			// A commit without a matching begin drives the level below zero. Later begins then do
			// not reach 1 and send no events.
			if (myData.decrementAttemptedTransactionLevel() == 0)
			{
				// The outermost non- transaction manager transaction has ended in commit.

				transactionNotify(12);
				transactionNotify(2);
			}
		}
	}


	/**
	 * Notices that a non- transaction manager transaction was rolled back.
	 */

	public static void transactionRollbackAttempted()
	{
		MyThreadLocalData myData = myGetData();

		// Only do this for non-transaction manager transactions.

		if (!myData.isTransactionOwner())
		{
			// A rollback closes all nesting at once: the level goes to zero from any depth.
			if (myData.resetAttemptedTransactionLevel() > 0)
			{
				transactionNotify(13);
				transactionNotify(3);
			}
		}
	}

}
