/*
 * Builds and holds the EMF metadata for a store-location model with seven classes: a root
 * container plus Geondds, Geonode, Geotree, Stloc, Stlocattr and Stlocds. init() obtains or
 * constructs the package instance, then calls createPackageContents, initializePackageContents and
 * freeze, in that order. createPackageContents allocates each class and its features by numeric
 * id. initializePackageContents gives those features names, types, bounds and opposite links.
 * Every feature getter fetches by position from its class's feature list, so the getters, the
 * create calls and the init calls must agree on the same index order.
 */
package com.ibm.commerce.store.facade.server.entity.datatypes.impl;

import com.ibm.commerce.store.facade.server.entity.datatypes.Geondds;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geonode;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geotree;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stloc;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocattr;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocds;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityFactory;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityPackage;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreRoot;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Implements the package interface on top of EPackageImpl. Every accessor reads state that
 * createPackageContents sets up, so on an instance that has not been through it, the class getters
 * return null and the feature getters throw NullPointerException on the list access.
 */
public class StoreEntityPackageImpl extends EPackageImpl implements StoreEntityPackage {
    /**
     * Class id 0, the container whose six many-valued composite references hold instances of the
     * other six classes; null until createPackageContents runs.
     */
    private EClass storeRootEClass = null;

    /**
     * Class id 1: six attributes at indexes 0–5 followed by one reference at index 6.
     */
    private EClass geonddsEClass = null;

    /**
     * Class id 2: five attributes at indexes 0–4 followed by four references at 5–8.
     */
    private EClass geonodeEClass = null;

    /**
     * Class id 3: five attributes at 0–4 followed by two references to Geonode at 5 and 6.
     */
    private EClass geotreeEClass = null;

    /**
     * Class id 4, the largest: seventeen attributes at 0–16 followed by three references at 17–19.
     */
    private EClass stlocEClass = null;

    /**
     * Class id 5: eleven attributes at 0–10 and one back reference to Stloc at 11.
     */
    private EClass stlocattrEClass = null;

    /**
     * Class id 6: eleven attributes at 0–10 and one back reference to Stloc at 11.
     */
    private EClass stlocdsEClass = null;

    /**
     * Private, so instances come only from init(). The namespace URI given here must match the
     * string init() uses for registry lookups and the one initializePackageContents passes to
     * setNsURI, or the early return in init() would look under a different key.
     */
    private StoreEntityPackageImpl() {
        super("http://www.ibm.com/xmlns/prod/commerce/9/Store/entity", StoreEntityFactory.eINSTANCE);
    }

    /**
     * Static, so it is shared across all instances; it records that init() has started at least
     * once in this class loader, not that a particular instance is complete.
     */
    private static boolean isInited = false;

    /**
     * Returns the package with its classes created, initialized and frozen on the first call.
     * Later calls do no construction and return whatever the global EMF registry holds for the
     * namespace URI.
     */
    public static StoreEntityPackage init() {
        // The early return reads the package from the registry instead of a static field, so its
        // result depends on what is registered under the URI, not on the instance built below.
        if (isInited) return (StoreEntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Store/entity");

        // Obtain the registered package or create a new one
        StoreEntityPackageImpl theStoreEntityPackage = (StoreEntityPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Store/entity") instanceof StoreEntityPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Store/entity") : new StoreEntityPackageImpl());

        // The instance used here is the registry's entry if that entry is a
        // StoreEntityPackageImpl; otherwise it is a new one. An entry of any other type is ignored
        // by the instanceof test. The flag is set before any contents are built, so a nested
        // init() call made during creation or initialization takes the early return instead of
        // starting over.
        isInited = true;

        // Create package meta-data objects
        theStoreEntityPackage.createPackageContents();

        // Initialize created meta-data
        theStoreEntityPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theStoreEntityPackage.freeze();

        // This reference is returned only from the first call; every later call goes through the
        // registry lookup above.
        return theStoreEntityPackage;
    }

    /**
     * Null until createPackageContents has assigned the field.
     */
    public EClass getStoreRoot() {
        return storeRootEClass;
    }

    /**
     * Index 0 of the StoreRoot feature list, the slot filled by createEReference(storeRootEClass,
     * 0). The cast to EReference holds only while that slot was created as a reference.
     */
    public EReference getStoreRoot_Geondds() {
        return (EReference)storeRootEClass.getEStructuralFeatures().get(0);
    }

