/*
 * Exposes one shared EMF package object for a set of commerce data types, along with a nested
 * table of constants for the classes and structural features those types declare. The shared
 * object comes from CommerceFoundationPackageImpl.init() when this interface is first initialized.
 * Every constant in Literals is then read from that object through its typed getter. Callers use
 * the constants as keys for EMF reflection, such as EObject.eGet, eSet and eIsSet, or to compare
 * against the feature carried by a change notification. The constants are static finals, so each
 * getter runs once per class loader and its result stays fixed from then on.
 */
package com.ibm.commerce.foundation.common.datatypes;

import com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage gives callers the standard package metadata and classifier lookup, next to
 * the typed getters that Literals reads below. Whatever init() returns must be of this type,
 * because it is assigned straight to eINSTANCE.
 */
public interface CommerceFoundationPackage extends EPackage {

	/**
	 * Interface fields are implicitly public, static and final, so this is assigned exactly once,
	 * during the interface's static initialization. Code that runs inside init() must not touch
	 * Literals. At that moment eINSTANCE is still null, so the first getter call in Literals would
	 * throw NullPointerException and leave Literals failed with an initialization error.
	 */
	CommerceFoundationPackage eINSTANCE = CommerceFoundationPackageImpl.init();

	// Constants for the EMF classes and features, resolved through the package instance.
	public interface Literals {

