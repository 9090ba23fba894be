package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.edp.utils.PrintHelper;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugincontroller.Credit;
import com.ibm.commerce.payments.plugincontroller.PPCDataConverter;
import com.ibm.commerce.payments.plugincontroller.PPCInitializer;
import com.ibm.commerce.payments.plugincontroller.Payment;
import com.ibm.commerce.payments.plugincontroller.PaymentInstruction;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.plugin.PaymentsDataHelper;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * This is the bean class for the PluginControllerJDBCHelperBean enterprise bean.
 */
public class PluginControllerJDBCHelperBean extends BaseJDBCHelper implements SessionBean {
	//holds the current class name
	private static final String CLASS_NAME = "PluginControllerJDBCHelperBean";

	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	
	// the session context
	private SessionContext mySessionCtx;

	// query sql statements
	// find payment instruction by order
	public static final String FIND_PAYMENT_INSTRUCTION_BY_ORDERID_SQL = 
			"select " +
				"payinst.PPCPAYINST_ID " +
				",payinst.STORE_ID " +
				",payinst.PAYMENTSYSTEMNAME " +
				",payinst.ACCOUNTNUMBER " +
				", payinst.AMOUNT " +
				",payinst.APPROVINGAMOUNT " +
				",payinst.APPROVEDAMOUNT " +
				",payinst.CREDITINGAMOUNT " +
				", payinst.CREDITEDAMOUNT " +
				",payinst.DEPOSITINGAMOUNT " +
				",payinst.DEPOSITEDAMOUNT " +
				", payinst.RVRSNGAPRVEDAMNT " +
				",payinst.RVRSNGDPSTEDAMNT " +
				",payinst.RVRSNGCRDTEDAMNT " +
				", payinst.TIMECREATED " +
				",payinst.TIMEUPDATED " +
				",payinst.CURRENCY " +
				",payinst.STATE " +
				", payinst.ORDER_ID " +
				",payinst.RMA_ID " +
				",payinst.PLUGINNAME  " +
			"from PPCPAYINST payinst  " +
			"where payinst.ORDER_ID = ? " +
				 "and payinst.MARKFORDELETE = 0  " +
				 "and payinst.store_id= ? " +
			"order by payinst.PPCPAYINST_ID";

	// find payment instructions by RMA
	public static final String FIND_PAYMETN_INSTRUCTION_BY_RMAID_SQL = 
			"select " +
				"payinst.PPCPAYINST_ID " +
				",payinst.STORE_ID " +
				",payinst.PAYMENTSYSTEMNAME " +
				",payinst.ACCOUNTNUMBER " +
				", payinst.AMOUNT " +
				",payinst.APPROVINGAMOUNT " +
				",payinst.APPROVEDAMOUNT " +
				",payinst.CREDITINGAMOUNT " +
				", payinst.CREDITEDAMOUNT " +
				",payinst.DEPOSITINGAMOUNT " +
				",payinst.DEPOSITEDAMOUNT " +
				", payinst.RVRSNGAPRVEDAMNT " +
				",payinst.RVRSNGDPSTEDAMNT " +
				",payinst.RVRSNGCRDTEDAMNT " +
				", payinst.TIMECREATED " +
				",payinst.TIMEUPDATED " +
				",payinst.CURRENCY " +
				",payinst.STATE " +
				", payinst.ORDER_ID " +
				",payinst.RMA_ID " +
				",payinst.PLUGINNAME   " +
			"from PPCPAYINST payinst " +
			"where payinst.RMA_ID = ? " +
				 "and payinst.MARKFORDELETE = 0 " +
				 "and payinst.store_id= ? " +
			"order by payinst.PPCPAYINST_ID";

	// find payments by payment instruction id
	public static final String FIND_PAYMENTS_BY_PIID_SQL = 
			"select " +
				"payment.PPCPAYMENT_ID " +
				",payment.AVSCOMMONCODE " +
				", payment.EXPECTEDAMOUNT " +
				", payment.APPROVINGAMOUNT" +
				", payment.APPROVEDAMOUNT " +
				", payment.DEPOSITINGAMOUNT " +
				", payment.DEPOSITEDAMOUNT " +
				",payment.RVRSNGAPRVEDAMNT " +
				",  payment.RVRSNGDPSTEDAMNT " +
				",payment.STATE " +
				", payment.TIMEEXPIRED " +
				", payment.TIMECREATED " +
				", payment.TIMEUPDATED, payinst.PAYMENTSYSTEMNAME, payinst.PLUGINNAME  " +
			"from PPCPAYMENT payment ,PPCPAYINST payinst " +
			"where payment.PPCPAYINST_ID = ? " +
				 "and payment.MARKFORDELETE = 0 " +
				 "and payment.PPCPAYINST_ID = payinst.PPCPAYINST_ID  " +
			"order by payment.PPCPAYMENT_ID";

	// find credits by payment instruction id
	public static final String FIND_CREDITS_BY_PIID_SQL = 
			"select " +
				"credit.PPCCREDIT_ID " +
				",credit.EXPECTEDAMOUNT " +
				",credit.CREDITEDAMOUNT " +
				",credit.CREDITINGAMOUNT " +
				", credit.RVRSNGCRDTEDAMNT " +
				",credit.STATE " +
				",credit.TIMECREATED " +
				",credit.TIMEUPDATED " +
				",payinst.PAYMENTSYSTEMNAME, payinst.PLUGINNAME " +
			" from PPCCREDIT credit,PPCPAYINST payinst " +
			"where credit.PPCPAYINST_ID = ? " +
				"and credit.MARKFORDELETE = 0 " +
				"and credit.ppcpayinst_id = payinst.ppcpayinst_id  " +
			"order by credit.PPCCREDIT_ID";

	// find pending payments for plugin with paysystem name
	public static final String FIND_PENDING_PAYMENTS_FOR_PLUGIN_SQL = 
			"select distinct " +
				"payment.PPCPAYMENT_ID " +
				",payment.AVSCOMMONCODE " +
				",payment.EXPECTEDAMOUNT" +
				", payment.APPROVINGAMOUNT" +
				", payment.APPROVEDAMOUNT " +
				",payment.DEPOSITINGAMOUNT " +
				",payment.DEPOSITEDAMOUNT " +
				", payment.RVRSNGAPRVEDAMNT " +
				",payment.RVRSNGDPSTEDAMNT " +
				",payment.STATE " +
				", payment.TIMEEXPIRED " +
				",payment.TIMECREATED " +
				",payment.TIMEUPDATED " +
				",payinst.PAYMENTSYSTEMNAME, payinst.PLUGINNAME  " +
			" from PPCPAYMENT payment , PPCPAYINST payinst,PPCPAYTRAN paytran " +
			" where (payment.approvingamount >0 or payment.depositingamount >0 " +
					  "or payment.rvrsngaprvedamnt >0 or payment.rvrsngdpstedamnt >0 ) " +
				  "and ( payment.STATE = 2 or payment.STATE =1) and payinst.store_id= ? " +
				  "and paytran.PPCPAYMENT_ID = payment.PPCPAYMENT_ID and paytran.PPCCREDIT_ID IS NULL  " +
				  "and payment.PPCPAYINST_ID = payinst.PPCPAYINST_ID " +
				  "and payment.MARKFORDELETE = 0";

	// find pending credits for plugin
    public static final String FIND_PENDING_CREDITS_FOR_PLUGIN_SQL = 
    		"select distinct " +
    			"credit.PPCCREDIT_ID " +
				",credit.EXPECTEDAMOUNT " +
				",credit.CREDITEDAMOUNT " +
				",credit.CREDITINGAMOUNT " +
				", credit.RVRSNGCRDTEDAMNT " +
				",credit.STATE " +
				",credit.TIMECREATED " +
				",credit.TIMEUPDATED " +
				",payinst.PAYMENTSYSTEMNAME, payinst.PLUGINNAME  " +
			" from PPCCREDIT credit , PPCPAYINST payinst " +
			" where (credit.CREDITINGAMOUNT > 0 or credit.RVRSNGCRDTEDAMNT >0 )  " +
				 "and ( credit.STATE = 2 or credit.STATE =1) and payinst.store_id= ? " +
				 "and credit.PPCPAYINST_ID = payinst.PPCPAYINST_ID " +
				 "and credit.MARKFORDELETE = 0 ";
    
