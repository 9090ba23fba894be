/*
 * Declares the EMF metadata contract for a model made of one STORE_ROOT container class and six
 * data classes: GEONDDS, GEONODE, GEOTREE, STLOC, STLOCATTR and STLOCDS. Each class has an int
 * classifier ID and a run of int feature IDs, and for each one an abstract getter returns the
 * matching EClass, EAttribute or EReference object. The shared singleton eINSTANCE is built by
 * StoreEntityPackageImpl.init() when this interface is first initialized. The nested Literals
 * constants are read from that instance, so reading any of them forces that init first. Within
 * every data class the attribute IDs come first and the reference IDs follow, as the getters'
 * return types show.
 */
package com.ibm.commerce.store.facade.server.entity.datatypes;

import com.ibm.commerce.store.facade.server.entity.datatypes.impl.StoreEntityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Gives two views of the same metamodel. The int IDs are compile-time constants, so switch
 * statements can use them without initializing this interface or touching eINSTANCE. The getters
 * and Literals hand out the live Ecore objects.
 */
public interface StoreEntityPackage extends EPackage{
	/**
	 * Package name, namespace URI and prefix. The URI is the key EMF normally uses to register and
	 * serialize a package, so changing it changes the namespace that serialized instances carry.
	 */
	public static final String eNAME = "datatypes";
	public static final String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/Store/entity";
	public static final String eNS_PREFIX = "_sto";
	/**
	 * Set once, during class initialization of this interface, by StoreEntityPackageImpl.init().
	 * Every Literals field goes through this one instance. If init throws, the first use fails
	 * with ExceptionInInitializerError, and later uses fail with NoClassDefFoundError.
	 */
	public static final StoreEntityPackage eINSTANCE = StoreEntityPackageImpl.init();
	/**
	 * Classifier IDs run from 0 to 6 in the order STORE_ROOT, GEONDDS, GEONODE, GEOTREE, STLOC,
	 * STLOCATTR, STLOCDS. Each class's feature IDs restart at 0, so STORE_ROOT and
	 * STORE_ROOT__GEONDDS both being 0 is not a clash.
	 */
	public static final int STORE_ROOT = 0;
	/**
	 * STORE_ROOT has only references, six of them, one named after each data class. They line up
	 * one-to-one with the six list getters of StoreRoot.
	 */
	public static final int STORE_ROOT__GEONDDS = 0;
	public static final int STORE_ROOT__GEONODE = 1;
	public static final int STORE_ROOT__GEOTREE = 2;
	public static final int STORE_ROOT__STLOC = 3;
	public static final int STORE_ROOT__STLOCATTR = 4;
	public static final int STORE_ROOT__STLOCDS = 5;
	/**
	 * Each FEATURE_COUNT equals the last feature ID plus one, here 5 + 1 = 6. Appending a feature
	 * means taking the next ID and raising the count. Inserting one mid-run shifts every later ID
	 * in that class.
	 */
	public static final int STORE_ROOT_FEATURE_COUNT = 6;
	/**
	 * GEONDDS: IDs 0 to 5 are attributes and ID 6 is its only reference, so the count is 7.
	 */
	public static final int GEONDDS = 1;
	public static final int GEONDDS__GEONDDS_ID = 0;
	public static final int GEONDDS__GEONODE_ID = 1;
	public static final int GEONDDS__LANGUAGE_ID = 2;
	public static final int GEONDDS__NAME = 3;
	public static final int GEONDDS__DESCRIPTION = 4;
	/**
	 * An OPTCOUNTER attribute appears in each of the six data classes, but not always at the same
	 * position; in GEONODE it is followed by STOREENT_ID.
	 */
	public static final int GEONDDS__OPTCOUNTER = 5;
	public static final int GEONDDS__GEONODE_FOR_GEONDDS = 6;
	public static final int GEONDDS_FEATURE_COUNT = 7;
	/**
	 * GEONODE has five attributes (0 to 4) and four references (5 to 8), giving a count of 9.
	 */
	public static final int GEONODE = 2;
	public static final int GEONODE__GEONODE_ID = 0;
	public static final int GEONODE__IDENTIFIER = 1;
	public static final int GEONODE__TYPE = 2;
	public static final int GEONODE__OPTCOUNTER = 3;
	public static final int GEONODE__STOREENT_ID = 4;
	public static final int GEONODE__GEONDDS_FOR_GEONODE = 5;
	/**
	 * These two references share a name and differ only by the trailing 2, so only that suffix
	 * tells their constants and getters apart.
	 */
	public static final int GEONODE__GEOTREE_FOR_GEONODE = 6;
	public static final int GEONODE__GEOTREE_FOR_GEONODE2 = 7;
	public static final int GEONODE__STLOC_FOR_GEONODE = 8;
	public static final int GEONODE_FEATURE_COUNT = 9;
	/**
	 * GEOTREE has five attributes (0 to 4) and two references (5 and 6). The references again
	 * differ only by a trailing 2, alongside the separate CHILD_GEONODE_ID and PARENT_GEONODE_ID
	 * attributes.
	 */
	public static final int GEOTREE = 3;
	public static final int GEOTREE__GEOTREE_ID = 0;
	public static final int GEOTREE__CHILD_GEONODE_ID = 1;
	public static final int GEOTREE__PARENT_GEONODE_ID = 2;
	public static final int GEOTREE__SEQ = 3;
	public static final int GEOTREE__OPTCOUNTER = 4;
	public static final int GEOTREE__GEONODE_FOR_GEOTREE = 5;
	public static final int GEOTREE__GEONODE_FOR_GEOTREE2 = 6;
	public static final int GEOTREE_FEATURE_COUNT = 7;
	/**
	 * STLOC is the widest class: 17 attributes (0 to 16) are followed by 3 references (17 to 19),
	 * so STLOC_FEATURE_COUNT is 17 + 3 = 20.
	 */
	public static final int STLOC = 4;
	public static final int STLOC__STLOC_ID = 0;
	public static final int STLOC__IDENTIFIER = 1;
	public static final int STLOC__PHONE = 2;
	public static final int STLOC__FAX = 3;
	public static final int STLOC__ADDRESS1 = 4;
	public static final int STLOC__ADDRESS2 = 5;
	public static final int STLOC__ADDRESS3 = 6;
	public static final int STLOC__CITY = 7;
	public static final int STLOC__STATE = 8;
	public static final int STLOC__COUNTRY = 9;
	public static final int STLOC__ZIPCODE = 10;
	public static final int STLOC__ACTIVE = 11;
	public static final int STLOC__LATITUDE = 12;
	public static final int STLOC__LONGITUDE = 13;
	/**
	 * GEONODE_ID is kept as a plain attribute at 14, separate from the GEONODE_FOR_STLOC reference
	 * at 17. Each has its own ID and getter.
	 */
	public static final int STLOC__GEONODE_ID = 14;
	public static final int STLOC__OPTCOUNTER = 15;
	public static final int STLOC__STOREENT_ID = 16;
	public static final int STLOC__GEONODE_FOR_STLOC = 17;
	public static final int STLOC__STLOCATTR_FOR_STLOC = 18;
	public static final int STLOC__STLOCDS_FOR_STLOC = 19;
	public static final int STLOC_FEATURE_COUNT = 20;
	/**
	 * STLOCATTR and STLOCDS each have 11 attributes (0 to 10) and a single reference at 11, so
	 * both counts are 12.
	 */
	public static final int STLOCATTR = 5;
	public static final int STLOCATTR__STLOCATTR_ID = 0;
	public static final int STLOCATTR__LANGUAGE_ID = 1;
	public static final int STLOCATTR__STLOC_ID = 2;
	public static final int STLOCATTR__NAME = 3;
	public static final int STLOCATTR__DISPLAYNAME = 4;
	public static final int STLOCATTR__VALUE = 5;
	public static final int STLOCATTR__DISPLAYVALUE = 6;
	public static final int STLOCATTR__IMAGE = 7;
	public static final int STLOCATTR__DISPLAYABLE = 8;
	public static final int STLOCATTR__SEQ = 9;
	public static final int STLOCATTR__OPTCOUNTER = 10;
	public static final int STLOCATTR__STLOC_FOR_STLOCATTR = 11;
	public static final int STLOCATTR_FEATURE_COUNT = 12;
	public static final int STLOCDS = 6;
	public static final int STLOCDS__STLOCDS_ID = 0;
	public static final int STLOCDS__STLOC_ID = 1;
	public static final int STLOCDS__LANGUAGE_ID = 2;
	public static final int STLOCDS__NAME = 3;
	public static final int STLOCDS__DESCRIPTION = 4;
	public static final int STLOCDS__IMAGE1 = 5;
	public static final int STLOCDS__IMAGE2 = 6;
	public static final int STLOCDS__FIELD1 = 7;
	public static final int STLOCDS__FIELD2 = 8;
	public static final int STLOCDS__FIELD3 = 9;
	public static final int STLOCDS__OPTCOUNTER = 10;
	public static final int STLOCDS__STLOC_FOR_STLOCDS = 11;
	/**
	 * STLOCDS is the last classifier (ID 6), which makes seven classifiers in all. Across all
	 * classes the feature counts sum to 6 + 7 + 9 + 7 + 20 + 12 + 12 = 73.
	 */
	public static final int STLOCDS_FEATURE_COUNT = 12;

