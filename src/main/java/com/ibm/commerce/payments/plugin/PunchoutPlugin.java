package com.ibm.commerce.payments.plugin;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * 
 * The payment plug-in can implement the PunchoutPlugin interface to authenticate
 * the customer at the payment provider's site.
 * 
 * 
 */

public interface PunchoutPlugin
	extends QueryablePlugin
{

	/**
   * This is the copyright statement.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
  
  /**
	 * Initializes the authentication session with the payment provider.
	 * 
	 * @param pc
	 *          the object that represents the context of the ecommerce
	 *          application.
	 * @param pi
	 *          the payment instruction.
	 * @exception PluginException
	 *              this will occur if an expected failure occurs in the plug-in
	 * @exception RemoteException
	 *              this will occur if a system-level exception is thrown (e.g. if
	 *              a remote object is accessed)
	 */
	public void initAuthenticationSession(PluginContext pc, PaymentInstruction pi)
		throws PluginException, RemoteException;

	/**
	 * Returns the authentication URL, along with any query string arguments that
	 * are required for the authentication session.
	 * 
	 * @param pc
	 *          the object that represents the context of the ecommerce
	 *          application.
	 * @param pi
	 *          the payment instruction.
	 * @return the authentication URL.
	 * @exception PluginException
	 *              this will occur if an expected failure occurs in the plug-in
	 * @exception RemoteException
	 *              this will occur if a system-level exception is thrown (e.g. if
	 *              a remote object is accessed)
	 */
  public String getAuthenticationURL(PluginContext pc, PaymentInstruction pi)
	throws PluginException, RemoteException;

	/**
	 * Prepares the incoming request data received from the payment provider.
	 * 
	 * @param pc
	 *          the object that represents the context of the ecommerce
	 *          application.
	 * @param mRequestData
	 *          the incoming request data.
	 * @exception PluginException
	 *              this will occur if an expected failure occurs in the plug-in
	 * @exception RemoteException
	 *              this will occur if a system-level exception is thrown (e.g. if
	 *              a remote object is accessed)
	 */
	public String preprocessProviderResponseData(PluginContext pc, Map mRequestData)
		throws PluginException, RemoteException;

	/**
	 * Processes the response data received from the payment provider.
	 * 
	 * @param pc
	 *          the object that represents the context of the ecommerce
	 *          application.
	 * @param pi
	 *          the payment instruction.
	 * @param data
	 *          the associated parameters that were returned from the payment
	 *          provider.
	 * @return the result of the processing.
	 * @exception PluginException
	 *              this will occur if an expected failure occurs in the plug-in
	 * @exception RemoteException
	 *              this will occur if a system-level exception is thrown (e.g. if
	 *              a remote object is accessed)
	 */
	public Map processProviderResponse(PluginContext pc, PaymentInstruction pi, Map data)
		throws PluginException, RemoteException;

}
