package com.ibm.commerce.seo.redirect;

import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;
import com.ibm.commerce.seo.logging.LoggingHelper;
import com.ibm.commerce.seo.redirect.cache.SEORedirectRulesCache;
import com.ibm.commerce.seo.url.SEOConstants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletResponse;

/**
 * This engine can be called in order to perform a redirect with a list of keyword tokens.
 */
public class RedirectEngine {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static Logger logger = LoggingHelper.getLogger(RedirectEngine.class);
	private static boolean traceEnabled = LoggingHelper.isTraceEnabled(logger);
	private static boolean traceEntryExit = LoggingHelper.isEntryExitTraceEnabled(logger);
	private static final String CLASSNAME = RedirectEngine.class.getName();	
	private static final String DEVICE_BROWSER = "browser";
	private static final String DEVICE_MOBILE = "mobile";
	private static final String PROTOCOL_SEPARATOR = "://";
	private static final String PIPE_CHAR = "|";
	
	/**
	 * This method will return a new url given keywords to replace in the old url, the old
	 * url string, and the character (delimeter) that will be used to replace in the old url as the separator for the keywords.
	 */
	public static String getRedirectURL(String url, List<Map> tokenMaps, String separationChar, String device) throws Exception {
		final String METHODNAME = "getRedirectURL";

		if (traceEntryExit) {
			logger.entering(CLASSNAME, "getRedirectURL");
		}
		
		// Creates a Map with the old SEO keyword id as the key and the old URL keyword as value
		Map originalTokens = createTokenMap(tokenMaps, "ID", "keyword");

		// Adds all SEO keyword IDs to a List to look up in the cache
		List keywordList = getKeywordListString(originalTokens);
		
		// Maps the old SEO keyword IDs to their new corresponding keyword
		Map cachedTokens = getNewTokensFromCache(keywordList, device);
		
		// Creates a URL with the newly replaced keywords
		String newURL = remapURL(url, originalTokens, cachedTokens, separationChar);

		if (traceEnabled) {
			logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Redirect URL = " + newURL);
		}

		if (traceEntryExit) {
			logger.exiting(CLASSNAME, "getRedirectURL");
		}

		// Replaces any pipes in the URL with the separation character
		newURL = newURL.replace(PIPE_CHAR, separationChar);
		
		return (newURL);
	}

	/**
	 * This method will redirect the user to the new URL given keywords to replace in the old url, the old
	 * url string, and the character (delimeter) that will be used to replace in the old url as the separator for the keywords.
	 */
	public static void redirect(HttpServletResponse response, String url, List<Map> tokenMaps, String separationChar, String device) throws Exception {
		final String METHODNAME = "redirect";

		if (traceEntryExit) {
			logger.entering(CLASSNAME, "redirect");
		}
		
		// get the new url with the replaced keywords
		String newURL = getRedirectURL(url, tokenMaps, separationChar, device);

		// redirect the user with 301
		performRedirect(response, newURL);

		if (traceEntryExit) {
			logger.exiting(CLASSNAME, "redirect");
		}
	}
	
	/**
	 * This method will performing an HTTP redirect (HTTP Status code: 301) but will
	 * treat it as "final request" (connection will be closed).
	 */
	public static void performRedirect(HttpServletResponse response, String url) {
		
		final String METHODNAME = "performRedirect";
		
		// Escape the url tokens between the slashes
		try {
			// The "UTF-8" charset always exists, so the catch should not fire. If it did, the URL
			// would be sent unencoded.
			url = encodeURL(url);
		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
		}
		if (traceEntryExit) {
			logger.entering(CLASSNAME, "performRedirect");
		}

		if (traceEnabled) {
			logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Performing 301 redirect to URL: " + url);
		}

		/*
		 * 301 Moved Permanently 
		 * 302 Found 
		 * 303 See Other 
		 * 305 Use Proxy 
		 * 307 Temporary Redirect
		 */
		response.setStatus(HttpServletResponse.SC_MOVED_PERMANENTLY); //301
		response.setHeader("Content-type", "text/html; charset=UTF-8");
		response.setHeader("Location", url);
		// Closing the connection makes this response the last request on it.
		response.setHeader("Connection", "close");
		
		if (traceEntryExit) {
			logger.exiting(CLASSNAME, "performRedirect");
		}
	}