		/**
		 * Each class constant is followed by the features of that class, named CLASS__FEATURE with
		 * a double underscore between them. EAttribute marks a feature with a data type, and
		 * EReference marks one whose type is another EClass. Reading any one constant initializes
		 * the whole Literals interface, so every getter in this list runs on that first access, in
		 * textual order.
		 */
		EClass PERSON_NAME_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPersonNameType();
		/**
		 * All five person-name features are EAttributes, so eGet returns plain data values for
		 * them, and eSet can assign them directly without first building a nested object.
		 */
		EAttribute PERSON_NAME_TYPE__PERSON_TITLE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPersonNameType_PersonTitle();
		EAttribute PERSON_NAME_TYPE__BUSINESS_TITLE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPersonNameType_BusinessTitle();
		EAttribute PERSON_NAME_TYPE__LAST_NAME = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPersonNameType_LastName();
		EAttribute PERSON_NAME_TYPE__FIRST_NAME = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPersonNameType_FirstName();
		EAttribute PERSON_NAME_TYPE__MIDDLE_NAME = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPersonNameType_MiddleName();
		/**
		 * Here both the unique ID and the external identifier are EAttributes. Reaching the
		 * external form of this identifier never means following a reference, unlike the policy,
		 * price and promotion identifier classes below.
		 */
		EClass PHYSICAL_STORE_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPhysicalStoreIdentifierType();
		EAttribute PHYSICAL_STORE_IDENTIFIER_TYPE__UNIQUE_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPhysicalStoreIdentifierType_UniqueID();
		EAttribute PHYSICAL_STORE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPhysicalStoreIdentifierType_ExternalIdentifier();
		EClass POLICY_EXTERNAL_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPolicyExternalIdentifierType();
		EAttribute POLICY_EXTERNAL_IDENTIFIER_TYPE__NAME = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPolicyExternalIdentifierType_Name();
		EAttribute POLICY_EXTERNAL_IDENTIFIER_TYPE__TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPolicyExternalIdentifierType_Type();
		/**
		 * The store identifier is an EReference, so eGet on it yields an EObject rather than a
		 * data value. The same holds for every other STORE_IDENTIFIER constant further down.
		 */
		EReference POLICY_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPolicyExternalIdentifierType_StoreIdentifier();
		/**
		 * Policy, price constant, price list, price rule, product set and promotion identifiers
		 * share one shape: a UNIQUE_ID attribute plus an EXTERNAL_IDENTIFIER reference. Reflective
		 * code can therefore pick the attribute or follow the reference in the same way for each
		 * of them.
		 */
		EClass POLICY_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPolicyIdentifierType();
		EAttribute POLICY_IDENTIFIER_TYPE__UNIQUE_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPolicyIdentifierType_UniqueID();
		/**
		 * This external identifier is an EReference, whereas the PHYSICAL_STORE_IDENTIFIER_TYPE
		 * feature of the same name is an EAttribute. Code that copies identifiers by feature must
		 * check the kind rather than rely on the name.
		 */
		EReference POLICY_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPolicyIdentifierType_ExternalIdentifier();
		/**
		 * Price constant external identifiers have only NAME and STORE_IDENTIFIER. The policy
		 * external identifier above adds a TYPE attribute.
		 */
		EClass PRICE_CONSTANT_EXTERNAL_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceConstantExternalIdentifierType();
		EAttribute PRICE_CONSTANT_EXTERNAL_IDENTIFIER_TYPE__NAME = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceConstantExternalIdentifierType_Name();
		EReference PRICE_CONSTANT_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceConstantExternalIdentifierType_StoreIdentifier();
		EClass PRICE_CONSTANT_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceConstantIdentifierType();
		EAttribute PRICE_CONSTANT_IDENTIFIER_TYPE__UNIQUE_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceConstantIdentifierType_UniqueID();
		EReference PRICE_CONSTANT_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceConstantIdentifierType_ExternalIdentifier();
		/**
		 * All four price-info features are EReferences, including USER_DATA. Each value read
		 * through them is therefore an EObject, never a number or string.
		 */
		EClass PRICE_INFO_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceInfoType();
		EReference PRICE_INFO_TYPE__STANDARD_PRICE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceInfoType_StandardPrice();
		EReference PRICE_INFO_TYPE__CONTRACT_PRICE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceInfoType_ContractPrice();
		EReference PRICE_INFO_TYPE__FLOOR_PRICE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceInfoType_FloorPrice();
		EReference PRICE_INFO_TYPE__USER_DATA = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceInfoType_UserData();
		/**
		 * Besides NAME and STORE_IDENTIFIER, this class also has an OWNER_ID attribute, which the
		 * policy and price constant external identifiers above lack.
		 */
		EClass PRICE_LIST_EXTERNAL_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceListExternalIdentifierType();
		EAttribute PRICE_LIST_EXTERNAL_IDENTIFIER_TYPE__NAME = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceListExternalIdentifierType_Name();
		EReference PRICE_LIST_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getPriceListExternalIdentifierType_StoreIdentifier();
		EAttribute PRICE_LIST_EXTERNAL_IDENTIFIER_TYPE__OWNER_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getPriceListExternalIdentifierType_OwnerID();
		EClass PRICE_LIST_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceListIdentifierType();
		EAttribute PRICE_LIST_IDENTIFIER_TYPE__UNIQUE_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceListIdentifierType_UniqueID();
		EReference PRICE_LIST_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getPriceListIdentifierType_ExternalIdentifier();
		/**
		 * Price rule external identifiers follow the plain NAME plus STORE_IDENTIFIER shape,
		 * without the OWNER_ID that price lists carry.
		 */
		EClass PRICE_RULE_EXTERNAL_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceRuleExternalIdentifierType();
		EAttribute PRICE_RULE_EXTERNAL_IDENTIFIER_TYPE__NAME = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceRuleExternalIdentifierType_Name();
		EReference PRICE_RULE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getPriceRuleExternalIdentifierType_StoreIdentifier();
		EClass PRICE_RULE_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceRuleIdentifierType();
		EAttribute PRICE_RULE_IDENTIFIER_TYPE__UNIQUE_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPriceRuleIdentifierType_UniqueID();
		EReference PRICE_RULE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getPriceRuleIdentifierType_ExternalIdentifier();
		/**
		 * Product set external identifiers pair NAME with OWNER_ID and have no STORE_IDENTIFIER
		 * constant, unlike every other external identifier class in this list.
		 */
		EClass PRODUCT_SET_EXTERNAL_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getProductSetExternalIdentifierType();
		EAttribute PRODUCT_SET_EXTERNAL_IDENTIFIER_TYPE__NAME = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getProductSetExternalIdentifierType_Name();
		EAttribute PRODUCT_SET_EXTERNAL_IDENTIFIER_TYPE__OWNER_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getProductSetExternalIdentifierType_OwnerID();
		EClass PRODUCT_SET_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getProductSetIdentifierType();
		EAttribute PRODUCT_SET_IDENTIFIER_TYPE__UNIQUE_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getProductSetIdentifierType_UniqueID();
		EReference PRODUCT_SET_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getProductSetIdentifierType_ExternalIdentifier();
		/**
		 * VALID and REASON_CODE are data attributes, but DESCRIPTION is an EReference. Reading the
		 * description by reflection therefore returns an object, not text.
		 */
		EClass PROMOTION_CODE_REASON_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPromotionCodeReasonType();
		EAttribute PROMOTION_CODE_REASON_TYPE__VALID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPromotionCodeReasonType_Valid();
		EAttribute PROMOTION_CODE_REASON_TYPE__REASON_CODE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPromotionCodeReasonType_ReasonCode();
		EReference PROMOTION_CODE_REASON_TYPE__DESCRIPTION = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPromotionCodeReasonType_Description();
		EReference PROMOTION_CODE_REASON_TYPE__USER_DATA = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPromotionCodeReasonType_UserData();
		/**
		 * Promotion external identifiers carry both REVISION and VERSION as separate attributes,
		 * in addition to NAME and the STORE_IDENTIFIER reference.
		 */
		EClass PROMOTION_EXTERNAL_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPromotionExternalIdentifierType();
		EAttribute PROMOTION_EXTERNAL_IDENTIFIER_TYPE__NAME = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPromotionExternalIdentifierType_Name();
		EReference PROMOTION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getPromotionExternalIdentifierType_StoreIdentifier();
		EAttribute PROMOTION_EXTERNAL_IDENTIFIER_TYPE__REVISION = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getPromotionExternalIdentifierType_Revision();
		EAttribute PROMOTION_EXTERNAL_IDENTIFIER_TYPE__VERSION = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPromotionExternalIdentifierType_Version();
		/**
		 * Promotion identifiers have three features rather than two: after UNIQUE_ID and
		 * EXTERNAL_IDENTIFIER comes a CALCULATION_CODE_IDENTIFIER reference.
		 */
		EClass PROMOTION_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPromotionIdentifierType();
		EAttribute PROMOTION_IDENTIFIER_TYPE__UNIQUE_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getPromotionIdentifierType_UniqueID();
		EReference PROMOTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getPromotionIdentifierType_ExternalIdentifier();
		EReference PROMOTION_IDENTIFIER_TYPE__CALCULATION_CODE_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getPromotionIdentifierType_CalculationCodeIdentifier();
		/**
		 * Protocol data is a pair of attributes. VALUE is declared before NAME, which is the order
		 * the getters run during initialization.
		 */
		EClass PROTOCOL_DATA_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getProtocolDataType();
		EAttribute PROTOCOL_DATA_TYPE__VALUE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getProtocolDataType_Value();
		EAttribute PROTOCOL_DATA_TYPE__NAME = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getProtocolDataType_Name();
		/**
		 * A quantity is two attributes, VALUE and UOM, and neither refers to another object.
		 */
		EClass QUANTITY_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getQuantityType();
		EAttribute QUANTITY_TYPE__VALUE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getQuantityType_Value();
		EAttribute QUANTITY_TYPE__UOM = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getQuantityType_Uom();
		/**
		 * Quote identifiers keep both the unique ID and EXTERNAL_QUOTE_ID as attributes, so they
		 * have no EXTERNAL_IDENTIFIER reference at all.
		 */
		EClass QUOTE_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getQuoteIdentifierType();
		EAttribute QUOTE_IDENTIFIER_TYPE__UNIQUE_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getQuoteIdentifierType_UniqueID();
		EAttribute QUOTE_IDENTIFIER_TYPE__EXTERNAL_QUOTE_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getQuoteIdentifierType_ExternalQuoteID();
		/**
		 * This class exposes a single feature, the METADATA reference.
		 */
		EClass RESPONSE_ACTION_CRITERIA_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getResponseActionCriteriaType();
		EReference RESPONSE_ACTION_CRITERIA_TYPE__METADATA = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getResponseActionCriteriaType_Metadata();
		/**
		 * Reward option identifiers hold EXTERNAL_IDENTIFIER as an EAttribute, unlike
		 * PROMOTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, which is an EReference.
		 */
		EClass REWARD_OPTION_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getRewardOptionIdentifierType();
		EAttribute REWARD_OPTION_IDENTIFIER_TYPE__UNIQUE_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getRewardOptionIdentifierType_UniqueID();
		EAttribute REWARD_OPTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getRewardOptionIdentifierType_ExternalIdentifier();
		/**
		 * Role identifiers use a NAME attribute beside UNIQUE_ID instead of an external-identifier
		 * feature.
		 */
		EClass ROLE_IDENTIFIER_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getRoleIdentifierType();
		EAttribute ROLE_IDENTIFIER_TYPE__UNIQUE_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getRoleIdentifierType_UniqueID();
		EAttribute ROLE_IDENTIFIER_TYPE__NAME = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getRoleIdentifierType_Name();
		/**
		 * END_DATE and TOTAL_OCCURRENCES are attributes, while DURATION is an EReference. Reading
		 * the duration by reflection therefore yields an object, not a number.
		 */
		EClass SCHEDULE_END_INFO_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleEndInfoType();
		EAttribute SCHEDULE_END_INFO_TYPE__END_DATE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleEndInfoType_EndDate();
		EReference SCHEDULE_END_INFO_TYPE__DURATION = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleEndInfoType_Duration();
		EAttribute SCHEDULE_END_INFO_TYPE__TOTAL_OCCURRENCES = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleEndInfoType_TotalOccurrences();
		EReference SCHEDULE_END_INFO_TYPE__USER_DATA = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleEndInfoType_UserData();
		/**
		 * FREQUENCY is an EReference, while NEXT_OCCURENCE and the remaining and completed
		 * occurrence counts are attributes. The constant must be spelled exactly as declared here.
		 */
		EClass SCHEDULE_FREQUENCY_INFO_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleFrequencyInfoType();
		EReference SCHEDULE_FREQUENCY_INFO_TYPE__FREQUENCY = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleFrequencyInfoType_Frequency();
		EAttribute SCHEDULE_FREQUENCY_INFO_TYPE__NEXT_OCCURENCE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleFrequencyInfoType_NextOccurence();
		EAttribute SCHEDULE_FREQUENCY_INFO_TYPE__REMAINING_OCCURRENCES = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getScheduleFrequencyInfoType_RemainingOccurrences();
		EAttribute SCHEDULE_FREQUENCY_INFO_TYPE__COMPLETED_OCCURRENCES = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getScheduleFrequencyInfoType_CompletedOccurrences();
		EReference SCHEDULE_FREQUENCY_INFO_TYPE__USER_DATA = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleFrequencyInfoType_UserData();
		/**
		 * Schedule info holds its start, frequency and end parts only through EReferences.
		 * Reaching any date or count takes one eGet on this object and a second eGet on the object
		 * it returns.
		 */
		EClass SCHEDULE_INFO_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleInfoType();
		EReference SCHEDULE_INFO_TYPE__START_INFO = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleInfoType_StartInfo();
		EReference SCHEDULE_INFO_TYPE__FREQUENCY_INFO = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleInfoType_FrequencyInfo();
		EReference SCHEDULE_INFO_TYPE__END_INFO = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleInfoType_EndInfo();
		EReference SCHEDULE_INFO_TYPE__USER_DATA = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleInfoType_UserData();
		/**
		 * Start info has just START_DATE and USER_DATA, whereas end info above also offers
		 * DURATION and TOTAL_OCCURRENCES.
		 */
		EClass SCHEDULE_START_INFO_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleStartInfoType();
		EAttribute SCHEDULE_START_INFO_TYPE__START_DATE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleStartInfoType_StartDate();
		EReference SCHEDULE_START_INFO_TYPE__USER_DATA = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getScheduleStartInfoType_UserData();
		/**
		 * SEO properties is the largest class here, with eleven features. PARENT_STORE_IDENTIFIER
		 * and USER_DATA are references, and the remaining nine, including LANGUAGE, PAGE_GROUP and
		 * RESOLVED, are attributes.
		 */
		EClass SEO_PROPERTIES_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOPropertiesType();
		EAttribute SEO_PROPERTIES_TYPE__SEO_PAGE_DEF_ID = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOPropertiesType_SEOPageDefID();
		EAttribute SEO_PROPERTIES_TYPE__OBJECT_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOPropertiesType_ObjectIdentifier();
		EAttribute SEO_PROPERTIES_TYPE__TITLE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOPropertiesType_Title();
		EAttribute SEO_PROPERTIES_TYPE__META_DESCRIPTION = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOPropertiesType_MetaDescription();
		EAttribute SEO_PROPERTIES_TYPE__META_KEYWORD = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOPropertiesType_MetaKeyword();
		/**
		 * This constant and PARENT_STORE_IDENTIFIER below are split over two lines only for
		 * length; each is still a single getter call on eINSTANCE.
		 */
		EAttribute SEO_PROPERTIES_TYPE__FULL_IMAGE_ALT_DESCRIPTION = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getSEOPropertiesType_FullImageAltDescription();
		EReference SEO_PROPERTIES_TYPE__PARENT_STORE_IDENTIFIER = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getSEOPropertiesType_ParentStoreIdentifier();
		EReference SEO_PROPERTIES_TYPE__USER_DATA = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOPropertiesType_UserData();
		EAttribute SEO_PROPERTIES_TYPE__LANGUAGE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOPropertiesType_Language();
		EAttribute SEO_PROPERTIES_TYPE__PAGE_GROUP = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOPropertiesType_PageGroup();
		EAttribute SEO_PROPERTIES_TYPE__RESOLVED = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOPropertiesType_Resolved();
		/**
		 * Site map info has PRIORITY and CHANGE_FREQUENCY, each paired with a mobile counterpart,
		 * plus a USER_DATA reference.
		 */
		EClass SEO_SITE_MAP_INFO_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOSiteMapInfoType();
		EAttribute SEO_SITE_MAP_INFO_TYPE__PRIORITY = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOSiteMapInfoType_Priority();
		EAttribute SEO_SITE_MAP_INFO_TYPE__CHANGE_FREQUENCY = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOSiteMapInfoType_ChangeFrequency();
		EAttribute SEO_SITE_MAP_INFO_TYPE__MOBILE_PRIORITY = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOSiteMapInfoType_MobilePriority();
		EAttribute SEO_SITE_MAP_INFO_TYPE__MOBILE_CHANGE_FREQUENCY = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getSEOSiteMapInfoType_MobileChangeFrequency();
		EReference SEO_SITE_MAP_INFO_TYPE__USER_DATA = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOSiteMapInfoType_UserData();
		/**
		 * Eight of the nine SEO URL keyword features are attributes that come in desktop and
		 * mobile pairs: generated keyword, keyword, URL prefix and preview URL. USER_DATA is the
		 * only reference.
		 */
		EClass SEOURL_KEYWORD_TYPE = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOURLKeywordType();
		EAttribute SEOURL_KEYWORD_TYPE__GENERATED_KEYWORD = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOURLKeywordType_GeneratedKeyword();
		EAttribute SEOURL_KEYWORD_TYPE__GENERATED_MOBILE_KEYWORD = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE
				.getSEOURLKeywordType_GeneratedMobileKeyword();
		EAttribute SEOURL_KEYWORD_TYPE__KEYWORD = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOURLKeywordType_Keyword();
		EAttribute SEOURL_KEYWORD_TYPE__MOBILE_KEYWORD = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOURLKeywordType_MobileKeyword();
		EAttribute SEOURL_KEYWORD_TYPE__URL_PREFIX = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOURLKeywordType_URLPrefix();
		EAttribute SEOURL_KEYWORD_TYPE__MOBILE_URL_PREFIX = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOURLKeywordType_MobileURLPrefix();
		EAttribute SEOURL_KEYWORD_TYPE__PREVIEW_URL = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOURLKeywordType_PreviewURL();
		EAttribute SEOURL_KEYWORD_TYPE__PREVIEW_MOBILE_URL = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOURLKeywordType_PreviewMobileURL();
		/**
		 * Each initializer reads only eINSTANCE and never another constant. A constant for a newly
		 * added feature can therefore go anywhere in this interface without changing the values of
		 * the others.
		 */
		EReference SEOURL_KEYWORD_TYPE__USER_DATA = com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage.eINSTANCE.getSEOURLKeywordType_UserData();
	}

}
