package com.ibm.commerce.inventory.facade.server.entity.datatypes;

import com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InventoryEntityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface InventoryEntityPackage extends EPackage {
    /** The name of the package. */
    static final String eNAME = "datatypes";

    /** The namespace URI for this package. */
    static final String eNS_URI =  "http://www.ibm.com/xmlns/prod/commerce/9/Inventory/entity";

    /** The namespace prefix for this package. */
    static final String eNS_PREFIX = "_inv";

    /** The singleton instance of the package. */
 	static final InventoryEntityPackage eINSTANCE = InventoryEntityPackageImpl.init();
    /** The meta object id for the <em>InventoryRoot</em> class.*/
	static final int INVENTORY_ROOT = 0;

	/** 
	 * The feature id for the <em>Invavl</em> collection.
	 * @generated
	 */
	static final int INVENTORY_ROOT__INVAVL = 0;

	/** 
	 * The feature id for the <em>Invcnf</em> collection.
	 * @generated
	 */
	static final int INVENTORY_ROOT__INVCNF = 1;

	/** 
	 * The feature id for the <em>Invcnfrel</em> collection.
	 * @generated
	 */
	static final int INVENTORY_ROOT__INVCNFREL = 2;


	/** @generated */
	static final int INVENTORY_ROOT_FEATURE_COUNT = 3;

    /** The meta object id for the <em>Invavl</em> class.*/
	static final int INVAVL = 1;

	/** 
	 * The feature id for the <em>Invavl id</em> attribute.
	 * @generated
	 */
	static final int INVAVL__INVAVL_ID = 0;

	/** 
	 * The feature id for the <em>Catentry id</em> attribute.
	 * @generated
	 */
	static final int INVAVL__CATENTRY_ID = 1;

	/** 
	 * The feature id for the <em>Store id</em> attribute.
	 * @generated
	 */
	static final int INVAVL__STORE_ID = 2;

	/** 
	 * The feature id for the <em>Stloc id</em> attribute.
	 * @generated
	 */
	static final int INVAVL__STLOC_ID = 3;

	/** 
	 * The feature id for the <em>Inventorystatus</em> attribute.
	 * @generated
	 */
	static final int INVAVL__INVENTORYSTATUS = 4;

	/** 
	 * The feature id for the <em>Availquantity</em> attribute.
	 * @generated
	 */
	static final int INVAVL__AVAILQUANTITY = 5;

	/** 
	 * The feature id for the <em>Quantitymeasure</em> attribute.
	 * @generated
	 */
	static final int INVAVL__QUANTITYMEASURE = 6;

	/** 
	 * The feature id for the <em>Availtime</em> attribute.
	 * @generated
	 */
	static final int INVAVL__AVAILTIME = 7;

	/** 
	 * The feature id for the <em>Availoffset</em> attribute.
	 * @generated
	 */
	static final int INVAVL__AVAILOFFSET = 8;

	/** 
	 * The feature id for the <em>Lastupdate</em> attribute.
	 * @generated
	 */
	static final int INVAVL__LASTUPDATE = 9;

	/** 
	 * The feature id for the <em>Field1</em> attribute.
	 * @generated
	 */
	static final int INVAVL__FIELD1 = 10;

	/** 
	 * The feature id for the <em>Field2</em> attribute.
	 * @generated
	 */
	static final int INVAVL__FIELD2 = 11;

	/** 
	 * The feature id for the <em>Field3</em> attribute.
	 * @generated
	 */
	static final int INVAVL__FIELD3 = 12;

	/** 
	 * The feature id for the <em>Optcounter</em> attribute.
	 * @generated
	 */
	static final int INVAVL__OPTCOUNTER = 13;


	/** @generated */
	static final int INVAVL_FEATURE_COUNT = 14;

    /** The meta object id for the <em>Invcnf</em> class.*/
	static final int INVCNF = 2;

	/** 
	 * The feature id for the <em>Invcnf id</em> attribute.
	 * @generated
	 */
	static final int INVCNF__INVCNF_ID = 0;

	/** 
	 * The feature id for the <em>Identifier</em> attribute.
	 * @generated
	 */
	static final int INVCNF__IDENTIFIER = 1;

	/** 
	 * The feature id for the <em>Description</em> attribute.
	 * @generated
	 */
	static final int INVCNF__DESCRIPTION = 2;

	/** 
	 * The feature id for the <em>Precedence</em> attribute.
	 * @generated
	 */
	static final int INVCNF__PRECEDENCE = 3;

	/** 
	 * The feature id for the <em>Flags</em> attribute.
	 * @generated
	 */
	static final int INVCNF__FLAGS = 4;

	/** 
	 * The feature id for the <em>Thresholdquantity</em> attribute.
	 * @generated
	 */
	static final int INVCNF__THRESHOLDQUANTITY = 5;

	/** 
	 * The feature id for the <em>Quantitymeasure</em> attribute.
	 * @generated
	 */
	static final int INVCNF__QUANTITYMEASURE = 6;

	/** 
	 * The feature id for the <em>Chexpabovethres</em> attribute.
	 * @generated
	 */
	static final int INVCNF__CHEXPABOVETHRES = 7;

	/** 
	 * The feature id for the <em>Chexpbelowthres</em> attribute.
	 * @generated
	 */
	static final int INVCNF__CHEXPBELOWTHRES = 8;

	/** 
	 * The feature id for the <em>Cachepriority</em> attribute.
	 * @generated
	 */
	static final int INVCNF__CACHEPRIORITY = 9;

	/** 
	 * The feature id for the <em>Fallbackinvstat</em> attribute.
	 * @generated
	 */
	static final int INVCNF__FALLBACKINVSTAT = 10;

	/** 
	 * The feature id for the <em>Fallbackavailtime</em> attribute.
	 * @generated
	 */
	static final int INVCNF__FALLBACKAVAILTIME = 11;

	/** 
	 * The feature id for the <em>Fallbackinvoffset</em> attribute.
	 * @generated
	 */
	static final int INVCNF__FALLBACKINVOFFSET = 12;

	/** 
	 * The feature id for the <em>Field1</em> attribute.
	 * @generated
	 */
	static final int INVCNF__FIELD1 = 13;

	/** 
	 * The feature id for the <em>Field2</em> attribute.
	 * @generated
	 */
	static final int INVCNF__FIELD2 = 14;

	/** 
	 * The feature id for the <em>Field3</em> attribute.
	 * @generated
	 */
	static final int INVCNF__FIELD3 = 15;

	/** 
	 * The feature id for the <em>Optcounter</em> attribute.
	 * @generated
	 */
	static final int INVCNF__OPTCOUNTER = 16;

	/** 
	 * The feature id for the <em>Invcnfrel For Invcnf</em> reference.
	 * @generated
	 */
	static final int INVCNF__INVCNFREL_FOR_INVCNF = 17;


	/** @generated */
	static final int INVCNF_FEATURE_COUNT = 18;

    /** The meta object id for the <em>Invcnfrel</em> class.*/
	static final int INVCNFREL = 3;

	/** 
	 * The feature id for the <em>Invcnfrel id</em> attribute.
	 * @generated
	 */
	static final int INVCNFREL__INVCNFREL_ID = 0;

	/** 
	 * The feature id for the <em>Catentry id</em> attribute.
	 * @generated
	 */
	static final int INVCNFREL__CATENTRY_ID = 1;

	/** 
	 * The feature id for the <em>Store id</em> attribute.
	 * @generated
	 */
	static final int INVCNFREL__STORE_ID = 2;

	/** 
	 * The feature id for the <em>Stloc id</em> attribute.
	 * @generated
	 */
	static final int INVCNFREL__STLOC_ID = 3;

	/** 
	 * The feature id for the <em>Invcnf id</em> attribute.
	 * @generated
	 */
	static final int INVCNFREL__INVCNF_ID = 4;

	/** 
	 * The feature id for the <em>Optcounter</em> attribute.
	 * @generated
	 */
	static final int INVCNFREL__OPTCOUNTER = 5;

	/** 
	 * The feature id for the <em>Invcnf For Invcnfrel</em> reference.
	 * @generated
	 */
	static final int INVCNFREL__INVCNF_FOR_INVCNFREL = 6;


	/** @generated */
	static final int INVCNFREL_FEATURE_COUNT = 7;

	/**
	 * @generated
	 */ 
    EClass getInventoryRoot();
	/** @generated */ 
    EReference getInventoryRoot_Invavl();
    
	/** @generated */ 
    EReference getInventoryRoot_Invcnf();
    
	/** @generated */ 
    EReference getInventoryRoot_Invcnfrel();
    
	/** @generated */ 
    EClass getInvavl();
	/** @generated */ 
    EAttribute getInvavl_Invavl_id();
    
	/** @generated */ 
    EAttribute getInvavl_Catentry_id();
    
	/** @generated */ 
    EAttribute getInvavl_Store_id();
    
	/** @generated */ 
    EAttribute getInvavl_Stloc_id();
    
	/** @generated */ 
    EAttribute getInvavl_Inventorystatus();
    
	/** @generated */ 
    EAttribute getInvavl_Availquantity();
    
	/** @generated */ 
    EAttribute getInvavl_Quantitymeasure();
    
	/** @generated */ 
    EAttribute getInvavl_Availtime();
    
	/** @generated */ 
    EAttribute getInvavl_Availoffset();
    
	/** @generated */ 
    EAttribute getInvavl_Lastupdate();
    
	/** @generated */ 
    EAttribute getInvavl_Field1();
    
	/** @generated */ 
    EAttribute getInvavl_Field2();
    
	/** @generated */ 
    EAttribute getInvavl_Field3();
    
	/** @generated */ 
    EAttribute getInvavl_Optcounter();
    
	/** @generated */ 
    EClass getInvcnf();
	/** @generated */ 
    EAttribute getInvcnf_Invcnf_id();
    
	/** @generated */ 
    EAttribute getInvcnf_Identifier();
    
	/** @generated */ 
    EAttribute getInvcnf_Description();
    
	/** @generated */ 
    EAttribute getInvcnf_Precedence();
    
	/** @generated */ 
    EAttribute getInvcnf_Flags();
    
	/** @generated */ 
    EAttribute getInvcnf_Thresholdquantity();
    
	/** @generated */ 
    EAttribute getInvcnf_Quantitymeasure();
    
	/** @generated */ 
    EAttribute getInvcnf_Chexpabovethres();
    
	/** @generated */ 
    EAttribute getInvcnf_Chexpbelowthres();
    
	/** @generated */ 
    EAttribute getInvcnf_Cachepriority();
    
	/** @generated */ 
    EAttribute getInvcnf_Fallbackinvstat();
    
	/** @generated */ 
    EAttribute getInvcnf_Fallbackavailtime();
    
	/** @generated */ 
    EAttribute getInvcnf_Fallbackinvoffset();
    
	/** @generated */ 
    EAttribute getInvcnf_Field1();
    
	/** @generated */ 
    EAttribute getInvcnf_Field2();
    
	/** @generated */ 
    EAttribute getInvcnf_Field3();
    
	/** @generated */ 
    EAttribute getInvcnf_Optcounter();
    
	/** @generated */ 
    EReference getInvcnf_InvcnfrelForInvcnf();
    
	/** @generated */ 
    EClass getInvcnfrel();
	/** @generated */ 
    EAttribute getInvcnfrel_Invcnfrel_id();
    
	/** @generated */ 
    EAttribute getInvcnfrel_Catentry_id();
    
	/** @generated */ 
    EAttribute getInvcnfrel_Store_id();
    
	/** @generated */ 
    EAttribute getInvcnfrel_Stloc_id();
    
	/** @generated */ 
    EAttribute getInvcnfrel_Invcnf_id();
    
	/** @generated */ 
    EAttribute getInvcnfrel_Optcounter();
    
	/** @generated */ 
    EReference getInvcnfrel_InvcnfForInvcnfrel();
    
    /** @return the corresponding factory of this package. */
	InventoryEntityFactory getInventoryEntityFactory();

	/**  
     * @generated  
     */
    interface Literals {

	/**  
     * @generated  
     */
        EClass INVENTORY_ROOT = InventoryEntityPackage.eINSTANCE.getInventoryRoot();
	/**  
     * @generated  
     */
        EReference INVENTORY_ROOT__INVAVL = InventoryEntityPackage.eINSTANCE.getInventoryRoot_Invavl();
	/**  
     * @generated  
     */
        EReference INVENTORY_ROOT__INVCNF = InventoryEntityPackage.eINSTANCE.getInventoryRoot_Invcnf();
	/**  
     * @generated  
     */
        EReference INVENTORY_ROOT__INVCNFREL = InventoryEntityPackage.eINSTANCE.getInventoryRoot_Invcnfrel();
	/**  
     * @generated  
     */
        EClass INVAVL = InventoryEntityPackage.eINSTANCE.getInvavl();
	/**  
     * @generated  
     */
        EAttribute INVAVL__INVAVL_ID = InventoryEntityPackage.eINSTANCE.getInvavl_Invavl_id();
	/**  
     * @generated  
     */
        EAttribute INVAVL__CATENTRY_ID = InventoryEntityPackage.eINSTANCE.getInvavl_Catentry_id();
	/**  
     * @generated  
     */
        EAttribute INVAVL__STORE_ID = InventoryEntityPackage.eINSTANCE.getInvavl_Store_id();
	/**  
     * @generated  
     */
        EAttribute INVAVL__STLOC_ID = InventoryEntityPackage.eINSTANCE.getInvavl_Stloc_id();
	/**  
     * @generated  
     */
        EAttribute INVAVL__INVENTORYSTATUS = InventoryEntityPackage.eINSTANCE.getInvavl_Inventorystatus();
	/**  
     * @generated  
     */
        EAttribute INVAVL__AVAILQUANTITY = InventoryEntityPackage.eINSTANCE.getInvavl_Availquantity();
	/**  
     * @generated  
     */
        EAttribute INVAVL__QUANTITYMEASURE = InventoryEntityPackage.eINSTANCE.getInvavl_Quantitymeasure();
	/**  
     * @generated  
     */
        EAttribute INVAVL__AVAILTIME = InventoryEntityPackage.eINSTANCE.getInvavl_Availtime();
	/**  
     * @generated  
     */
        EAttribute INVAVL__AVAILOFFSET = InventoryEntityPackage.eINSTANCE.getInvavl_Availoffset();
	/**  
     * @generated  
     */
        EAttribute INVAVL__LASTUPDATE = InventoryEntityPackage.eINSTANCE.getInvavl_Lastupdate();
	/**  
     * @generated  
     */
        EAttribute INVAVL__FIELD1 = InventoryEntityPackage.eINSTANCE.getInvavl_Field1();
	/**  
     * @generated  
     */
        EAttribute INVAVL__FIELD2 = InventoryEntityPackage.eINSTANCE.getInvavl_Field2();
	/**  
     * @generated  
     */
        EAttribute INVAVL__FIELD3 = InventoryEntityPackage.eINSTANCE.getInvavl_Field3();
	/**  
     * @generated  
     */
        EAttribute INVAVL__OPTCOUNTER = InventoryEntityPackage.eINSTANCE.getInvavl_Optcounter();
	/**  
     * @generated  
     */
        EClass INVCNF = InventoryEntityPackage.eINSTANCE.getInvcnf();
	/**  
     * @generated  
     */
        EAttribute INVCNF__INVCNF_ID = InventoryEntityPackage.eINSTANCE.getInvcnf_Invcnf_id();
	/**  
     * @generated  
     */
        EAttribute INVCNF__IDENTIFIER = InventoryEntityPackage.eINSTANCE.getInvcnf_Identifier();
	/**  
     * @generated  
     */
        EAttribute INVCNF__DESCRIPTION = InventoryEntityPackage.eINSTANCE.getInvcnf_Description();
	/**  
     * @generated  
     */
        EAttribute INVCNF__PRECEDENCE = InventoryEntityPackage.eINSTANCE.getInvcnf_Precedence();
	/**  
     * @generated  
     */
        EAttribute INVCNF__FLAGS = InventoryEntityPackage.eINSTANCE.getInvcnf_Flags();
	/**  
     * @generated  
     */
        EAttribute INVCNF__THRESHOLDQUANTITY = InventoryEntityPackage.eINSTANCE.getInvcnf_Thresholdquantity();
	/**  
     * @generated  
     */
        EAttribute INVCNF__QUANTITYMEASURE = InventoryEntityPackage.eINSTANCE.getInvcnf_Quantitymeasure();
	/**  
     * @generated  
     */
        EAttribute INVCNF__CHEXPABOVETHRES = InventoryEntityPackage.eINSTANCE.getInvcnf_Chexpabovethres();
	/**  
     * @generated  
     */
        EAttribute INVCNF__CHEXPBELOWTHRES = InventoryEntityPackage.eINSTANCE.getInvcnf_Chexpbelowthres();
	/**  
     * @generated  
     */
        EAttribute INVCNF__CACHEPRIORITY = InventoryEntityPackage.eINSTANCE.getInvcnf_Cachepriority();
	/**  
     * @generated  
     */
        EAttribute INVCNF__FALLBACKINVSTAT = InventoryEntityPackage.eINSTANCE.getInvcnf_Fallbackinvstat();
	/**  
     * @generated  
     */
        EAttribute INVCNF__FALLBACKAVAILTIME = InventoryEntityPackage.eINSTANCE.getInvcnf_Fallbackavailtime();
	/**  
     * @generated  
     */
        EAttribute INVCNF__FALLBACKINVOFFSET = InventoryEntityPackage.eINSTANCE.getInvcnf_Fallbackinvoffset();
	/**  
     * @generated  
     */
        EAttribute INVCNF__FIELD1 = InventoryEntityPackage.eINSTANCE.getInvcnf_Field1();
	/**  
     * @generated  
     */
        EAttribute INVCNF__FIELD2 = InventoryEntityPackage.eINSTANCE.getInvcnf_Field2();
	/**  
     * @generated  
     */
        EAttribute INVCNF__FIELD3 = InventoryEntityPackage.eINSTANCE.getInvcnf_Field3();
	/**  
     * @generated  
     */
        EAttribute INVCNF__OPTCOUNTER = InventoryEntityPackage.eINSTANCE.getInvcnf_Optcounter();
	/**  
     * @generated  
     */
        EReference INVCNF__INVCNFREL_FOR_INVCNF = InventoryEntityPackage.eINSTANCE.getInvcnf_InvcnfrelForInvcnf();
	/**  
     * @generated  
     */
        EClass INVCNFREL = InventoryEntityPackage.eINSTANCE.getInvcnfrel();
	/**  
     * @generated  
     */
        EAttribute INVCNFREL__INVCNFREL_ID = InventoryEntityPackage.eINSTANCE.getInvcnfrel_Invcnfrel_id();
	/**  
     * @generated  
     */
        EAttribute INVCNFREL__CATENTRY_ID = InventoryEntityPackage.eINSTANCE.getInvcnfrel_Catentry_id();
	/**  
     * @generated  
     */
        EAttribute INVCNFREL__STORE_ID = InventoryEntityPackage.eINSTANCE.getInvcnfrel_Store_id();
	/**  
     * @generated  
     */
        EAttribute INVCNFREL__STLOC_ID = InventoryEntityPackage.eINSTANCE.getInvcnfrel_Stloc_id();
	/**  
     * @generated  
     */
        EAttribute INVCNFREL__INVCNF_ID = InventoryEntityPackage.eINSTANCE.getInvcnfrel_Invcnf_id();
	/**  
     * @generated  
     */
        EAttribute INVCNFREL__OPTCOUNTER = InventoryEntityPackage.eINSTANCE.getInvcnfrel_Optcounter();
	/**  
     * @generated  
     */
        EReference INVCNFREL__INVCNF_FOR_INVCNFREL = InventoryEntityPackage.eINSTANCE.getInvcnfrel_InvcnfForInvcnfrel();

    }

}
