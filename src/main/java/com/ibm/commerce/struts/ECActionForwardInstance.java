/*
 * Computes where a Struts forward goes for one request and carries the response properties there.
 * The constructor merges the forward's default properties and drops control keys. It then either
 * builds an absolute redirect URL with the properties as query parameters (getRedirectUrl,
 * convertUrl, buildAbsoluteUrl) or stores them as request attributes for a forwarded document
 * (getDocumentPathName, resolveStorePrefix), and records the result as this forward's path. The
 * helpers share the request, the response, the device adapter, and the store prefix and document
 * name cached in fields. Several helpers remove the keys they consume from the properties, so the
 * order of calls decides which keys remain.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.adapter.DeviceFormatManager;
import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.datatype.WcParam;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.DDThreadContextManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.ViewRegistry;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.webcontroller.ControllerReqObj;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;
import com.ibm.commerce.webcontroller.WebAdapterContextHelper;
import com.ibm.commerce.webcontroller.doubleclick.MultiClickRequestHandler;

import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;

/**
 * One instance is built for each forward of a request, and its path is computed in the
 * constructor; the fields below hold the request state and the intermediate results that the
 * private helpers share.
 */
public class ECActionForwardInstance extends ActionForward
{
  private static final String CLASSNAME       = ECActionForwardInstance.class.getSimpleName();

  private static final Logger SERVICELOGGER   = LoggingHelper.getLogger("com.ibm.commerce.foundation.logging.ServiceLogger");

  private static final String URL_MARKER      = "://";
  private static final String EMPTY_STRING    = "";
  private static final String NO_STORE_DIR    = "no";

  /**
   * The configured forward this instance was built from. Its path is the default document name,
   * and when it is an ECActionForward it also supplies default properties and a store id.
   */
  private ActionForward       forward         = null; //base class type might not provide the function we need
  private String              devicePrefix    = null;
  /**
   * A copy of the userStoreDir constructor argument; when it is true, getDocumentPathName resolves
   * a store directory to prefix the document name.
   */
  private boolean             addStorePrefix  = false;

  private HttpServletRequest  request         = null;
  private HttpServletResponse response        = null;
  private Map                 defaultProp     = null;
  /**
   * Starts as ECConstants.EC_NO_STOREID and is replaced from the activity token only when
   * resolveStorePrefix has no storeDir parameter to use.
   */
  private Integer             storeId         = ECConstants.EC_NO_STOREID;
  private ActivityToken       activityToken   = null;
  /**
   * Null until resolveStorePrefix runs, then either the store directory or EMPTY_STRING; it stays
   * null when addStorePrefix is false, so no prefix is added.
   */
  private String              storePrefix     = null;

  private HttpAdapter         iHttpAdapter    = null;
  /**
   * The document name chosen by getDocumentPathName. It is kept here because that method removes
   * the docname key from the properties, and savePropAsRequestAttributes puts it back for double
   * click handling.
   */
  private String              docNameProp     = null;

  public boolean isCommandContextRequired()
  {
    return true;
  }

  /**
   * Builds the redirect target in three steps. getRedirectUrl picks the base URL and strips the
   * keys it consumed. ServletHelper.buildRedirectUrl appends the remaining properties as query
   * parameters, encrypted when encryptParameters says so. buildAbsoluteUrl makes the result
   * absolute, and it returns null when the redirect is handed over for double click handling.
   */
  private String savePropAsUrlParameters(TypedProperty prop, boolean https) throws Exception
  {
    final String METHODNAME = "savePropAsUrlParameters";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);

    String url = getRedirectUrl(request,prop);
    ECTrace.trace(0L,CLASSNAME,METHODNAME,"base URL="+PropertyHelper.getProtectedValue("URL",url));
    String newUrl = ServletHelper.buildRedirectUrl(url,prop, response, encryptParameters(https), request.getCharacterEncoding());
    ECTrace.trace(0L,CLASSNAME,METHODNAME,"redirect URL="+PropertyHelper.getProtectedValue("URL",newUrl));
    String path = buildAbsoluteUrl(request, newUrl, https, prop) ;
    ECTrace.exit(0L,CLASSNAME,METHODNAME,"final absolute Redirect URL="+PropertyHelper.getProtectedValue("URL",path));

