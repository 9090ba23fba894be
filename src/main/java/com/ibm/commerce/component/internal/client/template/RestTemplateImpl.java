package com.ibm.commerce.component.internal.client.template;

import com.ibm.commerce.component.internal.client.config.MethodConfig;
import com.ibm.commerce.component.internal.client.config.ResourceConfig;
import com.ibm.commerce.component.internal.client.context.RESTInvocationContext;
import com.ibm.commerce.component.util.BackendServersConfigurationUtil;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.server.UploadedFile;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.IOUtils;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * This class is the implementation class that generates the URL and post
 * content. Also it provides the method to extract the JSONObject to Map based
 * on the Response Template.
 */
public class RestTemplateImpl extends RestTemplate {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private static final Logger LOGGER = LoggingHelper
			.getLogger(RestTemplateImpl.class);

	private static final String CLASSNAME = RestTemplateImpl.class.getName();

	private static final String LEFT_BRACET = "{";

	private static final String RIGHT_BRACET = "}";
	
	private static final String UTF_8 = "UTF-8";

	@Override
	public String getHeader(ResourceConfig resourceConfig,
			MethodConfig methodConfig, RESTInvocationContext invocationContext) {
		// No additional headers are produced.
		return null;
	}

	/**
	 * This method generates the post content by using the template and input
	 * data.
	 * 
	 * @param resourceConfig
	 * @param methodConfig
	 * @param invocationContext
	 * @return the post content as String
	 */
	@Override
	public String getPostContent(ResourceConfig resourceConfig,
			MethodConfig methodConfig, RESTInvocationContext invocationContext) {
		String METHODNAME = "getPostContent(ResourceConfig resourceConfig, "
				+ "MethodConfig methodConfig, RESTInvocationContext invocationContext)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		JSONObject postContentObject = null;
		JSONComposer composer = JSONComposer.getInstance(
				methodConfig.getTemplateJSONObject());

		Map parameters = invocationContext.getRequestContextMap();
		// Stays empty when the request context map is null or compose returns null; serialization
		// failure returns null instead.
		String postContent = "";

		if (parameters != null) {
			postContentObject = composer.compose(parameters);

			try {
				if (postContentObject != null) {
					postContent = postContentObject.serialize();
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return postContent;
			} catch (IOException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"Error composing JSON based on template.", e);
				}
				postContent = null;
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, "null");
				}
				return postContent;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return postContent;

	}

	/**
	 * This method generates the URL based on the base URL from configuration
	 * file, method url and the other query parameters from template and the
	 * input data.
	 * 
	 * @param resourceConfig
	 * @param methodConfig
	 * @param invocationContext
	 * @return URL of the method call
	 */
	@Override
	public String getURL(ResourceConfig resourceConfig,
			MethodConfig methodConfig, RESTInvocationContext invocationContext) {
		String METHODNAME = "getURL(ResourceConfig resourceConfig, "
				+ "MethodConfig methodConfig, RESTInvocationContext invocationContext)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		StringBuffer urlSB = new StringBuffer();
		// Prefix the scheme when the path is neither absolute nor a placeholder
		if(!resourceConfig.getPath().startsWith("http") && !resourceConfig.getPath().startsWith(LEFT_BRACET)){
			urlSB.append(getUrlVariableValue("httpScheme", invocationContext, false));
		}
		
		urlSB.append(resourceConfig.getPath());
		String url = urlSB.toString();

		StringBuilder sb = new StringBuilder();
		Map<String, String> params = resourceConfig.getParameters();

		if ((params != null) && (params.size() > 0)) {
			for (String key : params.keySet()) {
				String varValue = params.get(key);
				if ((varValue != null) && (varValue != null)) {
					sb.setLength(0);
					// key is like followStoreId
					String keyStr = sb.append(LEFT_BRACET).append(key)
							.append(RIGHT_BRACET).toString();

					// A parameter is substituted only when its "{key}" placeholder occurs in the
					// resource path; String.replace changes every occurrence.
					if (url.contains(keyStr)) {
						if (varValue.contains("$WCParam")) {
							// varValue is like $WCParam.followStoreId
							String variableName = varValue.substring("$WCParam."
									.length());
							String variableValue = getUrlVariableValue(
									variableName, invocationContext, false);
							// Resource path values are not URL encoded unless they come from the
							// request context, which getUrlVariableValue always encodes.
							if (variableValue != null) {
								url = url.replace(keyStr, variableValue);
							}
							
							// Not in the context: look it up in the backend server settings,
							// e.g. TargettingServer_URL -> server TargettingServer, setting URL
							else{
								// The text before the first underscore is the server name and the
								// rest is the setting name; a leading underscore (index 0) or no
								// underscore skips the lookup and leaves the placeholder in the
								// URL.
								int underscore = variableName.indexOf("_");
								if(underscore>0){
									String serverName = variableName.substring(0,underscore);
									String settingName = variableName.substring(underscore+1);
									variableValue = BackendServersConfigurationUtil.getComponentServerSetting(serverName, settingName);
									if(variableValue!=null){
										url = url.replace(keyStr, variableValue);
										// The substituted setting may itself lack a scheme, so the
										// scheme is prefixed again once the URL is resolved.
										if(!url.startsWith("http") && !url.startsWith(LEFT_BRACET)){
											url = getUrlVariableValue("httpScheme", invocationContext, false) + url;
										}
									}
								}
							}

						} else {
							url = url.replace(keyStr, varValue);
						}

					}
				}
			}
		}

		urlSB = new StringBuffer(url);

		if ((methodConfig != null) && (methodConfig.getPath() != null) &&
				(methodConfig.getPath().length() > 0)) {
			String path = methodConfig.getPath();
			Map<String, String> variables = methodConfig.getVariable();

			if ((variables != null) && (variables.size() > 0)) {
				for (String key : variables.keySet()) {
					String varValue = variables.get(key);
					if ((varValue != null) && (varValue != null)) {
						sb.setLength(0);
						String keyStr = sb.append(LEFT_BRACET).append(key)
								.append(RIGHT_BRACET).toString();
						if (path.contains(keyStr)) {
							if (varValue.contains("$WCParam")) {
								String variableName = varValue
										.substring("$WCParam.".length());

								// Method path variables are URL encoded, unlike resource path
								// variables.
								String variableValue = getUrlVariableValue(
										variableName, invocationContext, true);
								//first check invocation context or method parameters
								if (variableValue != null) {
									path = path.replace(keyStr, variableValue);
								}
							} else {
								path = path.replace(keyStr, varValue);
							}

						}
					}
				}
			}
			// The method path is joined with a single "/", so neither side should carry its own
			// separator, or the URL gets "//".
			urlSB.append("/").append(path);
		}

		// If the path already holds a query string, template parameters are appended with "&"
		// instead of starting a new one with "?".
		boolean queryStarted = urlSB.toString().contains("?");
		// Throws NullPointerException when methodConfig is null, even though the path block above
		// allows it.
		if (methodConfig.getHttpMethod().equals("GET") &&
				(methodConfig.getTemplateJSONObject() != null)) {
			for (Object key : methodConfig.getTemplateJSONObject().keySet()) {
				// String values become query parameters; $-prefixed ones only when supplied in the request
				Object value = methodConfig.getTemplateJSONObject().get(key);
				// With no request context map at all, every "$" entry is still added, and its
				// value may then be null.
				if ((value instanceof String) &&
						(!((String) value).startsWith("$") || (invocationContext.getRequestContextMap() == null) || invocationContext.getRequestContextMap().containsKey(key))) {
					if (queryStarted) {
						urlSB.append("&");
					} else {
						urlSB.append("?");
						queryStarted = true;
					}
					// Go through the invocation context to see if there is an
					// entry that matches
					if (((String) value).startsWith("$")) {
						value = getUrlVariableValue(((String) value).substring(1),
								invocationContext, true);
					}
					// For example key "storeId" with value "$storeId" and request value "10"
					// appends "storeId=10"; a "$" value that resolves to nothing appends an
					// empty value.
					urlSB.append(key).append("=").append(value == null ? "" : value.toString());
				}
			}
		}

		String result = urlSB.toString();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * This method is to get variable for the url
	 * 
	 * @param paramName
	 * @param invocationContext
	 * @param encodeURL whether a value from the URL context data is URL encoded;
	 *        a value from the request context is always URL encoded
	 * @return
	 */
	private static String getUrlVariableValue(String paramName,
			RESTInvocationContext invocationContext, boolean encodeURL) {
		String METHODNAME = "getUrlVariableValue(String paramName, "
				+ "RESTInvocationContext invocationContext)";
		String resultValue = null;
		boolean encodeValue = encodeURL;

		// URL context data takes precedence over the request context; non-String data is turned
		// into text with toString.
		if (invocationContext.getUrlContextData(paramName) != null) {
			Object contextData = invocationContext.getUrlContextData(paramName);
			if (contextData instanceof String) {
				resultValue = (String) contextData;

			} else {
				resultValue = contextData.toString();
			}
		} else {
			// Search the request Context
			Map parameters = invocationContext.getRequestContextMap();
			if ((parameters != null) && parameters.containsKey(paramName)) {
				// Request context values must be String arrays; only the first element is used,
				// and an empty array yields null.
				String[] values = (String[]) parameters.get(paramName);
				if ((values != null) && (values.length > 0)) {
					resultValue = values[0];
					encodeValue = true;
				}
			}
		}

		if ((resultValue != null) && encodeValue) {
			try {
				resultValue = URLEncoder.encode(resultValue, UTF_8);
			} catch (UnsupportedEncodingException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
							"problem with encode URL variable" + paramName +
									" value " + resultValue + ".", e);
				}

			}
		}
		return resultValue;
	}

	/**
	 * This method is to extract the response JSONObject to a map based on the
	 * response template
	 * 
	 * @param resourceConfig
	 * @param methodConfig
	 * @param response
	 * @return map based on the method config
	 */
	@Override
	public Map extractResponseMap(ResourceConfig resourceConfig,
			MethodConfig methodConfig, Object response) {
		String METHODNAME = "extractResponseMap(ResourceConfig resourceConfig, "
				+ "MethodConfig methodConfig, Object response)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Anything other than a JSONObject, including null, yields null.
		if (!(response instanceof JSONObject)) {
			return null;
		}
		JSONObject json = (JSONObject) response;
		JSONComposer composer = JSONComposer.getInstance(
				methodConfig.getResponseTemplateJSONObject());
		Map resultMap = composer.extract(json);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, resultMap);
		}

		return resultMap;
	}
	
	@Override
	public MultiValueMap<String,Object> getMultiValueMap(ResourceConfig resourceConfig,MethodConfig methodConfig,RESTInvocationContext invocationContext){
		 String METHODNAME = "getMultiValueMap(ResourceConfig resourceConfig, MethodConfig methodConfig, RESTInvocationContext invocationContext)";
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.entering(CLASSNAME, METHODNAME);
	        }
	        // LinkedMultiValueMap keeps insertion order, so values appear in the order of the
	        // request context map.
	        MultiValueMap<String, Object> result= new LinkedMultiValueMap<String,Object>();
	        //read the values from invocationContext and create multivalue map
	        Map<String,Object> parameters = invocationContext.getRequestContextMap();
	        
	        String fileKey= null;
            ByteArrayResource resource= null;
            try{
                if(parameters!= null){
                    Iterator<Map.Entry<String, Object>> entries = parameters.entrySet().iterator();
                    while (entries.hasNext()) {
                    Entry<String, Object> entry= entries.next();
                    Object value=entry.getValue();
                    String key = entry.getKey();
                    // Only the last UploadedFile seen is kept; earlier files are dropped. The
                    // whole file is read into memory.
                    if(value instanceof UploadedFile){
                        final UploadedFile file=(UploadedFile)value;
                        fileKey=key;
                        resource= new ByteArrayResource(IOUtils.toByteArray(file.getInputStream())) {
                            @Override
                            public String getFilename() {
                                return file.getFileName();
                            }
                        };
                    }else{
                        result.add(key, value);
                    }
                }
                }   
                // The uploaded file is added after all other values
                if(fileKey != null)
                    result.add(fileKey, resource);
            
                
            } catch (IOException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                            "Error reading uploaded file " + fileKey + ".", e);
                }
                throw new IllegalStateException(e);
            }
	        
	      
	        return result;
	        
    }

}