	// find extended data for a payment instruction
	private static final String FIND_EXTENDED_DATA_FOR_PI_SQL = 
			"select " +
				"extdata.ATTRIBUTENAME " +
				",extdata.ATTRIBUTETYPE " +
				",extdata.DATAVALUE " +
				", extdata.ENCRYPTED " +
			" from PPCEXTDATA extdata " +
			"where extdata.PPCPAYINST_ID=? " +
				"and extdata.MARKFORDELETE =0 ";
				
		// find extended data for pending payment
	private static final String FIND_EXTENDED_DATA_FOR_PENDING_PAYMENT_TRAN_SQL = 
			"select extdata.ATTRIBUTENAME ,extdata.ATTRIBUTETYPE ,extdata.DATAVALUE " +
					",extdata.ENCRYPTED  " +
			" from PPCEXTDATA extdata,PPCPAYTRAN paytran " +
			"where paytran.PPCPAYMENT_ID=? " +
				   "and paytran.STATE = 1 " +
                   "and extdata.MARKFORDELETE =0 " +
                   "and paytran.PPCPAYTRAN_ID = extdata.PPCPAYTRAN_ID " +
                   "and paytran.PPCCREDIT_ID is null";
                  
	//find extended data for pending credit    
	private static final String FIND_EXTENDED_DATA_FOR_PENDING_CREDIT_TRAN_SQL = 
			"select extdata.ATTRIBUTENAME ,extdata.ATTRIBUTETYPE ,extdata.DATAVALUE " +
					",extdata.ENCRYPTED  " +
			" from PPCEXTDATA extdata,PPCPAYTRAN paytran " +
			"where paytran.PPCCREDIT_ID=? " +
				   "and paytran.STATE  = 1 " +
				   "and extdata.MARKFORDELETE =0 " +
				   "and paytran.PPCPAYTRAN_ID = extdata.PPCPAYTRAN_ID ";

public static final String FIND_PAYMENT_BY_ID_SQL = 
			"select payment.PPCPAYMENT_ID " +
					",payment.AVSCOMMONCODE " +
					", payment.EXPECTEDAMOUNT " +
					", payment.APPROVINGAMOUNT" +
					", payment.APPROVEDAMOUNT " +
					", payment.DEPOSITINGAMOUNT " +
					", payment.DEPOSITEDAMOUNT " +
					", payment.RVRSNGAPRVEDAMNT " +
					", payment.RVRSNGDPSTEDAMNT " +
					", payment.STATE " +
					", payment.TIMEEXPIRED " +
					", payment.TIMECREATED " +
					",payment.TIMEUPDATED  " +
			" from PPCPAYMENT payment " +
			"where payment.PPCPAYMENT_ID = ? " +
					"and payment.MARKFORDELETE=0";

private static final String FIND_CREDIT_BY_ID_SQL = 
			"select  credit.PPCCREDIT_ID " +
					",credit.EXPECTEDAMOUNT " +
					",credit.CREDITEDAMOUNT " +
					",credit.CREDITINGAMOUNT " +
					", credit.RVRSNGCRDTEDAMNT " +
					",credit.STATE " +
					",credit.TIMECREATED " +
					",credit.TIMEUPDATED " +
			" from PPCCREDIT credit " +
			"where credit.PPCCREDIT_ID = ?";

private static final String FIND_PAYCFGID_BY_PAYMENTID_SQL = 
		"select ppcpayinst.payconfigid " +
		"from ppcpayinst,ppcpayment  " +
		"where ppcpayment.ppcpayment_id=? " +
		   "and ppcpayment.ppcpayinst_id = ppcpayinst.ppcpayinst_id";

private static final String FIND_PAYCFGID_BY_CREDITID_SQL = 
		"select ppcpayinst.payconfigid " +
		"from ppcpayinst,ppccredit  " +
		"where ppccredit.ppccredit_id=? " +
			"and ppccredit.ppcpayinst_id = ppcpayinst.ppcpayinst_id";

//find order for given payment data
//findOrdersByPaymentData(HashMap, ArrayList) performs the following steps:
//  *if there is more than 1 entry stored in the hashmap, the method will 
//   create a series of sql statements and combine them with intersect
//   command, one statement per entry:
//   SELECT DISTINCT PPCPAYINST.ORDER_ID FROM PPCPAYINST, PPCEXTDATA WHERE PPCPAYINST.PPCPAYINST_ID = PPCEXTDATA.PPCPAYINST_ID AND PPCEXTDATA.ATTRIBUTENAME = ? AND PPCEXTDATA.SEARCHVALUE =  ? AND PPCEXTDATA.MARKFORDELETE = 0 AND PPCPAYINST.MARKFORDELETE = 0 AND PPCPAYINST.STORE_ID in 
//   ( <store ids> )
//   INTERSECT SELECT DISTINCT PPCPAYINST.ORDER_ID FROM PPCPAYINST, PPCEXTDATA WHERE PPCPAYINST.PPCPAYINST_ID = PPCEXTDATA.PPCPAYINST_ID AND PPCEXTDATA.ATTRIBUTENAME = ? AND PPCEXTDATA.SEARCHVALUE = ? AND PPCEXTDATA.MARKFORDELETE = 0 AND PPCPAYINST.MARKFORDELETE = 0 AND PPCPAYINST.STORE_ID in 
//   ( <store ids> )
//   *then it will set one by one all the keys and values in 
//	 the hashmap into the prepared sql statement.
//   The store ids are bound as parameters of the "PPCPAYINST.STORE_ID in" list.
   
private static final String FIND_ORDER_BY_PAYMENT_DATA_SQL_PARTONE = 
		"SELECT DISTINCT PPCPAYINST.ORDER_ID FROM PPCPAYINST, PPCEXTDATA " +
		"WHERE PPCPAYINST.PPCPAYINST_ID = PPCEXTDATA.PPCPAYINST_ID " +
		"AND PPCEXTDATA.ATTRIBUTENAME = ? " +
		"AND PPCEXTDATA.SEARCHVALUE = ? " +
		"AND PPCEXTDATA.MARKFORDELETE = 0 " +
		"AND PPCPAYINST.MARKFORDELETE = 0 " +
		"AND PPCPAYINST.STORE_ID in ( ";
private static final String FIND_ORDER_BY_PAYMENT_DATA_SQL_PARTTWO = " )";

private static final String FIND_EXTENDED_DATA_ID_FOR_BATCH_SQL = 
			"select extdata.PPCEXTDATA_ID from PPCEXTDATA extdata " +
			"where extdata.MARKFORDELETE =0 " +
				"and extdata.PPCBATCH_ID=?";

private static final String FIND_EXTENDED_DATA_FOR_BATCH_SQL = 
			"select extdata.ATTRIBUTENAME ,extdata.ATTRIBUTETYPE ,extdata.DATAVALUE " +
					",extdata.ENCRYPTED  " +
			" from PPCEXTDATA extdata,PPCBATCH batch " +
			"where batch.PPCBATCH_ID=? " + 
				  " and extdata.MARKFORDELETE =0 " +
				  "and batch.PPCBATCH_ID = extdata.PPCBATCH_ID ";


	/*
	 * find all transactions for the batch 
	 */
	public static final String FIND_TRASACTION_BY_BATCH = "select PPCPAYTRAN_ID " + 
														    "from ppcpaytran " + 
														   "where ppcbatch_id = ?";

