package com.ibm.commerce.search.facade.server.entity.datatypes;

import com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchEntityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityFactory
 * @model kind="package"
 * @generated
 */
public interface SearchEntityPackage extends EPackage {

	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "datatypes";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/Search/entity";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "_sea";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SearchEntityPackage eINSTANCE = SearchEntityPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchRootImpl <em>Search Root</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchRootImpl
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchEntityPackageImpl#getSearchRoot()
	 * @generated
	 */
	int SEARCH_ROOT = 0;

	/**
	 * The feature id for the '<em><b>Srch Term</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SEARCH_ROOT__SRCH_TERM = 0;

	/**
	 * The feature id for the '<em><b>Srch Term Assoc</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SEARCH_ROOT__SRCH_TERM_ASSOC = 1;

	/**
	 * The number of structural features of the '<em>Search Root</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SEARCH_ROOT_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermImpl <em>Srch Term</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermImpl
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchEntityPackageImpl#getSrchTerm()
	 * @generated
	 */
	int SRCH_TERM = 1;

	/**
	 * The feature id for the '<em><b>Srch Term Assoc ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM__SRCH_TERM_ASSOC_ID = 0;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM__TYPE = 1;

	/**
	 * The feature id for the '<em><b>Term</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM__TERM = 2;

	/**
	 * The feature id for the '<em><b>Opt Counter</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM__OPT_COUNTER = 3;

	/**
	 * The feature id for the '<em><b>Srchtermassoc For Srchterm</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM__SRCHTERMASSOC_FOR_SRCHTERM = 4;

	/**
	 * The number of structural features of the '<em>Srch Term</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermAssocImpl <em>Srch Term Assoc</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermAssocImpl
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchEntityPackageImpl#getSrchTermAssoc()
	 * @generated
	 */
	int SRCH_TERM_ASSOC = 2;

	/**
	 * The feature id for the '<em><b>Srch Term Assoc ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM_ASSOC__SRCH_TERM_ASSOC_ID = 0;

	/**
	 * The feature id for the '<em><b>Association Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM_ASSOC__ASSOCIATION_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Store Ent ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM_ASSOC__STORE_ENT_ID = 2;

	/**
	 * The feature id for the '<em><b>Language ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM_ASSOC__LANGUAGE_ID = 3;

	/**
	 * The feature id for the '<em><b>Status</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM_ASSOC__STATUS = 4;

	/**
	 * The feature id for the '<em><b>Scope</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM_ASSOC__SCOPE = 5;

	/**
	 * The feature id for the '<em><b>Opt Counter</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM_ASSOC__OPT_COUNTER = 6;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM_ASSOC__TYPE = 7;

	/**
	 * The feature id for the '<em><b>Srchterm For Srchtermassoc</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM_ASSOC__SRCHTERM_FOR_SRCHTERMASSOC = 8;

	/**
	 * The number of structural features of the '<em>Srch Term Assoc</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SRCH_TERM_ASSOC_FEATURE_COUNT = 9;


	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SearchRoot <em>Search Root</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Search Root</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchRoot
	 * @generated
	 */
	EClass getSearchRoot();

	/**
	 * Returns the meta object for the reference list '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SearchRoot#getSrchTerm <em>Srch Term</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Srch Term</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchRoot#getSrchTerm()
	 * @see #getSearchRoot()
	 * @generated
	 */
	EReference getSearchRoot_SrchTerm();

	/**
	 * Returns the meta object for the reference list '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SearchRoot#getSrchTermAssoc <em>Srch Term Assoc</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Srch Term Assoc</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchRoot#getSrchTermAssoc()
	 * @see #getSearchRoot()
	 * @generated
	 */
	EReference getSearchRoot_SrchTermAssoc();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm <em>Srch Term</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Srch Term</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm
	 * @generated
	 */
	EClass getSrchTerm();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getSrchTermAssoc_ID <em>Srch Term Assoc ID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Srch Term Assoc ID</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getSrchTermAssoc_ID()
	 * @see #getSrchTerm()
	 * @generated
	 */
	EAttribute getSrchTerm_SrchTermAssoc_ID();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getType_ <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getType_()
	 * @see #getSrchTerm()
	 * @generated
	 */
	EAttribute getSrchTerm_Type();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getTerm <em>Term</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Term</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getTerm()
	 * @see #getSrchTerm()
	 * @generated
	 */
	EAttribute getSrchTerm_Term();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getOptCounter <em>Opt Counter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Opt Counter</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getOptCounter()
	 * @see #getSrchTerm()
	 * @generated
	 */
	EAttribute getSrchTerm_OptCounter();

