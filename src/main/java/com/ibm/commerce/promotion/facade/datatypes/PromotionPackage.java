/*
 * Holds the metadata of an EMF model for promotion and promo-code messages. Each class,
 * enumeration and data type gets an integer classifier ID, and each feature of a class gets an
 * integer feature ID within that class plus a FEATURE_COUNT. A getter returns the matching EClass,
 * EAttribute, EReference, EEnum or EDataType for each. The shared instance eINSTANCE is produced
 * by PromotionPackageImpl.init() when this interface is first initialized. The nested Literals
 * interface copies every getter result into a constant, so the first read of any literal forces
 * eINSTANCE into being.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.promotion.facade.datatypes.impl.PromotionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Because it extends EPackage, the generic EMF lookups such as getEClassifier by name are
 * available too. The int and String fields below are compile-time constants. Java copies their
 * values into every class that reads them, so a changed number only takes effect in code that is
 * recompiled. Reading them also never initializes this interface, so it never runs eINSTANCE's
 * initializer.
 */
public interface PromotionPackage extends EPackage {
	/**
	 * Short package name. As a constant it can be read without building eINSTANCE.
	 */
	public static final String eNAME="datatypes";

	/**
	 * Namespace URI that identifies the model. EMF's package registry maps nsURIs to packages, and
	 * XML instances of the model carry this URI as their element namespace. Existing documents
	 * only match this package while the string stays identical.
	 */
	public static final String eNS_URI="http://www.ibm.com/xmlns/prod/commerce/9/promotion";

	/**
	 * Namespace prefix that pairs with the URI above when model instances are written as XML with
	 * an xmlns declaration.
	 */
	public static final String eNS_PREFIX="_pro";

	/**
	 * This is the single package object. Its initializer is a method call, not a constant, so it
	 * runs when the interface is first initialized. That happens on the first read of eINSTANCE or
	 * of any field in Literals, which reads eINSTANCE itself. Reading only the int IDs never
	 * triggers it.
	 */
	public static final PromotionPackage eINSTANCE=PromotionPackageImpl.init();

	/**
	 * Classifier IDs number every classifier of the model from 0 to 48 with no gaps. The 35
	 * classes come first (0 to 34), then 5 enumerations (35 to 39), then 9 data types (40 to 48).
	 * The classes are numbered in alphabetical order of their names, which is why this one is 0.
	 * Any code that compares against these numbers must change together with them.
	 */
	public static final int ACKNOWLEDGE_PROMO_CODE_DATA_AREA_TYPE=0;

	/**
	 * Feature IDs are indices inside the owning class, not across the package, so every class
	 * restarts at 0. In this two-feature data-area class, the acknowledge feature is 0 and the
	 * promo code is 1.
	 */
	public static final int ACKNOWLEDGE_PROMO_CODE_DATA_AREA_TYPE__ACKNOWLEDGE=0;

	public static final int ACKNOWLEDGE_PROMO_CODE_DATA_AREA_TYPE__PROMO_CODE=1;

	/**
	 * FEATURE_COUNT is one past the highest feature ID of its class: IDs 0 and 1 give 2. By EMF
	 * convention a subclass numbers its own features from its parent's count upward, so adding a
	 * feature here would shift the IDs of any such subclass.
	 */
	public static final int ACKNOWLEDGE_PROMO_CODE_DATA_AREA_TYPE_FEATURE_COUNT=2;

	/**
	 * Classifier 1 is the first of twelve message classes. Acknowledge, Change, Get, Process,
	 * Respond and Show each have one for promo code and one for promotion, at IDs 1, 3, 5, 7, 12,
	 * 14, 16, 18, 28, 30, 32 and 34. All twelve share the same six-feature layout.
	 */
	public static final int ACKNOWLEDGE_PROMO_CODE_TYPE=1;

	/**
	 * In every message class, features 0 to 4 (application area, language code, release ID, system
	 * environment code, version ID) carry these same IDs. This interface declares a named getter
	 * only for DATA_AREA. The other five are reached by ID, for example through the class's
	 * EClass.
	 */
	public static final int ACKNOWLEDGE_PROMO_CODE_TYPE__APPLICATION_AREA=0;

	public static final int ACKNOWLEDGE_PROMO_CODE_TYPE__LANGUAGE_CODE=1;

	public static final int ACKNOWLEDGE_PROMO_CODE_TYPE__RELEASE_ID=2;

	public static final int ACKNOWLEDGE_PROMO_CODE_TYPE__SYSTEM_ENVIRONMENT_CODE=3;

	public static final int ACKNOWLEDGE_PROMO_CODE_TYPE__VERSION_ID=4;

	/**
	 * DATA_AREA is 5 in all twelve message classes. It is the only one of the six with a getter of
	 * its own further down.
	 */
	public static final int ACKNOWLEDGE_PROMO_CODE_TYPE__DATA_AREA=5;

	/**
	 * The six IDs run from 0 to 5, so the count is 6. Every message class has the same count.
	 */
	public static final int ACKNOWLEDGE_PROMO_CODE_TYPE_FEATURE_COUNT=6;

	/**
	 * Classifier 2 is the promotion counterpart of class 0. The verb feature is again 0 and the
	 * payload is 1, named PROMOTION here instead of PROMO_CODE. Every data-area class follows this
	 * two-feature pattern.
	 */
	public static final int ACKNOWLEDGE_PROMOTION_DATA_AREA_TYPE=2;

	public static final int ACKNOWLEDGE_PROMOTION_DATA_AREA_TYPE__ACKNOWLEDGE=0;

	public static final int ACKNOWLEDGE_PROMOTION_DATA_AREA_TYPE__PROMOTION=1;

	public static final int ACKNOWLEDGE_PROMOTION_DATA_AREA_TYPE_FEATURE_COUNT=2;

	/**
	 * Classifier 3 repeats the message layout of classifier 1 exactly. Only the owning class
	 * differs, so feature IDs from one class must not be passed to the other's EClass.
	 */
	public static final int ACKNOWLEDGE_PROMOTION_TYPE=3;

	public static final int ACKNOWLEDGE_PROMOTION_TYPE__APPLICATION_AREA=0;

	public static final int ACKNOWLEDGE_PROMOTION_TYPE__LANGUAGE_CODE=1;

	public static final int ACKNOWLEDGE_PROMOTION_TYPE__RELEASE_ID=2;

	public static final int ACKNOWLEDGE_PROMOTION_TYPE__SYSTEM_ENVIRONMENT_CODE=3;

	public static final int ACKNOWLEDGE_PROMOTION_TYPE__VERSION_ID=4;

	public static final int ACKNOWLEDGE_PROMOTION_TYPE__DATA_AREA=5;

	public static final int ACKNOWLEDGE_PROMOTION_TYPE_FEATURE_COUNT=6;

	/**
	 * The Change classes take IDs 4 to 7, alternating data-area and message class as the
	 * Acknowledge ones do (0 to 3). CHANGE takes the place of ACKNOWLEDGE as feature 0 of each
	 * data-area class.
	 */
	public static final int CHANGE_PROMO_CODE_DATA_AREA_TYPE=4;

	public static final int CHANGE_PROMO_CODE_DATA_AREA_TYPE__CHANGE=0;

	public static final int CHANGE_PROMO_CODE_DATA_AREA_TYPE__PROMO_CODE=1;

	public static final int CHANGE_PROMO_CODE_DATA_AREA_TYPE_FEATURE_COUNT=2;

	/**
	 * Classifier 5. Its six feature IDs match those of classifiers 1 and 3, one for one.
	 */
	public static final int CHANGE_PROMO_CODE_TYPE=5;

	public static final int CHANGE_PROMO_CODE_TYPE__APPLICATION_AREA=0;

	public static final int CHANGE_PROMO_CODE_TYPE__LANGUAGE_CODE=1;

	public static final int CHANGE_PROMO_CODE_TYPE__RELEASE_ID=2;

	public static final int CHANGE_PROMO_CODE_TYPE__SYSTEM_ENVIRONMENT_CODE=3;

	public static final int CHANGE_PROMO_CODE_TYPE__VERSION_ID=4;

	public static final int CHANGE_PROMO_CODE_TYPE__DATA_AREA=5;

	public static final int CHANGE_PROMO_CODE_TYPE_FEATURE_COUNT=6;

	public static final int CHANGE_PROMOTION_DATA_AREA_TYPE=6;

	public static final int CHANGE_PROMOTION_DATA_AREA_TYPE__CHANGE=0;

	public static final int CHANGE_PROMOTION_DATA_AREA_TYPE__PROMOTION=1;

	public static final int CHANGE_PROMOTION_DATA_AREA_TYPE_FEATURE_COUNT=2;

	/**
	 * Classifier 7 closes the Change group. Alphabetical numbering then continues with the coupon
	 * class at 8.
	 */
	public static final int CHANGE_PROMOTION_TYPE=7;

	public static final int CHANGE_PROMOTION_TYPE__APPLICATION_AREA=0;

