package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Bean class containing all of the Solr Search server configuration attributes.
 */
public class SolrSearchServerConfig
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";	
	
	/**
	 * Flag indicating if the server should be embedded.
	 */
	private boolean ibEmbeddedServer = false;
	
	/**
	 * The common HTTP server configuration.
	 */
	private CommonHttpServerConfig iCommonHttpServerConfig = null;
	
	/**
	 * The name of the server configuration.
	 */
	private String name = null;

	/**
	 * The server configuration parameters.
	 */
	private Map<String, String> parameters = new HashMap<String, String>();


	/**
	 * Gets the server name.
	 * 
	 * @return the server name.
	 */
	public String getName()
	{
		return name;
	}	
	
	/**
	 * Sets the server name.
	 * 
	 * @param aName
	 *        the name of the server.
	 */
	public void setName(String aName)
	{
		this.name = aName;
	}
	
	/**
	 * Gets the custom server configuration parameters.
	 * 
	 * @return the custom server configuration parameters.
	 */
	public Map<String, String> getConfigParameters()
	{
		// This is the live map, not a copy, so callers add or change parameters directly in this
		// bean.
		return parameters;
	}	
	
	/**
	 * Gets the common HTTP server configuration.
	 * 
	 * @return the common HTTP server configuration.
	 */
	public CommonHttpServerConfig getCommonHttpServerConfig()
	{
		return iCommonHttpServerConfig;
	}

	/**
	 * Sets the common HTTP server configuration.
	 * 
	 * @param serverConfig
	 *        the common HTTP server configuration.
	 */
	public void setCommonHttpServerConfig(CommonHttpServerConfig serverConfig)
	{
		this.iCommonHttpServerConfig = serverConfig;
	}	
	
	/**
	 * Sets the flag indicating whether the server has been embedded.
	 * 
	 * @param flag
	 *        the embedded server flag.
	 */
	public void setEmbeddedServer(boolean flag)
	{
		// Boolean.valueOf boxes the flag and it is unboxed again, so the stored value always
		// equals the argument.
		this.ibEmbeddedServer = Boolean.valueOf(flag);
	}
	
	/**
	 * Determines whether the server has been embedded.
	 * 
	 * @return true if the server is to be embedded.
	 */
	public boolean isEmbeddedServer()
	{
		return ibEmbeddedServer;
	}	
	
	/**
	 * Bean class containing all of the common HTTP server configuration attributes.
	 */
	final public static class CommonHttpServerConfig
	{
		private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";				
		
		/**
		 * Default URL for HTTP server.
		 */
		private String istrURL = null;
		
		/**
		 * Server reference name.
		 */
		private String istrReference = null;
		
		/** 
		 * Socket Timeout.
		 */
		private Integer inSoTimeout = null;
		
		/**
		 * Connection Timeout.
		 */
		private Integer inConnTimeout = null;
		
		/**
		 * Default maximum connections per host.
		 */
		private Integer inDefaultMaxConnPerHost = null;
		
		/**
		 * Maximum retry count.
		 */
		private Integer inMaxRetries = null;
		
		/**
		 * Retry interval.
		 */
		private Integer inRetryTimeInterval = null;
		
		/**
		 * Maximum total connections.
		 */
		private Integer inMaxTotalConnections = null;		
		
		/**
		 * Indicates whether the connection should follow redirects.
		 */
		private boolean ibFollowRedirects = false;
		
		/**
		 * Indicates whether compressed content is allowed for the connection.
		 */
		private boolean ibAllowCompression = false;	
		private boolean ibSecurityEnabled = false;	
		private String istrAdminUserId = null;
		private String istrAdminUserPassword = null;

		/**
		 * Initializes a {@code CommonHttpServerConfig} object.
		 * @param url Server url associated with Solr core. 
		 */		
		public CommonHttpServerConfig(final String url) 
		{
			super();
			this.istrURL = url;
		}

		/**
		 * Creates the bean to contain all of the common HTTP server configuration attributes.
		 * 
		 * @param url
		 *        the URL
		 * @param reference
		 *        the name of the server.
		 */
		public CommonHttpServerConfig(String url, String reference)
		{
			// The remaining settings keep their defaults until set: null for the Integer values
			// and false for following redirects and compression.
			this.istrURL = url;
			this.istrReference = reference; 
		}

		/**
		 * Gets the HTTP server URL.
		 * 
		 * @return the HTTP server URL.
		 */
		public String getURL()
		{
			return istrURL;
		}

		/**
		 * Sets the HTTP server URL.
		 * 
		 * @param url
		 *        the HTTP server URL.
		 */
		public void setURL(String url)
		{
			this.istrURL = url;
		}

		/**
		 * Gets the HTTP server name.
		 * 
		 * @return the HTTP server name.
		 */
		public String getReference()
		{
			return istrReference;
		}

		/**
		 * Sets the HTTP server name.
		 * 
		 * @param reference
		 *        the HTTP server name.
		 */		
		public void setReference(String reference)
		{
			this.istrReference = reference;
		}
		
		/**
		 * Gets the socket timeout.
		 * 
		 * @return the socket timeout.
		 */		
		public Integer getSoTimeout()
		{
			return inSoTimeout;
		}

		/**
		 * Sets the socket timeout.
		 * 
		 * @param timeout
		 *        the socket timeout.
		 */	
		public void setSoTimeout(Integer timeout)
		{
			this.inSoTimeout = timeout;
		}
		
		/**
		 * Gets the connection timeout.
		 * 
		 * @return the connection timeout.
		 */		
		public Integer getConnectionTimeout()
		{
			return inConnTimeout;
		}

		/**
		 * Sets the connection timeout.
		 * 
		 * @param timeout
		 *        the connection timeout.
		 */	
		public void setConnectionTimeout(Integer timeout)
		{
			this.inConnTimeout = timeout;
		}		
		
		/**
		 * Gets the default maximum number of connections per host.
		 * 
		 * @return the default maximum number of connections per host.
		 */		
		public Integer getDefaultMaxConnectionsPerHost()
		{
			return inDefaultMaxConnPerHost;
		}
		
		/**
		 * Sets the default maximum number of connections per host.
		 * 
		 * @param maxTotalConntect
		 *        the default maximum number of connections per host.
		 */	
		public void setDefaultMaxConnectionsPerHost(Integer maxTotalConntect)
		{
			this.inDefaultMaxConnPerHost = maxTotalConntect;
		}

		
		/**
		 * Gets the maximum total number of connections.
		 * 
		 * @return the maximum total number of connections.
		 */			
		public Integer getMaxTotalConnections()
		{
			return inMaxTotalConnections;
		}

		/**
		 * Sets the maximum total number of connections.
		 * 
		 * @param maxTotalConns
		 *        the maximum total number of connections.
		 */	
		public void setMaxTotalConnections(Integer maxTotalConns)
		{
			this.inMaxTotalConnections = maxTotalConns;
		}

		/**
		 * Gets the retry count for the connection.
		 * 
		 * @return the retry count for the connection.
		 */
		public Integer getMaxRetries()
		{
			return inMaxRetries;
		}
		
		/**
		 * Sets the retry count for the connection.
		 * 
		 * @param maxRetries
		 *        the retry count for the connection.
		 */
		public void setMaxRetries(Integer maxRetries)
		{
			this.inMaxRetries = maxRetries;
		}
		
		/**
		 * Gets the time between retry attempts for the connection.
		 * 
		 * @return the time between retry attempts for the connection.
		 */			
		public Integer getRetryTimeInterval()
		{
			return inRetryTimeInterval;
		}
		
		/**
		 * Sets the time between retry attempts for the connection.
		 * 
		 * @param retryTimeInterval
		 *       the time between retry attempts for the connection.
		 */		
		public void setRetryTimeInterval(Integer retryTimeInterval)
		{
			this.inRetryTimeInterval = retryTimeInterval;
		}
		
		/**
		 * Checks to see whether to follow redirects is allowed for the connection.
		 * 
		 * @return whether to follow redirects is allowed for the connection.
		 */	
		public boolean isFollowRedirects() 
		{
			return ibFollowRedirects;
		}	

		/**
		 * Sets whether to follow redirects is allowed for the connection.
		 * 
		 * @param followRedirects
		 *        the flag indicating whether to follow redirects is allowed for the connection.
		 */	
		public void setFollowRedirects(boolean followRedirects) 
		{
			this.ibFollowRedirects = followRedirects;
		}		
		
		/**
		 * Checks to see whether compressed content is allowed for the connection's responses.
		 * 
		 * @return whether compressed content is allowed for the connection's responses.
		 */		
		public boolean isAllowCompression() 
		{
			return ibAllowCompression;
		}	

		/**
		 * Sets the flag indicating whether compressed content is allowed for the connection's responses.
		 * 
		 * @param allowCompression
		 *        the flag indicating whether compressed content is allowed for the connection's responses.
		 */			
		public void setAllowCompression(boolean allowCompression) 
		{
			this.ibAllowCompression = allowCompression;
		}				
		
		/**
		 * Returns whether the security is enabled on solr server or not.
		 * @return true if security is enabled on the solr server otherwise false.
		 */
		public boolean isSecurityEnabled()
		{
			return ibSecurityEnabled;
		}
		
		/**
		 * Sets whether the security is enabled on solr server or not.
		 * @param securityEnabled true if security is enabled on solr server otherwise false.
		 */
		public void setSecurityEnabled(final boolean securityEnabled)
		{
			this.ibSecurityEnabled = securityEnabled;
		}
		
		/**
		 * Admin server user Id for authenticating with remote server. 
		 * @return the admin user id.
		 */
		public String getAdminUserId()
		{
			return istrAdminUserId;
		}

		/**
		 * Sets admin user id associated with the security configuration on the Solr server.
		 * @param adminUserId
		 */
		public void setAdminUserId(final String adminUserId)
		{
			this.istrAdminUserId = adminUserId;
		}
		
		/**
		 * Admin user password for configured {@link #getAdminUserId()}.
		 * @return the decrypted admin user password.
		 */
		public String getAdminUserPassord()
		{
			// Returns the plain text produced by setAdminUserPassword, not the stored input. It is
			// null if the setter was never called.
			return istrAdminUserPassword;
		}
		
		/**
		 * Decrypts the given encrypted password and stores the plain text.
		 * @param adminUserPassword the encrypted admin user password.
		 */
		public void setAdminUserPassword(final String adminUserPassword)
		{
			// The input is expected to be encrypted. It is trimmed, then decrypted with the
			// "DefaultProvider" provider, and only the result is kept. A null argument throws
			// NullPointerException at trim.
			String plainTextPassword = EncryptionFactory.getInstance().getProvider("DefaultProvider").decrypt((adminUserPassword).trim());
			this.istrAdminUserPassword = plainTextPassword;
		}
	}
	

	 
	/**
	 * Converts the Solr Search server configuration into a string to be used by the logger.
	 */
	@Override
	public String toString()
	{
		StringBuffer results = new StringBuffer();
		
		results.append("Server Name:");
		results.append(getName());		
		
		// For an embedded server only the name is printed. For any other server the HTTP settings
		// are printed, which needs setCommonHttpServerConfig to have been called first, or the
		// getters below throw NullPointerException.
		if ( !isEmbeddedServer() ) 
		{	
			results.append(System.getProperty("line.separator"));
			results.append(" Common Http Server:");
			results.append(System.getProperty("line.separator"));
			results.append(System.getProperty("line.separator"));
			results.append("  adminUserId:");
			results.append(getCommonHttpServerConfig().getAdminUserId());
			results.append(System.getProperty("line.separator"));
			results.append("  URL:");
			results.append(getCommonHttpServerConfig().getURL());
			results.append(System.getProperty("line.separator"));		
			results.append("  reference:");
			results.append(getCommonHttpServerConfig().getReference());
			results.append(System.getProperty("line.separator"));
			
			results.append("  connectionTimeout:");
			// The Integer settings print as "null" when they were never set, since all of them
			// start as null.
			results.append(getCommonHttpServerConfig().getConnectionTimeout());
			results.append(System.getProperty("line.separator"));
			results.append("  DefaultMaxConnectionsPerHost:");
			results.append(getCommonHttpServerConfig().getDefaultMaxConnectionsPerHost());
			results.append(System.getProperty("line.separator"));
			results.append("  MaxRetries:");
			results.append(getCommonHttpServerConfig().getMaxRetries());
			results.append(System.getProperty("line.separator"));
			results.append("  MaxTotalConnections:");
			results.append(getCommonHttpServerConfig().getMaxTotalConnections());
			results.append(System.getProperty("line.separator"));
			results.append("  RetryTimeInterval:");
			results.append(getCommonHttpServerConfig().getRetryTimeInterval());
			results.append(System.getProperty("line.separator"));
			results.append("  SoTimeout:");
			results.append(getCommonHttpServerConfig().getSoTimeout());
			results.append(System.getProperty("line.separator"));		
			
			results.append("  AllowCompression:");
			results.append(getCommonHttpServerConfig().isAllowCompression());
			results.append(System.getProperty("line.separator"));
			results.append("  SecurityEnabled:");
			results.append(getCommonHttpServerConfig().isSecurityEnabled());
			results.append(System.getProperty("line.separator"));
	
			results.append("  FollowRedirects:");		
			results.append(getCommonHttpServerConfig().isFollowRedirects());
			results.append(System.getProperty("line.separator"));
		}

		return results.toString();			
	}
}
