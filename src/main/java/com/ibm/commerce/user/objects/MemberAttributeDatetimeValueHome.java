/*
 * Home for the datetime value entity; it adds a primary-key finder to the inherited finders and
 * creators.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase;

public interface MemberAttributeDatetimeValueHome extends MemberAttributeDatetimeValueHomeBase, javax.ejb.EJBHome
{
    /**
     * The access bean calls this finder from both instantiateEJB and instantiateEJBByPrimaryKey.
     */
    public com.ibm.commerce.user.objects.MemberAttributeDatetimeValue findByPrimaryKey(com.ibm.commerce.user.objects.MemberAttributeValueKey primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
