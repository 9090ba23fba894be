/*
 * Declares the metadata contract for the member noun model on the Eclipse Modeling Framework. It
 * gives a fixed int ID to every classifier and structural feature, declares accessor methods that
 * return the matching metaobjects, and nests a Literals interface that holds those metaobjects as
 * constants. Code that needs a metaobject calls a getter on eINSTANCE or reads a Literals field,
 * and code that switches on features uses the int constants. The two views must describe the same
 * model: within each class, the feature IDs follow the order in which that class's own getters are
 * declared, after any inherited features. Every int here is an implicitly static final
 * compile-time constant that is copied into the code using it, so changing a value means
 * recompiling that code.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.member.facade.datatypes.impl.MemberPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Model metadata for the member datatypes: one int ID per classifier, the feature IDs and counts of
 * each class, getters for the EClass, EReference, EAttribute, EEnum and EDataType objects, and the
 * Literals shortcuts. The numbers are those that MemberPackageImpl.createPackageContents gives, and
 * that MemberFactoryImpl, MemberSwitch and the Impl classes switch on.
 */
public interface MemberPackage extends EPackage
{
	/**
	 * The package's model name, the last segment of its Java package.
	 */
	String eNAME = "datatypes";

	/**
	 * The namespace URI of the member nouns; EMF looks the package up by it.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/member";

	/**
	 * The prefix written for this namespace when documents are saved.
	 */
	String eNS_PREFIX = "_mbr";

	/**
	 * The one instance, built and registered by MemberPackageImpl.init() when this interface is
	 * first initialized. The int IDs below are compile-time constants and do not start it.
	 */
	MemberPackage eINSTANCE = MemberPackageImpl.init();

	/**
	 * Classifier IDs: the 59 classes take 0 to 58 in class-name order, the 11 enums 59 to 69 and the
	 * 16 data types 70 to 85. Feature IDs restart at 0 in each class; a document type's five
	 * inherited header features (BusinessObjectDocumentType) come first, so its data area is 5.
	 */
	int ACKNOWLEDGE_MEMBER_GROUP_DATA_AREA_TYPE = 0;

	/**
	 * Every data area class has exactly two features: the verb element at 0 and the noun at 1,
	 * which gives FEATURE_COUNT 2. The same layout recurs in every acknowledge, change, get,
	 * process, respond, show and sync data area below, so the noun is always feature 1 whatever
	 * the verb. Example: ACKNOWLEDGE_MEMBER_GROUP_DATA_AREA_TYPE__MEMBER_GROUP and
	 * SYNC_PERSON_DATA_AREA_TYPE__PERSON are both 1.
	 */
	int ACKNOWLEDGE_MEMBER_GROUP_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	int ACKNOWLEDGE_MEMBER_GROUP_DATA_AREA_TYPE__MEMBER_GROUP = 1;

	int ACKNOWLEDGE_MEMBER_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Classifier IDs rise by one per class, whatever the number of features each class has. This
	 * document type is 1, directly after its two-feature data area at 0, and the same pairing of
	 * data area then document runs through each verb block.
	 */
	int ACKNOWLEDGE_MEMBER_GROUP_TYPE = 1;

	/**
	 * Features 0 to 4 carry the same five header names in all 20 document types here: application
	 * area, language code, release ID, system environment code and version ID. This interface
	 * declares no getters for them; the only document-type getter is the one for DataArea.
	 */
	int ACKNOWLEDGE_MEMBER_GROUP_TYPE__APPLICATION_AREA = 0;

	int ACKNOWLEDGE_MEMBER_GROUP_TYPE__LANGUAGE_CODE = 1;

	int ACKNOWLEDGE_MEMBER_GROUP_TYPE__RELEASE_ID = 2;

	int ACKNOWLEDGE_MEMBER_GROUP_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int ACKNOWLEDGE_MEMBER_GROUP_TYPE__VERSION_ID = 4;

	/**
	 * DataArea is the first feature the document class adds, so its ID equals the number of header
	 * features before it, 5, and FEATURE_COUNT is 5 + 1 = 6. One more header feature would move
	 * DATA_AREA and FEATURE_COUNT up by one in all 20 document types.
	 */
	int ACKNOWLEDGE_MEMBER_GROUP_TYPE__DATA_AREA = 5;

	int ACKNOWLEDGE_MEMBER_GROUP_TYPE_FEATURE_COUNT = 6;

	int ACKNOWLEDGE_ORGANIZATION_DATA_AREA_TYPE = 2;

	int ACKNOWLEDGE_ORGANIZATION_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	int ACKNOWLEDGE_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = 1;

	int ACKNOWLEDGE_ORGANIZATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int ACKNOWLEDGE_ORGANIZATION_TYPE = 3;

	int ACKNOWLEDGE_ORGANIZATION_TYPE__APPLICATION_AREA = 0;

	int ACKNOWLEDGE_ORGANIZATION_TYPE__LANGUAGE_CODE = 1;

	int ACKNOWLEDGE_ORGANIZATION_TYPE__RELEASE_ID = 2;

	int ACKNOWLEDGE_ORGANIZATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int ACKNOWLEDGE_ORGANIZATION_TYPE__VERSION_ID = 4;

	int ACKNOWLEDGE_ORGANIZATION_TYPE__DATA_AREA = 5;

	int ACKNOWLEDGE_ORGANIZATION_TYPE_FEATURE_COUNT = 6;

	int ACKNOWLEDGE_PERSON_DATA_AREA_TYPE = 4;

	int ACKNOWLEDGE_PERSON_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	int ACKNOWLEDGE_PERSON_DATA_AREA_TYPE__PERSON = 1;

	int ACKNOWLEDGE_PERSON_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int ACKNOWLEDGE_PERSON_TYPE = 5;

	int ACKNOWLEDGE_PERSON_TYPE__APPLICATION_AREA = 0;

	int ACKNOWLEDGE_PERSON_TYPE__LANGUAGE_CODE = 1;

	int ACKNOWLEDGE_PERSON_TYPE__RELEASE_ID = 2;

	int ACKNOWLEDGE_PERSON_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int ACKNOWLEDGE_PERSON_TYPE__VERSION_ID = 4;

	int ACKNOWLEDGE_PERSON_TYPE__DATA_AREA = 5;

	int ACKNOWLEDGE_PERSON_TYPE_FEATURE_COUNT = 6;

	/**
	 * The address book declares a single feature, Contact at 0, so its FEATURE_COUNT is 1.
	 * getAddressBookType_Contact returns an EReference, so this feature holds model objects rather
	 * than a plain value.
	 */
	int ADDRESS_BOOK_TYPE = 6;

	int ADDRESS_BOOK_TYPE__CONTACT = 0;

	int ADDRESS_BOOK_TYPE_FEATURE_COUNT = 1;

	/**
	 * Feature kinds are mixed within a class: Name at 0 is an EAttribute holding a simple value,
	 * and AttributeValue at 1 is an EReference to model objects. The int IDs do not record the
	 * kind; only the return types of the matching getters show it.
	 */
	int ATTRIBUTE_TYPE = 7;

	int ATTRIBUTE_TYPE__NAME = 0;

	int ATTRIBUTE_TYPE__ATTRIBUTE_VALUE = 1;

	int ATTRIBUTE_TYPE_FEATURE_COUNT = 2;

	/**
	 * An attribute value pairs Value at 0 with StoreID at 1, both EAttributes.
	 * RECEIVE_EMAIL_PREFERENCE_TYPE (40) and RECEIVE_SMS_PREFERENCE_TYPE (41) repeat this
	 * two-feature shape under their own classifier IDs, so the feature numbers coincide while the
	 * classes and their metaobjects stay distinct.
	 */
	int ATTRIBUTE_VALUE_TYPE = 8;

	int ATTRIBUTE_VALUE_TYPE__VALUE = 0;

	int ATTRIBUTE_VALUE_TYPE__STORE_ID = 1;

	int ATTRIBUTE_VALUE_TYPE_FEATURE_COUNT = 2;

	/**
	 * The business profile lists five EAttributes first, employee ID at 0 through secretary at 4,
	 * then the references Attributes at 5 and UserData at 6. FEATURE_COUNT 7 is one past the last
	 * feature ID, the same rule that every count in this interface follows.
	 */
	int BUSINESS_PROFILE_TYPE = 9;

	int BUSINESS_PROFILE_TYPE__EMPLOYEE_ID = 0;

	int BUSINESS_PROFILE_TYPE__EMPLOYEE_TYPE = 1;

	int BUSINESS_PROFILE_TYPE__DEPARTMENT_NUMBER = 2;

	int BUSINESS_PROFILE_TYPE__MANAGER = 3;

	int BUSINESS_PROFILE_TYPE__SECRETARY = 4;

	int BUSINESS_PROFILE_TYPE__ATTRIBUTES = 5;

	int BUSINESS_PROFILE_TYPE__USER_DATA = 6;

	int BUSINESS_PROFILE_TYPE_FEATURE_COUNT = 7;

	/**
	 * Within each verb block the data area and the document alternate, in the order member group,
	 * organization, person: 10 and 11, then 12 and 13, then 14 and 15 for change. The acknowledge
	 * block before it used 0 to 5 in the same pattern.
	 */
	int CHANGE_MEMBER_GROUP_DATA_AREA_TYPE = 10;

	int CHANGE_MEMBER_GROUP_DATA_AREA_TYPE__CHANGE = 0;

	int CHANGE_MEMBER_GROUP_DATA_AREA_TYPE__MEMBER_GROUP = 1;

	int CHANGE_MEMBER_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int CHANGE_MEMBER_GROUP_TYPE = 11;

	int CHANGE_MEMBER_GROUP_TYPE__APPLICATION_AREA = 0;

	int CHANGE_MEMBER_GROUP_TYPE__LANGUAGE_CODE = 1;

	int CHANGE_MEMBER_GROUP_TYPE__RELEASE_ID = 2;

	int CHANGE_MEMBER_GROUP_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int CHANGE_MEMBER_GROUP_TYPE__VERSION_ID = 4;

	int CHANGE_MEMBER_GROUP_TYPE__DATA_AREA = 5;

	/**
	 * Document types declare no features beyond DataArea, which is why every document
	 * FEATURE_COUNT here is 6.
	 */
	int CHANGE_MEMBER_GROUP_TYPE_FEATURE_COUNT = 6;

	int CHANGE_ORGANIZATION_DATA_AREA_TYPE = 12;

	int CHANGE_ORGANIZATION_DATA_AREA_TYPE__CHANGE = 0;

	int CHANGE_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = 1;

	int CHANGE_ORGANIZATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int CHANGE_ORGANIZATION_TYPE = 13;

	int CHANGE_ORGANIZATION_TYPE__APPLICATION_AREA = 0;

	int CHANGE_ORGANIZATION_TYPE__LANGUAGE_CODE = 1;

	int CHANGE_ORGANIZATION_TYPE__RELEASE_ID = 2;

	int CHANGE_ORGANIZATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int CHANGE_ORGANIZATION_TYPE__VERSION_ID = 4;

	int CHANGE_ORGANIZATION_TYPE__DATA_AREA = 5;

	int CHANGE_ORGANIZATION_TYPE_FEATURE_COUNT = 6;

	int CHANGE_PERSON_DATA_AREA_TYPE = 14;

	int CHANGE_PERSON_DATA_AREA_TYPE__CHANGE = 0;

	int CHANGE_PERSON_DATA_AREA_TYPE__PERSON = 1;

	int CHANGE_PERSON_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int CHANGE_PERSON_TYPE = 15;

	int CHANGE_PERSON_TYPE__APPLICATION_AREA = 0;

	int CHANGE_PERSON_TYPE__LANGUAGE_CODE = 1;

	int CHANGE_PERSON_TYPE__RELEASE_ID = 2;

	int CHANGE_PERSON_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int CHANGE_PERSON_TYPE__VERSION_ID = 4;

	int CHANGE_PERSON_TYPE__DATA_AREA = 5;

	int CHANGE_PERSON_TYPE_FEATURE_COUNT = 6;

	/**
	 * LastUpdate at 2 is the only EAttribute of the checkout profile. It sits between the
	 * references PaymentInfo and ShippingInfo (0 and 1) and the reference UserData (3), so a
	 * feature's kind cannot be told from its position.
	 */
	int CHECKOUT_PROFILE_TYPE = 16;

	int CHECKOUT_PROFILE_TYPE__PAYMENT_INFO = 0;

	int CHECKOUT_PROFILE_TYPE__SHIPPING_INFO = 1;

	int CHECKOUT_PROFILE_TYPE__LAST_UPDATE = 2;

	int CHECKOUT_PROFILE_TYPE__USER_DATA = 3;

	int CHECKOUT_PROFILE_TYPE_FEATURE_COUNT = 4;

	/**
	 * The credential holds LogonID at 0 and Password at 1 as EAttributes, followed by the
	 * references SecurityHint at 2 and UserData at 3, which gives a count of 4.
	 */
	int CREDENTIAL_TYPE = 17;

	int CREDENTIAL_TYPE__LOGON_ID = 0;

	int CREDENTIAL_TYPE__PASSWORD = 1;

	int CREDENTIAL_TYPE__SECURITY_HINT = 2;