    if (SERVICELOGGER.isLoggable(Level.FINEST))
    {
      SERVICELOGGER.finest("Redirecting to URL: " + PropertyHelper.getProtectedValue("URL",path));
      if (prop != null)
      {
        // Each value is passed with its parameter name to PropertyHelper.getProtectedValue, the
        // same helper the URL traces use, so the log holds what that helper returns. A String
        // array appears as one bracketed entry with its values separated by commas.
        StringBuilder printer = new StringBuilder("With decrypted parameters:");
        Enumeration parameterNames = prop.keys();
        while (parameterNames != null && parameterNames.hasMoreElements())
        {
          String parameterName = (String)parameterNames.nextElement();
          if (parameterName != null && parameterName.length() > 0)
          {
            Object parameterValue = null;
            parameterValue = prop.get(parameterName);

            if (parameterValue != null)
            {
              printer.append(" [").append(parameterName).append("=");
              if (parameterValue instanceof String)
              {
                printer.append(PropertyHelper.getProtectedValue(parameterName,(String)parameterValue));
              }
              else if (parameterValue instanceof String[])
              {
                for (int i = 0; i < ((String[])parameterValue).length; i++)
                {
                  String value = ((String[])parameterValue)[i];
                  if (i > 0)
                    printer.append(", ");
                  printer.append(PropertyHelper.getProtectedValue(parameterName,value));
                }
              }
              else
              {
                printer.append(PropertyHelper.getProtectedValue(parameterName,parameterValue.toString()));
              }
              printer.append("]");
            }
          }
        }
        SERVICELOGGER.finest(printer.toString());
      }
    }

