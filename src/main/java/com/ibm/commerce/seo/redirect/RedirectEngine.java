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
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletResponse;

/**
 * The redirect engine that helps with being able to handle redirects for an old SEO URL to a 
 * new SEO URL when the name of a category/product/attribute/attribute value has changed.
 * This only impacts rewriting the URL to the new SEO URL, and not anything else such as the
 * clearing of contract restrictions etc. 
 * 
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
     * Obtains the new SEO URL to redirect to for a given SEO URL.
     * 
     * @param url - the original URL to check for redirects. 
     * @param tokenMaps - the stores or the tokens in the url. This will get to know what are the tokens in the url and their ids.
     * @param separationChar - the char that distinguishes the individual token in a url.
     * @param device - device type can be 'browser' or 'mobile'.
     * @return the new URL to redirect to if a valid redirect rule was found. Otherwise, returns the original URL.
     * @throws Exception
     */
    public static String getRedirectURL(String url, List<Map> tokenMaps,String separationChar,String device) throws Exception{
        final String METHODNAME = "getRedirectURL";
        if (traceEntryExit){
            logger.entering(CLASSNAME, METHODNAME);
        }
                
        //Initialize all the variables that are not used as parameters
        Map originalTokens = createTokenMap(tokenMaps, "ID", "keyword");
        List keywordList = getKeywordListString(originalTokens);
        // Uses the same string ID keys as originalTokens, so remapURL can look up old and new
        // keywords with one key.
        Map cachedTokens = getNewTokensFromCache(keywordList,device);
        
        //Perform the URL remapping
        
        String newURL = remapURL(url, originalTokens, cachedTokens,separationChar);
        
        if (logger.isLoggable(Level.FINER)){
            logger.logp(Level.FINER, CLASSNAME, METHODNAME, "Redirect URL = " + newURL);
        }
        
        if (traceEntryExit){
            logger.exiting(CLASSNAME, METHODNAME);
        }
        // Runs after remapping and encoding, so every literal pipe left in the URL, including in
        // the query string, becomes the separation character. The FINER log above shows the URL
        // before this replacement.
        newURL = newURL.replace(PIPE_CHAR, separationChar);
        
        
        return newURL;
    }
    
        
    /**
     * Performs a redirect (status code 301 Moved Permanently) for an old SEO URL to a new SEO URL.
     * @param response - the HTTP servlet response object.
     * @param url - the original URL to check for redirects.
     * @throws Exception 
     * @param tokenMaps - the tokens in the url and their ids.
     * @param separationChar - the char that distinguishes the individual token in a url.
     * @param device - device type can be 'browser' or 'mobile'.
     */
    public static void redirect(HttpServletResponse response, String url,List<Map> tokenMaps,String separationChar, String device) throws Exception{
        final String METHODNAME = "redirect";
        if (traceEntryExit){
            logger.entering(CLASSNAME, METHODNAME);
        }
        
        String newURL = getRedirectURL(url, tokenMaps,separationChar, device);
        
        performRedirect(response,newURL);

        if (traceEntryExit){
            logger.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Performs a redirect (status code 301 Moved Permanently) using the given HTTP response.
     * @param response - the HTTP servlet response object.
     * @param url - the url to redirect to.
     */
    public static void performRedirect( HttpServletResponse response, String url ){
        final String METHODNAME = "performRedirect";
        if (traceEntryExit){
            logger.entering(CLASSNAME, METHODNAME);
        }
        
        if (traceEnabled){
            logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Performing 301 redirect to URL: " + url);
        }
        
        // Only the status and headers are set here; no body is written and the response is not
        // flushed.
        response.setStatus(HttpServletResponse.SC_MOVED_PERMANENTLY);
        response.setHeader("Content-type", "text/html; charset=UTF-8");
        response.setHeader("Location", url);
        response.setHeader("Connection", "close");
        
        if (traceEntryExit){
            logger.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    /**
     * Processes the SEO URL and replaces the old tokens with the new tokens based on the provided
     * final SEO rules.
     * @param url - the original URL to check for redirects. 
     * @param originalTokens - the original tokens in the SEO URL.
     * @param newTokens - the new tokens to replace in the URL.
     * @param separationChar - the char that distinguishes the individual token in a url.
     * @return the SEO URL with the old tokens replaced with the new tokens.
     */
    private static String remapURL(String url, Map originalTokens, Map newTokens,String separationChar){
        final String METHODNAME = "remapURL";
        if (traceEntryExit){
            logger.entering(CLASSNAME, METHODNAME);
        }
                
        String queryParams = "";
        String originalURL = url;
        
        boolean addedSepCharToEnd = false;
        
        //Strip the query string off the URL
        int queryParamIndex = url.indexOf("?");
        if (queryParamIndex != -1) {
        	// The query string is set aside and appended unchanged at the end; it is never
        	// tokenized, remapped or encoded.
        	queryParams = url.substring(queryParamIndex, url.length());
        	url = url.replace(queryParams, "");                   
        }
        
        // If the SEO URL does not end in the set separation character, it won't match the rules.  Add the separated character.
        if (url.length() > 0 && url.charAt(url.length() - 1) != separationChar.charAt(0)) {
            url += separationChar;
            addedSepCharToEnd = true;
        }
                       
        StringBuffer newURL = new StringBuffer(url.length());
        
        
        //Process the SEO URL to replace the tokens
        
        LinkedList<String> urlTokens = breakURLToTokens(url);
        String originalKeyword;
        String newKeyword;
        String key;
        Iterator it = originalTokens.keySet().iterator();
        while (it.hasNext()){
            key = (String)it.next();
            originalKeyword = (String)originalTokens.get(key);
            newKeyword = (String)newTokens.get(key);
            if (newKeyword != null){
                // Matches whole tokens only, so a keyword containing "/" or "_" can never match,
                // since the URL was split on those. Every occurrence of the old keyword is
                // replaced, not just the first.
                Collections.replaceAll(urlTokens, originalKeyword, newKeyword);
            }
        }        

        for(String token : urlTokens){
        	// Only the bare "/" and "_" delimiter tokens stay raw; every other token is UTF-8
        	// form-encoded. For example "a b" becomes "a+b", and a token already holding "%20"
        	// becomes "%2520".
        	newURL.append( ( (!token.equals(SEOConstants.FORWARD_SLASH))  && (!token.equals(SEOConstants.UNDERSCORE)) ) ? getEncodedString(token) : token); 
        }
        
        
        url = newURL.toString();
        //Generate the new URL
        if(addedSepCharToEnd){
        	// Undoes the separator appended above by dropping exactly one character. This relies
        	// on the separator still being a single character at the end after encoding; "/" and
        	// "_" are appended as raw tokens, so they stay one character.
        	url = url.substring(0, url.length()-1);
        }
        
        url += queryParams;

        if (logger.isLoggable(Level.FINER)){
            logger.logp(Level.FINER, CLASSNAME, METHODNAME, "Remapped URL from: " + originalURL + " to: " + url);
        }
        
        if (traceEntryExit){
            logger.exiting(CLASSNAME, METHODNAME);
        }
        
        return url;
    }
    /***
     * This method will encode the string
     * @param strToEncode the string to encode
     * @return the UTF-8 encoded string, or the input string if it cannot be encoded
     */
    
    private static String getEncodedString(String strToEncode){
    	final String METHODNAME = "getEncodedString(String)";
    	String encodedString = strToEncode; 
    	try {
			encodedString = URLEncoder.encode(strToEncode, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.logp(Level.FINEST,CLASSNAME, METHODNAME,"Cannot encode string : {0}",strToEncode);
		}
		return encodedString;
    	
    }
    
    /**
     * Splits a URL into keyword tokens and the "/" or "_" delimiters between them, keeping the
     * delimiters as separate tokens so that joining the list rebuilds the URL.
     */
    private static LinkedList<String> breakURLToTokens(String urlToParse){
    	final String METHODNAME = "breakURLTokens()";
		if (traceEntryExit) {
			logger.entering(CLASSNAME, METHODNAME);
		}
		LinkedList<String> urlTokens = null;
		Pattern pattern = Pattern.compile("[/_]");
		String[] tokensInUrl = pattern.split(urlToParse);
		urlTokens = new LinkedList<String>();
		if (urlToParse.startsWith(SEOConstants.FORWARD_SLASH)) { //check if the token starts with forward slash
			urlTokens.add(SEOConstants.FORWARD_SLASH);
		}
		if((tokensInUrl != null) && (tokensInUrl.length > 0)){
			int counter = urlToParse.startsWith(SEOConstants.FORWARD_SLASH) ? 1 : 0;
			for(int i = 0; i < tokensInUrl.length; i++) {
				urlTokens.add(tokensInUrl[i]);
				// counter starts at 1 only to step over a leading slash, whose split yields an empty
				// first element that is kept as a token and adds nothing when rejoined. After each
				// token, counter points at the delimiter that followed it. For "/a_b/" the result
				// is "/", "", "a", "_", "b", "/".
				counter += tokensInUrl[i].length(); //this will be the starting point of the delimiter in the url to parse
				if(counter < urlToParse.length()){ //since we do counter + 1 to check the limit

					char charAt = urlToParse.charAt(counter);
					if(charAt  == SEOConstants.CHAR_SLASH ){
						urlTokens.add(SEOConstants.FORWARD_SLASH);
						++counter;
					}else if(charAt  == SEOConstants.CHAR_UNDER_SCORE ){
						urlTokens.add(SEOConstants.UNDERSCORE);
						++counter;
					}

				}
				
			}
		}

		if (traceEntryExit) {  // log the token list in FINE trace
			logger.logp(Level.FINE, CLASSNAME, METHODNAME, "Token in input URL : {0}", urlTokens);
		}
		
		if (traceEntryExit){
            logger.exiting(CLASSNAME, METHODNAME);
        }

		return urlTokens;
	}
    
     

    /**
     * Obtains the new tokens from SEORedirectRulesCache cache
     * @param keywordIDList the id of keywords to get their update values
     * @param device device type - 'browser' or 'mobile'.
     * @return Map containing the keywordID and its updated values if exists
     * @throws NumberFormatException
     * @throws SEOApplicationException
     */
    private static Map getNewTokensFromCache(List<String> keywordIDList,String device)throws NumberFormatException, SEOApplicationException{
        final String METHODNAME = "getNewTokensFromCache";
        if (traceEntryExit){
            logger.entering(CLASSNAME, METHODNAME);
        }    
        Map tokens = new HashMap();
        String keywordID;
        for(int i = 0;i < keywordIDList.size(); i++){
            keywordID = keywordIDList.get(i);
            // Keys are IDs turned into strings by createTokenMap; a non-numeric ID makes
            // Long.valueOf throw NumberFormatException. IDs with no cached rule get no entry at
            // all.
            List result = SEORedirectRulesCache.getRedirectRuleByOriginalSEOURLKeywordId((Long.valueOf(keywordID)));
            if(result != null){
            	String tokenValue;
            	//If there is no redirect for that token, then set tokenValue to null instead of Object.toString()
            	if(result.get(2) == null)
            	{
            		tokenValue = null;
            	}
            	else
            	{                        	
		            tokenValue = (String)(result.get(2));// final keyword saved in finalSEOURLKeyword
            	}
            	// A null final keyword is stored explicitly; remapURL treats a null value and a
            	// missing key the same way and leaves the token unchanged.
            	tokens.put(keywordID, tokenValue);
            }
        }            
        if (traceEntryExit){
            logger.exiting(CLASSNAME, METHODNAME);
        }
        return tokens;
    }
    
    /**
     * obtains the list of keywordIDs from the keywords list of the token map
     * @param tokens
     * @return List containing the keywordIDs from tokens map
     */
    private static List getKeywordListString(Map tokens){
        final String METHODNAME = "getKeywordListString";
        if (traceEntryExit){
            logger.entering(CLASSNAME, METHODNAME);
        }
        List keywords = new ArrayList(tokens.keySet());        
        if (traceEntryExit){
            logger.exiting(CLASSNAME, METHODNAME, new Object[]{keywords});
        }
        return keywords;
    }

    
    
    /**
     * Creates a Map of token ids to their keywords.
     * @param tokenMaps - the list of token maps.
     * @param idPropertyName - the name of the id property.
     * @param keywordPropertyName - the name of the keyword property.
     * @return a hash map of id to keyword.
     * @throws Exception if a property name or a token's id or keyword is missing
     */
    private static Map createTokenMap(List<Map> tokenMaps, String idPropertyName, String keywordPropertyName) throws Exception {

        final String METHODNAME = "createTokenMap";
        if (traceEntryExit){
            logger.entering(CLASSNAME, METHODNAME);
        }
        int listSize = tokenMaps.size();        
        Map tempMap;        
        Map tokens = new HashMap();
        String tempKeyword;
        String id;        
        for (int i = 0; i < listSize; i++) { 
        	tempMap = tokenMaps.get(i);
        // One token map missing its ID or keyword fails the whole redirect rather than skipping
        // that entry.
        if(idPropertyName == null || keywordPropertyName == null || tempMap.get(idPropertyName) == null || tempMap.get(keywordPropertyName) == null)
           	throw new Exception("Improper input data to the redirect engine.");
            id = String.valueOf(tempMap.get(idPropertyName));
            tempKeyword = String.valueOf(tempMap.get(keywordPropertyName));
            // Since the list includes the keywords for all languages, there will be duplicates.  Only add it if it doesn't already exist in the list.
            if (tokens.get(id) == null) {
                tokens.put(id, tempKeyword);
            }
        }
        if (traceEntryExit){
            logger.exiting(CLASSNAME, METHODNAME);
        }
        return tokens;
    }
    
    /**
     * Executes the specified query.
     * @param queryName - the name of the query to run
     * @param params - the input parameters for the query.
     * @return a List of the results from the query.
     * @throws QueryServiceApplicationException 
     * @throws SQLException 
     */
    public static List executeQuery(String queryName, Map params) throws QueryServiceApplicationException, SQLException {
        final String METHODNAME = "executeQuery";
        if (traceEntryExit){
            logger.entering(CLASSNAME, METHODNAME);
        }
        
        JDBCQueryService query = new JDBCQueryService("com.ibm.commerce.infrastructure");
        
        List results = query.executeQuery(queryName, params);
        
        //Remove all the params including List<Object>(s) after query execution. So no duplicate is added for next query
        params.clear();

        if (traceEntryExit){
            logger.exiting(CLASSNAME, METHODNAME);
        }       
        return results;
    }
    
    /**
     * Add a parameter into map.
     * @param params
     * @param paramName
     * @param paramValue
     */
    public static void addParameter(Map params, String paramName, String paramValue) {
        final String METHODNAME = "addParameter";
        if (traceEntryExit){
            logger.entering(CLASSNAME, METHODNAME);
        }       
        List paramValues = new ArrayList();
        paramValues.add(paramValue);
        // Wraps the single value in a one-element list and replaces any earlier value under the
        // same name.
        params.put(paramName, paramValues);        
        if (traceEntryExit){
            logger.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Add parameters into map.
     * @param params
     * @param paramName
     * @param paramValues
     */
    public static void addParameter(Map params, String paramName, List paramValues) {
        final String METHODNAME = "addParameter";
        if (traceEntryExit){
            logger.entering(CLASSNAME, METHODNAME);
        }
        params.put(paramName, paramValues);
        if (traceEntryExit){
            logger.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    /**
     * This method is being used to encode the SEO URL, this is necessary in case the old URL and the new URL are different
     * And since the old URL was not encoded, the redirect will go to a different URL than the one we really want.
     * So in order not to have this problem, we need to make sure that all our newly generated SEO URL are always encoded.
     * 
     * @param url - the SEO URL to encode
     * @return encodedURL - the encoded SEO URL 
     * @throws UnsupportedEncodingException
     */
    public static String encodeURL(String url) throws UnsupportedEncodingException{
    	
    	String protocol = "";
    	boolean trailingSlash = false;
    	// An empty url throws StringIndexOutOfBoundsException here.
    	if (SEOConstants.FORWARD_SLASH.equals(String.valueOf(url.charAt(url.length()-1)))){
    		trailingSlash = true;
    	}
    	    	
    	StringBuilder encodedURL = new StringBuilder();
    	// Only the part before the first "://" is kept as the protocol and is not encoded; the
    	// host is encoded like any other segment.
    	if (url.indexOf(PROTOCOL_SEPARATOR) != -1){
    		protocol = url.split(PROTOCOL_SEPARATOR)[0];
    		url = url.split(PROTOCOL_SEPARATOR)[1];
    	}
    	
    	String[] keywords = url.split(SEOConstants.FORWARD_SLASH);
    	StringBuilder newURL = new StringBuilder();
    	for (int i=0; i<keywords.length;i++){
    		String encodedKeyword = URLEncoder.encode(keywords[i],"UTF-8");
    		newURL.append(encodedKeyword );
    		if (i <(keywords.length -1) || trailingSlash){
    			newURL.append(SEOConstants.FORWARD_SLASH);
    		}
    	}
    	if (!protocol.equals("")){
    		encodedURL.append(protocol).append(PROTOCOL_SEPARATOR);
    	}
    	encodedURL.append(newURL);
    	
    	return encodedURL.toString();
    	
    }
    
}
