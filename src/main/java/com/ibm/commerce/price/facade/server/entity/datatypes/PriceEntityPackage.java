/*
 * Describes a price data model of eleven classes, numbered 0 to 10, as an EMF EPackage: int
 * constants give each class and each of its features a fixed index, the getter methods return the
 * matching EClass, EAttribute or EReference objects, and the nested Literals interface holds those
 * same objects as constants. The one shared instance, eINSTANCE, comes from
 * PriceEntityPackageImpl.init(), and every Literals field reads through it, so touching Literals
 * first initializes the package. Class 0 holds one reference to each of the other ten classes.
 * Each of those ten lists its attributes first and then references whose names pair it with
 * another class. A change to any class must keep its ID constants, FEATURE_COUNT, getters and
 * Literals entries in step.
 */
package com.ibm.commerce.price.facade.server.entity.datatypes;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface PriceEntityPackage extends EPackage {
	/**
	 * In EMF an EPackage is identified by a name, a namespace URI and a prefix; these three
	 * strings fill those roles for this model.
	 */
	String eNAME = "datatypes";

	/**
	 * The namespace URI is the key under which EMF's package registry finds a package, so
	 * serialized data written against this URI can only be read back while the value stays
	 * unchanged.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/Price/entity";

	/**
	 * Prefix used for this namespace when instances are written out as XML.
	 */
	String eNS_PREFIX = "_pri";

	/**
	 * Not a compile-time constant, so reading this field initializes the interface and calls
	 * init() exactly once per class loader, as the language guarantees for interface field
	 * initialization. The int constants below are compile-time constants and are inlined at their
	 * use sites, so code that only reads them never triggers this call.
	 */
	PriceEntityPackage eINSTANCE = com.ibm.commerce.price.facade.server.entity.datatypes.impl.PriceEntityPackageImpl
			.init();

	/**
	 * Class IDs run from 0 for the root to 10 for the last class, one per EClass getter below, in
	 * the same order as the getters.
	 */
	int PRICE_ROOT = 0;

	/**
	 * The root's ten feature IDs follow the class IDs shifted down by one: the reference to class
	 * ID 1 has feature ID 0, the reference to class ID 2 has feature ID 1, and so on up to class
	 * ID 10, which gets feature ID 9.
	 */
	int PRICE_ROOT__PRCONSTANT = 0;

	int PRICE_ROOT__PRCONVALUE = 1;

	int PRICE_ROOT__PRELEMENT = 2;

	int PRICE_ROOT__PRELEMENTATTR = 3;

	int PRICE_ROOT__PRELETEMPLATE = 4;

	int PRICE_ROOT__PRELETPLTGRP = 5;

	int PRICE_ROOT__PREQENTRY = 6;

	int PRICE_ROOT__PREQENTRYTYPE = 7;

	int PRICE_ROOT__PREQUATION = 8;

	int PRICE_ROOT__PRICERULE = 9;

	/**
	 * Each FEATURE_COUNT equals one more than the highest feature ID of its class, so feature IDs
	 * 0 to 9 here give a count of 10; adding a feature means raising this value and giving the new
	 * feature the old count as its ID.
	 */
	int PRICE_ROOT_FEATURE_COUNT = 10;

	/**
	 * Ten features: nine attributes with IDs 0 to 8, then one reference with ID 9.
	 */
	int PRCONSTANT = 1;

	int PRCONSTANT__PRCONSTANT_ID = 0;

	int PRCONSTANT__STOREENT_ID = 1;

	int PRCONSTANT__IDENTIFIER = 2;

	int PRCONSTANT__DESCRIPTION = 3;

	int PRCONSTANT__TYPE = 4;

	int PRCONSTANT__CREATETIME = 5;

	int PRCONSTANT__LASTUPDATETIME = 6;

	int PRCONSTANT__MARKFORDELETE = 7;

	int PRCONSTANT__OPTCOUNTER = 8;

	/**
	 * The only reference of this class, named as the counterpart of
	 * PRCONVALUE__PRCONSTANT_FOR_PRCONVALUE in class ID 2.
	 */
	int PRCONSTANT__PRCONVALUE_FOR_PRCONSTANT = 9;

	/**
	 * Matches ID 9 as the last feature: 9 plus 1 gives 10.
	 */
	int PRCONSTANT_FEATURE_COUNT = 10;

	/**
	 * Five features: four attributes and one reference, the smallest class together with class ID
	 * 6.
	 */
	int PRCONVALUE = 2;

	/**
	 * An attribute naming the same class as the reference at ID 4, so this class holds both an
	 * attribute and an object reference tied to class ID 1.
	 */
	int PRCONVALUE__PRCONSTANT_ID = 0;

	int PRCONVALUE__CURRENCY = 1;

	int PRCONVALUE__VALUE = 2;

	int PRCONVALUE__OPTCOUNTER = 3;

	int PRCONVALUE__PRCONSTANT_FOR_PRCONVALUE = 4;

	/**
	 * Reference ID 4 is the last, so the count is 5.
	 */
	int PRCONVALUE_FEATURE_COUNT = 5;

	/**
	 * Fourteen features: attributes 0 to 10, then three references 11 to 13 toward class IDs 5, 10
	 * and 4.
	 */
	int PRELEMENT = 3;

	int PRELEMENT__PRELEMENT_ID = 0;

	int PRELEMENT__IDENTIFIER = 1;

	int PRELEMENT__DESCRIPTION = 2;

	/**
	 * This attribute and the one at ID 4 sit beside the references at IDs 11 and 12 that name the
	 * same two classes.
	 */
	int PRELEMENT__PRELETEMPLATE_ID = 3;

	int PRELEMENT__PRICERULE_ID = 4;

	int PRELEMENT__PARENT = 5;

	int PRELEMENT__SEQ = 6;

	int PRELEMENT__FIELD1 = 7;

	int PRELEMENT__FIELD2 = 8;

	int PRELEMENT__FIELD3 = 9;

	int PRELEMENT__OPTCOUNTER = 10;

	/**
	 * References start at ID 11, directly after the last attribute at ID 10, keeping attributes
	 * ahead of references as in every other class here.
	 */
	int PRELEMENT__PRELETEMPLATE_FOR_PRELEMENT = 11;

	int PRELEMENT__PRICERULE_FOR_PRELEMENT = 12;

	/**
	 * Named as the counterpart of PRELEMENTATTR__PRELEMENT_FOR_PRELEMENTATTR in class ID 4.
	 */
	int PRELEMENT__PRELEMENTATTR_FOR_PRELEMENT = 13;

	/**
	 * Highest ID 13 plus 1 gives 14.
	 */
	int PRELEMENT_FEATURE_COUNT = 14;

	/**
	 * Seven features: six attributes at IDs 0 to 5 and one reference at ID 6 back toward class ID
	 * 3.
	 */
	int PRELEMENTATTR = 4;

	int PRELEMENTATTR__PRELEMENT_ID = 0;

	int PRELEMENTATTR__NAME = 1;

	int PRELEMENTATTR__VALUE = 2;

	int PRELEMENTATTR__PROPERTIES = 3;

	int PRELEMENTATTR__SEQ = 4;

	int PRELEMENTATTR__OPTCOUNTER = 5;

	int PRELEMENTATTR__PRELEMENT_FOR_PRELEMENTATTR = 6;

	/**
	 * Highest ID 6 plus 1 gives 7.
	 */
	int PRELEMENTATTR_FEATURE_COUNT = 7;

	/**
	 * Twelve features: attributes 0 to 9 and two references at 10 and 11, toward class IDs 3 and
	 * 6.
	 */
	int PRELETEMPLATE = 5;

	int PRELETEMPLATE__PRELETEMPLATE_ID = 0;

	int PRELETEMPLATE__IDENTIFIER = 1;

	int PRELETEMPLATE__STOREENT_ID = 2;

	int PRELETEMPLATE__DESCRIPTION = 3;

	/**
	 * This attribute and the reference at ID 11 both name class ID 6.
	 */
	int PRELETEMPLATE__PRELETPLTGRP_ID = 4;

	int PRELETEMPLATE__RUNTIMEXML = 5;

	int PRELETEMPLATE__FIELD1 = 6;

	int PRELETEMPLATE__FIELD2 = 7;

	int PRELETEMPLATE__FIELD3 = 8;

	int PRELETEMPLATE__OPTCOUNTER = 9;

	int PRELETEMPLATE__PRELEMENT_FOR_PRELETEMPLATE = 10;

	int PRELETEMPLATE__PRELETPLTGRP_FOR_PRELETEMPLATE = 11;

	/**
	 * Highest ID 11 plus 1 gives 12.
	 */
	int PRELETEMPLATE_FEATURE_COUNT = 12;

	/**
	 * Five features: four attributes and one reference at ID 4, named as the counterpart of
	 * PRELETEMPLATE__PRELETPLTGRP_FOR_PRELETEMPLATE.
	 */
	int PRELETPLTGRP = 6;

	int PRELETPLTGRP__PRELETPLTGRP_ID = 0;

	int PRELETPLTGRP__IDENTIFIER = 1;

	int PRELETPLTGRP__DESCRIPTION = 2;

	int PRELETPLTGRP__OPTCOUNTER = 3;

	int PRELETPLTGRP__PRELETEMPLATE_FOR_PRELETPLTGRP = 4;

	/**
	 * Highest ID 4 plus 1 gives 5.
	 */
	int PRELETPLTGRP_FEATURE_COUNT = 5;

	/**
	 * Eight features: six attributes and two references at IDs 6 and 7, toward class IDs 8 and 9.
	 */
	int PREQENTRY = 7;

	int PREQENTRY__PREQENTRY_ID = 0;

	/**
	 * This attribute and the one at ID 2 name the classes that the references at IDs 7 and 6 point
	 * to, in reverse order to the references.
	 */
	int PREQENTRY__PREQUATION_ID = 1;

	int PREQENTRY__PREQENTRYTYPE_ID = 2;

	int PREQENTRY__VALUE = 3;

	int PREQENTRY__SEQ = 4;

	int PREQENTRY__OPTCOUNTER = 5;

	int PREQENTRY__PREQENTRYTYPE_FOR_PREQENTRY = 6;

	int PREQENTRY__PREQUATION_FOR_PREQENTRY = 7;

	/**
	 * Highest ID 7 plus 1 gives 8.
	 */
	int PREQENTRY_FEATURE_COUNT = 8;

	/**
	 * Six features: five attributes and one reference at ID 5 toward class ID 7.
	 */
	int PREQENTRYTYPE = 8;

	int PREQENTRYTYPE__PREQENTRYTYPE_ID = 0;

	int PREQENTRYTYPE__IDENTIFIER = 1;

	int PREQENTRYTYPE__DESCRIPTION = 2;

	int PREQENTRYTYPE__PROPERTIES = 3;

	int PREQENTRYTYPE__OPTCOUNTER = 4;

	int PREQENTRYTYPE__PREQENTRY_FOR_PREQENTRYTYPE = 5;

	/**
	 * Highest ID 5 plus 1 gives 6.
	 */
	int PREQENTRYTYPE_FEATURE_COUNT = 6;

	/**
	 * Ten features: nine attributes and one reference at ID 9 toward class ID 7.
	 */
	int PREQUATION = 9;

	int PREQUATION__PREQUATION_ID = 0;

	int PREQUATION__STOREENT_ID = 1;

	int PREQUATION__IDENTIFIER = 2;

	int PREQUATION__DESCRIPTION = 3;

	int PREQUATION__VALUE = 4;

	int PREQUATION__CREATETIME = 5;

	/**
	 * This class names its timestamp attribute LASTUPDATE, while classes 1 and 10 use
	 * LASTUPDATETIME; a lookup by feature name must use the exact spelling for each class.
	 */
	int PREQUATION__LASTUPDATE = 6;

	int PREQUATION__MARKFORDELETE = 7;

	int PREQUATION__OPTCOUNTER = 8;

	int PREQUATION__PREQENTRY_FOR_PREQUATION = 9;

	/**
	 * Highest ID 9 plus 1 gives 10.
	 */
	int PREQUATION_FEATURE_COUNT = 10;

	/**
	 * The largest class: eighteen features, seventeen attributes at IDs 0 to 16 and one reference
	 * at ID 17 toward class ID 3.
	 */
	int PRICERULE = 10;

	int PRICERULE__PRICERULE_ID = 0;

	int PRICERULE__STOREENT_ID = 1;

	int PRICERULE__IDENTIFIER = 2;

	int PRICERULE__DESCRIPTION = 3;

	int PRICERULE__VERSION = 4;

	int PRICERULE__STATE = 5;

	int PRICERULE__CREATETIME = 6;

	int PRICERULE__LASTUPDATETIME = 7;

	int PRICERULE__DEPENDENT = 8;

	int PRICERULE__TYPE = 9;

	int PRICERULE__STARTTIME = 10;

	int PRICERULE__ENDTIME = 11;

	int PRICERULE__FIELD1 = 12;

	int PRICERULE__FIELD2 = 13;

	int PRICERULE__FIELD3 = 14;

	int PRICERULE__MARKFORDELETE = 15;

	int PRICERULE__OPTCOUNTER = 16;

	int PRICERULE__PRELEMENT_FOR_PRICERULE = 17;

	/**
	 * Highest ID 17 plus 1 gives 18.
	 */
	int PRICERULE_FEATURE_COUNT = 18;

	/**
	 * Each getter below has one int ID constant and one Literals field of the same name, and they
	 * are declared in the same order, which makes a missing or misplaced entry easy to spot.
	 */
	EClass getPriceRoot();

	/**
	 * The ten root getters return EReference only, because the root class has no attributes.
	 */
	EReference getPriceRoot_Prconstant();

	EReference getPriceRoot_Prconvalue();

	EReference getPriceRoot_Prelement();

	EReference getPriceRoot_Prelementattr();

	EReference getPriceRoot_Preletemplate();

	EReference getPriceRoot_Preletpltgrp();

	EReference getPriceRoot_Preqentry();

	EReference getPriceRoot_Preqentrytype();

	EReference getPriceRoot_Prequation();

	EReference getPriceRoot_Pricerule();

	/**
	 * Getters for class ID 1; the feature order of the getters matches feature IDs 0 to 9.
	 */
	EClass getPrconstant();

	EAttribute getPrconstant_Prconstant_id();

	EAttribute getPrconstant_Storeent_id();

	EAttribute getPrconstant_Identifier();

	EAttribute getPrconstant_Description();

	EAttribute getPrconstant_Type();

	EAttribute getPrconstant_Createtime();

	EAttribute getPrconstant_Lastupdatetime();

	EAttribute getPrconstant_Markfordelete();

	EAttribute getPrconstant_Optcounter();

	/**
	 * Returned typed as EReference, unlike the nine EAttribute getters before it, in line with ID
	 * 9 coming after the attribute IDs.
	 */
	EReference getPrconstant_PrconvalueForPrconstant();

	/**
	 * Getters for class ID 2, covering feature IDs 0 to 4.
	 */
	EClass getPrconvalue();

	EAttribute getPrconvalue_Prconstant_id();

	EAttribute getPrconvalue_Currency();

	EAttribute getPrconvalue_Value();

	EAttribute getPrconvalue_Optcounter();

	EReference getPrconvalue_PrconstantForPrconvalue();

	/**
	 * Getters for class ID 3; the last three return EReference, matching feature IDs 11 to 13.
	 */
	EClass getPrelement();

	EAttribute getPrelement_Prelement_id();

	EAttribute getPrelement_Identifier();

	EAttribute getPrelement_Description();

	EAttribute getPrelement_Preletemplate_id();

	EAttribute getPrelement_Pricerule_id();

	EAttribute getPrelement_Parent();

	EAttribute getPrelement_Seq();

	EAttribute getPrelement_Field1();

	EAttribute getPrelement_Field2();

	EAttribute getPrelement_Field3();

	EAttribute getPrelement_Optcounter();

	EReference getPrelement_PreletemplateForPrelement();

	EReference getPrelement_PriceruleForPrelement();

	EReference getPrelement_PrelementattrForPrelement();

	/**
	 * Getters for class ID 4, covering feature IDs 0 to 6.
	 */
	EClass getPrelementattr();

	EAttribute getPrelementattr_Prelement_id();

	EAttribute getPrelementattr_Name();

	EAttribute getPrelementattr_Value();

	EAttribute getPrelementattr_Properties();

	EAttribute getPrelementattr_Seq();

	EAttribute getPrelementattr_Optcounter();

	EReference getPrelementattr_PrelementForPrelementattr();

	/**
	 * Getters for class ID 5; the final two getters return the references with IDs 10 and 11.
	 */
	EClass getPreletemplate();

	EAttribute getPreletemplate_Preletemplate_id();

	EAttribute getPreletemplate_Identifier();

	EAttribute getPreletemplate_Storeent_id();

	EAttribute getPreletemplate_Description();

	EAttribute getPreletemplate_Preletpltgrp_id();

	EAttribute getPreletemplate_Runtimexml();

	EAttribute getPreletemplate_Field1();

	EAttribute getPreletemplate_Field2();

	EAttribute getPreletemplate_Field3();

	EAttribute getPreletemplate_Optcounter();

	EReference getPreletemplate_PrelementForPreletemplate();

	EReference getPreletemplate_PreletpltgrpForPreletemplate();

	/**
	 * Getters for class ID 6, covering feature IDs 0 to 4.
	 */
	EClass getPreletpltgrp();

	EAttribute getPreletpltgrp_Preletpltgrp_id();

	EAttribute getPreletpltgrp_Identifier();

	EAttribute getPreletpltgrp_Description();

	EAttribute getPreletpltgrp_Optcounter();

	EReference getPreletpltgrp_PreletemplateForPreletpltgrp();

	/**
	 * Getters for class ID 7; the two EReference getters at the end match IDs 6 and 7.
	 */
	EClass getPreqentry();

	EAttribute getPreqentry_Preqentry_id();

	EAttribute getPreqentry_Prequation_id();

	EAttribute getPreqentry_Preqentrytype_id();

	EAttribute getPreqentry_Value();

	EAttribute getPreqentry_Seq();

	EAttribute getPreqentry_Optcounter();

	EReference getPreqentry_PreqentrytypeForPreqentry();

	EReference getPreqentry_PrequationForPreqentry();

	/**
	 * Getters for class ID 8, covering feature IDs 0 to 5.
	 */
	EClass getPreqentrytype();

	EAttribute getPreqentrytype_Preqentrytype_id();

	EAttribute getPreqentrytype_Identifier();

	EAttribute getPreqentrytype_Description();

	EAttribute getPreqentrytype_Properties();

	EAttribute getPreqentrytype_Optcounter();

	EReference getPreqentrytype_PreqentryForPreqentrytype();

	/**
	 * Getters for class ID 9, covering feature IDs 0 to 9.
	 */
	EClass getPrequation();

	EAttribute getPrequation_Prequation_id();

	EAttribute getPrequation_Storeent_id();

	EAttribute getPrequation_Identifier();

	EAttribute getPrequation_Description();

	EAttribute getPrequation_Value();

	EAttribute getPrequation_Createtime();

	EAttribute getPrequation_Lastupdate();

	EAttribute getPrequation_Markfordelete();

	EAttribute getPrequation_Optcounter();

	EReference getPrequation_PreqentryForPrequation();

	/**
	 * Getters for class ID 10, covering feature IDs 0 to 17.
	 */
	EClass getPricerule();

	EAttribute getPricerule_Pricerule_id();

	EAttribute getPricerule_Storeent_id();

	EAttribute getPricerule_Identifier();

	EAttribute getPricerule_Description();

	EAttribute getPricerule_Version();

	EAttribute getPricerule_State();

	EAttribute getPricerule_Createtime();

	EAttribute getPricerule_Lastupdatetime();

	EAttribute getPricerule_Dependent();

	EAttribute getPricerule_Type();

	EAttribute getPricerule_Starttime();

	EAttribute getPricerule_Endtime();

	EAttribute getPricerule_Field1();

	EAttribute getPricerule_Field2();

	EAttribute getPricerule_Field3();

	EAttribute getPricerule_Markfordelete();

	EAttribute getPricerule_Optcounter();

	EReference getPricerule_PrelementForPricerule();

	/**
	 * The factory paired with this package; it is declared here so callers can reach it through
	 * eINSTANCE.
	 */
	PriceEntityFactory getPriceEntityFactory();


	/**
	 * Holds the same classes and features as objects rather than int IDs, under the same names.
	 * Its fields are initialized the first time Literals is used, and each initializer reads
	 * eINSTANCE, so the package is always set up before any literal is read. Inside this interface
	 * the simple names such as PRICE_ROOT mean these object fields and hide the int constants of
	 * the same name in the outer interface.
	 */
	public static interface Literals {
		/**
		 * The first field read here forces eINSTANCE and so runs init(); every later field reuses
		 * that one instance.
		 */
		EClass PRICE_ROOT = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE.getPriceRoot();

		/**
		 * Each root reference literal pairs with the int constant of the same name: this one
		 * matches feature ID 0 of class ID 0.
		 */
		EReference PRICE_ROOT__PRCONSTANT = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPriceRoot_Prconstant();

		EReference PRICE_ROOT__PRCONVALUE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPriceRoot_Prconvalue();

		EReference PRICE_ROOT__PRELEMENT = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPriceRoot_Prelement();

		EReference PRICE_ROOT__PRELEMENTATTR = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPriceRoot_Prelementattr();

		EReference PRICE_ROOT__PRELETEMPLATE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPriceRoot_Preletemplate();

		EReference PRICE_ROOT__PRELETPLTGRP = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPriceRoot_Preletpltgrp();

		EReference PRICE_ROOT__PREQENTRY = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPriceRoot_Preqentry();

		EReference PRICE_ROOT__PREQENTRYTYPE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPriceRoot_Preqentrytype();

		EReference PRICE_ROOT__PREQUATION = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPriceRoot_Prequation();

		EReference PRICE_ROOT__PRICERULE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPriceRoot_Pricerule();

		/**
		 * The class literals reuse the EClass getters, so comparing an object's EClass to one of
		 * them finds its type without using the int ID.
		 */
		EClass PRCONSTANT = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE.getPrconstant();

		EAttribute PRCONSTANT__PRCONSTANT_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconstant_Prconstant_id();

		EAttribute PRCONSTANT__STOREENT_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconstant_Storeent_id();

		EAttribute PRCONSTANT__IDENTIFIER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconstant_Identifier();

		EAttribute PRCONSTANT__DESCRIPTION = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconstant_Description();

		EAttribute PRCONSTANT__TYPE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconstant_Type();

		EAttribute PRCONSTANT__CREATETIME = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconstant_Createtime();

		EAttribute PRCONSTANT__LASTUPDATETIME = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconstant_Lastupdatetime();

		EAttribute PRCONSTANT__MARKFORDELETE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconstant_Markfordelete();

		EAttribute PRCONSTANT__OPTCOUNTER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconstant_Optcounter();

		/**
		 * Pairs with PRCONVALUE__PRCONSTANT_FOR_PRCONVALUE below, so the two classes name each
		 * other.
		 */
		EReference PRCONSTANT__PRCONVALUE_FOR_PRCONSTANT = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconstant_PrconvalueForPrconstant();

		EClass PRCONVALUE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE.getPrconvalue();

		EAttribute PRCONVALUE__PRCONSTANT_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconvalue_Prconstant_id();

		EAttribute PRCONVALUE__CURRENCY = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconvalue_Currency();

		EAttribute PRCONVALUE__VALUE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconvalue_Value();

		EAttribute PRCONVALUE__OPTCOUNTER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconvalue_Optcounter();

		/**
		 * Pairs with PRCONSTANT__PRCONVALUE_FOR_PRCONSTANT above.
		 */
		EReference PRCONVALUE__PRCONSTANT_FOR_PRCONVALUE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrconvalue_PrconstantForPrconvalue();

		EClass PRELEMENT = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE.getPrelement();

		EAttribute PRELEMENT__PRELEMENT_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_Prelement_id();

		EAttribute PRELEMENT__IDENTIFIER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_Identifier();

		EAttribute PRELEMENT__DESCRIPTION = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_Description();

		EAttribute PRELEMENT__PRELETEMPLATE_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_Preletemplate_id();

		EAttribute PRELEMENT__PRICERULE_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_Pricerule_id();

		EAttribute PRELEMENT__PARENT = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_Parent();

		EAttribute PRELEMENT__SEQ = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_Seq();

		EAttribute PRELEMENT__FIELD1 = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_Field1();

		EAttribute PRELEMENT__FIELD2 = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_Field2();

		EAttribute PRELEMENT__FIELD3 = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_Field3();

		EAttribute PRELEMENT__OPTCOUNTER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_Optcounter();

		EReference PRELEMENT__PRELETEMPLATE_FOR_PRELEMENT = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_PreletemplateForPrelement();

		EReference PRELEMENT__PRICERULE_FOR_PRELEMENT = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_PriceruleForPrelement();

		/**
		 * Pairs with PRELEMENTATTR__PRELEMENT_FOR_PRELEMENTATTR, defined further down.
		 */
		EReference PRELEMENT__PRELEMENTATTR_FOR_PRELEMENT = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelement_PrelementattrForPrelement();

		EClass PRELEMENTATTR = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE.getPrelementattr();

		EAttribute PRELEMENTATTR__PRELEMENT_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelementattr_Prelement_id();

		EAttribute PRELEMENTATTR__NAME = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelementattr_Name();

		EAttribute PRELEMENTATTR__VALUE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelementattr_Value();

		EAttribute PRELEMENTATTR__PROPERTIES = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelementattr_Properties();

		EAttribute PRELEMENTATTR__SEQ = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelementattr_Seq();

		EAttribute PRELEMENTATTR__OPTCOUNTER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelementattr_Optcounter();

		EReference PRELEMENTATTR__PRELEMENT_FOR_PRELEMENTATTR = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrelementattr_PrelementForPrelementattr();

		EClass PRELETEMPLATE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE.getPreletemplate();

		EAttribute PRELETEMPLATE__PRELETEMPLATE_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletemplate_Preletemplate_id();

		EAttribute PRELETEMPLATE__IDENTIFIER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletemplate_Identifier();

		EAttribute PRELETEMPLATE__STOREENT_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletemplate_Storeent_id();

		EAttribute PRELETEMPLATE__DESCRIPTION = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletemplate_Description();

		EAttribute PRELETEMPLATE__PRELETPLTGRP_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletemplate_Preletpltgrp_id();

		EAttribute PRELETEMPLATE__RUNTIMEXML = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletemplate_Runtimexml();

		EAttribute PRELETEMPLATE__FIELD1 = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletemplate_Field1();

		EAttribute PRELETEMPLATE__FIELD2 = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletemplate_Field2();

		EAttribute PRELETEMPLATE__FIELD3 = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletemplate_Field3();

		EAttribute PRELETEMPLATE__OPTCOUNTER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletemplate_Optcounter();

		EReference PRELETEMPLATE__PRELEMENT_FOR_PRELETEMPLATE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletemplate_PrelementForPreletemplate();

		/**
		 * Pairs with PRELETPLTGRP__PRELETEMPLATE_FOR_PRELETPLTGRP.
		 */
		EReference PRELETEMPLATE__PRELETPLTGRP_FOR_PRELETEMPLATE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletemplate_PreletpltgrpForPreletemplate();

		EClass PRELETPLTGRP = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE.getPreletpltgrp();

		EAttribute PRELETPLTGRP__PRELETPLTGRP_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletpltgrp_Preletpltgrp_id();

		EAttribute PRELETPLTGRP__IDENTIFIER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletpltgrp_Identifier();

		EAttribute PRELETPLTGRP__DESCRIPTION = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletpltgrp_Description();

		EAttribute PRELETPLTGRP__OPTCOUNTER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletpltgrp_Optcounter();

		EReference PRELETPLTGRP__PRELETEMPLATE_FOR_PRELETPLTGRP = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreletpltgrp_PreletemplateForPreletpltgrp();

		EClass PREQENTRY = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE.getPreqentry();

		EAttribute PREQENTRY__PREQENTRY_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentry_Preqentry_id();

		EAttribute PREQENTRY__PREQUATION_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentry_Prequation_id();

		EAttribute PREQENTRY__PREQENTRYTYPE_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentry_Preqentrytype_id();

		EAttribute PREQENTRY__VALUE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentry_Value();

		EAttribute PREQENTRY__SEQ = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentry_Seq();

		EAttribute PREQENTRY__OPTCOUNTER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentry_Optcounter();

		EReference PREQENTRY__PREQENTRYTYPE_FOR_PREQENTRY = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentry_PreqentrytypeForPreqentry();

		/**
		 * Pairs with PREQUATION__PREQENTRY_FOR_PREQUATION, just as the reference before it pairs
		 * with PREQENTRYTYPE__PREQENTRY_FOR_PREQENTRYTYPE.
		 */
		EReference PREQENTRY__PREQUATION_FOR_PREQENTRY = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentry_PrequationForPreqentry();

		EClass PREQENTRYTYPE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE.getPreqentrytype();

		EAttribute PREQENTRYTYPE__PREQENTRYTYPE_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentrytype_Preqentrytype_id();

		EAttribute PREQENTRYTYPE__IDENTIFIER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentrytype_Identifier();

		EAttribute PREQENTRYTYPE__DESCRIPTION = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentrytype_Description();

		EAttribute PREQENTRYTYPE__PROPERTIES = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentrytype_Properties();

		EAttribute PREQENTRYTYPE__OPTCOUNTER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentrytype_Optcounter();

		EReference PREQENTRYTYPE__PREQENTRY_FOR_PREQENTRYTYPE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPreqentrytype_PreqentryForPreqentrytype();

		EClass PREQUATION = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE.getPrequation();

		EAttribute PREQUATION__PREQUATION_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrequation_Prequation_id();

		EAttribute PREQUATION__STOREENT_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrequation_Storeent_id();

		EAttribute PREQUATION__IDENTIFIER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrequation_Identifier();

		EAttribute PREQUATION__DESCRIPTION = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrequation_Description();

		EAttribute PREQUATION__VALUE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrequation_Value();

		EAttribute PREQUATION__CREATETIME = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrequation_Createtime();

		EAttribute PREQUATION__LASTUPDATE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrequation_Lastupdate();

		EAttribute PREQUATION__MARKFORDELETE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrequation_Markfordelete();

		EAttribute PREQUATION__OPTCOUNTER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrequation_Optcounter();

		EReference PREQUATION__PREQENTRY_FOR_PREQUATION = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPrequation_PreqentryForPrequation();

		/**
		 * Last class literal; its seventeen attribute literals and one reference follow the same
		 * order as feature IDs 0 to 17.
		 */
		EClass PRICERULE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE.getPricerule();

		EAttribute PRICERULE__PRICERULE_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Pricerule_id();

		EAttribute PRICERULE__STOREENT_ID = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Storeent_id();

		EAttribute PRICERULE__IDENTIFIER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Identifier();

		EAttribute PRICERULE__DESCRIPTION = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Description();

		EAttribute PRICERULE__VERSION = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Version();

		EAttribute PRICERULE__STATE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_State();

		EAttribute PRICERULE__CREATETIME = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Createtime();

		EAttribute PRICERULE__LASTUPDATETIME = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Lastupdatetime();

		EAttribute PRICERULE__DEPENDENT = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Dependent();

		EAttribute PRICERULE__TYPE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Type();

		EAttribute PRICERULE__STARTTIME = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Starttime();

		EAttribute PRICERULE__ENDTIME = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Endtime();

		EAttribute PRICERULE__FIELD1 = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Field1();

		EAttribute PRICERULE__FIELD2 = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Field2();

		EAttribute PRICERULE__FIELD3 = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Field3();

		EAttribute PRICERULE__MARKFORDELETE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Markfordelete();

		EAttribute PRICERULE__OPTCOUNTER = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_Optcounter();

		/**
		 * Pairs with PRELEMENT__PRICERULE_FOR_PRELEMENT, closing the last of the reference pairs
		 * between classes.
		 */
		EReference PRICERULE__PRELEMENT_FOR_PRICERULE = com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage.eINSTANCE
				.getPricerule_PrelementForPricerule();
	}
}
