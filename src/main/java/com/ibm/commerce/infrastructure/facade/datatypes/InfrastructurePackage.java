/*
 * Defines the metadata for an EMF model of message and entity classes: a package name, namespace
 * URI and prefix, one shared package object, and, for every classifier, an integer ID, one integer
 * ID per structural feature and a feature count. The accessor methods return the EClass,
 * EAttribute, EReference, EEnum and EDataType objects that those numbers index, and the nested
 * Literals interface caches each of them in a constant. Every path starts at eINSTANCE, whose
 * initializer calls InfrastructurePackageImpl.init(). Accessor calls and Literals fields both read
 * that one object, so the integer IDs and the returned metaobjects have to describe the same
 * layout.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.infrastructure.facade.datatypes.impl.InfrastructurePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so the same object also offers EMF's package-level operations, such as
 * classifier lookup and the namespace getters. Constants come in groups, one per classifier: the
 * classifier's own ID, then one ID per feature named CLASSIFIER__FEATURE, then
 * CLASSIFIER_FEATURE_COUNT, which in every group is one more than the highest feature ID. Classes
 * take IDs 0 to 71 in alphabetical order of their names, and the enumeration and data types follow
 * at 72 to 74. Inserting a class in the middle therefore renumbers every later class.
 */
public interface InfrastructurePackage extends EPackage
{
	/**
	 * Interface fields are implicitly public, static and final. This string and every int constant
	 * below are compile-time constants that the compiler copies into calling code, so a changed
	 * value only reaches callers once they are recompiled.
	 */
	String eNAME = "datatypes";

	/**
	 * Namespace URI that identifies this package; EMF keys package lookup by namespace on it and
	 * writes it as the XML namespace of serialized documents. Documents written with a different
	 * URI would not match this package.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/infrastructure";

	/**
	 * Preferred namespace prefix that goes with eNS_URI in serialized XML; the URI, not this
	 * prefix, is what identifies the namespace.
	 */
	String eNS_PREFIX = "_ifr";

	/**
	 * The one package object through which every accessor and every Literals field is reached. It
	 * is assigned once, when this interface is initialized, by calling
	 * InfrastructurePackageImpl.init(); reading eINSTANCE or any Literals field triggers that call
	 * first. Reading an int ID alone does not, because those values are inlined at compile time.
	 */
	InfrastructurePackage eINSTANCE = InfrastructurePackageImpl.init();

	/**
	 * First classifier ID. By EMF's convention a classifier ID is the classifier's position in the
	 * package's classifier list, so this class is expected at index 0. Data-area and message
	 * classes of one family usually sit side by side, data area first: here data area 0, message
	 * 1.
	 */
	int ACKNOWLEDGE_FOLDER_DATA_AREA_TYPE = 0;

	/**
	 * Feature IDs restart at 0 inside each classifier, so one number means different features in
	 * different classes. ID 0 is ACKNOWLEDGE in this class but APPLICATION_AREA in
	 * ACKNOWLEDGE_FOLDER_TYPE, and a feature ID is only meaningful together with its class.
	 */
	int ACKNOWLEDGE_FOLDER_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	/**
	 * Every *_DATA_AREA_TYPE class in this package has exactly two slots: the ACKNOWLEDGE, CHANGE,
	 * GET, PROCESS, RESPOND or SHOW element at 0 and the entity element at 1.
	 */
	int ACKNOWLEDGE_FOLDER_DATA_AREA_TYPE__FOLDER = 1;

	/**
	 * The feature count is one more than the last feature ID, so a loop over the features runs
	 * from 0 to count - 1, here 0 and 1. Code that sizes per-feature arrays or checks an incoming
	 * ID (0 <= id < 2) depends on this number matching the IDs above.
	 */
	int ACKNOWLEDGE_FOLDER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Message class of the folder-acknowledge family, ID 1, paired with data area 0. It has six
	 * feature IDs, and of these only DATA_AREA has an accessor in this interface.
	 */
	int ACKNOWLEDGE_FOLDER_TYPE = 1;

	/**
	 * The first five slots, APPLICATION_AREA through VERSION_ID, carry the same names at positions
	 * 0 to 4 in every message class of the package, so one numeric ID reads the same-named slot in
	 * any of them.
	 */
	int ACKNOWLEDGE_FOLDER_TYPE__APPLICATION_AREA = 0;

	int ACKNOWLEDGE_FOLDER_TYPE__LANGUAGE_CODE = 1;

	int ACKNOWLEDGE_FOLDER_TYPE__RELEASE_ID = 2;

	int ACKNOWLEDGE_FOLDER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int ACKNOWLEDGE_FOLDER_TYPE__VERSION_ID = 4;

	/**
	 * DATA_AREA is always the last slot of a message class, at index 5, and
	 * getAcknowledgeFolderType_DataArea returns the EReference behind it.
	 */
	int ACKNOWLEDGE_FOLDER_TYPE__DATA_AREA = 5;

	/**
	 * Six features, IDs 0 to 5. Every message class in the package has this count, while every
	 * data-area class has 2.
	 */
	int ACKNOWLEDGE_FOLDER_TYPE_FEATURE_COUNT = 6;

	/**
	 * Same two-slot shape as data area 0, with ONLINE_STORE instead of FOLDER at index 1. The
	 * acknowledge family covers only folders and online stores.
	 */
	int ACKNOWLEDGE_ONLINE_STORE_DATA_AREA_TYPE = 2;

	int ACKNOWLEDGE_ONLINE_STORE_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	int ACKNOWLEDGE_ONLINE_STORE_DATA_AREA_TYPE__ONLINE_STORE = 1;

	int ACKNOWLEDGE_ONLINE_STORE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Message class paired with data area 2. The two IDs are adjacent only because the names sort
	 * that way; nothing here ties a message ID to its data-area ID.
	 */
	int ACKNOWLEDGE_ONLINE_STORE_TYPE = 3;

	int ACKNOWLEDGE_ONLINE_STORE_TYPE__APPLICATION_AREA = 0;

	int ACKNOWLEDGE_ONLINE_STORE_TYPE__LANGUAGE_CODE = 1;

	int ACKNOWLEDGE_ONLINE_STORE_TYPE__RELEASE_ID = 2;

	int ACKNOWLEDGE_ONLINE_STORE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int ACKNOWLEDGE_ONLINE_STORE_TYPE__VERSION_ID = 4;

	int ACKNOWLEDGE_ONLINE_STORE_TYPE__DATA_AREA = 5;

	int ACKNOWLEDGE_ONLINE_STORE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The change family takes IDs 4 to 11: four data-area and message pairs, for folders, online
	 * stores, page layouts and store pages.
	 */
	int CHANGE_FOLDER_DATA_AREA_TYPE = 4;

	int CHANGE_FOLDER_DATA_AREA_TYPE__CHANGE = 0;

	int CHANGE_FOLDER_DATA_AREA_TYPE__FOLDER = 1;

	int CHANGE_FOLDER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Change message for folders; its six slots repeat the shared message layout, with DATA_AREA
	 * at 5.
	 */
	int CHANGE_FOLDER_TYPE = 5;

	int CHANGE_FOLDER_TYPE__APPLICATION_AREA = 0;

	int CHANGE_FOLDER_TYPE__LANGUAGE_CODE = 1;

	int CHANGE_FOLDER_TYPE__RELEASE_ID = 2;

	int CHANGE_FOLDER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int CHANGE_FOLDER_TYPE__VERSION_ID = 4;

	int CHANGE_FOLDER_TYPE__DATA_AREA = 5;

	int CHANGE_FOLDER_TYPE_FEATURE_COUNT = 6;

	/**
	 * Change data area for online stores, ID 6; slot 1 is ONLINE_STORE, as in the acknowledge,
	 * process, respond, get and show online-store data areas.
	 */
	int CHANGE_ONLINE_STORE_DATA_AREA_TYPE = 6;

	int CHANGE_ONLINE_STORE_DATA_AREA_TYPE__CHANGE = 0;

	int CHANGE_ONLINE_STORE_DATA_AREA_TYPE__ONLINE_STORE = 1;

	int CHANGE_ONLINE_STORE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int CHANGE_ONLINE_STORE_TYPE = 7;

	int CHANGE_ONLINE_STORE_TYPE__APPLICATION_AREA = 0;

	int CHANGE_ONLINE_STORE_TYPE__LANGUAGE_CODE = 1;

	int CHANGE_ONLINE_STORE_TYPE__RELEASE_ID = 2;

	int CHANGE_ONLINE_STORE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int CHANGE_ONLINE_STORE_TYPE__VERSION_ID = 4;

	int CHANGE_ONLINE_STORE_TYPE__DATA_AREA = 5;

	int CHANGE_ONLINE_STORE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Page-layout change data area, with slot 1 PAGE_LAYOUT. Page layouts and store pages appear
	 * in the change, get, respond and show families but in neither acknowledge nor process, which
	 * cover only folders and online stores.
	 */
	int CHANGE_PAGE_LAYOUT_DATA_AREA_TYPE = 8;

	int CHANGE_PAGE_LAYOUT_DATA_AREA_TYPE__CHANGE = 0;

	int CHANGE_PAGE_LAYOUT_DATA_AREA_TYPE__PAGE_LAYOUT = 1;

	int CHANGE_PAGE_LAYOUT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int CHANGE_PAGE_LAYOUT_TYPE = 9;

	int CHANGE_PAGE_LAYOUT_TYPE__APPLICATION_AREA = 0;

	int CHANGE_PAGE_LAYOUT_TYPE__LANGUAGE_CODE = 1;

	int CHANGE_PAGE_LAYOUT_TYPE__RELEASE_ID = 2;

	int CHANGE_PAGE_LAYOUT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int CHANGE_PAGE_LAYOUT_TYPE__VERSION_ID = 4;

	int CHANGE_PAGE_LAYOUT_TYPE__DATA_AREA = 5;

	/**
	 * Six features, 0 to 5, the same as every other message class.
	 */
	int CHANGE_PAGE_LAYOUT_TYPE_FEATURE_COUNT = 6;

	/**
	 * Store-page change data area, ID 10, with its message class at 11. In the get and show
	 * families below, a store-page-data class sorts in between and breaks this adjacent pairing.
	 */
	int CHANGE_STORE_PAGE_DATA_AREA_TYPE = 10;

	int CHANGE_STORE_PAGE_DATA_AREA_TYPE__CHANGE = 0;

	int CHANGE_STORE_PAGE_DATA_AREA_TYPE__STORE_PAGE = 1;

	int CHANGE_STORE_PAGE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int CHANGE_STORE_PAGE_TYPE = 11;

	int CHANGE_STORE_PAGE_TYPE__APPLICATION_AREA = 0;

	int CHANGE_STORE_PAGE_TYPE__LANGUAGE_CODE = 1;

	int CHANGE_STORE_PAGE_TYPE__RELEASE_ID = 2;

	int CHANGE_STORE_PAGE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int CHANGE_STORE_PAGE_TYPE__VERSION_ID = 4;

	int CHANGE_STORE_PAGE_TYPE__DATA_AREA = 5;

	int CHANGE_STORE_PAGE_TYPE_FEATURE_COUNT = 6;

	/**
	 * First of the configuration classes, IDs 12 to 15. Both of its features are references, as
	 * the PRIMARY_VALUE and ADDITIONAL_VALUE accessors' EReference return type shows, so their
	 * values are objects rather than plain data.
	 */
	int CONFIGURATION_ATTRIBUTE_TYPE = 12;

	int CONFIGURATION_ATTRIBUTE_TYPE__PRIMARY_VALUE = 0;

	int CONFIGURATION_ATTRIBUTE_TYPE__ADDITIONAL_VALUE = 1;

	int CONFIGURATION_ATTRIBUTE_TYPE_FEATURE_COUNT = 2;

	/**
	 * Has a single feature, UNIQUE_ID, an attribute; a FEATURE_COUNT of 1 means 0 is the only
	 * valid feature ID.
	 */
	int CONFIGURATION_IDENTIFIER_TYPE = 13;

	int CONFIGURATION_IDENTIFIER_TYPE__UNIQUE_ID = 0;

	int CONFIGURATION_IDENTIFIER_TYPE_FEATURE_COUNT = 1;

	/**
	 * Configuration entity with five features. DESCRIPTION here is an EReference, while the
	 * same-named feature of FOLDER_TYPE, ONLINE_STORE_DESCRIPTION_TYPE and
	 * PAGE_LAYOUT_DESCRIPTION_TYPE is an EAttribute. Generic code must therefore check a feature's
	 * kind, not its name.
	 */
	int CONFIGURATION_TYPE = 14;

	int CONFIGURATION_TYPE__CONFIGURATION_IDENTIFIER = 0;

	int CONFIGURATION_TYPE__CONFIGURATION_ATTRIBUTE = 1;

	int CONFIGURATION_TYPE__DESCRIPTION = 2;

	int CONFIGURATION_TYPE__USER_DATA = 3;

	/**
	 * DISPLAY_SEQUENCE is an attribute in the last slot, 4. FOLDER_ITEM_TYPE also ends with
	 * DISPLAY_SEQUENCE at 4, but the two IDs belong to different classes and are not
	 * interchangeable.
	 */
	int CONFIGURATION_TYPE__DISPLAY_SEQUENCE = 4;

	int CONFIGURATION_TYPE_FEATURE_COUNT = 5;

	/**
	 * Pair class with two attributes, NAME at 0 and VALUE at 1.
	 */
	int CONFIGURATION_VALUE_TYPE = 15;

	int CONFIGURATION_VALUE_TYPE__NAME = 0;

	int CONFIGURATION_VALUE_TYPE__VALUE = 1;

	int CONFIGURATION_VALUE_TYPE_FEATURE_COUNT = 2;

	/**
	 * Default-catalog class. UNIQUE_ID (0) is an attribute, while CATALOG_IDENTIFIER,
	 * STORE_IDENTIFIER and USER_DATA (1 to 3) are references.
	 */
	int DEFAULT_CATALOG_TYPE = 16;

	int DEFAULT_CATALOG_TYPE__UNIQUE_ID = 0;

	int DEFAULT_CATALOG_TYPE__CATALOG_IDENTIFIER = 1;

	int DEFAULT_CATALOG_TYPE__STORE_IDENTIFIER = 2;

