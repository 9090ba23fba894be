package com.ibm.commerce.portal.wpsapiextensions;

import com.ibm.wps.pe.pc.legacy.impl.PortletRequestImpl;
import com.ibm.wps.pe.pc.legacy.util.NamespaceMapperAccess;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.UnavailableException;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;
import org.apache.jetspeed.portlet.event.MessageEvent;
import org.apache.jetspeed.portlet.event.MessageListener;
import org.apache.jetspeed.portlet.event.WindowEvent;
import org.apache.jetspeed.portlet.event.WindowListener;

/**
 * WPS portlet class with additional facilities to manage multiple page views
 */
public abstract class ApplicationPortlet extends PortletAdapter 
  implements ActionListener, MessageListener, WindowListener
{
  /**
   * Name of the refresh priority setting
   */
  public final static String S_REFRESH_PRIORITY = "RefreshPriority";
  
  /**
   * Enable correct session object to be retrieved from the HttpSession
   * of the HttpRequest
   */
  static private String m_sApplicationNamespace = null;
  
  /**
   * Portlet refresh priority; used to determine the access order to the
   * session object
   * @see #S_REFRESH_PRIORITY
   */
  private int m_nRefreshPriority = -1; // initial value is negative
  
  /**
   * List of ApplicationPortletNavigationActionListener implementations which
   * correspond to the ActionListener interface 
   */
  private Vector m_vapnal = new Vector();
  
  /**
   * ApplicationMessageListeners associated with this portlet 
   */
  private Vector message_listeners_set = new Vector();
  
  /**
   * Name under which the ApplicationSession object is stored in the wps
   * session, encoded with the application namespace
   */
  static private final String S_APPLICATION_SESSION_OBJECT_NAME = "ApplicationSessionObject"; 
  
  /**
   * Portlet Deployment Descriptor Parameters.
   */
  private static final String S_APPLICATION_NAMESPACE = "ApplicationNamespace";
  
  /**
   * Error messages.
   */ 
  private static final String S_INVALID_APPLICATION_NAMESPACE = "Invalid application namespace";
  private static final String S_INVALID_REFRESH_PRIORITY = "Invalid refresh priority";
  private static final String S_WPS_ENGINE_USER = "wps.engine.user";
  
  private static final String S_COLON = ":";
  
  /**
   * Action and message listeners facilities names.
   */ 
  private static final String S_ACTION_LISTENER_NAME = "actionListener";
  private static final String S_MESSAGE_LISTENER_NAME = "messageListener";
  
  /**
   * Identification name constant.
   */
  private static final String S_CLASS_NAME = "com.ibm.commerce.portal.wpsapiextensions.ApplicationPortlet";
  
  /**
   * Empty string constant.
   */
  private static final String S_EMPTY = "";
  
  /**
   * Copyright notice
   */
  private static final String COPYRIGHT = "(c) Copyright IBM Corporation 2002";

	/**
	 * Processes portlet deployment desciptor parameters for this portlet.
   * @throws UnavailableException if the application namespace is missing
	 */
	public void initConcrete(PortletSettings settings) throws UnavailableException 
  {
    super.initConcrete(settings);
    // The namespace is static, so the last portlet initialized sets it for every
    // ApplicationPortlet in this class loader, and all of them share one session key.
    m_sApplicationNamespace = settings.getAttribute(S_APPLICATION_NAMESPACE);
    if (m_sApplicationNamespace == null) 
    {
      // Without a namespace getApplicationSessionKey cannot build a key, so the portlet is
      // reported unavailable rather than started.
      throw new UnavailableException(S_INVALID_APPLICATION_NAMESPACE);
    }
  } 
  
  /**
   * Return the current application session object associated with the user
   * specified within the request
   * @param request PortletRequest
   * @param instantiate ApplicationSession instantation
   * @return instantiated or currently held ApplicationSession object
   * @see #getApplicationSessionKey
   */
  static public ApplicationSession getApplicationSession( PortletRequest request, boolean instantiate )
  {
    try
    {
      HttpSession wps_session = getWPSSession( request );

      // The key is the namespace-encoded name, so portlets sharing the namespace read the same
      // ApplicationSession object.
      Object session_object = wps_session.getAttribute( getApplicationSessionKey() );
      
      if ( null == session_object )
      {
        // Session object has not been instantiated
        if ( instantiate )
        {
          return createApplicationSession( request );
        }
        else
        {
          return null;
        }
      }
      else
      {
        ApplicationSession application_session = (ApplicationSession) session_object;

        // An expired object is never returned; with instantiate false the caller gets null,
        // otherwise a new object replaces it.
        if ( application_session.isExpired() )
        {
          if ( instantiate )
          {
            // Return a fresh session
            return createApplicationSession( request );
          }
          else
          {
            return null;
          }
        }
        else if ( true == application_session.getUserID().equals( getUserID( request )) ||
                  true == S_EMPTY.equals( application_session.getUserID()))
        {
          // Same user ID for session owner and current request, or no owner: valid application session object
          return (ApplicationSession) session_object;
        }
        else if ( instantiate)
        {
          // Different user: create a fresh session object
          return createApplicationSession( request );
        } 
        else
        {
          return null;
        }
      }
    } 
    catch ( Exception e ) 
    {
      // Any failure, including a ClassCastException when the request is not a PortletRequestImpl,
      // ends as null, so callers must handle null even with instantiate true.
      e.printStackTrace();
      return null;
    }
  }
  
  
  /**
   * Marks the global session as expired. Will fail nicely if the session has not
   * yet been instantiated.
   * @param portlet_session PortletSession
   */
  public final void logout( PortletSession portlet_session ) throws PortletException
  {
    try
    {
      // This reads the portlet session, while getApplicationSession reads the HttpSession from
      // getWPSSession; the object is marked expired only if it is found under this key.
      this.getPortletConfig().getContext().getLog().debug( "ApplicationPortlet.logout Logout was called and the session was expired" );

      Object session_object = portlet_session.getAttribute( getApplicationSessionKey() );

      if ( null != session_object )
      {
        ApplicationSession application_session = (ApplicationSession) session_object;
        // The object is flagged, not removed; the next getApplicationSession call sees the flag
        // and replaces or hides it.
        application_session.setExpired();
      }
    } 
    catch ( Exception e )
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Called by the portlet container to allow the concrete portlet
   * to render itself in response to user interaction with the WPS.
   * 
   * @param				request, the WP's page request
   * @param				response, a means for the portlet to write information to be returned to the WPS.
   * @exception		PortletException, unable to render portlet at this time.
   * @exception		IOException, unable to write to the response output stream.
   */
  public final void doView( PortletRequest request, PortletResponse response ) throws PortletException, IOException
  {
    // The hooks run in this fixed order; if doPreView throws, neither the view nor doPostView
    // runs.
    doPreView( request, response );
    doPerformView( request, response );
    doPostView( request, response );
  }
  
  /**
   * Hook called by doView before rendering
   * @param request
   * @param response
   * @throws PortletException
   * @throws IOException
   */
  public void doPreView( PortletRequest request, PortletResponse response ) throws PortletException, IOException
  {
    
  }
  
  /**
   * Called by the portlet container to allow the concrete portlet
   * to render itself in response to user interaction with the WPS.
   * 
   * @param				request, the WP's page request
   * @param				response, a means for the portlet to write information to be returned to the WPS.
   * @exception		PortletException, unable to render portlet at this time.
   * @exception		IOException, unable to write to the response output stream.
   */
  public abstract void doPerformView( PortletRequest request, PortletResponse response ) throws PortletException, IOException;
  
  /**
   * Hook called by doView after rendering
   * @param request
   * @param response
   * @throws PortletException
   * @throws IOException
   */
  public void doPostView( PortletRequest request, PortletResponse response ) throws PortletException, IOException
  {
    
  }
  
  /**
   * Return the current portlet refresh priority
   * @return current refresh priority
   * @see #S_REFRESH_PRIORITY 
   */    
  public int getRefreshPriority()
  {
    // Stays at its initial -1 unless a subclass changes it; nothing in this class reads the
    // refresh priority setting.
    return m_nRefreshPriority;
  }
  
  /**
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    // Gives "name:priority", for example "Catalog:-1" before any priority is set.
    sb.append( this.getPortletConfig().getName());
    sb.append( S_COLON );
    sb.append( m_nRefreshPriority );
    return sb.toString();
  }
  
  /**
   * Add an action listener to the existing set
   * @param al ApplicationPortletNavigationActionListener
   * @see ApplicationPortletNavigationActionListener
   */
  public void addActionListener( ApplicationPortletNavigationActionListener al )
  {
  	// Duplicates are not checked, so a listener added twice receives each action twice.
  	m_vapnal.add( al );
  }
  
  /**
   * Remove an action listener from the existing set
   * @param al ApplicationPortletNavigationActionListener
   * @see ApplicationPortletNavigationActionListener
   */
  public void removeActionListener( ApplicationPortletNavigationActionListener al )
  {
  	m_vapnal.remove( al );
  }
  
  /**
   * Add a message listener to the existing set
   * @param ml Message listener
   * @see ApplicationMessageListener
   */
  public void addMessageListener( ApplicationMessageListener ml )
  {
    // Duplicates are not checked, so a listener added twice receives each message twice.
    message_listeners_set.add( ml );
  }
  
  /**
   * Remove a message listener from the existing set
   * @param ml Message listener
   * @see ApplicationMessageListener
   */
  public void removeMessageListener( ApplicationMessageListener ml )
  {
    message_listeners_set.remove( ml );
  }
  
  /**
   * Return the user ID associated with the PortletRequest
   * @param request PortletRequest
   * @return user ID tied with the portlet request
   */
  public static String getUserID( PortletRequest request )
  {
    // With no user an empty string is returned, which ApplicationSession treats as an unowned
    // session.
    if ( null == request.getUser()) return new String();
    
    return request.getUser().getID();
  }
  
  /**
   * Message listener dispatcher
   * @param e message event
   */
  public final void messageReceived( MessageEvent e ) throws PortletException
  {
    // Propagate the event to all the ApplicationMessageListeners
    for ( int i = 0; i < message_listeners_set.size(); i++ )
    {
      // Listeners are called in the order they were added; an exception from one stops the rest.
      ApplicationMessageListener aml = (ApplicationMessageListener) message_listeners_set.elementAt( i );
      aml.messageReceived( e );
    }
  }
  
	/**
	 * Called by the portlet container when this portlet receives an action
	 * event from the portal.
	 * 
	 * @param				event an action event containing an action name,
	 * 							the action target portlet name, and None, One, or More named Action Parameters associated with this action.
   * @exception		PortletException, unable to process the action method at this time.
	 */
	public final void actionPerformed( ActionEvent event ) throws PortletException 
  {
		// Propagate the event to all the interested ApplicationPortletNavigationActionListener
  	for( int i = 0; i < m_vapnal.size(); i++ ) 
    {
  		// Listeners run in the order they were added; a PortletException from one skips the
  		// remaining listeners.
  		ApplicationPortletNavigationActionListener apnal = (ApplicationPortletNavigationActionListener)m_vapnal.elementAt(i);
  		apnal.actionPerformed(event);
  	}
  }
  
  /**
   * @see org.apache.jetspeed.portlet.event.WindowListener#windowClosed
   */
  public void windowClosed( WindowEvent event ){}
  
  /**
   * @see org.apache.jetspeed.portlet.event.WindowListener#windowClosing
   */
  public void windowClosing( WindowEvent event ){}
  
  /**
   * @see org.apache.jetspeed.portlet.event.WindowListener#windowDetached
   */
  public void windowDetached( WindowEvent event ){}
  
  /**
   * @see org.apache.jetspeed.portlet.event.WindowListener#windowMaximized
   */
  public void windowMaximized( WindowEvent event ){}
  
  /**
   * @see org.apache.jetspeed.portlet.event.WindowListener#windowMinimized
   */
  public void windowMinimized( WindowEvent event ){}
  
  /**
   * @see org.apache.jetspeed.portlet.event.WindowListener#windowRestored
   */
  public void windowRestored( WindowEvent event ){}
  
  /**
   * Create an ApplicationSession object inside the HttpSession of the WPS
   * @param request PortletRequest
   * @return ApplicationSession object
   */
  private static ApplicationSession createApplicationSession( PortletRequest request )
  {
    // Instantiate a session object and store it in the HttpSession
    HttpSession wps_session = getWPSSession( request );
    String session_object_key = getApplicationSessionKey();
    // The object is bound to the requesting user, or to the empty string when there is no user.
    ApplicationSession application_session = new ApplicationSession( getUserID( request ));
    wps_session.setAttribute( session_object_key, application_session );
    
    // Save this session object into the servlet session object
    HttpSession http_servlet_session = ((HttpServletRequest) request).getSession();
    // The same object is stored under the same key in both sessions, so changes through either
    // reference are shared.
    http_servlet_session.setAttribute( session_object_key, application_session );
    return application_session;
  }
  
  /**
   * Return the WPS session object
   * @param request PortletRequest
   * @return WPS session object
   */
  private static HttpSession getWPSSession( PortletRequest request )
  {
    // Works only with the WPS request implementation; any other PortletRequest throws
    // ClassCastException.
    PortletRequestImpl impl = (PortletRequestImpl) request;
    HttpServletRequest servlet_request = impl.getHttpServletRequest();
    // Passing true creates the HttpSession if none exists, so this never returns null for a valid
    // request.
    return servlet_request.getSession( true );
  }
  
  /**
   * Return the session identifier which is tied to this session and application
   * namespace
   * @return session identifier tied to this session object and application namespace
   */
  private static String getApplicationSessionKey()
  {
    // A null namespace, before initConcrete has run, reaches the encoder unchecked.
    return NamespaceMapperAccess.getNamespaceMapper().encode( m_sApplicationNamespace, S_APPLICATION_SESSION_OBJECT_NAME );
  }
}
