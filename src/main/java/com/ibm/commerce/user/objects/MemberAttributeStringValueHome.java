/*
 * Remote home that combines the base home with EJBHome; its finder looks up string-value entities
 * by the shared member attribute value key.
 */
package com.ibm.commerce.user.objects;

public interface MemberAttributeStringValueHome extends com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase,
 javax.ejb.EJBHome
{
	public MemberAttributeStringValue findByPrimaryKey(MemberAttributeValueKey primaryKey)
						throws java.rmi.RemoteException, javax.ejb.FinderException;
}
