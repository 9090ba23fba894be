/*
 * Describes the structure of a marketing data model built on EMF: one shared package object, plus
 * constants for the model's classes, attributes and references, so generic EMF code can read and
 * write model objects by reflection. The package object comes once from
 * MarketingPackageImpl.init() and is kept in eINSTANCE. Each constant in the nested Literals
 * interface is then filled by calling the matching getter on that object. Because Literals reads
 * eINSTANCE while it initializes, the package always initializes before any literal. The getters
 * at the end return the EDataType objects for the enumeration and format types, and the factory
 * that creates model instances.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so callers can also use the inherited lookup of classifiers by name alongside
 * the typed getters. Every field declared here is implicitly public static final, so eINSTANCE is
 * fixed once the interface has initialized and the same object is shared by all callers.
 */
public interface MarketingPackage extends EPackage {
	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	MarketingPackage	eINSTANCE	= MarketingPackageImpl.init();

	/**
	 * Constants for the meta objects of the model's classes and their features.
	 */
	interface Literals {
		
		/**
		 * Literals constants are set in textual order the first time the nested interface is used,
		 * and the first one forces MarketingPackage to initialize through eINSTANCE. Each holds
		 * the object its getter returned. Callers can pass it straight to eGet or eSet on a model
		 * object without going through eINSTANCE every time. An EClass constant such as this one
		 * describes a model class, not an instance of it.
		 */
		EClass ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeActivityDataAreaType();
	
		/**
		 * Feature constants are named CLASS__FEATURE, with the double underscore splitting the
		 * owning class from the feature. EReference constants like this one name links to other
		 * model objects, while EAttribute constants name plain data values.
		 */
		EReference ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeActivityDataAreaType_Acknowledge();
	
		/**
		 * Every DataAreaType class in this acknowledge group gets exactly two reference constants,
		 * Acknowledge and one for its payload, and no attribute constants.
		 */
		EReference ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE
				.getAcknowledgeActivityDataAreaType_Activity();
	
		/**
		 * The matching Acknowledge...Type classes expose a single DataArea reference here, unlike
		 * their data-area counterparts. The same two-level shape repeats for activities,
		 * campaigns, element templates, content, email templates, spots and triggers.
		 */
		EClass ACKNOWLEDGE_ACTIVITY_TYPE = eINSTANCE
				.getAcknowledgeActivityType();
	
		EReference ACKNOWLEDGE_ACTIVITY_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeActivityType_DataArea();
	
		EClass ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeCampaignDataAreaType();
	
		EReference ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeCampaignDataAreaType_Acknowledge();
	
		EReference ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE
				.getAcknowledgeCampaignDataAreaType_Campaign();
	
		EClass ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeCampaignElementTemplateDataAreaType();
	
		EReference ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeCampaignElementTemplateDataAreaType_Acknowledge();
	
		/**
		 * Each constant name is the upper-case form of its getter name, so this one pairs with
		 * getAcknowledgeCampaignElementTemplateDataAreaType_CampaignElementTemplate. Keep both in
		 * step when renaming.
		 */
		EReference ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE
				.getAcknowledgeCampaignElementTemplateDataAreaType_CampaignElementTemplate();
	
		EClass ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE
				.getAcknowledgeCampaignElementTemplateType();
	
		EReference ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeCampaignElementTemplateType_DataArea();
	
		EClass ACKNOWLEDGE_CAMPAIGN_TYPE = eINSTANCE
				.getAcknowledgeCampaignType();
	
		EReference ACKNOWLEDGE_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeCampaignType_DataArea();
	
		EClass ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeMarketingContentDataAreaType();
	
		EReference ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeMarketingContentDataAreaType_Acknowledge();
	
		EReference ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE
				.getAcknowledgeMarketingContentDataAreaType_MarketingContent();
	
		EClass ACKNOWLEDGE_MARKETING_CONTENT_TYPE = eINSTANCE
				.getAcknowledgeMarketingContentType();
	
