package com.ibm.commerce.user.objects;

/**
 * @generated
 */
public interface MemberHome extends com.ibm.commerce.user.objimpl.MemberHomeBase, javax.ejb.EJBHome {

    public com.ibm.commerce.user.objects.Member findByPrimaryKey(com.ibm.commerce.user.objects.MemberKey primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException;
	
}