	/**
	 * This method will remap the url string by replacing the old keywords with the new. It needs the
	 * original keywords, the new keywords, the old URL (String), and the separator to use within the URL. 
	 */
	private static String remapURL(String url, Map originalTokens, Map newTokens, String separationChar) {
		final String METHODNAME = "remapURL";

		if (traceEntryExit) {
			logger.entering(CLASSNAME, "remapURL");
		}

		String queryParams = "";
		String originalURL = url;

		// add this string into a String object and strip it out of the url
		// then concat it back after re-mapping the url
		int queryParamIndex = url.indexOf("?");
		if (queryParamIndex != -1) {
			queryParams = url.substring(queryParamIndex, url.length());
			url = url.replace(queryParams, "");
		}

		// At the end of the URL, checks to see whether the last character of
		// the URL is the separation character. If not, adds it in order to
		// build
		// the URL correctly (done to avoid having lone "|"'s at the end of the
		// URL).
		// The extra char is removed at the bottom of this method.
		boolean addedSepCharToEnd = false;
		
		// separationChar must be non-empty, or charAt(0) throws. An empty URL gets no trailing
		// separator.
		if (url.length() > 0 && url.charAt(url.length() - 1) != separationChar.charAt(0)) { // add separation char if necessary
			// Adding the separator lets the last path token match the pattern separator + keyword
			// + separator. For example, with "/": "/shop/old" becomes "/shop/old/" and can match
			// "/old/".
			url = url + separationChar;
			addedSepCharToEnd = true;
		}

		// get all keys of the HashMap which is used to hold the old keywords and 
		// their respective keyword id.
		Iterator it = originalTokens.keySet().iterator();
		
		while (it.hasNext()) {
			// pass in the SEO keyword id and retrieve the corresponding keyword
			String key = (String) it.next();
			String originalKeyword = (String) originalTokens.get(key);
			String  newKeyword = (String) newTokens.get(key);

			// IDs with no redirect rule, or a rule with no keyword for the device, leave their
			// token unchanged.
			if (newKeyword != null && originalKeyword != null) {
				// replace the token in the url with the new keyword
				url = replaceToken(url, originalKeyword, newKeyword, separationChar);
			}
		}

		// remove the separation char from the end of the url if originally added
		if (addedSepCharToEnd) {
			url = url.substring(0, url.length() - 1);
		}

		url = url + queryParams; // append query params back (if there are any)

		if (traceEnabled) {
			logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Remapped URL from: " + originalURL + " to: " + url);
		}

		if (traceEntryExit) {
			logger.exiting(CLASSNAME, "remapURL");
		}

		return (url);
	}
	
	/**
	 * This method replaces token keywords in a given URL (string) 
	 * @param url 				- The old url string which will be re-mapped
	 * @param originalKeyword 	- The old keyword
	 * @param newKeyword 		- The new keyword to replace in the URL
	 * @param separationChar 	- The character to be used for separation in the URL
	 * @return 					- The new corrected URL
	 */
	private static String replaceToken(String url, String originalKeyword, String newKeyword, String separationChar) {
		final String METHODNAME = "replaceToken";

		if (traceEntryExit) {
			logger.entering(CLASSNAME, "replaceToken");
		}

		String newURL = url;

		// Build up the original url string that will be searched for within the 
		// passed in url string
		String searchString = separationChar + originalKeyword + separationChar;
		
		// Build up the string that will be used to replace the old url keyword string
		String replaceString = separationChar + newKeyword + separationChar;
		
		// retrieve the new url string by replacing the search string with 
		// the replace string
		newURL = newURL.replace(searchString, replaceString);

		if (traceEntryExit) {
			logger.exiting(CLASSNAME, "replaceToken");
		}

		return (newURL);
	}
	
