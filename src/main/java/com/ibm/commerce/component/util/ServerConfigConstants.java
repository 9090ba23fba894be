/*
 * Holds group names and Group/property strings that name server settings. Most of the
 * Group/property values are keys in the ComponentConfigReferences table, so they can be passed
 * directly to getComponentConfigReference.
 */
package com.ibm.commerce.component.util;

public class ServerConfigConstants {
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	
	public static final String EXTENDED_CONFIGURATION_COMMERCE_SERVER_SETTING = "CommerceServerSetting";
	
	/**
	 * The group names share this ending, for example SearchServerSetting and
	 * CommerceServerSetting.
	 */
	public static final String EXTENDED_CONFIGURATION_SERVER_SETTING_SURFIX = "ServerSetting"; 
	
	public static final String EXTENDED_CONFIGURATION_SEARCH_SERVER_SETTING = "SearchServerSetting"; 
	
	/**
	 * The value is joined from the group name at compile time, giving
	 * SearchServerSetting/hostnameReference, which the reference table maps to the search hostname
	 * key.
	 */
	public static final String PROPERTY_NAME_SEARCH_HOSTNAME_REFERENCE = EXTENDED_CONFIGURATION_SEARCH_SERVER_SETTING
    		+ "/hostnameReference";
	
	public static final String PROPERTY_NAME_SEARCH_PREVIEW_SECURED_PORT_REFERENCE = EXTENDED_CONFIGURATION_SEARCH_SERVER_SETTING
    		+ "/securedPreviewPortReference";
	
	public static final String PROPERTY_NAME_SEARCH_PREVIEW_NONSECURED_PORT_REFERENCE = EXTENDED_CONFIGURATION_SEARCH_SERVER_SETTING
			+ "/nonSecuredPreviewPortReference";
	
	/**
	 * The value is SearchServerSetting/nonSecuredPortReference, which the reference table maps to
	 * the search port key.
	 */
	public static final String PROPERTY_NAME_SEARCH_REST_PORT_REFERENCE = EXTENDED_CONFIGURATION_SEARCH_SERVER_SETTING
			+ "/nonSecuredPortReference";
	
	public static final String PROPERTY_NAME_SEARCH_REST_CONTEXT_PATH_REFERENCE = EXTENDED_CONFIGURATION_SEARCH_SERVER_SETTING
			+ "/contextPathReference";
	
	public static final String PROPERTY_NAME_SEARCH_REST_PREVIEW_CONTEXT_PATH_REFERENCE = EXTENDED_CONFIGURATION_SEARCH_SERVER_SETTING
			+ "/previewContextPathReference";
	
	public static final String PROPERTY_NAME_COMMERCE_HOSTNAME_REFERENCE = EXTENDED_CONFIGURATION_COMMERCE_SERVER_SETTING
    		+ "/hostnameReference";
	
	/**
	 * This value has no entry in the ComponentConfigReferences table, so looking it up there
	 * returns null.
	 */
	public static final String PROPERTY_NAME_COMMERCE_INTEGRATION_USERNAME_REFERENCE = 
			EXTENDED_CONFIGURATION_COMMERCE_SERVER_SETTING + "/integrationUsernameReference";
	
	public static final String PROPERTY_NAME_COMMERCE_INTEGRATION_PASSWORD_REFERENCE = 
			EXTENDED_CONFIGURATION_COMMERCE_SERVER_SETTING + "/integrationUserPasswordReference";
	
	/**
	 * The value ends in securedPreviewPort with no Reference suffix. The reference table instead
	 * holds CommerceServerSetting/securedPreviewPortReference, so a lookup of this value returns
	 * null.
	 */
	public static final String PROPERTY_NAME_COMMERCE_PREVIEW_PORT_SECURED = 
			EXTENDED_CONFIGURATION_COMMERCE_SERVER_SETTING + "/securedPreviewPort";
	
	/**
	 * This works the same way: the value lacks the Reference suffix, so it is not a key in the
	 * reference table.
	 */
	public static final String PROPERTY_NAME_COMMERCE_PREVIEW_PORT_NONSECURED = 
			EXTENDED_CONFIGURATION_COMMERCE_SERVER_SETTING + "/nonSecuredPreviewPort";
	
	public static final String EXTENDED_CONFIGURATION_SEARCH = "SearchConfiguration";
	
}
