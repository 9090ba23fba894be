package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;
import java.util.List;

/**
 * Respond Person Data Area.
 */
public interface RespondPersonDataAreaType {

	/**
	 * Returns the value of the '<em><b>Respond</b></em>' reference.
	 */
	RespondType getRespond();

	/**
	 * Sets the value of the '<em><b>Respond</b></em>' reference.
	 */
	void setRespond(RespondType value);

	/**
	 * Returns the list of '<em><b>Person</b></em>' elements.
	 */
	List getPerson();
}
