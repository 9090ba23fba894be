package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;
import java.util.List;

/**
 * Process Organization Data Area.
 */
public interface ProcessOrganizationDataAreaType {

	/**
	 * Returns the value of the '<em><b>Process</b></em>' reference.
	 */
	ProcessType getProcess();

	/**
	 * Sets the value of the '<em><b>Process</b></em>' reference.
	 */
	void setProcess(ProcessType value);

	/**
	 * Returns the list of '<em><b>Organization</b></em>' elements.
	 */
	List getOrganization();
}
