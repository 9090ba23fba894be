package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;
import java.util.List;

/**
 * Respond Organization Data Area.
 */
public interface RespondOrganizationDataAreaType {

	/**
	 * Returns the value of the '<em><b>Respond</b></em>' reference.
	 */
	RespondType getRespond();

	/**
	 * Sets the value of the '<em><b>Respond</b></em>' reference.
	 */
	void setRespond(RespondType value);

	/**
	 * Returns the list of '<em><b>Organization</b></em>' elements.
	 */
	List getOrganization();
}
