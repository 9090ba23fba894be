package com.ibm.commerce.user.objects;

public interface MemberAttributeIntegerValueAccessBeanData {
  /**
   * Get the value of the memberAttributeType cmp attribute.
   * @return String
   * @generated
   */
  public String getMemberAttributeType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  /**
   * Get the value of the memberAttributeValueId cmp attribute.
   * @return String
   * @generated
   */
  public String getMemberAttributeValueId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  /**
   * Get the value of the storeEntityId cmp attribute.
   * @return String
   * @generated
   */
  public String getStoreEntityId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  /**
   * Set the value of the storeEntityId cmp attribute.
   * @param newValue java.lang.String
   * @generated
   */
  public void setStoreEntityId(String newValue);

  /**
   * Get the value of the memberId cmp attribute.
   * @return String
   * @generated
   */
  public String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  /**
   * Set the value of the memberId cmp attribute.
   * @param newValue java.lang.String
   * @generated
   */
  public void setMemberId(String newValue);

  /**
   * Get the value of the memberAttributeId cmp attribute.
   * @return String
   * @generated
   */
  public String getMemberAttributeId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

  /**
   * Set the value of the memberAttributeId cmp attribute.
   * @param newValue java.lang.String
   * @generated
   */
  public void setMemberAttributeId(String newValue);
}
