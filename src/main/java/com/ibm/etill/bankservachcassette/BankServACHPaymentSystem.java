/*
 * Keeps one in-memory object per merchant for the BankServACH cassette, holding the merchant
 * number, the framework pay-system setup found for that merchant and an optional PIN.
 * initializeClass fills a static Hashtable keyed by merchant number from every row of the
 * BankServACHPaySys table, and obtainObject reads from that map. The admin create, modify and
 * delete methods change the map at once and register the object with the thread's commit point.
 * The Archivable createRecord, updateRecord and deleteRecord methods each write one row through a
 * supplied connection, using SQL text built once when the class loads.
 */
package com.ibm.etill.bankservachcassette;

import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.framework.admin.PaySystemAdmin;
import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AdminRequest;
import com.ibm.etill.framework.log.ETillInitException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.PaymentAPIConstants;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

public class BankServACHPaymentSystem implements PaymentAPIConstants,
		BankServACHConstants, BankServReturnCodes, Archivable {

	// Loads the stored objects from the archive.
	protected static void initializeClass() {
		// An SQL failure here is logged and rethrown as ETillInitException, and rows read before
		// the failure stay in the map.
		retrieveAllRecords();
	}

	static private String Copyright() {
		return " Licensed Materials - Property of Example Vendor (c) Copyright "
				+ "Example Vendor 1997, 2001.  All Rights Reserved.   "
				+ "US Government Users Restricted Rights - Use, duplication or  "
				+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	}

	// This static collection will be used to contain the BankServACHPaymentSystem
	// objects that exist.
	private static Hashtable paymentSystemCollection = new Hashtable();

	// this is the merchant setup info from the payment framework
	PaySystemAdmin frameworkPaySystem = null;

	// This is the merchantNumber from the payment framework.
	private String merchantNumber = null;

	// PIN supplied for the merchant.
	private String merchantPIN = null;

	/**
	 * Stays with a null frameworkPaySystem when no pay system of the merchant has the cassette
	 * name "BankServACH"; if several match, whichever the enumeration returns last is kept.
	 */
	private BankServACHPaymentSystem(String merchantNumber) {
		this.merchantNumber = merchantNumber;

		// Get the merchant's payment systems from the framework.
		Hashtable frameworkPaySystems = PaySystemAdmin
				.getMerchantPaySystems(merchantNumber);

		// Search through them to find the one for BankServACH.
		Enumeration paySystems = frameworkPaySystems.elements();
		while (paySystems.hasMoreElements()) {
			PaySystemAdmin
					frameworkPaySystem = (PaySystemAdmin) paySystems
							.nextElement();

			// Use the cassette to select the right one
			if (frameworkPaySystem.getCassetteName().equals("BankServACH"))
				this.frameworkPaySystem = frameworkPaySystem;
		}

	}

	/**
	 * Returns null when no object for that number is in the map, for example after deleteObject or
	 * when the merchant was never created or loaded.
	 */
	protected static BankServACHPaymentSystem obtainObject(
			String merchantNumber) {
		return (BankServACHPaymentSystem) (paymentSystemCollection
				.get(merchantNumber));
	}

	/**
	 * Valid only once a PIN is set, so a merchant created without $MERCHANTPIN stays invalid until
	 * a modify supplies one.
	 */
	public boolean objectValid() {
		if (merchantPIN != null)
			return true;
		else
			return false;
	}

	/**
	 * Builds the object from the request's MERCHANTNUMBER and replaces any object already mapped
	 * to that number.
	 */
	protected static BankServACHPaymentSystem createObject(
			AdminRequest request, ParameterTable protocolKeywords,
			APIResponse response) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH",
					"BankServACHPaymentSystem.createObject");

		String merchantNumber = (String) request.getValue("MERCHANTNUMBER");
		BankServACHPaymentSystem paymentSystem = new BankServACHPaymentSystem(
				merchantNumber);

		// store the PIN if one was supplied
		String merchPIN = null;
		// The PIN comes only from the protocol keyword "$MERCHANTPIN"; when it is absent the PIN
		// stays null.
		merchPIN = (String) protocolKeywords.get("$MERCHANTPIN");

			if (merchPIN != null)
				paymentSystem.setMerchantPIN(merchPIN);

		// The map changes before the row is written, so obtainObject sees the new object while the
		// commit is still pending.
		paymentSystemCollection.put(merchantNumber, paymentSystem);

		// register the new object for creation at commit
		Supervisor.getThreadCommitPoint().addToCreateList(paymentSystem);

		response.setReturnCodes((short) 0, (short) 0);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH",
					"BankServACHPaymentSystem.createObject");

		return paymentSystem;
	}

	/**
	 * A missing $MERCHANTPIN leaves the old PIN in place, so this path cannot clear a PIN; the
	 * object is registered for update even when nothing changed.
	 */
	protected void modifyObject(AdminRequest request,
			ParameterTable protocolKeywords, APIResponse response)
			throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH",
					"BankServACHPaymentSystem.modifyObject");

		// update the PIN if one was supplied
		String merchPIN = null;
		merchPIN = (String) protocolKeywords.get("$MERCHANTPIN");

			if (merchPIN != null)
				setMerchantPIN(merchPIN);

		// add this object to modify list in supervisor
		Supervisor.getThreadCommitPoint().addToUpdateList(this);

		response.setReturnCodes((short) 0, (short) 0);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH",
					"BankServACHPaymentSystem.modifyObject");
	}

	/**
	 * The map entry removed is keyed by the request's MERCHANTNUMBER, while deleteRecord later
	 * deletes the row by this object's own merchantNumber.
	 */
	protected void deleteObject(AdminRequest request,
			ParameterTable protocolKeywords, APIResponse response)
			throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH",
					"BankServACHPaymentSystem.deleteObject");

		String merchantNumber = (String) request.getValue("MERCHANTNUMBER");

		// drop the object from the collection
		paymentSystemCollection.remove(merchantNumber);

		// add this object to the delete list in supervisor
		Supervisor.getThreadCommitPoint().addToDeleteList(this);

		response.setReturnCodes((short) 0, (short) 0);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH",
					"BankServACHPaymentSystem.deleteObject");

	}

	private void setMerchantPIN(String value) {
		merchantPIN = value;
	}

	public String getMerchantNumber() {
		return merchantNumber;
	}

	public String getMerchantPIN() {
		return merchantPIN;
	}

	/**
	 * With a database owner of X the text is "INSERT INTO X.BankServACHPaySys (
	 * MerchantNumber,MerchantPIN)VALUES (?,?)"; the owner is read once when the class initializes.
	 */
	private static String sqlCreate = new StringBuffer("INSERT INTO ")
			.append(ETillArchive.geteTillDatabaseOwner()).append(".").append(
					"BankServACHPaySys").append(" ( ").append(
					"MerchantNumber").append(",").append("MerchantPIN")
			.append(")").append("VALUES (?,?)").toString();

	/**
	 * Inserts this object as one row; a null PIN is passed to addString like any other value.
	 */
	public void createRecord(Connection conn) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
					"BankServACHPaymentSystem.createRecord");
		}
		try {
			PreparedStatement pstmt = conn.prepareStatement(sqlCreate);
			int index = 1;
			pstmt.clearParameters();

			// The post-increment keeps the placeholders in column order: 1 is the merchant number
			// and 2 is the PIN.
			ETillArchive.addString(merchantNumber, pstmt, index++);
			ETillArchive.addString(merchantPIN, pstmt, index++);

			if (Trace.isAnyoneTracing()) {
				Trace.traceDatabaseWrite("BankServACH", new StringBuffer(
						sqlCreate).append("\n").append(toString()).toString());
			}
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			// Each write method logs its own code and aborts with its own secondary code (create
			// 9001 and 28001, update 9002 and 28002, delete 9003 and 28003), so the failing step
			// can be told apart.
			ErrorLog.logError("BankServACH", "9001", e, null,
					merchantNumber, e.toString());
			throw new ETillAbortOperation((short) 14,
					(short) 28001);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
					"BankServACHPaymentSystem.createRecord");
		}
	}

	/**
	 * Only the PIN column is updated; the merchant number serves as the row key and is never
	 * changed.
	 */
	private static String sqlUpdate = new StringBuffer("UPDATE ").append(
			ETillArchive.geteTillDatabaseOwner())
			.append(".")
			.append("BankServACHPaySys")
			.append(" SET ")
			.append("MerchantPIN")
			.append("=? ")
			.append("WHERE ").append("MerchantNumber").append(" = ?")
			.toString();

	public void updateRecord(Connection conn) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
					"BankServACHPaymentSystem.updateRecord");
		}
		try {
			PreparedStatement pstmt = conn.prepareStatement(sqlUpdate);
			int index = 1;
			pstmt.clearParameters();

			// The bind order is the reverse of createRecord: the PIN fills the SET placeholder and
			// the merchant number fills the WHERE placeholder.
			ETillArchive.addString(merchantPIN, pstmt, index++);
			ETillArchive.addString(merchantNumber, pstmt, index++);

			if (Trace.isAnyoneTracing()) {
				Trace.traceDatabaseWrite("BankServACH", new StringBuffer(
						sqlUpdate).append("\n").append(toString()).toString());
			}
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			ErrorLog.logError("BankServACH", "9002", e, null,
					merchantNumber, e.toString());
			throw new ETillAbortOperation((short) 14,
					(short) 28002);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
					"BankServACHPaymentSystem.updateRecord");
		}
	}

	/**
	 * Deletes by merchant number, so any row carrying that number is removed.
	 */
	private static String sqlDelete = new StringBuffer("DELETE FROM ").append(
			ETillArchive.geteTillDatabaseOwner()).append(".").append(
			"BankServACHPaySys").append(" WHERE ").append(
			"MerchantNumber").append(" = ?").toString();

	public void deleteRecord(Connection conn) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
					"BankServACHPaymentSystem.deleteRecord");
		}
		try {
			PreparedStatement pstmt = conn.prepareStatement(sqlDelete);
			int index = 1;
			pstmt.clearParameters();

			ETillArchive.addString(merchantNumber, pstmt, index++);

			if (Trace.isAnyoneTracing()) {
				Trace.traceDatabaseWrite("BankServACH", new StringBuffer(
						sqlDelete).append("\n").append(toString()).toString());
			}
			pstmt.executeUpdate();
			pstmt.close();
		} catch (SQLException e) {
			ErrorLog.logError("BankServACH", "9003", e, null,
					merchantNumber, e.toString());
			throw new ETillAbortOperation((short) 14,
					(short) 28003);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
					"BankServACHPaymentSystem.deleteRecord");
		}
	}

	/**
	 * Each row goes through the private constructor, which also looks up the framework pay system,
	 * and the PIN is then set directly; a repeated merchant number replaces the earlier object in
	 * the map.
	 */
	private static void retrieveAllRecords() {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("BankServACH",
					"BankServACHPaymentSystem.retrieveAllRecords");
		}
		String sqlRetrieve = new StringBuffer("SELECT * FROM ").append(
				ETillArchive.geteTillDatabaseOwner()).append(".").append(
				"BankServACHPaySys").toString();
		try {
			ETillArchive database = new ETillArchive();
			try {
				ResultSet rs = database.beginQuery(sqlRetrieve);
				while (rs.next()) {
					BankServACHPaymentSystem paymentSystem = new BankServACHPaymentSystem(
							ETillArchive.readString(rs, "MerchantNumber"));

					paymentSystem.setMerchantPIN(ETillArchive.readString(rs,
							"MerchantPIN"));

					paymentSystemCollection.put(paymentSystem
							.getMerchantNumber(), paymentSystem);

					if (Trace.isAnyoneTracing()) {
						Trace.traceDatabaseRead("BankServACH", paymentSystem
								.toString());
					}
				}
			} finally {
				// endQuery runs in finally, so the query is ended even when reading a row throws.
				database.endQuery();
			}
		} catch (SQLException e) {
			ErrorLog.logError("BankServACH", "9000", e, e.toString());

			// The method declares no exceptions, so ETillInitException must be unchecked and
			// reaches the caller of initializeClass.
			throw new ETillInitException(
					"SQL exception while reading BankServACHPaySys", 0);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("BankServACH",
					"BankServACHPaymentSystem.retrieveAllRecords");
		}
	}

	/**
	 * Performs no checks and always sets return codes 0 and 0, so a create request without a PIN
	 * is accepted.
	 */
	public static void validateCreateRequest(AdminRequest request,
			APIResponse response) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH",
					"BankServACHPaymentSystem.validateCreateRequest()");

		// only set the return codes here if there is something to
		// edit for.  Otherwise return them with the defaults below.
		
		response.setReturnCodes((short) 0, (short) 0);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH",
					"BankServACHPaymentSystem.validateCreateRequest()");
	}

	/**
	 * Like validateCreateRequest, checks nothing and always reports success with return codes 0
	 * and 0.
	 */
	public static void validateModifyRequest(AdminRequest request,
			APIResponse response) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH",
					"BankServACHPaymentSystem.validateModifyRequest()");

		// only set the return codes here if there is something to
		// edit for.  Otherwise return them with the defaults below.
		response.setReturnCodes((short) 0, (short) 0);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH",
					"BankServACHPaymentSystem.validateModifyRequest()");
	}

	/**
	 * Used by the trace calls; the PIN is masked so it does not appear in trace output.
	 */
	public String toString() {
		// Any non-null PIN prints as eight asterisks and a missing one as "null", so trace output
		// shows whether a PIN is set but never its value.
		return new StringBuffer("merchantNumber   =  ").append(merchantNumber)
				.append("\n").append("merchantPIN      =  ")
				.append(merchantPIN == null ? "null" : "********")
				.append("\n").toString();
	}

}
