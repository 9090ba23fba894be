package com.ibm.commerce.component.util;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.rest.helper.RESTInvokeException;
import com.ibm.commerce.component.util.service.ComponentMemberServiceFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.internal.encryption.AES128Cryptx;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * <p>This class provides methods for setting and getting the configured back end server settings.</p>
 */
public class BackendServersConfigurationUtil {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final Logger LOGGER = LoggingHelper.getLogger(BackendServersConfigurationUtil.class);
	private static final String CLASSNAME = BackendServersConfigurationUtil.class.getName();
	private static final String CONFIG_CATALOG_COMPONENT_ID = "com.ibm.commerce.catalog";
	private static final String CONFIG_FOUNDATION_COMPONENT_ID = "com.ibm.commerce.foundation";
	
	// Commerce Server Setting
	private static String WCServerHostname = null;
	private static String WCServerSecurePort = null;
	private static String WCServerNonSecurePort = null;
	private static String WCServerPreviewNonSecuredPort = null;
	private static String WCServerPreviewSecuredPort = null;
	private static String WCSServerRestContextPath = null;
	private static String WCSServerPreviewRestContextPath = null;
	
	// search server configuration
	private static String searchServerHostname = null;
	private static String searchServerPort = null;
	private static String searchServerPreviewNonSecuredPort = null;
	private static String searchServerPreviewSecuredPort = null;
	private static String searchServerContextPath = null;
	private static String searchServerPreviewContextPath = null;

	// zookeeper server environment
	private static String zookeeperServerEnvironment = null;
	
	// cache invalidation configuration
	private static String invalidationPrefix = null;
		
	// stores integration user tokens per store
	private static Map<String, Map<String, String>>  integrationUserStoreToken = new ConcurrentHashMap<String, Map<String, String>>();
	/**
	 * These keys index each per-store token map. They are public and not final, so a reassignment
	 * between the put and the get would strand cached tokens.
	 */
	public static String INTEGRATION_USER_SECURE_TOKEN = "ISecureToken";
	public static String INTEGRATION_USER_SESSION_TOKEN = "ISessionToken";
	
	public static final String SETTING_HOSTNAME = "hostname";
	public static final String SETTING_NONSECURE_PORT = "nonSecuredPort";
	public static final String SETTING_SECURE_PORT = "securedPort";
	public static final String SETTING_CURRENT_PORT = "currentPort";
	public static final String SETTING_PREVIEW_NONSECURE_PORT = "nonSecuredPreviewPort";
	public static final String SETTING_PREVIEW_SECURE_PORT = "securedPreviewPort";
	public static final String SETTING_CURRENT_CONTEXTPATH = "currentContextPath";	
	public static final String SETTING_CONTEXTPATH = "contextPath";
	public static final String SETTING_PREVIEW_CONTEXTPATH = "previewContextPath";
	
	/**
	 * This map is keyed by server name, and each entry is keyed by one of the SETTING_ names. It
	 * is filled lazily by getComponentServerSetting.
	 */
	private static Map<String, Map<String, String>>  settings = new ConcurrentHashMap <String, Map<String, String>>();
	/**
	 * set zookeeper server environment
	 * @param serverEnvironment: zookeeper server environment
	 */
	public static void setZookeeperServerEnvironment(String serverEnvironment) {
		zookeeperServerEnvironment = serverEnvironment;
	}
		
	// Connection and read timeouts
	private static int inConnectionTimeout = -1;
	private static int inInputStreamReadTimeout = -1;
	
