package com.ibm.commerce.portal.wpsapiextensions;

import java.util.Hashtable;

/**
 * Subclasses Hashtable, so the application's per-user data lives in this object along with the
 * expiry flag and owner ID.
 */
public class ApplicationSession extends Hashtable
{
  /**
   * Flag to indicate if the application object has expired, 
   * e.g. the user logged out; default value indicates that the 
   * global session object is still valid
   */
  private boolean m_fExpired = false;
  
  /**
   * Home user ID associated with this session 
   */
  private String m_sUserID = null;
  
  /**
   *  Class constants
   */
  static final String COPYRIGHT = "(c) Copyright IBM Corporation 2002";
  
  /**
   * Specialized constructor
   * @param sUserID user ID associated with this session object
   */
  public ApplicationSession( String sUserID )
  {
    m_fExpired = false;
    // A null user ID throws NullPointerException; ApplicationPortlet.getUserID passes an empty
    // string instead of null.
    m_sUserID = new String( sUserID );
  }
  
  /**
   * Sets the session as "expired": when the expiration flag is set to true,
   * ApplicationPortlets neglect its content and re-initialize it
   */
  public void setExpired()
  {
    // There is no way to clear the flag; once expired, getApplicationSession replaces the object.
    m_fExpired = true;
  }
  
  /**
   * @return <B>true</B> if the application needs to be terminated 
   */
  public boolean isExpired()
  {
    return m_fExpired;
  }
  
  /**
   * Return the user ID associated with this session 
   * @return session user id
   */
  public String getUserID()
  {
    return m_sUserID;
  }
}