	/**
	 * The getters mirror the int constants. getStoreRoot() returns the EClass whose classifier ID
	 * is STORE_ROOT, and each getX_Y() returns the feature whose ID within X is X__Y. Being
	 * abstract, they are answered by whatever object eINSTANCE holds.
	 */
	public abstract org.eclipse.emf.ecore.EClass getStoreRoot();

	/**
	 * Within each class, returning EReference instead of EAttribute marks the feature as a
	 * reference. This agrees with references taking the highest IDs of each class.
	 */
	public abstract org.eclipse.emf.ecore.EReference getStoreRoot_Geondds();

	public abstract EReference getStoreRoot_Geonode();

	public abstract EReference getStoreRoot_Geotree();

	public abstract EReference getStoreRoot_Stloc();

	public abstract EReference getStoreRoot_Stlocattr();

	public abstract EReference getStoreRoot_Stlocds();

	/**
	 * Each class follows the same block layout: the EClass getter first, then attribute getters in
	 * ID order, then reference getters in ID order.
	 */
	public abstract EClass getGeondds();

	public abstract EAttribute getGeondds_Geondds_id();

	public abstract EAttribute getGeondds_Geonode_id();

	public abstract EAttribute getGeondds_Language_id();

	public abstract EAttribute getGeondds_Name();

