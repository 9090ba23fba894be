/*
 * Builds a per-request Struts forward whose path is computed from a configured forward and the
 * request's command properties. The constructor first merges the configured forward's custom
 * properties into the supplied ones as defaults and resolves a store directory prefix. It then
 * branches on the redirect flag. For a redirect, the properties become URL parameters on an
 * absolute URL, possibly tagged for double-click handling. For a forward, they are published as
 * request attributes, a CommandContext is attached, and a store- and device-aware document path is
 * computed. getPath later returns that stored path, or a terminal page when a redirect response is
 * handed to another thread.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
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
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.webcontroller.DoubleClickHandler;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;
import org.apache.struts.config.ForwardConfig;

/**
 * Holds the request, response and resolved store prefix in fields that every path helper reads, so
 * the constructor assigns them before any helper runs.
 */
public class WcActionForwardInstance extends ActionForward {

    private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd. 2000,2001,2003";
    private static final String CLASSNAME = "WcActionForwardInstance";
    private static final String URL_MARKER = "://";

    /**
     * The configured forward this instance was created from; toString and getOrgPath read its
     * original path, not the computed one set through setPath.
     */
    private ActionForward forward = null;
    /**
     * Set once by resolveStorePrefix before either path branch runs. Null means no store directory
     * is used, and the empty string means the caller did not ask for one.
     */
    private String storePrefix = null;
    private String devicePrefix = null;

    /**
     * Filled only by setCommandContext, which is reached only on the forward branch, so it stays
     * null for redirects.
     */
    private CommandContext commandContext = null;
    private HttpServletRequest request = null;
    private HttpServletResponse response = null;

    /**
     * Custom properties of a WcActionForward configuration; they act only as fallbacks for keys
     * the request did not supply.
     */
    private Map defaultProp = null;

    /**
     * Always true here, so setCommandContext always looks up or creates a context. A subclass
     * returning false would reduce setCommandContext to tracing.
     */
    public boolean isCommandContextRequired() {
        return true;
    }

    /**
     *  save the property as url parameters
     *
     */
    private String savePropAsUrlParameters(TypedProperty prop, boolean https) throws Exception {
        // Order matters here: getRedirectUrl removes the redirect control keys (redirecturl, URL,
        // WC-style clearForUser entries) from prop before buildRedirectUrl serializes the
        // remaining properties as query parameters, so those keys never reach the query string.
        final String METHODNAME = "savePropAsUrlParameters";
        ECTrace.entry(0L,
                      getClass().getName(),
                      METHODNAME);

        String url = getRedirectUrl(request, prop);
        ECTrace.trace(0L,
                      CLASSNAME, METHODNAME,
                      "base URL=" + url);
        // Parameters are encrypted when encryptParameters says so, and they are encoded with the
        // request's character encoding.
        String newUrl = ServletHelper.buildRedirectUrl(url, prop, response, encryptParameters(https), request.getCharacterEncoding());

        ECTrace.trace(0L,
                      CLASSNAME, METHODNAME,
                      "redirect URL=" + newUrl );

        // May return null when double-click handling transfers the redirect to another thread; the
        // constructor then stores a null path.
        String path = buildAbsoluteUrl(request, newUrl, https);

        ECTrace.exit(0L,
                     CLASSNAME, METHODNAME,
                     "final absolute Redirect URL=" + path);

        return path;
    }

    /**
     * Determines whether or not encryption should be used for parameters of redirects.
     *
     * @param secure Flag indicating whether or not the redirect will be performed using https.
     *
     * @return <code>true</code> if parameters should be encrypted, <code>false</code> if not.
     */
    protected boolean encryptParameters(boolean secure) {

        // The default ties encryption to the scheme. For example, a redirect upgraded by
        // WC_useHttps=true arrives with secure true and gets encrypted parameters, while a plain
        // http redirect does not. Subclasses can override this to change the policy.
        final String METHODNAME = "encryptParameters";

        // by default, encrypt parameters only if secure is set to true
        boolean encrypt = secure;

        ECTrace.trace(0L,
                      CLASSNAME, METHODNAME,
                      "encrypt=" + encrypt);

        return encrypt;
    }