	int CREDENTIAL_TYPE__USER_DATA = 3;

	int CREDENTIAL_TYPE_FEATURE_COUNT = 4;

	/**
	 * DOCUMENT_ROOT (18) is a classifier ID, while DOCUMENT_ROOT__GET_PERSON is feature 18 of that
	 * class. Classifier and feature IDs are counted separately, so equal numbers from the two
	 * ranges never name the same thing.
	 */
	int DOCUMENT_ROOT = 18;

	/**
	 * Features 0 to 2 are the document-root fields in EMF's XML mapping: Mixed (an EAttribute)
	 * records mixed content, and the references XMLNSPrefixMap and XSISchemaLocation record
	 * namespace prefixes and schema locations.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * IDs 3 to 40 give one feature per top-level element, 41 - 3 = 38 elements in all. Every noun,
	 * document and part such as a credential or an address book can therefore appear as a document
	 * root of its own.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_MEMBER_GROUP = 3;

	int DOCUMENT_ROOT__ACKNOWLEDGE_ORGANIZATION = 4;

	int DOCUMENT_ROOT__ACKNOWLEDGE_PERSON = 5;

	int DOCUMENT_ROOT__ADDRESS_BOOK = 6;

	int DOCUMENT_ROOT__ATTRIBUTE_VALUE = 7;

	int DOCUMENT_ROOT__BUSINESS_PROFILE = 8;

	int DOCUMENT_ROOT__CHANGE_MEMBER_GROUP = 9;

	int DOCUMENT_ROOT__CHANGE_ORGANIZATION = 10;

	int DOCUMENT_ROOT__CHANGE_PERSON = 11;

	int DOCUMENT_ROOT__CHECKOUT_PROFILE = 12;

	int DOCUMENT_ROOT__CONTACT_INFO = 13;

	int DOCUMENT_ROOT__CONTEXT_ATTRIBUTE = 14;

	int DOCUMENT_ROOT__CREDENTIAL = 15;

	int DOCUMENT_ROOT__GET_MEMBER_GROUP = 16;

	int DOCUMENT_ROOT__GET_ORGANIZATION = 17;

	int DOCUMENT_ROOT__GET_PERSON = 18;

	int DOCUMENT_ROOT__MEMBER_GROUP = 19;

	/**
	 * The three BOD version features at 20, 22 and 26 are EAttributes (see
	 * getDocumentRoot_MemberGroupBODVersion), unlike the element features around them, which are
	 * EReferences.
	 */
	int DOCUMENT_ROOT__MEMBER_GROUP_BOD_VERSION = 20;

	int DOCUMENT_ROOT__ORGANIZATION = 21;

	int DOCUMENT_ROOT__ORGANIZATION_BOD_VERSION = 22;

	int DOCUMENT_ROOT__PAYMENT_INFO = 23;

	int DOCUMENT_ROOT__PERSON = 24;

	/**
	 * Features keep counting without gaps by one each up to SYNC_PERSON at 40, so
	 * DOCUMENT_ROOT_FEATURE_COUNT below is 40 + 1 = 41.
	 */
	int DOCUMENT_ROOT__PERSONAL_PROFILE = 25;

	int DOCUMENT_ROOT__PERSON_BOD_VERSION = 26;

	int DOCUMENT_ROOT__PROCESS_MEMBER_GROUP = 27;

	int DOCUMENT_ROOT__PROCESS_ORGANIZATION = 28;

	int DOCUMENT_ROOT__PROCESS_PERSON = 29;

	int DOCUMENT_ROOT__PROTOCOL_DATA = 30;

	int DOCUMENT_ROOT__RESPOND_MEMBER_GROUP = 31;

	int DOCUMENT_ROOT__RESPOND_ORGANIZATION = 32;

	int DOCUMENT_ROOT__RESPOND_PERSON = 33;

	int DOCUMENT_ROOT__SECURITY_HINT = 34;

	int DOCUMENT_ROOT__SHIPPING_INFO = 35;

	int DOCUMENT_ROOT__SHOW_MEMBER_GROUP = 36;

	int DOCUMENT_ROOT__SHOW_ORGANIZATION = 37;

	int DOCUMENT_ROOT__SHOW_PERSON = 38;

	int DOCUMENT_ROOT__SYNC_ORGANIZATION = 39;

	int DOCUMENT_ROOT__SYNC_PERSON = 40;

	int DOCUMENT_ROOT_FEATURE_COUNT = 41;

	/**
	 * Because DOCUMENT_ROOT took 18, the get block starts at an odd number: member group is 19 and
	 * 20, organization 21 and 22, person 23 and 24. From here on the data areas carry odd IDs and
	 * the documents even ones.
	 */
	int GET_MEMBER_GROUP_DATA_AREA_TYPE = 19;

	int GET_MEMBER_GROUP_DATA_AREA_TYPE__GET = 0;

	int GET_MEMBER_GROUP_DATA_AREA_TYPE__MEMBER_GROUP = 1;

	int GET_MEMBER_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int GET_MEMBER_GROUP_TYPE = 20;

	int GET_MEMBER_GROUP_TYPE__APPLICATION_AREA = 0;

	int GET_MEMBER_GROUP_TYPE__LANGUAGE_CODE = 1;

	int GET_MEMBER_GROUP_TYPE__RELEASE_ID = 2;

	int GET_MEMBER_GROUP_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_MEMBER_GROUP_TYPE__VERSION_ID = 4;

	int GET_MEMBER_GROUP_TYPE__DATA_AREA = 5;

	int GET_MEMBER_GROUP_TYPE_FEATURE_COUNT = 6;

	int GET_ORGANIZATION_DATA_AREA_TYPE = 21;

	int GET_ORGANIZATION_DATA_AREA_TYPE__GET = 0;

	int GET_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = 1;

	int GET_ORGANIZATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int GET_ORGANIZATION_TYPE = 22;

	int GET_ORGANIZATION_TYPE__APPLICATION_AREA = 0;

	int GET_ORGANIZATION_TYPE__LANGUAGE_CODE = 1;

	int GET_ORGANIZATION_TYPE__RELEASE_ID = 2;

	int GET_ORGANIZATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_ORGANIZATION_TYPE__VERSION_ID = 4;

	int GET_ORGANIZATION_TYPE__DATA_AREA = 5;

	int GET_ORGANIZATION_TYPE_FEATURE_COUNT = 6;

	int GET_PERSON_DATA_AREA_TYPE = 23;

	int GET_PERSON_DATA_AREA_TYPE__GET = 0;

	int GET_PERSON_DATA_AREA_TYPE__PERSON = 1;

	int GET_PERSON_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int GET_PERSON_TYPE = 24;

	int GET_PERSON_TYPE__APPLICATION_AREA = 0;

	int GET_PERSON_TYPE__LANGUAGE_CODE = 1;

	int GET_PERSON_TYPE__RELEASE_ID = 2;

	int GET_PERSON_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_PERSON_TYPE__VERSION_ID = 4;

	int GET_PERSON_TYPE__DATA_AREA = 5;

	int GET_PERSON_TYPE_FEATURE_COUNT = 6;

	/**
	 * The income amount holds Value at 0 and Currency at 1, both EAttributes, so a count of 2.
	 */
	int INCOME_AMOUNT_TYPE = 25;

	int INCOME_AMOUNT_TYPE__VALUE = 0;

	int INCOME_AMOUNT_TYPE__CURRENCY = 1;

	int INCOME_AMOUNT_TYPE_FEATURE_COUNT = 2;

	/**
	 * The condition element identifier holds UniqueID at 0 and Name at 1, both EAttributes.
	 */
	int MEMBER_GROUP_CONDITION_ELEMENT_IDENTIFIER_TYPE = 26;

	int MEMBER_GROUP_CONDITION_ELEMENT_IDENTIFIER_TYPE__UNIQUE_ID = 0;

	int MEMBER_GROUP_CONDITION_ELEMENT_IDENTIFIER_TYPE__NAME = 1;

	int MEMBER_GROUP_CONDITION_ELEMENT_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	/**
	 * The condition element has 10 features, 0 to 9. References sit at 0 (its own identifier), 2
	 * (the parent element's identifier) and 4 (the name-value pair variable). The other seven,
	 * from ElementSequence at 1 to Negate at 9, are EAttributes.
	 */
	int MEMBER_GROUP_CONDITION_ELEMENT_TYPE = 27;

	int MEMBER_GROUP_CONDITION_ELEMENT_TYPE__MEMBER_GROUP_CONDITION_ELEMENT_IDENTIFIER = 0;

	int MEMBER_GROUP_CONDITION_ELEMENT_TYPE__ELEMENT_SEQUENCE = 1;

	int MEMBER_GROUP_CONDITION_ELEMENT_TYPE__PARENT_ELEMENT_IDENTIFIER = 2;

	int MEMBER_GROUP_CONDITION_ELEMENT_TYPE__CONDITION_USAGE = 3;

	int MEMBER_GROUP_CONDITION_ELEMENT_TYPE__NAME_VALUE_PAIR_VARIABLE = 4;

	int MEMBER_GROUP_CONDITION_ELEMENT_TYPE__SIMPLE_CONDITION_VARIABLE = 5;

	int MEMBER_GROUP_CONDITION_ELEMENT_TYPE__SIMPLE_CONDITION_OPERATOR = 6;

	int MEMBER_GROUP_CONDITION_ELEMENT_TYPE__SIMPLE_CONDITION_VALUE = 7;

	int MEMBER_GROUP_CONDITION_ELEMENT_TYPE__CONDITION_NAME = 8;

	int MEMBER_GROUP_CONDITION_ELEMENT_TYPE__NEGATE = 9;

	int MEMBER_GROUP_CONDITION_ELEMENT_TYPE_FEATURE_COUNT = 10;

	/**
	 * The name-value pair variable holds UniqueID at 0, Name at 1 and Value at 2, all EAttributes,
	 * so a count of 3.
	 */
	int MEMBER_GROUP_CONDITION_NAME_VALUE_PAIR_VARIABLE_TYPE = 28;

	int MEMBER_GROUP_CONDITION_NAME_VALUE_PAIR_VARIABLE_TYPE__UNIQUE_ID = 0;

	int MEMBER_GROUP_CONDITION_NAME_VALUE_PAIR_VARIABLE_TYPE__NAME = 1;

	int MEMBER_GROUP_CONDITION_NAME_VALUE_PAIR_VARIABLE_TYPE__VALUE = 2;

	int MEMBER_GROUP_CONDITION_NAME_VALUE_PAIR_VARIABLE_TYPE_FEATURE_COUNT = 3;

	/**
	 * These four features are the values populateMBRGRPDESC in MemberGroupMediator reads from each
	 * description: ShortDescription (0) goes to DISPLAYNAME, LongDescription (1) to DESCRIPTION,
	 * UserData (2) to populateUserData, and Language (3) becomes LANGUAGE_ID, where null or empty
	 * is rejected.
	 */
	int MEMBER_GROUP_DESCRIPTION_TYPE = 29;

	int MEMBER_GROUP_DESCRIPTION_TYPE__SHORT_DESCRIPTION = 0;

	int MEMBER_GROUP_DESCRIPTION_TYPE__LONG_DESCRIPTION = 1;

	int MEMBER_GROUP_DESCRIPTION_TYPE__USER_DATA = 2;

	int MEMBER_GROUP_DESCRIPTION_TYPE__LANGUAGE = 3;

	int MEMBER_GROUP_DESCRIPTION_TYPE_FEATURE_COUNT = 4;

	/**
	 * The member group has 15 features, 0 to 14. Included and excluded persons and organizations
	 * sit at 3 to 6 as four separate references. populateMBRGRPMBR expresses the same split as one
	 * abExclude flag, writing EXCLUDE "1" or "0".
	 */
	int MEMBER_GROUP_TYPE = 30;

	int MEMBER_GROUP_TYPE__MEMBER_GROUP_IDENTIFIER = 0;

	int MEMBER_GROUP_TYPE__USAGE = 1;

	int MEMBER_GROUP_TYPE__CONDITION_ELEMENT = 2;

	int MEMBER_GROUP_TYPE__INCLUDED_PERSON = 3;

	int MEMBER_GROUP_TYPE__EXCLUDED_PERSON = 4;

	int MEMBER_GROUP_TYPE__INCLUDED_ORGANIZATION = 5;

	int MEMBER_GROUP_TYPE__EXCLUDED_ORGANIZATION = 6;

	/**
	 * DisplayName at 7 and Description at 8 are EReferences (see getMemberGroupType_DisplayName),
	 * not string attributes, and come before the per-language MemberGroupDescription at 9.
	 */
	int MEMBER_GROUP_TYPE__DISPLAY_NAME = 7;

	int MEMBER_GROUP_TYPE__DESCRIPTION = 8;

	int MEMBER_GROUP_TYPE__MEMBER_GROUP_DESCRIPTION = 9;

	int MEMBER_GROUP_TYPE__LAST_UPDATE = 10;

	int MEMBER_GROUP_TYPE__LAST_UPDATED_BY = 11;

	int MEMBER_GROUP_TYPE__USER_DATA = 12;