	public abstract EAttribute getGeondds_Description();

	public abstract EAttribute getGeondds_Optcounter();

	/**
	 * This is the sole reference of GEONDDS, matching GEONDDS__GEONODE_FOR_GEONDDS = 6.
	 */
	public abstract EReference getGeondds_GeonodeForGeondds();

	public abstract EClass getGeonode();

	public abstract EAttribute getGeonode_Geonode_id();

	public abstract EAttribute getGeonode_Identifier();

	public abstract EAttribute getGeonode_Type();

	public abstract EAttribute getGeonode_Optcounter();

	public abstract EAttribute getGeonode_Storeent_id();

	/**
	 * These four reference getters cover GEONODE IDs 5 to 8. The pair ending in GeotreeForGeonode
	 * and GeotreeForGeonode2 is told apart only by the suffix.
	 */
	public abstract EReference getGeonode_GeonddsForGeonode();

	public abstract EReference getGeonode_GeotreeForGeonode();

	public abstract EReference getGeonode_GeotreeForGeonode2();

	public abstract EReference getGeonode_StlocForGeonode();

	public abstract EClass getGeotree();

	public abstract EAttribute getGeotree_Geotree_id();

	public abstract EAttribute getGeotree_Child_geonode_id();

	public abstract EAttribute getGeotree_Parent_geonode_id();

