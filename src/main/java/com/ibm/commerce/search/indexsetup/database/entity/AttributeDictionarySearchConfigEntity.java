package com.ibm.commerce.search.indexsetup.database.entity;

/**
 * Entity object for attribute dictionary search configuration.
 */
public class AttributeDictionarySearchConfigEntity {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
    /**
     * Every field starts as null, so a row that never set a column reads back as null rather than
     * a zero or an empty string.
     */
    private Long    attrdictsrchcnfId     = null;
	private Long    masterCatalogId       = null;
	private String  srchFieldName         = null;
	/**
	 * Boxed Long, so an unset attribute id stays null and is not confused with an id of zero.
	 */
	private Long    attrId                = null;
	private String  attrTypeId            = null;
	/**
	 * The prefix is held as given; nothing here trims it or checks its length.
	 */
	private String  tempTablePfix         = null;
	/**
	 * Held verbatim; an empty separator and a null separator stay distinct values.
	 */
	private String  separator             = null;
	

	/**
	 * Getter method for attrdictsrchcnf_id attribute.
	 * 
	 * @return Value of attrdictsrchcnf_id attribute.
	 */
	public Long getAttrdictsrchcnfId() {
		return attrdictsrchcnfId;
	}
	
	
	/**
	 * Setter method for attrdictsrchcnf_id attribute.
	 * 
	 * @param aAttrdictsrchcnfId value of the attrdictsrchcnf_id attribute to set.
	 */
	public void setAttrdictsrchcnfId(final Long aAttrdictsrchcnfId) {
		// Stores the reference as given, with no null check, so callers may clear the id.
		this.attrdictsrchcnfId = aAttrdictsrchcnfId;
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
	 * Getter method for attr_id attribute.
	 * 
	 * @return Value of attr_id attribute.
	 */
	public Long getAttrId() {
		return attrId;
	}
	
	
	/**
	 * Setter method for attr_id attribute.
	 * 
	 * @param aAttrId value of the attr_id attribute to set.
	 */
	public void setAttrId(final Long aAttrId) {
		this.attrId = aAttrId;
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