	/**
	 * AllowExport at 13 and ExportAll at 14 are EAttributes and the last features, so
	 * MEMBER_GROUP_TYPE_FEATURE_COUNT is 14 + 1 = 15.
	 */
	int MEMBER_GROUP_TYPE__ALLOW_EXPORT = 13;

	int MEMBER_GROUP_TYPE__EXPORT_ALL = 14;

	int MEMBER_GROUP_TYPE_FEATURE_COUNT = 15;

	/**
	 * The organization has 14 features. Its two identifiers (0 and 1), Description (4) and
	 * ContactInfo to UserData (6 to 10) are EReferences. OrganizationName, BusinessCategory,
	 * LegalIdentifier and RegistrationApprovalStatus to Type (11 to 13) are EAttributes.
	 */
	int ORGANIZATION_TYPE = 31;

	int ORGANIZATION_TYPE__ORGANIZATION_IDENTIFIER = 0;

	int ORGANIZATION_TYPE__PARENT_ORGANIZATION_IDENTIFIER = 1;

	int ORGANIZATION_TYPE__ORGANIZATION_NAME = 2;

	int ORGANIZATION_TYPE__BUSINESS_CATEGORY = 3;

	int ORGANIZATION_TYPE__DESCRIPTION = 4;

	int ORGANIZATION_TYPE__LEGAL_IDENTIFIER = 5;

	int ORGANIZATION_TYPE__CONTACT_INFO = 6;

	int ORGANIZATION_TYPE__ADDRESS_BOOK = 7;

	int ORGANIZATION_TYPE__CONTEXT_ATTRIBUTE = 8;

	int ORGANIZATION_TYPE__ATTRIBUTES = 9;

	int ORGANIZATION_TYPE__USER_DATA = 10;

	int ORGANIZATION_TYPE__REGISTRATION_APPROVAL_STATUS = 11;

	int ORGANIZATION_TYPE__STATUS = 12;

	int ORGANIZATION_TYPE__TYPE = 13;

	int ORGANIZATION_TYPE_FEATURE_COUNT = 14;

	/**
	 * With 22 features, the personal profile is the largest class after DOCUMENT_ROOT (41).
	 * ReceiveEmailPreference (8), ReceiveSMSPreference (9), Income (11), Attributes (20) and
	 * UserData (21) are EReferences; the other 17 are EAttributes.
	 */
	int PERSONAL_PROFILE_TYPE = 32;

	int PERSONAL_PROFILE_TYPE__PREFERRED_CURRENCY = 0;

	int PERSONAL_PROFILE_TYPE__PREFERRED_LANGUAGE = 1;

	int PERSONAL_PROFILE_TYPE__DISPLAY_NAME = 2;

	int PERSONAL_PROFILE_TYPE__DESCRIPTION = 3;

	int PERSONAL_PROFILE_TYPE__PHOTO_URI = 4;

	int PERSONAL_PROFILE_TYPE__PREFERRED_COMMUNICATION = 5;

	int PERSONAL_PROFILE_TYPE__PREFERRED_DELIVERY = 6;

	int PERSONAL_PROFILE_TYPE__RECEIVE_SMS_NOTIFICATION = 7;

	int PERSONAL_PROFILE_TYPE__RECEIVE_EMAIL_PREFERENCE = 8;

	int PERSONAL_PROFILE_TYPE__RECEIVE_SMS_PREFERENCE = 9;

	int PERSONAL_PROFILE_TYPE__GENDER = 10;

	int PERSONAL_PROFILE_TYPE__INCOME = 11;

	int PERSONAL_PROFILE_TYPE__MARITAL_STATUS = 12;

	int PERSONAL_PROFILE_TYPE__NUMBER_OF_CHILDREN = 13;

	int PERSONAL_PROFILE_TYPE__HOUSEHOLD_SIZE = 14;

	int PERSONAL_PROFILE_TYPE__COMPANY_NAME = 15;

	int PERSONAL_PROFILE_TYPE__HOBBIES = 16;

	int PERSONAL_PROFILE_TYPE__DATE_OF_BIRTH = 17;

	int PERSONAL_PROFILE_TYPE__REGISTRATION_DATE_TIME = 18;

	int PERSONAL_PROFILE_TYPE__LAST_UPDATE = 19;

	int PERSONAL_PROFILE_TYPE__ATTRIBUTES = 20;

	int PERSONAL_PROFILE_TYPE__USER_DATA = 21;

	int PERSONAL_PROFILE_TYPE_FEATURE_COUNT = 22;

	/**
	 * The person splits cleanly by kind: features 0 to 10, from PersonIdentifier to UserData, are
	 * EReferences, and 11 to 15, from AccountStatus to RegistrationStatus, are EAttributes, which
	 * gives a count of 16.
	 */
	int PERSON_TYPE = 33;

	int PERSON_TYPE__PERSON_IDENTIFIER = 0;

	int PERSON_TYPE__PARENT_ORGANIZATION_IDENTIFIER = 1;

	int PERSON_TYPE__CREDENTIAL = 2;

	int PERSON_TYPE__PERSONAL_PROFILE = 3;

	int PERSON_TYPE__BUSINESS_PROFILE = 4;

	int PERSON_TYPE__CONTACT_INFO = 5;

	int PERSON_TYPE__ADDRESS_BOOK = 6;

	int PERSON_TYPE__CONTEXT_ATTRIBUTE = 7;

	int PERSON_TYPE__ATTRIBUTES = 8;

	int PERSON_TYPE__CHECKOUT_PROFILE = 9;

	int PERSON_TYPE__USER_DATA = 10;

	int PERSON_TYPE__ACCOUNT_STATUS = 11;

	int PERSON_TYPE__PASSWORD_EXPIRED = 12;

	int PERSON_TYPE__PROFILE_TYPE = 13;

	int PERSON_TYPE__REGISTRATION_APPROVAL_STATUS = 14;

	int PERSON_TYPE__REGISTRATION_STATUS = 15;

	int PERSON_TYPE_FEATURE_COUNT = 16;

	/**
	 * The process block takes 34 to 39, with data areas on even IDs and documents on odd ones, in
	 * the order member group, organization, person.
	 */
	int PROCESS_MEMBER_GROUP_DATA_AREA_TYPE = 34;

	int PROCESS_MEMBER_GROUP_DATA_AREA_TYPE__PROCESS = 0;

	int PROCESS_MEMBER_GROUP_DATA_AREA_TYPE__MEMBER_GROUP = 1;

	int PROCESS_MEMBER_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int PROCESS_MEMBER_GROUP_TYPE = 35;

	int PROCESS_MEMBER_GROUP_TYPE__APPLICATION_AREA = 0;

	int PROCESS_MEMBER_GROUP_TYPE__LANGUAGE_CODE = 1;

	int PROCESS_MEMBER_GROUP_TYPE__RELEASE_ID = 2;

	int PROCESS_MEMBER_GROUP_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int PROCESS_MEMBER_GROUP_TYPE__VERSION_ID = 4;

	int PROCESS_MEMBER_GROUP_TYPE__DATA_AREA = 5;

	int PROCESS_MEMBER_GROUP_TYPE_FEATURE_COUNT = 6;

	int PROCESS_ORGANIZATION_DATA_AREA_TYPE = 36;

	int PROCESS_ORGANIZATION_DATA_AREA_TYPE__PROCESS = 0;

	int PROCESS_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = 1;

	int PROCESS_ORGANIZATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int PROCESS_ORGANIZATION_TYPE = 37;

	int PROCESS_ORGANIZATION_TYPE__APPLICATION_AREA = 0;

	int PROCESS_ORGANIZATION_TYPE__LANGUAGE_CODE = 1;

	int PROCESS_ORGANIZATION_TYPE__RELEASE_ID = 2;

	int PROCESS_ORGANIZATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int PROCESS_ORGANIZATION_TYPE__VERSION_ID = 4;

	int PROCESS_ORGANIZATION_TYPE__DATA_AREA = 5;

	int PROCESS_ORGANIZATION_TYPE_FEATURE_COUNT = 6;

	int PROCESS_PERSON_DATA_AREA_TYPE = 38;

	int PROCESS_PERSON_DATA_AREA_TYPE__PROCESS = 0;

	int PROCESS_PERSON_DATA_AREA_TYPE__PERSON = 1;

	int PROCESS_PERSON_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int PROCESS_PERSON_TYPE = 39;

	int PROCESS_PERSON_TYPE__APPLICATION_AREA = 0;

	int PROCESS_PERSON_TYPE__LANGUAGE_CODE = 1;

	int PROCESS_PERSON_TYPE__RELEASE_ID = 2;

	int PROCESS_PERSON_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int PROCESS_PERSON_TYPE__VERSION_ID = 4;

	int PROCESS_PERSON_TYPE__DATA_AREA = 5;

	int PROCESS_PERSON_TYPE_FEATURE_COUNT = 6;

	/**
	 * The two preference classes take 40 and 41 between the process and respond blocks, and each
	 * holds Value and StoreID.
	 */
	int RECEIVE_EMAIL_PREFERENCE_TYPE = 40;

	int RECEIVE_EMAIL_PREFERENCE_TYPE__VALUE = 0;

	int RECEIVE_EMAIL_PREFERENCE_TYPE__STORE_ID = 1;

	int RECEIVE_EMAIL_PREFERENCE_TYPE_FEATURE_COUNT = 2;

	int RECEIVE_SMS_PREFERENCE_TYPE = 41;

	int RECEIVE_SMS_PREFERENCE_TYPE__VALUE = 0;

	int RECEIVE_SMS_PREFERENCE_TYPE__STORE_ID = 1;

	int RECEIVE_SMS_PREFERENCE_TYPE_FEATURE_COUNT = 2;

	/**
	 * The respond block takes 42 to 47 in the same data area and document pairing.
	 */
	int RESPOND_MEMBER_GROUP_DATA_AREA_TYPE = 42;

	int RESPOND_MEMBER_GROUP_DATA_AREA_TYPE__RESPOND = 0;

	int RESPOND_MEMBER_GROUP_DATA_AREA_TYPE__MEMBER_GROUP = 1;

	int RESPOND_MEMBER_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int RESPOND_MEMBER_GROUP_TYPE = 43;

	int RESPOND_MEMBER_GROUP_TYPE__APPLICATION_AREA = 0;

	int RESPOND_MEMBER_GROUP_TYPE__LANGUAGE_CODE = 1;

	int RESPOND_MEMBER_GROUP_TYPE__RELEASE_ID = 2;

	int RESPOND_MEMBER_GROUP_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int RESPOND_MEMBER_GROUP_TYPE__VERSION_ID = 4;

	int RESPOND_MEMBER_GROUP_TYPE__DATA_AREA = 5;

	int RESPOND_MEMBER_GROUP_TYPE_FEATURE_COUNT = 6;

	int RESPOND_ORGANIZATION_DATA_AREA_TYPE = 44;

	int RESPOND_ORGANIZATION_DATA_AREA_TYPE__RESPOND = 0;

	int RESPOND_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = 1;

	int RESPOND_ORGANIZATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int RESPOND_ORGANIZATION_TYPE = 45;

	int RESPOND_ORGANIZATION_TYPE__APPLICATION_AREA = 0;

	int RESPOND_ORGANIZATION_TYPE__LANGUAGE_CODE = 1;

	int RESPOND_ORGANIZATION_TYPE__RELEASE_ID = 2;

	int RESPOND_ORGANIZATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int RESPOND_ORGANIZATION_TYPE__VERSION_ID = 4;

	int RESPOND_ORGANIZATION_TYPE__DATA_AREA = 5;

	int RESPOND_ORGANIZATION_TYPE_FEATURE_COUNT = 6;

	int RESPOND_PERSON_DATA_AREA_TYPE = 46;

	int RESPOND_PERSON_DATA_AREA_TYPE__RESPOND = 0;

	int RESPOND_PERSON_DATA_AREA_TYPE__PERSON = 1;

	int RESPOND_PERSON_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int RESPOND_PERSON_TYPE = 47;

	int RESPOND_PERSON_TYPE__APPLICATION_AREA = 0;

	int RESPOND_PERSON_TYPE__LANGUAGE_CODE = 1;

	int RESPOND_PERSON_TYPE__RELEASE_ID = 2;

	int RESPOND_PERSON_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int RESPOND_PERSON_TYPE__VERSION_ID = 4;

	int RESPOND_PERSON_TYPE__DATA_AREA = 5;

	int RESPOND_PERSON_TYPE_FEATURE_COUNT = 6;

	/**
	 * The security hint holds Question at 0 and Answer at 1 as EAttributes, and UserData at 2 as
	 * an EReference.
	 */
	int SECURITY_HINT_TYPE = 48;

	int SECURITY_HINT_TYPE__QUESTION = 0;

	int SECURITY_HINT_TYPE__ANSWER = 1;

	int SECURITY_HINT_TYPE__USER_DATA = 2;

	int SECURITY_HINT_TYPE_FEATURE_COUNT = 3;

	/**
	 * The show block takes 49 to 54; its data areas now have odd IDs again, because the single
	 * security hint class at 48 shifted them.
	 */
	int SHOW_MEMBER_GROUP_DATA_AREA_TYPE = 49;

	int SHOW_MEMBER_GROUP_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_MEMBER_GROUP_DATA_AREA_TYPE__MEMBER_GROUP = 1;

