/*
 * Works out how a store request is rendered once its command has run. The constructor takes the
 * view command context from the request handle and calls initializeViewInfo. That method merges
 * the request and response properties into inputProperties, then does one of two things: for the
 * RedirectView name it builds an absolute redirect URL, and for any other name it finds the view
 * registry entry and copies the properties into request attributes. getResult later turns this
 * state into a single outcome. The request, response, controller mapping and view command context
 * must be set before initializeViewInfo runs, because the redirect and lookup steps read them.
 */
package com.ibm.commerce.store.mvc.view;

import com.ibm.commerce.component.foundation.util.RequestParameterHelper;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.mvc.config.HttpRequestAttributes;
import com.ibm.commerce.component.mvc.config.ViewAttributesEntry;
import com.ibm.commerce.component.mvc.helper.ExecutableUnit;
import com.ibm.commerce.component.mvc.helper.HttpRequestConfigHelper;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.store.context.CommandContext;
import com.ibm.commerce.store.foundation.utils.RequestHandlingHelper;
import com.ibm.commerce.store.servlet.RequestHandle;

import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class StoreViewExecUnit implements ExecutableUnit {

private static String CLASSNAME = StoreViewExecUnit.class.getName();
final static Logger LOGGER = LoggingHelper.getLogger(StoreViewExecUnit.class);
private boolean accessCheck = true;
private ViewAttributesEntry viewRegEntry = null;
private HttpRequestAttributes controllerMapping = null;

private CommandContext viewCommandContext;
private CommandContext dCommandContext;
protected TypedProperty reqProperties = null;
/**
 * When resProperties is non-null, mergeProperties returns that same object changed in place, so
 * later removals from inputProperties also show in resProperties.
 */
protected TypedProperty inputProperties = null;//reqProperties + resProperties
protected TypedProperty resProperties = null;
    
private boolean generic = true;
private boolean newTransaction = false;
private String viewName = null;

private HttpServletRequest httpRequest = null;
private HttpServletResponse httpResponse = null;

/**
 * Set by composeRedirectUrl from the WcUseHttps parameter and read by postProcessRedirectUrl to
 * override the context's secure flag, so composeRedirectUrl must run first.
 */
private String useHttps = null;
/**
 * Non-null only after a RedirectView was resolved (or a caller set it); getResult and locateView
 * both test it.
 */
private String redirectUrl=null;


	public HttpServletRequest getRequest(){
		return httpRequest;
}

	public void setRequest(HttpServletRequest req){
		this.httpRequest=req;
}

	public HttpServletResponse getResponse(){
		return httpResponse;
}

	public void setResponse(HttpServletResponse res){
		this.httpResponse=res;
}

	public HttpRequestAttributes getControllerMapping() {
		return controllerMapping;
	}

	public void setControllerMapping(HttpRequestAttributes controllerMapping) {
		this.controllerMapping = controllerMapping;
	}

	/**
	 * Compared case-insensitively against the resolved view name in initializeViewInfo.
	 */
	private static String REDIRECT_VIEW = "RedirectView";
	private static final String COLON = ":";
	private static final String COLON_FORWARD_SLASH = "://";
	
	public String getRedirectUrl() {
		return redirectUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
}
	
public StoreViewExecUnit() {
    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    if (entryExitTraceEnabled) {
        LOGGER.entering(CLASSNAME,	"StoreViewExecUnit");
    }

    if (traceEnabled) {
    	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "StoreViewExecUnit", 
                "ViewExecUnit in constructor");
    }
    
    
    if (entryExitTraceEnabled) {
        LOGGER.exiting(CLASSNAME,	"StoreViewExecUnit");
    }

}

/**
 * Request and response are stored before initializeViewInfo, which reads both. The handle's view
 * command context becomes both viewCommandContext and the context passed on as dCommandContext.
 */