	public static final String FIND_MERCHCONF_BY_BATCH = "select MERCHCONF_ID " + 
															"from ppcbatch " + 
														   "where PPCBATCH_ID = ?";
														   
	//merchant-related sql
	private static final String FIND_PENDING_DEPOSIT_TRANS_BY_MERCHCONF = 
				"SELECT tran.ppcpaytran_id " +
				"FROM ppcpaytran tran, ppcpayment payment,ppcpayinst inst,merchconf,storemerch " +
				"WHERE tran.PPCBATCH_ID is null " +
						"AND tran.TRANSACTIONTYPE = 1 " + 
						"AND tran.state = 1 " +
						"AND merchconf.merchconf_id = ? " +
						"AND tran.ppcpayment_id = payment.ppcpayment_id " + 
						" AND payment.ppcpayinst_id = inst.ppcpayinst_id " +
						"AND storemerch.merchant_id = merchconf.merchant_id " +
						"AND inst.store_id = storemerch.store_id " +
						" AND inst.PAYCONFIGID = merchconf.PAYCONFGRP " +
						" AND "+
						" inst.PAYMENTSYSTEMNAME = merchconf.PAYMENTSYSTEM ";

	private static final String FIND_PENDING_CREDIT_TRANS_BY_MERCHCONF = 
				"SELECT tran.ppcpaytran_id " +
				"FROM ppcpaytran tran, ppccredit credit,ppcpayinst inst,merchconf,storemerch " +
						"WHERE tran.PPCBATCH_ID is null  " + 
						"AND tran.TRANSACTIONTYPE = 3 " +
						"AND tran.state = 1 " +
						"AND merchconf.merchconf_id = ? " +
						"AND tran.ppccredit_id = credit.ppccredit_id " + 
						" AND credit.ppcpayinst_id = inst.ppcpayinst_id " +
						"AND storemerch.merchant_id = merchconf.merchant_id " +
						"AND inst.store_id = storemerch.store_id " +
						" AND inst.PAYCONFIGID = merchconf.PAYCONFGRP " + 
						" AND "+
						" inst.PAYMENTSYSTEMNAME = merchconf.PAYMENTSYSTEM ";
	
	private static final String INTERSECT = " INTERSECT ";

	private static final int ONE = 1;	
	private static final String PAYSYSNAME = "PAYMENTSYSTEMNAME";
	private static final String PLUGINNAME = "PLUGINNAME";
	

public void setSessionContext(SessionContext ctx) {
	mySessionCtx = ctx;
}


public SessionContext getSessionContext() {
	return mySessionCtx;
}


public void ejbActivate() {
}

/**
 * Initializes the payment plugin controller.
 */
public void ejbCreate() throws javax.ejb.CreateException {
        // The plugin controller is initialized when each bean instance is created, before any
        // finder runs.
        PPCInitializer.init();
}

public void ejbPassivate() {
}

public void ejbRemove() {
}


/**
 * find the list of all registed payment plugins.
 * @return java.util.ArrayList
 */
public java.util.ArrayList findAllPlugins() throws NamingException {
	//List of simple data objects to be returned.
	ArrayList pluginList = new ArrayList();
	//place holders for finder results.
	pluginList = PluginFactory.getPaymentPlugin();
	return pluginList;
}

/**
 * findCredit Method
 *
 * @param creditId String
 * @return Credit
 */
public Credit findCredit(String creditId) throws NamingException, SQLException {
	// The single-argument overloads in this class all pass false for the cache-flush flag.
	return findCredit(creditId, false);
}

/**
 * findCredit Method - overide of findCredit(String)
 *
 * @param creditId String
 * @param autoFlushCache boolean - tells the bean whether or not to
 *								 automatically flush the cache
 * @return Credit
 */
public Credit findCredit(String creditId, boolean autoFlushCache)
	throws NamingException, SQLException {

	//place holders for return credit
	Credit credit = null;

	ResultSet rs = null;

		try {
			// Make Connection and run query
			makeConnection();

			// prepare statement for find credit by id
			PreparedStatement stmt = getPreparedStatement(FIND_CREDIT_BY_ID_SQL);

			// Run query
			stmt.setString(1, creditId);
			rs = executeQuery(stmt, autoFlushCache);

			// create credit from result set. Can only be one or none
			if (rs.next()) {
				credit = getCreditFromResultSet(rs);
			}

			//release resources
		} finally {
			if (rs != null) {
				rs.close();
			}
			closeConnection();
		}
	return credit;
}

public ArrayList findCreditsByPI(String piId)throws NamingException, SQLException{
	return findCreditsByPI(piId, false);
}

	/**
 * findCreditByPI Method (overide)
 *
 * @param piId String
 * @param autoFlush boolean - whether or not to automatically flush the cache on each query
 * @return java.util.ArrayList
 */
public ArrayList findCreditsByPI(String piId, boolean autoFlush) throws NamingException, SQLException {

	//place holders for return array of credits for given PI
	ArrayList creditList = new ArrayList();

	//place holders for finder results.
	ResultSet rs = null;

		try {
			// Make connection for this query
			makeConnection();

			// prepare the find credits for pi statement
			PreparedStatement stmt = getPreparedStatement(FIND_CREDITS_BY_PIID_SQL);

			// run query
			stmt.setLong(1, Long.parseLong(piId));
			rs = executeQuery(stmt, autoFlush);

			// construct list of credits from result set
			while (rs.next()) {
				creditList.add(getCreditWithPaySysNameFromRS(rs));
            }
		} 
		//release resources
		finally {
			if(rs != null) {
				rs.close();
			}
			closeConnection();
		}

		return creditList;
	}


public ExtendedData findExtendedDataForPI(String piId) throws InternalException, NamingException, SQLException{
	return findExtendedDataForPI(piId, false);
}

/**
 * findExtendedDataForPI method
 *
 * @param piId String - payment instruction ID
 * @param autoflush boolean 
 * @return ExtendedData
 */
public ExtendedData findExtendedDataForPI(String piId, boolean autoflush)
									    throws NamingException, InternalException, SQLException {

	//place holders for return ExtendedData for a given payment instruction
	ExtendedData extendedData = new ExtendedData();
	//place holders for finder results.
	ResultSet rs = null;

		try {
			// make connection.
			makeConnection();

			// prepare the find extended data for pi statement
			PreparedStatement stmt = getPreparedStatement(FIND_EXTENDED_DATA_FOR_PI_SQL);

			// run query
			stmt.setLong(1, Long.parseLong(piId));
			rs = executeQuery(stmt, autoflush);

			// construct the extended data from the results
			while (rs.next()) {
				extendedData = getExtendedDataFromResulteSet(extendedData, rs);
			}
		} 
		//release resources
		finally {
			if(rs != null) rs.close();
			closeConnection();
		}

		return extendedData;
	}

	public ExtendedData findExtendedDataForPendingCredit(String creditId) throws InternalException, NamingException, SQLException{
		return findExtendedDataForPendingCredit(creditId, false);
	}

/**
 * find the extended data of the pending transactions of a credit.
 */
public ExtendedData findExtendedDataForPendingCredit(String creditId,boolean autoflush)
									throws NamingException, InternalException, SQLException {

	ExtendedData extendedData = new ExtendedData();
	ResultSet rs = null;

		try {
			// Make connection 
			makeConnection();

			// prepare find extended data for pending credit statement
			PreparedStatement stmt = getPreparedStatement(FIND_EXTENDED_DATA_FOR_PENDING_CREDIT_TRAN_SQL);
	
			// run the query
			stmt.setLong(1, Long.parseLong(creditId));
			rs = executeQuery(stmt, autoflush);
	
			// construct the extended data from the resultset
			while (rs.next()) {
				extendedData = getExtendedDataFromResulteSet(extendedData, rs);
			}

		} 
		//release resources
		finally {
			if(rs != null) {
				rs.close();
			}
			closeConnection();
		}
		//return extended data of pending credit
		return extendedData;
	}

