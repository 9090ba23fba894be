package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This task command initiates the Display External Recommendation element processing.
 * If the location of recommendation base item  is "shopping cart", "purchase history" 
 * or they have a Personalization ID, their login member has to be identified.

 */
public class DisplayExternalRecommendationActionTaskCmdImpl extends DisplayMerchandisingAssociationActionTaskCmdImpl implements DisplayExternalRecommendationActionTaskCmd{
	/**
	 * Specify the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	/**
	 * This is the class name.
	 */
	public static final String CLASSNAME = DisplayExternalRecommendationActionTaskCmdImpl.class.getName();
	
	private final static Logger LOGGER = LoggingHelper.getLogger(DisplayExternalRecommendationActionTaskCmdImpl.class); 
		    
	/**
	 * Default constructor.
	 */
    public DisplayExternalRecommendationActionTaskCmdImpl() {
    	super();
    }
    
    
    /**
     * When an activity is processed, this method is called.
     */
    public void performExecute() {
    	final String METHOD_NAME = "performExecute"; //$NON-NLS-1$
   		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
   		
    	Activity activity = getActivity();
    	Map parameters = getElementParameters();  	
    	String source = (String)parameters.get("source"); //$NON-NLS-1$
    	String target = (String)parameters.get("target"); //$NON-NLS-1$
    	String location = (String)parameters.get("location"); //$NON-NLS-1$
    	String catalogEntryIdList = (String)parameters.get("catalogEntryIdList"); //$NON-NLS-1$

   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   			LOGGER.entering(CLASSNAME, METHOD_NAME);
   		}

