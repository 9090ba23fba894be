package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.edp.utils.PrintHelper;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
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

import javax.annotation.PostConstruct;
import javax.ejb.RemoveException;
import javax.ejb.Stateless;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * The <code>PluginControllerJDBCHelperBean</code> class extends <code>BaseJDBCHelper</code>, 
 * provide the methods to work with database using JDBC method.  
 *
 */
@Stateless(name="PluginControllerJDBCHelper")    
public class PluginControllerJDBCHelperBean extends BaseJDBCHelper
{
    @PersistenceContext(unitName = "WC")
    private EntityManager iEntityManager;

    /**
     * The entity manager that runs the named entity queries.
     */
    protected EntityManager getEntityManager() {
        return iEntityManager;
    }

    /**
     * The JDBC statement to find payment instruction by order id.
     */
    public static final String FIND_PAYMENT_INSTRUCTION_BY_ORDERID_SQL = "select "
          + "payinst.PPCPAYINST_ID ,"
          + "payinst.STORE_ID ,"
          + "payinst.PAYMENTSYSTEMNAME ,"
          + "payinst.ACCOUNTNUMBER , "
          + "payinst.AMOUNT ,"
          + "payinst.APPROVINGAMOUNT ,"
          + "payinst.APPROVEDAMOUNT ,"
          + "payinst.CREDITINGAMOUNT , "
          + "payinst.CREDITEDAMOUNT ,"
          + "payinst.DEPOSITINGAMOUNT ,"
          + "payinst.DEPOSITEDAMOUNT , "
          + "payinst.RVRSNGAPRVEDAMNT ,"
          + "payinst.RVRSNGDPSTEDAMNT ,"
          + "payinst.RVRSNGCRDTEDAMNT , "
          + "payinst.TIMECREATED ,"
          + "payinst.TIMEUPDATED ,"
          + "payinst.CURRENCY ,"
          + "payinst.STATE , "
          + "payinst.ORDER_ID ,"
          + "payinst.RMA_ID ,"
          + "payinst.PLUGINNAME "
          + " from PPCPAYINST payinst "
          + " where payinst.ORDER_ID = ? and payinst.MARKFORDELETE = 0 " 
          + " and payinst.store_id= ? order by payinst.PPCPAYINST_ID";
    /**
     * The JDBC statement to find payment instruction by RMA id.
     */
    public static final String FIND_PAYMETN_INSTRUCTION_BY_RMAID_SQL = "select "
          + "payinst.PPCPAYINST_ID ,"
          + "payinst.STORE_ID ,"
          + "payinst.PAYMENTSYSTEMNAME ,"
          + "payinst.ACCOUNTNUMBER , "
          + "payinst.AMOUNT ,"
          + "payinst.APPROVINGAMOUNT ,"
          + "payinst.APPROVEDAMOUNT ,"
          + "payinst.CREDITINGAMOUNT , "
          + "payinst.CREDITEDAMOUNT ,"
          + "payinst.DEPOSITINGAMOUNT ,"
          + "payinst.DEPOSITEDAMOUNT , "
          + "payinst.RVRSNGAPRVEDAMNT ,"
          + "payinst.RVRSNGDPSTEDAMNT ,"
          + "payinst.RVRSNGCRDTEDAMNT , "
          + "payinst.TIMECREATED ,"
          + "payinst.TIMEUPDATED ,"
          + "payinst.CURRENCY ,"
          + "payinst.STATE , "
          + "payinst.ORDER_ID ,"
          + "payinst.RMA_ID ,"
          + "payinst.PLUGINNAME  " 
          + " from PPCPAYINST payinst "
          + "where payinst.RMA_ID = ? and payinst.MARKFORDELETE = 0 "
          + "and payinst.store_id= ? order by payinst.PPCPAYINST_ID";
    /**
     * The JDBC statement to find payments by payment instruction id.
     */
    public static final String FIND_PAYMENTS_BY_PIID_SQL = "select "
          + "payment.PPCPAYMENT_ID ,"
          + "payment.AVSCOMMONCODE , "
          + "payment.EXPECTEDAMOUNT , "
          + "payment.APPROVINGAMOUNT, "
          + "payment.APPROVEDAMOUNT , "
          + "payment.DEPOSITINGAMOUNT , "
          + "payment.DEPOSITEDAMOUNT ,"
          + "payment.RVRSNGAPRVEDAMNT ,  " 
          + "payment.RVRSNGDPSTEDAMNT ,"
          + "payment.STATE , "
          + "payment.TIMEEXPIRED , "
          + "payment.TIMECREATED , "
          + "payment.TIMEUPDATED, "
          + "payinst.PAYMENTSYSTEMNAME, "
          + "payinst.PLUGINNAME " 
          + " from PPCPAYMENT payment ,"
          + "PPCPAYINST payinst where payment.PPCPAYINST_ID = ? and payment.MARKFORDELETE = 0 and "
          + "payment.PPCPAYINST_ID = payinst.PPCPAYINST_ID " 
          + " order by payment.PPCPAYMENT_ID";
    /**
     * The JDBC statement to find credits by payment instruction id.
     */
    public static final String FIND_CREDITS_BY_PIID_SQL = "select "
          + "credit.PPCCREDIT_ID ,"
          + "credit.EXPECTEDAMOUNT ,"
          + "credit.CREDITEDAMOUNT ,"
          + "credit.CREDITINGAMOUNT , " 
          + "credit.RVRSNGCRDTEDAMNT ,"
          + "credit.STATE ," 
          + "credit.TIMECREATED ,"
          + "credit.TIMEUPDATED ,"
          + "payinst.PAYMENTSYSTEMNAME, "
          + "payinst.PLUGINNAME " 
          + " from PPCCREDIT credit,"
          + "PPCPAYINST payinst where credit.PPCPAYINST_ID = ? and credit.MARKFORDELETE = 0 and "
          + "credit.ppcpayinst_id = payinst.ppcpayinst_id " 
          + " order by credit.PPCCREDIT_ID";
    /**
     * The JDBC statement to find payments to be processed by plugin.
     */
    public static final String FIND_PENDING_PAYMENTS_FOR_PLUGIN_SQL ="select "
          + "distinct payment.PPCPAYMENT_ID ,"
          + "payment.AVSCOMMONCODE ," 
          + "payment.EXPECTEDAMOUNT, "
          + "payment.APPROVINGAMOUNT, "
          + "payment.APPROVEDAMOUNT ," 
          + "payment.DEPOSITINGAMOUNT ," 
          + "payment.DEPOSITEDAMOUNT , "
          + "payment.RVRSNGAPRVEDAMNT ," 
          + "payment.RVRSNGDPSTEDAMNT ,"
          + "payment.STATE , "
          + "payment.TIMEEXPIRED ,"
          + "payment.TIMECREATED ," 
          + "payment.TIMEUPDATED ,"
          + "payinst.PAYMENTSYSTEMNAME, "
          + "payinst.PLUGINNAME  " 
          + " from PPCPAYMENT payment , "
          + "PPCPAYINST payinst,PPCPAYTRAN paytran " 
          + " where " 
          + "(payment.approvingamount >0 " 
          + "or payment.depositingamount >0 " 
          + "or payment.rvrsngaprvedamnt >0 " 
          + "or payment.rvrsngdpstedamnt >0 ) "
          + "and ( payment.STATE = 2 or payment.STATE =1) and payinst.store_id= ? "
          + "and paytran.PPCPAYMENT_ID = payment.PPCPAYMENT_ID " 
          + "and paytran.PPCCREDIT_ID IS NULL "
          + " and payment.PPCPAYINST_ID = payinst.PPCPAYINST_ID " 
          + "and payment.MARKFORDELETE = 0";
    /**
     * The JDBC statement to find credits to be processed by plugin.
     */
    public static final String FIND_PENDING_CREDITS_FOR_PLUGIN_SQL ="select "
          + "distinct credit.PPCCREDIT_ID ,"
          + "credit.EXPECTEDAMOUNT ,"
          + "credit.CREDITEDAMOUNT ,"
          + "credit.CREDITINGAMOUNT , " 
          + "credit.RVRSNGCRDTEDAMNT ,"
          + "credit.STATE ," 
          + "credit.TIMECREATED ,"
          + "credit.TIMEUPDATED ,"
          + "payinst.PAYMENTSYSTEMNAME, "
          + "payinst.PLUGINNAME  " 
          + " from PPCCREDIT credit , "
          + "PPCPAYINST payinst  " 
          + "where (credit.CREDITINGAMOUNT > 0 or credit.RVRSNGCRDTEDAMNT >0 )  and " 
          + "( credit.STATE = 2 or credit.STATE =1) and payinst.store_id= ? "
          + "and credit.PPCPAYINST_ID = payinst.PPCPAYINST_ID " 
          + "and credit.MARKFORDELETE = 0 ";
    /**
     * The JDBC statement to find extended data for payment instruction id.
     */
    private static final String FIND_EXTENDED_DATA_FOR_PI_SQL = "select " 
          + "extdata.ATTRIBUTENAME ," 
          + "extdata.ATTRIBUTETYPE ,"
          + "extdata.DATAVALUE , " 
          + "extdata.ENCRYPTED " 
          + " from PPCEXTDATA extdata " 
          + "where extdata.PPCPAYINST_ID=? and " 
          + "extdata.MARKFORDELETE =0 ";
    /**
     * The JDBC statement to find extended data for pending payment.
     */
    private static final String FIND_EXTENDED_DATA_FOR_PENDING_PAYMENT_TRAN_SQL = "select "
           + "extdata.ATTRIBUTENAME ," 
           + "extdata.ATTRIBUTETYPE ," 
           + "extdata.DATAVALUE ,"
           + "extdata.ENCRYPTED  " 
           + " from PPCEXTDATA extdata,PPCPAYTRAN paytran "
           + "where paytran.PPCPAYMENT_ID=? and " 
           + "paytran.STATE = 1 and " 
           + "extdata.MARKFORDELETE =0 and " 
           + "paytran.PPCPAYTRAN_ID = extdata.PPCPAYTRAN_ID and " 
           + "paytran.PPCCREDIT_ID is null";
    /**
     * The JDBC statement to find extended data for pending credit.
     */
    private static final String FIND_EXTENDED_DATA_FOR_PENDING_CREDIT_TRAN_SQL = "select "
       + "extdata.ATTRIBUTENAME ," 
       + "extdata.ATTRIBUTETYPE ," 
       + "extdata.DATAVALUE ,"
       + "extdata.ENCRYPTED  " 
       + " from PPCEXTDATA extdata,PPCPAYTRAN paytran "
       + "where paytran.PPCCREDIT_ID=? and " 
       + "paytran.STATE  = 1 and " 
       + "extdata.MARKFORDELETE =0 and " 
       + "paytran.PPCPAYTRAN_ID = extdata.PPCPAYTRAN_ID ";
    /**
     * The JDBC statement to find payment by payment id.
     */
    public static final String FIND_PAYMENT_BY_ID_SQL = "select "
          + "payment.PPCPAYMENT_ID ," 
          + "payment.AVSCOMMONCODE , "
          + "payment.EXPECTEDAMOUNT , " 
          + "payment.APPROVINGAMOUNT, " 
          + "payment.APPROVEDAMOUNT , "
          + "payment.DEPOSITINGAMOUNT , " 
          + "payment.DEPOSITEDAMOUNT , "
          + "payment.RVRSNGAPRVEDAMNT , " 
          + "payment.RVRSNGDPSTEDAMNT , "
          + "payment.STATE , " 
          + "payment.TIMEEXPIRED , " 
          + "payment.TIMECREATED ," 
          + "payment.TIMEUPDATED  "
          + " from PPCPAYMENT payment " 
          + "where payment.PPCPAYMENT_ID = ? and payment.MARKFORDELETE=0";
    /**
     * The JDBC statement to find credit by credit id.
     */
    private static final String FIND_CREDIT_BY_ID_SQL = "select  "
          + "credit.PPCCREDIT_ID ," 
          + "credit.EXPECTEDAMOUNT ,"
          + "credit.CREDITEDAMOUNT ," 
          + "credit.CREDITINGAMOUNT , "
          + "credit.RVRSNGCRDTEDAMNT ," 
          + "credit.STATE ," 
          + "credit.TIMECREATED ,"
          + "credit.TIMEUPDATED " 
          + " from PPCCREDIT credit " 
          + "where credit.PPCCREDIT_ID = ?";
    /**
     * The JDBC statement to find payment configuration id through its payment id.
     */
    private static final String FIND_PAYCFGID_BY_PAYMENTID_SQL = "select ppcpayinst.payconfigid from ppcpayinst,ppcpayment  where ppcpayment.ppcpayment_id=? and ppcpayment.ppcpayinst_id = ppcpayinst.ppcpayinst_id";
    /**
     * The JDBC statement to find payment configuration id through its credit id.
     */
    private static final String FIND_PAYCFGID_BY_CREDITID_SQL = "select ppcpayinst.payconfigid from ppcpayinst,ppccredit  where ppccredit.ppccredit_id=? and ppccredit.ppcpayinst_id = ppcpayinst.ppcpayinst_id";
    /**
     * Part one of the JDBC statement to find order by search values of extended data.
     */
    private static final String FIND_ORDER_BY_PAYMENT_DATA_SQL_PARTONE = "SELECT DISTINCT PPCPAYINST.ORDER_ID FROM PPCPAYINST, PPCEXTDATA WHERE PPCPAYINST.PPCPAYINST_ID = PPCEXTDATA.PPCPAYINST_ID AND PPCEXTDATA.ATTRIBUTENAME = ? AND PPCEXTDATA.SEARCHVALUE = ? AND PPCEXTDATA.MARKFORDELETE = 0 AND PPCPAYINST.MARKFORDELETE = 0 AND PPCPAYINST.STORE_ID in ( ";
    /**
     * Part two of the JDBC statement to find order by search values of extended data.
     */
    private static final String FIND_ORDER_BY_PAYMENT_DATA_SQL_PARTTWO = " )";
    /**
     * The JDBC statement to find extended data id through its batch id.
     */
    private static final String FIND_EXTENDED_DATA_ID_FOR_BATCH_SQL = "select extdata.PPCEXTDATA_ID from PPCEXTDATA extdata where extdata.MARKFORDELETE =0 and extdata.PPCBATCH_ID=?";  
    /**
     * The JDBC statement to find extended data for batch id.
     */
    private static final String FIND_EXTENDED_DATA_FOR_BATCH_SQL = "select extdata.ATTRIBUTENAME ,extdata.ATTRIBUTETYPE ,extdata.DATAVALUE ,extdata.ENCRYPTED   from PPCEXTDATA extdata,PPCBATCH batch where batch.PPCBATCH_ID=?  and extdata.MARKFORDELETE =0 and batch.PPCBATCH_ID = extdata.PPCBATCH_ID ";
    /**
     * The JDBC statement to find transaction by batch.
     */
    public static final String FIND_TRASACTION_BY_BATCH="select PPCPAYTRAN_ID from ppcpaytran where ppcbatch_id = ?";
    /**
     * The JDBC statement to find merchant configuration by batch.
     */
    public static final String FIND_MERCHCONF_BY_BATCH="select MERCHCONF_ID from ppcbatch where PPCBATCH_ID = ?";
    /**
     * The JDBC statement to find pending deposits by merchant configuration.
     */
    private static final String FIND_PENDING_DEPOSIT_TRANS_BY_MERCHCONF="SELECT tran.ppcpaytran_id FROM ppcpaytran tran, ppcpayment payment,ppcpayinst inst,merchconf,storemerch WHERE tran.PPCBATCH_ID is null AND tran.TRANSACTIONTYPE = 1 AND tran.state = 1 AND merchconf.merchconf_id = ? AND tran.ppcpayment_id = payment.ppcpayment_id  AND payment.ppcpayinst_id = inst.ppcpayinst_id AND storemerch.merchant_id = merchconf.merchant_id AND inst.store_id = storemerch.store_id  AND inst.PAYCONFIGID = merchconf.PAYCONFGRP  AND  inst.PAYMENTSYSTEMNAME = merchconf.PAYMENTSYSTEM ";
    /**
     * The JDBC statement to find pending credits by merchant configuration.
     */
    private static final String FIND_PENDING_CREDIT_TRANS_BY_MERCHCONF="SELECT tran.ppcpaytran_id FROM ppcpaytran tran, ppccredit credit,ppcpayinst inst,merchconf,storemerch WHERE tran.PPCBATCH_ID is null  AND tran.TRANSACTIONTYPE = 3 AND tran.state = 1 AND merchconf.merchconf_id = ? AND tran.ppccredit_id = credit.ppccredit_id  AND credit.ppcpayinst_id = inst.ppcpayinst_id AND storemerch.merchant_id = merchconf.merchant_id AND inst.store_id = storemerch.store_id  AND inst.PAYCONFIGID = merchconf.PAYCONFGRP  AND  inst.PAYMENTSYSTEMNAME = merchconf.PAYMENTSYSTEM ";
    /**
     * Partial JDBC sqls, using by conditions containing INTERSECT.
     */
    private static final String INTERSECT = " INTERSECT ";
    /**
     * Column name of the payment system name.
     */
    private static final String PAYSYSNAME = "PAYMENTSYSTEMNAME";
    /**
     * Column name of the plugin name.
     */
    private static final String PLUGINNAME = "PLUGINNAME";
    /**
     * The first column or parameter index.
     */
    private static final int ONE = 1;
    
