package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugincontroller.Credit;
import com.ibm.commerce.payments.plugincontroller.Payment;
import com.ibm.commerce.payments.plugincontroller.PaymentInstruction;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * This interface defines functions to access data from payment tables using
 * jdbc direct. 
 * 
 */
public interface PluginControllerJDBCHelper extends EJBObject
{
  /**
   * This is a remote EJB interface, so every method can also throw RemoteException. Most finders
   * come in pairs, one taking an extra forUpdate flag and one without it. Callers should get an
   * instance through PluginControllerJDBCHelperFactory rather than looking up the home themselves.
   */
  static final String COPYRIGHT =
    "(c) Copyright International Business Machines " +
    "Corporation 1996,2008";
    
    /**
     * Finds all the payment plugins configured in the database
     */
    ArrayList findAllPlugins()
        throws NamingException, RemoteException;

    /**
     * Finds a credit by credit ID.
     *
     * @param creditId
     * @return Credit
     */
    Credit findCredit(String creditId)
            throws NamingException, SQLException, RemoteException;

    /**
     * Finds a credit by credit ID.
     *
     * @param creditId
     * @param forUpdate
     * @return Credit
     */
    Credit findCredit(String creditId, boolean forUpdate)
            throws NamingException, SQLException, RemoteException;

    /**
     * Finds all credits related to a payment instruction.
     * 
     * @param paymentInstructionId The Payment Instruction ID
     * @return ArrayList The list of Credits.
     * 
     */
    ArrayList findCreditsByPI(String paymentInstructionId)
            throws NamingException, SQLException, RemoteException;
    
    /**
     * Finds all credits related to a payment instruction.
     * 
     * @param paymentInstructionId The Payment Instruction ID
     * @param forUpdate
     * @return ArrayList The list of Credits.
     * 
     */
    ArrayList findCreditsByPI(String paymentInstructionId, boolean forUpdate)
            throws NamingException, SQLException, RemoteException;
    
    /**
     * Finds a payment by payment ID.
     * 
     * @param paymentId The payment id
     * @return Payment object. 
     */
    Payment findPayment(String paymentId)
            throws NamingException, SQLException, RemoteException;
    
    /**
     * Finds a payment by payment ID.
     * 
     * @param paymentId The payment id
     * @param forUpdate
     * @return Payment object. 
     */
    Payment findPayment(String paymentId, boolean forUpdate)
            throws NamingException, SQLException, RemoteException;

    /**
     * Finds all PaymentInstructions for an order id and payment type.
     * 
     * @param orderId order id
     * @param paymentType
     * @return ArrayList  list of PaymentInstructions.
     * 
     */
    ArrayList findPaymentInstructionsByOrder(String orderId, String paymentType)
            throws NamingException, SQLException, RemoteException;
            
    /**
     * Finds all PaymentInstructions for an order id and payment type.
     * 
     * @param orderId order id
     * @param paymentType
     * @param forUpdate
     * @return ArrayList  list of PaymentInstructions.
     * 
     */
    ArrayList findPaymentInstructionsByOrder(String orderId, String paymentType, boolean forUpdate)
            throws NamingException, SQLException, RemoteException;
    
    
    /**
     * Finds all PaymentInstructions for an order id that were used for a return.
     * 
     * @param orderId order id
     * @param returnId return id
     * @return ArrayList of payment instructions 
     */
    ArrayList findPaymentInstructionsForReturn(String orderId, String returnId) 
            throws NamingException, SQLException, RemoteException;

    /**
     * Finds all PaymentInstructions for an order id that were used for a return.
     * 
     * @param orderId order id
     * @param returnId return id
     * @param forUpdate
     * @return ArrayList of payment instructions 
     */
    ArrayList findPaymentInstructionsForReturn(String orderId, String returnId, boolean forUpdate) 
            throws NamingException, SQLException, RemoteException;

