/*
 * Locates and runs a normal Struts view. Each constructor sets the access-control flag, and the
 * ViewCommandContext variant also sets the context, before initializeViewInfo runs. locateView
 * resolves the forward config and builds the forward instance right away, deciding whether the
 * store directory prefix applies. executeView later runs that instance, or does nothing if none
 * was built. isRedirectView, isGeneric and the getters report on the located config.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;
import com.ibm.commerce.webcontroller.ViewExecUnit;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StrutsViewExecUnit extends ViewExecUnit {

  private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

  /** class name */
  private final static String CLASSNAME = "StrutsViewExecUnit";

  /**
   * Cached by getHttpRequest; it stays null if the lookup fails.
   */
  private HttpServletRequest httpRequest = null;
  /**
   * Forward config found by locateView; null until a view is located.
   */
  private ActionForward config = null;
  /** struts forward pointer */
  private ECActionForward forward = null;  
  /** forward instance */
  private ActionForward forwardInstance = null;

  public StrutsViewExecUnit(String viewTaskName,
                            CommandContext aCommandContext,
                            TypedProperty aReqProp,
                            TypedProperty aResProp,
                            boolean accessControlCheck)
    throws ECException
  {
    this.setAccessControl(accessControlCheck);
    initializeViewInfo(viewTaskName, aCommandContext, aReqProp, aResProp);
  }
  
  public StrutsViewExecUnit(String viewTaskName,
                            ViewCommandContext aCommandContext,
                            TypedProperty aReqProp,
                            TypedProperty aResProp,
                            boolean accessControlCheck)
    throws ECException
  {
    this.setAccessControl(accessControlCheck);
    // The context is set first so that it is available through getViewCommandContext during
    // initializeViewInfo.
    setViewCommandContext(aCommandContext);
    initializeViewInfo(viewTaskName, aCommandContext, aReqProp, aResProp);
  }
  
  /**
   * Returns true once a config is found, even if the forward instance cannot be built. With no
   * config it throws when a response is required and otherwise returns false.
   */
  public boolean locateView(String viewName, CommandContext context, boolean isResponseNecessary)
     throws ECException
  {
    final String METHODNAME = "locateView";

    boolean bTrace = ECTrace.traceEnabled(0);
    
    if ( bTrace ) {
      ECTrace.entry(0, CLASSNAME, METHODNAME);
    }
    
    HttpServletRequest req = getHttpRequest();
    
    // A non-null attribute must be an ECActionMapping, or the cast throws ClassCastException.
    ActionMapping mapping = (ECActionMapping)httpRequest.getAttribute(Globals.MAPPING_KEY);
    
    ServletContext servletContext = (ServletContext) req.getAttribute("EC_servletContext");
    
    if (servletContext == null) 
    {
      ECTrace.trace(0, CLASSNAME, METHODNAME, "servlet context not set");
    }
	
    config = StrutsActionHelper.locateView( viewName, 
    		                                (ViewCommandContext)context, 
    		                                mapping, 
    		                                getInputProperties(), 
    		                                servletContext);

    if (config != null)
    {
      // Only an ECActionForward sets the generic flag from configuration. Otherwise isGeneric
      // keeps its default of true.
      if ( config instanceof ECActionForward ) {
        forward = (ECActionForward) config;
        ECTrace.trace(0, CLASSNAME, METHODNAME, "generic setting from ECForwardConfig ?" + forward.isGeneric());
        setGeneric(forward.isGeneric());
      }

      boolean incStoreDir = false;
      
      ECTrace.trace(0, CLASSNAME, METHODNAME, "located forward config " + config.getName());
      
      /* include the store directory for store commands unless the input
         properties ask to exclude it */
      if (context.isStoreCommand() && !getInputProperties().containsKey("excStoreDirPrefix"))
      {
        ECTrace.trace(0, CLASSNAME, METHODNAME, "include store dir");
        incStoreDir = true ;
      }
      
      forwardInstance = StrutsActionHelper.getForwardInstance(config, 
    		                                                                 (ViewCommandContext)context, 
    		                                                                 mapping, 
    		                                                                 getInputProperties(),
    		                                                                 incStoreDir);

      // A failed build is only traced. locateView still returns true, and executeView will then do
      // nothing.
      if ( forwardInstance == null ) {
        if ( bTrace ) {
          ECTrace.trace(0, CLASSNAME, METHODNAME, "cannot create forward instance !!");
        }
      } else {
        if ( bTrace ) {
          ECTrace.trace(0, CLASSNAME, METHODNAME, "forward instance created for this=" + this);
          ECTrace.trace(0, CLASSNAME, METHODNAME, "forward instance created this.forward=" + forwardInstance);
        }
        getForwardInstance(); 
        
        if ( bTrace ) {
        	ECTrace.trace(0, CLASSNAME, METHODNAME, "get forward instance " + getForwardInstance());
        }
        
      }
      
      return true;
    }
    else
    {
      if ( bTrace ) {
        ECTrace.exit(0, CLASSNAME, METHODNAME, "cannot located forward config ");
      }
      if (isResponseNecessary)
      {
        throw new ECApplicationException(ECMessage._ERR_CMD_CMD_NOT_FOUND,
                                         CLASSNAME,
                                         CLASSNAME,
                                         ECMessageHelper.generateMsgParms(viewName));
      }
      
      return false;
    }
  }
  
  /**
   * Ignores inputProp, because the forward instance was already built from the input properties in
   * locateView.
   */
  public void executeView(String viewName, CommandContext context, TypedProperty inputProp, boolean accessControlCheck)
  throws ECException 
  {
    final String METHODNAME = "executeView";

    boolean bTrace = ECTrace.traceEnabled(0);
    if ( bTrace ) {
      ECTrace.entry(0, this.getClass().getName(), METHODNAME);
    }
    
    if (forwardInstance == null)
    {
      // no forward instance was created when the view was located
      if ( bTrace ) {
        ECTrace.exit(0, this.getClass().getName(), METHODNAME, "forward instance is null");
      }
      return;
    }
    
    StrutsActionHelper.executeView(viewName, forwardInstance, (ViewCommandContext)context, accessControlCheck);
    
    if ( bTrace ) {
      ECTrace.exit(0, this.getClass().getName(), METHODNAME);
    }
  }
  
  /**
   * Takes the HTTP request from the view command context once and caches it. Exceptions are traced
   * and null is returned.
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

  public boolean isRedirectView()
  {
    if (config != null)
      return config.getRedirect();
    else
      return false;
  }
 
  /**
   * Defaults to true when no ECActionForward was located.
   */
  public boolean isGeneric()
  {
    if (forward != null) 
    {
      return forward.isGeneric();
    } else
    {
      return true;
    }
  }

  public ActionForward getForwardInstance()
  {
    return forwardInstance;
  }
  
  public ECActionForward getForward()
  {
    return forward;
  }
}
