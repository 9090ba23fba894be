package com.ibm.commerce.oagis9.datatypes;

import java.util.List;

/**
 * The '<em><b>ActionVerb</b></em>' data type of the OAGIS 9 business object documents.
 */
public interface ActionVerbType extends VerbType {
	/**
	 * Returns the value of the '<em><b>ActionCriteria</b></em>' containment reference list, of
	 * {@link com.ibm.commerce.oagis9.datatypes.ActionCriteriaType}s.
	 * 
	 * @return the list
	 */
	List getActionCriteria();
}
