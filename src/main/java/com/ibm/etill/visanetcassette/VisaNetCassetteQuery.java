package com.ibm.etill.visanetcassette;

import com.ibm.etill.framework.admin.KeyAdmin;
import com.ibm.etill.framework.admin.PSCassetteUtil;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.PurchaseCardData;
import com.ibm.etill.framework.cassette.query.CassetteExtensionObject;
import com.ibm.etill.framework.cassette.query.CassetteQuery;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.BatchKey;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.OrderKey;
import com.ibm.etill.framework.supervisor.AccountKey;
import com.ibm.etill.framework.supervisor.CassetteKey;
import com.ibm.etill.framework.supervisor.CreditKey;
import com.ibm.etill.framework.supervisor.PaymentKey;
import com.ibm.etill.framework.xdm.AccountQueryRequest;
import com.ibm.etill.framework.xdm.BatchQueryRequest;
import com.ibm.etill.framework.xdm.CassetteQueryRequest;
import com.ibm.etill.framework.xdm.CreditQueryRequest;
import com.ibm.etill.framework.xdm.OrderQueryRequest;
import com.ibm.etill.framework.xdm.PSServerAccount;
import com.ibm.etill.framework.xdm.PSServerAdminObject;
import com.ibm.etill.framework.xdm.PSServerBatch;
import com.ibm.etill.framework.xdm.PSServerCassette;
import com.ibm.etill.framework.xdm.PSServerCredit;
import com.ibm.etill.framework.xdm.PSServerFinancialObject;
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

/**
 *
 * Title: VisaNet Cassette Query
 * Description: Cassette Query Implementation for VisaNet.
 *
 *
 */
public final class VisaNetCassetteQuery extends CassetteQuery implements VisaNetConstants, VisaNetReturnCodes {


	private static String Copyright() {
		return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	}


	// ========================================
	// Constructors
	// ========================================

