/*
 * Builds and parses the ampersand-separated name=value trigger parameter strings used for
 * marketing spot dialogs. Two builders assemble such strings in a fixed parameter order, and
 * getTriggerParametersMap parses one back into a map. The parser keeps a repeated name's values in
 * a list under the "_DM_" prefixed key, and reads a referral URL wrapped in start and end marker
 * tokens as one value, so the URL's own ampersands survive. getTriggerParametersString turns a map
 * back into a string, optionally masking values, and the trace methods log a parsed map at FINE.
 * The static methods share only the logger and constants.
 */
package com.ibm.commerce.marketing.dialog.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.TraceHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MarketingUtilClient {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Corporation 1996,2008";
	private static final String CLASSNAME = MarketingUtilClient.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingUtilClient.class);

	// Trigger parameters for emspot dialog
	public static final String TRIGGER_PARAM_PERSONALIZATION_ID = "DM_PznId";
	public static final String TRIGGER_PARAM_MEMBER_ID = "DM_MbrId";
	public static final String TRIGGER_PARAM_EMS_NAME = "DM_EmsName";
	public static final String TRIGGER_PARAM_EMS_USAGE = "DM_Emspot_Usage";
	public static final String TRIGGER_PARAM_STORE_ID = "DM_StoreId";
	public static final String TRIGGER_PARAM_REQUEST_COMMAND = "DM_ReqCmd";
	public static final String TRIGGER_PARAM_REQUEST_PARAMETERS = "DM_ReqParams";
	public static final String TRIGGER_PARAM_REFERRAL_URL = "DM_RefUrl";
	public static final String TRIGGER_PARAM_CURRENT_CATALOG = "catalogId";
	public static final String TRIGGER_PARAM_CURRENT_CATEGORY = "categoryId";
	public static final String TRIGGER_PARAM_CURRENT_PRODUCT = "productId";
	public static final String TRIGGER_PARAM_NUMBER_CATEGORIES_TO_DISPLAY = "DM_DisplayCategories";
	public static final String TRIGGER_PARAM_NUMBER_PRODUCTS_TO_DISPLAY = "DM_DisplayProducts";
	public static final String TRIGGER_PARAM_NUMBER_CONTENT_TO_DISPLAY = "DM_DisplayContent";
	public static final String TRIGGER_PARAM_LIKE_MINDS_ENGINE_TYPE = "DM_LikeMindsEngineType";
	public static final String TRIGGER_PARAM_LIKE_MINDS_SORT_ORDER = "DM_LikeMindsSortOrder";
	public static final String TRIGGER_PARAM_LIKE_MINDS_ALLOW_DEFAULT = "DM_LikeMindsAllowDefault";
	public static final String TRIGGER_PARAM_LIKE_MINDS_BASE_ITEMS = "DM_LikeMindsBaseItems";
	
	// miscellaneous constants
	public static final String NAME_VALUE_EQUALS = "=";
	public static final String NEXT_TRIGGER_PARAMETER = "&";
	public static final String UTF8_ENCODING = "UTF-8";
	public static final String COMMA = ",";
	public static final String EMPTY_STRING = "";
	public static final String DASH = "-";
	public static final String SLASH = "/";
	public static final String QUOTE = "\"";

	/**
	 * Prefix for the extra map key that holds every value of a repeated parameter, so "c=1&c=2"
	 * also yields "_DM_c" mapped to a list of "1" and "2".
	 */
	public static final String MULTIPLE_PARAMETERS = "_DM_";
	/**
	 * Matches one or more signed numbers with an optional decimal part, run together: "12.5" and
	 * "-3+4" both match.
	 */
	public static final String NUMERIC_EXPRESSION = "((-|\\+)?[0-9]+(\\.[0-9]+)?)+";



	private int avoidSoftwareAnalyzer=0;

    protected void setInternalUseOnly(int i){
        avoidSoftwareAnalyzer=i;
    }
    
	/**
	 * Builds the trigger parameters string for an emspot.
	 * 
	 * @return string of trigger parameters
	 */
	public static String createTriggerParametersString(String emsName, String commandName, String queryString, String referralURL, String customInformation) {
		final String METHOD_NAME = "createTriggerParametersString";

		//*********************
		// storing trace check
		//*********************
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "createTriggerParametersString");
		}
		if (traceEnabled) {
			LOGGER.logp(Level.FINE,CLASSNAME,"createTriggerParametersString","referralURL ="+ referralURL);
			LOGGER.logp(Level.FINE,CLASSNAME,"createTriggerParametersString","customInformation ="+ customInformation);
		}
		// Parameters are always emitted in this order: DM_EmsName, then DM_ReqCmd, the referral
		// block, the query string and the custom information, each optional part only when
		// non-null. A null emsName is appended as the text "null".
		StringBuffer triggerParametersString = new StringBuffer();
		triggerParametersString.append(TRIGGER_PARAM_EMS_NAME);
		triggerParametersString.append(NAME_VALUE_EQUALS);
		triggerParametersString.append(emsName);
		if (commandName != null) {
			triggerParametersString.append(NEXT_TRIGGER_PARAMETER);
			triggerParametersString.append(TRIGGER_PARAM_REQUEST_COMMAND);
			triggerParametersString.append(NAME_VALUE_EQUALS);
			triggerParametersString.append(commandName);
		}
		if (referralURL != null) {
			// Wrap the referral URL between start and end markers so that its own
			// parameters can be told apart from the rest of the trigger parameters.
			triggerParametersString.append(NEXT_TRIGGER_PARAMETER);
			// These marker names must match exactly the tokens getTriggerParametersMap looks for.
			// Otherwise the referral URL's own "&" pieces would be parsed as separate parameters.
			triggerParametersString.append("_mkt.start"+TRIGGER_PARAM_REFERRAL_URL+"TriggerParameter");
			triggerParametersString.append(NEXT_TRIGGER_PARAMETER);
			triggerParametersString.append(TRIGGER_PARAM_REFERRAL_URL);
			triggerParametersString.append(NAME_VALUE_EQUALS);
			triggerParametersString.append(referralURL);
			triggerParametersString.append(NEXT_TRIGGER_PARAMETER);
			triggerParametersString.append("_mkt.end"+TRIGGER_PARAM_REFERRAL_URL+"TriggerParameter");
			// The trailing "&" plus the one added before the query string gives "&&".
			// StringTokenizer skips the resulting empty token when the string is parsed.
			triggerParametersString.append(NEXT_TRIGGER_PARAMETER);
		}
		if (queryString != null) {
			triggerParametersString.append(NEXT_TRIGGER_PARAMETER);
			// When the tools framework XML file parameter is present, remove the
			// tools framework XML parameters from the query string.
			int ix = -1;
			int iy = -1;
			// The other three XML parameters are stripped only when EC_XMLFileObject= is present,
			// and only at their first occurrence. Each cut runs from the name to the next "&",
			// which is kept, or to the end. For example, "a=1&EC_XMLFileObject=f&b=2" becomes
			// "a=1&" plus "&b=2", giving "a=1&&b=2".
			ix = queryString.indexOf("EC_XMLFileObject=");
			if (ix != -1) {
				if (traceEnabled) 
					LOGGER.logp(Level.FINE,CLASSNAME,"createTriggerParametersString", "Remove tools framework XML parameters");
				iy = queryString.indexOf("&",ix+1);
				if (iy != -1) {
					queryString = queryString.substring(0,ix) + queryString.substring(iy);
				} else {
					queryString = queryString.substring(0,ix);
				}
				ix = queryString.indexOf("EC_XMLObject=");
				if (ix != -1) {
					iy = queryString.indexOf("&",ix+1);
					if (iy != -1) {
						queryString = queryString.substring(0,ix) + queryString.substring(iy);
					} else {
						queryString = queryString.substring(0,ix);
					}
				}
				ix = queryString.indexOf("XMLString=");
				if (ix != -1) {
					iy = queryString.indexOf("&",ix+1);
					if (iy != -1) {
						queryString = queryString.substring(0,ix) + queryString.substring(iy);
					} else {
						queryString = queryString.substring(0,ix);
					}
				}
				ix = queryString.indexOf("XML=");
				if (ix != -1) {
					iy = queryString.indexOf("&",ix+1);
					if (iy != -1) {
						queryString = queryString.substring(0,ix) + queryString.substring(iy);
					} else {
						queryString = queryString.substring(0,ix);
					}
				}
			}
			triggerParametersString.append(queryString);
		}
		// An empty custom string adds nothing, so no dangling "&" is appended.
		if(customInformation != null && customInformation.length() > 0) {
			triggerParametersString.append(NEXT_TRIGGER_PARAMETER);
			triggerParametersString.append(customInformation);
		}
		if (traceEnabled) {
			// The built string is reparsed without decoding just to log it as a map.
			traceTriggerParameters(triggerParametersString.toString());
			LOGGER.exiting(CLASSNAME, "createTriggerParametersString");
		}
		return triggerParametersString.toString();
	}

	/**
	 * @return string of trigger parameters
	 */
	public static String createTriggerParametersString(String userId, Integer storeId, String personalizationId) {
		final String METHOD_NAME = "createTriggerParametersString";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "createTriggerParametersString");
		}
		// Always exactly three parameters, with null values written as "null". For example, userId
		// "5", storeId 10 and personalizationId "p" give "DM_MbrId=5&DM_StoreId=10&DM_PznId=p".
		StringBuffer triggerParameters = new StringBuffer(TRIGGER_PARAM_MEMBER_ID);
		triggerParameters.append(NAME_VALUE_EQUALS);
		triggerParameters.append(userId);
		triggerParameters.append(NEXT_TRIGGER_PARAMETER);
		triggerParameters.append(TRIGGER_PARAM_STORE_ID);
		triggerParameters.append(NAME_VALUE_EQUALS);
		triggerParameters.append(storeId);
		triggerParameters.append(NEXT_TRIGGER_PARAMETER);
		triggerParameters.append(TRIGGER_PARAM_PERSONALIZATION_ID);
		triggerParameters.append(NAME_VALUE_EQUALS);
		triggerParameters.append(personalizationId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			traceTriggerParameters(triggerParameters.toString());
			LOGGER.exiting(CLASSNAME, "createTriggerParametersString");
		}
		return triggerParameters.toString();
	}

	/**
	 * Traces the "trace" level trigger parameters string.
	 * @param triggerParameters string of the trigger parameters in the current map
	 */
	public static void traceTriggerParameters(String triggerParameters) {
		// Values are left undecoded here, so the log shows them as they appear in the string.
		traceTriggerParameters(getTriggerParametersMap(triggerParameters, false));
	}

	/**
	 * Traces the "trace" level trigger parameters string.
	 * @param triggerParameters map of the trigger parameters in the current map
	 */
	public static void traceTriggerParameters(Map triggerParameters) {
		final String METHODNAME = "traceTriggerParameters";
		// No level check is made here. The shown callers check the trace setting before calling,
		// and the logger still filters FINE records.
		LOGGER.logp(Level.FINE,CLASSNAME,"traceTriggerParameters", "triggerParameters="+TraceHelper.toString(triggerParameters));
	}

	public static Map getTriggerParameters(String queryString) {
		// The values in the returned map are URL-decoded as UTF-8.
		return getTriggerParametersMap(queryString, true);
	}

	/**
	 * @param decodeValue Should the parameters in the map be decoded.
	 * @return map of the trigger parameters in the alert
	 */
	public static Map getTriggerParametersMap(String queryString, boolean decodeValue) {
		final String METHOD_NAME = "getTriggerParametersMap(String, boolean)";

		//*********************
		// storing trace check
		//*********************
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		// A null or empty query string returns this empty map without the exit trace.
		Map parms = new HashMap();
		if (queryString != null && !queryString.equals("")) {
			// Consecutive "&" produce no empty tokens, so "a=1&&b=2" parses as two parameters.
			StringTokenizer queryStringTokenizer =  new StringTokenizer(queryString, "&");
			StringTokenizer nameValuePair = null;
			String parmName;
			String dm_RefUrlStartToken = "_mkt.startDM_RefUrlTriggerParameter&";
			String dm_RefUrlEndToken = "&_mkt.end"+TRIGGER_PARAM_REFERRAL_URL+"TriggerParameter";
			while (queryStringTokenizer.hasMoreTokens()) {
				// Only the first two "="-separated pieces are used. For example, "a=b=c" maps a to
				// "b", and "a==b" also maps a to "b".
				nameValuePair = new StringTokenizer(queryStringTokenizer.nextToken(), "=");
				parmName = nameValuePair.nextToken();
				if (parmName != null) {
					if (nameValuePair.hasMoreTokens()) {
						// The first occurrence is stored under the plain name. Later ones go into
						// a list under the "_DM_" key that starts with that first value. For
						// example, "c=1&c=2&c=3" leaves c as "1", and the second token creates the
						// list ["1","2"], to which the third token adds "3".
						if (!parms.containsKey(parmName)) {
							// Delimeter has a value
							try {
								if (decodeValue) {
									String decodedValue= URLDecoder.decode(nameValuePair.nextToken(), UTF8_ENCODING);
									parms.put(parmName, decodedValue);
								} else {
									parms.put(parmName, nameValuePair.nextToken());
								}
							} catch (Exception uee) {
								if (traceEnabled) LOGGER.logp(Level.FINE,CLASSNAME,METHOD_NAME, "Exception: "+uee);
							}
						} else {
							// Stores the tokens in a List
							List existingParamList = null; //This is to accommodate the multiple parameters having same name.
							try {
								existingParamList = (List)parms.get(MULTIPLE_PARAMETERS+parmName);
								if (existingParamList == null) {
									existingParamList  = new ArrayList(2);
									existingParamList.add(parms.get(parmName));
								}

								if (decodeValue) {
									String decodedValue= URLDecoder.decode(nameValuePair.nextToken(), UTF8_ENCODING);
									existingParamList.add(decodedValue);
								} else {
									String nextToken = nameValuePair.nextToken();
									existingParamList.add(nextToken);
								}
								parms.put(MULTIPLE_PARAMETERS+parmName, existingParamList);
							} catch (Exception uee) {
								if (traceEnabled) LOGGER.logp(Level.FINE,CLASSNAME,METHOD_NAME, "Exception: "+uee);
							}
						}

					} else if (parmName.equals("_mkt.startDM_RefUrlTriggerParameter")){
						// Positions come from indexOf on the whole query string, so the first
						// marker pair is used whichever token triggered this branch.
						int idxDM_RefUrlStart = queryString.indexOf(dm_RefUrlStartToken) + dm_RefUrlStartToken.length();
						int idxDM_RefUrlEnd = queryString.indexOf(dm_RefUrlEndToken);
						String referralURL = queryString.substring(idxDM_RefUrlStart, idxDM_RefUrlEnd);
						int idxDM_RefURLName = referralURL.indexOf("=");
						String dm_RefUrlName = referralURL.substring(0, idxDM_RefURLName);
						String dm_RefUrlValue = referralURL.substring(idxDM_RefURLName+1, referralURL.length());
						if (TRIGGER_PARAM_REFERRAL_URL.equals(dm_RefUrlName)) {
							parms.put(dm_RefUrlName, dm_RefUrlValue);
						} else {
							if (traceEnabled) LOGGER.logp(Level.FINE,CLASSNAME,METHOD_NAME, "Mismatch in "+TRIGGER_PARAM_REFERRAL_URL);
						}
						
						// Skip the tokens of the referral URL up to the end marker
						String endToken = null;
						// The tokens inside the referral URL, such as "b=2", are consumed here so
						// they are not stored as parameters. If the end marker never appears,
						// every remaining token is consumed.
						if (queryStringTokenizer.hasMoreTokens()) {
							endToken = queryStringTokenizer.nextToken();
							while(!("_mkt.end"+TRIGGER_PARAM_REFERRAL_URL+"TriggerParameter").equals(endToken)) { 
								if (queryStringTokenizer.hasMoreTokens()) {
									endToken = queryStringTokenizer.nextToken();
								} else
									break;
							}
						}
						if (traceEnabled && !("_mkt.end"+TRIGGER_PARAM_REFERRAL_URL+"TriggerParameter").equals(endToken)) {
							LOGGER.logp(Level.FINE,CLASSNAME,METHOD_NAME, "_mkt.end"+TRIGGER_PARAM_REFERRAL_URL+"TriggerParameter not found in query string.");
						}
						
					
					} else {
						// Parameter has no delimiter so set blank value
						parms.put(parmName, "");
					}
				}
			}
			// The exit trace is logged only on this path, after a non-empty string was parsed.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				traceTriggerParameters(parms);
				LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
			return parms;
		}
		return parms;
	}

	/**
	 * Joins map entries as name=value pairs with "&" in the map's iteration order, which a HashMap
	 * does not fix. Values are appended through their string form, so a "_DM_" list appears as,
	 * for example, "[1, 2]" and null as "null". Nothing is URL-encoded. A null map yields an empty
	 * string.
	 */
	public static String getTriggerParametersString(Map triggerParameterMap, boolean maskValues) {
		final String METHOD_NAME = "getTriggerParametersString(Map,boolean)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		StringBuffer triggerParameters = new StringBuffer();
		boolean firstEntry = true;
		if (triggerParameterMap != null) {
			Object key;
			for(Iterator itr = triggerParameterMap.keySet().iterator();itr.hasNext();) {
				// A "&" goes before every entry except the first, so the result has no leading or
				// trailing separator.
				if(!firstEntry) {
					triggerParameters.append(NEXT_TRIGGER_PARAMETER);
				} else {
					firstEntry = false;
				}
				key = itr.next();
				triggerParameters.append(key);
				triggerParameters.append(NAME_VALUE_EQUALS);
				if (maskValues) {
					// The key name and raw value go to the masking instance, and whatever it
					// returns is appended in place of the value.
					triggerParameters.append(MaskingFactory.getInstance().mask(key.toString(), triggerParameterMap.get(key)));
				} else {
					triggerParameters.append(triggerParameterMap.get(key));
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME,triggerParameters);
		}
		return triggerParameters.toString();
	}

}
