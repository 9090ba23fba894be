package com.ibm.etill.customofflinecassette;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.query.CassetteExtensionObject;
import com.ibm.etill.framework.cassette.query.CassetteQuery;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.BatchKey;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.OrderKey;
import com.ibm.etill.framework.supervisor.AccountKey;
import com.ibm.etill.framework.supervisor.CreditKey;
import com.ibm.etill.framework.supervisor.PaymentKey;
import com.ibm.etill.framework.xdm.AccountQueryRequest;
import com.ibm.etill.framework.xdm.BatchQueryRequest;
import com.ibm.etill.framework.xdm.CreditQueryRequest;
import com.ibm.etill.framework.xdm.OrderQueryRequest;
import com.ibm.etill.framework.xdm.PSServerAccount;
import com.ibm.etill.framework.xdm.PSServerAdminObject;
import com.ibm.etill.framework.xdm.PSServerBatch;
import com.ibm.etill.framework.xdm.PSServerCredit;
import com.ibm.etill.framework.xdm.PSServerFinancialObject;
import com.ibm.etill.framework.xdm.PSServerOrder;
import com.ibm.etill.framework.xdm.PSServerPayment;
import com.ibm.etill.framework.xdm.PaymentQueryRequest;
import com.ibm.etill.framework.xdm.QueryRequest;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Query part of the CustomOffline ETILL cassette.  It reads additional order, payment,
 * credit, batch and account information from custom database views and attaches it,
 * as cassette extension objects, to the framework objects returned by an ETILL query.
 */
