package com.ibm.commerce.payments.plugin;

import java.math.BigDecimal;
import java.rmi.RemoteException;

/**
 * 
 * Payment plug-ins that implement the QueryablePlugin interface expose the
 * functionality necessary to query transactions and transaction results.
 * 
 * 
 */

public interface QueryablePlugin
	extends Plugin
{
	

	/**
   * This is the copyright statement.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	/**
	 * this method should look up the available balance of payment instrument given
	 * the information contained in the payment instruction.
	 * 
	 * @param ecContext
	 *          an object that represents the context of the ecommerce application.
	 * @param pi
	 *          the <code>PaymentInstruction</code> object.
	 * @exception PluginException
	 *              this will occur if an unexpected exception occurs in your
	 *              implementation.
	 * @exception RemoteException
	 *              this will occur if a system-level exception is thrown (e.g. if a
	 *              remote object is accessed).
	 * @return the available balance of the payment instrument.
	 */
	public BigDecimal getAvailableBalance(PluginContext ecContext, PaymentInstruction pi)
		throws PluginException, RemoteException;

	/**
	 * this method should query the payment service provider for the status of the
	 * credit.
	 * 
	 * @param ecContext
	 *          an object that represents the context of the ecommerce application.
	 * @param credit
	 *          the <code>Credit</code> object.
	 * @exception PluginException
	 *              this will occur if an unexpected exception occurs in your
	 *              implementation.
	 * @exception RemoteException
	 *              this will occur if a system-level exception is thrown (e.g. if a
	 *              remote object is accessed).
	 * @return the completed <code>Credit</code> object.
	 */
	public Credit getCredit(PluginContext ecContext, Credit credit)
		throws PluginException, RemoteException;

	/**
	 * this method should query the payment service provider for the status of the
	 * payment.
	 * 
	 * @param ecContext
	 *          an object that represents the context of the ecommerce application.
	 * @param payment
	 *          the <code>Payment</code> object.
	 * @exception PluginException
	 *              this will occur if an unexpected exception occurs in your
	 *              implementation.
	 * @exception RemoteException
	 *              this will occur if a system-level exception is thrown (e.g. if a
	 *              remote object is accessed).
	 * @return the completed <code>Payment</code> object.
	 */
	public Payment getPayment(PluginContext ecContext, Payment payment)
		throws PluginException, RemoteException;

}