    /**
     * Java copyright marker.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
    
    private final static String CLASS_NAME = "PluginControllerJDBCHelperBean"; 

    @PostConstruct
    public void postConstruct()
    {
    	// Initialization runs once per bean instance after injection, before any finder method is
    	// called.
    	PPCInitializer.init();
    }
    
    /**
     * Find all payment plugins.
     *
     * @return return an <code>ArrayList</code> containing the payment plugins.
     */
    public ArrayList findAllPlugins()
    {
        // The freshly created list is replaced by the factory's list, so the factory's result is
        // what callers receive.
        ArrayList pluginList = new ArrayList();
        pluginList = PluginFactory.getPaymentPlugin();
        return pluginList;
    }
    
    /**
     * Find credit by credit id.
     *
     * @param creditId
     *        the credit id to be found
     * @return return a <code>Credit</code> .
     * @exception SQLException
     *            If a database error occurs.     
     * @exception NamingException
     *            If a naming exception occurs.        
     */
    public Credit findCredit(String creditId) throws SQLException, NamingException
    {
        // Convenience overload that runs the query without flushing pending changes first. The
        // other one-argument finders below follow the same pattern.
        return findCredit(creditId, false);
    }
    
    /**
     * Find credit by credit id.
     *
     * @param creditId
     *        the credit id to be found
     * @param flush
     *        flush the unwriten change in memory to database
     * @return return a <code>Credit</code> .
     * @exception SQLException
     *            If a database error occurs. 
     * @exception NamingException
     *            If a naming exception occurs.    
     */
    public Credit findCredit(String creditId, boolean flush) throws SQLException, NamingException
    {
        Credit credit = null;
        ResultSet rs = null;
        try
        {
            makeConnection();
            PreparedStatement stmt = getPreparedStatement(FIND_CREDIT_BY_ID_SQL);
            // The credit id is bound as a string here, unlike the other lookups that parse ids to
            // long. This query has no MARKFORDELETE filter, so deleted credits are also found.
            stmt.setString(1, creditId);
            // The flush flag is passed to executeQuery so that unwritten in-memory changes can be
            // written before the query runs and are then visible to it.
            rs = executeQuery(stmt, flush);
            // Returns null when no row matches; only the first row is used.
            if (rs.next())
            {
                credit = getCreditFromResultSet(rs);
            }
        }
        finally
        {
            // The result set and connection are closed even when the query fails. The prepared
            // statement is left to closeConnection here, while the batch methods below close it
            // explicitly.
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        }
        return credit;
    }
    
