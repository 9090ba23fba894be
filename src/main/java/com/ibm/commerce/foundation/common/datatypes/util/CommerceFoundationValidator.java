package com.ibm.commerce.foundation.common.datatypes.util;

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

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * The <b>Validator</b> for the model.
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage
 */
public class CommerceFoundationValidator extends EObjectValidator {
	/**
	 * The shared validator instance.
	 */
	public static final CommerceFoundationValidator INSTANCE = new CommerceFoundationValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.commerce.foundation.common.datatypes";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * The cached base package validator.
	 */
	protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

	/**
	 * Creates an instance of the validator.
	 */
	public CommerceFoundationValidator() {
		// The superclass sets up the shared EObject checks. The class keeps no other state apart
		// from the cached XML type validator.
		super();
	}

	/**
	 * Returns the package of this validator switch.
	 */
	protected EPackage getEPackage() {
	  // This package decides which classifiers the base class sends to validate(int, Object, ...).
	  // Returning any other package would send IDs from that package through the switch above.
	  return CommerceFoundationPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		// The classifier IDs are positions in the package's classifier list. Each case casts the
		// value to that classifier's Java type, so a value that does not match its ID fails with a
		// ClassCastException rather than a false result. IDs 0 to 171 are model classes, 172 to
		// 176 are enumerations, and 177 to 191 are data types. If the package gains, loses or
		// reorders classifiers, these numbers must be renumbered to match.
		switch (classifierID) {
			case 0:
				return validateActivityExternalIdentifierType((ActivityExternalIdentifierType)value, diagnostics, context);
			case 1:
				return validateActivityIdentifierType((ActivityIdentifierType)value, diagnostics, context);
			case 2:
				return validateAddressType((AddressType)value, diagnostics, context);
			case 3:
				return validateAdjustmentType((AdjustmentType)value, diagnostics, context);
			case 4:
				return validateApplicationAreaType((ApplicationAreaType)value, diagnostics, context);
			case 5:
				return validateAssociatedPromotionType((AssociatedPromotionType)value, diagnostics, context);
			case 6:
				return validateAttachmentAssetIdentifierType((AttachmentAssetIdentifierType)value, diagnostics, context);
			case 7:
				return validateAttachmentAssetType((AttachmentAssetType)value, diagnostics, context);
			case 8:
				return validateAttachmentDescriptionType((AttachmentDescriptionType)value, diagnostics, context);
			case 9:
				return validateAttachmentExternalIdentifierType((AttachmentExternalIdentifierType)value, diagnostics, context);
			case 10:
				return validateAttachmentIdentifierType((AttachmentIdentifierType)value, diagnostics, context);
			case 11:
				return validateAttachmentReferenceIdentifierType((AttachmentReferenceIdentifierType)value, diagnostics, context);
			case 12:
				return validateAttachmentReferenceType((AttachmentReferenceType)value, diagnostics, context);
			case 13:
				return validateAttachmentUsageType((AttachmentUsageType)value, diagnostics, context);
			case 14:
				return validateAttributeDictionaryExternalIdentifierType((AttributeDictionaryExternalIdentifierType)value, diagnostics, context);
			case 15:
				return validateAttributeDictionaryIdentifierType((AttributeDictionaryIdentifierType)value, diagnostics, context);
			case 16:
				return validateAttributeExternalIdentifierType((AttributeExternalIdentifierType)value, diagnostics, context);
			case 17:
				return validateAttributeGroupExternalIdentifierType((AttributeGroupExternalIdentifierType)value, diagnostics, context);
			case 18:
				return validateAttributeGroupIdentifierType((AttributeGroupIdentifierType)value, diagnostics, context);
			case 19:
				return validateAttributeIdentifierType((AttributeIdentifierType)value, diagnostics, context);
			case 20:
				return validateBusinessAccountExternalIdentifierType((BusinessAccountExternalIdentifierType)value, diagnostics, context);
			case 21:
				return validateBusinessAccountIdentifierType((BusinessAccountIdentifierType)value, diagnostics, context);
			case 22:
				return validateBusinessContextType((BusinessContextType)value, diagnostics, context);
			case 23:
				return validateCalculationCodeExternalIdentifierType((CalculationCodeExternalIdentifierType)value, diagnostics, context);
			case 24:
				return validateCalculationCodeIdentifierType((CalculationCodeIdentifierType)value, diagnostics, context);
			case 25:
				return validateCampaignExternalIdentifierType((CampaignExternalIdentifierType)value, diagnostics, context);
			case 26:
				return validateCampaignIdentifierType((CampaignIdentifierType)value, diagnostics, context);
			case 27:
				return validateCatalogDescriptionOverrideIdentifierType((CatalogDescriptionOverrideIdentifierType)value, diagnostics, context);
			case 28:
				return validateCatalogEntryIdentifierType((CatalogEntryIdentifierType)value, diagnostics, context);
			case 29:
				return validateCatalogExternalIdentifierType((CatalogExternalIdentifierType)value, diagnostics, context);
			case 30:
				return validateCatalogFilterConditionExternalIdentifierType((CatalogFilterConditionExternalIdentifierType)value, diagnostics, context);
			case 31:
				return validateCatalogFilterConditionGroupExternalIdentifierType((CatalogFilterConditionGroupExternalIdentifierType)value, diagnostics, context);
			case 32:
				return validateCatalogFilterConditionGroupIdentifierType((CatalogFilterConditionGroupIdentifierType)value, diagnostics, context);
			case 33:
				return validateCatalogFilterConditionIdentifierType((CatalogFilterConditionIdentifierType)value, diagnostics, context);
			case 34:
				return validateCatalogFilterConditionValueExternalIdentifierType((CatalogFilterConditionValueExternalIdentifierType)value, diagnostics, context);
			case 35:
				return validateCatalogFilterConditionValueIdentifierType((CatalogFilterConditionValueIdentifierType)value, diagnostics, context);
			case 36:
				return validateCatalogFilterExternalIdentifierType((CatalogFilterExternalIdentifierType)value, diagnostics, context);
			case 37:
				return validateCatalogFilterIdentifierType((CatalogFilterIdentifierType)value, diagnostics, context);
			case 38:
				return validateCatalogGroupExternalIdentifierType((CatalogGroupExternalIdentifierType)value, diagnostics, context);
			case 39:
				return validateCatalogGroupIdentifierType((CatalogGroupIdentifierType)value, diagnostics, context);
			case 40:
				return validateCatalogGroupSelectionExternalIdentifierType((CatalogGroupSelectionExternalIdentifierType)value, diagnostics, context);
			case 41:
				return validateCatalogGroupSelectionIdentifierType((CatalogGroupSelectionIdentifierType)value, diagnostics, context);
			case 42:
				return validateCatalogIdentifierType((CatalogIdentifierType)value, diagnostics, context);
			case 43:
				return validateContactInfoExternalIdentifierType((ContactInfoExternalIdentifierType)value, diagnostics, context);
			case 44:
				return validateContactInfoIdentifierType((ContactInfoIdentifierType)value, diagnostics, context);
			case 45:
				return validateContactInfoType((ContactInfoType)value, diagnostics, context);
			case 46:
				return validateContainerExternalIdentifierType((ContainerExternalIdentifierType)value, diagnostics, context);
			case 47:
				return validateContainerIdentifierType((ContainerIdentifierType)value, diagnostics, context);
			case 48:
				return validateContextDataType((ContextDataType)value, diagnostics, context);
			case 49:
				return validateContractExternalIdentifierType((ContractExternalIdentifierType)value, diagnostics, context);
			case 50:
				return validateContractIdentifierType((ContractIdentifierType)value, diagnostics, context);
			case 51:
				return validateDescriptionType((DescriptionType)value, diagnostics, context);
			case 52:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 53:
				return validateEmailAddressType((EmailAddressType)value, diagnostics, context);
			case 54:
				return validateExpectedInventoryRecordExternalIdentifierType((ExpectedInventoryRecordExternalIdentifierType)value, diagnostics, context);
			case 55:
				return validateExpectedInventoryRecordIdentifierType((ExpectedInventoryRecordIdentifierType)value, diagnostics, context);
			case 56:
				return validateExternalShipModeIdentifier((ExternalShipModeIdentifier)value, diagnostics, context);
			case 57:
				return validateFacetIdentifierType((FacetIdentifierType)value, diagnostics, context);
			case 58:
				return validateFaxType((FaxType)value, diagnostics, context);
			case 59:
				return validateFlowElementAttributeType((FlowElementAttributeType)value, diagnostics, context);
			case 60:
				return validateFlowElementIdentifierType((FlowElementIdentifierType)value, diagnostics, context);
			case 61:
				return validateFlowElementType((FlowElementType)value, diagnostics, context);
			case 62:
				return validateFolderIdentifierType((FolderIdentifierType)value, diagnostics, context);
			case 63:
				return validateFolderItemIdentifierType((FolderItemIdentifierType)value, diagnostics, context);
			case 64:
				return validateFormulaExternalIdentifierType((FormulaExternalIdentifierType)value, diagnostics, context);
			case 65:
				return validateFormulaIdentifierType((FormulaIdentifierType)value, diagnostics, context);
			case 66:
				return validateFormulaType((FormulaType)value, diagnostics, context);
			case 67:
				return validateFulfillmentCenterIdentifierType((FulfillmentCenterIdentifierType)value, diagnostics, context);
			case 68:
				return validateGenericTotalType((GenericTotalType)value, diagnostics, context);
			case 69:
				return validateGeoNodeIdentifierType((GeoNodeIdentifierType)value, diagnostics, context);
			case 70:
				return validateGiftListExternalIdentifierType((GiftListExternalIdentifierType)value, diagnostics, context);
			case 71:
				return validateGiftListIdentifierType((GiftListIdentifierType)value, diagnostics, context);
			case 72:
				return validateInventoryAvailabilityExternalIdentifierType((InventoryAvailabilityExternalIdentifierType)value, diagnostics, context);
			case 73:
				return validateInventoryAvailabilityIdentifierType((InventoryAvailabilityIdentifierType)value, diagnostics, context);
			case 74:
				return validateInventoryReceiptExternalIdentifierType((InventoryReceiptExternalIdentifierType)value, diagnostics, context);
			case 75:
				return validateInventoryReceiptIdentifierType((InventoryReceiptIdentifierType)value, diagnostics, context);
			case 76:
				return validateLayoutAssociationExternalIdentifierType((LayoutAssociationExternalIdentifierType)value, diagnostics, context);
			case 77:
				return validateLayoutAssociationIdentifierType((LayoutAssociationIdentifierType)value, diagnostics, context);
			case 78:
				return validateLayoutExternalIdentifierType((LayoutExternalIdentifierType)value, diagnostics, context);
			case 79:
				return validateLayoutIdentifierType((LayoutIdentifierType)value, diagnostics, context);
			case 80:
				return validateLayoutSlotIdentifierType((LayoutSlotIdentifierType)value, diagnostics, context);
			case 81:
				return validateManagedDirectoryExternalIdentifierType((ManagedDirectoryExternalIdentifierType)value, diagnostics, context);
			case 82:
				return validateManagedDirectoryIdentifierType((ManagedDirectoryIdentifierType)value, diagnostics, context);
			case 83:
				return validateManagedFileExternalIdentifierType((ManagedFileExternalIdentifierType)value, diagnostics, context);
			case 84:
				return validateManagedFileIdentifierType((ManagedFileIdentifierType)value, diagnostics, context);
			case 85:
				return validateMarketingContentExternalIdentifierType((MarketingContentExternalIdentifierType)value, diagnostics, context);
			case 86:
				return validateMarketingContentIdentifierType((MarketingContentIdentifierType)value, diagnostics, context);
			case 87:
				return validateMarketingEmailTemplateExternalIdentifierType((MarketingEmailTemplateExternalIdentifierType)value, diagnostics, context);
			case 88:
				return validateMarketingEmailTemplateIdentifierType((MarketingEmailTemplateIdentifierType)value, diagnostics, context);
			case 89:
				return validateMarketingSpotExternalIdentifierType((MarketingSpotExternalIdentifierType)value, diagnostics, context);
			case 90:
				return validateMarketingSpotIdentifierType((MarketingSpotIdentifierType)value, diagnostics, context);
			case 91:
				return validateMemberGroupExternalIdentifierType((MemberGroupExternalIdentifierType)value, diagnostics, context);
			case 92:
				return validateMemberGroupIdentifierType((MemberGroupIdentifierType)value, diagnostics, context);
			case 93:
				return validateMetadataPropertyType((MetadataPropertyType)value, diagnostics, context);
			case 94:
				return validateMetadataType((MetadataType)value, diagnostics, context);
			case 95:
				return validateMobilePhoneType((MobilePhoneType)value, diagnostics, context);
			case 96:
				return validateMonetaryAmountType((MonetaryAmountType)value, diagnostics, context);
			case 97:
				// Name-value pairs come in typed as Map.Entry, not as a generated interface. Their
				// validator re-casts them to EObject, so each entry must be both a Map.Entry and
				// an EObject.
				return validateNameValuePairType((Map.Entry)value, diagnostics, context);
			case 98:
				return validateOfferPriceType((OfferPriceType)value, diagnostics, context);
			case 99:
				return validateOrderChargesType((OrderChargesType)value, diagnostics, context);
			case 100:
				return validateOrderIdentifierType((OrderIdentifierType)value, diagnostics, context);
			case 101:
				return validateOrderItemChargesType((OrderItemChargesType)value, diagnostics, context);
			case 102:
				return validateOrderItemIdentifierType((OrderItemIdentifierType)value, diagnostics, context);
			case 103:
				return validateOrganizationIdentifierType((OrganizationIdentifierType)value, diagnostics, context);
			case 104:
				return validatePageExternalIdentifierType((PageExternalIdentifierType)value, diagnostics, context);
			case 105:
				return validatePageIdentifierType((PageIdentifierType)value, diagnostics, context);
			case 106:
				return validatePageLayoutExternalIdentifierType((PageLayoutExternalIdentifierType)value, diagnostics, context);
			case 107:
				return validatePageLayoutIdentifierType((PageLayoutIdentifierType)value, diagnostics, context);
			case 108:
				return validatePageLocationIdentifierType((PageLocationIdentifierType)value, diagnostics, context);
			case 109:
				return validatePartNumberIdentifierType((PartNumberIdentifierType)value, diagnostics, context);
			case 110:
				return validatePaymentInfoType((PaymentInfoType)value, diagnostics, context);
			case 111:
				return validatePaymentMethodType((PaymentMethodType)value, diagnostics, context);
			case 112:
				return validatePersonExternalIdentifierType((PersonExternalIdentifierType)value, diagnostics, context);
			case 113:
				return validatePersonIdentifierType((PersonIdentifierType)value, diagnostics, context);
			case 114:
				return validatePersonNameType((PersonNameType)value, diagnostics, context);
			case 115:
				return validatePhysicalStoreIdentifierType((PhysicalStoreIdentifierType)value, diagnostics, context);
			case 116:
				return validatePolicyExternalIdentifierType((PolicyExternalIdentifierType)value, diagnostics, context);
			case 117:
				return validatePolicyIdentifierType((PolicyIdentifierType)value, diagnostics, context);
			case 118:
				return validatePriceConstantExternalIdentifierType((PriceConstantExternalIdentifierType)value, diagnostics, context);
			case 119:
				return validatePriceConstantIdentifierType((PriceConstantIdentifierType)value, diagnostics, context);
			case 120:
				return validatePriceInfoType((PriceInfoType)value, diagnostics, context);
			case 121:
				return validatePriceListExternalIdentifierType((PriceListExternalIdentifierType)value, diagnostics, context);
			case 122:
				return validatePriceListIdentifierType((PriceListIdentifierType)value, diagnostics, context);
			case 123:
				return validatePriceRuleExternalIdentifierType((PriceRuleExternalIdentifierType)value, diagnostics, context);
			case 124:
				return validatePriceRuleIdentifierType((PriceRuleIdentifierType)value, diagnostics, context);
			case 125:
				return validateProductSetExternalIdentifierType((ProductSetExternalIdentifierType)value, diagnostics, context);
			case 126:
				return validateProductSetIdentifierType((ProductSetIdentifierType)value, diagnostics, context);
			case 127:
				return validatePromotionCodeReasonType((PromotionCodeReasonType)value, diagnostics, context);
			case 128:
				return validatePromotionExternalIdentifierType((PromotionExternalIdentifierType)value, diagnostics, context);
			case 129:
				return validatePromotionIdentifierType((PromotionIdentifierType)value, diagnostics, context);
			case 130:
				return validateProtocolDataType((ProtocolDataType)value, diagnostics, context);
			case 131:
				return validateQuantityType((QuantityType)value, diagnostics, context);
			case 132:
				return validateQuoteIdentifierType((QuoteIdentifierType)value, diagnostics, context);
			case 133:
				return validateResponseActionCriteriaType((ResponseActionCriteriaType)value, diagnostics, context);
			case 134:
				return validateRewardOptionIdentifierType((RewardOptionIdentifierType)value, diagnostics, context);
			case 135:
				return validateRoleIdentifierType((RoleIdentifierType)value, diagnostics, context);
			case 136:
				return validateScheduleEndInfoType((ScheduleEndInfoType)value, diagnostics, context);
			case 137:
				return validateScheduleFrequencyInfoType((ScheduleFrequencyInfoType)value, diagnostics, context);
			case 138:
				return validateScheduleInfoType((ScheduleInfoType)value, diagnostics, context);
			case 139:
				return validateScheduleStartInfoType((ScheduleStartInfoType)value, diagnostics, context);
			case 140:
				return validateSEOPropertiesType((SEOPropertiesType)value, diagnostics, context);
			case 141:
				return validateSEOSiteMapInfoType((SEOSiteMapInfoType)value, diagnostics, context);
			case 142:
				return validateSEOURLKeywordType((SEOURLKeywordType)value, diagnostics, context);
			case 143:
				return validateSEOURLType((SEOURLType)value, diagnostics, context);
			case 144:
				return validateShippingInfoType((ShippingInfoType)value, diagnostics, context);
			case 145:
				return validateShippingModeIdentifierType((ShippingModeIdentifierType)value, diagnostics, context);
			case 146:
				return validateShippingModeType((ShippingModeType)value, diagnostics, context);
			case 147:
				return validateStoreEventBookingIdentifierType((StoreEventBookingIdentifierType)value, diagnostics, context);
			case 148:
				return validateStoreEventCategoryIdentifierType((StoreEventCategoryIdentifierType)value, diagnostics, context);
			case 149:
				return validateStoreEventIdentifierType((StoreEventIdentifierType)value, diagnostics, context);
			case 150:
				return validateStoreExternalIdentifierType((StoreExternalIdentifierType)value, diagnostics, context);
			case 151:
				return validateStoreIdentifierType((StoreIdentifierType)value, diagnostics, context);
			case 152:
				return validateStoreLocationIdentifierType((StoreLocationIdentifierType)value, diagnostics, context);
			case 153:
				return validateSubscriptionIdentifierType((SubscriptionIdentifierType)value, diagnostics, context);
			case 154:
				return validateSubscriptionInfoType((SubscriptionInfoType)value, diagnostics, context);
			case 155:
				return validateSubscriptionPaymentInfoType((SubscriptionPaymentInfoType)value, diagnostics, context);
			case 156:
				return validateTaskExternalIdentifierType((TaskExternalIdentifierType)value, diagnostics, context);
			case 157:
				return validateTaskGroupExternalIdentifierType((TaskGroupExternalIdentifierType)value, diagnostics, context);
			case 158:
				return validateTaskGroupIdentifierType((TaskGroupIdentifierType)value, diagnostics, context);
			case 159:
				return validateTaskIdentifierType((TaskIdentifierType)value, diagnostics, context);
			case 160:
				return validateTaxByTaxCategoryType((TaxByTaxCategoryType)value, diagnostics, context);
			case 161:
				return validateTelephoneType((TelephoneType)value, diagnostics, context);
			case 162:
				return validateUnitPriceType((UnitPriceType)value, diagnostics, context);
			case 163:
				return validateUserDataType((UserDataType)value, diagnostics, context);
			case 164:
				return validateWalletExternalIdentifierType((WalletExternalIdentifierType)value, diagnostics, context);
			case 165:
				return validateWalletIdentifierType((WalletIdentifierType)value, diagnostics, context);
			case 166:
				return validateWalletItemExternalIdentifierType((WalletItemExternalIdentifierType)value, diagnostics, context);
			case 167:
				return validateWalletItemIdentifierType((WalletItemIdentifierType)value, diagnostics, context);
			case 168:
				return validateWidgetDefinitionExternalIdentifierType((WidgetDefinitionExternalIdentifierType)value, diagnostics, context);
			case 169:
				return validateWidgetDefinitionIdentifierType((WidgetDefinitionIdentifierType)value, diagnostics, context);
			case 170:
				return validateWidgetIdentifierType((WidgetIdentifierType)value, diagnostics, context);
			case 171:
				return validateWorkspaceIdentifierType((WorkspaceIdentifierType)value, diagnostics, context);
			case 172:
				return validateAddressUsageEnumerationType((AddressUsageEnumerationType)value, diagnostics, context);
			case 173:
				return validateBestCallingTimeEnumerationType((BestCallingTimeEnumerationType)value, diagnostics, context);
			case 174:
				return validateDisplayLevelEnumerationType((DisplayLevelEnumerationType)value, diagnostics, context);
			case 175:
				return validateSEOURLChangeFrequencyEnumerationType((SEOURLChangeFrequencyEnumerationType)value, diagnostics, context);
			case 176:
				return validateTelephoneLocationEnumerationType((TelephoneLocationEnumerationType)value, diagnostics, context);
			case 177:
				return validateAddressUsageEnumerationTypeObject((AddressUsageEnumerationType)value, diagnostics, context);
			case 178:
				return validateAddressUsageType(value, diagnostics, context);
			case 179:
				return validateBestCallingTimeEnumerationTypeObject((BestCallingTimeEnumerationType)value, diagnostics, context);
			case 180:
				return validateBestCallingTimeType(value, diagnostics, context);
			case 181:
				return validateCharType((String)value, diagnostics, context);
			case 182:
				return validateCurrencyType((String)value, diagnostics, context);
			case 183:
				return validateDisplayLevelEnumerationTypeObject((DisplayLevelEnumerationType)value, diagnostics, context);
			case 184:
				return validateDisplayLevelType(value, diagnostics, context);
			case 185:
				return validateEnumerationExtensionType((String)value, diagnostics, context);
			case 186:
				return validateLanguageType((String)value, diagnostics, context);
			case 187:
				return validateSEOURLChangeFrequencyEnumerationTypeObject((SEOURLChangeFrequencyEnumerationType)value, diagnostics, context);
			case 188:
				return validateSEOURLChangeFrequencyType(value, diagnostics, context);
			case 189:
				return validateTelephoneLocationEnumerationTypeObject((TelephoneLocationEnumerationType)value, diagnostics, context);
			case 190:
				return validateTelephoneLocationType(value, diagnostics, context);
			case 191:
				return validateUnitOfMeasureType((String)value, diagnostics, context);
			default:
				// An ID with no case has no constraints of its own here, so it counts as valid and
				// adds no diagnostics.
				return true;
		}
	}

