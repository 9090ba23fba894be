/*
 * Declares the metadata of an EMF model for installment rules, installment options and installment
 * prices of catalog entries and orders. It gives integer IDs for every class, enum and data type
 * and for each class's features. Getters return the EClass, EReference, EAttribute, EEnum and
 * EDataType objects, and the Literals interface holds those objects as constants. The message
 * classes come in pairs for the verbs Get, Show, Change, Process, Respond and Acknowledge: a data
 * area type holding the verb and its noun, and a message type holding that data area. Every ID
 * must equal the position the package gives the matching item when it builds its contents.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.installment.facade.datatypes.impl.InstallmentPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the installment data types: the IDs of the classes, enums and data types and
 * of each class's features, and the metadata objects that InstallmentPackageImpl builds.
 */
public interface InstallmentPackage extends EPackage {

	/**
	 * Short name of the package, kept with the namespace URI and prefix on the package metadata.
	 */
	String eNAME = "datatypes";

	/**
	 * The package registry keys the package by this URI. XML in this namespace is read with these
	 * classes, so changing the URI breaks documents already written with it.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/installment";

	/**
	 * Prefix written for this namespace when the model is saved as XML.
	 */
	String eNS_PREFIX = "_ins";

	/**
	 * Loading this interface runs InstallmentPackageImpl.init(), which builds and registers the package.
	 */
	InstallmentPackage eINSTANCE = InstallmentPackageImpl.init();

	/**
	 * Classifier IDs are the positions in createPackageContents: the classes in alphabetical order,
	 * then the enums, then the data types. Feature IDs count the inherited features first; the
	 * message types inherit the five features of the OAGIS business object document.
	 */
	int ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE = 0;

	/**
	 * In each data area type the verb element is feature 0 (Acknowledge here) and the installment
	 * rule noun is feature 1. These classes have no inherited features, so their numbering starts
	 * at 0.
	 */
	int ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	int ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE = 1;

	/**
	 * Each FEATURE_COUNT equals the last feature ID plus one, here 1 + 1 = 2. Adding a feature to
	 * a class changes its count.
	 */
	int ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Classifier ID 1: the message class for Acknowledge. It sorts right after its data area type
	 * at 0, as the two names share a prefix.
	 */
	int ACKNOWLEDGE_INSTALLMENT_RULE_TYPE = 1;

	/**
	 * IDs 0 to 4 are taken by the inherited features, and the interface declares no getters for
	 * them. They are reached by number, e.g.
	 * getAcknowledgeInstallmentRuleType().getEStructuralFeature(ACKNOWLEDGE_INSTALLMENT_RULE_TYPE__LANGUAGE_CODE).
	 */
	int ACKNOWLEDGE_INSTALLMENT_RULE_TYPE__APPLICATION_AREA = 0;

	int ACKNOWLEDGE_INSTALLMENT_RULE_TYPE__LANGUAGE_CODE = 1;

	int ACKNOWLEDGE_INSTALLMENT_RULE_TYPE__RELEASE_ID = 2;

	int ACKNOWLEDGE_INSTALLMENT_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int ACKNOWLEDGE_INSTALLMENT_RULE_TYPE__VERSION_ID = 4;

	/**
	 * The one feature the message class declares itself comes after the five inherited ones, so 5
	 * inherited plus this one gives the count of 6 below.
	 */
	int ACKNOWLEDGE_INSTALLMENT_RULE_TYPE__DATA_AREA = 5;

	int ACKNOWLEDGE_INSTALLMENT_RULE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Classifier ID 2. Its feature IDs 0 to 3 match those of INSTALLMENT_PRICE_TYPE, and the
	 * interface has a getter only for CATALOG_ENTRY_IDENTIFIER. This is the layout of a class that
	 * takes its first four features from InstallmentPriceType and adds one.
	 */
	int CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE = 2;

	int CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__NON_INSTALLMENT_PRICE = 0;

	int CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__INSTALLMENT_OPTION = 1;

	int CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__USER_DATA = 2;

	int CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__PAYMENT_METHOD_NAME = 3;

	/**
	 * Its own feature follows the four shared ones: 4 + 1 gives the count of 5.
	 */
	int CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER = 4;

	int CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE_FEATURE_COUNT = 5;

	/**
	 * Classifier ID 3: the Change data area, with the same two-feature shape as the Acknowledge
	 * one, the verb at 0 and the rule at 1.
	 */
	int CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE = 3;

	int CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__CHANGE = 0;

	int CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE = 1;

	int CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Classifier ID 4. Like every message type here it has IDs 0 to 4 from the base document and
	 * its data area at 5, for a count of 6.
	 */
	int CHANGE_INSTALLMENT_RULE_TYPE = 4;

	int CHANGE_INSTALLMENT_RULE_TYPE__APPLICATION_AREA = 0;

	int CHANGE_INSTALLMENT_RULE_TYPE__LANGUAGE_CODE = 1;

	int CHANGE_INSTALLMENT_RULE_TYPE__RELEASE_ID = 2;

	int CHANGE_INSTALLMENT_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int CHANGE_INSTALLMENT_RULE_TYPE__VERSION_ID = 4;

	int CHANGE_INSTALLMENT_RULE_TYPE__DATA_AREA = 5;

	int CHANGE_INSTALLMENT_RULE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Classifier ID 5. DocumentRoot sorts between the Change and Get classes, so it is numbered
	 * here and not first. A new class whose name sorts earlier would renumber it and every later
	 * classifier, so code should use these constants, never literal numbers.
	 */
	int DOCUMENT_ROOT = 5;

	/**
	 * The first three features carry the XML document's mixed content, namespace prefix map and
	 * schema location. The global elements follow from ID 3 on, in alphabetical order.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	int DOCUMENT_ROOT__ACKNOWLEDGE_INSTALLMENT_RULE = 3;

	int DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE = 4;

	/**
	 * The three BOD version features are attributes, as their getters return EAttribute. The other
	 * features from 3 on are references to the content of the matching element.
	 */
	int DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE_BOD_VERSION = 5;

	int DOCUMENT_ROOT__CHANGE_INSTALLMENT_RULE = 6;

	int DOCUMENT_ROOT__GET_CATALOG_ENTRY_INSTALLMENT_PRICE = 7;

	int DOCUMENT_ROOT__GET_INSTALLMENT_RULE = 8;

	int DOCUMENT_ROOT__GET_ORDER_INSTALLMENT_PRICE = 9;

	/**
	 * The bare installment rule element sits among the message elements at 10, between
	 * GetOrderInstallmentPrice and InstallmentRuleBODVersion, following the alphabetical order.
	 */
	int DOCUMENT_ROOT__INSTALLMENT_RULE = 10;

	int DOCUMENT_ROOT__INSTALLMENT_RULE_BOD_VERSION = 11;

	int DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE = 12;

	int DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE_BOD_VERSION = 13;

	int DOCUMENT_ROOT__PROCESS_INSTALLMENT_RULE = 14;

	int DOCUMENT_ROOT__RESPOND_INSTALLMENT_RULE = 15;

	int DOCUMENT_ROOT__SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE = 16;

	int DOCUMENT_ROOT__SHOW_INSTALLMENT_RULE = 17;

