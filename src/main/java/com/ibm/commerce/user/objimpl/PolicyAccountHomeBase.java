/*
 * Declares the home operations for policy accounts: creating one that links a lockout policy and a
 * password policy, listing all of them, and finding one by key.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccount;
import com.ibm.commerce.user.objects.PolicyAccountKey;

import java.util.Enumeration;

/**
 * This interfaces defines all of the remote-able methods for the
 * <code>{@link com.ibm.commerce.user.objects.PolicyAccountHome PolicyAccountHome}</code>
 * class.
 */
//--------------------------------------------------------------------------

public interface PolicyAccountHomeBase
{
	/**
	 * Takes the two policy ids only; the account's own Integer id is drawn from a key counter
	 * inside the bean's ejbCreate.
	 */
	public PolicyAccount create (final Long aPolicyAccountLockoutId, final Long aPolicyPasswordId)
			throws
			javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException; 

	/**
	 * Returns every policy account as an Enumeration, which is empty when none exist.
	 */
	public Enumeration findAll ()
			throws java.rmi.RemoteException, javax.ejb.FinderException; 

	public PolicyAccount findByPrimaryKey (final PolicyAccountKey pKey)
			throws java.rmi.RemoteException, javax.ejb.FinderException; 
}
