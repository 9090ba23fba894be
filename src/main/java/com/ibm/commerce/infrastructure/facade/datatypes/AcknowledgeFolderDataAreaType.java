/*
 * Data area pairing an acknowledge header with a raw list of folders.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

public interface AcknowledgeFolderDataAreaType {
	AcknowledgeType getAcknowledge();

	void setAcknowledge(AcknowledgeType value);

	List getFolder();

}
