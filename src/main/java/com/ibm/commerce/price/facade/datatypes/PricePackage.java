/*
 * Describes, as an EMF package, the metamodel for pricing data and the messages that carry it:
 * price lists and entries, price rules and rule elements, price constants, price equations,
 * display and entitled prices, and a message class plus a data-area class for each action verb.
 * Integer constants give each classifier its id and each structural feature its id within its
 * class. The typed getters return the matching EClass, EReference, EAttribute, EEnum or EDataType
 * objects from the one instance held in eINSTANCE. The nested Literals interface holds those same
 * metadata objects as fields. Reading eINSTANCE or any Literals field first runs
 * PricePackageImpl.init(), while the int constants are compile-time values whose use never
 * triggers it.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.price.facade.datatypes.impl.PricePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Because it extends EPackage, eINSTANCE also answers the generic reflective calls such as
 * getEClassifier(String) and getEClassifiers(), alongside the typed getters declared below.
 * Features without a typed getter here can only be reached through that reflective route, by name
 * or by id.
 */
public interface PricePackage extends EPackage {
    /**
     * Short name of the package. Namespace-based lookups go through eNS_URI, so renaming this
     * alone does not change which documents map to these classes.
     */
    String eNAME = "datatypes";
    /**
     * Namespace URI that identifies this package. XML content whose elements are in this namespace
     * is matched to the classes here, so changing the string stops documents written with the old
     * value from resolving to this package.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/price";
    /**
     * Prefix used for this namespace when instances are written as XML. It only changes the text
     * of saved documents, because matching on read is by the URI above.
     */
    String eNS_PREFIX = "_prc";
    /**
     * The shared package instance, built by PricePackageImpl.init() when this interface is first
     * initialized. That happens on the first read of this field or of any Literals field, and not
     * on reads of the int constants, which Java inlines into callers.
     */
    PricePackage eINSTANCE = PricePackageImpl.init();
    /**
     * Classifier ids start here. Each class gets one id, followed by ids for its own features
     * numbered from 0 and a FEATURE_COUNT one past the last feature id. Classes take 0 to 74 in
     * alphabetical order of class name, enums take 75 to 80 and data types take 81 to 92.
     * Inserting a class therefore shifts every later id, and any code compiled against the old
     * values keeps the old numbers until it is rebuilt.
     */
    int ACKNOWLEDGE_PRICE_CONSTANT_DATA_AREA_TYPE = 0;
    /**
     * In each data-area class the verb feature sits at 0 and the carried business object at 1.
     * Here the acknowledgement is at 0 and the price constant is at 1, and the same two-slot
     * layout recurs in the Change, Get, Process, Respond, Show and Sync data areas.
     */
    int ACKNOWLEDGE_PRICE_CONSTANT_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
    int ACKNOWLEDGE_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT = 1;
    /**
     * FEATURE_COUNT equals the highest feature id plus one, so ids 0 and 1 give 2. Loops over
     * feature ids and arrays sized per feature depend on this staying in step with the ids above
     * it.
     */
    int ACKNOWLEDGE_PRICE_CONSTANT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    /**
     * The acknowledgement message class for price constants. Every message class in this interface
     * has exactly six features, and each has DATA_AREA at id 5.
     */
    int ACKNOWLEDGE_PRICE_CONSTANT_TYPE = 1;
    /**
     * Ids 0 to 4 (application area, language code, release ID, system environment code and version
     * ID) carry the same names and numbers in all 29 message classes here. Code that reads these
     * header values by id can therefore treat any message alike. None of the five has a typed
     * getter in this interface.
     */
    int ACKNOWLEDGE_PRICE_CONSTANT_TYPE__APPLICATION_AREA = 0;
    int ACKNOWLEDGE_PRICE_CONSTANT_TYPE__LANGUAGE_CODE = 1;
    int ACKNOWLEDGE_PRICE_CONSTANT_TYPE__RELEASE_ID = 2;
    int ACKNOWLEDGE_PRICE_CONSTANT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int ACKNOWLEDGE_PRICE_CONSTANT_TYPE__VERSION_ID = 4;
    /**
     * DATA_AREA is the only message feature with a typed getter,
     * getAcknowledgePriceConstantType_DataArea(). The Literals field
     * ACKNOWLEDGE_PRICE_CONSTANT_TYPE__DATA_AREA is filled from that getter.
     */
    int ACKNOWLEDGE_PRICE_CONSTANT_TYPE__DATA_AREA = 5;
    /**
     * The count is 6 because DATA_AREA at 5 is the last id. The same value appears for every
     * message class below.
     */
    int ACKNOWLEDGE_PRICE_CONSTANT_TYPE_FEATURE_COUNT = 6;
    /**
     * Classifier ids continue without gaps. Each verb-and-object pair takes two consecutive ids
     * with the data area first, since "DataAreaType" sorts before "Type", so the equation pair
     * takes 2 and 3 after the constant pair took 0 and 1.
     */
    int ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE = 2;
    int ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
    int ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION = 1;
    int ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int ACKNOWLEDGE_PRICE_EQUATION_TYPE = 3;
    int ACKNOWLEDGE_PRICE_EQUATION_TYPE__APPLICATION_AREA = 0;
    int ACKNOWLEDGE_PRICE_EQUATION_TYPE__LANGUAGE_CODE = 1;
    int ACKNOWLEDGE_PRICE_EQUATION_TYPE__RELEASE_ID = 2;
    int ACKNOWLEDGE_PRICE_EQUATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int ACKNOWLEDGE_PRICE_EQUATION_TYPE__VERSION_ID = 4;
    int ACKNOWLEDGE_PRICE_EQUATION_TYPE__DATA_AREA = 5;
    int ACKNOWLEDGE_PRICE_EQUATION_TYPE_FEATURE_COUNT = 6;
    /**
     * The price list acknowledgement pair takes 4 and 5, and the rule pair takes 6 and 7, which
     * ends the Acknowledge group.
     */
    int ACKNOWLEDGE_PRICE_LIST_DATA_AREA_TYPE = 4;
    int ACKNOWLEDGE_PRICE_LIST_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
    int ACKNOWLEDGE_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = 1;
    int ACKNOWLEDGE_PRICE_LIST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int ACKNOWLEDGE_PRICE_LIST_TYPE = 5;
    int ACKNOWLEDGE_PRICE_LIST_TYPE__APPLICATION_AREA = 0;
    int ACKNOWLEDGE_PRICE_LIST_TYPE__LANGUAGE_CODE = 1;
    int ACKNOWLEDGE_PRICE_LIST_TYPE__RELEASE_ID = 2;
    int ACKNOWLEDGE_PRICE_LIST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int ACKNOWLEDGE_PRICE_LIST_TYPE__VERSION_ID = 4;
    int ACKNOWLEDGE_PRICE_LIST_TYPE__DATA_AREA = 5;
    int ACKNOWLEDGE_PRICE_LIST_TYPE_FEATURE_COUNT = 6;
    int ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE = 6;
    int ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
    int ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE = 1;
    int ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int ACKNOWLEDGE_PRICE_RULE_TYPE = 7;
    int ACKNOWLEDGE_PRICE_RULE_TYPE__APPLICATION_AREA = 0;
    int ACKNOWLEDGE_PRICE_RULE_TYPE__LANGUAGE_CODE = 1;
    int ACKNOWLEDGE_PRICE_RULE_TYPE__RELEASE_ID = 2;
    int ACKNOWLEDGE_PRICE_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int ACKNOWLEDGE_PRICE_RULE_TYPE__VERSION_ID = 4;
    int ACKNOWLEDGE_PRICE_RULE_TYPE__DATA_AREA = 5;
    int ACKNOWLEDGE_PRICE_RULE_TYPE_FEATURE_COUNT = 6;
    /**
     * A standalone class that lands at 8 only because of alphabetical placement, after the
     * Acknowledge classes and before the Change classes. Its getters show that DESCRIPTION at 0 is
     * a reference and the type code at 1 is an attribute.
     */
    int CATALOG_ENTRY_INFORMATION_TYPE = 8;
    int CATALOG_ENTRY_INFORMATION_TYPE__DESCRIPTION = 0;
    int CATALOG_ENTRY_INFORMATION_TYPE__CATALOG_ENTRY_TYPE_CODE = 1;
    int CATALOG_ENTRY_INFORMATION_TYPE_FEATURE_COUNT = 2;
    /**
     * The Change group takes ids 9 to 16, with the same four pairs and feature layout as the
     * Acknowledge group, and CHANGE is the verb at slot 0 of each data area.
     */
    int CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE = 9;
    int CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__CHANGE = 0;
    int CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT = 1;
    int CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int CHANGE_PRICE_CONSTANT_TYPE = 10;
    int CHANGE_PRICE_CONSTANT_TYPE__APPLICATION_AREA = 0;
    int CHANGE_PRICE_CONSTANT_TYPE__LANGUAGE_CODE = 1;
    int CHANGE_PRICE_CONSTANT_TYPE__RELEASE_ID = 2;
    int CHANGE_PRICE_CONSTANT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int CHANGE_PRICE_CONSTANT_TYPE__VERSION_ID = 4;
    int CHANGE_PRICE_CONSTANT_TYPE__DATA_AREA = 5;
    int CHANGE_PRICE_CONSTANT_TYPE_FEATURE_COUNT = 6;
    /**
     * The equation data area at 11 follows the constant pair at 9 and 10, keeping the
     * two-ids-per-pair rhythm of the group.
     */
    int CHANGE_PRICE_EQUATION_DATA_AREA_TYPE = 11;
    int CHANGE_PRICE_EQUATION_DATA_AREA_TYPE__CHANGE = 0;
    int CHANGE_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION = 1;
    int CHANGE_PRICE_EQUATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int CHANGE_PRICE_EQUATION_TYPE = 12;
    int CHANGE_PRICE_EQUATION_TYPE__APPLICATION_AREA = 0;
    int CHANGE_PRICE_EQUATION_TYPE__LANGUAGE_CODE = 1;
    int CHANGE_PRICE_EQUATION_TYPE__RELEASE_ID = 2;
    int CHANGE_PRICE_EQUATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int CHANGE_PRICE_EQUATION_TYPE__VERSION_ID = 4;
    int CHANGE_PRICE_EQUATION_TYPE__DATA_AREA = 5;
    int CHANGE_PRICE_EQUATION_TYPE_FEATURE_COUNT = 6;
    /**
     * The list pair takes 13 and 14 and the rule pair takes 15 and 16, so the Change group ends at
     * 16, just before the display price at 17.
     */
    int CHANGE_PRICE_LIST_DATA_AREA_TYPE = 13;
    int CHANGE_PRICE_LIST_DATA_AREA_TYPE__CHANGE = 0;
    int CHANGE_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = 1;
    int CHANGE_PRICE_LIST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int CHANGE_PRICE_LIST_TYPE = 14;
    int CHANGE_PRICE_LIST_TYPE__APPLICATION_AREA = 0;
    int CHANGE_PRICE_LIST_TYPE__LANGUAGE_CODE = 1;
    int CHANGE_PRICE_LIST_TYPE__RELEASE_ID = 2;
    int CHANGE_PRICE_LIST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int CHANGE_PRICE_LIST_TYPE__VERSION_ID = 4;
    int CHANGE_PRICE_LIST_TYPE__DATA_AREA = 5;
    int CHANGE_PRICE_LIST_TYPE_FEATURE_COUNT = 6;
    int CHANGE_PRICE_RULE_DATA_AREA_TYPE = 15;
    int CHANGE_PRICE_RULE_DATA_AREA_TYPE__CHANGE = 0;
    int CHANGE_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE = 1;
    int CHANGE_PRICE_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int CHANGE_PRICE_RULE_TYPE = 16;
    int CHANGE_PRICE_RULE_TYPE__APPLICATION_AREA = 0;
    int CHANGE_PRICE_RULE_TYPE__LANGUAGE_CODE = 1;
    int CHANGE_PRICE_RULE_TYPE__RELEASE_ID = 2;
    int CHANGE_PRICE_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int CHANGE_PRICE_RULE_TYPE__VERSION_ID = 4;
    int CHANGE_PRICE_RULE_TYPE__DATA_AREA = 5;
    int CHANGE_PRICE_RULE_TYPE_FEATURE_COUNT = 6;
    /**
     * The display price class, id 17, has four features, and every one has a typed getter. Ids 0
     * to 3 give a count of 4, and all four are references, so each value is an object rather than
     * a plain string or number.
     */
    int DISPLAY_PRICE_TYPE = 17;
    int DISPLAY_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER = 0;
    int DISPLAY_PRICE_TYPE__PRICE_RULE_IDENTIFIER = 1;
    int DISPLAY_PRICE_TYPE__UNIT_PRICE = 2;
    int DISPLAY_PRICE_TYPE__USER_DATA = 3;
    int DISPLAY_PRICE_TYPE_FEATURE_COUNT = 4;
    /**
     * The document root, id 18, is the class EMF uses to stand for a whole XML document. Each
     * global element of the schema becomes one of its features, and a loaded document's top-level
     * element is stored in the matching feature.
     */
    int DOCUMENT_ROOT = 18;
    /**
     * Id 0 is the mixed feature map that holds the document content in order. In EMF's schema
     * mapping the element features after it are derived from this map, so reading or setting one
     * of them goes through it.
     */
    int DOCUMENT_ROOT__MIXED = 0;
    /**
     * Ids 1 and 2 keep the namespace prefix declarations and the xsi:schemaLocation pairs found on
     * the root element, so XML saving can write them back out.
     */
    int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
    int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
    /**
     * From id 3 on, each global element gets one feature in alphabetical order of element name,
     * running from ACKNOWLEDGE_PRICE_CONSTANT at 3 to SYNC_PRICE_LIST at 46. Adding an element in
     * the middle renumbers every id after it and changes the count.
     */
    int DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_CONSTANT = 3;
    int DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_EQUATION = 4;
    int DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_LIST = 5;
    int DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_RULE = 6;
    int DOCUMENT_ROOT__CHANGE_PRICE_CONSTANT = 7;
    int DOCUMENT_ROOT__CHANGE_PRICE_EQUATION = 8;
    int DOCUMENT_ROOT__CHANGE_PRICE_LIST = 9;
    int DOCUMENT_ROOT__CHANGE_PRICE_RULE = 10;
    /**
     * A business-object element and its version attribute take adjacent ids because each
     * *BODVersion name sorts right after its object name. This gives display 11 and 12 and
     * entitled 13 and 14, then constant 22 and 23, equation 25 and 26, list 27 and 28, and rule 29
     * and 30.
     */
    int DOCUMENT_ROOT__DISPLAY_PRICE = 11;
    /**
     * The six *_BOD_VERSION features (12, 14, 23, 26, 28 and 30) are attributes, unlike the
     * element features around them. Their getters, together with getDocumentRoot_Mixed(), are the
     * only document-root getters that return EAttribute.
     */
    int DOCUMENT_ROOT__DISPLAY_PRICE_BOD_VERSION = 12;
    int DOCUMENT_ROOT__ENTITLED_PRICE = 13;
    int DOCUMENT_ROOT__ENTITLED_PRICE_BOD_VERSION = 14;
    int DOCUMENT_ROOT__EQUATION_ENTRY = 15;
    int DOCUMENT_ROOT__GET_DISPLAY_PRICE = 16;
    int DOCUMENT_ROOT__GET_ENTITLED_PRICE = 17;
    int DOCUMENT_ROOT__GET_PRICE_CONSTANT = 18;
    int DOCUMENT_ROOT__GET_PRICE_EQUATION = 19;
    int DOCUMENT_ROOT__GET_PRICE_LIST = 20;
    int DOCUMENT_ROOT__GET_PRICE_RULE = 21;
    int DOCUMENT_ROOT__PRICE_CONSTANT = 22;
    int DOCUMENT_ROOT__PRICE_CONSTANT_BOD_VERSION = 23;
    int DOCUMENT_ROOT__PRICE_ENTRY = 24;
    int DOCUMENT_ROOT__PRICE_EQUATION = 25;
    int DOCUMENT_ROOT__PRICE_EQUATION_BOD_VERSION = 26;
    int DOCUMENT_ROOT__PRICE_LIST = 27;
    int DOCUMENT_ROOT__PRICE_LIST_BOD_VERSION = 28;
    int DOCUMENT_ROOT__PRICE_RULE = 29;
    int DOCUMENT_ROOT__PRICE_RULE_BOD_VERSION = 30;
    /**
     * PRICE_RULE_ELEMENT at 31 comes after PRICE_RULE_BOD_VERSION at 30 because "BOD" sorts before
     * "Element". Moving either would swap their ids.
     */
    int DOCUMENT_ROOT__PRICE_RULE_ELEMENT = 31;
    int DOCUMENT_ROOT__PROCESS_PRICE_CONSTANT = 32;
    int DOCUMENT_ROOT__PROCESS_PRICE_EQUATION = 33;
    int DOCUMENT_ROOT__PROCESS_PRICE_LIST = 34;
    int DOCUMENT_ROOT__PROCESS_PRICE_RULE = 35;
    int DOCUMENT_ROOT__RESPOND_PRICE_CONSTANT = 36;
    int DOCUMENT_ROOT__RESPOND_PRICE_EQUATION = 37;
    int DOCUMENT_ROOT__RESPOND_PRICE_LIST = 38;
    int DOCUMENT_ROOT__RESPOND_PRICE_RULE = 39;
    int DOCUMENT_ROOT__SHOW_DISPLAY_PRICE = 40;
    int DOCUMENT_ROOT__SHOW_ENTITLED_PRICE = 41;
    int DOCUMENT_ROOT__SHOW_PRICE_CONSTANT = 42;
    int DOCUMENT_ROOT__SHOW_PRICE_EQUATION = 43;
    int DOCUMENT_ROOT__SHOW_PRICE_LIST = 44;
    int DOCUMENT_ROOT__SHOW_PRICE_RULE = 45;
    int DOCUMENT_ROOT__SYNC_PRICE_LIST = 46;
    /**
     * Count 47 is the three fixed features (0 to 2) plus the 44 element and version features (3 to
     * 46).
     */
    int DOCUMENT_ROOT_FEATURE_COUNT = 47;
    /**
     * The entitled price class, id 19, has six features, and every one has a typed getter.
     * PRICING_DATE at 2 is the only attribute among them, and the others are references.
     */
    int ENTITLED_PRICE_TYPE = 19;
    int ENTITLED_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER = 0;
    int ENTITLED_PRICE_TYPE__CONTRACT_IDENTIFIER = 1;
    int ENTITLED_PRICE_TYPE__PRICING_DATE = 2;
    int ENTITLED_PRICE_TYPE__UNIT_PRICE = 3;
    int ENTITLED_PRICE_TYPE__RANGE_PRICE = 4;
    int ENTITLED_PRICE_TYPE__USER_DATA = 5;
    int ENTITLED_PRICE_TYPE_FEATURE_COUNT = 6;
    /**
     * The Get group takes ids 20 to 31, which is six pairs. That is two pairs more than
     * Acknowledge or Change because Get also covers display and entitled prices, which only the
     * Get and Show groups carry.
     */
    int GET_DISPLAY_PRICE_DATA_AREA_TYPE = 20;
    int GET_DISPLAY_PRICE_DATA_AREA_TYPE__GET = 0;
    int GET_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE = 1;
    int GET_DISPLAY_PRICE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int GET_DISPLAY_PRICE_TYPE = 21;
    int GET_DISPLAY_PRICE_TYPE__APPLICATION_AREA = 0;
    int GET_DISPLAY_PRICE_TYPE__LANGUAGE_CODE = 1;
    int GET_DISPLAY_PRICE_TYPE__RELEASE_ID = 2;
    int GET_DISPLAY_PRICE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int GET_DISPLAY_PRICE_TYPE__VERSION_ID = 4;
    int GET_DISPLAY_PRICE_TYPE__DATA_AREA = 5;
    int GET_DISPLAY_PRICE_TYPE_FEATURE_COUNT = 6;
    /**
     * The entitled price pair at 22 and 23 sits between display (20, 21) and constant (24, 25) by
     * alphabetical order, with ENTITLED_PRICE rather than a price constant at data-area slot 1.
     */
    int GET_ENTITLED_PRICE_DATA_AREA_TYPE = 22;
    int GET_ENTITLED_PRICE_DATA_AREA_TYPE__GET = 0;
    int GET_ENTITLED_PRICE_DATA_AREA_TYPE__ENTITLED_PRICE = 1;
    int GET_ENTITLED_PRICE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int GET_ENTITLED_PRICE_TYPE = 23;
    int GET_ENTITLED_PRICE_TYPE__APPLICATION_AREA = 0;
    int GET_ENTITLED_PRICE_TYPE__LANGUAGE_CODE = 1;
    int GET_ENTITLED_PRICE_TYPE__RELEASE_ID = 2;
    int GET_ENTITLED_PRICE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int GET_ENTITLED_PRICE_TYPE__VERSION_ID = 4;
    int GET_ENTITLED_PRICE_TYPE__DATA_AREA = 5;
    int GET_ENTITLED_PRICE_TYPE_FEATURE_COUNT = 6;
    int GET_PRICE_CONSTANT_DATA_AREA_TYPE = 24;
    int GET_PRICE_CONSTANT_DATA_AREA_TYPE__GET = 0;
    int GET_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT = 1;
    int GET_PRICE_CONSTANT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int GET_PRICE_CONSTANT_TYPE = 25;
    int GET_PRICE_CONSTANT_TYPE__APPLICATION_AREA = 0;
    int GET_PRICE_CONSTANT_TYPE__LANGUAGE_CODE = 1;
    int GET_PRICE_CONSTANT_TYPE__RELEASE_ID = 2;
    int GET_PRICE_CONSTANT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int GET_PRICE_CONSTANT_TYPE__VERSION_ID = 4;
    int GET_PRICE_CONSTANT_TYPE__DATA_AREA = 5;
    int GET_PRICE_CONSTANT_TYPE_FEATURE_COUNT = 6;
    int GET_PRICE_EQUATION_DATA_AREA_TYPE = 26;
    int GET_PRICE_EQUATION_DATA_AREA_TYPE__GET = 0;
    int GET_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION = 1;
    int GET_PRICE_EQUATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int GET_PRICE_EQUATION_TYPE = 27;
    int GET_PRICE_EQUATION_TYPE__APPLICATION_AREA = 0;
    int GET_PRICE_EQUATION_TYPE__LANGUAGE_CODE = 1;
    int GET_PRICE_EQUATION_TYPE__RELEASE_ID = 2;
    int GET_PRICE_EQUATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int GET_PRICE_EQUATION_TYPE__VERSION_ID = 4;
    int GET_PRICE_EQUATION_TYPE__DATA_AREA = 5;
    int GET_PRICE_EQUATION_TYPE_FEATURE_COUNT = 6;
    int GET_PRICE_LIST_DATA_AREA_TYPE = 28;
    int GET_PRICE_LIST_DATA_AREA_TYPE__GET = 0;
    int GET_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = 1;
    int GET_PRICE_LIST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int GET_PRICE_LIST_TYPE = 29;
    int GET_PRICE_LIST_TYPE__APPLICATION_AREA = 0;
    int GET_PRICE_LIST_TYPE__LANGUAGE_CODE = 1;
    int GET_PRICE_LIST_TYPE__RELEASE_ID = 2;
    int GET_PRICE_LIST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int GET_PRICE_LIST_TYPE__VERSION_ID = 4;
    int GET_PRICE_LIST_TYPE__DATA_AREA = 5;
    int GET_PRICE_LIST_TYPE_FEATURE_COUNT = 6;
    int GET_PRICE_RULE_DATA_AREA_TYPE = 30;
    int GET_PRICE_RULE_DATA_AREA_TYPE__GET = 0;
    int GET_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE = 1;
    int GET_PRICE_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    /**
     * The rule pair at 30 and 31 closes the Get group. The next id, 32, goes to a standalone value
     * class.
     */
    int GET_PRICE_RULE_TYPE = 31;
    int GET_PRICE_RULE_TYPE__APPLICATION_AREA = 0;
    int GET_PRICE_RULE_TYPE__LANGUAGE_CODE = 1;
    int GET_PRICE_RULE_TYPE__RELEASE_ID = 2;
    int GET_PRICE_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int GET_PRICE_RULE_TYPE__VERSION_ID = 4;
    int GET_PRICE_RULE_TYPE__DATA_AREA = 5;
    int GET_PRICE_RULE_TYPE_FEATURE_COUNT = 6;
    /**
     * The monetary value class, id 32, has two reference features: the default-currency value at 0
     * and the alternative-currency value at 1. Both are references, so a monetary value nests
     * further objects rather than holding raw numbers itself.
     */
    int MONETARY_VALUE_TYPE = 32;
    int MONETARY_VALUE_TYPE__DEFAULT_CURRENCY_VALUE = 0;
    int MONETARY_VALUE_TYPE__ALTERNATIVE_CURRENCY_VALUE = 1;
    int MONETARY_VALUE_TYPE_FEATURE_COUNT = 2;
    /**
     * The price constant class, id 33, has seven features numbered 0 to 6, and every one has a
     * typed getter. DESCRIPTION, FORMAT and the two timestamps are attributes, while the
     * identifier, VALUES and USER_DATA are references.
     */
    int PRICE_CONSTANT_TYPE = 33;
    int PRICE_CONSTANT_TYPE__PRICE_CONSTANT_IDENTIFIER = 0;
    int PRICE_CONSTANT_TYPE__DESCRIPTION = 1;
    int PRICE_CONSTANT_TYPE__FORMAT = 2;
    int PRICE_CONSTANT_TYPE__VALUES = 3;
    int PRICE_CONSTANT_TYPE__CREATED_TIME = 4;
    int PRICE_CONSTANT_TYPE__LAST_UPDATE_TIME = 5;
    int PRICE_CONSTANT_TYPE__USER_DATA = 6;
    int PRICE_CONSTANT_TYPE_FEATURE_COUNT = 7;
    /**
     * The price constant value class, id 34, has NUMBER_VALUE at 0 as a plain attribute and
     * MONETARY_VALUE at 1 as a reference. The class therefore offers a numeric slot and a
     * monetary-object slot side by side.
     */
    int PRICE_CONSTANT_VALUE_TYPE = 34;
    int PRICE_CONSTANT_VALUE_TYPE__NUMBER_VALUE = 0;
    int PRICE_CONSTANT_VALUE_TYPE__MONETARY_VALUE = 1;
    int PRICE_CONSTANT_VALUE_TYPE_FEATURE_COUNT = 2;
    /**
     * The price entry class, id 35, has 14 features. Ids 0 to 11 (price, description, qualifier,
     * contract, user data, the dates, last update, quantity bounds, precedence and quantity unit)
     * have no typed getter here and are reached reflectively by id or name.
     */
    int PRICE_ENTRY_TYPE = 35;
    int PRICE_ENTRY_TYPE__PRICE = 0;
    int PRICE_ENTRY_TYPE__DESCRIPTION = 1;
    int PRICE_ENTRY_TYPE__QUALIFIER = 2;
    int PRICE_ENTRY_TYPE__CONTRACT_IDENTIFIER = 3;
    int PRICE_ENTRY_TYPE__USER_DATA = 4;
    int PRICE_ENTRY_TYPE__END_DATE = 5;
    int PRICE_ENTRY_TYPE__LAST_UPDATE = 6;
    int PRICE_ENTRY_TYPE__MAXIMUM_QUANTITY = 7;
    int PRICE_ENTRY_TYPE__MINIMUM_QUANTITY = 8;
    int PRICE_ENTRY_TYPE__PRECEDENCE = 9;
    int PRICE_ENTRY_TYPE__QUANTITY_UNIT = 10;
    int PRICE_ENTRY_TYPE__START_DATE = 11;
    /**
     * Only ids 12 and 13 have typed getters, and 13 is the last id, which gives the count of 14.
     */
    int PRICE_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER = 12;
    int PRICE_ENTRY_TYPE__CATALOG_ENTRY_INFORMATION = 13;
    int PRICE_ENTRY_TYPE_FEATURE_COUNT = 14;
    /**
     * The equation entry identifier class, id 36, has a single feature, the UNIQUE_ID attribute at
     * 0, so its count is 1.
     */
    int PRICE_EQUATION_ENTRY_IDENTIFIER_TYPE = 36;
    int PRICE_EQUATION_ENTRY_IDENTIFIER_TYPE__UNIQUE_ID = 0;
    int PRICE_EQUATION_ENTRY_IDENTIFIER_TYPE_FEATURE_COUNT = 1;
    /**
     * The equation entry class, id 37, has the identifier reference at 0, then the format,
     * sequence and value attributes at 1 to 3, and the user data reference at 4, for a count of 5.
     */
    int PRICE_EQUATION_ENTRY_TYPE = 37;
    int PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_IDENTIFIER = 0;
    int PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_FORMAT = 1;
    int PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_SEQUENCE = 2;
    int PRICE_EQUATION_ENTRY_TYPE__VALUE = 3;
    int PRICE_EQUATION_ENTRY_TYPE__USER_DATA = 4;
    int PRICE_EQUATION_ENTRY_TYPE_FEATURE_COUNT = 5;
    /**
     * The price equation class, id 38, has seven features, and only PRICE_EQUATION_ENTRY at 6 has
     * a typed getter. Ids 0 to 5 (formula identifier, description, value, the two timestamps and
     * user data) are reachable only through the reflective API.
     */
    int PRICE_EQUATION_TYPE = 38;
    int PRICE_EQUATION_TYPE__FORMULA_IDENTIFIER = 0;
    int PRICE_EQUATION_TYPE__DESCRIPTION = 1;
    int PRICE_EQUATION_TYPE__VALUE = 2;
    int PRICE_EQUATION_TYPE__CREATED_TIME = 3;
    int PRICE_EQUATION_TYPE__LAST_UPDATE_TIME = 4;
    int PRICE_EQUATION_TYPE__USER_DATA = 5;
    int PRICE_EQUATION_TYPE__PRICE_EQUATION_ENTRY = 6;
    int PRICE_EQUATION_TYPE_FEATURE_COUNT = 7;
    /**
     * The price list class, id 39, has six features, and every one has a typed getter. DESCRIPTION
     * here is a reference, unlike the attribute description of a price constant or price rule, so
     * code that copies descriptions between these classes cannot treat them alike.
     */
    int PRICE_LIST_TYPE = 39;
    int PRICE_LIST_TYPE__PRICE_LIST_IDENTIFIER = 0;
    int PRICE_LIST_TYPE__DESCRIPTION = 1;
    int PRICE_LIST_TYPE__PRICE_ENTRY = 2;
    int PRICE_LIST_TYPE__USER_DATA = 3;
    /**
     * PRECEDENCE at 4 and TYPE at 5 are the only attributes of a price list, and ids 0 to 3 are
     * references.
     */
    int PRICE_LIST_TYPE__PRECEDENCE = 4;
    int PRICE_LIST_TYPE__TYPE = 5;
    int PRICE_LIST_TYPE_FEATURE_COUNT = 6;
    /**
     * The external identifier class for a rule element template, id 40, has NAME and the template
     * group as attributes at 0 and 1, and the store identifier as a reference at 2.
     */
    int PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE = 40;
    int PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME = 0;
    int PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__PRICE_RULE_ELEMENT_TEMPLATE_GROUP = 1;
    int PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = 2;
    int PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE_FEATURE_COUNT = 3;
    /**
     * The template identifier class, id 41, has the UNIQUE_ID attribute at 0 and the external
     * identifier reference at 1, so it offers both a direct id slot and a structured external
     * form.
     */
    int PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE = 41;
    int PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID = 0;
    int PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;
    int PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE_FEATURE_COUNT = 2;
    /**
     * The price rule element class, id 42, has seven features, and only
     * ELEMENT_TEMPLATE_IDENTIFIER at 6 has a typed getter. The element identifier, parent
     * identifier, sequence, attributes and user data at 0 to 5 are reflective only.
     */
    int PRICE_RULE_ELEMENT_TYPE = 42;
    int PRICE_RULE_ELEMENT_TYPE__ELEMENT_IDENTIFIER = 0;
    int PRICE_RULE_ELEMENT_TYPE__DESCRIPTION = 1;
    int PRICE_RULE_ELEMENT_TYPE__PARENT_ELEMENT_IDENTIFIER = 2;
    int PRICE_RULE_ELEMENT_TYPE__ELEMENT_SEQUENCE = 3;
    int PRICE_RULE_ELEMENT_TYPE__ELEMENT_ATTRIBUTE = 4;
    int PRICE_RULE_ELEMENT_TYPE__USER_DATA = 5;
    int PRICE_RULE_ELEMENT_TYPE__ELEMENT_TEMPLATE_IDENTIFIER = 6;
    int PRICE_RULE_ELEMENT_TYPE_FEATURE_COUNT = 7;
    /**
     * The price rule class, id 43, has ten features at 0 to 9, and every one has a typed getter.
     * The identifier, elements and user data are references, and the other seven are attributes.
     */
    int PRICE_RULE_TYPE = 43;
    int PRICE_RULE_TYPE__PRICE_RULE_IDENTIFIER = 0;
    int PRICE_RULE_TYPE__PRICE_RULE_ELEMENT = 1;
    int PRICE_RULE_TYPE__DESCRIPTION = 2;
    int PRICE_RULE_TYPE__VERSION = 3;
    int PRICE_RULE_TYPE__STATE = 4;
    int PRICE_RULE_TYPE__CREATED_TIME = 5;
    int PRICE_RULE_TYPE__LAST_UPDATE_TIME = 6;
    int PRICE_RULE_TYPE__DEPENDENT = 7;
    int PRICE_RULE_TYPE__USER_DATA = 8;
    int PRICE_RULE_TYPE__FORMAT = 9;
    int PRICE_RULE_TYPE_FEATURE_COUNT = 10;
    /**
     * The Process group takes ids 44 to 51, with four pairs for constant, equation, list and rule,
     * and PROCESS is the verb at slot 0 of each data area.
     */
    int PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE = 44;
    int PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PROCESS = 0;
    int PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT = 1;
    int PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int PROCESS_PRICE_CONSTANT_TYPE = 45;
    int PROCESS_PRICE_CONSTANT_TYPE__APPLICATION_AREA = 0;
    int PROCESS_PRICE_CONSTANT_TYPE__LANGUAGE_CODE = 1;
    int PROCESS_PRICE_CONSTANT_TYPE__RELEASE_ID = 2;
    int PROCESS_PRICE_CONSTANT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int PROCESS_PRICE_CONSTANT_TYPE__VERSION_ID = 4;
    int PROCESS_PRICE_CONSTANT_TYPE__DATA_AREA = 5;
    int PROCESS_PRICE_CONSTANT_TYPE_FEATURE_COUNT = 6;
    int PROCESS_PRICE_EQUATION_DATA_AREA_TYPE = 46;
    int PROCESS_PRICE_EQUATION_DATA_AREA_TYPE__PROCESS = 0;
    int PROCESS_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION = 1;
    int PROCESS_PRICE_EQUATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int PROCESS_PRICE_EQUATION_TYPE = 47;
    int PROCESS_PRICE_EQUATION_TYPE__APPLICATION_AREA = 0;
    int PROCESS_PRICE_EQUATION_TYPE__LANGUAGE_CODE = 1;
    int PROCESS_PRICE_EQUATION_TYPE__RELEASE_ID = 2;
    int PROCESS_PRICE_EQUATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int PROCESS_PRICE_EQUATION_TYPE__VERSION_ID = 4;
    int PROCESS_PRICE_EQUATION_TYPE__DATA_AREA = 5;
    int PROCESS_PRICE_EQUATION_TYPE_FEATURE_COUNT = 6;
    int PROCESS_PRICE_LIST_DATA_AREA_TYPE = 48;
    int PROCESS_PRICE_LIST_DATA_AREA_TYPE__PROCESS = 0;
    int PROCESS_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = 1;
    int PROCESS_PRICE_LIST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int PROCESS_PRICE_LIST_TYPE = 49;
    int PROCESS_PRICE_LIST_TYPE__APPLICATION_AREA = 0;
    int PROCESS_PRICE_LIST_TYPE__LANGUAGE_CODE = 1;
    int PROCESS_PRICE_LIST_TYPE__RELEASE_ID = 2;
    int PROCESS_PRICE_LIST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int PROCESS_PRICE_LIST_TYPE__VERSION_ID = 4;
    int PROCESS_PRICE_LIST_TYPE__DATA_AREA = 5;
    int PROCESS_PRICE_LIST_TYPE_FEATURE_COUNT = 6;
    int PROCESS_PRICE_RULE_DATA_AREA_TYPE = 50;
    int PROCESS_PRICE_RULE_DATA_AREA_TYPE__PROCESS = 0;
    int PROCESS_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE = 1;
    int PROCESS_PRICE_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int PROCESS_PRICE_RULE_TYPE = 51;
    int PROCESS_PRICE_RULE_TYPE__APPLICATION_AREA = 0;
    int PROCESS_PRICE_RULE_TYPE__LANGUAGE_CODE = 1;
    int PROCESS_PRICE_RULE_TYPE__RELEASE_ID = 2;
    int PROCESS_PRICE_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int PROCESS_PRICE_RULE_TYPE__VERSION_ID = 4;
    int PROCESS_PRICE_RULE_TYPE__DATA_AREA = 5;
    int PROCESS_PRICE_RULE_TYPE_FEATURE_COUNT = 6;
    /**
     * The range price class, id 52, has minimum quantity, maximum quantity and value at 0 to 2.
     * All three are references, so even the quantity bounds are objects rather than plain numbers.
     */
    int RANGE_PRICE_TYPE = 52;
    int RANGE_PRICE_TYPE__MINIMUM_QUANTITY = 0;
    int RANGE_PRICE_TYPE__MAXIMUM_QUANTITY = 1;
    int RANGE_PRICE_TYPE__VALUE = 2;
    int RANGE_PRICE_TYPE_FEATURE_COUNT = 3;
    /**
     * The Respond group takes ids 53 to 60, with the same four pairs as Process, and RESPOND sits
     * at slot 0 of each data area.
     */
    int RESPOND_PRICE_CONSTANT_DATA_AREA_TYPE = 53;
    int RESPOND_PRICE_CONSTANT_DATA_AREA_TYPE__RESPOND = 0;
    int RESPOND_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT = 1;
    int RESPOND_PRICE_CONSTANT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int RESPOND_PRICE_CONSTANT_TYPE = 54;
    int RESPOND_PRICE_CONSTANT_TYPE__APPLICATION_AREA = 0;
    int RESPOND_PRICE_CONSTANT_TYPE__LANGUAGE_CODE = 1;
    int RESPOND_PRICE_CONSTANT_TYPE__RELEASE_ID = 2;
    int RESPOND_PRICE_CONSTANT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int RESPOND_PRICE_CONSTANT_TYPE__VERSION_ID = 4;
    int RESPOND_PRICE_CONSTANT_TYPE__DATA_AREA = 5;
    int RESPOND_PRICE_CONSTANT_TYPE_FEATURE_COUNT = 6;
    int RESPOND_PRICE_EQUATION_DATA_AREA_TYPE = 55;
    int RESPOND_PRICE_EQUATION_DATA_AREA_TYPE__RESPOND = 0;
    int RESPOND_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION = 1;
    int RESPOND_PRICE_EQUATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int RESPOND_PRICE_EQUATION_TYPE = 56;
    int RESPOND_PRICE_EQUATION_TYPE__APPLICATION_AREA = 0;
    int RESPOND_PRICE_EQUATION_TYPE__LANGUAGE_CODE = 1;
    int RESPOND_PRICE_EQUATION_TYPE__RELEASE_ID = 2;
    int RESPOND_PRICE_EQUATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int RESPOND_PRICE_EQUATION_TYPE__VERSION_ID = 4;
    int RESPOND_PRICE_EQUATION_TYPE__DATA_AREA = 5;
    int RESPOND_PRICE_EQUATION_TYPE_FEATURE_COUNT = 6;
    int RESPOND_PRICE_LIST_DATA_AREA_TYPE = 57;
    int RESPOND_PRICE_LIST_DATA_AREA_TYPE__RESPOND = 0;
    int RESPOND_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = 1;
    int RESPOND_PRICE_LIST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int RESPOND_PRICE_LIST_TYPE = 58;
    int RESPOND_PRICE_LIST_TYPE__APPLICATION_AREA = 0;
    int RESPOND_PRICE_LIST_TYPE__LANGUAGE_CODE = 1;
    int RESPOND_PRICE_LIST_TYPE__RELEASE_ID = 2;
    int RESPOND_PRICE_LIST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int RESPOND_PRICE_LIST_TYPE__VERSION_ID = 4;
    int RESPOND_PRICE_LIST_TYPE__DATA_AREA = 5;
    int RESPOND_PRICE_LIST_TYPE_FEATURE_COUNT = 6;
    int RESPOND_PRICE_RULE_DATA_AREA_TYPE = 59;
    int RESPOND_PRICE_RULE_DATA_AREA_TYPE__RESPOND = 0;
    int RESPOND_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE = 1;
    int RESPOND_PRICE_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int RESPOND_PRICE_RULE_TYPE = 60;
    int RESPOND_PRICE_RULE_TYPE__APPLICATION_AREA = 0;
    int RESPOND_PRICE_RULE_TYPE__LANGUAGE_CODE = 1;
    int RESPOND_PRICE_RULE_TYPE__RELEASE_ID = 2;
    int RESPOND_PRICE_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int RESPOND_PRICE_RULE_TYPE__VERSION_ID = 4;
    int RESPOND_PRICE_RULE_TYPE__DATA_AREA = 5;
    int RESPOND_PRICE_RULE_TYPE_FEATURE_COUNT = 6;
    /**
     * The Show group takes ids 61 to 72, six pairs covering the same objects as the Get group,
     * starting with the display price pair at 61 and 62.
     */
    int SHOW_DISPLAY_PRICE_DATA_AREA_TYPE = 61;
    int SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__SHOW = 0;
    int SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE = 1;
    int SHOW_DISPLAY_PRICE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int SHOW_DISPLAY_PRICE_TYPE = 62;
    int SHOW_DISPLAY_PRICE_TYPE__APPLICATION_AREA = 0;
    int SHOW_DISPLAY_PRICE_TYPE__LANGUAGE_CODE = 1;
    int SHOW_DISPLAY_PRICE_TYPE__RELEASE_ID = 2;
    int SHOW_DISPLAY_PRICE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int SHOW_DISPLAY_PRICE_TYPE__VERSION_ID = 4;
    int SHOW_DISPLAY_PRICE_TYPE__DATA_AREA = 5;
    int SHOW_DISPLAY_PRICE_TYPE_FEATURE_COUNT = 6;
    /**
     * The entitled price pair takes 63 and 64, and ENTITLED_PRICE is the object at data-area slot
     * 1, as in the Get group.
     */
    int SHOW_ENTITLED_PRICE_DATA_AREA_TYPE = 63;
    int SHOW_ENTITLED_PRICE_DATA_AREA_TYPE__SHOW = 0;
    int SHOW_ENTITLED_PRICE_DATA_AREA_TYPE__ENTITLED_PRICE = 1;
    int SHOW_ENTITLED_PRICE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int SHOW_ENTITLED_PRICE_TYPE = 64;
    int SHOW_ENTITLED_PRICE_TYPE__APPLICATION_AREA = 0;
    int SHOW_ENTITLED_PRICE_TYPE__LANGUAGE_CODE = 1;
    int SHOW_ENTITLED_PRICE_TYPE__RELEASE_ID = 2;
    int SHOW_ENTITLED_PRICE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int SHOW_ENTITLED_PRICE_TYPE__VERSION_ID = 4;
    int SHOW_ENTITLED_PRICE_TYPE__DATA_AREA = 5;
    int SHOW_ENTITLED_PRICE_TYPE_FEATURE_COUNT = 6;
    int SHOW_PRICE_CONSTANT_DATA_AREA_TYPE = 65;
    int SHOW_PRICE_CONSTANT_DATA_AREA_TYPE__SHOW = 0;
    int SHOW_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT = 1;
    int SHOW_PRICE_CONSTANT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int SHOW_PRICE_CONSTANT_TYPE = 66;
    int SHOW_PRICE_CONSTANT_TYPE__APPLICATION_AREA = 0;
    int SHOW_PRICE_CONSTANT_TYPE__LANGUAGE_CODE = 1;
    int SHOW_PRICE_CONSTANT_TYPE__RELEASE_ID = 2;
    int SHOW_PRICE_CONSTANT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int SHOW_PRICE_CONSTANT_TYPE__VERSION_ID = 4;
    int SHOW_PRICE_CONSTANT_TYPE__DATA_AREA = 5;
    int SHOW_PRICE_CONSTANT_TYPE_FEATURE_COUNT = 6;
    int SHOW_PRICE_EQUATION_DATA_AREA_TYPE = 67;
    int SHOW_PRICE_EQUATION_DATA_AREA_TYPE__SHOW = 0;
    int SHOW_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION = 1;
    int SHOW_PRICE_EQUATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int SHOW_PRICE_EQUATION_TYPE = 68;
    int SHOW_PRICE_EQUATION_TYPE__APPLICATION_AREA = 0;
    int SHOW_PRICE_EQUATION_TYPE__LANGUAGE_CODE = 1;
    int SHOW_PRICE_EQUATION_TYPE__RELEASE_ID = 2;
    int SHOW_PRICE_EQUATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int SHOW_PRICE_EQUATION_TYPE__VERSION_ID = 4;
    int SHOW_PRICE_EQUATION_TYPE__DATA_AREA = 5;
    int SHOW_PRICE_EQUATION_TYPE_FEATURE_COUNT = 6;
    int SHOW_PRICE_LIST_DATA_AREA_TYPE = 69;
    int SHOW_PRICE_LIST_DATA_AREA_TYPE__SHOW = 0;
    int SHOW_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = 1;
    int SHOW_PRICE_LIST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int SHOW_PRICE_LIST_TYPE = 70;
    int SHOW_PRICE_LIST_TYPE__APPLICATION_AREA = 0;
    int SHOW_PRICE_LIST_TYPE__LANGUAGE_CODE = 1;
    int SHOW_PRICE_LIST_TYPE__RELEASE_ID = 2;
    int SHOW_PRICE_LIST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int SHOW_PRICE_LIST_TYPE__VERSION_ID = 4;
    int SHOW_PRICE_LIST_TYPE__DATA_AREA = 5;
    int SHOW_PRICE_LIST_TYPE_FEATURE_COUNT = 6;
    int SHOW_PRICE_RULE_DATA_AREA_TYPE = 71;
    int SHOW_PRICE_RULE_DATA_AREA_TYPE__SHOW = 0;
    int SHOW_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE = 1;
    int SHOW_PRICE_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int SHOW_PRICE_RULE_TYPE = 72;
    int SHOW_PRICE_RULE_TYPE__APPLICATION_AREA = 0;
    int SHOW_PRICE_RULE_TYPE__LANGUAGE_CODE = 1;
    int SHOW_PRICE_RULE_TYPE__RELEASE_ID = 2;
    int SHOW_PRICE_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int SHOW_PRICE_RULE_TYPE__VERSION_ID = 4;
    int SHOW_PRICE_RULE_TYPE__DATA_AREA = 5;
    int SHOW_PRICE_RULE_TYPE_FEATURE_COUNT = 6;
    /**
     * The Sync group has only a price list pair, at 73 and 74, which are the last class ids. The
     * next id, 75, starts the enums.
     */
    int SYNC_PRICE_LIST_DATA_AREA_TYPE = 73;
    int SYNC_PRICE_LIST_DATA_AREA_TYPE__SYNC = 0;
    int SYNC_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = 1;
    int SYNC_PRICE_LIST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
    int SYNC_PRICE_LIST_TYPE = 74;
    int SYNC_PRICE_LIST_TYPE__APPLICATION_AREA = 0;
    int SYNC_PRICE_LIST_TYPE__LANGUAGE_CODE = 1;
    int SYNC_PRICE_LIST_TYPE__RELEASE_ID = 2;
    int SYNC_PRICE_LIST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
    int SYNC_PRICE_LIST_TYPE__VERSION_ID = 4;
    int SYNC_PRICE_LIST_TYPE__DATA_AREA = 5;
    int SYNC_PRICE_LIST_TYPE_FEATURE_COUNT = 6;
    /**
     * The enums take ids 75 to 80 in alphabetical order. Each has a data type with the same name
     * plus _OBJECT among ids 81 to 92, for example 77 pairs with 85, which in EMF's schema mapping
     * is the object form of the enum that can also be null.
     */
    int PRICE_CONSTANT_TYPE_ENUMERATION_TYPE = 75;
    int PRICE_EQUATION_ENTRY_FORMAT_ENUMERATION_TYPE = 76;
    int PRICE_LIST_USAGE_ENUMERATION_TYPE = 77;
    int PRICE_RULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION_TYPE = 78;
    int PRICE_RULE_STATE_ENUMERATION_TYPE = 79;
    int PRICE_RULE_TYPE_ENUMERATION_TYPE = 80;
    /**
     * The data types take ids 81 to 92, interleaved alphabetically. Six are the *_OBJECT forms of
     * the enums, and six are other *_TYPE data types, such as this one at 81, that have no EEnum
     * of their own.
     */
    int PRICE_CONSTANT_FORMAT_TYPE = 81;
    int PRICE_CONSTANT_TYPE_ENUMERATION_TYPE_OBJECT = 82;
    int PRICE_EQUATION_ENTRY_FORMAT_ENUMERATION_TYPE_OBJECT = 83;
    int PRICE_EQUATION_ENTRY_FORMAT_TYPE = 84;
    int PRICE_LIST_USAGE_ENUMERATION_TYPE_OBJECT = 85;
    int PRICE_LIST_USAGE_TYPE = 86;
    int PRICE_RULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION_TYPE_OBJECT = 87;
    int PRICE_RULE_ELEMENT_TEMPLATE_GROUP_TYPE = 88;
    int PRICE_RULE_FORMAT_TYPE = 89;
    int PRICE_RULE_STATE_ENUMERATION_TYPE_OBJECT = 90;
    int PRICE_RULE_STATE_TYPE = 91;
    /**
     * Id 92 is the last classifier, which gives 93 classifiers in all: 75 classes, 6 enums and 12
     * data types.
     */
    int PRICE_RULE_TYPE_ENUMERATION_TYPE_OBJECT = 92;

