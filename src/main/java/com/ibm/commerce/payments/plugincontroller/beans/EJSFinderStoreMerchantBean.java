/*
 * Declares the single finder by merchant id, which the StoreMerchant home calls on its persister
 * and then wraps with getEnumeration.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

public interface EJSFinderStoreMerchantBean {
    public abstract EJSFinder findByMerchantId(Long merchantId)
           throws FinderException, java.rmi.RemoteException;

} //EJSFinderStoreMerchantBean