    /**
     * Find credits by payment instruction id.
     *
     * @param piId
     *        the payment instruction id to found relevant credits
     * @return return an <code>ArrayList</code> containing the credits by payment instruction id.
     * @exception SQLException
     *            If a database error occurs. 
     * @exception NamingException
     *            If a naming exception occurs.      
     */
    public ArrayList findCreditsByPI(String piId) throws SQLException, NamingException
    {
        return findCreditsByPI(piId, false);
    }
    
    /**
     * Find credits by payment instruction id.
     *
     * @param piId
     *        the payment instruction id to found relevant credits
     * @param flush
     *        flush the unwriten change in memory to database
     * @return return an <code>ArrayList</code>.
     * @exception SQLException
     *            If a database error occurs.
     * @exception NamingException
     *            If a naming exception occurs.         
     */
    public ArrayList findCreditsByPI(String piId, boolean flush) throws SQLException, NamingException
    {
        ArrayList creditList = new ArrayList();
        ResultSet rs = null;
        try
        {
            makeConnection();
            PreparedStatement stmt = getPreparedStatement(FIND_CREDITS_BY_PIID_SQL);
            // Rows come back sorted by credit id. Only credits not marked for deletion are
            // returned.
            stmt.setLong(1, Long.parseLong(piId));
            rs = executeQuery(stmt, flush);
            while (rs.next())
            {
                creditList.add(getCreditWithPaySysNameFromRS(rs));
            }
            return creditList;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        }
    }
    
    /**
     * Find extended data by payment instruction id.
     *
     * @param piId
     *        the payment instruction id that extended data are associated with
     * @return return a <code>ExtendedData</code> .
     * @exception SQLException
     *            If a database error occurs.
     * @exception InternalException
     *            If a internal exception occurs. 
     * @exception NamingException
     *            If a naming exception occurs.         
     */
    public ExtendedData findExtendedDataForPI(String piId) throws SQLException, InternalException, NamingException
    {
        return findExtendedDataForPI(piId, false);
    }
    
    /**
     * Find extended data by payment instruction id.
     *
     * @param piId
     *        the payment instruction id that extended data are associated with
     * @param autoFlush
     *        flush the unwriten change in memory to database
     * @return return a <code>ExtendedData</code> .
     * @exception SQLException
     *            If a database error occurs.
     * @exception InternalException
     *            If a internal exception occurs.   
     * @exception NamingException
     *            If a naming exception occurs.       
     */
    public ExtendedData findExtendedDataForPI(String piId, boolean autoFlush) throws SQLException, InternalException, NamingException
    {
        ExtendedData extendedData = new ExtendedData();
        ResultSet rs = null;
        try
        {
            makeConnection();
            PreparedStatement stmt = getPreparedStatement(FIND_EXTENDED_DATA_FOR_PI_SQL);
            // Each row adds one name and value pair to the same ExtendedData. If an attribute name
            // is repeated, the handling depends on ExtendedData.
            stmt.setLong(1, Long.parseLong(piId));
            rs = executeQuery(stmt, autoFlush);
            while (rs.next())
            {
                extendedData = getExtendedDataFromResulteSet(extendedData, rs);
            }
            return extendedData;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        }
    }
    
    /**
     * Find extended data for pending credit id.
     *
     * @param creditId
     *        the id of credit that extended data are associated with
     * @return return a <code>ExtendedData</code> .
     * @exception SQLException
     *            If a database error occurs.      
     * @exception InternalException
     *            If a internal exception occurs.
     * @exception NamingException
     *            If a naming exception occurs.                                          
     */
    public ExtendedData findExtendedDataForPendingCredit(String creditId) throws SQLException, InternalException, NamingException
    {
        return findExtendedDataForPendingCredit(creditId, false);
    }
    
    /**
     * Find extended data for pending credit id.
     *
     * @param creditId
     *        the id of credit that extended data are associated with
     * @param autoFlush
     *        flush the unwriten change in memory to database
     * @return return a <code>ExtendedData</code> .
     * @exception SQLException
     *            If a database error occurs.   
     * @exception InternalException
     *            If a internal exception occurs.                
     * @exception NamingException
     *            If a naming exception occurs.   
     */
    public ExtendedData findExtendedDataForPendingCredit(String creditId, boolean autoFlush) throws SQLException, InternalException, NamingException
    {
        ExtendedData extendedData = new ExtendedData();
        ResultSet rs = null;
        try
        {
            makeConnection();
            // Only extended data attached to transactions in state 1 for this credit is collected.
            // No matching row gives an empty ExtendedData, not null.
            PreparedStatement stmt = getPreparedStatement(FIND_EXTENDED_DATA_FOR_PENDING_CREDIT_TRAN_SQL);
            stmt.setLong(1, Long.parseLong(creditId));
            rs = executeQuery(stmt, autoFlush);
            while (rs.next())
            {
                extendedData = getExtendedDataFromResulteSet(extendedData, rs);
            }
            return extendedData;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        }
    }
    
    /**
     * Find extended data for pending payment id.
     *
     * @param paymentId
     *        the payment id that extended data are associated with
     * @return return a <code>ExtendedData</code> .
     * @exception SQLException
     *            If a database error occurs.      
     * @exception InternalException
     *            If a internal exception occurs. 
     * @exception NamingException
     *            If a naming exception occurs.         
     */
    public ExtendedData findExtendedDataForPendingPayment(String paymentId) throws SQLException, InternalException, NamingException
    {
        return findExtendedDataForPendingPayment(paymentId, false);
    }
    