public StoreViewExecUnit(HttpServletRequest request, HttpServletResponse response, 
		String viewTaskName, TypedProperty aReqProp, TypedProperty aResProp, HttpRequestAttributes controllerMapping) throws ECException {
	      
	this.httpRequest=request;
	this.httpResponse=response;
//		 Locate view relative CommandContext
//	          and view registry entry.
    RequestHandle handle = RequestHandlingHelper.getRequestHandle(request); 
    CommandContext aCommandContext = handle.getViewCommandContext();
    this.setViewCommandContext(aCommandContext);
    this.setControllerMapping(controllerMapping);

    // Throws ECException if redirect building or view lookup fails, so a half-built unit is never
    // returned.
    initializeViewInfo(viewTaskName, aCommandContext, aReqProp, aResProp);
    
}

/**
 * The viewTaskName argument is only a fallback; a "viewTaskName" entry in the merged properties
 * takes precedence.
 */
public void initializeViewInfo(String viewTaskName, CommandContext context,TypedProperty aReqProp, TypedProperty aResProp) throws ECException {

     final String  METHODNAME = "initializeViewInfo(CommandContext,TypedProperty,TypedProperty)";

     boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
     boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
     if (entryExitTraceEnabled) {
  	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{PropertyHelper.getProtectedString(aReqProp),PropertyHelper.getProtectedString(aResProp)});
     }
     
     this.reqProperties = aReqProp;
     this.resProperties = aResProp;
     this.dCommandContext = context;
     //need to merge reqProperties and resProperties
     //to get all required parameters
     this.inputProperties=mergeProperties(this.reqProperties, this.resProperties);
     
     if (traceEnabled) {
	  	LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
	              PropertyHelper.getProtectedString(inputProperties));
	    }
  
     try {

     viewName = inputProperties.getString("viewTaskName", null);
     // If both the property and the argument are null, neither redirect nor lookup happens, and
     // getResult can only answer from docname or return null.
     if (viewName == null){
		this.viewName = viewTaskName;
	}

	     
     if (viewName != null) {
        if (viewName.equalsIgnoreCase(REDIRECT_VIEW)) {
			String url = composeRedirectUrl(inputProperties);
			this.setRedirectUrl(url);
		}
		else{
			 //locate actual view generic/store and setup other View relative
			 //properties
			this.locateView(viewName, context);
		}
     }
	}catch (Exception t) {
		// ECExceptions pass through unchanged; any other failure is wrapped as a generic
		// ECSystemException that keeps the cause.
		if (t instanceof ECException)
			throw (ECException)t;
		else
			throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper.generateMsgParms(t.toString()), t);
	}

     // Only the first call records the servlet path, so a later pass over the same request keeps
     // the original value. postProcessRedirectUrl reads this attribute to build relative
     // redirects.
     if(getRequest().getAttribute("requestServletPath")==null){
    	 getRequest().setAttribute("requestServletPath", getRequest().getServletPath());
     }

     
     if (entryExitTraceEnabled) {
	      LOGGER.exiting(this.getClass().getName(),	METHODNAME, "viewName="+viewName);
     }


}

/**
 * Picks the target from redirecturl, falling back to URL, and strips control parameters. It then
 * builds a URL that carries the remaining properties as parameters and makes it absolute with
 * postProcessRedirectUrl. Example: redirecturl="A", URL="A" drops URL; URL="B" keeps URL=B as a
 * parameter.
 */
