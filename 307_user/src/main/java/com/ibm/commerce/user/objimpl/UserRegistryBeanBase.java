package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.ejb.helpers.WcsAppEJB;
import com.ibm.commerce.user.objects.UserRegistryKey;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Hashtable;

/**
 * Entity bean state for a user's logon registry entry, keyed by the user id. The logon id may be
 * case-folded, depending on the authentication mode.
 */
public class UserRegistryBeanBase extends ECEntityBean implements Serializable

{
  public static final String COPYRIGHT =                          "(c) Copyright International Business Machines Corporation 1996,2005";
  public Long UserId =
      null;
  public String LogonId =
      null;
  public byte[] LogonPassword =
      null;
  public Integer Status =
      null;
  public Integer PasswordExpired =
      null;
  public String ChallengeQuestion =
      null;
  public String ChallengeAnswer =
      null;
  public Long Timeout =
      null;
  public Integer PolicyAccountId =
      null;
  public Integer PasswordRetries =
      null;
  public String Salt =
      null;
  public Timestamp PasswordCreation =
      null;
  public Timestamp PasswordInvalid =
      null;

  /**
   * ejbCreate: 
   * @param aUserRegistryInputData com.ibm.commerce.user.objimpl.UserRegistryInputData
   * @return com.ibm.commerce.user.objects.UserRegistryKey
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public UserRegistryKey ejbCreate
    (UserRegistryInputData aUserRegistryInputData)
      throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    // initializeFields sets Timeout to -1. None of the values below touch Timeout, so that default
    // survives.
    initializeFields();

    // Set fields from InputData
    this.setChallengeAnswer(aUserRegistryInputData.getChallengeAnswer());
    this.setChallengeQuestion(aUserRegistryInputData.getChallengeQuestion());
    this.setLogonId(aUserRegistryInputData.getLogonId());
    // Numeric flags arrive as text and are converted only when present. Text that is not a whole
    // number throws NumberFormatException.
    if ((aUserRegistryInputData.getPasswordExpired()) != null) {
      this.setPasswordExpired(new Integer(aUserRegistryInputData.getPasswordExpired()));
    }
    if ((aUserRegistryInputData.getStatus()) != null) {
      this.setStatus(new Integer(aUserRegistryInputData.getStatus()));
    }
    // The user id is required. new Long on null or on text that is not a whole number throws
    // NumberFormatException.
    this.setUserId(new Long(aUserRegistryInputData.getUserId()));

    return null;
  }  //-- end ejbCreate

  /**
   * ejbCreate: 
   * @param aUserId java.lang.Long
   * @param aLogonName java.lang.String
   * @return com.ibm.commerce.user.objects.UserRegistryKey
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public UserRegistryKey ejbCreate 
    (Long aUserId, String aLogonName) 
   throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException 
  {
    initializeFields();
    // The user id must be set before the logon id, because generateLogonId reads it.
    this.setUserId(aUserId);
    String strLogonID = aLogonName;
    // A logon name of "WCS_GUEST", in any case, is replaced by the user id as text. For example,
    // user 12345 gets logon id "12345". A null logon name throws NullPointerException here.
    if(strLogonID.equalsIgnoreCase("WCS_GUEST"))
    {
        this.setLogonId(generateLogonId());
    }
    else
    {
        this.setLogonId(aLogonName);
    }
    
       return null;
  }  //-- end ejbCreate

  /**
   * ejbCreate: 
   * @param aProperties Hashtable
   * @return com.ibm.commerce.user.objects.UserRegistryKey
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public UserRegistryKey ejbCreate 
    (Hashtable aProperties) 
   throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException 
  {
    initializeFields();
    // "userId" must be a String holding a whole number, and it is set first because
    // generateLogonId reads it.
    this.setUserId(new Long((String) (aProperties.get("userId"))));

    String strLogonId = (String) (aProperties.get("logonId"));
    // "logonId" must be present. A missing entry throws NullPointerException at this comparison.
    if(strLogonId.equalsIgnoreCase("WCS_GUEST")){
        this.setLogonId(generateLogonId());
    }
    else{
        this.setLogonId(strLogonId);
    }
    
    return null;
  }  //-- end ejbCreate

  /**
   * ejbPostCreate: 
   * @param aUserRegistryInputData com.ibm.commerce.user.objimpl.UserRegistryInputData
   */
  public void ejbPostCreate
    (UserRegistryInputData aUserRegistryInputData) 
  {
    return;
  }  //-- end ejbPostCreate

