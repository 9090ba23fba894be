/*
 * Holds the shared state of the payment server in static fields and gives cassettes static calls
 * on it. The timer queue and the service queue are Vectors whose locks also serve as the monitors
 * that the timer and service threads wait on. Every change to a queue is therefore made while
 * holding its lock and is followed by a notify. Open batches live in a Hashtable keyed by merchant
 * and batch number. Creating, removing and pruning objects only queues their records on the
 * calling thread's commit point, which the worker loops commit later.
 */
package com.ibm.etill.framework.supervisor;

import com.ibm.etill.framework.archive.CommitPoint;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteBatch;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Amount;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.BatchKey;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.FrameworkBatch;
import com.ibm.etill.framework.payapi.FrameworkOrder;
import com.ibm.etill.framework.payapi.FrameworkPayment;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.Transaction;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The services of the payment framework that cassettes call: the commit point
 * of the current thread, unique keys and timestamps, the timer queue (work
 * that is due at a given time), the service queue (work to be done by a
 * service thread as soon as possible) and the open batches.
 */
public class Supervisor {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** Timeable transactions, ordered by the time they are due. */
	protected static Vector timerQueue = new Vector();

	/** Work items waiting for a service thread, first come first served. */
	protected static Vector serviceQueue = new Vector();

	/** The open batches, keyed by BatchKey (merchant and batch number). */
	protected static Hashtable openBatches = new Hashtable();

	/** Time part of the last unique key handed out. */
	private static long lastKeyTime = 0L;

	/**
	 * Protected and empty, because every member is static and no instance is needed.
	 */
	protected Supervisor() {
	}

	/**
	 * Returns the commit point of the current thread, on which the changed
	 * objects are queued until the work is committed.
	 */
	public static CommitPoint getThreadCommitPoint() {
		return PaymentServerThread.getCommitPoint();
	}

	/**
	 * Returns a key that no other call returns, in this or any later run of the
	 * server: the time in milliseconds, moved on by one when a key was already
	 * handed out for that millisecond, as 12 hexadecimal digits.
	 */
	public static synchronized String getUniqueKey() {
		long keyTime = System.currentTimeMillis();
		// Keys never repeat within a run. If the clock reads the last key's millisecond or an
		// earlier one, the last time plus one is used. For example, a last time of 1000 and a
		// clock of 1000 give 1001, and a next call with the clock still at 1000 gives 1002.
		if (keyTime <= lastKeyTime) {
			keyTime = lastKeyTime + 1;
		}
		lastKeyTime = keyTime;
		String hex = Long.toHexString(keyTime);
		StringBuffer key = new StringBuffer(12);
		// Pads the lowercase hex on the left with zeros to 12 digits, so keys of equal length sort
		// in the order of their times. A longer hex string is kept whole.
		for (int i = hex.length(); i < 12; i++) {
			key.append('0');
		}
		key.append(hex);
		return key.toString();
	}

	public static Timestamp getTimestamp(long timeInMillis) {
		return new Timestamp(timeInMillis);
	}

	/**
	 * Puts a timeable transaction on the timer queue, after the ones that are due
	 * at the same time or earlier, and wakes whoever waits on the queue.
	 */
	public static void addItemToTimerQueue(TimeableTransaction transaction) {
		synchronized (timerQueue) {
			int index = 0;
			// Walks past every entry due at or before the new time, so entries due together keep
			// the order in which they were added. For example, due times 100, 200, 200, 300 and a
			// new 200 give index 3, which places it before 300.
			while (index < timerQueue.size()
			       && ((TimeableTransaction) timerQueue.elementAt(index)).getExecuteTime() <= transaction.getExecuteTime()) {
				index++;
			}
			timerQueue.insertElementAt(transaction, index);
			// notifyAll wakes the timer thread so it recomputes its wait in case the new entry is
			// now first.
			timerQueue.notifyAll();
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceDebug("MPF", "Supervisor.addItemToTimerQueue: due at " + transaction.getExecuteTime());
		}
	}

	public static void removeItemFromTimerQueue(TimeableTransaction transaction) {
		synchronized (timerQueue) {
			timerQueue.removeElement(transaction);
			// Wakes the timer thread, which may be waiting for the entry that was just removed.
			timerQueue.notifyAll();
		}
	}

	/**
	 * Puts a work item at the end of the service queue and wakes a waiting
	 * service thread.
	 */
	public static void addItemToServiceQueue(WorkItem workItem) {
		synchronized (serviceQueue) {
			serviceQueue.addElement(workItem);
			// notify wakes only one waiting service thread, since one item needs only one worker.
			serviceQueue.notify();
		}
	}

	/**
	 * Returns the open batch of the merchant with the batch number, or null.
	 */
	public static Batch retrieveBatch(String merchantNumber, String batchNumber) {
		return (Batch) openBatches.get(new BatchKey(merchantNumber, batchNumber));
	}

	/**
	 * Opens a new batch of a merchant's account with a cassette: it gets a unique batch number and
	 * the cassette's batch object, and joins the open batches. Its record is not written here;
	 * callers queue it on the commit point.
	 */
	public static Batch createBatch(String merchantNumber, String accountNumber, String cassetteName) throws ETillAbortOperation {
		// The batch number is a fresh unique key. The cassette is looked up by name and asked for
		// its own batch object before the batch is listed as open.
		FrameworkBatch batch = new FrameworkBatch(merchantNumber, accountNumber, getUniqueKey(), cassetteName);
		batch.setCassetteBatch(FrameworkOrder.cassetteNamed(cassetteName).newCassetteBatch(batch, new ParameterTable()));
		openBatches.put(new BatchKey(merchantNumber, batch.getBatchNumber()), batch);
		if (Trace.isAnyoneTracing()) {
			Trace.traceDebug("MPF", "Supervisor.createBatch: " + batch);
		}
		return batch;
	}

