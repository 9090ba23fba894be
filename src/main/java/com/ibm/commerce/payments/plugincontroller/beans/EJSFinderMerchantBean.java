/*
 * Declares the merchant finder queries a persister offers; each takes a name and/or member id and
 * returns an EJSFinder over the matches.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.persistence.EJSFinder;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderMerchantBean
{

	EJSFinder findByName(String name) throws FinderException, RemoteException;
	EJSFinder findByMemberIdAndName(Long memberId, String name) throws FinderException, RemoteException;
	EJSFinder findByMemberId(Long memberId) throws FinderException, RemoteException;

}
