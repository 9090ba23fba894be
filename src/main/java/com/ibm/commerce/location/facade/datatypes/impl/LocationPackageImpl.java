/*
 * Builds and serves the Ecore metadata for the location data types: 31 classes covering client
 * locations, points of interest and their parts, a container holding both, an XML document root,
 * and twelve message wrappers, each with its own data area. The static init method creates or
 * reuses the one package instance, forces the foundation and XML type packages to load, then runs
 * createPackageContents to make empty classes and features and initializePackageContents to name,
 * type, bound and annotate them, and finally freezes the package. Each getter returns a stored
 * class, or picks a feature by its position in that class's local feature list, so positions must
 * match creation order.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.DocumentRoot;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationDataService;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestExternalIdentifierType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestIdentifierType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Runtime model of the location schema, built on EPackageImpl's protected create and init helpers.
 * Instances come only from the static init method, because the constructor is private. The class
 * is the metadata that the generated data classes and XML serialization read, so changing a
 * feature's position, bounds or annotation changes how documents are read and written.
 */
public class LocationPackageImpl extends EPackageImpl implements LocationPackage
{
  /**
   * Each EClass field starts null and is set exactly once, in createPackageContents. Any getter
   * that reads one of these fields before that step returns null, and the feature getters throw a
   * NullPointerException, so callers must go through init first.
   */
  private EClass acknowledgeClientLocationDataAreaTypeEClass = null;

  private EClass acknowledgeClientLocationTypeEClass = null;

  private EClass acknowledgePointOfInterestDataAreaTypeEClass = null;

  private EClass acknowledgePointOfInterestTypeEClass = null;

  private EClass changeClientLocationDataAreaTypeEClass = null;

  private EClass changeClientLocationTypeEClass = null;

  private EClass changePointOfInterestDataAreaTypeEClass = null;

  private EClass changePointOfInterestTypeEClass = null;

  /**
   * Holds the largest class: 27 attributes at local positions 0 to 26 and one containment
   * reference (userData) at 27, all created in that order in createPackageContents.
   */
  private EClass clientLocationTypeEClass = null;

  /**
   * The XML document root class, with 19 features. It is the class EMF uses to map top-level
   * elements such as ClientLocation or ShowPointOfInterest to their types when a document is
   * loaded or saved.
   */
  private EClass documentRootEClass = null;

  private EClass getClientLocationDataAreaTypeEClass = null;

  private EClass getClientLocationTypeEClass = null;

  private EClass getPointOfInterestDataAreaTypeEClass = null;

  private EClass getPointOfInterestTypeEClass = null;

  /**
   * Container class with two unbounded containment lists, one for points of interest and one for
   * client locations.
   */
  private EClass locationDataServiceEClass = null;

  private EClass pointOfInterestDescriptionTypeEClass = null;

  private EClass pointOfInterestExternalIdentifierTypeEClass = null;

  private EClass pointOfInterestIdentifierTypeEClass = null;

  /**
   * Point-of-interest class with 15 features, mixing references and attributes. Its getters depend
   * on the exact interleaving used in createPackageContents, for example the description reference
   * at position 7 sitting between string and double attributes.
   */
  private EClass pointOfInterestTypeEClass = null;

  private EClass processClientLocationDataAreaTypeEClass = null;

  private EClass processClientLocationTypeEClass = null;

  private EClass processPointOfInterestDataAreaTypeEClass = null;

  private EClass processPointOfInterestTypeEClass = null;

  private EClass respondClientLocationDataAreaTypeEClass = null;

  private EClass respondClientLocationTypeEClass = null;

  private EClass respondPointOfInterestDataAreaTypeEClass = null;

  private EClass respondPointOfInterestTypeEClass = null;

  private EClass showClientLocationDataAreaTypeEClass = null;

  private EClass showClientLocationTypeEClass = null;

  private EClass showPointOfInterestDataAreaTypeEClass = null;

  private EClass showPointOfInterestTypeEClass = null;

  /**
   * Passes the package namespace URI and the factory singleton to EPackageImpl. Being private, it
   * can only be reached through init, which is what keeps one instance per registry entry.
   */
  private LocationPackageImpl() {
    super("http://www.ibm.com/xmlns/prod/commerce/9/location", LocationFactory.eINSTANCE);
  }

  /**
   * Static guard shared by all callers of init. It is set before the package contents are built,
   * so a nested call made while dependent packages load returns at once instead of starting a
   * second build.
   */
  private static boolean isInited = false;

  /**
   * Returns the single location package, building it on the first call. The order is fixed: pick
   * or create the instance, set the guard, load the packages this one refers to, create contents,
   * initialize contents, freeze. Later calls skip all of this and read the package back from the
   * global registry by namespace URI.
   */
  public static LocationPackage init()
  {
    // Fast path for every call after the first: no rebuilding, just a registry lookup by the
    // package's namespace URI.
    if (isInited) return (LocationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/location");

    // Reuses a LocationPackageImpl already stored in the registry under the namespace URI and
    // creates a new one otherwise. On a first call with an empty registry the lookup gives null,
    // which fails the instanceof test, so the private constructor runs.
    LocationPackageImpl theLocationPackage = (LocationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/location") instanceof LocationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/location") : new LocationPackageImpl());

    // Set before any other package is touched so that a package which calls back into init while
    // loading gets the early return on the first line instead of recursing.
    isInited = true;

    // Touching eINSTANCE and calling eClass forces the foundation package to be built.
    // initializePackageContents later reads that package from the registry for the UserDataType
    // and LanguageType classifiers.
    CommerceFoundationPackage.eINSTANCE.eClass();

    // Same forcing step for the XML type package, whose String, Double and DateTime data types
    // back most of the attributes here.
    XMLTypePackage.eINSTANCE.eClass();

    // Must run before initializePackageContents: it creates the EClass objects and their empty
    // feature slots, which the initializer then finds through the getters by position.
    theLocationPackage.createPackageContents();

    // Fills in names, types, bounds, supertypes and annotations. Both this call and the one above
    // are guarded by their own flags, so running either again has no effect.
    theLocationPackage.initializePackageContents();

    // Marks the finished package as frozen, which EMF treats as a sign that the metadata will not
    // change after this point.
    theLocationPackage.freeze();

    // The same object is what later calls get back through the registry lookup on the fast path.
    return theLocationPackage;
  }

  /**
   * Class getters like this one return the stored field unchanged. They give null until
   * createPackageContents has run, because every field starts null.
   */
  public EClass getAcknowledgeClientLocationDataAreaType()
  {
    return this.acknowledgeClientLocationDataAreaTypeEClass;
  }

