/*
 * Extends framework query results with extra data read from this payment system's own database
 * views. The query entry point chooses a nested query class from the runtime type of the request.
 * Each nested class wraps the request and calls the inherited query() in its constructor. It
 * supplies a select list, from text and where condition for one view, and turns each result row
 * into an info object; most keep these in a hashtable keyed like the framework objects, while the
 * configuration query keeps a single row. Its combine method then walks the caller's list of
 * framework objects, finds the matching info by key and attaches a CassetteExtensionObject holding
 * that row's values. A SQLException while reading rows is logged and rethrown as an
 * ETillAbortOperation whose secondary code differs for each query type.
 */
package com.ibm.etill.bankservachcassette;

import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.framework.admin.KeyAdmin;
import com.ibm.etill.framework.admin.PSCassetteUtil;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.query.CassetteExtensionObject;
import com.ibm.etill.framework.cassette.query.CassetteQuery;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.BatchKey;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.OrderKey;
import com.ibm.etill.framework.supervisor.AccountKey;
import com.ibm.etill.framework.supervisor.CassetteKey;
import com.ibm.etill.framework.supervisor.PaymentKey;
import com.ibm.etill.framework.xdm.AccountQueryRequest;
import com.ibm.etill.framework.xdm.BatchQueryRequest;
import com.ibm.etill.framework.xdm.CassetteQueryRequest;
import com.ibm.etill.framework.xdm.OrderQueryRequest;
import com.ibm.etill.framework.xdm.PSServerAccount;
import com.ibm.etill.framework.xdm.PSServerBatch;
import com.ibm.etill.framework.xdm.PSServerCassette;
import com.ibm.etill.framework.xdm.PSServerOrder;
import com.ibm.etill.framework.xdm.PSServerPayment;
import com.ibm.etill.framework.xdm.PSServerPaymentSystem;
import com.ibm.etill.framework.xdm.PaymentQueryRequest;
import com.ibm.etill.framework.xdm.PaymentSystemQueryRequest;
import com.ibm.etill.framework.xdm.QueryRequest;
import com.ibm.etill.framework.xdm.QueryResponse;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

//Used to query the financial and admin objects in a BankServACH database.

public final class BankServACHCassetteQuery extends CassetteQuery implements BankServACHConstants, BankServReturnCodes
{

	/**
	 * Returns a fixed notice string; it takes no input and reads no state.
	 */
	private static String Copyright (){ return " Licensed Materials - Property of Example Corp (c) Copyright Example Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";}


 /**
  * Creates the dispatcher that query() uses to pick and run one nested query per request.
  */
 public BankServACHCassetteQuery ()
 {
    // Passes the cassette name to CassetteQuery; the same literal is also the component name given
    // to every Trace and ErrorLog call in this file.
    super ("BankServACH");

      // The entry and exit traces are skipped when no one is tracing, so the tracing checks cost
      // nothing else when tracing is off.
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", "BankServACHCassetteQuery.BankServACHCassetteQuery()");

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", "BankServACHCassetteQuery.BankServACHCassetteQuery()");
 }


   /**
     * Query this cassette
     *
     * @param queryRequest          The query request object
     * @param frameworkObjectList   A list of framework objects to extend with cassette data
     */

 public void query (com.ibm.etill.framework.xdm.QueryRequest queryRequest, Vector frameworkObjectList)
   throws com.ibm.etill.framework.payapi.ETillAbortOperation
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", "BankServACHCassetteQuery.query()");

      Trace.traceDebug ("BankServACH", "QueryRequest.command = " + queryRequest.getCommand());

