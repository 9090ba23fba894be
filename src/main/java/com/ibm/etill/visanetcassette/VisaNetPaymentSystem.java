/*
 * Keeps one VisaNet merchant configuration per merchant number, both in a static in-memory table
 * and as a row in the VisaNetPaySys database table. At startup, initializeClass loads every row
 * into the table. Admin create, modify and delete requests change the in-memory objects at once
 * and enlist them in the thread's commit point. createRecord, updateRecord and deleteRecord write
 * the matching SQL on a connection the caller supplies. The static validate methods check location
 * and city code formats in a request's protocol data, and signal failure only by throwing
 * ETillAbortOperation.
 */
package com.ibm.etill.visanetcassette;

import com.ibm.etill.framework.admin.PaySystemAdmin;
import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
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

/**
 * Each instance mirrors one VisaNetPaySys row, and merchantNumber is both its database key and its
 * key in the static table.
 */
public class VisaNetPaymentSystem implements PaymentAPIConstants,VisaNetConstants,VisaNetReturnCodes,Archivable
{
    private static String Copyright()
    {
        return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    }

    /**
     * Maps merchant number to instance. retrieveAllRecords and createObject put entries and
     * deleteObject removes them, so a second put for the same merchant number replaces the earlier
     * object.
     */
    private static Hashtable paymentSystemCollection = new Hashtable();
    /**
     * Filled by the constructor with the merchant's framework pay system whose cassette name is
     * "VisaNet". It stays null when there is no such entry.
     */
    PaySystemAdmin frameworkPaySystem = null;

    // Data members - one per field in database
    private String  merchantNumber    = null;
    /**
     * createObject always sets this to "D". Objects loaded by retrieveAllRecords take whatever the
     * IndustryCode column holds.
     */
    private String  industryCode      = null;
    private String  cityCode          = null;
    private String  vitalMerchNum     = null;
    private String  vitalMerchName    = null;
    private String  merchantLocation  = null;
    private String  merchantState     = null;
    private String  timeZoneDiff      = null;
    private Integer merchantCatCode   = null;
    /**
     * Starts at 840, so an object created without $COUNTRYCODE still passes the country check in
     * objectValid. Rows loaded from the database overwrite it with whatever readInteger returns,
     * possibly null.
     */
    private Integer countryCode       = new Integer(840);
    private String  vNumber = null;

    // Load payment systems from the database, into a static in-memory collection.
    protected static void initializeClass()
    {
        // Any SQLException while reading the table surfaces here as the ETillInitException thrown
        // by retrieveAllRecords.
        retrieveAllRecords();
    }

    /**
     * Builds a bare object. Every field except merchantNumber (and countryCode's default) is left
     * for the caller to set through the private setters.
     */
    private VisaNetPaymentSystem(String merchantNumber)
    {
        this.merchantNumber = merchantNumber;

        // Grab a PaySystemAdmin object for just this merchant #
        Hashtable frameworkPaySystems = PaySystemAdmin.getMerchantPaySystems(merchantNumber);
        Enumeration paySystems = frameworkPaySystems.elements();
        while (paySystems.hasMoreElements())
        {
            PaySystemAdmin frameworkPaySystem = (PaySystemAdmin)paySystems.nextElement();
            // Exact, case-sensitive match. If several entries match, the last one enumerated wins.
            if (frameworkPaySystem.getCassetteName().equals("VisaNet"))
                this.frameworkPaySystem = frameworkPaySystem;
        }
    }

    // Given a merchant #, return a reference to the corresponding VisaNetPaymentSystem.
    protected static VisaNetPaymentSystem obtainObject(String merchantNumber)
    {
        // Grab it from the static hashtable of all instantiated payment systems.
        return ((VisaNetPaymentSystem)paymentSystemCollection.get(merchantNumber));
    }

