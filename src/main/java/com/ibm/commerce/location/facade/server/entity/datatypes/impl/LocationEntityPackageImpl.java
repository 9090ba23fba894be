/*
 * Builds and publishes the EMF metadata for four location types: a root container, client location
 * records, point-of-interest descriptions and points of interest. init obtains or creates one
 * instance and runs two phases in a fixed order. createPackageContents allocates the classes and
 * features by numeric id, then initializePackageContents gives them names, Java types, bounds and
 * links, and then the package is frozen. The typed getters return those metadata objects by
 * position in each class's feature list, so they work only after the first phase and depend on its
 * creation order. Three boolean guards, one static and two per instance, keep each step from
 * running twice.
 */
package com.ibm.commerce.location.facade.server.entity.datatypes.impl;

import com.ibm.commerce.location.facade.server.entity.datatypes.Clientlocation;
import com.ibm.commerce.location.facade.server.entity.datatypes.LocationEntityFactory;
import com.ibm.commerce.location.facade.server.entity.datatypes.LocationEntityPackage;
import com.ibm.commerce.location.facade.server.entity.datatypes.LocationRoot;
import com.ibm.commerce.location.facade.server.entity.datatypes.Poidesc;
import com.ibm.commerce.location.facade.server.entity.datatypes.Pointofinterest;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Implements LocationEntityPackage by holding one EClass per modelled type and exposing each
 * feature as typed metadata; instances come only through init, since the constructor is private.
 */
public class LocationEntityPackageImpl extends EPackageImpl implements LocationEntityPackage {

    /**
     * EClass for the root container; null until createPackageContents runs, after which it owns
     * three many-valued containment references, one per record type.
     */
    private EClass locationRootEClass = null;

    /**
     * EClass for client location records, filled with 31 attributes at ids 0 to 30.
     */
    private EClass clientlocationEClass = null;

    /**
     * EClass for point-of-interest descriptions: 12 attributes at ids 0 to 11 plus one reference
     * at id 12.
     */
    private EClass poidescEClass = null;

    /**
     * EClass for points of interest: 20 attributes at ids 0 to 19 plus one reference at id 20.
     */
    private EClass pointofinterestEClass = null;

    /**
     * Private so that init is the only way to obtain an instance; it fixes the namespace URI and
     * binds LocationEntityFactory.eINSTANCE as the factory later returned by
     * getLocationEntityFactory.
     */
    private LocationEntityPackageImpl() {
        super("http://www.ibm.com/xmlns/prod/commerce/9/Location/entity", LocationEntityFactory.eINSTANCE);
    }

    /**
     * Static, so it is shared by all instances; once true, init stops building and only looks the
     * package up in the global registry by namespace URI.
     */
    private static boolean isInited = false;

    /**
     * Returns the package, building it on the first call: reuse or create the instance, run the
     * two build phases in order, then freeze. Later calls return whatever the global EPackage
     * registry holds for the namespace URI.
     */
    public static LocationEntityPackage init() {
        // Fast path taken after the first build: the registry entry is cast and returned as is,
        // with no further checks.
        if (isInited)
            return (LocationEntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Location/entity");

        // An entry already registered under the URI is reused only when it is an instance of this
        // class; any other registered package type, or no entry at all, leads to a fresh instance
        // from the private constructor.
        LocationEntityPackageImpl theLocationEntityPackage = (LocationEntityPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Location/entity") instanceof LocationEntityPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Location/entity")
                : new LocationEntityPackageImpl());

        // Set before the contents are built, so any call to init from here on takes the
        // early-return path instead of building a second time.
        isInited = true;

        // Phase one must come first: it allocates the EClass and feature objects that the typed
        // getters index into, and initializePackageContents calls those getters, which would throw
        // NullPointerException on the still-null class fields otherwise.
        theLocationEntityPackage.createPackageContents();

        // Phase two names, types and links the objects that phase one created.
        theLocationEntityPackage.initializePackageContents();

        // Freezing is the last step, after both phases have filled in the metadata.
        theLocationEntityPackage.freeze();

        return theLocationEntityPackage;
    }

    /**
     * Plain field read; it is null before createPackageContents, so callers must go through init
     * first.
     */
    public EClass getLocationRoot() {
        return locationRootEClass;
    }

