package com.ibm.commerce.marketing.facade.datatypes;

/**
 * A definition of an campaign element template.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getCampaignElementTemplateIdentifier <em>Campaign Element Template Identifier</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getDescription <em>Description</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getDisplayXML <em>Display XML</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getImplementationXML <em>Implementation XML</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getBehaviorRuleXML <em>Behavior Rule XML</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getRelatedCampaignElementXML <em>Related Campaign Element XML</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getUserData <em>User Data</em>}</li></ul></p>
 * 
 */
public interface CampaignElementTemplateType{
	/**
 	 * Returns the value of the '<em><b>Campaign Element Template Identifier</b></em>' attribute.
	 * <p>
	 * The campaign element template identifier which contains both the campaign element template identifier and external identifier elements.
	 * </p>
	 * @return the value of the '<em>Campaign Element Template Identifier</em>' attribute.
	 */
	com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType getCampaignElementTemplateIdentifier();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getCampaignElementTemplateIdentifier <em>Campaign Element Template Identifier</em>}' attribute.
	 *
	 * @param aCampaignElementTemplateIdentifierType the new value of the '<em>Campaign Element Template Identifier</em>' attribute.
	 */
	void setCampaignElementTemplateIdentifier(com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType aCampaignElementTemplateIdentifierType);

	/**
 	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <p>
	 * The description of this campaign element template.
	 * </p>
	 * @return the value of the '<em>Description</em>' attribute.
	 */
	java.lang.String getDescription();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getDescription <em>Description</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Description</em>' attribute.
	 */
	void setDescription(java.lang.String value);

	/**
 	 * Returns the value of the '<em><b>Display XML</b></em>' attribute.
	 * <p>
	 * An xml definition describing the display of a campaign element template.
	 * </p>
	 * @return the value of the '<em>Display XML</em>' attribute.
	 */
	java.lang.String getDisplayXML();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getDisplayXML <em>Display XML</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Display XML</em>' attribute.
	 */
	void setDisplayXML(java.lang.String value);

	/**
 	 * Returns the value of the '<em><b>Implementation XML</b></em>' attribute.
	 * <p>
	 * An xml definition describing the implementation of a campaign element template.
	 * </p>
	 * @return the value of the '<em>Implementation XML</em>' attribute.
	 */
	java.lang.String getImplementationXML();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getImplementationXML <em>Implementation XML</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Implementation XML</em>' attribute.
	 */
	void setImplementationXML(java.lang.String value);

	/**
 	 * Returns the value of the '<em><b>Behavior Rule XML</b></em>' attribute.
	 * <p>
	 * An xml definition describing the behavior rule of a campaign element template.
	 * </p>
	 * @return the value of the '<em>Behavior Rule XML</em>' attribute.
	 */
	java.lang.String getBehaviorRuleXML();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getBehaviorRuleXML <em>Behavior Rule XML</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Behavior Rule XML</em>' attribute.
	 */
	void setBehaviorRuleXML(java.lang.String value);

	/**
 	 * Returns the value of the '<em><b>Related Campaign Element XML</b></em>' attribute.
	 * <p>
	 * An xml definition describing the estimated related campaign element of a campaign element template.
	 * </p>
	 * @return the value of the '<em>Related Campaign Element XML</em>' attribute.
	 */
	java.lang.String getRelatedCampaignElementXML();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getRelatedCampaignElementXML <em>Related Campaign Element XML</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Related Campaign Element XML</em>' attribute.
	 */
	void setRelatedCampaignElementXML(java.lang.String value);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' reference.
	 * <p>
	 * A generic set of user defined list of fields.
	 * </p>
	 * @return the value of the '<em>User Data</em>' reference.
	 */
	com.ibm.commerce.foundation.common.datatypes.UserDataType getUserData();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType#getUserData <em>User Data</em>}' reference.
	 *
	 * @param value the new value of the '<em>User Data</em>' reference.
	 */
	void setUserData(com.ibm.commerce.foundation.common.datatypes.UserDataType value);

}