	/**
	 * This method pulls the new keywords from the cache 
	 * @param keywordIDList list of keyword IDs 
	 * @return map of keyword IDs to their new keywords 
	 */
	private static Map getNewTokensFromCache(List<String> keywordIDList, String device) throws NumberFormatException, SEOApplicationException {
		final String METHODNAME = "getNewTokensFromCache";

		if (traceEntryExit) {
			logger.entering(CLASSNAME, "getNewTokensFromCache");
		}

		Map tokens = new HashMap();
		

		// Each ID goes through the cache, so this is one cache lookup per distinct keyword.
		for (int i = 0; i < keywordIDList.size(); i++) {
			String keywordID = (String) keywordIDList.get(i);
			List result = SEORedirectRulesCache.getRedirectRuleByOriginalSEOURLKeywordId(Long.valueOf(keywordID));
			if (result != null) {
				String tokenValue = null;
				// device must be non-null. Only "mobile", ignoring case, selects the mobile
				// keyword at index 3. Any other value uses the browser keyword at index 2.
				if (device.equalsIgnoreCase(DEVICE_MOBILE)){
					if (result.get(3) == null) {
						tokenValue = null;
					}else {
						tokenValue = (String) result.get(3); 
					}
				} else {
					if (result.get(2) == null) {
						tokenValue = null;
					}else {
						tokenValue = (String) result.get(2); 
					}				
				}
				// A null value is stored when the rule has no keyword for the device. remapURL
				// then skips that ID.
				tokens.put(keywordID,tokenValue);
			}
		}
		
		if (traceEntryExit) {
			logger.exiting(CLASSNAME, "getNewTokensFromCache");
		}
		
		return(tokens);
	}
	
	/**
	 * This method takes the Map of original tokens and creates a List with the
	 * keys (Keyword ID's) 
	 * 
	 * @param tokens				A Map containing the original URL keywords
	 * @return List keywords        A List containing the keyword IDs
	 */
	private static List getKeywordListString(Map tokens) {
		final String METHODNAME = "getKeywordListString";

		if (traceEntryExit) {
			logger.entering(CLASSNAME, "getKeywordListString");
		}

		List keywords = new ArrayList(tokens.keySet());

		if (traceEntryExit) {			
			logger.exiting(CLASSNAME, "getKeywordListString", new Object[] {keywords});
		}

		return(keywords);
	}

	/**
	 * This method takes a List of Maps and creates a single Map with the ID
	 * field and specified keyword field as key/value pairs.
	 * 
	 * @param	tokenMaps					A List of Maps containing the original URL keywords
	 * @param	idPropertyName				The Keyword ID field
	 * @param	keywordPropertyName			The Keyword field
	 * @return 	tokens						A Map of keyword ID and Keywords as String
	 */
	private static Map createTokenMap(List<Map> tokenMaps, String idPropertyName, String keywordPropertyName) throws Exception {
		final String METHODNAME = "createTokenMap";

		if (traceEntryExit) {
			logger.entering(CLASSNAME, "createTokenMap");
		}

		int listSize = tokenMaps.size();
		Map tokens = new HashMap();

		for (int i = 0; i < listSize; i++) {
			Map tempMap = (Map) tokenMaps.get(i);
			// A single entry without an ID or keyword rejects the whole request with an exception.
			if (idPropertyName == null || keywordPropertyName == null	|| tempMap.get(idPropertyName) == null	|| tempMap.get(keywordPropertyName) == null) {
				throw new Exception("Improper input data to the redirect engine.");
			} else {
				String id = String.valueOf(tempMap.get(idPropertyName));
				String tempKeyword = String.valueOf(tempMap.get(keywordPropertyName));

				// When an ID appears more than once, the first keyword seen is kept.
				if (tokens.get(id) == null) { // populate tokens object if new value
					tokens.put(id, tempKeyword);
				}
			}
		}

		if (traceEntryExit) {
			logger.exiting(CLASSNAME, "createTokenMap");
		}

		return(tokens);
	}
	