    public EReference getStoreRoot_Geonode() {
        return (EReference)storeRootEClass.getEStructuralFeatures().get(1);
    }

    public EReference getStoreRoot_Geotree() {
        return (EReference)storeRootEClass.getEStructuralFeatures().get(2);
    }

    public EReference getStoreRoot_Stloc() {
        return (EReference)storeRootEClass.getEStructuralFeatures().get(3);
    }

    public EReference getStoreRoot_Stlocattr() {
        return (EReference)storeRootEClass.getEStructuralFeatures().get(4);
    }

    public EReference getStoreRoot_Stlocds() {
        // Highest StoreRoot index. A seventh StoreRoot reference would need a createEReference
        // call with id 6, a getter reading get(6) and an initEReference call, all three kept in
        // step.
        return (EReference)storeRootEClass.getEStructuralFeatures().get(5);
    }

    public EClass getGeondds() {
        return geonddsEClass;
    }

    /**
     * Geondds attributes occupy indexes 0–5 and its one reference sits at 6, matching the mix of
     * create calls. Swapping an attribute and the reference there would make these casts throw
     * ClassCastException.
     */
    public EAttribute getGeondds_Geondds_id() {
        return (EAttribute)geonddsEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getGeondds_Geonode_id() {
        return (EAttribute)geonddsEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getGeondds_Language_id() {
        return (EAttribute)geonddsEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getGeondds_Name() {
        return (EAttribute)geonddsEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getGeondds_Description() {
        return (EAttribute)geonddsEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getGeondds_Optcounter() {
        return (EAttribute)geonddsEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Single-valued side of the pair whose many-valued side is Geonode's GeonddsForGeonode;
     * initializePackageContents declares each as the other's opposite.
     */
    public EReference getGeondds_GeonodeForGeondds() {
        return (EReference)geonddsEClass.getEStructuralFeatures().get(6);
    }

    public EClass getGeonode() {
        return geonodeEClass;
    }

    /**
     * Geonode attributes occupy indexes 0–4 and its four references 5–8.
     */
    public EAttribute getGeonode_Geonode_id() {
        return (EAttribute)geonodeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getGeonode_Identifier() {
        return (EAttribute)geonodeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getGeonode_Type() {
        return (EAttribute)geonodeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getGeonode_Optcounter() {
        return (EAttribute)geonodeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getGeonode_Storeent_id() {
        return (EAttribute)geonodeEClass.getEStructuralFeatures().get(4);
    }

    /**
     * First of four Geonode lists. Each list is paired with a single-valued reference in another
     * class that points back to Geonode.
     */
    public EReference getGeonode_GeonddsForGeonode() {
        return (EReference)geonodeEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Geonode has two lists of Geotree objects. This one pairs with Geotree's GeonodeForGeotree.
     */
    public EReference getGeonode_GeotreeForGeonode() {
        return (EReference)geonodeEClass.getEStructuralFeatures().get(6);
    }

    /**
     * The second Geotree list, paired with Geotree's GeonodeForGeotree2. The two lists differ only
     * in which Geotree reference they mirror.
     */
    public EReference getGeonode_GeotreeForGeonode2() {
        return (EReference)geonodeEClass.getEStructuralFeatures().get(7);
    }

    public EReference getGeonode_StlocForGeonode() {
        return (EReference)geonodeEClass.getEStructuralFeatures().get(8);
    }

    public EClass getGeotree() {
        return geotreeEClass;
    }

    /**
     * Geotree attributes occupy indexes 0–4 and its two Geonode references 5 and 6.
     */
    public EAttribute getGeotree_Geotree_id() {
        return (EAttribute)geotreeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getGeotree_Child_geonode_id() {
        return (EAttribute)geotreeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getGeotree_Parent_geonode_id() {
        return (EAttribute)geotreeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getGeotree_Seq() {
        return (EAttribute)geotreeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getGeotree_Optcounter() {
        return (EAttribute)geotreeEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Single-valued Geonode reference, the opposite of Geonode's GeotreeForGeonode list.
     */
    public EReference getGeotree_GeonodeForGeotree() {
        return (EReference)geotreeEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Second single-valued Geonode reference, the opposite of GeotreeForGeonode2. A Geotree can
     * therefore point at two Geonode objects at once, each tracked in a different list on the
     * Geonode side.
     */
    public EReference getGeotree_GeonodeForGeotree2() {
        return (EReference)geotreeEClass.getEStructuralFeatures().get(6);
    }

    public EClass getStloc() {
        return stlocEClass;
    }

    /**
     * Stloc attributes occupy indexes 0–16 and its references 17–19, so every getter in this block
     * above Storeent_id must stay an attribute.
     */
    public EAttribute getStloc_Stloc_id() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStloc_Identifier() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getStloc_Phone() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getStloc_Fax() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getStloc_Address1() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getStloc_Address2() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getStloc_Address3() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getStloc_City() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getStloc_State() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getStloc_Country() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getStloc_Zipcode() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getStloc_Active() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getStloc_Latitude() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getStloc_Longitude() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(13);
    }

    /**
     * This integer attribute sits beside the GeonodeForStloc reference at index 17. The metadata
     * in this file does not link the two, so setting one does not set the other here.
     */
    public EAttribute getStloc_Geonode_id() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(14);
    }

    public EAttribute getStloc_Optcounter() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(15);
    }

    public EAttribute getStloc_Storeent_id() {
        return (EAttribute)stlocEClass.getEStructuralFeatures().get(16);
    }

    /**
     * Single-valued side of the Stloc–Geonode pair; its opposite is Geonode's StlocForGeonode
     * list.
     */
    public EReference getStloc_GeonodeForStloc() {
        return (EReference)stlocEClass.getEStructuralFeatures().get(17);
    }

    /**
     * Many-valued list whose opposite is Stlocattr's single-valued StlocForStlocattr.
     */
    public EReference getStloc_StlocattrForStloc() {
        return (EReference)stlocEClass.getEStructuralFeatures().get(18);
    }

    /**
     * Many-valued list whose opposite is Stlocds's single-valued StlocForStlocds.
     */
    public EReference getStloc_StlocdsForStloc() {
        return (EReference)stlocEClass.getEStructuralFeatures().get(19);
    }

    public EClass getStlocattr() {
        return stlocattrEClass;
    }

    /**
     * Stlocattr attributes occupy indexes 0–10 and its one reference 11.
     */
    public EAttribute getStlocattr_Stlocattr_id() {
        return (EAttribute)stlocattrEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStlocattr_Language_id() {
        return (EAttribute)stlocattrEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getStlocattr_Stloc_id() {
        return (EAttribute)stlocattrEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getStlocattr_Name() {
        return (EAttribute)stlocattrEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getStlocattr_Displayname() {
        return (EAttribute)stlocattrEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getStlocattr_Value() {
        return (EAttribute)stlocattrEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getStlocattr_Displayvalue() {
        return (EAttribute)stlocattrEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getStlocattr_Image() {
        return (EAttribute)stlocattrEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getStlocattr_Displayable() {
        return (EAttribute)stlocattrEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getStlocattr_Seq() {
        return (EAttribute)stlocattrEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getStlocattr_Optcounter() {
        return (EAttribute)stlocattrEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Back reference from a Stlocattr to one Stloc, the opposite of Stloc's StlocattrForStloc
     * list.
     */
    public EReference getStlocattr_StlocForStlocattr() {
        return (EReference)stlocattrEClass.getEStructuralFeatures().get(11);
    }

    public EClass getStlocds() {
        return stlocdsEClass;
    }

    /**
     * Stlocds attributes occupy indexes 0–10 and its one reference 11, the same layout as
     * Stlocattr.
     */
    public EAttribute getStlocds_Stlocds_id() {
        return (EAttribute)stlocdsEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStlocds_Stloc_id() {
        return (EAttribute)stlocdsEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getStlocds_Language_id() {
        return (EAttribute)stlocdsEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getStlocds_Name() {
        return (EAttribute)stlocdsEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getStlocds_Description() {
        return (EAttribute)stlocdsEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getStlocds_Image1() {
        return (EAttribute)stlocdsEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getStlocds_Image2() {
        return (EAttribute)stlocdsEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getStlocds_Field1() {
        return (EAttribute)stlocdsEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getStlocds_Field2() {
        return (EAttribute)stlocdsEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getStlocds_Field3() {
        return (EAttribute)stlocdsEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getStlocds_Optcounter() {
        return (EAttribute)stlocdsEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Back reference from a Stlocds to one Stloc, the opposite of Stloc's StlocdsForStloc list.
     */
    public EReference getStlocds_StlocForStlocds() {
        return (EReference)stlocdsEClass.getEStructuralFeatures().get(11);
    }

    /**
     * Casts the package's factory instance, which the constructor sets to
     * StoreEntityFactory.eINSTANCE, to the typed factory interface.
     */
    public StoreEntityFactory getStoreEntityFactory() {
        return (StoreEntityFactory)getEFactoryInstance();
    }

    /**
     * Per-instance guard, so a second call on the same package does not create duplicate classes
     * and features.
     */
    private boolean isCreated = false;

    /**
     * Creates the seven classes and their features without naming or typing them. Within each
     * class, features get ids 0, 1, 2 and so on in call order, and that order becomes their
     * position in getEStructuralFeatures(), which every feature getter indexes. This must run
     * before initializePackageContents, since that method reaches every feature through those
     * getters.
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        storeRootEClass = createEClass(0);
        // StoreRoot's six references take ids 0–5 in the order of its getters: Geondds, Geonode,
        // Geotree, Stloc, Stlocattr, Stlocds.
        createEReference(storeRootEClass, 0);
        createEReference(storeRootEClass, 1);
        createEReference(storeRootEClass, 2);
        createEReference(storeRootEClass, 3);
        createEReference(storeRootEClass, 4);
        createEReference(storeRootEClass, 5);

        // Class ids run 0 to 6 in the order the classes are created here.
        geonddsEClass = createEClass(1);
        // Attributes are created before the reference so the reference lands at index 6, where
        // getGeondds_GeonodeForGeondds reads it.
        createEAttribute(geonddsEClass, 0);
        createEAttribute(geonddsEClass, 1);
        createEAttribute(geonddsEClass, 2);
        createEAttribute(geonddsEClass, 3);
        createEAttribute(geonddsEClass, 4);
        createEAttribute(geonddsEClass, 5);
        createEReference(geonddsEClass, 6);

        // Geonode: five attribute calls then four reference calls, giving references indexes 5–8.
        geonodeEClass = createEClass(2);
        createEAttribute(geonodeEClass, 0);
        createEAttribute(geonodeEClass, 1);
        createEAttribute(geonodeEClass, 2);
        createEAttribute(geonodeEClass, 3);
        createEAttribute(geonodeEClass, 4);
        createEReference(geonodeEClass, 5);
        createEReference(geonodeEClass, 6);
        createEReference(geonodeEClass, 7);
        createEReference(geonodeEClass, 8);

        // Geotree: five attributes, then the two Geonode references at 5 and 6.
        geotreeEClass = createEClass(3);
        createEAttribute(geotreeEClass, 0);
        createEAttribute(geotreeEClass, 1);
        createEAttribute(geotreeEClass, 2);
        createEAttribute(geotreeEClass, 3);
        createEAttribute(geotreeEClass, 4);
        createEReference(geotreeEClass, 5);
        createEReference(geotreeEClass, 6);

        // Stloc: seventeen attribute calls (ids 0–16) must come before its three references so the
        // references sit at 17, 18 and 19.
        stlocEClass = createEClass(4);
        createEAttribute(stlocEClass, 0);
        createEAttribute(stlocEClass, 1);
        createEAttribute(stlocEClass, 2);
        createEAttribute(stlocEClass, 3);
        createEAttribute(stlocEClass, 4);
        createEAttribute(stlocEClass, 5);
        createEAttribute(stlocEClass, 6);
        createEAttribute(stlocEClass, 7);
        createEAttribute(stlocEClass, 8);
        createEAttribute(stlocEClass, 9);
        createEAttribute(stlocEClass, 10);
        createEAttribute(stlocEClass, 11);
        createEAttribute(stlocEClass, 12);
        createEAttribute(stlocEClass, 13);
        createEAttribute(stlocEClass, 14);
        createEAttribute(stlocEClass, 15);
        createEAttribute(stlocEClass, 16);
        // The three Stloc references are created in the order GeonodeForStloc, StlocattrForStloc,
        // StlocdsForStloc, matching the getters at indexes 17–19.
        createEReference(stlocEClass, 17);
        createEReference(stlocEClass, 18);
        createEReference(stlocEClass, 19);

        // Stlocattr: eleven attributes, then the back reference at 11.
        stlocattrEClass = createEClass(5);
        createEAttribute(stlocattrEClass, 0);
        createEAttribute(stlocattrEClass, 1);
        createEAttribute(stlocattrEClass, 2);
        createEAttribute(stlocattrEClass, 3);
        createEAttribute(stlocattrEClass, 4);
        createEAttribute(stlocattrEClass, 5);
        createEAttribute(stlocattrEClass, 6);
        createEAttribute(stlocattrEClass, 7);
        createEAttribute(stlocattrEClass, 8);
        createEAttribute(stlocattrEClass, 9);
        createEAttribute(stlocattrEClass, 10);
        createEReference(stlocattrEClass, 11);

        // Stlocds: same shape as Stlocattr, with eleven attributes and then the back reference at
        // 11.
        stlocdsEClass = createEClass(6);
        createEAttribute(stlocdsEClass, 0);
        createEAttribute(stlocdsEClass, 1);
        createEAttribute(stlocdsEClass, 2);
        createEAttribute(stlocdsEClass, 3);
        createEAttribute(stlocdsEClass, 4);
        createEAttribute(stlocdsEClass, 5);
        createEAttribute(stlocdsEClass, 6);
        createEAttribute(stlocdsEClass, 7);
        createEAttribute(stlocdsEClass, 8);
        createEAttribute(stlocdsEClass, 9);
        createEAttribute(stlocdsEClass, 10);
        createEReference(stlocdsEClass, 11);
    }

    /**
     * Per-instance guard, so names, types and opposites are set once even if this method is called
     * again.
     */
    private boolean isInitialized = false;

    /**
     * Gives every class and feature created earlier its name, Java instance class, type, bounds
     * and flags, then attaches the package to a resource. Each line reaches its feature through a
     * getter, so createPackageContents must already have run or the first getter throws
     * NullPointerException.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // The namespace URI set here is the same string the constructor and init() use, keeping
        // the package's own URI and its registry key identical.
        setName("datatypes");
        setNsPrefix("_sto");
        setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/Store/entity");

        // StoreRoot is concrete and not an interface, and it is bound to the StoreRoot Java
        // interface as its instance class.
        initEClass(storeRootEClass, StoreRoot.class, "StoreRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Arguments, in order: the feature, its target class (Geondds), no opposite, name, no
        // default, lower bound 0, upper bound -1 (EMF's unbounded multiplicity), owning class,
        // then the flags. IS_COMPOSITE makes this a containment list, so under EMF containment
        // rules a Geondds held here has StoreRoot as its container.
        initEReference(getStoreRoot_Geondds(), this.getGeondds(), null, "Geondds", null, 0, -1, StoreRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStoreRoot_Geonode(), this.getGeonode(), null, "Geonode", null, 0, -1, StoreRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStoreRoot_Geotree(), this.getGeotree(), null, "Geotree", null, 0, -1, StoreRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStoreRoot_Stloc(), this.getStloc(), null, "Stloc", null, 0, -1, StoreRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStoreRoot_Stlocattr(), this.getStlocattr(), null, "Stlocattr", null, 0, -1, StoreRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // All six StoreRoot lists share the same flags, differing only in target class and name.
        initEReference(getStoreRoot_Stlocds(), this.getStlocds(), null, "Stlocds", null, 0, -1, StoreRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(geonddsEClass, Geondds.class, "Geondds", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Attributes take a data type in place of a target class and an id flag in place of the
        // composite flag. Each is 0..1 with no default. Only the first attribute of each class,
        // its own *_id, is marked IS_UNIQUE, and none anywhere is marked IS_ID.
        initEAttribute(getGeondds_Geondds_id(), ecorePackage.getEInt(), "geondds_id", null, 0, 1, Geondds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeondds_Geonode_id(), ecorePackage.getEInt(), "geonode_id", null, 0, 1, Geondds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeondds_Language_id(), ecorePackage.getEInt(), "language_id", null, 0, 1, Geondds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // EString attributes hold a String; as an object type its unset value is null, unlike the
        // EInt attributes above.
        initEAttribute(getGeondds_Name(), ecorePackage.getEString(), "name", null, 0, 1, Geondds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeondds_Description(), ecorePackage.getEString(), "description", null, 0, 1, Geondds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Every class except StoreRoot has an optcounter attribute typed EShort.
        initEAttribute(getGeondds_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Geondds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Passing Geonode's GeonddsForGeonode as the opposite works even though that feature is
        // initialized later, because createPackageContents already created every feature.
        // Non-composite and not resolving proxies, so it references a Geondds that a StoreRoot
        // list contains rather than owning it.
        initEReference(getGeondds_GeonodeForGeondds(), this.getGeonode(), this.getGeonode_GeonddsForGeonode(), "GeonodeForGeondds", null, 0, 1, Geondds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(geonodeEClass, Geonode.class, "Geonode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGeonode_Geonode_id(), ecorePackage.getEInt(), "geonode_id", null, 0, 1, Geonode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeonode_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Geonode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeonode_Type(), ecorePackage.getEString(), "type", null, 0, 1, Geonode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeonode_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Geonode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeonode_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Geonode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Many-valued (upper bound -1) side of the Geondds–Geonode pair; its opposite names the
        // single-valued reference initialized at 505.
        initEReference(getGeonode_GeonddsForGeonode(), this.getGeondds(), this.getGeondds_GeonodeForGeondds(), "GeonddsForGeonode", null, 0, -1, Geonode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Two Geotree lists with distinct opposites let one Geonode be reached from Geotree
        // objects through either of Geotree's two references.
        initEReference(getGeonode_GeotreeForGeonode(), this.getGeotree(), this.getGeotree_GeonodeForGeotree(), "GeotreeForGeonode", null, 0, -1, Geonode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGeonode_GeotreeForGeonode2(), this.getGeotree(), this.getGeotree_GeonodeForGeotree2(), "GeotreeForGeonode2", null, 0, -1, Geonode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Geonode's list of Stloc objects; its opposite is Stloc's single-valued GeonodeForStloc.
        initEReference(getGeonode_StlocForGeonode(), this.getStloc(), this.getStloc_GeonodeForStloc(), "StlocForGeonode", null, 0, -1, Geonode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(geotreeEClass, Geotree.class, "Geotree", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGeotree_Geotree_id(), ecorePackage.getEInt(), "geotree_id", null, 0, 1, Geotree.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // child_geonode_id uses the primitive EInt, so it always holds an int, 0 by default, while
        // parent_geonode_id below uses the boxed EIntegerObject and can be null.
        initEAttribute(getGeotree_Child_geonode_id(), ecorePackage.getEInt(), "child_geonode_id", null, 0, 1, Geotree.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeotree_Parent_geonode_id(), ecorePackage.getEIntegerObject(), "parent_geonode_id", null, 0, 1, Geotree.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // seq is a boxed double, so a Geotree can have no sequence value at all.
        initEAttribute(getGeotree_Seq(), ecorePackage.getEDoubleObject(), "seq", null, 0, 1, Geotree.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeotree_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Geotree.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Both Geotree references target Geonode and are single-valued; each is bound to a
        // different Geonode list as its opposite.
        initEReference(getGeotree_GeonodeForGeotree(), this.getGeonode(), this.getGeonode_GeotreeForGeonode(), "GeonodeForGeotree", null, 0, 1, Geotree.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGeotree_GeonodeForGeotree2(), this.getGeonode(), this.getGeonode_GeotreeForGeonode2(), "GeonodeForGeotree2", null, 0, 1, Geotree.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(stlocEClass, Stloc.class, "Stloc", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStloc_Stloc_id(), ecorePackage.getEInt(), "stloc_id", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStloc_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStloc_Phone(), ecorePackage.getEString(), "phone", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStloc_Fax(), ecorePackage.getEString(), "fax", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStloc_Address1(), ecorePackage.getEString(), "address1", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStloc_Address2(), ecorePackage.getEString(), "address2", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStloc_Address3(), ecorePackage.getEString(), "address3", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStloc_City(), ecorePackage.getEString(), "city", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStloc_State(), ecorePackage.getEString(), "state", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStloc_Country(), ecorePackage.getEString(), "country", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStloc_Zipcode(), ecorePackage.getEString(), "zipcode", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // active is stored as a short, not a boolean.
        initEAttribute(getStloc_Active(), ecorePackage.getEShort(), "active", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Latitude and longitude use BigDecimal, keeping the exact decimal digits instead of
        // rounding to a double.
        initEAttribute(getStloc_Latitude(), ecorePackage.getEBigDecimal(), "latitude", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStloc_Longitude(), ecorePackage.getEBigDecimal(), "longitude", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unlike the EInt storeent_id below, this geonode_id is boxed and may be null.
        initEAttribute(getStloc_Geonode_id(), ecorePackage.getEIntegerObject(), "geonode_id", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStloc_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStloc_Storeent_id(), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Single-valued link to a Geonode, the opposite of the list at 516.
        initEReference(getStloc_GeonodeForStloc(), this.getGeonode(), this.getGeonode_StlocForGeonode(), "GeonodeForStloc", null, 0, 1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Stloc's two many-valued lists point to its Stlocattr and Stlocds objects without
        // containing them; containment of those objects is on StoreRoot's lists.
        initEReference(getStloc_StlocattrForStloc(), this.getStlocattr(), this.getStlocattr_StlocForStlocattr(), "StlocattrForStloc", null, 0, -1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStloc_StlocdsForStloc(), this.getStlocds(), this.getStlocds_StlocForStlocds(), "StlocdsForStloc", null, 0, -1, Stloc.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Stlocattr carries both stloc_id as an int attribute and the StlocForStlocattr reference;
        // nothing here links their values.
        initEClass(stlocattrEClass, Stlocattr.class, "Stlocattr", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStlocattr_Stlocattr_id(), ecorePackage.getEInt(), "stlocattr_id", null, 0, 1, Stlocattr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocattr_Language_id(), ecorePackage.getEInt(), "language_id", null, 0, 1, Stlocattr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocattr_Stloc_id(), ecorePackage.getEInt(), "stloc_id", null, 0, 1, Stlocattr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocattr_Name(), ecorePackage.getEString(), "name", null, 0, 1, Stlocattr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocattr_Displayname(), ecorePackage.getEString(), "displayname", null, 0, 1, Stlocattr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocattr_Value(), ecorePackage.getEString(), "value", null, 0, 1, Stlocattr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocattr_Displayvalue(), ecorePackage.getEString(), "displayvalue", null, 0, 1, Stlocattr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocattr_Image(), ecorePackage.getEString(), "image", null, 0, 1, Stlocattr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // displayable is a short flag, like Stloc's active.
        initEAttribute(getStlocattr_Displayable(), ecorePackage.getEShort(), "displayable", null, 0, 1, Stlocattr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // seq is a boxed double here as in Geotree, so it may be null.
        initEAttribute(getStlocattr_Seq(), ecorePackage.getEDoubleObject(), "seq", null, 0, 1, Stlocattr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocattr_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Stlocattr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Back reference to one Stloc, the opposite of StlocattrForStloc at 546.
        initEReference(getStlocattr_StlocForStlocattr(), this.getStloc(), this.getStloc_StlocattrForStloc(), "StlocForStlocattr", null, 0, 1, Stlocattr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Stlocds has the same attribute layout as Stlocattr in count and position of its id,
        // optcounter and back reference.
        initEClass(stlocdsEClass, Stlocds.class, "Stlocds", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStlocds_Stlocds_id(), ecorePackage.getEInt(), "stlocds_id", null, 0, 1, Stlocds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocds_Stloc_id(), ecorePackage.getEInt(), "stloc_id", null, 0, 1, Stlocds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocds_Language_id(), ecorePackage.getEInt(), "language_id", null, 0, 1, Stlocds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocds_Name(), ecorePackage.getEString(), "name", null, 0, 1, Stlocds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocds_Description(), ecorePackage.getEString(), "description", null, 0, 1, Stlocds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocds_Image1(), ecorePackage.getEString(), "image1", null, 0, 1, Stlocds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocds_Image2(), ecorePackage.getEString(), "image2", null, 0, 1, Stlocds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocds_Field1(), ecorePackage.getEString(), "field1", null, 0, 1, Stlocds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocds_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, Stlocds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocds_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Stlocds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStlocds_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Stlocds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Back reference to one Stloc, the opposite of StlocdsForStloc at 547.
        initEReference(getStlocds_StlocForStlocds(), this.getStloc(), this.getStloc_StlocdsForStloc(), "StlocForStlocds", null, 0, 1, Stlocds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Puts the package into an EMF resource with the same URI as its namespace, so its classes
        // have a URI other models and serialized data can refer to.
        createResource("http://www.ibm.com/xmlns/prod/commerce/9/Store/entity");
    }

}
