package com.ibm.commerce.marketing.facade.datatypes;

/**
 * A campaign element variable definition.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType#getName <em>Name</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType#getValue <em>Value</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType#getSequenceOrder <em>Sequence Order</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType#getProperties <em>Properties</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType#getTriggerMatch <em>Trigger Match</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType#getUserData <em>User Data</em>}</li></ul></p>
  * 
 */
public interface CampaignElementVariableType {
	/**
 	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <p>
	 * The name of this campaign element variable.
	 * </p>
	 * @return the value of the '<em>Name</em>' attribute.
	 */
	java.lang.String getName();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType#getName <em>Name</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Name</em>' attribute.
	 */
	void setName(java.lang.String value);

	/**
 	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <p>
	 * The value of this campaign element variable.
	 * </p>
	 * @return the value of the '<em>Value</em>' attribute.
	 */
	java.lang.String getValue();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType#getValue <em>Value</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Value</em>' attribute.
	 */
	void setValue(java.lang.String value);

	/**
 	 * Returns the value of the '<em><b>Sequence Order</b></em>' attribute.
	 * <p>
	 * The sequence order of this campaign element variable.
	 * </p>
	 * @return the value of the '<em>Sequence Order</em>' attribute.
	 */
	java.lang.String getSequenceOrder();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType#getSequenceOrder <em>Sequence Order</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Sequence Order</em>' attribute.
	 */
	void setSequenceOrder(java.lang.String value);

	/**
 	 * Returns the value of the '<em><b>Properties</b></em>' attribute.
	 * <p>
	 * The properties of this campaign element variable.
	 * </p>
	 * @return the value of the '<em>Properties</em>' attribute.
	 */
	java.lang.String getProperties();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType#getProperties <em>Properties</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Properties</em>' attribute.
	 */
	void setProperties(java.lang.String value);

	/**
 	 * Returns the value of the '<em><b>Trigger Match</b></em>' attribute.
	 * <p>
	 * The trigger match of this campaign element variable.
	 * </p>
	 * @return the value of the '<em>Trigger Match</em>' attribute.
	 */
	java.math.BigInteger getTriggerMatch();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType#getTriggerMatch <em>Trigger Match</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Trigger Match</em>' attribute.
	 */
	void setTriggerMatch(java.math.BigInteger value);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' reference.
	 * <p>
	 * A generic set of user defined list of fields.
	 * </p>
	 * @return the value of the '<em>User Data</em>' reference.
	 */
	com.ibm.commerce.foundation.common.datatypes.UserDataType getUserData();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType#getUserData <em>User Data</em>}' reference.
	 *
	 * @param value the new value of the '<em>User Data</em>' reference.
	 */
	void setUserData(com.ibm.commerce.foundation.common.datatypes.UserDataType value);

}