	int DEFAULT_CATALOG_TYPE__USER_DATA = 3;

	int DEFAULT_CATALOG_TYPE_FEATURE_COUNT = 4;

	/**
	 * Document root, the class whose features stand for this namespace's top-level XML elements.
	 * With 47 features, 0 to 46, it is the widest class here, and its ID 17 falls between
	 * DEFAULT_CATALOG_TYPE and EXTERNAL_RULE_TYPE only through name order.
	 */
	int DOCUMENT_ROOT = 17;

	/**
	 * The first three slots follow EMF's document-root layout: MIXED, an attribute that holds
	 * mixed content, then the XMLNS prefix map and the xsi:schemaLocation map, both references.
	 * Element features start at 3.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * Each feature from 3 to 46 is one top-level element, in alphabetical order of name. For
	 * example, DOCUMENT_ROOT__SHOW_FOLDER is 38, so looking up feature 38 on the document-root
	 * class yields the same object that getDocumentRoot_ShowFolder() returns.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_FOLDER = 3;

	int DOCUMENT_ROOT__ACKNOWLEDGE_ONLINE_STORE = 4;

	int DOCUMENT_ROOT__CHANGE_FOLDER = 5;

	int DOCUMENT_ROOT__CHANGE_ONLINE_STORE = 6;

	int DOCUMENT_ROOT__CHANGE_PAGE_LAYOUT = 7;

	int DOCUMENT_ROOT__CHANGE_STORE_PAGE = 8;

	int DOCUMENT_ROOT__CONFIGURATION = 9;

	int DOCUMENT_ROOT__CONFIGURATION_ATTRIBUTE = 10;

	/**
	 * The *_BOD_VERSION slots are the only element features of the root that are attributes rather
	 * than references. There are seven, at 11, 13, 15, 24, 29, 44 and 46; with MIXED that makes 8
	 * attributes and 39 references among the 47 features.
	 */
	int DOCUMENT_ROOT__CONFIGURATION_BOD_VERSION = 11;

	int DOCUMENT_ROOT__EXTERNAL_RULE = 12;

	int DOCUMENT_ROOT__EXTERNAL_RULE_BOD_VERSION = 13;

	int DOCUMENT_ROOT__FOLDER = 14;

	int DOCUMENT_ROOT__FOLDER_BOD_VERSION = 15;

	/**
	 * The GET_* root entries run from 16 to 22 and the SHOW_* entries from 36 to 42, seven each,
	 * matching the seven entities of the get and show families.
	 */
	int DOCUMENT_ROOT__GET_CONFIGURATION = 16;

	int DOCUMENT_ROOT__GET_EXTERNAL_RULE = 17;

	int DOCUMENT_ROOT__GET_FOLDER = 18;

	int DOCUMENT_ROOT__GET_ONLINE_STORE = 19;

	int DOCUMENT_ROOT__GET_PAGE_LAYOUT = 20;

	int DOCUMENT_ROOT__GET_STORE_PAGE = 21;

	int DOCUMENT_ROOT__GET_STORE_PAGE_DATA = 22;

	int DOCUMENT_ROOT__ONLINE_STORE = 23;

	int DOCUMENT_ROOT__ONLINE_STORE_BOD_VERSION = 24;

	int DOCUMENT_ROOT__ONLINE_STORE_CONTACT_INFO = 25;

	int DOCUMENT_ROOT__ONLINE_STORE_DESCRIPTION = 26;

	int DOCUMENT_ROOT__ONLINE_STORE_LOCATION_INFO = 27;

	int DOCUMENT_ROOT__PAGE_LAYOUT = 28;

	int DOCUMENT_ROOT__PAGE_LAYOUT_BOD_VERSION = 29;

	/**
	 * PROCESS_* entries at 30 and 31 and RESPOND_* entries at 32 to 35 mirror the process family
	 * (two entities) and the respond family (four).
	 */
	int DOCUMENT_ROOT__PROCESS_FOLDER = 30;

	int DOCUMENT_ROOT__PROCESS_ONLINE_STORE = 31;

	int DOCUMENT_ROOT__RESPOND_FOLDER = 32;

	int DOCUMENT_ROOT__RESPOND_ONLINE_STORE = 33;

	int DOCUMENT_ROOT__RESPOND_PAGE_LAYOUT = 34;

	int DOCUMENT_ROOT__RESPOND_STORE_PAGE = 35;

	int DOCUMENT_ROOT__SHOW_CONFIGURATION = 36;

	int DOCUMENT_ROOT__SHOW_EXTERNAL_RULE = 37;

	int DOCUMENT_ROOT__SHOW_FOLDER = 38;

	int DOCUMENT_ROOT__SHOW_ONLINE_STORE = 39;

	int DOCUMENT_ROOT__SHOW_PAGE_LAYOUT = 40;

	int DOCUMENT_ROOT__SHOW_STORE_PAGE = 41;

	int DOCUMENT_ROOT__SHOW_STORE_PAGE_DATA = 42;

	int DOCUMENT_ROOT__STORE_PAGE = 43;

	int DOCUMENT_ROOT__STORE_PAGE_BOD_VERSION = 44;

	int DOCUMENT_ROOT__STORE_PAGE_DATA = 45;

	int DOCUMENT_ROOT__STORE_PAGE_DATA_BOD_VERSION = 46;

	/**
	 * 47 features, IDs 0 to 46. Adding a root element raises this count, and if the alphabetical
	 * order is kept, every ID after the insertion point moves up by one.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 47;

	/**
	 * External-rule class. RULE_NAME and PURPOSE are attributes and USER_DATA is a reference;
	 * three features, 0 to 2.
	 */
	int EXTERNAL_RULE_TYPE = 18;

	int EXTERNAL_RULE_TYPE__RULE_NAME = 0;

	int EXTERNAL_RULE_TYPE__PURPOSE = 1;

	int EXTERNAL_RULE_TYPE__USER_DATA = 2;

	int EXTERNAL_RULE_TYPE_FEATURE_COUNT = 3;

	/**
	 * FOLDER_ITEM_TYPE is both this classifier ID (19) and the prefix of its own feature
	 * FOLDER_ITEM_TYPE__FOLDER_ITEM_TYPE (2), an attribute. The two constants are unrelated
	 * numbers.
	 */
	int FOLDER_ITEM_TYPE = 19;

	int FOLDER_ITEM_TYPE__FOLDER_ITEM_IDENTIFIER = 0;

	int FOLDER_ITEM_TYPE__REFERENCE_ID = 1;

	int FOLDER_ITEM_TYPE__FOLDER_ITEM_TYPE = 2;

	int FOLDER_ITEM_TYPE__USER_DATA = 3;

	int FOLDER_ITEM_TYPE__DISPLAY_SEQUENCE = 4;

	int FOLDER_ITEM_TYPE_FEATURE_COUNT = 5;

	/**
	 * Folder class, ID 20, sorted after FOLDER_ITEM_TYPE because "I" comes before "T". Of its
	 * seven features, FOLDER_IDENTIFIER, CHILD_FOLDER, FOLDER_ITEM and USER_DATA are references,
	 * and DESCRIPTION, FOLDER_USAGE and PATH are attributes.
	 */
	int FOLDER_TYPE = 20;

	int FOLDER_TYPE__FOLDER_IDENTIFIER = 0;

	int FOLDER_TYPE__DESCRIPTION = 1;

	int FOLDER_TYPE__CHILD_FOLDER = 2;

	int FOLDER_TYPE__FOLDER_ITEM = 3;

	int FOLDER_TYPE__FOLDER_USAGE = 4;

	int FOLDER_TYPE__PATH = 5;

	int FOLDER_TYPE__USER_DATA = 6;

	int FOLDER_TYPE_FEATURE_COUNT = 7;

	/**
	 * The get family spans IDs 21 to 34 and covers configuration, external rule, folder, online
	 * store, page layout, store page and store page data, the same seven entities as the show
	 * family.
	 */
	int GET_CONFIGURATION_DATA_AREA_TYPE = 21;

	int GET_CONFIGURATION_DATA_AREA_TYPE__GET = 0;

	int GET_CONFIGURATION_DATA_AREA_TYPE__CONFIGURATION = 1;

	int GET_CONFIGURATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Get message for configuration; six slots with DATA_AREA at 5, like every message class.
	 */
	int GET_CONFIGURATION_TYPE = 22;

	int GET_CONFIGURATION_TYPE__APPLICATION_AREA = 0;

	int GET_CONFIGURATION_TYPE__LANGUAGE_CODE = 1;

	int GET_CONFIGURATION_TYPE__RELEASE_ID = 2;

	int GET_CONFIGURATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_CONFIGURATION_TYPE__VERSION_ID = 4;

	int GET_CONFIGURATION_TYPE__DATA_AREA = 5;

	int GET_CONFIGURATION_TYPE_FEATURE_COUNT = 6;

	int GET_EXTERNAL_RULE_DATA_AREA_TYPE = 23;

	int GET_EXTERNAL_RULE_DATA_AREA_TYPE__GET = 0;

	int GET_EXTERNAL_RULE_DATA_AREA_TYPE__EXTERNAL_RULE = 1;

	int GET_EXTERNAL_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int GET_EXTERNAL_RULE_TYPE = 24;

	int GET_EXTERNAL_RULE_TYPE__APPLICATION_AREA = 0;

	int GET_EXTERNAL_RULE_TYPE__LANGUAGE_CODE = 1;

	int GET_EXTERNAL_RULE_TYPE__RELEASE_ID = 2;

	int GET_EXTERNAL_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_EXTERNAL_RULE_TYPE__VERSION_ID = 4;

	int GET_EXTERNAL_RULE_TYPE__DATA_AREA = 5;

	int GET_EXTERNAL_RULE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Folder get data area, ID 25, with its message at 26; slot 1 is FOLDER, as in the other
	 * folder data areas at 0, 4, 43, 47 and 59.
	 */
	int GET_FOLDER_DATA_AREA_TYPE = 25;

	int GET_FOLDER_DATA_AREA_TYPE__GET = 0;

	int GET_FOLDER_DATA_AREA_TYPE__FOLDER = 1;

	int GET_FOLDER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int GET_FOLDER_TYPE = 26;

	int GET_FOLDER_TYPE__APPLICATION_AREA = 0;

	int GET_FOLDER_TYPE__LANGUAGE_CODE = 1;

	int GET_FOLDER_TYPE__RELEASE_ID = 2;

	int GET_FOLDER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_FOLDER_TYPE__VERSION_ID = 4;

	int GET_FOLDER_TYPE__DATA_AREA = 5;

	int GET_FOLDER_TYPE_FEATURE_COUNT = 6;

	int GET_ONLINE_STORE_DATA_AREA_TYPE = 27;

	int GET_ONLINE_STORE_DATA_AREA_TYPE__GET = 0;

	int GET_ONLINE_STORE_DATA_AREA_TYPE__ONLINE_STORE = 1;

	int GET_ONLINE_STORE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int GET_ONLINE_STORE_TYPE = 28;

	int GET_ONLINE_STORE_TYPE__APPLICATION_AREA = 0;

	int GET_ONLINE_STORE_TYPE__LANGUAGE_CODE = 1;

	int GET_ONLINE_STORE_TYPE__RELEASE_ID = 2;

	int GET_ONLINE_STORE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_ONLINE_STORE_TYPE__VERSION_ID = 4;

	int GET_ONLINE_STORE_TYPE__DATA_AREA = 5;

	int GET_ONLINE_STORE_TYPE_FEATURE_COUNT = 6;

	int GET_PAGE_LAYOUT_DATA_AREA_TYPE = 29;

	int GET_PAGE_LAYOUT_DATA_AREA_TYPE__GET = 0;

	int GET_PAGE_LAYOUT_DATA_AREA_TYPE__PAGE_LAYOUT = 1;

	int GET_PAGE_LAYOUT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int GET_PAGE_LAYOUT_TYPE = 30;

	int GET_PAGE_LAYOUT_TYPE__APPLICATION_AREA = 0;

	int GET_PAGE_LAYOUT_TYPE__LANGUAGE_CODE = 1;

	int GET_PAGE_LAYOUT_TYPE__RELEASE_ID = 2;

	int GET_PAGE_LAYOUT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_PAGE_LAYOUT_TYPE__VERSION_ID = 4;

	int GET_PAGE_LAYOUT_TYPE__DATA_AREA = 5;

	int GET_PAGE_LAYOUT_TYPE_FEATURE_COUNT = 6;

	/**
	 * Get-store-page data area, ID 31. Its message class GET_STORE_PAGE_TYPE is 34, not 32,
	 * because the store-page-data data area (32) and message (33) sort in between, so a message ID
	 * cannot be computed by adding one to a data-area ID.
	 */
	int GET_STORE_PAGE_DATA_AREA_TYPE = 31;

	int GET_STORE_PAGE_DATA_AREA_TYPE__GET = 0;

	int GET_STORE_PAGE_DATA_AREA_TYPE__STORE_PAGE = 1;

	int GET_STORE_PAGE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Data area of the store-page-data get message, ID 32; slot 1 is STORE_PAGE_DATA, not
	 * STORE_PAGE.
	 */
	int GET_STORE_PAGE_DATA_DATA_AREA_TYPE = 32;

	int GET_STORE_PAGE_DATA_DATA_AREA_TYPE__GET = 0;

	int GET_STORE_PAGE_DATA_DATA_AREA_TYPE__STORE_PAGE_DATA = 1;

	int GET_STORE_PAGE_DATA_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Message class paired with data area 32; it is the one get message whose data-area ID sits
	 * directly below it among the store-page classes.
	 */
	int GET_STORE_PAGE_DATA_TYPE = 33;

	int GET_STORE_PAGE_DATA_TYPE__APPLICATION_AREA = 0;

	int GET_STORE_PAGE_DATA_TYPE__LANGUAGE_CODE = 1;

	int GET_STORE_PAGE_DATA_TYPE__RELEASE_ID = 2;

	int GET_STORE_PAGE_DATA_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_STORE_PAGE_DATA_TYPE__VERSION_ID = 4;

	int GET_STORE_PAGE_DATA_TYPE__DATA_AREA = 5;

	int GET_STORE_PAGE_DATA_TYPE_FEATURE_COUNT = 6;