	public abstract EAttribute getGeotree_Seq();

	public abstract EAttribute getGeotree_Optcounter();

	/**
	 * These are GEOTREE's two references, IDs 5 and 6.
	 */
	public abstract EReference getGeotree_GeonodeForGeotree();

	public abstract EReference getGeotree_GeonodeForGeotree2();

	public abstract EClass getStloc();

	public abstract EAttribute getStloc_Stloc_id();

	public abstract EAttribute getStloc_Identifier();

	public abstract EAttribute getStloc_Phone();

	public abstract EAttribute getStloc_Fax();

	public abstract EAttribute getStloc_Address1();

	public abstract EAttribute getStloc_Address2();

	public abstract EAttribute getStloc_Address3();

	public abstract EAttribute getStloc_City();

	public abstract EAttribute getStloc_State();

	public abstract EAttribute getStloc_Country();

	public abstract EAttribute getStloc_Zipcode();

	public abstract EAttribute getStloc_Active();

	public abstract EAttribute getStloc_Latitude();

	public abstract EAttribute getStloc_Longitude();

	public abstract EAttribute getStloc_Geonode_id();

	public abstract EAttribute getStloc_Optcounter();

	public abstract EAttribute getStloc_Storeent_id();

	/**
	 * These are STLOC's three references, IDs 17 to 19, the last features of the class.
	 */
	public abstract EReference getStloc_GeonodeForStloc();

	public abstract EReference getStloc_StlocattrForStloc();

	public abstract EReference getStloc_StlocdsForStloc();

	public abstract EClass getStlocattr();

	public abstract EAttribute getStlocattr_Stlocattr_id();

	public abstract EAttribute getStlocattr_Language_id();

	public abstract EAttribute getStlocattr_Stloc_id();

	public abstract EAttribute getStlocattr_Name();

	public abstract EAttribute getStlocattr_Displayname();

	public abstract EAttribute getStlocattr_Value();

	public abstract EAttribute getStlocattr_Displayvalue();

	public abstract EAttribute getStlocattr_Image();

	public abstract EAttribute getStlocattr_Displayable();

	public abstract EAttribute getStlocattr_Seq();

	public abstract EAttribute getStlocattr_Optcounter();

	/**
	 * This is the single reference of STLOCATTR, ID 11.
	 */
	public abstract EReference getStlocattr_StlocForStlocattr();

	public abstract EClass getStlocds();

	public abstract EAttribute getStlocds_Stlocds_id();

	public abstract EAttribute getStlocds_Stloc_id();

	public abstract EAttribute getStlocds_Language_id();

	public abstract EAttribute getStlocds_Name();

	public abstract EAttribute getStlocds_Description();

	public abstract EAttribute getStlocds_Image1();

	public abstract EAttribute getStlocds_Image2();

	public abstract EAttribute getStlocds_Field1();

	public abstract EAttribute getStlocds_Field2();

	public abstract EAttribute getStlocds_Field3();

	public abstract EAttribute getStlocds_Optcounter();

	/**
	 * This is the single reference of STLOCDS, ID 11, and the last feature getter of the package.
	 */
	public abstract EReference getStlocds_StlocForStlocds();

	/**
	 * Returns the StoreEntityFactory paired with this package, the usual entry point for creating
	 * instances of the classes described here.
	 */
	public abstract StoreEntityFactory getStoreEntityFactory();

