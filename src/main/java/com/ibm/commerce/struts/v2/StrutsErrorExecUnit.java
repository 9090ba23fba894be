package com.ibm.commerce.struts.v2;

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

/**
 The <code>StrutsErrorExecUnit</code> class is an iteration unit in a Struts or WebController dispatcher that searches
 for a view configuration in a Struts or WebController representation; if found, then it will execute the view.

 <p>The view can be executed only via the <code>executeView(String, CommandContext, TypedProperty, boolean)</code> method.  In other words, after the constructor and <code>locateView(String, CommandContext, TypedProperty, boolean)</code> method are invoked,
 there is no other way to control how the view is executed.</p>
 */

public class StrutsErrorExecUnit extends AbstractErrorViewExecUnit {
    /**
     * Signifies the copyright for this class.
     */
    private static final String COPYRIGHT =
        "(c) Copyright Example Vendor 1996,2008";

    /**
     * The constant String value for the name of this implementation class.
     */
    private static final String CLASSNAME = "StrutsErrorExecUnit";

    /**
     * The <code>HttpServletRequest</code> representation of the current request.
     */
    private HttpServletRequest httpRequest = null;

    /**
     * The forward object located for the view.
     */
    private ECActionForward forward = null;

    /**
     * The <code>boolean</code> value for the forward instance being initialized.
     */
    private boolean forwardInstanceInitialized = false;

    /**
     * The forward instance for the located view.
     */
    private IForwardInstance forwardInstance = null;
    
    /**
     * The forward configuration located for the view.
     */
    private ECActionForward config = null;
    
    /**
     * The action mapping of the current request.
     */
    private ECActionMapping mapping = null;
    
    /**
     * Constructs an instance of <code>StrutsErrorExecUnit</code> in order to encapsulate the errorView
     * command. This constructor does not throw any exception or return value.
     *
     * @param aCommandContext contains the view command context created from the request.
     * @param aReqProp contains the request parameters.
     * @param aExcep contains the exception thrown by other execution units.
     */
    public StrutsErrorExecUnit(CommandContext aCommandContext, TypedProperty aReqProp, Exception aExcep) {
        // Builds the error unit for a plain command context; the view context is not set here, so
        // later steps rely on the superclass to provide it.
        final String METHODNAME = "StrutsErrorExecUnit(CommandContext,TypedProperty,Exception)";
        ECTrace.entry(0L, getClass().getName(), METHODNAME);
        
        locateErrorView(aCommandContext, aReqProp, aExcep);
        
        ECTrace.exit(0L, getClass().getName(), METHODNAME);
    }

    /**
     * Constructs an instance of <code>StrutsErrorExecUnit</code> in order to encapsulate the errorView
     * command. This constructor does not throw any exception or return value.
     *
     * @param aCommandContext contains the <code>ViewCommandContext</code> of the view command.
     * @param aReqProp contains the request parameters.
     * @param aExcep contains the exception thrown by other execution units.
     */
    public StrutsErrorExecUnit(ViewCommandContext aCommandContext, TypedProperty aReqProp, Exception aExcep) {
        final String METHODNAME = "StrutsErrorExecUnit(ViewCommandContext,TypedProperty,Exception)";
        ECTrace.entry(0L, getClass().getName(), METHODNAME);
        
        // The view context is set before locating the error view so that lookup can use it.
        setViewCommandContext(aCommandContext);
        locateErrorView(aCommandContext, aReqProp, aExcep);
        
        ECTrace.exit(0L, getClass().getName(), METHODNAME);
    }

    /**
     * Locates the forward configuration of the view and records whether the view is generic.
     *
     * @param viewName A <code>String</code> that contains the name of the view.
     * @param aCommandContext A <code>CommandContext</code> that contains the current command context.
     * @param aRequestProperties A <code>TypedProperty</code> that contains the request properties.
     * @param isResponseNecessary A <code>boolean</code> that indicates if a response is necessary.
     * @return <code>true</code> if the view was located, otherwise <code>false</code>.
     * @throws ECException if the view was not located and a response is necessary.
     */
    public boolean locateView(String viewName, CommandContext aCommandContext, TypedProperty aRequestProperties,
            boolean isResponseNecessary) throws ECException {

        final String METHODNAME = "locateView(viewName,CommandContext,TypedProperty,boolean)";
        boolean traceEnabled = ECTrace.traceEnabled(0L);

        if (traceEnabled) {
            ECTrace.entry(0L, this.getClass().getName(), METHODNAME);
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "viewName=" + viewName);
        }

        // The request is fetched lazily from the view command context and cached; mapping is read
        // from the cached field, so a failed lookup here makes the next line throw.
        HttpServletRequest req = getHttpRequest();
        
        mapping = (ECActionMapping)httpRequest.getAttribute("org.apache.struts.action.mapping.instance");

      //Get the ServletContext instance from the HttpServletRequest:
        ServletContext servletContext = (ServletContext)req.getAttribute("EC_servletContext");

        // trace when servletContext is not set
        if (servletContext == null) {
            String message = "servlet context not set";
            ECTrace.trace(0L,"StrutsErrorExecUnit",METHODNAME,message);
        }

        // Returns null when no forward matches; the outcome then depends on isResponseNecessary.
        config = com.ibm.commerce.struts.v2.StrutsActionHelper.locateView(viewName, getViewCommandContext(), mapping, aRequestProperties, servletContext);
              
        if (config != null) {
            boolean viewLocated = true;
            if (traceEnabled) {
                ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "view located");
            }

