/*
 * Builds and serves the Ecore metadata for an installment rule model. The model has one root
 * container class and six record classes, each with its attributes and references. The static
 * init() reuses or constructs the package instance, runs createPackageContents() and then
 * initializePackageContents(), and freezes the result. The first pass only creates empty classes
 * and features in a fixed order; the second names and types them and links the opposite
 * references. Every feature getter looks its feature up by list position, so it depends on that
 * creation order and fails on a null class if called before the first pass.
 */
package com.ibm.commerce.installment.facade.server.entity.datatypes.impl;

import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatent;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatgrp;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecond;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insruleinsopt;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentEntityFactory;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentEntityPackage;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentRoot;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Extends EPackageImpl, whose protected helpers createEClass, createEReference, createEAttribute,
 * initEClass, initEReference and initEAttribute do the actual building; this class only supplies
 * ids, names, types, bounds and flags.
 */
public class InstallmentEntityPackageImpl extends EPackageImpl implements InstallmentEntityPackage {

	/**
	 * Metadata class for the root container, classifier id 0. It stays null until
	 * createPackageContents() runs, as do the six class fields below it.
	 */
	private EClass installmentRootEClass = null;

	/**
	 * Metadata class for Insrule, classifier id 1, the record that the other five record classes
	 * point back to through a single-valued reference.
	 */
	private EClass insruleEClass = null;

	private EClass insrulecatentEClass = null;

	private EClass insrulecatgrpEClass = null;

	private EClass insrulecondEClass = null;

	private EClass insruleinsoptEClass = null;

	/**
	 * Seven EClass fields in all, one for each classifier id from 0 to 6, assigned in that order
	 * during the first pass.
	 */
	private EClass insrulepaymthdEClass = null;

	/**
	 * Private, so instances come only from init(). The superclass receives the namespace URI and
	 * the factory singleton, which getInstallmentEntityFactory() later returns through
	 * getEFactoryInstance().
	 */
	private InstallmentEntityPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/commerce/9/Installment/entity", InstallmentEntityFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by every caller of init(): once true, init() builds nothing and only
	 * looks the package up in the global registry.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the package, building it on the first call. A package already registered under the
	 * namespace URI is reused only if it is this implementation class; otherwise a fresh instance
	 * is constructed. Both passes have their own per-instance guards, so building on a reused
	 * instance that was already populated does not add its classes twice.
	 */
	public static InstallmentEntityPackage init() {
		// Later calls skip all building and return whatever EPackage.Registry.INSTANCE holds for
		// the namespace URI, cast to the package interface.
		if (isInited)
			return (InstallmentEntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Installment/entity");

		// The registry is queried twice, once for the instanceof test and once to take the value.
		// If the entry is missing or of another type, the private constructor is used instead.
		InstallmentEntityPackageImpl theInstallmentEntityPackage = (InstallmentEntityPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Installment/entity") instanceof InstallmentEntityPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Installment/entity")
						: new InstallmentEntityPackageImpl());

		// Set before the two passes run, so a call to init() made while they are still running
		// takes the early return instead of starting a second build.
		isInited = true;

		// Must come before initializePackageContents(), because the second pass reads classes and
		// features by position and every getter it calls would hit a null class without this pass.
		theInstallmentEntityPackage.createPackageContents();

		theInstallmentEntityPackage.initializePackageContents();

		// Called only after both passes, so everything that freeze() marks is already named, typed
		// and linked.
		theInstallmentEntityPackage.freeze();

		return theInstallmentEntityPackage;
	}

	/**
	 * Class getters return the field set in createPackageContents(), or null if that pass has not
	 * run yet.
	 */
	@Override
	public EClass getInstallmentRoot() {
		return installmentRootEClass;
	}

