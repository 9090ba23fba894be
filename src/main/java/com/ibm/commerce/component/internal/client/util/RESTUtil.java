/*
 * Wraps RESTInvoker's static HTTP calls in instance methods that add entry and exit tracing and
 * pass along a per-instance disconnect-after-use flag. Callers get instances from getInstance,
 * which builds a HystrixRESTUtil subclass when the server is a store server or the
 * Instance/enableHystrix property is true, and a plain RESTUtil otherwise. postWithContent and
 * putWithContent go through performHttpOperationWithContent with a fixed verb, and
 * postWithMultiValueMap goes through performHttpOperationWithMultiValueMap. Because these are
 * instance calls, a subclass that overrides those two methods also changes the POST and PUT
 * helpers. The string constants and the isEmpty and isNotEmpty checks are static helpers that need
 * no instance.
 */
package com.ibm.commerce.component.internal.client.util;

import com.ibm.commerce.component.internal.client.util.hystrix.HystrixRESTUtil;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.springframework.util.MultiValueMap;

/***
 * 
 * This class is the local HTTP util/invoker.
 *
 */
public class RESTUtil {
	private static final String CLASSNAME = RESTUtil.class.getName();
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(RESTUtil.class);
    
	public static final String DEFAULT_PARAM_ENCODING = "utf-8";

	private static final String POST = "POST";
	private static final String PUT = "PUT";
	
	public static final String EMPTY_STRING = "";
	public static final String QUESTION_MARK = "?";
	public static final String HASH_MARK = "#";
	public static final String AND_MARK = "&";
	public static final String EQUAL_MARK = "=";
	public static final String SLASH_MARK = "/";
	public static final String COLON_MARK = ":";
	
	/**
	 * Set only by getInstance after construction and then forwarded unchanged to RESTInvoker by
	 * the GET, content and DELETE calls; instances built with new keep the default false.
	 */
	private Boolean bDisconnectAfterUse = false;
	
	/**
	 * Chooses the implementation from configuration on every call, so each call returns a new
	 * object and no instance is shared between callers.
	 */
	public static RESTUtil getInstance(Boolean disconnectAfterUse){
		final String METHODNAME = "getInstance(Boolean disconnectAfterUse)";
	       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	       {   
	           LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {disconnectAfterUse});
	       }

		RESTUtil rt = null;
		
		// The default "false" applies when the property is absent; Boolean.parseBoolean treats
		// only a case-insensitive "true" as true, so a value like "yes" leaves the subclass off
		// unless this is a store server.
		String enableHystrix = WcsApp.configProperties.getValue("Instance/enableHystrix","false");

		boolean bEnableHystrix = Boolean.parseBoolean(enableHystrix);
		
		// Either condition is enough: a store server always attempts the subclass, whatever the
		// property says.
		if(WcsApp.isStoreServer || bEnableHystrix)
		{
			try{
				rt = new HystrixRESTUtil();
			}catch(Exception e){
				// Any exception thrown while constructing the subclass falls back to the plain
				// implementation, so getInstance does not fail when the subclass cannot be
				// created.
				rt = new RESTUtil();
			}
		}else{
			rt = new RESTUtil();
		}

		// Assigned after the branch so that both the subclass and the fallback instance carry the
		// caller's choice.
		rt.bDisconnectAfterUse = disconnectAfterUse;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	    {   
	       LOGGER.exiting(CLASSNAME, METHODNAME, rt);
	    }			

