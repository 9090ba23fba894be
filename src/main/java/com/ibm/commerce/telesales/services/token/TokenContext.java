package com.ibm.commerce.telesales.services.token;

import com.ibm.commerce.telesales.services.ws.ActivityToken;

/**
 * This holds an activity token together with the member, run-as, store and language it was created
 * for, and the times it was created and last used. All fields are mutable, and none are checked.
 */
public class TokenContext {

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

  private ActivityToken token_ = null;
  private String memberId_ = null;
  private String runAsId_ = null;
  private String storeId_ = null;
  private String langId_ = null;
  /**
   * Both times start at 0. The created time is whatever the constructor is given, with no unit
   * enforced, and lastUsedTime stays 0 until setLastUsedTime is called.
   */
  private long createdTime_ = 0;
  private long lastUsedTime_ = 0;

  /**
   * This class manages a token and allows Telesales applications to store related information about the token.
   * 
   * @param token
   *            the Activity Token
   * @param time
   *            the time the token was created
   * @param memberId
   *            the member Id
   * @param runAsId
   *            the run as Id
   * @param storeId
   *            the storeId
   * @param langId
   *            the languageId
   */
  public TokenContext(ActivityToken token, long time, String memberId, String runAsId, String storeId, String langId) {
    // The token and IDs are stored as given, and null is accepted for every one.
    token_ = token;
    createdTime_ = time;
    memberId_ = memberId;
    runAsId_ = runAsId;
    storeId_ = storeId;
    langId_ = langId;
  }

  /**
   * Get the managed token.
   * 
   * 
   * @return Returns the ActivityToken.
   */
  public ActivityToken getToken() {
    return token_;
  }

  /**
   * Get the memberId.
   * 
   * 
   * @return Returns the memberId.
   */
  public String getMemberId() {
    return memberId_;
  }

  /**
   * Get the runAs ID.
   * 
   * 
   * @return Returns the runAsId.
   */
  public String getRunAsId() {
    return runAsId_;
  }

  /**
   * Get the store ID.
   * 
   * 
   * @return Returns the storeId.
   */
  public String getStoreId() {
    return storeId_;
  }

  /**
   * Get the language ID.
   * 
   * 
   * @return Returns the languageId.
   */
  public String getLanguageId() {
    return langId_;
  }

  /**
   * Get the time the resource was created.
   * 
   * 
   * @return Returns the time the resource was created.
   */
  public long getCreatedTime() {
    return createdTime_;
  }

  /**
   * Get the last time the resource was used. This is 0 until set with setLastUsedTime.
   * 
   * 
   * @return Returns the last time the resource was used.
   */
  public long getLastUsedTime() {
    return lastUsedTime_;
  }

  /**
   * Set this context's memberId.
   * 
   * 
   * @param memberId
   *            The memberId quantity set.
   */
  public void setMemberId(String memberId) {
    memberId_ = memberId;
  }

  /**
   * Set this context's ActivityToken.
   * 
   * 
   * @param token
   *            The token quantity set.
   */
  public void setToken(ActivityToken token) {
    token_ = token;
  }

  /**
   * Set this context's runAsId.
   * 
   * 
   * @param runAsId
   *            The runAsId quantity set.
   */
  public void setRunAsId(String runAsId) {
    runAsId_ = runAsId;
  }

  /**
   * Set this context's languageId.
   * 
   * 
   * @param languageId
   *            The languageId quantity set.
   */
  public void setLanguageId(String languageId) {
    langId_ = languageId;
  }

  /**
   * Set this context's storeId.
   * 
   * 
   * @param storeId
   *            The storeId quantity set.
   */
  public void setStoreId(String storeId) {
    storeId_ = storeId;
  }

  /**
   * Set this context's created time.
   * 
   * 
   * @param time
   *            The time the resource was created.
   */
  public void setCreatedTime(long time) {
    // This overwrites the constructor's value without checking it against lastUsedTime.
    createdTime_ = time;
  }

  /**
   * Set this context's last used time.
   * 
   * 
   * @param time
   *            The last time the resourse was used.
   */
  public void setLastUsedTime(long time) {
    // No ordering is enforced, so a value earlier than the created time is accepted.
    lastUsedTime_ = time;
  }

}
