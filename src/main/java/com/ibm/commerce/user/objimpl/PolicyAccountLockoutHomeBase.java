/*
 * Declares the home operations for account lockout policies: creating one from a lockout
 * threshold, listing all of them, and finding one by key.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccountLockout;
import com.ibm.commerce.user.objects.PolicyAccountLockoutKey;

import java.util.Enumeration;

/**
 * This interfaces defines all of the remote-able methods for the
 * <code>{@link com.ibm.commerce.user.objects.PolicyAccountLockoutHome PolicyAccountLockoutHome}</code>
 * class.
 */
//--------------------------------------------------------------------------

public interface PolicyAccountLockoutHomeBase
{
	/**
	 * Only the threshold is passed in; the bean generates the id and defaults the wait time to 10.
	 */
	public PolicyAccountLockout create (final Integer aLockoutThreshold)
			throws
			javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException; 

	/**
	 * Returns every lockout policy as an Enumeration, which is empty when none exist.
	 */
	public Enumeration findAll ()
			throws java.rmi.RemoteException, javax.ejb.FinderException; 

	public PolicyAccountLockout findByPrimaryKey (final PolicyAccountLockoutKey pKey)
			throws java.rmi.RemoteException, javax.ejb.FinderException; 
}
