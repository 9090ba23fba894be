/*
 * String-based field view implemented by MemberAccessBean; only state can be set, and each getter
 * may throw naming, finder, creation or remote exceptions.
 */
package com.ibm.commerce.user.objects;

public interface MemberAccessBeanData {
  public String getState() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
  public void setState(String newValue);
  public String getMemberId() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
  public java.lang.String getType() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
}
