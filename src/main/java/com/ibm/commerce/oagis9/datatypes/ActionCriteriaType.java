package com.ibm.commerce.oagis9.datatypes;

import java.util.List;

/**
 * The '<em><b>ActionCriteria</b></em>' data type of the OAGIS 9 business object documents.
 */
public interface ActionCriteriaType {
	/**
	 * Returns the value of the '<em><b>ActionExpression</b></em>' containment reference list, of
	 * {@link com.ibm.commerce.oagis9.datatypes.ActionExpressionType}s.
	 * 
	 * @return the list
	 */
	List getActionExpression();

	/**
	 * Returns the value of the '<em><b>ChangeStatus</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	ChangeStatusType getChangeStatus();

	/**
	 * Sets the value of the '<em><b>ChangeStatus</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setChangeStatus(ChangeStatusType value);
}
