/*
 * Remote interface of the store-merchant entity; the access bean narrows references to it and
 * calls getDelegate through it.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public interface StoreMerchant extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, com.ibm.commerce.security.Delegator 
{
    static final String COPYRIGHT =
        "(c) Copyright International Business Machines " +
        "Corporation 1996,2008";
}