	/**
	 * Message class paired with data area 31, three IDs below it.
	 */
	int GET_STORE_PAGE_TYPE = 34;

	int GET_STORE_PAGE_TYPE__APPLICATION_AREA = 0;

	int GET_STORE_PAGE_TYPE__LANGUAGE_CODE = 1;

	int GET_STORE_PAGE_TYPE__RELEASE_ID = 2;

	int GET_STORE_PAGE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_STORE_PAGE_TYPE__VERSION_ID = 4;

	int GET_STORE_PAGE_TYPE__DATA_AREA = 5;

	int GET_STORE_PAGE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Online-store description. DISPLAY_NAME, DESCRIPTION and LANGUAGE are attributes and
	 * USER_DATA is a reference; LANGUAGE comes last at 3, after USER_DATA.
	 */
	int ONLINE_STORE_DESCRIPTION_TYPE = 35;

	int ONLINE_STORE_DESCRIPTION_TYPE__DISPLAY_NAME = 0;

	int ONLINE_STORE_DESCRIPTION_TYPE__DESCRIPTION = 1;

	int ONLINE_STORE_DESCRIPTION_TYPE__USER_DATA = 2;

	int ONLINE_STORE_DESCRIPTION_TYPE__LANGUAGE = 3;

	int ONLINE_STORE_DESCRIPTION_TYPE_FEATURE_COUNT = 4;

	/**
	 * Related-stores entry with five features. STORE_IDENTIFIER and USER_DATA are references, and
	 * RELATIONSHIP_SEQUENCE, RELATIONSHIP_TYPE and STATE are attributes.
	 */
	int ONLINE_STORE_RELATED_STORES_TYPE = 36;

	int ONLINE_STORE_RELATED_STORES_TYPE__STORE_IDENTIFIER = 0;

	int ONLINE_STORE_RELATED_STORES_TYPE__USER_DATA = 1;

	int ONLINE_STORE_RELATED_STORES_TYPE__RELATIONSHIP_SEQUENCE = 2;

	int ONLINE_STORE_RELATED_STORES_TYPE__RELATIONSHIP_TYPE = 3;

	int ONLINE_STORE_RELATED_STORES_TYPE__STATE = 4;

	int ONLINE_STORE_RELATED_STORES_TYPE_FEATURE_COUNT = 5;

	/**
	 * Two attributes, SUPPORTED_CURRENCIES at 0 and DEFAULT_CURRENCY at 1. The languages class at
	 * 38 has the same shape, so feature IDs 0 and 1 read the supported value and the default in
	 * either class.
	 */
	int ONLINE_STORE_SUPPORTED_CURRENCIES_TYPE = 37;

	int ONLINE_STORE_SUPPORTED_CURRENCIES_TYPE__SUPPORTED_CURRENCIES = 0;

	int ONLINE_STORE_SUPPORTED_CURRENCIES_TYPE__DEFAULT_CURRENCY = 1;

	int ONLINE_STORE_SUPPORTED_CURRENCIES_TYPE_FEATURE_COUNT = 2;

	int ONLINE_STORE_SUPPORTED_LANGUAGES_TYPE = 38;

	int ONLINE_STORE_SUPPORTED_LANGUAGES_TYPE__SUPPORTED_LANGUAGES = 0;

	int ONLINE_STORE_SUPPORTED_LANGUAGES_TYPE__DEFAULT_LANGUAGE = 1;

	int ONLINE_STORE_SUPPORTED_LANGUAGES_TYPE_FEATURE_COUNT = 2;

	/**
	 * The widest entity class, with 13 features, 0 to 12. The eleven slots 0 to 10 are all
	 * references, and only STATE (11) and STORE_TYPE (12) are attributes. A loop over 0..12 that
	 * skips references therefore visits just two slots.
	 */
	int ONLINE_STORE_TYPE = 39;

	int ONLINE_STORE_TYPE__ONLINE_STORE_IDENTIFIER = 0;

	int ONLINE_STORE_TYPE__ONLINE_STORE_DESCRIPTION = 1;

	int ONLINE_STORE_TYPE__ONLINE_STORE_CONTACT_INFO = 2;

	int ONLINE_STORE_TYPE__ONLINE_STORE_LOCATION_INFO = 3;

	int ONLINE_STORE_TYPE__ONLINE_STORE_SUPPORTED_CURRENCIES = 4;

	int ONLINE_STORE_TYPE__ONLINE_STORE_SUPPORTED_LANGUAGES = 5;

	int ONLINE_STORE_TYPE__ONLINE_STORE_RELATED_STORES = 6;

	int ONLINE_STORE_TYPE__DEFAULT_CATALOG = 7;

	/**
	 * The constant is spelled SEO_CONTENT_UR_LS while its accessor is
	 * getOnlineStoreType_SEOContentURLs, so a text search for one spelling misses the other.
	 */
	int ONLINE_STORE_TYPE__SEO_CONTENT_UR_LS = 8;

	int ONLINE_STORE_TYPE__SEO_PAGE_DEFINITIONS = 9;

	int ONLINE_STORE_TYPE__USER_DATA = 10;

	int ONLINE_STORE_TYPE__STATE = 11;

	int ONLINE_STORE_TYPE__STORE_TYPE = 12;

	/**
	 * Thirteen features, IDs 0 to 12.
	 */
	int ONLINE_STORE_TYPE_FEATURE_COUNT = 13;

	/**
	 * Page-layout description. DESCRIPTION, THUMBNAIL and FULL_IMAGE are attributes and USER_DATA
	 * is a reference, four features in all.
	 */
	int PAGE_LAYOUT_DESCRIPTION_TYPE = 40;

	int PAGE_LAYOUT_DESCRIPTION_TYPE__DESCRIPTION = 0;

	int PAGE_LAYOUT_DESCRIPTION_TYPE__THUMBNAIL = 1;

	int PAGE_LAYOUT_DESCRIPTION_TYPE__FULL_IMAGE = 2;

	int PAGE_LAYOUT_DESCRIPTION_TYPE__USER_DATA = 3;

	int PAGE_LAYOUT_DESCRIPTION_TYPE_FEATURE_COUNT = 4;

	/**
	 * Schedule class. PRIORITY, START_DATE and END_DATE are attributes at 0 to 2 and USER_DATA is
	 * a reference at 3.
	 */
	int PAGE_LAYOUT_SCHEDULE_TYPE = 41;

	int PAGE_LAYOUT_SCHEDULE_TYPE__PRIORITY = 0;

	int PAGE_LAYOUT_SCHEDULE_TYPE__START_DATE = 1;

	int PAGE_LAYOUT_SCHEDULE_TYPE__END_DATE = 2;

	int PAGE_LAYOUT_SCHEDULE_TYPE__USER_DATA = 3;

	int PAGE_LAYOUT_SCHEDULE_TYPE_FEATURE_COUNT = 4;

	/**
	 * Page layout, with 12 features. PAGE_LAYOUT_IDENTIFIER (0), DESCRIPTION (6) and USER_DATA
	 * (11) are references; the other nine, from VIEW_NAME to LAST_UPDATE except DESCRIPTION, are
	 * attributes.
	 */
	int PAGE_LAYOUT_TYPE = 42;

	int PAGE_LAYOUT_TYPE__PAGE_LAYOUT_IDENTIFIER = 0;

	int PAGE_LAYOUT_TYPE__VIEW_NAME = 1;

	int PAGE_LAYOUT_TYPE__DEVICE = 2;

	int PAGE_LAYOUT_TYPE__LAYOUT_TYPE = 3;

	/**
	 * STATIC is at 4 here, while STORE_PAGE_TYPE has its own STATIC at 3. Both are attributes, but
	 * their IDs differ.
	 */
	int PAGE_LAYOUT_TYPE__STATIC = 4;

	int PAGE_LAYOUT_TYPE__TEMPLATE = 5;

	int PAGE_LAYOUT_TYPE__DESCRIPTION = 6;

	int PAGE_LAYOUT_TYPE__MASTER_CSS = 7;

	int PAGE_LAYOUT_TYPE__STATE = 8;

	int PAGE_LAYOUT_TYPE__CREATED_DATE = 9;

	int PAGE_LAYOUT_TYPE__LAST_UPDATE = 10;

	int PAGE_LAYOUT_TYPE__USER_DATA = 11;

	/**
	 * Twelve features, IDs 0 to 11.
	 */
	int PAGE_LAYOUT_TYPE_FEATURE_COUNT = 12;

	/**
	 * The process family, IDs 43 to 46, covers only folders and online stores, like the
	 * acknowledge family.
	 */
	int PROCESS_FOLDER_DATA_AREA_TYPE = 43;

	int PROCESS_FOLDER_DATA_AREA_TYPE__PROCESS = 0;

	int PROCESS_FOLDER_DATA_AREA_TYPE__FOLDER = 1;

	int PROCESS_FOLDER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int PROCESS_FOLDER_TYPE = 44;

	int PROCESS_FOLDER_TYPE__APPLICATION_AREA = 0;

	int PROCESS_FOLDER_TYPE__LANGUAGE_CODE = 1;

	int PROCESS_FOLDER_TYPE__RELEASE_ID = 2;

	int PROCESS_FOLDER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int PROCESS_FOLDER_TYPE__VERSION_ID = 4;

	int PROCESS_FOLDER_TYPE__DATA_AREA = 5;

	int PROCESS_FOLDER_TYPE_FEATURE_COUNT = 6;

	/**
	 * Process data area for online stores, ID 45, with its message at 46; slot 0 is PROCESS and
	 * slot 1 ONLINE_STORE.
	 */
	int PROCESS_ONLINE_STORE_DATA_AREA_TYPE = 45;

	int PROCESS_ONLINE_STORE_DATA_AREA_TYPE__PROCESS = 0;

	int PROCESS_ONLINE_STORE_DATA_AREA_TYPE__ONLINE_STORE = 1;

	int PROCESS_ONLINE_STORE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int PROCESS_ONLINE_STORE_TYPE = 46;

	int PROCESS_ONLINE_STORE_TYPE__APPLICATION_AREA = 0;

	int PROCESS_ONLINE_STORE_TYPE__LANGUAGE_CODE = 1;

	int PROCESS_ONLINE_STORE_TYPE__RELEASE_ID = 2;

	int PROCESS_ONLINE_STORE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int PROCESS_ONLINE_STORE_TYPE__VERSION_ID = 4;

	int PROCESS_ONLINE_STORE_TYPE__DATA_AREA = 5;

	int PROCESS_ONLINE_STORE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The respond family, IDs 47 to 54, covers folders, online stores, page layouts and store
	 * pages, the same four entities as the change family.
	 */
	int RESPOND_FOLDER_DATA_AREA_TYPE = 47;

	int RESPOND_FOLDER_DATA_AREA_TYPE__RESPOND = 0;

	int RESPOND_FOLDER_DATA_AREA_TYPE__FOLDER = 1;

	int RESPOND_FOLDER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int RESPOND_FOLDER_TYPE = 48;

	int RESPOND_FOLDER_TYPE__APPLICATION_AREA = 0;

	int RESPOND_FOLDER_TYPE__LANGUAGE_CODE = 1;

	int RESPOND_FOLDER_TYPE__RELEASE_ID = 2;

	int RESPOND_FOLDER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int RESPOND_FOLDER_TYPE__VERSION_ID = 4;

	int RESPOND_FOLDER_TYPE__DATA_AREA = 5;

	int RESPOND_FOLDER_TYPE_FEATURE_COUNT = 6;

	int RESPOND_ONLINE_STORE_DATA_AREA_TYPE = 49;

	int RESPOND_ONLINE_STORE_DATA_AREA_TYPE__RESPOND = 0;

	int RESPOND_ONLINE_STORE_DATA_AREA_TYPE__ONLINE_STORE = 1;

	int RESPOND_ONLINE_STORE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int RESPOND_ONLINE_STORE_TYPE = 50;

	int RESPOND_ONLINE_STORE_TYPE__APPLICATION_AREA = 0;

	int RESPOND_ONLINE_STORE_TYPE__LANGUAGE_CODE = 1;

	int RESPOND_ONLINE_STORE_TYPE__RELEASE_ID = 2;

	int RESPOND_ONLINE_STORE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int RESPOND_ONLINE_STORE_TYPE__VERSION_ID = 4;

	int RESPOND_ONLINE_STORE_TYPE__DATA_AREA = 5;

	int RESPOND_ONLINE_STORE_TYPE_FEATURE_COUNT = 6;

	int RESPOND_PAGE_LAYOUT_DATA_AREA_TYPE = 51;

	int RESPOND_PAGE_LAYOUT_DATA_AREA_TYPE__RESPOND = 0;

	int RESPOND_PAGE_LAYOUT_DATA_AREA_TYPE__PAGE_LAYOUT = 1;

	int RESPOND_PAGE_LAYOUT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int RESPOND_PAGE_LAYOUT_TYPE = 52;

	int RESPOND_PAGE_LAYOUT_TYPE__APPLICATION_AREA = 0;

	int RESPOND_PAGE_LAYOUT_TYPE__LANGUAGE_CODE = 1;

	int RESPOND_PAGE_LAYOUT_TYPE__RELEASE_ID = 2;

	int RESPOND_PAGE_LAYOUT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int RESPOND_PAGE_LAYOUT_TYPE__VERSION_ID = 4;

	int RESPOND_PAGE_LAYOUT_TYPE__DATA_AREA = 5;

	int RESPOND_PAGE_LAYOUT_TYPE_FEATURE_COUNT = 6;

	/**
	 * Respond data area for store pages, ID 53, with its message at 54. Unlike get and show,
	 * respond has no store-page-data class, so the pair stays adjacent.
	 */
	int RESPOND_STORE_PAGE_DATA_AREA_TYPE = 53;

	int RESPOND_STORE_PAGE_DATA_AREA_TYPE__RESPOND = 0;

	int RESPOND_STORE_PAGE_DATA_AREA_TYPE__STORE_PAGE = 1;

	int RESPOND_STORE_PAGE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int RESPOND_STORE_PAGE_TYPE = 54;

	int RESPOND_STORE_PAGE_TYPE__APPLICATION_AREA = 0;

	int RESPOND_STORE_PAGE_TYPE__LANGUAGE_CODE = 1;

	int RESPOND_STORE_PAGE_TYPE__RELEASE_ID = 2;

