/*
 * Declares the home operations for policy account descriptions, whose key pairs a language id with
 * a policy account id.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccountDescription;
import com.ibm.commerce.user.objects.PolicyAccountDescriptionKey;

/**
 * This interfaces defines all of the remote-able methods for the
 * <code>{@link com.ibm.commerce.user.objects.PolicyAccountDescriptionHome PolicyAccountDescriptionHome}</code>
 * class.
 */
//--------------------------------------------------------------------------

public interface PolicyAccountDescriptionHomeBase
{
	/**
	 * Both key parts are supplied by the caller rather than generated, so the same pair given
	 * twice names the same entity key.
	 */
	public PolicyAccountDescription create (final Integer aLanguageId, final Integer aPolicyAccountId)
			throws
			javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException; 

	/**
	 * Lookup by the composite language and policy account key; a missing row is reported as a
	 * FinderException.
	 */
	public PolicyAccountDescription findByPrimaryKey (final PolicyAccountDescriptionKey pKey)
			throws java.rmi.RemoteException, javax.ejb.FinderException; 
}