protected String composeRedirectUrl(TypedProperty inputProperties) throws Exception {

    final String  METHODNAME = "composeRedirectUrl";
    boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (entryExitTraceEnabled) {
        LOGGER.entering(CLASSNAME, METHODNAME);
    }
		
    String redirectUrl=null; 

    // Removed before any URL is built, so the token never ends up among the redirect's parameters.
    inputProperties.remove("authToken");
    redirectUrl = inputProperties.getString("redirecturl", null);

		if (redirectUrl == null)
		{
		    //retrieve url parameter.
		    redirectUrl = inputProperties.getString("URL");
		    if(redirectUrl != null){
		    	inputProperties.remove("URL");
		    }
		}else
		{
		    //remove redirecturl parameter.
		    inputProperties.remove("redirecturl");
		    String url = inputProperties.getString("URL", null);
		    //if redirecturl parameter has value, remove url parameter if the 
		    //value is same as redirecturl value 
		    if(redirectUrl != null && url != null){
			    // A blank redirecturl falls back to the URL value, which is then removed so it is
			    // not also sent as a parameter.
			    if(redirectUrl.trim().equals("")){
			    	redirectUrl = url;
			        inputProperties.remove("URL");
			    }else{
			        if(redirectUrl.equals(url)){
			            inputProperties.remove("URL");
			        }
			    }
		    }
		}
		
		// Kept in a field for the scheme decision and removed so it is not forwarded as a
		// parameter.
		useHttps = inputProperties.getString("WcUseHttps", null);
		if (useHttps != null)
			inputProperties.remove("WcUseHttps");
		
		// Everything still left in inputProperties becomes the redirect's parameters;
		// encryptParameters decides whether they are encrypted.
		String newUrl = RequestParameterHelper.buildRedirectUrl(redirectUrl, inputProperties, httpResponse, this.encryptParameters(), getResponse().getCharacterEncoding());
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "build the url=" + newUrl);
		}
		
		redirectUrl = postProcessRedirectUrl(newUrl);
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "redirect url=" + redirectUrl);
		}
		if (entryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "Redirect URL:" + redirectUrl);
        }
		
		return redirectUrl;
}

/**
 * URLs starting with "http" go through the redirect allow check and are returned unchanged. Any
 * other URL is prefixed with a scheme, the host, an optional port and the current web path.
 */
