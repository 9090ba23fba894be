/*
 * Pairs a Show element with the folders returned; edit the returned list.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowFolderDataAreaType {
	ShowType getShow();

	void setShow(ShowType show);

	List getFolder();
}
