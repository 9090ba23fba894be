/*
 * Integer attribute value entity view; CopyHelper lets the access bean cache fields locally.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueBase;

public interface MemberAttributeIntegerValue extends MemberAttributeIntegerValueBase, com.ibm.ivj.ejb.runtime.CopyHelper {
    /**
     * Returned as Object, so callers cast it.
     */
    Object getAttributeValue() throws java.rmi.RemoteException;
    void setAttributeValue(Object newValue) throws java.rmi.RemoteException;
}
