package com.ibm.commerce.search.indexsetup.database.entity;

/**
 * Entity class for classic attribute configuration.
 */
public class ClassicAttributeSearchConfigEntity {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	/**
	 * All fields start as null, so an unset column reads back as null and not as a default value.
	 */
	private Long    clsattrsrchconfId = null;
	private Long    masterCatalogId   = null;
	private String  srchFieldName     = null;
	/**
	 * Unlike the dictionary entity, the attribute is keyed here by name and language instead of by
	 * a numeric id.
	 */
	private String  attrName          = null;
	/**
	 * Boxed Integer, so a missing language stays null and is not read as language zero.
	 */
	private Integer languageId        = null;
	private String  attrTypeId        = null;
	private String  tempTablePfix     = null;
	/**
	 * Held verbatim; an empty separator is kept distinct from a null one.
	 */
	private String  separator         = null;
	

	/**
	 * Getter method for clsattrsrchconf_id attribute.
	 * 
	 * @return Value of clsattrsrchconf_id attribute.
	 */
	public Long getClsattrsrchconfId() {
		return clsattrsrchconfId;
	}
	
	
	/**
	 * Setter method for clsattrsrchconf_id attribute.
	 * 
	 * @param aClsattrsrchconfId value of the clsattrsrchconf_id attribute to set.
	 */
	public void setClsattrsrchconfId(final Long aClsattrsrchconfId) {
		// No validation, so null or duplicate ids pass through unchanged.
		this.clsattrsrchconfId = aClsattrsrchconfId;
	}
	
	
	/**
	 * Getter method for master_catalog_id attribute.
	 * 
	 * @return Value of master_catalog_id attribute.
	 */
	public Long getMasterCatalogId() {
		return masterCatalogId;
	}
	
	
	/**
	 * Setter method for master_catalog_id attribute.
	 * 
	 * @param aMasterCatalogId value of the master_catalog_id attribute to set.
	 */
	public void setMasterCatalogId(final Long aMasterCatalogId) {
		this.masterCatalogId = aMasterCatalogId;
	}
	
	
	/**
	 * Getter method for srch_field_name attribute.
	 * 
	 * @return Value of srch_field_name attribute.
	 */
	public String getSrchFieldName() {
		return srchFieldName;
	}
	
	
	/**
	 * Setter method for srch_field_name attribute.
	 * 
	 * @param aSrchFieldName value of the srch_field_name attribute to set.
	 */
	public void setSrchFieldName(final String aSrchFieldName) {
		this.srchFieldName = aSrchFieldName;
	}
	
	
	/**
	 * Getter method for attr_name attribute.
	 * 
	 * @return Value of attr_name attribute.
	 */
	public String getAttrName() {
		return attrName;
	}
	
	
	/**
	 * Setter method for attr_name attribute.
	 * 
	 * @param aAttrName value of the attr_name attribute to set.
	 */
	public void setAttrName(final String aAttrName) {
		this.attrName = aAttrName;
	}
	
	
	/**
	 * Getter method for language_id attribute.
	 * 
	 * @return Value of language_id attribute.
	 */
	public Integer getLanguageId() {
		return languageId;
	}
	
	
	/**
	 * Setter method for language_id attribute.
	 * 
	 * @param aLanguageId value of the language_id attribute to set.
	 */
	public void setLanguageId(final Integer aLanguageId) {
		this.languageId = aLanguageId;
	}
	
	
	/**
	 * Getter method for attrtype_id attribute.
	 * 
	 * @return Value of attrtype_id attribute.
	 */
	public String getAttrTypeId() {
		return attrTypeId;
	}
	
	
	/**
	 * Setter method for attrtype_id attribute.
	 * 
	 * @param aAttrTypeId value of the attrtype_id attribute to set.
	 */
	public void setAttrTypeId(final String aAttrTypeId) {
		this.attrTypeId = aAttrTypeId;
	}
	
	
	/**
	 * Getter method for temp_table_pfix attribute.
	 * 
	 * @return Value of temp_table_pfix attribute.
	 */
	public String getTempTablePfix() {
		return tempTablePfix;
	}
	
	
	/**
	 * Setter method for temp_table_pfix attribute.
	 * 
	 * @param aTempTablePfix value of the temp_table_pfix attribute to set.
	 */
	public void setTempTablePfix(final String aTempTablePfix) {
		this.tempTablePfix = aTempTablePfix;
	}
	
	
	/**
	 * Getter method for separator attribute.
	 * 
	 * @return Value of separator attribute.
	 */
	public String getSeparator() {
		return separator;
	}
	
	
	/**
	 * Setter method for separator attribute.
	 * 
	 * @param aSeparator value of the separator attribute to set.
	 */
	public void setSeparator(final String aSeparator) {
		this.separator = aSeparator;
	}
	
}
