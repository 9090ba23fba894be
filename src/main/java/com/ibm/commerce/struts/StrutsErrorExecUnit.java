/*
 * Resolves and runs the error view for a failed request through Struts forward configuration. Both
 * constructors hand the context, request properties and exception to the inherited
 * locateErrorView. locateView looks up the forward config using the action mapping stored on the
 * HTTP request and the servlet context attribute, and keeps config, mapping and any
 * ECActionForward in fields. executeView and getForwardInstance later build the concrete forward
 * instance from that config; executeView then runs it through StrutsActionHelper. With no config,
 * executeView does nothing, isRedirectView is false and getDefaultViewProperties is null.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.webcontroller.AbstractErrorViewExecUnit;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;

public class StrutsErrorExecUnit extends AbstractErrorViewExecUnit {

  private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
  
  /** class name */
  private final static String CLASSNAME = "StrutsErrorExecUnit";

  /**
   * Request cached by getHttpRequest; it stays null when the lookup fails, so the next call tries
   * again.
   */
  private HttpServletRequest httpRequest = null;
  /** struts forward pointer */
  private ECActionForward forward = null;  
  /** whether the forward instance has been initialized */
  private boolean         forwardInstanceInitialized = false;
  /**
   * Built from config on the first executeView or getForwardInstance call; null until then, and
   * also when it cannot be built.
   */
  private ActionForward forwardInstance = null;
  /**
   * Forward config found by locateView; null means no error view was located.
   */
  private ActionForward config = null;
  /**
   * Action mapping read from the request in locateView and passed again when the forward instance
   * is built.
   */
  private ECActionMapping mapping = null;
  /**
   * create an error execution unit
   * @param aCommandContext command context
   * @param aReqProp request properties
   * @param aExcep the error exception
   */
  public StrutsErrorExecUnit(CommandContext aCommandContext,
                             TypedProperty aReqProp,
                             Exception aExcep)
  {
    final String METHODNAME = "StrutsErrorExecUnit(CommandContext,TypedProperty,Exception)";

    ECTrace.entry(0, this.getClass().getName(), METHODNAME);
    locateErrorView(aCommandContext, aReqProp, aExcep);
    ECTrace.exit(0, this.getClass().getName(), METHODNAME);
  }

  public StrutsErrorExecUnit(ViewCommandContext aCommandContext,
                             TypedProperty aReqProp,
                             Exception aExcep)
  {
    final String METHODNAME = "StrutsErrorExecUnit(ViewCommandContext,TypedProperty,Exception)";

    ECTrace.entry(0, this.getClass().getName(), METHODNAME);
    // The view command context is set before locateErrorView runs, because locateView and
    // getHttpRequest read it through getViewCommandContext.
    setViewCommandContext(aCommandContext);
    locateErrorView(aCommandContext, aReqProp, aExcep);
    ECTrace.exit(0, this.getClass().getName(), METHODNAME);
  }

  /**
   * Returns true when a forward config is found. Otherwise it throws ECApplicationException if a
   * response is required, or returns false. For example, a view name with no config and
   * isResponseNecessary false gives false, and config stays null.
   */
  public boolean locateView(String viewName, CommandContext context, TypedProperty inputProp, boolean isResponseNecessary)
     throws ECException
  {
    final String METHODNAME = "locateView(viewName,CommandContext,TypedProperty,boolean)";
    
    boolean bTrace = ECTrace.traceEnabled(0);
    
    if ( bTrace ) {
      ECTrace.entry(0, this.getClass().getName(), METHODNAME);
      ECTrace.trace(0, this.getClass().getName(), METHODNAME, "viewName=" + viewName);
    }
    
    // get the action mapping and servlet context
    HttpServletRequest req = getHttpRequest();
    
    // Reads the field that getHttpRequest has just filled. A non-null attribute must be an
    // ECActionMapping, or the cast throws ClassCastException.
    mapping = (ECActionMapping)httpRequest.getAttribute(Globals.MAPPING_KEY);
    
    ServletContext servletContext = (ServletContext) req.getAttribute("EC_servletContext");

    // A missing servlet context is only traced, and null is still passed on to
    // StrutsActionHelper.locateView.
    if (servletContext == null) 
    {
      ECTrace.trace(0, CLASSNAME, METHODNAME, "servlet context not set");
    }
	  
    config = StrutsActionHelper.locateView( viewName, 
    		                                getViewCommandContext(), 
    		                                mapping, 
    		                                inputProp, 
    		                                servletContext);
    
    if (config != null) {
      if ( bTrace ) {
        ECTrace.trace(0, this.getClass().getName(), METHODNAME, "view located");
      }
      
      // Only an ECActionForward carries the generic flag and default properties. For any other
      // forward, the forward field stays null and getDefaultViewProperties returns null.
      if ( config instanceof ECActionForward ) {
        forward = (ECActionForward) config;
        setGeneric(forward.isGeneric());
      }
      
      if ( bTrace ) {
        ECTrace.exit(0, CLASSNAME, METHODNAME, "view located");
      }
      return true;
    }
    else
    {
      if ( bTrace ) {
        ECTrace.exit(0, CLASSNAME, METHODNAME, "cannot located forward config ");
      }
      // The view name becomes the message parameter of the not-found error.
      if (isResponseNecessary) {
        throw new ECApplicationException(ECMessage._ERR_CMD_CMD_NOT_FOUND,
                                         CLASSNAME,
                                         CLASSNAME,
                                         ECMessageHelper.generateMsgParms(viewName));
      }
      return false;
    }
  }
  
  /**
   * Caches the HTTP request taken from the view command context. Any exception, such as a null
   * context or a request object that is not an HttpControllerRequestObject, is traced and null is
   * returned.
   */
  private HttpServletRequest getHttpRequest()
  {
    final String METHODNAME = "getHttpRequest";

    if (httpRequest == null)
    {
      try
      {
        ViewCommandContext context = getViewCommandContext();
        HttpControllerRequestObject reqObj = (HttpControllerRequestObject)(context.getRequest());
        httpRequest = reqObj.getHttpRequest();
      } catch (Exception e) {
        ECTrace.trace(0, CLASSNAME, METHODNAME, "cannot get http request " + e);
      }
    }
    return httpRequest;
  }
  
  /**
   * Runs the located error view. When locateView found nothing, or no forward instance can be
   * built, it returns without executing anything.
   */
  public void executeView(String viewName, CommandContext context, TypedProperty inputProp, boolean accessControlCheck)
  throws ECException 
  {
    final String METHODNAME = "executeView";
    
    boolean bTrace = ECTrace.traceEnabled(0);
    if ( bTrace ) {
      ECTrace.entry(0, this.getClass().getName(), METHODNAME);
    }
    // no view was located, nothing to execute
    if (config == null) {
      return;
    }
    
    // Built lazily from the inputProp passed to this call. Whether the command is a store command
    // is passed as the last argument.
    if (forwardInstance == null)
    {
      // the forward instance has not been created yet, create it now
      ECTrace.trace(0, this.getClass().getName(), METHODNAME, "getForwardInstance");
      forwardInstance = StrutsActionHelper.getForwardInstance(config, getViewCommandContext(), mapping, inputProp,getViewCommandContext().isStoreCommand());
      if (forwardInstance == null) 
      {
        ECTrace.trace(0, this.getClass().getName(), METHODNAME, "cannot instantiate forwardInstance");
        return;
      } else {
        ECTrace.trace(0, this.getClass().getName(), METHODNAME, "got ForwardInstance");
      }
    }
    ECTrace.trace(0, this.getClass().getName(), METHODNAME, "execute view");
    StrutsActionHelper.executeView(viewName, forwardInstance, (ViewCommandContext)context, accessControlCheck);
    if ( bTrace ) {
      ECTrace.exit(0, this.getClass().getName(), METHODNAME);
    }
  }
  
  /**
   * True only when a config was located and that config is marked as a redirect.
   */
  public boolean isRedirectView()
  {
    if (config != null)
      return config.getRedirect();
    else
      return false;
  }

  /**
   * Builds the forward instance only on the first call. The flag is set before the null-config
   * check, so every later call returns the cached value, even when that value is null. Exceptions
   * while building are traced, and forwardInstance is left as it was.
   */
  public ActionForward getForwardInstance()
  {
    final String METHODNAME = "getForwardInstance";
    
    ECTrace.entry(0, this.getClass().getName(), METHODNAME);
    if (!forwardInstanceInitialized)
    {
      ECTrace.trace(0, this.getClass().getName(), METHODNAME, "initialize forward instance");
      forwardInstanceInitialized = true;
      if (config == null) return null;
      try
      {
        forwardInstance = StrutsActionHelper.getForwardInstance(config, getViewCommandContext(), mapping, getInputProperties(),getViewCommandContext().isStoreCommand());
      } 
      catch (Exception e) 
      {
        ECTrace.trace(0, this.getClass().getName(), METHODNAME, "cannot get forward instance " + e);
      }
      if (forwardInstance != null)
      {
        ECTrace.trace(0, this.getClass().getName(), METHODNAME, "got ForwardInstance");
        // A direct forward is dropped, so callers receive null for it.
        if (forwardInstance instanceof ECDirectActionForward) 
        {
          // direct forwards are not used for error views
          ((ECDirectActionForward)forwardInstance).getPath();
          forwardInstance = null;
        }
      }
    }    
    ECTrace.exit(0, this.getClass().getName(), METHODNAME, "forwardInstance is " + forwardInstance);
    return forwardInstance;
  }

  /**
   * Wraps the ECActionForward's default property map in a TypedProperty. It returns null when
   * there is no ECActionForward or when the map is null.
   */
  public TypedProperty getDefaultViewProperties()
  {
    if (forward != null) 
    {
      Map dProp = forward.getDefaultProperties();
      if (dProp != null) 
      {
        return new MapBasedTypedProperty(dProp);
      } 
      else
      {
        return null;
      }

    } else
    {
      return null;
    }
  }

}