    /**
     *  save the property as request attributes
     *
     */
    private String savePropAsRequestAttributes(ActivityToken token, TypedProperty prop,
            boolean isSecure, boolean isStore) throws Exception {

        // isStore is the constructor's useStoreDir flag. The forward target receives every
        // property as an attribute, the decrypted parameters, the conversation token and a command
        // context. The path comes from getDocumentPathName.
        final String METHODNAME = "savePropAsRequestAttributes";

        ECTrace.entry(0L,
                      CLASSNAME,
                      METHODNAME);

        // if destination is not a store jsp then make sure request parameters are
        // specified properly.
        if (isStore == false) {
           try {
               // A failure here is only traced; the forward continues with the properties exactly
               // as they stand.
               UIUtil.processParameters(prop);
           } catch (ECSystemException  ecse) {
               ECTrace.trace(0L,
                             CLASSNAME, METHODNAME,
                             "UIUtil.processParameters exception " + ecse);
           }
        }

        if (prop != null) {

            String paramName = null;
            Object newVal = null;

            /*
             * populate the request properties
             */
            TypedProperty t = prop;
            Enumeration en = t.keys();

            // Every key except docname becomes a request attribute, and keys whose value is null
            // are skipped. docname is left out because getDocumentPathName consumes it to choose
            // the target page.
            while (en.hasMoreElements()) {
                paramName = (String) en.nextElement();
                if ( !paramName.equals("docname") ) {
                    newVal = prop.get(paramName, null);
                    if (newVal != null) {
                        request.setAttribute(paramName, newVal);
                    }
                }
            }

            // The whole property object is also published, so a target can reach values it did not
            // read as separate attributes.
            request.setAttribute("RequestProperties", prop);
        }

        // make wcparam available as attributes by default
        TypedProperty t = (TypedProperty)request.getAttribute("DecryptedReqProp");

        // Present only when an earlier stage stored decrypted request properties under
        // DecryptedReqProp. In that case they are exposed both as a raw map and wrapped in a
        // WcParam.
        if ( t != null ) {

           Map wcParams = t.toMap();

           request.setAttribute("WCParamValues", wcParams);

           WcParam wcParam = new WcParam(wcParams);

           request.setAttribute("WCParam", wcParam);
        }

        //
        // Provide the conversation token and a command context
        // to the forward target.
        //
        if (token != null) {
           request.setAttribute("ConversationToken", token);

           // The decrypted parameters, when present, take precedence over the merged properties as
           // the command context's request properties.
           setCommandContext(token, t != null ? t : prop, isSecure);
        }

        // buildAbsoluteUrl reads requestServletPath back to rebuild a web path when a later
        // request has no path info.
        request.setAttribute("requestServletPath", request.getServletPath());
        request.setAttribute("requestURIPath", request.getRequestURI());

        ECTrace.exit(0L,
                     CLASSNAME, METHODNAME);

        // Uses prop rather than the decrypted properties, so a docname supplied through the merged
        // defaults still chooses the page.
        return this.getDocumentPathName(request, prop);
    }

     /**
      * Resolves the string to be used for the store context based
      * on the input property.
      *
      * @param req the current http servlet request
      * @param useStoreDir indicates that a store context is expected as part of the final url
      * @param prop the TypedProperty object to resolve the store context string against
      */
     private String resolveStorePrefix(HttpServletRequest req,
                                       boolean useStoreDir,
                                       TypedProperty prop) {

        // For example, with useStoreDir true and jspStoreDir "StoreA": no storeDir property gives
        // "StoreA", storeDir "no" gives null, and storeDir "Other" gives "Other". With useStoreDir
        // false, the result is always "".
        String prefix = null;

        if (useStoreDir) {

          //First try to get the store directory from the current request
          prefix = (String)req.getAttribute("jspStoreDir");

          //The store directory can be overriden by the 'storeDir' property
          String storeDir = prop.getString("storeDir", null);
          if (storeDir != null) {
            if (storeDir.equals("no")) {
              prefix = null;
            }
            else {
              prefix = storeDir;
            }
          }
        }
        else {
          prefix = "";
        }

        return prefix;
     }