	int DOCUMENT_ROOT__SHOW_ORDER_INSTALLMENT_PRICE = 18;

	/**
	 * 19 = 3 document features + 16 elements and attributes at IDs 3 to 18.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 19;

	/**
	 * Classifier ID 6. The Get data areas keep the verb-at-0, noun-at-1 layout, and here the noun
	 * is a catalog entry installment price.
	 */
	int GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE = 6;

	int GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__GET = 0;

	int GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__CATALOG_ENTRY_INSTALLMENT_PRICE = 1;

	int GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Classifier ID 7: the Get message carries its data area at 5, after the five inherited IDs.
	 */
	int GET_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE = 7;

	int GET_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__APPLICATION_AREA = 0;

	int GET_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__LANGUAGE_CODE = 1;

	int GET_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__RELEASE_ID = 2;

	int GET_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__VERSION_ID = 4;

	int GET_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__DATA_AREA = 5;

	int GET_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Classifier ID 8: the Get data area whose noun is an installment rule.
	 */
	int GET_INSTALLMENT_RULE_DATA_AREA_TYPE = 8;

	int GET_INSTALLMENT_RULE_DATA_AREA_TYPE__GET = 0;

	int GET_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE = 1;

	int GET_INSTALLMENT_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Classifier ID 9, laid out like the other message types: 5 inherited IDs plus the data area.
	 */
	int GET_INSTALLMENT_RULE_TYPE = 9;

	int GET_INSTALLMENT_RULE_TYPE__APPLICATION_AREA = 0;

	int GET_INSTALLMENT_RULE_TYPE__LANGUAGE_CODE = 1;

	int GET_INSTALLMENT_RULE_TYPE__RELEASE_ID = 2;

	int GET_INSTALLMENT_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_INSTALLMENT_RULE_TYPE__VERSION_ID = 4;

	int GET_INSTALLMENT_RULE_TYPE__DATA_AREA = 5;

	int GET_INSTALLMENT_RULE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Classifier ID 10: the Get data area for an order installment price, noun at 1.
	 */
	int GET_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE = 10;

	int GET_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__GET = 0;

	int GET_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__ORDER_INSTALLMENT_PRICE = 1;

	int GET_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Classifier ID 11 is the last Get class. The next ID, 12, goes to
	 * INSTALLMENT_OPTION_IDENTIFIER_TYPE because "Installment" sorts after "Get".
	 */
	int GET_ORDER_INSTALLMENT_PRICE_TYPE = 11;

	int GET_ORDER_INSTALLMENT_PRICE_TYPE__APPLICATION_AREA = 0;

	int GET_ORDER_INSTALLMENT_PRICE_TYPE__LANGUAGE_CODE = 1;

	int GET_ORDER_INSTALLMENT_PRICE_TYPE__RELEASE_ID = 2;

	int GET_ORDER_INSTALLMENT_PRICE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_ORDER_INSTALLMENT_PRICE_TYPE__VERSION_ID = 4;

	int GET_ORDER_INSTALLMENT_PRICE_TYPE__DATA_AREA = 5;

	int GET_ORDER_INSTALLMENT_PRICE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Identifier types hold a single unique ID attribute, so their count is 1. The classes at 15,
	 * 17, 19 and 23 have the same shape.
	 */
	int INSTALLMENT_OPTION_IDENTIFIER_TYPE = 12;

	int INSTALLMENT_OPTION_IDENTIFIER_TYPE__UNIQUE_ID = 0;

	int INSTALLMENT_OPTION_IDENTIFIER_TYPE_FEATURE_COUNT = 1;

	/**
	 * Of the seven option features, NUMBER_OF_INSTALLMENTS, INTEREST_RATE and FEATURED are
	 * attributes. The identifier, the two amounts and the user data are references, as the
	 * getters' return types show.
	 */
	int INSTALLMENT_OPTION_TYPE = 13;

	int INSTALLMENT_OPTION_TYPE__INSTALLMENT_OPTION_IDENTIFIER = 0;

	int INSTALLMENT_OPTION_TYPE__NUMBER_OF_INSTALLMENTS = 1;

	int INSTALLMENT_OPTION_TYPE__INTEREST_RATE = 2;

	int INSTALLMENT_OPTION_TYPE__MINIMUM_INSTALLMENT_AMOUNT = 3;

	int INSTALLMENT_OPTION_TYPE__INSTALLMENT_AMOUNT = 4;

	int INSTALLMENT_OPTION_TYPE__USER_DATA = 5;

	int INSTALLMENT_OPTION_TYPE__FEATURED = 6;

	/**
	 * 7 = the last ID, FEATURED at 6, plus one.
	 */
	int INSTALLMENT_OPTION_TYPE_FEATURE_COUNT = 7;

	/**
	 * Classifier ID 14 with four features. The catalog entry price and order price types at 2 and
	 * 26 use the same IDs 0 to 3.
	 */
	int INSTALLMENT_PRICE_TYPE = 14;

	int INSTALLMENT_PRICE_TYPE__NON_INSTALLMENT_PRICE = 0;

	int INSTALLMENT_PRICE_TYPE__INSTALLMENT_OPTION = 1;

	int INSTALLMENT_PRICE_TYPE__USER_DATA = 2;

	int INSTALLMENT_PRICE_TYPE__PAYMENT_METHOD_NAME = 3;

	/**
	 * 4 = PAYMENT_METHOD_NAME at 3 plus one. The two derived price types reach 5 by adding one
	 * feature each.
	 */
	int INSTALLMENT_PRICE_TYPE_FEATURE_COUNT = 4;

	int INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER_TYPE = 15;

	int INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER_TYPE__UNIQUE_ID = 0;

	int INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER_TYPE_FEATURE_COUNT = 1;

	/**
	 * Classifier ID 16. An association holds its identifier at 0, the associated catalog entry at
	 * 1 and the association type at 2.
	 */
	int INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE = 16;

	int INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER = 0;

	int INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__CATALOG_ENTRY_IDENTIFIER = 1;

	/**
	 * ASSOCIATION_TYPE is at ID 2 in all three association classes. In each of them it is an
	 * attribute.
	 */
	int INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__ASSOCIATION_TYPE = 2;

	int INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE_FEATURE_COUNT = 3;

	int INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER_TYPE = 17;

	int INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER_TYPE__UNIQUE_ID = 0;

	int INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER_TYPE_FEATURE_COUNT = 1;

	int INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE = 18;

	/**
	 * The catalog group association mirrors the catalog entry one, with the catalog group
	 * identifier at 1.
	 */
	int INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER = 0;

	int INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__CATALOG_GROUP_IDENTIFIER = 1;

	int INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__ASSOCIATION_TYPE = 2;

	int INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE_FEATURE_COUNT = 3;

	int INSTALLMENT_RULE_CONDITION_IDENTIFIER_TYPE = 19;

	int INSTALLMENT_RULE_CONDITION_IDENTIFIER_TYPE__UNIQUE_ID = 0;

	int INSTALLMENT_RULE_CONDITION_IDENTIFIER_TYPE_FEATURE_COUNT = 1;