	/**
	 * Returns the meta object for the reference '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getSrchtermassocForSrchterm <em>Srchtermassoc For Srchterm</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Srchtermassoc For Srchterm</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getSrchtermassocForSrchterm()
	 * @see #getSrchTerm()
	 * @generated
	 */
	EReference getSrchTerm_SrchtermassocForSrchterm();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc <em>Srch Term Assoc</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Srch Term Assoc</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc
	 * @generated
	 */
	EClass getSrchTermAssoc();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getSrchTermAssoc_ID <em>Srch Term Assoc ID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Srch Term Assoc ID</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getSrchTermAssoc_ID()
	 * @see #getSrchTermAssoc()
	 * @generated
	 */
	EAttribute getSrchTermAssoc_SrchTermAssoc_ID();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getAssociationType <em>Association Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Association Type</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getAssociationType()
	 * @see #getSrchTermAssoc()
	 * @generated
	 */
	EAttribute getSrchTermAssoc_AssociationType();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getStoreEnt_ID <em>Store Ent ID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Store Ent ID</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getStoreEnt_ID()
	 * @see #getSrchTermAssoc()
	 * @generated
	 */
	EAttribute getSrchTermAssoc_StoreEnt_ID();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getLanguage_ID <em>Language ID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Language ID</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getLanguage_ID()
	 * @see #getSrchTermAssoc()
	 * @generated
	 */
	EAttribute getSrchTermAssoc_Language_ID();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getStatus <em>Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Status</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getStatus()
	 * @see #getSrchTermAssoc()
	 * @generated
	 */
	EAttribute getSrchTermAssoc_Status();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getScope <em>Scope</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Scope</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getScope()
	 * @see #getSrchTermAssoc()
	 * @generated
	 */
	EAttribute getSrchTermAssoc_Scope();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getOptCounter <em>Opt Counter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Opt Counter</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getOptCounter()
	 * @see #getSrchTermAssoc()
	 * @generated
	 */
	EAttribute getSrchTermAssoc_OptCounter();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getType_ <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getType_()
	 * @see #getSrchTermAssoc()
	 * @generated
	 */
	EAttribute getSrchTermAssoc_Type();

	/**
	 * Returns the meta object for the reference list '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getSrchtermForSrchtermassoc <em>Srchterm For Srchtermassoc</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Srchterm For Srchtermassoc</em>'.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getSrchtermForSrchtermassoc()
	 * @see #getSrchTermAssoc()
	 * @generated
	 */
	EReference getSrchTermAssoc_SrchtermForSrchtermassoc();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	SearchEntityFactory getSearchEntityFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchRootImpl <em>Search Root</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchRootImpl
		 * @see com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchEntityPackageImpl#getSearchRoot()
		 * @generated
		 */
		EClass SEARCH_ROOT = eINSTANCE.getSearchRoot();

		/**
		 * The meta object literal for the '<em><b>Srch Term</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SEARCH_ROOT__SRCH_TERM = eINSTANCE.getSearchRoot_SrchTerm();

		/**
		 * The meta object literal for the '<em><b>Srch Term Assoc</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SEARCH_ROOT__SRCH_TERM_ASSOC = eINSTANCE.getSearchRoot_SrchTermAssoc();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermImpl <em>Srch Term</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermImpl
		 * @see com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchEntityPackageImpl#getSrchTerm()
		 * @generated
		 */
		EClass SRCH_TERM = eINSTANCE.getSrchTerm();

		/**
		 * The meta object literal for the '<em><b>Srch Term Assoc ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SRCH_TERM__SRCH_TERM_ASSOC_ID = eINSTANCE.getSrchTerm_SrchTermAssoc_ID();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SRCH_TERM__TYPE = eINSTANCE.getSrchTerm_Type();

		/**
		 * The meta object literal for the '<em><b>Term</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SRCH_TERM__TERM = eINSTANCE.getSrchTerm_Term();

		/**
		 * The meta object literal for the '<em><b>Opt Counter</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SRCH_TERM__OPT_COUNTER = eINSTANCE.getSrchTerm_OptCounter();

		/**
		 * The meta object literal for the '<em><b>Srchtermassoc For Srchterm</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SRCH_TERM__SRCHTERMASSOC_FOR_SRCHTERM = eINSTANCE.getSrchTerm_SrchtermassocForSrchterm();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermAssocImpl <em>Srch Term Assoc</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.search.facade.server.entity.datatypes.impl.SrchTermAssocImpl
		 * @see com.ibm.commerce.search.facade.server.entity.datatypes.impl.SearchEntityPackageImpl#getSrchTermAssoc()
		 * @generated
		 */
		EClass SRCH_TERM_ASSOC = eINSTANCE.getSrchTermAssoc();

		/**
		 * The meta object literal for the '<em><b>Srch Term Assoc ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SRCH_TERM_ASSOC__SRCH_TERM_ASSOC_ID = eINSTANCE.getSrchTermAssoc_SrchTermAssoc_ID();

		/**
		 * The meta object literal for the '<em><b>Association Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SRCH_TERM_ASSOC__ASSOCIATION_TYPE = eINSTANCE.getSrchTermAssoc_AssociationType();

		/**
		 * The meta object literal for the '<em><b>Store Ent ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SRCH_TERM_ASSOC__STORE_ENT_ID = eINSTANCE.getSrchTermAssoc_StoreEnt_ID();

		/**
		 * The meta object literal for the '<em><b>Language ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SRCH_TERM_ASSOC__LANGUAGE_ID = eINSTANCE.getSrchTermAssoc_Language_ID();

		/**
		 * The meta object literal for the '<em><b>Status</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SRCH_TERM_ASSOC__STATUS = eINSTANCE.getSrchTermAssoc_Status();

		/**
		 * The meta object literal for the '<em><b>Scope</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SRCH_TERM_ASSOC__SCOPE = eINSTANCE.getSrchTermAssoc_Scope();

		/**
		 * The meta object literal for the '<em><b>Opt Counter</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SRCH_TERM_ASSOC__OPT_COUNTER = eINSTANCE.getSrchTermAssoc_OptCounter();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SRCH_TERM_ASSOC__TYPE = eINSTANCE.getSrchTermAssoc_Type();

		/**
		 * The meta object literal for the '<em><b>Srchterm For Srchtermassoc</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SRCH_TERM_ASSOC__SRCHTERM_FOR_SRCHTERMASSOC = eINSTANCE.getSrchTermAssoc_SrchtermForSrchtermassoc();

	}

} //SearchEntityPackage
