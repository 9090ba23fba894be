package com.ibm.commerce.search.facade.server.entity.datatypes.impl;

import com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityFactory;
import com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage;
import com.ibm.commerce.search.facade.server.entity.datatypes.SearchRoot;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SearchEntityPackageImpl extends EPackageImpl implements SearchEntityPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass searchRootEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass srchTermEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass srchTermAssocEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private SearchEntityPackageImpl() {
		super(eNS_URI, SearchEntityFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered.  The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static SearchEntityPackage init() {
		if (isInited) return (SearchEntityPackage)EPackage.Registry.INSTANCE.getEPackage(SearchEntityPackage.eNS_URI);

		// Obtain or create and register package
		SearchEntityPackageImpl theSearchEntityPackage = (SearchEntityPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof SearchEntityPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new SearchEntityPackageImpl());

		isInited = true;

		// Create package meta-data objects
		theSearchEntityPackage.createPackageContents();

		// Initialize created meta-data
		theSearchEntityPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSearchEntityPackage.freeze();

		return theSearchEntityPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getSearchRoot() {
		return searchRootEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getSearchRoot_SrchTerm() {
		return (EReference)searchRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getSearchRoot_SrchTermAssoc() {
		return (EReference)searchRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getSrchTerm() {
		return srchTermEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getSrchTerm_SrchTermAssoc_ID() {
		return (EAttribute)srchTermEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getSrchTerm_Type() {
		return (EAttribute)srchTermEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getSrchTerm_Term() {
		return (EAttribute)srchTermEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getSrchTerm_OptCounter() {
		return (EAttribute)srchTermEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getSrchTerm_SrchtermassocForSrchterm() {
		return (EReference)srchTermEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getSrchTermAssoc() {
		return srchTermAssocEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getSrchTermAssoc_SrchTermAssoc_ID() {
		return (EAttribute)srchTermAssocEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getSrchTermAssoc_AssociationType() {
		return (EAttribute)srchTermAssocEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getSrchTermAssoc_StoreEnt_ID() {
		return (EAttribute)srchTermAssocEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getSrchTermAssoc_Language_ID() {
		return (EAttribute)srchTermAssocEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getSrchTermAssoc_Status() {
		return (EAttribute)srchTermAssocEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getSrchTermAssoc_Scope() {
		return (EAttribute)srchTermAssocEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getSrchTermAssoc_OptCounter() {
		return (EAttribute)srchTermAssocEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getSrchTermAssoc_Type() {
		return (EAttribute)srchTermAssocEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getSrchTermAssoc_SrchtermForSrchtermassoc() {
		return (EReference)srchTermAssocEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchEntityFactory getSearchEntityFactory() {
		return (SearchEntityFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		searchRootEClass = createEClass(SEARCH_ROOT);
		createEReference(searchRootEClass, SEARCH_ROOT__SRCH_TERM);
		createEReference(searchRootEClass, SEARCH_ROOT__SRCH_TERM_ASSOC);

		srchTermEClass = createEClass(SRCH_TERM);
		createEAttribute(srchTermEClass, SRCH_TERM__SRCH_TERM_ASSOC_ID);
		createEAttribute(srchTermEClass, SRCH_TERM__TYPE);
		createEAttribute(srchTermEClass, SRCH_TERM__TERM);
		createEAttribute(srchTermEClass, SRCH_TERM__OPT_COUNTER);
		createEReference(srchTermEClass, SRCH_TERM__SRCHTERMASSOC_FOR_SRCHTERM);

		srchTermAssocEClass = createEClass(SRCH_TERM_ASSOC);
		createEAttribute(srchTermAssocEClass, SRCH_TERM_ASSOC__SRCH_TERM_ASSOC_ID);
		createEAttribute(srchTermAssocEClass, SRCH_TERM_ASSOC__ASSOCIATION_TYPE);
		createEAttribute(srchTermAssocEClass, SRCH_TERM_ASSOC__STORE_ENT_ID);
		createEAttribute(srchTermAssocEClass, SRCH_TERM_ASSOC__LANGUAGE_ID);
		createEAttribute(srchTermAssocEClass, SRCH_TERM_ASSOC__STATUS);
		createEAttribute(srchTermAssocEClass, SRCH_TERM_ASSOC__SCOPE);
		createEAttribute(srchTermAssocEClass, SRCH_TERM_ASSOC__OPT_COUNTER);
		createEAttribute(srchTermAssocEClass, SRCH_TERM_ASSOC__TYPE);
		createEReference(srchTermAssocEClass, SRCH_TERM_ASSOC__SRCHTERM_FOR_SRCHTERMASSOC);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(searchRootEClass, SearchRoot.class, "SearchRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSearchRoot_SrchTerm(), this.getSrchTerm(), null, "SrchTerm", null, 0, -1, SearchRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSearchRoot_SrchTermAssoc(), this.getSrchTermAssoc(), null, "SrchTermAssoc", null, 0, -1, SearchRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(srchTermEClass, SrchTerm.class, "SrchTerm", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSrchTerm_SrchTermAssoc_ID(), ecorePackage.getELong(), "srchTermAssoc_ID", null, 0, 1, SrchTerm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSrchTerm_Type(), ecorePackage.getEInt(), "type", null, 0, 1, SrchTerm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSrchTerm_Term(), ecorePackage.getEString(), "term", null, 0, 1, SrchTerm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSrchTerm_OptCounter(), ecorePackage.getEShort(), "optCounter", null, 0, 1, SrchTerm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSrchTerm_SrchtermassocForSrchterm(), this.getSrchTermAssoc(), this.getSrchTermAssoc_SrchtermForSrchtermassoc(), "SrchtermassocForSrchterm", null, 0, 1, SrchTerm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(srchTermAssocEClass, SrchTermAssoc.class, "SrchTermAssoc", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSrchTermAssoc_SrchTermAssoc_ID(), ecorePackage.getELong(), "srchTermAssoc_ID", null, 0, 1, SrchTermAssoc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSrchTermAssoc_AssociationType(), ecorePackage.getEInt(), "associationType", null, 0, 1, SrchTermAssoc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSrchTermAssoc_StoreEnt_ID(), ecorePackage.getEInt(), "storeEnt_ID", null, 0, 1, SrchTermAssoc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSrchTermAssoc_Language_ID(), ecorePackage.getEInt(), "language_ID", null, 0, 1, SrchTermAssoc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSrchTermAssoc_Status(), ecorePackage.getEInt(), "status", null, 0, 1, SrchTermAssoc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSrchTermAssoc_Scope(), ecorePackage.getEString(), "scope", null, 0, 1, SrchTermAssoc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSrchTermAssoc_OptCounter(), ecorePackage.getEShort(), "optCounter", null, 0, 1, SrchTermAssoc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSrchTermAssoc_Type(), ecorePackage.getEString(), "type", null, 0, 1, SrchTermAssoc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSrchTermAssoc_SrchtermForSrchtermassoc(), this.getSrchTerm(), this.getSrchTerm_SrchtermassocForSrchterm(), "SrchtermForSrchtermassoc", null, 0, -1, SrchTermAssoc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} //SearchEntityPackageImpl
