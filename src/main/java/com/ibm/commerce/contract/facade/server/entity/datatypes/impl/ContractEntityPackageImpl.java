/*
 * Defines the metadata for a model with two classes, ContractRoot and Account: int constants give
 * each class and feature its ID, and this class builds matching EClass, EReference and EAttribute
 * objects from them. init() is the single entry point. It builds the class shells and features
 * with createPackageContents, then fills in names, Java types and bounds with
 * initializePackageContents, then freezes the result. That order is required because the second
 * step reads features by index from lists the first step fills. The Literals interface exposes the
 * built objects, and ContractRootImpl uses both the IDs and Literals.
 */
package com.ibm.commerce.contract.facade.server.entity.datatypes.impl;

import com.ibm.commerce.contract.facade.server.entity.datatypes.Account;
import com.ibm.commerce.contract.facade.server.entity.datatypes.ContractEntityFactory;
import com.ibm.commerce.contract.facade.server.entity.datatypes.ContractRoot;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ContractEntityPackageImpl extends EPackageImpl {
	public static final String eNAME = "datatypes";

	public static final String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/Contract/entity";

	public static final String eNS_PREFIX = "_con";

	/**
	 * Set during class initialisation by calling init(), so loading this class, or reading
	 * anything in Literals, builds the whole package.
	 */
	public static final ContractEntityPackageImpl eINSTANCE = ContractEntityPackageImpl
			.init();

	/**
	 * CONTRACT_ROOT and ACCOUNT are classifier IDs passed to createEClass. Each feature constant
	 * below is an index into its class's getEStructuralFeatures() list, so it must match the order
	 * of the create calls in createPackageContents; for example ACCOUNT__STATE = 4 is the fifth
	 * createEAttribute call on accountEClass.
	 */
	public static final int CONTRACT_ROOT = 0;

	public static final int CONTRACT_ROOT__ACCOUNT = 0;

	public static final int CONTRACT_ROOT_FEATURE_COUNT = 1;

	public static final int ACCOUNT = 1;

	public static final int ACCOUNT__ACCOUNT_ID = 0;

	public static final int ACCOUNT__NAME = 1;

	public static final int ACCOUNT__MEMBER_ID = 2;

	public static final int ACCOUNT__STORE_ID = 3;
	
	public static final int ACCOUNT__STATE = 4;

	public static final int ACCOUNT__CURRENCY = 5;

	public static final int ACCOUNT__DEFAULTCONTRACT = 6;

	public static final int ACCOUNT__MARKFORDELETE = 7;

	public static final int ACCOUNT__COMMENTS = 8;

	public static final int ACCOUNT__TIMECREATED = 9;

	public static final int ACCOUNT__TIMEUPDATED = 10;

	public static final int ACCOUNT__TIMEAPPROVED = 11;

	public static final int ACCOUNT__TIMEACTIVATED = 12;

	public static final int ACCOUNT__OPTCOUNTER = 13;

	public static final int ACCOUNT__PRCPLCYPREF = 14;

	public static final int ACCOUNT__USEPRCPLCYPREF = 15;
	
	/**
	 * Equals the number of Account features, IDs 0 through 15. Adding an attribute needs a new ID,
	 * a raised count, a createEAttribute call in the matching position, an initEAttribute call and
	 * a getter.
	 */
	public static final int ACCOUNT_FEATURE_COUNT = 16;

	/**
	 * Stays null until createPackageContents runs; before that, getContractRoot returns null and
	 * the feature getters throw.
	 */
	private EClass contractRootEClass = null;

	private EClass accountEClass = null;

	/**
	 * Private, so instances come only from init(). The factory singleton is handed to
	 * EPackageImpl, which getContractEntityFactory later returns through getEFactoryInstance.
	 */
	private ContractEntityPackageImpl() {
		super(eNS_URI, (EFactory) ContractEntityFactory.INSTANCE);
	}

	/**
	 * Static guard: once set, init() skips building and returns whatever the package registry
	 * holds for eNS_URI.
	 */
	private static boolean isInited = false;

	/**
	 * Reuses an instance of this class already in the registry under eNS_URI, and otherwise
	 * constructs a new one.
	 */
	public static ContractEntityPackageImpl init() {
		if (isInited)
			return (ContractEntityPackageImpl) EPackage.Registry.INSTANCE
					.getEPackage(ContractEntityPackageImpl.eNS_URI);

		ContractEntityPackageImpl theContractEntityPackageImpl = (ContractEntityPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(ContractEntityPackageImpl.eNS_URI) instanceof ContractEntityPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(ContractEntityPackageImpl.eNS_URI)
				: new ContractEntityPackageImpl());

		// The flag is set before the build steps, so a call to init() made while they run returns
		// the registry entry and does not start a second build.
		isInited = true;

		theContractEntityPackageImpl.createPackageContents();

		theContractEntityPackageImpl.initializePackageContents();

		// freeze() runs last, once both build steps have completed on the instance.
		theContractEntityPackageImpl.freeze();

		return theContractEntityPackageImpl;
	}

	public EClass getContractRoot() {
		return contractRootEClass;
	}

	/**
	 * The cast holds because index 0 of ContractRoot's feature list is the single EReference added
	 * by createEReference.
	 */
	public EReference getContractRoot_Account() {
		return (EReference) contractRootEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.CONTRACT_ROOT__ACCOUNT);
	}

	public EClass getAccount() {
		return accountEClass;
	}

	/**
	 * Each Account getter takes the feature at its ID position; all sixteen are EAttributes, so
	 * the cast never sees a reference.
	 */
	public EAttribute getAccount_Account_id() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__ACCOUNT_ID);
	}

	public EAttribute getAccount_Name() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__NAME);
	}

	public EAttribute getAccount_Member_id() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__MEMBER_ID);
	}

	public EAttribute getAccount_Store_id() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__STORE_ID);
	}
	
	public EAttribute getAccount_State() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__STATE);
	}

	public EAttribute getAccount_Currency() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__CURRENCY);
	}

	public EAttribute getAccount_Defaultcontract() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__DEFAULTCONTRACT);
	}

	public EAttribute getAccount_Markfordelete() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__MARKFORDELETE);
	}

	public EAttribute getAccount_Comments() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__COMMENTS);
	}

	public EAttribute getAccount_Timecreated() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__TIMECREATED);
	}

	public EAttribute getAccount_Timeupdated() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__TIMEUPDATED);
	}

	public EAttribute getAccount_Timeapproved() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__TIMEAPPROVED);
	}

	public EAttribute getAccount_Timeactivated() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__TIMEACTIVATED);
	}

	public EAttribute getAccount_Optcounter() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__OPTCOUNTER);
	}

	public EAttribute getAccount_Prcplcypref() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__PRCPLCYPREF);
	}

	public EAttribute getAccount_Useprcplcypref() {
		return (EAttribute) accountEClass.getEStructuralFeatures().get(
				ContractEntityPackageImpl.ACCOUNT__USEPRCPLCYPREF);
	}

	public ContractEntityFactory getContractEntityFactory() {
		return (ContractEntityFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Guarded by isCreated, so repeat calls do nothing. It creates empty class and feature objects
	 * only; names and types come later in initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		contractRootEClass = createEClass(ContractEntityPackageImpl.CONTRACT_ROOT);
		// The feature created here lands at index 0, which is the position CONTRACT_ROOT__ACCOUNT
		// names.
		createEReference(contractRootEClass,
				ContractEntityPackageImpl.CONTRACT_ROOT__ACCOUNT);

		accountEClass = createEClass(ContractEntityPackageImpl.ACCOUNT);
		// Attributes are appended in ID order 0 to 15; reordering these calls would shift every
		// index-based getter.
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__ACCOUNT_ID);
		createEAttribute(accountEClass, ContractEntityPackageImpl.ACCOUNT__NAME);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__MEMBER_ID);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__STORE_ID);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__STATE);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__CURRENCY);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__DEFAULTCONTRACT);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__MARKFORDELETE);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__COMMENTS);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__TIMECREATED);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__TIMEUPDATED);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__TIMEAPPROVED);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__TIMEACTIVATED);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__OPTCOUNTER);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__PRCPLCYPREF);
		createEAttribute(accountEClass,
				ContractEntityPackageImpl.ACCOUNT__USEPRCPLCYPREF);
	}

	private boolean isInitialized = false;

	/**
	 * Guarded by isInitialized. It must follow createPackageContents because every getter it calls
	 * indexes into the feature lists filled there.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// The three booleans are abstract, interface and generate-instance-class, so ContractRoot
		// is a concrete class bound to the ContractRoot Java interface.
		initEClass(contractRootEClass,
				ContractRoot.class, "ContractRoot", false, false, true);

		// Bounds 0 and -1 make the Account reference many-valued and unbounded, with no opposite.
		// The fourth boolean, containment, is true, which matches the EObjectContainmentEList that
		// ContractRootImpl builds for this feature.
		initEReference(getContractRoot_Account(), this.getAccount(), null,
				"Account", null, 0, -1, ContractRoot.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(accountEClass, Account.class, "Account", false,
				false, true);

		// Every attribute is single-valued (bounds 0..1) with no default and is changeable.
		// account_id differs from the rest only in the sixth boolean, isUnique, which is true
		// here.
		initEAttribute(getAccount_Account_id(), ecorePackage.getELong(),
				"account_id", null, 0, 1, Account.class, false,
				false, true, false, false, true, false, true);

		initEAttribute(getAccount_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, Account.class, false, false, true, false,
				false, false, false, true);

		initEAttribute(getAccount_Member_id(), ecorePackage.getELong(),
				"member_id", null, 0, 1, Account.class, false, false,
				true, false, false, false, false, true);

		// EIntegerObject maps to a boxed Integer, so store_id can hold null, whereas state uses
		// the primitive EInt and cannot.
		initEAttribute(getAccount_Store_id(), ecorePackage
				.getEIntegerObject(), "store_id", null, 0, 1,
				Account.class, false, false, true, false, false, false, false, true);

		initEAttribute(getAccount_State(), ecorePackage
				.getEInt(), "state", null, 0, 1,
				Account.class, false, false, true, false, false, false, false, true);
				
		initEAttribute(getAccount_Currency(),
				ecorePackage.getEString(), "currency", null, 0, 1,
				Account.class, false, false, true, false, false, false,
				false, true);

		initEAttribute(getAccount_Defaultcontract(),
				ecorePackage.getEInt(), "defaultcontract", null, 0, 1,
				Account.class, false, false, true, false, false, false,
				false, true);

		initEAttribute(getAccount_Markfordelete(), ecorePackage.getEInt(),
				"markfordelete", null, 0, 1, Account.class, false,
				false, true, false, false, false, false, true);

		initEAttribute(getAccount_Comments(), ecorePackage.getEString(),
				"comments", null, 0, 1, Account.class, false, false, true,
				false, false, false, false, true);

		// The four time attributes use EDate, so their values are java.util.Date.
		initEAttribute(getAccount_Timecreated(), ecorePackage.getEDate(),
				"timecreated", null, 0, 1, Account.class, false, false,
				true, false, false, false, false, true);

		initEAttribute(getAccount_Timeupdated(), ecorePackage.getEDate(),
				"timeupdated", null, 0, 1, Account.class, false, false,
				true, false, false, false, false, true);

		initEAttribute(getAccount_Timeapproved(), ecorePackage.getEDate(),
				"timeapproved", null, 0, 1, Account.class, false, false,
				true, false, false, false, false, true);

		initEAttribute(getAccount_Timeactivated(), ecorePackage.getEDate(),
				"timeactivated", null, 0, 1, Account.class, false,
				false, true, false, false, false, false, true);

		// optcounter and useprcplcypref use EShortObject, a boxed Short that allows null.
		initEAttribute(getAccount_Optcounter(), ecorePackage
				.getEShortObject(), "optcounter", null, 0, 1,
				Account.class, false, false, true, false, false, false,
				false, true);

		initEAttribute(getAccount_Prcplcypref(), ecorePackage.getEString(),
				"prcplcypref", null, 0, 1, Account.class, false, false,
				true, false, false, false, false, true);

		initEAttribute(getAccount_Useprcplcypref(), ecorePackage
				.getEShortObject(), "useprcplcypref", null, 0, 1,
				Account.class, false, false, true, false, false, false,
				false, true);

		// Attaches the finished package to a resource named by its namespace URI.
		createResource(eNS_URI);
	}

	/**
	 * Each constant is read from eINSTANCE when the interface first loads, so it holds the built
	 * objects. ContractRootImpl.eStaticClass returns CONTRACT_ROOT from here.
	 */
	public interface Literals {
		public static final EClass CONTRACT_ROOT = ContractEntityPackageImpl.eINSTANCE
				.getContractRoot();

		public static final EReference CONTRACT_ROOT__ACCOUNT = ContractEntityPackageImpl.eINSTANCE
				.getContractRoot_Account();

		public static final EClass ACCOUNT = ContractEntityPackageImpl.eINSTANCE
				.getAccount();

		public static final EAttribute ACCOUNT__ACCOUNT_ID = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Account_id();

		public static final EAttribute ACCOUNT__NAME = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Name();

		public static final EAttribute ACCOUNT__MEMBER_ID = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Member_id();

		public static final EAttribute ACCOUNT__STORE_ID = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Store_id();

		public static final EAttribute ACCOUNT__STATE = ContractEntityPackageImpl.eINSTANCE
				.getAccount_State();
		
		public static final EAttribute ACCOUNT__CURRENCY = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Currency();

		public static final EAttribute ACCOUNT__DEFAULTCONTRACT = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Defaultcontract();

		public static final EAttribute ACCOUNT__MARKFORDELETE = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Markfordelete();

		public static final EAttribute ACCOUNT__COMMENTS = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Comments();

		public static final EAttribute ACCOUNT__TIMECREATED = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Timecreated();

		public static final EAttribute ACCOUNT__TIMEUPDATED = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Timeupdated();

		public static final EAttribute ACCOUNT__TIMEAPPROVED = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Timeapproved();

		public static final EAttribute ACCOUNT__TIMEACTIVATED = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Timeactivated();

		public static final EAttribute ACCOUNT__OPTCOUNTER = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Optcounter();

		public static final EAttribute ACCOUNT__PRCPLCYPREF = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Prcplcypref();

		public static final EAttribute ACCOUNT__USEPRCPLCYPREF = ContractEntityPackageImpl.eINSTANCE
				.getAccount_Useprcplcypref();

	}

}