protected String postProcessRedirectUrl(String url) throws ECException {    
	 final String  METHODNAME = "postProcessRedirectUrl";
     boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
     boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
     if (entryExitTraceEnabled) {
  	LOGGER.entering(CLASSNAME, METHODNAME);
     }

    getResponse();
    HttpServletRequest req = getRequest();
    // The scheme follows the context's secure flag unless WcUseHttps was given; Boolean parsing
    // makes "true" in any case true and every other value false.
    boolean https = viewCommandContext.isSecure();
    if (useHttps != null)
        https = new Boolean(useHttps).booleanValue();
    StringBuffer redirectURL;
    if ((!url.startsWith("http")) && (!url.startsWith("https"))) {        
        String httpHeader = null;
        if (https)
        	httpHeader = "https";
        else
            httpHeader = "http";
        int port = getRequest().getServerPort();
        // The host comes from the Host header and the port from the server port, so the two can
        // come from different sources.
        String host = getRequest().getHeader("host");
        if (traceEnabled) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "host=" + host);
        }
        ServletContext context = (ServletContext)req.getAttribute("EC_servletContext");
        // Only the presence of this attribute matters. When it is present, the outbound SSL and
        // non-SSL ports are used instead of the plain ones.
        String sslAccelerator = (String)context.getAttribute("EC_sslAccelerator");
        
        String outPort = null;
        if (https)
        {
        	if (sslAccelerator != null) 
        		outPort = (String) context.getAttribute("EC_outSSLPort");
        	else
        		outPort = (String)context.getAttribute("EC_SSLPort");	
        	if (traceEnabled) {
            	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SSLPort=" + outPort);
            }
        }
        else
        {
        	if (sslAccelerator != null)
        		outPort = (String) context.getAttribute("EC_outNonSSLPort");
        	else
        		outPort = (String)context.getAttribute("EC_nonSSLPort");
        	
        	if (traceEnabled) {
            	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "nonSSLPort=" + outPort);
            }
        }
        // Drops any port from the Host header, e.g. "host:9443" becomes "host", so that only the
        // port rules below decide the port.
        int index = host.lastIndexOf(COLON);
        if (index > 0) {
        	host = host.substring(0, index);
        }                
        redirectURL = new StringBuffer();
        redirectURL.append(httpHeader).append(COLON_FORWARD_SLASH).append(host);
        // With no configured port, the server port is appended only if the scheme is unchanged
        // from the context's and the port is not 80 or 443. A scheme switch never reuses the
        // current port, e.g. http on 9080 to https gives no port.
        if (outPort == null) {
           //This is for normal case: If the protocol is the same as the one of viewCommandContext
           //and port is not 80 or 443, we need to append port number.
           //Otherwise, no need to append port number.
           if (https == viewCommandContext.isSecure() && port != 80 && port != 443)
           redirectURL.append(COLON).append(port);
        } else {
           //This is for scenario that ssl offload is on: need to use outSSLPort and outNonSSLPort to
           //construct url. if port number is 80 or 443 or empty, don't append port number.
           if (!outPort.equals("443") && !outPort.equals("80") && !outPort.equalsIgnoreCase("")) {
        	   // A configured port such as "9443" is appended; "80", "443" and "" are left off.
        	   redirectURL.append(COLON).append(outPort);
           }
        }
        if (traceEnabled) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "header=" + redirectURL.toString());
        }

        // A URL starting with "/" is taken as relative to the host root. Any other URL gets a
        // leading "/" and is placed under the current request's web path.
        if (url.startsWith("/"))
        	redirectURL.append(url);
        else {
        	url = "/" + url;
            String reqUri = req.getRequestURI();
            String pathInfo = req.getPathInfo();
            String webpath = null;
            boolean isPreview = false;
            try {
            	//if preview is set, use the forward request URI instead
				if (BusinessContextHelper.isPreview(req)) {
					isPreview = true;
					reqUri = (String) req.getAttribute("javax.servlet.forward.request_uri");
				}
			} catch (Exception e) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "Fail to get forward request URL under preview mode, will continue use " + reqUri);
			}
            String isStore = (String)context.getAttribute("EC_store");
            // Web path order: preview with path info, then a saved servlet path in a multi-WAR
            // store, then path info, then the saved servlet path. Example: URI "/ctx/srv/extra"
            // with path info "/extra" gives "/ctx/srv".
            if (isPreview && pathInfo != null) {
            	webpath = reqUri.substring(0, reqUri.lastIndexOf(pathInfo));
            }
            else if (req.getAttribute("requestServletPath") != null
				 && isStore != null
				 && isStore.equals("true")
				 && WcsApp.multipleStoreWARs) {
            	//need to use saved servlet path to rebuild the url only when it's in multiple store environment
            	webpath = ServerConfiguration.getServletContext().getContextPath() + req.getAttribute("requestServletPath");                  
            }
            else if (pathInfo != null)
            	webpath = reqUri.substring(0, reqUri.lastIndexOf(pathInfo));
            else {
            	String servletPath = (String)req.getAttribute("requestServletPath");
            	if (traceEnabled) {
                	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "use saved servlet path to construct url =" + servletPath);
                }
            	webpath = req.getContextPath() + req.getAttribute("requestServletPath");
            }
            redirectURL.append(webpath).append(url);
        }
    } else {
        // just check with the whitelist
        checkRedirectAllowed(url);
        // Reached only after the allow check returns without throwing; the absolute URL is then
        // used as given.
        redirectURL = new StringBuffer(url);
    }
    
    if (entryExitTraceEnabled) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    return redirectURL.toString();
}
    
/**
 * Starts from the context's secure flag. encryptHttpParms=true forces encryption on, and
 * encryptHttpsParms=false forces it off. Because the second check runs last, it wins when both are
 * set.
 */
public boolean encryptParameters()
	{
		boolean encryptParms = viewCommandContext.isSecure();

		String encryptHttpParms = WcsApp.configProperties.getValue("SessionManagement/encryptHttpParms/enabled");
		if (encryptHttpParms != null && encryptHttpParms.equals("true"))
			encryptParms = true;

		String encryptHttpsParms = WcsApp.configProperties.getValue("SessionManagement/encryptHttpsParms/enabled");
		if (encryptHttpsParms != null && encryptHttpsParms.equals("false"))
			encryptParms = false;

		return encryptParms;
	}
    

