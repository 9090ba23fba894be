/*
 * Pairs a Show verb with a raw list of external content entries.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowExternalContentDataAreaType {
	ShowType getShow();

	void setShow(ShowType value);

	List getExternalContent();
}
