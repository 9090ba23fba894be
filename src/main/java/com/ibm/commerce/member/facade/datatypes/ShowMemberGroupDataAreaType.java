package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import java.util.List;

/**
 * Show Member Group Data Area.
 */
public interface ShowMemberGroupDataAreaType {

	/**
	 * Returns the value of the '<em><b>Show</b></em>' reference.
	 */
	ShowType getShow();

	/**
	 * Sets the value of the '<em><b>Show</b></em>' reference.
	 */
	void setShow(ShowType value);

	/**
	 * Returns the list of '<em><b>Member Group</b></em>' elements.
	 */
	List getMemberGroup();
}
