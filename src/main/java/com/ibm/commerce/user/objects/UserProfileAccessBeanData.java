/*
 * Declares the string-typed read and write operations on a user profile that UserProfileAccessBean
 * implements. In that class each getter reads a named entry from the access bean's cache, and each
 * setter stores a value into that cache.
 */
package com.ibm.commerce.user.objects;

/**
 * UserProfileAccessBeanData is the Data Bean Wrapper Interface
 * implemented by the UserProfileAccessBean.
 */
public interface UserProfileAccessBeanData {
  /**
   * Getters must declare the remote, naming, finder and create exceptions because
   * UserProfileAccessBean's implementations throw them, and an implementing method cannot throw
   * more checked exceptions than the interface declares.
   */
  public java.lang.String getDescription()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  /**
   * Setters declare no checked exceptions, since the implementation only stores the value through
   * __setCache.
   */
  public void setDescription(java.lang.String newValue);

  public java.lang.String getTaxPayerId()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  public void setTaxPayerId(java.lang.String newValue);

  /**
   * Returns the key as a string, converted from the cached Long by WCSStringConverter. There is no
   * matching setter, and UserProfileBean._copyToEJB never copies userId, because the key is built
   * from it.
   */
  public java.lang.String getUserId()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  public java.lang.String getPreferredMeasure()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  public void setPreferredMeasure(java.lang.String newValue);

  /**
   * UserProfileBean copies these fields to and from its hashtable under the same names, so the
   * keys must stay in step.
   */
  public java.lang.String getUserProfileField2()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  public void setUserProfileField2(java.lang.String newValue);

  public java.lang.String getUserProfileField1()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  public void setUserProfileField1(java.lang.String newValue);

  public java.lang.String getPhoto()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  public void setPhoto(java.lang.String newValue);

  public java.lang.String getPreferredDelivery()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  public void setPreferredDelivery(java.lang.String newValue);

  public java.lang.String getPreferredCommunication()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  public void setPreferredCommunication(java.lang.String newValue);

  public java.lang.String getDisplayName()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  public void setDisplayName(java.lang.String newValue);
}