	int RESPOND_STORE_PAGE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int RESPOND_STORE_PAGE_TYPE__VERSION_ID = 4;

	int RESPOND_STORE_PAGE_TYPE__DATA_AREA = 5;

	int RESPOND_STORE_PAGE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The show family, IDs 55 to 68, covers the same seven entities as the get family and has the
	 * same ordering: store-page data area 65 pairs with message 68, while store page data uses 66
	 * and 67.
	 */
	int SHOW_CONFIGURATION_DATA_AREA_TYPE = 55;

	int SHOW_CONFIGURATION_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_CONFIGURATION_DATA_AREA_TYPE__CONFIGURATION = 1;

	int SHOW_CONFIGURATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SHOW_CONFIGURATION_TYPE = 56;

	int SHOW_CONFIGURATION_TYPE__APPLICATION_AREA = 0;

	int SHOW_CONFIGURATION_TYPE__LANGUAGE_CODE = 1;

	int SHOW_CONFIGURATION_TYPE__RELEASE_ID = 2;

	int SHOW_CONFIGURATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_CONFIGURATION_TYPE__VERSION_ID = 4;

	int SHOW_CONFIGURATION_TYPE__DATA_AREA = 5;

	int SHOW_CONFIGURATION_TYPE_FEATURE_COUNT = 6;

	int SHOW_EXTERNAL_RULE_DATA_AREA_TYPE = 57;

	int SHOW_EXTERNAL_RULE_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_EXTERNAL_RULE_DATA_AREA_TYPE__EXTERNAL_RULE = 1;

	int SHOW_EXTERNAL_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SHOW_EXTERNAL_RULE_TYPE = 58;

	int SHOW_EXTERNAL_RULE_TYPE__APPLICATION_AREA = 0;

	int SHOW_EXTERNAL_RULE_TYPE__LANGUAGE_CODE = 1;

	int SHOW_EXTERNAL_RULE_TYPE__RELEASE_ID = 2;

	int SHOW_EXTERNAL_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_EXTERNAL_RULE_TYPE__VERSION_ID = 4;

	int SHOW_EXTERNAL_RULE_TYPE__DATA_AREA = 5;

	int SHOW_EXTERNAL_RULE_TYPE_FEATURE_COUNT = 6;

	int SHOW_FOLDER_DATA_AREA_TYPE = 59;

	int SHOW_FOLDER_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_FOLDER_DATA_AREA_TYPE__FOLDER = 1;

	int SHOW_FOLDER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SHOW_FOLDER_TYPE = 60;

	int SHOW_FOLDER_TYPE__APPLICATION_AREA = 0;

	int SHOW_FOLDER_TYPE__LANGUAGE_CODE = 1;

	int SHOW_FOLDER_TYPE__RELEASE_ID = 2;

	int SHOW_FOLDER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_FOLDER_TYPE__VERSION_ID = 4;

	int SHOW_FOLDER_TYPE__DATA_AREA = 5;

	int SHOW_FOLDER_TYPE_FEATURE_COUNT = 6;

	int SHOW_ONLINE_STORE_DATA_AREA_TYPE = 61;

	int SHOW_ONLINE_STORE_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_ONLINE_STORE_DATA_AREA_TYPE__ONLINE_STORE = 1;

	int SHOW_ONLINE_STORE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SHOW_ONLINE_STORE_TYPE = 62;

	int SHOW_ONLINE_STORE_TYPE__APPLICATION_AREA = 0;

	int SHOW_ONLINE_STORE_TYPE__LANGUAGE_CODE = 1;

	int SHOW_ONLINE_STORE_TYPE__RELEASE_ID = 2;

	int SHOW_ONLINE_STORE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_ONLINE_STORE_TYPE__VERSION_ID = 4;

	int SHOW_ONLINE_STORE_TYPE__DATA_AREA = 5;

	int SHOW_ONLINE_STORE_TYPE_FEATURE_COUNT = 6;

	int SHOW_PAGE_LAYOUT_DATA_AREA_TYPE = 63;

	int SHOW_PAGE_LAYOUT_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_PAGE_LAYOUT_DATA_AREA_TYPE__PAGE_LAYOUT = 1;

	int SHOW_PAGE_LAYOUT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SHOW_PAGE_LAYOUT_TYPE = 64;

	int SHOW_PAGE_LAYOUT_TYPE__APPLICATION_AREA = 0;

	int SHOW_PAGE_LAYOUT_TYPE__LANGUAGE_CODE = 1;

	int SHOW_PAGE_LAYOUT_TYPE__RELEASE_ID = 2;

	int SHOW_PAGE_LAYOUT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_PAGE_LAYOUT_TYPE__VERSION_ID = 4;

	int SHOW_PAGE_LAYOUT_TYPE__DATA_AREA = 5;

	int SHOW_PAGE_LAYOUT_TYPE_FEATURE_COUNT = 6;

	/**
	 * Store-page show data area, ID 65; its message SHOW_STORE_PAGE_TYPE is 68.
	 */
	int SHOW_STORE_PAGE_DATA_AREA_TYPE = 65;

	int SHOW_STORE_PAGE_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_STORE_PAGE_DATA_AREA_TYPE__STORE_PAGE = 1;

	int SHOW_STORE_PAGE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SHOW_STORE_PAGE_DATA_DATA_AREA_TYPE = 66;

	int SHOW_STORE_PAGE_DATA_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_STORE_PAGE_DATA_DATA_AREA_TYPE__STORE_PAGE_DATA = 1;

	int SHOW_STORE_PAGE_DATA_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SHOW_STORE_PAGE_DATA_TYPE = 67;

	int SHOW_STORE_PAGE_DATA_TYPE__APPLICATION_AREA = 0;

	int SHOW_STORE_PAGE_DATA_TYPE__LANGUAGE_CODE = 1;

	int SHOW_STORE_PAGE_DATA_TYPE__RELEASE_ID = 2;

	int SHOW_STORE_PAGE_DATA_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_STORE_PAGE_DATA_TYPE__VERSION_ID = 4;

	int SHOW_STORE_PAGE_DATA_TYPE__DATA_AREA = 5;

	int SHOW_STORE_PAGE_DATA_TYPE_FEATURE_COUNT = 6;

	int SHOW_STORE_PAGE_TYPE = 68;

	int SHOW_STORE_PAGE_TYPE__APPLICATION_AREA = 0;

	int SHOW_STORE_PAGE_TYPE__LANGUAGE_CODE = 1;

	int SHOW_STORE_PAGE_TYPE__RELEASE_ID = 2;

	int SHOW_STORE_PAGE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_STORE_PAGE_TYPE__VERSION_ID = 4;

	int SHOW_STORE_PAGE_TYPE__DATA_AREA = 5;

	int SHOW_STORE_PAGE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Store page data. PAGE_TYPE, OBJECT_IDENTIFIER and DEVICE are attributes; STORE_IDENTIFIER,
	 * ACTIVE_PAGE_LAYOUT and USER_DATA are references. Its first three slots share names and
	 * positions 0 to 2 with STORE_PAGE_TYPE.
	 */
	int STORE_PAGE_DATA_TYPE = 69;

	int STORE_PAGE_DATA_TYPE__PAGE_TYPE = 0;

	int STORE_PAGE_DATA_TYPE__OBJECT_IDENTIFIER = 1;

	int STORE_PAGE_DATA_TYPE__STORE_IDENTIFIER = 2;

	int STORE_PAGE_DATA_TYPE__DEVICE = 3;

	int STORE_PAGE_DATA_TYPE__ACTIVE_PAGE_LAYOUT = 4;

	int STORE_PAGE_DATA_TYPE__USER_DATA = 5;

	int STORE_PAGE_DATA_TYPE_FEATURE_COUNT = 6;

	/**
	 * Layout association with seven features. LAYOUT_ASSOCIATION_IDENTIFIER, LAYOUT_IDENTIFIER,
	 * SCHEDULE and USER_DATA are references; DEVICE, STATE and APPLY_TO_SUB_PAGE are attributes.
	 */
	int STORE_PAGE_LAYOUT_ASSOCIATION_TYPE = 70;

	int STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__LAYOUT_ASSOCIATION_IDENTIFIER = 0;

	int STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__LAYOUT_IDENTIFIER = 1;

	int STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__DEVICE = 2;

	int STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__STATE = 3;

	int STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__SCHEDULE = 4;

	int STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__APPLY_TO_SUB_PAGE = 5;

	int STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__USER_DATA = 6;

	int STORE_PAGE_LAYOUT_ASSOCIATION_TYPE_FEATURE_COUNT = 7;

	/**
	 * Store page, ID 71, the highest class ID; the non-class classifiers start right after it at
	 * 72. LAYOUT_ASSOCIATION (4) is a reference and STATIC (3) an attribute.
	 */
	int STORE_PAGE_TYPE = 71;

	int STORE_PAGE_TYPE__PAGE_TYPE = 0;

	int STORE_PAGE_TYPE__OBJECT_IDENTIFIER = 1;

	int STORE_PAGE_TYPE__STORE_IDENTIFIER = 2;

	int STORE_PAGE_TYPE__STATIC = 3;

	int STORE_PAGE_TYPE__LAYOUT_ASSOCIATION = 4;

	int STORE_PAGE_TYPE__USER_DATA = 5;

	int STORE_PAGE_TYPE_FEATURE_COUNT = 6;

	/**
	 * IDs 72 to 74 are not classes: 72 is the enumeration, returned as an EEnum, and 73 and 74 are
	 * EDataTypes. They have no feature IDs or counts, because only classes carry structural
	 * features.
	 */
	int ONLINE_STORE_STATE_ENUMERATION_TYPE = 72;

	/**
	 * An EDataType separate from the EEnum at 72. Code that branches on classifier kind sees it as
	 * a data type, not an enumeration, although its name begins with the enumeration's name.
	 */
	int ONLINE_STORE_STATE_ENUMERATION_TYPE_OBJECT = 73;

	/**
	 * Highest classifier ID, so the package has 75 classifiers, IDs 0 to 74.
	 */
	int ONLINE_STORE_STATE_TYPE = 74;

	/**
	 * Each accessor returns the metaobject for one classifier or one feature whose ID is listed
	 * above. The return type shows whether a feature is an EAttribute, which holds a plain value,
	 * or an EReference, which links to objects. Callers reach the accessors through eINSTANCE or
	 * use the cached copies in Literals.
	 */
	EClass getAcknowledgeFolderDataAreaType();

	EReference getAcknowledgeFolderDataAreaType_Acknowledge();

	EReference getAcknowledgeFolderDataAreaType_Folder();

	EClass getAcknowledgeFolderType();

	/**
	 * For message classes only DATA_AREA has an accessor; features 0 to 4 of those classes have
	 * IDs above but no getter in this interface.
	 */
	EReference getAcknowledgeFolderType_DataArea();

	EClass getAcknowledgeOnlineStoreDataAreaType();

	EReference getAcknowledgeOnlineStoreDataAreaType_Acknowledge();

	EReference getAcknowledgeOnlineStoreDataAreaType_OnlineStore();

	EClass getAcknowledgeOnlineStoreType();

	EReference getAcknowledgeOnlineStoreType_DataArea();

	EClass getChangeFolderDataAreaType();

	EReference getChangeFolderDataAreaType_Change();

	EReference getChangeFolderDataAreaType_Folder();

	EClass getChangeFolderType();

	EReference getChangeFolderType_DataArea();

	EClass getChangeOnlineStoreDataAreaType();

	EReference getChangeOnlineStoreDataAreaType_Change();

	EReference getChangeOnlineStoreDataAreaType_OnlineStore();

	EClass getChangeOnlineStoreType();

	EReference getChangeOnlineStoreType_DataArea();

	EClass getChangePageLayoutDataAreaType();

	EReference getChangePageLayoutDataAreaType_Change();

	EReference getChangePageLayoutDataAreaType_PageLayout();

	EClass getChangePageLayoutType();

	EReference getChangePageLayoutType_DataArea();

	EClass getChangeStorePageDataAreaType();

	EReference getChangeStorePageDataAreaType_Change();

	EReference getChangeStorePageDataAreaType_StorePage();

	EClass getChangeStorePageType();

	EReference getChangeStorePageType_DataArea();

	EClass getConfigurationAttributeType();

	/**
	 * Returns an EReference, so a reflective set of this feature expects an EObject value rather
	 * than a plain value.
	 */
	EReference getConfigurationAttributeType_PrimaryValue();

	EReference getConfigurationAttributeType_AdditionalValue();

	EClass getConfigurationIdentifierType();

	/**
	 * First attribute accessor; UNIQUE_ID is feature 0 of CONFIGURATION_IDENTIFIER_TYPE and its
	 * only feature.
	 */
	EAttribute getConfigurationIdentifierType_UniqueID();

	EClass getConfigurationType();

	EReference getConfigurationType_ConfigurationIdentifier();

	EReference getConfigurationType_ConfigurationAttribute();

	EReference getConfigurationType_Description();

	EReference getConfigurationType_UserData();

	/**
	 * DisplaySequence is an attribute, while the other four ConfigurationType features above are
	 * references.
	 */
	EAttribute getConfigurationType_DisplaySequence();

	EClass getConfigurationValueType();

	EAttribute getConfigurationValueType_Name();

	EAttribute getConfigurationValueType_Value();

	EClass getDefaultCatalogType();

	/**
	 * The one attribute of DefaultCatalogType; its other three features are returned as
	 * EReferences.
	 */
	EAttribute getDefaultCatalogType_UniqueID();

	EReference getDefaultCatalogType_CatalogIdentifier();

	EReference getDefaultCatalogType_StoreIdentifier();

	EReference getDefaultCatalogType_UserData();

	EClass getDocumentRoot();

	/**
	 * MIXED is returned as an EAttribute, while the XMLNS prefix map and schema-location accessors
	 * that follow return EReferences.
	 */
	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_AcknowledgeFolder();

	EReference getDocumentRoot_AcknowledgeOnlineStore();

	EReference getDocumentRoot_ChangeFolder();

	EReference getDocumentRoot_ChangeOnlineStore();

	EReference getDocumentRoot_ChangePageLayout();

	EReference getDocumentRoot_ChangeStorePage();

	EReference getDocumentRoot_Configuration();

