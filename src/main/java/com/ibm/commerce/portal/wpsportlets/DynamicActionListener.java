package com.ibm.commerce.portal.wpsportlets;

import com.ibm.commerce.portal.wpsapiextensions.ApplicationPortlet;

import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.AccessDeniedException;
import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletLog;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.Event;

/**
 * This class extends <b>RemoteServlerInvokerPortletActionListener</b>.
 * Basically it represents Sender functionality and holds some functionality from 
 * the old implementation of the dynamic content sender type
 *
 * @see RemoteServlerInvokerPortletActionListener
 * @see DynamicMessageListener
 * @see DynamicWCSServletInvokerPortlet
 */
public 
class DynamicActionListener extends RemoteServlerInvokerPortletActionListener 
{
	// this name will be used as a key for a message 
	private String sActionKeyName = null;
	/**
	 * Receivers passed to the constructors are stored here but never read by this class; the
	 * sender mode always passes null.
	 */
	private Vector vReceiverPortlets;
	
	// true when the message is keyed by the action key name alone
	private boolean bAdditionalParametersNeeded = true;

	// when bAdditionalParametersNeeded is false - this string holds the base group name used as message key prefix
	private String sBaseGroupName = null;
	
	/**
	 * Taken from the parent portlet's context in both constructors, so it is never null once
	 * construction completes.
	 */
	private PortletLog log = null;
	       
	private static final String S_UNABLE_TO_SEND = "unable to send a message to dynamic content listener"; 
	
    static final String COPYRIGHT = 
        "(c) Copyright Sample Vendor 2002";
	
	/** Constructor
	 * @param portlet Instance of the ApplicationPortlet.
	 * @param sActionKeyName Name of the parameter for message.
	 * @param vReceiverPortlets Vector of receiver portlet objects to send message to. 
	 */  
	public DynamicActionListener(ApplicationPortlet portlet, String sActionKeyName, Vector vReceiverPortlets)
	{
		super(portlet);
		this.sActionKeyName = sActionKeyName;
		this.vReceiverPortlets = vReceiverPortlets;
		// The parent portlet must be a PortletAdapter, or this cast throws ClassCastException
		// during construction.
		this.log = ((PortletAdapter)getParentPortlet()).getPortletConfig().getContext().getLog();
	}

	/** Constructor
	 * @param portlet Instance of the ApplicationPortlet.
	 * @param sActionKeyName Name of the parameter for message.
	 * @param sBaseGroupName Name of the group to which this parameter should be sent.
	 * @param vReceiverPortlets Vector of receiver portlet objects to send message to. 
	 */  
	public DynamicActionListener(ApplicationPortlet portlet, String sActionKeyName, String sBaseGroupName, Vector vReceiverPortlets)
	{
		super(portlet);
		this.sActionKeyName = sActionKeyName;
		// This constructor switches to group-keyed messages, so the message key becomes base + "_"
		// + action key, for example "store_ownerName".
		this.bAdditionalParametersNeeded = false;
		this.sBaseGroupName = sBaseGroupName;
		
		this.vReceiverPortlets = vReceiverPortlets;
		this.log = ((PortletAdapter)getParentPortlet()).getPortletConfig().getContext().getLog();
	}
	
