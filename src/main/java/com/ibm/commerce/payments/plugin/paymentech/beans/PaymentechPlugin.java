package com.ibm.commerce.payments.plugin.paymentech.beans;

/**
 * <p>PaymentechPlugin is the remote interface to the 
 * Paymentech Payment plug-in.</p>
 *
 * <p>This interface includes the methods in Plugin_V2 interface and 
 * extends EJBObject interface of javax.ejb.</p>
 */

public interface PaymentechPlugin extends com.ibm.commerce.payments.plugin.Plugin_V2,javax.ejb.EJBObject
{
 /**
  * Constant shared by every implementer of this remote interface, which joins Plugin_V2 with
  * EJBObject.
  */
 public static final String COPYRIGHT = 
    "(c) Copyright Example Vendor 1996,2008";
}
