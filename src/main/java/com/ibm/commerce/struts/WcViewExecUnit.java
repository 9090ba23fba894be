/*
 * Turns a controller result, held in a TypedProperty, into the Struts forward that renders the
 * view. The constructor chooses a path from the redirect flag reported by getRedirect. For a
 * redirect, the properties are encoded as query parameters onto a base URL taken from redirecturl,
 * URL or docname, and the URL is made absolute with scheme, host and port. For a forward, the
 * properties become request attributes, a command context is attached, and the path becomes a
 * document name joined to a store prefix. getPath and buildAbsoluteUrl both consult the
 * double-click handling, so a duplicate request's response can be handed to a waiting thread;
 * executeView then dispatches to whatever getPath returns.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.datatype.WcParam;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.DDThreadContext;
import com.ibm.commerce.ras.DDThreadContextManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;
import org.apache.struts.config.ForwardConfig;

/**
 * this class is responsible for saving data from the result of WebController
 * into request in each request for calling forward and redirect.
 * In case of redirect, all properties are converted as url parameters.
 * In case of forward, all parameters are stored into request attribute. 
 * 
 */
public class WcViewExecUnit extends ActionForward {
   	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
  	private static final String CLASSNAME	= "WcActionForward";

	/**
	 * The config given to the constructor; only toString reads it.
	 */
	ActionForward forward=null;
	
	/**
	 * Set from the jspStoreDir request attribute when store directories are used, otherwise the
	 * empty string; getDocumentPathName prepends it to document names.
	 */
	String storePrefix=null;
	String devicePrefix=null;
	CommandContext commandContext=null;	// command context
	/**
	 * Kept so that getDocumentPathName can reach the session and executeView can dispatch after
	 * construction.
	 */
	HttpServletRequest request=null;
	HttpServletResponse response=null;
	
