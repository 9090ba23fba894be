package com.ibm.commerce.marketing.facade.datatypes;

/**
 * A campaign element template identifier<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType#getUniqueID <em>Unique ID</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType#getExternalIdentifier <em>External Identifier</em>}</li></ul></p>
  * 
 */
public interface CampaignElementTemplateIdentifierType {
	/**
 	 * Returns the value of the '<em><b>Unique ID</b></em>' reference.
	 * <p>
	 * A unique identifier of a campaign element template.
	 * </p>
	 * @return the value of the '<em>Unique ID</em>' reference.
	 */
	java.lang.String getUniqueID();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType#getUniqueID <em>Unique ID</em>}' reference.
	 *
	 * @param value the new value of the '<em>Unique ID</em>' reference.
	 */
	void setUniqueID(java.lang.String value);

	/**
 	 * Returns the value of the '<em><b>External Identifier</b></em>' container reference.
	 * <p>
	 * 
	 * </p>
	 * @return the value of the '<em>External Identifier</em>' container reference.
	 */
	com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType getExternalIdentifier();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType#getExternalIdentifier <em>External Identifier</em>}' container reference.
	 *
	 * @param value the new value of the '<em>External Identifier</em>' container reference.
	 */
	void setExternalIdentifier(com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType value);

}
