/*
 * Records the catalog, category and product ids of a browsing request. When a REST response names
 * no view, it picks the page view from the type of the first returned catalog entry.
 * preprocessRequestParameters parses the ids into instance fields, and
 * postprocessResponseParameters reads them back after the REST call and publishes them as request
 * attributes. The two calls must therefore run on the same instance, in that order.
 */
package com.ibm.commerce.store.mvc.controller;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.json.java.JSONObject;

import java.lang.reflect.Array;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The class deals with REST action for browsing pages. If no view task name
 * is set in the response, it selects a product details page, or a
 * bundle page, or a package page, depending on product type: product, bundle,
 * or package.
 */
public class BrowsingRESTActionControllerExecutor extends RESTActionControllerExecutor{
    private final static String COPYRIGHT="(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper
            .getLogger(BrowsingRESTActionControllerExecutor.class);

    // class name constant
    private static final String CLASSNAME = BrowsingRESTActionControllerExecutor.class
            .getName();

    /**
     * Constant string for product detail page view
     */
    private static final String PRODUCT_DISPLAY_VIEW = "ProductDisplayView";

    /**
     * Constant string for bundle bean.
     */
    private static final String BUNDLE_BEAN_NAME = "BundleBean";

    /**
     * Constant string for Bundle Display View
     */
    private static final String BUNDLE_DISPLAY_VIEW = "BundleDisplayView";

    /**
     * Constant string for package bean.
     */
    private static final String PACKAGE_BEAN_NAME = "PackageBean";
    
    /**
     * Constant string for Package Display View
     */
    private static final String PACKAGE_DISPLAY_VIEW = "PackageDisplayView";
    
    /**
     * Each field is written only when its key is present in the request parameters, and an empty
     * value sets it to null.
     */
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
     * Returns null unless the value is an array of exactly one element. For example, {"10001"}
     * gives 10001, while {""} and {"1","2"} give null. A non-numeric value makes Long.valueOf
     * throw NumberFormatException.
     */
    private Long getIdFromArray(Map inMap, String paramName){
        Object newVal = inMap.get(paramName);
        // Validate object type and element value        
        if (newVal != null && newVal.getClass().isArray() && Array.getLength(newVal) == 1) {
            newVal = Array.get(newVal,0);
            if(newVal.toString().equals("")){
                return null;
            }else{
                return Long.valueOf(newVal.toString());
            }
        }
        return null;
    }
    
    protected void postprocessResponseParameters(Map inMap,
            TypedProperty rspProp, HttpServletRequest req,
            HttpServletResponse res) throws Exception {
        super.postprocessResponseParameters(inMap, rspProp, req, res);
        // This runs after the superclass post-processing, so a view already set wins. Otherwise
        // the response must hold a non-empty CatalogEntryView array whose first entry is a
        // JSONObject with a productType.
        if ( !rspProp.containsKey("viewTaskName") ){
            Object[] catalogEntryArr = (Object[])rspProp.get("CatalogEntryView");
            // for product and category browsing REST API, one catalogEntry should be returned in catalogEntryView
            JSONObject JsonCatalogEntry = (JSONObject)catalogEntryArr[0];
            String productType = (String)JsonCatalogEntry.get("productType");
            // "BundleBean" selects BundleDisplayView and "PackageBean" selects PackageDisplayView.
            // Any other type, such as "ProductBean", falls through to ProductDisplayView.
            if(productType.equals(BUNDLE_BEAN_NAME)){
                rspProp.put("viewTaskName", BUNDLE_DISPLAY_VIEW);
            }else if(productType.equals(PACKAGE_BEAN_NAME)){
                rspProp.put("viewTaskName", PACKAGE_DISPLAY_VIEW);
            }
            else
            {
                rspProp.put("viewTaskName", PRODUCT_DISPLAY_VIEW);
            }
        }
        // set up categoryId/catalogId/productId requestScope attributes
        if(inCatalogId!=null) {req.setAttribute("catalogId", inCatalogId.toString());}
        if(inCategoryId!=null) {req.setAttribute("categoryId", inCategoryId.toString());}
        if(inProductId!=null) {req.setAttribute("productId", inProductId.toString());}

    }
  
}