	/**
	 * The method takes a queryname passed in and executes it with the parameters in the map
	 * @param queryName
	 * @param params A map containing the parameters for the query
	 * @return Objects which are returned by executing the query
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	public static List executeQuery(String queryName, Map params) throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "executeQuery";

		if (traceEntryExit) {
			logger.entering(CLASSNAME, "executeQuery");
		}

		// The query is dependent upon this component
		String componentId = "com.ibm.commerce.infrastructure";

		JDBCQueryService query = new JDBCQueryService(componentId);
		List result = query.executeQuery(queryName, params);

		// clear the parameters from the next query -- it's important not to bleed 
		// parameters from one query to the next!
		params.clear();

		if (traceEntryExit) {
			logger.exiting(CLASSNAME, "executeQuery");
		}

		return (result);
	}

	/**
	 * This method adds parameter information related to the passed in
	 * key/value pair into the passed in paramMap
	 * @param params 
	 * @param paramName
	 * @param paramValue
	 */
	public static void addParameter(Map params, String paramName, String paramValue) {
		final String METHODNAME = "addParameter";

		if (traceEntryExit) {
			logger.entering(CLASSNAME, "addParameter");
		}

		List paramValues = new ArrayList();
		// A single value is wrapped in a list, the same form the List overload stores directly.
		paramValues.add(paramValue);

		params.put(paramName, paramValues);

		if (traceEntryExit) {
			logger.exiting(CLASSNAME, "addParameter");
		}
	}
	
	/**
	 * This method adds parameter information related to the passed in
	 * key/value pair into the passed in paramMap
	 * @param params 
	 * @param paramName
	 * @param paramValues
	 */
	public static void addParameter(Map params, String paramName, List paramValues) {
		final String METHODNAME = "addParameter";

		if (traceEntryExit) {
			logger.entering(CLASSNAME, "addParameter");
		}

		params.put(paramName, paramValues);

		if (traceEntryExit) {
			logger.exiting(CLASSNAME, "addParameter");
		}
	}
	
	/**
	 * This methods takes a url and returns an ASCII escaped version
	 * of the url. It does not escape out the entire url, just the URL
	 * tokens between the slashes.
	 * 
	 * @param 	url
	 * @return	String containing an ASCII escaped version of the url
	 */
	public static String encodeURL(String url) throws UnsupportedEncodingException{
		
		boolean trailingSlash = false;
		String protocol = "";
		
		// keep the query string as it is; only the path tokens are escaped
		String query = "";
		int queryIndex = url.indexOf("?");
		if (queryIndex != -1){
			query = url.substring(queryIndex);
			url = url.substring(0, queryIndex);
		}
		
		// this boolean is created to maintain the URL we're passed; if the URL
		// has a trailing slash we will keep it
		if (url.endsWith(SEOConstants.FORWARD_SLASH)){
			trailingSlash = true;
		}

		// maintain the protocol if it exists
		StringBuilder encodedURL = new StringBuilder();
		if (url.indexOf(PROTOCOL_SEPARATOR) != -1){
			// Only the text between the first and second "://" is kept as the rest of the URL.
			// Anything after a second "://" is dropped.
			protocol = url.split(PROTOCOL_SEPARATOR)[0];
			url = url.split(PROTOCOL_SEPARATOR)[1];
		}

		// divide up the url into its separate keywords
		String[] keywords = url.split(SEOConstants.FORWARD_SLASH);
		
		StringBuilder newURL = new StringBuilder();
		for (int i = 0; i < keywords.length; i++){
			// encode each keyword individually in ascii format; the host (and port) is kept
			// as is, and existing escapes are not escaped again
			String encodedKeyword = (i == 0 && !protocol.equals("")) ? keywords[i] : URLEncoder.encode(keywords[i], "UTF-8").replaceAll("%25([0-9A-Fa-f]{2})", "%$1");
			
			// reconstruct the URL, putting the slashes back in the appropriate places
			newURL.append(encodedKeyword);			
			if ((i < keywords.length - 1) || (trailingSlash))
				newURL.append(SEOConstants.FORWARD_SLASH);
		}
		
		// add the protocol back in if it previously existed
		if (!protocol.equals("")){
			encodedURL.append(protocol);
			encodedURL.append(PROTOCOL_SEPARATOR);
		}

		encodedURL.append(newURL);
		encodedURL.append(query);
		
		return encodedURL.toString();
	}
}