	/**
	 * Makes a new payment of an order with the order's cassette's payment object, and adds it to
	 * the order's payments. Its record is not written here; callers queue it on the commit point.
	 */
	public static Payment createPayment(Order order, String paymentNumber, Amount amount, ParameterTable protocolData) throws ETillAbortOperation {
		// The order must be a FrameworkOrder; otherwise the cast throws ClassCastException.
		FrameworkOrder frameworkOrder = (FrameworkOrder) order;
		FrameworkPayment payment = new FrameworkPayment(frameworkOrder, paymentNumber, amount.getAmount());
		// The cassette is the one behind the order's cassette order, and it gets the protocol data
		// to build its payment object.
		payment.setCassetteTransaction(order.getCassetteOrder().cassette().newCassettePayment(payment, protocolData));
		frameworkOrder.addPayment(payment);
		return payment;
	}

	/**
	 * Reads the merchant's order of that number with its payments and credits.
	 *
	 * @return the order, or null when there is none
	 */
	public static Order retrieveOrder(String merchantName, String orderNumber) throws ETillAbortOperation {
		return FrameworkOrder.retrieveOrder(merchantName, orderNumber);
	}

	/**
	 * Takes a batch off the open batches (when it is closed or deleted). Its
	 * record is not touched; callers queue that on the commit point.
	 */
	public static void removeBatch(Batch batch) {
		openBatches.remove(new BatchKey(batch.getMerchantNumber(), batch.getBatchNumber()));
	}

	/**
	 * Returns the open batches of an account of a merchant in a cassette, keyed
	 * by BatchKey.
	 */
	public static Hashtable batchesForAccount(String merchantNumber, String accountNumber, String cassetteName) {
		// A new table, so callers can change it without touching the open batches.
		Hashtable result = new Hashtable();
		// Hashtable methods lock the table itself, so holding its lock keeps other threads' puts
		// and removes out while the keys are enumerated.
		synchronized (openBatches) {
			Enumeration keys = openBatches.keys();
			while (keys.hasMoreElements()) {
				Object key = keys.nextElement();
				Batch batch = (Batch) openBatches.get(key);
				if (same(batch.getMerchantNumber(), merchantNumber)
				    && same(batch.getAccountNumber(), accountNumber)
				    && same(cassetteNameOf(batch), cassetteName)) {
					result.put(key, batch);
				}
			}
		}
		return result;
	}

	/**
	 * Removes an order with its payments and credits: each transaction, then the
	 * order, is queued for deletion on the thread's commit point, the cassette's
	 * record of an object before the framework's.
	 */
	public static void pruneOrder(Order order) {
		CommitPoint commitPoint = getThreadCommitPoint();
		Enumeration payments = order.allPayments();
		// Null enumerations are allowed and mean there are no payments or credits.
		while (payments != null && payments.hasMoreElements()) {
			deleteTransaction(commitPoint, (Transaction) payments.nextElement());
		}
		Enumeration credits = order.allCredits();
		while (credits != null && credits.hasMoreElements()) {
			deleteTransaction(commitPoint, (Transaction) credits.nextElement());
		}
		if (order.getCassetteOrder() != null) {
			commitPoint.addToDeleteList(order.getCassetteOrder());
		}
		commitPoint.addToDeleteList(order);
	}

	/**
	 * Queues one transaction for deletion, putting its cassette record first when it has one.
	 */
	private static void deleteTransaction(CommitPoint commitPoint, Transaction transaction) {
		if (transaction.getCassetteTransaction() != null) {
			commitPoint.addToDeleteList(transaction.getCassetteTransaction());
		}
		commitPoint.addToDeleteList(transaction);
	}

	/**
	 * Records an exception that a cassette threw while it was being initialized
	 * (reading or verifying its configuration).
	 */
	public static void handleCassetteInitializationException(Cassette cassette, Exception e) {
		// The trace line is built only when tracing is on, but the stack trace always goes to the
		// error log.
		if (Trace.isAnyoneTracing()) {
			Trace.traceDebug("MPF", "Supervisor.handleCassetteInitializationException: cassette " + cassette + ": " + e.toString());
		}
		ErrorLog.printStackTrace(e);
	}

	/**
	 * Records an exception that a cassette threw while it was running.
	 */
	public static void handleCassetteRuntimeException(Cassette cassette, Exception e) {
		if (Trace.isAnyoneTracing()) {
			Trace.traceDebug("MPF", "Supervisor.handleCassetteRuntimeException: cassette " + cassette + ": " + e.toString());
		}
		ErrorLog.printStackTrace(e);
	}

	private static String cassetteNameOf(Batch batch) {
		CassetteBatch cassetteBatch = batch.getCassetteBatch();
		if (cassetteBatch == null || cassetteBatch.cassette() == null) {
			return null;
		}
		return cassetteBatch.cassette().getCassetteName();
	}

	/**
	 * Null-safe string equality: null equals only null.
	 */
	private static boolean same(String a, String b) {
		return (a == null) ? (b == null) : a.equals(b);
	}

} // Supervisor
