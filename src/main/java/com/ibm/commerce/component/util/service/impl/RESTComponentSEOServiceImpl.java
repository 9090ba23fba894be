package com.ibm.commerce.component.util.service.impl;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.rest.helper.RESTInvokeException;
import com.ibm.commerce.component.rest.helper.RestTemplateHelper;
import com.ibm.commerce.component.seo.SEOConfigurationRegistry;
import com.ibm.commerce.component.seo.dataobject.SEOTokenUsage;
import com.ibm.commerce.component.seo.dataobject.SEOUrl;
import com.ibm.commerce.component.seo.dataobject.SEOUrlKeyword;
import com.ibm.commerce.component.util.service.ComponentSEOService;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The <code>RESTComponentSEOServiceImpl</code> implements <code>ComponentSEOService</code>
 * by issuing REST service requests to read SEO data.
 * 
 */
public class RESTComponentSEOServiceImpl implements ComponentSEOService {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	/**
	 * Store id used by the first three reads when neither the argument nor the business context
	 * supplies one.
	 */
	private static final String DEF_STORE = "0";
	private final static Logger LOGGER = LoggingHelper.getLogger(RESTComponentSEOServiceImpl.class);
	private static final String CLASSNAME = RESTComponentSEOServiceImpl.class.getName();

	/**
	 * Logical name for SEO token usage REST service
	 */
	private static final String SERVICE_NAME_TOKEN_USAGE = "seo.tokenUsage";

	/**
	 * Logical name for SEO substitution parameters REST service
	 */
	private static final String SERVICE_NAME_SUBSTITUTION_PATAMETERS = "seo.substitutionParameters";

	/**
	 * Logical name for SEO store URL key word REST service
	 */
	private static final String SERVICE_NAME_URLKEYWORD_BY_TOKENNAME = "seo.urlKeywordByTokenName";

	/**
	 * Logical name for SEO redirect rule REST service
	 */
	private static final String SERVICE_NAME_REDIRECTRULE_BY_ORIG_URLKEYWORD_IDS = "seo.redirectRuleByOriginalUrlKeywordIds";

	/**
	 * Logical name for SEO get URL keyword based on language id and token value REST service
	 */
	private static final String SERVICE_NAME_URLKEYWORD_BY_LANGID_AND_TOKEN_NAMEVALUE = "seo.urlKeywordByLanguageIdAndTokenNameValue";
	
	/**
	 * Logical name for SEO get token based on URL keywords REST service
	 */
	private static final String SERVICE_NAME_TOKEN_URLKEYWORD = "seo.tokenByUrlKeywordNames";
	
