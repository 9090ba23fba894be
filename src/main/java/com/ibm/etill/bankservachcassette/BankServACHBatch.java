/*
 * Holds the cassette-side state of one ACH batch alongside a framework Batch, and carries out the
 * batch commands for it. The batch's own attributes are the currency code, the MMdd batch date, a
 * close-request flag and an origin id. They are stored in a BankServACHBatch table row keyed by
 * merchant name and batch number, and restored from that row when the batch is rebuilt. batchClose
 * checks the batch state, stamps the date and asks the account to settle the batch. It then turns
 * the host return code into batch state, status and response codes, and on success closes every
 * payment. Delete is accepted only for a closed, empty batch, and open is always refused. The
 * closeRequested flag ties these together: it blocks new transactions, picks which automatic close
 * work item is scheduled, and its changes are handed to the thread commit point's update list
 * rather than written here.
 */
package com.ibm.etill.bankservachcassette;

import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.BatchCloseRequest;
import com.ibm.etill.framework.cassette.BatchOpenRequest;
import com.ibm.etill.framework.cassette.BatchPurgeRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteBatch;
import com.ibm.etill.framework.cassette.DeleteBatchRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.Credit;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.payapi.TransactionKey;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

/**
 * BankServACHBatch class for the BankServACH Cassette.
 */