/**
 * If old is null, arrays in new are kept, except catalogId and storeId, which become their first
 * value. If new is null, a clone of old is returned. Otherwise, for each key of old, new's value
 * wins when present, any array collapses to its first element, and the result is written into new;
 * keys only in new are left as they are. Example: old {storeId:["1"], q:["a"]} merged with new
 * {q:["b","c"]} gives storeId "1" and q "b".
 */
public TypedProperty mergeProperties(TypedProperty oldProperties, TypedProperty newProperties) {
		
			
		if(oldProperties==null){			
			Enumeration pns=newProperties.keys();			
			while (pns.hasMoreElements() ){
				String paramName=(String)pns.nextElement();
				Object   newVal=newProperties.get(paramName, null);
				// Empty arrays are never collapsed; they are written back unchanged.
				if(newVal instanceof String[]){
					if(((String[])newVal).length>0){
						//for request parameter with name "catalogId" and "storeId"
						//we only need to use one value.						
						if (paramName.equalsIgnoreCase("catalogId")||paramName.equalsIgnoreCase("storeId")){
							newVal=((String[])newVal)[0];
						}else{
							newVal=(String[])newVal;
						}	
					}
					
				}
				newProperties.put(paramName, newVal);
				
			}
			
			return newProperties;
		}else{			
			if(newProperties==null){				
				return (TypedProperty)oldProperties.clone();				
			}else{
				Enumeration pns=oldProperties.keys();
				while (pns.hasMoreElements() ){
					String paramName=(String)pns.nextElement();
					Object newVal=newProperties.get(paramName, null);
					if(newVal==null){						
						Object obj=oldProperties.get(paramName, null);	
						
						if(obj instanceof String[]){
							if(((String[])obj).length>0){
								obj=((String[])obj)[0];
							}
							
						}
						
						newVal=obj;
						
					} else if(newVal instanceof String[]){
						if(((String[])newVal).length>0){
							newVal=((String[])newVal)[0];
						}						
				    }
					newProperties.put(paramName, newVal);
				}				
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "mergeProperties", PropertyHelper.getProtectedString(newProperties));
				return newProperties;
			}
		}
	}

	@Override
	public String getResult()
	{
	    final String  METHODNAME = "getView()";
	    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	    boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
	    if (entryExitTraceEnabled) LOGGER.entering(CLASSNAME, METHODNAME);
		
	    // processing precedence
    	//
    	// 1. 'docname' param
    	// 2. 'redirect' result 
    	// 3. view name 
    	//
		try {
			// 1. docname param resolution 
			if (this.getInputProperties()!=null) {
				if (this.getInputProperties().containsKey("docname")) {
					// containsKey was true, so a ParameterNotFoundException here can only mean an
					// unusable value; it is swallowed and the redirect check follows.
					String docname = this.getInputProperties().getString("docname");
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Forward to JSP " + docname);
					return docname;
				} 
			}
		} 
		catch (ParameterNotFoundException e) {
		}
		// 2. redirect resolution 
		if (this.getRedirectUrl()!=null) {
			// return the redirect URL with the redirect prefix
			String result = "redirect:/"+this.getRedirectUrl();
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Redirection " + result);
			return result;
		}
		// 3. default to view name
		// return view registry logical view name or null if no view registered
		ViewAttributesEntry viewEntry = this.getViewRegEntry();
		if (viewEntry!=null) {
		  String viewName = this.getViewRegEntry().getName();
	      LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "View name " + viewName);
		  return viewName;
		}
		// Reached when there is no docname, no redirect and no registry entry; callers get null.
		LOGGER.warning("unable to resolve view entry for " + this.getViewName());
		return null;
	}
	

	/**
	 * Does nothing; all the resolution work happens in the constructor through initializeViewInfo.
	 */
	public void execute() throws ECException { }