	EReference getDocumentRoot_ConfigurationAttribute();

	/**
	 * Returns an EAttribute, unlike the Configuration accessors just above; each BODVersion
	 * accessor on the root returns an attribute.
	 */
	EAttribute getDocumentRoot_ConfigurationBODVersion();

	EReference getDocumentRoot_ExternalRule();

	EAttribute getDocumentRoot_ExternalRuleBODVersion();

	EReference getDocumentRoot_Folder();

	EAttribute getDocumentRoot_FolderBODVersion();

	EReference getDocumentRoot_GetConfiguration();

	EReference getDocumentRoot_GetExternalRule();

	EReference getDocumentRoot_GetFolder();

	EReference getDocumentRoot_GetOnlineStore();

	EReference getDocumentRoot_GetPageLayout();

	EReference getDocumentRoot_GetStorePage();

	EReference getDocumentRoot_GetStorePageData();

	EReference getDocumentRoot_OnlineStore();

	EAttribute getDocumentRoot_OnlineStoreBODVersion();

	EReference getDocumentRoot_OnlineStoreContactInfo();

	EReference getDocumentRoot_OnlineStoreDescription();

	EReference getDocumentRoot_OnlineStoreLocationInfo();

	EReference getDocumentRoot_PageLayout();

	EAttribute getDocumentRoot_PageLayoutBODVersion();

	EReference getDocumentRoot_ProcessFolder();

	EReference getDocumentRoot_ProcessOnlineStore();

	EReference getDocumentRoot_RespondFolder();

	EReference getDocumentRoot_RespondOnlineStore();

	EReference getDocumentRoot_RespondPageLayout();

	EReference getDocumentRoot_RespondStorePage();

	EReference getDocumentRoot_ShowConfiguration();

	EReference getDocumentRoot_ShowExternalRule();

	EReference getDocumentRoot_ShowFolder();

	EReference getDocumentRoot_ShowOnlineStore();

	EReference getDocumentRoot_ShowPageLayout();

	EReference getDocumentRoot_ShowStorePage();

	EReference getDocumentRoot_ShowStorePageData();

	EReference getDocumentRoot_StorePage();

	EAttribute getDocumentRoot_StorePageBODVersion();

	EReference getDocumentRoot_StorePageData();

	EAttribute getDocumentRoot_StorePageDataBODVersion();

	EClass getExternalRuleType();

	EAttribute getExternalRuleType_RuleName();

	EAttribute getExternalRuleType_Purpose();

	EReference getExternalRuleType_UserData();

	EClass getFolderItemType();

	EReference getFolderItemType_FolderItemIdentifier();

	EAttribute getFolderItemType_ReferenceID();

	EAttribute getFolderItemType_FolderItemType();

	EReference getFolderItemType_UserData();

	EAttribute getFolderItemType_DisplaySequence();

	EClass getFolderType();

	EReference getFolderType_FolderIdentifier();

	/**
	 * FolderType's Description is an attribute, while ConfigurationType's Description above is a
	 * reference, so the same name maps to different feature kinds.
	 */
	EAttribute getFolderType_Description();

	/**
	 * Reference at FOLDER_TYPE__CHILD_FOLDER (2), next to FolderItem at 3, which is also a
	 * reference.
	 */
	EReference getFolderType_ChildFolder();

	EReference getFolderType_FolderItem();

	EAttribute getFolderType_FolderUsage();

	EAttribute getFolderType_Path();

	EReference getFolderType_UserData();

	EClass getGetConfigurationDataAreaType();

	EReference getGetConfigurationDataAreaType_Get();

	EReference getGetConfigurationDataAreaType_Configuration();

	EClass getGetConfigurationType();

	EReference getGetConfigurationType_DataArea();

	EClass getGetExternalRuleDataAreaType();

	EReference getGetExternalRuleDataAreaType_Get();

	EReference getGetExternalRuleDataAreaType_ExternalRule();

	EClass getGetExternalRuleType();

	EReference getGetExternalRuleType_DataArea();

	EClass getGetFolderDataAreaType();

	EReference getGetFolderDataAreaType_Get();

	EReference getGetFolderDataAreaType_Folder();

	EClass getGetFolderType();

	EReference getGetFolderType_DataArea();

	EClass getGetOnlineStoreDataAreaType();

	EReference getGetOnlineStoreDataAreaType_Get();

	EReference getGetOnlineStoreDataAreaType_OnlineStore();

	EClass getGetOnlineStoreType();

	EReference getGetOnlineStoreType_DataArea();

	EClass getGetPageLayoutDataAreaType();

	EReference getGetPageLayoutDataAreaType_Get();

	EReference getGetPageLayoutDataAreaType_PageLayout();

	EClass getGetPageLayoutType();

	EReference getGetPageLayoutType_DataArea();

	EClass getGetStorePageDataAreaType();

	EReference getGetStorePageDataAreaType_Get();

	EReference getGetStorePageDataAreaType_StorePage();

	EClass getGetStorePageDataDataAreaType();

	EReference getGetStorePageDataDataAreaType_Get();

	EReference getGetStorePageDataDataAreaType_StorePageData();

	EClass getGetStorePageDataType();

	EReference getGetStorePageDataType_DataArea();

	EClass getGetStorePageType();

	EReference getGetStorePageType_DataArea();

	EClass getOnlineStoreDescriptionType();

	EAttribute getOnlineStoreDescriptionType_DisplayName();

	EAttribute getOnlineStoreDescriptionType_Description();

	EReference getOnlineStoreDescriptionType_UserData();

	EAttribute getOnlineStoreDescriptionType_Language();

	EClass getOnlineStoreRelatedStoresType();

	EReference getOnlineStoreRelatedStoresType_StoreIdentifier();

	EReference getOnlineStoreRelatedStoresType_UserData();

	EAttribute getOnlineStoreRelatedStoresType_RelationshipSequence();

	EAttribute getOnlineStoreRelatedStoresType_RelationshipType();

	EAttribute getOnlineStoreRelatedStoresType_State();

	EClass getOnlineStoreSupportedCurrenciesType();

	/**
	 * Both accessors of this class return EAttributes; the languages class below is built the same
	 * way.
	 */
	EAttribute getOnlineStoreSupportedCurrenciesType_SupportedCurrencies();

	EAttribute getOnlineStoreSupportedCurrenciesType_DefaultCurrency();

	EClass getOnlineStoreSupportedLanguagesType();

	EAttribute getOnlineStoreSupportedLanguagesType_SupportedLanguages();

	EAttribute getOnlineStoreSupportedLanguagesType_DefaultLanguage();

	EClass getOnlineStoreType();

	EReference getOnlineStoreType_OnlineStoreIdentifier();

	EReference getOnlineStoreType_OnlineStoreDescription();

	EReference getOnlineStoreType_OnlineStoreContactInfo();

	EReference getOnlineStoreType_OnlineStoreLocationInfo();

	EReference getOnlineStoreType_OnlineStoreSupportedCurrencies();

	EReference getOnlineStoreType_OnlineStoreSupportedLanguages();

	EReference getOnlineStoreType_OnlineStoreRelatedStores();

	EReference getOnlineStoreType_DefaultCatalog();

	/**
	 * Accessor spelled SEOContentURLs; its ID is ONLINE_STORE_TYPE__SEO_CONTENT_UR_LS (8), and its
	 * Literals field uses the same split spelling.
	 */
	EReference getOnlineStoreType_SEOContentURLs();

	EReference getOnlineStoreType_SEOPageDefinitions();

	EReference getOnlineStoreType_UserData();

	/**
	 * State and StoreType are the only two OnlineStoreType accessors that return EAttribute; the
	 * eleven above return EReference.
	 */
	EAttribute getOnlineStoreType_State();

	EAttribute getOnlineStoreType_StoreType();

	EClass getPageLayoutDescriptionType();

	EAttribute getPageLayoutDescriptionType_Description();

	EAttribute getPageLayoutDescriptionType_Thumbnail();

	EAttribute getPageLayoutDescriptionType_FullImage();

	EReference getPageLayoutDescriptionType_UserData();

	EClass getPageLayoutScheduleType();

	EAttribute getPageLayoutScheduleType_Priority();

	EAttribute getPageLayoutScheduleType_StartDate();

	EAttribute getPageLayoutScheduleType_EndDate();

	EReference getPageLayoutScheduleType_UserData();

	EClass getPageLayoutType();

	EReference getPageLayoutType_PageLayoutIdentifier();

	EAttribute getPageLayoutType_ViewName();

	EAttribute getPageLayoutType_Device();

	EAttribute getPageLayoutType_LayoutType();

	EAttribute getPageLayoutType_Static();

	EAttribute getPageLayoutType_Template();

	/**
	 * PageLayoutType's Description is a reference at ID 6, between two attributes, Template and
	 * MasterCSS.
	 */
	EReference getPageLayoutType_Description();

	EAttribute getPageLayoutType_MasterCSS();

	EAttribute getPageLayoutType_State();

	EAttribute getPageLayoutType_CreatedDate();

	EAttribute getPageLayoutType_LastUpdate();

	EReference getPageLayoutType_UserData();

	EClass getProcessFolderDataAreaType();

	EReference getProcessFolderDataAreaType_Process();

	EReference getProcessFolderDataAreaType_Folder();

	EClass getProcessFolderType();

	EReference getProcessFolderType_DataArea();

	EClass getProcessOnlineStoreDataAreaType();

	EReference getProcessOnlineStoreDataAreaType_Process();

	EReference getProcessOnlineStoreDataAreaType_OnlineStore();

	EClass getProcessOnlineStoreType();

	EReference getProcessOnlineStoreType_DataArea();

	EClass getRespondFolderDataAreaType();

	EReference getRespondFolderDataAreaType_Respond();

	EReference getRespondFolderDataAreaType_Folder();

	EClass getRespondFolderType();

	EReference getRespondFolderType_DataArea();

	EClass getRespondOnlineStoreDataAreaType();

	EReference getRespondOnlineStoreDataAreaType_Respond();

	EReference getRespondOnlineStoreDataAreaType_OnlineStore();

	EClass getRespondOnlineStoreType();

	EReference getRespondOnlineStoreType_DataArea();

	EClass getRespondPageLayoutDataAreaType();

	EReference getRespondPageLayoutDataAreaType_Respond();

	EReference getRespondPageLayoutDataAreaType_PageLayout();

	EClass getRespondPageLayoutType();

	EReference getRespondPageLayoutType_DataArea();

	EClass getRespondStorePageDataAreaType();

	EReference getRespondStorePageDataAreaType_Respond();

	EReference getRespondStorePageDataAreaType_StorePage();

	EClass getRespondStorePageType();

	EReference getRespondStorePageType_DataArea();

	EClass getShowConfigurationDataAreaType();

	EReference getShowConfigurationDataAreaType_Show();

	EReference getShowConfigurationDataAreaType_Configuration();

	EClass getShowConfigurationType();

	EReference getShowConfigurationType_DataArea();

	EClass getShowExternalRuleDataAreaType();

	EReference getShowExternalRuleDataAreaType_Show();

	EReference getShowExternalRuleDataAreaType_ExternalRule();

	EClass getShowExternalRuleType();

	EReference getShowExternalRuleType_DataArea();

	EClass getShowFolderDataAreaType();

	EReference getShowFolderDataAreaType_Show();

	EReference getShowFolderDataAreaType_Folder();

	EClass getShowFolderType();

	EReference getShowFolderType_DataArea();

	EClass getShowOnlineStoreDataAreaType();

	EReference getShowOnlineStoreDataAreaType_Show();

	EReference getShowOnlineStoreDataAreaType_OnlineStore();

	EClass getShowOnlineStoreType();

	EReference getShowOnlineStoreType_DataArea();

	EClass getShowPageLayoutDataAreaType();

	EReference getShowPageLayoutDataAreaType_Show();

	EReference getShowPageLayoutDataAreaType_PageLayout();

	EClass getShowPageLayoutType();

	EReference getShowPageLayoutType_DataArea();

	EClass getShowStorePageDataAreaType();

	EReference getShowStorePageDataAreaType_Show();

	EReference getShowStorePageDataAreaType_StorePage();

	EClass getShowStorePageDataDataAreaType();

	EReference getShowStorePageDataDataAreaType_Show();

	EReference getShowStorePageDataDataAreaType_StorePageData();

	EClass getShowStorePageDataType();

	EReference getShowStorePageDataType_DataArea();

	EClass getShowStorePageType();

	EReference getShowStorePageType_DataArea();

	EClass getStorePageDataType();

	/**
	 * StorePageDataType and StorePageType both start with PageType, ObjectIdentifier and
	 * StoreIdentifier, of the same kinds and at IDs 0 to 2.
	 */
	EAttribute getStorePageDataType_PageType();

	EAttribute getStorePageDataType_ObjectIdentifier();

	EReference getStorePageDataType_StoreIdentifier();

	EAttribute getStorePageDataType_Device();

	EReference getStorePageDataType_ActivePageLayout();

	EReference getStorePageDataType_UserData();

	EClass getStorePageLayoutAssociationType();

	EReference getStorePageLayoutAssociationType_LayoutAssociationIdentifier();

	EReference getStorePageLayoutAssociationType_LayoutIdentifier();

	EAttribute getStorePageLayoutAssociationType_Device();

	EAttribute getStorePageLayoutAssociationType_State();

	EReference getStorePageLayoutAssociationType_Schedule();

	EAttribute getStorePageLayoutAssociationType_ApplyToSubPage();

	EReference getStorePageLayoutAssociationType_UserData();

	EClass getStorePageType();

	EAttribute getStorePageType_PageType();

	EAttribute getStorePageType_ObjectIdentifier();

	EReference getStorePageType_StoreIdentifier();

	EAttribute getStorePageType_Static();

	EReference getStorePageType_LayoutAssociation();

	EReference getStorePageType_UserData();

	/**
	 * Returns the EEnum at classifier 72.
	 */
	EEnum getOnlineStoreStateEnumerationType();

	/**
	 * Returns an EDataType even though the name matches the enumeration's, so it cannot be cast to
	 * EEnum.
	 */
	EDataType getOnlineStoreStateEnumerationTypeObject();

	/**
	 * Returns the EDataType at classifier 74, the last classifier of the package.
	 */
	EDataType getOnlineStoreStateType();

