package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A definition of change activity.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType#getDataArea <em>Data Area</em>}</li></ul></p>
  * 
 */
public interface ChangeActivityType extends BusinessObjectDocumentType{
	/**
 	 * Returns the value of the '<em><b>Data Area</b></em>' containment reference.
	 * <p>
	 * A definition of a change activity data area.
	 * </p>
	 * @return the value of the '<em>Data Area</em>' containment reference.
	 */
	ChangeActivityDataAreaType getDataArea();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType#getDataArea <em>Data Area</em>}' containment reference.
	 *
	 * @param aChangeActivityDataAreaType the new value of the '<em>Data Area</em>' containment reference.
	 */
	void setDataArea(ChangeActivityDataAreaType aChangeActivityDataAreaType);

}