	public static final int CHANGE_PROMOTION_TYPE__LANGUAGE_CODE=1;

	public static final int CHANGE_PROMOTION_TYPE__RELEASE_ID=2;

	public static final int CHANGE_PROMOTION_TYPE__SYSTEM_ENVIRONMENT_CODE=3;

	public static final int CHANGE_PROMOTION_TYPE__VERSION_ID=4;

	public static final int CHANGE_PROMOTION_TYPE__DATA_AREA=5;

	public static final int CHANGE_PROMOTION_TYPE_FEATURE_COUNT=6;

	/**
	 * Classifier 8 has three features. The getters below show that all three are attributes, so
	 * they hold plain values and no contained objects.
	 */
	public static final int COUPON_ATTRIBUTE_TYPE=8;

	public static final int COUPON_ATTRIBUTE_TYPE__TRANSFERABLE_COUPON=0;

	public static final int COUPON_ATTRIBUTE_TYPE__COUPON_RELATIVE_EFFECTIVE_DAYS=1;

	public static final int COUPON_ATTRIBUTE_TYPE__COUPON_RELATIVE_EXPIRATION_DAYS=2;

	public static final int COUPON_ATTRIBUTE_TYPE_FEATURE_COUNT=3;

	/**
	 * Classifier 9 mixes kinds. Features 0, 1 and 3 are attributes, while USER_DATA at 2 is a
	 * reference, as the getter return types show. The feature order therefore does not group
	 * attributes apart from references.
	 */
	public static final int DESCRIPTION_TYPE=9;

	public static final int DESCRIPTION_TYPE__SHORT_DESCRIPTION=0;

	public static final int DESCRIPTION_TYPE__LONG_DESCRIPTION=1;

	public static final int DESCRIPTION_TYPE__USER_DATA=2;

	public static final int DESCRIPTION_TYPE__LANGUAGE=3;

	public static final int DESCRIPTION_TYPE_FEATURE_COUNT=4;

	/**
	 * Classifier 10, the document root, has the most features of any class: 26, with IDs 0 to 25.
	 */
	public static final int DOCUMENT_ROOT=10;

	/**
	 * IDs 0 to 2 take the shape EMF uses for a document root generated from an XML schema: a
	 * mixed-content feature map, the xmlns prefix map and the xsi:schemaLocation map. The element
	 * entries start after them.
	 */
	public static final int DOCUMENT_ROOT__MIXED=0;

	public static final int DOCUMENT_ROOT__XMLNS_PREFIX_MAP=1;

	public static final int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION=2;

	/**
	 * IDs 3 to 25 each name one possible top-level element, in alphabetical order of the element
	 * name. For example, ACKNOWLEDGE_PROMO_CODE is 3 and SHOW_PROMOTION is 25. That is 23 entries
	 * in all.
	 */
	public static final int DOCUMENT_ROOT__ACKNOWLEDGE_PROMO_CODE=3;

	public static final int DOCUMENT_ROOT__ACKNOWLEDGE_PROMOTION=4;

	public static final int DOCUMENT_ROOT__CHANGE_PROMO_CODE=5;

	public static final int DOCUMENT_ROOT__CHANGE_PROMOTION=6;

	public static final int DOCUMENT_ROOT__COUPON_ATTRIBUTE=7;

	public static final int DOCUMENT_ROOT__DESCRIPTION=8;

	public static final int DOCUMENT_ROOT__ELEMENT=9;

	public static final int DOCUMENT_ROOT__ELEMENT_VARIABLE=10;

	public static final int DOCUMENT_ROOT__GET_PROMO_CODE=11;

	public static final int DOCUMENT_ROOT__GET_PROMOTION=12;

	public static final int DOCUMENT_ROOT__PROCESS_PROMO_CODE=13;

	public static final int DOCUMENT_ROOT__PROCESS_PROMOTION=14;

	public static final int DOCUMENT_ROOT__PROMO_CODE=15;

	/**
	 * Sixteen comes before PROMOTION at 17 because "PromoCode" sorts ahead of "Promotion". This
	 * entry is one of only two element entries whose getter returns an EAttribute and not an
	 * EReference.
	 */
	public static final int DOCUMENT_ROOT__PROMO_CODE_BOD_VERSION=16;

	public static final int DOCUMENT_ROOT__PROMOTION=17;

	/**
	 * The second attribute among the element entries, at 18, directly after PROMOTION, following
	 * the same alphabetical rule.
	 */
	public static final int DOCUMENT_ROOT__PROMOTION_BOD_VERSION=18;

	public static final int DOCUMENT_ROOT__PROMOTION_CODE_SPECIFICATION=19;

	public static final int DOCUMENT_ROOT__REDEMPTION_LIMIT=20;

	public static final int DOCUMENT_ROOT__RESPOND_PROMO_CODE=21;

	public static final int DOCUMENT_ROOT__RESPOND_PROMOTION=22;

	public static final int DOCUMENT_ROOT__SCHEDULE=23;

	public static final int DOCUMENT_ROOT__SHOW_PROMO_CODE=24;

	public static final int DOCUMENT_ROOT__SHOW_PROMOTION=25;

	/**
	 * The count is 26: the 3 fixed slots plus the 23 element entries. It is one past
	 * SHOW_PROMOTION at 25.
	 */
	public static final int DOCUMENT_ROOT_FEATURE_COUNT=26;

	/**
	 * The Get classes take IDs 11 to 14, directly after the document root. They follow the same
	 * data-area and message layouts as the Acknowledge and Change groups, with GET as feature 0 of
	 * each data-area class.
	 */
	public static final int GET_PROMO_CODE_DATA_AREA_TYPE=11;

	public static final int GET_PROMO_CODE_DATA_AREA_TYPE__GET=0;

	public static final int GET_PROMO_CODE_DATA_AREA_TYPE__PROMO_CODE=1;

	public static final int GET_PROMO_CODE_DATA_AREA_TYPE_FEATURE_COUNT=2;

	public static final int GET_PROMO_CODE_TYPE=12;

	public static final int GET_PROMO_CODE_TYPE__APPLICATION_AREA=0;

	public static final int GET_PROMO_CODE_TYPE__LANGUAGE_CODE=1;

	public static final int GET_PROMO_CODE_TYPE__RELEASE_ID=2;

	public static final int GET_PROMO_CODE_TYPE__SYSTEM_ENVIRONMENT_CODE=3;

	public static final int GET_PROMO_CODE_TYPE__VERSION_ID=4;

	public static final int GET_PROMO_CODE_TYPE__DATA_AREA=5;

	public static final int GET_PROMO_CODE_TYPE_FEATURE_COUNT=6;

	public static final int GET_PROMOTION_DATA_AREA_TYPE=13;

	public static final int GET_PROMOTION_DATA_AREA_TYPE__GET=0;

	public static final int GET_PROMOTION_DATA_AREA_TYPE__PROMOTION=1;

	public static final int GET_PROMOTION_DATA_AREA_TYPE_FEATURE_COUNT=2;

	/**
	 * Classifier 14 ends the Get group. Its DATA_AREA is 5, as in every message class.
	 */
	public static final int GET_PROMOTION_TYPE=14;

	public static final int GET_PROMOTION_TYPE__APPLICATION_AREA=0;

	public static final int GET_PROMOTION_TYPE__LANGUAGE_CODE=1;

	public static final int GET_PROMOTION_TYPE__RELEASE_ID=2;

	public static final int GET_PROMOTION_TYPE__SYSTEM_ENVIRONMENT_CODE=3;

	public static final int GET_PROMOTION_TYPE__VERSION_ID=4;

	public static final int GET_PROMOTION_TYPE__DATA_AREA=5;

	public static final int GET_PROMOTION_TYPE_FEATURE_COUNT=6;

	/**
	 * The Process classes take IDs 15 to 18, in the same alternating order of data-area class and
	 * message class.
	 */
	public static final int PROCESS_PROMO_CODE_DATA_AREA_TYPE=15;

	public static final int PROCESS_PROMO_CODE_DATA_AREA_TYPE__PROCESS=0;

	public static final int PROCESS_PROMO_CODE_DATA_AREA_TYPE__PROMO_CODE=1;

	public static final int PROCESS_PROMO_CODE_DATA_AREA_TYPE_FEATURE_COUNT=2;

	public static final int PROCESS_PROMO_CODE_TYPE=16;

	public static final int PROCESS_PROMO_CODE_TYPE__APPLICATION_AREA=0;

	public static final int PROCESS_PROMO_CODE_TYPE__LANGUAGE_CODE=1;

	public static final int PROCESS_PROMO_CODE_TYPE__RELEASE_ID=2;

	public static final int PROCESS_PROMO_CODE_TYPE__SYSTEM_ENVIRONMENT_CODE=3;

	public static final int PROCESS_PROMO_CODE_TYPE__VERSION_ID=4;

