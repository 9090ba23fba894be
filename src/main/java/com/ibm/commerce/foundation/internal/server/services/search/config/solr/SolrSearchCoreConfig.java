package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import java.util.HashMap;
import java.util.Map;

/**
 * Search Core Configuration.
 * 
 * A number of core configurations can share a same solr server name.
 *
 */
public class SolrSearchCoreConfig {

	/**
	 * Copyright declarator.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	
	/**
	 * Solr core name.
	 */
	private String istrName = null;

	/**
	 * The SOLR index name
	 */
	private String istrIndexName = null;
	
	/**
	 * The server name. This is used to reference the server configuration  
	 * that the core information is using.
	 */
	private String istrServerName = null;
	
	/**
	 * Language of the core.
	 */
	private String istrLanguage = null;
	
	/**
	 * Path of the core
	 */
	private String istrPath = null;
	
	/**
	 * Synonym of the core
	 */
	private String istrSynonym = null;
	
	/**
	 * Master catalog id
	 */
	private Long inCatalogId = null;
	
	/**
	 * Core parameters
	 */
	private Map<String, String> imapParameters = new HashMap<String, String>();

    /**
     * This constructor constructs the core configuration by setting the core name and the index name
     * 
     * @param name	            the core name
     * @param indexName 		the index name
     */
    public SolrSearchCoreConfig(final String name, final String indexName) {
        istrName = name;
        istrIndexName = indexName;
    }

	/**
	 * Get the name of the core.
	 * 
	 * @return Name of the core.
	 */
	public String getName() {
		return istrName;
	}
	
    /**
     * Getter for the Index Name
     * 
     * @return the index name
     */
    public String getIndexName() {
        return istrIndexName;
    }
	
	/**
     * Setter for the server name
     * 
     * @see SolrSearchCoreConfig#getServerName()
     * 
     * @param serverName Name of the server.
	 * 
	 */
	public void setServerName(String serverName) {
		istrServerName = serverName;
	}
	
	/**
     * Getter for the server name
	 * 
     * @see SolrSearchCoreConfig#setServerName(String)
     * 
	 * @return The server name for this core.
	 * 
	 */
	public String getServerName() {
		return istrServerName;
	}
	
	/**
     * Setter for the path
     * 
     * @see SolrSearchCoreConfig#getPath()
	 * 
	 * @param path of the SOLR core
	 * 
	 */
	public void setPath(String path) {
		istrPath = path;
	}
	
	/**
     * Getter for the path
     * 
     * @see SolrSearchCoreConfig#setPath(String)
	 * 
	 * @return path of the SOLR core
	 * 
	 */
	public String getPath() {
		return istrPath;
	}
	
	/**
     * Setter for the synonym
     * 
     * @see SolrSearchCoreConfig#getSynonym()
	 * 
	 * @param synonym synonym
	 * 
	 */
	public void setSynonym(String synonym) {
		istrSynonym = synonym;
	}
	
    /**
     * Setter for the Index Name
     * 
     * @param indexName 		The index name to set
     */
    public void setIndexName(String indexName) {
    	istrIndexName = indexName;
    }
    
	/**
     * Getter for the synonym
     * 
     * @see SolrSearchCoreConfig#setSynonym(String)
	 * 
	 * @return synonym of the SOLR core
	 * 
	 */
	public String getSynonym() {
		return istrSynonym;
	}
	
	/**
	 * Getter for the language.
	 * 
	 * @return Language associated with the core.
	 */
	public String getLanguage() {
		return istrLanguage;
	}

	/**
	 * Setter for the language.
	 * 
	 * @param lang Sets the language associated with the core.
	 */
	public void setLanguage(String lang) {
		istrLanguage = lang;
	}
	
	/**
	 * Setter for the master catalog id.
	 * 
	 * @param catalogId the id for the master catalog
	 */
	public void setMasterCatalogId(Long catalogId) {
		inCatalogId = catalogId;
	}
	
	/**
	 * Getter for the master catalog id
	 */
	public Long getMasterCatalogId() {
		return inCatalogId;
	}
	
	/**
	 * Get the parameters to be added to all SOLR queries on this core.
	 * 
	 * @return The Map of "name=value" parameters.
	 */
	public Map<String, String> getParameters() {
		return imapParameters;
	}
	
	/**
	 * Dump out this entire object.
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer results = new StringBuffer();
		
		results.append("Core Name: ");
		results.append(getName());
		// Every field is followed by the platform line separator, including the last one.
		results.append(System.getProperty("line.separator"));
		
		results.append(" Index Name: ");
		results.append(getIndexName());
		results.append(System.getProperty("line.separator"));
		
		results.append(" Language: ");
		results.append(getLanguage());
		results.append(System.getProperty("line.separator"));
		
		results.append(" Master Catalog Id: ");
		results.append(getMasterCatalogId());
		results.append(System.getProperty("line.separator"));
		
		results.append(" Path: ");
		results.append(getPath());
		results.append(System.getProperty("line.separator"));
		
		results.append(" Server name: ");
		results.append(getServerName());
		results.append(System.getProperty("line.separator"));
		
		results.append(" Synonym: ");
		results.append(getSynonym());
		results.append(System.getProperty("line.separator"));
		
		return results.toString();
	}

}