	/**
	 * Validates the default constraints of '<em>Activity External Identifier Type</em>'.
	 */
	public boolean validateActivityExternalIdentifierType(ActivityExternalIdentifierType activityExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		// Every model class is checked only against the default EObject constraints, such as
		// multiplicity and proxy resolution. None of these types has a custom constraint, and the
		// same holds for each method below that makes this one call.
		return validate_EveryDefaultConstraint(activityExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Activity Identifier Type</em>'.
	 */
	public boolean validateActivityIdentifierType(ActivityIdentifierType activityIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(activityIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Address Type</em>'.
	 */
	public boolean validateAddressType(AddressType addressType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(addressType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Adjustment Type</em>'.
	 */
	public boolean validateAdjustmentType(AdjustmentType adjustmentType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(adjustmentType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Application Area Type</em>'.
	 */
	public boolean validateApplicationAreaType(ApplicationAreaType applicationAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(applicationAreaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Associated Promotion Type</em>'.
	 */
	public boolean validateAssociatedPromotionType(AssociatedPromotionType associatedPromotionType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(associatedPromotionType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attachment Asset Identifier Type</em>'.
	 */
	public boolean validateAttachmentAssetIdentifierType(AttachmentAssetIdentifierType attachmentAssetIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attachmentAssetIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attachment Asset Type</em>'.
	 */
	public boolean validateAttachmentAssetType(AttachmentAssetType attachmentAssetType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attachmentAssetType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attachment Description Type</em>'.
	 */
	public boolean validateAttachmentDescriptionType(AttachmentDescriptionType attachmentDescriptionType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attachmentDescriptionType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attachment External Identifier Type</em>'.
	 */
	public boolean validateAttachmentExternalIdentifierType(AttachmentExternalIdentifierType attachmentExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attachmentExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attachment Identifier Type</em>'.
	 */
	public boolean validateAttachmentIdentifierType(AttachmentIdentifierType attachmentIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attachmentIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attachment Reference Identifier Type</em>'.
	 */
	public boolean validateAttachmentReferenceIdentifierType(AttachmentReferenceIdentifierType attachmentReferenceIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attachmentReferenceIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attachment Reference Type</em>'.
	 */
	public boolean validateAttachmentReferenceType(AttachmentReferenceType attachmentReferenceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attachmentReferenceType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attachment Usage Type</em>'.
	 */
	public boolean validateAttachmentUsageType(AttachmentUsageType attachmentUsageType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attachmentUsageType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attribute Dictionary External Identifier Type</em>'.
	 */
	public boolean validateAttributeDictionaryExternalIdentifierType(AttributeDictionaryExternalIdentifierType attributeDictionaryExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attributeDictionaryExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attribute Dictionary Identifier Type</em>'.
	 */
	public boolean validateAttributeDictionaryIdentifierType(AttributeDictionaryIdentifierType attributeDictionaryIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attributeDictionaryIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attribute External Identifier Type</em>'.
	 */
	public boolean validateAttributeExternalIdentifierType(AttributeExternalIdentifierType attributeExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attributeExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attribute Group External Identifier Type</em>'.
	 */
	public boolean validateAttributeGroupExternalIdentifierType(AttributeGroupExternalIdentifierType attributeGroupExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attributeGroupExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attribute Group Identifier Type</em>'.
	 */
	public boolean validateAttributeGroupIdentifierType(AttributeGroupIdentifierType attributeGroupIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attributeGroupIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Attribute Identifier Type</em>'.
	 */
	public boolean validateAttributeIdentifierType(AttributeIdentifierType attributeIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(attributeIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Business Account External Identifier Type</em>'.
	 */
	public boolean validateBusinessAccountExternalIdentifierType(BusinessAccountExternalIdentifierType businessAccountExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(businessAccountExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Business Account Identifier Type</em>'.
	 */
	public boolean validateBusinessAccountIdentifierType(BusinessAccountIdentifierType businessAccountIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(businessAccountIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Business Context Type</em>'.
	 */
	public boolean validateBusinessContextType(BusinessContextType businessContextType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(businessContextType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Calculation Code External Identifier Type</em>'.
	 */
	public boolean validateCalculationCodeExternalIdentifierType(CalculationCodeExternalIdentifierType calculationCodeExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(calculationCodeExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Calculation Code Identifier Type</em>'.
	 */
	public boolean validateCalculationCodeIdentifierType(CalculationCodeIdentifierType calculationCodeIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(calculationCodeIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Campaign External Identifier Type</em>'.
	 */
	public boolean validateCampaignExternalIdentifierType(CampaignExternalIdentifierType campaignExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Campaign Identifier Type</em>'.
	 */
	public boolean validateCampaignIdentifierType(CampaignIdentifierType campaignIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(campaignIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Description Override Identifier Type</em>'.
	 */
	public boolean validateCatalogDescriptionOverrideIdentifierType(CatalogDescriptionOverrideIdentifierType catalogDescriptionOverrideIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogDescriptionOverrideIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Entry Identifier Type</em>'.
	 */
	public boolean validateCatalogEntryIdentifierType(CatalogEntryIdentifierType catalogEntryIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogEntryIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog External Identifier Type</em>'.
	 */
	public boolean validateCatalogExternalIdentifierType(CatalogExternalIdentifierType catalogExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Filter Condition External Identifier Type</em>'.
	 */
	public boolean validateCatalogFilterConditionExternalIdentifierType(CatalogFilterConditionExternalIdentifierType catalogFilterConditionExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogFilterConditionExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Filter Condition Group External Identifier Type</em>'.
	 */
	public boolean validateCatalogFilterConditionGroupExternalIdentifierType(CatalogFilterConditionGroupExternalIdentifierType catalogFilterConditionGroupExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogFilterConditionGroupExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Filter Condition Group Identifier Type</em>'.
	 */
	public boolean validateCatalogFilterConditionGroupIdentifierType(CatalogFilterConditionGroupIdentifierType catalogFilterConditionGroupIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogFilterConditionGroupIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Filter Condition Identifier Type</em>'.
	 */
	public boolean validateCatalogFilterConditionIdentifierType(CatalogFilterConditionIdentifierType catalogFilterConditionIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogFilterConditionIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Filter Condition Value External Identifier Type</em>'.
	 */
	public boolean validateCatalogFilterConditionValueExternalIdentifierType(CatalogFilterConditionValueExternalIdentifierType catalogFilterConditionValueExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogFilterConditionValueExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Filter Condition Value Identifier Type</em>'.
	 */
	public boolean validateCatalogFilterConditionValueIdentifierType(CatalogFilterConditionValueIdentifierType catalogFilterConditionValueIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogFilterConditionValueIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Filter External Identifier Type</em>'.
	 */
	public boolean validateCatalogFilterExternalIdentifierType(CatalogFilterExternalIdentifierType catalogFilterExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogFilterExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Filter Identifier Type</em>'.
	 */
	public boolean validateCatalogFilterIdentifierType(CatalogFilterIdentifierType catalogFilterIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogFilterIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Group External Identifier Type</em>'.
	 */
	public boolean validateCatalogGroupExternalIdentifierType(CatalogGroupExternalIdentifierType catalogGroupExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogGroupExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Group Identifier Type</em>'.
	 */
	public boolean validateCatalogGroupIdentifierType(CatalogGroupIdentifierType catalogGroupIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogGroupIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Group Selection External Identifier Type</em>'.
	 */
	public boolean validateCatalogGroupSelectionExternalIdentifierType(CatalogGroupSelectionExternalIdentifierType catalogGroupSelectionExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogGroupSelectionExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Group Selection Identifier Type</em>'.
	 */
	public boolean validateCatalogGroupSelectionIdentifierType(CatalogGroupSelectionIdentifierType catalogGroupSelectionIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogGroupSelectionIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Catalog Identifier Type</em>'.
	 */
	public boolean validateCatalogIdentifierType(CatalogIdentifierType catalogIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Contact Info External Identifier Type</em>'.
	 */
	public boolean validateContactInfoExternalIdentifierType(ContactInfoExternalIdentifierType contactInfoExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(contactInfoExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Contact Info Identifier Type</em>'.
	 */
	public boolean validateContactInfoIdentifierType(ContactInfoIdentifierType contactInfoIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(contactInfoIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Contact Info Type</em>'.
	 */
	public boolean validateContactInfoType(ContactInfoType contactInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(contactInfoType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Container External Identifier Type</em>'.
	 */
	public boolean validateContainerExternalIdentifierType(ContainerExternalIdentifierType containerExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(containerExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Container Identifier Type</em>'.
	 */
	public boolean validateContainerIdentifierType(ContainerIdentifierType containerIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(containerIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Context Data Type</em>'.
	 */
	public boolean validateContextDataType(ContextDataType contextDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(contextDataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Contract External Identifier Type</em>'.
	 */
	public boolean validateContractExternalIdentifierType(ContractExternalIdentifierType contractExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(contractExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Contract Identifier Type</em>'.
	 */
	public boolean validateContractIdentifierType(ContractIdentifierType contractIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(contractIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Description Type</em>'.
	 */
	public boolean validateDescriptionType(DescriptionType descriptionType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(descriptionType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Document Root</em>'.
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Email Address Type</em>'.
	 */
	public boolean validateEmailAddressType(EmailAddressType emailAddressType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(emailAddressType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Expected Inventory Record External Identifier Type</em>'.
	 */
	public boolean validateExpectedInventoryRecordExternalIdentifierType(ExpectedInventoryRecordExternalIdentifierType expectedInventoryRecordExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(expectedInventoryRecordExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Expected Inventory Record Identifier Type</em>'.
	 */
	public boolean validateExpectedInventoryRecordIdentifierType(ExpectedInventoryRecordIdentifierType expectedInventoryRecordIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(expectedInventoryRecordIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>External Ship Mode Identifier</em>'.
	 */
	public boolean validateExternalShipModeIdentifier(ExternalShipModeIdentifier externalShipModeIdentifier, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(externalShipModeIdentifier, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Facet Identifier Type</em>'.
	 */
	public boolean validateFacetIdentifierType(FacetIdentifierType facetIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(facetIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Fax Type</em>'.
	 */
	public boolean validateFaxType(FaxType faxType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(faxType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Flow Element Attribute Type</em>'.
	 */
	public boolean validateFlowElementAttributeType(FlowElementAttributeType flowElementAttributeType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(flowElementAttributeType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Flow Element Identifier Type</em>'.
	 */
	public boolean validateFlowElementIdentifierType(FlowElementIdentifierType flowElementIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(flowElementIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Flow Element Type</em>'.
	 */
	public boolean validateFlowElementType(FlowElementType flowElementType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(flowElementType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Folder Identifier Type</em>'.
	 */
	public boolean validateFolderIdentifierType(FolderIdentifierType folderIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)folderIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Folder Item Identifier Type</em>'.
	 */
	public boolean validateFolderItemIdentifierType(FolderItemIdentifierType folderItemIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(folderItemIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Formula External Identifier Type</em>'.
	 */
	public boolean validateFormulaExternalIdentifierType(FormulaExternalIdentifierType formulaExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(formulaExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Formula Identifier Type</em>'.
	 */
	public boolean validateFormulaIdentifierType(FormulaIdentifierType formulaIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(formulaIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Formula Type</em>'.
	 */
	public boolean validateFormulaType(FormulaType formulaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(formulaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Fulfillment Center Identifier Type</em>'.
	 */
	public boolean validateFulfillmentCenterIdentifierType(FulfillmentCenterIdentifierType fulfillmentCenterIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(fulfillmentCenterIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Generic Total Type</em>'.
	 */
	public boolean validateGenericTotalType(GenericTotalType genericTotalType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(genericTotalType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Geo Node Identifier Type</em>'.
	 */
	public boolean validateGeoNodeIdentifierType(GeoNodeIdentifierType geoNodeIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(geoNodeIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Gift List External Identifier Type</em>'.
	 */
	public boolean validateGiftListExternalIdentifierType(GiftListExternalIdentifierType giftListExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(giftListExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Gift List Identifier Type</em>'.
	 */
	public boolean validateGiftListIdentifierType(GiftListIdentifierType giftListIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(giftListIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Inventory Availability External Identifier Type</em>'.
	 */
	public boolean validateInventoryAvailabilityExternalIdentifierType(InventoryAvailabilityExternalIdentifierType inventoryAvailabilityExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(inventoryAvailabilityExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Inventory Availability Identifier Type</em>'.
	 */
	public boolean validateInventoryAvailabilityIdentifierType(InventoryAvailabilityIdentifierType inventoryAvailabilityIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(inventoryAvailabilityIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Inventory Receipt External Identifier Type</em>'.
	 */
	public boolean validateInventoryReceiptExternalIdentifierType(InventoryReceiptExternalIdentifierType inventoryReceiptExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(inventoryReceiptExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Inventory Receipt Identifier Type</em>'.
	 */
	public boolean validateInventoryReceiptIdentifierType(InventoryReceiptIdentifierType inventoryReceiptIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(inventoryReceiptIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Layout Association External Identifier Type</em>'.
	 */
	public boolean validateLayoutAssociationExternalIdentifierType(LayoutAssociationExternalIdentifierType layoutAssociationExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(layoutAssociationExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Layout Association Identifier Type</em>'.
	 */
	public boolean validateLayoutAssociationIdentifierType(LayoutAssociationIdentifierType layoutAssociationIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(layoutAssociationIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Layout External Identifier Type</em>'.
	 */
	public boolean validateLayoutExternalIdentifierType(LayoutExternalIdentifierType layoutExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(layoutExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Layout Identifier Type</em>'.
	 */
	public boolean validateLayoutIdentifierType(LayoutIdentifierType layoutIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(layoutIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Layout Slot Identifier Type</em>'.
	 */
	public boolean validateLayoutSlotIdentifierType(LayoutSlotIdentifierType layoutSlotIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(layoutSlotIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Managed Directory External Identifier Type</em>'.
	 */
	public boolean validateManagedDirectoryExternalIdentifierType(ManagedDirectoryExternalIdentifierType managedDirectoryExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(managedDirectoryExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Managed Directory Identifier Type</em>'.
	 */
	public boolean validateManagedDirectoryIdentifierType(ManagedDirectoryIdentifierType managedDirectoryIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(managedDirectoryIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Managed File External Identifier Type</em>'.
	 */
	public boolean validateManagedFileExternalIdentifierType(ManagedFileExternalIdentifierType managedFileExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(managedFileExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Managed File Identifier Type</em>'.
	 */
	public boolean validateManagedFileIdentifierType(ManagedFileIdentifierType managedFileIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(managedFileIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Content External Identifier Type</em>'.
	 */
	public boolean validateMarketingContentExternalIdentifierType(MarketingContentExternalIdentifierType marketingContentExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingContentExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Content Identifier Type</em>'.
	 */
	public boolean validateMarketingContentIdentifierType(MarketingContentIdentifierType marketingContentIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingContentIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Email Template External Identifier Type</em>'.
	 */
	public boolean validateMarketingEmailTemplateExternalIdentifierType(MarketingEmailTemplateExternalIdentifierType marketingEmailTemplateExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingEmailTemplateExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Email Template Identifier Type</em>'.
	 */
	public boolean validateMarketingEmailTemplateIdentifierType(MarketingEmailTemplateIdentifierType marketingEmailTemplateIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingEmailTemplateIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot External Identifier Type</em>'.
	 */
	public boolean validateMarketingSpotExternalIdentifierType(MarketingSpotExternalIdentifierType marketingSpotExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Marketing Spot Identifier Type</em>'.
	 */
	public boolean validateMarketingSpotIdentifierType(MarketingSpotIdentifierType marketingSpotIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(marketingSpotIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Member Group External Identifier Type</em>'.
	 */
	public boolean validateMemberGroupExternalIdentifierType(MemberGroupExternalIdentifierType memberGroupExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(memberGroupExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Member Group Identifier Type</em>'.
	 */
	public boolean validateMemberGroupIdentifierType(MemberGroupIdentifierType memberGroupIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(memberGroupIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Metadata Property Type</em>'.
	 */
	public boolean validateMetadataPropertyType(MetadataPropertyType metadataPropertyType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(metadataPropertyType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Metadata Type</em>'.
	 */
	public boolean validateMetadataType(MetadataType metadataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(metadataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Mobile Phone Type</em>'.
	 */
	public boolean validateMobilePhoneType(MobilePhoneType mobilePhoneType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(mobilePhoneType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Monetary Amount Type</em>'.
	 */
	public boolean validateMonetaryAmountType(MonetaryAmountType monetaryAmountType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(monetaryAmountType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Name Value Pair Type</em>'.
	 */
	public boolean validateNameValuePairType(Map.Entry nameValuePairType, DiagnosticChain diagnostics, Map context) {
		// The cast to EObject is what lets the default EObject constraints run on a map entry. An
		// entry that is not also an EObject throws a ClassCastException here.
		return validate_EveryDefaultConstraint((EObject) nameValuePairType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Offer Price Type</em>'.
	 */
	public boolean validateOfferPriceType(OfferPriceType offerPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(offerPriceType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Order Charges Type</em>'.
	 */
	public boolean validateOrderChargesType(OrderChargesType orderChargesType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderChargesType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Order Identifier Type</em>'.
	 */
	public boolean validateOrderIdentifierType(OrderIdentifierType orderIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Order Item Charges Type</em>'.
	 */
	public boolean validateOrderItemChargesType(OrderItemChargesType orderItemChargesType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderItemChargesType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Order Item Identifier Type</em>'.
	 */
	public boolean validateOrderItemIdentifierType(OrderItemIdentifierType orderItemIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderItemIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Organization Identifier Type</em>'.
	 */
	public boolean validateOrganizationIdentifierType(OrganizationIdentifierType organizationIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(organizationIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Page External Identifier Type</em>'.
	 */
	public boolean validatePageExternalIdentifierType(PageExternalIdentifierType pageExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(pageExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Page Identifier Type</em>'.
	 */
	public boolean validatePageIdentifierType(PageIdentifierType pageIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(pageIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Page Layout External Identifier Type</em>'.
	 */
	public boolean validatePageLayoutExternalIdentifierType(PageLayoutExternalIdentifierType pageLayoutExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(pageLayoutExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Page Layout Identifier Type</em>'.
	 */
	public boolean validatePageLayoutIdentifierType(PageLayoutIdentifierType pageLayoutIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(pageLayoutIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Page Location Identifier Type</em>'.
	 */
	public boolean validatePageLocationIdentifierType(PageLocationIdentifierType pageLocationIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(pageLocationIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Part Number Identifier Type</em>'.
	 */
	public boolean validatePartNumberIdentifierType(PartNumberIdentifierType partNumberIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(partNumberIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Payment Info Type</em>'.
	 */
	public boolean validatePaymentInfoType(PaymentInfoType paymentInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(paymentInfoType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Payment Method Type</em>'.
	 */
	public boolean validatePaymentMethodType(PaymentMethodType paymentMethodType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(paymentMethodType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Person External Identifier Type</em>'.
	 */
	public boolean validatePersonExternalIdentifierType(PersonExternalIdentifierType personExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(personExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Person Identifier Type</em>'.
	 */
	public boolean validatePersonIdentifierType(PersonIdentifierType personIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(personIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Person Name Type</em>'.
	 */
	public boolean validatePersonNameType(PersonNameType personNameType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(personNameType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Physical Store Identifier Type</em>'.
	 */
	public boolean validatePhysicalStoreIdentifierType(PhysicalStoreIdentifierType physicalStoreIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(physicalStoreIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Policy External Identifier Type</em>'.
	 */
	public boolean validatePolicyExternalIdentifierType(PolicyExternalIdentifierType policyExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(policyExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Policy Identifier Type</em>'.
	 */
	public boolean validatePolicyIdentifierType(PolicyIdentifierType policyIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(policyIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Price Constant External Identifier Type</em>'.
	 */
	public boolean validatePriceConstantExternalIdentifierType(PriceConstantExternalIdentifierType priceConstantExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceConstantExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Price Constant Identifier Type</em>'.
	 */
	public boolean validatePriceConstantIdentifierType(PriceConstantIdentifierType priceConstantIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceConstantIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Price Info Type</em>'.
	 */
	public boolean validatePriceInfoType(PriceInfoType priceInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceInfoType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Price List External Identifier Type</em>'.
	 */
	public boolean validatePriceListExternalIdentifierType(PriceListExternalIdentifierType priceListExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceListExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Price List Identifier Type</em>'.
	 */
	public boolean validatePriceListIdentifierType(PriceListIdentifierType priceListIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceListIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Price Rule External Identifier Type</em>'.
	 */
	public boolean validatePriceRuleExternalIdentifierType(PriceRuleExternalIdentifierType priceRuleExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceRuleExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Price Rule Identifier Type</em>'.
	 */
	public boolean validatePriceRuleIdentifierType(PriceRuleIdentifierType priceRuleIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceRuleIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Product Set External Identifier Type</em>'.
	 */
	public boolean validateProductSetExternalIdentifierType(ProductSetExternalIdentifierType productSetExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(productSetExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Product Set Identifier Type</em>'.
	 */
	public boolean validateProductSetIdentifierType(ProductSetIdentifierType productSetIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(productSetIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Promotion Code Reason Type</em>'.
	 */
	public boolean validatePromotionCodeReasonType(PromotionCodeReasonType promotionCodeReasonType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(promotionCodeReasonType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Promotion External Identifier Type</em>'.
	 */
	public boolean validatePromotionExternalIdentifierType(PromotionExternalIdentifierType promotionExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(promotionExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Promotion Identifier Type</em>'.
	 */
	public boolean validatePromotionIdentifierType(PromotionIdentifierType promotionIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(promotionIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Protocol Data Type</em>'.
	 */
	public boolean validateProtocolDataType(ProtocolDataType protocolDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(protocolDataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Quantity Type</em>'.
	 */
	public boolean validateQuantityType(QuantityType quantityType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(quantityType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Quote Identifier Type</em>'.
	 */
	public boolean validateQuoteIdentifierType(QuoteIdentifierType quoteIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(quoteIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Response Action Criteria Type</em>'.
	 */
	public boolean validateResponseActionCriteriaType(ResponseActionCriteriaType responseActionCriteriaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(responseActionCriteriaType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Reward Option Identifier Type</em>'.
	 */
	public boolean validateRewardOptionIdentifierType(RewardOptionIdentifierType rewardOptionIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(rewardOptionIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Role Identifier Type</em>'.
	 */
	public boolean validateRoleIdentifierType(RoleIdentifierType roleIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(roleIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Schedule End Info Type</em>'.
	 */
	public boolean validateScheduleEndInfoType(ScheduleEndInfoType scheduleEndInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(scheduleEndInfoType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Schedule Frequency Info Type</em>'.
	 */
	public boolean validateScheduleFrequencyInfoType(ScheduleFrequencyInfoType scheduleFrequencyInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(scheduleFrequencyInfoType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Schedule Info Type</em>'.
	 */
	public boolean validateScheduleInfoType(ScheduleInfoType scheduleInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(scheduleInfoType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Schedule Start Info Type</em>'.
	 */
	public boolean validateScheduleStartInfoType(ScheduleStartInfoType scheduleStartInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(scheduleStartInfoType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>SEO Properties Type</em>'.
	 */
	public boolean validateSEOPropertiesType(SEOPropertiesType seoPropertiesType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(seoPropertiesType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>SEO Site Map Info Type</em>'.
	 */
	public boolean validateSEOSiteMapInfoType(SEOSiteMapInfoType seoSiteMapInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(seoSiteMapInfoType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>SEOURL Keyword Type</em>'.
	 */
	public boolean validateSEOURLKeywordType(SEOURLKeywordType seourlKeywordType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)seourlKeywordType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>SEOURL Type</em>'.
	 */
	public boolean validateSEOURLType(SEOURLType seourlType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(seourlType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Shipping Info Type</em>'.
	 */
	public boolean validateShippingInfoType(ShippingInfoType shippingInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(shippingInfoType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Shipping Mode Identifier Type</em>'.
	 */
	public boolean validateShippingModeIdentifierType(ShippingModeIdentifierType shippingModeIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(shippingModeIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Shipping Mode Type</em>'.
	 */
	public boolean validateShippingModeType(ShippingModeType shippingModeType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(shippingModeType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Store Event Booking Identifier Type</em>'.
	 */
	public boolean validateStoreEventBookingIdentifierType(StoreEventBookingIdentifierType storeEventBookingIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(storeEventBookingIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Store Event Category Identifier Type</em>'.
	 */
	public boolean validateStoreEventCategoryIdentifierType(StoreEventCategoryIdentifierType storeEventCategoryIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(storeEventCategoryIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Store Event Identifier Type</em>'.
	 */
	public boolean validateStoreEventIdentifierType(StoreEventIdentifierType storeEventIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(storeEventIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Store External Identifier Type</em>'.
	 */
	public boolean validateStoreExternalIdentifierType(StoreExternalIdentifierType storeExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(storeExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Store Identifier Type</em>'.
	 */
	public boolean validateStoreIdentifierType(StoreIdentifierType storeIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(storeIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Store Location Identifier Type</em>'.
	 */
	public boolean validateStoreLocationIdentifierType(StoreLocationIdentifierType storeLocationIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(storeLocationIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Subscription Identifier Type</em>'.
	 */
	public boolean validateSubscriptionIdentifierType(SubscriptionIdentifierType subscriptionIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(subscriptionIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Subscription Info Type</em>'.
	 */
	public boolean validateSubscriptionInfoType(SubscriptionInfoType subscriptionInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(subscriptionInfoType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Subscription Payment Info Type</em>'.
	 */
	public boolean validateSubscriptionPaymentInfoType(SubscriptionPaymentInfoType subscriptionPaymentInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(subscriptionPaymentInfoType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Task External Identifier Type</em>'.
	 */
	public boolean validateTaskExternalIdentifierType(TaskExternalIdentifierType taskExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(taskExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Task Group External Identifier Type</em>'.
	 */
	public boolean validateTaskGroupExternalIdentifierType(TaskGroupExternalIdentifierType taskGroupExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(taskGroupExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Task Group Identifier Type</em>'.
	 */
	public boolean validateTaskGroupIdentifierType(TaskGroupIdentifierType taskGroupIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(taskGroupIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Task Identifier Type</em>'.
	 */
	public boolean validateTaskIdentifierType(TaskIdentifierType taskIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(taskIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Tax By Tax Category Type</em>'.
	 */
	public boolean validateTaxByTaxCategoryType(TaxByTaxCategoryType taxByTaxCategoryType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(taxByTaxCategoryType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Telephone Type</em>'.
	 */
	public boolean validateTelephoneType(TelephoneType telephoneType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(telephoneType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Unit Price Type</em>'.
	 */
	public boolean validateUnitPriceType(UnitPriceType unitPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(unitPriceType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>User Data Type</em>'.
	 */
	public boolean validateUserDataType(UserDataType userDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(userDataType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Wallet External Identifier Type</em>'.
	 */
	public boolean validateWalletExternalIdentifierType(WalletExternalIdentifierType walletExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(walletExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Wallet Identifier Type</em>'.
	 */
	public boolean validateWalletIdentifierType(WalletIdentifierType walletIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(walletIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Wallet Item External Identifier Type</em>'.
	 */
	public boolean validateWalletItemExternalIdentifierType(WalletItemExternalIdentifierType walletItemExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(walletItemExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Wallet Item Identifier Type</em>'.
	 */
	public boolean validateWalletItemIdentifierType(WalletItemIdentifierType walletItemIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(walletItemIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Widget Definition External Identifier Type</em>'.
	 */
	public boolean validateWidgetDefinitionExternalIdentifierType(WidgetDefinitionExternalIdentifierType widgetDefinitionExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(widgetDefinitionExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Widget Definition Identifier Type</em>'.
	 */
	public boolean validateWidgetDefinitionIdentifierType(WidgetDefinitionIdentifierType widgetDefinitionIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(widgetDefinitionIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Widget Identifier Type</em>'.
	 */
	public boolean validateWidgetIdentifierType(WidgetIdentifierType widgetIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(widgetIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the default constraints of '<em>Workspace Identifier Type</em>'.
	 */
	public boolean validateWorkspaceIdentifierType(WorkspaceIdentifierType workspaceIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(workspaceIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the value constraints of '<em>Address Usage Enumeration Type</em>'.
	 */
	public boolean validateAddressUsageEnumerationType(AddressUsageEnumerationType addressUsageEnumerationType, DiagnosticChain diagnostics, Map context) {
		// The enumeration value is already a literal of its type, so there is no further value
		// rule to check. This method always accepts, even a null value.
		return true;
	}

	/**
	 * Validates the value constraints of '<em>Best Calling Time Enumeration Type</em>'.
	 */
	public boolean validateBestCallingTimeEnumerationType(BestCallingTimeEnumerationType bestCallingTimeEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the value constraints of '<em>Display Level Enumeration Type</em>'.
	 */
	public boolean validateDisplayLevelEnumerationType(DisplayLevelEnumerationType displayLevelEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the value constraints of '<em>SEOURL Change Frequency Enumeration Type</em>'.
	 */
	public boolean validateSEOURLChangeFrequencyEnumerationType(SEOURLChangeFrequencyEnumerationType seourlChangeFrequencyEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the value constraints of '<em>Telephone Location Enumeration Type</em>'.
	 */
	public boolean validateTelephoneLocationEnumerationType(TelephoneLocationEnumerationType telephoneLocationEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the value constraints of '<em>Address Usage Enumeration Type Object</em>'.
	 */
	public boolean validateAddressUsageEnumerationTypeObject(AddressUsageEnumerationType addressUsageEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		// The object form of the enumeration has the same literals as the primitive form. It adds
		// no rule and always accepts.
		return true;
	}

	/**
	 * Validates the member types constraints of '<em>Address Usage Type</em>'.
	 */
	public boolean validateAddressUsageType(Object addressUsageType, DiagnosticChain diagnostics, Map context) {
		// Address Usage Type is a union of the address usage enumeration and the extension string
		// pattern. The whole rule lives in the member types check.
		boolean result = validateAddressUsageType_MemberTypes(addressUsageType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types constraints of '<em>Address Usage Type</em>'.
	 * Returns <code>true</code> as soon as the value is an instance of a member type and valid for it;
	 * otherwise the diagnostics collected for the member types are passed on and <code>false</code> is returned.
	 */
	public boolean validateAddressUsageType_MemberTypes(Object addressUsageType, DiagnosticChain diagnostics, Map context) {
		// When diagnostics are wanted, member failures first go to a scratch chain. They reach the
		// caller only if no member type accepts the value, so a value that matches the second
		// member never reports errors from the first.
		if (diagnostics != null) {
			// The scratch chain is thrown away whenever a member accepts the value.
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			{
				// Member types are tried in order: enumeration first, then extension string. The
				// first member that both matches by instance and validates ends the search.
				if (CommerceFoundationPackage.Literals.ADDRESS_USAGE_ENUMERATION_TYPE.isInstance(addressUsageType)) {
					if (validateAddressUsageEnumerationType((AddressUsageEnumerationType)addressUsageType, tempDiagnostics, context)) {
						return true;
					}
				}
			}
					
			{
				// Only a String that is an instance of the extension data type reaches the pattern
				// check. The cast below depends on that instance test.
				if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(addressUsageType)) {
					if (validateEnumerationExtensionType((String)addressUsageType, tempDiagnostics, context)) {
						return true;
					}
				}
			}
			
			// No member accepted the value, so every collected child diagnostic is copied into the
			// caller's chain. A value that matched no member type by instance adds nothing, yet is
			// still rejected.
			List children = tempDiagnostics.getChildren();
			for (int i = 0; i < children.size(); i++) {
				diagnostics.add((Diagnostic)children.get(i));
			}
			// False here means no member type accepted the value, either because none matched by
			// instance or because each matching one failed validation.
			return false;
		}
		{
			// Without a diagnostic chain the same two checks run with null, so nothing is recorded
			// and only the boolean result matters.
			if (CommerceFoundationPackage.Literals.ADDRESS_USAGE_ENUMERATION_TYPE.isInstance(addressUsageType)) {
				if (validateAddressUsageEnumerationType((AddressUsageEnumerationType)addressUsageType, null, context)) {
					return true;
				}
			}
		}
		{
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(addressUsageType)) {
				if (validateEnumerationExtensionType((String)addressUsageType, null, context)) {
					return true;
				}
			}
		}
		// A null value, or any value of another type, falls through to false, because neither
		// instance test accepts it.
		return false;
	}


	/**
	 * Validates the value constraints of '<em>Best Calling Time Enumeration Type Object</em>'.
	 */
	public boolean validateBestCallingTimeEnumerationTypeObject(BestCallingTimeEnumerationType bestCallingTimeEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the member types constraints of '<em>Best Calling Time Type</em>'.
	 */
	public boolean validateBestCallingTimeType(Object bestCallingTimeType, DiagnosticChain diagnostics, Map context) {
		// Best Calling Time Type is a union of its enumeration and the extension string pattern.
		// It is checked the same way as Address Usage Type.
		boolean result = validateBestCallingTimeType_MemberTypes(bestCallingTimeType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types constraints of '<em>Best Calling Time Type</em>'.
	 * Returns <code>true</code> as soon as the value is an instance of a member type and valid for it;
	 * otherwise the diagnostics collected for the member types are passed on and <code>false</code> is returned.
	 */
	public boolean validateBestCallingTimeType_MemberTypes(Object bestCallingTimeType, DiagnosticChain diagnostics, Map context) {
		// Diagnostics go to a scratch chain and are passed on only if every member type fails. A
		// later member that succeeds therefore hides earlier failures.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			{
				if (CommerceFoundationPackage.Literals.BEST_CALLING_TIME_ENUMERATION_TYPE.isInstance(bestCallingTimeType)) {
					if (validateBestCallingTimeEnumerationType((BestCallingTimeEnumerationType)bestCallingTimeType, tempDiagnostics, context)) {
						return true;
					}
				}
			}
					
			{
				if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(bestCallingTimeType)) {
					if (validateEnumerationExtensionType((String)bestCallingTimeType, tempDiagnostics, context)) {
						return true;
					}
				}
			}
			
			// All member failures are forwarded together once no member accepted the value.
			List children = tempDiagnostics.getChildren();
			for (int i = 0; i < children.size(); i++) {
				diagnostics.add((Diagnostic)children.get(i));
			}
			return false;
		}
		{
			// This is the path without diagnostics: the same order, with null chains, returning
			// only the verdict.
			if (CommerceFoundationPackage.Literals.BEST_CALLING_TIME_ENUMERATION_TYPE.isInstance(bestCallingTimeType)) {
				if (validateBestCallingTimeEnumerationType((BestCallingTimeEnumerationType)bestCallingTimeType, null, context)) {
					return true;
				}
			}
		}
		{
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(bestCallingTimeType)) {
				if (validateEnumerationExtensionType((String)bestCallingTimeType, null, context)) {
					return true;
				}
			}
		}
		// A value that is neither the enumeration nor an extension string that passes the pattern
		// is rejected.
		return false;
	}


	/**
	 * Validates the value constraints of '<em>Char Type</em>'.
	 */
	public boolean validateCharType(String charType, DiagnosticChain diagnostics, Map context) {
		// Char Type must be exactly one character long. For example, "A" passes, "" fails the
		// minimum, and "AB" fails the maximum. The string must not be null, because length() is
		// called on it directly.
		boolean result = validateCharType_MinLength(charType, diagnostics, context);
		// When no diagnostics are collected, a failed minimum ends the check at once. When
		// diagnostics are collected, the maximum is also checked, so every violation gets
		// reported.
		if (result || diagnostics != null) result &= validateCharType_MaxLength(charType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min Length constraint of '<em>Char Type</em>'.
	 */
	public boolean validateCharType_MinLength(String charType, DiagnosticChain diagnostics, Map context) {
		// Throws NullPointerException for a null value. Callers must pass a non-null string.
		int length = charType.length();
		// The minimum length is 1, so the empty string is the only length that fails here.
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(CommerceFoundationPackage.Literals.CHAR_TYPE, charType, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max Length constraint of '<em>Char Type</em>'.
	 */
	public boolean validateCharType_MaxLength(String charType, DiagnosticChain diagnostics, Map context) {
		int length = charType.length();
		// The maximum length is 1, so together with the minimum the only accepted length is 1.
		boolean result = length <= 1;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(CommerceFoundationPackage.Literals.CHAR_TYPE, charType, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the value constraints of '<em>Currency Type</em>'.
	 */
	public boolean validateCurrencyType(String currencyType, DiagnosticChain diagnostics, Map context) {
		// Currency Type carries no facet, so any string, including the empty string, is accepted
		// here.
		return true;
	}

	/**
	 * Validates the value constraints of '<em>Display Level Enumeration Type Object</em>'.
	 */
	public boolean validateDisplayLevelEnumerationTypeObject(DisplayLevelEnumerationType displayLevelEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		// The object form of the display level enumeration adds no rule beyond being a literal.
		return true;
	}

	/**
	 * Validates the member types constraints of '<em>Display Level Type</em>'.
	 */
	public boolean validateDisplayLevelType(Object displayLevelType, DiagnosticChain diagnostics, Map context) {
		// Display Level Type is a union of the display level enumeration and the extension string
		// pattern.
		boolean result = validateDisplayLevelType_MemberTypes(displayLevelType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types constraints of '<em>Display Level Type</em>'.
	 * Returns <code>true</code> as soon as the value is an instance of a member type and valid for it;
	 * otherwise the diagnostics collected for the member types are passed on and <code>false</code> is returned.
	 */
	public boolean validateDisplayLevelType_MemberTypes(Object displayLevelType, DiagnosticChain diagnostics, Map context) {
		// Failures are held back in a scratch chain until it is clear that no member type accepts
		// the value.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			{
				if (CommerceFoundationPackage.Literals.DISPLAY_LEVEL_ENUMERATION_TYPE.isInstance(displayLevelType)) {
					if (validateDisplayLevelEnumerationType((DisplayLevelEnumerationType)displayLevelType, tempDiagnostics, context)) {
						return true;
					}
				}
			}
					
			{
				if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(displayLevelType)) {
					if (validateEnumerationExtensionType((String)displayLevelType, tempDiagnostics, context)) {
						return true;
					}
				}
			}
			
			// Reached only when both member types failed; their diagnostics are forwarded to the
			// caller.
			List children = tempDiagnostics.getChildren();
			for (int i = 0; i < children.size(); i++) {
				diagnostics.add((Diagnostic)children.get(i));
			}
			return false;
		}
		{
			// This is the path without diagnostics, returning true on the first member that
			// accepts the value.
			if (CommerceFoundationPackage.Literals.DISPLAY_LEVEL_ENUMERATION_TYPE.isInstance(displayLevelType)) {
				if (validateDisplayLevelEnumerationType((DisplayLevelEnumerationType)displayLevelType, null, context)) {
					return true;
				}
			}
		}
		{
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(displayLevelType)) {
				if (validateEnumerationExtensionType((String)displayLevelType, null, context)) {
					return true;
				}
			}
		}
		// Values of any other type, including null, are rejected.
		return false;
	}


	/**
	 * Validates the value constraints of '<em>Enumeration Extension Type</em>'.
	 */
	public boolean validateEnumerationExtensionType(String enumerationExtensionType, DiagnosticChain diagnostics, Map context) {
		// Extension values carry no length limit. The pattern alone decides whether they are
		// valid.
		boolean result = validateEnumerationExtensionType_Pattern(enumerationExtensionType, diagnostics, context);
		return result;
	}

	/**
	 * The cached validation expression for the Pattern constraint of '<em>Enumeration Extension Type</em>'.
	 */
	public static final PatternMatcher[][] ENUMERATION_EXTENSION_TYPE__PATTERN__VALUES =
		new PatternMatcher[][] {
			new PatternMatcher [] {
				XMLTypeUtil.createPatternMatcher("x[0-9A-Za-z][0-9A-Za-z_.]*")
			}
		};

	/**
	 * Validates the Pattern constraint of '<em>Enumeration Extension Type</em>'.
	 */
	public boolean validateEnumerationExtensionType_Pattern(String enumerationExtensionType, DiagnosticChain diagnostics, Map context) {
		// The pattern requires a leading lowercase "x", then one letter or digit, then any number
		// of letters, digits, underscores or dots. For example, "xCustom_1.a" matches, while "x",
		// "x_a" and "Custom" do not. The outer array lists patterns that must all match, and each
		// inner array lists alternatives of which one must match. Here there is a single pattern.
		return validatePattern(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, enumerationExtensionType, ENUMERATION_EXTENSION_TYPE__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the value constraints of '<em>Language Type</em>'.
	 */
	public boolean validateLanguageType(String languageType, DiagnosticChain diagnostics, Map context) {
		// Language Type carries no facet, so every string is accepted.
		return true;
	}

	/**
	 * Validates the value constraints of '<em>SEOURL Change Frequency Enumeration Type Object</em>'.
	 */
	public boolean validateSEOURLChangeFrequencyEnumerationTypeObject(SEOURLChangeFrequencyEnumerationType seourlChangeFrequencyEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		// The object form of the change frequency enumeration adds no rule beyond being a literal.
		return true;
	}

	/**
	 * Validates the member types constraints of '<em>SEOURL Change Frequency Type</em>'.
	 */
	public boolean validateSEOURLChangeFrequencyType(Object seourlChangeFrequencyType, DiagnosticChain diagnostics, Map context) {
		// SEOURL Change Frequency Type is a union of its enumeration and the extension string
		// pattern.
		boolean result = validateSEOURLChangeFrequencyType_MemberTypes(seourlChangeFrequencyType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types constraints of '<em>SEOURL Change Frequency Type</em>'.
	 * Returns <code>true</code> as soon as the value is an instance of a member type and valid for it;
	 * otherwise the diagnostics collected for the member types are passed on and <code>false</code> is returned.
	 */
	public boolean validateSEOURLChangeFrequencyType_MemberTypes(Object seourlChangeFrequencyType, DiagnosticChain diagnostics, Map context) {
		// Member failures stay in a scratch chain, so a value that the extension pattern accepts
		// reports no enumeration errors.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			{
				if (CommerceFoundationPackage.Literals.SEOURL_CHANGE_FREQUENCY_ENUMERATION_TYPE.isInstance(seourlChangeFrequencyType)) {
					if (validateSEOURLChangeFrequencyEnumerationType((SEOURLChangeFrequencyEnumerationType)seourlChangeFrequencyType, tempDiagnostics, context)) {
						return true;
					}
				}
			}
					
			{
				if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(seourlChangeFrequencyType)) {
					if (validateEnumerationExtensionType((String)seourlChangeFrequencyType, tempDiagnostics, context)) {
						return true;
					}
				}
			}
			
			// Both member types failed, so their diagnostics are passed on together.
			List children = tempDiagnostics.getChildren();
			for (int i = 0; i < children.size(); i++) {
				diagnostics.add((Diagnostic)children.get(i));
			}
			return false;
		}
		{
			// Without diagnostics only the verdict is computed, with the members tried in the same
			// order.
			if (CommerceFoundationPackage.Literals.SEOURL_CHANGE_FREQUENCY_ENUMERATION_TYPE.isInstance(seourlChangeFrequencyType)) {
				if (validateSEOURLChangeFrequencyEnumerationType((SEOURLChangeFrequencyEnumerationType)seourlChangeFrequencyType, null, context)) {
					return true;
				}
			}
		}
		{
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(seourlChangeFrequencyType)) {
				if (validateEnumerationExtensionType((String)seourlChangeFrequencyType, null, context)) {
					return true;
				}
			}
		}
		// Anything that no member accepts, null included, is rejected.
		return false;
	}


	/**
	 * Validates the value constraints of '<em>Telephone Location Enumeration Type Object</em>'.
	 */
	public boolean validateTelephoneLocationEnumerationTypeObject(TelephoneLocationEnumerationType telephoneLocationEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the member types constraints of '<em>Telephone Location Type</em>'.
	 */
	public boolean validateTelephoneLocationType(Object telephoneLocationType, DiagnosticChain diagnostics, Map context) {
		// Telephone Location Type is a union of the telephone location enumeration and the
		// extension string pattern.
		boolean result = validateTelephoneLocationType_MemberTypes(telephoneLocationType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the member types constraints of '<em>Telephone Location Type</em>'.
	 * Returns <code>true</code> as soon as the value is an instance of a member type and valid for it;
	 * otherwise the diagnostics collected for the member types are passed on and <code>false</code> is returned.
	 */
	public boolean validateTelephoneLocationType_MemberTypes(Object telephoneLocationType, DiagnosticChain diagnostics, Map context) {
		// Diagnostics are buffered in a scratch chain and forwarded only if no member type accepts
		// the value.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			{
				if (CommerceFoundationPackage.Literals.TELEPHONE_LOCATION_ENUMERATION_TYPE.isInstance(telephoneLocationType)) {
					if (validateTelephoneLocationEnumerationType((TelephoneLocationEnumerationType)telephoneLocationType, tempDiagnostics, context)) {
						return true;
					}
				}
			}
					
			{
				if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(telephoneLocationType)) {
					if (validateEnumerationExtensionType((String)telephoneLocationType, tempDiagnostics, context)) {
						return true;
					}
				}
			}
			
			// No member accepted the value, so all buffered failures go to the caller.
			List children = tempDiagnostics.getChildren();
			for (int i = 0; i < children.size(); i++) {
				diagnostics.add((Diagnostic)children.get(i));
			}
			return false;
		}
		{
			// This is the path without diagnostics, with the same order and null chains.
			if (CommerceFoundationPackage.Literals.TELEPHONE_LOCATION_ENUMERATION_TYPE.isInstance(telephoneLocationType)) {
				if (validateTelephoneLocationEnumerationType((TelephoneLocationEnumerationType)telephoneLocationType, null, context)) {
					return true;
				}
			}
		}
		{
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(telephoneLocationType)) {
				if (validateEnumerationExtensionType((String)telephoneLocationType, null, context)) {
					return true;
				}
			}
		}
		// A value outside both member types, including null, is rejected.
		return false;
	}


	/**
	 * Validates the value constraints of '<em>Unit Of Measure Type</em>'.
	 */
	public boolean validateUnitOfMeasureType(String unitOfMeasureType, DiagnosticChain diagnostics, Map context) {
		// Unit Of Measure Type carries no facet, so every string is accepted.
		return true;
	}

} //CommerceFoundationValidator