	public static final int PROCESS_PROMO_CODE_TYPE__DATA_AREA=5;

	public static final int PROCESS_PROMO_CODE_TYPE_FEATURE_COUNT=6;

	public static final int PROCESS_PROMOTION_DATA_AREA_TYPE=17;

	public static final int PROCESS_PROMOTION_DATA_AREA_TYPE__PROCESS=0;

	public static final int PROCESS_PROMOTION_DATA_AREA_TYPE__PROMOTION=1;

	public static final int PROCESS_PROMOTION_DATA_AREA_TYPE_FEATURE_COUNT=2;

	/**
	 * Classifier 18. The next number, 19, goes to the promo-code class because of the alphabetical
	 * ordering.
	 */
	public static final int PROCESS_PROMOTION_TYPE=18;

	public static final int PROCESS_PROMOTION_TYPE__APPLICATION_AREA=0;

	public static final int PROCESS_PROMOTION_TYPE__LANGUAGE_CODE=1;

	public static final int PROCESS_PROMOTION_TYPE__RELEASE_ID=2;

	public static final int PROCESS_PROMOTION_TYPE__SYSTEM_ENVIRONMENT_CODE=3;

	public static final int PROCESS_PROMOTION_TYPE__VERSION_ID=4;

	public static final int PROCESS_PROMOTION_TYPE__DATA_AREA=5;

	public static final int PROCESS_PROMOTION_TYPE_FEATURE_COUNT=6;

	/**
	 * Classifier 19 has six features of mixed kind. CODE (0) and PRICING_DATE (2) are attributes,
	 * while 1, 3, 4 and 5 are references, per the getters further down.
	 */
	public static final int PROMO_CODE_TYPE=19;

	public static final int PROMO_CODE_TYPE__CODE=0;

	public static final int PROMO_CODE_TYPE__BUYER_IDENTIFIER=1;

	public static final int PROMO_CODE_TYPE__PRICING_DATE=2;

	public static final int PROMO_CODE_TYPE__REASON=3;

	public static final int PROMO_CODE_TYPE__ASSOCIATED_PROMOTION=4;

	public static final int PROMO_CODE_TYPE__USER_DATA=5;

	/**
	 * One past USER_DATA at 5, giving 6. This equals the message-class count only by coincidence
	 * of size; the layouts differ.
	 */
	public static final int PROMO_CODE_TYPE_FEATURE_COUNT=6;

	/**
	 * Classifier 20 has two attribute features: PATTERN at 0 and COUNT at 1.
	 */
	public static final int PROMOTION_CODE_GENERATION_DEFINITION_TYPE=20;

	public static final int PROMOTION_CODE_GENERATION_DEFINITION_TYPE__PATTERN=0;

	public static final int PROMOTION_CODE_GENERATION_DEFINITION_TYPE__COUNT=1;

	public static final int PROMOTION_CODE_GENERATION_DEFINITION_TYPE_FEATURE_COUNT=2;

	/**
	 * In classifier 21, feature 0 is a reference while features 1 to 4 are attributes, so the
	 * count is 5.
	 */
	public static final int PROMOTION_CODE_SPECIFICATION_TYPE=21;

	public static final int PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_GENERATION_DEFINITION=0;

	public static final int PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_POPULATION_STATUS=1;

	public static final int PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_CREATION=2;

	public static final int PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_INPUT=3;

	public static final int PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_FILE_UPLOAD_ID=4;

	public static final int PROMOTION_CODE_SPECIFICATION_TYPE_FEATURE_COUNT=5;

	/**
	 * Classifier 22 has seven features: five attributes (0 to 4) followed by two references,
	 * ELEMENT_VARIABLE at 5 and USER_DATA at 6.
	 */
	public static final int PROMOTION_ELEMENT_TYPE=22;

	public static final int PROMOTION_ELEMENT_TYPE__ELEMENT_NAME=0;

	public static final int PROMOTION_ELEMENT_TYPE__ELEMENT_TYPE=1;

	public static final int PROMOTION_ELEMENT_TYPE__ELEMENT_SUB_TYPE=2;

	public static final int PROMOTION_ELEMENT_TYPE__PARENT_ELEMENT_NAME=3;

	public static final int PROMOTION_ELEMENT_TYPE__ELEMENT_SEQUENCE=4;

	public static final int PROMOTION_ELEMENT_TYPE__ELEMENT_VARIABLE=5;

	public static final int PROMOTION_ELEMENT_TYPE__USER_DATA=6;

	public static final int PROMOTION_ELEMENT_TYPE_FEATURE_COUNT=7;

	/**
	 * Classifier 23 has two attributes, NAME at 0 and VALUE at 1.
	 */
	public static final int PROMOTION_ELEMENT_VARIABLE_TYPE=23;

	public static final int PROMOTION_ELEMENT_VARIABLE_TYPE__NAME=0;

	public static final int PROMOTION_ELEMENT_VARIABLE_TYPE__VALUE=1;

	public static final int PROMOTION_ELEMENT_VARIABLE_TYPE_FEATURE_COUNT=2;

	/**
	 * Classifier 24 has three attribute features, so its count is 3.
	 */
	public static final int PROMOTION_REDEMPTION_LIMIT_TYPE=24;

	public static final int PROMOTION_REDEMPTION_LIMIT_TYPE__PER_ORDER_LIMIT=0;

	public static final int PROMOTION_REDEMPTION_LIMIT_TYPE__PER_SHOPPER_LIMIT=1;

	public static final int PROMOTION_REDEMPTION_LIMIT_TYPE__TOTAL_LIMIT=2;

	public static final int PROMOTION_REDEMPTION_LIMIT_TYPE_FEATURE_COUNT=3;

	/**
	 * Classifier 25 has five attribute features, with IDs 0 to 4.
	 */
	public static final int PROMOTION_SCHEDULE_TYPE=25;

	public static final int PROMOTION_SCHEDULE_TYPE__START_DATE=0;

	public static final int PROMOTION_SCHEDULE_TYPE__END_DATE=1;

	public static final int PROMOTION_SCHEDULE_TYPE__DAILY_START_TIME=2;

	public static final int PROMOTION_SCHEDULE_TYPE__DAILY_END_TIME=3;

	public static final int PROMOTION_SCHEDULE_TYPE__WEEK_DAYS=4;

	public static final int PROMOTION_SCHEDULE_TYPE_FEATURE_COUNT=5;

	/**
	 * Classifier 26 has the widest class layout: 19 features with IDs 0 to 18. Attributes and
	 * references interleave. 0 is a reference; 1 to 6 are attributes; 7 to 9 are references; 10 is
	 * an attribute; 11 is a reference; 12 and 13 are attributes; 14 and 15 are references; 16 is
	 * an attribute; 17 and 18 are references. Check a getter's return type before assuming a
	 * feature's kind from its position.
	 */
	public static final int PROMOTION_TYPE=26;

	public static final int PROMOTION_TYPE__PROMOTION_IDENTIFIER=0;

	/**
	 * The double underscore separates class from feature. This feature ID,
	 * PROMOTION_TYPE__PROMOTION_TYPE (1), is a different constant from the classifier ID
	 * PROMOTION_TYPE (26), and the two must not be swapped.
	 */
	public static final int PROMOTION_TYPE__PROMOTION_TYPE=1;

	public static final int PROMOTION_TYPE__STATUS=2;

	public static final int PROMOTION_TYPE__PRIORITY=3;

	public static final int PROMOTION_TYPE__EXCLUSIVE_TYPE=4;

	public static final int PROMOTION_TYPE__ADMINISTRATIVE_NAME=5;

	public static final int PROMOTION_TYPE__COMMENTS=6;

	public static final int PROMOTION_TYPE__SCHEDULE=7;

	public static final int PROMOTION_TYPE__REDEMPTION_LIMIT=8;

	public static final int PROMOTION_TYPE__DESCRIPTION=9;

	public static final int PROMOTION_TYPE__COUPON_REQUIRED=10;

	public static final int PROMOTION_TYPE__COUPON_ATTRIBUTE=11;

	public static final int PROMOTION_TYPE__PROMOTION_CODE_REQUIRED=12;

	public static final int PROMOTION_TYPE__PROMOTION_CODE=13;

	public static final int PROMOTION_TYPE__TARGET_SALES=14;

	public static final int PROMOTION_TYPE__ELEMENT=15;

	public static final int PROMOTION_TYPE__CONTROL_PARAMETER=16;

	public static final int PROMOTION_TYPE__PROMOTION_CODE_SPECIFICATION=17;

	public static final int PROMOTION_TYPE__USER_DATA=18;

	/**
	 * 19 is one past USER_DATA at 18, the largest FEATURE_COUNT of any class except the document
	 * root's 26.
	 */
	public static final int PROMOTION_TYPE_FEATURE_COUNT=19;

	/**
	 * The Respond classes take IDs 27 to 30, with RESPOND as feature 0 of each data-area class and
	 * the usual six-feature message layout.
	 */
	public static final int RESPOND_PROMO_CODE_DATA_AREA_TYPE=27;

