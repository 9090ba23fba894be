package com.ibm.etill.visanetcassette;

import com.ibm.etill.framework.admin.KeyAdmin;
import com.ibm.etill.framework.admin.PSCassetteUtil;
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
import com.ibm.etill.framework.cassette.PaymentTransactionRequest;
import com.ibm.etill.framework.cassette.PurchaseCardData;
import com.ibm.etill.framework.cassette.ReceivePaymentRequest;
import com.ibm.etill.framework.cassette.RefundRequest;
import com.ibm.etill.framework.cassette.RefundReversalRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ETillInitException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Amount;
import com.ibm.etill.framework.payapi.Credit;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Vector;

/**
  * VisaNet Order.
  */
public final class VisaNetOrder
    implements CassetteOrder, VisaNetConstants, VisaNetReturnCodes {

   /**
    * Transaction type codes; the constructor accepts "1" through "8" or a single blank for
    * $TRANSACTIONTYPE, and these constants name some of those values as integers.
    */
   public final static int RECURRING_TRANSACTION = 2;
   public final static int INSTALLMENT_PAYMENT = 3;
   public final static int CAVV_PRESENT_PAYMENT = 5;
   public final static int CAVV_NOT_PRESENT_PAYMENT = 6;
   public final static int CHANNEL_ENCRYPTED = 7;
   public final static int NON_SECURE_TRANSACTION = 8;
   
   private static String Copyright() {
      return (" Licensed Materials - Property of Sample Vendor (c) Copyright Sample Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.");
   }

   //=---------------------------------------------------------------=
   //=---- CASSETTE GLOBALS -----------------------------------------=
   //=---------------------------------------------------------------=

   private VisaNetCassette cassette = null;

   //=---------------------------------------------------------------=
   //=---- INSTANCE VARIABLES ---------------------------------------=
   //=---------------------------------------------------------------=

   private Order                frameworkOrder = null;          // order object framework reference
   /**
    * Set from the merchant name and account number; the first-time constructor aborts with 2/604
    * if no matching account exists.
    */
   private VisaNetAccount       account = null;                 // account object reference
   /**
    * Kept as an Integer so that null can be told apart from zero; getTotalAuthAmount reports null
    * as 0.
    */
   private Integer              totalAuthAmount = null;         // total authorized amount
   /**
    * Held in memory as given. It passes through PSCassetteUtil.method30 before being written to
    * the database and through method31 when the order is read back.
    */
   private String               PAN = null;                     // primary account number (card number)
   /**
    * Expected as YYYYMM, for example "202507". validateExpiry and getVisaNetExpiry read fixed
    * character positions from it.
    */
   private String               expiry = null;                  // expiration date
   private String               accountNumber = null;           // account number
   private String               AVSStreet = null;               // AVS street address
   private String               AVSPostalCode = null;           // AVS postal code
   /**
    * Handled like PAN: passed through method30 on write and method31 on read. DeleteCvv2 sets only
    * this column to null.
    */
   private String               CVV2 = null;                    // card verification value 2
   private String               purchOrderNum = null;           // purchse order number
   /**
    * Defaults to 1 when $NUMBEROFPAYMENTS is absent. It must not exceed 1 when purchase card data
    * is present.
    */
   private Integer              numPayments = null;             // number of payments for the order
   /**
    * Never null after construction from protocol data because the default is false.
    * getTransactionIndicator unboxes it without a null check.
    */
   private Boolean              secureConnection = new Boolean(false); // indicates if a secure conn
   private PurchaseCardData     pcData = null;                  // purchasing card data
   /**
    * Refers to the separately stored serialized PurchaseCardData. It is set by createRecord, read
    * back on resurrection, and used by deleteRecord to remove the stored object.
    */
   private String               pcDataKey = null;               // key of the stored purchase card data
   private String               CAVV = null;                    // Visa Field
   /**
    * Must be null, a single blank or "1" through "8". A value of "5" also requires CAVV and XID.
    */
   private String               TRANSACTIONTYPE = null;         // Transaction Type
   private String               XID = null;                     // Visa Field
   private String               UCAF = null;                    // Mastercard Field


   //=--------------------------------------------------------------=
   //=---- CONSTRUCTOR ----------------------------------------------=
   //=--------------------------------------------------------------=
   //
   // this constructor is called on a first time
   // order creation.

   public VisaNetOrder(VisaNetCassette cassette,
                       Order frameworkOrder,
                       ParameterTable pd)
   throws ETillAbortOperation {

     // This constructor is used for a new order. It copies and validates the protocol data but
     // writes nothing to the database; createRecord does that later.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.VisaNetOrder()");

     // Save our reference to the cassette and the framework's
     // order object...

     this.cassette     = cassette;
     // Both references are stored before any validation. An abort below still leaves them set, but
     // the object is never returned to the caller.
     this.frameworkOrder = frameworkOrder;


     // Check to make sure protocol data was provided...

     if (pd == null) {
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: ProtocolData was not provided.\n" +
           "\tPRC = 3\n" +
           "\tSRC = 1015");

       // Every required field is read from pd, so a missing table is rejected before any get()
       // call.
       throw new ETillAbortOperation((short) 3, (short) 1015);
     }

     // Save the protocol data...

     setPAN( (String)pd.get("$PAN", null) );
     // Each get() passes null as its default, so a missing key stays null and the checks below
     // decide whether that is allowed.
     setExpiry ( (String)pd.get("$EXPIRY", null) );
     setAccountNumber( (String)pd.get("$ACCOUNTNUMBER", null) );
     setAVSStreet( (String)pd.get("$AVS.STREETADDRESS", null) );
     setAVSPostalCode( (String)pd.get("$AVS.POSTALCODE", null) );
     setCVV2 ( (String)pd.get("$CARDVERIFYCODE", null) );
     setPurchOrderNum ( (String)pd.get("$PURCHASEORDERNUMBER", null) );


     //  By default, one payment is assumed. If the $NUMBEROFPAYMENTS
     //  value is explicty passed in, then that value is used.

     setNumPayments( (Integer)pd.get( "$NUMBEROFPAYMENTS",
                                      new Integer(1) ));

     //  By default, secure connections are NOT supported. If the
     //  $SECURECONNECTION value is explicty passed in and set to "true",
     //  then the merchant is asserting that the connection is secure.

     setSecureConnection( (Boolean)pd.get("$SECURECONNECTION",
                                          new Boolean(false) ) );

     // If any purchase card protocol data was passed in, create the
     // pcData object for validation.

     if ( PurchaseCardData.containsPurchaseCardData(pd) )
       pcData = new PurchaseCardData(pd);

     // Make sure PAN, EXPIRY, AVSStreet and AVSPostalCode were provided...

     if (getPAN() == null) {
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: ProtocolData $PAN was not provided.\n" +
           "\tPRC = 3\n" +
           "\tSRC = 1015");

       // PAN is checked first, so an order missing several fields reports only 1015.
       throw new ETillAbortOperation((short) 3, (short) 1015);
     }

     if (getExpiry() == null) {
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: ProtocolData $EXPIRY was not provided.\n" +
           "\tPRC = 3\n" +
           "\tSRC = 1016");

       // The presence check must come before validateExpiry, which calls substring on the value
       // and would fail on null.
       throw new ETillAbortOperation((short) 3, (short) 1016);
     }

     // Validate the expiration date...

     validateExpiry( getExpiry() );

     // Validate the account number...

     if (getAccountNumber() == null) {
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: ProtocolData $ACCOUNTNUMBER was not provided.\n" +
           "\tPRC = 3\n" +
           "\tSRC = 10022");

       // Checked before the account lookup below, which takes this number as its key.
       throw new ETillAbortOperation((short) 3, (short) 10022);
     }

     if (getAVSStreet() == null) {
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: ProtocolData $AVS.STREETADDRESS was not provided.\n" +
           "\tPRC = 3\n" +
           "\tSRC = 1053");

       throw new ETillAbortOperation((short) 3, (short) 1053);
     }

     if (getAVSPostalCode() == null) {
        if (Trace.isAnyoneTracing())
          Trace.traceErrorOccurred("VisaNet",
            "VisaNetOrder: ProtocolData $AVS.POSTALCODE was not provided.\n" +
             "\tPRC = 3\n" +
             "\tSRC = 1056");

       throw new ETillAbortOperation((short) 3, (short) 1056);
     }
     
     // If the order's currency is not United States Dollars...

     String currencyCode =
       frameworkOrder.getAmount().getCurrencyAsString();
       
     // Only currency code 840 is accepted. Any other currency ends construction with 7/119 before
     // the account is looked up.
     if (!currencyCode.equals("840")) {
     
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: CurrencyCode not valid...must be 840.\n" +
           "\tPRC = 7\n" +
           "\tSRC = 119");

       throw new ETillAbortOperation((short) 7,
                                     (short) 119);
     }


     // If purchase card data have been specified, make sure that there is
     // only going to be one payment. If a tax amount has been specified,
     // then the tax exempt indicator must be specified as well.

     if ( pcData != null ) {

       // An order carrying purchase card data may have at most one payment. A value of 0 or 1
       // passes this check.
       if ( getNumPayments().intValue() > 1 ) {
         if (Trace.isAnyoneTracing())
           Trace.traceErrorOccurred("VisaNet",
             "VisaNetOrder: Purchase card protocol data was specified but " +
             "$NUMBEROFPAYMENTS was greater than 1.\n" +
             "\tPRC = 7\n" +
             "\tSRC = 10002");

         throw new ETillAbortOperation((short) 7,
                                       (short) 10002);
       }

       Object taxIndicator           = pcData.getValue("$PCARD.TAXEXEMPTINDICATOR");
       Object localTaxAmount         = pcData.getValue("$PCARD.LOCALTAXAMOUNT");
       Object nationalTaxAmount      = pcData.getValue("$PCARD.NATIONALTAXAMOUNT");

       // A tax amount without the exempt indicator aborts with 31/910. The indicator on its own,
       // with no amount, is accepted.
       if ( taxIndicator == null ) {
         if ( localTaxAmount != null || nationalTaxAmount != null ) {
           // pcData is cleared here only. The abort on the next lines means the object is
           // discarded anyway.
           pcData = null;
           if (Trace.isAnyoneTracing())
             Trace.traceErrorOccurred("VisaNet",
               "VisaNetOrder: The tax exempt indicator is required when a tax amount is specified.\n" +
               "\tPRC = 31\n" +
               "\tSRC = 910");

           throw new ETillAbortOperation((short) 31,
                                         (short) 910);
         }
       }

       // Exactly one of the local and national tax amounts may be set. Both together abort with
       // 7/23007 even when the indicator is present.
       if ( localTaxAmount != null && nationalTaxAmount != null) {
         if (Trace.isAnyoneTracing())
           Trace.traceErrorOccurred("VisaNet",
             "VisaNetOrder: Only one purchase card tax can be specified: " +
             " PD_PCARD_NATIONALTAXAMOUNT or PD_PCARD_LOCALTAXAMOUNT.\n" +
             "\tPRC = 7\n" +
             "\tSRC = 23007");

         throw new ETillAbortOperation((short) 7,
                                       (short) 23007);
       }
     }


     //  For the specified account, see if there is a VisaNetAccount object.
     //  If there is, then we know that this is a valid account. We'll need
     //  to save this reference so that future methods can use it.

     account = VisaNetAccount.retrieveAccount(frameworkOrder.getMerchantName(),
                                              accountNumber);

     // Reaching this line requires that all field, currency and purchase card checks have already
     // passed.
     if (account == null) {
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: No account could be found for merchant " +
           frameworkOrder.getMerchantName() + " , accountNumber " + accountNumber + "\n" +
           "\tPRC = 2\n" +
           "\tSRC = 604");

       throw new ETillAbortOperation((short) 2, (short) 604);
     }
     
     // Protocol data passed for Mastercard and Visa
     
     setCAVV( (String)pd.get("$VISA_CAVV", null) );
     // The 3-D Secure fields are optional in general. They are read after the account check and
     // are validated only through the transaction type.
     setXID( (String)pd.get("$VISA_XID", null) );
     setUCAF( (String)pd.get("$MC_UCAF", null) );
     
     // A null transaction type skips the validation below entirely.
     setTRANSACTIONTYPE( (String)pd.get("$TRANSACTIONTYPE", null) );
     
     // Validate the transaction type; type "5" also requires CAVV and XID.
     
     if ((TRANSACTIONTYPE != null)) {
         // Matching is exact string equality. For example, "01", "9" or an empty string abort with
         // 7/10041, while " " passes.
         if (!(TRANSACTIONTYPE.equals(" ")) && !(TRANSACTIONTYPE.equals("1")) &&
            !(TRANSACTIONTYPE.equals("2")) && !(TRANSACTIONTYPE.equals("3")) &&
            !(TRANSACTIONTYPE.equals("4")) && !(TRANSACTIONTYPE.equals("5")) &&
            !(TRANSACTIONTYPE.equals("6")) && !(TRANSACTIONTYPE.equals("7")) &&
            !(TRANSACTIONTYPE.equals("8")))
            throw new ETillAbortOperation((short) 7, (short) 10041);   
            
         // Type "5" requires CAVV, checked first (10038), and then XID (10039). UCAF is never
         // required here.
         if  (TRANSACTIONTYPE.equals("5"))
         { 
            if(CAVV == null)
                throw new ETillAbortOperation((short) 7, (short) 10038);
             
            if(XID == null)            
             throw new ETillAbortOperation((short) 7, (short) 10039); 
            
         }     
     }

     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.VisaNetOrder()");

   }  // end VisaNetOrder()


   //=--------------------------------------------------------------=
   //=---- CONSTRUCTOR ----------------------------------------------=
   //=--------------------------------------------------------------=
   //
   // this constructor is called for an order resurrection; that is,
   // this order exists in the database, but this is the first attempt
   // to access it in this transaction.

   public VisaNetOrder(VisaNetCassette cassette,
                       Order frameworkOrder)
   throws ETillAbortOperation {

     // This constructor is used when the order already exists in storage. All state comes from
     // resurrectOrder; no protocol data is validated.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.VisaNetOrder()");


     // Save our reference to the cassette and the framework's
     // order object...

     this.cassette     = cassette;
     // resurrectOrder reads the merchant name and order number from frameworkOrder, so this
     // assignment must come first.
     this.frameworkOrder = frameworkOrder;


     // Attempt to resurrect this object.

     resurrectOrder();

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.VisaNetOrder()");

   }  // end VisaNetOrder


   //=--------------------------------------------------------------=
   //=---- GET CASSETTE REFERENCE -----------------------------------=
   //=--------------------------------------------------------------=

   public Cassette cassette() {
     // Returned under the framework Cassette interface type.
     return(cassette);

   }  // end cassette


   //=--------------------------------------------------------------=
   //=---- IS BATCH TRANSACTION REQUIRED? ---------------------------=
   //=--------------------------------------------------------------=
   //
   // A batch is never required for an order.

   public short batchRequired() {
     // Zero means no batch. This holds whatever state the order is in.
     return(0);

   }  // end batchRequired


   //=--------------------------------------------------------------=
   //=---- RESURRECT ORDER ------------------------------------------=
   //=--------------------------------------------------------------=
   //
   // this function is called from within our constructor. It is
   // used to resurrect the object state from the database if this
   // is not the first access to the order and the order exists.
   //

   private void resurrectOrder()
     throws ETillAbortOperation {

     // Loads the single VisaNetOrder row for this merchant and order. A missing row aborts with
     // 14/23000; an SQL failure aborts with 14/23001.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.resurrectOrder()");

     // First, build the SQL statement to be issues...

     String sql =
       " SELECT *" +
       " FROM " + ETillArchive.geteTillDatabaseOwner() +
         "." + "VisaNetOrder" +
       " WHERE " + "MerchantNumber" + " = '" +
         escapeQuotes(frameworkOrder.getMerchantName()) + "' AND " +
         "OrderNumber" +    " = '"  +
         escapeQuotes(frameworkOrder.getOrderNumber())    + "'";


     // Create an object to use.

     ETillArchive database = new ETillArchive();

     // endQuery in the finally block runs on every path, including the aborts thrown inside this
     // try.
     try {
     
       // If tracing is on, dump the SQL.

       if (Trace.isAnyoneTracing())
         Trace.traceDatabaseRead("VisaNet",
           "\n" + sql);


       // Issue the query...

       ResultSet rs = database.beginQuery(sql);


       // This is a resurrection: existence is "asserted"...
       	
       if (rs.next() == false) {
       
         // Existence is asserted by the caller, so no row is an error rather than an empty order.
         if (Trace.isAnyoneTracing())
           Trace.traceErrorOccurred("VisaNet",
             "VisaNetOrder: Resurrection failed.\n" +
             "\tPRC = 14\n" +
             "\tSRC = 23000");
         
         // Logs message 4000 with the merchant and order number before aborting.
         ErrorLog.logError("VisaNet",
           "4000",
           null,
           frameworkOrder.getMerchantName(),
           frameworkOrder.getOrderNumber());
         

         // Only the first row is read. The key columns are expected to identify at most one order.
         throw new ETillAbortOperation((short) 14, (short) 23000);

       }


       // Resurrect our variables...

       setAccount(frameworkOrder.getMerchantName(),  // merch Name
                  ETillArchive.readString(rs, "AccountNumber")); // acct num
       // setAccount above and setAccountNumber below both use the stored AccountNumber column; the
       // account object is looked up again on every resurrection.
       setTotalAuthAmount( ETillArchive.readInteger(rs, "TotalAuthAmount") );
       // PAN, Expiry and CVV2 hold the stored form here and are converted just below.
       setPAN(             ETillArchive.readString(rs, "PAN") );
       setExpiry(          ETillArchive.readString(rs, "Expiry") );
       setCVV2(            ETillArchive.readString(rs, "CVV2") );
       setAccountNumber(   ETillArchive.readString(rs, "AccountNumber") );
       setAVSStreet(       ETillArchive.readString(rs, "AVSStreet") );
       setAVSPostalCode(   ETillArchive.readString(rs, "AVSPostalCode") );
       setPurchOrderNum(   ETillArchive.readString(rs, "PurchaseOrderNum") );
       setNumPayments(     ETillArchive.readInteger(rs, "NumPayments") );
       setSecureConnection(ETillArchive.readBoolean(rs, "SecureConnection") );
       // The four fields below are assigned directly; setter calls are not needed.
       pcDataKey =         ETillArchive.readString(rs, "PCDataKey");
       CAVV=               ETillArchive.readString(rs, "CAVV");
       XID=                ETillArchive.readString(rs, "XID");
       UCAF=               ETillArchive.readString(rs, "UCAF");
       TRANSACTIONTYPE=    ETillArchive.readString(rs, "TRANSACTIONTYPE");
         
       // Decrypt the stored card data

       KeyAdmin crypto;
       // Obtained only when at least one of the three card fields is non-null. An order with none
       // of them never touches the key store.
       int[] secondKey = null;

       // Checks the still-stored values, so a column that was null in the row, such as CVV2 after
       // DeleteCvv2, stays null.
       if ((PAN != null) || (expiry != null) || (CVV2 != null)) {
           try {
               // Uses the same cassette name and algorithm as createRecord and updateRecord, so
               // the key pair matches the one used on write.
               crypto = KeyAdmin.obtainCryptoKey("VisaNetCassette", "3DES");

               // A missing key is reported as ETillInitException, not as an abort code.
               if (crypto == null) {
                   throw new ETillInitException("exception occurred while attempting to obtain the crypto key", 0);
               }

               // Values are written with getFirstKey and read back with getSecondKey.
               secondKey = crypto.getSecondKey();

               // trim removes leading and trailing blanks from the method31 result before the
               // value is stored in the field.
               if (PAN != null)
                   setPAN(PSCassetteUtil.method31(PAN, secondKey, true).trim());
               if (expiry != null)
                   setExpiry(PSCassetteUtil.method31(expiry, secondKey, true).trim());
               if (CVV2 != null)
                   setCVV2(PSCassetteUtil.method31(CVV2, secondKey, true).trim());
           } catch (ETillAbortOperation e) {
               // An abort from method31 is replaced by ETillInitException, so the original codes
               // do not reach the caller.
               throw new ETillInitException("exception occurred while attempting to decrypt the PAN", 0);
           }
       }


       // Create and resurrect the purchase card data, if any

       if ( pcDataKey != null ) {

         // Done only when the row has a key; the serialized object is read from the separate
         // binary store.
         byte[] serialData = ETillArchive.readBinaryField(pcDataKey);
         // The cast assumes that whatever was stored under this key is a PurchaseCardData, as
         // written by createRecord.
         pcData    = (PurchaseCardData) ETillArchive.readSerializedObject(serialData);
       }
       else {

         // If we don't have any saved data, make sure the instance variable is null.

         pcData = null;
       }

     }
       
     catch (SQLException e) {

       // Logs message 4001 and aborts with 14/23001. The finally block below still ends the query.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: SQLException caught.\n" +
           "\tPRC = 14\n" +
           "\tSRC = 23001");
         
       // The SQLException is passed to the error log.
       ErrorLog.logError("VisaNet",
         "4001", e,
         frameworkOrder.getMerchantName(),
         frameworkOrder.getOrderNumber());
         

       // Thrown from inside the catch block, after which the finally block still runs.
       throw new ETillAbortOperation((short) 14, (short) 23001);
     }
       
     finally {

       // A failure to end the query is logged with 4002 but not rethrown, so it never replaces the
       // outcome of the try block.
       try {

         // Ends the query started by beginQuery. It runs even when the row was missing.
         database.endQuery();
       }
       catch (SQLException e) {

         // The trace reports 14/23005, but no abort is raised.
         if (Trace.isAnyoneTracing())
           Trace.traceErrorOccurred("VisaNet",
             "VisaNetOrder: SQL Exception caught.\n" +
             "\tPRC = 14\n" +
             "\tSRC = 23005");

         // Logged only; processing continues to the exit trace.
         ErrorLog.logError("VisaNet",
           "4002",
           e,
           frameworkOrder.getMerchantName(),
           frameworkOrder.getOrderNumber());

       }
     }

     // Reached only when the row was read and the query ended, whether or not endQuery succeeded.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.resurrectOrder()");

   }  // end resurrectOrder


   // Doubles single quotes so a value can be placed inside a quoted SQL literal.

   private static String escapeQuotes(String value) {
     // Null passes through as null.
     if (value == null)
       return(null);
     // Each single quote becomes two. For example, O'Neil becomes O''Neil, so the value stays
     // inside one SQL string literal.
     return(value.replace("'", "''"));
   }


   //=--------------------------------------------------------------=
   //=---- CREATE DATABASE RECORD -----------------------------------=
   //=--------------------------------------------------------------=
   //
   // Create or insert a new record in the database for this order.
   //

   public void createRecord(Connection connection)
     throws ETillAbortOperation {

     // Inserts one VisaNetOrder row with 17 values bound in column order. Any SQLException aborts
     // with 14/23002 after logging 4003.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet", "VisaNetOrder.createRecord()");


     try {

       // Build the proper SQL statement...

       String sql = " INSERT INTO " + ETillArchive.geteTillDatabaseOwner() + "." +
                      "VisaNetOrder" + " (" +
         "MerchantNumber"          + ", " +
         "OrderNumber"             + ", " +
         "AccountNumber"           + ", " +
         "TotalAuthAmount"         + ", " +
         "PAN"                     + ", " +
         "Expiry"                  + ", " +
         "AVSStreet"               + ", " +
         "AVSPostalCode"           + ", " +
         "CVV2"                    + ", " +
         "PurchaseOrderNum"        + ", " +
         "NumPayments"             + ", " +
         "SecureConnection"        + ", " +
         "PCDataKey"               + ", " +
         "CAVV"                    + ", " +
         "XID"                     + ", " +
         "UCAF"                    + ", " +
         "TRANSACTIONTYPE"         +
          
         ") VALUES (" +
         "?, ?, ?, ?, ?, ?, ?, ?, " +
         "?, ?, ?, ?, ?, ?, ?, ?,?)";

       // If trace is on, dump the sql and key data.

       if (Trace.isAnyoneTracing())
         Trace.traceDatabaseWrite("VisaNet",
           "\n" + sql +
           "\n" + "MerchantNumber" +
           " = " + frameworkOrder.getMerchantName() +
           "\n" + "OrderNumber" +
           " = " + frameworkOrder.getOrderNumber() +
           "\n" + this.toString() );


       // Set up the pepared statement.

       PreparedStatement pstmt = connection.prepareStatement(sql);

       // Parameters are bound by the running index i, so the order of the add calls below must
       // match the column list exactly.
       pstmt.clearParameters();

       // Each add call below uses i and then increments it. This covers indexes 1 through 17.
       int i = 1;

       // Add each column value
       
       ETillArchive.addString(frameworkOrder.getMerchantName(), pstmt, i++);
       // Binds indexes 1 and 2: the merchant name and order number taken from the framework order.
       ETillArchive.addString(frameworkOrder.getOrderNumber(), pstmt, i++);

       // Binds indexes 3 and 4. totalAuthAmount may be null on a new order.
       ETillArchive.addString(getAccountNumber(), pstmt, i++);
       ETillArchive.addInteger(totalAuthAmount, pstmt, i++);

       // The key is fetched before any card value is bound. A null key aborts with 56/23006 and no
       // row is written.
       KeyAdmin crypto = KeyAdmin.obtainCryptoKey("VisaNetCassette", "3DES");

       if (crypto == null)
           throw new ETillAbortOperation(
               (short) 56, (short) 23006);


       // PAN goes to index 5 through method30 with argument 24 and the first key; null is bound as
       // SQL NULL.
       if (PAN != null)
         ETillArchive.addString( PSCassetteUtil.method30(PAN,24,crypto.getFirstKey()), pstmt, i++);
       else
         pstmt.setNull(i++, Types.VARCHAR);


       // Expiry and CVV2 use argument 8 where PAN uses 24. A null value still uses up its index
       // through setNull.
       if (expiry != null)
           ETillArchive.addString(
               PSCassetteUtil.method30(expiry,8,crypto.getFirstKey()), pstmt, i++);
       else
         pstmt.setNull(i++, Types.VARCHAR);


       // AVS values are stored as given; they do not pass through method30.
       ETillArchive.addString(AVSStreet, pstmt, i++);
       ETillArchive.addString(AVSPostalCode, pstmt, i++);

       // Index 9. After DeleteCvv2 runs, a later updateRecord with this field still set writes it
       // again.
       if (CVV2 != null)
         ETillArchive.addString( PSCassetteUtil.method30(CVV2,8,crypto.getFirstKey()), pstmt, i++);
       else
           pstmt.setNull(i++, Types.VARCHAR);

       // Indexes 10 through 12.
       ETillArchive.addString(purchOrderNum, pstmt, i++);
       ETillArchive.addInteger(numPayments, pstmt, i++);
       ETillArchive.addBoolean(secureConnection, pstmt, i++);

       // Index 13. With pcData set, a new key is generated and the serialized object is stored
       // under it on the same connection before the insert runs.
       if ( pcData != null ) {

           // Get a unique key, save the object, and add the key to the statement.

           pcDataKey = Supervisor.getUniqueKey();
           // The key is bound before the binary field is created. If that creation throws
           // SQLException, the insert is never executed.
           ETillArchive.addString(pcDataKey, pstmt, i++);
           // Written on the caller's connection, so it takes part in the same transaction as the
           // insert.
           ETillArchive.createBinaryField(ETillArchive.serializeObject(pcData), pcDataKey, connection);
       }
       else {

         // Keeps pcDataKey consistent with the absence of pcData. deleteRecord and updateRecord
         // rely on this.
         pcDataKey = null;
         pstmt.setNull(i++, Types.VARCHAR);
       }
       
       // Add each column value
       
       ETillArchive.addString(CAVV, pstmt, i++);
       // Indexes 14 through 17. Nulls pass to addString as they are.
       ETillArchive.addString(XID, pstmt, i++);
       // UCAF is stored even though no check in this class requires it.
       ETillArchive.addString(UCAF, pstmt, i++);
       // The last bound parameter must be index 17, matching the 17 placeholders.
       ETillArchive.addString(TRANSACTIONTYPE, pstmt, i++);
       
       // Execute the update...

       pstmt.executeUpdate();
       // Closed only on success. On an SQLException the statement is left to the connection.
       pstmt.close();

     }
     catch (SQLException e) {

       // Any failure while binding, storing the purchase card object or inserting lands here.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: SQLException caught.\n" +
           "\tPRC = 14\n" +
           "\tSRC = 23002");

       // Logs message 4003 with the SQLException.
       ErrorLog.logError("VisaNet",
         "4003", e,
         frameworkOrder.getMerchantName(),
         frameworkOrder.getOrderNumber());

       // The caller sees 14/23002 and not the SQL error code.
       throw new ETillAbortOperation((short) 14, (short) 23002);

     }  // end catch


     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet", "VisaNetOrder.createRecord()");

   }  // end createRecord


   //=--------------------------------------------------------------=
   //=---- UPDATE DATABASE RECORD -----------------------------------=
   //=--------------------------------------------------------------=
   //
   // Updates an order's DB record with the latest information.
   //

   public void updateRecord(Connection connection)
     throws ETillAbortOperation {

     // Rewrites every data column of the row keyed by merchant and order number. Failures log 4004
     // and abort with 14/23003.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet", "VisaNetOrder.updateRecord()");


     try {

       // Build the proper SQL statement...

       String sql = " UPDATE " + ETillArchive.geteTillDatabaseOwner() +
         "." + "VisaNetOrder" +
         " SET " +
         "AccountNumber" + "= ?, " +
         "TotalAuthAmount"          + "= ?, " +
         "PAN"                      + "= ?, " +
         "Expiry"                   + "= ?, " +
         "AVSStreet"                + "= ?, " +
         "AVSPostalCode"            + "= ?, " +
         "CVV2"                     + "= ?, " +
         "PurchaseOrderNum"         + "= ?, " +
         "NumPayments"              + "= ?, " +
         "SecureConnection"         + "= ?, " +
         "PCDataKey"                + "= ?, " +
         "CAVV"                     + "= ?, " +
         "XID"                      + "= ?, " +
         "UCAF"                     + "= ?, " +
         "TRANSACTIONTYPE"          + "= ? " +   
         " WHERE " + "MerchantNumber" +
         " = ? AND " + "OrderNumber" + " = ?";


       // If trace is on, dump the sql and key data.

       if (Trace.isAnyoneTracing())
         Trace.traceDatabaseWrite("VisaNet",
           "\n" + sql + "\n" + this.toString() +
           "\n" + "MerchantNumber" + " = " +
             frameworkOrder.getMerchantName() + "\n" +
           "OrderNumber"    +  " = " +
             frameworkOrder.getOrderNumber()    + "\n" );


       // Set up the pepared statement.

       PreparedStatement pstmt = connection.prepareStatement(sql);

       // The 15 SET values take indexes 1 to 15 and the two WHERE keys take 16 and 17, so the bind
       // order must follow the SQL text.
       pstmt.clearParameters();

       // Binds start at the first SET column.
       int i = 1;

       // Add each column value
       
       ETillArchive.addString(getAccountNumber(), pstmt, i++);
       // Indexes 1 and 2.
       ETillArchive.addInteger(totalAuthAmount, pstmt, i++);

       // Same key source as in createRecord. A missing key aborts with 56/23006 before any
       // execution.
       KeyAdmin crypto = KeyAdmin.obtainCryptoKey("VisaNetCassette", "3DES");

       if (crypto == null)
           throw new ETillAbortOperation(
               (short) 56, (short) 23006);


       // Index 3, converted the same way as on insert with argument 24.
       if (PAN != null)
         ETillArchive.addString( PSCassetteUtil.method30(PAN,24,crypto.getFirstKey()), pstmt, i++);
       else
           pstmt.setNull(i++, Types.VARCHAR);

       // Index 4, with argument 8.
       if (expiry != null)
           ETillArchive.addString( PSCassetteUtil.method30(expiry,8,crypto.getFirstKey()), pstmt, i++);
       else
           pstmt.setNull(i++, Types.VARCHAR);

       // Indexes 5 and 6, stored as given.
       ETillArchive.addString(AVSStreet, pstmt, i++);
       ETillArchive.addString(AVSPostalCode, pstmt, i++);

       // Index 7. This rewrites CVV2 whenever the in-memory value is non-null.
       if (CVV2 != null)
           ETillArchive.addString( PSCassetteUtil.method30(CVV2,8,crypto.getFirstKey()), pstmt, i++);
       else
           pstmt.setNull(i++, Types.VARCHAR);
 
       // Indexes 8 through 10.
       ETillArchive.addString(purchOrderNum, pstmt, i++);
       ETillArchive.addInteger(numPayments, pstmt, i++);
       // The SQL for this column has no null branch, so secureConnection is expected to be
       // non-null here.
       ETillArchive.addBoolean(secureConnection, pstmt, i++);

       // Index 11. Only the existing key is rewritten; the stored purchase card object itself is
       // not updated here.
       if (pcDataKey != null)
         ETillArchive.addString(pcDataKey, pstmt, i++);
       else
           pstmt.setNull(i++, Types.VARCHAR);
       
       // Add each column value
       
       ETillArchive.addString(CAVV, pstmt, i++);
       // Indexes 12 through 15.
       ETillArchive.addString(XID, pstmt, i++);
       // Index 14.
       ETillArchive.addString(UCAF, pstmt, i++);
       // Index 15 is the last SET value.
       ETillArchive.addString(TRANSACTIONTYPE, pstmt, i++);

       // Add the key selector parameters...

       ETillArchive.addString(frameworkOrder.getMerchantName(), pstmt, i++);
       // Indexes 16 and 17 select the row. If no row matches, executeUpdate changes nothing and no
       // error is raised.
       ETillArchive.addString(frameworkOrder.getOrderNumber(), pstmt, i++);

       // Execute the update...

       pstmt.executeUpdate();
       // Closed only on the success path.
       pstmt.close();

     }
     catch (SQLException e) {

       // Uses the same trace codes as DeleteCvv2.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: SQLException caught.\n" +
           "\tPRC = 14\n" +
           "\tSRC = 23003");

       // Logs message 4004 with the SQLException.
       ErrorLog.logError("VisaNet",
         "4004", e,
         frameworkOrder.getMerchantName(),
         frameworkOrder.getOrderNumber());

       // Aborts with 14/23003.
       throw new ETillAbortOperation((short) 14, (short) 23003);

     }  // end catch


     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet", "VisaNetOrder.updateRecord()");

   }  // end updateRecord


   //=--------------------------------------------------------------=
   //=---- DELETE DATABASE RECORD -----------------------------------=
   //=--------------------------------------------------------------=
   //
   // Deletes an order's DB record from the database.
   //

   public void deleteRecord(Connection connection)
     throws ETillAbortOperation {

     // Removes the stored purchase card object, if any, and then the order row. Failures log 4005
     // and abort with 14/23004.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet", "VisaNetOrder.deleteRecord()");


     // Both deletes run on the caller's connection.
     try {

       // Build the proper SQL statement...

       String sql = " DELETE FROM " +
         ETillArchive.geteTillDatabaseOwner() + "." + "VisaNetOrder" +
         " WHERE " + "MerchantNumber" +
         " = ? AND " + "OrderNumber" + " = ?";


       // If tracing is on, dump the sql and key data.

       if (Trace.isAnyoneTracing())
         Trace.traceDatabaseWrite("VisaNet",
           "\n" + sql + "\n" + "MerchantNumber" + " = " +
             frameworkOrder.getMerchantName() + "\n" +
           "OrderNumber"    +  " = " +
             frameworkOrder.getOrderNumber()    + "\n" );


       // Set up the pepared statement.

       PreparedStatement pstmt = connection.prepareStatement(sql);

       // Only the two key parameters are bound.
       pstmt.clearParameters();

       // Binds index 1, the merchant name.
       ETillArchive.addString(frameworkOrder.getMerchantName(), pstmt, 1);
       // Binds index 2, the order number.
       ETillArchive.addString(frameworkOrder.getOrderNumber(), pstmt, 2);

       // Delete any associated Purchase Card Data.

       if ( pcDataKey != null )
         ETillArchive.deleteBinaryField(pcDataKey, connection);

       // Execute the update...

       pstmt.executeUpdate();
       // The binary field is deleted before the order row. If that delete throws, the row delete
       // never runs.
       pstmt.close();

     }
     catch (SQLException e) {

       // Reached from either delete.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: SQLException caught.\n" +
           "\tPRC = 14\n" +
           "\tSRC = 23004");

       // Logs message 4005 with the SQLException.
       ErrorLog.logError("VisaNet",
         "4005", e,
          frameworkOrder.getMerchantName(),
          frameworkOrder.getOrderNumber());

       // Aborts with 14/23004.
       throw new ETillAbortOperation((short) 14,
           (short) 23004);

     }  // end catch


     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet", "VisaNetOrder.deleteRecord()");

   }  // end deleteRecord


   //=--------------------------------------------------------------=
   //=---- RECEIVE PAYMENT REQUEST ----------------------------------=
   //=--------------------------------------------------------------=
   //
   // this function handles receive payment requests
   // here, we just return an error as VisaNet does not support
   // receive payment operations.
   //

   public void receivePayment(ReceivePaymentRequest ro,
                              APIResponse response)
     throws ETillAbortOperation {

     // Always ends in 55/0. The response object is left untouched.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.receivePayment()");

     // Complain about the non support...

     if (Trace.isAnyoneTracing())
       Trace.traceErrorOccurred("VisaNet",
         "VisaNetOrder: ReceivePayment is not supported.\n" +
         "\tPRC = 55\n" +
         "\tSRC = 0");

     // Return message...

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.receivePayment()");
     // The exit trace above is written before the throw, so traces show a normal exit followed by
     // the abort.
     throw new ETillAbortOperation((short) 55,
       (short) 0);

   } // end receivePayment


   //=--------------------------------------------------------------=
   //=---- ACCEPT PAYMENT REQUEST -----------------------------------=
   //=--------------------------------------------------------------=
   //
   // this function handles AcceptPayment requests, either for a new
   // order or as a retry of a pending one.
   //

   public void acceptPayment(AcceptPaymentRequest paymentData,
                             APIResponse response,
                             VisaNetPendingOperation pendingOp)
   throws ETillAbortOperation {

     // State 0 is a first call and state 4 a retry. Every other state aborts with 11/204.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.acceptPayment()");


     // Check the state of the order.

     if ( (frameworkOrder.getCurrentState() != 0)  &&
          (frameworkOrder.getCurrentState() != 4)
        ) {

       // The message names ORDER_RESET, but state 4 is also accepted here.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: AcceptPayment was requested but the order is not in ORDER_RESET state.\n" +
           "\tPRC    = 11\n" +
           "\tSRC    = 204\n" +
           "\tState  = " + frameworkOrder.getCurrentState() );

       // Nothing is changed before this abort.
       throw new ETillAbortOperation((short) 11,
           (short) 204);

     }



     // Check for a retry of the original operation...

     if (frameworkOrder.getCurrentState() == 0) {

       // We need to do a nonretry case. We need to:
       //
       // (1) Advance the current order state
       // (2) Simulate an Approve() operation, if requested


       // Advance the order state and schedule for commit...

       frameworkOrder.setCurrentState(2);
       // The order moves to state 2 and is queued for creation in the current thread's commit
       // point. Both happen before the optional approve, so a failing approve still leaves them in
       // place.
       Supervisor.getThreadCommitPoint().addToCreateList(frameworkOrder);

       // Initialize the response...

       response.setReturnCodes((short) 0, (short) 0);

       // Issue the approve?

       if (paymentData.getApproveFlag()) {

         // Allocate the monies...

         Amount paymentAmt =
         new Amount(frameworkOrder.getAmount().getCurrency(),
                    frameworkOrder.getInitialPaymentAmount(),
                    frameworkOrder.getAmount().getAmountExp10());

         // The first payment uses the order's initial payment number and amount, in the order's
         // currency and exponent.
         Payment frameworkPayment =
         Supervisor.createPayment(frameworkOrder,  // the owning order
                                  frameworkOrder.getInitialPaymentNumber(),  // trans num
                                  paymentAmt, // amount of payment
                                  ((APIRequest)paymentData).getProtocolData() );  // pd

         // Build an ApproveRequest for the new payment.

         ApproveRequest ar =
         new ApproveRequest(((CassetteRequest)paymentData).getConnection(),
                            frameworkPayment,
                            paymentAmt,
                            true,
                            paymentData.getDepositFlag(),
                            ((OrderRequest)paymentData).getBatchNumber(),
                            ((APIRequest)paymentData).getFrameworkKeywords(),
                            ((APIRequest)paymentData).getProtocolData() );

         // Calls this class's approve, which accepts state 2 and so accepts the state just set
         // above.
         approve(ar, response, pendingOp);

       }  // end if approve requested


     } // end for the non retry


     else { // We're in the retry state. There must be a pending op...

       // A retry without a pending operation gets the same 11/204 as a wrong order state.
       if (pendingOp == null) {
         // No state change has been made at this point.
         throw new ETillAbortOperation( (short) 11, (short) 204);
       }

       // This should be one of our transactions; retrieve.

       AcceptPaymentRequest apr = (AcceptPaymentRequest) pendingOp.getAPIRequest();

       // We derive the paymentNumber from the pending operation,
       // and get the payment transaction from the order.

       Payment frameworkPayment = ((OrderRequest)apr).getOrder().getPayment(
         pendingOp.getTransactionNumber() );

       // A missing payment for the pending transaction number is treated as an internal error, not
       // as an abort code.
       if (frameworkPayment == null) {
         // ETillCassetteException is thrown directly, not as an abort code.
         throw new ETillCassetteException("VisaNetOrder.acceptPayment(retry): null payment!" );
       }

       // Extract the cassette's payment object reference.
       // Delegate control to the approve method to advance
       // to the approve state.

       VisaNetPayment thisPayment = (VisaNetPayment)
           ((Transaction)frameworkPayment).getCassetteTransaction();

       // On retry the original AcceptPaymentRequest is passed on, not the pending request. No
       // response codes are set here.
       thisPayment.approve(paymentData, response, pendingOp);

     }  // end else. This is a retry


     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.acceptPayment()");

   }  // end acceptPayment


   //=--------------------------------------------------------------=
   //=---- APPROVE REQUEST ------------------------------------------=
   //=--------------------------------------------------------------=
   //
   // this function handles Approve requests

   public void approve(ApproveRequest paymentData,
                       APIResponse response,
                       VisaNetPendingOperation pendingOp)
     throws ETillAbortOperation {

     // Accepted in order states 1, 2 and 4. The work is passed on to the payment's cassette
     // object.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.approve()");


     // Check the state of the order.

     if ( (frameworkOrder.getCurrentState() != 1)   &&
          (frameworkOrder.getCurrentState() != 2)  &&
          (frameworkOrder.getCurrentState() != 4)
        ) {

       // Reports 11/204 and the current state.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: Approve was requested but the order is not in " +
             "ORDER_ORDERED, ORDER_REFUNDABLE, or ORDER_PENDING state.\n" +
           "\tPRC    = 11\n" +
           "\tSRC    = 204\n" +
           "\tState  = " + frameworkOrder.getCurrentState() );

       // Nothing is changed before this abort.
       throw new ETillAbortOperation((short) 11,
           (short) 204);

     }

     // Get the payment from the input request context.
     // Extract the cassette's payment object reference.

     Payment frameworkPayment = (Payment) ((PaymentTransactionRequest) paymentData).getTransaction();
     // The cast assumes that this cassette created the transaction, so its cassette object is a
     // VisaNetPayment.
     VisaNetPayment cassettePayment =
         (VisaNetPayment) ((Transaction) frameworkPayment).getCassetteTransaction();


     // Delegate the call.

     cassettePayment.approve(paymentData, response, pendingOp);

     // Informational;

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.approve()");

   }  // end approve


   //=----------------------------------------------------------------------------=
   //=---- APPROVEREVERSAL REQUEST ---------------------------------------- =
   //=---------------------------------------------------------------------------=
   //
   // this function handles ApproveReversal requests
   //

   public void approveReversal(ApproveReversalRequest reversalData,
                               APIResponse response, VisaNetPendingOperation pendingOp)
     throws ETillAbortOperation {

     // Uses the same state set as approve: 1, 2 or 4.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.approveReversal()");


     // Check the state of the order.

     if ( (frameworkOrder.getCurrentState() != 1)    &&
          (frameworkOrder.getCurrentState() != 2)  &&
          (frameworkOrder.getCurrentState() != 4)
        ) {

       // Reports 11/204 and the current state.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: ApproveReversal was requested but the order is " +
             "not in ORDERED, REFUNDABLE, or PENDING state.\n" +
           "\tPRC    = 11\n" +
           "\tSRC    = 204\n" +
           "\tState  = " + frameworkOrder.getCurrentState() );

       // Nothing is changed before this abort.
       throw new ETillAbortOperation((short) 11,
           (short) 204);

     }


     // Get the payment from the input request context.
     // Extract the cassette's payment object reference.

     Payment frameworkPayment = (Payment) ((PaymentTransactionRequest) reversalData).getTransaction();
     // Same cast assumption as in approve.
     VisaNetPayment cassettePayment =
         (VisaNetPayment) ((Transaction) frameworkPayment).getCassetteTransaction();


     // Delegate the call.

     cassettePayment.approveReversal(reversalData, response, pendingOp);

     // Informational;

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.approveReversal()");

   }  // end approveReversal


   //=--------------------------------------------------------------=
   //=---- APPROVALEXPIRATION REQUEST ---------------------------------------=
   //=--------------------------------------------------------------------=
   //
   // this function handles ApprovalExpiration requests
   //

   public void approvalExpiration(ApprovalExpirationRequest aer,
                                   APIResponse response)
     throws ETillAbortOperation {

     // Uses the same state set as approve. The payment is taken from the request directly, not
     // through the transaction.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.approvalExpiration()");


     // Check the state of the order.

     if ( (frameworkOrder.getCurrentState() != 1)   &&
          (frameworkOrder.getCurrentState() != 2) &&
          (frameworkOrder.getCurrentState() != 4)
        ) {

       // The trace labels the code RC, but the abort codes are the same 11/204.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: " +
           " ApprovalExpiration was requested but the order is not " +
           "in ORDERED, REFUNDABLE, or PENDING state.\n" +
           "\tPRC    = 11\n" +
           "\tRC    = 204\n" +
           "\tState  = " + frameworkOrder.getCurrentState() );

       // Nothing is changed before this abort.
       throw new ETillAbortOperation((short) 11,
           (short) 204);

     }


     // Get the payment from the input request context.
     // Extract the cassette's payment object reference.

     Payment frameworkPayment = aer.getPayment();
     // Same cast assumption as in approve.
     VisaNetPayment cassettePayment =
         (VisaNetPayment) ((Transaction) frameworkPayment).getCassetteTransaction();


     // Delegate the call.

     cassettePayment.approvalExpiration(aer, response);

     // Informational;

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.approvalExpiration()");

   }  // end ApprovalExpiration


   //=--------------------------------------------------------------=
   //=---- DEPOSIT REQUEST ------------------------------------------=
   //=--------------------------------------------------------------=
   //
   // this function handles Deposit requests.
   //
   // Order may be in ORDER_ORDERED or ORDER_REFUNDABLE state.

   public void deposit(DepositRequest paymentData,
                       APIResponse response)
     throws ETillAbortOperation {

     // Accepted only in states 1 and 2. State 4, which approve accepts, is rejected here.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.deposit()");


     // Check the state of the order.

     if ( (frameworkOrder.getCurrentState() != 1) &&
          (frameworkOrder.getCurrentState() != 2) ) {

       // Reports 11/204 and the current state.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: Deposit was requested but the order is not in " +
           "ORDER_ORDERED or ORDER_REFUNDABLE state.\n" +
           "\tPRC    = 11\n" +
           "\tSRC    = 204\n" +
           "\tState  = " + frameworkOrder.getCurrentState() );

       // Nothing is changed before this abort.
       throw new ETillAbortOperation((short) 11,
           (short) 204);

     }


     // Get the payment from the input request context.
     // Extract the cassette's payment object reference.

     Payment frameworkPayment = (Payment) ((PaymentTransactionRequest) paymentData).getTransaction();
     // Same cast assumption as in approve.
     VisaNetPayment cassettePayment =
         (VisaNetPayment) ((Transaction) frameworkPayment).getCassetteTransaction();


     // Delegate the call.

     cassettePayment.deposit(paymentData, response);

     // Informational;

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.deposit()");

   }  // end deposit


   //=--------------------------------------------------------------=
   //=---- DEPOSITREVERSAL REQUEST ----------------------------------=
   //=--------------------------------------------------------------=
   //
   // this function handles DepositReversal requests
   //

   public void depositReversal(DepositReversalRequest paymentData,
                               APIResponse response)
     throws ETillAbortOperation {

     // Uses the same state set as deposit: 1 or 2.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.depositReversal()");


     // Check the state of the order.

     if ( (frameworkOrder.getCurrentState() != 1) &&
          (frameworkOrder.getCurrentState() != 2) ) {

       // Reports 11/204 and the current state.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: DepositReversal was requested but the order is " +
           "not in ORDER_ORDERED or ORDER_REFUNDABLE state.\n" +
           "\tPRC    = 11\n" +
           "\tSRC    = 204\n" +
           "\tState  = " + frameworkOrder.getCurrentState() );

       // Nothing is changed before this abort.
       throw new ETillAbortOperation((short) 11,
           (short) 204);

     }


     // Get the payment from the input request context.
     // Extract the cassette's payment object reference.

     Payment frameworkPayment = (Payment) ((PaymentTransactionRequest) paymentData).getTransaction();
     // Same cast assumption as in approve.
     VisaNetPayment cassettePayment =
         (VisaNetPayment) ((Transaction) frameworkPayment).getCassetteTransaction();


     // Delegate the call.

     cassettePayment.depositReversal(paymentData, response);

     // Informational;

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.depositReversal()");

   }  // end depositReversal


   //=--------------------------------------------------------------=
   //=---- REFUND REQUEST -------------------------------------------=
   //=--------------------------------------------------------------=
   //
   // this function handles refund requests.
   // The order must be in ORDER_REFUNDABLE state.
   //

   public void refund(RefundRequest refundData,
                      APIResponse response)
     throws ETillAbortOperation {

     // Accepted only in state 2, and the transaction must be a Credit.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.refund()");


     // Check the state of the order.

     if ( frameworkOrder.getCurrentState() != 2)  {

       // Reports 11/204 and the current state.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: Refund was requested but the order is not in ORDER_REFUNDABLE state.\n" +
           "\tPRC    = 11\n" +
           "\tSRC    = 204\n" +
           "\tState  = " + frameworkOrder.getCurrentState() );

       // Nothing is changed before this abort.
       throw new ETillAbortOperation((short) 11,
           (short) 204);

     }


     // Get the credit from the input request context.
     // Extract the cassette's credit object reference.

     Credit frameworkCredit = (Credit) ((PaymentTransactionRequest) refundData).getTransaction();
     // The cast assumes that the credit's cassette object is a VisaNetCredit.
     VisaNetCredit cassetteCredit =
         (VisaNetCredit) ((Transaction) frameworkCredit).getCassetteTransaction();


     // Delegate the call.

     cassetteCredit.refund(refundData, response);

     // Informational;

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.refund()");

   }  // end refund


   //=--------------------------------------------------------------=
   //=---- REFUNDREVERSAL REQUEST -----------------------------------=
   //=--------------------------------------------------------------=
   //
   // this function handles Refund Reversal requests.
   // The order must be in ORDER_REFUNDABLE state.

   public void refundReversal(RefundReversalRequest refundData,
                              APIResponse response)
     throws ETillAbortOperation {

     // Uses the same single allowed state as refund: 2.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.refundReversal()");


     // Check the state of the order.

     if ( frameworkOrder.getCurrentState() != 2)  {

       // Reports 11/204 and the current state.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: RefundReversal was requested but the order is not in ORDER_REFUNDABLE state.\n" +
           "\tPRC    = 11\n" +
           "\tSRC    = 204\n" +
           "\tState  = " + frameworkOrder.getCurrentState() );

       // Nothing is changed before this abort.
       throw new ETillAbortOperation((short) 11,
           (short) 204);

     }


     // Get the credit from the input request context.
     // Extract the cassette's credit object reference.

     Credit frameworkCredit = (Credit) ((PaymentTransactionRequest) refundData).getTransaction();
     // Same cast assumption as in refund.
     VisaNetCredit cassetteCredit =
         (VisaNetCredit) ((Transaction) frameworkCredit).getCassetteTransaction();


     // Delegate the call.

     cassetteCredit.refundReversal(refundData, response);

     // Informational;

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.refundReversal()");

   }  // end refundReversal


   //=--------------------------------------------------------------=
   //=---- CLOSE ORDER REQUEST --------------------------------------=
   //=--------------------------------------------------------------=
   //
   // this function handles requests to close an order.
   //
   // The order may only be closed if at least one payment or credit
   // is closed and none of them is still active.

   public void closeOrder(CloseOrderRequest closeData, APIResponse response)
     throws ETillAbortOperation {

     // Accepted in states 1, 2 and 6, so closing an order that is already closed is repeated
     // rather than rejected.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.closeOrder()");

     // Receives 0, 204, 205 or 206 from isCloseOrderAllowed.
     short src;


     // Check the state of the order.

     if ( (frameworkOrder.getCurrentState() != 1)   &&
          (frameworkOrder.getCurrentState() != 2) &&
          (frameworkOrder.getCurrentState() != 6)
        ) {

       // Reports 11/204 and the current state.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: CloseOrder was requested but the order is " +
           "not in ORDER_ORDERED, ORDER_REFUNDABLE, or ORDER_CLOSED state.\n" +
           "\tPRC    = 11\n" +
           "\tSRC    = 204\n" +
           "\tState  = " + frameworkOrder.getCurrentState() );

       // Nothing is changed before this abort.
       throw new ETillAbortOperation((short) 11,
           (short) 204);
     }


     // Check to see if it is permissable to close.
     // If not, there will be a non-zero return code.

     src = isCloseOrderAllowed();

     // A non-zero code is used directly as the secondary return code of the abort.
     if (src != 0) {

       // The same message is traced for every non-zero code.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: CloseOrder was requested but their are either no " +
           "payments/credits associated with the order or the payments/credits " +
           "are not in CLOSED state.\n" +
           "\tPRC    = 11\n" +
           "\tSRC    = " + src );

       // No state change is made before this abort.
       throw new ETillAbortOperation((short) 11, src);

     }

     // We are permitted to close the order. Move to the new state...

     frameworkOrder.setCurrentState(6);

     // Either prune the order or schedule it for update...
     if (closeData.getDeleteOrder())
       Supervisor.pruneOrder(frameworkOrder);
     else
       Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);

     // Status...

     response.setReturnCodes((short) 0, (short) 0);


     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.closeOrder()");

   }  // end closeOrder


   //=--------------------------------------------------------------=
   //=---- IS CLOSE ORDER ALLOWED? ----------------------------------=
   //=--------------------------------------------------------------=
   //
   // this function can be used to determine if it is legal to closeOrder()
   //

   private short isCloseOrderAllowed() {

     // Returns 204 when no payment is in state 3 and no credit is in state 2. Otherwise it returns
     // the result of areThereActiveTransactions.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.isCloseOrderAllowed()");

     // Always overwritten by one of the two branches below.
     short src = 0;


     // Pointers used to enumerate...

     Enumeration e = null;
     // Each enumeration is walked once.
     Payment frameworkPayment = null;
     Credit frameworkCredit = null;

     // Counters to record state.

     int closedPayments = 0;
     int closedCredits = 0;


     // Go get all the payments and accumulate.

     e = frameworkOrder.allPayments();

     // An order with no payments leaves the count at 0.
     while (e.hasMoreElements()) {

       // Each element is expected to be a Payment.
       frameworkPayment = (Payment) e.nextElement();

       // For a payment, closed is state 3.
       if (((Transaction) frameworkPayment).getCurrentState() == 3 )
         closedPayments++;

     }


     // Go get all the credits and accumulate.

     e = frameworkOrder.allCredits();

     // An order with no credits leaves the count at 0.
     while (e.hasMoreElements()) {

       // Each element is expected to be a Credit.
       frameworkCredit  = (Credit) e.nextElement();

       // For a credit, closed is state 2.
       if (((Transaction) frameworkCredit).getCurrentState() == 2 )
         closedCredits++;

     }


     // Note that if we have no closed payments and no closed credits, we cannot close.

     if (closedPayments+closedCredits == 0)
       src = 204;

     // Otherwise the order cannot be closed while there are
     // active transactions.

     else

       src = areThereActiveTransactions();


     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.isCloseOrderAllowed()");

     // For example, one closed payment plus one other payment in state 1 returns 205.
     return(src);

   }  // end isCloseOrderAllowed


   //=--------------------------------------------------------------=
   //=---- ARE THERE ACTIVE TRANSACTIONS? ---------------------------=
   //=--------------------------------------------------------------=
   //
   // this function returns a non-zero code if any payment or credit
   // of the order is still active.

   private short areThereActiveTransactions() {

     // A payment is active unless its state is 0, 3, 4, 5 or 7. A credit is active unless its
     // state is 0, 2, 3 or 4.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.areThereActiveTransactions()");

     // Remains 0 when nothing is active.
     short src = 0;


     // Pointers used to enumerate...

     Enumeration e = null;
     // Payments are scanned before credits.
     Payment frameworkPayment = null;
     Credit frameworkCredit = null;

     // Counters to record state.

     int activePayments = 0;
     int activeCredits  = 0;

     // Go get all the payments and accumulate.

     e = frameworkOrder.allPayments();

     // An empty enumeration adds nothing.
     while (e.hasMoreElements()) {

       // Each element is expected to be a Payment.
       frameworkPayment = (Payment) e.nextElement();


       // See what state the payment is in..

       if ( ((((Transaction) frameworkPayment).getCurrentState() != 5)     &&
              (((Transaction) frameworkPayment).getCurrentState() != 7) &&
              (((Transaction) frameworkPayment).getCurrentState() != 4)    &&
              (((Transaction) frameworkPayment).getCurrentState() != 3)     &&
              (((Transaction) frameworkPayment).getCurrentState() != 0)
          )
          )
          
         activePayments++;

     }


     // Go get all the credits and accumulate.

     e = frameworkOrder.allCredits();

     // An empty enumeration adds nothing.
     while (e.hasMoreElements()) {

       // Each element is expected to be a Credit.
       frameworkCredit = (Credit) e.nextElement();


       // See what state the credit is in..

       if ( ((((Transaction) frameworkCredit).getCurrentState() != 4)       &&
              (((Transaction) frameworkCredit).getCurrentState() != 3)   &&
              (((Transaction) frameworkCredit).getCurrentState() != 2)      &&
              (((Transaction) frameworkCredit).getCurrentState() != 0)
          )
          )
          
         activeCredits++;

     }


     // 205 means active payments.
     if (activePayments != 0)
       src = 205;

     // Checked second, so when both payments and credits are active the result is 206.
     if (activeCredits != 0)
       src = 206;

     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.areThereActiveTransactions()");

     // Possible results are 0, 205 or 206.
     return(src);

   }  // end areThereActiveTransactions


   //=--------------------------------------------------------------=
   //=---- ARE THERE NONVOIDED TRANSACTIONS? ------------------------=
   //=--------------------------------------------------------------=
   //
   // this function checks the state of all payments and credits and
   // returns a non-zero code if any of them has not been voided.

   private short areThereNonVoidedTransactions() {

     // Voided payment states are 0, 4, 5 and 7, and voided credit states are 0, 3 and 4. Any state
     // outside both lists throws ETillCassetteException.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.areThereNonVoidedTransactions()");

     // Remains 0 when everything is voided.
     short src = 0;


     // Pointers used to enumerate...

     Enumeration e = null;
     // Payments are scanned before credits.
     Payment frameworkPayment = null;
     Credit frameworkCredit = null;

     // Counters to record state.

     int nonVoidPayments = 0;
     int nonVoidCredits  = 0;

     // Go get all the payments and accumulate.

     e = frameworkOrder.allPayments();

     // An empty enumeration adds nothing.
     while (e.hasMoreElements()) {

       // Each element is expected to be a Payment.
       frameworkPayment = (Payment) e.nextElement();


       // See what state the payment is in..
       
       switch (((Transaction)frameworkPayment).getCurrentState() ) {
         
         // These payment states do not block cancellation.
         case 0:
         case 4:
         case 5:
         case 7: {
           break;
         }

         // These payment states block cancellation.
         case 1:
         case 2:
         case 3:
         case 6: {
           nonVoidPayments++;
           break;
         }

         // An unknown state stops the scan with an exception rather than a return code.
         default: {
           throw new ETillCassetteException("Invalid payment state");
         }

       }  // end select
     } // end loop thru payments



     // Go get all the credits and accumulate.

     e = frameworkOrder.allCredits();

     // An empty enumeration adds nothing.
     while (e.hasMoreElements()) {

       // Each element is expected to be a Credit.
       frameworkCredit = (Credit) e.nextElement();

  
       // See what state the credit is in..
       
       switch (((Transaction)frameworkCredit).getCurrentState() ) {
         
         // These credit states do not block cancellation.
         case 0:
         case 3:
         case 4: {
           break;
         }

         // These credit states block cancellation.
         case 1:
         case 2:
         case 5: {
           nonVoidCredits++;
           break;
         }

         // An unknown state stops the scan with an exception rather than a return code.
         default: {
           throw new ETillCassetteException("Invalid credit state");
         }

       }  // end select
     } // end loop thru credits



     // 205 means non-voided payments.
     if (nonVoidPayments != 0)
       src = 205;

     // Checked second, so when both payments and credits are non-voided the result is 206.
     if (nonVoidCredits != 0)
       src = 206;


     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.areThereNonVoidedTransactions()");

     // Unlike isCloseOrderAllowed, an order with no transactions at all returns 0 and can be
     // canceled.
     return(src);

   }  // end areThereNonVoidedTransactions


   //=--------------------------------------------------------------=
   //=---- CANCEL ORDER REQUEST -------------------------------------=
   //=--------------------------------------------------------------=
   //
   // this function handles requests to cancel an order.
   //
   // The order may only be canceled if none of its payments or
   // credits remains in a non-voided state.

   public void cancelOrder(CancelOrderRequest cancelData,
                           APIResponse response)
     throws ETillAbortOperation {

     // Accepted in states 1, 2 and 5, so canceling an order that is already canceled is repeated.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.cancelOrder()");

     // Receives 0, 205 or 206 from isCancelOrderAllowed.
     short src;


     // Check the state of the order.

     if ( (frameworkOrder.getCurrentState() != 1)   &&
          (frameworkOrder.getCurrentState() != 2) &&
          (frameworkOrder.getCurrentState() != 5)
        ) {

       // Reports 11/204 and the current state.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: CancelOrder was requested but the order is " +
           "not in ORDER_ORDERED, ORDER_REFUNDABLE, or ORDER_CANCELED state.\n" +
           "\tPRC    = 11\n" +
           "\tSRC    = 204\n" +
           "\tState  = " + frameworkOrder.getCurrentState() );

       // Nothing is changed before this abort.
       throw new ETillAbortOperation((short) 11,
           (short) 204);
     }


     // Check to see if it is permissable to cancel.
     // If not, there will be a non-zero return code.

     src = isCancelOrderAllowed();

     // A non-zero code is used directly as the secondary return code of the abort.
     if (src != 0) {

       // The traced text is shared with closeOrder; the code in src tells the cases apart.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: CancelOrder was requested but their are either no " +
           "payments/credits associated with the order or the payments/credits " +
           "are not in CLOSED state.\n" +
           "\tPRC    = 11\n" +
           "\tSRC    = " + src );

       // No state change is made before this abort.
       throw new ETillAbortOperation((short) 11, src);

     }

     // We are permitted to cancel the order. Move to the new state...

     frameworkOrder.setCurrentState(5);

     // Either prune the order or schedule it for update...
     if (cancelData.getDeleteOrder())
       Supervisor.pruneOrder(frameworkOrder);
     else
       Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);

     // Status...

     response.setReturnCodes((short) 0, (short) 0);


     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.cancelOrder()");

   }  // end cancelOrder


   //=--------------------------------------------------------------=
   //=---- IS CANCEL ORDER ALLOWED? ---------------------------------=
   //=--------------------------------------------------------------=
   //
   // this function can be used to determine if it is legal to cancelOrder()
   //

   private short isCancelOrderAllowed() {

     // Passes the result of areThereNonVoidedTransactions through unchanged.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.cancelOrderAllowed()");

     // Always overwritten below.
     short src = 0;

     // This can throw ETillCassetteException on an unknown transaction state.
     src = areThereNonVoidedTransactions();


     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.cancelOrderAllowed()");

     // Possible results are 0, 205 or 206.
     return(src);

   }  // end cancelOrderAllowed


   //=--------------------------------------------------------------=
   //=---- CLOSE PAYMENT REQUEST ------------------------------------=
   //=--------------------------------------------------------------=
   //
   // this functions handles a request to close a payment.
   // The cassette payment is closed, and an order in the ordered
   // state (1) is advanced to state 2 and scheduled for update.

   public void closePayment(Payment thePayment) {

     // Called with a framework payment. It returns nothing and reports a wrong order state by
     // throwing ETillCassetteException, not an abort code.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.closePayment()");


     // Let's check state of the payment request

     if ( (frameworkOrder.getCurrentState() != 1)    &&
          (frameworkOrder.getCurrentState() != 2) &&
          (frameworkOrder.getCurrentState() != 6) ) {

       // The trace reports 11/204, but the exception thrown below carries message 4006 instead.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: ClosePayment was requested but the order is " +
           "not in ORDER_ORDERED, ORDER_REFUNDABLE, or ORDER_CLOSED " +
           "state.\n" +
           "\tPRC    = 11\n" +
           "\tSRC    = 204\n" +
           "\tState  = " + frameworkOrder.getCurrentState() );

       // The insertion order of these values fills message 4006: merchant, batch, order,
       // transaction and state.
       Vector subst = new Vector();
       // Merchant name first.
       subst.addElement(frameworkOrder.getMerchantName());
       // Batch number of the payment second.
       subst.addElement(((Transaction) thePayment).getBatchNumber());
       // Order number third.
       subst.addElement(frameworkOrder.getOrderNumber());
       // Transaction number of the payment fourth.
       subst.addElement(((Transaction) thePayment).getTransactionNumber());
       // The order state is passed as text.
       subst.addElement(Integer.toString(frameworkOrder.getCurrentState()));

       // Message 4006 is logged before the exception is thrown.
       ErrorLog.log("VisaNet",
         "4006",
         subst);

       // The exception text is the formatted message 4006, built from the same values.
       throw new ETillCassetteException(
           ErrorLog.lookupMessage("VisaNet",
             "4006", subst));

     }


     // The state is appopriate to close this payment...
     // Extract the cassette's payment object reference.

     VisaNetPayment cassettePayment =
         (VisaNetPayment) ((Transaction) thePayment).getCassetteTransaction();

     // The payment is closed before any change to the order state.
     cassettePayment.closePayment();


     // Advance the order state if it is still in state 1.

     if (frameworkOrder.getCurrentState() == 1) {

       // Only state 1 moves to 2. In states 2 and 6 the order is left unchanged and is not queued
       // for update.
       frameworkOrder.setCurrentState(2);
       // Queued for update in the current thread's commit point.
       Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);

     }


     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.closePayment()");

   }  // end closePayment


   //=--------------------------------------------------------------=
   //=---- CLOSE CREDIT REQUEST -------------------------------------=
   //=--------------------------------------------------------------=
   //
   // this functions handles a request to close a credit.

   public void closeCredit(Credit theCredit) {

     // Accepted only in states 2 and 6. A wrong state throws ETillCassetteException with message
     // 4007.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.closeCredit()");


     // Let's check state of the credit request

     if ( (frameworkOrder.getCurrentState() != 2) &&
          (frameworkOrder.getCurrentState() != 6) ) {

       // The trace reports 11/204, but the exception thrown below carries message 4007.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: CloseCredit was requested but the order is not in " +
           "ORDER_REFUNDABLE or ORDER_CLOSED state.\n" +
           "\tPRC    = 11\n" +
           "\tSRC    = 204\n" +
           "\tState  = " + frameworkOrder.getCurrentState() );

       // Same value order as for message 4006: merchant, batch, order, transaction and state.
       Vector subst = new Vector();
       // Merchant name first.
       subst.addElement(frameworkOrder.getMerchantName());
       // Batch number of the credit second.
       subst.addElement(((Transaction) theCredit).getBatchNumber());
       // Order number third.
       subst.addElement(frameworkOrder.getOrderNumber());
       // Transaction number of the credit fourth.
       subst.addElement(((Transaction) theCredit).getTransactionNumber());
       // The order state is passed as text.
       subst.addElement(Integer.toString(frameworkOrder.getCurrentState()));

       // Message 4007 is logged before the exception is thrown.
       ErrorLog.log("VisaNet",
         "4007",
         subst);

       // The exception text is the formatted message 4007, built from the same values.
       throw new ETillCassetteException(
           ErrorLog.lookupMessage("VisaNet",
             "4007", subst));

     }


     // The state is appopriate to close this credit...
     // Extract the cassette's credit object reference.

     VisaNetCredit cassetteCredit =
         (VisaNetCredit) ((Transaction) theCredit).getCassetteTransaction();

     // Closing a credit never changes the order state.
     cassetteCredit.closeCredit();


     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet",
         "VisaNetOrder.closeCredit()");

   }  // end closeCredit


  //=---------------------------------------------------------------------------=
  //= NUMBER OF VALID PAYMENTS                                                   =
  //=---------------------------------------------------------------------------=
   //
   //

   public int numValidPayments() {

     // Counts payments in states 1, 2, 3 or 6. An order with no payments returns 0.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet",
         "VisaNetOrder.numValidPayments()");

      // Scan all payments...we want to directly check the state.
      // Payments in states 1, 2, 3 or 6 count.

      int numPayments = 0;
      // The local numPayments hides the field of the same name; the field is not used or changed
      // here.
      Enumeration e = frameworkOrder.allPayments();

      // Each payment is checked once.
      while( e.hasMoreElements() ) {

         // Each element is expected to be a Payment.
         Payment frameworkPayment = (Payment) e.nextElement();

         // States 1, 2, 3 and 6 are counted; every other state is skipped.
         if ( (((Transaction) frameworkPayment).getCurrentState() == 1) ||
              (((Transaction) frameworkPayment).getCurrentState() == 2) ||
              (((Transaction) frameworkPayment).getCurrentState() == 3) ||
              (((Transaction) frameworkPayment).getCurrentState() == 6) )
            numPayments++;
      }


      // Informational.

      if (Trace.isAnyoneTracing())
         Trace.traceFunctionExit("VisaNet",
            "VisaNetOrder.numValidPayments()");

      // Returns the count.
      return(numPayments);

   }  // end numValidPayments


   //=--------------------------------------------------------------=
   //=---- GET METHODS ----------------------------------------------=
   //=--------------------------------------------------------------=

   public VisaNetAccount getAccount() {
     // Null only if the account lookup found nothing on resurrection; the first-time constructor
     // rejects that case.
     return(account);
   } // end getAccount

   public String getAccountNumber() {
     // Same value as accountNumber().
     return(accountNumber);
   } // end getAccountNumber

   public String accountNumber() {
     // Same value as getAccountNumber().
     return(accountNumber);
   } // end accountNumber

   /**
    * Returns 0 when the value was never set or was null in the stored row.
    */
   public int getTotalAuthAmount() {

     // If not set, we'll return zero...

     if (totalAuthAmount == null)
       return(0);
     else
       return( totalAuthAmount.intValue() );

   } // end getTotalAuthAmount

   /**
    * Returns the value after method31 conversion and trim when the order was resurrected.
    */
   public String getPAN() {
     // Returns the PAN field.
     return(PAN);
   }


   // year(4):month(2)

   public String getExpiry() {
     // Returns the expiry field.
     return(expiry);
   }


   // month(2):year(2)

   public String getVisaNetExpiry() {

     // Takes characters 2 to 3 as the year and 4 to 5 as the month. For example, "202507" gives
     // year "25" and month "07".
     String year  = expiry.substring(2,4);
     // Requires at least 6 characters, otherwise substring throws StringIndexOutOfBoundsException.
     String month = expiry.substring(4,6);

     // Gives MMYY, for example "0725" for "202507".
     return (month+year);

  } // end getVisaNetExpiry


   public String getAVSStreet() {
     // Returns the AVS street address.
     return(AVSStreet);
   } // end getAVSStreet

   public String getAVSPostalCode() {
     // Returns the AVS postal code.
     return(AVSPostalCode);
   } // end getAVSPostalCode

   public String getCVV2() {
     // Returns null after resurrection if DeleteCvv2 cleared the stored column.
     return(CVV2);
   }

   public String getPurchOrderNum() {
     // Returns the purchase order number.
     return(purchOrderNum);
   } // end getPurchOrderNum

   public Integer getNumPayments() {
     // May be null after resurrection if the stored column was null.
     return(numPayments);
   }

   public Boolean getSecureConnection() {
     // May be null after resurrection if the stored column was null.
     return(secureConnection);
   }

   public PurchaseCardData getPurchaseCardData() {
     // Null when no purchase card data was given or stored.
     return(pcData);
   }

   /**
    * Returns 1 for a secure connection and 0 otherwise. A null secureConnection throws
    * NullPointerException here.
    */
   public short getTransactionIndicator() {

     // Unboxes secureConnection without a null check.
     if (secureConnection.booleanValue())
       return(1);

     else
       return(0);

   }  // end getTransactionIndicator

    public String getCAVV() {
        // Returns the CAVV field.
        return(CAVV);
    }

     public String getXID() {
         // Returns the XID field.
         return(XID);
    }


   //=--------------------------------------------------------------=
   //=---- SET METHODS ----------------------------------------------=
   //=--------------------------------------------------------------=

   public void setAccount(String merchName, String acctNumber) {
     // Looks the account up again and replaces the field. A failed lookup leaves it null without
     // an error.
     account = VisaNetAccount.retrieveAccount(merchName, acctNumber);
   }

   public void setAccountNumber(String value) {
     accountNumber = value;
   }

   public void setTotalAuthAmount(Integer value) {
     // Accepts null.
     totalAuthAmount = value;
   }

   public void setPAN(String value) {
     // Does no validation. Only the first-time constructor checks for presence.
     PAN = value;
   }

   public void setExpiry(String value) {
     // Bypasses validateExpiry. The format YYYYMM is assumed by getVisaNetExpiry.
     expiry = value;
   }

   public void setAVSStreet(String value) {
     // Accepts null.
     AVSStreet = value;
   }

   public void setAVSPostalCode(String value) {
     // Accepts null.
     AVSPostalCode = value;
   }

   public void setCVV2(String value) {
     // Accepts null.
     CVV2 = value;
   }

   public void setPurchOrderNum(String value) {
     // Accepts null.
     purchOrderNum = value;
   }

   public void setNumPayments(Integer value) {
     // The purchase card limit of one payment is checked only in the constructor.
     numPayments = value;
   }

   public void setSecureConnection(Boolean value) {
     // Setting null here makes getTransactionIndicator throw.
     secureConnection = value;
   }

    public void setCAVV(String value) {
        // Does no validation; the type "5" check runs only in the constructor.
        CAVV = value;
    }

    public void setXID(String value) {
        // Does no validation; the type "5" check runs only in the constructor.
        XID = value;
    }

   //=--------------------------------------------------------------=
   //=---- VALIDATE EXPIRATION DATE ---------------------------------=
   //=--------------------------------------------------------------=
   //
   // expiration date is in YYYYMM; the month is checked....

   private void validateExpiry(String exp)
     throws ETillAbortOperation {

     // If the month is out of range, there is invalid input...

     int month = 0;
     try {
       String sMonth = exp.substring(4,6);
       // A non-numeric month or a value shorter than 6 characters leaves month at 0, so it
       // aborts with 7/1016 below. Only the month is checked; the year is not.
       Integer iMonth = new Integer(sMonth);
       // The numeric month value.
       month = iMonth.intValue();
     }
     catch (IndexOutOfBoundsException e) {
       month = 0;
     }
     catch (NumberFormatException e) {
       month = 0;
     }

     // The range is 1 to 12. For example, "202500" and "202513" abort with 7/1016.
     if ( (month < 1) || (month > 12) ) {

       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: Invalid month specified in $EXPIRY.\n" +
           "\tPRC = 7\n" +
           "\tSRC = 1016");
       // Uses the same secondary code, 1016, as a missing $EXPIRY, but with primary code 7 instead
       // of 3.
       throw new ETillAbortOperation((short) 7, (short) 1016);
     }

   }  // end validateExpiry


   //=--------------------------------------------------------------=
   //=---- TO STRING ------------------------------------------------=
   //=--------------------------------------------------------------=
   // Dumps instance variables back into a string so that attribute
   // data can be written.

   public String toString() {

     // This text goes into database write traces, so PAN and CVV2 appear only as asterisks.
     StringBuffer s = new StringBuffer();

     // Null fields appear as the word "null".
     s.append("TotalAuthAmount =  " + totalAuthAmount + "\n");
     // The output has one asterisk per character; a null value stays null.
     s.append("PAN           =  " + obscureData(PAN) + "\n");
     // Printed as stored, not masked.
     s.append("AccountNumber =  " + accountNumber + "\n");
     // Printed as stored, not masked.
     s.append("Expiry        =  " + expiry + "\n");
     // Printed as stored, not masked.
     s.append("AVSStreet     =  " + AVSStreet + "\n");
     // Printed as stored, not masked.
     s.append("AVSPostalCode =  " + AVSPostalCode + "\n");
     // Masked with one asterisk per character.
     s.append("CVV2          =  " + obscureData(CVV2) + "\n");
     // Printed as stored.
     s.append("PurchOrderNum =  " + purchOrderNum + "\n");
     // Printed as stored.
     s.append("NumPayments   =  " + numPayments   + "\n");
     // Printed as stored.
     s.append("SecureConnection =  " + secureConnection   + "\n");
     // Printed as stored, not masked.
     s.append("CAVV =  " + CAVV  + "\n");
     // Printed as stored, not masked.
     s.append("XID =  " + XID  + "\n");
     // Printed as stored, not masked.
     s.append("UCAF =  " + UCAF  + "\n");
     // Shows the stored key, not the purchase card contents.
     s.append("PurchaseCardDataKey = " + pcDataKey + "\n");

     // Returns the built text.
     return(s.toString());

   } // end toString


   //======================================================================
   // OBSCURE DATA
   //
   // This function accepts a string as input and returns a string
   // that consists of asterisks for every character in the input
   // string. The input string may be null.

   public String obscureData(String s) {

      // Null returns null, not an empty string.
      if (s == null)
         return(null);

      // The result keeps the input length. For example, "4111" becomes "****".
      StringBuffer sb = new StringBuffer(s);

      // Every position is replaced, including spaces.
      for (int i = 0; i <= sb.length() -1; i++)
         sb.setCharAt(i, '*');

      // Returns the masked text.
      return(sb.toString());

   }    //----- end obscureData   ---------------------------------


    /**
     * Gets the uCAF
     */
    public String getUCAF() {
        // Returns the UCAF field.
        return (UCAF);
    }
    
    public void setUCAF(String uCAF) {
        // Accepts null.
        UCAF = uCAF;
    }

    /**
     * Gets the tRANSACTIONTYPE
     */
    public String getTRANSACTIONTYPE() {
        // Returns the TRANSACTIONTYPE field.
        return (TRANSACTIONTYPE);
    }
    
    public void setTRANSACTIONTYPE(String transactiontype) {
        // Bypasses the allowed-value check done in the constructor.
        TRANSACTIONTYPE = transactiontype;
    }

  /*
   * Clears the stored CVV2 of this order.
   */
    public void DeleteCvv2(Connection connection)
     throws ETillAbortOperation {

     // Sets only the stored CVV2 column to null. The in-memory CVV2 field is left as it is.
     if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("VisaNet", "VisaNetOrder.DeleteCvv2()");

     // Runs on the caller's connection.
     try {

       // Build the proper SQL statement...

       String sql = " UPDATE " + ETillArchive.geteTillDatabaseOwner() +
         "." + "VisaNetOrder" +
         " SET " +
         "CVV2" + " = null " +
         " WHERE " + "MerchantNumber" +
         " = ? AND " + "OrderNumber" + 
         " = ?";


       // If trace is on, dump the sql and key data.

       if (Trace.isAnyoneTracing())
         Trace.traceDatabaseWrite("VisaNet",
           "\n" + sql + "\n" + this.toString() +
           "\n" + "MerchantNumber" + " = " +
             frameworkOrder.getMerchantName() + "\n" +
           "OrderNumber"    +  " = " +
             frameworkOrder.getOrderNumber()    + "\n" );


       // Set up the pepared statement.

       PreparedStatement pstmt = connection.prepareStatement(sql);

       // Only the two key parameters are bound.
       pstmt.clearParameters();

       // Binds index 1, the merchant name.
       ETillArchive.addString(frameworkOrder.getMerchantName(), pstmt, 1);
       // Binds index 2, the order number.
       ETillArchive.addString(frameworkOrder.getOrderNumber(), pstmt, 2);
       
       // Execute the update...

       pstmt.executeUpdate();
       // Closed only on the success path. A missing row raises no error.
       pstmt.close();

     }
     catch (SQLException e) {

       // Uses the same trace codes as updateRecord.
       if (Trace.isAnyoneTracing())
         Trace.traceErrorOccurred("VisaNet",
           "VisaNetOrder: SQLException caught.\n" +
           "\tPRC = 14\n" +
           "\tSRC = 23003");

       // Logs message 4004, the same one updateRecord uses.
       ErrorLog.logError("VisaNet",
         "4004", e,
         frameworkOrder.getMerchantName(),
         frameworkOrder.getOrderNumber());

       // Aborts with 14/23003, the same code as updateRecord, so callers cannot tell the two
       // apart.
       throw new ETillAbortOperation((short) 14, (short) 23003);

     }  // end catch


     // Informational.

     if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("VisaNet", "VisaNetOrder.DeleteCvv2()");

   }  // end DeleteCvv2

   
}  // end VisaNetOrder