public final class BankServACHBatch
         implements
         CassetteBatch, BankServACHConstants, BankServReturnCodes {

	/**
	 * Returns a fixed licence notice string; nothing else in the class depends on it.
	 */
	private static String Copyright() {
		return " Licensed Materials - Property of Sample Vendor " +
		       "(c) Copyright Sample Vendor 1997, 2001.  " +
		       "All Rights Reserved.   US Government Users " +
		       "Restricted Rights - Use, duplication or  " +
		       "disclosure restricted by GSA ADP Schedule " +
		       "Contract with Sample Vendor.";
	}
	//**************************************************************************
	// Constants
	//**************************************************************************
	public static final int BATCH_CLOSE_NOT_REQUESTED       = 0;
	/**
	 * These three values are the only ones this class assigns to closeRequested. Any value other
	 * than BATCH_CLOSE_NOT_REQUESTED makes isBatchClosedToNewTransactions return true.
	 */
	public static final int BATCH_CLOSE_REQUESTED           = 1;
	public static final int AUTOMATIC_BATCH_CLOSE_REQUESTED = 2;

	//**************************************************************************
	// Batch data
	//**************************************************************************
	private BankServACHCassette     cassette          = null;
	/**
	 * The framework batch supplies the merchant name and batch number that key the database row,
	 * and it holds the current state that every command checks.
	 */
	private Batch                   frameworkBatch    = null;
	/**
	 * Looked up by merchant name in both constructors; settlement and the close-time configuration
	 * go through it.
	 */
	private BankServACHAccount      cassetteAccount   = null;
	/**
	 * Left null by the first constructor and read back from the row by the second; no method here
	 * computes it.
	 */
	private Integer                 currencyCode      = null;
	/**
	 * Short, so that it can be written with setShort and read with getShort; the int constants are
	 * widened or narrowed for it.
	 */
	private short                   closeRequested    = BATCH_CLOSE_NOT_REQUESTED;
	private String                  originID          = null;
	/**
	 * Set to the current month and day in MMdd form each time batchClose gets past its state and
	 * emptiness checks.
	 */
	private String                  batchDate         = null;
	/**
	 * Kept only so that removeTimeOfDayWorkItem can take its entry off the Supervisor timer queue.
	 */
	private TimeOfDayWorkItem       timeOfDayWorkItem = null;
	private AutoCloseWorkItem       autoCloseWorkItem = null;

	//**************************************************************************
	// Construction methods
	//**************************************************************************
	/**
	 * Constructs the BankServACHBatch for the specified framework Batch
	 *
	 * @param cassette       The BankServACHCassette
	 * @param frameworkBatch The framework Batch
	 * @param protocolData   The protocol data
	 */
	public BankServACHBatch(BankServACHCassette cassette, Batch frameworkBatch, ParameterTable protocolData) {
		// This constructor builds a new batch, so no row is read: the batch attributes keep their
		// field defaults, and closeRequested stays BATCH_CLOSE_NOT_REQUESTED.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.BankServACHBatch()");
		}
		this.cassette       = cassette;
		this.frameworkBatch = frameworkBatch;
		cassetteAccount     = BankServACHAccount.retrieveAccount(this.frameworkBatch.getMerchantName());

		// Every batch built this way accepts close requests and refuses purges at the framework
		// level.
		this.frameworkBatch.setCloseAllowed(true);
		this.frameworkBatch.setPurgeAllowed(false);
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.BankServACHBatch()");
		}
	}

	/**
	 * Constructs the BankServACHBatch based on information found in the
	 * database.
	 *
	 * @param cassette       The BankServACHCassette
	 * @param frameworkBatch The framework Batch
	 */
	public BankServACHBatch(BankServACHCassette cassette, Batch frameworkBatch)
			throws ETillAbortOperation {
		// This constructor rebuilds an existing batch. The account lookup needs frameworkBatch to
		// be set first, and resurrectBatch needs both to be in place before it builds its query
		// key.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.BankServACHBatch()");
		}

		//*****************
		// Fill in batch data
		//*****************
		this.cassette       = cassette;
		this.frameworkBatch = frameworkBatch;
		cassetteAccount     = BankServACHAccount.retrieveAccount(this.frameworkBatch.getMerchantName());

		//*****************
		// Restore the remaining batch data from the database
		//*****************
		resurrectBatch();
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.BankServACHBatch()");
		}
	}

	/**
	 * Return the BankServACHCassette
	 */
	public Cassette cassette() {
		return cassette;
	}

	// Doubles single quotes so a value can sit inside a quoted SQL literal
	private static String escapeSqlLiteral(String value) {
		// Returns null for a null value instead of failing. For example, a name with one
		// apostrophe comes back with two, which keeps the whole value inside the quoted literal.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Restores the batch attributes of this batch from the database.
	 */
	private void resurrectBatch()
			throws ETillAbortOperation {
		// Reads the row that matches this batch's merchant and batch number and copies four
		// columns into the fields. A missing row aborts with 14/22001 after logging message 3000,
		// and an SQLException aborts with 14/22002 after logging 3001.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.resurrectBatch()");
		}
		// Unlike the insert, update and delete statements, this query is built on every call with
		// the key values inlined, which is why both values pass through escapeSqlLiteral.
		String sqlSelect = " SELECT * FROM " +
			ETillArchive.geteTillDatabaseOwner() + "." +
			"BankServACHBatch" +
			" WHERE " +
			"MerchantNumber" + " = '" +
			escapeSqlLiteral(frameworkBatch.getMerchantName()) + "' AND " +
			"BatchNumber" + " = '" +
			escapeSqlLiteral(frameworkBatch.getBatchNumber()) +
			"'";

		try {
			//***************
			// Open the database and read the batch record
			//***************
			ETillArchive    database = new ETillArchive();
			ResultSet       results;

			try {
				if(Trace.isAnyoneTracing()) {
					Trace.traceDatabaseRead("BankServACH", "\n" + sqlSelect);
				}
				results = database.beginQuery(sqlSelect);

				// Only the first matching row is used; any further rows are ignored.
				if (results.next()) {
					//***************
					// Restore the batch attributes
					//***************
					currencyCode   = ETillArchive.readInteger(results, "CurrencyCode");
					batchDate      = ETillArchive.readString(results, "BatchDate");
					closeRequested = results.getShort("CloseRequested");
					originID       = ETillArchive.readString(results, "OriginID");
				} else {
					if (Trace.isAnyoneTracing()) {
						Trace.traceErrorOccurred("BankServACH",
							"BankServACHBatch Batch resurrection failed." +
							"\n\tPRC = 14" +
							"\n\tSRC = 22001");
					}
					ErrorLog.logError("BankServACH",
									"3000",
									null,
									frameworkBatch.getMerchantName(),
									frameworkBatch.getBatchNumber());
					throw new ETillAbortOperation((short) 14,
												(short) 22001);
				}
			} finally {
				// Runs before the SQLException handler and also before the abort for a missing row
				// leaves the method, so the query is ended on every path.
				database.endQuery();
			}
		} catch(SQLException e) {
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("BankServACH",
					"BankServACHBatch SQLException caught." +
					"\n\tPRC = 14" +
					"\n\tSRC = 22002");
			}
			ErrorLog.logError("BankServACH",
							"3001",
							e,
							frameworkBatch.getMerchantName(),
							frameworkBatch.getBatchNumber());
			throw new ETillAbortOperation((short) 14,
										(short) 22002);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.resurrectBatch()");
		}
	}

	//**************************************************************************
	// Batch Database Methods
	//**************************************************************************
	//*****************
	// Create Record Method
	//*****************
	private static String sqlInsert =
		" INSERT INTO " +  ETillArchive.geteTillDatabaseOwner() + "." +
		"BankServACHBatch" +
		" (" + "MerchantNumber" + ", " +
				"BatchNumber" + ", " +
				"CurrencyCode" + ", " +
				"BatchDate" + ", " +
				"CloseRequested" + ", " +
				"OriginID" +
				") VALUES (?, ?, ?, ?, ?, ? )";

	/**
	 * Inserts this batch's row using the caller's connection and neither commits nor closes that
	 * connection. The parameters are bound in the same order as the column list in sqlInsert, with
	 * the merchant and batch number first. An SQLException becomes abort 14/22003 after logging
	 * 3002.
	 */
	public void createRecord(Connection db) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.createRecord()");
		}

		try {
			if(Trace.isAnyoneTracing()) {
				Trace.traceDatabaseWrite("BankServACH", "\n" + sqlInsert + "\n" + toString());
			}
			PreparedStatement stm = db.prepareStatement(sqlInsert);

			stm.clearParameters();
			int i = 1;

			ETillArchive.addString     (frameworkBatch.getMerchantName(), stm, i++);
			ETillArchive.addString     (frameworkBatch.getBatchNumber(), stm,  i++);
			ETillArchive.addInteger    (currencyCode, stm,                     i++);
			ETillArchive.addString     (batchDate, stm,                        i++);
			// closeRequested is bound directly as a short; the other five values go through the
			// ETillArchive helpers.
			stm.setShort               (i++, closeRequested);
			ETillArchive.addString     (originID, stm,                         i++);

			stm.executeUpdate();
			stm.close();

		} catch(SQLException e) {
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("BankServACH",
					"VitalBatch SQLException caught." +
					"\n\tPRC = 14" +
					"\n\tSRC = 22003");
			}
			ErrorLog.logError("BankServACH",
							"3002",
							e,
							frameworkBatch.getMerchantName(),
							frameworkBatch.getBatchNumber());
			throw new ETillAbortOperation((short) 14,
										(short) 22003);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.createRecord()");
		}
	}

	//*****************
	// Update Method
	//*****************
	private static String sqlUpdate =
		" UPDATE " + ETillArchive.geteTillDatabaseOwner() + "." +
		"BankServACHBatch" +
		" SET " + "CurrencyCode" + "= ?, " +
				"BatchDate" + "= ?, " +
				"CloseRequested" + "= ?, " +
				"OriginID" +	"= ? " +
		" WHERE " + "MerchantNumber" + " = ? AND " +
				"BatchNumber"    + " = ?";

	/**
	 * Rewrites the four batch attributes of this batch's row. The two key values are bound last,
	 * in positions 5 and 6, because that is where their placeholders sit in the WHERE clause of
	 * sqlUpdate. An SQLException becomes abort 14/22004 after logging 3003.
	 */
	public void updateRecord(Connection db ) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.updateRecord()");
		}
		try {
			if(Trace.isAnyoneTracing()) {
				Trace.traceDatabaseWrite("BankServACH", "\n" + sqlUpdate + "\n" + toString());
			}
			PreparedStatement stm = db.prepareStatement(sqlUpdate);

			stm.clearParameters();
			int i = 1;

			ETillArchive.addInteger  (currencyCode, stm,               i++);
			ETillArchive.addString   (batchDate, stm,                  i++);
			stm.setShort             (i++, closeRequested);
			ETillArchive.addString   (originID, stm,                   i++);
			ETillArchive.addString   (frameworkBatch.getMerchantName(),  stm, i++);
			ETillArchive.addString   (frameworkBatch.getBatchNumber(),  stm,  i++);

			stm.executeUpdate();
			stm.close();

		} catch(SQLException e) {
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("BankServACH",
					"BankServACHBatch SQLException caught." +
					"\n\tPRC = 14" +
					"\n\tSRC = 22004");
			}
			ErrorLog.logError("BankServACH",
							"3003",
							e,
							frameworkBatch.getMerchantName(),
							frameworkBatch.getBatchNumber());
			throw new ETillAbortOperation((short) 14,
										(short) 22004);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.updateRecord()");
		}

	}
	//*****************
	// Delete Method
	//*****************
	private static String sqlDelete =
		" DELETE FROM " + ETillArchive.geteTillDatabaseOwner() + "." +
		"BankServACHBatch" +
		" WHERE " + "MerchantNumber" + " = ? AND " +
					"BatchNumber" + " = ?";

	/**
	 * Removes this batch's row by merchant and batch number, using the caller's connection. An
	 * SQLException becomes abort 14/22005 after logging 3004.
	 */
	public void deleteRecord(Connection db) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.deleteRecord()");
		}
		try {
			if(Trace.isAnyoneTracing()) {
				Trace.traceDatabaseWrite("BankServACH", "\n" + sqlDelete + "\n" + toString());
			}
			PreparedStatement stm = db.prepareStatement(sqlDelete);

			stm.clearParameters();

			ETillArchive.addString(frameworkBatch.getMerchantName(),    stm, 1);
			ETillArchive.addString(frameworkBatch.getBatchNumber(),     stm, 2);

			stm.executeUpdate();
			stm.close();

		} catch(SQLException e) {
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("BankServACH",
					"BankServACHBatch SQLException caught." +
					"\n\tPRC = 14" +
					"\n\tSRC = 22005");
			}
			ErrorLog.logError("BankServACH",
							"3004",
							e,
							frameworkBatch.getMerchantName(),
							frameworkBatch.getBatchNumber());
			throw new ETillAbortOperation((short) 14,
										(short) 22005);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.deleteRecord()");
		}
	}

	//**************************************************************************
	// Batch Open
	//**************************************************************************
	public void batchOpen(
			   BatchOpenRequest openRequest,
			   APIResponse openResponse)
			throws ETillAbortOperation {
		// Opening a batch through the cassette is refused outright: every call ends in abort 55/0
		// and nothing in the batch changes.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.batchOpen()");
		}
		//**********************
		// NOT ALLOWED
		//**********************
		if (Trace.isAnyoneTracing()) {
			Trace.traceErrorOccurred("BankServACH",
				"BankServACHBatch BatchOpen not allowed." +
				"\n\tPRC = 55" +
				"\n\tSRC = 0");
		}
		throw new ETillAbortOperation((short) 55,
									(short) 0);
	}

	//**************************************************************************
	// Batch Close
	//**************************************************************************
	public void batchClose(
			   BatchCloseRequest closeRequest,
			   APIResponse closeResponse,
			   BankServACHPendingOperation pendingOperation)
			throws ETillAbortOperation {
		// The already-closed, closing and empty checks all return before the try block. On those
		// paths the finally block does not run, so closeRequested and the update list are left
		// unchanged.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.batchClose()");
		}

		//**********************
		// Validate batch state
		//**********************
		if (frameworkBatch.getCurrentState() == 4) {
			// State 4 is treated as closed and state 3 as closing; both give response 11/207.
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("BankServACH",
					"BankServACHBatch BatchClose was requested but the " +
					" batch is already closed" +
					"\n\tPRC    = 11" +
					"\n\tSRC    = 207" +
					"\n\tState  = " + frameworkBatch.getCurrentState());
			}
			closeResponse.setReturnCodes((short) 11, (short) 207);
			return;
		} else if (frameworkBatch.getCurrentState() == 3) {
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("BankServACH",
					"BankServACHBatch BatchClose was requested but the " +
					" batch is already in the process of being closed" +
					"\n\tPRC    = 11" +
					"\n\tSRC    = 207" +
					"\n\tState  = " + frameworkBatch.getCurrentState());
			}
			closeResponse.setReturnCodes((short) 11, (short) 207);
			return;
		} else if (numberOfItems() == 0) {
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("BankServACH",
					"BankServACHBatch BatchClose was requested but the " +
					" batch is empty" +
					"\n\tPRC    = 15" +
					"\n\tSRC    = 207");
			}
			// The count comes from numberOfItems, which walks the payment list through
			// retrieveBatchPayment, so a payment whose order cannot be found fails here before any
			// state changes.
			closeResponse.setReturnCodes((short) 33, (short) 213);
			return;
		}

		//**********************
		// Create the currentDate
		//**********************
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMdd", Locale.US);
		// For example, a close run on 7 March stores "0307". The value is written before
		// settlement, so it is in place when the account reads the batch.
		batchDate = dateFormat.format(new Date());

		//**********************
		// Set Batch State and status
		//**********************
		frameworkBatch.setCurrentState (3);
		// The batch is marked closing with status 0 before calling the host. If settleBatch
		// throws, the batch is left in state 3 with the abort's codes in the response.
		frameworkBatch.setBatchStatus ((short) 0);

		//**********************
		// Settle the batch through the account
		//**********************
		try {
			// Only 0 and 1021 are handled specially. Every other host code, in the default branch,
			// returns the batch to state 1 with response 15/4 and leaves the status at 0.
			short hostRC = cassetteAccount.settleBatch(closeRequest, this);
			switch(hostRC) {
			// On success the batch becomes closed (state 4) with status 1 and a close time. It is
			// removed from the Supervisor, and its payments are then closed one by one.
			case 0:
				frameworkBatch.setCurrentState   (4);
				frameworkBatch.setPurgeAllowed   (false);
				frameworkBatch.setBatchStatus    ((short) 1);
				frameworkBatch.setTimeClosed     (Supervisor.getTimestamp(System.currentTimeMillis()));

				Supervisor.removeBatch           (frameworkBatch);
				closePayments                    ();

				closeResponse.setReturnCodes     ((short) 0, (short) 0);
				break;

			// Code 1021 reopens the batch to state 1 and sets status 2; the host code is passed
			// back as the secondary return code with primary 33.
			case 1021:
				if (Trace.isAnyoneTracing()) {
					Trace.traceErrorOccurred("BankServACH",
							"BankServACHBatch Batch settlement failed." +
							"\n\tPRC    = 33" +
							"\n\tSRC    = 1021");
				}

				frameworkBatch.setBatchStatus ((short) 2);
				frameworkBatch.setCurrentState   (1);

				closeResponse.setReturnCodes ((short) 33, (short) 1021);

				break;

			default:
				frameworkBatch.setCurrentState   (1);

				closeResponse.setReturnCodes     (
						/* PRC */ (short) 15,
						/* SRC */ (short) 4);

				if (Trace.isAnyoneTracing()) {
					Trace.traceErrorOccurred("BankServACH",
						"BankServACHPayment Payment authorization received an unexpected return code. " +
						"\n\tPRC = 15" +
						"\n\tSRC = 4");
				}
			}
		} catch(ETillAbortOperation e) {
			// An abort from settlement is not rethrown; its primary and secondary codes become the
			// response instead.
			closeResponse.setReturnCodes(e.getPrimaryRC(), e.getSecondaryRC());

			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("BankServACH",
						"BankServACHBatch:  Batch Close received an unexpected return code. " +
						"\n\tPRC = " + e.getPrimaryRC() +
						"\n\tSRC = " + e.getSecondaryRC());
			}
		} finally {
			//*************
			// Mark the batch as close requested, whatever the outcome
			//*************
			setCloseRequested      ((short) BATCH_CLOSE_REQUESTED);
			// Because this runs after every settlement attempt, a failed close still leaves
			// closeRequested at 1. The batch then stays closed to new transactions even after it
			// is returned to state 1.
			Supervisor.getThreadCommitPoint().addToUpdateList(frameworkBatch);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.batchClose()");
		}
	}

	/**
	 * Hands each payment in the batch to its order's BankServACHOrder.closePayment. A payment that
	 * cannot be retrieved aborts the loop, and any payments after it in the list are not
	 * processed.
	 */
	private void closePayments()
			throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.closePayments()");
		}
		Payment          payment;
		Order            order;
		BankServACHOrder bankServACHOrder;
		Enumeration      transactionKeys = frameworkBatch.getPaymentList();

		while (transactionKeys.hasMoreElements()) {
			TransactionKey transactionKey = (TransactionKey)transactionKeys.nextElement();

			payment            = retrieveBatchPayment(transactionKey);
			// The payment must also be a Transaction for its order to be reached, and the order's
			// cassette order must be a BankServACHOrder, or the casts fail.
			order              = ((Transaction)payment).getOrder();
			bankServACHOrder   = (BankServACHOrder)order.getCassetteOrder();

			bankServACHOrder.closePayment(payment);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.closePayments()");
		}
	}

	//**************************************************************************
	// Batch Purge
	//**************************************************************************
	public void batchPurge(BatchPurgeRequest purgeRequest, APIResponse purgeResponse)
		throws ETillAbortOperation {
		// Only writes trace entries; neither the batch nor purgeResponse is changed.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.batchPurge()");
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.batchPurge()");
		}
	}

	/**
	 * Processes each payment in the batch inside its own try block, so one failure is logged as
	 * message 3014 and the loop goes on to the next key. The method returns true when at least one
	 * payment could not be purged.
	 */
	private boolean purgePayments(
			   BatchPurgeRequest purgeRequest,
			   APIResponse purgeResponse) {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.purgePayments()");
		}

		boolean purgeIncomplete = false;
		Payment          payment;
		Order            order;
		BankServACHOrder bankServACHOrder;

		Enumeration transactionKeys = frameworkBatch.getPaymentList();
		while(transactionKeys.hasMoreElements()) {
			TransactionKey transactionKey =
				(TransactionKey)transactionKeys.nextElement();
			try {
				payment = retrieveBatchPayment(transactionKey);
				order = ((Transaction)payment).getOrder();
				bankServACHOrder =
					(BankServACHOrder)order.getCassetteOrder();

				// Only payments in transaction state 2 may be purged; any other state counts as a
				// failure with codes 11/205.
				if (((Transaction)payment).getCurrentState() != 2) {
					if (Trace.isAnyoneTracing()) {
						Trace.traceErrorOccurred("BankServACH",
							"Cannot purge a payment from a batch that " +
							"is not in PAYMENT_DEPOSITED state." +
							"\n\tPRC    = 11" +
							"\n\tSRC    = 205" +
							"\n\tState  = " + ((Transaction)payment).getCurrentState());
					}
					throw new ETillAbortOperation((short) 11,
												(short) 205);
				}

				//*************
				// Remove the payment from the batch.
				//*************
				frameworkBatch.removePayment(payment);
				// After the payment is removed from the batch, its deposit amount is zeroed and
				// its state goes back to 1. Both the batch and the payment are queued on the
				// commit point for update.
				payment.setDepositAmount(0);
				Supervisor.getThreadCommitPoint().addToUpdateList(frameworkBatch);

				//**********************
				// Reset the payment's state
				//**********************
				((Transaction)payment).setCurrentState(1);

				// The response is set to 0/0 after each successful payment, and a later failure
				// does not reset it. A caller therefore needs the boolean result to tell whether
				// the purge was complete.
				purgeResponse.setReturnCodes((short) 0, (short) 0);
				//***********
				// Update the payment
				//***********
				Supervisor.getThreadCommitPoint().addToUpdateList(payment);
			} catch(ETillAbortOperation e) {
				// The log entry carries the merchant, account number, order number, transaction
				// number and both return codes as strings.
				purgeIncomplete = true;

				if (Trace.isAnyoneTracing()) {
					Trace.traceErrorOccurred("BankServACH",
						"BankServACHBatch: Supervisor could not retrieve order." +
						"\n\tPRC = " + e.getPrimaryRC() +
						"\n\tSRC = " + e.getSecondaryRC());
				}
				Vector args = new Vector();
				args.addElement(frameworkBatch.getMerchantName());
				args.addElement(frameworkBatch.getAccountNumber());
				args.addElement(transactionKey.getOrderNumber());
				args.addElement(transactionKey.getTransactionNumber());
				args.addElement(String.valueOf(e.getPrimaryRC()));
				args.addElement(String.valueOf(e.getSecondaryRC()));

				ErrorLog.log("BankServACH",
							"3014",
							args);
				ErrorLog.printStackTrace(e);
			}
		}


		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.purgePayments()");
		}
		return purgeIncomplete;
	}

	/**
	 * Same structure as purgePayments, but for the credit list. A credit must be in state 1; it
	 * then moves to state 4, is removed from the batch and has its amount zeroed. Failures are
	 * logged as 3013, and the result is true when any credit fails.
	 */
	private boolean purgeCredits(BatchPurgeRequest purgeRequest, APIResponse purgeResponse) {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.purgeCredits()");
		}

		boolean purgeIncomplete = false;
		Credit          credit;
		Order           order;
		BankServACHOrder bankServACHOrder;

		Enumeration transactionKeys = frameworkBatch.getCreditList();

		while(transactionKeys.hasMoreElements()) {
			TransactionKey transactionKey =
				(TransactionKey)transactionKeys.nextElement();
			try {
				credit = retrieveBatchCredit(transactionKey);
				order  = ((Transaction)credit).getOrder();
				bankServACHOrder = (BankServACHOrder)order.getCassetteOrder();

				// A credit in any state other than 1 counts as a failure with codes 11/206.
				if (((Transaction)credit).getCurrentState() != 1) {
					if (Trace.isAnyoneTracing()) {
						Trace.traceErrorOccurred("BankServACH",
							"Cannot purge a Credit from a batch that " +
							"is not in CREDIT_REFUNDED state." +
							"\n\tPRC    = 11" +
							"\n\tSRC    = 206" +
							"\n\tState  = " + ((Transaction)credit).getCurrentState());
					}
					throw new ETillAbortOperation((short) 11,
												(short) 206);
				}

				//*************
				// Update the Credit state
				//*************
				((Transaction)credit).setCurrentState(4);

				//*************
				// Remove the Credit from the batch.
				//*************
				frameworkBatch.removeCredit(credit);
				((Transaction)credit).setAmount(0);
				// Both the batch and the credit are queued for update, so the removal and the
				// zeroed amount are persisted together.
				Supervisor.getThreadCommitPoint().addToUpdateList(frameworkBatch);

				purgeResponse.setReturnCodes(
						/* PRC */ (short) 0,
						/* SRC */ (short) 0);
				//***********
				// Update the Credit
				//***********
				Supervisor.getThreadCommitPoint().addToUpdateList(credit);
			} catch(ETillAbortOperation e) {
				purgeIncomplete = true;

				if (Trace.isAnyoneTracing()) {
					Trace.traceErrorOccurred("BankServACH",
						"BankServACHBatch Supervisor could not retrieve order." +
						"\n\tPRC = " + e.getPrimaryRC() +
						"\n\tSRC = " + e.getSecondaryRC());
				}
				Vector args = new Vector();
				args.addElement(frameworkBatch.getMerchantName());
				args.addElement(frameworkBatch.getAccountNumber());
				args.addElement(transactionKey.getOrderNumber());
				args.addElement(transactionKey.getTransactionNumber());
				args.addElement(String.valueOf(e.getPrimaryRC()));
				args.addElement(String.valueOf(e.getSecondaryRC()));

				ErrorLog.log("BankServACH",
							"3013",
							args);
				ErrorLog.printStackTrace(e);
			}
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.purgeCredits()");
		}

		return purgeIncomplete;
	}

	//**************************************************************************
	// Batch access methods
	//**************************************************************************
	//**************************************************************************
	// Get the Framework Batch
	//
	public Batch getFrameworkBatch() {
		return frameworkBatch;
	}
	//**************************************************************************
	// Retrieve payment from batch
	//
	public Payment retrieveBatchPayment(TransactionKey paymentKey)
		throws ETillAbortOperation {
		// Finds a payment by order number and transaction number, and checks that it belongs to
		// this batch. Each of the three failures is logged under its own message (3005, 3006,
		// 3007) and thrown as an ETillCassetteException carrying the looked-up message text.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.retrieveBatchPayment()");
		}

		// The order is looked up under this batch's merchant, so a key from another merchant's
		// batch does not resolve to an order here.
		Order order = Supervisor.retrieveOrder(frameworkBatch.getMerchantName(),
											   paymentKey.getOrderNumber());
		if(order == null) {
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("BankServACH",
					"BankServACHBatch Payment's order cannot be retrieved." +
					"\n\tPRC = 15" +
					"\n\tSRC = 22006");
			}
			Vector args = new Vector();
			args.addElement(frameworkBatch.getMerchantName());
			args.addElement(frameworkBatch.getBatchNumber());
			args.addElement(paymentKey.getOrderNumber());
			args.addElement(paymentKey.getTransactionNumber());
			ErrorLog.log("BankServACH",
						"3005",
						args);
			throw new ETillCassetteException(ErrorLog.lookupMessage("BankServACH",
						"3005",
						args));
		}

		// The order may exist even though the transaction number is not among its payments; that
		// case gets its own message, 3006.
		Payment payment = order.getPayment(paymentKey.getTransactionNumber());
		if(payment == null) {
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("BankServACH",
					"BankServACHBatch Payment cannot be retrieved." +
					"\n\tPRC = 15" +
					"\n\tSRC = 22007");
			}
			Vector args = new Vector();
			args.addElement(frameworkBatch.getMerchantName());
			args.addElement(frameworkBatch.getBatchNumber());
			args.addElement(paymentKey.getOrderNumber());
			args.addElement(paymentKey.getTransactionNumber());
			ErrorLog.log("BankServACH",
						"3006",
						args);
			throw new ETillCassetteException(ErrorLog.lookupMessage("BankServACH",
						"3006",
						args));
		}
		// This guards against a payment that is listed in this batch but whose own batch number
		// names a different batch.
		if(!((Transaction)payment).getBatchNumber().equals(frameworkBatch.getBatchNumber())) {
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("BankServACH",
					"BankServACHBatch Payment contains different batch number." +
					"\n\tPRC = 15" +
					"\n\tSRC = 22008");
			}
			Vector args = new Vector();
			args.addElement(frameworkBatch.getMerchantName());
			args.addElement(frameworkBatch.getBatchNumber());
			args.addElement(paymentKey.getOrderNumber());
			args.addElement(paymentKey.getTransactionNumber());
			ErrorLog.log("BankServACH",
						"3007",
						args);
			throw new ETillCassetteException(ErrorLog.lookupMessage("BankServACH",
						"3007",
						args));
		}


		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.retrieveBatchPayment()");
		}
		return payment;
	}

	//**************************************************************************
	// Retrieve Credit from batch
	//
	public Credit retrieveBatchCredit(TransactionKey CreditKey)
		throws ETillAbortOperation {
		// Returns null for every key without looking anything up; callers receive no Credit
		// objects from it.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.retrieveBatchCredit()");
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.retrieveBatchCredit()");
		}
		return null;
	}

	//**************************************************************************
	// Batch Delete
	//**************************************************************************
	public void batchDelete(
			   DeleteBatchRequest deleteRequest,
			   APIResponse deleteResponse)
			throws ETillAbortOperation {
		// Deletion needs two things: the batch must be in state 4 (closed), and it must hold no
		// payments and no credits. The first failure gives abort 11/207 and the second abort
		// 59/207.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.deleteBatch()");
		}
		//**********************
		// Validate batch state
		//**********************
		if (frameworkBatch.getCurrentState() != 4) {
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("BankServACH",
					"BankServACHBatch BatchDelete was requested but the " +
					" batch is not in BATCH_CLOSED state" +
					"\n\tPRC    = 11" +
					"\n\tSRC    = 207" +
					"\n\tState  = " + frameworkBatch.getCurrentState());
			}
			throw new ETillAbortOperation((short) 11, (short) 207);
		}

		//**********************
		// Only allow batch deletions if the batch is empty
		//**********************
		if (isDeleteBatchAllowed()) {
			// The batch leaves the Supervisor at once. Its database row is removed through the
			// commit point's delete list rather than by calling deleteRecord directly.
			Supervisor.removeBatch(frameworkBatch);
			Supervisor.getThreadCommitPoint().addToDeleteList(frameworkBatch);

			//**********************
			// Set return codes
			//**********************
			deleteResponse.setReturnCodes((short) 0, (short) 0);

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("BankServACH",
					"BankServACHBatch.deleteBatch()");
			}
			return;
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceErrorOccurred("BankServACH",
				"BankServACHBatch BatchDelete was requested but it " +
				" still contains payments or credits." +
				"\n\tPRC    = 59" +
				"\n\tSRC    = 207" +
				"\n\tState  = " + frameworkBatch.getCurrentState());
		}
		throw new ETillAbortOperation((short) 59, (short) 207);
	}

	//**********************
	// Check to see if the batch is empty
	private boolean isDeleteBatchAllowed() {
		// Returns true only when both the payment list and the credit list are empty.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.isDeleteBatchAllowed()");
		}
		boolean deleteAllowed = true;
		Enumeration payments  = frameworkBatch.getPaymentList();
		Enumeration credits   = frameworkBatch.getCreditList();

		// Once a payment is found the credit list does not need to be checked, because either one
		// alone blocks the delete.
		if (payments.hasMoreElements()) {
			deleteAllowed = false;
		} else if (credits.hasMoreElements()) {
			deleteAllowed = false;
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.isDeleteBatchAllowed()");
		}
		return deleteAllowed;
	}

	//**************************************************************************
	// Utility Methods
	//**************************************************************************
	public int numberOfItems() throws ETillAbortOperation {
		//**********************
		// Return the number of payments and credits in the current batch
		//**********************
		Vector payments = getBatchPayments();
		// getBatchCredits always returns an empty Vector, so the total equals the number of
		// payments.
		Vector credits  = getBatchCredits();
		return payments.size() + credits.size();
	}

	/**
	 * Builds the list by resolving every payment key through retrieveBatchPayment. A single
	 * payment that is missing or belongs to another batch therefore aborts the whole list.
	 */
	public Vector getBatchPayments() throws ETillAbortOperation {
		Enumeration payments  = frameworkBatch.getPaymentList();
		Payment              frameworkPayment;
		BankServACHPayment   cassettePayment;
		Vector               paymentList      = new Vector();

		// A null enumeration from the framework batch is treated as an empty list.
		while (payments != null && payments.hasMoreElements()) {
			TransactionKey transactionKey = (TransactionKey)payments.nextElement();
			frameworkPayment              = retrieveBatchPayment(transactionKey);
			// Each element stored is the cassette-side BankServACHPayment, not the framework
			// Payment.
			cassettePayment               = (BankServACHPayment)((Transaction)frameworkPayment).getCassetteTransaction();
			paymentList.addElement(cassettePayment);
		}
		return paymentList;
	}

	/**
	 * Always returns a new, empty Vector, regardless of the batch's credit list.
	 */
	public Vector getBatchCredits() throws ETillAbortOperation {
		Vector creditList = new Vector();
		//**********************
		// Credits are not collected; the list stays empty
		//**********************
		return creditList;
	}

	/**
	 * Schedules automatic close work only for a batch in state 1. Closing, closed or other states
	 * schedule nothing.
	 */
	public void initializeServiceThreadsIfNecessary() {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.initializeServiceThreadsIfNecessary()");
		}
		// A batch in state 1 whose flag is BATCH_CLOSE_REQUESTED, for example after a failed
		// close, gets neither work item.
		if (frameworkBatch.getCurrentState() == 1) {
			//**********************
			// If an AutoClose request was received then schedule AutoClose
			//**********************
			if (closeRequested == AUTOMATIC_BATCH_CLOSE_REQUESTED) {
				// A batch rebuilt with flag 2 from its row gets its auto-close work item again,
				// through the same path scheduleAutoClose uses.
				scheduleAutoClose();
			} else if (!isBatchClosedToNewTransactions()) {
				//**********************
				// If the batch is still open for new transactions then install a
				// TimeOfDayWorkItem only if a batch close time is configured.
				//**********************
				scheduleTimeOfDayCloseIfRequired();
			}
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				" BankServACHBatch.initializeServiceThreadsIfNecessary()");
		}
	}

	/**
	 * Removes a previously scheduled TimeOfDayWorkItem of this batch from
	 * the timer queue.
	 */
	public void removeTimeOfDayWorkItem() {
		// Does nothing if no time-of-day item was ever created. The field is not cleared after
		// removal, so a second call passes the same item to the timer queue again.
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.removeTimeOfDayWorkItem");
		}
		if (timeOfDayWorkItem != null) {
			Supervisor.removeItemFromTimerQueue(timeOfDayWorkItem.getTimeableTransaction());
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.removeTimeOfDayWorkItem");
		}
	}

	/**
	 * Creates the time-of-day work item only when the account has a batch close time configured. A
	 * failure to build the close request is logged as 3016 and not rethrown, so the batch stays
	 * open with no timed close.
	 */
	private void scheduleTimeOfDayCloseIfRequired() {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.scheduleTimeOfDayCloseIfRequired()");
		}
		if (cassetteAccount.isBatchCloseTimeConfigured()) {
			try {
				//**********************
				// Schedule a TimeOfDay BatchClose request
				//**********************
				timeOfDayWorkItem = new TimeOfDayWorkItem(buildBatchCloseRequest(), cassette());
			} catch(ETillAbortOperation e) {
				if (Trace.isAnyoneTracing()) {
					Trace.traceErrorOccurred("BankServACH",
						"BankServACHBatch Unable to schedule an automatic BatchClose command." +
						"\n\tPRC = 15" +
						"\n\tSRC = 22009");
				}
				// The log entry records the merchant, batch number and account number of the batch
				// that could not be scheduled.
				ErrorLog.logError("BankServACH",
								"3016",
								e,
								frameworkBatch.getMerchantName(),
								frameworkBatch.getBatchNumber(),
								frameworkBatch.getAccountNumber());
			}
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.scheduleTimeOfDayCloseIfRequired()");
		}
	}

	/**
	 * Marks the batch for automatic close and builds the auto-close work item from a fresh close
	 * request. Failures are logged as 3017 and not rethrown.
	 */
	public void scheduleAutoClose() {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.scheduleAutoClose()");
		}
		try {
			// The flag is set before the request is built, so it reads 2 in memory even when
			// building fails. The batch is queued for a database update only when building
			// succeeds.
			closeRequested  = AUTOMATIC_BATCH_CLOSE_REQUESTED;
			autoCloseWorkItem = new AutoCloseWorkItem(buildBatchCloseRequest(), cassette());
			Supervisor.getThreadCommitPoint().addToUpdateList(frameworkBatch);
		} catch(ETillAbortOperation e) {
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("BankServACH",
					"BankServACHBatch Unable to schedule an automatic BatchClose command." +
					"\n\tPRC = 15" +
					"\n\tSRC = 22010");
			}
			ErrorLog.logError("BankServACH",
							"3017",
							e,
							frameworkBatch.getMerchantName(),
							frameworkBatch.getBatchNumber(),
							frameworkBatch.getAccountNumber());
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.scheduleAutoClose()");
		}
	}

	/**
	 * Builds the same close command a client would send, with this batch's merchant and batch
	 * number filled in.
	 */
	private BatchCloseRequest buildBatchCloseRequest() throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
				"BankServACHBatch.buildBatchCloseRequest()");
		}

		//**********************
		// Get a framework BatchCloseRequest object
		//**********************
		BatchCloseRequest batchCloseRequest = null;

		ParameterTable  input = new ParameterTable();

		input.put("COMMAND", "BATCHCLOSE");
		input.put("MERCHANTNUMBER", frameworkBatch.getMerchantName());
		input.put("BATCHNUMBER", frameworkBatch.getBatchNumber());
		// FORCE is always "0" here, so an automatic close goes through the same checks as an
		// ordinary close.
		input.put("FORCE", "0");

		// There is no originating connection or response object for a timer-driven close, so null
		// is passed for both.
		batchCloseRequest = new BatchCloseRequest(null, frameworkBatch, input, null);
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
				"BankServACHBatch.buildBatchCloseRequest()");
		}
		return batchCloseRequest;
	}

	/**
	 * Both BATCH_CLOSE_REQUESTED and AUTOMATIC_BATCH_CLOSE_REQUESTED count as closed; only
	 * BATCH_CLOSE_NOT_REQUESTED leaves the batch open to new transactions.
	 */
	public boolean isBatchClosedToNewTransactions() {
		boolean closedToNewTransactions = false;

		if (closeRequested != BATCH_CLOSE_NOT_REQUESTED) {
			closedToNewTransactions = true;
		}
		return closedToNewTransactions;
	}

	//**************************************************************************
	// Miscellaneous methods
	//**************************************************************************
	public String toString() {
		// Written into the trace next to each insert, update and delete statement. Building it
		// dereferences cassetteAccount, so the account lookup must have returned an object.
		return "Merchant                = " +
			frameworkBatch.getMerchantName() + "\n" +
			"Framework Batch Number  = " +
			frameworkBatch.getBatchNumber() + "\n" +
			"Account Number          = " +
			cassetteAccount.getAccountNumber() + "\n" +
			"currencyCode            = " + currencyCode + "\n" +
			"closeRequested          = " + closeRequested + "\n" +
			"batchDate               = " + batchDate + "\n" +
			"OriginID                = " + originID + "\n";
	}

	//**************************************************************************
	// getters and setters for specific attributes
	//**************************************************************************
	//******************
	// Getters
	//******************
	public Integer getCurrencyCode() {
		return currencyCode;
	}

	public String getBatchDate() {
		return batchDate;
	}

	public String getOriginID() {
		return originID;
	}

	/**
	 * Named after the field rather than with a get prefix; it returns the raw flag value, 0, 1 or
	 * 2.
	 */
	public short  closeRequested() {
		return closeRequested;
	}

	public BankServACHAccount getAccount() {
		return cassetteAccount;
	}

	//******************
	// Setters
	//******************
	public void setCurrencyCode(Integer value) {
		currencyCode = value;
	}

	public void setBatchDate(String value) {
		batchDate = value;
	}

	public void setOriginID(String value) {
		originID = value;
	}

	/**
	 * Only changes the field; the batch is not queued for update here. batchClose adds it to the
	 * commit point's update list right after calling this.
	 */
	public void setCloseRequested(short value) {
		closeRequested = value;
	}

}