	/**
	 * <p>This method gets the specified setting of a server, such as
	 * {@link #SETTING_HOSTNAME}, {@link #SETTING_NONSECURE_PORT}, {@link #SETTING_SECURE_PORT}
	 * , {@link #SETTING_CURRENT_PORT}, {@link #SETTING_PREVIEW_NONSECURE_PORT}
	 * , {@link #SETTING_PREVIEW_SECURE_PORT} and {@link #SETTING_CURRENT_CONTEXTPATH}.</p>
	 * <p>When the setting is not configured, a default is derived: {@link #SETTING_CURRENT_PORT} and
	 * {@link #SETTING_CURRENT_CONTEXTPATH} are chosen based on the context (preview or not, secured or not),
	 * preview settings fall back to the non preview ones, ports fall back to 80 and 443, and the host name
	 * falls back to the WebSphere Commerce server host name. Resolved values, except the context-derived ones, are cached.</p>
	 * 
	 * @param servername The name of the server.
	 * @param settingName The specified setting name to be retrieved.
	 * @return The value of the specified setting.
	 */
	public static String getComponentServerSetting(String servername, String settingName){
		// Resolved settings are cached per server name, then per setting name. A setting that
		// resolves to null is never stored, so it is looked up again on every call.
		Map<String, String> serverConfig = settings.get(servername);
		String setting = null;
		if(serverConfig != null){
			setting = serverConfig.get(settingName);
			if(setting != null){
				return setting;
			}
		}else{
			// The empty map is registered before resolving. The recursive fallback calls below
			// then find and fill this same map instead of each creating their own.
			serverConfig = new ConcurrentHashMap<String, String>();
			settings.put(servername, serverConfig);
		}
		// The configured value is read first. The derived fallbacks below run only when nothing is
		// configured for this exact setting.
		setting = readComponentServerSetting(servername, settingName);
		if(setting == null){
			// Check by context only if it is currentPort
			if ( settingName.equals(SETTING_CURRENT_PORT) ) {
				try{
					// Check context for preview and secure, defaults to non secure if context
					// cannot be determined
					if (BusinessContextHelper.isPreview( null ) && BusinessContextHelper.isSecure( null )) {
						setting = getComponentServerSetting( servername, SETTING_PREVIEW_SECURE_PORT );
					} else if (BusinessContextHelper.isPreview( null )) {
						setting = getComponentServerSetting( servername, SETTING_PREVIEW_NONSECURE_PORT );
					} else if (BusinessContextHelper.isSecure( null )) {
						setting = getComponentServerSetting( servername, SETTING_SECURE_PORT );
					}
				}catch(Exception ex){
					// Ignore
				}
				// This is reached when the context is neither preview nor secure, when a context
				// check threw, or when the chosen port resolved to null. The non secure port
				// always resolves, at worst to "80".
				if(setting == null){
					setting = getComponentServerSetting( servername, SETTING_NONSECURE_PORT );
				}
			// Check by context only if it is currentContextPath
			} else if ( settingName.equals( SETTING_CURRENT_CONTEXTPATH ) ) {
				try {
					// Check context for preview if context cannot be determines defaults to 
					// non preview
					if (BusinessContextHelper.isPreview( null )) {
						setting = getComponentServerSetting( servername, SETTING_PREVIEW_CONTEXTPATH );
					}
				} catch(Exception ex){
					// Ignore
				}
				if(setting == null){
					setting = getComponentServerSetting(servername, SETTING_CONTEXTPATH);
				}
			// if non secured preview port is null, returns non secured port
			} else if (settingName.equals(SETTING_PREVIEW_NONSECURE_PORT)){
				setting = getComponentServerSetting(servername,SETTING_NONSECURE_PORT);
			// if secured preview port is null, returns secured port
			}else if (settingName.equals(SETTING_PREVIEW_SECURE_PORT)){
				setting = getComponentServerSetting(servername,SETTING_SECURE_PORT);
			//if non secured port is null, return default port (80)
			} else if(settingName.equals(SETTING_NONSECURE_PORT)){
				setting = "80"; //$NON-NLS-1$
			}
			//if secured port is null, return default port (443)
			else if(settingName.equals(SETTING_SECURE_PORT)){
				setting = "443"; //$NON-NLS-1$
			}else if(settingName.equals(SETTING_PREVIEW_CONTEXTPATH)){
				setting = getComponentServerSetting(servername, SETTING_CONTEXTPATH);
			}
			else if(settingName.equals(SETTING_HOSTNAME)){
				setting = getWCServerHostname();
			} 
		}
		// The value is stored under the requested name, except currentPort and currentContextPath,
		// which depend on the context of each call and are resolved again every time.
		if(setting != null && !settingName.equals(SETTING_CURRENT_PORT) && !settingName.equals(SETTING_CURRENT_CONTEXTPATH)){
			serverConfig.put(settingName, setting);
	}
		return setting;
		}
	/**
	 * <p>This method gets the specified property in the component XML specified for the server.</p>
	 * @param servername The name of the server declared in the component XML. The string will be 
	 * capitalized since that is the convention of the property names in the component XMLs.
	 * @param settingName The property to get.
	 * @return The value of the specified property.
	 */
	private static String readComponentServerSetting(String servername, String settingName){
		// For example, servername "search" and settingName "hostname" give the group
		// "SearchServerSetting" and the property "SearchServerSetting/hostname". An empty
		// servername throws StringIndexOutOfBoundsException.
		String serverSettingName = servername.substring(0,1).toUpperCase()+servername.substring(1)+"ServerSetting";
		settingName = serverSettingName+"/"+settingName;
		//first check to see if direct reference to hostname, port, etc is present. If not
		// check reference to reference for port, etc present.
		String setting = BackendServersConfigurationUtil.getComponentConfig(CONFIG_FOUNDATION_COMPONENT_ID, serverSettingName, settingName);
		if (setting == null) {
			// The default passed here is null, so a missing reference yields null and lets the
			// caller apply its own fallback.
			setting = BackendServersConfigurationUtil.getComponentConfigThroughJNDI(CONFIG_FOUNDATION_COMPONENT_ID, serverSettingName, settingName+"Reference", null);
		}
		return setting;
	}
	