    /**
     * The typed metadata getters start here, in the same order as the ids above: one getter per
     * classifier, plus one per feature that has a getter. The Literals fields below are filled by
     * calling these getters once each, in declaration order.
     */
    EClass getAcknowledgePriceConstantDataAreaType();

    /**
     * In EMF the returned reference's getFeatureID() is expected to equal
     * ACKNOWLEDGE_PRICE_CONSTANT_DATA_AREA_TYPE__ACKNOWLEDGE, which is 0. Reflective calls that
     * mix the int constants with these objects rely on that match.
     */
    EReference getAcknowledgePriceConstantDataAreaType_Acknowledge();

    EReference getAcknowledgePriceConstantDataAreaType_PriceConstant();

    /**
     * A message class comes with one feature getter, for its data area. The five shared header
     * features at ids 0 to 4 have none.
     */
    EClass getAcknowledgePriceConstantType();

    EReference getAcknowledgePriceConstantType_DataArea();

    EClass getAcknowledgePriceEquationDataAreaType();

    EReference getAcknowledgePriceEquationDataAreaType_Acknowledge();

    EReference getAcknowledgePriceEquationDataAreaType_PriceEquation();

    EClass getAcknowledgePriceEquationType();

    EReference getAcknowledgePriceEquationType_DataArea();