	public static final int RESPOND_PROMO_CODE_DATA_AREA_TYPE__RESPOND=0;

	public static final int RESPOND_PROMO_CODE_DATA_AREA_TYPE__PROMO_CODE=1;

	public static final int RESPOND_PROMO_CODE_DATA_AREA_TYPE_FEATURE_COUNT=2;

	public static final int RESPOND_PROMO_CODE_TYPE=28;

	public static final int RESPOND_PROMO_CODE_TYPE__APPLICATION_AREA=0;

	public static final int RESPOND_PROMO_CODE_TYPE__LANGUAGE_CODE=1;

	public static final int RESPOND_PROMO_CODE_TYPE__RELEASE_ID=2;

	public static final int RESPOND_PROMO_CODE_TYPE__SYSTEM_ENVIRONMENT_CODE=3;

	public static final int RESPOND_PROMO_CODE_TYPE__VERSION_ID=4;

	public static final int RESPOND_PROMO_CODE_TYPE__DATA_AREA=5;

	public static final int RESPOND_PROMO_CODE_TYPE_FEATURE_COUNT=6;

	public static final int RESPOND_PROMOTION_DATA_AREA_TYPE=29;

	public static final int RESPOND_PROMOTION_DATA_AREA_TYPE__RESPOND=0;

	public static final int RESPOND_PROMOTION_DATA_AREA_TYPE__PROMOTION=1;

	public static final int RESPOND_PROMOTION_DATA_AREA_TYPE_FEATURE_COUNT=2;

	public static final int RESPOND_PROMOTION_TYPE=30;

	public static final int RESPOND_PROMOTION_TYPE__APPLICATION_AREA=0;

	public static final int RESPOND_PROMOTION_TYPE__LANGUAGE_CODE=1;

	public static final int RESPOND_PROMOTION_TYPE__RELEASE_ID=2;

	public static final int RESPOND_PROMOTION_TYPE__SYSTEM_ENVIRONMENT_CODE=3;

	public static final int RESPOND_PROMOTION_TYPE__VERSION_ID=4;

	public static final int RESPOND_PROMOTION_TYPE__DATA_AREA=5;

	public static final int RESPOND_PROMOTION_TYPE_FEATURE_COUNT=6;

	/**
	 * The Show classes take IDs 31 to 34, the last of the classes. The next ID, 35, starts the
	 * enumerations.
	 */
	public static final int SHOW_PROMO_CODE_DATA_AREA_TYPE=31;

	public static final int SHOW_PROMO_CODE_DATA_AREA_TYPE__SHOW=0;

	public static final int SHOW_PROMO_CODE_DATA_AREA_TYPE__PROMO_CODE=1;

	public static final int SHOW_PROMO_CODE_DATA_AREA_TYPE_FEATURE_COUNT=2;

	public static final int SHOW_PROMO_CODE_TYPE=32;

	public static final int SHOW_PROMO_CODE_TYPE__APPLICATION_AREA=0;

	public static final int SHOW_PROMO_CODE_TYPE__LANGUAGE_CODE=1;

	public static final int SHOW_PROMO_CODE_TYPE__RELEASE_ID=2;

	public static final int SHOW_PROMO_CODE_TYPE__SYSTEM_ENVIRONMENT_CODE=3;

	public static final int SHOW_PROMO_CODE_TYPE__VERSION_ID=4;

	public static final int SHOW_PROMO_CODE_TYPE__DATA_AREA=5;

	public static final int SHOW_PROMO_CODE_TYPE_FEATURE_COUNT=6;

	public static final int SHOW_PROMOTION_DATA_AREA_TYPE=33;

	public static final int SHOW_PROMOTION_DATA_AREA_TYPE__SHOW=0;

	public static final int SHOW_PROMOTION_DATA_AREA_TYPE__PROMOTION=1;

	public static final int SHOW_PROMOTION_DATA_AREA_TYPE_FEATURE_COUNT=2;

	public static final int SHOW_PROMOTION_TYPE=34;

	public static final int SHOW_PROMOTION_TYPE__APPLICATION_AREA=0;

	public static final int SHOW_PROMOTION_TYPE__LANGUAGE_CODE=1;

	public static final int SHOW_PROMOTION_TYPE__RELEASE_ID=2;

	public static final int SHOW_PROMOTION_TYPE__SYSTEM_ENVIRONMENT_CODE=3;

	public static final int SHOW_PROMOTION_TYPE__VERSION_ID=4;

	public static final int SHOW_PROMOTION_TYPE__DATA_AREA=5;

	public static final int SHOW_PROMOTION_TYPE_FEATURE_COUNT=6;

	/**
	 * The enumerations take IDs 35 to 39. They are EEnums, not EClasses, so they have no feature
	 * IDs and no FEATURE_COUNT constants.
	 */
	public static final int DAY_OF_WEEK_ENUMERATION_TYPE=35;

	public static final int PROMOTION_CODE_CREATION_ENUMERATION_TYPE=36;

	public static final int PROMOTION_CODE_POPULATION_STATUS_ENUMERATION_TYPE=37;

	public static final int PROMOTION_EXCLUSIVE_TYPE_ENUMERATION_TYPE=38;

	public static final int PROMOTION_STATUS_ENUMERATION_TYPE=39;

	/**
	 * The data types take IDs 40 to 48, also in alphabetical order of name. This interleaves the
	 * five *_OBJECT types with four further *_TYPE data types; for example,
	 * PROMOTION_CODE_CREATION_TYPE at 42 sits between two *_OBJECT entries. Each of the five
	 * enumerations has an _OBJECT counterpart, and all but the day-of-week one also have a *_TYPE
	 * one, giving 5 + 4 = 9.
	 */
	public static final int DAY_OF_WEEK_ENUMERATION_TYPE_OBJECT=40;

	public static final int PROMOTION_CODE_CREATION_ENUMERATION_TYPE_OBJECT=41;

	public static final int PROMOTION_CODE_CREATION_TYPE=42;

	public static final int PROMOTION_CODE_POPULATION_STATUS_ENUMERATION_TYPE_OBJECT=43;

	public static final int PROMOTION_CODE_POPULATION_STATUS_TYPE=44;

	public static final int PROMOTION_EXCLUSIVE_TYPE_ENUMERATION_TYPE_OBJECT=45;

	public static final int PROMOTION_EXCLUSIVE_TYPE_TYPE=46;

	public static final int PROMOTION_STATUS_ENUMERATION_TYPE_OBJECT=47;

	/**
	 * This is the last classifier ID, so the model has 49 classifiers. A new classifier numbered
	 * by name like the others would shift every later ID.
	 */
	public static final int PROMOTION_STATUS_TYPE=48;

	/**
	 * Each getter returns the metadata object for one ID above. getX gives a class's EClass, and
	 * getX_Y gives feature Y of that class, typed EAttribute or EReference according to its kind.
	 * The Literals block calls these getters on eINSTANCE, so they must return usable objects once
	 * eINSTANCE exists.
	 */
	public EClass getAcknowledgePromoCodeDataAreaType();

	public EReference getAcknowledgePromoCodeDataAreaType_Acknowledge();

	public EReference getAcknowledgePromoCodeDataAreaType_PromoCode();

	public EClass getAcknowledgePromoCodeType();

	/**
	 * Only DATA_AREA of this message class has a named getter. The same holds for the other eleven
	 * message classes below, so features 0 to 4 of those classes are reached by ID.
	 */
	public EReference getAcknowledgePromoCodeType_DataArea();

	public EClass getAcknowledgePromotionDataAreaType();

	public EReference getAcknowledgePromotionDataAreaType_Acknowledge();

	public EReference getAcknowledgePromotionDataAreaType_Promotion();

	public EClass getAcknowledgePromotionType();

	public EReference getAcknowledgePromotionType_DataArea();

	public EClass getChangePromoCodeDataAreaType();

	public EReference getChangePromoCodeDataAreaType_Change();

	public EReference getChangePromoCodeDataAreaType_PromoCode();

	public EClass getChangePromoCodeType();

	public EReference getChangePromoCodeType_DataArea();

	public EClass getChangePromotionDataAreaType();

	public EReference getChangePromotionDataAreaType_Change();

	public EReference getChangePromotionDataAreaType_Promotion();

	public EClass getChangePromotionType();

	public EReference getChangePromotionType_DataArea();

	/**
	 * The three coupon getters all return EAttribute, matching the all-attribute layout of
	 * classifier 8.
	 */
	public EClass getCouponAttributeType();

	public EAttribute getCouponAttributeType_TransferableCoupon();

	public EAttribute getCouponAttributeType_CouponRelativeEffectiveDays();

	public EAttribute getCouponAttributeType_CouponRelativeExpirationDays();

	public EClass getDescriptionType();

	public EAttribute getDescriptionType_ShortDescription();

	public EAttribute getDescriptionType_LongDescription();

