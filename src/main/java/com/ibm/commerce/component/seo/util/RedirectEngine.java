package com.ibm.commerce.component.seo.util;

import com.ibm.commerce.component.seo.cache.SEORedirectRulesCache;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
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
 * The engine that deals with how to redirect, where to redirect and when to 
 * redirect.
 */
public class RedirectEngine
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
	// Use the standard WebSphere Commerce logger
    private static Logger logger = LoggingHelper.getLogger(RedirectEngine.class);
    
    private static boolean traceEnabled = LoggingHelper.isTraceEnabled(logger);
    
    private static boolean traceEntryExit = LoggingHelper.isEntryExitTraceEnabled(logger);

    private final static String CLASSNAME = RedirectEngine.class.getName();
    
    private static final String DEVICE_BROWSER = "browser";
    
    private static final String DEVICE_MOBILE = "mobile";
    
    private static final String PROTOCOL_SEPARATOR = "://";
    
   private static final String PIPE_CHAR = "|";
   
    /**
     * Creates a  url that is redirected to the new URL  *
    * @param url The url that is to be redirected to the new SEO URL
    * ex:  http://<DNS>/<SITE>/categories/104003/100003/100019/Boots_ECCOO
    * @param tokenMaps A list of hashmaps containing token ID/Keyword pairs. 
     * A token ID/keyword pair is a uniquely identified token in the SEO URL
     * for which a redirect has been set up.
     * ex. [{KeywordID, ID, keyword},{84000, 1, dell},{85200, 7, laptops}]
     * @param separationChar The separation character to be used in separating
     * dynamic URL tokens. It may be equal/not equal to the existing 
     * separation characters already in the URL.
     * @return A new URL that is redirected to the new SEO URL
     *
     * @throws SEOApplicationException An exception occurred while redirecting
     * @throws Exception
    */
    public static String getRedirectURL(String url, List<Map> tokenMaps, String separationChar,
    		String device) throws Exception
    {
        // localize
        final String METHODNAME = "getRedirectURL";

        if (traceEntryExit) logger.entering( CLASSNAME, METHODNAME );
        
        // create map from the token maps
        Map originalTokens = createTokenMap( tokenMaps, "ID", "keyword"  );
        
        // list of keywords
        List keywordList = getKeywordListString(originalTokens);
        
        // get the new token map from cache
        Map newTokens	= getNewTokensFromCache(keywordList, device);
        
        // get the new url
        String newURL = remapURL(url, originalTokens, newTokens, separationChar);     
        
        if (logger.isLoggable(Level.FINER)) 
        {
            logger.logp(Level.FINER, CLASSNAME, METHODNAME, "Redirect URL = " + newURL);
        }
        
        if (traceEntryExit) logger.exiting( CLASSNAME, METHODNAME );
        
        //overwrite pipe char with user supplied separation char.
        newURL = newURL.replace(PIPE_CHAR, separationChar);
        
        return newURL;
    }
    
    /**
     * Maps the incoming SEO URL to the a new SEO URL and then
     * redirects it appropriately.  
     * @param url The url for which the redirect is to occur
     * @param tokenMaps The token maps to be used for parsing in order to
     * creating the redirected URL
     * @param separationChar The separation character to be used in separating
     * dynamic URL tokens. It may be equal/not equal to the existing 
     * separation characters already in the URL.
     * @throws SEOApplicationException 
    */
    public static void redirect(HttpServletResponse response, String url, List<Map> tokenMaps, String separationChar,
    		String device) throws Exception
    {

        // localize
        final String METHODNAME = "redirect";

        if (traceEntryExit) logger.entering( CLASSNAME, METHODNAME );
        
        
        // get redirectURL
        String newURL = getRedirectURL(url, tokenMaps, separationChar, device);
        
        performRedirect(response, newURL);
        
        if (traceEntryExit) logger.exiting( CLASSNAME, METHODNAME );
    }
        
	/** 
    * determines the type of redirect to be performed and
    * redirects the user to the correct page.
    * 
    * @param response
    * @param url the URL to redirect to
    */    
	public static void performRedirect(HttpServletResponse response, String url)
	{
	    // localize
	    final String METHODNAME = "performRedirect";
	    
	    if (traceEntryExit) logger.entering( CLASSNAME, METHODNAME );
	    
		// Let engines know that this is a permanent redirect
		response.setStatus(301);
		
	   response.setHeader("Content-type", "text/html; charset=UTF-8");
		
		// Do the actual redirect
		response.setHeader("Location", url);
		
		// CLOSE connection after redirect operation for robot
		response.setHeader("Connection", "close");

        if (traceEntryExit) logger.exiting( CLASSNAME, METHODNAME );
	}
	
	
	
	/** 
	* After finding a redirect, generate a redirected URL. Take the
	* old tokens and trade them for the new tokens, progressively
	* translating the old URL into the new URL
	* 
	* @param url
    * @param originalTokens - all ID/keyword combos in the original SEO URL that have
    * new values and thus a redirect in the URL
    *    ex. {1=dell, 7=laptops}
    * @param newTokens - The new values associated with each tokenID that will be redirected.
    * ex.{1=<new value>, 7=<new value>}    
	 * @param separatorChar  The seperation char that needs to be used in the remapped URL
	 * 
	 * @return The redirected URL
	*/	
	private static String remapURL(String url, Map originalTokens, Map newTokens, String separatorChar)
	{
        //Localize
        final String METHODNAME = "remapURL";
     
        if (traceEntryExit) logger.entering( CLASSNAME, METHODNAME );
        
		// The query parameters of the URL
        String queryParams = "";		

        // We need the original URL for logging in the end.

        String originalURL = url;

        boolean addedSepCharToEnd = false;
        
        // The original URL minus the query parameters
        int queryParamIndex = url.indexOf("?");
        
        if(queryParamIndex != -1){
        	queryParams = url.substring(queryParamIndex, url.length());
        	// The query string is removed with replace, not truncation, so every occurrence of
        	// that substring is removed; it is appended back once after remapping.
        	url = url.replace(queryParams, "");        	
        }
       
        // temporarily terminate the URL with the separation character
        if(url.length() > 0 && (url.charAt(url.length() - 1) != separatorChar.charAt(0)))
        {
        	url = url + separatorChar;
        	// Records the added character so exactly one trailing character is stripped again
        	// before the query string is reattached.
        	addedSepCharToEnd = true;
        }
        StringBuffer newURL = new StringBuffer(url.length());
        LinkedList<String> urlTokens = breakURLToTokens(url);
        // loop through the tokens, map to new and append to newurl
        
        for( Iterator it = originalTokens.keySet().iterator(); it.hasNext(); )
		 {
			String key = (String)it.next();
			
			String originalKeyword = (String)originalTokens.get(key);
			String newKeyword = (String)newTokens.get(key);

			// Keywords with no entry in the cache, or a cached null value, keep their original
			// text.
			if(newKeyword != null)
			{
				// Replaces every token equal to the original keyword, not only the one at its
				// position, so a keyword appearing twice in the path is remapped twice.
				Collections.replaceAll(urlTokens, originalKeyword, newKeyword);	
			}
        }
        

        for(String tempToken:urlTokens)
        {       	
        	// Slash and underscore tokens are kept literally; every other token is URL-encoded, so
        	// a scheme such as "http:" becomes "http%3A".
        	newURL.append(tempToken.equals(SEOConstants.FORWARD_SLASH) || tempToken.equals(SEOConstants.UNDERSCORE) ? tempToken : getEncodedString(tempToken));   	
        }
   
		// Reattach query parameters to redirect url, if any

        url = newURL.toString();
        if(addedSepCharToEnd)
        	url = url.substring(0, url.length()-1);
		url = url + queryParams;

        if (logger.isLoggable(Level.FINER)) 
        {
            logger.logp(Level.FINER, CLASSNAME, METHODNAME, "Remapped URL from: " + originalURL + " to: " + url);
        }      

        if (traceEntryExit) logger.exiting( CLASSNAME, METHODNAME );
        
		return url;
	}
    /**
     * Generic method to replace word parts of the URL with
     * proper character encoding.  
     *   
     * @param strToEncode The string that may need character-encoding
     * @return The encoded string    
     */
    private static String getEncodedString(String strToEncode)
    {
        
        // localize
        final String METHODNAME          = "getEncodedString(String)";
        
        String encodedString = strToEncode;
        try
        {
            encodedString = URLEncoder.encode(strToEncode, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, 
                        "Cannot encode string : {0}", strToEncode );
        }
        
        return encodedString;
        
    }
    
    /**
     * Method to identify tokens in the URL.
     * @param urlToParse  The URL whose tokens are to be extracted
     * @return A Linked list of token strings 
     */
    private static LinkedList<String> breakURLToTokens(String urlToParse)
    {
        // Localize
        final String METHODNAME = "breakURLTokens()";
        
        if ( traceEntryExit ) logger.entering( CLASSNAME, METHODNAME );
        
        LinkedList<String> urlTokens = null;
        //split URL using "/_"
        Pattern pattern = Pattern.compile(SEOConstants.PATTERN_TOKENS_SEPARATOR_REGULAR_EXPRESSION);
        // Pattern.split keeps leading empty strings but drops trailing ones, so a leading
        // separator produces an empty first token.
        String[] tokensInUrl = pattern.split(urlToParse);
        
        urlTokens = new LinkedList<String>();
        
        if (urlToParse.startsWith(SEOConstants.FORWARD_SLASH))
        {
            //If the URL starts with a forward slash, add it as a token to the list
            //For e.g. http://context-root/Default/categories/10001 will be 
            //split into: http:, , context-root, Default, categories, 10001. 
            //Because of the forward slash at the beginning, we need to 
            //add the forward slash
           
            urlTokens.add(SEOConstants.FORWARD_SLASH);              
            
        }      

        if (tokensInUrl != null && tokensInUrl.length > 0)
        {
            // Starts at 1 when the URL begins with a slash, since that slash was added above; for "/a_b"
            // the split gives "", "a", "b" and the counter must land on each separator in turn.
            int counter = urlToParse.startsWith(SEOConstants.FORWARD_SLASH) ? 1 : 0;
            for (int i = 0; i < tokensInUrl.length; i++)
            {
                urlTokens.add(tokensInUrl[i]);
                //note that tokensInUrl array does not have the separation character
                //between the tokens unlike the original url. We have to find these
                //special characters by comparing it to the original url and locating 
                //the characters prior to the next split.
                counter = counter + tokensInUrl[i].length();
                // Past the end of the URL no separator follows the last token, so nothing is added
                // for it.
                if ( counter < urlToParse.length())
                {
                    char charAt = urlToParse.charAt(counter);
                    if (charAt == SEOConstants.CHAR_SLASH)
                    {
                        urlTokens.add(SEOConstants.FORWARD_SLASH);
                        counter++;
                    }
                    else if (charAt == SEOConstants.CHAR_UNDER_SCORE)
                    {
                        urlTokens.add(SEOConstants.UNDERSCORE);
                        counter++;
                    }
                    
                }
            }
        }
        
        if (traceEntryExit) 
        {
            logger.logp(Level.FINE, CLASSNAME, METHODNAME, 
                        "Token in input URL : {0}", urlTokens );
        }

        if (traceEntryExit) logger.exiting( CLASSNAME, METHODNAME );
        return urlTokens; // the storage for the parsed URL
        
        
    }
      
	/** 
    * Generates a map of new values associated with the
    * keyword IDs from the cache.  
    * 
	 * @param keywordIDList
	 *     The keywords ID for which new values are required
	 * @throws NumberFormatException
	 * @throws SEOApplicationException
    * @return A map of new values associated with the
    * tokenID's 
    */ 
	private static Map getNewTokensFromCache(List<String> keywordIDList, String device) throws NumberFormatException, SEOApplicationException
	{
        //localize
        final String METHODNAME = "getNewTokensFromCache";
        
        if (traceEntryExit) logger.entering( CLASSNAME, METHODNAME );
      //map that holds the token ID as the Key and the new value as the Value.
		Map tokens = new HashMap();
		
		//From the cache, get the new keywords associated with URLKEYWORDS.KEYWORDID.
		for (int i=0; i < keywordIDList.size(); i++)
		{
			// The Key String from the hashmap
			String keywordID = keywordIDList.get(i);   
			// Long.valueOf throws NumberFormatException if a token ID is not numeric.
			List result = SEORedirectRulesCache.getRedirectRuleByOriginalSEOURLKeywordId(Long.valueOf(keywordID));
			if (null != result){
				String tokenValue;
				// Index 2 of the cached rule row holds the new keyword; a rule with a null value
				// still yields a key mapped to null.
				if(null == result.get(2)){
					tokenValue = null;
				}else{
					tokenValue = (String)result.get(2);
				}
				tokens.put(keywordID, tokenValue);
			}
		}
		
        if (traceEntryExit) logger.exiting( CLASSNAME, METHODNAME );
		
		return tokens;
	}
	
	/** 
    * Generates a String Array of all the keys taken from
    *  the hashmap
    * 
	 * @param tokens
	 * 
    * @return A List of tokenIDs, where the tokenIDs are retrieved 
    * from the passed-in HashMap of tokenIDs and newKeywords
    */
	private static List getKeywordListString(Map tokens) {
        // localize
        final String METHODNAME = "getKeywordListString";
        
        if (traceEntryExit) logger.entering( CLASSNAME, METHODNAME );
        
		List keywords;
        
		keywords = new ArrayList<String>(tokens.keySet());	
        
        if (traceEntryExit) logger.exiting( CLASSNAME, METHODNAME , new Object[]{keywords});
		
		return keywords;
	}
	
    /**
     * A helper utility method to parse ID and keyword values from a list of maps containing
     * token data
     * 
     * @param tokenMaps
     * 
     * @param idPropertyName
     *
     * @param keywordPropertyName
     *
     * @return A new token map
     * 
     * @throws Exception 
     */
    
    private static Map createTokenMap(List<Map> tokenMaps, String idPropertyName, String keywordPropertyName) throws Exception
    {
        // localize
        final String METHODNAME          = "createTokenMap";
        
        if (traceEntryExit) logger.entering( CLASSNAME, METHODNAME );
        
        // the size of the list
        int listSize = tokenMaps.size();
        
        // stores the new token map
        Map tokens = new HashMap();
        
        // loop through token list
        for (int i = 0; i < listSize; i++)
        {
            Map tempMap = tokenMaps.get(i);
            
            // check for valid data
            if(idPropertyName == null || keywordPropertyName == null || tempMap.get(idPropertyName) == null || tempMap.get(keywordPropertyName) == null)
            {
                throw new Exception("Improper input data to the redirect engine.");
            }
            
            // IDs are normalised to strings so numeric and string IDs from callers match the
            // string keys used for the cache lookup.
            String id = String.valueOf(tempMap.get(idPropertyName));
            String tempKeyword = String.valueOf(tempMap.get(keywordPropertyName));
            
            // When two maps share an ID, the first keyword wins and later ones are ignored.
            if (tokens.get(id) == null)
            {
                tokens.put(id, tempKeyword);   
            }
                 
        }
        if (traceEntryExit) logger.exiting( CLASSNAME, METHODNAME );
        
        return tokens;
    }
    
    /**
     * Puts a single parameter value, wrapped in a list, into the parameter map.
     * @param params
     * @param paramName
     * @param paramValue
     */
    
    public static void addParameter(Map params, String paramName, String paramValue)
    {
        // localize
        final String METHODNAME = "addParameter";
        
        if (traceEntryExit) logger.entering( CLASSNAME, METHODNAME );
        
        List paramValues = new ArrayList();
        paramValues.add(paramValue);
        
        params.put(paramName, paramValues);
        
        if (traceEntryExit) logger.exiting( CLASSNAME, METHODNAME );
        
    
    }
    
    /**
    * Puts a list of parameter values into the parameter map.
    * @param params
    * @param paramName
    * @param paramValues
    */
   
   public static void addParameter(Map params, String paramName, List paramValues)
   {
       // localize
       final String METHODNAME = "addParameter";
       
       if (traceEntryExit) logger.entering( CLASSNAME, METHODNAME );
       
       params.put(paramName, paramValues);
       
       if (traceEntryExit) logger.exiting( CLASSNAME, METHODNAME );       
   }
   
   /**
    * URL-encodes each slash-separated part of the URL, keeping the protocol.
    * @param url
    * @return the encoded URL
    */
   
   public static String encodeURL( String url ) throws UnsupportedEncodingException
   {
       String protocol = "";
       boolean trailingSlash = false;
       
       // Throws StringIndexOutOfBoundsException on an empty URL.
       if ( SEOConstants.FORWARD_SLASH.equals( String.valueOf( url.charAt( url.length() - 1 ) ) ))
       {
           trailingSlash = true;
       }
           
       StringBuilder encodedURL = new StringBuilder();
       
       // separate the protocol from the URL
       if( url.indexOf( PROTOCOL_SEPARATOR ) != -1 )
       {
           // Only the text before the first "://" is kept as protocol and only the text between
           // the first and second occurrence is kept as the rest.
           protocol = url.split( PROTOCOL_SEPARATOR )[0];
           url = url.split( PROTOCOL_SEPARATOR )[1];
       }
       
       // split the URL and encode each individual part
       String[] keywords = url.split( SEOConstants.FORWARD_SLASH );
       StringBuilder newURL = new StringBuilder();
       
       for( int i=0; i < keywords.length; i++ )
       {
           // Each segment is encoded separately so the slashes between them stay literal.
           String encodedKeyword = URLEncoder.encode( keywords[i], "UTF-8" );
           newURL.append( encodedKeyword );
           // if there is a trailing slash or this is not the last 
           // element in the array, append a slash char
           if( i<( keywords.length - 1 ) || trailingSlash )
           {
               newURL.append( SEOConstants.FORWARD_SLASH );
           }
       }
       
       if( !protocol.equals( "" ) )
       {   
           encodedURL.append( protocol ).
               append( PROTOCOL_SEPARATOR );
       }
       
       encodedURL.append( newURL );
       return encodedURL.toString();
   }
}
