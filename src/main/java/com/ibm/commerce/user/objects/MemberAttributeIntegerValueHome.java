/*
 * Integer attribute value home that the integer access bean narrows to.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase;

public interface MemberAttributeIntegerValueHome extends MemberAttributeIntegerValueHomeBase, javax.ejb.EJBHome {
    /**
     * instantiateEJB calls this with a key built from initKey_memberAttributeValueId.
     */
    MemberAttributeIntegerValue findByPrimaryKey(MemberAttributeValueKey primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
