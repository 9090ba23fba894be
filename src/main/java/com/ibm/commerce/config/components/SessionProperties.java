package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Hashtable;

public class SessionProperties extends CMTopLevelComponentProperties
{
  public static final int DEFAULT_COOKIE_AGE = 0;
  public static final int DEFAULT_COOKIE_EXPIRY = 30;

  public static final String PERSISTENCE_WCS = "wcs";
  public static final String PERSISTENCE_WAS = "was";

  private boolean bURLRewriting;
  private boolean bCookieEnabled;
  private boolean bCookieAcceptance;
  private String strCookiePersistence;
  private String strCookiePath;
  private int nCookieAge;
  private String strCookieDomain;
  private boolean bPersistentEnable; 
  private int nCookieExpiry;


  public SessionProperties() {
    bURLRewriting = true;
    bCookieEnabled = true;
    bCookieAcceptance = true;
    strCookiePersistence = PERSISTENCE_WCS;
    strCookiePath = "";
    nCookieAge = 0;
    strCookieDomain = "";
    bPersistentEnable = true; 
    nCookieExpiry = DEFAULT_COOKIE_EXPIRY;
  }

  /**
   * Method for retrieving the cookie acceptance setting.
   */
  public boolean getCookieAcceptance() {
    return bCookieAcceptance;
  }

  /**
   * Method for retrieving the cookie age setting.
   */
  public int getCookieAge() {
    return nCookieAge;
  }
  
    /**
   * Method for retrieving the cookie domain setting.
   */
  public String getCookieDomain() {
    return strCookieDomain;
  }

  /**
   * Method for retrieving the cookie enabled setting.
   */
  public boolean getCookieEnabled() {
    return bCookieEnabled;
  }

  /**
   * Method for retrieving the cookie path setting.
   */
  public String getCookiePath() {
    return strCookiePath;
  }

  /**
   * Method for retrieving the cookie persistence setting.
   */
  public String getCookiePersistence() {
    return strCookiePersistence;
  }

 /**
   * Method for retrieving the persistency cookie enabled setting.
   */ 
  public boolean getCookiePersistenceEnable(){
    return bPersistentEnable; 
  }

  /**
   * Method for retrieving the cookie expiry setting.
   */
  public int getCookieExpiry() {
    return nCookieExpiry;
  }

  public Hashtable getProperties() {
    super.getProperties();
    // Keys 1 to 9 are the positional slots shared with setProperties; both methods must use the
    // same number for the same field.
    ht_properties.put(new Integer(1), new Boolean(bCookieEnabled));
    ht_properties.put(new Integer(2), new Boolean(bURLRewriting));
    ht_properties.put(new Integer(3), new Boolean(bCookieAcceptance));
    ht_properties.put(new Integer(4), strCookiePersistence);
    ht_properties.put(new Integer(5), new Boolean(bPersistentEnable));
    ht_properties.put(new Integer(6), new Integer(nCookieExpiry));
    // Path and domain are omitted when null because Hashtable rejects null values;
    // setParametersCookie can leave them null when the attribute is absent.
    if (strCookiePath != null) {
      ht_properties.put(new Integer(7), strCookiePath);
    }
    ht_properties.put(new Integer(8), new Integer(nCookieAge));
    if (strCookieDomain != null) {
      ht_properties.put(new Integer(9), strCookieDomain);
    }
    return ht_properties;
  }
  
  /**
   * Method for retrieving the URL rewriting setting.
   */
  public boolean getURLRewriting() {
    return bURLRewriting;
  }
  
  /**
   * Method for setting the cookie acceptance.
   */
  public void setCookieAcceptance(boolean bool) {
    bCookieAcceptance = bool;
  }

  /**
   * Method for setting up the cookie age.
   */
  public void setCookieAge(int nAge) {
    nCookieAge = nAge;
  }
  
  /**
   * Method for setting up the cookie domain.
   */
  public void setCookieDomain(String name) {
    strCookieDomain = name;
  }

  /**
   * Method for setting the cookie enabled.
   */
  public void setCookieEnabled(boolean bool) {
    bCookieEnabled = bool;
  }

  /**
   * Method setting for setting up the cookie path.
   */
  public void setCookiePath(String name) {
    strCookiePath = name;
  }

  /**
   * Method setting for setting up the cookie persistence.
   */
  public void setCookiePersistence(String name) {
    strCookiePersistence = name;
  }
  
