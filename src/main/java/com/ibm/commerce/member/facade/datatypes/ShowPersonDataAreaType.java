/*
 * Pairs a ShowType verb with a raw, untyped List of person entries.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowPersonDataAreaType {
	ShowType getShow();

	void setShow(ShowType value);

	List getPerson();

}