	/**
	 * Classifier ID 20. A condition holds its identifier reference, the condition type attribute
	 * and user data.
	 */
	int INSTALLMENT_RULE_CONDITION_TYPE = 20;

	int INSTALLMENT_RULE_CONDITION_TYPE__INSTALLMENT_RULE_CONDITION_IDENTIFIER = 0;

	int INSTALLMENT_RULE_CONDITION_TYPE__CONDITION_TYPE = 1;

	int INSTALLMENT_RULE_CONDITION_TYPE__USER_DATA = 2;

	int INSTALLMENT_RULE_CONDITION_TYPE_FEATURE_COUNT = 3;

	/**
	 * Classifier ID 21. The external identifier pairs a name attribute at 0 with a store
	 * identifier reference at 1.
	 */
	int INSTALLMENT_RULE_EXTERNAL_IDENTIFIER_TYPE = 21;

	int INSTALLMENT_RULE_EXTERNAL_IDENTIFIER_TYPE__NAME = 0;

	int INSTALLMENT_RULE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = 1;

	int INSTALLMENT_RULE_EXTERNAL_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	/**
	 * Classifier ID 22. A rule identifier holds both a unique ID attribute at 0 and an external
	 * identifier reference at 1, for a count of 2.
	 */
	int INSTALLMENT_RULE_IDENTIFIER_TYPE = 22;

	int INSTALLMENT_RULE_IDENTIFIER_TYPE__UNIQUE_ID = 0;

	int INSTALLMENT_RULE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;

	int INSTALLMENT_RULE_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	int INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_IDENTIFIER_TYPE = 23;

	int INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_IDENTIFIER_TYPE__UNIQUE_ID = 0;

	int INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_IDENTIFIER_TYPE_FEATURE_COUNT = 1;

	int INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_TYPE = 24;

	/**
	 * Classifier ID 24. Unlike the catalog associations, the payment method at 1 is an attribute
	 * and not a reference to an identifier object.
	 */
	int INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_TYPE__INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_IDENTIFIER = 0;

	int INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_TYPE__PAYMENT_METHOD_NAME = 1;

	int INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_TYPE__ASSOCIATION_TYPE = 2;

	int INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_TYPE_FEATURE_COUNT = 3;

	/**
	 * Classifier ID 25. The identifier reference at 0 is followed by six attributes: description,
	 * status, priority and three date-times at 1 to 6. References to associations, conditions,
	 * options and user data fill 7 to 12.
	 */
	int INSTALLMENT_RULE_TYPE = 25;

	int INSTALLMENT_RULE_TYPE__INSTALLMENT_RULE_IDENTIFIER = 0;

	int INSTALLMENT_RULE_TYPE__DESCRIPTION = 1;

	int INSTALLMENT_RULE_TYPE__STATUS = 2;

	int INSTALLMENT_RULE_TYPE__PRIORITY = 3;

	int INSTALLMENT_RULE_TYPE__START_DATE_TIME = 4;

	int INSTALLMENT_RULE_TYPE__END_DATE_TIME = 5;

	int INSTALLMENT_RULE_TYPE__LAST_UPDATE_DATE_TIME = 6;

	int INSTALLMENT_RULE_TYPE__CATALOG_GROUP_ASSOCIATION = 7;

	int INSTALLMENT_RULE_TYPE__CATALOG_ENTRY_ASSOCIATION = 8;

	int INSTALLMENT_RULE_TYPE__PAYMENT_METHOD_ASSOCIATION = 9;

	int INSTALLMENT_RULE_TYPE__CONDITION = 10;

	int INSTALLMENT_RULE_TYPE__INSTALLMENT_OPTION = 11;

	int INSTALLMENT_RULE_TYPE__USER_DATA = 12;

	/**
	 * 13 = USER_DATA at 12 plus one.
	 */
	int INSTALLMENT_RULE_TYPE_FEATURE_COUNT = 13;

	/**
	 * Classifier ID 26. Its IDs 0 to 3 match INSTALLMENT_PRICE_TYPE, and its own ORDER_IDENTIFIER
	 * takes 4, for a count of 5.
	 */
	int ORDER_INSTALLMENT_PRICE_TYPE = 26;

	int ORDER_INSTALLMENT_PRICE_TYPE__NON_INSTALLMENT_PRICE = 0;

	int ORDER_INSTALLMENT_PRICE_TYPE__INSTALLMENT_OPTION = 1;

	int ORDER_INSTALLMENT_PRICE_TYPE__USER_DATA = 2;

	int ORDER_INSTALLMENT_PRICE_TYPE__PAYMENT_METHOD_NAME = 3;

	int ORDER_INSTALLMENT_PRICE_TYPE__ORDER_IDENTIFIER = 4;

	int ORDER_INSTALLMENT_PRICE_TYPE_FEATURE_COUNT = 5;

	/**
	 * Classifier ID 27: the Process data area, verb at 0 and rule at 1.
	 */
	int PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE = 27;

	int PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__PROCESS = 0;

	int PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE = 1;

	int PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Classifier ID 28. Its data area is at 5 and its count is 6, as in every message type.
	 */
	int PROCESS_INSTALLMENT_RULE_TYPE = 28;

	int PROCESS_INSTALLMENT_RULE_TYPE__APPLICATION_AREA = 0;

	int PROCESS_INSTALLMENT_RULE_TYPE__LANGUAGE_CODE = 1;

	int PROCESS_INSTALLMENT_RULE_TYPE__RELEASE_ID = 2;

	int PROCESS_INSTALLMENT_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int PROCESS_INSTALLMENT_RULE_TYPE__VERSION_ID = 4;

	int PROCESS_INSTALLMENT_RULE_TYPE__DATA_AREA = 5;

	int PROCESS_INSTALLMENT_RULE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Classifier ID 29: the Respond data area, same two-feature layout.
	 */
	int RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE = 29;

	int RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__RESPOND = 0;

	int RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE = 1;

	int RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Classifier ID 30: the Respond message.
	 */
	int RESPOND_INSTALLMENT_RULE_TYPE = 30;

	int RESPOND_INSTALLMENT_RULE_TYPE__APPLICATION_AREA = 0;

	int RESPOND_INSTALLMENT_RULE_TYPE__LANGUAGE_CODE = 1;

	int RESPOND_INSTALLMENT_RULE_TYPE__RELEASE_ID = 2;

	int RESPOND_INSTALLMENT_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int RESPOND_INSTALLMENT_RULE_TYPE__VERSION_ID = 4;

	int RESPOND_INSTALLMENT_RULE_TYPE__DATA_AREA = 5;

	int RESPOND_INSTALLMENT_RULE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Classifier ID 31. The Show data area for a catalog entry price has the verb at 0 and the
	 * price at 1.
	 */
	int SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE = 31;

	int SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__CATALOG_ENTRY_INSTALLMENT_PRICE = 1;

	int SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Classifier ID 32: the matching Show message.
	 */
	int SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE = 32;

	int SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__APPLICATION_AREA = 0;

	int SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__LANGUAGE_CODE = 1;

	int SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__RELEASE_ID = 2;

	int SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__VERSION_ID = 4;

