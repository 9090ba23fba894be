package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.likeminds.commands.LikeMindsRecommendationTaskCmd;
import com.ibm.commerce.likeminds.util.LikeMindsComponentHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.rules.likeminds.LMRecommender;
import com.ibm.commerce.rules.likeminds.WCSRecommendationServer;

import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This task command initiates the Display LikeMinds element processing.
 */
public class DisplayLikeMindsActionTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements DisplayLikeMindsActionTaskCmd {
	/**
	 * Specify the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	/**
	 * This is the class name.
	 */
	public static final String CLASSNAME = DisplayLikeMindsActionTaskCmdImpl.class.getName();
	
	private final static Logger LOGGER = LoggingHelper.getLogger(DisplayLikeMindsActionTaskCmdImpl.class); 

	/*
	 * The following constant is used to determine if a parameter value has been set to "false".
	 */
	private static final String FALSE = "false"; //$NON-NLS-1$
	
	/*
	 * The following constant represents the maximum number of products that 
	 * are supposed to be returned after the LikeMinds server is called to get 
	 * a list of product IDs for product recommendations 
	 */
	private static final int MAXIMUM_TO_RECOMMEND = 20;
	
	/**
	 * Default constructor.
	 */
    public DisplayLikeMindsActionTaskCmdImpl() {
    	super();
    }
    