            // Always true for a non-null config, since the field is declared as ECActionForward.
            if (config instanceof ECActionForward) {

                // process wc style forward
                forward = config;
                
                /* determine if this view is generic */
                setGeneric(forward.isGeneric());
            }

            if (traceEnabled) {
                ECTrace.exit(0L, "StrutsErrorExecUnit", METHODNAME, viewLocated ? "view located" : "view not located");
            }
            return viewLocated;
        } else {
            if (traceEnabled) {
                ECTrace.exit(0L, "StrutsErrorExecUnit", METHODNAME, "cannot located forward config ");
            }
            if (isResponseNecessary) {
                // Raised only when a response is required; otherwise a missing view just returns
                // false.
                throw new ECApplicationException(ECMessage._ERR_CMD_CMD_NOT_FOUND, "StrutsErrorExecUnit", "StrutsErrorExecUnit",
                        ECMessageHelper.generateMsgParms(viewName));
            } else {
                return false;
            }
        }
    }

    /**
     * Any failure reaching the request is traced and yields null; a later call retries because the
     * field stays null.
     */
    private HttpServletRequest getHttpRequest() {
        final String METHODNAME = "getHttpRequest";
        
        if (httpRequest == null) {
            // get the request object
            try {
                ViewCommandContext context = getViewCommandContext();
                HttpControllerRequestObject reqObj = (HttpControllerRequestObject) context.getRequest();
                httpRequest = reqObj.getHttpRequest();
                
            } catch (Exception e) {
                ECTrace.trace(0L, "StrutsErrorExecUnit", METHODNAME, "cannot get http request " + e);
            }            
        }
        return httpRequest;
    }
    
    /**
     * This method will call the forward instance view execution directly for the located
     * forward configuration. If required, the subclass could override the method.
     *
     * @param viewName A <code>String</code> that contains the name of the view.
     * @param commandContext A <code>CommandContext</code> that contains the current command context.
     * @param inputProp A <code>TypedProperty</code> that contains the request properties.
     * @param accessControlCheck A <code>boolean</code> that indicates the need for an access control check.
     * @throws ECException an generic exception or error message has occurred while the command is being
     *          executed, hence, it cannot continue to process the request.
     */
    public void executeView(String viewName, CommandContext commandContext, TypedProperty inputProp,
            boolean accessControlCheck) throws ECException {
        final String METHODNAME = "executeView";

        final boolean traceEnabled = ECTrace.traceEnabled(0L);
        if (traceEnabled) {
            ECTrace.entry(0L, this.getClass().getName(), METHODNAME);
        }

        // Without a located view nothing is executed and no error is raised.
        if (config == null) {
            return;
        }
                
        // Reuses a forward instance created by getForwardInstance or an earlier call; if none can
        // be built the view is silently not executed.
        if (forwardInstance == null) {
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "getForwardInstance");
            forwardInstance = com.ibm.commerce.struts.v2.StrutsActionHelper.getForwardInstance(config, getViewCommandContext(), mapping, inputProp, getViewCommandContext().isStoreCommand());
            if (forwardInstance  == null) {
                ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "cannot instantiate forwardInstance");
                return;
            } else {
                ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "got ForwardInstance");
            }            
        }
        ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "execute view");
        com.ibm.commerce.struts.v2.StrutsActionHelper.executeView(viewName, forwardInstance, (ViewCommandContext) commandContext, accessControlCheck);

        if (traceEnabled) {
            ECTrace.exit(0L, this.getClass().getName(), METHODNAME);
        }
    }

    /**
     * Checks if this view is a redirect view or not.
     *
     * @return A <code>boolean</code> that indicate if this view is a redirect view or not.
     * Return <code>true</code> if it is a redirect view otherwise return <code>false</code>.
     */
    public boolean isRedirectView() {
        if (config != null) {
            return config.getRedirect();
        }
        return false;
    }

    /**
     * Obtains the forward instance of the located view; a direct forward yields <code>null</code>.
     *
     * @return The forward instance, or <code>null</code>.
     */
    public IForwardInstance getForwardInstance() {
        final String METHODNAME = "getForwardInstance";
        ECTrace.entry(0L, this.getClass().getName(), METHODNAME);
        
        // Initialization happens once; later calls return the cached result even if it was null or
        // failed.
        if (!forwardInstanceInitialized) {
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "initialize forward instance");
            forwardInstanceInitialized = true;
            if (config == null) {
                return null;
            }
            try {
                forwardInstance = com.ibm.commerce.struts.v2.StrutsActionHelper.getForwardInstance(config, getViewCommandContext(), mapping, getInputProperties(), getViewCommandContext().isStoreCommand());
                
            } catch (Exception e) {
                ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "cannot get forward instance " + e);
            }
            if (forwardInstance  != null) {
                ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "got ForwardInstance");
                // Direct forwards are reported as null so callers treat them as having no forward
                // instance.
                if (forwardInstance instanceof ECDirectActionForward) {
                    ((ECDirectActionForward) forwardInstance).getPath();
                    forwardInstance = null;
                }
            }            
        }

        ECTrace.exit(0L, this.getClass().getName(), METHODNAME, "forwardInstance is " + forwardInstance);
        return forwardInstance;
    }
    

    
    /**
     * Get default properties.
     * @return the default properties associated with this view.
     */
    public TypedProperty getDefaultViewProperties() {
        
        // Null is returned both when no forward was located and when the forward has no default
        // properties.
        if (forward != null) {
            Map dProp = forward.getDefaultProperties();
            if (dProp != null) {
                return new MapBasedTypedProperty(dProp);
            } else {
                return null;
            }
        } else {
            return null;
        }    	
    }

}