      // Dispatches on the runtime class of the request. Each branch builds the matching nested
      // query, whose constructor already runs the database work, and then merges its rows into
      // frameworkObjectList. An ETillAbortOperation thrown while the nested query is constructed
      // propagates out before combine runs, so no list element is touched. A request of any other
      // type only produces an error trace; the list is left as it was and no exception is raised.
      if (queryRequest instanceof com.ibm.etill.framework.xdm.OrderQueryRequest)
      {
         OrderQuery orderQuery = new OrderQuery (this,
                 (com.ibm.etill.framework.xdm.OrderQueryRequest) queryRequest);

         // combine casts every element of frameworkObjectList to PSServerOrder, so the list must
         // hold only framework orders here, or a ClassCastException ends the merge part way.
         orderQuery.combine (frameworkObjectList);
      }
      else if (queryRequest instanceof com.ibm.etill.framework.xdm.PaymentQueryRequest)
      {
         // The nested query reads payment rows for this request before combine runs.
         PaymentQuery paymentQuery = new PaymentQuery (this,
                 (com.ibm.etill.framework.xdm.PaymentQueryRequest) queryRequest);

         // Every element of the list is cast to PSServerPayment inside combine.
         paymentQuery.combine (frameworkObjectList);
      }
      else if (queryRequest instanceof com.ibm.etill.framework.xdm.BatchQueryRequest)
      {
         BatchQuery batchQuery = new BatchQuery (this,
                 (com.ibm.etill.framework.xdm.BatchQueryRequest) queryRequest);

         // Every element of the list is cast to PSServerBatch inside combine.
         batchQuery.combine (frameworkObjectList);
      }
      else if (queryRequest instanceof com.ibm.etill.framework.xdm.AccountQueryRequest)
      {
         AccountQuery accountQuery = new AccountQuery (this,
                 (com.ibm.etill.framework.xdm.AccountQueryRequest) queryRequest);

         // Every element of the list is cast to PSServerAccount inside combine.
         accountQuery.combine (frameworkObjectList);
      }
      else if (queryRequest instanceof com.ibm.etill.framework.xdm.CassetteQueryRequest)
      {
         // Construction throws unless the configuration view yields exactly one row, so combine
         // below only runs with that single row in hand.
         CassetteAdminQuery cassetteQuery = new CassetteAdminQuery (this,
                 (com.ibm.etill.framework.xdm.CassetteQueryRequest) queryRequest);

         // The one configuration row is attached to every cassette in the list, with no key
         // matching.
         cassetteQuery.combine (frameworkObjectList);
      }
      else if (queryRequest instanceof com.ibm.etill.framework.xdm.PaymentSystemQueryRequest)
      {
         PaymentSystemQuery paymentSystemQuery = new PaymentSystemQuery (this,
         (com.ibm.etill.framework.xdm.PaymentSystemQueryRequest) queryRequest);

         // Every element of the list is cast to PSServerPaymentSystem and matched by merchant
         // number alone.
         paymentSystemQuery.combine (frameworkObjectList);
      }
      else
         Trace.traceErrorOccurred ("BankServACH", "Unsupported query request received");

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", "BankServACHCassetteQuery.query()");
   }


 /**
  * Reads order rows for an order query, or for a payment query by joining the orders view to the
  * distinct orders of the matching payments. It then attaches buyer, address and check data to the
  * framework orders whose merchant and order numbers match.
  */
 public final static class OrderQuery extends com.ibm.etill.framework.xdm.QueryRequest
 {
 //--------------------------------------------------------------------------
   public final class OrderInfo
   {

      //----------------------------------------------------------------------
      // Attributes
      //----------------------------------------------------------------------

      private String merchantNumber = null;
      /**
       * Pairs with merchantNumber, which is filled from the MerchantName column, to form the
       * OrderKey used to match framework orders.
       */
      private String orderNumber = null;
      /**
       * Read from the row and shown by toString, but not part of the key and not added to the
       * extension object by combine.
       */
      private String accountNumber = null;
      private String buyerName = null;
      private String streetAddress = null;
      private String streetAddress2 = null;
      private String city = null;
      private String state = null;
      private String postalCode = null;
      private String countryCode = null;
      private String phoneNumber = null;
      private String emailAddress = null;
      /**
       * Holds the trimmed result of method31 on the stored column value, masked unless the request
       * asked for sensitive data; it stays null when the column is null.
       */
      private String checkingAcctNumber = null;
      /**
       * Filled the same way as checkingAcctNumber, from the RoutingNumber column and with the same
       * key.
       */
      private String checkRoutingNumber = null;
      private String checkNumber = null;

      /**
       * Reads the row at the result set's current position, so the caller must already have
       * advanced it with next(). showSensitiveData decides whether the checking account and
       * routing values are kept whole or replaced by their masked form.
       */
      public OrderInfo (ResultSet resultSet, boolean showSensitiveData)
              throws SQLException, ETillAbortOperation
      {
         if (Trace.isAnyoneTracing ())
            Trace.traceFunctionEntry ("BankServACH", " OrderInfo.OrderInfo()");

         // The merchant and order columns feed getKey, so rows with equal values in both produce
         // equal keys.
         merchantNumber = ETillArchive.readString (resultSet, "MerchantName");
         orderNumber = ETillArchive.readString (resultSet, "OrderNumber");
         accountNumber = ETillArchive.readString (resultSet, "AccountNumber");
         // These two stored values are processed below; the plain columns are read after that
         // block.
         String encryptedAcctNum  = ETillArchive.readString (resultSet, "CheckingAcctNumber");
         String encryptedRoutingNum = ETillArchive.readString (resultSet, "RoutingNumber");
                
         // The key stays null unless at least one of the two stored values is present, so a row
         // with neither column set never calls KeyAdmin and leaves both fields null.
         int encryptionKey[] = null;
         if ((encryptedAcctNum != null) || (encryptedRoutingNum != null)) {
             try {                                            
                 // KeyAdmin is asked for the 3DES key held under the cassette name, and only the
                 // array from getSecondKey is passed on. An ETillAbortOperation here leaves the
                 // constructor and, since processQueryResults catches only SQLException, aborts
                 // the whole order query.
                 KeyAdmin ka = KeyAdmin.obtainCryptoKey ("BankServACHCassette", "3DES");
                 encryptionKey = ka.getSecondKey ();
            } catch (ETillAbortOperation ex) {
                throw ex;                
            }  
              if (encryptedAcctNum != null) {
                   // method31 receives the stored value, the key array and true; its result is
                   // trimmed before any masking, so the mask is applied to the value without
                   // surrounding spaces.
                   checkingAcctNumber = PSCassetteUtil.method31(encryptedAcctNum, encryptionKey, true).trim();
                   // When the request did not ask for sensitive data the field is replaced by
                   // maskSensitiveData's result; otherwise the full value is kept and later placed
                   // in the extension object.
                   if (!showSensitiveData)
                        checkingAcctNumber = QueryResponse.maskSensitiveData(checkingAcctNumber);
              }
              if (encryptedRoutingNum != null) {
                   // Same steps as for the account value, using the key already obtained for this
                   // row.
                   checkRoutingNumber = PSCassetteUtil.method31(encryptedRoutingNum, encryptionKey, true).trim();
                   if (!showSensitiveData)
	           checkRoutingNumber = QueryResponse.maskSensitiveData(checkRoutingNumber);
              }
         }

         // The remaining columns are copied as read; a null column leaves its field null, and that
         // null is later passed to addProperty.
         buyerName = ETillArchive.readString (resultSet, "BuyerName");
         streetAddress = ETillArchive.readString (resultSet, "StreetAddress");
         streetAddress2 = ETillArchive.readString (resultSet, "StreetAddress2");
         city = ETillArchive.readString (resultSet, "City");
         state = ETillArchive.readString (resultSet, "StateProvince");
         postalCode = ETillArchive.readString (resultSet, "PostalCode");
         countryCode = ETillArchive.readString (resultSet, "CountryCode");
         phoneNumber = ETillArchive.readString (resultSet, "PhoneNumber");
         emailAddress = ETillArchive.readString (resultSet, "EmailAddress");
         // checkNumber is kept as read and, unlike the account and routing values, is never
         // masked.
         checkNumber = ETillArchive.readString (resultSet, "CheckNumber");

         // toString passes the two check values through maskedValue, so this trace shows them
         // masked whatever showSensitiveData was.
         Trace.traceDebug ("BankServACH", "OrderInfo = " + toString());

         if (Trace.isAnyoneTracing ())
            Trace.traceFunctionExit ("BankServACH", " OrderInfo.OrderInfo()");
      }

      /**
       * Builds a new OrderKey on each call; the Hashtable in OrderQuery matches it against a key
       * built from the framework order, so OrderKey's equals and hashCode decide which rows pair
       * up.
       */
      public OrderKey getKey ()
      {
         if (Trace.isAnyoneTracing ())
            Trace.traceFunctionEntry ("BankServACH", " OrderInfo.getKey()");

         OrderKey key = new OrderKey (merchantNumber, orderNumber);

         if (Trace.isAnyoneTracing ())
            Trace.traceFunctionExit ("BankServACH", " OrderInfo.getKey()");

         return key;
      }

      /**
       * Builds a new extension object with twelve buyer, address and check properties and hands it
       * to the framework order; merchantNumber, orderNumber and accountNumber are not included.
       */
      public void combine (PSServerOrder frameworkOrderInfo)
      {
         if (Trace.isAnyoneTracing ())
            Trace.traceFunctionEntry ("BankServACH", " OrderInfo.combine()");

         // Create a new cassette XML object and add all fields to it.

         CassetteExtensionObject cassetteOrderXml = new CassetteExtensionObject ();

         // Each property is added under a fixed name with null as the third argument; a null field
         // value is passed through unchanged.
         cassetteOrderXml.addProperty ("buyerName", buyerName, null);
         cassetteOrderXml.addProperty ("streetAddress", streetAddress, null);
         cassetteOrderXml.addProperty ("streetAddress2", streetAddress2, null);
         cassetteOrderXml.addProperty ("city", city, null);
         // The state field goes out under the name stateProvince, matching the StateProvince
         // column it was read from.
         cassetteOrderXml.addProperty ("stateProvince", state, null);
         cassetteOrderXml.addProperty ("postalCode", postalCode, null);
         cassetteOrderXml.addProperty ("countryCode", countryCode, null);
         cassetteOrderXml.addProperty ("phoneNumber", phoneNumber, null);
         cassetteOrderXml.addProperty ("emailAddress", emailAddress, null);
         // These two carry whatever form the constructor stored: masked, or full when the request
         // asked for sensitive data.
         cassetteOrderXml.addProperty ("checkingAcctNumber", checkingAcctNumber, null);
         cassetteOrderXml.addProperty ("checkRoutingNumber", checkRoutingNumber, null);
         cassetteOrderXml.addProperty ("checkNumber", checkNumber, null);

         // Update the order object with this new cassette XML.

         frameworkOrderInfo.setCassetteExtensionObject (cassetteOrderXml);

         if (Trace.isAnyoneTracing ())
            Trace.traceFunctionExit ("BankServACH", " OrderInfo.combine()");
      }

      /**
       * Produces one "name = value" line per field, each ending in a newline; only the two check
       * values go through maskedValue, the rest print as stored, with null shown as null.
       */
      public String toString()
      {
         return "merchantNumber      = " + merchantNumber + '\n' +
                "orderNumber         = " + orderNumber + '\n' +
                "accountNumber       = " + accountNumber + '\n' +
                "buyerName           = " + buyerName + '\n' +
                "streetAddress       = " + streetAddress + '\n' +
                "streetAddress2      = " + streetAddress2 + '\n' +
                "city                = " + city + '\n' +
                "state               = " + state + '\n' +
                "postalCode          = " + postalCode + '\n' +
                "countryCode         = " + countryCode + '\n' +
                "phoneNumber         = " + phoneNumber + '\n' +
                "emailAddress        = " + emailAddress + '\n' +
                "checkingAcctNumber  = " + maskedValue (checkingAcctNumber) + '\n' +
                "checkRoutingNumber  = " + maskedValue (checkRoutingNumber) + '\n' +
                "checkNumber         = " + checkNumber + '\n';
      }

      /**
       * Null stays null, so maskSensitiveData is only called with a real value; for example a row
       * with no routing value prints checkRoutingNumber = null.
       */
      private String maskedValue (String value)
      {
         return (value == null) ? null : QueryResponse.maskSensitiveData (value);
      }
   }
   //--------------------------------------------------------------------------


   //--------------------------------------------------------------------------
   // Attributes
   //--------------------------------------------------------------------------

   private Hashtable orders;
   /**
    * Set once in the constructor from the dispatcher that created this query; the orders table
    * declared above maps OrderKey to OrderInfo.
    */
   final BankServACHCassetteQuery cassetteQuery;

   //--------------------------------------------------------------------------
   // Methods
   //--------------------------------------------------------------------------

   public OrderQuery (BankServACHCassetteQuery cq, OrderQueryRequest orderQueryRequest)
         throws ETillAbortOperation
   {
      // Java requires super first, which is why the entry trace comes after it.
      super (orderQueryRequest);
      cassetteQuery = cq;
      // The table is created before query() runs below, because processQueryResults adds each row
      // to it.
      orders = new Hashtable ();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " OrderQuery.OrderQuery()");

      // The database work happens during construction, so when the dispatcher later calls combine,
      // orders already holds every row that was read.
      query ();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " OrderQuery.OrderQuery()");
   }


   protected String selectStatement ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " OrderQuery.selectStatement()");

      // Selects every column of the view; OrderInfo then reads the columns it needs by name.
      String rc = "*";

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " OrderQuery.selectStatement()");

      return rc;
   }


   protected String tableName ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " OrderQuery.tableName()");

      // The view name is qualified with the database owner from ETillArchive, giving text of the
      // form owner.viewname.
      String tableName = ETillArchive.geteTillDatabaseOwner() + "." + VIEW_ORDERS;

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " OrderQuery.tableName()");

      return tableName;
   }

   protected String fromClause ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " OrderQuery.fromClause()");

      // For any original request other than a payment query, the from text is just the qualified
      // view name.
      String tableName = tableName();

      // For a nested payment query, join the orders view with the distinct
      // orders of the payments matching the original condition.

      QueryRequest originalRequest = getOriginalRequest();
      // The payment query's condition is reused inside the derived table, so its column names must
      // be valid against ETPAYMENTVIEW.
      String orderWhere = originalRequest.whereCondition();
      
      if (orderWhere == null)
         orderWhere = "";
      
      if (originalRequest instanceof PaymentQueryRequest)
      {
         // With a payment condition C and view name V the result is " (SELECT DISTINCT
         // MERCHANTNAME, ORDERNUMBER FROM ETPAYMENTVIEW WHERE C) M , V WHERE V.MerchantName =
         // M.MERCHANTNAME AND V.OrderNumber = M.ORDERNUMBER". DISTINCT keeps an order with several
         // matching payments from being joined more than once.
         tableName =
                 " (SELECT DISTINCT "
                 + "MERCHANTNAME" + ", " + "ORDERNUMBER"
                 + " FROM "
                 + "ETPAYMENTVIEW"
                 + " WHERE "
                 + orderWhere
                 + ") M "
                 + ", "
                 + tableName()
                 + " WHERE "
                 + tableName() + "." + "MerchantName"
                 + " = M." + "MERCHANTNAME"
                 + " AND "
                 + tableName() + "." + "OrderNumber"
                 + " = M." + "ORDERNUMBER";
      }
      
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " OrderQuery.fromClause()");

      return tableName;
   }

   public String whereCondition ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " OrderQuery.whereCondition()");

      // For a nested payment query the original condition is already
      // applied in the from clause.

      QueryRequest normalRequest = getOriginalRequest();
      // Without a payment original request the condition is passed through unchanged and may
      // itself be null.
      String where = normalRequest.whereCondition();
      
      // A payment request yields null, so the orders view is restricted only by the join that
      // fromClause builds.
      if (normalRequest instanceof PaymentQueryRequest)
         where = null;

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " OrderQuery.whereCondition()");

      return where;
   }

   protected int processQueryResults (ResultSet rs)
         throws ETillAbortOperation
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " OrderQuery.processQueryResults()");

      try
      {
         while (rs.next ())
         {
            // Each row's OrderInfo gets the original request's showSensitiveData flag. A later row
            // with the same merchant and order number replaces the earlier one in the table.
            OrderInfo orderInfo = new OrderInfo (rs, getOriginalRequest().getShowSensitiveData());
            orders.put (orderInfo.getKey(), orderInfo);
         }
      }
      catch (SQLException e)
      {
         // A SQLException from next() or from reading a column ends the loop. It is logged under
         // id 7000 and rethrown as ETillAbortOperation with codes 14 and 26000; the secondary code
         // is different for each query type in this file.
         if (Trace.isAnyoneTracing ())
            Trace.traceErrorOccurred ("BankServACH", "OrderQuery SQLException caught.\n\tPRC = 14\n\tSRC = 26000");

         ErrorLog.logError ("BankServACH", "7000", e);
         throw new ETillAbortOperation ((short) 14, (short) 26000);
      }

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " OrderQuery.processQueryResults()");

      // Returns the number of distinct keys stored, which is below the number of rows read when
      // keys repeat.
      return orders.size();
   }

   /**
    * Matched framework orders receive their extension object, and orders without a matching row
    * are left as they were. Stored rows that match no element of the list are never used.
    */
   public void combine (Vector frameworkOrderList)
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " OrderQuery.combine()");

      // Iterate through the supplied order objects, looking for
      // corresponding OrderInfo objects and invoking their combine (..)
      // methods.

      Enumeration frameworkOrders = frameworkOrderList.elements();

      while (frameworkOrders.hasMoreElements())
      {
         PSServerOrder frameworkOrderInfo = (PSServerOrder) frameworkOrders.nextElement();
         // The lookup key is rebuilt from the framework order's merchant and order numbers,
         // mirroring OrderInfo.getKey.
         OrderKey orderKey = new OrderKey (frameworkOrderInfo.getMerchantNumber(),
                 frameworkOrderInfo.getOrderNumber());
         OrderInfo cassetteOrderInfo = (OrderInfo) orders.get (orderKey);

         if (cassetteOrderInfo != null)
            cassetteOrderInfo.combine (frameworkOrderInfo);
      }

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " OrderQuery.combine()");
   }
 }


 /**
  * Reads payment rows from the payments view, or from the batch payments view when the original
  * request is a batch query. It then attaches authorization and transaction fields to framework
  * payments matched by merchant, order and payment number.
  */
 public final static class PaymentQuery extends com.ibm.etill.framework.xdm.QueryRequest
 {

 //--------------------------------------------------------------------------
 public final class PaymentInfo
 {
   //----------------------------------------------------------------------
   // Attributes
   //----------------------------------------------------------------------

   private String merchantNumber = null;
   /**
    * Forms the PaymentKey together with merchantNumber and paymentNumber; all nine fields, key
    * fields included, go into the extension object.
    */
   private String orderNumber = null;
   private String paymentNumber = null;
   private String authResponseCode = null;
   private String authResponseMsg = null;
   private String trxReferenceNum = null;
   private String approvalCode = null;
   private String merchantTrxID = null;
   private String transactionStatus = null;

   //----------------------------------------------------------------------
   // Methods
   //----------------------------------------------------------------------

   public PaymentInfo (ResultSet resultSet)
         throws SQLException
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentInfo.PaymentInfo()");

      // Reads only the current row; unlike OrderInfo there is no key lookup or masking, so this
      // constructor can fail only with SQLException.
      merchantNumber        = ETillArchive.readString (resultSet, "MerchantName");
      orderNumber           = ETillArchive.readString (resultSet, "OrderNumber");
      paymentNumber         = ETillArchive.readString (resultSet, "PaymentNumber");
      authResponseCode      = ETillArchive.readString (resultSet, "AuthResponseCode");
      authResponseMsg       = ETillArchive.readString (resultSet, "AuthResponseMsg");
      trxReferenceNum       = ETillArchive.readString (resultSet, "TrxReferenceNum");
      approvalCode          = ETillArchive.readString (resultSet, "ApprovalCode");
      merchantTrxID         = ETillArchive.readString (resultSet, "MerchantTrxID");
      transactionStatus     = ETillArchive.readString (resultSet, "TransactionStatus");

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentInfo.PaymentInfo()");
   }

   /**
    * Three-part key: a framework payment must agree on all three numbers for combine to find this
    * row.
    */
   public PaymentKey getKey ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentInfo.getKey()");

      PaymentKey key = new PaymentKey (merchantNumber, orderNumber, paymentNumber);

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentInfo.getKey()");

      return key;
   }

   /**
    * Copies all nine fields, including the three key fields, into a new extension object for the
    * framework payment.
    */
   public void combine (PSServerPayment frameworkPaymentInfo)
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentInfo.combine()");

      // Create a new cassette XML object and add all fields to it.

      CassetteExtensionObject cassettePaymentXml = new CassetteExtensionObject ();

      cassettePaymentXml.addProperty ("merchantNumber", merchantNumber, null);
      cassettePaymentXml.addProperty ("orderNumber", orderNumber, null);
      cassettePaymentXml.addProperty ("paymentNumber", paymentNumber, null);
      cassettePaymentXml.addProperty ("authResponseCode", authResponseCode, null);
      cassettePaymentXml.addProperty ("authResponseMsg", authResponseMsg, null);
      cassettePaymentXml.addProperty ("trxReferenceNum", trxReferenceNum, null);
      cassettePaymentXml.addProperty ("approvalCode", approvalCode, null);
      cassettePaymentXml.addProperty ("merchantTrxID", merchantTrxID, null);
      cassettePaymentXml.addProperty ("transactionStatus", transactionStatus, null);

      // Update the payment object with this new cassette XML.

      frameworkPaymentInfo.setCassetteExtensionObject (cassettePaymentXml);

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentInfo.combine()");

   }

 }
 //--------------------------------------------------------------------------





   //--------------------------------------------------------------------------
   // Attributes
   //--------------------------------------------------------------------------

   private Hashtable payments;
   /**
    * Set once in the constructor from the dispatcher; the payments table declared above maps
    * PaymentKey to PaymentInfo.
    */
   final BankServACHCassetteQuery cassetteQuery;

   //--------------------------------------------------------------------------
   // Methods
   //--------------------------------------------------------------------------

   public PaymentQuery (BankServACHCassetteQuery cq, PaymentQueryRequest paymentQueryRequest)
         throws ETillAbortOperation
   {
      super (paymentQueryRequest);
      cassetteQuery = cq;
      // Created before query() so that processQueryResults has a table to fill.
      payments = new Hashtable ();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentQuery.PaymentQuery()");

      // Row reading happens here, so combine can be called straight after construction.
      query ();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentQuery.PaymentQuery()");
   }


   protected String selectStatement ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentQuery.selectStatement()");

      // Every column is selected; PaymentInfo reads its nine by name.
      String rc = "*";

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentQuery.selectStatement()");

      return rc;
   }


   protected String tableName ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentQuery.tableName()");

      // Default view for payment rows, qualified with the database owner.
      String tableName = ETillArchive.geteTillDatabaseOwner() + "." + VIEW_PAYMENTS;

      QueryRequest originalRequest = getOriginalRequest();

      // When this payment query serves a batch request the batch payments view is used instead, so
      // owner.VIEW_BATCH_PAYMENTS replaces owner.VIEW_PAYMENTS; fromClause follows because it
      // simply calls tableName.
      if (originalRequest instanceof BatchQueryRequest)
         tableName = ETillArchive.geteTillDatabaseOwner() + "." + VIEW_BATCH_PAYMENTS;

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentQuery.tableName()");

      return tableName;
   }

   protected String fromClause ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentQuery.fromClause()");

      // No join is needed here, so the from text is just the chosen view name.
      String tableName = tableName();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentQuery.fromClause()");

      return tableName;
   }

   public String whereCondition ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentQuery.whereCondition()");

      QueryRequest originalRequest = getOriginalRequest();
      // The original condition is used unchanged, also for a batch request, so it must name
      // columns that exist in whichever view tableName chose.
      String where = originalRequest.whereCondition();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentQuery.whereCondition()");

      return where;
   }

   protected int processQueryResults (ResultSet rs)
         throws ETillAbortOperation
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentQuery.processQueryResults()");

      try
      {
         while (rs.next ())
         {
            // A later row with the same three key values replaces the earlier one.
            PaymentInfo paymentInfo = new PaymentInfo (rs);
            payments.put (paymentInfo.getKey(), paymentInfo);
         }
      }
      catch (SQLException e)
      {
         // A SQLException is logged under id 7001 and rethrown as ETillAbortOperation with codes
         // 14 and 26001.
         if (Trace.isAnyoneTracing ())
            Trace.traceErrorOccurred ("BankServACH", "PaymentQuery SQLException caught.\n\tPRC = 14\n\tSRC = 26001");

         ErrorLog.logError ("BankServACH", "7001", e);
         throw new ETillAbortOperation ((short) 14, (short) 26001);
      }

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentQuery.processQueryResults()");

      // Count of distinct payment keys, not of rows read.
      return payments.size();
   }

   public void combine (Vector frameworkPaymentList)
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentQuery.combine()");

      // Iterate through the supplied payment objects, looking for
      // corresponding PaymentInfo objects and invoking their combine (..)
      // methods.

      Enumeration frameworkPayments = frameworkPaymentList.elements();

      while (frameworkPayments.hasMoreElements())
      {
         PSServerPayment frameworkPaymentInfo = (PSServerPayment) frameworkPayments.nextElement();
         // The lookup key is rebuilt from the framework payment's three numbers, mirroring
         // PaymentInfo.getKey.
         PaymentKey paymentKey = new PaymentKey (frameworkPaymentInfo.getMerchantNumber(),
                 frameworkPaymentInfo.getOrderNumber(),
                 frameworkPaymentInfo.getPaymentNumber());
         PaymentInfo cassettePaymentInfo = (PaymentInfo) payments.get (paymentKey);

         // Payments with no stored row keep whatever extension data they already had.
         if (cassettePaymentInfo != null)
            cassettePaymentInfo.combine (frameworkPaymentInfo);
      }

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentQuery.combine()");
   }
 }


 /**
  * Reads rows from the batches view and attaches currency code, batch date and origin ID to
  * framework batches matched by merchant and batch number.
  */
 public final static class BatchQuery extends com.ibm.etill.framework.xdm.QueryRequest
 {

 //--------------------------------------------------------------------------
 public final class BatchInfo
 {
   //----------------------------------------------------------------------
   // Attributes
   //----------------------------------------------------------------------

   private String merchantNumber = null;
   private String batchNumber = null;
   /**
    * The only field here read with readInteger rather than readString.
    */
   private Integer currencyCode = null;
   private String originID = null;
   private String batchDate = null;

   //----------------------------------------------------------------------
   // Methods
   //----------------------------------------------------------------------

   public BatchInfo (ResultSet resultSet)
         throws SQLException
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " BatchInfo.BatchInfo()");

      // Merchant and batch number feed getKey; the other three values are copied into the
      // extension object.
      merchantNumber    = ETillArchive.readString (resultSet, "MerchantName");
      batchNumber       = ETillArchive.readString (resultSet, "BatchNumber");
      currencyCode      = ETillArchive.readInteger (resultSet, "CurrencyCode");
      originID          = ETillArchive.readString (resultSet, "OriginID");
      batchDate         = ETillArchive.readString (resultSet, "BatchDate");

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " BatchInfo.BatchInfo()");
   }

   /**
    * Pairs merchant and batch number; combine in BatchQuery builds the same pair from each
    * framework batch.
    */
   public BatchKey getKey ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " BatchInfo.getKey()");

      BatchKey key = new BatchKey (merchantNumber, batchNumber);

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " BatchInfo.getKey()");

      return key;
   }

   /**
    * Only three properties are attached; merchant and batch numbers serve solely as the key and
    * are not copied.
    */
   public void combine (PSServerBatch frameworkBatchInfo)
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " BatchInfo.combine()");

      // Create a new cassette XML object and add all fields to it.

      CassetteExtensionObject cassetteBatchXml = new CassetteExtensionObject ();

      // currencyCode is handed to addProperty as an Integer object, not a String.
      cassetteBatchXml.addProperty ("currencyCode", currencyCode, null);
      cassetteBatchXml.addProperty ("batchDate", batchDate, null);
      cassetteBatchXml.addProperty ("originID", originID, null);

      // Update the batch object with this new cassette XML.

      frameworkBatchInfo.setCassetteExtensionObject (cassetteBatchXml);

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " BatchInfo.combine()");

   }

 }
 //--------------------------------------------------------------------------


   //--------------------------------------------------------------------------
   // Attributes
   //--------------------------------------------------------------------------

   private Hashtable batches;
   /**
    * Set once in the constructor; the batches table declared above maps BatchKey to BatchInfo.
    */
   final BankServACHCassetteQuery cassetteQuery;

   //--------------------------------------------------------------------------
   // Methods
   //--------------------------------------------------------------------------

   public BatchQuery (BankServACHCassetteQuery cq, BatchQueryRequest batchQueryRequest)
         throws ETillAbortOperation
   {
      super (batchQueryRequest);
      cassetteQuery = cq;
      // Created before query() so that processQueryResults has a table to fill.
      batches = new Hashtable ();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " BatchQuery.BatchQuery()");

      query ();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " BatchQuery.BatchQuery()");
   }


   protected String selectStatement ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry  ("BankServACH", " BatchQuery.selectStatement()");

      // All columns of the batches view are selected; BatchInfo picks five by name.
      String rc = "*";

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " BatchQuery.selectStatement()");

      return rc;
   }


   protected String tableName ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " BatchQuery.tableName()");

      // Qualified with the database owner, as in the other query classes.
      String tableName = ETillArchive.geteTillDatabaseOwner() + "." + VIEW_BATCHES;

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " BatchQuery.tableName()");

      return tableName;
   }

   protected String fromClause ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " BatchQuery.fromClause()");

      // No join is needed here, so the from text is just the view name.
      String tableName = tableName();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " BatchQuery.fromClause()");

      return tableName;
   }

   public String whereCondition ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " BatchQuery.whereCondition()");

      QueryRequest originalRequest = getOriginalRequest();
      // The batch request's condition is applied unchanged to the batches view.
      String where = originalRequest.whereCondition();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " BatchQuery.whereCondition()");

      return where;
   }

   protected int processQueryResults (ResultSet rs)
         throws ETillAbortOperation
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " BatchQuery.processQueryResults()");

      try
      {
         while (rs.next ())
         {
            BatchInfo batchInfo = new BatchInfo (rs);
            // A later row with the same merchant and batch number replaces the earlier one.
            batches.put (batchInfo.getKey(), batchInfo);
         }
      }
      catch (SQLException e)
      {
         // A SQLException is logged under id 7003 and rethrown as ETillAbortOperation with codes
         // 14 and 26002.
         if (Trace.isAnyoneTracing ())
            Trace.traceErrorOccurred ("BankServACH", "BatchQuery SQLException caught.\n\tPRC = 14\n\tSRC = 26002");

         ErrorLog.logError ("BankServACH", "7003", e);
         throw new ETillAbortOperation ((short) 14, (short) 26002);
      }

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " BatchQuery.processQueryResults()");

      // Count of distinct batch keys.
      return batches.size();
   }

   public void combine (Vector frameworkBatchList)
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " BatchQuery.combine()");

      // Iterate through the supplied batch objects, looking for
      // corresponding BatchInfo objects and invoking their combine (..)
      // methods.

      Enumeration frameworkBatches = frameworkBatchList.elements();

      while (frameworkBatches.hasMoreElements())
      {
         PSServerBatch frameworkBatchInfo = (PSServerBatch) frameworkBatches.nextElement();
         // The lookup key is rebuilt from the framework batch, mirroring BatchInfo.getKey.
         BatchKey batchKey = new BatchKey (frameworkBatchInfo.getMerchantNumber(),
                 frameworkBatchInfo.getBatchNumber());
         BatchInfo cassetteBatchInfo = (BatchInfo) batches.get (batchKey);

         // Unmatched batches are left unchanged.
         if (cassetteBatchInfo != null)
            cassetteBatchInfo.combine (frameworkBatchInfo);
      }

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " BatchQuery.combine()");
   }
 }


 /**
  * Reads rows from the accounts view and attaches merchant number, account number and batch close
  * time to framework accounts matched by merchant and account number.
  */
 public final static class AccountQuery extends com.ibm.etill.framework.xdm.QueryRequest
 {

 //--------------------------------------------------------------------------
 public final class AccountInfo
 {
   //----------------------------------------------------------------------
   // Attributes
   //----------------------------------------------------------------------

   private String merchantNumber = null;
   /**
    * Together with merchantNumber forms the AccountKey; both are also copied into the extension
    * object.
    */
   private String accountNumber = null;
   /**
    * Read as a string and copied as is; no parsing or time conversion is done here.
    */
   private String batchCloseTime = null;

   //----------------------------------------------------------------------
   // Methods
   //----------------------------------------------------------------------

   public AccountInfo (ResultSet resultSet)
         throws SQLException
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " AccountInfo.AccountInfo()");

      // Unlike the other row types, this one reads the merchant from the MerchantNumber column
      // rather than MerchantName.
      merchantNumber    = ETillArchive.readString (resultSet, "MerchantNumber");
      accountNumber     = ETillArchive.readString (resultSet, "AccountNumber");
      batchCloseTime    = ETillArchive.readString (resultSet, "BatchCloseTime");

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " AccountInfo.AccountInfo()");
   }

   /**
    * Pairs merchant and account number; AccountQuery.combine builds the same pair from each
    * framework account.
    */
   public AccountKey getKey ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " AccountInfo.getKey()");

      AccountKey key = new AccountKey (merchantNumber, accountNumber);

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " AccountInfo.getKey()");

      return key;
   }

   /**
    * Copies all three fields, key fields included, into a new extension object for the framework
    * account.
    */
   public void combine (PSServerAccount frameworkAccountInfo)
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " AccountInfo.combine()");

      // Create a new cassette XML object and add all fields to it.

      CassetteExtensionObject cassetteAccountXml = new CassetteExtensionObject ();

      cassetteAccountXml.addProperty ("merchantNumber", merchantNumber, null);
      cassetteAccountXml.addProperty ("accountNumber", accountNumber, null);
      cassetteAccountXml.addProperty ("batchCloseTime", batchCloseTime, null);

      // Update the account object with this new cassette XML.

      frameworkAccountInfo.setCassetteExtensionObject (cassetteAccountXml);

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " AccountInfo.combine()");

   }

 }
 //--------------------------------------------------------------------------



   //--------------------------------------------------------------------------
   // Attributes
   //--------------------------------------------------------------------------

   private Hashtable accounts;
   /**
    * Set once in the constructor; the accounts table declared above maps AccountKey to
    * AccountInfo.
    */
   final BankServACHCassetteQuery cassetteQuery;

   //--------------------------------------------------------------------------
   // Methods
   //--------------------------------------------------------------------------

   public AccountQuery (BankServACHCassetteQuery cq, AccountQueryRequest accountQueryRequest)
         throws ETillAbortOperation
   {
      super (accountQueryRequest);
      cassetteQuery = cq;
      // Created before query() so that processQueryResults has a table to fill.
      accounts = new Hashtable ();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " AccountQuery.AccountQuery()");

      query ();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " AccountQuery.AccountQuery()");
   }


   protected String selectStatement ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " AccountQuery.selectStatement()");

      // All columns of the accounts view are selected.
      String rc = "*";

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " AccountQuery.selectStatement()");

      return rc;
   }


   protected String tableName ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " AccountQuery.tableName()");

      // Qualified with the database owner.
      String tableName = ETillArchive.geteTillDatabaseOwner() + "." + VIEW_ACCOUNTS;

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " AccountQuery.tableName()");

      return tableName;
   }

   protected String fromClause ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " AccountQuery.fromClause()");

      // No join is needed here, so the from text is just the view name.
      String tableName = tableName();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " AccountQuery.fromClause()");

      return tableName;
   }

   public String whereCondition ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " AccountQuery.whereCondition()");

      QueryRequest originalRequest = getOriginalRequest();
      // The account request's condition is applied unchanged.
      String where = originalRequest.whereCondition();
      
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " AccountQuery.whereCondition()");

      return where;
   }

   protected int processQueryResults (ResultSet rs)
         throws ETillAbortOperation
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " AccountQuery.processQueryResults()");

      try
      {
         while (rs.next ())
         {
            AccountInfo accountInfo = new AccountInfo (rs);
            // A later row with the same merchant and account number replaces the earlier one.
            accounts.put (accountInfo.getKey(), accountInfo);
         }
      }
      catch (SQLException e)
      {
         // A SQLException is logged under id 7004 and rethrown as ETillAbortOperation with codes
         // 14 and 26003.
         if (Trace.isAnyoneTracing ())
            Trace.traceErrorOccurred ("BankServACH", "AccountQuery SQLException caught.\n\tPRC = 14\n\tSRC = 26003");

         ErrorLog.logError ("BankServACH", "7004", e);
         throw new ETillAbortOperation ((short) 14, (short) 26003);
      }

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " AccountQuery.processQueryResults()");

      // Count of distinct account keys.
      return accounts.size();
   }

   public void combine (Vector frameworkAccountList)
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " AccountQuery.combine()");

      // Iterate through the supplied account objects, looking for
      // corresponding AccountInfo objects and invoking their combine (..)
      // methods.

      Enumeration frameworkAccounts = frameworkAccountList.elements();

      while (frameworkAccounts.hasMoreElements())
      {
         PSServerAccount frameworkAccountInfo = (PSServerAccount) frameworkAccounts.nextElement();
         // The lookup key is rebuilt from the framework account, mirroring AccountInfo.getKey.
         AccountKey accountKey = new AccountKey (frameworkAccountInfo.getMerchantNumber(),
                 frameworkAccountInfo.getAccountNumber());
         AccountInfo cassetteAccountInfo = (AccountInfo) accounts.get (accountKey);

         // Unmatched accounts are left unchanged.
         if (cassetteAccountInfo != null)
            cassetteAccountInfo.combine (frameworkAccountInfo);
      }

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " AccountQuery.combine()");
   }
 }


 /**
  * Reads the cassette configuration view, which must yield exactly one row, and attaches its
  * connection and retry settings to every framework cassette in the list.
  */
 public final static class CassetteAdminQuery extends QueryRequest
 {

 //--------------------------------------------------------------------------
 public final class CassetteAdminInfo
 {
   //----------------------------------------------------------------------
   // Attributes
   //----------------------------------------------------------------------
 
   private Integer attemptInterval;
   /**
    * These settings are read as Integer or String from the single configuration row and only
    * copied into the extension object here.
    */
   private Integer maxAttempts;
   private Integer maxRetries;
   private Integer connectRetries;
   private Integer connectTimeout;
   private Integer readTimeout;
   /**
    * Read as a plain string, with no parsing or validation here.
    */
   private String bankServURL;
   private String socksHostName;
   private Integer socksPortNumber;
 

   //----------------------------------------------------------------------
   // Methods
   //----------------------------------------------------------------------

   public CassetteAdminInfo (ResultSet resultSet)
         throws SQLException
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " CassetteAdminInfo.CassetteAdminInfo()");

      // Six numeric settings are read with readInteger and three values with readString, from the
      // row at the current position.
      attemptInterval = ETillArchive.readInteger (resultSet, "AttemptInterval");
      maxAttempts = ETillArchive.readInteger (resultSet, "MaxAttempts");
      maxRetries = ETillArchive.readInteger (resultSet, "MaxRetries");      
      connectRetries = ETillArchive.readInteger (resultSet, "ConnectRetries");     
      connectTimeout = ETillArchive.readInteger (resultSet, "ConnectTimeout");
      readTimeout = ETillArchive.readInteger (resultSet, "ReadTimeout");
      bankServURL = ETillArchive.readString (resultSet, "BankServURL");
      socksHostName = ETillArchive.readString (resultSet, "SocksHostName");
      socksPortNumber = ETillArchive.readInteger (resultSet, "SocksPortNumber");

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " CassetteAdminInfo.CassetteAdminInfo()");
   }

   /**
    * Nine settings are copied; there is no key, because one configuration row applies to every
    * cassette.
    */
   public void combine (PSServerCassette frameworkCassetteInfo)
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " CassetteAdminInfo.combine()");

      // Create a new cassette XML object and add all fields to it.

      CassetteExtensionObject cassetteAdminXml = new CassetteExtensionObject ();

      cassetteAdminXml.addProperty ("attemptInterval", attemptInterval, null);
      cassetteAdminXml.addProperty ("maxAttempts", maxAttempts, null);
      cassetteAdminXml.addProperty ("maxRetries", maxRetries, null);
      cassetteAdminXml.addProperty ("connectRetries", connectRetries, null);      
      cassetteAdminXml.addProperty ("connectTimeout", connectTimeout, null);
      cassetteAdminXml.addProperty ("readTimeout", readTimeout, null);
      cassetteAdminXml.addProperty ("bankServURL", bankServURL, null);
      cassetteAdminXml.addProperty ("socksHostName", socksHostName, null);
      cassetteAdminXml.addProperty ("socksPortNumber", socksPortNumber, null);
 
      // Update the cassette admin object with this new cassette XML.

      frameworkCassetteInfo.setCassetteExtensionObject (cassetteAdminXml);

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " CassetteAdminInfo.combine()");

   }

 }
 //--------------------------------------------------------------------------

   //--------------------------------------------------------------------------
   // Attributes
   //--------------------------------------------------------------------------

   private CassetteAdminInfo cassetteAdminInfo;
   /**
    * Set once in the constructor; cassetteAdminInfo above holds the row that combine attaches.
    */
   final BankServACHCassetteQuery cassetteQuery;

   //--------------------------------------------------------------------------
   // Methods
   //--------------------------------------------------------------------------

   public CassetteAdminQuery (BankServACHCassetteQuery cq, CassetteQueryRequest cassetteQueryRequest)
         throws ETillAbortOperation
   {
      super (cassetteQueryRequest);
      cassetteQuery = cq;
      // Starts null and is set only by processQueryResults; combine checks for null before using
      // it.
      cassetteAdminInfo = null;

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " CassetteAdminQuery.CassetteAdminQuery()");

      // Construction fails with ETillAbortOperation unless exactly one configuration row is read.
      query ();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " CassetteAdminQuery.CassetteAdminQuery()");
   }


   protected String selectStatement ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " CassetteAdminQuery.selectStatement()");

      // All columns of the configuration view are selected.
      String rc = "*";

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " CassetteAdminQuery.selectStatement()");

      return rc;
   }


   protected String tableName ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " CassetteAdminQuery.tableName()");

      // Qualified with the database owner.
      String tableName = ETillArchive.geteTillDatabaseOwner() + "." + VIEW_CASSETTE_CFG;

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " CassetteAdminQuery.tableName()");

      return tableName;
   }

   protected String fromClause ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " CassetteAdminQuery.fromClause()");

      // No join is needed here, so the from text is just the view name.
      String tableName = tableName();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " CassetteAdminQuery.fromClause()");

      return tableName;
   }

   public String whereCondition ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " CassetteAdminQuery.whereCondition()");

      // There is no condition: the whole configuration view is read, whatever the original request
      // carried.
      String where = null;

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " CassetteAdminQuery.whereCondition()");

      return where;
   }

   protected int processQueryResults (ResultSet rs)
         throws ETillAbortOperation
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " CassetteAdminQuery.processQueryResults()");

      // Collects every row so the count can be checked after the loop. For example, two rows give
      // size 2, and zero rows give size 0. Either case throws ETillAbortOperation with 14 and
      // 26004, the same codes as a SQL failure, but without an error-log entry.
      Vector results = new Vector();
      
      try
      {
         while (rs.next ())
         {
            // Each row overwrites the field, so after the loop it holds the last row read.
            cassetteAdminInfo = new CassetteAdminInfo (rs);
            results.addElement(cassetteAdminInfo);            
         }
      }
      catch (SQLException e)
      {
         // A SQLException is logged under id 7006 and rethrown as ETillAbortOperation with codes
         // 14 and 26004.
         if (Trace.isAnyoneTracing ())
            Trace.traceErrorOccurred ("BankServACH", "CassetteAdminQuery SQLException caught.\n\tPRC = 14\n\tSRC = 26004");

         ErrorLog.logError ("BankServACH", "7006", e);
         throw new ETillAbortOperation ((short) 14, (short) 26004);
      }

      // Make sure we retrieved exactly one row
      
      if (results.size() != 1)
         throw new ETillAbortOperation ((short) 14, (short) 26004);

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " CassetteAdminQuery.processQueryResults()");

      // The count check above has passed, so this is 1.
      return results.size();
   }

   /**
    * The same info object is attached to every element of the list; its properties do not depend
    * on which cassette receives them.
    */
   public void combine (Vector frameworkCassetteList)
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " CassetteAdminQuery.combine()");

      // Apply the retrieved CassetteAdminInfo object to each of the
      // supplied cassette objects.

      Enumeration frameworkCassettes = frameworkCassetteList.elements();

      while (frameworkCassettes.hasMoreElements())
      {
         PSServerCassette frameworkCassetteInfo = (PSServerCassette) frameworkCassettes.nextElement();
         // The null check covers a call to combine while no row has been stored.
         if (cassetteAdminInfo != null)
            cassetteAdminInfo.combine (frameworkCassetteInfo);
      }

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " CassetteAdminQuery.combine()");
   }
 }


 /**
  * Reads payment system rows and attaches merchant number and PIN to framework payment systems
  * matched by merchant number alone.
  */
 public final static class PaymentSystemQuery extends com.ibm.etill.framework.xdm.QueryRequest
 {

 //--------------------------------------------------------------------------
 public final class PaymentSystemInfo
 {
   //----------------------------------------------------------------------
   // Attributes
   //----------------------------------------------------------------------

   private String merchantNumber = null;
   /**
    * Read from the MerchantPIN column and copied as read into the extension object.
    */
   private String merchantPIN = null;

   //----------------------------------------------------------------------
   // Methods
   //----------------------------------------------------------------------

   public PaymentSystemInfo (ResultSet resultSet)
         throws SQLException
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentSystemInfo.PaymentSystemInfo()");

      // The merchant comes from the MerchantName column and is the whole key for this row type.
      merchantNumber = ETillArchive.readString (resultSet, "MerchantName");
      merchantPIN = ETillArchive.readString (resultSet, "MerchantPIN");

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentSystemInfo.PaymentSystemInfo()");
   }

   /**
    * A one-part key: at most one row per merchant stays in the table, because a later row for the
    * same merchant replaces the earlier one.
    */
   public CassetteKey getKey ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentSystemInfo.getKey()");

      CassetteKey key = new CassetteKey (merchantNumber);

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentSystemInfo.getKey()");

      return key;
   }

   /**
    * Copies both fields into a new extension object for the framework payment system.
    */
   public void combine (PSServerPaymentSystem frameworkPaymentSystemInfo)
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentSystemInfo.combine()");

      // Create a new cassette XML object and add all fields to it.

      CassetteExtensionObject cassettePaymentSystemXml = new CassetteExtensionObject ();

      cassettePaymentSystemXml.addProperty ("merchantNumber", merchantNumber, null);
      cassettePaymentSystemXml.addProperty ("merchantPIN", merchantPIN, null);

      // Update the payment system object with this new cassette XML.

      frameworkPaymentSystemInfo.setCassetteExtensionObject (cassettePaymentSystemXml);

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentSystemInfo.combine()");
   }

 }
 //--------------------------------------------------------------------------



   //--------------------------------------------------------------------------
   // Attributes
   //--------------------------------------------------------------------------

   private Hashtable paymentSystems;
   /**
    * Set once in the constructor; the paymentSystems table declared above maps CassetteKey to
    * PaymentSystemInfo.
    */
   final BankServACHCassetteQuery cassetteQuery;

   //--------------------------------------------------------------------------
   // Methods
   //--------------------------------------------------------------------------

   public PaymentSystemQuery (BankServACHCassetteQuery cq, PaymentSystemQueryRequest paymentSystemQueryRequest)
         throws ETillAbortOperation
   {
      super (paymentSystemQueryRequest);
      cassetteQuery = cq;
      // Created before query() so that processQueryResults has a table to fill.
      paymentSystems = new Hashtable ();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentSystemQuery.PaymentSystemQuery()");

      query ();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentSystemQuery.PaymentSystemQuery()");
   }


   protected String selectStatement ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentSystemQuery.selectStatement()");

      // All columns of the payment system view are selected.
      String rc = "*";

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentSystemQuery.selectStatement()");

      return rc;
   }


   protected String tableName ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentSystemQuery.tableName()");

      // Qualified with the database owner.
      String tableName = ETillArchive.geteTillDatabaseOwner() + "." + VIEW_PAYMENT_SYSTEM;

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentSystemQuery.tableName()");

      return tableName;
   }

   protected String fromClause ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentSystemQuery.fromClause()");

      // No join is needed here, so the from text is just the view name.
      String tableName = tableName();

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentSystemQuery.fromClause()");

      return tableName;
   }

   public String whereCondition ()
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentSystemQuery.whereCondition()");

      QueryRequest originalRequest = getOriginalRequest();
      // The payment system request's condition is applied unchanged.
      String where = originalRequest.whereCondition();
      
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentSystemQuery.whereCondition()");

      return where;
   }

   protected int processQueryResults (ResultSet rs)
         throws ETillAbortOperation
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentSystemQuery.processQueryResults()");

      try
      {
         while (rs.next ())
         {
            PaymentSystemInfo paymentSystemInfo = new PaymentSystemInfo (rs);
            // Rows sharing a merchant overwrite one another, leaving the last one read.
            paymentSystems.put (paymentSystemInfo.getKey(), paymentSystemInfo);
         }
      }
      catch (SQLException e)
      {
  	    // When tracing is on, the driver's vendor error code and SQL state are also written before
  	    // the usual error trace.
  	    if (Trace.isAnyoneTracing ()) {
		    Trace.traceDebug ("BankServACH", "sql.errocode = " + e.getErrorCode());
		    Trace.traceDebug ("BankServACH", "sql.state = " + e.getSQLState());
            Trace.traceErrorOccurred ("BankServACH", "PaymentSystemQuery SQLException caught.\n\tPRC = 14\n\tSRC = 26005");
  	    }

         // Logged under id 7005 and rethrown as ETillAbortOperation with codes 14 and 26005.
         ErrorLog.logError ("BankServACH", "7005", e);
         throw new ETillAbortOperation ((short) 14, (short) 26005);
      }

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentSystemQuery.processQueryResults()");

      // Count of distinct merchants stored.
      return paymentSystems.size();
   }

   public void combine (Vector frameworkPaymentSystemList)
   {
      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionEntry ("BankServACH", " PaymentSystemQuery.combine()");

      // Iterate through the supplied payment system objects, looking for
      // corresponding PaymentSystemInfo objects and invoking their combine (..)
      // methods.

      Enumeration frameworkPaymentSystems = frameworkPaymentSystemList.elements();

      while (frameworkPaymentSystems.hasMoreElements())
      {
         PSServerPaymentSystem frameworkPaymentSystemInfo = (PSServerPaymentSystem) frameworkPaymentSystems.nextElement();
         // The lookup key uses only the framework object's merchant number, mirroring
         // PaymentSystemInfo.getKey.
         CassetteKey paymentSystemKey = new CassetteKey (frameworkPaymentSystemInfo.getMerchantNumber());
         PaymentSystemInfo cassettePaymentSystemInfo = (PaymentSystemInfo) paymentSystems.get (paymentSystemKey);

         // Payment systems with no stored row are left unchanged.
         if (cassettePaymentSystemInfo != null)
            cassettePaymentSystemInfo.combine (frameworkPaymentSystemInfo);
      }

      if (Trace.isAnyoneTracing ())
         Trace.traceFunctionExit ("BankServACH", " PaymentSystemQuery.combine()");
   }
 }

}