    /**
     * Each feature getter below reads its owner's feature list by position, and that position
     * equals the id passed to createEAttribute or createEReference because those calls add
     * features in ascending id order. Reordering or inserting a creation call shifts every later
     * index and makes these getters return the wrong feature or fail their cast.
     */
    public EReference getLocationRoot_Clientlocation() {
        return (EReference)locationRootEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Position 1: the second reference created on the root class, typed to Poidesc in
     * initializePackageContents.
     */
    public EReference getLocationRoot_Poidesc() {
        return (EReference)locationRootEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Position 2, the last of the three root references.
     */
    public EReference getLocationRoot_Pointofinterest() {
        return (EReference)locationRootEClass.getEStructuralFeatures().get(2);
    }

    public EClass getClientlocation() {
        return clientlocationEClass;
    }

    /**
     * Clientlocation features run from 0 to 30 and are all attributes; the EAttribute cast holds
     * only because no reference is created on this class.
     */
    public EAttribute getClientlocation_Clientlocation_id() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getClientlocation_Program_id() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getClientlocation_Status() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getClientlocation_Clienttype() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getClientlocation_Sourcetype() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getClientlocation_Source_id() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getClientlocation_Device_id() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Position 7; unlike the primitive long key at position 0, this attribute gets the boxed Long
     * type, so it can hold null.
     */
    public EAttribute getClientlocation_Client_id() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getClientlocation_Personalizationid() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Positions 9 through 15 are the numeric location readings, all typed BigDecimal in
     * initializePackageContents.
     */
    public EAttribute getClientlocation_Latitude() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getClientlocation_Longitude() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getClientlocation_Altitude() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getClientlocation_Accuracy() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getClientlocation_Altitudeaccuracy() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(13);
    }

    public EAttribute getClientlocation_Heading() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(14);
    }