     public WcActionForwardInstance(ActivityToken token,
                                    ActionForward config,
                                    HttpServletRequest req,
                                    HttpServletResponse resp,
                                    TypedProperty prop,
                                    boolean secure,
                                    boolean useStoreDir) throws Exception {
        // The path is passed as null because it is only known after the properties are processed;
        // it is set through setPath at the end of the constructor.
        super(((ForwardConfig)config).getName(),
              null,
              ((ForwardConfig)config).getRedirect(),
              ((ForwardConfig)config).getContextRelative());

        final String METHODNAME = "WcActionForwardInstance";

        // These fields must be set before the helpers below run, because they read request and
        // response directly.
        forward = config;
        request = req;
        response = resp;

        if (ECTrace.traceEnabled(0L)) {
         StringBuffer sb = new StringBuffer();
         sb.append("isContextRelative="+((ForwardConfig)config).getContextRelative());
         sb.append(" userStoreDir="+useStoreDir);

         ECTrace.trace(0L,
                       getClass().getName(),
                       METHODNAME,
                       sb.toString());
        }

        try {

            // Only a WcActionForward supplies defaults. A default is copied into prop only when
            // prop has no value for that key. The caller's property object is changed in place.
            // For example, a default storeDir=no with no storeDir in the request makes prop carry
            // storeDir=no.
            if ( ( config instanceof WcActionForward ) ) {
                defaultProp = ((WcActionForward)config).getCustomProperties();
                if ( defaultProp != null ) {
	            if ( prop != null ) {
	                Set keySet = defaultProp.keySet();
	                if ( keySet != null ) {
                            Iterator itr = defaultProp.keySet().iterator();
                            while ( itr.hasNext() ) {
                                String name = (String)itr.next();
                                if ( prop.get(name, null) == null ) {
                                    prop.put(name, defaultProp.get(name));
                                }
                            }
	                }
                        else {
                           ECTrace.trace(0L,
                                         getClass().getName(),
                                         METHODNAME,
                                         "key set is null");
                        }
                    }
                    else {
                       ECTrace.trace(0L,
                                         getClass().getName(),
                                         METHODNAME,
                                         "input prop is null");
                       // the prop can be null
                       prop = new MapBasedTypedProperty(defaultProp);
                    }
                }
            }

            // Must come before both branches, since getDocumentPathName reads storePrefix when
            // building store-qualified names.
            storePrefix = resolveStorePrefix(req, useStoreDir, prop);

            StringBuffer sb  = null;
            if (ECTrace.traceEnabled(0L)) {
                sb = new StringBuffer();
                sb.append(" original path= "+((ForwardConfig)config).getPath());
                sb.append(" device path= "+devicePrefix);
                sb.append(" storeprefix= "+storePrefix);
                sb.append(" redirect= "+((ForwardConfig)this).getRedirect());

                ECTrace.trace(0L,
                      getClass().getName(),
                      METHODNAME,
                      sb.toString());
            }

            String newPath = null;

            // The redirect flag comes from the configuration through the super constructor.
            if (((ForwardConfig)this).getRedirect()){ // redirect

                String useHttps = prop.getString("WC_useHttps", null);
                if (useHttps != null){
                    // WC_useHttps is removed so it does not appear as a redirect parameter. Only
                    // the value "true" changes anything, and it can upgrade to https but never
                    // downgrade.
                    prop.remove("WC_useHttps");
                    if (useHttps.equals("true")) {
                        secure = true;
                    }
                }

                // secure decides both the scheme of the absolute URL and, by default, whether
                // parameters are encrypted.
                newPath = savePropAsUrlParameters(prop, secure);
            }
            else {
                // forward
                newPath = savePropAsRequestAttributes(token, prop, secure, useStoreDir);
            }

            ((ForwardConfig)this).setPath(newPath);

            // newPath is a full URL on the redirect branch and a store-relative document name on
            // the forward branch.
            ECTrace.trace(0L,
                          getClass().getName(), METHODNAME,
                          "setPath to " + newPath);

        }
        catch (Throwable e) {

            // Any failure, including runtime errors and errors already of the commerce exception
            // types, is rethrown as a generic ECSystemException that keeps the original as its
            // cause.
            ECException ece = new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(), "WcActionForward", ECMessageHelper.generateMsgParms(e.toString()), e);
            throw ece;
        }
    }

    private void processDirectView(TypedProperty prop) {
    }


    /** Redirect path relative to host then context
     *
     *
     */
   	public String getPath() {

         // For non-redirects, this simply returns the path stored by the constructor. For
         // redirects, it may first offer this forward to a waiting thread.
         final String METHODNAME = "getPath";

         ECTrace.trace(0L,
                      getClass().getName(),
                      METHODNAME,
                      "init path = " + super.getPath());

         //get the current thread context
         //
         if (((ForwardConfig)this).getRedirect()) {

             ECTrace.trace(0L,
                           getClass().getName(),
                           METHODNAME,
                           "redirect call, final try to transfer call to another thread" );
                      
             DDThreadContext tctxt = DDThreadContextManager.getThreadContext();

             // A missing thread context means the call is outside controller processing, so no
             // double-click check applies.
             boolean ddcheck = ( (tctxt  != null) && tctxt.getDoubleClickCheckEnabled());

             if ( ddcheck ) {

                 //return to caller if forward 
                 //transferred to another thread

                 HashMap map = new HashMap();
                 // The waiting thread receives this whole instance under "forwardConfig", not just
                 // its path.
                 map.put("forwardConfig", this);

                 int status =
                    StrutsDoubleClickHandler.transferResponseProcessingToWaitingThread(map, true);

                 // Any status other than 1 means another thread now owns the response. The caller
                 // is then pointed at a terminal page instead of the stored path.
                 if ( status != 1 ) {

                    ECTrace.trace(0L,
                               getClass().getName(),
                               METHODNAME,
                               "response redirect forward object transferred to another thread");
                    

                    // return terminal page.
                    return "terminate.jsp";
                 }
                 ECTrace.trace(0L,
                               getClass().getName(),
                               METHODNAME,
                               "response redirect NOT transferred to another thread");
             }

         }

         ECTrace.trace(0L,
                      getClass().getName(),
                      METHODNAME,
                      "path is set to " + super.getPath() );

         return super.getPath();
     }

     /** Redirect path relative to host then context
      *
      *
      */
     private String buildAbsoluteUrl( HttpServletRequest req, String url, boolean https) throws ECException {

          // Builds the full scheme, host, port and path for a redirect, then optionally tags it
          // for double-click handling. Returns null when another thread takes over the redirect.
          final String METHODNAME = "redirect";
          String returnString = null; 

          // Port settings below are read from this servlet context attribute, so the controller
          // must have stored it under WC_servletContext.
          ServletContext context = (ServletContext)req.getAttribute("WC_servletContext");

          // Construct fully qualified URL
          StringBuffer redirectURL = null;

          // A URL already carrying a scheme is kept unchanged, apart from the possible ddkey
          // parameter added later.
          if (url.startsWith("http") || url.startsWith("https")) {
              redirectURL = new StringBuffer(url);
          }
          else {

              String http = "http";

              if (https) {
                  http = "https";
              }

              // use the Host header to determine host name and port
              int port = req.getServerPort();

              // The host name comes from the Host header, and any port in the header is dropped so
              // it can be recomputed. For example, "shop:9080" becomes "shop".
              String host = req.getHeader("host");

              ECTrace.trace(0L,
                            CLASSNAME, METHODNAME,
                            "host=" + host);

              // use header host port 
              int index = host.lastIndexOf(":");
              if ( index > 0 ) {
                 host = host.substring(0, index); 
              }

              String outPort = null;

              // An SSL accelerator makes both schemes use WC_outNonSSLPort, because the port seen
              // by the server differs from the client's.
              boolean sslAcceleratorEnabled = (context.getAttribute("WC_sslAccelerator") != null);

              // Without an accelerator, the port is chosen as follows. For https targets, an https
              // request keeps its own port unless it is 443, and an http request switches to
              // WC_SSLPort. For http targets, an https request switches to WC_nonSSLPort, and an
              // http request keeps its port unless it is 80. For example, an http request on 9080
              // redirecting over http gives host "shop:9080".
              if ( https == true ) {
                 if ( sslAcceleratorEnabled ) {
                    outPort = (String)context.getAttribute("WC_outNonSSLPort");
                 }
                 else {
                    boolean secure = req.getScheme().equals("https");

                    if ( secure ) {
                        if ( port != 443 ) {
                        ECTrace.trace(0L,
                                      CLASSNAME, METHODNAME,
                                      "reuse non default ssl input port=" + outPort);
                        outPort = ""+port;
                        }
			}
                    else {
                        outPort = (String)context.getAttribute("WC_SSLPort");
                    }
                 }
                 }
                 else {
                    if ( sslAcceleratorEnabled ) {
                       outPort = (String)context.getAttribute("WC_outNonSSLPort");
                    }
                    else {
                        boolean secure = req.getScheme().equals("https");
                        if ( secure ) {
                            outPort = (String)context.getAttribute("WC_nonSSLPort");
                       	}
                        else {
                           if ( port != 80 ) {
                            ECTrace.trace(0L,
                                      CLASSNAME, METHODNAME,
                                      "reuse non default non ssl input port=" + outPort);
                            outPort = ""+port;
                           }
                        }
                    }
                 }

                 // A null port means the scheme's default, so no port is written into the host.
                 if ( outPort != null ) {
                     host += ":" +outPort;
                 }

                ECTrace.trace(0L,
                              CLASSNAME, METHODNAME,
                              "new host=" + host);

              // A leading slash means the URL is rooted at the server, so only the scheme and host
              // are prefixed.
              if (url.startsWith("/")) {

                  // if it starts with /, then it specifies a resourse on the server
                  redirectURL = new StringBuffer(http + URL_MARKER + host + url);
              }
              else {

                  // append the relative url to happen to the current context path
                  url = "/" + url;

                  // A relative URL is resolved against the servlet's web path. For example, URI
                  // "/wcs/servlet/Foo" with path info "/Foo" gives web path "/wcs/servlet", and
                  // url "Bar" becomes ".../wcs/servlet/Bar".
                  String reqUri = req.getRequestURI();
                  String pathInfo = req.getPathInfo();

                  String webpath =null;
                  if (pathInfo != null) {
                     webpath = reqUri.substring(0, reqUri.lastIndexOf(pathInfo));
                  }
                  else {
                     //
                     // we must check for saved servle path
                     //
                     String servletPath = (String)req.getAttribute("requestServletPath");

                     ECTrace.trace(0L,
                                   CLASSNAME, METHODNAME,
                                   "use saved servlet path to construct url =" + servletPath);

                     // Without path info, the web path is the context path plus the servlet path
                     // saved earlier by savePropAsRequestAttributes.
                     webpath = req.getContextPath() + req.getAttribute("requestServletPath");
                  }

                  ECTrace.trace(0L,
                                   CLASSNAME, METHODNAME,
                                   "webpath=" + webpath);

                  redirectURL = new StringBuffer(http + URL_MARKER + host + webpath + url);
              }
          }

          try {

              String redirecturl = redirectURL.toString();
 
              //check if we're in the context of a HttpController command 
              //i.e. the controller servlet has scheduled us,
              //execute double click check processing (if enabled) 
              //
              if ( StrutsDoubleClickHandler.isEnabled( ) &&
                   DDThreadContextManager.getThreadContext( ) != null ) {

                  // The check looks at the string taken before appending, so ddkey is joined with
                  // "&" when a query already exists and with "?" otherwise.
                  if (redirecturl.indexOf("?") > 0) {
                      redirectURL.append("&");
                  }
                  else {
                      redirectURL.append("?");
                  } 

                  redirectURL.append("ddkey");
                  redirectURL.append("=");
                  redirectURL.append(DDThreadContextManager.getThreadContext().getKey());

                  //return to caller if forward 
                  //transferred to another thread
                  if ( DoubleClickHandler.transferResponseProcessingToWaitingThread(redirectURL.toString(), true) != 1) {
                      // A status other than 1 means another thread sends this redirect. A null
                      // result then tells the caller that no path applies here.
                      redirecturl = null;
                  }
              }

              if ( redirecturl != null) {

                  if (ECTrace.traceEnabled(0L)) {
          	  	  ECTrace.trace(0L,
                            CLASSNAME, METHODNAME,
                            "send redirect=" + redirectURL.toString());
          	  	  StringBuffer sb = new StringBuffer("request=");
          	  	  sb.append(req);
          	  	  ECTrace.trace(0L,
                            CLASSNAME, METHODNAME,
                            sb.toString());
                  }

                  returnString = redirectURL.toString();
              }
              else {
                  if (ECTrace.traceEnabled(0L)) {
          	  	  ECTrace.trace(0L,
                            CLASSNAME, METHODNAME,
                            "redirect transferred to another thread=" + redirectURL.toString());
                  }
              }
          }

         catch(Throwable th) {

             // Failures while tagging or transferring are wrapped in a generic ECSystemException
             // with the cause kept.
             throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
                                                 ECMessageHelper.generateMsgParms(th.toString()), th);
         }
         finally {
             // Exit tracing runs on success, on transfer and on failure alike.
             ECTrace.exit(0L,
                            CLASSNAME, METHODNAME);
          }

          return returnString;
    }

    public String toString() {

        // Describes the configured forward, so the computed path set by the constructor does not
        // appear here.
        StringBuffer sb = new StringBuffer();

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

    /**
     *  identifies and returns the redirect url
     */
    private String getRedirectUrl(HttpServletRequest req, TypedProperty prop) throws Exception  {

        // The redirect target is chosen in this order: the redirecturl property, then URL, then
        // the document path. Each property that is used is removed from prop, so it is not
        // repeated as a query parameter.
        final String METHODNAME = "getRedirectUrl";

        String redirectUrl = prop.getString("redirecturl", null);

        if (redirectUrl == null) {
                 
           ECTrace.trace(0L,
                getClass().getName(),
                METHODNAME,
                "redirectURL is null");

           redirectUrl = prop.getString("URL", null);

           if (redirectUrl != null) {
                  
              ECTrace.trace(0L,
                     getClass().getName(),
                     METHODNAME,
                     "URL is null");

              // URL served as the target, so it is removed from the parameters that follow.
              prop.remove("URL");
           }
           else {
                  
              ECTrace.trace(0L,
                     getClass().getName(),
                     METHODNAME,
                     "try document path");

                  redirectUrl = this.getDocumentPathName(req, prop);
           }
        }
        else {
                 
           prop.remove("redirecturl");

           String url = prop.getString("URL", null);

           // A URL equal to redirecturl would only duplicate the target, so it is removed.
           if (redirectUrl.equals(url)) {
                  prop.remove("URL");
           }

           // A redirecturl of "/" means "use the document path". If that is still "/", the URL
           // property is used instead.
           if (redirectUrl.equals("/"))	{
                  
             ECTrace.trace(0L,
                  getClass().getName(),
                  METHODNAME,
                  "redirectURL = /, getDocumentPath");

             redirectUrl = this.getDocumentPathName(req, prop);
           }

           if (redirectUrl.equals("/")) {
                  
              ECTrace.trace(0L,
                     getClass().getName(),
                     METHODNAME,
                     "document path = /, getURL");

              redirectUrl = prop.getString("URL", null);
              prop.remove("URL");
           }
        }

      // With no target from any source, the caller gets a missing-parameters error that names both
      // redirecturl and URL.
      if (redirectUrl == null) {

          throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETERS, CLASSNAME, METHODNAME,
                  ECMessageHelper.generateMsgParms("redirecturl", "URL"));
      }

      // clearForUser=true removes the user-context parameters and itself, so they are not carried
      // into the redirect query.
      if ( prop.getBoolean("clearForUser", false) ) {

          /*
           * clearForUser specified
           * clear user context attributes (forUser and forUserId)
           */
          prop.remove("forUser");
          prop.remove("forUserId");
          prop.remove("clearForUser");

      }

      ECTrace.trace(0L,
                getClass().getName(),
                METHODNAME,
                "before conversion redirectUrl=" + redirectUrl);
        
      return convertUrl(request, redirectUrl);
     }

     private String convertUrl(HttpServletRequest request, String url) {
        final String METHODNAME = "convertUrl";

        ECTrace.trace(0L,
                getClass().getName(),
                METHODNAME,
                "input url=" + url);

        // Applies only when the request has no path info and the URL is relative. The target name
        // takes the directory and extension of the current URI. For example, URI "/webapp/page.do"
        // and url "Next" give "/webapp/Next.do". Because the first dot is used, a dot in an
        // earlier segment puts the last slash after it and leaves url unchanged.
        if (request.getPathInfo() == null && !url.startsWith("/")) {
           String requestURI = request.getRequestURI();
           int lastIndex = requestURI.indexOf(".");
           if ( lastIndex != -1 ) {
              int startIndex = requestURI.lastIndexOf("/");
              if (startIndex < lastIndex) {
                  url = requestURI.substring(0, startIndex + 1) + url + requestURI.substring(lastIndex);
              }
           }
        }

        ECTrace.trace(0L,
                getClass().getName(),
                METHODNAME,
                "new url=" + url);

        return url;
    }

    /**
     *  Identifies and returns the document path name
     */
    private String getDocumentPathName(HttpServletRequest req, TypedProperty prop) {

       final String METHODNAME = "getDocumentPathName";

       String docName = null;
       // The configured path is the default document name, and a docname property overrides it.
       String baseName = getOrgPath().trim(); 

       if (prop != null) {
          baseName = prop.getString("docname", baseName);
       }

       //Remove leading forward slashes from the base name. The path for the forward is expected to be relative.
       if (baseName.startsWith("/")){
         baseName = baseName.substring(1);
       }

       //If no document name remains, then set null
       if (baseName.length() == 0)   {
         baseName = null;
       }

       StringBuffer sb = new StringBuffer();

       // if document path was not given, then try to use session
       if ((baseName == null) || baseName.equals("/")) {
          ECTrace.trace(0L,
                      getClass().getName(),
                      METHODNAME,
                      "path is NULL ");

          // getSession() creates a session if none exists. The session's docname is removed once
          // read, so it applies to a single forward only.
          HttpSession session = req.getSession();
          if (session != null) {
             baseName = (String)session.getAttribute("docname");
             if (baseName != null) {
                 session.removeAttribute("docname");

                 ECTrace.trace(0L,
                            getClass().getName(),
                            METHODNAME,
                            "session docname is " + baseName);

                 // Drops the first character of the session value. For example, "/x.jsp" yields
                 // "x.jsp". If the session has no docname, null is returned.
                 docName = baseName.substring(1);
             }
          }
       }
       else {
           if (baseName.endsWith(".jsp")) {

              ECTrace.trace(0L,
                        getClass().getName(),
                        METHODNAME,
                        "base path is a jsp " + baseName);

              HttpAdapter adapter = (HttpAdapter) req.getAttribute("WC_deviceAdapter");
              // The device adapter stored under WC_deviceAdapter may rewrite the JSP name for the
              // requesting device format.
              baseName = ((DeviceFormatAdapter)adapter).getDocumentPathName(baseName);

              ECTrace.trace(0L,
                        getClass().getName(),
                        METHODNAME,
                        "device modified based doc name is " + baseName);

              // JSP names are joined to the store prefix with "/". For example, prefix "StoreA"
              // and "Cat.jsp" give "StoreA/Cat.jsp", assuming the adapter left the name unchanged.
              if (storePrefix != null && storePrefix != ""){
                 sb.append(storePrefix);
                 sb.append("/");
              }

              sb.append(baseName);

              docName = sb.toString();
           }
           else {

              ECTrace.trace(0L,
                        getClass().getName(),
                        METHODNAME,
                        "base path is not a jsp, just return " + baseName);

              // Non-JSP names get the store prefix only on forwards, joined with ".". For example,
              // "StoreA.CatView" is a forward, while a redirect keeps the bare name.
              if (((ForwardConfig)this).getRedirect() == false){
                 if (storePrefix != null && storePrefix != ""){
                    sb.append(storePrefix);
                    sb.append(".");
                 }
              }

              sb.append(baseName);

              docName = sb.toString();
           }
        }

        ECTrace.exit(0L,
                       getClass().getName(),
                       METHODNAME,
                       "docname is " + docName);
        return docName;
    }

    /**
     * Returns the path of the original forward configuration.
     */
    private String getOrgPath() {
       // Returns the unmodified configured path, which differs from this instance's path once the
       // constructor has called setPath.
       return ((ForwardConfig)forward).getPath();
    }

    /**
     * return the command context
     *
     * @return the command context
     */
    public CommandContext getCommandContext() {
        return commandContext;
    } //getCommandContext

    /**
     *
     * @param token the activity token
     * @param iProp the request properties
     * @param secure whether the request is secure
     */
    public void setCommandContext(ActivityToken token, TypedProperty iProp, boolean secure) {

        final String METHODNAME = "setCommandContext";
        ECTrace.entry(0L,
                      this.getClass().getName(),
                      METHODNAME);

        if (isCommandContextRequired()) {
	        // A context already stored in the request is reused as is, so earlier forwards in the
	        // same request decide its properties.
	        commandContext = (CommandContext)request.getAttribute("CommandContext");
            if (commandContext == null) {

                try {
                    // CommandContext only needs to be created once and re-used after
                    commandContext = ContextHelper.createCommandContext(token);
                    if ( commandContext.getRequestProperties() == null ) {
                        commandContext.setRequestProperties(iProp);
                    }
                    HttpAdapter adapter = (HttpAdapter)request.getAttribute("WC_deviceAdapter");
                    // The device format settings come from the WC_deviceAdapter request attribute,
                    // the same adapter used for document names.
                    commandContext.setDeviceFormatTypeId(((DeviceFormatAdapter)adapter).getDeviceFormatTypeId());
                    commandContext.setDefaultDeviceFormat(((DeviceFormatAdapter)adapter).getDefaultDeviceFormatId());
                    // try to make request/response/session object available
                    HttpControllerRequestObject reqObj = new HttpControllerRequestObject();
                    reqObj.setHttpRequest(request);
                    commandContext.setRequest(reqObj);
                    commandContext.setResponse(response);
                    // name is the forward name passed to the super constructor, so the command
                    // name equals the configured forward's name.
                    commandContext.setCommandName(this.name);
                    commandContext.setSecure(secure);
		    commandContext.setEncoding(request.getCharacterEncoding());

                    ECTrace.trace(0L,
                          this.getClass().getName(),
                          METHODNAME,
                          "userId=" + commandContext.getUserId());

                    // test user
                    boolean isAdmin = false;

		            // The administrator check is only traced, but the user lookup can still fail
		            // and reach the catch block below.
		            isAdmin = commandContext.getUser().isSiteAdministrator();

	                ECTrace.trace(0L,
                                  this.getClass().getName(),
                                  METHODNAME,
                                  "user isSiteAdmind=" + isAdmin);

                    // Storing the context makes later forwards in the same request reuse it
                    // instead of creating another.
                    request.setAttribute("CommandContext", commandContext);
                    
                }
                catch (Exception ex) {
                    // Non-commerce exceptions are wrapped first. Everything is then rethrown
                    // unchecked, because this method declares no exceptions. The constructor's
                    // catch wraps it again as an ECSystemException.
                    if ((ex instanceof ECException) == false) {
                        Exception wcex = new ECSystemException(ECMessage._ERR_GENERIC, "WcActionForwardInstance", "setCommandContext", 
                                                            ECMessageHelper.generateMsgParms(ex.toString()), ex);
                        ex = wcex;
                    }

                    ECTrace.trace(0L,
                                  this.getClass().getName(),
                                  METHODNAME,
                                  "cannot set command context=" + ex);
                    throw new RuntimeException(ex);
                }

            }

            // Runs for both reused and newly created contexts.
            ECTrace.trace(0L,
                          this.getClass().getName(),
                          METHODNAME,
                          "storeId=" + commandContext.getStoreId());
        }

        ECTrace.exit(0L,
                     this.getClass().getName(),
                     METHODNAME);

    } // setCommandContext
}
