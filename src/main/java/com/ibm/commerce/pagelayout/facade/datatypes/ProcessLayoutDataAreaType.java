/*
 * Data area of a process-layout document: a process verb plus a raw list of layouts.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessLayoutDataAreaType {
	ProcessType getProcess();

	void setProcess(ProcessType value);

	List getLayout();
}
