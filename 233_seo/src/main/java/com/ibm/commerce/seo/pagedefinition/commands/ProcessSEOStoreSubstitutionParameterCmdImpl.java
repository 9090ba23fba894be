/*
 * Resolves a store-name or store-description substitution parameter to the store's localized text
 * for the request language. performExecute reads the parameter name, language and an optional
 * preloaded OnlineStoreType from iAdditionalParameter. It calls the parent's performExecute only
 * when no usable store object was passed or isOnlineStoreServiceCallRequired finds the requested
 * field empty, and it caches the fetched store under storeId in the page-definition map. The value
 * is then looked up by request language, then by the store's default language from
 * getDefaultLanguage, and finally falls back to the parameter name. getSubstitutionParamValue
 * returns the result once performExecute has run.
 */
package com.ibm.commerce.seo.pagedefinition.commands;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.registry.StoreRegistry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.NoResultException;

/***
 * This class provides the implementation for the command responsible for process SEO store substitution parameter.
 */
public class ProcessSEOStoreSubstitutionParameterCmdImpl extends AbstractProcessSEOStoreSubstitutionParameterCmdImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ProcessSEOStoreSubstitutionParameterCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessSEOStoreSubstitutionParameterCmdImpl.class);

	// The value of the substitution parameter
	private String iSubstitutionParamValue = null;
	
	// The name of the substitution parameter
	private String iSubstitutionParamName = null;
	
	//The storeId+OnlineStoreType object map
	private Map<String, Map<String, Object>> iStorePageDefinitionObjectMap = new HashMap<String, Map<String, Object>>();

	/**
	 * this function performs the command
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		OnlineStoreType onlineStore = null;
		// Starts true so that a missing or wrongly typed OnlineStoreType entry forces the parent
		// service call.
		boolean requiredServiceCall = true;
		this.iSubstitutionParamName = (String) iAdditionalParameter.get("substitutionParam");
		// The value starts as the parameter name, so if no store object is available at all, the
		// name itself (for example "StoreName") is what getSubstitutionParamValue returns.
		this.iSubstitutionParamValue = iSubstitutionParamName;
		
		if(LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "iSubstitutionParamName: " + iSubstitutionParamName);
		}
		
		// Only an object of type OnlineStoreType under this key is reused; any other value leaves
		// requiredServiceCall true.
		if(iAdditionalParameter.containsKey("OnlineStoreType")
				&& iAdditionalParameter.get("OnlineStoreType")!=null
				&& iAdditionalParameter.get("OnlineStoreType") instanceof OnlineStoreType)
		{
			onlineStore = (OnlineStoreType)iAdditionalParameter.get("OnlineStoreType");
			
			if(onlineStore !=null)
			{
				//Check whether it is required to make the service call or not.
				requiredServiceCall = isOnlineStoreServiceCallRequired(onlineStore);
			}
		}
		
		//If a service call required, then make the call using the parent implementation
		if(requiredServiceCall)
		{
			// The parent fetches the store and getOnlineStoreType hands back the result. It is
			// stored under the request's storeId so callers can reuse it through
			// getPageDefinitionObjectMap; the entry holds null if the fetch produced nothing.
			super.performExecute();
			onlineStore = getOnlineStoreType();
			Map<String, Object> onlineStoreObject = new HashMap<String, Object>();
			onlineStoreObject.put("OnlineStoreType", onlineStore);
			iStorePageDefinitionObjectMap.put((String)iAdditionalParameter.get("storeId"), onlineStoreObject);
		}		
		
		// String.valueOf turns a missing langId into the text "null" rather than null, so
		// languageId is never null in the comparisons below.
		String languageId = String.valueOf(iAdditionalParameter.get("langId"));
		
		if(LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "request languageId: " + languageId);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "onlineStore: " + onlineStore);
		}
		
		if(onlineStore!=null)
		{
			boolean storeentdsFound = false;
			// This scan only checks whether a description exists for the request language; the
			// value itself is read later by getValueWithLanguageID.
			for(Object storeDescObj : onlineStore.getOnlineStoreDescription())
			{
				OnlineStoreDescriptionType onlineStoreDesc = (OnlineStoreDescriptionType)storeDescObj;
				
				if(onlineStoreDesc.getLanguage().equals(languageId))
				{
					storeentdsFound = true;
					break;
				}
			}

			String defaultLanguageId = null;
			//Try to find the value using the default language. 
			if(!storeentdsFound)
			{
				// If no description matches, the store's default language replaces the request
				// language. The store's unique ID must parse as an integer here, or
				// Integer.parseInt throws NumberFormatException.
				defaultLanguageId = getDefaultLanguage(Integer.parseInt(onlineStore.getOnlineStoreIdentifier().getUniqueID()));
				languageId = defaultLanguageId;
			}

			// Can still yield null or empty when a description exists for the language but the
			// requested field is blank.
			this.iSubstitutionParamValue = getValueWithLanguageID(languageId,this.iSubstitutionParamName,onlineStore);
			
			// If the substitution parameter value is null or empty still, try with default language.
			if(this.iSubstitutionParamValue == null || this.iSubstitutionParamValue.isEmpty())
			{
				// defaultLanguageId is still null here only when the request language matched
				// above, so the registry lookup happens only when actually needed.
				if(defaultLanguageId == null)
				{
					defaultLanguageId = getDefaultLanguage(Integer.parseInt(onlineStore.getOnlineStoreIdentifier().getUniqueID()));
				}
				
				// Try looking for the value using default language id
				if(!defaultLanguageId.equals(languageId))
				{
					this.iSubstitutionParamValue = getValueWithLanguageID(defaultLanguageId,this.iSubstitutionParamName,onlineStore);
				}
			}
			
			// If no value was found, 
			//fall back to the substitution parameter name itself. 
			if(this.iSubstitutionParamValue == null || this.iSubstitutionParamValue.isEmpty())
			{
				if (this.iSubstitutionParamName.equals("StoreName")) 
				{
					this.iSubstitutionParamValue =  "StoreName";
				} 
				else if(this.iSubstitutionParamName.equals("StoreDescription")) 
				{
					this.iSubstitutionParamValue =  "StoreDescription";
				}		
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
	
	/**
	 * This utlity method finds out whether the online store service call has to be made or not. The call is required if the
	 * first store description lacks a value for the requested substitution parameter.
	 * 
	 * @param onlineStore The existing online store object
	 * @return True If the call has to be made 
	 */
	public boolean isOnlineStoreServiceCallRequired(OnlineStoreType onlineStore)
	{
		final String METHODNAME = "isOnlineStoreServiceCallRequired";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		
		// Defaults to false, so parameter names other than StoreName and StoreDescription never
		// trigger the call. Only the first description is inspected, whatever its language;
		// language fallbacks are left to performExecute.
		boolean requiredServiceCall = false;
		
		if(onlineStore!=null && 
				onlineStore.getOnlineStoreDescription()!=null && 
				onlineStore.getOnlineStoreDescription().get(0)!=null) 
		{
			OnlineStoreDescriptionType onlineStoreDescription = (OnlineStoreDescriptionType)onlineStore.getOnlineStoreDescription().get(0);
			// Relies on performExecute having assigned iSubstitutionParamName before calling this
			// method.
			if(this.iSubstitutionParamName.equals("StoreName")) 
			{
				if(onlineStoreDescription.getDisplayName() == null ||onlineStoreDescription.getDisplayName().isEmpty())
				{
					requiredServiceCall = true;
				}
				
			}
			
			else if(this.iSubstitutionParamName.equals("StoreDescription")) 
			{
				if(onlineStoreDescription.getDescription() == null ||onlineStoreDescription.getDescription().isEmpty())
				{
					requiredServiceCall = true;
				}				
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME,METHODNAME,requiredServiceCall);
		}
		return requiredServiceCall;
	}

	/**
	 * Gets the substitution parameter value
	 *
	 * @return string representation of the substitution parameter value
	 */
	@Override
	public String getSubstitutionParamValue() {
		final String METHODNAME = "getSubstitutionParamValue";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, iSubstitutionParamValue);
		}
		// Null until performExecute runs; afterwards it holds the localized text, the fallback
		// literal, or the parameter name when no store object was available.
		return iSubstitutionParamValue;
	}
	
	@Override
	public HashMap getAdditionalParameters()
	{
		final String METHODNAME = "getAdditionalParameters";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, iAdditionalParameter);
		}
		// Returns the command's own parameter map rather than a copy, so changes made by the
		// caller affect what performExecute reads.
		return iAdditionalParameter;
	}
	
	@Override
	public void setAdditionalParameters(Map<String, Object> additionalParameters)
	{
		final String METHODNAME = "setAdditionalParameters";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, additionalParameters);
		}
		
		// A null argument keeps the current parameters; otherwise entries are merged, with
		// incoming keys overwriting existing ones and other keys kept.
		if(additionalParameters==null) return;
		
		this.iAdditionalParameter.putAll(additionalParameters);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	public Map<String, Map<String, Object>> getPageDefinitionObjectMap()
	{
		final String METHODNAME = "getPageDefinitionObjectMap";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, iStorePageDefinitionObjectMap);
		}
		// Has at most one entry per storeId, and an entry is added only when performExecute made
		// the service call.
		return iStorePageDefinitionObjectMap;
	}

	private static String getDefaultLanguage(Integer storeId) {
		final String METHODNAME = "getDefaultLanguage(Integer storeId)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId});
		}
		
		// Looks the store up in the registry by its integer id; the catch below handles only
		// NoResultException from reading the language.
		StoreAccessBean storeBean = StoreRegistry.singleton().getStore(storeId);
		String defaultLanguageId = null;
		try {
			defaultLanguageId =  storeBean.getLanguageId();
		} catch (NoResultException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
		}

		if (defaultLanguageId == null) {
			// Callers never receive null: the fallback "-1" is returned instead, and it then
			// matches only a description whose language is exactly "-1".
			defaultLanguageId = "-1";
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, defaultLanguageId);
		}
		
		return defaultLanguageId;
	}

	private static String getValueWithLanguageID(String langId,
			String substitutionParamName, OnlineStoreType onlineStore) {
		final String METHODNAME = "getValueWithLanguageID(String langId, String substitutionParamName, OnlineStoreType onlineStore)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {langId, substitutionParamName, onlineStore});
		}
		
		String value = null;
		// Returns null when the store or language is null, when no description has that language,
		// or when the parameter name is neither StoreName nor StoreDescription.
		if(onlineStore != null && langId != null)
		{
			Iterator iterator = onlineStore.getOnlineStoreDescription().iterator();
			while (iterator.hasNext()) 
			{
				OnlineStoreDescriptionType onlineStoreDescription = (OnlineStoreDescriptionType) iterator.next();
				// The first description with the matching language decides the result. The loop
				// stops there even if the field is empty, so later descriptions for the same
				// language are ignored.
				if (onlineStoreDescription != null && langId.equals(onlineStoreDescription.getLanguage())) 
				{
					if ("StoreName".equals(substitutionParamName))
					{
						value = onlineStoreDescription.getDisplayName();
					}
					else if ("StoreDescription".equals(substitutionParamName)) 
					{
						value = onlineStoreDescription.getDescription();
					}
					break;
				}
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, value);
		}
		
		return value;
	}
}
