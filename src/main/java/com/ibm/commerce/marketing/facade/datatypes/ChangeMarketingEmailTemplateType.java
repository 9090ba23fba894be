package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A definition of email template change.
  * 
 */
public interface ChangeMarketingEmailTemplateType extends BusinessObjectDocumentType{
	/**
 	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 * <p>
	 * A definition of email template change data area.
	 * </p>
	 * @return the value of the '<em>Data Area</em>' containment reference.
	 */
    ChangeMarketingEmailTemplateDataAreaType getDataArea();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType#getDataArea <em>Data Area</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Data Area</em>' containment reference.
	 */
	void setDataArea(ChangeMarketingEmailTemplateDataAreaType value);

}
