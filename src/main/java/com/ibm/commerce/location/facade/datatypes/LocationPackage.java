/*
 * Declares the EMF metadata for a model of client locations, points of interest and the twelve
 * message types that carry them. Each message type wraps a data area that pairs a verb with its
 * payload. Integer constants give classifier IDs (one per class, 0 through 30) and per-class
 * feature IDs, with matching FEATURE_COUNT totals. The getter methods return the runtime EClass,
 * EAttribute and EReference objects that those numbers index, all served by the singleton
 * eINSTANCE from LocationPackageImpl.init(). The nested Literals interface caches those getter
 * results as constants, so callers can work by number, by metaobject call, or by literal.
 */
package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.location.facade.datatypes.impl.LocationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so it carries the standard package name, namespace URI and prefix, and adds
 * typed accessors for every class and feature of this model. Callers get the concrete metaobjects
 * without looking them up by string name in the package's classifier list.
 */
public interface LocationPackage extends EPackage {
     /**
      * Package name in the EPackage sense. Like every String and int constant here it is a
      * compile-time constant, so the compiler copies the value into each class that reads it, and
      * changing it means recompiling those readers too.
      */
     String eNAME = "datatypes";
    /**
     * Namespace URI that identifies this package. EMF uses it as the key when packages are
     * registered and when XML elements are matched to the model while loading or saving documents,
     * so it must stay identical to the namespace the documents use.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/location";
     /**
      * Namespace prefix that serialization uses for elements of this package when it writes XML.
      */
     String eNS_PREFIX = "_loc";
     /**
      * Unlike the int and String constants around it, this field is not a compile-time constant,
      * so the first read of it initializes the interface and runs LocationPackageImpl.init().
      * Reading an int such as CLIENT_LOCATION_TYPE alone does not trigger that, because the
      * compiler inlines such values.
      */
     LocationPackage eINSTANCE = LocationPackageImpl.init();
     /**
      * The int constants follow one naming rule. A bare class name such as
      * POINT_OF_INTEREST_IDENTIFIER_TYPE is a classifier ID. CLASS__FEATURE is that feature's ID
      * within its class. CLASS_FEATURE_COUNT is the number of features in the class. The list is
      * in no numeric order, so check the whole file before reusing a number.
      */
     int POINT_OF_INTEREST_IDENTIFIER_TYPE = 17;
     int POINT_OF_INTEREST_DESCRIPTION_TYPE = 15;
     /**
      * Classifier IDs run from 0 to 30 in alphabetical order of class name, for 31 classes in all.
      * Examples are ACKNOWLEDGE_CLIENT_LOCATION_DATA_AREA_TYPE at 0, CLIENT_LOCATION_TYPE at 8,
      * DOCUMENT_ROOT at 9 and SHOW_POINT_OF_INTEREST_TYPE at 30. Inserting a class would shift
      * every ID after it.
      */
     int ACKNOWLEDGE_CLIENT_LOCATION_DATA_AREA_TYPE = 0;
     int POINT_OF_INTEREST_EXTERNAL_IDENTIFIER_TYPE = 16;
     /**
      * Each of the twelve message types (the Acknowledge, Change, Get, Process, Respond and Show
      * variants for both client location and point of interest) uses the same layout.
      * APPLICATION_AREA is 0, LANGUAGE_CODE 1, RELEASE_ID 2, SYSTEM_ENVIRONMENT_CODE 3, VERSION_ID
      * 4 and DATA_AREA 5, giving a FEATURE_COUNT of 6.
      */
     int ACKNOWLEDGE_POINT_OF_INTEREST_TYPE__VERSION_ID = 4;
     int ACKNOWLEDGE_POINT_OF_INTEREST_TYPE = 3;
     /**
      * Every data area class has exactly two features. The verb reference (ACKNOWLEDGE, CHANGE,
      * GET, PROCESS, RESPOND or SHOW) is at 0, and the CLIENT_LOCATION or POINT_OF_INTEREST
      * payload is at 1, hence this count of 2.
      */
     int ACKNOWLEDGE_POINT_OF_INTEREST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
     int RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
     int CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
     /**
      * Classifier 14 has two features: POINTS_OF_INTEREST at 0 and CLIENT_LOCATIONS at 1. Both are
      * references, as the getters further down return EReference.
      */
     int LOCATION_DATA_SERVICE = 14;
     int GET_CLIENT_LOCATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
     int PROCESS_CLIENT_LOCATION_TYPE_FEATURE_COUNT = 6;
     /**
      * DATA_AREA is always the last feature of a message type. A message's payload is therefore
      * reached through feature 5, and from there through feature 1 of the data area it points to.
      */
     int RESPOND_POINT_OF_INTEREST_TYPE__DATA_AREA = 5;
     /**
      * Document root feature IDs run from 0 to 18. Slots 0 to 2 hold mixed content, the namespace
      * prefix map and the schema location. Each later slot stands for one top-level element or
      * attribute of the schema, for example SHOW_POINT_OF_INTEREST at 18 and CLIENT_LOCATION at 7.
      */
     int DOCUMENT_ROOT__SHOW_POINT_OF_INTEREST = 18;
     int CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST = 1;
     int CHANGE_CLIENT_LOCATION_TYPE__LANGUAGE_CODE = 1;
     int GET_POINT_OF_INTEREST_DATA_AREA_TYPE = 12;
     int CHANGE_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION = 1;
     int SHOW_CLIENT_LOCATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
     int SHOW_CLIENT_LOCATION_TYPE__APPLICATION_AREA = 0;
     int DOCUMENT_ROOT__CLIENT_LOCATION = 7;
     int CLIENT_LOCATION_TYPE__PROGRAM_ID = 1;
     int POINT_OF_INTEREST_TYPE__POI_TYPE = 2;
     int DOCUMENT_ROOT__CHANGE_POINT_OF_INTEREST = 6;
     int RESPOND_CLIENT_LOCATION_TYPE__RELEASE_ID = 2;
     /**
      * This equals the number of IDs listed for this class (0 through 5). A FEATURE_COUNT is one
      * past the highest feature ID of its class, so code that loops over features by ID can use it
      * as the exclusive upper bound.
      */
     int CHANGE_CLIENT_LOCATION_TYPE_FEATURE_COUNT = 6;
     /**
      * Client location feature IDs fill 0 through 27 with no gaps or repeats. For example ACCURACY
      * is 12, ALTITUDE_ACCURACY 13, HEADING 14 and SPEED 15, which places the motion values
      * together between the position values (9 to 11) and POI_TYPE at 16.
      */
     int CLIENT_LOCATION_TYPE__ACCURACY = 12;
     int CLIENT_LOCATION_TYPE__SPEED = 15;
     int RESPOND_POINT_OF_INTEREST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
     int ACKNOWLEDGE_POINT_OF_INTEREST_TYPE__RELEASE_ID = 2;
     int SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST = 1;
     int GET_CLIENT_LOCATION_TYPE__DATA_AREA = 5;
     int PROCESS_POINT_OF_INTEREST_TYPE__DATA_AREA = 5;
     int SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__SHOW = 0;
     int SHOW_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION = 1;
     int CLIENT_LOCATION_TYPE__CLIENT_TYPE = 3;
     int DOCUMENT_ROOT__RESPOND_POINT_OF_INTEREST = 16;
     int SHOW_POINT_OF_INTEREST_TYPE__DATA_AREA = 5;
     /**
      * Feature 0 of the client location class. Its identifiers follow in order: PROGRAM_ID 1,
      * STATUS 2, CLIENT_TYPE 3, SOURCE_TYPE 4, SOURCE_ID 5, DEVICE_ID 6, CLIENT_ID 7 and
      * PERSONALIZATION_ID 8.
      */
     int CLIENT_LOCATION_TYPE__CLIENT_LOCATION_ID = 0;
     int POINT_OF_INTEREST_TYPE__REGION_ID = 3;
     int DOCUMENT_ROOT__PROCESS_CLIENT_LOCATION = 13;
     int CHANGE_POINT_OF_INTEREST_TYPE_FEATURE_COUNT = 6;
     int POINT_OF_INTEREST_IDENTIFIER_TYPE__UNIQUE_ID = 0;
     int CLIENT_LOCATION_TYPE__STATUS = 2;
     int CLIENT_LOCATION_TYPE__LONGITUDE = 10;
     int GET_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION = 1;
     int CLIENT_LOCATION_TYPE__POI_TYPE = 16;
     int ACKNOWLEDGE_CLIENT_LOCATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
     int CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__CHANGE = 0;
     /**
      * The timestamps sit near the end of the client location features, with CREATION_TIME at 25
      * and MODIFICATION_TIME at 26. Only USER_DATA, at 27, comes after them.
      */
     int CLIENT_LOCATION_TYPE__MODIFICATION_TIME = 26;
     int ACKNOWLEDGE_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION = 1;
     int POINT_OF_INTEREST_IDENTIFIER_TYPE_FEATURE_COUNT = 2;
     /**
      * Point of interest description IDs run NAME 0, SHORT_DESCRIPTION 1, LONG_DESCRIPTION 2,
      * DISPLAY_IMAGE1 3, DISPLAY_IMAGE2 4, USER_DATA 5 and LANGUAGE 6. That makes 7 features,
      * matching POINT_OF_INTEREST_DESCRIPTION_TYPE_FEATURE_COUNT.
      */
     int POINT_OF_INTEREST_DESCRIPTION_TYPE__DISPLAY_IMAGE2 = 4;
     int CHANGE_CLIENT_LOCATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
     int RESPOND_POINT_OF_INTEREST_DATA_AREA_TYPE = 25;
     int RESPOND_POINT_OF_INTEREST_TYPE__LANGUAGE_CODE = 1;
     int SHOW_CLIENT_LOCATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
     int ACKNOWLEDGE_CLIENT_LOCATION_TYPE__RELEASE_ID = 2;
     int CHANGE_CLIENT_LOCATION_TYPE__DATA_AREA = 5;
     int CHANGE_POINT_OF_INTEREST_TYPE__RELEASE_ID = 2;
     int RESPOND_POINT_OF_INTEREST_TYPE_FEATURE_COUNT = 6;
     int PROCESS_CLIENT_LOCATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
     int ACKNOWLEDGE_POINT_OF_INTEREST_DATA_AREA_TYPE = 2;
     /**
      * The external identifier class has three attributes: PROGRAM_ID 0, STORE_ID 1 and IDENTIFIER
      * 2.
      */
     int POINT_OF_INTEREST_EXTERNAL_IDENTIFIER_TYPE_FEATURE_COUNT = 3;
     int GET_POINT_OF_INTEREST_TYPE_FEATURE_COUNT = 6;
     int DOCUMENT_ROOT__CHANGE_CLIENT_LOCATION = 5;
     int RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__RESPOND = 0;
     int POINT_OF_INTEREST_DESCRIPTION_TYPE__LANGUAGE = 6;
     /**
      * Worked check: client location IDs start at 0 (CLIENT_LOCATION_ID) and end at 27
      * (USER_DATA), so the count is 27 + 1 = 28. The 28 getters declared for this class below
      * agree.
      */
     int CLIENT_LOCATION_TYPE_FEATURE_COUNT = 28;
     int ACKNOWLEDGE_CLIENT_LOCATION_TYPE__LANGUAGE_CODE = 1;
     int PROCESS_POINT_OF_INTEREST_TYPE_FEATURE_COUNT = 6;
     int PROCESS_CLIENT_LOCATION_TYPE__LANGUAGE_CODE = 1;
     int CLIENT_LOCATION_TYPE__REGION_ID = 19;
     int DOCUMENT_ROOT__PROCESS_POINT_OF_INTEREST = 14;
     int PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST = 1;
     int CLIENT_LOCATION_TYPE__PERSONALIZATION_ID = 8;
     int POINT_OF_INTEREST_TYPE__DESCRIPTION = 7;
     int PROCESS_CLIENT_LOCATION_TYPE__VERSION_ID = 4;
     /**
      * Here 28 is a classifier ID, not a feature count. It matches
      * CLIENT_LOCATION_TYPE_FEATURE_COUNT only by chance, because classifier IDs and feature IDs
      * are separate numbering spaces and should never be compared with each other.
      */
     int SHOW_CLIENT_LOCATION_TYPE = 28;
     int POINT_OF_INTEREST_TYPE__STATUS = 1;
     int PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION = 1;
     int DOCUMENT_ROOT__RESPOND_CLIENT_LOCATION = 15;
     int LOCATION_DATA_SERVICE_FEATURE_COUNT = 2;
     int DOCUMENT_ROOT__SHOW_CLIENT_LOCATION = 17;
     int GET_CLIENT_LOCATION_DATA_AREA_TYPE__GET = 0;
     int POINT_OF_INTEREST_TYPE__PRECEDENCE = 13;
     int CLIENT_LOCATION_TYPE__STORE_ID = 18;
     int RESPOND_CLIENT_LOCATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
     int SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
     int GET_CLIENT_LOCATION_TYPE_FEATURE_COUNT = 6;
     int CLIENT_LOCATION_TYPE__CELL_ID = 21;
     int POINT_OF_INTEREST_EXTERNAL_IDENTIFIER_TYPE__PROGRAM_ID = 0;
     int LOCATION_DATA_SERVICE__POINTS_OF_INTEREST = 0;
     int ACKNOWLEDGE_POINT_OF_INTEREST_TYPE__DATA_AREA = 5;
     int PROCESS_CLIENT_LOCATION_TYPE__RELEASE_ID = 2;
     int POINT_OF_INTEREST_DESCRIPTION_TYPE_FEATURE_COUNT = 7;
     int POINT_OF_INTEREST_DESCRIPTION_TYPE__NAME = 0;
     int ACKNOWLEDGE_CLIENT_LOCATION_TYPE__DATA_AREA = 5;
     int POINT_OF_INTEREST_TYPE__POINT_ID = 6;
     int DOCUMENT_ROOT__GET_POINT_OF_INTEREST = 10;
     int POINT_OF_INTEREST_EXTERNAL_IDENTIFIER_TYPE__IDENTIFIER = 2;
     int CHANGE_CLIENT_LOCATION_TYPE__RELEASE_ID = 2;
     int RESPOND_CLIENT_LOCATION_TYPE__VERSION_ID = 4;
     int PROCESS_POINT_OF_INTEREST_TYPE__VERSION_ID = 4;
     int POINT_OF_INTEREST_DESCRIPTION_TYPE__DISPLAY_IMAGE1 = 3;
     int POINT_OF_INTEREST_TYPE__ZONE_ID = 4;
     int GET_CLIENT_LOCATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
     int GET_CLIENT_LOCATION_TYPE__LANGUAGE_CODE = 1;
     /**
      * Feature 1 of the document root, followed by XSI_SCHEMA_LOCATION at 2. Together with MIXED
      * at 0, these are the bookkeeping slots that come before the element features starting at 3.
      */
     int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
     int GET_POINT_OF_INTEREST_DATA_AREA_TYPE__GET = 0;
     int RESPOND_CLIENT_LOCATION_TYPE_FEATURE_COUNT = 6;
     int CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE = 6;
     int PROCESS_CLIENT_LOCATION_TYPE__APPLICATION_AREA = 0;
     int PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE = 21;
     int GET_POINT_OF_INTEREST_TYPE__APPLICATION_AREA = 0;
     int CLIENT_LOCATION_TYPE__CLIENT_ID = 7;
     int PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
     int POINT_OF_INTEREST_TYPE__ALTITUDE = 11;
     /**
      * The two version features of the document root, CLIENT_LOCATION_BOD_VERSION at 8 and
      * POINT_OF_INTEREST_BOD_VERSION at 12, are attributes, unlike the element slots around them,
      * as their EAttribute getters show.
      */
     int DOCUMENT_ROOT__POINT_OF_INTEREST_BOD_VERSION = 12;
     int RESPOND_CLIENT_LOCATION_TYPE__DATA_AREA = 5;
     int GET_POINT_OF_INTEREST_TYPE__RELEASE_ID = 2;
     int CLIENT_LOCATION_TYPE__POINT_OF_INTEREST_ID = 17;
     int PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__PROCESS = 0;
     int DOCUMENT_ROOT__ACKNOWLEDGE_CLIENT_LOCATION = 3;
     int PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE = 19;
     int POINT_OF_INTEREST_TYPE__LATITUDE = 9;
     int ACKNOWLEDGE_CLIENT_LOCATION_TYPE_FEATURE_COUNT = 6;
     int POINT_OF_INTEREST_TYPE__LONGITUDE = 10;
     /**
      * Point of interest IDs run from POINT_OF_INTEREST_IDENTIFIER at 0 to USER_DATA at 14. That
      * gives 15 features, of which 12 are attributes and 3 are references (identifier, description
      * and user data).
      */
     int POINT_OF_INTEREST_TYPE_FEATURE_COUNT = 15;
     int RESPOND_POINT_OF_INTEREST_DATA_AREA_TYPE__RESPOND = 0;
     int GET_CLIENT_LOCATION_TYPE__APPLICATION_AREA = 0;
     int GET_POINT_OF_INTEREST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
     int SHOW_CLIENT_LOCATION_TYPE__RELEASE_ID = 2;
     int SHOW_POINT_OF_INTEREST_TYPE = 30;
     int RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION = 1;
     int DOCUMENT_ROOT__ACKNOWLEDGE_POINT_OF_INTEREST = 4;
     int CHANGE_POINT_OF_INTEREST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
     int SHOW_CLIENT_LOCATION_DATA_AREA_TYPE__SHOW = 0;
     int SHOW_POINT_OF_INTEREST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
     int ACKNOWLEDGE_CLIENT_LOCATION_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
     int POINT_OF_INTEREST_DESCRIPTION_TYPE__LONG_DESCRIPTION = 2;
     int SHOW_CLIENT_LOCATION_TYPE__VERSION_ID = 4;
     int POINT_OF_INTEREST_TYPE__TAGS = 8;
     int GET_POINT_OF_INTEREST_TYPE__VERSION_ID = 4;
     int CLIENT_LOCATION_TYPE__ZONE_ID = 20;
     int CLIENT_LOCATION_TYPE__ACTION = 23;
     int CLIENT_LOCATION_TYPE__DEVICE_ID = 6;
     int GET_POINT_OF_INTEREST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
     int RESPOND_POINT_OF_INTEREST_TYPE__VERSION_ID = 4;
     int CHANGE_CLIENT_LOCATION_TYPE__VERSION_ID = 4;
     int POINT_OF_INTEREST_TYPE__CELL_ID = 5;
     int GET_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST = 1;
     int DOCUMENT_ROOT__GET_CLIENT_LOCATION = 9;
     int PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
     int CHANGE_POINT_OF_INTEREST_TYPE__APPLICATION_AREA = 0;
     int ACKNOWLEDGE_POINT_OF_INTEREST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
     int CLIENT_LOCATION_TYPE__ALTITUDE = 11;
     int CLIENT_LOCATION_TYPE__ALTITUDE_ACCURACY = 13;
     int POINT_OF_INTEREST_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;
     int POINT_OF_INTEREST_DESCRIPTION_TYPE__USER_DATA = 5;
     int SHOW_CLIENT_LOCATION_TYPE__DATA_AREA = 5;
     int RESPOND_POINT_OF_INTEREST_TYPE__APPLICATION_AREA = 0;
     int RESPOND_CLIENT_LOCATION_TYPE__LANGUAGE_CODE = 1;
     int POINT_OF_INTEREST_TYPE__USER_DATA = 14;
     int CLIENT_LOCATION_TYPE__USER_DATA = 27;
     int ACKNOWLEDGE_POINT_OF_INTEREST_TYPE__APPLICATION_AREA = 0;
     int POINT_OF_INTEREST_TYPE__RADIUS = 12;
     /**
      * Feature 0 of the document root holds mixed content, which is why its getter returns an
      * EAttribute rather than an EReference.
      */
     int DOCUMENT_ROOT__MIXED = 0;
     int LOCATION_DATA_SERVICE__CLIENT_LOCATIONS = 1;
     int ACKNOWLEDGE_POINT_OF_INTEREST_TYPE__LANGUAGE_CODE = 1;
     int PROCESS_CLIENT_LOCATION_TYPE = 20;
     int SHOW_POINT_OF_INTEREST_TYPE__APPLICATION_AREA = 0;
     int ACKNOWLEDGE_CLIENT_LOCATION_TYPE = 1;
     int RESPOND_CLIENT_LOCATION_TYPE = 24;
     /**
      * Classifier ID of the document root class, which sits between CLIENT_LOCATION_TYPE (8) and
      * GET_CLIENT_LOCATION_DATA_AREA_TYPE (10) in the alphabetical numbering.
      */
     int DOCUMENT_ROOT = 9;
     int POINT_OF_INTEREST_TYPE__POINT_OF_INTEREST_IDENTIFIER = 0;
     int DOCUMENT_ROOT__POINT_OF_INTEREST = 11;
     int GET_CLIENT_LOCATION_TYPE__RELEASE_ID = 2;
     int PROCESS_POINT_OF_INTEREST_TYPE__LANGUAGE_CODE = 1;
     int ACKNOWLEDGE_CLIENT_LOCATION_TYPE__APPLICATION_AREA = 0;
     int DOCUMENT_ROOT__CLIENT_LOCATION_BOD_VERSION = 8;
     int SHOW_POINT_OF_INTEREST_TYPE__RELEASE_ID = 2;
     int PROCESS_POINT_OF_INTEREST_TYPE = 22;
     int CLIENT_LOCATION_TYPE__CREATION_TIME = 25;
     int CLIENT_LOCATION_TYPE__HEADING = 14;
     int ACKNOWLEDGE_CLIENT_LOCATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
     int ACKNOWLEDGE_CLIENT_LOCATION_TYPE__VERSION_ID = 4;
     int ACKNOWLEDGE_POINT_OF_INTEREST_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
     int ACKNOWLEDGE_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST = 1;
     int ACKNOWLEDGE_POINT_OF_INTEREST_TYPE_FEATURE_COUNT = 6;
     int CHANGE_CLIENT_LOCATION_DATA_AREA_TYPE = 4;
     int CHANGE_CLIENT_LOCATION_DATA_AREA_TYPE__CHANGE = 0;
     int CHANGE_CLIENT_LOCATION_TYPE = 5;
     int CHANGE_CLIENT_LOCATION_TYPE__APPLICATION_AREA = 0;
     int CHANGE_CLIENT_LOCATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
     int CHANGE_POINT_OF_INTEREST_TYPE = 7;
     int CHANGE_POINT_OF_INTEREST_TYPE__LANGUAGE_CODE = 1;
     int CHANGE_POINT_OF_INTEREST_TYPE__VERSION_ID = 4;
     int CHANGE_POINT_OF_INTEREST_TYPE__DATA_AREA = 5;
     int CLIENT_LOCATION_TYPE = 8;
     int CLIENT_LOCATION_TYPE__SOURCE_TYPE = 4;
     int CLIENT_LOCATION_TYPE__SOURCE_ID = 5;
     int CLIENT_LOCATION_TYPE__LATITUDE = 9;
     int CLIENT_LOCATION_TYPE__POINT_ID = 22;
     int CLIENT_LOCATION_TYPE__TAGS = 24;
     int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
     /**
      * The document root has 19 features: 3 bookkeeping slots plus 16 element and attribute slots,
      * IDs 0 through 18.
      */
     int DOCUMENT_ROOT_FEATURE_COUNT = 19;
     int GET_CLIENT_LOCATION_DATA_AREA_TYPE = 10;
     int GET_CLIENT_LOCATION_TYPE = 11;
     int GET_CLIENT_LOCATION_TYPE__VERSION_ID = 4;
     int GET_POINT_OF_INTEREST_TYPE = 13;
     int GET_POINT_OF_INTEREST_TYPE__LANGUAGE_CODE = 1;
     int GET_POINT_OF_INTEREST_TYPE__DATA_AREA = 5;
     int POINT_OF_INTEREST_DESCRIPTION_TYPE__SHORT_DESCRIPTION = 1;
     int POINT_OF_INTEREST_EXTERNAL_IDENTIFIER_TYPE__STORE_ID = 1;
     /**
      * Classifier ID of the point of interest class. Its three helper classes (description 15,
      * external identifier 16 and identifier 17) come directly before it in the alphabetical
      * order.
      */
     int POINT_OF_INTEREST_TYPE = 18;
     int PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__PROCESS = 0;
     int PROCESS_CLIENT_LOCATION_TYPE__DATA_AREA = 5;
     int PROCESS_POINT_OF_INTEREST_TYPE__APPLICATION_AREA = 0;
     int PROCESS_POINT_OF_INTEREST_TYPE__RELEASE_ID = 2;
     int PROCESS_POINT_OF_INTEREST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
     int RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE = 23;
     int RESPOND_CLIENT_LOCATION_TYPE__APPLICATION_AREA = 0;
     int RESPOND_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST = 1;
     int RESPOND_POINT_OF_INTEREST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
     int RESPOND_POINT_OF_INTEREST_TYPE = 26;
     int RESPOND_POINT_OF_INTEREST_TYPE__RELEASE_ID = 2;
     int SHOW_CLIENT_LOCATION_DATA_AREA_TYPE = 27;
     int SHOW_CLIENT_LOCATION_TYPE__LANGUAGE_CODE = 1;
     int SHOW_CLIENT_LOCATION_TYPE_FEATURE_COUNT = 6;
     int SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE = 29;
     int SHOW_POINT_OF_INTEREST_TYPE__LANGUAGE_CODE = 1;
     int SHOW_POINT_OF_INTEREST_TYPE__VERSION_ID = 4;
     /**
      * The last message-type count. Like the other eleven it is 6, so the data area is always at
      * ID 5.
      */
     int SHOW_POINT_OF_INTEREST_TYPE_FEATURE_COUNT = 6;
    /**
     * The accessors from here on return the live metaobjects that eINSTANCE holds. An EClass
     * getter gives the class. A Class_Feature getter gives that feature, typed EAttribute for
     * plain values and EReference for links to other model objects.
     */
    EClass getAcknowledgeClientLocationDataAreaType();
    /**
     * Data area accessors come in pairs: the verb reference (feature 0) and then the payload
     * reference (feature 1).
     */
    EReference getAcknowledgeClientLocationDataAreaType_Acknowledge();
    EReference getAcknowledgeClientLocationDataAreaType_ClientLocation();
    EClass getAcknowledgeClientLocationType();
    /**
     * For each message type, only the DataArea feature (ID 5) has an accessor in this interface.
     * Its features 0 to 4 have no getter here and must be reached by ID or through the class's
     * feature list.
     */
    EReference getAcknowledgeClientLocationType_DataArea();
    EClass getAcknowledgePointOfInterestDataAreaType();
    EReference getAcknowledgePointOfInterestDataAreaType_Acknowledge();
    EReference getAcknowledgePointOfInterestDataAreaType_PointOfInterest();
    EClass getAcknowledgePointOfInterestType();
    EReference getAcknowledgePointOfInterestType_DataArea();
    EClass getChangeClientLocationDataAreaType();
    EReference getChangeClientLocationDataAreaType_Change();
    EReference getChangeClientLocationDataAreaType_ClientLocation();
    EClass getChangeClientLocationType();
    EReference getChangeClientLocationType_DataArea();
    EClass getChangePointOfInterestDataAreaType();
    EReference getChangePointOfInterestDataAreaType_Change();
    EReference getChangePointOfInterestDataAreaType_PointOfInterest();
    EClass getChangePointOfInterestType();
    EReference getChangePointOfInterestType_DataArea();
    /**
     * The client location class has one reference, UserData, and 27 attributes. Its accessors are
     * listed in a different order from the feature IDs, so take an ID from the constants above
     * rather than from where its getter appears here.
     */
    EClass getClientLocationType();
    EReference getClientLocationType_UserData();
    EAttribute getClientLocationType_Status();
    EAttribute getClientLocationType_Action();
    EAttribute getClientLocationType_Accuracy();
    EAttribute getClientLocationType_ModificationTime();
    EAttribute getClientLocationType_PersonalizationID();
    EAttribute getClientLocationType_StoreID();
    EAttribute getClientLocationType_SourceType();
    EAttribute getClientLocationType_Altitude();
    EAttribute getClientLocationType_Tags();
    EAttribute getClientLocationType_Latitude();
    EAttribute getClientLocationType_DeviceID();
    EAttribute getClientLocationType_ProgramID();
    EAttribute getClientLocationType_SourceID();
    EAttribute getClientLocationType_RegionID();
    EAttribute getClientLocationType_ZoneID();
    EAttribute getClientLocationType_Longitude();
    EAttribute getClientLocationType_CellID();
    EAttribute getClientLocationType_PointID();
    EAttribute getClientLocationType_POIType();
    EAttribute getClientLocationType_ClientID();
    EAttribute getClientLocationType_ClientLocationID();
    EAttribute getClientLocationType_CreationTime();
    EAttribute getClientLocationType_PointOfInterestID();
    EAttribute getClientLocationType_Speed();
    EAttribute getClientLocationType_Heading();
    EAttribute getClientLocationType_AltitudeAccuracy();
    EAttribute getClientLocationType_ClientType();
    /**
     * The root class exposes one feature per top-level item and is typically what an XML
     * resource's root object conforms to in this style of model. Most of its slots are references
     * to the message types.
     */
    EClass getDocumentRoot();
    /**
     * Returns the mixed-content feature. It is typed EAttribute, as the ID-0 constant above
     * indicates.
     */
    EAttribute getDocumentRoot_Mixed();
    EReference getDocumentRoot_XMLNSPrefixMap();
    EReference getDocumentRoot_XSISchemaLocation();
    EReference getDocumentRoot_AcknowledgeClientLocation();
    EReference getDocumentRoot_AcknowledgePointOfInterest();
    EReference getDocumentRoot_ChangeClientLocation();
    EReference getDocumentRoot_ChangePointOfInterest();
    EReference getDocumentRoot_ClientLocation();
    /**
     * One of the two EAttribute features on the document root. The other is
     * getDocumentRoot_PointOfInterestBODVersion.
     */
    EAttribute getDocumentRoot_ClientLocationBODVersion();
    EReference getDocumentRoot_GetClientLocation();
    EReference getDocumentRoot_GetPointOfInterest();
    EReference getDocumentRoot_PointOfInterest();
    EAttribute getDocumentRoot_PointOfInterestBODVersion();
    EReference getDocumentRoot_ProcessClientLocation();
    EReference getDocumentRoot_ProcessPointOfInterest();
    EReference getDocumentRoot_RespondClientLocation();
    EReference getDocumentRoot_RespondPointOfInterest();
    EReference getDocumentRoot_ShowClientLocation();
    EReference getDocumentRoot_ShowPointOfInterest();
    EClass getGetClientLocationDataAreaType();
    EReference getGetClientLocationDataAreaType_Get();
    EReference getGetClientLocationDataAreaType_ClientLocation();
    EClass getGetClientLocationType();
    EReference getGetClientLocationType_DataArea();
    EClass getGetPointOfInterestDataAreaType();
    EReference getGetPointOfInterestDataAreaType_Get();
    EReference getGetPointOfInterestDataAreaType_PointOfInterest();
    EClass getGetPointOfInterestType();
    EReference getGetPointOfInterestType_DataArea();
    /**
     * The location data service class holds two references, to points of interest (feature 0) and
     * to client locations (feature 1).
     */
    EClass getLocationDataService();
    EReference getLocationDataService_PointsOfInterest();
    EReference getLocationDataService_ClientLocations();
    /**
     * The description class has six attributes and one reference, UserData (feature 5).
     */
    EClass getPointOfInterestDescriptionType();
    EAttribute getPointOfInterestDescriptionType_Name();
    EAttribute getPointOfInterestDescriptionType_ShortDescription();
    EAttribute getPointOfInterestDescriptionType_LongDescription();
    EAttribute getPointOfInterestDescriptionType_DisplayImage1();
    EAttribute getPointOfInterestDescriptionType_DisplayImage2();
    EReference getPointOfInterestDescriptionType_UserData();
    EAttribute getPointOfInterestDescriptionType_Language();
    /**
     * The external identifier class has only attributes, three of them, matching its FEATURE_COUNT
     * of 3.
     */
    EClass getPointOfInterestExternalIdentifierType();
    EAttribute getPointOfInterestExternalIdentifierType_ProgramID();
    EAttribute getPointOfInterestExternalIdentifierType_StoreID();
    EAttribute getPointOfInterestExternalIdentifierType_Identifier();
    /**
     * The identifier class pairs a UniqueID attribute (0) with an ExternalIdentifier reference
     * (1), linking it to the class above.
     */
    EClass getPointOfInterestIdentifierType();
    EAttribute getPointOfInterestIdentifierType_UniqueID();
    EReference getPointOfInterestIdentifierType_ExternalIdentifier();
    /**
     * In the point of interest class, PointOfInterestIdentifier, Description and UserData return
     * EReference. Its other twelve accessors return EAttribute.
     */
    EClass getPointOfInterestType();
    EReference getPointOfInterestType_PointOfInterestIdentifier();
    EAttribute getPointOfInterestType_Status();
    EAttribute getPointOfInterestType_POIType();
    EAttribute getPointOfInterestType_RegionID();
    EAttribute getPointOfInterestType_ZoneID();
    EAttribute getPointOfInterestType_CellID();
    EAttribute getPointOfInterestType_PointID();
    EReference getPointOfInterestType_Description();
    EAttribute getPointOfInterestType_Tags();
    EAttribute getPointOfInterestType_Latitude();
    EAttribute getPointOfInterestType_Longitude();
    EAttribute getPointOfInterestType_Altitude();
    EAttribute getPointOfInterestType_Radius();
    EAttribute getPointOfInterestType_Precedence();
    EReference getPointOfInterestType_UserData();
    EClass getProcessClientLocationDataAreaType();
    EReference getProcessClientLocationDataAreaType_Process();
    EReference getProcessClientLocationDataAreaType_ClientLocation();
    EClass getProcessClientLocationType();
    EReference getProcessClientLocationType_DataArea();
    EClass getProcessPointOfInterestDataAreaType();
    EReference getProcessPointOfInterestDataAreaType_Process();
    EReference getProcessPointOfInterestDataAreaType_PointOfInterest();
    EClass getProcessPointOfInterestType();
    EReference getProcessPointOfInterestType_DataArea();
    EClass getRespondClientLocationDataAreaType();
    EReference getRespondClientLocationDataAreaType_Respond();
    EReference getRespondClientLocationDataAreaType_ClientLocation();
    EClass getRespondClientLocationType();
    EReference getRespondClientLocationType_DataArea();
    EClass getRespondPointOfInterestDataAreaType();
    EReference getRespondPointOfInterestDataAreaType_Respond();
    EReference getRespondPointOfInterestDataAreaType_PointOfInterest();
    EClass getRespondPointOfInterestType();
    EReference getRespondPointOfInterestType_DataArea();
    EClass getShowClientLocationDataAreaType();
    EReference getShowClientLocationDataAreaType_Show();
    EReference getShowClientLocationDataAreaType_ClientLocation();
    EClass getShowClientLocationType();
    EReference getShowClientLocationType_DataArea();
    EClass getShowPointOfInterestDataAreaType();
    EReference getShowPointOfInterestDataAreaType_Show();
    EReference getShowPointOfInterestDataAreaType_PointOfInterest();
    EClass getShowPointOfInterestType();
    EReference getShowPointOfInterestType_DataArea();
    /**
     * Returns the package's LocationFactory, typed for this model, so callers holding only the
     * package can reach the factory without a cast.
     */
    LocationFactory getLocationFactory();
    /**
     * Caches each getter result as a constant under the same name as the matching int constant.
     * Inside this interface the simple name means the metaobject. For example,
     * LocationPackage.CLIENT_LOCATION_TYPE is the int 8, while
     * LocationPackage.Literals.CLIENT_LOCATION_TYPE is the EClass.
     */
    interface Literals{
         /**
          * These initializers call methods on eINSTANCE, so the first use of any Literals field
          * initializes LocationPackage and runs LocationPackageImpl.init() before the value is
          * read. After that, each field holds the object its getter returned at that moment.
          */
         EClass ACKNOWLEDGE_CLIENT_LOCATION_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeClientLocationDataAreaType();
         EReference ACKNOWLEDGE_CLIENT_LOCATION_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeClientLocationDataAreaType_Acknowledge();
         EReference ACKNOWLEDGE_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION = eINSTANCE.getAcknowledgeClientLocationDataAreaType_ClientLocation();
         EClass ACKNOWLEDGE_CLIENT_LOCATION_TYPE = eINSTANCE.getAcknowledgeClientLocationType();
         EReference ACKNOWLEDGE_CLIENT_LOCATION_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeClientLocationType_DataArea();
         EClass ACKNOWLEDGE_POINT_OF_INTEREST_DATA_AREA_TYPE = eINSTANCE.getAcknowledgePointOfInterestDataAreaType();
         EReference ACKNOWLEDGE_POINT_OF_INTEREST_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgePointOfInterestDataAreaType_Acknowledge();
         EReference ACKNOWLEDGE_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST = eINSTANCE.getAcknowledgePointOfInterestDataAreaType_PointOfInterest();
         EClass ACKNOWLEDGE_POINT_OF_INTEREST_TYPE = eINSTANCE.getAcknowledgePointOfInterestType();
         EReference ACKNOWLEDGE_POINT_OF_INTEREST_TYPE__DATA_AREA = eINSTANCE.getAcknowledgePointOfInterestType_DataArea();
         EClass CHANGE_CLIENT_LOCATION_DATA_AREA_TYPE = eINSTANCE.getChangeClientLocationDataAreaType();
         EReference CHANGE_CLIENT_LOCATION_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeClientLocationDataAreaType_Change();
         EReference CHANGE_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION = eINSTANCE.getChangeClientLocationDataAreaType_ClientLocation();
         EClass CHANGE_CLIENT_LOCATION_TYPE = eINSTANCE.getChangeClientLocationType();
         EReference CHANGE_CLIENT_LOCATION_TYPE__DATA_AREA = eINSTANCE.getChangeClientLocationType_DataArea();
         EClass CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE = eINSTANCE.getChangePointOfInterestDataAreaType();
         EReference CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangePointOfInterestDataAreaType_Change();
         EReference CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST = eINSTANCE.getChangePointOfInterestDataAreaType_PointOfInterest();
         EClass CHANGE_POINT_OF_INTEREST_TYPE = eINSTANCE.getChangePointOfInterestType();
         EReference CHANGE_POINT_OF_INTEREST_TYPE__DATA_AREA = eINSTANCE.getChangePointOfInterestType_DataArea();
         /**
          * Literal for classifier 8. Its 28 feature literals follow in the same order as the
          * getters above, not in feature ID order.
          */
         EClass CLIENT_LOCATION_TYPE = eINSTANCE.getClientLocationType();
         EReference CLIENT_LOCATION_TYPE__USER_DATA = eINSTANCE.getClientLocationType_UserData();
         EAttribute CLIENT_LOCATION_TYPE__STATUS = eINSTANCE.getClientLocationType_Status();
         EAttribute CLIENT_LOCATION_TYPE__ACTION = eINSTANCE.getClientLocationType_Action();
         EAttribute CLIENT_LOCATION_TYPE__ACCURACY = eINSTANCE.getClientLocationType_Accuracy();
         EAttribute CLIENT_LOCATION_TYPE__MODIFICATION_TIME = eINSTANCE.getClientLocationType_ModificationTime();
         EAttribute CLIENT_LOCATION_TYPE__PERSONALIZATION_ID = eINSTANCE.getClientLocationType_PersonalizationID();
         EAttribute CLIENT_LOCATION_TYPE__STORE_ID = eINSTANCE.getClientLocationType_StoreID();
         EAttribute CLIENT_LOCATION_TYPE__SOURCE_TYPE = eINSTANCE.getClientLocationType_SourceType();
         EAttribute CLIENT_LOCATION_TYPE__ALTITUDE = eINSTANCE.getClientLocationType_Altitude();
         EAttribute CLIENT_LOCATION_TYPE__TAGS = eINSTANCE.getClientLocationType_Tags();
         EAttribute CLIENT_LOCATION_TYPE__LATITUDE = eINSTANCE.getClientLocationType_Latitude();
         EAttribute CLIENT_LOCATION_TYPE__DEVICE_ID = eINSTANCE.getClientLocationType_DeviceID();
         EAttribute CLIENT_LOCATION_TYPE__PROGRAM_ID = eINSTANCE.getClientLocationType_ProgramID();
         EAttribute CLIENT_LOCATION_TYPE__SOURCE_ID = eINSTANCE.getClientLocationType_SourceID();
         EAttribute CLIENT_LOCATION_TYPE__REGION_ID = eINSTANCE.getClientLocationType_RegionID();
         EAttribute CLIENT_LOCATION_TYPE__ZONE_ID = eINSTANCE.getClientLocationType_ZoneID();
         EAttribute CLIENT_LOCATION_TYPE__LONGITUDE = eINSTANCE.getClientLocationType_Longitude();
         EAttribute CLIENT_LOCATION_TYPE__CELL_ID = eINSTANCE.getClientLocationType_CellID();
         EAttribute CLIENT_LOCATION_TYPE__POINT_ID = eINSTANCE.getClientLocationType_PointID();
         EAttribute CLIENT_LOCATION_TYPE__POI_TYPE = eINSTANCE.getClientLocationType_POIType();
         EAttribute CLIENT_LOCATION_TYPE__CLIENT_ID = eINSTANCE.getClientLocationType_ClientID();
         EAttribute CLIENT_LOCATION_TYPE__CLIENT_LOCATION_ID = eINSTANCE.getClientLocationType_ClientLocationID();
         EAttribute CLIENT_LOCATION_TYPE__CREATION_TIME = eINSTANCE.getClientLocationType_CreationTime();
         EAttribute CLIENT_LOCATION_TYPE__POINT_OF_INTEREST_ID = eINSTANCE.getClientLocationType_PointOfInterestID();
         EAttribute CLIENT_LOCATION_TYPE__SPEED = eINSTANCE.getClientLocationType_Speed();
         EAttribute CLIENT_LOCATION_TYPE__HEADING = eINSTANCE.getClientLocationType_Heading();
         EAttribute CLIENT_LOCATION_TYPE__ALTITUDE_ACCURACY = eINSTANCE.getClientLocationType_AltitudeAccuracy();
         EAttribute CLIENT_LOCATION_TYPE__CLIENT_TYPE = eINSTANCE.getClientLocationType_ClientType();
         /**
          * Literal for the document root class, followed by its 19 feature literals, from the
          * mixed-content attribute to the last element reference.
          */
         EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
         EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
         EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
         EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
         EReference DOCUMENT_ROOT__ACKNOWLEDGE_CLIENT_LOCATION = eINSTANCE.getDocumentRoot_AcknowledgeClientLocation();
         EReference DOCUMENT_ROOT__ACKNOWLEDGE_POINT_OF_INTEREST = eINSTANCE.getDocumentRoot_AcknowledgePointOfInterest();
         EReference DOCUMENT_ROOT__CHANGE_CLIENT_LOCATION = eINSTANCE.getDocumentRoot_ChangeClientLocation();
         EReference DOCUMENT_ROOT__CHANGE_POINT_OF_INTEREST = eINSTANCE.getDocumentRoot_ChangePointOfInterest();
         EReference DOCUMENT_ROOT__CLIENT_LOCATION = eINSTANCE.getDocumentRoot_ClientLocation();
         EAttribute DOCUMENT_ROOT__CLIENT_LOCATION_BOD_VERSION = eINSTANCE.getDocumentRoot_ClientLocationBODVersion();
         EReference DOCUMENT_ROOT__GET_CLIENT_LOCATION = eINSTANCE.getDocumentRoot_GetClientLocation();
         EReference DOCUMENT_ROOT__GET_POINT_OF_INTEREST = eINSTANCE.getDocumentRoot_GetPointOfInterest();
         EReference DOCUMENT_ROOT__POINT_OF_INTEREST = eINSTANCE.getDocumentRoot_PointOfInterest();
         EAttribute DOCUMENT_ROOT__POINT_OF_INTEREST_BOD_VERSION = eINSTANCE.getDocumentRoot_PointOfInterestBODVersion();
         EReference DOCUMENT_ROOT__PROCESS_CLIENT_LOCATION = eINSTANCE.getDocumentRoot_ProcessClientLocation();
         EReference DOCUMENT_ROOT__PROCESS_POINT_OF_INTEREST = eINSTANCE.getDocumentRoot_ProcessPointOfInterest();
         EReference DOCUMENT_ROOT__RESPOND_CLIENT_LOCATION = eINSTANCE.getDocumentRoot_RespondClientLocation();
         EReference DOCUMENT_ROOT__RESPOND_POINT_OF_INTEREST = eINSTANCE.getDocumentRoot_RespondPointOfInterest();
         EReference DOCUMENT_ROOT__SHOW_CLIENT_LOCATION = eINSTANCE.getDocumentRoot_ShowClientLocation();
         EReference DOCUMENT_ROOT__SHOW_POINT_OF_INTEREST = eINSTANCE.getDocumentRoot_ShowPointOfInterest();
         EClass GET_CLIENT_LOCATION_DATA_AREA_TYPE = eINSTANCE.getGetClientLocationDataAreaType();
         EReference GET_CLIENT_LOCATION_DATA_AREA_TYPE__GET = eINSTANCE.getGetClientLocationDataAreaType_Get();
         EReference GET_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION = eINSTANCE.getGetClientLocationDataAreaType_ClientLocation();
         EClass GET_CLIENT_LOCATION_TYPE = eINSTANCE.getGetClientLocationType();
         EReference GET_CLIENT_LOCATION_TYPE__DATA_AREA = eINSTANCE.getGetClientLocationType_DataArea();
         EClass GET_POINT_OF_INTEREST_DATA_AREA_TYPE = eINSTANCE.getGetPointOfInterestDataAreaType();
         EReference GET_POINT_OF_INTEREST_DATA_AREA_TYPE__GET = eINSTANCE.getGetPointOfInterestDataAreaType_Get();
         EReference GET_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST = eINSTANCE.getGetPointOfInterestDataAreaType_PointOfInterest();
         EClass GET_POINT_OF_INTEREST_TYPE = eINSTANCE.getGetPointOfInterestType();
         EReference GET_POINT_OF_INTEREST_TYPE__DATA_AREA = eINSTANCE.getGetPointOfInterestType_DataArea();
         /**
          * Literal for the location data service class and its two references.
          */
         EClass LOCATION_DATA_SERVICE = eINSTANCE.getLocationDataService();
         EReference LOCATION_DATA_SERVICE__POINTS_OF_INTEREST = eINSTANCE.getLocationDataService_PointsOfInterest();
         EReference LOCATION_DATA_SERVICE__CLIENT_LOCATIONS = eINSTANCE.getLocationDataService_ClientLocations();
         EClass POINT_OF_INTEREST_DESCRIPTION_TYPE = eINSTANCE.getPointOfInterestDescriptionType();
         EAttribute POINT_OF_INTEREST_DESCRIPTION_TYPE__NAME = eINSTANCE.getPointOfInterestDescriptionType_Name();
         EAttribute POINT_OF_INTEREST_DESCRIPTION_TYPE__SHORT_DESCRIPTION = eINSTANCE.getPointOfInterestDescriptionType_ShortDescription();
         EAttribute POINT_OF_INTEREST_DESCRIPTION_TYPE__LONG_DESCRIPTION = eINSTANCE.getPointOfInterestDescriptionType_LongDescription();
         EAttribute POINT_OF_INTEREST_DESCRIPTION_TYPE__DISPLAY_IMAGE1 = eINSTANCE.getPointOfInterestDescriptionType_DisplayImage1();
         EAttribute POINT_OF_INTEREST_DESCRIPTION_TYPE__DISPLAY_IMAGE2 = eINSTANCE.getPointOfInterestDescriptionType_DisplayImage2();
         EReference POINT_OF_INTEREST_DESCRIPTION_TYPE__USER_DATA = eINSTANCE.getPointOfInterestDescriptionType_UserData();
         EAttribute POINT_OF_INTEREST_DESCRIPTION_TYPE__LANGUAGE = eINSTANCE.getPointOfInterestDescriptionType_Language();
         EClass POINT_OF_INTEREST_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getPointOfInterestExternalIdentifierType();
         EAttribute POINT_OF_INTEREST_EXTERNAL_IDENTIFIER_TYPE__PROGRAM_ID = eINSTANCE.getPointOfInterestExternalIdentifierType_ProgramID();
         EAttribute POINT_OF_INTEREST_EXTERNAL_IDENTIFIER_TYPE__STORE_ID = eINSTANCE.getPointOfInterestExternalIdentifierType_StoreID();
         EAttribute POINT_OF_INTEREST_EXTERNAL_IDENTIFIER_TYPE__IDENTIFIER = eINSTANCE.getPointOfInterestExternalIdentifierType_Identifier();
         EClass POINT_OF_INTEREST_IDENTIFIER_TYPE = eINSTANCE.getPointOfInterestIdentifierType();
         EAttribute POINT_OF_INTEREST_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getPointOfInterestIdentifierType_UniqueID();
         EReference POINT_OF_INTEREST_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getPointOfInterestIdentifierType_ExternalIdentifier();
         /**
          * Literal for the point of interest class. Its feature literals cover all 15 features and
          * mix EReference and EAttribute exactly as the getters do.
          */
         EClass POINT_OF_INTEREST_TYPE = eINSTANCE.getPointOfInterestType();
         EReference POINT_OF_INTEREST_TYPE__POINT_OF_INTEREST_IDENTIFIER = eINSTANCE.getPointOfInterestType_PointOfInterestIdentifier();
         EAttribute POINT_OF_INTEREST_TYPE__STATUS = eINSTANCE.getPointOfInterestType_Status();
         EAttribute POINT_OF_INTEREST_TYPE__POI_TYPE = eINSTANCE.getPointOfInterestType_POIType();
         EAttribute POINT_OF_INTEREST_TYPE__REGION_ID = eINSTANCE.getPointOfInterestType_RegionID();
         EAttribute POINT_OF_INTEREST_TYPE__ZONE_ID = eINSTANCE.getPointOfInterestType_ZoneID();
         EAttribute POINT_OF_INTEREST_TYPE__CELL_ID = eINSTANCE.getPointOfInterestType_CellID();
         EAttribute POINT_OF_INTEREST_TYPE__POINT_ID = eINSTANCE.getPointOfInterestType_PointID();
         EReference POINT_OF_INTEREST_TYPE__DESCRIPTION = eINSTANCE.getPointOfInterestType_Description();
         EAttribute POINT_OF_INTEREST_TYPE__TAGS = eINSTANCE.getPointOfInterestType_Tags();
         EAttribute POINT_OF_INTEREST_TYPE__LATITUDE = eINSTANCE.getPointOfInterestType_Latitude();
         EAttribute POINT_OF_INTEREST_TYPE__LONGITUDE = eINSTANCE.getPointOfInterestType_Longitude();
         EAttribute POINT_OF_INTEREST_TYPE__ALTITUDE = eINSTANCE.getPointOfInterestType_Altitude();
         EAttribute POINT_OF_INTEREST_TYPE__RADIUS = eINSTANCE.getPointOfInterestType_Radius();
         EAttribute POINT_OF_INTEREST_TYPE__PRECEDENCE = eINSTANCE.getPointOfInterestType_Precedence();
         EReference POINT_OF_INTEREST_TYPE__USER_DATA = eINSTANCE.getPointOfInterestType_UserData();
         EClass PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE = eINSTANCE.getProcessClientLocationDataAreaType();
         EReference PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessClientLocationDataAreaType_Process();
         EReference PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION = eINSTANCE.getProcessClientLocationDataAreaType_ClientLocation();
         EClass PROCESS_CLIENT_LOCATION_TYPE = eINSTANCE.getProcessClientLocationType();
         EReference PROCESS_CLIENT_LOCATION_TYPE__DATA_AREA = eINSTANCE.getProcessClientLocationType_DataArea();
         EClass PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE = eINSTANCE.getProcessPointOfInterestDataAreaType();
         EReference PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessPointOfInterestDataAreaType_Process();
         EReference PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST = eINSTANCE.getProcessPointOfInterestDataAreaType_PointOfInterest();
         EClass PROCESS_POINT_OF_INTEREST_TYPE = eINSTANCE.getProcessPointOfInterestType();
         EReference PROCESS_POINT_OF_INTEREST_TYPE__DATA_AREA = eINSTANCE.getProcessPointOfInterestType_DataArea();
         EClass RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE = eINSTANCE.getRespondClientLocationDataAreaType();
         EReference RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondClientLocationDataAreaType_Respond();
         EReference RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION = eINSTANCE.getRespondClientLocationDataAreaType_ClientLocation();
         EClass RESPOND_CLIENT_LOCATION_TYPE = eINSTANCE.getRespondClientLocationType();
         EReference RESPOND_CLIENT_LOCATION_TYPE__DATA_AREA = eINSTANCE.getRespondClientLocationType_DataArea();
         EClass RESPOND_POINT_OF_INTEREST_DATA_AREA_TYPE = eINSTANCE.getRespondPointOfInterestDataAreaType();
         EReference RESPOND_POINT_OF_INTEREST_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondPointOfInterestDataAreaType_Respond();
         EReference RESPOND_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST = eINSTANCE.getRespondPointOfInterestDataAreaType_PointOfInterest();
         EClass RESPOND_POINT_OF_INTEREST_TYPE = eINSTANCE.getRespondPointOfInterestType();
         EReference RESPOND_POINT_OF_INTEREST_TYPE__DATA_AREA = eINSTANCE.getRespondPointOfInterestType_DataArea();
         EClass SHOW_CLIENT_LOCATION_DATA_AREA_TYPE = eINSTANCE.getShowClientLocationDataAreaType();
         EReference SHOW_CLIENT_LOCATION_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowClientLocationDataAreaType_Show();
         EReference SHOW_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION = eINSTANCE.getShowClientLocationDataAreaType_ClientLocation();
         EClass SHOW_CLIENT_LOCATION_TYPE = eINSTANCE.getShowClientLocationType();
         EReference SHOW_CLIENT_LOCATION_TYPE__DATA_AREA = eINSTANCE.getShowClientLocationType_DataArea();
         EClass SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE = eINSTANCE.getShowPointOfInterestDataAreaType();
         EReference SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowPointOfInterestDataAreaType_Show();
         EReference SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST = eINSTANCE.getShowPointOfInterestDataAreaType_PointOfInterest();
         EClass SHOW_POINT_OF_INTEREST_TYPE = eINSTANCE.getShowPointOfInterestType();
         /**
          * The last literal: the data area reference of the show-point-of-interest message, whose
          * int counterpart is SHOW_POINT_OF_INTEREST_TYPE__DATA_AREA with the value 5.
          */
         EReference SHOW_POINT_OF_INTEREST_TYPE__DATA_AREA = eINSTANCE.getShowPointOfInterestType_DataArea();
    }
}
