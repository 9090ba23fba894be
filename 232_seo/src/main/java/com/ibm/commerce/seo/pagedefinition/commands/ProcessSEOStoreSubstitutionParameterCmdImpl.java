/*
 * Resolves a store name or store description for an SEO substitution parameter, using the text in
 * the requested language or else the store's default language. performExecute reads the parameter
 * name, language and an optional OnlineStoreType from the additional-parameter map. When that
 * store object lacks the needed text, it runs the parent's execution and caches the fetched store
 * by store id. It then picks the matching description entry and keeps the text for
 * getSubstitutionParamValue. setAdditionalParameters must fill the map before performExecute runs,
 * and isOnlineStoreServiceCallRequired relies on the parameter name that performExecute sets
 * first.
 */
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
 * ProcessSEOStoreSubstitutionParameterCmdImpl is a extension of the AbstractProcessSEOStoreSubstitutionParameterCmdImpl
 * class. So any capabilities that will exist in the AbstractProcessSEOStoreSubstitutionParameterCmdImpl, should be
 * inherited into the current extension class.
 */
public class ProcessSEOStoreSubstitutionParameterCmdImpl extends AbstractProcessSEOStoreSubstitutionParameterCmdImpl {
    
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Logging utility initialization
     */
    private static final String CLASSNAME = ProcessSEOStoreSubstitutionParameterCmdImpl.class
            .getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessSEOStoreSubstitutionParameterCmdImpl.class);

    /**
     * Result of performExecute; it starts as the parameter name itself, so it stays "StoreName" or
     * "StoreDescription" when no description entry in the chosen language is found.
     */
    private String iSubstitutionParamValue = null;

    private String iSubstitutionParamName = null;

    /**
     * Stores fetched through the parent's service call, keyed by the storeId additional parameter;
     * each value maps "OnlineStoreType" to the fetched store.
     */
    private Map<String, Map<String, Object>> iStorePageDefinitionObjectMap =
                new HashMap<String, Map<String, Object>>();

    @Override
    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }     
        OnlineStoreType onlineStore = null;
        boolean requiredServiceCall = true;
         
        // Name and value are read from the same key, so the value keeps the parameter name unless
        // a description entry below replaces it.
        iSubstitutionParamName = 
            (String) iAdditionalParameter.get("substitutionParam");
        iSubstitutionParamValue = 
            (String) iAdditionalParameter.get("substitutionParam");
        
        // A caller-supplied store is used only if it has the right type; any other value leaves
        // requiredServiceCall true, so the store is fetched instead.
        if (iAdditionalParameter.containsKey("OnlineStoreType") && 
            iAdditionalParameter.get("OnlineStoreType") != null &&
            iAdditionalParameter.get("OnlineStoreType") instanceof OnlineStoreType) {
            onlineStore = (OnlineStoreType) iAdditionalParameter.get("OnlineStoreType");
            if(onlineStore != null){
                requiredServiceCall = isOnlineStoreServiceCallRequired(onlineStore);                           
            }
        }
      
        // When fetching, the storeId parameter must be a String because it is cast to one for the
        // cache key.
        if (requiredServiceCall){
            super.performExecute();
            onlineStore = getOnlineStoreType();
            Map<String, Object> onlineStoreObject = new HashMap<String, Object>();
            onlineStoreObject.put("OnlineStoreType", onlineStore);
            iStorePageDefinitionObjectMap.put((String)iAdditionalParameter.get("storeId"),
                                                 onlineStoreObject);
        }
        // String.valueOf turns a missing langId into "null", which matches no description and so
        // leads to the default-language fallback below.
        String languageId = String.valueOf(iAdditionalParameter.get("langId"));
        if (onlineStore != null){
            boolean storeentdsFound = false;
            // Only records whether any description exists in the requested language; the loop does
            // not stop at the first match.
            for(Object storeDescObj:onlineStore.getOnlineStoreDescription()){
                OnlineStoreDescriptionType onlineStoreDesc = (OnlineStoreDescriptionType)storeDescObj;
                if(onlineStoreDesc.getLanguage().equals(languageId)){
                    storeentdsFound = true;
                }
            }

            
            // The store's unique ID must parse as an int, or parseInt throws
            // NumberFormatException.
            StoreAccessBean storeBean = StoreRegistry.singleton().getStore(Integer.parseInt(
                                                                onlineStore.getOnlineStoreIdentifier().getUniqueID()));
            // Stays "-1" if reading the store's language fails; each such failure is only logged
            // as a warning and execution continues.
            String defaultLanguageId = "-1";
            try {
                defaultLanguageId = storeBean.getLanguageId();
            } catch (NamingException e) {
               
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
            } catch (RemoteException e) {
               
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
            } catch (CreateException e) {
              
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
            } catch (FinderException e) {
              
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
            }
            // Example: langId "-3" with descriptions only in "-1" and "-2" and a default of "-1"
            // switches the lookup to "-1".
            if (!storeentdsFound){
                
                languageId = defaultLanguageId;
            }          
            // Fallbacks for an entry whose text is null or empty; they keep the parameter names
            // unless the default-language entry below overrides them.
            String defaultDisplayName = "StoreName";
            String defaultDescription = "StoreDescription";
            
            // Default-language text is gathered only when the chosen language differs from the
            // default; when they are equal, the fallbacks stay the literal names.
            if (!defaultLanguageId.equals(languageId)){
                for (Object obj:onlineStore.getOnlineStoreDescription()) {
                    OnlineStoreDescriptionType onlineStoreDescription = (OnlineStoreDescriptionType)obj;
                    if (onlineStoreDescription.getLanguage().equals(defaultLanguageId)){
                        if (iSubstitutionParamName.equals("StoreName")){
                            defaultDisplayName = onlineStoreDescription.getDisplayName();
                        }
                        else if (iSubstitutionParamName.equals("StoreDescription")){
                            defaultDescription = onlineStoreDescription.getDescription();
                        }
                    }
                }
            }          
            
            // Takes the text of each entry in the chosen language, so with several such entries
            // the last one wins. Example: requested "-2" has an empty display name and default
            // "-1" has "Shop", so the value becomes "Shop".
            for (Object obj:onlineStore.getOnlineStoreDescription()) {
                OnlineStoreDescriptionType onlineStoreDescription = (OnlineStoreDescriptionType)obj;
                if (onlineStoreDescription.getLanguage().equals(languageId)){
                    if (iSubstitutionParamName.equals("StoreName")){
                        if (onlineStoreDescription.getDisplayName() != null &&
                            !onlineStoreDescription.getDisplayName().isEmpty()){
                            iSubstitutionParamValue = onlineStoreDescription.getDisplayName();
                        }
                        else {
                            iSubstitutionParamValue = defaultDisplayName;
                        }
                    }
                    else if (iSubstitutionParamName.equals("StoreDescription")){
                        if (onlineStoreDescription.getDescription() != null &&
                            !onlineStoreDescription.getDescription().isEmpty()){
                            iSubstitutionParamValue = onlineStoreDescription.getDescription();
                        }
                        else {
                            iSubstitutionParamValue = defaultDescription; 
                        }
                    }
                }
            }      
        }        
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }
    /**
     * Reports whether a store object lacks the text for the current parameter. Only the first
     * description entry is examined, and true means its display name (for StoreName) or
     * description (for StoreDescription) is null or empty. Any other parameter name, or a null
     * store or list, gives false. The entry is read with get(0), so the list must hold at least
     * one entry.
     */
    public boolean isOnlineStoreServiceCallRequired(OnlineStoreType onlineStore) {
        final String METHODNAME = "isOnlineStoreServiceCallRequired";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        OnlineStoreDescriptionType onlineStoreDescription = null;
        boolean requiredServiceCall = false;
               
                
        
        if (onlineStore != null &&
            onlineStore.getOnlineStoreDescription() != null &&
            onlineStore.getOnlineStoreDescription().get(0) != null) {
          
            onlineStoreDescription = (OnlineStoreDescriptionType) onlineStore.getOnlineStoreDescription().get(0);
            if (iSubstitutionParamName.equals("StoreName")){
                if (onlineStoreDescription.getDisplayName() == null ||
                    onlineStoreDescription.getDisplayName().isEmpty()){
                    requiredServiceCall = true;
                }
            }           
        
            else if (iSubstitutionParamName.equals("StoreDescription")){
                if (onlineStoreDescription.getDescription() == null ||
                    onlineStoreDescription.getDescription().isEmpty()){
                    requiredServiceCall = true;
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, requiredServiceCall);
        }
        return requiredServiceCall;
    }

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

    @Override
    public HashMap getAdditionalParameters() {
        final String METHODNAME = "getAdditionalParameters";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iAdditionalParameter);
        }
        return iAdditionalParameter;
    }

    /**
     * Merges into the existing map instead of replacing it, so keys from earlier calls remain and
     * repeated keys take the new value; a null argument returns before the exit trace.
     */
    @Override
    public void setAdditionalParameters(Map<String, Object> additionalParameters) {
        final String METHODNAME = "setAdditionalParameters";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    additionalParameters);
        }
        if (additionalParameters == null) {
            return;
        }
        iAdditionalParameter.putAll(additionalParameters);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Returns the live cache map, so changes made by the caller are seen by this command.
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
    
}
