package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage
 */
public interface CommerceFoundationFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     */
    CommerceFoundationFactory eINSTANCE = com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Activity External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Activity External Identifier Type</em>'.
     */
    ActivityExternalIdentifierType createActivityExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Activity Identifier Type</em>'.
     *
     * @return a new object of class '<em>Activity Identifier Type</em>'.
     */
    ActivityIdentifierType createActivityIdentifierType();

    /**
     * Returns a new object of class '<em>Address Type</em>'.
     *
     * @return a new object of class '<em>Address Type</em>'.
     */
    AddressType createAddressType();

    /**
     * Returns a new object of class '<em>Adjustment Type</em>'.
     *
     * @return a new object of class '<em>Adjustment Type</em>'.
     */
    AdjustmentType createAdjustmentType();

    /**
     * Returns a new object of class '<em>Application Area Type</em>'.
     *
     * @return a new object of class '<em>Application Area Type</em>'.
     */
    ApplicationAreaType createApplicationAreaType();

    /**
     * Returns a new object of class '<em>Associated Promotion Type</em>'.
     *
     * @return a new object of class '<em>Associated Promotion Type</em>'.
     */
    AssociatedPromotionType createAssociatedPromotionType();

    /**
     * Returns a new object of class '<em>Attachment Asset Identifier Type</em>'.
     *
     * @return a new object of class '<em>Attachment Asset Identifier Type</em>'.
     */
    AttachmentAssetIdentifierType createAttachmentAssetIdentifierType();

    /**
     * Returns a new object of class '<em>Attachment Asset Type</em>'.
     *
     * @return a new object of class '<em>Attachment Asset Type</em>'.
     */
    AttachmentAssetType createAttachmentAssetType();

    /**
     * Returns a new object of class '<em>Attachment Description Type</em>'.
     *
     * @return a new object of class '<em>Attachment Description Type</em>'.
     */
    AttachmentDescriptionType createAttachmentDescriptionType();

    /**
     * Returns a new object of class '<em>Attachment External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Attachment External Identifier Type</em>'.
     */
    AttachmentExternalIdentifierType createAttachmentExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Attachment Identifier Type</em>'.
     *
     * @return a new object of class '<em>Attachment Identifier Type</em>'.
     */
    AttachmentIdentifierType createAttachmentIdentifierType();

    /**
     * Returns a new object of class '<em>Attachment Reference Identifier Type</em>'.
     *
     * @return a new object of class '<em>Attachment Reference Identifier Type</em>'.
     */
    AttachmentReferenceIdentifierType createAttachmentReferenceIdentifierType();

    /**
     * Returns a new object of class '<em>Attachment Reference Type</em>'.
     *
     * @return a new object of class '<em>Attachment Reference Type</em>'.
     */
    AttachmentReferenceType createAttachmentReferenceType();

    /**
     * Returns a new object of class '<em>Attachment Usage Type</em>'.
     *
     * @return a new object of class '<em>Attachment Usage Type</em>'.
     */
    AttachmentUsageType createAttachmentUsageType();

    /**
     * Returns a new object of class '<em>Attribute Dictionary External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Attribute Dictionary External Identifier Type</em>'.
     */
    AttributeDictionaryExternalIdentifierType createAttributeDictionaryExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Attribute Dictionary Identifier Type</em>'.
     *
     * @return a new object of class '<em>Attribute Dictionary Identifier Type</em>'.
     */
    AttributeDictionaryIdentifierType createAttributeDictionaryIdentifierType();

    /**
     * Returns a new object of class '<em>Attribute External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Attribute External Identifier Type</em>'.
     */
    AttributeExternalIdentifierType createAttributeExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Attribute Group External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Attribute Group External Identifier Type</em>'.
     */
    AttributeGroupExternalIdentifierType createAttributeGroupExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Attribute Group Identifier Type</em>'.
     *
     * @return a new object of class '<em>Attribute Group Identifier Type</em>'.
     */
    AttributeGroupIdentifierType createAttributeGroupIdentifierType();

    /**
     * Returns a new object of class '<em>Attribute Identifier Type</em>'.
     *
     * @return a new object of class '<em>Attribute Identifier Type</em>'.
     */
    AttributeIdentifierType createAttributeIdentifierType();

    /**
     * Returns a new object of class '<em>Business Account External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Business Account External Identifier Type</em>'.
     */
    BusinessAccountExternalIdentifierType createBusinessAccountExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Business Account Identifier Type</em>'.
     *
     * @return a new object of class '<em>Business Account Identifier Type</em>'.
     */
    BusinessAccountIdentifierType createBusinessAccountIdentifierType();

    /**
     * Returns a new object of class '<em>Business Context Type</em>'.
     *
     * @return a new object of class '<em>Business Context Type</em>'.
     */
    BusinessContextType createBusinessContextType();

    /**
     * Returns a new object of class '<em>Calculation Code External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Calculation Code External Identifier Type</em>'.
     */
    CalculationCodeExternalIdentifierType createCalculationCodeExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Calculation Code Identifier Type</em>'.
     *
     * @return a new object of class '<em>Calculation Code Identifier Type</em>'.
     */
    CalculationCodeIdentifierType createCalculationCodeIdentifierType();

    /**
     * Returns a new object of class '<em>Campaign External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Campaign External Identifier Type</em>'.
     */
    CampaignExternalIdentifierType createCampaignExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Campaign Identifier Type</em>'.
     *
     * @return a new object of class '<em>Campaign Identifier Type</em>'.
     */
    CampaignIdentifierType createCampaignIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Description Override Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Description Override Identifier Type</em>'.
     */
    CatalogDescriptionOverrideIdentifierType createCatalogDescriptionOverrideIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Entry Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Entry Identifier Type</em>'.
     */
    CatalogEntryIdentifierType createCatalogEntryIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog External Identifier Type</em>'.
     */
    CatalogExternalIdentifierType createCatalogExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Filter Condition External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Filter Condition External Identifier Type</em>'.
     */
    CatalogFilterConditionExternalIdentifierType createCatalogFilterConditionExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Filter Condition Group External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Filter Condition Group External Identifier Type</em>'.
     */
    CatalogFilterConditionGroupExternalIdentifierType createCatalogFilterConditionGroupExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Filter Condition Group Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Filter Condition Group Identifier Type</em>'.
     */
    CatalogFilterConditionGroupIdentifierType createCatalogFilterConditionGroupIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Filter Condition Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Filter Condition Identifier Type</em>'.
     */
    CatalogFilterConditionIdentifierType createCatalogFilterConditionIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Filter Condition Value External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Filter Condition Value External Identifier Type</em>'.
     */
    CatalogFilterConditionValueExternalIdentifierType createCatalogFilterConditionValueExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Filter Condition Value Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Filter Condition Value Identifier Type</em>'.
     */
    CatalogFilterConditionValueIdentifierType createCatalogFilterConditionValueIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Filter External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Filter External Identifier Type</em>'.
     */
    CatalogFilterExternalIdentifierType createCatalogFilterExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Filter Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Filter Identifier Type</em>'.
     */
    CatalogFilterIdentifierType createCatalogFilterIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Group External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Group External Identifier Type</em>'.
     */
    CatalogGroupExternalIdentifierType createCatalogGroupExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Group Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Group Identifier Type</em>'.
     */
    CatalogGroupIdentifierType createCatalogGroupIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Group Selection External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Group Selection External Identifier Type</em>'.
     */
    CatalogGroupSelectionExternalIdentifierType createCatalogGroupSelectionExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Group Selection Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Group Selection Identifier Type</em>'.
     */
    CatalogGroupSelectionIdentifierType createCatalogGroupSelectionIdentifierType();

    /**
     * Returns a new object of class '<em>Catalog Identifier Type</em>'.
     *
     * @return a new object of class '<em>Catalog Identifier Type</em>'.
     */
    CatalogIdentifierType createCatalogIdentifierType();

    /**
     * Returns a new object of class '<em>Contact Info External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Contact Info External Identifier Type</em>'.
     */
    ContactInfoExternalIdentifierType createContactInfoExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Contact Info Identifier Type</em>'.
     *
     * @return a new object of class '<em>Contact Info Identifier Type</em>'.
     */
    ContactInfoIdentifierType createContactInfoIdentifierType();

    /**
     * Returns a new object of class '<em>Contact Info Type</em>'.
     *
     * @return a new object of class '<em>Contact Info Type</em>'.
     */
    ContactInfoType createContactInfoType();

    /**
     * Returns a new object of class '<em>Container External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Container External Identifier Type</em>'.
     */
    ContainerExternalIdentifierType createContainerExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Container Identifier Type</em>'.
     *
     * @return a new object of class '<em>Container Identifier Type</em>'.
     */
    ContainerIdentifierType createContainerIdentifierType();

    /**
     * Returns a new object of class '<em>Context Data Type</em>'.
     *
     * @return a new object of class '<em>Context Data Type</em>'.
     */
    ContextDataType createContextDataType();

    /**
     * Returns a new object of class '<em>Contract External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Contract External Identifier Type</em>'.
     */
    ContractExternalIdentifierType createContractExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Contract Identifier Type</em>'.
     *
     * @return a new object of class '<em>Contract Identifier Type</em>'.
     */
    ContractIdentifierType createContractIdentifierType();

    /**
     * Returns a new object of class '<em>Description Type</em>'.
     *
     * @return a new object of class '<em>Description Type</em>'.
     */
    DescriptionType createDescriptionType();

    /**
     * Returns a new object of class '<em>Document Root</em>'.
     *
     * @return a new object of class '<em>Document Root</em>'.
     */
    DocumentRoot createDocumentRoot();

    /**
     * Returns a new object of class '<em>Email Address Type</em>'.
     *
     * @return a new object of class '<em>Email Address Type</em>'.
     */
    EmailAddressType createEmailAddressType();

    /**
     * Returns a new object of class '<em>Expected Inventory Record External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Expected Inventory Record External Identifier Type</em>'.
     */
    ExpectedInventoryRecordExternalIdentifierType createExpectedInventoryRecordExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Expected Inventory Record Identifier Type</em>'.
     *
     * @return a new object of class '<em>Expected Inventory Record Identifier Type</em>'.
     */
    ExpectedInventoryRecordIdentifierType createExpectedInventoryRecordIdentifierType();

    /**
     * Returns a new object of class '<em>External Ship Mode Identifier</em>'.
     *
     * @return a new object of class '<em>External Ship Mode Identifier</em>'.
     */
    ExternalShipModeIdentifier createExternalShipModeIdentifier();

    /**
     * Returns a new object of class '<em>Facet Identifier Type</em>'.
     *
     * @return a new object of class '<em>Facet Identifier Type</em>'.
     */
    FacetIdentifierType createFacetIdentifierType();

    /**
     * Returns a new object of class '<em>Fax Type</em>'.
     *
     * @return a new object of class '<em>Fax Type</em>'.
     */
    FaxType createFaxType();

    /**
     * Returns a new object of class '<em>Flow Element Attribute Type</em>'.
     *
     * @return a new object of class '<em>Flow Element Attribute Type</em>'.
     */
    FlowElementAttributeType createFlowElementAttributeType();

    /**
     * Returns a new object of class '<em>Flow Element Identifier Type</em>'.
     *
     * @return a new object of class '<em>Flow Element Identifier Type</em>'.
     */
    FlowElementIdentifierType createFlowElementIdentifierType();

    /**
     * Returns a new object of class '<em>Flow Element Type</em>'.
     *
     * @return a new object of class '<em>Flow Element Type</em>'.
     */
    FlowElementType createFlowElementType();

    /**
     * Returns a new object of class '<em>Folder Identifier Type</em>'.
     *
     * @return a new object of class '<em>Folder Identifier Type</em>'.
     */
    FolderIdentifierType createFolderIdentifierType();

    /**
     * Returns a new object of class '<em>Folder Item Identifier Type</em>'.
     *
     * @return a new object of class '<em>Folder Item Identifier Type</em>'.
     */
    FolderItemIdentifierType createFolderItemIdentifierType();

    /**
     * Returns a new object of class '<em>Formula External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Formula External Identifier Type</em>'.
     */
    FormulaExternalIdentifierType createFormulaExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Formula Identifier Type</em>'.
     *
     * @return a new object of class '<em>Formula Identifier Type</em>'.
     */
    FormulaIdentifierType createFormulaIdentifierType();

    /**
     * Returns a new object of class '<em>Formula Type</em>'.
     *
     * @return a new object of class '<em>Formula Type</em>'.
     */
    FormulaType createFormulaType();

    /**
     * Returns a new object of class '<em>Fulfillment Center Identifier Type</em>'.
     *
     * @return a new object of class '<em>Fulfillment Center Identifier Type</em>'.
     */
    FulfillmentCenterIdentifierType createFulfillmentCenterIdentifierType();

    /**
     * Returns a new object of class '<em>Generic Total Type</em>'.
     *
     * @return a new object of class '<em>Generic Total Type</em>'.
     */
    GenericTotalType createGenericTotalType();

    /**
     * Returns a new object of class '<em>Geo Node Identifier Type</em>'.
     *
     * @return a new object of class '<em>Geo Node Identifier Type</em>'.
     */
    GeoNodeIdentifierType createGeoNodeIdentifierType();

    /**
     * Returns a new object of class '<em>Gift List External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Gift List External Identifier Type</em>'.
     */
    GiftListExternalIdentifierType createGiftListExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Gift List Identifier Type</em>'.
     *
     * @return a new object of class '<em>Gift List Identifier Type</em>'.
     */
    GiftListIdentifierType createGiftListIdentifierType();

    /**
     * Returns a new object of class '<em>Inventory Availability External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Inventory Availability External Identifier Type</em>'.
     */
    InventoryAvailabilityExternalIdentifierType createInventoryAvailabilityExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Inventory Availability Identifier Type</em>'.
     *
     * @return a new object of class '<em>Inventory Availability Identifier Type</em>'.
     */
    InventoryAvailabilityIdentifierType createInventoryAvailabilityIdentifierType();

    /**
     * Returns a new object of class '<em>Inventory Receipt External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Inventory Receipt External Identifier Type</em>'.
     */
    InventoryReceiptExternalIdentifierType createInventoryReceiptExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Inventory Receipt Identifier Type</em>'.
     *
     * @return a new object of class '<em>Inventory Receipt Identifier Type</em>'.
     */
    InventoryReceiptIdentifierType createInventoryReceiptIdentifierType();

    /**
     * Returns a new object of class '<em>Layout Association External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Layout Association External Identifier Type</em>'.
     */
    LayoutAssociationExternalIdentifierType createLayoutAssociationExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Layout Association Identifier Type</em>'.
     *
     * @return a new object of class '<em>Layout Association Identifier Type</em>'.
     */
    LayoutAssociationIdentifierType createLayoutAssociationIdentifierType();

    /**
     * Returns a new object of class '<em>Layout External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Layout External Identifier Type</em>'.
     */
    LayoutExternalIdentifierType createLayoutExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Layout Identifier Type</em>'.
     *
     * @return a new object of class '<em>Layout Identifier Type</em>'.
     */
    LayoutIdentifierType createLayoutIdentifierType();

    /**
     * Returns a new object of class '<em>Layout Slot Identifier Type</em>'.
     *
     * @return a new object of class '<em>Layout Slot Identifier Type</em>'.
     */
    LayoutSlotIdentifierType createLayoutSlotIdentifierType();

    /**
     * Returns a new object of class '<em>Managed Directory External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Managed Directory External Identifier Type</em>'.
     */
    ManagedDirectoryExternalIdentifierType createManagedDirectoryExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Managed Directory Identifier Type</em>'.
     *
     * @return a new object of class '<em>Managed Directory Identifier Type</em>'.
     */
    ManagedDirectoryIdentifierType createManagedDirectoryIdentifierType();

    /**
     * Returns a new object of class '<em>Managed File External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Managed File External Identifier Type</em>'.
     */
    ManagedFileExternalIdentifierType createManagedFileExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Managed File Identifier Type</em>'.
     *
     * @return a new object of class '<em>Managed File Identifier Type</em>'.
     */
    ManagedFileIdentifierType createManagedFileIdentifierType();

    /**
     * Returns a new object of class '<em>Marketing Content External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Marketing Content External Identifier Type</em>'.
     */
    MarketingContentExternalIdentifierType createMarketingContentExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Marketing Content Identifier Type</em>'.
     *
     * @return a new object of class '<em>Marketing Content Identifier Type</em>'.
     */
    MarketingContentIdentifierType createMarketingContentIdentifierType();

    /**
     * Returns a new object of class '<em>Marketing Email Template External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Marketing Email Template External Identifier Type</em>'.
     */
    MarketingEmailTemplateExternalIdentifierType createMarketingEmailTemplateExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Marketing Email Template Identifier Type</em>'.
     *
     * @return a new object of class '<em>Marketing Email Template Identifier Type</em>'.
     */
    MarketingEmailTemplateIdentifierType createMarketingEmailTemplateIdentifierType();

    /**
     * Returns a new object of class '<em>Marketing Spot External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Marketing Spot External Identifier Type</em>'.
     */
    MarketingSpotExternalIdentifierType createMarketingSpotExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Marketing Spot Identifier Type</em>'.
     *
     * @return a new object of class '<em>Marketing Spot Identifier Type</em>'.
     */
    MarketingSpotIdentifierType createMarketingSpotIdentifierType();

    /**
     * Returns a new object of class '<em>Member Group External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Member Group External Identifier Type</em>'.
     */
    MemberGroupExternalIdentifierType createMemberGroupExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Member Group Identifier Type</em>'.
     *
     * @return a new object of class '<em>Member Group Identifier Type</em>'.
     */
    MemberGroupIdentifierType createMemberGroupIdentifierType();

    /**
     * Returns a new object of class '<em>Metadata Property Type</em>'.
     *
     * @return a new object of class '<em>Metadata Property Type</em>'.
     */
    MetadataPropertyType createMetadataPropertyType();

    /**
     * Returns a new object of class '<em>Metadata Type</em>'.
     *
     * @return a new object of class '<em>Metadata Type</em>'.
     */
    MetadataType createMetadataType();

    /**
     * Returns a new object of class '<em>Mobile Phone Type</em>'.
     *
     * @return a new object of class '<em>Mobile Phone Type</em>'.
     */
    MobilePhoneType createMobilePhoneType();

    /**
     * Returns a new object of class '<em>Monetary Amount Type</em>'.
     *
     * @return a new object of class '<em>Monetary Amount Type</em>'.
     */
    MonetaryAmountType createMonetaryAmountType();

    /**
     * Returns a new object of class '<em>Offer Price Type</em>'.
     *
     * @return a new object of class '<em>Offer Price Type</em>'.
     */
    OfferPriceType createOfferPriceType();

    /**
     * Returns a new object of class '<em>Order Charges Type</em>'.
     *
     * @return a new object of class '<em>Order Charges Type</em>'.
     */
    OrderChargesType createOrderChargesType();

    /**
     * Returns a new object of class '<em>Order Identifier Type</em>'.
     *
     * @return a new object of class '<em>Order Identifier Type</em>'.
     */
    OrderIdentifierType createOrderIdentifierType();

    /**
     * Returns a new object of class '<em>Order Item Charges Type</em>'.
     *
     * @return a new object of class '<em>Order Item Charges Type</em>'.
     */
    OrderItemChargesType createOrderItemChargesType();

    /**
     * Returns a new object of class '<em>Order Item Identifier Type</em>'.
     *
     * @return a new object of class '<em>Order Item Identifier Type</em>'.
     */
    OrderItemIdentifierType createOrderItemIdentifierType();

    /**
     * Returns a new object of class '<em>Organization Identifier Type</em>'.
     *
     * @return a new object of class '<em>Organization Identifier Type</em>'.
     */
    OrganizationIdentifierType createOrganizationIdentifierType();

    /**
     * Returns a new object of class '<em>Page External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Page External Identifier Type</em>'.
     */
    PageExternalIdentifierType createPageExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Page Identifier Type</em>'.
     *
     * @return a new object of class '<em>Page Identifier Type</em>'.
     */
    PageIdentifierType createPageIdentifierType();

    /**
     * Returns a new object of class '<em>Page Layout External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Page Layout External Identifier Type</em>'.
     */
    PageLayoutExternalIdentifierType createPageLayoutExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Page Layout Identifier Type</em>'.
     *
     * @return a new object of class '<em>Page Layout Identifier Type</em>'.
     */
    PageLayoutIdentifierType createPageLayoutIdentifierType();

    /**
     * Returns a new object of class '<em>Page Location Identifier Type</em>'.
     *
     * @return a new object of class '<em>Page Location Identifier Type</em>'.
     */
    PageLocationIdentifierType createPageLocationIdentifierType();

    /**
     * Returns a new object of class '<em>Part Number Identifier Type</em>'.
     *
     * @return a new object of class '<em>Part Number Identifier Type</em>'.
     */
    PartNumberIdentifierType createPartNumberIdentifierType();

    /**
     * Returns a new object of class '<em>Payment Info Type</em>'.
     *
     * @return a new object of class '<em>Payment Info Type</em>'.
     */
    PaymentInfoType createPaymentInfoType();

    /**
     * Returns a new object of class '<em>Payment Method Type</em>'.
     *
     * @return a new object of class '<em>Payment Method Type</em>'.
     */
    PaymentMethodType createPaymentMethodType();

    /**
     * Returns a new object of class '<em>Person External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Person External Identifier Type</em>'.
     */
    PersonExternalIdentifierType createPersonExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Person Identifier Type</em>'.
     *
     * @return a new object of class '<em>Person Identifier Type</em>'.
     */
    PersonIdentifierType createPersonIdentifierType();

    /**
     * Returns a new object of class '<em>Person Name Type</em>'.
     *
     * @return a new object of class '<em>Person Name Type</em>'.
     */
    PersonNameType createPersonNameType();

    /**
     * Returns a new object of class '<em>Physical Store Identifier Type</em>'.
     *
     * @return a new object of class '<em>Physical Store Identifier Type</em>'.
     */
    PhysicalStoreIdentifierType createPhysicalStoreIdentifierType();

    /**
     * Returns a new object of class '<em>Policy External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Policy External Identifier Type</em>'.
     */
    PolicyExternalIdentifierType createPolicyExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Policy Identifier Type</em>'.
     *
     * @return a new object of class '<em>Policy Identifier Type</em>'.
     */
    PolicyIdentifierType createPolicyIdentifierType();

    /**
     * Returns a new object of class '<em>Price Constant External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Price Constant External Identifier Type</em>'.
     */
    PriceConstantExternalIdentifierType createPriceConstantExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Price Constant Identifier Type</em>'.
     *
     * @return a new object of class '<em>Price Constant Identifier Type</em>'.
     */
    PriceConstantIdentifierType createPriceConstantIdentifierType();

    /**
     * Returns a new object of class '<em>Price Info Type</em>'.
     *
     * @return a new object of class '<em>Price Info Type</em>'.
     */
    PriceInfoType createPriceInfoType();

    /**
     * Returns a new object of class '<em>Price List External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Price List External Identifier Type</em>'.
     */
    PriceListExternalIdentifierType createPriceListExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Price List Identifier Type</em>'.
     *
     * @return a new object of class '<em>Price List Identifier Type</em>'.
     */
    PriceListIdentifierType createPriceListIdentifierType();

    /**
     * Returns a new object of class '<em>Price Rule External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Price Rule External Identifier Type</em>'.
     */
    PriceRuleExternalIdentifierType createPriceRuleExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Price Rule Identifier Type</em>'.
     *
     * @return a new object of class '<em>Price Rule Identifier Type</em>'.
     */
    PriceRuleIdentifierType createPriceRuleIdentifierType();

    /**
     * Returns a new object of class '<em>Product Set External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Product Set External Identifier Type</em>'.
     */
    ProductSetExternalIdentifierType createProductSetExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Product Set Identifier Type</em>'.
     *
     * @return a new object of class '<em>Product Set Identifier Type</em>'.
     */
    ProductSetIdentifierType createProductSetIdentifierType();

    /**
     * Returns a new object of class '<em>Promotion Code Reason Type</em>'.
     *
     * @return a new object of class '<em>Promotion Code Reason Type</em>'.
     */
    PromotionCodeReasonType createPromotionCodeReasonType();

    /**
     * Returns a new object of class '<em>Promotion External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Promotion External Identifier Type</em>'.
     */
    PromotionExternalIdentifierType createPromotionExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Promotion Identifier Type</em>'.
     *
     * @return a new object of class '<em>Promotion Identifier Type</em>'.
     */
    PromotionIdentifierType createPromotionIdentifierType();

    /**
     * Returns a new object of class '<em>Protocol Data Type</em>'.
     *
     * @return a new object of class '<em>Protocol Data Type</em>'.
     */
    ProtocolDataType createProtocolDataType();

    /**
     * Returns a new object of class '<em>Quantity Type</em>'.
     *
     * @return a new object of class '<em>Quantity Type</em>'.
     */
    QuantityType createQuantityType();

    /**
     * Returns a new object of class '<em>Quote Identifier Type</em>'.
     *
     * @return a new object of class '<em>Quote Identifier Type</em>'.
     */
    QuoteIdentifierType createQuoteIdentifierType();

    /**
     * Returns a new object of class '<em>Response Action Criteria Type</em>'.
     *
     * @return a new object of class '<em>Response Action Criteria Type</em>'.
     */
    ResponseActionCriteriaType createResponseActionCriteriaType();

    /**
     * Returns a new object of class '<em>Reward Option Identifier Type</em>'.
     *
     * @return a new object of class '<em>Reward Option Identifier Type</em>'.
     */
    RewardOptionIdentifierType createRewardOptionIdentifierType();

    /**
     * Returns a new object of class '<em>Role Identifier Type</em>'.
     *
     * @return a new object of class '<em>Role Identifier Type</em>'.
     */
    RoleIdentifierType createRoleIdentifierType();

    /**
     * Returns a new object of class '<em>Schedule End Info Type</em>'.
     *
     * @return a new object of class '<em>Schedule End Info Type</em>'.
     */
    ScheduleEndInfoType createScheduleEndInfoType();

    /**
     * Returns a new object of class '<em>Schedule Frequency Info Type</em>'.
     *
     * @return a new object of class '<em>Schedule Frequency Info Type</em>'.
     */
    ScheduleFrequencyInfoType createScheduleFrequencyInfoType();

    /**
     * Returns a new object of class '<em>Schedule Info Type</em>'.
     *
     * @return a new object of class '<em>Schedule Info Type</em>'.
     */
    ScheduleInfoType createScheduleInfoType();

    /**
     * Returns a new object of class '<em>Schedule Start Info Type</em>'.
     *
     * @return a new object of class '<em>Schedule Start Info Type</em>'.
     */
    ScheduleStartInfoType createScheduleStartInfoType();

    /**
     * Returns a new object of class '<em>S E O Properties Type</em>'.
     *
     * @return a new object of class '<em>S E O Properties Type</em>'.
     */
    SEOPropertiesType createSEOPropertiesType();

    /**
     * Returns a new object of class '<em>S E O Site Map Info Type</em>'.
     *
     * @return a new object of class '<em>S E O Site Map Info Type</em>'.
     */
    SEOSiteMapInfoType createSEOSiteMapInfoType();

    /**
     * Returns a new object of class '<em>S E O U R L Keyword Type</em>'.
     *
     * @return a new object of class '<em>S E O U R L Keyword Type</em>'.
     */
    SEOURLKeywordType createSEOURLKeywordType();

    /**
     * Returns a new object of class '<em>S E O U R L Type</em>'.
     *
     * @return a new object of class '<em>S E O U R L Type</em>'.
     */
    SEOURLType createSEOURLType();

    /**
     * Returns a new object of class '<em>Shipping Info Type</em>'.
     *
     * @return a new object of class '<em>Shipping Info Type</em>'.
     */
    ShippingInfoType createShippingInfoType();

    /**
     * Returns a new object of class '<em>Shipping Mode Identifier Type</em>'.
     *
     * @return a new object of class '<em>Shipping Mode Identifier Type</em>'.
     */
    ShippingModeIdentifierType createShippingModeIdentifierType();

    /**
     * Returns a new object of class '<em>Shipping Mode Type</em>'.
     *
     * @return a new object of class '<em>Shipping Mode Type</em>'.
     */
    ShippingModeType createShippingModeType();

    /**
     * Returns a new object of class '<em>Store Event Booking Identifier Type</em>'.
     *
     * @return a new object of class '<em>Store Event Booking Identifier Type</em>'.
     */
    StoreEventBookingIdentifierType createStoreEventBookingIdentifierType();

    /**
     * Returns a new object of class '<em>Store Event Category Identifier Type</em>'.
     *
     * @return a new object of class '<em>Store Event Category Identifier Type</em>'.
     */
    StoreEventCategoryIdentifierType createStoreEventCategoryIdentifierType();

    /**
     * Returns a new object of class '<em>Store Event Identifier Type</em>'.
     *
     * @return a new object of class '<em>Store Event Identifier Type</em>'.
     */
    StoreEventIdentifierType createStoreEventIdentifierType();

    /**
     * Returns a new object of class '<em>Store External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Store External Identifier Type</em>'.
     */
    StoreExternalIdentifierType createStoreExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Store Identifier Type</em>'.
     *
     * @return a new object of class '<em>Store Identifier Type</em>'.
     */
    StoreIdentifierType createStoreIdentifierType();

    /**
     * Returns a new object of class '<em>Store Location Identifier Type</em>'.
     *
     * @return a new object of class '<em>Store Location Identifier Type</em>'.
     */
    StoreLocationIdentifierType createStoreLocationIdentifierType();

    /**
     * Returns a new object of class '<em>Subscription Identifier Type</em>'.
     *
     * @return a new object of class '<em>Subscription Identifier Type</em>'.
     */
    SubscriptionIdentifierType createSubscriptionIdentifierType();

    /**
     * Returns a new object of class '<em>Subscription Info Type</em>'.
     *
     * @return a new object of class '<em>Subscription Info Type</em>'.
     */
    SubscriptionInfoType createSubscriptionInfoType();

    /**
     * Returns a new object of class '<em>Subscription Payment Info Type</em>'.
     *
     * @return a new object of class '<em>Subscription Payment Info Type</em>'.
     */
    SubscriptionPaymentInfoType createSubscriptionPaymentInfoType();

    /**
     * Returns a new object of class '<em>Task External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Task External Identifier Type</em>'.
     */
    TaskExternalIdentifierType createTaskExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Task Group External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Task Group External Identifier Type</em>'.
     */
    TaskGroupExternalIdentifierType createTaskGroupExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Task Group Identifier Type</em>'.
     *
     * @return a new object of class '<em>Task Group Identifier Type</em>'.
     */
    TaskGroupIdentifierType createTaskGroupIdentifierType();

    /**
     * Returns a new object of class '<em>Task Identifier Type</em>'.
     *
     * @return a new object of class '<em>Task Identifier Type</em>'.
     */
    TaskIdentifierType createTaskIdentifierType();

    /**
     * Returns a new object of class '<em>Tax By Tax Category Type</em>'.
     *
     * @return a new object of class '<em>Tax By Tax Category Type</em>'.
     */
    TaxByTaxCategoryType createTaxByTaxCategoryType();

    /**
     * Returns a new object of class '<em>Telephone Type</em>'.
     *
     * @return a new object of class '<em>Telephone Type</em>'.
     */
    TelephoneType createTelephoneType();

    /**
     * Returns a new object of class '<em>Unit Price Type</em>'.
     *
     * @return a new object of class '<em>Unit Price Type</em>'.
     */
    UnitPriceType createUnitPriceType();

    /**
     * Returns a new object of class '<em>User Data Type</em>'.
     *
     * @return a new object of class '<em>User Data Type</em>'.
     */
    UserDataType createUserDataType();

    /**
     * Returns a new object of class '<em>Wallet External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Wallet External Identifier Type</em>'.
     */
    WalletExternalIdentifierType createWalletExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Wallet Identifier Type</em>'.
     *
     * @return a new object of class '<em>Wallet Identifier Type</em>'.
     */
    WalletIdentifierType createWalletIdentifierType();

    /**
     * Returns a new object of class '<em>Wallet Item External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Wallet Item External Identifier Type</em>'.
     */
    WalletItemExternalIdentifierType createWalletItemExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Wallet Item Identifier Type</em>'.
     *
     * @return a new object of class '<em>Wallet Item Identifier Type</em>'.
     */
    WalletItemIdentifierType createWalletItemIdentifierType();

    /**
     * Returns a new object of class '<em>Widget Definition External Identifier Type</em>'.
     *
     * @return a new object of class '<em>Widget Definition External Identifier Type</em>'.
     */
    WidgetDefinitionExternalIdentifierType createWidgetDefinitionExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Widget Definition Identifier Type</em>'.
     *
     * @return a new object of class '<em>Widget Definition Identifier Type</em>'.
     */
    WidgetDefinitionIdentifierType createWidgetDefinitionIdentifierType();

    /**
     * Returns a new object of class '<em>Widget Identifier Type</em>'.
     *
     * @return a new object of class '<em>Widget Identifier Type</em>'.
     */
    WidgetIdentifierType createWidgetIdentifierType();

    /**
     * Returns a new object of class '<em>Workspace Identifier Type</em>'.
     *
     * @return a new object of class '<em>Workspace Identifier Type</em>'.
     */
    WorkspaceIdentifierType createWorkspaceIdentifierType();

    /**
     * Returns the package supported by this factory.
     *
     * @return the package supported by this factory.
     */
    CommerceFoundationPackage getCommerceFoundationPackage();

} // CommerceFoundationFactory
