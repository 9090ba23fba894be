package com.ibm.commerce.portal.wpsportlets;

import com.ibm.commerce.portal.utils.UploadRequest;
import com.ibm.commerce.portal.wpsapiextensions.ApplicationPortlet;
import com.ibm.commerce.portal.wpsapiextensions.ApplicationPortletNavigationActionListener;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletLog;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.Event;

/**
 * <p>This is the listener for the servlet invoker portlet.</p>
 * <p>On a 'PortletNAVAction' action it saves the request parameters, and for
 * multipart requests also the parsed upload parameters and the raw input stream,
 * in session so that they can be passed on to the remote servlet.</p>
 * <p>The class name is misspelled; it is kept for consistency.</p>
 * 
 * @see RemoteServlerInvokerPortlet
 */
public 
class RemoteServlerInvokerPortletActionListener extends ApplicationPortletNavigationActionListener 
{
    /**
     * Unused marker constant.
     */
    private static final String COPYRIGHT = 
        "(c) Copyright Sample Vendor 2002";

    /**
     * Constructor requires the host portlet. That's the argument all of the event/action
     * listeners must have.
     */
    public RemoteServlerInvokerPortletActionListener(ApplicationPortlet portlet) 
    {
        super(portlet);
    }
                                    
    /* (non-Javadoc)
     * @see org.apache.jetspeed.portlet.event.ActionListener#onAction(org.apache.jetspeed.portlet.event.ActionEvent)
     */
    public void onAction(ActionEvent event) throws PortletException 
    {
        // only 'PortletNAVAction' actions are handled
        String actionString = event.getActionString();
        
        // The log obtained here is not used afterwards.
        PortletLog log = ((PortletAdapter)getParentPortlet()).getPortletConfig().getContext().getLog();
        
        // actionString must not be null, or equals throws NullPointerException.
        if (actionString.equals("PortletNAVAction") == true)
        {
            // save the request parameters in session
            saveRequestParams( event );
        }
    }
    
    /** used to retrieve the Request parameters 
     * @param event ActionEvent instance.
     */                             
    protected void saveRequestParams( ActionEvent event )
    {
        PortletRequest req = ((Event)event).getRequest();
            // get the request parameters names
            Enumeration enumParams = req.getParameterNames();
            String sParmName = null;
            PortletRequestParameterMap map = new PortletRequestParameterMap( );
            
            // the stuff below is ugly: the saving of the parameter in map
            // is used to have same structure (java.util.Hashtable) to allow
            // later the handling of the parameter by wcs servlet
            
            while ( enumParams.hasMoreElements() ) 
			 {
                    sParmName = enumParams.nextElement().toString();
                    // If getParameterValues returns null, the Hashtable put throws
                    // NullPointerException and the whole save is aborted.
                    map.addParameterValuePair(sParmName,req.getParameterValues(sParmName));
            }
            
            // detect if this is a multi-part request & modify the 
            // request parameter map *before* we store it in session
            String strContentType = ((ServletRequest)req).getContentType();
            // "multipart" matches any multipart content type, compared case-sensitively.
            if(strContentType != null && strContentType.startsWith("multipart"))
            {
            	// Upload values overwrite same-named request entries before the map is stored.
            	handleMultiPartRequest(req, map);
            }
            
            // store the method to emulate together with the parameters in session
            map.setMethod(req.getMethod()); 
            ((HttpServletRequest)req).getSession().setAttribute("RequestParams", map);
            
            // set portlet session attribute so Jetspeed will 'invalidate' portlet cache for this request/action
            req.getPortletSession().setAttribute( "port_cache", "invalidate" );
    }
    
    protected void handleMultiPartRequest(PortletRequest req, PortletRequestParameterMap map)
    {
        // parse through the request to work with WCS command requests & allow for file uploads
        ServletInputStream inStream = null;
        try 
        { 
        	// retain access to the raw inputstream to pass to the portlet later
        	inStream =  req.getInputStream();
        
        	// try to parse the request to the servlet & detect if there are any files posted
        	Hashtable tmpHt = new UploadRequest(req).parseRequestParameters();
        	
            // if we have successfully parsed the request, then add the
            // parsed parameters to the parameter map
            Enumeration keys = tmpHt.keys();
            while(keys.hasMoreElements())
            {
                String attrName = (String)keys.nextElement();
                // Each parsed value is cast to String. A value of any other type throws, which
                // sends the code to the catch below.
                map.addParameterValuePair(attrName, (String)tmpHt.get(attrName));
            }            
        }
        catch (Exception me) 
        {
            // if the request could not be parsed, no input stream is passed on
            inStream = null;
        }
        
        // detect if we have an input stream & store it in session as a page-level attribute
        if(inStream != null)
        {
            req.getPortletSession().setAttribute("BODY_CONT", inStream);
        }
        else
        {
            // An explicit null is written so a stream from an earlier request is not left behind.
            req.getPortletSession().setAttribute("BODY_CONT", null);
        }
	}
}