	/** 
	 * Used to retrieve the request parameters, store them in session and send dynamic content messages
	 * @param event ActionEvent instance
	 */                             
     protected void saveRequestParams( ActionEvent event )
     {
    	 	// Overrides the parent version: the same map and session storage, plus a dynamic
    	 	// content message for each matching parameter.
    	 	log.debug("DynamicActionListener.saveRequestParams Inside the method");
            PortletRequest req = ((Event)event).getRequest();
            // get the request parameters names
            Enumeration enumParams = req.getParameterNames();
            String sParmName = null;
            PortletRequestParameterMap map = new PortletRequestParameterMap( );
            String[] values = null;
                
        // the stuff below is ugly: the saving of the parameter in map
        // is used to have same structure (java.util.Hashtable) to allow
        // later the handling of the parameter by wcs servlet
            
            try 
            {
            		DynamicActionMessage msg = null;
                while ( enumParams.hasMoreElements() ) 
				 {
                	    // Every parameter with a value goes into the map whether or not it
                	    // triggers a message, so the servlet still sees the whole request.
                	    sParmName = enumParams.nextElement().toString();
                		values = req.getParameterValues(sParmName);
                		if (values != null)
                		{
                			map.addParameterValuePair(sParmName, values);
                			log.debug("DynamicActionListener.saveRequestParams: the sActionKeyName is " + sActionKeyName + " the parameter name -" + sParmName);
                			// Only the first value is logged or sent; further values of a repeated
                			// parameter reach the map but never a message.
                			log.debug("DynamicActionListener.saveRequestParams: Param - " + sParmName + " value " + values[0]);
                			
                			if (bAdditionalParametersNeeded)
                			{
	                			if (sParmName.equals(sActionKeyName))
	                			{
	                				// The recipient argument is null, so the message goes to every
	                				// listening portlet rather than a named one.
	                				msg = new DynamicActionMessage(sActionKeyName, values[0]);
	            					
	                				try {
	                					((PortletAdapter)getParentPortlet()).getPortletConfig().getContext().
											send(null, msg);
	                					log.debug("DynamicActionListener.saveRequestParams: message had been sent");
									} catch (AccessDeniedException e) {
										// A denied send is logged and skipped; parameter saving
										// still carries on for the rest of the request.
										log.error(S_UNABLE_TO_SEND);
									}
	                			}
                			}
                			else
                			{
                				// the ru parameter carries a URL, so the value of the action key is parsed out of it
                				if (sParmName.equals("ru"))
                				{
                					log.debug("DynamicActionListener.saveRequestParams: The value of ru is " + values[0]);
                        			// This is a plain substring search, so a longer name that
                        			// contains the key also matches. Index 0 is rejected because
                        			// the key is expected to follow a "?" or "&".
                        			int index = values[0].indexOf(sActionKeyName);
                        			
                        			if (index > 0)
                        			{
                        				// Worked example: the ru value "/x?ownerName=abc&y=1"
                        				// gives the new string "ownerName=abc&y=1".
                        				String sNewString = values[0].substring(index, values[0].length());
                        				// new string is in the form ownerName=someString
                        				//find the value
                        				int valueIndex = sNewString.indexOf("&");
                        				String value = null;
                        				String sValueString = null;
                        				
                        				if (valueIndex > 0)
                        				{
                        					sValueString = sNewString.substring(0, valueIndex);
                        					valueIndex = sValueString.indexOf("=");
                        					// Continuing the example, "ownerName=abc" gives the
                        					// value "abc".
                        					value = sValueString.substring(valueIndex + 1, sValueString.length());
                        				}
                        				else // it was the only parameter passed
                        				{
                        					valueIndex = sNewString.indexOf("=");
                            				// With no '=' present, indexOf returns -1, so the
                            				// value becomes the whole remaining string, key
                            				// included.
                            				value = sNewString.substring(valueIndex + 1, sNewString.length());
                        				}
                        		        log.debug("DynamicActionListener.saveRequestParams: Before Constructing the Message, value is " + value);
	                    				// In group mode the message key matches the
	                    				// direct-parameter case below, so listeners cannot tell
	                    				// which source set it.
	                    				msg = new DynamicActionMessage(sBaseGroupName + "_" + sActionKeyName, value);
		            					
		            					try {
		            						((PortletAdapter)getParentPortlet()).getPortletConfig().getContext().
												send(null, msg);
				                					log.debug("DynamicActionListener.saveRequestParams: message had been sent");
												} catch (AccessDeniedException e) {
													log.error(S_UNABLE_TO_SEND);
												}
                        			}                				
                				}
                				else if (sParmName.equals(sActionKeyName))
                        		{
            						// A direct parameter and the ru parameter can both match,
            						// sending two messages under one key; the later send wins at
            						// the listener.
            						msg = new DynamicActionMessage(sBaseGroupName + "_" + sActionKeyName, values[0]);
	            					
	                				try {
	                					((PortletAdapter)getParentPortlet()).getPortletConfig().getContext().
											send(null, msg);
	                					log.debug("DynamicActionListener.saveRequestParams: message had been sent");
									} catch (AccessDeniedException e) {
										log.error(S_UNABLE_TO_SEND);
									}                        		}
                			}
                		}
                		else
                		{
                			log.debug("DynamicActionListener.saveRequestParams: Param - " + sParmName + " value is null");
                		}
                
                
				 }
                    
                    // detect if this is a multi-part request & modify the 
                    // request parameter map *before* we store it in session
                    String strContentType = ((ServletRequest)req).getContentType();
                    // Runs only after all parameters are read, because the upload parameters are
                    // added on top and may overwrite request values of the same name.
                    if(strContentType != null && strContentType.startsWith("multipart"))
                    {
                    		handleMultiPartRequest(req, map);
                    }
                    
            }
            catch (Exception localException)
            {
            		// Any failure during the loop or multipart handling is only printed. The
            		// partial map is still stored below.
            		localException.printStackTrace();
            }
                
            // store the method to emulate together with the parameters in session
            map.setMethod(req.getMethod()); 
            ((HttpServletRequest)req).getSession().setAttribute("RequestParams", map);
                
            // set portlet session attribute so Jetspeed will 'invalidate' portlet cache for this request/action
            req.getPortletSession().setAttribute( "port_cache", "invalidate" );
     }

}