	/**
	 * Returns the factory that goes with this package; instances of the classes described here are
	 * normally created through it, not through this metadata interface.
	 */
	InfrastructureFactory getInfrastructureFactory();

	/**
	 * Constants that cache the metaobjects returned by the accessors, so callers can write
	 * Literals.FOLDER_TYPE instead of eINSTANCE.getFolderType(). The fields are implicitly static
	 * and final and are set once, when Literals is first used. Each initializer calls the matching
	 * eINSTANCE accessor, so reading any field makes the package object exist first. Unlike the
	 * int IDs, these values are read at run time and are not inlined.
	 */
	interface Literals
	{
		/**
		 * Each field holds the object the matching accessor returned when Literals was
		 * initialized. Inside Literals these names hide the outer int constants with the same
		 * spelling: here ACKNOWLEDGE_FOLDER_DATA_AREA_TYPE is an EClass, while the outer one is
		 * the int 0. Code nested here that needs the number must qualify it with
		 * InfrastructurePackage.
		 */
		EClass ACKNOWLEDGE_FOLDER_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeFolderDataAreaType();

		EReference ACKNOWLEDGE_FOLDER_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeFolderDataAreaType_Acknowledge();

		EReference ACKNOWLEDGE_FOLDER_DATA_AREA_TYPE__FOLDER = eINSTANCE.getAcknowledgeFolderDataAreaType_Folder();

		EClass ACKNOWLEDGE_FOLDER_TYPE = eINSTANCE.getAcknowledgeFolderType();

		EReference ACKNOWLEDGE_FOLDER_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeFolderType_DataArea();

		EClass ACKNOWLEDGE_ONLINE_STORE_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeOnlineStoreDataAreaType();

		EReference ACKNOWLEDGE_ONLINE_STORE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeOnlineStoreDataAreaType_Acknowledge();

		EReference ACKNOWLEDGE_ONLINE_STORE_DATA_AREA_TYPE__ONLINE_STORE = eINSTANCE.getAcknowledgeOnlineStoreDataAreaType_OnlineStore();

		EClass ACKNOWLEDGE_ONLINE_STORE_TYPE = eINSTANCE.getAcknowledgeOnlineStoreType();

		EReference ACKNOWLEDGE_ONLINE_STORE_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeOnlineStoreType_DataArea();

		EClass CHANGE_FOLDER_DATA_AREA_TYPE = eINSTANCE.getChangeFolderDataAreaType();

		EReference CHANGE_FOLDER_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeFolderDataAreaType_Change();

		EReference CHANGE_FOLDER_DATA_AREA_TYPE__FOLDER = eINSTANCE.getChangeFolderDataAreaType_Folder();

		EClass CHANGE_FOLDER_TYPE = eINSTANCE.getChangeFolderType();

		EReference CHANGE_FOLDER_TYPE__DATA_AREA = eINSTANCE.getChangeFolderType_DataArea();

		EClass CHANGE_ONLINE_STORE_DATA_AREA_TYPE = eINSTANCE.getChangeOnlineStoreDataAreaType();

		EReference CHANGE_ONLINE_STORE_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeOnlineStoreDataAreaType_Change();

		EReference CHANGE_ONLINE_STORE_DATA_AREA_TYPE__ONLINE_STORE = eINSTANCE.getChangeOnlineStoreDataAreaType_OnlineStore();

		EClass CHANGE_ONLINE_STORE_TYPE = eINSTANCE.getChangeOnlineStoreType();

		EReference CHANGE_ONLINE_STORE_TYPE__DATA_AREA = eINSTANCE.getChangeOnlineStoreType_DataArea();

		EClass CHANGE_PAGE_LAYOUT_DATA_AREA_TYPE = eINSTANCE.getChangePageLayoutDataAreaType();

		EReference CHANGE_PAGE_LAYOUT_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangePageLayoutDataAreaType_Change();

		EReference CHANGE_PAGE_LAYOUT_DATA_AREA_TYPE__PAGE_LAYOUT = eINSTANCE.getChangePageLayoutDataAreaType_PageLayout();

		EClass CHANGE_PAGE_LAYOUT_TYPE = eINSTANCE.getChangePageLayoutType();

		EReference CHANGE_PAGE_LAYOUT_TYPE__DATA_AREA = eINSTANCE.getChangePageLayoutType_DataArea();

		EClass CHANGE_STORE_PAGE_DATA_AREA_TYPE = eINSTANCE.getChangeStorePageDataAreaType();

		EReference CHANGE_STORE_PAGE_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeStorePageDataAreaType_Change();

		EReference CHANGE_STORE_PAGE_DATA_AREA_TYPE__STORE_PAGE = eINSTANCE.getChangeStorePageDataAreaType_StorePage();

		EClass CHANGE_STORE_PAGE_TYPE = eINSTANCE.getChangeStorePageType();

		EReference CHANGE_STORE_PAGE_TYPE__DATA_AREA = eINSTANCE.getChangeStorePageType_DataArea();

		EClass CONFIGURATION_ATTRIBUTE_TYPE = eINSTANCE.getConfigurationAttributeType();

		EReference CONFIGURATION_ATTRIBUTE_TYPE__PRIMARY_VALUE = eINSTANCE.getConfigurationAttributeType_PrimaryValue();

		EReference CONFIGURATION_ATTRIBUTE_TYPE__ADDITIONAL_VALUE = eINSTANCE.getConfigurationAttributeType_AdditionalValue();

		EClass CONFIGURATION_IDENTIFIER_TYPE = eINSTANCE.getConfigurationIdentifierType();

		/**
		 * Typed EAttribute, like its accessor; the field types in Literals follow the accessors'
		 * return types one for one.
		 */
		EAttribute CONFIGURATION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getConfigurationIdentifierType_UniqueID();

		EClass CONFIGURATION_TYPE = eINSTANCE.getConfigurationType();

		EReference CONFIGURATION_TYPE__CONFIGURATION_IDENTIFIER = eINSTANCE.getConfigurationType_ConfigurationIdentifier();

		EReference CONFIGURATION_TYPE__CONFIGURATION_ATTRIBUTE = eINSTANCE.getConfigurationType_ConfigurationAttribute();

		EReference CONFIGURATION_TYPE__DESCRIPTION = eINSTANCE.getConfigurationType_Description();

		EReference CONFIGURATION_TYPE__USER_DATA = eINSTANCE.getConfigurationType_UserData();

		EAttribute CONFIGURATION_TYPE__DISPLAY_SEQUENCE = eINSTANCE.getConfigurationType_DisplaySequence();

		EClass CONFIGURATION_VALUE_TYPE = eINSTANCE.getConfigurationValueType();

		EAttribute CONFIGURATION_VALUE_TYPE__NAME = eINSTANCE.getConfigurationValueType_Name();

		EAttribute CONFIGURATION_VALUE_TYPE__VALUE = eINSTANCE.getConfigurationValueType_Value();

		EClass DEFAULT_CATALOG_TYPE = eINSTANCE.getDefaultCatalogType();

		EAttribute DEFAULT_CATALOG_TYPE__UNIQUE_ID = eINSTANCE.getDefaultCatalogType_UniqueID();

		EReference DEFAULT_CATALOG_TYPE__CATALOG_IDENTIFIER = eINSTANCE.getDefaultCatalogType_CatalogIdentifier();

		EReference DEFAULT_CATALOG_TYPE__STORE_IDENTIFIER = eINSTANCE.getDefaultCatalogType_StoreIdentifier();

		EReference DEFAULT_CATALOG_TYPE__USER_DATA = eINSTANCE.getDefaultCatalogType_UserData();

		/**
		 * Document-root metaobjects. DOCUMENT_ROOT__MIXED and the seven BOD_VERSION fields are
		 * typed EAttribute, and the other 39 root entries are EReference, matching the accessors.
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_FOLDER = eINSTANCE.getDocumentRoot_AcknowledgeFolder();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_ONLINE_STORE = eINSTANCE.getDocumentRoot_AcknowledgeOnlineStore();

		EReference DOCUMENT_ROOT__CHANGE_FOLDER = eINSTANCE.getDocumentRoot_ChangeFolder();

		EReference DOCUMENT_ROOT__CHANGE_ONLINE_STORE = eINSTANCE.getDocumentRoot_ChangeOnlineStore();

		EReference DOCUMENT_ROOT__CHANGE_PAGE_LAYOUT = eINSTANCE.getDocumentRoot_ChangePageLayout();

		EReference DOCUMENT_ROOT__CHANGE_STORE_PAGE = eINSTANCE.getDocumentRoot_ChangeStorePage();

		EReference DOCUMENT_ROOT__CONFIGURATION = eINSTANCE.getDocumentRoot_Configuration();

		EReference DOCUMENT_ROOT__CONFIGURATION_ATTRIBUTE = eINSTANCE.getDocumentRoot_ConfigurationAttribute();

		/**
		 * First BOD_VERSION field of the root, typed EAttribute between two EReference fields.
		 */
		EAttribute DOCUMENT_ROOT__CONFIGURATION_BOD_VERSION = eINSTANCE.getDocumentRoot_ConfigurationBODVersion();

		EReference DOCUMENT_ROOT__EXTERNAL_RULE = eINSTANCE.getDocumentRoot_ExternalRule();

		EAttribute DOCUMENT_ROOT__EXTERNAL_RULE_BOD_VERSION = eINSTANCE.getDocumentRoot_ExternalRuleBODVersion();

		EReference DOCUMENT_ROOT__FOLDER = eINSTANCE.getDocumentRoot_Folder();

		EAttribute DOCUMENT_ROOT__FOLDER_BOD_VERSION = eINSTANCE.getDocumentRoot_FolderBODVersion();

		EReference DOCUMENT_ROOT__GET_CONFIGURATION = eINSTANCE.getDocumentRoot_GetConfiguration();

		EReference DOCUMENT_ROOT__GET_EXTERNAL_RULE = eINSTANCE.getDocumentRoot_GetExternalRule();

		EReference DOCUMENT_ROOT__GET_FOLDER = eINSTANCE.getDocumentRoot_GetFolder();

		EReference DOCUMENT_ROOT__GET_ONLINE_STORE = eINSTANCE.getDocumentRoot_GetOnlineStore();

		EReference DOCUMENT_ROOT__GET_PAGE_LAYOUT = eINSTANCE.getDocumentRoot_GetPageLayout();

		EReference DOCUMENT_ROOT__GET_STORE_PAGE = eINSTANCE.getDocumentRoot_GetStorePage();

		EReference DOCUMENT_ROOT__GET_STORE_PAGE_DATA = eINSTANCE.getDocumentRoot_GetStorePageData();

		EReference DOCUMENT_ROOT__ONLINE_STORE = eINSTANCE.getDocumentRoot_OnlineStore();

		EAttribute DOCUMENT_ROOT__ONLINE_STORE_BOD_VERSION = eINSTANCE.getDocumentRoot_OnlineStoreBODVersion();

		EReference DOCUMENT_ROOT__ONLINE_STORE_CONTACT_INFO = eINSTANCE.getDocumentRoot_OnlineStoreContactInfo();

		EReference DOCUMENT_ROOT__ONLINE_STORE_DESCRIPTION = eINSTANCE.getDocumentRoot_OnlineStoreDescription();

		EReference DOCUMENT_ROOT__ONLINE_STORE_LOCATION_INFO = eINSTANCE.getDocumentRoot_OnlineStoreLocationInfo();

		EReference DOCUMENT_ROOT__PAGE_LAYOUT = eINSTANCE.getDocumentRoot_PageLayout();

		EAttribute DOCUMENT_ROOT__PAGE_LAYOUT_BOD_VERSION = eINSTANCE.getDocumentRoot_PageLayoutBODVersion();

		EReference DOCUMENT_ROOT__PROCESS_FOLDER = eINSTANCE.getDocumentRoot_ProcessFolder();

		EReference DOCUMENT_ROOT__PROCESS_ONLINE_STORE = eINSTANCE.getDocumentRoot_ProcessOnlineStore();

		EReference DOCUMENT_ROOT__RESPOND_FOLDER = eINSTANCE.getDocumentRoot_RespondFolder();

		EReference DOCUMENT_ROOT__RESPOND_ONLINE_STORE = eINSTANCE.getDocumentRoot_RespondOnlineStore();

		EReference DOCUMENT_ROOT__RESPOND_PAGE_LAYOUT = eINSTANCE.getDocumentRoot_RespondPageLayout();

		EReference DOCUMENT_ROOT__RESPOND_STORE_PAGE = eINSTANCE.getDocumentRoot_RespondStorePage();

		EReference DOCUMENT_ROOT__SHOW_CONFIGURATION = eINSTANCE.getDocumentRoot_ShowConfiguration();

		EReference DOCUMENT_ROOT__SHOW_EXTERNAL_RULE = eINSTANCE.getDocumentRoot_ShowExternalRule();

		EReference DOCUMENT_ROOT__SHOW_FOLDER = eINSTANCE.getDocumentRoot_ShowFolder();

		EReference DOCUMENT_ROOT__SHOW_ONLINE_STORE = eINSTANCE.getDocumentRoot_ShowOnlineStore();

		EReference DOCUMENT_ROOT__SHOW_PAGE_LAYOUT = eINSTANCE.getDocumentRoot_ShowPageLayout();

		EReference DOCUMENT_ROOT__SHOW_STORE_PAGE = eINSTANCE.getDocumentRoot_ShowStorePage();

		EReference DOCUMENT_ROOT__SHOW_STORE_PAGE_DATA = eINSTANCE.getDocumentRoot_ShowStorePageData();

		EReference DOCUMENT_ROOT__STORE_PAGE = eINSTANCE.getDocumentRoot_StorePage();

		EAttribute DOCUMENT_ROOT__STORE_PAGE_BOD_VERSION = eINSTANCE.getDocumentRoot_StorePageBODVersion();

		EReference DOCUMENT_ROOT__STORE_PAGE_DATA = eINSTANCE.getDocumentRoot_StorePageData();

		EAttribute DOCUMENT_ROOT__STORE_PAGE_DATA_BOD_VERSION = eINSTANCE.getDocumentRoot_StorePageDataBODVersion();

		EClass EXTERNAL_RULE_TYPE = eINSTANCE.getExternalRuleType();