		EReference ACKNOWLEDGE_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeMarketingContentType_DataArea();
	
		EClass ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeMarketingEmailTemplateDataAreaType();
	
		EReference ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeMarketingEmailTemplateDataAreaType_Acknowledge();
	
		EReference ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE
				.getAcknowledgeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();
	
		EClass ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE
				.getAcknowledgeMarketingEmailTemplateType();
	
		EReference ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeMarketingEmailTemplateType_DataArea();
	
		EClass ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeMarketingSpotDataAreaType();
	
		EReference ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeMarketingSpotDataAreaType_Acknowledge();
	
		EReference ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE
				.getAcknowledgeMarketingSpotDataAreaType_MarketingSpot();
	
		EClass ACKNOWLEDGE_MARKETING_SPOT_TYPE = eINSTANCE
				.getAcknowledgeMarketingSpotType();
	
		EReference ACKNOWLEDGE_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeMarketingSpotType_DataArea();
	
		EClass ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeMarketingTriggerDataAreaType();
	
		EReference ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgeMarketingTriggerDataAreaType_Acknowledge();
	
		EReference ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE__MARKETING_TRIGGER = eINSTANCE
				.getAcknowledgeMarketingTriggerDataAreaType_MarketingTrigger();
	
		EClass ACKNOWLEDGE_MARKETING_TRIGGER_TYPE = eINSTANCE
				.getAcknowledgeMarketingTriggerType();
	
		/**
		 * This is the last constant of the acknowledge group. Everything after it belongs to the
		 * activity, area, spot data, identifier, template and element classes.
		 */
		EReference ACKNOWLEDGE_MARKETING_TRIGGER_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeMarketingTriggerType_DataArea();
	
		/**
		 * ActivityType mixes reference constants (identifiers, campaign elements, statistics, user
		 * data) with attribute constants for scalar values such as version, state, dates and
		 * flags. The constants do not depend on each other, so their order here does not change
		 * what any of them holds.
		 */
		EClass ACTIVITY_TYPE = eINSTANCE.getActivityType();
	
		EReference ACTIVITY_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE
				.getActivityType_ActivityIdentifier();
	
		EReference ACTIVITY_TYPE__CAMPAIGN_ELEMENT = eINSTANCE
				.getActivityType_CampaignElement();
	
		/**
		 * An attribute constant carries only metadata such as its name and type. The values live
		 * in each ActivityType object and are read with eGet, using the constant as the key.
		 */
		EAttribute ACTIVITY_TYPE__VERSION = eINSTANCE
				.getActivityType_Version();
	
		EAttribute ACTIVITY_TYPE__PUBLISHED_VERSION = eINSTANCE
				.getActivityType_PublishedVersion();
	
		EAttribute ACTIVITY_TYPE__STATE = eINSTANCE.getActivityType_State();
	
		EAttribute ACTIVITY_TYPE__START_DATE = eINSTANCE
				.getActivityType_StartDate();
	
		EAttribute ACTIVITY_TYPE__END_DATE = eINSTANCE
				.getActivityType_EndDate();
	
		EAttribute ACTIVITY_TYPE__PRIORITY = eINSTANCE
				.getActivityType_Priority();
	
		EAttribute ACTIVITY_TYPE__REPEATABLE = eINSTANCE
				.getActivityType_Repeatable();
	
		/**
		 * Format, TemplateFormat and ExperimentFormat are three distinct attributes. Their names
		 * line up with getActivityFormatType, getActivityTemplateFormatType and
		 * getActivityExperimentFormatType declared near the end of the interface.
		 */
		EAttribute ACTIVITY_TYPE__FORMAT = eINSTANCE.getActivityType_Format();
	
		EAttribute ACTIVITY_TYPE__TEMPLATE_FORMAT = eINSTANCE
				.getActivityType_TemplateFormat();
	
