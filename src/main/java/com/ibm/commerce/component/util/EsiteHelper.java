/*
 * Resolves the directory that holds a store's JSP files from the store registry. getJspStoreDir
 * wraps getStoreDir and turns any exception into an empty string. getStoreDir reads the store's
 * path for the view relationship, takes its last entry as the view store when one exists, and
 * passes both ids to determineJspStoreDir. determineJspStoreDir looks up one store record and
 * returns its directory, or an empty string when no record or directory is found or the lookup
 * throws.
 */
package com.ibm.commerce.component.util;

import com.ibm.commerce.component.dataobject.StoreData;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.server.ECConstants;

import java.util.logging.Logger;

public class EsiteHelper
{
  private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
  private static final String CLASSNAME = EsiteHelper.class.getName();
  static final Logger LOGGER = LoggingHelper.getLogger(EsiteHelper.class);
  private static final String EMPTY_STRING = "";

  public static String determineJspStoreDir(Integer viewStoreId, Integer storeId)
  {
    String METHODNAME = "determineJspStoreDir(Integer,Integer)";
    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

    if (traceEnabled) {
      Object[] param = { "viewStoreId: " + viewStoreId + " storeId: " + storeId };
      LOGGER.entering(CLASSNAME, METHODNAME, param);
    }
    String result = null;
    StoreData vstore = null;
    // A missing view store id falls back to the store itself.
    if (viewStoreId == null) {
    	viewStoreId = storeId;
    }
    try {
    	// When the view store is the site profile store, the directory comes from storeId instead.
    	// If storeId is also the site profile id, no store is looked up and the result is empty.
    	if (ECConstants.EC_SITE_PROFILE_STOREID.equals(viewStoreId)){
    		if (!ECConstants.EC_SITE_PROFILE_STOREID.equals(storeId)){
    			vstore = StoreRegistry.getInstance().findByStoreId(storeId);
    		}
    	} else {
    		vstore = StoreRegistry.getInstance().findByStoreId(viewStoreId);
    	}
    	if (vstore!=null) {
	        result = vstore.getDirectory();
    	}
	    // A record without a directory gives an empty string, so callers never receive null from
	    // this method.
	    if (result == null) {
	        result = EMPTY_STRING;
	    }
    } catch (Exception e) {
    	// Any registry failure is reported as an empty directory rather than thrown.
    	result = EMPTY_STRING;
    }
    if (traceEnabled) {
      LOGGER.exiting(CLASSNAME, METHODNAME, result);
    }
    return result;
  }

  /**
   * viewName and servletName are only written to the trace; the result depends on storeId alone.
   */
  public static String getJspStoreDir(String viewName, String servletName, Integer storeId)
  {
    String METHODNAME = "getJspStoreDir(ViewCommandContext,String,String)";
    String jspStoreDir = null;
    LOGGER.entering(CLASSNAME,METHODNAME);
    if(LoggingHelper.isTraceEnabled(LOGGER))
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "context, viewName, servletName " + viewName + " " + servletName);
    
	// This preset value stays in place when getStoreDir throws, so the result is empty rather than
	// null.
	jspStoreDir = "";
	try {
		jspStoreDir = getStoreDir(storeId);
	} catch (Exception e) {
	   	if(LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception when getting the storeDir " + e.getMessage());
	}
    LOGGER.exiting(CLASSNAME, METHODNAME, "jspStoreDir="+jspStoreDir);
    return jspStoreDir;
  }
  
  /**
   * storeId must be non-null because it is unboxed. A null record or null path array ends in an
   * exception that propagates to the caller.
   */
  public static String getStoreDir(Integer storeId) throws Exception {
	  String METHODNAME = "getStoreDir";
	  
	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
	  
	  Integer viewStoreId = storeId;

	  // use the last store of the view store path, if any, instead of the given store
	  StoreRegistry storeReg = StoreRegistry.getInstance();
	  StoreData storeData = storeReg.findByStoreId(storeId.intValue());
	  Integer[] storePaths = storeData.getStorePath("com.ibm.commerce.view");
	  Integer viewAssetStore = null;
	  // Only the final element is kept. For example, a path of [10, 20, 30] makes 30 the view
	  // store, and an empty path leaves it null.
	  for (int i=0; i< storePaths.length;i++) {
		  viewAssetStore = storePaths[i];
	  }

	  if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "viewAssetStore host=" 
														  				+ viewAssetStore + " and viewStoreId is " + viewStoreId);
	  // With no path entry, the store serves as its own view store.
	  if (viewAssetStore != null) {
		  viewStoreId = viewAssetStore;
	  }
	  
	  // Passing both ids lets determineJspStoreDir fall back to storeId when the view store is the
	  // site profile store.
	  String storePrefix = EsiteHelper.determineJspStoreDir(viewStoreId, storeId);
	  
	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, storePrefix);
	  
	  return storePrefix;
  }
}