    /**
     * Finds all the payments associated with the given payment instruction id.
     * 
     * @param paymentInstructionId The payment instruction id.
     * @return ArrayList of Payments.
     */
    ArrayList findPaymentsByPI(String paymentInstructionId)
            throws NamingException, SQLException, RemoteException;
    
    /**
     * Finds all the payments associated with the given payment instruction id.
     * 
     * @param paymentInstructionId The payment instruction id.
     * @param forUpdate
     * @return ArrayList of Payments.
     */
    ArrayList findPaymentsByPI(String paymentInstructionId, boolean forUpdate)
            throws NamingException, SQLException, RemoteException;
    
    /**
     * Finds all pending credits with the given plugin id.
     */
    ArrayList findPendingCreditsByPlugin(String pluginId, String merchantConfigurationId)
            throws NamingException, SQLException, RemoteException;
    
    /**
     * Finds all pending credits with the given plugin id.
     */
    ArrayList findPendingCreditsByPlugin(String pluginId, String merchantConfigurationId, boolean forUpdate)
            throws NamingException, SQLException, RemoteException;
    
    /**
     * Finds all pending payments with the given plugin id
     * 
     * @return list of pending payments.
     */
    ArrayList findPendingPaymentsByPlugin(String pluginId, String merchantConfigurationId)
            throws NamingException, SQLException, RemoteException;
    
    /**
     * Finds all pending payments with the given plugin id
     * 
     * @return list of pending payments.
     */
    ArrayList findPendingPaymentsByPlugin(String pluginId, String merchantConfigurationId, boolean forUpdate)
            throws NamingException, SQLException, RemoteException;

    /**
     * Updates the PaymentInstruction extended data
     * 
     * @param piId
     * @param ed
     * @param paymentContext
     */
    PaymentInstruction updatePaymentInstructionExtendedData(String piId, 
            ExtendedData ed,
            PaymentContext paymentContext)
            throws NamingException, InternalException, PaymentInstructionNotFoundException, RemoteException;
    
    /**
     * Finds just the extended data associated with a pending credit.
     * 
     * @param creditId credit id
     * 
     * @return ExtendedData object.
     */
    ExtendedData findExtendedDataForPendingCredit(String creditId)
            throws InternalException, NamingException, SQLException, RemoteException;

    /**
     * Finds just the extended data associated with a pending credit.
     * 
     * @param creditId credit id
     * @param forUpdate
     * 
     * @return ExtendedData object.
     */
    ExtendedData findExtendedDataForPendingCredit(String creditId, boolean forUpdate)
            throws NamingException, InternalException, SQLException, RemoteException;

    /**
     * Finds just the extended data associated with a pending payment.
     * 
     * @param paymentId payment id
     * 
     * @return ExtendedData object.
     */
    ExtendedData findExtendedDataForPendingPayment(String paymentId)
            throws InternalException, NamingException, SQLException, RemoteException;

    /**
     * Finds just the extended data associated with a pending payment.
     * 
     * @param paymentId payment id
     * @param forUpdate
     * 
     * @return ExtendedData object.
     */
    ExtendedData findExtendedDataForPendingPayment(String paymentId, boolean forUpdate)
            throws NamingException, InternalException, SQLException, RemoteException;

    /**
     * Finds just the extended data associated with a payment instruction.
     * 
     * @param paymentInstructionId
     * 
     * @return ExtendedData object.
     */
    ExtendedData findExtendedDataForPI(String paymentInstructionId)
            throws InternalException, NamingException, SQLException, RemoteException;

    /**
     * Finds just the extended data associated with a payment instruction.
     * 
     * @param paymentInstructionId
     * @param forUpdate
     * 
     * @return ExtendedData object.
     */
    ExtendedData findExtendedDataForPI(String paymentInstructionId, boolean forUpdate)
            throws NamingException, InternalException, SQLException, RemoteException;

    
    /**
     * Finds the merchant config id for a payment id.
     * 
     * @param paymentId
     * 
     * @return String merchant configuration id
     */
    String findPaymentConfigurationIdByPaymentId(String paymentId)
            throws NamingException, SQLException, RemoteException;