		EAttribute ACTIVITY_TYPE__EXPERIMENT_FORMAT = eINSTANCE
				.getActivityType_ExperimentFormat();
	
		EAttribute ACTIVITY_TYPE__CREATED = eINSTANCE
				.getActivityType_Created();
	
		EAttribute ACTIVITY_TYPE__LAST_UPDATE = eINSTANCE
				.getActivityType_LastUpdate();
	
		EAttribute ACTIVITY_TYPE__LAST_UPDATED_BY = eINSTANCE
				.getActivityType_LastUpdatedBy();
	
		EAttribute ACTIVITY_TYPE__DESCRIPTION = eINSTANCE
				.getActivityType_Description();
	
		EReference ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER = eINSTANCE
				.getActivityType_CampaignIdentifier();
	
		EAttribute ACTIVITY_TYPE__RUNTIME_XML_DEFINITION = eINSTANCE
				.getActivityType_RuntimeXMLDefinition();
	
		EReference ACTIVITY_TYPE__MARKETING_SPOT_STATISTICS = eINSTANCE
				.getActivityType_MarketingSpotStatistics();
	
		/**
		 * The constant says MARKETING_EMAIL_STATISTICS, but the getter it calls is
		 * getActivityType_MarketingEMailStatistics. A text search for either name must allow for
		 * the different case of the E in EMail.
		 */
		EReference ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS = eINSTANCE
				.getActivityType_MarketingEMailStatistics();
	
		EAttribute ACTIVITY_TYPE__ACTIVITY_SEQUENCE = eINSTANCE
				.getActivityType_ActivitySequence();
	
		/**
		 * FamilyIdentifier is a reference, not an attribute, so its value is a model object rather
		 * than a plain string or number.
		 */
		EReference ACTIVITY_TYPE__FAMILY_IDENTIFIER = eINSTANCE
				.getActivityType_FamilyIdentifier();
	
		EAttribute ACTIVITY_TYPE__MARKETING_SPOT_BEHAVIOR = eINSTANCE
				.getActivityType_MarketingSpotBehavior();
	
		EAttribute ACTIVITY_TYPE__UI_DISPLAYABLE = eINSTANCE
				.getActivityType_UIDisplayable();
	
		EAttribute ACTIVITY_TYPE__MANAGING_TOOL = eINSTANCE
				.getActivityType_ManagingTool();
	
		/**
		 * USER_DATA references recur on ActivityType, AreaType, BaseMarketingSpotActivityDataType,
		 * CampaignElementTemplateType and CampaignElementType. Each constant comes from a
		 * different getter and belongs to its own class.
		 */
		EReference ACTIVITY_TYPE__USER_DATA = eINSTANCE
				.getActivityType_UserData();
	
		/**
		 * AreaType has mostly attribute constants, and UserData is its only reference.
		 */
		EClass AREA_TYPE = eINSTANCE.getAreaType();
	
		EAttribute AREA_TYPE__UNIQUE_ID = eINSTANCE.getAreaType_UniqueID();
	
		/**
		 * Shape is an attribute here. Its name lines up with the data type returned by
		 * getAreaShapeEnumerationTypeObject near the end of the interface.
		 */
		EAttribute AREA_TYPE__SHAPE = eINSTANCE.getAreaType_Shape();
	
		EAttribute AREA_TYPE__COORDINATES = eINSTANCE
				.getAreaType_Coordinates();
	
		EAttribute AREA_TYPE__URL = eINSTANCE.getAreaType_Url();
	
		EAttribute AREA_TYPE__TARGET = eINSTANCE.getAreaType_Target();
	
		EAttribute AREA_TYPE__TITLE = eINSTANCE.getAreaType_Title();
	
		EAttribute AREA_TYPE__ALTERNATE_TEXT = eINSTANCE
				.getAreaType_AlternateText();
	
		EReference AREA_TYPE__USER_DATA = eINSTANCE.getAreaType_UserData();
	
