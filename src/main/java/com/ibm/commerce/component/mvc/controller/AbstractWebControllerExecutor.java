/*
 * Fills in the parameter, pre-processing and post-processing steps of the base controller flow for
 * web requests, splitting each into finer abstract hooks. Parameters come from a TypedProperty
 * stored on the request under DecryptedReqProp. preProcess runs its checks in a fixed order and
 * stops at the first one that returns a response, which makes execute skip the service call.
 * postProcess runs three update hooks on the service response and hands the same object back.
 */
package com.ibm.commerce.component.mvc.controller;

import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class AbstractWebControllerExecutor extends
		AbstractBaseControllerExecutor {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";
	private final static String CLASSNAME = AbstractWebControllerExecutor.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractWebControllerExecutor.class);
	
    @Override
    public Map getRequestParameters(HttpServletRequest request) {
        final String METHODNAME = "getRequestParameters";
        boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        Map inMap;
        if(entryExitTraceEnabled){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }

        // Without that attribute an empty HashMap is returned, so execute and every later hook get
        // a non-null map even when no parameters were stored.
        TypedProperty prop = (TypedProperty)request.getAttribute("DecryptedReqProp");
        inMap = prop != null ? prop.getMap() : new HashMap();

        if(entryExitTraceEnabled)
            LOGGER.exiting(CLASSNAME,METHODNAME, "final request Parameters = " + PropertyHelper.getProtectedString(inMap));
        return inMap;
    }
    
	@Override
	protected TypedProperty preProcess(Map request, HttpServletRequest hreq, HttpServletResponse hres)
			throws Exception {
        final String METHODNAME = "preProcess";
        boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if(entryExitTraceEnabled)
            LOGGER.entering(CLASSNAME,METHODNAME);
        // Each step below that returns non-null ends preProcess at once with that property, and
        // the later checks are not run. For example, a non-null result from
        // preprocessWhiteListProtection means cross-site scripting, login timeout, CSRF and the
        // rest are never consulted.
        TypedProperty resProp = null;

        resProp = preprocessRequestParameters(request, hreq, hres);
        if (resProp != null)  return resProp;

        resProp = preprocessWhiteListProtection(hreq, hres);
        if (resProp != null)  return resProp;

        resProp = preprocessCrossSiteScriptingProtection(hreq, hres);
        if (resProp != null)  return resProp;		
		
        // Returns nothing, so it can only affect the flow through side effects on the request,
        // response or map, or by throwing, which execute routes to its error handling.
        preprocessCurrentExceptions(request, hreq, hres);

        resProp = preprocessLoginTimeout(request, hreq, hres);
        if (resProp != null)  return resProp;   

        resProp = preprocessCSRFProtection(hreq, hres);
        if (resProp != null)  return resProp;
        
        resProp = preprocessAuthenticationRequiredRequest(request, hreq, hres);
        if (resProp != null)  return resProp;

        resProp = preprocessHttpsRedirection(request, hreq, hres);
        if (resProp != null)  return resProp;
                
        resProp = preprocessPartialCredential(request, hreq, hres);
		if (resProp != null) return resProp;
		
		// Also void, and run last, after every check has passed.
		preprocessNonGenericRequiredRequest(request, hreq, hres);
		
		if(entryExitTraceEnabled){
            LOGGER.exiting(CLASSNAME,METHODNAME, PropertyHelper.getProtectedString(resProp));
        }
        // Always null here, since every non-null result returned earlier; execute then invokes the
        // service.
        return resProp;	
	}

	abstract protected void preprocessNonGenericRequiredRequest(Map inMap, HttpServletRequest request,
			HttpServletResponse response) throws Exception;

	abstract protected TypedProperty preprocessPartialCredential(Map inMap,
			HttpServletRequest request, HttpServletResponse response) throws Exception;

	abstract protected TypedProperty preprocessHttpsRedirection(Map inMap,
			HttpServletRequest request, HttpServletResponse response) throws Exception;

	abstract protected TypedProperty preprocessAuthenticationRequiredRequest(Map inMap,
			HttpServletRequest request, HttpServletResponse response) throws Exception;

	abstract protected TypedProperty preprocessCSRFProtection(
			HttpServletRequest request, HttpServletResponse response) throws Exception;

	abstract protected TypedProperty preprocessLoginTimeout(Map map,
			HttpServletRequest request, HttpServletResponse response) throws Exception;

	abstract protected void preprocessCurrentExceptions(Map inMap,
			HttpServletRequest request, HttpServletResponse response) throws Exception;

	abstract protected TypedProperty preprocessCrossSiteScriptingProtection(
			HttpServletRequest hreq, HttpServletResponse hres);

	abstract protected TypedProperty preprocessWhiteListProtection(
			HttpServletRequest hreq, HttpServletResponse hres);

	/**
	 * First hook run by preProcess; it receives the map built by getRequestParameters.
	 */
	abstract protected TypedProperty preprocessRequestParameters(Map request,
			HttpServletRequest hreq, HttpServletResponse hres)
			throws Exception;

	@Override
	protected Object postProcess(Map inMap, TypedProperty rspProp, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		final String METHODNAME = "postProcess(TypedProperty rspProp, HttpServletRequest req,\tHttpServletResponse res)";
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// rspProp can be null when preProcess passed and invokeService returned null, and these
		// hooks receive it as is. They run in this order and return nothing, so they act only
		// through the request, the response or the property contents.
		postprocessResponseParameters(inMap, rspProp,req, res);

		postprocessPersistentCookieUpdate(rspProp, req, res);

		postprocessSessionUpdate(rspProp, req, res);

		if (entryExitTraceEnabled){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// The same reference comes back, so execute builds the view from whatever the hooks
		// changed in place.
		return rspProp;
	}

	abstract protected void postprocessSessionUpdate(TypedProperty rspProp, HttpServletRequest req,
			HttpServletResponse res) throws Exception;

	abstract protected void postprocessPersistentCookieUpdate(TypedProperty rspProp,
			HttpServletRequest req, HttpServletResponse res) throws Exception;

	abstract protected void postprocessResponseParameters(Map inMap, TypedProperty rspProp, 
			HttpServletRequest request, HttpServletResponse response) throws Exception;	
}
