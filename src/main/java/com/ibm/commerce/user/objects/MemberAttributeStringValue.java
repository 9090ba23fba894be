/*
 * String attribute value entity view, exposing its value as an untyped Object through a getter and
 * setter.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeStringValueBase;

public interface MemberAttributeStringValue extends MemberAttributeStringValueBase {
    Object getAttributeValue() throws java.rmi.RemoteException;
    void setAttributeValue(Object newValue) throws java.rmi.RemoteException;
}
