package com.ibm.commerce.marketing.facade.datatypes;

/**
  * An external identifier for a campaign element template.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType#getName <em>Name</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType#getCampaignElementFormat <em>CampaignElementFormat</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType#getStoreIdentifier <em>Store Identifier</em>}</li></ul></p>
  * 
  */
public interface CampaignElementTemplateExternalIdentifierType {
	/**
 	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <p>
	 * The name for campaign element template.
	 * </p>
	 * @return the value of the '<em>Name</em>' attribute.
	 */
	java.lang.String getName();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType#getName <em>Name</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Name</em>' attribute.
	 */
	void setName(java.lang.String value);

	/**
	 * Returns the value of the '<em><b>Campaign Element Format</b></em>' attribute.
	 */
	Object getCampaignElementFormat();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType#getCampaignElementFormat <em>Campaign Element Format</em>}' attribute.
	 */
	void setCampaignElementFormat(Object value);

	/**
	 * Returns the value of the '<em><b>Store Identifier</b></em>' reference.
	 * <p>
	 * The identifier of the store of this campaign element template.
	 * </p>
	 * @return the value of the '<em>Store Identifier</em>' reference.
	 */
	com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType getStoreIdentifier();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType#getStoreIdentifier <em>Store Identifier</em>}' reference.
	 *
	 * @param value the new value of the '<em>Store Identifier</em>' reference.
	 */
	void setStoreIdentifier(com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType value);

}
