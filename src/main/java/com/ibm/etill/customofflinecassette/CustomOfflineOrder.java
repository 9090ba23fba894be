package com.ibm.etill.customofflinecassette;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AcceptPaymentRequest;
import com.ibm.etill.framework.cassette.ApprovalExpirationRequest;
import com.ibm.etill.framework.cassette.ApproveRequest;
import com.ibm.etill.framework.cassette.ApproveReversalRequest;
import com.ibm.etill.framework.cassette.CancelOrderRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteOrder;
import com.ibm.etill.framework.cassette.CassetteRequest;
import com.ibm.etill.framework.cassette.CloseOrderRequest;
import com.ibm.etill.framework.cassette.DepositRequest;
import com.ibm.etill.framework.cassette.DepositReversalRequest;
import com.ibm.etill.framework.cassette.OrderRequest;
import com.ibm.etill.framework.cassette.ReceivePaymentRequest;
import com.ibm.etill.framework.cassette.RefundRequest;
import com.ibm.etill.framework.cassette.RefundReversalRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Amount;
import com.ibm.etill.framework.payapi.Credit;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.PaymentAPIConstants;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The <code>CustomOfflineOrder</code> class provides a customized
 * order cassette implementation for an <code>Order</code> which is
 * processed offline.
 */
final public class CustomOfflineOrder implements CassetteOrder,
												 PaymentAPIConstants,
												 CustomOfflineConstants
{
	private static final String COPYRIGHT = 
		" Licensed Materials - Property of Sample Vendor (c) Copyright Sample Vendor 1997, 2001." +
		"  All Rights Reserved.  " +
		" US Government Users Restricted Rights - Use, duplication or " +
		" disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
	 * A reference to the <code>Cassette</code> object for this custom 
	 * offline implementation.
	 */
	private CustomOfflineCassette objCassette = null;

	/**
	 * A reference to the framework order which is a wrapper for this
	 * custom cassette order.
	 */
	private Order objFrameworkOrder = null;

	/**
	 * A reference to the account associated with this custom order.
	 */
	private CustomOfflineAccount objAccount = null;

	/**
	 * The amount approved for this custom order.
	 */
	private int objAmount = 0;

	/**
	 * The street address associated with this custom order.
	 */
	private String objStreetAddress = null;

	/**
	 * The city associated with this custom order.
	 */
	private String objCity = null;

	/**
	 * The state or province associated with this custom order.
	 */
	private String objStateProvince = null;

	/**
	 * The country associated with this custom order.
	 */
	private String objCountry = null;

	/**
	 * The postal code associated with this custom order.
	 */
	private String objPostalCode = null;

	/**
	 * The first auxiliary field associated with this custom order.
	 */
	private String objAuxiliary1 = null;

	/**
	 * The second auxiliary field associated with this custom order.
	 */
	private String objAuxiliary2 = null;

	/**
	 * The authorization code supplied for the initial payment.
	 */
	private String payAuthCode = null;

	/**
	 * The reason for a decline of the initial approval.
	 */
	private String payReason = null;


	/**
	 * Constructor used to create a new <code>CustomOfflineOrder</code> instance.
	 *
	 * @param argCassette A reference to the <code>CustomOfflineCassette</code>
	 *                    instance which handles requests for this order.
	 * @param argFrameworkOrder A reference to the framework <code>Order</code>
	 *                          to which this custom order provides detail for.
	 * @param argProtocolData A list of optional parameters provided with the order.
	 * @exception ETillAbortOperation eTill is aborting the API call.
	 */
	public CustomOfflineOrder(CustomOfflineCassette argCassette,
							  Order argFrameworkOrder,
							  ParameterTable argProtocolData)
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.CustomOfflineOrder()");

		objCassette = argCassette;
		objFrameworkOrder = argFrameworkOrder;

		/*
		 * Make sure the ProtocolData was supplied.
		 */
		if (argProtocolData == null)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder ProtocolData was not provided." +
										 "\n\tPRC = 3" +
										 "\n\tRC = 1100");

			throw new ETillAbortOperation((short) 3,
										  (short) 1100);
		}  // end if ProtocolData not provided

		/*
		 * Get custom ProtocolData keywords.
		 *
		 * KEYWORD 		Default Value	Description
		 * $STREETADDRESS  	null		Street address for order.
		 * $CITY		null		City, town or village for order.
		 * $STATEPROVINCE	null		State or province for order.
		 * $COUNTRYCODE		null		Country for order.
		 * $POSTALCODE		null		Postal code for order.
		 * $AUXILIARY1		null		First auxiliary field.
		 * $AUXILIARY2		null		Second auxiliary field.
		 * $AUTHCODE		null		Authorization code for the initial payment.
		 * $DECLINEREASON	null		Decline reason for the initial payment.
		 * $METHOD		null		Method that identifies account to use.
		 *
		 */
		setStreetAddress((String)argProtocolData.get("$STREETADDRESS", (Object)null));
		setCity((String)argProtocolData.get("$CITY", (Object)null));
		setStateProvince((String)argProtocolData.get("$STATEPROVINCE", (Object)null));
		setCountry((String)argProtocolData.get("$COUNTRYCODE", (Object)null));
		setPostalCode((String)argProtocolData.get("$POSTALCODE", (Object)null));
		setAuxiliary1((String)argProtocolData.get("$AUXILIARY1", (Object)null));
		setAuxiliary2((String)argProtocolData.get("$AUXILIARY2", (Object)null));
		// The auth code and decline reason are only held in memory. They are not written by
		// createRecord or updateRecord, and a resurrected order leaves them null.
		payAuthCode = (String)argProtocolData.get("$AUTHCODE", (Object)null);
		payReason = (String)argProtocolData.get("$DECLINEREASON", (Object)null);

		/*
		 * The method is required; it identifies the account to use.
		 */
		String varMethod = (String)argProtocolData.get("$METHOD");
		if (varMethod == null)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder ProtocolData $METHOD was not provided." +
										 "\n\tPRC = 3" +
										 "\n\tRC = 1100");

			throw new ETillAbortOperation((short) 3,
										  (short) 1100);
		}  // end if method not provided

		/*
		 * Get the account to which this order will be associated.
		 */
		objAccount = CustomOfflineAccount.retrieveAccountByMethod(
													objFrameworkOrder.getMerchantNumber(),
													varMethod);

		/*
		 * Make sure the account exists.
		 */
		if (objAccount == null)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder No account could be found for merchant." +
										 "\n\tPRC = 2" +
										 "\n\tRC = 604");

			throw new ETillAbortOperation((short) 2,
										  (short) 604);
		}  // end if account not found

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.CustomOfflineOrder()");
	}  // end CustomOfflineOrder constructor


	/**
	 * Constructor used to create a new <code>CustomOfflineOrder</code> instance
	 * that has been resurrected from its persistent form on the database.
	 *
	 * @param argCassette A reference to the <code>CustomOfflineCassette</code>
	 *                    instance which handles requests for this order.
	 * @param argFrameworkOrder A reference to the framework <code>Order</code>
	 *                          to which this custom order provides detail for.
	 * @exception ETillAbortOperation eTill is aborting the API call.
	 */
	public CustomOfflineOrder(CustomOfflineCassette argCassette,
							  Order argFrameworkOrder)
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.CustomOfflineOrder()");

		objCassette = argCassette;
		objFrameworkOrder = argFrameworkOrder;

		/*
		 * Bring the order instance back to life.
		 */
		resurrectOrder();

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.CustomOfflineOrder()");
	}  // end CustomOfflineOrder constructor for resurrection


	/**
	 * Get a reference to the cassette which has created this order.
	 *
	 * @return A reference to the <code>Cassette</code> instance which created and is
	 *		   managing this order.
	 */
	public Cassette cassette()
	{
		return objCassette;
	}  // end cassette method


	/**
	 * Get the account string to which this order belongs.
	 *
	 * @return The account string for this order.
	 */
	public String accountNumber()
	{
		// objAccount is null only if the account lookup in setAccount found nothing. In that case
		// this call throws a NullPointerException, and so does getAccountNumber, which
		// createRecord and updateRecord use.
		return objAccount.getAccountNumber();
	}  // end accountNumber method


	/**
	 * Determine if this cassette requires a batch for payments related to
	 * this order.
	 *
	 * @return 0, since this cassette does not require a batch.
	 */
	public short batchRequired()
	{
		/*
		 * A batch is not required.
		 */
		return 0;
	}  // end batchRequired method


	/**
	 * Resurrect the custom order based on information permanently stored
	 * in the database.
	 *
	 * @exception ETillAbortOperation
	 */
	private void resurrectOrder()
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.resurrectOrder()");

		/*
		 * Create the select statement to perform the resurrection.
		 * Single quotes in the literal values are doubled.
		 */
		final String RESURRECT = new StringBuffer().
										append(" SELECT * FROM ").
										append(ETillArchive.geteTillDatabaseOwner()).
										append(".").
										append("CUSTOMORDER").
										append(" WHERE ").
										append("MerchantNumber").
										append(" = ").
										append("'").
										append(String.valueOf(objFrameworkOrder.getMerchantName()).replace("'", "''")).
										append("'").
										append(" AND ").
										append("OrderNumber").
										append(" = ").
										append("'").
										append(String.valueOf(objFrameworkOrder.getOrderNumber()).replace("'", "''")).
										append("'").
										toString();

		/*
		 * The following objects will be used in executing the SQL statement.
		 */
		ETillArchive          varDatabase  = new ETillArchive();
		// beginQuery fills in the result set, which is read only inside the try block.
		ResultSet             varResult    = null;  // results of the SQL query

		try
		{
			/*
			 * Save a trace for Database Read.
			 */
			if (Trace.isAnyoneTracing())
				Trace.traceDatabaseRead("CustomOffline",
										new StringBuffer().
											  append("\n").
											  append(RESURRECT).
											  toString());

			/*
			 * Run the SQL and obtain the results.
			 */
			varResult = varDatabase.beginQuery(RESURRECT);

			/*
			 * Populate the custom order as long as a record was
			 * actually found in the database.
			 */
			if (varResult.next())
			{
				// The account is looked up by the merchant name plus the stored account number.
				// That differs from the constructor, which looks the account up by merchant number
				// and method. If no account matches, objAccount may be left null, and
				// accountNumber() will then fail when it dereferences it.
				setAccount(objFrameworkOrder.getMerchantName(),
						   ETillArchive.readString(varResult, "AccountNumber"));
				setAmount(ETillArchive.readInteger(varResult, "AmountApproved"));
				setStreetAddress(ETillArchive.readUTF8String(varResult, "StreetAddress"));
				setCity(ETillArchive.readUTF8String(varResult, "City"));
				setStateProvince(ETillArchive.readUTF8String(varResult, "StateProvince"));
				setCountry(ETillArchive.readUTF8String(varResult, "Country"));
				setPostalCode(ETillArchive.readUTF8String(varResult, "PostalCode"));
				setAuxiliary1(ETillArchive.readUTF8String(varResult, "Aux1"));
				setAuxiliary2(ETillArchive.readUTF8String(varResult, "Aux2"));
			}  // end if varResult.next()
			
			else
			{
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("CustomOffline",
											 "CustomOfflineOrder Resurrection failed." +
											 "\n\tPRC = 14" +
											 "\n\tRC = 23001");

				ErrorLog.logError("CustomOffline",
								  "4001",
								  null,
								  objFrameworkOrder.getMerchantNumber(),
								  objFrameworkOrder.getOrderNumber());

				throw new ETillAbortOperation((short) 14,
											  (short) 23001);
			}  // end varResult record not found
		}  // end try

		catch (SQLException varException)
		{
			/*
			 * Trace the error.
			 */
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder SQLException caught." +
										 "\n\tPRC = 14" +
										 "\n\tRC = 23002");

			/*
			 * ErrorLog the error.
			 */
			ErrorLog.logError("CustomOffline",
							  "4002",
							  varException,
							  objFrameworkOrder.getMerchantNumber(),
							  objFrameworkOrder.getOrderNumber());

			throw new ETillAbortOperation((short) 14, (short) 23002);
		}  // end catch SQLException

		finally
		{
			try
			{
				varDatabase.endQuery();
			}
			catch (SQLException varException)
			{
				/*
				 * Trace the error.
				 */
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("CustomOffline",
											 "CustomOfflineOrder SQL Exception caught." +
											 "\n\tPRC = 14" +
											 "\n\tRC = 23003");

				/*
				 * ErrorLog the error.
				 */
				ErrorLog.logError("CustomOffline",
								  "4003",
								  varException,
								  objFrameworkOrder.getMerchantNumber(),
								  objFrameworkOrder.getOrderNumber());
			}  // end catch penultimate SQLException
		}  // end try/catch/finally

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.resurrectOrder()");
	}  // end resurrectOrder method


	/**
	 * Create a record for this order in the custom order table.  This
	 * method will be called when a new <code>Order</code> is created.
	 *
	 * @param argConnection  The connection on which to perform JDBC
	 *                       operations.
	 * @exception ETillAbortOperation
	 */
	public void createRecord(Connection argConnection)
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.createRecord()");

		try
		{
			/*
			 * Perform an insert on the custom order table.
			 */
			final String INSERT = new StringBuffer().
										append(" INSERT INTO ").
										append(ETillArchive.geteTillDatabaseOwner()).
										append(".").
										append("CUSTOMORDER").
										append(" (").
										append("MerchantNumber").
										append(", ").
										append("OrderNumber").
 										append(", ").
 										append("AccountNumber").
										append(", ").
										append("AmountApproved").
										append(", ").
										append("StreetAddress").
										append(", ").
										append("City").
										append(", ").
										append("StateProvince").
										append(", ").
										append("Country").
										append(", ").
										append("PostalCode").
										append(", ").
										append("Aux1").
										append(", ").
										append("Aux2").
										append(") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)").
										toString();

			if (Trace.isAnyoneTracing())
			Trace.traceDatabaseWrite ("CustomOffline",
									  new StringBuffer().
											append("\n").
											append(INSERT).
											append("\n").
											append("MerchantNumber").
											append(" = ").
											append(objFrameworkOrder.getMerchantName()).
											append("\n").
											append("OrderNumber").
											append(" = ").
											append(objFrameworkOrder.getOrderNumber()).
											append("\n").
											append("AccountNumber").
											append(" = ").
											append(getAccountNumber()).
											append("\n").
											append("AmountApproved").
											append(" = ").
											append(getAmount()).
											append("\n").
											append("StreetAddress").
											append(" = ").
											append(getStreetAddress()).
											append("\n").
											append("City").
											append(" = ").
											append(getCity()).
											append("\n").
											append("StateProvince").
											append(" = ").
											append(getStateProvince()).
											append("\n").
											append("Country").
											append(" = ").
											append(getCountry()).
											append("\n").
											append("PostalCode").
											append(" = ").
											append(getPostalCode()).
											append("\n").
											append("Aux1").
											append(" = ").
											append(getAuxiliary1()).
											append("\n").
											append("Aux2").
											append(" = ").
											append(getAuxiliary2()).
											append("\n").
											toString());

			// If prepareStatement or executeUpdate throws, the close call below is skipped and the
			// SQLException becomes an abort with PRC 14 and RC 23005.
			PreparedStatement varStatement = argConnection.prepareStatement(INSERT);

			//-------------------------------------------------------------------//
			//  1 merchantnumber VARCHAR                                         //
			//  2 ordernumber    VARCHAR                                         //
			//  3 accountnumber  VARCHAR                                         //
			//  4 amount         INTEGER                                         //
			//  5 streetAddress  VARCHAR                                         //
			//  6 city           VARCHAR                                         //
			//  7 stateProvince  VARCHAR                                         //
			//  8 country        VARCHAR                                         //
			//  9 postalCode     VARCHAR                                         //
			// 10 auxiliary1     VARCHAR                                         //
			// 11 auxiliary2     VARCHAR                                         //
			//-------------------------------------------------------------------//
			varStatement.clearParameters();
			// Parameters 1 to 11 must keep the same order as the column list in INSERT. The
			// MerchantNumber column is filled from getMerchantName(), and resurrectOrder and
			// deleteRecord look the row up by the same value.
			ETillArchive.addString      (objFrameworkOrder.getMerchantName(),       varStatement, 1);
			ETillArchive.addString      (objFrameworkOrder.getOrderNumber(),        varStatement, 2);
			ETillArchive.addString      (getAccountNumber(),                        varStatement, 3);
			// The amount is boxed because addInteger takes an Integer.
			ETillArchive.addInteger     (new Integer(getAmount()),                  varStatement, 4);
			ETillArchive.addUTF8String  (getStreetAddress(),                        varStatement, 5);
			ETillArchive.addUTF8String  (getCity(),                                 varStatement, 6);
			ETillArchive.addUTF8String  (getStateProvince(),                        varStatement, 7);
			ETillArchive.addUTF8String  (getCountry(),                              varStatement, 8);
			ETillArchive.addUTF8String  (getPostalCode(),                           varStatement, 9);
			ETillArchive.addUTF8String  (getAuxiliary1(),                           varStatement, 10);
			ETillArchive.addUTF8String  (getAuxiliary2(),                           varStatement, 11);
					
			varStatement.executeUpdate();

			/*
			 * Close the PreparedStatement.
			 */
			varStatement.close();
		}  // end try

		catch (SQLException varException)
		{
			/*
			 * Trace the error.
			 */
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder SQLException caught." +
										 "\n\tPRC = 14" +
										 "\n\tRC = 23005");

			/*
			 * ErrorLog the error.
			 */
			ErrorLog.logError("CustomOffline",
							  "4005",
							  varException,
							  objFrameworkOrder.getMerchantName(),
							  objFrameworkOrder.getOrderNumber());

			throw new ETillAbortOperation((short) 14, (short) 23005);
		}  // end catch SQLException

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.createRecord()");
	}  // end createRecord method


	/**
	 * Update a record for this order in the custom order table.  This
	 * method will be called when an existing <code>Order</code> is updated.
	 *
	 * @param argConnection  The connection on which to perform JDBC
	 *                       operations.
	 * @exception ETillAbortOperation
	 */
	public void updateRecord(Connection argConnection)
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.updateRecord()");

		try
		{
			/*
			 * Perform an update on the custom order table.
			 */
			final String UPDATE = new StringBuffer().
										append(" UPDATE ").
										append(ETillArchive.geteTillDatabaseOwner()).
										append(".").
										append("CUSTOMORDER").
										append(" SET ").
										append("AccountNumber").
 										append("= ?, ").
										append("AmountApproved").
										append("= ?, ").
										append("StreetAddress").
										append("= ?, ").
										append("City").
										append("= ?, ").
										append("StateProvince").
										append("= ?, ").
										append("Country").
										append("= ?, ").
										append("PostalCode").
										append("= ?, ").
										append("Aux1").
										append("= ?, ").
										append("Aux2").
										append("= ? ").
										append(" WHERE ").
										append("MerchantNumber").
										append(" = ?").
										append(" AND ").
										append("OrderNumber").
										append(" = ?").
										toString();

			if (Trace.isAnyoneTracing())
			Trace.traceDatabaseWrite ("CustomOffline",
									  new StringBuffer().
											append("\n").
											append(UPDATE).
											append("\n").
											append("AccountNumber").
											append(" = ").
											append(getAccountNumber()).
											append("\n").
											append("AmountApproved").
											append(" = ").
											append(getAmount()).
											append("\n").
											append("StreetAddress").
											append(" = ").
											append(getStreetAddress()).
											append("\n").
											append("City").
											append(" = ").
											append(getCity()).
											append("\n").
											append("StateProvince").
											append(" = ").
											append(getStateProvince()).
											append("\n").
											append("Country").
											append(" = ").
											append(getCountry()).
											append("\n").
											append("PostalCode").
											append(" = ").
											append(getPostalCode()).
											append("\n").
											append("Aux1").
											append(" = ").
											append(getAuxiliary1()).
											append("\n").
											append("Aux2").
											append(" = ").
											append(getAuxiliary2()).
											append("\n").
											append("MerchantNumber").
											append(" = ").
											append(objFrameworkOrder.getMerchantNumber()).
											append("\n").
											append("OrderNumber").
											append(" = ").
											append(objFrameworkOrder.getOrderNumber()).
											append("\n").
											toString());

			// An SQLException anywhere from here to close becomes an abort with PRC 14 and RC
			// 23007.
			PreparedStatement varStatement = argConnection.prepareStatement(UPDATE);

			//-------------------------------------------------------------------//
			//  1 accountnumber  VARCHAR                                         //
			//  2 amount         INTEGER                                         //
			//  3 streetAddress  VARCHAR                                         //
			//  4 city           VARCHAR                                         //
			//  5 stateProvince  VARCHAR                                         //
			//  6 country        VARCHAR                                         //
			//  7 postalCode     VARCHAR                                         //
			//  8 auxiliary1     VARCHAR                                         //
			//  9 auxiliary2     VARCHAR                                         //
			// 10 merchantnumber VARCHAR                                         //
			// 11 ordernumber    VARCHAR                                         //
			//-------------------------------------------------------------------//
			varStatement.clearParameters();
			// Parameter indexes must follow the order of the SET clause in UPDATE. Inserting or
			// removing a column means renumbering every index after it.
			ETillArchive.addString      (getAccountNumber(),						varStatement, 1);
			ETillArchive.addInteger     (new Integer(getAmount()),					varStatement, 2);
			ETillArchive.addUTF8String  (getStreetAddress(),						varStatement, 3);
			ETillArchive.addUTF8String  (getCity(),									varStatement, 4);
			ETillArchive.addUTF8String  (getStateProvince(),						varStatement, 5);
			ETillArchive.addUTF8String  (getCountry(),								varStatement, 6);
			ETillArchive.addUTF8String  (getPostalCode(),							varStatement, 7);
			ETillArchive.addUTF8String  (getAuxiliary1(),							varStatement, 8);
			ETillArchive.addUTF8String  (getAuxiliary2(),							varStatement, 9);
			// The WHERE parameters come last, as 10 and 11, because they follow the nine SET
			// columns in UPDATE. Parameter 10 uses the merchant name, while the trace and error
			// log above show the merchant number.
			ETillArchive.addString      (objFrameworkOrder.getMerchantName(),		varStatement, 10);
			ETillArchive.addString      (objFrameworkOrder.getOrderNumber(),		varStatement, 11);
					
			varStatement.executeUpdate();

			/*
			 * Close the PreparedStatement.
			 */
			varStatement.close();
		}  // end try

		catch (SQLException varException)
		{
			/*
			 * Trace the error.
			 */
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder SQLException caught." +
										 "\n\tPRC = 14" +
										 "\n\tRC = 23007");

			/*
			 * ErrorLog the error.
			 */
			ErrorLog.logError("CustomOffline",
							  "4007",
							  varException,
							  objFrameworkOrder.getMerchantNumber(),
							  objFrameworkOrder.getOrderNumber());

			throw new ETillAbortOperation((short) 14, (short) 23007);
		}  // end catch SQLException

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.updateRecord()");
	}  // end updateRecord method


	/**
	 * Delete a record for this order in the custom order table.  This
	 * method will be called when an existing <code>Order</code> is deleted.
	 *
	 * @param argConnection  The connection on which to perform JDBC
	 *                       operations.
	 * @exception ETillAbortOperation
	 */
	public void deleteRecord(Connection argConnection)
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.deleteRecord()");

		try
		{
			/*
			 * Perform a delete on the custom order table.
			 */
			final String DELETE = new StringBuffer().
										append(" DELETE FROM ").
										append(ETillArchive.geteTillDatabaseOwner()).
										append(".").
										append("CUSTOMORDER").
										append(" WHERE ").
										append("MerchantNumber").
										append(" = ? AND ").
										append("OrderNumber").
										append(" = ?").
										toString();

			if (Trace.isAnyoneTracing())
			Trace.traceDatabaseWrite ("CustomOffline",
									  new StringBuffer().
											append("\n").
											append(DELETE).
											append("\n").
											append("MerchantNumber").
											append(" = ").
											append(objFrameworkOrder.getMerchantName()).
											append("\n").
											append("OrderNumber").
											append(" = ").
											append(objFrameworkOrder.getOrderNumber()).
											append("\n").
											toString());

			// An SQLException anywhere from here to close becomes an abort with PRC 14 and RC
			// 23009.
			PreparedStatement varStatement = argConnection.prepareStatement(DELETE);

			//----------------------------------------------//
			//  1 merchantnumber VARCHAR                    //
			//  2 ordernumber    VARCHAR                    //
			//----------------------------------------------//
			varStatement.clearParameters();
			// The merchant name is bound here, matching the value createRecord wrote into
			// MerchantNumber.
			ETillArchive.addString      (objFrameworkOrder.getMerchantName(),		varStatement, 1);
			ETillArchive.addString      (objFrameworkOrder.getOrderNumber(),		varStatement, 2);
					
			varStatement.executeUpdate();

			/*
			 * Close the PreparedStatement.
			 */
			varStatement.close();
		}  // end try

		catch (SQLException varException)
		{
			/*
			 * Trace the error.
			 */
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder SQLException caught." +
										 "\n\tPRC = 14" +
										 "\n\tRC = 23009");

			/*
			 * ErrorLog the error.
			 */
			ErrorLog.logError("CustomOffline",
							  "4009",
							  varException,
							  objFrameworkOrder.getMerchantName(),
							  objFrameworkOrder.getOrderNumber());

			throw new ETillAbortOperation((short) 14, (short) 23009);
		}  // end catch SQLException

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.deleteRecord()");
	}  // end deleteRecord method


	/**
	 * Handle the <code>ReceivePayment</code> request from the customer.
	 *
	 * @param argRequest  The <code>APIRequest</code> passed to the cassette by
	 *                    the customer.
	 * @param argResponse The <code>APIResponse</code> returned by the cassette
	 *                    to the customer.
	 * @exception ETillAbortOperation
	 */
	public void receivePayment(ReceivePaymentRequest argRequest,
							   APIResponse argResponse)
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.receivePayment()");

		/*
		 * The order must be in state 0 (reset).
		 */
		if (objFrameworkOrder.getCurrentState() != 0)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder ReceivePayment was requested but the order is not in ORDER_RESET state." +
										 "\n\tPRC    = 11" +
										 "\n\tRC    = 204" +
										 "\n\tState  = " + objFrameworkOrder.getCurrentState());

			throw new ETillAbortOperation((short) 11,
										  (short) 204);
		}  // end if error situation

		/*
		 * This API is not supported.
		 */
		if (Trace.isAnyoneTracing())
			Trace.traceErrorOccurred("CustomOffline",
									 "CustomOfflineOrder ReceivePayment is not supported." +
									 "\n\tPRC = 55" +
									 "\n\tRC = 0");

		// ReceivePayment always ends here with PRC 55 and RC 0 once the order is in state 0.
		throw new ETillAbortOperation((short) 55, (short) 0);
	}  // end receivePayment method


	/**
	 * Handle the <code>AcceptPayment</code> request from the customer.
	 *
	 * @param argRequest  The <code>APIRequest</code> passed to the cassette by
	 *                    the customer.
	 * @param argResponse The <code>APIResponse</code> returned by the cassette
	 *                    to the customer.
	 * @exception ETillAbortOperation
	 */
	public void acceptPayment(AcceptPaymentRequest argRequest,
							  APIResponse argResponse) 
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.acceptPayment()");

		/*
		 * The order must be in state 0 (reset).
		 */
		if (objFrameworkOrder.getCurrentState() != 0)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder AcceptPayment was requested but the order is not in ORDER_RESET state." +
										 "\n\tPRC    = 11" +
										 "\n\tRC    = 204" +
										 "\n\tState  = " + objFrameworkOrder.getCurrentState());

			throw new ETillAbortOperation((short) 11,
										  (short) 204);
		}  // end if error situation

		/*
		 * The new order goes directly to state 2 (refundable).
		 */
		objFrameworkOrder.setCurrentState(2);

		/*
		 * Add the framework <code>Order</code> to the <code>CommitPoint</code>
		 * for later execution against the database.
		 */
		Supervisor.getThreadCommitPoint().addToCreateList(objFrameworkOrder);

		/*
		 * If ApproveFlag is set, create and initiate approval processing
		 * on the order.  This might result in deposit being performed.
		 */
		argResponse.setReturnCodes((short) 0, (short) 0);
		if (argRequest.getApproveFlag())
		{
			/*
			 * Create the Amount and Payment for approval.
			 */
			Amount varAmount = new Amount(objFrameworkOrder.getAmount().getCurrency(),
										  objFrameworkOrder.getInitialPaymentAmount(),
										  objFrameworkOrder.getAmount().getAmountExp10());
			// The payment is created under the order's initial payment number with the request's
			// ProtocolData.
			Payment varFrameworkPayment = Supervisor.createPayment(objFrameworkOrder,
																   objFrameworkOrder.getInitialPaymentNumber(),
																   varAmount,
																   ((APIRequest)argRequest).getProtocolData());

			/*
			 * Create an ApproveRequest for approving the payment.
			 */
			ApproveRequest varApproveRequest = new ApproveRequest(((CassetteRequest)argRequest).getConnection(),
																  varFrameworkPayment,
																  varAmount,
																  true,
																  argRequest.getDepositFlag(),
																  ((OrderRequest)argRequest).getBatchNumber(),
																  ((APIRequest)argRequest).getFrameworkKeywords(),
																  ((APIRequest)argRequest).getProtocolData());

			/*
			 * Call approve to perform the initial approval and deposit of the payment.
			 */
			approve(varApproveRequest, argResponse);
		}  // end if ApproveFlag is set

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.acceptPayment()");
	}  // end acceptPayment method


	/**
	 * Handle the <code>Approve</code> request from the customer.
	 *
	 * @param argRequest  The <code>APIRequest</code> passed to the cassette by
	 *                    the customer.
	 * @param argResponse The <code>APIResponse</code> returned by the cassette
	 *                    to the customer.
	 * @exception ETillAbortOperation
	 */
	public void approve(ApproveRequest argRequest,
						APIResponse argResponse) 
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.approve()");

		/*
		 * The order must be in state 1 (ordered) or 2 (refundable).
		 */
		if ((objFrameworkOrder.getCurrentState() != 1) &&
			(objFrameworkOrder.getCurrentState() != 2))
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder Approve was requested but the order is not in ORDER_ORDERED or ORDER_REFUNDABLE state." +
										 "\n\tPRC    = 11" +
										 "\n\tRC    = 204" +
										 "\n\tState  = " + objFrameworkOrder.getCurrentState());

			throw new ETillAbortOperation((short) 11,
										  (short) 204);
		}  // end if error situation

		/*
		 * The request carries the Payment.
		 */
		Payment varFrameworkPayment = (Payment)argRequest.getTransaction();
		CustomOfflinePayment varCassettePayment = (CustomOfflinePayment)
												  varFrameworkPayment.getCassetteTransaction();

		/*
		 * Perform the approval processing.
		 */
		varCassettePayment.approve(argRequest, argResponse);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", 
									"CustomOfflineOrder.approve()");
	}  // end approve method


	/**
	 * Handle the <code>ApproveReversal</code> request from the customer.
	 *
	 * @param argRequest  The <code>APIRequest</code> passed to the cassette by
	 *                    the customer.
	 * @param argResponse The <code>APIResponse</code> returned by the cassette
	 *                    to the customer.
	 * @exception ETillAbortOperation
	 */
	public void approveReversal(ApproveReversalRequest argRequest,
								APIResponse argResponse) 
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.approveReversal()");

		/*
		 * The order must be in state 1 (ordered) or 2 (refundable).
		 */
		if ((objFrameworkOrder.getCurrentState() != 1) &&
			(objFrameworkOrder.getCurrentState() != 2))
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder ApproveReversal was requested but the order is not in ORDER_ORDERED or ORDER_REFUNDABLE state." +
										 "\n\tPRC    = 11" +
										 "\n\tRC    = 204" +
										 "\n\tState  = " + objFrameworkOrder.getCurrentState());

			throw new ETillAbortOperation((short) 11,
										  (short) 204);
		}  // end if error situation

		/*
		 * The request carries the Payment.
		 */
		Payment varFrameworkPayment = (Payment)argRequest.getTransaction();
		CustomOfflinePayment varCassettePayment = (CustomOfflinePayment)
												  varFrameworkPayment.getCassetteTransaction();

		/*
		 * Perform the approval reversal processing.
		 */
		varCassettePayment.approveReversal(argRequest, argResponse);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", 
									"CustomOfflineOrder.approveReversal()");
	}  // end approveReversal method


	/**
	 * Handle the <code>Deposit</code> request from the customer.
	 *
	 * @param argRequest  The <code>APIRequest</code> passed to the cassette by
	 *                    the customer.
	 * @param argResponse The <code>APIResponse</code> returned by the cassette
	 *                    to the customer.
	 * @exception ETillAbortOperation
	 */
	public void deposit(DepositRequest argRequest,
						APIResponse argResponse) 
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.deposit()");

		/*
		 * The order must be in state 1 (ordered) or 2 (refundable).
		 */
		if ((objFrameworkOrder.getCurrentState() != 1) &&
			(objFrameworkOrder.getCurrentState() != 2))
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder Deposit was requested but the order is not in ORDER_ORDERED or ORDER_REFUNDABLE state." +
										 "\n\tPRC    = 11" +
										 "\n\tRC    = 204" +
										 "\n\tState  = " + objFrameworkOrder.getCurrentState());

			throw new ETillAbortOperation((short) 11,
										  (short) 204);
		}  // end if error situation

		/*
		 * The request carries the Payment.
		 */
		Payment varFrameworkPayment = (Payment)argRequest.getTransaction();
		CustomOfflinePayment varCassettePayment = (CustomOfflinePayment)
												  varFrameworkPayment.getCassetteTransaction();

		/*
		 * Perform the deposit processing.
		 */
		varCassettePayment.deposit(argRequest, argResponse);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", 
									"CustomOfflineOrder.deposit()");
	}  // end deposit method


	/**
	 * Handle the <code>DepositReversal</code> request from the customer.
	 *
	 * @param argRequest  The <code>APIRequest</code> passed to the cassette by
	 *                    the customer.
	 * @param argResponse The <code>APIResponse</code> returned by the cassette
	 *                    to the customer.
	 * @exception ETillAbortOperation
	 */
	public void depositReversal(DepositReversalRequest argRequest,
								APIResponse argResponse) 
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.depositReversal()");

		/*
		 * The order must be in state 1 (ordered) or 2 (refundable).
		 */
		if ((objFrameworkOrder.getCurrentState() != 1) &&
			(objFrameworkOrder.getCurrentState() != 2))
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder DepositReversal was requested but the order is not in ORDER_ORDERED or ORDER_REFUNDABLE state." +
										 "\n\tPRC    = 11" +
										 "\n\tRC    = 204" +
										 "\n\tState  = " + objFrameworkOrder.getCurrentState());

			throw new ETillAbortOperation((short) 11,
										  (short) 204);
		}  // end if error situation

		/*
		 * The request carries the Payment.
		 */
		Payment varFrameworkPayment = (Payment)argRequest.getTransaction();
		CustomOfflinePayment varCassettePayment = (CustomOfflinePayment)
												  varFrameworkPayment.getCassetteTransaction();

		/*
		 * Perform the deposit reversal processing.
		 */
		varCassettePayment.depositReversal(argRequest, argResponse);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", 
									"CustomOfflineOrder.depositReversal()");
	}  // end depositReversal method


	/**
	 * Handle the <code>Refund</code> request from the customer.
	 *
	 * @param argRequest  The <code>APIRequest</code> passed to the cassette by
	 *                    the customer.
	 * @param argResponse The <code>APIResponse</code> returned by the cassette
	 *                    to the customer.
	 * @exception ETillAbortOperation
	 */
	public void refund(RefundRequest argRequest,
					   APIResponse argResponse) 
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.refund()");

		/*
		 * The order must be in state 2 (refundable).
		 */
		if (objFrameworkOrder.getCurrentState() != 2)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder Refund was requested but the order is not in ORDER_REFUNDABLE state." +
										 "\n\tPRC    = 11" +
										 "\n\tRC    = 204" +
										 "\n\tState  = " + objFrameworkOrder.getCurrentState());

			throw new ETillAbortOperation((short) 11,
										  (short) 204);
		}  // end if error situation

		/*
		 * The request carries the Credit.
		 */
		Credit varFrameworkCredit = (Credit)argRequest.getTransaction();
		CustomOfflineCredit varCassetteCredit = (CustomOfflineCredit)
												varFrameworkCredit.getCassetteTransaction();

		/*
		 * Perform the refund processing.
		 */
		varCassetteCredit.refund(argRequest, argResponse);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.refund()");
	}  // end refund method


	/**
	 * Handle the <code>RefundReversal</code> request from the customer.
	 *
	 * @param argRequest  The <code>APIRequest</code> passed to the cassette by
	 *                    the customer.
	 * @param argResponse The <code>APIResponse</code> returned by the cassette
	 *                    to the customer.
	 * @exception ETillAbortOperation
	 */
	public void refundReversal(RefundReversalRequest argRequest,
							   APIResponse argResponse)
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.refundReversal()");

		/*
		 * The order must be in state 2 (refundable).
		 */
		if (objFrameworkOrder.getCurrentState() != 2)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder RefundReversal was requested but the order is not in ORDER_REFUNDABLE state." +
										 "\n\tPRC    = 11" +
										 "\n\tRC    = 204" +
										 "\n\tState  = " + objFrameworkOrder.getCurrentState());

			throw new ETillAbortOperation((short) 11,
										  (short) 204);
		}  // end if error situation

		/*
		 * The request carries the Credit.
		 */
		Credit varFrameworkCredit = (Credit)argRequest.getTransaction();
		CustomOfflineCredit varCassetteCredit = (CustomOfflineCredit)
												varFrameworkCredit.getCassetteTransaction();

		/*
		 * Perform the refund reversal processing.
		 */
		varCassetteCredit.refundReversal(argRequest, argResponse);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", 
									"CustomOfflineOrder.refundReversal()");
	}  // end refundReversal method


	/**
	 * Handle the <code>CloseOrder</code> request from the customer.
	 *
	 * @param argRequest  The <code>APIRequest</code> passed to the cassette by
	 *                    the customer.
	 * @param argResponse The <code>APIResponse</code> returned by the cassette
	 *                    to the customer.
	 * @exception ETillAbortOperation
	 */
	public void closeOrder(CloseOrderRequest argRequest,
						   APIResponse argResponse) 
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.closeOrder()");

		/*
		 * The order must be in state 1 (ordered), 2 (refundable) or
		 * 6 (closed), unless closing is otherwise allowed.
		 */
		if ((objFrameworkOrder.getCurrentState() != 1) &&
			(objFrameworkOrder.getCurrentState() != 2) &&
			(objFrameworkOrder.getCurrentState() != 6))
		{
			// An order outside states 1, 2 and 6 gets past this check whenever isCloseOrderAllowed
			// is true. The same test is applied below for every state, so the state list only
			// decides which error trace is written.
			if (!isCloseOrderAllowed())
			{
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("CustomOffline",
											 "CustomOfflineOrder CloseOrder was requested but the order is not in ORDER_ORDERED, ORDER_REFUNDABLE, or ORDER_CLOSED state." +
											 "\n\tPRC    = 11" +
											 "\n\tRC     = 204" +
											 "\n\tState  = " + objFrameworkOrder.getCurrentState());

				throw new ETillAbortOperation((short) 11,
											  (short) 204);
			}  // end if close order is not allowed
		}  // end if error situation

		/*
		 * The payments and credits of the order must allow closing.
		 */
		if (!isCloseOrderAllowed())
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder CloseOrder was requested but the there are either no payments/credits associated " +
										 "with the order or the payments/credits are not in CLOSED state." +
										 "\n\tPRC    = 11" +
										 "\n\tRC     = 204");

			throw new ETillAbortOperation((short) 11,
										  (short) 204);
		}  // end if error situation

		/*
		 * Set the state for this closed order.
		 */
		objFrameworkOrder.setCurrentState(6);

		/*
		 * See if the order being closed is being pruned or updated.
		 */
		if (argRequest.getDeleteOrder())
			Supervisor.pruneOrder(objFrameworkOrder);

		else
		{
			/*
			 * Add the framework <code>Order</code> to the <code>CommitPoint</code>
			 * for later execution against the database.
			 */
			Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkOrder);
		}  // end else updating the order

		argResponse.setReturnCodes((short) 0, (short) 0);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.closeOrder()");
	}  // end closeOrder method


	/**
	 * Determines if enough information is available to close this order.
	 *
	 * @return true if the order can be closed, false otherwise.
	 */
	private boolean isCloseOrderAllowed()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.closeOrderAllowed()");

		/*
		 * By default, closing the order is disallowed.
		 */
		boolean varResult = false;

		/*
		 * Count the payments in state 3 and the credits in state 2.
		 */
		int varClosedPayments = 0;
		int varClosedCredits = 0;
		Enumeration varFrameworkPaymentList = objFrameworkOrder.allPayments();
		while (varFrameworkPaymentList.hasMoreElements())
		{
			Payment varFrameworkPayment = (Payment)varFrameworkPaymentList.nextElement();
			
			if (varFrameworkPayment.getCurrentState() == 3)
				varClosedPayments++;
		}  // end while payments to go

		Enumeration varFrameworkCreditList = objFrameworkOrder.allCredits();
		while (varFrameworkCreditList.hasMoreElements())
		{
			Credit varFrameworkCredit = (Credit)varFrameworkCreditList.nextElement();
			
			if (varFrameworkCredit.getCurrentState() == 2)
				varClosedCredits++;
		}  // end while credits to go

		/*
		 * Determine if the order can be closed.
		 */
		if (((varClosedPayments + varClosedCredits) > 0) &&
			!areThereActiveTransactions())
			varResult = true;

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.closeOrderAllowed()");

		return varResult;
	}  // end isCloseOrderAllowed method


	/**
	 * Counts the payments not in states 0, 4, 5 or 7 and the credits not
	 * in states 0, 3 or 4.
	 *
	 * @return true if no such payments or credits exist, false otherwise.
	 */
	private boolean areThereActiveTransactions()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.areThereActiveTransactions()");

		boolean varResult = false;

		int varActivePayments = 0;
		int varActiveCredits = 0;
		Enumeration varFrameworkPaymentList = objFrameworkOrder.allPayments();
		while (varFrameworkPaymentList.hasMoreElements())
		{
			Payment varFrameworkPayment = (Payment)varFrameworkPaymentList.nextElement();
			
			// A payment counts as active unless its state is 0, 4, 5 or 7. A credit counts as
			// active unless its state is 0, 3 or 4. For example, one payment in state 3 and one
			// credit in state 2 give two active transactions, so the method returns false.
			if ((varFrameworkPayment.getCurrentState() != 5) &&
				(varFrameworkPayment.getCurrentState() != 4) &&
				(varFrameworkPayment.getCurrentState() != 7) &&
				(varFrameworkPayment.getCurrentState() != 0))
				varActivePayments++;
		}  // end while payments to go

		Enumeration varFrameworkCreditList = objFrameworkOrder.allCredits();
		while (varFrameworkCreditList.hasMoreElements())
		{
			Credit varFrameworkCredit = (Credit)varFrameworkCreditList.nextElement();
			
			if ((varFrameworkCredit.getCurrentState() != 4) &&
				(varFrameworkCredit.getCurrentState() != 3) &&
				(varFrameworkCredit.getCurrentState() != 0))
				varActiveCredits++;
		}  // end while credits to go

		// The return value is true only when nothing is active. That includes an order with no
		// payments and no credits at all, where both counts stay at zero.
		if ((varActivePayments + varActiveCredits) == 0)
			varResult = true;

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.areThereActiveTransactions()");

		return varResult;
	}  // end areThereActiveTransactions method


	/**
	 * Handle the <code>CancelOrder</code> request from the customer.
	 *
	 * @param argRequest  The <code>APIRequest</code> passed to the cassette by
	 *                    the customer.
	 * @param argResponse The <code>APIResponse</code> returned by the cassette
	 *                    to the customer.
	 * @exception ETillAbortOperation
	 */
	public void cancelOrder(CancelOrderRequest argRequest,
							APIResponse argResponse)
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.cancelOrder()");

		/*
		 * The order must be in state 1 (ordered), 2 (refundable) or
		 * 5 (canceled), unless canceling is otherwise allowed.
		 */
		if ((objFrameworkOrder.getCurrentState() != 1) &&
			(objFrameworkOrder.getCurrentState() != 2) &&
			(objFrameworkOrder.getCurrentState() != 5))
		{
			// An order outside states 1, 2 and 5 is still canceled if isCancelOrderAllowed is
			// true. Because the same test is repeated below for every state, the state list only
			// decides which trace message appears.
			if (!isCancelOrderAllowed())
			{
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("CustomOffline",
											 "CustomOfflineOrder CancelOrder was requested but the order is not in ORDER_ORDERED, ORDER_REFUNDABLE, or ORDER_CANCELED state." +
											 "\n\tPRC    = 11" +
											 "\n\tRC    = 204" +
											 "\n\tState  = " + objFrameworkOrder.getCurrentState());

				throw new ETillAbortOperation((short) 11,
											  (short) 204);
			}  // end if cancel order is not allowed
		}  // end if error situation

		/*
		 * The payments and credits of the order must allow canceling.
		 */
		if (!isCancelOrderAllowed())
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder CancelOrder was requested but the there are either no payments/credits associated " +
										 "with the order or the payments/credits are not in CLOSED state." +
										 "\n\tPRC    = 11" +
										 "\n\tRC    = 204");

			throw new ETillAbortOperation((short) 11,
										  (short) 204);
		}  // end if error situation

		/*
		 * Set the state for this canceled order.
		 */
		objFrameworkOrder.setCurrentState(5);

		/*
		 * See if the order being canceled is being pruned or updated.
		 */
		if (argRequest.getDeleteOrder())
			Supervisor.pruneOrder(objFrameworkOrder);

		else
		{
			/*
			 * Add the framework <code>Order</code> to the <code>CommitPoint</code>
			 * for later execution against the database.
			 */
			Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkOrder);
		}  // end else canceling the order

		argResponse.setReturnCodes((short) 0, (short) 0);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.cancelOrder()");
	}  // end cancelOrder method


	/**
	 * Determines if enough information is available to cancel this order.
	 *
	 * @return true if the order can be canceled, false otherwise.
	 */
	private boolean isCancelOrderAllowed()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.cancelOrderAllowed()");

		/*
		 * By default, canceling the order is disallowed.
		 */
		boolean varResult = false;

		/*
		 * Determine if the order can be canceled.
		 */
		if (areThereActiveTransactions())
			varResult = true;

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.cancelOrderAllowed()");

		return varResult;
	}  // end isCancelOrderAllowed method


	/**
	 * Close the specified <code>Payment</code>.
	 *
	 * @param argFrameworkPayment The payment to be closed.
	 */
	public void closePayment(Payment argFrameworkPayment)
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.closePayment()");

		/*
		 * The order must be in state 1 (ordered), 2 (refundable) or 6 (closed).
		 */
		if ((objFrameworkOrder.getCurrentState() != 1) &&
			(objFrameworkOrder.getCurrentState() != 2) &&
			(objFrameworkOrder.getCurrentState() != 6))
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder ClosePayment was requested but the order " +
										 "is not in ORDER_ORDERED, ORDER_REFUNDABLE, or ORDER_CLOSED state." +
										 "\n\tPRC    = 11" +
										 "\n\tRC    = 204" +
										 "\n\tState  = " + objFrameworkOrder.getCurrentState());

			Vector varVector = new Vector();
			varVector.addElement(objFrameworkOrder.getMerchantName());
			varVector.addElement(argFrameworkPayment.getBatchNumber());
			varVector.addElement(objFrameworkOrder.getOrderNumber());
			varVector.addElement(argFrameworkPayment.getTransactionNumber());
			varVector.addElement(Integer.toString(objFrameworkOrder.getCurrentState()));

			ErrorLog.log("CustomOffline", "4010", varVector);
			throw new ETillCassetteException(ErrorLog.lookupMessage("CustomOffline",
																	"4010",
																	varVector));
		}  // end if error situation

		/*
		 * Closing the payment...
		 */
		CustomOfflinePayment varCassettePayment = (CustomOfflinePayment)
												  argFrameworkPayment.getCassetteTransaction();
		varCassettePayment.closePayment();

		/*
		 * Closing a payment moves an order in state 1 (ordered)
		 * to state 2 (refundable).
		 */
		if (objFrameworkOrder.getCurrentState() == 1)
		{
			objFrameworkOrder.setCurrentState(2);

			/*
			 * Add the framework <code>Order</code> to the <code>CommitPoint</code>
			 * for later execution against the database.
			 */
			Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkOrder);
		}  // end if order becomes refundable

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.closePayment()");
	}  // end closePayment method


	/**
	 * Close the specified <code>Credit</code>.
	 *
	 * @param argFrameworkCredit The credit to be closed.
	 */
	public void closeCredit(Credit argFrameworkCredit)
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.closeCredit()");

		/*
		 * The order must be in state 2 (refundable) or 6 (closed).
		 */
		if ((objFrameworkOrder.getCurrentState() != 2) &&
			(objFrameworkOrder.getCurrentState() != 6))
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder CloseCredit was requested but the order " +
										 "is not in ORDER_REFUNDABLE or ORDER_CLOSED state." +
										 "\n\tPRC    = 11" +
										 "\n\tRC    = 204" +
										 "\n\tState  = " + objFrameworkOrder.getCurrentState());

			Vector varVector = new Vector();
			varVector.addElement(objFrameworkOrder.getMerchantName());
			varVector.addElement(argFrameworkCredit.getBatchNumber());
			varVector.addElement(objFrameworkOrder.getOrderNumber());
			varVector.addElement(argFrameworkCredit.getTransactionNumber());
			varVector.addElement(Integer.toString(objFrameworkOrder.getCurrentState()));

			ErrorLog.log("CustomOffline", "4011", varVector);
			throw new ETillCassetteException(ErrorLog.lookupMessage("CustomOffline",
																	"4011",
																	varVector));
		}  // end if error situation

		/*
		 * Closing the credit...
		 */
		CustomOfflineCredit varCassetteCredit = (CustomOfflineCredit)
												argFrameworkCredit.getCassetteTransaction();
		// Closing a credit never changes the order state, unlike closePayment.
		varCassetteCredit.closeCredit();

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.closeCredit()");
	}  // end closeCredit method


	/**
	 * Handle the <code>ApprovalExpiration</code> request.  The expiration
	 * processing is passed on to the payment contained in the request.
	 *
	 * @param argRequest  The <code>APIRequest</code> passed to the cassette by
	 *                    the customer.
	 * @param argResponse The <code>APIResponse</code> returned by the cassette
	 *                    to the customer.
	 * @exception ETillAbortOperation
	 */
	public void approvalExpiration(ApprovalExpirationRequest argRequest,
								   APIResponse argResponse)
		throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline",
									 "CustomOfflineOrder.approvalExpiration()");

		/*
		 * Approval expiration is valid only if the order is in
		 * state 1 (ordered) or 2 (refundable).
		 */
		if ((objFrameworkOrder.getCurrentState() != 1) &&
			(objFrameworkOrder.getCurrentState() != 2))
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("CustomOffline",
										 "CustomOfflineOrder ApprovalExpiration was requested but the order " +
										 "is not in ORDER_ORDERED or ORDER_REFUNDABLE state." +
										 "\n\tPRC    = 11" +
										 "\n\tRC    = 204" +
										 "\n\tState  = " + objFrameworkOrder.getCurrentState());

			throw new ETillAbortOperation((short) 11,
										  (short) 204);
		}  // end if error situation

		/*
		 * The payment is contained in the ApprovalExpirationRequest.
		 */
		Payment varFrameworkPayment = argRequest.getPayment();
		CustomOfflinePayment varCassettePayment = (CustomOfflinePayment)
												  varFrameworkPayment.getCassetteTransaction();

		/*
		 * Perform the approval expiration processing for the payment.
		 */
		varCassettePayment.approvalExpiration(argRequest, argResponse);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline",
									"CustomOfflineOrder.approvalExpiration()");
	}  // end approvalExpiration method


	/**
	 * Get the account for this order.
	 *
	 * @return The <code>CustomOfflineAccount</code> instance for this order.
	 */
	public CustomOfflineAccount getAccount()
	{
		return objAccount;
	}  // end getAccount method


	/**
	 * Get the account number for this order.
	 *
	 * @return The account number.
	 */
	public String getAccountNumber()
	{
		// This delegates to accountNumber(). It has the same null behavior when no account was
		// found.
		return accountNumber();
	}  // end getAccountNumber method


	/**
	 * Get the amount associated with this order.
	 *
	 * @return The custom order amount.
	 */
	public int getAmount()
	{
		return objAmount;
	}  // end getAmount method


	/**
	 * Get the street address for this order.
	 *
	 * @return The street address.
	 */
	public String getStreetAddress()
	{
		return objStreetAddress;
	}  // end getStreetAddress method


	/**
	 * Get the city for this order.
	 *
	 * @return The city.
	 */
	public String getCity()
	{
		return objCity;
	}  // end getCity method


	/**
	 * Get the state or province for this order.
	 *
	 * @return The state or province.
	 */
	public String getStateProvince()
	{
		return objStateProvince;
	}  // end getStateProvince method


	/**
	 * Get the country for this order.
	 *
	 * @return The country.
	 */
	public String getCountry()
	{
		return objCountry;
	}  // end getCountry method


	/**
	 * Get the postal code for this order.
	 *
	 * @return The postal code.
	 */
	public String getPostalCode()
	{
		return objPostalCode;
	}  // end getPostalCode method


	/**
	 * Get the first auxiliary field for this order.
	 *
	 * @return The first auxiliary field.
	 */
	public String getAuxiliary1()
	{
		return objAuxiliary1;
	}  // end getAuxiliary1 method


	/**
	 * Get the second auxiliary field for this order.
	 *
	 * @return The second auxiliary field.
	 */
	public String getAuxiliary2()
	{
		return objAuxiliary2;
	}  // end getAuxiliary2 method


	/**
	 * Get the authorization code for an initial payment.
	 *
	 * @return The authorization code.
	 */
	public String getAuthCode()
	{
		return payAuthCode;
	}  // end getAuthCode method


	/**
	 * Get the decline reason for an initial payment.
	 *
	 * @return The decline reason code.
	 */
	public String getDeclineReason()
	{
		return payReason;
	}  // end getDeclineReason method


	/**
	 * Set the <code>CustomOfflineAccount</code> instance associated with
	 * this custom order.
	 *
	 * @param argMerchant The merchant associated with the account.
	 * @param argAccountNumber The account number associated with the order.
	 */
	public void setAccount(String argMerchant, String argAccountNumber)
	{
		// The account may become null if no account matches the merchant and account number.
		objAccount = CustomOfflineAccount.retrieveAccount(argMerchant, argAccountNumber);
	}  // end setAccount method


	/**
	 * Set the amount for this custom order.
	 *
	 * @param argAmount The amount for this order.
	 */
	public void setAmount(int argAmount)
	{
		objAmount = argAmount;
	}  // end setAmount method


	/**
	 * Set the street address for this custom order.
	 *
	 * @param argStreetAddress The street address for this order.
	 */
	public void setStreetAddress(String argStreetAddress)
	{
		objStreetAddress = argStreetAddress;
	}  // end setStreetAddress method


	/**
	 * Set the postal code for this custom order.
	 *
	 * @param argPostalCode The postal code for this order.
	 */
	public void setPostalCode(String argPostalCode)
	{
		objPostalCode = argPostalCode;
	}  // end setPostalCode method


	/**
	 * Set the city for this custom order.
	 *
	 * @param argCity The city for this order.
	 */
	public void setCity(String argCity)
	{
		objCity = argCity;
	}  // end setCity method


	/**
	 * Set the state/province for this custom order.
	 *
	 * @param argStateProvince The state or province for this order.
	 */
	public void setStateProvince(String argStateProvince)
	{
		objStateProvince = argStateProvince;
	}  // end setStateProvince method


	/**
	 * Set the country for this custom order.
	 *
	 * @param argCountry The country for this order.
	 */
	public void setCountry(String argCountry)
	{
		objCountry = argCountry;
	}  // end setCountry method


	/**
	 * Set the auxiliary1 field for this custom order.
	 *
	 * @param argAuxiliary1 The auxiliary1 field for this order.
	 */
	public void setAuxiliary1(String argAuxiliary1)
	{
		objAuxiliary1 = argAuxiliary1;
	}  // end setAuxiliary1 method


	/**
	 * Set the auxiliary2 field for this custom order.
	 *
	 * @param argAuxiliary2 The auxiliary2 field for this order.
	 */
	public void setAuxiliary2(String argAuxiliary2)
	{
		objAuxiliary2 = argAuxiliary2;
	}  // end setAuxiliary2 method
}  // end CustomOfflineOrder class
