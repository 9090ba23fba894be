/*
 * String-typed view of the member attribute fields, implemented by MemberAttributeAccessBean. The
 * id has only a getter. The getters may throw naming, finder, creation and remote exceptions,
 * while the setters declare none.
 */
package com.ibm.commerce.user.objects;

public interface MemberAttributeAccessBeanData {
  public java.lang.String getDescription() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
  public void setDescription(java.lang.String newValue);
  public java.lang.String getAttributeTypeId() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
  public void setAttributeTypeId(java.lang.String newValue);
  public java.lang.String getMemberAttributeId() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
  public java.lang.String getName() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
  public void setName(java.lang.String newValue);
}
