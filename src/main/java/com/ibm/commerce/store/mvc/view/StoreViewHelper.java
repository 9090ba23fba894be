/*
 * Finds the JSP store directory for the store in the current business context. The store's path
 * for the "com.ibm.commerce.view" relation supplies a view asset store, and EsiteHelper gets both
 * that store and the original. Returns null when the context has no store id.
 */
package com.ibm.commerce.store.mvc.view;

import com.ibm.commerce.component.dataobject.StoreData;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.component.util.EsiteHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

public class StoreViewHelper {
	final static Logger LOGGER = LoggingHelper.getLogger(StoreViewHelper.class);
	private static final String CLASSNAME = StoreViewHelper.class.getName();
	
	public static String getStoreDir() throws Exception {
		final String METHODNAME = "getStoreDir";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Integer nStoreId = BusinessContextHelper.getStoreId();
		if (nStoreId != null) {
			nStoreId.toString();
			Integer viewStoreId = nStoreId;
			StoreData storeData = StoreRegistry.getInstance().findByStoreId(nStoreId);
			Integer[] storePaths = null;
			if(null!=storeData) {
				storePaths = storeData.getStorePath("com.ibm.commerce.view");
			}
			Integer viewAssetStore = null;
			// A missing store record or an empty path leaves viewStoreId equal to the context's
			// own store id.
			if (storePaths != null && storePaths.length != 0) {
				// use the last store in the path
				for (int i = 0; i < storePaths.length; i++) {
					viewAssetStore = storePaths[i];
				}

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							"viewAssetStore host=" + viewAssetStore + " and viewStoreId is " + viewStoreId);

				}
				if (viewAssetStore != null) {
					viewStoreId = viewAssetStore;
				}
			}

			
			// Both ids are passed, so the directory can depend on the asset store as well as on
			// the requesting store.
			String storePrefix = EsiteHelper.determineJspStoreDir(viewStoreId, nStoreId);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, storePrefix);
			}

			return storePrefix;
		} else {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, null);
			}

			return null;
		}
	}
	
}
