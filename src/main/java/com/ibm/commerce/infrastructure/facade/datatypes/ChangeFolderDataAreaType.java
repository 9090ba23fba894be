/*
 * Data area pairing a change action header with a raw list of folders.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

public interface ChangeFolderDataAreaType {
	ChangeType getChange();

	void setChange(ChangeType value);

	List getFolder();

}