	int SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__DATA_AREA = 5;

	int SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Classifier ID 33: the Show data area for installment rules.
	 */
	int SHOW_INSTALLMENT_RULE_DATA_AREA_TYPE = 33;

	int SHOW_INSTALLMENT_RULE_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE = 1;

	int SHOW_INSTALLMENT_RULE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Classifier ID 34: its message type.
	 */
	int SHOW_INSTALLMENT_RULE_TYPE = 34;

	int SHOW_INSTALLMENT_RULE_TYPE__APPLICATION_AREA = 0;

	int SHOW_INSTALLMENT_RULE_TYPE__LANGUAGE_CODE = 1;

	int SHOW_INSTALLMENT_RULE_TYPE__RELEASE_ID = 2;

	int SHOW_INSTALLMENT_RULE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_INSTALLMENT_RULE_TYPE__VERSION_ID = 4;

	int SHOW_INSTALLMENT_RULE_TYPE__DATA_AREA = 5;

	int SHOW_INSTALLMENT_RULE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Classifier ID 35: the Show data area for order prices.
	 */
	int SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE = 35;

	int SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__ORDER_INSTALLMENT_PRICE = 1;

	int SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Classifier ID 36 is the last class, so the 37 classes use IDs 0 to 36 and the enums begin at
	 * 37.
	 */
	int SHOW_ORDER_INSTALLMENT_PRICE_TYPE = 36;

	int SHOW_ORDER_INSTALLMENT_PRICE_TYPE__APPLICATION_AREA = 0;

	int SHOW_ORDER_INSTALLMENT_PRICE_TYPE__LANGUAGE_CODE = 1;

	int SHOW_ORDER_INSTALLMENT_PRICE_TYPE__RELEASE_ID = 2;

	int SHOW_ORDER_INSTALLMENT_PRICE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_ORDER_INSTALLMENT_PRICE_TYPE__VERSION_ID = 4;

	int SHOW_ORDER_INSTALLMENT_PRICE_TYPE__DATA_AREA = 5;

	int SHOW_ORDER_INSTALLMENT_PRICE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Enums are classifiers too and continue the numbering after the classes. They have no
	 * features, so there are no feature IDs or counts for them.
	 */
	int INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE = 37;

	int INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE = 38;

	/**
	 * Data types take 39 to 42, after the two enums. Like the enums they have no feature
	 * constants.
	 */
	int INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE_OBJECT = 39;

	int INSTALLMENT_RULE_ASSOCIATION_TYPE_TYPE = 40;

	int INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE_OBJECT = 41;

	int INSTALLMENT_RULE_STATUS_TYPE = 42;

	/**
	 * Each getter returns the metadata object for the matching ID. For instance,
	 * getAcknowledgeInstallmentRuleDataAreaType().getClassifierID() equals
	 * ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE, which is 0.
	 */
	EClass getAcknowledgeInstallmentRuleDataAreaType();

	/**
	 * Getters exist only for features a class declares itself. Inherited features such as the
	 * application area have none here.
	 */
	EReference getAcknowledgeInstallmentRuleDataAreaType_Acknowledge();

	EReference getAcknowledgeInstallmentRuleDataAreaType_InstallmentRule();

	EClass getAcknowledgeInstallmentRuleType();

	/**
	 * The message class has a single getter, for its data area at ID 5. The five inherited
	 * features are reached by ID.
	 */
	EReference getAcknowledgeInstallmentRuleType_DataArea();

	EClass getCatalogEntryInstallmentPriceType();

	/**
	 * Only the catalog entry price's own feature has a getter. Its features at IDs 0 to 3 have
	 * none in this class.
	 */
	EReference getCatalogEntryInstallmentPriceType_CatalogEntryIdentifier();

	EClass getChangeInstallmentRuleDataAreaType();

	EReference getChangeInstallmentRuleDataAreaType_Change();

	EReference getChangeInstallmentRuleDataAreaType_InstallmentRule();

	EClass getChangeInstallmentRuleType();

	EReference getChangeInstallmentRuleType_DataArea();

	/**
	 * DocumentRoot exposes one getter per feature, 19 in all, matching the DOCUMENT_ROOT__ IDs in
	 * order.
	 */
	EClass getDocumentRoot();

	/**
	 * Mixed is an attribute, while the prefix map and schema location are references. Through them
	 * the document's text, namespace prefixes and schema locations are kept with the root object.
	 */
	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_AcknowledgeInstallmentRule();

	EReference getDocumentRoot_CatalogEntryInstallmentPrice();

	/**
	 * The BOD version is an attribute of the document root, not a reference like the message
	 * elements around it.
	 */
	EAttribute getDocumentRoot_CatalogEntryInstallmentPriceBODVersion();

	EReference getDocumentRoot_ChangeInstallmentRule();

	EReference getDocumentRoot_GetCatalogEntryInstallmentPrice();

	EReference getDocumentRoot_GetInstallmentRule();

	EReference getDocumentRoot_GetOrderInstallmentPrice();

	EReference getDocumentRoot_InstallmentRule();

	EAttribute getDocumentRoot_InstallmentRuleBODVersion();

	EReference getDocumentRoot_OrderInstallmentPrice();

	EAttribute getDocumentRoot_OrderInstallmentPriceBODVersion();

	EReference getDocumentRoot_ProcessInstallmentRule();

	EReference getDocumentRoot_RespondInstallmentRule();

	EReference getDocumentRoot_ShowCatalogEntryInstallmentPrice();

	EReference getDocumentRoot_ShowInstallmentRule();

	EReference getDocumentRoot_ShowOrderInstallmentPrice();

	/**
	 * The Get data area getters return the verb reference and the noun reference, features 0 and
	 * 1.
	 */
	EClass getGetCatalogEntryInstallmentPriceDataAreaType();

	EReference getGetCatalogEntryInstallmentPriceDataAreaType_Get();

	EReference getGetCatalogEntryInstallmentPriceDataAreaType_CatalogEntryInstallmentPrice();

	EClass getGetCatalogEntryInstallmentPriceType();

	EReference getGetCatalogEntryInstallmentPriceType_DataArea();

	EClass getGetInstallmentRuleDataAreaType();

	EReference getGetInstallmentRuleDataAreaType_Get();

	EReference getGetInstallmentRuleDataAreaType_InstallmentRule();

	EClass getGetInstallmentRuleType();

	EReference getGetInstallmentRuleType_DataArea();

	EClass getGetOrderInstallmentPriceDataAreaType();

	EReference getGetOrderInstallmentPriceDataAreaType_Get();

	EReference getGetOrderInstallmentPriceDataAreaType_OrderInstallmentPrice();

	EClass getGetOrderInstallmentPriceType();

	EReference getGetOrderInstallmentPriceType_DataArea();

	EClass getInstallmentOptionIdentifierType();

	/**
	 * The unique ID of an identifier type is an attribute. Each of the five identifier classes has
	 * a getter named _UniqueID.
	 */
	EAttribute getInstallmentOptionIdentifierType_UniqueID();

	EClass getInstallmentOptionType();

	EReference getInstallmentOptionType_InstallmentOptionIdentifier();