	/**
	 * Secure means either the scheme is https, or an SSL accelerator is enabled in the
	 * configuration and the request arrived on the inbound SSL port; for example, with scheme
	 * http, accelerator Enabled, InSSLPort 8443 and server port 8443, the result is true.
	 */
	private boolean isSecure() {
    	boolean secure=false;
    	secure=request.getScheme().equals("https");
		String sslAccelerator = null;
        sslAccelerator = WcsApp.configProperties.getValue("WebServer/SSLAcceleratorOption");
        if (sslAccelerator != null && sslAccelerator.equalsIgnoreCase("Enabled")) {
            int sslPort = 443;
            int requestPort;
            java.lang.String inSSLPort = WcsApp.configProperties.getValue("WebServer/InSSLPort");
            // A missing or empty InSSLPort keeps 443; a non-numeric value makes parseInt throw
            // NumberFormatException.
            if (inSSLPort != null && !inSSLPort.equalsIgnoreCase(""))
                sslPort = Integer.parseInt(inSSLPort);
            requestPort = request.getServerPort();
            if (sslPort == requestPort)
                secure = true;
        }
        return secure;
	}
	/**
	 * setCommandContext checks this before building a context, so a subclass returning false would
	 * skip context creation.
	 */
	public boolean isCommandContextRequired() {
		return true;
	}
    /**
     * store wcresult property into url parameter
     * base path is select according to the following case:
     * redirecturl != null, use it
     * url != null 
     * has a document name from the original url, uses path name to find
     * a view before controller.
     * 
     * Here is the ruler in order to find a view
     * redirecturl != null or url != null ,use it
     * else use document name
     */
    private String savePropAsUrlParameters(HttpServletRequest request, HttpServletResponse response,
    									TypedProperty prop, boolean secure) throws Exception {
    	final String METHODNAME="savePropAsUrlParameters";
    	// getRedirectUrl also removes redirecturl, and in some cases URL and the forUser entries,
    	// from prop, so buildRedirectUrl does not encode them again as parameters.
    	String url=getRedirectUrl(request,prop);
    	ECTrace.trace(0L, CLASSNAME, METHODNAME,
    		"base URL="+url);
		// The absolute-URL scheme is https whenever the incoming scheme is https, and otherwise
		// follows the caller's secure flag.
		boolean https=request.getScheme().equals("https")?true:secure;
		String newUrl =com.ibm.commerce.server.ServletHelper.buildRedirectUrl(url,
				prop,response,secure,request.getCharacterEncoding());
		
    	WcTrace.trace(this, METHODNAME, "redirect Url with parameter="+newUrl);
        ECTrace.trace(0L, CLASSNAME, METHODNAME,
			"fianl redirect URL="+newUrl);
		
		// buildAbsoluteUrl returns null when the double-click handling hands the redirect to
		// another thread, so the path returned here can be null.
		String path= buildAbsoluteUrl(request,newUrl,https);
        ECTrace.trace(0L, CLASSNAME, METHODNAME,
			"final absolute Redirect URL="+path);
		return path;
    }
	/**
	 * set property to request attribute so that a forward caller can
	 * call it.
	 */
	private String savePropAsRequestAttributes(ActivityToken token,HttpServletRequest request, HttpServletResponse response,
												TypedProperty prop, boolean isStore) throws Exception {
		final String METHODNAME="savePropAsRequestAttributes";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);
		// The if governs only the try block: processParameters runs only when isStore is false,
		// and a system exception from it is traced and ignored, so the attributes below are still
		// set.
		if (!isStore)
    	try {
			UIUtil.processParameters(prop);
		} catch (ECSystemException e) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "UIUtil.processParameters exception "+e);
		}
		if (prop != null) {
			Enumeration en=prop.keys();
			while (en.hasMoreElements()) {
				String paramName=(String)en.nextElement();
				// docname selects the view instead of carrying data, so it is not copied as an
				// attribute; getDocumentPathName reads it at the end.
				if (!paramName.equals("docname")) {
					Object newVal=prop.get(paramName,null);
					if (newVal!=null) {
		    			// A one-element array is unwrapped so that a JSP prints the value, for
		    			// example {"5"} becomes "5"; arrays of two or more stay arrays.
		    			if (newVal.getClass().isArray()) {
		    				// avoid error for jsp print
							if (Array.getLength(newVal)==1)
			    				newVal=Array.get(newVal,0);
		    			}
		           		request.setAttribute(paramName,newVal);
         			} 
				}
			}
		    // prop itself is not changed above, so under this attribute it keeps its array values
		    // and its docname entry.
		    request.setAttribute("RequestProperties", prop);
		}
		/** store decrypted values if there are any */
    	TypedProperty iProp=(TypedProperty)request.getAttribute("DecryptedReqProp");
    	if (iProp!=null) {
    		Map iMap=iProp.toMap();
        	request.setAttribute("WCParamValues", iMap);
    		request.setAttribute("WCParam", new WcParam(iMap));
    	}
		// A command context is prepared only when a conversation token exists; setCommandContext
		// may receive a null iProp.
		if (token!=null) {
			request.setAttribute("ConversationToken",token);
			setCommandContext(token,request,response,iProp);
		}
		// buildAbsoluteUrl reads requestServletPath back to build the web path when the request
		// has no path info.
		request.setAttribute("requestServletPath",request.getServletPath());
		request.setAttribute("requestURIPath",request.getRequestURI());
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
		// The view path comes from docname or from a docname saved in the session, and is null
		// when neither exists.
		return getDocumentPathName(request,prop); 
	}
	/**
	 * build store prefix for finding a jsp
	 */
	protected String getJspStorePrefix(HttpServletRequest req, boolean useStoreDir) {
		// Empty unless useStoreDir is set; in that case it is whatever jspStoreDir holds, which
		// can be null.
		String prefix="";
		if (useStoreDir) {
			prefix=(String)req.getAttribute("jspStoreDir");
		}
		return prefix;
	}
	/**
	 * builds the view path; on redirect the properties become url parameters,
	 * on forward they become request attributes.
	 * except array of size 1, url parameter is treated as string or string array.
	 */
	public WcViewExecUnit(ActivityToken token, ActionForward config,HttpServletRequest req, 
								HttpServletResponse resp,TypedProperty prop,boolean secure, boolean useStoreDir) throws Exception {
		// The fields are assigned before branching because getDocumentPathName, which both
		// branches can reach, reads storePrefix and request.
		forward=config;
		request=req;
		response=resp;
		storePrefix=getJspStorePrefix(req, useStoreDir);
		
		WcTrace.trace(this, "WcActionForward", " prefix= "+storePrefix);
		
		String newPath=null;
		// A redirect encodes the properties into a URL. A forward stores them as attributes and
		// passes useStoreDir as the isStore flag, which also decides whether processParameters
		// runs.
		if ( getRedirect()) {
			WcTrace.trace(this, "WcActionForward", "redirect save Prop as Url param");
			
				newPath = savePropAsUrlParameters(req,resp,prop,secure);
		} else {
			WcTrace.trace(this, "WcActionForward", "forward, save prop as attribute");
			newPath = savePropAsRequestAttributes(token, req, resp, prop,useStoreDir);
				
		}
		// newPath can be null on either branch, and setPath stores it as given.
		setPath(newPath);
		
		WcTrace.trace(this, "WcActionForward", "setPath to "+newPath);
    }
	/* (non-Javadoc)
	 * @see org.apache.struts.action.ActionForward#getPath()
	 */
	public String getPath() {
		final String METHODNAME = "getPath";
		
		WcTrace.trace(this, METHODNAME, "init path to "+super.getPath());
	
		if (this.getRedirect()) {
				
			
			WcTrace.trace(this, METHODNAME, "redirect call, final try to transfer call to another thread");
			
			// Only redirects with double-click checking enabled in the current thread context are
			// offered to a waiting thread; the map carries this forward under forwardConfig.
			DDThreadContext tctxt =  DDThreadContextManager.getThreadContext();
			if (tctxt!=null && tctxt.getDoubleClickCheckEnabled()) {
				int threadRetCode;
				HashMap map = new HashMap();
				map.put("forwardConfig",this);
				
				threadRetCode = StrutsDoubleClickHandler.transferResponseProcessingToWaitingThread(map, true);

				// 1 means this thread should process the response
				if (threadRetCode != 1) {
					WcTrace.trace(this, METHODNAME, "response redirect forward object transferred to another thread");
					return "terminate.jsp";
				}
				else {
					WcTrace.trace(this, METHODNAME, "response redirect NOT transferred to another thread");
				}		
			}
		}
	
		WcTrace.trace(this, METHODNAME, "path is set to "+super.getPath());
		return super.getPath();
	}

	public boolean encryptParameters( HttpServletRequest request )
	{
		// Always false; no code in this class calls it.
		return false;
	}

    /**
     * builds a redirect url.  if url is not an absolute path, url
     * will converted to include hostname, port number and web path
     * from the initial request.
     *
     * @param url redirect url, either absolute or relative to the web path
     * @exception ECException
     */
    protected String buildAbsoluteUrl(HttpServletRequest req,
    				String url, boolean https) throws ECException {
    	final String METHODNAME = "redirect";
        String http=null;
		StringBuffer redirectURL;

		String sslAccelerator = null;
        // Uses the same accelerator check as isSecure; it can only turn https on, never off.
        sslAccelerator = WcsApp.configProperties.getValue("WebServer/SSLAcceleratorOption");
        if (sslAccelerator != null && sslAccelerator.equalsIgnoreCase("Enabled")) {
            int sslPort = 443;
            int requestPort;
            java.lang.String inSSLPort = WcsApp.configProperties.getValue("WebServer/InSSLPort");
            if (inSSLPort != null && !inSSLPort.equalsIgnoreCase(""))
                sslPort = Integer.parseInt(inSSLPort);
            requestPort = req.getServerPort();
            if (sslPort == requestPort)
                https = true;
        }
		/* Checking only for prefix http and https */
        if (! url.startsWith("http") && ! url.startsWith("https")) {
			
			http=https?"https":"http";
           	int port=req.getServerPort();
           	String host=req.getHeader("host");
          	ECTrace.trace(0L, CLASSNAME, METHODNAME,
				"host="+host);
 		    
           	// The port in the Host header is cut after the last colon; for example, "shop:9080"
           	// becomes "shop" and the port is decided below.
           	int index=host.lastIndexOf(":");
           	if (index>0) host=host.substring(0,index);
        	// check either use offload machine or not
        	String loadBalance=WcsApp.configProperties.getValue("WebServer/SSLAcceleratorOption");
			// With an accelerator, the outbound port for the chosen scheme is appended unless it
			// is missing, empty, or the default for that scheme (443 for https, 80 for http).
			// Without one, the request's own port is appended unless it is 80 or 443; for example,
			// port 9080 gives "shop:9080".
			if (loadBalance != null && loadBalance.equalsIgnoreCase("Enabled")) {
				if (https) {
					// change port to out ssl port
					String outSSLPort=WcsApp.configProperties.getValue("WebServer/OutSSLPort");
					if (outSSLPort!=null && !outSSLPort.equalsIgnoreCase("") &&
							!outSSLPort.equals("443")) {
            			host += ":" + outSSLPort;
					}

				} else {

					// change port to out non sslport
					String outNonSSLPort=WcsApp.configProperties.getValue("WebServer/OutNonSSLPort");
					if (outNonSSLPort!=null && !outNonSSLPort.equalsIgnoreCase("") &&
							!outNonSSLPort.equals("80")) {
            			host += ":" + outNonSSLPort;
					}

				} 
			} else {
			    // no special treatment required
           		// Append port, if one is specified
           		if (port != 80 && port != 443) {
            		host += ":" + port;
           		}
        	} 
           	ECTrace.trace(0L, CLASSNAME, METHODNAME,
				"new host="+host);
            // A leading slash means the URL is rooted at the host, so no context or servlet path
            // is added.
            if (url.startsWith("/"))
                redirectURL= new StringBuffer(http+"://"+host+url);
            else {
            	url="/"+url;
            	String reqUri=req.getRequestURI();
            	String pathInfo=req.getPathInfo();
            	String webpath=null;
            	
            	if (pathInfo!=null) {
            		webpath=reqUri.substring(0,reqUri.lastIndexOf(pathInfo));
            	}
            	else {
            		// use the servlet path saved in the request
                	String servletPath=(String)req.getAttribute("requestServletPath");
   		          	ECTrace.trace(0L, CLASSNAME, METHODNAME,
        				"use saved servlet path to construct url ="+servletPath);
            		// Without path info, the context path is joined with the servlet path that
            		// savePropAsRequestAttributes saved in the request.
            		webpath = req.getContextPath()+req.getAttribute("requestServletPath");
            	}
		 		ECTrace.trace(0L, CLASSNAME, METHODNAME,
					"webpath="+webpath);
		 		
                redirectURL= new StringBuffer(http+"://"+host+webpath+url);
            }
        } else {
            redirectURL=new StringBuffer(url);
        }
	    try {			
            /** added for double click */
			String redirecturl = redirectURL.toString();
			// The ddkey parameter tags the redirect with the thread context key, so a later
			// request can be matched to it; the separator is & when a ? already appears after the
			// first character, otherwise ?.
			if (StrutsDoubleClickHandler.isEnabled() && DDThreadContextManager.getThreadContext() != null) {
	    		// add a 'tag' so we can retrieve this request later
				if (redirecturl.indexOf("?") > 0)
					redirectURL.append("&");
				else
					redirectURL.append("?");
                redirectURL.append("ddkey");
                redirectURL.append("=");
                redirectURL.append(DDThreadContextManager.getThreadContext().getKey());
	            // A return code other than 1 means another thread will send the response, so null
	            // is returned instead of a URL.
	            if (com.ibm.commerce.webcontroller.DoubleClickHandler.transferResponseProcessingToWaitingThread(redirectURL.toString(),  true)
						!= 1) {
					// no response now
					redirecturl=null;
				}
			}
				
            if (redirecturl != null) {            
	            if (ECTrace.traceEnabled(0L)) {
	            	ECTrace.trace(0L, CLASSNAME, METHODNAME,
		    			"send redirect="+redirectURL.toString());
	             	ECTrace.trace(0L, CLASSNAME, METHODNAME,
		    			"request="+req);
	    		}
                return(redirectURL.toString());
            } else {
	            if (ECTrace.traceEnabled(0L)) {
	            	ECTrace.trace(0L, CLASSNAME, METHODNAME,
		    			"redirect transferred to another thread="+redirectURL.toString());
	    		}
            	return null;
            }
        } catch (Throwable e) {
            // Any Throwable, including runtime errors, is wrapped as an ECSystemException; the
            // finally block traces exit on every path.
            throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
                    ECMessageHelper.generateMsgParms(e.toString()), e);
        } finally {
    		ECTrace.exit(0L, CLASSNAME, METHODNAME);
        }
        
    }


	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */

	public String toString() {
		// Describes the wrapped config forward, not the path computed for this instance; when no
		// config was given, the inherited toString is used.
		if (forward!=null) {
			StringBuffer sb=new StringBuffer();
			sb.append("name=");
			sb.append(((ForwardConfig)forward).getName());
			sb.append(",path=");
			sb.append(((ForwardConfig)forward).getPath());
			sb.append(",redirect=");
			sb.append(((ForwardConfig)forward).getRedirect());
			sb.append(",contextRelative=");
			sb.append(((ForwardConfig)forward).getContextRelative());
			sb.append("]");
			return sb.toString();
		}
    	return super.toString();
	}



	public void executeView(ServletContext context)
					throws IOException, javax.servlet.ServletException {
		// getPath may replace a redirect's path with terminate.jsp; either way the result is
		// dispatched as a server-side forward.
		String uri=getPath();
		// view forward
		RequestDispatcher rd = context.getRequestDispatcher(uri);
		// When no dispatcher exists for the path, the client gets a 500 error instead of an
		// exception.
		if (rd == null) {
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
										"cannot forward to " + uri);
			return;
		}
		rd.forward(request, response);	
	}
    /**
     * retrieve redirect url with the following ruler
     * redirecturl != null, use it
     * url != null 
     * has a document name from the original url, uses original url to find
     * a view 
     */
    private String getRedirectUrl(HttpServletRequest req, TypedProperty prop) throws Exception {
    	// always use redirecturl first
    	String redirectUrl=prop.getString("redirecturl",null);
    	// The base URL is chosen in this order: redirecturl, then URL, then the document path from
    	// docname or the session.
    	if (redirectUrl==null) {
    		// fetch mapped path through url
    		// if url==null, use view name
        	redirectUrl=prop.getString("URL",null);
        	// URL is removed once it is used, so it is not repeated as a query parameter.
        	if (redirectUrl!=null) {
        		// remove this parameter from property
        		prop.remove("URL");
        	} else {
        		redirectUrl=getDocumentPathName(req,prop);
        		// With no source at all, a missing-parameters application error naming redirecturl
        		// and URL is thrown.
        		if (redirectUrl==null) {
	        		Object parms[]=ECMessageHelper.generateMsgParms("redirecturl","URL");
					throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETERS,CLASSNAME,
					"getRedirectUrl",parms);
				}
        	}
    	} else {
    		// remove this parameter from property
    		prop.remove("redirecturl");
    		String url=prop.getString("URL",null);
    		// URL is dropped only when it equals redirecturl; a different URL stays in prop and is
    		// sent as a parameter.
    		if (redirectUrl.equals(url)) prop.remove("URL");
    		// A redirecturl of exactly "/" means redirect to the docname view instead.
    		if (redirectUrl.equals("/")) {
    			// use the path in docname for redirection
                redirectUrl= getDocumentPathName(req, prop);
    		}
    	}
		// When clearForUser is true, it is removed together with forUser and forUserId, so none of
		// the three reach the redirect URL.
		if (prop.getBoolean("clearForUser", false)) {
			prop.remove("forUser");
			prop.remove("forUserId");
			prop.remove("clearForUser");
		}

	    System.out.println("getRedirectUrl()="+redirectUrl);
		return redirectUrl;
    }
    /**
     * retrieves path from view name setup for original original request
     * @return path or null if nothing is found  
     */
    private String getDocumentPathName(HttpServletRequest req,TypedProperty prop) {
    	final String METHODNAME="getDocumentPathName";
    	String docName=null;
		String baseName=null;
    	if (prop!=null) {
    		baseName=prop.getString("docname",baseName);
    	}
    	// One leading slash is stripped; "/" alone becomes empty and then null, which sends the
    	// lookup to the session branch.
    	if (baseName != null && baseName.startsWith("/")) baseName=baseName.substring(1);
    	if (baseName != null && baseName.length() == 0) baseName = null;
    	StringBuffer sb = new StringBuffer();
    	if (baseName !=null && !baseName.equals("/")) {
    		// A JSP name is passed through the device adapter and joined to the store prefix with
    		// "/"; for example, prefix MyStore and docname "/Logon.jsp" give "MyStore/Logon.jsp"
    		// if the adapter leaves the name unchanged.
    		if (baseName.endsWith(".jsp")) {
       			ECTrace.trace(0L, this.getClass().getName(),
    				METHODNAME, "base path is a jsp "+baseName);

    			HttpAdapter adapter = (HttpAdapter)req.getAttribute("WC_deviceAdapter");
           		baseName=((DeviceFormatAdapter)adapter).getDocumentPathName(baseName);
          		ECTrace.trace(0L, this.getClass().getName(),
            	METHODNAME, "device modified based doc name is "+baseName);
    			// An empty or null prefix adds nothing, so the name stands alone.
    			if (storePrefix!=null && storePrefix!="") {
    				sb.append(storePrefix);
    				sb.append("/");
    			}
    			sb.append(baseName);
    			docName=sb.toString();
        	} else {
        		// not jsp
           		ECTrace.trace(0L, this.getClass().getName(),
            	METHODNAME, "base path is not a jsp, just return "+baseName);
            	// for other document, use dotted format
    			if (storePrefix!=null && storePrefix!="") {
    				sb.append(storePrefix);
    				sb.append(".");
    			}
    			sb.append(baseName);
    			docName=sb.toString();
        	}
         } else { 
         	// try session
       		ECTrace.trace(0L, this.getClass().getName(),
                	METHODNAME, "path is NULL ");
            	// check whether the session holds a saved docname
			HttpSession httpSession=request.getSession();
			if (httpSession!=null) {
				baseName = (String)httpSession.getAttribute("docname");
				if (baseName!=null) {
					httpSession.removeAttribute("docname");
           			ECTrace.trace(0L, this.getClass().getName(),
						METHODNAME, "session docname is "+baseName);
					docName=baseName.substring(1);
					
                }
			}
        }
       	ECTrace.exit(0L, this.getClass().getName(),
   			METHODNAME, "docname is "+docName);
		return docName;
    }
    /**
     * get cammand context
     */
    public CommandContext getCommandContext() {
    	return commandContext;
    }

    /**
     * CommandContext represents current user, request, and response. If no CommandContext
     * is stored in the request yet, a new one is created and stored there.
     * 
     * @param req javax.servlet.http.HttpServletRequest of the current request
     */
    public void setCommandContext(ActivityToken token,HttpServletRequest req,
    		HttpServletResponse res,TypedProperty iProp) {
		final String	METHODNAME	= "setCommandContext";
	
		// Trace the current method entrance
		ECTrace.entry(0L,
			this.getClass().getName(), METHODNAME);
		// A context already stored under the CommandContext attribute is reused; a new one is
		// built only when that attribute is absent.
		if (isCommandContextRequired()) {
			CommandContext commandContext = 
			(CommandContext)req.getAttribute("CommandContext");
			if (commandContext==null) {	
			try {
				commandContext = ContextHelper.createCommandContext(token);
				// The decrypted properties are used only when the new context has no request
				// properties of its own.
				if (commandContext.getRequestProperties() == null) {
		            commandContext.setRequestProperties(iProp);
		        }
		        // add device adapter support
		    	          
       	     	HttpAdapter adapter = (HttpAdapter)req.getAttribute("WC_deviceAdapter");

       	        // The device format ids come from the adapter stored under WC_deviceAdapter.
       	        commandContext.setDeviceFormatTypeId((((DeviceFormatAdapter)adapter).getDeviceFormatTypeId()));

                commandContext.setDefaultDeviceFormat((((DeviceFormatAdapter)adapter).getDefaultDeviceFormatId()));

               	HttpControllerRequestObject reqObj = new HttpControllerRequestObject();
                reqObj.setHttpRequest(req);
                commandContext.setRequest(reqObj);
	            
		        commandContext.setResponse(res);
            
   		        // The command name is this forward's name as inherited from the Struts config.
   		        commandContext.setCommandName(this.name);
		        // set command secure attribute
				boolean secure=req.getScheme().equals("https");
		        commandContext.setSecure(secure);
		        commandContext.setEncoding(req.getCharacterEncoding());
				// Storing the context makes later calls on the same request reuse it.
				req.setAttribute("CommandContext",commandContext);
		    } catch (Exception e) {
		    	// Failures are printed and not rethrown, so processing continues and the
		    	// CommandContext attribute stays unset.
		    	System.out.println("cannot create commandContext "+e);
		    	e.printStackTrace();
		    }
		    
			}
		}
		ECTrace.exit(0L, this.getClass().getName(), METHODNAME);
	}
	
}