	/**
	 * This is the only reference among DescriptionType's four features; the other three getters
	 * return EAttribute.
	 */
	public EReference getDescriptionType_UserData();

	public EAttribute getDescriptionType_Language();

	public EClass getDocumentRoot();

	/**
	 * Mixed is returned as an EAttribute, while the prefix map and schema location are
	 * EReferences. These are the kinds EMF uses for those document-root slots.
	 */
	public EAttribute getDocumentRoot_Mixed();

	public EReference getDocumentRoot_XMLNSPrefixMap();

	public EReference getDocumentRoot_XSISchemaLocation();

	public EReference getDocumentRoot_AcknowledgePromoCode();

	public EReference getDocumentRoot_AcknowledgePromotion();

	public EReference getDocumentRoot_ChangePromoCode();

	public EReference getDocumentRoot_ChangePromotion();

	public EReference getDocumentRoot_CouponAttribute();

	public EReference getDocumentRoot_Description();

	public EReference getDocumentRoot_Element();

	public EReference getDocumentRoot_ElementVariable();

	public EReference getDocumentRoot_GetPromoCode();

	public EReference getDocumentRoot_GetPromotion();

	public EReference getDocumentRoot_ProcessPromoCode();

	public EReference getDocumentRoot_ProcessPromotion();

	public EReference getDocumentRoot_PromoCode();

	/**
	 * An attribute getter among the element-entry references. The same is true of
	 * getDocumentRoot_PromotionBODVersion further down.
	 */
	public EAttribute getDocumentRoot_PromoCodeBODVersion();

	public EReference getDocumentRoot_Promotion();

	public EAttribute getDocumentRoot_PromotionBODVersion();

	public EReference getDocumentRoot_PromotionCodeSpecification();

	public EReference getDocumentRoot_RedemptionLimit();

	public EReference getDocumentRoot_RespondPromoCode();

	public EReference getDocumentRoot_RespondPromotion();

	public EReference getDocumentRoot_Schedule();

	public EReference getDocumentRoot_ShowPromoCode();

	public EReference getDocumentRoot_ShowPromotion();

	public EClass getGetPromoCodeDataAreaType();

	public EReference getGetPromoCodeDataAreaType_Get();

	public EReference getGetPromoCodeDataAreaType_PromoCode();

	public EClass getGetPromoCodeType();

	public EReference getGetPromoCodeType_DataArea();

	public EClass getGetPromotionDataAreaType();

	public EReference getGetPromotionDataAreaType_Get();

	public EReference getGetPromotionDataAreaType_Promotion();

	public EClass getGetPromotionType();

	public EReference getGetPromotionType_DataArea();

	public EClass getProcessPromoCodeDataAreaType();

	public EReference getProcessPromoCodeDataAreaType_Process();

	public EReference getProcessPromoCodeDataAreaType_PromoCode();

	public EClass getProcessPromoCodeType();

	public EReference getProcessPromoCodeType_DataArea();

	public EClass getProcessPromotionDataAreaType();

	public EReference getProcessPromotionDataAreaType_Process();

	public EReference getProcessPromotionDataAreaType_Promotion();

	public EClass getProcessPromotionType();

	public EReference getProcessPromotionType_DataArea();

	public EClass getPromoCodeType();

	/**
	 * The promo code's own value is an attribute, as is its pricing date. Buyer, reason,
	 * associated promotion and user data are references.
	 */
	public EAttribute getPromoCodeType_Code();

	public EReference getPromoCodeType_BuyerIdentifier();

	public EAttribute getPromoCodeType_PricingDate();

	public EReference getPromoCodeType_Reason();

	public EReference getPromoCodeType_AssociatedPromotion();

	public EReference getPromoCodeType_UserData();

	public EClass getPromotionCodeGenerationDefinitionType();

	public EAttribute getPromotionCodeGenerationDefinitionType_Pattern();

	public EAttribute getPromotionCodeGenerationDefinitionType_Count();

	public EClass getPromotionCodeSpecificationType();

	public EReference getPromotionCodeSpecificationType_PromotionCodeGenerationDefinition();

	/**
	 * The population-status and creation entries are attributes, not references, so they hold
	 * values and not objects.
	 */
	public EAttribute getPromotionCodeSpecificationType_PromotionCodePopulationStatus();

	public EAttribute getPromotionCodeSpecificationType_PromotionCodeCreation();

	public EAttribute getPromotionCodeSpecificationType_PromotionCodeInput();

	public EAttribute getPromotionCodeSpecificationType_PromotionCodeFileUploadID();

	public EClass getPromotionElementType();

	public EAttribute getPromotionElementType_ElementName();

	public EAttribute getPromotionElementType_ElementType();

	public EAttribute getPromotionElementType_ElementSubType();

	public EAttribute getPromotionElementType_ParentElementName();

	public EAttribute getPromotionElementType_ElementSequence();

	/**
	 * The last two features of the element class are references. Its first five getters return
	 * attributes.
	 */
	public EReference getPromotionElementType_ElementVariable();

	public EReference getPromotionElementType_UserData();

	public EClass getPromotionElementVariableType();

	public EAttribute getPromotionElementVariableType_Name();

	public EAttribute getPromotionElementVariableType_Value();

	public EClass getPromotionRedemptionLimitType();

	public EAttribute getPromotionRedemptionLimitType_PerOrderLimit();

	public EAttribute getPromotionRedemptionLimitType_PerShopperLimit();

	public EAttribute getPromotionRedemptionLimitType_TotalLimit();

	public EClass getPromotionScheduleType();

	public EAttribute getPromotionScheduleType_StartDate();

	public EAttribute getPromotionScheduleType_EndDate();

	public EAttribute getPromotionScheduleType_DailyStartTime();

	public EAttribute getPromotionScheduleType_DailyEndTime();

	public EAttribute getPromotionScheduleType_WeekDays();

	public EClass getPromotionType();

	/**
	 * The identifier of a promotion is a reference, not a plain attribute, unlike the name and
	 * comment fields after it.
	 */
	public EReference getPromotionType_PromotionIdentifier();

	public EAttribute getPromotionType_PromotionType();

	public EAttribute getPromotionType_Status();

	public EAttribute getPromotionType_Priority();

	public EAttribute getPromotionType_ExclusiveType();

	public EAttribute getPromotionType_AdministrativeName();

	public EAttribute getPromotionType_Comments();

	public EReference getPromotionType_Schedule();

	public EReference getPromotionType_RedemptionLimit();

	public EReference getPromotionType_Description();

	public EAttribute getPromotionType_CouponRequired();

	public EReference getPromotionType_CouponAttribute();

	public EAttribute getPromotionType_PromotionCodeRequired();

	public EAttribute getPromotionType_PromotionCode();

	public EReference getPromotionType_TargetSales();

	public EReference getPromotionType_Element();

	/**
	 * CONTROL_PARAMETER is an attribute even though it sits between references at 15 and 17.
	 */
	public EAttribute getPromotionType_ControlParameter();

	public EReference getPromotionType_PromotionCodeSpecification();

	public EReference getPromotionType_UserData();

	public EClass getRespondPromoCodeDataAreaType();

	public EReference getRespondPromoCodeDataAreaType_Respond();

	public EReference getRespondPromoCodeDataAreaType_PromoCode();

	public EClass getRespondPromoCodeType();

	public EReference getRespondPromoCodeType_DataArea();

	public EClass getRespondPromotionDataAreaType();

	public EReference getRespondPromotionDataAreaType_Respond();

	public EReference getRespondPromotionDataAreaType_Promotion();

	public EClass getRespondPromotionType();

	public EReference getRespondPromotionType_DataArea();

	public EClass getShowPromoCodeDataAreaType();

	public EReference getShowPromoCodeDataAreaType_Show();

	public EReference getShowPromoCodeDataAreaType_PromoCode();

	public EClass getShowPromoCodeType();

	public EReference getShowPromoCodeType_DataArea();

	public EClass getShowPromotionDataAreaType();

	public EReference getShowPromotionDataAreaType_Show();

	public EReference getShowPromotionDataAreaType_Promotion();

	public EClass getShowPromotionType();

	public EReference getShowPromotionType_DataArea();

	/**
	 * Enumerations come back as EEnum. Through that, EMF code can list the enumeration's literals
	 * or look one up by name.
	 */
	public EEnum getDayOfWeekEnumerationType();

	public EEnum getPromotionCodeCreationEnumerationType();

	public EEnum getPromotionCodePopulationStatusEnumerationType();

	public EEnum getPromotionExclusiveTypeEnumerationType();

	public EEnum getPromotionStatusEnumerationType();

	/**
	 * These return EDataType, not EEnum, even where the name contains EnumerationType. They are
	 * the nine classifiers numbered 40 to 48.
	 */
	public EDataType getDayOfWeekEnumerationTypeObject();

	public EDataType getPromotionCodeCreationEnumerationTypeObject();

	public EDataType getPromotionCodeCreationType();