	int SHOW_MEMBER_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SHOW_MEMBER_GROUP_TYPE = 50;

	int SHOW_MEMBER_GROUP_TYPE__APPLICATION_AREA = 0;

	int SHOW_MEMBER_GROUP_TYPE__LANGUAGE_CODE = 1;

	int SHOW_MEMBER_GROUP_TYPE__RELEASE_ID = 2;

	int SHOW_MEMBER_GROUP_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_MEMBER_GROUP_TYPE__VERSION_ID = 4;

	int SHOW_MEMBER_GROUP_TYPE__DATA_AREA = 5;

	int SHOW_MEMBER_GROUP_TYPE_FEATURE_COUNT = 6;

	int SHOW_ORGANIZATION_DATA_AREA_TYPE = 51;

	int SHOW_ORGANIZATION_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = 1;

	int SHOW_ORGANIZATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SHOW_ORGANIZATION_TYPE = 52;

	int SHOW_ORGANIZATION_TYPE__APPLICATION_AREA = 0;

	int SHOW_ORGANIZATION_TYPE__LANGUAGE_CODE = 1;

	int SHOW_ORGANIZATION_TYPE__RELEASE_ID = 2;

	int SHOW_ORGANIZATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_ORGANIZATION_TYPE__VERSION_ID = 4;

	int SHOW_ORGANIZATION_TYPE__DATA_AREA = 5;

	int SHOW_ORGANIZATION_TYPE_FEATURE_COUNT = 6;

	int SHOW_PERSON_DATA_AREA_TYPE = 53;

	int SHOW_PERSON_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_PERSON_DATA_AREA_TYPE__PERSON = 1;

	int SHOW_PERSON_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SHOW_PERSON_TYPE = 54;

	int SHOW_PERSON_TYPE__APPLICATION_AREA = 0;

	int SHOW_PERSON_TYPE__LANGUAGE_CODE = 1;

	int SHOW_PERSON_TYPE__RELEASE_ID = 2;

	int SHOW_PERSON_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_PERSON_TYPE__VERSION_ID = 4;

	int SHOW_PERSON_TYPE__DATA_AREA = 5;

	int SHOW_PERSON_TYPE_FEATURE_COUNT = 6;

	/**
	 * The sync block covers only organization and person, so it uses four IDs, 55 to 58, rather
	 * than six.
	 */
	int SYNC_ORGANIZATION_DATA_AREA_TYPE = 55;

	int SYNC_ORGANIZATION_DATA_AREA_TYPE__SYNC = 0;

	int SYNC_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = 1;

	int SYNC_ORGANIZATION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SYNC_ORGANIZATION_TYPE = 56;

	int SYNC_ORGANIZATION_TYPE__APPLICATION_AREA = 0;

	int SYNC_ORGANIZATION_TYPE__LANGUAGE_CODE = 1;

	int SYNC_ORGANIZATION_TYPE__RELEASE_ID = 2;

	int SYNC_ORGANIZATION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SYNC_ORGANIZATION_TYPE__VERSION_ID = 4;

	int SYNC_ORGANIZATION_TYPE__DATA_AREA = 5;

	int SYNC_ORGANIZATION_TYPE_FEATURE_COUNT = 6;

	int SYNC_PERSON_DATA_AREA_TYPE = 57;

	int SYNC_PERSON_DATA_AREA_TYPE__SYNC = 0;

	int SYNC_PERSON_DATA_AREA_TYPE__PERSON = 1;

	int SYNC_PERSON_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * SYNC_PERSON_TYPE at 58 is the last class, and the enums start directly after it at 59.
	 */
	int SYNC_PERSON_TYPE = 58;

	int SYNC_PERSON_TYPE__APPLICATION_AREA = 0;

	int SYNC_PERSON_TYPE__LANGUAGE_CODE = 1;

	int SYNC_PERSON_TYPE__RELEASE_ID = 2;

	int SYNC_PERSON_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SYNC_PERSON_TYPE__VERSION_ID = 4;

	int SYNC_PERSON_TYPE__DATA_AREA = 5;

	int SYNC_PERSON_TYPE_FEATURE_COUNT = 6;

	/**
	 * The enum IDs run from 59 to 69. Enums carry literals rather than structural features, so
	 * none of them has a feature or FEATURE_COUNT constant, and their getters return EEnum.
	 */
	int ACCOUNT_STATUS_TYPE = 59;

	int GENDER_TYPE = 60;

	int MARITAL_STATUS_ENUMERATION_TYPE = 61;

	int MEMBER_GROUP_CONDITION_USAGE_ENUMERATION_TYPE = 62;

	int MEMBER_GROUP_USAGE_ENUMERATION_TYPE = 63;

	int ORGANIZATIONAL_ENTITY_TYPE = 64;

	int ORGANIZATION_STATUS_ENUMERATION_TYPE = 65;

	int PREFERRED_COMMUNICATION_ENUMERATION_TYPE = 66;

	int PROFILE_TYPE = 67;

	int REGISTRATION_APPROVAL_STATUS_ENUMERATION_TYPE = 68;

	int REGISTRATION_STATUS_TYPE = 69;

	/**
	 * The data type IDs run from 70 to 85. Each _OBJECT name shares its stem with an enum above,
	 * for example ACCOUNT_STATUS_TYPE at 59 and ACCOUNT_STATUS_TYPE_OBJECT at 70, yet the two are
	 * separate classifiers with separate IDs and separate getters.
	 */
	int ACCOUNT_STATUS_TYPE_OBJECT = 70;

	int GENDER_TYPE_OBJECT = 71;

	int MARITAL_STATUS_ENUMERATION_TYPE_OBJECT = 72;

	/**
	 * MARITAL_STATUS_TYPE at 73 is one of five data types without the _OBJECT suffix. The others
	 * are MEMBER_GROUP_USAGE_TYPE (76), ORGANIZATION_STATUS_TYPE (79),
	 * PREFERRED_COMMUNICATION_TYPE (81) and REGISTRATION_APPROVAL_STATUS_TYPE (84), and all five
	 * are EDataTypes with no enum of the same name.
	 */
	int MARITAL_STATUS_TYPE = 73;

	int MEMBER_GROUP_CONDITION_USAGE_ENUMERATION_TYPE_OBJECT = 74;

	int MEMBER_GROUP_USAGE_ENUMERATION_TYPE_OBJECT = 75;

	int MEMBER_GROUP_USAGE_TYPE = 76;

	int ORGANIZATIONAL_ENTITY_TYPE_OBJECT = 77;

	int ORGANIZATION_STATUS_ENUMERATION_TYPE_OBJECT = 78;

	int ORGANIZATION_STATUS_TYPE = 79;

	int PREFERRED_COMMUNICATION_ENUMERATION_TYPE_OBJECT = 80;

	int PREFERRED_COMMUNICATION_TYPE = 81;

	int PROFILE_TYPE_OBJECT = 82;

	int REGISTRATION_APPROVAL_STATUS_ENUMERATION_TYPE_OBJECT = 83;

	int REGISTRATION_APPROVAL_STATUS_TYPE = 84;

	/**
	 * 85 is the last ID, so there are 86 classifiers in all. A classifier inserted anywhere
	 * earlier would shift every ID after it, including all enum and data type IDs.
	 */
	int REGISTRATION_STATUS_TYPE_OBJECT = 85;

	/**
	 * The getters follow the classifier ID order. Each class getter comes first, followed by the
	 * getters for that class's own features in feature ID order.
	 */
	EClass getAcknowledgeMemberGroupDataAreaType();

	EReference getAcknowledgeMemberGroupDataAreaType_Acknowledge();

	EReference getAcknowledgeMemberGroupDataAreaType_MemberGroup();

	EClass getAcknowledgeMemberGroupType();

	/**
	 * This is the only accessor declared for a document type, and it pairs with feature ID 5;
	 * features 0 to 4 have no accessor here.
	 */
	EReference getAcknowledgeMemberGroupType_DataArea();

	EClass getAcknowledgeOrganizationDataAreaType();

	EReference getAcknowledgeOrganizationDataAreaType_Acknowledge();

	EReference getAcknowledgeOrganizationDataAreaType_Organization();

	EClass getAcknowledgeOrganizationType();

	EReference getAcknowledgeOrganizationType_DataArea();

	EClass getAcknowledgePersonDataAreaType();

	EReference getAcknowledgePersonDataAreaType_Acknowledge();

	EReference getAcknowledgePersonDataAreaType_Person();

	EClass getAcknowledgePersonType();

	EReference getAcknowledgePersonType_DataArea();

	EClass getAddressBookType();

	EReference getAddressBookType_Contact();

	EClass getAttributeType();

	EAttribute getAttributeType_Name();

	EReference getAttributeType_AttributeValue();

	EClass getAttributeValueType();

	EAttribute getAttributeValueType_Value();

	EAttribute getAttributeValueType_StoreID();

	EClass getBusinessProfileType();

	EAttribute getBusinessProfileType_EmployeeID();

	EAttribute getBusinessProfileType_EmployeeType();

	EAttribute getBusinessProfileType_DepartmentNumber();

	EAttribute getBusinessProfileType_Manager();

	EAttribute getBusinessProfileType_Secretary();

	EReference getBusinessProfileType_Attributes();

	EReference getBusinessProfileType_UserData();

	EClass getChangeMemberGroupDataAreaType();

	EReference getChangeMemberGroupDataAreaType_Change();

	EReference getChangeMemberGroupDataAreaType_MemberGroup();

	EClass getChangeMemberGroupType();

	EReference getChangeMemberGroupType_DataArea();

	EClass getChangeOrganizationDataAreaType();

	EReference getChangeOrganizationDataAreaType_Change();

	EReference getChangeOrganizationDataAreaType_Organization();

	EClass getChangeOrganizationType();

	EReference getChangeOrganizationType_DataArea();

	EClass getChangePersonDataAreaType();

	EReference getChangePersonDataAreaType_Change();

	EReference getChangePersonDataAreaType_Person();

	EClass getChangePersonType();

	EReference getChangePersonType_DataArea();

	EClass getCheckoutProfileType();

	EReference getCheckoutProfileType_PaymentInfo();

	EReference getCheckoutProfileType_ShippingInfo();

	EAttribute getCheckoutProfileType_LastUpdate();

	EReference getCheckoutProfileType_UserData();

	EClass getCredentialType();

	EAttribute getCredentialType_LogonID();

	EAttribute getCredentialType_Password();

	EReference getCredentialType_SecurityHint();

	EReference getCredentialType_UserData();

	/**
	 * getDocumentRoot returns the class whose 38 element features from 3 to 40 stand for the
	 * possible top-level elements, and the getDocumentRoot_ getters return those features one by
	 * one in feature ID order.
	 */
	EClass getDocumentRoot();

	/**
	 * Mixed is an EAttribute, while the prefix map and schema location after it are EReferences,
	 * matching IDs 0, 1 and 2.
	 */
	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_AcknowledgeMemberGroup();

	EReference getDocumentRoot_AcknowledgeOrganization();

	EReference getDocumentRoot_AcknowledgePerson();

	EReference getDocumentRoot_AddressBook();

	EReference getDocumentRoot_AttributeValue();

	EReference getDocumentRoot_BusinessProfile();

	EReference getDocumentRoot_ChangeMemberGroup();

	EReference getDocumentRoot_ChangeOrganization();

	EReference getDocumentRoot_ChangePerson();

	EReference getDocumentRoot_CheckoutProfile();

	EReference getDocumentRoot_ContactInfo();

	EReference getDocumentRoot_ContextAttribute();

	EReference getDocumentRoot_Credential();

	EReference getDocumentRoot_GetMemberGroup();

	EReference getDocumentRoot_GetOrganization();

	EReference getDocumentRoot_GetPerson();

	EReference getDocumentRoot_MemberGroup();

	/**
	 * MemberGroupBODVersion is an EAttribute, and together with OrganizationBODVersion and
	 * PersonBODVersion these are the only EAttributes among document root features 3 to 40.
	 */
	EAttribute getDocumentRoot_MemberGroupBODVersion();

	EReference getDocumentRoot_Organization();

	EAttribute getDocumentRoot_OrganizationBODVersion();

	EReference getDocumentRoot_PaymentInfo();

	EReference getDocumentRoot_Person();

	EReference getDocumentRoot_PersonalProfile();

	EAttribute getDocumentRoot_PersonBODVersion();

	EReference getDocumentRoot_ProcessMemberGroup();

	EReference getDocumentRoot_ProcessOrganization();

	EReference getDocumentRoot_ProcessPerson();

	EReference getDocumentRoot_ProtocolData();

	EReference getDocumentRoot_RespondMemberGroup();

	EReference getDocumentRoot_RespondOrganization();

	EReference getDocumentRoot_RespondPerson();

	EReference getDocumentRoot_SecurityHint();

	EReference getDocumentRoot_ShippingInfo();

	EReference getDocumentRoot_ShowMemberGroup();

	EReference getDocumentRoot_ShowOrganization();

	EReference getDocumentRoot_ShowPerson();

	EReference getDocumentRoot_SyncOrganization();

	EReference getDocumentRoot_SyncPerson();

	EClass getGetMemberGroupDataAreaType();

	EReference getGetMemberGroupDataAreaType_Get();

