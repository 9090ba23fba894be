package com.ibm.commerce.component.internal.client.template;

import com.ibm.commerce.component.internal.client.config.MethodConfig;
import com.ibm.commerce.component.internal.client.config.ResourceConfig;
import com.ibm.commerce.component.internal.client.context.RESTInvocationContext;

import java.util.Map;

import org.springframework.util.MultiValueMap;

/**
 * This class is the abstract base of the REST templates. This template
 * generates the URL and the post content by reading from configuration file and
 * inputs. It also extracts the response object to a map based on the response
 * template. Subclasses implement the template by extending this class.
 */
public abstract class RestTemplate {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/**
	 * Gets the url of the method call.
	 * 
	 * @param resourceConfig
	 * @param methodConfig
	 * @param invocationContext
	 * @return
	 */
	public abstract String getURL(ResourceConfig resourceConfig,
			MethodConfig methodConfig, RESTInvocationContext invocationContext);

	/**
	 * Builds the request body for the method call from its template and the invocation context.
	 */
	public abstract String getPostContent(ResourceConfig resourceConfig,
			MethodConfig methodConfig, RESTInvocationContext invocationContext);

	/**
	 * To get the additional headers of the method call based on the header
	 * element.
	 * 
	 * @param resourceConfig
	 * @param methodConfig
	 * @param invocationContext
	 * @return
	 */
	public abstract String getHeader(ResourceConfig resourceConfig,
			MethodConfig methodConfig, RESTInvocationContext invocationContext);

	/**
	 * This method extracts json response object of method call to a map based
	 * on the response template.
	 * 
	 * @param resourceConfig
	 * @param methodConfig
	 * @param response
	 * @return
	 */
	public abstract Map extractResponseMap(ResourceConfig resourceConfig,
			MethodConfig methodConfig, Object response);

	/**
	 * Holds only the most recent instance returned by getInstance; nothing in this class reads it
	 * back.
	 */
	private static RestTemplate template = null;

	/**
	 * This method is used to create an instance of the subclass.
	 * 
	 * @return RestTemplate
	 */
	public static RestTemplate getInstance() {
		template = new RestTemplateImpl();
		return template;
	}
	
	/**
	 * This method extracts the multi value map for the additional values passed in the method config
	 * @param resourceConfig
	 * @param methodConfig
	 * @param invocationContext
	 * @return MultiValueMap additional values of the method
	 */
	public abstract MultiValueMap<String, Object> getMultiValueMap(ResourceConfig resourceConfig,
            MethodConfig methodConfig, RESTInvocationContext invocationContext);

}
