/*
 * Pairs a Respond element with the folders in the reply; edit the returned list.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public interface RespondFolderDataAreaType {
	RespondType getRespond();

	void setRespond(RespondType respond);

	List getFolder();
}
