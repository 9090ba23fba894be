/*
 * Adds untyped get and set of the attribute value to the datetime base interface, with copy-helper
 * support.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueBase;

public interface MemberAttributeDatetimeValue extends MemberAttributeDatetimeValueBase, com.ibm.ivj.ejb.runtime.CopyHelper {
  java.lang.Object getAttributeValue() throws java.rmi.RemoteException;
  void setAttributeValue(java.lang.Object newValue) throws java.rmi.RemoteException;
}
