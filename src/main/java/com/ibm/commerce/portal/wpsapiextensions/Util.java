package com.ibm.commerce.portal.wpsapiextensions;

import java.util.Hashtable;
import java.util.Vector;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletRequest;

/**
 * General purpose utility class
 */
public class Util
{
  private static final String S_ACTION = "ACTION";
  private static final String COPYRIGHT = "(c) Copyright IBM Corporation 2002";
  
  /**
   * Return the key associated with the response the parent portlet 
   * returned during the last portlet invocation
   * @param portlet parent portlet
   * @return key associated with this portlet response
   */
  public static String getPortletResponseKey( ApplicationPortlet portlet )
  {
    // The portlet config name keeps each portlet's cached response separate within one shared
    // session object.
    return ( "ApplicationPortletResponse" +
             portlet.getPortletConfig().getName() );
  }
  
   /**
   * Return the key associated with the actions the parent portlet 
   * returned during the last portlet invocation
   * @param portlet parent portlet
   * @return key associated with this portlet actions
   */
  public static String getPortletActionsKey( ApplicationPortlet portlet )
  {
    // The prefix differs from the response key, so a portlet's actions and response never share a
    // key.
    return ( "ApplicationPortletActionsHashtable" +
             portlet.getPortletConfig().getName() );
  }
    
  /**
   * Return true if the current ApplicationPortlet instance is the current master portlet
   * @param ap ApplicationPortlet to identify
   * @param request PortletRequest invloved in the portlet call
   * @return true if there is no invocation list or the list contains this portlet name
   * @see #addPortletNameToInvocationList
   * @see #reinitInvocationList
   */
  public static boolean isThisMasterPortlet( ApplicationPortlet ap, PortletRequest request )
  {
    // Return the application session object associated with the current request
    final Hashtable application_session = ApplicationPortlet.getApplicationSession( request, true );
    
    // See if the current list contains this portlet name
    final Object portlet_list = application_session.get( "InvocationOrderListKey" );
    // With no list yet every portlet counts as master; after reinitInvocationList stores an empty
    // list, none does until added.
    if ( null == portlet_list ) return true;
    
    else if ( true == (( Vector) portlet_list ).contains( ap.getPortletConfig().getName()))
    {
      // Yes portlet name is in list
      return true;
    }
    
    // This portlet is not (yet) the master
    return false;
  }
  
  /**
   * Add parent portlet name to current invocation list
   * @param ap ApplicationPortlet parent portlet to include in invocation list
   * @param request PortletRequest
   * @see #isThisMasterPortlet
   * @see #reinitInvocationList  
   */  
  public static void addPortletNameToInvocationList( ApplicationPortlet ap, PortletRequest request )
  {
    // Return the application session object associated with the current request
    final Hashtable application_session = ApplicationPortlet.getApplicationSession( request, true );
    
    // See if the current list contains this portlet name
    final Object portlet_list = application_session.get( "InvocationOrderListKey" );
    // The list is created on first use and stored in the session object so later calls change it
    // in place.
    if ( null == portlet_list )
    {
      final Vector vector = new Vector();
      vector.add( ap.getPortletConfig().getName());
      application_session.put( "InvocationOrderListKey", vector );
    }
    else
    {
      final Vector vector = ( Vector ) portlet_list;
      // Add name 
      if ( false == vector.contains( ap.getPortletConfig().getName()))
      {
        vector.add( ap.getPortletConfig().getName());
      }
    }
  }
  
  /**
   * Reinitialize the application session object invocation list
   * @param ap Parent portlet
   * @param request Portlet request 
   * @see #isThisMasterPortlet
   * @see #addPortletNameToInvocationList 
   */
   public static void reinitInvocationList( ApplicationPortlet ap, PortletRequest request )
   {
   // Return the application session object associated with the current request
    final Hashtable application_session = ApplicationPortlet.getApplicationSession( request, true );
    // An empty list, not a removed key, so isThisMasterPortlet now returns false for every
    // portlet.
    application_session.put( "InvocationOrderListKey", new Vector());
 }
  
  /**
   * Return the cached response stored in the requesting portlet's application session object
   * Return an empty string if
   * - the application session is missing or has expired
   * - no response is cached for this portlet
   * @param portlet portlet to retrieve this cached response for
   * @param portlet_request portlet request 
   * @return the cached response, if any saved against the current portlet, or an empty string
   */
   public static String getCachedResponse( ApplicationPortlet portlet, PortletRequest portlet_request )
   {
    // Return the application session object; if it has expired, do not instantiate
    final Hashtable application_session = ApplicationPortlet.getApplicationSession( portlet_request, false );    
    // Passing false means an expired session or a different user gives null here instead of
    // creating a new session.
    if ( null == application_session )
    {
      return new String();
    }
                  
    // Return the cached response from the parent session object
    final Object cached_response = application_session.get( getPortletResponseKey( portlet ));
    
    if ( null == cached_response )
    {
      return new String();
    }
    
    // Any object stored under the key is returned via toString.
    return cached_response.toString();
   }
   
  /**
   * Return the cached actions stored in the requesting portlet's application session object
   * Return an empty Hashtable if
   * - the application session is missing or has expired
   * - no actions are cached for this portlet
   * @param portlet portlet to retrieve these cached actions for
   * @param portlet_request portlet request 
   * @return the cached actions, if any saved against the current portlet, or an empty Hashtable
   */ 
  public static Hashtable getCachedActions( ApplicationPortlet portlet, PortletRequest portlet_request )
   {
    // Return the application session object; if it has expired, do not instantiate
    final Hashtable application_session = ApplicationPortlet.getApplicationSession( portlet_request, false );    
    if ( null == application_session )
    {
      return new Hashtable();
    }
                  
    // Return the cached actions from the parent session object
    final Object cached_actions = application_session.get( getPortletActionsKey( portlet ));
    
    if ( null == cached_actions )
    {
      return new Hashtable();
    }
    
    // The stored table itself is returned, so changes by the caller alter the cached actions.
    return ((Hashtable) cached_actions );
   }
}
