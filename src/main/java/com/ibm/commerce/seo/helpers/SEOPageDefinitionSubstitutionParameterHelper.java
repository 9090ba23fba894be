/*
 * Expands `<seo:NAME/>` placeholders in a page-definition string into text. getNormalizedString
 * first drops cached store, catalog entry and category objects from the parameter map when they do
 * not match the requested ids. It then hands off to findAndReplaceSubstitutionParameters, which
 * scans the string tag by tag. Each value is taken from the map, or else from a command found in
 * SEOConfigurationRegistry by name and store, which runs with a cloned command context built from
 * the current activity token. The caller's map is shared and changed throughout: resolved values
 * are written back under their tag names, "substitutionParam" is set before each command runs, and
 * objects a command fetched are copied in for later tags to reuse.
 */
package com.ibm.commerce.seo.helpers;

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

/**
 * Utility class to perform the search and replace of the SEO substitution
 * parameters from the registered substitution parameters.
 */
public class SEOPageDefinitionSubstitutionParameterHelper {

    
    /**
     * Passed as the source class name to every entering, exiting and logp call below.
     */
    private static final String CLASSNAME = SEOPageDefinitionSubstitutionParameterHelper.class.getName();

    /** Exception log. */
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOPageDefinitionSubstitutionParameterHelper.class);
    
    public static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008"; 

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private SEOPageDefinitionSubstitutionParameterHelper() {
    }
    /**
     * Return the normalized string value based on the page definition substitution parameter.
     * @param inputString
     * @param parameters
     * @return normalizedStringValue
     */
    public static String getNormalizedString(String inputString, Map<String, Object> parameters) {
        final String METHODNAME = "getNormalizedString";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // parameters must be non-null here when entry/exit tracing is on, and always in
            // findAndReplaceSubstitutionParameters, which calls containsKey on it.
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{inputString, parameters.toString()});
        }
        
        // Runs before replacement so that objects cached for another store, entry or category are
        // removed from the caller's map before any command receives it.
        validatePageDefinitionSubstitutionParameterObject(parameters);
                
        String titleString = findAndReplaceSubstitutionParameters(inputString, parameters);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, titleString);
        }
        return titleString;
    }

    /**
     * Method to replace the substitution parameters.
     * @param inputString
     * @param parameters
     * @return titleString
     */
    public static String findAndReplaceSubstitutionParameters(String inputString, Map<String, Object> parameters) {
        final String METHODNAME = "findAndReplaceSubstitutionParameters";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{inputString, parameters.toString()});
        }

        StringBuilder resultString = new StringBuilder();  
        String titleString = inputString;
        
        // Read before the empty-input check, so a business context must be available even when the
        // input is empty; a fresh context is built for this.
        final String storeId = getCommandContext().getStoreId().toString();
        
        // Null and empty input both give "", and the map is left unchanged.
        if (titleString == null || titleString.length() == 0) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, resultString.toString());
            }
            return "";
        }
        
        // With no tag present, the input comes back as is and the map is not touched.
        if (titleString.indexOf("<seo:") == -1) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, titleString);
            }
            return titleString;
        }

        // 5 and 2 characters, used to strip the tag delimiters from each complete tag.
        final int prefixLength = "<seo:".length();
        final int suffixLength = "/>".length();

        int index = 0;
        int fromIndex = 0;
        int toIndex = 0;
        String tagResult = null;
        ProcessSEOSubstitutionParameterCmd substitutionParamImplClass = null;
        String substitutionParamValue = null;
        String substitutionParamName = null;
        
        // Loops while another `<seo:` starts at or after index; titleString and inputString are
        // the same string, so the length bound always holds and indexOf ends the loop.
        while (index <= inputString.length() && titleString.indexOf("<seo:", index) != -1) {
            substitutionParamImplClass = null;
            substitutionParamValue = null;
            substitutionParamName = null;
            // Copies the literal text between the end of the previous tag (or the start) and this
            // tag into the result.
            fromIndex = titleString.indexOf("<seo:", index);
            tagResult = titleString.substring(index, fromIndex);
            resultString.append(tagResult);
            index = fromIndex;

            // The search starts at the tag start. An unterminated tag ends processing and drops
            // everything from that tag onward, e.g. "Buy `<seo:Name`" gives "Buy ".
            toIndex = titleString.indexOf("/>", index);
            if (toIndex == -1) {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME, titleString.toString());
                }
                return resultString.toString();
            }

            //Get the complete Substitution Parameter tag
            String completeTag = titleString.substring(fromIndex, toIndex + suffixLength);
            try {
                //Get the Substitution Parameter name
                substitutionParamName = completeTag.substring(prefixLength, completeTag.indexOf("/>")).trim();
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "substitutionParamName: " + substitutionParamName + " available parameters: " + parameters);
                }
                    
                // A non-null map value is used directly and must be a String; only ECException is
                // caught below, so any other value type is not handled here.
                if (parameters.containsKey(substitutionParamName) && parameters.get(substitutionParamName) != null) {
                    substitutionParamValue = (String) parameters.get(substitutionParamName);
                } else if (fetchAdditionalData(parameters, substitutionParamName)) {
                    // Tells the command which parameter it is resolving, through the same shared
                    // map.
                    parameters.put("substitutionParam", substitutionParamName);
                    // Null when the registry has no entry for this name and store, or the class
                    // could not be instantiated.
                    substitutionParamImplClass = getPageDefSubstitutionParamImplClass(storeId, substitutionParamName);
                    if (substitutionParamImplClass != null) {
                        substitutionParamImplClass.setAdditionalParameters(parameters);
                        // The command gets its own clone of a freshly built context rather than
                        // sharing one.
                        substitutionParamImplClass.setCommandContext((CommandContext) getCommandContext().clone());
                        substitutionParamImplClass.execute();   
                        //Get the substitution parameter object if any and replace the object
                        substitutionParamValue = substitutionParamImplClass.getSubstitutionParamValue();
                        // Merges the store, entry or category objects the command loaded into
                        // parameters, so later tags and commands can reuse them without fetching
                        // again.
                        setPageDefinitionSubstitutionParameterObject(substitutionParamImplClass.getPageDefinitionObjectMap(), parameters);
                    }
                } 
            } catch (ECException ex) {
                // A failing command is only logged at trace level; the value stays null and the
                // defaulting below still applies, so the rest of the string is processed.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                      LOGGER.throwing(CLASSNAME, METHODNAME, ex);
                }
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while " +
                    "fetching the substitution parameter value for the substitution parameter " + substitutionParamName);
                }
            }
            
            //if no value was found and no implementation class or input entry exists,
            //retain the parameter name in the result.
            if (substitutionParamValue == null || substitutionParamValue.length() == 0) {
                // An empty value becomes "" when a command ran or the key was already in the map;
                // otherwise the tag name itself is output, so "`<seo:Foo/>`" with neither gives
                // "Foo".
                if (substitutionParamImplClass != null || parameters.containsKey(substitutionParamName)) {
                    substitutionParamValue = "";
                } else {
                    substitutionParamValue = substitutionParamName;
                }
            }
            // Writing the value back means a repeated tag in the same string takes the first
            // branch and is resolved only once; the value also stays in the caller's map after
            // this call.
            parameters.put(substitutionParamName, substitutionParamValue);
            resultString.append(substitutionParamValue);
            // Resumes scanning just past `/>`.
            index = toIndex + suffixLength;
        }

        // Appends any literal text after the last complete tag.
        if (index < titleString.length()) {
            resultString.append(titleString.substring(index));
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, resultString.toString());
        }
        return resultString.toString();
    }

    /**
     * Get the Page definition substitution parameter implementation class
     * @param storeId
     * @param substitutionParamName
     * @return implementationClass
     */
    public static ProcessSEOSubstitutionParameterCmd getPageDefSubstitutionParamImplClass(String storeId, String substitutionParamName) {
        final String METHODNAME = "getPageDefSubstitutionParamImplClass";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        ProcessSEOSubstitutionParameterCmd implementationClass = null;
        SEOConfigurationRegistry registry = SEOConfigurationRegistry.singleton();
        
        // A null storeId falls back to the current context's store.
        if (storeId == null) {
            storeId = getCommandContext().getStoreId().toString();
        }
        // Integer.valueOf throws NumberFormatException for a non-numeric store id; this is not
        // caught here.
        SEOConfigurationRegistry.SubstitutionParameterEntry entry = registry.getSubstitutionParameterEntryByNameAndStore(
                substitutionParamName, Integer.valueOf(storeId));
        
        try {          
            if (entry != null) {
                // Creates a new command instance on each call through the class's no-argument
                // constructor. Only IllegalAccessException and InstantiationException are caught,
                // and both leave the result null.
                implementationClass = (ProcessSEOSubstitutionParameterCmd) entry.getImplementationClazz().newInstance();
            }
        } catch (IllegalAccessException ex) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.throwing(CLASSNAME, METHODNAME, ex);
            }
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Problem encountered while accessing the " +
                        "substitution parameter implementation class for " + entry.getImplementationClass(), ex);
            }
        } catch (InstantiationException ex) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.throwing(CLASSNAME, METHODNAME, ex);
            }
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Problem encountered while Instantiating " +
                        "the substitution parameter implementation class for " + entry.getImplementationClass(), ex);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, implementationClass);
        }
        
        return implementationClass;
    }
    
    /**
     * Get the new command context.
     * @return commandContext
     */
    public static CommandContext getCommandContext() {
        final String METHODNAME = "getCommandContext()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        CommandContext commandContext = null;
        
        // Builds a separate CommandContext from the business context service's activity token on
        // each call; callers above invoke this several times per replacement.
        ActivityToken newToken = ((BusinessContextInternalService) BusinessContextServiceFactory 
                .getBusinessContextService()).getActivityToken();
        
        commandContext = ContextHelper.createCommandContext(newToken);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, commandContext);
        }
        
        return commandContext;
    }

    /**
     * Copy the Page Definition Objects fetched by a Substitution Parameter call
     * into the parameters, if they are not already present there.
     * @param pageDefinitionObjectMap
     * @param parameters
     * @return parameters
     */
    public static Map setPageDefinitionSubstitutionParameterObject(Map<String, Map<String, Object>> pageDefinitionObjectMap,
            Map<String, Object> parameters) {
        final String METHODNAME = "setPageDefinitionSubstitutionParameterObject()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pageDefinitionObjectMap, parameters});
        }

        // Does nothing if either map is null. pageDefinitionObjectMap is keyed by id value, and
        // each inner map is keyed by type name.
        if (pageDefinitionObjectMap != null && parameters != null) {
            // Looks up the inner map under the value of parameters' "storeId" and copies
            // OnlineStoreType only when parameters lacks it, so existing objects are never
            // overwritten. For example, storeId "10101" with {"10101": {"OnlineStoreType": s}}
            // puts s into parameters.
            if (pageDefinitionObjectMap.containsKey(parameters.get("storeId"))
                    && pageDefinitionObjectMap.get(parameters.get("storeId")) != null) {
              
                if (pageDefinitionObjectMap.get(parameters.get("storeId"))
                        .containsKey("OnlineStoreType")
                            && !parameters.containsKey("OnlineStoreType")) {
                    OnlineStoreType onlineStore = (OnlineStoreType) pageDefinitionObjectMap
                            .get(parameters.get("storeId"))
                                    .get("OnlineStoreType");
                    parameters.put("OnlineStoreType", onlineStore);
                }
            }
            
            // Same rule for the catalog entry object, keyed by the value of "catEntryId".
            if (pageDefinitionObjectMap.containsKey(parameters.get("catEntryId"))
                    && pageDefinitionObjectMap.get(parameters.get("catEntryId")) != null) {
                
                if (pageDefinitionObjectMap.get(parameters.get("catEntryId"))
                        .containsKey("CatalogEntryType")
                         && !parameters.containsKey("CatalogEntryType")) {
                    CatalogEntryType  catEntry = (CatalogEntryType) pageDefinitionObjectMap
                        .get(parameters.get("catEntryId"))
                            .get("CatalogEntryType");
                    parameters.put("CatalogEntryType", catEntry);
                }
            }
            
            // Same rule for the catalog group object, keyed by the value of "categoryId".
            if (pageDefinitionObjectMap.containsKey(parameters.get("categoryId"))
                    && pageDefinitionObjectMap.get(parameters.get("categoryId")) != null) {
                
                if (pageDefinitionObjectMap.get(parameters.get("categoryId"))
                        .containsKey("CatalogGroupType")
                            && !parameters.containsKey("CatalogGroupType")) {
                    CatalogGroupType catGroup = (CatalogGroupType) pageDefinitionObjectMap
                        .get(parameters.get("categoryId"))
                            .get("CatalogGroupType");
                    parameters.put("CatalogGroupType", catGroup);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, parameters);
        }
        // Returns the same map instance that was passed in, now possibly extended.
        return parameters;
    }
    
    /**
     * Validate the Page Definition Objects in the parameters and remove those
     * that do not match the requested store, catalog entry or category.
     * @param parameters
     * @return parameters
     */
    public static Map validatePageDefinitionSubstitutionParameterObject(Map<String, Object> parameters) {
        final String METHODNAME = "validatePageDefinitionSubstitutionParameterObject()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{parameters});
        }
       
        // A null map is returned unchanged.
        if (parameters != null) {
            //OnlineStore object
            if (parameters.containsKey("OnlineStoreType") && parameters.get("OnlineStoreType") != null) {
              OnlineStoreType onlineStore = (OnlineStoreType) parameters.get("OnlineStoreType");
                // The store object is kept only if its unique ID matches both parameters'
                // "storeId" and the current context's store id, ignoring case. For example,
                // storeId "10101", context 10101 and object ID "10001" cause removal. "storeId"
                // must be a non-null String whenever a store object is present.
                if (!((String) parameters.get("storeId")).
                        equalsIgnoreCase(onlineStore.getOnlineStoreIdentifier().getUniqueID()) ||
                            !getCommandContext().getStoreId().toString().equalsIgnoreCase(onlineStore.
                                    getOnlineStoreIdentifier().getUniqueID())) {
                    parameters.remove("OnlineStoreType");
                }
            }
            
            //catalog entry object
            if (parameters.containsKey("CatalogEntryType") && parameters.get("CatalogEntryType") != null) {
                CatalogEntryType catentry = (CatalogEntryType) parameters.get("CatalogEntryType");
                // The entry object is kept only if its unique ID equals "catEntryId", ignoring
                // case; "catEntryId" must then be a non-null String.
                if (!((String) parameters.get("catEntryId")).
                        equalsIgnoreCase(catentry.getCatalogEntryIdentifier().getUniqueID())) {
                    parameters.remove("CatalogEntryType");
                }
            }
            
            //catalog group object
            if (parameters.containsKey("CatalogGroupType") && parameters.get("CatalogGroupType") != null) {
                CatalogGroupType catgroup = (CatalogGroupType) parameters.get("CatalogGroupType");
                // The group object is kept only if its unique ID equals "categoryId", ignoring
                // case; "categoryId" must then be a non-null String.
                if (!((String) parameters.get("categoryId")).
                        equalsIgnoreCase(catgroup.getCatalogGroupIdentifier().getUniqueID())) {
                    parameters.remove("CatalogGroupType");
                }
            }
        }
           
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, parameters);
        }
        return parameters;
    }
    
    /**
     * Method to check if a service call is required or not.
     * @param parameters
     * @param substitutionParamName
     * @return boolean
     */
    protected static boolean fetchAdditionalData(Map<String, Object> parameters, String substitutionParamName) {
        final String METHODNAME = "fetchAdditionalData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters, substitutionParamName});
        }
        
        // A name missing from the map always needs a command, whatever fetchData says.
        if (!parameters.containsKey(substitutionParamName)) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                        "Substitution parameter {0} is not set in the input object, make a service call to get the value",
                        substitutionParamName);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, "fetchAdditionalData", true);
            }
            return true;
        }
        
        // fetchData, when present, must be a String; it only matters when the key exists but holds
        // null.
        String fetchData = (String) parameters.get("fetchData");
        if (fetchData != null) {
            // new Boolean(String) is true only for "true" in any case, so "false", "no" or "" all
            // skip the command and the tag resolves to "".
            if (!new Boolean(fetchData)) {
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "The data is available, no additional call required");
                }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, "fetchAdditionalData", false);
                }
                return false;
            }
        }
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "An additional call is required to fetch missing data, if any");
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "fetchAdditionalData", true);
        }
        // The key is present and fetchData is missing or "true", so a command call is made.
        return true;
    }
}
