/*
 * Pairs a Process element with the online stores it acts on; add stores through the returned list.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessOnlineStoreDataAreaType {
	ProcessType getProcess();

	void setProcess(ProcessType process);

	List getOnlineStore();
}
