/*
 * Declares the MerchantConf lookups. Searching by merchant id returns an EJSFinder over many
 * matches, while the three-part lookup by merchant id, payment system and configuration group
 * returns one MerchantConf directly.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

public interface EJSFinderMerchantConfBean {
    public abstract EJSFinder findByMerchantId(Long merchantId)
           throws FinderException, java.rmi.RemoteException;

    public abstract MerchantConf findByMerchantIdPaymentSystemAndPaymentConfGroup(Long merchantId, String paymentSystem, String paymentConfGroup)
           throws FinderException, java.rmi.RemoteException;

} //EJSFinderMerchantConfBean
