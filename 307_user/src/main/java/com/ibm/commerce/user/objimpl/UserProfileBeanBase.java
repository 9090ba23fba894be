package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.UserProfileKey;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Entity bean state for a user profile, keyed by the same user id as the owning user.
 */
public class UserProfileBeanBase extends ECEntityBean implements Serializable
{
  public static final String COPYRIGHT =                          "(c) Copyright International Business Machines Corporation 1996,2005";
  public Long UserId =
      null;
  public String DisplayName =
      null;
  public String Photo =
      null;
  public String PreferredCommunication =
      null;
  public String PreferredMeasure =
      null;
  public String PreferredDelivery =
      null;
  public String TaxPayerId =
      null;
  public String Field1 =
      null;
  public String Field2 =
      null;
  public String Description =
      null;

  /**
   * ejbCreate: 
   * @param aUserId java.lang.Long
   * @return com.ibm.commerce.user.objects.UserProfileKey
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public UserProfileKey ejbCreate
    (Long aUserId)  
      throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    // Defaults are set first, so only the key is taken from the caller.
    initializeFields();
    this.setUserId(aUserId);

    return null;
  }  //-- end ejbCreate

  /**
   * ejbCreate: 
   * @param aProperties Hashtable
   * @return com.ibm.commerce.user.objects.UserProfileKey
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public UserProfileKey ejbCreate 
    (Hashtable aProperties) 
   throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    initializeFields();
    // "userId" must be present as a String holding a whole number. A missing entry gives a
    // NullPointerException, a value that is not a String gives a ClassCastException, and text that
    // is not a whole number gives a NumberFormatException.
    this.setUserId(new Long((String) (aProperties.get("userId"))));

    // With container-managed persistence the container builds the key from UserId, so null is
    // returned.
    return null;
  }  //-- end ejbCreate

  /**
   * ejbPostCreate: 
   * @param aUserId java.lang.Long
   */
  public void ejbPostCreate
    (Long aUserId)
  {
    return;
  }  //-- end ejbPostCreate

  /**
   * ejbPostCreate: 
   * @param aProperties Hashtable
   */
  public void ejbPostCreate
    (Hashtable aProperties)
  {
    return;
  }  //-- end ejbPostCreate

  /**
   * getDescription: place holder for description table/column
   * @return java.lang.String
   */
  public String getDescription()  
  {
    return Description;
  }  //-- end getDescription

  /**
   * getDisplayName: public display name of the user
   * @return java.lang.String
   */
  public String getDisplayName()  
  {
    return DisplayName;
  }  //-- end getDisplayName

  /**
   * getPhoto: place holder for photo table/column
   * @return java.lang.String
   */
  public String getPhoto()  
  {
    return Photo;
  }  //-- end getPhoto

  /**
   * getPreferredCommunication: preferred communication format of the user
   * @return java.lang.String
   */
  public String getPreferredCommunication()  
  {
    return PreferredCommunication;
  }  //-- end getPreferredCommunication

  /**
   * getPreferredDelivery: preferred delivery option of the user
   * @return java.lang.String
   */
  public String getPreferredDelivery()  
  {
    return PreferredDelivery;
  }  //-- end getPreferredDelivery

  /**
   * getPreferredMeasure: preferred measure type of the user
   * @return java.lang.String
   */
  public String getPreferredMeasure()  
  {
    return PreferredMeasure;
  }  //-- end getPreferredMeasure

  /**
   * getTaxPayerId: user tax id
   * @return java.lang.String
   */
  public String getTaxPayerId()  
  {
    return TaxPayerId;
  }  //-- end getTaxPayerId

  /**
   * getUserId: Internal Identifier that uniquely represents this user profile
   * @return java.lang.Long
   */
  public Long getUserId()  
  {
    return UserId;
  }  //-- end getUserId

  /**
   * getUserProfileField1: marketing, purchase preference, or other information
   * @return java.lang.String
   */
  public String getUserProfileField1()  
  {
    return Field1;
  }  //-- end getUserProfileField1

  /**
   * getUserProfileField2: marketing, purchase preference, or other information
   * @return java.lang.String
   */
  public String getUserProfileField2()  
  {
    return Field2;
  }  //-- end getUserProfileField2

  /**
   * setDescription: place holder for description table/column
   * @param aDescription java.lang.String
   */
  public void setDescription
    (String aDescription) 
  {
    Description = aDescription;
  }  //-- end setDescription

  /**
   * setDisplayName: public display name of the user
   * @param aDisplayName java.lang.String
   */
  public void setDisplayName
    (String aDisplayName) 
  {
    DisplayName = aDisplayName;
  }  //-- end setDisplayName

  /**
   * setPhoto: place holder for photo table/column
   * @param aPhoto java.lang.String
   */
  public void setPhoto
    (String aPhoto)
  {
    Photo = aPhoto;
  }  //-- end setPhoto

  /**
   * setPreferredCommunication: preferred communication format of the user
   * @param aPreferredCommunication java.lang.String
   */
  public void setPreferredCommunication
    (String aPreferredCommunication) 
  {
    PreferredCommunication = aPreferredCommunication;
  }  //-- end setPreferredCommunication

  /**
   * setPreferredDelivery: preferred delivery option of the user
   * @param aPreferredDelivery java.lang.String
   */
  public void setPreferredDelivery
    (String aPreferredDelivery) 
  {
    PreferredDelivery = aPreferredDelivery;
  }  //-- end setPreferredDelivery

  /**
   * setPreferredMeasure: preferred measure type of the user
   * @param aPreferredMeasure java.lang.String
   */
  public void setPreferredMeasure
    (String aPreferredMeasure) 
  {
    PreferredMeasure = aPreferredMeasure;
  }  //-- end setPreferredMeasure

  /**
   * setTaxPayerId: user tax id
   * @param aTaxPayerId java.lang.String
   */
  public void setTaxPayerId
    (String aTaxPayerId) 
  {
    TaxPayerId = aTaxPayerId;
  }  //-- end setTaxPayerId

  /**
   * setUserId: Internal Identifier that uniquely represents this user profile
   * @param aUserId java.lang.Long
   */
  protected void setUserId
    (Long aUserId) 
  {
    UserId = aUserId;
  }  //-- end setUserId

  /**
   * setUserProfileField1: marketing, purchase preference, or other information
   * @param aField1 java.lang.String
   */
  public void setUserProfileField1
    (String aField1) 
  {
    Field1 = aField1;
  }  //-- end setUserProfileField1

  /**
   * setUserProfileField2: marketing, purchase preference, or other information
   * @param aField2 java.lang.String
   */
  public void setUserProfileField2
    (String aField2) 
  {
    Field2 = aField2;
  }  //-- end setUserProfileField2

}