	EReference getGetMemberGroupDataAreaType_MemberGroup();

	EClass getGetMemberGroupType();

	EReference getGetMemberGroupType_DataArea();

	EClass getGetOrganizationDataAreaType();

	EReference getGetOrganizationDataAreaType_Get();

	EReference getGetOrganizationDataAreaType_Organization();

	EClass getGetOrganizationType();

	EReference getGetOrganizationType_DataArea();

	EClass getGetPersonDataAreaType();

	EReference getGetPersonDataAreaType_Get();

	EReference getGetPersonDataAreaType_Person();

	EClass getGetPersonType();

	EReference getGetPersonType_DataArea();

	EClass getIncomeAmountType();

	EAttribute getIncomeAmountType_Value();

	EAttribute getIncomeAmountType_Currency();

	EClass getMemberGroupConditionElementIdentifierType();

	EAttribute getMemberGroupConditionElementIdentifierType_UniqueID();

	EAttribute getMemberGroupConditionElementIdentifierType_Name();

	EClass getMemberGroupConditionElementType();

	/**
	 * The condition element's getters alternate EReference and EAttribute through the first five
	 * features, so each needs the return type shown here rather than a common one.
	 */
	EReference getMemberGroupConditionElementType_MemberGroupConditionElementIdentifier();

	EAttribute getMemberGroupConditionElementType_ElementSequence();

	EReference getMemberGroupConditionElementType_ParentElementIdentifier();

	EAttribute getMemberGroupConditionElementType_ConditionUsage();

	EReference getMemberGroupConditionElementType_NameValuePairVariable();

	EAttribute getMemberGroupConditionElementType_SimpleConditionVariable();

	EAttribute getMemberGroupConditionElementType_SimpleConditionOperator();

	EAttribute getMemberGroupConditionElementType_SimpleConditionValue();

	EAttribute getMemberGroupConditionElementType_ConditionName();

	EAttribute getMemberGroupConditionElementType_Negate();

	EClass getMemberGroupConditionNameValuePairVariableType();

	EAttribute getMemberGroupConditionNameValuePairVariableType_UniqueID();

	EAttribute getMemberGroupConditionNameValuePairVariableType_Name();

	EAttribute getMemberGroupConditionNameValuePairVariableType_Value();

	EClass getMemberGroupDescriptionType();

	EAttribute getMemberGroupDescriptionType_ShortDescription();

	EAttribute getMemberGroupDescriptionType_LongDescription();

	EReference getMemberGroupDescriptionType_UserData();

	/**
	 * Language is last among the description's getters because it is feature 3, even though
	 * populateMBRGRPDESC checks it first.
	 */
	EAttribute getMemberGroupDescriptionType_Language();

	EClass getMemberGroupType();

	EReference getMemberGroupType_MemberGroupIdentifier();

	EAttribute getMemberGroupType_Usage();

	EReference getMemberGroupType_ConditionElement();

	EReference getMemberGroupType_IncludedPerson();

	EReference getMemberGroupType_ExcludedPerson();

	EReference getMemberGroupType_IncludedOrganization();

	EReference getMemberGroupType_ExcludedOrganization();

	/**
	 * DisplayName and Description are typed EReference, so the matching Literals fields below are
	 * EReference as well.
	 */
	EReference getMemberGroupType_DisplayName();

	EReference getMemberGroupType_Description();

	EReference getMemberGroupType_MemberGroupDescription();

	EAttribute getMemberGroupType_LastUpdate();

	EAttribute getMemberGroupType_LastUpdatedBy();

	EReference getMemberGroupType_UserData();

	EAttribute getMemberGroupType_AllowExport();

	EAttribute getMemberGroupType_ExportAll();

	EClass getOrganizationType();

	EReference getOrganizationType_OrganizationIdentifier();

	EReference getOrganizationType_ParentOrganizationIdentifier();

	EAttribute getOrganizationType_OrganizationName();

	EAttribute getOrganizationType_BusinessCategory();

	EReference getOrganizationType_Description();

	EAttribute getOrganizationType_LegalIdentifier();

	EReference getOrganizationType_ContactInfo();

	EReference getOrganizationType_AddressBook();

	EReference getOrganizationType_ContextAttribute();

	EReference getOrganizationType_Attributes();

	EReference getOrganizationType_UserData();

	EAttribute getOrganizationType_RegistrationApprovalStatus();

	EAttribute getOrganizationType_Status();

	EAttribute getOrganizationType_Type();

	EClass getPersonalProfileType();

	EAttribute getPersonalProfileType_PreferredCurrency();

	EAttribute getPersonalProfileType_PreferredLanguage();

	EAttribute getPersonalProfileType_DisplayName();

	EAttribute getPersonalProfileType_Description();

	EAttribute getPersonalProfileType_PhotoURI();

	EAttribute getPersonalProfileType_PreferredCommunication();

	EAttribute getPersonalProfileType_PreferredDelivery();

	EAttribute getPersonalProfileType_ReceiveSMSNotification();

	EReference getPersonalProfileType_ReceiveEmailPreference();

	EReference getPersonalProfileType_ReceiveSMSPreference();

	EAttribute getPersonalProfileType_Gender();

	EReference getPersonalProfileType_Income();

	EAttribute getPersonalProfileType_MaritalStatus();

	EAttribute getPersonalProfileType_NumberOfChildren();

	EAttribute getPersonalProfileType_HouseholdSize();

	EAttribute getPersonalProfileType_CompanyName();

	EAttribute getPersonalProfileType_Hobbies();

	EAttribute getPersonalProfileType_DateOfBirth();

	EAttribute getPersonalProfileType_RegistrationDateTime();

	EAttribute getPersonalProfileType_LastUpdate();

	EReference getPersonalProfileType_Attributes();

	EReference getPersonalProfileType_UserData();

	EClass getPersonType();

	EReference getPersonType_PersonIdentifier();

	EReference getPersonType_ParentOrganizationIdentifier();

	EReference getPersonType_Credential();

	EReference getPersonType_PersonalProfile();

	EReference getPersonType_BusinessProfile();

	EReference getPersonType_ContactInfo();

	EReference getPersonType_AddressBook();

	EReference getPersonType_ContextAttribute();

	EReference getPersonType_Attributes();

	EReference getPersonType_CheckoutProfile();

	EReference getPersonType_UserData();

	EAttribute getPersonType_AccountStatus();

	EAttribute getPersonType_PasswordExpired();

	EAttribute getPersonType_ProfileType();

	EAttribute getPersonType_RegistrationApprovalStatus();

	EAttribute getPersonType_RegistrationStatus();

	EClass getProcessMemberGroupDataAreaType();

	EReference getProcessMemberGroupDataAreaType_Process();

	EReference getProcessMemberGroupDataAreaType_MemberGroup();

	EClass getProcessMemberGroupType();

	EReference getProcessMemberGroupType_DataArea();

	EClass getProcessOrganizationDataAreaType();

	EReference getProcessOrganizationDataAreaType_Process();

	EReference getProcessOrganizationDataAreaType_Organization();

	EClass getProcessOrganizationType();

	EReference getProcessOrganizationType_DataArea();

	EClass getProcessPersonDataAreaType();

	EReference getProcessPersonDataAreaType_Process();

	EReference getProcessPersonDataAreaType_Person();

	EClass getProcessPersonType();

	EReference getProcessPersonType_DataArea();

	EClass getReceiveEmailPreferenceType();

	EAttribute getReceiveEmailPreferenceType_Value();

	EAttribute getReceiveEmailPreferenceType_StoreID();

	EClass getReceiveSMSPreferenceType();

	EAttribute getReceiveSMSPreferenceType_Value();

	EAttribute getReceiveSMSPreferenceType_StoreID();

	EClass getRespondMemberGroupDataAreaType();

	EReference getRespondMemberGroupDataAreaType_Respond();

	EReference getRespondMemberGroupDataAreaType_MemberGroup();

	EClass getRespondMemberGroupType();

	EReference getRespondMemberGroupType_DataArea();

	EClass getRespondOrganizationDataAreaType();

	EReference getRespondOrganizationDataAreaType_Respond();

	EReference getRespondOrganizationDataAreaType_Organization();

	EClass getRespondOrganizationType();

	EReference getRespondOrganizationType_DataArea();

	EClass getRespondPersonDataAreaType();

	EReference getRespondPersonDataAreaType_Respond();

	EReference getRespondPersonDataAreaType_Person();

	EClass getRespondPersonType();

	EReference getRespondPersonType_DataArea();

	EClass getSecurityHintType();

	EAttribute getSecurityHintType_Question();

	EAttribute getSecurityHintType_Answer();

	EReference getSecurityHintType_UserData();

	EClass getShowMemberGroupDataAreaType();

	EReference getShowMemberGroupDataAreaType_Show();

	EReference getShowMemberGroupDataAreaType_MemberGroup();

	EClass getShowMemberGroupType();

	EReference getShowMemberGroupType_DataArea();

	EClass getShowOrganizationDataAreaType();

	EReference getShowOrganizationDataAreaType_Show();

	EReference getShowOrganizationDataAreaType_Organization();

	EClass getShowOrganizationType();

	EReference getShowOrganizationType_DataArea();

	EClass getShowPersonDataAreaType();

	EReference getShowPersonDataAreaType_Show();

	EReference getShowPersonDataAreaType_Person();

	EClass getShowPersonType();

	EReference getShowPersonType_DataArea();

	EClass getSyncOrganizationDataAreaType();

	EReference getSyncOrganizationDataAreaType_Sync();

	EReference getSyncOrganizationDataAreaType_Organization();

	EClass getSyncOrganizationType();

	EReference getSyncOrganizationType_DataArea();

	EClass getSyncPersonDataAreaType();

	EReference getSyncPersonDataAreaType_Sync();

	EReference getSyncPersonDataAreaType_Person();

	EClass getSyncPersonType();

	EReference getSyncPersonType_DataArea();

	/**
	 * There are 11 EEnum getters, in ID order from 59 to 69.
	 */
	EEnum getAccountStatusType();

	EEnum getGenderType();

	EEnum getMaritalStatusEnumerationType();

	EEnum getMemberGroupConditionUsageEnumerationType();

	EEnum getMemberGroupUsageEnumerationType();

	EEnum getOrganizationalEntityType();

	EEnum getOrganizationStatusEnumerationType();

	EEnum getPreferredCommunicationEnumerationType();

	EEnum getProfileType();

	EEnum getRegistrationApprovalStatusEnumerationType();

	EEnum getRegistrationStatusType();

	/**
	 * There are 16 EDataType getters, in ID order from 70 to 85.
	 */
	EDataType getAccountStatusTypeObject();

	EDataType getGenderTypeObject();

	EDataType getMaritalStatusEnumerationTypeObject();

	EDataType getMaritalStatusType();

	EDataType getMemberGroupConditionUsageEnumerationTypeObject();

	EDataType getMemberGroupUsageEnumerationTypeObject();

	EDataType getMemberGroupUsageType();

	EDataType getOrganizationalEntityTypeObject();

	EDataType getOrganizationStatusEnumerationTypeObject();

	EDataType getOrganizationStatusType();

	EDataType getPreferredCommunicationEnumerationTypeObject();

	EDataType getPreferredCommunicationType();

	EDataType getProfileTypeObject();

	EDataType getRegistrationApprovalStatusEnumerationTypeObject();

	EDataType getRegistrationApprovalStatusType();

	EDataType getRegistrationStatusTypeObject();

	/**
	 * Returns the package's factory typed as MemberFactory, so callers need no cast from the
	 * EFactory that EPackage.getEFactoryInstance returns.
	 */
	MemberFactory getMemberFactory();

	/**
	 * Each field holds the object its getter returned when Literals was initialized.
	 */
	interface Literals
	{
		/**
		 * Reading any Literals field initializes Literals, whose initializers read eINSTANCE and
		 * so first initialize MemberPackage, which runs MemberPackageImpl.init(). The fields are
		 * then assigned in textual order. They are objects, not constant expressions, so they
		 * cannot serve as case labels; switches use the int IDs above.
		 */
		EClass ACKNOWLEDGE_MEMBER_GROUP_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeMemberGroupDataAreaType();

		EReference ACKNOWLEDGE_MEMBER_GROUP_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeMemberGroupDataAreaType_Acknowledge();

		EReference ACKNOWLEDGE_MEMBER_GROUP_DATA_AREA_TYPE__MEMBER_GROUP = eINSTANCE.getAcknowledgeMemberGroupDataAreaType_MemberGroup();

		EClass ACKNOWLEDGE_MEMBER_GROUP_TYPE = eINSTANCE.getAcknowledgeMemberGroupType();

		EReference ACKNOWLEDGE_MEMBER_GROUP_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeMemberGroupType_DataArea();

		EClass ACKNOWLEDGE_ORGANIZATION_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeOrganizationDataAreaType();

		EReference ACKNOWLEDGE_ORGANIZATION_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeOrganizationDataAreaType_Acknowledge();

		EReference ACKNOWLEDGE_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = eINSTANCE.getAcknowledgeOrganizationDataAreaType_Organization();

		EClass ACKNOWLEDGE_ORGANIZATION_TYPE = eINSTANCE.getAcknowledgeOrganizationType();