		EAttribute AREA_TYPE__DISPLAY_SEQUENCE = eINSTANCE
				.getAreaType_DisplaySequence();
	
		/**
		 * BaseMarketingSpotActivityDataType keeps some activity facts as its own attributes, such
		 * as CampaignName, ActivityFormat and ActivityPriority, and reaches the activity through
		 * the ActivityIdentifier reference. These are separate features from the ActivityType
		 * constants above, even where the names match.
		 */
		EClass BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE = eINSTANCE
				.getBaseMarketingSpotActivityDataType();
	
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__NAME = eINSTANCE
				.getBaseMarketingSpotActivityDataType_Name();
	
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__DATA_TYPE = eINSTANCE
				.getBaseMarketingSpotActivityDataType_DataType();
	
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__UNIQUE_ID = eINSTANCE
				.getBaseMarketingSpotActivityDataType_UniqueID();
	
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE
				.getBaseMarketingSpotActivityDataType_ActivityIdentifier();
	
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__CAMPAIGN_NAME = eINSTANCE
				.getBaseMarketingSpotActivityDataType_CampaignName();
	
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_FORMAT = eINSTANCE
				.getBaseMarketingSpotActivityDataType_ActivityFormat();
	
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_PRIORITY = eINSTANCE
				.getBaseMarketingSpotActivityDataType_ActivityPriority();
	
		/**
		 * ExperimentResult, Properties and UserData are references, so their values are model
		 * objects rather than plain data.
		 */
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__EXPERIMENT_RESULT = eINSTANCE
				.getBaseMarketingSpotActivityDataType_ExperimentResult();
	
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__PROPERTIES = eINSTANCE
				.getBaseMarketingSpotActivityDataType_Properties();
	
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__USER_DATA = eINSTANCE
				.getBaseMarketingSpotActivityDataType_UserData();
	
		/**
		 * CampaignElementIdentifierType has only attribute constants, UniqueID and Name. The
		 * template identifier types below add references to external identifiers and store
		 * identifiers.
		 */
		EClass CAMPAIGN_ELEMENT_IDENTIFIER_TYPE = eINSTANCE
				.getCampaignElementIdentifierType();
	
		EAttribute CAMPAIGN_ELEMENT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE
				.getCampaignElementIdentifierType_UniqueID();
	
		EAttribute CAMPAIGN_ELEMENT_IDENTIFIER_TYPE__NAME = eINSTANCE
				.getCampaignElementIdentifierType_Name();
	
		/**
		 * The external identifier has Name and CampaignElementFormat attributes and a
		 * StoreIdentifier reference, but no UniqueID. Its identity is spread over those three
		 * features.
		 */
		EClass CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE
				.getCampaignElementTemplateExternalIdentifierType();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE
				.getCampaignElementTemplateExternalIdentifierType_Name();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__CAMPAIGN_ELEMENT_FORMAT = eINSTANCE
				.getCampaignElementTemplateExternalIdentifierType_CampaignElementFormat();
	
		EReference CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE
				.getCampaignElementTemplateExternalIdentifierType_StoreIdentifier();
	
		/**
		 * CampaignElementTemplateIdentifierType pairs a UniqueID attribute with an
		 * ExternalIdentifier reference, so a template can be identified in either form.
		 */
		EClass CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE = eINSTANCE
				.getCampaignElementTemplateIdentifierType();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE
				.getCampaignElementTemplateIdentifierType_UniqueID();
	
		EReference CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE
				.getCampaignElementTemplateIdentifierType_ExternalIdentifier();
	
		/**
		 * CampaignElementTemplateType stores display, implementation, behavior rule and related
		 * element content as four separate XML attribute constants. Next to them are the
		 * identifier reference, Description and UserData.
		 */
		EClass CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE
				.getCampaignElementTemplateType();
	
