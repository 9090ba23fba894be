/*
 * Adapts the REST action controller for Ajax callers. After the superclass post-processing, every
 * response is sent to the AjaxActionResponse view, except a prohibited-character error, and is
 * marked no-store. Errors are sent to AjaxActionErrorResponse in two ways: through the exception's
 * task name and through an errorViewName request property. No HTTPS redirect is attempted.
 * Subclasses override these hooks and call back into them, so the view name and cache header are
 * applied after the subclass's own changes.
 */
package com.ibm.commerce.store.mvc.controller;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.foundation.utils.RequestHandlingHelper;
import com.ibm.commerce.store.servlet.RequestHandle;

import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AjaxRESTActionControllerExecutor extends RESTActionControllerExecutor {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final Logger LOGGER = LoggingHelper.getLogger(AjaxRESTActionControllerExecutor.class);
    //class name constant
    private static final String CLASSNAME = AjaxRESTActionControllerExecutor.class.getName();
    /*
     * View name set as viewTaskName by the Ajax based
     * ActionControllerExecutors to pass the TypedProperties back to the client.
     */
    private final static String AJAX_ACTION_RESPONSE_VIEW_NAME = "AjaxActionResponse";
    
    private final static String AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME = "AjaxActionErrorResponse";
    
    private final static String CACHE_CONTROL_HEADER = "Cache-Control";
    private final static String NO_STORE_STRING = "no-store";
    
    protected void postprocessResponseParameters(Map inMap,
                                                 TypedProperty rspProp,
                                                 HttpServletRequest req,
                                                 HttpServletResponse res) throws Exception {
        // The superclass runs first, so any viewTaskName it sets is overwritten here, and only
        // ProhibitedCharacterErrorView is kept. For example, "RedirectView" becomes
        // "AjaxActionResponse".
        super.postprocessResponseParameters(inMap, rspProp, req, res);
        // set the viewTaskName so that appropriate view name can passed to the
        // view resolver
        if(rspProp != null){
            if(rspProp.get("viewTaskName") != null){
                if(!rspProp.get("viewTaskName").equals("ProhibitedCharacterErrorView")){
                    rspProp.put("viewTaskName", AJAX_ACTION_RESPONSE_VIEW_NAME);
                }
            }else{
                rspProp.put("viewTaskName", AJAX_ACTION_RESPONSE_VIEW_NAME);
            }
        }
        if(res!=null)
            updateHeaderForUnCacheable(res);
    }
    
    protected void updateHeaderForUnCacheable(HttpServletResponse res){
        // Only an exact "no-store" value is left alone. A header such as "no-cache" or "private,
        // no-store" is replaced by "no-store", because setHeader overwrites the existing value.
        String cacheControlString = res.getHeader(CACHE_CONTROL_HEADER);
        boolean headerFound = false;
        if(cacheControlString!=null && !"".equals(cacheControlString)){
            if(NO_STORE_STRING.equals(cacheControlString))
                headerFound = true;
        }
        if(!headerFound){ 
            res.setHeader(CACHE_CONTROL_HEADER, NO_STORE_STRING);
        }
    }
    
    protected Object handleECException(ECException e,
            HttpServletRequest request, HttpServletResponse response,
            Map erroInputMap) {
        // The error view name is set on both the exception and the request properties before the
        // superclass handles the exception, so both carry the Ajax error view.
        e.setErrorTaskName(AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME);
        RequestHandle handle = RequestHandlingHelper
                .getRequestHandle(request);
        TypedProperty requestProperties = handle.getViewCommandContext()
                .getRequestProperties();
        requestProperties.put("errorViewName",AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME );
        return super.handleECException(e, request, response, erroInputMap);
    }
    
    protected Object handleThrowable(Throwable e, HttpServletRequest request,
            HttpServletResponse response, Map inMap) {
        // The input map is written to directly here, so it must not be null. The view name goes
        // into it as well as into the request properties.
        inMap.put("errorViewName",AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME );
        RequestHandle handle = RequestHandlingHelper.getRequestHandle(request);
        TypedProperty requestProperties = handle.getViewCommandContext()
                .getRequestProperties();
        requestProperties.put("errorViewName",AJAX_ACTION_ERROR_RESPONSE_VIEW_NAME );
        return super.handleThrowable(e, request, response, inMap);
    }
    
    /**
     * Ajax based controllers perform no HTTPS redirection.
     */
    protected TypedProperty preprocessHttpsRedirection(Map requestParameters,
                                                       HttpServletRequest request,
                                                       HttpServletResponse response) throws Exception {
        // Returns null for every request, whatever its scheme.
        return null;

    }
    
}
