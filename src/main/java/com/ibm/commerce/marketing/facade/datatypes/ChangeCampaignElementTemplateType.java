package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A definition of a campaign element template change.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType#getDataArea <em>Data Area</em>}</li></ul></p>
  * 
 */
public interface ChangeCampaignElementTemplateType extends BusinessObjectDocumentType{
	/**
 	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 * <p>
	 * A definition of a change campaign element template data area.
	 * </p>
	 * @return the value of the '<em>Data Area</em>' containment reference.
	 */
	ChangeCampaignElementTemplateDataAreaType getDataArea();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType#getDataArea <em>Data Area</em>}' containment reference.
	 *
	 * @param aChangeCampaignElementTemplateDataAreaType the new value of the '<em>Data Area</em>' containment reference.
	 */
	void setDataArea(ChangeCampaignElementTemplateDataAreaType aChangeCampaignElementTemplateDataAreaType);

}
