package com.ibm.commerce.payments.plugin;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 
 * Plugin is the base interface for all payment plugins. It also ensures that the
 * plugin is an EJB to allow payment commands greater control over how payment
 * transactions are executed.
 * 
 * 
 */
public interface Plugin
	extends EJBObject
{
	/**
   * This is the copyright statement.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
  
  /**
	 * Authorizes the payment through the payment service provider.
	 * 
	 * @param pcontext
	 *          the context object for the central payments servlet.
	 * @param ftran
	 *          the financial transaction which records all the details of the
	 *          payment transaction.
	 * @param sync
	 *          if <code>true</code>, the approval must execute synchronously
	 *          otherwise it can choose to execute asynchronously or
	 *          synchronously, perhaps depending on the nature of the payment.
	 * @return the completed financial record.
	 */
	public FinancialTransaction approve(PluginContext pcontext, FinancialTransaction ftran, boolean sync)
		throws PluginException, RemoteException;

	/**
	 * Get the localized messages by message key.
	 * 
	 * @return The localized message.
   * @param ecContext a PluginContext object that contains the contextual information for the processing of the payment.
	 * @param messageKey The message key used to retrieve the localized message.
	 * @throws PluginException if an expected failure occurs attempting to retrieve the localized message
	 */
	public String getMessage(PluginContext ecContext, String messageKey) throws PluginException, RemoteException;

	/**
	 * Authorizes and deposits the payment through the payment service provider.
	 * This operation is intended to authorize the payment and deposit the payment
	 * in a single step.
	 * 
	 * @param pcontext
	 *          the context object for the central payments servlet.
	 * @param ftran
	 *          the financial transaction which records all the details of the
	 *          payment transaction.
	 * @param sync
	 *          if <code>true</code>, the approval must execute synchronously
	 *          otherwise it can choose to execute asynchronously or
	 *          synchronously, perhaps depending on the nature of the payment.
	 * @return the completed financial record.
	 */
	public FinancialTransaction approveAndDeposit(PluginContext pcontext, FinancialTransaction ftran, boolean sync)
		throws PluginException, RemoteException;

	/**
	 * Validate the payment instrument to ensure that it is well-formed and
	 * possesses the information needed to complete a payment over the electronic
	 * payment service.
	 * 
	 * @param ecContext
	 *          the object that represents the context of the ecommerce
	 *          application.
	 * @param pi
	 *          the payment instrument.
	 * @exception PluginException
	 *              this will occur if an expected failure occurs in the plug-in
	 * @exception RemoteException
	 *              this will occur if a system-level exception is thrown (e.g. if
	 *              a remote object is accessed)
	 */
	public void validatePaymentInstruction(PluginContext ecContext, PaymentInstruction pi)
		throws PluginException, RemoteException;

	/**
	 * Check the payment instrument using transaction amount to determine if the
	 * payment can be honored by the electronic payment service provider.
	 * 
	 * @param ecContext
	 *          the object that represents the context of the ecommerce
	 *          application.
	 * @param pi
	 *          the payment instrument.
	 * @exception PluginException
	 *              this will occur if an expected failure occurs in the plug-in
	 * @exception RemoteException
	 *              this will occur if a system-level exception is thrown (e.g. if
	 *              a remote object is accessed)
	 */
	public void checkPaymentInstruction(PluginContext ecContext, PaymentInstruction pi)
		throws PluginException, RemoteException;

	/**
	 * Credits just the amount to the payment instrument without relating back to
	 * the source payment.
	 * 
	 * @param pcontext
	 *          the context object for the central payments servlet.
	 * @param ftran
	 *          the financial transaction that specifies the details of the credit.
	 * @param sync
	 *          if true, the credit must execute synchronously otherwise it can
	 *          choose to execute asynchronously or synchronously.
	 * @return the completed financial transaction.
	 */
	public FinancialTransaction credit(PluginContext pcontext, FinancialTransaction ftran, boolean sync)
		throws PluginException, RemoteException;

	/**
	 * Deposits the approved payment to the merchant's account.
	 * 
	 * @param pcontext
	 *          the context object for the central payments servlet.
	 * @param ftran
	 *          the financial transaction which records all the details of the
	 *          payment transaction.
	 * @param sync
	 *          if <code>true</code>, the deposit must execute synchronously
	 *          otherwise it can choose to execute asynchronously or
	 *          synchronously, perhaps depending on the nature of the payment.
	 * @return the completed financial record.
	 */
	public FinancialTransaction deposit(PluginContext pcontext, FinancialTransaction ftran, boolean sync)
		throws PluginException, RemoteException;

	/**
	 * Cancels an approved (but not yet deposited) payment.
	 * 
	 * @param pcontext
	 *          the context object for the central payments servlet.
	 * @param ftran
	 *          the financial transaction that specifies the details of the reversal.
	 * @param sync
	 *          if true, the reversal must execute synchronously otherwise it can
	 *          choose to execute asynchronously or synchronously.
	 * @return the completed financial transaction.
	 */
	public FinancialTransaction reverseApproval(PluginContext pcontext, FinancialTransaction ftran, boolean sync)
		throws PluginException, RemoteException;

	/**
	 * Cancels a credit that has been made.
	 * 
	 * @param pcontext
	 *          the context object for the central payments servlet.
	 * @param ftran
	 *          the financial transaction that specifies the details of the reversal.
	 * @param sync
	 *          if true, the reversal must execute synchronously otherwise it can
	 *          choose to execute asynchronously or synchronously.
	 * @return the completed financial transaction.
	 */
	public FinancialTransaction reverseCredit(PluginContext pcontext, FinancialTransaction ftran, boolean sync)
		throws PluginException, RemoteException;

	/**
	 * Cancels a deposit that has been made.
	 * 
	 * @param pcontext
	 *          the context object for the central payments servlet.
	 * @param ftran
	 *          the financial transaction that specifies the details of the reversal.
	 * @param sync
	 *          if true, the reversal must execute synchronously otherwise it can
	 *          choose to execute asynchronously or synchronously.
	 * @return the completed financial transaction.
	 */
	public FinancialTransaction reverseDeposit(PluginContext pcontext, FinancialTransaction ftran, boolean sync)
		throws PluginException, RemoteException;


	/**
	 * Determines if the plugin is in good health.
	 * 
	 * @return the status of the plugin, if processing can proceed normally on it.
	 * @throws RemoteException if a system-level exception is thrown.
	 */
	public boolean checkHealth()
		throws RemoteException;
}
