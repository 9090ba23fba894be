package com.ibm.commerce.search.facade.server.entity.datatypes;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Search Root</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SearchRoot#getSrchTerm <em>Srch Term</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SearchRoot#getSrchTermAssoc <em>Srch Term Assoc</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSearchRoot()
 * @model
 * @generated
 */
public interface SearchRoot {
	/**
	 * Returns the value of the '<em><b>Srch Term</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Srch Term</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Srch Term</em>' reference list.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSearchRoot_SrchTerm()
	 * @model type="com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm"
	 * @generated
	 */
	List getSrchTerm();

	/**
	 * Returns the value of the '<em><b>Srch Term Assoc</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Srch Term Assoc</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Srch Term Assoc</em>' reference list.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSearchRoot_SrchTermAssoc()
	 * @model type="com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc"
	 * @generated
	 */
	List getSrchTermAssoc();

} // SearchRoot