    EClass getAcknowledgePriceListDataAreaType();

    EReference getAcknowledgePriceListDataAreaType_Acknowledge();

    EReference getAcknowledgePriceListDataAreaType_PriceList();

    EClass getAcknowledgePriceListType();

    EReference getAcknowledgePriceListType_DataArea();

    EClass getAcknowledgePriceRuleDataAreaType();

    EReference getAcknowledgePriceRuleDataAreaType_Acknowledge();

    EReference getAcknowledgePriceRuleDataAreaType_PriceRule();

    EClass getAcknowledgePriceRuleType();

    EReference getAcknowledgePriceRuleType_DataArea();

    /**
     * The two getters return different kinds of object: an EReference for the description and an
     * EAttribute for the type code, matching which value is an object and which is a simple value.
     */
    EClass getCatalogEntryInformationType();

    EReference getCatalogEntryInformationType_Description();

    EAttribute getCatalogEntryInformationType_CatalogEntryTypeCode();

    EClass getChangePriceConstantDataAreaType();

    EReference getChangePriceConstantDataAreaType_Change();

    EReference getChangePriceConstantDataAreaType_PriceConstant();

    EClass getChangePriceConstantType();

    EReference getChangePriceConstantType_DataArea();

    EClass getChangePriceEquationDataAreaType();

