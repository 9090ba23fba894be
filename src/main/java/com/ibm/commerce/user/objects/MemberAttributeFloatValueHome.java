/*
 * Float attribute value home, joining the base home's methods with EJBHome.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeFloatValueHomeBase;

public interface MemberAttributeFloatValueHome extends MemberAttributeFloatValueHomeBase, javax.ejb.EJBHome {
    /**
     * Typed lookup by key; a missing row raises FinderException.
     */
    MemberAttributeFloatValue findByPrimaryKey(MemberAttributeValueKey primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
