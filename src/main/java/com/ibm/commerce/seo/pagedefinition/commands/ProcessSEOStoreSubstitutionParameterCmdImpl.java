package com.ibm.commerce.seo.pagedefinition.commands;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.registry.StoreRegistry;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * SEO Store Substitution Parameter control command implementation.
 */
public class ProcessSEOStoreSubstitutionParameterCmdImpl extends AbstractProcessSEOStoreSubstitutionParameterCmdImpl  {
	
	/** COPYRIGHT. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** CLASSNAME. */
	private static final String CLASSNAME = ProcessSEOStoreSubstitutionParameterCmdImpl.class.getName();

	/** LOGGER. */
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessSEOStoreSubstitutionParameterCmdImpl.class);
	
	/**
     * A <code>String</code> representing the substitution parameter value.
     */
    private String iSubstitutionParamValue = null;

    /**
     * A <code>String</code> representing the substitution parameter name.
     */
    private String iSubstitutionParamName = null;

    /**
     * A <code>Map</code> representing map of store page definition objects.
     */
    private Map<String, Map<String, Object>> iStorePageDefinitionObjectMap = new HashMap<String, Map<String, Object>>();
	
	/**
     * Implementing the actual functionality of this command.
     * 
     * @throws ECException
     *             if the superclass throws an exception
     */
	@Override
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		
		OnlineStoreType onlineStore = null;
		boolean requiredServiceCall = true;

		iSubstitutionParamName = (String) iAdditionalParameter.get("substitutionParam");
        // The value starts as the parameter name itself, so if no store object is available at all
        // the name is returned unchanged.
        iSubstitutionParamValue = iSubstitutionParamName;
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
            		"iSubstitutionParamName: " + iSubstitutionParamName);
        }
		
		// The instanceof test already rejects null, so the other two checks add nothing but are
		// harmless; a value of any other type is ignored and the store is fetched.
		if (iAdditionalParameter.containsKey("OnlineStoreType") && iAdditionalParameter.get("OnlineStoreType") != null && iAdditionalParameter.get("OnlineStoreType") instanceof OnlineStoreType) {
			// Set the Online Store Type from additional parameter if available
    		onlineStore = (OnlineStoreType) iAdditionalParameter.get("OnlineStoreType");
    		
    		// Check if the store object and its properties contains data for the current parameter.
    		if (onlineStore != null) {
    			requiredServiceCall = isOnlineStoreServiceCallRequired(onlineStore);
    		}
    	}
		
    	if (requiredServiceCall) {
    		// The store object was not passed in or lacks data for the current parameter, so fetch it.
			super.performExecute();
			
			onlineStore = getOnlineStoreType();
			
			// Set the online store object inside map to preserve and re-use it for further calls.
			Map<String, Object> onlineStoreObject = new HashMap<String, Object>();
			onlineStoreObject.put("OnlineStoreType", onlineStore);
			
			// The cache entry is keyed by the raw "storeId" parameter and always holds a fresh
			// one-entry map, replacing any earlier entry for the same store; a missing storeId
			// becomes a null key, which HashMap accepts.
			iStorePageDefinitionObjectMap.put((String)iAdditionalParameter.get("storeId"), onlineStoreObject);
    	 }
    	
		// String.valueOf turns a missing langId into the text "null", which matches no description
		// and so forces the default-language fallback.
		String languageId = String.valueOf(iAdditionalParameter.get("langId"));

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
            		"request languageId: " + languageId);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
            		"onlineStore: " + onlineStore);
        }

        if (onlineStore != null) {
        	// validate that we have object for the requested language
        	boolean storeDescriptionFound = false;
        	
        	// A store object whose description list is null throws NullPointerException here.
        	for (final Object storeDescObj : onlineStore.getOnlineStoreDescription()) {
        		final OnlineStoreDescriptionType onlineStoreDesc = (OnlineStoreDescriptionType) storeDescObj;
        		// getLanguage is called on the description itself, so a null language throws here,
        		// unlike the null-tolerant comparison in getValueWithLanguageID.
        		if (onlineStoreDesc.getLanguage().equals(languageId)) {
        			// we found the requested language
        			storeDescriptionFound = true;
        			break;
        		}
        	}
        	
        	String defaultLanguageId = null;
        	
        	// When the request language has no description, languageId is switched to the default,
        	// so the second lookup below is skipped because both ids are then equal.
        	if (!storeDescriptionFound) {
        		// falling back to the default language
        		defaultLanguageId = getDefaultLanguage(
        				Integer.parseInt(onlineStore.getOnlineStoreIdentifier().getUniqueID()));
        		languageId = defaultLanguageId;
        	}

        	
        	iSubstitutionParamValue = getValueWithLanguageID(languageId, iSubstitutionParamName, onlineStore);
        	
        	if (iSubstitutionParamValue == null || iSubstitutionParamValue.isEmpty()) {
        		// falling back to the default language if it is not the same as the request language
        		if (defaultLanguageId == null) {
        			// if it wasn't found so far then do it now
        			defaultLanguageId = getDefaultLanguage(
        					Integer.parseInt(onlineStore.getOnlineStoreIdentifier().getUniqueID()));
        		}

        		// defaultLanguageId can be "-1" when the store lookup failed; then no description
        		// matches it and the value stays null or empty, falling through to the name-based
        		// fallback below.
        		if (!defaultLanguageId.equals(languageId)) {
        			iSubstitutionParamValue = getValueWithLanguageID(defaultLanguageId, 
        					iSubstitutionParamName, onlineStore);
        		}
        	}
        	
        	// at this point if iSubstitutionParamValue is empty/null then fall back to the params. 
        	// e.g. StoreName, StoreDescription
        	if (iSubstitutionParamValue == null || iSubstitutionParamValue.isEmpty()) {
        		if (iSubstitutionParamName.equals("StoreName")) {
        			iSubstitutionParamValue = "StoreName";
        		}
        		else if (iSubstitutionParamName.equals("StoreDescription")) {
        			iSubstitutionParamValue = "StoreDescription";
        		}
        	}
        }

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	    
	}
	
	/**
     * Determines whether a service call is required to get the OnlineStore data for the current parameter.
     * 
     * @param onlineStore modified OnlineStore object.
     * 
     * @return boolean
     * 
     */
    public boolean isOnlineStoreServiceCallRequired(OnlineStoreType onlineStore) {
    	
    	final String METHODNAME = "isOnlineStoreServiceCallRequired";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
    	boolean requiredServiceCall = false;
    	
    	// Only the first description is checked, whatever its language, so a store passed in with
    	// a filled first entry skips the service call even if the requested language is absent.
    	if (onlineStore != null && onlineStore.getOnlineStoreDescription() != null && onlineStore.getOnlineStoreDescription().get(0) != null) {
    		
    		OnlineStoreDescriptionType onlineStoreDescription = (OnlineStoreDescriptionType) onlineStore.getOnlineStoreDescription().get(0);
			
			// Any parameter name other than StoreName or StoreDescription never forces a service
			// call, and iSubstitutionParamName must be non-null here or equals throws.
			if (iSubstitutionParamName.equals("StoreName")) {
				if (onlineStoreDescription.getDisplayName() == null || onlineStoreDescription.getDisplayName().isEmpty()) {
					requiredServiceCall = true;
				}
			} else if (iSubstitutionParamName.equals("StoreDescription")) {
				if (onlineStoreDescription.getDescription() == null || onlineStoreDescription.getDescription().isEmpty()) {
					requiredServiceCall = true;
				}
			}
    	}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(requiredServiceCall));
        }
		
		return requiredServiceCall;
    	
    }
 
	/**
     * Returning the substitution parameter value as a <code>String</code>.
     *
     * @see com.ibm.commerce.seo.pagedefinition.commands.AbstractProcessSEOStoreSubstitutionParameterCmdImpl#getSubstitutionParamValue()
     *
     * @return the substitution parameter value as a <code>String</code>.
     */
    @Override
    public String getSubstitutionParamValue() {
        final String METHODNAME = "getSubstitutionParamValue";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iSubstitutionParamValue);
        }
        return iSubstitutionParamValue;
    }

    /**
     * Returns the input parameters for the command. In this case it is nothing
     * but the input parameters map itself.
     * 
     * @return Input parameters
     */
    @Override
    public HashMap getAdditionalParameters() {

        final String METHODNAME = "getAdditionalParameters";
        /* Log method entry */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        /* Log method exit */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iAdditionalParameter);
        }
        return iAdditionalParameter;
    }

    /**
     * Set the input parameters for the command. In this case it is nothing but
     * the input parameters map itself.
     * 
     * @param inputParameters
     *            Input parameters
     */
    @Override
    public void setAdditionalParameters(Map<String, Object> inputParameters) {

        final String METHODNAME = "setAdditionalParameters";
        /* Log method entry */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, inputParameters);
        }

        // A null map leaves earlier parameters in place and skips the exit trace; non-null maps
        // are merged, so keys from earlier calls survive unless overwritten.
        if (null == inputParameters) {
            return;
        }

        /* Add all of the objects to the additional parameter member array */
        iAdditionalParameter.putAll(inputParameters);

        /* Log method exit */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Returning the map of store objects as a <code>Map</code>.
     *
     * @return the map of objects store mapped by store id as a <code>Map</code>.
     */
    @Override
    public Map<String, Map<String, Object>> getPageDefinitionObjectMap() {
        
    	final String METHODNAME = "getPageDefinitionObjectMap";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iStorePageDefinitionObjectMap);
        }
        return iStorePageDefinitionObjectMap;
    }
	
	/**
     * Return the ID of the default language of the given store.
     *
     * @param storeId id of the store
     *
     * @return the ID of the default language, or "-1" if it could not be determined
     *
     */
	private static String getDefaultLanguage(final Integer storeId) {
		final String METHODNAME = "getDefaultLanguage(Integer storeId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId });
        }
        
		// getStore may yield null for an unknown id; getLanguageId would then throw
		// NullPointerException, which none of the catch blocks below handle.
		StoreAccessBean storeBean = StoreRegistry.singleton().getStore(storeId);
		String defaultLanguageId = null;
		
		try {
			defaultLanguageId = storeBean.getLanguageId();
		} 
		catch (final NamingException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
		} 
		catch (final RemoteException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
		} 
		catch (final CreateException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
		} 
		catch (final FinderException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
		}
		
		// "-1" is the sentinel for an unknown default language; callers compare it as a language
		// id, so it must never match a real description.
		if (defaultLanguageId == null) {
			defaultLanguageId = "-1";
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, defaultLanguageId);
        }
		
		return defaultLanguageId;
	}
	
	 /**
	    * Get the value of the given substitution parameter from the store description with the specified language id.
	    * 
	    * @param langId the language id.
	    * @param substitutionParamName the substitution parameter name.
	    * @param onlineStore the OnlineStoreType containing substitution parameter properties.
	    * 
	    * @return String that is the value with correct language.
	    */
	   private static String getValueWithLanguageID(String langId, String substitutionParamName, OnlineStoreType onlineStore) {
	       	final String METHODNAME = "getValueWithLanguageID(String langId, String substitutionParamName, OnlineStoreType onlineStore)";

	   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	   			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {langId, substitutionParamName, onlineStore});
	   		}

	   		String value = null;

	   		// Only the first description whose language equals langId is read; the break stops the
	   		// loop even when the parameter name is unknown and value stays null.
	   		if (onlineStore != null && langId != null) {
	   			for (Object storeDescObj : onlineStore.getOnlineStoreDescription()) {
	   				OnlineStoreDescriptionType onlineStoreDescription = (OnlineStoreDescriptionType) storeDescObj;

	   				// The comparison is written as langId.equals so a description with a null
	   				// language is skipped instead of throwing.
	   				if (onlineStoreDescription != null && langId.equals(onlineStoreDescription.getLanguage())) {
	   					if ("StoreName".equals(substitutionParamName)) {
	   						value = onlineStoreDescription.getDisplayName();
	   					}
	   					else if ("StoreDescription".equals(substitutionParamName)) {
	   						value = onlineStoreDescription.getDescription();
	   					}
	   					// The loop stops at the first match even if its field is null or empty;
	   					// later entries with the same language are never looked at.
	   					break;
	   				}
	   			}
	   		}

	   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	   			LOGGER.exiting(CLASSNAME, METHODNAME, value);
	   		}

	   		return value;
	   }
	   
	}
