package com.ibm.commerce.messaging.composer;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.datatype.WcParam;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.masking.MaskingFactory;
import com.ibm.commerce.messaging.viewcommands.WCMSRequest;
import com.ibm.commerce.messaging.viewcommands.WCMSResponse;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.util.SecurityHelper;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.servlet.container.WebContainer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.security.PrivilegedAction;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;

/**
 * Invokes JSPs through the WebSphere web container. The JSP is executed as a
 * privileged action under the authenticated subject, if any, so that WebSphere
 * can handle its internal security.
 * @see com.ibm.commerce.messaging.composer.JSPInvoker
 */
public class JSPInvokerWAS6Impl implements JSPInvoker
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Fully qualified name of this class is stored in a static variable.
     */
    private final static String CLASS_NAME = JSPInvokerWAS6Impl.class.getName();

    private CommandContext cmdContext = null;
    private TypedProperty requestProperties = null;
    
	private static final int DEFAULT_HTTPS_PORT = 443;
	private static final int DEFAULT_HTTP_PORT = 80;
	private static final int ERR_RESP_CODE_LOW_LIMIT = 200;
	private static final int ERR_RESP_CODE_HIGH_LIMIT = 299;

	private static final String STR_HTTPS = "https";
    
    private static final String STR_GET = "GET";
    private static final String DEFAULT_CONTENT_TYPE = "text/html;charset=UTF-8";
    private static final String STR_EXCEPTION = "exception";
    
    // The private inner class for the PrivilegedAction that executes the JSP request in the web container
    private class JSPPrivilegedActionExecutionUnit implements PrivilegedAction
    {
    	private WCMSRequest iRequest = null;
    	private WCMSResponse iResponse = null;
        private Exception iException = null;
    	
    	/**
    	 * Instantiates the Privileged action class with the Request and Response params.
    	 * 
    	 * @param wcReq
    	 * @param wcResp
    	 */
    	protected JSPPrivilegedActionExecutionUnit(WCMSRequest wcReq, WCMSResponse wcResp)
    	{
    		iRequest = wcReq;
    		iResponse = wcResp;
    	}
    	
        /**
         * Performs the actual execution of the JSP within the privileged action.
         *
         * @return null.
         */
		public Object run()
		{
			// Get the Web container, and handle the request.
			try
			{
				WebContainer.getWebContainer().handleRequest(iRequest, iResponse);
			} catch (Exception e) {
                iException = e;
			}
			
            return null;  // returns nothing.
		}
    	
        /**
         * Returns the exception if any thrown during the execution of the JSP.
         *
         * @return null if nothing's thrown, otherwise the exception
         */
		protected Exception getException() {
            return iException;
        }
	}	
    
    
    /**
     * Invokes a JSP for a composition.
     *
     * @param url          The URL of the JSP.
     * @param queryString  The query string for the request.  Null for none.
     * @return             The ByteArrayOutputStream containing the buffer to the output.
     * @throws Exception   If an exception occured.
     */
    public ByteArrayOutputStream invokeJSP(String url, String queryString) throws Exception
    {
        // Buffer to maintain for the input
        String		methodName  = "invokeJSP(String,String)";
        // The request body is always empty. This matches the GET method and the zero content
        // length set below.
        byte[]		arr         = new byte[0];
        ByteArrayInputStream inStream    = new ByteArrayInputStream(arr);
        ByteArrayOutputStream outStream  = new ByteArrayOutputStream();
        URL         urlObject   = new URL(url);    // creates a URL object
        
        WCMSRequest    wcReq    = new WCMSRequest();
        WCMSResponse   wcResp   = new WCMSResponse();
        
        // sets request information
        wcReq.setMethod(STR_GET);
        wcReq.setQueryString(queryString);
        int length = 0;
        wcReq.setScheme(urlObject.getProtocol());
        wcReq.setSSL(STR_HTTPS.equalsIgnoreCase(urlObject.getProtocol()));
        wcReq.setRequestURI(urlObject.getPath());
        wcReq.setContentLength(length);
        wcReq.setContentType(DEFAULT_CONTENT_TYPE);
        wcReq.setServerName(urlObject.getHost());
        if (urlObject.getPort() != -1)
        {
            wcReq.setServerPort(urlObject.getPort());
        }
        else if (wcReq.isSSL()) {
            wcReq.setServerPort(DEFAULT_HTTPS_PORT);
        } else wcReq.setServerPort(DEFAULT_HTTP_PORT);
            
        wcReq.setRemoteHost(urlObject.getHost());

        // The request and response are linked to each other in both directions before dispatch.
        // The web container reaches one through the other.
        wcReq.setWCCResponse (wcResp);
        wcResp.setWCCRequest (wcReq);
             
		try {
            // the map to set as object to ThreadLocal
            HashMap  tlMap   = new HashMap(); 
            String   paramName;
            TypedProperty  parms  = getRequestProperties();
            Object   newVal;
            
            // copy all the parameters from the request properties.
            // if "docname" is present, ignore it because docname is used to 
            // specify the JSP.
            if (parms != null) {
                // Each parameter value with a non-null value is placed under its own name. Later
                // puts of the reserved keys such as "CommandContext" and "WCParam" overwrite a
                // request parameter of the same name.
                for (Enumeration pns = parms.keys();
                        pns.hasMoreElements();) {
                     paramName = (String) pns.nextElement();
                     // "docname" names the JSP itself, so it is not passed on as a parameter.
                     if ( !paramName.equals("docname")) {
                         newVal   = parms.get(paramName, null);
                         if (newVal != null) tlMap.put(paramName, newVal);
                     }
                }
            }
            
            tlMap.put("CommandContext", getCommandContext());
            tlMap.put("RequestProperties", getRequestProperties());
            // WCParam and WCParamValues are set only when request properties exist. With no
            // properties the JSP sees only CommandContext and a null RequestProperties entry.
            if (parms != null)
            {
                // put the request properties into the map as WCParam,
                // and their values as string arrays as WCParamValues
                tlMap.put("WCParam", new WcParam(parms.toMap()));
                Map iMap = convertToMapWithStringArrays(parms);
                if (ECTrace.traceEnabled(43L) && iMap != null)
                    ECTrace.trace(43L, CLASS_NAME, methodName, "converted values: " + (iMap != null ? MaskingFactory.singleton().mask("composerMessages", iMap) : null));
                if (iMap != null) tlMap.put("WCParamValues", iMap);
            }

            // The map is published on the thread before dispatch so the JSP can read it. It is
            // cleared in the finally block so a later composition on this thread never sees stale
            // values.
            CompositionThreadLocal.singleton().set(tlMap);

            wcReq.setInputStream(inStream);				
			wcResp.setOutputStream(outStream);

			// Executed as a privileged action under the authenticated subject, if any
			JSPPrivilegedActionExecutionUnit pa = new JSPPrivilegedActionExecutionUnit(wcReq,wcResp);

            // Sets the subject to the PrivilegedAction
            Subject authenicatedSubject = SecurityHelper.setIdentity();
            // With an authenticated subject the JSP runs under that identity. Otherwise it runs
            // directly on the current identity.
            if (authenicatedSubject != null) WSSubject.doAs(authenicatedSubject, pa);
            else pa.run();
            
            // Exceptions from the container are captured inside the action, so they must be
            // rethrown here. If this check is left out, a failure inside the web container is
            // handled as if it were only a status code.
            if (pa.getException() != null) throw pa.getException();

            // 2xx status codes mean success
            if (wcResp.getStatusCode() >= ERR_RESP_CODE_LOW_LIMIT && wcResp.getStatusCode() <= ERR_RESP_CODE_HIGH_LIMIT)
            {
                if(ECTrace.traceEnabled(43L)){
                    ECTrace.trace(43L, CLASS_NAME, methodName, "NonHTTP Result: " + MaskingFactory.singleton().mask("composerMessages", outStream.toString("UTF8")));
                }
                
                // only return the output stream to the caller if status code is 2xx.
                return outStream;
            }

            if(ECTrace.traceEnabled(24L)) {
                ECTrace.trace(24L, CLASS_NAME, methodName, "URL: " + urlObject.toString());
            }

            // if the status code is not 2xx, throw the exception thrown from the JSP
            Exception e = (Exception) tlMap.get(STR_EXCEPTION);
            if (e != null) throw e;
            
            // wraps the output string into ECApplicationException
            Object[] obj = new Object[] {wcResp.getOutputStream(), new Integer(wcResp.getStatusCode())};
            throw new ECApplicationException(
                ECMessage._ERR_BSAFE_FUNCTION,
                CLASS_NAME,
                methodName,
                obj);
		} catch (IOException e) {
            ECTrace.trace(24L, CLASS_NAME, methodName, e.toString());
            throw e;
		} catch (Exception e) {
            ECTrace.trace(24L, CLASS_NAME, methodName, e.toString());
            throw e;
		}
		finally
		{
		    CompositionThreadLocal.singleton().set(null);
		}
    }
    
    /**
     * Returns the command context for this invoker.
     *
     * @return  The command context for this invoker.
     */
    public CommandContext getCommandContext()
    {
        return cmdContext;
    }
    
    /**
     * Sets the command context for this invoker.
     *
     * @param cmdCtx     The new command context.
     */
    public void setCommandContext(CommandContext cmdCtx)
    {
        cmdContext = cmdCtx;
    }    
    
    /**
     * Returns the request properties for this invoker.
     *
     * @return  The request properties.
     */
    public TypedProperty getRequestProperties()
    {
        return requestProperties;
    }

    /**
     * Sets the request properties for this invoker.
     *
     * @param aRequestProperties The request properties.
     */
     public void setRequestProperties(TypedProperty aRequestProperties)
    {
        requestProperties = aRequestProperties;
    }

    /**
     * Converts the TypeProperty object into a HashMap, which only contains
     * String Objects as keys, String Objects or String Arrays ( String[] ) as 
     * values.
     * 
     * @return Map that represents the TypeProperty object. If the 
     * parameter is null, then null is returned. If the TypeProperty is empty 
     * or all the keys of the TypeProperty are non-String keys, then 
     * an empty not-null Map is returned. Only String Objects are kept as keys,
     * the String values of the TypeProperty together with the String Arrays 
     * returned by PropertyHelper#getStringArray(TypedProperty, String), where 
     * the key is the key of the corresponding String value of the TypeProperty,
     * are the values of the new constructed Map.
     */
    private Map convertToMapWithStringArrays(TypedProperty tp)
    {
        String METHODNAME = "convertToMapWithStringArrays(TypeProperty)";

        // by default return null
        Map mpResult = null;
        
        if (tp != null)
        {
            // we have a non-null TypeProperty object
            mpResult = new HashMap();
            if ( !tp.isEmpty())
            {
                // non-empty TypeProperty object
                String[] oldArrVal;
                Object obj;
                for (Enumeration en = tp.keys(); en.hasMoreElements();)
                {
                    // this are the keys in the TypeProperty object
                    Object key = en.nextElement();
                    if (key instanceof String)
                    { 
                        // the key is a String object, retrieve the value
                        obj = tp.get(key);
                        if (obj != null)
                        {
                            // the value behind the key is not null,
                            // if trace is enabled and the value is not a String 
                            // or an array of Strings,
                            // trace a message since the value is converted to
                            // a String Object or Array of Strings
                            if (ECTrace.traceEnabled(24L) && 
                                    ! (obj instanceof String) && ! (obj instanceof
                                    String[])) {ECTrace.trace(
                                    24L, CLASS_NAME,
                                    METHODNAME, "key: " + key + " value " + 
                                    "converted to string array from type: " + 
                                    obj.getClass().getName());
                            }
                            // for the key from the TypeProperty get the value,
                            // either a String Object or a String Array (String[])
                            // is returned. If the value is not a String or
                            // Array of Strings yet, try to convert
                            // it to a value and return the value in the String 
                            // or String array.
                            oldArrVal = PropertyHelper.getStringArray(tp, (String)key);
                            if (oldArrVal != null)
                            {
                                // set the value behind the key to the map
                                // that will be returned.
                                mpResult.put(key, oldArrVal);
                            }
                        }
                        else if(ECTrace.traceEnabled(24L))
                        {
                            // in case the key has a null value, it cannot be
                            // converted to a String Object or String Array
                            ECTrace.trace(24L, CLASS_NAME, 
                                    METHODNAME, "The key '" + key + "' with " + 
                                    "null value will be ignored.");
                        }
                    }
                    else if(ECTrace.traceEnabled(24L))
                    {
                        // in case that the key of the TypeProperty is not a string
                        // trace a message and ignore the key.
                        ECTrace.trace(24L, CLASS_NAME, 
                                METHODNAME, "The key '" + key + "' of type '" + 
                                key.getClass().getName() + "' will be ignored.");
                    }
                        
                }
            }
        }
        
        return mpResult;
    }

}