		EReference ACKNOWLEDGE_ORGANIZATION_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeOrganizationType_DataArea();

		EClass ACKNOWLEDGE_PERSON_DATA_AREA_TYPE = eINSTANCE.getAcknowledgePersonDataAreaType();

		EReference ACKNOWLEDGE_PERSON_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgePersonDataAreaType_Acknowledge();

		EReference ACKNOWLEDGE_PERSON_DATA_AREA_TYPE__PERSON = eINSTANCE.getAcknowledgePersonDataAreaType_Person();

		EClass ACKNOWLEDGE_PERSON_TYPE = eINSTANCE.getAcknowledgePersonType();

		EReference ACKNOWLEDGE_PERSON_TYPE__DATA_AREA = eINSTANCE.getAcknowledgePersonType_DataArea();

		EClass ADDRESS_BOOK_TYPE = eINSTANCE.getAddressBookType();

		EReference ADDRESS_BOOK_TYPE__CONTACT = eINSTANCE.getAddressBookType_Contact();

		EClass ATTRIBUTE_TYPE = eINSTANCE.getAttributeType();

		EAttribute ATTRIBUTE_TYPE__NAME = eINSTANCE.getAttributeType_Name();

		EReference ATTRIBUTE_TYPE__ATTRIBUTE_VALUE = eINSTANCE.getAttributeType_AttributeValue();

		EClass ATTRIBUTE_VALUE_TYPE = eINSTANCE.getAttributeValueType();

		EAttribute ATTRIBUTE_VALUE_TYPE__VALUE = eINSTANCE.getAttributeValueType_Value();

		EAttribute ATTRIBUTE_VALUE_TYPE__STORE_ID = eINSTANCE.getAttributeValueType_StoreID();

		EClass BUSINESS_PROFILE_TYPE = eINSTANCE.getBusinessProfileType();

		EAttribute BUSINESS_PROFILE_TYPE__EMPLOYEE_ID = eINSTANCE.getBusinessProfileType_EmployeeID();

		EAttribute BUSINESS_PROFILE_TYPE__EMPLOYEE_TYPE = eINSTANCE.getBusinessProfileType_EmployeeType();

		EAttribute BUSINESS_PROFILE_TYPE__DEPARTMENT_NUMBER = eINSTANCE.getBusinessProfileType_DepartmentNumber();

		EAttribute BUSINESS_PROFILE_TYPE__MANAGER = eINSTANCE.getBusinessProfileType_Manager();

		EAttribute BUSINESS_PROFILE_TYPE__SECRETARY = eINSTANCE.getBusinessProfileType_Secretary();

		EReference BUSINESS_PROFILE_TYPE__ATTRIBUTES = eINSTANCE.getBusinessProfileType_Attributes();

		EReference BUSINESS_PROFILE_TYPE__USER_DATA = eINSTANCE.getBusinessProfileType_UserData();

		EClass CHANGE_MEMBER_GROUP_DATA_AREA_TYPE = eINSTANCE.getChangeMemberGroupDataAreaType();

		EReference CHANGE_MEMBER_GROUP_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeMemberGroupDataAreaType_Change();

		EReference CHANGE_MEMBER_GROUP_DATA_AREA_TYPE__MEMBER_GROUP = eINSTANCE.getChangeMemberGroupDataAreaType_MemberGroup();

		EClass CHANGE_MEMBER_GROUP_TYPE = eINSTANCE.getChangeMemberGroupType();

		EReference CHANGE_MEMBER_GROUP_TYPE__DATA_AREA = eINSTANCE.getChangeMemberGroupType_DataArea();

		EClass CHANGE_ORGANIZATION_DATA_AREA_TYPE = eINSTANCE.getChangeOrganizationDataAreaType();

		EReference CHANGE_ORGANIZATION_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeOrganizationDataAreaType_Change();

		EReference CHANGE_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = eINSTANCE.getChangeOrganizationDataAreaType_Organization();

		EClass CHANGE_ORGANIZATION_TYPE = eINSTANCE.getChangeOrganizationType();

		EReference CHANGE_ORGANIZATION_TYPE__DATA_AREA = eINSTANCE.getChangeOrganizationType_DataArea();

		EClass CHANGE_PERSON_DATA_AREA_TYPE = eINSTANCE.getChangePersonDataAreaType();

		EReference CHANGE_PERSON_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangePersonDataAreaType_Change();

		EReference CHANGE_PERSON_DATA_AREA_TYPE__PERSON = eINSTANCE.getChangePersonDataAreaType_Person();

		EClass CHANGE_PERSON_TYPE = eINSTANCE.getChangePersonType();

		EReference CHANGE_PERSON_TYPE__DATA_AREA = eINSTANCE.getChangePersonType_DataArea();

		EClass CHECKOUT_PROFILE_TYPE = eINSTANCE.getCheckoutProfileType();

		EReference CHECKOUT_PROFILE_TYPE__PAYMENT_INFO = eINSTANCE.getCheckoutProfileType_PaymentInfo();

		EReference CHECKOUT_PROFILE_TYPE__SHIPPING_INFO = eINSTANCE.getCheckoutProfileType_ShippingInfo();

		EAttribute CHECKOUT_PROFILE_TYPE__LAST_UPDATE = eINSTANCE.getCheckoutProfileType_LastUpdate();

		EReference CHECKOUT_PROFILE_TYPE__USER_DATA = eINSTANCE.getCheckoutProfileType_UserData();

		EClass CREDENTIAL_TYPE = eINSTANCE.getCredentialType();

		EAttribute CREDENTIAL_TYPE__LOGON_ID = eINSTANCE.getCredentialType_LogonID();

		EAttribute CREDENTIAL_TYPE__PASSWORD = eINSTANCE.getCredentialType_Password();

		EReference CREDENTIAL_TYPE__SECURITY_HINT = eINSTANCE.getCredentialType_SecurityHint();

		EReference CREDENTIAL_TYPE__USER_DATA = eINSTANCE.getCredentialType_UserData();

		/**
		 * Inside Literals the simple name DOCUMENT_ROOT means this EClass and shadows the int 18
		 * of the enclosing interface. Outside code tells them apart as MemberPackage.DOCUMENT_ROOT
		 * and MemberPackage.Literals.DOCUMENT_ROOT.
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_MEMBER_GROUP = eINSTANCE.getDocumentRoot_AcknowledgeMemberGroup();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_ORGANIZATION = eINSTANCE.getDocumentRoot_AcknowledgeOrganization();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_PERSON = eINSTANCE.getDocumentRoot_AcknowledgePerson();

		EReference DOCUMENT_ROOT__ADDRESS_BOOK = eINSTANCE.getDocumentRoot_AddressBook();

		EReference DOCUMENT_ROOT__ATTRIBUTE_VALUE = eINSTANCE.getDocumentRoot_AttributeValue();

		EReference DOCUMENT_ROOT__BUSINESS_PROFILE = eINSTANCE.getDocumentRoot_BusinessProfile();

		EReference DOCUMENT_ROOT__CHANGE_MEMBER_GROUP = eINSTANCE.getDocumentRoot_ChangeMemberGroup();

		EReference DOCUMENT_ROOT__CHANGE_ORGANIZATION = eINSTANCE.getDocumentRoot_ChangeOrganization();

		EReference DOCUMENT_ROOT__CHANGE_PERSON = eINSTANCE.getDocumentRoot_ChangePerson();

		EReference DOCUMENT_ROOT__CHECKOUT_PROFILE = eINSTANCE.getDocumentRoot_CheckoutProfile();

		EReference DOCUMENT_ROOT__CONTACT_INFO = eINSTANCE.getDocumentRoot_ContactInfo();

		EReference DOCUMENT_ROOT__CONTEXT_ATTRIBUTE = eINSTANCE.getDocumentRoot_ContextAttribute();

		EReference DOCUMENT_ROOT__CREDENTIAL = eINSTANCE.getDocumentRoot_Credential();

		EReference DOCUMENT_ROOT__GET_MEMBER_GROUP = eINSTANCE.getDocumentRoot_GetMemberGroup();

		EReference DOCUMENT_ROOT__GET_ORGANIZATION = eINSTANCE.getDocumentRoot_GetOrganization();

		EReference DOCUMENT_ROOT__GET_PERSON = eINSTANCE.getDocumentRoot_GetPerson();

		EReference DOCUMENT_ROOT__MEMBER_GROUP = eINSTANCE.getDocumentRoot_MemberGroup();

		EAttribute DOCUMENT_ROOT__MEMBER_GROUP_BOD_VERSION = eINSTANCE.getDocumentRoot_MemberGroupBODVersion();

		EReference DOCUMENT_ROOT__ORGANIZATION = eINSTANCE.getDocumentRoot_Organization();

		EAttribute DOCUMENT_ROOT__ORGANIZATION_BOD_VERSION = eINSTANCE.getDocumentRoot_OrganizationBODVersion();

		EReference DOCUMENT_ROOT__PAYMENT_INFO = eINSTANCE.getDocumentRoot_PaymentInfo();

		EReference DOCUMENT_ROOT__PERSON = eINSTANCE.getDocumentRoot_Person();

		EReference DOCUMENT_ROOT__PERSONAL_PROFILE = eINSTANCE.getDocumentRoot_PersonalProfile();

		EAttribute DOCUMENT_ROOT__PERSON_BOD_VERSION = eINSTANCE.getDocumentRoot_PersonBODVersion();

		EReference DOCUMENT_ROOT__PROCESS_MEMBER_GROUP = eINSTANCE.getDocumentRoot_ProcessMemberGroup();

		EReference DOCUMENT_ROOT__PROCESS_ORGANIZATION = eINSTANCE.getDocumentRoot_ProcessOrganization();

		EReference DOCUMENT_ROOT__PROCESS_PERSON = eINSTANCE.getDocumentRoot_ProcessPerson();

		EReference DOCUMENT_ROOT__PROTOCOL_DATA = eINSTANCE.getDocumentRoot_ProtocolData();

		EReference DOCUMENT_ROOT__RESPOND_MEMBER_GROUP = eINSTANCE.getDocumentRoot_RespondMemberGroup();

		EReference DOCUMENT_ROOT__RESPOND_ORGANIZATION = eINSTANCE.getDocumentRoot_RespondOrganization();

		EReference DOCUMENT_ROOT__RESPOND_PERSON = eINSTANCE.getDocumentRoot_RespondPerson();

		EReference DOCUMENT_ROOT__SECURITY_HINT = eINSTANCE.getDocumentRoot_SecurityHint();

		EReference DOCUMENT_ROOT__SHIPPING_INFO = eINSTANCE.getDocumentRoot_ShippingInfo();

		EReference DOCUMENT_ROOT__SHOW_MEMBER_GROUP = eINSTANCE.getDocumentRoot_ShowMemberGroup();

		EReference DOCUMENT_ROOT__SHOW_ORGANIZATION = eINSTANCE.getDocumentRoot_ShowOrganization();

		EReference DOCUMENT_ROOT__SHOW_PERSON = eINSTANCE.getDocumentRoot_ShowPerson();

		EReference DOCUMENT_ROOT__SYNC_ORGANIZATION = eINSTANCE.getDocumentRoot_SyncOrganization();

		EReference DOCUMENT_ROOT__SYNC_PERSON = eINSTANCE.getDocumentRoot_SyncPerson();

		EClass GET_MEMBER_GROUP_DATA_AREA_TYPE = eINSTANCE.getGetMemberGroupDataAreaType();

		EReference GET_MEMBER_GROUP_DATA_AREA_TYPE__GET = eINSTANCE.getGetMemberGroupDataAreaType_Get();

		EReference GET_MEMBER_GROUP_DATA_AREA_TYPE__MEMBER_GROUP = eINSTANCE.getGetMemberGroupDataAreaType_MemberGroup();

		EClass GET_MEMBER_GROUP_TYPE = eINSTANCE.getGetMemberGroupType();

		EReference GET_MEMBER_GROUP_TYPE__DATA_AREA = eINSTANCE.getGetMemberGroupType_DataArea();

		EClass GET_ORGANIZATION_DATA_AREA_TYPE = eINSTANCE.getGetOrganizationDataAreaType();

		EReference GET_ORGANIZATION_DATA_AREA_TYPE__GET = eINSTANCE.getGetOrganizationDataAreaType_Get();

		EReference GET_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = eINSTANCE.getGetOrganizationDataAreaType_Organization();

		EClass GET_ORGANIZATION_TYPE = eINSTANCE.getGetOrganizationType();

		EReference GET_ORGANIZATION_TYPE__DATA_AREA = eINSTANCE.getGetOrganizationType_DataArea();

		EClass GET_PERSON_DATA_AREA_TYPE = eINSTANCE.getGetPersonDataAreaType();

		EReference GET_PERSON_DATA_AREA_TYPE__GET = eINSTANCE.getGetPersonDataAreaType_Get();

		EReference GET_PERSON_DATA_AREA_TYPE__PERSON = eINSTANCE.getGetPersonDataAreaType_Person();

		EClass GET_PERSON_TYPE = eINSTANCE.getGetPersonType();

		EReference GET_PERSON_TYPE__DATA_AREA = eINSTANCE.getGetPersonType_DataArea();

		EClass INCOME_AMOUNT_TYPE = eINSTANCE.getIncomeAmountType();

		EAttribute INCOME_AMOUNT_TYPE__VALUE = eINSTANCE.getIncomeAmountType_Value();

		EAttribute INCOME_AMOUNT_TYPE__CURRENCY = eINSTANCE.getIncomeAmountType_Currency();

		EClass MEMBER_GROUP_CONDITION_ELEMENT_IDENTIFIER_TYPE = eINSTANCE.getMemberGroupConditionElementIdentifierType();

		EAttribute MEMBER_GROUP_CONDITION_ELEMENT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getMemberGroupConditionElementIdentifierType_UniqueID();

		EAttribute MEMBER_GROUP_CONDITION_ELEMENT_IDENTIFIER_TYPE__NAME = eINSTANCE.getMemberGroupConditionElementIdentifierType_Name();

		EClass MEMBER_GROUP_CONDITION_ELEMENT_TYPE = eINSTANCE.getMemberGroupConditionElementType();

		EReference MEMBER_GROUP_CONDITION_ELEMENT_TYPE__MEMBER_GROUP_CONDITION_ELEMENT_IDENTIFIER = eINSTANCE.getMemberGroupConditionElementType_MemberGroupConditionElementIdentifier();

		EAttribute MEMBER_GROUP_CONDITION_ELEMENT_TYPE__ELEMENT_SEQUENCE = eINSTANCE.getMemberGroupConditionElementType_ElementSequence();

		EReference MEMBER_GROUP_CONDITION_ELEMENT_TYPE__PARENT_ELEMENT_IDENTIFIER = eINSTANCE.getMemberGroupConditionElementType_ParentElementIdentifier();

		EAttribute MEMBER_GROUP_CONDITION_ELEMENT_TYPE__CONDITION_USAGE = eINSTANCE.getMemberGroupConditionElementType_ConditionUsage();

		EReference MEMBER_GROUP_CONDITION_ELEMENT_TYPE__NAME_VALUE_PAIR_VARIABLE = eINSTANCE.getMemberGroupConditionElementType_NameValuePairVariable();

		EAttribute MEMBER_GROUP_CONDITION_ELEMENT_TYPE__SIMPLE_CONDITION_VARIABLE = eINSTANCE.getMemberGroupConditionElementType_SimpleConditionVariable();

		EAttribute MEMBER_GROUP_CONDITION_ELEMENT_TYPE__SIMPLE_CONDITION_OPERATOR = eINSTANCE.getMemberGroupConditionElementType_SimpleConditionOperator();

		EAttribute MEMBER_GROUP_CONDITION_ELEMENT_TYPE__SIMPLE_CONDITION_VALUE = eINSTANCE.getMemberGroupConditionElementType_SimpleConditionValue();

		EAttribute MEMBER_GROUP_CONDITION_ELEMENT_TYPE__CONDITION_NAME = eINSTANCE.getMemberGroupConditionElementType_ConditionName();

		EAttribute MEMBER_GROUP_CONDITION_ELEMENT_TYPE__NEGATE = eINSTANCE.getMemberGroupConditionElementType_Negate();

		EClass MEMBER_GROUP_CONDITION_NAME_VALUE_PAIR_VARIABLE_TYPE = eINSTANCE.getMemberGroupConditionNameValuePairVariableType();

		EAttribute MEMBER_GROUP_CONDITION_NAME_VALUE_PAIR_VARIABLE_TYPE__UNIQUE_ID = eINSTANCE.getMemberGroupConditionNameValuePairVariableType_UniqueID();

		EAttribute MEMBER_GROUP_CONDITION_NAME_VALUE_PAIR_VARIABLE_TYPE__NAME = eINSTANCE.getMemberGroupConditionNameValuePairVariableType_Name();

		EAttribute MEMBER_GROUP_CONDITION_NAME_VALUE_PAIR_VARIABLE_TYPE__VALUE = eINSTANCE.getMemberGroupConditionNameValuePairVariableType_Value();

		EClass MEMBER_GROUP_DESCRIPTION_TYPE = eINSTANCE.getMemberGroupDescriptionType();

		EAttribute MEMBER_GROUP_DESCRIPTION_TYPE__SHORT_DESCRIPTION = eINSTANCE.getMemberGroupDescriptionType_ShortDescription();

		EAttribute MEMBER_GROUP_DESCRIPTION_TYPE__LONG_DESCRIPTION = eINSTANCE.getMemberGroupDescriptionType_LongDescription();

		EReference MEMBER_GROUP_DESCRIPTION_TYPE__USER_DATA = eINSTANCE.getMemberGroupDescriptionType_UserData();

		EAttribute MEMBER_GROUP_DESCRIPTION_TYPE__LANGUAGE = eINSTANCE.getMemberGroupDescriptionType_Language();

		/**
		 * The member group literals are declared in the same order as feature IDs 0 to 14, so each
		 * literal's place matches the int constant of the same name.
		 */
		EClass MEMBER_GROUP_TYPE = eINSTANCE.getMemberGroupType();