    /**
     * Find extended data for pending payment id.
     *
     * @param paymentId
     *        the payment id that extended data are associated with
     * @param autoFlush
     *        flush the unwriten change in memory to database
     * @return return a <code>ExtendedData</code> .
     * @exception SQLException
     *            If a database error occurs. 
     * @exception InternalException
     *            If a internal exception occurs. 
     * @exception NamingException
     *            If a naming exception occurs.            
     */
    public ExtendedData findExtendedDataForPendingPayment(String paymentId, boolean autoFlush) throws SQLException, InternalException, NamingException
    {
        ExtendedData extendedData = new ExtendedData();
        ResultSet rs = null;
        try
        {
            makeConnection();
            // Only state 1 payment transactions with no credit id contribute, so credit
            // transactions sharing the payment id are excluded.
            PreparedStatement stmt = getPreparedStatement(FIND_EXTENDED_DATA_FOR_PENDING_PAYMENT_TRAN_SQL);
            stmt.setLong(1, Long.parseLong(paymentId));
            rs = executeQuery(stmt, autoFlush);
            while (rs.next())
            {
                extendedData = getExtendedDataFromResulteSet(extendedData, rs);
            }
            return extendedData;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        }
    }
    
    /**
     * Find payment by payment id.
     *
     * @param paymentId
     *        the id of the payment to be found
     * @return return a <code>Payment</code> .
     * @exception SQLException
     *            If a database error occurs.    
     * @exception NamingException
     *            If a naming exception occurs.        
     */
    public Payment findPayment(String paymentId) throws SQLException, NamingException
    {
        return findPayment(paymentId, false);
    }
    
    /**
     * Find payment by payment id.
     *
     * @param paymentId
     *        the id of the payment to be found
     * @param flush
     *        flush the unwriten change in memory to database
     * @return return a <code>Payment</code> .
     * @exception SQLException
     *            If a database error occurs. 
     * @exception NamingException
     *            If a naming exception occurs.            
     */
    public Payment findPayment(String paymentId, boolean flush) throws SQLException, NamingException
    {
        Payment payment = null;
        ResultSet rs = null;
        try
        {
            makeConnection();
            PreparedStatement stmt = getPreparedStatement(FIND_PAYMENT_BY_ID_SQL);
            // The payment id is bound as a string. Returns null when no row matches or the row is
            // marked for deletion.
            stmt.setString(1, paymentId);
            rs = executeQuery(stmt, flush);
            if (rs.next())
            {
                payment = getPaymentFromResultSet(rs);
            }
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        }
        return payment;
    }

    /**
     * Find payment instructions by order id and store id.
     *
     * @param orderId
     *        the order id that payment instructions are associated with
     * @param storeId
     *        the store id of the payment instructions
     * @return return an <code>ArrayList</code> containing the payment instructions.
     * @exception SQLException
     *            If a database error occurs.     
     * @exception NamingException
     *            If a naming exception occurs.        
     */
    public ArrayList findPaymentInstructionsByOrder(String orderId, String storeId) throws SQLException, NamingException
    {
        return findPaymentInstructionsByOrder(orderId, storeId, false);
    }
    
    /**
     * Find payment instructions by order id and store id.
     *
     * @param orderId
     *        the order id that payment instructions are associated with
     * @param storeId
     *        the store id of the payment instructions
     * @param flush
     *        flush the unwriten change in memory to database
     * @return return an <code>ArrayList</code>.
     * @exception SQLException
     *            If a database error occurs.  
     * @exception NamingException
     *            If a naming exception occurs.          
     */
    public ArrayList findPaymentInstructionsByOrder(String orderId, String storeId, boolean flush) 
    throws SQLException, NamingException
    {
        ArrayList pis = new ArrayList();
        ResultSet rs = null;
        try
        {
            makeConnection();
            PreparedStatement stmt = getPreparedStatement(FIND_PAYMENT_INSTRUCTION_BY_ORDERID_SQL);
            stmt.setLong(1, Long.parseLong(orderId));
            // Both ids must be numeric text; the order id is bound as a long and the store id as
            // an int. Rows come back sorted by instruction id.
            stmt.setInt(2, Integer.parseInt(storeId));
            rs = executeQuery(stmt, flush);
            while (rs.next())
            {
                pis.add(getPaymentInstructionFromResultSet(rs));
            }
            return pis;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        }
    }
    
    /**
     * Find payment instructions by RMA id and store id.
     *
     * @param rmaId
     *        the id of the return merchandize authorization that payment instructions are associated with
     * @param storeId
     *        the store id of the payment instructions
     * @return return an <code>ArrayList</code> containing the payment instructions.
     * @exception SQLException
     *            If a database error occurs. 
     * @exception NamingException
     *            If a naming exception occurs.                  
     */
    public ArrayList findPaymentInstructionsForReturn(String rmaId, String storeId) throws SQLException, NamingException
    {
        return findPaymentInstructionsForReturn(rmaId, storeId, false);
    }
    
    /**
     * Find payment instructions by RMA id and store id.
     *
     * @param rmaId
     *        the id of the return merchandize authorization that payment instructions are associated with
     * @param storeId
     *        the store id of the payment instructions
     * @param flush
     *        flush the unwriten change in memory to database
     * @return return an <code>ArrayList</code> .
     * @exception SQLException
     *            If a database error occurs.  
     * @exception NamingException
     *            If a naming exception occurs.                  
     */
    public ArrayList findPaymentInstructionsForReturn(String rmaId, String storeId, boolean flush) throws SQLException, NamingException
    {
        ArrayList pis = new ArrayList();
        ResultSet rs = null;
        try
        {
            makeConnection();
            PreparedStatement stmt = getPreparedStatement(FIND_PAYMETN_INSTRUCTION_BY_RMAID_SQL);
            // Both ids must be numeric text. Rows come back sorted by instruction id.
            stmt.setLong(1, Long.parseLong(rmaId));
            stmt.setInt(2, Integer.parseInt(storeId));
            rs = executeQuery(stmt, flush);
            while (rs.next())
            {
                 pis.add(getPaymentInstructionFromResultSet(rs));
            }
            return pis;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        }
    }
    
    /**
     * Find payments by payment instruction id.
     *
     * @param piId
     *        the id of the payment instruction that payments are associated with
     * @return return an <code>ArrayList</code> containing the payments.
     * @exception SQLException
     *            If a database error occurs.      
     * @exception NamingException
     *            If a naming exception occurs.               
     */
    public ArrayList findPaymentsByPI(String piId) throws SQLException, NamingException
    {
        return findPaymentsByPI(piId, false);
    } 
    
    /**
     * Find payments by payment instruction id.
     *
     * @param piId
     *        the id of the payment instruction that payments are associated with
     * @param flush
     *        flush the unwriten change in memory to database
     * @return return an <code>ArrayList</code>.
     * @exception SQLException
     *            If a database error occurs. 
     * @exception NamingException
     *            If a naming exception occurs.                  
     */
    public ArrayList findPaymentsByPI(String piId, boolean flush) throws SQLException, NamingException
    {
        ArrayList paymentsList = new ArrayList();
        ResultSet rs = null;
        try
        {
            makeConnection();
            PreparedStatement stmt = getPreparedStatement(FIND_PAYMENTS_BY_PIID_SQL);
            // Rows come back sorted by payment id. Each payment carries the payment system and
            // plugin names of its instruction.
            stmt.setLong(1, Long.parseLong(piId));
            rs = executeQuery(stmt, flush);
            while (rs.next())
            {
                Payment temp = getPaymentWithPaySysNameFromRS(rs);
                paymentsList.add(temp);
            }
            return paymentsList;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        }
    }
    
    /**
     * Find credits to be processed by plugin.
     *
     * @param pluginName
     *        the plugin's ID
     * @param storeId
     *        the store id of the credits
     * @return return an <code>ArrayList</code> containing the credits.
     * @exception SQLException
     *            If a database error occurs.            
     * @exception NamingException
     *            If a naming exception occurs.                    
     */
    public ArrayList findPendingCreditsByPlugin(String pluginName, String storeId) throws SQLException, NamingException
    {
        return findPendingCreditsByPlugin(pluginName, storeId, false);
    } 
    