		EAttribute EXTERNAL_RULE_TYPE__RULE_NAME = eINSTANCE.getExternalRuleType_RuleName();

		EAttribute EXTERNAL_RULE_TYPE__PURPOSE = eINSTANCE.getExternalRuleType_Purpose();

		EReference EXTERNAL_RULE_TYPE__USER_DATA = eINSTANCE.getExternalRuleType_UserData();

		EClass FOLDER_ITEM_TYPE = eINSTANCE.getFolderItemType();

		EReference FOLDER_ITEM_TYPE__FOLDER_ITEM_IDENTIFIER = eINSTANCE.getFolderItemType_FolderItemIdentifier();

		EAttribute FOLDER_ITEM_TYPE__REFERENCE_ID = eINSTANCE.getFolderItemType_ReferenceID();

		EAttribute FOLDER_ITEM_TYPE__FOLDER_ITEM_TYPE = eINSTANCE.getFolderItemType_FolderItemType();

		EReference FOLDER_ITEM_TYPE__USER_DATA = eINSTANCE.getFolderItemType_UserData();

		EAttribute FOLDER_ITEM_TYPE__DISPLAY_SEQUENCE = eINSTANCE.getFolderItemType_DisplaySequence();

		/**
		 * Folder metaobjects in feature-ID order 0 to 6, with EReference and EAttribute fields
		 * interleaved just as in the accessors.
		 */
		EClass FOLDER_TYPE = eINSTANCE.getFolderType();

		EReference FOLDER_TYPE__FOLDER_IDENTIFIER = eINSTANCE.getFolderType_FolderIdentifier();

		EAttribute FOLDER_TYPE__DESCRIPTION = eINSTANCE.getFolderType_Description();

		EReference FOLDER_TYPE__CHILD_FOLDER = eINSTANCE.getFolderType_ChildFolder();

		EReference FOLDER_TYPE__FOLDER_ITEM = eINSTANCE.getFolderType_FolderItem();

		EAttribute FOLDER_TYPE__FOLDER_USAGE = eINSTANCE.getFolderType_FolderUsage();

		EAttribute FOLDER_TYPE__PATH = eINSTANCE.getFolderType_Path();

		EReference FOLDER_TYPE__USER_DATA = eINSTANCE.getFolderType_UserData();

		EClass GET_CONFIGURATION_DATA_AREA_TYPE = eINSTANCE.getGetConfigurationDataAreaType();

		EReference GET_CONFIGURATION_DATA_AREA_TYPE__GET = eINSTANCE.getGetConfigurationDataAreaType_Get();

		EReference GET_CONFIGURATION_DATA_AREA_TYPE__CONFIGURATION = eINSTANCE.getGetConfigurationDataAreaType_Configuration();

		EClass GET_CONFIGURATION_TYPE = eINSTANCE.getGetConfigurationType();

		EReference GET_CONFIGURATION_TYPE__DATA_AREA = eINSTANCE.getGetConfigurationType_DataArea();

		EClass GET_EXTERNAL_RULE_DATA_AREA_TYPE = eINSTANCE.getGetExternalRuleDataAreaType();

		EReference GET_EXTERNAL_RULE_DATA_AREA_TYPE__GET = eINSTANCE.getGetExternalRuleDataAreaType_Get();

		EReference GET_EXTERNAL_RULE_DATA_AREA_TYPE__EXTERNAL_RULE = eINSTANCE.getGetExternalRuleDataAreaType_ExternalRule();

		EClass GET_EXTERNAL_RULE_TYPE = eINSTANCE.getGetExternalRuleType();

		EReference GET_EXTERNAL_RULE_TYPE__DATA_AREA = eINSTANCE.getGetExternalRuleType_DataArea();

		EClass GET_FOLDER_DATA_AREA_TYPE = eINSTANCE.getGetFolderDataAreaType();

		EReference GET_FOLDER_DATA_AREA_TYPE__GET = eINSTANCE.getGetFolderDataAreaType_Get();

		EReference GET_FOLDER_DATA_AREA_TYPE__FOLDER = eINSTANCE.getGetFolderDataAreaType_Folder();

		EClass GET_FOLDER_TYPE = eINSTANCE.getGetFolderType();

		EReference GET_FOLDER_TYPE__DATA_AREA = eINSTANCE.getGetFolderType_DataArea();

		EClass GET_ONLINE_STORE_DATA_AREA_TYPE = eINSTANCE.getGetOnlineStoreDataAreaType();

		EReference GET_ONLINE_STORE_DATA_AREA_TYPE__GET = eINSTANCE.getGetOnlineStoreDataAreaType_Get();

		EReference GET_ONLINE_STORE_DATA_AREA_TYPE__ONLINE_STORE = eINSTANCE.getGetOnlineStoreDataAreaType_OnlineStore();

		EClass GET_ONLINE_STORE_TYPE = eINSTANCE.getGetOnlineStoreType();

		EReference GET_ONLINE_STORE_TYPE__DATA_AREA = eINSTANCE.getGetOnlineStoreType_DataArea();

		EClass GET_PAGE_LAYOUT_DATA_AREA_TYPE = eINSTANCE.getGetPageLayoutDataAreaType();

		EReference GET_PAGE_LAYOUT_DATA_AREA_TYPE__GET = eINSTANCE.getGetPageLayoutDataAreaType_Get();

		EReference GET_PAGE_LAYOUT_DATA_AREA_TYPE__PAGE_LAYOUT = eINSTANCE.getGetPageLayoutDataAreaType_PageLayout();

		EClass GET_PAGE_LAYOUT_TYPE = eINSTANCE.getGetPageLayoutType();

		EReference GET_PAGE_LAYOUT_TYPE__DATA_AREA = eINSTANCE.getGetPageLayoutType_DataArea();

		/**
		 * The store-page data area here and GET_STORE_PAGE_TYPE further down correspond to
		 * classifier IDs 31 and 34, not adjacent IDs.
		 */
		EClass GET_STORE_PAGE_DATA_AREA_TYPE = eINSTANCE.getGetStorePageDataAreaType();

		EReference GET_STORE_PAGE_DATA_AREA_TYPE__GET = eINSTANCE.getGetStorePageDataAreaType_Get();

		EReference GET_STORE_PAGE_DATA_AREA_TYPE__STORE_PAGE = eINSTANCE.getGetStorePageDataAreaType_StorePage();

		EClass GET_STORE_PAGE_DATA_DATA_AREA_TYPE = eINSTANCE.getGetStorePageDataDataAreaType();

		EReference GET_STORE_PAGE_DATA_DATA_AREA_TYPE__GET = eINSTANCE.getGetStorePageDataDataAreaType_Get();

		EReference GET_STORE_PAGE_DATA_DATA_AREA_TYPE__STORE_PAGE_DATA = eINSTANCE.getGetStorePageDataDataAreaType_StorePageData();

		EClass GET_STORE_PAGE_DATA_TYPE = eINSTANCE.getGetStorePageDataType();

		EReference GET_STORE_PAGE_DATA_TYPE__DATA_AREA = eINSTANCE.getGetStorePageDataType_DataArea();

		EClass GET_STORE_PAGE_TYPE = eINSTANCE.getGetStorePageType();

		EReference GET_STORE_PAGE_TYPE__DATA_AREA = eINSTANCE.getGetStorePageType_DataArea();

		EClass ONLINE_STORE_DESCRIPTION_TYPE = eINSTANCE.getOnlineStoreDescriptionType();

		EAttribute ONLINE_STORE_DESCRIPTION_TYPE__DISPLAY_NAME = eINSTANCE.getOnlineStoreDescriptionType_DisplayName();

		EAttribute ONLINE_STORE_DESCRIPTION_TYPE__DESCRIPTION = eINSTANCE.getOnlineStoreDescriptionType_Description();

		EReference ONLINE_STORE_DESCRIPTION_TYPE__USER_DATA = eINSTANCE.getOnlineStoreDescriptionType_UserData();

		EAttribute ONLINE_STORE_DESCRIPTION_TYPE__LANGUAGE = eINSTANCE.getOnlineStoreDescriptionType_Language();

		EClass ONLINE_STORE_RELATED_STORES_TYPE = eINSTANCE.getOnlineStoreRelatedStoresType();

		EReference ONLINE_STORE_RELATED_STORES_TYPE__STORE_IDENTIFIER = eINSTANCE.getOnlineStoreRelatedStoresType_StoreIdentifier();

		EReference ONLINE_STORE_RELATED_STORES_TYPE__USER_DATA = eINSTANCE.getOnlineStoreRelatedStoresType_UserData();

		EAttribute ONLINE_STORE_RELATED_STORES_TYPE__RELATIONSHIP_SEQUENCE = eINSTANCE.getOnlineStoreRelatedStoresType_RelationshipSequence();

		EAttribute ONLINE_STORE_RELATED_STORES_TYPE__RELATIONSHIP_TYPE = eINSTANCE.getOnlineStoreRelatedStoresType_RelationshipType();

		EAttribute ONLINE_STORE_RELATED_STORES_TYPE__STATE = eINSTANCE.getOnlineStoreRelatedStoresType_State();

		EClass ONLINE_STORE_SUPPORTED_CURRENCIES_TYPE = eINSTANCE.getOnlineStoreSupportedCurrenciesType();

		EAttribute ONLINE_STORE_SUPPORTED_CURRENCIES_TYPE__SUPPORTED_CURRENCIES = eINSTANCE.getOnlineStoreSupportedCurrenciesType_SupportedCurrencies();

		EAttribute ONLINE_STORE_SUPPORTED_CURRENCIES_TYPE__DEFAULT_CURRENCY = eINSTANCE.getOnlineStoreSupportedCurrenciesType_DefaultCurrency();

		EClass ONLINE_STORE_SUPPORTED_LANGUAGES_TYPE = eINSTANCE.getOnlineStoreSupportedLanguagesType();

		EAttribute ONLINE_STORE_SUPPORTED_LANGUAGES_TYPE__SUPPORTED_LANGUAGES = eINSTANCE.getOnlineStoreSupportedLanguagesType_SupportedLanguages();

		EAttribute ONLINE_STORE_SUPPORTED_LANGUAGES_TYPE__DEFAULT_LANGUAGE = eINSTANCE.getOnlineStoreSupportedLanguagesType_DefaultLanguage();

		/**
		 * ONLINE_STORE_TYPE and its 13 feature objects, listed in the order of feature IDs 0 to
		 * 12; the last two are the only EAttribute fields.
		 */
		EClass ONLINE_STORE_TYPE = eINSTANCE.getOnlineStoreType();

		EReference ONLINE_STORE_TYPE__ONLINE_STORE_IDENTIFIER = eINSTANCE.getOnlineStoreType_OnlineStoreIdentifier();

		EReference ONLINE_STORE_TYPE__ONLINE_STORE_DESCRIPTION = eINSTANCE.getOnlineStoreType_OnlineStoreDescription();

		EReference ONLINE_STORE_TYPE__ONLINE_STORE_CONTACT_INFO = eINSTANCE.getOnlineStoreType_OnlineStoreContactInfo();

		EReference ONLINE_STORE_TYPE__ONLINE_STORE_LOCATION_INFO = eINSTANCE.getOnlineStoreType_OnlineStoreLocationInfo();

		EReference ONLINE_STORE_TYPE__ONLINE_STORE_SUPPORTED_CURRENCIES = eINSTANCE.getOnlineStoreType_OnlineStoreSupportedCurrencies();

		EReference ONLINE_STORE_TYPE__ONLINE_STORE_SUPPORTED_LANGUAGES = eINSTANCE.getOnlineStoreType_OnlineStoreSupportedLanguages();

		EReference ONLINE_STORE_TYPE__ONLINE_STORE_RELATED_STORES = eINSTANCE.getOnlineStoreType_OnlineStoreRelatedStores();

		EReference ONLINE_STORE_TYPE__DEFAULT_CATALOG = eINSTANCE.getOnlineStoreType_DefaultCatalog();

		/**
		 * Same split spelling as the int constant and the accessor's SEOContentURLs.
		 */
		EReference ONLINE_STORE_TYPE__SEO_CONTENT_UR_LS = eINSTANCE.getOnlineStoreType_SEOContentURLs();

		EReference ONLINE_STORE_TYPE__SEO_PAGE_DEFINITIONS = eINSTANCE.getOnlineStoreType_SEOPageDefinitions();

		EReference ONLINE_STORE_TYPE__USER_DATA = eINSTANCE.getOnlineStoreType_UserData();

		EAttribute ONLINE_STORE_TYPE__STATE = eINSTANCE.getOnlineStoreType_State();

		EAttribute ONLINE_STORE_TYPE__STORE_TYPE = eINSTANCE.getOnlineStoreType_StoreType();

		EClass PAGE_LAYOUT_DESCRIPTION_TYPE = eINSTANCE.getPageLayoutDescriptionType();

		EAttribute PAGE_LAYOUT_DESCRIPTION_TYPE__DESCRIPTION = eINSTANCE.getPageLayoutDescriptionType_Description();

		EAttribute PAGE_LAYOUT_DESCRIPTION_TYPE__THUMBNAIL = eINSTANCE.getPageLayoutDescriptionType_Thumbnail();

		EAttribute PAGE_LAYOUT_DESCRIPTION_TYPE__FULL_IMAGE = eINSTANCE.getPageLayoutDescriptionType_FullImage();

		EReference PAGE_LAYOUT_DESCRIPTION_TYPE__USER_DATA = eINSTANCE.getPageLayoutDescriptionType_UserData();

		EClass PAGE_LAYOUT_SCHEDULE_TYPE = eINSTANCE.getPageLayoutScheduleType();

		EAttribute PAGE_LAYOUT_SCHEDULE_TYPE__PRIORITY = eINSTANCE.getPageLayoutScheduleType_Priority();

		EAttribute PAGE_LAYOUT_SCHEDULE_TYPE__START_DATE = eINSTANCE.getPageLayoutScheduleType_StartDate();

		EAttribute PAGE_LAYOUT_SCHEDULE_TYPE__END_DATE = eINSTANCE.getPageLayoutScheduleType_EndDate();

		EReference PAGE_LAYOUT_SCHEDULE_TYPE__USER_DATA = eINSTANCE.getPageLayoutScheduleType_UserData();

