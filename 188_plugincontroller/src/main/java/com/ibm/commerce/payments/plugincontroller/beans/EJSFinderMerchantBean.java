/*
 * Declares the Merchant lookups by member id and name, by member id alone, and by name alone. Each
 * lookup returns an EJSFinder over the matches and may throw FinderException or RemoteException.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

public interface EJSFinderMerchantBean {
    public abstract EJSFinder findByMemberIdAndName(Long memberId, String name)
           throws FinderException, java.rmi.RemoteException;

    public abstract EJSFinder findByMemberId(Long memberId)
           throws FinderException, java.rmi.RemoteException;

    public abstract EJSFinder findByName(String name)
           throws FinderException, java.rmi.RemoteException;

} //EJSFinderMerchantBean