    /**
    *  Before performing some action with this payment system, verify it for sufficiency.
    * If method returns true, it's ok to call any other methods of this object.
    */
    public boolean objectValid()
    {
    	// merchantNumber, industryCode and vNumber are not checked. For example, an object created
    	// with only $CITYCODE supplied returns false because vitalMerchNum is still null.
    	boolean objectValid = true;
	   	if ( (cityCode == null) ||
	   		 (vitalMerchNum == null) ||
	   		 (vitalMerchName == null) ||
	   		 (merchantLocation == null) ||
	   		 (merchantState == null) ||
	   		 (timeZoneDiff == null) ||
	   		 (merchantCatCode == null) ||
	   		 (countryCode == null) ) { objectValid = false; }
        return objectValid;
    }

    /**
     * Builds the object from the request's MERCHANTNUMBER header and protocol keywords. It stores
     * the object in the static table before any database write and enlists it for creation.
     * Keywords that are absent leave their fields null (countryCode keeps 840), so objectValid may
     * still fail afterwards.
     */
    protected static VisaNetPaymentSystem createObject(AdminRequest		request,
                                                   ParameterTable   protocolKeywords,
                                                   APIResponse      response)
	throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
		   	Trace.traceFunctionEntry("VisaNet", "VisaNetPaymentSystem.createObject");

        // Get merchant number from the AdminRequest header
        String merchantNumber = (String) request.getValue("MERCHANTNUMBER");

        // Instantiate payment system using ctor
        VisaNetPaymentSystem paymentSystem = new VisaNetPaymentSystem(merchantNumber);

        // Set all fields on paymentSystem
        // to values available from protocolKeywords.

        String cityCode           = (String) protocolKeywords.get("$CITYCODE");
        String vitalMerchNum      = (String) protocolKeywords.get("$VISANETMERCHANTNUMBER");
        String vitalMerchName     = (String) protocolKeywords.get("$VISANETMERCHANTNAME");
        String merchantLocation   = (String) protocolKeywords.get("$MERCHANTLOCATION");
        String merchantState      = (String) protocolKeywords.get("$MERCHANTSTATE");
        String timeZoneDiff       = (String) protocolKeywords.get("$TIMEZONEDIFFERENTIAL");
        String vNumber = (String) protocolKeywords.get("$VNUMBER");

        // These casts assume the parameter table holds Integer values for these keywords; any
        // other type throws ClassCastException.
        Integer merchantCatCode   = (Integer) protocolKeywords.get("$MERCHANTCATEGORYCODE");
        Integer countryCode       = (Integer) protocolKeywords.get("$COUNTRYCODE");

        if (cityCode != null) paymentSystem.setCityCode(cityCode);
        if (vitalMerchNum != null) paymentSystem.setVitalMerchNum(vitalMerchNum);
        if (vitalMerchName != null) paymentSystem.setVitalMerchName(vitalMerchName);
        if (merchantLocation != null) paymentSystem.setMerchantLocation(merchantLocation);
        if (merchantState != null) paymentSystem.setMerchantState(merchantState);
        if (timeZoneDiff != null) paymentSystem.setTimeZoneDiff(timeZoneDiff);
        if (vNumber!=null) paymentSystem.setVNumber(vNumber);

        if (merchantCatCode != null) paymentSystem.setMerchantCatCode(merchantCatCode);
        if (countryCode != null) paymentSystem.setCountryCode(countryCode);

        // The industry code does not come from the request; every new object gets "D".
        paymentSystem.setIndustryCode("D");

        // Put it into the static collection.
        paymentSystemCollection.put(merchantNumber, paymentSystem);

        // Enlist in the eTill Commit Point Coordinator
        // using the thread-local CommitPoint object.
        Supervisor.getThreadCommitPoint().addToCreateList(paymentSystem);

        // Success codes are set only after the object has been stored and enlisted.
        response.setReturnCodes((short) 0, (short) 0);
        if (Trace.isAnyoneTracing())
		   	Trace.traceFunctionExit("VisaNet", "VisaNetPaymentSystem.createObject");