		/**
		 * Page-layout metaobjects; three EReference fields (identifier, description, user data)
		 * among nine EAttribute fields.
		 */
		EClass PAGE_LAYOUT_TYPE = eINSTANCE.getPageLayoutType();

		EReference PAGE_LAYOUT_TYPE__PAGE_LAYOUT_IDENTIFIER = eINSTANCE.getPageLayoutType_PageLayoutIdentifier();

		EAttribute PAGE_LAYOUT_TYPE__VIEW_NAME = eINSTANCE.getPageLayoutType_ViewName();

		EAttribute PAGE_LAYOUT_TYPE__DEVICE = eINSTANCE.getPageLayoutType_Device();

		EAttribute PAGE_LAYOUT_TYPE__LAYOUT_TYPE = eINSTANCE.getPageLayoutType_LayoutType();

		EAttribute PAGE_LAYOUT_TYPE__STATIC = eINSTANCE.getPageLayoutType_Static();

		EAttribute PAGE_LAYOUT_TYPE__TEMPLATE = eINSTANCE.getPageLayoutType_Template();

		EReference PAGE_LAYOUT_TYPE__DESCRIPTION = eINSTANCE.getPageLayoutType_Description();

		EAttribute PAGE_LAYOUT_TYPE__MASTER_CSS = eINSTANCE.getPageLayoutType_MasterCSS();

		EAttribute PAGE_LAYOUT_TYPE__STATE = eINSTANCE.getPageLayoutType_State();

		EAttribute PAGE_LAYOUT_TYPE__CREATED_DATE = eINSTANCE.getPageLayoutType_CreatedDate();

		EAttribute PAGE_LAYOUT_TYPE__LAST_UPDATE = eINSTANCE.getPageLayoutType_LastUpdate();

		EReference PAGE_LAYOUT_TYPE__USER_DATA = eINSTANCE.getPageLayoutType_UserData();

		EClass PROCESS_FOLDER_DATA_AREA_TYPE = eINSTANCE.getProcessFolderDataAreaType();

		EReference PROCESS_FOLDER_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessFolderDataAreaType_Process();

		EReference PROCESS_FOLDER_DATA_AREA_TYPE__FOLDER = eINSTANCE.getProcessFolderDataAreaType_Folder();

		EClass PROCESS_FOLDER_TYPE = eINSTANCE.getProcessFolderType();

		EReference PROCESS_FOLDER_TYPE__DATA_AREA = eINSTANCE.getProcessFolderType_DataArea();

		EClass PROCESS_ONLINE_STORE_DATA_AREA_TYPE = eINSTANCE.getProcessOnlineStoreDataAreaType();

		EReference PROCESS_ONLINE_STORE_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessOnlineStoreDataAreaType_Process();

		EReference PROCESS_ONLINE_STORE_DATA_AREA_TYPE__ONLINE_STORE = eINSTANCE.getProcessOnlineStoreDataAreaType_OnlineStore();

		EClass PROCESS_ONLINE_STORE_TYPE = eINSTANCE.getProcessOnlineStoreType();

		EReference PROCESS_ONLINE_STORE_TYPE__DATA_AREA = eINSTANCE.getProcessOnlineStoreType_DataArea();

		EClass RESPOND_FOLDER_DATA_AREA_TYPE = eINSTANCE.getRespondFolderDataAreaType();

		EReference RESPOND_FOLDER_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondFolderDataAreaType_Respond();

		EReference RESPOND_FOLDER_DATA_AREA_TYPE__FOLDER = eINSTANCE.getRespondFolderDataAreaType_Folder();

		EClass RESPOND_FOLDER_TYPE = eINSTANCE.getRespondFolderType();

		EReference RESPOND_FOLDER_TYPE__DATA_AREA = eINSTANCE.getRespondFolderType_DataArea();

		EClass RESPOND_ONLINE_STORE_DATA_AREA_TYPE = eINSTANCE.getRespondOnlineStoreDataAreaType();

		EReference RESPOND_ONLINE_STORE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondOnlineStoreDataAreaType_Respond();

		EReference RESPOND_ONLINE_STORE_DATA_AREA_TYPE__ONLINE_STORE = eINSTANCE.getRespondOnlineStoreDataAreaType_OnlineStore();

		EClass RESPOND_ONLINE_STORE_TYPE = eINSTANCE.getRespondOnlineStoreType();

		EReference RESPOND_ONLINE_STORE_TYPE__DATA_AREA = eINSTANCE.getRespondOnlineStoreType_DataArea();

		EClass RESPOND_PAGE_LAYOUT_DATA_AREA_TYPE = eINSTANCE.getRespondPageLayoutDataAreaType();

		EReference RESPOND_PAGE_LAYOUT_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondPageLayoutDataAreaType_Respond();

		EReference RESPOND_PAGE_LAYOUT_DATA_AREA_TYPE__PAGE_LAYOUT = eINSTANCE.getRespondPageLayoutDataAreaType_PageLayout();

		EClass RESPOND_PAGE_LAYOUT_TYPE = eINSTANCE.getRespondPageLayoutType();

		EReference RESPOND_PAGE_LAYOUT_TYPE__DATA_AREA = eINSTANCE.getRespondPageLayoutType_DataArea();

		EClass RESPOND_STORE_PAGE_DATA_AREA_TYPE = eINSTANCE.getRespondStorePageDataAreaType();

		EReference RESPOND_STORE_PAGE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondStorePageDataAreaType_Respond();

		EReference RESPOND_STORE_PAGE_DATA_AREA_TYPE__STORE_PAGE = eINSTANCE.getRespondStorePageDataAreaType_StorePage();

		EClass RESPOND_STORE_PAGE_TYPE = eINSTANCE.getRespondStorePageType();

		EReference RESPOND_STORE_PAGE_TYPE__DATA_AREA = eINSTANCE.getRespondStorePageType_DataArea();

		/**
		 * Show-family metaobjects follow, in the same order as classifier IDs 55 to 68.
		 */
		EClass SHOW_CONFIGURATION_DATA_AREA_TYPE = eINSTANCE.getShowConfigurationDataAreaType();

		EReference SHOW_CONFIGURATION_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowConfigurationDataAreaType_Show();

		EReference SHOW_CONFIGURATION_DATA_AREA_TYPE__CONFIGURATION = eINSTANCE.getShowConfigurationDataAreaType_Configuration();

		EClass SHOW_CONFIGURATION_TYPE = eINSTANCE.getShowConfigurationType();

		EReference SHOW_CONFIGURATION_TYPE__DATA_AREA = eINSTANCE.getShowConfigurationType_DataArea();

		EClass SHOW_EXTERNAL_RULE_DATA_AREA_TYPE = eINSTANCE.getShowExternalRuleDataAreaType();

		EReference SHOW_EXTERNAL_RULE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowExternalRuleDataAreaType_Show();

		EReference SHOW_EXTERNAL_RULE_DATA_AREA_TYPE__EXTERNAL_RULE = eINSTANCE.getShowExternalRuleDataAreaType_ExternalRule();

		EClass SHOW_EXTERNAL_RULE_TYPE = eINSTANCE.getShowExternalRuleType();

		EReference SHOW_EXTERNAL_RULE_TYPE__DATA_AREA = eINSTANCE.getShowExternalRuleType_DataArea();

		EClass SHOW_FOLDER_DATA_AREA_TYPE = eINSTANCE.getShowFolderDataAreaType();

		EReference SHOW_FOLDER_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowFolderDataAreaType_Show();

		EReference SHOW_FOLDER_DATA_AREA_TYPE__FOLDER = eINSTANCE.getShowFolderDataAreaType_Folder();

		EClass SHOW_FOLDER_TYPE = eINSTANCE.getShowFolderType();

		EReference SHOW_FOLDER_TYPE__DATA_AREA = eINSTANCE.getShowFolderType_DataArea();

		EClass SHOW_ONLINE_STORE_DATA_AREA_TYPE = eINSTANCE.getShowOnlineStoreDataAreaType();

		EReference SHOW_ONLINE_STORE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowOnlineStoreDataAreaType_Show();

		EReference SHOW_ONLINE_STORE_DATA_AREA_TYPE__ONLINE_STORE = eINSTANCE.getShowOnlineStoreDataAreaType_OnlineStore();

		EClass SHOW_ONLINE_STORE_TYPE = eINSTANCE.getShowOnlineStoreType();

		EReference SHOW_ONLINE_STORE_TYPE__DATA_AREA = eINSTANCE.getShowOnlineStoreType_DataArea();

		EClass SHOW_PAGE_LAYOUT_DATA_AREA_TYPE = eINSTANCE.getShowPageLayoutDataAreaType();

		EReference SHOW_PAGE_LAYOUT_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowPageLayoutDataAreaType_Show();

		EReference SHOW_PAGE_LAYOUT_DATA_AREA_TYPE__PAGE_LAYOUT = eINSTANCE.getShowPageLayoutDataAreaType_PageLayout();

		EClass SHOW_PAGE_LAYOUT_TYPE = eINSTANCE.getShowPageLayoutType();

		EReference SHOW_PAGE_LAYOUT_TYPE__DATA_AREA = eINSTANCE.getShowPageLayoutType_DataArea();

		EClass SHOW_STORE_PAGE_DATA_AREA_TYPE = eINSTANCE.getShowStorePageDataAreaType();

		EReference SHOW_STORE_PAGE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowStorePageDataAreaType_Show();

		EReference SHOW_STORE_PAGE_DATA_AREA_TYPE__STORE_PAGE = eINSTANCE.getShowStorePageDataAreaType_StorePage();

		EClass SHOW_STORE_PAGE_DATA_DATA_AREA_TYPE = eINSTANCE.getShowStorePageDataDataAreaType();

		EReference SHOW_STORE_PAGE_DATA_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowStorePageDataDataAreaType_Show();

		EReference SHOW_STORE_PAGE_DATA_DATA_AREA_TYPE__STORE_PAGE_DATA = eINSTANCE.getShowStorePageDataDataAreaType_StorePageData();

		EClass SHOW_STORE_PAGE_DATA_TYPE = eINSTANCE.getShowStorePageDataType();

		EReference SHOW_STORE_PAGE_DATA_TYPE__DATA_AREA = eINSTANCE.getShowStorePageDataType_DataArea();

		EClass SHOW_STORE_PAGE_TYPE = eINSTANCE.getShowStorePageType();

		EReference SHOW_STORE_PAGE_TYPE__DATA_AREA = eINSTANCE.getShowStorePageType_DataArea();

		/**
		 * Store-page-data metaobjects; the first two fields are EAttribute and the third
		 * EReference, the same kind order as in STORE_PAGE_TYPE further down.
		 */
		EClass STORE_PAGE_DATA_TYPE = eINSTANCE.getStorePageDataType();

		EAttribute STORE_PAGE_DATA_TYPE__PAGE_TYPE = eINSTANCE.getStorePageDataType_PageType();

		EAttribute STORE_PAGE_DATA_TYPE__OBJECT_IDENTIFIER = eINSTANCE.getStorePageDataType_ObjectIdentifier();

		EReference STORE_PAGE_DATA_TYPE__STORE_IDENTIFIER = eINSTANCE.getStorePageDataType_StoreIdentifier();

		EAttribute STORE_PAGE_DATA_TYPE__DEVICE = eINSTANCE.getStorePageDataType_Device();

		EReference STORE_PAGE_DATA_TYPE__ACTIVE_PAGE_LAYOUT = eINSTANCE.getStorePageDataType_ActivePageLayout();

		EReference STORE_PAGE_DATA_TYPE__USER_DATA = eINSTANCE.getStorePageDataType_UserData();

		/**
		 * Layout-association metaobjects: four EReference and three EAttribute fields, in
		 * feature-ID order 0 to 6.
		 */
		EClass STORE_PAGE_LAYOUT_ASSOCIATION_TYPE = eINSTANCE.getStorePageLayoutAssociationType();

		EReference STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__LAYOUT_ASSOCIATION_IDENTIFIER = eINSTANCE.getStorePageLayoutAssociationType_LayoutAssociationIdentifier();

		EReference STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__LAYOUT_IDENTIFIER = eINSTANCE.getStorePageLayoutAssociationType_LayoutIdentifier();

		EAttribute STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__DEVICE = eINSTANCE.getStorePageLayoutAssociationType_Device();

		EAttribute STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__STATE = eINSTANCE.getStorePageLayoutAssociationType_State();

		EReference STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__SCHEDULE = eINSTANCE.getStorePageLayoutAssociationType_Schedule();

		EAttribute STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__APPLY_TO_SUB_PAGE = eINSTANCE.getStorePageLayoutAssociationType_ApplyToSubPage();

		EReference STORE_PAGE_LAYOUT_ASSOCIATION_TYPE__USER_DATA = eINSTANCE.getStorePageLayoutAssociationType_UserData();

		/**
		 * Store-page metaobjects for classifier 71, the last class of the package.
		 */
		EClass STORE_PAGE_TYPE = eINSTANCE.getStorePageType();

		EAttribute STORE_PAGE_TYPE__PAGE_TYPE = eINSTANCE.getStorePageType_PageType();

		EAttribute STORE_PAGE_TYPE__OBJECT_IDENTIFIER = eINSTANCE.getStorePageType_ObjectIdentifier();

		EReference STORE_PAGE_TYPE__STORE_IDENTIFIER = eINSTANCE.getStorePageType_StoreIdentifier();

		EAttribute STORE_PAGE_TYPE__STATIC = eINSTANCE.getStorePageType_Static();

		EReference STORE_PAGE_TYPE__LAYOUT_ASSOCIATION = eINSTANCE.getStorePageType_LayoutAssociation();

		EReference STORE_PAGE_TYPE__USER_DATA = eINSTANCE.getStorePageType_UserData();

		/**
		 * The last three fields are not EClasses but one EEnum and two EDataTypes, matching
		 * classifier IDs 72 to 74.
		 */
		EEnum ONLINE_STORE_STATE_ENUMERATION_TYPE = eINSTANCE.getOnlineStoreStateEnumerationType();

		EDataType ONLINE_STORE_STATE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getOnlineStoreStateEnumerationTypeObject();

		/**
		 * Last cached metaobject, for classifier 74.
		 */
		EDataType ONLINE_STORE_STATE_TYPE = eINSTANCE.getOnlineStoreStateType();

	}

}
