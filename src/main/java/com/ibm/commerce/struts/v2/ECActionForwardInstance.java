/*
 * Resolves one Struts forward for a request into the path to forward to or redirect to. The
 * constructor does all the work. It fills missing properties from the forward's defaults and drops
 * the EC_useHttps and authToken entries. It then either builds an absolute redirect URL that
 * carries the properties as parameters, or copies the properties into request attributes and works
 * out the document path. The result is stored by setPath and read by getPath. The store prefix,
 * the document name taken from docname and the HTTP adapter are instance state filled as the
 * constructor runs, so the helpers depend on its call order. A null path means the double-click
 * handler transferred the response to another request.
 */
package com.ibm.commerce.struts.v2;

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

public class ECActionForwardInstance implements IForwardInstance {
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final String CLASSNAME = "ECActionForwardInstance";

  /**
   * Receives a FINEST dump of each redirect URL and its parameters, with every value passed
   * through PropertyHelper.getProtectedValue.
   */
  private static final Logger SERVICELOGGER = LoggingHelper.getLogger("com.ibm.commerce.foundation.logging.ServiceLogger");

  private static final String URL_MARKER = "://";

  private static final String EMPTY_STRING = "";

  /**
   * A storeDir property with this value resolves to an empty store prefix.
   */
  private static final String NO_STORE_DIR = "no";

  private ECActionForward forward = null;

  private String devicePrefix = null;

  private boolean addStorePrefix = false;

  private HttpServletRequest request = null;

  private HttpServletResponse response = null;

  private Map defaultProp = null;

  /**
   * Replaced by the activity token's store id in resolveStorePrefix when a token is present.
   */
  private Integer storeId = ECConstants.EC_NO_STOREID;

  private ActivityToken activityToken = null;

  /**
   * Null until resolveStorePrefix runs; afterwards an empty string means it was resolved with no
   * prefix, so the lookup happens at most once per instance.
   */
  private String storePrefix = null;

  private HttpAdapter iHttpAdapter = null;

  /**
   * The document name last read in getDocumentPathName. savePropAsRequestAttributes puts it back
   * as docname on the properties given to the double-click handler.
   */
  private String docNameProp = null;

  /**
   * Set by the constructor through setPath; null when the response went to another request.
   */
  private String path = null;

  private String name = null;

  /**
   * Always true.
   */
  public boolean isCommandContextRequired() {
    return true;
  }