    /**
     * When an activity is processed, this method is called.
     */
    public void performExecute() {
    	final String METHOD_NAME = "performExecute"; //$NON-NLS-1$
   		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
   		
   		try {
	    		    								
		   	Activity activity = getActivity();
	    	Map parameters = getElementParameters();
	    	
	    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	   			LOGGER.entering(CLASSNAME, METHOD_NAME);
	   		}

	    	String engineType = getDataFromTriggerParameters("DM_LikeMindsEngineType"); //$NON-NLS-1$
	    	// An element parameter is consulted only when the trigger parameter is absent, not
	    	// when it is empty.
	    	if (engineType == null) {
	    		engineType = (String)parameters.get("DM_LikeMindsEngineType"); //$NON-NLS-1$
	    		
	    		if (engineType == null) {
					engineType = "ClickstreamEngine"; //$NON-NLS-1$
				}	    		
	    	}

	    	int sortOrder = 1;
	    	String sortOrderParam = getDataFromTriggerParameters("DM_LikeMindsSortOrder"); //$NON-NLS-1$
			// If this value is not an integer, parseInt throws and the whole recommendation is
			// skipped via the catch below.
			if (sortOrderParam != null) {
				sortOrder = Integer.parseInt(sortOrderParam);
			}
			else {
		    	sortOrderParam = (String)parameters.get("DM_LikeMindsSortOrder"); //$NON-NLS-1$
		       	if (sortOrderParam != null)
		           	sortOrder = Integer.parseInt(sortOrderParam);
			}

	    	boolean allowDefault = true;
	    	String allowDefaultParam = getDataFromTriggerParameters("DM_LikeMindsAllowDefault"); //$NON-NLS-1$
			// A trigger value other than "false" keeps the default of true and also hides any
			// element-level setting.
			if (allowDefaultParam != null) {
				if (FALSE.equals(allowDefaultParam)) {
					allowDefault = false;
				}
			}
			else {
		    	allowDefaultParam = (String)parameters.get("DM_LikeMindsAllowDefault"); //$NON-NLS-1$
		       	if (allowDefaultParam != null && FALSE.equals(allowDefaultParam))
		       		allowDefault = false;
			}
						
	        // Get the value of the product count to be displayed
	        short requestedProducts = MAXIMUM_TO_RECOMMEND;
	        String requestedProductsParam = getDataFromTriggerParameters("DM_DisplayProducts"); //$NON-NLS-1$
    		if (requestedProductsParam != null && requestedProductsParam.length() > 0) {
    			requestedProducts = Short.parseShort(requestedProductsParam);
    		}
    						
			Vector baseItems = null;
			String catalogEntryIdList = getDataFromTriggerParameters("DM_LikeMindsBaseItems"); //$NON-NLS-1$
			if (catalogEntryIdList != null) {
				// The cast assumes parseList returns a Vector. baseItems stays null when neither
				// source supplies the list.
				baseItems = (Vector)MarketingUtil.parseList(catalogEntryIdList);
			}
			else {
		    	catalogEntryIdList = (String)parameters.get("DM_LikeMindsBaseItems"); //$NON-NLS-1$
		    	if (catalogEntryIdList != null)			
		    		baseItems = (Vector)MarketingUtil.parseList(catalogEntryIdList);
			}
			
			// If DM_StoreId or DM_MbrId is missing or not numeric, valueOf throws and no
			// recommendations are produced.
			Integer storeId = Integer.valueOf(getDataFromTriggerParameters("DM_StoreId")); //$NON-NLS-1$
			Long memberId = Long.valueOf(getDataFromTriggerParameters("DM_MbrId")); //$NON-NLS-1$
			
			if (traceEnabled) {
		   		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activity= " + activity); //$NON-NLS-1$
		   		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "engineType= " + engineType); //$NON-NLS-1$
		   		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "sortOrder= " + sortOrder); //$NON-NLS-1$
		   		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "allowDefault= " + allowDefault); //$NON-NLS-1$
		   		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "requestedProducts= " + requestedProducts); //$NON-NLS-1$
		   		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "baseItems= " + baseItems); //$NON-NLS-1$
		   		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "storeId= " + storeId); //$NON-NLS-1$
		   		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "memberId= " + memberId); //$NON-NLS-1$
		   	}
					
			// Call the LikeMinds server to get the recommendation item IDs
			CommandContext commandContext = new CommandContextImpl();
			// A fresh context carrying only the member and store is what both recommendation paths
			// see.
			commandContext.setUserId(memberId);
			commandContext.setStoreId(storeId);
			
			Vector catalogEntryIds = null;
			// When the component is enabled, the LikeMinds command is used with all parsed
			// settings. Otherwise the recommendation server receives only the context and the
			// requested count, so the engine type, sort order, base items and allow-default
			// setting are not passed.
			if (LikeMindsComponentHelper.enabled()) {
				LikeMindsRecommendationTaskCmd cmd = (LikeMindsRecommendationTaskCmd) CommandFactory.createCommand("com.ibm.commerce.likeminds.commands.LikeMindsRecommendationTaskCmd", storeId); //$NON-NLS-1$
				cmd.setCommandContext(commandContext);
				cmd.setLikeMindsEngineType(engineType);
				cmd.setBaseItems(baseItems);
				cmd.setRecommendationSortOrder(sortOrder);
				cmd.setMaximumRecommendItem(requestedProducts);
				cmd.setAllowDefaultRecommendation(allowDefault);
				cmd.execute();
				catalogEntryIds = cmd.getRecommendation();
			}
			else {					
				catalogEntryIds = getWCSRecommendationServer().getRecommendations(commandContext, requestedProducts, null, null);
			}	
			
			if (catalogEntryIds != null) {
				for (int j=0; j < catalogEntryIds.size(); j++)
				{
					// Elements are cast to String. Each id becomes a CatalogEntry bean in the
					// order returned.
					String targetCatalogEntryId = (String) catalogEntryIds.elementAt(j);
					EMarketingSpotDataBean emsDataBean = new EMarketingSpotDataBean ("CatalogEntry", targetCatalogEntryId, activity, getElementId(), getExperimentTestElements()); //$NON-NLS-1$
					addEMarketingSpotDataBean(emsDataBean);
				}
			}
    	} 
    	catch (Exception ex) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", ex); //$NON-NLS-1$
    	}
 
 		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHOD_NAME);
    	}
		
		setReturnValue(true);
    } 
    
    /**
     * Sub-classes can override this method
     * to return their own WCSRecommendationServer
     * 
     * @return com.ibm.commerce.rules.likeminds.LMRecommender the server to make the recommendations
     */
    protected WCSRecommendationServer getWCSRecommendationServer() {
    	return new LMRecommender();
    }
}
