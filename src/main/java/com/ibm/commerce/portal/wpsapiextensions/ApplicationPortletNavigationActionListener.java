package com.ibm.commerce.portal.wpsapiextensions;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;

/**
 * Application portlet action listener: corresponds to the ActionListener
 * interface 
 */
public abstract class ApplicationPortletNavigationActionListener implements ActionListener
{
  /**
   * Parent portlet reference
   */
  private ApplicationPortlet m_apParent = null;
  
  /**
   * String constants
   */
  private static final String S_ACTION_EVENT_RECEIVED = "This Action Event Received: ";
  private static final String S_THIS_CLASS = "com.ibm.commerce.portal.wpsapiextensions.ApplicationPortletNavigationActionListener";

  
  /**
   * Copyright notice
   */
  static final String COPYRIGHT = "(c) Copyright IBM Corporation 2002";
  
  /**
   * Constructor: stores the parent portlet reference
   * @param apParent ApplicationPortlet parent portlet
   */
  public ApplicationPortletNavigationActionListener( ApplicationPortlet apParent )
  {
  	// Not checked for null; actionPerformed dereferences it, so a null parent fails on the first
  	// action.
  	m_apParent = apParent;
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
    // Logging happens before onAction, so the event is recorded even if onAction then throws.
    m_apParent.getPortletConfig().getContext().getLog().debug( S_THIS_CLASS + " " + S_ACTION_EVENT_RECEIVED + event );
  	
  	// Redirect to onAction hook
  	onAction( event );
  }
  
  /**
	 * Called by the portlet container when this portlet receives an action
	 * event from the portal.
	 * 
	 * @param				event an action event containing an action name,
	 * 							the action target portlet name, and None, One, or More named Action Parameters associated with this action.
   * @exception		PortletException, unable to process the action method at this time.
	 */  
  public abstract void onAction( ActionEvent event ) throws PortletException;
  
  /**
   * Public interface to retrieve parent ApplicationPortlet reference
   * @return Parent ApplicationPortlet reference
   */
  public ApplicationPortlet getParentPortlet()
  {
    return m_apParent;
  }
}
