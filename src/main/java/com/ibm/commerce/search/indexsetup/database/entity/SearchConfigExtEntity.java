package com.ibm.commerce.search.indexsetup.database.entity;

/**
 * This is the entity object for the extended search configuration.
 */
public class SearchConfigExtEntity {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	/**
	 * Primitive long, so an unset id reads as 0 rather than null, unlike the boxed ids in the
	 * other entities.
	 */
	private long   searchConfigExtId;
	private String indexType;
	private String indexScope;
	/**
	 * Held as a String here, while the classic attribute entity holds its language id as an
	 * Integer.
	 */
	private String languageId;
	private String indexSubType;
	private String config;
	
	
	/**
	 * Default constructor
	 */
	public SearchConfigExtEntity(){
		
	}
	
	
	/**
	 * Constructor with all the necessary input parameters.
	 * 
	 * @param aSearchConfigExtId Value of searchconfigext_id attribute to set.
	 * @param aIndexType Value of index type attribute to set.
	 * @param aIndexScope Value of index scope attribute to set.
	 * @param aLanguageId Value of language id attribute to set.
	 * @param aIndexSubType Value of index subtype attribute to set.
	 * @param aConfig Value of config attribute to set.
	 */
	public SearchConfigExtEntity(final long aSearchConfigExtId, final String aIndexType, final String aIndexScope, 
			final String aLanguageId, final String aIndexSubType, final String aConfig){
		// Stores every argument without validation; null strings are kept as they are.
		this.searchConfigExtId = aSearchConfigExtId;
		this.indexType = aIndexType;
		this.indexScope = aIndexScope;
		this.languageId = aLanguageId;
		this.indexSubType = aIndexSubType;
		this.config = aConfig;
	}
	

	/**
	 * Getter method for searchconfigext_id attribute.
	 * 
	 * @return Value of searchconfigext_id attribute.
	 */
	public long getSearchConfigExtId() {
		return searchConfigExtId;
	}
	
	
	/**
	 * Setter method for searchconfigext_id attribute.
	 * 
	 * @param aSearchConfigExtId the searchconfigext_id value to set.
	 */
	public void setSearchConfigExtId(final long aSearchConfigExtId) {
		this.searchConfigExtId = aSearchConfigExtId;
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
	 * @param aIndexType the index_type value to set.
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
	 * @param aIndexScope the index_scope value to set.
	 */
	public void setIndexScope(final String aIndexScope) {
		this.indexScope = aIndexScope;
	}
	
	
	/**
	 * Getter method for language_id attribute.
	 * 
	 * @return Value of language_id attribute.
	 */
	public String getLanguageId() {
		return languageId;
	}
	
	
	/**
	 * Setter method for language_id attribute. 
	 * 
	 * @param aLanguageId the language_id value to set.
	 */
	public void setLanguageId(final String aLanguageId) {
		this.languageId = aLanguageId;
	}
	
	
	/**
	 * Getter method for index_subtype attribute.
	 * 
	 * @return Value of index_subtype attribute.
	 */
	public String getIndexSubType() {
		return indexSubType;
	}
	
	
	/**
	 * Setter method for index_subtype attribute. 
	 * 
	 * @param aIndexSubType the index_subtype value to set.
	 */
	public void setIndexSubType(final String aIndexSubType) {
		this.indexSubType = aIndexSubType;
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
	 * @param aConfig the config value to set.
	 */
	public void setConfig(final String aConfig) {
		this.config = aConfig;
	}
	
	
}