   		if (traceEnabled) {
   			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId= " + activity.getId()); //$NON-NLS-1$
   			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "source= " + source); //$NON-NLS-1$
   			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "target= " + target); //$NON-NLS-1$
   			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "location= " + location); //$NON-NLS-1$
   			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catalogEntryIdList= " + catalogEntryIdList); //$NON-NLS-1$
   		}

		try {
			// userIds gates the shoppingCart and purchaseHistory branches. When it is null or
			// empty, those locations leave sourceCatalogEntries null before
			// getSourceCatalogEntries runs.
			Long[] userIds  = getMemberIdsForPersonalizationId(true);
   			Set sourceCatalogEntries = null;
   			
   			if ("catalogEntry".equals(source) && "catalogEntry".equals(target)) { //$NON-NLS-1$ //$NON-NLS-2$
   				
   				if ("currentPage".equals(location)) { //$NON-NLS-1$
					// The TreeSet orders the page's productId values and drops duplicates before
					// parent products are resolved.
					sourceCatalogEntries = new TreeSet(MarketingUtil.parseList(getDataFromTriggerParameters("productId"))); //$NON-NLS-1$
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "page catalog entry: " + sourceCatalogEntries); //$NON-NLS-1$
					}
					getParentProducts(sourceCatalogEntries);
	   			}
	   			else if ("templateArgumentIdList".equals(location)) { //$NON-NLS-1$
	   				// The entries come from the element's own catalogEntryIdList.
	   				// validateParameters requires this list to be non-empty for this location.
	   				sourceCatalogEntries = new TreeSet(MarketingUtil.parseList(catalogEntryIdList));
	   				if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "argument catalog entry: " + sourceCatalogEntries); //$NON-NLS-1$
					}
	   			    getParentProducts(sourceCatalogEntries);
	   			}
	   			else if ("shoppingCart".equals(location) && userIds != null && userIds.length > 0) { //$NON-NLS-1$
	   				sourceCatalogEntries = getShoppingCartCatalogEntryIds(location, userIds);	
	   			}
	   			else if ("purchaseHistory".equals(location) && userIds != null && userIds.length > 0) { //$NON-NLS-1$
	   				sourceCatalogEntries = getPurchaseHistoryCatalogEntryIds(location, userIds);
	   			}
	   			
	   			// This runs for every location, including one that matched no branch above, in
	   			// which case it receives null.
	   			sourceCatalogEntries = getSourceCatalogEntries(sourceCatalogEntries, userIds, location);
   				// The base implementation always returns null, so no beans are added unless a
   				// subclass overrides it.
   				List targetCatentryIds = getRecommendationsFromExternalSystem(sourceCatalogEntries);
	   			
				if (targetCatentryIds!=null) {
					String businessObjectType = "CatalogEntry"; //$NON-NLS-1$
					String returnIdOnly = getDataFromTriggerParameters("DM_ReturnCatalogEntryId"); //$NON-NLS-1$
					// Only the exact string "true" switches beans to carry the bare catalog entry
					// id instead of the CatalogEntry type.
					if (returnIdOnly != null && "true".equals(returnIdOnly)) //$NON-NLS-1$
						businessObjectType = "CatalogEntryId"; //$NON-NLS-1$

					for (int j=0; j < targetCatentryIds.size(); j++)
					{
						// Each element is cast to String, so an override must return a List of
						// Strings or the ClassCastException is caught below and the remaining ids
						// are skipped.
						String targetCatalogEntryId = (String) targetCatentryIds.get(j);
						EMarketingSpotDataBean emsDataBean = new EMarketingSpotDataBean (businessObjectType, targetCatalogEntryId, activity, getElementId(), getExperimentTestElements());
						addEMarketingSpotDataBean(emsDataBean);
					}
				}
   			}   							
		}
		catch (NoSuchElementException e) {
			if (traceEnabled) {
		   		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "expected end of the string"); //$NON-NLS-1$
			}			
		}
		catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e); //$NON-NLS-1$
		}
		
 		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHOD_NAME);
    	}
		
		setReturnValue(true);
    }
    
    
    /**
     * Validates the parameters provided with this element.
     * @param elementParameters The parameters provided with the element.
     *
     * @return  A list of any parameter validation errors.
     */
    public List validateParameters(Map elementParameters)
    {
        final String METHOD_NAME = "validateParameters"; //$NON-NLS-1$

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
         {
             LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
         }
    	
    	List validationErrors = new ArrayList(0);
 	
    	Object source = elementParameters.get("source"); //$NON-NLS-1$
    	Object target = elementParameters.get("target"); //$NON-NLS-1$
    	String location = (String)elementParameters.get("location"); //$NON-NLS-1$

    	// source, target and location must all be non-empty. A single error covers any of them
    	// missing.
    	if (source == null || source.toString().length()==0 || target == null || target.toString().length()==0 || location == null || location.toString().length()==0) {
    		ApplicationError validateError = new ApplicationError(
    				(short) 0,
    				"_APP_ELEMENT_MERCHASSOC_NOT_FOUND", null, LOGGER.getResourceBundleName()); //$NON-NLS-1$
    		validationErrors.add(validateError);
    	}
    	
    	// Only the templateArgumentIdList location needs catalogEntryIdList. Each parsed id is
    	// checked by validateProduct, which may add further errors.
    	if ("templateArgumentIdList".equals(location)) { //$NON-NLS-1$
	    	Object catalogEntryIdList = elementParameters.get("catalogEntryIdList"); //$NON-NLS-1$
	    	if (catalogEntryIdList != null && catalogEntryIdList.toString().length()!=0) {
				List dataVector = MarketingUtil.parseList(catalogEntryIdList.toString());
				
				for (int i=0; i<dataVector.size(); i++) {
						validateProduct(dataVector.get(i).toString(), validationErrors);
				}
	    	}
	    	else {
	    		ApplicationError validateError = new ApplicationError (
	    				(short) 0,
	    				"_APP_ELEMENT_PRODUCT_NOT_FOUND", null, LOGGER.getResourceBundleName()); //$NON-NLS-1$
	    			validationErrors.add(validateError);
	    		}
        }
    		    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}

        return validationErrors;
    }
    
   /**
	 * This method invokes the external system to get the list of recommendations.
	 * @param   sourceCatalogEntryIds   A set of catalog entry ids to get the recommendations.
	 *
	 * @return   A list of catalog entry ids or external identifiers.
     * 
     * The plug-in provider should override this method to include custom code
     * for external recommendation retrieval.
	 */	
	protected List getRecommendationsFromExternalSystem (Set sourceCatalogEntryIds) throws Exception {
		final String METHODNAME = "getRecommendationsFromExternalSystem"; //$NON-NLS-1$
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
        	LOGGER.entering(CLASSNAME,
        		METHODNAME, new Object[]{sourceCatalogEntryIds});
        	
        	LOGGER.exiting(CLASSNAME, METHODNAME);
         }
		
		return null;
	}
}
