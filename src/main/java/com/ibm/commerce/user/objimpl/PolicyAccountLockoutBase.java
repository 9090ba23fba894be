package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionAccessBean;

/**
 * This interfaces defines all of the remote-able methods for the
 * <code>{@link com.ibm.commerce.user.objects.PolicyAccountLockout PolicyAccountLockout}</code> bean.
 */
//--------------------------------------------------------------------------

public interface PolicyAccountLockoutBase
{
	/**
	 * Remote form of the bean's getDescription, so it adds RemoteException. The store id is passed
	 * through to the description lookup.
	 */
	public PolicyAccountLockoutDescriptionAccessBean getDescription (final Integer aLanguageId, final Integer aStoreId)
			throws
			javax.naming.NamingException, javax.ejb.CreateException,
			javax.ejb.FinderException, java.rmi.RemoteException; 
}
