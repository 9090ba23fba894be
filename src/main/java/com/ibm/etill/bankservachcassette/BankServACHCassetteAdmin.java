package com.ibm.etill.bankservachcassette;

import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.bankservcommon.communications.BankServHttpParms;
import com.ibm.etill.framework.admin.Admin;
import com.ibm.etill.framework.admin.CassetteAdmin;
import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AdminRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ETillInitException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.PaymentAPIConstants;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.net.MalformedURLException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;

/**
 * The CassetteAdmin object is used to provide global information to all
 * requests and administrative interfaces. This particular
 * CassetteAdmin object contains all of the global memory information for
 * the ACH Protocol Cassette. It is also responsible for managing the in-memory
 * representation of this information (startup, modify, etc.).
 * <P>
 * The CassetteAdmin interface provides all of the methods needed to support
 * the validation, creation, update and deletion of protocol information for
 * the ACHProtocol. Internal code may also access the cassette administration
 * interface directly to provide global information on a cassette basis that
 * is not necessarily associated with a request.
 */

public final class BankServACHCassetteAdmin implements
  PaymentAPIConstants, BankServACHConstants, BankServReturnCodes, Archivable
//********************************************************************
{
	private static String Copyright()
	{
		return " Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	}

	/**
	 * This is the BankServACHCassetteAdmin singleton.
	 */
	private static BankServACHCassetteAdmin cassetteAdmin = null;

        /**
         * hook for the framework to be able to, when necessary, get
         * a handle to the actual object that is created
         */
        CassetteAdmin frameworkCassetteAdmin = null;

        /**
         * Do static initialization on the Admin class.
         *<P><B>Synchronization</B><BR>This method uses no synchronization.</B>
         */
	protected static void initializeClass()
	//********************************************************************
	{
		if (Trace.isAnyoneTracing()) { Trace.traceFunctionEntry("BankServACH", "BankServACHCassetteAdmin.initializeClass()"); }

		// Set up the static admin instance
		if (cassetteAdmin == null) {
                        // The singleton is built once; later calls keep the same instance and only
                        // refresh the framework handle.
                        cassetteAdmin = new BankServACHCassetteAdmin();
                }
                // this class doesn't get a copy of the framework admin object
                // until after the constructor is called... save that object
                // as well
                cassetteAdmin.frameworkCassetteAdmin =
                  Admin.getCassetteAdminObject("BankServACH");

		if (Trace.isAnyoneTracing()) { Trace.traceFunctionExit("BankServACH", "BankServACHCassetteAdmin.initializeClass()"); }
	}

	/**
	 * BankServACHCassetteAdmin is a private constructor for an
	 * internal object that contains cassette administration
	 * data.
	 *<P>
	 * <B>Synchronization</B><BR>This constructor does not use any synchronized data.</B>
	 */
	private BankServACHCassetteAdmin()
	//********************************************************************
	{
		super();

		if (Trace.isAnyoneTracing()) { Trace.traceFunctionEntry("BankServACH", "BankServACHCassetteAdmin.BankServACHCassetteAdmin()"); }

		// Initialize the object
		retrieveObject();

		if (Trace.isAnyoneTracing()) { Trace.traceFunctionExit("BankServACH", "BankServACHCassetteAdmin.BankServACHCassetteAdmin()"); }
	}

	/**
	 * Get the object containing the data for the cassette
	 */
	protected static BankServACHCassetteAdmin obtainObject()
	//********************************************************************
	{
		return cassetteAdmin;
	}

	/**
	 * Modify the fields within the CassetteInfo object and return
	 * the results to the requester.
	 *<P><B>Synchronization</B><BR>
	 * This method uses no synchronization on the object.  See
	 * [Supervisor.getThreadCommitPoint(). addToUpdateList()]
	 * @param aReq The administrative request
	 * @param protocolKeywords The hashtable which contains the additional
	 *  keywords for this request
	 * @param response The response object that is used for the request
	 */
	protected void modifyObject(
		AdminRequest	aReq,
		ParameterTable		protocolKeywords,
		APIResponse	response)
		throws ETillAbortOperation
	//********************************************************************
	{
		if (Trace.isAnyoneTracing()) { Trace.traceFunctionEntry("BankServACH", "BankServACHCassetteAdmin.modifyObject"); }

		Enumeration keys  = protocolKeywords.keys();
     
        // An empty keyword table skips every setter and leaves the pending flag alone, but the
        // object is still queued for update and success is returned.
        if(keys.hasMoreElements())
        {
			Integer attemptInterval = (Integer)protocolKeywords.get("$ATTEMPTINTERVAL");
			Integer maxAttempts = (Integer)protocolKeywords.get("$MAXATTEMPTS");
			Integer maxRetries = (Integer)protocolKeywords.get("$MAXRETRIES");
			Integer connectRetries = (Integer)protocolKeywords.get("$CONNECTRETRIES");
			Integer connectTimeout = (Integer)protocolKeywords.get("$CONNECTTIMEOUT");
			Integer readTimeout = (Integer)protocolKeywords.get("$READTIMEOUT");
			String bankServURL = (String)protocolKeywords.get("$BANKSERVURL");
			// A keyword that is absent or null leaves the current value unchanged, so a modify
			// request only changes what it names.
			if (attemptInterval != null) {
				setAttemptInterval(attemptInterval.intValue());
			}
			if (maxAttempts != null) {
				setMaxAttempts(maxAttempts.intValue());
			}
			if (maxRetries != null) {
				setMaxRetries(maxRetries.intValue());
			}
			if (connectRetries != null) {
				setConnectRetries(connectRetries.intValue());
			}
			if (connectTimeout != null) {
				setConnectTimeout(connectTimeout.intValue());
			}
			if (readTimeout != null) {
				setReadTimeout(readTimeout.intValue());
			}
			if (bankServURL != null) {
				setBankServURL(bankServURL);
			}
			// NULLs are allowed for the following two keywords,
			// so first check to see if the table contains the key.
			Object o = new Object();      			
			if (protocolKeywords.get("$SOCKSHOSTNAME", o) != o) { 
  			String socksHostName = (String)protocolKeywords.get("$SOCKSHOSTNAME");
	  			setSocksHostName(socksHostName);
			}
			if (protocolKeywords.get("$SOCKSPORTNUMBER", o) != o) {
				Integer socksPortNumber = (Integer)protocolKeywords.get("$SOCKSPORTNUMBER");
  			// A null port is stored as 0, which updateRecord writes back to the database as SQL
  			// NULL.
  			if (socksPortNumber != null) {		
  				setSocksPortNumber(socksPortNumber.intValue());
  			} else {
  				setSocksPortNumber(0);
  			}
  	  }	
			// Marks the framework admin object as changed; this happens only when at least one
			// keyword was supplied.
			frameworkCassetteAdmin.setPending(true);
        }

		// Update will add the change to the database
		Supervisor.getThreadCommitPoint().addToUpdateList(this);

		// Set the return codes and return
		response.setReturnCodes((short) 0, (short) 0);

		if (Trace.isAnyoneTracing()) { Trace.traceFunctionExit("BankServACH", "BankServACHCassetteAdmin.modifyObject"); }
	}


	public void setAttemptInterval(int interval) { attemptInterval = interval; }
	public void setMaxAttempts    (int count) { maxAttempts = count; }
	public void setMaxRetries     (int count) { maxRetries = count; }
	public void setConnectRetries (int count) { connectRetries = count; }
	public void setConnectTimeout (int sec) { connectTimeout = sec; }
	public void setReadTimeout    (int sec) { readTimeout = sec; }
	public void setBankServURL    (String ServerURL) {bankServURL = ServerURL;}
	public void setSocksHostName  (String HostName) {socksHostName = HostName;}
	public void setSocksPortNumber (int PortNumber) {socksPortNumber = PortNumber;}

	public int attemptInterval() { return attemptInterval; }
	public int maxAttempts()     { return maxAttempts; }
	public int maxRetries()      { return maxRetries; }
	public int connectRetries()  { return connectRetries; }
	public int connectTimeout()  { return connectTimeout; }
	public int readTimeout()     { return readTimeout; }
	public String bankServURL()   { return bankServURL; }
  public String socksHostName()  { return socksHostName; }
  public int socksPortNumber() { return socksPortNumber; }

	/**
	 * Cassette configuration records are never created through this object;
	 * calling this method always fails.
	 *
	 * @param connection The Connection to use to create the record.
	 * @exception ETillAbortOperation Always thrown.
	 */
	public void createRecord(Connection connection)
		throws ETillAbortOperation
	//********************************************************************
	{
		throw new ETillCassetteException("Cassette objects should never be created!");
	}

    /**
     * The update string used to update the ACH Cassette configuration table.
     */
    private static String sqlUpdate =
      "UPDATE "+ETillArchive.geteTillDatabaseOwner()+"."+TBL_CASSETTE_CFG+
      " SET "+"AttemptInterval"   +"=?, "
             +"MaxAttempts"       +"=?, "
			 +"MaxRetries"        +"=?, "
			 +"ConnectRetries"	 +"=?, "
			 +"ConnectTimeout"    +"=?, "
			 +"ReadTimeout"       +"=?, "
			 +"BankServURL"       +"=?, "
    		 +"SocksHostName"     +"=?, "	
			 +"SocksPortNumber"   +"=?";
    		 

	/**
	 * Update the cassette configuration table with the current fields
	 * of this object.
	 * <P>
	 * <B>Synchronization</B><BR>
	 * This method uses no synchronization.
	 * <P>
	 * <B>Analysis</B><BR>
	 * The following SQL errors could be generated on a call to this method:
	 * <OL>
	 *  <LI>SQLException - Unknown/Unreoverable database error
	 * </OL>
	 *
	 * @param connection The connection to use for database access.
	 * @exception ETillAbortOperation Unrecoverable error
	 */

	public void updateRecord( Connection connection )
		throws ETillAbortOperation
	//********************************************************************
	{
		if (Trace.isAnyoneTracing()) { Trace.traceFunctionEntry("BankServACH", "BankServACHCassetteAdmin.updateRecord"); }

		try
		{
			//------------------------------
			// Set up the precompiled update
			//------------------------------
			PreparedStatement update = connection.prepareStatement(sqlUpdate);
			// Parameters are bound by position and must follow the column order of sqlUpdate
			// exactly.
			update.clearParameters();
			int position = 1;
			ETillArchive.addInteger(new Integer(attemptInterval), update, position++);
			ETillArchive.addInteger(new Integer(maxAttempts), update, position++);
			ETillArchive.addInteger(new Integer(maxRetries), update, position++);
			ETillArchive.addInteger(new Integer(connectRetries), update, position++);
			ETillArchive.addInteger(new Integer(connectTimeout), update, position++);
			ETillArchive.addInteger(new Integer(readTimeout), update, position++);
			ETillArchive.addString (bankServURL, update, position++);
			ETillArchive.addString (socksHostName, update, position++);
			// A port of 0 means no SOCKS port, so it is stored as NULL rather than 0;
			// retrieveObject maps NULL back to 0.
			if (socksPortNumber != 0) {
				ETillArchive.addInteger(new Integer(socksPortNumber), update, position++);
			} else {
				update.setNull(position++, java.sql.Types.INTEGER);
			}

			//------------------------------
			// Update the administration
			//------------------------------
			if (Trace.isAnyoneTracing()) { Trace.traceDatabaseWrite("BankServACH", sqlUpdate + "\n" + this.toString()); }
			update.executeUpdate();

			update.close();
		}
		catch(SQLException e)
		{
			// Any SQL failure is reported as return codes 14 and 27001 after the exception is
			// logged.
			if (Trace.isAnyoneTracing()) { Trace.traceErrorOccurred("BankServACH", "BankServACHCassetteAdmin SQLException caught.\n\tPRC = 14\n\tSRC = 27001"); }
			ErrorLog.logError("BankServACH", "8001", e, e.toString());
			throw new ETillAbortOperation((short) 14, (short) 27001);
		}

		if (Trace.isAnyoneTracing()) { Trace.traceFunctionExit("BankServACH", "BankServACHCassetteAdmin.updateRecord"); }
	}

	/**
	 * Cassette configuration records are never deleted through this object;
	 * calling this method always fails.
	 *<P><B>Synchronization</B><BR>This method uses no synchronization.</B>
	 * @param connection The connection to use for
	 *  database access.
	 * @exception ETillAbortOperation Always thrown.
	 */
	public void deleteRecord(
		Connection connection)
		throws ETillAbortOperation
	//********************************************************************
	{
		throw new ETillCassetteException("Cassette objects should never be deleted!");
	}

	/**
	 * The protocol specific cassette administration
	 * information is read from the database and loaded into
	 * this object.
	 * <P>
	 *<B>Synchronization</B><BR>This method does no synchronization.</B>
	 *<B>Analysis</B><BR>The following SQL exceptions are caught and handled:<BR>
	 * <OL>
	 *  <LI>SQLException -
	 *</OL>
	 *<B>Recovery</B><BR>Shutdown cassette on any of these errors.
	 */
	private void retrieveObject() throws ETillInitException
	//********************************************************************
	{
		if (Trace.isAnyoneTracing()) { Trace.traceFunctionEntry("BankServACH", "BankServACHCassetteAdmin.retrieveObject"); }

		//----------
		// Set up the select from the data
		//----------
		String sqlRetrieve = "SELECT * FROM " + ETillArchive.geteTillDatabaseOwner() + "." +
		TBL_CASSETTE_CFG;

		//---------
		// Open the database
		//---------
		try
		{
			ETillArchive database = new ETillArchive();
			try
			{
				ResultSet rs = database.beginQuery(sqlRetrieve);
				// Each column is unboxed directly, so a NULL in any integer column other than
				// SocksPortNumber would throw here.
				if (rs.next()) {
					Integer attmptInt = ETillArchive.readInteger(rs, "AttemptInterval");
					attemptInterval = attmptInt.intValue();

					Integer maxAttem = ETillArchive.readInteger(rs,"MaxAttempts");
					maxAttempts = maxAttem.intValue();

					Integer maxRet   = ETillArchive.readInteger(rs,"MaxRetries");
					maxRetries = maxRet.intValue();

					Integer connRetry = ETillArchive.readInteger(rs,"ConnectRetries");
					connectRetries = connRetry.intValue();

					Integer connTimeOut = ETillArchive.readInteger(rs,"ConnectTimeout");
					connectTimeout = connTimeOut.intValue();

					Integer readTout = ETillArchive.readInteger(rs,"ReadTimeout");
					readTimeout = readTout.intValue();

					bankServURL = ETillArchive.readString (rs,"BankServURL");
					
					socksHostName = ETillArchive.readString (rs, "SocksHostName");
					
					Integer socksPort = ETillArchive.readInteger(rs,"SocksPortNumber");
					// SocksPortNumber is the only integer column allowed to be NULL.
					if (socksPort != null) {
						socksPortNumber = socksPort.intValue();
					} else {
						socksPortNumber = 0;
					}

					// Put out a trace to prove the data was read
					if (Trace.isAnyoneTracing()) { Trace.traceDatabaseRead("BankServACH", sqlRetrieve + "\n" + this.toString()); }
				}

				// Check to be sure there's only one row
				if (rs.next())
				{
					throw new ETillCassetteException("Violated invariant - multiple entries in BankServACH Cassette configuration table");
				}
			} finally {
				// The query is closed on every path, including the multiple-row failure.
				database.endQuery();
			}
		}
		catch(SQLException sqlException)
		{
			ErrorLog.logError("BankServACH", "8000", sqlException, sqlException.toString());
			// Any SQL error at startup becomes an init exception, which stops the cassette from
			// starting.
			throw new ETillInitException("SQL exception while reading " + TBL_CASSETTE_CFG,0);
		}

		if (Trace.isAnyoneTracing()) { Trace.traceFunctionExit("BankServACH", "BankServACHCassetteAdmin.retrieveObject"); }
	}

	/**
	 * This method validates a Modify request and returns the result
	 */
	public static void validateModifyRequest(AdminRequest req,
						    APIResponse resp)
		throws ETillAbortOperation
	//********************************************************************
	{
		if (Trace.isAnyoneTracing()) { Trace.traceFunctionEntry("BankServACH", "BankServACHCassetteAdmin.validateModifyRequest()"); }

		// Get the parameters from the request
	ParameterTable params =
	   ((APIRequest) req).getProtocolData();

		// If a BankServ URL is specified, check that it can be parsed
		String bankservURL;
		// Only the URL is checked here; the numeric and SOCKS keywords pass without validation.
		bankservURL = (String)params.get("$BANKSERVURL");
		if (bankservURL != null)
		{
			try
			{
				// A URL that cannot be parsed is rejected with return codes 7 and 10004 before any
				// field is modified.
				BankServHttpParms.parseURL(bankservURL, true);
			}
			catch(MalformedURLException ex)
			{
				// Return error to caller.
				throw new ETillAbortOperation((short) 7,
							(short) 10004);
			}
		}

		// Set success and return
		resp.setReturnCodes((short) 0, (short) 0);
		if (Trace.isAnyoneTracing()) { Trace.traceFunctionExit("BankServACH", "BankServACHCassetteAdmin.validateModifyRequest()"); }
	}


	/**
	 * Default toString method for the object
	 */
	public String toString()
	//********************************************************************
	{
		return	"AttmptInterval =  " + attemptInterval + "\n" +
		"MaxAttempts =  "    + maxAttempts   + "\n" +
		"MaxRetries  =  "    + maxRetries    + "\n" +
		"ConnectRetries =  " + connectRetries+ "\n" +
		"ConnectTimeout =  " + connectTimeout+ "\n" +
		"ReadTimeout =  "    + readTimeout   + "\n" +
		"BankServURL =  "    + bankServURL + "\n" +
		"SocksHostName =  "    + socksHostName + "\n" +
		"SoksPortNumber =  "    + socksPortNumber + "\n";

	}

	/**
	 * This class maintains the rarely modifiable information associated with the
	 * Cassette
	 */

	// Instance (Global Data)
	// Define the global (persistent) cassette data
	private int connectTimeout = 60;	// Seconds
	private int readTimeout    = 60;	// Seconds
	/**
	 * Defaults are used only when the table has no row, for example 5*60 = 300 seconds between
	 * attempts.
	 */
	private int attemptInterval = 5*60; // Seconds
	private int maxAttempts = 3;	// number of times
	private int maxRetries = 1;   // number of times
	private int connectRetries = 1; // number of times
	private String bankServURL  = null;
	private String socksHostName  = null;
	/**
	 * 0 stands for no SOCKS port and is written to the database as NULL.
	 */
	private int socksPortNumber = 0;
}