  /**
   * Each findSubTree result is used without a null check, so the url-rewriting, cookie and
   * PersistentSession nodes must all exist.
   */
  public void setParameters(CMTreeNode sessionNode) {
      // Reads the <url-rewriting>, <cookie> and <PersistentSession> element nodes
      // below the session node.
      
      // this is for url-rewriting
      setParametersURL(sessionNode.findSubTree("url-rewriting", "url-rewriting").getAttrs());  
      
      // this is for cookie
      setParametersCookie(sessionNode.findSubTree("cookie", "cookie").getAttrs());  
      
      // this is for PersistentSession
      setParametersPersistent(sessionNode.findSubTree("PersistentSession", "PersistentSession").getAttrs());  
      
  }
  
  private void setParametersCookie(Hashtable properties) {
    
    // A missing "enabled" attribute throws NullPointerException; any value other than exactly
    // "true", including "TRUE", disables cookies.
    if (((String)properties.get("enabled")).equals("true"))
    {
      bCookieEnabled = true;
    } else {
      bCookieEnabled = false;
    }
    
    if (((String)properties.get("acceptance")).equals("true")) {
      bCookieAcceptance = true;
    } else {
      bCookieAcceptance = false;
    }
    
    // The stored value is replaced by a localized display string for "wcs" or "was", so after
    // loading it no longer equals PERSISTENCE_WCS or PERSISTENCE_WAS; any other value is kept as
    // read.
    strCookiePersistence = ((String)properties.get("persistence"));
    if (strCookiePersistence.equals(PERSISTENCE_WCS)) {
      strCookiePersistence = ConfigManagerString.get("chce_cookie_wcs");
    } else if (strCookiePersistence.equals(PERSISTENCE_WAS)) {
      strCookiePersistence = ConfigManagerString.get("chce_cookie_was");
    }
    
    strCookiePath = ((String)properties.get("path"));
    
    // Only a non-numeric age falls back to DEFAULT_COOKIE_AGE; a null age also throws
    // NumberFormatException and so also gets the default.
    try {
      nCookieAge = Integer.valueOf((String)properties.get("age"));
    } catch (NumberFormatException e) {
      nCookieAge = DEFAULT_COOKIE_AGE;
    }
    
    strCookieDomain = ((String)properties.get("domain"));
   
  }
  
  private void setParametersURL(Hashtable properties) {
    if (((String)properties.get("enabled")).equals("true"))
    {
      bURLRewriting = true;
    } else {
      bURLRewriting = false;
    }
  }
  
  private void setParametersPersistent(Hashtable properties) {
    // The attribute read here is "enable", not "enabled" as in the other two nodes.
    if (((String)properties.get("enable")).equals("true"))
    {
      bPersistentEnable  = true;
    } else {
      bPersistentEnable  = false;
    }
    
    // A missing or non-numeric cookieExpiry falls back to DEFAULT_COOKIE_EXPIRY (30).
    try {
      nCookieExpiry = Integer.valueOf((String)properties.get("cookieExpiry"));
    } catch (NumberFormatException e) {
      nCookieExpiry = DEFAULT_COOKIE_EXPIRY;
    }
  }

  public void setProperties(Hashtable attributes) {
    super.setProperties(attributes);
    // Slots 1, 2, 3 and 5 must be present Booleans, or unboxing throws; slots 6 and 8 are optional
    // and keep the current value when absent.
    bCookieEnabled = ((Boolean)attributes.get(new Integer(1))).booleanValue();
    bURLRewriting = ((Boolean)attributes.get(new Integer(2))).booleanValue();
    bCookieAcceptance = ((Boolean)attributes.get(new Integer(3))).booleanValue();
    strCookiePersistence = (String)attributes.get(new Integer(4));
    bPersistentEnable  = ((Boolean)attributes.get(new Integer(5))).booleanValue();
    if (attributes.get(new Integer(6)) != null) {
      nCookieExpiry = ((Integer)attributes.get(new Integer(6))).intValue();
    }
    // Path and domain become null when their slot is absent, and getProperties then leaves those
    // slots out.
    strCookiePath = (String)attributes.get(new Integer(7));
    if (attributes.get(new Integer(8)) != null) {
      nCookieAge = ((Integer)attributes.get(new Integer(8))).intValue();
    }
    strCookieDomain = (String)attributes.get(new Integer(9));
    
  }

  /**
   * Method for setting the URL rewriting.
   */
  public void setURLRewriting(boolean bool) {
    bURLRewriting = bool;
  }
}
