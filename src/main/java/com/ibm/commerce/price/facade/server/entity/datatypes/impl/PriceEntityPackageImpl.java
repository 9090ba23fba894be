/*
 * Builds and exposes the Ecore metadata for a pricing data model: one root class that holds lists
 * of ten entity classes, plus those entity classes with their typed attributes and the two-way
 * references between them. The static init method produces the package object, runs
 * createPackageContents to make empty classes and features by numeric ID, then
 * initializePackageContents to give each one a name, type, bounds and opposite, and then freezes
 * it. Each feature getter looks its feature up by position in the owning class's feature list, so
 * every index in a getter must agree with the order of the create calls. The eleven class fields
 * are filled only during creation, and all getters read them afterwards.
 */
package com.ibm.commerce.price.facade.server.entity.datatypes.impl;

import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelement;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prequation;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityFactory;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot;
import com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class PriceEntityPackageImpl extends EPackageImpl implements PriceEntityPackage {

	/**
	 * Metadata objects for the eleven model classes. Each stays null until createPackageContents
	 * runs, so before then a class getter returns null and a feature getter throws
	 * NullPointerException when it calls getEStructuralFeatures on the null field.
	 */
	private EClass priceRootEClass = null;
	private EClass prconstantEClass = null;
	private EClass prconvalueEClass = null;
	private EClass prelementEClass = null;
	private EClass prelementattrEClass = null;
	private EClass preletemplateEClass = null;
	private EClass preletpltgrpEClass = null;
	private EClass preqentryEClass = null;
	private EClass preqentrytypeEClass = null;
	private EClass prequationEClass = null;
	private EClass priceruleEClass = null;

	/**
	 * Private, so instances come only from init. It passes the namespace URI and the factory
	 * singleton PriceEntityFactory.eINSTANCE to the EMF base class, and that factory is what
	 * getPriceEntityFactory later casts and returns.
	 */
	private PriceEntityPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/commerce/9/Price/entity", PriceEntityFactory.eINSTANCE);
	}

	/**
	 * Static, so one flag covers every caller of init within this class's loader. Once any call
	 * has passed the check, later calls skip construction entirely and read the package from the
	 * global EMF registry by its namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the package, building it on the first call. The registry lookup reuses an existing
	 * PriceEntityPackageImpl stored under the namespace URI. If the entry is absent or is some
	 * other kind of object, a fresh instance is constructed instead, and the existing entry is not
	 * used.
	 */
	public static PriceEntityPackage init() {
		// Fast path for calls after the first: nothing is rebuilt, and the registry entry is
		// returned cast to the package interface. A null entry comes back as null, and an entry of
		// an unrelated type makes the cast throw ClassCastException.
		if (isInited)
			return (PriceEntityPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Price/entity");

		// Obtain or create and register package
		PriceEntityPackageImpl thePriceEntityPackage = (PriceEntityPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Price/entity") instanceof PriceEntityPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Price/entity") : new PriceEntityPackageImpl());

		// Set before the contents are built, so that a call to init made while building is
		// underway takes the fast path above instead of constructing and filling a second package
		// object.
		isInited = true;

		// Create package meta-data objects
		thePriceEntityPackage.createPackageContents();

		// Initialize created meta-data
		thePriceEntityPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		thePriceEntityPackage.freeze();

		// Return the package
		return thePriceEntityPackage;
	}

	/**
	 * Class getters return the field that createPackageContents assigned. The feature getters that
	 * follow each class getter fetch by position from that class's getEStructuralFeatures list and
	 * cast the result to EReference or EAttribute.
	 */
	@Override
	public EClass getPriceRoot() {
		return priceRootEClass;
	}

	/**
	 * Position 0 is the reference made by createEReference(priceRootEClass, 0). The ten PriceRoot
	 * references occupy positions 0 to 9, in the same order as these getters and as their
	 * initEReference calls later on.
	 */
	@Override
	public EReference getPriceRoot_Prconstant() {
		return (EReference) priceRootEClass.getEStructuralFeatures().get( 0);
	}

	@Override
	public EReference getPriceRoot_Prconvalue() {
		return (EReference) priceRootEClass.getEStructuralFeatures().get( 1);
	}

	@Override
	public EReference getPriceRoot_Prelement() {
		return (EReference) priceRootEClass.getEStructuralFeatures().get( 2);
	}

	@Override
	public EReference getPriceRoot_Prelementattr() {
		return (EReference) priceRootEClass.getEStructuralFeatures().get( 3);
	}

	@Override
	public EReference getPriceRoot_Preletemplate() {
		return (EReference) priceRootEClass.getEStructuralFeatures().get( 4);
	}

	@Override
	public EReference getPriceRoot_Preletpltgrp() {
		return (EReference) priceRootEClass.getEStructuralFeatures().get( 5);
	}

	@Override
	public EReference getPriceRoot_Preqentry() {
		return (EReference) priceRootEClass.getEStructuralFeatures().get( 6);
	}

	@Override
	public EReference getPriceRoot_Preqentrytype() {
		return (EReference) priceRootEClass.getEStructuralFeatures().get( 7);
	}

	@Override
	public EReference getPriceRoot_Prequation() {
		return (EReference) priceRootEClass.getEStructuralFeatures().get( 8);
	}

	@Override
	public EReference getPriceRoot_Pricerule() {
		// Last PriceRoot feature, position 9. Adding a PriceRoot feature means adding a
		// createEReference call with index 10, a getter using get(10) and an initEReference call,
		// in that order.
		return (EReference) priceRootEClass.getEStructuralFeatures().get( 9);
	}

	@Override
	public EClass getPrconstant() {
		return prconstantEClass;
	}

	/**
	 * Prconstant has nine attributes at positions 0 to 8, followed by one reference at 9. The
	 * getters cast by position, so if the create order were swapped, a getter would receive the
	 * wrong kind of feature and its cast would throw ClassCastException.
	 */
	@Override
	public EAttribute getPrconstant_Prconstant_id() {
		return (EAttribute) prconstantEClass.getEStructuralFeatures().get( 0);
	}

	@Override
	public EAttribute getPrconstant_Storeent_id() {
		return (EAttribute) prconstantEClass.getEStructuralFeatures().get( 1);
	}

	@Override
	public EAttribute getPrconstant_Identifier() {
		return (EAttribute) prconstantEClass.getEStructuralFeatures().get( 2);
	}

	@Override
	public EAttribute getPrconstant_Description() {
		return (EAttribute) prconstantEClass.getEStructuralFeatures().get( 3);
	}

	@Override
	public EAttribute getPrconstant_Type() {
		return (EAttribute) prconstantEClass.getEStructuralFeatures().get( 4);
	}

	@Override
	public EAttribute getPrconstant_Createtime() {
		return (EAttribute) prconstantEClass.getEStructuralFeatures().get( 5);
	}

	@Override
	public EAttribute getPrconstant_Lastupdatetime() {
		return (EAttribute) prconstantEClass.getEStructuralFeatures().get( 6);
	}

	@Override
	public EAttribute getPrconstant_Markfordelete() {
		return (EAttribute) prconstantEClass.getEStructuralFeatures().get( 7);
	}

	@Override
	public EAttribute getPrconstant_Optcounter() {
		return (EAttribute) prconstantEClass.getEStructuralFeatures().get( 8);
	}

	/**
	 * Position 9 is Prconstant's only reference. It is paired as the opposite of
	 * getPrconvalue_PrconstantForPrconvalue, which is position 4 of Prconvalue.
	 */
	@Override
	public EReference getPrconstant_PrconvalueForPrconstant() {
		return (EReference) prconstantEClass.getEStructuralFeatures().get( 9);
	}

	/**
	 * Prconvalue has four attributes at positions 0 to 3 and its single reference at position 4.
	 */
	@Override
	public EClass getPrconvalue() {
		return prconvalueEClass;
	}

	@Override
	public EAttribute getPrconvalue_Prconstant_id() {
		return (EAttribute) prconvalueEClass.getEStructuralFeatures().get( 0);
	}

	@Override
	public EAttribute getPrconvalue_Currency() {
		return (EAttribute) prconvalueEClass.getEStructuralFeatures().get( 1);
	}

	@Override
	public EAttribute getPrconvalue_Value() {
		return (EAttribute) prconvalueEClass.getEStructuralFeatures().get( 2);
	}

	@Override
	public EAttribute getPrconvalue_Optcounter() {
		return (EAttribute) prconvalueEClass.getEStructuralFeatures().get( 3);
	}

	/**
	 * Single-valued end that points back at Prconstant. During initialization it and position 9 of
	 * Prconstant name each other as opposites.
	 */
	@Override
	public EReference getPrconvalue_PrconstantForPrconvalue() {
		return (EReference) prconvalueEClass.getEStructuralFeatures().get( 4);
	}

	/**
	 * Prelement has the second largest feature list: eleven attributes at positions 0 to 10, then
	 * three references at 11 to 13.
	 */
	@Override
	public EClass getPrelement() {
		return prelementEClass;
	}

	@Override
	public EAttribute getPrelement_Prelement_id() {
		return (EAttribute) prelementEClass.getEStructuralFeatures().get( 0);
	}

	@Override
	public EAttribute getPrelement_Identifier() {
		return (EAttribute) prelementEClass.getEStructuralFeatures().get( 1);
	}

	@Override
	public EAttribute getPrelement_Description() {
		return (EAttribute) prelementEClass.getEStructuralFeatures().get( 2);
	}

	@Override
	public EAttribute getPrelement_Preletemplate_id() {
		return (EAttribute) prelementEClass.getEStructuralFeatures().get( 3);
	}

	@Override
	public EAttribute getPrelement_Pricerule_id() {
		return (EAttribute) prelementEClass.getEStructuralFeatures().get( 4);
	}

	@Override
	public EAttribute getPrelement_Parent() {
		return (EAttribute) prelementEClass.getEStructuralFeatures().get( 5);
	}

	@Override
	public EAttribute getPrelement_Seq() {
		return (EAttribute) prelementEClass.getEStructuralFeatures().get( 6);
	}

	@Override
	public EAttribute getPrelement_Field1() {
		return (EAttribute) prelementEClass.getEStructuralFeatures().get( 7);
	}

	@Override
	public EAttribute getPrelement_Field2() {
		return (EAttribute) prelementEClass.getEStructuralFeatures().get( 8);
	}

	@Override
	public EAttribute getPrelement_Field3() {
		return (EAttribute) prelementEClass.getEStructuralFeatures().get( 9);
	}

	@Override
	public EAttribute getPrelement_Optcounter() {
		// Last attribute position, 10. From the next index onward the casts switch from EAttribute
		// to EReference.
		return (EAttribute) prelementEClass.getEStructuralFeatures().get( 10);
	}

	/**
	 * References 11 and 12 are single-valued links to Preletemplate and Pricerule, and 13 is a
	 * many-valued list of Prelementattr.
	 */
	@Override
	public EReference getPrelement_PreletemplateForPrelement() {
		return (EReference) prelementEClass.getEStructuralFeatures().get( 11);
	}

	@Override
	public EReference getPrelement_PriceruleForPrelement() {
		return (EReference) prelementEClass.getEStructuralFeatures().get( 12);
	}

	@Override
	public EReference getPrelement_PrelementattrForPrelement() {
		// Position 13 is the opposite of getPrelementattr_PrelementForPrelementattr, position 6 of
		// Prelementattr. EMF updates both ends when either one changes.
		return (EReference) prelementEClass.getEStructuralFeatures().get( 13);
	}

	/**
	 * Prelementattr has six attributes at positions 0 to 5 and one reference at 6, so get(0) to
	 * get(6) cover all seven features created for it.
	 */
	@Override
	public EClass getPrelementattr() {
		return prelementattrEClass;
	}

	@Override
	public EAttribute getPrelementattr_Prelement_id() {
		return (EAttribute) prelementattrEClass.getEStructuralFeatures().get( 0);
	}

	@Override
	public EAttribute getPrelementattr_Name() {
		return (EAttribute) prelementattrEClass.getEStructuralFeatures().get( 1);
	}

	@Override
	public EAttribute getPrelementattr_Value() {
		return (EAttribute) prelementattrEClass.getEStructuralFeatures().get( 2);
	}

	@Override
	public EAttribute getPrelementattr_Properties() {
		return (EAttribute) prelementattrEClass.getEStructuralFeatures().get( 3);
	}

	@Override
	public EAttribute getPrelementattr_Seq() {
		return (EAttribute) prelementattrEClass.getEStructuralFeatures().get( 4);
	}

	@Override
	public EAttribute getPrelementattr_Optcounter() {
		return (EAttribute) prelementattrEClass.getEStructuralFeatures().get( 5);
	}

	@Override
	public EReference getPrelementattr_PrelementForPrelementattr() {
		return (EReference) prelementattrEClass.getEStructuralFeatures().get( 6);
	}

	/**
	 * Preletemplate has ten attributes at positions 0 to 9 and references at 10 and 11.
	 */
	@Override
	public EClass getPreletemplate() {
		return preletemplateEClass;
	}

	@Override
	public EAttribute getPreletemplate_Preletemplate_id() {
		return (EAttribute) preletemplateEClass.getEStructuralFeatures().get( 0);
	}

	@Override
	public EAttribute getPreletemplate_Identifier() {
		return (EAttribute) preletemplateEClass.getEStructuralFeatures().get( 1);
	}

	@Override
	public EAttribute getPreletemplate_Storeent_id() {
		return (EAttribute) preletemplateEClass.getEStructuralFeatures().get( 2);
	}

	@Override
	public EAttribute getPreletemplate_Description() {
		return (EAttribute) preletemplateEClass.getEStructuralFeatures().get( 3);
	}

	@Override
	public EAttribute getPreletemplate_Preletpltgrp_id() {
		return (EAttribute) preletemplateEClass.getEStructuralFeatures().get( 4);
	}

	@Override
	public EAttribute getPreletemplate_Runtimexml() {
		return (EAttribute) preletemplateEClass.getEStructuralFeatures().get( 5);
	}

	@Override
	public EAttribute getPreletemplate_Field1() {
		return (EAttribute) preletemplateEClass.getEStructuralFeatures().get( 6);
	}

	@Override
	public EAttribute getPreletemplate_Field2() {
		return (EAttribute) preletemplateEClass.getEStructuralFeatures().get( 7);
	}

	@Override
	public EAttribute getPreletemplate_Field3() {
		return (EAttribute) preletemplateEClass.getEStructuralFeatures().get( 8);
	}

	@Override
	public EAttribute getPreletemplate_Optcounter() {
		return (EAttribute) preletemplateEClass.getEStructuralFeatures().get( 9);
	}

	@Override
	public EReference getPreletemplate_PrelementForPreletemplate() {
		// Position 10 is a many-valued list of Prelement, and position 11 is a single link to
		// Preletpltgrp, so a template sits between its elements and its group.
		return (EReference) preletemplateEClass.getEStructuralFeatures().get( 10);
	}

	@Override
	public EReference getPreletemplate_PreletpltgrpForPreletemplate() {
		return (EReference) preletemplateEClass.getEStructuralFeatures().get( 11);
	}

	/**
	 * Preletpltgrp has four attributes at positions 0 to 3 and one many-valued reference to
	 * Preletemplate at position 4.
	 */
	@Override
	public EClass getPreletpltgrp() {
		return preletpltgrpEClass;
	}

	@Override
	public EAttribute getPreletpltgrp_Preletpltgrp_id() {
		return (EAttribute) preletpltgrpEClass.getEStructuralFeatures().get( 0);
	}

	@Override
	public EAttribute getPreletpltgrp_Identifier() {
		return (EAttribute) preletpltgrpEClass.getEStructuralFeatures().get( 1);
	}

	@Override
	public EAttribute getPreletpltgrp_Description() {
		return (EAttribute) preletpltgrpEClass.getEStructuralFeatures().get( 2);
	}

	@Override
	public EAttribute getPreletpltgrp_Optcounter() {
		return (EAttribute) preletpltgrpEClass.getEStructuralFeatures().get( 3);
	}

	@Override
	public EReference getPreletpltgrp_PreletemplateForPreletpltgrp() {
		return (EReference) preletpltgrpEClass.getEStructuralFeatures().get( 4);
	}

	/**
	 * Preqentry has six attributes at positions 0 to 5 and two single-valued references at 6 and
	 * 7.
	 */
	@Override
	public EClass getPreqentry() {
		return preqentryEClass;
	}

	@Override
	public EAttribute getPreqentry_Preqentry_id() {
		return (EAttribute) preqentryEClass.getEStructuralFeatures().get( 0);
	}

	@Override
	public EAttribute getPreqentry_Prequation_id() {
		return (EAttribute) preqentryEClass.getEStructuralFeatures().get( 1);
	}

	@Override
	public EAttribute getPreqentry_Preqentrytype_id() {
		return (EAttribute) preqentryEClass.getEStructuralFeatures().get( 2);
	}

	@Override
	public EAttribute getPreqentry_Value() {
		return (EAttribute) preqentryEClass.getEStructuralFeatures().get( 3);
	}

	@Override
	public EAttribute getPreqentry_Seq() {
		return (EAttribute) preqentryEClass.getEStructuralFeatures().get( 4);
	}

	@Override
	public EAttribute getPreqentry_Optcounter() {
		return (EAttribute) preqentryEClass.getEStructuralFeatures().get( 5);
	}

	/**
	 * Position 6 links to Preqentrytype and position 7 links to Prequation. Each is the opposite
	 * of a many-valued list on the other class.
	 */
	@Override
	public EReference getPreqentry_PreqentrytypeForPreqentry() {
		return (EReference) preqentryEClass.getEStructuralFeatures().get( 6);
	}

	@Override
	public EReference getPreqentry_PrequationForPreqentry() {
		return (EReference) preqentryEClass.getEStructuralFeatures().get( 7);
	}

	/**
	 * Preqentrytype has five attributes at positions 0 to 4 and one reference at 5.
	 */
	@Override
	public EClass getPreqentrytype() {
		return preqentrytypeEClass;
	}

	@Override
	public EAttribute getPreqentrytype_Preqentrytype_id() {
		return (EAttribute) preqentrytypeEClass.getEStructuralFeatures().get( 0);
	}

	@Override
	public EAttribute getPreqentrytype_Identifier() {
		return (EAttribute) preqentrytypeEClass.getEStructuralFeatures().get( 1);
	}

	@Override
	public EAttribute getPreqentrytype_Description() {
		return (EAttribute) preqentrytypeEClass.getEStructuralFeatures().get( 2);
	}

	@Override
	public EAttribute getPreqentrytype_Properties() {
		return (EAttribute) preqentrytypeEClass.getEStructuralFeatures().get( 3);
	}

	@Override
	public EAttribute getPreqentrytype_Optcounter() {
		return (EAttribute) preqentrytypeEClass.getEStructuralFeatures().get( 4);
	}

	@Override
	public EReference getPreqentrytype_PreqentryForPreqentrytype() {
		return (EReference) preqentrytypeEClass.getEStructuralFeatures().get( 5);
	}

	/**
	 * Prequation has nine attributes at positions 0 to 8 and one reference at 9. Its date
	 * attribute at position 6 is named lastupdate, unlike the lastupdatetime features of
	 * Prconstant and Pricerule.
	 */
	@Override
	public EClass getPrequation() {
		return prequationEClass;
	}

	@Override
	public EAttribute getPrequation_Prequation_id() {
		return (EAttribute) prequationEClass.getEStructuralFeatures().get( 0);
	}

	@Override
	public EAttribute getPrequation_Storeent_id() {
		return (EAttribute) prequationEClass.getEStructuralFeatures().get( 1);
	}

	@Override
	public EAttribute getPrequation_Identifier() {
		return (EAttribute) prequationEClass.getEStructuralFeatures().get( 2);
	}

	@Override
	public EAttribute getPrequation_Description() {
		return (EAttribute) prequationEClass.getEStructuralFeatures().get( 3);
	}

	@Override
	public EAttribute getPrequation_Value() {
		return (EAttribute) prequationEClass.getEStructuralFeatures().get( 4);
	}

	@Override
	public EAttribute getPrequation_Createtime() {
		return (EAttribute) prequationEClass.getEStructuralFeatures().get( 5);
	}

	@Override
	public EAttribute getPrequation_Lastupdate() {
		return (EAttribute) prequationEClass.getEStructuralFeatures().get( 6);
	}

	@Override
	public EAttribute getPrequation_Markfordelete() {
		return (EAttribute) prequationEClass.getEStructuralFeatures().get( 7);
	}

	@Override
	public EAttribute getPrequation_Optcounter() {
		return (EAttribute) prequationEClass.getEStructuralFeatures().get( 8);
	}

	@Override
	public EReference getPrequation_PreqentryForPrequation() {
		return (EReference) prequationEClass.getEStructuralFeatures().get( 9);
	}

	/**
	 * Pricerule has the most features: seventeen attributes at positions 0 to 16 and one reference
	 * at 17.
	 */
	@Override
	public EClass getPricerule() {
		return priceruleEClass;
	}

	@Override
	public EAttribute getPricerule_Pricerule_id() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 0);
	}

	@Override
	public EAttribute getPricerule_Storeent_id() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 1);
	}

	@Override
	public EAttribute getPricerule_Identifier() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 2);
	}

	@Override
	public EAttribute getPricerule_Description() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 3);
	}

	@Override
	public EAttribute getPricerule_Version() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 4);
	}

	@Override
	public EAttribute getPricerule_State() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 5);
	}

	@Override
	public EAttribute getPricerule_Createtime() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 6);
	}

	@Override
	public EAttribute getPricerule_Lastupdatetime() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 7);
	}

	@Override
	public EAttribute getPricerule_Dependent() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 8);
	}

	@Override
	public EAttribute getPricerule_Type() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 9);
	}

	@Override
	public EAttribute getPricerule_Starttime() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 10);
	}

	@Override
	public EAttribute getPricerule_Endtime() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 11);
	}

	@Override
	public EAttribute getPricerule_Field1() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 12);
	}

	@Override
	public EAttribute getPricerule_Field2() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 13);
	}

	@Override
	public EAttribute getPricerule_Field3() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 14);
	}

	@Override
	public EAttribute getPricerule_Markfordelete() {
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 15);
	}

	@Override
	public EAttribute getPricerule_Optcounter() {
		// Position 16 is the last attribute, and get(17) below is Pricerule's only reference.
		return (EAttribute) priceruleEClass.getEStructuralFeatures().get( 16);
	}

	@Override
	public EReference getPricerule_PrelementForPricerule() {
		// Many-valued list of Prelement and the opposite of Prelement position 12. Together with
		// that position it forms the link between rules and their elements.
		return (EReference) priceruleEClass.getEStructuralFeatures().get( 17);
	}

	/**
	 * Casts the base class's factory instance to the model's factory interface. That instance was
	 * set from PriceEntityFactory.eINSTANCE in the constructor.
	 */
	@Override
	public PriceEntityFactory getPriceEntityFactory() {
		return (PriceEntityFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard for the first build phase. Because init creates an instance only on its
	 * first call, this body normally runs once for the package.
	 */
	private boolean isCreated = false;

	/**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		priceRootEClass = createEClass(0);
		// createEClass IDs 0 to 10 set the class order. Within each class, the feature IDs passed
		// here start again at 0 and are exactly the positions the getters above read. This phase
		// chooses only the kind of each feature; names, types, bounds and opposites are added in
		// initializePackageContents.
		createEReference(priceRootEClass, 0);
		createEReference(priceRootEClass, 1);
		createEReference(priceRootEClass, 2);
		createEReference(priceRootEClass, 3);
		createEReference(priceRootEClass, 4);
		createEReference(priceRootEClass, 5);
		createEReference(priceRootEClass, 6);
		createEReference(priceRootEClass, 7);
		createEReference(priceRootEClass, 8);
		createEReference(priceRootEClass, 9);

		// Class ID 1. Feature IDs restart at 0 here, so Prconstant's attribute 0 has no link to
		// PriceRoot's reference 0.
		prconstantEClass = createEClass(1);
		createEAttribute(prconstantEClass, 0);
		createEAttribute(prconstantEClass, 1);
		createEAttribute(prconstantEClass, 2);
		createEAttribute(prconstantEClass, 3);
		createEAttribute(prconstantEClass, 4);
		createEAttribute(prconstantEClass, 5);
		createEAttribute(prconstantEClass, 6);
		createEAttribute(prconstantEClass, 7);
		createEAttribute(prconstantEClass, 8);
		// Created last so that it lands at position 9, after the nine attributes, which is where
		// getPrconstant_PrconvalueForPrconstant reads it.
		createEReference(prconstantEClass, 9);

		// Class ID 2: attributes 0 to 3, then reference 4, giving five features.
		prconvalueEClass = createEClass(2);
		createEAttribute(prconvalueEClass, 0);
		createEAttribute(prconvalueEClass, 1);
		createEAttribute(prconvalueEClass, 2);
		createEAttribute(prconvalueEClass, 3);
		createEReference(prconvalueEClass, 4);

		// Class ID 3: attributes 0 to 10, then references 11 to 13. The three references must stay
		// after the attributes to match the getters' casts.
		prelementEClass = createEClass(3);
		createEAttribute(prelementEClass, 0);
		createEAttribute(prelementEClass, 1);
		createEAttribute(prelementEClass, 2);
		createEAttribute(prelementEClass, 3);
		createEAttribute(prelementEClass, 4);
		createEAttribute(prelementEClass, 5);
		createEAttribute(prelementEClass, 6);
		createEAttribute(prelementEClass, 7);
		createEAttribute(prelementEClass, 8);
		createEAttribute(prelementEClass, 9);
		createEAttribute(prelementEClass, 10);
		createEReference(prelementEClass, 11);
		createEReference(prelementEClass, 12);
		createEReference(prelementEClass, 13);

		// Class ID 4, with seven features: six attributes plus one reference, matching get(0) to
		// get(6) above.
		prelementattrEClass = createEClass(4);
		createEAttribute(prelementattrEClass, 0);
		createEAttribute(prelementattrEClass, 1);
		createEAttribute(prelementattrEClass, 2);
		createEAttribute(prelementattrEClass, 3);
		createEAttribute(prelementattrEClass, 4);
		createEAttribute(prelementattrEClass, 5);
		createEReference(prelementattrEClass, 6);

		// Class ID 5, with twelve features: ten attributes and two references.
		preletemplateEClass = createEClass(5);
		createEAttribute(preletemplateEClass, 0);
		createEAttribute(preletemplateEClass, 1);
		createEAttribute(preletemplateEClass, 2);
		createEAttribute(preletemplateEClass, 3);
		createEAttribute(preletemplateEClass, 4);
		createEAttribute(preletemplateEClass, 5);
		createEAttribute(preletemplateEClass, 6);
		createEAttribute(preletemplateEClass, 7);
		createEAttribute(preletemplateEClass, 8);
		createEAttribute(preletemplateEClass, 9);
		createEReference(preletemplateEClass, 10);
		createEReference(preletemplateEClass, 11);

		// Class ID 6, with five features: four attributes and a reference at 4.
		preletpltgrpEClass = createEClass(6);
		createEAttribute(preletpltgrpEClass, 0);
		createEAttribute(preletpltgrpEClass, 1);
		createEAttribute(preletpltgrpEClass, 2);
		createEAttribute(preletpltgrpEClass, 3);
		createEReference(preletpltgrpEClass, 4);

		// Class ID 7, with eight features, two of them references at positions 6 and 7.
		preqentryEClass = createEClass(7);
		createEAttribute(preqentryEClass, 0);
		createEAttribute(preqentryEClass, 1);
		createEAttribute(preqentryEClass, 2);
		createEAttribute(preqentryEClass, 3);
		createEAttribute(preqentryEClass, 4);
		createEAttribute(preqentryEClass, 5);
		createEReference(preqentryEClass, 6);
		createEReference(preqentryEClass, 7);

		// Class ID 8, with six features: five attributes and a reference at 5.
		preqentrytypeEClass = createEClass(8);
		createEAttribute(preqentrytypeEClass, 0);
		createEAttribute(preqentrytypeEClass, 1);
		createEAttribute(preqentrytypeEClass, 2);
		createEAttribute(preqentrytypeEClass, 3);
		createEAttribute(preqentrytypeEClass, 4);
		createEReference(preqentrytypeEClass, 5);

		// Class ID 9, with ten features: nine attributes and a reference at 9.
		prequationEClass = createEClass(9);
		createEAttribute(prequationEClass, 0);
		createEAttribute(prequationEClass, 1);
		createEAttribute(prequationEClass, 2);
		createEAttribute(prequationEClass, 3);
		createEAttribute(prequationEClass, 4);
		createEAttribute(prequationEClass, 5);
		createEAttribute(prequationEClass, 6);
		createEAttribute(prequationEClass, 7);
		createEAttribute(prequationEClass, 8);
		createEReference(prequationEClass, 9);

		// Class ID 10, the last class, with eighteen features, so
		// getPricerule_PrelementForPricerule reads get(17).
		priceruleEClass = createEClass(10);
		createEAttribute(priceruleEClass, 0);
		createEAttribute(priceruleEClass, 1);
		createEAttribute(priceruleEClass, 2);
		createEAttribute(priceruleEClass, 3);
		createEAttribute(priceruleEClass, 4);
		createEAttribute(priceruleEClass, 5);
		createEAttribute(priceruleEClass, 6);
		createEAttribute(priceruleEClass, 7);
		createEAttribute(priceruleEClass, 8);
		createEAttribute(priceruleEClass, 9);
		createEAttribute(priceruleEClass, 10);
		createEAttribute(priceruleEClass, 11);
		createEAttribute(priceruleEClass, 12);
		createEAttribute(priceruleEClass, 13);
		createEAttribute(priceruleEClass, 14);
		createEAttribute(priceruleEClass, 15);
		createEAttribute(priceruleEClass, 16);
		createEReference(priceruleEClass, 17);
	}

	/**
	 * Per-instance guard for the second build phase. It is kept separate from isCreated so that
	 * each phase can run once, in the order init calls them.
	 */
	private boolean isInitialized = false;

	/**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
	public void initializePackageContents() {
		// If this ran before createPackageContents, null class fields would reach initEClass and
		// the feature getters would throw NullPointerException. For that reason init calls the two
		// methods in this order.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("datatypes");
		// Namespace prefix that EMF pairs with the namespace URI when model instances are written
		// as XML.
		setNsPrefix("_pri");
		// Same URI string as the constructor argument, the registry lookups in init and the
		// createResource call below. Changing it in only one place would make init's lookup miss
		// the package.
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/Price/entity");

		// Initialize classes and features; add operations and parameters
		initEClass(priceRootEClass, PriceRoot.class, "PriceRoot", false, false, true); //$NON-NLS-1$
		// The initEClass flags above read: not abstract, not an interface, generated instance
		// class. Each PriceRoot reference has bounds 0 to -1, meaning an unbounded list, and no
		// opposite. Its flags mark it changeable, containment, unique and ordered, with proxy
		// resolution off. Containment means an entity object sits in at most one containing list
		// at a time and is moved, not copied, when added to another.
		initEReference(getPriceRoot_Prconstant(), getPrconstant(), null, "Prconstant", null, 0, -1, PriceRoot.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false, true);
		initEReference(getPriceRoot_Prconvalue(), getPrconvalue(), null, "Prconvalue", null, 0, -1, PriceRoot.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false, true);
		initEReference(getPriceRoot_Prelement(), getPrelement(), null, "Prelement", null, 0, -1, PriceRoot.class, false, //$NON-NLS-1$
				false, true, true, false, false, true, false, true);
		initEReference(getPriceRoot_Prelementattr(), getPrelementattr(), null, "Prelementattr", null, 0, -1, //$NON-NLS-1$
				PriceRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPriceRoot_Preletemplate(), getPreletemplate(), null, "Preletemplate", null, 0, -1, //$NON-NLS-1$
				PriceRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPriceRoot_Preletpltgrp(), getPreletpltgrp(), null, "Preletpltgrp", null, 0, -1, //$NON-NLS-1$
				PriceRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPriceRoot_Preqentry(), getPreqentry(), null, "Preqentry", null, 0, -1, PriceRoot.class, false, //$NON-NLS-1$
				false, true, true, false, false, true, false, true);
		initEReference(getPriceRoot_Preqentrytype(), getPreqentrytype(), null, "Preqentrytype", null, 0, -1, PriceRoot.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false, true);
		initEReference(getPriceRoot_Prequation(), getPrequation(), null, "Prequation", null, 0, -1, PriceRoot.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false, true);
		initEReference(getPriceRoot_Pricerule(), getPricerule(), null, "Pricerule", null, 0, -1, PriceRoot.class, false, //$NON-NLS-1$
				false, true, true, false, false, true, false, true);

		// Each entity class is declared concrete, not an interface, and with a generated instance
		// class, the same as PriceRoot.
		initEClass(prconstantEClass, Prconstant.class, "Prconstant", false, false, true); //$NON-NLS-1$
		// The initEAttribute flags are, in order, transient, volatile, changeable, unsettable, ID,
		// unique, derived and ordered. This attribute is an optional single value of primitive
		// long type. Its sixth flag is true, while the other Prconstant attributes pass false
		// there.
		initEAttribute(getPrconstant_Prconstant_id(), ecorePackage.getELong(), "prconstant_id", null, 0, 1, Prconstant.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		// EInt maps to primitive int, so an unset storeent_id reads as 0 rather than null. Compare
		// Preletemplate, whose storeent_id uses the boxed EIntegerObject.
		initEAttribute(getPrconstant_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Prconstant.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrconstant_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Prconstant.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrconstant_Description(), ecorePackage.getEString(), "description", null, 0, 1, Prconstant.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrconstant_Type(), ecorePackage.getEInt(), "type", null, 0, 1, Prconstant.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// EDate maps to java.util.Date. createtime and lastupdatetime are both optional single
		// values.
		initEAttribute(getPrconstant_Createtime(), ecorePackage.getEDate(), "createtime", null, 0, 1, Prconstant.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrconstant_Lastupdatetime(), ecorePackage.getEDate(), "lastupdatetime", null, 0, 1, Prconstant.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrconstant_Markfordelete(), ecorePackage.getEInt(), "markfordelete", null, 0, 1, Prconstant.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// optcounter uses EShort in each of the ten entity classes, so its values are limited to
		// the short range, -32768 to 32767.
		initEAttribute(getPrconstant_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Prconstant.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// Many-valued, non-containment reference whose opposite is Prconvalue's
		// PrconstantForPrconvalue. Because opposites are declared, adding a Prconvalue to this
		// list also sets that value's back reference to this constant.
		initEReference(getPrconstant_PrconvalueForPrconstant(), getPrconvalue(), getPrconvalue_PrconstantForPrconvalue(), "PrconvalueForPrconstant", null, 0, -1, Prconstant.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$

		initEClass(prconvalueEClass, Prconvalue.class, "Prconvalue", false, false, true); //$NON-NLS-1$
		// Two attributes of this class, prconstant_id and currency, pass true in the sixth flag,
		// while value and optcounter pass false.
		initEAttribute(getPrconvalue_Prconstant_id(), ecorePackage.getELong(), "prconstant_id", null, 0, 1, Prconvalue.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPrconvalue_Currency(), ecorePackage.getEString(), "currency", null, 0, 1, Prconvalue.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		// EBigDecimal keeps the value as java.math.BigDecimal, so a decimal such as 0.1 is held
		// exactly rather than as the nearest double.
		initEAttribute(getPrconvalue_Value(), ecorePackage.getEBigDecimal(), "value", null, 0, 1, Prconvalue.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrconvalue_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Prconvalue.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// Upper bound 1 makes this the single-valued end. Setting it to a Prconstant adds this
		// Prconvalue to that constant's PrconvalueForPrconstant list.
		initEReference(getPrconvalue_PrconstantForPrconvalue(), getPrconstant(), getPrconstant_PrconvalueForPrconstant(), "PrconstantForPrconvalue", null, 0, 1, Prconvalue.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$

		initEClass(prelementEClass, Prelement.class, "Prelement", false, false, true); //$NON-NLS-1$
		// Among Prelement's attributes, only prelement_id passes true in the sixth flag.
		initEAttribute(getPrelement_Prelement_id(), ecorePackage.getELong(), "prelement_id", null, 0, 1, Prelement.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPrelement_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Prelement.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrelement_Description(), ecorePackage.getEString(), "description", null, 0, 1, Prelement.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// preletemplate_id and pricerule_id are plain long attributes declared next to the
		// references at positions 11 and 12. Nothing in this package ties their values to those
		// references.
		initEAttribute(getPrelement_Preletemplate_id(), ecorePackage.getELong(), "preletemplate_id", null, 0, 1, Prelement.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrelement_Pricerule_id(), ecorePackage.getELong(), "pricerule_id", null, 0, 1, Prelement.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrelement_Parent(), ecorePackage.getEString(), "parent", null, 0, 1, Prelement.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// seq is a primitive double here, so it reads as 0.0 when unset. Prelementattr's seq is
		// the boxed EDoubleObject and can be null.
		initEAttribute(getPrelement_Seq(), ecorePackage.getEDouble(), "seq", null, 0, 1, Prelement.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrelement_Field1(), ecorePackage.getEString(), "field1", null, 0, 1, Prelement.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrelement_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, Prelement.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrelement_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Prelement.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrelement_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Prelement.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// Single-valued end toward Preletemplate, paired with that class's many-valued
		// PrelementForPreletemplate at position 10.
		initEReference(getPrelement_PreletemplateForPrelement(), getPreletemplate(), getPreletemplate_PrelementForPreletemplate(), "PreletemplateForPrelement", null, 0, 1, Prelement.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPrelement_PriceruleForPrelement(), getPricerule(), getPricerule_PrelementForPricerule(), "PriceruleForPrelement", null, 0, 1, Prelement.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$
		// Many-valued but not containment: this reference only points at Prelementattr objects,
		// while the containing list is PriceRoot's Prelementattr reference.
		initEReference(getPrelement_PrelementattrForPrelement(), getPrelementattr(), getPrelementattr_PrelementForPrelementattr(), "PrelementattrForPrelement", null, 0, -1, Prelement.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$

		initEClass(prelementattrEClass, Prelementattr.class, "Prelementattr", false, false, true); //$NON-NLS-1$
		// Three attributes of this class pass true in the sixth flag: prelement_id, name and
		// value.
		initEAttribute(getPrelementattr_Prelement_id(), ecorePackage.getELong(), "prelement_id", null, 0, 1, Prelementattr.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPrelementattr_Name(), ecorePackage.getEString(), "name", null, 0, 1, Prelementattr.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPrelementattr_Value(), ecorePackage.getEString(), "value", null, 0, 1, Prelementattr.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPrelementattr_Properties(), ecorePackage.getEString(), "properties", null, 0, 1, Prelementattr.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// EDoubleObject maps to java.lang.Double, so seq here may be null, unlike the primitive
		// seq of Prelement and Preqentry.
		initEAttribute(getPrelementattr_Seq(), ecorePackage.getEDoubleObject(), "seq", null, 0, 1, Prelementattr.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrelementattr_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Prelementattr.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEReference(getPrelementattr_PrelementForPrelementattr(), getPrelement(), getPrelement_PrelementattrForPrelement(), "PrelementForPrelementattr", null, 0, 1, Prelementattr.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$

		initEClass(preletemplateEClass, Preletemplate.class, "Preletemplate", false, false, true); //$NON-NLS-1$
		initEAttribute(getPreletemplate_Preletemplate_id(), ecorePackage.getELong(), "preletemplate_id", null, 0, 1, Preletemplate.class, false, false,true, false, false, true, false, true);  //$NON-NLS-1$
		initEAttribute(getPreletemplate_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Preletemplate.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// Boxed Integer, unlike the primitive int storeent_id of Prconstant, Prequation and
		// Pricerule, so an unset value can be null here.
		initEAttribute(getPreletemplate_Storeent_id(), ecorePackage.getEIntegerObject(), "storeent_id", null, 0, 1, Preletemplate.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreletemplate_Description(), ecorePackage.getEString(), "description", null, 0, 1, Preletemplate.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// preletpltgrp_id is a long attribute declared next to the reference at position 11, which
		// links to the group object itself.
		initEAttribute(getPreletemplate_Preletpltgrp_id(), ecorePackage.getELong(), "preletpltgrp_id", null, 0, 1, Preletemplate.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreletemplate_Runtimexml(), ecorePackage.getEString(), "runtimexml", null, 0, 1, Preletemplate.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreletemplate_Field1(), ecorePackage.getEString(), "field1", null, 0, 1, Preletemplate.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreletemplate_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, Preletemplate.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreletemplate_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Preletemplate.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreletemplate_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Preletemplate.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// Opposite of Prelement position 11. Both getters resolve here even though Preletemplate
		// is initialized after Prelement, because createPackageContents already made every
		// feature.
		initEReference(getPreletemplate_PrelementForPreletemplate(), getPrelement(), getPrelement_PreletemplateForPrelement(), "PrelementForPreletemplate", null, 0, -1, Preletemplate.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPreletemplate_PreletpltgrpForPreletemplate(), getPreletpltgrp(), getPreletpltgrp_PreletemplateForPreletpltgrp(), "PreletpltgrpForPreletemplate", null, 0, 1, Preletemplate.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$

		initEClass(preletpltgrpEClass, Preletpltgrp.class, "Preletpltgrp", false, false, true); //$NON-NLS-1$
		initEAttribute(getPreletpltgrp_Preletpltgrp_id(), ecorePackage.getELong(), "preletpltgrp_id", null, 0, 1, Preletpltgrp.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPreletpltgrp_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Preletpltgrp.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreletpltgrp_Description(), ecorePackage.getEString(), "description", null, 0, 1, Preletpltgrp.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreletpltgrp_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Preletpltgrp.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// Many-valued end of the link from group to template, paired with Preletemplate position
		// 11.
		initEReference(getPreletpltgrp_PreletemplateForPreletpltgrp(), getPreletemplate(), getPreletemplate_PreletpltgrpForPreletemplate(), "PreletemplateForPreletpltgrp", null, 0, -1, Preletpltgrp.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$

		initEClass(preqentryEClass, Preqentry.class, "Preqentry", false, false, true); //$NON-NLS-1$
		initEAttribute(getPreqentry_Preqentry_id(), ecorePackage.getELong(), "preqentry_id", null, 0, 1, Preqentry.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPreqentry_Prequation_id(), ecorePackage.getELong(), "prequation_id", null, 0, 1, Preqentry.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreqentry_Preqentrytype_id(), ecorePackage.getELong(), "preqentrytype_id", null, 0, 1, Preqentry.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreqentry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Preqentry.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// Preqentry's seq is a primitive double, like Prelement's, so it defaults to 0.0 rather
		// than null.
		initEAttribute(getPreqentry_Seq(), ecorePackage.getEDouble(), "seq", null, 0, 1, Preqentry.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreqentry_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Preqentry.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// Both Preqentry references are single-valued. Their many-valued opposites are on
		// Preqentrytype at position 5 and Prequation at position 9.
		initEReference(getPreqentry_PreqentrytypeForPreqentry(), getPreqentrytype(), getPreqentrytype_PreqentryForPreqentrytype(), "PreqentrytypeForPreqentry", null, 0, 1, Preqentry.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPreqentry_PrequationForPreqentry(), getPrequation(), getPrequation_PreqentryForPrequation(), "PrequationForPreqentry", null, 0, 1, Preqentry.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$

		initEClass(preqentrytypeEClass, Preqentrytype.class, "Preqentrytype", false, false, true); //$NON-NLS-1$
		initEAttribute(getPreqentrytype_Preqentrytype_id(), ecorePackage.getELong(), "preqentrytype_id", null, 0, 1, Preqentrytype.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPreqentrytype_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Preqentrytype.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreqentrytype_Description(), ecorePackage.getEString(), "description", null, 0, 1, Preqentrytype.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreqentrytype_Properties(), ecorePackage.getEString(), "properties", null, 0, 1, Preqentrytype.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPreqentrytype_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Preqentrytype.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// Completes the pair between Preqentry and Preqentrytype begun at Preqentry position 6.
		initEReference(getPreqentrytype_PreqentryForPreqentrytype(), getPreqentry(), getPreqentry_PreqentrytypeForPreqentry(), "PreqentryForPreqentrytype", null, 0, -1, Preqentrytype.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$

		initEClass(prequationEClass, Prequation.class, "Prequation", false, false, true); //$NON-NLS-1$
		initEAttribute(getPrequation_Prequation_id(), ecorePackage.getELong(), "prequation_id", null, 0, 1, Prequation.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPrequation_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Prequation.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrequation_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Prequation.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrequation_Description(), ecorePackage.getEString(), "description", null, 0, 1, Prequation.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrequation_Value(), ecorePackage.getEString(), "value", null, 0, 1, Prequation.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrequation_Createtime(), ecorePackage.getEDate(), "createtime", null, 0, 1, Prequation.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// The name string lastupdate matches the getter name getPrequation_Lastupdate, so this
		// feature's name differs from lastupdatetime in the other classes.
		initEAttribute(getPrequation_Lastupdate(), ecorePackage.getEDate(), "lastupdate", null, 0, 1, Prequation.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrequation_Markfordelete(), ecorePackage.getEInt(), "markfordelete", null, 0, 1, Prequation.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPrequation_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Prequation.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// Completes the pair with Preqentry position 7, so a Prequation's entry list and each
		// entry's equation link stay in step.
		initEReference(getPrequation_PreqentryForPrequation(), getPreqentry(), getPreqentry_PrequationForPreqentry(), "PreqentryForPrequation", null, 0, -1, Prequation.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$

		initEClass(priceruleEClass, Pricerule.class, "Pricerule", false, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_Pricerule_id(), ecorePackage.getELong(), "pricerule_id", null, 0, 1, Pricerule.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_Description(), ecorePackage.getEString(), "description", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// version is a boxed Double and may be null, while state, dependent and type below are
		// primitive shorts that default to 0.
		initEAttribute(getPricerule_Version(), ecorePackage.getEDoubleObject(), "version", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_State(), ecorePackage.getEShort(), "state", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_Createtime(), ecorePackage.getEDate(), "createtime", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_Lastupdatetime(), ecorePackage.getEDate(), "lastupdatetime", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_Dependent(), ecorePackage.getEShort(), "dependent", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_Type(), ecorePackage.getEShort(), "type", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// starttime and endtime are both optional java.util.Date values with bounds 0 to 1.
		initEAttribute(getPricerule_Starttime(), ecorePackage.getEDate(), "starttime", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_Endtime(), ecorePackage.getEDate(), "endtime", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_Field1(), ecorePackage.getEString(), "field1", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// markfordelete is EInt here, the same as in Prconstant and Prequation.
		initEAttribute(getPricerule_Markfordelete(), ecorePackage.getEInt(), "markfordelete", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPricerule_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Pricerule.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		// Last pair of opposites, matching Prelement position 12. After this line, each of the
		// seven two-way links has both ends initialized. createResource then places the package in
		// a resource under its namespace URI.
		initEReference(getPricerule_PrelementForPricerule(), getPrelement(), getPrelement_PriceruleForPrelement(), "PrelementForPricerule", null, 0, -1, Pricerule.class, false, false, true, false, false, false, true, false, true); //$NON-NLS-1$

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/Price/entity");
	}

} //PriceEntityPackageImpl
