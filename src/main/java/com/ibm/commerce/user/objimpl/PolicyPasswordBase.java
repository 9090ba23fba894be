package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyPasswordDescriptionAccessBean;

/**
 * This interfaces defines all of the remote-able methods for the
 * <code>{@link com.ibm.commerce.user.objects.PolicyPassword PolicyPassword}</code> bean.
 */
//--------------------------------------------------------------------------

public interface PolicyPasswordBase
{
	/**
	 * Remote form of the bean's getDescription, so it adds RemoteException. The store id is passed
	 * through to the lookup.
	 */
	public PolicyPasswordDescriptionAccessBean getDescription (final Integer aLanguageId, final Integer aStoreId)
			throws
			javax.naming.NamingException, javax.ejb.CreateException,
			javax.ejb.FinderException, java.rmi.RemoteException; 
}
