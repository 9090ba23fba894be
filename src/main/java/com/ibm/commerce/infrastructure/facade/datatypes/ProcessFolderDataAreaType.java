/*
 * Pairs a Process element with the folders it acts on; add folders through the returned list.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessFolderDataAreaType {
	ProcessType getProcess();

	void setProcess(ProcessType process);

	List getFolder();
}
