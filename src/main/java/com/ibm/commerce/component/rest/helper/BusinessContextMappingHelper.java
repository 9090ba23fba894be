/*
 * Turns serialized business-context strings into nested maps, one inner map per context group,
 * keyed by the group names declared below. parseContextData is the entry point: it takes a context
 * class name and that context's data string, chooses the matching positional parser, and stores
 * the parser's map under a group key in the outer map it returns. Each positional parser splits
 * its data into tokens, checks the token count and reads the fields in a fixed order. The format
 * helpers turn the literal text "null" into null and convert each field to Integer, Long, Boolean,
 * List<Long> or a timestamp string. Callers pass the returned outer map back in on the next call
 * so that the groups from several contexts collect in one map.
 */
package com.ibm.commerce.component.rest.helper;

import com.ibm.commerce.component.security.util.URLUTF8Encoder;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * The class provides all the method to parse the business context values from
 * resource cache header and store them in maps keyed by context group.
 */
public class BusinessContextMappingHelper {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Passed as the source class name to every entering and exiting trace call.
     */
    private static final String CLASSNAME = BusinessContextMappingHelper.class.getName();

    /**
     * Entry and exit traces are written only when LoggingHelper reports that entry/exit tracing is
     * enabled for this logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(BusinessContextMappingHelper.class);

    /**
     * Separates a name from its value in preview-token activity data and in preview property
     * entries.
     */
    public static final String  EQUAL                                                 = "=";

    /**
     * Separates name=value pairs in preview-token activity data, and the positional fields of a
     * context in parseContextData.
     */
    public static final String  AMPERSAND                                             = "&";

    /**
     * Separates the entries of a preview properties string.
     */
    public static final String  COMMA                                                 = ",";

    /**
     * Separates the fields of an ACTIVITYTOKEN value.
     */
    public static final String  COLON                                                 = ":";

    /*
     * Context GROUP Map Keys
     */
    public static final String  BASE_GROUP_NAME                                       = "basicInfo";

    /**
     * Context class names are compared by exact string equality against the astrContextName
     * argument of parseContextData; this one selects parseBaseContextData, whose result is stored
     * under BASE_GROUP_NAME.
     */
    public static final String  BASE_CONTEXT_NAME                                     = "com.ibm.commerce.context.base.BaseContext";

    /**
     * parseBaseContextData fills storeId, runAsId, callerId and channelId, in that token order.
     */
    public static final String  BASE_CTX_STOREID                                      = "storeId";

    public static final String  BASE_CTX_RUNASID                                      = "runAsId";

    public static final String  BASE_CTX_CALLERID                                     = "callerId";

    public static final String  BASE_CTX_CHANNELID                                    = "channelId";

    public static final String  BASE_CTX_REGISTERTYPE                                 = "registerType";

    public static final String  BASE_CTX_LOGON_ID                                     = "logonId";

    public static final String  CATALOG_GROUP_NAME                                    = "catalog";

    /**
     * Selects parseCatalogContextData, whose result is stored under CATALOG_GROUP_NAME.
     */
    public static final String  CATALOG_CONTEXT_NAME                                  = "com.ibm.commerce.catalog.businesscontext.CatalogContext";

    /**
     * parseCatalogContextData fills catalogId as a Long and masterCatalog as a Boolean.
     */
    public static final String  CATALOG_CTX_CATALOGID                                 = "catalogId";

    public static final String  CATALOG_CTX_OWNERID                                   = "ownerId";

    public static final String  CATALOG_CTX_MASTERCATALOG                             = "masterCatalog";

    public static final String  CATALOG_CTX_FORCEENTITLEMENTCHECK                     = "forceEntitlementCheck";

    public static final String  CATALOG_CTX_CATALOGIDVALIDATED                        = "catalogIdValidated";

    /**
     * The result for this context is stored in the WORKSPACE_GROUP_NAME map rather than in a group
     * of its own.
     */
    public static final String  CONTENT_CONTEXT_NAME                                  = "com.ibm.commerce.context.content.ContentContext";

    public static final String  CONTENT_CTX_WORKSPACENAME                             = "workspaceName";

    public static final String  ENTITLEMENT_GROUP_NAME                                = "entitlement";

    public static final String  ENTITLEMENT_CONTEXT_NAME                              = "com.ibm.commerce.context.entitlement.EntitlementContext";

    public static final String  ENTITLEMENT_CTX_CURRENTTRADINGAGREEMENTHANDLE         = "currentTradingAgreementHandle";

    public static final String  ENTITLEMENT_CTX_ELIGIBLETRADINGAGREEMENTHANDLE        = "eligibleTradingAgreementHandle";

    public static final String  ENTITLEMENT_CTX_SESSIONTRADINGAGREEMENTHANDLE         = "sessionTradingAgreementHandle";

    /**
     * These three keys hold List<Long> values built by formatLongArray from ';'-separated id
     * lists.
     */
    public static final String  ENTITLEMENT_CTX_CURRENTTRADINGAGREEMENTIDS            = "currentTradingAgreementIds";

    public static final String  ENTITLEMENT_CTX_ELIGIBLETRADINGAGREEMENTIDS           = "eligibleTradingAgreementIds";

    public static final String  ENTITLEMENT_CTX_SESSIONTRADINGAGREEMENTIDS            = "sessionTradingAgreementIds";

    public static final String  ENTITLEMENT_CTX_ACTIVEORGANIZATIONID                  = "activeOrganizationId";

