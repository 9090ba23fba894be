package com.ibm.commerce.search.indexsetup.database.entity;

/**
 * This is the entity object for the search configuration.
 */
public class SearchConfigEntity {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	
	/**
	 * All four fields stay null until set, both when the no-argument constructor is used and when
	 * null arguments are passed.
	 */
	private String indexType = null;
	private String indexScope = null;
	/**
	 * Kept as a single string; any splitting into individual languages happens elsewhere.
	 */
	private String languages = null;
	private String config = null;
	
	
	/**
	 * Default constructor.
	 */
	public SearchConfigEntity(){
		
	}
	
	
	/**
	 * Constructor with all the necessary input parameters.
	 * 
	 * @param aIndexType Value of the index type attribute to set.
	 * @param aIndexScope Value of the index scope attribute to set.
	 * @param aLanguages Value of the languages attribute to set.
	 * @param aConfig Value of the config attribute to set.
	 */
	public SearchConfigEntity(final String aIndexType, final String aIndexScope, final String aLanguages, final String aConfig){
		// Assigns the arguments in order with no checks; null and empty values are stored as they
		// are.
		this.indexType = aIndexType;
		this.indexScope = aIndexScope;
		this.languages = aLanguages;
		this.config = aConfig;
	}
	
	
	/**
	 * Getter method for index_type attribute.
	 * 
	 * @return Value of index_type attribute.
	 */
	public String getIndexType() {
		return indexType;
	}
	
	
	/**
	 * Setter method for index_type attribute.
	 * 
	 * @param aIndexType value of the index_type attribute to set.
	 */
	public void setIndexType(final String aIndexType) {
		this.indexType = aIndexType;
	}
	
	
	/**
	 * Getter method for index_scope attribute.
	 * 
	 * @return Value of index_scope attribute.
	 */
	public String getIndexScope() {
		return indexScope;
	}
	
	
	/**
	 * Setter method for index_scope attribute.
	 * 
	 * @param aIndexScope value of the index_scope attribute to set.
	 */
	public void setIndexScope(final String aIndexScope) {
		this.indexScope = aIndexScope;
	}
	
	
	/**
	 * Getter method for languages attribute.
	 * 
	 * @return Value of languages attribute.
	 */
	public String getLanguages() {
		return languages;
	}
	
	
	/**
	 * Setter method for languages attribute.
	 * 
	 * @param aLanguages value of the languages attribute to set.
	 */
	public void setLanguages(final String aLanguages) {
		this.languages = aLanguages;
	}
	
	
	/**
	 * Getter method for config attribute.
	 * 
	 * @return Value of config attribute.
	 */
	public String getConfig() {
		return config;
	}
	
	
	/**
	 * Setter method for config attribute.
	 * 
	 * @param aConfig value of the config attribute to set.
	 */
	public void setConfig(final String aConfig) {
		this.config = aConfig;
	}
		
}
