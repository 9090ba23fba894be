package com.ibm.commerce.payments.plugincontroller.beans;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for PluginControllerJDBCHelper. 
 */
public interface PluginControllerJDBCHelperHome extends EJBHome {
  static final String COPYRIGHT =
    "(c) Copyright International Business Machines " +
    "Corporation 1996,2008";

/**
 * This is the only create method available for the helper.
 * 
 * @return com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelper
 * @exception java.rmi.RemoteException
 * @exception javax.ejb.CreateException
 */
PluginControllerJDBCHelper create() 
    throws CreateException, RemoteException;

}