public CommandContext getCommandContext()
{
    return dCommandContext;
}

	/**
	 * No error unit, follow-on unit or response task is offered; callers always get null from
	 * these three methods.
	 */
	public ExecutableUnit getErrorExecUnit(Exception e) throws ECException {
		return null;
	}

public TypedProperty getInputProperties()
{
    return inputProperties;
}

	public ExecutableUnit getResponseExecUnit() throws ECException {
		return null;
	}

	public String getResponseTaskName()
	{
	    return null;
	}

	@Override
	public boolean isGeneric()
	{
	 	// Defaults to true; locateView replaces it with the entry's setting for the context's
	 	// store.
	 	return generic;
	}

public boolean isNewTransaction()
{
    return newTransaction;
}

public void setGeneric(boolean value)
{
    generic = value;
}

public void setNewTransaction(boolean value)
{
    newTransaction = value;
}

public CommandContext getViewCommandContext() {
	return viewCommandContext;
}
public String getViewName(){
	return viewName;
}

public void setAccessControl(boolean flag) {
    accessCheck = flag;
}

public boolean getAccessControl() {
    return accessCheck;
}

public void setViewCommandContext(CommandContext context){
	this.viewCommandContext = context;
}

/**
 * Reuses the controller mapping when it is a view entry with exactly the requested name, and
 * otherwise looks the view up by name, store id and context path. It then removes authToken and
 * copies inputProperties into request attributes even when no entry was found. Returns whether an
 * entry exists.
 */
public boolean locateView(String view, CommandContext context) throws ECException {

    final String  METHODNAME = "locateView(String,context,TypedProperty,boolean)";

	HttpRequestAttributes controllerMapping = getControllerMapping();
    viewRegEntry = controllerMapping instanceof ViewAttributesEntry ? (ViewAttributesEntry)controllerMapping : null;
    
    // The name match is case-sensitive, unlike the RedirectView check in initializeViewInfo.
    if(viewRegEntry==null || (!viewRegEntry.getName().equals(view)) ){
    	viewRegEntry=HttpRequestConfigHelper.locateView(view, context.getStoreId(),getRequest().getContextPath());
    }
	// The context attribute and generic flag are set only for a found view when no redirect is
	// pending.
	if ((viewRegEntry != null) && (getRedirectUrl()==null) )
		{
			httpRequest.setAttribute("CommandContext", context);
			setGeneric(viewRegEntry.isGeneric(context.getStoreId()));
		}

	   	getInputProperties().remove("authToken");
         
      	// Copy properties to request attributes.
		RequestParameterHelper.savePropAsRequestAttributes(httpRequest, getInputProperties());

    	setViewRegEntry(viewRegEntry);

    if(viewRegEntry == null){
    	return false;
    }else{
    	return true;
    }
}


/**
 * Passes the servlet context's display name, from getServletContextName, together with the URL to
 * the shared allow check; any exception it throws propagates to composeRedirectUrl's callers.
 */
private void checkRedirectAllowed(String url)
	throws ECException
{
    final String METHODNAME = "checkRedirectAllowed(String url)";
    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    if (entryExitTraceEnabled)
    {
        Object param[] ={url};
        LOGGER.entering(CLASSNAME, METHODNAME, param);
    }	    
    HttpServletRequest request= getRequest();
    String contextPath=request.getServletContext().getServletContextName();

    if (traceEnabled)
    {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, contextPath);
    }


     // check redirection
     RequestHandlingHelper.checkRedirectAllowed(url, contextPath);

    if (entryExitTraceEnabled)
    {
	    LOGGER.exiting(this.getClass().getName(), METHODNAME, "viewName="+viewName);
    }
}

	public ViewAttributesEntry getViewRegEntry() {
		return viewRegEntry;
	}

	public void setViewRegEntry(ViewAttributesEntry viewRegEntry) {
		this.viewRegEntry = viewRegEntry;
	}


}