        return paymentSystem;
    }

    /**
     * Only keywords present in the request overwrite fields, so a modify that supplies just
     * $CITYCODE leaves every other field as it was. The changed object is then enlisted for
     * update.
     */
    protected void modifyObject(AdminRequest  		request,
                                ParameterTable   	protocolKeywords,
                                APIResponse  		response)
    throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
		   	Trace.traceFunctionEntry("VisaNet", "VisaNetPaymentSystem.modifyObject");

        // Set all fields on paymentSystem
        // that are available from protocolKeywords.

        String cityCode           = (String) protocolKeywords.get("$CITYCODE");
        String vitalMerchNum      = (String) protocolKeywords.get("$VISANETMERCHANTNUMBER");
        String vitalMerchName     = (String) protocolKeywords.get("$VISANETMERCHANTNAME");
        String merchantLocation   = (String) protocolKeywords.get("$MERCHANTLOCATION");
        String merchantState      = (String) protocolKeywords.get("$MERCHANTSTATE");
        String timeZoneDiff       = (String) protocolKeywords.get("$TIMEZONEDIFFERENTIAL");
        // The two-argument get falls back to the current vNumber, which is why setVNumber below
        // runs without a null check and still keeps the old value when the keyword is absent.
        String vNumber = (String) protocolKeywords.get("$VNUMBER", this.vNumber);

        Integer merchantCatCode   = (Integer) protocolKeywords.get("$MERCHANTCATEGORYCODE");
        Integer countryCode       = (Integer) protocolKeywords.get("$COUNTRYCODE");

        if (cityCode != null) setCityCode(cityCode);
        if (vitalMerchNum != null) setVitalMerchNum(vitalMerchNum);
        if (vitalMerchName != null) setVitalMerchName(vitalMerchName);
        if (merchantLocation != null) setMerchantLocation(merchantLocation);
        if (merchantState != null) setMerchantState(merchantState);
        if (timeZoneDiff != null) setTimeZoneDiff(timeZoneDiff);

        if (merchantCatCode != null) setMerchantCatCode(merchantCatCode);
        if (countryCode != null) setCountryCode(countryCode);
        setVNumber(vNumber);

        // Enlist in the eTill Commit Point Coordinator
        // using the thread-local CommitPoint object.
        Supervisor.getThreadCommitPoint().addToUpdateList(this);

        response.setReturnCodes((short) 0, (short) 0);
        if (Trace.isAnyoneTracing())
		   	Trace.traceFunctionExit("VisaNet", "VisaNetPaymentSystem.modifyObject");
    }

    /**
     * Removes the entry under the request's MERCHANTNUMBER header rather than this object's own
     * merchantNumber, then enlists this object for row deletion.
     */
    protected void deleteObject(AdminRequest  		request,
                                ParameterTable   	protocolKeywords,
                                APIResponse  		response)
    throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
		   	Trace.traceFunctionEntry("VisaNet", "VisaNetPaymentSystem.deleteObject");

        String merchantNumber = (String) request.getValue("MERCHANTNUMBER");

        // Remove this guy from static collection of payment systems
        paymentSystemCollection.remove(merchantNumber);

        // Enlist in the eTill Commit Point Coordinator
        // using the thread-local CommitPoint object.
        Supervisor.getThreadCommitPoint().addToDeleteList(this);

        response.setReturnCodes((short) 0, (short) 0);
        if (Trace.isAnyoneTracing())
		   	Trace.traceFunctionExit("VisaNet", "VisaNetPaymentSystem.deleteObject");
    }

    /**
     * The setters only assign and do no validation; format checks live in validateCommon and run
     * on the request before create or modify.
     */
    private void setIndustryCode(String v)
    {
        industryCode = v;
    }

    private void setCityCode(String v)
    {
    	cityCode = v;
    }
    private void setVitalMerchNum(String v)
    {
        vitalMerchNum= v;
    }
    private void setVitalMerchName(String v)
    {
        vitalMerchName = v;
    }
    private void setMerchantLocation(String v)
    {
        merchantLocation = v;
    }
    private void setMerchantState(String v)
    {
        merchantState = v;
    }
    private void setTimeZoneDiff(String v)
    {
        timeZoneDiff = v;
    }
    private void setVNumber(String v)
    {
        vNumber = v;
    }

    private void setMerchantCatCode(Integer v)
    {
        merchantCatCode = v;
    }
    private void setCountryCode(Integer v)
    {
        countryCode = v;
    }

    /**
     * Plain getters; any field other than merchantNumber may be null if the request or row lacked
     * it.
     */
    public String getMerchantNumber()
    {
        return(merchantNumber) ;
    }
    public String getIndustryCode()
    {
        return(industryCode) ;
    }
    public String getCityCode()
    {
        return(cityCode) ;
    }
    public String getVitalMerchNum()
    {
        return(vitalMerchNum) ;
    }
    public String getVitalMerchName()
    {
        return(vitalMerchName) ;
    }
    public String getMerchantLocation()
    {
        return(merchantLocation) ;
    }
    public String getMerchantState()
    {
        return(merchantState) ;
    }
    public String getTimeZoneDiff()
    {
        return(timeZoneDiff) ;
    }
    public String getVNumber()
    {
        return(vNumber) ;
    }

    public Integer getMerchantCatCode()
    {
        return(merchantCatCode) ;
    }
    public Integer getCountryCode()
    {
        return(countryCode) ;
    }

    /**
     * Statement template for SQL call.
     * Shared across all instances.
     * Use createRecord method to form and execute insert.
     */
    private static String sqlCreate = new StringBuffer("INSERT INTO ").
    			append(ETillArchive.geteTillDatabaseOwner()).
    			append(".").
    			append("VisaNetPaySys").
    			append(" ( ").
    			append("MerchantNumber").append(",").
    			append("IndustryCode").append(",").
    			append("CityCode").append(",").
    			append("VitalMerchNum").append(",").
    			append("VitalMerchName").append(",").
    			append("MerchantLocation").append(",").
    			append("MerchantState").append(",").
    			append("TimeZoneDiff").append(",").
    			append("VNumber").append(",").
    			append("MerchantCatCode").append(",").
    			append("CountryCode").
    			append(")").
    			append("VALUES (?,?,?,?,?,?,?,?,?,?,?)").toString();

    /**
     * Store this object's field data into a row in the VisaNetPaySys table.
     */
    public void createRecord(Connection conn)
    	throws ETillAbortOperation
    {
    	// Inserts all eleven fields as one row. The bind order below must match the column list in
    	// sqlCreate.
    	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet",
    														       "VisaNetPaymentSystem.createRecord");

        // JDBC from eTill Archive
        try
        {
            PreparedStatement pstmt = conn.prepareStatement(sqlCreate);

            // JDBC parameter indexes start at 1. Each add call uses the current index and then
            // advances it, so merchantNumber binds to 1 and countryCode to 11.
            int index = 1;

            pstmt.clearParameters();

            // Assign value to each host variable in prepared statement.
			ETillArchive.addString(merchantNumber, pstmt, index++);
			ETillArchive.addString(industryCode, pstmt, index++);
			ETillArchive.addString(cityCode, pstmt, index++);
			ETillArchive.addString(vitalMerchNum, pstmt, index++);
			ETillArchive.addString(vitalMerchName, pstmt, index++);
			ETillArchive.addString(merchantLocation, pstmt, index++);
			ETillArchive.addString(merchantState, pstmt, index++);
			ETillArchive.addString(timeZoneDiff, pstmt, index++);
			ETillArchive.addString(vNumber, pstmt, index++);
			ETillArchive.addInteger(merchantCatCode, pstmt, index++);
			ETillArchive.addInteger(countryCode, pstmt, index++);


            // The trace shows the SQL template followed by toString's field dump, not the bound
            // statement.
            if (Trace.isAnyoneTracing()) Trace.traceDatabaseWrite(
    			"VisaNet",
    			new StringBuffer(sqlCreate).
    				append("\n").
    				append(this.toString()).
    				toString()
    			);

            // Add the row:
            pstmt.executeUpdate();
            pstmt.close();
        }
        catch (SQLException e)
        {
            // Any SQLException from prepare, bind or execute is logged under code 9001 with the
            // merchant number, then reported to the caller as an abort with codes 14 and 0.
            ErrorLog.logError("VisaNet", "9001", e, null, merchantNumber, e.toString());
            throw new ETillAbortOperation((short) 14, (short) 0);
        }

    	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetPaymentSystem.createRecord");
    }

    /**
     * Sets the ten non-key columns and matches the row by MerchantNumber in the WHERE clause, so
     * the key is the last placeholder.
     */
    private static String sqlUpdate = new StringBuffer("UPDATE ").
    			append(ETillArchive.geteTillDatabaseOwner()).
    			append(".").
    			append("VisaNetPaySys").
    			append(" SET ").
    			append("IndustryCode").append("=?, ").
    			append("CityCode").append("=?, ").
    			append("VitalMerchNum").append("=?, ").
    			append("VitalMerchName").append("=?, ").
    			append("MerchantLocation").append("=?, ").
    			append("MerchantState").append("=?, ").
    			append("TimeZoneDiff").append("=?, ").
    			append("VNumber").append("=?, ").
    			append("MerchantCatCode").append("=?, ").
    			append("CountryCode").append("=? ").
    			append("WHERE ").
    			append("MerchantNumber").append(" = ?").
    			toString();

    /**
     * Rewrites every non-key column from the current fields, not only those a modify request
     * changed.
     */
    public void updateRecord(Connection conn)
    	throws ETillAbortOperation
    {
    	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet",
    														       "VisaNetPaymentSystem.updateRecord");

        // JDBC from eTill Archive
        try
        {
            PreparedStatement pstmt = conn.prepareStatement(sqlUpdate);

            int index = 1;

            pstmt.clearParameters();

            // Assign value to each host variable in prepared statement.
			ETillArchive.addString(industryCode, pstmt, index++);
			ETillArchive.addString(cityCode, pstmt, index++);
			ETillArchive.addString(vitalMerchNum, pstmt, index++);
			ETillArchive.addString(vitalMerchName, pstmt, index++);
			ETillArchive.addString(merchantLocation, pstmt, index++);
			ETillArchive.addString(merchantState, pstmt, index++);
			ETillArchive.addString(timeZoneDiff, pstmt, index++);
			ETillArchive.addString(vNumber, pstmt, index++);
			ETillArchive.addInteger(merchantCatCode, pstmt, index++);
			ETillArchive.addInteger(countryCode, pstmt, index++);

			// Bound last because its placeholder in sqlUpdate is the WHERE clause, the eleventh
			// parameter.
			ETillArchive.addString(merchantNumber, pstmt, index++);


            if (Trace.isAnyoneTracing()) Trace.traceDatabaseWrite(
    			"VisaNet",
    			new StringBuffer(sqlUpdate).
    				append("\n").
    				append(this.toString()).
    				toString()
    			);

            // Update the row:
            pstmt.executeUpdate();
            pstmt.close();
        }
        catch (SQLException e)
        {
            // Same handling as createRecord, logged under code 9002.
            ErrorLog.logError("VisaNet", "9002", e, null, merchantNumber, e.toString());
            throw new ETillAbortOperation((short) 14, (short) 0);
        }

    	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetPaymentSystem.updateRecord");
    }

    /**
     * Deletes by MerchantNumber, the only bound parameter.
     */
    private static String sqlDelete = new StringBuffer("DELETE FROM ").
    			append(ETillArchive.geteTillDatabaseOwner()).
    			append(".").
    			append("VisaNetPaySys").
    			append(" WHERE ").
    			append("MerchantNumber").append(" = ?").
    			toString();

    /**
     * Removes the row whose MerchantNumber equals this object's merchantNumber.
     */
    public void deleteRecord(Connection conn)
    	throws ETillAbortOperation
    {
    	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet",
    														       "VisaNetPaymentSystem.deleteRecord");

        // JDBC from eTill Archive
        try
        {
            PreparedStatement pstmt = conn.prepareStatement(sqlDelete);

            int index = 1;

            pstmt.clearParameters();

            // Assign value to each host variable in prepared statement.
			ETillArchive.addString(merchantNumber, pstmt, index++);

            if (Trace.isAnyoneTracing()) Trace.traceDatabaseWrite(
    			"VisaNet",
    			new StringBuffer(sqlDelete).
    				append("\n").
    				append(this.toString()).
    				toString()
    			);

            // Delete the row:
            pstmt.executeUpdate();
            pstmt.close();
        }
        catch (SQLException e)
        {
            // Same handling as createRecord, logged under code 9003.
            ErrorLog.logError("VisaNet", "9003", e, null, merchantNumber, e.toString());
            throw new ETillAbortOperation((short) 14, (short) 0);
        }

    	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetPaymentSystem.deleteRecord");
    }

	/**
	 * Reads the whole table and rebuilds one object per row. Each construction queries the
	 * framework's merchant pay systems, and a row with a repeated merchant number replaces the
	 * earlier object in the static table.
	 */
	private static void retrieveAllRecords()
	{
    	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet",
    														       "VisaNetPaymentSystem.retrieveAllRecords");

    	// Columns are read by name below, so the column order that SELECT * returns does not
    	// matter.
    	String sqlRetrieve = new StringBuffer("SELECT * FROM ").
    			append(ETillArchive.geteTillDatabaseOwner()).
    			append(".").
    			append("VisaNetPaySys").
    			toString();

        try
        {
            // The inner try/finally runs endQuery even when next or a read throws; the outer catch
            // then logs and converts the exception.
            ETillArchive database = new ETillArchive();
            try
            {
                ResultSet rs = database.beginQuery(sqlRetrieve);
                while (rs.next())
                {
                	VisaNetPaymentSystem paymentSystem =
                										new VisaNetPaymentSystem(
        					ETillArchive.readString(rs, "MerchantNumber")
        					);

		    	// Unlike createObject, which forces "D", a loaded object keeps the stored industry
		    	// code.
		    	paymentSystem.setIndustryCode (
					ETillArchive.readString(rs, "IndustryCode")
					);
		    	paymentSystem.setCityCode (
					ETillArchive.readString(rs, "CityCode")
					);
		    	paymentSystem.setVitalMerchNum (
					ETillArchive.readString(rs, "VitalMerchNum")
					);
    	    	paymentSystem.setVitalMerchName (
					ETillArchive.readString(rs, "VitalMerchName")
					);
	        	paymentSystem.setMerchantLocation (
					ETillArchive.readString(rs, "MerchantLocation")
					);
		    	paymentSystem.setMerchantState (
					ETillArchive.readString(rs, "MerchantState")
					);
    	    	paymentSystem.setTimeZoneDiff (
					ETillArchive.readString(rs, "TimeZoneDiff")
					);
    	    	paymentSystem.setVNumber (
					ETillArchive.readString(rs, "VNumber")
					);
    	    	paymentSystem.setMerchantCatCode (
					ETillArchive.readInteger(rs, "MerchantCatCode")
					);
    	    	paymentSystem.setCountryCode (
					ETillArchive.readInteger(rs, "CountryCode")
					);

					// Stick it in the static collection of payment systems.
                	paymentSystemCollection.put(paymentSystem.getMerchantNumber(), paymentSystem);

				// Traces each loaded object through toString after it is in the table.
				if (Trace.isAnyoneTracing()) Trace.traceDatabaseRead("VisaNet", paymentSystem.toString());
                }
            }
            finally
            {
                database.endQuery();
            }
        }
        catch (SQLException e)
        {
            // Logged under code 9000. Throwing ETillInitException here turns a read failure during
            // class initialization into an initialization failure.
            ErrorLog.logError("VisaNet","9000", e, e.toString()) ;
            throw new ETillInitException("SQL exception while reading VisaNetPaySys", 0);
        }

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetPaymentSystem.retrieveAllRecords");
	}

    /**
     * A create request passes when validateCommon throws nothing; the return codes are then set to
     * 0 and 0.
     */
    public static void validateCreateRequest(AdminRequest  request, APIResponse response)
    throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
		   	Trace.traceFunctionEntry("VisaNet", "VisaNetPaymentSystem.validateCreateRequest()");

        validateCommon(request,response);

        //no exceptions were raised. things must be ok.
        response.setReturnCodes((short) 0, (short) 0);

        if (Trace.isAnyoneTracing())
		   	Trace.traceFunctionExit("VisaNet", "VisaNetPaymentSystem.validateCreateRequest()");
    }

    /**
     * Runs exactly the same checks as a create request, so both paths accept and reject the same
     * keyword values.
     */
    public static void validateModifyRequest(AdminRequest   request, APIResponse  response)
    throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
		   	Trace.traceFunctionEntry("VisaNet", "VisaNetPaymentSystem.validateModifyRequest()");

        validateCommon(request,response);

        //no exceptions were raised. things must be ok.
        response.setReturnCodes((short) 0, (short) 0);

        if (Trace.isAnyoneTracing())
		   	Trace.traceFunctionExit("VisaNet", "VisaNetPaymentSystem.validateModifyRequest()");
    }

    /**
     * Checks only keywords that are present; a request with neither $MERCHANTLOCATION nor
     * $CITYCODE passes.
     */
    private static void validateCommon(AdminRequest   request, APIResponse  response)
    throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
        	Trace.traceFunctionEntry("VisaNet", "VisaNetPaymentSystem.validateCommon()");

        // Cast to APIRequest to get protocol data.

        APIRequest apiRequest = (APIRequest) request;
		// The cast assumes the AdminRequest is also an APIRequest; otherwise it throws
		// ClassCastException.
		ParameterTable protocolKeywords = apiRequest.getProtocolData();


        // The location must have its first '-' at index 3, and the characters other than that dash
        // must parse as a long. "123-4567890" passes as "1234567890". "12-345" fails because
        // indexOf gives 2. "123-45-6" fails because "12345-6" is not a number.
        String merchantLocation = 	(String) protocolKeywords.get("$MERCHANTLOCATION");
        if (merchantLocation != null)	{
			// MerchantLocation must have a '-' after the first three characters.
			if ( (merchantLocation != null) && (merchantLocation.indexOf("-") != 3) )
				throw new ETillAbortOperation((short) 6, (short) 10011);

			// make sure all the other characters form a number
			try {
				// Drops the dash at index 3. The remainder must fit in a long, so a digit string
				// beyond Long's range is rejected too.
				String printable = merchantLocation.substring(0, 3) + merchantLocation.substring(4, merchantLocation.length());
				Long.parseLong(printable);
			}
			catch (NumberFormatException e) {
				throw new ETillAbortOperation((short) 6, (short) 10011);
			}
		}
		// cityCode field must have length of 5 or 9...so verify here.
		String cityCode = (String) protocolKeywords.get("$CITYCODE");
		if (cityCode != null)    {
			// Only the length is checked, not the characters. "12345" passes, and "1234" aborts
			// with codes 6 and 10008.
			if ((cityCode.length() != 5) && (cityCode.length() != 9))   {
				throw new ETillAbortOperation((short) 6, (short) 10008);
			}
		}

        if (Trace.isAnyoneTracing())
        	Trace.traceFunctionExit("VisaNet", "VisaNetPaymentSystem.validateCommon()");

    }

	public String toString()
	{
		// Writes one "name = value" line per field, and null fields print as "null". The trace
		// calls in the record methods use this output.
		return new StringBuffer(
			"merchantNumber   =  ").append(merchantNumber).append	("\n").
			append("industryCode     =  ").append(industryCode).	append("\n").
			append("cityCode         =  ").append(cityCode).	append("\n").
			append("vitalMerchNum    =  ").append(vitalMerchNum).	append("\n").
			append("vitalMerchName   =  ").append(vitalMerchName).  append("\n").
			append("merchantLocation =  ").append(merchantLocation).append("\n").
			append("merchantState    =  ").append(merchantState).	append("\n").
			append("timeZoneDiff     =  ").append(timeZoneDiff).	append("\n").
			append("vNumber          =  ").append(vNumber).	append("\n").
			append("merchantCatCode  =  ").append(merchantCatCode).	append("\n").
			append("countryCode      =  ").append(countryCode).	append("\n").
			toString();
	}

}