	/**
	 * Root features 0 to 5 are the six containment lists, created in this same order by
	 * createPackageContents(). Reordering those calls would make each of these getters return a
	 * different list.
	 */
	@Override
	public EReference getInstallmentRoot_Insrule() {
		return (EReference) installmentRootEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getInstallmentRoot_Insrulecatent() {
		return (EReference) installmentRootEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getInstallmentRoot_Insrulecatgrp() {
		return (EReference) installmentRootEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getInstallmentRoot_Insrulecond() {
		return (EReference) installmentRootEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getInstallmentRoot_Insruleinsopt() {
		return (EReference) installmentRootEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getInstallmentRoot_Insrulepaymthd() {
		return (EReference) installmentRootEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getInsrule() {
		return insruleEClass;
	}

	/**
	 * Insrule has 18 features. Positions 0 to 12 are attributes and 13 to 17 are references,
	 * matching the thirteen createEAttribute calls and then the five createEReference calls for
	 * classifier id 1.
	 */
	@Override
	public EAttribute getInsrule_Insrule_id() {
		return (EAttribute) insruleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInsrule_Storeent_id() {
		return (EAttribute) insruleEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getInsrule_Name() {
		return (EAttribute) insruleEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getInsrule_Description() {
		return (EAttribute) insruleEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getInsrule_Priority() {
		return (EAttribute) insruleEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getInsrule_Startdate() {
		return (EAttribute) insruleEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getInsrule_Enddate() {
		return (EAttribute) insruleEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getInsrule_Status() {
		return (EAttribute) insruleEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getInsrule_Lastupdate() {
		return (EAttribute) insruleEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getInsrule_Field1() {
		return (EAttribute) insruleEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getInsrule_Field2() {
		return (EAttribute) insruleEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getInsrule_Field3() {
		return (EAttribute) insruleEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Position 12 is the last attribute. Because the thirteen attributes are numbered from 0, the
	 * first reference lands at 13, so casting 12 to EReference or 13 to EAttribute would throw
	 * ClassCastException.
	 */
	@Override
	public EAttribute getInsrule_Optcounter() {
		return (EAttribute) insruleEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * The five references from here on point to the child record classes. Each has an opposite
	 * back-reference on the child, paired in initializePackageContents().
	 */
	@Override
	public EReference getInsrule_InsrulecatentForInsrule() {
		return (EReference) insruleEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EReference getInsrule_InsrulecatgrpForInsrule() {
		return (EReference) insruleEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EReference getInsrule_InsrulecondForInsrule() {
		return (EReference) insruleEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EReference getInsrule_InsruleinsoptForInsrule() {
		return (EReference) insruleEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EReference getInsrule_InsrulepaymthdForInsrule() {
		return (EReference) insruleEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Insrulecatent, Insrulecatgrp, Insrulecond and Insrulepaymthd each have five attributes at
	 * positions 0 to 4 and one reference at 5. Insruleinsopt has seven attributes and keeps its
	 * reference at 7.
	 */
	@Override
	public EClass getInsrulecatent() {
		return insrulecatentEClass;
	}

	@Override
	public EAttribute getInsrulecatent_Insrulecatent_id() {
		// Each record class keeps its own id at position 0 and the owning Insrule id at position
		// 1.
		return (EAttribute) insrulecatentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInsrulecatent_Insrule_id() {
		return (EAttribute) insrulecatentEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getInsrulecatent_Catentry_id() {
		return (EAttribute) insrulecatentEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getInsrulecatent_Assoctype() {
		return (EAttribute) insrulecatentEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getInsrulecatent_Optcounter() {
		return (EAttribute) insrulecatentEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * The single reference back to the owning Insrule, whose opposite is Insrule's reference at
	 * position 13.
	 */
	@Override
	public EReference getInsrulecatent_InsruleForInsrulecatent() {
		return (EReference) insrulecatentEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getInsrulecatgrp() {
		return insrulecatgrpEClass;
	}

	@Override
	public EAttribute getInsrulecatgrp_Insrulecatgrp_id() {
		return (EAttribute) insrulecatgrpEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInsrulecatgrp_Insrule_id() {
		return (EAttribute) insrulecatgrpEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getInsrulecatgrp_Catgroup_id() {
		return (EAttribute) insrulecatgrpEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getInsrulecatgrp_Assoctype() {
		return (EAttribute) insrulecatgrpEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getInsrulecatgrp_Optcounter() {
		return (EAttribute) insrulecatgrpEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Back-reference to Insrule, paired with Insrule's reference at position 14.
	 */
	@Override
	public EReference getInsrulecatgrp_InsruleForInsrulecatgrp() {
		return (EReference) insrulecatgrpEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getInsrulecond() {
		return insrulecondEClass;
	}

	@Override
	public EAttribute getInsrulecond_Insrulecond_id() {
		return (EAttribute) insrulecondEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInsrulecond_Insrule_id() {
		return (EAttribute) insrulecondEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getInsrulecond_Classname() {
		return (EAttribute) insrulecondEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getInsrulecond_Properties() {
		return (EAttribute) insrulecondEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getInsrulecond_Optcounter() {
		return (EAttribute) insrulecondEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Back-reference to Insrule, paired with Insrule's reference at position 15.
	 */
	@Override
	public EReference getInsrulecond_InsruleForInsrulecond() {
		return (EReference) insrulecondEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getInsruleinsopt() {
		return insruleinsoptEClass;
	}

	@Override
	public EAttribute getInsruleinsopt_Insruleinsopt_id() {
		return (EAttribute) insruleinsoptEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInsruleinsopt_Insrule_id() {
		return (EAttribute) insruleinsoptEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getInsruleinsopt_Installments() {
		return (EAttribute) insruleinsoptEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getInsruleinsopt_Rate() {
		return (EAttribute) insruleinsoptEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getInsruleinsopt_Mininsamount() {
		return (EAttribute) insruleinsoptEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getInsruleinsopt_Currency() {
		return (EAttribute) insruleinsoptEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getInsruleinsopt_Optcounter() {
		return (EAttribute) insruleinsoptEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7 rather than 5, because this class has two more attributes than its siblings; it
	 * is paired with Insrule's reference at position 16.
	 */
	@Override
	public EReference getInsruleinsopt_InsruleForInsruleinsopt() {
		return (EReference) insruleinsoptEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getInsrulepaymthd() {
		return insrulepaymthdEClass;
	}

	@Override
	public EAttribute getInsrulepaymthd_Insrulepaymthd_id() {
		return (EAttribute) insrulepaymthdEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInsrulepaymthd_Insrule_id() {
		return (EAttribute) insrulepaymthdEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getInsrulepaymthd_Paymthd() {
		return (EAttribute) insrulepaymthdEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getInsrulepaymthd_Assoctype() {
		return (EAttribute) insrulepaymthdEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getInsrulepaymthd_Optcounter() {
		return (EAttribute) insrulepaymthdEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Back-reference to Insrule, paired with Insrule's reference at position 17.
	 */
	@Override
	public EReference getInsrulepaymthd_InsruleForInsrulepaymthd() {
		return (EReference) insrulepaymthdEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Casts the factory handed to the superclass constructor, which is the
	 * InstallmentEntityFactory.eINSTANCE value read when this package was constructed.
	 */
	@Override
	public InstallmentEntityFactory getInstallmentEntityFactory() {
		return (InstallmentEntityFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard for the first pass. It is separate from the static isInited, so an
	 * instance reused from the registry is not populated a second time.
	 */
	private boolean isCreated = false;

	/**
	 * First pass: creates each class with classifier id 0 to 6 and gives it empty features whose
	 * ids equal their positions. EPackageImpl appends each new feature to its owner's feature
	 * list, so the call order here fixes the indices used by every getter above.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		// Set before any creation, so a repeated call returns at once even while this pass is
		// still underway.
		isCreated = true;

		// Classifier id 0; its six references become the root's containment lists.
		installmentRootEClass = createEClass(0);
		createEReference(installmentRootEClass, 0);
		createEReference(installmentRootEClass, 1);
		createEReference(installmentRootEClass, 2);
		createEReference(installmentRootEClass, 3);
		createEReference(installmentRootEClass, 4);
		createEReference(installmentRootEClass, 5);

		// Attributes are created before references, which places the attributes at 0 to 12 and the
		// references at 13 to 17.
		insruleEClass = createEClass(1);
		createEAttribute(insruleEClass, 0);
		createEAttribute(insruleEClass, 1);
		createEAttribute(insruleEClass, 2);
		createEAttribute(insruleEClass, 3);
		createEAttribute(insruleEClass, 4);
		createEAttribute(insruleEClass, 5);
		createEAttribute(insruleEClass, 6);
		createEAttribute(insruleEClass, 7);
		createEAttribute(insruleEClass, 8);
		createEAttribute(insruleEClass, 9);
		createEAttribute(insruleEClass, 10);
		createEAttribute(insruleEClass, 11);
		createEAttribute(insruleEClass, 12);
		createEReference(insruleEClass, 13);
		createEReference(insruleEClass, 14);
		createEReference(insruleEClass, 15);
		createEReference(insruleEClass, 16);
		createEReference(insruleEClass, 17);

		// Classifier ids 2 to 6 follow, each with its attributes first and its single
		// back-reference last.
		insrulecatentEClass = createEClass(2);
		createEAttribute(insrulecatentEClass, 0);
		createEAttribute(insrulecatentEClass, 1);
		createEAttribute(insrulecatentEClass, 2);
		createEAttribute(insrulecatentEClass, 3);
		createEAttribute(insrulecatentEClass, 4);
		createEReference(insrulecatentEClass, 5);

		insrulecatgrpEClass = createEClass(3);
		createEAttribute(insrulecatgrpEClass, 0);
		createEAttribute(insrulecatgrpEClass, 1);
		createEAttribute(insrulecatgrpEClass, 2);
		createEAttribute(insrulecatgrpEClass, 3);
		createEAttribute(insrulecatgrpEClass, 4);
		createEReference(insrulecatgrpEClass, 5);

		insrulecondEClass = createEClass(4);
		createEAttribute(insrulecondEClass, 0);
		createEAttribute(insrulecondEClass, 1);
		createEAttribute(insrulecondEClass, 2);
		createEAttribute(insrulecondEClass, 3);
		createEAttribute(insrulecondEClass, 4);
		createEReference(insrulecondEClass, 5);

		// Seven attributes here instead of five, which moves the back-reference to position 7.
		insruleinsoptEClass = createEClass(5);
		createEAttribute(insruleinsoptEClass, 0);
		createEAttribute(insruleinsoptEClass, 1);
		createEAttribute(insruleinsoptEClass, 2);
		createEAttribute(insruleinsoptEClass, 3);
		createEAttribute(insruleinsoptEClass, 4);
		createEAttribute(insruleinsoptEClass, 5);
		createEAttribute(insruleinsoptEClass, 6);
		createEReference(insruleinsoptEClass, 7);

		insrulepaymthdEClass = createEClass(6);
		createEAttribute(insrulepaymthdEClass, 0);
		createEAttribute(insrulepaymthdEClass, 1);
		createEAttribute(insrulepaymthdEClass, 2);
		createEAttribute(insrulepaymthdEClass, 3);
		createEAttribute(insrulepaymthdEClass, 4);
		createEReference(insrulepaymthdEClass, 5);
	}

	/**
	 * Guard for the second pass, kept on the same instance as isCreated.
	 */
	private boolean isInitialized = false;

	/**
	 * Second pass: names the package and every class and feature, binds each class to its Java
	 * interface, and sets types, bounds and flags. It also pairs the opposite references. It
	 * relies on createPackageContents() having run, because every getter it calls indexes into
	 * feature lists built there.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Package name, namespace prefix, and the same namespace URI that the constructor and
		// init() use.
		setName("datatypes");
		setNsPrefix("_ins");
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/Installment/entity");

		// Binds classifier id 0 to the InstallmentRoot interface as a concrete class with a
		// generated instance class.
		initEClass(installmentRootEClass, InstallmentRoot.class, "InstallmentRoot", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment list of Insrule objects with lower bound 0 and upper bound -1, which Ecore
		// reads as unbounded. IS_COMPOSITE makes the root the eContainer of each element, so an
		// object can sit in only one containment list at a time. No opposite is given.
		initEReference(getInstallmentRoot_Insrule(), this.getInsrule(), null, "Insrule", null, 0, -1,
				InstallmentRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentRoot_Insrulecatent(), this.getInsrulecatent(), null, "Insrulecatent", null, 0,
				-1, InstallmentRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentRoot_Insrulecatgrp(), this.getInsrulecatgrp(), null, "Insrulecatgrp", null, 0,
				-1, InstallmentRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentRoot_Insrulecond(), this.getInsrulecond(), null, "Insrulecond", null, 0, -1,
				InstallmentRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentRoot_Insruleinsopt(), this.getInsruleinsopt(), null, "Insruleinsopt", null, 0,
				-1, InstallmentRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentRoot_Insrulepaymthd(), this.getInsrulepaymthd(), null, "Insrulepaymthd", null,
				0, -1, InstallmentRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(insruleEClass, Insrule.class, "Insrule", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// insrule_id is a primitive long, so an unset value reads as 0 rather than null. IS_ID is
		// off, so Ecore does not use it as the object's identifier attribute.
		initEAttribute(getInsrule_Insrule_id(), ecorePackage.getELong(), "insrule_id", null, 0, 1, Insrule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrule_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Insrule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrule_Name(), ecorePackage.getEString(), "name", null, 0, 1, Insrule.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getInsrule_Description(), ecorePackage.getEString(), "description", null, 0, 1, Insrule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// priority is a primitive double, and status below is a primitive short, so neither can
		// hold null.
		initEAttribute(getInsrule_Priority(), ecorePackage.getEDouble(), "priority", null, 0, 1, Insrule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// startdate, enddate and lastupdate use the Ecore date type and may be null; no ordering
		// between start and end is declared in this metadata.
		initEAttribute(getInsrule_Startdate(), ecorePackage.getEDate(), "startdate", null, 0, 1, Insrule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrule_Enddate(), ecorePackage.getEDate(), "enddate", null, 0, 1, Insrule.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getInsrule_Status(), ecorePackage.getEShort(), "status", null, 0, 1, Insrule.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getInsrule_Lastupdate(), ecorePackage.getEDate(), "lastupdate", null, 0, 1, Insrule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// field1 uses the boxed Integer type and field2 uses BigDecimal, so both may hold null,
		// unlike the primitive-typed attributes above.
		initEAttribute(getInsrule_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Insrule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrule_Field2(), ecorePackage.getEBigDecimal(), "field2", null, 0, 1, Insrule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrule_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Insrule.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getInsrule_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Insrule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Many-valued, non-containment link to Insrulecatent, with the child's back-reference as
		// its opposite. That opposite feature already exists from the first pass even though its
		// class is initialized further down, which is why the work is split into two passes. With
		// the pair set, EMF updates both ends when either side changes.
		initEReference(getInsrule_InsrulecatentForInsrule(), this.getInsrulecatent(),
				this.getInsrulecatent_InsruleForInsrulecatent(), "InsrulecatentForInsrule", null, 0, -1,
				Insrule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInsrule_InsrulecatgrpForInsrule(), this.getInsrulecatgrp(),
				this.getInsrulecatgrp_InsruleForInsrulecatgrp(), "InsrulecatgrpForInsrule", null, 0, -1,
				Insrule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInsrule_InsrulecondForInsrule(), this.getInsrulecond(), this.getInsrulecond_InsruleForInsrulecond(),
				"InsrulecondForInsrule", null, 0, -1, Insrule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getInsrule_InsruleinsoptForInsrule(), this.getInsruleinsopt(),
				this.getInsruleinsopt_InsruleForInsruleinsopt(), "InsruleinsoptForInsrule", null, 0, -1,
				Insrule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInsrule_InsrulepaymthdForInsrule(), this.getInsrulepaymthd(),
				this.getInsrulepaymthd_InsruleForInsrulepaymthd(), "InsrulepaymthdForInsrule", null, 0, -1,
				Insrule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(insrulecatentEClass, Insrulecatent.class, "Insrulecatent", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInsrulecatent_Insrulecatent_id(), ecorePackage.getELong(), "insrulecatent_id", null, 0, 1,
				Insrulecatent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrulecatent_Insrule_id(), ecorePackage.getELong(), "insrule_id", null, 0, 1, Insrulecatent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// catentry_id uses the boxed Long type, so it can be null, while insrule_id above is a
		// primitive long that defaults to 0.
		initEAttribute(getInsrulecatent_Catentry_id(), ecorePackage.getELongObject(), "catentry_id", null, 0, 1,
				Insrulecatent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrulecatent_Assoctype(), ecorePackage.getEShort(), "assoctype", null, 0, 1, Insrulecatent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrulecatent_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1,
				Insrulecatent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Single-valued back-reference with bounds 0 and 1, so a record may have no owning
		// Insrule. Its opposite is Insrule's InsrulecatentForInsrule list, so setting it also adds
		// this record to that list.
		initEReference(getInsrulecatent_InsruleForInsrulecatent(), this.getInsrule(),
				this.getInsrule_InsrulecatentForInsrule(), "InsruleForInsrulecatent", null, 0, 1, Insrulecatent.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(insrulecatgrpEClass, Insrulecatgrp.class, "Insrulecatgrp", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInsrulecatgrp_Insrulecatgrp_id(), ecorePackage.getELong(), "insrulecatgrp_id", null, 0, 1,
				Insrulecatgrp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrulecatgrp_Insrule_id(), ecorePackage.getELong(), "insrule_id", null, 0, 1,
				Insrulecatgrp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// catgroup_id is boxed like catentry_id in the sibling class and may be null.
		initEAttribute(getInsrulecatgrp_Catgroup_id(), ecorePackage.getELongObject(), "catgroup_id", null, 0, 1,
				Insrulecatgrp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrulecatgrp_Assoctype(), ecorePackage.getEShort(), "assoctype", null, 0, 1,
				Insrulecatgrp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrulecatgrp_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1,
				Insrulecatgrp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInsrulecatgrp_InsruleForInsrulecatgrp(), this.getInsrule(),
				this.getInsrule_InsrulecatgrpForInsrule(), "InsruleForInsrulecatgrp", null, 0, 1,
				Insrulecatgrp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(insrulecondEClass, Insrulecond.class, "Insrulecond", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInsrulecond_Insrulecond_id(), ecorePackage.getELong(), "insrulecond_id", null, 0, 1,
				Insrulecond.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrulecond_Insrule_id(), ecorePackage.getELong(), "insrule_id", null, 0, 1, Insrulecond.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// classname and properties are plain strings; nothing here parses or checks their content.
		initEAttribute(getInsrulecond_Classname(), ecorePackage.getEString(), "classname", null, 0, 1, Insrulecond.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrulecond_Properties(), ecorePackage.getEString(), "properties", null, 0, 1, Insrulecond.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrulecond_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Insrulecond.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getInsrulecond_InsruleForInsrulecond(), this.getInsrule(),
				this.getInsrule_InsrulecondForInsrule(), "InsruleForInsrulecond", null, 0, 1, Insrulecond.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(insruleinsoptEClass, Insruleinsopt.class, "Insruleinsopt", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInsruleinsopt_Insruleinsopt_id(), ecorePackage.getELong(), "insruleinsopt_id", null, 0, 1,
				Insruleinsopt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsruleinsopt_Insrule_id(), ecorePackage.getELong(), "insrule_id", null, 0, 1,
				Insruleinsopt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// installments uses the boxed Short type and may be null, while optcounter below stays a
		// primitive short.
		initEAttribute(getInsruleinsopt_Installments(), ecorePackage.getEShortObject(), "installments", null, 0, 1,
				Insruleinsopt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// rate and mininsamount are BigDecimal values; currency below is a plain string with no
		// constraint declared here.
		initEAttribute(getInsruleinsopt_Rate(), ecorePackage.getEBigDecimal(), "rate", null, 0, 1, Insruleinsopt.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsruleinsopt_Mininsamount(), ecorePackage.getEBigDecimal(), "mininsamount", null, 0, 1,
				Insruleinsopt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsruleinsopt_Currency(), ecorePackage.getEString(), "currency", null, 0, 1, Insruleinsopt.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsruleinsopt_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1,
				Insruleinsopt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInsruleinsopt_InsruleForInsruleinsopt(), this.getInsrule(),
				this.getInsrule_InsruleinsoptForInsrule(), "InsruleForInsruleinsopt", null, 0, 1,
				Insruleinsopt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(insrulepaymthdEClass, Insrulepaymthd.class, "Insrulepaymthd", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInsrulepaymthd_Insrulepaymthd_id(), ecorePackage.getELong(), "insrulepaymthd_id", null, 0, 1,
				Insrulepaymthd.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrulepaymthd_Insrule_id(), ecorePackage.getELong(), "insrule_id", null, 0, 1,
				Insrulepaymthd.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// paymthd is a plain string with no length or value constraint declared in this metadata.
		initEAttribute(getInsrulepaymthd_Paymthd(), ecorePackage.getEString(), "paymthd", null, 0, 1, Insrulepaymthd.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrulepaymthd_Assoctype(), ecorePackage.getEShort(), "assoctype", null, 0, 1,
				Insrulepaymthd.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInsrulepaymthd_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1,
				Insrulepaymthd.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Same pairing as the other back-references: bounds 0 and 1, non-containment, with
		// Insrule's InsrulepaymthdForInsrule list as its opposite.
		initEReference(getInsrulepaymthd_InsruleForInsrulepaymthd(), this.getInsrule(),
				this.getInsrule_InsrulepaymthdForInsrule(), "InsruleForInsrulepaymthd", null, 0, 1,
				Insrulepaymthd.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Creates a resource with the namespace URI and adds the package to it, giving the package
		// an eResource(); this is done last, after all contents are named.
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/Installment/entity");
	}

}
