package com.ibm.commerce.struts;

import com.ibm.commerce.accesscontrol.AccManager;
import com.ibm.commerce.accesscontrol.util.AccessControlData;
import com.ibm.commerce.accesscontrolservice.objects.PolicyManagerServiceAccessBean;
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
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.LRUDynamicHashtable;
import com.ibm.commerce.registry.StoreCopy;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.registry.UrlRegistryEntry;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.webcontroller.ControllerReqObj;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;
import com.ibm.commerce.webcontroller.WebAdapterContextHelper;
import com.ibm.ivj.ejb.runtime.AbstractAccessBean;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.config.ModuleConfig;

/**
 * Provides miscellaneous utility functions used by the Struts view and command processing.
 */
public class StrutsActionHelper 
{
   public static final String COPYRIGHT = "(c) Copyright Example Systems Group 1996,2008";

   // constant used for tracing
   private static final String CLASSNAME = StrutsActionHelper.class.getName();
   
   private static final String FORWARD_SLASH = "/";

   private static final int DEFAULT_CACHE_SIZE = 151;
   
   // view implementation used when no resource class is configured for a view
   private static final String DEFAULT_VIEW_CLASS_IMPL = HttpForwardViewCommandImpl.class.getName();

   private static final ThreadLocalProxy ACCESSCONTROL_VIEWS_CACHE = ThreadLocalProxy.newThreadLocalProxy();

   private static PolicyManagerServiceAccessBean policyManagerService = new PolicyManagerServiceAccessBean();
   
  /**
   * Locate a view to forward to.  
   * If viewName is passed in null, then locate a view to forward to
   * using the view name obtained from the view property.  
   * @param viewName the name of the view to forward to 
   * @param context the view command context object
   * @param aMapping  Strut action mapping 
   * @param viewProp the typed property object for this view
   * @param servletContext the servlet context
   * @return the action forward object
   */
  public static ActionForward locateView(String viewName,
                                            ViewCommandContext context,
                                            ActionMapping aMapping,
                                            TypedProperty viewProp,
                                            ServletContext servletContext)
                                            throws ECException
  {
  	final String METHODNAME =
          "locateView(String,ViewCommandContext,ActionMapping,TypedProperty,ServletContext)";
    boolean traceEnabled = ECTrace.traceEnabled( 0L );
    if (traceEnabled) 
    {
	    ECTrace.entry(0L, CLASSNAME, METHODNAME);
	    ECTrace.trace(0L, 
	                  CLASSNAME, 
	                  METHODNAME, 
	                  "viewProp="+viewProp.toString());
    }
    ActionForward config = null;
    if (viewName==null)
    {
       viewName=viewProp.getString("viewTaskName",null);
       if (viewName==null) 
       {
         //no view specified in the view property either
         // nothing to do
         if (traceEnabled)
           ECTrace.exit(0L, CLASSNAME, METHODNAME, "view name is null!, return");
  	     return null;
       }
       if (traceEnabled)
         ECTrace.trace(0L, CLASSNAME, METHODNAME, "view name is null!, use name from view property "+viewName);
    }
    else
     if (traceEnabled)
       ECTrace.trace(0L, CLASSNAME, METHODNAME, "view name = "+viewName);
    Integer storeId = context.getStoreId();
    if (storeId == null) 
    {
      if (traceEnabled)
       ECTrace.trace(0L, CLASSNAME, METHODNAME, "commandcontext storeId is null");
      storeId = ECConstants.EC_NO_STOREID;
    }
    else
      if (traceEnabled)
       ECTrace.trace(0L, CLASSNAME, METHODNAME, "storeId = "+storeId);

    try
    { 
      config=findForwardConfig(context,
	                           viewName, 
	                           servletContext,
	                           aMapping);
    } catch (ECException e)
    {
      if (traceEnabled)
         ECTrace.trace(0L, CLASSNAME, METHODNAME, "cannot locate view. exception= "+e);
      throw e;
    } catch (Throwable e)
    {
      if (traceEnabled)
          ECTrace.trace(0L, CLASSNAME, METHODNAME, "cannot locate view. exception= "+e);
      throw new ECSystemException(ECMessage._ERR_GENERIC, 
                                  CLASSNAME,
                                  METHODNAME, 
                                  ECMessageHelper.generateMsgParms(e.toString()),
                                  e);
    }
    if (traceEnabled)
    {
      if (config!=null)
        ECTrace.exit(0L, CLASSNAME, METHODNAME, "find config for view "+config.getName());
      else
        ECTrace.exit(0L, CLASSNAME, METHODNAME, "cannot find config for view "+viewName);
    }
    return config;
  }
  