    public EAttribute getClientlocation_Speed() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(15);
    }

    public EAttribute getClientlocation_Poitype() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(16);
    }

    public EAttribute getClientlocation_Pointofinterest_id() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(17);
    }

    /**
     * Position 18, typed int, unlike the string-typed region, zone, cell and point ids at
     * positions 19 to 22.
     */
    public EAttribute getClientlocation_Store_id() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(18);
    }

    public EAttribute getClientlocation_Region_id() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(19);
    }

    public EAttribute getClientlocation_Zone_id() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(20);
    }

    public EAttribute getClientlocation_Cell_id() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(21);
    }

    public EAttribute getClientlocation_Point_id() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(22);
    }

    public EAttribute getClientlocation_Action() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(23);
    }

    public EAttribute getClientlocation_Tags() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(24);
    }

    /**
     * Positions 25 and 26 are the only Date-typed attributes of Clientlocation.
     */
    public EAttribute getClientlocation_Creationtime() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(25);
    }

    public EAttribute getClientlocation_Modificationtime() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(26);
    }

    public EAttribute getClientlocation_Field1() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(27);
    }

    public EAttribute getClientlocation_Field2() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(28);
    }

    public EAttribute getClientlocation_Field3() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(29);
    }

    /**
     * Highest Clientlocation index, 30; the class has 31 features, so get(31) would throw
     * IndexOutOfBoundsException.
     */
    public EAttribute getClientlocation_Optcounter() {
        return (EAttribute)clientlocationEClass.getEStructuralFeatures().get(30);
    }

    public EClass getPoidesc() {
        return poidescEClass;
    }

    /**
     * Positions 0 to 11 of Poidesc are attributes, so the EAttribute casts up to
     * getPoidesc_Optcounter are valid.
     */
    public EAttribute getPoidesc_Poidesc_id() {
        return (EAttribute)poidescEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPoidesc_Pointofinterest_id() {
        return (EAttribute)poidescEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPoidesc_Language_id() {
        return (EAttribute)poidescEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getPoidesc_Name() {
        return (EAttribute)poidescEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getPoidesc_Shortdescription() {
        return (EAttribute)poidescEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getPoidesc_Longdescription() {
        return (EAttribute)poidescEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getPoidesc_Displayimage1() {
        return (EAttribute)poidescEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getPoidesc_Displayimage2() {
        return (EAttribute)poidescEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getPoidesc_Field1() {
        return (EAttribute)poidescEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getPoidesc_Field2() {
        return (EAttribute)poidescEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getPoidesc_Field3() {
        return (EAttribute)poidescEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getPoidesc_Optcounter() {
        return (EAttribute)poidescEClass.getEStructuralFeatures().get(11);
    }

    /**
     * Position 12 is the only reference on Poidesc and is created last in its block; casting it to
     * EAttribute, or any attribute index to EReference, would throw ClassCastException.
     */
    public EReference getPoidesc_PointofinterestForPoidesc() {
        return (EReference)poidescEClass.getEStructuralFeatures().get(12);
    }

    /**
     * Same layout rule as Poidesc: attributes at positions 0 to 19, one reference at 20.
     */
    public EClass getPointofinterest() {
        return pointofinterestEClass;
    }

    public EAttribute getPointofinterest_Pointofinterest_id() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPointofinterest_Identifier() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPointofinterest_Program_id() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getPointofinterest_Status() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getPointofinterest_Poitype() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getPointofinterest_Store_id() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getPointofinterest_Region_id() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getPointofinterest_Zone_id() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getPointofinterest_Cell_id() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getPointofinterest_Point_id() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getPointofinterest_Tags() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getPointofinterest_Latitude() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getPointofinterest_Longitude() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getPointofinterest_Altitude() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(13);
    }

    /**
     * Positions 14 and 15, radius and precedence, exist only on this class and are typed
     * BigDecimal.
     */
    public EAttribute getPointofinterest_Radius() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(14);
    }

    public EAttribute getPointofinterest_Precedence() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(15);
    }

    public EAttribute getPointofinterest_Field1() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(16);
    }

    public EAttribute getPointofinterest_Field2() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(17);
    }

    public EAttribute getPointofinterest_Field3() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(18);
    }

    public EAttribute getPointofinterest_Optcounter() {
        return (EAttribute)pointofinterestEClass.getEStructuralFeatures().get(19);
    }

    /**
     * Position 20, the many-valued side of the two-way link whose single-valued side is
     * getPoidesc_PointofinterestForPoidesc.
     */
    public EReference getPointofinterest_PoidescForPointofinterest() {
        return (EReference)pointofinterestEClass.getEStructuralFeatures().get(20);
    }

    /**
     * Casts the factory bound in the private constructor; the cast relies on that factory being
     * the LocationEntityFactory instance passed there.
     */
    public LocationEntityFactory getLocationEntityFactory() {
        return (LocationEntityFactory)getEFactoryInstance();
    }

    /**
     * Per-instance guard that makes createPackageContents a no-op after its first run, so a
     * repeated call cannot append duplicate classes or features.
     */
    private boolean isCreated = false;

    /**
     * Allocates the four EClasses with classifier ids 0 to 3 and their features with ids counted
     * from 0 within each class. It only creates empty shells; names, types, bounds and opposites
     * are set later by initializePackageContents, which reads these objects back through the
     * getters.
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        // Root class, classifier id 0, with three reference slots at ids 0, 1 and 2, matching
        // getLocationRoot_Clientlocation, getLocationRoot_Poidesc and
        // getLocationRoot_Pointofinterest.
        locationRootEClass = createEClass(0);
        createEReference(locationRootEClass, 0);
        createEReference(locationRootEClass, 1);
        createEReference(locationRootEClass, 2);

        // Classifier id 1; the 31 calls that follow must stay in ascending order from 0 so that
        // list position equals feature id.
        clientlocationEClass = createEClass(1);
        createEAttribute(clientlocationEClass, 0);
        createEAttribute(clientlocationEClass, 1);
        createEAttribute(clientlocationEClass, 2);
        createEAttribute(clientlocationEClass, 3);
        createEAttribute(clientlocationEClass, 4);
        createEAttribute(clientlocationEClass, 5);
        createEAttribute(clientlocationEClass, 6);
        createEAttribute(clientlocationEClass, 7);
        createEAttribute(clientlocationEClass, 8);
        createEAttribute(clientlocationEClass, 9);
        createEAttribute(clientlocationEClass, 10);
        createEAttribute(clientlocationEClass, 11);
        createEAttribute(clientlocationEClass, 12);
        createEAttribute(clientlocationEClass, 13);
        createEAttribute(clientlocationEClass, 14);
        createEAttribute(clientlocationEClass, 15);
        createEAttribute(clientlocationEClass, 16);
        createEAttribute(clientlocationEClass, 17);
        createEAttribute(clientlocationEClass, 18);
        createEAttribute(clientlocationEClass, 19);
        createEAttribute(clientlocationEClass, 20);
        createEAttribute(clientlocationEClass, 21);
        createEAttribute(clientlocationEClass, 22);
        createEAttribute(clientlocationEClass, 23);
        createEAttribute(clientlocationEClass, 24);
        createEAttribute(clientlocationEClass, 25);
        createEAttribute(clientlocationEClass, 26);
        createEAttribute(clientlocationEClass, 27);
        createEAttribute(clientlocationEClass, 28);
        createEAttribute(clientlocationEClass, 29);
        createEAttribute(clientlocationEClass, 30);

        // Classifier id 2: attributes 0 to 11, then the reference at 12.
        poidescEClass = createEClass(2);
        createEAttribute(poidescEClass, 0);
        createEAttribute(poidescEClass, 1);
        createEAttribute(poidescEClass, 2);
        createEAttribute(poidescEClass, 3);
        createEAttribute(poidescEClass, 4);
        createEAttribute(poidescEClass, 5);
        createEAttribute(poidescEClass, 6);
        createEAttribute(poidescEClass, 7);
        createEAttribute(poidescEClass, 8);
        createEAttribute(poidescEClass, 9);
        createEAttribute(poidescEClass, 10);
        createEAttribute(poidescEClass, 11);
        // Created after the attributes so that it lands at position 12.
        createEReference(poidescEClass, 12);

        // Classifier id 3: attributes 0 to 19, then the reference at 20.
        pointofinterestEClass = createEClass(3);
        createEAttribute(pointofinterestEClass, 0);
        createEAttribute(pointofinterestEClass, 1);
        createEAttribute(pointofinterestEClass, 2);
        createEAttribute(pointofinterestEClass, 3);
        createEAttribute(pointofinterestEClass, 4);
        createEAttribute(pointofinterestEClass, 5);
        createEAttribute(pointofinterestEClass, 6);
        createEAttribute(pointofinterestEClass, 7);
        createEAttribute(pointofinterestEClass, 8);
        createEAttribute(pointofinterestEClass, 9);
        createEAttribute(pointofinterestEClass, 10);
        createEAttribute(pointofinterestEClass, 11);
        createEAttribute(pointofinterestEClass, 12);
        createEAttribute(pointofinterestEClass, 13);
        createEAttribute(pointofinterestEClass, 14);
        createEAttribute(pointofinterestEClass, 15);
        createEAttribute(pointofinterestEClass, 16);
        createEAttribute(pointofinterestEClass, 17);
        createEAttribute(pointofinterestEClass, 18);
        createEAttribute(pointofinterestEClass, 19);
        // Last feature of the package; it and its counterpart on Poidesc both exist once this
        // method returns, which initializePackageContents needs when pairing them as opposites.
        createEReference(pointofinterestEClass, 20);
    }

    /**
     * Per-instance guard so that the second phase runs only once on a given instance.
     */
    private boolean isInitialized = false;

    /**
     * Gives each class and feature created in phase one its name, Java interface, type, bounds and
     * flags. It reads the features back through the typed getters, so it depends on
     * createPackageContents having run first on the same instance.
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // Package name, XML namespace prefix and namespace URI; the same URI literal appears in
        // the constructor, in init's registry lookups and in createResource below.
        setName("datatypes");
        setNsPrefix("_loc");
        setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/Location/entity");

        // The three booleans mark the class as neither abstract nor an interface, and as backed by
        // the generated Java interface LocationRoot.
        initEClass(locationRootEClass, LocationRoot.class, "LocationRoot", false, false, true);
        // Bounds 0 and -1 make this a many-valued list with no upper limit, and the fourth boolean
        // makes it a containment reference, so Clientlocation objects added here are owned by the
        // root. The Poidesc and Pointofinterest lists below use the same settings, and none of the
        // three has an opposite.
        initEReference(getLocationRoot_Clientlocation(), this.getClientlocation(), null, "Clientlocation", null, 0, -1, LocationRoot.class, false, false, true, true, false, false, true, false, true);
        initEReference(getLocationRoot_Poidesc(), this.getPoidesc(), null, "Poidesc", null, 0, -1, LocationRoot.class, false, false, true, true, false, false, true, false, true);
        initEReference(getLocationRoot_Pointofinterest(), this.getPointofinterest(), null, "Pointofinterest", null, 0, -1, LocationRoot.class, false, false, true, true, false, false, true, false, true);

        // Clientlocation attributes follow, each optional and single-valued (bounds 0 and 1) with
        // no default value.
        initEClass(clientlocationEClass, Clientlocation.class, "Clientlocation", false, false, true);
        // The key attribute uses a primitive long, so an unset value reads as 0 rather than null;
        // it differs from the other attributes of this class only in its uniqueness flag.
        initEAttribute(getClientlocation_Clientlocation_id(), ecorePackage.getELong(), "clientlocation_id", null, 0, 1, Clientlocation.class, false, false, true, false, false, true, false, true);
        initEAttribute(getClientlocation_Program_id(), ecorePackage.getEString(), "program_id", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Status(), ecorePackage.getEString(), "status", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Clienttype(), ecorePackage.getEString(), "clienttype", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Sourcetype(), ecorePackage.getEString(), "sourcetype", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Source_id(), ecorePackage.getEString(), "source_id", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Device_id(), ecorePackage.getEString(), "device_id", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        // Boxed Long, so this id can be absent (null), unlike the primitive key above.
        initEAttribute(getClientlocation_Client_id(), ecorePackage.getELongObject(), "client_id", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Personalizationid(), ecorePackage.getEString(), "personalizationid", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        // Latitude and the six readings after it use BigDecimal, which keeps decimal digits exact;
        // for example 45.5012 is stored without binary rounding.
        initEAttribute(getClientlocation_Latitude(), ecorePackage.getEBigDecimal(), "latitude", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Longitude(), ecorePackage.getEBigDecimal(), "longitude", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Altitude(), ecorePackage.getEBigDecimal(), "altitude", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Accuracy(), ecorePackage.getEBigDecimal(), "accuracy", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Altitudeaccuracy(), ecorePackage.getEBigDecimal(), "altitudeaccuracy", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Heading(), ecorePackage.getEBigDecimal(), "heading", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Speed(), ecorePackage.getEBigDecimal(), "speed", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Poitype(), ecorePackage.getEString(), "poitype", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Pointofinterest_id(), ecorePackage.getELongObject(), "pointofinterest_id", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        // store_id is a primitive int, while the region, zone, cell and point ids that follow are
        // strings.
        initEAttribute(getClientlocation_Store_id(), ecorePackage.getEInt(), "store_id", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Region_id(), ecorePackage.getEString(), "region_id", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Zone_id(), ecorePackage.getEString(), "zone_id", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Cell_id(), ecorePackage.getEString(), "cell_id", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Point_id(), ecorePackage.getEString(), "point_id", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Action(), ecorePackage.getEString(), "action", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Tags(), ecorePackage.getEString(), "tags", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        // EDate attributes map to java.util.Date values.
        initEAttribute(getClientlocation_Creationtime(), ecorePackage.getEDate(), "creationtime", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Modificationtime(), ecorePackage.getEDate(), "modificationtime", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        // The three spare fields have mixed types: Long, BigDecimal and String, in that order.
        initEAttribute(getClientlocation_Field1(), ecorePackage.getELongObject(), "field1", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Field2(), ecorePackage.getEBigDecimal(), "field2", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        initEAttribute(getClientlocation_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);
        // optcounter is typed as a primitive short, so an unset value reads as 0.
        initEAttribute(getClientlocation_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Clientlocation.class, false, false, true, false, false, false, false, true);

        // Poidesc: its own key and the Pointofinterest key are both primitive long, language_id is
        // an int, and the descriptive fields are strings.
        initEClass(poidescEClass, Poidesc.class, "Poidesc", false, false, true);
        initEAttribute(getPoidesc_Poidesc_id(), ecorePackage.getELong(), "poidesc_id", null, 0, 1, Poidesc.class, false, false, true, false, false, true, false, true);
        initEAttribute(getPoidesc_Pointofinterest_id(), ecorePackage.getELong(), "pointofinterest_id", null, 0, 1, Poidesc.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPoidesc_Language_id(), ecorePackage.getEInt(), "language_id", null, 0, 1, Poidesc.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPoidesc_Name(), ecorePackage.getEString(), "name", null, 0, 1, Poidesc.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPoidesc_Shortdescription(), ecorePackage.getEString(), "shortdescription", null, 0, 1, Poidesc.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPoidesc_Longdescription(), ecorePackage.getEString(), "longdescription", null, 0, 1, Poidesc.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPoidesc_Displayimage1(), ecorePackage.getEString(), "displayimage1", null, 0, 1, Poidesc.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPoidesc_Displayimage2(), ecorePackage.getEString(), "displayimage2", null, 0, 1, Poidesc.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPoidesc_Field1(), ecorePackage.getELongObject(), "field1", null, 0, 1, Poidesc.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPoidesc_Field2(), ecorePackage.getEBigDecimal(), "field2", null, 0, 1, Poidesc.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPoidesc_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Poidesc.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPoidesc_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Poidesc.class, false, false, true, false, false, false, false, true);
        // Single-valued (0..1), non-containment reference to a Pointofinterest, paired with
        // getPointofinterest_PoidescForPointofinterest as its opposite; EMF keeps the two ends in
        // step, so setting this side adds the Poidesc to that Pointofinterest's list. The opposite
        // can be named here only because phase one already created it.
        initEReference(getPoidesc_PointofinterestForPoidesc(), this.getPointofinterest(), this.getPointofinterest_PoidescForPointofinterest(), "PointofinterestForPoidesc", null, 0, 1, Poidesc.class, false, false, true, false, false, false, true, false, true);

        // Pointofinterest mirrors Clientlocation's ids, location readings and spare fields, and
        // adds identifier, radius and precedence.
        initEClass(pointofinterestEClass, Pointofinterest.class, "Pointofinterest", false, false, true);
        // Primitive long key, with the same uniqueness flag as the keys of the other two record
        // classes.
        initEAttribute(getPointofinterest_Pointofinterest_id(), ecorePackage.getELong(), "pointofinterest_id", null, 0, 1, Pointofinterest.class, false, false, true, false, false, true, false, true);
        initEAttribute(getPointofinterest_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Program_id(), ecorePackage.getEString(), "program_id", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Status(), ecorePackage.getEString(), "status", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Poitype(), ecorePackage.getEString(), "poitype", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Store_id(), ecorePackage.getEInt(), "store_id", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Region_id(), ecorePackage.getEString(), "region_id", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Zone_id(), ecorePackage.getEString(), "zone_id", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Cell_id(), ecorePackage.getEString(), "cell_id", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Point_id(), ecorePackage.getEString(), "point_id", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Tags(), ecorePackage.getEString(), "tags", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Latitude(), ecorePackage.getEBigDecimal(), "latitude", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Longitude(), ecorePackage.getEBigDecimal(), "longitude", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Altitude(), ecorePackage.getEBigDecimal(), "altitude", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Radius(), ecorePackage.getEBigDecimal(), "radius", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Precedence(), ecorePackage.getEBigDecimal(), "precedence", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Field1(), ecorePackage.getELongObject(), "field1", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Field2(), ecorePackage.getEBigDecimal(), "field2", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        initEAttribute(getPointofinterest_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, Pointofinterest.class, false, false, true, false, false, false, false, true);
        // Many-valued (0..-1), non-containment side of the pair; its opposite is the Poidesc
        // reference, so removing a Poidesc from this list also clears that Poidesc's link back.
        initEReference(getPointofinterest_PoidescForPointofinterest(), this.getPoidesc(), this.getPoidesc_PointofinterestForPoidesc(), "PoidescForPointofinterest", null, 0, -1, Pointofinterest.class, false, false, true, false, false, false, true, false, true);

        // Places the package in a resource whose URI is the namespace URI; done last, once each
        // class and feature is complete.
        createResource("http://www.ibm.com/xmlns/prod/commerce/9/Location/entity");
    }

}
