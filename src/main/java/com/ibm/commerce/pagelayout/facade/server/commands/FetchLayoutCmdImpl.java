package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * Implementation class for layout fetch
 */
public class FetchLayoutCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchLayoutCmd {
        
	private static final String CLASSNAME = FetchLayoutCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchLayoutCmdImpl.class);	
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
		
	/*
	 * Required public constructor 
	 */
	public FetchLayoutCmdImpl(){
		final String METHODNAME = "FetchLayoutCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Overridden execute method 
	 */
	@Override
	public void performExecute() throws Exception {
		final String METHODNAME="performExecute";		
	    LOGGER.entering(CLASSNAME, METHODNAME);

	    // process the _pgl.managingTool control parameter
	    processManagingToolParameter();
		
		// Validation rewrites sortBy, sortOrder and State values to their internal forms, so it
		// must run before processSortingOptions reads _pgl.sortBy from the XPath parameters.
		validateSearchExpression();
				
		// The XPath key is captured before sorting may swap it, so the finally block can put it
		// back even if the fetch throws; a reused expression would otherwise keep the alternate
		// key.
		String originalXPathKey = this.getSearchExpression().getXPathKey();
		try {
			processSortingOptions();
			super.performExecute();	
		}
		
		// restore it back to its original value once we are done
		finally {			
			this.getSearchExpression().setXPathKey(originalXPathKey);
		}
					
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/*
	 * Here is the heart of the sorting options. A component configuration property is used to specify
	 * an alternate xpath key for a given xpath key and sortBy value. If one is configured, the search
	 * expression is switched to the alternate xpath key so the search builder finds the correct xpath.
	 */
	protected void processSortingOptions() {		
		final String METHODNAME="processSortingOptions";		
	    LOGGER.entering(CLASSNAME, METHODNAME);
	    
		SearchExpression expression = this.getSearchExpression();
		
		Map xPathParameters = expression.getXPathParameters();
		
		// This reads the XPath parameter written by validateSortByParameter, so the value here is
		// the internal sort by number, not the name from the request.
		RelationalExpression sortByParam = (RelationalExpression) xPathParameters.get("_pgl.sortBy");
		
		// If the sort by parameter is not supplied, we don't need to do anything
		if(sortByParam != null && sortByParam.getValues() != null && !sortByParam.getValues().isEmpty()){
			
			// get the sort by value
			String sortBy = (String) sortByParam.getValues().iterator().next();
			
			// The lookup uses the current key as the grouping and a property named like
			// "{_pgl.sortBy=3}key", for example, when the internal sort by is 3.
			String xPathKey = expression.getXPathKey();
			
			// look up the alternate xpath key configured for this xpath key and sort by
			String alternatXPathKey = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.pagelayout").getValueByConfigGroupingNameAndPropertyName(xPathKey, 
					"{" + "_pgl.sortBy" + "=" + sortBy + "}" + xPathKey);
			
			// if a value is specified then it is a valid sort by
			if ( alternatXPathKey != null ){
				// Without a configured alternate the key is left unchanged and the search runs on
				// the original XPath.
				expression.setXPathKey(alternatXPathKey);
			}			
												
		} 				
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
		
	/*
	 * Reusable validation method
	 *  
	 * @throws AbstractApplicationException
	 */
	protected void validateSearchExpression() throws AbstractApplicationException {
		
		final String METHODNAME="validateSearchExpression";		
	    LOGGER.entering(CLASSNAME, METHODNAME);
				    		
		SearchExpression expression = this.getSearchExpression();
		
		Map xPathParameters = expression.getXPathParameters();
		
		// validate page layout control parameters: sortBy and sortOrder
		validateSortByParameter(expression);
		validateSortOrderParam(expression);
						
		// Only the first State, OwnerID and UniqueID parameters are checked; an absent or empty
		// value skips the check.
		RelationalExpression aRelationalParam = (RelationalExpression) xPathParameters.get("State.1");
		if(aRelationalParam != null && aRelationalParam.getValues() != null && !aRelationalParam.getValues().isEmpty()){
			validateLayoutStateParameter(aRelationalParam);			
		}
		
		aRelationalParam = (RelationalExpression) xPathParameters.get("OwnerID.1");
		if(aRelationalParam != null && aRelationalParam.getValues() != null && !aRelationalParam.getValues().isEmpty()){		
			validateParameterAsLong(aRelationalParam, "_APP_INVALID_OWNER_ID");			
		}
		
		aRelationalParam = (RelationalExpression) xPathParameters.get("UniqueID.1");
		if(aRelationalParam != null && aRelationalParam.getValues() != null && !aRelationalParam.getValues().isEmpty()){		
			validateParameterAsLong(aRelationalParam, "_APP_INVALID_PARAM_VALUE");
		}
				
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/*
	 * Process the '_pgl.managingTool' control parameter.
	 * 
	 */
	protected void processManagingToolParameter() throws AbstractApplicationException {
		
		final String METHODNAME="processManagingToolParameter";		
	    LOGGER.entering(CLASSNAME, METHODNAME);
				    		
		SearchExpression expression = this.getSearchExpression();		
		
		Map<String, List<RelationalExpression>> controlParameters = expression.getControlParameters();
		
		// get the controlParam managing tool/location
		List<RelationalExpression> managingToolControlParamValue = controlParameters.get("_pgl.managingTool");
		
		// if the control parameter isn't specified then default it to zero;
		if(managingToolControlParamValue == null){
			
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
					"Managing tool control parameter not specified. Using default");
			expression.setXPathParameter(new RelationalExpression("managingTool", "0"));
		}
		// validate the parameter
		else{
			
			// Only the first expression and its first value are used; any further ones are
			// ignored.
			RelationalExpression managingToolRelExpression = managingToolControlParamValue.iterator().next();
			
			if(managingToolRelExpression.getValues() != null && managingToolRelExpression.getValues().size() > 0) {
				
				String externalManagingToolName = String.valueOf(managingToolRelExpression.getValues().iterator().next());
				
				Short internalManagingToolValue = PageLayoutComponentHelper.getInternalManagingToolValue(externalManagingToolName);				
				
				if(internalManagingToolValue == null){
					throw new PageLayoutApplicationException("_APP_INVALID_MANAGINGTOOL", 
							new Object[]{externalManagingToolName, expression.getXPathKey()}, CLASSNAME, METHODNAME);
				}			
											
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
						"Managing tool control parameter set to {0}", internalManagingToolValue);	
				
				expression.setXPathParameter(new RelationalExpression("managingTool", String.valueOf(internalManagingToolValue)));
				
			}
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME);										
	}
	
	/*
	 * The sort order control param is validated here and translated into the internal sort order value.
	 */
	private void validateSortOrderParam(SearchExpression expression) throws PageLayoutApplicationException {
		final String METHODNAME="validateSortOrderParam";		
	    LOGGER.entering(CLASSNAME, METHODNAME);
		
		String externalSortOrderValue = null;
		
		String xPathKey = expression.getXPathKey();
		
		// get the configuration so we can see what properties are supported
		ComponentConfiguration configuration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.pagelayout");			
				
		// get the controlParam sort order
		Map<String, List<RelationalExpression>> controlParameters = expression.getControlParameters();
		
		List<RelationalExpression> sortOrderControlParamValues = controlParameters.get("_pgl.sortOrder");
		
		if(sortOrderControlParamValues != null){
			
			// Only the first value of the first expression counts; if it has no values, the sort
			// order stays null and no configured default is used.
			RelationalExpression sortOrderParam = sortOrderControlParamValues.iterator().next();
			
			if(sortOrderParam != null && sortOrderParam.getValues() != null && sortOrderParam.getValues().size() > 0) {
				externalSortOrderValue = (String) sortOrderParam.getValues().get(0);
			}
		}
		// not in the request so use the default if it exists
		else{
			// The default comes from the defaultSortOrder property in the configuration grouping
			// named by the XPath key.
			externalSortOrderValue = configuration.getValueByConfigGroupingNameAndPropertyName(xPathKey, 
					"defaultSortOrder");				
		}
		
		// if there was an external sort order then translate it into an internal
		if(externalSortOrderValue != null){
			
			Short internalSortOrderValue = PageLayoutComponentHelper.getInternalSortOrderValue(externalSortOrderValue);
			
			if(internalSortOrderValue == null){
				throw new PageLayoutApplicationException("_APP_INVALID_PARAM_VALUE", 
						new Object[]{externalSortOrderValue, "_pgl.sortOrder"}, CLASSNAME, METHODNAME);
			}
				
			// The internal value replaces the external name so the query builder receives the
			// numeric sort order.
			expression.setXPathParameter(new RelationalExpression("_pgl.sortOrder", String.valueOf(internalSortOrderValue)));
			
		}	
		// no sort order given and no default configured, so nothing to translate
		else{
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
	   			 "No sortOrder is specified for the query. {0}", xPathKey);
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME);										
	}
	
	
	/*
	 * The sort by control param is validated here against the sort by values configured for the xpath key
	 * and translated into the internal sort by value.
	 */
	private void validateSortByParameter(SearchExpression expression) throws PageLayoutApplicationException {
		final String METHODNAME="validateSortByParameter";		
	    LOGGER.entering(CLASSNAME, METHODNAME);
		
		String externalSortByValue = null;
		
		String xPathKey = expression.getXPathKey();
		
		// get the configuration so we can see what properties are supported
		ComponentConfiguration configuration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.pagelayout");			
				
		// get the controlParam sort by
		Map<String, List<RelationalExpression>> controlParameters = expression.getControlParameters();
		
		List<RelationalExpression> sortByControlParamValues = controlParameters.get("_pgl.sortBy");
		
		if(sortByControlParamValues != null ){
			
			RelationalExpression sortByParam = sortByControlParamValues.iterator().next();
			
			if(sortByParam != null && sortByParam.getValues() != null && sortByParam.getValues().size() > 0) {
				externalSortByValue = (String) sortByParam.getValues().get(0);
			}
		}
		// not in the request so use the default if it exists
		else{
			// The default comes from the defaultSortBy property in the grouping named by the XPath
			// key.
			externalSortByValue = configuration.getValueByConfigGroupingNameAndPropertyName(xPathKey, 
					"defaultSortBy");				
		}
		
		// if there was an external sort by name then translate it into an internal
		if(externalSortByValue != null){
			
			Short internalSortByValue = PageLayoutComponentHelper.getInternalSortByValue(externalSortByValue);
			
			if(internalSortByValue == null){
				throw new PageLayoutApplicationException("_APP_SORT_BY_UNSUPPORTED_FOR_XPATH", 
						new Object[]{externalSortByValue, xPathKey}, CLASSNAME, METHODNAME);
			}
			
			// The allowed list is compared against the internal number as text, so the configured
			// list must hold internal values, not external names.
			String sortBy = String.valueOf(internalSortByValue);
					
			// we still need to check if this value is allowed.  Not all paths are supported
			String allowedSortByValueStr = configuration.getValueByConfigGroupingNameAndPropertyName(xPathKey, 
					"_pgl.sortBy");
			
			// null means there are no supported sort by values
			if( allowedSortByValueStr!= null){
				
				// Entries are trimmed before comparing, so "1, 2" matches "2"; an empty entry
				// never matches a number.
				String[]  allowedSortBys = allowedSortByValueStr.split(",");
				
				boolean isValidSortByForXPath = false;			
				
				for(String value : allowedSortBys){
					if( sortBy.equals(value.trim())){
						isValidSortByForXPath = true;
						break;
					}
				}
				
				if(!isValidSortByForXPath){
					throw new PageLayoutApplicationException("_APP_SORT_BY_UNSUPPORTED_FOR_XPATH", 
							new Object[]{externalSortByValue, xPathKey}, CLASSNAME, METHODNAME);
				}
				
				expression.setXPathParameter(new RelationalExpression("_pgl.sortBy", sortBy));
			}
		}		
		// leave the control parameter alone if not set and a default does not exist
		else{
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
	   			 "A sort by was not specified and the xpath {0} does not have a default sort by configured. Cannot support sortBy parameter for XPath", xPathKey);
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME);										
	}

	/*
	 * Converts external layout state values to the internal values and validates that the specified value is valid
	 * 
	 * @param RelationalExpression - the layout state search parameter
	 * 
	 * @throws PageLayoutApplicationException with the error key _APP_LAYOUT_STATE_INVALID if the layout state value is invalid.
	 */
	void validateLayoutStateParameter(RelationalExpression layoutStateParam) throws PageLayoutApplicationException {		

    	final String METHODNAME="validateLayoutStateParameter";		
	    LOGGER.entering(CLASSNAME, METHODNAME, layoutStateParam);
	    
	    List<String> stateParamValues = layoutStateParam.getValues();
	    
	    // for each value in the state parameter
	    for(int i = 0; i < stateParamValues.size(); ++i){
	    	
	    	String externalStateValue = stateParamValues.get(i);
	    	
	    	Short internalStateValue = PageLayoutComponentHelper.getInternalLayoutStateValue(externalStateValue);
	    	
	    	// check to make sure the value provided was in the external lookup map
	    	// and set the state search parameter to be the internal id instead of the external name
			if ( internalStateValue != null ){
				stateParamValues.set(i, String.valueOf(internalStateValue));
			}
			else{
				throw new PageLayoutApplicationException("_APP_LAYOUT_STATE_INVALID", 
						new Object[]{externalStateValue}, CLASSNAME, METHODNAME);
			}
								
		}
	    
	    LOGGER.exiting(CLASSNAME, METHODNAME);

    }
	
	/*
	 * Validation helper for parameters that require long values
	 * 
	 * @param RelationalExpression - Expression to be validated.
	 * @param String  - error message key to be used with a thrown PageLayoutApplicationException
	 * 
	 * @throws PageLayoutApplicationException with the error key
	 */
	void validateParameterAsLong(RelationalExpression parameter, String errorKey) throws PageLayoutApplicationException {		

    	// This method name is logged as validateLayoutStateParameter in trace output.
    	final String METHODNAME="validateLayoutStateParameter";		
	    LOGGER.entering(CLASSNAME, METHODNAME, parameter);
	    
	    List<String> values = parameter.getValues();
	    
	    for(String value : values){
	    		
	    	try{
	    		// The parsed value is discarded; this only checks that each value fits a Java
	    		// long, so overflowing or non-numeric text is rejected with the given error key.
	    		Long.parseLong(value);
	    	}catch(NumberFormatException e){
	    		throw new PageLayoutApplicationException(errorKey, 
						new Object[]{value, parameter.getName()}, CLASSNAME, METHODNAME);
	    		
	    	}
	    }
	    
	    LOGGER.exiting(CLASSNAME, METHODNAME);
    }
		
	
}