    /**
     * Find credits to be processed by plugin.
     *
     * @param pluginName
     *        the plugin's ID
     * @param storeId
     *        the store id of the credits
     * @param flush
     *        flush the unwriten change in memory to database
     * @return return an <code>ArrayList</code>.
     * @exception SQLException
     *            If a database error occurs. 
     * @exception NamingException
     *            If a naming exception occurs.                           
     */
    public ArrayList findPendingCreditsByPlugin(String pluginName, String storeId, boolean flush) throws SQLException, NamingException
    {
        ArrayList credits = new ArrayList();
        ResultSet rs = null;
        String sql = null;
        try
        {
            makeConnection();
            // The plugin filter is added only for a non-empty name. It uses LIKE, so SQL wildcards
            // in pluginName match several plugins. The store id is always parameter 1 and the
            // plugin name parameter 2.
            if (pluginName != null && !pluginName.equals(""))
            {
               sql = FIND_PENDING_CREDITS_FOR_PLUGIN_SQL + " and payinst.PLUGINNAME like " + " ? " + " order by credit.PPCCREDIT_ID"; 
            }
            else 
            {
                sql = FIND_PENDING_CREDITS_FOR_PLUGIN_SQL + " order by credit.PPCCREDIT_ID";
            }
            PreparedStatement stmt = getPreparedStatement(sql);
            // Integer.parseInt throws NumberFormatException for a null or non-numeric store id
            // before any query runs; the connection is still closed in the finally block.
            stmt.setInt(1, Integer.parseInt(storeId));
            if (pluginName != null && !pluginName.equals("")) 
            {
                stmt.setString(2, pluginName);
            }
            // Pending means state 1 or 2 with a positive crediting or reversing-credited amount.
            // The query uses DISTINCT, and the ORDER BY is appended after the optional filter so
            // it stays last.
            rs = executeQuery(stmt, flush);
            while (rs.next())
            {
                credits.add(getCreditWithPaySysNameFromRS(rs));
            }
            return credits;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        }
    }

    /**
     * Find payments to be processed by plugin.
     *
     * @param pluginName
     *        the plugin's ID
     * @param storeId
     *        the store id of the payments
     * @return return an <code>ArrayList</code> containing the payments.
     * @exception SQLException
     *            If a database error occurs.  
     * @exception NamingException
     *            If a naming exception occurs.                            
     */
    public ArrayList findPendingPaymentsByPlugin(String pluginName, String storeId) throws SQLException, NamingException
    {
        return findPendingPaymentsByPlugin(pluginName, storeId, false);
    } 
    
    /**
     * Find payments to be processed by plugin.
     *
     * @param pluginName
     *        the plugin's ID
     * @param storeId
     *        the store id of the payments
     * @param flush
     *        flush the unwriten change in memory to database
     * @return return an <code>ArrayList</code>.
     * @exception SQLException
     *            If a database error occurs.  
     * @exception NamingException
     *            If a naming exception occurs.                              
     */
    public ArrayList findPendingPaymentsByPlugin(String pluginName, String storeId, boolean flush) throws SQLException, NamingException
    {
        ArrayList payments = new ArrayList();
        ResultSet rs = null;
        String sql = null;
        try
        {
            makeConnection();
            // Same rule as for credits: a null or empty plugin name returns pending payments for
            // every plugin in the store.
            if (pluginName != null && !pluginName.equals("")) {
                sql = FIND_PENDING_PAYMENTS_FOR_PLUGIN_SQL+" and payinst.PLUGINNAME like "+" ? "+ " order by payment.PPCPAYMENT_ID";
            }
            else 
            {
                sql = FIND_PENDING_PAYMENTS_FOR_PLUGIN_SQL+" order by payment.PPCPAYMENT_ID";
            }
            PreparedStatement stmt = getPreparedStatement(sql);
            stmt.setInt(1, Integer.parseInt(storeId));
            if (pluginName != null && !pluginName.equals(""))
            {
                stmt.setString(2, pluginName);
            }
            // Only payments with a payment transaction row that has no credit id are returned.
            // DISTINCT collapses payments that have several such rows.
            rs = executeQuery(stmt, flush);
            while (rs.next())
            {
                payments.add(getPaymentWithPaySysNameFromRS(rs));
            }
            return payments;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        }
    }
    
    /**
     * Find payment configuration id by payment.
     *
     * @param paymentId
     *        the payment id that the payment configuration is associated with
     * @return return a <code>String</code> containing the payment configuration id.
     * @exception SQLException
     *            If a database error occurs.    
     * @exception NamingException
     *            If a naming exception occurs.                               
     */
    public String findPaymentConfigurationIdByPaymentId(String paymentId) throws SQLException, NamingException
    {
        return findPaymentConfigurationIdByPaymentId(paymentId, false);
    }
    
    /**
     * Find payment configuration id by payment.
     *
     * @param paymentId
     *        the payment id that the payment configuration is associated with
     * @param flush
     *        flush the unwriten change in memory to database
     * @return return a <code>String</code>.
     * @exception SQLException
     *            If a database error occurs. 
     * @exception NamingException
     *            If a naming exception occurs.                               
     */
    public String findPaymentConfigurationIdByPaymentId(String paymentId, boolean flush) throws SQLException, NamingException
    {
        String paymentConfigurationId = null;
        ResultSet rs = null;
        try
        {
            makeConnection();
            PreparedStatement stmt = getPreparedStatement(FIND_PAYCFGID_BY_PAYMENTID_SQL);
            stmt.setLong(1, Long.parseLong(paymentId));
            rs = executeQuery(stmt, flush);
            // Returns null when the payment has no instruction row. Only the first row is read.
            if (rs.next())
            {
                paymentConfigurationId = rs.getString(1);
            }
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        }
        return paymentConfigurationId;
    }
    
    /**
     * Find payment configuration id by credit.
     *
     * @param creditId
     *        the credit id that the payment configuration is associated with
     * @return return a <code>String</code> containing the payment configuration id.
     * @exception SQLException
     *            If a database error occurs.             
     * @exception NamingException
     *            If a naming exception occurs.                               
     */
    public String findPaymentConfigurationIdByCreditId(String creditId) throws SQLException, NamingException
    {
        return findPaymentConfigurationIdByCreditId(creditId, false);
    }
    
    /**
     * Find payment configuration id by credit.
     *
     * @param creditId
     *        the credit id that the payment configuration is associated with
     * @param flush
     *        flush the unwriten change in memory to database
     * @return return a <code>String</code>.
     * @exception SQLException
     *            If a database error occurs. 
     * @exception NamingException
     *            If a naming exception occurs.                               
     */
    public String findPaymentConfigurationIdByCreditId(String creditId, boolean flush) 
        throws SQLException, NamingException
    {
        String paymentConfigurationId = null;
        ResultSet rs = null;
        try
        {
            makeConnection(); 
            PreparedStatement stmt = getPreparedStatement(FIND_PAYCFGID_BY_CREDITID_SQL);
            stmt.setLong(1, Long.parseLong(creditId));
            rs = executeQuery(stmt, flush);
            // Returns null when the credit has no instruction row.
            if (rs.next())
            {
                paymentConfigurationId = rs.getString(1);
            }
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        }
        return paymentConfigurationId;
    }
    