	/**
	 * Resolves every metaobject once, during its own class initialization, by calling the matching
	 * getter on eINSTANCE. Reading any Literals field therefore initializes StoreEntityPackage,
	 * and so runs StoreEntityPackageImpl.init(), before returning.
	 */
	public static interface Literals {
		/**
		 * Each constant here has the same name as an int ID in the outer interface but holds an
		 * Ecore object. Literals.STLOC is an EClass, while STLOC is the int 4.
		 */
		public static final EClass STORE_ROOT = StoreEntityPackage.eINSTANCE
				.getStoreRoot();
		public static final EReference STORE_ROOT__GEONDDS = StoreEntityPackage.eINSTANCE
				.getStoreRoot_Geondds();
		public static final EReference STORE_ROOT__GEONODE = StoreEntityPackage.eINSTANCE
				.getStoreRoot_Geonode();
		public static final EReference STORE_ROOT__GEOTREE = StoreEntityPackage.eINSTANCE
				.getStoreRoot_Geotree();
		public static final EReference STORE_ROOT__STLOC = StoreEntityPackage.eINSTANCE
				.getStoreRoot_Stloc();
		public static final EReference STORE_ROOT__STLOCATTR = StoreEntityPackage.eINSTANCE
				.getStoreRoot_Stlocattr();
		public static final EReference STORE_ROOT__STLOCDS = StoreEntityPackage.eINSTANCE
				.getStoreRoot_Stlocds();
		public static final EClass GEONDDS = StoreEntityPackage.eINSTANCE
				.getGeondds();
		public static final EAttribute GEONDDS__GEONDDS_ID = StoreEntityPackage.eINSTANCE
				.getGeondds_Geondds_id();
		public static final EAttribute GEONDDS__GEONODE_ID = StoreEntityPackage.eINSTANCE
				.getGeondds_Geonode_id();
		public static final EAttribute GEONDDS__LANGUAGE_ID = StoreEntityPackage.eINSTANCE
				.getGeondds_Language_id();
		public static final EAttribute GEONDDS__NAME = StoreEntityPackage.eINSTANCE
				.getGeondds_Name();
		public static final EAttribute GEONDDS__DESCRIPTION = StoreEntityPackage.eINSTANCE
				.getGeondds_Description();
		public static final EAttribute GEONDDS__OPTCOUNTER = StoreEntityPackage.eINSTANCE
				.getGeondds_Optcounter();
		public static final EReference GEONDDS__GEONODE_FOR_GEONDDS = StoreEntityPackage.eINSTANCE
				.getGeondds_GeonodeForGeondds();
		public static final EClass GEONODE = StoreEntityPackage.eINSTANCE
				.getGeonode();
		public static final EAttribute GEONODE__GEONODE_ID = StoreEntityPackage.eINSTANCE
				.getGeonode_Geonode_id();
		public static final EAttribute GEONODE__IDENTIFIER = StoreEntityPackage.eINSTANCE
				.getGeonode_Identifier();
		public static final EAttribute GEONODE__TYPE = StoreEntityPackage.eINSTANCE
				.getGeonode_Type();
		public static final EAttribute GEONODE__OPTCOUNTER = StoreEntityPackage.eINSTANCE
				.getGeonode_Optcounter();
		public static final EAttribute GEONODE__STOREENT_ID = StoreEntityPackage.eINSTANCE
				.getGeonode_Storeent_id();
		public static final EReference GEONODE__GEONDDS_FOR_GEONODE = StoreEntityPackage.eINSTANCE
				.getGeonode_GeonddsForGeonode();
		public static final EReference GEONODE__GEOTREE_FOR_GEONODE = StoreEntityPackage.eINSTANCE
				.getGeonode_GeotreeForGeonode();
		public static final EReference GEONODE__GEOTREE_FOR_GEONODE2 = StoreEntityPackage.eINSTANCE
				.getGeonode_GeotreeForGeonode2();
		public static final EReference GEONODE__STLOC_FOR_GEONODE = StoreEntityPackage.eINSTANCE
				.getGeonode_StlocForGeonode();
		public static final EClass GEOTREE = StoreEntityPackage.eINSTANCE
				.getGeotree();
		public static final EAttribute GEOTREE__GEOTREE_ID = StoreEntityPackage.eINSTANCE
				.getGeotree_Geotree_id();
		public static final EAttribute GEOTREE__CHILD_GEONODE_ID = StoreEntityPackage.eINSTANCE
				.getGeotree_Child_geonode_id();
		public static final EAttribute GEOTREE__PARENT_GEONODE_ID = StoreEntityPackage.eINSTANCE
				.getGeotree_Parent_geonode_id();
		public static final EAttribute GEOTREE__SEQ = StoreEntityPackage.eINSTANCE
				.getGeotree_Seq();
		public static final EAttribute GEOTREE__OPTCOUNTER = StoreEntityPackage.eINSTANCE
				.getGeotree_Optcounter();
		public static final EReference GEOTREE__GEONODE_FOR_GEOTREE = StoreEntityPackage.eINSTANCE
				.getGeotree_GeonodeForGeotree();
		public static final EReference GEOTREE__GEONODE_FOR_GEOTREE2 = StoreEntityPackage.eINSTANCE
				.getGeotree_GeonodeForGeotree2();
		/**
		 * The STLOC block holds 21 literals: the class plus its 20 features, in the same order as
		 * the IDs.
		 */
		public static final EClass STLOC = StoreEntityPackage.eINSTANCE
				.getStloc();
		public static final EAttribute STLOC__STLOC_ID = StoreEntityPackage.eINSTANCE
				.getStloc_Stloc_id();
		public static final EAttribute STLOC__IDENTIFIER = StoreEntityPackage.eINSTANCE
				.getStloc_Identifier();
		public static final EAttribute STLOC__PHONE = StoreEntityPackage.eINSTANCE
				.getStloc_Phone();
		public static final EAttribute STLOC__FAX = StoreEntityPackage.eINSTANCE
				.getStloc_Fax();
		public static final EAttribute STLOC__ADDRESS1 = StoreEntityPackage.eINSTANCE
				.getStloc_Address1();
		public static final EAttribute STLOC__ADDRESS2 = StoreEntityPackage.eINSTANCE
				.getStloc_Address2();
		public static final EAttribute STLOC__ADDRESS3 = StoreEntityPackage.eINSTANCE
				.getStloc_Address3();
		public static final EAttribute STLOC__CITY = StoreEntityPackage.eINSTANCE
				.getStloc_City();
		public static final EAttribute STLOC__STATE = StoreEntityPackage.eINSTANCE
				.getStloc_State();
		public static final EAttribute STLOC__COUNTRY = StoreEntityPackage.eINSTANCE
				.getStloc_Country();
		public static final EAttribute STLOC__ZIPCODE = StoreEntityPackage.eINSTANCE
				.getStloc_Zipcode();
		public static final EAttribute STLOC__ACTIVE = StoreEntityPackage.eINSTANCE
				.getStloc_Active();
		public static final EAttribute STLOC__LATITUDE = StoreEntityPackage.eINSTANCE
				.getStloc_Latitude();
		public static final EAttribute STLOC__LONGITUDE = StoreEntityPackage.eINSTANCE
				.getStloc_Longitude();
		public static final EAttribute STLOC__GEONODE_ID = StoreEntityPackage.eINSTANCE
				.getStloc_Geonode_id();
		public static final EAttribute STLOC__OPTCOUNTER = StoreEntityPackage.eINSTANCE
				.getStloc_Optcounter();
		public static final EAttribute STLOC__STOREENT_ID = StoreEntityPackage.eINSTANCE
				.getStloc_Storeent_id();
		public static final EReference STLOC__GEONODE_FOR_STLOC = StoreEntityPackage.eINSTANCE
				.getStloc_GeonodeForStloc();
		public static final EReference STLOC__STLOCATTR_FOR_STLOC = StoreEntityPackage.eINSTANCE
				.getStloc_StlocattrForStloc();
		public static final EReference STLOC__STLOCDS_FOR_STLOC = StoreEntityPackage.eINSTANCE
				.getStloc_StlocdsForStloc();
		public static final EClass STLOCATTR = StoreEntityPackage.eINSTANCE
				.getStlocattr();
		public static final EAttribute STLOCATTR__STLOCATTR_ID = StoreEntityPackage.eINSTANCE
				.getStlocattr_Stlocattr_id();
		public static final EAttribute STLOCATTR__LANGUAGE_ID = StoreEntityPackage.eINSTANCE
				.getStlocattr_Language_id();
		public static final EAttribute STLOCATTR__STLOC_ID = StoreEntityPackage.eINSTANCE
				.getStlocattr_Stloc_id();
		public static final EAttribute STLOCATTR__NAME = StoreEntityPackage.eINSTANCE
				.getStlocattr_Name();
		public static final EAttribute STLOCATTR__DISPLAYNAME = StoreEntityPackage.eINSTANCE
				.getStlocattr_Displayname();
		public static final EAttribute STLOCATTR__VALUE = StoreEntityPackage.eINSTANCE
				.getStlocattr_Value();
		public static final EAttribute STLOCATTR__DISPLAYVALUE = StoreEntityPackage.eINSTANCE
				.getStlocattr_Displayvalue();
		public static final EAttribute STLOCATTR__IMAGE = StoreEntityPackage.eINSTANCE
				.getStlocattr_Image();
		public static final EAttribute STLOCATTR__DISPLAYABLE = StoreEntityPackage.eINSTANCE
				.getStlocattr_Displayable();
		public static final EAttribute STLOCATTR__SEQ = StoreEntityPackage.eINSTANCE
				.getStlocattr_Seq();
		public static final EAttribute STLOCATTR__OPTCOUNTER = StoreEntityPackage.eINSTANCE
				.getStlocattr_Optcounter();
		public static final EReference STLOCATTR__STLOC_FOR_STLOCATTR = StoreEntityPackage.eINSTANCE
				.getStlocattr_StlocForStlocattr();
		/**
		 * The STLOCDS block is the last one: the class plus its 12 features.
		 */
		public static final EClass STLOCDS = StoreEntityPackage.eINSTANCE
				.getStlocds();
		public static final EAttribute STLOCDS__STLOCDS_ID = StoreEntityPackage.eINSTANCE
				.getStlocds_Stlocds_id();
		public static final EAttribute STLOCDS__STLOC_ID = StoreEntityPackage.eINSTANCE
				.getStlocds_Stloc_id();
		public static final EAttribute STLOCDS__LANGUAGE_ID = StoreEntityPackage.eINSTANCE
				.getStlocds_Language_id();
		public static final EAttribute STLOCDS__NAME = StoreEntityPackage.eINSTANCE
				.getStlocds_Name();
		public static final EAttribute STLOCDS__DESCRIPTION = StoreEntityPackage.eINSTANCE
				.getStlocds_Description();
		public static final EAttribute STLOCDS__IMAGE1 = StoreEntityPackage.eINSTANCE
				.getStlocds_Image1();
		public static final EAttribute STLOCDS__IMAGE2 = StoreEntityPackage.eINSTANCE
				.getStlocds_Image2();
		public static final EAttribute STLOCDS__FIELD1 = StoreEntityPackage.eINSTANCE
				.getStlocds_Field1();
		public static final EAttribute STLOCDS__FIELD2 = StoreEntityPackage.eINSTANCE
				.getStlocds_Field2();
		public static final EAttribute STLOCDS__FIELD3 = StoreEntityPackage.eINSTANCE
				.getStlocds_Field3();
		public static final EAttribute STLOCDS__OPTCOUNTER = StoreEntityPackage.eINSTANCE
				.getStlocds_Optcounter();
		/**
		 * This is the last literal. Literals holds one constant for every EClass and feature
		 * getter above, 7 + 73 = 80 in all.
		 */
		public static final EReference STLOCDS__STLOC_FOR_STLOCDS = StoreEntityPackage.eINSTANCE
				.getStlocds_StlocForStlocds();
	}

}