    EReference getChangePriceEquationDataAreaType_Change();

    EReference getChangePriceEquationDataAreaType_PriceEquation();

    EClass getChangePriceEquationType();

    EReference getChangePriceEquationType_DataArea();

    EClass getChangePriceListDataAreaType();

    EReference getChangePriceListDataAreaType_Change();

    EReference getChangePriceListDataAreaType_PriceList();

    EClass getChangePriceListType();

    EReference getChangePriceListType_DataArea();

    EClass getChangePriceRuleDataAreaType();

    EReference getChangePriceRuleDataAreaType_Change();

    EReference getChangePriceRuleDataAreaType_PriceRule();

    EClass getChangePriceRuleType();

    EReference getChangePriceRuleType_DataArea();

    /**
     * The four display price getters map to feature ids 0 to 3 in order, and all four return
     * EReference.
     */
    EClass getDisplayPriceType();

    EReference getDisplayPriceType_CatalogEntryIdentifier();

    EReference getDisplayPriceType_PriceRuleIdentifier();

    EReference getDisplayPriceType_UnitPrice();

    EReference getDisplayPriceType_UserData();

    /**
     * The document root getters follow ids 0 to 46, one getter per id with none skipped.
     */
    EClass getDocumentRoot();

    /**
     * Mixed is returned as an EAttribute even though it holds a sequence of entries, because EMF
     * models feature maps as attributes of a feature-map entry type.
     */
    EAttribute getDocumentRoot_Mixed();

    /**
     * Both namespace bookkeeping features come back as EReference, because in EMF they refer to
     * map-entry objects rather than holding single strings.
     */
    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    EReference getDocumentRoot_AcknowledgePriceConstant();

    EReference getDocumentRoot_AcknowledgePriceEquation();

    EReference getDocumentRoot_AcknowledgePriceList();

    EReference getDocumentRoot_AcknowledgePriceRule();

    EReference getDocumentRoot_ChangePriceConstant();

    EReference getDocumentRoot_ChangePriceEquation();

    EReference getDocumentRoot_ChangePriceList();

    EReference getDocumentRoot_ChangePriceRule();

    EReference getDocumentRoot_DisplayPrice();

    /**
     * This is the first getter in the block, after getDocumentRoot_Mixed(), that returns
     * EAttribute. The others of this kind are the remaining *BODVersion getters.
     */
    EAttribute getDocumentRoot_DisplayPriceBODVersion();

    EReference getDocumentRoot_EntitledPrice();

    EAttribute getDocumentRoot_EntitledPriceBODVersion();

    EReference getDocumentRoot_EquationEntry();

    EReference getDocumentRoot_GetDisplayPrice();

    EReference getDocumentRoot_GetEntitledPrice();

    EReference getDocumentRoot_GetPriceConstant();

    EReference getDocumentRoot_GetPriceEquation();

    EReference getDocumentRoot_GetPriceList();

    EReference getDocumentRoot_GetPriceRule();

    EReference getDocumentRoot_PriceConstant();

    EAttribute getDocumentRoot_PriceConstantBODVersion();

    EReference getDocumentRoot_PriceEntry();

    EReference getDocumentRoot_PriceEquation();

    EAttribute getDocumentRoot_PriceEquationBODVersion();

    EReference getDocumentRoot_PriceList();

    EAttribute getDocumentRoot_PriceListBODVersion();

    EReference getDocumentRoot_PriceRule();

    EAttribute getDocumentRoot_PriceRuleBODVersion();

    EReference getDocumentRoot_PriceRuleElement();

    EReference getDocumentRoot_ProcessPriceConstant();

    EReference getDocumentRoot_ProcessPriceEquation();

    EReference getDocumentRoot_ProcessPriceList();

    EReference getDocumentRoot_ProcessPriceRule();

    EReference getDocumentRoot_RespondPriceConstant();

    EReference getDocumentRoot_RespondPriceEquation();

    EReference getDocumentRoot_RespondPriceList();

    EReference getDocumentRoot_RespondPriceRule();

    EReference getDocumentRoot_ShowDisplayPrice();

    EReference getDocumentRoot_ShowEntitledPrice();

    EReference getDocumentRoot_ShowPriceConstant();

    EReference getDocumentRoot_ShowPriceEquation();

