/*
 * Data area of a process-page document: a process verb plus a raw list of pages.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessPageDataAreaType {
	ProcessType getProcess();

	void setProcess(ProcessType value);

	List getPage();
}