  /**
   * Gets the ActionForwardInstance of the specified ActionForward.
   * @param config the ActionForward to use to get the ActionForwardInstance
   * @param context the view command context
   * @param mapping the mapping for the action
   * @param prop the typed property for the view
   * @param isStore true if the view is in the store directory; otherwise, false
   * @return the ActionForward instance
   */
  public static ActionForward getForwardInstance(ActionForward config, 
                                                  ViewCommandContext context,
                                                  ActionMapping mapping,
                                                  TypedProperty prop,
                                                  boolean isStore)
                                                  throws ECException
  {
    final String METHODNAME =
        "getForwardInstance(ActionForward,ViewCommandContext,ActionMapping,TypedProperty)";
    boolean traceEnabled = ECTrace.traceEnabled( 0L );
    if (traceEnabled) 
      ECTrace.entry(0L, CLASSNAME, METHODNAME);
    boolean secureRedirect = false;
    
    // An HTTPS redirect is used when the mapping requires HTTPS for the store, or when the request
    // object is marked secure. Non-redirect forwards are never marked secure. The cast requires
    // the request object to be a ControllerReqObj.
    if (config.getRedirect()) 
    {
      if (mapping instanceof ECActionMapping)
      {
        if (((ECActionMapping)mapping).isHttps(context.getStoreId()))
          secureRedirect = true;
      }
      
      //check if secure is set to true in the request object
      ControllerReqObj reqObj = (ControllerReqObj) context.getRequest();
      if (reqObj.getSecure())
      {
       secureRedirect = true;
      }
    } 
    boolean incStoreDir = isStore;  
    // Non-store commands still resolve store-relative paths when the forward is declared as a
    // store view.
    if (!context.isStoreCommand())
    {
      if (traceEnabled)
        ECTrace.trace(0L, CLASSNAME, METHODNAME, "not store command");
      if (config instanceof ECActionForward)
      {
        ECActionForward forward = (ECActionForward)config;
        if (forward.isStoreView())
        {
          if (traceEnabled)
            ECTrace.trace(0L, CLASSNAME, METHODNAME, 
                          "not store command, isStoreView=true.");
          incStoreDir=true;     	
        }
      }      
    }       
  
    ECActionForwardFactory factory = ECDefaultActionForwardFactory.getInstance(); 
    ActionForward fwdInstance=null;

    HttpServletRequest httpRequest = getHttpRequest(context);
    try
    {
      //create an ActionForwardInstance from config
      fwdInstance=factory.getForwardInstance(context.getActivityToken(), config, httpRequest, getHttpResponse(context), prop,
                                             secureRedirect,
                                             incStoreDir
      );            
      ECTrace.trace(0L, CLASSNAME, METHODNAME, "created forward instance");
    } catch(Throwable e)
    {
      if(e instanceof ECException)
         throw (ECException) e;
      else
      {
         ECTrace.exit(0L, CLASSNAME, METHODNAME, "cannot create action forward instance for config.name="+config.getName());
         
         throw new ECSystemException(ECMessage._ERR_GENERIC, 
                                     CLASSNAME,
                                     METHODNAME, 
                                     ECMessageHelper.generateMsgParms(e.toString()),
                                     e);
      }
    }
    if (fwdInstance!=null)
    {
      // Only in-server forwards receive the context attributes, because a redirect starts a new
      // request that would not see them.
      if (!fwdInstance.getRedirect())
      {
        ECTrace.trace(0L, CLASSNAME, METHODNAME, "set commandContext and viewCommandContext attribute");
        httpRequest.setAttribute("CommandContext", context);
        httpRequest.setAttribute("ViewCommandContext", context);
    	   
        String servletWebPath = context.getWebpath();
        ECTrace.trace(0L, CLASSNAME, METHODNAME, "servlet webpath="+servletWebPath);
      }
        
    }
    ECTrace.exit(0L,CLASSNAME,METHODNAME, "config.name="+config.getName());
  
  	return fwdInstance;
  }
  
  
  /**
   * Forwards the request to the specified document.  This is the ECCommand implementation
   * of ServletContext.forward().
   * @param request the servlet request
   * @param response the servlet response
   * @param docName the name of the document to forward to
   */
  public static void forwardView( HttpServletRequest request,
                                                      HttpServletResponse response,
                                                      String docName )
                                                      throws ECException
  {
    final String METHODNAME = "forwardView";
    try
    {
      ECTrace.trace( 0L, CLASSNAME, METHODNAME, docName );
      // The servlet context must have been stored in the request as "EC_servletContext" before
      // forwarding.
      ServletContext servletContext = (ServletContext) request.getAttribute( "EC_servletContext" );
      RequestDispatcher rd = servletContext.getRequestDispatcher( docName );
      rd.forward( request, response );
    }
    catch( ServletException e )
    {
      throw new ECSystemException( ECMessage._ERR_FORWARD_VIEW_ERROR, CLASSNAME, METHODNAME,
                                   ECMessageHelper.generateMsgParms( docName, e.toString() ), e );
    }
    catch( IOException e )
    {
      throw new ECSystemException( ECMessage._ERR_FORWARD_VIEW_ERROR, CLASSNAME, METHODNAME,
                                   ECMessageHelper.generateMsgParms( docName, e.toString() ), e );
    }
  }

  /**
   * Finds the forwarding configuration for the specified document name and device type
   * and sets the JSP store directory on the request.
   * @param req the http servlet request
   * @param mapping the ECActionMapping object
   * @param baseName the base name of the document
   * @param store the current store; this parameter can be <code>null</code>
   * @param storePaths an array of the store ids to search, in order; this parameter can be
   * <code>null</code>
   * @param deviceType the device type id for the document; this parameter can be
   * <code>null</code>
   */
  protected ActionForward findForwardConfigForDevice( HttpServletRequest req, 
		  									  ECActionMapping mapping, 
                                                      String baseName, 
                                                      StoreAccessBean store, 
                                                      Integer[] storePaths,
                                                      Integer deviceType )
                                                      throws ECException
  {
    final String METHODNAME =
        "findForwardConfigForDevice";
    ECTrace.entry(0L, CLASSNAME, METHODNAME);
    // This instance variant also records which store supplied the view as the request attribute
    // "jspStoreDir". A hit from the site profile uses the current store's directory, or "" when
    // there is no store.
    try
    {
      Integer vstoreId = null;
      ActionForward forward = null;

      // Search the stores of the store path first, then the site profile.
      if( storePaths != null )
      {
        for( int i = 0; i < storePaths.length; i++ )
        {
          vstoreId = storePaths[i];
          forward = findStoreAndDeviceSpecificForwardConfig( mapping, baseName, vstoreId, deviceType );
          if( forward != null )
          {
        	// This assumes every id in the store path is registered. A missing store makes vstore
        	// null and ends in the generic ECSystemException below.
        	StoreAccessBean vstore = StoreRegistry.singleton().find(vstoreId);
        	ECTrace.trace(0L, CLASSNAME, METHODNAME, "setJspStore dir to "+vstore.getDirectory());
        	req.setAttribute("jspStoreDir", vstore.getDirectory());
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "found view using store Id = "+vstoreId);
            
            break;
          }
        }
      }

      if( forward == null )
      {
        vstoreId = ECConstants.EC_SITE_PROFILE_STOREID;
        forward = findStoreAndDeviceSpecificForwardConfig( mapping, baseName, vstoreId, deviceType );
        if( forward != null ){
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "found view using store Id = "+vstoreId);
            if (store != null){
	            ECTrace.trace(0L, CLASSNAME, METHODNAME, "setJspStore dir to "+store.getDirectory());
	        	req.setAttribute("jspStoreDir", store.getDirectory());
            }else{
	            ECTrace.trace(0L, CLASSNAME, METHODNAME, "do not use store dir");
	        	req.setAttribute("jspStoreDir", "");
            }
           }
      }
      
      if( forward != null )
        ECTrace.exit(0L, CLASSNAME, METHODNAME, "found forward config for device "+deviceType);
      else
        ECTrace.exit(0L, CLASSNAME, METHODNAME, "cannot find forward config for device "+deviceType);

