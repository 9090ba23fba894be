package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A definition of marketing spot change.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType#getDataArea <em>Data Area</em>}</li></ul></p>
  * 
 */
public interface ChangeMarketingSpotType extends BusinessObjectDocumentType{
	/**
 	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 * <p>
	 * A definition of marketing spot change data area.
	 * </p>
	 * @return the value of the '<em>Data Area</em>' containment reference.
	 */
	ChangeMarketingSpotDataAreaType getDataArea();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType#getDataArea <em>Data Area</em>}' containment reference.
	 *
	 * @param aChangeMarketingSpotDataAreaType the new value of the '<em>Data Area</em>' containment reference.
	 */
	void setDataArea(ChangeMarketingSpotDataAreaType aChangeMarketingSpotDataAreaType);

}
