package com.ibm.commerce.struts.v2;

import com.ibm.commerce.accesscontrol.AccManager;
import com.ibm.commerce.accesscontrol.util.AccessControlData;
import com.ibm.commerce.accesscontrolservice.objects.PolicyManagerServiceBean;
import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.command.HttpForwardViewCommandImpl;
import com.ibm.commerce.command.ViewCommand;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.commerce.component.cache.util.ThreadLocalProxy;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.LRUDynamicHashtable;
import com.ibm.commerce.registry.StoreCopy;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.registry.UrlRegistry;
import com.ibm.commerce.registry.UrlRegistryEntry;
import com.ibm.commerce.registry.UrlRegistrySource;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.webcontroller.ControllerReqObj;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;
import com.ibm.commerce.webcontroller.WebAdapterContextHelper;
import com.opensymphony.xwork2.config.RuntimeConfiguration;
import com.opensymphony.xwork2.config.entities.ActionConfig;
import com.opensymphony.xwork2.config.entities.PackageConfig;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.rmi.PortableRemoteObject;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.dispatcher.Dispatcher;

public class StrutsActionHelper		
{
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = StrutsActionHelper.class.getName();
    private static final String FORWARD_SLASH = "/";
    private static final int DEFAULT_CACHE_SIZE = 151;
    private static final String DEFAULT_VIEW_CLASS_IMPL = HttpForwardViewCommandImpl.class.getName();
    // cache for the resource class
    private static final ThreadLocalProxy ACCESSCONTROL_VIEWS_CACHE =  ThreadLocalProxy.newThreadLocalProxy();
    private static PolicyManagerServiceBean policyManagerService = (PolicyManagerServiceBean) SessionBeanHelper
	.lookupSessionBean(PolicyManagerServiceBean.class);

    
    /**
     * Static method for callers to get convenient access to locateView
     * @param viewName
     * @param context
     * @param aMapping
     * @param viewProp
     * @param servletContext
     * @return
     * @throws ECException
     */
	public static ECActionForward locateView(String viewName, ViewCommandContext context,
			ECActionMapping aMapping, 
			TypedProperty viewProp, javax.servlet.ServletContext servletContext) throws ECException 
	{

		String METHODNAME = "locateView(String,ViewCommandContext,ActionMapping,TypedProperty,ServletContext)";

		boolean traceEnabled = ECTrace.traceEnabled(0L);

		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
			// viewProp is dereferenced when tracing is on, so it must be non-null then. It is also
			// needed whenever viewName is null.
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "viewProp=" + viewProp.toString());
		}

		ECActionForward config = null;
		// if view name is null, then use the view name in the view property
		if (viewName == null) {
			viewName = viewProp.getString("viewTaskName", null);
			if (viewName == null) {
				if (traceEnabled)
					ECTrace.exit(0L, CLASSNAME, METHODNAME, "view name is null!, return");
				return null;
			}
			if (traceEnabled)
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "view name is null!, use name from view property "
						+ viewName);
		} else {
			if (traceEnabled)
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "view name = " + viewName);
		}

		// get the view configuration
		Integer storeId = context.getStoreId();
		// The store id resolved here is only traced. findForwardConfig reads the store from the
		// context again and defaults it differently.
		if (storeId == null) {
			if (traceEnabled)
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "commandcontext storeId is null");
			storeId = ECConstants.EC_NO_STOREID;
		} else
			if (traceEnabled)
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "storeId = " + storeId);

		try 
		{
			config=findForwardConfig( context, viewName,servletContext,aMapping);
		} 
		catch (ECException e) 
		{
			if (traceEnabled)
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "cannot locate view. exception= " + e);
			throw e;
		} 
		catch (Throwable e) 
		{
			if (traceEnabled)
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "cannot locate view. exception= " + e);
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME,
					METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
		}

		if (traceEnabled) {
			if (config != null)
				ECTrace.exit(0L, CLASSNAME, METHODNAME, "find config for view " + config.getName());
			else
				ECTrace.exit(0L, CLASSNAME, METHODNAME, "cannot find config for view " + viewName);
		}

		return config;
	}


	
	/**
	 * Get a forward instance for the specified config forward.
	 * The input ActionMapping is used to determine ssl enablement
	 * of the config forward.
	 * @param config
	 * @param context
	 * @param mapping
	 * @param prop
	 * @return
	 * @throws ECException
	 */
	public static IForwardInstance getForwardInstance(ECActionForward config, ViewCommandContext context,
            ECActionMapping mapping, TypedProperty prop, boolean isStore) throws ECException
    {

		String METHODNAME = "getForwardInstance(ActionForward,ViewCommandContext,ActionMapping,TypedProperty)";

		boolean traceEnabled = ECTrace.traceEnabled(0L);

		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}
		// a redirect is secure if the mapping is https for the store or the request is secure
		boolean secureRedirect = false;
		// Only redirects get a secure flag. It is set when the mapping is https for the store or
		// the current request arrived secure.
		if( config.getRedirect() == true )
		{
			if( mapping instanceof ECActionMapping )
			{
				if( mapping.isHttps( context.getStoreId() ) )
				{
					secureRedirect = true;
				}
			}
			
	       	// The request object must be a ControllerReqObj, or the cast fails before the factory
	       	// call.
	       	ControllerReqObj reqObj = (ControllerReqObj)context.getRequest();
			
			if( reqObj.getSecure() )
	       	{
				secureRedirect = true;
	       	}
		}
		

		// if this is not a store command and config is a store view,
		// then include the store directory when creating the forward instance
		boolean incStoreDir = isStore;
		// A non-store command that renders a store view still needs the store directory in the
		// forward path.
		if (!context.isStoreCommand())
		{
			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "not store command");
			}
			if (config instanceof ECActionForward) {
				ECActionForward forward = config;
				if (forward.isStoreView()) {
					if (traceEnabled) {
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "not store command, isStoreView=true.");
					}
					incStoreDir = true;
				}
			}
		}
		
		ECActionForwardFactory factory = ECDefaultActionForwardFactory.getInstance();

		IForwardInstance fwdInstance = null;
		HttpServletRequest httpRequest = getHttpRequest(context);
		
		try 
		{
			fwdInstance = factory.getForwardInstance(context.getActivityToken(), 
					config, httpRequest, getHttpResponse(context),
					prop, secureRedirect, incStoreDir);
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "created forward instance");
		} 
		catch (Throwable e) 
		{
			// An ECException from the factory passes through unchanged. Any other failure is
			// wrapped.
			if (e instanceof ECException)
				throw (ECException) e;
			
			ECTrace.exit(0L, CLASSNAME, METHODNAME,
				"cannot create action forward instance for config.name=" + config.getName());
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME,
					METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
		}

        // Context attributes are only set for server-side forwards, because a redirect starts a
        // new request that would not see them. A null httpRequest would fail here.
        if (fwdInstance != null && fwdInstance.getRedirect() == false) 
        {

            ECTrace.trace(0L, CLASSNAME, METHODNAME, "set commandContext and viewCommandContext attribute");

            // set data object in request for jsp to access
            httpRequest.setAttribute("CommandContext", context);
			httpRequest.setAttribute("ViewCommandContext", context);
			
			String servletWebPath = context.getWebpath();
			
            ECTrace.trace(0L, CLASSNAME,METHODNAME, "servlet webpath=" + servletWebPath);
        }

        ECTrace.exit(0L, CLASSNAME, METHODNAME, "config.name=" + config.getName());

        return fwdInstance;
    }

	/**
	 * Forward to a view document (JSP, static, or direct)
	 *
	 * @param request The servlet request we are processing
	 * @param response The servlet response we are creating
	 *
	 * @exception ECException
	 * 		The error exception is thrown if an error occurs.
	 */
	public static void forwardView(HttpServletRequest request, HttpServletResponse response, String docName) throws ECException 
	{
		final String METHODNAME="forwardView";
        try 
        {
         
            ECTrace.trace(0L, CLASSNAME, METHODNAME, docName);
            // get the servlet context of the view
            javax.servlet.ServletContext servletContext = (javax.servlet.ServletContext )request.getAttribute("EC_servletContext");
            RequestDispatcher rd = servletContext.getRequestDispatcher(docName);
			rd.forward(request, response);	
        }
        catch (ServletException e) 
        {
            throw new ECSystemException(ECMessage._ERR_FORWARD_VIEW_ERROR, CLASSNAME,
                    METHODNAME, ECMessageHelper.generateMsgParms(docName, e.toString()), e);
        }
        catch (IOException e) 
        {
            throw new ECSystemException(ECMessage._ERR_FORWARD_VIEW_ERROR, CLASSNAME,
                    METHODNAME, ECMessageHelper.generateMsgParms(docName, e.toString()), e);
        }
    }

	
	/** search for forward config for a given baseName, device, search all devices and stores
	 *  the store used to determine the forward is saved in the request with attribute jspStoreDir
	 * @param req
	 * @param mapping
	 * @param baseName
	 * @param store
	 * @param storePaths
	 * @param deviceType
	 * @return
	 * @throws ECException
	 */
	protected ECActionForward findForwardConfigForDevice(HttpServletRequest req, ECActionMapping mapping, String baseName, StoreAccessBean store,
			Integer[] storePaths, Integer deviceType) throws ECException {
		// This instance variant also records the directory of the store that supplied the view in
		// jspStoreDir, for later JSP resolution. A site-level hit uses the given store's
		// directory, or an empty string when there is no store.
		String METHODNAME = "findForwardConfigForDevice";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		try {

			Integer vstoreId = null;
			ECActionForward forward = null;

			// search using vstore paths
			if (storePaths != null) {
				for (int i = 0; i < storePaths.length; i++) {
					vstoreId = storePaths[i];
					forward = findStoreAndDeviceSpecificForwardConfig(mapping, baseName, vstoreId,
							deviceType);
					if (forward != null) {
						// The store that matched in the path is looked up again so its own
						// directory is recorded, not the requesting store's directory.
						StoreAccessBean vstore = StoreRegistry.singleton().find(vstoreId);
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "setJspStore dir to "
								+ vstore.getDirectory());
						req.setAttribute("jspStoreDir", vstore.getDirectory());
						ECTrace.trace(0L, CLASSNAME, METHODNAME,
								"found view using store Id = " + vstoreId);
						break;
					}
				}
			}

			// search using default store if not found in vstore
			if (forward == null) {
				vstoreId = ECConstants.EC_SITE_PROFILE_STOREID;
				forward = findStoreAndDeviceSpecificForwardConfig(mapping, baseName, vstoreId,
						deviceType);
				if (forward != null) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME,
							"found view using store Id = " + vstoreId);
					// use of jspdir if specified
					if (store != null) {
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "setJspStore dir to "
								+ store.getDirectory());
						req.setAttribute("jspStoreDir", store.getDirectory());
					} else {
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "do not use store dir");
						req.setAttribute("jspStoreDir", "");
					}
				}
			}

			if (forward != null)
				ECTrace.exit(0L, CLASSNAME, METHODNAME,
					"found forward config for device " + deviceType);
			else
				ECTrace.exit(0L, CLASSNAME, METHODNAME,
					"cannot find forward config for device " + deviceType);

			return forward;

		} catch (Throwable e) {
			e.printStackTrace();
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME,
					METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	

	/** search for the forward config for a storeId, device and a view name
	 * 
	 * @param mapping
	 * @param baseName
	 * @param storeId
	 * @param deviceType
	 * @return
	 */
	private static ECActionForward findStoreAndDeviceSpecificForwardConfig(ECActionMapping mapping,
			String baseName, Integer storeId, Integer deviceType) {
		String METHODNAME = "findStoreSpecificForwardConfig";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);

		// The resulting name is looked up as a forward on the mapping, so a null mapping fails
		// here. The public callers wrap that failure as a generic system error.
		String vName = createStoreAndDeviceSpecificViewName(baseName, storeId, deviceType);

		ECTrace.trace(0L, CLASSNAME, METHODNAME, "look for view " + vName);

		ECActionForward config = mapping.findForward(vName);

		if (config != null)
			ECTrace.exit(0L, CLASSNAME, METHODNAME, "found view " + vName);
		else
			ECTrace.exit(0L, CLASSNAME, METHODNAME, "cannot find view " + vName);

		return config;
	}

	
		
	/** create a view name which is appended with a store and device
	 * 
	 * @param baseName
	 * @param storeId
	 * @param deviceType
	 * @return
	 */
	private static String createStoreAndDeviceSpecificViewName(String baseName, Integer storeId,
			Integer deviceType) {

		// baseName is viewName, for jsp pages, it is directory/filename
		// for viewtask commands, it is viewtaskname

		StringBuffer sb = new StringBuffer(baseName);
		// with device info - append store id and device,
		// without device info - append store id unless it is the site store
		if (deviceType != null) {
			// With a device, the name always carries the store, including the site store, e.g.
			// "Checkout/0/-1".
			sb.append(FORWARD_SLASH);
			sb.append(storeId);
			sb.append(FORWARD_SLASH);
			sb.append(deviceType);
		} else {
			// Without a device, the site store adds no suffix, so site views keep the bare base
			// name.
			if (!storeId.equals(ECConstants.EC_SITE_PROFILE_STOREID)) {
				sb.append(FORWARD_SLASH);
				sb.append(storeId);
			}
		}

		return sb.toString();

	}
    
     /**
    * Check with the access service and determine the Resource class
    * can be accessed by the caller
    *
    * @return true if the resource can be accessed
    */
       
    public static boolean canCallerAccessView(ActivityToken token, String viewName,
    		String strResourceClassName, ViewCommandContext viewContext) throws ECException 
    {
				
		String METHODNAME = "canCallerAccessView";

		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "viewName=" + viewName + "; ResourceClass="
					+ strResourceClassName);
		}

		if (strResourceClassName == null) {
			strResourceClassName = DEFAULT_VIEW_CLASS_IMPL;
		}

		BaseContext baseContext = (BaseContext)WebAdapterContextHelper.getContext(token, "com.ibm.commerce.context.base.BaseContext");

		// use default value as fail-safe values
		Long lStoreOwner = ECConstants.EC_SITE_ORGANIZATION;
		StoreAccessBean abStore = null;
		int nStoreStatus = 0;

		try 
		{
			Integer storeId = null;
			if (baseContext != null) 
			{
				storeId = baseContext.getStoreId();	// gets for current store
				if (traceEnabled) 
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "storeId = " + storeId);
				}
			}
			if (storeId != null && storeId.intValue() != ECConstants.EC_NO_STOREID
					.intValue()) 
			{
				abStore = WcsApp.storeRegistry.find(storeId);
				if (abStore != null) 
				{
					lStoreOwner = abStore.getOwner();	// gets primary owner of store
					nStoreStatus = abStore.getStatusInEntityType();
				}
			}
		} catch (Throwable ex) {
			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "exception= " + ex);
			}
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(ex), ex);
		}

		// set up access control data
		AccessControlData accCtrlData = new AccessControlData();
		if (viewContext != null) {
			accCtrlData.setRequestObject(viewContext.getRequest());
		}
		boolean rc = false;
		// ViewCommand instances are cached per thread by class name and reused across checks.
		// Owner and command context are reset on each call before use.
		Map viewImplementations = (Map) ACCESSCONTROL_VIEWS_CACHE.get();
		if(viewImplementations == null)
		{
		    viewImplementations = new HashMap();
		    ACCESSCONTROL_VIEWS_CACHE.set(viewImplementations);
		}
		ViewCommand viewImpl = (ViewCommand) viewImplementations.get(strResourceClassName);
		try
		{
		    if(viewImpl == null)
		    {
                // The class must have a public no-argument constructor. A load failure is
                // converted to an ECException rather than treated as a denial.
                viewImpl = (ViewCommand) Class.forName(strResourceClassName).newInstance();
                viewImplementations.put(strResourceClassName, viewImpl);
		    }
		}
		catch(Exception ex)
		{
			throw ExceptionHandler.convertToECException(ex);
		}		
		viewImpl.setOwner(lStoreOwner);
		try 
		{
			// Now that it is determined, check for the viewAccess permission
			// (store status 1 is an open store)
			if (abStore == null || (WcsApp.byPassAccessCheckForOpenStore && nStoreStatus == 1)) 
			{
				// if store is not defined, then check is always success
				rc = true;
			}
			else
			{
				try
				{	
					// get the protectable store object: a local store copy is used directly,
					// otherwise the entity behind the access bean is narrowed
					Protectable protectableObject = null;
					//local environment
					if ((abStore instanceof StoreCopy)) {
						protectableObject = (Protectable)abStore;
					} else {
						Object ejbObj = abStore.getEJBRef();
						protectableObject = (Protectable) PortableRemoteObject.narrow(ejbObj, Protectable.class);
					}
	
					
					//Preview context to check if the call is from Store Preview
					PreviewContext previewCtx = (PreviewContext) viewContext.getContext(PreviewContext.CONTEXT_NAME);
					
					String strStoreCheckAction = "StoreAccess";	//we use this to check if the caller is performing the Store access
					// Preview is only checked for store commands running with a preview context.
					// All other requests check plain store access.
					if (previewCtx != null && viewContext.isStoreCommand()) 
					{	//this request is for preview store
						//we override the defaultAction to be "PreviewStore", as we want to check if the caller is privileged to Preview the store
						strStoreCheckAction = "PreviewStore";	//override the action
					}
					rc = policyManagerService.isAllowed(token, strStoreCheckAction, protectableObject, accCtrlData);
					if (traceEnabled) 
					{
						if ("StoreAccess".equals(strStoreCheckAction)) 
						{
							ECTrace.trace(0L, CLASSNAME, METHODNAME, "Checking non preview environment: store state=" + nStoreStatus + " has access?=" + rc);
						} else 
						{
							ECTrace.trace(0L, CLASSNAME, METHODNAME, "Checking preview environment: store state=" + nStoreStatus + " has access?=" + rc);
						}
					}
	
					// throw an exception if the store is not accessible  
					if (!rc) 
					{
						throw new ECApplicationException(ECMessage._ERR_BAD_STORE_STATE, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(abStore.getStoreEntityId()));
					}
				} catch (ClassCastException e) 
				{
					if (traceEnabled) 
					{
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "Resource returned did not implement Protectable interface");
					}
					ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME,
							METHODNAME,
							ECMessageHelper.generateMsgParms("StoreAccessBean=" + abStore.getStoreEntityId()));
				} catch (Exception e)
				{
					if(e instanceof ECException)
						throw (ECException)e;
					else 
					{
						String detailMessage = e.getMessage();
						if (detailMessage == null || detailMessage.equalsIgnoreCase("null"))
						{
							detailMessage = e.toString();
						}
						if (e instanceof RemoteException) 
						{
							throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(detailMessage), e);
						}
						else
						{
							throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(detailMessage), e);
						}
					}			
				}
			}

			// check ForUser command context settings
			Long forUserId = viewContext.getForUserId();
			Long orgUser = viewContext.getCallerId();
			Long runAsId = viewContext.getUserId();
			if (ECTrace.traceEnabled(0L)) 
			{
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "forUserId=" + forUserId + "; orgUser=" + orgUser + "; runAsId=" + runAsId);
			}
			boolean bActivityResolved = false;
			// When run-as differs from the caller, the run-as identity counts as the for-user and
			// is already in effect, so becomeUser and restoreUser are skipped. A different
			// explicit for-user in this case is rejected as nested.
			if (runAsId.equals(orgUser) == false) 
			{
				/*
				 * We come here when run-as user exists.  ForUser may or may not
				 * exist.  If ForUser exists, then set them equal to run-as user
				 * when user has been determined i.e. run-as user and context user
				 * are different.  For extra run safe protection, check if we have
				 * a nested ForUser command scenario which is actually not supported
				 * and throw an exception.
				 */
				if (forUserId != null && !forUserId.equals(runAsId)) 
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "Nested forUser scenario");
					throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms("forUser (NESTED)"));
				}
				forUserId = runAsId;		
				bActivityResolved = true;
			}

			boolean allowed = false;
			// A for-user differing from the caller must first pass the for-user authorization
			// check. Only then is the view policy evaluated as that user.
			if (forUserId != null && !orgUser.equals(forUserId)) 
			{
				viewImpl.setCommandContext(viewContext);
				allowed = AccManager.singleton().performForUserAuthorizationCheck(viewImpl);
				
				if (allowed) 
				{
					if (bActivityResolved == false)
					{
						// The caller's identity, which restoreUser puts back, is orgUser.
						// An exception from isAllowed skips the restore.
						viewContext.becomeUser(forUserId); 
					}
					rc = policyManagerService.isAllowed(token, viewName, viewImpl, accCtrlData);
					if (bActivityResolved == false)
					{
						viewContext.restoreUser(orgUser);
					}
				} else {
					rc = false;
				}
			}
			else
			{
				rc = policyManagerService.isAllowed(token, viewName, viewImpl, accCtrlData);
			}
		} catch (Exception e) {
			if(e instanceof ECException)
				throw (ECException)e;
			
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, "check success? " + rc);
		}
		return rc;

	}

    /**
    * Execute the specified view strategy.  The view strategy may perform
    * the authorization check, if configured
     * @throws ECException 
    */
    public static void executeView(String viewName, IForwardInstance fwdInstance, ViewCommandContext context, boolean accessControlCheck) throws ECException 
    {

		String METHODNAME = "executeView";

		boolean traceEnabled = ECTrace.traceEnabled(0L);

		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		// A null forward instance means there is nothing to render, and the access check is
		// skipped as well.
		if (fwdInstance == null) {
			return;
		}

		if (accessControlCheck) 
		{
			String strResourceClassName = null;
			if (fwdInstance instanceof ECActionForwardInstance) 
			{
				ECActionForward actFwd = ((ECActionForwardInstance)fwdInstance).getForward();
				if (actFwd instanceof ECActionForward) 
				{
					strResourceClassName = actFwd.getResourceClassName();
				}
			}						
			// A null resource class name makes canCallerAccessView use the default
			// HttpForwardViewCommandImpl for the policy check.
			boolean accessOK = canCallerAccessView(context.getActivityToken(), viewName, strResourceClassName, context);
			if (!accessOK) 
			{
				throw new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(viewName), "AccessControlErrorView");
			}
		}

		// For a direct forward, getPath is called only for its effect and nothing is dispatched
		// here.
		if (fwdInstance instanceof ECDirectActionForward) {
			// for a direct forward, only getPath() is called
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "forward is instanceof ECDirectActionForward"
					+ ", will call getPath() and return NULL.");
			((ECDirectActionForward)fwdInstance).getPath();
		} else {
            ECActionForwardInstance ecActionfwdInstance = (ECActionForwardInstance) fwdInstance;
			String path = ecActionfwdInstance.getPath();

			// A null path means the response was already produced, so the page is marked
			// uncacheable and nothing is forwarded.
			if (path == null) 
			{
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "setUncacheable, transferred, forward.getPath()==null");
				JSPHelper.setUncacheable(getHttpRequest(context), true);
			} 
			else if( ecActionfwdInstance.getRedirect() == true ) 
			{
				if (traceEnabled) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "redirect to " + path);
				}
				try 
				{					
					getHttpResponse(context).sendRedirect(path);
				} catch (Exception e) 
				{
					throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME,
							METHODNAME, ECMessageHelper.generateMsgParms(e), e);
				}
			} 
			else 
			{
				if (traceEnabled) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "forward to " + path);
				}
				forwardView(getHttpRequest(context), getHttpResponse(context), path);
			}
		}

	}

    private static HttpServletRequest getHttpRequest(ViewCommandContext context)
    {
        String METHODNAME = "getHttpRequest";

        HttpServletRequest httpRequest = null;
        try
        {
            HttpControllerRequestObject reqObj = (HttpControllerRequestObject)context.getRequest();
            httpRequest = reqObj.getHttpRequest();
        } 
        catch(Exception e)
        {
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "cannot get http request "+e);
        }
        
        return httpRequest;
    }
	
    private static HttpServletResponse getHttpResponse(ViewCommandContext context)
	{
		String METHODNAME = "getHttpResponse";

		HttpServletResponse httpResponse = null;
		try {
			httpResponse = (HttpServletResponse) context.getResponse();
		} catch (Exception e) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "cannot get http response " + e);
		}

		return httpResponse;
	}

	
    private static Object[] createUrlRegEntries(ECActionMapping action, String interfaceName)
    {
	   	if (interfaceName == null) {
			return null;
		}
		
        // One entry is built for each store id the action is configured for.
        List storeIds = action.getStoreIdList();		
        Iterator iterator=storeIds.iterator();
        List entriesList = new LinkedList();
        UrlRegistryEntry entry=null;

        while(iterator.hasNext()) {
            entry=createUrlRegEntry(action,(Integer)iterator.next(), interfaceName);
            entriesList.add(entry);
        }
       Object entries[] = entriesList.toArray();
       return entries;
    }	

    private static UrlRegistryEntry find(Object entries[], Integer storeId)
    {
        UrlRegistryEntry entry=null;
        // Matching is by store entity id value, and the first entry in list order wins.
        for(int i=0; i< entries.length; i++) {
            entry= (UrlRegistryEntry)entries[i];

            if(entry.storeEntityId.intValue() == storeId.intValue()) {
                return entry;
            }
        }
        return null;
    }


	// look for first found entry using storePath and default store
    public static UrlRegistryEntry getUrlEntry(ECActionMapping mapping, Integer storeId)
        throws ECException
    {
        String METHODNAME = "findUrlEntry";

		boolean traceEnabled = ECTrace.traceEnabled(0L);

		if (traceEnabled) {       
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

        UrlRegistryEntry md=null;
        String key=null;

		// The mapping parameter is the interface name. Without one, no entries are built and the
		// mapping is taken to be a view.
		Object entries[] = createUrlRegEntries(mapping, mapping.getParameter());		
        if (entries == null) {
            if (traceEnabled)
            	ECTrace.exit(0L, CLASSNAME, METHODNAME, "this is probably a view, interface is not defined, return null");
            return null;
        }

        // For a real store, each store in its URL path is tried in order and the first
        // store-specific entry wins. Site store entries are the final fallback.
        if(storeId!= null && storeId.intValue() != ECConstants.EC_SITE_PROFILE_STOREID.intValue()) {

            Integer storePaths[] = null;

            StoreAccessBean bean = WcsApp.storeRegistry.find(storeId);
            if (bean == null)
                throw new ECApplicationException(ECMessage._ERR_UNDEFINED_STORE_ID, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(storeId));

            try 
            {
                storePaths = bean.getStorePath("com.ibm.commerce.URL");
            }
            catch (Exception e) 
            {
               if (e instanceof ECException)             
                   throw (ECException)e; 
               else
                   throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
            }

			if (storePaths != null) 
			{
				for (int i = 0; i < storePaths.length && md == null; i++) 
				{
	                if (traceEnabled)
						ECTrace.trace(0L, CLASSNAME, METHODNAME, "find entry for store " + storePaths[i]);
					md = find(entries, storePaths[i]);
				}
			}

        }

        if (md == null) 
		{
            if (traceEnabled)
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "find entry for store " + ECConstants.EC_SITE_PROFILE_STOREID);
			md = find(entries, ECConstants.EC_SITE_PROFILE_STOREID);
		} 

        if (md == null) {
            if (traceEnabled)
				ECTrace.exit(0L, CLASSNAME, METHODNAME, "cannot find entry for store "+storeId);
        }
        else {
            if (traceEnabled)
				ECTrace.exit(0L, CLASSNAME, METHODNAME, "found entry with key "+key);
        }

        return md;
    }

    public static UrlRegistryEntry createUrlRegEntry(ECActionMapping action, Integer storeId, String interfaceName)
    {
        String METHODNAME = "createUrlRegEntry";

		boolean traceEnabled = ECTrace.traceEnabled(0L);

		if (traceEnabled) {       
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

        String actionUrl=null;
        UrlRegistryEntry entry = new UrlRegistryEntry();

        // the url is the action name
		actionUrl = action.getName();
		entry.setUrl(actionUrl);
        entry.setStoreEntityId(storeId);
        entry.setInterfaceName(interfaceName);

        // get authentication flag
        if( action.isAuthenticate(storeId) )
            entry.setAuthenticated(true);

          // get https
        if( action.isHttps(storeId) )
            entry.setHttps(1);

          // get token flags
        entry.setSaveToken( action.getSaveToken() );
        entry.setValidateToken( action.getValidateToken() );

        if (traceEnabled) {       
			ECTrace.exit(0L, CLASSNAME, METHODNAME, entry.toString());
        }
        return entry;
    }
    
    /**
     * Get the action mapping from the command context.
     * Returns null if the action mapping could not be found.
     * The mapping is read from the current controller request object.
     */
    public static ECActionMapping getActionMapping( ViewCommandContext cmdCtxt )
    {
        ECActionMapping mapping = null;
        Object reqObj = cmdCtxt.getRequest();
        if( reqObj != null )
        {
            if( reqObj instanceof HttpControllerRequestObject )
            {
                HttpServletRequest httpRequest = ((HttpControllerRequestObject)reqObj).getHttpRequest();
                // The mapping is read from the Struts 1 style request attribute and must be an
                // ECActionMapping, or the cast fails.
                mapping = (ECActionMapping)httpRequest.getAttribute( "org.apache.struts.action.mapping.instance" );
            }
        }
        
        return mapping;
    }

	/**
	 * Get the package config of the currently executed action mapping.
	 * Returns null if the action mapping could not be found.
	 */
	public static PackageConfig getModuleConfig(ViewCommandContext cmdCtxt) {
		PackageConfig modConfig = null;
		Object reqObj = cmdCtxt.getRequest();
		if (reqObj != null) {
			if (reqObj instanceof HttpControllerRequestObject) {
				HttpServletRequest httpRequest = ((HttpControllerRequestObject)reqObj).getHttpRequest();
				ECActionMapping orgActionMapping = (ECActionMapping)httpRequest.getAttribute("org.apache.struts.action.mapping.instance");

				if (orgActionMapping != null) {
					
					String packageName = orgActionMapping.getActionConfig().getPackageName();
					// The package config is fetched from the live Struts 2 dispatcher
					// configuration by the mapping's package name.
					modConfig = Dispatcher.getInstance().getConfigurationManager().getConfiguration().getPackageConfig( packageName);
					
				}

			}
		}

		return modConfig;
	}


	/** 
	 * Find a forward config from the context/viewName/storeId
	 * 
	 * @param context
	 * @param baseName
	 * @param servletContext
	 * @param mapping 
	 * @return
	 * @throws ECException
	 */
	public static ECActionForward findForwardConfig(ViewCommandContext context, String baseName,
			javax.servlet.ServletContext servletContext, ECActionMapping mapping) throws ECException {

		String METHODNAME = "findForwardConfig(ViewCommandCOntext,String,ServletContext)";

		boolean traceEnabled = ECTrace.traceEnabled(0L);

		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		LRUDynamicHashtable forwardConfigCache = (LRUDynamicHashtable) servletContext
				.getAttribute("EC_viewKeyCacheV2");

		// The first request to reach this point creates the shared cache with DEFAULT_CACHE_SIZE
		// entries and stores it under EC_viewKeyCacheV2. Two requests arriving together can each
		// create one, and the last one set wins.
		if (forwardConfigCache == null) {
			forwardConfigCache = new LRUDynamicHashtable();
			forwardConfigCache.setCacheSize(DEFAULT_CACHE_SIZE);
			servletContext.setAttribute("EC_viewKeyCacheV2", forwardConfigCache);
		}

		// lookup cache
		ECActionForward forward = null;

		// get store id
		Integer storeId = context.getStoreId();
		// With no store in the context, the site profile store is used. Unlike locateView, this
		// does not use EC_NO_STOREID, so the store-path lookup below is skipped.
		if (storeId == null) {
			storeId = ECConstants.EC_SITE_PROFILE_STOREID;
		}

		ECTrace.trace(0L, CLASSNAME, METHODNAME, "context.device= "
				+ context.getDeviceFormatTypeId());

		// The cache key uses the raw context device and store, not the device and fallback chosen
		// below, so one key always maps to the first forward found for that combination.
		String searchKey = createSearchKey(baseName, storeId, context.getDeviceFormatTypeId());

		// The cache is shared by every request in this servlet context and holds the resolved
		// forward per key. Only hits (non-null forwards) are stored, so a view that was not found
		// is looked up again on each request.
		forward = (ECActionForward) forwardConfigCache.get(searchKey);
		// if we find the config in the cache, return
		if (forward != null) {
			if (traceEnabled) {
				StringBuffer sb = new StringBuffer();
				sb.append("view cache hit: searchKey=").append(searchKey).append(" result view=")
						.append(forward.getName());
				ECTrace.exit(0L, CLASSNAME, METHODNAME, sb.toString());
			}
			return forward;
		}

		Integer viewDevice = null;
		Integer fallbackDevice = context.getDefaultDeviceFormat();

		if (traceEnabled) {
			StringBuffer sb = new StringBuffer();
			sb.append("context device=").append(context.getDeviceFormatTypeId()).append(
					" defaultDevice= ").append(fallbackDevice);
			ECTrace.trace(0L, CLASSNAME, METHODNAME, sb.toString());
		}

		// if none device specific to be used
		if (servletContext.getAttribute("EC_deviceSpecificView") == null) {
			Integer defaultDeviceType = (Integer) servletContext
					.getAttribute("EC_defaultDeviceType");
			ECTrace.trace(0L, CLASSNAME, METHODNAME,
					" servletContext.getAttribute(ECAttributes.ATTR_EC_DEFAULT_DEVICE_TYPE)="
					+ defaultDeviceType);

			// if the device differs from the servlet's default device, look for a device
			// specific view; the fallback device is dropped when it is the servlet's default device

			Integer deviceType = context.getDeviceFormatTypeId();

			// EC_defaultDeviceType must be set whenever EC_deviceSpecificView is absent, since it
			// is unboxed here. When the request device equals the servlet default, viewDevice
			// stays null and no device suffix is searched.
			if (deviceType.intValue() != defaultDeviceType.intValue()) {
				viewDevice = deviceType;

				ECTrace.trace(0L, CLASSNAME, METHODNAME,
						"device!=servletContext.defaultDevice, set viewDevice=" + viewDevice);

				if (fallbackDevice.intValue() == deviceType.intValue()) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "fallbackDevice=device");
				} else {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, " fallbackDevice!=device");
					// A fallback equal to the servlet default is dropped. The retry in
					// findForwardConfig then searches with a null device, meaning names without a
					// device suffix, rather than with an explicit default-device suffix.
					if (fallbackDevice.intValue() == defaultDeviceType.intValue()) {
						ECTrace.trace(0L, CLASSNAME, METHODNAME,
								" fallbackDevice==servletContext defaultDeviceType");
						fallbackDevice = null;
					}
				}
			}
		}	
                
        // With no mapping passed in, the first namespace whose action configs contain baseName
        // supplies it. Namespace iteration order decides which one wins when several define the
        // same name.
        if (mapping == null) {
                        ActionConfig actionConfig = null;
						Map<String, Map<String, ActionConfig>> namespaceActionConfigs = null;
						RuntimeConfiguration runtimeConfiguration = (RuntimeConfiguration)servletContext
				.getAttribute("struts.runtime.configuration");
                

				if (runtimeConfiguration!=null) {
					namespaceActionConfigs = runtimeConfiguration.getActionConfigs();				
				}

                        if(namespaceActionConfigs!=null && !namespaceActionConfigs.isEmpty()) {
                                        Iterator<String> namespaceNames = namespaceActionConfigs.keySet().iterator();
                                        String namespaceName = null;
                                        Map<String, ActionConfig> actionConfigs;
                                        while(namespaceNames.hasNext()) {
                                                        namespaceName = namespaceNames.next();
                                                        actionConfigs = namespaceActionConfigs.get(namespaceName);
                                                        if(actionConfigs!=null) {
                                                                        if(actionConfigs.get(baseName)!=null){
                                                                                        actionConfig = actionConfigs.get(baseName);
                                                                                        break;
                                                                        }
                                                        }
                                        }
                        }
                        //Determine struts.xml actionMapping by struts2 framework                   
                        if (actionConfig != null) {
                                        mapping = new ECActionMapping(actionConfig);
                        }
                    //See if it is a workspace command which is not in struts.xml
                        if (mapping == null) {
                                        String isStore = (String) servletContext.getAttribute("EC_store");
                                        if (isStore != null && isStore.equals("true")) { //For Store only
                                                        if(WcsApp.multipleStoreWARs) {
                                                        //Compose urlEntry from UrlRegistry for the baseName
                                                                        UrlRegistryEntry urlEntry = findStoreUrlRegistryEntry(baseName, storeId);
                                                                        if (urlEntry != null) {
                                                                                        mapping = (ECActionMapping)urlEntry.getActionConfig();
                                                                        }
                                                        }
                                        }
                        }//End wcsWorkspace fallback lookup
        }//End ActionMapping not determined
                

		if (traceEnabled) {
			StringBuffer sb = new StringBuffer();
			sb.append("call findForwardConfig with: baseName,storeId,device,fallbackDevice=")
					.append(baseName).append(",").append(storeId).append(",").append(
							viewDevice).append(",").append(fallbackDevice);
			ECTrace.trace(0L, CLASSNAME, METHODNAME, sb.toString());
		}

		// find the view, this call may throw an ECException, so pass it through
		//the call go to findStoreAndDeviceSpecificForwardConfig
		forward = findForwardConfig(mapping, baseName, storeId, viewDevice, fallbackDevice);

		if (forward != null) {
			forwardConfigCache.put(searchKey, forward);

			if (traceEnabled) {
				StringBuffer sb = new StringBuffer();
				sb.append("view cache misss: searchKey=").append(searchKey).append(" result view=")
						.append(forward.getName());
				ECTrace.exit(0L, CLASSNAME, METHODNAME, sb.toString());
			}
		}

		return forward;
	}


	// find the view, this call may throw an ECException
	private static ECActionForward findForwardConfig(ECActionMapping mapping, String baseName, Integer storeId,
        Integer deviceType, Integer fallbackDevice) throws ECException	
    {
			String METHODNAME = "findForwardConfig(ActionMapping,String,Integer,Integer,Integer)";

			boolean traceEnabled = ECTrace.traceEnabled(0L);

			ECActionForward forward = null;
			StoreAccessBean store = null;

			if (baseName == null) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "base view name is null, return");
				return null;
			}

			if (traceEnabled) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "storeId= " + storeId);
			}

			Integer[] storePaths = null;

			// search virtual store list
			// get store path list from the storeId paramters
			// path includes storeId and its ancesters up to root
			if (storeId.intValue() != ECConstants.EC_SITE_PROFILE_STOREID.intValue()) 
			{
				store = StoreRegistry.singleton().find(storeId);
				if (store == null) 
				{
					// An unknown store id is a system error here, while getUrlEntry reports the
					// same case as an application error.
					throw new ECSystemException(ECMessage._ERR_UNDEFINED_STORE_ID, CLASSNAME,
						METHODNAME, "storeId=" + storeId);
				}
				try 
				{
					storePaths = store.getStorePath("com.ibm.commerce.view");
				} catch (Exception e) {
					if (e instanceof ECException)
						throw (ECException) e;
					else
						throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
								ECMessageHelper.generateMsgParms(e), e);
				}
			}
			forward = findForwardConfigForDevice(mapping, baseName, storePaths, deviceType);

			// The retry only runs when a device-specific search missed and the fallback differs. A
			// null fallback makes the second pass search names without a device suffix.
			if ((forward == null) && ((deviceType != null) && !deviceType.equals(fallbackDevice))) 
			{
				if (traceEnabled) 
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "try again find using fallbackDevice: "
						+ fallbackDevice);
				}
				forward = findForwardConfigForDevice(mapping, baseName, storePaths, fallbackDevice);
			}
			return forward;
		}

	

	// try each store in the store path, then the site store, for the given device
	private static ECActionForward findForwardConfigForDevice(ECActionMapping mapping, String baseName,
			Integer[] storePaths, Integer deviceType) throws ECException {
		String METHODNAME = "findForwardConfigForDevice";

		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}

		try {

			Integer vstoreId = null;
			ECActionForward forward = null;

			// search using vstore paths
			if (storePaths != null) 
			{
				for (int i = 0; i < storePaths.length; i++) 
				{
					vstoreId = storePaths[i];
					forward = findStoreAndDeviceSpecificForwardConfig(mapping, baseName, vstoreId, deviceType);
					if (forward != null) 
					{
						break;
					}
				}
			}

			// search using default store if not found in vstore
			if (forward == null) 
			{
				// The site profile store is always tried last. With a null device its name gets no
				// suffix, e.g. "Checkout" instead of "Checkout/10101".
				vstoreId = ECConstants.EC_SITE_PROFILE_STOREID;
				forward = findStoreAndDeviceSpecificForwardConfig(mapping, baseName, vstoreId, deviceType);

				if (forward != null) 
				{
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "found view using store Id = " + vstoreId);
				}
			}

			if (forward != null) 
			{
				ECTrace.exit(0L, CLASSNAME, METHODNAME, "found forward config for device " + deviceType);
			}
			else
			{
				ECTrace.exit(0L, CLASSNAME, METHODNAME, "cannot find forward config for device " + deviceType);
			}

			return forward;

		} catch (Throwable e) 
		{
			ECTrace.exit(0L, CLASSNAME, METHODNAME, "exception=" + e);
			// Every failure, including an ECException from the mapping lookup, is wrapped as a
			// generic system error.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	/**
	 * This is the adapter-based twin of findForwardConfig(ViewCommandContext, ...). It shares the
	 * same cache, so both must build keys the same way. Here the store comes from the activity
	 * token and defaults to the site profile store when null, as in the context-based overload.
	 */
	public static ECActionForward findForwardConfig(ActivityToken token, DeviceFormatAdapter adapter, String baseName, javax.servlet.ServletContext servletContext, ECActionMapping mapping) throws ECException {
		String METHODNAME = "findForwardConfig(ActivityToken, DeviceFormatAdapter,String,SerlvetContext,ActionMapping)";

		boolean traceEnabled = ECTrace.traceEnabled(0L);

		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}
	
		if (baseName == null) {
			if (traceEnabled) {
				ECTrace.exit(0L, CLASSNAME, METHODNAME, "base view name is null, return");
			}
			return null;
		}

		LRUDynamicHashtable forwardConfigCache = (LRUDynamicHashtable) servletContext.getAttribute("EC_viewKeyCacheV2");
		if (forwardConfigCache == null) {
			forwardConfigCache = new LRUDynamicHashtable();
			forwardConfigCache.setCacheSize(DEFAULT_CACHE_SIZE);
			servletContext.setAttribute("EC_viewKeyCacheV2", forwardConfigCache);
		}

		// lookup cache
		ECActionForward forward = null;

		// get store id
		Integer storeId = WebAdapterContextHelper.getStoreId(token);
		if (storeId == null) {
			storeId = ECConstants.EC_SITE_PROFILE_STOREID;
		}
		String searchKey = createSearchKey(baseName, storeId, adapter.getDeviceFormatTypeId());

		forward = (ECActionForward) forwardConfigCache.get(searchKey);
		// if we find the config in the cache, return
		if (forward != null) {
			if (traceEnabled) {
				StringBuffer sb = new StringBuffer();
				sb.append("view cache hit: searchKey=").append(searchKey).append(" result view=")
						.append(forward.getName());
				ECTrace.exit(0L, CLASSNAME, METHODNAME, sb.toString());
			}
			return forward;
		}

		Integer viewDevice = null;
		Integer fallbackDevice = adapter.getDefaultDeviceFormatId();

		if (traceEnabled) {
			StringBuffer sb = new StringBuffer();
			sb.append("context device=").append(adapter.getDeviceFormatTypeId()).append(
					" defaultDevice= ").append(fallbackDevice);
			ECTrace.trace(0L, CLASSNAME, METHODNAME, sb.toString());
		}

		// if none device specific to be used
		if (servletContext.getAttribute("EC_deviceSpecificView") == null) {
			Integer defaultDeviceType = (Integer) servletContext.getAttribute("EC_defaultDeviceType");

			Integer deviceType = adapter.getDeviceFormatTypeId();

			// The device checks below mirror the context-based overload and need the same servlet
			// attributes.
			if (deviceType.intValue() != defaultDeviceType.intValue()) {
				viewDevice = deviceType;

				ECTrace.trace(0L, CLASSNAME, METHODNAME,
						"device!=servletContext.defaultDevice, set viewDevice=" + viewDevice);

				if (fallbackDevice.intValue() == deviceType.intValue()) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "fallbackDevice=device");
				} else {
					if (fallbackDevice.intValue() == defaultDeviceType.intValue()) {
						ECTrace.trace(0L, CLASSNAME, METHODNAME, " fallbackDevice==servletContext defaultDeviceType");
						fallbackDevice = null;
					}
				}
			}
		}	
        
        if (mapping == null) {
                        ActionConfig actionConfig = null;
						Map<String, Map<String, ActionConfig>> namespaceActionConfigs = null;
						RuntimeConfiguration runtimeConfiguration = (RuntimeConfiguration)servletContext
				.getAttribute("struts.runtime.configuration");
                

				if (runtimeConfiguration!=null) {
					namespaceActionConfigs = runtimeConfiguration.getActionConfigs();				
				}

                        if(namespaceActionConfigs!=null && !namespaceActionConfigs.isEmpty()) {
                                        Iterator<String> namespaceNames = namespaceActionConfigs.keySet().iterator();
                                        String namespaceName = null;
                                        Map<String, ActionConfig> actionConfigs;
                                        while(namespaceNames.hasNext()) {
                                                        namespaceName = namespaceNames.next();
                                                        actionConfigs = namespaceActionConfigs.get(namespaceName);
                                                        if(actionConfigs!=null) {
                                                                        if(actionConfigs.get(baseName)!=null){
                                                                                        actionConfig = actionConfigs.get(baseName);
                                                                                        break;
                                                                        }
                                                        }
                                        }
                        }
                        //Determine struts.xml actionMapping by struts2 framework                   
                        if (actionConfig != null) {
                                        mapping = new ECActionMapping(actionConfig);
                        }
                    //See if it is a workspace command which is not in struts.xml
                        if (mapping == null) {
                                        String isStore = (String) servletContext.getAttribute("EC_store");
                                        if (isStore != null && isStore.equals("true")) { //For Store only
                                                        if(WcsApp.multipleStoreWARs) {
                                                        //Compose urlEntry from UrlRegistry for the baseName
                                                                        UrlRegistryEntry urlEntry = findStoreUrlRegistryEntry(baseName, storeId);
                                                                        if (urlEntry != null) {
                                                                                        mapping = (ECActionMapping)urlEntry.getActionConfig();
                                                                        }
                                                        }
                                        }
                        }//End wcsWorkspace fallback lookup
        }//End ActionMapping not determined
        
		if (traceEnabled) {
			StringBuffer sb = new StringBuffer();
			sb.append("call findForwardConfig with: baseName,storeId,device,fallbackDevice=").append(baseName).append(",").append(storeId).append(",").append(
							viewDevice).append(",").append(fallbackDevice);
			ECTrace.trace(0L, CLASSNAME, METHODNAME, sb.toString());
		}

		// find the view, this call may throw an ECException, so pass it through
		//the call go to findStoreAndDeviceSpecificForwardConfig
		forward = findForwardConfig(mapping, baseName, storeId, viewDevice, fallbackDevice);
		if (forward != null) {
			forwardConfigCache.put(searchKey, forward);
			if (traceEnabled) {
				StringBuffer sb = new StringBuffer();
				sb.append("view cache misss: searchKey=").append(searchKey).append(" result view=")
						.append(forward.getName());
				ECTrace.exit(0L, CLASSNAME, METHODNAME, sb.toString());
			}
		}
		return forward;
	}


	/**
	 * Builds the view cache key as view&store&device, e.g. "Checkout&10101&-1". A null store
	 * becomes EC_NO_STOREID, and a null device appends the text "null", so a null device gets a
	 * key of its own.
	 */
	private static String createSearchKey(String view, Integer storeId, Integer deviceId) {
		// we could be using an object as a key - however, it's still not a complex object so
		// using a string is probably more effective resource utilization
		StringBuffer sb = new StringBuffer(view);
		sb.append("&");
		sb.append(storeId == null ? ECConstants.EC_NO_STOREID.toString() : storeId.toString());
		sb.append("&");
		sb.append(deviceId);
		return sb.toString();
	}

	/**
	 * Find a url registry entry in the url registry.
	 * Struts action sources are asked for a store specific
	 * action entry, the other sources are asked for a
	 * matching url entry. The first matching entry
	 * is returned.  
     */
	public static UrlRegistryEntry findStoreUrlRegistryEntry( final String name, final Integer storeId ) {

		UrlRegistryEntry urlEntry = null;
		Iterator<UrlRegistrySource> itr = UrlRegistry.singleton().getUrlRegistrySources().iterator();

		// Sources are asked in registry order. Struts sources get a store-specific action lookup,
		// and the first non-null entry ends the search.
		while (itr.hasNext() && urlEntry == null) {

			UrlRegistrySource source = itr.next();
			if (source instanceof StrutsActionSource) {
				urlEntry = ((StrutsActionSource)source).findStoreActionEntry(name, storeId);
			} else {
				urlEntry =  source.findUrlEntry(name, storeId);
			}
			if( urlEntry != null )
			{
				break;
			}
		}
		
		return urlEntry;
	}
            
}
