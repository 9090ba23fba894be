/*
 * Declares the home contract for per-member view preferences. Create pairs with the two-argument
 * ejbCreate of MemberViewPreferenceBeanBase, which sets only member and view name, so the
 * preference value stays unset until setPreference is called.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberViewPreference;
import com.ibm.commerce.user.objects.MemberViewPreferenceKey;

/**
 * The interface for MemberViewPreferenceHome.
 */

public interface MemberViewPreferenceHomeBase
{


	public com.ibm.commerce.user.objects.MemberViewPreference create(java.lang.Long MemberId, java.lang.String ViewName)
		throws javax.ejb.CreateException, javax.naming.NamingException, java.rmi.RemoteException, javax.ejb.FinderException;


	public MemberViewPreference findByPrimaryKey(MemberViewPreferenceKey aKey) throws java.rmi.RemoteException, javax.ejb.FinderException;


}