	public ExtendedData findExtendedDataForPendingPayment(String paymentId) throws InternalException, NamingException, SQLException{
		return findExtendedDataForPendingPayment(paymentId, false);
	}


/**
 * find the extended data of the pending transactions of a payment.
 */
 public ExtendedData findExtendedDataForPendingPayment(String paymentId,boolean autoflush)
	 								throws NamingException, InternalException, SQLException {

		ExtendedData extendedData = new ExtendedData();
		ResultSet rs = null;

			try {
				// make connection
				makeConnection();

				// prepare find extended data for pending payment statement
				PreparedStatement stmt = getPreparedStatement(FIND_EXTENDED_DATA_FOR_PENDING_PAYMENT_TRAN_SQL);

				// run the query
				stmt.setLong(1, Long.parseLong(paymentId));
				rs = executeQuery(stmt, autoflush);

				// construct the extended data from the resultset
				while (rs.next()) {
					extendedData = getExtendedDataFromResulteSet(extendedData, rs);
				}

				// release resources
			} 
			finally {
				if(rs != null) {
					rs.close();
				}
				closeConnection();
			}
			// return extended data for pending payment
			return extendedData;
		}

public Payment findPayment(String paymentId)throws NamingException, SQLException{
	return findPayment(paymentId, false);
}

/**
 * findPayment Method (overide)
 *
 * @param String paymentId
 * @param autoflush - flush the cache
 * @return Payment
 */
public Payment findPayment(String paymentId, boolean autoflush)throws NamingException, SQLException{
	//place holders for return Payment
	Payment payment = null;

	//place holders for finder results.
	ResultSet rs = null;

		try {
			// Make connection
			makeConnection();

			// prepare find payment sql statement
			PreparedStatement stmt = getPreparedStatement(FIND_PAYMENT_BY_ID_SQL);

			// Create query
			stmt.setString(1,paymentId);

			// run query
			rs = executeQuery(stmt, autoflush);

			// construct payment from resultset
			if (rs.next()) {
				payment = getPaymentFromResultSet(rs);
			}
		} 
		// release resources
		finally {
			if(rs != null) {
				rs.close();
			}
			closeConnection(); 
		}
		// return payment
		return payment;
	}

public ArrayList findPaymentInstructionsByOrder(String orderId, String storeId) throws NamingException, SQLException {
	  return findPaymentInstructionsByOrder(orderId, storeId, false);
}

/**
 * this method  returns all payment instructions created for an order.
 *
 * @param orderId  ID of the order
 *  @param autoflush  whether or not to automatically flush the cache
 * @return java.util.ArrayList
 * @exception javax.naming.NamingException
 */
public ArrayList findPaymentInstructionsByOrder(String orderId, String storeId, boolean autoflush)
							throws NamingException, SQLException {
	//List of simple data objects to be returned.
	ArrayList pis = new ArrayList();

	//place holders for finder results.
	ResultSet rs = null;

		try {
			// make connection
			makeConnection();

			// prepare find payment instruction sql statement
			PreparedStatement stmt = getPreparedStatement(FIND_PAYMENT_INSTRUCTION_BY_ORDERID_SQL);

			// run the statement
			stmt.setLong(1, Long.parseLong(orderId));
			stmt.setInt(2, Integer.parseInt(storeId));
			rs = executeQuery(stmt, autoflush);
		  
			// construct the array of matching payment instructions
			while (rs.next()) {
				pis.add(getPaymentInstructionFromResultSet(rs));
			}

		} 
		// release resources
		finally {
			if(rs != null) {
				rs.close();
			}
			closeConnection();
		}

		return pis;
	}

	public ArrayList findPaymentInstructionsForReturn(String rmaId, String storeId) throws NamingException, SQLException {
		return findPaymentInstructionsForReturn(rmaId, storeId, false);
	}

/**
 * findPaymentInstructionsForReturn method
 *
 * @param rmaId String
 * @param autoflush  whether or not to automatically flush the cache 
 * @return java.util.ArrayList
 * @exception javax.naming.NamingException
 */
public ArrayList findPaymentInstructionsForReturn(String rmaId, String storeId, boolean autoflush)
							throws NamingException, SQLException{
	//List of simple data objects to be returned.
	ArrayList pis = new ArrayList();

	//place holders for finder results.
	ResultSet rs = null;

		try {
			// make connection
			makeConnection();

			// prepare find payment instruction sql statement
			PreparedStatement stmt = getPreparedStatement(FIND_PAYMETN_INSTRUCTION_BY_RMAID_SQL);

			// run the statement
			stmt.setLong(1, Long.parseLong(rmaId));
			stmt.setInt(2, Integer.parseInt(storeId));
			rs = executeQuery(stmt, autoflush);

			// construct the array of payment instructions related to an rma
			while (rs.next()) {
				pis.add(getPaymentInstructionFromResultSet(rs));
			}
		}
		//release resources 
		finally {
			if(rs != null) {
				rs.close();
			}
			closeConnection();
		}
		// return array of pis
		return pis;
	}


public ArrayList findPaymentsByPI (String piId) throws NamingException, SQLException {
	return findPaymentsByPI (piId, false);
}

/**
 * find all payments created from a sigle payment instruction.
 * @return java.util.ArrayList
 */
public ArrayList findPaymentsByPI (String piId, boolean autoflush)throws NamingException, SQLException {

	//List of simple data objects to be returned.
	ArrayList paymentsList = new ArrayList();

	//place holders for finder results.
	ResultSet rs = null;

		try {
			// Make connection
			makeConnection();

			// prepare find payments by pi find sql statement
			PreparedStatement stmt = getPreparedStatement(FIND_PAYMENTS_BY_PIID_SQL);

			// run the finder
			stmt.setLong(1, Long.parseLong(piId));
			rs = executeQuery(stmt, autoflush);

			// create arraylist of the payments returned 
			while (rs.next()) {
				Payment temp = getPaymentWithPaySysNameFromRS(rs);
				paymentsList.add(temp);
			}
		} 
		finally {
			if(rs != null) {
				rs.close();
			}
			closeConnection();
		}
		// return array of payments
		return paymentsList;
	}

public ArrayList findPendingCreditsByPlugin(String pluginName, String storeId) throws NamingException, SQLException {
	return findPendingCreditsByPlugin(pluginName, storeId, false);
}

/**
 * find pending credits for plug by specifying storeId
 * @param pluginName java.lang.String
 * @return java.util.ArrayList
 */
public ArrayList findPendingCreditsByPlugin(String pluginName, String storeId, boolean autoflush)
											throws NamingException, SQLException {
	//List of simple data objects to be returned.
	ArrayList credits = new ArrayList();

	//place holders for finder results.
	ResultSet rs = null;

	// construct the query based on whether it is an empty plugin or not.
	String sql = null;

		try {
			// make connection.
			makeConnection();

			// prepare the find credits statement
			if(pluginName != null && !pluginName.equals("")) {
				// concat find credits statement with search on plugin name
				sql = FIND_PENDING_CREDITS_FOR_PLUGIN_SQL + " and payinst.PLUGINNAME like  ?  order by credit.PPCCREDIT_ID";	
			}
			else { // just the sql find credits statement
				sql = FIND_PENDING_CREDITS_FOR_PLUGIN_SQL +" order by credit.PPCCREDIT_ID";	
			}

			// prepare the statement and run query.
			PreparedStatement stmt = getPreparedStatement(sql);
			// The store id is always parameter 1. The plugin name is parameter 2 and is bound only
			// when it was added to the SQL above.
			stmt.setInt(1, Integer.parseInt(storeId));
			if(pluginName != null && !pluginName.equals("")) {
				stmt.setString(2, pluginName);
			}

			rs = executeQuery(stmt, autoflush);

			// construct the array list of pending credits for the plugin
			while (rs.next()) {
				credits.add(getCreditWithPaySysNameFromRS(rs));
			}

		} 
		//release resources
		finally {
			if(rs != null) {
				rs.close();
			}
			closeConnection();
		}
		// return pending credits for the plugin.
		return credits;
	}

public ArrayList findPendingPaymentsByPlugin(String pluginName, String storeId) throws NamingException, SQLException {
	return findPendingPaymentsByPlugin(pluginName, storeId, false);
}

/**
 * find pending payments for plugin by specifying storeId
 *
 * @param pluginName String
 * @param storeId String
 * @param autoflush  whether or not to automatically flush the cache
 * @return java.util.ArrayList
 */
public ArrayList findPendingPaymentsByPlugin(String pluginName, String storeId, boolean autoflush)
												throws NamingException, SQLException {

	//List of simple data objects to be returned.
	ArrayList payments = new ArrayList();

	//place holders for finder results.
	ResultSet rs = null;

	// construct the query based on plugin not empty
	String sql = null;

		try {
			// make connection
			makeConnection();

			// prepare statement depending on whether the plugin is empty
			// or not
			if(pluginName != null && !pluginName.equals("")) {
				// concat find payments statement with search on plugin name
				sql = FIND_PENDING_PAYMENTS_FOR_PLUGIN_SQL + " and payinst.PLUGINNAME like  ?  order by payment.PPCPAYMENT_ID";
			}
			else { // only return open payments from store id
				sql = FIND_PENDING_PAYMENTS_FOR_PLUGIN_SQL + " order by payment.PPCPAYMENT_ID";	
			}

			// run query and assemble array of return payments
			PreparedStatement stmt = getPreparedStatement(sql);
			// Binding has to follow the same non-empty check used to build the SQL, or the
			// parameter count will not match.
			stmt.setInt(1, Integer.parseInt(storeId));
			if(pluginName != null && !pluginName.equals("")) {
				stmt.setString(2, pluginName);
			}

			rs = executeQuery(stmt, autoflush);

			while (rs.next()) {
				payments.add(getPaymentWithPaySysNameFromRS(rs));
			}
		} 
		// release resources
		finally {
			if(rs != null) {
				rs.close();
			}
			closeConnection();
		}
		// return pending payments for plugin
		return payments;
	}

