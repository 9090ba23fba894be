package com.ibm.commerce.marketing.facade.datatypes;

import java.util.List;

/**
 * A definition of a change campaign element template data area.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateDataAreaType#getChange <em>Change</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateDataAreaType#getCampaignElementTemplate <em>Campaign Element Template</em>}</li></ul></p>
  * 
 */
public interface ChangeCampaignElementTemplateDataAreaType {
	/**
	 * Returns the value of the '<em><b>Change</b></em>' containment reference.
	 * <p>
	 * A definition of a change.
	 * </p>
	 * @return the value of the '<em>Change</em>' containment reference.
	 */
	com.ibm.commerce.oagis9.datatypes.ChangeType getChange();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateDataAreaType#getChange <em>Change</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Change</em>' containment reference.
	 */
	void setChange(com.ibm.commerce.oagis9.datatypes.ChangeType value);

	/**
	 * Returns the value of the '<em><b>Campaign Element Template</b></em>' containment reference list.
	 * <p>
	 * A campaign element template identifier list with update information.
	 * </p>
	 * @return the value of the '<em>Campaign Element Template</em>' containment reference list.
	 */
	List /*<com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType>*/ getCampaignElementTemplate();

}
