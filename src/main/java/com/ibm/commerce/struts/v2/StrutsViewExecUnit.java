/*
 * Adapts a Struts forward to the commerce view execution unit. The constructors set the
 * access-control flag and initialize view info through the base class. locateView resolves a
 * forward config for the view name, using the action mapping stored on the HTTP request and the
 * servlet context. It then builds a forward instance from that config, which executeView later
 * runs. isRedirectView, isGeneric, getForward and getForwardInstance read fields that locateView
 * sets, so they report defaults until it has run.
 */
package com.ibm.commerce.struts.v2;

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

public class StrutsViewExecUnit extends ViewExecUnit {
    private static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = "StrutsViewExecUnit"; //$NON-NLS-1$

	// struts view info
	private HttpServletRequest httpRequest = null;
    /**
     * Set on every locateView call to whatever StrutsActionHelper.locateView returns, including
     * null when nothing matches.
     */
    private ECActionForward config = null;

    /**
     * Same object as config once one is found; because config is declared as ECActionForward, the
     * instanceof check succeeds whenever config is non-null.
     */
    private ECActionForward forward = null;

    /**
     * Built from config by locateView; while null, executeView returns without doing anything.
     */
    private IForwardInstance forwardInstance = null;

    
	/**
     * constructor for struts view initialization
     */
    public StrutsViewExecUnit(String viewTaskName,
            CommandContext aCommandContext, TypedProperty aReqProp, TypedProperty aResProp, boolean accessControlCheck)
			throws ECException {

    	super();
        setAccessControl(accessControlCheck);
        initializeViewInfo(viewTaskName, aCommandContext, aReqProp, aResProp);
	}
    	
    /**
     * constructor for struts view initialization
     */
    public StrutsViewExecUnit(String viewTaskName,
            ViewCommandContext aCommandContext, TypedProperty aReqProp, TypedProperty aResProp, boolean accessControlCheck)
			throws ECException {

    	super();
        setAccessControl(accessControlCheck);
        // Stores the view context before initialization so that getViewCommandContext, used by
        // getHttpRequest, can reach the controller request.
        setViewCommandContext(aCommandContext);
        initializeViewInfo(viewTaskName, aCommandContext, aReqProp, aResProp);
	}

	/**
	 * Returns true whenever a forward config is found, even if no forward instance could be built;
	 * otherwise throws command-not-found when isResponseNecessary is true, or returns false.
	 */
	public boolean locateView(String viewName, CommandContext context,
            boolean isResponseNecessary) throws ECException {

        // The mapping lookup reads the httpRequest field directly, so the getHttpRequest call must
        // come first to fill that cache.
        final String METHODNAME = "locateView"; //$NON-NLS-1$
        boolean traceEnabled = ECTrace.traceEnabled(0L);

        if (traceEnabled) {
            ECTrace.entry(0L,
                    CLASSNAME, METHODNAME);
        }
        
        // get values from request object
        HttpServletRequest req = getHttpRequest();
        
        // get mapping from request
        ECActionMapping mapping = (ECActionMapping) httpRequest.getAttribute( "org.apache.struts.action.mapping.instance" );

        // get servlet context
        ServletContext servletContext = ( ServletContext )req.getAttribute( "EC_servletContext" );
        // A missing servlet context is only traced; null is still passed to
        // StrutsActionHelper.locateView.
        if ( servletContext == null ) {
            ECTrace.trace(0L,
                    CLASSNAME, METHODNAME, "servlet context not set"); //$NON-NLS-1$
        }
        
        // locate forward config
        config = StrutsActionHelper.locateView( viewName, ( ViewCommandContext )context, mapping, getInputProperties(),
                servletContext );
        
        // check forward config
        if (config != null) {
        	
        	if (config instanceof ECActionForward) {
        		forward = config;
        		ECTrace.trace( 0L, CLASSNAME, METHODNAME, "generic setting from ECForwardConfig ?" +forward.isGeneric());
        		// Copies the forward's generic flag into the base class so both report the same
        		// value.
        		setGeneric(forward.isGeneric());
        	}
        	
            // Example: for a store command whose input properties lack the excStoreDirPrefix key,
            // this becomes true; that key, or a non-store command, leaves it false.
            boolean incStoreDir = false;
            ECTrace.trace( 0L, CLASSNAME, METHODNAME, "located forward config " + config.getName());

            // determine if need to append store directory
            if (context.isStoreCommand() && !getInputProperties().containsKey("excStoreDirPrefix")) { //$NON-NLS-1$
                ECTrace.trace( 0L, CLASSNAME, METHODNAME, "include store dir"); //$NON-NLS-1$
                incStoreDir = true;
			}
            
            // create forward instance using config info
           forwardInstance = StrutsActionHelper.getForwardInstance( config, ( ViewCommandContext )context, 
                    mapping, getInputProperties(), incStoreDir);
            
			// A failed build is only traced and the method still returns true, so executeView
			// later becomes a no-op.
			if (forwardInstance == null) {
				if (traceEnabled) {
					ECTrace
							.trace(
									0L,
									CLASSNAME,
									METHODNAME,
									"cannot create forward instance !!");
				}
			} else {
				if (traceEnabled) {
					ECTrace.trace(0L,
							CLASSNAME, METHODNAME, "forward instance created for this=" + this);
					ECTrace.trace(0L,
							CLASSNAME, METHODNAME, "forward instance created this.forward=" + forwardInstance);
				}
				if (traceEnabled) {
					ECTrace.trace(0L,
							CLASSNAME, METHODNAME, "get forward instance "+getForwardInstance());
				}
			}
        	
            return true;
        }
            
        if (traceEnabled) {
            ECTrace.exit(0L, CLASSNAME,
                    METHODNAME, "cannot located forward config "); //$NON-NLS-1$
		}
        
        // if no view found, throw command not found exception
        if (isResponseNecessary)
            throw new ECApplicationException(ECMessage._ERR_CMD_CMD_NOT_FOUND,
                    CLASSNAME, "StrutsViewExecUnit", //$NON-NLS-1$
                    ECMessageHelper.generateMsgParms(viewName));

        return false;
    }

