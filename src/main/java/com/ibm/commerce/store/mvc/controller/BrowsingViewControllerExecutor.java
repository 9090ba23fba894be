/*
 * Captures the catalog, category and product ids of a browsing view request in
 * preprocessRequestParameters. After the superclass post-processing, it publishes them as string
 * request attributes. The ids are kept in instance fields between the two calls, so both must run
 * on the same instance, with preprocessing first. isBrowsingController reports true for this
 * executor.
 */
package com.ibm.commerce.store.mvc.controller;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.lang.reflect.Array;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BrowsingViewControllerExecutor extends ViewControllerExecutor {
    private final static String COPYRIGHT="(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(BrowsingViewControllerExecutor.class);
    
    //class name constant
    private static final String CLASSNAME = BrowsingViewControllerExecutor.class.getName();
    
    private Long inCatalogId;
    private Long inCategoryId;
    private Long inProductId;
    
    protected TypedProperty preprocessRequestParameters(Map requestParameters,HttpServletRequest request,HttpServletResponse response) throws Exception{
        if(requestParameters != null){
            if(requestParameters.containsKey("catalogId")){
                inCatalogId = getIdFromArray(requestParameters,"catalogId");
            }
           
            if(requestParameters.containsKey("categoryId")){                
                inCategoryId = getIdFromArray(requestParameters,"categoryId");
            }
            
            if(requestParameters.containsKey("productId")){
                inProductId = getIdFromArray(requestParameters,"productId");
            }
        }
        
        return super.preprocessRequestParameters(requestParameters, request, response);
    }
    
    /**
     * Requires a single-element array. {"10001"} gives 10001, while an empty string or any other
     * array length gives null. A non-numeric value makes Long.valueOf throw NumberFormatException.
     */
    private Long getIdFromArray(Map inMap, String paramName){
        Object newVal = inMap.get(paramName);
        // Validate object type and element value        
        if (newVal != null && newVal.getClass().isArray() && Array.getLength(newVal) == 1) {
            newVal = Array.get(newVal,0);
            if (newVal.toString().length() == 0) {
                return null;
            }
            return Long.valueOf(newVal.toString());
        }
        return null;
    }
    
    protected void postprocessResponseParameters(Map inMap,
            TypedProperty rspProp, HttpServletRequest req,
            HttpServletResponse res) throws Exception {
        super.postprocessResponseParameters(inMap, rspProp, req, res);
    
        // set up categoryId/catalogId/productId requestScope attributes
        if(inCatalogId!=null) {req.setAttribute("catalogId", inCatalogId.toString());}
        if(inCategoryId!=null) {req.setAttribute("categoryId", inCategoryId.toString());}
        if(inProductId!=null) {req.setAttribute("productId", inProductId.toString());}

    }
    
    /**
     * Overrides the superclass hook to return true for every call.
     */
    protected boolean isBrowsingController(){
        return true;
    }
}
