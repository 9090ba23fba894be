package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A definition of marketing campaign change.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType#getDataArea <em>Data Area</em>}</li></ul></p>
  * 
 */
public interface ChangeCampaignType extends BusinessObjectDocumentType{
	/**
 	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 * <p>
	 * A definition of campaign change data area.
	 * </p>
	 * @return the value of the '<em>Data Area</em>' containment reference.
	 */
	ChangeCampaignDataAreaType getDataArea();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType#getDataArea <em>Data Area</em>}' containment reference.
	 *
	 * @param aChangeCampaignDataAreaType the new value of the '<em>Data Area</em>' containment reference.
	 */
	void setDataArea(ChangeCampaignDataAreaType aChangeCampaignDataAreaType);

}
