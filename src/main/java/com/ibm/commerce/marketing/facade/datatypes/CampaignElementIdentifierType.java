package com.ibm.commerce.marketing.facade.datatypes;

/**
 * An identifier definition for a campaign element.
 *
 * <p>The following features are supported:</p><ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType#getUniqueID <em>Unique ID</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType#getName <em>Name</em>}</li>
 * </ul></p>
 * 
 */
public interface CampaignElementIdentifierType{
	/**
	 * Returns the value of the '<em><b>Unique ID</b></em>' attribute.
	 * 
	 * <p>
	 * A unique identifier of a campaign element.
	 * </p>
	 * 
	 * @return the value of the '<em>Unique ID</em>' attribute.
	 */
	String getUniqueID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType#getUniqueID <em>Unique ID</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Unique ID</em>' attribute.
	 */
	void setUniqueID(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * 
	 * <p>
	 * A name of a campaign element.
	 * </p>
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType#getName <em>Name</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Name</em>' attribute.
	 */
	void setName(String value);


} // CampaignElementIdentifierType