	/**
	 * Number of installments and interest rate are attributes, while the two amounts below are
	 * references to other objects.
	 */
	EAttribute getInstallmentOptionType_NumberOfInstallments();

	EAttribute getInstallmentOptionType_InterestRate();

	EReference getInstallmentOptionType_MinimumInstallmentAmount();

	EReference getInstallmentOptionType_InstallmentAmount();

	EReference getInstallmentOptionType_UserData();

	/**
	 * Featured is the last option feature, ID 6.
	 */
	EAttribute getInstallmentOptionType_Featured();

	EClass getInstallmentPriceType();

	EReference getInstallmentPriceType_NonInstallmentPrice();

	EReference getInstallmentPriceType_InstallmentOption();

	EReference getInstallmentPriceType_UserData();

	/**
	 * The payment method name of a price is an attribute, at ID 3.
	 */
	EAttribute getInstallmentPriceType_PaymentMethodName();

	EClass getInstallmentRuleCatalogEntryAssociationIdentifierType();

	EAttribute getInstallmentRuleCatalogEntryAssociationIdentifierType_UniqueID();

	EClass getInstallmentRuleCatalogEntryAssociationType();

	EReference getInstallmentRuleCatalogEntryAssociationType_InstallmentRuleCatalogEntryAssociationIdentifier();

	EReference getInstallmentRuleCatalogEntryAssociationType_CatalogEntryIdentifier();

	/**
	 * The association type is an attribute in each association class. Its getter is the way to
	 * reach ID 2 by name.
	 */
	EAttribute getInstallmentRuleCatalogEntryAssociationType_AssociationType();

	EClass getInstallmentRuleCatalogGroupAssociationIdentifierType();

	EAttribute getInstallmentRuleCatalogGroupAssociationIdentifierType_UniqueID();

	EClass getInstallmentRuleCatalogGroupAssociationType();

	EReference getInstallmentRuleCatalogGroupAssociationType_InstallmentRuleCatalogGroupAssociationIdentifier();

	EReference getInstallmentRuleCatalogGroupAssociationType_CatalogGroupIdentifier();

	EAttribute getInstallmentRuleCatalogGroupAssociationType_AssociationType();

	EClass getInstallmentRuleConditionIdentifierType();

	EAttribute getInstallmentRuleConditionIdentifierType_UniqueID();

	EClass getInstallmentRuleConditionType();

	EReference getInstallmentRuleConditionType_InstallmentRuleConditionIdentifier();

	EAttribute getInstallmentRuleConditionType_ConditionType();

	EReference getInstallmentRuleConditionType_UserData();

	EClass getInstallmentRuleExternalIdentifierType();

	EAttribute getInstallmentRuleExternalIdentifierType_Name();

	/**
	 * The store identifier is a reference, unlike the name attribute beside it.
	 */
	EReference getInstallmentRuleExternalIdentifierType_StoreIdentifier();

	EClass getInstallmentRuleIdentifierType();

	EAttribute getInstallmentRuleIdentifierType_UniqueID();

	EReference getInstallmentRuleIdentifierType_ExternalIdentifier();

	EClass getInstallmentRulePaymentMethodAssociationIdentifierType();

	EAttribute getInstallmentRulePaymentMethodAssociationIdentifierType_UniqueID();

	EClass getInstallmentRulePaymentMethodAssociationType();

	EReference getInstallmentRulePaymentMethodAssociationType_InstallmentRulePaymentMethodAssociationIdentifier();

	/**
	 * The payment method association names its payment method with an attribute, where the catalog
	 * associations use identifier references.
	 */
	EAttribute getInstallmentRulePaymentMethodAssociationType_PaymentMethodName();

	EAttribute getInstallmentRulePaymentMethodAssociationType_AssociationType();

	EClass getInstallmentRuleType();

	EReference getInstallmentRuleType_InstallmentRuleIdentifier();

	EAttribute getInstallmentRuleType_Description();

	/**
	 * Status and priority are attributes of the rule, at IDs 2 and 3.
	 */
	EAttribute getInstallmentRuleType_Status();

	EAttribute getInstallmentRuleType_Priority();

	/**
	 * The three date-time features at 4, 5 and 6 are attributes.
	 */
	EAttribute getInstallmentRuleType_StartDateTime();

	EAttribute getInstallmentRuleType_EndDateTime();

	EAttribute getInstallmentRuleType_LastUpdateDateTime();

	/**
	 * The five references at IDs 7 to 11 link a rule to its catalog groups, catalog entries,
	 * payment methods, conditions and options.
	 */
	EReference getInstallmentRuleType_CatalogGroupAssociation();

	EReference getInstallmentRuleType_CatalogEntryAssociation();

	EReference getInstallmentRuleType_PaymentMethodAssociation();

	EReference getInstallmentRuleType_Condition();

	EReference getInstallmentRuleType_InstallmentOption();

	EReference getInstallmentRuleType_UserData();

	EClass getOrderInstallmentPriceType();

	/**
	 * The order price class has one getter of its own, for the order identifier at ID 4.
	 */
	EReference getOrderInstallmentPriceType_OrderIdentifier();

	EClass getProcessInstallmentRuleDataAreaType();

	EReference getProcessInstallmentRuleDataAreaType_Process();

	EReference getProcessInstallmentRuleDataAreaType_InstallmentRule();

	EClass getProcessInstallmentRuleType();

	EReference getProcessInstallmentRuleType_DataArea();

	EClass getRespondInstallmentRuleDataAreaType();

	EReference getRespondInstallmentRuleDataAreaType_Respond();

	EReference getRespondInstallmentRuleDataAreaType_InstallmentRule();

	EClass getRespondInstallmentRuleType();

	EReference getRespondInstallmentRuleType_DataArea();

	EClass getShowCatalogEntryInstallmentPriceDataAreaType();

	EReference getShowCatalogEntryInstallmentPriceDataAreaType_Show();

	EReference getShowCatalogEntryInstallmentPriceDataAreaType_CatalogEntryInstallmentPrice();

	EClass getShowCatalogEntryInstallmentPriceType();

	EReference getShowCatalogEntryInstallmentPriceType_DataArea();

	EClass getShowInstallmentRuleDataAreaType();

	EReference getShowInstallmentRuleDataAreaType_Show();

	EReference getShowInstallmentRuleDataAreaType_InstallmentRule();

	EClass getShowInstallmentRuleType();

	EReference getShowInstallmentRuleType_DataArea();

	EClass getShowOrderInstallmentPriceDataAreaType();

	EReference getShowOrderInstallmentPriceDataAreaType_Show();

	EReference getShowOrderInstallmentPriceDataAreaType_OrderInstallmentPrice();

	EClass getShowOrderInstallmentPriceType();

	EReference getShowOrderInstallmentPriceType_DataArea();

	/**
	 * The two enums are returned as EEnum, so their literals can be listed or found by name, e.g.
	 * with getEEnumLiteral.
	 */
	EEnum getInstallmentRuleAssociationTypeEnumerationType();

	EEnum getInstallmentRuleStatusEnumerationType();

	/**
	 * The four data types come back as EDataType. Their order matches IDs 39 to 42.
	 */
	EDataType getInstallmentRuleAssociationTypeEnumerationTypeObject();