	public String findPaymentConfigurationIdByPaymentId(String paymentId) throws NamingException, SQLException {
		return findPaymentConfigurationIdByPaymentId(paymentId, false);
	}

/**
 * findPaymentConfigurationIdByPaymentId
 *
 * @param paymentId String
 * @param autoflush  whether or not to automatically flush the cache
 * @return String
 */
public String findPaymentConfigurationIdByPaymentId(String paymentId, boolean autoflush)
												throws NamingException, SQLException {

	String paymentConfigurationId = null;
	ResultSet rs = null;

		try {
			// make connection
			makeConnection();
			// prepare sql for querying pci by payment id
			PreparedStatement stmt = getPreparedStatement(FIND_PAYCFGID_BY_PAYMENTID_SQL);
			// create query and run it.
			stmt.setLong(1, Long.parseLong(paymentId));
			rs = executeQuery(stmt, autoflush);

			// return just the id
			if(rs.next()) {
				paymentConfigurationId = rs.getString(1);
			}
		} 
		// release resources
		finally {
			if(rs != null){
				rs.close();
			}
			closeConnection();
		}
		// return id of payment configuration ID
		return paymentConfigurationId;
	}

public String findPaymentConfigurationIdByCreditId(String creditId) throws NamingException, SQLException {
	return findPaymentConfigurationIdByCreditId(creditId, false);
}


/**
 * find the payment configuration id based on given credit.
 *
 * @param creditId String
 * @param autoflush  whether or not to automatically flush the cache 
 * @return String
 */
public String  findPaymentConfigurationIdByCreditId(String creditId, boolean autoflush)
													throws NamingException, SQLException {

	String paymentConfigurationId = null;
	ResultSet rs = null;

		try {
			// make connection.
			makeConnection();

			// prepare the statement for finding the pci based on credit id
			PreparedStatement stmt = getPreparedStatement(FIND_PAYCFGID_BY_CREDITID_SQL);

			// create query and run it.
			stmt.setLong(1, Long.parseLong(creditId));
			rs = executeQuery(stmt, autoflush);

			// construct return ppc
			if(rs.next()) {
				paymentConfigurationId = rs.getString(1);
			}
		} 
		// release resources
		finally {
			if(rs != null){
				rs.close();
			}
			closeConnection();
		}
		// return id of pci
		return paymentConfigurationId;
	}

public PaymentInstruction updatePaymentInstructionExtendedData(String payInstId, ExtendedData extData, PaymentContext paymentContext)
	throws NamingException, InternalException, PaymentInstructionNotFoundException { 

	// reusable exception properties.
	String methodName = "updatePaymentInstructionExtendedData"; 
	String strPPCPAYINST_ID = "paymentInstruction id";
	String strExtData = "extended data ";
	
	// find database connection and extend data collection
	PaymentInstruction pi = null;

	try {
		// The update goes through the object module facade, not through the JDBC helpers used by
		// the finders.
		ObjectModuleFacadeLocal omf = ObjectModuleFacadeFactory.getObjectModuleFacade();
		PPCPayInstData payInstData = omf.getPaymentInstruction(payInstId);
		Collection piExtendedDataCollect = omf.getExtendedDataforPaymentInstruction(payInstId);
		piExtendedDataCollect = PaymentsDataHelper.updatePPCExtendedDataCollection(piExtendedDataCollect, extData);
		
		//ensure newly updated account number is copied into the PPCPayInstData
		Iterator iter = piExtendedDataCollect.iterator();
		// Copies the "account" attribute from the updated extended data into the instruction. The
		// loop stops after the first value that differs from the stored number.
		while (iter.hasNext()) {
			PPCExtDataData element = (PPCExtDataData)iter.next();
			if (element.getAttributeName().equals("account")) {
				// getDataValue is dereferenced directly, so an "account" entry with a null value
				// throws NullPointerException.
				if (!element.getDataValue().equals(payInstData.getAccountNumber())) {
					payInstData.setAccountNumber(element.getDataValue());
					break;
				}
			}
		}

		payInstData = omf.updatePaymentInstruction(payInstId, payInstData, piExtendedDataCollect);
		// The instruction and its extended data are read again after the update, so the returned
		// object reflects what was stored.
		payInstData = omf.getPaymentInstruction(payInstId);
		Collection extendedDataCollection = omf.getExtendedDataforPaymentInstruction(payInstId);
		pi = PPCDataConverter.buildPaymentInstruction(
								payInstData, 
								extendedDataCollection, 
								Boolean.FALSE, paymentContext);
		return pi;
	} catch (InternalException e) {
		// Every rethrown exception wraps the original and records the class, the method, the
		// payment instruction id and the extended data passed in.
		InternalException ie = new InternalException(e);
		ExceptionHelper.setCommonProperties (ie, CLASS_NAME, methodName);
		ie.addProperty(strPPCPAYINST_ID, payInstId);
		ie.addProperty(strExtData, extData);
		throw ie;
	} catch (PaymentInstructionNotFoundException e) {
		PaymentInstructionNotFoundException ne = new PaymentInstructionNotFoundException(e);
		ExceptionHelper.setCommonProperties (ne, CLASS_NAME, methodName);
		ne.addProperty(strPPCPAYINST_ID, payInstId);
		ne.addProperty(strExtData, extData);
		throw ne;
	} catch (ConfigException e) {
		InternalException ie = new InternalException(e);
		ExceptionHelper.setCommonProperties (ie, CLASS_NAME, methodName);
		ie.addProperty(strPPCPAYINST_ID, payInstId);
		ie.addProperty(strExtData, extData);
		throw ie;
	}
}
	/**
 * build and return a credit object from the result set returned by a query to
 * get a credit from the database.
 *
 * @param rs ResultSet
 * @return Credit
 */
private Credit getCreditFromResultSet(ResultSet rs) throws SQLException {


	//create data structure for ResultSet data
	int index = 1; 

	// Positions match FIND_CREDIT_BY_ID_SQL and the leading columns of the other credit queries.
	long creditId = rs.getLong(index++);
	BigDecimal expectedAmount = rs.getBigDecimal(index++);
	BigDecimal creditedAmount = rs.getBigDecimal(index++);
	BigDecimal creditingAmount = rs.getBigDecimal(index++);
	BigDecimal reversingCreditedAmount = rs.getBigDecimal(index++);
	short state = rs.getShort(index++);
	Timestamp createTime = rs.getTimestamp(index++);			
	Timestamp updateTime = rs.getTimestamp(index++);			

	// The credit is created with no payment instruction. Callers that need one attach it
	// afterwards.
	Credit credit = new Credit(String.valueOf(creditId), null, expectedAmount);

	credit.setExpectedAmount(expectedAmount);
	credit.setCreditedAmount(creditedAmount);
	credit.setCreditingAmount(creditingAmount);
	credit.setReversingCreditedAmount(reversingCreditedAmount);
	credit.setState(state);
	credit.setTimeCreated(createTime.getTime());
	credit.setTimeUpdated(updateTime.getTime());

	return credit;
}
	
private Credit getCreditWithPaySysNameFromRS(ResultSet rs)	throws SQLException {

	// The name columns are read by label, while getCreditFromResultSet reads by position. Those
	// columns must stay after the first eight credit columns in the select list.
	String paymentSystemName = rs.getString(PAYSYSNAME);
	String pluginName = rs.getString(PLUGINNAME);

	Credit credit = getCreditFromResultSet(rs);

	// This stub PaymentInstruction only carries the payment system and plugin names. It has no id
	// or amount.
	PaymentInstruction paymentInstruction = new PaymentInstruction(null, null, paymentSystemName);	
	paymentInstruction.setPaymentPluginName(pluginName);
	credit.setPaymentInstruction(paymentInstruction); 

	//return credit
	return credit;

}	


/**
 * get extended data from result set
 */
private ExtendedData getExtendedDataFromResulteSet(ExtendedData extData, ResultSet rs)
													throws SQLException, InternalException {

	final String METHOD_NAME = "getExtendedDataFromResulteSet(ExtendedData,ResultSet)";

	//create data structure for ResultSet data
	int index = 1; // index is needed if the select statement changes

	// Columns are read by position. Every query passed here must select ATTRIBUTENAME,
	// ATTRIBUTETYPE, DATAVALUE and ENCRYPTED in exactly that order.
	String attrName = rs.getString(index++);
	short attrType = rs.getShort(index++);
	String attrValueTemp = rs.getString(index++);
	boolean encrypted = rs.getBoolean(index++);
	
	String attrValue = null;

	// Only values flagged as encrypted are decrypted. The flag is also passed on to ExtendedData
	// so the attribute stays marked as encrypted.
	if (encrypted == true) {
		attrValue = getUncryptedValue(attrValueTemp);
	} else {
		attrValue = attrValueTemp;
	}

	//set value of of extended data by examining attribute type
	if(attrType == 4) { // string
		extData.setString(attrName, attrValue, encrypted);
	}
	else if(attrType == 1) { // integer
		extData.setInteger(attrName, Integer.valueOf(attrValue), encrypted);
	}
	else if(attrType == 0) { // boolean
		extData.setBoolean(attrName, Boolean.valueOf(attrValue), encrypted);
	}
	else if(attrType == 3) { // decimal
		extData.setBigDecimal(attrName, new BigDecimal(attrValue), encrypted);
	}
	else if(attrType == 2) { // long
		extData.setLong(attrName, Long.valueOf(attrValue), encrypted);
	}
	else {
		InternalException ie = new InternalException();
		ExceptionHelper.setCommonProperties (ie, CLASS_NAME, METHOD_NAME);
		ie.addProperty("extended data", extData);
		ie.addProperty("attribute type", attrValue);

		throw ie;
	}
	return extData;
}

private Payment getPaymentFromResultSet(ResultSet rs) throws SQLException {

	int index = 1;

	// create data structure for ResultSet data
	long paymentId = rs.getLong(index++);
	// getShort returns 0 when AVSCOMMONCODE is null.
	short avsCommonCode = rs.getShort(index++);				
	BigDecimal expectedAmount = rs.getBigDecimal(index++);				
	BigDecimal approvingAmount = rs.getBigDecimal(index++);				
	BigDecimal appovedAmount = rs.getBigDecimal(index++);
	BigDecimal depositingAmount = rs.getBigDecimal(index++);				
	BigDecimal depositedAmount = rs.getBigDecimal(index++);
	BigDecimal reversingAppovedAmount = rs.getBigDecimal(index++);
	BigDecimal reversingDepositAmount = rs.getBigDecimal(index++);				
	short state = rs.getShort(index++);
	Timestamp expireTime = rs.getTimestamp(index++);			
	Timestamp createTime = rs.getTimestamp(index++);			
	Timestamp updateTime = rs.getTimestamp(index++);			

	Payment payment = new Payment(String.valueOf(paymentId), null);

	//fill in the other values
	payment.setExpectedAmount(expectedAmount);				
	payment.setAvsCommonCode(avsCommonCode);
	payment.setApprovingAmount(approvingAmount);
	payment.setApprovedAmount(appovedAmount);
	payment.setDepositedAmount(depositedAmount);
	payment.setDepositingAmount(depositingAmount);
	payment.setReversingApprovedAmount(reversingAppovedAmount);
	payment.setReversingDepositedAmount(reversingDepositAmount);
	payment.setState(state);

	// TIMEEXPIRED may be null and is then left unset. The created and updated times must be
	// present.
	if(expireTime != null) {
		payment.setTimeExpired(expireTime.getTime());
	}
	payment.setTimeCreated(createTime.getTime());
	payment.setTimeUpdated(updateTime.getTime());

	// return Payment
	return payment;
}

/**
 * build and return a paymentInstruction object from the result set returned by a query to
 * get a payment instruction from the database.
 *
 * @param rs ResultSet
 * @return PaymentInstruction
 */
 private PaymentInstruction getPaymentInstructionFromResultSet(ResultSet rs) throws SQLException
 {
	//create data structure for ResultSet data
	int index = 1; // index is needed if the select statement changes

	// Positions follow the 21-column select of the by-order and by-RMA queries. PLUGINNAME, the
	// last column, is not read here.
	long piId = rs.getLong(index++);
	int storeId = rs.getInt(index++);				
	String paymentSysName = rs.getString(index++);
	String accountNumber = rs.getString(index++);
	// The account number is decrypted and then masked, so a PaymentInstruction built here never
	// carries the full number.
	accountNumber = getUncryptedAccountNumber(accountNumber);
	accountNumber = PrintHelper.maskSensitiveString(accountNumber);
	BigDecimal amount = rs.getBigDecimal(index++);
	BigDecimal appovingAmount = rs.getBigDecimal(index++);
	BigDecimal appovedAmount = rs.getBigDecimal(index++);				
	BigDecimal creditingAmount = rs.getBigDecimal(index++);
	BigDecimal creditedAmount = rs.getBigDecimal(index++);
	BigDecimal depositingAmount = rs.getBigDecimal(index++);
	BigDecimal depositedAmount = rs.getBigDecimal(index++);
	BigDecimal reverseAppovedAmount = rs.getBigDecimal(index++);
	BigDecimal reverseDepositedAmount = rs.getBigDecimal(index++);
	BigDecimal reverseCreditedamount = rs.getBigDecimal(index++);
	Timestamp createTime = rs.getTimestamp(index++);			
	Timestamp updateTime = rs.getTimestamp(index++);			
	String currency = rs.getString(index++);
	short state = rs.getShort(index++);
	// getLong returns 0 for SQL NULL, so a missing order or RMA id becomes the string "0".
	long orderId = rs.getLong(index++);
	long rmaId = rs.getLong(index++);

	// set values of paymentInstruction data
	PaymentInstruction pi = new PaymentInstruction(Long.toString(piId), amount, currency, Integer.toString(storeId),paymentSysName,null);
	pi.setAccountNumber(accountNumber);
	pi.setApprovingAmount(appovingAmount);
	pi.setApprovedAmount(appovedAmount);
	pi.setCreditingAmount(creditingAmount);
	pi.setCreditedAmount(creditedAmount);
	pi.setDepositingAmount(depositingAmount);
	pi.setDepositedAmount(depositedAmount);
	pi.setReversingApprovedAmount(reverseAppovedAmount);
	pi.setReversingCreditedAmount(reverseCreditedamount);
	pi.setReversingDepositedAmount(reverseDepositedAmount);
	// The created and updated timestamps are dereferenced without a null check, so those columns
	// must be non-null.
	pi.setTimeCreated(createTime.getTime());
	pi.setTimeUpdated(updateTime.getTime());
	pi.setState(state);
	pi.setOrderId(Long.toString(orderId));
	pi.setRmaId(Long.toString(rmaId));

	return pi;
}

/**
 * build and return a payment that contains the Payment(tran) data from the 
 * returned result set from a sql query such as find payments by payment instruction or
 * something.
 *
 * @param rs ResultSet - db result set
 * @return Payment - payment with a payment instruction holding the payment system and plugin name
 */
private Payment getPaymentWithPaySysNameFromRS(ResultSet rs)	throws SQLException {

	// Read by label so the positional reads in getPaymentFromResultSet are unaffected. The select
	// must include both named columns.
	String paymentSystemName = rs.getString(PAYSYSNAME);
	String pluginName = rs.getString(PLUGINNAME);

	Payment payment = getPaymentFromResultSet(rs);

	PaymentInstruction paymentInstruction = new PaymentInstruction(null, null, paymentSystemName);	
	paymentInstruction.setPaymentPluginName(pluginName);
	payment.setPaymentInstruction(paymentInstruction); 

	//return payment
	return payment;
}


/**
 * get decrypted account number; returns the value unchanged if it cannot be decrypted
 */
 private String getUncryptedAccountNumber(String value) {
	// Any exception from the provider makes this return the stored value as is, so callers cannot
	// tell a decrypted value from a raw one.
	if (value != null) {
		try {
			return EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(value);
		} catch (Exception e) {
			return value;
		}
	}
	return value;
}

/**
 * get decrypted extended data value; returns the value unchanged if it cannot be decrypted
 */
 private String getUncryptedValue(String value) {
	// Null and empty values are returned as they are, without calling the provider. A value that
	// fails to decrypt is also returned unchanged rather than raising an error.
	if ((value != null) && (value.length() != 0)) {
		try {
			return EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(value);
		} catch (Exception e) {
			return value;
		}
	}
	return value;
}
	public ArrayList findOrdersByPaymentData(HashMap paymentData, ArrayList storeIdList)  throws NamingException, SQLException {
		return findOrdersByPaymentData(paymentData, storeIdList, false);
	}

/**
 * find the orders based on payment data. 
 *
 * @param paymentData HashMap
 * @param storeIdList ArrayList
 * @return ArrayList
 */
 public ArrayList findOrdersByPaymentData(HashMap paymentData, ArrayList storeIdList,boolean autoflush)
 	 		throws NamingException, SQLException {

	//data to be returned -- ArrayList of Orders (as Strings)
	ArrayList orderIds = new ArrayList();

	//The place holder for results.
	ResultSet rs = null;

	//handle no payment data differently than normal case
	if (paymentData == null || paymentData.size() == 0) {
		return orderIds;
	}
	else { // normal case of at least one or more than one payment data
		try {
			//make connection
			makeConnection();

			//create sql statement to search for orders base on at least one payment data
			//if there is more than 1 entry stored in the hashmap, the method will 
			//create a series of sql statements and combine them with intersect
			//command, one statement per entry:
			//SELECT DISTINCT PPCPAYINST.ORDER_ID FROM PPCPAYINST, PPCEXTDATA 
			//	WHERE PPCPAYINST.PPCPAYINST_ID = PPCEXTDATA.PPCPAYINST_ID 
			//			AND PPCEXTDATA.ATTRIBUTENAME = ? 
			//			AND PPCEXTDATA.SEARCHVALUE =  ?  
			//			AND PPCEXTDATA.MARKFORDELETE = 0 
			//			AND PPCPAYINST.MARKFORDELETE = 0 
			//			AND PPCPAYINST.STORE_ID in ( <store ids> )
			//	INTERSECT 
			//SELECT DISTINCT PPCPAYINST.ORDER_ID FROM PPCPAYINST, PPCEXTDATA 
			//	WHERE PPCPAYINST.PPCPAYINST_ID = PPCEXTDATA.PPCPAYINST_ID 
			//			AND PPCEXTDATA.ATTRIBUTENAME = ? 
			//			AND PPCEXTDATA.SEARCHVALUE = ?  
			//			AND PPCEXTDATA.MARKFORDELETE = 0 
			//			AND PPCPAYINST.MARKFORDELETE = 0 
			//			AND PPCPAYINST.STORE_ID in ( <store ids> )
				//then it will set one by one all the keys and values in 
				//the hashmap into the prepared sql statement. Entries with a null
				//value are skipped.

			String sql = "";
			int size = 0;
			Iterator iter = paymentData.entrySet().iterator();

			//the parameters (key, value) for each hashmap entry
			String[] sqlParas = new String[paymentData.size() * 2];

			// Entries with a null value are skipped and do not count toward size. Only the first
			// 2*size slots of sqlParas get filled, and the binding loop below reads only those
			// slots.
			while (iter.hasNext()) {
				Map.Entry mapEntry = (Map.Entry)iter.next();
				String mapKey = String.valueOf(mapEntry.getKey());
				if (mapEntry.getValue() == null)  continue;
				String mapValue = String.valueOf(mapEntry.getValue());
				// INTERSECT goes in front of every subquery except the first, so the result is the
				// set of orders that match every non-null entry.
				if (size > 0) {
					sql = sql + INTERSECT;
				}
				
				sql = sql + FIND_ORDER_BY_PAYMENT_DATA_SQL_PARTONE;

				sqlParas[2 * size] = mapKey; 
				sqlParas[2 * size + 1] = mapValue; 
				size = size + 1;
		
				// Each subquery gets its own copy of the store id placeholders. With 2 entries and
				// 3 store ids the statement has 2 * (2 + 3) = 10 parameters.
				for (int i = 0; i<storeIdList.size(); i++) {
					if (i >0)  {
						sql = sql + " , ";
					}
					sql = sql + "?";
				}
				
											   
				sql = sql + FIND_ORDER_BY_PAYMENT_DATA_SQL_PARTTWO;
			}		

					//construct the return array of orders
					PreparedStatement stmt = getPreparedStatement(sql);

					// Parameters must be bound in the same order the SQL was built: key, value,
					// then every store id, repeated for each subquery.
					int paramIndex = 1;
					for (int j = 0; j < size; j++) {
						stmt.setString(paramIndex++, sqlParas[2 * j]);
						stmt.setString(paramIndex++, sqlParas[2 * j + 1]);
						for (int i = 0; i < storeIdList.size(); i++) {
							// Store ids may be any object. They are turned into a String, trimmed
							// and parsed, so a non-numeric id throws NumberFormatException before
							// the query runs.
							stmt.setInt(paramIndex++, Integer.parseInt(String.valueOf(storeIdList.get(i)).trim()));
						}
					}
					rs = executeQuery(stmt, autoflush);

					while (rs.next()) {
						orderIds.add(rs.getString(1));
					}
				} // end try
				// release resources
			finally {
				if(rs != null) {
					rs.close();
				}
				closeConnection();
			}
		} // end else 

		//return the array of orders returned based on payment data search.
		return orderIds;
	}

public ArrayList findTransactionsForBatch(String batchID) throws NamingException, SQLException {

	return findTransactionsForBatch(batchID, false);
}

/**
 * find all transactions that are related to the batch.
 *
 * @param batchID String
 * @param autoflush  whether or not to automatically flush the cache 
 * @return java.util.ArrayList
 */
 public ArrayList findTransactionsForBatch(String batchID, boolean autoflush)
 									throws NamingException, SQLException {
	ArrayList transactionList = new ArrayList();
	ResultSet rs = null;
	PreparedStatement stmt = null;	

		try {
			// make connection
			makeConnection();

			// construct the query for finding the transactions in the batch
			String sql = null;
			sql = FIND_TRASACTION_BY_BATCH;

			// collect the transaction ids
			stmt = getPreparedStatement(sql);
			stmt.setLong(1, Long.parseLong(batchID));
			rs = executeQuery(stmt, autoflush);

			while(rs.next()) {
				long tranId = rs.getLong(1);
				// Transaction ids are returned as Long objects, not as strings.
				transactionList.add(new Long(tranId));
			}
		}
		// release resources
		finally {
			if (rs != null) {
				rs.close();
			}
			// This finder also closes its statement explicitly. The earlier finders leave that to
			// closeConnection.
			if (stmt != null) {
				stmt.close();
			}
			closeConnection();
		}
		// return array of transactions related to batch
		return transactionList;
	}


public Collection findAllBatchesByStateAndMerchConf(short state, String merchConfId) throws NumberFormatException, FinderException, NamingException {
	
	//Return Collection
	Collection batchList = null;
	
	//Get representative DAO Object
	PPCBatchFactory ppcBatchFactory = new PPCBatchFactory();
	
	//Find Batch Object(s)
	batchList = ppcBatchFactory.findByMerchConfAndState((new Long(merchConfId)), (new Short(state)));
	
	return batchList;
}
		

public Long findMerchconfIdByBatchId(String batchId) throws NamingException, SQLException {

	return findMerchconfIdByBatchId(batchId, false);
}

/**
 * find the merchant configuration id that processes the batch.
 *
 * @param batchId String
 * @param autoflush  whether or not to automatically flush the cache
 * @return java.lang.Long
 */
 public Long findMerchconfIdByBatchId(String batchId, boolean autoflush)
 										throws NamingException, SQLException {
	Long merchConfId = null;
	ResultSet rs = null;
	PreparedStatement stmt = null;	

		try {
			// make connection
			makeConnection();

			// construct the query for finding the merchant configuration of the batch
			String sql = null;
			sql = FIND_MERCHCONF_BY_BATCH;

			// run the query
			stmt = getPreparedStatement(sql);
			stmt.setLong(1, Long.parseLong(batchId));
			rs = executeQuery(stmt, autoflush);

			// Returns null when the batch does not exist. A null MERCHCONF_ID is returned as 0.
			if(rs.next()) {
				long mechConfIdLong = rs.getLong(1);
				merchConfId = new Long(mechConfIdLong);
			}
		}
		finally {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
			closeConnection();
		}
		// return merchant configuration id of the batch
		return merchConfId;
	}

public ArrayList findPendingDepositTransByMerchConf(String merchConfId,boolean autoflush)
								throws NamingException, SQLException {

	ArrayList returnTranList = new ArrayList();
	ResultSet rs = null;
	PreparedStatement stmt = null;	

		try {
			makeConnection();

			String sql = null;
			sql = FIND_PENDING_DEPOSIT_TRANS_BY_MERCHCONF;

			stmt = getPreparedStatement(sql);
			stmt.setLong(1,Long.parseLong(merchConfId));
			
			rs = executeQuery(stmt, autoflush);

			while(rs.next()) {
				long tranId = rs.getLong(1);
				returnTranList.add(new Long(tranId));
			}
		}
		// release resources.
		finally {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
			closeConnection();
		}
		return returnTranList;
	}


public ArrayList findPendingDepositTransByMerchConf(String merchConfId)
	throws NamingException, SQLException {
		return findPendingDepositTransByMerchConf(merchConfId , false);	
	}

public ArrayList findPendingCreditTransByMerchConf(String merchConfId, boolean autoflush)
									throws NamingException, SQLException {

	ArrayList returnTranList = new ArrayList();
	ResultSet rs = null;
	PreparedStatement stmt = null;	

		try {
			// make connection
			makeConnection();

			// construct the query for finding the pending credit transactions
			String sql = null;
			sql = FIND_PENDING_CREDIT_TRANS_BY_MERCHCONF;

			// collect the transaction ids
			stmt = getPreparedStatement(sql);
			stmt.setLong(1,Long.parseLong(merchConfId));

			rs = executeQuery(stmt, autoflush);

			while(rs.next()) {
				long tranId = rs.getLong(1);
				returnTranList.add(new Long(tranId));
			}
		}
		finally {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
			closeConnection();
		}
		// return array of pending credit transactions for the merchant configuration
		return returnTranList;
	}

public ArrayList findPendingCreditTransByMerchConf(String merchConfId)
	throws NamingException, SQLException {
		return findPendingCreditTransByMerchConf(merchConfId, false);
	}

public ExtendedData findExtendedDataForBatch(String batchId) throws NamingException, SQLException, InternalException {
	return findExtendedDataForBatch(batchId, false);
}

public Collection findExtendedDataIdsForBatch(String batchId) throws NamingException, SQLException {
	return findExtendedDataIdsForBatch(batchId, false);
}

/**
 * find list ids of the batch relatd extended data
 *
 * @param batchId String
 * @param autoflush  whether or not to automatically flush the cache
 * @return java.util.Collection
 */
 public Collection findExtendedDataIdsForBatch(String batchId, boolean autoflush)
									throws NamingException, SQLException {

	ArrayList extendedDataIds = new ArrayList();

	ResultSet rs = null;
	PreparedStatement stmt = null;	

		try {
			// establish connection to database
			makeConnection();

			// construct the query for finding the extended data ids of the batch
			String sql = null;
			sql = FIND_EXTENDED_DATA_ID_FOR_BATCH_SQL;

			// collect the extended data ids
			stmt = getPreparedStatement(sql);
			stmt.setLong(1,Long.parseLong(batchId));

			rs = executeQuery(stmt, autoflush);

			while(rs.next()) {
				long extendedDataId = rs.getLong(1);
				extendedDataIds.add(new Long(extendedDataId));
			}
		}
		finally {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
			closeConnection();
		}
		// return list of batch extenededDataIds
		return extendedDataIds;
	}

public ExtendedData findExtendedDataForBatch(String batchId, boolean autoflush)
	throws NamingException, SQLException, InternalException {

		ExtendedData extendedData = new ExtendedData();

		// get batch extendedDatas
		ResultSet rs = null;
		PreparedStatement stmt = null;	

		try {
			// establish connection to database
			makeConnection();

			// construct the query for finding the extended data of the batch
			stmt = getPreparedStatement(FIND_EXTENDED_DATA_FOR_BATCH_SQL);

			stmt.setLong(1, Long.parseLong(batchId));

			rs = executeQuery(stmt, autoflush);

			while(rs.next()) {
				extendedData = getExtendedDataFromResulteSet(extendedData, rs);
			}
		}
		// release resources.
		finally {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
			closeConnection();
		}

		// return extended data for a give batch
		return extendedData;
	}

public void deleteSensitiveData(String piId) throws ConfigException, InternalException, EJBException, RemoveException {

	ObjectModuleFacadeLocal omf = ObjectModuleFacadeFactory.getObjectModuleFacade();
	// Deletion of sensitive extended data is delegated to the object module facade. This bean runs
	// no SQL of its own here.
	omf.deleteSensitiveExtendedData(piId);


}
}
