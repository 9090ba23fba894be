/*
 * Resolves a URL to a handler by trying store-specific keys first. For each store on the current
 * store's "com.ibm.commerce.view" path, it appends "/" and the store directory to the path, and
 * prefers the mobile variant for mobile clients. The first key that resolves wins; the plain path
 * is used only when none do.
 */
package com.ibm.commerce.store.mvc.registry.spring;

import com.ibm.commerce.component.dataobject.StoreData;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.helper.MobileHelper;
import com.ibm.commerce.component.registry.StoreRegistry;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.servlet.handler.SimpleUrlHandlerMapping;

/**
 * URL handler mapping that first looks for store specific handlers along the
 * store path of the current store.
 */
public class StoreUrlHandlerMapping extends SimpleUrlHandlerMapping {
    private static final String COPYRIGHT = 
         "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String MOBILEDEVICEPARAMETER = "/-21";
    
    @Override
    protected Object lookupHandler(String urlPath, HttpServletRequest request)
            throws Exception {
    	// The store comes from the business context of the current request.
    	Integer storeId = BusinessContextHelper.getStoreId();
        StoreData storeData = StoreRegistry.getInstance().findByStoreId(storeId);

        if (storeData != null) {
            Integer[] storeIds = storeData.getStorePath("com.ibm.commerce.view");
            if (storeIds != null) {
                for (int i = 0; i < storeIds.length; i++) {
                	// Each store on the path must be registered; an unknown ID fails with a
                	// NullPointerException.
                	String storeName = StoreRegistry.getInstance().findByStoreId(storeIds[i]).getDirectory();
                	
                	// For example, "/Order" with directories "StoreA" then "StoreB" tries
                	// "/Order/StoreA" before "/Order/StoreB".
                	Object res = super.lookupHandler(urlPath + "/" + storeName, request);
                	
                	Object temporaryResForMobile = super.lookupHandler(urlPath + "/" + storeName + MOBILEDEVICEPARAMETER, request);
                	
                	//find mapping handler for mobile devices.
                	if(MobileHelper.isMobile() && temporaryResForMobile != null){
                		res = temporaryResForMobile;
                	}
                	
                    if(res != null) {
                        return res;
                    }
                    
                }
            }
        }

        // no store specific mapping, fall back to the plain path
        return super.lookupHandler(urlPath, request);
    }
    
}