	EDataType getInstallmentRuleAssociationTypeType();

	EDataType getInstallmentRuleStatusEnumerationTypeObject();

	EDataType getInstallmentRuleStatusType();

	/**
	 * Returns the InstallmentFactory that belongs to this package, for creating objects of the
	 * classes described above.
	 */
	InstallmentFactory getInstallmentFactory();

	/**
	 * The metadata object of each class, feature, enum and data type, read from eINSTANCE.
	 */
	interface Literals {

		/**
		 * Reading any constant first loads Literals, whose initializers call eINSTANCE, so the
		 * package is built before the first value is read. Each value is the same object the
		 * matching getter returns.
		 */
		EClass ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeInstallmentRuleDataAreaType();

		/**
		 * Inside Literals a name means the metadata object, while outside it the same name is the
		 * int ID. For example, ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__ACKNOWLEDGE is an
		 * EReference here and 0 in the enclosing interface.
		 */
		EReference ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeInstallmentRuleDataAreaType_Acknowledge();

		EReference ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE = eINSTANCE.getAcknowledgeInstallmentRuleDataAreaType_InstallmentRule();

		EClass ACKNOWLEDGE_INSTALLMENT_RULE_TYPE = eINSTANCE.getAcknowledgeInstallmentRuleType();

		/**
		 * Literals hold no constants for inherited features such as the application area. Use the
		 * int IDs with getEStructuralFeature for those.
		 */
		EReference ACKNOWLEDGE_INSTALLMENT_RULE_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeInstallmentRuleType_DataArea();

		EClass CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE = eINSTANCE.getCatalogEntryInstallmentPriceType();

		EReference CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER = eINSTANCE.getCatalogEntryInstallmentPriceType_CatalogEntryIdentifier();

		EClass CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE = eINSTANCE.getChangeInstallmentRuleDataAreaType();

		EReference CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeInstallmentRuleDataAreaType_Change();

		EReference CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE = eINSTANCE.getChangeInstallmentRuleDataAreaType_InstallmentRule();

		EClass CHANGE_INSTALLMENT_RULE_TYPE = eINSTANCE.getChangeInstallmentRuleType();

		EReference CHANGE_INSTALLMENT_RULE_TYPE__DATA_AREA = eINSTANCE.getChangeInstallmentRuleType_DataArea();

		/**
		 * The document root class object, used to find which global element a root holds.
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * The mixed-content attribute of the document root, needed when reading or writing the
		 * root's content reflectively.
		 */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_INSTALLMENT_RULE = eINSTANCE.getDocumentRoot_AcknowledgeInstallmentRule();

		EReference DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE = eINSTANCE.getDocumentRoot_CatalogEntryInstallmentPrice();

		EAttribute DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE_BOD_VERSION = eINSTANCE.getDocumentRoot_CatalogEntryInstallmentPriceBODVersion();

		EReference DOCUMENT_ROOT__CHANGE_INSTALLMENT_RULE = eINSTANCE.getDocumentRoot_ChangeInstallmentRule();

		EReference DOCUMENT_ROOT__GET_CATALOG_ENTRY_INSTALLMENT_PRICE = eINSTANCE.getDocumentRoot_GetCatalogEntryInstallmentPrice();

		EReference DOCUMENT_ROOT__GET_INSTALLMENT_RULE = eINSTANCE.getDocumentRoot_GetInstallmentRule();

		EReference DOCUMENT_ROOT__GET_ORDER_INSTALLMENT_PRICE = eINSTANCE.getDocumentRoot_GetOrderInstallmentPrice();

		EReference DOCUMENT_ROOT__INSTALLMENT_RULE = eINSTANCE.getDocumentRoot_InstallmentRule();

		EAttribute DOCUMENT_ROOT__INSTALLMENT_RULE_BOD_VERSION = eINSTANCE.getDocumentRoot_InstallmentRuleBODVersion();

		EReference DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE = eINSTANCE.getDocumentRoot_OrderInstallmentPrice();

		EAttribute DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE_BOD_VERSION = eINSTANCE.getDocumentRoot_OrderInstallmentPriceBODVersion();

		EReference DOCUMENT_ROOT__PROCESS_INSTALLMENT_RULE = eINSTANCE.getDocumentRoot_ProcessInstallmentRule();

		EReference DOCUMENT_ROOT__RESPOND_INSTALLMENT_RULE = eINSTANCE.getDocumentRoot_RespondInstallmentRule();

		EReference DOCUMENT_ROOT__SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE = eINSTANCE.getDocumentRoot_ShowCatalogEntryInstallmentPrice();

		EReference DOCUMENT_ROOT__SHOW_INSTALLMENT_RULE = eINSTANCE.getDocumentRoot_ShowInstallmentRule();

		EReference DOCUMENT_ROOT__SHOW_ORDER_INSTALLMENT_PRICE = eINSTANCE.getDocumentRoot_ShowOrderInstallmentPrice();

		/**
		 * Like every Literal, this is the same object as the getter's result, so identity
		 * comparison with == works between them.
		 */
		EClass GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE = eINSTANCE.getGetCatalogEntryInstallmentPriceDataAreaType();

		EReference GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__GET = eINSTANCE.getGetCatalogEntryInstallmentPriceDataAreaType_Get();

		EReference GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__CATALOG_ENTRY_INSTALLMENT_PRICE = eINSTANCE.getGetCatalogEntryInstallmentPriceDataAreaType_CatalogEntryInstallmentPrice();

		EClass GET_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE = eINSTANCE.getGetCatalogEntryInstallmentPriceType();

		EReference GET_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__DATA_AREA = eINSTANCE.getGetCatalogEntryInstallmentPriceType_DataArea();

		EClass GET_INSTALLMENT_RULE_DATA_AREA_TYPE = eINSTANCE.getGetInstallmentRuleDataAreaType();

		EReference GET_INSTALLMENT_RULE_DATA_AREA_TYPE__GET = eINSTANCE.getGetInstallmentRuleDataAreaType_Get();

		EReference GET_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE = eINSTANCE.getGetInstallmentRuleDataAreaType_InstallmentRule();

		EClass GET_INSTALLMENT_RULE_TYPE = eINSTANCE.getGetInstallmentRuleType();

		EReference GET_INSTALLMENT_RULE_TYPE__DATA_AREA = eINSTANCE.getGetInstallmentRuleType_DataArea();

		EClass GET_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE = eINSTANCE.getGetOrderInstallmentPriceDataAreaType();

		EReference GET_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__GET = eINSTANCE.getGetOrderInstallmentPriceDataAreaType_Get();

		EReference GET_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__ORDER_INSTALLMENT_PRICE = eINSTANCE.getGetOrderInstallmentPriceDataAreaType_OrderInstallmentPrice();

		EClass GET_ORDER_INSTALLMENT_PRICE_TYPE = eINSTANCE.getGetOrderInstallmentPriceType();

		EReference GET_ORDER_INSTALLMENT_PRICE_TYPE__DATA_AREA = eINSTANCE.getGetOrderInstallmentPriceType_DataArea();

