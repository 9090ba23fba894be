/*
 * Serves host names, ports, context paths and a few named settings for the commerce and search
 * servers, mostly by passing each call straight to BackendServersConfigurationUtil. getWebModule
 * packs the settings of one named web module into a Configuration holder, and getValue maps a
 * fixed set of keys to values from WcsApp, the configuration util or
 * WCSessionManagementConfiguration. The instance getters keep no state in the object, so they can
 * be called in any order.
 */
package com.ibm.commerce.store.utils;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.component.util.BackendServersConfigurationUtil;
import com.ibm.commerce.component.util.WCSessionManagementConfiguration;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * This class is the repository for urls, service endpoints and other configuration values.
 * Simple accessors to the configuration. This class mostly delegates
 * to the configuration util (com.ibm.commerce.component.util.BackendServersConfigurationUtil).
 */
public class BackendServerRegistry {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Software Inc. 1996,2008";
    
    /**
     * Default logger configuration.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(BackendServerRegistry.class);
    private final static String CLASSNAME = BackendServerRegistry.class.getName();

    
	/**
	 * Each getter reads from BackendServersConfigurationUtil on every call and keeps nothing in
	 * this object.
	 */
	public String getWcServerHostname() {
		return BackendServersConfigurationUtil.getWCServerHostname();
	}
	
	public String getSearchServerHostname(){
		return BackendServersConfigurationUtil.getSearchServerHostname();
	}

	public String getSearchServerPort(){
		return BackendServersConfigurationUtil.getSearchServerPort();
	}
	
	public String getSearchServerContextPath(){
		return BackendServersConfigurationUtil.getSearchServerContextPath();
	}

    public String getSearchServerPreviewSecuredPort() {
        return BackendServersConfigurationUtil.getSearchServerPreviewSecuredPort();
    }
    public String getWCServerPreviewSecuredPort() {
        return BackendServersConfigurationUtil.getWCServerPreviewSecuredPort();
    }

	 public String getSearchServerPreviewContextPath(){
        return BackendServersConfigurationUtil.getSearchServerPreviewContextPath();
    }

	/**
	 * Holder for one web module's settings, filled only through its constructors; it has no
	 * setters, so the values stay as they were built.
	 */
	public static class Configuration{
		
		private String contextPath;
		private String nonSSLPort;
		private String SSLPort;
		private String alias;
        private String urlMappingPath;
        
		/**
		 * The urlMappingPath field is not set here, so getUrlMappingPath returns null for objects
		 * built this way, as for the Rest and RestPreview modules.
		 */
		public Configuration(String contextPath,String nonSSLPort,String SSLPort,String alias){
			this.contextPath=contextPath;
			this.nonSSLPort=nonSSLPort;
			this.SSLPort=SSLPort;
			this.alias=alias;
		}
       
      public Configuration(String contextPath,String nonSSLPort,String SSLPort,String alias,String urlMappingPath){
           this.contextPath=contextPath;
           this.nonSSLPort=nonSSLPort;
           this.SSLPort=SSLPort;
           this.alias=alias;
           this.urlMappingPath=urlMappingPath;
        }
       
		public String getContextPath() {
			return this.contextPath;
		}	
		public String getNonSSLPort() {
			return this.nonSSLPort;
		}
		public String getSSLPort() {
			return this.SSLPort;
		}
		public String getWebAlias() {
			return alias;
		}
		public String getUrlMappingPath() {
          return this.urlMappingPath;
        }
	}
	
	/**
	 * Module names are matched exactly and case-sensitively against "Rest", "RestPreview" and
	 * "Stores". A null name or any other name, such as "rest", returns null, so callers must check
	 * the result.
	 */
	public Configuration getWebModule(String moduleName) {
		
		if (moduleName != null){
			if (moduleName.equals("Rest")){		
				// The REST context path is passed twice, once as the context path and once as the
				// web alias, so getWebAlias returns the same value as getContextPath.
				return new Configuration (BackendServersConfigurationUtil.getWCSRestContextPath(),BackendServersConfigurationUtil.getWCSNonSecurePort(),BackendServersConfigurationUtil.getWCSSecurePort(),BackendServersConfigurationUtil.getWCSRestContextPath());
              }else if(moduleName.equals("RestPreview")){
                return new Configuration (BackendServersConfigurationUtil.getWCSPreviewRestContextPath(),BackendServersConfigurationUtil.getWCServerPreviewNonSecuredPort(),BackendServersConfigurationUtil.getWCServerPreviewSecuredPort(),BackendServersConfigurationUtil.getWCSPreviewRestContextPath());
              }else if (moduleName.equals("Stores")){
              // Only the "Stores" module reads from the WcsApp web module configuration, and it is
              // the only case that uses the five-argument constructor to carry a URL mapping path.
              WebModuleConfig config = WcsApp.configProperties.getWebModule("Stores");
				return new Configuration (config.getContextPath(),config.getNonSSLPort(),config.getSSLPort(),config.getWebAlias(),config.getUrlMappingPath());
			}
		}	
		return null;
	}

	/**
	 * Unlike the typed getters, values are looked up by string key.
	 */
	public String getValue(String configvalue) { 
		
		if (configvalue != null){
			// Only three exact keys are recognized, each from a different source. For example,
			// "WebServer/HostName" returns the same value as getWcServerHostname(). Null or any
			// other key returns null.
			if (configvalue.equals("LoginTimeout/Timeout/value"))
				return WcsApp.defaultTimeout.toString(); 
			else if (configvalue.equals("WebServer/HostName"))
				return BackendServersConfigurationUtil.getWCServerHostname();
			else if (configvalue.equals("persistentCookieLifetimeInSecond"))
				return String.valueOf(WCSessionManagementConfiguration.getObject("persistentCookieLifetimeInSecond"));
		}
		return null;
	}
    /**
     * Returns if the given store should use hosted libraries.
     * Currently always true.
     * 
     * @param storeId the store to check
     * @return use hosted libraries
     */
    public boolean useHostedLibraries(Integer storeId) {
      String methodName = "useHostedLibraries(Integer)";
      return true;
    }
    
	/**
	 * Extended configuration properties are not supported; always returns null.
	 * @param propertyName - should be the fully qualified property name
	 * @return null
	 */
	public String getExtendedConfigurationPropertyValue(String propertyName){
		return null;
	}
    
    /**
	 * Cache for the configuration properties.
	 */
	private static Map<String, String> imapExtendedConfigurations = new ConcurrentHashMap<String, String>(50, 0.75f, 1);
	private static final Integer KEY_LOCK = new Integer(1);
	private static final String CONFIG_FOUNDATION_COMPONENT_ID = "com.ibm.commerce.foundation";
	
	/**
	 * Gets a configuration detail from the component properties.
	 * @param  serverName  The server name
	 * @param  settingName  The setting name
	 * @return The setting value.
	 */
	public static String getComponentServerConfig (String serverName, String settingName)
	{
		// This method is static, unlike the getters above, so it can be called without an
		// instance. It forwards to the configuration util on every call and does not fill
		// imapExtendedConfigurations.
		return BackendServersConfigurationUtil.getComponentServerSetting(serverName, settingName);
	}
	
}
