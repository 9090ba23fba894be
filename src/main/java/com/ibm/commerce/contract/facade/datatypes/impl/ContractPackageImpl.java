package com.ibm.commerce.contract.facade.datatypes.impl;

import com.ibm.commerce.contract.facade.datatypes.BusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ContractFactory;
import com.ibm.commerce.contract.facade.datatypes.ContractPackage;
import com.ibm.commerce.contract.facade.datatypes.ContractType;
import com.ibm.commerce.contract.facade.datatypes.DocumentRoot;
import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.GetContractDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.GetContractType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class ContractPackageImpl extends EPackageImpl implements
		ContractPackage {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass businessAccountTypeEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass contractTypeEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass documentRootEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass getBusinessAccountDataAreaTypeEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass getBusinessAccountTypeEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass getContractDataAreaTypeEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass getContractTypeEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass showBusinessAccountDataAreaTypeEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass showBusinessAccountTypeEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass showContractDataAreaTypeEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass showContractTypeEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private ContractPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/commerce/9/contract", ContractFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * and for any others upon which it depends. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static ContractPackage init() {
		if (isInited) {
			return (ContractPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/contract");
		}

		// Obtain or create and register package
		ContractPackageImpl theContractPackage = (ContractPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.ibm.com/xmlns/prod/commerce/9/contract") instanceof ContractPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.ibm.com/xmlns/prod/commerce/9/contract")
				: new ContractPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		CommerceFoundationPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theContractPackage.createPackageContents();

		// Initialize created meta-data
		theContractPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theContractPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/contract",
				theContractPackage);
		return theContractPackage;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getBusinessAccountType() {
		return businessAccountTypeEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getBusinessAccountType_BusinessAccountIdentifier() {
		return (EReference) businessAccountTypeEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getBusinessAccountType_UserData() {
		return (EReference) businessAccountTypeEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getContractType() {
		return contractTypeEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getContractType_ContractIdentifier() {
		return (EReference) contractTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getContractType_ShortDescription() {
		return (EReference) contractTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getContractType_LongDescription() {
		return (EReference) contractTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getContractType_UserData() {
		return (EReference) contractTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_BusinessAccount() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getDocumentRoot_BusinessAccountBODVersion() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_GetBusinessAccount() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_Contract() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getDocumentRoot_ContractBODVersion() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_GetContract() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_ShowBusinessAccount() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_ShowContract() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getGetBusinessAccountDataAreaType() {
		return getBusinessAccountDataAreaTypeEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getGetBusinessAccountDataAreaType_Get() {
		return (EReference) getBusinessAccountDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getGetBusinessAccountDataAreaType_BusinessAccount() {
		return (EReference) getBusinessAccountDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getGetBusinessAccountType() {
		return getBusinessAccountTypeEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getGetBusinessAccountType_DataArea() {
		return (EReference) getBusinessAccountTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getGetContractDataAreaType() {
		return getContractDataAreaTypeEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getGetContractDataAreaType_Get() {
		return (EReference) getContractDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getGetContractDataAreaType_Contract() {
		return (EReference) getContractDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getGetContractType() {
		return getContractTypeEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getGetContractType_DataArea() {
		return (EReference) getContractTypeEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getShowBusinessAccountDataAreaType() {
		return showBusinessAccountDataAreaTypeEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getShowBusinessAccountDataAreaType_Show() {
		return (EReference) showBusinessAccountDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getShowBusinessAccountDataAreaType_BusinessAccount() {
		return (EReference) showBusinessAccountDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getShowBusinessAccountType() {
		return showBusinessAccountTypeEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getShowBusinessAccountType_DataArea() {
		return (EReference) showBusinessAccountTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getShowContractDataAreaType() {
		return showContractDataAreaTypeEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getShowContractDataAreaType_Show() {
		return (EReference) showContractDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getShowContractDataAreaType_Contract() {
		return (EReference) showContractDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getShowContractType() {
		return showContractTypeEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getShowContractType_DataArea() {
		return (EReference) showContractTypeEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ContractFactory getContractFactory() {
		return (ContractFactory) getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation but its first. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		businessAccountTypeEClass = createEClass(0);
		createEReference(businessAccountTypeEClass,
				0);
		createEReference(businessAccountTypeEClass,
				1);

		contractTypeEClass = createEClass(1);
		createEReference(contractTypeEClass,
				0);
		createEReference(contractTypeEClass, 1);
		createEReference(contractTypeEClass, 2);
		createEReference(contractTypeEClass, 3);

		documentRootEClass = createEClass(2);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEAttribute(documentRootEClass,
				4);
		createEReference(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEAttribute(documentRootEClass, 7);
		createEReference(documentRootEClass, 8);
		createEReference(documentRootEClass, 9);
		createEReference(documentRootEClass, 10);

		getBusinessAccountDataAreaTypeEClass = createEClass(3);
		createEReference(getBusinessAccountDataAreaTypeEClass,
				0);
		createEReference(getBusinessAccountDataAreaTypeEClass,
				1);

		// Feature ids of the BOD types follow the inherited supertype features
		getBusinessAccountTypeEClass = createEClass(4);
		createEReference(getBusinessAccountTypeEClass,
				5);

		getContractDataAreaTypeEClass = createEClass(5);
		createEReference(getContractDataAreaTypeEClass,
				0);
		createEReference(getContractDataAreaTypeEClass,
				1);

		getContractTypeEClass = createEClass(6);
		createEReference(getContractTypeEClass,
				5);

		showBusinessAccountDataAreaTypeEClass = createEClass(7);
		createEReference(showBusinessAccountDataAreaTypeEClass,
				0);
		createEReference(showBusinessAccountDataAreaTypeEClass,
				1);

		showBusinessAccountTypeEClass = createEClass(8);
		createEReference(showBusinessAccountTypeEClass,
				5);

		showContractDataAreaTypeEClass = createEClass(9);
		createEReference(showContractDataAreaTypeEClass,
				0);
		createEReference(showContractDataAreaTypeEClass,
				1);

		showContractTypeEClass = createEClass(10);
		createEReference(showContractTypeEClass,
				5);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("datatypes");
		setNsPrefix("_ctr");
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/contract");

		// Obtain other dependent packages
		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
		Oagis9Package theOagis9Package = (Oagis9Package) EPackage.Registry.INSTANCE
				.getEPackage("http://www.openapplications.org/oagis/9");

		// Add supertypes to classes
		getBusinessAccountTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getContractTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showBusinessAccountTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showContractTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Initialize classes and features; add operations and parameters
		initEClass(businessAccountTypeEClass, BusinessAccountType.class,
				"BusinessAccountType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBusinessAccountType_BusinessAccountIdentifier(), theCommerceFoundationPackage.getBusinessAccountIdentifierType(), null, "businessAccountIdentifier", null, 0, 1, BusinessAccountType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessAccountType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, BusinessAccountType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(contractTypeEClass, ContractType.class, "ContractType",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getContractType_ContractIdentifier(), theCommerceFoundationPackage.getContractIdentifierType(), null, "contractIdentifier", null, 0, 1, ContractType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getContractType_ShortDescription(), theCommerceFoundationPackage.getDescriptionType(), null, "shortDescription", null, 0, 1, ContractType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getContractType_LongDescription(), theCommerceFoundationPackage.getDescriptionType(), null, "longDescription", null, 0, 1, ContractType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getContractType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ContractType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage
				.getEFeatureMapEntry(), "mixed", null, 0, -1, null,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage
				.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0,
				-1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage
				.getEStringToStringMapEntry(), null, "xSISchemaLocation", null,
				0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_BusinessAccount(),
				getBusinessAccountType(), null, "businessAccount", null, 0,
				-2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_BusinessAccountBODVersion(),
				theXMLTypePackage.getString(), "businessAccountBODVersion",
				"6.0.0.6", 0, -2, null, IS_TRANSIENT, IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);
		initEReference(getDocumentRoot_GetBusinessAccount(),
				getGetBusinessAccountType(), null, "getBusinessAccount", null,
				0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Contract(), getContractType(), null,
				"contract", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_ContractBODVersion(),
				theXMLTypePackage.getString(), "contractBODVersion", "6.0.0.6",
				0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetContract(), getGetContractType(),
				null, "getContract", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowBusinessAccount(),
				getShowBusinessAccountType(), null, "showBusinessAccount", null,
				0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowContract(), getShowContractType(),
				null, "showContract", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(getBusinessAccountDataAreaTypeEClass,
				GetBusinessAccountDataAreaType.class,
				"GetBusinessAccountDataAreaType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetBusinessAccountDataAreaType_Get(),
				theOagis9Package.getGetType(), null, "get", null, 1, 1,
				GetBusinessAccountDataAreaType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetBusinessAccountDataAreaType_BusinessAccount(),
				getBusinessAccountType(), null, "businessAccount", null, 0, -1,
				GetBusinessAccountDataAreaType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getBusinessAccountTypeEClass, GetBusinessAccountType.class,
				"GetBusinessAccountType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetBusinessAccountType_DataArea(),
				getGetBusinessAccountDataAreaType(), null, "dataArea", null, 1,
				1, GetBusinessAccountType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getContractDataAreaTypeEClass,
				GetContractDataAreaType.class, "GetContractDataAreaType",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetContractDataAreaType_Get(),
				theOagis9Package.getGetType(), null, "get", null, 1, 1,
				GetContractDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetContractDataAreaType_Contract(),
				getContractType(), null, "contract", null, 0, -1,
				GetContractDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getContractTypeEClass, GetContractType.class,
				"GetContractType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetContractType_DataArea(),
				getGetContractDataAreaType(), null, "dataArea", null, 1, 1,
				GetContractType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showBusinessAccountDataAreaTypeEClass,
				ShowBusinessAccountDataAreaType.class,
				"ShowBusinessAccountDataAreaType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowBusinessAccountDataAreaType_Show(),
				theOagis9Package.getShowType(), null, "show", null, 1, 1,
				ShowBusinessAccountDataAreaType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowBusinessAccountDataAreaType_BusinessAccount(),
				getBusinessAccountType(), null, "businessAccount", null, 0, -1,
				ShowBusinessAccountDataAreaType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showBusinessAccountTypeEClass, ShowBusinessAccountType.class,
				"ShowBusinessAccountType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowBusinessAccountType_DataArea(),
				getShowBusinessAccountDataAreaType(), null, "dataArea", null, 1,
				1, ShowBusinessAccountType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showContractDataAreaTypeEClass,
				ShowContractDataAreaType.class, "ShowContractDataAreaType",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowContractDataAreaType_Show(),
				theOagis9Package.getShowType(), null, "show", null, 1, 1,
				ShowContractDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowContractDataAreaType_Contract(),
				getContractType(), null, "contract", null, 0, -1,
				ShowContractDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showContractTypeEClass, ShowContractType.class,
				"ShowContractType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowContractType_DataArea(),
				getShowContractDataAreaType(), null, "dataArea", null, 1, 1,
				ShowContractType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/contract");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		addAnnotation
		  (businessAccountTypeEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessAccountType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getBusinessAccountType_BusinessAccountIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BusinessAccountIdentifier",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getBusinessAccountType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });		
		addAnnotation
		  (contractTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ContractType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getContractType_ContractIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContractIdentifier",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getContractType_ShortDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShortDescription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getContractType_LongDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LongDescription",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getContractType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });		
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });		
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });		
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });		
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });		
		addAnnotation
		  (getDocumentRoot_BusinessAccount(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BusinessAccount",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_BusinessAccountBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BusinessAccountBODVersion",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_GetBusinessAccount(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetBusinessAccount",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_Contract(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Contract",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_ContractBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContractBODVersion",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_GetContract(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetContract",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_ShowBusinessAccount(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowBusinessAccount",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDocumentRoot_ShowContract(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowContract",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getBusinessAccountDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetBusinessAccountDataAreaType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getGetBusinessAccountDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });		
		addAnnotation
		  (getGetBusinessAccountDataAreaType_BusinessAccount(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BusinessAccount",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getBusinessAccountTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetBusinessAccountType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getGetBusinessAccountType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getContractDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetContractDataAreaType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getGetContractDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });		
		addAnnotation
		  (getGetContractDataAreaType_Contract(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Contract",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getContractTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetContractType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getGetContractType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (showBusinessAccountDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowBusinessAccountDataAreaType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getShowBusinessAccountDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });		
		addAnnotation
		  (getShowBusinessAccountDataAreaType_BusinessAccount(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BusinessAccount",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (showBusinessAccountTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowBusinessAccountType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getShowBusinessAccountType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (showContractDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowContractDataAreaType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getShowContractDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });		
		addAnnotation
		  (getShowContractDataAreaType_Contract(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Contract",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (showContractTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowContractType",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getShowContractType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
	}

} //ContractPackageImpl
