/*
 * Declares the home operations for lockout policy descriptions, each keyed by a language id
 * together with a lockout policy id.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccountLockoutDescription;
import com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionKey;

/**
 * This interfaces defines all of the remote-able methods for the
 * <code>{@link com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionHome PolicyAccountLockoutDescriptionHome}</code>
 * class.
 */
//--------------------------------------------------------------------------

public interface PolicyAccountLockoutDescriptionHomeBase
{
	/**
	 * Both key parts come from the caller; nothing is generated, so the pair fully identifies the
	 * new description.
	 */
	public PolicyAccountLockoutDescription create (final Integer aLanguageId, final Long aPolicyAccountLockoutId)
			throws
			javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException; 

	/**
	 * Lookup by the composite language and lockout policy key; a missing row is reported as a
	 * FinderException.
	 */
	public PolicyAccountLockoutDescription findByPrimaryKey (final PolicyAccountLockoutDescriptionKey pKey)
			throws java.rmi.RemoteException, javax.ejb.FinderException; 
}
