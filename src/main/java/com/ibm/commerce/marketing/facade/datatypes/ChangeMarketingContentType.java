package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A definition of marketing content change.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType#getDataArea <em>Data Area</em>}</li></ul></p>
  * 
 */
public interface ChangeMarketingContentType extends BusinessObjectDocumentType{
	/**
 	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 * <p>
	 * A definition of ad hoc marketing content data area.
	 * </p>
	 * @return the value of the '<em>Data Area</em>' containment reference.
	 */
	ChangeMarketingContentDataAreaType getDataArea();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType#getDataArea <em>Data Area</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Data Area</em>' containment reference.
	 */
	void setDataArea(ChangeMarketingContentDataAreaType value);

}