	public EDataType getPromotionCodePopulationStatusEnumerationTypeObject();

	public EDataType getPromotionCodePopulationStatusType();

	public EDataType getPromotionExclusiveTypeEnumerationTypeObject();

	public EDataType getPromotionExclusiveTypeType();

	public EDataType getPromotionStatusEnumerationTypeObject();

	public EDataType getPromotionStatusType();

	/**
	 * Returns the model's factory typed as PromotionFactory, so callers can create instances of
	 * the classes above without casting.
	 */
	public PromotionFactory getPromotionFactory();

	/**
	 * Literals exposes the same metadata as the getters, as constants named like the int IDs. Its
	 * fields are set once, in order, the first time Literals is used, each by calling a getter on
	 * eINSTANCE. That first use therefore makes eINSTANCE and PromotionPackageImpl.init() run
	 * beforehand. Unlike the int constants, these are object references and are not inlined into
	 * callers.
	 */
	public interface Literals {
		/**
		 * This field shares its name with the int classifier ID in the outer interface but is an
		 * EClass. Inside Literals the simple name means this field, so code that wants the int
		 * must write PromotionPackage.ACKNOWLEDGE_PROMO_CODE_DATA_AREA_TYPE.
		 */
		public static final EClass ACKNOWLEDGE_PROMO_CODE_DATA_AREA_TYPE= eINSTANCE.getAcknowledgePromoCodeDataAreaType();

		public static final EReference ACKNOWLEDGE_PROMO_CODE_DATA_AREA_TYPE__ACKNOWLEDGE= eINSTANCE.getAcknowledgePromoCodeDataAreaType_Acknowledge();

		public static final EReference ACKNOWLEDGE_PROMO_CODE_DATA_AREA_TYPE__PROMO_CODE= eINSTANCE.getAcknowledgePromoCodeDataAreaType_PromoCode();

		public static final EClass ACKNOWLEDGE_PROMO_CODE_TYPE= eINSTANCE.getAcknowledgePromoCodeType();

		public static final EReference ACKNOWLEDGE_PROMO_CODE_TYPE__DATA_AREA= eINSTANCE.getAcknowledgePromoCodeType_DataArea();

		public static final EClass ACKNOWLEDGE_PROMOTION_DATA_AREA_TYPE= eINSTANCE.getAcknowledgePromotionDataAreaType();

		public static final EReference ACKNOWLEDGE_PROMOTION_DATA_AREA_TYPE__ACKNOWLEDGE= eINSTANCE.getAcknowledgePromotionDataAreaType_Acknowledge();

		public static final EReference ACKNOWLEDGE_PROMOTION_DATA_AREA_TYPE__PROMOTION= eINSTANCE.getAcknowledgePromotionDataAreaType_Promotion();

		public static final EClass ACKNOWLEDGE_PROMOTION_TYPE= eINSTANCE.getAcknowledgePromotionType();

		public static final EReference ACKNOWLEDGE_PROMOTION_TYPE__DATA_AREA= eINSTANCE.getAcknowledgePromotionType_DataArea();

		public static final EClass CHANGE_PROMO_CODE_DATA_AREA_TYPE= eINSTANCE.getChangePromoCodeDataAreaType();

		public static final EReference CHANGE_PROMO_CODE_DATA_AREA_TYPE__CHANGE= eINSTANCE.getChangePromoCodeDataAreaType_Change();

		public static final EReference CHANGE_PROMO_CODE_DATA_AREA_TYPE__PROMO_CODE= eINSTANCE.getChangePromoCodeDataAreaType_PromoCode();

		public static final EClass CHANGE_PROMO_CODE_TYPE= eINSTANCE.getChangePromoCodeType();

		public static final EReference CHANGE_PROMO_CODE_TYPE__DATA_AREA= eINSTANCE.getChangePromoCodeType_DataArea();

		public static final EClass CHANGE_PROMOTION_DATA_AREA_TYPE= eINSTANCE.getChangePromotionDataAreaType();

		public static final EReference CHANGE_PROMOTION_DATA_AREA_TYPE__CHANGE= eINSTANCE.getChangePromotionDataAreaType_Change();

		public static final EReference CHANGE_PROMOTION_DATA_AREA_TYPE__PROMOTION= eINSTANCE.getChangePromotionDataAreaType_Promotion();

		public static final EClass CHANGE_PROMOTION_TYPE= eINSTANCE.getChangePromotionType();

		public static final EReference CHANGE_PROMOTION_TYPE__DATA_AREA= eINSTANCE.getChangePromotionType_DataArea();

		public static final EClass COUPON_ATTRIBUTE_TYPE= eINSTANCE.getCouponAttributeType();

		public static final EAttribute COUPON_ATTRIBUTE_TYPE__TRANSFERABLE_COUPON= eINSTANCE.getCouponAttributeType_TransferableCoupon();

		public static final EAttribute COUPON_ATTRIBUTE_TYPE__COUPON_RELATIVE_EFFECTIVE_DAYS= eINSTANCE.getCouponAttributeType_CouponRelativeEffectiveDays();

		public static final EAttribute COUPON_ATTRIBUTE_TYPE__COUPON_RELATIVE_EXPIRATION_DAYS= eINSTANCE.getCouponAttributeType_CouponRelativeExpirationDays();

		public static final EClass DESCRIPTION_TYPE= eINSTANCE.getDescriptionType();

		public static final EAttribute DESCRIPTION_TYPE__SHORT_DESCRIPTION= eINSTANCE.getDescriptionType_ShortDescription();

		public static final EAttribute DESCRIPTION_TYPE__LONG_DESCRIPTION= eINSTANCE.getDescriptionType_LongDescription();

		public static final EReference DESCRIPTION_TYPE__USER_DATA= eINSTANCE.getDescriptionType_UserData();

		public static final EAttribute DESCRIPTION_TYPE__LANGUAGE= eINSTANCE.getDescriptionType_Language();

		/**
		 * These are the document root's class literal and its 26 feature literals. Only MIXED and
		 * the two BOD_VERSION entries are typed EAttribute; the rest are EReference.
		 */
		public static final EClass DOCUMENT_ROOT= eINSTANCE.getDocumentRoot();

		public static final EAttribute DOCUMENT_ROOT__MIXED= eINSTANCE.getDocumentRoot_Mixed();

		public static final EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP= eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		public static final EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION= eINSTANCE.getDocumentRoot_XSISchemaLocation();

		public static final EReference DOCUMENT_ROOT__ACKNOWLEDGE_PROMO_CODE= eINSTANCE.getDocumentRoot_AcknowledgePromoCode();

		public static final EReference DOCUMENT_ROOT__ACKNOWLEDGE_PROMOTION= eINSTANCE.getDocumentRoot_AcknowledgePromotion();

		public static final EReference DOCUMENT_ROOT__CHANGE_PROMO_CODE= eINSTANCE.getDocumentRoot_ChangePromoCode();

		public static final EReference DOCUMENT_ROOT__CHANGE_PROMOTION= eINSTANCE.getDocumentRoot_ChangePromotion();

		public static final EReference DOCUMENT_ROOT__COUPON_ATTRIBUTE= eINSTANCE.getDocumentRoot_CouponAttribute();

		public static final EReference DOCUMENT_ROOT__DESCRIPTION= eINSTANCE.getDocumentRoot_Description();

		public static final EReference DOCUMENT_ROOT__ELEMENT= eINSTANCE.getDocumentRoot_Element();

		public static final EReference DOCUMENT_ROOT__ELEMENT_VARIABLE= eINSTANCE.getDocumentRoot_ElementVariable();

		public static final EReference DOCUMENT_ROOT__GET_PROMO_CODE= eINSTANCE.getDocumentRoot_GetPromoCode();

		public static final EReference DOCUMENT_ROOT__GET_PROMOTION= eINSTANCE.getDocumentRoot_GetPromotion();

		public static final EReference DOCUMENT_ROOT__PROCESS_PROMO_CODE= eINSTANCE.getDocumentRoot_ProcessPromoCode();

		public static final EReference DOCUMENT_ROOT__PROCESS_PROMOTION= eINSTANCE.getDocumentRoot_ProcessPromotion();

		public static final EReference DOCUMENT_ROOT__PROMO_CODE= eINSTANCE.getDocumentRoot_PromoCode();

		public static final EAttribute DOCUMENT_ROOT__PROMO_CODE_BOD_VERSION= eINSTANCE.getDocumentRoot_PromoCodeBODVersion();

		public static final EReference DOCUMENT_ROOT__PROMOTION= eINSTANCE.getDocumentRoot_Promotion();

		public static final EAttribute DOCUMENT_ROOT__PROMOTION_BOD_VERSION= eINSTANCE.getDocumentRoot_PromotionBODVersion();

		public static final EReference DOCUMENT_ROOT__PROMOTION_CODE_SPECIFICATION= eINSTANCE.getDocumentRoot_PromotionCodeSpecification();