    EReference getDocumentRoot_ShowPriceList();

    EReference getDocumentRoot_ShowPriceRule();

    EReference getDocumentRoot_SyncPriceList();

    /**
     * The entitled price getters cover all six feature ids, 0 to 5, in id order.
     */
    EClass getEntitledPriceType();

    EReference getEntitledPriceType_CatalogEntryIdentifier();

    EReference getEntitledPriceType_ContractIdentifier();

    /**
     * This is the entitled price's only EAttribute getter, matching PRICING_DATE at id 2, and the
     * rest return EReference.
     */
    EAttribute getEntitledPriceType_PricingDate();

    EReference getEntitledPriceType_UnitPrice();

    EReference getEntitledPriceType_RangePrice();

    EReference getEntitledPriceType_UserData();

    /**
     * In the data-area getters, the verb getter (_Get) matches slot 0 and the object getter
     * (_DisplayPrice) matches slot 1.
     */
    EClass getGetDisplayPriceDataAreaType();

    EReference getGetDisplayPriceDataAreaType_Get();

    EReference getGetDisplayPriceDataAreaType_DisplayPrice();

    EClass getGetDisplayPriceType();

    EReference getGetDisplayPriceType_DataArea();

    EClass getGetEntitledPriceDataAreaType();

    EReference getGetEntitledPriceDataAreaType_Get();

    EReference getGetEntitledPriceDataAreaType_EntitledPrice();

    EClass getGetEntitledPriceType();

    EReference getGetEntitledPriceType_DataArea();

    EClass getGetPriceConstantDataAreaType();

    EReference getGetPriceConstantDataAreaType_Get();

    EReference getGetPriceConstantDataAreaType_PriceConstant();

    EClass getGetPriceConstantType();

    EReference getGetPriceConstantType_DataArea();

    EClass getGetPriceEquationDataAreaType();

    EReference getGetPriceEquationDataAreaType_Get();

    EReference getGetPriceEquationDataAreaType_PriceEquation();

    EClass getGetPriceEquationType();

    EReference getGetPriceEquationType_DataArea();

    EClass getGetPriceListDataAreaType();

    EReference getGetPriceListDataAreaType_Get();

    EReference getGetPriceListDataAreaType_PriceList();

    EClass getGetPriceListType();

    EReference getGetPriceListType_DataArea();

    EClass getGetPriceRuleDataAreaType();

    EReference getGetPriceRuleDataAreaType_Get();

    EReference getGetPriceRuleDataAreaType_PriceRule();

    EClass getGetPriceRuleType();

    EReference getGetPriceRuleType_DataArea();

    /**
     * Both monetary value getters return EReference, for ids 0 and 1.
     */
    EClass getMonetaryValueType();

    EReference getMonetaryValueType_DefaultCurrencyValue();

    EReference getMonetaryValueType_AlternativeCurrencyValue();

    /**
     * The price constant is one of the few business-object classes whose every feature id, 0 to 6,
     * has a getter here.
     */
    EClass getPriceConstantType();

    EReference getPriceConstantType_PriceConstantIdentifier();

    /**
     * Unlike getPriceListType_Description(), this getter returns an EAttribute, so a price
     * constant's description is a simple value.
     */
    EAttribute getPriceConstantType_Description();

    EAttribute getPriceConstantType_Format();

    /**
     * VALUES is a reference. Together with the price constant value class further down, it models
     * each constant value as an object with a number slot and a monetary slot.
     */
    EReference getPriceConstantType_Values();

    EAttribute getPriceConstantType_CreatedTime();

    EAttribute getPriceConstantType_LastUpdateTime();

    EReference getPriceConstantType_UserData();

    /**
     * The price constant value getters return an EAttribute for the number at 0 and an EReference
     * for the monetary value at 1.
     */
    EClass getPriceConstantValueType();

    EAttribute getPriceConstantValueType_NumberValue();

    EReference getPriceConstantValueType_MonetaryValue();

    /**
     * This getter serves classifier id 35. Only two of its 14 features get typed getters, those at
     * ids 12 and 13.
     */
    EClass getPriceEntryType();

    EReference getPriceEntryType_CatalogEntryIdentifier();

    EReference getPriceEntryType_CatalogEntryInformation();

    EClass getPriceEquationEntryIdentifierType();

    EAttribute getPriceEquationEntryIdentifierType_UniqueID();

    /**
     * The equation entry has typed getters for all five ids, 0 to 4, mixing references at 0 and 4
     * with attributes at 1 to 3.
     */
    EClass getPriceEquationEntryType();

    EReference getPriceEquationEntryType_PriceEquationEntryIdentifier();

    /**
     * Format, sequence and value are EAttribute getters, so those three values are simple data
     * that is converted to and from text, not nested objects.
     */
    EAttribute getPriceEquationEntryType_PriceEquationEntryFormat();

    EAttribute getPriceEquationEntryType_PriceEquationEntrySequence();

    EAttribute getPriceEquationEntryType_Value();

    EReference getPriceEquationEntryType_UserData();

    /**
     * The price equation exposes only its entry list through a typed getter, and its other six
     * feature ids are reflective only.
     */
    EClass getPriceEquationType();

    EReference getPriceEquationType_PriceEquationEntry();

    /**
     * The six price list getters map to ids 0 to 5 in order, with references first and the two
     * attributes last.
     */
    EClass getPriceListType();

    EReference getPriceListType_PriceListIdentifier();

    /**
     * This getter returns an EReference, which differs from the description getters of the
     * constant and rule classes.
     */
    EReference getPriceListType_Description();

    EReference getPriceListType_PriceEntry();

    EReference getPriceListType_UserData();

    EAttribute getPriceListType_Precedence();

    EAttribute getPriceListType_Type();

    /**
     * The external identifier getters return EAttribute for the name and group and EReference for
     * the store identifier.
     */
    EClass getPriceRuleElementTemplateExternalIdentifierType();

    EAttribute getPriceRuleElementTemplateExternalIdentifierType_Name();

    EAttribute getPriceRuleElementTemplateExternalIdentifierType_PriceRuleElementTemplateGroup();

    EReference getPriceRuleElementTemplateExternalIdentifierType_StoreIdentifier();

    /**
     * The template identifier getters return an EAttribute for the unique id at 0 and an
     * EReference for the external identifier at 1.
     */
    EClass getPriceRuleElementTemplateIdentifierType();

    EAttribute getPriceRuleElementTemplateIdentifierType_UniqueID();

    EReference getPriceRuleElementTemplateIdentifierType_ExternalIdentifier();

    /**
     * The rule element has only one feature getter, for id 6, and ids 0 to 5 lack typed access
     * here.
     */
    EClass getPriceRuleElementType();

    EReference getPriceRuleElementType_ElementTemplateIdentifier();

    /**
     * The price rule getters cover all ten ids. Seven return EAttribute and three return
     * EReference.
     */
    EClass getPriceRuleType();

    EReference getPriceRuleType_PriceRuleIdentifier();

    EReference getPriceRuleType_PriceRuleElement();

    EAttribute getPriceRuleType_Description();

    EAttribute getPriceRuleType_Version();

    /**
     * The state is an attribute. Its values are presumably drawn from the rule state types
     * declared among the enums and data types, though this interface does not tie them together.
     */
    EAttribute getPriceRuleType_State();

    EAttribute getPriceRuleType_CreatedTime();

    EAttribute getPriceRuleType_LastUpdateTime();

    EAttribute getPriceRuleType_Dependent();

    EReference getPriceRuleType_UserData();

    EAttribute getPriceRuleType_Format();

    EClass getProcessPriceConstantDataAreaType();

    EReference getProcessPriceConstantDataAreaType_Process();

    EReference getProcessPriceConstantDataAreaType_PriceConstant();

    EClass getProcessPriceConstantType();

    EReference getProcessPriceConstantType_DataArea();

    EClass getProcessPriceEquationDataAreaType();

    EReference getProcessPriceEquationDataAreaType_Process();

    EReference getProcessPriceEquationDataAreaType_PriceEquation();

    EClass getProcessPriceEquationType();

    EReference getProcessPriceEquationType_DataArea();

    EClass getProcessPriceListDataAreaType();

    EReference getProcessPriceListDataAreaType_Process();

    EReference getProcessPriceListDataAreaType_PriceList();

    EClass getProcessPriceListType();

    EReference getProcessPriceListType_DataArea();

    EClass getProcessPriceRuleDataAreaType();

    EReference getProcessPriceRuleDataAreaType_Process();

    EReference getProcessPriceRuleDataAreaType_PriceRule();

    EClass getProcessPriceRuleType();

    EReference getProcessPriceRuleType_DataArea();

    /**
     * All three range price getters return EReference, for ids 0, 1 and 2.
     */
    EClass getRangePriceType();

    EReference getRangePriceType_MinimumQuantity();

    EReference getRangePriceType_MaximumQuantity();

    EReference getRangePriceType_Value();

    EClass getRespondPriceConstantDataAreaType();

    EReference getRespondPriceConstantDataAreaType_Respond();

    EReference getRespondPriceConstantDataAreaType_PriceConstant();

    EClass getRespondPriceConstantType();

    EReference getRespondPriceConstantType_DataArea();

    EClass getRespondPriceEquationDataAreaType();

    EReference getRespondPriceEquationDataAreaType_Respond();

    EReference getRespondPriceEquationDataAreaType_PriceEquation();

    EClass getRespondPriceEquationType();

    EReference getRespondPriceEquationType_DataArea();

    EClass getRespondPriceListDataAreaType();

    EReference getRespondPriceListDataAreaType_Respond();

    EReference getRespondPriceListDataAreaType_PriceList();

    EClass getRespondPriceListType();

    EReference getRespondPriceListType_DataArea();

    EClass getRespondPriceRuleDataAreaType();

    EReference getRespondPriceRuleDataAreaType_Respond();

    EReference getRespondPriceRuleDataAreaType_PriceRule();

    EClass getRespondPriceRuleType();

    EReference getRespondPriceRuleType_DataArea();

    EClass getShowDisplayPriceDataAreaType();

    EReference getShowDisplayPriceDataAreaType_Show();

    EReference getShowDisplayPriceDataAreaType_DisplayPrice();

    EClass getShowDisplayPriceType();

    EReference getShowDisplayPriceType_DataArea();

    EClass getShowEntitledPriceDataAreaType();

    EReference getShowEntitledPriceDataAreaType_Show();

    EReference getShowEntitledPriceDataAreaType_EntitledPrice();

    EClass getShowEntitledPriceType();

    EReference getShowEntitledPriceType_DataArea();

    EClass getShowPriceConstantDataAreaType();

    EReference getShowPriceConstantDataAreaType_Show();

    EReference getShowPriceConstantDataAreaType_PriceConstant();

    EClass getShowPriceConstantType();

    EReference getShowPriceConstantType_DataArea();

    EClass getShowPriceEquationDataAreaType();

    EReference getShowPriceEquationDataAreaType_Show();

    EReference getShowPriceEquationDataAreaType_PriceEquation();

    EClass getShowPriceEquationType();

    EReference getShowPriceEquationType_DataArea();

    EClass getShowPriceListDataAreaType();

    EReference getShowPriceListDataAreaType_Show();

    EReference getShowPriceListDataAreaType_PriceList();

    EClass getShowPriceListType();

    EReference getShowPriceListType_DataArea();

    EClass getShowPriceRuleDataAreaType();

    EReference getShowPriceRuleDataAreaType_Show();

    EReference getShowPriceRuleDataAreaType_PriceRule();

    EClass getShowPriceRuleType();

    EReference getShowPriceRuleType_DataArea();

    /**
     * The Sync getters are the last class getters. They are followed by the six enum getters and
     * the twelve data-type getters, in id order.
     */
    EClass getSyncPriceListDataAreaType();

    EReference getSyncPriceListDataAreaType_Sync();

    EReference getSyncPriceListDataAreaType_PriceList();

    EClass getSyncPriceListType();

    EReference getSyncPriceListType_DataArea();

    /**
     * Enum getters return EEnum, and its literals can be looked up by name, by literal text or by
     * integer value through the standard EEnum lookup methods.
     */
    EEnum getPriceConstantTypeEnumerationType();

    EEnum getPriceEquationEntryFormatEnumerationType();

    EEnum getPriceListUsageEnumerationType();

    EEnum getPriceRuleElementTemplateGroupEnumerationType();

    EEnum getPriceRuleStateEnumerationType();

    EEnum getPriceRuleTypeEnumerationType();

    /**
     * Data-type getters return EDataType. In EMF, values of these types are converted to and from
     * text by the package's factory when documents are read and written.
     */
    EDataType getPriceConstantFormatType();

    /**
     * Each *Object getter returns the object form of the matching enum type, ordered
     * alphabetically among the plain data types.
     */
    EDataType getPriceConstantTypeEnumerationTypeObject();

    EDataType getPriceEquationEntryFormatEnumerationTypeObject();

    EDataType getPriceEquationEntryFormatType();

    EDataType getPriceListUsageEnumerationTypeObject();

    EDataType getPriceListUsageType();

    EDataType getPriceRuleElementTemplateGroupEnumerationTypeObject();

    EDataType getPriceRuleElementTemplateGroupType();

    EDataType getPriceRuleFormatType();

    EDataType getPriceRuleStateEnumerationTypeObject();

    EDataType getPriceRuleStateType();

    EDataType getPriceRuleTypeEnumerationTypeObject();

    /**
     * Returns the package's factory as the typed PriceFactory, which creates instances of the
     * classes described above.
     */
    PriceFactory getPriceFactory();

