/*
 * Builds the EMF metamodel for inventory entity data, made of four classes: a root, Invavl, Invcnf
 * and Invcnfrel. The root holds containment lists of the other three, and Invcnf and Invcnfrel are
 * linked to each other in both directions. The static init() gets or creates the package instance
 * and runs createPackageContents(), which allocates the classes and features by numeric ID. It
 * then runs initializePackageContents(), which names, types and bounds them, and finally freeze().
 * The feature accessors look features up by their position in each class's feature list. They
 * therefore only work after createPackageContents() has run, and they depend on the creation order
 * staying fixed.
 */
package com.ibm.commerce.inventory.facade.server.entity.datatypes.impl;

import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invavl;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnfrel;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryEntityFactory;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryEntityPackage;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryRoot;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class InventoryEntityPackageImpl extends EPackageImpl implements InventoryEntityPackage {
	/**
	 * Root class with classifier ID 0, set by createPackageContents(). While it is still null,
	 * getInventoryRoot() returns null and each InventoryRoot feature accessor throws
	 * NullPointerException.
	 */
	private EClass inventoryRootEClass = null;

	/**
	 * Invavl class with classifier ID 1, which owns features 0 to 13, all of them attributes. It
	 * is null until createPackageContents() runs.
	 */
	private EClass invavlEClass = null;

	/**
	 * Invcnf class with classifier ID 2, which owns attributes 0 to 16 and the reference at 17. It
	 * is null until createPackageContents() runs.
	 */
	private EClass invcnfEClass = null;

	/**
	 * Invcnfrel class with classifier ID 3, which owns attributes 0 to 5 and the reference at 6.
	 * It is null until createPackageContents() runs.
	 */
	private EClass invcnfrelEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry
	 * EPackage.Registry} by the package namespace URI.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private InventoryEntityPackageImpl() {
		// The factory handed in here is what getInventoryEntityFactory() later returns, through
		// getEFactoryInstance().
		super("http://www.ibm.com/xmlns/prod/commerce/9/Inventory/entity", InventoryEntityFactory.eINSTANCE);
	}

	/**
	 * This flag is static, so it is shared by every instance. After the first init() it
	 * short-circuits all later calls to a registry lookup, even though the per-instance guards
	 * isCreated and isInitialized exist.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, or returns the registered package once it has been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */

	public static InventoryEntityPackage init() {

		// On a repeat call nothing is rebuilt; the package registered under the namespace URI
		// during the first call is returned.
		if (isInited) {
			return (InventoryEntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Inventory/entity");
		}

		// An entry already registered under the URI is reused only if it is this implementation
		// class. For any other entry, or no entry, a new instance is built, and its constructor
		// registers it in place of the old one.
		InventoryEntityPackageImpl theInventoryEntityPackage = (InventoryEntityPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Inventory/entity") instanceof InventoryEntityPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Inventory/entity") : new InventoryEntityPackageImpl());

		// The flag is set before the contents are built. A call to init() that arrives while
		// building is under way therefore gets the registry entry instead of starting a second
		// build.
		isInited = true;

		// The order here is required. initializePackageContents() reads features through the
		// index-based accessors, which need the class objects and feature lists that
		// createPackageContents() allocates.
		theInventoryEntityPackage.createPackageContents();

		theInventoryEntityPackage.initializePackageContents();

		// Freezing marks the metamodel as complete, so the classes and features set up above are
		// not meant to be altered after init() returns.
		theInventoryEntityPackage.freeze();

		return theInventoryEntityPackage;
	}

	public EClass getInventoryRoot() {
		return inventoryRootEClass;
	}

	/**
	 * Feature 0 of the root, created by createEReference(inventoryRootEClass, 0). If creation
	 * order changes, this returns another feature or fails the cast.
	 */
	public EReference getInventoryRoot_Invavl() {
		return (EReference) inventoryRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Feature 1 of the root; it must stay in step with the second createEReference call on the
	 * root.
	 */
	public EReference getInventoryRoot_Invcnf() {
		return (EReference) inventoryRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Feature 2 of the root; it must stay in step with the third createEReference call on the
	 * root.
	 */
	public EReference getInventoryRoot_Invcnfrel() {
		return (EReference) inventoryRootEClass.getEStructuralFeatures().get(2);
	}

	public EClass getInvavl() {
		return invavlEClass;
	}

	/**
	 * The Invavl accessors use positions 0 through 13, in the same order as the createEAttribute
	 * calls on invavlEClass. For example, position 5 is the attribute that
	 * initializePackageContents() names "availquantity".
	 */
	public EAttribute getInvavl_Invavl_id() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getInvavl_Catentry_id() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getInvavl_Store_id() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getInvavl_Stloc_id() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getInvavl_Inventorystatus() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getInvavl_Availquantity() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getInvavl_Quantitymeasure() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7 is typed as EDate in initializePackageContents(), as is position 9.
	 */
	public EAttribute getInvavl_Availtime() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getInvavl_Availoffset() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getInvavl_Lastupdate() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getInvavl_Field1() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getInvavl_Field2() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getInvavl_Field3() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getInvavl_Optcounter() {
		return (EAttribute) invavlEClass.getEStructuralFeatures().get(13);
	}

	public EClass getInvcnf() {
		return invcnfEClass;
	}

	/**
	 * The Invcnf accessors use positions 0 to 16 for attributes, in creation order. A mismatch
	 * between an index and the element kind created there surfaces as a ClassCastException at the
	 * cast.
	 */
	public EAttribute getInvcnf_Invcnf_id() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getInvcnf_Identifier() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getInvcnf_Description() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getInvcnf_Precedence() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getInvcnf_Flags() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getInvcnf_Thresholdquantity() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getInvcnf_Quantitymeasure() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getInvcnf_Chexpabovethres() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getInvcnf_Chexpbelowthres() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getInvcnf_Cachepriority() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getInvcnf_Fallbackinvstat() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getInvcnf_Fallbackavailtime() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getInvcnf_Fallbackinvoffset() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getInvcnf_Field1() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getInvcnf_Field2() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getInvcnf_Field3() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getInvcnf_Optcounter() {
		return (EAttribute) invcnfEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Position 17 is the only reference among Invcnf's features, matching
	 * createEReference(invcnfEClass, 17). That is why this accessor casts to EReference while the
	 * others cast to EAttribute.
	 */
	public EReference getInvcnf_InvcnfrelForInvcnf() {
		return (EReference) invcnfEClass.getEStructuralFeatures().get(17);
	}

	public EClass getInvcnfrel() {
		return invcnfrelEClass;
	}

	/**
	 * The Invcnfrel accessors use positions 0 to 5 for attributes, in the order of the
	 * createEAttribute calls on invcnfrelEClass.
	 */
	public EAttribute getInvcnfrel_Invcnfrel_id() {
		return (EAttribute) invcnfrelEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getInvcnfrel_Catentry_id() {
		return (EAttribute) invcnfrelEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getInvcnfrel_Store_id() {
		return (EAttribute) invcnfrelEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getInvcnfrel_Stloc_id() {
		return (EAttribute) invcnfrelEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getInvcnfrel_Invcnf_id() {
		return (EAttribute) invcnfrelEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getInvcnfrel_Optcounter() {
		return (EAttribute) invcnfrelEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6 is Invcnfrel's only reference. It is the opposite end of Invcnf's reference at
	 * position 17.
	 */
	public EReference getInvcnfrel_InvcnfForInvcnfrel() {
		return (EReference) invcnfrelEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * The cast succeeds as long as the factory instance is still the
	 * InventoryEntityFactory.eINSTANCE passed to the constructor.
	 */
	public InventoryEntityFactory getInventoryEntityFactory() {
		return (InventoryEntityFactory) getEFactoryInstance();
	}

	/**
	 * This guard belongs to each instance, so an instance whose contents are already built ignores
	 * a second call. That covers a registered package that init() reuses.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Returning early keeps the feature lists from being appended to a second time. A second
		// pass would shift no indices, but it would add duplicate classes.
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier IDs 0 to 3 are given out in the order of the four createEClass calls. Each
		// feature ID runs from 0 within its own class, and the accessors rely on that.
		inventoryRootEClass = createEClass(0);
		createEReference(inventoryRootEClass, 0);
		createEReference(inventoryRootEClass, 1);
		createEReference(inventoryRootEClass, 2);

		// Invavl has fourteen attributes and no references.
		invavlEClass = createEClass(1);
		createEAttribute(invavlEClass, 0);
		createEAttribute(invavlEClass, 1);
		createEAttribute(invavlEClass, 2);
		createEAttribute(invavlEClass, 3);
		createEAttribute(invavlEClass, 4);
		createEAttribute(invavlEClass, 5);
		createEAttribute(invavlEClass, 6);
		createEAttribute(invavlEClass, 7);
		createEAttribute(invavlEClass, 8);
		createEAttribute(invavlEClass, 9);
		createEAttribute(invavlEClass, 10);
		createEAttribute(invavlEClass, 11);
		createEAttribute(invavlEClass, 12);
		createEAttribute(invavlEClass, 13);

		// For Invcnf, attributes 0 to 16 come first and the reference is last at 17. The accessor
		// getInvcnf_InvcnfrelForInvcnf() depends on that exact position.
		invcnfEClass = createEClass(2);
		createEAttribute(invcnfEClass, 0);
		createEAttribute(invcnfEClass, 1);
		createEAttribute(invcnfEClass, 2);
		createEAttribute(invcnfEClass, 3);
		createEAttribute(invcnfEClass, 4);
		createEAttribute(invcnfEClass, 5);
		createEAttribute(invcnfEClass, 6);
		createEAttribute(invcnfEClass, 7);
		createEAttribute(invcnfEClass, 8);
		createEAttribute(invcnfEClass, 9);
		createEAttribute(invcnfEClass, 10);
		createEAttribute(invcnfEClass, 11);
		createEAttribute(invcnfEClass, 12);
		createEAttribute(invcnfEClass, 13);
		createEAttribute(invcnfEClass, 14);
		createEAttribute(invcnfEClass, 15);
		createEAttribute(invcnfEClass, 16);
		// Only the ID and the kind are fixed at this point. The target type, opposite and bounds
		// are filled in by initializePackageContents().
		createEReference(invcnfEClass, 17);

		// Invcnfrel has six attributes followed by one reference at position 6.
		invcnfrelEClass = createEClass(3);
		createEAttribute(invcnfrelEClass, 0);
		createEAttribute(invcnfrelEClass, 1);
		createEAttribute(invcnfrelEClass, 2);
		createEAttribute(invcnfrelEClass, 3);
		createEAttribute(invcnfrelEClass, 4);
		createEAttribute(invcnfrelEClass, 5);
		createEReference(invcnfrelEClass, 6);
	}

	/**
	 * Per-instance guard, so that names, types and bounds are applied once to each package object.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("datatypes");
		// The prefix and URI set here must match the URI used by the constructor and by init().
		// Otherwise the registry lookups in init() would not find this package.
		setNsPrefix("_inv");
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/Inventory/entity");

		// Initialize classes and features
		initEClass(inventoryRootEClass, InventoryRoot.class, "InventoryRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The bounds 0 and -1 make this an unbounded list, and IS_COMPOSITE makes the root contain
		// each Invavl it holds. The Invcnf and Invcnfrel lists below are set up the same way.
		initEReference(getInventoryRoot_Invavl(), this.getInvavl(), null, "Invavl", null, 0, -1, InventoryRoot.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInventoryRoot_Invcnf(), this.getInvcnf(), null, "Invcnf", null, 0, -1, InventoryRoot.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInventoryRoot_Invcnfrel(), this.getInvcnfrel(), null, "Invcnfrel", null, 0, -1, InventoryRoot.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(invavlEClass, Invavl.class, "Invavl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every attribute from here on has bounds 0..1, so each is a single optional value. None
		// is flagged IS_ID, so no attribute becomes the class's ID attribute, even those whose
		// names end in _id.
		initEAttribute(getInvavl_Invavl_id(), ecorePackage.getELong(), "invavl_id", null, 0, 1, Invavl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This catentry_id is typed with the primitive ELong, which cannot hold null. Invcnfrel's
		// catentry_id uses ELongObject, which can.
		initEAttribute(getInvavl_Catentry_id(), ecorePackage.getELong(), "catentry_id", null, 0, 1, Invavl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// EIntegerObject is a wrapper type, so store_id and stloc_id can be left null, unlike the
		// primitive-typed attributes.
		initEAttribute(getInvavl_Store_id(), ecorePackage.getEIntegerObject(), "store_id", null, 0, 1, Invavl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvavl_Stloc_id(), ecorePackage.getEIntegerObject(), "stloc_id", null, 0, 1, Invavl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvavl_Inventorystatus(), ecorePackage.getEString(), "inventorystatus", null, 0, 1, Invavl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The available quantity is a nullable Double. The unit is held separately in
		// quantitymeasure, the next attribute.
		initEAttribute(getInvavl_Availquantity(), ecorePackage.getEDoubleObject(), "availquantity", null, 0, 1, Invavl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvavl_Quantitymeasure(), ecorePackage.getEString(), "quantitymeasure", null, 0, 1, Invavl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvavl_Availtime(), ecorePackage.getEDate(), "availtime", null, 0, 1, Invavl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvavl_Availoffset(), ecorePackage.getEIntegerObject(), "availoffset", null, 0, 1, Invavl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvavl_Lastupdate(), ecorePackage.getEDate(), "lastupdate", null, 0, 1, Invavl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvavl_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Invavl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvavl_Field2(), ecorePackage.getEBigDecimal(), "field2", null, 0, 1, Invavl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvavl_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Invavl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// optcounter is a nullable Short on all three record classes.
		initEAttribute(getInvavl_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Invavl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(invcnfEClass, Invcnf.class, "Invcnf", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInvcnf_Invcnf_id(), ecorePackage.getELong(), "invcnf_id", null, 0, 1, Invcnf.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnf_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Invcnf.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnf_Description(), ecorePackage.getEString(), "description", null, 0, 1, Invcnf.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// precedence uses the primitive EDouble, and flags and cachepriority below use the
		// primitive EInt. These three attributes always carry a number and cannot be null.
		initEAttribute(getInvcnf_Precedence(), ecorePackage.getEDouble(), "precedence", null, 0, 1, Invcnf.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnf_Flags(), ecorePackage.getEInt(), "flags", null, 0, 1, Invcnf.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// thresholdquantity is a nullable Double. The two EIntegerObject attributes that follow
		// are separate nullable values.
		initEAttribute(getInvcnf_Thresholdquantity(), ecorePackage.getEDoubleObject(), "thresholdquantity", null, 0, 1, Invcnf.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnf_Quantitymeasure(), ecorePackage.getEString(), "quantitymeasure", null, 0, 1, Invcnf.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnf_Chexpabovethres(), ecorePackage.getEIntegerObject(), "chexpabovethres", null, 0, 1, Invcnf.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnf_Chexpbelowthres(), ecorePackage.getEIntegerObject(), "chexpbelowthres", null, 0, 1, Invcnf.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnf_Cachepriority(), ecorePackage.getEInt(), "cachepriority", null, 0, 1, Invcnf.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnf_Fallbackinvstat(), ecorePackage.getEString(), "fallbackinvstat", null, 0, 1, Invcnf.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The fallback attributes are a String, a Date and a nullable Integer, the same kinds used
		// by Invavl for inventorystatus, availtime and availoffset.
		initEAttribute(getInvcnf_Fallbackavailtime(), ecorePackage.getEDate(), "fallbackavailtime", null, 0, 1, Invcnf.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnf_Fallbackinvoffset(), ecorePackage.getEIntegerObject(), "fallbackinvoffset", null, 0, 1, Invcnf.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnf_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Invcnf.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnf_Field2(), ecorePackage.getEBigDecimal(), "field2", null, 0, 1, Invcnf.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnf_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Invcnf.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnf_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Invcnf.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is a many-valued, non-containment link to Invcnfrel objects. Its opposite is given
		// as Invcnfrel's reference at position 6, which already exists from
		// createPackageContents() although it is only initialized further down.
		initEReference(getInvcnf_InvcnfrelForInvcnf(), this.getInvcnfrel(), this.getInvcnfrel_InvcnfForInvcnfrel(), "InvcnfrelForInvcnf", null, 0,
				-1, Invcnf.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(invcnfrelEClass, Invcnfrel.class, "Invcnfrel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// invcnfrel_id uses the primitive ELong, like the first attribute of the other two record
		// classes.
		initEAttribute(getInvcnfrel_Invcnfrel_id(), ecorePackage.getELong(), "invcnfrel_id", null, 0, 1, Invcnfrel.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnfrel_Catentry_id(), ecorePackage.getELongObject(), "catentry_id", null, 0, 1, Invcnfrel.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnfrel_Store_id(), ecorePackage.getEIntegerObject(), "store_id", null, 0, 1, Invcnfrel.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnfrel_Stloc_id(), ecorePackage.getEIntegerObject(), "stloc_id", null, 0, 1, Invcnfrel.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// invcnf_id here is a plain long attribute that is separate from the InvcnfForInvcnfrel
		// reference. The model keeps no link between the two.
		initEAttribute(getInvcnfrel_Invcnf_id(), ecorePackage.getELong(), "invcnf_id", null, 0, 1, Invcnfrel.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInvcnfrel_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Invcnfrel.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is the single-valued end (bounds 0..1) of the two-way link, with its opposite set
		// to Invcnf's position 17. The two references therefore name each other as opposites,
		// making them a pair.
		initEReference(getInvcnfrel_InvcnfForInvcnfrel(), this.getInvcnf(), this.getInvcnf_InvcnfrelForInvcnf(), "InvcnfForInvcnfrel", null, 0, 1,
				Invcnfrel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/Inventory/entity");
	}

} // InventoryEntityPackageImpl