	/**
	 * <p>This method gets the host name for WebSphere Commerce server from the component XML.</p>
	 * <p>The method first looks up the component XML for a property called hostname. If that property
	 * is not defined the method then looks up the JNDI name binding defined for that property.
	 * If the lookup is unsuccessful, the method returns "localhost".</p>
	 * @return The hostname to front end Web server calling WebSphere Commerce applications.
	 */
	public static String getWCServerHostname() {
		final String METHODNAME = "getWCServerHostname()";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Look for the configured hostname
		if (WCServerHostname == null) {
			// After the first call this field is non-null because of the "localhost" default.
			// Configuration changes are not seen until setWCServerHostname resets it.
			WCServerHostname = getComponentConfig(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/hostname");
			if (WCServerHostname == null) {
				// Assume the hostname configuration is a JNDI name binding
				WCServerHostname = getComponentConfigThroughJNDI(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/hostnameReference", "localhost");
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, WCServerHostname);
		}
		return WCServerHostname;
	}
	
	/**
	 * <p>This method gets the preview port used in non-SSL mode to connect to the WebSphere Commerce Server to get the preview data.</p>
	 * <p>The method first looks up the component XML for a property called nonSecuredPreviewPort. If that property is not defined
	 * the method then looks up the JNDI name binding defined for that property. If the lookup is unsuccessful, the method returns "".</p>
	 * @return The preview non-SSL port for WebSphere Commerce Server.
	 */
	public static String getWCServerPreviewNonSecuredPort() {
		final String METHODNAME = "getWCServerPreviewNonSecuredPort()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Look for the configured port
		if (WCServerPreviewNonSecuredPort == null) {
			// The "" default is cached like a real port. An unconfigured preview port is returned
			// as an empty string, not null, and is never looked up again.
			WCServerPreviewNonSecuredPort = getComponentConfig(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/nonSecuredPreviewPort");
			if (WCServerPreviewNonSecuredPort == null) {
				// Assume the port configuration is a JNDI name binding
				WCServerPreviewNonSecuredPort = getComponentConfigThroughJNDI(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/nonSecuredPreviewPortReference", "");
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, WCServerPreviewNonSecuredPort);
		}
		return WCServerPreviewNonSecuredPort;
	}

	/**
	 * <p>This method gets the preview port used in SSL mode to connect to the WebSphere Commerce Server to get the preview data.</p>
	 * <p>The method first looks up the component XML for a property called securedPreviewPort. If that property is not defined
	 * the method then looks up the JNDI name binding defined for that property. If the lookup is unsuccessful, the method returns "".</p>
	 * @return The preview SSL port for WebSphere Commerce Server.
	 */
	public static String getWCServerPreviewSecuredPort() {
		final String METHODNAME = "getWCServerPreviewSecuredPort()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Look for the configured port
		if (WCServerPreviewSecuredPort == null) {
			// As above, an unconfigured value is cached as "" rather than falling back to the
			// secure port.
			WCServerPreviewSecuredPort = getComponentConfig(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/securedPreviewPort");
			if (WCServerPreviewSecuredPort == null) {
				// Assume the port configuration is a JNDI name binding
				WCServerPreviewSecuredPort = getComponentConfigThroughJNDI(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/securedPreviewPortReference", "");
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, WCServerPreviewSecuredPort);
		}
		return WCServerPreviewSecuredPort;
	}

	/**
	 * <p>This method gets the zookeeper server port used to connect to the ZooKeeper server.</p>
	 * <p>The method looks up the JNDI name binding defined by the serverPort property in the component XML.
	 * If the lookup is unsuccessful, the method returns "".</p>
	 * @return The port for ZooKeeper Server.
	 */
	public static String getZookeeperServerPort() {
		final String METHODNAME = "getZookeeperServerPort()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Look for the configured serverPort
		if (zookeeperServerEnvironment == null) {
			// This writes the same field that setZookeeperServerEnvironment sets. Once either has
			// run, this method returns that value without a lookup.
			zookeeperServerEnvironment = getComponentConfigThroughJNDI(CONFIG_FOUNDATION_COMPONENT_ID, "ZookeeperServerSetting", "ZookeeperServerSetting/serverPort", "");
		}
	
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, zookeeperServerEnvironment);
		}
		return zookeeperServerEnvironment;
	}
		
	/**
	 * <p>This method gets the Cache Topic Invalidation Prefix used during topic invalidation</p>
	 * <p>The method looks up the JNDI name binding defined by the invalidationPrefix property in the component XML.
	 * If the lookup is unsuccessful, the method returns "".</p>
	 * @return the Cache Topic Invalidation Prefix.
	 */
	public static String getCacheInvalidationTopicPrefix() {
		final String METHODNAME = "getCacheInvalidationTopicPrefix()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Look for the configured invalidation prefix
		if (invalidationPrefix == null) {
			// Only the reference is consulted, never a direct value. The "" default is non-null,
			// so after the first call the lookup is never repeated.
			invalidationPrefix = getComponentConfigThroughJNDI(CONFIG_FOUNDATION_COMPONENT_ID, "CacheInvalidationSetting", "CacheInvalidationSetting/invalidationPrefix", "");
		}
	
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, invalidationPrefix);
		}
		return invalidationPrefix;
	}
	
	/**
	 * <p>This method gets the host name for search server from the component XML.</p>
	 * <p>The method first looks up the component XML for a property called hostname. If that property
	 * is not defined the method then looks up the JNDI name binding defined for that property.
	 * If the lookup is unsuccessful, the method returns "localhost".</p>
	 * @return The hostname to front end Web server calling the search front end Web Project.
	 */
	public static String getSearchServerHostname() {
		final String METHODNAME = "getSearchServerHostname()";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Look for the configured hostname
		if (searchServerHostname == null) {
			// The search settings are read from the catalog component XML, not the foundation one
			// used for the commerce server.
			searchServerHostname = getComponentConfig(CONFIG_CATALOG_COMPONENT_ID, "SearchServerSetting", "SearchServerSetting/hostname");
			if (searchServerHostname == null) {
				// Assume the hostname configuration is a JNDI name binding
				searchServerHostname = getComponentConfigThroughJNDI(CONFIG_CATALOG_COMPONENT_ID, "SearchServerSetting", "SearchServerSetting/hostnameReference", "localhost");
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, searchServerHostname);
		}
		return searchServerHostname;
	}
	
	/**
	 * <p>This method gets the non secure port  for search server that the search front end Web Project is listening to.</p>
	 * <p>The method first looks up the component XML for a property called nonSecuredPort. If that property
	 * is not defined the method then looks up the JNDI name binding defined for that property.
	 * If the lookup is unsuccessful, the method returns 80, the default port for HTTP.</p>
	 * @return The port number that search front end Web Project is listening to for non secure traffic.
	 */
	public static String getSearchServerPort() {
		final String METHODNAME = "getSearchServerPort()";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Look for the configured port
		if (searchServerPort== null) {
			searchServerPort = getComponentConfig(CONFIG_CATALOG_COMPONENT_ID, "SearchServerSetting", "SearchServerSetting/nonSecuredPort");
			if (searchServerPort == null) {
				// Assume the port configuration is a JNDI name binding
				searchServerPort = getComponentConfigThroughJNDI(CONFIG_CATALOG_COMPONENT_ID, "SearchServerSetting", "SearchServerSetting/nonSecuredPortReference", "80");
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, searchServerPort);
		}
		return searchServerPort;
	}
	

	/**
	 * <p>This method gets the non secured preview port that the search front end Web Project is listening to.</p>
	 * <p>The method looks up the JNDI name binding defined by the nonSecuredPreviewPortReference property in the component XML.
	 * If the lookup is unsuccessful, the method returns 80, the default port for HTTP.</p>
	 * @return The port to front end Web server calling the search front end Web Project.
	 */
	public static String getSearchServerPreviewNonSecuredPort() {
		final String METHODNAME = "getSearchServerPreviewNonSecuredPort()";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Look for the configured port
		if (searchServerPreviewNonSecuredPort == null) {
			// Unlike the host name and port, no direct value is checked here. Only the reference
			// binding is consulted.
			searchServerPreviewNonSecuredPort = getComponentConfigThroughJNDI(CONFIG_CATALOG_COMPONENT_ID, "SearchServerSetting", "SearchServerSetting/nonSecuredPreviewPortReference", "80");
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, searchServerPreviewNonSecuredPort);
		}
		return searchServerPreviewNonSecuredPort;
	}
	/**
	 * <p>This method gets the secured preview port that the search front end Web Project is listening to.</p>
	 * <p>The method looks up the JNDI name binding defined by the securedPreviewPortReference property in the component XML.
	 * If the lookup is unsuccessful, the method returns 443, the default port for HTTPS.</p>
	 * @return The port to front end Web server calling the search front end Web Project.
	 */
	public static String getSearchServerPreviewSecuredPort() {
		final String METHODNAME = "getSearchServerPreviewSecuredPort()";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Look for the configured port
		if (searchServerPreviewSecuredPort == null) {
			searchServerPreviewSecuredPort = getComponentConfigThroughJNDI(CONFIG_CATALOG_COMPONENT_ID, "SearchServerSetting", "SearchServerSetting/securedPreviewPortReference", "443");
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, searchServerPreviewSecuredPort);
		}
		return searchServerPreviewSecuredPort;
	}

