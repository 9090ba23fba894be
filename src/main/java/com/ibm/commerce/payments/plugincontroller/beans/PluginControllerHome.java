package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * Home interface for PluginController.
 */

public interface PluginControllerHome extends javax.ejb.EJBHome {
  /**
   * Interface constant, so it is implicitly public, static and final.
   */
  static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";


/**
 * 
 * @return com.ibm.commerce.payments.plugincontroller.beans.PluginController
 * @exception java.rmi.RemoteException
 * @exception javax.ejb.CreateException
 */
PluginController create() 
   throws javax.ejb.CreateException, java.rmi.RemoteException;
}
