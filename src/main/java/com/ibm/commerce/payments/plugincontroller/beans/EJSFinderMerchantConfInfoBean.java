/*
 * Declares the MerchantConfInfo lookups. The lookup by configuration id and property name returns
 * a single MerchantConfInfo, while the lookup by configuration id alone returns an EJSFinder over
 * all of its properties.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

public interface EJSFinderMerchantConfInfoBean {
    public abstract MerchantConfInfo findByMerchantConfIdAndPropertyName(Long merchantConfId, String propertyName)
           throws FinderException, java.rmi.RemoteException;

    public abstract EJSFinder findByMerchantConfId(Long merchantConfId)
           throws FinderException, java.rmi.RemoteException;

} //EJSFinderMerchantConfInfoBean
