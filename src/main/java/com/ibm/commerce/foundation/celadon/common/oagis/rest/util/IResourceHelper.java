package com.ibm.commerce.foundation.celadon.common.oagis.rest.util;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;

import java.util.Map;

import javax.security.auth.callback.CallbackHandler;

/**
 * Resource helper used to extend functionality and encapsulate Map logic.
 */
public interface IResourceHelper 
{
	/**
	 * Every helper passed to handleRESTRequest must supply both methods below.
	 */
	public static final String	COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Get the associated business noun
	 * @return noun name
	 */
	public String getNoun();
	
	/**
	 * Process or change a business noun.
	 * @param requestMap request Map
	 * @param resourceName resource name
	 * @param resourceMappingKey resource mapping key
	 * @param processOrChangeVerb ChangeFoo versus ProcessFoo
	 * @param action action Create, Update, Delete
	 * @param path REST request URL string
	 * @param businessContext business context type
	 * @param activityTokenCallbackHandler activity token callback handler
	 * @return Map of the resource.
	 * @throws Exception if the noun cannot be processed or changed
	 */
	public Map<String, Object> processOrChangeNoun(Map<String, Object> requestMap, String resourceName,
            String resourceMappingKey, String processOrChangeVerb, String action, String path, BusinessContextType businessContext,
            CallbackHandler activityTokenCallbackHandler)
            throws Exception;
}
