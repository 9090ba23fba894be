package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.XMLHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import org.w3c.dom.Element;

/**
 * Basic database column information.
 */
public class ColumnInfo {

    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME =
        ColumnInfo.class.getName();

    /**
    * Column name.
    */
    private String istrColumnName;

    /**
    * Property name.
    */
    private String istrPropertyName;

    /**
    * Table name.
    */
    private String istrTableName;

    /**
    * Context key name.
    */
    private String istrContextKey;

    /**
     * Searchable flag.
     */
    private boolean ibSearchable = true;

    /**
     * Selectable flag.
     */
    private boolean ibSelectable = true;

    /**
    * Whether the propertyName attribute was specified.
    */
    private boolean ibPropertyNameSpecified = true;

    /**
    * Case sensitive flag.
    */
    private boolean ibCaseSensitive = true;
    
    /**
    * Context Sensitive.
    */
    private boolean ibContextSensitive = false;

    /**
     *
     * Query Generation mode.
     */
    private int inQueryGenerationMode = 0;

    /**
     * Creates column information based on dom node.
     *
     * @param aMapper		metadata mapper.
     * @param astrTableName	 table name.
     * @param aNamespaceURI	namespace URI of the element node.
     * @param aElement		column node.
     */
    public ColumnInfo(MetadataMapper aMapper, String astrTableName, String aNamespaceURI, Element aElement)
    {
        // The table name must be set before loadAttributes, because validation inside it checks
        // the column against this table.
        istrTableName = astrTableName;
        loadAttributes(aMapper, aElement);
    }

    /**
     * Creates column information.
     *
     * @param astrTableName	table name.
     * @param astrColumnName	column name.
     */
    public ColumnInfo(String astrTableName, String astrColumnName)
    {
        // The property name defaults to the column name, but the flag records that it was not
        // given explicitly.
        this(astrTableName, astrColumnName, astrColumnName);
        ibPropertyNameSpecified = false;
    }

    /**
     * Creates column information.
     *
     * @param astrTableName	table name.
     * @param astrColumnName	column name.
     * @param astrPropertyName property name.
     */
    public ColumnInfo(String astrTableName, String astrColumnName, String astrPropertyName)
    {
        istrColumnName = astrColumnName;
        istrTableName = astrTableName;
        istrPropertyName = astrPropertyName;
    }

    /**
     * Return column name.
     *
     * @return column name.
     */
    public final String getColumnName() {
        return istrColumnName;
    }

    /**
     * Return property name.
     * 
     * @return property name.
     */
	public final String getPropertyName() {
		return istrPropertyName;
	}

    /**
     * Set property name.
     * 
     * @param aPropertyName property name.
     */
	public final void setPropertyName(String aPropertyName) {
		istrPropertyName = aPropertyName;
	}
	
	/**
	 * Return context key name for this column.
	 * 
	 * @return context key name; null if column is not a context sensitive column.
	 * 
	 */
	public final String getContextKey() {
		return istrContextKey;
	}
			
	/**
	 * Set context key name for this column.
	 * 
	 * @param astrContextKey - context key name.
	 *  
	 */
	public final void setContextKey(String astrContextKey) {
		istrContextKey = astrContextKey;
	}
	
	/**
     * Return table name.
     * 
     * @return table name.
     */
	public final String getTableName() {
		return istrTableName;
	}

	/**
     * Return searchable flag.
     * 
     * @return boolean.
     */
	public boolean isSearchable() {
		return ibSearchable;
	}
	
    /**
     * Set searchable flag.
     * 
     * @param searchable searchable flag.
     */	
    public void setSearchable(boolean searchable) {
        ibSearchable = searchable;
    }
    
    /**
     * Return selectable flag.
     * 
     * @return boolean.
     */
    public boolean isSelectable() {
        return ibSelectable;
    }
	
    /**
     * Set selectable flag.
     * 
     * @param selectable selectable flag.
     */	
    public void setSelectable(boolean selectable) {
        ibSelectable = selectable;
    }        
    
