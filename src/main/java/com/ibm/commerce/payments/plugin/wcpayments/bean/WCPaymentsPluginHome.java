/*
 * Home interface whose create method returns a WCPaymentsPlugin remote reference or fails with
 * CreateException or RemoteException.
 */
package com.ibm.commerce.payments.plugin.wcpayments.bean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WCPaymentsPluginHome extends EJBHome {
    public WCPaymentsPlugin create() throws CreateException, RemoteException;
}