		/**
		 * The unique ID attribute of an option identifier. eGet with this object reads the ID
		 * without the generated accessor.
		 */
		EClass INSTALLMENT_OPTION_IDENTIFIER_TYPE = eINSTANCE.getInstallmentOptionIdentifierType();

		EAttribute INSTALLMENT_OPTION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getInstallmentOptionIdentifierType_UniqueID();

		EClass INSTALLMENT_OPTION_TYPE = eINSTANCE.getInstallmentOptionType();

		EReference INSTALLMENT_OPTION_TYPE__INSTALLMENT_OPTION_IDENTIFIER = eINSTANCE.getInstallmentOptionType_InstallmentOptionIdentifier();

		/**
		 * These option attributes can be passed to eGet or eSet. For example,
		 * option.eGet(INSTALLMENT_OPTION_TYPE__NUMBER_OF_INSTALLMENTS) reads the count
		 * reflectively.
		 */
		EAttribute INSTALLMENT_OPTION_TYPE__NUMBER_OF_INSTALLMENTS = eINSTANCE.getInstallmentOptionType_NumberOfInstallments();

		EAttribute INSTALLMENT_OPTION_TYPE__INTEREST_RATE = eINSTANCE.getInstallmentOptionType_InterestRate();

		EReference INSTALLMENT_OPTION_TYPE__MINIMUM_INSTALLMENT_AMOUNT = eINSTANCE.getInstallmentOptionType_MinimumInstallmentAmount();

		EReference INSTALLMENT_OPTION_TYPE__INSTALLMENT_AMOUNT = eINSTANCE.getInstallmentOptionType_InstallmentAmount();

		EReference INSTALLMENT_OPTION_TYPE__USER_DATA = eINSTANCE.getInstallmentOptionType_UserData();

		EAttribute INSTALLMENT_OPTION_TYPE__FEATURED = eINSTANCE.getInstallmentOptionType_Featured();

		/**
		 * The base price class, which holds the four price features shared by the catalog entry
		 * and order price types.
		 */
		EClass INSTALLMENT_PRICE_TYPE = eINSTANCE.getInstallmentPriceType();

		EReference INSTALLMENT_PRICE_TYPE__NON_INSTALLMENT_PRICE = eINSTANCE.getInstallmentPriceType_NonInstallmentPrice();

		EReference INSTALLMENT_PRICE_TYPE__INSTALLMENT_OPTION = eINSTANCE.getInstallmentPriceType_InstallmentOption();

		EReference INSTALLMENT_PRICE_TYPE__USER_DATA = eINSTANCE.getInstallmentPriceType_UserData();

		EAttribute INSTALLMENT_PRICE_TYPE__PAYMENT_METHOD_NAME = eINSTANCE.getInstallmentPriceType_PaymentMethodName();

		/**
		 * The identifier classes each have a class constant and a single unique ID attribute
		 * constant.
		 */
		EClass INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER_TYPE = eINSTANCE.getInstallmentRuleCatalogEntryAssociationIdentifierType();

		EAttribute INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getInstallmentRuleCatalogEntryAssociationIdentifierType_UniqueID();

		EClass INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE = eINSTANCE.getInstallmentRuleCatalogEntryAssociationType();

		EReference INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER = eINSTANCE.getInstallmentRuleCatalogEntryAssociationType_InstallmentRuleCatalogEntryAssociationIdentifier();

		EReference INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__CATALOG_ENTRY_IDENTIFIER = eINSTANCE.getInstallmentRuleCatalogEntryAssociationType_CatalogEntryIdentifier();

		EAttribute INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__ASSOCIATION_TYPE = eINSTANCE.getInstallmentRuleCatalogEntryAssociationType_AssociationType();

		EClass INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER_TYPE = eINSTANCE.getInstallmentRuleCatalogGroupAssociationIdentifierType();

		EAttribute INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getInstallmentRuleCatalogGroupAssociationIdentifierType_UniqueID();

		EClass INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE = eINSTANCE.getInstallmentRuleCatalogGroupAssociationType();

		EReference INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER = eINSTANCE.getInstallmentRuleCatalogGroupAssociationType_InstallmentRuleCatalogGroupAssociationIdentifier();

		EReference INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__CATALOG_GROUP_IDENTIFIER = eINSTANCE.getInstallmentRuleCatalogGroupAssociationType_CatalogGroupIdentifier();

		EAttribute INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__ASSOCIATION_TYPE = eINSTANCE.getInstallmentRuleCatalogGroupAssociationType_AssociationType();

		EClass INSTALLMENT_RULE_CONDITION_IDENTIFIER_TYPE = eINSTANCE.getInstallmentRuleConditionIdentifierType();

		EAttribute INSTALLMENT_RULE_CONDITION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getInstallmentRuleConditionIdentifierType_UniqueID();

		EClass INSTALLMENT_RULE_CONDITION_TYPE = eINSTANCE.getInstallmentRuleConditionType();

		EReference INSTALLMENT_RULE_CONDITION_TYPE__INSTALLMENT_RULE_CONDITION_IDENTIFIER = eINSTANCE.getInstallmentRuleConditionType_InstallmentRuleConditionIdentifier();

		EAttribute INSTALLMENT_RULE_CONDITION_TYPE__CONDITION_TYPE = eINSTANCE.getInstallmentRuleConditionType_ConditionType();

		EReference INSTALLMENT_RULE_CONDITION_TYPE__USER_DATA = eINSTANCE.getInstallmentRuleConditionType_UserData();

		EClass INSTALLMENT_RULE_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getInstallmentRuleExternalIdentifierType();

		/**
		 * The name attribute of an external identifier, feature 0 of its class.
		 */
		EAttribute INSTALLMENT_RULE_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getInstallmentRuleExternalIdentifierType_Name();

		EReference INSTALLMENT_RULE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getInstallmentRuleExternalIdentifierType_StoreIdentifier();

		EClass INSTALLMENT_RULE_IDENTIFIER_TYPE = eINSTANCE.getInstallmentRuleIdentifierType();

		EAttribute INSTALLMENT_RULE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getInstallmentRuleIdentifierType_UniqueID();

		EReference INSTALLMENT_RULE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getInstallmentRuleIdentifierType_ExternalIdentifier();

		EClass INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_IDENTIFIER_TYPE = eINSTANCE.getInstallmentRulePaymentMethodAssociationIdentifierType();

		EAttribute INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getInstallmentRulePaymentMethodAssociationIdentifierType_UniqueID();

		EClass INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_TYPE = eINSTANCE.getInstallmentRulePaymentMethodAssociationType();

		EReference INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_TYPE__INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_IDENTIFIER = eINSTANCE.getInstallmentRulePaymentMethodAssociationType_InstallmentRulePaymentMethodAssociationIdentifier();

		EAttribute INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_TYPE__PAYMENT_METHOD_NAME = eINSTANCE.getInstallmentRulePaymentMethodAssociationType_PaymentMethodName();

		EAttribute INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_TYPE__ASSOCIATION_TYPE = eINSTANCE.getInstallmentRulePaymentMethodAssociationType_AssociationType();

