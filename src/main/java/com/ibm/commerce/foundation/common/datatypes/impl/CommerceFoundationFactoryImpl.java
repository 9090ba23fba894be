/*
 * Builds instances of the commerce foundation model and converts its simple data types to and from
 * text, acting as the EMF factory for one package. init() returns the factory registered for the
 * package's namespace, or a new one if none is registered. create(EClass) maps a classifier ID to
 * one of the no-argument create methods, each of which returns a new implementation object.
 * createFromString and convertToString map a data type's ID to a parser and writer pair: strict
 * enumerations, wrappers that reuse them, plain xsd:string types, and unions that try an
 * enumerator first and then a normalized-string extension, checking each against the union's data
 * type.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ActivityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.AddressUsageEnumerationType;
import com.ibm.commerce.foundation.common.datatypes.AdjustmentType;
import com.ibm.commerce.foundation.common.datatypes.ApplicationAreaType;
import com.ibm.commerce.foundation.common.datatypes.AssociatedPromotionType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentUsageType;
import com.ibm.commerce.foundation.common.datatypes.AttributeDictionaryExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttributeDictionaryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttributeExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttributeGroupExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttributeGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttributeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.BestCallingTimeEnumerationType;
import com.ibm.commerce.foundation.common.datatypes.BusinessAccountExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.BusinessAccountIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CalculationCodeExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CalculationCodeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CampaignExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogDescriptionOverrideIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionGroupExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionValueExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionValueIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogFilterExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogFilterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupSelectionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.ContainerExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContainerIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.DisplayLevelEnumerationType;
import com.ibm.commerce.foundation.common.datatypes.DocumentRoot;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.ExpectedInventoryRecordExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ExpectedInventoryRecordIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ExternalShipModeIdentifier;
import com.ibm.commerce.foundation.common.datatypes.FacetIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.FlowElementAttributeType;
import com.ibm.commerce.foundation.common.datatypes.FlowElementIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FlowElementType;
import com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FolderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FormulaExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FormulaIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FormulaType;
import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.GenericTotalType;
import com.ibm.commerce.foundation.common.datatypes.GeoNodeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.GiftListExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryReceiptExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryReceiptIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutAssociationExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutAssociationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutSlotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ManagedFileExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ManagedFileIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingContentExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingContentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingEmailTemplateExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingEmailTemplateIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MemberGroupExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MemberGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MetadataPropertyType;
import com.ibm.commerce.foundation.common.datatypes.MetadataType;
import com.ibm.commerce.foundation.common.datatypes.MobilePhoneType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.OfferPriceType;
import com.ibm.commerce.foundation.common.datatypes.OrderChargesType;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageLayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageLayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageLocationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PaymentInfoType;
import com.ibm.commerce.foundation.common.datatypes.PaymentMethodType;
import com.ibm.commerce.foundation.common.datatypes.PersonExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PolicyExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PolicyIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceConstantExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceConstantIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceInfoType;
import com.ibm.commerce.foundation.common.datatypes.PriceListExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ProductSetExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ProductSetIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PromotionCodeReasonType;
import com.ibm.commerce.foundation.common.datatypes.PromotionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ProtocolDataType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.QuoteIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.foundation.common.datatypes.RewardOptionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.RoleIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.datatypes.SEOSiteMapInfoType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLChangeFrequencyEnumerationType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleStartInfoType;
import com.ibm.commerce.foundation.common.datatypes.ShippingInfoType;
import com.ibm.commerce.foundation.common.datatypes.ShippingModeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ShippingModeType;
import com.ibm.commerce.foundation.common.datatypes.StoreEventBookingIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreEventCategoryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreEventIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreLocationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionPaymentInfoType;
import com.ibm.commerce.foundation.common.datatypes.TaskExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.TaskGroupExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.TaskGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.TaskIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.TaxByTaxCategoryType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneLocationEnumerationType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WalletExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WorkspaceIdentifierType;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CommerceFoundationFactoryImpl extends EFactoryImpl implements CommerceFoundationFactory {
	/**
	 * Creates the default factory implementation. 
	 */
	public static CommerceFoundationFactory init() {
		// The try covers both the registry call and the cast below it, so a failure in either
		// sends control to the catch rather than out of init().
		try {
			// Looks up the factory registered under this namespace URI so every caller shares the
			// instance bound to the registered package, instead of each one building its own.
			CommerceFoundationFactory theCommerceFoundationFactory = (CommerceFoundationFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/foundation"); 
			// The registry can return null when nothing is registered for the URI yet. In that
			// case control falls through to build a fresh factory.
			if (theCommerceFoundationFactory != null) {
				// Returning here gives the caller the factory object the registry holds, which is
				// the one bound to the registered package, so repeated calls hand back that same
				// object while the registration stays unchanged.
				return theCommerceFoundationFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup, such as a ClassCastException when the registered factory is some
			// other type, is only logged. Initialisation goes on with a fresh factory instead of
			// failing.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback instance is not put into the registry, so each call that reaches here
		// returns a new, separate factory.
		return new CommerceFoundationFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CommerceFoundationFactoryImpl() {
		// The no-argument constructor is needed so init() and reflective callers can create the
		// factory. The EPackage is not set here; EFactoryImpl leaves it unset until the package
		// wiring assigns it.
		super();
	}

	/**
	 * Maps a model class to its concrete implementation by classifier ID. The case constants must
	 * stay in step with the IDs in CommerceFoundationPackage. A class added to the package without
	 * a case here falls to the default branch and fails at run time, not at compile time.
	 */
	public EObject create(EClass eClass) {
		// Only the classifier ID is switched on. An EClass from another package whose ID happens
		// to collide would still be built as one of these types.
		switch (eClass.getClassifierID()) {
			// Java dispatches an int switch on the constant's value, so the alphabetical order of
			// these cases means nothing and a case can be added anywhere. Each case casts the
			// interface-typed result of its create method to the EObject that create must return.
			// For example, an EClass whose classifier ID equals ADDRESS_TYPE reaches
			// createAddressType and gets a fresh AddressTypeImpl back.
			case CommerceFoundationPackage.ACTIVITY_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createActivityExternalIdentifierType();
			case CommerceFoundationPackage.ACTIVITY_IDENTIFIER_TYPE: return (EObject)createActivityIdentifierType();
			// AddressType is a model class and is built here as an object, while the similarly
			// named address usage types are data types handled by createFromString, so cases for
			// them belong in that switch and not in this one.
			case CommerceFoundationPackage.ADDRESS_TYPE: return (EObject)createAddressType();
			case CommerceFoundationPackage.ADJUSTMENT_TYPE: return (EObject)createAdjustmentType();
			case CommerceFoundationPackage.APPLICATION_AREA_TYPE: return (EObject)createApplicationAreaType();
			case CommerceFoundationPackage.ASSOCIATED_PROMOTION_TYPE: return (EObject)createAssociatedPromotionType();
			case CommerceFoundationPackage.ATTACHMENT_ASSET_IDENTIFIER_TYPE: return (EObject)createAttachmentAssetIdentifierType();
			case CommerceFoundationPackage.ATTACHMENT_ASSET_TYPE: return (EObject)createAttachmentAssetType();
			case CommerceFoundationPackage.ATTACHMENT_DESCRIPTION_TYPE: return (EObject)createAttachmentDescriptionType();
			case CommerceFoundationPackage.ATTACHMENT_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createAttachmentExternalIdentifierType();
			case CommerceFoundationPackage.ATTACHMENT_IDENTIFIER_TYPE: return (EObject)createAttachmentIdentifierType();
			case CommerceFoundationPackage.ATTACHMENT_REFERENCE_IDENTIFIER_TYPE: return (EObject)createAttachmentReferenceIdentifierType();
			case CommerceFoundationPackage.ATTACHMENT_REFERENCE_TYPE: return (EObject)createAttachmentReferenceType();
			case CommerceFoundationPackage.ATTACHMENT_USAGE_TYPE: return (EObject)createAttachmentUsageType();
			case CommerceFoundationPackage.ATTRIBUTE_DICTIONARY_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createAttributeDictionaryExternalIdentifierType();
			case CommerceFoundationPackage.ATTRIBUTE_DICTIONARY_IDENTIFIER_TYPE: return (EObject)createAttributeDictionaryIdentifierType();
			case CommerceFoundationPackage.ATTRIBUTE_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createAttributeExternalIdentifierType();
			case CommerceFoundationPackage.ATTRIBUTE_GROUP_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createAttributeGroupExternalIdentifierType();
			case CommerceFoundationPackage.ATTRIBUTE_GROUP_IDENTIFIER_TYPE: return (EObject)createAttributeGroupIdentifierType();
			case CommerceFoundationPackage.ATTRIBUTE_IDENTIFIER_TYPE: return (EObject)createAttributeIdentifierType();
			case CommerceFoundationPackage.BUSINESS_ACCOUNT_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createBusinessAccountExternalIdentifierType();
			case CommerceFoundationPackage.BUSINESS_ACCOUNT_IDENTIFIER_TYPE: return (EObject)createBusinessAccountIdentifierType();
			case CommerceFoundationPackage.BUSINESS_CONTEXT_TYPE: return (EObject)createBusinessContextType();
			case CommerceFoundationPackage.CALCULATION_CODE_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createCalculationCodeExternalIdentifierType();
			case CommerceFoundationPackage.CALCULATION_CODE_IDENTIFIER_TYPE: return (EObject)createCalculationCodeIdentifierType();
			case CommerceFoundationPackage.CAMPAIGN_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createCampaignExternalIdentifierType();
			case CommerceFoundationPackage.CAMPAIGN_IDENTIFIER_TYPE: return (EObject)createCampaignIdentifierType();
			case CommerceFoundationPackage.CATALOG_DESCRIPTION_OVERRIDE_IDENTIFIER_TYPE: return (EObject)createCatalogDescriptionOverrideIdentifierType();
			case CommerceFoundationPackage.CATALOG_ENTRY_IDENTIFIER_TYPE: return (EObject)createCatalogEntryIdentifierType();
			case CommerceFoundationPackage.CATALOG_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createCatalogExternalIdentifierType();
			case CommerceFoundationPackage.CATALOG_FILTER_CONDITION_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createCatalogFilterConditionExternalIdentifierType();
			case CommerceFoundationPackage.CATALOG_FILTER_CONDITION_GROUP_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createCatalogFilterConditionGroupExternalIdentifierType();
			case CommerceFoundationPackage.CATALOG_FILTER_CONDITION_GROUP_IDENTIFIER_TYPE: return (EObject)createCatalogFilterConditionGroupIdentifierType();
			case CommerceFoundationPackage.CATALOG_FILTER_CONDITION_IDENTIFIER_TYPE: return (EObject)createCatalogFilterConditionIdentifierType();
			case CommerceFoundationPackage.CATALOG_FILTER_CONDITION_VALUE_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createCatalogFilterConditionValueExternalIdentifierType();
			case CommerceFoundationPackage.CATALOG_FILTER_CONDITION_VALUE_IDENTIFIER_TYPE: return (EObject)createCatalogFilterConditionValueIdentifierType();
			case CommerceFoundationPackage.CATALOG_FILTER_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createCatalogFilterExternalIdentifierType();
			case CommerceFoundationPackage.CATALOG_FILTER_IDENTIFIER_TYPE: return (EObject)createCatalogFilterIdentifierType();
			case CommerceFoundationPackage.CATALOG_GROUP_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createCatalogGroupExternalIdentifierType();
			case CommerceFoundationPackage.CATALOG_GROUP_IDENTIFIER_TYPE: return (EObject)createCatalogGroupIdentifierType();
			case CommerceFoundationPackage.CATALOG_GROUP_SELECTION_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createCatalogGroupSelectionExternalIdentifierType();
			case CommerceFoundationPackage.CATALOG_GROUP_SELECTION_IDENTIFIER_TYPE: return (EObject)createCatalogGroupSelectionIdentifierType();
			case CommerceFoundationPackage.CATALOG_IDENTIFIER_TYPE: return (EObject)createCatalogIdentifierType();
			case CommerceFoundationPackage.CONTACT_INFO_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createContactInfoExternalIdentifierType();
			case CommerceFoundationPackage.CONTACT_INFO_IDENTIFIER_TYPE: return (EObject)createContactInfoIdentifierType();
			case CommerceFoundationPackage.CONTACT_INFO_TYPE: return (EObject)createContactInfoType();
			case CommerceFoundationPackage.CONTAINER_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createContainerExternalIdentifierType();
			case CommerceFoundationPackage.CONTAINER_IDENTIFIER_TYPE: return (EObject)createContainerIdentifierType();
			case CommerceFoundationPackage.CONTEXT_DATA_TYPE: return (EObject)createContextDataType();
			case CommerceFoundationPackage.CONTRACT_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createContractExternalIdentifierType();
			case CommerceFoundationPackage.CONTRACT_IDENTIFIER_TYPE: return (EObject)createContractIdentifierType();
			case CommerceFoundationPackage.DESCRIPTION_TYPE: return (EObject)createDescriptionType();
			// The document root is created like every other class in this switch: the create call
			// sets no feature on it, and anything it should hold must be set by the caller
			// afterwards.
			case CommerceFoundationPackage.DOCUMENT_ROOT: return (EObject)createDocumentRoot();
			case CommerceFoundationPackage.EMAIL_ADDRESS_TYPE: return (EObject)createEmailAddressType();
			case CommerceFoundationPackage.EXPECTED_INVENTORY_RECORD_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createExpectedInventoryRecordExternalIdentifierType();
			case CommerceFoundationPackage.EXPECTED_INVENTORY_RECORD_IDENTIFIER_TYPE: return (EObject)createExpectedInventoryRecordIdentifierType();
			// Unlike its neighbours, this constant and its create method have no Type suffix, so a
			// search for the …_TYPE pattern when matching this switch against the package will
			// miss this entry.
			case CommerceFoundationPackage.EXTERNAL_SHIP_MODE_IDENTIFIER: return (EObject)createExternalShipModeIdentifier();
			case CommerceFoundationPackage.FACET_IDENTIFIER_TYPE: return (EObject)createFacetIdentifierType();
			case CommerceFoundationPackage.FAX_TYPE: return (EObject)createFaxType();
			case CommerceFoundationPackage.FLOW_ELEMENT_ATTRIBUTE_TYPE: return (EObject)createFlowElementAttributeType();
			case CommerceFoundationPackage.FLOW_ELEMENT_IDENTIFIER_TYPE: return (EObject)createFlowElementIdentifierType();
			case CommerceFoundationPackage.FLOW_ELEMENT_TYPE: return (EObject)createFlowElementType();
			case CommerceFoundationPackage.FOLDER_IDENTIFIER_TYPE: return (EObject)createFolderIdentifierType();
			case CommerceFoundationPackage.FOLDER_ITEM_IDENTIFIER_TYPE: return (EObject)createFolderItemIdentifierType();
			case CommerceFoundationPackage.FORMULA_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createFormulaExternalIdentifierType();
			case CommerceFoundationPackage.FORMULA_IDENTIFIER_TYPE: return (EObject)createFormulaIdentifierType();
			case CommerceFoundationPackage.FORMULA_TYPE: return (EObject)createFormulaType();
			case CommerceFoundationPackage.FULFILLMENT_CENTER_IDENTIFIER_TYPE: return (EObject)createFulfillmentCenterIdentifierType();
			case CommerceFoundationPackage.GENERIC_TOTAL_TYPE: return (EObject)createGenericTotalType();
			case CommerceFoundationPackage.GEO_NODE_IDENTIFIER_TYPE: return (EObject)createGeoNodeIdentifierType();
			case CommerceFoundationPackage.GIFT_LIST_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createGiftListExternalIdentifierType();
			case CommerceFoundationPackage.GIFT_LIST_IDENTIFIER_TYPE: return (EObject)createGiftListIdentifierType();
			case CommerceFoundationPackage.INVENTORY_AVAILABILITY_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createInventoryAvailabilityExternalIdentifierType();
			case CommerceFoundationPackage.INVENTORY_AVAILABILITY_IDENTIFIER_TYPE: return (EObject)createInventoryAvailabilityIdentifierType();
			case CommerceFoundationPackage.INVENTORY_RECEIPT_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createInventoryReceiptExternalIdentifierType();
			case CommerceFoundationPackage.INVENTORY_RECEIPT_IDENTIFIER_TYPE: return (EObject)createInventoryReceiptIdentifierType();
			case CommerceFoundationPackage.LAYOUT_ASSOCIATION_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createLayoutAssociationExternalIdentifierType();
			case CommerceFoundationPackage.LAYOUT_ASSOCIATION_IDENTIFIER_TYPE: return (EObject)createLayoutAssociationIdentifierType();
			case CommerceFoundationPackage.LAYOUT_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createLayoutExternalIdentifierType();
			case CommerceFoundationPackage.LAYOUT_IDENTIFIER_TYPE: return (EObject)createLayoutIdentifierType();
			case CommerceFoundationPackage.LAYOUT_SLOT_IDENTIFIER_TYPE: return (EObject)createLayoutSlotIdentifierType();
			case CommerceFoundationPackage.MANAGED_DIRECTORY_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createManagedDirectoryExternalIdentifierType();
			case CommerceFoundationPackage.MANAGED_DIRECTORY_IDENTIFIER_TYPE: return (EObject)createManagedDirectoryIdentifierType();
			case CommerceFoundationPackage.MANAGED_FILE_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createManagedFileExternalIdentifierType();
			case CommerceFoundationPackage.MANAGED_FILE_IDENTIFIER_TYPE: return (EObject)createManagedFileIdentifierType();
			case CommerceFoundationPackage.MARKETING_CONTENT_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createMarketingContentExternalIdentifierType();
			case CommerceFoundationPackage.MARKETING_CONTENT_IDENTIFIER_TYPE: return (EObject)createMarketingContentIdentifierType();
			case CommerceFoundationPackage.MARKETING_EMAIL_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createMarketingEmailTemplateExternalIdentifierType();
			case CommerceFoundationPackage.MARKETING_EMAIL_TEMPLATE_IDENTIFIER_TYPE: return (EObject)createMarketingEmailTemplateIdentifierType();
			case CommerceFoundationPackage.MARKETING_SPOT_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createMarketingSpotExternalIdentifierType();
			case CommerceFoundationPackage.MARKETING_SPOT_IDENTIFIER_TYPE: return (EObject)createMarketingSpotIdentifierType();
			case CommerceFoundationPackage.MEMBER_GROUP_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createMemberGroupExternalIdentifierType();
			case CommerceFoundationPackage.MEMBER_GROUP_IDENTIFIER_TYPE: return (EObject)createMemberGroupIdentifierType();
			case CommerceFoundationPackage.METADATA_PROPERTY_TYPE: return (EObject)createMetadataPropertyType();
			case CommerceFoundationPackage.METADATA_TYPE: return (EObject)createMetadataType();
			case CommerceFoundationPackage.MOBILE_PHONE_TYPE: return (EObject)createMobilePhoneType();
			case CommerceFoundationPackage.MONETARY_AMOUNT_TYPE: return (EObject)createMonetaryAmountType();
			// This entry builds a Map.Entry, not a model interface. The cast to EObject relies on
			// the implementation class also being an EObject.
			case CommerceFoundationPackage.NAME_VALUE_PAIR_TYPE: return (EObject)createNameValuePairType();
			case CommerceFoundationPackage.OFFER_PRICE_TYPE: return (EObject)createOfferPriceType();
			case CommerceFoundationPackage.ORDER_CHARGES_TYPE: return (EObject)createOrderChargesType();
			case CommerceFoundationPackage.ORDER_IDENTIFIER_TYPE: return (EObject)createOrderIdentifierType();
			case CommerceFoundationPackage.ORDER_ITEM_CHARGES_TYPE: return (EObject)createOrderItemChargesType();
			case CommerceFoundationPackage.ORDER_ITEM_IDENTIFIER_TYPE: return (EObject)createOrderItemIdentifierType();
			case CommerceFoundationPackage.ORGANIZATION_IDENTIFIER_TYPE: return (EObject)createOrganizationIdentifierType();
			case CommerceFoundationPackage.PAGE_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createPageExternalIdentifierType();
			case CommerceFoundationPackage.PAGE_IDENTIFIER_TYPE: return (EObject)createPageIdentifierType();
			case CommerceFoundationPackage.PAGE_LAYOUT_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createPageLayoutExternalIdentifierType();
			case CommerceFoundationPackage.PAGE_LAYOUT_IDENTIFIER_TYPE: return (EObject)createPageLayoutIdentifierType();
			case CommerceFoundationPackage.PAGE_LOCATION_IDENTIFIER_TYPE: return (EObject)createPageLocationIdentifierType();
			case CommerceFoundationPackage.PART_NUMBER_IDENTIFIER_TYPE: return (EObject)createPartNumberIdentifierType();
			case CommerceFoundationPackage.PAYMENT_INFO_TYPE: return (EObject)createPaymentInfoType();
			case CommerceFoundationPackage.PAYMENT_METHOD_TYPE: return (EObject)createPaymentMethodType();
			case CommerceFoundationPackage.PERSON_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createPersonExternalIdentifierType();
			case CommerceFoundationPackage.PERSON_IDENTIFIER_TYPE: return (EObject)createPersonIdentifierType();
			case CommerceFoundationPackage.PERSON_NAME_TYPE: return (EObject)createPersonNameType();
			case CommerceFoundationPackage.PHYSICAL_STORE_IDENTIFIER_TYPE: return (EObject)createPhysicalStoreIdentifierType();
			case CommerceFoundationPackage.POLICY_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createPolicyExternalIdentifierType();
			case CommerceFoundationPackage.POLICY_IDENTIFIER_TYPE: return (EObject)createPolicyIdentifierType();
			case CommerceFoundationPackage.PRICE_CONSTANT_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createPriceConstantExternalIdentifierType();
			case CommerceFoundationPackage.PRICE_CONSTANT_IDENTIFIER_TYPE: return (EObject)createPriceConstantIdentifierType();
			case CommerceFoundationPackage.PRICE_INFO_TYPE: return (EObject)createPriceInfoType();
			case CommerceFoundationPackage.PRICE_LIST_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createPriceListExternalIdentifierType();
			case CommerceFoundationPackage.PRICE_LIST_IDENTIFIER_TYPE: return (EObject)createPriceListIdentifierType();
			case CommerceFoundationPackage.PRICE_RULE_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createPriceRuleExternalIdentifierType();
			case CommerceFoundationPackage.PRICE_RULE_IDENTIFIER_TYPE: return (EObject)createPriceRuleIdentifierType();
			case CommerceFoundationPackage.PRODUCT_SET_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createProductSetExternalIdentifierType();
			case CommerceFoundationPackage.PRODUCT_SET_IDENTIFIER_TYPE: return (EObject)createProductSetIdentifierType();
			case CommerceFoundationPackage.PROMOTION_CODE_REASON_TYPE: return (EObject)createPromotionCodeReasonType();
			case CommerceFoundationPackage.PROMOTION_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createPromotionExternalIdentifierType();
			case CommerceFoundationPackage.PROMOTION_IDENTIFIER_TYPE: return (EObject)createPromotionIdentifierType();
			case CommerceFoundationPackage.PROTOCOL_DATA_TYPE: return (EObject)createProtocolDataType();
			case CommerceFoundationPackage.QUANTITY_TYPE: return (EObject)createQuantityType();
			case CommerceFoundationPackage.QUOTE_IDENTIFIER_TYPE: return (EObject)createQuoteIdentifierType();
			case CommerceFoundationPackage.RESPONSE_ACTION_CRITERIA_TYPE: return (EObject)createResponseActionCriteriaType();
			case CommerceFoundationPackage.REWARD_OPTION_IDENTIFIER_TYPE: return (EObject)createRewardOptionIdentifierType();
			case CommerceFoundationPackage.ROLE_IDENTIFIER_TYPE: return (EObject)createRoleIdentifierType();
			case CommerceFoundationPackage.SCHEDULE_END_INFO_TYPE: return (EObject)createScheduleEndInfoType();
			case CommerceFoundationPackage.SCHEDULE_FREQUENCY_INFO_TYPE: return (EObject)createScheduleFrequencyInfoType();
			case CommerceFoundationPackage.SCHEDULE_INFO_TYPE: return (EObject)createScheduleInfoType();
			case CommerceFoundationPackage.SCHEDULE_START_INFO_TYPE: return (EObject)createScheduleStartInfoType();
			// The SEO constants are split as SEO_PROPERTIES and SEO_SITE_MAP_INFO, but
			// SEOURL_KEYWORD and SEOURL have no underscore; copy these names exactly when matching
			// cases to the package interface.
			case CommerceFoundationPackage.SEO_PROPERTIES_TYPE: return (EObject)createSEOPropertiesType();
			case CommerceFoundationPackage.SEO_SITE_MAP_INFO_TYPE: return (EObject)createSEOSiteMapInfoType();
			case CommerceFoundationPackage.SEOURL_KEYWORD_TYPE: return (EObject)createSEOURLKeywordType();
			case CommerceFoundationPackage.SEOURL_TYPE: return (EObject)createSEOURLType();
			case CommerceFoundationPackage.SHIPPING_INFO_TYPE: return (EObject)createShippingInfoType();
			case CommerceFoundationPackage.SHIPPING_MODE_IDENTIFIER_TYPE: return (EObject)createShippingModeIdentifierType();
			case CommerceFoundationPackage.SHIPPING_MODE_TYPE: return (EObject)createShippingModeType();
			case CommerceFoundationPackage.STORE_EVENT_BOOKING_IDENTIFIER_TYPE: return (EObject)createStoreEventBookingIdentifierType();
			case CommerceFoundationPackage.STORE_EVENT_CATEGORY_IDENTIFIER_TYPE: return (EObject)createStoreEventCategoryIdentifierType();
			case CommerceFoundationPackage.STORE_EVENT_IDENTIFIER_TYPE: return (EObject)createStoreEventIdentifierType();
			case CommerceFoundationPackage.STORE_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createStoreExternalIdentifierType();
			case CommerceFoundationPackage.STORE_IDENTIFIER_TYPE: return (EObject)createStoreIdentifierType();
			case CommerceFoundationPackage.STORE_LOCATION_IDENTIFIER_TYPE: return (EObject)createStoreLocationIdentifierType();
			case CommerceFoundationPackage.SUBSCRIPTION_IDENTIFIER_TYPE: return (EObject)createSubscriptionIdentifierType();
			case CommerceFoundationPackage.SUBSCRIPTION_INFO_TYPE: return (EObject)createSubscriptionInfoType();
			case CommerceFoundationPackage.SUBSCRIPTION_PAYMENT_INFO_TYPE: return (EObject)createSubscriptionPaymentInfoType();
			case CommerceFoundationPackage.TASK_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createTaskExternalIdentifierType();
			case CommerceFoundationPackage.TASK_GROUP_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createTaskGroupExternalIdentifierType();
			case CommerceFoundationPackage.TASK_GROUP_IDENTIFIER_TYPE: return (EObject)createTaskGroupIdentifierType();
			case CommerceFoundationPackage.TASK_IDENTIFIER_TYPE: return (EObject)createTaskIdentifierType();
			case CommerceFoundationPackage.TAX_BY_TAX_CATEGORY_TYPE: return (EObject)createTaxByTaxCategoryType();
			case CommerceFoundationPackage.TELEPHONE_TYPE: return (EObject)createTelephoneType();
			case CommerceFoundationPackage.UNIT_PRICE_TYPE: return (EObject)createUnitPriceType();
			case CommerceFoundationPackage.USER_DATA_TYPE: return (EObject)createUserDataType();
			case CommerceFoundationPackage.WALLET_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createWalletExternalIdentifierType();
			case CommerceFoundationPackage.WALLET_IDENTIFIER_TYPE: return (EObject)createWalletIdentifierType();
			case CommerceFoundationPackage.WALLET_ITEM_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createWalletItemExternalIdentifierType();
			case CommerceFoundationPackage.WALLET_ITEM_IDENTIFIER_TYPE: return (EObject)createWalletItemIdentifierType();
			case CommerceFoundationPackage.WIDGET_DEFINITION_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createWidgetDefinitionExternalIdentifierType();
			case CommerceFoundationPackage.WIDGET_DEFINITION_IDENTIFIER_TYPE: return (EObject)createWidgetDefinitionIdentifierType();
			case CommerceFoundationPackage.WIDGET_IDENTIFIER_TYPE: return (EObject)createWidgetIdentifierType();
			// A class added to the package needs three matching edits: its constant in
			// CommerceFoundationPackage, a create method below that builds the implementation, and
			// a case in this switch that calls that method.
			case CommerceFoundationPackage.WORKSPACE_IDENTIFIER_TYPE: return (EObject)createWorkspaceIdentifierType();
			// Abstract classes, interfaces and classes from other packages all land here and are
			// rejected with IllegalArgumentException, never with a null result.
			default:
				// getClassifierID has already been called on eClass by this point, so a null
				// eClass fails there with a NullPointerException and never reaches this message.
				// The message uses getName, so an abstract class named Foo would be reported as
				// The class 'Foo' is not a valid classifier.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses a lexical value into an instance of one of this package's data types.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		// There are three kinds of case. Plain enumerations (…_ENUMERATION_TYPE) are strict. The
		// "…_OBJECT" wrappers parse the same way. The "…_TYPE" unions also accept a free-form
		// extension string.
		switch (eDataType.getClassifierID()) {
			// Each of the first five cases passes the text to a parser that looks up the literal
			// and throws if it is unknown, so a bad value surfaces from here as
			// IllegalArgumentException rather than as null.
			case CommerceFoundationPackage.ADDRESS_USAGE_ENUMERATION_TYPE:
				return createAddressUsageEnumerationTypeFromString(eDataType, initialValue);
			case CommerceFoundationPackage.BEST_CALLING_TIME_ENUMERATION_TYPE:
				return createBestCallingTimeEnumerationTypeFromString(eDataType, initialValue);
			case CommerceFoundationPackage.DISPLAY_LEVEL_ENUMERATION_TYPE:
				return createDisplayLevelEnumerationTypeFromString(eDataType, initialValue);
			case CommerceFoundationPackage.SEOURL_CHANGE_FREQUENCY_ENUMERATION_TYPE:
				return createSEOURLChangeFrequencyEnumerationTypeFromString(eDataType, initialValue);
			case CommerceFoundationPackage.TELEPHONE_LOCATION_ENUMERATION_TYPE:
				return createTelephoneLocationEnumerationTypeFromString(eDataType, initialValue);
			// The wrapper cases call the same parser as their base enumeration, so
			// ADDRESS_USAGE_ENUMERATION_TYPE and this ID accept and reject exactly the same
			// strings.
			case CommerceFoundationPackage.ADDRESS_USAGE_ENUMERATION_TYPE_OBJECT:
				return createAddressUsageEnumerationTypeObjectFromString(eDataType, initialValue);
			// The union case returns Object rather than an enumerator: depending on the input, it
			// yields an AddressUsageEnumerationType or a String, so code that stores the result
			// must handle both.
			case CommerceFoundationPackage.ADDRESS_USAGE_TYPE:
				return createAddressUsageTypeFromString(eDataType, initialValue);
			case CommerceFoundationPackage.BEST_CALLING_TIME_ENUMERATION_TYPE_OBJECT:
				return createBestCallingTimeEnumerationTypeObjectFromString(eDataType, initialValue);
			// BEST_CALLING_TIME_TYPE is a union like ADDRESS_USAGE_TYPE. All five unions here
			// share one parse pattern, so a change in behaviour for one usually calls for the same
			// change in the others.
			case CommerceFoundationPackage.BEST_CALLING_TIME_TYPE:
				return createBestCallingTimeTypeFromString(eDataType, initialValue);
			// CHAR_TYPE, CURRENCY_TYPE, LANGUAGE_TYPE and UNIT_OF_MEASURE_TYPE all reach parsers
			// that defer to XMLTypeFactory's xsd:string type; none of them checks length, codes or
			// format in this class.
			case CommerceFoundationPackage.CHAR_TYPE:
				return createCharTypeFromString(eDataType, initialValue);
			case CommerceFoundationPackage.CURRENCY_TYPE:
				return createCurrencyTypeFromString(eDataType, initialValue);
			case CommerceFoundationPackage.DISPLAY_LEVEL_ENUMERATION_TYPE_OBJECT:
				return createDisplayLevelEnumerationTypeObjectFromString(eDataType, initialValue);
			case CommerceFoundationPackage.DISPLAY_LEVEL_TYPE:
				return createDisplayLevelTypeFromString(eDataType, initialValue);
			// The extension type can also be parsed on its own through this case. It uses the same
			// parser the five unions use for their fallback member, so a change to that parser
			// affects all of them.
			case CommerceFoundationPackage.ENUMERATION_EXTENSION_TYPE:
				return createEnumerationExtensionTypeFromString(eDataType, initialValue);
			case CommerceFoundationPackage.LANGUAGE_TYPE:
				return createLanguageTypeFromString(eDataType, initialValue);
			case CommerceFoundationPackage.SEOURL_CHANGE_FREQUENCY_ENUMERATION_TYPE_OBJECT:
				return createSEOURLChangeFrequencyEnumerationTypeObjectFromString(eDataType, initialValue);
			case CommerceFoundationPackage.SEOURL_CHANGE_FREQUENCY_TYPE:
				return createSEOURLChangeFrequencyTypeFromString(eDataType, initialValue);
			case CommerceFoundationPackage.TELEPHONE_LOCATION_ENUMERATION_TYPE_OBJECT:
				return createTelephoneLocationEnumerationTypeObjectFromString(eDataType, initialValue);
			case CommerceFoundationPackage.TELEPHONE_LOCATION_TYPE:
				return createTelephoneLocationTypeFromString(eDataType, initialValue);
			// UNIT_OF_MEASURE_TYPE is the last case. A new data type needs a case here, a matching
			// case in convertToString, and a parser and writer pair below.
			case CommerceFoundationPackage.UNIT_OF_MEASURE_TYPE:
				return createUnitOfMeasureTypeFromString(eDataType, initialValue);
			// Data types with no case here, including those from other packages, are rejected
			// rather than passed through as raw strings.
			default:
				// As in create, a null eDataType fails at getClassifierID above and never reaches
				// this line.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * This is the reverse of createFromString and dispatches on the same IDs. Keep the two
	 * switches in step so that every type that can be parsed can also be written back out.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// The twenty cases mirror createFromString one for one and in the same order. Dispatch
		// uses only the data type's ID; instanceValue is passed on unchecked, so a value of the
		// wrong Java type is caught, if at all, inside the writer for that type.
		switch (eDataType.getClassifierID()) {
			// Plain enumerators are written with toString, so the literal read by get(String) is
			// what comes back out: parsing a known literal and converting the result gives that
			// same literal again.
			case CommerceFoundationPackage.ADDRESS_USAGE_ENUMERATION_TYPE:
				return convertAddressUsageEnumerationTypeToString(eDataType, instanceValue);
			case CommerceFoundationPackage.BEST_CALLING_TIME_ENUMERATION_TYPE:
				return convertBestCallingTimeEnumerationTypeToString(eDataType, instanceValue);
			case CommerceFoundationPackage.DISPLAY_LEVEL_ENUMERATION_TYPE:
				return convertDisplayLevelEnumerationTypeToString(eDataType, instanceValue);
			case CommerceFoundationPackage.SEOURL_CHANGE_FREQUENCY_ENUMERATION_TYPE:
				return convertSEOURLChangeFrequencyEnumerationTypeToString(eDataType, instanceValue);
			case CommerceFoundationPackage.TELEPHONE_LOCATION_ENUMERATION_TYPE:
				return convertTelephoneLocationEnumerationTypeToString(eDataType, instanceValue);
			case CommerceFoundationPackage.ADDRESS_USAGE_ENUMERATION_TYPE_OBJECT:
				return convertAddressUsageEnumerationTypeObjectToString(eDataType, instanceValue);
			// The union writer picks its branch from the runtime type of instanceValue, not from
			// this ID, so an enumerator and a String passed with the same ID are written by
			// different members.
			case CommerceFoundationPackage.ADDRESS_USAGE_TYPE:
				return convertAddressUsageTypeToString(eDataType, instanceValue);
			case CommerceFoundationPackage.BEST_CALLING_TIME_ENUMERATION_TYPE_OBJECT:
				return convertBestCallingTimeEnumerationTypeObjectToString(eDataType, instanceValue);
			case CommerceFoundationPackage.BEST_CALLING_TIME_TYPE:
				return convertBestCallingTimeTypeToString(eDataType, instanceValue);
			case CommerceFoundationPackage.CHAR_TYPE:
				return convertCharTypeToString(eDataType, instanceValue);
			case CommerceFoundationPackage.CURRENCY_TYPE:
				return convertCurrencyTypeToString(eDataType, instanceValue);
			case CommerceFoundationPackage.DISPLAY_LEVEL_ENUMERATION_TYPE_OBJECT:
				return convertDisplayLevelEnumerationTypeObjectToString(eDataType, instanceValue);
			case CommerceFoundationPackage.DISPLAY_LEVEL_TYPE:
				return convertDisplayLevelTypeToString(eDataType, instanceValue);
			// Writing the extension type directly uses the normalizedString writer, which is the
			// same one the union writers fall back to for String values.
			case CommerceFoundationPackage.ENUMERATION_EXTENSION_TYPE:
				return convertEnumerationExtensionTypeToString(eDataType, instanceValue);
			case CommerceFoundationPackage.LANGUAGE_TYPE:
				return convertLanguageTypeToString(eDataType, instanceValue);
			case CommerceFoundationPackage.SEOURL_CHANGE_FREQUENCY_ENUMERATION_TYPE_OBJECT:
				return convertSEOURLChangeFrequencyEnumerationTypeObjectToString(eDataType, instanceValue);
			case CommerceFoundationPackage.SEOURL_CHANGE_FREQUENCY_TYPE:
				return convertSEOURLChangeFrequencyTypeToString(eDataType, instanceValue);
			case CommerceFoundationPackage.TELEPHONE_LOCATION_ENUMERATION_TYPE_OBJECT:
				return convertTelephoneLocationEnumerationTypeObjectToString(eDataType, instanceValue);
			case CommerceFoundationPackage.TELEPHONE_LOCATION_TYPE:
				return convertTelephoneLocationTypeToString(eDataType, instanceValue);
			case CommerceFoundationPackage.UNIT_OF_MEASURE_TYPE:
				return convertUnitOfMeasureTypeToString(eDataType, instanceValue);
			// Any data type not handled above is rejected here rather than written out with a
			// plain toString().
			default:
				// No case returns a default string, so every supported type needs an entry here,
				// even if its writer is trivial.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method below returns a new, unattached instance. Nothing is cached or shared, so
	 * two calls always give two distinct objects.
	 */
	public ActivityExternalIdentifierType createActivityExternalIdentifierType() {
		// The implementation is held in a local of the Impl type and returned as the interface, so
		// callers see only the interface. Calling this method directly skips create(EClass) and
		// its classifier check, but yields the same kind of object that create returns for
		// ACTIVITY_EXTERNAL_IDENTIFIER_TYPE.
		ActivityExternalIdentifierTypeImpl activityExternalIdentifierType = new ActivityExternalIdentifierTypeImpl();
		return activityExternalIdentifierType;
	}

	public ActivityIdentifierType createActivityIdentifierType() {
		ActivityIdentifierTypeImpl activityIdentifierType = new ActivityIdentifierTypeImpl();
		return activityIdentifierType;
	}

	/**
	 * Like every create method here, this one sets no feature itself; the new object starts with
	 * whatever its implementation's constructor leaves in place.
	 */
	public AddressType createAddressType() {
		AddressTypeImpl addressType = new AddressTypeImpl();
		return addressType;
	}

	public AdjustmentType createAdjustmentType() {
		AdjustmentTypeImpl adjustmentType = new AdjustmentTypeImpl();
		return adjustmentType;
	}

	public ApplicationAreaType createApplicationAreaType() {
		ApplicationAreaTypeImpl applicationAreaType = new ApplicationAreaTypeImpl();
		return applicationAreaType;
	}

	public AssociatedPromotionType createAssociatedPromotionType() {
		AssociatedPromotionTypeImpl associatedPromotionType = new AssociatedPromotionTypeImpl();
		return associatedPromotionType;
	}

	public AttachmentAssetIdentifierType createAttachmentAssetIdentifierType() {
		AttachmentAssetIdentifierTypeImpl attachmentAssetIdentifierType = new AttachmentAssetIdentifierTypeImpl();
		return attachmentAssetIdentifierType;
	}

	public AttachmentAssetType createAttachmentAssetType() {
		AttachmentAssetTypeImpl attachmentAssetType = new AttachmentAssetTypeImpl();
		return attachmentAssetType;
	}

	public AttachmentDescriptionType createAttachmentDescriptionType() {
		AttachmentDescriptionTypeImpl attachmentDescriptionType = new AttachmentDescriptionTypeImpl();
		return attachmentDescriptionType;
	}

	public AttachmentExternalIdentifierType createAttachmentExternalIdentifierType() {
		AttachmentExternalIdentifierTypeImpl attachmentExternalIdentifierType = new AttachmentExternalIdentifierTypeImpl();
		return attachmentExternalIdentifierType;
	}

	public AttachmentIdentifierType createAttachmentIdentifierType() {
		AttachmentIdentifierTypeImpl attachmentIdentifierType = new AttachmentIdentifierTypeImpl();
		return attachmentIdentifierType;
	}

	public AttachmentReferenceIdentifierType createAttachmentReferenceIdentifierType() {
		AttachmentReferenceIdentifierTypeImpl attachmentReferenceIdentifierType = new AttachmentReferenceIdentifierTypeImpl();
		return attachmentReferenceIdentifierType;
	}

	public AttachmentReferenceType createAttachmentReferenceType() {
		AttachmentReferenceTypeImpl attachmentReferenceType = new AttachmentReferenceTypeImpl();
		return attachmentReferenceType;
	}

	public AttachmentUsageType createAttachmentUsageType() {
		AttachmentUsageTypeImpl attachmentUsageType = new AttachmentUsageTypeImpl();
		return attachmentUsageType;
	}

	public AttributeDictionaryExternalIdentifierType createAttributeDictionaryExternalIdentifierType() {
		AttributeDictionaryExternalIdentifierTypeImpl attributeDictionaryExternalIdentifierType = new AttributeDictionaryExternalIdentifierTypeImpl();
		return attributeDictionaryExternalIdentifierType;
	}

	public AttributeDictionaryIdentifierType createAttributeDictionaryIdentifierType() {
		AttributeDictionaryIdentifierTypeImpl attributeDictionaryIdentifierType = new AttributeDictionaryIdentifierTypeImpl();
		return attributeDictionaryIdentifierType;
	}

	public AttributeExternalIdentifierType createAttributeExternalIdentifierType() {
		AttributeExternalIdentifierTypeImpl attributeExternalIdentifierType = new AttributeExternalIdentifierTypeImpl();
		return attributeExternalIdentifierType;
	}

	public AttributeGroupExternalIdentifierType createAttributeGroupExternalIdentifierType() {
		AttributeGroupExternalIdentifierTypeImpl attributeGroupExternalIdentifierType = new AttributeGroupExternalIdentifierTypeImpl();
		return attributeGroupExternalIdentifierType;
	}

	public AttributeGroupIdentifierType createAttributeGroupIdentifierType() {
		AttributeGroupIdentifierTypeImpl attributeGroupIdentifierType = new AttributeGroupIdentifierTypeImpl();
		return attributeGroupIdentifierType;
	}

	public AttributeIdentifierType createAttributeIdentifierType() {
		AttributeIdentifierTypeImpl attributeIdentifierType = new AttributeIdentifierTypeImpl();
		return attributeIdentifierType;
	}

	public BusinessAccountExternalIdentifierType createBusinessAccountExternalIdentifierType() {
		BusinessAccountExternalIdentifierTypeImpl businessAccountExternalIdentifierType = new BusinessAccountExternalIdentifierTypeImpl();
		return businessAccountExternalIdentifierType;
	}

	public BusinessAccountIdentifierType createBusinessAccountIdentifierType() {
		BusinessAccountIdentifierTypeImpl businessAccountIdentifierType = new BusinessAccountIdentifierTypeImpl();
		return businessAccountIdentifierType;
	}

	public BusinessContextType createBusinessContextType() {
		BusinessContextTypeImpl businessContextType = new BusinessContextTypeImpl();
		return businessContextType;
	}

	public CalculationCodeExternalIdentifierType createCalculationCodeExternalIdentifierType() {
		CalculationCodeExternalIdentifierTypeImpl calculationCodeExternalIdentifierType = new CalculationCodeExternalIdentifierTypeImpl();
		return calculationCodeExternalIdentifierType;
	}

	public CalculationCodeIdentifierType createCalculationCodeIdentifierType() {
		CalculationCodeIdentifierTypeImpl calculationCodeIdentifierType = new CalculationCodeIdentifierTypeImpl();
		return calculationCodeIdentifierType;
	}

	public CampaignExternalIdentifierType createCampaignExternalIdentifierType() {
		CampaignExternalIdentifierTypeImpl campaignExternalIdentifierType = new CampaignExternalIdentifierTypeImpl();
		return campaignExternalIdentifierType;
	}

	public CampaignIdentifierType createCampaignIdentifierType() {
		CampaignIdentifierTypeImpl campaignIdentifierType = new CampaignIdentifierTypeImpl();
		return campaignIdentifierType;
	}

	public CatalogDescriptionOverrideIdentifierType createCatalogDescriptionOverrideIdentifierType() {
		CatalogDescriptionOverrideIdentifierTypeImpl catalogDescriptionOverrideIdentifierType = new CatalogDescriptionOverrideIdentifierTypeImpl();
		return catalogDescriptionOverrideIdentifierType;
	}

	public CatalogEntryIdentifierType createCatalogEntryIdentifierType() {
		CatalogEntryIdentifierTypeImpl catalogEntryIdentifierType = new CatalogEntryIdentifierTypeImpl();
		return catalogEntryIdentifierType;
	}

	public CatalogExternalIdentifierType createCatalogExternalIdentifierType() {
		CatalogExternalIdentifierTypeImpl catalogExternalIdentifierType = new CatalogExternalIdentifierTypeImpl();
		return catalogExternalIdentifierType;
	}

	public CatalogFilterConditionExternalIdentifierType createCatalogFilterConditionExternalIdentifierType() {
		CatalogFilterConditionExternalIdentifierTypeImpl catalogFilterConditionExternalIdentifierType = new CatalogFilterConditionExternalIdentifierTypeImpl();
		return catalogFilterConditionExternalIdentifierType;
	}

	public CatalogFilterConditionGroupExternalIdentifierType createCatalogFilterConditionGroupExternalIdentifierType() {
		CatalogFilterConditionGroupExternalIdentifierTypeImpl catalogFilterConditionGroupExternalIdentifierType = new CatalogFilterConditionGroupExternalIdentifierTypeImpl();
		return catalogFilterConditionGroupExternalIdentifierType;
	}

	public CatalogFilterConditionGroupIdentifierType createCatalogFilterConditionGroupIdentifierType() {
		CatalogFilterConditionGroupIdentifierTypeImpl catalogFilterConditionGroupIdentifierType = new CatalogFilterConditionGroupIdentifierTypeImpl();
		return catalogFilterConditionGroupIdentifierType;
	}

	public CatalogFilterConditionIdentifierType createCatalogFilterConditionIdentifierType() {
		CatalogFilterConditionIdentifierTypeImpl catalogFilterConditionIdentifierType = new CatalogFilterConditionIdentifierTypeImpl();
		return catalogFilterConditionIdentifierType;
	}

	public CatalogFilterConditionValueExternalIdentifierType createCatalogFilterConditionValueExternalIdentifierType() {
		CatalogFilterConditionValueExternalIdentifierTypeImpl catalogFilterConditionValueExternalIdentifierType = new CatalogFilterConditionValueExternalIdentifierTypeImpl();
		return catalogFilterConditionValueExternalIdentifierType;
	}

	public CatalogFilterConditionValueIdentifierType createCatalogFilterConditionValueIdentifierType() {
		CatalogFilterConditionValueIdentifierTypeImpl catalogFilterConditionValueIdentifierType = new CatalogFilterConditionValueIdentifierTypeImpl();
		return catalogFilterConditionValueIdentifierType;
	}

	public CatalogFilterExternalIdentifierType createCatalogFilterExternalIdentifierType() {
		CatalogFilterExternalIdentifierTypeImpl catalogFilterExternalIdentifierType = new CatalogFilterExternalIdentifierTypeImpl();
		return catalogFilterExternalIdentifierType;
	}

	public CatalogFilterIdentifierType createCatalogFilterIdentifierType() {
		CatalogFilterIdentifierTypeImpl catalogFilterIdentifierType = new CatalogFilterIdentifierTypeImpl();
		return catalogFilterIdentifierType;
	}

	public CatalogGroupExternalIdentifierType createCatalogGroupExternalIdentifierType() {
		CatalogGroupExternalIdentifierTypeImpl catalogGroupExternalIdentifierType = new CatalogGroupExternalIdentifierTypeImpl();
		return catalogGroupExternalIdentifierType;
	}

	public CatalogGroupIdentifierType createCatalogGroupIdentifierType() {
		CatalogGroupIdentifierTypeImpl catalogGroupIdentifierType = new CatalogGroupIdentifierTypeImpl();
		return catalogGroupIdentifierType;
	}

	public CatalogGroupSelectionExternalIdentifierType createCatalogGroupSelectionExternalIdentifierType() {
		CatalogGroupSelectionExternalIdentifierTypeImpl catalogGroupSelectionExternalIdentifierType = new CatalogGroupSelectionExternalIdentifierTypeImpl();
		return catalogGroupSelectionExternalIdentifierType;
	}

	public CatalogGroupSelectionIdentifierType createCatalogGroupSelectionIdentifierType() {
		CatalogGroupSelectionIdentifierTypeImpl catalogGroupSelectionIdentifierType = new CatalogGroupSelectionIdentifierTypeImpl();
		return catalogGroupSelectionIdentifierType;
	}

	public CatalogIdentifierType createCatalogIdentifierType() {
		CatalogIdentifierTypeImpl catalogIdentifierType = new CatalogIdentifierTypeImpl();
		return catalogIdentifierType;
	}

	public ContactInfoExternalIdentifierType createContactInfoExternalIdentifierType() {
		ContactInfoExternalIdentifierTypeImpl contactInfoExternalIdentifierType = new ContactInfoExternalIdentifierTypeImpl();
		return contactInfoExternalIdentifierType;
	}

	public ContactInfoIdentifierType createContactInfoIdentifierType() {
		ContactInfoIdentifierTypeImpl contactInfoIdentifierType = new ContactInfoIdentifierTypeImpl();
		return contactInfoIdentifierType;
	}

	public ContactInfoType createContactInfoType() {
		ContactInfoTypeImpl contactInfoType = new ContactInfoTypeImpl();
		return contactInfoType;
	}

	public ContainerExternalIdentifierType createContainerExternalIdentifierType() {
		ContainerExternalIdentifierTypeImpl containerExternalIdentifierType = new ContainerExternalIdentifierTypeImpl();
		return containerExternalIdentifierType;
	}

	public ContainerIdentifierType createContainerIdentifierType() {
		ContainerIdentifierTypeImpl containerIdentifierType = new ContainerIdentifierTypeImpl();
		return containerIdentifierType;
	}

	public ContextDataType createContextDataType() {
		ContextDataTypeImpl contextDataType = new ContextDataTypeImpl();
		return contextDataType;
	}

	public ContractExternalIdentifierType createContractExternalIdentifierType() {
		ContractExternalIdentifierTypeImpl contractExternalIdentifierType = new ContractExternalIdentifierTypeImpl();
		return contractExternalIdentifierType;
	}

	public ContractIdentifierType createContractIdentifierType() {
		ContractIdentifierTypeImpl contractIdentifierType = new ContractIdentifierTypeImpl();
		return contractIdentifierType;
	}

	public DescriptionType createDescriptionType() {
		DescriptionTypeImpl descriptionType = new DescriptionTypeImpl();
		return descriptionType;
	}

	/**
	 * The document root comes back empty, like every other result here. Nothing in this method
	 * attaches it to a resource, so the caller must add it to one before it can be saved.
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public EmailAddressType createEmailAddressType() {
		EmailAddressTypeImpl emailAddressType = new EmailAddressTypeImpl();
		return emailAddressType;
	}

	public ExpectedInventoryRecordExternalIdentifierType createExpectedInventoryRecordExternalIdentifierType() {
		ExpectedInventoryRecordExternalIdentifierTypeImpl expectedInventoryRecordExternalIdentifierType = new ExpectedInventoryRecordExternalIdentifierTypeImpl();
		return expectedInventoryRecordExternalIdentifierType;
	}

	public ExpectedInventoryRecordIdentifierType createExpectedInventoryRecordIdentifierType() {
		ExpectedInventoryRecordIdentifierTypeImpl expectedInventoryRecordIdentifierType = new ExpectedInventoryRecordIdentifierTypeImpl();
		return expectedInventoryRecordIdentifierType;
	}

	/**
	 * This method name, its interface and its Impl class all lack the Type suffix used elsewhere;
	 * the case in create and this method must keep matching names.
	 */
	public ExternalShipModeIdentifier createExternalShipModeIdentifier() {
		ExternalShipModeIdentifierImpl externalShipModeIdentifier = new ExternalShipModeIdentifierImpl();
		return externalShipModeIdentifier;
	}

	public FacetIdentifierType createFacetIdentifierType() {
		FacetIdentifierTypeImpl facetIdentifierType = new FacetIdentifierTypeImpl();
		return facetIdentifierType;
	}

	public FaxType createFaxType() {
		FaxTypeImpl faxType = new FaxTypeImpl();
		return faxType;
	}

	public FlowElementAttributeType createFlowElementAttributeType() {
		FlowElementAttributeTypeImpl flowElementAttributeType = new FlowElementAttributeTypeImpl();
		return flowElementAttributeType;
	}

	public FlowElementIdentifierType createFlowElementIdentifierType() {
		FlowElementIdentifierTypeImpl flowElementIdentifierType = new FlowElementIdentifierTypeImpl();
		return flowElementIdentifierType;
	}

	public FlowElementType createFlowElementType() {
		FlowElementTypeImpl flowElementType = new FlowElementTypeImpl();
		return flowElementType;
	}

	public FolderIdentifierType createFolderIdentifierType() {
		FolderIdentifierTypeImpl folderIdentifierType = new FolderIdentifierTypeImpl();
		return folderIdentifierType;
	}

	public FolderItemIdentifierType createFolderItemIdentifierType() {
		FolderItemIdentifierTypeImpl folderItemIdentifierType = new FolderItemIdentifierTypeImpl();
		return folderItemIdentifierType;
	}

	public FormulaExternalIdentifierType createFormulaExternalIdentifierType() {
		FormulaExternalIdentifierTypeImpl formulaExternalIdentifierType = new FormulaExternalIdentifierTypeImpl();
		return formulaExternalIdentifierType;
	}

	public FormulaIdentifierType createFormulaIdentifierType() {
		FormulaIdentifierTypeImpl formulaIdentifierType = new FormulaIdentifierTypeImpl();
		return formulaIdentifierType;
	}

	public FormulaType createFormulaType() {
		FormulaTypeImpl formulaType = new FormulaTypeImpl();
		return formulaType;
	}

	public FulfillmentCenterIdentifierType createFulfillmentCenterIdentifierType() {
		FulfillmentCenterIdentifierTypeImpl fulfillmentCenterIdentifierType = new FulfillmentCenterIdentifierTypeImpl();
		return fulfillmentCenterIdentifierType;
	}

	public GenericTotalType createGenericTotalType() {
		GenericTotalTypeImpl genericTotalType = new GenericTotalTypeImpl();
		return genericTotalType;
	}

	public GeoNodeIdentifierType createGeoNodeIdentifierType() {
		GeoNodeIdentifierTypeImpl geoNodeIdentifierType = new GeoNodeIdentifierTypeImpl();
		return geoNodeIdentifierType;
	}

	public GiftListExternalIdentifierType createGiftListExternalIdentifierType() {
		GiftListExternalIdentifierTypeImpl giftListExternalIdentifierType = new GiftListExternalIdentifierTypeImpl();
		return giftListExternalIdentifierType;
	}

	public GiftListIdentifierType createGiftListIdentifierType() {
		GiftListIdentifierTypeImpl giftListIdentifierType = new GiftListIdentifierTypeImpl();
		return giftListIdentifierType;
	}

	public InventoryAvailabilityExternalIdentifierType createInventoryAvailabilityExternalIdentifierType() {
		InventoryAvailabilityExternalIdentifierTypeImpl inventoryAvailabilityExternalIdentifierType = new InventoryAvailabilityExternalIdentifierTypeImpl();
		return inventoryAvailabilityExternalIdentifierType;
	}

	public InventoryAvailabilityIdentifierType createInventoryAvailabilityIdentifierType() {
		InventoryAvailabilityIdentifierTypeImpl inventoryAvailabilityIdentifierType = new InventoryAvailabilityIdentifierTypeImpl();
		return inventoryAvailabilityIdentifierType;
	}

	public InventoryReceiptExternalIdentifierType createInventoryReceiptExternalIdentifierType() {
		InventoryReceiptExternalIdentifierTypeImpl inventoryReceiptExternalIdentifierType = new InventoryReceiptExternalIdentifierTypeImpl();
		return inventoryReceiptExternalIdentifierType;
	}

	public InventoryReceiptIdentifierType createInventoryReceiptIdentifierType() {
		InventoryReceiptIdentifierTypeImpl inventoryReceiptIdentifierType = new InventoryReceiptIdentifierTypeImpl();
		return inventoryReceiptIdentifierType;
	}

	public LayoutAssociationExternalIdentifierType createLayoutAssociationExternalIdentifierType() {
		LayoutAssociationExternalIdentifierTypeImpl layoutAssociationExternalIdentifierType = new LayoutAssociationExternalIdentifierTypeImpl();
		return layoutAssociationExternalIdentifierType;
	}

	public LayoutAssociationIdentifierType createLayoutAssociationIdentifierType() {
		LayoutAssociationIdentifierTypeImpl layoutAssociationIdentifierType = new LayoutAssociationIdentifierTypeImpl();
		return layoutAssociationIdentifierType;
	}

	public LayoutExternalIdentifierType createLayoutExternalIdentifierType() {
		LayoutExternalIdentifierTypeImpl layoutExternalIdentifierType = new LayoutExternalIdentifierTypeImpl();
		return layoutExternalIdentifierType;
	}

	public LayoutIdentifierType createLayoutIdentifierType() {
		LayoutIdentifierTypeImpl layoutIdentifierType = new LayoutIdentifierTypeImpl();
		return layoutIdentifierType;
	}

	public LayoutSlotIdentifierType createLayoutSlotIdentifierType() {
		LayoutSlotIdentifierTypeImpl layoutSlotIdentifierType = new LayoutSlotIdentifierTypeImpl();
		return layoutSlotIdentifierType;
	}

	public ManagedDirectoryExternalIdentifierType createManagedDirectoryExternalIdentifierType() {
		ManagedDirectoryExternalIdentifierTypeImpl managedDirectoryExternalIdentifierType = new ManagedDirectoryExternalIdentifierTypeImpl();
		return managedDirectoryExternalIdentifierType;
	}

	public ManagedDirectoryIdentifierType createManagedDirectoryIdentifierType() {
		ManagedDirectoryIdentifierTypeImpl managedDirectoryIdentifierType = new ManagedDirectoryIdentifierTypeImpl();
		return managedDirectoryIdentifierType;
	}

	public ManagedFileExternalIdentifierType createManagedFileExternalIdentifierType() {
		ManagedFileExternalIdentifierTypeImpl managedFileExternalIdentifierType = new ManagedFileExternalIdentifierTypeImpl();
		return managedFileExternalIdentifierType;
	}

	public ManagedFileIdentifierType createManagedFileIdentifierType() {
		ManagedFileIdentifierTypeImpl managedFileIdentifierType = new ManagedFileIdentifierTypeImpl();
		return managedFileIdentifierType;
	}

	public MarketingContentExternalIdentifierType createMarketingContentExternalIdentifierType() {
		MarketingContentExternalIdentifierTypeImpl marketingContentExternalIdentifierType = new MarketingContentExternalIdentifierTypeImpl();
		return marketingContentExternalIdentifierType;
	}

	public MarketingContentIdentifierType createMarketingContentIdentifierType() {
		MarketingContentIdentifierTypeImpl marketingContentIdentifierType = new MarketingContentIdentifierTypeImpl();
		return marketingContentIdentifierType;
	}

	public MarketingEmailTemplateExternalIdentifierType createMarketingEmailTemplateExternalIdentifierType() {
		MarketingEmailTemplateExternalIdentifierTypeImpl marketingEmailTemplateExternalIdentifierType = new MarketingEmailTemplateExternalIdentifierTypeImpl();
		return marketingEmailTemplateExternalIdentifierType;
	}

	public MarketingEmailTemplateIdentifierType createMarketingEmailTemplateIdentifierType() {
		MarketingEmailTemplateIdentifierTypeImpl marketingEmailTemplateIdentifierType = new MarketingEmailTemplateIdentifierTypeImpl();
		return marketingEmailTemplateIdentifierType;
	}

	public MarketingSpotExternalIdentifierType createMarketingSpotExternalIdentifierType() {
		MarketingSpotExternalIdentifierTypeImpl marketingSpotExternalIdentifierType = new MarketingSpotExternalIdentifierTypeImpl();
		return marketingSpotExternalIdentifierType;
	}

	public MarketingSpotIdentifierType createMarketingSpotIdentifierType() {
		MarketingSpotIdentifierTypeImpl marketingSpotIdentifierType = new MarketingSpotIdentifierTypeImpl();
		return marketingSpotIdentifierType;
	}

	public MemberGroupExternalIdentifierType createMemberGroupExternalIdentifierType() {
		MemberGroupExternalIdentifierTypeImpl memberGroupExternalIdentifierType = new MemberGroupExternalIdentifierTypeImpl();
		return memberGroupExternalIdentifierType;
	}

	public MemberGroupIdentifierType createMemberGroupIdentifierType() {
		MemberGroupIdentifierTypeImpl memberGroupIdentifierType = new MemberGroupIdentifierTypeImpl();
		return memberGroupIdentifierType;
	}

	public MetadataPropertyType createMetadataPropertyType() {
		MetadataPropertyTypeImpl metadataPropertyType = new MetadataPropertyTypeImpl();
		return metadataPropertyType;
	}

	public MetadataType createMetadataType() {
		MetadataTypeImpl metadataType = new MetadataTypeImpl();
		return metadataType;
	}

	public MobilePhoneType createMobilePhoneType() {
		MobilePhoneTypeImpl mobilePhoneType = new MobilePhoneTypeImpl();
		return mobilePhoneType;
	}

	public MonetaryAmountType createMonetaryAmountType() {
		MonetaryAmountTypeImpl monetaryAmountType = new MonetaryAmountTypeImpl();
		return monetaryAmountType;
	}

	/**
	 * Returns the entry type used for name/value pairs. Its declared type is Map.Entry, so callers
	 * must cast to reach any EObject behaviour.
	 */
	public Map.Entry createNameValuePairType() {
		// NameValuePairTypeImpl is returned through the raw Map.Entry type, so its key and value
		// types are not checked at compile time, and callers must cast them.
		NameValuePairTypeImpl nameValuePairType = new NameValuePairTypeImpl();
		return nameValuePairType;
	}

	public OfferPriceType createOfferPriceType() {
		OfferPriceTypeImpl offerPriceType = new OfferPriceTypeImpl();
		return offerPriceType;
	}

	public OrderChargesType createOrderChargesType() {
		OrderChargesTypeImpl orderChargesType = new OrderChargesTypeImpl();
		return orderChargesType;
	}

	public OrderIdentifierType createOrderIdentifierType() {
		OrderIdentifierTypeImpl orderIdentifierType = new OrderIdentifierTypeImpl();
		return orderIdentifierType;
	}

	public OrderItemChargesType createOrderItemChargesType() {
		OrderItemChargesTypeImpl orderItemChargesType = new OrderItemChargesTypeImpl();
		return orderItemChargesType;
	}

	public OrderItemIdentifierType createOrderItemIdentifierType() {
		OrderItemIdentifierTypeImpl orderItemIdentifierType = new OrderItemIdentifierTypeImpl();
		return orderItemIdentifierType;
	}

	public OrganizationIdentifierType createOrganizationIdentifierType() {
		OrganizationIdentifierTypeImpl organizationIdentifierType = new OrganizationIdentifierTypeImpl();
		return organizationIdentifierType;
	}

	public PageExternalIdentifierType createPageExternalIdentifierType() {
		PageExternalIdentifierTypeImpl pageExternalIdentifierType = new PageExternalIdentifierTypeImpl();
		return pageExternalIdentifierType;
	}

	public PageIdentifierType createPageIdentifierType() {
		PageIdentifierTypeImpl pageIdentifierType = new PageIdentifierTypeImpl();
		return pageIdentifierType;
	}

	public PageLayoutExternalIdentifierType createPageLayoutExternalIdentifierType() {
		PageLayoutExternalIdentifierTypeImpl pageLayoutExternalIdentifierType = new PageLayoutExternalIdentifierTypeImpl();
		return pageLayoutExternalIdentifierType;
	}

	public PageLayoutIdentifierType createPageLayoutIdentifierType() {
		PageLayoutIdentifierTypeImpl pageLayoutIdentifierType = new PageLayoutIdentifierTypeImpl();
		return pageLayoutIdentifierType;
	}

	public PageLocationIdentifierType createPageLocationIdentifierType() {
		PageLocationIdentifierTypeImpl pageLocationIdentifierType = new PageLocationIdentifierTypeImpl();
		return pageLocationIdentifierType;
	}

	public PartNumberIdentifierType createPartNumberIdentifierType() {
		PartNumberIdentifierTypeImpl partNumberIdentifierType = new PartNumberIdentifierTypeImpl();
		return partNumberIdentifierType;
	}

	public PaymentInfoType createPaymentInfoType() {
		PaymentInfoTypeImpl paymentInfoType = new PaymentInfoTypeImpl();
		return paymentInfoType;
	}

	public PaymentMethodType createPaymentMethodType() {
		PaymentMethodTypeImpl paymentMethodType = new PaymentMethodTypeImpl();
		return paymentMethodType;
	}

	public PersonExternalIdentifierType createPersonExternalIdentifierType() {
		PersonExternalIdentifierTypeImpl personExternalIdentifierType = new PersonExternalIdentifierTypeImpl();
		return personExternalIdentifierType;
	}

	public PersonIdentifierType createPersonIdentifierType() {
		PersonIdentifierTypeImpl personIdentifierType = new PersonIdentifierTypeImpl();
		return personIdentifierType;
	}

	public PersonNameType createPersonNameType() {
		PersonNameTypeImpl personNameType = new PersonNameTypeImpl();
		return personNameType;
	}

	public PhysicalStoreIdentifierType createPhysicalStoreIdentifierType() {
		PhysicalStoreIdentifierTypeImpl physicalStoreIdentifierType = new PhysicalStoreIdentifierTypeImpl();
		return physicalStoreIdentifierType;
	}

	public PolicyExternalIdentifierType createPolicyExternalIdentifierType() {
		PolicyExternalIdentifierTypeImpl policyExternalIdentifierType = new PolicyExternalIdentifierTypeImpl();
		return policyExternalIdentifierType;
	}

	public PolicyIdentifierType createPolicyIdentifierType() {
		PolicyIdentifierTypeImpl policyIdentifierType = new PolicyIdentifierTypeImpl();
		return policyIdentifierType;
	}

	public PriceConstantExternalIdentifierType createPriceConstantExternalIdentifierType() {
		PriceConstantExternalIdentifierTypeImpl priceConstantExternalIdentifierType = new PriceConstantExternalIdentifierTypeImpl();
		return priceConstantExternalIdentifierType;
	}

	public PriceConstantIdentifierType createPriceConstantIdentifierType() {
		PriceConstantIdentifierTypeImpl priceConstantIdentifierType = new PriceConstantIdentifierTypeImpl();
		return priceConstantIdentifierType;
	}

	public PriceInfoType createPriceInfoType() {
		PriceInfoTypeImpl priceInfoType = new PriceInfoTypeImpl();
		return priceInfoType;
	}

	public PriceListExternalIdentifierType createPriceListExternalIdentifierType() {
		PriceListExternalIdentifierTypeImpl priceListExternalIdentifierType = new PriceListExternalIdentifierTypeImpl();
		return priceListExternalIdentifierType;
	}

	public PriceListIdentifierType createPriceListIdentifierType() {
		PriceListIdentifierTypeImpl priceListIdentifierType = new PriceListIdentifierTypeImpl();
		return priceListIdentifierType;
	}

	public PriceRuleExternalIdentifierType createPriceRuleExternalIdentifierType() {
		PriceRuleExternalIdentifierTypeImpl priceRuleExternalIdentifierType = new PriceRuleExternalIdentifierTypeImpl();
		return priceRuleExternalIdentifierType;
	}

	public PriceRuleIdentifierType createPriceRuleIdentifierType() {
		PriceRuleIdentifierTypeImpl priceRuleIdentifierType = new PriceRuleIdentifierTypeImpl();
		return priceRuleIdentifierType;
	}

	public ProductSetExternalIdentifierType createProductSetExternalIdentifierType() {
		ProductSetExternalIdentifierTypeImpl productSetExternalIdentifierType = new ProductSetExternalIdentifierTypeImpl();
		return productSetExternalIdentifierType;
	}

	public ProductSetIdentifierType createProductSetIdentifierType() {
		ProductSetIdentifierTypeImpl productSetIdentifierType = new ProductSetIdentifierTypeImpl();
		return productSetIdentifierType;
	}

	public PromotionCodeReasonType createPromotionCodeReasonType() {
		PromotionCodeReasonTypeImpl promotionCodeReasonType = new PromotionCodeReasonTypeImpl();
		return promotionCodeReasonType;
	}

	public PromotionExternalIdentifierType createPromotionExternalIdentifierType() {
		PromotionExternalIdentifierTypeImpl promotionExternalIdentifierType = new PromotionExternalIdentifierTypeImpl();
		return promotionExternalIdentifierType;
	}

	public PromotionIdentifierType createPromotionIdentifierType() {
		PromotionIdentifierTypeImpl promotionIdentifierType = new PromotionIdentifierTypeImpl();
		return promotionIdentifierType;
	}

	public ProtocolDataType createProtocolDataType() {
		ProtocolDataTypeImpl protocolDataType = new ProtocolDataTypeImpl();
		return protocolDataType;
	}

	public QuantityType createQuantityType() {
		QuantityTypeImpl quantityType = new QuantityTypeImpl();
		return quantityType;
	}

	public QuoteIdentifierType createQuoteIdentifierType() {
		QuoteIdentifierTypeImpl quoteIdentifierType = new QuoteIdentifierTypeImpl();
		return quoteIdentifierType;
	}

	public ResponseActionCriteriaType createResponseActionCriteriaType() {
		ResponseActionCriteriaTypeImpl responseActionCriteriaType = new ResponseActionCriteriaTypeImpl();
		return responseActionCriteriaType;
	}

	public RewardOptionIdentifierType createRewardOptionIdentifierType() {
		RewardOptionIdentifierTypeImpl rewardOptionIdentifierType = new RewardOptionIdentifierTypeImpl();
		return rewardOptionIdentifierType;
	}

	public RoleIdentifierType createRoleIdentifierType() {
		RoleIdentifierTypeImpl roleIdentifierType = new RoleIdentifierTypeImpl();
		return roleIdentifierType;
	}

	public ScheduleEndInfoType createScheduleEndInfoType() {
		ScheduleEndInfoTypeImpl scheduleEndInfoType = new ScheduleEndInfoTypeImpl();
		return scheduleEndInfoType;
	}

	public ScheduleFrequencyInfoType createScheduleFrequencyInfoType() {
		ScheduleFrequencyInfoTypeImpl scheduleFrequencyInfoType = new ScheduleFrequencyInfoTypeImpl();
		return scheduleFrequencyInfoType;
	}

	public ScheduleInfoType createScheduleInfoType() {
		ScheduleInfoTypeImpl scheduleInfoType = new ScheduleInfoTypeImpl();
		return scheduleInfoType;
	}

	public ScheduleStartInfoType createScheduleStartInfoType() {
		ScheduleStartInfoTypeImpl scheduleStartInfoType = new ScheduleStartInfoTypeImpl();
		return scheduleStartInfoType;
	}

	public SEOPropertiesType createSEOPropertiesType() {
		SEOPropertiesTypeImpl seoPropertiesType = new SEOPropertiesTypeImpl();
		return seoPropertiesType;
	}

	public SEOSiteMapInfoType createSEOSiteMapInfoType() {
		SEOSiteMapInfoTypeImpl seoSiteMapInfoType = new SEOSiteMapInfoTypeImpl();
		return seoSiteMapInfoType;
	}

	public SEOURLKeywordType createSEOURLKeywordType() {
		SEOURLKeywordTypeImpl seourlKeywordType = new SEOURLKeywordTypeImpl();
		return seourlKeywordType;
	}

	public SEOURLType createSEOURLType() {
		SEOURLTypeImpl seourlType = new SEOURLTypeImpl();
		return seourlType;
	}

	public ShippingInfoType createShippingInfoType() {
		ShippingInfoTypeImpl shippingInfoType = new ShippingInfoTypeImpl();
		return shippingInfoType;
	}

	public ShippingModeIdentifierType createShippingModeIdentifierType() {
		ShippingModeIdentifierTypeImpl shippingModeIdentifierType = new ShippingModeIdentifierTypeImpl();
		return shippingModeIdentifierType;
	}

	public ShippingModeType createShippingModeType() {
		ShippingModeTypeImpl shippingModeType = new ShippingModeTypeImpl();
		return shippingModeType;
	}

	public StoreEventBookingIdentifierType createStoreEventBookingIdentifierType() {
		StoreEventBookingIdentifierTypeImpl storeEventBookingIdentifierType = new StoreEventBookingIdentifierTypeImpl();
		return storeEventBookingIdentifierType;
	}

	public StoreEventCategoryIdentifierType createStoreEventCategoryIdentifierType() {
		StoreEventCategoryIdentifierTypeImpl storeEventCategoryIdentifierType = new StoreEventCategoryIdentifierTypeImpl();
		return storeEventCategoryIdentifierType;
	}

	public StoreEventIdentifierType createStoreEventIdentifierType() {
		StoreEventIdentifierTypeImpl storeEventIdentifierType = new StoreEventIdentifierTypeImpl();
		return storeEventIdentifierType;
	}

	public StoreExternalIdentifierType createStoreExternalIdentifierType() {
		StoreExternalIdentifierTypeImpl storeExternalIdentifierType = new StoreExternalIdentifierTypeImpl();
		return storeExternalIdentifierType;
	}

	public StoreIdentifierType createStoreIdentifierType() {
		StoreIdentifierTypeImpl storeIdentifierType = new StoreIdentifierTypeImpl();
		return storeIdentifierType;
	}

	public StoreLocationIdentifierType createStoreLocationIdentifierType() {
		StoreLocationIdentifierTypeImpl storeLocationIdentifierType = new StoreLocationIdentifierTypeImpl();
		return storeLocationIdentifierType;
	}

	public SubscriptionIdentifierType createSubscriptionIdentifierType() {
		SubscriptionIdentifierTypeImpl subscriptionIdentifierType = new SubscriptionIdentifierTypeImpl();
		return subscriptionIdentifierType;
	}

	public SubscriptionInfoType createSubscriptionInfoType() {
		SubscriptionInfoTypeImpl subscriptionInfoType = new SubscriptionInfoTypeImpl();
		return subscriptionInfoType;
	}

	public SubscriptionPaymentInfoType createSubscriptionPaymentInfoType() {
		SubscriptionPaymentInfoTypeImpl subscriptionPaymentInfoType = new SubscriptionPaymentInfoTypeImpl();
		return subscriptionPaymentInfoType;
	}

	public TaskExternalIdentifierType createTaskExternalIdentifierType() {
		TaskExternalIdentifierTypeImpl taskExternalIdentifierType = new TaskExternalIdentifierTypeImpl();
		return taskExternalIdentifierType;
	}

	public TaskGroupExternalIdentifierType createTaskGroupExternalIdentifierType() {
		TaskGroupExternalIdentifierTypeImpl taskGroupExternalIdentifierType = new TaskGroupExternalIdentifierTypeImpl();
		return taskGroupExternalIdentifierType;
	}

	public TaskGroupIdentifierType createTaskGroupIdentifierType() {
		TaskGroupIdentifierTypeImpl taskGroupIdentifierType = new TaskGroupIdentifierTypeImpl();
		return taskGroupIdentifierType;
	}

	public TaskIdentifierType createTaskIdentifierType() {
		TaskIdentifierTypeImpl taskIdentifierType = new TaskIdentifierTypeImpl();
		return taskIdentifierType;
	}

	public TaxByTaxCategoryType createTaxByTaxCategoryType() {
		TaxByTaxCategoryTypeImpl taxByTaxCategoryType = new TaxByTaxCategoryTypeImpl();
		return taxByTaxCategoryType;
	}

	/**
	 * TelephoneType is an object built here, while telephone location values are data types parsed
	 * by createTelephoneLocationTypeFromString; the two are not interchangeable.
	 */
	public TelephoneType createTelephoneType() {
		TelephoneTypeImpl telephoneType = new TelephoneTypeImpl();
		return telephoneType;
	}

	public UnitPriceType createUnitPriceType() {
		UnitPriceTypeImpl unitPriceType = new UnitPriceTypeImpl();
		return unitPriceType;
	}

	public UserDataType createUserDataType() {
		UserDataTypeImpl userDataType = new UserDataTypeImpl();
		return userDataType;
	}

	public WalletExternalIdentifierType createWalletExternalIdentifierType() {
		WalletExternalIdentifierTypeImpl walletExternalIdentifierType = new WalletExternalIdentifierTypeImpl();
		return walletExternalIdentifierType;
	}

	public WalletIdentifierType createWalletIdentifierType() {
		WalletIdentifierTypeImpl walletIdentifierType = new WalletIdentifierTypeImpl();
		return walletIdentifierType;
	}

	public WalletItemExternalIdentifierType createWalletItemExternalIdentifierType() {
		WalletItemExternalIdentifierTypeImpl walletItemExternalIdentifierType = new WalletItemExternalIdentifierTypeImpl();
		return walletItemExternalIdentifierType;
	}

	public WalletItemIdentifierType createWalletItemIdentifierType() {
		WalletItemIdentifierTypeImpl walletItemIdentifierType = new WalletItemIdentifierTypeImpl();
		return walletItemIdentifierType;
	}

	public WidgetDefinitionExternalIdentifierType createWidgetDefinitionExternalIdentifierType() {
		WidgetDefinitionExternalIdentifierTypeImpl widgetDefinitionExternalIdentifierType = new WidgetDefinitionExternalIdentifierTypeImpl();
		return widgetDefinitionExternalIdentifierType;
	}

	public WidgetDefinitionIdentifierType createWidgetDefinitionIdentifierType() {
		WidgetDefinitionIdentifierTypeImpl widgetDefinitionIdentifierType = new WidgetDefinitionIdentifierTypeImpl();
		return widgetDefinitionIdentifierType;
	}

	public WidgetIdentifierType createWidgetIdentifierType() {
		WidgetIdentifierTypeImpl widgetIdentifierType = new WidgetIdentifierTypeImpl();
		return widgetIdentifierType;
	}

	/**
	 * This is the last create method. Each case in create(EClass) needs its own method here, and
	 * each method needs its case there; otherwise the object can be built by a direct call but not
	 * through create.
	 */
	public WorkspaceIdentifierType createWorkspaceIdentifierType() {
		WorkspaceIdentifierTypeImpl workspaceIdentifierType = new WorkspaceIdentifierTypeImpl();
		return workspaceIdentifierType;
	}

	/**
	 * eDataType is used only to name the type in the error message; the lookup itself is always
	 * against AddressUsageEnumerationType, whatever data type is passed in.
	 */
	public AddressUsageEnumerationType createAddressUsageEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// get(String) looks up the enumerator by its literal and returns null when nothing
		// matches. That null becomes an exception here, so this method never returns null for an
		// unknown literal.
		AddressUsageEnumerationType result = AddressUsageEnumerationType.get(initialValue);
		// The message names the data type passed in. The "Object" wrapper variants always pass the
		// base enumeration literal, so their errors name that type.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * eDataType is not used here. The writer accepts any non-null object and calls toString on it,
	 * so a String passed by mistake is written unchanged rather than rejected.
	 */
	public String convertAddressUsageEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null. Any other value is written as its toString(), which for these
		// enumerators is expected to be the literal that get(String) reads back.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This follows the same steps as the address usage parser: look up the literal, and turn a
	 * miss into an IllegalArgumentException that names eDataType. Unlike the union parsers, it has
	 * no null guard, so a null input goes straight to get(String).
	 */
	public BestCallingTimeEnumerationType createBestCallingTimeEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		BestCallingTimeEnumerationType result = BestCallingTimeEnumerationType.get(initialValue);
		// For an input such as xyz that is not a literal, the message reads The value 'xyz' is not
		// a valid enumerator of '…', with the data type's name filled in.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * This writer does not check the value's type, so convertToString for the BestCallingTime
	 * enumeration ID writes any non-null object; for example, an Integer 3 is written as 3.
	 */
	public String convertBestCallingTimeEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This display level parser is the enumeration member that createDisplayLevelTypeFromString
	 * tries first. A miss here throws, and that union catches the exception and moves on to the
	 * extension string.
	 */
	public DisplayLevelEnumerationType createDisplayLevelEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		DisplayLevelEnumerationType result = DisplayLevelEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Its output is what convertDisplayLevelTypeToString returns for enumerator values, so union
	 * output and plain enumeration output agree.
	 */
	public String convertDisplayLevelEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parser is also the first member of the SEO URL change frequency union and the target of
	 * its wrapper, so a change here reaches both.
	 */
	public SEOURLChangeFrequencyEnumerationType createSEOURLChangeFrequencyEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		SEOURLChangeFrequencyEnumerationType result = SEOURLChangeFrequencyEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSEOURLChangeFrequencyEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parser is called by the TelephoneLocation wrapper and union as well as directly. All
	 * three see its IllegalArgumentException on an unknown literal, though only the union catches
	 * it.
	 */
	public TelephoneLocationEnumerationType createTelephoneLocationEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		TelephoneLocationEnumerationType result = TelephoneLocationEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTelephoneLocationEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The wrapper type parses exactly like the base enumeration. The eDataType argument is ignored
	 * in favour of the base type's literal.
	 */
	public AddressUsageEnumerationType createAddressUsageEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// The result is whatever get(String) returns for the base type, so an enumerator obtained
		// through this wrapper is the same value that parsing with ADDRESS_USAGE_ENUMERATION_TYPE
		// would give.
		return createAddressUsageEnumerationTypeFromString(CommerceFoundationPackage.Literals.ADDRESS_USAGE_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * The eDataType argument is ignored here as well, so output is the same as for the base
	 * enumeration.
	 */
	public String convertAddressUsageEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertAddressUsageEnumerationTypeToString(CommerceFoundationPackage.Literals.ADDRESS_USAGE_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Parses a union of the AddressUsage enumeration and a free-form extension string. The members
	 * are tried in order, and the first result that also passes validation against eDataType is
	 * returned.
	 */
	public Object createAddressUsageTypeFromString(EDataType eDataType, String initialValue) {
		// A null input gives null without trying either member, so a null is never validated or
		// turned into an exception.
		if (initialValue == null) return null;
		// The result keeps the last member's value even if that value failed validation. It is
		// what gets returned when no member validates.
		Object result = null;
		// This keeps the most recent parse failure so it can be rethrown if nothing at all could
		// be parsed.
		RuntimeException exception = null;
		// Each member attempt has its own try, so a failure in the first cannot skip the second.
		// Only RuntimeException is caught, which covers the IllegalArgumentException that the
		// enumeration parser throws.
		try {
			// The enumeration is tried first. A known literal such as an enumerator name therefore
			// comes back as the enumerator, not as a plain string that happens to match it.
			result = createAddressUsageEnumerationTypeFromString(CommerceFoundationPackage.Literals.ADDRESS_USAGE_ENUMERATION_TYPE, initialValue);
			// Validation checks the parsed value against the union type's own constraints
			// (facets), not only against the member type. A value can parse as a member and still
			// be passed over.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) {
			// An unknown literal throws here. This is caught so the extension member still gets a
			// chance.
			exception = e;
		}
		// At this point, result may hold an enumerator that parsed but did not validate. If the
		// extension parse succeeds, the assignment below replaces it with the String form, and
		// that String is what the method works with from then on.
		try {
			// The fallback reads the text as an xsd:normalizedString. Almost any string parses
			// this way, so this branch usually yields a value.
			result = createEnumerationExtensionTypeFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			// Example: an input that is not an enumeration literal failed above, leaving exception
			// set and result null. Here it parses as a String, and if it validates against
			// eDataType, it is returned at once as that String.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) {
			// If the enumeration parsed but failed validation and this parse then throws, result
			// still holds the enumerator, because the assignment above never happened; that
			// enumerator is returned below without having passed validation.
			exception = e;
		}
		// The saved exception is rethrown only when neither member produced a value. If the
		// extension string parsed but failed validation, that unvalidated string is returned
		// instead of an error.
		if (result == null && exception != null) throw exception;
		// The possible outcomes, in order, are a validated enumerator, a validated string, or the
		// last parsed value unvalidated. The saved exception escapes only when result is still
		// null; if neither parse threw and both gave null, null is returned.
		return result;
	}

	/**
	 * Writes a union value by checking which member type it is an instance of. The enumeration is
	 * checked before the extension string, matching the parse order.
	 */
	public String convertAddressUsageTypeToString(EDataType eDataType, Object instanceValue) {
		// Null is written as null and is never reported as an invalid value.
		if (instanceValue == null) return null;
		// isInstance on the enumeration data type means only actual enumerator objects take this
		// branch. A String equal to a literal goes to the extension branch.
		if (CommerceFoundationPackage.Literals.ADDRESS_USAGE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				// If the enumeration writer throws or returns null, the catch swallows it and the
				// method moves on to the extension branch, then ends in IllegalArgumentException
				// if that branch does not produce text either.
				String value = convertAddressUsageEnumerationTypeToString(CommerceFoundationPackage.Literals.ADDRESS_USAGE_ENUMERATION_TYPE, instanceValue);
				// A null or a failed conversion does not end the method. Control falls through to
				// the next member type.
				if (value != null) return value;
			} catch (Exception e) {
				// do nothing
			}
		}
		// Any String instance is accepted here and written as a normalized string.
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			// For a String such as Custom, the enumeration check fails, this check passes, and the
			// normalizedString writer returns the text. An Integer fails both checks and reaches
			// the exception below.
			try {
				String value = convertEnumerationExtensionTypeToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {
				// do nothing
			}
		}
		// This is reached only for values that are neither an enumerator nor a string, or whose
		// conversion failed for both members.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Same as the AddressUsage wrapper: the eDataType argument is ignored and parsing uses the
	 * base BestCallingTime enumeration.
	 */
	public BestCallingTimeEnumerationType createBestCallingTimeEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Unlike the union parser, this method has no null check before delegating, so a null
		// input takes the base parser's path.
		return createBestCallingTimeEnumerationTypeFromString(CommerceFoundationPackage.Literals.BEST_CALLING_TIME_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * The writer delegates to the base writer, so a wrapper value and a base enumeration value
	 * produce the same text.
	 */
	public String convertBestCallingTimeEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertBestCallingTimeEnumerationTypeToString(CommerceFoundationPackage.Literals.BEST_CALLING_TIME_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * This union follows the same rules as the AddressUsage one: the enumeration first, then the
	 * normalized-string extension, each checked against eDataType. If something parsed but failed
	 * validation, the last value is returned. An exception is thrown only when nothing parsed.
	 */
	public Object createBestCallingTimeTypeFromString(EDataType eDataType, String initialValue) {
		// Null is handled before either member runs, so a null input never reaches the enumeration
		// lookup or the validator.
		if (initialValue == null) return null;
		// result and exception track the latest attempt, with the same set of outcomes as the
		// AddressUsage union.
		Object result = null;
		RuntimeException exception = null;
		try {
			// A known literal that also validates ends the method here, returned as a
			// BestCallingTimeEnumerationType.
			result = createBestCallingTimeEnumerationTypeFromString(CommerceFoundationPackage.Literals.BEST_CALLING_TIME_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) {
			exception = e;
		}
		try {
			// An unknown literal reaches this line with exception already set. The text is kept as
			// a String, validated, and returned if valid.
			result = createEnumerationExtensionTypeFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) {
			exception = e;
		}
		// This rethrows the most recent failure, which is the extension member's if both threw.
		if (result == null && exception != null) throw exception;
		// A non-null result returned here may be an enumerator or a String that failed validation;
		// the caller gets no signal that validation failed.
		return result;
	}

	/**
	 * The enumeration member is checked before the string member. Values of any other type fall
	 * through to the IllegalArgumentException.
	 */
	public String convertBestCallingTimeTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// Only an actual BestCallingTimeEnumerationType takes this branch; its literal is returned
		// unless the writer throws or gives null.
		if (CommerceFoundationPackage.Literals.BEST_CALLING_TIME_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertBestCallingTimeEnumerationTypeToString(CommerceFoundationPackage.Literals.BEST_CALLING_TIME_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {
				// do nothing
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertEnumerationExtensionTypeToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {
				// do nothing
			}
		}
		// Example: passing an Integer 7 fails both isInstance tests and gives Invalid value: '7'
		// for datatype : followed by the data type's name.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * The char type is handled as a plain xsd:string. No length limit is applied here, so
	 * multi-character input is accepted as is.
	 */
	public String createCharTypeFromString(EDataType eDataType, String initialValue) {
		// eDataType is ignored. XMLTypeFactory's xsd:string parser decides the result, and the
		// cast assumes that result is a String. A value such as AB is kept whole, even though the
		// type is named for a single character.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	/**
	 * The writer also ignores eDataType and delegates to xsd:string, so text read by the parser
	 * above is written back through the same library type.
	 */
	public String convertCharTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * The currency type is also a plain xsd:string. No currency code format is checked at this
	 * point.
	 */
	public String createCurrencyTypeFromString(EDataType eDataType, String initialValue) {
		// Any text, including text that is not a three-letter code, comes back as the xsd:string
		// parser gives it; this method rejects nothing on grounds of format.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	/**
	 * Output uses the same xsd:string writer as the char, language and unit-of-measure writers, so
	 * these four types are written identically.
	 */
	public String convertCurrencyTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * The wrapper parses with the base DisplayLevel enumeration and ignores the eDataType
	 * argument.
	 */
	public DisplayLevelEnumerationType createDisplayLevelEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// The result has the base enumeration's Java type, so it can be stored wherever a
		// DisplayLevelEnumerationType is expected.
		return createDisplayLevelEnumerationTypeFromString(CommerceFoundationPackage.Literals.DISPLAY_LEVEL_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * eDataType is discarded and the base literal is passed on, so any data type given here is
	 * written as the base enumeration would be.
	 */
	public String convertDisplayLevelEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDisplayLevelEnumerationTypeToString(CommerceFoundationPackage.Literals.DISPLAY_LEVEL_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * This union follows the same rules as the other enumeration-or-extension unions: the
	 * enumerator is preferred, facets are validated against eDataType, and a value that parsed but
	 * failed validation is still returned rather than an error.
	 */
	public Object createDisplayLevelTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createDisplayLevelEnumerationTypeFromString(CommerceFoundationPackage.Literals.DISPLAY_LEVEL_ENUMERATION_TYPE, initialValue);
			// A validated enumerator is returned here. One that fails validation is not returned
			// yet; it stays in result until the extension parse overwrites it.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) {
			// The enumeration's exception is kept only until the extension parse runs; if that
			// parse throws too, its exception replaces this one.
			exception = e;
		}
		try {
			result = createEnumerationExtensionTypeFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			// Input that is not a display level literal becomes a String here. Validation against
			// eDataType decides whether it is returned now or falls through to the unvalidated
			// return below.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) {
			exception = e;
		}
		// Example: if the enumeration lookup threw and the extension parse returned a String that
		// failed validation, result holds that String, and no exception is thrown.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Enumerators are written as their literal and strings as normalized strings. Anything else
	 * throws.
	 */
	public String convertDisplayLevelTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// The enumerator test checks the enumeration data type's instance class, so only
		// DisplayLevelEnumerationType values enter this branch.
		if (CommerceFoundationPackage.Literals.DISPLAY_LEVEL_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertDisplayLevelEnumerationTypeToString(CommerceFoundationPackage.Literals.DISPLAY_LEVEL_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {
				// do nothing
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertEnumerationExtensionTypeToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {
				// do nothing
			}
		}
		// The message joins the value and the data type's name; for a data type named X and the
		// value 5, it reads Invalid value: '5' for datatype :X.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * The extension member is read as xsd:normalizedString. This is the text every union falls
	 * back to when the enumeration does not match.
	 */
	public String createEnumerationExtensionTypeFromString(EDataType eDataType, String initialValue) {
		// eDataType is ignored, and the result is whatever XMLTypeFactory gives for
		// xsd:normalizedString, cast to String. Every union passes the ENUMERATION_EXTENSION_TYPE
		// literal here, but a different argument would change nothing.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.NORMALIZED_STRING, initialValue);
	}

	/**
	 * Writing uses the same normalizedString type as reading, so extension values round-trip
	 * through the same lexical rules.
	 */
	public String convertEnumerationExtensionTypeToString(EDataType eDataType, Object instanceValue) {
		// The union writers reach this method for any String value, so its output is the text
		// written for every union value that is not an enumerator.
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.NORMALIZED_STRING, instanceValue);
	}

	/**
	 * The language type is parsed as a plain xsd:string. The value is not checked against a
	 * language-tag pattern here.
	 */
	public String createLanguageTypeFromString(EDataType eDataType, String initialValue) {
		// eDataType is not read. The text goes through the xsd:string parser, so differently
		// formatted tags are all accepted as distinct strings.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertLanguageTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * The wrapper parses with the base SEOURLChangeFrequency enumeration and ignores the eDataType
	 * argument.
	 */
	public SEOURLChangeFrequencyEnumerationType createSEOURLChangeFrequencyEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Unlike createSEOURLChangeFrequencyTypeFromString, this wrapper accepts only enumeration
		// literals; text that the union would keep as an extension string is rejected here with
		// IllegalArgumentException.
		return createSEOURLChangeFrequencyEnumerationTypeFromString(CommerceFoundationPackage.Literals.SEOURL_CHANGE_FREQUENCY_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * This is the write-side counterpart: enumerators give their literal and null gives null,
	 * through the base writer.
	 */
	public String convertSEOURLChangeFrequencyEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertSEOURLChangeFrequencyEnumerationTypeToString(CommerceFoundationPackage.Literals.SEOURL_CHANGE_FREQUENCY_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * This union follows the same pattern: the enumeration is tried first, the normalized-string
	 * extension second, and each is validated against eDataType. An exception is thrown only when
	 * neither member yields a value.
	 */
	public Object createSEOURLChangeFrequencyTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// The SEO URL change frequency enumerator is tried first, so input that matches one of
			// its literals and validates never comes back as a String.
			result = createSEOURLChangeFrequencyEnumerationTypeFromString(CommerceFoundationPackage.Literals.SEOURL_CHANGE_FREQUENCY_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) {
			// A failure caught here is usually an unknown literal. The saved exception is thrown
			// only if the extension step also leaves result null.
			exception = e;
		}
		try {
			result = createEnumerationExtensionTypeFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			// A String result that passes validation is returned here; otherwise, control reaches
			// the final check with the String still in result.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) {
			exception = e;
		}
		// With a non-null result, this check is skipped, so a String that failed validation is
		// returned instead of an exception.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * The same member order is used as when parsing. A value of any other type is reported with
	 * IllegalArgumentException.
	 */
	public String convertSEOURLChangeFrequencyTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// A value of the enumeration type is written through the base writer; a failure there is
		// caught, and control tries the extension branch next.
		if (CommerceFoundationPackage.Literals.SEOURL_CHANGE_FREQUENCY_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertSEOURLChangeFrequencyEnumerationTypeToString(CommerceFoundationPackage.Literals.SEOURL_CHANGE_FREQUENCY_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {
				// do nothing
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertEnumerationExtensionTypeToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {
				// do nothing
			}
		}
		// This is reached for values of any other Java type; for example, a Boolean true gives
		// Invalid value: 'true' for datatype : followed by the data type's name.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * The wrapper parses with the base TelephoneLocation enumeration and ignores the eDataType
	 * argument.
	 */
	public TelephoneLocationEnumerationType createTelephoneLocationEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Strict like the base enumeration: input that the TelephoneLocation union would accept as
		// free text throws IllegalArgumentException when parsed through this wrapper.
		return createTelephoneLocationEnumerationTypeFromString(CommerceFoundationPackage.Literals.TELEPHONE_LOCATION_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * The written form matches the base enumeration writer, so a wrapper value and the same
	 * enumerator held as the base type produce identical text.
	 */
	public String convertTelephoneLocationEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertTelephoneLocationEnumerationTypeToString(CommerceFoundationPackage.Literals.TELEPHONE_LOCATION_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * This union follows the same pattern: the enumerator is preferred, and the extension string
	 * is the fallback. If the extension string parses but fails validation, it is still returned.
	 */
	public Object createTelephoneLocationTypeFromString(EDataType eDataType, String initialValue) {
		// A null input returns null before either member runs; every union parser in this class
		// begins the same way.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// A TelephoneLocation enumerator that validates against eDataType is returned straight
			// away.
			result = createTelephoneLocationEnumerationTypeFromString(CommerceFoundationPackage.Literals.TELEPHONE_LOCATION_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = createEnumerationExtensionTypeFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			// The extension fallback accepts text outside the enumeration, but it returns here
			// only if that text also validates.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) {
			exception = e;
		}
		// When the lookup threw and the extension parse gave a String that failed validation, that
		// String is returned, because result is non-null.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Enumerators are written as their literal and strings as normalized strings. Other values
	 * throw.
	 */
	public String convertTelephoneLocationTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// Only TelephoneLocationEnumerationType values take this branch; the literal returned is
		// what the union parser above turns back into an enumerator.
		if (CommerceFoundationPackage.Literals.TELEPHONE_LOCATION_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertTelephoneLocationEnumerationTypeToString(CommerceFoundationPackage.Literals.TELEPHONE_LOCATION_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {
				// do nothing
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertEnumerationExtensionTypeToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {
				// do nothing
			}
		}
		// This is reached by values that are of neither the enumerator type nor the extension
		// type, and by values whose writer threw or gave null in every branch they entered.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * The unit-of-measure type is a plain xsd:string. Any text is accepted, and no unit codes are
	 * checked here.
	 */
	public String createUnitOfMeasureTypeFromString(EDataType eDataType, String initialValue) {
		// eDataType is ignored, so this returns the same String that the char, currency and
		// language parsers would return for the same input.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	/**
	 * The writer shares xsd:string output with the other plain string types; this class adds
	 * nothing to the value and strips nothing from it.
	 */
	public String convertUnitOfMeasureTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * The cast assumes this factory has been bound to the CommerceFoundation package. An instance
	 * not yet bound to a package has no EPackage to return.
	 */
	public CommerceFoundationPackage getCommerceFoundationPackage() {
		// If the factory has not been bound, getEPackage returns null, and casting null succeeds,
		// so the caller gets null rather than an exception; a package of another type would fail
		// the cast with ClassCastException.
		return (CommerceFoundationPackage)getEPackage();
	}

	/**
	 * This returns the package singleton directly and does not depend on any factory instance, so
	 * it can be called before or without init().
	 */
	public static CommerceFoundationPackage getPackage() {
		// Because this method is static, code that holds only the class can reach the package
		// constants and Literals without a factory instance.
		return CommerceFoundationPackage.eINSTANCE;
	}

} //CommerceFoundationFactoryImpl