	public VisaNetCassetteQuery()
	{
		super("VisaNet");
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("VisaNet", "VisaNetCassetteQuery.VisaNetCassetteQuery()");
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("VisaNet", "VisaNetCassetteQuery.VisaNetCassetteQuery()");
		}
	}

	/**
	 * query
	 * public interface method to query details of VisaNet data.
	 * This method determines the type of query to be processed
	 * and calls the appropriate query processing helper.
	 * @param qRequest a QueryRequest Object designed for VisaNet.
	 * @param sObjects a vector containing the Framework Objects
	 * @exception ETillAbortOperation raised if errors detected.
	 */
	public void query( QueryRequest qRequest, Vector sObjects ) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("VisaNet", "VisaNetCassetteQuery.query()");
		}
		// This debug trace is not guarded by isAnyoneTracing, so the command string is built on
		// every call.
		Trace.traceDebug("VisaNet", new StringBuffer("QueryRequest.command = ").append(qRequest.getCommand()).toString());

        // The first matching branch wins, so a request type that extends another listed type must
        // be placed before it. Each query object reads its rows in its constructor and then
        // attaches them to the framework objects in sObjects.
        if (qRequest instanceof OrderQueryRequest) {
            //Instantiate an OrderQuery
            OrderQuery orderQuery = new OrderQuery(this, (OrderQueryRequest)qRequest);
            orderQuery.combine(sObjects);
        }
        else if (qRequest instanceof PaymentQueryRequest) {
            //Instantiate a PaymentQuery
            PaymentQuery paymentQuery = new PaymentQuery(this, (PaymentQueryRequest)qRequest);
            paymentQuery.combine(sObjects);
        }
        else if (qRequest instanceof CreditQueryRequest) {
            //Instantiate a CreditQuery
            CreditQuery creditQuery = new CreditQuery(this, (CreditQueryRequest)qRequest);
            creditQuery.combine(sObjects);
        }
        else if (qRequest instanceof BatchQueryRequest) {
            //Instantiate a BatchQuery
            BatchQuery batchQuery = new BatchQuery(this, (BatchQueryRequest)qRequest);
            batchQuery.combine(sObjects);
        }
        else if (qRequest instanceof AccountQueryRequest) {
            //Instantiate an AccountQuery
            AccountQuery accountQuery = new AccountQuery(this, (AccountQueryRequest)qRequest);
            accountQuery.combine(sObjects);
        }
        else if (qRequest instanceof com.ibm.etill.framework.xdm.CassetteQueryRequest) {
            //Instantiate a CassetteQuery
            CassetteAdminQuery casQuery = new CassetteAdminQuery(this, (CassetteQueryRequest)qRequest);
            casQuery.combine(sObjects);
        }
		else if (qRequest instanceof PaymentSystemQueryRequest)
		{
			//Instantiate a PaymentSystemQuery
			PaymentSystemQuery paymentSystemQuery = new PaymentSystemQuery(this, (PaymentSystemQueryRequest)qRequest);
			paymentSystemQuery.combine(sObjects);
		}
        else {
            // An unsupported request type is only traced. No exception is raised and sObjects
            // comes back without extension objects.
            Trace.traceErrorOccurred("VisaNet", "Unsupported query request received");
        }

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("VisaNet", "VisaNetCassetteQuery.query()");
		}
    }

	/** 
	 * OrderQuery is intended to provide the implementation of
	 * a query request for Order Information.
	 *
	 * <p>
	 *
	 */
	public static final class OrderQuery extends QueryRequest
	{
		/**
    	 * Variable orders
    	 */
    	private Hashtable orders;
		
		/**
	  	 * Our cassette query
	  	 */
	  	final VisaNetCassetteQuery cassetteQuery;

        /**
		 * Constructor
		 * @param cassetteQref a reference to the hosting cassette
		 * @param qRequest a valid Order QueryRequest Object
		 * @exception ETillAbortOperation raised if errors detected.
		 */
		public OrderQuery(VisaNetCassetteQuery cassetteQref, OrderQueryRequest qRequest) throws ETillAbortOperation
		{
			super(qRequest);
			this.cassetteQuery = cassetteQref;
			// The table must exist before query() runs, because processQueryResults fills it
			// during that call.
			orders = new Hashtable();
			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " OrderQuery.OrderQuery()");
			}
			
			// All the database work happens here. When the constructor returns, orders holds every
			// row the view gave back, keyed by OrderKey.
			query();
			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " OrderQuery.OrderQuery()");
			}

		}
		
		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#selectStatement()
		 */
		protected String selectStatement()
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " OrderQuery.selectStatement()");
			}

			String selectStatement = "*";

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " OrderQuery.selectStatement()");
			}

			return selectStatement;
		}
		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#tableName()
		 */
		protected String tableName()
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " OrderQuery.tableName()");
			}

			String tableName = null;

			tableName = new StringBuffer().append(ETillArchive.geteTillDatabaseOwner()).append(".").append("VisaNetOrderView").toString();			

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " OrderQuery.tableName()");
			}

			return tableName;
		}

        /* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#fromClause()
		 */
		protected String fromClause()
		{

			if (Trace.isAnyoneTracing())
			{
				Trace.traceFunctionEntry("VisaNet", " OrderQuery.fromClause()");
			}

			String from = tableName();

			QueryRequest qReq = getOriginalRequest();
			String whereClause = qReq.whereCondition();
			// A null condition becomes an empty string so that StringBuffer does not append the
			// text "null" into the SQL.
			if( whereClause == null ) { whereClause = ""; }

			// If the original request is for payments, we need to get the sub-set
			// of orders from the table, which match the requested payment keys.
			if( qReq instanceof PaymentQueryRequest )
			{
				// For a payment request, a derived table M is built. It holds the distinct
				// merchant/order pairs from ETPAYMENTVIEW that meet the payment condition, and it
				// is joined to the order view on both columns. For example, three matching
				// payments on one order give a single order row.
				from = new StringBuffer ()
				.append( " (SELECT DISTINCT ")
				.append("MERCHANTNAME")
				.append(", ")
				.append("ORDERNUMBER")
				.append(" FROM ")
				.append( "ETPAYMENTVIEW" )
				.append( " WHERE ")
				.append(whereClause)
				.append(") M , ")
				.append(tableName())
				.append( " WHERE " )
				.append(tableName())
				.append(".").append( "MerchantName" )
				.append(" = M.").append( "MERCHANTNAME" )
				.append(" AND ")
				.append(tableName())
				.append(".").append( "OrderNumber" )
				.append(" = M.").append( "ORDERNUMBER" ).toString();
			}
			// If the original request is for credits, we need to get the sub-set
			// of orders from the table, which match the requested credit keys.
			else if( qReq instanceof CreditQueryRequest )
			{
				// This is the same join as the payment case, but the pairs come from ETCREDITVIEW,
				// so an order with several matching credits still appears once.
				from = new StringBuffer()
				.append(" (SELECT DISTINCT ")
				.append("MERCHANTNAME")
				.append(", ")
				.append("ORDERNUMBER")
				.append(" FROM ")
				.append( "ETCREDITVIEW" )
				.append( " WHERE " )
				.append(whereClause)
				.append(") M , ")
				.append(tableName())
				.append(" WHERE ")
				.append(tableName())
				.append(".").append( "MerchantName" )
				.append(" = M.").append( "MERCHANTNAME" )
				.append(" AND ")
				.append(tableName())
				.append(".").append( "OrderNumber" )
				.append(" = M.").append( "ORDERNUMBER" ).toString();
			}
			

			if (Trace.isAnyoneTracing())
			{
				Trace.traceFunctionExit("VisaNet", " OrderQuery.fromClause()");
			}

			// For any other request type this is just the owner-qualified order view.
			return from;
		}
		

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#whereCondition()
		 */
		public String whereCondition()
		{

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " OrderQuery.whereCondition()");
			}

			QueryRequest qReq = this.getOriginalRequest();
			String where_clause = qReq.whereCondition();

			// For payment and credit requests the condition is already part of the from clause
			if( qReq instanceof PaymentQueryRequest )
			{
				// The payment or credit condition is already inside the derived table built by
				// fromClause. Returning it here would apply it a second time to the joined result.
				where_clause = null;
			}
			else if( qReq instanceof CreditQueryRequest )
			{
				// The same holds for credit requests. Both branches must stay in step with
				// fromClause.
				where_clause = null;
			}

			if (Trace.isAnyoneTracing())
			{
				Trace.traceFunctionExit("VisaNet", " OrderQuery.whereCondition()");
			}

			return where_clause;
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#processQueryResults(java.sql.ResultSet)
		 */
		protected int processQueryResults(ResultSet rs) throws ETillAbortOperation
		{
			if (Trace.isAnyoneTracing())
			{
				Trace.traceFunctionEntry("VisaNet", " OrderQuery.processQueryResults()");
			}

			try
			{
				// Each row becomes one OrderInfo. A SQLException raised while reading, including
				// one from the OrderInfo constructor, aborts the whole query.
				while ( rs.next() ) {
					//Instantiate a OrderInfo
					OrderInfo orderInfo = new OrderInfo( rs, 
					    ( (QueryRequest)this).getOriginalRequest().getShowSensitiveData() );
					// Rows are keyed by merchant and order. A second row with the same key
					// replaces the first, so the last row read wins.
					orders.put(orderInfo.getKey(), orderInfo);
				}
			}
			catch (SQLException sqle)
			{
				if (Trace.isAnyoneTracing())
				{
					Trace.traceErrorOccurred("VisaNet", "OrderQuery SQLException caught.\n\tPRC = 14\n\tSRC = 26000");
				}
				
				// Log the error and throw an abort operation
				ErrorLog.logError("VisaNet", "7000", sqle );

				// This is raised only after the error has been logged, so the caller sees the
				// abort codes rather than the SQL exception.
				throw new ETillAbortOperation ((short)14, (short)26000);
			}
			
			if (Trace.isAnyoneTracing())
			{
				Trace.traceFunctionExit("VisaNet", " OrderQuery.processQueryResults()");
			}
			
			// This counts distinct keys, not rows read, because duplicates overwrote one another.
			return orders.size();		
		}
		
		/** combine
		  * Handles combining the framework Order info with the retrieved cassette order info
		  * to enable data extraction from the db to be associated with the Framework orders
		  * 
		  *	@param sObjects a Vector containing PangoraTM Framework Objects. 
		 */ 
		public void combine(Vector sObjects)
		{

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " OrderQuery.combine()");
			}

			// Loop through the elements in the vector and combine the XML Extension Object to the corresponding
			// Purchase Card object and Order Keyed Object.
			Enumeration serverOrders = sObjects.elements();
			while (serverOrders.hasMoreElements())
			{
				// Every element must be a PSServerOrder. Any other type throws ClassCastException
				// partway through the loop.
				PSServerOrder frameworkOrder = (PSServerOrder) serverOrders.nextElement();
				// The lookup key is rebuilt from the framework object's merchant and order
				// numbers, so it matches only when both values equal those read from the view.
				OrderInfo order = (OrderInfo)orders.get(new OrderKey(frameworkOrder.getMerchantNumber(), frameworkOrder.getOrderNumber()));
				// A framework order with no matching cassette row gets no extension object.
				if( order != null )
				{
					order.combine(frameworkOrder);
				}
			}
			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " OrderQuery.combine()");
			}
		}
		
		/**
		 * OrderInfo is intended to provide the implementation of
		 * a cassette order record read from the order view.
		 *
		 */
		public final class OrderInfo
		{
		
			private String merchantNumber = null;
			private String orderNumber = null;
			private String accountNumber = null;
			private String pan = null;
			private String expiry = null;
			private String avsStreet = null;
			private String avsPostalCode = null;
			private String cvv2 = null;

			private String cavv = null;
			private String xid = null;
			private String ucaf = null;
			private String transactiontype = null;
			
			private String purchaseOrderNum = null;
			private Integer numPayments = null;
			private String natTaxAmt = null;
			private String locTaxAmt = null;
			private Boolean taxExempt = null;
			private String customerRef = null;
			private Boolean secureConnection = null;
		

		
			/**
			 * Constructor to initialize class with Order Domain objects.
			 * The constructor uses the supplied ResultSet to retrieve the
			 * data values necessary for an Order.
			 * @param rs a ResultSet containing the order data
			 * @exception ETillAbortOperation raised if ETillArchive indicates failure.
			 */
			public OrderInfo(ResultSet rs, boolean showSensitiveData ) throws SQLException, ETillAbortOperation {
		
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " OrderInfo.OrderInfo()");
				}

				merchantNumber = ETillArchive.readString(rs,"MerchantName");
				orderNumber = ETillArchive.readString(rs,"OrderNumber");
				accountNumber = ETillArchive.readString(rs,"AccountNumber");
				String panEncr = ETillArchive.readString(rs,"PAN");
				String expiryEncr = ETillArchive.readString(rs,"Expiry");
				String cvv2Encr = ETillArchive.readString(rs,"CVV2");
			
				// The key and KeyAdmin are fetched only when at least one of the three card
				// columns holds a value. A row with no card data never touches the crypto key
				// store.
				int[] key = (int[])null;
				KeyAdmin keyAdmin = null;
				if( panEncr != null || expiryEncr != null || cvv2Encr != null )
				{
					try
					{
						// This fetches the 3DES key for this cassette. If it fails, the
						// ETillAbortOperation stops the whole row and the query.
						keyAdmin = KeyAdmin.obtainCryptoKey("VisaNetCassette", "3DES");
						key = keyAdmin.getSecondKey();
					}
					catch( ETillAbortOperation e )
					{
						// The exception is rethrown unchanged, so the caller receives the original
						// abort codes.
						throw e;
					}

					if( panEncr != null )
					{
						// The stored value goes through PSCassetteUtil.method31 with the second
						// key and is then trimmed. Masking happens afterwards, only when the
						// request does not ask for sensitive data.
						pan = PSCassetteUtil.method31( panEncr, key, true ).trim();
						if( showSensitiveData == false )
						{
							// PAN masking is passed 4, while expiry and CVV2 use the one-argument
							// form.
							pan = QueryResponse.maskSensitiveData( pan, 4 );
						}
					}

					// Each card field is handled on its own, so a row may have a PAN but no expiry
					// or CVV2. A missing field stays null.
					if( expiryEncr	!= null )
					{
						expiry = PSCassetteUtil.method31( expiryEncr, key, true ).trim();
						if( showSensitiveData == false )
						{
							expiry = QueryResponse.maskSensitiveData( expiry );
						}
					}

					if( cvv2Encr != null )
					{
						cvv2 = PSCassetteUtil.method31( cvv2Encr, key, true ).trim();
						if( showSensitiveData == false )
						{
							cvv2 = QueryResponse.maskSensitiveData( cvv2 );
						}
					}
				
				}




				// These columns are read as stored, with no transformation or masking.
				avsStreet = ETillArchive.readString(rs,"AVSStreet");
				avsPostalCode = ETillArchive.readString(rs,"AVSPostalCode");
				purchaseOrderNum = ETillArchive.readString(rs,"PurchaseOrderNum");
				// readInteger and readBoolean give objects, so a null column stays null instead of
				// becoming 0 or false.
				numPayments = ETillArchive.readInteger(rs,"NumPayments");
				secureConnection = ETillArchive.readBoolean( rs, "SecureConnection" );
				cavv = ETillArchive.readString(rs,"CAVV");
				xid  = ETillArchive.readString(rs,"XID");
				ucaf = ETillArchive.readString(rs, "UCAF");
				transactiontype = ETillArchive.readString (rs, "TRANSACTIONTYPE");

				// Purchase card data is read last. It needs another archive read by key, and that
				// read can throw ETillAbortOperation.
				extractPurchaseCardData( rs );
				
				// toString masks card fields on its own, so this trace never depends on
				// showSensitiveData.
				Trace.traceDebug("VisaNet", new StringBuffer("OrderInfo = ").append(toString()).toString());
				
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " OrderInfo.OrderInfo()");
				}
			}

			private void extractPurchaseCardData( ResultSet res ) throws SQLException, ETillAbortOperation 
			{
				// PCDataKey does not hold the data itself. It is the key used to fetch the
				// serialized PurchaseCardData object.
				String pcDatakey = ETillArchive.readString(res, "PCDataKey");
				if( pcDatakey != null )
				{
					// Get the serialized PurchaseCardData object 
					byte [] bytes = ETillArchive.readBinaryField(pcDatakey);
					PurchaseCardData cData = (PurchaseCardData)ETillArchive.readSerializedObject(bytes);

					// A null or empty PurchaseCardData leaves all four tax fields null. The casts
					// expect a Boolean for the exemption flag and Strings for the rest, and a
					// different stored type throws ClassCastException.
					if( cData != null && cData.isEmpty() == false )
					{
						taxExempt = (Boolean)cData.getValue("$PCARD.TAXEXEMPTINDICATOR");
						locTaxAmt = (String)cData.getValue("$PCARD.LOCALTAXAMOUNT");
						natTaxAmt = (String)cData.getValue("$PCARD.NATIONALTAXAMOUNT");
						customerRef = (String)cData.getValue("$PCARD.CUSTOMERREFERENCENUMBER");
					}
				}
			}

			/**
			 * getKey
			 * @return OrderKey
			 */
			public OrderKey getKey()
			{
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " OrderInfo.getKey()");
				}

				// The key is built from the same two fields that OrderQuery.combine uses for its
				// lookup.
				OrderKey key = new OrderKey(merchantNumber, orderNumber);
				
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " OrderInfo.getKey()");
				}

				return key;
			}

			/**
			 * Method to build an extension object and combine its data to
			 * the referenced PSServerOrder.
			 * @param order PSServerOrder to be extended through combination.
			 */
			public void combine( PSServerOrder order )
			{
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " OrderInfo.combine()");
				}

				// Add both Order and Purchase Card Info here
				// Add the Order Information to the Order Extension Object.
				CassetteExtensionObject orderExO = new CassetteExtensionObject();
				// Every property is added even when its value is null. Names such as VISA_CAVV and
				// MC_UCAF are the names the framework sees, not the column names.
				orderExO.addProperty("pan", pan, null);
				orderExO.addProperty("expiry", expiry, null);
				orderExO.addProperty("avsStreet", avsStreet, null);
				orderExO.addProperty("avsPostalCode", avsPostalCode, null);
				orderExO.addProperty("cvv2", cvv2, null);
				
				orderExO.addProperty("VISA_CAVV", cavv, null);
				orderExO.addProperty("VISA_XID", xid, null);
				orderExO.addProperty("MC_UCAF", ucaf, null);
				orderExO.addProperty("TRANSACTIONTYPE", transactiontype, null);
				
				orderExO.addProperty("purchaseOrderNumber", purchaseOrderNum, null);
				orderExO.addProperty("numberOfPayments", numPayments, null);				
				orderExO.addProperty("secureConnection", secureConnection, null );
				orderExO.addProperty("taxExemptIndicator", taxExempt, null);
				orderExO.addProperty("localTaxAmount", locTaxAmt, null);				
				orderExO.addProperty("nationalTaxAmount", natTaxAmt, null);				
				orderExO.addProperty("customerReferenceNumber", customerRef, null);				
				
				// Combine the Extension Object with the Server Financial Object
				((PSServerFinancialObject) order).setCassetteExtensionObject( orderExO);

				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " OrderInfo.combine()");
				}
			}

			/**
			 * PAN, expiry and CVV2 are masked here whatever the request flag says. When the flag
			 * is false, the already masked values are masked again.
			 */
			public String toString()
			{
				// Card data is always masked here, since this text goes to the trace
				return new StringBuffer()
					.append("PAN           =  ").append(pan == null ? null : QueryResponse.maskSensitiveData(pan, 4)).append("\n")
					.append("AccountNumber =  ").append(accountNumber).append("\n")
					.append("MerchantNumber =  ").append(merchantNumber).append("\n")
					.append("OrderNumber =  ").append(orderNumber).append("\n")
					.append("Expiry        =  ").append(expiry == null ? null : QueryResponse.maskSensitiveData(expiry)).append("\n")
					.append("AVSStreet     =  ").append(avsStreet).append("\n")
					.append("AVSPostalCode =  ").append(avsPostalCode).append("\n")
					.append("CVV2          =  ").append(cvv2 == null ? null : QueryResponse.maskSensitiveData(cvv2)).append("\n")
					
					.append("CAVV          =  ").append(cavv).append("\n")
					.append("XID          =  ").append(xid).append("\n")
					.append("UCAF          =  ").append(ucaf).append("\n")
					.append("TRANSACTIONTYPE          =  ").append(transactiontype).append("\n")
					
					.append("PurchaseOrderNum =  ").append(purchaseOrderNum).append("\n")
					.append("NumPayments   =  ").append(numPayments).append("\n")
					.append("SecureConnection =  ").append(secureConnection).append("\n")
					.append("TaxExempt     =  ").append(taxExempt).append("\n")
					.append("NationalTax   =  ").append(natTaxAmt).append("\n")
					.append("LocalTax      =  ").append(locTaxAmt).append("\n")
					.append("CustomerRefID =  ").append(customerRef).append("\n")
				.toString();
			}

		}
    }

	/**
	 * PaymentQuery is intended to provide the implementation of
	 * a query request for Payment Information.
	 *
	 * <p>
	 *
	 */
	public static final class PaymentQuery extends QueryRequest
	{
		/**
	  	 * Variable payments
	  	 */
	  	private Hashtable payments;
		
		/**
		 * Our cassette query
		 */
		final VisaNetCassetteQuery cassetteQuery;
					
		/**
		 * Constructor
		 * @param cassetteQref is a reference to the VisaNetCassetteQuery.
		 * @param qRequest the Payment QueryRequest Object. 
		 * @exception ETillAbortOperation raised if errors detected.
		 */
		public PaymentQuery(VisaNetCassetteQuery cassetteQref, PaymentQueryRequest qRequest) throws ETillAbortOperation
		{
			super(qRequest);
			this.cassetteQuery = cassetteQref;
			// The table has to be ready before query() is called below.
			payments = new Hashtable();
		
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " PaymentQuery.PaymentQuery()");
			}
			// All payment rows are read here, during construction.
			query();
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " PaymentQuery.PaymentQuery()");
			}
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#selectStatement()
		 */
		protected String selectStatement()
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " PaymentQuery.selectStatement()");
			}

			String selectStatement = "*";

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " PaymentQuery.selectStatement()");
			}

			return selectStatement;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#tableName()
		 */
		protected String tableName()
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " PaymentQuery.tableName()");
			}

			String tableName = null;

			// By default the payment view is used.
			tableName = new StringBuffer().append(ETillArchive.geteTillDatabaseOwner()).append(".").append("VisaNetPaymentView").toString();			
			QueryRequest request = getOriginalRequest();
			// The view depends on the original request, not on this query. A batch request reads
			// payments from VisaNetPayBatView.
			if( request instanceof BatchQueryRequest )
			{
				tableName = new StringBuffer().append(ETillArchive.geteTillDatabaseOwner()).append(".").append("VisaNetPayBatView").toString();			
			}

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " PaymentQuery.tableName()");
			}

			return tableName;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#whereCondition()
		 */
		public String whereCondition()
		{

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " PaymentQuery.whereCondition()");
			}

			// Just pass the where condition through unchanged
			QueryRequest qReq = this.getOriginalRequest();
			// The original condition is passed to the view unchanged. A null condition is also
			// passed through as null.
			String where_clause = qReq.whereCondition();

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " PaymentQuery.whereCondition()");
			}

			return where_clause;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#processQueryResults(java.sql.ResultSet)
		 */
		protected int processQueryResults(ResultSet rs) throws ETillAbortOperation
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " PaymentQuery.processQueryResults()");
			}
			
			try
			{
				// One PaymentInfo is built per row and keyed by merchant, order and payment
				// number. A duplicate key overwrites, so the last row wins.
				while ( rs.next() ) {
					// Instantiate a PaymentInfo object for each row
					PaymentInfo payInfo = new PaymentInfo(rs);
					payments.put(payInfo.getKey(), payInfo);
				}
			}
       		catch (SQLException sqle)
			{						
				if (Trace.isAnyoneTracing()) {
					Trace.traceErrorOccurred("VisaNet", "PaymentQuery SQLException caught.\n\tPRC = 14\n\tSRC = 26001");
				}
				// Log the error and throw an abort operation
				ErrorLog.logError("VisaNet", "7001", sqle);
				// The SQL exception is logged with 7001 and then replaced by the abort codes.
				throw new ETillAbortOperation ((short)14, (short)26001);			
			}
			
       		if (Trace.isAnyoneTracing()) {
           		Trace.traceFunctionExit("VisaNet", " PaymentQuery.processQueryResults()");
       		}

       		// This counts distinct payment keys.
       		return payments.size();
		}

		
		/** combine
		  * 
		  *	@param sObjects a Vector containing PangoraTM Framework Objects. 
		 */  
		public void combine(Vector sObjects)
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " PaymentQuery.combine()");
			}

			Enumeration serverPayments = sObjects.elements();
			while (serverPayments.hasMoreElements())
			{
				// Every element must be a PSServerPayment. Any other type throws
				// ClassCastException.
				PSServerPayment frameworkPayment = (PSServerPayment) serverPayments.nextElement();
				// The lookup key uses all three parts, so an order number alone never matches.
				PaymentInfo payment = (PaymentInfo)payments.get(new PaymentKey(frameworkPayment.getMerchantNumber(), frameworkPayment.getOrderNumber() , frameworkPayment.getPaymentNumber()));
				// Payments with no cassette row are left without an extension object.
				if( payment != null )
				{
					payment.combine(frameworkPayment);
				}
			}

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " PaymentQuery.combine()");
			}

		}
		
		/**
		 * PaymentInfo is intended to provide the implementation of
		 * a cassette payment record read from the payment view.
		 *
		 */
		public final class PaymentInfo
		{
		
			private String merchantNumber = null;
			private String orderNumber = null;
			private String paymentNumber = null;
			private String approvalCode = null;
			private String authResponseCode = null;
			private String authResponseText = null;
			private String authSourceCode = null;
			private String CVV2ResultCode = null;
			private String CAVVResultCode = null;
			private String localTrxDate = null;
			private String localTrxTime = null;
			private String retrievalRefNum = null;
			private String transactionID = null;
			private String validationCode = null;
			private String returnedACI = null;
			private String AVSResultCode = null;
			private String commonAVSCode = null;
			private String trxSequenceNum = null;
			private Integer paySequenceNum = null;
			private Integer originalAmount = null;
			private String natTaxAmt = null;
			private String locTaxAmt = null;
			private Boolean taxExempt = null;
			private String customerRef = null;
		
			/**
			 * Constructor to initialize class with Payment Domain objects.
			 * The constructor uses the supplied ResultSet to retrieve the
			 * data values necessary for an Payment.
			 * @param rs a ResultSet containing the payment data
			 * @exception ETillAbortOperation raised if ETillArchive indicates failure.
			 */
			public PaymentInfo(ResultSet rs) throws SQLException, ETillAbortOperation
			{
		
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " PaymentInfo.PaymentInfo()");
				}

				merchantNumber = ETillArchive.readString(rs,"MerchantName");
				orderNumber = ETillArchive.readString(rs,"OrderNumber");
				paymentNumber = ETillArchive.readString(rs,"PaymentNumber");
				approvalCode = ETillArchive.readString(rs,"ApprovalCode");
				authResponseCode = ETillArchive.readString(rs,"AuthResponseCode");
				authResponseText = ETillArchive.readString(rs,"AuthResponseText");
				authSourceCode = ETillArchive.readString(rs,"AuthSourceCode");
				CVV2ResultCode = ETillArchive.readString(rs,"CVV2ResultCode");
				CAVVResultCode = ETillArchive.readString(rs,"CAVVResultCode");
				localTrxDate = ETillArchive.readString(rs,"LocalTrxDate");
				localTrxTime = ETillArchive.readString(rs,"LocalTrxTime");
				retrievalRefNum = ETillArchive.readString(rs,"RetrievalRefNum");
				transactionID = ETillArchive.readString(rs,"TransactionID");
				validationCode = ETillArchive.readString(rs,"ValidationCode");
				returnedACI = ETillArchive.readString(rs,"ReturnedACI");
				AVSResultCode = ETillArchive.readString(rs,"AVSResultCode");
				// This is derived from the raw AVS code just read, so the line must stay after the
				// AVSResultCode assignment.
				commonAVSCode = determineCommonAVSCode( AVSResultCode );
				trxSequenceNum = ETillArchive.readString(rs,"TrxSequenceNum");
				paySequenceNum = ETillArchive.readInteger(rs,"PaySequenceNum");
				// The original amount is read as an Integer, and a null column stays null.
				originalAmount = ETillArchive.readInteger(rs,"OriginalAmount");
				
				// The tax and customer fields come from the serialized purchase card object, not
				// from columns.
				extractPurchaseCardData( rs );
				
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " PaymentInfo.PaymentInfo()");
				}
			}

			private String determineCommonAVSCode( String vcAVSRespCode )
			{
				// A null AVS code returns null, not "4".
				String returnCode = null;

				if (vcAVSRespCode != null) {
					// Maps the VisaNet AVS code to the common AVS code:
					//   0=Exact Match, 1=Truncated, 2=No Match, 3=Error, 4=Other

					if( vcAVSRespCode.equals("X") || vcAVSRespCode.equals("Y") )
					{
						returnCode = String.valueOf(0);
					}
					else if( vcAVSRespCode.equals("A") )
					{
						returnCode = String.valueOf(1);
					}
					else if( vcAVSRespCode.equals("W") ||
						vcAVSRespCode.equals("Z") )
					{ 
						returnCode = String.valueOf(2);
					}
					else if( vcAVSRespCode.equals("N") )
					{
						returnCode = String.valueOf(3);
					}
					else
					{ 
						// Every non-null code not listed above, including an empty string, ends up
						// here.
						returnCode = String.valueOf(4);
					}
				}

				return returnCode;
		
			}

			private void extractPurchaseCardData( ResultSet res ) throws SQLException, ETillAbortOperation 
			{
				// This is the key of the serialized PurchaseCardData and is read the same way as
				// for orders.
				String pcDatakey = ETillArchive.readString(res, "PCDataKey");

				if( pcDatakey != null )
				{
					// Get the serialized PurchaseCardData object 
					byte [] bytes = ETillArchive.readBinaryField(pcDatakey);
					PurchaseCardData cData = (PurchaseCardData)ETillArchive.readSerializedObject(bytes);

					// A null or empty object leaves the tax and customer fields null. Stored value
					// types must match the casts.
					if( cData != null && cData.isEmpty() == false )
					{
						taxExempt = (Boolean)cData.getValue("$PCARD.TAXEXEMPTINDICATOR");
						locTaxAmt = (String)cData.getValue("$PCARD.LOCALTAXAMOUNT");
						natTaxAmt = (String)cData.getValue("$PCARD.NATIONALTAXAMOUNT");
						customerRef = (String)cData.getValue("$PCARD.CUSTOMERREFERENCENUMBER");

					}
				}
			}

			/**
			 * getKey
			 * @return PaymentKey
			 */
			public PaymentKey getKey()
			{
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " PaymentInfo.getKey()");
				}

				// The key has the same three parts that PaymentQuery.combine builds for its
				// lookup.
				PaymentKey key = new PaymentKey(merchantNumber, orderNumber, paymentNumber);

				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " PaymentInfo.getKey()");
				}

				return key;
			}


			/**
			 * Method to build an extension object and combine its data to
			 * the referenced PSServerPayment.
			 * @param payment PSServerPayment to be extended through combination.
			 */
			public void combine( PSServerPayment payment )
			{
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " PaymentInfo.combine()");
				}

				// Combine all elements into the XML element
				CassetteExtensionObject paymentExO = new CassetteExtensionObject();

				// Add both Payment and Purchase Card elements here.....
				paymentExO.addProperty("merchantNumber", merchantNumber, null);
				paymentExO.addProperty("orderNumber", orderNumber, null);
				paymentExO.addProperty("paymentNumber", paymentNumber, null);
				paymentExO.addProperty("approvalCode", approvalCode, null);
				paymentExO.addProperty("authResponseCode", authResponseCode, null);
				paymentExO.addProperty("authResponseText", authResponseText, null);
				paymentExO.addProperty("authSourceCode", authSourceCode, null);
				paymentExO.addProperty("cvv2ResultCode", CVV2ResultCode, null);
				paymentExO.addProperty("cavvResultCode", CAVVResultCode, null);
				paymentExO.addProperty("localTrxDate", localTrxDate, null);
				paymentExO.addProperty("localTrxTime", localTrxTime, null);
				paymentExO.addProperty("retrievalRefNum", retrievalRefNum, null);
				paymentExO.addProperty("transactionID", transactionID, null);
				paymentExO.addProperty("validationCode", validationCode, null);
				paymentExO.addProperty("returnedACI", returnedACI, null);
				paymentExO.addProperty("avsResultCode", AVSResultCode, null);
				paymentExO.addProperty("commonAVSCode", commonAVSCode, null);
				paymentExO.addProperty("trxSequenceNum", trxSequenceNum, null);
				paymentExO.addProperty("paySequenceNum", paySequenceNum, null);
				paymentExO.addProperty("originalAmount", originalAmount, null);
				paymentExO.addProperty("taxExemptIndicator", taxExempt, null);
				paymentExO.addProperty("localTaxAmount", locTaxAmt, null);				
				paymentExO.addProperty("nationalTaxAmount", natTaxAmt, null);				
				paymentExO.addProperty("customerReferenceNumber", customerRef, null);				

				// Combine the Extension Object with the Server Financial Object
				( (PSServerFinancialObject) payment).setCassetteExtensionObject( paymentExO );

				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " PaymentInfo.combine()");
				}
			}
		}
    }

	/**
	 * CreditQuery is intended to provide the implementation of
	 * a query request for Credit Information.
	 *
	 * <p>
	 *
	 */
	public static final class CreditQuery extends QueryRequest
	{
		/**
		 * Variable credits
		 */
    	private Hashtable credits;

		/**
		 * Our cassette query
		 */
		final VisaNetCassetteQuery cassetteQuery;
	
		/**
		 * Constructor
		 * @param cassetteQref a reference to the hosting cassette
		 * @param qRequest a valid Credit QueryRequest Object
		 * @exception ETillAbortOperation raised if errors detected.
		 */
		public CreditQuery(VisaNetCassetteQuery cassetteQref, CreditQueryRequest qRequest) throws ETillAbortOperation
		{
			super(qRequest);
			this.cassetteQuery = cassetteQref;
			// The table must be created before query() fills it.
			credits = new Hashtable();

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " CreditQuery.CreditQuery()");
			}
			// All credit rows are read during construction.
			query();
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " CreditQuery.CreditQuery()");
			}
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#selectStatement()
		 */
		protected String selectStatement()
		{

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " CreditQuery.selectStatement()");
			}
			
			String select = "*";
		
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " CreditQuery.selectStatement()");
			}
			
			return select;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#tableName()
		 */
		protected String tableName()
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " CreditQuery.tableName()");
			}
			
			String tableName = null;

			// The credit view is used unless the original request is a batch request.
			tableName = new StringBuffer().append(ETillArchive.geteTillDatabaseOwner()).append(".").append("VisaNetCreditView").toString();			

			QueryRequest request = getOriginalRequest();
			if( request instanceof BatchQueryRequest )
			{
				// Batch requests read credits from VisaNetCreBatView instead.
				tableName = new StringBuffer().append(ETillArchive.geteTillDatabaseOwner()).append(".").append("VisaNetCreBatView").toString();			
			}

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " CreditQuery.tableName()");
			}
			
			return tableName;
		}


		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#whereCondition()
		 */
		public String whereCondition()
		{

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " CreditQuery.whereCondition()");
			}

			// Just pass the where condition through unchanged
			QueryRequest qReq = this.getOriginalRequest();
			// The condition is passed through unchanged, and null stays null.
			String where_clause = qReq.whereCondition();

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " CreditQuery.whereCondition()");
			}

			return where_clause;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#processQueryResults(java.sql.ResultSet)
		 */
		protected int processQueryResults(ResultSet rs) throws ETillAbortOperation
		{

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " CreditQuery.processQueryResults()");
			}
			
			try
			{
				// Process the Results
				while (rs.next())
				{
					//Instantiate a CreditInfo
					CreditInfo crdInfo = new CreditInfo(rs);
					// Credits are keyed by merchant, order and credit number. A duplicate key
					// overwrites, so the last row wins.
					credits.put(crdInfo.getKey(), crdInfo);
				}
			}
			catch (SQLException se)
			{

				if (Trace.isAnyoneTracing()) {
					Trace.traceErrorOccurred("VisaNet", "CreditQuery SQLException caught.\n\tPRC = 14\n\tSRC = 26002");
				}
				
				// Log the error and throw an abort operation
				ErrorLog.logError("VisaNet", "7002", se);
				// The SQL exception is logged with 7002 and then replaced by the abort codes.
				throw new ETillAbortOperation ((short)14, (short)26002);	
			}
			
			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " CreditQuery.processQueryResults()");
			}
			
			return credits.size();
		}
		
		/** combine
		  * 
		  *	@param sObjects a Vector containing PangoraTM Framework Objects. 
		 */  
		public void combine(Vector sObjects)
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " CreditQuery.combine()");
			}

			// Loop through the elements in the vector and combine the XML Extension Object to the corresponding
			// Credit Keyed Object.
			Enumeration serverCredits = sObjects.elements();
			while (serverCredits.hasMoreElements())
			{
				// Every element must be a PSServerCredit, or ClassCastException is thrown.
				PSServerCredit frameworkCredit = (PSServerCredit) serverCredits.nextElement();
				// The match needs all three key parts to be equal.
				CreditInfo credit = (CreditInfo)credits.get(new CreditKey(frameworkCredit.getMerchantNumber(), frameworkCredit.getOrderNumber(), frameworkCredit.getCreditNumber()));
				if( credit != null )
				{
					credit.combine(frameworkCredit);
				}
			}
			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " CreditQuery.combine()");
			}

		}
		
		/**
		 * CreditInfo is intended to provide the implementation of
		 * a cassette credit record read from the credit view.
		 *
		 */
		public final class CreditInfo
		{
			private String merchantNumber = null;
			private String orderNumber = null;
			private String creditNumber = null;
			private String transactionDate = null;
			private String transactionTime = null;
			
			/**
			 * Constructor to initialize class with Credit Domain objects.
			 * The constructor uses the supplied ResultSet to retrieve the
			 * data values necessary for a Credit.
			 * @param rs a ResultSet containing the credit data
			 * @exception SQLException raised if the result set cannot be read.
			 */
			public CreditInfo(ResultSet rs) throws SQLException
			{
		
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " CreditInfo.CreditInfo()");
				}
				merchantNumber = ETillArchive.readString(rs,"MerchantName");
				orderNumber = ETillArchive.readString(rs,"OrderNumber");
				creditNumber = ETillArchive.readString(rs,"CreditNumber");
				transactionDate = ETillArchive.readString(rs,"TransactionDate");
				transactionTime = ETillArchive.readString(rs,"TransactionTime");
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " CreditInfo.CreditInfo()");
				}
			}

			/**
			 * getKey
			 * @return CreditKey
			 */
			public CreditKey getKey()
			{
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " CreditInfo.getKey()");
				}

				CreditKey key = new CreditKey(merchantNumber, orderNumber, creditNumber);

				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " CreditInfo.getKey()");
				}

				return key;
			}

			/**
			 * Method to build an extension object and combine its data to
			 * the referenced PSServerCredit.
			 * @param credit PSServerCredit to be extended through combination.
			 */
			public void combine( PSServerCredit credit )
			{
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " CreditInfo.combine()");
				}
				CassetteExtensionObject creditExO = new CassetteExtensionObject();
				// Only the transaction date and time are exposed for credits. The key fields are
				// not added here.
				creditExO.addProperty("transactionDate", transactionDate, null);
				creditExO.addProperty("transactionTime", transactionTime, null);

				((PSServerFinancialObject) credit).setCassetteExtensionObject( creditExO );

				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " CreditInfo.combine()");
				}
			}
		}
	}


	/**
	 * BatchQuery is intended to provide the implementation of
	 * a query request for Batch Information.
	 *
	 * <p>
	 *
	 */
	public static final class BatchQuery extends QueryRequest
	{
		/**
		 * Variable batches
		 */
    	private Hashtable batches;

		/**
		 * Our cassette query
		 */
		final VisaNetCassetteQuery cassetteQuery;
	
		/**
		 * Constructor
		 * @param cassetteQref a reference to the hosting cassette
		 * @param qRequest a valid Batch QueryRequest Object
		 * @exception ETillAbortOperation raised if errors detected.
		 */
		public BatchQuery(VisaNetCassetteQuery cassetteQref, BatchQueryRequest qRequest) throws ETillAbortOperation
		{
			super(qRequest);
			this.cassetteQuery = cassetteQref;
			// The table must exist before query() runs.
			batches = new Hashtable();

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " BatchQuery.BatchQuery()");
			}
			query();
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " BatchQuery.BatchQuery()");
			}
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#selectStatement()
		 */
		protected String selectStatement()
		{

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " BatchQuery.selectStatement()");
			}
			
			String select = "*";
		
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " BatchQuery.selectStatement()");
			}
			
			return select;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#tableName()
		 */
		protected String tableName()
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " BatchQuery.tableName()");
			}
			
			String tableName = null;

			// Batches always come from VisaNetBatchView, whatever the original request type.
			tableName = new StringBuffer().append(ETillArchive.geteTillDatabaseOwner()).append(".").append("VisaNetBatchView").toString();			

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " BatchQuery.tableName()");
			}

			return tableName;
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#whereCondition()
		 */
		public String whereCondition()
		{

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " BatchQuery.whereCondition()");
			}

			// Just pass the where condition through unchanged
			QueryRequest qReq = this.getOriginalRequest();

			// The condition is passed through unchanged.
			String where_clause = qReq.whereCondition();

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " BatchQuery.whereCondition()");
			}

			return where_clause;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#processQueryResults(java.sql.ResultSet)
		 */
		protected int processQueryResults(ResultSet rs) throws ETillAbortOperation
		{

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " BatchQuery.processQueryResults()");
			}
			
			try
			{
				// Process the Results
				while (rs.next())
				{
					//Instantiate a BatchInfo
					BatchInfo batchInfo = new BatchInfo(rs);
					// Batches are keyed by merchant and batch number. A duplicate key overwrites,
					// so the last row wins.
					batches.put(batchInfo.getKey(), batchInfo);
				}
			}
			catch (SQLException se)
			{

				if (Trace.isAnyoneTracing()) {
					Trace.traceErrorOccurred("VisaNet", "BatchQuery SQLException caught.\n\tPRC = 14\n\tSRC = 26003");
				}
				
				// Log the error and throw an abort operation
				ErrorLog.logError("VisaNet", "7003", se);
				// The SQL exception is logged with 7003 and then replaced by the abort codes.
				throw new ETillAbortOperation ((short)14, (short)26003);	
			}
			
			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " BatchQuery.processQueryResults()");
			}
			
			return batches.size();
		}
		
		/** combine
		  * 
		  *	@param sObjects a Vector containing PangoraTM Framework Objects. 
		 */  
		public void combine(Vector sObjects)
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " BatchQuery.combine()");
			}

			// Loop through the elements in the vector and combine the XML Extension Object to the corresponding
			// Batch Keyed Object.
			Enumeration serverBatches = sObjects.elements();
			while (serverBatches.hasMoreElements())
			{
				// Every element must be a PSServerBatch, or ClassCastException is thrown.
				PSServerBatch frameworkBatch = (PSServerBatch) serverBatches.nextElement();
				// A batch matches only when both merchant and batch number are equal.
				BatchInfo batch = (BatchInfo)batches.get(new BatchKey(frameworkBatch.getMerchantNumber(), frameworkBatch.getBatchNumber()));
				if( batch != null )
				{
					batch.combine(frameworkBatch);
				}
			}
			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " BatchQuery.combine()");
			}

		}
		
		/**
		 * BatchInfo is an inner class to represent the data of a
		 * Referenced Framework Request.
		 *
		 */
		public final class BatchInfo
		{
			private String merchantNumber = null;
			private String batchNumber = null;

			private String vitalBatchNumber = null;
			private Integer currencyCode = null;
			private String batchTransDate = null;
			private String batchRspCode = null;
			private String batchRspText = null;
			private String batchErrorType = null;
			private String errorData = null;
			
			/**
			 * Constructor to initialize class with Batch Domain objects.
			 * The constructor uses the supplied ResultSet to retrieve the
			 * data values necessary for a Batch.
			 * @param rs a ResultSet containing the batch data
			 * @exception SQLException raised if the result set cannot be read.
			 */
			public BatchInfo(ResultSet rs) throws SQLException
			{
		
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " BatchInfo.BatchInfo()");
				}

				merchantNumber = ETillArchive.readString(rs,"MerchantName");
				batchNumber = ETillArchive.readString(rs,"BatchNumber");
				
				vitalBatchNumber = ETillArchive.readString(rs,"VitalBatchNumber");
				// The currency code is an Integer, and a null column stays null.
				currencyCode = ETillArchive.readInteger(rs,"CurrencyCode");
				batchTransDate = ETillArchive.readString(rs,"BatchTransDate");
				batchRspCode = ETillArchive.readString(rs,"BatchRspCode");
				batchRspText = ETillArchive.readString(rs,"BatchRspText");
				batchErrorType = ETillArchive.readString(rs,"BatchErrorType");
				errorData = ETillArchive.readString(rs,"ErrorData");
			

				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " BatchInfo.BatchInfo()");
				}
			}

			/**
			 * getKey
			 * @return BatchKey
			 */
			public BatchKey getKey()
			{
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " BatchInfo.getKey()");
				}

				BatchKey key = new BatchKey(merchantNumber, batchNumber);

				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " BatchInfo.getKey()");
				}

				return key;
			}
			
			/**
			 * Method to build an extension object and combine its data to
			 * the referenced PSServerBatch.
			 * @param batch PSServerBatch to be extended through combination.
			 */ 
			public void combine( PSServerBatch batch )
			{
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " BatchInfo.combine()");
				}
				CassetteExtensionObject batchExO = new CassetteExtensionObject();
				batchExO.addProperty("vitalBatchNumber", vitalBatchNumber, null);
				batchExO.addProperty("currencyCode", currencyCode, null);
				batchExO.addProperty("batchTransDate", batchTransDate, null);
				batchExO.addProperty("batchRspCode", batchRspCode, null);
				batchExO.addProperty("batchRspText", batchRspText, null);
				batchExO.addProperty("batchErrorType", batchErrorType, null);
				// The ErrorData column is exposed under the name batchErrorData.
				batchExO.addProperty("batchErrorData", errorData, null);

				((PSServerFinancialObject) batch).setCassetteExtensionObject( batchExO );

				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " BatchInfo.combine()");
				}
			}
		}
	}

	/**
	 * AccountQuery is intended to provide the implementation of
	 * a query request for Account Information.
	 *
	 * <p>
	 *
	 */
	public static final class AccountQuery extends QueryRequest
	{

		/**
		 * Variable accounts
		 */
		private Hashtable accounts;

		/**
		 * Our cassette query
		 */
		final VisaNetCassetteQuery cassetteQuery;
	
		/**
		 * Constructor
		 * @param cassetteQref a reference to the hosting cassette
		 * @param qRequest a valid Account QueryRequest Object
		 * @exception ETillAbortOperation raised if errors detected.
		 */
		public AccountQuery(VisaNetCassetteQuery cassetteQref,AccountQueryRequest qRequest) throws ETillAbortOperation
		{

			super(qRequest);

			this.cassetteQuery = cassetteQref;
			// The table must exist before query() fills it.
			accounts = new Hashtable();


			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " AccountQuery.AccountQuery()");
			}
			query();

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " AccountQuery.AccountQuery()");
			}

		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#selectStatement()
		 */
		protected String selectStatement()
		{

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " AccountQuery.selectStatement()");
			}
			
			String selectStatement = "*";
		
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " AccountQuery.selectStatement()");
			}
			
			return selectStatement;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#tableName()
		 */
		protected String tableName()
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " AccountQuery.tableName()");
			}
			
			String tableName = null;

			tableName = new StringBuffer().append(ETillArchive.geteTillDatabaseOwner()).append(".").append("VisaNetAccountView").toString();			

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " AccountQuery.tableName()");
			}
			
			return tableName;
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#whereCondition()
		 */
		public String whereCondition()
		{

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " AccountQuery.whereCondition()");
			}

			// Just pass the where condition through unchanged
			QueryRequest qReq = this.getOriginalRequest();
			// The condition is passed through unchanged.
			String where_clause = qReq.whereCondition();

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " AccountQuery.whereCondition()");
			}

			return where_clause;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#processQueryResults(java.sql.ResultSet)
		 */
		protected int processQueryResults(ResultSet rs) throws ETillAbortOperation
		{
			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " AccountQuery.processQueryResults()");
			}
			
			try
			{
				while ( rs.next() ) {
					AccountInfo aInfo = new AccountInfo(rs);
					// Accounts are keyed by merchant and account number. A duplicate key
					// overwrites, so the last row wins.
					accounts.put(aInfo.getKey(), aInfo);
				}
			}
			catch (SQLException sqle)
			{
				
				
				if (Trace.isAnyoneTracing()) {
					Trace.traceErrorOccurred("VisaNet", "AccountQuery SQLException caught.\n\tPRC = 14\n\tSRC = 26004");
				}
				
				// Log the error and throw an abort operation
				ErrorLog.logError("VisaNet", "7004", sqle );

				// The SQL exception is logged with 7004 and then replaced by the abort codes.
				throw new ETillAbortOperation ((short)14, (short)26004);
			}
			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " AccountQuery.processQueryResults()");
			}

			return accounts.size();
		}

		/** combine
		  *	@param sObjects Vector containing the PangoraTM Framework Objects. 
		 */  
		public void combine(Vector sObjects)
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " AccountQuery.combine()");
			}

			Enumeration serverAccounts = sObjects.elements();
			while (serverAccounts.hasMoreElements())
			{
				// Every element must be a PSServerAccount, or ClassCastException is thrown.
				PSServerAccount frameworkAccount = (PSServerAccount)serverAccounts.nextElement();
				// An account matches only when both merchant and account number are equal.
				AccountInfo account = (AccountInfo)accounts.get(new AccountKey(frameworkAccount.getMerchantNumber(), frameworkAccount.getAccountNumber()));
				if( account != null )
				{
					account.combine(frameworkAccount);
				}
			}

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " AccountQuery.combine()");
			}	
		}

		/**
		 * AccountInfo is intended to provide the implementation of
		 * a data object for use with a Framework Account Query Request.
		 *
		 */
		public final class AccountInfo
		{
		
			private String merchantNumber = null;
			private String accountNumber = null;
			private String acquirerBin = null;
			private String agentBankNum = null;
			private String agentChainNum = null;
			private String storeNum = null;
			private String terminalNum = null;
			private Integer batchSequenceNum = null;
			private String commHost = null;
			private String fhmsMerchantID = null;
			
			/**
			 * Constructor to initialize class with Account Domain objects.
			 * The constructor uses the supplied ResultSet to retrieve the
			 * data values necessary for an Account.
			 * @param rs a ResultSet containing the Account table data
			 * @exception ETillAbortOperation raised if ETillArchive indicates failure.
			 */
			public AccountInfo(ResultSet rs) throws SQLException, ETillAbortOperation
			{
		
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " AccountInfo.AccountInfo()");
				}

				// This view is read through a MerchantNumber column, while the other views here
				// use MerchantName.
				merchantNumber = ETillArchive.readString(rs,"MerchantNumber");
				accountNumber = ETillArchive.readString(rs,"AccountNumber");
				
				acquirerBin = ETillArchive.readString(rs,"AcquirerBin");
				agentBankNum = ETillArchive.readString(rs,"AgentBankNum");
				agentChainNum = ETillArchive.readString(rs,"AgentChainNum");
				storeNum = ETillArchive.readString(rs,"StoreNum");
				terminalNum = ETillArchive.readString(rs,"TerminalNum");
				batchSequenceNum = ETillArchive.readInteger(rs,"BatchSequenceNum");

				// Retrieve the Hashtable and determine persistence fields
				String persKey = ETillArchive.readString(rs, "vAccPFds");
				
				// A null vAccPFds leaves commHost and fhmsMerchantID null.
				if( persKey != null )
				{
					byte [] bytes = ETillArchive.readBinaryField(persKey);
					// The stored object must be a Hashtable or the cast throws. Missing entries
					// give null fields.
					Hashtable values = (Hashtable)ETillArchive.readSerializedObject(bytes);

					if( values != null )
					{
						// Both values must be stored as Strings, or ClassCastException is thrown.
						commHost = (String)values.get("$COMMUNICATIONHOST");
						fhmsMerchantID = (String)values.get("$FHMSMERCHANTID");
					}

				}
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " AccountInfo.AccountInfo()");
				}
			}

			/**
			 * getKey
			 * @return AccountKey
			 */
			public AccountKey getKey()
			{
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " AccountInfo.getKey()");
				}

				AccountKey key = new AccountKey(merchantNumber, accountNumber);

				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " AccountInfo.getKey()");
				}

				return key;
			}

			/**
			 * Method to create a new Extension Object and combine it with the referenced
			 * PSServerAccount
			 * @param account PSServerAccount subject of the extension object.
			 */
			public void combine( PSServerAccount account )
			{
				
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " AccountInfo.combine()");
				}
				CassetteExtensionObject accountExO = new CassetteExtensionObject();
				accountExO.addProperty("merchantNumber", merchantNumber, null);
				accountExO.addProperty("accountNumber", accountNumber, null);
				accountExO.addProperty("acquirerBin", acquirerBin, null);
				accountExO.addProperty("agentBankNumber", agentBankNum, null);
				accountExO.addProperty("agentChainNumber", agentChainNum, null);
				accountExO.addProperty("storeNumber", storeNum, null);
				accountExO.addProperty("terminalNumber", terminalNum, null);
				accountExO.addProperty("batchSequenceNumber", batchSequenceNum, null);
				accountExO.addProperty("communicationHost", commHost, null);
				accountExO.addProperty("fhmsMerchantID", fhmsMerchantID, null);

				((PSServerAdminObject) account).setCassetteExtensionObject( accountExO );

				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " AccountInfo.combine()");
				}
			}
		}
	}

	/** 
	 * CassetteAdminQuery is intended to provide the implementation of
	 * a query request for Cassette Administration Information.
	 *
	 * <p>
	 *
	 */
	public static final class CassetteAdminQuery extends QueryRequest
	{
		/**
		 * Cassette administration data read by the query
		 */
    	private CassetteAdminInfo cassetteAdminInfo;
		
		/**
		 * Our cassette query
		 */
		final VisaNetCassetteQuery cassetteQuery;
		
		/**
		 * Constructor
		 * @param cassetteQref a reference to the hosting cassette
		 * @param qRequest a valid Cassette QueryRequest Object
		 * @exception ETillAbortOperation raised if errors detected.
		 */
		public CassetteAdminQuery(VisaNetCassetteQuery cassetteQref, CassetteQueryRequest qRequest) throws ETillAbortOperation
		{
			super(qRequest);
			this.cassetteQuery = cassetteQref;
			// This stays null until a row is read. combine checks for null before using it.
			cassetteAdminInfo = null;
			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " CassetteAdminQuery.CassetteAdminQuery()");
			}

			query();

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " CassetteAdminQuery.CassetteAdminQuery()");
			}

		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#selectStatement()
		 */
		protected String selectStatement()
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " CassetteAdminQuery.selectStatement()");
			}

			String selectStatement = "*";

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " CassetteAdminQuery.selectStatement()");
			}

			return selectStatement;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#tableName()
		 */
		protected String tableName()
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " CassetteAdminQuery.tableName()");
			}

			String tableName = null;

			// The configuration table is read with no condition, so every row in it is returned.
			tableName = new StringBuffer().append(ETillArchive.geteTillDatabaseOwner()).append(".").append("VisaNetCassetteCfg").toString();			

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " CassetteAdminQuery.tableName()");
			}
			
			return tableName;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#whereCondition()
		 */
		public String whereCondition()
		{

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " CassetteAdminQuery.whereCondition()");
			}

			// No user input accepted to locate admin fields
			String where = null;

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " CassetteAdminQuery.whereCondition()");
			}

			// The original request's condition is ignored, and null here means the query has no
			// WHERE clause.
			return where;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#processQueryResults(java.sql.ResultSet)
		 */
		protected int processQueryResults(ResultSet rs) throws ETillAbortOperation
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " CassetteAdminQuery.processQueryResults()");
			}

			Vector result = new Vector();

			try
			{
				while ( rs.next() ) {
					// The field keeps only the last row read. The vector is there only to count
					// rows for the check below.
					cassetteAdminInfo = new CassetteAdminInfo(rs);
					result.addElement(cassetteAdminInfo);
				}
			}
			catch (SQLException sqle)
			{
				
				if (Trace.isAnyoneTracing()) {
					Trace.traceErrorOccurred("VisaNet", "CassetteAdminQuery SQLException caught.\n\tPRC = 14\n\tSRC = 26005");
				}

				// Log the error and throw an abort operation
				ErrorLog.logError("VisaNet", "7006", sqle );

				// The SQL exception is logged with 7006 and then replaced by the abort codes.
				throw new ETillAbortOperation ((short)14, (short)26005);
			}

			// Exactly one configuration row is expected
			if( result.size() != 1 )
			{
				// Zero rows and more than one row both abort with the same codes as a SQL failure,
				// but nothing is logged.
				throw new ETillAbortOperation ((short)14, (short)26005);

			}

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " CassetteAdminQuery.processQueryResults()");
			}

			// After the check above, this is always 1.
			return result.size();
		}

		/** combine
		  * 
		  *	@param sObjects a Vector containing PangoraTM Framework Objects. 
		  */
		public void combine(Vector sObjects)
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " CassetteAdminQuery.combine()");
			}

			// Loop through the elements in the vector and combine the XML Extension Object to the corresponding
			// cassette object.
			Enumeration serverCassettes = sObjects.elements();
			while (serverCassettes.hasMoreElements())
			{
				// Every element must be a PSServerCassette, or ClassCastException is thrown.
				PSServerCassette frameworkCassette = (PSServerCassette) serverCassettes.nextElement();
				// There is no key lookup here. Every cassette object in the vector receives the
				// same configuration data.
				CassetteAdminInfo cas = cassetteAdminInfo;
				if( cassetteAdminInfo != null )
				{
					cas.combine(frameworkCassette);
				}
			}

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " CassetteAdminQuery.combine()");
			}

		}


		public final class CassetteAdminInfo
		{
			// General cassette administrative fields
			private Integer readTimeout;
			private Integer maxRetries;
			private Integer attemptInterval;
			private Integer maxAttempts;
			private String hostName;
			private Integer portNumber;
			private String socksHostName;
			private Integer socksPortNumber;

			// VisaNet specific cassette administrative fields
			private String vitalURL;
			private String fhmsHostName;
			private Integer fhmsAuthPortNumber;
			private Integer fhmsBatchPortNumber;
			private String fhmsURL;
			
			/**
			 * Constructor to initialize class with Cassette Administration Domain objects.
			 * The constructor uses the supplied ResultSet to retrieve the
			 * data values necessary for the cassette configuration.
			 * @param rs a ResultSet containing the cassette configuration table results
			 * @exception ETillAbortOperation raised if ETillArchive indicates failure.
			 */
			public CassetteAdminInfo(ResultSet rs) throws SQLException, ETillAbortOperation
			{
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " CassetteAdminInfo.CassetteAdminInfo()");
				}

				// General settings come from columns. The VisaNet-specific settings, along with
				// readTimeout and maxRetries, come only from the serialized table below.
				attemptInterval = ETillArchive.readInteger(rs,"AttemptInterval");
				maxAttempts = ETillArchive.readInteger(rs,"MaxAttempts");				
				hostName = ETillArchive.readString(rs,"HostName");
				portNumber = ETillArchive.readInteger(rs,"PortNumber");
				socksHostName = ETillArchive.readString(rs,"SocksHostName");
				socksPortNumber = ETillArchive.readInteger(rs,"SocksPortNumber");

				String persKey = ETillArchive.readString(rs, "PersistFdsKey" );
				// With no PersistFdsKey, readTimeout, maxRetries and all the VisaNet-specific
				// fields stay null.
				if( persKey != null )
				{
					byte [] bytes = ETillArchive.readBinaryField( persKey );
					// The stored object must be a Hashtable or the cast throws.
					Hashtable values = (Hashtable) ETillArchive.readSerializedObject( bytes );

					if( values != null )
					{
						vitalURL = (String)values.get("$VITALURL");

						fhmsHostName = (String)values.get("$FHMSHOSTNAME");
						// The port numbers must be stored as Integers and the host names and URLs
						// as Strings, or ClassCastException is thrown. A missing entry gives null.
						fhmsAuthPortNumber = (Integer)values.get("$FHMSAUTHPORTNUMBER");
						fhmsBatchPortNumber = (Integer)values.get("$FHMSBATCHPORTNUMBER");
						fhmsURL = (String)values.get("$FHMSURL");
						// readTimeout and maxRetries come from this table, not from columns, even
						// though they are listed among the general fields.
						readTimeout = (Integer)values.get("$READTIMEOUT");
						maxRetries = (Integer)values.get("$MAXRETRIES");
					}
				}
				
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " CassetteAdminInfo.CassetteAdminInfo()");
				}
			}

			/**
			 * Method to build an extension object and combine its data to
			 * the referenced PSServerCassette.
			 * @param returnValue PSServerCassette to be extended through combination.
			 */
			public void combine( PSServerCassette returnValue )
			{
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " CassetteAdminInfo.combine()");
				}

				// Combine all elements into one XML element
				CassetteExtensionObject cassetteAdminExO = new CassetteExtensionObject();

				cassetteAdminExO.addProperty("readTimeout", readTimeout, null);
				cassetteAdminExO.addProperty("maxRetries", maxRetries, null);
				cassetteAdminExO.addProperty("attemptInterval", attemptInterval, null);
				cassetteAdminExO.addProperty("maxAttempts", maxAttempts, null);
				
				cassetteAdminExO.addProperty("hostName",hostName, null);
				cassetteAdminExO.addProperty("portNumber", portNumber, null);
				cassetteAdminExO.addProperty("socksHostName", socksHostName, null);
				cassetteAdminExO.addProperty("socksPortNumber", socksPortNumber, null);

				cassetteAdminExO.addProperty("vitalURL", vitalURL, null);
				cassetteAdminExO.addProperty("fhmsHostName", fhmsHostName, null);
				cassetteAdminExO.addProperty("fhmsAuthPortNumber", fhmsAuthPortNumber, null);
				cassetteAdminExO.addProperty("fhmsBatchPortNumber", fhmsBatchPortNumber, null);
				cassetteAdminExO.addProperty("fhmsURL", fhmsURL, null);

				// Combine the Extension Object with the Server Admin Object
				( (PSServerAdminObject) returnValue).setCassetteExtensionObject( cassetteAdminExO );

				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " CassetteAdminInfo.combine()");
				}
			}
		}
	}	
	/**
	 * PaymentSystemQuery is intended to provide the implementation of
	 * a query request for Payment System Information.
	 *
	 * <p>
	 *
	 */
	public static final class PaymentSystemQuery extends QueryRequest
	{
        	/**
		 * Variable paymentSystems
		 */
    	private Hashtable paymentSystems;

		/**
		 * Our cassette query
		 */
		final VisaNetCassetteQuery cassetteQuery;
	
		/**
		 * Constructor
		 * @param cassetteQref a reference to the hosting cassette
		 * @param qRequest a valid PaymentSystem QueryRequest Object
		 * @exception ETillAbortOperation raised if errors detected.
		 */
		public PaymentSystemQuery(VisaNetCassetteQuery cassetteQref, PaymentSystemQueryRequest qRequest) throws ETillAbortOperation
		{
			super(qRequest);
			this.cassetteQuery = cassetteQref;
			// The table must exist before query() fills it.
			paymentSystems = new Hashtable();
			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " PaymentSystemQuery.PaymentSystemQuery()");
			}

			query();

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " PaymentSystemQuery.PaymentSystemQuery()");
			}

		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#selectStatement()
		 */
		protected String selectStatement()
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " PaymentSystemQuery.selectStatement()");
			}

			String selectStatement = "*";

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " PaymentSystemQuery.selectStatement()");
			}

			return selectStatement;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#tableName()
		 */
		protected String tableName()
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " PaymentSystemQuery.tableName()");
			}

			String tableName = null;

			// Payment systems always come from VisaNetPaySysView.
			tableName = new StringBuffer().append(ETillArchive.geteTillDatabaseOwner()).append(".").append("VisaNetPaySysView").toString();			

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " PaymentSystemQuery.tableName()");
			}
			
			return tableName;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#whereCondition()
		 */
		public String whereCondition()
		{

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " PaymentSystemQuery.whereCondition()");
			}

			// Just pass the where condition through unchanged
			QueryRequest qReq = this.getOriginalRequest();
			// The condition is passed through unchanged.
			String where_clause = qReq.whereCondition();
			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " PaymentSystemQuery.whereCondition()");
			}

			return where_clause;
		}

		/* (non-Javadoc)
		 * @see com.ibm.etill.framework.cassette.query.CassetteQuery.Query#processQueryResults(java.sql.ResultSet)
		 */
		protected int processQueryResults(ResultSet rs) throws ETillAbortOperation
		{
			if (Trace.isAnyoneTracing())
			{
				Trace.traceFunctionEntry("VisaNet", " PaymentSystemQuery.processQueryResults()");
			}
			
			try
			{
				while ( rs.next() ) {
					// Create and add the results to the Hashtable
					PaymentSystemInfo sInfo = new PaymentSystemInfo(rs);
					// Payment systems are keyed by merchant only. Two rows for one merchant leave
					// only the last one.
					paymentSystems.put(sInfo.getKey(), sInfo);
				}
			}
			catch (SQLException sqle)
			{
				if (Trace.isAnyoneTracing()) {
					// The vendor error code and SQL state are traced before the exception is
					// replaced by the abort codes.
					Trace.traceDebug("VisaNet", new StringBuffer ("sql.errocode = ").append(sqle.getErrorCode()).toString());
					Trace.traceDebug("VisaNet", new StringBuffer ("sql.state = ").append(sqle.getSQLState()).toString());
					Trace.traceErrorOccurred("VisaNet", "PaymentSystemQuery SQLException caught.\n\tPRC = 14\n\tSRC = 26006");
				}
				// Log the error and throw an abort operation
				ErrorLog.logError("VisaNet", "7005", sqle );
				// The SQL exception is logged with 7005 and then replaced by the abort codes.
				throw new ETillAbortOperation ((short)14, (short)26006);	
			}

			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " PaymentSystemQuery.processQueryResults()");
			}

			return paymentSystems.size();

		}

		/** combine
		  * 
		  *	@param sObjects a Vector containing PangoraTM Framework Objects. 
		 */  
		public void combine(Vector sObjects)
		{
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionEntry("VisaNet", " PaymentSystemQuery.combine()");
			}

			// Loop through the elements in the vector and combine the XML Extension Object to the corresponding
			// PaymentSystem keyed object.
			Enumeration serverPaymentSystems = sObjects.elements();
			while (serverPaymentSystems.hasMoreElements())
			{
				// Every element must be a PSServerPaymentSystem, or ClassCastException is thrown.
				PSServerPaymentSystem frameworkPaymentSystem = (PSServerPaymentSystem) serverPaymentSystems.nextElement();
				// The lookup builds a CassetteKey from the merchant number alone, the same single
				// field used by getKey.
				PaymentSystemInfo sys = (PaymentSystemInfo)paymentSystems.get(new CassetteKey(frameworkPaymentSystem.getMerchantNumber()));
				if( sys != null )
				{
					sys.combine(frameworkPaymentSystem);
				}
			}
			
			if (Trace.isAnyoneTracing()) {
				Trace.traceFunctionExit("VisaNet", " PaymentSystemQuery.combine()");
			}

		}


		/**
		 * PaymentSystemInfo is intended to provide the implementation of
		 * a cassette payment system record read from the payment system view.
		 * <p>
		 *
		 */
		public final class PaymentSystemInfo
		{
			
			private String merchantNumber = null;
			private String industryCode = null;
			private String cityCode = null;
			private String vitalMerchNum = null;
			private String vitalMerchName = null;
			private String merchantLocation = null;
			private String merchantState = null;
			private String timeZoneDiff = null;
			private String vNumber = null;
			private Integer merchantCatCode = null;
			private Integer countryCode = null;
			
			/**
			 * Constructor to initialize class with PaymentSystem Domain objects.
			 * The constructor uses the supplied ResultSet to retrieve the
			 * data values necessary for a PaymentSystem.
			 * @param rs a ResultSet containing the PaymentSystem table results
			 * @exception SQLException raised if the result set cannot be read.
			 */
			public PaymentSystemInfo(ResultSet rs)
			throws SQLException
			{
		
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " PaymentSystemInfo.PaymentSystemInfo()");
				}

				// The key field comes from the MerchantName column.
				merchantNumber = ETillArchive.readString(rs,"MerchantName");
				
				industryCode = ETillArchive.readString(rs,"IndustryCode");
				// The country and category codes are Integers, and a null column stays null.
				countryCode = ETillArchive.readInteger(rs,"CountryCode");
				cityCode = ETillArchive.readString(rs,"CityCode");
				vitalMerchNum = ETillArchive.readString(rs,"VitalMerchNum");
				vitalMerchName = ETillArchive.readString(rs,"VitalMerchName");
				merchantLocation = ETillArchive.readString(rs,"MerchantLocation");
				merchantState = ETillArchive.readString(rs,"MerchantState");
				timeZoneDiff = ETillArchive.readString(rs,"TimeZoneDiff");
				vNumber = ETillArchive.readString(rs,"VNumber");
				merchantCatCode = ETillArchive.readInteger(rs,"MerchantCatCode");
			

				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " PaymentSystemInfo.PaymentSystemInfo()");
				}
			}

			/**
			 * getKey
			 * @return CassetteKey
			 */
			public CassetteKey getKey()
			{
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " PaymentSystemInfo.getKey()");
				}

				CassetteKey key = new CassetteKey(merchantNumber);

				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " PaymentSystemInfo.getKey()");
				}

				return key;
			}

			/**
			 * Create an Extension Object and combine the object with the
			 * PSServerPaymentSystem object.
			 * @param paymentSystem PSServerPaymentSystem subject of the combination.
			 */
			public void combine( PSServerPaymentSystem paymentSystem ) 
			{
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionEntry("VisaNet", " PaymentSystemInfo.combine()");
				}
				
				// Combine all elements into one XML element
				CassetteExtensionObject paymentSystemExO = new CassetteExtensionObject();
				paymentSystemExO.addProperty("merchantNumber", merchantNumber, null);
				paymentSystemExO.addProperty("industryCode", industryCode, null);
				paymentSystemExO.addProperty("cityCode", cityCode, null);
				
				// The VisaNet merchant number and name are exposed under visaNet names rather than
				// the vital column names.
				paymentSystemExO.addProperty("visaNetMerchantNumber", vitalMerchNum, null);
				paymentSystemExO.addProperty("visaNetMerchantName", vitalMerchName, null);
				paymentSystemExO.addProperty("merchantLocation", merchantLocation, null);
				paymentSystemExO.addProperty("merchantState", merchantState, null);
				paymentSystemExO.addProperty("timeZoneDifferential", timeZoneDiff, null);
				paymentSystemExO.addProperty("vNumber", vNumber, null);
				paymentSystemExO.addProperty("merchantCategoryCode", merchantCatCode, null);
				paymentSystemExO.addProperty("countryCode", countryCode, null);
				
				// Combine the Extension Object with the Server Admin Object
				((PSServerAdminObject) paymentSystem).setCassetteExtensionObject(paymentSystemExO);
				
				if (Trace.isAnyoneTracing()) {
					Trace.traceFunctionExit("VisaNet", " PaymentSystemInfo.combine()");
				}
			}

		}
    }
}