  /**
   * ejbPostCreate: 
   * @param aUserId java.lang.Long
   * @param aLogonName java.lang.String
   */
  public void ejbPostCreate 
    (Long aUserId, String aLogonName)
  {
    return;
  }

  /**
   * ejbPostCreate: 
   * @param aProperties Hashtable
   */
  public void ejbPostCreate 
    (Hashtable aProperties)
  {
    return;
  }

  /**
   * generateLogonId: Generate a value for the LogonId field
   * @return java.lang.String
   */
  protected String generateLogonId() 
  {
    // Requires UserId to be set already. Otherwise getUserId returns null and toString throws.
    return this.getUserId().toString();
  }

  /**
   * getChallengeAnswer: user password reminder question answer
   * @return java.lang.String
   */
  public String getChallengeAnswer()  
  {
    return ChallengeAnswer;
  }  //-- end getChallengeAnswer

  /**
   * getChallengeQuestion: user password reminder question
   * @return java.lang.String
   */
  public String getChallengeQuestion()  
  {
    return ChallengeQuestion;
  }  //-- end getChallengeQuestion

  /**
   * getLogonId: The user logon information
   * @return java.lang.String
   */
  public String getLogonId()  
  {
    return LogonId;
  }  //-- end getLogonId

  /**
   * getLogonPassword: the stored logon password
   * @return byte[]
   */
  public byte[] getLogonPassword()  
  {
    return LogonPassword;
  }  //-- end getLogonPassword

  /**
   * getPasswordCreation: date when the password was made
   * @return java.sql.Timestamp
   */
  public Timestamp getPasswordCreation()  
  {
    return PasswordCreation;
  }  //-- end getPasswordCreation

  /**
   * getPasswordExpired: password expired flag
   * @return java.lang.Integer
   */
  public Integer getPasswordExpired()  
  {
    return PasswordExpired;
  }  //-- end getPasswordExpired

  /**
   * getPasswordInvalid: date when the account was suspended
   * @return java.sql.Timestamp
   */
  public Timestamp getPasswordInvalid()  
  {
    return PasswordInvalid;
  }  //-- end getPasswordInvalid

  /**
   * getPasswordRetries: used to keep track of number of invalid password attempts
   * @return java.lang.Integer
   */
  public Integer getPasswordRetries()  
  {
    return PasswordRetries;
  }  //-- end getPasswordRetries

  /**
   * getPolicyAccountId: used to keep track of the account policy associated with the user
   * @return java.lang.Integer
   */
  public Integer getPolicyAccountId()  
  {
    return PolicyAccountId;
  }  //-- end getPolicyAccountId

  /**
   * getSalt: the salt string of the password
   * @return java.lang.String
   */
  public String getSalt()  
  {
    return Salt;
  }  //-- end getSalt

  /**
   * getStatus: user registration status
   * @return java.lang.Integer
   */
  public Integer getStatus()  
  {
    return Status;
  }  //-- end getStatus

  /**
   * getTimeout: timeout value, -1 by default
   * @return java.lang.Long
   */
  public Long getTimeout()  
  {
    return Timeout;
  }  //-- end getTimeout

  /**
   * getUserId: Internal Identifier that uniquely represents this user registry instance
   * @return java.lang.Long
   */
  public Long getUserId()  
  {
    return UserId;
  }  //-- end getUserId

  /**
   * initializeFields: Initialize the entity bean's fields.
   */
  protected void initializeFields()  
  {
    super.initializeFields();
    // New rows default to a timeout of -1 unless a caller sets another value later.
    setTimeout (new Long (-1));
  }  //-- end initializeFields

