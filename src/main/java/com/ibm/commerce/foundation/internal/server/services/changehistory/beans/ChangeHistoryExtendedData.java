package com.ibm.commerce.foundation.internal.server.services.changehistory.beans;

/**
 * The data structure to hold the change history extended data for persisting 
 * the value of a changed attribute.
 * 
 */
public class ChangeHistoryExtendedData {

	/**
	 * The <code>COPYRIGHT</code> constant contains the copyright statement
	 * specific to this class.
	 * 
	 */
	private final static String COPYRIGHT ="(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	/**
	 * change history ID
	 */
	private Long changeHistoryId = null;

	/**
	 * extended data ID
	 */
	private Long extendedId = null;
	
	/**
	 * attribute name
	 */
	private String attributeName = null;
	
	/**
	 * attribute value
	 */
	private String attributeValue = null;
	
	/**
	 * Only the attribute name is set; the IDs and the value stay null until their setters are
	 * called.
	 */
	public ChangeHistoryExtendedData(String attributeName)
	{
		this.attributeName = attributeName;
	}
	
	/**
	 * Simple copy constructor
	 * @param chExtData
	 */
	public ChangeHistoryExtendedData (ChangeHistoryExtendedData chExtData) {
        this.changeHistoryId = chExtData.changeHistoryId;
        this.extendedId = chExtData.extendedId;
        this.attributeName = chExtData.attributeName;
        this.attributeValue = chExtData.attributeValue;
        this.attributeName = chExtData.attributeName;
    }
	
	public Long getChangeHistoryId() {
		return changeHistoryId;
	}

	public void setChangeHistoryId(Long changeHistoryId) {
		this.changeHistoryId = changeHistoryId;
	}

	public Long getExtendedId() {
		return extendedId;
	}

	public void setExtendedId(Long extendedId) {
		this.extendedId = extendedId;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
	
	@Override
	public String toString()
	{
		  // Null fields are printed as "null".
		  return super.toString() + " changeHistoryId = " +
		  getChangeHistoryId() + " extendedId = " +
		  getExtendedId() + " attributeName = " +
		  getAttributeName() + " attributeValue = " +
		  getAttributeValue();
	}
}
