package com.ibm.etill.visanetcassette;

import com.ibm.etill.framework.admin.AccountAdmin;
import com.ibm.etill.framework.admin.Admin;
import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AdminRequest;
import com.ibm.etill.framework.cassette.PurchaseCardData;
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
import com.ibm.etill.framework.supervisor.AdminObjectKey;
import com.ibm.etill.framework.supervisor.Supervisor;
import com.ibm.etill.visanetcassette.link.VirtualNet;
import com.ibm.etill.visanetcassette.link.VisaNetNetworkingException;
import com.ibm.etill.visanetcassette.protocol.VisaNetBatchResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetBatchTransaction;
import com.ibm.etill.visanetcassette.protocol.VisaNetDMAuthRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetDMAuthResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetDMAuthTransaction;
import com.ibm.etill.visanetcassette.protocol.VisaNetDMBatchRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetDMBatchTransaction;
import com.ibm.etill.visanetcassette.protocol.VisaNetFormatException;
import com.ibm.etill.visanetcassette.protocol.VisaNetMerchantAccount;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  This class deals with VisaNet accounts.  It handles the requests
 *  from the Supervisor to create, delete and modify the accounts
 *  and provides a staging area for transactions to obtain a batch
 *  to be used for the transaction.
 */
public final class VisaNetAccount implements VisaNetConstants, VisaNetReturnCodes, Archivable
{
   private static String Copyright()
   { return " Licensed Materials - Property of Example " +
                      "(c) Copyright Example Corporation 1997, 2001." +
            "  All Rights Reserved. " +
            "  US Government Users Restricted Rights - " +
            "Use, duplication or  disclosure restricted by GSA ADP" +
            " Schedule Contract with Example Corp.";
   }

   //  Account collection.   key=MerchantNum + AcctNum
   private static Hashtable accountCollection = new Hashtable();

   //  VisaNet Communication objects and the processor objects that go with them
   private static VirtualNet vitalCommObject = null;
   private static VirtualNet fhmsCommObject = null;

   //  Instance data variables.
   private String merchantNumber = null;
   private String accountNumber = null;
   private AccountAdmin frameworkAccount;
   private String acquirerBin = null;
   private String agentBankNum = null;
   private String agentChainNum = null;
   private String storeNum = null;
   private String terminalNum = null;
   private int batchSequenceNum = 0;
   private String commHostName = null;
   private String fhmsMerchantID = null;
   /**
    * A hash table used to hold key, value pairs of the persistant data. <br>
    * Entries in this hash table will be written disk. <br>
    * Entries must be limited to being Strings.  The key and entry should
    * both not be null.
    *<p>
    */
   Hashtable persistentFields = null;
   String persistentFieldsKey = null;

   /**
    *  An object used to provide syncronized access to selectBatch.
    */
   private static Object selectBatchLock = new Object();

   /**
    * Construct a account from a result set containing a record from the VisaNetAccount table.
    *
    * @param rs the result set containing the record.
    * @throws SQLException if an error occurs while reading from the database.
    * @throws ETillAbortOperation if a requested AccountAdmin object cannot be retrieved from the Supervisor.
    */
   protected VisaNetAccount(ResultSet rs) throws SQLException, ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.VisaNetAccount(ResultSet)");

      /*
       *   Read the data from the database.
       */
      merchantNumber =                 ETillArchive.readString(rs, "MerchantNumber");
      accountNumber =                  ETillArchive.readString(rs, "AccountNumber");
      acquirerBin =                    ETillArchive.readString(rs, "AcquirerBin");
      agentBankNum =                   ETillArchive.readString(rs, "AgentBankNum");
      agentChainNum =                  ETillArchive.readString(rs, "AgentChainNum");
      storeNum =                       ETillArchive.readString(rs, "StoreNum");
      terminalNum =                    ETillArchive.readString(rs, "TerminalNum");
      Integer batchNum =               ETillArchive.readInteger(rs, "BatchSequenceNum");
      batchSequenceNum =               batchNum.intValue();
      // The persistent fields must be read before initializeAccount so that the host and FHMS id
      // are set by the time the account becomes visible.
      retrievePersistentFields(rs);

