package com.ibm.commerce.portal.wpsapiextensions;

import org.apache.jetspeed.portlet.event.MessageEvent;
import org.apache.jetspeed.portlet.event.MessageListener;

/**
 *
 * Abstract class to receive messages from portlets.
 */
public abstract class ApplicationMessageListener implements MessageListener
{
  static final String COPYRIGHT = "(c) Copyright IBM Corporation 2002";
  
  // Reference to parent portlet

  private ApplicationPortlet parent_portlet = null;
  
  
  /**
   * Constructor: stores the parent portlet reference
   */
  public ApplicationMessageListener( ApplicationPortlet parent_portlet )
  {
    // The reference is stored as given; a null parent is not rejected here, so getParentPortlet
    // may return null.
    this.parent_portlet = parent_portlet;
  }
  
  /**
   * Listen to incoming messages
   * @param event MessageEvent
   * @see org.apache.jetspeed.portlet.event.MessageListener#messageReceived(org.apache.jetspeed.portlet.event.MessageEvent)
   */
  public final void messageReceived( MessageEvent event )
  {
    // Final so every incoming message reaches onMessage; subclasses override onMessage rather than
    // this entry point.
    onMessage( event );
  }

  /**
   * Handle an incoming message
   * @param event MessageEvent
   * @see org.apache.jetspeed.portlet.event.MessageListener#messageReceived
   * @see #messageReceived(org.apache.jetspeed.portlet.event.MessageEvent)
   */
  public abstract void onMessage( MessageEvent event );
  
  /**
   * Get reference to the owner portlet
   * @return parent portlet
   */
  public ApplicationPortlet getParentPortlet()
  {
    return parent_portlet;
  }
}
