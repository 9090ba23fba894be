package com.ibm.commerce.marketing.facade.datatypes;

import java.util.List;

/**
 * A definition of ad hoc marketing content change data area.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentDataAreaType#getChange <em>Change</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentDataAreaType#getMarketingContent <em>Marketing Content</em>}</li></ul></p>
  * 
 */
public interface ChangeMarketingContentDataAreaType {
	/**
	 * Returns the value of the '<em><b>Change</b></em>' containment reference.
	 * <p>
	 * A definition of a change.
	 * </p>
	 * @return the value of the '<em>Change</em>' containment reference.
	 */
	com.ibm.commerce.oagis9.datatypes.ChangeType getChange();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentDataAreaType#getChange <em>Change</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Change</em>' containment reference.
	 */
	void setChange(com.ibm.commerce.oagis9.datatypes.ChangeType value);

	/**
	 * Returns the value of the '<em><b>Marketing Content</b></em>' containment reference list.
	 * <p>
	 * A marketing content list with update information.
	 * </p>
	 * @return the value of the '<em>Marketing Content</em>' containment reference list.
	 */
	List /*<com.ibm.commerce.marketing.facade.datatypes.MarketingContentType>*/ getMarketingContent();

}
