/*
 * Describes the installment entity model to EMF: one EClass per type (InstallmentRoot plus the six
 * entity types), with the EAttributes and EReferences behind their accessors. Classes are numbered
 * 0 to 6, and each class numbers its features from 0, attributes first and then references, ending
 * with a FEATURE_COUNT one past the last ID. The getters hand out metadata from the shared
 * instance built by InstallmentEntityPackageImpl.init(), and the nested Literals interface caches
 * each getter's result as a constant. The package and its factory reach each other through
 * getInstallmentEntityFactory and getInstallmentEntityPackage.
 */
package com.ibm.commerce.installment.facade.server.entity.datatypes;

import com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InstallmentEntityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface InstallmentEntityPackage extends EPackage {
  /**
   * eNAME, eNS_URI, eNS_PREFIX and the int IDs below are compile-time constants, so code reading
   * them gets inlined values and does not trigger the init() behind eINSTANCE.
   */
  String eNAME = "datatypes";
  String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/Installment/entity";
  String eNS_PREFIX = "_ins";
  /**
   * Set once, when this interface is first initialized, for example by reading this field or any
   * Literals constant; every getter below is called on this instance.
   */
  InstallmentEntityPackage eINSTANCE = InstallmentEntityPackageImpl.init();
  
  /**
   * Class ID of InstallmentRoot; the seven class IDs run from 0 to 6 in the order the classes
   * appear here.
   */
  int INSTALLMENT_ROOT = 0;
  /**
   * Its six references, one per entity list, are numbered 0 to 5, so
   * INSTALLMENT_ROOT_FEATURE_COUNT is 6.
   */
  int INSTALLMENT_ROOT__INSRULE = 0;
  int INSTALLMENT_ROOT__INSRULECATENT = 1;
  int INSTALLMENT_ROOT__INSRULECATGRP = 2;
  int INSTALLMENT_ROOT__INSRULECOND = 3;
  int INSTALLMENT_ROOT__INSRULEINSOPT = 4;
  int INSTALLMENT_ROOT__INSRULEPAYMTHD = 5;
  int INSTALLMENT_ROOT_FEATURE_COUNT = 6;
  
  /**
   * Insrule's thirteen attributes take IDs 0 to 12 and its five child-list references take 13 to
   * 17, giving a feature count of 18.
   */
  int INSRULE = 1;
  int INSRULE__INSRULE_ID = 0;
  int INSRULE__STOREENT_ID = 1;
  int INSRULE__NAME = 2;
  int INSRULE__DESCRIPTION = 3;
  int INSRULE__PRIORITY = 4;
  int INSRULE__STARTDATE = 5;
  int INSRULE__ENDDATE = 6;
  int INSRULE__STATUS = 7;
  int INSRULE__LASTUPDATE = 8;
  int INSRULE__FIELD1 = 9;
  int INSRULE__FIELD2 = 10;
  int INSRULE__FIELD3 = 11;
  int INSRULE__OPTCOUNTER = 12;
  /**
   * References follow the attributes, so adding an attribute means renumbering these five IDs and
   * raising INSRULE_FEATURE_COUNT by one.
   */
  int INSRULE__INSRULECATENT_FOR_INSRULE = 13;
  int INSRULE__INSRULECATGRP_FOR_INSRULE = 14;
  int INSRULE__INSRULECOND_FOR_INSRULE = 15;
  int INSRULE__INSRULEINSOPT_FOR_INSRULE = 16;
  int INSRULE__INSRULEPAYMTHD_FOR_INSRULE = 17;
  int INSRULE_FEATURE_COUNT = 18;
  
  /**
   * Insrulecatent has five attributes (0 to 4) and one reference back to its Insrule (5), so its
   * count is 6.
   */
  int INSRULECATENT = 2;
  int INSRULECATENT__INSRULECATENT_ID = 0;
  int INSRULECATENT__INSRULE_ID = 1;
  int INSRULECATENT__CATENTRY_ID = 2;
  int INSRULECATENT__ASSOCTYPE = 3;
  int INSRULECATENT__OPTCOUNTER = 4;
  int INSRULECATENT__INSRULE_FOR_INSRULECATENT = 5;
  int INSRULECATENT_FEATURE_COUNT = 6;
  
  /**
   * Same layout as Insrulecatent, with Catgroup_id at 2 where Insrulecatent has Catentry_id.
   */
  int INSRULECATGRP = 3;
  int INSRULECATGRP__INSRULECATGRP_ID = 0;
  int INSRULECATGRP__INSRULE_ID = 1;
  int INSRULECATGRP__CATGROUP_ID = 2;
  int INSRULECATGRP__ASSOCTYPE = 3;
  int INSRULECATGRP__OPTCOUNTER = 4;
  int INSRULECATGRP__INSRULE_FOR_INSRULECATGRP = 5;
  int INSRULECATGRP_FEATURE_COUNT = 6;
  
  /**
   * Same six-slot layout, with Classname and Properties at 2 and 3 in place of the id and
   * Assoctype pair of Insrulecatent.
   */
  int INSRULECOND = 4;
  int INSRULECOND__INSRULECOND_ID = 0;
  int INSRULECOND__INSRULE_ID = 1;
  int INSRULECOND__CLASSNAME = 2;
  int INSRULECOND__PROPERTIES = 3;
  int INSRULECOND__OPTCOUNTER = 4;
  int INSRULECOND__INSRULE_FOR_INSRULECOND = 5;
  int INSRULECOND_FEATURE_COUNT = 6;
  
  /**
   * Insruleinsopt has seven attributes (0 to 6), so its back reference sits at 7 and its feature
   * count is 8, two more than the other child types.
   */
  int INSRULEINSOPT = 5;
  int INSRULEINSOPT__INSRULEINSOPT_ID = 0;
  int INSRULEINSOPT__INSRULE_ID = 1;
  int INSRULEINSOPT__INSTALLMENTS = 2;
  int INSRULEINSOPT__RATE = 3;
  int INSRULEINSOPT__MININSAMOUNT = 4;
  int INSRULEINSOPT__CURRENCY = 5;
  int INSRULEINSOPT__OPTCOUNTER = 6;
  int INSRULEINSOPT__INSRULE_FOR_INSRULEINSOPT = 7;
  int INSRULEINSOPT_FEATURE_COUNT = 8;
  
  /**
   * Mirrors Insrulecatent, with the String Paymthd at 2 instead of a numeric id.
   */
  int INSRULEPAYMTHD = 6;
  int INSRULEPAYMTHD__INSRULEPAYMTHD_ID = 0;
  int INSRULEPAYMTHD__INSRULE_ID = 1;
  int INSRULEPAYMTHD__PAYMTHD = 2;
  int INSRULEPAYMTHD__ASSOCTYPE = 3;
  int INSRULEPAYMTHD__OPTCOUNTER = 4;
  int INSRULEPAYMTHD__INSRULE_FOR_INSRULEPAYMTHD = 5;
  int INSRULEPAYMTHD_FEATURE_COUNT = 6;
  
  /**
   * Returns the EClass of InstallmentRoot; the six getters after it return that class's references
   * in feature-ID order.
   */
  EClass getInstallmentRoot();
  
  /**
   * Reference from the root to its Insrule list, feature ID INSTALLMENT_ROOT__INSRULE (0).
   */
  EReference getInstallmentRoot_Insrule();
  
  EReference getInstallmentRoot_Insrulecatent();
  
  EReference getInstallmentRoot_Insrulecatgrp();
  
  EReference getInstallmentRoot_Insrulecond();
  
  EReference getInstallmentRoot_Insruleinsopt();
  
  EReference getInstallmentRoot_Insrulepaymthd();
  
  /**
   * Returns the EClass of Insrule; the getters through getInsrule_Optcounter return its attributes
   * and the five after them return its child-list references.
   */
  EClass getInsrule();
  
  /**
   * Metadata for the primitive long insrule_id, feature ID 0.
   */
  EAttribute getInsrule_Insrule_id();
  
  EAttribute getInsrule_Storeent_id();
  
  EAttribute getInsrule_Name();
  
  EAttribute getInsrule_Description();
  
  EAttribute getInsrule_Priority();
  
  EAttribute getInsrule_Startdate();
  
  EAttribute getInsrule_Enddate();
  
  EAttribute getInsrule_Status();
  
  EAttribute getInsrule_Lastupdate();
  
  EAttribute getInsrule_Field1();
  
  EAttribute getInsrule_Field2();
  
  EAttribute getInsrule_Field3();
  
  EAttribute getInsrule_Optcounter();
  
  /**
   * Reference from an Insrule to its Insrulecatent list; the child side declares its own reference
   * back, getInsrulecatent_InsruleForInsrulecatent.
   */
  EReference getInsrule_InsrulecatentForInsrule();
  
  EReference getInsrule_InsrulecatgrpForInsrule();
  
  EReference getInsrule_InsrulecondForInsrule();
  
  EReference getInsrule_InsruleinsoptForInsrule();
  
  EReference getInsrule_InsrulepaymthdForInsrule();
  
  /**
   * Returns the EClass of Insrulecatent; it and each other child class end with a reference back
   * to Insrule.
   */
  EClass getInsrulecatent();
  
  EAttribute getInsrulecatent_Insrulecatent_id();
  
  EAttribute getInsrulecatent_Insrule_id();
  
  EAttribute getInsrulecatent_Catentry_id();
  
  EAttribute getInsrulecatent_Assoctype();
  
  EAttribute getInsrulecatent_Optcounter();
  
  /**
   * Points from an Insrulecatent to its Insrule, separate from the numeric attribute returned by
   * getInsrulecatent_Insrule_id.
   */
  EReference getInsrulecatent_InsruleForInsrulecatent();
  
  EClass getInsrulecatgrp();
  
  EAttribute getInsrulecatgrp_Insrulecatgrp_id();
  
  EAttribute getInsrulecatgrp_Insrule_id();
  
  EAttribute getInsrulecatgrp_Catgroup_id();
  
  EAttribute getInsrulecatgrp_Assoctype();
  
  EAttribute getInsrulecatgrp_Optcounter();
  
  EReference getInsrulecatgrp_InsruleForInsrulecatgrp();
  
  EClass getInsrulecond();
  
  EAttribute getInsrulecond_Insrulecond_id();
  
  EAttribute getInsrulecond_Insrule_id();
  
  EAttribute getInsrulecond_Classname();
  
  EAttribute getInsrulecond_Properties();
  
  EAttribute getInsrulecond_Optcounter();
  
  EReference getInsrulecond_InsruleForInsrulecond();
  
  /**
   * Returns the EClass of Insruleinsopt, the only child class with more than five attributes.
   */
  EClass getInsruleinsopt();
  
  EAttribute getInsruleinsopt_Insruleinsopt_id();
  
  EAttribute getInsruleinsopt_Insrule_id();
  
  /**
   * Metadata for Installments, a boxed Short, feature ID 2.
   */
  EAttribute getInsruleinsopt_Installments();
  
  EAttribute getInsruleinsopt_Rate();
  
  EAttribute getInsruleinsopt_Mininsamount();
  
  EAttribute getInsruleinsopt_Currency();
  
  EAttribute getInsruleinsopt_Optcounter();
  
  EReference getInsruleinsopt_InsruleForInsruleinsopt();
  
  /**
   * Returns the EClass of Insrulepaymthd; its getters follow the order of its feature IDs 0 to 5.
   */
  EClass getInsrulepaymthd();
  
  EAttribute getInsrulepaymthd_Insrulepaymthd_id();
  
  EAttribute getInsrulepaymthd_Insrule_id();
  
  EAttribute getInsrulepaymthd_Paymthd();
  
  EAttribute getInsrulepaymthd_Assoctype();
  
  EAttribute getInsrulepaymthd_Optcounter();
  
  EReference getInsrulepaymthd_InsruleForInsrulepaymthd();
  
  /**
   * Returns the factory that creates instances of these classes;
   * InstallmentEntityFactory.getInstallmentEntityPackage leads back here.
   */
  InstallmentEntityFactory getInstallmentEntityFactory();


	/**
	 * Constants holding the metadata objects returned by the getters above, each read once from
	 * eINSTANCE when Literals is first initialized, so first use of any of them also initializes
	 * InstallmentEntityPackage.
	 */
	interface Literals {
		/**
		 * Each name matches the int constant of the same class or feature in the outer interface
		 * but holds the EClass, EAttribute or EReference itself; inside Literals these names hide
		 * the outer ints, so code here must qualify those.
		 */
		EClass INSTALLMENT_ROOT = InstallmentEntityPackage.eINSTANCE.getInstallmentRoot();
	 
		EReference INSTALLMENT_ROOT__INSRULE = InstallmentEntityPackage.eINSTANCE.getInstallmentRoot_Insrule();
	 
		EReference INSTALLMENT_ROOT__INSRULECATENT = InstallmentEntityPackage.eINSTANCE.getInstallmentRoot_Insrulecatent();
	 
		EReference INSTALLMENT_ROOT__INSRULECATGRP = InstallmentEntityPackage.eINSTANCE.getInstallmentRoot_Insrulecatgrp();
	 
		EReference INSTALLMENT_ROOT__INSRULECOND = InstallmentEntityPackage.eINSTANCE.getInstallmentRoot_Insrulecond();
	 
		EReference INSTALLMENT_ROOT__INSRULEINSOPT = InstallmentEntityPackage.eINSTANCE.getInstallmentRoot_Insruleinsopt();
	 
		EReference INSTALLMENT_ROOT__INSRULEPAYMTHD = InstallmentEntityPackage.eINSTANCE.getInstallmentRoot_Insrulepaymthd();
	 
		/**
		 * Insrule metadata: the class, then its attributes and child-list references in ID order.
		 */
		EClass INSRULE = InstallmentEntityPackage.eINSTANCE.getInsrule();
	 
		EAttribute INSRULE__INSRULE_ID = InstallmentEntityPackage.eINSTANCE.getInsrule_Insrule_id();
	 
		EAttribute INSRULE__STOREENT_ID = InstallmentEntityPackage.eINSTANCE.getInsrule_Storeent_id();
	 
		EAttribute INSRULE__NAME = InstallmentEntityPackage.eINSTANCE.getInsrule_Name();
	 
		EAttribute INSRULE__DESCRIPTION = InstallmentEntityPackage.eINSTANCE.getInsrule_Description();
	 
		EAttribute INSRULE__PRIORITY = InstallmentEntityPackage.eINSTANCE.getInsrule_Priority();
	 
		EAttribute INSRULE__STARTDATE = InstallmentEntityPackage.eINSTANCE.getInsrule_Startdate();
	 
		EAttribute INSRULE__ENDDATE = InstallmentEntityPackage.eINSTANCE.getInsrule_Enddate();
	 
		EAttribute INSRULE__STATUS = InstallmentEntityPackage.eINSTANCE.getInsrule_Status();
	 
		EAttribute INSRULE__LASTUPDATE = InstallmentEntityPackage.eINSTANCE.getInsrule_Lastupdate();
	 
		EAttribute INSRULE__FIELD1 = InstallmentEntityPackage.eINSTANCE.getInsrule_Field1();
	 
		EAttribute INSRULE__FIELD2 = InstallmentEntityPackage.eINSTANCE.getInsrule_Field2();
	 
		EAttribute INSRULE__FIELD3 = InstallmentEntityPackage.eINSTANCE.getInsrule_Field3();
	 
		EAttribute INSRULE__OPTCOUNTER = InstallmentEntityPackage.eINSTANCE.getInsrule_Optcounter();
	 
		/**
		 * The five child-list references of Insrule, IDs 13 to 17.
		 */
		EReference INSRULE__INSRULECATENT_FOR_INSRULE = InstallmentEntityPackage.eINSTANCE.getInsrule_InsrulecatentForInsrule();
	 
		EReference INSRULE__INSRULECATGRP_FOR_INSRULE = InstallmentEntityPackage.eINSTANCE.getInsrule_InsrulecatgrpForInsrule();
	 
		EReference INSRULE__INSRULECOND_FOR_INSRULE = InstallmentEntityPackage.eINSTANCE.getInsrule_InsrulecondForInsrule();
	 
		EReference INSRULE__INSRULEINSOPT_FOR_INSRULE = InstallmentEntityPackage.eINSTANCE.getInsrule_InsruleinsoptForInsrule();
	 
		EReference INSRULE__INSRULEPAYMTHD_FOR_INSRULE = InstallmentEntityPackage.eINSTANCE.getInsrule_InsrulepaymthdForInsrule();
	 
		/**
		 * Insrulecatent metadata, ending with its reference back to Insrule.
		 */
		EClass INSRULECATENT = InstallmentEntityPackage.eINSTANCE.getInsrulecatent();
	 
		EAttribute INSRULECATENT__INSRULECATENT_ID = InstallmentEntityPackage.eINSTANCE.getInsrulecatent_Insrulecatent_id();
	 
		EAttribute INSRULECATENT__INSRULE_ID = InstallmentEntityPackage.eINSTANCE.getInsrulecatent_Insrule_id();
	 
		EAttribute INSRULECATENT__CATENTRY_ID = InstallmentEntityPackage.eINSTANCE.getInsrulecatent_Catentry_id();
	 
		EAttribute INSRULECATENT__ASSOCTYPE = InstallmentEntityPackage.eINSTANCE.getInsrulecatent_Assoctype();
	 
		EAttribute INSRULECATENT__OPTCOUNTER = InstallmentEntityPackage.eINSTANCE.getInsrulecatent_Optcounter();
	 
		EReference INSRULECATENT__INSRULE_FOR_INSRULECATENT = InstallmentEntityPackage.eINSTANCE.getInsrulecatent_InsruleForInsrulecatent();
	 
		/**
		 * Insrulecatgrp metadata, same layout as Insrulecatent.
		 */
		EClass INSRULECATGRP = InstallmentEntityPackage.eINSTANCE.getInsrulecatgrp();
	 
		EAttribute INSRULECATGRP__INSRULECATGRP_ID = InstallmentEntityPackage.eINSTANCE.getInsrulecatgrp_Insrulecatgrp_id();
	 
		EAttribute INSRULECATGRP__INSRULE_ID = InstallmentEntityPackage.eINSTANCE.getInsrulecatgrp_Insrule_id();
	 
		EAttribute INSRULECATGRP__CATGROUP_ID = InstallmentEntityPackage.eINSTANCE.getInsrulecatgrp_Catgroup_id();
	 
		EAttribute INSRULECATGRP__ASSOCTYPE = InstallmentEntityPackage.eINSTANCE.getInsrulecatgrp_Assoctype();
	 
		EAttribute INSRULECATGRP__OPTCOUNTER = InstallmentEntityPackage.eINSTANCE.getInsrulecatgrp_Optcounter();
	 
		EReference INSRULECATGRP__INSRULE_FOR_INSRULECATGRP = InstallmentEntityPackage.eINSTANCE.getInsrulecatgrp_InsruleForInsrulecatgrp();
	 
		/**
		 * Insrulecond metadata; Classname and Properties are plain String attributes.
		 */
		EClass INSRULECOND = InstallmentEntityPackage.eINSTANCE.getInsrulecond();
	 
		EAttribute INSRULECOND__INSRULECOND_ID = InstallmentEntityPackage.eINSTANCE.getInsrulecond_Insrulecond_id();
	 
		EAttribute INSRULECOND__INSRULE_ID = InstallmentEntityPackage.eINSTANCE.getInsrulecond_Insrule_id();
	 
		EAttribute INSRULECOND__CLASSNAME = InstallmentEntityPackage.eINSTANCE.getInsrulecond_Classname();
	 
		EAttribute INSRULECOND__PROPERTIES = InstallmentEntityPackage.eINSTANCE.getInsrulecond_Properties();
	 
		EAttribute INSRULECOND__OPTCOUNTER = InstallmentEntityPackage.eINSTANCE.getInsrulecond_Optcounter();
	 
		EReference INSRULECOND__INSRULE_FOR_INSRULECOND = InstallmentEntityPackage.eINSTANCE.getInsrulecond_InsruleForInsrulecond();
	 
		/**
		 * Insruleinsopt metadata, eight features ending with the back reference at ID 7.
		 */
		EClass INSRULEINSOPT = InstallmentEntityPackage.eINSTANCE.getInsruleinsopt();
	 
		EAttribute INSRULEINSOPT__INSRULEINSOPT_ID = InstallmentEntityPackage.eINSTANCE.getInsruleinsopt_Insruleinsopt_id();
	 
		EAttribute INSRULEINSOPT__INSRULE_ID = InstallmentEntityPackage.eINSTANCE.getInsruleinsopt_Insrule_id();
	 
		EAttribute INSRULEINSOPT__INSTALLMENTS = InstallmentEntityPackage.eINSTANCE.getInsruleinsopt_Installments();
	 
		EAttribute INSRULEINSOPT__RATE = InstallmentEntityPackage.eINSTANCE.getInsruleinsopt_Rate();
	 
		EAttribute INSRULEINSOPT__MININSAMOUNT = InstallmentEntityPackage.eINSTANCE.getInsruleinsopt_Mininsamount();
	 
		EAttribute INSRULEINSOPT__CURRENCY = InstallmentEntityPackage.eINSTANCE.getInsruleinsopt_Currency();
	 
		EAttribute INSRULEINSOPT__OPTCOUNTER = InstallmentEntityPackage.eINSTANCE.getInsruleinsopt_Optcounter();
	 
		EReference INSRULEINSOPT__INSRULE_FOR_INSRULEINSOPT = InstallmentEntityPackage.eINSTANCE.getInsruleinsopt_InsruleForInsruleinsopt();
	 
		/**
		 * Insrulepaymthd metadata, the last class, with class ID 6.
		 */
		EClass INSRULEPAYMTHD = InstallmentEntityPackage.eINSTANCE.getInsrulepaymthd();
	 
		EAttribute INSRULEPAYMTHD__INSRULEPAYMTHD_ID = InstallmentEntityPackage.eINSTANCE.getInsrulepaymthd_Insrulepaymthd_id();
	 
		EAttribute INSRULEPAYMTHD__INSRULE_ID = InstallmentEntityPackage.eINSTANCE.getInsrulepaymthd_Insrule_id();
	 
		EAttribute INSRULEPAYMTHD__PAYMTHD = InstallmentEntityPackage.eINSTANCE.getInsrulepaymthd_Paymthd();
	 
		EAttribute INSRULEPAYMTHD__ASSOCTYPE = InstallmentEntityPackage.eINSTANCE.getInsrulepaymthd_Assoctype();
	 
		EAttribute INSRULEPAYMTHD__OPTCOUNTER = InstallmentEntityPackage.eINSTANCE.getInsrulepaymthd_Optcounter();
	 
		/**
		 * Last constant; a feature added to the model needs an entry here as well as an int ID, a
		 * count update and a getter above.
		 */
		EReference INSRULEPAYMTHD__INSRULE_FOR_INSRULEPAYMTHD = InstallmentEntityPackage.eINSTANCE.getInsrulepaymthd_InsruleForInsrulepaymthd();
	}
}
