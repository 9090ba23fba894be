/*
 * Resolves the view configuration for a request, checks whether the caller may see a requested JSP
 * view, and copies the request parameters onto the servlet request for rendering. invokeService
 * delegates to executeView, which reads the view name from getControllerAttributes. When the
 * inherited attributes are not a view entry, getControllerAttributes looks one up from the last
 * path segment that getRelativePath returns and stores it back through setControllerAttributes, so
 * later calls reuse it. After the call, postprocessResponseParameters runs the parent's
 * post-processing and then exposes the input map to the page as request attributes.
 */
package com.ibm.commerce.store.mvc.controller;

import com.ibm.commerce.component.helper.AccessControlHelper;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.mvc.config.HttpRequestAttributes;
import com.ibm.commerce.component.mvc.config.ViewAttributesEntry;
import com.ibm.commerce.component.mvc.helper.HttpRequestConfigHelper;
import com.ibm.commerce.component.registry.JSPPageToViewRegistry;
import com.ibm.commerce.component.registry.ViewWithACCFlagRegistry;
import com.ibm.commerce.component.security.util.SecurityHelper;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.store.context.CommandContext;
import com.ibm.commerce.store.foundation.utils.RequestHandlingHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ViewControllerExecutor extends WebControllerExecutor {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ViewControllerExecutor.class.getName();
	private final Logger LOGGER = LoggingHelper.getLogger(ViewControllerExecutor.class);

	@Override
	public HttpRequestAttributes getControllerAttributes() {

		final String METHODNAME = "getControllerAttributes()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		Object controllerAttributes = super.getControllerAttributes();
		// A view entry already set is returned as is; any other value triggers a lookup by the
		// last path segment and the store id. If the lookup throws, the inherited value is stored
		// and returned unchanged.
		if (!(controllerAttributes instanceof ViewAttributesEntry)) {
			try {
				String viewName = getRelativePath(BusinessContextHelper
						.getRequest());

				try {
					controllerAttributes = HttpRequestConfigHelper
							.locateView(viewName, getStoreId(), null);
				} catch (Exception e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"Cannot find view entry " + viewName, e);
				}
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
						"No requested view", e);
			}
			setControllerAttributes((HttpRequestAttributes)controllerAttributes);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, controllerAttributes);
		return (HttpRequestAttributes) controllerAttributes;
	}

	/**
	 * Execute the view for the given parameters and return the resulting
	 * parameters as a typed property.
	 */
	protected Map invokeService(Map inMap, HttpServletRequest req,
			HttpServletResponse res) throws Exception {		
			// executeView returns the same input map it was given, so the typed property wraps the
			// caller's parameters plus any viewTaskName entry.
			Map rsp = executeView(inMap, req, res);
			TypedProperty rspProp = new MapBasedTypedProperty(rsp);

			return rspProp;	
	}

	/**
	 * execute the view and return the result.
	 */
	protected Map executeView(Map inMap, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		final String METHODNAME = "executeView";

		boolean entryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled)
			LOGGER.entering(CLASSNAME, METHODNAME);

		String pathInfo = req.getPathInfo();
		// Requests mapped by servlet path have no path info, so the servlet path is used instead;
		// the ".jsp" test below depends on one of the two being set.
		if (pathInfo == null) {
			pathInfo = req.getServletPath();
		}
		String actionName = this.getControllerAttributes().getName();
		String viewName = actionName;

		CommandContext context = RequestHandlingHelper.getRequestHandle(req).getViewCommandContext();
		// The same context is stored under both attribute names, so pages that read either name
		// get the same object.
		req.setAttribute("CommandContext", context);
		req.setAttribute("ViewCommandContext", context);
	

		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "actionName="
					+ actionName);

		try {
			if (pathInfo.endsWith(".jsp")) {
				// look up the view name registered for the JSP page
				viewName = JSPPageToViewRegistry.getInstance().findByJSPPage(pathInfo , viewName);

			
				// Only the part after the last '/' is kept, so a registered name such as
				// "dir/MyView" becomes "MyView" before it is used as the access type.
				int iFwdSlash = viewName.lastIndexOf("/");
				if (iFwdSlash > -1)
					viewName = viewName.substring(iFwdSlash + 1);

				String userId = BusinessContextHelper.getUserId().toString();
				String registerType = BusinessContextHelper.getRegisterType();
				boolean isAllowed = false;
				boolean skipAccessControlCheck = getControllerAttributes().isGeneric(BusinessContextHelper.getStoreId());
				// Access is not checked when the register type is "S" or the view entry is generic
				// for the current store.
				if(!registerType.equals("S")&&!skipAccessControlCheck){
					String viewAccessType = this.getControllerAttributes().getViewAccessType(BusinessContextHelper.getStoreId());
					// With no access type configured for the store, the view name itself is
					// checked.
					if (viewAccessType == null || viewAccessType.equals("")) {
						viewAccessType = viewName;
					}					
					if(SecurityHelper.isAccessControlCacheEnabled()){
						isAllowed = ViewWithACCFlagRegistry.getInstance().findByViewName(userId, registerType, viewAccessType);						
						// On a cache miss, only register type "A" gets a second chance through the
						// full access check; every other type is denied at once.
						if (!isAllowed) {
							if(registerType.equals("A")){
								boolean isAllowByCache = AccessControlHelper.canCallerAccessView(req, res, userId, viewAccessType);
								if(!isAllowByCache){
									// Each denial carries the access type and user id as message
									// parameters and sets AccessControlErrorView as the error
									// task.
									ECException e = new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(viewAccessType, userId));
									e.setErrorTaskName("AccessControlErrorView");
									throw e;
								}
							}else{
								ECException e = new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(viewAccessType, userId));
								e.setErrorTaskName("AccessControlErrorView");
								throw e;
							}
						}
					}else{
						boolean isAllowByCache = AccessControlHelper.canCallerAccessView(req, res, userId, viewAccessType);
						if(!isAllowByCache){
							ECException e = new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(viewAccessType, userId));
							e.setErrorTaskName("AccessControlErrorView");
							throw e;
						}
					}
					
				}
			}else{
				// A request that is not a JSP request skips access control and only records the
				// action name as the view task.
				inMap.put("viewTaskName", actionName);
			}
			return inMap;			
		} catch(Exception t){
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "exception "+ t);
			// Every exception, including the access denial, is wrapped in a plain Exception, so
			// callers see the ECApplicationException only as the cause.
			throw new Exception(t);
		}
		finally {
			if (entryExitTraceEnabled)
				LOGGER.exiting(CLASSNAME, METHODNAME);

		}
	}

	protected void postprocessResponseParameters(Map inMap,
			TypedProperty rspProp, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// The parent's post-processing runs before any request attributes are set here.
		super.postprocessResponseParameters(inMap, rspProp, request, response);

	    final String METHODNAME = "postprocessResponseParameters";
		
		if (inMap != null) {					
				Iterator itr = inMap.keySet().iterator();
				while (itr.hasNext()) {
					String paramName = (String) itr.next();
					Object newVal = inMap.get(paramName);
					// Null values are skipped, so an attribute that is already on the request is
					// not cleared by an empty parameter.
					if (newVal != null) {
							request.setAttribute(paramName, newVal);
					}					
			}
		   request.setAttribute("RequestProperties", inMap);
	  }

		if (inMap != null) {
			// A load factor of 1.0 and a capacity of size+1 mean the copy never rehashes, because
			// it holds at most as many entries as the input map.
			Map propValues = new HashMap(inMap.size()+1, (float)1.0);
			Iterator itr = inMap.keySet().iterator();
			while (itr.hasNext()) {
				Object key = itr.next();
				// Only String keys with String or String[] values go into WCParamValues; other
				// value types are still available through RequestProperties.
				if (key instanceof String) {		
					Object objectValue = inMap.get((String) key);
					if (objectValue instanceof String[]) {
					String[] values = (String[])(inMap.get((String) key));
					if (values != null) {
						propValues.put(key, values);
						}					
					}
					if (objectValue instanceof String) {
						String values = (String)(inMap.get((String) key));
						if (values != null) {
							propValues.put(key, values);
						}					
					}
				}
		  }
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "setting WCParamValues : " + propValues);
			}
			request.setAttribute("WCParamValues", propValues);
		}
	}

	protected String getRelativePath(HttpServletRequest request) {
		final String METHODNAME = "getRelativePath(HttpServletRequest request)";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		String path = request.getPathInfo();

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"request path is : " + path);
		}

		String relativePath = path;
		// A null path is returned as null. A path without '/' is returned unchanged, and
		// "/a/b/StoreView" gives "StoreView".
		if (null != relativePath) {
			int k = relativePath.lastIndexOf("/");
			if (k >= 0) {
				relativePath = relativePath.substring(k + 1);
			}
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"relative path is : " + relativePath);
		}

		return relativePath;
	}

	private String extractViewName(String path) {

	   String viewName=null;
	   // the path may use either '/' or '\' as separator
	   int i = path.lastIndexOf("/");
	   int j = path.lastIndexOf("\\");
	   if(j>i){
	   	 viewName = path.substring(j);
	   } else if (i > j) {
	   	   viewName = path.substring(i);
	   }
	   return viewName;
	}



}