    /**
     * Holds each classifier and feature object as a field named like the int ids above. These
     * fields are not compile-time constants, so the first access to any of them initializes
     * Literals, which runs all 284 getter calls in order and, through eINSTANCE, the package's
     * init().
     */
    public interface Literals {
        /**
         * Field names repeat the outer int constant names, so the outer constant gives the number
         * and this field gives the metadata object; for example,
         * ACKNOWLEDGE_PRICE_CONSTANT_DATA_AREA_TYPE is 0 outside and an EClass here. Fields exist
         * only where a typed getter exists, so there are none for the five header features or for
         * other features without getters.
         */
        EClass ACKNOWLEDGE_PRICE_CONSTANT_DATA_AREA_TYPE = PricePackage.eINSTANCE.getAcknowledgePriceConstantDataAreaType();
        EReference ACKNOWLEDGE_PRICE_CONSTANT_DATA_AREA_TYPE__ACKNOWLEDGE = PricePackage.eINSTANCE.getAcknowledgePriceConstantDataAreaType_Acknowledge();
        EReference ACKNOWLEDGE_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT = PricePackage.eINSTANCE.getAcknowledgePriceConstantDataAreaType_PriceConstant();
        EClass ACKNOWLEDGE_PRICE_CONSTANT_TYPE = PricePackage.eINSTANCE.getAcknowledgePriceConstantType();
        EReference ACKNOWLEDGE_PRICE_CONSTANT_TYPE__DATA_AREA = PricePackage.eINSTANCE.getAcknowledgePriceConstantType_DataArea();
        EClass ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE = PricePackage.eINSTANCE.getAcknowledgePriceEquationDataAreaType();
        EReference ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__ACKNOWLEDGE = PricePackage.eINSTANCE.getAcknowledgePriceEquationDataAreaType_Acknowledge();
        EReference ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION = PricePackage.eINSTANCE.getAcknowledgePriceEquationDataAreaType_PriceEquation();
        EClass ACKNOWLEDGE_PRICE_EQUATION_TYPE = PricePackage.eINSTANCE.getAcknowledgePriceEquationType();
        EReference ACKNOWLEDGE_PRICE_EQUATION_TYPE__DATA_AREA = PricePackage.eINSTANCE.getAcknowledgePriceEquationType_DataArea();
        EClass ACKNOWLEDGE_PRICE_LIST_DATA_AREA_TYPE = PricePackage.eINSTANCE.getAcknowledgePriceListDataAreaType();
        EReference ACKNOWLEDGE_PRICE_LIST_DATA_AREA_TYPE__ACKNOWLEDGE = PricePackage.eINSTANCE.getAcknowledgePriceListDataAreaType_Acknowledge();
        EReference ACKNOWLEDGE_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = PricePackage.eINSTANCE.getAcknowledgePriceListDataAreaType_PriceList();
        EClass ACKNOWLEDGE_PRICE_LIST_TYPE = PricePackage.eINSTANCE.getAcknowledgePriceListType();
        EReference ACKNOWLEDGE_PRICE_LIST_TYPE__DATA_AREA = PricePackage.eINSTANCE.getAcknowledgePriceListType_DataArea();
        EClass ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE = PricePackage.eINSTANCE.getAcknowledgePriceRuleDataAreaType();
        EReference ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__ACKNOWLEDGE = PricePackage.eINSTANCE.getAcknowledgePriceRuleDataAreaType_Acknowledge();
        EReference ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE = PricePackage.eINSTANCE.getAcknowledgePriceRuleDataAreaType_PriceRule();
        EClass ACKNOWLEDGE_PRICE_RULE_TYPE = PricePackage.eINSTANCE.getAcknowledgePriceRuleType();
        EReference ACKNOWLEDGE_PRICE_RULE_TYPE__DATA_AREA = PricePackage.eINSTANCE.getAcknowledgePriceRuleType_DataArea();
        /**
         * Here the description is held as an EReference and the type code below as an EAttribute,
         * which keeps the same split as their getters.
         */
        EClass CATALOG_ENTRY_INFORMATION_TYPE = PricePackage.eINSTANCE.getCatalogEntryInformationType();
        EReference CATALOG_ENTRY_INFORMATION_TYPE__DESCRIPTION = PricePackage.eINSTANCE.getCatalogEntryInformationType_Description();
        EAttribute CATALOG_ENTRY_INFORMATION_TYPE__CATALOG_ENTRY_TYPE_CODE = PricePackage.eINSTANCE.getCatalogEntryInformationType_CatalogEntryTypeCode();
        EClass CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE = PricePackage.eINSTANCE.getChangePriceConstantDataAreaType();
        EReference CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__CHANGE = PricePackage.eINSTANCE.getChangePriceConstantDataAreaType_Change();
        EReference CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT = PricePackage.eINSTANCE.getChangePriceConstantDataAreaType_PriceConstant();
        EClass CHANGE_PRICE_CONSTANT_TYPE = PricePackage.eINSTANCE.getChangePriceConstantType();
        EReference CHANGE_PRICE_CONSTANT_TYPE__DATA_AREA = PricePackage.eINSTANCE.getChangePriceConstantType_DataArea();
        EClass CHANGE_PRICE_EQUATION_DATA_AREA_TYPE = PricePackage.eINSTANCE.getChangePriceEquationDataAreaType();
        EReference CHANGE_PRICE_EQUATION_DATA_AREA_TYPE__CHANGE = PricePackage.eINSTANCE.getChangePriceEquationDataAreaType_Change();
        EReference CHANGE_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION = PricePackage.eINSTANCE.getChangePriceEquationDataAreaType_PriceEquation();
        EClass CHANGE_PRICE_EQUATION_TYPE = PricePackage.eINSTANCE.getChangePriceEquationType();
        EReference CHANGE_PRICE_EQUATION_TYPE__DATA_AREA = PricePackage.eINSTANCE.getChangePriceEquationType_DataArea();
        EClass CHANGE_PRICE_LIST_DATA_AREA_TYPE = PricePackage.eINSTANCE.getChangePriceListDataAreaType();
        EReference CHANGE_PRICE_LIST_DATA_AREA_TYPE__CHANGE = PricePackage.eINSTANCE.getChangePriceListDataAreaType_Change();
        EReference CHANGE_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = PricePackage.eINSTANCE.getChangePriceListDataAreaType_PriceList();
        EClass CHANGE_PRICE_LIST_TYPE = PricePackage.eINSTANCE.getChangePriceListType();
        EReference CHANGE_PRICE_LIST_TYPE__DATA_AREA = PricePackage.eINSTANCE.getChangePriceListType_DataArea();
        EClass CHANGE_PRICE_RULE_DATA_AREA_TYPE = PricePackage.eINSTANCE.getChangePriceRuleDataAreaType();
        EReference CHANGE_PRICE_RULE_DATA_AREA_TYPE__CHANGE = PricePackage.eINSTANCE.getChangePriceRuleDataAreaType_Change();
        EReference CHANGE_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE = PricePackage.eINSTANCE.getChangePriceRuleDataAreaType_PriceRule();
        EClass CHANGE_PRICE_RULE_TYPE = PricePackage.eINSTANCE.getChangePriceRuleType();
        EReference CHANGE_PRICE_RULE_TYPE__DATA_AREA = PricePackage.eINSTANCE.getChangePriceRuleType_DataArea();
        EClass DISPLAY_PRICE_TYPE = PricePackage.eINSTANCE.getDisplayPriceType();
        EReference DISPLAY_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER = PricePackage.eINSTANCE.getDisplayPriceType_CatalogEntryIdentifier();
        EReference DISPLAY_PRICE_TYPE__PRICE_RULE_IDENTIFIER = PricePackage.eINSTANCE.getDisplayPriceType_PriceRuleIdentifier();
        EReference DISPLAY_PRICE_TYPE__UNIT_PRICE = PricePackage.eINSTANCE.getDisplayPriceType_UnitPrice();
        EReference DISPLAY_PRICE_TYPE__USER_DATA = PricePackage.eINSTANCE.getDisplayPriceType_UserData();
        /**
         * The document root literals list all 47 features, so any global element can be named as a
         * field without calling a getter.
         */
        EClass DOCUMENT_ROOT = PricePackage.eINSTANCE.getDocumentRoot();
        EAttribute DOCUMENT_ROOT__MIXED = PricePackage.eINSTANCE.getDocumentRoot_Mixed();
        EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = PricePackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
        EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = PricePackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();
        EReference DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_CONSTANT = PricePackage.eINSTANCE.getDocumentRoot_AcknowledgePriceConstant();
        EReference DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_EQUATION = PricePackage.eINSTANCE.getDocumentRoot_AcknowledgePriceEquation();
        EReference DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_LIST = PricePackage.eINSTANCE.getDocumentRoot_AcknowledgePriceList();
        EReference DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_RULE = PricePackage.eINSTANCE.getDocumentRoot_AcknowledgePriceRule();
        EReference DOCUMENT_ROOT__CHANGE_PRICE_CONSTANT = PricePackage.eINSTANCE.getDocumentRoot_ChangePriceConstant();
        EReference DOCUMENT_ROOT__CHANGE_PRICE_EQUATION = PricePackage.eINSTANCE.getDocumentRoot_ChangePriceEquation();
        EReference DOCUMENT_ROOT__CHANGE_PRICE_LIST = PricePackage.eINSTANCE.getDocumentRoot_ChangePriceList();
        EReference DOCUMENT_ROOT__CHANGE_PRICE_RULE = PricePackage.eINSTANCE.getDocumentRoot_ChangePriceRule();
        EReference DOCUMENT_ROOT__DISPLAY_PRICE = PricePackage.eINSTANCE.getDocumentRoot_DisplayPrice();
        EAttribute DOCUMENT_ROOT__DISPLAY_PRICE_BOD_VERSION = PricePackage.eINSTANCE.getDocumentRoot_DisplayPriceBODVersion();
        EReference DOCUMENT_ROOT__ENTITLED_PRICE = PricePackage.eINSTANCE.getDocumentRoot_EntitledPrice();
        EAttribute DOCUMENT_ROOT__ENTITLED_PRICE_BOD_VERSION = PricePackage.eINSTANCE.getDocumentRoot_EntitledPriceBODVersion();
        EReference DOCUMENT_ROOT__EQUATION_ENTRY = PricePackage.eINSTANCE.getDocumentRoot_EquationEntry();
        EReference DOCUMENT_ROOT__GET_DISPLAY_PRICE = PricePackage.eINSTANCE.getDocumentRoot_GetDisplayPrice();
        EReference DOCUMENT_ROOT__GET_ENTITLED_PRICE = PricePackage.eINSTANCE.getDocumentRoot_GetEntitledPrice();
        EReference DOCUMENT_ROOT__GET_PRICE_CONSTANT = PricePackage.eINSTANCE.getDocumentRoot_GetPriceConstant();
        EReference DOCUMENT_ROOT__GET_PRICE_EQUATION = PricePackage.eINSTANCE.getDocumentRoot_GetPriceEquation();
        EReference DOCUMENT_ROOT__GET_PRICE_LIST = PricePackage.eINSTANCE.getDocumentRoot_GetPriceList();
        EReference DOCUMENT_ROOT__GET_PRICE_RULE = PricePackage.eINSTANCE.getDocumentRoot_GetPriceRule();
        EReference DOCUMENT_ROOT__PRICE_CONSTANT = PricePackage.eINSTANCE.getDocumentRoot_PriceConstant();
        EAttribute DOCUMENT_ROOT__PRICE_CONSTANT_BOD_VERSION = PricePackage.eINSTANCE.getDocumentRoot_PriceConstantBODVersion();
        EReference DOCUMENT_ROOT__PRICE_ENTRY = PricePackage.eINSTANCE.getDocumentRoot_PriceEntry();
        EReference DOCUMENT_ROOT__PRICE_EQUATION = PricePackage.eINSTANCE.getDocumentRoot_PriceEquation();
        EAttribute DOCUMENT_ROOT__PRICE_EQUATION_BOD_VERSION = PricePackage.eINSTANCE.getDocumentRoot_PriceEquationBODVersion();
        EReference DOCUMENT_ROOT__PRICE_LIST = PricePackage.eINSTANCE.getDocumentRoot_PriceList();
        EAttribute DOCUMENT_ROOT__PRICE_LIST_BOD_VERSION = PricePackage.eINSTANCE.getDocumentRoot_PriceListBODVersion();
        EReference DOCUMENT_ROOT__PRICE_RULE = PricePackage.eINSTANCE.getDocumentRoot_PriceRule();
        EAttribute DOCUMENT_ROOT__PRICE_RULE_BOD_VERSION = PricePackage.eINSTANCE.getDocumentRoot_PriceRuleBODVersion();
        EReference DOCUMENT_ROOT__PRICE_RULE_ELEMENT = PricePackage.eINSTANCE.getDocumentRoot_PriceRuleElement();
        EReference DOCUMENT_ROOT__PROCESS_PRICE_CONSTANT = PricePackage.eINSTANCE.getDocumentRoot_ProcessPriceConstant();
        EReference DOCUMENT_ROOT__PROCESS_PRICE_EQUATION = PricePackage.eINSTANCE.getDocumentRoot_ProcessPriceEquation();
        EReference DOCUMENT_ROOT__PROCESS_PRICE_LIST = PricePackage.eINSTANCE.getDocumentRoot_ProcessPriceList();
        EReference DOCUMENT_ROOT__PROCESS_PRICE_RULE = PricePackage.eINSTANCE.getDocumentRoot_ProcessPriceRule();
        EReference DOCUMENT_ROOT__RESPOND_PRICE_CONSTANT = PricePackage.eINSTANCE.getDocumentRoot_RespondPriceConstant();
        EReference DOCUMENT_ROOT__RESPOND_PRICE_EQUATION = PricePackage.eINSTANCE.getDocumentRoot_RespondPriceEquation();
        EReference DOCUMENT_ROOT__RESPOND_PRICE_LIST = PricePackage.eINSTANCE.getDocumentRoot_RespondPriceList();
        EReference DOCUMENT_ROOT__RESPOND_PRICE_RULE = PricePackage.eINSTANCE.getDocumentRoot_RespondPriceRule();
        EReference DOCUMENT_ROOT__SHOW_DISPLAY_PRICE = PricePackage.eINSTANCE.getDocumentRoot_ShowDisplayPrice();
        EReference DOCUMENT_ROOT__SHOW_ENTITLED_PRICE = PricePackage.eINSTANCE.getDocumentRoot_ShowEntitledPrice();
        EReference DOCUMENT_ROOT__SHOW_PRICE_CONSTANT = PricePackage.eINSTANCE.getDocumentRoot_ShowPriceConstant();
        EReference DOCUMENT_ROOT__SHOW_PRICE_EQUATION = PricePackage.eINSTANCE.getDocumentRoot_ShowPriceEquation();
        EReference DOCUMENT_ROOT__SHOW_PRICE_LIST = PricePackage.eINSTANCE.getDocumentRoot_ShowPriceList();
        EReference DOCUMENT_ROOT__SHOW_PRICE_RULE = PricePackage.eINSTANCE.getDocumentRoot_ShowPriceRule();
        EReference DOCUMENT_ROOT__SYNC_PRICE_LIST = PricePackage.eINSTANCE.getDocumentRoot_SyncPriceList();
        /**
         * The entitled price literals cover all six of its features, with PRICING_DATE typed as
         * EAttribute.
         */
        EClass ENTITLED_PRICE_TYPE = PricePackage.eINSTANCE.getEntitledPriceType();
        EReference ENTITLED_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER = PricePackage.eINSTANCE.getEntitledPriceType_CatalogEntryIdentifier();
        EReference ENTITLED_PRICE_TYPE__CONTRACT_IDENTIFIER = PricePackage.eINSTANCE.getEntitledPriceType_ContractIdentifier();
        EAttribute ENTITLED_PRICE_TYPE__PRICING_DATE = PricePackage.eINSTANCE.getEntitledPriceType_PricingDate();
        EReference ENTITLED_PRICE_TYPE__UNIT_PRICE = PricePackage.eINSTANCE.getEntitledPriceType_UnitPrice();
        EReference ENTITLED_PRICE_TYPE__RANGE_PRICE = PricePackage.eINSTANCE.getEntitledPriceType_RangePrice();
        EReference ENTITLED_PRICE_TYPE__USER_DATA = PricePackage.eINSTANCE.getEntitledPriceType_UserData();
        EClass GET_DISPLAY_PRICE_DATA_AREA_TYPE = PricePackage.eINSTANCE.getGetDisplayPriceDataAreaType();
        EReference GET_DISPLAY_PRICE_DATA_AREA_TYPE__GET = PricePackage.eINSTANCE.getGetDisplayPriceDataAreaType_Get();
        EReference GET_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE = PricePackage.eINSTANCE.getGetDisplayPriceDataAreaType_DisplayPrice();
        EClass GET_DISPLAY_PRICE_TYPE = PricePackage.eINSTANCE.getGetDisplayPriceType();
        EReference GET_DISPLAY_PRICE_TYPE__DATA_AREA = PricePackage.eINSTANCE.getGetDisplayPriceType_DataArea();
        EClass GET_ENTITLED_PRICE_DATA_AREA_TYPE = PricePackage.eINSTANCE.getGetEntitledPriceDataAreaType();
        EReference GET_ENTITLED_PRICE_DATA_AREA_TYPE__GET = PricePackage.eINSTANCE.getGetEntitledPriceDataAreaType_Get();
        EReference GET_ENTITLED_PRICE_DATA_AREA_TYPE__ENTITLED_PRICE = PricePackage.eINSTANCE.getGetEntitledPriceDataAreaType_EntitledPrice();
        EClass GET_ENTITLED_PRICE_TYPE = PricePackage.eINSTANCE.getGetEntitledPriceType();
        EReference GET_ENTITLED_PRICE_TYPE__DATA_AREA = PricePackage.eINSTANCE.getGetEntitledPriceType_DataArea();
        EClass GET_PRICE_CONSTANT_DATA_AREA_TYPE = PricePackage.eINSTANCE.getGetPriceConstantDataAreaType();
        EReference GET_PRICE_CONSTANT_DATA_AREA_TYPE__GET = PricePackage.eINSTANCE.getGetPriceConstantDataAreaType_Get();
        EReference GET_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT = PricePackage.eINSTANCE.getGetPriceConstantDataAreaType_PriceConstant();
        EClass GET_PRICE_CONSTANT_TYPE = PricePackage.eINSTANCE.getGetPriceConstantType();
        EReference GET_PRICE_CONSTANT_TYPE__DATA_AREA = PricePackage.eINSTANCE.getGetPriceConstantType_DataArea();
        EClass GET_PRICE_EQUATION_DATA_AREA_TYPE = PricePackage.eINSTANCE.getGetPriceEquationDataAreaType();
        EReference GET_PRICE_EQUATION_DATA_AREA_TYPE__GET = PricePackage.eINSTANCE.getGetPriceEquationDataAreaType_Get();
        EReference GET_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION = PricePackage.eINSTANCE.getGetPriceEquationDataAreaType_PriceEquation();
        EClass GET_PRICE_EQUATION_TYPE = PricePackage.eINSTANCE.getGetPriceEquationType();
        EReference GET_PRICE_EQUATION_TYPE__DATA_AREA = PricePackage.eINSTANCE.getGetPriceEquationType_DataArea();
        EClass GET_PRICE_LIST_DATA_AREA_TYPE = PricePackage.eINSTANCE.getGetPriceListDataAreaType();
        EReference GET_PRICE_LIST_DATA_AREA_TYPE__GET = PricePackage.eINSTANCE.getGetPriceListDataAreaType_Get();
        EReference GET_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = PricePackage.eINSTANCE.getGetPriceListDataAreaType_PriceList();
        EClass GET_PRICE_LIST_TYPE = PricePackage.eINSTANCE.getGetPriceListType();
        EReference GET_PRICE_LIST_TYPE__DATA_AREA = PricePackage.eINSTANCE.getGetPriceListType_DataArea();
        EClass GET_PRICE_RULE_DATA_AREA_TYPE = PricePackage.eINSTANCE.getGetPriceRuleDataAreaType();
        EReference GET_PRICE_RULE_DATA_AREA_TYPE__GET = PricePackage.eINSTANCE.getGetPriceRuleDataAreaType_Get();
        EReference GET_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE = PricePackage.eINSTANCE.getGetPriceRuleDataAreaType_PriceRule();
        EClass GET_PRICE_RULE_TYPE = PricePackage.eINSTANCE.getGetPriceRuleType();
        EReference GET_PRICE_RULE_TYPE__DATA_AREA = PricePackage.eINSTANCE.getGetPriceRuleType_DataArea();
        EClass MONETARY_VALUE_TYPE = PricePackage.eINSTANCE.getMonetaryValueType();
        EReference MONETARY_VALUE_TYPE__DEFAULT_CURRENCY_VALUE = PricePackage.eINSTANCE.getMonetaryValueType_DefaultCurrencyValue();
        EReference MONETARY_VALUE_TYPE__ALTERNATIVE_CURRENCY_VALUE = PricePackage.eINSTANCE.getMonetaryValueType_AlternativeCurrencyValue();
        /**
         * The price constant literals cover ids 0 to 6, keeping each field's static type the same
         * as its getter's return type.
         */
        EClass PRICE_CONSTANT_TYPE = PricePackage.eINSTANCE.getPriceConstantType();
        EReference PRICE_CONSTANT_TYPE__PRICE_CONSTANT_IDENTIFIER = PricePackage.eINSTANCE.getPriceConstantType_PriceConstantIdentifier();
        EAttribute PRICE_CONSTANT_TYPE__DESCRIPTION = PricePackage.eINSTANCE.getPriceConstantType_Description();
        EAttribute PRICE_CONSTANT_TYPE__FORMAT = PricePackage.eINSTANCE.getPriceConstantType_Format();
        EReference PRICE_CONSTANT_TYPE__VALUES = PricePackage.eINSTANCE.getPriceConstantType_Values();
        EAttribute PRICE_CONSTANT_TYPE__CREATED_TIME = PricePackage.eINSTANCE.getPriceConstantType_CreatedTime();
        EAttribute PRICE_CONSTANT_TYPE__LAST_UPDATE_TIME = PricePackage.eINSTANCE.getPriceConstantType_LastUpdateTime();
        EReference PRICE_CONSTANT_TYPE__USER_DATA = PricePackage.eINSTANCE.getPriceConstantType_UserData();
        EClass PRICE_CONSTANT_VALUE_TYPE = PricePackage.eINSTANCE.getPriceConstantValueType();
        EAttribute PRICE_CONSTANT_VALUE_TYPE__NUMBER_VALUE = PricePackage.eINSTANCE.getPriceConstantValueType_NumberValue();
        EReference PRICE_CONSTANT_VALUE_TYPE__MONETARY_VALUE = PricePackage.eINSTANCE.getPriceConstantValueType_MonetaryValue();
        /**
         * Only two price entry literals exist, for ids 12 and 13, so the other twelve entry
         * features are looked up by name or id.
         */
        EClass PRICE_ENTRY_TYPE = PricePackage.eINSTANCE.getPriceEntryType();
        EReference PRICE_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER = PricePackage.eINSTANCE.getPriceEntryType_CatalogEntryIdentifier();
        EReference PRICE_ENTRY_TYPE__CATALOG_ENTRY_INFORMATION = PricePackage.eINSTANCE.getPriceEntryType_CatalogEntryInformation();
        EClass PRICE_EQUATION_ENTRY_IDENTIFIER_TYPE = PricePackage.eINSTANCE.getPriceEquationEntryIdentifierType();
        EAttribute PRICE_EQUATION_ENTRY_IDENTIFIER_TYPE__UNIQUE_ID = PricePackage.eINSTANCE.getPriceEquationEntryIdentifierType_UniqueID();
        EClass PRICE_EQUATION_ENTRY_TYPE = PricePackage.eINSTANCE.getPriceEquationEntryType();
        EReference PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_IDENTIFIER = PricePackage.eINSTANCE.getPriceEquationEntryType_PriceEquationEntryIdentifier();
        EAttribute PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_FORMAT = PricePackage.eINSTANCE.getPriceEquationEntryType_PriceEquationEntryFormat();
        EAttribute PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_SEQUENCE = PricePackage.eINSTANCE.getPriceEquationEntryType_PriceEquationEntrySequence();
        EAttribute PRICE_EQUATION_ENTRY_TYPE__VALUE = PricePackage.eINSTANCE.getPriceEquationEntryType_Value();
        EReference PRICE_EQUATION_ENTRY_TYPE__USER_DATA = PricePackage.eINSTANCE.getPriceEquationEntryType_UserData();
        EClass PRICE_EQUATION_TYPE = PricePackage.eINSTANCE.getPriceEquationType();
        EReference PRICE_EQUATION_TYPE__PRICE_EQUATION_ENTRY = PricePackage.eINSTANCE.getPriceEquationType_PriceEquationEntry();
        EClass PRICE_LIST_TYPE = PricePackage.eINSTANCE.getPriceListType();
        EReference PRICE_LIST_TYPE__PRICE_LIST_IDENTIFIER = PricePackage.eINSTANCE.getPriceListType_PriceListIdentifier();
        /**
         * This literal is an EReference while PRICE_CONSTANT_TYPE__DESCRIPTION is an EAttribute,
         * so the two cannot share a variable typed as one of them.
         */
        EReference PRICE_LIST_TYPE__DESCRIPTION = PricePackage.eINSTANCE.getPriceListType_Description();
        EReference PRICE_LIST_TYPE__PRICE_ENTRY = PricePackage.eINSTANCE.getPriceListType_PriceEntry();
        EReference PRICE_LIST_TYPE__USER_DATA = PricePackage.eINSTANCE.getPriceListType_UserData();
        EAttribute PRICE_LIST_TYPE__PRECEDENCE = PricePackage.eINSTANCE.getPriceListType_Precedence();
        EAttribute PRICE_LIST_TYPE__TYPE = PricePackage.eINSTANCE.getPriceListType_Type();
        EClass PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE = PricePackage.eINSTANCE.getPriceRuleElementTemplateExternalIdentifierType();
        EAttribute PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME = PricePackage.eINSTANCE.getPriceRuleElementTemplateExternalIdentifierType_Name();
        EAttribute PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__PRICE_RULE_ELEMENT_TEMPLATE_GROUP = PricePackage.eINSTANCE.getPriceRuleElementTemplateExternalIdentifierType_PriceRuleElementTemplateGroup();
        EReference PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = PricePackage.eINSTANCE.getPriceRuleElementTemplateExternalIdentifierType_StoreIdentifier();
        EClass PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE = PricePackage.eINSTANCE.getPriceRuleElementTemplateIdentifierType();
        EAttribute PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID = PricePackage.eINSTANCE.getPriceRuleElementTemplateIdentifierType_UniqueID();
        EReference PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = PricePackage.eINSTANCE.getPriceRuleElementTemplateIdentifierType_ExternalIdentifier();
        EClass PRICE_RULE_ELEMENT_TYPE = PricePackage.eINSTANCE.getPriceRuleElementType();
        EReference PRICE_RULE_ELEMENT_TYPE__ELEMENT_TEMPLATE_IDENTIFIER = PricePackage.eINSTANCE.getPriceRuleElementType_ElementTemplateIdentifier();
        /**
         * The price rule literals cover all ten features, in the same order as its getters.
         */
        EClass PRICE_RULE_TYPE = PricePackage.eINSTANCE.getPriceRuleType();
        EReference PRICE_RULE_TYPE__PRICE_RULE_IDENTIFIER = PricePackage.eINSTANCE.getPriceRuleType_PriceRuleIdentifier();
        EReference PRICE_RULE_TYPE__PRICE_RULE_ELEMENT = PricePackage.eINSTANCE.getPriceRuleType_PriceRuleElement();
        EAttribute PRICE_RULE_TYPE__DESCRIPTION = PricePackage.eINSTANCE.getPriceRuleType_Description();
        EAttribute PRICE_RULE_TYPE__VERSION = PricePackage.eINSTANCE.getPriceRuleType_Version();
        EAttribute PRICE_RULE_TYPE__STATE = PricePackage.eINSTANCE.getPriceRuleType_State();
        EAttribute PRICE_RULE_TYPE__CREATED_TIME = PricePackage.eINSTANCE.getPriceRuleType_CreatedTime();
        EAttribute PRICE_RULE_TYPE__LAST_UPDATE_TIME = PricePackage.eINSTANCE.getPriceRuleType_LastUpdateTime();
        EAttribute PRICE_RULE_TYPE__DEPENDENT = PricePackage.eINSTANCE.getPriceRuleType_Dependent();
        EReference PRICE_RULE_TYPE__USER_DATA = PricePackage.eINSTANCE.getPriceRuleType_UserData();
        EAttribute PRICE_RULE_TYPE__FORMAT = PricePackage.eINSTANCE.getPriceRuleType_Format();
        EClass PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE = PricePackage.eINSTANCE.getProcessPriceConstantDataAreaType();
        EReference PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PROCESS = PricePackage.eINSTANCE.getProcessPriceConstantDataAreaType_Process();
        EReference PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT = PricePackage.eINSTANCE.getProcessPriceConstantDataAreaType_PriceConstant();
        EClass PROCESS_PRICE_CONSTANT_TYPE = PricePackage.eINSTANCE.getProcessPriceConstantType();
        EReference PROCESS_PRICE_CONSTANT_TYPE__DATA_AREA = PricePackage.eINSTANCE.getProcessPriceConstantType_DataArea();
        EClass PROCESS_PRICE_EQUATION_DATA_AREA_TYPE = PricePackage.eINSTANCE.getProcessPriceEquationDataAreaType();
        EReference PROCESS_PRICE_EQUATION_DATA_AREA_TYPE__PROCESS = PricePackage.eINSTANCE.getProcessPriceEquationDataAreaType_Process();
        EReference PROCESS_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION = PricePackage.eINSTANCE.getProcessPriceEquationDataAreaType_PriceEquation();
        EClass PROCESS_PRICE_EQUATION_TYPE = PricePackage.eINSTANCE.getProcessPriceEquationType();
        EReference PROCESS_PRICE_EQUATION_TYPE__DATA_AREA = PricePackage.eINSTANCE.getProcessPriceEquationType_DataArea();
        EClass PROCESS_PRICE_LIST_DATA_AREA_TYPE = PricePackage.eINSTANCE.getProcessPriceListDataAreaType();
        EReference PROCESS_PRICE_LIST_DATA_AREA_TYPE__PROCESS = PricePackage.eINSTANCE.getProcessPriceListDataAreaType_Process();
        EReference PROCESS_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = PricePackage.eINSTANCE.getProcessPriceListDataAreaType_PriceList();
        EClass PROCESS_PRICE_LIST_TYPE = PricePackage.eINSTANCE.getProcessPriceListType();
        EReference PROCESS_PRICE_LIST_TYPE__DATA_AREA = PricePackage.eINSTANCE.getProcessPriceListType_DataArea();
        EClass PROCESS_PRICE_RULE_DATA_AREA_TYPE = PricePackage.eINSTANCE.getProcessPriceRuleDataAreaType();
        EReference PROCESS_PRICE_RULE_DATA_AREA_TYPE__PROCESS = PricePackage.eINSTANCE.getProcessPriceRuleDataAreaType_Process();
        EReference PROCESS_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE = PricePackage.eINSTANCE.getProcessPriceRuleDataAreaType_PriceRule();
        EClass PROCESS_PRICE_RULE_TYPE = PricePackage.eINSTANCE.getProcessPriceRuleType();
        EReference PROCESS_PRICE_RULE_TYPE__DATA_AREA = PricePackage.eINSTANCE.getProcessPriceRuleType_DataArea();
        /**
         * The range price literals are all EReference, one for each of ids 0 to 2.
         */
        EClass RANGE_PRICE_TYPE = PricePackage.eINSTANCE.getRangePriceType();
        EReference RANGE_PRICE_TYPE__MINIMUM_QUANTITY = PricePackage.eINSTANCE.getRangePriceType_MinimumQuantity();
        EReference RANGE_PRICE_TYPE__MAXIMUM_QUANTITY = PricePackage.eINSTANCE.getRangePriceType_MaximumQuantity();
        EReference RANGE_PRICE_TYPE__VALUE = PricePackage.eINSTANCE.getRangePriceType_Value();
        EClass RESPOND_PRICE_CONSTANT_DATA_AREA_TYPE = PricePackage.eINSTANCE.getRespondPriceConstantDataAreaType();
        EReference RESPOND_PRICE_CONSTANT_DATA_AREA_TYPE__RESPOND = PricePackage.eINSTANCE.getRespondPriceConstantDataAreaType_Respond();
        EReference RESPOND_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT = PricePackage.eINSTANCE.getRespondPriceConstantDataAreaType_PriceConstant();
        EClass RESPOND_PRICE_CONSTANT_TYPE = PricePackage.eINSTANCE.getRespondPriceConstantType();
        EReference RESPOND_PRICE_CONSTANT_TYPE__DATA_AREA = PricePackage.eINSTANCE.getRespondPriceConstantType_DataArea();
        EClass RESPOND_PRICE_EQUATION_DATA_AREA_TYPE = PricePackage.eINSTANCE.getRespondPriceEquationDataAreaType();
        EReference RESPOND_PRICE_EQUATION_DATA_AREA_TYPE__RESPOND = PricePackage.eINSTANCE.getRespondPriceEquationDataAreaType_Respond();
        EReference RESPOND_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION = PricePackage.eINSTANCE.getRespondPriceEquationDataAreaType_PriceEquation();
        EClass RESPOND_PRICE_EQUATION_TYPE = PricePackage.eINSTANCE.getRespondPriceEquationType();
        EReference RESPOND_PRICE_EQUATION_TYPE__DATA_AREA = PricePackage.eINSTANCE.getRespondPriceEquationType_DataArea();
        EClass RESPOND_PRICE_LIST_DATA_AREA_TYPE = PricePackage.eINSTANCE.getRespondPriceListDataAreaType();
        EReference RESPOND_PRICE_LIST_DATA_AREA_TYPE__RESPOND = PricePackage.eINSTANCE.getRespondPriceListDataAreaType_Respond();
        EReference RESPOND_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = PricePackage.eINSTANCE.getRespondPriceListDataAreaType_PriceList();
        EClass RESPOND_PRICE_LIST_TYPE = PricePackage.eINSTANCE.getRespondPriceListType();
        EReference RESPOND_PRICE_LIST_TYPE__DATA_AREA = PricePackage.eINSTANCE.getRespondPriceListType_DataArea();
        EClass RESPOND_PRICE_RULE_DATA_AREA_TYPE = PricePackage.eINSTANCE.getRespondPriceRuleDataAreaType();
        EReference RESPOND_PRICE_RULE_DATA_AREA_TYPE__RESPOND = PricePackage.eINSTANCE.getRespondPriceRuleDataAreaType_Respond();
        EReference RESPOND_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE = PricePackage.eINSTANCE.getRespondPriceRuleDataAreaType_PriceRule();
        EClass RESPOND_PRICE_RULE_TYPE = PricePackage.eINSTANCE.getRespondPriceRuleType();
        EReference RESPOND_PRICE_RULE_TYPE__DATA_AREA = PricePackage.eINSTANCE.getRespondPriceRuleType_DataArea();
        EClass SHOW_DISPLAY_PRICE_DATA_AREA_TYPE = PricePackage.eINSTANCE.getShowDisplayPriceDataAreaType();
        EReference SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__SHOW = PricePackage.eINSTANCE.getShowDisplayPriceDataAreaType_Show();
        EReference SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE = PricePackage.eINSTANCE.getShowDisplayPriceDataAreaType_DisplayPrice();
        EClass SHOW_DISPLAY_PRICE_TYPE = PricePackage.eINSTANCE.getShowDisplayPriceType();
        EReference SHOW_DISPLAY_PRICE_TYPE__DATA_AREA = PricePackage.eINSTANCE.getShowDisplayPriceType_DataArea();
        EClass SHOW_ENTITLED_PRICE_DATA_AREA_TYPE = PricePackage.eINSTANCE.getShowEntitledPriceDataAreaType();
        EReference SHOW_ENTITLED_PRICE_DATA_AREA_TYPE__SHOW = PricePackage.eINSTANCE.getShowEntitledPriceDataAreaType_Show();
        EReference SHOW_ENTITLED_PRICE_DATA_AREA_TYPE__ENTITLED_PRICE = PricePackage.eINSTANCE.getShowEntitledPriceDataAreaType_EntitledPrice();
        EClass SHOW_ENTITLED_PRICE_TYPE = PricePackage.eINSTANCE.getShowEntitledPriceType();
        EReference SHOW_ENTITLED_PRICE_TYPE__DATA_AREA = PricePackage.eINSTANCE.getShowEntitledPriceType_DataArea();
        EClass SHOW_PRICE_CONSTANT_DATA_AREA_TYPE = PricePackage.eINSTANCE.getShowPriceConstantDataAreaType();
        EReference SHOW_PRICE_CONSTANT_DATA_AREA_TYPE__SHOW = PricePackage.eINSTANCE.getShowPriceConstantDataAreaType_Show();
        EReference SHOW_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT = PricePackage.eINSTANCE.getShowPriceConstantDataAreaType_PriceConstant();
        EClass SHOW_PRICE_CONSTANT_TYPE = PricePackage.eINSTANCE.getShowPriceConstantType();
        EReference SHOW_PRICE_CONSTANT_TYPE__DATA_AREA = PricePackage.eINSTANCE.getShowPriceConstantType_DataArea();
        EClass SHOW_PRICE_EQUATION_DATA_AREA_TYPE = PricePackage.eINSTANCE.getShowPriceEquationDataAreaType();
        EReference SHOW_PRICE_EQUATION_DATA_AREA_TYPE__SHOW = PricePackage.eINSTANCE.getShowPriceEquationDataAreaType_Show();
        EReference SHOW_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION = PricePackage.eINSTANCE.getShowPriceEquationDataAreaType_PriceEquation();
        EClass SHOW_PRICE_EQUATION_TYPE = PricePackage.eINSTANCE.getShowPriceEquationType();
        EReference SHOW_PRICE_EQUATION_TYPE__DATA_AREA = PricePackage.eINSTANCE.getShowPriceEquationType_DataArea();
        EClass SHOW_PRICE_LIST_DATA_AREA_TYPE = PricePackage.eINSTANCE.getShowPriceListDataAreaType();
        EReference SHOW_PRICE_LIST_DATA_AREA_TYPE__SHOW = PricePackage.eINSTANCE.getShowPriceListDataAreaType_Show();
        EReference SHOW_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = PricePackage.eINSTANCE.getShowPriceListDataAreaType_PriceList();
        EClass SHOW_PRICE_LIST_TYPE = PricePackage.eINSTANCE.getShowPriceListType();
        EReference SHOW_PRICE_LIST_TYPE__DATA_AREA = PricePackage.eINSTANCE.getShowPriceListType_DataArea();
        EClass SHOW_PRICE_RULE_DATA_AREA_TYPE = PricePackage.eINSTANCE.getShowPriceRuleDataAreaType();
        EReference SHOW_PRICE_RULE_DATA_AREA_TYPE__SHOW = PricePackage.eINSTANCE.getShowPriceRuleDataAreaType_Show();
        EReference SHOW_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE = PricePackage.eINSTANCE.getShowPriceRuleDataAreaType_PriceRule();
        EClass SHOW_PRICE_RULE_TYPE = PricePackage.eINSTANCE.getShowPriceRuleType();
        EReference SHOW_PRICE_RULE_TYPE__DATA_AREA = PricePackage.eINSTANCE.getShowPriceRuleType_DataArea();
        /**
         * The Sync literals are the last class and feature fields. After them come six EEnum
         * fields and twelve EDataType fields.
         */
        EClass SYNC_PRICE_LIST_DATA_AREA_TYPE = PricePackage.eINSTANCE.getSyncPriceListDataAreaType();
        EReference SYNC_PRICE_LIST_DATA_AREA_TYPE__SYNC = PricePackage.eINSTANCE.getSyncPriceListDataAreaType_Sync();
        EReference SYNC_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST = PricePackage.eINSTANCE.getSyncPriceListDataAreaType_PriceList();
        EClass SYNC_PRICE_LIST_TYPE = PricePackage.eINSTANCE.getSyncPriceListType();
        EReference SYNC_PRICE_LIST_TYPE__DATA_AREA = PricePackage.eINSTANCE.getSyncPriceListType_DataArea();
        /**
         * EEnum literal fields mirror enum ids 75 to 80 in order.
         */
        EEnum PRICE_CONSTANT_TYPE_ENUMERATION_TYPE = PricePackage.eINSTANCE.getPriceConstantTypeEnumerationType();
        EEnum PRICE_EQUATION_ENTRY_FORMAT_ENUMERATION_TYPE = PricePackage.eINSTANCE.getPriceEquationEntryFormatEnumerationType();
        EEnum PRICE_LIST_USAGE_ENUMERATION_TYPE = PricePackage.eINSTANCE.getPriceListUsageEnumerationType();
        EEnum PRICE_RULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION_TYPE = PricePackage.eINSTANCE.getPriceRuleElementTemplateGroupEnumerationType();
        EEnum PRICE_RULE_STATE_ENUMERATION_TYPE = PricePackage.eINSTANCE.getPriceRuleStateEnumerationType();
        EEnum PRICE_RULE_TYPE_ENUMERATION_TYPE = PricePackage.eINSTANCE.getPriceRuleTypeEnumerationType();
        /**
         * EDataType literal fields mirror ids 81 to 92, with the *_OBJECT forms interleaved
         * alphabetically among the plain data types.
         */
        EDataType PRICE_CONSTANT_FORMAT_TYPE = PricePackage.eINSTANCE.getPriceConstantFormatType();
        EDataType PRICE_CONSTANT_TYPE_ENUMERATION_TYPE_OBJECT = PricePackage.eINSTANCE.getPriceConstantTypeEnumerationTypeObject();
        EDataType PRICE_EQUATION_ENTRY_FORMAT_ENUMERATION_TYPE_OBJECT = PricePackage.eINSTANCE.getPriceEquationEntryFormatEnumerationTypeObject();
        EDataType PRICE_EQUATION_ENTRY_FORMAT_TYPE = PricePackage.eINSTANCE.getPriceEquationEntryFormatType();
        EDataType PRICE_LIST_USAGE_ENUMERATION_TYPE_OBJECT = PricePackage.eINSTANCE.getPriceListUsageEnumerationTypeObject();
        EDataType PRICE_LIST_USAGE_TYPE = PricePackage.eINSTANCE.getPriceListUsageType();
        EDataType PRICE_RULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION_TYPE_OBJECT = PricePackage.eINSTANCE.getPriceRuleElementTemplateGroupEnumerationTypeObject();
        EDataType PRICE_RULE_ELEMENT_TEMPLATE_GROUP_TYPE = PricePackage.eINSTANCE.getPriceRuleElementTemplateGroupType();
        EDataType PRICE_RULE_FORMAT_TYPE = PricePackage.eINSTANCE.getPriceRuleFormatType();
        EDataType PRICE_RULE_STATE_ENUMERATION_TYPE_OBJECT = PricePackage.eINSTANCE.getPriceRuleStateEnumerationTypeObject();
        EDataType PRICE_RULE_STATE_TYPE = PricePackage.eINSTANCE.getPriceRuleStateType();
        /**
         * This is the last field initialized when Literals loads, matching classifier id 92.
         */
        EDataType PRICE_RULE_TYPE_ENUMERATION_TYPE_OBJECT = PricePackage.eINSTANCE.getPriceRuleTypeEnumerationTypeObject();
    }
}
