package com.ibm.commerce.payments.plugin;

import java.rmi.RemoteException;

/**
 * 
 * You may implement this interface instead of Plugin, if your payment plugin
 * requires additional support to cover Version 2 Payment Plug-ins
 * 
 * 
 */

public interface Plugin_V2
	extends QueryablePlugin
{

	/**
   * This is the copyright statement.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
   
 /**
   * Initialize the plug-in by passing in its configuration.
   * 
   * @param spic
   *          the object containing configuration information.
   * @return "true" if initialized successful; otherwise false.
   */
  public boolean initPlugin(PluginConfiguration spic) throws RemoteException;

	/**
   * Cancels or deposits or credits a batch.
   * 
   * @param pcontext
   *          the context object for the electronic payment service.
   * @param batch
   *          the batch to settle.
   * @param sync
   *          if true, the settlement must execute synchronously.
   * @return the completed settlement batch.
   */
  public Batch settleBatch(PluginContext pcontext, Batch batch, boolean sync) throws PluginException, RemoteException;

  /**
   * Load a settlement batch from the payment plug-in.
   * 
   * @param pcontext
   *          the context object for the electronic payment service.
   * @param sd
   *          the descriptor for the settlement batch.
   * @return the completed settlement batch.
   * @exception PluginException
   *              this will occur if an expected failure occurs in the plug-in
   * @exception RemoteException
   *              this will occur if a system-level exception is thrown (e.g. if
   *              a remote object is accessed)
   */
  public Batch getBatch(PluginContext pcontext, Batch sd) throws PluginException, RemoteException;

}
