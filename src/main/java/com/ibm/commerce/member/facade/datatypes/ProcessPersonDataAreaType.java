package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;
import java.util.List;

/**
 * Process Person Data Area.
 */
public interface ProcessPersonDataAreaType {

	/**
	 * Returns the value of the '<em><b>Process</b></em>' reference.
	 */
	ProcessType getProcess();

	/**
	 * Sets the value of the '<em><b>Process</b></em>' reference.
	 */
	void setProcess(ProcessType value);

	/**
	 * Returns the list of '<em><b>Person</b></em>' elements.
	 */
	List getPerson();
}
