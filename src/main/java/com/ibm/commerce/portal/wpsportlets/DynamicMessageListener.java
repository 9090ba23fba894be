package com.ibm.commerce.portal.wpsportlets;

import com.ibm.commerce.portal.wpsapiextensions.ApplicationMessageListener;
import com.ibm.commerce.portal.wpsapiextensions.ApplicationPortlet;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletLog;
import org.apache.jetspeed.portlet.PortletMessage;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.event.Event;
import org.apache.jetspeed.portlet.event.MessageEvent;

/**
 * This class extends <b>ApplicationMessageListener</b>.
 * Basically it represents Listener functionality for dynamic content messages
 *
 * @see RemoteServlerInvokerPortletActionListener
 * @see DynamicActionListener
 * @see DynamicWCSServletInvokerPortlet
 */
public 
class DynamicMessageListener  extends ApplicationMessageListener
{
	/**
	 * Unused marker constant.
	 */
	static final String COPYRIGHT = 
        "(c) Copyright Sample Vendor 2002";

	
	/**
	 * Registered once per listener-mode portlet, and it accepts every message type.
	 */
	public DynamicMessageListener(ApplicationPortlet portlet)
	{
		super(portlet);
	}
	
	/** Method called to process message events sent to this portlet.
	* @param msgEvent Message event instance.
	*/
	public void onMessage( MessageEvent msgEvent )
    {
		// Any failure is printed and swallowed, so one bad message does not reach the portal.
		try
		{
			PortletLog log = ((PortletAdapter)getParentPortlet()).getPortletConfig().getContext().getLog();

			PortletMessage dynamicMessage = msgEvent.getMessage();
		
			((PortletAdapter)getParentPortlet()).getPortletLog().
				debug("DynamicMessageListener.onMessage: inside the method");
			
			// Messages of other types are ignored silently.
			if (dynamicMessage instanceof DynamicActionMessage) 
			{
				String sMessageKey = ((DynamicActionMessage)dynamicMessage).getMessageKey();
				String sMessageValue = ((DynamicActionMessage)dynamicMessage).getMessageValue();
			    
			    log.debug("DynamicMessageListener.onMessage: " +
				    "The message " + sMessageKey + " with value " + sMessageValue + 
				    " was received");
			
			    // The key must match the "DynamicContext_" + type that getInitialRemoteURL reads.
			    // For the group sender, the type must be configured as base_context.
			    PortletRequest req = ((Event)msgEvent).getRequest();
			
			    // save the value of the requesting parameter
			    req.getPortletSession().setAttribute("DynamicContext" + '_' + sMessageKey, sMessageValue);
			    // invalidate the cache - requestURL will be checked
			    req.getPortletSession().setAttribute( "port_cache", "invalidate" );
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

}