    /**
     * Update payment instruction extended data to database.
     *
     * @param payInstId
     *        the payment instruction id that the extended data are associated with
     * @param extData
     *        the new values to replace the old
     * @param paymentContext
     *        the payment context used to build the payment instruction
     * @return return the updated <code>PaymentInstruction</code>.
     * @exception InternalException
     *            If a internal exception occurs.     
     * @exception PaymentInstructionNotFoundException
     *            If a payment instruction can't be found.                               
     */
    public PaymentInstruction updatePaymentInstructionExtendedData(String payInstId, ExtendedData extData, PaymentContext paymentContext)
    throws InternalException, PaymentInstructionNotFoundException
    {
        String methodName = "updatePaymentInstructionExtendedData";
        final String strPPCPAYINST_ID = "paymentInstruction id";
        final String strExtData = "extended data ";
        PaymentInstruction pi = null;
        try
        {
        	// The session bean is looked up on each call rather than cached in this stateless
        	// bean.
        	ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean)SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
        	PPCPayInstData payInstData = omf.getPaymentInstruction(payInstId);
            Collection piExtendedDataCollect = omf.getExtendedDataforPaymentInstruction(payInstId);
            // The stored extended data collection is merged with the new values before saving, so
            // attributes missing from extData are not dropped by this step.
            piExtendedDataCollect = PaymentsDataHelper.updatePPCExtendedDataCollection(piExtendedDataCollect, extData);
            Iterator iter = piExtendedDataCollect.iterator();
            while(iter.hasNext())
            {
            		PPCExtDataData element = (PPCExtDataData) iter.next();
            		// Only the first "account" extended data value that differs from the
            		// instruction's account number is copied onto the instruction. The loop then
            		// stops, so any later "account" entries are not compared.
            		if(element.getAttributeName().equals("account") && !element.getDataValue().equals(payInstData.getAccountNumber()))
            		{
            			payInstData.setAccountNumber(element.getDataValue());   
            			break;
            		}
            }       	
            // The instruction and its extended data are re-read after the update, so the returned
            // PaymentInstruction reflects what was stored rather than the in-memory copies.
            payInstData = omf.updatePaymentInstruction(payInstId, payInstData, piExtendedDataCollect);
            payInstData = omf.getPaymentInstruction(payInstId);
            Collection extendedDataCollection = omf.getExtendedDataforPaymentInstruction(payInstId);
            pi = PPCDataConverter.buildPaymentInstruction(payInstData, extendedDataCollection, Boolean.FALSE, paymentContext);
            return pi;
        }
        catch (InternalException e)
        {
            InternalException ie = new InternalException(e);
            ExceptionHelper.setCommonProperties(ie, CLASS_NAME, methodName);
            ie.addProperty(strPPCPAYINST_ID, payInstId);
            ie.addProperty(strExtData, extData);
            throw ie;
        }
        catch(PaymentInstructionNotFoundException e)
        {
            PaymentInstructionNotFoundException ne = new PaymentInstructionNotFoundException(e);
            ExceptionHelper.setCommonProperties(ne, CLASS_NAME, methodName);
            ne.addProperty(strPPCPAYINST_ID, payInstId);
            ne.addProperty(strExtData, extData);
            throw ne;
        }
        catch (ConfigException e)
        {
            InternalException ie = new InternalException(e);
            ExceptionHelper.setCommonProperties(ie, CLASS_NAME, methodName);
            ie.addProperty(strPPCPAYINST_ID, payInstId);
            ie.addProperty(strExtData, extData);
            throw ie;
        }
    }
    
    /**
     * Returns a <code>Credit</code> for the specified result set.
     * @param rs
     *        The result set to retrieve a credit from.
     * @return a credit in one row of the result set.
     * @exception SQLException
     *        If there is a problem with the JDBC connection.
     */
    private Credit getCreditFromResultSet(ResultSet rs) throws SQLException
    {
        // Columns are read by position. Every credit query must start with these eight columns in
        // this order.
        int index = 1;
        long creditId = rs.getLong(index++);
        BigDecimal expectedAmount = rs.getBigDecimal(index++);
        BigDecimal creditedAmount = rs.getBigDecimal(index++);
        BigDecimal creditingAmount = rs.getBigDecimal(index++);
        BigDecimal reversingCreditedAmount = rs.getBigDecimal(index++);
        short state = rs.getShort(index++);
        Timestamp createTime = rs.getTimestamp(index++);
        Timestamp updateTime = rs.getTimestamp(index++);
        // The expected amount is passed to the constructor and also set explicitly. The
        // instruction reference is left null here and filled in by getCreditWithPaySysNameFromRS
        // when the query joins PPCPAYINST.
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
    
    /**
     * Returns a <code>Credit</code> for the specified result set.
     * @param rs
     *        The result set to retrieve a credit from.
     * @return a credit in one row of the result set.
     * @exception SQLException
     *        If there is a problem with the JDBC connection.
     */
    private Credit getCreditWithPaySysNameFromRS(ResultSet rs) throws SQLException
    {
        // The payment system and plugin names are read by column label, so their position after
        // the credit columns does not matter. The result set must come from a query that joins
        // PPCPAYINST.
        String paymentSystemName = rs.getString(PAYSYSNAME);
        String pluginName = rs.getString(PLUGINNAME);
        Credit credit = getCreditFromResultSet(rs);
        // A minimal instruction holding only the payment system name and plugin name is attached,
        // not the full instruction row.
        PaymentInstruction paymentInstruction = new PaymentInstruction(null, null, paymentSystemName);
        paymentInstruction.setPaymentPluginName(pluginName);
        credit.setPaymentInstruction(paymentInstruction);
        return credit;
    }
    
    /**
     * Returns modified <code>ExtendedData</code> for the specified result set.
     * @param extData
     *        The extended data to be added to.
     * @param rs
     *        The result set to retrieve extended data from.
     * @return the same extended data with a name and value pair added to it.
     * @exception SQLException
     *        If there is a problem with the JDBC connection.
     * @exception InternalException
     *         If there is a problem for the attribute type.
     */
    private ExtendedData getExtendedDataFromResulteSet(ExtendedData extData, ResultSet rs) throws SQLException, InternalException
    {
        final String METHOD_NAME = "getExtendedDataFromResulteSet(ExtendedData,ResultSet)";
        // Columns are read by position, so the SELECT lists of every extended data query must keep
        // ATTRIBUTENAME, ATTRIBUTETYPE, DATAVALUE, ENCRYPTED in that order.
        int index = 1;
        String attrName = rs.getString(index++);
        short attrType = rs.getShort(index++);
        String attrValueTemp = rs.getString(index++);
        boolean encrypted = rs.getBoolean(index++);
        String attrValue = null;
        if(encrypted)
           attrValue = getUncryptedValue(attrValueTemp);
        else
           attrValue = attrValueTemp;
        // attribute types: 4 string, 1 integer, 0 boolean, 3 big decimal, 2 long
		if (attrType == 4)
        {
            extData.setString(attrName, attrValue, encrypted);
        }
        else if (attrType == 1)
        {
            // Integer.valueOf, Long.valueOf and new BigDecimal throw NumberFormatException on text
            // that does not parse, including null. Boolean.valueOf returns false for null or any
            // text other than "true".
            extData.setInteger(attrName, Integer.valueOf(attrValue), encrypted);
        }
        else if (attrType == 0)
        {
            extData.setBoolean(attrName, Boolean.valueOf(attrValue), encrypted);
        }
        else if (attrType == 3)
        {
            extData.setBigDecimal(attrName, new BigDecimal(attrValue), encrypted);
        }
        else if (attrType == 2)
        {
            extData.setLong(attrName, Long.valueOf(attrValue), encrypted);
        }
        else
        {
            // An unknown type code stops the whole read with an InternalException. The "attribute
            // type" property holds the attribute value, not the code.
            InternalException ie = new InternalException();
            ExceptionHelper.setCommonProperties(ie, CLASS_NAME, METHOD_NAME);
            ie.addProperty("extended data", extData);
            ie.addProperty("attribute type", attrValue);
            throw ie;
        }
        return extData;
    }
    
    /**
     * Returns a <code>Payment</code> for the specified result set.
     * @param rs
     *        The result set to retrieve a payment from.
     * @return a payment in one row of the result set.
     * @exception SQLException
     *        If there is a problem with the JDBC connection.
     */
    private Payment getPaymentFromResultSet(ResultSet rs) throws SQLException
    {
        // Columns are read by position. Every payment query must start with these thirteen columns
        // in this order, and the joined queries append PAYMENTSYSTEMNAME and PLUGINNAME after
        // them.
        int index = 1;
        long paymentId = rs.getLong(index++);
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
        payment.setExpectedAmount(expectedAmount);
        payment.setAvsCommonCode(avsCommonCode);
        payment.setApprovingAmount(approvingAmount);
        payment.setApprovedAmount(appovedAmount);
        payment.setDepositedAmount(depositedAmount);
        payment.setDepositingAmount(depositingAmount);
        payment.setReversingApprovedAmount(reversingAppovedAmount);
        payment.setReversingDepositedAmount(reversingDepositAmount);
        payment.setState(state);
        // TIMEEXPIRED may be null and is then left unset on the payment. The created and updated
        // times are expected to be non-null.
        if (expireTime != null)
        {
            payment.setTimeExpired(expireTime.getTime());
        }
        payment.setTimeCreated(createTime.getTime());
        payment.setTimeUpdated(updateTime.getTime());
        return payment;
    }
    
    /**
     * Returns a <code>PaymentInstruction</code> for the specified result set.
     * @param rs
     *        The result set to retrieve a payment instruction from.
     * @return a payment instruction in one row of the result set.
     * @exception SQLException
     *        If there is a problem with the JDBC connection.
     */
    private PaymentInstruction getPaymentInstructionFromResultSet(ResultSet rs) throws SQLException
    {
        // Columns are read by position and must match the column order of
        // FIND_PAYMENT_INSTRUCTION_BY_ORDERID_SQL and FIND_PAYMETN_INSTRUCTION_BY_RMAID_SQL.
        // PLUGINNAME is selected but not read here.
        int index = 1;
        long piId = rs.getLong(index++);
        int storeId = rs.getInt(index++);
        String paymentSysName = rs.getString(index++);
        String accountNumber = rs.getString(index++);
        // The account number is decrypted and then masked, so callers of the order and return
        // lookups never receive the full number from this path.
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
        long orderId = rs.getLong(index++);
        // getLong returns 0 for a SQL NULL, so an instruction with no RMA gets rmaId "0" rather
        // than null. The same applies to orderId.
        long rmaId = rs.getLong(index++);
        PaymentInstruction pi = new PaymentInstruction(Long.toString(piId), amount, currency, Integer.toString(storeId), paymentSysName, null);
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
        // TIMECREATED and TIMEUPDATED are expected to be non-null, since getTime is called on them
        // directly.
        pi.setTimeCreated(createTime.getTime());
        pi.setTimeUpdated(updateTime.getTime());
        pi.setState(state);
        pi.setOrderId(Long.toString(orderId));
        pi.setRmaId(Long.toString(rmaId));
        return pi;
    }
    
    /**
     * Returns a <code>Payment</code> for the specified result set.
     * @param rs
     *        The result set to retrieve a payment from.
     * @return a payment in one row of the result set.
     * @exception SQLException
     *        If there is a problem with the JDBC connection.
     */
    private Payment getPaymentWithPaySysNameFromRS(ResultSet rs) throws SQLException
    {
        // The names are read by column label from the PPCPAYINST join. The attached instruction
        // carries only the payment system and plugin names.
        String paymentSystemName = rs.getString(PAYSYSNAME);
        String pluginName = rs.getString(PLUGINNAME);
        Payment payment = getPaymentFromResultSet(rs);
        PaymentInstruction paymentInstruction = new PaymentInstruction(null, null, paymentSystemName);
        paymentInstruction.setPaymentPluginName(pluginName);
        payment.setPaymentInstruction(paymentInstruction);
        return payment;
    }

    /**
     * Help method to get not crypted account number.
     * @param value
     *        The string to uncrypted.              
     */
    private String getUncryptedAccountNumber(String value)
    {
        // A null account number is returned as null; any other value is passed to the
        // "ActiveProvider" decryption.
        if(value != null)
        {         
           return EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(value);         
        }
        else
        {
           return value;
        }     
    }
    
    /**
     * Help method to get not crypted string.
     * @param value
     *        The string to uncrypted.              
     */
    private String getUncryptedValue(String value)
    {
            // Null and empty strings are returned unchanged without calling the encryption
            // provider.
            if(value == null || value.length() == 0)
            {        
               return value;
            }
            else
            {
               return EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(value);
            }
    }
    
    /**
     * Find orders by search values of extended data.
     * @param paymentData
     *        The hashmap containing searchableData. [searchKey, searchValue]
     * @param storeIdList
     *        The arraylist of storeids, the store of payment instruction to be searched through. 
     * @return an <code>ArrayList</code>.
     * @exception SQLException
     *         If a database error occurs.
     * @exception NamingException
     *            If a naming exception occurs.              
     */    
    public ArrayList findOrdersByPaymentData(HashMap paymentData, ArrayList storeIdList) throws SQLException, NamingException
    {
        return findOrdersByPaymentData(paymentData, storeIdList, false);
    }
    
    /**
     * Find orders by search values of extended data.
     * @param paymentData
     *        The hashmap containing searchableData. [searchKey, searchValue]
     * @param storeIdList
     *        The arraylist of storeids, the store of payment instruction to be searched through. 
     * @param flush
     *        flush the unwriten change in memory to database
     * @return an <code>ArrayList</code>.
     * @exception SQLException
     *            If a database error occurs.  
     * @exception NamingException
     *            If a naming exception occurs.                  
     */
    public ArrayList findOrdersByPaymentData(HashMap paymentData, ArrayList storeIdList, boolean flush) 
        throws SQLException, NamingException
    {
        ArrayList orderIds = new ArrayList();
        // A null or empty map returns an empty list without opening a connection.
        if (paymentData == null || paymentData.size() == 0)
        {
            return orderIds;
        }
        ResultSet rs = null;
        try
        {
            makeConnection();
            String sql = "";
            int size = 0;
            Iterator iter = paymentData.entrySet().iterator();
            // Each search entry fills two placeholders, attribute name then search value, so the
            // array is sized at twice the map size; entries with a null value are skipped and
            // leave their slots unused.
            String[] sqlParas = new String[paymentData.size() * 2];
            while (iter.hasNext())
            {
                Map.Entry mapEntry = (Map.Entry) iter.next();
                String mapKey = String.valueOf(mapEntry.getKey());
                if (mapEntry.getValue() == null)
                {
                    continue;
                }
                String mapValue = String.valueOf(mapEntry.getValue());
                // Every entry after the first is joined with INTERSECT, so an order id is returned
                // only when it matches every non-null name and value pair.
                if (size > 0)
                {
                    sql += INTERSECT;
                }
                sql += FIND_ORDER_BY_PAYMENT_DATA_SQL_PARTONE;
                sqlParas[2 * size] = mapKey;
                sqlParas[2 * size + 1] = mapValue;
                size ++;
                // Store ids are written into the IN list as literal text rather than bound, so the
                // placeholder count stays at two per entry. For stores 10 and 11 this appends "10
                // , 11" between the two SQL parts.
                for (int i = 0; i < storeIdList.size(); i++)
                {
                    if (i > 0)
                    {
                        sql += " , ";
                    }
                    sql += String.valueOf(storeIdList.get(i));
                }
                sql += FIND_ORDER_BY_PAYMENT_DATA_SQL_PARTTWO;
            }
            // The SQL is still empty when every map value is null, and it is prepared as it
            // stands.
            PreparedStatement stmt = getPreparedStatement(sql);
            // Only the first size*2 slots are bound, because skipped null-valued entries never
            // advance size. For example, three entries with one null value give size 2 and bind
            // parameters 1 to 4 in name, value, name, value order.
            for (int i = ONE; i <= size * 2; i++)
            {
                stmt.setString(i, sqlParas[i - 1]);
            }
            rs = executeQuery(stmt, flush);
            while (rs.next())
            {
                orderIds.add(rs.getString(1));
            }
            return orderIds;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            closeConnection();
        } 
    }   
    
    /**
     * Find transactions by batchid.
     * @param batchID
     *        The batch id.
     * @return an <code>ArrayList</code>.
     * @exception SQLException
     *            If a database error occurs.  
     * @exception NamingException
     *            If a naming exception occurs.                  
     */ 
    public ArrayList findTransactionsForBatch(String batchID) throws SQLException, NamingException
    {
        return findTransactionsForBatch(batchID, false);
    }
    
    /**
     * Find transactions by batchid and flush option.
     * @param batchID
     *        The batch id.
     * @param autoFlush
     *        auto flush option.
     * @return an <code>ArrayList</code>.
     * @exception SQLException
     *            If a database error occurs.           
     * @exception NamingException
     *            If a naming exception occurs.         
     */ 
    public ArrayList findTransactionsForBatch(String batchID, boolean autoFlush)
      throws SQLException, NamingException
    {
      ArrayList transactionList = new ArrayList();
      ResultSet rs = null;
       PreparedStatement stmt = null;
      try
      {
          makeConnection();
          String sql = null;
          sql = FIND_TRASACTION_BY_BATCH;
          stmt = getPreparedStatement(sql);
          // Returns the transaction ids of the batch as Long values; an unknown batch gives an
          // empty list.
          stmt.setLong(ONE, Long.parseLong(batchID));
          rs = executeQuery(stmt, autoFlush);
          while (rs.next())
          {
             long tranId = rs.getLong(ONE);
             transactionList.add(new Long(tranId));
          }
          return transactionList; 
      }
      finally
      {
          if (rs != null)
          {
              rs.close();
          }
           if(stmt != null)
           {
            stmt.close();
           }
          closeConnection();
      } 
    }

    /**
     * Find all batches by merchant configuration and state.
     * @param state
     *        The state.
     * @param merchConfId
     *        The merchant configuration id.
     * @return an <code>Collection</code>.
     */     
    public Collection findAllBatchesByStateAndMerchConf(short state,String merchConfId)
    {
 	 // The named query takes the merchant configuration id as parameter 1 and the state as
 	 // parameter 2. new Long throws NumberFormatException for non-numeric text.
 	 Query query = getEntityManager().createNamedQuery("PPCBatch_findByMerchConfAndState");
		 query.setParameter(1, new Long(merchConfId));
		 query.setParameter(2, new Short(state));
		 return query.getResultList();
    
    }  
    
    /**
     * Find merchant configuration by batch id.
     * @param batchId
     *        The batch id.
     * @return an <code>Long</code>.
     * @exception SQLException
     *            If a database error occurs.  
     */
    public Long findMerchconfIdByBatchId(String batchId) throws SQLException, NamingException
    {
        return findMerchconfIdByBatchId(batchId, false);
    }
    
    /**
     * Find merchant configuration by batch id.
     * @param batchId
     *        The batch id.
     * @param autoFlush
     *        auto flush option.     
     * @return an <code>Long</code>.
     * @exception SQLException
     *            If a database error occurs.  
     */
    public Long findMerchconfIdByBatchId(String batchId, boolean autoFlush)
      throws SQLException, NamingException
    {
       Long merchConfId = null;
       ResultSet rs = null;
       PreparedStatement stmt = null;
       try
       {
           makeConnection();
           String sql = null;
           sql = FIND_MERCHCONF_BY_BATCH;
           stmt = getPreparedStatement(sql);
           stmt.setLong(ONE, Long.parseLong(batchId));
           rs = executeQuery(stmt, autoFlush);
           // Returns null when the batch does not exist. getLong turns a NULL MERCHCONF_ID into 0.
           if (rs.next())
           {
              merchConfId = new Long(rs.getLong(ONE));        
           }
      }
      finally
     {
        if (rs != null)
        {
           rs.close();
        }
        if(stmt != null)
        {
           stmt.close();
        }
        closeConnection();
      } 
      return merchConfId;                   
    }
    
    /**
     * Find pending deposits by merchant configuration.
     * @param merchConfId
     *        The merchant configuration id.
     * @param autoFlush
     *        auto flush option.  
     * @return an <code>ArrayList</code>.
     * @exception SQLException
     *            If a database error occurs.       
     */
    public ArrayList findPendingDepositTransByMerchConf(String merchConfId, boolean autoFlush)
      throws SQLException, NamingException
    {
       ArrayList returnTranList = new ArrayList();
       ResultSet rs = null;
       PreparedStatement stmt = null;
       try
       {
           makeConnection();
           String sql = null;
           // Selects unbatched deposit transactions in state 1 whose instruction matches the
           // merchant configuration's store, configuration group and payment system.
           // TRANSACTIONTYPE 1 marks the deposit rows this query looks for.
           sql = FIND_PENDING_DEPOSIT_TRANS_BY_MERCHCONF;
           stmt = getPreparedStatement(sql);
           stmt.setLong(ONE, Long.parseLong(merchConfId));
           rs = executeQuery(stmt, autoFlush);
           while (rs.next())
           {
              long tranId = rs.getLong(ONE);
              returnTranList.add(new Long(tranId));
           }
           return returnTranList;             
      }
      finally
      {
           if (rs != null)
           {
               rs.close();
           }
           if(stmt != null)
           {
               stmt.close();
           }
           closeConnection();

      }  
    }    
    
    /**
     * Convenience overload that runs without flushing first.
     */
    public ArrayList findPendingDepositTransByMerchConf(String merchConfId)
      throws SQLException, NamingException
    {
        return findPendingDepositTransByMerchConf(merchConfId, false);
    }
    
    /**
     * Find pending credits by merchant configuration.
     * @param merchConfId
     *        The merchant configuration id.
     * @param autoFlush
     *        auto flush option.  
     * @return an <code>ArrayList</code>.
     * @exception SQLException
     *            If a database error occurs.       
     */   
    public ArrayList findPendingCreditTransByMerchConf(String merchConfId, boolean autoFlush)
      throws SQLException, NamingException
    {
       ArrayList returnTranList = new ArrayList();
       ResultSet rs = null;
       PreparedStatement stmt = null;
       try
       {
           makeConnection();
           String sql = null;
           // Same matching as the deposit query, but through PPCCREDIT and with TRANSACTIONTYPE 3.
           sql = FIND_PENDING_CREDIT_TRANS_BY_MERCHCONF;
           stmt = getPreparedStatement(sql);
           stmt.setLong(ONE, Long.parseLong(merchConfId));
           rs = executeQuery(stmt, autoFlush);
           while (rs.next())
           {
              long tranId = rs.getLong(ONE);
              returnTranList.add(new Long(tranId));
           }
          return returnTranList;             
      }
      finally
      {
           if (rs != null)
           {
              rs.close();
           }
          if(stmt!=null)
          {
              stmt.close();
          }
     
          closeConnection();

      }       
    }    
    
    /**
     * Convenience overload that runs without flushing first.
     */
    public ArrayList findPendingCreditTransByMerchConf(String merchConfId)
      throws SQLException, NamingException
    {
        return findPendingCreditTransByMerchConf(merchConfId, false);
    }
    
    /**
     * Find extended data for batch id.
     * @param batchId
     *        The batch id.
     * @return an <code>ExtendedData</code>.
     * @exception SQLException
     *            If a database error occurs.  
     * @exception InternalException
     *            If a internal exception occurs.                
     * @exception NamingException
     *            If a naming exception occurs.                 
     */     
    public ExtendedData findExtendedDataForBatch(String batchId) throws SQLException, InternalException, NamingException
    {
        return findExtendedDataForBatch(batchId, false);
    }   
    
    /**
     * Find extended data id for batch id.
     * @param batchId
     *        The batch id.
     * @return an <code>Collection</code>.
     * @exception SQLException
     *            If a database error occurs.            
     * @exception NamingException
     *            If a naming exception occurs.    
     */  
    public Collection findExtendedDataIdsForBatch(String batchId) throws SQLException, NamingException
    {
        return findExtendedDataIdsForBatch(batchId, false);
    }    
    
    /**
     * Find extended data id for batch id.
     * @param batchId
     *        The batch id.
     * @param autoFlush
     *        auto flush option.          
     * @return an <code>Collection</code>.
     * @exception SQLException
     *            If a database error occurs.            
     * @exception NamingException
     *            If a naming exception occurs.    
     */ 
    public Collection findExtendedDataIdsForBatch(String batchId, boolean autoFlush)
      throws SQLException, NamingException
    {
       ArrayList extendedDataIds = new ArrayList();
       ResultSet rs = null;
       PreparedStatement stmt = null;
       try
       {
           makeConnection();
           String sql = null;
           sql = FIND_EXTENDED_DATA_ID_FOR_BATCH_SQL;
           stmt = getPreparedStatement(sql);
           // Only extended data rows not marked for deletion are returned, as Long ids.
           stmt.setLong(ONE, Long.parseLong(batchId));
           rs = executeQuery(stmt, autoFlush);
           while (rs.next())
           {
              long extendedDataId = rs.getLong(ONE);
              extendedDataIds.add(new Long(extendedDataId));
           }
           return extendedDataIds; 
      }
      finally
      {
           if (rs != null)
           {
                  rs.close();
           }
           if(stmt != null)
           {
              stmt.close();
           }  
          closeConnection();
      } 
    }
    
    /**
     * Find extended data for batch id.
     * @param batchId
     *        The batch id.
     * @param autoFlush
     *        auto flush option.     
     * @return an <code>ExtendedData</code>.
     * @exception SQLException
     *            If a database error occurs.              
     * @exception InternalException
     *            If a internal exception occurs.                
     * @exception NamingException
     *            If a naming exception occurs.                 
     */
    public ExtendedData findExtendedDataForBatch(String batchId, boolean autoFlush)
        throws SQLException, InternalException, NamingException
    {
        ExtendedData extendedData = new ExtendedData();
        ResultSet rs = null;
        PreparedStatement stmt = null;
        try
        {
            makeConnection();
            stmt = getPreparedStatement(FIND_EXTENDED_DATA_FOR_BATCH_SQL);
            // Rows are merged into one ExtendedData. An unknown attribute type aborts the read
            // with an InternalException.
            stmt.setLong(ONE, Long.parseLong(batchId));
            rs = executeQuery(stmt, autoFlush);
            while (rs.next())
            {
                extendedData = getExtendedDataFromResulteSet(extendedData, rs);
            }
            return extendedData;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            if(stmt != null)
            {
               stmt.close();
            }
            closeConnection();
        }
    }   
    
    /**
     * Delete sensitive data of a payment instruction.
     * @param piId
     *        The payment instruction id.
     * @exception RemoveException
     *            If a remove exception occurs.    
     * @exception ConfigException
     *            If a config exception occurs.    
     * @exception InternalException
     *            If a internal exception occurs.                             
     */
    public void deleteSensitiveData(String piId) throws RemoveException, ConfigException, InternalException
    {
    	// The deletion is delegated to the ObjectModuleFacadeBean session bean looked up on each
    	// call.
    	ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean)SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
    	omf.deleteSensitiveExtendedData(piId);
    }      
}
