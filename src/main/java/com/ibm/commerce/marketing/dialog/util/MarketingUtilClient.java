/*
 * Builds and parses marketing trigger-parameter strings, which are "&"-separated name=value pairs.
 * The two createTriggerParametersString overloads assemble such a string, and
 * getTriggerParametersMap splits one back into a Map. The parser URL-decodes values through
 * getDecodedValue when asked, and getTriggerParametersString flattens a Map back into a string,
 * optionally masking values. A referral URL is written between a start marker and an end marker,
 * and the parser looks for those exact markers, so the URL's own "&" and "=" characters survive
 * the round trip. All methods log through the one static LOGGER, and
 * traceTriggerParameters(String) reuses the parser with decoding off.
 */
package com.ibm.commerce.marketing.dialog.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.TraceHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every method that builds or parses strings is static; the only instance state is the int written
 * by setInternalUseOnly.
 */
public class MarketingUtilClient
{
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Passed as the source-class argument to every logp, entering and exiting call, so trace
     * records name this class even when called from elsewhere.
     */
    private static final String CLASSNAME = "com.ibm.commerce.marketing.dialog.util.MarketingUtilClient";

    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingUtilClient.class);
    /**
     * Key under which the three-argument builder writes the personalization ID.
     */
    public static final String TRIGGER_PARAM_PERSONALIZATION_ID = "DM_PznId";
    /** DM_MbrId = memberId */
    public static final String TRIGGER_PARAM_MEMBER_ID = "DM_MbrId";
    /** DM_EmsName = emspot name */
    public static final String TRIGGER_PARAM_EMS_NAME = "DM_EmsName";
    /** DM_Emspot_Usage = usage of current request */
    public static final String TRIGGER_PARAM_EMS_USAGE = "DM_Emspot_Usage";
    /**
     * DM_StoreId = storeId
     */
    public static final String TRIGGER_PARAM_STORE_ID = "DM_StoreId";
    /**
     * DM_ReqCmd = Requesting command
     */
    public static final String TRIGGER_PARAM_REQUEST_COMMAND = "DM_ReqCmd";
    /**
     * DM_ReqParams = Requesting parameters
     */
    public static final String TRIGGER_PARAM_REQUEST_PARAMETERS = "DM_ReqParams";
    /**
     * DM_RefUrl = referral URL
     */
    public static final String TRIGGER_PARAM_REFERRAL_URL = "DM_RefUrl";
    /**
     * DM_DeviceClass = device class
     */
    public static final String TRIGGER_PARAM_DEVICE_CLASS = "DM_DeviceClass";
    /**
     * catalogId = catalogId
     */
    public static final String TRIGGER_PARAM_CURRENT_CATALOG = "catalogId";
    /**
     * categoryId = categoryId
     */
    public static final String TRIGGER_PARAM_CURRENT_CATEGORY = "categoryId";
    /**
     * productId = productId
     */
    public static final String TRIGGER_PARAM_CURRENT_PRODUCT = "productId";
    /**
     * DM_DisplayCategories = numberOfCatDisplayed
     */
    public static final String TRIGGER_PARAM_NUMBER_CATEGORIES_TO_DISPLAY = "DM_DisplayCategories";
    /**
     * DM_DisplayProducts = numberOfProductsDisplayed
     */
    public static final String TRIGGER_PARAM_NUMBER_PRODUCTS_TO_DISPLAY = "DM_DisplayProducts";
    /**
     * DM_DisplayContent = numberOfContentsDisplayed
     */
    public static final String TRIGGER_PARAM_NUMBER_CONTENT_TO_DISPLAY = "DM_DisplayContent";
    /**
     * DM_LikeMindsEngineType = engine type
     */
    public static final String TRIGGER_PARAM_LIKE_MINDS_ENGINE_TYPE = "DM_LikeMindsEngineType";
    /**
     * DM_LikeMindsSortOrder = sort order
     */
    public static final String TRIGGER_PARAM_LIKE_MINDS_SORT_ORDER = "DM_LikeMindsSortOrder";
    /**
     * DM_LikeMindsAllowDefault = allow default
     */
    public static final String TRIGGER_PARAM_LIKE_MINDS_ALLOW_DEFAULT = "DM_LikeMindsAllowDefault";
    /**
     * DM_LikeMindsBaseItems = base items
     */
    public static final String TRIGGER_PARAM_LIKE_MINDS_BASE_ITEMS = "DM_LikeMindsBaseItems";
    /** String = used in the URL to indicate assignment. */
    public static final String NAME_VALUE_EQUALS = "=";
    /** String = used in the URL to indicate NEXT name/value. */
    public static final String NEXT_TRIGGER_PARAMETER = "&";
    public static final String UTF8_ENCODING = "UTF-8"; // Used for client-side encoding/decoding of Parameters

    // Interesting characters within Query String
    public static final String COMMA = ",";
    /**
     * getTriggerParametersMap treats this value like null input and also stores it as the value of
     * a name that has no "=value" part.
     */
    public static final String EMPTY_STRING = "";
    public static final String DASH = "-";
    public static final String SLASH = "/";
    public static final String QUOTE = "\"";

    // Multiple-valued Trigger Parameter prefix
    public static final String MULTIPLE_PARAMETERS = "_DM_";

    // Regular expression to match arbitrary arithmetic number expressions - for numeric comparisions
    public static final String NUMERIC_EXPRESSION = "((-|\\+)?[0-9]+(\\.[0-9]+)?)+"; //$NON-NLS-1$

    /**
     * Overwrites the instance field on this object; none of the static methods read it.
     */
    protected void setInternalUseOnly(int newValue)
    {
        avoidSoftwareAnalyzer = newValue;
    }

    private int avoidSoftwareAnalyzer = 0;

    /**
     * Create a trigger parameters string.
     * <p>
     * 
     * @param emsName
     *            The name of the Emspot being triggered.
     * @param commandName
     *            The name of the command being invoked.
     * @param queryString
     *            The query string.
     * @param referralURL
     *            The referral URL.
     * @param customInformation
     *            The custom information.
     *            <p>
     * @return The updated query information.
     */
    public static String createTriggerParametersString(String emsName, String commandName, String queryString,
                                                       String referralURL, String customInformation)
    {
        // Used only as the method-name argument of logp records; entering and exiting pass their
        // own literal.
        String METHOD_NAME = "createTriggerParametersString";
        // Read once, this flag guards the FINE records and also the closing trace and exiting
        // record at the end of the method.
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "createTriggerParametersString");
        }
        if (traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "referralURL =" + referralURL);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "customInformation =" + customInformation);
        }

        StringBuffer triggerParametersString = new StringBuffer();

        // Use buffer to create the trigger parameter data.
        triggerParametersString.append(TRIGGER_PARAM_EMS_NAME);
        triggerParametersString.append(NAME_VALUE_EQUALS);
        // Written with no null check, so a null emsName produces the text "null", which is how
        // StringBuffer.append renders a null String.
        triggerParametersString.append(emsName);

        if (commandName != null)
        {
            triggerParametersString.append(NEXT_TRIGGER_PARAMETER);
            triggerParametersString.append(TRIGGER_PARAM_REQUEST_COMMAND);
            triggerParametersString.append(NAME_VALUE_EQUALS);
            triggerParametersString.append(commandName);
        }

        // The URL is appended raw, not encoded. getTriggerParametersMap finds it again only by the
        // exact start text "_mkt.startDM_RefUrlTriggerParameter&" and the exact end text
        // "&_mkt.endDM_RefUrlTriggerParameter", so these markers and their surrounding "&" must
        // stay unchanged.
        if (referralURL != null)
        {
            triggerParametersString.append(NEXT_TRIGGER_PARAMETER);
            // Define the REF URL start token
            triggerParametersString.append("_mkt.startDM_RefUrlTriggerParameter");
            // Chop REF URL key-value pair
            triggerParametersString.append(NEXT_TRIGGER_PARAMETER);
            triggerParametersString.append(TRIGGER_PARAM_REFERRAL_URL);
            triggerParametersString.append(NAME_VALUE_EQUALS);
            triggerParametersString.append(referralURL);
            // Define the REF URL end token
            triggerParametersString.append(NEXT_TRIGGER_PARAMETER);
            triggerParametersString.append("_mkt.endDM_RefUrlTriggerParameter");
            // When a query string follows, this "&" and the next one produce "&&"; the parser's
            // StringTokenizer skips the empty token between them.
            triggerParametersString.append(NEXT_TRIGGER_PARAMETER);
        }

        if (queryString != null)
        {
            triggerParametersString.append(NEXT_TRIGGER_PARAMETER);

            // The four XML parameters are removed only when EC_XMLFileObject= is present. Each
            // removal cuts from the match up to, but not including, the next "&", or up to the end
            // of the string. Example: "a=1&EC_XMLFileObject=f&b=2" has a match at 4 and the next
            // "&" at 22, giving "a=1&&b=2".
            int index = queryString.indexOf("EC_XMLFileObject=");
            if (index != -1)
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Remove tools framework XML parameters");
                }
                // Searching from index + 1 finds the "&" that ends this pair rather than any "&"
                // before it.
                int nextIndex = queryString.indexOf(NEXT_TRIGGER_PARAMETER, index + 1);
                if (nextIndex != -1)
                {
                    queryString = queryString.substring(0, index) + queryString.substring(nextIndex);
                }
                else
                {
                    queryString = queryString.substring(0, index);
                }
                // indexOf matches anywhere in the text and only its first occurrence, so at most
                // one pair per name is removed.
                index = queryString.indexOf("EC_XMLObject=");
                if (index != -1)
                {
                    nextIndex = queryString.indexOf(NEXT_TRIGGER_PARAMETER, index + 1);
                    if (nextIndex != -1)
                    {
                        queryString = queryString.substring(0, index) + queryString.substring(nextIndex);
                    }
                    else
                    {
                        queryString = queryString.substring(0, index);
                    }
                }
                index = queryString.indexOf("XMLString=");
                if (index != -1)
                {
                    nextIndex = queryString.indexOf(NEXT_TRIGGER_PARAMETER, index + 1);
                    if (nextIndex != -1)
                    {
                        queryString = queryString.substring(0, index) + queryString.substring(nextIndex);
                    }
                    else
                    {
                        queryString = queryString.substring(0, index);
                    }
                }
                index = queryString.indexOf("XML=");
                if (index != -1)
                {
                    nextIndex = queryString.indexOf(NEXT_TRIGGER_PARAMETER, index + 1);
                    if (nextIndex != -1)
                    {
                        queryString = queryString.substring(0, index) + queryString.substring(nextIndex);
                    }
                    else
                    {
                        queryString = queryString.substring(0, index);
                    }
                }
            }
            // The query string, whether trimmed or not, is appended unencoded.
            triggerParametersString.append(queryString);
        }

        // An empty customInformation adds nothing, so the result never ends in a dangling "&" from
        // this step.
        if (customInformation != null && customInformation.length() > 0)
        {
            triggerParametersString.append(NEXT_TRIGGER_PARAMETER);
            triggerParametersString.append(customInformation);
        }

        // The exiting record here depends on traceEnabled, whereas the entering record above
        // depends on the entry/exit check.
        if (traceEnabled)
        {
            // The finished string is re-parsed without decoding, only to log it as a map.
            traceTriggerParameters(triggerParametersString.toString());
            LOGGER.exiting(CLASSNAME, "createTriggerParametersString");
        }
        return triggerParametersString.toString();
    }

    /**
     * Create a trigger parameters string.
     * <p>
     * 
     * @param userId
     *            The user ID string.
     * @param storeId
     *            The store ID.
     * @param personalizationId
     *            The personalization ID string.
     *            <p>
     * @return The updated query information.
     */
    public static String createTriggerParametersString(String userId, Integer storeId, String personalizationId)
    {
        String METHOD_NAME = "createTriggerParametersString";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "createTriggerParametersString");
        }
        // Always writes exactly three pairs in a fixed order. Example: "100", 10101 and "p1" give
        // "DM_MbrId=100&DM_StoreId=10101&DM_PznId=p1". A null argument is written as "null".
        StringBuffer triggerParameters = new StringBuffer(TRIGGER_PARAM_MEMBER_ID);
        triggerParameters.append(NAME_VALUE_EQUALS);
        triggerParameters.append(userId);

        triggerParameters.append(NEXT_TRIGGER_PARAMETER);
        triggerParameters.append(TRIGGER_PARAM_STORE_ID);
        triggerParameters.append(NAME_VALUE_EQUALS);
        triggerParameters.append(storeId); //Integer will automatically be converted using toString()

        triggerParameters.append(NEXT_TRIGGER_PARAMETER);
        triggerParameters.append(TRIGGER_PARAM_PERSONALIZATION_ID);
        triggerParameters.append(NAME_VALUE_EQUALS);
        triggerParameters.append(personalizationId);

        // Here both the trace map and the exiting record are guarded by the entry/exit check,
        // unlike the five-argument overload.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            traceTriggerParameters(triggerParameters.toString());
            LOGGER.exiting(CLASSNAME, "createTriggerParametersString");
        }
        return triggerParameters.toString();
    }

    /**
     * Trace out the trigger parameters, driving tracing by using the Map version.
     * 
     * @param triggerParameters
     *            Trigger parameters string.
     * 
     */
    public static void traceTriggerParameters(String triggerParameters)
    {
        // Parsing with decodeValue false lets the trace show values exactly as they appear in the
        // string.
        traceTriggerParameters(getTriggerParametersMap(triggerParameters, false));
    }

    /**
     * Trace out the trigger parameters for this map.
     * 
     * @param triggerParameters
     *            Map of trigger parameters.
     * 
     */
    public static void traceTriggerParameters(Map triggerParameters)
    {
        final String METHODNAME = "traceTriggerParameters";

        // Logged at FINE with no level check here, so the logger's level decides whether the
        // record appears.
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                                                        "triggerParameters=" + TraceHelper.toString(triggerParameters));
    }

    /**
     * Get the Map of trigger parameters for this query string.
     * 
     * @param String
     *            queryString.
     * @return Map Trigger parameters.
     */
    public static Map getTriggerParameters(String queryString)
    {
        // Same as getTriggerParametersMap(queryString, true), meaning values are URL-decoded.
        return getTriggerParametersMap(queryString, true);
    }

    /**
     * Get the Map of trigger parameters for this query string.
     * 
     * @param String
     *            queryString.
     * @param boolean decodeValue - whether to perform URLDecoding on values
     * @return Map Trigger parameters.
     */
    public static Map getTriggerParametersMap(String queryString, boolean decodeValue)
    {
        String METHOD_NAME = "getTriggerParametersMap(String, boolean)";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "getTriggerParametersMap(String, boolean)");
        }
        // A new map is returned on every call. Null or empty input returns it empty, before the
        // exiting trace record is written.
        Map parms = new HashMap();
        if (queryString == null || queryString.equals(EMPTY_STRING))
        {
            return parms;
        }

        // Looping over name/value pairs
        StringTokenizer queryStringTokenizer = new StringTokenizer(queryString, NEXT_TRIGGER_PARAMETER);

        while (queryStringTokenizer.hasMoreTokens())
        {
            // Only the first two "="-separated tokens are used, so "a=b=c" gives value "b". A
            // leading "=" is skipped as a delimiter, so "=x" gives name "x" with no value.
            StringTokenizer nameValuePair = new StringTokenizer(queryStringTokenizer.nextToken(), NAME_VALUE_EQUALS);

            // A token made only of "=" characters has no tokens at all, so this call throws
            // NoSuchElementException.
            String parmName = nameValuePair.nextToken();

            if (parmName != null)
            {
                // names with a value; repeated names are collected in a list
                // stored under the multiple-parameters prefix
                if (nameValuePair.hasMoreTokens() == true)
                {
                    // The first value of a name stays under that name. Each later value goes into
                    // a list stored under "_DM_" plus the name, and the list begins with the first
                    // value. Example: "c=1&c=2&c=3" gives c -> "1" and _DM_c -> ["1","2","3"].
                    if (!parms.containsKey(parmName))
                    {
                        // only decode values if decodeValue is true
                        if (decodeValue)
                        {
                            String decodedValue = getDecodedValue(nameValuePair.nextToken());
                            parms.put(parmName, decodedValue);
                        }
                        else
                        {
                            parms.put(parmName, nameValuePair.nextToken());
                        }
                    }
                    else
                    {
                        List existingParamList = (List) parms.get(new StringBuilder(MULTIPLE_PARAMETERS).append(parmName)
                                        .toString());
                        if (existingParamList == null)
                        {
                            existingParamList = new ArrayList(2);
                            // The seed is the stored first value, which was already decoded when
                            // decodeValue is true.
                            existingParamList.add(parms.get(parmName));
                        }
                        // only decode values if decodeValue is true
                        if (decodeValue)
                        {
                            String decodedValue = getDecodedValue(nameValuePair.nextToken());
                            existingParamList.add(decodedValue);
                        }
                        else
                        {
                            String nextToken = nameValuePair.nextToken();
                            existingParamList.add(nextToken);
                        }
                        // The same list object is put back on every repeat; only the first repeat
                        // creates it.
                        parms.put(new StringBuilder(MULTIPLE_PARAMETERS).append(parmName).toString(), existingParamList);
                    }
                }
                else if ("_mkt.startDM_RefUrlTriggerParameter".equals(parmName))
                {
                    // The referral URL is located by searching the whole original queryString, not
                    // from the tokenizer's position, so only the first marker pair is used. Its
                    // value is never URL-decoded, even when decodeValue is true.
                    String DM_RefUrlStartToken = "_mkt.startDM_RefUrlTriggerParameter" + NEXT_TRIGGER_PARAMETER;
                    String DM_RefUrlEndToken = NEXT_TRIGGER_PARAMETER + "_mkt.endDM_RefUrlTriggerParameter";
                    int idxDM_RefUrlStart = queryString.indexOf(DM_RefUrlStartToken) + DM_RefUrlStartToken.length();
                    int idxDM_RefUrlEnd = queryString.indexOf(DM_RefUrlEndToken);
                    String referralURL = queryString.substring(idxDM_RefUrlStart, idxDM_RefUrlEnd);
                    int idxDM_RefURLName = referralURL.indexOf("=");
                    String dm_RefUrlName = referralURL.substring(0, idxDM_RefURLName);
                    String dm_RefUrlValue = referralURL.substring(idxDM_RefURLName + 1, referralURL.length());
                    // A block whose first name is not DM_RefUrl stores nothing and is only noted
                    // in the trace.
                    if (TRIGGER_PARAM_REFERRAL_URL.equals(dm_RefUrlName))
                    {
                        parms.put(dm_RefUrlName, dm_RefUrlValue);
                    }
                    else
                    {
                        if (traceEnabled)
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Mismatch in DM_RefUrl");
                        }
                    }
                    /*
                     * Process next token till we reach _mkt.endDM_RefUrlTriggerParameter or till there are more tokens
                     */
                    String endToken = null;
                    // The tokens inside the referral URL, such as "b=2" above, are consumed here
                    // so they do not become parameters of their own. If the end token never
                    // appears, the rest of the string is consumed.
                    if (queryStringTokenizer.hasMoreTokens())
                    {
                        endToken = queryStringTokenizer.nextToken();
                        while (!("_mkt.endDM_RefUrlTriggerParameter".equals(endToken)))
                        {
                            if (!queryStringTokenizer.hasMoreTokens())
                            {
                                break;
                            }
                            endToken = queryStringTokenizer.nextToken();
                        }
                    }
                    if (traceEnabled && !"_mkt.endDM_RefUrlTriggerParameter".equals(endToken))
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                                                        "_mkt.endDM_RefUrlTriggerParameter not found in query string.");
                    }
                }
                else
                {

                    // A name without a value maps to "". A later "name=value" for that name then
                    // starts the "_DM_" list with "" as its first element.
                    parms.put(parmName, EMPTY_STRING);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, "getTriggerParametersMap(String, boolean)");
        }
        return parms;
    }

    /**
     * Get the trigger parameters string for this map.
     * 
     * @param Map
     *            triggerParameterMap.
     * @return String Trigger parameters.
     */
    public static String getTriggerParametersString(Map triggerParameterMap, boolean maskValues)
    {
        String METHOD_NAME = "getTriggerParametersString(Map,boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "getTriggerParametersString(Map,boolean)");
        }
        StringBuffer triggerParameters = new StringBuffer();
        // firstEntry puts "&" only between pairs. The pair order follows the map's key iteration,
        // which a HashMap does not define. A null map returns "".
        boolean firstEntry = true;
        if (triggerParameterMap != null)
        {
            Iterator itr = triggerParameterMap.keySet().iterator();
            while (itr.hasNext())
            {
                if (!firstEntry)
                {
                    triggerParameters.append(NEXT_TRIGGER_PARAMETER);
                }
                else
                {

                    firstEntry = false;
                }
                Object key = itr.next();
                // Keys and values are written with their toString and are not URL-encoded, so a
                // "_DM_" list is written as "_DM_c=[1, 2, 3]" and a null value as "null".
                triggerParameters.append(key);
                triggerParameters.append(NAME_VALUE_EQUALS);
                if (maskValues)
                {
                    // The key name is passed along with the value, so MaskingFactory can choose
                    // its masking by parameter name.
                    triggerParameters.append(MaskingFactory.getInstance().mask(key.toString(),
                                                                                                                              triggerParameterMap.get(key)));
                }
                else
                {
                    triggerParameters.append(triggerParameterMap.get(key));
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            // The StringBuffer itself is passed as the exit parameter, so the logger renders its
            // current contents.
            LOGGER.exiting(CLASSNAME, "getTriggerParametersString(Map,boolean)", triggerParameters);
        }
        return triggerParameters.toString();
    }

    /**
     * Return decoded version of the value
     * 
     * @param String
     *            Encoded Value
     * @return String decoded Value
     */
    private static String getDecodedValue(String encodedValue)
    {
        final String METHOD_NAME = "getDecodedValue(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, encodedValue);
        }
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        // Starting from the input means any decode failure returns the original value unchanged.
        String decodedValue = encodedValue;
        try
        {
            // first try to decode the encodedValue
            decodedValue = URLDecoder.decode(encodedValue, UTF8_ENCODING);
        }
        catch (Exception uee)
        {
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + uee);
            }
            // URLDecoder throws IllegalArgumentException for a malformed "%" escape such as
            // "50%off". The retry encodes every "%" as "%25" first, so "50%off" becomes "50%25off"
            // and then decodes back to "50%off". Valid escapes in that value then stay literal:
            // "a%20b%" decodes to "a%20b%".
            if (uee instanceof IllegalArgumentException)
            {
                try
                {
                    // URLEncoder.encode of "%" in UTF-8 yields "%25", which URLDecoder turns back
                    // into a single literal "%".
                    String valueWithEncodedPercentSign = encodedValue.replace("%",
                                                                                                                         URLEncoder.encode("%",
                                                                                                                                                                          UTF8_ENCODING));
                    decodedValue = URLDecoder.decode(valueWithEncodedPercentSign, UTF8_ENCODING);

                }
                catch (Exception ex)
                {
                    // If the retry also fails, decodedValue still holds the original input.
                    if (traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + ex);
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, decodedValue);
        }
        // The result is the decoded value, or the original input if decoding failed; URLDecoder
        // also turns "+" into a space.
        return decodedValue;
    }
}
