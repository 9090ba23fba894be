package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The <code>SolrSearchServerConfig</code> encapsulates Commerce specific details of
 * 'search' server configuration.
 */
public class SolrSearchServerConfig
{
	public static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";
	
	/**
	 * The server counts as external unless setEmbeddedServer(true) is called. toString depends on
	 * this flag.
	 */
	private boolean ibEmbeddedServer = false;
	private CommonHttpServerConfig iCommonHttpServerConfig = null;
	private String name = null;
	private Map<String, String> parameters = null;

	public SolrSearchServerConfig()
	{
		super();
		// The parameter map is created once and returned live by getConfigParameters, so callers
		// fill it in place.
		this.parameters = new HashMap<>();
	}

	/**
	 *  @return search server name 
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Sets search server name.
	 * @param aName
	 */
	public void setName(final String aName)
	{
		this.name = aName;
	}
	
	/**
	 * Returns configuration parameters that are relevant to the 
	 * search server.
	 */
	public Map<String, String> getConfigParameters()
	{
		return parameters;
	}

	/**
	 * Returns {@link CommonHttpServerConfig} object that contains information
	 * related to commonSolrServer.
	 */
	public CommonHttpServerConfig getCommonHttpServerConfig()
	{
		return this.iCommonHttpServerConfig;
	}
	
	/**
	 * Sets the provided {@link CommonHttpServerConfig} with this object.
	 * @param serverConfig The {@link CommonHttpServerConfig} object containing parameters for
	 * 							a commonSolrServer.
	 */
	public void setCommonHttpServerConfig(final CommonHttpServerConfig serverConfig)
	{
		this.iCommonHttpServerConfig = serverConfig;
	}
	
	/**
	 * Sets whether the search server is embedded or external.
	 * @param flag true if the search server is embedded in the same process JVM otherwise false.
	 */
	public void setEmbeddedServer(boolean flag)
	{
		// The boolean is boxed and then unboxed straight back; the stored value is just the flag.
		ibEmbeddedServer = Boolean.valueOf(flag);
	}
	
	/**
	 * Returns whether the Solr search server is embedded in the same process JVM or not.
	 * @return true if the Solr search server is embedded in the same process JVM otherwise false.
	 */
	public boolean isEmbeddedServer()
	{
		return ibEmbeddedServer;
	}	

	
	/**
	 * Common HTTP Solr server configuration associated with this indexing
	 * server.
	 */
	public final static class CommonHttpServerConfig
	{
		private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";
		
		private String istrURL = null;
		/**
		 * Server reference name.
		 */
		private String istrReference = null;
		/**
		 * All numeric settings are boxed Integers and stay null until set, so readers must tell
		 * "unset" apart from a value. No range is checked here.
		 */
		private Integer inSoTimeout = null;
		private Integer inConnTimeout = null;
		private Integer inDefaultMaxConnPerHost = null;
		private Integer inMaxRetries = null;
		private Integer inRetryTimeInterval = null;
		private Integer inMaxTotalConnections = null;
		/**
		 * These flags default to false when not set.
		 */
		private boolean ibFollowRedirects = false;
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
		 * Returns the URL of this Solr Server.
		 * @return CommonSolrServer's URL.
		 */
		public String getURL()
		{
			return this.istrURL;
		}

		/**
		 * Sets the URL for this Solr Server.
		 * @param url - CommonSolrServer's URL
		 */
		public void setURL(final String url)
		{
			this.istrURL = url;
		}

		/**
		 * @return the soTimeout 
		 */
		public Integer getSoTimeout()
		{
			return inSoTimeout;
		}

		/**
		 * @param timeout the soTimeout to set
		 */
		public void setSoTimeout(final Integer timeout)
		{
			inSoTimeout = timeout;
		}

		/**
		 * @return the connectionTimeout
		 */
		public Integer getConnectionTimeout()
		{
			return inConnTimeout;
		}

		/**
		 * @param timeout the connectionTimeout to set
		 */
		public void setConnectionTimeout(final Integer timeout)
		{
			inConnTimeout = timeout;
		}

		/**
		 * @return the defaultMaxConnectionsPerHost
		 */
		public Integer getDefaultMaxConnectionsPerHost()
		{
			return inDefaultMaxConnPerHost;
		}