    /**
    * Return whether propertyName attribute had been set.
    * 
    * @return boolean.
    */    
    public boolean isPropertyNameSpecified() {
        return ibPropertyNameSpecified;
    }    
    
	/**
	 * Return whether context key is set for this column.
	 * 
	 * @return true if has context key; false otherwise.
	 */
	public boolean isContextSensitive() {
        return ibContextSensitive;
	}
    
	public boolean isCaseSensitive() {
		return ibCaseSensitive;
	}

	/**
     * Load column-related information from dom node.
     *
     * @param aMapper   metadata mapper.
     * @param aElement   column node.
     */
    private void loadAttributes(MetadataMapper aMapper, Element aElement) {

        istrColumnName = XMLHelper.getStringAttribute(aElement, ConfigurationConstants.COLUMNS_NAME_ATTR, null);
        istrPropertyName =  XMLHelper.getStringAttribute(aElement, ConfigurationConstants.COLUMNS_PROPERTY_NAME_ATTR, null);

        // Same rule as the two-argument constructor. With no propertyName attribute, the column
        // name is used and the flag is cleared.
        if (istrPropertyName == null) {
            ibPropertyNameSpecified = false;
            istrPropertyName = istrColumnName;
        }

        istrContextKey = XMLHelper.getStringAttribute(
            aElement,
            ConfigurationConstants.COLUMNS_CONTEXT_KEY_ATTR,
            null);
		// A column becomes context-sensitive exactly when a contextKey attribute is present.
		// setContextKey does not update this flag.
		if (istrContextKey != null) {
			ibContextSensitive = true;
		}

        inQueryGenerationMode = XMLHelper.getIntAttribute(aElement, ConfigurationConstants.COLUMNS_GEN_MODE_ATTR , 0);

        ibSearchable = XMLHelper.getBooleanAttribute(aElement, ConfigurationConstants.COLUMNS_SEARCHABLE_ATTR, true);

        ibSelectable = XMLHelper.getBooleanAttribute(aElement, ConfigurationConstants.COLUMNS_SELECTABLE_ATTR, true);

        ibCaseSensitive = XMLHelper.getBooleanAttribute(aElement, ConfigurationConstants.COLUMNS_CASE_SENSITIVE, true);
        
        validate(aMapper, istrTableName, istrColumnName);
    }
    
    /**
 * Validate this column information.
 */
private void validate(MetadataMapper aMapper, String aTableName, String aColumnName) {

	final String METHODNAME = "validate";
	
	// Only the mapper's own checks run here. The returned property name is discarded.
	aMapper.getColumnPropertyName(aTableName, aColumnName);
	
	// genMode must be 0, 1 or 2. Any other value raises a ConfigurationException that carries the
	// bad value.
	if ((inQueryGenerationMode < 0) || inQueryGenerationMode > 2) {
		Object[] parameters = {"genMode", "columns", new Integer(inQueryGenerationMode)};
		throw new ConfigurationException("CWXFR0049E", parameters, CLASSNAME, METHODNAME);
	}
}

public final int getQueryGenerationMode() {
        return inQueryGenerationMode;
    }


/**
 * Sets the queryGenerationMode.
 * @param queryGenerationMode The queryGenerationMode to set
 */
public final void setQueryGenerationMode(int queryGenerationMode) {
        inQueryGenerationMode = queryGenerationMode;
    }

    /**
 * Two column informations are equal when table and column names match.
 */
public boolean equals (Object aColumnInfoToCompare) {
	
	if (this == aColumnInfoToCompare) return true;
	if (aColumnInfoToCompare == null || aColumnInfoToCompare.getClass() != getClass()) return false;
	
	ColumnInfo columnInfoToCompare = (ColumnInfo)aColumnInfoToCompare;
	
	
	return (columnInfoToCompare.getTableName().equals(this.getTableName()) &&
			columnInfoToCompare.getColumnName().equals(this.getColumnName()));	
}

/**
 * Hash code based on table and column names.
 */
@Override
public int hashCode () {
	// Sum of the two name hashes, so swapping table and column gives the same hash. Equality still
	// tells such pairs apart.
	return getTableName().hashCode() + getColumnName().hashCode();
	
}
}