		public static final EReference DOCUMENT_ROOT__REDEMPTION_LIMIT= eINSTANCE.getDocumentRoot_RedemptionLimit();

		public static final EReference DOCUMENT_ROOT__RESPOND_PROMO_CODE= eINSTANCE.getDocumentRoot_RespondPromoCode();

		public static final EReference DOCUMENT_ROOT__RESPOND_PROMOTION= eINSTANCE.getDocumentRoot_RespondPromotion();

		public static final EReference DOCUMENT_ROOT__SCHEDULE= eINSTANCE.getDocumentRoot_Schedule();

		public static final EReference DOCUMENT_ROOT__SHOW_PROMO_CODE= eINSTANCE.getDocumentRoot_ShowPromoCode();

		public static final EReference DOCUMENT_ROOT__SHOW_PROMOTION= eINSTANCE.getDocumentRoot_ShowPromotion();

		public static final EClass GET_PROMO_CODE_DATA_AREA_TYPE= eINSTANCE.getGetPromoCodeDataAreaType();

		public static final EReference GET_PROMO_CODE_DATA_AREA_TYPE__GET= eINSTANCE.getGetPromoCodeDataAreaType_Get();

		public static final EReference GET_PROMO_CODE_DATA_AREA_TYPE__PROMO_CODE= eINSTANCE.getGetPromoCodeDataAreaType_PromoCode();

		public static final EClass GET_PROMO_CODE_TYPE= eINSTANCE.getGetPromoCodeType();

		public static final EReference GET_PROMO_CODE_TYPE__DATA_AREA= eINSTANCE.getGetPromoCodeType_DataArea();

		public static final EClass GET_PROMOTION_DATA_AREA_TYPE= eINSTANCE.getGetPromotionDataAreaType();

		public static final EReference GET_PROMOTION_DATA_AREA_TYPE__GET= eINSTANCE.getGetPromotionDataAreaType_Get();

		public static final EReference GET_PROMOTION_DATA_AREA_TYPE__PROMOTION= eINSTANCE.getGetPromotionDataAreaType_Promotion();

		public static final EClass GET_PROMOTION_TYPE= eINSTANCE.getGetPromotionType();

		public static final EReference GET_PROMOTION_TYPE__DATA_AREA= eINSTANCE.getGetPromotionType_DataArea();

		public static final EClass PROCESS_PROMO_CODE_DATA_AREA_TYPE= eINSTANCE.getProcessPromoCodeDataAreaType();

		public static final EReference PROCESS_PROMO_CODE_DATA_AREA_TYPE__PROCESS= eINSTANCE.getProcessPromoCodeDataAreaType_Process();

		public static final EReference PROCESS_PROMO_CODE_DATA_AREA_TYPE__PROMO_CODE= eINSTANCE.getProcessPromoCodeDataAreaType_PromoCode();

		public static final EClass PROCESS_PROMO_CODE_TYPE= eINSTANCE.getProcessPromoCodeType();

		public static final EReference PROCESS_PROMO_CODE_TYPE__DATA_AREA= eINSTANCE.getProcessPromoCodeType_DataArea();

		public static final EClass PROCESS_PROMOTION_DATA_AREA_TYPE= eINSTANCE.getProcessPromotionDataAreaType();

		public static final EReference PROCESS_PROMOTION_DATA_AREA_TYPE__PROCESS= eINSTANCE.getProcessPromotionDataAreaType_Process();

		public static final EReference PROCESS_PROMOTION_DATA_AREA_TYPE__PROMOTION= eINSTANCE.getProcessPromotionDataAreaType_Promotion();

		public static final EClass PROCESS_PROMOTION_TYPE= eINSTANCE.getProcessPromotionType();

		public static final EReference PROCESS_PROMOTION_TYPE__DATA_AREA= eINSTANCE.getProcessPromotionType_DataArea();

		/**
		 * The promo-code class literals keep the getters' kinds. CODE and PRICING_DATE are
		 * EAttribute; the other four are EReference.
		 */
		public static final EClass PROMO_CODE_TYPE= eINSTANCE.getPromoCodeType();

		public static final EAttribute PROMO_CODE_TYPE__CODE= eINSTANCE.getPromoCodeType_Code();

		public static final EReference PROMO_CODE_TYPE__BUYER_IDENTIFIER= eINSTANCE.getPromoCodeType_BuyerIdentifier();

		public static final EAttribute PROMO_CODE_TYPE__PRICING_DATE= eINSTANCE.getPromoCodeType_PricingDate();

		public static final EReference PROMO_CODE_TYPE__REASON= eINSTANCE.getPromoCodeType_Reason();

		public static final EReference PROMO_CODE_TYPE__ASSOCIATED_PROMOTION= eINSTANCE.getPromoCodeType_AssociatedPromotion();

		public static final EReference PROMO_CODE_TYPE__USER_DATA= eINSTANCE.getPromoCodeType_UserData();

		public static final EClass PROMOTION_CODE_GENERATION_DEFINITION_TYPE= eINSTANCE.getPromotionCodeGenerationDefinitionType();

		public static final EAttribute PROMOTION_CODE_GENERATION_DEFINITION_TYPE__PATTERN= eINSTANCE.getPromotionCodeGenerationDefinitionType_Pattern();

		public static final EAttribute PROMOTION_CODE_GENERATION_DEFINITION_TYPE__COUNT= eINSTANCE.getPromotionCodeGenerationDefinitionType_Count();

		public static final EClass PROMOTION_CODE_SPECIFICATION_TYPE= eINSTANCE.getPromotionCodeSpecificationType();

		public static final EReference PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_GENERATION_DEFINITION= eINSTANCE.getPromotionCodeSpecificationType_PromotionCodeGenerationDefinition();

		public static final EAttribute PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_POPULATION_STATUS= eINSTANCE.getPromotionCodeSpecificationType_PromotionCodePopulationStatus();

		public static final EAttribute PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_CREATION= eINSTANCE.getPromotionCodeSpecificationType_PromotionCodeCreation();

		public static final EAttribute PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_INPUT= eINSTANCE.getPromotionCodeSpecificationType_PromotionCodeInput();

		public static final EAttribute PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_FILE_UPLOAD_ID= eINSTANCE.getPromotionCodeSpecificationType_PromotionCodeFileUploadID();

		public static final EClass PROMOTION_ELEMENT_TYPE= eINSTANCE.getPromotionElementType();

		public static final EAttribute PROMOTION_ELEMENT_TYPE__ELEMENT_NAME= eINSTANCE.getPromotionElementType_ElementName();

		public static final EAttribute PROMOTION_ELEMENT_TYPE__ELEMENT_TYPE= eINSTANCE.getPromotionElementType_ElementType();

		public static final EAttribute PROMOTION_ELEMENT_TYPE__ELEMENT_SUB_TYPE= eINSTANCE.getPromotionElementType_ElementSubType();

		public static final EAttribute PROMOTION_ELEMENT_TYPE__PARENT_ELEMENT_NAME= eINSTANCE.getPromotionElementType_ParentElementName();

		public static final EAttribute PROMOTION_ELEMENT_TYPE__ELEMENT_SEQUENCE= eINSTANCE.getPromotionElementType_ElementSequence();

		public static final EReference PROMOTION_ELEMENT_TYPE__ELEMENT_VARIABLE= eINSTANCE.getPromotionElementType_ElementVariable();

		public static final EReference PROMOTION_ELEMENT_TYPE__USER_DATA= eINSTANCE.getPromotionElementType_UserData();

		public static final EClass PROMOTION_ELEMENT_VARIABLE_TYPE= eINSTANCE.getPromotionElementVariableType();

		public static final EAttribute PROMOTION_ELEMENT_VARIABLE_TYPE__NAME= eINSTANCE.getPromotionElementVariableType_Name();

		public static final EAttribute PROMOTION_ELEMENT_VARIABLE_TYPE__VALUE= eINSTANCE.getPromotionElementVariableType_Value();

		public static final EClass PROMOTION_REDEMPTION_LIMIT_TYPE= eINSTANCE.getPromotionRedemptionLimitType();

		public static final EAttribute PROMOTION_REDEMPTION_LIMIT_TYPE__PER_ORDER_LIMIT= eINSTANCE.getPromotionRedemptionLimitType_PerOrderLimit();

		public static final EAttribute PROMOTION_REDEMPTION_LIMIT_TYPE__PER_SHOPPER_LIMIT= eINSTANCE.getPromotionRedemptionLimitType_PerShopperLimit();

		public static final EAttribute PROMOTION_REDEMPTION_LIMIT_TYPE__TOTAL_LIMIT= eINSTANCE.getPromotionRedemptionLimitType_TotalLimit();

		public static final EClass PROMOTION_SCHEDULE_TYPE= eINSTANCE.getPromotionScheduleType();

		public static final EAttribute PROMOTION_SCHEDULE_TYPE__START_DATE= eINSTANCE.getPromotionScheduleType_StartDate();

