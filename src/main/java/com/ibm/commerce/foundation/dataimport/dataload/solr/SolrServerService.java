/*
 * Builds a SolrJ HttpSolrServer client for one Solr URL, tuning its HTTP connection settings from
 * optional configuration properties and adding basic authentication when credentials are supplied.
 * The constructor stores its arguments and calls init at once, so getSolrServer hands back the
 * client configured there, or null when no URL was given. Requests are sent through a
 * BinaryRequestWriter.
 */
package com.ibm.commerce.foundation.dataimport.dataload.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.logging.Logger;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.impl.BinaryRequestWriter;
import org.apache.solr.client.solrj.impl.HttpClientUtil;
import org.apache.solr.client.solrj.impl.HttpSolrServer;

public class SolrServerService {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = SolrServerService.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SolrServerService.class);

	private ConfigProperties iConfigProperties = null;
	
	/**
	 * The URL for Solr Server
	 */
	private String istrSolrServerURL = null;
	/**
	 * The user of Solr Server if basic authentication is used
	 */
	private String istrSolrServerUser = null;
	/**
	 * The password of user of Solr Server if basic authentication is used
	 */		
	private String istrSolrServerUserPwd = null;
	/**
	 * The server instance of Solr Server
	 */

	private SolrServer server = null;
	
	/**
	 * Every field must be assigned before init runs, because init reads them all; configuration
	 * errors therefore surface as exceptions from this constructor.
	 */
	public SolrServerService(String solrSeverURL, ConfigProperties configProps, String solrServerUser, String solrServerUserPwd) throws DataLoadException {
		iConfigProperties = configProps;
		istrSolrServerURL = solrSeverURL;
		istrSolrServerUser = solrServerUser;
		istrSolrServerUserPwd = solrServerUserPwd;
		init();
	}

	private void init() throws DataLoadException {
		final String METHODNAME = "init";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}			
		// A null URL skips all setup, leaving server null, so callers of getSolrServer must handle
		// null.
		if (istrSolrServerURL != null){
			server = new HttpSolrServer(istrSolrServerURL);
			((HttpSolrServer) server).setRequestWriter(new BinaryRequestWriter());	
			// With null config properties, none of the tuning below and no basic authentication is
			// applied, even if a user and password were passed.
			if (iConfigProperties != null){
				String connTimeOut = iConfigProperties.getProperty("connectionTimeout");				
				// Each setting is applied only when present and non-empty; for example,
				// connectionTimeout "5000" becomes setConnectionTimeout(5000). A non-numeric value
				// makes Integer.valueOf throw NumberFormatException, which escapes the
				// constructor.
				if (connTimeOut != null && connTimeOut.length()>0){
					((HttpSolrServer) server).setConnectionTimeout(Integer.valueOf(connTimeOut));
				}	
				String soTimeOut = iConfigProperties.getProperty("soTimeout");				
				if (soTimeOut != null && soTimeOut.length()>0){
					((HttpSolrServer) server).setSoTimeout(Integer.valueOf(soTimeOut));
				}	
				String maxRetries = iConfigProperties.getProperty("maxRetries");				
				if (maxRetries != null && maxRetries.length()>0){
					((HttpSolrServer) server).setMaxRetries(Integer.valueOf(maxRetries));
				}	
				String maxTotalConns = iConfigProperties.getProperty("maxTotalConnections");				
				if (maxTotalConns != null && maxTotalConns.length()>0){
					((HttpSolrServer) server).setMaxTotalConnections(Integer.valueOf(maxTotalConns));
				}	
				String defaultMaxConnectionsPerHost = iConfigProperties.getProperty("defaultMaxConnectionsPerHost");					
				if (defaultMaxConnectionsPerHost != null && defaultMaxConnectionsPerHost.length()>0){
					((HttpSolrServer) server).setDefaultMaxConnectionsPerHost(Integer.valueOf(defaultMaxConnectionsPerHost));
				}	
					
				// Authentication is set only when both user and password are non-empty; if either
				// is missing, requests go out without credentials.
				if (istrSolrServerUser != null && istrSolrServerUser.length()>0
						&& istrSolrServerUserPwd != null && istrSolrServerUserPwd.length()>0){
					//It uses basic authentication

					DefaultHttpClient hc = (DefaultHttpClient)((HttpSolrServer) server).getHttpClient();
					HttpClientUtil.setBasicAuth(hc, istrSolrServerUser, istrSolrServerUserPwd);
				}				
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, server);
		}			
	}
	
	/**
	 * Returns the single instance built in init, shared by every caller.
	 */
	public SolrServer getSolrServer() {
		return server;
	}
	
}