		EReference MEMBER_GROUP_TYPE__MEMBER_GROUP_IDENTIFIER = eINSTANCE.getMemberGroupType_MemberGroupIdentifier();

		EAttribute MEMBER_GROUP_TYPE__USAGE = eINSTANCE.getMemberGroupType_Usage();

		EReference MEMBER_GROUP_TYPE__CONDITION_ELEMENT = eINSTANCE.getMemberGroupType_ConditionElement();

		EReference MEMBER_GROUP_TYPE__INCLUDED_PERSON = eINSTANCE.getMemberGroupType_IncludedPerson();

		EReference MEMBER_GROUP_TYPE__EXCLUDED_PERSON = eINSTANCE.getMemberGroupType_ExcludedPerson();

		EReference MEMBER_GROUP_TYPE__INCLUDED_ORGANIZATION = eINSTANCE.getMemberGroupType_IncludedOrganization();

		EReference MEMBER_GROUP_TYPE__EXCLUDED_ORGANIZATION = eINSTANCE.getMemberGroupType_ExcludedOrganization();

		EReference MEMBER_GROUP_TYPE__DISPLAY_NAME = eINSTANCE.getMemberGroupType_DisplayName();

		EReference MEMBER_GROUP_TYPE__DESCRIPTION = eINSTANCE.getMemberGroupType_Description();

		EReference MEMBER_GROUP_TYPE__MEMBER_GROUP_DESCRIPTION = eINSTANCE.getMemberGroupType_MemberGroupDescription();

		EAttribute MEMBER_GROUP_TYPE__LAST_UPDATE = eINSTANCE.getMemberGroupType_LastUpdate();

		EAttribute MEMBER_GROUP_TYPE__LAST_UPDATED_BY = eINSTANCE.getMemberGroupType_LastUpdatedBy();

		EReference MEMBER_GROUP_TYPE__USER_DATA = eINSTANCE.getMemberGroupType_UserData();

		EAttribute MEMBER_GROUP_TYPE__ALLOW_EXPORT = eINSTANCE.getMemberGroupType_AllowExport();

		EAttribute MEMBER_GROUP_TYPE__EXPORT_ALL = eINSTANCE.getMemberGroupType_ExportAll();

		EClass ORGANIZATION_TYPE = eINSTANCE.getOrganizationType();

		EReference ORGANIZATION_TYPE__ORGANIZATION_IDENTIFIER = eINSTANCE.getOrganizationType_OrganizationIdentifier();

		EReference ORGANIZATION_TYPE__PARENT_ORGANIZATION_IDENTIFIER = eINSTANCE.getOrganizationType_ParentOrganizationIdentifier();

		EAttribute ORGANIZATION_TYPE__ORGANIZATION_NAME = eINSTANCE.getOrganizationType_OrganizationName();

		EAttribute ORGANIZATION_TYPE__BUSINESS_CATEGORY = eINSTANCE.getOrganizationType_BusinessCategory();

		EReference ORGANIZATION_TYPE__DESCRIPTION = eINSTANCE.getOrganizationType_Description();

		EAttribute ORGANIZATION_TYPE__LEGAL_IDENTIFIER = eINSTANCE.getOrganizationType_LegalIdentifier();

		EReference ORGANIZATION_TYPE__CONTACT_INFO = eINSTANCE.getOrganizationType_ContactInfo();

		EReference ORGANIZATION_TYPE__ADDRESS_BOOK = eINSTANCE.getOrganizationType_AddressBook();

		EReference ORGANIZATION_TYPE__CONTEXT_ATTRIBUTE = eINSTANCE.getOrganizationType_ContextAttribute();

		EReference ORGANIZATION_TYPE__ATTRIBUTES = eINSTANCE.getOrganizationType_Attributes();

		EReference ORGANIZATION_TYPE__USER_DATA = eINSTANCE.getOrganizationType_UserData();

		EAttribute ORGANIZATION_TYPE__REGISTRATION_APPROVAL_STATUS = eINSTANCE.getOrganizationType_RegistrationApprovalStatus();

		EAttribute ORGANIZATION_TYPE__STATUS = eINSTANCE.getOrganizationType_Status();

		EAttribute ORGANIZATION_TYPE__TYPE = eINSTANCE.getOrganizationType_Type();

		EClass PERSONAL_PROFILE_TYPE = eINSTANCE.getPersonalProfileType();

		EAttribute PERSONAL_PROFILE_TYPE__PREFERRED_CURRENCY = eINSTANCE.getPersonalProfileType_PreferredCurrency();

		EAttribute PERSONAL_PROFILE_TYPE__PREFERRED_LANGUAGE = eINSTANCE.getPersonalProfileType_PreferredLanguage();

		EAttribute PERSONAL_PROFILE_TYPE__DISPLAY_NAME = eINSTANCE.getPersonalProfileType_DisplayName();

		EAttribute PERSONAL_PROFILE_TYPE__DESCRIPTION = eINSTANCE.getPersonalProfileType_Description();

		EAttribute PERSONAL_PROFILE_TYPE__PHOTO_URI = eINSTANCE.getPersonalProfileType_PhotoURI();

		EAttribute PERSONAL_PROFILE_TYPE__PREFERRED_COMMUNICATION = eINSTANCE.getPersonalProfileType_PreferredCommunication();

		EAttribute PERSONAL_PROFILE_TYPE__PREFERRED_DELIVERY = eINSTANCE.getPersonalProfileType_PreferredDelivery();

		EAttribute PERSONAL_PROFILE_TYPE__RECEIVE_SMS_NOTIFICATION = eINSTANCE.getPersonalProfileType_ReceiveSMSNotification();

		EReference PERSONAL_PROFILE_TYPE__RECEIVE_EMAIL_PREFERENCE = eINSTANCE.getPersonalProfileType_ReceiveEmailPreference();

		EReference PERSONAL_PROFILE_TYPE__RECEIVE_SMS_PREFERENCE = eINSTANCE.getPersonalProfileType_ReceiveSMSPreference();

		EAttribute PERSONAL_PROFILE_TYPE__GENDER = eINSTANCE.getPersonalProfileType_Gender();

		EReference PERSONAL_PROFILE_TYPE__INCOME = eINSTANCE.getPersonalProfileType_Income();

		EAttribute PERSONAL_PROFILE_TYPE__MARITAL_STATUS = eINSTANCE.getPersonalProfileType_MaritalStatus();

		EAttribute PERSONAL_PROFILE_TYPE__NUMBER_OF_CHILDREN = eINSTANCE.getPersonalProfileType_NumberOfChildren();

		EAttribute PERSONAL_PROFILE_TYPE__HOUSEHOLD_SIZE = eINSTANCE.getPersonalProfileType_HouseholdSize();

		EAttribute PERSONAL_PROFILE_TYPE__COMPANY_NAME = eINSTANCE.getPersonalProfileType_CompanyName();

		EAttribute PERSONAL_PROFILE_TYPE__HOBBIES = eINSTANCE.getPersonalProfileType_Hobbies();

		EAttribute PERSONAL_PROFILE_TYPE__DATE_OF_BIRTH = eINSTANCE.getPersonalProfileType_DateOfBirth();

		EAttribute PERSONAL_PROFILE_TYPE__REGISTRATION_DATE_TIME = eINSTANCE.getPersonalProfileType_RegistrationDateTime();

		EAttribute PERSONAL_PROFILE_TYPE__LAST_UPDATE = eINSTANCE.getPersonalProfileType_LastUpdate();

		EReference PERSONAL_PROFILE_TYPE__ATTRIBUTES = eINSTANCE.getPersonalProfileType_Attributes();

		EReference PERSONAL_PROFILE_TYPE__USER_DATA = eINSTANCE.getPersonalProfileType_UserData();

		EClass PERSON_TYPE = eINSTANCE.getPersonType();

		EReference PERSON_TYPE__PERSON_IDENTIFIER = eINSTANCE.getPersonType_PersonIdentifier();

		EReference PERSON_TYPE__PARENT_ORGANIZATION_IDENTIFIER = eINSTANCE.getPersonType_ParentOrganizationIdentifier();

		EReference PERSON_TYPE__CREDENTIAL = eINSTANCE.getPersonType_Credential();

		EReference PERSON_TYPE__PERSONAL_PROFILE = eINSTANCE.getPersonType_PersonalProfile();