    /**
     * Finds the merchant config id for a payment id.
     * 
     * @param paymentId
     * @param forUpdate
     * 
     * @return String merchant configuration id
     */
    String findPaymentConfigurationIdByPaymentId(String paymentId, boolean forUpdate)
            throws NamingException, SQLException, RemoteException;

    
    /**
     * Finds the merchant config id for a credit id.
     * 
     * @param creditId credit id
     * 
     * @return String merchant configuration id
     */
    String findPaymentConfigurationIdByCreditId(String creditId)
            throws NamingException, SQLException, RemoteException;

    /**
     * Finds the merchant config id for a credit id.
     * 
     * @param creditId credit id
     * @param forUpdate
     * 
     * @return String merchant configuration id
     */
    String findPaymentConfigurationIdByCreditId(String creditId, boolean forUpdate)
            throws NamingException, SQLException, RemoteException;
    
    /**
     * Finds the order ids for a set of order ids and the same payment data shared among the orders.
     * 
     * @param paymentData payment data
     * @param orderIds list of order ids
     * @return ArrayList of order ids
     */
    public ArrayList findOrdersByPaymentData(HashMap paymentData, ArrayList orderIds)
            throws NamingException, SQLException, RemoteException;

    /**
     * Finds the order ids for a set of order ids and the same payment data shared among the orders.
     * 
     * @param paymentData payment data
     * @param orderIds list of order ids
     * @param forUpdate
     * @return ArrayList of order ids
     */
    public ArrayList findOrdersByPaymentData(HashMap paymentData, ArrayList orderIds, boolean forUpdate)
            throws NamingException, SQLException, RemoteException;

    /**
     * Finds all batches in a given state for a merchant configuration.
     * 
     * @param state
     * @param merchantConfigurationId
     * @return Collection of batches
     */
    Collection findAllBatchesByStateAndMerchConf(short state, String merchantConfigurationId) 
            throws FinderException, NamingException, RemoteException;

    /**
     * Finds just the extended data associated with a batch.
     * 
     * @param batchId batch id
     * 
     * @return ExtendedData object.
     */
    ExtendedData findExtendedDataForBatch(String batchId)
            throws InternalException, NamingException, SQLException, RemoteException;

    /**
     * Finds the pending credit transactions for a merchant configuration.
     * 
     * @param merchantConfigurationId
     * @return ArrayList of pending credit transactions.
     */
    public ArrayList findPendingCreditTransByMerchConf(String merchantConfigurationId) 
            throws NamingException, SQLException, RemoteException;
    
    /**
     * Finds the pending deposit transactions for a merchant configuration.
     * 
     * @param merchantConfigurationId
     * @return ArrayList of pending deposit transactions.
     */
    public ArrayList findPendingDepositTransByMerchConf(String merchantConfigurationId) 
            throws NamingException, SQLException, RemoteException;
    
    /**
     * Finds the transactions of a batch.
     * 
     * @param batchId
     * @return ArrayList of batch transactions.
     */
    public ArrayList findTransactionsForBatch(String batchId) 
            throws NamingException, SQLException, RemoteException;

    /**
     * Finds the extended data ids associated with a batch.
     * 
     * @param batchId
     */
    Collection findExtendedDataIdsForBatch(String batchId)
            throws NamingException, SQLException, RemoteException;

    /**
     * Finds the merchant configuration id of a batch.
     * 
     * @param batchId
     */
    Long findMerchconfIdByBatchId(String batchId) 
            throws NamingException, SQLException, RemoteException;
    
    /**
     * Deletes sensitive payment instruction data for the given merchant configuration.
     * 
     * @param merchconfId
     */
    void deleteSensitiveData(String merchconfId)
                throws ConfigException, InternalException, EJBException,
                       RemoveException, RemoteException;

}
