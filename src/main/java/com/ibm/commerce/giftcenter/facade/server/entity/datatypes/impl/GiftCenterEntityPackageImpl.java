/*
 * Builds and serves the Ecore metadata for fifteen model classes: a root class whose fourteen
 * containment lists each hold one of the other classes, plus fourteen entity classes made of typed
 * attributes and bidirectional references between them. The static init() makes one package
 * object, runs createPackageContents() to allocate every class and feature in a fixed order, runs
 * initializePackageContents() to give each one its name, type, bounds and opposite, and then
 * freezes it. Each accessor reads a feature by its position in its class's feature list, so the
 * creation order, the accessor indexes and the initialization calls must stay in step. Flags make
 * each build step run once.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityFactory;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterRoot;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grannhist;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Granntmplt;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gremllist;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gretdesc;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevnttype;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevtrmdlg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftitm;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grperattr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grpurrec;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grregrule;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grrgstrnt;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gruserauth;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class GiftCenterEntityPackageImpl extends EPackageImpl implements GiftCenterEntityPackage {
	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to obtain the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package.
	 * @see #init()
	 */
	private GiftCenterEntityPackageImpl() {
		// Hands the namespace URI and the shared factory instance to the EMF superclass.
		// getGiftCenterEntityFactory() later returns this same factory, cast back to its specific
		// type. The constructor is private, so init() is the only place a new instance is made.
		super("http://www.ibm.com/xmlns/prod/commerce/9/GiftCenter/entity", GiftCenterEntityFactory.eINSTANCE);
	}

	/**
	 * Metadata for class id 0. Like every EClass field here, it stays null until
	 * createPackageContents() runs. Until then getGiftCenterRoot() returns null, and each
	 * getGiftCenterRoot_* accessor throws NullPointerException when it dereferences it.
	 */
	private EClass giftCenterRootEClass = null;

	/**
	 * Set to class id 1, whose feature list holds 27 attributes at positions 0 to 26 followed by 4
	 * references at 27 to 30.
	 */
	private EClass graddrEClass = null;

	/**
	 * Set to class id 2: 9 attributes, then 2 references at positions 9 and 10.
	 */
	private EClass grannhistEClass = null;

	/**
	 * Set to class id 3: 11 attributes, then one reference at position 11.
	 */
	private EClass granntmpltEClass = null;

	/**
	 * Set to class id 4: 6 attributes, then one reference at position 6.
	 */
	private EClass gremllistEClass = null;

	/**
	 * Set to class id 5: 4 attributes, then one reference at position 4.
	 */
	private EClass gretdescEClass = null;

	/**
	 * Set to class id 6: 9 attributes, then 3 references at positions 9 to 11.
	 */
	private EClass grevnttypeEClass = null;

	/**
	 * Set to class id 7: 5 attributes, then one reference at position 5.
	 */
	private EClass grevtrmdlgEClass = null;

	/**
	 * Set to class id 8: 15 attributes, then 2 references at positions 15 and 16.
	 */
	private EClass grgftitmEClass = null;

	/**
	 * Set to class id 9, the class with the most features: 26 attributes, then 9 references at
	 * positions 26 to 34.
	 */
	private EClass grgftregEClass = null;

	/**
	 * Set to class id 10: 4 attributes, then one reference at position 4.
	 */
	private EClass grperattrEClass = null;

	/**
	 * Set to class id 11: 17 attributes, then 2 references at positions 17 and 18.
	 */
	private EClass grpurrecEClass = null;

	/**
	 * Set to class id 12: 7 attributes and no references, so its objects are reachable only
	 * through the root's list at position 11.
	 */
	private EClass grregruleEClass = null;

	/**
	 * Set to class id 13: 7 attributes, then 2 references at positions 7 and 8.
	 */
	private EClass grrgstrntEClass = null;

	/**
	 * Set to class id 14, the last one created: 7 attributes, then one reference at position 7.
	 */
	private EClass gruserauthEClass = null;

	/**
	 * Static, so it is shared by every caller in the class loader, unlike the per-instance
	 * isCreated and isInitialized flags. Once true, init() stops building and looks the package up
	 * instead.
	 */
	private static boolean isInited = false;

	/**
	 * Creates and initializes the <b>Package</b> on the first call; later calls
	 * return the package found in the registry.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static GiftCenterEntityPackage init() {
		// Path for every call after the first. It builds nothing and returns whatever the global
		// EMF package registry maps the namespace URI to, cast to the package interface.
		if (isInited) return (GiftCenterEntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/GiftCenter/entity");

		// Obtain or create package
		GiftCenterEntityPackageImpl theGiftCenterEntityPackage = (GiftCenterEntityPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/GiftCenter/entity") instanceof GiftCenterEntityPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/GiftCenter/entity") : new GiftCenterEntityPackageImpl());

		// Set before the two build steps. A nested call to init() made while the contents are
		// being built therefore takes the early return at the top instead of starting a second
		// build. An instance taken from the registry still goes through both steps, and their own
		// flags turn them into no-ops if it had already run them.
		isInited = true;

		// Create package meta-data objects
		theGiftCenterEntityPackage.createPackageContents();

		// Initialize created meta-data
		theGiftCenterEntityPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theGiftCenterEntityPackage.freeze();

		// The object returned is fully built and frozen. Callers reach its classes and features
		// through the accessors below instead of creating their own.
		return theGiftCenterEntityPackage;
	}


	/**
	 * Plain read of the field filled by createPackageContents(); it returns null before that
	 * method has run. initializePackageContents() gives this class one containment list per entity
	 * class.
	 */
	public EClass getGiftCenterRoot() {
		return giftCenterRootEClass;
	}

	/**
	 * Reads position 0 of the root's feature list, which matches the first createEReference call
	 * for the root. Each sibling accessor below reads the next position, 1 through 13, in the same
	 * order as the creation and initialization calls. Swapping two of those creation calls would
	 * make these accessors hand back the wrong list.
	 */
	public EReference getGiftCenterRoot_Graddr() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGiftCenterRoot_Grannhist() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getGiftCenterRoot_Granntmplt() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getGiftCenterRoot_Gremllist() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getGiftCenterRoot_Gretdesc() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getGiftCenterRoot_Grevnttype() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getGiftCenterRoot_Grevtrmdlg() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(6);
	}

	public EReference getGiftCenterRoot_Grgftitm() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(7);
	}

	public EReference getGiftCenterRoot_Grgftreg() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(8);
	}

	public EReference getGiftCenterRoot_Grperattr() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(9);
	}

	public EReference getGiftCenterRoot_Grpurrec() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(10);
	}

	public EReference getGiftCenterRoot_Grregrule() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(11);
	}

	public EReference getGiftCenterRoot_Grrgstrnt() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Last root slot, 13. The root's feature list holds exactly fourteen entries, so an index past
	 * this one would throw IndexOutOfBoundsException.
	 */
	public EReference getGiftCenterRoot_Gruserauth() {
		return (EReference)giftCenterRootEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Returns the class built as id 1. Its feature list starts with twenty-seven attributes at
	 * positions 0 to 26 and ends with four references at 27 to 30.
	 */
	public EClass getGraddr() {
		return graddrEClass;
	}

	/**
	 * Attribute at position 0, declared in initializePackageContents() as a primitive long. The
	 * accessors that follow step through positions 1 to 26 in creation order.
	 */
	public EAttribute getGraddr_Address_id() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Declared with the Integer object type rather than primitive int, so an instance can hold
	 * null here. Positions 1 and 2 share that type, while positions 3 to 25 are strings.
	 */
	public EAttribute getGraddr_Field1() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGraddr_Field2() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getGraddr_Lastname() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getGraddr_Firstname() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getGraddr_Middlename() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getGraddr_Address1() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getGraddr_Address2() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getGraddr_Address3() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getGraddr_City() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getGraddr_State() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getGraddr_Country() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getGraddr_Zipcode() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getGraddr_Email1() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getGraddr_Email2() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getGraddr_Title() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getGraddr_Phone1() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getGraddr_Phone2() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getGraddr_Phone3() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getGraddr_Suffix() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getGraddr_Fax() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getGraddr_Field3() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getGraddr_Field4() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getGraddr_Field5() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getGraddr_Searchkeylastname() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getGraddr_Searchkeyfirstname() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(25);
	}

	/**
	 * Last attribute slot of this class. It is typed as a nullable Short object, and every class
	 * except the root declares an attribute with this name and type.
	 */
	public EAttribute getGraddr_Optcounter() {
		return (EAttribute)graddrEClass.getEStructuralFeatures().get(26);
	}

	/**
	 * First reference slot, position 27, right after the last attribute. The cast to EReference
	 * holds only because createPackageContents() creates positions 27 to 30 with createEReference;
	 * an attribute moved into this range would make the cast throw ClassCastException. Its
	 * opposite is the single-valued reference at position 29 of class id 9.
	 */
	public EReference getGraddr_GrgftregForGraddr() {
		return (EReference)graddrEClass.getEStructuralFeatures().get(27);
	}

	/**
	 * Second many-valued link to the same target class. It pairs with that class's position 30
	 * rather than 29, so the two links between a pair of objects are told apart by which opposite
	 * they use, not by type.
	 */
	public EReference getGraddr_GrgftregForGraddr2() {
		return (EReference)graddrEClass.getEStructuralFeatures().get(28);
	}

	/**
	 * Many-valued; its opposite is the single-valued reference at position 17 of class id 11.
	 */
	public EReference getGraddr_GrpurrecForGraddr() {
		return (EReference)graddrEClass.getEStructuralFeatures().get(29);
	}

	/**
	 * Many-valued; its opposite is the single-valued reference at position 7 of class id 13.
	 */
	public EReference getGraddr_GrrgstrntForGraddr() {
		return (EReference)graddrEClass.getEStructuralFeatures().get(30);
	}

	/**
	 * Returns the class built as id 2: nine attributes at positions 0 to 8, then two references at
	 * positions 9 and 10.
	 */
	public EClass getGrannhist() {
		return grannhistEClass;
	}

	public EAttribute getGrannhist_Annhistory_id() {
		return (EAttribute)grannhistEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGrannhist_Giftregistry_id() {
		return (EAttribute)grannhistEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGrannhist_Optcounter() {
		return (EAttribute)grannhistEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Declared through EDate, so its values are java.util.Date objects.
	 */
	public EAttribute getGrannhist_Sentdate() {
		return (EAttribute)grannhistEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getGrannhist_Senderemail() {
		return (EAttribute)grannhistEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getGrannhist_Message() {
		return (EAttribute)grannhistEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getGrannhist_Sendername() {
		return (EAttribute)grannhistEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getGrannhist_Field1() {
		return (EAttribute)grannhistEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getGrannhist_Field2() {
		return (EAttribute)grannhistEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Single-valued reference (upper bound 1) whose opposite is the list at position 26 of class
	 * id 9. Under EMF's bidirectional rules, setting it on one object also updates that list on
	 * the object at the other end.
	 */
	public EReference getGrannhist_GrgftregForGrannhist() {
		return (EReference)grannhistEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Many-valued; its opposite is position 6 of class id 4, which points back with upper bound 1,
	 * so the two form a one-to-many pair.
	 */
	public EReference getGrannhist_GremllistForGrannhist() {
		return (EReference)grannhistEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the class built as id 3: eleven attributes at positions 0 to 10, then a single
	 * reference at position 11.
	 */
	public EClass getGranntmplt() {
		return granntmpltEClass;
	}

	public EAttribute getGranntmplt_Template_id() {
		return (EAttribute)granntmpltEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Primitive int. Classes 5, 6 and 9 declare an attribute with the same name and the same int
	 * type.
	 */
	public EAttribute getGranntmplt_Eventtype_id() {
		return (EAttribute)granntmpltEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGranntmplt_Optcounter() {
		return (EAttribute)granntmpltEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Primitive short, unlike the Short object used at position 2, so it can never be null and
	 * starts at zero.
	 */
	public EAttribute getGranntmplt_Defaulttemplate() {
		return (EAttribute)granntmpltEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getGranntmplt_Templatename() {
		return (EAttribute)granntmpltEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getGranntmplt_Description() {
		return (EAttribute)granntmpltEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getGranntmplt_Thumbnailpath() {
		return (EAttribute)granntmpltEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getGranntmplt_Path() {
		return (EAttribute)granntmpltEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getGranntmplt_Field1() {
		return (EAttribute)granntmpltEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getGranntmplt_Field2() {
		return (EAttribute)granntmpltEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getGranntmplt_Field3() {
		return (EAttribute)granntmpltEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Single-valued; its opposite is the list at position 9 of class id 6.
	 */
	public EReference getGranntmplt_GrevnttypeForGranntmplt() {
		return (EReference)granntmpltEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the class built as id 4: six attributes at positions 0 to 5, then a single reference
	 * at position 6.
	 */
	public EClass getGremllist() {
		return gremllistEClass;
	}

	public EAttribute getGremllist_Emaillist_id() {
		return (EAttribute)gremllistEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGremllist_Annhistory_id() {
		return (EAttribute)gremllistEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGremllist_Optcounter() {
		return (EAttribute)gremllistEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Declared as a primitive int.
	 */
	public EAttribute getGremllist_Emltype() {
		return (EAttribute)gremllistEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getGremllist_Name() {
		return (EAttribute)gremllistEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getGremllist_Email() {
		return (EAttribute)gremllistEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Single-valued; its opposite is the list at position 10 of class id 2.
	 */
	public EReference getGremllist_GrannhistForGremllist() {
		return (EReference)gremllistEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the class built as id 5: four attributes, then one reference at position 4.
	 * Positions 0 and 1 are both primitive ints, and both receive the extra true flag that most
	 * other classes give only to their first attribute.
	 */
	public EClass getGretdesc() {
		return gretdescEClass;
	}

	public EAttribute getGretdesc_Eventtype_id() {
		return (EAttribute)gretdescEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGretdesc_Language_id() {
		return (EAttribute)gretdescEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGretdesc_Optcounter() {
		return (EAttribute)gretdescEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getGretdesc_Description() {
		return (EAttribute)gretdescEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Single-valued; its opposite is the list at position 10 of class id 6.
	 */
	public EReference getGretdesc_GrevnttypeForGretdesc() {
		return (EReference)gretdescEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the class built as id 6: nine attributes at positions 0 to 8, then three many-valued
	 * references at positions 9 to 11.
	 */
	public EClass getGrevnttype() {
		return grevnttypeEClass;
	}

	public EAttribute getGrevnttype_Eventtype_id() {
		return (EAttribute)grevnttypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Declared as a primitive long, while the status and storeid attributes that follow are
	 * primitive ints.
	 */
	public EAttribute getGrevnttype_Sortorder() {
		return (EAttribute)grevnttypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGrevnttype_Status() {
		return (EAttribute)grevnttypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getGrevnttype_Storeid() {
		return (EAttribute)grevnttypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getGrevnttype_Optcounter() {
		return (EAttribute)grevnttypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getGrevnttype_Field1() {
		return (EAttribute)grevnttypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getGrevnttype_Field2() {
		return (EAttribute)grevnttypeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getGrevnttype_Field3() {
		return (EAttribute)grevnttypeEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getGrevnttype_Eventtypename() {
		return (EAttribute)grevnttypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * The three references at positions 9 to 11 are each the opposite of a single-valued
	 * reference: position 11 of class 3, position 4 of class 5 and position 31 of class 9, in that
	 * order.
	 */
	public EReference getGrevnttype_GranntmpltForGrevnttype() {
		return (EReference)grevnttypeEClass.getEStructuralFeatures().get(9);
	}

	public EReference getGrevnttype_GretdescForGrevnttype() {
		return (EReference)grevnttypeEClass.getEStructuralFeatures().get(10);
	}

	public EReference getGrevnttype_GrgftregForGrevnttype() {
		return (EReference)grevnttypeEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the class built as id 7: five attributes at positions 0 to 4, then one reference at
	 * position 5.
	 */
	public EClass getGrevtrmdlg() {
		return grevtrmdlgEClass;
	}

	public EAttribute getGrevtrmdlg_Evtrmdlg_id() {
		return (EAttribute)grevtrmdlgEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGrevtrmdlg_Giftregistry_id() {
		return (EAttribute)grevtrmdlgEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGrevtrmdlg_Optcounter() {
		return (EAttribute)grevtrmdlgEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Declared through EDate, the same as the attribute with this name in class id 2.
	 */
	public EAttribute getGrevtrmdlg_Sentdate() {
		return (EAttribute)grevtrmdlgEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getGrevtrmdlg_Remindertype() {
		return (EAttribute)grevtrmdlgEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Single-valued; its opposite is the list at position 27 of class id 9.
	 */
	public EReference getGrevtrmdlg_GrgftregForGrevtrmdlg() {
		return (EReference)grevtrmdlgEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the class built as id 8: fifteen attributes at positions 0 to 14, then two
	 * references at 15 and 16.
	 */
	public EClass getGrgftitm() {
		return grgftitmEClass;
	}

	public EAttribute getGrgftitm_Giftitem_id() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGrgftitm_Giftregistry_id() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * This attribute and the one at position 3 are primitive ints, so they default to zero rather
	 * than null; positions 4 and 5 are nullable Integer objects.
	 */
	public EAttribute getGrgftitm_Quantityrequested() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getGrgftitm_Quantitybought() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getGrgftitm_Field1() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getGrgftitm_Field2() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getGrgftitm_Optcounter() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * This attribute and the one at position 8 are declared through EDate.
	 */
	public EAttribute getGrgftitm_Createtime() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getGrgftitm_Lastupdate() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getGrgftitm_Location() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getGrgftitm_Partnumber() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getGrgftitm_Partauxkey() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getGrgftitm_Field3() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getGrgftitm_Field4() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getGrgftitm_Field5() {
		return (EAttribute)grgftitmEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Single-valued; its opposite is the list at position 28 of class id 9.
	 */
	public EReference getGrgftitm_GrgftregForGrgftitm() {
		return (EReference)grgftitmEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Many-valued; its opposite is the single-valued reference at position 4 of class id 10.
	 */
	public EReference getGrgftitm_GrperattrForGrgftitm() {
		return (EReference)grgftitmEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Returns the class built as id 9, the hub most other classes link to: twenty-six attributes
	 * at positions 0 to 25 and nine references at 26 to 34.
	 */
	public EClass getGrgftreg() {
		return grgftregEClass;
	}

	public EAttribute getGrgftreg_Giftregistry_id() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGrgftreg_Eventtype_id() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGrgftreg_Guestaccessoption() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * This attribute and the one at position 4 are primitive longs. They are plain attributes,
	 * separate from the two references to class id 1 at positions 29 and 30.
	 */
	public EAttribute getGrgftreg_Preeventaddress_id() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getGrgftreg_Posteventaddress_id() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getGrgftreg_Status() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getGrgftreg_Acceptgiftcard() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getGrgftreg_Storeid() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getGrgftreg_Optforemail() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getGrgftreg_Regtype() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getGrgftreg_Field1() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getGrgftreg_Field2() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getGrgftreg_Optcounter() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Declared through EDate, as are positions 14 and 15.
	 */
	public EAttribute getGrgftreg_Createdtime() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getGrgftreg_Lastupdate() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getGrgftreg_Eventdate() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getGrgftreg_Location() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getGrgftreg_Externalid() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getGrgftreg_Description() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getGrgftreg_Messageforguest() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getGrgftreg_Name() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getGrgftreg_Guestaccesskey() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getGrgftreg_Regaccesskey() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getGrgftreg_Field3() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getGrgftreg_Field4() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getGrgftreg_Field5() {
		return (EAttribute)grgftregEClass.getEStructuralFeatures().get(25);
	}

	/**
	 * Start of the reference block. Positions 26, 27, 28, 32, 33 and 34 are many-valued lists, and
	 * 29, 30 and 31 are single-valued.
	 */
	public EReference getGrgftreg_GrannhistForGrgftreg() {
		return (EReference)grgftregEClass.getEStructuralFeatures().get(26);
	}

	public EReference getGrgftreg_GrevtrmdlgForGrgftreg() {
		return (EReference)grgftregEClass.getEStructuralFeatures().get(27);
	}

	public EReference getGrgftreg_GrgftitmForGrgftreg() {
		return (EReference)grgftregEClass.getEStructuralFeatures().get(28);
	}

	/**
	 * Positions 29 and 30 both point at class id 1 with upper bound 1. Position 29 pairs with that
	 * class's position 27, and position 30 pairs with its position 28.
	 */
	public EReference getGrgftreg_GraddrForGrgftreg() {
		return (EReference)grgftregEClass.getEStructuralFeatures().get(29);
	}

	public EReference getGrgftreg_GraddrForGrgftreg2() {
		return (EReference)grgftregEClass.getEStructuralFeatures().get(30);
	}

	/**
	 * Single-valued; its opposite is the list at position 11 of class id 6.
	 */
	public EReference getGrgftreg_GrevnttypeForGrgftreg() {
		return (EReference)grgftregEClass.getEStructuralFeatures().get(31);
	}

	public EReference getGrgftreg_GrpurrecForGrgftreg() {
		return (EReference)grgftregEClass.getEStructuralFeatures().get(32);
	}

	public EReference getGrgftreg_GrrgstrntForGrgftreg() {
		return (EReference)grgftregEClass.getEStructuralFeatures().get(33);
	}

	/**
	 * Many-valued; its opposite is the single-valued reference at position 7 of class id 14.
	 */
	public EReference getGrgftreg_GruserauthForGrgftreg() {
		return (EReference)grgftregEClass.getEStructuralFeatures().get(34);
	}

	/**
	 * Returns the class built as id 10: four attributes, then one reference at position 4.
	 */
	public EClass getGrperattr() {
		return grperattrEClass;
	}

	/**
	 * Declared as a String, unlike the numeric first attribute of every other entity class. Both
	 * it and position 1 carry the extra true flag in initializePackageContents().
	 */
	public EAttribute getGrperattr_Perattr_id() {
		return (EAttribute)grperattrEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGrperattr_Giftitem_id() {
		return (EAttribute)grperattrEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGrperattr_Optcounter() {
		return (EAttribute)grperattrEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getGrperattr_Value() {
		return (EAttribute)grperattrEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Single-valued; its opposite is the list at position 16 of class id 8.
	 */
	public EReference getGrperattr_GrgftitmForGrperattr() {
		return (EReference)grperattrEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the class built as id 11: seventeen attributes at positions 0 to 16, then two
	 * single-valued references at 17 and 18.
	 */
	public EClass getGrpurrec() {
		return grpurrecEClass;
	}

	public EAttribute getGrpurrec_Purchaserecord_id() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGrpurrec_Giftregistry_id() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Declared as a nullable Long object, whereas the attribute with this name in class id 1 is a
	 * primitive long. A record with no value here therefore holds null rather than 0. Positions 3
	 * and 4 share the Long object type.
	 */
	public EAttribute getGrpurrec_Address_id() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getGrpurrec_Orderitemid() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getGrpurrec_Giftitem_id() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getGrpurrec_Createtime() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getGrpurrec_Updatetime() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getGrpurrec_Purchasedate() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getGrpurrec_Status() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Primitive short, so it defaults to zero.
	 */
	public EAttribute getGrpurrec_Isnotesent() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getGrpurrec_Purchasequantity() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getGrpurrec_Optcounter() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getGrpurrec_Transactionid() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getGrpurrec_Registrantmemo() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getGrpurrec_Purchaselocation() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getGrpurrec_Partnumber() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getGrpurrec_Partauxkey() {
		return (EAttribute)grpurrecEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Single-valued; its opposite is the list at position 29 of class id 1.
	 */
	public EReference getGrpurrec_GraddrForGrpurrec() {
		return (EReference)grpurrecEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Single-valued; its opposite is the list at position 32 of class id 9.
	 */
	public EReference getGrpurrec_GrgftregForGrpurrec() {
		return (EReference)grpurrecEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * Returns the class built as id 12: seven attributes and no reference accessors, because
	 * createPackageContents() creates no references for it.
	 */
	public EClass getGrregrule() {
		return grregruleEClass;
	}

	public EAttribute getGrregrule_Grregrule_id() {
		return (EAttribute)grregruleEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGrregrule_Optcounter() {
		return (EAttribute)grregruleEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGrregrule_Storeid() {
		return (EAttribute)grregruleEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Declared in initializePackageContents() as a primitive int, not a string.
	 */
	public EAttribute getGrregrule_Name() {
		return (EAttribute)grregruleEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getGrregrule_Description() {
		return (EAttribute)grregruleEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getGrregrule_Eventtypename() {
		return (EAttribute)grregruleEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getGrregrule_Grruleval() {
		return (EAttribute)grregruleEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the class built as id 13: seven attributes at positions 0 to 6, then two
	 * single-valued references at 7 and 8.
	 */
	public EClass getGrrgstrnt() {
		return grrgstrntEClass;
	}

	public EAttribute getGrrgstrnt_Registrant_id() {
		return (EAttribute)grrgstrntEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGrrgstrnt_Address_id() {
		return (EAttribute)grrgstrntEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGrrgstrnt_Giftregistry_id() {
		return (EAttribute)grrgstrntEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getGrrgstrnt_Rgstrnttype() {
		return (EAttribute)grrgstrntEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getGrrgstrnt_Optcounter() {
		return (EAttribute)grrgstrntEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getGrrgstrnt_Userid() {
		return (EAttribute)grrgstrntEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getGrrgstrnt_Relation() {
		return (EAttribute)grrgstrntEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Its opposite is the list at position 30 of class id 1.
	 */
	public EReference getGrrgstrnt_GraddrForGrrgstrnt() {
		return (EReference)grrgstrntEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Its opposite is the list at position 33 of class id 9.
	 */
	public EReference getGrrgstrnt_GrgftregForGrrgstrnt() {
		return (EReference)grrgstrntEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the class built as id 14: seven attributes at positions 0 to 6, then one reference
	 * at position 7.
	 */
	public EClass getGruserauth() {
		return gruserauthEClass;
	}

	public EAttribute getGruserauth_Giftregistry_id() {
		return (EAttribute)gruserauthEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Declared through EByteArray, so its value is a byte array, while the attribute at position 6
	 * is a String.
	 */
	public EAttribute getGruserauth_Password() {
		return (EAttribute)gruserauthEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGruserauth_Optcounter() {
		return (EAttribute)gruserauthEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Primitive int that carries the same extra true flag as position 0 of this class.
	 */
	public EAttribute getGruserauth_Accesstype() {
		return (EAttribute)gruserauthEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getGruserauth_Status() {
		return (EAttribute)gruserauthEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getGruserauth_Passwordcreation() {
		return (EAttribute)gruserauthEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getGruserauth_Salt() {
		return (EAttribute)gruserauthEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Single-valued; its opposite is the list at position 34 of class id 9.
	 */
	public EReference getGruserauth_GrgftregForGruserauth() {
		return (EReference)gruserauthEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * The cast holds because the constructor passed GiftCenterEntityFactory.eINSTANCE to the
	 * superclass as the factory instance.
	 */
	public GiftCenterEntityFactory getGiftCenterEntityFactory() {
		return (GiftCenterEntityFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance flag, so a second package object would build its own contents; init() only ever
	 * builds one.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Second and later calls stop here, so the EClass fields and feature lists are never
		// rebuilt and feature objects that callers already hold stay valid.
		if (isCreated) return;
		// Set before any object is created, so a nested call made during the build returns at
		// once.
		isCreated = true;

		// Create classes and their features
		giftCenterRootEClass = createEClass(0);
		// Each createEReference or createEAttribute call adds a new feature with the given id to
		// the owning class's feature list. The id passed must equal the list position the
		// accessors read, so positions 0 to 13 here match the fourteen root accessors in order.
		createEReference(giftCenterRootEClass, 0);
		createEReference(giftCenterRootEClass, 1);
		createEReference(giftCenterRootEClass, 2);
		createEReference(giftCenterRootEClass, 3);
		createEReference(giftCenterRootEClass, 4);
		createEReference(giftCenterRootEClass, 5);
		createEReference(giftCenterRootEClass, 6);
		createEReference(giftCenterRootEClass, 7);
		createEReference(giftCenterRootEClass, 8);
		createEReference(giftCenterRootEClass, 9);
		createEReference(giftCenterRootEClass, 10);
		createEReference(giftCenterRootEClass, 11);
		createEReference(giftCenterRootEClass, 12);
		createEReference(giftCenterRootEClass, 13);

		// Class ids rise from 0 to 14 in creation order. Within each class, attribute ids come
		// first and reference ids follow, which is the layout the accessors assume.
		graddrEClass = createEClass(1);
		createEAttribute(graddrEClass, 0);
		createEAttribute(graddrEClass, 1);
		createEAttribute(graddrEClass, 2);
		createEAttribute(graddrEClass, 3);
		createEAttribute(graddrEClass, 4);
		createEAttribute(graddrEClass, 5);
		createEAttribute(graddrEClass, 6);
		createEAttribute(graddrEClass, 7);
		createEAttribute(graddrEClass, 8);
		createEAttribute(graddrEClass, 9);
		createEAttribute(graddrEClass, 10);
		createEAttribute(graddrEClass, 11);
		createEAttribute(graddrEClass, 12);
		createEAttribute(graddrEClass, 13);
		createEAttribute(graddrEClass, 14);
		createEAttribute(graddrEClass, 15);
		createEAttribute(graddrEClass, 16);
		createEAttribute(graddrEClass, 17);
		createEAttribute(graddrEClass, 18);
		createEAttribute(graddrEClass, 19);
		createEAttribute(graddrEClass, 20);
		createEAttribute(graddrEClass, 21);
		createEAttribute(graddrEClass, 22);
		createEAttribute(graddrEClass, 23);
		createEAttribute(graddrEClass, 24);
		createEAttribute(graddrEClass, 25);
		createEAttribute(graddrEClass, 26);
		// References take positions 27 to 30. initializePackageContents() pairs each of them with
		// a reference in another class, and it can do so only because every class is created here
		// before any is initialized.
		createEReference(graddrEClass, 27);
		createEReference(graddrEClass, 28);
		createEReference(graddrEClass, 29);
		createEReference(graddrEClass, 30);

		// Class id 2: attributes 0 to 8, references 9 and 10.
		grannhistEClass = createEClass(2);
		createEAttribute(grannhistEClass, 0);
		createEAttribute(grannhistEClass, 1);
		createEAttribute(grannhistEClass, 2);
		createEAttribute(grannhistEClass, 3);
		createEAttribute(grannhistEClass, 4);
		createEAttribute(grannhistEClass, 5);
		createEAttribute(grannhistEClass, 6);
		createEAttribute(grannhistEClass, 7);
		createEAttribute(grannhistEClass, 8);
		createEReference(grannhistEClass, 9);
		createEReference(grannhistEClass, 10);

		// Class id 3: attributes 0 to 10, one reference at 11.
		granntmpltEClass = createEClass(3);
		createEAttribute(granntmpltEClass, 0);
		createEAttribute(granntmpltEClass, 1);
		createEAttribute(granntmpltEClass, 2);
		createEAttribute(granntmpltEClass, 3);
		createEAttribute(granntmpltEClass, 4);
		createEAttribute(granntmpltEClass, 5);
		createEAttribute(granntmpltEClass, 6);
		createEAttribute(granntmpltEClass, 7);
		createEAttribute(granntmpltEClass, 8);
		createEAttribute(granntmpltEClass, 9);
		createEAttribute(granntmpltEClass, 10);
		createEReference(granntmpltEClass, 11);

		// Class id 4: attributes 0 to 5, one reference at 6.
		gremllistEClass = createEClass(4);
		createEAttribute(gremllistEClass, 0);
		createEAttribute(gremllistEClass, 1);
		createEAttribute(gremllistEClass, 2);
		createEAttribute(gremllistEClass, 3);
		createEAttribute(gremllistEClass, 4);
		createEAttribute(gremllistEClass, 5);
		createEReference(gremllistEClass, 6);

		// Class id 5: attributes 0 to 3, one reference at 4.
		gretdescEClass = createEClass(5);
		createEAttribute(gretdescEClass, 0);
		createEAttribute(gretdescEClass, 1);
		createEAttribute(gretdescEClass, 2);
		createEAttribute(gretdescEClass, 3);
		createEReference(gretdescEClass, 4);

		// Class id 6: attributes 0 to 8, references 9 to 11.
		grevnttypeEClass = createEClass(6);
		createEAttribute(grevnttypeEClass, 0);
		createEAttribute(grevnttypeEClass, 1);
		createEAttribute(grevnttypeEClass, 2);
		createEAttribute(grevnttypeEClass, 3);
		createEAttribute(grevnttypeEClass, 4);
		createEAttribute(grevnttypeEClass, 5);
		createEAttribute(grevnttypeEClass, 6);
		createEAttribute(grevnttypeEClass, 7);
		createEAttribute(grevnttypeEClass, 8);
		createEReference(grevnttypeEClass, 9);
		createEReference(grevnttypeEClass, 10);
		createEReference(grevnttypeEClass, 11);

		// Class id 7: attributes 0 to 4, one reference at 5.
		grevtrmdlgEClass = createEClass(7);
		createEAttribute(grevtrmdlgEClass, 0);
		createEAttribute(grevtrmdlgEClass, 1);
		createEAttribute(grevtrmdlgEClass, 2);
		createEAttribute(grevtrmdlgEClass, 3);
		createEAttribute(grevtrmdlgEClass, 4);
		createEReference(grevtrmdlgEClass, 5);

		// Class id 8: attributes 0 to 14, references 15 and 16.
		grgftitmEClass = createEClass(8);
		createEAttribute(grgftitmEClass, 0);
		createEAttribute(grgftitmEClass, 1);
		createEAttribute(grgftitmEClass, 2);
		createEAttribute(grgftitmEClass, 3);
		createEAttribute(grgftitmEClass, 4);
		createEAttribute(grgftitmEClass, 5);
		createEAttribute(grgftitmEClass, 6);
		createEAttribute(grgftitmEClass, 7);
		createEAttribute(grgftitmEClass, 8);
		createEAttribute(grgftitmEClass, 9);
		createEAttribute(grgftitmEClass, 10);
		createEAttribute(grgftitmEClass, 11);
		createEAttribute(grgftitmEClass, 12);
		createEAttribute(grgftitmEClass, 13);
		createEAttribute(grgftitmEClass, 14);
		createEReference(grgftitmEClass, 15);
		createEReference(grgftitmEClass, 16);

		// Class id 9: attributes 0 to 25, references 26 to 34, matching the positions read by its
		// accessors.
		grgftregEClass = createEClass(9);
		createEAttribute(grgftregEClass, 0);
		createEAttribute(grgftregEClass, 1);
		createEAttribute(grgftregEClass, 2);
		createEAttribute(grgftregEClass, 3);
		createEAttribute(grgftregEClass, 4);
		createEAttribute(grgftregEClass, 5);
		createEAttribute(grgftregEClass, 6);
		createEAttribute(grgftregEClass, 7);
		createEAttribute(grgftregEClass, 8);
		createEAttribute(grgftregEClass, 9);
		createEAttribute(grgftregEClass, 10);
		createEAttribute(grgftregEClass, 11);
		createEAttribute(grgftregEClass, 12);
		createEAttribute(grgftregEClass, 13);
		createEAttribute(grgftregEClass, 14);
		createEAttribute(grgftregEClass, 15);
		createEAttribute(grgftregEClass, 16);
		createEAttribute(grgftregEClass, 17);
		createEAttribute(grgftregEClass, 18);
		createEAttribute(grgftregEClass, 19);
		createEAttribute(grgftregEClass, 20);
		createEAttribute(grgftregEClass, 21);
		createEAttribute(grgftregEClass, 22);
		createEAttribute(grgftregEClass, 23);
		createEAttribute(grgftregEClass, 24);
		createEAttribute(grgftregEClass, 25);
		createEReference(grgftregEClass, 26);
		createEReference(grgftregEClass, 27);
		createEReference(grgftregEClass, 28);
		createEReference(grgftregEClass, 29);
		createEReference(grgftregEClass, 30);
		createEReference(grgftregEClass, 31);
		createEReference(grgftregEClass, 32);
		createEReference(grgftregEClass, 33);
		createEReference(grgftregEClass, 34);

		// Class id 10: attributes 0 to 3, one reference at 4.
		grperattrEClass = createEClass(10);
		createEAttribute(grperattrEClass, 0);
		createEAttribute(grperattrEClass, 1);
		createEAttribute(grperattrEClass, 2);
		createEAttribute(grperattrEClass, 3);
		createEReference(grperattrEClass, 4);

		// Class id 11: attributes 0 to 16, references 17 and 18.
		grpurrecEClass = createEClass(11);
		createEAttribute(grpurrecEClass, 0);
		createEAttribute(grpurrecEClass, 1);
		createEAttribute(grpurrecEClass, 2);
		createEAttribute(grpurrecEClass, 3);
		createEAttribute(grpurrecEClass, 4);
		createEAttribute(grpurrecEClass, 5);
		createEAttribute(grpurrecEClass, 6);
		createEAttribute(grpurrecEClass, 7);
		createEAttribute(grpurrecEClass, 8);
		createEAttribute(grpurrecEClass, 9);
		createEAttribute(grpurrecEClass, 10);
		createEAttribute(grpurrecEClass, 11);
		createEAttribute(grpurrecEClass, 12);
		createEAttribute(grpurrecEClass, 13);
		createEAttribute(grpurrecEClass, 14);
		createEAttribute(grpurrecEClass, 15);
		createEAttribute(grpurrecEClass, 16);
		createEReference(grpurrecEClass, 17);
		createEReference(grpurrecEClass, 18);

		// Class id 12 gets attributes only. Adding a reference would mean appending it at position
		// 7 and adding a matching accessor.
		grregruleEClass = createEClass(12);
		createEAttribute(grregruleEClass, 0);
		createEAttribute(grregruleEClass, 1);
		createEAttribute(grregruleEClass, 2);
		createEAttribute(grregruleEClass, 3);
		createEAttribute(grregruleEClass, 4);
		createEAttribute(grregruleEClass, 5);
		createEAttribute(grregruleEClass, 6);

		// Class id 13: attributes 0 to 6, references 7 and 8.
		grrgstrntEClass = createEClass(13);
		createEAttribute(grrgstrntEClass, 0);
		createEAttribute(grrgstrntEClass, 1);
		createEAttribute(grrgstrntEClass, 2);
		createEAttribute(grrgstrntEClass, 3);
		createEAttribute(grrgstrntEClass, 4);
		createEAttribute(grrgstrntEClass, 5);
		createEAttribute(grrgstrntEClass, 6);
		createEReference(grrgstrntEClass, 7);
		createEReference(grrgstrntEClass, 8);

		// Class id 14, the last class: attributes 0 to 6, one reference at 7.
		gruserauthEClass = createEClass(14);
		createEAttribute(gruserauthEClass, 0);
		createEAttribute(gruserauthEClass, 1);
		createEAttribute(gruserauthEClass, 2);
		createEAttribute(gruserauthEClass, 3);
		createEAttribute(gruserauthEClass, 4);
		createEAttribute(gruserauthEClass, 5);
		createEAttribute(gruserauthEClass, 6);
		createEReference(gruserauthEClass, 7);
	}

	/**
	 * Per-instance flag for the second build step. That step must run after
	 * createPackageContents(), because every accessor it calls indexes into lists filled there.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A repeat call returns here without touching any feature, which matters once the package
		// is frozen.
		if (isInitialized) return;
		// Set before the work begins, so a nested call during initialization returns at once.
		isInitialized = true;

		// Initialize package
		setName("datatypes");
		// Prefix EMF uses for this namespace when writing model data as XML.
		setNsPrefix("_gif");
		// Must match the URI given to the constructor, the lookups in init() and the
		// createResource() call below. The lookup in init() finds the package by this string.
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/GiftCenter/entity");

		// Initialize classes and features
		initEClass(giftCenterRootEClass, GiftCenterRoot.class, "GiftCenterRoot", false, false, true);
		// Arguments: the target class, no opposite, the name, no default, lower bound 0, upper
		// bound -1 (unbounded), then not transient, not volatile, changeable, containment, no
		// proxy resolution, not unsettable, unique, not derived, ordered. All fourteen root lists
		// use these same flags, so each entity object stored in one of them has the root as its
		// container and can sit in only one containment list at a time.
		initEReference(getGiftCenterRoot_Graddr(), this.getGraddr(), null, "Graddr", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGiftCenterRoot_Grannhist(), this.getGrannhist(), null, "Grannhist", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGiftCenterRoot_Granntmplt(), this.getGranntmplt(), null, "Granntmplt", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGiftCenterRoot_Gremllist(), this.getGremllist(), null, "Gremllist", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGiftCenterRoot_Gretdesc(), this.getGretdesc(), null, "Gretdesc", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGiftCenterRoot_Grevnttype(), this.getGrevnttype(), null, "Grevnttype", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGiftCenterRoot_Grevtrmdlg(), this.getGrevtrmdlg(), null, "Grevtrmdlg", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGiftCenterRoot_Grgftitm(), this.getGrgftitm(), null, "Grgftitm", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGiftCenterRoot_Grgftreg(), this.getGrgftreg(), null, "Grgftreg", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGiftCenterRoot_Grperattr(), this.getGrperattr(), null, "Grperattr", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGiftCenterRoot_Grpurrec(), this.getGrpurrec(), null, "Grpurrec", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGiftCenterRoot_Grregrule(), this.getGrregrule(), null, "Grregrule", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGiftCenterRoot_Grrgstrnt(), this.getGrrgstrnt(), null, "Grrgstrnt", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGiftCenterRoot_Gruserauth(), this.getGruserauth(), null, "Gruserauth", null, 0, -1, GiftCenterRoot.class, false, false, true, true, false, false, true, false, true);

		// Binds class id 1 to the Graddr Java interface and its name; the two false flags mark it
		// as neither abstract nor an interface-only class. Every initEClass call here uses the
		// same flags.
		initEClass(graddrEClass, Graddr.class, "Graddr", false, false, true);
		// Arguments: type, name, no default, bounds 0 to 1 (optional and single-valued), then not
		// transient, not volatile, changeable, not unsettable, not an ID, unique, not derived,
		// ordered. Only this first attribute passes true in the uniqueness position; position 1 on
		// the next line passes false there.
		initEAttribute(getGraddr_Address_id(), ecorePackage.getELong(), "address_id", null, 0, 1, Graddr.class, false, false, true, false, false, true, false, true);
		// Template for the remaining attributes of every class, which differ only in type and
		// name. Field1 and field2 use the Integer object type, so they may hold null.
		initEAttribute(getGraddr_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Field2(), ecorePackage.getEIntegerObject(), "field2", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Lastname(), ecorePackage.getEString(), "lastname", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Firstname(), ecorePackage.getEString(), "firstname", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Middlename(), ecorePackage.getEString(), "middlename", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Address1(), ecorePackage.getEString(), "address1", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Address2(), ecorePackage.getEString(), "address2", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Address3(), ecorePackage.getEString(), "address3", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_City(), ecorePackage.getEString(), "city", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_State(), ecorePackage.getEString(), "state", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Country(), ecorePackage.getEString(), "country", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Zipcode(), ecorePackage.getEString(), "zipcode", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Email1(), ecorePackage.getEString(), "email1", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Email2(), ecorePackage.getEString(), "email2", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Title(), ecorePackage.getEString(), "title", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Phone1(), ecorePackage.getEString(), "phone1", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Phone2(), ecorePackage.getEString(), "phone2", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Phone3(), ecorePackage.getEString(), "phone3", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Suffix(), ecorePackage.getEString(), "suffix", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Fax(), ecorePackage.getEString(), "fax", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Field4(), ecorePackage.getEString(), "field4", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Field5(), ecorePackage.getEString(), "field5", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Searchkeylastname(), ecorePackage.getEString(), "searchkeylastname", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGraddr_Searchkeyfirstname(), ecorePackage.getEString(), "searchkeyfirstname", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		// Same nullable Short type for this counter as in every other entity class.
		initEAttribute(getGraddr_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Graddr.class, false, false, true, false, false, false, false, true);
		// The opposite accessor reads class id 9, which was created but is not initialized yet.
		// This works because createPackageContents() has already built every feature. Unlike the
		// root lists, the containment flag is false, so these links connect objects without owning
		// them, and the opposite keeps both ends in step.
		initEReference(getGraddr_GrgftregForGraddr(), this.getGrgftreg(), this.getGrgftreg_GraddrForGrgftreg(), "GrgftregForGraddr", null, 0, -1, Graddr.class, false, false, true, false, false, false, true, false, true);
		// Same flags as the line above, but paired with the second single-valued link in class id
		// 9 (position 30).
		initEReference(getGraddr_GrgftregForGraddr2(), this.getGrgftreg(), this.getGrgftreg_GraddrForGrgftreg2(), "GrgftregForGraddr2", null, 0, -1, Graddr.class, false, false, true, false, false, false, true, false, true);
		initEReference(getGraddr_GrpurrecForGraddr(), this.getGrpurrec(), this.getGrpurrec_GraddrForGrpurrec(), "GrpurrecForGraddr", null, 0, -1, Graddr.class, false, false, true, false, false, false, true, false, true);
		initEReference(getGraddr_GrrgstrntForGraddr(), this.getGrrgstrnt(), this.getGrrgstrnt_GraddrForGrrgstrnt(), "GrrgstrntForGraddr", null, 0, -1, Graddr.class, false, false, true, false, false, false, true, false, true);

		// Class id 2. Only its first attribute carries the uniqueness flag, and the
		// giftregistry_id attribute below is a primitive long kept separate from the reference at
		// position 9.
		initEClass(grannhistEClass, Grannhist.class, "Grannhist", false, false, true);
		initEAttribute(getGrannhist_Annhistory_id(), ecorePackage.getELong(), "annhistory_id", null, 0, 1, Grannhist.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGrannhist_Giftregistry_id(), ecorePackage.getELong(), "giftregistry_id", null, 0, 1, Grannhist.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrannhist_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Grannhist.class, false, false, true, false, false, false, false, true);
		// EDate, so the stored value is a java.util.Date.
		initEAttribute(getGrannhist_Sentdate(), ecorePackage.getEDate(), "sentdate", null, 0, 1, Grannhist.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrannhist_Senderemail(), ecorePackage.getEString(), "senderemail", null, 0, 1, Grannhist.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrannhist_Message(), ecorePackage.getEString(), "message", null, 0, 1, Grannhist.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrannhist_Sendername(), ecorePackage.getEString(), "sendername", null, 0, 1, Grannhist.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrannhist_Field1(), ecorePackage.getEString(), "field1", null, 0, 1, Grannhist.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrannhist_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, Grannhist.class, false, false, true, false, false, false, false, true);
		// Upper bound 1 here against -1 on the opposite declared for class id 9: many objects of
		// this class can point to one object of that class, whose list collects them.
		initEReference(getGrannhist_GrgftregForGrannhist(), this.getGrgftreg(), this.getGrgftreg_GrannhistForGrgftreg(), "GrgftregForGrannhist", null, 0, 1, Grannhist.class, false, false, true, false, false, false, true, false, true);
		// Upper bound -1 with an opposite of upper bound 1, the reverse of the previous line's
		// pairing.
		initEReference(getGrannhist_GremllistForGrannhist(), this.getGremllist(), this.getGremllist_GrannhistForGremllist(), "GremllistForGrannhist", null, 0, -1, Grannhist.class, false, false, true, false, false, false, true, false, true);

		// Class id 3. Position 3 is a primitive short, and the counter before it is a Short
		// object.
		initEClass(granntmpltEClass, Granntmplt.class, "Granntmplt", false, false, true);
		initEAttribute(getGranntmplt_Template_id(), ecorePackage.getELong(), "template_id", null, 0, 1, Granntmplt.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGranntmplt_Eventtype_id(), ecorePackage.getEInt(), "eventtype_id", null, 0, 1, Granntmplt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGranntmplt_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Granntmplt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGranntmplt_Defaulttemplate(), ecorePackage.getEShort(), "defaulttemplate", null, 0, 1, Granntmplt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGranntmplt_Templatename(), ecorePackage.getEString(), "templatename", null, 0, 1, Granntmplt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGranntmplt_Description(), ecorePackage.getEString(), "description", null, 0, 1, Granntmplt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGranntmplt_Thumbnailpath(), ecorePackage.getEString(), "thumbnailpath", null, 0, 1, Granntmplt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGranntmplt_Path(), ecorePackage.getEString(), "path", null, 0, 1, Granntmplt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGranntmplt_Field1(), ecorePackage.getEString(), "field1", null, 0, 1, Granntmplt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGranntmplt_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, Granntmplt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGranntmplt_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Granntmplt.class, false, false, true, false, false, false, false, true);
		// Single-valued link whose opposite is the many-valued list of class id 6 declared further
		// down, a second example of forward resolution.
		initEReference(getGranntmplt_GrevnttypeForGranntmplt(), this.getGrevnttype(), this.getGrevnttype_GranntmpltForGrevnttype(), "GrevnttypeForGranntmplt", null, 0, 1, Granntmplt.class, false, false, true, false, false, false, true, false, true);

		// Class id 4. Its emltype attribute is a primitive int.
		initEClass(gremllistEClass, Gremllist.class, "Gremllist", false, false, true);
		initEAttribute(getGremllist_Emaillist_id(), ecorePackage.getELong(), "emaillist_id", null, 0, 1, Gremllist.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGremllist_Annhistory_id(), ecorePackage.getELong(), "annhistory_id", null, 0, 1, Gremllist.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGremllist_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Gremllist.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGremllist_Emltype(), ecorePackage.getEInt(), "emltype", null, 0, 1, Gremllist.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGremllist_Name(), ecorePackage.getEString(), "name", null, 0, 1, Gremllist.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGremllist_Email(), ecorePackage.getEString(), "email", null, 0, 1, Gremllist.class, false, false, true, false, false, false, false, true);
		// Closes the one-to-many pair begun at position 10 of class id 2.
		initEReference(getGremllist_GrannhistForGremllist(), this.getGrannhist(), this.getGrannhist_GremllistForGrannhist(), "GrannhistForGremllist", null, 0, 1, Gremllist.class, false, false, true, false, false, false, true, false, true);

		// Class id 5. Unlike the other classes, both of its first two attributes pass true in the
		// uniqueness position.
		initEClass(gretdescEClass, Gretdesc.class, "Gretdesc", false, false, true);
		initEAttribute(getGretdesc_Eventtype_id(), ecorePackage.getEInt(), "eventtype_id", null, 0, 1, Gretdesc.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGretdesc_Language_id(), ecorePackage.getEInt(), "language_id", null, 0, 1, Gretdesc.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGretdesc_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Gretdesc.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGretdesc_Description(), ecorePackage.getEString(), "description", null, 0, 1, Gretdesc.class, false, false, true, false, false, false, false, true);
		// Single-valued; the matching list sits at position 10 of class id 6.
		initEReference(getGretdesc_GrevnttypeForGretdesc(), this.getGrevnttype(), this.getGrevnttype_GretdescForGrevnttype(), "GrevnttypeForGretdesc", null, 0, 1, Gretdesc.class, false, false, true, false, false, false, true, false, true);

		// Class id 6. Its first attribute is a primitive int, while sortorder is a primitive long.
		initEClass(grevnttypeEClass, Grevnttype.class, "Grevnttype", false, false, true);
		initEAttribute(getGrevnttype_Eventtype_id(), ecorePackage.getEInt(), "eventtype_id", null, 0, 1, Grevnttype.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGrevnttype_Sortorder(), ecorePackage.getELong(), "sortorder", null, 0, 1, Grevnttype.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrevnttype_Status(), ecorePackage.getEInt(), "status", null, 0, 1, Grevnttype.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrevnttype_Storeid(), ecorePackage.getEInt(), "storeid", null, 0, 1, Grevnttype.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrevnttype_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Grevnttype.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrevnttype_Field1(), ecorePackage.getEString(), "field1", null, 0, 1, Grevnttype.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrevnttype_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, Grevnttype.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrevnttype_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Grevnttype.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrevnttype_Eventtypename(), ecorePackage.getEString(), "eventtypename", null, 0, 1, Grevnttype.class, false, false, true, false, false, false, false, true);
		// The three lists below each pair with a single-valued reference in classes 3, 5 and 9, so
		// each is the one side of a one-to-many pair.
		initEReference(getGrevnttype_GranntmpltForGrevnttype(), this.getGranntmplt(), this.getGranntmplt_GrevnttypeForGranntmplt(), "GranntmpltForGrevnttype", null, 0, -1, Grevnttype.class, false, false, true, false, false, false, true, false, true);
		initEReference(getGrevnttype_GretdescForGrevnttype(), this.getGretdesc(), this.getGretdesc_GrevnttypeForGretdesc(), "GretdescForGrevnttype", null, 0, -1, Grevnttype.class, false, false, true, false, false, false, true, false, true);
		initEReference(getGrevnttype_GrgftregForGrevnttype(), this.getGrgftreg(), this.getGrgftreg_GrevnttypeForGrgftreg(), "GrgftregForGrevnttype", null, 0, -1, Grevnttype.class, false, false, true, false, false, false, true, false, true);

		// Class id 7. Sentdate is typed through EDate and remindertype is a String.
		initEClass(grevtrmdlgEClass, Grevtrmdlg.class, "Grevtrmdlg", false, false, true);
		initEAttribute(getGrevtrmdlg_Evtrmdlg_id(), ecorePackage.getELong(), "evtrmdlg_id", null, 0, 1, Grevtrmdlg.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGrevtrmdlg_Giftregistry_id(), ecorePackage.getELong(), "giftregistry_id", null, 0, 1, Grevtrmdlg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrevtrmdlg_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Grevtrmdlg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrevtrmdlg_Sentdate(), ecorePackage.getEDate(), "sentdate", null, 0, 1, Grevtrmdlg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrevtrmdlg_Remindertype(), ecorePackage.getEString(), "remindertype", null, 0, 1, Grevtrmdlg.class, false, false, true, false, false, false, false, true);
		// Single-valued; its opposite is the list at position 27 of class id 9.
		initEReference(getGrevtrmdlg_GrgftregForGrevtrmdlg(), this.getGrgftreg(), this.getGrgftreg_GrevtrmdlgForGrgftreg(), "GrgftregForGrevtrmdlg", null, 0, 1, Grevtrmdlg.class, false, false, true, false, false, false, true, false, true);

		// Class id 8. The two quantity attributes are primitive ints, and positions 4 and 5 are
		// nullable Integer objects.
		initEClass(grgftitmEClass, Grgftitm.class, "Grgftitm", false, false, true);
		initEAttribute(getGrgftitm_Giftitem_id(), ecorePackage.getELong(), "giftitem_id", null, 0, 1, Grgftitm.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGrgftitm_Giftregistry_id(), ecorePackage.getELong(), "giftregistry_id", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftitm_Quantityrequested(), ecorePackage.getEInt(), "quantityrequested", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftitm_Quantitybought(), ecorePackage.getEInt(), "quantitybought", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftitm_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftitm_Field2(), ecorePackage.getEIntegerObject(), "field2", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftitm_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftitm_Createtime(), ecorePackage.getEDate(), "createtime", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftitm_Lastupdate(), ecorePackage.getEDate(), "lastupdate", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftitm_Location(), ecorePackage.getEString(), "location", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftitm_Partnumber(), ecorePackage.getEString(), "partnumber", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftitm_Partauxkey(), ecorePackage.getEString(), "partauxkey", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftitm_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftitm_Field4(), ecorePackage.getEString(), "field4", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftitm_Field5(), ecorePackage.getEString(), "field5", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, false, true);
		// Single-valued back to class id 9, while the next reference is many-valued toward class
		// id 10.
		initEReference(getGrgftitm_GrgftregForGrgftitm(), this.getGrgftreg(), this.getGrgftreg_GrgftitmForGrgftreg(), "GrgftregForGrgftitm", null, 0, 1, Grgftitm.class, false, false, true, false, false, false, true, false, true);
		initEReference(getGrgftitm_GrperattrForGrgftitm(), this.getGrperattr(), this.getGrperattr_GrgftitmForGrperattr(), "GrperattrForGrgftitm", null, 0, -1, Grgftitm.class, false, false, true, false, false, false, true, false, true);

		// Class id 9. Every attribute here is optional and single-valued. Numeric ones are
		// primitive except positions 10, 11 and 12, which are Integer or Short objects.
		initEClass(grgftregEClass, Grgftreg.class, "Grgftreg", false, false, true);
		initEAttribute(getGrgftreg_Giftregistry_id(), ecorePackage.getELong(), "giftregistry_id", null, 0, 1, Grgftreg.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGrgftreg_Eventtype_id(), ecorePackage.getEInt(), "eventtype_id", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Guestaccessoption(), ecorePackage.getEInt(), "guestaccessoption", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Preeventaddress_id(), ecorePackage.getELong(), "preeventaddress_id", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Posteventaddress_id(), ecorePackage.getELong(), "posteventaddress_id", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Status(), ecorePackage.getEInt(), "status", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Acceptgiftcard(), ecorePackage.getEInt(), "acceptgiftcard", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Storeid(), ecorePackage.getEInt(), "storeid", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Optforemail(), ecorePackage.getEInt(), "optforemail", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Regtype(), ecorePackage.getEInt(), "regtype", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Field2(), ecorePackage.getEIntegerObject(), "field2", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Createdtime(), ecorePackage.getEDate(), "createdtime", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Lastupdate(), ecorePackage.getEDate(), "lastupdate", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Eventdate(), ecorePackage.getEDate(), "eventdate", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Location(), ecorePackage.getEString(), "location", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Externalid(), ecorePackage.getEString(), "externalid", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Description(), ecorePackage.getEString(), "description", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Messageforguest(), ecorePackage.getEString(), "messageforguest", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Name(), ecorePackage.getEString(), "name", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Guestaccesskey(), ecorePackage.getEString(), "guestaccesskey", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Regaccesskey(), ecorePackage.getEString(), "regaccesskey", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Field4(), ecorePackage.getEString(), "field4", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrgftreg_Field5(), ecorePackage.getEString(), "field5", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, false, true);
		// Six many-valued lists and three single-valued references follow. Each names the exact
		// opposite accessor so EMF can keep both ends consistent.
		initEReference(getGrgftreg_GrannhistForGrgftreg(), this.getGrannhist(), this.getGrannhist_GrgftregForGrannhist(), "GrannhistForGrgftreg", null, 0, -1, Grgftreg.class, false, false, true, false, false, false, true, false, true);
		initEReference(getGrgftreg_GrevtrmdlgForGrgftreg(), this.getGrevtrmdlg(), this.getGrevtrmdlg_GrgftregForGrevtrmdlg(), "GrevtrmdlgForGrgftreg", null, 0, -1, Grgftreg.class, false, false, true, false, false, false, true, false, true);
		initEReference(getGrgftreg_GrgftitmForGrgftreg(), this.getGrgftitm(), this.getGrgftitm_GrgftregForGrgftitm(), "GrgftitmForGrgftreg", null, 0, -1, Grgftreg.class, false, false, true, false, false, false, true, false, true);
		// This link and the next both target class id 1 but use different opposites, positions 27
		// and 28. Setting one therefore never changes the other.
		initEReference(getGrgftreg_GraddrForGrgftreg(), this.getGraddr(), this.getGraddr_GrgftregForGraddr(), "GraddrForGrgftreg", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, true, false, true);
		initEReference(getGrgftreg_GraddrForGrgftreg2(), this.getGraddr(), this.getGraddr_GrgftregForGraddr2(), "GraddrForGrgftreg2", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, true, false, true);
		// Single-valued; its opposite is the list at position 11 of class id 6.
		initEReference(getGrgftreg_GrevnttypeForGrgftreg(), this.getGrevnttype(), this.getGrevnttype_GrgftregForGrevnttype(), "GrevnttypeForGrgftreg", null, 0, 1, Grgftreg.class, false, false, true, false, false, false, true, false, true);
		initEReference(getGrgftreg_GrpurrecForGrgftreg(), this.getGrpurrec(), this.getGrpurrec_GrgftregForGrpurrec(), "GrpurrecForGrgftreg", null, 0, -1, Grgftreg.class, false, false, true, false, false, false, true, false, true);
		initEReference(getGrgftreg_GrrgstrntForGrgftreg(), this.getGrrgstrnt(), this.getGrrgstrnt_GrgftregForGrrgstrnt(), "GrrgstrntForGrgftreg", null, 0, -1, Grgftreg.class, false, false, true, false, false, false, true, false, true);
		initEReference(getGrgftreg_GruserauthForGrgftreg(), this.getGruserauth(), this.getGruserauth_GrgftregForGruserauth(), "GruserauthForGrgftreg", null, 0, -1, Grgftreg.class, false, false, true, false, false, false, true, false, true);

		// Class id 10. Its first attribute is a String rather than a number, and both of its first
		// two attributes carry the uniqueness flag.
		initEClass(grperattrEClass, Grperattr.class, "Grperattr", false, false, true);
		initEAttribute(getGrperattr_Perattr_id(), ecorePackage.getEString(), "perattr_id", null, 0, 1, Grperattr.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGrperattr_Giftitem_id(), ecorePackage.getELong(), "giftitem_id", null, 0, 1, Grperattr.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGrperattr_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Grperattr.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrperattr_Value(), ecorePackage.getEString(), "value", null, 0, 1, Grperattr.class, false, false, true, false, false, false, false, true);
		// Single-valued; its opposite is the list at position 16 of class id 8.
		initEReference(getGrperattr_GrgftitmForGrperattr(), this.getGrgftitm(), this.getGrgftitm_GrperattrForGrgftitm(), "GrgftitmForGrperattr", null, 0, 1, Grperattr.class, false, false, true, false, false, false, true, false, true);

		// Class id 11. It has three nullable Long attributes at positions 2 to 4, three EDate
		// attributes at 5 to 7, and a primitive short at 9.
		initEClass(grpurrecEClass, Grpurrec.class, "Grpurrec", false, false, true);
		initEAttribute(getGrpurrec_Purchaserecord_id(), ecorePackage.getELong(), "purchaserecord_id", null, 0, 1, Grpurrec.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGrpurrec_Giftregistry_id(), ecorePackage.getELong(), "giftregistry_id", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		// ELongObject lets this attribute hold null, whereas class id 1's attribute of the same
		// name is a primitive long and defaults to 0.
		initEAttribute(getGrpurrec_Address_id(), ecorePackage.getELongObject(), "address_id", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Orderitemid(), ecorePackage.getELongObject(), "orderitemid", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Giftitem_id(), ecorePackage.getELongObject(), "giftitem_id", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Createtime(), ecorePackage.getEDate(), "createtime", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Updatetime(), ecorePackage.getEDate(), "updatetime", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Purchasedate(), ecorePackage.getEDate(), "purchasedate", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Status(), ecorePackage.getEInt(), "status", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Isnotesent(), ecorePackage.getEShort(), "isnotesent", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Purchasequantity(), ecorePackage.getEInt(), "purchasequantity", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Transactionid(), ecorePackage.getEString(), "transactionid", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Registrantmemo(), ecorePackage.getEString(), "registrantmemo", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Purchaselocation(), ecorePackage.getEString(), "purchaselocation", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Partnumber(), ecorePackage.getEString(), "partnumber", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrpurrec_Partauxkey(), ecorePackage.getEString(), "partauxkey", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, false, true);
		// Both references of this class are single-valued: one back to class id 1 and one back to
		// class id 9.
		initEReference(getGrpurrec_GraddrForGrpurrec(), this.getGraddr(), this.getGraddr_GrpurrecForGraddr(), "GraddrForGrpurrec", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, true, false, true);
		initEReference(getGrpurrec_GrgftregForGrpurrec(), this.getGrgftreg(), this.getGrgftreg_GrpurrecForGrgftreg(), "GrgftregForGrpurrec", null, 0, 1, Grpurrec.class, false, false, true, false, false, false, true, false, true);

		// Class id 12 gets no initEReference calls, which matches its creation block.
		initEClass(grregruleEClass, Grregrule.class, "Grregrule", false, false, true);
		initEAttribute(getGrregrule_Grregrule_id(), ecorePackage.getEInt(), "grregrule_id", null, 0, 1, Grregrule.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGrregrule_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Grregrule.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrregrule_Storeid(), ecorePackage.getEInt(), "storeid", null, 0, 1, Grregrule.class, false, false, true, false, false, false, false, true);
		// Declared as EInt, so this attribute stores an int.
		initEAttribute(getGrregrule_Name(), ecorePackage.getEInt(), "name", null, 0, 1, Grregrule.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrregrule_Description(), ecorePackage.getEString(), "description", null, 0, 1, Grregrule.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrregrule_Eventtypename(), ecorePackage.getEString(), "eventtypename", null, 0, 1, Grregrule.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrregrule_Grruleval(), ecorePackage.getEString(), "grruleval", null, 0, 1, Grregrule.class, false, false, true, false, false, false, false, true);

		// Class id 13. It has three primitive long identifiers, an int, the Short counter and two
		// Strings.
		initEClass(grrgstrntEClass, Grrgstrnt.class, "Grrgstrnt", false, false, true);
		initEAttribute(getGrrgstrnt_Registrant_id(), ecorePackage.getELong(), "registrant_id", null, 0, 1, Grrgstrnt.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGrrgstrnt_Address_id(), ecorePackage.getELong(), "address_id", null, 0, 1, Grrgstrnt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrrgstrnt_Giftregistry_id(), ecorePackage.getELong(), "giftregistry_id", null, 0, 1, Grrgstrnt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrrgstrnt_Rgstrnttype(), ecorePackage.getEInt(), "rgstrnttype", null, 0, 1, Grrgstrnt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrrgstrnt_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Grrgstrnt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrrgstrnt_Userid(), ecorePackage.getEString(), "userid", null, 0, 1, Grrgstrnt.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGrrgstrnt_Relation(), ecorePackage.getEString(), "relation", null, 0, 1, Grrgstrnt.class, false, false, true, false, false, false, false, true);
		// Single-valued; its opposite is the list at position 30 of class id 1, and the next
		// line's opposite is the list at position 33 of class id 9.
		initEReference(getGrrgstrnt_GraddrForGrrgstrnt(), this.getGraddr(), this.getGraddr_GrrgstrntForGraddr(), "GraddrForGrrgstrnt", null, 0, 1, Grrgstrnt.class, false, false, true, false, false, false, true, false, true);
		initEReference(getGrrgstrnt_GrgftregForGrrgstrnt(), this.getGrgftreg(), this.getGrgftreg_GrrgstrntForGrgftreg(), "GrgftregForGrrgstrnt", null, 0, 1, Grrgstrnt.class, false, false, true, false, false, false, true, false, true);

		// Class id 14. Positions 0 and 3 both carry the uniqueness flag.
		initEClass(gruserauthEClass, Gruserauth.class, "Gruserauth", false, false, true);
		initEAttribute(getGruserauth_Giftregistry_id(), ecorePackage.getELong(), "giftregistry_id", null, 0, 1, Gruserauth.class, false, false, true, false, false, true, false, true);
		// EByteArray, so the value is a byte array rather than a String.
		initEAttribute(getGruserauth_Password(), ecorePackage.getEByteArray(), "password", null, 0, 1, Gruserauth.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGruserauth_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Gruserauth.class, false, false, true, false, false, false, false, true);
		// Primitive int that carries the same true flag as the first attribute of this class.
		initEAttribute(getGruserauth_Accesstype(), ecorePackage.getEInt(), "accesstype", null, 0, 1, Gruserauth.class, false, false, true, false, false, true, false, true);
		initEAttribute(getGruserauth_Status(), ecorePackage.getEInt(), "status", null, 0, 1, Gruserauth.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGruserauth_Passwordcreation(), ecorePackage.getEDate(), "passwordcreation", null, 0, 1, Gruserauth.class, false, false, true, false, false, false, false, true);
		initEAttribute(getGruserauth_Salt(), ecorePackage.getEString(), "salt", null, 0, 1, Gruserauth.class, false, false, true, false, false, false, false, true);
		// Last feature initialized. Its opposite is the list at position 34 of class id 9, so
		// every cross-class pair is now complete before the resource is created.
		initEReference(getGruserauth_GrgftregForGruserauth(), this.getGrgftreg(), this.getGrgftreg_GruserauthForGrgftreg(), "GrgftregForGruserauth", null, 0, 1, Gruserauth.class, false, false, true, false, false, false, true, false, true);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/GiftCenter/entity");
	}

} //GiftCenterEntityPackageImpl