		return rt;
	}
	
	/**
	 * The no-argument form asks for disconnect-after-use true.
	 */
	public static RESTUtil getInstance(){
		return RESTUtil.getInstance(true);
	}

	public HttpObj getWithMultiValuedParams(String url, Map<String, List<String>> params, Map<String, List<String>> headers,
			int connectTimeout, int inputStreamReadTimeout) throws URISyntaxException, IOException {
		final String METHODNAME = "getWithMultiValuedParams(String url, Map<String, List<String>> params, Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout)";
	       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	       {   
	           // Parameter and header maps are traced as fixed placeholders, so trace output shows
	           // the URL and timeouts but not their values.
	           LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {url, "<params>", "<headers>", connectTimeout, inputStreamReadTimeout});
	       }

		// The instance flag is the only state this wrapper adds; the request itself and its
		// exceptions come straight from RESTInvoker.
		HttpObj result = RESTInvoker.getWithMultiValuedParams(url, params, headers, connectTimeout, inputStreamReadTimeout, this.bDisconnectAfterUse);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	    {   
	       LOGGER.exiting(CLASSNAME, METHODNAME);
	    }			

		return result;
	}

	public HttpObj performHttpOperationWithContent(String method, String url, Map<String, List<String>> params, String content,
			Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout) throws URISyntaxException,
			IOException {

		final String METHODNAME = "performHttpOperationWithContent(String, String, Map<String, List<String>>, int, int)";
	       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	       {   
	           LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {url, "<content>", "<headers>", connectTimeout, inputStreamReadTimeout});
	       }

		// method is passed through as given, so any verb string the invoker accepts works here;
		// the POST and PUT helpers below supply fixed values.
		HttpObj result = RESTInvoker.performHttpOperationWithContent(method, url, params, content, headers,
				connectTimeout, inputStreamReadTimeout, this.bDisconnectAfterUse);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	    {   
	       LOGGER.exiting(CLASSNAME, METHODNAME);
	    }			

		return result;
	}
	
	public HttpObj performHttpOperationWithMultiValueMap(String method, String url, Map<String, List<String>> params,
			MultiValueMap<String, Object> multiValueMap, Map<String, List<String>> headers) throws URISyntaxException,
			IOException {
		final String METHODNAME = "performHttpOperationWithMultiValueMap(String, String, Map<String, List<String>>, MultiValueMap<String, Object>, Map<String, List<String>>)";
	       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	       {   
	           // Unlike the other entry traces, this one logs the actual method, parameters, body
	           // map and headers.
	           LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {method, url, params, multiValueMap, headers});
	       }

		// Takes no timeouts and no disconnect flag, so those settings come from whatever
		// RESTInvoker uses for this overload.
		HttpObj result = RESTInvoker.performHttpOperationWithMultiValueMap(method, url, params, multiValueMap, headers);		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	    {   
	       LOGGER.exiting(CLASSNAME, METHODNAME);
	    }			

		return result;
	}

	public HttpObj postWithContent(String url, Map<String, List<String>> params, String content,
			Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout) throws URISyntaxException,
			IOException {
		final String METHODNAME = "postWithContent(String, String, Map<String, List<String>>, int, int)";
	       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	       {   
	           LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {url, "<content>", "<headers>", connectTimeout, inputStreamReadTimeout});
	       }

		// Calls the instance method rather than RESTInvoker directly, so an override of
		// performHttpOperationWithContent also applies to POST.
		HttpObj obj = performHttpOperationWithContent(POST, url, params, content,
				headers, connectTimeout, inputStreamReadTimeout);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	    {   
	       LOGGER.exiting(CLASSNAME, METHODNAME);
	    }			

		return obj;
	}
	
	public HttpObj postWithMultiValueMap(String url, Map<String, List<String>> params, MultiValueMap<String, Object> multiValueMap,
			Map<String, List<String>> headers) throws URISyntaxException, IOException {
		final String METHODNAME = "postWithMultiValueMap(String, Map<String, List<String>>, MultiValueMap<String, Object>, Map<String, List<String>>)";
	       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	       {   
	           LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {url, params, multiValueMap, headers});
	       }

		// Calls the instance method rather than RESTInvoker directly, so an override of
		// performHttpOperationWithMultiValueMap also applies here.
		HttpObj obj = performHttpOperationWithMultiValueMap(POST, url, params, multiValueMap, headers);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	    {   
	       LOGGER.exiting(CLASSNAME, METHODNAME);
	    }			

		return obj;
	}

	public HttpObj putWithContent(String url, Map<String, List<String>> params, String content,
			Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout) throws URISyntaxException,
			IOException {
		final String METHODNAME = "postWithContent(String, String, Map<String, List<String>>, int, int)";
	       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	       {   
	           LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {url, "<content>", "<headers>", connectTimeout, inputStreamReadTimeout});
	       }

		// Same path as postWithContent with the verb set to PUT.
		HttpObj obj = performHttpOperationWithContent(PUT, url, params, content, headers, connectTimeout, inputStreamReadTimeout);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	    {   
	       LOGGER.exiting(CLASSNAME, METHODNAME);
	    }			

		return obj;
	}

	/**
	 * Determines whether the passed string is neither null nor of zero length.
	 * 
	 * @param src
	 *            String to test.
	 * @return true if string is not null and not of length zero.
	 */
	public static Boolean isNotEmpty(String src) {
		return (null != src && src.length() != 0);
	}

	/**
	 * Determines whether the passed string is null or of zero length.
	 * 
	 * @param src
	 *            string to test.
	 * @return true if string is null or of length zero.
	 */
	public static boolean isEmpty(String src) {
		return (null == src || src.length() == 0);
	}
	

	
	/**
	 * delete
	 * @param url
	 * @param params
	 * @param headers
	 * @param connectTimeout
	 * @param inputStreamReadTimeout
	 * @return HTTP Object
	 * @throws URISyntaxException
	 * @throws IOException
	 */
	public HttpObj delete(String url,Map<String, List<String>> params, Map<String, List<String>> headers, int connectTimeout,
			int inputStreamReadTimeout) throws URISyntaxException, IOException{
		
		final String METHODNAME = "delete(String url, Map<String, List<String>> params, Map<String, List<String>> headers, int connectTimeout, int inputStreamReadTimeout)";

	       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	       {   
	           LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {url, "<params>", "<headers>", connectTimeout, inputStreamReadTimeout});
	       }

		// Parameters are handed to RESTInvoker together with the instance's disconnect flag, in
		// the same way as the GET call.
		HttpObj result = RESTInvoker.delete(url, params, headers, connectTimeout, inputStreamReadTimeout, this.bDisconnectAfterUse);
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	    {   
	       LOGGER.exiting(CLASSNAME, METHODNAME);
	    }			

		return result;
	}


		
}