	/**
	 * <p>Uses a REST service request to get the collection of all SEO Token Usage objects for a given store. </p>
	 *
	 * @param storeId The store id for which to get the SEO Token Usages. If the value is null, the store id of the business context is used, or the default store if there is none.
	 * @return List The collection of all SEO Token Usages for a given store.
	 * @throws Exception Generic exception. 
	 */
	public List getAllSEOTokenUsages(String storeId,HttpServletRequest request, HttpServletResponse response) throws Exception {
		final String METHODNAME = "getAllSEOTokenUsages(String storeId,HttpServletRequest request, HttpServletResponse response)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getAllSEOTokenUsages(String storeId,HttpServletRequest request, HttpServletResponse response)");
		}

		if (storeId == null) {
			Integer iStoreId = BusinessContextHelper.getStoreId();
			if (iStoreId != null) {
				storeId =  iStoreId.toString();
			}else{
				storeId = DEF_STORE;
			}
		}
		
		Map<String, String> urlContextMap = new HashMap<String, String>();
		urlContextMap.put("tokenUsageQuery", "all");
		
		JSONObject json = RestTemplateHelper.issueRestServiceRequestByTemplate(storeId, request, response,
				SERVICE_NAME_TOKEN_USAGE, urlContextMap, null, null, "json", null, null);
		
		// The response must hold a "resultList" array; if it is absent, result is null and the
		// loop below throws NullPointerException instead of returning an empty list.
		JSONArray result = (JSONArray) json.get("resultList");
		List list = new ArrayList();
		for (int i = 0; i < result.size(); i++){
			JSONObject aUsage = (JSONObject) result.get(i);
			SEOTokenUsage aUsageType = new SEOTokenUsage();
			// isStatic may come back as a JSON number or a string, so it goes through
			// String.valueOf before Short.parseShort; a missing key becomes "null" and fails with
			// NumberFormatException.
			String isStatic = String.valueOf(aUsage.get("isStatic"));
			aUsageType.setIsStatic( Short.parseShort(isStatic));
			aUsageType.setPrimaryToken((String)aUsage.get("primaryToken"));
			// typeId is read through toString, so a missing typeId throws NullPointerException
			// rather than NumberFormatException.
			aUsageType.setSEOTokenUsageTypeId(Long.valueOf(aUsage.get("typeId").toString()));
			// storeentId goes through String.valueOf so both numeric and string JSON values parse;
			// a missing value yields "null" and a NumberFormatException.
			aUsageType.setStoreentId(Integer.valueOf(String.valueOf(aUsage.get("storeentId"))));
			aUsageType.setTokenUsageType((String)aUsage.get("type"));
			list.add(aUsageType);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getAllSEOTokenUsages(String storeId,HttpServletRequest request, HttpServletResponse response)", list);
		}
		return list;
	}

	/**
	 * <p>Uses a REST service request to get the collection of all substitution parameters for a given store. </p>
	 *
	 * @param storeId Specifies the storeId for which to get the substitution parameters. If the value is null, the store id of the business context is used, or the default store if there is none.
	 * @return List Returns the collection of all substitution parameters for a given store.
	 * @throws Exception Generic exception. 
	 */
	public List getAllSubstitutionParameters(String storeId,HttpServletRequest request, HttpServletResponse response) throws Exception{

		final String METHODNAME = "getAllSubstitutionParameters(String storeId,HttpServletRequest request, HttpServletResponse response)";

		// Same store fallback as the other reads: the argument, then the business context store,
		// then DEF_STORE. Unlike the other methods, no entry trace is written here, though the
		// exit trace is.
		if (storeId == null) {
			Integer iStoreId = BusinessContextHelper.getStoreId();
			if (iStoreId != null) {
				storeId =  iStoreId.toString();
			}else{
				storeId = DEF_STORE;
			}
		}
		Map<String, String> urlContextMap = new HashMap<String, String>();
		urlContextMap.put("substitutionParametersQuery", "all");
		
		JSONObject json = RestTemplateHelper.issueRestServiceRequestByTemplate(storeId, request, response,
				SERVICE_NAME_SUBSTITUTION_PATAMETERS, urlContextMap, null, null, "json", null, null);
		
		JSONArray result = (JSONArray) json.get("resultList");
		List list = new ArrayList();
		for (int i = 0; i < result.size(); i++){
			JSONObject aParam = (JSONObject) result.get(i);
			String aStoreId = String.valueOf(aParam.get("storeId"));
			String paramName = (String)aParam.get("parameterName");
			String implClass = (String)aParam.get("implementationClass");
			String desc = (String)aParam.get("description");
			// The entry's store id comes from each result row, not from the storeId argument, so
			// rows inherited from another store keep their own id.
			SEOConfigurationRegistry.SubstitutionParameterEntry entry = new SEOConfigurationRegistry.SubstitutionParameterEntry( paramName, implClass ,desc, Integer.parseInt(aStoreId));
			list.add(entry);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getAllSubstitutionParameters(String storeId,HttpServletRequest request, HttpServletResponse response)", list);
		}
		return list;
	}

	/**
	 * <p>Uses a REST service request to get the collection of all store URL keywords for a given store.</p>
	 *
	 * @param storeId Specifies the storeId for which to get the store URL keywords. If the value is null, the store id of the business context is used, or the default store if there is none.
	 * @return List The collection of all store URL keywords for a given store.
	 * @throws Exception Generic exception. 
	 */
	public List getAllStoreUrlKeywords(String storeId,HttpServletRequest request, HttpServletResponse response) throws Exception {

		final String METHODNAME = "getAllStoreUrlKeywords(String storeId,HttpServletRequest request, HttpServletResponse response)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getAllStoreUrlKeywords(String storeId,HttpServletRequest request, HttpServletResponse response)");
		}

		if (storeId == null) {
			Integer iStoreId = BusinessContextHelper.getStoreId();
			if (iStoreId != null) {
				storeId =  iStoreId.toString();
			}else{
				storeId = DEF_STORE;
			}
		}
		Map<String, String> urlContextMap = new HashMap<String, String>();
		// Only keywords of the "StoreToken" token are requested, so the returned SEOUrl objects
		// all carry that token name unless the service says otherwise.
		urlContextMap.put("tokenName", "StoreToken");
		
		JSONObject json = RestTemplateHelper.issueRestServiceRequestByTemplate(storeId, request, response,
				SERVICE_NAME_URLKEYWORD_BY_TOKENNAME, urlContextMap, null, null, "json", null, null);
		
		JSONArray result = (JSONArray) json.get("resultList");
		List list = new ArrayList();
		for (int i = 0; i < result.size(); i++){
			JSONObject aUrl = (JSONObject) result.get(i);
			SEOUrl aSEOUrl = new SEOUrl();
			aSEOUrl.setTokenName((String)aUrl.get("tokenName"));
			aSEOUrl.setTokenValue((String)aUrl.get("tokenValue"));
			if(aUrl.containsKey("urlKeywords")){
				// Keywords are added to the list the SEOUrl itself returns, so this relies on
				// getSEOUrlKeywordForSEOUrl handing back its live list rather than a copy.
				List urlKeywords = aSEOUrl.getSEOUrlKeywordForSEOUrl();
				JSONArray keywords = (JSONArray)aUrl.get("urlKeywords");
				for (int j=0; j<keywords.size(); j++){
					JSONObject aKeyword = (JSONObject)keywords.get(j);
					SEOUrlKeyword aUrlKeyword = new SEOUrlKeyword();
					aUrlKeyword.setLanguageId(Integer.valueOf(String.valueOf(aKeyword.get("languageId"))));
					// The mobile keyword is set only when present, leaving the SEOUrlKeyword
					// default in place otherwise.
					if( aKeyword.get("mobileUrlKeyword")!=null){
						aUrlKeyword.setMobileUrlKeyword((String)aKeyword.get("mobileUrlKeyword"));
					}
					aUrlKeyword.setSEOUrlForSEOUrlKeyword(aSEOUrl);
					// The SEOUrl id is never set from the JSON in this method, so this copies
					// whatever id the new SEOUrl already holds.
					aUrlKeyword.setSEOUrlId(aSEOUrl.getSEOUrlId());
					// keywordId is cast straight to Long, so the JSON parser must produce a Long
					// for it; a string or other number type throws ClassCastException.
					aUrlKeyword.setSEOUrlKeywordId((Long)aKeyword.get("keywordId"));
					aUrlKeyword.setStatus(Integer.valueOf(String.valueOf(aKeyword.get("status"))));
					aUrlKeyword.setStoreentId(Integer.valueOf(String.valueOf(aKeyword.get("storeentId"))));
					aUrlKeyword.setUrlKeyword((String)aKeyword.get("urlKeyword"));
					
					urlKeywords.add(aUrlKeyword);
				}
			}
			list.add(aSEOUrl);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getAllStoreUrlKeywords(String storeId,HttpServletRequest request, HttpServletResponse response)", list);
		}
		return list;
	}

	/**
	 * <p>Uses a REST service request to get the redirect rule for the original URL keyword.</p>
	 *
	 * @param storeId Specifies the storeId to get the redirect rule. If the value is null, the store id of the business context is used, or the default store if there is none.
	 * @param origURLKeywordId The id of the original URL keyword the redirect rule applies to.
	 * @return List Returns the redirect id, the new URL keyword id and, if present, the URL keyword and mobile URL keyword; null if no rule is found.
	 * @throws Exception Generic exception. 
	 */
	public List getRedirectRuleByOriginalURLKeywordId(String storeId,HttpServletRequest request, HttpServletResponse response, 
			Long origURLKeywordId) throws Exception {

		final String METHODNAME = "getRedirectRuleByOriginalURLKeywordId(String storeId,HttpServletRequest request, HttpServletResponse response, Long origURLKeywordId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getRedirectRuleByOriginalURLKeywordId(String storeId,HttpServletRequest request, HttpServletResponse response, Long origURLKeywordId)");
		}

		if (storeId == null) {
			Integer iStoreId = BusinessContextHelper.getStoreId();
			if (iStoreId != null) {
				storeId =  iStoreId.toString();
			}else{
				storeId = DEF_STORE;
			}
		}
		
		Map<String, String> urlContextMap = new HashMap<String, String>();
		// origURLKeywordId must not be null, or toString throws before any request is made.
		urlContextMap.put("origUrlKeywordId", origURLKeywordId.toString());
		
		JSONObject json = RestTemplateHelper.issueRestServiceRequestByTemplate(storeId, request, response,
				SERVICE_NAME_REDIRECTRULE_BY_ORIG_URLKEYWORD_IDS, urlContextMap, null, null, "json", null, null);

		//note that we do not cache the result.
		List list = null;
		// Only the first result row is used; an empty list or an empty first object leaves list
		// null, which callers take as "no redirect rule".
		if(!((JSONArray)json.get("resultList")).isEmpty()){
			JSONObject firstResult= (JSONObject)((JSONArray)json.get("resultList")).get(0);
			if(!firstResult.isEmpty()){
				// The list is positional: index 0 is the redirect id and index 1 the new keyword
				// id, both as Long. Indexes 2 and 3 are present only when the row has
				// "urlKeyword", so callers must check the size before reading them.
				list= new ArrayList(4);
				list.add(Long.valueOf(firstResult.get("redirectId").toString()));
				list.add(Long.valueOf(firstResult.get("newUrlKeywordId").toString()));
				if(firstResult.containsKey("urlKeyword")){
					list.add(firstResult.get("urlKeyword"));
					// mobileURLKeyword is added even when absent, in which case index 3 holds
					// null; this keeps the list at four entries whenever a keyword is present.
					list.add(firstResult.get("mobileURLKeyword"));
				}
			}
		}	
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getRedirectRuleByOriginalURLKeywordId(String storeId,HttpServletRequest request, HttpServletResponse response, Long origURLKeywordId)", list);
		}
		return list;
	}

	/**
	 * <p>Uses a REST service request to get the URL keywords for the specified language and token value.</p>
	 *
	 * @param storeId Specifies the storeId to get the URL keywords. If the value is null, the store id of the business context is used; if there is none, null is returned.
	 * @param langId Specifies the LanguageId for which to get the URL keywords.
	 * @param tokenName Specifies the token name for which to get the URL keywords.
	 * @param tokenValue Specifies the token value for which to get the URL keywords.
	 * @return List Returns the collection of URL keywords which contains SEOUrlKeywordId, URLkeyword and mobileURLkeyword attributes.
	 * @throws Exception Generic exception. 
	 */
	public List getURLKeywordByLangIdAndTokenNameValue(String storeId,HttpServletRequest request, HttpServletResponse response,
			Integer langId, String tokenName, String tokenValue) throws Exception {

		final String METHODNAME = "getURLKeywordByLangIdAndTokenNameValue(String storeId,HttpServletRequest request, HttpServletResponse response, Integer langId, String tokenName, String tokenValue)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getURLKeywordByLangIdAndTokenNameValue(String storeId,HttpServletRequest request, HttpServletResponse response, Integer langId, String tokenName, String tokenValue)");
		}

		// Unlike the first three methods, there is no default store here: with no store in the
		// argument or the business context, the method returns null without a request and without
		// an exit trace.
		if (storeId == null) {
			Integer iStoreId = BusinessContextHelper.getStoreId();
			if (iStoreId != null) {
				storeId =  iStoreId.toString();
			}else{
				return null;
			}
		}
		Map<String, String> urlContextMap = new HashMap<String, String>();
		// langId must not be null, or toString throws. tokenName and tokenValue are passed as
		// given, null included.
		urlContextMap.put("langId", langId.toString());
		urlContextMap.put("tokenName", tokenName);
		urlContextMap.put("tokenValue", tokenValue);
		
		JSONObject json = RestTemplateHelper.issueRestServiceRequestByTemplate(storeId, request, response,
				SERVICE_NAME_URLKEYWORD_BY_LANGID_AND_TOKEN_NAMEVALUE, urlContextMap, null, null, "json", null, null);

		//note that we do not cache the result.
		List list = null;
		if(!((JSONArray)json.get("resultList")).isEmpty()){
			JSONObject firstResult= (JSONObject)((JSONArray)json.get("resultList")).get(0);
			if(!firstResult.isEmpty()){
				// Positional result: index 0 holds the keyword id (Long), index 1 the desktop
				// keyword and index 2 the mobile keyword. Any of these may be null if the row
				// lacks the key, and a non-Long id throws ClassCastException.
				list= new ArrayList(3);
				list.add((Long)firstResult.get("SEOURLKeywordId"));
				list.add((String)firstResult.get("desktopURLKeyword"));
				list.add((String)firstResult.get("mobileURLKeyword"));
			}
		}	
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getURLKeywordByLangIdAndTokenNameValue(String storeId,HttpServletRequest request, HttpServletResponse response, Integer langId, String tokenName, String tokenValue)", list);
		}
		return list;

	}
	
	/**
	 * <p>Uses a REST service request
	 * to get the token value for the specified URL keyword.
	 * Only the first matching result is used.</p>
	 *
	 * @param storeId Specifies the storeId to get the URL keywords. 
	 * If the value is null, the store id of the business context is used; if there is none, null is returned.
	 * @param urlKeyword Specifies the URL keywords for which to get the token values.
	 * @return List Returns the URL keyword id, token name, token value and status.
	 * @throws Exception Generic exception. 
	 */
	public List getTokenNameValueByURLKeyword(String storeId,HttpServletRequest request, HttpServletResponse response,
			String urlKeyword) throws Exception {

		final String METHODNAME = "getTokenNameValueByURLKeyword(String storeId,HttpServletRequest request, HttpServletResponse response,String urlKeyword)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getTokenNameValueByURLKeyword(String storeId,HttpServletRequest request, HttpServletResponse response,String urlKeyword)");
		}

		// As in getURLKeywordByLangIdAndTokenNameValue, a missing store yields null, not
		// DEF_STORE.
		if (storeId == null) {
			Integer iStoreId = BusinessContextHelper.getStoreId();
			if (iStoreId != null) {
				storeId =  iStoreId.toString();
			}else{
				return null;
			}
		}
		Map<String, String> urlContextMap = new HashMap<String, String>();
		urlContextMap.put("urlKeywordName", urlKeyword);
		
		JSONObject json = RestTemplateHelper.issueRestServiceRequestByTemplate(storeId, request, response,
				SERVICE_NAME_TOKEN_URLKEYWORD, urlContextMap, null, null, "json", null, null);
		
		List list = null;
		JSONArray result = (JSONArray)json.get("resultList");
		if(!result.isEmpty()){
			JSONObject firstResult= (JSONObject)result.get(0);
			if(!firstResult.isEmpty()){
				// Positional result: keyword id, token name, token value, status. Status goes
				// through String.valueOf and parseInt, so a missing status throws
				// NumberFormatException rather than adding null.
				list= new ArrayList(4);
				list.add((Long)firstResult.get("urlKeywordId"));
				list.add((String)firstResult.get("tokenName"));
				list.add((String)firstResult.get("tokenValue"));
				list.add(Integer.parseInt(String.valueOf(firstResult.get("status"))));
			}
		}	
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getTokenNameValueByURLKeyword(String storeId,HttpServletRequest request, HttpServletResponse response,String urlKeyword)", list);
		}
		return list;
	}

	/**
	 * Exception handler. <p>Just throw the exception, leaving the caller to determine how to handle the exception.</p>
	 *
	 * @param e Exception to rethrow
	 * @param serviceName Logical service name of the service invoked.
	 * @param storeId Store id as context.
	 * @param urlContext Map of key-value pairs to use as context in resolving parameterized path
	 * @param parameters The parameters for the REST call, as a Map of name-list of values pairs.
	 * @return JSONObject Never returned; the exception is always rethrown.
	 * @throws Exception Generic exception. 
	 */
	protected JSONObject handleError(RESTInvokeException e, String storeId, HttpServletRequest request,
			HttpServletResponse response, String serviceName, Map urlContext, Map requestContext, Map parameters, String format, Boolean propagateResponseCookies, Boolean forcePreview) throws Exception {
		// Rethrows unchanged, so any override that wants to return a fallback JSONObject must
		// catch or replace this behavior itself. None of the arguments other than e are used here.
		throw e;
	}

}