		EReference PERSON_TYPE__BUSINESS_PROFILE = eINSTANCE.getPersonType_BusinessProfile();

		EReference PERSON_TYPE__CONTACT_INFO = eINSTANCE.getPersonType_ContactInfo();

		EReference PERSON_TYPE__ADDRESS_BOOK = eINSTANCE.getPersonType_AddressBook();

		EReference PERSON_TYPE__CONTEXT_ATTRIBUTE = eINSTANCE.getPersonType_ContextAttribute();

		EReference PERSON_TYPE__ATTRIBUTES = eINSTANCE.getPersonType_Attributes();

		EReference PERSON_TYPE__CHECKOUT_PROFILE = eINSTANCE.getPersonType_CheckoutProfile();

		EReference PERSON_TYPE__USER_DATA = eINSTANCE.getPersonType_UserData();

		EAttribute PERSON_TYPE__ACCOUNT_STATUS = eINSTANCE.getPersonType_AccountStatus();

		EAttribute PERSON_TYPE__PASSWORD_EXPIRED = eINSTANCE.getPersonType_PasswordExpired();

		EAttribute PERSON_TYPE__PROFILE_TYPE = eINSTANCE.getPersonType_ProfileType();

		EAttribute PERSON_TYPE__REGISTRATION_APPROVAL_STATUS = eINSTANCE.getPersonType_RegistrationApprovalStatus();

		EAttribute PERSON_TYPE__REGISTRATION_STATUS = eINSTANCE.getPersonType_RegistrationStatus();

		EClass PROCESS_MEMBER_GROUP_DATA_AREA_TYPE = eINSTANCE.getProcessMemberGroupDataAreaType();

		EReference PROCESS_MEMBER_GROUP_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessMemberGroupDataAreaType_Process();

		EReference PROCESS_MEMBER_GROUP_DATA_AREA_TYPE__MEMBER_GROUP = eINSTANCE.getProcessMemberGroupDataAreaType_MemberGroup();

		EClass PROCESS_MEMBER_GROUP_TYPE = eINSTANCE.getProcessMemberGroupType();

		EReference PROCESS_MEMBER_GROUP_TYPE__DATA_AREA = eINSTANCE.getProcessMemberGroupType_DataArea();

		EClass PROCESS_ORGANIZATION_DATA_AREA_TYPE = eINSTANCE.getProcessOrganizationDataAreaType();

		EReference PROCESS_ORGANIZATION_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessOrganizationDataAreaType_Process();

		EReference PROCESS_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = eINSTANCE.getProcessOrganizationDataAreaType_Organization();

		EClass PROCESS_ORGANIZATION_TYPE = eINSTANCE.getProcessOrganizationType();

		EReference PROCESS_ORGANIZATION_TYPE__DATA_AREA = eINSTANCE.getProcessOrganizationType_DataArea();

		EClass PROCESS_PERSON_DATA_AREA_TYPE = eINSTANCE.getProcessPersonDataAreaType();

		EReference PROCESS_PERSON_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessPersonDataAreaType_Process();

		EReference PROCESS_PERSON_DATA_AREA_TYPE__PERSON = eINSTANCE.getProcessPersonDataAreaType_Person();

		EClass PROCESS_PERSON_TYPE = eINSTANCE.getProcessPersonType();

		EReference PROCESS_PERSON_TYPE__DATA_AREA = eINSTANCE.getProcessPersonType_DataArea();

		EClass RECEIVE_EMAIL_PREFERENCE_TYPE = eINSTANCE.getReceiveEmailPreferenceType();

		EAttribute RECEIVE_EMAIL_PREFERENCE_TYPE__VALUE = eINSTANCE.getReceiveEmailPreferenceType_Value();

		EAttribute RECEIVE_EMAIL_PREFERENCE_TYPE__STORE_ID = eINSTANCE.getReceiveEmailPreferenceType_StoreID();

		EClass RECEIVE_SMS_PREFERENCE_TYPE = eINSTANCE.getReceiveSMSPreferenceType();

		EAttribute RECEIVE_SMS_PREFERENCE_TYPE__VALUE = eINSTANCE.getReceiveSMSPreferenceType_Value();

		EAttribute RECEIVE_SMS_PREFERENCE_TYPE__STORE_ID = eINSTANCE.getReceiveSMSPreferenceType_StoreID();

		EClass RESPOND_MEMBER_GROUP_DATA_AREA_TYPE = eINSTANCE.getRespondMemberGroupDataAreaType();

		EReference RESPOND_MEMBER_GROUP_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondMemberGroupDataAreaType_Respond();

		EReference RESPOND_MEMBER_GROUP_DATA_AREA_TYPE__MEMBER_GROUP = eINSTANCE.getRespondMemberGroupDataAreaType_MemberGroup();

		EClass RESPOND_MEMBER_GROUP_TYPE = eINSTANCE.getRespondMemberGroupType();

		EReference RESPOND_MEMBER_GROUP_TYPE__DATA_AREA = eINSTANCE.getRespondMemberGroupType_DataArea();

		EClass RESPOND_ORGANIZATION_DATA_AREA_TYPE = eINSTANCE.getRespondOrganizationDataAreaType();

		EReference RESPOND_ORGANIZATION_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondOrganizationDataAreaType_Respond();

		EReference RESPOND_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = eINSTANCE.getRespondOrganizationDataAreaType_Organization();

		EClass RESPOND_ORGANIZATION_TYPE = eINSTANCE.getRespondOrganizationType();

		EReference RESPOND_ORGANIZATION_TYPE__DATA_AREA = eINSTANCE.getRespondOrganizationType_DataArea();

		EClass RESPOND_PERSON_DATA_AREA_TYPE = eINSTANCE.getRespondPersonDataAreaType();

		EReference RESPOND_PERSON_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondPersonDataAreaType_Respond();

		EReference RESPOND_PERSON_DATA_AREA_TYPE__PERSON = eINSTANCE.getRespondPersonDataAreaType_Person();

		EClass RESPOND_PERSON_TYPE = eINSTANCE.getRespondPersonType();

		EReference RESPOND_PERSON_TYPE__DATA_AREA = eINSTANCE.getRespondPersonType_DataArea();

		EClass SECURITY_HINT_TYPE = eINSTANCE.getSecurityHintType();

		EAttribute SECURITY_HINT_TYPE__QUESTION = eINSTANCE.getSecurityHintType_Question();

		EAttribute SECURITY_HINT_TYPE__ANSWER = eINSTANCE.getSecurityHintType_Answer();

		EReference SECURITY_HINT_TYPE__USER_DATA = eINSTANCE.getSecurityHintType_UserData();

		EClass SHOW_MEMBER_GROUP_DATA_AREA_TYPE = eINSTANCE.getShowMemberGroupDataAreaType();

		EReference SHOW_MEMBER_GROUP_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMemberGroupDataAreaType_Show();

		EReference SHOW_MEMBER_GROUP_DATA_AREA_TYPE__MEMBER_GROUP = eINSTANCE.getShowMemberGroupDataAreaType_MemberGroup();

		EClass SHOW_MEMBER_GROUP_TYPE = eINSTANCE.getShowMemberGroupType();

		EReference SHOW_MEMBER_GROUP_TYPE__DATA_AREA = eINSTANCE.getShowMemberGroupType_DataArea();

		EClass SHOW_ORGANIZATION_DATA_AREA_TYPE = eINSTANCE.getShowOrganizationDataAreaType();

		EReference SHOW_ORGANIZATION_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowOrganizationDataAreaType_Show();

		EReference SHOW_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = eINSTANCE.getShowOrganizationDataAreaType_Organization();

		EClass SHOW_ORGANIZATION_TYPE = eINSTANCE.getShowOrganizationType();

		EReference SHOW_ORGANIZATION_TYPE__DATA_AREA = eINSTANCE.getShowOrganizationType_DataArea();

		EClass SHOW_PERSON_DATA_AREA_TYPE = eINSTANCE.getShowPersonDataAreaType();

		EReference SHOW_PERSON_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowPersonDataAreaType_Show();

		EReference SHOW_PERSON_DATA_AREA_TYPE__PERSON = eINSTANCE.getShowPersonDataAreaType_Person();

		EClass SHOW_PERSON_TYPE = eINSTANCE.getShowPersonType();

		EReference SHOW_PERSON_TYPE__DATA_AREA = eINSTANCE.getShowPersonType_DataArea();

		EClass SYNC_ORGANIZATION_DATA_AREA_TYPE = eINSTANCE.getSyncOrganizationDataAreaType();

		EReference SYNC_ORGANIZATION_DATA_AREA_TYPE__SYNC = eINSTANCE.getSyncOrganizationDataAreaType_Sync();

		EReference SYNC_ORGANIZATION_DATA_AREA_TYPE__ORGANIZATION = eINSTANCE.getSyncOrganizationDataAreaType_Organization();

		EClass SYNC_ORGANIZATION_TYPE = eINSTANCE.getSyncOrganizationType();

		EReference SYNC_ORGANIZATION_TYPE__DATA_AREA = eINSTANCE.getSyncOrganizationType_DataArea();

		EClass SYNC_PERSON_DATA_AREA_TYPE = eINSTANCE.getSyncPersonDataAreaType();

		EReference SYNC_PERSON_DATA_AREA_TYPE__SYNC = eINSTANCE.getSyncPersonDataAreaType_Sync();

		EReference SYNC_PERSON_DATA_AREA_TYPE__PERSON = eINSTANCE.getSyncPersonDataAreaType_Person();

		EClass SYNC_PERSON_TYPE = eINSTANCE.getSyncPersonType();

		EReference SYNC_PERSON_TYPE__DATA_AREA = eINSTANCE.getSyncPersonType_DataArea();

		/**
		 * The enum literals are typed EEnum, matching their getters.
		 */
		EEnum ACCOUNT_STATUS_TYPE = eINSTANCE.getAccountStatusType();

		EEnum GENDER_TYPE = eINSTANCE.getGenderType();

		EEnum MARITAL_STATUS_ENUMERATION_TYPE = eINSTANCE.getMaritalStatusEnumerationType();

		EEnum MEMBER_GROUP_CONDITION_USAGE_ENUMERATION_TYPE = eINSTANCE.getMemberGroupConditionUsageEnumerationType();

		EEnum MEMBER_GROUP_USAGE_ENUMERATION_TYPE = eINSTANCE.getMemberGroupUsageEnumerationType();

		EEnum ORGANIZATIONAL_ENTITY_TYPE = eINSTANCE.getOrganizationalEntityType();

		EEnum ORGANIZATION_STATUS_ENUMERATION_TYPE = eINSTANCE.getOrganizationStatusEnumerationType();

		EEnum PREFERRED_COMMUNICATION_ENUMERATION_TYPE = eINSTANCE.getPreferredCommunicationEnumerationType();

		EEnum PROFILE_TYPE = eINSTANCE.getProfileType();

		EEnum REGISTRATION_APPROVAL_STATUS_ENUMERATION_TYPE = eINSTANCE.getRegistrationApprovalStatusEnumerationType();

		EEnum REGISTRATION_STATUS_TYPE = eINSTANCE.getRegistrationStatusType();

		/**
		 * The data type literals are typed EDataType, including the five without the _OBJECT
		 * suffix.
		 */
		EDataType ACCOUNT_STATUS_TYPE_OBJECT = eINSTANCE.getAccountStatusTypeObject();

		EDataType GENDER_TYPE_OBJECT = eINSTANCE.getGenderTypeObject();

		EDataType MARITAL_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMaritalStatusEnumerationTypeObject();

		EDataType MARITAL_STATUS_TYPE = eINSTANCE.getMaritalStatusType();

		EDataType MEMBER_GROUP_CONDITION_USAGE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMemberGroupConditionUsageEnumerationTypeObject();

		EDataType MEMBER_GROUP_USAGE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMemberGroupUsageEnumerationTypeObject();

		EDataType MEMBER_GROUP_USAGE_TYPE = eINSTANCE.getMemberGroupUsageType();

		EDataType ORGANIZATIONAL_ENTITY_TYPE_OBJECT = eINSTANCE.getOrganizationalEntityTypeObject();

		EDataType ORGANIZATION_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getOrganizationStatusEnumerationTypeObject();

		EDataType ORGANIZATION_STATUS_TYPE = eINSTANCE.getOrganizationStatusType();

		EDataType PREFERRED_COMMUNICATION_ENUMERATION_TYPE_OBJECT = eINSTANCE.getPreferredCommunicationEnumerationTypeObject();

		EDataType PREFERRED_COMMUNICATION_TYPE = eINSTANCE.getPreferredCommunicationType();

		EDataType PROFILE_TYPE_OBJECT = eINSTANCE.getProfileTypeObject();

		EDataType REGISTRATION_APPROVAL_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getRegistrationApprovalStatusEnumerationTypeObject();

		EDataType REGISTRATION_APPROVAL_STATUS_TYPE = eINSTANCE.getRegistrationApprovalStatusType();

		/**
		 * This is the last field assigned when Literals is initialized. Interface fields are
		 * implicitly final, so none of these values can be replaced afterwards.
		 */
		EDataType REGISTRATION_STATUS_TYPE_OBJECT = eINSTANCE.getRegistrationStatusTypeObject();

	}

}