		EReference CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER = eINSTANCE
				.getCampaignElementTemplateType_CampaignElementTemplateIdentifier();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DESCRIPTION = eINSTANCE
				.getCampaignElementTemplateType_Description();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DISPLAY_XML = eINSTANCE
				.getCampaignElementTemplateType_DisplayXML();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__IMPLEMENTATION_XML = eINSTANCE
				.getCampaignElementTemplateType_ImplementationXML();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__BEHAVIOR_RULE_XML = eINSTANCE
				.getCampaignElementTemplateType_BehaviorRuleXML();
	
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELATED_CAMPAIGN_ELEMENT_XML = eINSTANCE
				.getCampaignElementTemplateType_RelatedCampaignElementXML();
	
		EReference CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA = eINSTANCE
				.getCampaignElementTemplateType_UserData();
	
		/**
		 * CampaignElementType reaches several identifier classes through references: its own
		 * identifier, its template identifier, related element identifiers and a parent element
		 * identifier. It also has references for variables and experiment statistics.
		 */
		EClass CAMPAIGN_ELEMENT_TYPE = eINSTANCE.getCampaignElementType();
	
		EReference CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_IDENTIFIER = eINSTANCE
				.getCampaignElementType_CampaignElementIdentifier();
	
		EReference CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER = eINSTANCE
				.getCampaignElementType_CampaignElementTemplateIdentifier();
	
		EReference CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_VARIABLE = eINSTANCE
				.getCampaignElementType_CampaignElementVariable();
	
		EReference CAMPAIGN_ELEMENT_TYPE__RELATED_CAMPAIGN_ELEMENT_IDENTIFIER = eINSTANCE
				.getCampaignElementType_RelatedCampaignElementIdentifier();
	
		/**
		 * Priority and ElementSequence here are features of CampaignElementType. They are distinct
		 * objects from ActivityType's PRIORITY and ACTIVITY_SEQUENCE constants, so each can only
		 * be used on objects of its own class.
		 */
		EAttribute CAMPAIGN_ELEMENT_TYPE__PRIORITY = eINSTANCE
				.getCampaignElementType_Priority();
	
		EAttribute CAMPAIGN_ELEMENT_TYPE__ELEMENT_SEQUENCE = eINSTANCE
				.getCampaignElementType_ElementSequence();
	
		EReference CAMPAIGN_ELEMENT_TYPE__PARENT_ELEMENT_IDENTIFIER = eINSTANCE
				.getCampaignElementType_ParentElementIdentifier();
	
		/**
		 * Count is a plain attribute, unlike the neighbouring identifier and statistics features,
		 * which are references.
		 */
		EAttribute CAMPAIGN_ELEMENT_TYPE__COUNT = eINSTANCE
				.getCampaignElementType_Count();
	
		EReference CAMPAIGN_ELEMENT_TYPE__EXPERIMENT_STATISTICS = eINSTANCE
				.getCampaignElementType_ExperimentStatistics();
	
		/**
		 * This is the last literal. If any getter call in Literals throws, the whole interface
		 * fails to initialize: the first use raises ExceptionInInitializerError and later uses
		 * raise NoClassDefFoundError, so one broken getter makes every constant unusable.
		 */
		EReference CAMPAIGN_ELEMENT_TYPE__USER_DATA = eINSTANCE
				.getCampaignElementType_UserData();
	
	}

	/**
	 * Returns the meta-object for data type '<em>Activity Experiment Format Type</em>'.
	 * @return the meta-object for data type '<em>Activity Experiment Format Type</em>'.
	 */
	EDataType getActivityExperimentFormatType();

	/**
	 * Returns the meta-object for data type '<em>Activity Format Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Activity Format Enumeration Type Object</em>'.
	 */
	EDataType getActivityFormatEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Activity Format Type</em>'.
	 * @return the meta-object for data type '<em>Activity Format Type</em>'.
	 */
	EDataType getActivityFormatType();

