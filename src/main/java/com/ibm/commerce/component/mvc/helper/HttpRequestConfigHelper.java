package com.ibm.commerce.component.mvc.helper;

import com.ibm.commerce.component.dataobject.StoreData;
import com.ibm.commerce.component.mvc.config.ControllerAttributesEntry;
import com.ibm.commerce.component.mvc.config.ViewAttributesEntry;
import com.ibm.commerce.component.mvc.registry.ControllerRegistry;
import com.ibm.commerce.component.mvc.registry.ViewRegistry;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.server.ECConstants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class HttpRequestConfigHelper {

	/**
	 * logger for this class
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(HttpRequestConfigHelper.class);
	/**
	 * Static data members
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	/**
	 * Class name for logging messages
	 */
	private static final String CLASSNAME = HttpRequestConfigHelper.class.getName();
	/**
	 * Constants
	 */
	private static final String FORWARD_SLASH = "/";
	private static final String FORCE_HTTPS_BEAN_NAME = "HttpsRequiredForAllViews";
	/**
	 * Class member variables
	 */
	private static Map<Integer, Boolean> forceHttpsMap = new ConcurrentHashMap<Integer, Boolean>();
	
	/**
	 * @param view the view name
	 * @param storeId the store Id
	 * @param contextPath the context path
	 * @return The view registry entry that maps to the view name
	 * @throws ECException if the store is undefined or its store path cannot be read
	 */

	public static ViewAttributesEntry locateView(String view, Integer storeId, String contextPath)
		throws ECException	{
	    	
		String METHODNAME = "locateView(String,"+"context,TypedProperty,boolean)";
	
		if (view.startsWith(FORWARD_SLASH)) {
			view = view.substring(1); // Trim for lookup.
		}
		
		/*
		 * Resolve the store path of the store, unless the store is the site profile store.
		 */
		Integer[] storePaths = null;
		StoreData store = null;
		if (storeId != null
				&& storeId.intValue() != ECConstants.EC_SITE_PROFILE_STOREID.intValue()) { 
			store = StoreRegistry.getInstance().findByStoreId(storeId);
			if (store==null) {
				throw new ECSystemException(ECMessage._ERR_UNDEFINED_STORE_ID,CLASSNAME,METHODNAME,"storeId="+storeId);
			}
			try {
				// The store path is an ordered list of store ids; the first one with a matching
				// view wins.
				storePaths = store.getStorePath("com.ibm.commerce.view");
			}
			catch (Exception e) {
				if (e instanceof ECException) {
					throw (ECException)e;
				} else {
					throw new ECSystemException(ECMessage._ERR_GENERIC,CLASSNAME,METHODNAME,ECMessageHelper.generateMsgParms(e),e);
				}
			}
		}
	
		ViewAttributesEntry result = null;        
		// An empty or absent store path falls back to a single lookup with the given store id,
		// which may be null.
		if (storePaths!=null && storePaths.length > 0) {
			for (int i = 0; i < storePaths.length; i++) {
				Integer targetStoreId = storePaths[i];
				ViewAttributesEntry viewRegEntry = 
					ViewRegistry.singleton().find(view, targetStoreId, contextPath);
				if (viewRegEntry != null) { // found
					result = viewRegEntry;
					break;
				}
			}
		}
		else { // no pathing required, just look it up once
		    ViewAttributesEntry viewRegEntry = ViewRegistry.singleton().find(view, storeId, contextPath);
		    if (viewRegEntry != null) { // found
		        result = viewRegEntry;
		    }
		}
	
		// Check for default.
		if (result == null) {

		    ViewAttributesEntry viewRegEntry = 
		        ViewRegistry.singleton().find(view, null, contextPath);
		    if (viewRegEntry != null) { // found
		        result = viewRegEntry;
		    }
		}

		return result;
	}
	
	/**
	 * This method is used to get the Boolean value which indicates whether 
	 * all the views of the input store id have to be accessed via "https" or not.
	 * @param storeId Integer
	 * @param contextPath String
	 * @return true if All views of this store need to be accessed via https, false otherwise
	 * @throws ECException if the view lookup fails
	 */
	public static Boolean getForceHttps(Integer storeId, String contextPath)
		throws ECException	{
		
		// need to set the boolean to Boolean if true or false in order to detect null.
		Integer httpsStoreId = storeId == null ? 0 : storeId;
		Boolean forceHttps = null;
		// This map is a static concurrent map, shared by all threads; once a
		// value is stored it is never looked up again until restart.
		if (forceHttpsMap.containsKey(httpsStoreId)) {
			forceHttps = forceHttpsMap.get(httpsStoreId);
		}
		
		if (forceHttps == null) {
			ViewAttributesEntry https = locateView(FORCE_HTTPS_BEAN_NAME, storeId, contextPath);
			if ( https != null ) { //it exists
				forceHttps = https.isHttps(storeId);
			} else {
				// An absent force-https view is cached as false, so adding one later has no effect
				// on stores already cached.
				forceHttps = false;
			}
			
			forceHttpsMap.put(httpsStoreId, forceHttps);
		}
		
		return forceHttps;
	}
	
	/**
	 * @param urlPath the request path
	 * @param storePaths the store Id path 
	 * @return The Controller regitry entry that maps to the urlPath
	 * @throws ECException if the lookup fails
	 */

	private static ControllerAttributesEntry findControllerEntry(String urlPath, Integer[] storePaths, String contextPath)
		throws ECException	{
		
		String METHODNAME = "findUrlEntry(String urlPath, Integer[] storeId, String contextPat)";
	
		// Store ids are tried in store path order before the store-independent entry, so a
		// store-specific controller overrides the default.
		if (storePaths!=null && storePaths.length > 0) {
			for (int i = 0; i < storePaths.length; i++) {
				Integer storeId = storePaths[i];
				ControllerAttributesEntry urlRegEntry = 
					ControllerRegistry.singleton().find(urlPath, storeId, contextPath);
				if (urlRegEntry != null) { // found
					return urlRegEntry;
				}
			}
		}
	
		ControllerAttributesEntry urlRegEntry = ControllerRegistry.singleton().find(urlPath, null, contextPath);
		if (urlRegEntry != null) { // found
			return urlRegEntry;
		}
	
		return null;
	}
	
	/**
	 * @param urlPath the request path
	 * @param storeId the store Id
	 * @return The Controller registy entry that maps to the urlPath
	 * @throws ECException if the lookup fails
	 */

	public static ControllerAttributesEntry findControllerEntry(String urlPath, Integer storeId, String contextPath)
		throws ECException	{
	
		String METHODNAME = "findControllerEntry(String urlPath, Integer[] storeId, contextPath)";
		ControllerAttributesEntry urlRegEntry = null; 
		Integer[] storePaths = null;
		if (storeId != null) {
			// A store id unknown to the store registry yields a null store here and a
			// NullPointerException on the next line.
			StoreData store = StoreRegistry.getInstance().findByStoreId(storeId);
			storePaths = store.getStorePath("com.ibm.commerce.view");
		}
		urlRegEntry = findControllerEntry(urlPath, storePaths, contextPath);
		return urlRegEntry;
	}

}
