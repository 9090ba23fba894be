package com.ibm.etill.customofflinecassette;

import com.ibm.etill.framework.admin.AccountAdmin;
import com.ibm.etill.framework.admin.Admin;
import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AdminRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Amount;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.supervisor.AdminObjectKey;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * This class implements the API Account.  It keeps the account objects of the
 * cassette and decides on the approval of payments and credits.
 */
public final class CustomOfflineAccount implements CustomOfflineConstants, Archivable
	{
	private static final String COPYRIGHT = " Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * This hashtable maps the concatenation of merchant numbers and account numbers
	 * to the private repesentation of an account.
	 */
	private static Hashtable clsAccountList = new Hashtable();

	/**
	 * This variable contains the account number of the account.
	 */
	private String objAccountNumber = null;
	/**
	 * This variable contains the merchant number associated with this account.
	 */
	private String objMerchantNumber = null;
	/**
	 * This variable contains the batch close time of this account.
	 */
	private Integer objBatchCloseTime = null;

	/**
	 * This variable contains the payment method handled by this account.
	 */
	private String objMethod = null;

	/**
	 * The framework account that is associated with this account.
	 */
	private AccountAdmin objFrameworkAccount;
	/**
	 * This variable contains the currency unit associated with this account. This
	 * information is taken from the create request.
	 */
	private String objCurrency;
	/**
	 * This variable contains the Exp10 value associated with this account. This
	 * information is looked up in the messages file.
	 */
	private String objExp10;
	/**
	 * The formatter used to format currency amount properly. This value is
	 * from the language and country specifid in the messages file.
	 */
	private NumberFormat objFormatter;
	/**
	 * This is variable used in the formatting of the amount. This information is
	 * based on the Exp10 value specified in the messages file.
	 */
	private double objDoubleExp10;

	/**
	 * This method is invoked during the startup phase of the server. It is used to
	 * resurrect existing accounts from the database and register their methods
	 * with the cassette.
	 */
	public static void resurrectAccounts() throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.resurrectAccounts()");

		// Every row of the account table is loaded. Each constructor call registers the account in
		// the lookup list as a side effect.
		String varSelect = new StringBuffer( " SELECT * FROM " ).append( ETillArchive.geteTillDatabaseOwner() ).append( "." ).append( "CUSTOMACCOUNT" ).toString();
		ETillArchive varDatabase = new ETillArchive();
		try
			{
			if (Trace.isAnyoneTracing()) Trace.traceDatabaseRead("CustomOffline", new StringBuffer( "\n" ).append( varSelect ).toString() );
			ResultSet varResult = varDatabase.beginQuery( varSelect );
			while( varResult.next())
				{
				CustomOfflineAccount varAccount = new CustomOfflineAccount( varResult );
				// The method table is keyed by merchant number and method, so two accounts of one
				// merchant with the same method share a single entry.
				CustomOfflineCassette.clsMethodsTable.put( new AdminObjectKey( varAccount.getMerchantNumber(), varAccount.getMethod() ), varAccount.getMethod() ); // add method to available methods table
 				}
			}
		catch( SQLException varException)
			{
			if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflineAccount SQL Exception caught.\n\tPRC = 14\n\tRC = 21000");
			ErrorLog.logError( "CustomOffline", "2000", varException);
			// Any read failure aborts startup with the same return codes. The finally block still
			// ends the query.
			throw new ETillAbortOperation( (short) 14, (short) 21000);
			}
		finally
			{
			try
				{
				// The query is ended even after an exception. A failure here is only logged, so it
				// does not hide an earlier abort.
				varDatabase.endQuery();
				}
			catch( SQLException varException )
				{
				if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflineAccount SQL Exception caught.\n\tPRC = 14\n\tRC = 21001");
				ErrorLog.logError( "CustomOffline", "2001", varException );
				}
			}

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.resurrectAccounts()");
		}

	public static boolean verifyAccounts()
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.verifyAccounts()");

		boolean varResult = true;

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.verifyAccounts()");

		return varResult;
		}

	/**
	 * This method is invoked during the startup phase of the server. The
	 * accounts of this cassette need no further initialization.
	 */
	public static void initializeAccounts() throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.initializeAccounts()");



		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.initializeAccounts()");
		}


	/**
	 * This method will retrieve the relavent account object for the specifed merchant
	 * and account number.
	 * @param argMerchantNumber The minor merchant identification number.
	 * @param argAccountNumber The account identification number.
	 */
	public static CustomOfflineAccount retrieveAccount( String argMerchantNumber, String argAccountNumber )
		{
		// The key is the merchant number followed by the account number. It must be built the same
		// way as in addAccountToList and deleteAccount, or lookups will miss. String.valueOf turns
		// a null merchant number into the text "null" rather than failing.
		return (CustomOfflineAccount) clsAccountList.get( new StringBuffer( String.valueOf( argMerchantNumber ) ).append(  argAccountNumber ).toString() );
		}

	/**
	 * This method will retrieve the relavent account object for the specifed merchant
	 * and method.
	 * @param argMerchantNumber The minor merchant identification number.
	 * @param argMethod The payment method of the account.
	 */
	public static CustomOfflineAccount retrieveAccountByMethod( String argMerchantNumber, String argMethod ) throws ETillAbortOperation
		{
		// The merchant number and payment method are placed inside quoted SQL literals, so
		// escapeQuotes doubles any single quote first. For example O'Brien becomes O''Brien, which
		// keeps the value inside the literal.
		String varSelect = new StringBuffer( " SELECT * FROM " ).append( ETillArchive.geteTillDatabaseOwner()).append( "." ).append( "CUSTOMACCOUNT" )
																.append( " WHERE " ).append( "MerchantNumber" ).append( " = '" )
																.append( escapeQuotes( argMerchantNumber ) ).append( "' AND " ).append( "Method" )
																.append( " = '" ).append( escapeQuotes( argMethod ) ).append( "'" ).toString();
		String varAccountNumber;
		ETillArchive varDatabase = new ETillArchive();
		try
			{
			if (Trace.isAnyoneTracing()) Trace.traceDatabaseRead("CustomOffline", new StringBuffer( "\n" ).append( varSelect ).toString() );
			ResultSet varResult = varDatabase.beginQuery( varSelect );
			// Only the first matching row is used. When no row matches, the account number stays
			// null and the method returns null without consulting the in-memory list.
			if ( varResult.next() )
				varAccountNumber = ETillArchive.readString( varResult, "AccountNumber" );
			else
				varAccountNumber = null;
			}
		catch( SQLException varException )
			{
			if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflineOrder SQLException caught.\n\tPRC = 14\n\tRC = 21000");
			throw new ETillAbortOperation( (short) 14, (short) 21000);
			}
		finally
			{
			try
				{
				varDatabase.endQuery();
				}
			catch( SQLException varException )
				{
				if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflineOrder SQL Exception caught.\n\tPRC = 14\n\tRC = 21001");
				}
			}

		// The database supplies only the account number. The object itself comes from the
		// in-memory list under the same merchant-plus-account key, so a row with no registered
		// object still yields null.
		if ( varAccountNumber != null )
			return (CustomOfflineAccount) clsAccountList.get( new StringBuffer( String.valueOf( argMerchantNumber ) ).append( varAccountNumber ).toString() );
		else
			return null;
		}

	/**
	 * Doubles single quotes so that a value can be placed inside a quoted SQL literal.
	 * @param argValue The value to be quoted, may be null.
	 * @return the escaped value, or null if the value was null.
	 */
	private static String escapeQuotes( String argValue )
		{
		if ( argValue == null )
			return null;
		return argValue.replace( "'", "''" );
		}

	/**
	 * This procedure is implements a custom account creation request valiation.
	 * @param argRequest The requesting Admin request.
	 * @param argResponse The response to the request.
	 */
	public static void validateCreateRequest( AdminRequest argRequest, APIResponse argResponse ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.validateCreateRequest()");

		ParameterTable varParameters = ((APIRequest) argRequest).getProtocolData();
		// The payment method is mandatory, and its absence aborts the create. A missing batch
		// close time is only traced and does not reject the request.
		if (( varParameters == null ) || ( varParameters.get( "$METHOD" ) == null ))
			{
			if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflineAccount Method parameter is missing. \n\tPRC = 3\n\tRC = 1100");
			throw new ETillAbortOperation((short) 3, (short) 1100);
			}
		if (( varParameters.get( "$BATCHCLOSETIME" ) == null ))
			{
			if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflineAccount BatchCloseTime is not specified \n\tPRC = 3\n\tRC = 1099");
			}

		argResponse.setReturnCodes( (short) 0, (short) 0 );

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.validateCreateRequest()");
		}

	/**
	 * This procedure is implements a custom account modification request valiation.
	 * @param argRequest The requesting Admin request.
	 * @param argResponse The response to the request.
	 */
	public static void validateModifyRequest( AdminRequest argRequest, APIResponse argResponse ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.validateModifyRequest()");

		ParameterTable varParameters = ((APIRequest) argRequest).getProtocolData();
		// A modify request is rejected whenever its protocol data names a method. An absent or
		// empty parameter table passes, since only the batch close time may change.
		if (( varParameters != null )  && ( ((Hashtable) varParameters).size() > 0 )  && ( varParameters.get( "$METHOD" ) != null ))
			{
			if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflineAccount can only modify batch close time. \n\tPRC = 58\n\tRC = 1100");
			throw new ETillAbortOperation((short) 58, (short) 1100);
			}

		argResponse.setReturnCodes( (short) 0, (short) 0 );

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.validateModifyRequest()");
		}

	/**
	 * This constructor pulls information from the result set, and places it into
	 * the variables of the object.
	 * @param argResultSet The result set positioned on the account row.
	 */
	protected CustomOfflineAccount( ResultSet argResultSet ) throws SQLException, ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.CustomOfflineAccount()");

		objMerchantNumber = ETillArchive.readString( argResultSet, "MerchantNumber" );
		objAccountNumber = ETillArchive.readString( argResultSet, "AccountNumber" );
		// These column names must match those written by createRecord and updateRecord.
		objMethod = ETillArchive.readString( argResultSet, "Method" );
		objBatchCloseTime = ETillArchive.readInteger( argResultSet, "BatchCloseTime" );

		initializeAccount();

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.CustomOfflineAccount()");
		}

	/**
	 * This constructor pulls information from the admin request and its protocol
	 * data, and places it into the variables of the object.
	 * @param argRequest The admin request conveying the account information.
	 * @param argResponse The response to the request.
	 */
	public CustomOfflineAccount( AdminRequest argRequest, APIResponse argResponse ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.CustomOfflineAccount()");

		ParameterTable varParameters = ((APIRequest) argRequest).getProtocolData();
		objMerchantNumber = (String) argRequest.getValue( "MERCHANTNUMBER" );
		objAccountNumber = (String) argRequest.getValue( "ACCOUNTNUMBER" );
		objMethod = (String) varParameters.get( "$METHOD" );
		objCurrency = (String) argRequest.getValue( "CURRENCY" );
		// The batch close time may be absent, because create validation only traces that case, so
		// this field may be null.
		objBatchCloseTime = (Integer) varParameters.get( "$BATCHCLOSETIME" );

		initializeAccount();
		// The constructor does not write the database row itself. The commit point later calls
		// createRecord, while the in-memory registration has already happened in
		// initializeAccount.
		Supervisor.getThreadCommitPoint().addToCreateList( this );

		argResponse.setReturnCodes((short) 0, (short) 0);

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.CustomOfflineAccount()");
		}

	/**
	 * This method initializes the framework account and the amount formatter.
	 */
	private void initializeAccount() throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.initializeAccount()");

		objFrameworkAccount = Admin.getAccountAdminObject( "CustomOffline", objMerchantNumber, objAccountNumber );
		objExp10 = ErrorLog.lookupMessageText( "CustomOffline", new StringBuffer( String.valueOf( objCurrency ) ).append( ".Exp10" ).toString() );
		String varLanguage = ErrorLog.lookupMessageText( "CustomOffline", new StringBuffer( String.valueOf( objCurrency ) ).append( ".Language" ).toString() );
		String varCountry = ErrorLog.lookupMessageText( "CustomOffline", new StringBuffer( String.valueOf( objCurrency ) ).append( ".Country" ).toString() );
		// The country is optional, and an empty string lets the Locale be built from the language
		// alone.
		if ( varCountry == null )
			{
			varCountry = "";
			}
		Locale varLocale = null;
		// A missing message entry is detected by the returned text, not by null. In that case the
		// system default locale is used and Exp10 is forced to -2, which gives two fraction
		// digits.
		if ( varLanguage.indexOf( "Message text not found" ) >= 0 )
			{
			// no entry for this currency: use the system default locale
			varLocale = Locale.getDefault();
			objExp10 = "-2";
			}
		else
			{
			varLocale = new Locale( varLanguage, varCountry );
			}

		objFormatter = NumberFormat.getInstance( varLocale );
		// Exp10 must be an integer string. Any other text makes parseInt throw
		// NumberFormatException, which is not an ETillAbortOperation.
		int varExp10 = Integer.parseInt( objExp10 );
		// A negative exponent sets both the minimum and maximum fraction digits to its magnitude,
		// so -3 always prints three digits. Zero or a positive exponent prints whole numbers only.
		if ( varExp10 < 0 )
			{
			// generate the number of fractional digits
			objFormatter.setMaximumFractionDigits( -varExp10 );
			objFormatter.setMinimumFractionDigits( -varExp10 );
			}
		else
			{
			// have a integer value, no fractional digits
			objFormatter.setMaximumFractionDigits( 0 );
			objFormatter.setMinimumFractionDigits( 0 );
			}

		objDoubleExp10 = (double) varExp10;

		// Registration happens last, so both constructors put the account in the lookup list only
		// after the formatter is ready.
		addAccountToList();

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.initializeAccount()");
		}


	/**
	 * This method will add an account to the list for future retrieval.
	 */
	private void addAccountToList() throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.addAccountToList()");

		clsAccountList.put( new StringBuffer( String.valueOf( getMerchantNumber() ) ).append( getAccountNumber() ).toString(), this );

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.addAccountToList()");
		}

	/**
	 * This method puts account information into the database.
	 */
	public void createRecord( Connection argConnection  ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.createRecord()");

		try
			{
			String varInsert = new StringBuffer( " INSERT INTO " ).append( ETillArchive.geteTillDatabaseOwner() ).append( "." )
																.append( "CUSTOMACCOUNT" ).append( " (" )
																.append( "MerchantNumber" ).append( ", " )
																.append( "AccountNumber" ).append( ", " )
																.append( "Method" ).append( ", " )
																.append( "BatchCloseTime" )
																.append( ") VALUES (?, ?, ?, ?)" ).toString();
			if (Trace.isAnyoneTracing())
				{
				Trace.traceDatabaseWrite( "CustomOffline", new StringBuffer( "\n" ).append( varInsert ).append( "\n" )
																																				.append( "MerchantNumber" ).append( " = " ).append( getMerchantNumber() ).append( "\n" )
																																				.append( "AccountNumber" ).append( " = " ).append( getAccountNumber() ).append( "\n" )
																																				.append( "Method" ).append( " = " ).append( getMethod() ).append( "\n" )
																																				.append( "BatchCloseTime" ).append( " = " ).append( getBatchCloseTime() ).toString() );
				}
			PreparedStatement varStatement = argConnection.prepareStatement( varInsert );
			// The parameter indexes follow the column order of the INSERT: merchant, account,
			// method, batch close time.
			varStatement.clearParameters();
			ETillArchive.addString( getMerchantNumber(), varStatement, 1 );
			ETillArchive.addString( getAccountNumber(), varStatement, 2 );
			ETillArchive.addString( getMethod(), varStatement, 3 );
			ETillArchive.addInteger( getBatchCloseTime(), varStatement, 4 );
			varStatement.executeUpdate();
			varStatement.close();
			}
		catch ( SQLException varException )
			{
			if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflineAccount SQLException caught.\n\tPRC = 14\n\tRC = 21003");
			ErrorLog.logError( "CustomOffline", "2004", varException, getMerchantNumber(), getAccountNumber() );
			throw new ETillAbortOperation( (short) 14, (short) 21003);
			}

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.createRecord()");
		}

	/**
	 * This method updates the account information in the database.
	 */
	public void updateRecord( Connection argConnection ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.updateRecord()");

		try
			{
			String varUpdate = new StringBuffer( " UPDATE " ).append( ETillArchive.geteTillDatabaseOwner() ).append( "." )
															.append( "CUSTOMACCOUNT" ).append( " SET " )
															.append( "Method" ).append( "=?, " )
															.append( "BatchCloseTime" ).append( "=? " )
															.append( " WHERE " ).append( "MerchantNumber" ).append( "= ? AND " )
															.append( "AccountNumber" ).append( "= ?" ).toString();
			if (Trace.isAnyoneTracing())
				{
				Trace.traceDatabaseWrite( "CustomOffline", new StringBuffer( "\n" ).append( varUpdate ).append( "\n" )
																																			.append( "Method" ).append( " = " ).append( getMethod() ).append( "\n" )
																																			.append( "BatchCloseTime" ).append( " = " ).append( getBatchCloseTime() ).append( "\n" )
																																			.append( "MerchantNumber" ).append( " = " ).append( getMerchantNumber() ).append( "\n" )
																																			.append( "AccountNumber" ).append( " = " ).append( getAccountNumber() ).toString());
				}
			PreparedStatement varStatement = argConnection.prepareStatement( varUpdate );
			varStatement.clearParameters();
			// The two SET values come first and the WHERE keys last, matching the placeholder
			// order in the statement text.
			ETillArchive.addString( getMethod(), varStatement, 1 );
			ETillArchive.addInteger( getBatchCloseTime(), varStatement, 2 );
			ETillArchive.addString( getMerchantNumber(), varStatement, 3 );
			ETillArchive.addString( getAccountNumber(), varStatement, 4 );
			varStatement.executeUpdate();
			varStatement.close();
			}
		catch ( SQLException varException )
			{
			if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflineAccount SQLException caught.\n\tPRC = 14\n\tRC = 21005");
			ErrorLog.logError( "CustomOffline", "2006", varException, getMerchantNumber(), getAccountNumber() );
			throw new ETillAbortOperation( (short) 14, (short) 21005);
			}

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.updateRecord()");
		}

	/**
	 * This method deletes account information from the database.
	 */
	public void deleteRecord( Connection argConnection ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.deleteRecord()");

		try
			{
			String varDelete = new StringBuffer( " DELETE FROM " ).append( ETillArchive.geteTillDatabaseOwner() ).append( "." )
																.append( "CUSTOMACCOUNT" ).append( " WHERE " )
																.append( "MerchantNumber" ).append( "= ? AND " )
																.append( "AccountNumber" ).append( "= ?" ).toString();
			if (Trace.isAnyoneTracing()) Trace.traceDatabaseWrite("CustomOffline", new StringBuffer( "\n" ).append( varDelete ).append( "\n" )
																																			.append( "MerchantNumber" ).append( " = " ).append( getMerchantNumber() ).append( "\n" )
																																			.append( "AccountNumber" ).append( " = " ).append( getAccountNumber() ).toString());
			PreparedStatement varStatement = argConnection.prepareStatement( varDelete );
			varStatement.clearParameters();
			// The delete is keyed by merchant and account number only, the same pair used as the
			// in-memory key.
			ETillArchive.addString( getMerchantNumber(), varStatement, 1 );
			ETillArchive.addString( getAccountNumber(), varStatement, 2 );
			varStatement.executeUpdate();
			varStatement.close();
			}
		catch ( SQLException varException )
			{
			if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflineAccount SQLException caught.\n\tPRC = 14\n\tRC = 21007");
			ErrorLog.logError( "CustomOffline", "2008", varException, getMerchantNumber(), getAccountNumber() );
			throw new ETillAbortOperation( (short) 14, (short) 21007);
			}

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.deleteRecord()");
		}

	/**
	 * This procedure is implements the API's modify account request.
	 * @param argRequest The requesting Admin request.
	 * @param argResponse The response to the request.
	 */
	public void modifyAccount( AdminRequest argRequest, APIResponse argResponse ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.modifyAccount()");

		ParameterTable varParameters = ((APIRequest) argRequest).getProtocolData();
		// With no protocol data nothing changes and no update is queued, but success is still
		// reported.
		if (( varParameters != null ) && ( ((Hashtable) varParameters).size() > 0 ))
			{
			// The current value serves as the default, so a request without $BATCHCLOSETIME keeps
			// the existing close time while still queuing a database update.
			objBatchCloseTime = (Integer) varParameters.get( "$BATCHCLOSETIME", objBatchCloseTime );
			Supervisor.getThreadCommitPoint().addToUpdateList( this );
			}

		argResponse.setReturnCodes( (short) 0, (short) 0 );

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.modifyAccount()");
		}

	/**
	 * This procedure is implements the API's delete account request.
	 * @param argRequest The requesting Admin request.
	 * @param argResponse The response to the request.
	 */
	public void deleteAccount( AdminRequest argRequest, APIResponse argResponse ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.deleteAccount()");

		// The account leaves the in-memory list at once, so later lookups fail even before the
		// commit point deletes the database row.
		clsAccountList.remove( new StringBuffer( String.valueOf( objMerchantNumber ) ).append( objAccountNumber ).toString() );
		Supervisor.getThreadCommitPoint().addToDeleteList( this );

		argResponse.setReturnCodes( (short) 0, (short) 0 );

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.deleteAccount()");
		}

	/**
	 * This procedure is implements the API's start account request.
	 * @param argRequest The requesting Admin request.
	 * @param argResponse The response to the request.
	 */
	public void startAccount( AdminRequest argRequest, APIResponse argResponse ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.startAccount()");

		argResponse.setReturnCodes( (short) 0, (short) 0 );

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.startAccount()");
		}

	/**
	 * This procedure is implements the API's stop account request.
	 * @param argRequest The requesting Admin request.
	 * @param argResponse The response to the request.
	 */
	public void stopAccount( AdminRequest argRequest, APIResponse argResponse ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.stopAccount()");

		argResponse.setReturnCodes( (short) 0, (short) 0 );

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.stopAccount()");
		}

	/**
	 * This procedure is used to retrieve the batch associated with the specified
	 * transaction.
	 */
	public Batch retreiveBatch( Transaction argFrameworkTransaction ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.retreiveBatch()");

		String varBatchNumber = argFrameworkTransaction.getBatchNumber();

		// A transaction without a batch number cannot be mapped to a batch. The merchant, account,
		// order and transaction numbers are logged, and the request is aborted.
		if (varBatchNumber == null )
			{
			if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflineAccount Attempting to retreive a batch for a transaction with a null batch number.\n\tPRC = 15\n\tRC = 21009");
			Vector varVector = new Vector();
			varVector.addElement( getMerchantNumber() );
			varVector.addElement( getAccountNumber() );
			varVector.addElement( argFrameworkTransaction.getOrder().getOrderNumber() );
			varVector.addElement( argFrameworkTransaction.getTransactionNumber() );
			ErrorLog.log( "CustomOffline", "2010", varVector );
			throw new ETillCassetteException(ErrorLog.lookupMessage( "CustomOffline", "2010", varVector ) );
			}

		// Batches are looked up per merchant, so the batch number only needs to be unique within a
		// merchant.
		Batch varResult = Supervisor.retrieveBatch( getMerchantNumber(), varBatchNumber );

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.retreiveBatch()");

		return varResult;
		}

	/**
	 * Returns the merchant number of this object.
	 */
	public String getMerchantNumber()
		{
		return objMerchantNumber;
		}

	/**
	 * Returns the account number of this object.
	 */
	public String getAccountNumber()
		{
		return objAccountNumber;
		}

	/**
	 * Returns the currency of this object as a string.
	 */
	public String getCurrency()
		{
		// The stored currency must be the decimal text of a short, since Short.parseShort throws
		// on anything else, including null.
		return Amount.currencyAsString(Short.parseShort(objCurrency));
		}

	/**
	 * Returns the BatchCloseTime of this object.
	 */
	public Integer getBatchCloseTime()
		{
		return objBatchCloseTime;
		}

	/**
	 * Returns the Method of this object.
	 */
	public String getMethod()
		{
		return objMethod;
		}


	/**
	 * This proceedure returns a printable string containing the contents of the
	 * account object.
	 * @return a printable string containing the account information.
	 */
	public String toString()
		{
		return new StringBuffer( "Merchant Number   =  " ).append( getMerchantNumber() ).append( "\n" )
															.append( "Account Number    =  " ).append( getAccountNumber() ).append( "\n" )
															.append( "Method            =  " ).append( getMethod() ).append( "\n" )
															.append( "Currency          =  " ).append(getCurrency()).append( "\n" )
															.append( "BatchCloseTime    =  " ).append( getBatchCloseTime() ).append( "\n" ).toString();
		}


	/**
	 * Connection hook; this offline cassette has no host to connect to.
	 */
	private void connect() throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.connect()");



		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.connect()");
		}

	/**
	 * Disconnection hook; this offline cassette has no host to disconnect from.
	 */
	private void disconnect() throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.disconnect()");



		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.disconnect()");
		}

	/**
	 * Expires an approval against the account described by this object.
	 * @return always true.
	 */
	public boolean expireApproval() throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.expireApproval()");

		boolean varResult = true;

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.expireApproval()");

		return varResult;
		}

	/**
	 * Authorizes a payment against the account described by this object.
	 * @param argCassettePayment The cassette payment to be authorized
	 * @return true unless the payment carries a reason.
	 */
	public boolean authorizePayment( CustomOfflinePayment argCassettePayment ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.authorizePayment()");

		boolean varResult;

		// The decision rests only on whether a reason is set on the payment. The amount is not
		// checked here.
		if ( argCassettePayment.getReason() != null )
			{
			varResult = false;
			}
		else
			{
			varResult = true;
			}

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.authorizePayment()");

		return varResult;
		}

	/**
	 * Captures a previously authorized payment against the account described
	 * by this object.
	 * @param argCassettePayment The cassette payment to be captured
	 * @return true if the amount does not exceed the approved amount of the order.
	 */
	public boolean capturePayment( CustomOfflinePayment argCassettePayment, int argAmount, Order argOrder ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.capturePayment()");

		// The approved amount is the order total minus the part still unapproved. For example, a
		// total of 1000 with 300 unapproved gives 700. A capture of 700 is accepted and 701 is
		// refused.
		int varApprovedAmount = argOrder.getAmount().getAmount() -
				argOrder.getUnapprovedAmount();

		boolean varResult;

		// Equality with the approved amount is allowed, so capturing the full approved amount
		// succeeds.
		if (argAmount > varApprovedAmount)
			{
			varResult = false;
			}
		else
			{
			varResult = true;
			}

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.capturePayment()");

		return varResult;
		}

	/**
	 * Voids a payment against the account described by this object.
	 * @param argCassettePayment The cassette payment to be voided
	 * @return always true.
	 */
	public boolean voidPayment( CustomOfflinePayment argCassettePayment, int argAmount ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.voidPayment()");

		boolean varResult = true;

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.voidPayment()");

		return varResult;
		}

	/**
	 * Captures a credit against the account described by this object.
	 * @param argCassetteCredit The cassette credit to be captured
	 * @return true unless the credit carries a reason.
	 */
	public boolean captureCredit( CustomOfflineCredit argCassetteCredit, int argAmount, Order argOrder ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.captureCredit()");

		boolean varResult;

		// As with payments, a credit is refused exactly when it carries a reason, whatever its
		// amount.
		if ( argCassetteCredit.getReason() != null )
			{
			varResult = false;
			}
		else
			varResult = true;


		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.captureCredit()");

		return varResult;
		}

	/**
	 * Voids a credit against the account described by this object.
	 * @param argCassetteCredit The cassette credit to be voided
	 * @return always true.
	 */
	public boolean voidCredit( CustomOfflineCredit argCassetteCredit ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.voidCredit()");

		boolean varResult = true;

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.voidCredit()");

		return varResult;
		}

	/**
	 * Settles a batch of payments and credits.
	 * @return always true.
	 */
	public boolean settleBatch( CustomOfflineBatch argCassetteBatch ) throws ETillAbortOperation
		{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAccount.settleBatch()");

		boolean varResult = true;

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflineAccount.settleBatch()");

		return varResult;
		}

    /**
     * This procedure converts an integer amount in minor units into a printable string.
     * @param argAmount The amount to be reformated and displayed
     * @return a printable string.
     */
    private String convertAmount( int argAmount )
        {
        // The integer amount in minor units is scaled by ten to the power Exp10. For example, 1234
        // with Exp10 of -2 gives 12.34, printed with the locale's separators and exactly two
        // fraction digits.
        return objFormatter.format( (double) argAmount * Math.pow(10.0, objDoubleExp10) );
        }

	}