	/**
	 * Returns the meta-object for data type '<em>Activity Template Format Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Activity Template Format Enumeration Type Object</em>'.
	 */
	EDataType getActivityTemplateFormatEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Activity Template Format Type</em>'.
	 * @return the meta-object for data type '<em>Activity Template Format Type</em>'.
	 */
	EDataType getActivityTemplateFormatType();

	/**
	 * Returns the meta-object for data type '<em>Area Shape Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Area Shape Enumeration Type Object</em>'.
	 */
	EDataType getAreaShapeEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Campaign Element Format Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Campaign Element Format Enumeration Type Object</em>'.
	 */
	EDataType getCampaignElementFormatEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Campaign Element Format Type</em>'.
	 * @return the meta-object for data type '<em>Campaign Element Format Type</em>'.
	 */
	EDataType getCampaignElementFormatType();

	/**
	 * Returns the meta-object for data type '<em>Click Action Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Click Action Enumeration Type Object</em>'.
	 */
	EDataType getClickActionEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Input Option Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Input Option Enumeration Type Object</em>'.
	 */
	EDataType getInputOptionEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Content Format Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing Content Format Enumeration Type Object</em>'.
	 */
	EDataType getMarketingContentFormatEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Content Formats Type</em>'.
	 * @return the meta-object for data type '<em>Marketing Content Formats Type</em>'.
	 */
	EDataType getMarketingContentFormatsType();

	/**
	 * Returns the meta-object for data type '<em>Marketing Email Template Body Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing Email Template Body Enumeration Type Object</em>'.
	 */
	EDataType getMarketingEmailTemplateBodyEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Email Template Body Type</em>'.
	 * @return the meta-object for data type '<em>Marketing Email Template Body Type</em>'.
	 */
	EDataType getMarketingEmailTemplateBodyType();

	/**
	 * Returns the meta-object for data type '<em>Marketing Email Template Status Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing Email Template Status Enumeration Type Object</em>'.
	 */
	EDataType getMarketingEmailTemplateStatusEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Email Template Status Type</em>'.
	 * @return the meta-object for data type '<em>Marketing Email Template Status Type</em>'.
	 */
	EDataType getMarketingEmailTemplateStatusType();

	/**
	 * Returns the meta-object for data type '<em>Marketing Spot Activity Data Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing Spot Activity Data Enumeration Type Object</em>'.
	 */
	EDataType getMarketingSpotActivityDataEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Spot Activity Data Format Type</em>'.
	 * @return the meta-object for data type '<em>Marketing Spot Activity Data Format Type</em>'.
	 */
	EDataType getMarketingSpotActivityDataFormatType();

	/**
	 * Returns the meta-object for data type '<em>Marketing Spot Order Format Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing Spot Order Format Enumeration Type Object</em>'.
	 */
	EDataType getMarketingSpotOrderFormatEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Spot Order Format Type</em>'.
	 * @return the meta-object for data type '<em>Marketing Spot Order Format Type</em>'.
	 */
	EDataType getMarketingSpotOrderFormatType();

	/**
	 * Returns the meta-object for data type '<em>Marketing Spot Usage Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing Spot Usage Enumeration Type Object</em>'.
	 */
	EDataType getMarketingSpotUsageEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing Spot Usage Type</em>'.
	 * @return the meta-object for data type '<em>Marketing Spot Usage Type</em>'.
	 */
	EDataType getMarketingSpotUsageType();

	/**
	 * Returns the meta-object for data type '<em>Marketing State Enumeration Type Object</em>'.
	 * @return the meta-object for data type '<em>Marketing State Enumeration Type Object</em>'.
	 */
	EDataType getMarketingStateEnumerationTypeObject();

	/**
	 * Returns the meta-object for data type '<em>Marketing State Type</em>'.
	 * @return the meta-object for data type '<em>Marketing State Type</em>'.
	 */
	EDataType getMarketingStateType();

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 */
	MarketingFactory getMarketingFactory();

}