  /*
   * Saves the properties as URL parameters of the redirect URL and returns the absolute redirect URL.
   */
  private String savePropAsUrlParameters(TypedProperty prop, boolean https) throws Exception {
    final String METHODNAME = "savePropAsUrlParameters";
    ECTrace.entry(0L, getClass().getName(), METHODNAME);

    // getRedirectUrl also removes the redirecturl, URL and clearForUser entries it uses, so they
    // do not become parameters.
    String url = getRedirectUrl(request, prop);
    ECTrace.trace(0L, CLASSNAME, METHODNAME, "base URL="
        + PropertyHelper.getProtectedValue("URL", url));
    // Parameters are encrypted when encryptParameters returns true, which the base version does
    // exactly when the redirect is to https.
    String newUrl = ServletHelper.buildRedirectUrl(url, prop, response, encryptParameters(https), request
        .getCharacterEncoding());
    ECTrace.trace(0L, CLASSNAME, METHODNAME, "redirect URL="
        + PropertyHelper.getProtectedValue("URL", newUrl));
    // Adds scheme, host, port and web path to a relative URL; returns null when the redirect was
    // transferred.
    String path = buildAbsoluteUrl(request, newUrl, https, prop);

    ECTrace.exit(0L, CLASSNAME, METHODNAME, "final absolute Redirect URL="
        + PropertyHelper.getProtectedValue("URL", path));
    // The dump is built after the URL, so it lists only the parameters still in prop. Example: a
    // single value and a two-element array log as " [a=v] [b=v1, v2]", where each v is the
    // getProtectedValue result.
    if (SERVICELOGGER.isLoggable(Level.FINEST)) {
      SERVICELOGGER.finest("Redirecting to URL: " + PropertyHelper.getProtectedValue("URL", path));
      if (prop != null) {
        StringBuilder printer = new StringBuilder("With decrypted parameters:");
        Enumeration parameterNames = prop.keys();
        while (parameterNames != null && parameterNames.hasMoreElements()) {
          String parameterName = (String) parameterNames.nextElement();
          if (parameterName != null && parameterName.length() > 0) {
            Object parameterValue = prop.get(parameterName);
            if (parameterValue != null) {
              printer.append(" [").append(parameterName).append("=");
              if (parameterValue instanceof String) {
                printer.append(PropertyHelper.getProtectedValue(parameterName, (String) parameterValue));
              } else if (parameterValue instanceof String[]) {
                for (int i = 0; i < ((String[]) parameterValue).length; i++) {
                  String value = ((String[]) parameterValue)[i];
                  if (i > 0) {
                    printer.append(", ");
                  }
                  printer.append(PropertyHelper.getProtectedValue(parameterName, value));
                }
              } else {
                printer.append(PropertyHelper.getProtectedValue(parameterName, parameterValue.toString()));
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
   * Overridable hook; the base version returns its argument unchanged.
   */
  protected boolean encryptParameters(boolean secure) {
    final String METHODNAME = "encryptParameters";
    ECTrace.trace(0L, CLASSNAME, METHODNAME, "encrypt=" + secure);
    return secure;
  }

  /*
   * Saves the properties as request attributes and returns the document path to forward to, or null if the response was
   * transferred to another request.
   */
  private String savePropAsRequestAttributes(TypedProperty prop, boolean isStore) throws Exception {
    final String METHODNAME = "savePropAsRequestAttributes";
    boolean traceEnabled = ECTrace.traceEnabled(0L);
    if (traceEnabled) {
      Object[] param = new Object[2];
      param[0] = prop;
      param[1] = new Boolean(isStore);
      ECTrace.entry(0L, CLASSNAME, METHODNAME, param);
    }

    // The constructor passes its useStoreDir flag here, so processParameters runs only when that
    // flag is false. An ECSystemException from it is only traced, and the forward goes on.
    if (!isStore) {
      try {
        UIUtil.processParameters(prop);
      } catch (ECSystemException e) {
        if (traceEnabled) {
          ECTrace.trace(0L, CLASSNAME, METHODNAME, "UIUtil.processParameters exception " + e);
        }
      }
    }
    // Called before the attributes are copied, because it removes docname, subDir and storeDir
    // from prop so they do not become request attributes.
    String path = getDocumentPathName(request, prop);

    // populate all the contents in property as request attributes.
    if (prop != null) {
      for (Enumeration en = prop.keys(); en.hasMoreElements();) {
        String paramName = (String) en.nextElement();
        Object newVal = prop.get(paramName, null);
        // Null values are skipped, so an existing attribute of that name keeps its value.
        if (newVal != null)
          request.setAttribute(paramName, newVal);
      }
      request.setAttribute("RequestProperties", prop);
    }

    // WCParam mode 1 merges the response properties into WCParam; otherwise only the request properties are used.
    if (WcsApp.WCParamMode.equals(String.valueOf(1))) {
      if (traceEnabled) {
        ECTrace.trace(0L, CLASSNAME, METHODNAME, "WCParam: not desired behaviour"
            + " where the respones properties are merged");
      }

      if (prop != null) {
        // Sized for every key with load factor 1, so the map does not grow while it is filled.
        Map propValues = new HashMap(prop.size() + 1, 1);
        for (Iterator itr = prop.keySet().iterator(); itr.hasNext();) {
          Object key = itr.next();
          if (key instanceof String) {
            // Only String keys whose value reads as an array are kept, each stored as a String[].
            String values[] = prop.getArray((String) key, null);
            if (values != null) {
              propValues.put(key, values);
            }
          }
        }
        if (traceEnabled) {
          ECTrace.trace(0L, CLASSNAME, METHODNAME, "setting WCParam : " + prop);
          ECTrace.trace(0L, CLASSNAME, METHODNAME, "setting WCParamValues : " + propValues);
        }
        request.setAttribute("WCParamValues", propValues);
        request.setAttribute("WCParam", new WcParam(prop));
      }
    } else {
      if (traceEnabled) {
        ECTrace.trace(0L, CLASSNAME, METHODNAME, "WCParam: right behaviour"
            + " where the respones properties are not merged");
      }
      // Uses the DecryptedReqProp request attribute; if it is absent, neither WCParam nor
      // WCParamValues is set.
      TypedProperty iProp = (TypedProperty) request.getAttribute("DecryptedReqProp");
      if (iProp != null) {
        Map iMap = iProp.toMap();
        request.setAttribute("WCParamValues", iMap);
        request.setAttribute("WCParam", new WcParam(iMap));
      }
    }

    // save the request servlet path and URI for later use.
    request.setAttribute("requestServletPath", request.getServletPath());
    // buildAbsoluteUrl reads requestServletPath back when the request has no path info.
    request.setAttribute("requestURIPath", iHttpAdapter.getRequestURI());

    if (MultiClickRequestHandler.isDoubleClickMonitoredRequest(request)) {
      TypedProperty resProp;
      // getDocumentPathName removed docname from prop, so a copy gets it back; prop itself stays
      // without it.
      if (prop != null && (docNameProp != null)) {
        resProp = new TypedProperty(prop);
        resProp.put("docname", docNameProp);
      } else
        resProp = prop;

      // When the handler takes the response, the path becomes null so nothing is forwarded.
      if (MultiClickRequestHandler.transferResponse(request, resProp)) {
        path = null;
      }
    }

    if (traceEnabled) {
      ECTrace.exit(0L, CLASSNAME, METHODNAME, path);
    }
    return path;
  }

  /*
   * Resolves the JSP store directory prefix once and sets it as the "jspStoreDir" request attribute. A "storeDir"
   * property takes precedence ("no" means no prefix); otherwise the prefix is determined from the forward's store id and
   * the store id of the activity token.
   */
  private void resolveStorePrefix(HttpServletRequest req, TypedProperty prop) {
    final String METHODNAME = "resolveStorePrefix";
    // The empty string is stored first so later calls return at once, even when no prefix is
    // found.
    if (storePrefix == null) {
      storePrefix = EMPTY_STRING;
      String storeDir = prop.getString("storeDir", null);
      if (storeDir != null) {
        // we don't want the user storeDir to be propagated to next command.
        prop.remove("storeDir");

        // Example: storeDir "no" leaves the prefix empty, while storeDir "MyStore" gives the
        // prefix "MyStore".
        if (!storeDir.equals(NO_STORE_DIR))
          storePrefix = storeDir;
      } else {
        if (activityToken != null) {
          storeId = WebAdapterContextHelper.getStoreId(activityToken);
        }
        //determine JSP store dir using forward's store id first, then context store id
        if (forward instanceof ECActionForward) {
          // The forward's own store id is passed first and the context store id second.
          storePrefix = ViewRegistry.determineJspStoreDir(forward.getStoreId(), storeId);
        } else {
          storePrefix = ViewRegistry.determineJspStoreDir(storeId, storeId);
        }
      }
      // Set even when the prefix is empty, so jspStoreDir is present whenever the prefix has been
      // resolved.
      req.setAttribute("jspStoreDir", storePrefix);
      ECTrace.trace(0L, getClass().getName(), METHODNAME, "store prefix=" + storePrefix);
    }
  }

  public ECActionForwardInstance(ActivityToken token, ECActionForward config, HttpServletRequest req,
      HttpServletResponse resp, TypedProperty prop, boolean secure, boolean useStoreDir) throws Exception {
    final String METHODNAME = "ECActionForwardInstance";
    forward = config;
    request = req;
    response = resp;
    activityToken = token;
    addStorePrefix = useStoreDir;
    // Captured once, so getName returns this value and not the forward's current name.
    name = config.getName();

    // Shared with savePropAsRequestAttributes, buildAbsoluteUrl, convertUrl and
    // checkRedirectAllowed, which use it for the request URI and the request object.
    iHttpAdapter = DeviceFormatManager.singleton().getDeviceFormatAdapter(request, response);
    if (ECTrace.traceEnabled(0L)) {
      StringBuffer sb = new StringBuffer();
      sb.append(" userStoreDir=").append(useStoreDir);
      ECTrace.trace(0L, getClass().getName(), METHODNAME, sb.toString());
    }
    try {

      if (config instanceof ECActionForward) {
        // Defaults only fill keys the caller left out. Example: defaults {a=1, b=2} and prop {a=9}
        // give prop {a=9, b=2}; the caller's prop object is changed in place.
        defaultProp = config.getDefaultProperties();
        if (defaultProp != null) {
          if (prop != null) {
            Set keySet = defaultProp.keySet();
            if (keySet != null) {
              for (Iterator itr = defaultProp.keySet().iterator(); itr.hasNext();) {
                String name = (String) itr.next();
                if (prop.get(name, null) == null) {
                  prop.put(name, defaultProp.get(name));
                }
              }
            } else {
              ECTrace.trace(0L, getClass().getName(), METHODNAME, "key set is null");
            }
          } else {
            ECTrace.trace(0L, getClass().getName(), METHODNAME, "input prop is null");
            // With no input properties, the defaults alone become the properties.
            prop = new MapBasedTypedProperty(defaultProp);
          }
        }
      }

      if (ECTrace.traceEnabled(0L)) {
        StringBuffer sb = new StringBuffer();
        sb.append(" original path= ").append(config.getPath());
        sb.append(" device path= ").append(devicePrefix);
        sb.append(" redirect= ").append(getRedirect());
        ECTrace.trace(0L, getClass().getName(), METHODNAME, sb.toString());
      }

      String newPath = null;
      if (prop == null) {
        prop = new TypedProperty();
      }

      // EC_useHttps is read and then removed so it is not passed on. Only the value "true" forces
      // https, and only for a redirect.
      String useHttps = prop.getString("EC_useHttps", null);
      if (useHttps != null) {
        prop.remove("EC_useHttps");
      }
      // authToken is always removed, so it reaches neither the redirect URL nor the request
      // attributes.
      prop.remove("authToken");

      if (getRedirect()) {
        if ((useHttps != null) && (useHttps.equals("true"))) {
          secure = true;
        }
        newPath = savePropAsUrlParameters(prop, secure);
      } else {
        // useStoreDir is passed as the isStore flag.
        newPath = savePropAsRequestAttributes(prop, useStoreDir);
      }

      setPath(newPath);
      ECTrace.trace(0L, getClass().getName(), METHODNAME, "setPath to " + newPath);

    } catch (Throwable t) {
      // ECExceptions pass through unchanged; any other Throwable is wrapped in an
      // ECSystemException with the generic message.
      if (t instanceof ECException)
        throw (ECException) t;
      throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(), METHODNAME, ECMessageHelper
          .generateMsgParms(t.toString()), t);
    }

  }

  @Override
  public String getPath() {
    final String METHODNAME = "getPath";
    if (ECTrace.traceEnabled(0L)) {
      ECTrace.trace(0L, getClass().getName(), METHODNAME, "path is set to " + path);
    }
    return path;
  }

  @Override
  public void setPath(String path) {
    this.path = path;
  }

  public ECActionForward getForward() {
    return forward;
  }

  private String buildAbsoluteUrl(HttpServletRequest req, String url, boolean https, TypedProperty prop)
      throws ECException {
    final String METHODNAME = "buildAbsoluteUrl";

    boolean traceEnabled = ECTrace.traceEnabled(0L);
    boolean absoluteURL = false;
    if (traceEnabled) {
      ECTrace.entry(0L, CLASSNAME, METHODNAME);
    }
    // for a store web application with multiple store WARs, use the server's servlet context for the port settings.
    ServletContext context = null;
    // Requires the EC_servletContext attribute. For a store WAR among several, the server's
    // context is used, so the port attributes come from one place.
    ServletContext currentContext = (ServletContext) req.getAttribute("EC_servletContext");
    String isStore = (String) currentContext.getAttribute("EC_store");
    if (isStore != null && isStore.equals("true") && WcsApp.multipleStoreWARs)
      context = ServerConfiguration.getServletContext();
    else
      context = currentContext;

    StringBuffer redirectURL = null;

    // A URL beginning with "http" is taken as absolute and goes to checkRedirectAllowed; any other
    // URL is completed here.
    if (!url.startsWith("http") && !url.startsWith("https")) {
      String http = (https) ? "https" : "http";
      int port = req.getServerPort();
      // The host comes from the Host header with any port after the last colon stripped, e.g.
      // "shop:9080" becomes "shop".
      String host = req.getHeader("host");
      if (traceEnabled) {
        ECTrace.trace(0L, CLASSNAME, METHODNAME, "host=" + host);
      }
      int index = host.lastIndexOf(":");
      if (index > 0) {
        host = host.substring(0, index);
      }
      String outPort = null;
      // Behind the accelerator, the port is EC_outSSLPort or EC_outNonSSLPort. Otherwise a request
      // already on the wanted scheme keeps a non-default port, and a scheme switch uses EC_SSLPort
      // or EC_nonSSLPort. Examples: https wanted from http gives EC_SSLPort; http on 8080 staying
      // http gives ":8080"; https on 443 staying https adds no port.
      boolean sslAcceleratorEnabled = context.getAttribute("EC_sslAccelerator") != null; // Non null means accelerator enabled.
      if (https) {
        if (sslAcceleratorEnabled) {
          /*
           * if we are behind a SSL accelerator and the resulting URL must be https, then the URL must use the SSL port NOT
           * the non-SSL port!
           */
          outPort = (String) context.getAttribute("EC_outSSLPort");
          if (traceEnabled) {
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "SSL Accelerator enabled using SSL port=" + outPort);
          }
        } else {
          // an https request on a non default port keeps its port.
          boolean secure = req.getScheme().equals("https");
          if (secure) {
            if (port != 443) {
              if (traceEnabled) {
                ECTrace.trace(0L, CLASSNAME, METHODNAME, "reuse non default ssl input port=" + outPort);
              }
              outPort = port + "";
            }
          } else {
            outPort = (String) context.getAttribute("EC_SSLPort");
          }
        }
      } else // !https
      {
        if (sslAcceleratorEnabled) {
          /*
           * if we are behind a SSL accelerator and the resulting URL must be non-https, then the URL must use the non-SSL
           * port NOT the SSL port!
           */
          outPort = (String) context.getAttribute("EC_outNonSSLPort");
          if (traceEnabled) {
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "SSL Accelerator enabled using non SSL port="
                + outPort);
          }
        } else {
          // an http request on a non default port keeps its port.
          boolean secure = req.getScheme().equals("https");
          if (secure)
            outPort = (String) context.getAttribute("EC_nonSSLPort");
          else {
            if (port != 80) {
              if (traceEnabled) {
                ECTrace.trace(0L, CLASSNAME, METHODNAME, "reuse non default non ssl input port="
                    + outPort);
              }
              outPort = port + "";
            }
          }
        }
      }

      // A null port, including one the chosen attribute lacks, leaves the host without a port.
      if (outPort != null) {
        host += ":" + outPort;
      }
      if (traceEnabled) {
        ECTrace.trace(0L, CLASSNAME, METHODNAME, "new host=" + host);
      }

      if (url.startsWith("/")) { // this is an absolute path to the root of the server
        redirectURL = new StringBuffer(http + URL_MARKER + host + url); // last "url" starts with /
      } else {
        url = "/" + url;
        String reqUri = iHttpAdapter.getRequestURI();
        String pathInfo = req.getPathInfo();
        String webpath = null;

        if (pathInfo != null) {
          webpath = reqUri.substring(0, reqUri.lastIndexOf(pathInfo)); // webpath = /webapp/servlet
        } else {
          String servletPath = (String) req.getAttribute("requestServletPath");
          ECTrace.trace(0L, CLASSNAME, METHODNAME, "use saved servlet path to construct url ="
              + servletPath);
          // Depends on the requestServletPath attribute that savePropAsRequestAttributes sets.
          webpath = req.getContextPath() + req.getAttribute("requestServletPath");
        }
        if (traceEnabled) {
          ECTrace.trace(0L, CLASSNAME, METHODNAME, "webpath=" + webpath);
        }
        redirectURL = new StringBuffer(http + URL_MARKER + host + webpath + url); // last "url" starts with /
      }
    } else {
      // don't allow to redirect to remote servers
      checkRedirectAllowed(url);
      absoluteURL = true;
      redirectURL = new StringBuffer(url);
    }
    try {
      // Snapshot taken before ddkey is appended: transferRedirectResponse receives this string,
      // while the URL returned below includes the ddkey.
      String redirecturl = redirectURL.toString();
      if (MultiClickRequestHandler.isDoubleClickMonitoredRequest(request)) {
        // ddkey is added only to URLs built here, never to a full http URL passed in.
        if (!absoluteURL) {
          // add ddkey for a non-absolute url
          if (traceEnabled) {
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "add ddkey");
          }

          // The key follows "&" when the URL already has a query, otherwise "?", and is
          // URL-encoded in the request's character encoding.
          if (redirecturl.indexOf("?") > 0) {
            redirectURL.append("&");
          } else {
            redirectURL.append("?");
          }
          redirectURL.append("ddkey");
          redirectURL.append("=");
          redirectURL.append(URLEncoder.encode(DDThreadContextManager.getThreadContext().getKey(), req
              .getCharacterEncoding()));
        }

        if (MultiClickRequestHandler.transferRedirectResponse(request, redirecturl))
          redirecturl = null;
      }

      if (redirecturl != null) {
        if (ECTrace.traceEnabled(0L)) {
          ECTrace.trace(0L, CLASSNAME, METHODNAME, "send redirect=" + redirectURL.toString());

          StringBuffer sb = new StringBuffer("request=");
          sb.append(req);
          ECTrace.trace(0L, CLASSNAME, METHODNAME, sb.toString());
        }
        return redirectURL.toString();
      } else // the redirect was transferred to another request
      {
        if (ECTrace.traceEnabled(0L)) {
          ECTrace.trace(0L, CLASSNAME, METHODNAME,
              "setUncacheable, redirect transferred to another thread=" + redirectURL.toString());
        }

        // A transferred redirect makes the response uncacheable, and null goes back to the caller.
        JSPHelper.setUncacheable(request, true);
        return null;
      }
    } catch (Throwable e) {
      if (traceEnabled) {
        ECTrace.trace(0L, CLASSNAME, METHODNAME, "setUncacheable, build redirecturl exception " + e);
      }
      // Any failure while finishing the URL also makes the response uncacheable before the error
      // is wrapped.
      JSPHelper.setUncacheable(request, true);
      throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper
          .generateMsgParms(e.toString()), e);
    } finally {
      ECTrace.exit(0L, CLASSNAME, METHODNAME);
    }
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("name=");
    sb.append(forward.getName());
    sb.append(",path=");
    sb.append(forward.getPath());
    sb.append(",redirect=");
    sb.append(forward.getRedirect());
    sb.append("]");
    return sb.toString();
  }

  /*
   * return the redirect url to be redirected to. When the redirect url is not available in the property, use the document
   * url instead.
   */
  private String getRedirectUrl(HttpServletRequest req, TypedProperty prop) throws Exception {
    final String METHODNAME = "getRedirectUrl";
    // The URL comes from redirecturl first, then URL, then the document path. A used redirecturl
    // is removed, and URL is removed too when it is equal; a differing URL stays in prop and so
    // becomes a parameter.
    String redirectUrl = prop.getString("redirecturl", null);
    if (redirectUrl == null) {
      ECTrace.trace(0L, getClass().getName(), METHODNAME, "redirectURL is null");
      redirectUrl = prop.getString("URL", null);
      if (redirectUrl != null) {
        ECTrace.trace(0L, getClass().getName(), METHODNAME, "URL is null");
        // if we got default redirect URL, remove the URL property
        prop.remove("URL");
      } else {
        ECTrace.trace(0L, getClass().getName(), METHODNAME, "try document path");
        redirectUrl = getDocumentPathName(req, prop);
      }
    } else {
      // if URL is the same as the redirect url, remove property URL.
      prop.remove("redirecturl");
      String url = prop.getString("URL", null);
      if (redirectUrl.equals(url)) {
        prop.remove("URL");
      }
    }
    // Thrown when none of the three sources gives a URL.
    if (redirectUrl == null)
      throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETERS, CLASSNAME, METHODNAME,
          ECMessageHelper.generateMsgParms("redirecturl", "URL"));
    // remove 'forUser', 'forUserId' if clearForUser is true.
    if (prop.getBoolean("clearForUser", false)) {
      prop.remove("forUser");
      prop.remove("forUserId");
      prop.remove("clearForUser");
    }
    ECTrace.trace(0L, getClass().getName(), METHODNAME, "before conversion redirectUrl="
        + PropertyHelper.getProtectedValue("URL", redirectUrl));
    return convertUrl(request, redirectUrl);
  }

  private String convertUrl(HttpServletRequest req, String url) {
    final String METHODNAME = "convertUrl";
    ECTrace.trace(0L, getClass().getName(), METHODNAME, "input url="
        + PropertyHelper.getProtectedValue("URL", url));
    // Only a relative URL on a request without path info is changed: it gets the request URI's
    // directory and the extension starting at the first dot. Example: URI "/shop/Logon.do" and url
    // "Home" give "/shop/Home.do". A URI without a dot, or whose first dot comes before its last
    // slash, leaves the url unchanged.
    if (req.getPathInfo() == null && !url.startsWith("/")) {
      // a relative url gets the directory and the extension of the request URI.
      String requestURI = null;
      if (iHttpAdapter != null)
        requestURI = iHttpAdapter.getRequestURI();
      else
        requestURI = req.getRequestURI();
      int lastIndex = requestURI.indexOf(".");
      if (lastIndex != -1) {
        int startIndex = requestURI.lastIndexOf("/");
        if (startIndex < lastIndex) {
          url = requestURI.substring(0, startIndex + 1) + url + requestURI.substring(lastIndex);
        }
      }
    }
    ECTrace.trace(0L, getClass().getName(), METHODNAME, "new url="
        + PropertyHelper.getProtectedValue("URL", url));
    return url;
  }

  /*
   * get the document path name from the "docname" property or the forward path, with the store prefix added when
   * required.
   */
  private String getDocumentPathName(HttpServletRequest req, TypedProperty prop) {
    final String METHODNAME = "getDocumentPathName";
    String docName = null;
    // The forward path is the default base name; the docname property overrides it.
    String baseName = getOrgPath().trim();

    // Resolved first so storePrefix is ready for the prefixing below; resolveStorePrefix also
    // removes storeDir from prop.
    if (addStorePrefix)
      resolveStorePrefix(req, prop);

    // get the document file name from property docname
    if (prop != null) {
      baseName = prop.getString("docname", baseName);
      // Recorded for the double-click handling, then removed from prop so it is not passed on.
      docNameProp = baseName;
      prop.remove("docname");
    }

    if (baseName.length() == 0)
      baseName = null;
    else if (prop != null) {
      // Example: subDir "sub" and base "Page.jsp" give "sub/Page.jsp"; subDir is then removed.
      String subdir = prop.getString("subDir", null);
      if (subdir != null && baseName != null) {
        StringBuffer newdocname = new StringBuffer(baseName.length() + 2 + subdir.length());
        newdocname.append(subdir).append("/").append(baseName);
        baseName = newdocname.toString();
        ECTrace.trace(0L, CLASSNAME, METHODNAME, "appended subdir to base name, new name = "
            + baseName);
        prop.remove("subDir");
      }
    }

    StringBuffer sb = new StringBuffer();
    // Without a usable name, the one-time docname stored in the session is used and removed, with
    // its first character dropped. If the session has none, the result is null.
    if (baseName == null || baseName.equals("/")) {
      // no document name, use the one saved in the session.
      ECTrace.trace(0L, getClass().getName(), METHODNAME, "path is NULL ");
      HttpSession session = req.getSession();
      if (session != null) {
        baseName = (String) session.getAttribute("docname");
        if (baseName != null) {
          session.removeAttribute("docname");
          ECTrace.trace(0L, getClass().getName(), METHODNAME, "session docname is " + baseName);
          docName = baseName.substring(1); // remove leading "/"
        }
      }
    } else if (baseName.endsWith(".jsp")) {
      ECTrace
          .trace(0L, getClass().getName(), METHODNAME, "base path is a jsp " + baseName);
      // The device adapter from the EC_deviceAdapter request attribute maps the name, and any
      // store prefix is joined with "/", e.g. "MyStore/" followed by the mapped name.
      HttpAdapter adapter = (HttpAdapter) req.getAttribute("EC_deviceAdapter");
      // use device
      baseName = adapter.getDocumentPathName(baseName);
      ECTrace.trace(0L, getClass().getName(), METHODNAME, "device modified based doc name is "
          + baseName);
      if (storePrefix != null && storePrefix.length() > 0) {
        sb.append(storePrefix);
        sb.append("/");
      }
      sb.append(baseName);
      docName = sb.toString();
    } else {
      // not a jsp: return the original name, with the store prefix for a forward.
      ECTrace.trace(0L, getClass().getName(), METHODNAME,
          "base path is not a jsp, just return " + baseName);
      // For a forward, the prefix is joined with ".", e.g. "MyStore.Page"; a redirect gets the
      // bare name.
      if (!getRedirect()) {
        if (storePrefix != null && storePrefix.length() > 0) {
          sb.append(storePrefix);
          sb.append(".");
        }
      }
      sb.append(baseName);
      docName = sb.toString();
    }

    ECTrace.exit(0L, getClass().getName(), METHODNAME,
        "docname is " + docName);

    return docName;
  }

  private String getOrgPath() {
    // A forward without a path yields an empty base name, which getDocumentPathName treats as no
    // name.
    if (forward.getPath() != null)
      return forward.getPath();
    return EMPTY_STRING;
  }

  /**
   * Validates the given redirect url for the servlet context and the store id of the current request.
   *
   * @param url Redirect URL to validate
   * @throws ECException
   */
  private void checkRedirectAllowed(String url) throws ECException {
    final String METHODNAME = "checkRedirectAllowed(String url)";
    if (ECTrace.traceEnabled(0L)) {
      Object params[] = { url };
      ECTrace.entry(0L, getClass().getName(), METHODNAME, params);
    }

    ControllerReqObj reqObj = iHttpAdapter.getRequestObject();
    String servletContextName = null;
    String requestStoreId = null;
    // The check runs only for an HttpControllerRequestObject. It passes the context name and the
    // storeId request parameter, which may be null.
    if (reqObj instanceof HttpControllerRequestObject) {
      servletContextName = ((HttpControllerRequestObject) reqObj).getServletContext().getServletContextName();
      if (reqObj.getRequestParameters() != null) {
        requestStoreId = reqObj.getRequestParameters().getString("storeId", null);
      }
      ServletHelper.checkRedirectAllowed(url, servletContextName, requestStoreId);
    }
    ECTrace.exit(0L, getClass().getName(), METHODNAME);
  }

  @Override
  public boolean getRedirect() {
    // Read from the forward on each call.
    return forward.getRedirect();
  }

  @Override
  public String getName() {
    return name;
  }
}