      /*
       *   Retrieve the account object from the framework.
       */
      initializeAccount();

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.VisaNetAccount(ResultSet)");
   }

   /**
    * Called by the createAccount verb as account object is created.
    *
    * @param request the request from the Supervisor.
    * @param response the account object is responsible for filling in the response.
    * @throws ETillAbortOperation if a severe error occurs.
    */
   public VisaNetAccount(AdminRequest request, APIResponse response) throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.VisaNetAccount(AdminRequest,APIResponse)");
      /*
       *  Store the account data read from the request and start the account.
       */
      ParameterTable parameters = ((APIRequest)request).getProtocolData();
      merchantNumber =  (String) request.getValue("MERCHANTNUMBER");
      accountNumber =   (String) request.getValue("ACCOUNTNUMBER");
      acquirerBin =     (String) parameters.get("$ACQUIRERBIN");
      agentBankNum =    (String) parameters.get("$AGENTBANKNUMBER");
      agentChainNum =   (String) parameters.get("$AGENTCHAINNUMBER");
      storeNum =        (String) parameters.get("$STORENUMBER");
      terminalNum =     (String) parameters.get("$TERMINALNUMBER");
      commHostName =    (String) parameters.get("$COMMUNICATIONHOST");
      fhmsMerchantID =  (String) parameters.get("$FHMSMERCHANTID");

      // The host is saved through the persistent fields, because the account table has no column
      // for it.
      if(commHostName != null)
         addPersistentField("$COMMUNICATIONHOST", commHostName);
      else
         removePersistentField("$COMMUNICATIONHOST");

      if(fhmsMerchantID != null)
         addPersistentField("$FHMSMERCHANTID", fhmsMerchantID);
      else
         removePersistentField("$FHMSMERCHANTID");

      // initializeAccount registers the account in the shared collection right away, before the
      // commit point writes the row.
      initializeAccount();

      /*
       *  Add the account to the create list of the threads commit point
       *  and set the return values to "no error".
       */
      Supervisor.getThreadCommitPoint().addToCreateList(this);
      response.setReturnCodes((short) 0, (short) 0);

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.VisaNetAccount(AdminRequest,APIResponse)");
   }

   //------------------------------------------
   //    Initialization Procedures
   //------------------------------------------
   /**
    *    Pulls associated account info from Supervisor and stores it in
    *    the global collections.
    */
   private void initializeAccount() throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.initializeAccount()");

      // The framework account is fetched here because findBatchForCurrency reads its batches.
      frameworkAccount = Admin.getAccountAdminObject("VisaNet",
                                                         merchantNumber, accountNumber);
      // Entries are keyed by merchant and account number. A second account with the same pair
      // replaces the first, which is why validateCreateRequest rejects duplicates.
      accountCollection.put(new AdminObjectKey(merchantNumber, accountNumber), this);

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.initializeAccount()");
   }

   /**
    * Reads the VisaNetAccount table and loads account info for all accounts.  This method returns
    * the results of the database connection to the pool.
    */
   public static void resurrectAccounts() throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.resurrectAccounts()");


      /*
       *   Build the query.
       */
      String sqlRetrieve = new StringBuffer
                                  ("SELECT * FROM ").
                                      append(ETillArchive.geteTillDatabaseOwner()).
                                      append(".").
                                      append("VisaNetAccount").
                                      toString();
      if(Trace.isAnyoneTracing())
         Trace.traceDatabaseRead("VisaNet", sqlRetrieve);
      try{
         /*
          *  Retrieve all rows from the table and create account objects.
          */
         ETillArchive database = new ETillArchive();
         try{
            ResultSet rs = database.beginQuery(sqlRetrieve);
            // Each constructor call registers the new account in accountCollection through
            // initializeAccount, so the reference does not need to be kept here.
            while(rs.next())
               new VisaNetAccount(rs);
         }finally{
            // endQuery runs even when reading fails, so the connection is always handed back.
            database.endQuery();
         }
      }catch(SQLException e){
         ErrorLog.logError("VisaNet", "2000", e, e.toString());
         throw new ETillAbortOperation((short) 14, (short) 21000);
      }

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.resurrectAccounts()");
   }

   /**
    * Executed at cassette start up to verify that each of the accounts can be connected to their
    * corresponding communications systems.  This method is a place holder and always
    * reports success.
    *
    * @return true if all of the accounts were able to verify their communications.
    */
   public static boolean verifyAccounts()
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.verifyAccounts()");

      boolean verifiedOK = true;

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.verifyAccounts()");
      // This always returns true, because no account is actually checked.
      return verifiedOK;
   }

   /**
    * Sets the communications objects to be used by accounts.
    *
    * @param vitalSystem a reference to a communications object that communicates with a vital system.
    * @param fhmsSystem a reference to a communications object that communicates with an fhms system.
    */
   public static void initializeAccounts(VirtualNet vitalSystem, VirtualNet fhmsSystem)
                                         throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.initializeAccounts()");

      vitalCommObject = vitalSystem;
      fhmsCommObject = fhmsSystem;

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.initializeAccounts()");
   }

   /**
    *  Returns the proper account for the provided keywords or null if the account
    *  is not currently defined.
    *
    *  @param merchantNumber a merchant + account identifier.
    *  @param accountNumber a merchant + account identifier.
    *
    *  @return an instance variable referencing the account.
    */
   public static VisaNetAccount retrieveAccount(String merchantNumber, String accountNumber)
   {
      return((VisaNetAccount) accountCollection.get(new AdminObjectKey(merchantNumber, accountNumber)));
   }

   //------------------------------------------
   //    Administrative Verbs
   //------------------------------------------
   /**
    *    Called by Supervisor thread to validate the createAccount verb.
    *    If the request can be completed the method returns.  If not it must
    *    throw an ETillAbortOperation indicating the error.
    */
   public static void validateCreateRequest(AdminRequest request, APIResponse response)
                                           throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.validateCreateRequest()");

      /*
       *   Make sure we have all the fields passed on the protocol data.
       */
      ParameterTable parameters = ((APIRequest)request).getProtocolData();
      // A private sentinel object tells an absent parameter apart from one that is present with a
      // null value. Only an absent parameter is rejected.
      Object defaultObject = new Object();
      if(parameters.get("$ACQUIRERBIN",defaultObject) == defaultObject)
         throw new ETillAbortOperation((short) 3, (short) 10016);

      if(parameters.get("$AGENTBANKNUMBER",defaultObject) == defaultObject)
         throw new ETillAbortOperation((short) 3, (short) 10017);

      if(parameters.get("$AGENTCHAINNUMBER",defaultObject) == defaultObject)
         throw new ETillAbortOperation((short) 3, (short) 10018);

      if(parameters.get("$STORENUMBER",defaultObject) == defaultObject)
         throw new ETillAbortOperation((short) 3, (short) 10019);

      if(parameters.get("$TERMINALNUMBER",defaultObject) == defaultObject)
         throw new ETillAbortOperation((short) 3, (short) 10020);

      if(parameters.get("$COMMUNICATIONHOST",defaultObject) == defaultObject)
      {
         // assume communications host of VITAL when not supplied
         if(Trace.isAnyoneTracing())
            Trace.traceDebug("VisaNet",
               "No $COMMUNICATIONSHOST was provided in protocol data.  " +
               "Assuming 'VITAL'");
         // The default "VITAL" is written back into the request's protocol data, so the
         // constructor called later to create the account reads it as the host.
         parameters.put("$COMMUNICATIONHOST","VITAL");
      }

      /*
       *   If there is an account already defined then return an error.
       */
      ParameterTable frameworkKeywords = ((APIRequest)request).getFrameworkKeywords();
      String merchantNum = (String)frameworkKeywords.get("MERCHANTNUMBER");
      String accountNum = (String)frameworkKeywords.get("ACCOUNTNUMBER");
      // The account key comes from the framework keywords. The constructor reads the same values
      // through request.getValue.
      if(retrieveAccount(merchantNum,accountNum) != null)
      {
         if(Trace.isAnyoneTracing())
            Trace.traceErrorOccurred("VisaNet",
               "Unable to create account...account already exists");
         ErrorLog.logError("VisaNet", "2001",
                           null, accountNum, merchantNum);
         throw new ETillAbortOperation((short) 8, (short) 203);
      }

      /*
       * If we already have an account defined that has the same store and term
       * number values, then return an error.
       */
      retrieveDuplicatStoreNumAndTermNumAccounts(merchantNum,
                      (String)parameters.get("$STORENUMBER"),
                      (String)parameters.get("$TERMINALNUMBER") );


      /*
       *   Return the "no error" return code.
       */
      response.setReturnCodes((short) 0, (short) 0);

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.validateCreateRequest()");
   }

   /**
    *    Called by Supervisor thread to validate the modifyAccount verb.
    *    If the request is validated the response is set to no error,
    *    otherwise it is set to indicate the field cannot be modified.
    */
   public static void validateModifyRequest(AdminRequest request, APIResponse response)
                                   throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.validateModifyRequest()");

      ParameterTable parameters = ((APIRequest)request).getProtocolData();
      ((APIRequest)request).getFrameworkKeywords();

      // Any non-null communication host in a modify request is refused with 58/10034, even if it
      // equals the current host.
      if(parameters.get("$COMMUNICATIONHOST") != null)
      {
         // can't change communications host
         response.setReturnCodes((short) 58, (short) 10034);
      }
      else
         response.setReturnCodes((short) 0, (short) 0);

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.validateModifyRequest()");
   }

   //------------------------------------------
   //    Database Transactions
   //------------------------------------------

   /**
    *  sqlInsert this holds the sql needed to insert a new VisaNetAccount record.
    */
   private static String sqlInsert = new StringBuffer
                               (" INSERT INTO ").
                                  append(ETillArchive.geteTillDatabaseOwner()).
                                  append(".").
                                  append("VisaNetAccount").
                                  append(" (").
                                  append("MerchantNumber").
                                  append(", ").
                                  append("AccountNumber").
                                  append(", ").
                                  append("AcquirerBin").
                                  append(", ").
                                  append("AgentBankNum").
                                  append(", ").
                                  append("AgentChainNum").
                                  append(", ").
                                  append("StoreNum").
                                  append(", ").
                                  append("TerminalNum").
                                  append(", ").
                                  append("BatchSequenceNum").
                                  append(", ").
                                  append("PersistFdsKey").
                                  append(") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)").toString();

   /**
    *    This is called by the commit point code to add this object to the
    *    database.
    *
    *    @param connection a connection to the database
    *    @exception ETillAbortOperation is thrown if an error occurs while
    *               trying to add the account to the database.
    */
   public void createRecord(Connection connection) throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.createRecord()");

      try{
         if(Trace.isAnyoneTracing())
            /*
             *  Traces the database command and the values to be written.
             */
            Trace.traceDatabaseWrite("VisaNet", "\n" + sqlInsert + "\n" + this.toString());

         /*
          *  Insert all the key fields into the database.
          */
         PreparedStatement statement = connection.prepareStatement(sqlInsert);
         statement.clearParameters();
         int index = 1;

         /*
          *  Write all of the fields into the database.
          */
         ETillArchive.addString(merchantNumber, statement, index++);
         ETillArchive.addString(accountNumber, statement, index++);
         ETillArchive.addString(acquirerBin, statement, index++);
         ETillArchive.addString(agentBankNum, statement, index++);
         ETillArchive.addString(agentChainNum, statement, index++);
         ETillArchive.addString(storeNum, statement, index++);
         ETillArchive.addString(terminalNum, statement, index++);
         ETillArchive.addInteger(new Integer(batchSequenceNum), statement, index++);
         // Once persistentFields has been created, the key column is filled even if the table has
         // since been emptied. The binary field is only written when the table has entries, so the
         // stored key can then name a field that was never created.
         if(persistentFields != null)
         {
            // A fresh unique key is taken on every insert. The row stores this key, and the binary
            // field written below is filed under the same key, so the two must stay paired.
            persistentFieldsKey = Supervisor.getUniqueKey();
            ETillArchive.addString(persistentFieldsKey, statement, index++);
         }
         else
            statement.setNull(index++,java.sql.Types.VARCHAR);
         statement.executeUpdate();
         statement.close();

         if( Trace.isAnyoneTracing())
            /*
             *  Trace the database parameter updates.
             */
            Trace.traceDatabaseWrite("VisaNet", sqlInsert + "\n" + this.toString());

         /*
          * Write persistant data to disk.
          */
         if(persistentFields != null && persistentFields.size() > 0)
         {
            ETillArchive.createBinaryField(
                         ETillArchive.serializeObject(persistentFields),
                         persistentFieldsKey,
                         connection);
         }
      }catch(SQLException e){
         if(Trace.isAnyoneTracing())
            Trace.traceErrorOccurred("VisaNet",
               "VisaNetAccount SQLException caught when creating record\n\tPRC = 14\n\tSRC = 21001");
         ErrorLog.logError("VisaNet", "2002", e,
                                merchantNumber, accountNumber);
         throw new ETillAbortOperation((short) 14, (short) 21001);
      }

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.createRecord()");
   }

   /**
    *  sqlUpdate this holds the sql needed to update a VisaNetAccount record.
    */
   private static String sqlUpdate = new StringBuffer
                               (" UPDATE ").
                                  append(ETillArchive.geteTillDatabaseOwner()).
                                  append(".").
                                  append("VisaNetAccount").
                                  append(" SET ").
                                  append("AcquirerBin").
                                  append("= ?, ").
                                  append("AgentBankNum").
                                  append("= ?, ").
                                  append("AgentChainNum").
                                  append("= ?, ").
                                  append("StoreNum").
                                  append("= ?, ").
                                  append("TerminalNum").
                                  append("= ?, ").
                                  append("BatchSequenceNum").
                                  append("= ?, ").
                                  append("PersistFdsKey").
                                  append("= ? ").
                                  append(" WHERE ").
                                  append("MerchantNumber").
                                  append("= ? AND ").
                                  append("AccountNumber").
                                  append("= ?").toString();

   /**
    *    This is called by the supervisor thread to rewrite this object in the database.
    *
    *    @param connection a connection to the database
    *    @exception ETillAbortOperation is thrown if an error occurs while trying to update a row.
    */
   public void updateRecord(Connection connection) throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.updateRecord()");
      try{
         if(Trace.isAnyoneTracing())
            /*
             *  Traces the database command and the values to be written.
             */
            Trace.traceDatabaseWrite("VisaNet", "\n" + sqlUpdate + "\n" + this.toString());

         /*
          *  Only non-key fields need to be updated in the basic record.
          */
         if (persistentFieldsKey != null)
            ETillArchive.deleteBinaryField(persistentFieldsKey,connection);
         PreparedStatement statement = connection.prepareStatement(sqlUpdate);
         statement.clearParameters();
         int index=1;

         /*
          *  Write all of the values into the database.
          */
         ETillArchive.addString(acquirerBin, statement, index++);
         ETillArchive.addString(agentBankNum, statement, index++);
         ETillArchive.addString(agentChainNum, statement, index++);
         ETillArchive.addString(storeNum, statement, index++);
         ETillArchive.addString(terminalNum, statement, index++);
         ETillArchive.addInteger(new Integer(batchSequenceNum), statement, index++);
         if(persistentFields != null)
         {
            // Each update moves the persistent data to a new key. Code that cached
            // persistentFieldsKey before this call holds a stale value afterwards.
            persistentFieldsKey = Supervisor.getUniqueKey();
            ETillArchive.addString(persistentFieldsKey, statement, index++);
         }
         else
            statement.setNull(index++,java.sql.Types.VARCHAR);
         ETillArchive.addString(merchantNumber, statement, index++);
         ETillArchive.addString(accountNumber, statement, index++);
         statement.executeUpdate();
         statement.close();

         if(Trace.isAnyoneTracing())
            /*
             *  Trace the database parameter updates.
             */
            Trace.traceDatabaseWrite("VisaNet", sqlUpdate + "\n" + this.toString());

         /*
          * Write persistant data to disk.
          */
         if(persistentFields != null && persistentFields.size() > 0)
         {
            ETillArchive.createBinaryField(
                         ETillArchive.serializeObject(persistentFields),
                         persistentFieldsKey,
                         connection);
         }
      }catch(SQLException exception){
         if(Trace.isAnyoneTracing())
            Trace.traceErrorOccurred("VisaNet",
               "VisaNetAccount SQLException caught when updating record.\n\tPRC = 14\n\tSRC = 21002");
         ErrorLog.logError("VisaNet", "2003",
                                          exception, merchantNumber, accountNumber);
         throw new ETillAbortOperation((short) 14, (short) 21002);
      }

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.updateRecord()");
   }

   /**
    *  sqlDelete this holds the sql needed to delete a VisaNetAccount record.
    */
   private static String sqlDelete = new StringBuffer
                               (" DELETE FROM ").
                                  append(ETillArchive.geteTillDatabaseOwner()).
                                  append(".").
                                  append("VisaNetAccount").
                                  append(" WHERE ").
                                  append("MerchantNumber").
                                  append("= ? AND ").
                                  append("AccountNumber").
                                  append("= ?").toString();

   /**
    *   This is called by the supervisor thread to delete this object from the database.
    *   All objects that this function calls must release database connections when
    *   finished with them.
    *
    *   @param connection a connection to the database
    *   @exception ETillAbortOperation is thrown if an error occurs while trying to delete the row.
    */
   public void deleteRecord(Connection connection) throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.deleteRecord()");

      try{
         if(Trace.isAnyoneTracing())
            /*
             *  Traces the database command and the record being deleted.
             */
            Trace.traceDatabaseWrite("VisaNet", "\n" + sqlDelete + "\n" + this.toString());

         /*
          *  Delete the account row from the database.
          */
         PreparedStatement statement = connection.prepareStatement(sqlDelete);
         statement.clearParameters();
         ETillArchive.addString(merchantNumber, statement, 1);
         ETillArchive.addString(accountNumber, statement, 2);
         statement.executeUpdate();
         statement.close();
         // The binary field is removed only when the table has entries, which matches the
         // condition under which createRecord and updateRecord write it.
         if (persistentFields != null && persistentFields.size() > 0)
            ETillArchive.deleteBinaryField(persistentFieldsKey, connection);
      }catch(SQLException exception){
         if(Trace.isAnyoneTracing())
             Trace.traceErrorOccurred("VisaNet",
                "VisaNetAccount SQLException caught when deleting record.\n\tPRC = 14\n\tSRC = 21003");
         ErrorLog.logError("VisaNet", "2004",
                                               exception, merchantNumber, accountNumber);
         throw new ETillAbortOperation((short) 14, (short) 21003);
      }

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.deleteRecord()");
   }

   //------------------------------------------
   //    Instance Administrative Verbs
   //------------------------------------------
   /**
    *    Called by Supervisor thread to process the modifyAccount verb.
    *    If the request can be completed the response must be filled in and
    *    success code be set.  If not, this method must throw an ETillAbortOperation
    */
   public void modifyAccount(AdminRequest request, APIResponse response) throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.modifyAccount()");

      ParameterTable parameters = ((APIRequest)request).getProtocolData();
      Enumeration keys = parameters.keys();
      // A modify request with no protocol data changes nothing and is not queued for update, but
      // it still reports success.
      if(keys.hasMoreElements())
      {
         // keep the current values for fields that were not supplied
         acquirerBin =    (String) parameters.get("$ACQUIRERBIN", acquirerBin);
         agentBankNum =   (String) parameters.get("$AGENTBANKNUMBER", agentBankNum);
         agentChainNum =  (String) parameters.get("$AGENTCHAINNUMBER", agentChainNum);
         storeNum =       (String) parameters.get("$STORENUMBER", storeNum);
         terminalNum =    (String) parameters.get("$TERMINALNUMBER", terminalNum);
         fhmsMerchantID = (String) parameters.get("$FHMSMERCHANTID", fhmsMerchantID);

         // The FHMS id is mirrored into the persistent fields because that is the only place it is
         // saved.
         if(fhmsMerchantID != null)
            addPersistentField("$FHMSMERCHANTID", fhmsMerchantID);
         else
            removePersistentField("$FHMSMERCHANTID");

         Supervisor.getThreadCommitPoint().addToUpdateList(this);
      }
      response.setReturnCodes((short) 0, (short) 0);
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.modifyAccount()");
   }

   /**
    *    Called by Supervisor thread to process the deleteAccount verb.
    *    If the request can be completed the response must be filled in and
    *    success code be set.  If not, this method must throw an ETillAbortOperation
    */
   public void deleteAccount(AdminRequest request, APIResponse response) throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet", "VisaNetAccount.deleteAccount()");

      /*
       *   Remove all of the pending operations for this account.
       */
      removePendingOperations(true);

      /*
       *   Remove the account from the collection of accounts.
       */
      accountCollection.remove(new AdminObjectKey(merchantNumber, accountNumber));

      /*
       *   Add this account to the list of objects to be removed from the database.
       */
      Supervisor.getThreadCommitPoint().addToDeleteList(this);
      response.setReturnCodes((short) 0, (short) 0);

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.deleteAccount()");
   }

   /**
    *    Called by Supervisor thread to process the startAccount verb.
    *    If the request can be completed the response must be filled in and
    *    success code be set.  If not, this method must throw an ETillAbortOperation
    */
   public void startAccount(AdminRequest request, APIResponse response) throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.startAccount()");

      // Pending operations saved for this account are loaded back from the database when the
      // account starts.
      VisaNetPendingOperation.retrieveRecordsForAccount(merchantNumber, accountNumber);
      response.setReturnCodes((short) 0, (short) 0);

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.startAccount()");
   }

   /**
    *    Called by Supervisor thread to process the stopAccount verb.
    *    If the request can be completed the response must be filled in and
    *    success code be set.  If not, this method must throw an ETillAbortOperation
    */
   public void stopAccount(AdminRequest request, APIResponse response) throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.stopAccount()");
      /*
       *   Remove all of the pending operations but do not delete them from the database
       */
      removePendingOperations(false);
      response.setReturnCodes((short) 0, (short) 0);

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.stopAccount()");
   }

   /**
    *   Removes all the pending operations associated with this object.  The one flag
    *   inicates if they should be deleted from the database.
    *
    *   @param delete a boolean value of true indicated that the pending operations
    *                 should be removed from the database
    */
   private void removePendingOperations(boolean delete)
   {
      Vector pendingOps = VisaNetPendingOperation.retrievePendingOperations(merchantNumber, accountNumber);
      for(int i=0; i<pendingOps.size(); i++)
      {
         VisaNetPendingOperation pendingOp = (VisaNetPendingOperation) pendingOps.elementAt(i);
         // With delete false, as in stopAccount, each operation stops being worked on but its row
         // stays, so startAccount can load it again.
         if(delete)
            Supervisor.getThreadCommitPoint().addToDeleteList(pendingOp);
         pendingOp.removePendingWorkItem();
      }
   }

   /**
    * This method provides a place to return the current active batch for a particular
    * order.  If no batch exists then the method will create a new one.  This method is
    * syncronized on a private static object.  The current thread will wait
    * until the object is available.
    *
    * @param frameworkOrder the order that needs a batch.
    * @return a Batch that can be used for the order.
    * @throws ETillAbortOperation if an error occurs.
    */
   public synchronized Batch selectBatch(Order frameworkOrder) throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.selectBatch()");
      Batch frameworkBatch = null;
      // The method is synchronized on the instance and also locks a static object. The static lock
      // serializes batch selection across every account, not just this one, so two orders can
      // never each create an open batch for the same account and currency.
      synchronized(selectBatchLock)
      {
         // Batches are chosen per currency. An order is only ever placed in an open batch whose
         // currency code equals the order's.
         Integer orderCurrencyCode = new Integer(frameworkOrder.getAmount().getCurrency());

         /*
          *   See if there is a open batch to return.
          */
         frameworkBatch = findBatchForCurrency(orderCurrencyCode);

         /*
          *   If no open batch exists then create one and return it.
          *   Open the batch and add it to the list of creates to accomplish at commit time.
          */
         if(frameworkBatch == null)
         {
            frameworkBatch = Supervisor.createBatch(merchantNumber, accountNumber,
                                                    "VisaNet");
            // State 1 is the same value findBatchForCurrency requires at 889, so a batch created
            // here is found by later orders in the same currency.
            frameworkBatch.setCurrentState(1);
            VisaNetBatch cassetteBatch = (VisaNetBatch) frameworkBatch.getCassetteBatch();

            /*
             *   Set the currency code for this batch from the order.
             */
            cassetteBatch.setCurrencyCode(orderCurrencyCode);

            Supervisor.getThreadCommitPoint().addToCreateList(frameworkBatch);
            // The new batch is committed at once, inside the lock, instead of waiting for the
            // caller's commit point. The next thread to get the lock then finds it through
            // findBatchForCurrency instead of creating a second one.
            Supervisor.getThreadCommitPoint().commit();
         }
      }  //  end syncronized

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.selectBatch()");
      return(frameworkBatch);
   }

   /**
    *   Scans the list of batches for the account looking for a currency match.  If a matching open batch is found
    *   that is not scheduled to close then it is returned.  If no match is found then null is returned.
    *
    *   @param currencyCode A code defining the currency of the order.
    *   @return a framework batch object that matches the order or null if no match is found.
    */
   private Batch findBatchForCurrency(Integer currencyCode)
   {
      Hashtable batchCollection = frameworkAccount.batchesForAccount();
      Enumeration e = batchCollection.elements();
      Batch frameworkBatch = null;
      while(e.hasMoreElements())
      {
         Batch tmpBatch = (Batch) e.nextElement();
         if(Trace.isAnyoneTracing())
            Trace.traceDebug("VisaNet",
               "checking batchNumber " + tmpBatch.getBatchNumber());
         // A batch qualifies only if it is in state 1, the value selectBatch gives new batches,
         // and no close has been requested on its cassette batch. A batch marked for closing is
         // skipped, so the next order in that currency gets a new batch.
         if(tmpBatch.getCurrentState() == 1 &&
                      ! ((VisaNetBatch)tmpBatch.getCassetteBatch()).closeRequested())
         {
            VisaNetBatch cassetteBatch = (VisaNetBatch) tmpBatch.getCassetteBatch();
            Integer batchCurrency = cassetteBatch.getCurrencyCode();
            // Each matching batch overwrites the previous match, so if several open batches share
            // a currency, the last one enumerated is returned.
            if(currencyCode.equals(batchCurrency))
               frameworkBatch = tmpBatch;
         }
      }
      return(frameworkBatch);
   }

   /**
    *  This method is used to retrieve the batch for a payment or credit from the supervisor.
    *  If an error occurs at any point the method will throw an ETillAbortOperation.
    *  If the transaction has no batch number then the method will write to the log file and will throw a
    *  ETillCassetteException.
    *
    *  @param frameworkTransaction the Transaction object associated with the required batchNumber.
    *  @throws ETillAbortOperation if an error occurs.
    *  @return a Batch object retreived from the Supervisor.
    */
   public Batch retrieveBatch(Transaction frameworkTransaction) throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.retrieveBatch()");

      String batchNumber = frameworkTransaction.getBatchNumber();
      // A transaction with no batch number is logged as 2009, with merchant, account, order and
      // transaction numbers, and then raised as a cassette exception.
      if(batchNumber == null)
      {
         if(Trace.isAnyoneTracing())
            Trace.traceErrorOccurred("VisaNet",
               "VisaNetAccount Attempting to retreive a batch for a transaction with a null batch number.");
         Vector vector = new Vector();
         vector.addElement(merchantNumber);
         vector.addElement(accountNumber);
         vector.addElement(frameworkTransaction.getOrder().getOrderNumber());
         vector.addElement(frameworkTransaction.getTransactionNumber());
         ErrorLog.log("VisaNet", "2009", vector);
         throw new ETillCassetteException(ErrorLog.lookupMessage("VisaNet", "2009", vector));
      }
      Batch batch = Supervisor.retrieveBatch(merchantNumber, batchNumber);
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.retrieveBatch()");
      return(batch);
   }

   /**
    *  Returns the next batch sequence number for this account, wrapping from 999
    *  back to 1, and schedules the account to be updated in the database.
    *  <i>This method is not synchronized.</i>
    *
    *  @return the next batch sequence number.
    */
   public int getNextBatchSequenceNum()
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.getNextBatchSequenceNum()");

      // The sequence runs 1 to 999 and then wraps. For example, 998 gives 999 and 999 gives 1. A
      // stored value of 0 gives 1, and 0 is never returned.
      if(batchSequenceNum == 999)
         batchSequenceNum = 1;
      else
         batchSequenceNum++;
      // The account is queued for update so that the new sequence number reaches the
      // BatchSequenceNum column when the thread's commit point commits.
      Supervisor.getThreadCommitPoint().addToUpdateList(this);

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.getNextBatchSequenceNum()");

      return(batchSequenceNum);
   }

   /**
    *    Returns this account's merchant number
    */
   public String getMerchantNumber()
   { return(merchantNumber); }

   /**
    *    Returns this account's account number
    */
   public String getAccountNumber()
   { return(accountNumber); }

   /**
    *    Returns this account's acquirer BIN
    */
   public String getAcquirerBin()
   { return(acquirerBin); }

   /**
    *    Returns this account's agent bank number
    */
   public String getAgentBankNum()
   { return(agentBankNum); }

   /**
    *    Returns this account's agent chain number
    */
   public String getAgentChainNum()
   { return(agentChainNum); }

   /**
    *    Returns this account's store number
    */
   public String getStoreNum()
   { return(storeNum); }

   /**
    *    Returns this account's terminal number
    */
   public String getTerminalNum()
   { return(terminalNum); }

   /**
    *    Returns this account's current batch sequence number
    */
   public int getBatchSequenceNum()
   { return(batchSequenceNum); }

   /**
    * Returns the communication host name for this account
    */
   public String getCommHostName()
   { return(commHostName); }

   /**
    * Returns the FHMS merchants id for this account
    */
   public String getFHMSMerchantID()
   { return(fhmsMerchantID); }

   /**
    *   Gets the proper back-end merchant number given the communications host
    */
   public String getBackendMerchantNumber(VisaNetPaymentSystem paySystem)
   {
      String beMerchNum = null;

      // The FHMS merchant id is used only when the host is FHMS and the id is non-blank after
      // trimming. In every other case, including an unknown host, the payment system's Vital
      // merchant number is used.
      if( getCommHostName().trim().equalsIgnoreCase("FHMS")
          && getFHMSMerchantID() != null
          && !getFHMSMerchantID().trim().equals(""))
      {
         beMerchNum = getFHMSMerchantID();
      }
      else
      {
         // default to Vital for missing or invalid commHost value
         beMerchNum = paySystem.getVitalMerchNum();
      }

      return beMerchNum;
   }


   /**
    *  Returns a string representation of this object.
    */
   public String toString()
   {
      return(new StringBuffer("Merchant         = ").
                append(merchantNumber).
                append("\n").
                append("Account          = ").
                append(accountNumber).
                append("\n").
                append("AcquirerBin      = ").
                append(acquirerBin).
                append("\n").
                append("AgentBankNum     = ").
                append(agentBankNum).
                append("\n").
                append("AgentChainNum    = ").
                append(agentChainNum).
                append("\n").
                append("StoreNum         = ").
                append(storeNum).
                append("\n").
                append("TerminalNum      = ").
                append(terminalNum).
                append("\n").
                append("CommHostName     = ").
                append(commHostName).
                append("\n").
                append("FHMSMerchantID   = ").
                append(fhmsMerchantID).
                append("\n").
                append("BatchSequenceNum = ").
                append(batchSequenceNum).
                append("\n").
                toString());
   }

   //------------------------------------------
   //      Lower Level Communication Methods
   //------------------------------------------
   /**
    *   Placeholder for connecting to the VisaNet host; currently does nothing.
    */
   private void connect() throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.connect()");

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.connect()");
   }

   /**
    *   Placeholder for disconnecting from the VisaNet host; currently does nothing.
    */
   private void disconnect() throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.disconnect()");

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.disconnect()");
   }

   /**
    *  Sends the authorization request to the proper back-end system and stores the
    *  response values on the payment.  A return code indicates if the request was
    *  approved or not.
    *
    *    @return boolean  true for success or false for failure
    */
   private boolean sendAuthRequest(VisaNetDMAuthRequest authRequest,
                                   VisaNetPayment payment,
                                   boolean retry)
                                   throws VisaNetFormatException, VisaNetNetworkingException
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.sendAuthRequest()");

      boolean result = true;

      // send authRequest over appropriate communications object
      VisaNetDMAuthResponse authResponse = null;

      // The host name is compared after trimming and ignoring case, so " fhms " selects the FHMS
      // link.
      if( ! getCommHostName().trim().
                           equalsIgnoreCase("FHMS") )
      {
         authResponse =
            (VisaNetDMAuthResponse)
               vitalCommObject.authorize(authRequest, retry);
      }
      else
      {
         authResponse =
            (VisaNetDMAuthResponse)
               fhmsCommObject.authorize(authRequest, retry);
      }

      // process the response for the authorization
      String authRspCode = authResponse.getResponseCode();
      String authRspText = authResponse.getAuthResponseText();
      // The response code, text, sequence number and commercial card indicator are stored whether
      // or not the request is approved.
      payment.setAuthResponseCode(authRspCode);
      payment.setAuthResponseText(authRspText);
      payment.setTrxSequenceNum(authResponse.getTransactionSequenceNumber());
      payment.setCommCardRspInd(authResponse.getCommercialCardResponseIndicator());

      // Only response codes "00" and "85" count as success. The approval, AVS, CVV2, CAVV and
      // reference fields are copied only in that case, so a denied payment keeps whatever values
      // it had before.
      if( authRspCode.equals("00") ||
          authRspCode.equals("85") )
      {
         payment.setApprovalCode(authResponse.getApprovalCode());
         payment.setAuthSourceCode(authResponse.getAuthSrcCode());
         payment.setAVSResultCode(authResponse.getAVSResultCode());
         payment.setCVV2ResultCode(authResponse.getCVV2ResultCode());
         payment.setCAVVResultCode(authResponse.getCAVVResultCode());
         payment.setLocalTrxDate(authResponse.getLocalTranDate());
         payment.setLocalTrxTime(authResponse.getLocalTranTime());
         payment.setRetrievalRefNum(authResponse.getRetrievalRefNumber());
         payment.setReturnedACI(authResponse.getReturnedACI());
         payment.setTransactionID(authResponse.getTransactionID());
         payment.setValidationCode(authResponse.getValidationCode());
      }
      else  // the request was denied
         result = false;

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.sendAuthRequest()");

      return(result);
   }

   //------------------------------------------
   //      Higher Level Account processing verbs
   //------------------------------------------
   /**
    *    Called by VisaNet Payment object to authorize a payment
    *
    *    @param  APIRequest     Request from the merchant
    *    @param  VisaNetPayment Add a reference and/or validation to a made or initiating order
    *    @param  boolean        True if the request is a retry, false if it is an original request
    *    @return short          Success or return code
    *    @throws ETillAbortOperation if some critical error occurs
    */
   public short authorizePayment(APIRequest request, VisaNetPayment payment,
                                 boolean retry)
                                 throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.authorizePayment()");

      // we should have a communications object
      if(vitalCommObject == null && fhmsCommObject == null)
      {
         throw new ETillAbortOperation((short) 15,
               (short) 30018);
      }
      else if ( (getCommHostName().trim().
                   equalsIgnoreCase("VITAL") &&
                     vitalCommObject == null) ||
                (getCommHostName().trim().equalsIgnoreCase("FHMS") &&
                     fhmsCommObject == null) )
      {
         throw new ETillAbortOperation((short) 15,
               (short) 30018);
      }


      short result = 0;

      try
      {
         Payment frameworkPayment = payment.getFrameworkPayment();
         Order frameworkOrder = ((Transaction) frameworkPayment).getOrder();
         VisaNetOrder cassetteOrder =
               (VisaNetOrder) frameworkOrder.getCassetteOrder();
         // For an authorization the reversal flag is false and the settle amount is 0. The
         // transaction amount is the payment's own amount.
         VisaNetDMAuthRequest authRequest = buildDMAuthRequest(
               request.getProtocolData(), false, payment, frameworkPayment,
               frameworkOrder, cassetteOrder,
               ((Transaction) frameworkPayment).getAmount(), 0L);

         boolean success = sendAuthRequest(authRequest, payment, retry);

         // A denial is reported as a return code, not as an exception. Only a missing link, a
         // missing payment system or a framework failure throws.
         if(!success)
            result = 1041;
      }
      catch(VisaNetFormatException formatException)
      {
         // Format and networking failures are also turned into return codes. For networking
         // failures the code comes from the exception's secondary return code.
         result = 30010;
      }
      catch(VisaNetNetworkingException networkException)
      {
         result = networkException.getSecondaryReturnCode();
      }

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.authorizePayment()");

      return(result);
   }


   /**
    * Builds a DM version of an auth request
    */
   private VisaNetDMAuthRequest buildDMAuthRequest(
                 ParameterTable testProtocolData,
                 boolean    authReversal,
                 VisaNetPayment payment,
                 Payment    frameworkPayment,
                 Order      frameworkOrder,
                 VisaNetOrder cassetteOrder,
                 long       trxAmount,
                 long       settleAmount
                 )
                 throws VisaNetFormatException, ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.buildDMAuthRequest()");

      VisaNetDMAuthRequest authRequest = null;

      /*
       *   Get the payment system, it contains some information that is needed for the
       *   formatters.  If the payment system is not available then the message cannot
       *   be formed.
       */
      VisaNetPaymentSystem paymentSystem = VisaNetPaymentSystem.obtainObject(merchantNumber);
      // The payment system for this merchant supplies most merchant fields in the message. A
      // missing or invalid one aborts with 2/603 before anything is sent.
      if(paymentSystem == null || (paymentSystem != null && ! paymentSystem.objectValid()))
         throw new ETillAbortOperation((short) 2, (short) 603);

      /*
       *  The effective merchant number is the FHMS merchant number if the communications
       *  host for the account is FHMS and the FHMS merchantID property has been set for
       *  the account, otherwise it is simple the regular Vital merchant number for the
       *  payment system.
       */
        String beMerchNum =
               getBackendMerchantNumber(paymentSystem);

      /*
       *  Create an account info object passing all of the field values that are needed
       *  to construct the information pertaining to the account to which this payment
       *  is said to be made.
       */
      VisaNetMerchantAccount merchantAccount = new VisaNetMerchantAccount(
                acquirerBin,
                agentBankNum,
                agentChainNum,
                paymentSystem.getVitalMerchName(),
                beMerchNum,
                paymentSystem.getCityCode(),
                paymentSystem.getMerchantState(),
                paymentSystem.getMerchantLocation(),
                paymentSystem.getMerchantCatCode(),
                paymentSystem.getIndustryCode(),
                new Integer(frameworkOrder.getAmount().getCurrency()),
                paymentSystem.getCountryCode(),
                paymentSystem.getTimeZoneDiff(),
                storeNum,
                terminalNum,
                paymentSystem.getVNumber() );

      /*
       *  Create a new object which holds all transaction info about this particular
       *  authorization request
       */
      VisaNetDMAuthTransaction authTrx =
         new VisaNetDMAuthTransaction(
            authReversal,
            cassetteOrder.getTransactionIndicator(),
            "0",
            new Long(trxAmount),              //  in minor unit currency
            new Long(settleAmount),           //  in minor unit currency
            cassetteOrder.getPAN(),
            cassetteOrder.getVisaNetExpiry(),
            cassetteOrder.getAVSStreet(),
            cassetteOrder.getAVSPostalCode(),
            payment.getLocalTrxDate(),
            payment.getLocalTrxTime(),
            payment.getTransactionID(),
            payment.getApprovalCode(),
            payment.getRetrievalRefNum(),
            payment.getReturnedACI(),
            cassetteOrder.getCVV2(),
            cassetteOrder.getCAVV(),
            cassetteOrder.getXID(),
            cassetteOrder.getUCAF(),
            cassetteOrder.getTRANSACTIONTYPE());

     /*
       *  Create an auth request which includes the test mode flag, the test
       *  protocol data, the merchant account info and the auth transaction.
       */
      authRequest = new VisaNetDMAuthRequest(
            VisaNetCassette.inTestMode(),
            testProtocolData,
            merchantAccount,
            authTrx);

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.buildDMAuthRequest()");
      return authRequest;
   }

   /**
    *    Called by VisaNet Payment object to void a payment with the provided values.
    *
    *    @param  APIRequest     Request from the merchant
    *    @param  VisaNetPayment Add a reference and/or validation to a made or initiating order
    *    @param  trxAmount      Amount of this transaction
    *    @param  settleAmount   Amount of a related succesful transaction
    *                               (authorize) made with the provided amount
    *    @param  boolean        True if the request is a retry, false if it is an original request
    *    @return short          Success or return code
    *    @throws ETillAbortOperation if some critical error occurs
    */
   public short voidPayment(APIRequest request, VisaNetPayment payment,
                            int trxAmount, int settleAmount, boolean retry)
                            throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.voidPayment()");

      short result = 0;

      try
      {
         Payment frameworkPayment = payment.getFrameworkPayment();
         Order frameworkOrder = ((Transaction) frameworkPayment).getOrder();
         VisaNetOrder cassetteOrder =
               (VisaNetOrder) frameworkOrder.getCassetteOrder();
         // The same request builder is used with the reversal flag set. The int amounts passed by
         // the caller are widened to long.
         VisaNetDMAuthRequest authRequest = buildDMAuthRequest(
                                    request.getProtocolData(), true,
                                    payment, frameworkPayment,
                                    frameworkOrder, cassetteOrder,
                                    trxAmount, settleAmount);
         boolean success = sendAuthRequest(authRequest, payment, retry);

         if(!success)
            result = 1041;
      }
      catch(VisaNetFormatException formatException)
      {
         result = 30010;
      }
      catch(VisaNetNetworkingException networkException)
      {
         result = networkException.getSecondaryReturnCode();
      }

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.voidPayment()");

      return(result);
   }

   /**
    *    Called by VisaNet Payment object to expire an approval code for
    *    a payment with the provided values.
    *    <i>This method is not yet implemented!</i>
    *
    *    @param  APIRequest     Request from the merchant
    *    @param  VisaNetPayment Add a reference and/or validation to a made or initiating order
    *    @param  boolean        True if the request is a retry, false if it is an original request
    *    @return short          Success or return code
    *    @throws ETillAbortOperation if some critical error occurs
    */
   public short expireApproval(APIRequest request, VisaNetPayment payment,
                               boolean retry)
                               throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.expireApproval()");

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.expireApproval()");

      // This always returns 0 and sends nothing.
      return(0);
   }

   /**
    *    Called by VisaNet Batch objects to settle themselves
    *
    *    @param  APIRequest     Request from the merchant
    *    @param  VisaNetBatch   a reference to the visanet specific batch object
    *    @return short          Success or return code
    *    @throws ETillAbortOperation if some critical error occurs
    */
   public short settleBatch(APIRequest request, VisaNetBatch cassetteBatch)
                            throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet", "VisaNetAccount.settleBatch()");

      // we should have a communications object
      if(vitalCommObject == null && fhmsCommObject == null)
      {
         throw new ETillAbortOperation((short) 15,
               (short) 30018);
      }
      else if ( (getCommHostName().trim().
                   equalsIgnoreCase("VITAL") &&
                     vitalCommObject == null) ||
                (getCommHostName().trim().equalsIgnoreCase("FHMS") &&
                     fhmsCommObject == null) )
      {
         throw new ETillAbortOperation((short) 15,
               (short) 30018);
      }


      short result = 0;

      try
      {
         /*
          *  Set up the indexTable Hashtable which allows a translation from the index
          *  of a transaction object in the VisaNetDMBatchRequest batchTrxs array to the
          *  original framework transaction object.  This is used to identify the
          *  transaction of a rejected batch record.
          */
         Hashtable indexTable = new Hashtable();

         /*
          *  Build the batch transaction array and obtain the visa net batch request
          *  object
          */
         VisaNetDMBatchRequest batchRequest =
               buildDMBatchRequest(request.getProtocolData(),
                                   cassetteBatch, indexTable);
         VisaNetBatchResponse batchResponse = null;

         // send over appropriate communication object
         if( ! getCommHostName().trim().
               equalsIgnoreCase("FHMS") )
         {
            batchResponse =
                  vitalCommObject.settle(
                     batchRequest, false);
         }
         else
         {
            batchResponse =
                  fhmsCommObject.settle(
                     batchRequest, false);
         }

         String responseCode = batchResponse.getBatchResponseCode();
         cassetteBatch.setBatchRspCode(responseCode);

         /*
          *  If the batch was rejected then log the error and return an error code.
          */
         if(responseCode.equals("RB"))
         {
            Transaction trx = null;
            int trxNumber = 0;

            // get the supplied index of the bad transaction
            Integer index = batchRequest.mapErrRecNumToBatchTrxArrayIndex(
                  batchResponse.getErrorRecordNumber());

            if(index != null)
               // use index number to lookup the correct transaction in indexTable
               trx = (Transaction)indexTable.get(index);

            // if this fails we will get a NULL and just trust the
            // error is identified in the ErrorField number below

            String fieldName = batchRequest.getErrorFieldName(
                  batchResponse.getErrorRecordType(),
                  batchResponse.getErrorRecordNumber(),
                  batchResponse.getErrorFieldNumber());
            String fieldValue = batchResponse.getErrorData();

            cassetteBatch.setErrorData(fieldValue);

            if(Trace.isAnyoneTracing())
               Trace.traceErrorOccurred("VisaNet",
                  "VisaNetAccount: Bad return code (rejected batch) " +
                  "received on BatchClose.\n\tfieldName = " + fieldName +
                  "\n\tfieldValue = " + fieldValue);

            if(trx != null)
            {
            /*
             *   Log an error indicating the transaction causing the trouble.
             */
            Vector vector = new Vector();
            vector.addElement(cassetteBatch.getFrameworkBatch().getMerchantName());
            vector.addElement(cassetteBatch.getFrameworkBatch().getAccountNumber());
            vector.addElement(cassetteBatch.getFrameworkBatch().getBatchNumber());
            vector.addElement(trx.getTransactionNumber());
            vector.addElement(trx.getOrderNumber());
            vector.addElement(fieldName);
            vector.addElement(fieldValue);
               // Payments and credits are logged under different messages, 2006 and 2007, with the
               // same inserts.
               if(trx instanceof Payment)
            ErrorLog.log("VisaNet", "2006", vector);
               else
            ErrorLog.log("VisaNet", "2007", vector);
            }
            else
            {
            /*
             *   Log an error indicating the situation.
             */
            Vector vector = new Vector();
            vector.addElement(cassetteBatch.getFrameworkBatch().getMerchantName());
            vector.addElement(cassetteBatch.getFrameworkBatch().getAccountNumber());
            vector.addElement(cassetteBatch.getFrameworkBatch().getBatchNumber());
            vector.addElement(fieldName);
            vector.addElement(fieldValue);
            ErrorLog.log("VisaNet", "2008", vector);
            }
            result = 1021;
         }
         else if(responseCode.equals("QD"))
         {
            if(Trace.isAnyoneTracing())
                Trace.traceErrorOccurred(
                  "VisaNet",
                  "VisaNetAccount: Bad return code (duplicate batch) "
                     + "received on BatchClose.");
            Vector vector = new Vector();
            vector.addElement(cassetteBatch.getFrameworkBatch().
                              getMerchantName());
            vector.addElement(cassetteBatch.getFrameworkBatch().
                              getAccountNumber());
            vector.addElement(cassetteBatch.getFrameworkBatch().
                              getBatchNumber());
            ErrorLog.log("VisaNet",
                         "2010", vector);
            // A duplicate batch response gives return code 22013 and logs 2010 with the merchant
            // name, account and batch numbers.
            result = 22013;
         }
      }
      catch(VisaNetFormatException formatException)
      {
         result = 30010;
      }
      catch(VisaNetNetworkingException networkException)
      {
         result = networkException.getSecondaryReturnCode();
      }

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.settleBatch()");

      return(result);
   }

   /**
    * Builds the DM version of a batch request
    */
   private VisaNetDMBatchRequest buildDMBatchRequest(
                 ParameterTable testProtocolData,
                 VisaNetBatch cassetteBatch,
                 Hashtable    indexTable)
                 throws VisaNetFormatException, ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.buildDMBatchRequest()");

      VisaNetDMBatchRequest batchRequest = null;

      /*
       *   Get the payment system, it contains some information that is needed for the
       *   formatters.  If the payment system is not available then the message cannot
       *   be formed.
       */
      VisaNetPaymentSystem paymentSystem = VisaNetPaymentSystem.obtainObject(merchantNumber);
      if(paymentSystem == null || (paymentSystem != null && ! paymentSystem.objectValid()))
         throw new ETillAbortOperation((short) 2, (short) 603);

      /*
       *  The effective merchant number is the FHMS merchant number if the communications
       *  host for the account is FHMS and the FHMS merchantID property has been set for
       *  the account, otherwise it is simple the regular Vital merchant number for the
       *  payment system.
       */
      String beMerchNum =
            getBackendMerchantNumber(paymentSystem);

      /*
       *  Create an account info object passing all of the field values that are needed
       *  to construct the information pertaining to the account to which this payment
       *  is said to be made.
       */
      VisaNetMerchantAccount merchantAccount = new VisaNetMerchantAccount(
                acquirerBin,
                agentBankNum,
                agentChainNum,
                paymentSystem.getVitalMerchName(),
                beMerchNum,
                paymentSystem.getCityCode(),
                paymentSystem.getMerchantState(),
                paymentSystem.getMerchantLocation(),
                paymentSystem.getMerchantCatCode(),
                paymentSystem.getIndustryCode(),
                cassetteBatch.getCurrencyCode(),
                paymentSystem.getCountryCode(),
                paymentSystem.getTimeZoneDiff(),
                storeNum,
                terminalNum,
                paymentSystem.getVNumber());

      /*
       *  Create an array for the transactions to be added to the batch
       */
      int numTrxs = cassetteBatch.numberOfItems();
      int trxIndex = 0;
      // The array is sized from numberOfItems, and the payment and credit loops fill it in order.
      // The two lists together must hold exactly that many entries.
      VisaNetDMBatchTransaction[] batchTrxs = new VisaNetDMBatchTransaction[numTrxs];

      /*
       *  Add the payments
       */
      Vector payments = cassetteBatch.getBatchPayments();
      for(int i=0; i<payments.size(); i++)
      {
         /*
          *   For each payment to be added determine the transaction type and then
          *   add it to the batch array
          */
         VisaNetPayment cassettePayment = (VisaNetPayment) payments.elementAt(i);
         Payment frameworkPayment = cassettePayment.getFrameworkPayment();
         VisaNetOrder cassetteOrder =
             (VisaNetOrder) ((Transaction)frameworkPayment).getOrder().getCassetteOrder();
         // A payment that carries an original amount is sent as a purchase reversal. All other
         // payments are sent as plain purchases.
         int tranType = VisaNetBatchTransaction.BATCH_PURCHASE_TRX;
         if(cassettePayment.getOriginalAmount() != null)
            tranType = VisaNetBatchTransaction.BATCH_PURCHASE_REVERSAL_TRX;
         Integer amt = cassettePayment.getOriginalAmount();
         long originalAmt = amt != null
               ? amt.longValue() : 0;

         // retrieve Purchase Card Data:
         PurchaseCardData purchaseData =
               cassettePayment.getPurchaseCardData();
         // Purchase card data on the payment takes precedence. An absent or empty set falls back
         // to the data on the order.
         if(purchaseData == null ||
            (purchaseData != null && purchaseData.isEmpty()))
         {
            purchaseData =
                  cassetteOrder.getPurchaseCardData();
         }

         // check for valid commercial card indicator
         boolean commCard =
            VisaNetDMAuthResponse.validCommericalCard(
                  cassettePayment.getCommCardRspInd());

         // Purchase card data is sent only for cards the authorization response flagged as
         // commercial. For other cards it is dropped and message 2011 is logged, and the
         // transaction is still settled.
         if( !commCard &&
             purchaseData != null && !purchaseData.isEmpty())
         {
            purchaseData = null;
                 // non-commercial card with Purchase Card Data
            ErrorLog.logError("VisaNet",
                  "2011", null,
                  accountNumber,
                  merchantNumber,
                  cassetteBatch.getFrameworkBatch().getBatchNumber(),
                  ((Transaction)cassettePayment.getFrameworkPayment()).
                        getOrder().getOrderNumber(),
                  ((Transaction)cassettePayment.getFrameworkPayment()).
                        getTransactionNumber());
         }

         VisaNetDMBatchTransaction batchTrx = new VisaNetDMBatchTransaction(
            tranType,
            cassetteOrder.getTransactionIndicator(),
            cassettePayment.getTrxSequenceNum(),
            new Long(frameworkPayment.getDepositAmount()),  //in minor unit cur
            new Long(((Transaction)frameworkPayment).getAmount()),
            cassetteOrder.getPAN(),
            cassettePayment.getReturnedACI(),
            cassettePayment.getAuthSourceCode(),
            cassettePayment.getAuthResponseCode(),
            cassettePayment.getApprovalCode(),
            cassettePayment.getLocalTrxDate(),
            cassettePayment.getLocalTrxTime(),
            cassettePayment.getAVSResultCode(),
            cassettePayment.getTransactionID(),
            cassettePayment.getValidationCode(),
            new Long(((Transaction)frameworkPayment).getAmount()),
                                        // total auth amount
            cassetteOrder.getPurchOrderNum(),
            cassettePayment.getPaySequenceNum(),
            cassetteOrder.getNumPayments(),
            purchaseData);
         // Payments take the first positions and credits follow in the same numbering. For
         // example, with 3 payments and 2 credits, the credits sit at indexes 3 and 4, and
         // indexTable maps each index to the framework transaction at that position.
         indexTable.put(new Integer(trxIndex),frameworkPayment);
         batchTrxs[trxIndex] = batchTrx;
         trxIndex++;
      }

      /*
       *   Get the credits from the currently loaded batch and add them.
       */
      Vector credits = cassetteBatch.getBatchCredits();
      for(int i=0; i<credits.size(); i++)
      {
         VisaNetCredit cassetteCredit = (VisaNetCredit) credits.elementAt(i);
         Credit frameworkCredit = cassetteCredit.getFrameworkCredit();
         VisaNetOrder cassetteOrder =
             (VisaNetOrder) ((Transaction)frameworkCredit).getOrder().getCassetteOrder();
         // Credits carry no authorization data, so those fields are null and the sequence number
         // is "0". The total auth amount comes from the order.
         VisaNetDMBatchTransaction batchTrx = new VisaNetDMBatchTransaction(
            VisaNetBatchTransaction.BATCH_CREDIT_TRX,
            cassetteOrder.getTransactionIndicator(),
            "0",
            new Long(((Transaction)frameworkCredit).getAmount()),
            new Long(0),
            cassetteOrder.getPAN(),
            null,
            null,
            null,
            null,
            cassetteCredit.getTransactionDate(),
            cassetteCredit.getTransactionTime(),
            null,
            null,                               // tran id not needed
            null,                               // validation code not needed
            new Long(cassetteOrder.getTotalAuthAmount()),
            cassetteOrder.getPurchOrderNum(),
            null,                               // Pay Seq. Num not given on credits
            null,                               // numPayments not given on credits
            null);
         indexTable.put(new Integer(trxIndex),frameworkCredit);
         batchTrxs[trxIndex] = batchTrx;
         trxIndex++;
      }

      /*
       *  Create a settle request object including the test mode flag, the test
       *  protocol data, the batch totals, the merchant account info and an array
       *  of batch transactions
       */
      batchRequest = new VisaNetDMBatchRequest(
            VisaNetCassette.inTestMode(),
            testProtocolData,
            cassetteBatch.getVitalBatchNumber(),
            cassetteBatch.getBatchTransDate(),
            cassetteBatch.getBatchHashTotal(),
            cassetteBatch.getBatchNetDeposit(),
            merchantAccount,
            batchTrxs);

        // The request carries the batch totals and Vital batch number from the cassette batch,
        // together with the array built above.
        if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.buildDMBatchRequest()");
      return batchRequest;
   }

   /**
    * Add a key, value pair to the persistent hash table.
    *
    * @param key A string identifying the entry.
    * @param value A string containing the data to store.
    */
   private void addPersistentField(String key, Object value)
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet", "VisaNetAccount.addPersistentField()");

      // A null key or value is ignored, so a null is never put into the Hashtable. The table is
      // created lazily on the first real entry, and from then on the key column is always written.
      if(key != null && value != null)
      {
         if (persistentFields == null)
            persistentFields = new Hashtable();
         persistentFields.put(key, value);
      }
      else
         return;

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",  "VisaNetAccount.addPersistentField()");
   }


   /**
    * Remove a key, value pair from the persistent hash table.
    *
    * @param key A string identifying the persistent entry.
    */
   private void removePersistentField(String key)
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                        "VisaNetAccount.removePersistentField()");

      // Removing from an absent table does nothing. The table stays allocated even after its last
      // entry is removed.
      if(key != null && persistentFields != null)
         persistentFields.remove(key);
      else
         return;

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                       "VisaNetAccount.removePersistentField()");
   }

   /**
    * Retrieve the data from the persistent hash table.
    *
    * @param rs A database result set from ETill pay.
    */
   private void retrievePersistentFields(ResultSet rs)
      throws SQLException, ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                         "VisaNetAccount.retrievePersistentFields()");

      // The key column is read first because it names the binary field that holds the serialized
      // hash table. A null key means the account was stored with no persistent fields. In that
      // case commHostName and fhmsMerchantID are left as they were.
      persistentFieldsKey = ETillArchive.readString(rs, "PersistFdsKey");
      if(persistentFieldsKey != null)
      {
         byte[] serializedData = ETillArchive.readBinaryField(persistentFieldsKey);
         persistentFields = (Hashtable)ETillArchive.readSerializedObject(serializedData);

         if (persistentFields != null)
         {
            // The communication host and FHMS merchant id are not columns of the VisaNetAccount
            // table. They survive a restart only through this serialized hash table, so both must
            // be written with addPersistentField wherever they are set.
            commHostName = (String)persistentFields.get("$COMMUNICATIONHOST");
            fhmsMerchantID = (String)persistentFields.get("$FHMSMERCHANTID");
         }
      }

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                       "VisaNetAccount.retrievePersistentFields()");
   }

   /**
    * Compares a requested value with a column value; a null on either side never matches.
    */
   private static boolean columnMatches(String requested, String stored)
   {
      // A null on either side counts as no match, so stored rows with a null merchant, store or
      // terminal number are never reported as duplicates.
      return requested != null && stored != null && requested.equals(stored);
   }

   /** Queries the VisaNetAccount DB table to determine if an account already exists with the
     * same store and terminal number.  If it does it will throw an ETillAbortOperation indicating this.
     *
     * @param merchNum the merchant number of the account to lookup
     * @param storeNum the store number of the account to lookup
     * @param termNum the terminal number of the account to lookup
     */
   private static void retrieveDuplicatStoreNumAndTermNumAccounts(String merchNum, String storeNum, String termNum)
                                                              throws ETillAbortOperation
   {
      if(Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet",
                                  "VisaNetAccount.retrieveDuplicatStoreNumAndTermNumAccounts()");

      // The whole table is read and filtered in Java rather than in SQL, so the comparison follows
      // the exact equals semantics of columnMatches.
      String sqlRetrieve = new StringBuffer("SELECT * FROM ").
                            append(ETillArchive.geteTillDatabaseOwner()).
                            append(".").
                            append("VisaNetAccount").
                            toString();
      if(Trace.isAnyoneTracing())
         Trace.traceDatabaseRead("VisaNet", sqlRetrieve);
      try{
         ETillArchive database = new ETillArchive();
         ResultSet rs = null;
         try{
            rs = database.beginQuery(sqlRetrieve);
            boolean dupeAcctDoesNotExist = true;
            while(rs.next())
            {
               // A row is a duplicate only when merchant, terminal and store numbers all match.
               // The same store and terminal under a different merchant is allowed.
               if(!columnMatches(merchNum, ETillArchive.readString(rs, "MerchantNumber")) ||
                  !columnMatches(termNum, ETillArchive.readString(rs, "TerminalNum")) ||
                  !columnMatches(storeNum, ETillArchive.readString(rs, "StoreNum")))
                  continue;
               /*
                * If the account row is found that matches the passed in values
                * then we will want to display an error and return, because we
                * want store number and terminal number to be unique.
                */
               ErrorLog.logError("VisaNet", "2012",
                                 null, merchNum, storeNum, termNum);
               // The abort raised here is not an SQLException, so it passes the catch below and
               // reaches the caller as 8/21005.
               throw new ETillAbortOperation((short) 8, (short) 21005);
            }
         }finally{
            database.endQuery();
            rs.close();
         }
      }catch(SQLException e){
         ErrorLog.logError("VisaNet", "2000", e, e.toString());
         throw new ETillAbortOperation((short) 14, (short) 21000);
      }

      if(Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
                                 "VisaNetAccount.retrieveDuplicatStoreNumAndTermNumAccounts()");
   }
}