		/**
		 * The installment rule class, the noun carried by every rule data area.
		 */
		EClass INSTALLMENT_RULE_TYPE = eINSTANCE.getInstallmentRuleType();

		EReference INSTALLMENT_RULE_TYPE__INSTALLMENT_RULE_IDENTIFIER = eINSTANCE.getInstallmentRuleType_InstallmentRuleIdentifier();

		EAttribute INSTALLMENT_RULE_TYPE__DESCRIPTION = eINSTANCE.getInstallmentRuleType_Description();

		/**
		 * Status is an attribute, so rule.eGet(INSTALLMENT_RULE_TYPE__STATUS) returns its value
		 * directly rather than an object reference.
		 */
		EAttribute INSTALLMENT_RULE_TYPE__STATUS = eINSTANCE.getInstallmentRuleType_Status();

		EAttribute INSTALLMENT_RULE_TYPE__PRIORITY = eINSTANCE.getInstallmentRuleType_Priority();

		EAttribute INSTALLMENT_RULE_TYPE__START_DATE_TIME = eINSTANCE.getInstallmentRuleType_StartDateTime();

		EAttribute INSTALLMENT_RULE_TYPE__END_DATE_TIME = eINSTANCE.getInstallmentRuleType_EndDateTime();

		EAttribute INSTALLMENT_RULE_TYPE__LAST_UPDATE_DATE_TIME = eINSTANCE.getInstallmentRuleType_LastUpdateDateTime();

		EReference INSTALLMENT_RULE_TYPE__CATALOG_GROUP_ASSOCIATION = eINSTANCE.getInstallmentRuleType_CatalogGroupAssociation();

		EReference INSTALLMENT_RULE_TYPE__CATALOG_ENTRY_ASSOCIATION = eINSTANCE.getInstallmentRuleType_CatalogEntryAssociation();

		EReference INSTALLMENT_RULE_TYPE__PAYMENT_METHOD_ASSOCIATION = eINSTANCE.getInstallmentRuleType_PaymentMethodAssociation();

		EReference INSTALLMENT_RULE_TYPE__CONDITION = eINSTANCE.getInstallmentRuleType_Condition();

		EReference INSTALLMENT_RULE_TYPE__INSTALLMENT_OPTION = eINSTANCE.getInstallmentRuleType_InstallmentOption();

		EReference INSTALLMENT_RULE_TYPE__USER_DATA = eINSTANCE.getInstallmentRuleType_UserData();

		/**
		 * The order price class. Only its own order identifier reference has a constant below.
		 */
		EClass ORDER_INSTALLMENT_PRICE_TYPE = eINSTANCE.getOrderInstallmentPriceType();

		EReference ORDER_INSTALLMENT_PRICE_TYPE__ORDER_IDENTIFIER = eINSTANCE.getOrderInstallmentPriceType_OrderIdentifier();

		/**
		 * The Process pair follows the same layout as the other verbs: a data area with verb and
		 * noun, and a message holding it.
		 */
		EClass PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE = eINSTANCE.getProcessInstallmentRuleDataAreaType();

		EReference PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessInstallmentRuleDataAreaType_Process();

		EReference PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE = eINSTANCE.getProcessInstallmentRuleDataAreaType_InstallmentRule();

		EClass PROCESS_INSTALLMENT_RULE_TYPE = eINSTANCE.getProcessInstallmentRuleType();

		EReference PROCESS_INSTALLMENT_RULE_TYPE__DATA_AREA = eINSTANCE.getProcessInstallmentRuleType_DataArea();

		EClass RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE = eINSTANCE.getRespondInstallmentRuleDataAreaType();

		EReference RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondInstallmentRuleDataAreaType_Respond();

		EReference RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE = eINSTANCE.getRespondInstallmentRuleDataAreaType_InstallmentRule();

		EClass RESPOND_INSTALLMENT_RULE_TYPE = eINSTANCE.getRespondInstallmentRuleType();

		EReference RESPOND_INSTALLMENT_RULE_TYPE__DATA_AREA = eINSTANCE.getRespondInstallmentRuleType_DataArea();

		/**
		 * The Show data areas pair the Show verb with a catalog entry price, an installment rule
		 * or an order price.
		 */
		EClass SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE = eINSTANCE.getShowCatalogEntryInstallmentPriceDataAreaType();

		EReference SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowCatalogEntryInstallmentPriceDataAreaType_Show();

		EReference SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__CATALOG_ENTRY_INSTALLMENT_PRICE = eINSTANCE.getShowCatalogEntryInstallmentPriceDataAreaType_CatalogEntryInstallmentPrice();

		EClass SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE = eINSTANCE.getShowCatalogEntryInstallmentPriceType();

		EReference SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__DATA_AREA = eINSTANCE.getShowCatalogEntryInstallmentPriceType_DataArea();

		EClass SHOW_INSTALLMENT_RULE_DATA_AREA_TYPE = eINSTANCE.getShowInstallmentRuleDataAreaType();

		EReference SHOW_INSTALLMENT_RULE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowInstallmentRuleDataAreaType_Show();

		EReference SHOW_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE = eINSTANCE.getShowInstallmentRuleDataAreaType_InstallmentRule();

		EClass SHOW_INSTALLMENT_RULE_TYPE = eINSTANCE.getShowInstallmentRuleType();

		EReference SHOW_INSTALLMENT_RULE_TYPE__DATA_AREA = eINSTANCE.getShowInstallmentRuleType_DataArea();

		EClass SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE = eINSTANCE.getShowOrderInstallmentPriceDataAreaType();

		EReference SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowOrderInstallmentPriceDataAreaType_Show();

		EReference SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE__ORDER_INSTALLMENT_PRICE = eINSTANCE.getShowOrderInstallmentPriceDataAreaType_OrderInstallmentPrice();

		/**
		 * The last class constant. The enum and data type constants follow in classifier-ID order.
		 */
		EClass SHOW_ORDER_INSTALLMENT_PRICE_TYPE = eINSTANCE.getShowOrderInstallmentPriceType();

		EReference SHOW_ORDER_INSTALLMENT_PRICE_TYPE__DATA_AREA = eINSTANCE.getShowOrderInstallmentPriceType_DataArea();

		/**
		 * The EEnum objects for the association type and the rule status, the sets of allowed
		 * values for those attributes.
		 */
		EEnum INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE = eINSTANCE.getInstallmentRuleAssociationTypeEnumerationType();

		EEnum INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE = eINSTANCE.getInstallmentRuleStatusEnumerationType();

		/**
		 * The data type objects; they carry no features and are listed in the same order as their
		 * IDs 39 to 42.
		 */
		EDataType INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getInstallmentRuleAssociationTypeEnumerationTypeObject();

		EDataType INSTALLMENT_RULE_ASSOCIATION_TYPE_TYPE = eINSTANCE.getInstallmentRuleAssociationTypeType();

		EDataType INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getInstallmentRuleStatusEnumerationTypeObject();

		/**
		 * The last data type, ID 42, which closes the classifier numbering that began at 0 with
		 * the Acknowledge data area.
		 */
		EDataType INSTALLMENT_RULE_STATUS_TYPE = eINSTANCE.getInstallmentRuleStatusType();

	}

}
