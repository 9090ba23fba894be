package com.ibm.commerce.seo.helpers;

import static com.ibm.commerce.seo.helpers.SEOPageDefinitionSubstitutionParameterConstants.CATENTRY_TYPE;
import static com.ibm.commerce.seo.helpers.SEOPageDefinitionSubstitutionParameterConstants.CATGROUP_TYPE;
import static com.ibm.commerce.seo.helpers.SEOPageDefinitionSubstitutionParameterConstants.END_TOKEN;
import static com.ibm.commerce.seo.helpers.SEOPageDefinitionSubstitutionParameterConstants.ONLINESTORE_TYPE;
import static com.ibm.commerce.seo.helpers.SEOPageDefinitionSubstitutionParameterConstants.SEO_FETCH_DATA;
import static com.ibm.commerce.seo.helpers.SEOPageDefinitionSubstitutionParameterConstants.START_TOKEN;
import static com.ibm.commerce.seo.helpers.SEOPageDefinitionSubstitutionParameterConstants.SUBSTITUTION_PARAMETER;

import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.seo.pagedefinition.commands.ProcessSEOSubstitutionParameterCmd;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SEOPageDefinitionSubstitutionParameterHelper {

	private static final String CLASSNAME = SEOPageDefinitionSubstitutionParameterHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SEOPageDefinitionSubstitutionParameterHelper.class);
	
	public static final String COPYRIGHT ="(c) Copyright International Business Machines Corporation 1996,2008";

	private SEOPageDefinitionSubstitutionParameterHelper () {
	}
	
	/**
	 * Drops cached objects that do not match the parameters, then replaces the substitution parameters in the input string.
	 * @param inputString the string containing substitution parameter tags
	 * @param parameters the substitution parameter values and cached objects
	 * @return the string with the substitution parameters replaced
	 */
	public static String getNormalizedString(String inputString, Map<String, Object> parameters) {
		String METHODNAME = "getNormalizedString";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {inputString, parameters.toString()});
		
		// Stale cached objects must be removed before substitution, or values could be read from a
		// store, entry or group other than the requested ids.
		validatePageDefinitionSubstitutionParameterObject(parameters);
		
		String titleString = findAndReplaceSubstitutionParameters(inputString, parameters);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, titleString);
		
		return titleString;
	}
	
	public static String findAndReplaceSubstitutionParameters(String inputString, Map<String, Object> parameters) {
		String METHODNAME = "findAndReplaceSubstitutionParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {inputString, parameters.toString()});
		
		
		StringBuilder resultString = new StringBuilder();
		String titleString = inputString;
		// The store id is read from the command context before the empty check, so this needs a
		// current activity token even for empty input.
		String storeId = getCommandContext().getStoreId().toString();
		
		if (titleString == null || titleString.length() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, resultString.toString());
			return "";
		}
		
		if (titleString.indexOf(START_TOKEN) == -1) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, titleString);
			return titleString; 
		}
		
		int startIndex = 0;
		int tokenBeginningIndex = 0;
		int tokenEndIndex = 0;
		
		// startIndex moves past each closed tag, so the loop ends once no further START_TOKEN
		// follows it.
		while (startIndex <= inputString.length() && titleString.indexOf(START_TOKEN, startIndex) != -1) {
			tokenBeginningIndex = titleString.indexOf(START_TOKEN, startIndex);
			resultString.append(titleString.substring(startIndex, tokenBeginningIndex));
			startIndex = tokenBeginningIndex;
			
			tokenEndIndex = titleString.indexOf(END_TOKEN, startIndex);
			// An unclosed tag stops processing: the text before it is returned and the tag and
			// everything after it are dropped.
			if (tokenEndIndex == -1) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.exiting(CLASSNAME, METHODNAME, titleString.toString());
				return resultString.toString();
			}
			
			String completeTag = titleString.substring(tokenBeginningIndex, tokenEndIndex + END_TOKEN.length());
			ProcessSEOSubstitutionParameterCmd substitutionParamImplClass = null;
			String substitutionParamName = null;
			String substitutionParamValue = null;
			try {
				// Spaces around the name are removed, so "<seo: StoreName />" resolves
				// "StoreName".
				substitutionParamName = completeTag.substring(START_TOKEN.length(), completeTag.indexOf(END_TOKEN)).trim();
				// A non-null value already in the map is used as it stands and must be a String,
				// otherwise the cast throws.
				if (parameters.containsKey(substitutionParamName) && parameters.get(substitutionParamName) != null) {
					substitutionParamValue = (String)parameters.get(substitutionParamName);
				}else if(fetchAdditionalData(parameters, substitutionParamName)) {
					// A key that is present but null, or fetchData not "false", leads here; the
					// current name is recorded for the command.
					parameters.put(SUBSTITUTION_PARAMETER, substitutionParamName);
					//Get the implementation class to process the substitution parameter.
					substitutionParamImplClass = getPageDefSubstitutionParamImplClass(storeId, substitutionParamName);
					if (substitutionParamImplClass != null) {
						substitutionParamImplClass.setAdditionalParameters(parameters);
						// The command gets a clone of a fresh context, so changes it makes do not
						// reach the caller's context.
						substitutionParamImplClass.setCommandContext((CommandContext)getCommandContext().clone());
						substitutionParamImplClass.execute();
						
						substitutionParamValue = substitutionParamImplClass.getSubstitutionParamValue();
						// Objects the command loaded are cached in the parameters so later tags
						// can reuse them.
						setPageDefinitionSubstitutionParameterObject(substitutionParamImplClass.getPageDefinitionObjectMap(), parameters);
					}
				}
			} catch (ECException ex) {
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.throwing(CLASSNAME, METHODNAME, ex);
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching the substitution parameter value for the substitution parameter " + substitutionParamName);
			}
			// An empty or unresolved value falls back to the tag name, so "<seo:Foo/>" becomes
			// "Foo".
			if (substitutionParamValue == null || substitutionParamValue.length() == 0)
				substitutionParamValue = substitutionParamName;
			resultString.append(substitutionParamValue);
			startIndex = tokenEndIndex + END_TOKEN.length();
		}
		
		// Appends any text after the last tag.
		if (startIndex < titleString.length()) {
			resultString.append(titleString.substring(startIndex));
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, resultString.toString());
		
		return resultString.toString();
	}
	
	/**
	 * Method to fetch the implementation class specified for the substitution parameter.
	 * @param storeId the store id, or null to use the store of the current command context
	 * @param substitutionParamName the name of the substitution parameter
	 * @return a new instance of the implementation class, or null if none is registered or it cannot be created
	 */
	public static ProcessSEOSubstitutionParameterCmd getPageDefSubstitutionParamImplClass(String storeId, String substitutionParamName){
		String METHODNAME = "getPageDefSubstitutionParamImplClass";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		ProcessSEOSubstitutionParameterCmd implementationClass = null;
		SEOConfigurationRegistry registry = SEOConfigurationRegistry.singleton();

		// A null store id falls back to the store in the current command context; a non-numeric id
		// throws NumberFormatException.
		if(storeId==null)
			storeId = getCommandContext().getStoreId().toString();
		
		SEOConfigurationRegistry.SubstitutionParameterEntry entry = registry.getSubstitutionParameterEntryByNameAndStore(substitutionParamName, new Integer(storeId));
		
		try {
			// A new command instance is created per call, so instances are not shared between tags
			// or threads.
			if(entry!=null)
				implementationClass = (ProcessSEOSubstitutionParameterCmd)entry.getImplementationClazz().newInstance();
		} catch (IllegalAccessException ex) {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.throwing(CLASSNAME, METHODNAME, ex);
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Problem encountered while accessing the substitution parameter implementation class for " + entry.getImplementationClass(), ex);
		} catch (InstantiationException ex) {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.throwing(CLASSNAME, METHODNAME, ex);
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Problem encountered while Instantiating the substitution parameter implementation class for " + entry.getImplementationClass(), ex);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, implementationClass);
		
		return implementationClass;
	}

	public static CommandContext getCommandContext() {
		final String METHODNAME = "getCommandContext()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		/*
		 * Build the commandContext from the current activity token.
		 */
		CommandContext commandContext = null;  
		// Requires the business context service to be the internal implementation, otherwise the
		// cast throws.
		ActivityToken newToken = ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();

		commandContext = (CommandContext)ContextHelper.createCommandContext(newToken);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME,METHODNAME, commandContext);

		return commandContext;
	}	
	
	/**
	 * Copies the store, catalog entry and catalog group objects for the ids in the parameters from the
	 * page definition object map into the parameters, unless they are already set there.
	 * @param pageDefinitionObjectMap the objects keyed by id
	 * @param parameters the substitution parameters
	 * @return the parameters
	 */
	public static Map setPageDefinitionSubstitutionParameterObject(Map<String, Map<String, Object>> pageDefinitionObjectMap, Map<String, Object> parameters) {
		final String METHODNAME = "setPageDefinitionSubstitutionParameterObject()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {pageDefinitionObjectMap, parameters});
		
		if(pageDefinitionObjectMap != null && parameters != null) {
	        // Objects are keyed by the id value in the parameters, for example the map entry under
	        // the storeId value holds the store object.
	        if(pageDefinitionObjectMap.containsKey(parameters.get("storeId"))){
		        if(pageDefinitionObjectMap.get(parameters.get("storeId")) != null
		        		&& pageDefinitionObjectMap.get(parameters.get("storeId")).containsKey(ONLINESTORE_TYPE) 
		        		&& !parameters.containsKey(ONLINESTORE_TYPE)) {
		        	OnlineStoreType onlineStore = (OnlineStoreType)pageDefinitionObjectMap.get(parameters.get("storeId")).get(ONLINESTORE_TYPE);
		        	parameters.put(ONLINESTORE_TYPE, onlineStore);
		        }
	        }
	        if(pageDefinitionObjectMap.containsKey(parameters.get("catEntryId"))){
		        if(pageDefinitionObjectMap.get(parameters.get("catEntryId")) != null
		        		&& pageDefinitionObjectMap.get(parameters.get("catEntryId")).containsKey(CATENTRY_TYPE) 
		        		&& !parameters.containsKey(CATENTRY_TYPE)) {
		        	CatalogEntryType catEntry = (CatalogEntryType)pageDefinitionObjectMap.get(parameters.get("catEntryId")).get(CATENTRY_TYPE);
		        	parameters.put(CATENTRY_TYPE, catEntry);
		        }
	        }
	        if(pageDefinitionObjectMap.containsKey(parameters.get("categoryId"))){
		        if(pageDefinitionObjectMap.get(parameters.get("categoryId")) != null
		        		&& pageDefinitionObjectMap.get(parameters.get("categoryId")).containsKey(CATGROUP_TYPE) 
		        		&& !parameters.containsKey(CATGROUP_TYPE)) {
		        	CatalogGroupType catGroup = (CatalogGroupType)pageDefinitionObjectMap.get(parameters.get("categoryId")).get(CATGROUP_TYPE);
		        	parameters.put(CATGROUP_TYPE, catGroup);
		        }
	        }
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, parameters);
		
		return parameters;
	}
	
	/**
	 * Removes the store, catalog entry and catalog group objects from the parameters when their unique ids
	 * do not match the ids in the parameters.
	 * @param parameters the substitution parameters
	 * @return the parameters
	 */
	public static Map validatePageDefinitionSubstitutionParameterObject(Map<String, Object> parameters) {
		final String METHODNAME = "validatePageDefinitionSubstitutionParameterObject()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters});
		
		if(parameters != null) {
	        if(parameters.containsKey(ONLINESTORE_TYPE) && parameters.get(ONLINESTORE_TYPE) != null) {
        		OnlineStoreType onlineStore = (OnlineStoreType)parameters.get(ONLINESTORE_TYPE);
        		// The store object is kept only if its unique id matches both the storeId
        		// parameter and the context store, compared ignoring case; a missing storeId
        		// parameter throws NullPointerException.
        		if(!((String)parameters.get("storeId")).equalsIgnoreCase(onlineStore.getOnlineStoreIdentifier().getUniqueID()) 
        				|| !getCommandContext().getStoreId().toString().equalsIgnoreCase(onlineStore.getOnlineStoreIdentifier().getUniqueID())) {
        			parameters.remove(ONLINESTORE_TYPE);
        		}
	        }
	        if(parameters.containsKey(CATENTRY_TYPE) && parameters.get(CATENTRY_TYPE) != null){
        		CatalogEntryType catentry = (CatalogEntryType)parameters.get(CATENTRY_TYPE);
        		// A cached entry requires a catEntryId parameter; without one the comparison
        		// throws NullPointerException.
        		if( !((String)parameters.get("catEntryId")).equalsIgnoreCase(catentry.getCatalogEntryIdentifier().getUniqueID())){
        			parameters.remove(CATENTRY_TYPE);
        		}
	        }
	        if(parameters.containsKey(CATGROUP_TYPE) && parameters.get(CATGROUP_TYPE)!=null){
        		CatalogGroupType catgroup = (CatalogGroupType)parameters.get(CATGROUP_TYPE);
        		// A cached group requires a categoryId parameter; without one the comparison
        		// throws NullPointerException.
        		if( !((String)parameters.get("categoryId")).equalsIgnoreCase(catgroup.getCatalogGroupIdentifier().getUniqueID())){
        			parameters.remove(CATGROUP_TYPE);
        		}
	        }
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, parameters);
		
		return parameters;
	}
	
	/**
	 * Check if we need to fetch additional data for this pageDefinitionSubstitution parameter or not. It is true for a fresh substitution parameter
	 * and unless the fetchData property is set to false
	 * @param parameters
	 * @param substitutionParamName
	 * @return flag indicating whether to fetch additional data or not
	 */
	protected static boolean fetchAdditionalData(Map<String, Object> parameters, String substitutionParamName) {
		final String METHODNAME = "fetchAdditionalData";
		boolean result = false;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {parameters, substitutionParamName});
		
		// A key absent from the map always needs a fetch.
		if(!parameters.containsKey(substitutionParamName)){
			result = true;
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Substitution parameter {0} is not set in the input object, make a service call to get the value", substitutionParamName);
		}else{
			//The substitution parameter is available in the input argument, fetch the value of fetchData property 
			// associated to it. 
			String fetchData = (String)parameters.get(SEO_FETCH_DATA);
			// Only a string that parses as false, ignoring case, skips the fetch; a missing value
			// or any other text means a fetch.
			if(fetchData != null && !new Boolean(fetchData).booleanValue()){
				//property is set to false, can serve the request from the input argument itself!!
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The data is available, no additional call required");
			}else{
				//property is missing or set to true, need to make a separate call to fetch missing data, if any!!
				result = true;
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An additional call is required to fetch missing data, if any");
			}
			
		}
		
		return result;
	}
	
}
