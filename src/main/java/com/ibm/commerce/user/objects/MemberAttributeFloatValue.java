/*
 * Remote view of a float member attribute value. It adds value access and cache copy support to
 * the inherited base interface.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeFloatValueBase;

public interface MemberAttributeFloatValue extends MemberAttributeFloatValueBase, com.ibm.ivj.ejb.runtime.CopyHelper
{
    /**
     * Gets the FLOAT value.
     */
    public java.lang.Object getAttributeValue() throws java.rmi.RemoteException;

    /**
     * Sets the FLOAT value.
     */
    public void setAttributeValue( java.lang.Object value) throws java.rmi.RemoteException;
}