    public void executeView(String viewName, CommandContext context,
            TypedProperty inputProp, boolean accessControlCheck) throws ECException {
        
        final String METHODNAME = "executeView"; //$NON-NLS-1$
        boolean traceEnabled = ECTrace.traceEnabled(0L);
        
		if (traceEnabled) {
            ECTrace.entry(0L, this
                    .getClass().getName(), METHODNAME);
		}
        
        // No forward instance means locateView found nothing or could not build one, so nothing is
        // executed.
        if ( forwardInstance == null ) {
            if (traceEnabled) {
                ECTrace.exit(0L, this
                        .getClass().getName(), METHODNAME, "forward instance is null");
            }
            return;
        }
        
        // execute view using forward config
        StrutsActionHelper.executeView( viewName, forwardInstance, ( ViewCommandContext )context, accessControlCheck );

		if (traceEnabled) {			
            ECTrace.exit(0L, this.getClass().getName(), METHODNAME);
		}		
    }

    private HttpServletRequest getHttpRequest() {
        
        final String METHODNAME = "getHttpRequest"; //$NON-NLS-1$
        // Resolves the request lazily and caches it. Any exception is traced and null is returned,
        // for example when the controller request is not an HttpControllerRequestObject. A later
        // call retries because the field stays null.
        if (httpRequest == null) {
            try {
            	ViewCommandContext context = getViewCommandContext();
                HttpControllerRequestObject reqObj = (HttpControllerRequestObject)context.getRequest();
                httpRequest = reqObj.getHttpRequest();
            }
            catch (Exception e) {
                ECTrace.trace(0L,
                        CLASSNAME, METHODNAME, "cannot get http request "+e); //$NON-NLS-1$
            }
        }
        return httpRequest;
    }  
    
    /**
     * Is a redirect view?
     * @return Returns boolean.
     */
    public boolean isRedirectView() {
        
        // Reports false before locateView has run or when no config was found.
        if ( config != null ) {
            return config.getRedirect();
        }

        return false;
    }
     
    /**
     * Determine if generic forward 
     * @return Returns boolean.
     */
    public boolean isGeneric() {
    	// Defaults to true when no forward has been located.
    	if (forward != null) {
    		return forward.isGeneric();
    	}
    	return true;
    }
   
	public IForwardInstance getForwardInstance() {
        return forwardInstance;
    }
    
    public ECActionForward getForward() {
    	return forward;
    }
}
