/*
 * Carries the unparsed string values for a new user, one field per user attribute, with plain
 * getters and setters and no validation. UserBeanBase.ejbCreate(UserInputData) reads these values,
 * parses the dates and the language id, and lower-cases the distinguished name. Badly formed text
 * therefore fails only at creation time.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.helpers.InputData;

/**
 * <p>Data object carrying the string values used to create a user.
 * <p>
 */

public class UserInputData extends InputData {
  //-- instance variable
  protected String
    istrDistinguishedName,
    istrLastOrder,
    istrLastSession,
    istrMemberId,
    istrPreferredCurrency,
    istrPreferredLanguageId,
    istrProfileType,
    istrPreviousLastSession,
    istrRegisterType,
    istrRegistration,
    istrRegistrationCancel,
    istrRegistrationUpdate,
    istrUserField1,
    istrUserField2,
    istrUserField3;

  /**
   * Every field starts null. At creation, null dates and a null language id are skipped, while the
   * other values are copied as null.
   */
  public UserInputData() {
  }

  public String getDistinguishedName() {
    return istrDistinguishedName;
  }

  /**
   * Must be null or in the form yyyy-[m]m-[d]d hh:mm:ss[.f...], like the other date strings,
   * because creation parses them with Timestamp.valueOf.
   */
  public String getLastOrder() {
    return istrLastOrder;
  }

  public String getLastSession() {
    return istrLastSession;
  }

  /**
   * Not read by the user bean's create path, which assigns a new key from the key manager instead.
   */
  public String getMemberId() {
    return istrMemberId;
  }

  public String getPreferredCurrency() {
    return istrPreferredCurrency;
  }

  /**
   * Creation turns this into an Integer with new Integer, so "12" gives 12 and text like "en"
   * throws NumberFormatException.
   */
  public String getPreferredLanguageId() {
    return istrPreferredLanguageId;
  }

  public String getPreviousLastSession() {
    return istrPreviousLastSession;
  }

  public String getProfileType() {
    return istrProfileType;
  }

  public String getRegisterType() {
    return istrRegisterType;
  }

  public String getRegistration() {
    return istrRegistration;
  }

  public String getRegistrationCancel() {
    return istrRegistrationCancel;
  }

  public String getRegistrationUpdate() {
    return istrRegistrationUpdate;
  }

  public String getUserField1() {
    return istrUserField1;
  }

  public String getUserField2() {
    return istrUserField2;
  }

  public String getUserField3() {
    return istrUserField3;
  }

  /**
   * Kept here exactly as given; the user bean lower-cases it when storing it.
   */
  public void setDistinguishedName(String newDistinguishedName) {
    istrDistinguishedName = newDistinguishedName;
  }

  public void setLastOrder(String newLastOrder) {
    istrLastOrder = newLastOrder;
  }

  public void setLastSession(String newLastSession) {
    istrLastSession = newLastSession;
  }

  public void setMemberId(String newMemberId) {
    istrMemberId = newMemberId;
  }

  public void setPreferredCurrency(String newPreferredCurrency) {
    istrPreferredCurrency = newPreferredCurrency;
  }

  public void setPreferredLanguageId(String newPreferredLanguageId) {
    istrPreferredLanguageId = newPreferredLanguageId;
  }

  public void setPreviousLastSession(String newPreviousLastSession) {
    istrPreviousLastSession = newPreviousLastSession;
  }

  public void setProfileType(String newProfileType) {
    istrProfileType = newProfileType;
  }

  public void setRegisterType(String newRegisterType) {
    istrRegisterType = newRegisterType;
  }

  public void setRegistration(String newRegistration) {
    istrRegistration = newRegistration;
  }

  public void setRegistrationCancel(String newRegistrationCancel) {
    istrRegistrationCancel = newRegistrationCancel;
  }

  public void setRegistrationUpdate(String newRegistrationUpdate) {
    istrRegistrationUpdate = newRegistrationUpdate;
  }

  public void setUserField1(String newUserField1) {
    istrUserField1 = newUserField1;
  }

  public void setUserField2(String newUserField2) {
    istrUserField2 = newUserField2;
  }

  public void setUserField3(String newUserField3) {
    istrUserField3 = newUserField3;
  }
}