		public static final EAttribute PROMOTION_SCHEDULE_TYPE__END_DATE= eINSTANCE.getPromotionScheduleType_EndDate();

		public static final EAttribute PROMOTION_SCHEDULE_TYPE__DAILY_START_TIME= eINSTANCE.getPromotionScheduleType_DailyStartTime();

		public static final EAttribute PROMOTION_SCHEDULE_TYPE__DAILY_END_TIME= eINSTANCE.getPromotionScheduleType_DailyEndTime();

		public static final EAttribute PROMOTION_SCHEDULE_TYPE__WEEK_DAYS= eINSTANCE.getPromotionScheduleType_WeekDays();

		/**
		 * Nineteen feature literals for the promotion class follow, one for each feature ID 0 to
		 * 18, listed in the same order as the int IDs.
		 */
		public static final EClass PROMOTION_TYPE= eINSTANCE.getPromotionType();

		public static final EReference PROMOTION_TYPE__PROMOTION_IDENTIFIER= eINSTANCE.getPromotionType_PromotionIdentifier();

		public static final EAttribute PROMOTION_TYPE__PROMOTION_TYPE= eINSTANCE.getPromotionType_PromotionType();

		public static final EAttribute PROMOTION_TYPE__STATUS= eINSTANCE.getPromotionType_Status();

		public static final EAttribute PROMOTION_TYPE__PRIORITY= eINSTANCE.getPromotionType_Priority();

		public static final EAttribute PROMOTION_TYPE__EXCLUSIVE_TYPE= eINSTANCE.getPromotionType_ExclusiveType();

		public static final EAttribute PROMOTION_TYPE__ADMINISTRATIVE_NAME= eINSTANCE.getPromotionType_AdministrativeName();

		public static final EAttribute PROMOTION_TYPE__COMMENTS= eINSTANCE.getPromotionType_Comments();

		public static final EReference PROMOTION_TYPE__SCHEDULE= eINSTANCE.getPromotionType_Schedule();

		public static final EReference PROMOTION_TYPE__REDEMPTION_LIMIT= eINSTANCE.getPromotionType_RedemptionLimit();

		public static final EReference PROMOTION_TYPE__DESCRIPTION= eINSTANCE.getPromotionType_Description();

		public static final EAttribute PROMOTION_TYPE__COUPON_REQUIRED= eINSTANCE.getPromotionType_CouponRequired();

		public static final EReference PROMOTION_TYPE__COUPON_ATTRIBUTE= eINSTANCE.getPromotionType_CouponAttribute();

		public static final EAttribute PROMOTION_TYPE__PROMOTION_CODE_REQUIRED= eINSTANCE.getPromotionType_PromotionCodeRequired();

		public static final EAttribute PROMOTION_TYPE__PROMOTION_CODE= eINSTANCE.getPromotionType_PromotionCode();

		public static final EReference PROMOTION_TYPE__TARGET_SALES= eINSTANCE.getPromotionType_TargetSales();

		public static final EReference PROMOTION_TYPE__ELEMENT= eINSTANCE.getPromotionType_Element();

		public static final EAttribute PROMOTION_TYPE__CONTROL_PARAMETER= eINSTANCE.getPromotionType_ControlParameter();

		public static final EReference PROMOTION_TYPE__PROMOTION_CODE_SPECIFICATION= eINSTANCE.getPromotionType_PromotionCodeSpecification();

		public static final EReference PROMOTION_TYPE__USER_DATA= eINSTANCE.getPromotionType_UserData();

		public static final EClass RESPOND_PROMO_CODE_DATA_AREA_TYPE= eINSTANCE.getRespondPromoCodeDataAreaType();

		public static final EReference RESPOND_PROMO_CODE_DATA_AREA_TYPE__RESPOND= eINSTANCE.getRespondPromoCodeDataAreaType_Respond();

		public static final EReference RESPOND_PROMO_CODE_DATA_AREA_TYPE__PROMO_CODE= eINSTANCE.getRespondPromoCodeDataAreaType_PromoCode();

		public static final EClass RESPOND_PROMO_CODE_TYPE= eINSTANCE.getRespondPromoCodeType();

		public static final EReference RESPOND_PROMO_CODE_TYPE__DATA_AREA= eINSTANCE.getRespondPromoCodeType_DataArea();

		public static final EClass RESPOND_PROMOTION_DATA_AREA_TYPE= eINSTANCE.getRespondPromotionDataAreaType();

		public static final EReference RESPOND_PROMOTION_DATA_AREA_TYPE__RESPOND= eINSTANCE.getRespondPromotionDataAreaType_Respond();

		public static final EReference RESPOND_PROMOTION_DATA_AREA_TYPE__PROMOTION= eINSTANCE.getRespondPromotionDataAreaType_Promotion();

		public static final EClass RESPOND_PROMOTION_TYPE= eINSTANCE.getRespondPromotionType();

		public static final EReference RESPOND_PROMOTION_TYPE__DATA_AREA= eINSTANCE.getRespondPromotionType_DataArea();

		public static final EClass SHOW_PROMO_CODE_DATA_AREA_TYPE= eINSTANCE.getShowPromoCodeDataAreaType();

		public static final EReference SHOW_PROMO_CODE_DATA_AREA_TYPE__SHOW= eINSTANCE.getShowPromoCodeDataAreaType_Show();

		public static final EReference SHOW_PROMO_CODE_DATA_AREA_TYPE__PROMO_CODE= eINSTANCE.getShowPromoCodeDataAreaType_PromoCode();

		public static final EClass SHOW_PROMO_CODE_TYPE= eINSTANCE.getShowPromoCodeType();

		public static final EReference SHOW_PROMO_CODE_TYPE__DATA_AREA= eINSTANCE.getShowPromoCodeType_DataArea();

		public static final EClass SHOW_PROMOTION_DATA_AREA_TYPE= eINSTANCE.getShowPromotionDataAreaType();

		public static final EReference SHOW_PROMOTION_DATA_AREA_TYPE__SHOW= eINSTANCE.getShowPromotionDataAreaType_Show();

		public static final EReference SHOW_PROMOTION_DATA_AREA_TYPE__PROMOTION= eINSTANCE.getShowPromotionDataAreaType_Promotion();

		public static final EClass SHOW_PROMOTION_TYPE= eINSTANCE.getShowPromotionType();

		public static final EReference SHOW_PROMOTION_TYPE__DATA_AREA= eINSTANCE.getShowPromotionType_DataArea();

		/**
		 * The enumeration literals are typed EEnum. The nine data-type literals after them are
		 * typed EDataType.
		 */
		public static final EEnum DAY_OF_WEEK_ENUMERATION_TYPE= eINSTANCE.getDayOfWeekEnumerationType();

		public static final EEnum PROMOTION_CODE_CREATION_ENUMERATION_TYPE= eINSTANCE.getPromotionCodeCreationEnumerationType();

		public static final EEnum PROMOTION_CODE_POPULATION_STATUS_ENUMERATION_TYPE= eINSTANCE.getPromotionCodePopulationStatusEnumerationType();

		public static final EEnum PROMOTION_EXCLUSIVE_TYPE_ENUMERATION_TYPE= eINSTANCE.getPromotionExclusiveTypeEnumerationType();

		public static final EEnum PROMOTION_STATUS_ENUMERATION_TYPE= eINSTANCE.getPromotionStatusEnumerationType();

		public static final EDataType DAY_OF_WEEK_ENUMERATION_TYPE_OBJECT= eINSTANCE.getDayOfWeekEnumerationTypeObject();

		public static final EDataType PROMOTION_CODE_CREATION_ENUMERATION_TYPE_OBJECT= eINSTANCE.getPromotionCodeCreationEnumerationTypeObject();

		public static final EDataType PROMOTION_CODE_CREATION_TYPE= eINSTANCE.getPromotionCodeCreationType();

		public static final EDataType PROMOTION_CODE_POPULATION_STATUS_ENUMERATION_TYPE_OBJECT= eINSTANCE.getPromotionCodePopulationStatusEnumerationTypeObject();

		public static final EDataType PROMOTION_CODE_POPULATION_STATUS_TYPE= eINSTANCE.getPromotionCodePopulationStatusType();

		public static final EDataType PROMOTION_EXCLUSIVE_TYPE_ENUMERATION_TYPE_OBJECT= eINSTANCE.getPromotionExclusiveTypeEnumerationTypeObject();

		public static final EDataType PROMOTION_EXCLUSIVE_TYPE_TYPE= eINSTANCE.getPromotionExclusiveTypeType();

		public static final EDataType PROMOTION_STATUS_ENUMERATION_TYPE_OBJECT= eINSTANCE.getPromotionStatusEnumerationTypeObject();

		/**
		 * This is the final literal, the ninth data type, corresponding to classifier ID 48.
		 */
		public static final EDataType PROMOTION_STATUS_TYPE= eINSTANCE.getPromotionStatusType();

	}

}
