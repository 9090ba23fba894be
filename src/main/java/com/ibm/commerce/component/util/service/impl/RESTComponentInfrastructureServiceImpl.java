/*
 * Builds store, language and integration settings for the component layer by calling named REST
 * service templates through RestTemplateHelper and reshaping the JSON replies into plain maps and
 * lists. Each public method issues its request with the servlet request and response, then walks
 * the reply's resultList. Most calls route a RESTInvokeException through handleError, which
 * rethrows by default; a subclass that overrides it can supply a replacement reply that then goes
 * through the same parsing. getStoreDataById fills one shared map by running the store-bean,
 * online-store and search-config steps in that order, so a later step overwrites an earlier one on
 * a shared key.
 */
package com.ibm.commerce.component.util.service.impl;

import com.ibm.commerce.component.dataobject.Storeconf;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.rest.helper.RESTInvokeException;
import com.ibm.commerce.component.rest.helper.RestTemplateHelper;
import com.ibm.commerce.component.util.service.ComponentInfrastructureService;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RESTComponentInfrastructureServiceImpl implements ComponentInfrastructureService {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Static logger and class name used by every method's entry and exit trace calls, which are
	 * guarded so the trace arguments are only passed when entry/exit tracing is enabled.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(RESTComponentInfrastructureServiceImpl.class);
	private static final String CLASSNAME = RESTComponentInfrastructureServiceImpl.class
			.getName();

	/**
	 * Template names passed to RestTemplateHelper to choose the REST service each method calls.
	 */
	private static final String SERVICE_NAME_DATABEAN = "store_databean.data";
	private static final String SERVICE_NAME_SEARCH_CONFIG = "configuration.search";
	private static final String SERVICE_NAME_SUPPORTED_LANG_CONFIG = "configuration.supportedLanguages";
	private static final String SERVICE_NAME_DEFAULT_LANG_CONFIG = "configuration.supportedLanguages";
	private static final String SERVICE_NAME_ONLINE_STORE = "online_store.data";
	private static final String SERVICE_NAME_INTEGRATION_CONFIGURATION = "integration_configuration.data";
	private static final String SERVICE_NAME_INTEGRATION_CONFIGURATION_SESSIONKEY = "integration_configuration.session_key";
	
	/**
	 * Flat array of pairs: an even index holds a relationship key and the next odd index holds the
	 * relationship type code that the online-store service reports for it.
	 */
	private static String [] RELATIONSHIP_MAPPER = {"com.ibm.commerce.businessPolicy","-1",
		"com.ibm.commerce.tax","-2",
		"com.ibm.commerce.campaigns","-3",
		"com.ibm.commerce.catalog","-4",
		"com.ibm.commerce.command","-5",
		"com.ibm.commerce.hostedStore","-6",
		"com.ibm.commerce.price","-7",
		"com.ibm.commerce.referral","-8",
		"com.ibm.commerce.segmentation","-9",
		"com.ibm.commerce.URL","-10",
		"com.ibm.commerce.view","-11",
		"com.ibm.commerce.event","-12",
		"com.ibm.commerce.inventory","-13",
		"com.ibm.commerce.storeitem","-14",
		"com.ibm.commerce.channelStore","-15",
		"com.ibm.commerce.propertyFiles","-16",
		"com.ibm.commerce.currency.conversion","-17",
		"com.ibm.commerce.currency.format","-18",
		"com.ibm.commerce.currency.supported","-19",
		"com.ibm.commerce.currency.countervalue","-20",
		"com.ibm.commerce.measurement.format","-21",
		"com.ibm.commerce.content","-29",
		"com.ibm.commerce.contract","-22",
		"com.ibm.commerce.shipping.shipmode","-24",
		"com.ibm.commerce.shipping.shipjurisdiction","-25",
		"com.ibm.commerce.shipping.calculation","-26",
		"com.ibm.commerce.calculation","-27",
		"com.ibm.commerce.blockReasonCode","-28",
		"com.ibm.commerce.promotions","-23",
		"com.ibm.commerce.installment","-30",
		"com.ibm.commerce.pricerule","-31",
		"com.ibm.commerce.catalogfilter", "-32",
		"com.ibm.commerce.search.entitlement", "-33",
		"com.ibm.commerce.search.price", "-34"};


	/**
	 * Returns a new map holding the master catalog, persistent session and directory, the store
	 * identifier, owner, default language, catalog and currency, related-store relationships, and
	 * every search configuration attribute.
	 */
	public Map getStoreDataById(String storeId, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		final String METHODNAME = "getStoreDataById(String storeId, HttpServletRequest request, HttpServletResponse response)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		Map<String, Object> result = new HashMap<String, Object>();

		getDatabean(result, storeId, request, response);
		getOnlineStore(result, storeId, request, response);
		getSearchConfig(result, storeId, request, response);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,result);
		}
		return result;
	}

	protected void getDatabean(Map result, String storeId,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		final String METHODNAME = "getDatabean(Map result, String storeId, HttpServletRequest request, HttpServletResponse response)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		JSONObject dataBeanRes = null;
		try{
			// The last two arguments line up with handleError's propagateResponseCookies and
			// forcePreview parameters; each method passes the same values again when it hands a
			// failure to handleError.
			dataBeanRes = RestTemplateHelper.issueRestServiceRequestByTemplate(
					storeId,  request,
					response, SERVICE_NAME_DATABEAN,
					null, null, null, "json",false,false);

		}catch(RESTInvokeException e){
			// Only reached when handleError returns instead of throwing; its JSONObject is then
			// parsed as if the service had answered.
			dataBeanRes = handleError(e,
					storeId,  request,
					response, SERVICE_NAME_DATABEAN,
					null, null, null, "json",false,false);
		}
		
		if (dataBeanRes != null) {
			JSONObject masterCatalog = (JSONObject) dataBeanRes.get("masterCatalog");
			if (masterCatalog != null) {
				String catalogId = (String) masterCatalog.get("catalogId");
				if (catalogId != null) {
					result.put("masterCatalogId", catalogId);
				}
			}
			// String.valueOf on a missing value yields the text "null", which the check below
			// treats as absent.
			String persistentSessionStr = String
					.valueOf(dataBeanRes.get("persistentSession"));
			if (!"null".equals(persistentSessionStr)) {
				// The value must parse as a short, or NumberFormatException propagates; parsing
				// and printing it again normalizes the text, so "05" is stored as "5".
				short persistentSession = Short
						.valueOf(persistentSessionStr);
				result.put("persistentSession", String
						.valueOf(persistentSession));
			}
			String directory = (String) dataBeanRes.get("directory");
			if (directory != null) {
				result.put("directory", directory);
			}

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,result);
		}
	}
	protected void getSearchConfig(Map result, String storeId,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		final String METHODNAME = "getSearchConfig(Map result, String storeId, HttpServletRequest request, HttpServletResponse response)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		JSONObject searchConfig = null;
		try{
		searchConfig =  RestTemplateHelper
				.issueRestServiceRequestByTemplate(
						storeId,  request,
						response, "configuration.search",
						null, null, null, "json",null,null);
		}catch(RESTInvokeException e){
			searchConfig =  handleError(e,
					storeId,  request,
					response, "configuration.search",
					null, null, null, "json",null,null);
		}
		// Expects a resultList array in the reply; only its first entry is read, and an empty list
		// leaves the map unchanged.
		JSONArray array = (JSONArray) searchConfig.get("resultList");
		if (array.size() > 0) {
			searchConfig = (JSONObject) array.get(0);
			JSONArray configAttrArray = (JSONArray) searchConfig
					.get("configurationAttribute");
			for (int i = 0; i < configAttrArray.size(); i++) {
				JSONObject primaryValue = (JSONObject) ((JSONObject) configAttrArray
						.get(i)).get("primaryValue");
				// Each attribute's primaryValue name becomes a result key; an attribute with no
				// value key is still recorded, mapped to null.
				if (primaryValue.containsKey("value")) {
					result.put(primaryValue.get("name"), (String) primaryValue
							.get("value"));
				} else {
					result.put((String) primaryValue.get("name"), null);
				}

			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,result);
		}

	}

	
	@SuppressWarnings("unchecked")
	protected void getOnlineStore(Map result, String storeId,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		final String METHODNAME = "getOnlineStore(Map result, String storeId, HttpServletRequest request, HttpServletResponse response)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		JSONObject onlineRes = null;
		try{
			onlineRes = RestTemplateHelper
				.issueRestServiceRequestByTemplate(storeId,
						 request,
						response, SERVICE_NAME_ONLINE_STORE, null, null,
						null, "json",false,null);
		}catch(RESTInvokeException e){
			onlineRes = handleError(e,
					storeId,  request,
					response, SERVICE_NAME_ONLINE_STORE,
					null, null,
					null, "json",null,null);
		}
		// Requires at least one resultList entry; only the first store entry is used.
		JSONObject oneRes = (JSONObject) ((JSONArray) onlineRes.get("resultList"))
				.get(0);
		if (oneRes != null) {
			String identifier = (String) oneRes.get("identifier");
			if (identifier != null) {
				result.put("identifier", identifier);
			}
			String ownerId = (String) oneRes.get("ownerId");
			if (ownerId != null) {
				result.put("ownerId", ownerId);
			}
			String languageId = (String) ((JSONObject) oneRes
					.get("supportedLanguages")).get("defaultLanguageId");
			if (languageId != null) {
				result.put("languageId", languageId);
			}
			String defaultCatalogId = null;
			// The default catalog id comes from the first defaultCatalog entry's
			// catalogIdentifier.uniqueID and is skipped when either is missing.
			JSONObject catalogIdentifer = (JSONObject) ((JSONObject) ((JSONArray) oneRes.get("defaultCatalog")).get(0)).get("catalogIdentifier");
			if(catalogIdentifer != null && catalogIdentifer.get("uniqueID") != null
					){
				defaultCatalogId = (String) catalogIdentifer.get("uniqueID");
			}
			if (defaultCatalogId != null) {
				result.put("defaultCatalogId", defaultCatalogId);
			}
			String defaultCurrency = (String) ((JSONObject) oneRes
					.get("supportedCurrencies")).get("defaultCurrency");
			if (defaultCurrency != null) {
				result.put("currency", defaultCurrency);
			}
			
			JSONArray relatedStores = null;
			// relatedStores is optional; when it is absent no "relationships" entry is added to
			// the result.
			if(oneRes.containsKey("relatedStores")){
				relatedStores = (JSONArray) oneRes
					.get("relatedStores");
			}
			if(relatedStores != null ){
				// Groups related store ids by relationship type code; each list holds
				// "sequence_storeId" strings kept in ascending sequence order.
				Map<String, List<String> > relations = new HashMap<String, List<String> >();
				for(int i = 0; i<relatedStores.size(); i++){
					JSONObject relatedEntry = (JSONObject) relatedStores.get(i);
					// Only entries whose state is "1" are kept; all other states are skipped.
					if("1".equals(((String)relatedEntry.get("state")))){
						String type = (String) relatedEntry.get("relationshipType");
						String sequence =  (String) relatedEntry.get("relationshipSequence");
						String relStoreId = (String) relatedEntry.get("relatedStoreId");
						List<String> relIds = relations.get(type);
						if(relIds == null){
							relIds = new Vector<String>();
						}
						//sort by sequence
						int pnt = -1;
						// Insertion point is the first existing entry whose sequence is greater
						// than the new one. With entries "1_a","3_b" and new
						// sequence 2, pnt ends at 1 and the result is "1_a","2_c","3_b". If no
						// entry is greater, the new entry is appended.
						for(int j = 0; j<relIds.size(); j++){
							String curr = relIds.get(j);
							// Sequences are compared as floats, so "10" sorts after "9" rather
							// than before it as text; equal sequences are not greater, so a later
							// duplicate goes after the earlier one.
							if(Float.valueOf(sequence) < Float.valueOf(curr.substring(0,curr.indexOf("_")))){
								pnt = j;
								break;
							}
						}
						if(pnt == -1){
							relIds.add(sequence+"_"+relStoreId);
						}else{
							relIds.add(pnt, sequence+"_"+relStoreId);	
						}
						// Needed for a newly created list; for an existing list it stores the same
						// object again.
						relations.put(type, relIds);
					}
					
				}
				// Turns each group into a bracketed, comma-separated id list, so entries 1_10002
				// and 2_10001 under type "-4" become "[10002,10001]" keyed by the name paired with
				// "-4".
				Map<String, String> relationRes = new HashMap<String,String>();
				for(String key : relations.keySet()){
					List<String> valueStr = relations.get(key);
					StringBuffer sbuf = new StringBuffer();
					sbuf.append("[");
					for(int i = 0; i< valueStr.size(); i++){
						String value = valueStr.get(i);
						if(i>0){
							sbuf.append(",");
						}
						// Drops the sequence prefix, keeping the text after the first underscore
						// as the related store id.
						sbuf.append(value.subSequence(value.indexOf("_")+1, value.length()));
					}
					sbuf.append("]");
					// A type code that is not in the mapper yields a null key in the relationship
					// map.
					relationRes.put(getKeyFromMapper(key), sbuf.toString());
				}
				result.put("relationships", relationRes);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,result);
		}

	}
	/* handles a failed REST invocation; by default the exception is rethrown,
	 * subclasses may override this to recover
	 */
	protected JSONObject handleError(RESTInvokeException e, 
			String storeId,  HttpServletRequest request,
			HttpServletResponse response, String serviceName, 
			Map urlContext, Map requestContext, Map parameters,
			 String format,
			Boolean propagateResponseCookies, Boolean forcePreview) throws Exception{
		// Rethrowing means the caller's parsing after the request never runs for a failed call.
		throw e;		
	}
	/**
	 * Scans the pair array for a match and returns the element just before it; for "-4" at index 7
	 * it returns the key at index 6. Returns null when nothing matches.
	 */
	private static final String getKeyFromMapper(String inputStr){
		for(int i = 0; i< RELATIONSHIP_MAPPER.length; i++){
			if(inputStr.equals(RELATIONSHIP_MAPPER[i])){
				return RELATIONSHIP_MAPPER[i-1];
			}
		}
		return null;
		
	}
	@SuppressWarnings("unchecked")
	public Map getSupportedLanguages(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		final String METHODNAME ="getSupportedLanguages(HttpServletRequest request, HttpServletResponse response) ";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Keys are languageId values; each value is a map of that language's encoding, variant,
		// country, language, languageId and description.
		Map<String, Object> result = new HashMap<String, Object>();

		JSONObject resultJSON = null;
		try{
		// Passes a null store id, so the request carries no store.
		resultJSON = RestTemplateHelper
				.issueRestServiceRequestByTemplate(null,  request,
						response, SERVICE_NAME_SUPPORTED_LANG_CONFIG, null,
						null,  null, "json",false,null);
		}catch(RESTInvokeException e){
			resultJSON = handleError(e,
					null,  request,
					response, SERVICE_NAME_SUPPORTED_LANG_CONFIG,
					null, null, null, "json",false,null);	
		}
		// Reads the configurationAttribute list of the first resultList entry; each attribute
		// describes one language.
		JSONArray languages = (JSONArray) ((JSONObject) ((JSONArray) resultJSON
				.get("resultList")).get(0)).get("configurationAttribute");
		for (int i = 0; i < languages.size(); i++) {
			Map<String, String> aResult = new HashMap<String, String>();
			JSONArray additionValues = (JSONArray) ((JSONObject) languages
					.get(i)).get("additionalValue");
			for (int j = 0; j < additionValues.size(); j++) {
				JSONObject obj = (JSONObject) additionValues.get(j);
				if ("encoding".equals((String) obj.get("name"))) {
					aResult.put("encoding", (String) obj.get("value"));
				}
				// A variant is stored only when its value is non-null, so languages without a
				// variant have no variant key.
				if ("variant".equals((String) obj.get("name")) && (String) obj.get("value") != null) {
					aResult.put("variant", (String) obj.get("value"));
				}
				if ("country".equals((String) obj.get("name"))) {
					aResult.put("country", (String) obj.get("value"));
				}
				if ("language".equals((String) obj.get("name"))) {
					aResult.put("language", (String) obj.get("value"));
				}
				if ("languageId".equals((String) obj.get("name"))) {
					aResult.put("languageId", (String) obj.get("value"));
					// The language map is registered as soon as its languageId pair is seen;
					// because the same map object is stored, pairs read later and the description
					// added after the loop still appear in the result. A language with no
					// languageId pair is never added.
					result.put((String) obj.get("value"), aResult);
				}
			}
			JSONObject primaryValue = (JSONObject) ((JSONObject) languages
					.get(i)).get("primaryValue");
			// The description is taken from the attribute's primaryValue and requires that value
			// to be present.
			aResult.put("description", primaryValue.get("value").toString());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, (Object) result);
		}
		return result;
	}

	public Map getIntegrationConfigurations(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		final String METHODNAME = "getIntegrationConfigurations(HttpServletRequest request,"+
		"\tHttpServletResponse response)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		JSONObject result = null;
		try{
			result = RestTemplateHelper
			.issueRestServiceRequestByTemplate(null, request, response,
					SERVICE_NAME_INTEGRATION_CONFIGURATION, null, null, null, "json", false, false);
		}catch(RESTInvokeException e){
			result  = handleError(e,
					null,  request,
					response, SERVICE_NAME_INTEGRATION_CONFIGURATION,
					null, null, null, "json",false,false);	
		}
		// Unwraps the first resultList entry when present; otherwise the reply is returned as
		// received, including null or empty.
		if(result != null && result.size() > 0 && result.containsKey("resultList")){
			JSONArray resultList = (JSONArray) result.get("resultList");
			result  = (JSONObject) resultList.get(0);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, (Object) result);
		}
		return result;
		
	}
	
	public List getAllDefaultLanguageIds(String storeId,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		final String METHODNAME = "getAllDefaultLanguageIds(String storeId,HttpServletRequest request, HttpServletResponse response)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Without a store id the business context store is used, and "0" when that is also unset.
		if(storeId == null){
			Integer iStoreId = BusinessContextHelper.getStoreId();
			if (iStoreId != null){
				storeId = iStoreId.toString();
			}else{
				storeId = "0";
			}
		}
		// This call has no RESTInvokeException handler, so a failure propagates directly instead
		// of going through handleError.
		JSONObject json = RestTemplateHelper
				.issueRestServiceRequestByTemplate(storeId,  request,
						response, SERVICE_NAME_DEFAULT_LANG_CONFIG, null, null,
						null, "json",null,null);
		JSONArray result = (JSONArray) json.get("resultList");
		// Holds one Storeconf per resultList entry, in reply order.
		List list = new ArrayList();
		for (int i = 0; i < result.size(); i++) {	
			Storeconf aStoreconf = new Storeconf();
			JSONObject aConf = (JSONObject) result.get(i);
			// Every Storeconf gets the same store id, which must be numeric or parseInt throws
			// NumberFormatException.
			aStoreconf.setStoreent_id(Integer.parseInt(storeId));
			// Only the first configuration attribute's additionalValue list is searched for the
			// language id.
			JSONArray attrs = (JSONArray) ((JSONObject) ((JSONArray)aConf.get("configurationAttribute")).get(0)).get("additionalValue");		
			for(int j = 0; j< attrs.size(); j++){
				// The first languageId pair wins; if none is found, the Storeconf is still added
				// with its value never set.
				if("languageId".equals((String)((JSONObject)attrs.get(j)).get("name"))){
					aStoreconf.setValue((String)((JSONObject)attrs.get(j)).get("value"));
					break;
				}
			}
			list.add(aStoreconf);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, (Object) list);
		}
		return list;
	}

	public Map getEncryptedSessionKey(HttpServletRequest request, HttpServletResponse response) throws Exception {
		final String METHODNAME = "getEncryptedSessionKey(HttpServletRequest request,"+
		"\tHttpServletResponse response)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		JSONObject result = null;
		try{
		// Same request and unwrapping pattern as getIntegrationConfigurations, but against the
		// session-key template.
		result = RestTemplateHelper
			.issueRestServiceRequestByTemplate(null, request, response,
					SERVICE_NAME_INTEGRATION_CONFIGURATION_SESSIONKEY, null, null, null, "json", false, false);
		}catch(RESTInvokeException e){
			result  = handleError(e,
					null,  request,
					response, SERVICE_NAME_INTEGRATION_CONFIGURATION_SESSIONKEY,
					null, null, null, "json",false,false);
		}
		// When the reply has a resultList, its first entry replaces the wrapper; otherwise the
		// reply is returned unchanged.
		if(result != null && result.size() > 0 && result.containsKey("resultList")){
			JSONArray resultList = (JSONArray) result.get("resultList");
			result  = (JSONObject) resultList.get(0);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, (Object) result);
		}
		return result;
	}

}