	/**
	 * <p>This method gets the context path of the search server that the search front end Web Project is listening to.</p>
	 * <p>The method looks up the JNDI name binding defined by the contextPathReference property in the component XML.
	 * If the lookup is unsuccessful, the method returns /search/resources.</p>
	 * @return The context path that front end Web server should use for search requests.
	 */
	public static String getSearchServerContextPath() {
		final String METHODNAME = "getSearchServerContextPath()";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Look for the configured context path
		if (searchServerContextPath == null) {
			// Only the reference is consulted, and "/search/resources" is returned when it is
			// missing or unbound.
			searchServerContextPath = getComponentConfigThroughJNDI(CONFIG_CATALOG_COMPONENT_ID, "SearchServerSetting", "SearchServerSetting/contextPathReference", "/search/resources");
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, searchServerContextPath);
		}
		return searchServerContextPath;
	}
	
	/**
	 * <p>This method gets the preview context path of the search server that the search front end Web Project is listening to.</p>
	 * <p>The method looks up the JNDI name binding defined by the previewContextPathReference property in the component XML.
	 * If the lookup is unsuccessful, the method returns /search/previewresources.</p>
	 * @return The context path that front end Web server should use for search preview requests.
	 */
	public static String getSearchServerPreviewContextPath() {
		final String METHODNAME = "getSearchServerPreviewContextPath()";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Look for the configured context path
		if (searchServerPreviewContextPath == null) {
			searchServerPreviewContextPath = getComponentConfigThroughJNDI(CONFIG_CATALOG_COMPONENT_ID, "SearchServerSetting", "SearchServerSetting/previewContextPathReference", "/search/previewresources");
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, searchServerPreviewContextPath);
		}
		return searchServerPreviewContextPath;
	}
	
	/**
	 * <p>This method gets the configured value of the property in a specified component from its XML.</p>
	 * @param componentId The componentId from which the configured component XML file to be read.
	 * @param configGroup The Group ID of the configured group in the component XML file.
	 * @param propertyName The property ID of the configured property in the component XML file.
	 * @return The configured value in the XML file.
	 */
	public static String getComponentConfig(String componentId, String configGroup, String propertyName) {
		final String METHODNAME = "getComponentConfig(String componentId, String configGroup, String propertyName)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new String[]{componentId, configGroup, propertyName});
		}
		// No lookup through JNDI happens here. The raw configured value is returned, and it may be
		// null.
		String configValue = ComponentConfigReferences.getComponentConfigReference(componentId, configGroup, propertyName);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, configValue);
		}
		return configValue;
	}

	/**
	 * <p>This method gets the configured value of a property defined by the JNDI name binding in a component XML.</p>
	 * <p>The method first looks up the component XML for the JNDI name binding of the using reference. If the lookup
	 * is unsuccessful, the method returns the default value supplied.</p>
	 * @param componentId The componentId from which the configured component XML file to be read.
	 * @param configGroup The groupID of the configured component XML file.
	 * @param propertyName The property name defined in the component XML file.
	 * @param defaultValue The default value to be returned if the lookup is unsuccessful.
	 * @return The property value read through JNDI name binding or the default value if the lookup fails.
	 */
	public static String getComponentConfigThroughJNDI(String componentId, String configGroup, String propertyName, String defaultValue){
		final String METHODNAME = "getComponentConfigThroughJNDI(String componentId, String configGroup, String propertyName, String defaultValue)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new String[]{componentId, configGroup, propertyName});
		}
		String reference = getComponentConfig(componentId, configGroup, propertyName);
		String configValue = null;
		// An empty reference is treated the same as a missing one and yields the default.
		if(reference != null && !reference.isEmpty()){			
			try {
				Context initialContext = new InitialContext();
				// Every call creates a new InitialContext and performs a fresh lookup. Callers
				// cache the result in static fields to avoid repeating this.
				Object configObj = initialContext.lookup(reference);
				// A binding that exists but holds null leaves the result null rather than the
				// default.
				if (configObj != null) {
					configValue = configObj.toString();
				}
			} catch (NamingException e) {
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Configured name binding, "+reference+", is not defined in server"); //$NON-NLS-1$
				}
				// An undefined binding is logged as a warning only when trace is enabled, then the
				// supplied default is returned.
				configValue = defaultValue;
			}			
		} else {
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Configured reference, "+propertyName+", is not defined in component configuration"); //$NON-NLS-1$
				}
			configValue = defaultValue;
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, configValue);
		}
		return configValue;
	}
	
	/**
	 * <p>This method caches the property CommerceServerSetting/hostname from the commerce server setting.</p>
	 * <p>It is entirely an optional choice for any environment to populate the cache for better performance.</p>
	 * @param wCServerHostname The property defined in commerce server setting.
	 */
	public static void setWCServerHostname(String wCServerHostname) {
		// Passing null clears the cache, so the next getWCServerHostname call reads the
		// configuration again. The same applies to every setter below.
		WCServerHostname = wCServerHostname;
	}
	/**
	 * <p>This method caches the property CommerceServerSetting/nonSecuredPreviewPort from the commerce server setting.</p>
	 * <p>It is entirely an optional choice for any environment to populate the cache for better performance.</p>
	 * @param wCServerPreviewNonSecuredPort The property defined in commerce server setting.
	 */
	public static void setWCServerPreviewNonSecuredPort(
			String wCServerPreviewNonSecuredPort) {
		WCServerPreviewNonSecuredPort = wCServerPreviewNonSecuredPort;
	}
	/**
	 * <p>This method caches the property CommerceServerSetting/securedPreviewPort from the commerce server setting.</p>
	 * <p>It is entirely an optional choice for any environment to populate the cache for better performance.</p>
	 * @param wCServerPreviewSecuredPort The property defined in commerce server setting.
	 */
	public static void setWCServerPreviewSecuredPort(
			String wCServerPreviewSecuredPort) {
		WCServerPreviewSecuredPort = wCServerPreviewSecuredPort;
	}
	
	/**
	 * <p>This method caches the property searchServerSetting/hostname from the search server setting.</p>
	 * <p>It is entirely an optional choice for any environment to populate the cache for better performance.</p>
	 * @param searchServerHostname The property defined in search server setting.
	 */
	public static void setSearchServerHostname(String searchServerHostname) {
		BackendServersConfigurationUtil.searchServerHostname = searchServerHostname;
	}

	/**
	 * <p>This method caches the property searchServerSetting/nonSecuredPort from the search server setting.</p>
	 * <p>It is entirely an optional choice for any environment to populate the cache for better performance.</p>
	 * @param searchServerPort The property defined in search server setting.
	 */
	public static void setSearchServerPort(String searchServerPort) {
		BackendServersConfigurationUtil.searchServerPort = searchServerPort;
	}

	/**
	 * <p>This method caches the property searchServerSetting/nonSecuredPreviewPort from the search server setting.</p>
	 * <p>It is entirely an optional choice for any environment to populate the cache for better performance.</p>
	 * @param searchServerPreviewNonSecuredPort The property defined in search server setting.
	 */
	public static void setSearchServerPreviewNonSecuredPort(
			String searchServerPreviewNonSecuredPort) {
		BackendServersConfigurationUtil.searchServerPreviewNonSecuredPort = searchServerPreviewNonSecuredPort;
	}

	/**
	 * <p>This method caches the property searchServerSetting/securedPreviewPort from the search server setting.</p>
	 * <p>It is entirely an optional choice for any environment to populate the cache for better performance.</p>
	 * @param searchServerPreviewSecuredPort The property defined in search server setting.
	 */
	public static void setSearchServerPreviewSecuredPort(
			String searchServerPreviewSecuredPort) {
		BackendServersConfigurationUtil.searchServerPreviewSecuredPort = searchServerPreviewSecuredPort;
	}

	/**
	 * <p>This method caches the property searchServerSetting/contextPath from the search server setting.</p>
	 * <p>It is entirely an optional choice for any environment to populate the cache for better performance.</p>
	 * @param searchServerContextPath The property defined in search server setting.
	 */
	public static void setSearchServerContextPath(
			String searchServerContextPath) {
		BackendServersConfigurationUtil.searchServerContextPath = searchServerContextPath;
	}

	/**
	 * <p>This method caches the property searchServerSetting/previewContextPath from the search server setting.</p>
	 * <p>It is entirely an optional choice for any environment to populate the cache for better performance.</p>
	 * @param searchServerPreviewContextPath The property defined in search server setting.
	 */
	public static void setSearchServerPreviewContextPath(
			String searchServerPreviewContextPath) {
		BackendServersConfigurationUtil.searchServerPreviewContextPath = searchServerPreviewContextPath;
	}

	
	/**
	 * <p>This method sets the timeout to wait for connection establishment.</p>
	 * @param inConnectionTimeout The connection timeout value.
	 */
	public static void setInConnectionTimeout(int inConnectionTimeout) {
		BackendServersConfigurationUtil.inConnectionTimeout = inConnectionTimeout;
	}
	
	/**
	 * <p>This method sets the timeout to wait for reading data from a socket connection.</p>
	 * @param inInputStreamReadTimeout the inInputStreamReadTimeout to set
	 */
	public static void setInInputStreamReadTimeout(int inInputStreamReadTimeout) {
		BackendServersConfigurationUtil.inInputStreamReadTimeout = inInputStreamReadTimeout;
	}
	
	/**
	 * <p>This method returns the tokens that are needed to run WebSphere Commerce Web services.</p>
	 * <p>The integration user name and password are obtained from <code>spi.username</code>
	 * and <code>spi.password</code> system properties and the user is logged on to get back the
	 * WCToken and WCTrustedToken values, which are cached per store. The
	 * <code>spi.password</code> value is assumed to be encrypted. If an updated password is encrypted and
	 * placed in the <code>spi.password</code> system property, {@link #refreshIntegrationUserCredentials()}
	 * should be called to get the updated password to be used in the logon operation.</p> 
	 * @param storeId The store ID, "0" when null.
	 * @return The tokens required to invoke WebSphere Commerce Web services
	 */
	public static String[] getIntegrationUserTokens(String storeId) throws Exception {
		String tmpUserSessionToken = null, tmpUserSecureToken = null;
		// A null store ID is keyed as "0". Callers passing null and "0" share one cached token
		// pair.
		if(storeId==null) {
			storeId = "0"; //$NON-NLS-1$
		}
		//Check if token has already been cached, if exists return it
		Map<String, String> tokenMap = integrationUserStoreToken.get(storeId);
		if(tokenMap!=null){
			tmpUserSessionToken= tokenMap.get(INTEGRATION_USER_SESSION_TOKEN);
			tmpUserSecureToken = tokenMap.get(INTEGRATION_USER_SECURE_TOKEN);
		}
		
		// This fast path takes no lock. It returns only when both tokens are present, so a partly
		// filled entry falls through to the locked path.
		if (tmpUserSessionToken != null && tmpUserSecureToken != null) {
			return new String[] { tmpUserSessionToken, tmpUserSecureToken };
		}
		
		// The lock is class-wide and is shared with refreshIntegrationUserCredentials. A logon
		// therefore never interleaves with a clear of the token cache.
		synchronized (BackendServersConfigurationUtil.class) {
            //double check for null in case first thread populated it  
			Map<String, String> tokens = integrationUserStoreToken.get(storeId);
			String innerUserSessionToken=null;
			String innerUserSecureToken=null;
			if(tokens!=null){
				innerUserSessionToken = tokens.get(INTEGRATION_USER_SESSION_TOKEN);
				innerUserSecureToken = tokens.get(INTEGRATION_USER_SECURE_TOKEN);
			}
			if (innerUserSessionToken == null || innerUserSecureToken == null) {
				populateIntegrationUserCredentials(storeId);
			}
			// The cache is read again after the logon attempt. If the logon produced no result,
			// nothing was stored and both returned tokens are null.
			tokens = integrationUserStoreToken.get(storeId);
			if(tokens!=null){
				innerUserSessionToken=tokens.get(INTEGRATION_USER_SESSION_TOKEN);
				innerUserSecureToken=tokens.get(INTEGRATION_USER_SECURE_TOKEN);
			}
			
			// The returned array may hold nulls. Callers must check the values before using them
			// as tokens.
			return new String[] { innerUserSessionToken, innerUserSecureToken };
		}
	}
		
	/**
	 * <p>This method logs in the integration user and saves the tokens to be returned by the
	 * {@link #getIntegrationUserTokens(String)} method.</p>
	 * @param storeId StoreId for this integration user
	 * @throws Exception if the password cannot be decrypted or the logon fails with an unexpected error
	 */
	private static void populateIntegrationUserCredentials(String storeId) throws Exception {
		final String METHODNAME = "populateIntegrationUserCredentials(String storeId)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}
		
		// Get the user name and password specified by the system properties. The value
		// for the password specified in spi.password is encrypted, so decrypt the password
		// before using it.
		String userName = System.getProperty("spi.username"); //$NON-NLS-1$
		String userPwdCipher = System.getProperty("spi.password"); //$NON-NLS-1$
		
		String userPwd = null;
		// The password must be decrypted before logon. If decryption throws, the exception
		// propagates and no tokens are cached.
		userPwd = AES128Cryptx.decrypt( userPwdCipher, null, null, false, true );

		// Login the user to get back the tokens
		java.util.Map logonResult = null;		
		// The logon is tried at most twice. Any exception from the first try triggers a second try
		// with the same credentials.
		try {
			logonResult = ComponentMemberServiceFactory.getService().logonIntegrationUser(storeId, null, null, userName, userPwd);
		} catch (Exception e) {
			// Retry the login attempt once
			try {
				logonResult = ComponentMemberServiceFactory.getService().logonIntegrationUser(storeId, null, null, userName, userPwd);
			} catch (RESTInvokeException e1) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Integration user logon failed: "+e1.getErrorMessage()); //$NON-NLS-1$
			}
		}
		
		// Set the tokens obtained by logging in Integration user
		String integrationUserSessionToken = null, integrationUserSecureToken = null;
		// A failed logon stores nothing for this store, so the next getIntegrationUserTokens call
		// attempts a logon again.
		if (logonResult != null) {
			// String.valueOf turns a missing entry into the text "null". That value is non-null,
			// so it is cached and returned like a real token.
			integrationUserSessionToken = String.valueOf(logonResult.get("WCToken"));
			integrationUserSecureToken = String.valueOf(logonResult.get("WCTrustedToken"));
			//cache integration user tokens into map to be faster next time
			Map<String, String> tokenMap = new HashMap<String, String>();
			tokenMap.put(INTEGRATION_USER_SECURE_TOKEN, integrationUserSecureToken);
			tokenMap.put(INTEGRATION_USER_SESSION_TOKEN, integrationUserSessionToken);
			integrationUserStoreToken.put(storeId, tokenMap);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			// log only whether the logon succeeded, never the tokens
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(logonResult != null));
		}
	}
	
	/**
	 * <p>This method refreshes the integration user credentials used automatically to
	 * perform authentication and authorization when not explicitly provided by the caller. A new
	 * login will be requested for the integration user upon the next call to {@link #getIntegrationUserTokens(String)}.</p>
	 * <p>It is useful to call this method when the password is changed. In order for the new password
	 * to become effective, set the new password into the
	 * <code>spi.password</code> system property. Note that the password must be properly encrypted.</p>
	 */
	public static void refreshIntegrationUserCredentials() {
		final String METHODNAME = "refreshIntegrationUserCredentials()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		synchronized (BackendServersConfigurationUtil.class) {
			// Clearing empties every store's tokens at once. Each store logs on again at its next
			// getIntegrationUserTokens call.
			integrationUserStoreToken.clear(); // rely on GC to clean up
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * <p>This method gets the WebSphere Commerce Server secure port.</p>
	 * <p>The method first looks up the component XML for a property called securedPort. If that property is not defined
	 * the method then looks up the JNDI name binding defined for that property. If the lookup is unsuccessful, the method returns "443".</p>
	 * @return The secure port of WebSphere Commerce Server.
	 */
	public static String getWCSSecurePort() {
		final String METHODNAME = "getWCSSecurePort()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (WCServerSecurePort == null) {
			WCServerSecurePort = getComponentConfig(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/securedPort");
			if (WCServerSecurePort == null) {
				// The "443" default is cached in the same field that setWCSSecurePort overwrites.
				WCServerSecurePort = getComponentConfigThroughJNDI(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/securedPortReference", "443");
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, WCServerSecurePort);
		}
		return WCServerSecurePort;
	}

	/**
	 * <p>This method gets the WebSphere Commerce Server non secure port.</p>
	 * <p>The method first looks up the component XML for a property called nonSecuredPort. If that property is not defined
	 * the method then looks up the JNDI name binding defined for that property. If the lookup is unsuccessful, the method returns "80".</p>
	 * @return The non secure port of WebSphere Commerce Server.
	 */
	public static String getWCSNonSecurePort() {
		final String METHODNAME = "getWCSNonSecurePort()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (WCServerNonSecurePort == null) {
			WCServerNonSecurePort = getComponentConfig(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/nonSecuredPort");
			if (WCServerNonSecurePort == null) {
				// The "80" default is cached in the same field that setWCSNonSecurePort
				// overwrites.
				WCServerNonSecurePort = getComponentConfigThroughJNDI(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/nonSecuredPortReference", "80");
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, WCServerNonSecurePort);
		}
		return WCServerNonSecurePort;
	}

	/**
	 * <p>This method gets the WebSphere Commerce Server REST context path.</p>
	 * <p>The method first looks up the component XML for a property called contextPath. If that property is not defined
	 * the method then looks up the JNDI name binding defined for that property. If the lookup is unsuccessful, the method returns "/wcs/resources".</p>
	 * @return WebSphere Commerce Server REST context path.
	 */
	public static String getWCSRestContextPath() {
		final String METHODNAME = "getWCSRestContextPath()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (WCSServerRestContextPath == null) {
			WCSServerRestContextPath = getComponentConfig(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/contextPath");
			if (WCSServerRestContextPath == null) {
				// The "/wcs/resources" default is cached. setWCSRestContextPath(null) forces a
				// fresh lookup.
				WCSServerRestContextPath = getComponentConfigThroughJNDI(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/contextPathReference", "/wcs/resources");
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, WCSServerRestContextPath);
		}
		return WCSServerRestContextPath;
	}
	
	/**
	 * <p>This method gets the WebSphere Commerce Server REST preview context path.</p>
	 * <p>The method first looks up the component XML for a property called previewContextPath. If that property is not defined
	 * the method then looks up the JNDI name binding defined for that property. If the lookup is unsuccessful, the method returns "/wcs/previewresources".</p>
	 * @return WebSphere Commerce Server REST preview context path.
	 */
	public static String getWCSPreviewRestContextPath() {
		final String METHODNAME = "getWCSPreviewRestContextPath()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (WCSServerPreviewRestContextPath == null) {
			WCSServerPreviewRestContextPath = getComponentConfig(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/previewContextPath");
			if (WCSServerPreviewRestContextPath == null) {
				// The "/wcs/previewresources" default is cached.
				// setWCSPreviewRestContextPath(null) forces a fresh lookup.
				WCSServerPreviewRestContextPath = getComponentConfigThroughJNDI(CONFIG_FOUNDATION_COMPONENT_ID, "CommerceServerSetting", "CommerceServerSetting/previewContextPathReference", "/wcs/previewresources");
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, WCSServerPreviewRestContextPath);
		}
		return WCSServerPreviewRestContextPath;
	}
	
	/**
	 * <p>This method sets the WebSphere Commerce Server secure port.</p>
	 * @param securePort the WebSphere Commerce Server secure port.
	 */
	public static void setWCSSecurePort(String securePort) {
		final String METHODNAME = "setWCSSecurePort()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// This only changes what getWCSSecurePort returns. Values already cached in
		// getComponentServerSetting keep their old port.
		WCServerSecurePort = securePort;
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, WCServerSecurePort);
		}
	}
	
	/**
	 * <p>This method sets the WebSphere Commerce Server non secure port.</p>
	 * @param nonSecurePort the WebSphere Commerce Server non secure port.
	 */
	public static void setWCSNonSecurePort(String nonSecurePort) {
		final String METHODNAME = "setWCSNonSecurePort()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		WCServerNonSecurePort = nonSecurePort;
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, WCServerNonSecurePort);
		}
	}

	/**
	 * <p>This method sets the WebSphere Commerce Server REST path</p>
	 */
	public static void setWCSRestContextPath(String restPath) {
		final String METHODNAME = "setWCSRestContextPath()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		WCSServerRestContextPath = restPath;
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, WCSServerRestContextPath);
		}
	}
	
	/**
	 * <p>This method sets the WebSphere Commerce Server REST preview path</p>
	 */
	public static void setWCSPreviewRestContextPath(String restPath) {
		final String METHODNAME = "setWCSPreviewRestContextPath()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		WCSServerPreviewRestContextPath = restPath;
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, WCSServerPreviewRestContextPath);
		}
	}
}
