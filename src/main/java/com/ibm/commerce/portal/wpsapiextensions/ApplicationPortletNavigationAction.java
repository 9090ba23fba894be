package com.ibm.commerce.portal.wpsapiextensions;

import java.util.Hashtable;
import java.util.Map;

import org.apache.jetspeed.portlet.PortletAction;

/**
 * Portlet action with an additional interface 
 */
public class ApplicationPortletNavigationAction implements PortletAction
{
  /**
   * Internal action name
   */
  private String m_sName = null;
  
  /**
   * Name/Value pairs
   */
  private Hashtable m_hashtableParams =  new Hashtable();
  
   /**
    * Navigation is a common action type: store its action name in a constant
    */
  private static final String S_NAV_ACTION_NAME = "nav"; 
  
  /**
   * Copyright notice
   */  
  private static final String COPYRIGHT = "(c) Copyright IBM Corporation 2002";
  
  /**
   * Generic constructor
   */
  public ApplicationPortletNavigationAction()
  {
    m_sName = S_NAV_ACTION_NAME;  
  }
  
  /**
   * Specialized constructor
   * @param name String action name
   */
  public ApplicationPortletNavigationAction( String name ) 
  { 
    // A null name throws NullPointerException here.
    m_sName = new String( name ); 
  }
  
  /**
   * Return action name 
   * @return Action name
   * @see org.apache.jetspeed.portlet.PortletAction#getName()
   */
  public String getName() 
  { 
    return m_sName; 
  }
  
  /**
   * Add a parameter to the parameter name/value pairs
   * @param name Parameter name
   * @param value Object containing parameter value
   */
  public void addParameter( String name, Object value )
  { 
    // Hashtable rejects null names and null values with NullPointerException; an existing name is
    // overwritten.
    m_hashtableParams.put( name, value ); 
  }

  /**
   * Return parameters map
   * @return Hashtable with key (String:Name)-value (Object:Value) tuples
   */
  public Map getParameters() 
  { 
    // The live table is returned, so caller changes alter this action's parameters.
    return m_hashtableParams; 
  }
  
  /**
   * Create default action name
   * @return default action name
   */
  static public String getDefaultActionName()
  {
    // Returns a new String on each call, so callers comparing with == will not match; use equals.
    return new String( S_NAV_ACTION_NAME );
  }
}
