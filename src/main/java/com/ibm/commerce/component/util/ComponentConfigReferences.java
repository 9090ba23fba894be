/*
 * Maps a setting name of the form Group/propertyReference to a dotted configuration property key,
 * using a table filled once when the class loads. Callers pass a property name such as
 * SearchServerSetting/hostnameReference and get back the key it refers to, or null when the name
 * is not in the table. The table is written only in the static initializer and is only read after
 * that.
 */
package com.ibm.commerce.component.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The Helper class to read component configuration reference
 *
 */
public class ComponentConfigReferences {

	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	/**
	 * Keys are the property names passed to getComponentConfigReference and values are the dotted
	 * keys it returns. Entries are added only in the static block below, so a new mapping means a
	 * new put there.
	 */
	private static final Map<String,String> map = new HashMap<String,String>();
	
	// populate reference map
	static {
		// Search server group: host name, secured and non-secured preview ports, non-secured port,
		// and the two context paths.
		map.put("SearchServerSetting/hostnameReference","com.ibm.commerce.foundation.server.services.search.hostname");
		map.put("SearchServerSetting/securedPreviewPortReference","com.ibm.commerce.foundation.server.services.search.preview.port");
		map.put("SearchServerSetting/nonSecuredPreviewPortReference","com.ibm.commerce.foundation.server.services.search.preview.port.nonsecured");
		map.put("SearchServerSetting/nonSecuredPortReference","com.ibm.commerce.foundation.server.services.search.port");
		map.put("SearchServerSetting/contextPathReference","com.ibm.commerce.foundation.server.services.search.contextpath");
		map.put("SearchServerSetting/previewContextPathReference","com.ibm.commerce.foundation.server.services.search.preview.contextpath");

		// Commerce server group: host name plus secured and non-secured ports, each for normal and
		// preview use.
		map.put("CommerceServerSetting/hostnameReference","com.ibm.commerce.foundation.server.services.transaction.hostname");
		map.put("CommerceServerSetting/securedPortReference","com.ibm.commerce.foundation.server.services.transaction.port.secured");
		map.put("CommerceServerSetting/nonSecuredPortReference","com.ibm.commerce.foundation.server.services.transaction.port.nonsecured");
		map.put("CommerceServerSetting/securedPreviewPortReference","com.ibm.commerce.foundation.server.services.transaction.preview.port.secured");
		map.put("CommerceServerSetting/nonSecuredPreviewPortReference","com.ibm.commerce.foundation.server.services.transaction.preview.port.nonsecured");

		// Customization server group: host name, secure and non-secure ports, and context path.
		map.put("CustomizationServerSetting/hostnameReference","com.ibm.commerce.foundation.server.services.customization.hostname");
		map.put("CustomizationServerSetting/securedPortReference","com.ibm.commerce.foundation.server.services.customization.port.secure");
		map.put("CustomizationServerSetting/nonSecuredPortReference","com.ibm.commerce.foundation.server.services.customization.port.nonsecure");
		map.put("CustomizationServerSetting/contextPathReference","com.ibm.commerce.foundation.server.services.customization.contextpath");

		map.put("ZookeeperServerSetting/serverPort","com.ibm.commerce.foundation.server.services.zookeeper.hostnameport");

		map.put("CacheInvalidationSetting/invalidationPrefix","com.ibm.commerce.foundation.server.services.cacheinvalidation.topicprefix");
		
		// Property names with no group prefix are also allowed, as these two timeout entries show,
		// because the lookup compares the whole string.
		map.put("RemoteRestRequestConnectTimeoutReference", "com.ibm.commerce.foundation.server.services.rest.timeout.connect");
		map.put("RemoteRestRequestReadTimeoutReference", "com.ibm.commerce.foundation.server.services.rest.timeout.read");
		// This name nests a further Security level, yet it is still matched as one literal string.
		map.put("CommerceServerSetting/Security/sessionKeyReference", "com.ibm.commerce.foundation.server.services.commerce.integration.sessionkey");
		map.put("CommerceServerSetting/integrationUserPasswordReference","com.ibm.commerce.foundation.server.services.commerce.integration.password");
	}
	
	
	/**
	 * Retrieve the configuration reference mapped to the given property name
	 *
	 * @return String the reference, or null if the property name is not mapped
	 *
	 */
	public static String getComponentConfigReference(String componentId, String groupName, String propertyName) {

		// The match is exact and case-sensitive on the whole property name. For example,
		// SearchServerSetting/hostnameReference yields the search hostname key, while
		// hostnameReference alone yields null. A null propertyName is never put as a key, so it
		// also yields null.
		if(map.containsKey(propertyName)) {
			return map.get(propertyName);
			} else {
				return null;
			}

	}
}