    return path;
  }

  /**
   * By default, parameters are encrypted exactly when the redirect uses https; this protected
   * method lets a subclass decide independently.
   */
  protected boolean encryptParameters(boolean https)
  {
    final String METHODNAME = "encryptParameters";
    ECTrace.trace(0L,CLASSNAME,METHODNAME,"encrypt="+https);
    return https;
  }

  /**
   * Prepares a server side forward. It computes the document path, exposes every non-null property
   * as a request attribute, sets WCParam and WCParamValues, and records the servlet path and URI
   * for later URL building. It returns null instead of the path when a double click monitored
   * response is transferred.
   */
  private String savePropAsRequestAttributes(TypedProperty prop, boolean userStoreDir) throws Exception {
    final String   METHODNAME = "savePropAsRequestAttributes";
    final boolean  DEBUG      = ECTrace.traceEnabled(0L);
    String         path       = null;

    if (DEBUG)
    {
      Object[] param = new Object[2];
      param[0] = prop;
      param[1] = new Boolean(userStoreDir);
      ECTrace.entry(0L, CLASSNAME, METHODNAME, param);
    }

    // The properties pass through UIUtil.processParameters only when no store directory prefix is
    // wanted; a system exception there is traced, and the forward continues with the properties as
    // they are.
    if(!userStoreDir) {
      try {
        UIUtil.processParameters(prop);
      }
      catch (ECSystemException e) {
        if (DEBUG) {
          ECTrace.trace(0L,CLASSNAME,METHODNAME,"UIUtil.processParameters exception "+e);
        }
      }
    }
    // This is called before the copy loop because getDocumentPathName removes docname, subDir and
    // storeDir from the properties, so those keys never become request attributes.
    path = getDocumentPathName(request,prop);
    //move request property to request attributes
    if (prop != null) {
        //new page expect parameters in request attributes instead of TypedProperty
        Enumeration en = prop.keys();
        while (en.hasMoreElements()) {
            String paramName = (String)en.nextElement();
            Object newVal = prop.get(paramName,null);
            // Null values are skipped because, under the Servlet API, a null setAttribute removes
            // the attribute and would erase a value already on the request.
            if (newVal!= null) {
                request.setAttribute(paramName, newVal);
            }
        }
        //legacy support
        request.setAttribute("RequestProperties", prop);
    }
    // WCParamMode "1" exposes the response properties as WCParam; any other mode exposes the
    // decrypted request parameters, and when the DecryptedReqProp attribute is missing, neither
    // WCParam attribute is set.
    if (WcsApp.WCParamMode.equals(String.valueOf(1))) { //response properties are merged into WCParam
        if (DEBUG) {
            ECTrace.trace(0L,CLASSNAME,METHODNAME,"WCParam: not desired behaviour where the respones properties are merged"); 
        }
        if(prop != null) {
            // Capacity size+1 with load factor 1.0 means the map never resizes: 10 properties give
            // capacity 11 and threshold 11. Non-String keys, and keys that have no array value,
            // are left out.
            Map propValues = new HashMap(prop.size()+1,1.0f);
            Iterator itr = prop.keySet().iterator();
            for (;itr.hasNext();) {
                Object key = itr.next();
                if (key instanceof String) {
                    String[] values = prop.getArray((String)key,null);
                    if (values != null) {
                        propValues.put(key,values);
                    }
                }
            }
            if (DEBUG) {
                ECTrace.trace(0L,CLASSNAME,METHODNAME,"setting WCParam : "+prop);
                ECTrace.trace(0L,CLASSNAME,METHODNAME,"setting WCParamValues : "+propValues);
            }                
            request.setAttribute("WCParamValues",propValues); 
            request.setAttribute("WCParam", new WcParam(prop));
        }        
    }
    else {
        if (DEBUG) {
            ECTrace.trace(0L,CLASSNAME,METHODNAME,"WCParam: right behaviour where the respones properties are not merged");
        }
        TypedProperty iProp = (TypedProperty)request.getAttribute("DecryptedReqProp");
        if(iProp != null) {
            Map iMap = iProp.toMap();     
            request.setAttribute("WCParamValues", iMap); 
            request.setAttribute("WCParam", new WcParam(iMap));           
        }        
    }
    //push the request servlet path and URI into the request attributes
    request.setAttribute("requestServletPath", request.getServletPath());
    // The requestServletPath stored here is what buildAbsoluteUrl reads when it resolves a
    // relative redirect for a request without path info.
    request.setAttribute("requestURIPath", iHttpAdapter.getRequestURI());
    if (MultiClickRequestHandler.isDoubleClickMonitoredRequest(request)) {
        //save new property since we want to add some more extra browser information
        TypedProperty resProp;
        // docNameProp holds whichever name getDocumentPathName chose, the docname parameter or the
        // forward's own path, so the copy carries a docname even when the request sent none.
        if (prop != null && docNameProp!= null) {
            //prop was merged with request parameters, so we cannot use it.
            resProp = new TypedProperty(prop);
            resProp.put("docname",docNameProp);
        } else  {
            resProp = prop;
        }
        // When the handler takes over the response, the path becomes null, so this forward has no
        // target of its own.
        if (MultiClickRequestHandler.transferResponse(request, resProp)){
            path = null;
        }
    }
    if (DEBUG)
    {
      ECTrace.exit(0L, CLASSNAME, METHODNAME, path);
    }

    return path;
  }

  /**
   * Resolves the store directory once per instance: the first call replaces null with a non-null
   * value, so later calls return at once. It also publishes the result, possibly empty, as the
   * jspStoreDir request attribute.
   */
  private void resolveStorePrefix(HttpServletRequest req, TypedProperty prop)
  {
    final String METHODNAME = "resolveStorePrefix";

    if (storePrefix == null)
    {
      storePrefix = EMPTY_STRING;

      // An explicit storeDir parameter wins and is removed so that it goes no further. The value
      // no turns the prefix off, and storeDir=Madisons gives the prefix Madisons.
      String storeDir = prop.getString("storeDir", null);
      if (storeDir != null)
      {
        prop.remove("storeDir");

        if (!storeDir.equals(NO_STORE_DIR))
          storePrefix = storeDir;
      }
      else
      {
        // Without a storeDir parameter, the store id comes from the activity token when there is
        // one and otherwise stays EC_NO_STOREID. ViewRegistry.determineJspStoreDir then receives
        // the forward's configured store id, or the request's store id twice for a plain
        // ActionForward.
        if (activityToken != null)
        {
          storeId = WebAdapterContextHelper.getStoreId(activityToken);
        }
        if (forward instanceof ECActionForward)
          storePrefix =  ViewRegistry.determineJspStoreDir(((ECActionForward)forward).getStoreId(), storeId);
        else
          storePrefix = ViewRegistry.determineJspStoreDir(storeId, storeId);
      }

      req.setAttribute("jspStoreDir", storePrefix);
      ECTrace.trace(0, getClass().getName(), METHODNAME, "store prefix="+storePrefix);
    }

    return;
  }

  public ECActionForwardInstance(ActivityToken token, ActionForward config, HttpServletRequest req, HttpServletResponse resp, TypedProperty prop, boolean https, boolean userStoreDir)
                                                                                                                throws Exception {
    // The name and the redirect flag come from the configured forward; setPath at the end of the
    // constructor supplies the computed path.
    super(config.getName(),null, config.getRedirect() ); // do not set path yet

    final String METHODNAME = "ECActionForwardInstance";

    forward           = config; //save a copy of the original without cloning
    request           = req;
    response          = resp;
    activityToken     = token;
    addStorePrefix    = userStoreDir;
    // The device adapter must exist before any path work, because convertUrl, buildAbsoluteUrl,
    // checkRedirectAllowed and savePropAsRequestAttributes read the request URI or the request
    // object from it.
    iHttpAdapter = DeviceFormatManager.singleton().getDeviceFormatAdapter(request, response);

    if (ECTrace.traceEnabled(0L))
    {
      StringBuffer sb = new StringBuffer();
      sb.append(" userStoreDir="+userStoreDir);
      ECTrace.trace(0L, getClass().getName(), METHODNAME, sb.toString());
    }

  try {

    //update the default parameters
    if (config instanceof ECActionForward)
    {
      // Defaults fill only the keys whose value is null in the request properties. With defaults
      // {page=1}, a request without page gets page=1, and one with page=3 keeps 3. With no request
      // properties at all, the properties are built from the defaults.
      defaultProp = ((ECActionForward)config).getDefaultProperties();
      if (defaultProp!=null) 
      {  
        if (prop == null) 
        {
          ECTrace.trace(0L, getClass().getName(), METHODNAME, "input prop is null"); 
          prop = new MapBasedTypedProperty(defaultProp);
        }
        else
        {
          Set keySet = defaultProp.keySet();  
          if(keySet != null)
          {
            for (Iterator itr = defaultProp.keySet().iterator(); itr.hasNext();)
            {
                String name = (String)itr.next();
                if (prop.get(name, null) == null )
                {
                    prop.put(name, defaultProp.get(name));
                }
            }
          }
          else
          {
             ECTrace.trace(0L, getClass().getName(), METHODNAME, "key set is null");
          }
        }
      }
    }
    if (ECTrace.traceEnabled(0L))
    {
      StringBuffer sb = new StringBuffer();
      sb.append(" original path= "+config.getPath());
      sb.append(" device path= " +devicePrefix);
      sb.append(" redirect= "    +getRedirect());
      ECTrace.trace(0L, getClass().getName(), METHODNAME, sb.toString());
    }

      String newPath = null;
      // From here on, prop is never null, which resolveStorePrefix and getRedirectUrl rely on when
      // they read and remove keys.
      if (prop == null)
      {
        prop = new TypedProperty();
      }
      // EC_useHttps is always removed. Its value matters only on the redirect branch, where "true"
      // turns https on and any other value leaves the caller's flag unchanged.
      String useHttps = prop.getString("EC_useHttps", null);
      if( useHttps != null) prop.remove("EC_useHttps");
      //the token is not needed any further, so it is not passed on
      prop.remove( "authToken" );

      // The forward's redirect flag chooses the mode: a redirect encodes the properties into a
      // URL, and a forward stores them as request attributes for the target document.
      if (getRedirect())
      {
        if (useHttps != null && useHttps.equals("true"))
            https = true;
        newPath = savePropAsUrlParameters(prop, https);
      }
      else
      {
        newPath = savePropAsRequestAttributes(prop, userStoreDir);
      }

      // The computed path can be null when a double click handler took over the response, or when
      // no document name was found for a forward.
      setPath(newPath);
      ECTrace.trace(0L, getClass().getName(), METHODNAME, "setPath to "+newPath);
      return;

  }
  catch (Throwable t)
  {
    // ECException and its subclasses pass through unchanged; any other Throwable, including
    // runtime errors from the helpers, is wrapped in an ECSystemException with the generic message
    // and the original as its cause.
    if (t instanceof ECException)
    throw (ECException)t;

    else
    {
      throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(), METHODNAME,ECMessageHelper.generateMsgParms(t.toString()),t);
    }
  }

  }

  /**
   * Adds a trace line; the value returned is the one setPath stored during construction.
   */
  @Override
  public String getPath()
  {
    final String METHODNAME = "getPath";
    if (ECTrace.traceEnabled(0))
      ECTrace.trace(0, getClass().getName(), METHODNAME, "path is set to "+super.getPath());
    return super.getPath();

  }

  /**
   * Returns the configured forward itself, not this instance for the current request.
   */
  public ActionForward getForward()
  {
    return forward;
  }

  /**
   * Turns the redirect URL into an absolute one. Relative URLs get their scheme, host and port
   * from the request and the servlet context configuration, while absolute URLs must pass
   * checkRedirectAllowed. For double click monitored requests it may add a ddkey parameter or hand
   * the redirect over, and in that case it returns null.
   */
  private String buildAbsoluteUrl(HttpServletRequest req, String url, boolean https, TypedProperty prop) throws ECException {
      final String METHODNAME      = "buildAbsoluteUrl";
      final boolean DEBUG          = ECTrace.traceEnabled(0L);
      StringBuffer redirectURL     = null;
      boolean      absoluteURL     = false;

      if (DEBUG)
          ECTrace.entry(0L, CLASSNAME, METHODNAME);

      ServletContext context = null;
      ServletContext currentContext = (ServletContext)req.getAttribute( "EC_servletContext" );
      String isStore  = (String)currentContext.getAttribute( "EC_store" );
      // The port attributes read below live on this context: a store context with multiple store
      // WARs uses the generic context from ServerConfiguration, and every other case uses its own
      // context.
      if ((isStore != null) && (isStore.equals( "true" ))) {
          if( WcsApp.multipleStoreWARs ) {
              context = ServerConfiguration.getServletContext( );   // "generic" servlet context
          }
          else {
              context=currentContext;                               // current servlet context
          }
      }
      else {
          context=currentContext;
      }
      // Any URL that starts with http, which includes https, counts as absolute; everything else
      // is rebuilt against this server.
      if(( !url.startsWith( "http" )) && ( !url.startsWith( "https" ))){
         String http =( https ? "https" : "http" );
         int    port = req.getServerPort( ); //default, might be changed

        String host = req.getHeader("host");
        if (DEBUG){
           ECTrace.trace(0L, CLASSNAME, METHODNAME, "host="+host);
        }

        // The Host header may carry a port. The text after the last colon is dropped, so name:9080
        // becomes name, and the port is chosen below instead.
        int index = host.lastIndexOf(":"); //remove port info
        if (index > 0) {
            host=host.substring(0,index);  //select name
        }

         String  outPort = null;
         boolean sslAcceleratorEnabled = (context.getAttribute("EC_sslAccelerator") != null);
         // Port choice: with an SSL accelerator, the configured outbound port for the target
         // scheme is used. Otherwise, staying on the client's scheme reuses the request port
         // unless it is that scheme's default (443 or 80), and switching scheme uses EC_SSLPort or
         // EC_nonSSLPort. An http request on 9080 redirected to http keeps :9080, while one on
         // port 80 gets no port.
         if( https ){
         //if caller request a SSL URL
             if( sslAcceleratorEnabled ) {
                  // SSL accelerator enabled
                  outPort = (String)context.getAttribute( "EC_outSSLPort" );
                  if (DEBUG)
                      ECTrace.trace(0L, CLASSNAME, METHODNAME, "SSL Accelerator enabled using SSL port="+outPort);
              }
              else {
                  //the outbound port is chosen based on whether the origin is a HTTPS or HTTP request
                  boolean https_from_client = req.getScheme().equals("https");
                  if (https_from_client) {
                      if (port != 443) { //default is 443
                          if (DEBUG)
                              ECTrace.trace(0L, CLASSNAME, METHODNAME, "reuse non default ssl input port="+outPort);
                          outPort = new Integer(port).toString();
                      }
                  } else {
                      outPort = (String)context.getAttribute( "EC_SSLPort" ); //from config
                  }

              }
         } else { //non https
             if( sslAcceleratorEnabled ) {
                  // SSL accelerator enabled
                  outPort = (String)context.getAttribute( "EC_outNonSSLPort" );
                  if (DEBUG)
                      ECTrace.trace(0L, CLASSNAME, METHODNAME, "SSL Accelerator enabled using non SSL port="+outPort);
             } else {
                  //see same comment above
                  boolean https_from_client = req.getScheme().equals("https");
                  if (https_from_client) {
                      outPort = (String)context.getAttribute( "EC_nonSSLPort" ); //from config
                  } else {
                      if (port != 80) { //default is 80
                          if (DEBUG)
                              ECTrace.trace(0L, CLASSNAME, METHODNAME, "reuse non default non ssl input port="+outPort);
                          outPort = new Integer(port).toString();
                      }
                  }
             }
         }
         // A null port, including a configured attribute that is absent, leaves the host without a
         // port, so the scheme's default applies.
         if (outPort != null) {
            host += ":" + outPort;
         }
         if (DEBUG){
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "new host="+host);
         }
         if ( url.startsWith( "/" )) {
            redirectURL = new StringBuffer( http + URL_MARKER + host + url );
         }
         else {
            //URI points to the result transformation request, strip off the last token to get the servlet URI
            url = "/"+url;
            String reqUri   = iHttpAdapter.getRequestURI();
            String pathInfo = req.getPathInfo(); //only filter path has it
            String webpath  = null;
            if (pathInfo != null) {
                //filter chain involved
                webpath = reqUri.substring(0,reqUri.lastIndexOf(pathInfo));
            } else {
                //use saved servlet path
                String servletPath = (String)req.getAttribute("requestServletPath");
                ECTrace.trace(0L, CLASSNAME, METHODNAME, "use saved servlet path to construct url ="+servletPath);
                // Without path info, the web path is the context path followed by the
                // requestServletPath attribute that savePropAsRequestAttributes stores.
                webpath = req.getContextPath()+req.getAttribute("requestServletPath");
            }
            if (DEBUG){
               ECTrace.trace(0L, CLASSNAME, METHODNAME, "webpath="+webpath);
            }
            redirectURL = new StringBuffer( http + URL_MARKER + host + webpath + url);
         } // if !url.startsWith(slash)
      } else {      // start with http or https
             checkRedirectAllowed(url);
             absoluteURL = true;
             redirectURL = new StringBuffer( url );
      }

       try{
                    String redirecturl = redirectURL.toString();
                    // Only local URLs get the ddkey parameter. It is appended with ? or &,
                    // depending on whether a query string exists, and carries the URL encoded key
                    // of the thread's double click context.
                    if (MultiClickRequestHandler.isDoubleClickMonitoredRequest(request)) {
                        if (!absoluteURL) {
                            //add redirect key to distinguish between real workflow redirect and double click redirect
                            //only local redirect will be tested to see if it is monitored one
                            if (DEBUG) {
                                ECTrace.trace(0L, CLASSNAME, METHODNAME, "add ddkey");
                            }
                            if (redirecturl.indexOf("?") > 0) {
                                redirectURL.append("&");
                            } else {
                                redirectURL.append("?");
                            }
                            redirectURL.append("ddkey");
                            redirectURL.append("=");
                            redirectURL.append(URLEncoder.encode(DDThreadContextManager.getThreadContext().getKey(),req.getCharacterEncoding()));
                        }
                        // transferRedirectResponse receives the URL as it was before ddkey was
                        // appended. When it reports true, the method marks the response
                        // uncacheable and returns null.
                        if (MultiClickRequestHandler.transferRedirectResponse(request,redirecturl)) {
                            redirecturl= null;
                        }
                    }
                    if (redirecturl != null) {
                        if (ECTrace.traceEnabled(0)){
                            ECTrace.trace(0L, CLASSNAME, METHODNAME, "send redirect="+redirectURL.toString());
                            StringBuffer sb = new StringBuffer("request=");
                            sb.append(req);
                            ECTrace.trace(0L, CLASSNAME, METHODNAME, sb.toString());
                        }
                        return redirectURL.toString();
                    }
                    if (ECTrace.traceEnabled(0)){
                        ECTrace.trace(0L, CLASSNAME, METHODNAME, "setUncacheable, redirect transferred to another thread="+redirectURL.toString());
                    }
                    JSPHelper.setUncacheable( request, true);
       }
       catch( Throwable e){
                    if (DEBUG){
                        ECTrace.trace(0L, CLASSNAME, METHODNAME, "setUncacheable, build redirecturl exception "+e);
                        JSPHelper.setUncacheable( request, true);
                    }
                    // Any failure while finishing the URL, such as an encoding error from
                    // URLEncoder, is rethrown as an ECSystemException, and the finally block still
                    // writes the exit trace.
                    throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
       } finally {
            ECTrace.exit(0L, CLASSNAME, METHODNAME );
       }
       return null;

  }

  /**
   * Describes the configured forward, not the path computed for this instance.
   */
  @Override public String toString() 
  {
      final StringBuffer sb = new StringBuffer();
      sb.append("name=");
      sb.append(forward.getName());
      sb.append(",path=");
      sb.append(forward.getPath());
      sb.append(",redirect=");
      sb.append(forward.getRedirect());
      sb.append("]");
      return sb.toString();
  }  //toString()

  //the code to get redirectUrl either from URL or redirecturl parameter.
  private String getRedirectUrl(HttpServletRequest req, TypedProperty prop) throws Exception {
      final String METHODNAME = "getRedirectUrl";
      // Precedence is redirecturl, then URL, then the document path name. redirecturl is removed
      // from the properties, and URL is removed with it only when both are equal, so a differing
      // URL stays as a query parameter: redirecturl=/a with URL=/b redirects to /a and passes
      // URL=/b on.
      String redirectUrl = prop.getString("redirecturl", null);

      if (redirectUrl == null)
      {
              ECTrace.trace(0L,getClass().getName(),METHODNAME,"redirectURL is null");
              //process the URL parameter too
              redirectUrl = prop.getString("URL", null);
              if (redirectUrl != null)
              {
                  ECTrace.trace(0L,getClass().getName(),METHODNAME,"URL is null");
                  prop.remove("URL");
              }
              else
              {
                  ECTrace.trace(0L,getClass().getName(),METHODNAME,"try document path");
                  redirectUrl = getDocumentPathName(req,prop);
              }
      }
      else
      {
          //remove URL if the value is the same as redirecturl
          prop.remove("redirecturl");
          String url = prop.getString("URL", null);
          if (redirectUrl.equals(url))
          {
              prop.remove("URL");
          }
      }

     // When none of the three yields a value, the request fails with a missing parameters
     // application error that names redirecturl and URL.
     if (redirectUrl == null) {
          throw new ECApplicationException (ECMessage._ERR_MISSING_CMD_PARAMETERS, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms( "redirecturl","URL" ));
      }
      // clearForUser=true removes forUser, forUserId and itself, so none of them reach the
      // redirect URL.
      if(prop.getBoolean("clearForUser", false) ) {
          prop.remove("forUser");
          prop.remove("forUserId");
          prop.remove("clearForUser");
      }
      ECTrace.trace(0L,getClass().getName(),METHODNAME,"before conversion redirectUrl="+PropertyHelper.getProtectedValue("URL",redirectUrl));
      return convertUrl(request, redirectUrl);
  }  //getRedirectUrl()

  /**
   * Rewrites a relative URL against the directory and extension of the request URI, and only when
   * the request has no path info: with request URI /wcs/servlet/Logon.do, the URL MyAccount
   * becomes /wcs/servlet/MyAccount.do. The first dot must lie after the last slash, so for
   * /a.b/Logon nothing changes.
   */
  private String convertUrl(HttpServletRequest req, String url) {
       final String METHODNAME = "convertUrl";
       ECTrace.trace(0L,getClass().getName(),METHODNAME,"input url="+ PropertyHelper.getProtectedValue("URL",url));
        if ((req.getPathInfo()==null) && (!url.startsWith( "/" )) ) {
            String requestURI=null;
            // The device adapter's URI is preferred; the servlet request's own URI is used only
            // when no adapter was found.
            if (iHttpAdapter != null) {
                requestURI=iHttpAdapter.getRequestURI();
            } else {
                requestURI=req.getRequestURI();
            }
            int lastIndex  = requestURI.indexOf(".");
            if ( lastIndex != -1 ) { //if dot is present
                int startIndex = requestURI.lastIndexOf("/");
                if (startIndex < lastIndex) { //no url based parameter
                    url = requestURI.substring(0,startIndex+1)+url+requestURI.substring(lastIndex);
                }
            }
        }  //process URL base parameters
        ECTrace.trace(0L,getClass().getName(),METHODNAME,"new url="+PropertyHelper.getProtectedValue("URL",url));
        return url;
  }  //convertUrl()

  /**
   * Derives the document to forward or redirect to from the forward's path. The name can be
   * replaced per request by docname and prefixed by subDir and by the store directory, and both
   * docname and subDir are consumed from the properties. When no name results, it falls back to a
   * docname session attribute.
   */
  private String getDocumentPathName(HttpServletRequest req, TypedProperty prop)
  {
    final String METHODNAME = "getDocumentPathName";
    String        docName   = null;
    String baseName = getOrgPath().trim();
    // The store prefix is resolved before docname is read, so the jspStoreDir attribute is set
    // whichever name ends up chosen.
    if (addStorePrefix)
    {
      resolveStorePrefix(req, prop);
    }
    if (prop != null) {
        baseName = prop.getString("docname", baseName);    // changable per request basis
        docNameProp = baseName;
        prop.remove("docname");
    }

    // The leading slash is dropped so that /ShopCart.jsp and ShopCart.jsp are handled alike; a
    // name that is empty afterwards means no name.
    if (baseName.startsWith("/")) baseName = baseName.substring(1);

    if (baseName.length() == 0)
    {
        baseName = null;
    }
    else
    {
        if (prop != null ) {
                //allow a subdir to be put in front of the path
                String subdir = prop.getString("subDir", null);
                // subDir is prepended with a slash and then removed, so subDir=mobile with the
                // base name ShopCart.jsp gives mobile/ShopCart.jsp.
                if (subdir != null && baseName != null) {
                    StringBuffer newdocname = new StringBuffer(baseName.length()+2+subdir.length());
                    newdocname.append(subdir).append("/").append(baseName);
                    baseName = newdocname.toString();
                    ECTrace.trace(0L, CLASSNAME, METHODNAME, "appended subdir to base name, new name = "+baseName);
                    prop.remove("subDir");
                }
          }
     }
    StringBuffer sb = new StringBuffer();
    if ( !(baseName == null) && !baseName.equals("/"))
    {
        // JSP names go through the device adapter on the request and then get the store prefix as
        // a directory, so the prefix Madisons and the adapter result ShopCart.jsp give
        // Madisons/ShopCart.jsp.
        if (baseName.endsWith(".jsp") )
        {
          ECTrace.trace(0, getClass().getName(), METHODNAME, "base path is a jsp "+baseName);
          HttpAdapter adapter = (HttpAdapter)req.getAttribute("EC_deviceAdapter");
          baseName =  adapter.getDocumentPathName(baseName);
          ECTrace.trace(0, getClass().getName(), METHODNAME, "device modified based doc name is "+baseName);
          // The comparison with the EMPTY_STRING constant is by reference, which matches the value
          // resolveStorePrefix assigns when no store directory applies.
          if (storePrefix != null && storePrefix != EMPTY_STRING)
          {
              sb.append(storePrefix);
              sb.append("/");
          }
          sb.append(baseName);
          docName = sb.toString();
        }
        else
        {
          ECTrace.trace(0, getClass().getName(), METHODNAME, "base path is not a jsp, just return "+baseName);
          // A name that is not a JSP is a view name. On a forward, the store prefix is joined to
          // it with a dot, so Madisons and OrderDisplay give Madisons.OrderDisplay; a redirect
          // keeps the name bare.
          if ((getRedirect() == false) && (storePrefix != null) && (storePrefix != EMPTY_STRING))
          {
              sb.append(storePrefix);
              sb.append(".");
          }
          sb.append(baseName);
          docName =  sb.toString();
        }
    }
    else
    {
      // When there is no name, a docname session attribute is used once: it is removed and its
      // first character dropped, so /Cart.jsp yields Cart.jsp. Without such an attribute, the
      // result is null.
      ECTrace.trace(0, getClass().getName(), METHODNAME, "path is NULL ");
      HttpSession session = req.getSession();
      if (session != null)
      {
        baseName = (String)session.getAttribute("docname");
        if (baseName != null) { 
            session.removeAttribute("docname");
            ECTrace.trace(0,  getClass().getName(),  METHODNAME, "session docname is " + baseName);
                docName =  baseName.substring(1);
        }
      }
    }

    ECTrace.exit(0, getClass().getName(), METHODNAME, "docname is "+docName);

    return docName;
  }

  private String getOrgPath(){
      return forward.getPath();
  }
  /**
   * Passes an absolute redirect URL, together with the servlet context name and the request's
   * storeId parameter (null when absent), to ServletHelper.checkRedirectAllowed. For request
   * objects that are not an HttpControllerRequestObject, no check call is made.
   */
  private void checkRedirectAllowed(String url) throws ECException {
      final String METHODNAME = "checkRedirectAllowed(String url)";
      if (ECTrace.traceEnabled(0L)) {
           Object[] params = new Object[1];
           params[0] = url;
           ECTrace.entry(0L, getClass().getName(), METHODNAME, params);
       }
       ControllerReqObj reqObj = iHttpAdapter.getRequestObject();
       String servletContextName = null;
       String requestStoreId=null;
       if (reqObj instanceof HttpControllerRequestObject) {
           servletContextName = ((HttpControllerRequestObject)reqObj).getServletContext().getServletContextName();
           if (reqObj.getRequestParameters() !=null) {
             requestStoreId = reqObj.getRequestParameters().getString("storeId", null);
           }
           //check redirect
           ServletHelper.checkRedirectAllowed(url, servletContextName,requestStoreId);
       }
       ECTrace.exit(0L, getClass().getName(), METHODNAME);
  }
}
