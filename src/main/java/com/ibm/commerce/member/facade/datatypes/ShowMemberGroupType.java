package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Show Member Group.
 */
public interface ShowMemberGroupType extends BusinessObjectDocumentType {

	/**
	 * Returns the value of the '<em><b>Data Area</b></em>' reference.
	 */
	ShowMemberGroupDataAreaType getDataArea();

	/**
	 * Sets the value of the '<em><b>Data Area</b></em>' reference.
	 */
	void setDataArea(ShowMemberGroupDataAreaType value);
}
