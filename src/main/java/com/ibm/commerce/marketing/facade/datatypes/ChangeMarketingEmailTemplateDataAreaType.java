package com.ibm.commerce.marketing.facade.datatypes;

import java.util.List;

/**
 * A definition of email template change data area.
  * 
 */
public interface ChangeMarketingEmailTemplateDataAreaType {
	/**
	 * Returns the value of the '<em><b>Change</b></em>' containment reference.
	 * <p>
	 * A definition of a change.
	 * </p>
	 * @return the value of the '<em>Change</em>' containment reference.
	 */
	com.ibm.commerce.oagis9.datatypes.ChangeType getChange();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateDataAreaType#getChange <em>Change</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Change</em>' containment reference.
	 */
	void setChange(com.ibm.commerce.oagis9.datatypes.ChangeType value);

	/**
	 * Returns the value of the '<em><b>Marketing Email Template</b></em>' containment reference list.
	 * <p>
	 * A marketing email template type list with update information.
	 * </p>
	 * @return the value of the '<em>Marketing Email Template</em>' containment reference list.
	 */
	List /*<com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType>*/ getMarketingEmailTemplate();

}