  public EReference getAcknowledgeClientLocationDataAreaType_Acknowledge()
  {
    // Position 0 of the local list from getEStructuralFeatures, which holds only features this
    // class declares. createPackageContents adds the verb reference first, so it sits at 0 for
    // each of the twelve data-area classes.
    return (EReference)this.acknowledgeClientLocationDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getAcknowledgeClientLocationDataAreaType_ClientLocation()
  {
    // Position 1 is the payload list, created second. Swapping the two createEReference calls
    // would make these two getters return each other's features without any error.
    return (EReference)this.acknowledgeClientLocationDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getAcknowledgeClientLocationType()
  {
    return this.acknowledgeClientLocationTypeEClass;
  }

  public EReference getAcknowledgeClientLocationType_DataArea()
  {
    // The data-area reference is the only feature declared on this wrapper class, so it is local
    // position 0, even though createPackageContents passes 5 as its feature ID. The ID and the
    // list position are separate numbers, and this getter only depends on the position.
    return (EReference)this.acknowledgeClientLocationTypeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getAcknowledgePointOfInterestDataAreaType()
  {
    return this.acknowledgePointOfInterestDataAreaTypeEClass;
  }

  public EReference getAcknowledgePointOfInterestDataAreaType_Acknowledge()
  {
    // Verb reference of the point-of-interest acknowledgement data area, typed in
    // initializePackageContents as the Oagis9 acknowledge type with exactly one occurrence.
    return (EReference)this.acknowledgePointOfInterestDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getAcknowledgePointOfInterestDataAreaType_PointOfInterest()
  {
    // Payload of the point-of-interest acknowledgement, an unbounded list of PointOfInterestType
    // that may also be empty.
    return (EReference)this.acknowledgePointOfInterestDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getAcknowledgePointOfInterestType()
  {
    return this.acknowledgePointOfInterestTypeEClass;
  }

  public EReference getAcknowledgePointOfInterestType_DataArea()
  {
    // Same layout as the other wrapper classes: one local feature, read at position 0.
    return (EReference)this.acknowledgePointOfInterestTypeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getChangeClientLocationDataAreaType()
  {
    return this.changeClientLocationDataAreaTypeEClass;
  }

  public EReference getChangeClientLocationDataAreaType_Change()
  {
    // Verb reference of the change data area for client locations, bound to exactly one Oagis9
    // change element.
    return (EReference)this.changeClientLocationDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getChangeClientLocationDataAreaType_ClientLocation()
  {
    // Unlike the acknowledge, get, process and show data areas, the change data area gives this
    // list a lower bound of 1, so a change message with no client location breaks the model's
    // multiplicity.
    return (EReference)this.changeClientLocationDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getChangeClientLocationType()
  {
    return this.changeClientLocationTypeEClass;
  }

  public EReference getChangeClientLocationType_DataArea()
  {
    // Local position 0 of the change wrapper. Its inherited features come from the Oagis9
    // supertype added in initializePackageContents and are not part of this local list.
    return (EReference)this.changeClientLocationTypeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getChangePointOfInterestDataAreaType()
  {
    return this.changePointOfInterestDataAreaTypeEClass;
  }

  public EReference getChangePointOfInterestDataAreaType_Change()
  {
    // Verb reference of the change data area for points of interest, one Oagis9 change element.
    return (EReference)this.changePointOfInterestDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getChangePointOfInterestDataAreaType_PointOfInterest()
  {
    // Point-of-interest payload of a change message, lower bound 1 and no upper limit.
    return (EReference)this.changePointOfInterestDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getChangePointOfInterestType()
  {
    return this.changePointOfInterestTypeEClass;
  }

  public EReference getChangePointOfInterestType_DataArea()
  {
    // Data-area reference of the change wrapper for points of interest, the class's only local
    // feature.
    return (EReference)this.changePointOfInterestTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * The client location class. Its features are read by position 0 to 27 below, in the order
   * createPackageContents adds them.
   */
  public EClass getClientLocationType()
  {
    return this.clientLocationTypeEClass;
  }

  public EAttribute getClientLocationType_ClientLocationID()
  {
    // Position 0, the client location ID string. It is one of four required features in this class
    // (lower bound 1), along with storeID, creationTime and modificationTime.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getClientLocationType_ProgramID()
  {
    // Position 1, an optional string (bounds 0 to 1) that serializes as the ProgramID element.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getClientLocationType_Status()
  {
    // Position 2, an optional status string. This feature, like most at positions 2 to 26, gets no
    // null-source appinfo annotation in createNullAnnotations.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getClientLocationType_ClientType()
  {
    // Position 3, an optional client type string mapped to the ClientType element.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getClientLocationType_SourceType()
  {
    // Position 4, an optional source type string.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getClientLocationType_SourceID()
  {
    // Position 5, an optional source identifier string, also given a null-source appinfo
    // annotation.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getClientLocationType_DeviceID()
  {
    // Position 6, an optional device identifier string.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(6);
  }

  public EAttribute getClientLocationType_ClientID()
  {
    // Position 7, an optional client identifier string.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(7);
  }

  public EAttribute getClientLocationType_PersonalizationID()
  {
    // Position 8, an optional personalization identifier string.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(8);
  }

  public EAttribute getClientLocationType_Latitude()
  {
    // Position 9, the first of seven double attributes (9 to 15). Each is declared unsettable, so
    // an object can tell an unset latitude apart from one explicitly set to 0.0, which the string
    // attributes cannot do.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(9);
  }

  public EAttribute getClientLocationType_Longitude()
  {
    // Position 10, the longitude double, unsettable like the other coordinates.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(10);
  }

  public EAttribute getClientLocationType_Altitude()
  {
    // Position 11, the altitude double.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(11);
  }

  public EAttribute getClientLocationType_Accuracy()
  {
    // Position 12, the accuracy double.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(12);
  }

  public EAttribute getClientLocationType_AltitudeAccuracy()
  {
    // Position 13, the altitude accuracy double; its XML element name keeps the same camel case,
    // AltitudeAccuracy.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(13);
  }

  public EAttribute getClientLocationType_Heading()
  {
    // Position 14, the heading double.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(14);
  }

  public EAttribute getClientLocationType_Speed()
  {
    // Position 15, the speed double and the last of the unsettable numeric attributes.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(15);
  }

  public EAttribute getClientLocationType_POIType()
  {
    // Position 16. Its Ecore name is pOIType, while the ExtendedMetaData annotation maps it to the
    // XML element POIType, so the XML name and the Java-facing feature name differ.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(16);
  }

  public EAttribute getClientLocationType_PointOfInterestID()
  {
    // Position 17, an optional point-of-interest identifier string held directly on the client
    // location.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(17);
  }

  public EAttribute getClientLocationType_StoreID()
  {
    // Position 18, the store identifier, which is required (lower bound 1, upper bound 1).
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(18);
  }

  public EAttribute getClientLocationType_RegionID()
  {
    // Position 19, an optional region identifier string; positions 19 to 22 form a region, zone,
    // cell and point group, mirrored at positions 3 to 6 of PointOfInterestType.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(19);
  }

  public EAttribute getClientLocationType_ZoneID()
  {
    // Position 20, the optional zone identifier.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(20);
  }

  public EAttribute getClientLocationType_CellID()
  {
    // Position 21, the optional cell identifier.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(21);
  }

  public EAttribute getClientLocationType_PointID()
  {
    // Position 22, the optional point identifier.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(22);
  }

  public EAttribute getClientLocationType_Action()
  {
    // Position 23, an optional action string.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(23);
  }

  public EAttribute getClientLocationType_Tags()
  {
    // Position 24, an optional tags string, one value rather than a list.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(24);
  }

  public EAttribute getClientLocationType_CreationTime()
  {
    // Position 25, a required XML dateTime value. Like modificationTime it is not unsettable,
    // unlike the double attributes.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(25);
  }

  public EAttribute getClientLocationType_ModificationTime()
  {
    // Position 26, the required modification dateTime and the last attribute before the reference.
    return (EAttribute)this.clientLocationTypeEClass.getEStructuralFeatures().get(26);
  }

  public EReference getClientLocationType_UserData()
  {
    // Position 27 is the only reference in this class, a containment of the foundation package's
    // UserDataType. The cast to EReference only holds because createPackageContents adds this
    // feature as a reference after exactly 27 attributes.
    return (EReference)this.clientLocationTypeEClass.getEStructuralFeatures().get(27);
  }

  public EClass getDocumentRoot()
  {
    // The document root class. Its features have no Java container class (null in initEAttribute
    // and initEReference) and exist to map XML elements, not as stored Java fields.
    return this.documentRootEClass;
  }

  public EAttribute getDocumentRoot_Mixed()
  {
    // Position 0, a feature-map list that holds mixed content in document order. The
    // ExtendedMetaData annotation marks it as the element wildcard.
    return (EAttribute)this.documentRootEClass.getEStructuralFeatures().get(0);
  }

  public EReference getDocumentRoot_XMLNSPrefixMap()
  {
    // Position 1, the namespace prefix map, a transient list of string-to-string entries annotated
    // as the xmlns:prefix attribute.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(1);
  }

  public EReference getDocumentRoot_XSISchemaLocation()
  {
    // Position 2, the schema-location map, also transient string-to-string entries, mapped to
    // xsi:schemaLocation.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(2);
  }

  public EReference getDocumentRoot_AcknowledgeClientLocation()
  {
    // Positions 3 to 18 are the top-level elements, mixed references and two attributes. Each
    // element reference is transient, volatile and derived, with upper bound -2, the Ecore value
    // for an unspecified multiplicity.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(3);
  }

  public EReference getDocumentRoot_AcknowledgePointOfInterest()
  {
    // Position 4, the top-level element for the point-of-interest acknowledgement wrapper.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(4);
  }

  public EReference getDocumentRoot_ChangeClientLocation()
  {
    // Position 5, the top-level element for the client location change wrapper.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(5);
  }

  public EReference getDocumentRoot_ChangePointOfInterest()
  {
    // Position 6, the top-level element for the point-of-interest change wrapper.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(6);
  }

  public EReference getDocumentRoot_ClientLocation()
  {
    // Position 7, a bare ClientLocation element, allowing a client location to be the root of a
    // document without a message wrapper.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(7);
  }

  public EAttribute getDocumentRoot_ClientLocationBODVersion()
  {
    // Position 8 is an attribute, not a reference, so the cast differs from its neighbours. It is
    // a string whose default literal, set in initializePackageContents, is "7", yet it is
    // annotated as an XML element.
    return (EAttribute)this.documentRootEClass.getEStructuralFeatures().get(8);
  }

  public EReference getDocumentRoot_GetClientLocation()
  {
    // Position 9, the top-level element for the client location get wrapper.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(9);
  }

  public EReference getDocumentRoot_GetPointOfInterest()
  {
    // Position 10, the top-level element for the point-of-interest get wrapper.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(10);
  }

  public EReference getDocumentRoot_PointOfInterest()
  {
    // Position 11, a bare PointOfInterest root element.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(11);
  }

  public EAttribute getDocumentRoot_PointOfInterestBODVersion()
  {
    // Position 12, the second version attribute, with the same string type and default literal "7"
    // as the client location one at position 8.
    return (EAttribute)this.documentRootEClass.getEStructuralFeatures().get(12);
  }

  public EReference getDocumentRoot_ProcessClientLocation()
  {
    // Position 13, the top-level element for the client location process wrapper.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(13);
  }

  public EReference getDocumentRoot_ProcessPointOfInterest()
  {
    // Position 14, the top-level element for the point-of-interest process wrapper.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(14);
  }

  public EReference getDocumentRoot_RespondClientLocation()
  {
    // Position 15, the top-level element for the client location respond wrapper.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(15);
  }

  public EReference getDocumentRoot_RespondPointOfInterest()
  {
    // Position 16, the top-level element for the point-of-interest respond wrapper.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(16);
  }

  public EReference getDocumentRoot_ShowClientLocation()
  {
    // Position 17, the top-level element for the client location show wrapper.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(17);
  }

  public EReference getDocumentRoot_ShowPointOfInterest()
  {
    // Position 18, the last document root feature; adding a feature to this class means extending
    // createPackageContents at index 19 in step.
    return (EReference)this.documentRootEClass.getEStructuralFeatures().get(18);
  }

  public EClass getGetClientLocationDataAreaType()
  {
    // Data area of the client location get message: verb at position 0, payload at 1.
    return this.getClientLocationDataAreaTypeEClass;
  }

  public EReference getGetClientLocationDataAreaType_Get()
  {
    // The Oagis9 get verb, exactly one per data area.
    return (EReference)this.getClientLocationDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getGetClientLocationDataAreaType_ClientLocation()
  {
    // Payload of a get request, an optional and unbounded list of client locations.
    return (EReference)this.getClientLocationDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getGetClientLocationType()
  {
    return this.getClientLocationTypeEClass;
  }

  public EReference getGetClientLocationType_DataArea()
  {
    // Only local feature of the get wrapper, so position 0.
    return (EReference)this.getClientLocationTypeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getGetPointOfInterestDataAreaType()
  {
    return this.getPointOfInterestDataAreaTypeEClass;
  }

  public EReference getGetPointOfInterestDataAreaType_Get()
  {
    // Get verb for points of interest, exactly one.
    return (EReference)this.getPointOfInterestDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getGetPointOfInterestDataAreaType_PointOfInterest()
  {
    // Optional, unbounded list of points of interest in a get request.
    return (EReference)this.getPointOfInterestDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getGetPointOfInterestType()
  {
    return this.getPointOfInterestTypeEClass;
  }

  public EReference getGetPointOfInterestType_DataArea()
  {
    // Data-area reference of the point-of-interest get wrapper at local position 0.
    return (EReference)this.getPointOfInterestTypeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getLocationDataService()
  {
    // Container class holding points of interest and client locations side by side.
    return this.locationDataServiceEClass;
  }

  public EReference getLocationDataService_PointsOfInterest()
  {
    // Position 0, an unbounded containment list of points of interest. Its XML annotation names
    // the element PointsOfInterest but gives no namespace entry, unlike the element features of
    // the message classes.
    return (EReference)this.locationDataServiceEClass.getEStructuralFeatures().get(0);
  }

  public EReference getLocationDataService_ClientLocations()
  {
    // Position 1, an unbounded containment list of client locations, also annotated without a
    // namespace entry.
    return (EReference)this.locationDataServiceEClass.getEStructuralFeatures().get(1);
  }

  public EClass getPointOfInterestDescriptionType()
  {
    // Description class for a point of interest: five strings, a user data reference and a
    // language attribute.
    return this.pointOfInterestDescriptionTypeEClass;
  }

  public EAttribute getPointOfInterestDescriptionType_Name()
  {
    // Position 0, an optional name string.
    return (EAttribute)this.pointOfInterestDescriptionTypeEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getPointOfInterestDescriptionType_ShortDescription()
  {
    // Position 1, an optional short description string.
    return (EAttribute)this.pointOfInterestDescriptionTypeEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getPointOfInterestDescriptionType_LongDescription()
  {
    // Position 2, an optional long description string.
    return (EAttribute)this.pointOfInterestDescriptionTypeEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getPointOfInterestDescriptionType_DisplayImage1()
  {
    // Position 3, an optional image string.
    return (EAttribute)this.pointOfInterestDescriptionTypeEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getPointOfInterestDescriptionType_DisplayImage2()
  {
    // Position 4, a second optional image string.
    return (EAttribute)this.pointOfInterestDescriptionTypeEClass.getEStructuralFeatures().get(4);
  }

  public EReference getPointOfInterestDescriptionType_UserData()
  {
    // Position 5 is a reference placed between attributes, so it is cast to EReference while the
    // features before and after it are EAttributes; moving it in createPackageContents breaks the
    // casts here and at position 6.
    return (EReference)this.pointOfInterestDescriptionTypeEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getPointOfInterestDescriptionType_Language()
  {
    // Position 6 uses the foundation package's LanguageType and is the only feature in this class
    // annotated as an XML attribute rather than an element.
    return (EAttribute)this.pointOfInterestDescriptionTypeEClass.getEStructuralFeatures().get(6);
  }

  public EClass getPointOfInterestExternalIdentifierType()
  {
    // External identifier of a point of interest, three string attributes.
    return this.pointOfInterestExternalIdentifierTypeEClass;
  }

  public EAttribute getPointOfInterestExternalIdentifierType_ProgramID()
  {
    // Position 0, an optional program identifier.
    return (EAttribute)this.pointOfInterestExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getPointOfInterestExternalIdentifierType_StoreID()
  {
    // Position 1, a required store identifier (lower bound 1).
    return (EAttribute)this.pointOfInterestExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getPointOfInterestExternalIdentifierType_Identifier()
  {
    // Position 2, a required identifier string; together with storeID these are the two mandatory
    // fields of the class.
    return (EAttribute)this.pointOfInterestExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
  }

  public EClass getPointOfInterestIdentifierType()
  {
    // Identifier class with an internal unique ID and an optional external identifier.
    return this.pointOfInterestIdentifierTypeEClass;
  }

  public EAttribute getPointOfInterestIdentifierType_UniqueID()
  {
    // Position 0, an optional unique ID string.
    return (EAttribute)this.pointOfInterestIdentifierTypeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getPointOfInterestIdentifierType_ExternalIdentifier()
  {
    // Position 1, an optional containment of PointOfInterestExternalIdentifierType, at most one.
    return (EReference)this.pointOfInterestIdentifierTypeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getPointOfInterestType()
  {
    // The point-of-interest class with 15 features at positions 0 to 14.
    return this.pointOfInterestTypeEClass;
  }

  public EReference getPointOfInterestType_PointOfInterestIdentifier()
  {
    // Position 0, a required containment reference (exactly one) to the identifier class, so a
    // point of interest always nests its identifier.
    return (EReference)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getPointOfInterestType_Status()
  {
    // Position 1, an optional status string.
    return (EAttribute)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getPointOfInterestType_POIType()
  {
    // Position 2, Ecore name pOIType mapped to the XML element POIType, as in the client location
    // class.
    return (EAttribute)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getPointOfInterestType_RegionID()
  {
    // Position 3, an optional region identifier.
    return (EAttribute)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getPointOfInterestType_ZoneID()
  {
    // Position 4, an optional zone identifier.
    return (EAttribute)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getPointOfInterestType_CellID()
  {
    // Position 5, an optional cell identifier.
    return (EAttribute)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getPointOfInterestType_PointID()
  {
    // Position 6, an optional point identifier.
    return (EAttribute)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(6);
  }

  public EReference getPointOfInterestType_Description()
  {
    // Position 7, a containment list of descriptions with no upper limit, which allows for example
    // one description per language.
    return (EReference)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(7);
  }

  public EAttribute getPointOfInterestType_Tags()
  {
    // Position 8, an optional tags string.
    return (EAttribute)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(8);
  }

  public EAttribute getPointOfInterestType_Latitude()
  {
    // Position 9, the first of five unsettable double attributes (9 to 13).
    return (EAttribute)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(9);
  }

  public EAttribute getPointOfInterestType_Longitude()
  {
    // Position 10, the longitude double.
    return (EAttribute)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(10);
  }

  public EAttribute getPointOfInterestType_Altitude()
  {
    // Position 11, the altitude double.
    return (EAttribute)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(11);
  }

  public EAttribute getPointOfInterestType_Radius()
  {
    // Position 12, the radius double, present only on points of interest and not on client
    // locations.
    return (EAttribute)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(12);
  }

  public EAttribute getPointOfInterestType_Precedence()
  {
    // Position 13, the precedence double, required with bounds 1 to 1 while the other doubles are
    // optional.
    return (EAttribute)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(13);
  }

  public EReference getPointOfInterestType_UserData()
  {
    // Position 14, the optional user data containment, the last feature of the class.
    return (EReference)this.pointOfInterestTypeEClass.getEStructuralFeatures().get(14);
  }

  public EClass getProcessClientLocationDataAreaType()
  {
    // Data area of the client location process message.
    return this.processClientLocationDataAreaTypeEClass;
  }

  public EReference getProcessClientLocationDataAreaType_Process()
  {
    // The Oagis9 process verb, exactly one.
    return (EReference)this.processClientLocationDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getProcessClientLocationDataAreaType_ClientLocation()
  {
    // Optional, unbounded list of client locations to process.
    return (EReference)this.processClientLocationDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getProcessClientLocationType()
  {
    return this.processClientLocationTypeEClass;
  }

  public EReference getProcessClientLocationType_DataArea()
  {
    // Data-area reference of the process wrapper at local position 0.
    return (EReference)this.processClientLocationTypeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getProcessPointOfInterestDataAreaType()
  {
    return this.processPointOfInterestDataAreaTypeEClass;
  }

  public EReference getProcessPointOfInterestDataAreaType_Process()
  {
    // Process verb for points of interest, exactly one.
    return (EReference)this.processPointOfInterestDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getProcessPointOfInterestDataAreaType_PointOfInterest()
  {
    // Optional, unbounded list of points of interest to process.
    return (EReference)this.processPointOfInterestDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getProcessPointOfInterestType()
  {
    return this.processPointOfInterestTypeEClass;
  }

  public EReference getProcessPointOfInterestType_DataArea()
  {
    // Data-area reference of the point-of-interest process wrapper.
    return (EReference)this.processPointOfInterestTypeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getRespondClientLocationDataAreaType()
  {
    // Data area of the client location respond message.
    return this.respondClientLocationDataAreaTypeEClass;
  }

  public EReference getRespondClientLocationDataAreaType_Respond()
  {
    // The Oagis9 respond verb, exactly one.
    return (EReference)this.respondClientLocationDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getRespondClientLocationDataAreaType_ClientLocation()
  {
    // Respond data areas require at least one client location (lower bound 1), like the change
    // data areas and unlike the rest.
    return (EReference)this.respondClientLocationDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getRespondClientLocationType()
  {
    return this.respondClientLocationTypeEClass;
  }

  public EReference getRespondClientLocationType_DataArea()
  {
    // Data-area reference of the respond wrapper.
    return (EReference)this.respondClientLocationTypeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getRespondPointOfInterestDataAreaType()
  {
    return this.respondPointOfInterestDataAreaTypeEClass;
  }

  public EReference getRespondPointOfInterestDataAreaType_Respond()
  {
    // Respond verb for points of interest, exactly one.
    return (EReference)this.respondPointOfInterestDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getRespondPointOfInterestDataAreaType_PointOfInterest()
  {
    // At least one point of interest is required in a respond message.
    return (EReference)this.respondPointOfInterestDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getRespondPointOfInterestType()
  {
    return this.respondPointOfInterestTypeEClass;
  }

  public EReference getRespondPointOfInterestType_DataArea()
  {
    // Data-area reference of the point-of-interest respond wrapper.
    return (EReference)this.respondPointOfInterestTypeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getShowClientLocationDataAreaType()
  {
    // Data area of the client location show message.
    return this.showClientLocationDataAreaTypeEClass;
  }

  public EReference getShowClientLocationDataAreaType_Show()
  {
    // The Oagis9 show verb, exactly one.
    return (EReference)this.showClientLocationDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getShowClientLocationDataAreaType_ClientLocation()
  {
    // Optional, unbounded list of client locations in a show message.
    return (EReference)this.showClientLocationDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getShowClientLocationType()
  {
    return this.showClientLocationTypeEClass;
  }

  public EReference getShowClientLocationType_DataArea()
  {
    // Data-area reference of the show wrapper.
    return (EReference)this.showClientLocationTypeEClass.getEStructuralFeatures().get(0);
  }

  public EClass getShowPointOfInterestDataAreaType()
  {
    return this.showPointOfInterestDataAreaTypeEClass;
  }

  public EReference getShowPointOfInterestDataAreaType_Show()
  {
    // Show verb for points of interest, exactly one.
    return (EReference)this.showPointOfInterestDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getShowPointOfInterestDataAreaType_PointOfInterest()
  {
    // Optional, unbounded list of points of interest in a show message.
    return (EReference)this.showPointOfInterestDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getShowPointOfInterestType()
  {
    return this.showPointOfInterestTypeEClass;
  }

  public EReference getShowPointOfInterestType_DataArea()
  {
    // Data-area reference of the last wrapper class, the point-of-interest show message.
    return (EReference)this.showPointOfInterestTypeEClass.getEStructuralFeatures().get(0);
  }

  public LocationFactory getLocationFactory()
  {
    // Returns the factory handed to the superclass constructor, cast to the location factory type.
    return (LocationFactory)getEFactoryInstance();
  }

  /**
   * Per-instance guard for createPackageContents; without it a second call would create a second
   * set of classes and overwrite every field.
   */
  private boolean isCreated = false;

  /**
   * Creates the 31 classes with IDs 0 to 30 and gives each its features in a fixed order. Nothing
   * is named or typed yet; that is done by initializePackageContents, which finds these features
   * by position.
   */
  public void createPackageContents()
  {
    // Early return when contents already exist. The flag is set before any work, so a call made
    // while building also returns at once.
    if (this.isCreated) return;
    this.isCreated = true;

    // Data-area classes get two references with IDs 0 and 1: the verb first, the payload second,
    // matching the getters' positions 0 and 1.
    this.acknowledgeClientLocationDataAreaTypeEClass = createEClass(0);
    createEReference(this.acknowledgeClientLocationDataAreaTypeEClass, 0);
    createEReference(this.acknowledgeClientLocationDataAreaTypeEClass, 1);

    this.acknowledgeClientLocationTypeEClass = createEClass(1);
    // Wrapper classes get one reference with ID 5, not 0. The getter reads local position 0, so
    // the ID and the list position are kept apart; changing the ID here does not move the feature
    // in the list.
    createEReference(this.acknowledgeClientLocationTypeEClass, 5);

    this.acknowledgePointOfInterestDataAreaTypeEClass = createEClass(2);
    createEReference(this.acknowledgePointOfInterestDataAreaTypeEClass, 0);
    createEReference(this.acknowledgePointOfInterestDataAreaTypeEClass, 1);

    this.acknowledgePointOfInterestTypeEClass = createEClass(3);
    createEReference(this.acknowledgePointOfInterestTypeEClass, 5);

    this.changeClientLocationDataAreaTypeEClass = createEClass(4);
    createEReference(this.changeClientLocationDataAreaTypeEClass, 0);
    createEReference(this.changeClientLocationDataAreaTypeEClass, 1);

    this.changeClientLocationTypeEClass = createEClass(5);
    createEReference(this.changeClientLocationTypeEClass, 5);

    this.changePointOfInterestDataAreaTypeEClass = createEClass(6);
    createEReference(this.changePointOfInterestDataAreaTypeEClass, 0);
    createEReference(this.changePointOfInterestDataAreaTypeEClass, 1);

    this.changePointOfInterestTypeEClass = createEClass(7);
    createEReference(this.changePointOfInterestTypeEClass, 5);

    // 27 attributes with IDs 0 to 26, then one reference with ID 27. For this class the ID equals
    // the local position, which is what the getters from position 0 to 27 rely on.
    this.clientLocationTypeEClass = createEClass(8);
    createEAttribute(this.clientLocationTypeEClass, 0);
    createEAttribute(this.clientLocationTypeEClass, 1);
    createEAttribute(this.clientLocationTypeEClass, 2);
    createEAttribute(this.clientLocationTypeEClass, 3);
    createEAttribute(this.clientLocationTypeEClass, 4);
    createEAttribute(this.clientLocationTypeEClass, 5);
    createEAttribute(this.clientLocationTypeEClass, 6);
    createEAttribute(this.clientLocationTypeEClass, 7);
    createEAttribute(this.clientLocationTypeEClass, 8);
    createEAttribute(this.clientLocationTypeEClass, 9);
    createEAttribute(this.clientLocationTypeEClass, 10);
    createEAttribute(this.clientLocationTypeEClass, 11);
    createEAttribute(this.clientLocationTypeEClass, 12);
    createEAttribute(this.clientLocationTypeEClass, 13);
    createEAttribute(this.clientLocationTypeEClass, 14);
    createEAttribute(this.clientLocationTypeEClass, 15);
    createEAttribute(this.clientLocationTypeEClass, 16);
    createEAttribute(this.clientLocationTypeEClass, 17);
    createEAttribute(this.clientLocationTypeEClass, 18);
    createEAttribute(this.clientLocationTypeEClass, 19);
    createEAttribute(this.clientLocationTypeEClass, 20);
    createEAttribute(this.clientLocationTypeEClass, 21);
    createEAttribute(this.clientLocationTypeEClass, 22);
    createEAttribute(this.clientLocationTypeEClass, 23);
    createEAttribute(this.clientLocationTypeEClass, 24);
    createEAttribute(this.clientLocationTypeEClass, 25);
    createEAttribute(this.clientLocationTypeEClass, 26);
    // The only reference of the client location class, the user data containment.
    createEReference(this.clientLocationTypeEClass, 27);

    // Document root features interleave attributes (IDs 0, 8, 12) and references; the mix of
    // createEAttribute and createEReference calls must match the casts in the document root
    // getters.
    this.documentRootEClass = createEClass(9);
    createEAttribute(this.documentRootEClass, 0);
    createEReference(this.documentRootEClass, 1);
    createEReference(this.documentRootEClass, 2);
    createEReference(this.documentRootEClass, 3);
    createEReference(this.documentRootEClass, 4);
    createEReference(this.documentRootEClass, 5);
    createEReference(this.documentRootEClass, 6);
    createEReference(this.documentRootEClass, 7);
    // The first of the two version attributes, sitting between the ClientLocation and
    // GetClientLocation references.
    createEAttribute(this.documentRootEClass, 8);
    createEReference(this.documentRootEClass, 9);
    createEReference(this.documentRootEClass, 10);
    createEReference(this.documentRootEClass, 11);
    createEAttribute(this.documentRootEClass, 12);
    createEReference(this.documentRootEClass, 13);
    createEReference(this.documentRootEClass, 14);
    createEReference(this.documentRootEClass, 15);
    createEReference(this.documentRootEClass, 16);
    createEReference(this.documentRootEClass, 17);
    createEReference(this.documentRootEClass, 18);

    // Get data areas follow the same two-reference layout as every other data area.
    this.getClientLocationDataAreaTypeEClass = createEClass(10);
    createEReference(this.getClientLocationDataAreaTypeEClass, 0);
    createEReference(this.getClientLocationDataAreaTypeEClass, 1);

    this.getClientLocationTypeEClass = createEClass(11);
    createEReference(this.getClientLocationTypeEClass, 5);

    this.getPointOfInterestDataAreaTypeEClass = createEClass(12);
    createEReference(this.getPointOfInterestDataAreaTypeEClass, 0);
    createEReference(this.getPointOfInterestDataAreaTypeEClass, 1);

    this.getPointOfInterestTypeEClass = createEClass(13);
    createEReference(this.getPointOfInterestTypeEClass, 5);

    // Container class with two references, IDs 0 and 1.
    this.locationDataServiceEClass = createEClass(14);
    createEReference(this.locationDataServiceEClass, 0);
    createEReference(this.locationDataServiceEClass, 1);

    // Five attributes, then the user data reference at 5, then the language attribute at 6.
    this.pointOfInterestDescriptionTypeEClass = createEClass(15);
    createEAttribute(this.pointOfInterestDescriptionTypeEClass, 0);
    createEAttribute(this.pointOfInterestDescriptionTypeEClass, 1);
    createEAttribute(this.pointOfInterestDescriptionTypeEClass, 2);
    createEAttribute(this.pointOfInterestDescriptionTypeEClass, 3);
    createEAttribute(this.pointOfInterestDescriptionTypeEClass, 4);
    createEReference(this.pointOfInterestDescriptionTypeEClass, 5);
    createEAttribute(this.pointOfInterestDescriptionTypeEClass, 6);

    this.pointOfInterestExternalIdentifierTypeEClass = createEClass(16);
    createEAttribute(this.pointOfInterestExternalIdentifierTypeEClass, 0);
    createEAttribute(this.pointOfInterestExternalIdentifierTypeEClass, 1);
    createEAttribute(this.pointOfInterestExternalIdentifierTypeEClass, 2);

    // Identifier class: one attribute at 0 and the external identifier reference at 1.
    this.pointOfInterestIdentifierTypeEClass = createEClass(17);
    createEAttribute(this.pointOfInterestIdentifierTypeEClass, 0);
    createEReference(this.pointOfInterestIdentifierTypeEClass, 1);

    // References at 0, 7 and 14 with attributes in between, matching the point-of-interest
    // getters' casts.
    this.pointOfInterestTypeEClass = createEClass(18);
    createEReference(this.pointOfInterestTypeEClass, 0);
    createEAttribute(this.pointOfInterestTypeEClass, 1);
    createEAttribute(this.pointOfInterestTypeEClass, 2);
    createEAttribute(this.pointOfInterestTypeEClass, 3);
    createEAttribute(this.pointOfInterestTypeEClass, 4);
    createEAttribute(this.pointOfInterestTypeEClass, 5);
    createEAttribute(this.pointOfInterestTypeEClass, 6);
    createEReference(this.pointOfInterestTypeEClass, 7);
    createEAttribute(this.pointOfInterestTypeEClass, 8);
    createEAttribute(this.pointOfInterestTypeEClass, 9);
    createEAttribute(this.pointOfInterestTypeEClass, 10);
    createEAttribute(this.pointOfInterestTypeEClass, 11);
    createEAttribute(this.pointOfInterestTypeEClass, 12);
    createEAttribute(this.pointOfInterestTypeEClass, 13);
    createEReference(this.pointOfInterestTypeEClass, 14);

    this.processClientLocationDataAreaTypeEClass = createEClass(19);
    createEReference(this.processClientLocationDataAreaTypeEClass, 0);
    createEReference(this.processClientLocationDataAreaTypeEClass, 1);

    // Process, respond and show wrappers below repeat the single reference with ID 5.
    this.processClientLocationTypeEClass = createEClass(20);
    createEReference(this.processClientLocationTypeEClass, 5);

    this.processPointOfInterestDataAreaTypeEClass = createEClass(21);
    createEReference(this.processPointOfInterestDataAreaTypeEClass, 0);
    createEReference(this.processPointOfInterestDataAreaTypeEClass, 1);

    this.processPointOfInterestTypeEClass = createEClass(22);
    createEReference(this.processPointOfInterestTypeEClass, 5);

    this.respondClientLocationDataAreaTypeEClass = createEClass(23);
    createEReference(this.respondClientLocationDataAreaTypeEClass, 0);
    createEReference(this.respondClientLocationDataAreaTypeEClass, 1);

    this.respondClientLocationTypeEClass = createEClass(24);
    createEReference(this.respondClientLocationTypeEClass, 5);

    this.respondPointOfInterestDataAreaTypeEClass = createEClass(25);
    createEReference(this.respondPointOfInterestDataAreaTypeEClass, 0);
    createEReference(this.respondPointOfInterestDataAreaTypeEClass, 1);

    this.respondPointOfInterestTypeEClass = createEClass(26);
    createEReference(this.respondPointOfInterestTypeEClass, 5);

    this.showClientLocationDataAreaTypeEClass = createEClass(27);
    createEReference(this.showClientLocationDataAreaTypeEClass, 0);
    createEReference(this.showClientLocationDataAreaTypeEClass, 1);

    this.showClientLocationTypeEClass = createEClass(28);
    createEReference(this.showClientLocationTypeEClass, 5);

    this.showPointOfInterestDataAreaTypeEClass = createEClass(29);
    createEReference(this.showPointOfInterestDataAreaTypeEClass, 0);
    createEReference(this.showPointOfInterestDataAreaTypeEClass, 1);

    // Last class created, ID 30; a new class would take ID 31 and needs a field, getters and an
    // init block.
    this.showPointOfInterestTypeEClass = createEClass(30);
    createEReference(this.showPointOfInterestTypeEClass, 5);
  }

  /**
   * Per-instance guard for initializePackageContents, so names, supertypes and annotations are not
   * added twice.
   */
  private boolean isInitialized = false;

  /**
   * Gives every class and feature created earlier its name, type, bounds and flags, adds
   * supertypes, creates the package resource and attaches annotations. Depends on
   * createPackageContents having run, since it reaches the features only through the positional
   * getters.
   */
  public void initializePackageContents()
  {
    // Early return on a repeat call; the flag is set before any work, like the creation guard.
    if (this.isInitialized) return;
    this.isInitialized = true;

    setName("datatypes");
    // Namespace prefix used when documents in this namespace are written as XML.
    setNsPrefix("_loc");
    // The same namespace URI the constructor and init use, which the "##targetNamespace"
    // annotations below resolve to.
    setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/location");

    // The Oagis9, XML type and foundation packages are read from the global registry and used
    // right away, so each must already be registered when this runs.
    Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
    XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
    CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");

    // Each of the twelve wrapper classes gets the Oagis9 business object document type as its
    // supertype, so its own dataArea is added on top of whatever that supertype declares.
    this.acknowledgeClientLocationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    this.acknowledgePointOfInterestTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    this.changeClientLocationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    this.changePointOfInterestTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    this.getClientLocationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    this.getPointOfInterestTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    this.processClientLocationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    this.processPointOfInterestTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    this.respondClientLocationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    this.respondPointOfInterestTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    this.showClientLocationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    this.showPointOfInterestTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

    // Each class is concrete and not an interface, and is bound to its Java interface so instances
    // created through the factory carry that type.
    initEClass(this.acknowledgeClientLocationDataAreaTypeEClass, AcknowledgeClientLocationDataAreaType.class, "AcknowledgeClientLocationDataAreaType", false, false, true);

    // Flags after the bounds read, in order: not transient, not volatile, changeable, containment,
    // no proxy resolving, not unsettable, unique, not derived, ordered. Every data-area and
    // wrapper reference in this method uses this same pattern.
    initEReference(getAcknowledgeClientLocationDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeClientLocationDataAreaType.class, false, false, true, true, false, false, true, false, true);
    // Upper bound -1 is Ecore's unbounded multiplicity, so the list can hold any number of client
    // locations, and lower bound 0 allows none.
    initEReference(getAcknowledgeClientLocationDataAreaType_ClientLocation(), getClientLocationType(), null, "clientLocation", null, 0, -1, AcknowledgeClientLocationDataAreaType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.acknowledgeClientLocationTypeEClass, AcknowledgeClientLocationType.class, "AcknowledgeClientLocationType", false, false, true);

    // Lower and upper bound of 1 make the data area mandatory and single-valued in each wrapper.
    initEReference(getAcknowledgeClientLocationType_DataArea(), getAcknowledgeClientLocationDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeClientLocationType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.acknowledgePointOfInterestDataAreaTypeEClass, AcknowledgePointOfInterestDataAreaType.class, "AcknowledgePointOfInterestDataAreaType", false, false, true);

    initEReference(getAcknowledgePointOfInterestDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgePointOfInterestDataAreaType.class, false, false, true, true, false, false, true, false, true);
    initEReference(getAcknowledgePointOfInterestDataAreaType_PointOfInterest(), getPointOfInterestType(), null, "pointOfInterest", null, 0, -1, AcknowledgePointOfInterestDataAreaType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.acknowledgePointOfInterestTypeEClass, AcknowledgePointOfInterestType.class, "AcknowledgePointOfInterestType", false, false, true);

    initEReference(getAcknowledgePointOfInterestType_DataArea(), getAcknowledgePointOfInterestDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgePointOfInterestType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.changeClientLocationDataAreaTypeEClass, ChangeClientLocationDataAreaType.class, "ChangeClientLocationDataAreaType", false, false, true);

    initEReference(getChangeClientLocationDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeClientLocationDataAreaType.class, false, false, true, true, false, false, true, false, true);
    // Lower bound 1 here, against 0 in the acknowledgement, marks at least one client location as
    // required in a change.
    initEReference(getChangeClientLocationDataAreaType_ClientLocation(), getClientLocationType(), null, "clientLocation", null, 1, -1, ChangeClientLocationDataAreaType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.changeClientLocationTypeEClass, ChangeClientLocationType.class, "ChangeClientLocationType", false, false, true);

    initEReference(getChangeClientLocationType_DataArea(), getChangeClientLocationDataAreaType(), null, "dataArea", null, 1, 1, ChangeClientLocationType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.changePointOfInterestDataAreaTypeEClass, ChangePointOfInterestDataAreaType.class, "ChangePointOfInterestDataAreaType", false, false, true);

    initEReference(getChangePointOfInterestDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangePointOfInterestDataAreaType.class, false, false, true, true, false, false, true, false, true);
    // Same at-least-one rule for points of interest in a change.
    initEReference(getChangePointOfInterestDataAreaType_PointOfInterest(), getPointOfInterestType(), null, "pointOfInterest", null, 1, -1, ChangePointOfInterestDataAreaType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.changePointOfInterestTypeEClass, ChangePointOfInterestType.class, "ChangePointOfInterestType", false, false, true);

    initEReference(getChangePointOfInterestType_DataArea(), getChangePointOfInterestDataAreaType(), null, "dataArea", null, 1, 1, ChangePointOfInterestType.class, false, false, true, true, false, false, true, false, true);

    // The client location class with its 27 attributes and one reference.
    initEClass(this.clientLocationTypeEClass, ClientLocationType.class, "ClientLocationType", false, false, true);

    // Attribute flags read: not transient, not volatile, changeable, not unsettable, not an ID,
    // unique, not derived, ordered. The string attributes share this pattern and carry no default
    // value.
    initEAttribute(getClientLocationType_ClientLocationID(), theXMLTypePackage.getString(), "clientLocationID", null, 1, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_ProgramID(), theXMLTypePackage.getString(), "programID", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_Status(), theXMLTypePackage.getString(), "status", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_ClientType(), theXMLTypePackage.getString(), "clientType", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_SourceType(), theXMLTypePackage.getString(), "sourceType", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_SourceID(), theXMLTypePackage.getString(), "sourceID", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_DeviceID(), theXMLTypePackage.getString(), "deviceID", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_ClientID(), theXMLTypePackage.getString(), "clientID", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_PersonalizationID(), theXMLTypePackage.getString(), "personalizationID", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    // The fourth boolean is true for the doubles only, making them unsettable: isSet stays false
    // until a value is assigned, even if that value is 0.0.
    initEAttribute(getClientLocationType_Latitude(), theXMLTypePackage.getDouble(), "latitude", null, 0, 1, ClientLocationType.class, false, false, true, true, false, true, false, true);
    initEAttribute(getClientLocationType_Longitude(), theXMLTypePackage.getDouble(), "longitude", null, 0, 1, ClientLocationType.class, false, false, true, true, false, true, false, true);
    initEAttribute(getClientLocationType_Altitude(), theXMLTypePackage.getDouble(), "altitude", null, 0, 1, ClientLocationType.class, false, false, true, true, false, true, false, true);
    initEAttribute(getClientLocationType_Accuracy(), theXMLTypePackage.getDouble(), "accuracy", null, 0, 1, ClientLocationType.class, false, false, true, true, false, true, false, true);
    initEAttribute(getClientLocationType_AltitudeAccuracy(), theXMLTypePackage.getDouble(), "altitudeAccuracy", null, 0, 1, ClientLocationType.class, false, false, true, true, false, true, false, true);
    initEAttribute(getClientLocationType_Heading(), theXMLTypePackage.getDouble(), "heading", null, 0, 1, ClientLocationType.class, false, false, true, true, false, true, false, true);
    initEAttribute(getClientLocationType_Speed(), theXMLTypePackage.getDouble(), "speed", null, 0, 1, ClientLocationType.class, false, false, true, true, false, true, false, true);
    initEAttribute(getClientLocationType_POIType(), theXMLTypePackage.getString(), "pOIType", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_PointOfInterestID(), theXMLTypePackage.getString(), "pointOfInterestID", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    // Store ID is required, with bounds 1 to 1, unlike the neighbouring region, zone, cell and
    // point IDs.
    initEAttribute(getClientLocationType_StoreID(), theXMLTypePackage.getString(), "storeID", null, 1, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_RegionID(), theXMLTypePackage.getString(), "regionID", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_ZoneID(), theXMLTypePackage.getString(), "zoneID", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_CellID(), theXMLTypePackage.getString(), "cellID", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_PointID(), theXMLTypePackage.getString(), "pointID", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_Action(), theXMLTypePackage.getString(), "action", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_Tags(), theXMLTypePackage.getString(), "tags", null, 0, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    // Both time attributes use the XML dateTime type and are required.
    initEAttribute(getClientLocationType_CreationTime(), theXMLTypePackage.getDateTime(), "creationTime", null, 1, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getClientLocationType_ModificationTime(), theXMLTypePackage.getDateTime(), "modificationTime", null, 1, 1, ClientLocationType.class, false, false, true, false, false, true, false, true);
    // User data from the foundation package, contained and optional.
    initEReference(getClientLocationType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ClientLocationType.class, false, false, true, true, false, false, true, false, true);

    // Document root features pass null as the container class because they do not map to Java
    // fields of a generated class.
    initEClass(this.documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false, true);

    // Mixed content is a list of feature-map entries with no upper limit and not unique, so the
    // same entry value may appear more than once in document order.
    initEAttribute(getDocumentRoot_Mixed(), this.ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, true);
    // Both map features are transient and hold string-to-string entries from the Ecore package.
    initEReference(getDocumentRoot_XMLNSPrefixMap(), this.ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
    initEReference(getDocumentRoot_XSISchemaLocation(), this.ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
    // Each top-level element reference is transient, volatile and derived, with upper bound -2
    // (unspecified multiplicity); its value is reached through the mixed feature map rather than
    // stored on its own.
    initEReference(getDocumentRoot_AcknowledgeClientLocation(), getAcknowledgeClientLocationType(), null, "acknowledgeClientLocation", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
    initEReference(getDocumentRoot_AcknowledgePointOfInterest(), getAcknowledgePointOfInterestType(), null, "acknowledgePointOfInterest", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
    initEReference(getDocumentRoot_ChangeClientLocation(), getChangeClientLocationType(), null, "changeClientLocation", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
    initEReference(getDocumentRoot_ChangePointOfInterest(), getChangePointOfInterestType(), null, "changePointOfInterest", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
    initEReference(getDocumentRoot_ClientLocation(), getClientLocationType(), null, "clientLocation", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
    // Version attribute of string type with default literal "7"; it is transient, volatile and
    // derived like the element references around it.
    initEAttribute(getDocumentRoot_ClientLocationBODVersion(), theXMLTypePackage.getString(), "clientLocationBODVersion", "7", 0, -2, null, true, true, true, false, false, false, true, true);
    initEReference(getDocumentRoot_GetClientLocation(), getGetClientLocationType(), null, "getClientLocation", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
    initEReference(getDocumentRoot_GetPointOfInterest(), getGetPointOfInterestType(), null, "getPointOfInterest", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
    initEReference(getDocumentRoot_PointOfInterest(), getPointOfInterestType(), null, "pointOfInterest", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
    initEAttribute(getDocumentRoot_PointOfInterestBODVersion(), theXMLTypePackage.getString(), "pointOfInterestBODVersion", "7", 0, -2, null, true, true, true, false, false, false, true, true);
    initEReference(getDocumentRoot_ProcessClientLocation(), getProcessClientLocationType(), null, "processClientLocation", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
    initEReference(getDocumentRoot_ProcessPointOfInterest(), getProcessPointOfInterestType(), null, "processPointOfInterest", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
    initEReference(getDocumentRoot_RespondClientLocation(), getRespondClientLocationType(), null, "respondClientLocation", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
    initEReference(getDocumentRoot_RespondPointOfInterest(), getRespondPointOfInterestType(), null, "respondPointOfInterest", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
    initEReference(getDocumentRoot_ShowClientLocation(), getShowClientLocationType(), null, "showClientLocation", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
    initEReference(getDocumentRoot_ShowPointOfInterest(), getShowPointOfInterestType(), null, "showPointOfInterest", null, 0, -2, null, true, true, true, true, false, false, true, true, true);

    initEClass(this.getClientLocationDataAreaTypeEClass, GetClientLocationDataAreaType.class, "GetClientLocationDataAreaType", false, false, true);

    // Get verb, exactly one.
    initEReference(getGetClientLocationDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetClientLocationDataAreaType.class, false, false, true, true, false, false, true, false, true);
    // Client location payload of a get request, zero or more.
    initEReference(getGetClientLocationDataAreaType_ClientLocation(), getClientLocationType(), null, "clientLocation", null, 0, -1, GetClientLocationDataAreaType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.getClientLocationTypeEClass, GetClientLocationType.class, "GetClientLocationType", false, false, true);

    initEReference(getGetClientLocationType_DataArea(), getGetClientLocationDataAreaType(), null, "dataArea", null, 1, 1, GetClientLocationType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.getPointOfInterestDataAreaTypeEClass, GetPointOfInterestDataAreaType.class, "GetPointOfInterestDataAreaType", false, false, true);

    initEReference(getGetPointOfInterestDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetPointOfInterestDataAreaType.class, false, false, true, true, false, false, true, false, true);
    initEReference(getGetPointOfInterestDataAreaType_PointOfInterest(), getPointOfInterestType(), null, "pointOfInterest", null, 0, -1, GetPointOfInterestDataAreaType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.getPointOfInterestTypeEClass, GetPointOfInterestType.class, "GetPointOfInterestType", false, false, true);

    initEReference(getGetPointOfInterestType_DataArea(), getGetPointOfInterestDataAreaType(), null, "dataArea", null, 1, 1, GetPointOfInterestType.class, false, false, true, true, false, false, true, false, true);

    // The container class, with both lists contained and unbounded.
    initEClass(this.locationDataServiceEClass, LocationDataService.class, "LocationDataService", false, false, true);

    // Both container lists allow zero entries.
    initEReference(getLocationDataService_PointsOfInterest(), getPointOfInterestType(), null, "pointsOfInterest", null, 0, -1, LocationDataService.class, false, false, true, true, false, false, true, false, true);
    initEReference(getLocationDataService_ClientLocations(), getClientLocationType(), null, "clientLocations", null, 0, -1, LocationDataService.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.pointOfInterestDescriptionTypeEClass, PointOfInterestDescriptionType.class, "PointOfInterestDescriptionType", false, false, true);

    initEAttribute(getPointOfInterestDescriptionType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, PointOfInterestDescriptionType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getPointOfInterestDescriptionType_ShortDescription(), theXMLTypePackage.getString(), "shortDescription", null, 0, 1, PointOfInterestDescriptionType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getPointOfInterestDescriptionType_LongDescription(), theXMLTypePackage.getString(), "longDescription", null, 0, 1, PointOfInterestDescriptionType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getPointOfInterestDescriptionType_DisplayImage1(), theXMLTypePackage.getString(), "displayImage1", null, 0, 1, PointOfInterestDescriptionType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getPointOfInterestDescriptionType_DisplayImage2(), theXMLTypePackage.getString(), "displayImage2", null, 0, 1, PointOfInterestDescriptionType.class, false, false, true, false, false, true, false, true);
    initEReference(getPointOfInterestDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PointOfInterestDescriptionType.class, false, false, true, true, false, false, true, false, true);
    // Language typed with the foundation package's LanguageType instead of an XML type.
    initEAttribute(getPointOfInterestDescriptionType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1, PointOfInterestDescriptionType.class, false, false, true, false, false, true, false, true);

    initEClass(this.pointOfInterestExternalIdentifierTypeEClass, PointOfInterestExternalIdentifierType.class, "PointOfInterestExternalIdentifierType", false, false, true);

    initEAttribute(getPointOfInterestExternalIdentifierType_ProgramID(), theXMLTypePackage.getString(), "programID", null, 0, 1, PointOfInterestExternalIdentifierType.class, false, false, true, false, false, true, false, true);
    // Store ID and identifier are both required in the external identifier.
    initEAttribute(getPointOfInterestExternalIdentifierType_StoreID(), theXMLTypePackage.getString(), "storeID", null, 1, 1, PointOfInterestExternalIdentifierType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getPointOfInterestExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 1, 1, PointOfInterestExternalIdentifierType.class, false, false, true, false, false, true, false, true);

    initEClass(this.pointOfInterestIdentifierTypeEClass, PointOfInterestIdentifierType.class, "PointOfInterestIdentifierType", false, false, true);

    initEAttribute(getPointOfInterestIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, PointOfInterestIdentifierType.class, false, false, true, false, false, true, false, true);
    // At most one external identifier, contained in the identifier.
    initEReference(getPointOfInterestIdentifierType_ExternalIdentifier(), getPointOfInterestExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, PointOfInterestIdentifierType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.pointOfInterestTypeEClass, PointOfInterestType.class, "PointOfInterestType", false, false, true);

    // Exactly one identifier per point of interest.
    initEReference(getPointOfInterestType_PointOfInterestIdentifier(), getPointOfInterestIdentifierType(), null, "pointOfInterestIdentifier", null, 1, 1, PointOfInterestType.class, false, false, true, true, false, false, true, false, true);
    initEAttribute(getPointOfInterestType_Status(), theXMLTypePackage.getString(), "status", null, 0, 1, PointOfInterestType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getPointOfInterestType_POIType(), theXMLTypePackage.getString(), "pOIType", null, 0, 1, PointOfInterestType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getPointOfInterestType_RegionID(), theXMLTypePackage.getString(), "regionID", null, 0, 1, PointOfInterestType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getPointOfInterestType_ZoneID(), theXMLTypePackage.getString(), "zoneID", null, 0, 1, PointOfInterestType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getPointOfInterestType_CellID(), theXMLTypePackage.getString(), "cellID", null, 0, 1, PointOfInterestType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getPointOfInterestType_PointID(), theXMLTypePackage.getString(), "pointID", null, 0, 1, PointOfInterestType.class, false, false, true, false, false, true, false, true);
    // Description list with no upper limit.
    initEReference(getPointOfInterestType_Description(), getPointOfInterestDescriptionType(), null, "description", null, 0, -1, PointOfInterestType.class, false, false, true, true, false, false, true, false, true);
    initEAttribute(getPointOfInterestType_Tags(), theXMLTypePackage.getString(), "tags", null, 0, 1, PointOfInterestType.class, false, false, true, false, false, true, false, true);
    initEAttribute(getPointOfInterestType_Latitude(), theXMLTypePackage.getDouble(), "latitude", null, 0, 1, PointOfInterestType.class, false, false, true, true, false, true, false, true);
    initEAttribute(getPointOfInterestType_Longitude(), theXMLTypePackage.getDouble(), "longitude", null, 0, 1, PointOfInterestType.class, false, false, true, true, false, true, false, true);
    initEAttribute(getPointOfInterestType_Altitude(), theXMLTypePackage.getDouble(), "altitude", null, 0, 1, PointOfInterestType.class, false, false, true, true, false, true, false, true);
    initEAttribute(getPointOfInterestType_Radius(), theXMLTypePackage.getDouble(), "radius", null, 0, 1, PointOfInterestType.class, false, false, true, true, false, true, false, true);
    // Precedence is the only required double in the model.
    initEAttribute(getPointOfInterestType_Precedence(), theXMLTypePackage.getDouble(), "precedence", null, 1, 1, PointOfInterestType.class, false, false, true, true, false, true, false, true);
    initEReference(getPointOfInterestType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PointOfInterestType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.processClientLocationDataAreaTypeEClass, ProcessClientLocationDataAreaType.class, "ProcessClientLocationDataAreaType", false, false, true);

    initEReference(getProcessClientLocationDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessClientLocationDataAreaType.class, false, false, true, true, false, false, true, false, true);
    initEReference(getProcessClientLocationDataAreaType_ClientLocation(), getClientLocationType(), null, "clientLocation", null, 0, -1, ProcessClientLocationDataAreaType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.processClientLocationTypeEClass, ProcessClientLocationType.class, "ProcessClientLocationType", false, false, true);

    initEReference(getProcessClientLocationType_DataArea(), getProcessClientLocationDataAreaType(), null, "dataArea", null, 1, 1, ProcessClientLocationType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.processPointOfInterestDataAreaTypeEClass, ProcessPointOfInterestDataAreaType.class, "ProcessPointOfInterestDataAreaType", false, false, true);

    initEReference(getProcessPointOfInterestDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessPointOfInterestDataAreaType.class, false, false, true, true, false, false, true, false, true);
    initEReference(getProcessPointOfInterestDataAreaType_PointOfInterest(), getPointOfInterestType(), null, "pointOfInterest", null, 0, -1, ProcessPointOfInterestDataAreaType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.processPointOfInterestTypeEClass, ProcessPointOfInterestType.class, "ProcessPointOfInterestType", false, false, true);

    initEReference(getProcessPointOfInterestType_DataArea(), getProcessPointOfInterestDataAreaType(), null, "dataArea", null, 1, 1, ProcessPointOfInterestType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.respondClientLocationDataAreaTypeEClass, RespondClientLocationDataAreaType.class, "RespondClientLocationDataAreaType", false, false, true);

    initEReference(getRespondClientLocationDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondClientLocationDataAreaType.class, false, false, true, true, false, false, true, false, true);
    // At least one client location in each respond data area.
    initEReference(getRespondClientLocationDataAreaType_ClientLocation(), getClientLocationType(), null, "clientLocation", null, 1, -1, RespondClientLocationDataAreaType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.respondClientLocationTypeEClass, RespondClientLocationType.class, "RespondClientLocationType", false, false, true);

    initEReference(getRespondClientLocationType_DataArea(), getRespondClientLocationDataAreaType(), null, "dataArea", null, 1, 1, RespondClientLocationType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.respondPointOfInterestDataAreaTypeEClass, RespondPointOfInterestDataAreaType.class, "RespondPointOfInterestDataAreaType", false, false, true);

    initEReference(getRespondPointOfInterestDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondPointOfInterestDataAreaType.class, false, false, true, true, false, false, true, false, true);
    // At least one point of interest in each respond data area.
    initEReference(getRespondPointOfInterestDataAreaType_PointOfInterest(), getPointOfInterestType(), null, "pointOfInterest", null, 1, -1, RespondPointOfInterestDataAreaType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.respondPointOfInterestTypeEClass, RespondPointOfInterestType.class, "RespondPointOfInterestType", false, false, true);

    initEReference(getRespondPointOfInterestType_DataArea(), getRespondPointOfInterestDataAreaType(), null, "dataArea", null, 1, 1, RespondPointOfInterestType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.showClientLocationDataAreaTypeEClass, ShowClientLocationDataAreaType.class, "ShowClientLocationDataAreaType", false, false, true);

    initEReference(getShowClientLocationDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowClientLocationDataAreaType.class, false, false, true, true, false, false, true, false, true);
    // Zero or more client locations in a show message.
    initEReference(getShowClientLocationDataAreaType_ClientLocation(), getClientLocationType(), null, "clientLocation", null, 0, -1, ShowClientLocationDataAreaType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.showClientLocationTypeEClass, ShowClientLocationType.class, "ShowClientLocationType", false, false, true);

    initEReference(getShowClientLocationType_DataArea(), getShowClientLocationDataAreaType(), null, "dataArea", null, 1, 1, ShowClientLocationType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.showPointOfInterestDataAreaTypeEClass, ShowPointOfInterestDataAreaType.class, "ShowPointOfInterestDataAreaType", false, false, true);

    initEReference(getShowPointOfInterestDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowPointOfInterestDataAreaType.class, false, false, true, true, false, false, true, false, true);
    // Zero or more points of interest in a show message.
    initEReference(getShowPointOfInterestDataAreaType_PointOfInterest(), getPointOfInterestType(), null, "pointOfInterest", null, 0, -1, ShowPointOfInterestDataAreaType.class, false, false, true, true, false, false, true, false, true);

    initEClass(this.showPointOfInterestTypeEClass, ShowPointOfInterestType.class, "ShowPointOfInterestType", false, false, true);

    // Last class initialization before the resource and annotations are added.
    initEReference(getShowPointOfInterestType_DataArea(), getShowPointOfInterestDataAreaType(), null, "dataArea", null, 1, 1, ShowPointOfInterestType.class, false, false, true, true, false, false, true, false, true);

    // Places the package in a resource under its namespace URI so references to it can be resolved
    // by that URI.
    createResource("http://www.ibm.com/xmlns/prod/commerce/9/location");

    // Annotations come after all features are named and typed, since they are attached through the
    // same positional getters.
    createExtendedMetaDataAnnotations();
    // Runs last and adds the null-source appinfo annotations to a subset of classes and features.
    createNullAnnotations();
  }

  /**
   * Adds ExtendedMetaData annotations that tie each class and feature to its XML schema name and
   * content kind. EMF's XML loaders and savers read these, so changing a "name" value changes the
   * element or attribute name in documents.
   */
  protected void createExtendedMetaDataAnnotations()
  {
    // All annotations in this method share the ExtendedMetaData source, which is how EMF's XML
    // support finds them.
    String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
    // Classes get a schema type name and the content kind elementOnly, meaning their content is
    // child elements with no text between them.
    addAnnotation(
       this.acknowledgeClientLocationDataAreaTypeEClass,
       source,
       new String[] { "name", "AcknowledgeClientLocationDataAreaType", "kind", "elementOnly" });

    // Verb references point to elements in the Oagis9 namespace rather than this package's
    // namespace.
    addAnnotation(
       getAcknowledgeClientLocationDataAreaType_Acknowledge(),
       source,
       new String[] { "kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });

    // "##targetNamespace" stands for this package's own namespace URI, so ClientLocation is read
    // and written in the location namespace.
    addAnnotation(
       getAcknowledgeClientLocationDataAreaType_ClientLocation(),
       source,
       new String[] { "kind", "element", "name", "ClientLocation", "namespace", "##targetNamespace" });

    addAnnotation(
       this.acknowledgeClientLocationTypeEClass,
       source,
       new String[] { "name", "AcknowledgeClientLocationType", "kind", "elementOnly" });

    // Each wrapper's dataArea feature maps to a DataArea element, with a capital D unlike the
    // Ecore name.
    addAnnotation(
       getAcknowledgeClientLocationType_DataArea(),
       source,
       new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });

    addAnnotation(
       this.acknowledgePointOfInterestDataAreaTypeEClass,
       source,
       new String[] { "name", "AcknowledgePointOfInterestDataAreaType", "kind", "elementOnly" });

    addAnnotation(
       getAcknowledgePointOfInterestDataAreaType_Acknowledge(),
       source,
       new String[] { "kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });

    addAnnotation(
       getAcknowledgePointOfInterestDataAreaType_PointOfInterest(),
       source,
       new String[] { "kind", "element", "name", "PointOfInterest", "namespace", "##targetNamespace" });

    addAnnotation(
       this.acknowledgePointOfInterestTypeEClass,
       source,
       new String[] { "name", "AcknowledgePointOfInterestType", "kind", "elementOnly" });

    addAnnotation(
       getAcknowledgePointOfInterestType_DataArea(),
       source,
       new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });

    addAnnotation(
       this.changeClientLocationDataAreaTypeEClass,
       source,
       new String[] { "name", "ChangeClientLocationDataAreaType", "kind", "elementOnly" });

    addAnnotation(
       getChangeClientLocationDataAreaType_Change(),
       source,
       new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });

    addAnnotation(
       getChangeClientLocationDataAreaType_ClientLocation(),
       source,
       new String[] { "kind", "element", "name", "ClientLocation", "namespace", "##targetNamespace" });

    addAnnotation(
       this.changeClientLocationTypeEClass,
       source,
       new String[] { "name", "ChangeClientLocationType", "kind", "elementOnly" });

    addAnnotation(
       getChangeClientLocationType_DataArea(),
       source,
       new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });

    addAnnotation(
       this.changePointOfInterestDataAreaTypeEClass,
       source,
       new String[] { "name", "ChangePointOfInterestDataAreaType", "kind", "elementOnly" });

    addAnnotation(
       getChangePointOfInterestDataAreaType_Change(),
       source,
       new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });

    addAnnotation(
       getChangePointOfInterestDataAreaType_PointOfInterest(),
       source,
       new String[] { "kind", "element", "name", "PointOfInterest", "namespace", "##targetNamespace" });

    addAnnotation(
       this.changePointOfInterestTypeEClass,
       source,
       new String[] { "name", "ChangePointOfInterestType", "kind", "elementOnly" });

    addAnnotation(
       getChangePointOfInterestType_DataArea(),
       source,
       new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });

    // The client location type keeps its schema name; its features below map lower camel Ecore
    // names to upper camel element names, for example clientLocationID to ClientLocationID.
    addAnnotation(
       this.clientLocationTypeEClass,
       source,
       new String[] { "name", "ClientLocationType", "kind", "elementOnly" });

    addAnnotation(
       getClientLocationType_ClientLocationID(),
       source,
       new String[] { "kind", "element", "name", "ClientLocationID", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_ProgramID(),
       source,
       new String[] { "kind", "element", "name", "ProgramID", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_Status(),
       source,
       new String[] { "kind", "element", "name", "Status", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_ClientType(),
       source,
       new String[] { "kind", "element", "name", "ClientType", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_SourceType(),
       source,
       new String[] { "kind", "element", "name", "SourceType", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_SourceID(),
       source,
       new String[] { "kind", "element", "name", "SourceID", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_DeviceID(),
       source,
       new String[] { "kind", "element", "name", "DeviceID", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_ClientID(),
       source,
       new String[] { "kind", "element", "name", "ClientID", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_PersonalizationID(),
       source,
       new String[] { "kind", "element", "name", "PersonalizationID", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_Latitude(),
       source,
       new String[] { "kind", "element", "name", "Latitude", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_Longitude(),
       source,
       new String[] { "kind", "element", "name", "Longitude", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_Altitude(),
       source,
       new String[] { "kind", "element", "name", "Altitude", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_Accuracy(),
       source,
       new String[] { "kind", "element", "name", "Accuracy", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_AltitudeAccuracy(),
       source,
       new String[] { "kind", "element", "name", "AltitudeAccuracy", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_Heading(),
       source,
       new String[] { "kind", "element", "name", "Heading", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_Speed(),
       source,
       new String[] { "kind", "element", "name", "Speed", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_POIType(),
       source,
       new String[] { "kind", "element", "name", "POIType", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_PointOfInterestID(),
       source,
       new String[] { "kind", "element", "name", "PointOfInterestID", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_StoreID(),
       source,
       new String[] { "kind", "element", "name", "StoreID", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_RegionID(),
       source,
       new String[] { "kind", "element", "name", "RegionID", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_ZoneID(),
       source,
       new String[] { "kind", "element", "name", "ZoneID", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_CellID(),
       source,
       new String[] { "kind", "element", "name", "CellID", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_PointID(),
       source,
       new String[] { "kind", "element", "name", "PointID", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_Action(),
       source,
       new String[] { "kind", "element", "name", "Action", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_Tags(),
       source,
       new String[] { "kind", "element", "name", "Tags", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_CreationTime(),
       source,
       new String[] { "kind", "element", "name", "CreationTime", "namespace", "##targetNamespace" });

    addAnnotation(
       getClientLocationType_ModificationTime(),
       source,
       new String[] { "kind", "element", "name", "ModificationTime", "namespace", "##targetNamespace" });

    // User data maps to an element in the foundation namespace, matching its type's package.
    addAnnotation(
       getClientLocationType_UserData(),
       source,
       new String[] { "kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });

    // The document root uses the mixed kind, so text may appear alongside elements.
    addAnnotation(
       this.documentRootEClass,
       source,
       new String[] { "name", "", "kind", "mixed" });

    // Marks the mixed feature map as the element wildcard that receives every root-level element.
    addAnnotation(
       getDocumentRoot_Mixed(),
       source,
       new String[] { "kind", "elementWildcard", "name", ":mixed" });

    // The prefix map is the xmlns:prefix attribute, so namespace declarations are captured in it.
    addAnnotation(
       getDocumentRoot_XMLNSPrefixMap(),
       source,
       new String[] { "kind", "attribute", "name", "xmlns:prefix" });

    // The schema-location map corresponds to the xsi:schemaLocation attribute.
    addAnnotation(
       getDocumentRoot_XSISchemaLocation(),
       source,
       new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });

    // Each root element annotation gives the element name matched when a document is loaded, such
    // as AcknowledgeClientLocation.
    addAnnotation(
       getDocumentRoot_AcknowledgeClientLocation(),
       source,
       new String[] { "kind", "element", "name", "AcknowledgeClientLocation", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_AcknowledgePointOfInterest(),
       source,
       new String[] { "kind", "element", "name", "AcknowledgePointOfInterest", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_ChangeClientLocation(),
       source,
       new String[] { "kind", "element", "name", "ChangeClientLocation", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_ChangePointOfInterest(),
       source,
       new String[] { "kind", "element", "name", "ChangePointOfInterest", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_ClientLocation(),
       source,
       new String[] { "kind", "element", "name", "ClientLocation", "namespace", "##targetNamespace" });

    // The version string is mapped to an element named ClientLocationBODVersion even though the
    // Ecore feature is an attribute.
    addAnnotation(
       getDocumentRoot_ClientLocationBODVersion(),
       source,
       new String[] { "kind", "element", "name", "ClientLocationBODVersion", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_GetClientLocation(),
       source,
       new String[] { "kind", "element", "name", "GetClientLocation", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_GetPointOfInterest(),
       source,
       new String[] { "kind", "element", "name", "GetPointOfInterest", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_PointOfInterest(),
       source,
       new String[] { "kind", "element", "name", "PointOfInterest", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_PointOfInterestBODVersion(),
       source,
       new String[] { "kind", "element", "name", "PointOfInterestBODVersion", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_ProcessClientLocation(),
       source,
       new String[] { "kind", "element", "name", "ProcessClientLocation", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_ProcessPointOfInterest(),
       source,
       new String[] { "kind", "element", "name", "ProcessPointOfInterest", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_RespondClientLocation(),
       source,
       new String[] { "kind", "element", "name", "RespondClientLocation", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_RespondPointOfInterest(),
       source,
       new String[] { "kind", "element", "name", "RespondPointOfInterest", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_ShowClientLocation(),
       source,
       new String[] { "kind", "element", "name", "ShowClientLocation", "namespace", "##targetNamespace" });

    addAnnotation(
       getDocumentRoot_ShowPointOfInterest(),
       source,
       new String[] { "kind", "element", "name", "ShowPointOfInterest", "namespace", "##targetNamespace" });

    addAnnotation(
       this.getClientLocationDataAreaTypeEClass,
       source,
       new String[] { "name", "GetClientLocationDataAreaType", "kind", "elementOnly" });

    addAnnotation(
       getGetClientLocationDataAreaType_Get(),
       source,
       new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });

    addAnnotation(
       getGetClientLocationDataAreaType_ClientLocation(),
       source,
       new String[] { "kind", "element", "name", "ClientLocation", "namespace", "##targetNamespace" });

    addAnnotation(
       this.getClientLocationTypeEClass,
       source,
       new String[] { "name", "GetClientLocationType", "kind", "elementOnly" });

    addAnnotation(
       getGetClientLocationType_DataArea(),
       source,
       new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });

    addAnnotation(
       this.getPointOfInterestDataAreaTypeEClass,
       source,
       new String[] { "name", "GetPointOfInterestDataAreaType", "kind", "elementOnly" });

    addAnnotation(
       getGetPointOfInterestDataAreaType_Get(),
       source,
       new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });

    addAnnotation(
       getGetPointOfInterestDataAreaType_PointOfInterest(),
       source,
       new String[] { "kind", "element", "name", "PointOfInterest", "namespace", "##targetNamespace" });

    addAnnotation(
       this.getPointOfInterestTypeEClass,
       source,
       new String[] { "name", "GetPointOfInterestType", "kind", "elementOnly" });

    addAnnotation(
       getGetPointOfInterestType_DataArea(),
       source,
       new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });

    addAnnotation(
       this.locationDataServiceEClass,
       source,
       new String[] { "name", "LocationDataService", "kind", "elementOnly" });

    // These two container features have no namespace key, unlike the elements around them.
    addAnnotation(
       getLocationDataService_PointsOfInterest(),
       source,
       new String[] { "kind", "element", "name", "PointsOfInterest" });

    addAnnotation(
       getLocationDataService_ClientLocations(),
       source,
       new String[] { "kind", "element", "name", "ClientLocations" });

    addAnnotation(
       this.pointOfInterestDescriptionTypeEClass,
       source,
       new String[] { "name", "PointOfInterestDescriptionType", "kind", "elementOnly" });

    addAnnotation(
       getPointOfInterestDescriptionType_Name(),
       source,
       new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestDescriptionType_ShortDescription(),
       source,
       new String[] { "kind", "element", "name", "ShortDescription", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestDescriptionType_LongDescription(),
       source,
       new String[] { "kind", "element", "name", "LongDescription", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestDescriptionType_DisplayImage1(),
       source,
       new String[] { "kind", "element", "name", "DisplayImage1", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestDescriptionType_DisplayImage2(),
       source,
       new String[] { "kind", "element", "name", "DisplayImage2", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestDescriptionType_UserData(),
       source,
       new String[] { "kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });

    // Language is mapped as an XML attribute, so it appears on the description element rather than
    // as a child.
    addAnnotation(
       getPointOfInterestDescriptionType_Language(),
       source,
       new String[] { "kind", "attribute", "name", "language" });

    addAnnotation(
       this.pointOfInterestExternalIdentifierTypeEClass,
       source,
       new String[] { "name", "PointOfInterestExternalIdentifierType", "kind", "elementOnly" });

    addAnnotation(
       getPointOfInterestExternalIdentifierType_ProgramID(),
       source,
       new String[] { "kind", "element", "name", "ProgramID", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestExternalIdentifierType_StoreID(),
       source,
       new String[] { "kind", "element", "name", "StoreID", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestExternalIdentifierType_Identifier(),
       source,
       new String[] { "kind", "element", "name", "Identifier", "namespace", "##targetNamespace" });

    addAnnotation(
       this.pointOfInterestIdentifierTypeEClass,
       source,
       new String[] { "name", "PointOfInterestIdentifierType", "kind", "elementOnly" });

    addAnnotation(
       getPointOfInterestIdentifierType_UniqueID(),
       source,
       new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestIdentifierType_ExternalIdentifier(),
       source,
       new String[] { "kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace" });

    addAnnotation(
       this.pointOfInterestTypeEClass,
       source,
       new String[] { "name", "PointOfInterestType", "kind", "elementOnly" });

    addAnnotation(
       getPointOfInterestType_PointOfInterestIdentifier(),
       source,
       new String[] { "kind", "element", "name", "PointOfInterestIdentifier", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_Status(),
       source,
       new String[] { "kind", "element", "name", "Status", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_POIType(),
       source,
       new String[] { "kind", "element", "name", "POIType", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_RegionID(),
       source,
       new String[] { "kind", "element", "name", "RegionID", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_ZoneID(),
       source,
       new String[] { "kind", "element", "name", "ZoneID", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_CellID(),
       source,
       new String[] { "kind", "element", "name", "CellID", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_PointID(),
       source,
       new String[] { "kind", "element", "name", "PointID", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_Description(),
       source,
       new String[] { "kind", "element", "name", "Description", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_Tags(),
       source,
       new String[] { "kind", "element", "name", "Tags", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_Latitude(),
       source,
       new String[] { "kind", "element", "name", "Latitude", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_Longitude(),
       source,
       new String[] { "kind", "element", "name", "Longitude", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_Altitude(),
       source,
       new String[] { "kind", "element", "name", "Altitude", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_Radius(),
       source,
       new String[] { "kind", "element", "name", "Radius", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_Precedence(),
       source,
       new String[] { "kind", "element", "name", "Precedence", "namespace", "##targetNamespace" });

    addAnnotation(
       getPointOfInterestType_UserData(),
       source,
       new String[] { "kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });

    addAnnotation(
       this.processClientLocationDataAreaTypeEClass,
       source,
       new String[] { "name", "ProcessClientLocationDataAreaType", "kind", "elementOnly" });

    addAnnotation(
       getProcessClientLocationDataAreaType_Process(),
       source,
       new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });

    addAnnotation(
       getProcessClientLocationDataAreaType_ClientLocation(),
       source,
       new String[] { "kind", "element", "name", "ClientLocation", "namespace", "##targetNamespace" });

    addAnnotation(
       this.processClientLocationTypeEClass,
       source,
       new String[] { "name", "ProcessClientLocationType", "kind", "elementOnly" });

    addAnnotation(
       getProcessClientLocationType_DataArea(),
       source,
       new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });

    addAnnotation(
       this.processPointOfInterestDataAreaTypeEClass,
       source,
       new String[] { "name", "ProcessPointOfInterestDataAreaType", "kind", "elementOnly" });

    addAnnotation(
       getProcessPointOfInterestDataAreaType_Process(),
       source,
       new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });

    addAnnotation(
       getProcessPointOfInterestDataAreaType_PointOfInterest(),
       source,
       new String[] { "kind", "element", "name", "PointOfInterest", "namespace", "##targetNamespace" });

    addAnnotation(
       this.processPointOfInterestTypeEClass,
       source,
       new String[] { "name", "ProcessPointOfInterestType", "kind", "elementOnly" });

    addAnnotation(
       getProcessPointOfInterestType_DataArea(),
       source,
       new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });

    addAnnotation(
       this.respondClientLocationDataAreaTypeEClass,
       source,
       new String[] { "name", "RespondClientLocationDataAreaType", "kind", "elementOnly" });

    addAnnotation(
       getRespondClientLocationDataAreaType_Respond(),
       source,
       new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });

    addAnnotation(
       getRespondClientLocationDataAreaType_ClientLocation(),
       source,
       new String[] { "kind", "element", "name", "ClientLocation", "namespace", "##targetNamespace" });

    addAnnotation(
       this.respondClientLocationTypeEClass,
       source,
       new String[] { "name", "RespondClientLocationType", "kind", "elementOnly" });

    addAnnotation(
       getRespondClientLocationType_DataArea(),
       source,
       new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });

    addAnnotation(
       this.respondPointOfInterestDataAreaTypeEClass,
       source,
       new String[] { "name", "RespondPointOfInterestDataAreaType", "kind", "elementOnly" });

    addAnnotation(
       getRespondPointOfInterestDataAreaType_Respond(),
       source,
       new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });

    addAnnotation(
       getRespondPointOfInterestDataAreaType_PointOfInterest(),
       source,
       new String[] { "kind", "element", "name", "PointOfInterest", "namespace", "##targetNamespace" });

    addAnnotation(
       this.respondPointOfInterestTypeEClass,
       source,
       new String[] { "name", "RespondPointOfInterestType", "kind", "elementOnly" });

    addAnnotation(
       getRespondPointOfInterestType_DataArea(),
       source,
       new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });

    addAnnotation(
       this.showClientLocationDataAreaTypeEClass,
       source,
       new String[] { "name", "ShowClientLocationDataAreaType", "kind", "elementOnly" });

    addAnnotation(
       getShowClientLocationDataAreaType_Show(),
       source,
       new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });

    addAnnotation(
       getShowClientLocationDataAreaType_ClientLocation(),
       source,
       new String[] { "kind", "element", "name", "ClientLocation", "namespace", "##targetNamespace" });

    addAnnotation(
       this.showClientLocationTypeEClass,
       source,
       new String[] { "name", "ShowClientLocationType", "kind", "elementOnly" });

    addAnnotation(
       getShowClientLocationType_DataArea(),
       source,
       new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });

    addAnnotation(
       this.showPointOfInterestDataAreaTypeEClass,
       source,
       new String[] { "name", "ShowPointOfInterestDataAreaType", "kind", "elementOnly" });

    addAnnotation(
       getShowPointOfInterestDataAreaType_Show(),
       source,
       new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });

    addAnnotation(
       getShowPointOfInterestDataAreaType_PointOfInterest(),
       source,
       new String[] { "kind", "element", "name", "PointOfInterest", "namespace", "##targetNamespace" });

    addAnnotation(
       this.showPointOfInterestTypeEClass,
       source,
       new String[] { "name", "ShowPointOfInterestType", "kind", "elementOnly" });

    // Last ExtendedMetaData annotation, mapping the point-of-interest show wrapper's dataArea to
    // DataArea.
    addAnnotation(
       getShowPointOfInterestType_DataArea(),
       source,
       new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
  }

  /**
   * Attaches an annotation with null source and a single appinfo key whose value is null to
   * selected classes and features. The targets are part of ClientLocationType, PointOfInterestType
   * and its identifier, external identifier and description classes, and LocationDataService.
   */
  protected void createNullAnnotations()
  {
    // A null source means these annotations are found only by looking up null, not by the
    // ExtendedMetaData source.
    String source = null;
    // The class itself and twelve of its features get the appinfo entry.
    addAnnotation(this.clientLocationTypeEClass, source, new String[] { "appinfo", null });

    addAnnotation(getClientLocationType_ClientLocationID(),
                  source,
                  new String[] { "appinfo", null });

    addAnnotation(getClientLocationType_ProgramID(), source, new String[] { "appinfo", null });

    addAnnotation(getClientLocationType_SourceID(), source, new String[] { "appinfo", null });

    addAnnotation(getClientLocationType_DeviceID(), source, new String[] { "appinfo", null });

    addAnnotation(getClientLocationType_ClientID(), source, new String[] { "appinfo", null });

    addAnnotation(getClientLocationType_POIType(), source, new String[] { "appinfo", null });

    addAnnotation(getClientLocationType_PointOfInterestID(),
                  source,
                  new String[] { "appinfo", null });

    addAnnotation(getClientLocationType_StoreID(), source, new String[] { "appinfo", null });

    addAnnotation(getClientLocationType_RegionID(), source, new String[] { "appinfo", null });

    addAnnotation(getClientLocationType_ZoneID(), source, new String[] { "appinfo", null });

    addAnnotation(getClientLocationType_CellID(), source, new String[] { "appinfo", null });

    addAnnotation(getClientLocationType_PointID(), source, new String[] { "appinfo", null });

    // The container class gets the appinfo entry at class level, with none on its two lists.
    addAnnotation(this.locationDataServiceEClass, source, new String[] { "appinfo", null });

    addAnnotation(this.pointOfInterestDescriptionTypeEClass, source, new String[] { "appinfo", null });

    addAnnotation(getPointOfInterestDescriptionType_Language(),
                  source,
                  new String[] { "appinfo", null });

    addAnnotation(this.pointOfInterestExternalIdentifierTypeEClass, source, new String[] { "appinfo", null });

    addAnnotation(getPointOfInterestExternalIdentifierType_ProgramID(),
                  source,
                  new String[] { "appinfo", null });

    addAnnotation(getPointOfInterestExternalIdentifierType_StoreID(),
                  source,
                  new String[] { "appinfo", null });

    addAnnotation(this.pointOfInterestIdentifierTypeEClass, source, new String[] { "appinfo", null });

    addAnnotation(this.pointOfInterestTypeEClass, source, new String[] { "appinfo", null });

    addAnnotation(getPointOfInterestType_PointOfInterestIdentifier(),
                  source,
                  new String[] { "appinfo", null });

    addAnnotation(getPointOfInterestType_POIType(), source, new String[] { "appinfo", null });

    addAnnotation(getPointOfInterestType_RegionID(), source, new String[] { "appinfo", null });

    addAnnotation(getPointOfInterestType_ZoneID(), source, new String[] { "appinfo", null });

    addAnnotation(getPointOfInterestType_CellID(), source, new String[] { "appinfo", null });

    // Last null-source annotation; the point-of-interest features that get one are the identifier
    // and the POIType, region, zone, cell and point strings.
    addAnnotation(getPointOfInterestType_PointID(), source, new String[] { "appinfo", null });
  }
}