    /**
     * Separates the ids inside one entitlement field; parseContextData first rewrites its encoded
     * form below, in upper or lower case, to this character.
     */
    public static final String  ENTITLEMENT_DELIMITER                                 = ";";

    public static final String  ENTITLEMENT_DELIMITER_ENCODED                         = "%3B";

    public static final String ENTITLEMENT_CTX_HOSTINGCONTRACTID                     = "hostingContractId";

    public static final String NON_EXISTING_HOSTING_CONTRACT_ID = "-1";

    public static final String  GIFTCENTER_GROUP_NAME                                 = "giftCenter";

    public static final String  GIFTCENTER_CONTEXT_NAME                               = "com.ibm.commerce.giftcenter.context.GiftCenterContext";

    /**
     * parseGiftCenterContextData stores these three fields as plain strings.
     */
    public static final String  GIFTCENTER_CTX_GIFTLISTEXTIDSBEINGMANAGED             = "giftListExtIdsBeingManaged";

    public static final String  GIFTCENTER_CTX_GIFTLISTEXTIDSBEINGVIEWED              = "giftListExtIdsBeingViewed";

    public static final String  GIFTCENTER_CTX_GIFTLISTBEINGCOMPLETED                 = "giftListBeingCompleted";

    public static final String  GLOBALIZATION_GROUP_NAME                              = "globalization";

    public static final String  GLOBALIZATION_CONTEXT_NAME                            = "com.ibm.commerce.context.globalization.GlobalizationContext";

    /**
     * parseGlobalizationContextData stores both language ids as Integer and both currencies as
     * String.
     */
    public static final String  GLOBALIZATION_CTX_LANGUAGEID                          = "languageId";

    public static final String  GLOBALIZATION_CTX_CURRENCY                            = "currency";

    public static final String  GLOBALIZATION_CTX_PREFERREDLANGUAGEID                 = "preferredLanguageId";

    public static final String  GLOBALIZATION_CTX_PREFERREDCURRENCY                   = "preferredCurrency";

    public static final String  SESSION_CTX_IS_PARTIALLY_ATHENTICATED                 = "isPartiallyAuthenticated";

    public static final String  PREVIEW_GROUP_NAME                                    = "preview";

    public static final String  PREVIEW_CONTEXT_NAME                                  = "com.ibm.commerce.context.preview.PreviewContext";

    /**
     * The four preview keys hold, in order, a timestamp string, a Long, a Boolean and a Map of
     * preview properties.
     */
    public static final String  PREVIEW_CTX_FIELD1                                    = "timestamp";

    public static final String  PREVIEW_CTX_FIELD2                                    = "initialtimeDiff";

    public static final String  PREVIEW_CTX_FIELD3                                    = "static";

    public static final String  PREVIEW_CTX_FIELD4                                    = "previewProperties";

    /**
     * An entry with this name is dropped by formatPreviewProperties.
     */
    public static final String PREVIEW_TOKEN_PROPERTY = "previewToken";

    public static final String  STOREGEOCODE_GROUP_NAME                               = "storeGeoCode";

    public static final String  STOREGEOCODE_CONTEXT_NAME                             = "com.ibm.commerce.store.facade.server.context.StoreGeoCodeContext";

    /**
     * parseStoreGeoCodeContextData stores all six coordinates as strings.
     */
    public static final String  STOREGEOCODE_CTX_CENTERLATITUDE                       = "centerLatitude";

    public static final String  STOREGEOCODE_CTX_CENTERLONGITUDE                      = "centerLongitude";

    public static final String  STOREGEOCODE_CTX_NORTHWESTLATITUDE                    = "northWestLatitude";

    public static final String  STOREGEOCODE_CTX_NORTHWESTLONGITUDE                   = "northWestLongitude";

    public static final String  STOREGEOCODE_CTX_SOUTHEASTLATITUDE                    = "southEastLatitude";

    public static final String  STOREGEOCODE_CTX_SOUTHEASTLONGITUDE                   = "southEastLongitude";

    public static final String  WORKSPACE_GROUP_NAME                                  = "workspace";

    /**
     * Selects parseTaskContextData; its taskGroup and task values are merged into the
     * WORKSPACE_GROUP_NAME map together with the content context's workspaceName.
     */
    public static final String  TASK_CONTEXT_NAME                                    = "com.ibm.commerce.context.task.TaskContext";

    public static final String  TASK_CONTEXT_TASKGROUP                               = "taskGroup";

    public static final String  TASK_CONTEXT_TASK                                    = "task";

    public static final String  CONTEXT_CTX_WORKSPACEDATA                             = "workspaceData";

    public static final String  WORKSPACE_ID                                          = "workspaceId";

    public static final String  WORKSPACE_SYNCHRONIZATION_REQURED                     = "synchronizationRequired";

    public static final String  WORKSPACE_LOCKING_POLICY                              = "lockingPolicy";

    public static final String  WORKSPACE_WRITE_SCHEMA                                = "writeSchema";

    public static final String  WORKSPACE_READ_SCHEMA                                 = "readSchema";

    public static final String  WORKSPACE_BASE_SCHEMA                                 = "baseSchema";

    public static final String   AUDIT_GROUP_NAME                                      = "audit";

    public static final String   AUDIT_CONTEXT_NAME                                   = "com.ibm.commerce.context.audit.AuditContext";

    /**
     * Filled by parseAuditContextData from a single token.
     */
    public static final String  AUDIT_CTX_PERSONALIZATIONID                           = "personalizationId";

