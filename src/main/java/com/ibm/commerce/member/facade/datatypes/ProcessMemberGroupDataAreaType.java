package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;
import java.util.List;

/**
 * Data area of the process member group document: the process verb and the member groups it acts on.
 */
public interface ProcessMemberGroupDataAreaType {

	/**
	 * Returns the value of the '<em><b>Process</b></em>' reference.
	 */
	ProcessType getProcess();

	/**
	 * Sets the value of the '<em><b>Process</b></em>' reference.
	 */
	void setProcess(ProcessType value);

	/**
	 * Returns the list of '<em><b>Member Group</b></em>' elements.
	 */
	List getMemberGroup();
}