      return forward;
    }catch(Throwable e)
    {
		e.printStackTrace();
    	throw new ECSystemException(ECMessage._ERR_GENERIC, 
                   CLASSNAME,
                   METHODNAME, 
                   ECMessageHelper.generateMsgParms(e.toString()),
                   e);   	
    }
  }

  /**
   * Finds the forwarding configuration for the specified document name, store Id, and
   * device type.
   * @param mapping the ECActionMapping object
   * @param baseName the base name of the document
   * @param storeId the store Id
   * @param deviceType the type of device
   */
  private static ActionForward findStoreAndDeviceSpecificForwardConfig( ActionMapping mapping, 
                                                                        String baseName,
                                                                        Integer storeId, 
                                                                        Integer deviceType )
  {
    final String METHODNAME =
        "findStoreSpecificForwardConfig";
    ECTrace.entry(0L, CLASSNAME, METHODNAME);
    String vName = createStoreAndDeviceSpecificViewName( baseName, storeId, deviceType );

    ECTrace.trace(0L, CLASSNAME, METHODNAME, "look for view "+vName);
    ActionForward config = mapping.findForward( vName );
    
    if( config != null )
      ECTrace.exit(0L, CLASSNAME, METHODNAME, "found view "+vName);
    else
      ECTrace.exit(0L, CLASSNAME, METHODNAME, "cannot find view "+vName);
    return config; 
  }

  /**
   * Creates a view name with the specified store Id and device type.  For example,
   * <ul>
   *  <li> "myView" , storeId is 10001, and deviceType is <code>null</code> returns
   *       "myView/10001"
   *  <li> "myView" , storeId is ECConstants.EC_SITE_PROFILE_STOREID, and
   *       deviceType is <code>null</code> returns
   *       "myView"
   *  <li> "myView", storeId is 10001 and deviceType is 2 returns "myView/10001/2"
   * </ul>
   * @param baseName the base name of the document
   * @param storeId the store Id
   * @param deviceType the type of device; this parameter can be <code>null</code>
   */
  private static String createStoreAndDeviceSpecificViewName( String baseName,
                                                              Integer storeId, 
                                                              Integer deviceType )
  {
    StringBuffer sb = new StringBuffer( baseName );

    // With a device, the store id is always included, even for the site profile, so
    // device-specific site views are named "base/<site id>/<device>". Without a device, only the
    // site profile uses the bare base name.
    if( deviceType != null )
    {
      sb.append( FORWARD_SLASH ).append( storeId ).append( FORWARD_SLASH ).append( deviceType );
    }
    else
    {
      if( !storeId.equals( ECConstants.EC_SITE_PROFILE_STOREID ) )
      {
        sb.append( FORWARD_SLASH ).append( storeId );
      }
    }    
    return sb.toString();     
  }
  
  
  /**
   * Query AccessControl service to determine whether specified caller is authorized to
   * access the specified view.  If the user acts for another user, the caller must also
   * pass the for-user authorization check.
   * 
   * @param token ActivityToken object representing the current activity
   * @param viewName the view name against which the caller's authority will be checked
   * @param strResourceClassName resource class associated to the view
   * 
   * @param viewContext current ViewCommandContext from which user/store information will be searched in order to 
   * decide if the caller should be restricted from accessing them or not.
   * 
   * @return <code>true</code> if access is granted, <code>false</code> if access is denied
   * @throws ECException the command framework exception
   */
  public static boolean canCallerAccessView( ActivityToken token, 
                                             String viewName, 
                                             String strResourceClassName,
                                             ViewCommandContext viewContext
                                             ) throws ECException
  {
    final String METHODNAME = "canCallerAccessView";
    boolean traceEnabled  =  ECTrace.traceEnabled(0L);
    if(traceEnabled)
    {
      ECTrace.entry(0L, CLASSNAME, METHODNAME);
      ECTrace.trace(0L, CLASSNAME, METHODNAME,"viewName="+viewName +"; ResourceClass="+strResourceClassName);
        
    }
    // A view with no resource class is checked as the default HttpForwardViewCommandImpl resource.
    if(strResourceClassName==null)
    {
      strResourceClassName = DEFAULT_VIEW_CLASS_IMPL;
    }
    
    BaseContext baseContext = (BaseContext) WebAdapterContextHelper.getContext(token, "com.ibm.commerce.context.base.BaseContext");
    
    // Without a resolvable store, the view is owned by the site organization and the store check
    // below is skipped. Lookup failures are only logged, so the check degrades to that site-level
    // default.
    Long lStoreOwner = null;
    lStoreOwner = ECConstants.EC_SITE_ORGANIZATION;
    StoreAccessBean abStore = null;
    int nStoreStatus = 0;
    
    try
    {
      Integer storeId = null;
      if (baseContext != null)
      {
        storeId = baseContext.getStoreId();
        if(traceEnabled)
           ECTrace.trace(0L, CLASSNAME, METHODNAME, "storeId = "+storeId);
      }
      if((storeId != null) && (storeId.intValue() != ECConstants.EC_NO_STOREID.intValue()))
      {
        abStore = StoreRegistry.singleton().find(storeId);
        if ( abStore != null )
        {
           lStoreOwner = abStore.getOwner();
           nStoreStatus = abStore.getStatusInEJBType();
        }      
      }
    }
    catch(Throwable ex)
    {
      if(traceEnabled)
         ECTrace.trace(0L, CLASSNAME, METHODNAME, "exception= "+ex);
      ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,ECMessageHelper.generateMsgParms(ex),ex);
    }
    
    AccessControlData accCtrlData = new AccessControlData();
    if(viewContext!= null)
    {
       accCtrlData.setRequestObject(viewContext.getRequest());
    }
    
    boolean rc = false;
    // View instances are cached per thread and keyed by class name, so one instance is reused for
    // every check on that thread. Its owner and command context are overwritten on each call.
    Map viewImplementations = (Map) ACCESSCONTROL_VIEWS_CACHE.get();
    if (viewImplementations == null)
      {
        viewImplementations = new HashMap();
        ACCESSCONTROL_VIEWS_CACHE.set(viewImplementations); 
      }
    
    ViewCommand viewImpl = (ViewCommand)viewImplementations.get(strResourceClassName);

    try
    {  
      // Instantiate and cache the view implementation for the resource class
      if(viewImpl == null)
      {      
         Class viewClass = Class.forName( strResourceClassName );
         viewImpl=(ViewCommand) viewClass.newInstance();
         viewImplementations.put(strResourceClassName,viewImpl);
      }
    }
    catch (Exception ex)
    {
       throw ExceptionHandler.convertToECException(ex);
    }

    viewImpl.setOwner(lStoreOwner);

    try
    {                
    
       // store status 1 is the open store status
       if(abStore != null && (!WcsApp.byPassAccessCheckForOpenStore || nStoreStatus != 1))
       {        
         try
         {                  
            Object protectable = null;
            Protectable protectableObject = null;

            // Registry entries may be StoreCopy objects that are directly protectable. Otherwise
            // the EJB reference is narrowed, and a ClassCastException there is logged rather than
            // denying access.
            if((Object)abStore instanceof StoreCopy)
            {
              protectable = (StoreCopy)(Object)abStore;
            }
            else
            {
              EJBObject ejbObj = ((AbstractAccessBean)abStore).getEJBRef();
              protectable = (Protectable)PortableRemoteObject.narrow(ejbObj, Protectable.class);
            }
           
            PreviewContext previewCtx = (PreviewContext) viewContext.getContext(PreviewContext.CONTEXT_NAME);
            String strStoreCheckAction = "StoreAccess";
            
            // Preview sessions check the "PreviewStore" action, but only for store commands, so
            // non-store views in preview still use "StoreAccess".
            if(previewCtx != null && viewContext.isStoreCommand())
            {
                strStoreCheckAction = "PreviewStore";
            }
                         
            rc = policyManagerService.isAllowed(token, strStoreCheckAction, (Protectable)protectable, accCtrlData); 
            
            if(traceEnabled)
            {
                if("StoreAccess".equals(strStoreCheckAction))
                  ECTrace.trace(0L,CLASSNAME,METHODNAME,"Checking non preview environment: store state="+nStoreStatus+" has access?="+rc);
               else
                  ECTrace.trace(0L,CLASSNAME,METHODNAME,"Checking preview environment: store state="+nStoreStatus+" has access?="+rc);
            }
            
            // A failed store check raises a store-state error instead of returning false.
            if(!rc)
            {
               throw new ECApplicationException(ECMessage._ERR_BAD_STORE_STATE, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(abStore.getStoreEntityId()));
            }
         }
         catch(ClassCastException e)
         {
            // The store resource does not implement the Protectable interface
            if(traceEnabled)
               ECTrace.trace(0L,CLASSNAME,METHODNAME,"Resource returned did not implement Protectable interface");
            ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms("StoreAccessBean="+abStore.getStoreEntityId()));                   
         }
         catch(Exception e)
         {                
            if(e instanceof ECException)
               throw (ECException) e;
            
            String detailMessage = e.getMessage();

            if(detailMessage == null || detailMessage.equalsIgnoreCase("null"))
               detailMessage = e.toString();      

            if(e instanceof RemoteException)
               throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(detailMessage),e);
            else
               throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(detailMessage),e);                           
         }      
      }
      else
        rc = true;
            
      // viewContext must be non-null from here on, even though the request object above tolerated
      // null.
      Long forUserId  = viewContext.getForUserId();
      Long orgUser    =  viewContext.getCallerId();
      Long runAsId     =  viewContext.getUserId();

      if( ECTrace.traceEnabled( 0L ) )
      {
          ECTrace.trace(0L, CLASSNAME, METHODNAME,"forUserId="+forUserId+"; orgUser="+orgUser+"; runAsId="+runAsId);
      }
      
      boolean bActivityResolved = false;
      // When running as another user, forUserId is forced to the run-as id. An explicit forUserId
      // naming a third user is a nested for-user case and is rejected.
      if(!runAsId.equals(orgUser))
      {
         if(forUserId != null && !forUserId.equals(runAsId))
         {
            ECTrace.trace(0L, CLASSNAME, METHODNAME,"Nested forUser scenario");

            throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms("forUser (NESTED)"));
         }
         
         forUserId = runAsId;
         bActivityResolved = true;
      }      
      
      boolean allowed = false;
      
      if(forUserId != null && !orgUser.equals(forUserId))
      {
         // The for-user authorization check reads identity from the view's command context, so the
         // context must be set first.
         viewImpl.setCommandContext(viewContext);
         // Check whether the caller may act for the other user
         allowed = AccManager.singleton().performForUserAuthorizationCheck(viewImpl);
         
         if( allowed )
         {
            //Become the other user on the activity token
            if(!bActivityResolved)
            {
               orgUser = viewContext.getUserId();
               viewContext.becomeUser(forUserId);
            }
            
               rc = policyManagerService.isAllowed(token, viewName, viewImpl, accCtrlData);
            
            //Restore the identity again
            if(!bActivityResolved)
               viewContext.restoreUser(orgUser);
         }
         else
         {
            rc = false;
         }
      }
      else
      {
         rc = policyManagerService.isAllowed(token, viewName, viewImpl, accCtrlData);
      }
    }
    catch(Exception e)
    {
      if(e instanceof ECException)
         throw (ECException) e;
      else
         throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e),e);
    }
    if ( traceEnabled )
    {
       ECTrace.exit(0L,CLASSNAME,METHODNAME,"check success? "+rc);
    }
    return rc;
  }  
  
  /**
   * Executes the specified view with required exceptions caught and encapsulated into ECException.
   * It does a sendRedirect() if the forward is a redirect or it calls forwardView() with the
   * forward path.
   * @param viewName the name of the view
   * @param fwdInstance the action forward instance set up and initialized
   * @param context the view command context
   * @param accessControlCheck true to check the caller's access to the view first
   */
  public static void executeView(String viewName, 
                                 ActionForward fwdInstance,
                                 ViewCommandContext context,
                                 boolean accessControlCheck
                                 ) 
                                 throws ECException
  {
    final String METHODNAME = "executeView";
    boolean traceEnabled  =  ECTrace.traceEnabled(0L);
    if (traceEnabled)
      ECTrace.entry(0L, CLASSNAME, METHODNAME);
    // A null forward is a silent no-op, and the access check is skipped as well.
    if (fwdInstance==null)
      return;        

    if (accessControlCheck)
    {
      String strResourceClassName = null;	
      //If the forward instance wraps an ECActionForward, use its configured resourceClassName, otherwise default to null	
      if(fwdInstance instanceof ECActionForwardInstance)
      {
      	ActionForward actFwd = ((ECActionForwardInstance)fwdInstance).getForward();
      	if(actFwd instanceof ECActionForward)
      		strResourceClassName = ((ECActionForward)actFwd).getResourceClassName();
      }
      
      // The resource class comes from the wrapped ECActionForward when there is one, and otherwise
      // falls back to the default view class.
      boolean accessOK = canCallerAccessView( context.getActivityToken(), viewName, strResourceClassName, context);
      if ( !accessOK )
      {
        throw new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(viewName), "AccessControlErrorView");
      }
    }    
    // Direct forwards only have getPath() evaluated for its side effects. No dispatch happens.
    if ( fwdInstance instanceof ECDirectActionForward )
       {
          ECTrace.trace(0L,CLASSNAME,METHODNAME,
              "forward is instanceof ECDirectActionForward, will call getPath() and return NULL." );
          ((ECDirectActionForward)fwdInstance).getPath();
          return; // for DirectActionForward, don't forward, just return
       }
    
    String path=fwdInstance.getPath();
    if( path==null )
    {
      // No path: mark the response as not cacheable downstream
      JSPHelper.setUncacheable( getHttpRequest(context), true );
      ECTrace.trace(0L, CLASSNAME, METHODNAME, 
                    "setUncacheable, transferred, forward.getPath()==null");
    }
    else if (fwdInstance.getRedirect())
    {
      if (traceEnabled)
        ECTrace.trace(0L, CLASSNAME, METHODNAME, "redirect to "+path);
      Exception exc=null;
      // Redirect failures, such as an already committed response, are rethrown as generic system
      // errors.
      try
      {
        //sendRedirect
        getHttpResponse(context).sendRedirect(path);
      }catch(Exception e)
      {
        exc=e;
      }
      if (exc!=null)
      {
        throw new ECSystemException(ECMessage._ERR_GENERIC,CLASSNAME,METHODNAME,
                                    ECMessageHelper.generateMsgParms(exc),exc);
      }
    }
    else 
    {
      if (traceEnabled)
        ECTrace.trace(0L, CLASSNAME, METHODNAME, "forward to "+path);
      forwardView(getHttpRequest(context), getHttpResponse(context), path);
    }
  }
  /**
   * Gets the http servlet request object.
   * @param context the command context
   * @return the http servlet request object
   */
  private static HttpServletRequest getHttpRequest(ViewCommandContext context)
  {
    final String METHODNAME = "getHttpRequest";
    HttpServletRequest httpRequest  = null;

    try
    {
      HttpControllerRequestObject reqObj = (HttpControllerRequestObject)context.getRequest();
      httpRequest=reqObj.getHttpRequest();
    } catch (Exception e)
    {
      ECTrace.trace(0L, CLASSNAME, METHODNAME, 
                    "cannot get http request "+e);
    }
    return httpRequest;
  }
  
  /**
   * Gets the response object from the command context.
   * @param context the command context
   * @return the response object for this request
   */
  private static HttpServletResponse getHttpResponse(ViewCommandContext context)
  {
    final String METHODNAME = "getHttpResponse";
    
    HttpServletResponse httpResponse = null;
    try
    {
    	httpResponse=(HttpServletResponse)context.getResponse();
    } catch (Exception e)
    {
    	ECTrace.trace(0L, CLASSNAME, METHODNAME, 
                      "cannot get http response "+e);
    }
    
    return httpResponse;
  }

  
  /**
   * Creates the URL registry entries for all store IDs are specified in the
   * ECActionMapping.  All URL registry entries will have the same interface name
   * with varying store IDs.
   * @param action the ECActionMapping containing all store IDs
   * @param interfaceName the interface class name associated to the URL (action path)
   * @return an array of URL registry entries with varying store IDs
   */
  private static Object[]  createUrlRegEntries( ECActionMapping action,
                                                String interfaceName )
  {
    // No interface name: nothing to create
    if( interfaceName == null )
    {
      return null;
    }

    // Create the registry entries
    List storeIds = action.getStoreIdList();
    Iterator iterator = storeIds.iterator();
    List entriesList=new LinkedList();
    UrlRegistryEntry entry=null;
    while ( iterator.hasNext() )
    {
    	entry=createUrlRegEntry(action,(Integer) iterator.next(),interfaceName);
    	entriesList.add(entry);
    }
    
    return entriesList.toArray();
  }
  
  /**
   * Finds the URL registry entry for the specified store ID.
   * @param entries an array of URL registry entries
   * @param storeId the store ID
   * @return the URL registry entry that matches the specified criteria; <code>null</code>
   * if no match is found
   */
  private static UrlRegistryEntry find( Object[] entries, Integer storeId )
  {
    UrlRegistryEntry entry = null;


    // The first entry with the matching store id wins, and a null storeId throws.
    for( int i = 0; i < entries.length; i++)
    {
      entry = (UrlRegistryEntry)entries[i];
      if( entry.storeEntityId.intValue() == storeId.intValue() )
      {
        return entry;
      }
    }

    return null;
  }
  
  /**
   * Finds the URL registry entry for the specified store ID.
   * @param mapping the ECActionMapping
   * @param storeId the store ID
   * @return the URL registry entry for the specified store ID; <code>null</code> if no
   *         such entry is found
   */
  public static UrlRegistryEntry getUrlEntry( ECActionMapping mapping, Integer storeId)
                                                                       throws ECException
  {
    final String METHODNAME = "findUrlEntry";
    boolean traceEnabled  =  ECTrace.traceEnabled(0L);
    if( traceEnabled )
    {
        ECTrace.entry(0L, CLASSNAME, METHODNAME );
    }

    UrlRegistryEntry md = null;
    String key = null;
  
    // if entries is null, then the interface is not defined. It will probably be a view.
    Object[] entries = createUrlRegEntries( mapping, mapping.getParameter() );
  
    if( entries == null )
    {
       if( traceEnabled )
        ECTrace.exit( 0L, CLASSNAME, METHODNAME, "this is probably a view, interface is not defined, return null" );

      return null;
    }

    // A null store or the site-profile store goes straight to the site-profile entry.
    if( storeId == null || storeId.intValue() == ECConstants.EC_SITE_PROFILE_STOREID.intValue() )
    {
      // No need to search the store path; the site profile entry is used below.
    }
    else
    {
      Integer[] storePaths = null;
      
      // Find the store path for the specified storeId
      StoreAccessBean bean = StoreRegistry.singleton().find( storeId );
      if( bean == null )
      {
        throw new ECApplicationException( ECMessage._ERR_UNDEFINED_STORE_ID, CLASSNAME, METHODNAME,
                                          ECMessageHelper.generateMsgParms( storeId ) );
      }

      try
      {
        // The URL store path is searched in order, and the first store with an entry wins.
        storePaths = bean.getStorePath( "com.ibm.commerce.URL" );
      }
      catch( Exception e )
      {
        if (e instanceof ECException)
           throw (ECException)e;
        else
           throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, 
                                       ECMessageHelper.generateMsgParms(e), e);
      }

      // Search for a match
      if( storePaths != null)
      {
        for( int i=0; i<storePaths.length && md==null; i++ )
        {
          if ( traceEnabled )
          {
            ECTrace.trace(0L, CLASSNAME, METHODNAME,
            "find entry for store " + storePaths[i]);
          }

          md = StrutsActionHelper.find( entries, storePaths[i] );
        }
      }
    }

    if( md == null )
    {
      if ( traceEnabled )
      {
        ECTrace.trace(0L, CLASSNAME, METHODNAME,
        "find entry for store " + ECConstants.EC_SITE_PROFILE_STOREID );
      }

      // No match is found, use the site profile entry
      md = StrutsActionHelper.find( entries, ECConstants.EC_SITE_PROFILE_STOREID );
    }
    
    if( md == null )
    {
      if ( traceEnabled )
      {
        ECTrace.exit(0L, CLASSNAME, METHODNAME,
                     "cannot find entry for store "+storeId );
      }
    }
    else
    {
      if ( traceEnabled )
      {
        ECTrace.exit(0L, CLASSNAME, METHODNAME,
                     "found entry with key "+key);
      }
    }

    return md;
  }
  
  /**
   * Creates a URL registry entry for the action path of the specified mapping and store ID.
   * @param action the ECActionMapping
   * @param storeId the store ID
   * @param interfaceName the interface class name associated to the URL
   * @return the new URL registry entry
   */
  public static UrlRegistryEntry createUrlRegEntry( ECActionMapping action,
                                                    Integer storeId,
                                                    String interfaceName )
  {
    final String METHODNAME = "createUrlRegEntry";
    boolean traceEnabled  =  ECTrace.traceEnabled(0L);
    if ( traceEnabled )
      ECTrace.entry(0L, CLASSNAME, METHODNAME );

    String actionUrl = null;

    UrlRegistryEntry entry = new UrlRegistryEntry();
    
    // The leading character of the action path, normally "/", is dropped, so "/OrderDisplay" is
    // registered as "OrderDisplay".
    actionUrl = (action.getPath()).substring( 1 );
    entry.setUrl( actionUrl );
    entry.setStoreEntityId( storeId );
    entry.setInterfaceName( interfaceName );  
    
    if (action.isAuthenticate(storeId))
      entry.setAuthenticated( true );
    if( action.isHttps(storeId) )
      entry.setHttps( 1 );
    entry.setSaveToken( action.getSaveToken() );
    entry.setValidateToken( action.getValidateToken() );

    if ( traceEnabled )
      ECTrace.exit( 0L, CLASSNAME, METHODNAME, entry.toString() );
    return entry;
  }
  
  public static ECActionMapping getActionMapping(ViewCommandContext cmdCtxt)
  {
    ECActionMapping mapping = null;  
    Object reqObj = cmdCtxt.getRequest();
    if (reqObj!=null && reqObj instanceof HttpControllerRequestObject)
    {
      HttpServletRequest httpRequest = ((HttpControllerRequestObject)reqObj).getHttpRequest();
      mapping = (ECActionMapping)httpRequest.getAttribute("org.apache.struts.action.mapping.instance");  
    }   
    return mapping;
  }
 
 public static ModuleConfig getModuleConfig(ViewCommandContext cmdCtxt)
  {
    ModuleConfig modConfig = null;  
    Object reqObj = cmdCtxt.getRequest();
    if (reqObj!=null && reqObj instanceof HttpControllerRequestObject)
    {
      HttpServletRequest httpRequest = ((HttpControllerRequestObject)reqObj).getHttpRequest();
      ActionMapping orgActionMapping = (ActionMapping)httpRequest.getAttribute("org.apache.struts.action.mapping.instance");
      if (orgActionMapping!=null )
        modConfig = orgActionMapping.getModuleConfig();
    }   
    return modConfig;
  }
  /**
   * Finds the forwarding configuration for the specified document name and command context.
   * @param context the command context
   * @param baseName the base name of the document
   * @param servletContext the servlet context
   * @param mapping the action mapping; this parameter can be <code>null</code>
   * @return the forward configuration; <code>null</code> if none is found
   */
  public static ActionForward findForwardConfig( ViewCommandContext context,
		                                         String baseName,
		                                         ServletContext servletContext, 
 		                                         ActionMapping mapping)
		                                         throws ECException                                    
  {
    final String METHODNAME = "findForwardConfig(ViewCommandCOntext,String,ServletContext)";
    boolean traceEnabled  =  ECTrace.traceEnabled(0L);
    if(traceEnabled)
    {
      ECTrace.entry(0L, CLASSNAME, METHODNAME);
    }

    // One LRU cache of 151 entries is shared per servlet context and created lazily. The
    // check-then-set is not synchronized, so two first requests may each install a cache, and the
    // later one wins.
    LRUDynamicHashtable forwardConfigCache = (LRUDynamicHashtable)servletContext.getAttribute("EC_viewKeyCache");
    if( forwardConfigCache == null )
    {
      forwardConfigCache = new LRUDynamicHashtable();
      forwardConfigCache.setCacheSize( DEFAULT_CACHE_SIZE );
      servletContext.setAttribute( "EC_viewKeyCache", forwardConfigCache );
    }

    ActionForward forward = null;
    
    // Default to the site level if the store id is null.
    Integer storeId = context.getStoreId();
    // An unset store searches only the site-profile entries, because findForwardConfig skips the
    // store path lookup for that id.
    if (storeId == null)
     storeId =  ECConstants.EC_SITE_PROFILE_STOREID;

        
    ECTrace.trace(0L, CLASSNAME, METHODNAME, 
                  "context.device= "+context.getDeviceFormatTypeId());
    // The cache key combines view, store and device, for example "myView&10001&2", so a hit
    // returns the same forward regardless of which store in the path supplied it. Only non-null
    // results are cached, so a miss is searched again on every call.
    String searchKey = createSearchKey( baseName, storeId, context.getDeviceFormatTypeId() );

    forward = (ActionForward)forwardConfigCache.get( searchKey );
    if( forward != null )
    {
      if( traceEnabled )
      {
        StringBuffer sb = new StringBuffer();

        sb.append( "view cache hit: searchKey=" ).append( searchKey )
                                                 .append( " result view=" )
                                                 .append( forward.getName() );
        ECTrace.exit(0L, CLASSNAME, METHODNAME, sb.toString());
      }
      return forward;
    }

    Integer viewDevice = null;
    Integer fallbackDevice = context.getDefaultDeviceFormat();
    if( traceEnabled )
    {
      StringBuffer sb = new StringBuffer();

      sb.append( "context device=" ).append( context.getDeviceFormatTypeId() )
                                    .append( " defaultDevice= " ).append( fallbackDevice );
      ECTrace.trace(0L, CLASSNAME, METHODNAME, sb.toString());
    }
    // Device-specific resolution is skipped when the "EC_deviceSpecificView" attribute is present,
    // leaving viewDevice null so only base names are searched. When it is absent,
    // "EC_defaultDeviceType" must also be present, or unboxing it throws a NullPointerException.
    if( servletContext.getAttribute( "EC_deviceSpecificView" ) == null )
    {
      Integer defaultDeviceType = (Integer)servletContext.getAttribute( "EC_defaultDeviceType" );
      ECTrace.trace(0L, CLASSNAME, METHODNAME, 
                    " servletContext.getAttribute(ECAttributes.ATTR_EC_DEFAULT_DEVICE_TYPE)="+defaultDeviceType);

      Integer deviceType = context.getDeviceFormatTypeId();
      // A request for the default device searches with a null device, so the site-profile name is
      // the bare base name. Any other device searches "base/store/device" first.
      if( deviceType.intValue() != defaultDeviceType.intValue())
      {
           viewDevice = deviceType;
           ECTrace.trace(0L, CLASSNAME, METHODNAME, 
                         "device!=servletContext.defaultDevice, set viewDevice="+viewDevice);

           if( fallbackDevice.intValue() == deviceType.intValue() )
           {
        	     // When the default device format differs from both the request device and the
        	     // servlet-context default device, it is kept as the fallback; when it equals the
        	     // servlet-context default, it is cleared so the retry searches without a device
        	     // suffix. The adapter overload expresses the same rule with an else-if chain.
        	     ECTrace.trace(0L, CLASSNAME, METHODNAME, 
        	                   "fallbackDevice=device");
           }
           else
           {
        	     ECTrace.trace(0L, CLASSNAME, METHODNAME, 
        	               " fallbackDevice!=device");
	           if( fallbackDevice.intValue() == defaultDeviceType.intValue() )
               {
        	      ECTrace.trace(0L, CLASSNAME, METHODNAME, 
        	                    " fallbackDevice==servletContext defaultDeviceType");
        	      // A null fallback makes the second lookup use base names without a device
        	      // suffix, for example "myView/10001" instead of "myView/10001/2".
        	      fallbackDevice = null;
               }
           }     
      }     
    }

    if (mapping==null)
    {
      org.apache.struts.config.ModuleConfig moduleConfig = 
               (org.apache.struts.config.ModuleConfig) servletContext.getAttribute("org.apache.struts.action.MODULE");
      // When no mapping is passed, the mapping whose path is "/" plus the base name is used. The
      // cast requires the configured mapping class to be ECActionMapping, and the module config
      // must be present in the servlet context.
      mapping=(ECActionMapping)moduleConfig.findActionConfig(FORWARD_SLASH+baseName);
      if(mapping == null)
      {
    	  String isStore = (String)servletContext.getAttribute("EC_store");
         // check for the store action mapping in multiple store scenarios.
         if(isStore != null && isStore.equals("true") && WcsApp.multipleStoreWARs){
    		  com.ibm.commerce.registry.UrlRegistryEntry urlEntry = ServletHelper.findStoreUrlRegistryEntry(baseName, storeId);   		  
        	  if(urlEntry != null){
        		  mapping = (ActionMapping)urlEntry.getActionConfig();
        	  }
         }
      }
    }
    if( traceEnabled )
    {
      StringBuffer sb = new StringBuffer();

      sb.append( "call findForwardConfig with: baseName,storeId,device,fallbackDevice=" )
                                               .append( baseName )
                                               .append( "," ).append(storeId)
                                               .append( "," ).append( viewDevice )
                                               .append( "," ).append( fallbackDevice );
      ECTrace.trace(0L, CLASSNAME, METHODNAME, sb.toString());
    }
    forward = findForwardConfig(mapping, baseName, storeId, viewDevice, fallbackDevice );
    
    if( forward != null )
    {
      forwardConfigCache.put( searchKey, forward );

      if( traceEnabled )
      {
        StringBuffer sb = new StringBuffer();

        sb.append( "view cache misss: searchKey=" ).append( searchKey )
                                                   .append( " result view=" )
                                                   .append( forward.getName() );
        ECTrace.exit(0L, CLASSNAME, METHODNAME, sb.toString());
      }
    }
    return forward;
  }
  /**
   * Finds the forwarding configuration for the specified view name, store ID, and device
   * type. It searches the store path of the store (unless it is the site profile store)
   * and then the site profile with the device type. If nothing is found and the fallback
   * device differs from the device type, the search is repeated with the fallback device.
   * @param mapping the ECActionMapping for the view
   * @param baseName the name of the document
   * @param storeId the store ID
   * @param deviceType the type of device for which the view must be found
   * @param fallbackDevice the type of device for default view
   * @return the forward configuration; <code>null</code> if none is found
   */
  private static ActionForward findForwardConfig( ActionMapping mapping, 
                                                  String baseName,
                                                  Integer storeId, 
                                                  Integer deviceType,
                                                  Integer fallbackDevice )
                                                  throws ECException
  {    
    final String METHODNAME = "findForwardConfig(ActionMapping,String,Integer,Integer,Integer)";
    boolean traceEnabled  =  ECTrace.traceEnabled(0L);
    ActionForward forward = null;
    StoreAccessBean store = null;

    if( baseName == null )
    {
      ECTrace.trace(0L, CLASSNAME, METHODNAME,
                   "base view name is null, return");
      return null;
    }
    if (traceEnabled)
    {
      ECTrace.trace(0L, CLASSNAME, METHODNAME,
                    "storeId= "+storeId);
    }

    Integer[] storePaths = null;

    // Only a real store has a store path. The site profile falls straight through to the
    // site-profile lookup with storePaths left null.
    if( storeId.intValue() != ECConstants.EC_SITE_PROFILE_STOREID.intValue() )
    {
      // Find the store path for the specified storeId.
      store = StoreRegistry.singleton().find( storeId );
      if( store == null )
      {
        throw new ECSystemException( ECMessage._ERR_UNDEFINED_STORE_ID, CLASSNAME, METHODNAME,
                                     "storeId=" + storeId );
      }
      try
      {
        // The store path for views is ordered, and the first store that defines the view wins.
        storePaths = store.getStorePath( "com.ibm.commerce.view" );
      }
      catch( Exception e )
      {
        if (e instanceof ECException)
           throw (ECException)e;
        else
           throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, 
   		                            ECMessageHelper.generateMsgParms(e), e); 
      }
    }  
    forward = findForwardConfigForDevice( mapping, baseName, storePaths, deviceType );
    // The retry runs only when the first search failed, a device was specified, and the fallback
    // differs. A null fallback therefore retries with plain names, while a fallback equal to the
    // device is not searched twice.
    if( forward == null && deviceType != null && !deviceType.equals( fallbackDevice ) )
    {
      if( traceEnabled )
      {    	  
        ECTrace.trace(0L, CLASSNAME, METHODNAME,
                      "try again find using fallbackDevice: "+fallbackDevice);
      }

      forward = findForwardConfigForDevice( mapping, baseName, storePaths, fallbackDevice );
    }
    
    return forward;
  }
  
  /**
   * Finds the forwarding configuration for the specified document name and device type.
   * @param mapping the ECActionMapping object
   * @param baseName the base name of the document
   * @param storePaths an array of the store ids to search, in order; this parameter can be
   * <code>null</code>
   * @param deviceType the device type id for the document; this parameter can be
   * <code>null</code>
   */
  private static ActionForward findForwardConfigForDevice( ActionMapping mapping, 
                                                           String baseName, 
                                                           Integer[] storePaths,
                                                           Integer deviceType )
                                                           throws ECException
  {
    final String METHODNAME = "findForwardConfigForDevice";
    boolean traceEnabled  =  ECTrace.traceEnabled(0L);
    
    if(traceEnabled)
      ECTrace.entry(0L, CLASSNAME, METHODNAME);
    
    // Any failure, including a null mapping, surfaces as ECSystemException with the original
    // throwable attached.
    try
    {
        Integer vstoreId = null;
        ActionForward forward = null;

        // Search the stores of the store path first, then the site profile.
        if( storePaths != null )
        {
          for( int i = 0; i < storePaths.length; i++ )
          {
            vstoreId = storePaths[i];
            forward = findStoreAndDeviceSpecificForwardConfig( mapping, baseName, vstoreId, deviceType );
            if( forward != null )
            {
              break;
            }
          }
        }

        if( forward == null )
        {
          vstoreId = ECConstants.EC_SITE_PROFILE_STOREID;
          forward = findStoreAndDeviceSpecificForwardConfig( mapping, baseName, vstoreId, deviceType );
          if( forward != null )
              ECTrace.trace(0L, CLASSNAME, METHODNAME, "found view using store Id = "+vstoreId);
        }
        if( forward != null )
          ECTrace.exit(0L, CLASSNAME, METHODNAME, "found forward config for device "+deviceType);
        else
          ECTrace.exit(0L, CLASSNAME, METHODNAME, "cannot find forward config for device "+deviceType);
        
        return forward;
    }catch(Throwable e)
    {
      ECTrace.exit(0L, CLASSNAME, METHODNAME, "exception="+e);
    
      throw new ECSystemException(ECMessage._ERR_GENERIC, 
                                  CLASSNAME,
                                  METHODNAME, 
                                  ECMessageHelper.generateMsgParms(e.toString()),
                                  e);
    }
  }
  
  /**
   * Finds the forwarding configuration for the specified document name and device format adapter.
   * @param token the activity token
   * @param adapter the device format adapter
   * @param baseName the base name of the document
   * @param servletContext the servlet context
   * @param mapping the action mapping; this parameter can be <code>null</code>
   * @return the forward configuration; <code>null</code> if none is found
   */
  public static ActionForward findForwardConfig( ActivityToken token,
                                                 DeviceFormatAdapter adapter,
		                                         String baseName,
		                                         ServletContext servletContext, 
		                                         ActionMapping mapping)
                                                 throws ECException                                    
  {
    final String METHODNAME = "findForwardConfig(ActivityToken, DeviceFormatAdapter,String,SerlvetContext,ActionMapping)";
    boolean traceEnabled  =  ECTrace.traceEnabled(0L);
    if(traceEnabled)
    {
      ECTrace.entry(0L, CLASSNAME, METHODNAME);
    }
    
    if (baseName==null)
    {
    	if(traceEnabled)
        ECTrace.exit(0L, CLASSNAME, METHODNAME, "base view name is null, return");
      return null;	
    }
    
    LRUDynamicHashtable forwardConfigCache = (LRUDynamicHashtable)servletContext.getAttribute("EC_viewKeyCache");
    if( forwardConfigCache == null )
    {
      forwardConfigCache = new LRUDynamicHashtable();
      forwardConfigCache.setCacheSize( DEFAULT_CACHE_SIZE );
      servletContext.setAttribute( "EC_viewKeyCache", forwardConfigCache );
    }

    ActionForward forward = null;
    // As in the context variant, a null store id is replaced by the site profile store id.
    Integer storeId = WebAdapterContextHelper.getStoreId(token);
    if( storeId == null )
    {
      storeId = ECConstants.EC_SITE_PROFILE_STOREID;
    }
    String searchKey = createSearchKey( baseName, storeId, adapter.getDeviceFormatTypeId() );

    forward = (ActionForward)forwardConfigCache.get( searchKey );
    if( forward != null )
    {
      if( traceEnabled )
      {
        StringBuffer sb = new StringBuffer();

        sb.append( "view cache hit: searchKey=" ).append( searchKey )
                                                 .append( " result view=" )
                                                 .append( forward.getName() );
        ECTrace.exit(0L, CLASSNAME, METHODNAME, sb.toString());
      }
      return forward;
    }

    Integer viewDevice = null;
    Integer fallbackDevice = adapter.getDefaultDeviceFormatId();
    if( traceEnabled )
    {
      StringBuffer sb = new StringBuffer();

      sb.append( "context device=" ).append( adapter.getDeviceFormatTypeId() )
                                    .append( " defaultDevice= " ).append( fallbackDevice );
      ECTrace.trace(0L, CLASSNAME, METHODNAME, sb.toString());
      
    }
    if( servletContext.getAttribute( "EC_deviceSpecificView" ) == null )
    {
      Integer defaultDeviceType = (Integer)servletContext.getAttribute( "EC_defaultDeviceType" );

      Integer deviceType = adapter.getDeviceFormatTypeId();
      if( deviceType.intValue() != defaultDeviceType.intValue())
      {
           viewDevice = deviceType;
           ECTrace.trace(0L, CLASSNAME, METHODNAME,
                         "device!=servletContext.defaultDevice, set viewDevice="+viewDevice);

           if( fallbackDevice.intValue() == deviceType.intValue() )
           {
        	     ECTrace.trace(0L, CLASSNAME, METHODNAME,
          	                  "fallbackDevice=device");
           }
           else if( fallbackDevice.intValue() == defaultDeviceType.intValue() )
           {
        	     ECTrace.trace(0L, CLASSNAME, METHODNAME,
        	                    " fallbackDevice==servletContext defaultDeviceType");
        	     fallbackDevice = null;
           } 
      }
    }

    if (mapping==null)
    {
    	org.apache.struts.config.ModuleConfig moduleConfig = 
                 (org.apache.struts.config.ModuleConfig) servletContext.getAttribute("org.apache.struts.action.MODULE");
        mapping=(ECActionMapping)moduleConfig.findActionConfig(FORWARD_SLASH+baseName);
        if(mapping == null)
        {
      	  String isStore = (String)servletContext.getAttribute("EC_store");       	    
          // check for the store action mapping in multiple store scenarios.
          if(isStore != null && isStore.equals("true") && WcsApp.multipleStoreWARs){
      		  com.ibm.commerce.registry.UrlRegistryEntry urlEntry = ServletHelper.findStoreUrlRegistryEntry(baseName, storeId);
      		  
          	  if(urlEntry != null){
          		  mapping = (ActionMapping)urlEntry.getActionConfig();
          	  }
          }
        }
    }
    if( traceEnabled )
    {
      StringBuffer sb = new StringBuffer();

      sb.append( "call findForwardConfig with: baseName,storeId,device,fallbackDevice=" )
                                               .append( baseName )
                                               .append( "," ).append(storeId)
                                               .append( "," ).append( viewDevice )
                                               .append( "," ).append( fallbackDevice );
      ECTrace.trace(0L, CLASSNAME, METHODNAME, sb.toString());
    }
    forward = findForwardConfig(mapping, baseName, storeId, viewDevice, fallbackDevice );
    
    if( forward != null )
    {
      forwardConfigCache.put( searchKey, forward );

      if( traceEnabled )
      {
        StringBuffer sb = new StringBuffer();

        sb.append( "view cache misss: searchKey=" ).append( searchKey )
                                                   .append( " result view=" )
                                                   .append( forward.getName() );
        ECTrace.exit(0L, CLASSNAME, METHODNAME, sb.toString());
      }
    }
    
    return forward;
  }
  
  
  /**
   * Creates the search key for the specified view in the specified store with the specified
   * device type.  The returned search key can then be used to lookup the forwarding
   * configuration of the specified view.
   * @param view the name of the view
   * @param storeId the store ID in which the view is defined
   * @param deviceId the type of device for which the view is defined
   * @return the search key used by {@link #findForwardConfig} to find the ActionForward that
   * maps to the specified view, store ID, and device type
   */
  private static String createSearchKey( String view, Integer storeId, Integer deviceId )
  {
    StringBuffer sb = new StringBuffer( view );
    // A null store id is written as the no-store id, and a null device is written as "null".
    sb.append( "&" ).append( storeId==null?ECConstants.EC_NO_STOREID.toString():storeId.toString() )
                    .append( "&" ).append( deviceId );
    return sb.toString();
  }
}
