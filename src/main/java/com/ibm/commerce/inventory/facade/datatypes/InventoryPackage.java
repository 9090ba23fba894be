/*
 * Describes the inventory data model's metadata. Each class, enum and data type gets a numeric
 * classifier ID, each feature gets a numeric ID within its class, and typed accessors return the
 * matching EClass, EReference, EAttribute, EEnum and EDataType objects. One shared instance,
 * eINSTANCE, is produced by InventoryPackageImpl.init() when the interface is first initialized.
 * The nested Literals interface stores each accessor's result as a constant. The int IDs suit
 * switch statements over classifiers and features; the objects are what reflective EMF calls such
 * as eGet, eSet and eIsSet take. Message types pair common header features with a data area, and
 * each data area pairs a verb with an inventory payload.
 */
package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.inventory.facade.datatypes.impl.InventoryPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage means the same instance also answers generic lookups such as getEClassifiers,
 * getEClassifier by name and getEFactoryInstance. Code can therefore reach these meta-objects
 * either by name or through the typed accessors below. Every int field here is implicitly public
 * static final with a constant initializer. The compiler copies such values into each class that
 * reads them, so renumbering anything means recompiling every user of the constant.
 */
public interface InventoryPackage
    extends EPackage
{
    /**
     * The EMF package name. It is a separate property from the Java package that holds this
     * interface, and it is matched by name-based lookups, not by Java imports.
     */
    String eNAME = "datatypes";

    /**
     * Namespace URI string for this model, kept as a compile-time constant. Any class that reads
     * it holds its own copy of the text, so changing it requires recompiling those readers as well
     * as this interface.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/inventory";

    /**
     * The XML namespace prefix, paired with the namespace URI above. It is a short token, separate
     * from the URI, which stays the identifying part of the namespace.
     */
    String eNS_PREFIX = "_inv";

    /**
     * Interface fields are initialized once per class loader, the first time the interface is
     * initialized, so init() runs at that point and every later read sees the same object. The
     * typed accessors below are instance methods and are meant to be called through this
     * reference. Anything that needs the package, including the Literals interface, reaches it
     * here.
     */
    InventoryPackage eINSTANCE = InventoryPackageImpl.init();

    /**
     * Classifier IDs number every classifier in one sequence. IDs 0 through 24 are classes, 25 and
     * 26 are enums, and 27 through 30 are data types, matching the return types of the accessors
     * further down. The sequence follows the order of the accessors, so this class is classifier 0
     * and its accessor is the first one declared.
     */
    int ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE = 0;

    /**
     * Feature IDs restart at 0 in every class, so a feature number only has meaning together with
     * its class. In each data-area class the verb sits at 0 and the inventory payload at 1. Here 0
     * is the acknowledge reference and 1 the inventory requirement.
     */
    int ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

    int ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT = 1;

    /**
     * Each FEATURE_COUNT equals the highest feature ID of its class plus one. Here the last ID is
     * 1, so the count is 1 + 1 = 2. Code that loops over features by ID should stop before this
     * value.
     */
    int ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * Classifier 1 is the acknowledge message itself. Its data area, classifier 0, is reached
     * through feature 5.
     */
    int ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE = 1;

    /**
     * The seven message classes all use the same first five feature IDs: application area 0,
     * language code 1, release ID 2, system environment code 3 and version ID 4. A switch on these
     * numbers therefore behaves the same for any of them.
     */
    int ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__APPLICATION_AREA = 0;

    int ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__LANGUAGE_CODE = 1;

    int ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__RELEASE_ID = 2;

    int ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    int ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__VERSION_ID = 4;

    /**
     * Data area is feature 5 in every message class. Of the six features here it is the only one
     * with an accessor declared in this interface,
     * getAcknowledgeInventoryRequirementType_DataArea.
     */
    int ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__DATA_AREA = 5;

    /**
     * 5 + 1 = 6, the same count as the other six message classes.
     */
    int ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE_FEATURE_COUNT = 6;

    /**
     * Classifier 2 is the change data area. The change verb is at 0 and the inventory availability
     * payload at 1.
     */
    int CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE = 2;

    int CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__CHANGE = 0;

    int CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY = 1;

    int CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * Classifier 3 is the change message. Its header IDs 0 to 4 and data area ID 5 match the
     * acknowledge message exactly.
     */
    int CHANGE_INVENTORY_AVAILABILITY_TYPE = 3;

    int CHANGE_INVENTORY_AVAILABILITY_TYPE__APPLICATION_AREA = 0;

    int CHANGE_INVENTORY_AVAILABILITY_TYPE__LANGUAGE_CODE = 1;

    int CHANGE_INVENTORY_AVAILABILITY_TYPE__RELEASE_ID = 2;

    int CHANGE_INVENTORY_AVAILABILITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    int CHANGE_INVENTORY_AVAILABILITY_TYPE__VERSION_ID = 4;

    int CHANGE_INVENTORY_AVAILABILITY_TYPE__DATA_AREA = 5;

    int CHANGE_INVENTORY_AVAILABILITY_TYPE_FEATURE_COUNT = 6;

    /**
     * Classifier 4 is the document root. Features 0 to 2 hold mixed content, the namespace prefix
     * map and the schema location, which EMF's XML support keeps on a document root. Each feature
     * from 3 on stands for one top-level element or attribute, so the root decides which message a
     * document carries.
     */
    int DOCUMENT_ROOT = 4;

    /**
     * Mixed is feature 0 and is typed as an EAttribute by getDocumentRoot_Mixed below. The next
     * two features are EReferences.
     */
    int DOCUMENT_ROOT__MIXED = 0;

    int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

    int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

    int DOCUMENT_ROOT__ACKNOWLEDGE_INVENTORY_REQUIREMENT = 3;

    /**
     * Features 4 and 5 show the root's pattern. Feature 4, the inventory requirement, is an
     * EReference; feature 5, its BOD version, is an EAttribute according to the accessors below.
     * The same reference-then-version pairing repeats at 7 and 8, 14 and 15, and 16 and 17.
     */
    int DOCUMENT_ROOT__INVENTORY_REQUIREMENT = 4;

    int DOCUMENT_ROOT__INVENTORY_REQUIREMENT_BOD_VERSION = 5;

    int DOCUMENT_ROOT__CHANGE_INVENTORY_AVAILABILITY = 6;

    int DOCUMENT_ROOT__INVENTORY_AVAILABILITY = 7;

    int DOCUMENT_ROOT__INVENTORY_AVAILABILITY_BOD_VERSION = 8;

    /**
     * Features 9 to 13 are the get, process, respond, show and sync message elements. Each is an
     * EReference with no BOD version attribute beside it.
     */
    int DOCUMENT_ROOT__GET_INVENTORY_AVAILABILITY = 9;

    int DOCUMENT_ROOT__PROCESS_INVENTORY_REQUIREMENT = 10;

    int DOCUMENT_ROOT__RESPOND_INVENTORY_AVAILABILITY = 11;

    int DOCUMENT_ROOT__SHOW_INVENTORY_AVAILABILITY = 12;

    int DOCUMENT_ROOT__SYNC_INVENTORY_AVAILABILITY = 13;

    int DOCUMENT_ROOT__EXPECTED_INVENTORY_RECORD = 14;

    int DOCUMENT_ROOT__EXPECTED_INVENTORY_RECORD_BOD_VERSION = 15;

    int DOCUMENT_ROOT__INVENTORY_RECEIPT = 16;

    int DOCUMENT_ROOT__INVENTORY_RECEIPT_BOD_VERSION = 17;

    /**
     * The last root feature ID is 17, so the count is 17 + 1 = 18, the largest count in this
     * package.
     */
    int DOCUMENT_ROOT_FEATURE_COUNT = 18;

    /**
     * Classifier 5 is the external identifier of an expected inventory detail. Catalog entry
     * identifier (0) and fulfillment center identifier (1) are references. Expected date (2) is an
     * attribute, as the accessors below show.
     */
    int EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE = 5;

    int EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__CATALOG_ENTRY_IDENTIFIER = 0;

    int EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__FULFILLMENT_CENTER_IDENTIFIER = 1;

    int EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__EXPECTED_DATE = 2;

    int EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE_FEATURE_COUNT = 3;

    /**
     * Classifier 6 is the expected inventory detail identifier. Unique ID at 0 is an attribute,
     * and external identifier at 1 is a reference to classifier 5.
     */
    int EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE = 6;

    int EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__UNIQUE_ID = 0;

    int EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;

    int EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

    /**
     * Classifier 7 is the expected inventory detail. Its four quantities, IDs 1 through 4, are all
     * EReferences rather than plain number attributes. Comment (5) and last update date (6) are
     * attributes.
     */
    int EXPECTED_INVENTORY_DETAIL_TYPE = 7;

    int EXPECTED_INVENTORY_DETAIL_TYPE__EXPECTED_INVENTORY_DETAIL_IDENTIFIER = 0;

    int EXPECTED_INVENTORY_DETAIL_TYPE__QUANTITY_ORDERED = 1;

    int EXPECTED_INVENTORY_DETAIL_TYPE__QUANTITY_RECEIVED = 2;

    int EXPECTED_INVENTORY_DETAIL_TYPE__QUANTITY_REMAINING = 3;

    int EXPECTED_INVENTORY_DETAIL_TYPE__QUANTITY_ALLOCATED = 4;

    int EXPECTED_INVENTORY_DETAIL_TYPE__COMMENT = 5;

    int EXPECTED_INVENTORY_DETAIL_TYPE__LAST_UPDATE_DATE = 6;

    /**
     * User data is the last feature in most payload classes: 7 here, 7 in the record, 2 in
     * expected inventory, 3 in the fulfillment center availability, and so on. Its accessors all
     * return EReference.
     */
    int EXPECTED_INVENTORY_DETAIL_TYPE__USER_DATA = 7;

    int EXPECTED_INVENTORY_DETAIL_TYPE_FEATURE_COUNT = 8;

    /**
     * Classifier 8 is the expected inventory record. Its detail list at feature 4 is an EReference
     * to classifier 7. Order date, open indicator, close date, external ID and last update date
     * are attributes.
     */
    int EXPECTED_INVENTORY_RECORD_TYPE = 8;

    int EXPECTED_INVENTORY_RECORD_TYPE__EXPECTED_INVENTORY_RECORD_IDENTIFIER = 0;

    int EXPECTED_INVENTORY_RECORD_TYPE__ORDER_DATE = 1;

    int EXPECTED_INVENTORY_RECORD_TYPE__OPEN_INDICATOR = 2;

    int EXPECTED_INVENTORY_RECORD_TYPE__CLOSE_DATE = 3;

    int EXPECTED_INVENTORY_RECORD_TYPE__EXPECTED_INVENTORY_DETAIL = 4;

    int EXPECTED_INVENTORY_RECORD_TYPE__EXTERNAL_ID = 5;

    int EXPECTED_INVENTORY_RECORD_TYPE__LAST_UPDATE_DATE = 6;

    int EXPECTED_INVENTORY_RECORD_TYPE__USER_DATA = 7;

    /**
     * 7 + 1 = 8 features, the same count as the detail class, though the members differ.
     */
    int EXPECTED_INVENTORY_RECORD_TYPE_FEATURE_COUNT = 8;

    /**
     * Classifier 9 is expected inventory. Available quantity at 0 is a reference, availability
     * date time at 1 is an attribute, and user data at 2 is a reference.
     */
    int EXPECTED_INVENTORY_TYPE = 9;

    int EXPECTED_INVENTORY_TYPE__AVAILABLE_QUANTITY = 0;

    int EXPECTED_INVENTORY_TYPE__AVAILABILITY_DATE_TIME = 1;

    int EXPECTED_INVENTORY_TYPE__USER_DATA = 2;

    int EXPECTED_INVENTORY_TYPE_FEATURE_COUNT = 3;

    /**
     * Classifier 10 is fulfillment-center availability. All four of its features are EReferences
     * per the accessors below, including the expected inventory at 2, which points to classifier
     * 9.
     */
    int FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE = 10;

    int FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__FULFILLMENT_CENTER_IDENTIFIER = 0;

    int FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__AVAILABLE_QUANTITY = 1;

    int FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__EXPECTED_INVENTORY = 2;

    int FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__USER_DATA = 3;

    int FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE_FEATURE_COUNT = 4;

    /**
     * Classifier 11 is the get data area. The get verb is at 0 and the inventory availability
     * payload at 1, the same two-slot layout as the other data areas.
     */
    int GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE = 11;

    int GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__GET = 0;

    int GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY = 1;

    int GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * Classifier 12 is the get message. The header layout at IDs 0 to 4 and the data area at 5
     * match the other message classes.
     */
    int GET_INVENTORY_AVAILABILITY_TYPE = 12;

    int GET_INVENTORY_AVAILABILITY_TYPE__APPLICATION_AREA = 0;

    int GET_INVENTORY_AVAILABILITY_TYPE__LANGUAGE_CODE = 1;

    int GET_INVENTORY_AVAILABILITY_TYPE__RELEASE_ID = 2;

    int GET_INVENTORY_AVAILABILITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    int GET_INVENTORY_AVAILABILITY_TYPE__VERSION_ID = 4;

    int GET_INVENTORY_AVAILABILITY_TYPE__DATA_AREA = 5;

    int GET_INVENTORY_AVAILABILITY_TYPE_FEATURE_COUNT = 6;

    /**
     * Classifier 13 is the adjustment code. Unique ID (0) and code (1) are attributes; description
     * (2) and user data (3) are references.
     */
    int INVENTORY_ADJUSTMENT_CODE_TYPE = 13;

    int INVENTORY_ADJUSTMENT_CODE_TYPE__UNIQUE_ID = 0;

    int INVENTORY_ADJUSTMENT_CODE_TYPE__CODE = 1;

    int INVENTORY_ADJUSTMENT_CODE_TYPE__DESCRIPTION = 2;

    int INVENTORY_ADJUSTMENT_CODE_TYPE__USER_DATA = 3;

    int INVENTORY_ADJUSTMENT_CODE_TYPE_FEATURE_COUNT = 4;

    /**
     * Classifier 14 is an inventory adjustment. Code at 0 is a reference, presumably to classifier
     * 13 judging by the name, though the type is not stated here. Quantity is a reference, and
     * adjust date and comments are attributes.
     */
    int INVENTORY_ADJUSTMENT_TYPE = 14;

    int INVENTORY_ADJUSTMENT_TYPE__CODE = 0;

    int INVENTORY_ADJUSTMENT_TYPE__QUANTITY = 1;

    int INVENTORY_ADJUSTMENT_TYPE__ADJUST_DATE = 2;

    int INVENTORY_ADJUSTMENT_TYPE__COMMENTS = 3;

    int INVENTORY_ADJUSTMENT_TYPE__USER_DATA = 4;

    int INVENTORY_ADJUSTMENT_TYPE_FEATURE_COUNT = 5;

    /**
     * Classifier 15 is inventory availability, the payload used by the change, get, respond, show
     * and sync data areas. Inventory status at 1 is an EAttribute. The per-center breakdown at 6
     * is an EReference.
     */
    int INVENTORY_AVAILABILITY_TYPE = 15;

    int INVENTORY_AVAILABILITY_TYPE__INVENTORY_AVAILABILITY_IDENTIFIER = 0;

    int INVENTORY_AVAILABILITY_TYPE__INVENTORY_STATUS = 1;

    int INVENTORY_AVAILABILITY_TYPE__AVAILABLE_QUANTITY = 2;

    int INVENTORY_AVAILABILITY_TYPE__AVAILABILITY_DATE_TIME = 3;

    int INVENTORY_AVAILABILITY_TYPE__AVAILABILITY_OFFSET = 4;

    int INVENTORY_AVAILABILITY_TYPE__LAST_UPDATE_DATE_TIME = 5;

    int INVENTORY_AVAILABILITY_TYPE__FULFILLMENT_CENTER_INVENTORY_AVAILABILITY = 6;

    int INVENTORY_AVAILABILITY_TYPE__USER_DATA = 7;

    int INVENTORY_AVAILABILITY_TYPE_FEATURE_COUNT = 8;

    /**
     * Classifier 16 is the inventory receipt. At 14 features it is the largest class apart from
     * the document root, with IDs 0 through 13.
     */
    int INVENTORY_RECEIPT_TYPE = 16;

    int INVENTORY_RECEIPT_TYPE__INVENTORY_RECEIPT_IDENTIFIER = 0;

    int INVENTORY_RECEIPT_TYPE__VENDOR_NAME = 1;

    int INVENTORY_RECEIPT_TYPE__UNIT_COST = 2;

    int INVENTORY_RECEIPT_TYPE__RECEIPT_DATE = 3;

    int INVENTORY_RECEIPT_TYPE__QUANTITY_RECEIVED = 4;

    int INVENTORY_RECEIPT_TYPE__QUANTITY_IN_PROCESS = 5;

    int INVENTORY_RECEIPT_TYPE__QUANTITY_ON_HAND = 6;

    int INVENTORY_RECEIPT_TYPE__LAST_UPDATE_DATE = 7;

    /**
     * Receipt usage at 8 is an EAttribute. The receipt also references an expected inventory
     * detail identifier at 9 and adjustments at 10.
     */
    int INVENTORY_RECEIPT_TYPE__RECEIPT_USAGE = 8;

    int INVENTORY_RECEIPT_TYPE__EXPECTED_INVENTORY_DETAIL_IDENTIFIER = 9;

    int INVENTORY_RECEIPT_TYPE__INVENTORY_ADJUSTMENT = 10;

    int INVENTORY_RECEIPT_TYPE__COMMENT1 = 11;

    int INVENTORY_RECEIPT_TYPE__COMMENT2 = 12;

    int INVENTORY_RECEIPT_TYPE__USER_DATA = 13;

    /**
     * 13 + 1 = 14. Any new receipt feature would take ID 14 and raise this count to 15.
     */
    int INVENTORY_RECEIPT_TYPE_FEATURE_COUNT = 14;

    /**
     * Classifier 17 is the process data area. The process verb is at 0 and the inventory
     * requirement payload at 1, mirroring the acknowledge data area at classifier 0.
     */
    int PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE = 17;

    int PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__PROCESS = 0;

    int PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT = 1;

    int PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * Classifier 18 is the process message. It uses the shared header IDs 0 to 4 and the data area
     * at 5.
     */
    int PROCESS_INVENTORY_REQUIREMENT_TYPE = 18;

    int PROCESS_INVENTORY_REQUIREMENT_TYPE__APPLICATION_AREA = 0;

    int PROCESS_INVENTORY_REQUIREMENT_TYPE__LANGUAGE_CODE = 1;

    int PROCESS_INVENTORY_REQUIREMENT_TYPE__RELEASE_ID = 2;

    int PROCESS_INVENTORY_REQUIREMENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    int PROCESS_INVENTORY_REQUIREMENT_TYPE__VERSION_ID = 4;

    int PROCESS_INVENTORY_REQUIREMENT_TYPE__DATA_AREA = 5;

    int PROCESS_INVENTORY_REQUIREMENT_TYPE_FEATURE_COUNT = 6;

    /**
     * Classifier 19 is the respond data area, laid out as verb then inventory availability.
     */
    int RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE = 19;

    int RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__RESPOND = 0;

    int RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY = 1;

    int RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * Classifier 20 is the respond message, with the same six-feature layout.
     */
    int RESPOND_INVENTORY_AVAILABILITY_TYPE = 20;

    int RESPOND_INVENTORY_AVAILABILITY_TYPE__APPLICATION_AREA = 0;

    int RESPOND_INVENTORY_AVAILABILITY_TYPE__LANGUAGE_CODE = 1;

    int RESPOND_INVENTORY_AVAILABILITY_TYPE__RELEASE_ID = 2;

    int RESPOND_INVENTORY_AVAILABILITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    int RESPOND_INVENTORY_AVAILABILITY_TYPE__VERSION_ID = 4;

    int RESPOND_INVENTORY_AVAILABILITY_TYPE__DATA_AREA = 5;

    int RESPOND_INVENTORY_AVAILABILITY_TYPE_FEATURE_COUNT = 6;

    /**
     * Classifier 21 is the show data area. The show verb is at 0 and the availability payload at
     * 1.
     */
    int SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE = 21;

    int SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SHOW = 0;

    int SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY = 1;

    int SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * Classifier 22 is the show message. Feature 5 leads to classifier 21.
     */
    int SHOW_INVENTORY_AVAILABILITY_TYPE = 22;

    int SHOW_INVENTORY_AVAILABILITY_TYPE__APPLICATION_AREA = 0;

    int SHOW_INVENTORY_AVAILABILITY_TYPE__LANGUAGE_CODE = 1;

    int SHOW_INVENTORY_AVAILABILITY_TYPE__RELEASE_ID = 2;

    int SHOW_INVENTORY_AVAILABILITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    int SHOW_INVENTORY_AVAILABILITY_TYPE__VERSION_ID = 4;

    int SHOW_INVENTORY_AVAILABILITY_TYPE__DATA_AREA = 5;

    int SHOW_INVENTORY_AVAILABILITY_TYPE_FEATURE_COUNT = 6;

    /**
     * Classifier 23 is the sync data area, laid out as verb then availability.
     */
    int SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE = 23;

    int SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SYNC = 0;

    int SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY = 1;

    int SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * Classifier 24 is the sync message, the last class ID. Its count of 6 matches the other
     * message classes.
     */
    int SYNC_INVENTORY_AVAILABILITY_TYPE = 24;

    int SYNC_INVENTORY_AVAILABILITY_TYPE__APPLICATION_AREA = 0;

    int SYNC_INVENTORY_AVAILABILITY_TYPE__LANGUAGE_CODE = 1;

    int SYNC_INVENTORY_AVAILABILITY_TYPE__RELEASE_ID = 2;

    int SYNC_INVENTORY_AVAILABILITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    int SYNC_INVENTORY_AVAILABILITY_TYPE__VERSION_ID = 4;

    int SYNC_INVENTORY_AVAILABILITY_TYPE__DATA_AREA = 5;

    int SYNC_INVENTORY_AVAILABILITY_TYPE_FEATURE_COUNT = 6;

    /**
     * From 25 on, the IDs name enums and data types. These have no features, so no feature IDs or
     * FEATURE_COUNT follow them. IDs 25 and 26 are EEnums.
     */
    int INVENTORY_STATUS_ENUMERATION_TYPE = 25;

    int RECEIPT_USAGE_ENUMERATION_TYPE = 26;

    /**
     * The _OBJECT classifiers are declared as EDataType, not EEnum, so their accessors return a
     * different meta-object kind than the enum of the same stem.
     */
    int INVENTORY_STATUS_ENUMERATION_TYPE_OBJECT = 27;

    int INVENTORY_STATUS_TYPE = 28;

    int RECEIPT_USAGE_ENUMERATION_TYPE_OBJECT = 29;

    /**
     * Classifier 30 is the last ID, so the package holds 31 classifiers in all.
     */
    int RECEIPT_USAGE_TYPE = 30;

    /**
     * The accessors follow the same order as the classifier IDs. Each class accessor is followed
     * by its feature accessors, so looking up an accessor next to its ID constant stays
     * straightforward.
     */
    EClass getAcknowledgeInventoryRequirementDataAreaType();

    /**
     * Each feature accessor's return type tells whether the feature is a reference or an
     * attribute. That matters for reflective code, which handles contained objects and simple
     * values differently.
     */
    EReference getAcknowledgeInventoryRequirementDataAreaType_Acknowledge();

    EReference getAcknowledgeInventoryRequirementDataAreaType_InventoryRequirement();

    EClass getAcknowledgeInventoryRequirementType();

    EReference getAcknowledgeInventoryRequirementType_DataArea();

    EClass getChangeInventoryAvailabilityDataAreaType();

    EReference getChangeInventoryAvailabilityDataAreaType_Change();

    EReference getChangeInventoryAvailabilityDataAreaType_InventoryAvailability();

    EClass getChangeInventoryAvailabilityType();

    EReference getChangeInventoryAvailabilityType_DataArea();

    EClass getDocumentRoot();

    /**
     * The only attribute among the root's first three features. The prefix map and schema location
     * accessors return EReference.
     */
    EAttribute getDocumentRoot_Mixed();

    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    EReference getDocumentRoot_AcknowledgeInventoryRequirement();

    EReference getDocumentRoot_InventoryRequirement();

    /**
     * Version features on the root return EAttribute, unlike the element features beside them,
     * which return EReference.
     */
    EAttribute getDocumentRoot_InventoryRequirementBODVersion();

    EReference getDocumentRoot_ChangeInventoryAvailability();

    EReference getDocumentRoot_InventoryAvailability();

    EAttribute getDocumentRoot_InventoryAvailabilityBODVersion();

    EReference getDocumentRoot_GetInventoryAvailability();

    EReference getDocumentRoot_ProcessInventoryRequirement();

    EReference getDocumentRoot_RespondInventoryAvailability();

    EReference getDocumentRoot_ShowInventoryAvailability();

    EReference getDocumentRoot_SyncInventoryAvailability();

    EReference getDocumentRoot_ExpectedInventoryRecord();

    EAttribute getDocumentRoot_ExpectedInventoryRecordBODVersion();

    EReference getDocumentRoot_InventoryReceipt();

    EAttribute getDocumentRoot_InventoryReceiptBODVersion();

    EClass getExpectedInventoryDetailExternalIdentifierType();

    EReference getExpectedInventoryDetailExternalIdentifierType_CatalogEntryIdentifier();

    EReference getExpectedInventoryDetailExternalIdentifierType_FulfillmentCenterIdentifier();

    /**
     * The expected date is the external identifier's only attribute.
     */
    EAttribute getExpectedInventoryDetailExternalIdentifierType_ExpectedDate();

    EClass getExpectedInventoryDetailIdentifierType();

    EAttribute getExpectedInventoryDetailIdentifierType_UniqueID();

    EReference getExpectedInventoryDetailIdentifierType_ExternalIdentifier();

    EClass getExpectedInventoryDetailType();

    EReference getExpectedInventoryDetailType_ExpectedInventoryDetailIdentifier();

    EReference getExpectedInventoryDetailType_QuantityOrdered();

    EReference getExpectedInventoryDetailType_QuantityReceived();

    EReference getExpectedInventoryDetailType_QuantityRemaining();

    EReference getExpectedInventoryDetailType_QuantityAllocated();

    /**
     * Comment and last update date are the detail's two attribute features. All of its other
     * features are references.
     */
    EAttribute getExpectedInventoryDetailType_Comment();

    EAttribute getExpectedInventoryDetailType_LastUpdateDate();

    EReference getExpectedInventoryDetailType_UserData();

    EClass getExpectedInventoryRecordType();

    EReference getExpectedInventoryRecordType_ExpectedInventoryRecordIdentifier();

    EAttribute getExpectedInventoryRecordType_OrderDate();

    /**
     * Open indicator is an attribute of the record. Its value type is not stated in this
     * interface.
     */
    EAttribute getExpectedInventoryRecordType_OpenIndicator();

    EAttribute getExpectedInventoryRecordType_CloseDate();

    EReference getExpectedInventoryRecordType_ExpectedInventoryDetail();

    EAttribute getExpectedInventoryRecordType_ExternalId();

    EAttribute getExpectedInventoryRecordType_LastUpdateDate();

    EReference getExpectedInventoryRecordType_UserData();

    EClass getExpectedInventoryType();

    EReference getExpectedInventoryType_AvailableQuantity();

    /**
     * Availability date time is the only attribute in expected inventory.
     */
    EAttribute getExpectedInventoryType_AvailabilityDateTime();

    EReference getExpectedInventoryType_UserData();

    EClass getFulfillmentCenterInventoryAvailabilityType();

    EReference getFulfillmentCenterInventoryAvailabilityType_FulfillmentCenterIdentifier();

    EReference getFulfillmentCenterInventoryAvailabilityType_AvailableQuantity();

    EReference getFulfillmentCenterInventoryAvailabilityType_ExpectedInventory();

    EReference getFulfillmentCenterInventoryAvailabilityType_UserData();

    EClass getGetInventoryAvailabilityDataAreaType();

    EReference getGetInventoryAvailabilityDataAreaType_Get();

    EReference getGetInventoryAvailabilityDataAreaType_InventoryAvailability();

    EClass getGetInventoryAvailabilityType();

    EReference getGetInventoryAvailabilityType_DataArea();

    EClass getInventoryAdjustmentCodeType();

    /**
     * Unique ID and code are the adjustment code's attributes; the description below is a
     * reference.
     */
    EAttribute getInventoryAdjustmentCodeType_UniqueID();

    EAttribute getInventoryAdjustmentCodeType_Code();

    EReference getInventoryAdjustmentCodeType_Description();

    EReference getInventoryAdjustmentCodeType_UserData();

    EClass getInventoryAdjustmentType();

    EReference getInventoryAdjustmentType_Code();

    EReference getInventoryAdjustmentType_Quantity();

    EAttribute getInventoryAdjustmentType_AdjustDate();

    EAttribute getInventoryAdjustmentType_Comments();

    EReference getInventoryAdjustmentType_UserData();

    EClass getInventoryAvailabilityType();

    EReference getInventoryAvailabilityType_InventoryAvailabilityIdentifier();

    /**
     * Inventory status returns EAttribute. Its value type is not stated here and may or may not be
     * one of the enum or data type classifiers below.
     */
    EAttribute getInventoryAvailabilityType_InventoryStatus();

    EReference getInventoryAvailabilityType_AvailableQuantity();

    EAttribute getInventoryAvailabilityType_AvailabilityDateTime();

    EAttribute getInventoryAvailabilityType_AvailabilityOffset();

    EAttribute getInventoryAvailabilityType_LastUpdateDateTime();

    EReference getInventoryAvailabilityType_FulfillmentCenterInventoryAvailability();

    EReference getInventoryAvailabilityType_UserData();

    EClass getInventoryReceiptType();

    EReference getInventoryReceiptType_InventoryReceiptIdentifier();

    EAttribute getInventoryReceiptType_VendorName();

    EReference getInventoryReceiptType_UnitCost();

    EAttribute getInventoryReceiptType_ReceiptDate();

    EReference getInventoryReceiptType_QuantityReceived();

    EReference getInventoryReceiptType_QuantityInProcess();

    EReference getInventoryReceiptType_QuantityOnHand();

    EAttribute getInventoryReceiptType_LastUpdateDate();

    /**
     * Receipt usage returns EAttribute, while the receipt's unit cost and three quantities return
     * EReference.
     */
    EAttribute getInventoryReceiptType_ReceiptUsage();

    EReference getInventoryReceiptType_ExpectedInventoryDetailIdentifier();

    EReference getInventoryReceiptType_InventoryAdjustment();

    /**
     * The receipt keeps two separate comment attributes, feature IDs 11 and 12.
     */
    EAttribute getInventoryReceiptType_Comment1();

    EAttribute getInventoryReceiptType_Comment2();

    EReference getInventoryReceiptType_UserData();

    EClass getProcessInventoryRequirementDataAreaType();

    EReference getProcessInventoryRequirementDataAreaType_Process();

    EReference getProcessInventoryRequirementDataAreaType_InventoryRequirement();

    EClass getProcessInventoryRequirementType();

    /**
     * Like the other DataArea accessors, this returns the reference at feature ID 5 of its message
     * class.
     */
    EReference getProcessInventoryRequirementType_DataArea();

    EClass getRespondInventoryAvailabilityDataAreaType();

    EReference getRespondInventoryAvailabilityDataAreaType_Respond();

    EReference getRespondInventoryAvailabilityDataAreaType_InventoryAvailability();

    EClass getRespondInventoryAvailabilityType();

    EReference getRespondInventoryAvailabilityType_DataArea();

    EClass getShowInventoryAvailabilityDataAreaType();

    EReference getShowInventoryAvailabilityDataAreaType_Show();

    EReference getShowInventoryAvailabilityDataAreaType_InventoryAvailability();

    EClass getShowInventoryAvailabilityType();

    EReference getShowInventoryAvailabilityType_DataArea();

    EClass getSyncInventoryAvailabilityDataAreaType();

    EReference getSyncInventoryAvailabilityDataAreaType_Sync();

    EReference getSyncInventoryAvailabilityDataAreaType_InventoryAvailability();

    EClass getSyncInventoryAvailabilityType();

    EReference getSyncInventoryAvailabilityType_DataArea();

    /**
     * The two EEnum accessors match classifier IDs 25 and 26.
     */
    EEnum getInventoryStatusEnumerationType();

    EEnum getReceiptUsageEnumerationType();

    /**
     * These four accessors return EDataType for classifier IDs 27 through 30, in the same order.
     */
    EDataType getInventoryStatusEnumerationTypeObject();

    EDataType getInventoryStatusType();

    EDataType getReceiptUsageEnumerationTypeObject();

    EDataType getReceiptUsageType();

    /**
     * Returns the typed factory for this model. InventoryFactory is used without an import, so it
     * lives in this same Java package.
     */
    InventoryFactory getInventoryFactory();

    /**
     * Every field here is initialized from eINSTANCE. Reading any Literals field first initializes
     * InventoryPackage and runs init(), and only then are the accessors called. Each field keeps
     * the object its accessor returned at that moment.
     */
    public interface Literals
    {
        /**
         * Inside Literals these names shadow the outer int constants of the same spelling. Here
         * the name means the EClass object, and
         * InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE means the number 0.
         * Code importing both must qualify which one it wants.
         */
        EClass ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeInventoryRequirementDataAreaType();

        EReference ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeInventoryRequirementDataAreaType_Acknowledge();

        EReference ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT = eINSTANCE.getAcknowledgeInventoryRequirementDataAreaType_InventoryRequirement();

        EClass ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE = eINSTANCE.getAcknowledgeInventoryRequirementType();

        EReference ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeInventoryRequirementType_DataArea();

        EClass CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE = eINSTANCE.getChangeInventoryAvailabilityDataAreaType();

        EReference CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeInventoryAvailabilityDataAreaType_Change();

        EReference CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY = eINSTANCE.getChangeInventoryAvailabilityDataAreaType_InventoryAvailability();

        EClass CHANGE_INVENTORY_AVAILABILITY_TYPE = eINSTANCE.getChangeInventoryAvailabilityType();

        EReference CHANGE_INVENTORY_AVAILABILITY_TYPE__DATA_AREA = eINSTANCE.getChangeInventoryAvailabilityType_DataArea();

        /**
         * The document root class object. It is the usual starting point when building the root of
         * a document from one of the message elements.
         */
        EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

        /**
         * The mixed-content attribute. It is typed EAttribute here, the same as its accessor.
         */
        EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

        EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

        EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

        EReference DOCUMENT_ROOT__ACKNOWLEDGE_INVENTORY_REQUIREMENT = eINSTANCE.getDocumentRoot_AcknowledgeInventoryRequirement();

        EReference DOCUMENT_ROOT__INVENTORY_REQUIREMENT = eINSTANCE.getDocumentRoot_InventoryRequirement();

        /**
         * The first of the root's four version attributes, matching feature ID 5. The other three
         * correspond to feature IDs 8, 15 and 17.
         */
        EAttribute DOCUMENT_ROOT__INVENTORY_REQUIREMENT_BOD_VERSION = eINSTANCE.getDocumentRoot_InventoryRequirementBODVersion();

        EReference DOCUMENT_ROOT__CHANGE_INVENTORY_AVAILABILITY = eINSTANCE.getDocumentRoot_ChangeInventoryAvailability();

        EReference DOCUMENT_ROOT__INVENTORY_AVAILABILITY = eINSTANCE.getDocumentRoot_InventoryAvailability();

        EAttribute DOCUMENT_ROOT__INVENTORY_AVAILABILITY_BOD_VERSION = eINSTANCE.getDocumentRoot_InventoryAvailabilityBODVersion();

        EReference DOCUMENT_ROOT__GET_INVENTORY_AVAILABILITY = eINSTANCE.getDocumentRoot_GetInventoryAvailability();

        EReference DOCUMENT_ROOT__PROCESS_INVENTORY_REQUIREMENT = eINSTANCE.getDocumentRoot_ProcessInventoryRequirement();

        EReference DOCUMENT_ROOT__RESPOND_INVENTORY_AVAILABILITY = eINSTANCE.getDocumentRoot_RespondInventoryAvailability();

        EReference DOCUMENT_ROOT__SHOW_INVENTORY_AVAILABILITY = eINSTANCE.getDocumentRoot_ShowInventoryAvailability();

        EReference DOCUMENT_ROOT__SYNC_INVENTORY_AVAILABILITY = eINSTANCE.getDocumentRoot_SyncInventoryAvailability();

        EReference DOCUMENT_ROOT__EXPECTED_INVENTORY_RECORD = eINSTANCE.getDocumentRoot_ExpectedInventoryRecord();

        EAttribute DOCUMENT_ROOT__EXPECTED_INVENTORY_RECORD_BOD_VERSION = eINSTANCE.getDocumentRoot_ExpectedInventoryRecordBODVersion();

        EReference DOCUMENT_ROOT__INVENTORY_RECEIPT = eINSTANCE.getDocumentRoot_InventoryReceipt();

        EAttribute DOCUMENT_ROOT__INVENTORY_RECEIPT_BOD_VERSION = eINSTANCE.getDocumentRoot_InventoryReceiptBODVersion();

        EClass EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getExpectedInventoryDetailExternalIdentifierType();

        EReference EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__CATALOG_ENTRY_IDENTIFIER = eINSTANCE.getExpectedInventoryDetailExternalIdentifierType_CatalogEntryIdentifier();

        EReference EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__FULFILLMENT_CENTER_IDENTIFIER = eINSTANCE.getExpectedInventoryDetailExternalIdentifierType_FulfillmentCenterIdentifier();

        EAttribute EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__EXPECTED_DATE = eINSTANCE.getExpectedInventoryDetailExternalIdentifierType_ExpectedDate();

        EClass EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE = eINSTANCE.getExpectedInventoryDetailIdentifierType();

        EAttribute EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getExpectedInventoryDetailIdentifierType_UniqueID();

        EReference EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getExpectedInventoryDetailIdentifierType_ExternalIdentifier();

        /**
         * The expected inventory detail class object, classifier 7. Its eight features follow as
         * constants in ID order.
         */
        EClass EXPECTED_INVENTORY_DETAIL_TYPE = eINSTANCE.getExpectedInventoryDetailType();

        EReference EXPECTED_INVENTORY_DETAIL_TYPE__EXPECTED_INVENTORY_DETAIL_IDENTIFIER = eINSTANCE.getExpectedInventoryDetailType_ExpectedInventoryDetailIdentifier();

        EReference EXPECTED_INVENTORY_DETAIL_TYPE__QUANTITY_ORDERED = eINSTANCE.getExpectedInventoryDetailType_QuantityOrdered();

        EReference EXPECTED_INVENTORY_DETAIL_TYPE__QUANTITY_RECEIVED = eINSTANCE.getExpectedInventoryDetailType_QuantityReceived();

        EReference EXPECTED_INVENTORY_DETAIL_TYPE__QUANTITY_REMAINING = eINSTANCE.getExpectedInventoryDetailType_QuantityRemaining();

        EReference EXPECTED_INVENTORY_DETAIL_TYPE__QUANTITY_ALLOCATED = eINSTANCE.getExpectedInventoryDetailType_QuantityAllocated();

        EAttribute EXPECTED_INVENTORY_DETAIL_TYPE__COMMENT = eINSTANCE.getExpectedInventoryDetailType_Comment();

        EAttribute EXPECTED_INVENTORY_DETAIL_TYPE__LAST_UPDATE_DATE = eINSTANCE.getExpectedInventoryDetailType_LastUpdateDate();

        EReference EXPECTED_INVENTORY_DETAIL_TYPE__USER_DATA = eINSTANCE.getExpectedInventoryDetailType_UserData();

        EClass EXPECTED_INVENTORY_RECORD_TYPE = eINSTANCE.getExpectedInventoryRecordType();

        EReference EXPECTED_INVENTORY_RECORD_TYPE__EXPECTED_INVENTORY_RECORD_IDENTIFIER = eINSTANCE.getExpectedInventoryRecordType_ExpectedInventoryRecordIdentifier();

        EAttribute EXPECTED_INVENTORY_RECORD_TYPE__ORDER_DATE = eINSTANCE.getExpectedInventoryRecordType_OrderDate();

        EAttribute EXPECTED_INVENTORY_RECORD_TYPE__OPEN_INDICATOR = eINSTANCE.getExpectedInventoryRecordType_OpenIndicator();

        EAttribute EXPECTED_INVENTORY_RECORD_TYPE__CLOSE_DATE = eINSTANCE.getExpectedInventoryRecordType_CloseDate();

        EReference EXPECTED_INVENTORY_RECORD_TYPE__EXPECTED_INVENTORY_DETAIL = eINSTANCE.getExpectedInventoryRecordType_ExpectedInventoryDetail();

        EAttribute EXPECTED_INVENTORY_RECORD_TYPE__EXTERNAL_ID = eINSTANCE.getExpectedInventoryRecordType_ExternalId();

        EAttribute EXPECTED_INVENTORY_RECORD_TYPE__LAST_UPDATE_DATE = eINSTANCE.getExpectedInventoryRecordType_LastUpdateDate();

        EReference EXPECTED_INVENTORY_RECORD_TYPE__USER_DATA = eINSTANCE.getExpectedInventoryRecordType_UserData();

        EClass EXPECTED_INVENTORY_TYPE = eINSTANCE.getExpectedInventoryType();

        EReference EXPECTED_INVENTORY_TYPE__AVAILABLE_QUANTITY = eINSTANCE.getExpectedInventoryType_AvailableQuantity();

        EAttribute EXPECTED_INVENTORY_TYPE__AVAILABILITY_DATE_TIME = eINSTANCE.getExpectedInventoryType_AvailabilityDateTime();

        EReference EXPECTED_INVENTORY_TYPE__USER_DATA = eINSTANCE.getExpectedInventoryType_UserData();

        EClass FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE = eINSTANCE.getFulfillmentCenterInventoryAvailabilityType();

        EReference FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__FULFILLMENT_CENTER_IDENTIFIER = eINSTANCE.getFulfillmentCenterInventoryAvailabilityType_FulfillmentCenterIdentifier();

        EReference FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__AVAILABLE_QUANTITY = eINSTANCE.getFulfillmentCenterInventoryAvailabilityType_AvailableQuantity();

        EReference FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__EXPECTED_INVENTORY = eINSTANCE.getFulfillmentCenterInventoryAvailabilityType_ExpectedInventory();

        EReference FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__USER_DATA = eINSTANCE.getFulfillmentCenterInventoryAvailabilityType_UserData();

        EClass GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE = eINSTANCE.getGetInventoryAvailabilityDataAreaType();

        EReference GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__GET = eINSTANCE.getGetInventoryAvailabilityDataAreaType_Get();

        EReference GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY = eINSTANCE.getGetInventoryAvailabilityDataAreaType_InventoryAvailability();

        EClass GET_INVENTORY_AVAILABILITY_TYPE = eINSTANCE.getGetInventoryAvailabilityType();

        EReference GET_INVENTORY_AVAILABILITY_TYPE__DATA_AREA = eINSTANCE.getGetInventoryAvailabilityType_DataArea();

        EClass INVENTORY_ADJUSTMENT_CODE_TYPE = eINSTANCE.getInventoryAdjustmentCodeType();

        EAttribute INVENTORY_ADJUSTMENT_CODE_TYPE__UNIQUE_ID = eINSTANCE.getInventoryAdjustmentCodeType_UniqueID();

        EAttribute INVENTORY_ADJUSTMENT_CODE_TYPE__CODE = eINSTANCE.getInventoryAdjustmentCodeType_Code();

        EReference INVENTORY_ADJUSTMENT_CODE_TYPE__DESCRIPTION = eINSTANCE.getInventoryAdjustmentCodeType_Description();

        EReference INVENTORY_ADJUSTMENT_CODE_TYPE__USER_DATA = eINSTANCE.getInventoryAdjustmentCodeType_UserData();

        EClass INVENTORY_ADJUSTMENT_TYPE = eINSTANCE.getInventoryAdjustmentType();

        EReference INVENTORY_ADJUSTMENT_TYPE__CODE = eINSTANCE.getInventoryAdjustmentType_Code();

        EReference INVENTORY_ADJUSTMENT_TYPE__QUANTITY = eINSTANCE.getInventoryAdjustmentType_Quantity();

        EAttribute INVENTORY_ADJUSTMENT_TYPE__ADJUST_DATE = eINSTANCE.getInventoryAdjustmentType_AdjustDate();

        EAttribute INVENTORY_ADJUSTMENT_TYPE__COMMENTS = eINSTANCE.getInventoryAdjustmentType_Comments();

        EReference INVENTORY_ADJUSTMENT_TYPE__USER_DATA = eINSTANCE.getInventoryAdjustmentType_UserData();

        /**
         * Inventory availability, classifier 15, the payload shared by five of the data areas.
         */
        EClass INVENTORY_AVAILABILITY_TYPE = eINSTANCE.getInventoryAvailabilityType();

        EReference INVENTORY_AVAILABILITY_TYPE__INVENTORY_AVAILABILITY_IDENTIFIER = eINSTANCE.getInventoryAvailabilityType_InventoryAvailabilityIdentifier();

        EAttribute INVENTORY_AVAILABILITY_TYPE__INVENTORY_STATUS = eINSTANCE.getInventoryAvailabilityType_InventoryStatus();

        EReference INVENTORY_AVAILABILITY_TYPE__AVAILABLE_QUANTITY = eINSTANCE.getInventoryAvailabilityType_AvailableQuantity();

        EAttribute INVENTORY_AVAILABILITY_TYPE__AVAILABILITY_DATE_TIME = eINSTANCE.getInventoryAvailabilityType_AvailabilityDateTime();

        EAttribute INVENTORY_AVAILABILITY_TYPE__AVAILABILITY_OFFSET = eINSTANCE.getInventoryAvailabilityType_AvailabilityOffset();

        EAttribute INVENTORY_AVAILABILITY_TYPE__LAST_UPDATE_DATE_TIME = eINSTANCE.getInventoryAvailabilityType_LastUpdateDateTime();

        EReference INVENTORY_AVAILABILITY_TYPE__FULFILLMENT_CENTER_INVENTORY_AVAILABILITY = eINSTANCE.getInventoryAvailabilityType_FulfillmentCenterInventoryAvailability();

        EReference INVENTORY_AVAILABILITY_TYPE__USER_DATA = eINSTANCE.getInventoryAvailabilityType_UserData();

        /**
         * The receipt class object, classifier 16. The fourteen constants that follow hold its
         * features in ID order 0 to 13.
         */
        EClass INVENTORY_RECEIPT_TYPE = eINSTANCE.getInventoryReceiptType();

        EReference INVENTORY_RECEIPT_TYPE__INVENTORY_RECEIPT_IDENTIFIER = eINSTANCE.getInventoryReceiptType_InventoryReceiptIdentifier();

        EAttribute INVENTORY_RECEIPT_TYPE__VENDOR_NAME = eINSTANCE.getInventoryReceiptType_VendorName();

        EReference INVENTORY_RECEIPT_TYPE__UNIT_COST = eINSTANCE.getInventoryReceiptType_UnitCost();

        EAttribute INVENTORY_RECEIPT_TYPE__RECEIPT_DATE = eINSTANCE.getInventoryReceiptType_ReceiptDate();

        EReference INVENTORY_RECEIPT_TYPE__QUANTITY_RECEIVED = eINSTANCE.getInventoryReceiptType_QuantityReceived();

        EReference INVENTORY_RECEIPT_TYPE__QUANTITY_IN_PROCESS = eINSTANCE.getInventoryReceiptType_QuantityInProcess();

        EReference INVENTORY_RECEIPT_TYPE__QUANTITY_ON_HAND = eINSTANCE.getInventoryReceiptType_QuantityOnHand();

        EAttribute INVENTORY_RECEIPT_TYPE__LAST_UPDATE_DATE = eINSTANCE.getInventoryReceiptType_LastUpdateDate();

        EAttribute INVENTORY_RECEIPT_TYPE__RECEIPT_USAGE = eINSTANCE.getInventoryReceiptType_ReceiptUsage();

        EReference INVENTORY_RECEIPT_TYPE__EXPECTED_INVENTORY_DETAIL_IDENTIFIER = eINSTANCE.getInventoryReceiptType_ExpectedInventoryDetailIdentifier();

        EReference INVENTORY_RECEIPT_TYPE__INVENTORY_ADJUSTMENT = eINSTANCE.getInventoryReceiptType_InventoryAdjustment();

        EAttribute INVENTORY_RECEIPT_TYPE__COMMENT1 = eINSTANCE.getInventoryReceiptType_Comment1();

        EAttribute INVENTORY_RECEIPT_TYPE__COMMENT2 = eINSTANCE.getInventoryReceiptType_Comment2();

        EReference INVENTORY_RECEIPT_TYPE__USER_DATA = eINSTANCE.getInventoryReceiptType_UserData();

        EClass PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE = eINSTANCE.getProcessInventoryRequirementDataAreaType();

        EReference PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessInventoryRequirementDataAreaType_Process();

        EReference PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT = eINSTANCE.getProcessInventoryRequirementDataAreaType_InventoryRequirement();

        EClass PROCESS_INVENTORY_REQUIREMENT_TYPE = eINSTANCE.getProcessInventoryRequirementType();

        EReference PROCESS_INVENTORY_REQUIREMENT_TYPE__DATA_AREA = eINSTANCE.getProcessInventoryRequirementType_DataArea();

        EClass RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE = eINSTANCE.getRespondInventoryAvailabilityDataAreaType();

        EReference RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondInventoryAvailabilityDataAreaType_Respond();

        EReference RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY = eINSTANCE.getRespondInventoryAvailabilityDataAreaType_InventoryAvailability();

        EClass RESPOND_INVENTORY_AVAILABILITY_TYPE = eINSTANCE.getRespondInventoryAvailabilityType();

        EReference RESPOND_INVENTORY_AVAILABILITY_TYPE__DATA_AREA = eINSTANCE.getRespondInventoryAvailabilityType_DataArea();

        EClass SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE = eINSTANCE.getShowInventoryAvailabilityDataAreaType();

        EReference SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowInventoryAvailabilityDataAreaType_Show();

        EReference SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY = eINSTANCE.getShowInventoryAvailabilityDataAreaType_InventoryAvailability();

        EClass SHOW_INVENTORY_AVAILABILITY_TYPE = eINSTANCE.getShowInventoryAvailabilityType();

        EReference SHOW_INVENTORY_AVAILABILITY_TYPE__DATA_AREA = eINSTANCE.getShowInventoryAvailabilityType_DataArea();

        EClass SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE = eINSTANCE.getSyncInventoryAvailabilityDataAreaType();

        EReference SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SYNC = eINSTANCE.getSyncInventoryAvailabilityDataAreaType_Sync();

        EReference SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY = eINSTANCE.getSyncInventoryAvailabilityDataAreaType_InventoryAvailability();

        EClass SYNC_INVENTORY_AVAILABILITY_TYPE = eINSTANCE.getSyncInventoryAvailabilityType();

        EReference SYNC_INVENTORY_AVAILABILITY_TYPE__DATA_AREA = eINSTANCE.getSyncInventoryAvailabilityType_DataArea();

        /**
         * The two enum literals are typed EEnum, matching classifier IDs 25 and 26.
         */
        EEnum INVENTORY_STATUS_ENUMERATION_TYPE = eINSTANCE.getInventoryStatusEnumerationType();

        EEnum RECEIPT_USAGE_ENUMERATION_TYPE = eINSTANCE.getReceiptUsageEnumerationType();

        /**
         * The last four literals are typed EDataType, matching classifier IDs 27 to 30.
         */
        EDataType INVENTORY_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getInventoryStatusEnumerationTypeObject();

        EDataType INVENTORY_STATUS_TYPE = eINSTANCE.getInventoryStatusType();

        EDataType RECEIPT_USAGE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getReceiptUsageEnumerationTypeObject();

        /**
         * The final literal, receipt usage type, corresponds to the highest classifier ID, 30.
         */
        EDataType RECEIPT_USAGE_TYPE = eINSTANCE.getReceiptUsageType();
    }
}