  /**
   * setChallengeAnswer: user password reminder question answer
   * @param aChallengeAnswer java.lang.String
   */
  public void setChallengeAnswer
    (String aChallengeAnswer) 
  {
    ChallengeAnswer = aChallengeAnswer;
  }  //-- end setChallengeAnswer

  /**
   * setChallengeQuestion: user password reminder question
   * @param aChallengeQuestion java.lang.String
   */
  public void setChallengeQuestion
    (String aChallengeQuestion) 
  {
    ChallengeQuestion = aChallengeQuestion;
  }  //-- end setChallengeQuestion

  /**
   * setLogonId: The user logon information, lower-cased in LDAP authentication mode
   * @param aLogonId java.lang.String
   */
  public void setLogonId
    (String aLogonId) 
  {
    // Logon ids are lower-cased only when the global authentication mode is "LDAP", in any case.
    // Otherwise, and for null ids, the value is stored as given. The mode is read on every call,
    // so the stored form depends on the mode in force at the time it is set.
    if ( ( aLogonId != null ) && ( WcsAppEJB.authenticationMode != null ) &&
         ( WcsAppEJB.authenticationMode.equalsIgnoreCase ( "LDAP" ) ) ) {
      LogonId = aLogonId.toLowerCase();
    }
    else {
      LogonId = aLogonId;
    }
  }  //-- end setLogonId

  /**
   * setLogonPassword: the stored logon password
   * @param aLogonPassword byte[]
   */
  public void setLogonPassword
    (byte[] aLogonPassword) 
  {
    LogonPassword = aLogonPassword;
  }  //-- end setLogonPassword

  /**
   * setPasswordCreation: date when the password was made
   * @param aPasswordCreation java.sql.Timestamp
   */
  public void setPasswordCreation
    (Timestamp aPasswordCreation) 
  {
    PasswordCreation = aPasswordCreation;
  }  //-- end setPasswordCreation

  /**
   * setPasswordExpired: password expired flag
   * @param aPasswordExpired java.lang.Integer
   */
  public void setPasswordExpired
    (Integer aPasswordExpired) 
  {
    PasswordExpired = aPasswordExpired;
  }  //-- end setPasswordExpired

  /**
   * setPasswordInvalid: date when the account was suspended
   * @param aPasswordInvalid java.sql.Timestamp
   */
  public void setPasswordInvalid
    (Timestamp aPasswordInvalid) 
  {
    PasswordInvalid = aPasswordInvalid;
  }  //-- end setPasswordInvalid

  /**
   * setPasswordRetries: used to keep track of number of invalid password attempts
   * @param aPasswordRetries java.lang.Integer
   */
  public void setPasswordRetries
    (Integer aPasswordRetries) 
  {
    PasswordRetries = aPasswordRetries;
  }  //-- end setPasswordRetries

  /**
   * setPolicyAccountId: used to keep track of the account policy associated with the user
   * @param aPolicyAccountId java.lang.Integer
   */
  public void setPolicyAccountId
    (Integer aPolicyAccountId) 
  {
    PolicyAccountId = aPolicyAccountId;
  }  //-- end setPolicyAccountId

  /**
   * setSalt: the salt string of the password
   * @param aSalt java.lang.String
   */
  public void setSalt (String aSalt)
  {
    Salt = aSalt;
  }  //-- end setSalt

  /**
   * setStatus: user registration status
   * @param aStatus java.lang.Integer
   */
  public void setStatus
    (Integer aStatus) 
  {
    Status = aStatus;
  }  //-- end setStatus

  /**
   * setTimeout: timeout value, -1 by default
   * @param aTimeout java.lang.Long
   */
  public void setTimeout
    (Long aTimeout) 
  {
    Timeout = aTimeout;
  }  //-- end setTimeout

  /**
   * setUserId: Internal Identifier that uniquely represents this user registry instance
   * @param aUserId java.lang.Long
   */
  protected void setUserId 
    (Long aUserId)
  {
    UserId = aUserId;
  }  //-- end setUserId

}
