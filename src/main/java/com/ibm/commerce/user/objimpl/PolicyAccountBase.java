package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccountDescriptionAccessBean;

/**
 * This interfaces defines all of the remote-able methods for the
 * <code>{@link com.ibm.commerce.user.objects.PolicyAccount PolicyAccount}</code> bean.
 */
//--------------------------------------------------------------------------

public interface PolicyAccountBase
{
	/**
	 * Remote callers reach this through the container, so it adds RemoteException, which the
	 * bean's own version does not throw.
	 */
	public PolicyAccountDescriptionAccessBean getDescription (final Integer aLanguageId, final Integer aStoreId)
			throws
			javax.naming.NamingException, javax.ejb.CreateException,
			javax.ejb.FinderException, java.rmi.RemoteException; 
}