    public static final String GENERIC_ACTIVITYDATA_COOKIE                            = "GENERIC_ACTIVITYDATA_COOKIE";

    /**
     * The outer-map key under which parseContextData stores the map parsed from an ACTIVITYTOKEN
     * value.
     */
    public static final String  ACTIVITY_GROUP_NAME                                   = "activityToken";

    /**
     * parseActivityToken stores activityId as a Long, temporary and temporaryLock as Boolean,
     * cloneCounter as an Integer and signature as the raw string.
     */
    public static final String  ACTIVITY_ID                                           = "activityId";

    public static final String  ACTIVITY_TEMP                                         = "temporary";

    public static final String  ACTIVITY_TEMP_LOCK                                    = "temporaryLock";

    public static final String  ACTIVITY_CLONE_COUNTER                                = "cloneCounter";

    public static final String  ACTIVITY_SIGNATURE                                    = "signature";

    /**
     * Default constructor.
     */
    public BusinessContextMappingHelper()
    {
        // Every member is static, so an instance carries no state.
        super();
    }

    /**
     * 
     * This method parses the strActivityData values and stores in the map.
     * 
     * @param strActivityData
     *            String
     * @return Map
     */
    public static Map parsePreviewTokenActivityData(String strActivityData)
    {
    	
    	// Both '=' and '&' are tokenizer delimiters, so the tokens simply alternate name, value,
    	// name, value; for example "a=1&b=x" gives {a="1", b="x"}, with each value URL-decoded as
    	// UTF-8 and names kept as they are. Because the two delimiters are interchangeable, "a&1"
    	// parses the same as "a=1".
    	String strMethodName = "parsePreviewTokenActivityData(String strActivityData)";
    
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, strActivityData);
		}

        // A new map is built on every call, and a name that appears twice keeps its last value.
        Map mapContexts = new HashMap();

       
        StringBuilder strDelimiters = new StringBuilder();
        strDelimiters.append(EQUAL);
        strDelimiters.append(AMPERSAND);

        // A null strActivityData makes the StringTokenizer constructor throw a
        // NullPointerException.
        StringTokenizer tokenizer = new StringTokenizer(strActivityData, strDelimiters.toString());

   
        String strContextName = null;
        String strContextEncodedValue = null;
        String strContextValue = null;


        // Each pass takes two tokens. StringTokenizer skips empty tokens, so "a=&b=2" gives the
        // tokens a, b, 2: the first pair becomes a="b" and the lone "2" makes the second nextToken
        // throw NoSuchElementException.
        while (tokenizer.hasMoreTokens()) {
            strContextName = tokenizer.nextToken();
            strContextEncodedValue = tokenizer.nextToken();
            if (strContextEncodedValue != null && strContextEncodedValue.length() > 0){
                // Decoding is applied to the value only.
                strContextValue = URLUTF8Encoder.decode(strContextEncodedValue);
                mapContexts.put(strContextName, strContextValue);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, strMethodName, mapContexts);
		}

        return mapContexts;
    }

    /**
     * @param astrContextData
     *            <code>String</code>
     * @param astrContextName
     *            <code>String</code>
     * @param mapNameValue
     *            <code>Map</code>
     * @return <code>Map</code>
     */
    public static Map parseContextData(String astrContextData, String astrContextName, Map mapNameValue)
    {
    	
        // The context name picks the parser and the outer group key; the data string holds that
        // context's fields. The outer map is changed in place and returned, so groups from earlier
        // calls stay unless the same group is parsed again.
        String strMethodName = "parseContextData(String astrContextData, String astrContextName, Map mapNameValue)";
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, new Object[] { astrContextName, astrContextData, mapNameValue });
		}		

        // A null map is replaced by a new one, so callers must use the return value rather than
        // the map they passed in.
        if (mapNameValue == null) {
            mapNameValue = new HashMap();
        }
        // Null data returns the map unchanged; this path writes the entry trace but no exit trace.
        if (astrContextData == null) {
            return mapNameValue;
        }
        // The activity token comes under the ACTIVITYTOKEN name and is colon separated
        if ("ACTIVITYTOKEN".equals(astrContextName)){
            // The activity token uses ':' instead of '&' and returns early, so the %3B rewriting
            // below and the exit trace are not applied to it.
            Map newMap = new HashMap();
            StringBuilder strDelimiters = new StringBuilder();
            strDelimiters.append(COLON);

            StringTokenizer tokenizer = new StringTokenizer(astrContextData, strDelimiters.toString());           
            newMap = parseActivityToken(newMap, tokenizer);
            // Any activityToken group from an earlier call is replaced.
            mapNameValue.put(ACTIVITY_GROUP_NAME, newMap);
            return mapNameValue;
        }

        // The rewrite runs for every context name, not only entitlement, so that formatLongArray
        // can split id lists on ';'; for example "10001%3B10002&10001" becomes
        // "10001;10002&10001". replaceAll takes a regular expression, and the pattern here has no
        // special characters.
        String strData = astrContextData;
        if (strData.contains(ENTITLEMENT_DELIMITER_ENCODED))
        {
            strData = strData.replaceAll(ENTITLEMENT_DELIMITER_ENCODED, ENTITLEMENT_DELIMITER);
        }
        // The second pass covers the lower-case form "%3b", because the first pass matches only
        // the upper-case text.
        String delimiterLowerCase = ENTITLEMENT_DELIMITER_ENCODED.toLowerCase();
        if (strData.contains(delimiterLowerCase))
        {
            strData = strData.replaceAll(delimiterLowerCase, ENTITLEMENT_DELIMITER);
        }

        // A null context name, or data that is empty after the rewrite, maps nothing and returns
        // the map as it was.
        if (astrContextName != null && strData != null && strData.length() > 0) {
            StringBuilder strDelimiters = new StringBuilder();
            strDelimiters.append(AMPERSAND);
            // Fields are positional and separated by '&'. StringTokenizer drops empty fields, so
            // "a&&b" yields two tokens, not three, and that changes the count the parsers check.
            StringTokenizer tokenizer = new StringTokenizer(strData, strDelimiters.toString());

            // Data for the audit context name leaves the outer map unchanged.
            if (!astrContextName.equals(AUDIT_CONTEXT_NAME)) {

                // Each group is built in a fresh map and replaces any earlier map stored under the
                // same group key.
                if (astrContextName.equals(BASE_CONTEXT_NAME)) {
                    Map newMap = new HashMap();
                    newMap = parseBaseContextData(newMap, tokenizer);
                    mapNameValue.put(BASE_GROUP_NAME, newMap);
                } else if (astrContextName.equals(CATALOG_CONTEXT_NAME)) {
                    Map newMap = new HashMap();
                    newMap = parseCatalogContextData(newMap, tokenizer);
                    mapNameValue.put(CATALOG_GROUP_NAME, newMap);
                } else if (astrContextName.equals(CONTENT_CONTEXT_NAME)) {
                    // The content and task contexts share the workspace group. When the group
                    // already exists, its map is extended in place, so the keys of both contexts
                    // accumulate whichever arrives first; for example, task then content gives
                    // {taskGroup, task, workspaceName}.
                    if (mapNameValue.containsKey(WORKSPACE_GROUP_NAME)) {
                        Map oldMap = (Map) mapNameValue.get(WORKSPACE_GROUP_NAME);
                        oldMap = parseContentContextData(oldMap, tokenizer);
                        mapNameValue.put(WORKSPACE_GROUP_NAME, oldMap);
                    } else {
                        Map newMap = new HashMap();
                        newMap = parseContentContextData(newMap, tokenizer);
                        mapNameValue.put(WORKSPACE_GROUP_NAME, newMap);
                    }
                } else if (astrContextName.equals(ENTITLEMENT_CONTEXT_NAME)) {
                    // An entitlement token count other than 4 or 7 still stores an empty map under
                    // the entitlement key.
                    Map newMap = new HashMap();
                    newMap = parseEntitlementContextData(newMap, tokenizer);
                    mapNameValue.put(ENTITLEMENT_GROUP_NAME, newMap);
                } else if (astrContextName.equals(GIFTCENTER_CONTEXT_NAME)) {
                    // Gift center context is not mapped
                } else if (astrContextName.equals(GLOBALIZATION_CONTEXT_NAME)) {
                    // A globalization token count other than 4 still stores an empty map under the
                    // globalization key.
                    Map newMap = new HashMap();
                    newMap = parseGlobalizationContextData(newMap, tokenizer);
                    mapNameValue.put(GLOBALIZATION_GROUP_NAME, newMap);
                } else if (astrContextName.equals(PREVIEW_CONTEXT_NAME)) {
                    // With fewer than three preview tokens, an empty map is still stored under the
                    // preview key.
                    Map newMap = new HashMap();
                    newMap = parsePreviewContextData(newMap, tokenizer);
                    mapNameValue.put(PREVIEW_GROUP_NAME, newMap);
                } else if (astrContextName.equals(STOREGEOCODE_CONTEXT_NAME)) {
                    // Store geo code context is not mapped
                } else if (astrContextName.equals(TASK_CONTEXT_NAME)) {
                    // Uses the same merge into the shared workspace map as the content branch.
                    if (mapNameValue.containsKey(WORKSPACE_GROUP_NAME)) {
                        Map oldMap = (Map) mapNameValue.get(WORKSPACE_GROUP_NAME);
                        oldMap = parseTaskContextData(oldMap, tokenizer);
                        mapNameValue.put(WORKSPACE_GROUP_NAME, oldMap);
                    } else {
                        Map newMap = new HashMap();
                        newMap = parseTaskContextData(newMap, tokenizer);
                        mapNameValue.put(WORKSPACE_GROUP_NAME, newMap);
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, strMethodName, mapNameValue);
		}	        

        return mapNameValue;
    }

    /**
     * parse the Activity (DA) cookie data
     */
    private static Map parseActivityToken(Map mapNameValue, StringTokenizer tokenizer) {
        
        // Accepts exactly one or exactly five colon-separated tokens; with any other count the map
        // is returned without new keys. "12345:false:false:0:sig" gives activityId 12345L,
        // temporary FALSE, temporaryLock FALSE, cloneCounter 0 and signature "sig", while "12345"
        // alone sets only activityId.
        String strMethodName = "parseActivityToken(Map mapNameValue, StringTokenizer tokenizer)";
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, new Object[] { mapNameValue, tokenizer });
		}

        if (mapNameValue == null){
            mapNameValue = new HashMap();
        }
        // countTokens counts only the tokens not yet read. After the first nextToken, the check
        // below sees 4 in the five-token case and 0 in the one-token case.
        if (tokenizer.countTokens() == 1 || tokenizer.countTokens() == 5) {          
            String value = tokenizer.nextToken();         
            // A literal "null" id stores null; any other text that is not a decimal long throws
            // NumberFormatException.
            mapNameValue.put(ACTIVITY_ID, formatLongValue(formatValue(value)));            
            if (tokenizer.countTokens() > 1) {
                value = tokenizer.nextToken();             
                mapNameValue.put(ACTIVITY_TEMP, formatBooleanValue(formatValue(value)));               
                value = tokenizer.nextToken();               
                mapNameValue.put(ACTIVITY_TEMP_LOCK, formatBooleanValue(formatValue(value)));               
                value = tokenizer.nextToken();               
                mapNameValue.put(ACTIVITY_CLONE_COUNTER, formatIntValue(formatValue(value)));               
                value = tokenizer.nextToken();
                // The signature is stored as it is, without the "null"-to-null conversion.
                mapNameValue.put(ACTIVITY_SIGNATURE, value);
            }
        }

        return mapNameValue;
    }
    
    
     /**
     * format a String value
     */
    public static java.lang.String formatValue(java.lang.String value) {
        // Maps the serialized text "null" to a real null and returns every other value unchanged.
        // The match is case-sensitive, so "NULL" is returned as it is.
        if (value != null && !value.equals("null")) {
            return value;
        }
        return null;
    }

    /**
     * Null passes through as null; otherwise the text is parsed as a decimal int, and text such as
     * "abc" or "" throws NumberFormatException.
     */
    public static java.lang.Integer formatIntValue(java.lang.String value) {
        if (value == null) {
            return null;
        } else {
            return new Integer(value);
        }        
    }

    /**
     * Null passes through as null; otherwise the text is parsed as a decimal long, and text that
     * is not a number throws NumberFormatException.
     */
    public static java.lang.Long formatLongValue(java.lang.String value) {
        if (value == null) {
            return null;
        } else {
            return new Long(value);
        }        
    }

    /**
     * The value is read as milliseconds since the epoch and rendered with
     * java.sql.Timestamp.toString in the JVM's default time zone. Non-numeric text throws
     * NumberFormatException.
     */
    public static java.lang.String formatTimestamp(java.lang.String value) {
        if (value == null) {
            return null;
        } else {
            return (new java.sql.Timestamp(Long.parseLong(value))).toString();
        }
    }

    /**
     * The Boolean(String) constructor yields TRUE only for "true" in any letter case, and FALSE
     * for any other non-null text, so this method never throws.
     */
    public static java.lang.Boolean formatBooleanValue(java.lang.String value) {
        if (value == null) {
            return null;
        } else {
            return new Boolean(value);
        }       
    }

    /**
     * The delimiter is used as a regular expression by String.split, and each piece is parsed as a
     * Long; "1;2;3" with ";" gives [1, 2, 3]. Trailing empty pieces are dropped by split, but an
     * inner empty piece, as in "1;;2", or an empty value throws NumberFormatException.
     */
    public static java.util.List<Long> formatLongArray(java.lang.String value, java.lang.String delimiter) {
        if (value == null) {
            return null;
        } else {         
            String[] strs = value.split(delimiter);
            List<Long> array = new ArrayList<Long>();
            for (int i = 0; i < strs.length; i++){
                array.add(new Long(strs[i]));
            }
            return array;
        }
    }

    /**
     * Format the String value to a valid Map of Previewable text properties
     * 
     * @param value
     *            String value
     * @return Map previewProperties in Map
     */
    public static Map formatPreviewProperties(java.lang.String value) {
        
    	// Entries are separated by ',' and names by '='; values are URL-decoded as UTF-8, and
    	// entries without a value are skipped. For example "a=x,previewToken=t,b" gives {a="x"}.
    	String strMethodName = "formatPreviewProperties(String value)";		
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, value);
		}

		// A null value returns null, not an empty map.
		if (value == null) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, strMethodName, "null");
    		}
            return null;
        }
        
        Map res = new HashMap();

       
        StringBuilder strDelimiters = new StringBuilder();
        strDelimiters.append(COMMA);

        StringBuilder subDelimiters = new StringBuilder();
        subDelimiters.append(EQUAL);

        StringTokenizer tokenizer = new StringTokenizer(value, strDelimiters.toString());


        String strContextName = null;
        String strContextEncodedValue = null;
        String strContextValue = null;

        String strContext = null;

        while (tokenizer.hasMoreTokens()) {
            strContext = tokenizer.nextToken();
            // Only the first two '=' tokens of an entry are read, so "a=b=c" keeps "b". An entry
            // made only of '=' signs yields no tokens, and the nextToken call throws
            // NoSuchElementException.
            StringTokenizer subTokenizer = new StringTokenizer(strContext, subDelimiters.toString());
            strContextName = subTokenizer.nextToken();
            if (subTokenizer.hasMoreTokens()) {
                strContextEncodedValue = subTokenizer.nextToken();
            }
            else
            {
            	// The value variable is shared across iterations, so it is reset here; otherwise
            	// an entry without a value would take the previous entry's value.
            	strContextEncodedValue = null;
            }
            if (strContextName.equals(PREVIEW_TOKEN_PROPERTY)) // The previewToken property is left out of the result
            {
                continue;
            }
            if (strContextEncodedValue != null && strContextEncodedValue.length() > 0) {
                // Only the value is decoded; the name is used as it appears.
                strContextValue = URLUTF8Encoder.decode(strContextEncodedValue);
                res.put(strContextName, strContextValue);
            }
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, strMethodName, res);
		}

        return res;
    }
    
    

    /**
     * This method parses the audit values from the StringTokenizer object and
     * stores it in map.
     * 
     * 
     * @param mapNameValue
     *            <code>Map</code>
     * @param tokenizer
     *            <code>StringTokenizer</code>
     * @return Map mapNameValue
     */
    public static Map parseAuditContextData(Map mapNameValue, StringTokenizer tokenizer) {
        
        // Exactly one token stores personalizationId, with "null" turned into a null value. Any
        // other count returns the map without new keys.
        String strMethodName = "parseAuditContextData(Map mapNameValue, StringTokenizer tokenizer)";		
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, new Object[] { mapNameValue, tokenizer });
		}  
        

        
        if (mapNameValue == null){
            mapNameValue = new HashMap();
        }

        if (tokenizer.countTokens() == 1) {
          
            String value = tokenizer.nextToken();            
            mapNameValue.put(AUDIT_CTX_PERSONALIZATIONID, formatValue(value));
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, strMethodName, mapNameValue);
		}	    
        
        

        return mapNameValue;
    }

    /**
     * This method parses the base context values from the StringTokenizer
     * object and stores it in map.
     * 
     * @param mapNameValue
     *            <code>Map</code>
     * @param tokenizer
     *            <code>StringTokenizer</code>
     * @return Map mapNameValue
     */
    public static Map parseBaseContextData(Map mapNameValue, StringTokenizer tokenizer) {
        
        // Exactly four tokens are required, read as storeId (Integer), runAsId (Long), callerId
        // (Long) and channelId (Integer). "10101&-1002&-1002&-1" gives storeId 10101, runAsId
        // -1002L, callerId -1002L and channelId -1. A "null" field stores a null value, a
        // non-numeric field throws NumberFormatException, and any other token count adds nothing.
        String strMethodName = "parseBaseContextData(Map mapNameValue, StringTokenizer tokenizer)";		
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, new Object[] { mapNameValue, tokenizer });
		}          
        
        
        if (mapNameValue == null){
            mapNameValue = new HashMap();
        }

        if (tokenizer.countTokens() == 4) {
          
            String value = tokenizer.nextToken();          
            mapNameValue.put(BASE_CTX_STOREID, formatIntValue(formatValue(value)));
            value = tokenizer.nextToken();         
            mapNameValue.put(BASE_CTX_RUNASID, formatLongValue(formatValue(value)));
            value = tokenizer.nextToken();
            mapNameValue.put(BASE_CTX_CALLERID, formatLongValue(formatValue(value)));
            value = tokenizer.nextToken();            
            mapNameValue.put(BASE_CTX_CHANNELID, formatIntValue(formatValue(value)));
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, strMethodName, mapNameValue);
		}	   
        
         

        return mapNameValue;
    }

    /**
     * This method parses the catalog values from the StringTokenizer object and
     * stores it in map.
     * 
     * 
     * @param mapNameValue
     *            <code>Map</code>
     * @param tokenizer
     *            <code>StringTokenizer</code>
     * @return Map mapNameValue
     */
    public static Map parseCatalogContextData(Map mapNameValue, StringTokenizer tokenizer) {
        
        // Exactly five tokens are required. Only the first, as catalogId, and the third, as
        // masterCatalog, are stored; the fourth and fifth are left unread in the tokenizer.
        String strMethodName = "parseCatalogContextData(Map mapNameValue, StringTokenizer tokenizer)";		
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, new Object[] { mapNameValue, tokenizer });
		}    	  
        
        
        if (mapNameValue == null){
            mapNameValue = new HashMap();
        }

        if (tokenizer.countTokens() == 5) {
           
            String value = tokenizer.nextToken();            
            mapNameValue.put(CATALOG_CTX_CATALOGID, formatLongValue(formatValue(value)));
            // The owner id token is skipped
            value = tokenizer.nextToken();            
            // The third token is converted by formatBooleanValue, so any text other than "true" in
            // some letter case gives FALSE.
            value = tokenizer.nextToken();            
            mapNameValue.put(CATALOG_CTX_MASTERCATALOG, formatBooleanValue(formatValue(value)));
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, strMethodName, mapNameValue);
		}	         
        

        return mapNameValue;
    }
    
    /**
     * This method parses the content context values from the StringTokenizer
     * object and stores it in map.
     * 
     * @param mapNameValue
     *            <code>Map</code>
     * @param tokenizer
     *            <code>StringTokenizer</code>
     * @return Map mapNameValue
     */
    public static Map parseContentContextData(Map mapNameValue, StringTokenizer tokenizer) {
        
        // Exactly one token is required. The key is written even when the token is "null", so
        // workspaceName is then present with a null value.
        String strMethodName = "parseContentContextData(Map mapNameValue, StringTokenizer tokenizer)";		
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, new Object[] { mapNameValue, tokenizer });
		}  
        
        
  
        if (mapNameValue == null){
            mapNameValue = new HashMap();
        }

        if (tokenizer.countTokens() == 1) {
           
            String value = tokenizer.nextToken();           
            value = formatValue(value);
           
            mapNameValue.put(CONTENT_CTX_WORKSPACENAME, value);
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, strMethodName, mapNameValue);
		}	         

        return mapNameValue;
    }
    
    /**
     * This method parses the entitlement values from the StringTokenizer object
     * and stores it in map.
     * 
     * 
     * @param mapNameValue
     *            <code>Map</code>
     * @param tokenizer
     *            <code>StringTokenizer</code>
     * @return Map mapNameValue
     */
    public static Map parseEntitlementContextData(Map mapNameValue, StringTokenizer tokenizer) {
        
        // Either seven or four tokens are accepted, and both branches read the first four in the
        // same way; with seven, the last three stay unread. "10001;10002&10001&null&-2000" gives
        // current [10001, 10002], eligible [10001], session null and activeOrganizationId -2000L.
        // Any other count adds nothing.
        String strMethodName = "parseEntitlementContextData(Map mapNameValue, StringTokenizer tokenizer)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, new Object[] { mapNameValue, tokenizer });
		}          
        
        
        if (mapNameValue == null){
            mapNameValue = new HashMap();
        }

        if (tokenizer.countTokens() == 7) {
          
            String value = tokenizer.nextToken();           
            // The ids arrive ';'-separated because parseContextData already rewrote the encoded
            // %3B form.
            mapNameValue.put(ENTITLEMENT_CTX_CURRENTTRADINGAGREEMENTIDS, formatLongArray(formatValue(value), ENTITLEMENT_DELIMITER));
            value = tokenizer.nextToken();            
            mapNameValue.put(ENTITLEMENT_CTX_ELIGIBLETRADINGAGREEMENTIDS, formatLongArray(formatValue(value), ENTITLEMENT_DELIMITER));
            value = tokenizer.nextToken();            
            mapNameValue.put(ENTITLEMENT_CTX_SESSIONTRADINGAGREEMENTIDS, formatLongArray(formatValue(value), ENTITLEMENT_DELIMITER));
            value = tokenizer.nextToken();
            mapNameValue.put(ENTITLEMENT_CTX_ACTIVEORGANIZATIONID, formatLongValue(formatValue(value)));
        }
        else if (tokenizer.countTokens() == 4) {
            String value = tokenizer.nextToken();
            mapNameValue.put(ENTITLEMENT_CTX_CURRENTTRADINGAGREEMENTIDS, formatLongArray(formatValue(value), ENTITLEMENT_DELIMITER));
            value = tokenizer.nextToken();            
            mapNameValue.put(ENTITLEMENT_CTX_ELIGIBLETRADINGAGREEMENTIDS, formatLongArray(formatValue(value), ENTITLEMENT_DELIMITER));
            value = tokenizer.nextToken();            
            mapNameValue.put(ENTITLEMENT_CTX_SESSIONTRADINGAGREEMENTIDS, formatLongArray(formatValue(value), ENTITLEMENT_DELIMITER));
            value = tokenizer.nextToken();
            mapNameValue.put(ENTITLEMENT_CTX_ACTIVEORGANIZATIONID, formatLongValue(formatValue(value)));
        }
        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, strMethodName, mapNameValue);
		}    	
        

        return mapNameValue;
    }

    /**
     * This method parses the gift center context values from the
     * StringTokenizer object and stores it in map.
     * 
     * 
     * @param mapNameValue
     *            <code>Map</code>
     * @param tokenizer
     *            <code>StringTokenizer</code>
     * @return Map mapNameValue
     */
    public static Map parseGiftCenterContextData(Map mapNameValue, StringTokenizer tokenizer) {
        
        // Exactly three tokens are required; all three are stored as strings, with "null" turned
        // into null.
        String strMethodName = "parseGiftCenterContextData(Map mapNameValue, StringTokenizer tokenizer)";	
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, new Object[] { mapNameValue, tokenizer });
		}     	

        
        if (mapNameValue == null){
            mapNameValue = new HashMap();
        }

        if (tokenizer.countTokens() == 3) {
           
            String value = tokenizer.nextToken();          
            mapNameValue.put(GIFTCENTER_CTX_GIFTLISTEXTIDSBEINGMANAGED, formatValue(value));
            value = tokenizer.nextToken();           
            mapNameValue.put(GIFTCENTER_CTX_GIFTLISTEXTIDSBEINGVIEWED, formatValue(value));
            value = tokenizer.nextToken();            
            mapNameValue.put(GIFTCENTER_CTX_GIFTLISTBEINGCOMPLETED, formatValue(value));
        }
        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, strMethodName, mapNameValue);
		}   
        
        

        return mapNameValue;
    }

   
    
    
    /**
     * This method parses the globalization context values from the StringTokenizer object and stores it in map.
     * 
     * 
     * @param mapNameValue
     *            <code>Map</code>
     * @param tokenizer
     *            <code>StringTokenizer</code>
     * @return Map mapNameValue
     */
    public static Map parseGlobalizationContextData(Map mapNameValue, StringTokenizer tokenizer) {
        
        // Exactly four tokens are required; for example "-1&USD&-1&USD" gives languageId -1,
        // currency "USD", preferredLanguageId -1 and preferredCurrency "USD". A non-numeric
        // language id throws NumberFormatException.
        String strMethodName = "parseGlobalizationContextData(Map mapNameValue, StringTokenizer tokenizer)";	
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, new Object[] { mapNameValue, tokenizer });
		}

        
        if (mapNameValue == null){
            mapNameValue = new HashMap();
        }

        if (tokenizer.countTokens() == 4) {
          
            String value = tokenizer.nextToken();          
            mapNameValue.put(GLOBALIZATION_CTX_LANGUAGEID, formatIntValue(formatValue(value)));
            value = tokenizer.nextToken();            
            mapNameValue.put(GLOBALIZATION_CTX_CURRENCY, formatValue(value));
            value = tokenizer.nextToken();
            mapNameValue.put(GLOBALIZATION_CTX_PREFERREDLANGUAGEID, formatIntValue(formatValue(value)));
            value = tokenizer.nextToken();            
            mapNameValue.put(GLOBALIZATION_CTX_PREFERREDCURRENCY, formatValue(value));
        }
        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, strMethodName, mapNameValue);
		}  
        

        return mapNameValue;
    }

    /**
     * This method parses the preview context values from the StringTokenizer
     * object and stores it in map.
     * 
     * 
     * @param mapNameValue
     *            <code>Map</code>
     * @param tokenizer
     *            <code>StringTokenizer</code>
     * @return Map mapNameValue
     */
    public static Map parsePreviewContextData(Map mapNameValue, StringTokenizer tokenizer) {
        
        // At least three tokens are required: epoch milliseconds as a formatted timestamp, a Long,
        // a Boolean, and an optional fourth properties string. For example
        // "<millis>&5000&true&a=x" gives initialtimeDiff 5000L, static TRUE and previewProperties
        // {a="x"}. Any tokens after the fourth are ignored, and fewer than three add nothing.
        String strMethodName = "parsePreviewContextData(Map mapNameValue, StringTokenizer tokenizer)";	
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, new Object[] { mapNameValue, tokenizer });
		}        


        if (mapNameValue == null){
            mapNameValue = new HashMap();
        }

        if (tokenizer.countTokens()>= 3 ) {
          
            String value = tokenizer.nextToken();         
            mapNameValue.put(PREVIEW_CTX_FIELD1, formatTimestamp(formatValue(value)));
            value = tokenizer.nextToken();
            mapNameValue.put(PREVIEW_CTX_FIELD2, formatLongValue(formatValue(value)));
            value = tokenizer.nextToken();
            mapNameValue.put(PREVIEW_CTX_FIELD3, formatBooleanValue(formatValue(value)));
            
            if (tokenizer.hasMoreTokens()) {
            	value = tokenizer.nextToken();
            	// The properties string cannot contain '&', because the data was already split on
            	// '&'; a "null" token stores a null map.
            	mapNameValue.put(PREVIEW_CTX_FIELD4, formatPreviewProperties(formatValue(value)));
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, strMethodName, mapNameValue);
		}  
 
        return mapNameValue;
    }

    /**
     * This method parses the storeGeoCode context values from the
     * StringTokenizer object and stores it in map.
     * 
     * 
     * @param mapNameValue
     *            <code>Map</code>
     * @param tokenizer
     *            <code>StringTokenizer</code>
     * @return Map mapNameValue
     */
    public static Map parseStoreGeoCodeContextData(Map mapNameValue, StringTokenizer tokenizer) {
        
        // Exactly six tokens are required; any other count adds nothing.
        String strMethodName = "parseStoreGeoCodeContextData(Map mapNameValue, StringTokenizer tokenizer)";	
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, new Object[] { mapNameValue, tokenizer });
		}          
        
        if (mapNameValue == null){
            mapNameValue = new HashMap();
        }
        if (tokenizer.countTokens() == 6) {
            // All six coordinates are kept as strings
            String value = tokenizer.nextToken();
            mapNameValue.put(STOREGEOCODE_CTX_CENTERLATITUDE, formatValue(value));
            value = tokenizer.nextToken();            
            mapNameValue.put(STOREGEOCODE_CTX_CENTERLONGITUDE, formatValue(value));           

            value = tokenizer.nextToken();           
            mapNameValue.put(STOREGEOCODE_CTX_NORTHWESTLATITUDE, formatValue(value));            
            value = tokenizer.nextToken();            
            mapNameValue.put(STOREGEOCODE_CTX_NORTHWESTLONGITUDE, formatValue(value));            
            value = tokenizer.nextToken();            
            mapNameValue.put(STOREGEOCODE_CTX_SOUTHEASTLATITUDE, formatValue(value));           
            value = tokenizer.nextToken();            
            mapNameValue.put(STOREGEOCODE_CTX_SOUTHEASTLONGITUDE, formatValue(value));
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, strMethodName, mapNameValue);
		}          

        return mapNameValue;
    }
    
    /**
     * This method parses the task context values from the StringTokenizer object and stores it in map.
     * 
     * 
     * @param mapNameValue <code>Map</code>
     * @param tokenizer <code>StringTokenizer</code>
     * @return Map mapNameValue
     */ 
    public static Map parseTaskContextData(Map mapNameValue, StringTokenizer tokenizer) {

        // Exactly two tokens are required, stored as taskGroup and then task. parseContextData
        // passes the shared workspace map, so these keys sit beside workspaceName.
        String strMethodName = "parseTaskContextData(Map mapNameValue, StringTokenizer tokenizer)";	
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, strMethodName, new Object[] { mapNameValue, tokenizer });
		}          
        
        if (mapNameValue == null) {
            mapNameValue = new HashMap();
        }

        if (tokenizer.countTokens() == 2) {

            String value = tokenizer.nextToken();
            mapNameValue.put(TASK_CONTEXT_TASKGROUP, formatValue(value));
            value = tokenizer.nextToken();
            mapNameValue.put(TASK_CONTEXT_TASK, formatValue(value));
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, strMethodName, mapNameValue);
		}  
        
        return mapNameValue;
    }

}
