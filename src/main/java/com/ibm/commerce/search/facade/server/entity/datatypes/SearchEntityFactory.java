package com.ibm.commerce.search.facade.server.entity.datatypes;

import com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchEntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage
 * @generated
 */
public interface SearchEntityFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SearchEntityFactory eINSTANCE = SearchEntityFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Search Root</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Search Root</em>'.
	 * @generated
	 */
	SearchRoot createSearchRoot();

	/**
	 * Returns a new object of class '<em>Srch Term</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Srch Term</em>'.
	 * @generated
	 */
	SrchTerm createSrchTerm();

	/**
	 * Returns a new object of class '<em>Srch Term Assoc</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Srch Term Assoc</em>'.
	 * @generated
	 */
	SrchTermAssoc createSrchTermAssoc();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	SearchEntityPackage getSearchEntityPackage();

} //SearchEntityFactory
