/*
 * Home interface whose single create method returns a remote PaymentechPlugin and can fail with
 * CreateException or RemoteException.
 */
package com.ibm.commerce.payments.plugin.paymentech.beans;

public interface PaymentechPluginHome extends javax.ejb.EJBHome
{
 public static final String COPYRIGHT = 
    "(c) Copyright Example Vendor 1996,2008";
public PaymentechPlugin create() throws javax.ejb.CreateException,java.rmi.RemoteException;
}