		/**
		 * @param maxTotalConntect the defaultMaxConnectionsPerHost to set
		 */
		public void setDefaultMaxConnectionsPerHost(final Integer maxTotalConntect)
		{
			inDefaultMaxConnPerHost = maxTotalConntect;
		}

		/**
		 * @return the maxTotalConnections
		 */
		public Integer getMaxTotalConnections()
		{
			return inMaxTotalConnections;
		}

		/**
		 * @param maxTotalConns the maxTotalConnections to set
		 */
		public void setMaxTotalConnections(final Integer maxTotalConns)
		{
			inMaxTotalConnections = maxTotalConns;
		}


		/**
		 * @return maxRetries
		 */
		public Integer getMaxRetries()
		{
			return inMaxRetries;
		}

		/**
		 * @param maxRetries the maxRetries to set
		 */
		public void setMaxRetries(final Integer maxRetries)
		{
			this.inMaxRetries = maxRetries;
		}

		/**
		 * @return retryTimeInterval
		 */
		public Integer getRetryTimeInterval()
		{
			return inRetryTimeInterval;
		}

		/**
		 * @param retryTimeInterval the retryTimeInterval to set
		 */
		public void setRetryTimeInterval(final Integer retryTimeInterval)
		{
			inRetryTimeInterval = retryTimeInterval;
		}

		/**
		 * Returns true if follow redirects is set otherwise false.
		 * @return the followRedirects
		 */
		public boolean isFollowRedirects()
		{
			return ibFollowRedirects;
		}

		/**
		 * @param followRedirects the followRedirects to set
		 */
		public void setFollowRedirects(final boolean followRedirects)
		{
			this.ibFollowRedirects = followRedirects;
		}

		/**
		 * @return the allowCompression
		 */
		public boolean isAllowCompression()
		{
			return ibAllowCompression;
		}

		/**
		 * @param allowCompression the allowCompression to set
		 */
		public void setAllowCompression(final boolean allowCompression)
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

	@Override
	public String toString() 
	{
		StringBuffer results = new StringBuffer();
		
		results.append("Server Name:");
		results.append(this.getName());
		
		// For an external server this block reads getCommonHttpServerConfig() without a null
		// check, so it must be set before printing or a NullPointerException follows. The password
		// is left out of the output.
		if(!isEmbeddedServer())
		{
			results.append(System.getProperty("line.separator"));
			results.append(" Common Http Server:");
			results.append(System.getProperty("line.separator"));
			results.append("  adminUserId:");
			results.append(this.getCommonHttpServerConfig().getAdminUserId());
			results.append(System.getProperty("line.separator"));
			results.append("  URL:");
			results.append(this.getCommonHttpServerConfig().getURL());
			results.append(System.getProperty("line.separator"));
			results.append("  connectionTimeout:");
			results.append(this.getCommonHttpServerConfig().getConnectionTimeout());
			results.append(System.getProperty("line.separator"));
			results.append("  DefaultMaxConnectionsPerHost:");
			results.append(this.getCommonHttpServerConfig().getDefaultMaxConnectionsPerHost());
			results.append(System.getProperty("line.separator"));
			results.append("  MaxRetries:");
			results.append(this.getCommonHttpServerConfig().getMaxRetries());
			results.append(System.getProperty("line.separator"));
			results.append("  MaxTotalConnections:");
			results.append(this.getCommonHttpServerConfig().getMaxTotalConnections());
			results.append(System.getProperty("line.separator"));
			results.append("  RetryTimeInterval:");
			results.append(this.getCommonHttpServerConfig().getRetryTimeInterval());
			results.append(System.getProperty("line.separator"));
			results.append("  SoTimeout:");
			results.append(this.getCommonHttpServerConfig().getSoTimeout());
			results.append(System.getProperty("line.separator"));
			results.append("  AllowCompression:");
			results.append(this.getCommonHttpServerConfig().isAllowCompression());
			results.append(System.getProperty("line.separator"));
			results.append("  SecurityEnabled:");
			results.append(this.getCommonHttpServerConfig().isSecurityEnabled());
			results.append(System.getProperty("line.separator"));
			results.append("  FollowRedirects:");
			results.append(this.getCommonHttpServerConfig().isFollowRedirects());
			results.append(System.getProperty("line.separator"));
		}
		return results.toString();
	}
	
}
