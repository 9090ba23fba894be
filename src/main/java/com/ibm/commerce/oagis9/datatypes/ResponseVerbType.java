package com.ibm.commerce.oagis9.datatypes;

import java.util.List;

/**
 * The '<em><b>ResponseVerb</b></em>' data type of the OAGIS 9 business object documents.
 */
public interface ResponseVerbType extends VerbType {
	/**
	 * Returns the value of the '<em><b>ResponseCriteria</b></em>' containment reference list, of
	 * {@link com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType}s.
	 * 
	 * @return the list
	 */
	List getResponseCriteria();
}