final public class CustomOfflineCassetteQuery
 extends CassetteQuery
 implements CustomOfflineConstants
{
	private static final String COPYRIGHT =
		" Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001. " +
		" All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or " +
		" disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 *   Creates the CustomOffline Cassette Query object and assigns the cassette name.
	 */
	public CustomOfflineCassetteQuery()
	{
		// The name given here is the one under which this query part is registered with the
		// framework.
		super("CustomOffline");

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassetteQuery.CustomOfflineCassetteQuery()");

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassetteQuery.CustomOfflineCassetteQuery()");

	} // End of 'public CustomOfflineCassetteQuery()'.

	/**
	 *
	 *   Adds the custom query information to the framework objects of an ETILL query.
	 *
	 *	@param	argRequest					The incoming XDM request object.
	 *	@param	argFrameworkObjects			Vector containing the framework objects returned by the
	 *										query. Matching objects get the custom information attached
	 *										as a cassette extension object.
	 *
	 *	@exception	com.ibm.etill.framework.payapi.ETillAbortOperation	 Thrown if the query fails.
	 *
	 */
    public void query(QueryRequest argRequest, java.util.Vector argFrameworkObjects) throws com.ibm.etill.framework.payapi.ETillAbortOperation
    {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassetteQuery.query()");

		// Dispatches on the concrete request type. Any other request type is ignored and the
		// framework objects stay unchanged.
		if (argRequest instanceof OrderQueryRequest)
		{
			// Constructing the query object runs the database query. A failure there surfaces as
			// ETillAbortOperation before combine() is reached.
			OrderQuery	varQuery = new OrderQuery(this,(OrderQueryRequest) argRequest);
			varQuery.combine(argFrameworkObjects);
		}
		else if (argRequest instanceof PaymentQueryRequest)
		{
			PaymentQuery	varQuery = new PaymentQuery(this,(PaymentQueryRequest) argRequest);
			varQuery.combine(argFrameworkObjects);
		}
		else if (argRequest instanceof CreditQueryRequest)
		{
			CreditQuery	varQuery = new CreditQuery(this,(CreditQueryRequest) argRequest);
			varQuery.combine(argFrameworkObjects);
		}
		else if (argRequest instanceof BatchQueryRequest)
		{
			BatchQuery	varQuery = new BatchQuery(this,(BatchQueryRequest) argRequest);
			varQuery.combine(argFrameworkObjects);
		}
		else if (argRequest instanceof AccountQueryRequest)
		{
			AccountQuery	varQuery = new AccountQuery(this,(AccountQueryRequest) argRequest);
			varQuery.combine(argFrameworkObjects);
		}

		 if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassetteQuery.query()");

    } // End of 'public void query(com.ibm.etill.framework.xdm.QueryRequest, Vector)'.

	/**
	 *   Inner class reads the custom Order information and attaches it to the results of an ETILL Order query.
	 *
	 */
	final static public class OrderQuery
	 extends QueryRequest
	{
		final private static String COPYRIGHT =
			" Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001. " +
			" All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or " +
			" disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		private Hashtable	objOrders;
		final CustomOfflineCassetteQuery	objCassette;

	    /**
		 *   Constructor for OrderQuery.
		 *
		 *	@param  argRequest		QueryRequest. 
		 *
		 *	@exception	ETillAbortOperation		Thrown if any of the query operation fails.
		 *
		 */
		public OrderQuery(CustomOfflineCassetteQuery query, OrderQueryRequest argRequest) throws ETillAbortOperation
		{
			super(argRequest);

			objCassette = query;
			// The table must exist before query() runs, because processQueryResults() fills it
			// during that call.
			objOrders = new Hashtable();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " OrderQuery.OrderQuery()");

			// The database query runs inside the constructor. By the time combine() is called,
			// objOrders is already filled, or an ETillAbortOperation has been thrown and no object
			// exists.
			query();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " OrderQuery.OrderQuery()");

		} // End of 'public OrderQuery(OrderQueryRequest)'.

		/**
		 *   Retrieves the select statement needed for the Order query.
		 *
		 *	@return		select statement
		 */
		protected String selectStatement()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " OrderQuery.selectStatement()");

			// Selects every column, so the custom view must expose all the columns that OrderInfo
			// reads by name.
			String varResult = "*";

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " OrderQuery.selectStatement()");

			return varResult;

		} // End of 'protected String selectStatement()'.

		/**
		 *   Retrieves the table name for the Order query.
		 *
		 *	@return		table name
		 */
		protected String tableName()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " OrderQuery.tableName()");

			String varResult = 

				ETillArchive.geteTillDatabaseOwner() 

				+ "." 

				+ "CustomOrderView";

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " OrderQuery.tableName()");

			return varResult;

		} // End of 'protected String tableName()'.

		/**
		 *   Retrieves the from clause needed for the Order query.
		 *
		 *	@return		from clause
		 */
		protected String fromClause()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " OrderQuery.fromClause()");

			String varResult = tableName();

			// The original request decides which from clause is used. A plain order request reads
			// only the custom view, and its own condition is applied by whereCondition().
			QueryRequest	varOriginalRequest = getOriginalRequest();
			String			varOriginalWhere = varOriginalRequest.whereCondition();

			// An empty condition is spliced in as is. That leaves "WHERE )" inside the subselect,
			// so callers must supply a where condition whenever the original request is a payment
			// or credit query.
			if (varOriginalWhere == null) varOriginalWhere = "";			// plug in a blank if none

			if (varOriginalRequest instanceof PaymentQueryRequest)
			{
				// Joins the custom order view to the distinct merchant/order pairs picked by the
				// original payment query. Only orders that have a matching payment get a row. The
				// alias M is what the join conditions refer to.
				varResult =

					" (SELECT DISTINCT " + "MERCHANTNAME" + ", "

					+ "ORDERNUMBER" + " FROM "

					+ "ETPAYMENTVIEW" + " WHERE "

					+ varOriginalWhere + ") M , "

					+ tableName() + " WHERE " + tableName() + "." + "MerchantName" + " = M." + "MERCHANTNAME"

					+ " AND " + tableName() + "." + "OrderNumber" + " = M." + "ORDERNUMBER";
			} 
			else if (varOriginalRequest instanceof CreditQueryRequest)
			{
				// Same join as for payments, but it draws the merchant/order pairs from the credit
				// view. That way an order query that was started from a credit query only sees
				// orders that have matching credits.
				varResult =

					" (SELECT DISTINCT " + "MERCHANTNAME" + ", "

					+ "ORDERNUMBER" + " FROM "

					+ "ETCREDITVIEW" + " WHERE "

					+ varOriginalWhere + ") M , "

					+ tableName() + " WHERE " + tableName() + "." + "MerchantName" + " = M." + "MERCHANTNAME"

					+ " AND " + tableName() + "." + "OrderNumber" + " = M." + "ORDERNUMBER";

			} 

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " OrderQuery.fromClause()");

			return varResult;

		} // End of 'protected String fromClause()'.

		/**
		 *   Retrieves the where condition needed for the ETILL Order query.
		 *
		 *	@return		where condition
		 */
		public String whereCondition()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " OrderQuery.whereCondition()");

			// The original condition is passed through unchanged only when the original request is
			// neither a payment nor a credit query.
			QueryRequest varOriginalRequest = getOriginalRequest();
			String varResult = varOriginalRequest.whereCondition();

			// For payment or credit requests the original condition already sits inside the
			// subselect built by fromClause(). It must not be applied again at the outer level,
			// where its column names would refer to the custom order view.
			if (varOriginalRequest instanceof PaymentQueryRequest)
			{
				varResult = null;
			}
			else if (varOriginalRequest instanceof CreditQueryRequest)
			{
				varResult = null;
			}

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " OrderQuery.whereCondition()");

			return varResult;

		} // End of 'public String whereCondition()'.

		/*
		 *   Processes the query responses for OrderQuery.
		 *
		 *	@param	argResultSet	OrderQuery query response.
		 *
		 *	@return		number of rows selected
		 *
		 *	@exception	ETillAbortOperation		Thrown if query fails.
		 *
		 */
		protected int processQueryResults(ResultSet argResultSet) throws ETillAbortOperation
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " OrderQuery.processQueryResults()");

			try
			{
				while (argResultSet.next())
				{
					OrderInfo	varOrderInfo = new OrderInfo(argResultSet);
					// Rows with the same merchant and order replace earlier ones, so only the last
					// such row is kept.
					objOrders.put(varOrderInfo.getKey(),varOrderInfo);
				}
			}
			catch (SQLException varException)
			{
				// Any SQL failure while reading rows is logged and turned into the abort codes 14
				// / 26000. Entries already read stay in the table but are never used, because the
				// constructor does not complete.
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("CustomOffline", "OrderQuery SQLException caught.\n\tPRC = 14" + "\n\tRC = 26000");
				ErrorLog.logError("CustomOffline", "7000", varException);

				throw new ETillAbortOperation((short) 14, (short) 26000);

			} // End of 'try-catch' block.

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " OrderQuery.processQueryResults()");

			// Returns the number of distinct keys, not the number of rows read. Duplicate keys are
			// counted once.
			return objOrders.size();

		} // End of 'protected int processQueryResults(ResultSet)'.

		/**
		 *  Combines the custom Order table information with any other query returns already received. 
		 *
		 *	@param	argFrameworkObjects		Other query results already received.
		 *
		 */
		public void combine(Vector argFrameworkObjects)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " OrderQuery.combine()");

			Enumeration varOrderList = argFrameworkObjects.elements();

			while (varOrderList.hasMoreElements())
			{
				// Every element of the vector must be a PSServerOrder, otherwise a
				// ClassCastException stops the loop.
				PSServerOrder varFrameworkOrderInfo = (PSServerOrder) varOrderList.nextElement();

				// The lookup depends on OrderKey equality. The framework side supplies
				// getMerchantNumber() here, while the cassette side builds its key from the
				// MerchantName column.
				OrderInfo varCassetteOrderInfo = (OrderInfo) objOrders.get

				 (new OrderKey(varFrameworkOrderInfo.getMerchantNumber(),varFrameworkOrderInfo.getOrderNumber()));

				// Framework orders with no custom row are left untouched.
				if (varCassetteOrderInfo != null)
				{
					varCassetteOrderInfo.combine(varFrameworkOrderInfo);
				}
			}

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " OrderQuery.combine()");

		} // End of 'public void combine(Vector)'.

		/**
		 * Order information.
		 */
		final public class OrderInfo
		{
			final private static String COPYRIGHT =
				" Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001. " +
				" All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or " +
				" disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

			private String objMerchant = null;
			private String objOrder = null;
			private String objAmountApproved = null;
			private String objAccountNumber = null;
			private String objStreetAddress = null;
			private String objCity = null;
			private String objStateProvince = null;
			private String objCountry = null;
			private String objPostalCode = null;
			private String objAuxiliary1 = null;
			private String objAuxiliary2 = null;

			/**
			 * Parse Order data from the query results.
			 */
			public OrderInfo(ResultSet argResultSet) throws SQLException
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " OrderInfo.OrderInfo()");

				// Key columns are read with readString. The free-text columns below use
				// readUTF8String.
				objMerchant = ETillArchive.readString(argResultSet, "MerchantName");
				objOrder = ETillArchive.readString(argResultSet, "OrderNumber");
				objAmountApproved = ETillArchive.readString(argResultSet, "AmountApproved");
				objAccountNumber = ETillArchive.readString(argResultSet, "AccountNumber");
				objStreetAddress = ETillArchive.readUTF8String(argResultSet, "StreetAddress");
				objCity = ETillArchive.readUTF8String(argResultSet, "City");
				objStateProvince = ETillArchive.readUTF8String(argResultSet, "StateProvince");
				objCountry = ETillArchive.readUTF8String(argResultSet, "Country");
				objPostalCode = ETillArchive.readUTF8String(argResultSet, "PostalCode");
				objAuxiliary1 = ETillArchive.readUTF8String(argResultSet, "Aux1");
				objAuxiliary2 = ETillArchive.readUTF8String(argResultSet, "Aux2");

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " OrderInfo.OrderInfo()");

			} // End of 'public OrderInfo(ResultSet)'.

			/**
			 *  Retrieves the OrderKey object for the order number and merchant name.
			 *
			 *	@return		OrderKey 
			 */
			public OrderKey getKey()
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " OrderInfo.getKey()");

				OrderKey varOrderKey = new OrderKey(objMerchant,objOrder);

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " OrderInfo.getKey()");

				return varOrderKey;

			} // End of 'public OrderKey getKey()'.

			/**
			 *	Attaches the order information to the framework order as a cassette extension object.
			 *
			 *	@param		argFrameworkOrderInfo		PSServerOrder
			 *
			 */
			public void combine(PSServerOrder argFrameworkOrderInfo)
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " OrderInfo.combine()");

				// A new extension object is built on every call and then set on the framework
				// object. Setting it replaces any extension object that was attached earlier.
				CassetteExtensionObject varOrderXml = new CassetteExtensionObject();

				// Null column values are passed straight to addProperty.
				varOrderXml.addProperty("AmountApproved", objAmountApproved, null);
				varOrderXml.addProperty("AccountNumber", objAccountNumber, null);
				varOrderXml.addProperty("StreetAddress", objStreetAddress, null);
				varOrderXml.addProperty("City", objCity, null);
				varOrderXml.addProperty("StateProvince", objStateProvince, null);
				varOrderXml.addProperty("Country", objCountry, null);
				varOrderXml.addProperty("PostalCode", objPostalCode, null);
				varOrderXml.addProperty("Aux1", objAuxiliary1, null);
				varOrderXml.addProperty("Aux2", objAuxiliary2, null);

				((PSServerFinancialObject) argFrameworkOrderInfo).setCassetteExtensionObject(varOrderXml);

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " OrderInfo.combine()");

			} // End of 'public void combine(...)'.

		} // End of 'public final class OrderInfo'.

	} // End of 'public final class OrderQuery'.

	/**
	 *   Inner class reads the custom Payment information and attaches it to the results of an ETILL Payment query.
	 *
	 */
	final static public class PaymentQuery
	 extends QueryRequest
	{
		final private static String COPYRIGHT =
			" Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001. " +
			" All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or " +
			" disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		private Hashtable	objPayments;
		final CustomOfflineCassetteQuery	objCassette;

	    /**
		 *   Constructor for PaymentQuery.
		 *
		 *	@param  argRequest		QueryRequest. 
		 *
		 *	@exception	ETillAbortOperation		Thrown if any of the query operation fails.
		 *
		 */
		public PaymentQuery(CustomOfflineCassetteQuery query, PaymentQueryRequest argRequest) throws ETillAbortOperation
		{
			super(argRequest);

			objCassette = query;
			objPayments = new Hashtable();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " PaymentQuery.PaymentQuery()");

			query();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " PaymentQuery.PaymentQuery()");

		} // End of 'public PaymentQuery(PaymentQueryRequest)'.

		/**
		 *   Retrieves the select statement needed for the Payment query.
		 *
		 *	@return		select statement
		 */
		protected String selectStatement()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " PaymentQuery.selectStatement()");

			String varResult = "*";

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " PaymentQuery.selectStatement()");

			return varResult;

		} // End of 'protected String selectStatement()'.

		/**
		 *   Retrieves the table name for the Payment query.
		 *
		 *	@return		table name
		 */
		protected String tableName()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " PaymentQuery.tableName()");

			String varResult = 

				ETillArchive.geteTillDatabaseOwner() 

				+ "." 

				+ "CustomPaymentView";

			QueryRequest	varOriginalRequest = getOriginalRequest();

			// When the original request is a batch query, the payment view that is specific to
			// batches is read instead.
			if (varOriginalRequest instanceof BatchQueryRequest)
			{
				varResult = 

					ETillArchive.geteTillDatabaseOwner() 

					+ "." 

					+ "CustomPayBatView";
			}

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " PaymentQuery.tableName()");

			return varResult;

		} // End of 'protected String tableName()'.

		/**
		 *   Retrieves the from clause needed for the Payment query.
		 *
		 *	@return		from clause
		 */
		protected String fromClause()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " PaymentQuery.fromClause()");

			String varResult = tableName();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " PaymentQuery.fromClause()");

			return varResult;

		} // End of 'protected String fromClause()'.

		/**
		 *   Retrieves the where condition needed for the ETILL Payment query.
		 *
		 *	@return		where condition
		 */
		public String whereCondition()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " PaymentQuery.whereCondition()");

			 QueryRequest varOriginalRequest = getOriginalRequest();
			 String varResult = varOriginalRequest.whereCondition();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " PaymentQuery.whereCondition()");

			return varResult;

		} // End of 'public String whereCondition()'.

		/*
		 *   Processes the query responses for PaymentQuery.
		 *
		 *	@param	argResultSet	PaymentQuery query response.
		 *
		 *	@return		number of rows selected
		 *
		 *	@exception	ETillAbortOperation		Thrown if query fails.
		 *
		 */
		protected int processQueryResults(ResultSet argResultSet) throws ETillAbortOperation
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " PaymentQuery.processQueryResults()");

			try
			{
				while (argResultSet.next())
				{
					PaymentInfo	varPaymentInfo = new PaymentInfo(argResultSet);
					// The key is merchant, order and payment number. A later row with the same key
					// replaces the earlier one.
					objPayments.put(varPaymentInfo.getKey(),varPaymentInfo);
				}
			}
			catch (SQLException varException)
			{
				// SQL failures map to abort codes 14 / 26001, with error log id 7001.
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("CustomOffline", "PaymentQuery SQLException caught.\n\tPRC = 14" + "\n\tRC = 26001");
				ErrorLog.logError("CustomOffline", "7001", varException);

				throw new ETillAbortOperation((short) 14, (short) 26001);

			} // End of 'try-catch' block.

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " PaymentQuery.processQueryResults()");

			return objPayments.size();

		} // End of 'protected int processQueryResults(ResultSet)'.

		/**
		 *  Combines the custom Payment table information with any other query returns already received. 
		 *
		 *	@param	argFrameworkObjects		Other query results already received.
		 *
		 */
		public void combine(Vector argFrameworkObjects)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " PaymentQuery.combine()");

			Enumeration varPaymentList = argFrameworkObjects.elements();

			while (varPaymentList.hasMoreElements())
			{
				// Every element must be a PSServerPayment.
				PSServerPayment varFrameworkPaymentInfo = (PSServerPayment) varPaymentList.nextElement();

				PaymentInfo varCassettePaymentInfo = (PaymentInfo) objPayments.get

				 (new PaymentKey	(varFrameworkPaymentInfo.getMerchantNumber()

								,varFrameworkPaymentInfo.getOrderNumber()

								,varFrameworkPaymentInfo.getPaymentNumber()));

				if (varCassettePaymentInfo != null)
				{
					varCassettePaymentInfo.combine(varFrameworkPaymentInfo);
				}
			}

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " PaymentQuery.combine()");

		} // End of 'public void combine(Vector)'.

		/**
		 * Payment information.
		 */
		final public class PaymentInfo
		{
			final private static String COPYRIGHT =
				" Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001. " +
				" All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or " +
				" disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

			private String objMerchant = null;
			private String objOrder = null;
			private String objPayment = null;
			private String objApproval = null;
			private String objReason = null;
			/**
			 * Never read from the result set or attached to anything, so this field always stays
			 * null.
			 */
			private String objAVSCode = null;

			/**
			 * Parse Payment data from the query results.
			 */
			public PaymentInfo(ResultSet argResultSet) throws SQLException
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " PaymentInfo.PaymentInfo()");

				objMerchant = ETillArchive.readString(argResultSet, "MerchantName");
				objOrder = ETillArchive.readString(argResultSet, "OrderNumber");
				objPayment = ETillArchive.readString(argResultSet, "PaymentNumber");
				objApproval = ETillArchive.readUTF8String(argResultSet, "AuthCode");
				objReason = ETillArchive.readUTF8String(argResultSet, "DeclineReason");

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " PaymentInfo.PaymentInfo()");

			} // End of 'public PaymentInfo(ResultSet)'.

			/**
			 *  Retrieves the PaymentKey object for the merchant name, order number and payment number.
			 *
			 *	@return		PaymentKey 
			 */
			public PaymentKey getKey()
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " PaymentInfo.getKey()");

				PaymentKey varPaymentKey = new PaymentKey(objMerchant,objOrder,objPayment);

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " PaymentInfo.getKey()");

				return varPaymentKey;

			} // End of 'public PaymentKey getKey()'.

			/**
			 *	Attaches the payment information to the framework payment as a cassette extension object.
			 *
			 *	@param		argFrameworkPaymentInfo		PSServerPayment
			 *
			 */
			public void combine(PSServerPayment argFrameworkPaymentInfo)
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " PaymentInfo.combine()");

				CassetteExtensionObject varPaymentXml = new CassetteExtensionObject();

				varPaymentXml.addProperty("AuthCode", objApproval, null);
				varPaymentXml.addProperty("DeclineReason", objReason, null);

				((PSServerFinancialObject) argFrameworkPaymentInfo).setCassetteExtensionObject(varPaymentXml);

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " PaymentInfo.combine()");

			} // End of 'public void combine(...)'.

		} // End of 'public final class PaymentInfo'.

	} // End of 'public final class PaymentQuery'.

	/**
	 *   Inner class reads the custom Credit information and attaches it to the results of an ETILL Credit query.
	 *
	 */
	final static public class CreditQuery
	 extends QueryRequest
	{
		final private static String COPYRIGHT =
			" Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001. " +
			" All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or " +
			" disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		private Hashtable	objCredits;
		final CustomOfflineCassetteQuery	objCassette;

	    /**
		 *   Constructor for CreditQuery.
		 *
		 *	@param  argRequest		QueryRequest. 
		 *
		 *	@exception	ETillAbortOperation		Thrown if any of the query operation fails.
		 *
		 */
		public CreditQuery(CustomOfflineCassetteQuery query, CreditQueryRequest argRequest) throws ETillAbortOperation
		{
			super(argRequest);

			objCassette = query;
			objCredits = new Hashtable();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " CreditQuery.CreditQuery()");

			query();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " CreditQuery.CreditQuery()");

		} // End of 'public CreditQuery(CreditQueryRequest)'.

		/**
		 *   Retrieves the select statement needed for the Credit query.
		 *
		 *	@return		select statement
		 */
		protected String selectStatement()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " CreditQuery.selectStatement()");

			String varResult = "*";

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " CreditQuery.selectStatement()");

			return varResult;

		} // End of 'protected String selectStatement()'.

		/**
		 *   Retrieves the table name for the Credit query.
		 *
		 *	@return		table name
		 */
		protected String tableName()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " CreditQuery.tableName()");

			String varResult = 

				ETillArchive.geteTillDatabaseOwner() 

				+ "." 

				+ "CustomCreditView";

			QueryRequest varOriginalRequest = getOriginalRequest();

			// Batch-driven credit queries read the credit view that is specific to batches.
			if (varOriginalRequest instanceof BatchQueryRequest)
			{
				varResult = 
					ETillArchive.geteTillDatabaseOwner() 
					+ "."
					+ "CustomCreBatView";
			}

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " CreditQuery.tableName()");

			return varResult;

		} // End of 'protected String tableName()'.

		/**
		 *   Retrieves the from clause needed for the Credit query.
		 *
		 *	@return		from clause
		 */
		protected String fromClause()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " CreditQuery.fromClause()");

			String varResult = tableName();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " CreditQuery.fromClause()");

			return varResult;

		} // End of 'protected String fromClause()'.

		/**
		 *   Retrieves the where condition needed for the ETILL Credit query.
		 *
		 *	@return		where condition
		 */
		public String whereCondition()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " CreditQuery.whereCondition()");

			 QueryRequest varOriginalRequest = getOriginalRequest();
			 String varResult = varOriginalRequest.whereCondition();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " CreditQuery.whereCondition()");

			return varResult;

		} // End of 'public String whereCondition()'.

		/*
		 *   Processes the query responses for CreditQuery.
		 *
		 *	@param	argResultSet	CreditQuery query response.
		 *
		 *	@return		number of rows selected
		 *
		 *	@exception	ETillAbortOperation		Thrown if query fails.
		 *
		 */
		protected int processQueryResults(ResultSet argResultSet) throws ETillAbortOperation
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " CreditQuery.processQueryResults()");

			try
			{
				while (argResultSet.next())
				{
					CreditInfo	varCreditInfo = new CreditInfo(argResultSet);
					// The key is merchant, order and credit number. Duplicate keys keep the last
					// row.
					objCredits.put(varCreditInfo.getKey(),varCreditInfo);
				}
			}
			catch (SQLException varException)
			{
				// SQL failures map to abort codes 14 / 26002, with error log id 7002.
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("CustomOffline", "CreditQuery SQLException caught.\n\tPRC = 14" + "\n\tRC = 26002");
				ErrorLog.logError("CustomOffline", "7002", varException);

				throw new ETillAbortOperation((short) 14, (short) 26002);

			} // End of 'try-catch' block.

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " CreditQuery.processQueryResults()");

			return objCredits.size();

		} // End of 'protected int processQueryResults(ResultSet)'.

		/**
		 *  Combines the custom Credit table information with any other query returns already received. 
		 *
		 *	@param	argFrameworkObjects		Other query results already received.
		 *
		 */
		public void combine(Vector argFrameworkObjects)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " CreditQuery.combine()");

			Enumeration varCreditList = argFrameworkObjects.elements();

			while (varCreditList.hasMoreElements())
			{
				// Every element must be a PSServerCredit.
				PSServerCredit varFrameworkCreditInfo = (PSServerCredit) varCreditList.nextElement();

				CreditInfo varCassetteCreditInfo = (CreditInfo) objCredits.get

				 (new CreditKey	(varFrameworkCreditInfo.getMerchantNumber()

								,varFrameworkCreditInfo.getOrderNumber()

								,varFrameworkCreditInfo.getCreditNumber()));

				if (varCassetteCreditInfo != null)
				{
					varCassetteCreditInfo.combine(varFrameworkCreditInfo);
				}
			}

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " CreditQuery.combine()");

		} // End of 'public void combine(Vector)'.

		/**
		 * Credit information.
		 */
		final public class CreditInfo
		{
			final private static String COPYRIGHT =
				" Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001. " +
				" All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or " +
				" disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

			private String objMerchant = null;
			private String objOrder = null;
			private String objCredit = null;
			private String objApproval = null;
			private String objReason = null;

			/**
			 * Parse Credit data from the query results.
			 */
			public CreditInfo(ResultSet argResultSet) throws SQLException
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " CreditInfo.CreditInfo()");

				objMerchant = ETillArchive.readString(argResultSet, "MerchantName");
				objOrder = ETillArchive.readString(argResultSet, "OrderNumber");
				objCredit = ETillArchive.readString(argResultSet, "CreditNumber");
				objApproval = ETillArchive.readUTF8String(argResultSet, "AuthCode");
				objReason = ETillArchive.readUTF8String(argResultSet, "DeclineReason");

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " CreditInfo.CreditInfo()");

			} // End of 'public CreditInfo(ResultSet)'.

			/**
			 *  Retrieves the CreditKey object for the merchant name, order number and credit number.
			 *
			 *	@return		CreditKey 
			 */
			public CreditKey getKey()
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " CreditInfo.getKey()");

				CreditKey varCreditKey = new CreditKey(objMerchant,objOrder,objCredit);

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " CreditInfo.getKey()");

				return varCreditKey;

			} // End of 'public CreditKey getKey()'.

			/**
			 *	Attaches the credit information to the framework credit as a cassette extension object.
			 *
			 *	@param		argFrameworkCreditInfo		PSServerCredit
			 *
			 */
			public void combine(PSServerCredit argFrameworkCreditInfo)
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " CreditInfo.combine()");

				CassetteExtensionObject varCreditXml = new CassetteExtensionObject();

				varCreditXml.addProperty("AuthCode", objApproval, null);
				varCreditXml.addProperty("DeclineReason", objReason, null);

				((PSServerFinancialObject) argFrameworkCreditInfo).setCassetteExtensionObject(varCreditXml);

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " CreditInfo.combine()");

			} // End of 'public void combine(...)'.

		} // End of 'public final class CreditInfo'.

	} // End of 'public final class CreditQuery'.

	/**
	 *   Inner class reads the custom Batch information and attaches it to the results of an ETILL Batch query.
	 *
	 */
	final static public class BatchQuery
	 extends QueryRequest
	{
		final private static String COPYRIGHT =
			" Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001. " +
			" All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or " +
			" disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		private Hashtable	objBatches;
		final CustomOfflineCassetteQuery	objCassette;

	    /**
		 *   Constructor for BatchQuery.
		 *
		 *	@param  argRequest		QueryRequest. 
		 *
		 *	@exception	ETillAbortOperation		Thrown if any of the query operation fails.
		 *
		 */
		public BatchQuery(CustomOfflineCassetteQuery query, BatchQueryRequest argRequest) throws ETillAbortOperation
		{
			super(argRequest);

			objCassette = query;
			objBatches = new Hashtable();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " BatchQuery.BatchQuery()");

			query();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " BatchQuery.BatchQuery()");

		} // End of 'public BatchQuery(BatchQueryRequest)'.

		/**
		 *   Retrieves the select statement needed for the Batch query.
		 *
		 *	@return		select statement
		 */
		protected String selectStatement()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " BatchQuery.selectStatement()");

			String varResult = "*";

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " BatchQuery.selectStatement()");

			return varResult;

		} // End of 'protected String selectStatement()'.

		/**
		 *   Retrieves the table name for the Batch query.
		 *
		 *	@return		table name
		 */
		protected String tableName()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " BatchQuery.tableName()");

			String varResult = 

				ETillArchive.geteTillDatabaseOwner() 

				+ "." 

				+ "CustomBatchView";

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " BatchQuery.tableName()");

			return varResult;

		} // End of 'protected String tableName()'.

		/**
		 *   Retrieves the from clause needed for the Batch query.
		 *
		 *	@return		from clause
		 */
		protected String fromClause()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " BatchQuery.fromClause()");

			String varResult = tableName();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " BatchQuery.fromClause()");

			return varResult;

		} // End of 'protected String fromClause()'.

		/**
		 *   Retrieves the where condition needed for the ETILL Batch query.
		 *
		 *	@return		where condition
		 */
		public String whereCondition()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " BatchQuery.whereCondition()");

			 QueryRequest varOriginalRequest = getOriginalRequest();
			 String varResult = varOriginalRequest.whereCondition();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " BatchQuery.whereCondition()");

			return varResult;

		} // End of 'public String whereCondition()'.

		/*
		 *   Processes the query responses for BatchQuery.
		 *
		 *	@param	argResultSet	BatchQuery query response.
		 *
		 *	@return		number of rows selected
		 *
		 *	@exception	ETillAbortOperation		Thrown if query fails.
		 *
		 */
		protected int processQueryResults(ResultSet argResultSet) throws ETillAbortOperation
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " BatchQuery.processQueryResults()");

			try
			{
				while (argResultSet.next())
				{
					BatchInfo	varBatchInfo = new BatchInfo(argResultSet);
					// The key is merchant and batch number. Duplicate keys keep the last row.
					objBatches.put(varBatchInfo.getKey(),varBatchInfo);
				}
			}
			catch (SQLException varException)
			{
				// SQL failures map to abort codes 14 / 26003, with error log id 7003.
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("CustomOffline", "BatchQuery SQLException caught.\n\tPRC = 14" + "\n\tRC = 26003");
				ErrorLog.logError("CustomOffline", "7003", varException);

				throw new ETillAbortOperation((short) 14, (short) 26003);

			} // End of 'try-catch' block.

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " BatchQuery.processQueryResults()");

			return objBatches.size();

		} // End of 'protected int processQueryResults(ResultSet)'.

		/**
		 *  Combines the custom Batch table information with any other query returns already received. 
		 *
		 *	@param	argFrameworkObjects		Other query results already received.
		 *
		 */
		public void combine(Vector argFrameworkObjects)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " BatchQuery.combine()");

			Enumeration varBatchList = argFrameworkObjects.elements();

			while (varBatchList.hasMoreElements())
			{
				// Every element must be a PSServerBatch.
				PSServerBatch varFrameworkBatchInfo = (PSServerBatch) varBatchList.nextElement();

				BatchInfo varCassetteBatchInfo = (BatchInfo) objBatches.get

				 (new BatchKey(varFrameworkBatchInfo.getMerchantNumber(),varFrameworkBatchInfo.getBatchNumber()));

				if (varCassetteBatchInfo != null)
				{
					varCassetteBatchInfo.combine(varFrameworkBatchInfo);
				}
			}

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " BatchQuery.combine()");

		} // End of 'public void combine(Vector)'.

		/**
		 * Batch information.
		 */
		final public class BatchInfo
		{
			final private static String COPYRIGHT =
				" Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001. " +
				" All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or " +
				" disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

			private String objMerchant 				= null;
			private String objBatch 				= null;
			private String objFIBatchId				= null;
			private String objMethod				= null;
			private String objCurrency				= null;

			/**
			 * Parse Batch data from the query results.
			 */
			public BatchInfo(ResultSet argResultSet) throws SQLException
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " BatchInfo.BatchInfo()");

				objMerchant = ETillArchive.readString(argResultSet, "MerchantName");
				objBatch = ETillArchive.readString(argResultSet, "BatchNumber");
				objFIBatchId = ETillArchive.readString(argResultSet, "FIBatchId");
				objMethod = ETillArchive.readString(argResultSet, "Method");
				objCurrency = ETillArchive.readString(argResultSet, "Currency");

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " BatchInfo.BatchInfo()");

			} // End of 'public BatchInfo(ResultSet)'.

			/**
			 *  Retrieves the BatchKey object for the merchant name and batch number.
			 *
			 *	@return		BatchKey 
			 */
			public BatchKey getKey()
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " BatchInfo.getKey()");

				BatchKey varBatchKey = new BatchKey(objMerchant,objBatch);

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " BatchInfo.getKey()");

				return varBatchKey;

			} // End of 'public BatchKey getKey()'.

			/**
			 *	Attaches the batch information to the framework batch as a cassette extension object.
			 *
			 *	@param		argFrameworkBatchInfo		PSServerBatch
			 *
			 */
			public void combine(PSServerBatch argFrameworkBatchInfo)
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " BatchInfo.combine()");

				CassetteExtensionObject varBatchXml = new CassetteExtensionObject();

				varBatchXml.addProperty("FIBatchId", objFIBatchId, null);
				varBatchXml.addProperty("Method", objMethod, null);
				varBatchXml.addProperty("Currency", objCurrency, null);

				((PSServerFinancialObject) argFrameworkBatchInfo).setCassetteExtensionObject(varBatchXml);

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " BatchInfo.combine()");

			} // End of 'public void combine(...)'.

		} // End of 'public final class BatchInfo'.

	} // End of 'public final class BatchQuery'.

	/**
	 *   Inner class reads the custom Account information and attaches it to the results of an ETILL Account query.
	 *
	 */
	final static public class AccountQuery
	 extends QueryRequest
	{
		final private static String COPYRIGHT =
			" Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001. " +
			" All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or " +
			" disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		private Hashtable	objAccounts;
		final CustomOfflineCassetteQuery	objCassette;

	    /**
		 *   Constructor for AccountQuery.
		 *
		 *	@param  argRequest		AccountQueryRequest. 
		 *
		 *	@exception	ETillAbortOperation		Thrown if any of the query operation fails.
		 *
		 */
		public AccountQuery(CustomOfflineCassetteQuery query, AccountQueryRequest argRequest) throws ETillAbortOperation
		{
			super(argRequest);

			objCassette = query;
			objAccounts = new Hashtable();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " AccountQuery.AccountQuery()");

			query();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " AccountQuery.AccountQuery()");

		} // End of 'public AccountQuery(AccountQueryRequest)'.

		/**
		 *   Retrieves the select statement needed for the Account query.
		 *
		 *	@return		select statement
		 */
		protected String selectStatement()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " AccountQuery.selectStatement()");

			String varResult = "*";

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " AccountQuery.selectStatement()");

			return varResult;

		} // End of 'protected String selectStatement()'.

		/**
		 *   Retrieves the table name for the Account query.
		 *
		 *	@return		table name
		 */
		protected String tableName()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " AccountQuery.tableName()");

			String varResult = 

				ETillArchive.geteTillDatabaseOwner() 

				+ "." 

				+ "CustomAccountView";

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " AccountQuery.tableName()");

			return varResult;

		} // End of 'protected String tableName()'.

		/**
		 *   Retrieves the from clause needed for the Account query.
		 *
		 *	@return		from clause
		 */
		protected String fromClause()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " AccountQuery.fromClause()");

			String varResult = tableName();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " AccountQuery.fromClause()");

			return varResult;

		} // End of 'protected String fromClause()'.

		/**
		 *   Retrieves the where condition needed for the ETILL Account query.
		 *
		 *	@return		where condition
		 */
		public String whereCondition()
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " AccountQuery.whereCondition()");

			 QueryRequest varOriginalRequest = getOriginalRequest();
			 String varResult = varOriginalRequest.whereCondition();

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " AccountQuery.whereCondition()");

			return varResult;

		} // End of 'public String whereCondition()'.

		/*
		 *   Processes the query responses for AccountQuery.
		 *
		 *	@param	argResultSet	AccountQuery query response.
		 *
		 *	@return		number of rows selected
		 *
		 *	@exception	ETillAbortOperation		Thrown if query fails.
		 *
		 */
		protected int processQueryResults(ResultSet argResultSet) throws ETillAbortOperation
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " AccountQuery.processQueryResults()");

			try
			{
				while (argResultSet.next())
				{
					AccountInfo	varAccountInfo = new AccountInfo(argResultSet);
					objAccounts.put(varAccountInfo.getKey(),varAccountInfo);
				}
			}
			catch (SQLException varException)
			{
				// SQL failures map to abort codes 14 / 26004, with error log id 7004.
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("CustomOffline", "AccountQuery SQLException caught.\n\tPRC = 14" + "\n\tRC = 26004");
				ErrorLog.logError("CustomOffline", "7004", varException);

				throw new ETillAbortOperation((short) 14, (short) 26004);

			} // End of 'try-catch' block.

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " AccountQuery.processQueryResults()");

			return objAccounts.size();

		} // End of 'protected int processQueryResults(ResultSet)'.

		/**
		 *  Combines the custom Account table information with any other query returns already received. 
		 *
		 *	@param	argFrameworkObjects		Other query results already received.
		 *
		 */
		public void combine(Vector argFrameworkObjects)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceFunctionEntry("CustomOffline", " AccountQuery.combine()");

			Enumeration varAccountList = argFrameworkObjects.elements();

			while (varAccountList.hasMoreElements())
			{
				// Every element must be a PSServerAccount.
				PSServerAccount varFrameworkAccountInfo = (PSServerAccount) varAccountList.nextElement();

				AccountInfo varCassetteAccountInfo = (AccountInfo) objAccounts.get

				 (new AccountKey(varFrameworkAccountInfo.getMerchantNumber(),varFrameworkAccountInfo.getAccountNumber()));

				if (varCassetteAccountInfo != null)
				{
					varCassetteAccountInfo.combine(varFrameworkAccountInfo);
				}
			}

			if (Trace.isAnyoneTracing())
				Trace.traceFunctionExit("CustomOffline", " AccountQuery.combine()");

		} // End of 'public void combine(Vector)'.

		/**
		 * Account information.
		 */
		final public class AccountInfo
		{
			final private static String COPYRIGHT =
				" Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001. " +
				" All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or " +
				" disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

			private String objMerchant 				= null;
			private String objAccount 				= null;
			private String objMethod 				= null;
			private Integer objBatchCloseTime		= null;

			/**
			 * Parse Account data from the query results.
			 */
			public AccountInfo(ResultSet argResultSet) throws SQLException
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " AccountInfo.AccountInfo()");

				// Unlike the other views, this one keys on the MerchantNumber column rather than
				// MerchantName.
				objMerchant = ETillArchive.readString(argResultSet, "MerchantNumber");
				objAccount = ETillArchive.readString(argResultSet, "AccountNumber");
				objMethod = ETillArchive.readString(argResultSet, "Method");
				// This value is read as an Integer and may be null. It is passed to addProperty as
				// an object rather than as a string.
				objBatchCloseTime = ETillArchive.readInteger(argResultSet, "BatchCloseTime");

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " AccountInfo.AccountInfo()");

			} // End of 'public AccountInfo(ResultSet)'.

			/**
			 *  Retrieves the AccountKey object for the merchant number and account number.
			 *
			 *	@return		AccountKey 
			 */
			public AccountKey getKey()
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " AccountInfo.getKey()");

				AccountKey varAccountKey = new AccountKey(objMerchant,objAccount);

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " AccountInfo.getKey()");

				return varAccountKey;

			} // End of 'public AccountKey getKey()'.

			/**
			 *	Attaches the account information to the framework account as a cassette extension object.
			 *
			 *	@param		argFrameworkAccountInfo		PSServerAccount
			 *
			 */
			public void combine(PSServerAccount argFrameworkAccountInfo)
			{
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionEntry("CustomOffline", " AccountInfo.combine()");

				CassetteExtensionObject varAccountXml = new CassetteExtensionObject();

				varAccountXml.addProperty("Method", objMethod, null);
				varAccountXml.addProperty("BatchCloseTime", objBatchCloseTime, null);

				((PSServerAdminObject) argFrameworkAccountInfo).setCassetteExtensionObject(varAccountXml);

				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("CustomOffline", " AccountInfo.combine()");

			} // End of 'public void combine(...)'.

		} // End of 'public final class AccountInfo'.

	} // End of 'public final class AccountQuery'.

} // End of 'public class CustomOfflineCassetteQuery'.
