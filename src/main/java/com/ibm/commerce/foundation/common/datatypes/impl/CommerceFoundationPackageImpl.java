package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.*;

import com.ibm.commerce.oagis9.datatypes.Oagis9Package;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>: builds the classes, features, enumerations and data types of the
 * foundation data types and registers the package under its namespace URI.
 */
public class CommerceFoundationPackageImpl extends EPackageImpl implements CommerceFoundationPackage {

    private EClass activityExternalIdentifierTypeEClass = null;

    private EClass activityIdentifierTypeEClass = null;

    private EClass addressTypeEClass = null;

    private EClass adjustmentTypeEClass = null;

    private EClass applicationAreaTypeEClass = null;

    private EClass associatedPromotionTypeEClass = null;

    private EClass attachmentAssetIdentifierTypeEClass = null;

    private EClass attachmentAssetTypeEClass = null;

    private EClass attachmentDescriptionTypeEClass = null;

    private EClass attachmentExternalIdentifierTypeEClass = null;

    private EClass attachmentIdentifierTypeEClass = null;

    private EClass attachmentReferenceIdentifierTypeEClass = null;

    private EClass attachmentReferenceTypeEClass = null;

    private EClass attachmentUsageTypeEClass = null;

    private EClass attributeDictionaryExternalIdentifierTypeEClass = null;

    private EClass attributeDictionaryIdentifierTypeEClass = null;

    private EClass attributeExternalIdentifierTypeEClass = null;

    private EClass attributeGroupExternalIdentifierTypeEClass = null;

    private EClass attributeGroupIdentifierTypeEClass = null;

    private EClass attributeIdentifierTypeEClass = null;

    private EClass businessAccountExternalIdentifierTypeEClass = null;

    private EClass businessAccountIdentifierTypeEClass = null;

    private EClass businessContextTypeEClass = null;

    private EClass calculationCodeExternalIdentifierTypeEClass = null;

    private EClass calculationCodeIdentifierTypeEClass = null;

    private EClass campaignExternalIdentifierTypeEClass = null;

    private EClass campaignIdentifierTypeEClass = null;

    private EClass catalogDescriptionOverrideIdentifierTypeEClass = null;

    private EClass catalogEntryIdentifierTypeEClass = null;

    private EClass catalogExternalIdentifierTypeEClass = null;

    private EClass catalogFilterConditionExternalIdentifierTypeEClass = null;

    private EClass catalogFilterConditionGroupExternalIdentifierTypeEClass = null;

    private EClass catalogFilterConditionGroupIdentifierTypeEClass = null;

    private EClass catalogFilterConditionIdentifierTypeEClass = null;

    private EClass catalogFilterConditionValueExternalIdentifierTypeEClass = null;

    private EClass catalogFilterConditionValueIdentifierTypeEClass = null;

    private EClass catalogFilterExternalIdentifierTypeEClass = null;

    private EClass catalogFilterIdentifierTypeEClass = null;

    private EClass catalogGroupExternalIdentifierTypeEClass = null;

    private EClass catalogGroupIdentifierTypeEClass = null;

    private EClass catalogGroupSelectionExternalIdentifierTypeEClass = null;

    private EClass catalogGroupSelectionIdentifierTypeEClass = null;

    private EClass catalogIdentifierTypeEClass = null;

    private EClass contactInfoExternalIdentifierTypeEClass = null;

    private EClass contactInfoIdentifierTypeEClass = null;

    private EClass contactInfoTypeEClass = null;

    private EClass containerExternalIdentifierTypeEClass = null;

    private EClass containerIdentifierTypeEClass = null;

    private EClass contextDataTypeEClass = null;

    private EClass contractExternalIdentifierTypeEClass = null;

    private EClass contractIdentifierTypeEClass = null;

    private EClass descriptionTypeEClass = null;

    private EClass documentRootEClass = null;

    private EClass emailAddressTypeEClass = null;

    private EClass expectedInventoryRecordExternalIdentifierTypeEClass = null;

    private EClass expectedInventoryRecordIdentifierTypeEClass = null;

    private EClass externalShipModeIdentifierEClass = null;

    private EClass facetIdentifierTypeEClass = null;

    private EClass faxTypeEClass = null;

    private EClass flowElementAttributeTypeEClass = null;

    private EClass flowElementIdentifierTypeEClass = null;

    private EClass flowElementTypeEClass = null;

    private EClass folderIdentifierTypeEClass = null;

    private EClass folderItemIdentifierTypeEClass = null;

    private EClass formulaExternalIdentifierTypeEClass = null;

    private EClass formulaIdentifierTypeEClass = null;

    private EClass formulaTypeEClass = null;

    private EClass fulfillmentCenterIdentifierTypeEClass = null;

    private EClass genericTotalTypeEClass = null;

    private EClass geoNodeIdentifierTypeEClass = null;

    private EClass giftListExternalIdentifierTypeEClass = null;

    private EClass giftListIdentifierTypeEClass = null;

    private EClass inventoryAvailabilityExternalIdentifierTypeEClass = null;

    private EClass inventoryAvailabilityIdentifierTypeEClass = null;

    private EClass inventoryReceiptExternalIdentifierTypeEClass = null;

    private EClass inventoryReceiptIdentifierTypeEClass = null;

    private EClass layoutAssociationExternalIdentifierTypeEClass = null;

    private EClass layoutAssociationIdentifierTypeEClass = null;

    private EClass layoutExternalIdentifierTypeEClass = null;

    private EClass layoutIdentifierTypeEClass = null;

    private EClass layoutSlotIdentifierTypeEClass = null;

    private EClass managedDirectoryExternalIdentifierTypeEClass = null;

    private EClass managedDirectoryIdentifierTypeEClass = null;

    private EClass managedFileExternalIdentifierTypeEClass = null;

    private EClass managedFileIdentifierTypeEClass = null;

    private EClass marketingContentExternalIdentifierTypeEClass = null;

    private EClass marketingContentIdentifierTypeEClass = null;

    private EClass marketingEmailTemplateExternalIdentifierTypeEClass = null;

    private EClass marketingEmailTemplateIdentifierTypeEClass = null;

    private EClass marketingSpotExternalIdentifierTypeEClass = null;

    private EClass marketingSpotIdentifierTypeEClass = null;

    private EClass memberGroupExternalIdentifierTypeEClass = null;

    private EClass memberGroupIdentifierTypeEClass = null;

    private EClass metadataPropertyTypeEClass = null;

    private EClass metadataTypeEClass = null;

    private EClass mobilePhoneTypeEClass = null;

    private EClass monetaryAmountTypeEClass = null;

    private EClass nameValuePairTypeEClass = null;

    private EClass offerPriceTypeEClass = null;

    private EClass orderChargesTypeEClass = null;

    private EClass orderIdentifierTypeEClass = null;

    private EClass orderItemChargesTypeEClass = null;

    private EClass orderItemIdentifierTypeEClass = null;

    private EClass organizationIdentifierTypeEClass = null;

    private EClass pageExternalIdentifierTypeEClass = null;

    private EClass pageIdentifierTypeEClass = null;

    private EClass pageLayoutExternalIdentifierTypeEClass = null;

    private EClass pageLayoutIdentifierTypeEClass = null;

    private EClass pageLocationIdentifierTypeEClass = null;

    private EClass partNumberIdentifierTypeEClass = null;

    private EClass paymentInfoTypeEClass = null;

    private EClass paymentMethodTypeEClass = null;

    private EClass personExternalIdentifierTypeEClass = null;

    private EClass personIdentifierTypeEClass = null;

    private EClass personNameTypeEClass = null;

    private EClass physicalStoreIdentifierTypeEClass = null;

    private EClass policyExternalIdentifierTypeEClass = null;

    private EClass policyIdentifierTypeEClass = null;

    private EClass priceConstantExternalIdentifierTypeEClass = null;

    private EClass priceConstantIdentifierTypeEClass = null;

    private EClass priceInfoTypeEClass = null;

    private EClass priceListExternalIdentifierTypeEClass = null;

    private EClass priceListIdentifierTypeEClass = null;

    private EClass priceRuleExternalIdentifierTypeEClass = null;

    private EClass priceRuleIdentifierTypeEClass = null;

    private EClass productSetExternalIdentifierTypeEClass = null;

    private EClass productSetIdentifierTypeEClass = null;

    private EClass promotionCodeReasonTypeEClass = null;

    private EClass promotionExternalIdentifierTypeEClass = null;

    private EClass promotionIdentifierTypeEClass = null;

    private EClass protocolDataTypeEClass = null;

    private EClass quantityTypeEClass = null;

    private EClass quoteIdentifierTypeEClass = null;

    private EClass responseActionCriteriaTypeEClass = null;

    private EClass rewardOptionIdentifierTypeEClass = null;

    private EClass roleIdentifierTypeEClass = null;

    private EClass scheduleEndInfoTypeEClass = null;

    private EClass scheduleFrequencyInfoTypeEClass = null;

    private EClass scheduleInfoTypeEClass = null;

    private EClass scheduleStartInfoTypeEClass = null;

    private EClass sEOPropertiesTypeEClass = null;

    private EClass sEOSiteMapInfoTypeEClass = null;

    private EClass sEOURLKeywordTypeEClass = null;

    private EClass sEOURLTypeEClass = null;

    private EClass shippingInfoTypeEClass = null;

    private EClass shippingModeIdentifierTypeEClass = null;

    private EClass shippingModeTypeEClass = null;

    private EClass storeEventBookingIdentifierTypeEClass = null;

    private EClass storeEventCategoryIdentifierTypeEClass = null;

    private EClass storeEventIdentifierTypeEClass = null;

    private EClass storeExternalIdentifierTypeEClass = null;

    private EClass storeIdentifierTypeEClass = null;

    private EClass storeLocationIdentifierTypeEClass = null;

    private EClass subscriptionIdentifierTypeEClass = null;

    private EClass subscriptionInfoTypeEClass = null;

    private EClass subscriptionPaymentInfoTypeEClass = null;

    private EClass taskExternalIdentifierTypeEClass = null;

    private EClass taskGroupExternalIdentifierTypeEClass = null;

    private EClass taskGroupIdentifierTypeEClass = null;

    private EClass taskIdentifierTypeEClass = null;

    private EClass taxByTaxCategoryTypeEClass = null;

    private EClass telephoneTypeEClass = null;

    private EClass unitPriceTypeEClass = null;

    private EClass userDataTypeEClass = null;

    private EClass walletExternalIdentifierTypeEClass = null;

    private EClass walletIdentifierTypeEClass = null;

    private EClass walletItemExternalIdentifierTypeEClass = null;

    private EClass walletItemIdentifierTypeEClass = null;

    private EClass widgetDefinitionExternalIdentifierTypeEClass = null;

    private EClass widgetDefinitionIdentifierTypeEClass = null;

    private EClass widgetIdentifierTypeEClass = null;

    private EClass workspaceIdentifierTypeEClass = null;

    private EEnum addressUsageEnumerationTypeEEnum = null;

    private EEnum bestCallingTimeEnumerationTypeEEnum = null;

    private EEnum displayLevelEnumerationTypeEEnum = null;

    private EEnum sEOURLChangeFrequencyEnumerationTypeEEnum = null;

    private EEnum telephoneLocationEnumerationTypeEEnum = null;

    private EDataType addressUsageEnumerationTypeObjectEDataType = null;

    private EDataType addressUsageTypeEDataType = null;

    private EDataType bestCallingTimeEnumerationTypeObjectEDataType = null;

    private EDataType bestCallingTimeTypeEDataType = null;

    private EDataType charTypeEDataType = null;

    private EDataType currencyTypeEDataType = null;

    private EDataType displayLevelEnumerationTypeObjectEDataType = null;

    private EDataType displayLevelTypeEDataType = null;

    private EDataType enumerationExtensionTypeEDataType = null;

    private EDataType languageTypeEDataType = null;

    private EDataType sEOURLChangeFrequencyEnumerationTypeObjectEDataType = null;

    private EDataType sEOURLChangeFrequencyTypeEDataType = null;

    private EDataType telephoneLocationEnumerationTypeObjectEDataType = null;

    private EDataType telephoneLocationTypeEDataType = null;

    private EDataType unitOfMeasureTypeEDataType = null;

    /**
     * Creates the package; use {@link CommerceFoundationPackage#eINSTANCE}.
     */
    private CommerceFoundationPackageImpl() {
        super(eNS_URI, CommerceFoundationFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    /**
     * Creates, registers and initializes the package, and the packages it depends on. Once it is
     * initialized, the registered instance is returned.
     *
     * @return the package
     */
    public static CommerceFoundationPackage init() {
        if (isInited) return (CommerceFoundationPackage) EPackage.Registry.INSTANCE.getEPackage(CommerceFoundationPackage.eNS_URI);

        CommerceFoundationPackageImpl theCommerceFoundationPackage = (CommerceFoundationPackageImpl) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof CommerceFoundationPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new CommerceFoundationPackageImpl());

        isInited = true;

        XMLTypePackage.eINSTANCE.eClass();
        Oagis9Package.eINSTANCE.eClass();

        theCommerceFoundationPackage.createPackageContents();
        theCommerceFoundationPackage.initializePackageContents();
        theCommerceFoundationPackage.freeze();

        EPackage.Registry.INSTANCE.put(CommerceFoundationPackage.eNS_URI, theCommerceFoundationPackage);
        return theCommerceFoundationPackage;
    }

    public EClass getActivityExternalIdentifierType() {
        return activityExternalIdentifierTypeEClass;
    }

    public EAttribute getActivityExternalIdentifierType_Name() {
        return (EAttribute) activityExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getActivityExternalIdentifierType_StoreIdentifier() {
        return (EReference) activityExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getActivityIdentifierType() {
        return activityIdentifierTypeEClass;
    }

    public EAttribute getActivityIdentifierType_UniqueID() {
        return (EAttribute) activityIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getActivityIdentifierType_ExternalIdentifier() {
        return (EReference) activityIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAddressType() {
        return addressTypeEClass;
    }

    public EAttribute getAddressType_AddressLine() {
        return (EAttribute) addressTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAddressType_InternalOfficeAddress() {
        return (EAttribute) addressTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAddressType_City() {
        return (EAttribute) addressTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getAddressType_StateOrProvinceName() {
        return (EAttribute) addressTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getAddressType_Country() {
        return (EAttribute) addressTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getAddressType_PostalCode() {
        return (EAttribute) addressTypeEClass.getEStructuralFeatures().get(5);
    }

    public EReference getAddressType_UserData() {
        return (EReference) addressTypeEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getAddressType_Primary() {
        return (EAttribute) addressTypeEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getAddressType_Type() {
        return (EAttribute) addressTypeEClass.getEStructuralFeatures().get(8);
    }

    public EClass getAdjustmentType() {
        return adjustmentTypeEClass;
    }

    public EAttribute getAdjustmentType_Usage() {
        return (EAttribute) adjustmentTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAdjustmentType_CalculationCodeID() {
        return (EReference) adjustmentTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAdjustmentType_Code() {
        return (EAttribute) adjustmentTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getAdjustmentType_Description() {
        return (EReference) adjustmentTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getAdjustmentType_Amount() {
        return (EReference) adjustmentTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getAdjustmentType_DisplayLevel() {
        return (EAttribute) adjustmentTypeEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getAdjustmentType_IsPromotionCodeRequired() {
        return (EAttribute) adjustmentTypeEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getAdjustmentType_PromotionType() {
        return (EAttribute) adjustmentTypeEClass.getEStructuralFeatures().get(7);
    }

    public EReference getAdjustmentType_UserData() {
        return (EReference) adjustmentTypeEClass.getEStructuralFeatures().get(8);
    }

    public EClass getApplicationAreaType() {
        return applicationAreaTypeEClass;
    }

    public EReference getApplicationAreaType_BusinessContext() {
        return (EReference) applicationAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getAssociatedPromotionType() {
        return associatedPromotionTypeEClass;
    }

    public EReference getAssociatedPromotionType_PromotionIdentifier() {
        return (EReference) associatedPromotionTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAssociatedPromotionType_Description() {
        return (EReference) associatedPromotionTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAttachmentAssetIdentifierType() {
        return attachmentAssetIdentifierTypeEClass;
    }

    public EAttribute getAttachmentAssetIdentifierType_UniqueID() {
        return (EAttribute) attachmentAssetIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getAttachmentAssetType() {
        return attachmentAssetTypeEClass;
    }

    public EReference getAttachmentAssetType_AttachmentAssetIdentifier() {
        return (EReference) attachmentAssetTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAttachmentAssetType_StoreIdentifier() {
        return (EReference) attachmentAssetTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAttachmentAssetType_AttachmentAssetPath() {
        return (EAttribute) attachmentAssetTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getAttachmentAssetType_RootDirectory() {
        return (EAttribute) attachmentAssetTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getAttachmentAssetType_DirectoryPath() {
        return (EAttribute) attachmentAssetTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getAttachmentAssetType_MimeType() {
        return (EAttribute) attachmentAssetTypeEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getAttachmentAssetType_Language() {
        return (EAttribute) attachmentAssetTypeEClass.getEStructuralFeatures().get(6);
    }

    public EReference getAttachmentAssetType_UserData() {
        return (EReference) attachmentAssetTypeEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getAttachmentAssetType_LocalAsset() {
        return (EAttribute) attachmentAssetTypeEClass.getEStructuralFeatures().get(8);
    }

    public EClass getAttachmentDescriptionType() {
        return attachmentDescriptionTypeEClass;
    }

    public EAttribute getAttachmentDescriptionType_Name() {
        return (EAttribute) attachmentDescriptionTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAttachmentDescriptionType_ShortDescription() {
        return (EAttribute) attachmentDescriptionTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAttachmentDescriptionType_LongDescription() {
        return (EAttribute) attachmentDescriptionTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getAttachmentDescriptionType_UserData() {
        return (EReference) attachmentDescriptionTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getAttachmentDescriptionType_Language() {
        return (EAttribute) attachmentDescriptionTypeEClass.getEStructuralFeatures().get(4);
    }

    public EClass getAttachmentExternalIdentifierType() {
        return attachmentExternalIdentifierTypeEClass;
    }

    public EAttribute getAttachmentExternalIdentifierType_Identifier() {
        return (EAttribute) attachmentExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAttachmentExternalIdentifierType_StoreIdentifier() {
        return (EReference) attachmentExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAttachmentExternalIdentifierType_OwnerID() {
        return (EAttribute) attachmentExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getAttachmentIdentifierType() {
        return attachmentIdentifierTypeEClass;
    }

    public EAttribute getAttachmentIdentifierType_UniqueID() {
        return (EAttribute) attachmentIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAttachmentIdentifierType_ExternalIdentifier() {
        return (EReference) attachmentIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAttachmentReferenceIdentifierType() {
        return attachmentReferenceIdentifierTypeEClass;
    }

    public EAttribute getAttachmentReferenceIdentifierType_UniqueID() {
        return (EAttribute) attachmentReferenceIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getAttachmentReferenceType() {
        return attachmentReferenceTypeEClass;
    }

    public EReference getAttachmentReferenceType_AttachmentReferenceIdentifier() {
        return (EReference) attachmentReferenceTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAttachmentReferenceType_AttachmentIdentifier() {
        return (EReference) attachmentReferenceTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getAttachmentReferenceType_AttachmentAsset() {
        return (EReference) attachmentReferenceTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getAttachmentReferenceType_AttachmentUsage() {
        return (EReference) attachmentReferenceTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getAttachmentReferenceType_DisplaySequence() {
        return (EAttribute) attachmentReferenceTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getAttachmentReferenceType_AttachmentDescription() {
        return (EReference) attachmentReferenceTypeEClass.getEStructuralFeatures().get(5);
    }

    public EReference getAttachmentReferenceType_AttachmentReferenceDescription() {
        return (EReference) attachmentReferenceTypeEClass.getEStructuralFeatures().get(6);
    }

    public EReference getAttachmentReferenceType_UserData() {
        return (EReference) attachmentReferenceTypeEClass.getEStructuralFeatures().get(7);
    }

    public EClass getAttachmentUsageType() {
        return attachmentUsageTypeEClass;
    }

    public EAttribute getAttachmentUsageType_UsageName() {
        return (EAttribute) attachmentUsageTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAttachmentUsageType_Image() {
        return (EAttribute) attachmentUsageTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAttachmentUsageType_DisplaySequence() {
        return (EAttribute) attachmentUsageTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getAttachmentUsageType_AttachmentUsageDescription() {
        return (EReference) attachmentUsageTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getAttributeDictionaryExternalIdentifierType() {
        return attributeDictionaryExternalIdentifierTypeEClass;
    }

    public EAttribute getAttributeDictionaryExternalIdentifierType_Identifier() {
        return (EAttribute) attributeDictionaryExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAttributeDictionaryExternalIdentifierType_StoreIdentifier() {
        return (EReference) attributeDictionaryExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAttributeDictionaryIdentifierType() {
        return attributeDictionaryIdentifierTypeEClass;
    }

    public EAttribute getAttributeDictionaryIdentifierType_UniqueID() {
        return (EAttribute) attributeDictionaryIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAttributeDictionaryIdentifierType_ExternalIdentifier() {
        return (EReference) attributeDictionaryIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAttributeExternalIdentifierType() {
        return attributeExternalIdentifierTypeEClass;
    }

    public EReference getAttributeExternalIdentifierType_AttributeDictionaryIdentifier() {
        return (EReference) attributeExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAttributeExternalIdentifierType_Identifier() {
        return (EAttribute) attributeExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getAttributeExternalIdentifierType_StoreIdentifier() {
        return (EReference) attributeExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getAttributeGroupExternalIdentifierType() {
        return attributeGroupExternalIdentifierTypeEClass;
    }

    public EReference getAttributeGroupExternalIdentifierType_AttributeDictionaryIdentifier() {
        return (EReference) attributeGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAttributeGroupExternalIdentifierType_Identifier() {
        return (EAttribute) attributeGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getAttributeGroupExternalIdentifierType_StoreIdentifier() {
        return (EReference) attributeGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getAttributeGroupIdentifierType() {
        return attributeGroupIdentifierTypeEClass;
    }

    public EAttribute getAttributeGroupIdentifierType_UniqueID() {
        return (EAttribute) attributeGroupIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAttributeGroupIdentifierType_ExternalIdentifier() {
        return (EReference) attributeGroupIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAttributeIdentifierType() {
        return attributeIdentifierTypeEClass;
    }

    public EAttribute getAttributeIdentifierType_UniqueID() {
        return (EAttribute) attributeIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAttributeIdentifierType_ExternalIdentifier() {
        return (EReference) attributeIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getBusinessAccountExternalIdentifierType() {
        return businessAccountExternalIdentifierTypeEClass;
    }

    public EAttribute getBusinessAccountExternalIdentifierType_Name() {
        return (EAttribute) businessAccountExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getBusinessAccountExternalIdentifierType_OwnerID() {
        return (EAttribute) businessAccountExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getBusinessAccountIdentifierType() {
        return businessAccountIdentifierTypeEClass;
    }

    public EAttribute getBusinessAccountIdentifierType_UniqueID() {
        return (EAttribute) businessAccountIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getBusinessAccountIdentifierType_ExternalIdentifier() {
        return (EReference) businessAccountIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getBusinessContextType() {
        return businessContextTypeEClass;
    }

    public EReference getBusinessContextType_ContextData() {
        return (EReference) businessContextTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getBusinessContextType_Intent() {
        return (EAttribute) businessContextTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCalculationCodeExternalIdentifierType() {
        return calculationCodeExternalIdentifierTypeEClass;
    }

    public EAttribute getCalculationCodeExternalIdentifierType_CalculationUsageID() {
        return (EAttribute) calculationCodeExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getCalculationCodeExternalIdentifierType_Code() {
        return (EAttribute) calculationCodeExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getCalculationCodeExternalIdentifierType_StoreIdentifier() {
        return (EReference) calculationCodeExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getCalculationCodeIdentifierType() {
        return calculationCodeIdentifierTypeEClass;
    }

    public EAttribute getCalculationCodeIdentifierType_UniqueID() {
        return (EAttribute) calculationCodeIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCalculationCodeIdentifierType_CalculationCodeExternalIdentifier() {
        return (EReference) calculationCodeIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCampaignExternalIdentifierType() {
        return campaignExternalIdentifierTypeEClass;
    }

    public EAttribute getCampaignExternalIdentifierType_Name() {
        return (EAttribute) campaignExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCampaignExternalIdentifierType_StoreIdentifier() {
        return (EReference) campaignExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCampaignIdentifierType() {
        return campaignIdentifierTypeEClass;
    }

    public EAttribute getCampaignIdentifierType_UniqueID() {
        return (EAttribute) campaignIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCampaignIdentifierType_ExternalIdentifier() {
        return (EReference) campaignIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCatalogDescriptionOverrideIdentifierType() {
        return catalogDescriptionOverrideIdentifierTypeEClass;
    }

    public EAttribute getCatalogDescriptionOverrideIdentifierType_UniqueID() {
        return (EAttribute) catalogDescriptionOverrideIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getCatalogEntryIdentifierType() {
        return catalogEntryIdentifierTypeEClass;
    }

    public EAttribute getCatalogEntryIdentifierType_UniqueID() {
        return (EAttribute) catalogEntryIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCatalogEntryIdentifierType_ExternalIdentifier() {
        return (EReference) catalogEntryIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCatalogExternalIdentifierType() {
        return catalogExternalIdentifierTypeEClass;
    }

    public EAttribute getCatalogExternalIdentifierType_Identifier() {
        return (EAttribute) catalogExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCatalogExternalIdentifierType_StoreIdentifier() {
        return (EReference) catalogExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getCatalogExternalIdentifierType_OwnerID() {
        return (EAttribute) catalogExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getCatalogFilterConditionExternalIdentifierType() {
        return catalogFilterConditionExternalIdentifierTypeEClass;
    }

    public EReference getCatalogFilterConditionExternalIdentifierType_CatalogFilterConditionGroupIdentifier() {
        return (EReference) catalogFilterConditionExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getCatalogFilterConditionExternalIdentifierType_Identifier() {
        return (EAttribute) catalogFilterConditionExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCatalogFilterConditionGroupExternalIdentifierType() {
        return catalogFilterConditionGroupExternalIdentifierTypeEClass;
    }

    public EReference getCatalogFilterConditionGroupExternalIdentifierType_CatalogGroupSelectionIdentifier() {
        return (EReference) catalogFilterConditionGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getCatalogFilterConditionGroupExternalIdentifierType_Identifier() {
        return (EAttribute) catalogFilterConditionGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCatalogFilterConditionGroupIdentifierType() {
        return catalogFilterConditionGroupIdentifierTypeEClass;
    }

    public EAttribute getCatalogFilterConditionGroupIdentifierType_UniqueID() {
        return (EAttribute) catalogFilterConditionGroupIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCatalogFilterConditionGroupIdentifierType_ExternalIdentifier() {
        return (EReference) catalogFilterConditionGroupIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCatalogFilterConditionIdentifierType() {
        return catalogFilterConditionIdentifierTypeEClass;
    }

    public EAttribute getCatalogFilterConditionIdentifierType_UniqueID() {
        return (EAttribute) catalogFilterConditionIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCatalogFilterConditionIdentifierType_ExternalIdentifier() {
        return (EReference) catalogFilterConditionIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCatalogFilterConditionValueExternalIdentifierType() {
        return catalogFilterConditionValueExternalIdentifierTypeEClass;
    }

    public EReference getCatalogFilterConditionValueExternalIdentifierType_CatalogFilterConditionIdentifier() {
        return (EReference) catalogFilterConditionValueExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getCatalogFilterConditionValueExternalIdentifierType_Identifier() {
        return (EAttribute) catalogFilterConditionValueExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCatalogFilterConditionValueIdentifierType() {
        return catalogFilterConditionValueIdentifierTypeEClass;
    }

    public EAttribute getCatalogFilterConditionValueIdentifierType_UniqueID() {
        return (EAttribute) catalogFilterConditionValueIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCatalogFilterConditionValueIdentifierType_ExternalIdentifier() {
        return (EReference) catalogFilterConditionValueIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCatalogFilterExternalIdentifierType() {
        return catalogFilterExternalIdentifierTypeEClass;
    }

    public EAttribute getCatalogFilterExternalIdentifierType_Identifier() {
        return (EAttribute) catalogFilterExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCatalogFilterExternalIdentifierType_StoreIdentifier() {
        return (EReference) catalogFilterExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getCatalogFilterExternalIdentifierType_CatalogIdentifier() {
        return (EReference) catalogFilterExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getCatalogFilterIdentifierType() {
        return catalogFilterIdentifierTypeEClass;
    }

    public EAttribute getCatalogFilterIdentifierType_UniqueID() {
        return (EAttribute) catalogFilterIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCatalogFilterIdentifierType_ExternalIdentifier() {
        return (EReference) catalogFilterIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCatalogGroupExternalIdentifierType() {
        return catalogGroupExternalIdentifierTypeEClass;
    }

    public EAttribute getCatalogGroupExternalIdentifierType_GroupIdentifier() {
        return (EAttribute) catalogGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCatalogGroupExternalIdentifierType_StoreIdentifier() {
        return (EReference) catalogGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getCatalogGroupExternalIdentifierType_OwnerID() {
        return (EAttribute) catalogGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getCatalogGroupIdentifierType() {
        return catalogGroupIdentifierTypeEClass;
    }

    public EAttribute getCatalogGroupIdentifierType_UniqueID() {
        return (EAttribute) catalogGroupIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCatalogGroupIdentifierType_ExternalIdentifier() {
        return (EReference) catalogGroupIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCatalogGroupSelectionExternalIdentifierType() {
        return catalogGroupSelectionExternalIdentifierTypeEClass;
    }

    public EReference getCatalogGroupSelectionExternalIdentifierType_CatalogFilterIdentifier() {
        return (EReference) catalogGroupSelectionExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCatalogGroupSelectionExternalIdentifierType_CatalogGroupIdentifier() {
        return (EReference) catalogGroupSelectionExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCatalogGroupSelectionIdentifierType() {
        return catalogGroupSelectionIdentifierTypeEClass;
    }

    public EAttribute getCatalogGroupSelectionIdentifierType_UniqueID() {
        return (EAttribute) catalogGroupSelectionIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCatalogGroupSelectionIdentifierType_ExternalIdentifier() {
        return (EReference) catalogGroupSelectionIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCatalogIdentifierType() {
        return catalogIdentifierTypeEClass;
    }

    public EAttribute getCatalogIdentifierType_UniqueID() {
        return (EAttribute) catalogIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCatalogIdentifierType_ExternalIdentifier() {
        return (EReference) catalogIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getContactInfoExternalIdentifierType() {
        return contactInfoExternalIdentifierTypeEClass;
    }

    public EAttribute getContactInfoExternalIdentifierType_ContactInfoNickName() {
        return (EAttribute) contactInfoExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getContactInfoExternalIdentifierType_PersonIdentifier() {
        return (EReference) contactInfoExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getContactInfoExternalIdentifierType_OrganizationIdentifier() {
        return (EReference) contactInfoExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getContactInfoIdentifierType() {
        return contactInfoIdentifierTypeEClass;
    }

    public EAttribute getContactInfoIdentifierType_UniqueID() {
        return (EAttribute) contactInfoIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getContactInfoIdentifierType_ExternalIdentifier() {
        return (EReference) contactInfoIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getContactInfoType() {
        return contactInfoTypeEClass;
    }

    public EReference getContactInfoType_ContactInfoIdentifier() {
        return (EReference) contactInfoTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getContactInfoType_ContactName() {
        return (EReference) contactInfoTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getContactInfoType_Address() {
        return (EReference) contactInfoTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getContactInfoType_Telephone1() {
        return (EReference) contactInfoTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getContactInfoType_Telephone2() {
        return (EReference) contactInfoTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getContactInfoType_BestCallingTime() {
        return (EAttribute) contactInfoTypeEClass.getEStructuralFeatures().get(5);
    }

    public EReference getContactInfoType_EmailAddress1() {
        return (EReference) contactInfoTypeEClass.getEStructuralFeatures().get(6);
    }

    public EReference getContactInfoType_EmailAddress2() {
        return (EReference) contactInfoTypeEClass.getEStructuralFeatures().get(7);
    }

    public EReference getContactInfoType_Fax1() {
        return (EReference) contactInfoTypeEClass.getEStructuralFeatures().get(8);
    }

    public EReference getContactInfoType_Fax2() {
        return (EReference) contactInfoTypeEClass.getEStructuralFeatures().get(9);
    }

    public EReference getContactInfoType_MobilePhone1() {
        return (EReference) contactInfoTypeEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getContactInfoType_OrganizationName() {
        return (EAttribute) contactInfoTypeEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getContactInfoType_OrganizationUnitName() {
        return (EAttribute) contactInfoTypeEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getContactInfoType_GeographicalShippingCode() {
        return (EAttribute) contactInfoTypeEClass.getEStructuralFeatures().get(13);
    }

    public EAttribute getContactInfoType_GeographicalTaxCode() {
        return (EAttribute) contactInfoTypeEClass.getEStructuralFeatures().get(14);
    }

    public EReference getContactInfoType_Attributes() {
        return (EReference) contactInfoTypeEClass.getEStructuralFeatures().get(15);
    }

    public EReference getContactInfoType_UserData() {
        return (EReference) contactInfoTypeEClass.getEStructuralFeatures().get(16);
    }

    public EAttribute getContactInfoType_Language() {
        return (EAttribute) contactInfoTypeEClass.getEStructuralFeatures().get(17);
    }

    public EClass getContainerExternalIdentifierType() {
        return containerExternalIdentifierTypeEClass;
    }

    public EAttribute getContainerExternalIdentifierType_Identifier() {
        return (EAttribute) containerExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getContainerExternalIdentifierType_Name() {
        return (EAttribute) containerExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getContainerExternalIdentifierType_OwnerID() {
        return (EAttribute) containerExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getContainerIdentifierType() {
        return containerIdentifierTypeEClass;
    }

    public EAttribute getContainerIdentifierType_UniqueID() {
        return (EAttribute) containerIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getContainerIdentifierType_ExternalIdentifier() {
        return (EReference) containerIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getContextDataType() {
        return contextDataTypeEClass;
    }

    public EAttribute getContextDataType_Value() {
        return (EAttribute) contextDataTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getContextDataType_Name() {
        return (EAttribute) contextDataTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getContractExternalIdentifierType() {
        return contractExternalIdentifierTypeEClass;
    }

    public EAttribute getContractExternalIdentifierType_Name() {
        return (EAttribute) contractExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getContractExternalIdentifierType_MajorVersionNumber() {
        return (EAttribute) contractExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getContractExternalIdentifierType_MinorVersionNumber() {
        return (EAttribute) contractExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getContractExternalIdentifierType_Origin() {
        return (EAttribute) contractExternalIdentifierTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getContractExternalIdentifierType_OwnerID() {
        return (EAttribute) contractExternalIdentifierTypeEClass.getEStructuralFeatures().get(4);
    }

    public EClass getContractIdentifierType() {
        return contractIdentifierTypeEClass;
    }

    public EAttribute getContractIdentifierType_UniqueID() {
        return (EAttribute) contractIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getContractIdentifierType_ExternalIdentifier() {
        return (EReference) contractIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getDescriptionType() {
        return descriptionTypeEClass;
    }

    public EAttribute getDescriptionType_Value() {
        return (EAttribute) descriptionTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getDescriptionType_Language() {
        return (EAttribute) descriptionTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getDocumentRoot() {
        return documentRootEClass;
    }

    public EAttribute getDocumentRoot_Mixed() {
        return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDocumentRoot_XMLNSPrefixMap() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
    }

    public EReference getDocumentRoot_XSISchemaLocation() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
    }

    public EReference getDocumentRoot_UserData() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
    }

    public EReference getDocumentRoot_ApplicationArea() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(4);
    }

    public EReference getDocumentRoot_BusinessContext() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(5);
    }

    public EReference getDocumentRoot_ContextData() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(6);
    }

    public EReference getDocumentRoot_Metadata() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(7);
    }

    public EReference getDocumentRoot_ResponseCriteria() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(8);
    }

    public EReference getDocumentRoot_Address() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(9);
    }

    public EReference getDocumentRoot_Adjustment() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(10);
    }

    public EReference getDocumentRoot_AttachmentAsset() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(11);
    }

    public EReference getDocumentRoot_AttachmentDescription() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(12);
    }

    public EReference getDocumentRoot_AttachmentReference() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(13);
    }

    public EReference getDocumentRoot_AttachmentReferenceDescription() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(14);
    }

    public EReference getDocumentRoot_AttachmentUsage() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(15);
    }

    public EReference getDocumentRoot_AttachmentUsageDescription() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(16);
    }

    public EAttribute getDocumentRoot_BestCallingTime() {
        return (EAttribute) documentRootEClass.getEStructuralFeatures().get(17);
    }

    public EReference getDocumentRoot_ContactName() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(18);
    }

    public EAttribute getDocumentRoot_CreatedTime() {
        return (EAttribute) documentRootEClass.getEStructuralFeatures().get(19);
    }

    public EReference getDocumentRoot_EmailAddress() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(20);
    }

    public EReference getDocumentRoot_Fax() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(21);
    }

    public EAttribute getDocumentRoot_LastUpdateTime() {
        return (EAttribute) documentRootEClass.getEStructuralFeatures().get(22);
    }

    public EReference getDocumentRoot_MobilePhone() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(23);
    }

    public EReference getDocumentRoot_ScheduleInfo() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(24);
    }

    public EReference getDocumentRoot_SEOProperties() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(25);
    }

    public EReference getDocumentRoot_SEOSiteMapInfo() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(26);
    }

    public EReference getDocumentRoot_SEOURL() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(27);
    }

    public EReference getDocumentRoot_SEOURLKeyword() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(28);
    }

    public EReference getDocumentRoot_SubscriptionInfo() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(29);
    }

    public EReference getDocumentRoot_TaxByTaxCategory() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(30);
    }

    public EReference getDocumentRoot_Telephone() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(31);
    }

    public EReference getDocumentRoot_TotalTaxByTaxCategory() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(32);
    }

    public EClass getEmailAddressType() {
        return emailAddressTypeEClass;
    }

    public EAttribute getEmailAddressType_Value() {
        return (EAttribute) emailAddressTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getEmailAddressType_UserData() {
        return (EReference) emailAddressTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getExpectedInventoryRecordExternalIdentifierType() {
        return expectedInventoryRecordExternalIdentifierTypeEClass;
    }

    public EReference getExpectedInventoryRecordExternalIdentifierType_StoreIdentifier() {
        return (EReference) expectedInventoryRecordExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getExpectedInventoryRecordExternalIdentifierType_VendorName() {
        return (EAttribute) expectedInventoryRecordExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getExpectedInventoryRecordExternalIdentifierType_CreateDate() {
        return (EAttribute) expectedInventoryRecordExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getExpectedInventoryRecordIdentifierType() {
        return expectedInventoryRecordIdentifierTypeEClass;
    }

    public EAttribute getExpectedInventoryRecordIdentifierType_UniqueID() {
        return (EAttribute) expectedInventoryRecordIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getExpectedInventoryRecordIdentifierType_ExternalIdentifier() {
        return (EReference) expectedInventoryRecordIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getExternalShipModeIdentifier() {
        return externalShipModeIdentifierEClass;
    }

    public EAttribute getExternalShipModeIdentifier_StoreUniqueID() {
        return (EAttribute) externalShipModeIdentifierEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getExternalShipModeIdentifier_ShipModeCode() {
        return (EAttribute) externalShipModeIdentifierEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getExternalShipModeIdentifier_Carrier() {
        return (EAttribute) externalShipModeIdentifierEClass.getEStructuralFeatures().get(2);
    }

    public EClass getFacetIdentifierType() {
        return facetIdentifierTypeEClass;
    }

    public EAttribute getFacetIdentifierType_UniqueID() {
        return (EAttribute) facetIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getFacetIdentifierType_Identifier() {
        return (EAttribute) facetIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getFaxType() {
        return faxTypeEClass;
    }

    public EAttribute getFaxType_Value() {
        return (EAttribute) faxTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getFaxType_UserData() {
        return (EReference) faxTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getFlowElementAttributeType() {
        return flowElementAttributeTypeEClass;
    }

    public EAttribute getFlowElementAttributeType_Name() {
        return (EAttribute) flowElementAttributeTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getFlowElementAttributeType_Value() {
        return (EAttribute) flowElementAttributeTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getFlowElementAttributeType_Properties() {
        return (EAttribute) flowElementAttributeTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getFlowElementAttributeType_UserData() {
        return (EReference) flowElementAttributeTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getFlowElementIdentifierType() {
        return flowElementIdentifierTypeEClass;
    }

    public EAttribute getFlowElementIdentifierType_UniqueID() {
        return (EAttribute) flowElementIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getFlowElementIdentifierType_Name() {
        return (EAttribute) flowElementIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getFlowElementType() {
        return flowElementTypeEClass;
    }

    public EReference getFlowElementType_ElementIdentifier() {
        return (EReference) flowElementTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getFlowElementType_Description() {
        return (EAttribute) flowElementTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getFlowElementType_ParentElementIdentifier() {
        return (EReference) flowElementTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getFlowElementType_ElementSequence() {
        return (EAttribute) flowElementTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getFlowElementType_ElementAttribute() {
        return (EReference) flowElementTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getFlowElementType_UserData() {
        return (EReference) flowElementTypeEClass.getEStructuralFeatures().get(5);
    }

    public EClass getFolderIdentifierType() {
        return folderIdentifierTypeEClass;
    }

    public EAttribute getFolderIdentifierType_UniqueID() {
        return (EAttribute) folderIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getFolderIdentifierType_Identifier() {
        return (EAttribute) folderIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getFolderIdentifierType_ParentFolderIdentifier() {
        return (EReference) folderIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getFolderIdentifierType_Path() {
        return (EAttribute) folderIdentifierTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getFolderIdentifierType_StoreIdentifier() {
        return (EReference) folderIdentifierTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getFolderIdentifierType_OwnerID() {
        return (EAttribute) folderIdentifierTypeEClass.getEStructuralFeatures().get(5);
    }

    public EClass getFolderItemIdentifierType() {
        return folderItemIdentifierTypeEClass;
    }

    public EAttribute getFolderItemIdentifierType_UniqueID() {
        return (EAttribute) folderItemIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getFolderItemIdentifierType_StoreIdentifier() {
        return (EReference) folderItemIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getFormulaExternalIdentifierType() {
        return formulaExternalIdentifierTypeEClass;
    }

    public EAttribute getFormulaExternalIdentifierType_Name() {
        return (EAttribute) formulaExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getFormulaExternalIdentifierType_StoreIdentifier() {
        return (EReference) formulaExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getFormulaIdentifierType() {
        return formulaIdentifierTypeEClass;
    }

    public EAttribute getFormulaIdentifierType_UniqueID() {
        return (EAttribute) formulaIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getFormulaIdentifierType_ExternalIdentifier() {
        return (EReference) formulaIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getFormulaType() {
        return formulaTypeEClass;
    }

    public EReference getFormulaType_FormulaIdentifier() {
        return (EReference) formulaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getFormulaType_Description() {
        return (EAttribute) formulaTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getFormulaType_Value() {
        return (EAttribute) formulaTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getFormulaType_CreatedTime() {
        return (EAttribute) formulaTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getFormulaType_LastUpdateTime() {
        return (EAttribute) formulaTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getFormulaType_UserData() {
        return (EReference) formulaTypeEClass.getEStructuralFeatures().get(5);
    }

    public EClass getFulfillmentCenterIdentifierType() {
        return fulfillmentCenterIdentifierTypeEClass;
    }

    public EAttribute getFulfillmentCenterIdentifierType_UniqueID() {
        return (EAttribute) fulfillmentCenterIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getFulfillmentCenterIdentifierType_Name() {
        return (EAttribute) fulfillmentCenterIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getFulfillmentCenterIdentifierType_OwnerId() {
        return (EAttribute) fulfillmentCenterIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getGenericTotalType() {
        return genericTotalTypeEClass;
    }

    public EAttribute getGenericTotalType_Name() {
        return (EAttribute) genericTotalTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getGeoNodeIdentifierType() {
        return geoNodeIdentifierTypeEClass;
    }

    public EAttribute getGeoNodeIdentifierType_UniqueID() {
        return (EAttribute) geoNodeIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getGeoNodeIdentifierType_ExternalIdentifier() {
        return (EAttribute) geoNodeIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getGiftListExternalIdentifierType() {
        return giftListExternalIdentifierTypeEClass;
    }

    public EAttribute getGiftListExternalIdentifierType_ExternalIdentifier() {
        return (EAttribute) giftListExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getGiftListExternalIdentifierType_StoreIdentifier() {
        return (EReference) giftListExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getGiftListIdentifierType() {
        return giftListIdentifierTypeEClass;
    }

    public EAttribute getGiftListIdentifierType_UniqueID() {
        return (EAttribute) giftListIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getGiftListIdentifierType_GiftListExternalIdentifier() {
        return (EReference) giftListIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getInventoryAvailabilityExternalIdentifierType() {
        return inventoryAvailabilityExternalIdentifierTypeEClass;
    }

    public EReference getInventoryAvailabilityExternalIdentifierType_CatalogEntryIdentifier() {
        return (EReference) inventoryAvailabilityExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getInventoryAvailabilityExternalIdentifierType_OnlineStoreIdentifier() {
        return (EReference) inventoryAvailabilityExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getInventoryAvailabilityExternalIdentifierType_PhysicalStoreIdentifier() {
        return (EReference) inventoryAvailabilityExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getInventoryAvailabilityIdentifierType() {
        return inventoryAvailabilityIdentifierTypeEClass;
    }

    public EAttribute getInventoryAvailabilityIdentifierType_UniqueID() {
        return (EAttribute) inventoryAvailabilityIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getInventoryAvailabilityIdentifierType_ExternalIdentifier() {
        return (EReference) inventoryAvailabilityIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getInventoryReceiptExternalIdentifierType() {
        return inventoryReceiptExternalIdentifierTypeEClass;
    }

    public EReference getInventoryReceiptExternalIdentifierType_CatalogEntryIdentifier() {
        return (EReference) inventoryReceiptExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getInventoryReceiptExternalIdentifierType_StoreIdentifier() {
        return (EReference) inventoryReceiptExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getInventoryReceiptExternalIdentifierType_FulfillmentCenterIdentifier() {
        return (EReference) inventoryReceiptExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getInventoryReceiptExternalIdentifierType_CreationTime() {
        return (EAttribute) inventoryReceiptExternalIdentifierTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getInventoryReceiptIdentifierType() {
        return inventoryReceiptIdentifierTypeEClass;
    }

    public EAttribute getInventoryReceiptIdentifierType_UniqueID() {
        return (EAttribute) inventoryReceiptIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getInventoryReceiptIdentifierType_ExternalIdentifier() {
        return (EReference) inventoryReceiptIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getLayoutAssociationExternalIdentifierType() {
        return layoutAssociationExternalIdentifierTypeEClass;
    }

    public EAttribute getLayoutAssociationExternalIdentifierType_Name() {
        return (EAttribute) layoutAssociationExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getLayoutAssociationExternalIdentifierType_StoreIdentifier() {
        return (EReference) layoutAssociationExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getLayoutAssociationIdentifierType() {
        return layoutAssociationIdentifierTypeEClass;
    }

    public EAttribute getLayoutAssociationIdentifierType_UniqueID() {
        return (EAttribute) layoutAssociationIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getLayoutAssociationIdentifierType_ExternalIdentifier() {
        return (EReference) layoutAssociationIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getLayoutExternalIdentifierType() {
        return layoutExternalIdentifierTypeEClass;
    }

    public EAttribute getLayoutExternalIdentifierType_Name() {
        return (EAttribute) layoutExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getLayoutExternalIdentifierType_StoreIdentifier() {
        return (EReference) layoutExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getLayoutExternalIdentifierType_OwnerID() {
        return (EAttribute) layoutExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getLayoutIdentifierType() {
        return layoutIdentifierTypeEClass;
    }

    public EAttribute getLayoutIdentifierType_UniqueID() {
        return (EAttribute) layoutIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getLayoutIdentifierType_ExternalIdentifier() {
        return (EReference) layoutIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getLayoutSlotIdentifierType() {
        return layoutSlotIdentifierTypeEClass;
    }

    public EAttribute getLayoutSlotIdentifierType_UniqueID() {
        return (EAttribute) layoutSlotIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getLayoutSlotIdentifierType_Name() {
        return (EAttribute) layoutSlotIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getManagedDirectoryExternalIdentifierType() {
        return managedDirectoryExternalIdentifierTypeEClass;
    }

    public EAttribute getManagedDirectoryExternalIdentifierType_Identifier() {
        return (EAttribute) managedDirectoryExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getManagedDirectoryExternalIdentifierType_ParentDirectoryPath() {
        return (EAttribute) managedDirectoryExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getManagedDirectoryExternalIdentifierType_StoreIdentifier() {
        return (EReference) managedDirectoryExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getManagedDirectoryIdentifierType() {
        return managedDirectoryIdentifierTypeEClass;
    }

    public EAttribute getManagedDirectoryIdentifierType_UniqueID() {
        return (EAttribute) managedDirectoryIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getManagedDirectoryIdentifierType_ExternalIdentifier() {
        return (EReference) managedDirectoryIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getManagedFileExternalIdentifierType() {
        return managedFileExternalIdentifierTypeEClass;
    }

    public EAttribute getManagedFileExternalIdentifierType_FileName() {
        return (EAttribute) managedFileExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getManagedFileExternalIdentifierType_FilePath() {
        return (EAttribute) managedFileExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getManagedFileExternalIdentifierType_StoreIdentifier() {
        return (EReference) managedFileExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getManagedFileIdentifierType() {
        return managedFileIdentifierTypeEClass;
    }

    public EAttribute getManagedFileIdentifierType_UniqueID() {
        return (EAttribute) managedFileIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getManagedFileIdentifierType_ExternalIdentifier() {
        return (EReference) managedFileIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMarketingContentExternalIdentifierType() {
        return marketingContentExternalIdentifierTypeEClass;
    }

    public EAttribute getMarketingContentExternalIdentifierType_Name() {
        return (EAttribute) marketingContentExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMarketingContentExternalIdentifierType_StoreIdentifier() {
        return (EReference) marketingContentExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMarketingContentIdentifierType() {
        return marketingContentIdentifierTypeEClass;
    }

    public EAttribute getMarketingContentIdentifierType_UniqueID() {
        return (EAttribute) marketingContentIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMarketingContentIdentifierType_ExternalIdentifier() {
        return (EReference) marketingContentIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMarketingEmailTemplateExternalIdentifierType() {
        return marketingEmailTemplateExternalIdentifierTypeEClass;
    }

    public EAttribute getMarketingEmailTemplateExternalIdentifierType_Name() {
        return (EAttribute) marketingEmailTemplateExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMarketingEmailTemplateExternalIdentifierType_StoreIdentifier() {
        return (EReference) marketingEmailTemplateExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMarketingEmailTemplateIdentifierType() {
        return marketingEmailTemplateIdentifierTypeEClass;
    }

    public EAttribute getMarketingEmailTemplateIdentifierType_UniqueID() {
        return (EAttribute) marketingEmailTemplateIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMarketingEmailTemplateIdentifierType_ExternalIdentifier() {
        return (EReference) marketingEmailTemplateIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMarketingSpotExternalIdentifierType() {
        return marketingSpotExternalIdentifierTypeEClass;
    }

    public EAttribute getMarketingSpotExternalIdentifierType_Name() {
        return (EAttribute) marketingSpotExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMarketingSpotExternalIdentifierType_StoreIdentifier() {
        return (EReference) marketingSpotExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMarketingSpotIdentifierType() {
        return marketingSpotIdentifierTypeEClass;
    }

    public EAttribute getMarketingSpotIdentifierType_UniqueID() {
        return (EAttribute) marketingSpotIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMarketingSpotIdentifierType_ExternalIdentifier() {
        return (EReference) marketingSpotIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMemberGroupExternalIdentifierType() {
        return memberGroupExternalIdentifierTypeEClass;
    }

    public EAttribute getMemberGroupExternalIdentifierType_Name() {
        return (EAttribute) memberGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMemberGroupExternalIdentifierType_StoreIdentifier() {
        return (EReference) memberGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getMemberGroupExternalIdentifierType_OwnerID() {
        return (EAttribute) memberGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getMemberGroupIdentifierType() {
        return memberGroupIdentifierTypeEClass;
    }

    public EAttribute getMemberGroupIdentifierType_UniqueID() {
        return (EAttribute) memberGroupIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMemberGroupIdentifierType_ExternalIdentifier() {
        return (EReference) memberGroupIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMetadataPropertyType() {
        return metadataPropertyTypeEClass;
    }

    public EAttribute getMetadataPropertyType_Value() {
        return (EAttribute) metadataPropertyTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMetadataPropertyType_Name() {
        return (EAttribute) metadataPropertyTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMetadataType() {
        return metadataTypeEClass;
    }

    public EAttribute getMetadataType_ObjectReference() {
        return (EAttribute) metadataTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMetadataType_Property() {
        return (EReference) metadataTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getMetadataType_Usage() {
        return (EAttribute) metadataTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getMobilePhoneType() {
        return mobilePhoneTypeEClass;
    }

    public EAttribute getMobilePhoneType_Value() {
        return (EAttribute) mobilePhoneTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMobilePhoneType_Country() {
        return (EAttribute) mobilePhoneTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getMobilePhoneType_UserData() {
        return (EReference) mobilePhoneTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getMonetaryAmountType() {
        return monetaryAmountTypeEClass;
    }

    public EAttribute getMonetaryAmountType_Value() {
        return (EAttribute) monetaryAmountTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMonetaryAmountType_Currency() {
        return (EAttribute) monetaryAmountTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getNameValuePairType() {
        return nameValuePairTypeEClass;
    }

    public EAttribute getNameValuePairType_Value() {
        return (EAttribute) nameValuePairTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getNameValuePairType_Key() {
        return (EAttribute) nameValuePairTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getOfferPriceType() {
        return offerPriceTypeEClass;
    }

    public EReference getOfferPriceType_Price() {
        return (EReference) offerPriceTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getOfferPriceType_Description() {
        return (EReference) offerPriceTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getOfferPriceType_Qualifier() {
        return (EAttribute) offerPriceTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getOfferPriceType_ContractIdentifier() {
        return (EReference) offerPriceTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getOfferPriceType_UserData() {
        return (EReference) offerPriceTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getOfferPriceType_EndDate() {
        return (EAttribute) offerPriceTypeEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getOfferPriceType_LastUpdate() {
        return (EAttribute) offerPriceTypeEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getOfferPriceType_MaximumQuantity() {
        return (EAttribute) offerPriceTypeEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getOfferPriceType_MinimumQuantity() {
        return (EAttribute) offerPriceTypeEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getOfferPriceType_Precedence() {
        return (EAttribute) offerPriceTypeEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getOfferPriceType_QuantityUnit() {
        return (EAttribute) offerPriceTypeEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getOfferPriceType_StartDate() {
        return (EAttribute) offerPriceTypeEClass.getEStructuralFeatures().get(11);
    }

    public EClass getOrderChargesType() {
        return orderChargesTypeEClass;
    }

    public EReference getOrderChargesType_GrandTotal() {
        return (EReference) orderChargesTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getOrderChargesType_TotalProductPrice() {
        return (EReference) orderChargesTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getOrderChargesType_TotalAdjustment() {
        return (EReference) orderChargesTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getOrderChargesType_GenericTotal() {
        return (EReference) orderChargesTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getOrderChargesType_Adjustment() {
        return (EReference) orderChargesTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getOrderChargesType_TotalShippingCharge() {
        return (EReference) orderChargesTypeEClass.getEStructuralFeatures().get(5);
    }

    public EReference getOrderChargesType_TotalSalesTax() {
        return (EReference) orderChargesTypeEClass.getEStructuralFeatures().get(6);
    }

    public EReference getOrderChargesType_TotalShippingTax() {
        return (EReference) orderChargesTypeEClass.getEStructuralFeatures().get(7);
    }

    public EReference getOrderChargesType_TotalTaxByTaxCategory() {
        return (EReference) orderChargesTypeEClass.getEStructuralFeatures().get(8);
    }

    public EReference getOrderChargesType_UserData() {
        return (EReference) orderChargesTypeEClass.getEStructuralFeatures().get(9);
    }

    public EClass getOrderIdentifierType() {
        return orderIdentifierTypeEClass;
    }

    public EAttribute getOrderIdentifierType_UniqueID() {
        return (EAttribute) orderIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getOrderIdentifierType_ExternalOrderID() {
        return (EAttribute) orderIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getOrderIdentifierType_CustomerOrderNumber() {
        return (EAttribute) orderIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getOrderItemChargesType() {
        return orderItemChargesTypeEClass;
    }

    public EReference getOrderItemChargesType_UnitPrice() {
        return (EReference) orderItemChargesTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getOrderItemChargesType_OrderItemPrice() {
        return (EReference) orderItemChargesTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getOrderItemChargesType_TotalAdjustment() {
        return (EReference) orderItemChargesTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getOrderItemChargesType_Adjustment() {
        return (EReference) orderItemChargesTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getOrderItemChargesType_GenericTotal() {
        return (EReference) orderItemChargesTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getOrderItemChargesType_ShippingCharge() {
        return (EReference) orderItemChargesTypeEClass.getEStructuralFeatures().get(5);
    }

    public EReference getOrderItemChargesType_SalesTax() {
        return (EReference) orderItemChargesTypeEClass.getEStructuralFeatures().get(6);
    }

    public EReference getOrderItemChargesType_ShippingTax() {
        return (EReference) orderItemChargesTypeEClass.getEStructuralFeatures().get(7);
    }

    public EReference getOrderItemChargesType_TaxByTaxCategory() {
        return (EReference) orderItemChargesTypeEClass.getEStructuralFeatures().get(8);
    }

    public EReference getOrderItemChargesType_UserData() {
        return (EReference) orderItemChargesTypeEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getOrderItemChargesType_FreeGift() {
        return (EAttribute) orderItemChargesTypeEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getOrderItemChargesType_IsPriceForInformationOnly() {
        return (EAttribute) orderItemChargesTypeEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getOrderItemChargesType_PriceOverride() {
        return (EAttribute) orderItemChargesTypeEClass.getEStructuralFeatures().get(12);
    }

    public EClass getOrderItemIdentifierType() {
        return orderItemIdentifierTypeEClass;
    }

    public EAttribute getOrderItemIdentifierType_UniqueID() {
        return (EAttribute) orderItemIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getOrderItemIdentifierType_ExternalOrderItemID() {
        return (EAttribute) orderItemIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getOrganizationIdentifierType() {
        return organizationIdentifierTypeEClass;
    }

    public EAttribute getOrganizationIdentifierType_UniqueID() {
        return (EAttribute) organizationIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getOrganizationIdentifierType_DistinguishedName() {
        return (EAttribute) organizationIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getPageExternalIdentifierType() {
        return pageExternalIdentifierTypeEClass;
    }

    public EAttribute getPageExternalIdentifierType_Name() {
        return (EAttribute) pageExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPageExternalIdentifierType_StoreIdentifier() {
        return (EReference) pageExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPageExternalIdentifierType_OwnerID() {
        return (EAttribute) pageExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getPageIdentifierType() {
        return pageIdentifierTypeEClass;
    }

    public EAttribute getPageIdentifierType_UniqueID() {
        return (EAttribute) pageIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPageIdentifierType_ExternalIdentifier() {
        return (EReference) pageIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getPageLayoutExternalIdentifierType() {
        return pageLayoutExternalIdentifierTypeEClass;
    }

    public EAttribute getPageLayoutExternalIdentifierType_Name() {
        return (EAttribute) pageLayoutExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPageLayoutExternalIdentifierType_StoreIdentifier() {
        return (EReference) pageLayoutExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPageLayoutExternalIdentifierType_OwnerID() {
        return (EAttribute) pageLayoutExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getPageLayoutIdentifierType() {
        return pageLayoutIdentifierTypeEClass;
    }

    public EAttribute getPageLayoutIdentifierType_UniqueID() {
        return (EAttribute) pageLayoutIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPageLayoutIdentifierType_ExternalIdentifier() {
        return (EReference) pageLayoutIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getPageLocationIdentifierType() {
        return pageLocationIdentifierTypeEClass;
    }

    public EAttribute getPageLocationIdentifierType_UniqueID() {
        return (EAttribute) pageLocationIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getPartNumberIdentifierType() {
        return partNumberIdentifierTypeEClass;
    }

    public EAttribute getPartNumberIdentifierType_PartNumber() {
        return (EAttribute) partNumberIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPartNumberIdentifierType_StoreIdentifier() {
        return (EReference) partNumberIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPartNumberIdentifierType_OwnerID() {
        return (EAttribute) partNumberIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getPaymentInfoType() {
        return paymentInfoTypeEClass;
    }

    public EReference getPaymentInfoType_BillingAddress() {
        return (EReference) paymentInfoTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPaymentInfoType_PaymentMethod() {
        return (EReference) paymentInfoTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getPaymentInfoType_ProtocolData() {
        return (EReference) paymentInfoTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getPaymentInfoType_UserData() {
        return (EReference) paymentInfoTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getPaymentMethodType() {
        return paymentMethodTypeEClass;
    }

    public EAttribute getPaymentMethodType_PaymentMethodName() {
        return (EAttribute) paymentMethodTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPaymentMethodType_Description() {
        return (EReference) paymentMethodTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getPaymentMethodType_UserData() {
        return (EReference) paymentMethodTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getPersonExternalIdentifierType() {
        return personExternalIdentifierTypeEClass;
    }

    public EAttribute getPersonExternalIdentifierType_Identifier() {
        return (EAttribute) personExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getPersonIdentifierType() {
        return personIdentifierTypeEClass;
    }

    public EAttribute getPersonIdentifierType_UniqueID() {
        return (EAttribute) personIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPersonIdentifierType_DistinguishedName() {
        return (EAttribute) personIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getPersonIdentifierType_ExternalIdentifier() {
        return (EReference) personIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getPersonNameType() {
        return personNameTypeEClass;
    }

    public EAttribute getPersonNameType_PersonTitle() {
        return (EAttribute) personNameTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPersonNameType_BusinessTitle() {
        return (EAttribute) personNameTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPersonNameType_LastName() {
        return (EAttribute) personNameTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getPersonNameType_FirstName() {
        return (EAttribute) personNameTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getPersonNameType_MiddleName() {
        return (EAttribute) personNameTypeEClass.getEStructuralFeatures().get(4);
    }

    public EClass getPhysicalStoreIdentifierType() {
        return physicalStoreIdentifierTypeEClass;
    }

    public EAttribute getPhysicalStoreIdentifierType_UniqueID() {
        return (EAttribute) physicalStoreIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPhysicalStoreIdentifierType_ExternalIdentifier() {
        return (EAttribute) physicalStoreIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getPolicyExternalIdentifierType() {
        return policyExternalIdentifierTypeEClass;
    }

    public EAttribute getPolicyExternalIdentifierType_Name() {
        return (EAttribute) policyExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPolicyExternalIdentifierType_Type() {
        return (EAttribute) policyExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getPolicyExternalIdentifierType_StoreIdentifier() {
        return (EReference) policyExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getPolicyIdentifierType() {
        return policyIdentifierTypeEClass;
    }

    public EAttribute getPolicyIdentifierType_UniqueID() {
        return (EAttribute) policyIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPolicyIdentifierType_ExternalIdentifier() {
        return (EReference) policyIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getPriceConstantExternalIdentifierType() {
        return priceConstantExternalIdentifierTypeEClass;
    }

    public EAttribute getPriceConstantExternalIdentifierType_Name() {
        return (EAttribute) priceConstantExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPriceConstantExternalIdentifierType_StoreIdentifier() {
        return (EReference) priceConstantExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getPriceConstantIdentifierType() {
        return priceConstantIdentifierTypeEClass;
    }

    public EAttribute getPriceConstantIdentifierType_UniqueID() {
        return (EAttribute) priceConstantIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPriceConstantIdentifierType_ExternalIdentifier() {
        return (EReference) priceConstantIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getPriceInfoType() {
        return priceInfoTypeEClass;
    }

    public EReference getPriceInfoType_StandardPrice() {
        return (EReference) priceInfoTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPriceInfoType_ContractPrice() {
        return (EReference) priceInfoTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getPriceInfoType_FloorPrice() {
        return (EReference) priceInfoTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getPriceInfoType_UserData() {
        return (EReference) priceInfoTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getPriceListExternalIdentifierType() {
        return priceListExternalIdentifierTypeEClass;
    }

    public EAttribute getPriceListExternalIdentifierType_Name() {
        return (EAttribute) priceListExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPriceListExternalIdentifierType_StoreIdentifier() {
        return (EReference) priceListExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPriceListExternalIdentifierType_OwnerID() {
        return (EAttribute) priceListExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getPriceListIdentifierType() {
        return priceListIdentifierTypeEClass;
    }

    public EAttribute getPriceListIdentifierType_UniqueID() {
        return (EAttribute) priceListIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPriceListIdentifierType_ExternalIdentifier() {
        return (EReference) priceListIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getPriceRuleExternalIdentifierType() {
        return priceRuleExternalIdentifierTypeEClass;
    }

    public EAttribute getPriceRuleExternalIdentifierType_Name() {
        return (EAttribute) priceRuleExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPriceRuleExternalIdentifierType_StoreIdentifier() {
        return (EReference) priceRuleExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getPriceRuleIdentifierType() {
        return priceRuleIdentifierTypeEClass;
    }

    public EAttribute getPriceRuleIdentifierType_UniqueID() {
        return (EAttribute) priceRuleIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPriceRuleIdentifierType_ExternalIdentifier() {
        return (EReference) priceRuleIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getProductSetExternalIdentifierType() {
        return productSetExternalIdentifierTypeEClass;
    }

    public EAttribute getProductSetExternalIdentifierType_Name() {
        return (EAttribute) productSetExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getProductSetExternalIdentifierType_OwnerID() {
        return (EAttribute) productSetExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getProductSetIdentifierType() {
        return productSetIdentifierTypeEClass;
    }

    public EAttribute getProductSetIdentifierType_UniqueID() {
        return (EAttribute) productSetIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getProductSetIdentifierType_ExternalIdentifier() {
        return (EReference) productSetIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getPromotionCodeReasonType() {
        return promotionCodeReasonTypeEClass;
    }

    public EAttribute getPromotionCodeReasonType_Valid() {
        return (EAttribute) promotionCodeReasonTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPromotionCodeReasonType_ReasonCode() {
        return (EAttribute) promotionCodeReasonTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getPromotionCodeReasonType_Description() {
        return (EReference) promotionCodeReasonTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getPromotionCodeReasonType_UserData() {
        return (EReference) promotionCodeReasonTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getPromotionExternalIdentifierType() {
        return promotionExternalIdentifierTypeEClass;
    }

    public EAttribute getPromotionExternalIdentifierType_Name() {
        return (EAttribute) promotionExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPromotionExternalIdentifierType_StoreIdentifier() {
        return (EReference) promotionExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPromotionExternalIdentifierType_Revision() {
        return (EAttribute) promotionExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getPromotionExternalIdentifierType_Version() {
        return (EAttribute) promotionExternalIdentifierTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getPromotionIdentifierType() {
        return promotionIdentifierTypeEClass;
    }

    public EAttribute getPromotionIdentifierType_UniqueID() {
        return (EAttribute) promotionIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPromotionIdentifierType_ExternalIdentifier() {
        return (EReference) promotionIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getPromotionIdentifierType_CalculationCodeIdentifier() {
        return (EReference) promotionIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getProtocolDataType() {
        return protocolDataTypeEClass;
    }

    public EAttribute getProtocolDataType_Value() {
        return (EAttribute) protocolDataTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getProtocolDataType_Name() {
        return (EAttribute) protocolDataTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getQuantityType() {
        return quantityTypeEClass;
    }

    public EAttribute getQuantityType_Value() {
        return (EAttribute) quantityTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getQuantityType_Uom() {
        return (EAttribute) quantityTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getQuoteIdentifierType() {
        return quoteIdentifierTypeEClass;
    }

    public EAttribute getQuoteIdentifierType_UniqueID() {
        return (EAttribute) quoteIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getQuoteIdentifierType_ExternalQuoteID() {
        return (EAttribute) quoteIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getResponseActionCriteriaType() {
        return responseActionCriteriaTypeEClass;
    }

    public EReference getResponseActionCriteriaType_Metadata() {
        return (EReference) responseActionCriteriaTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getRewardOptionIdentifierType() {
        return rewardOptionIdentifierTypeEClass;
    }

    public EAttribute getRewardOptionIdentifierType_UniqueID() {
        return (EAttribute) rewardOptionIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getRewardOptionIdentifierType_ExternalIdentifier() {
        return (EAttribute) rewardOptionIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getRoleIdentifierType() {
        return roleIdentifierTypeEClass;
    }

    public EAttribute getRoleIdentifierType_UniqueID() {
        return (EAttribute) roleIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getRoleIdentifierType_Name() {
        return (EAttribute) roleIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getScheduleEndInfoType() {
        return scheduleEndInfoTypeEClass;
    }

    public EAttribute getScheduleEndInfoType_EndDate() {
        return (EAttribute) scheduleEndInfoTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getScheduleEndInfoType_Duration() {
        return (EReference) scheduleEndInfoTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getScheduleEndInfoType_TotalOccurrences() {
        return (EAttribute) scheduleEndInfoTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getScheduleEndInfoType_UserData() {
        return (EReference) scheduleEndInfoTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getScheduleFrequencyInfoType() {
        return scheduleFrequencyInfoTypeEClass;
    }

    public EReference getScheduleFrequencyInfoType_Frequency() {
        return (EReference) scheduleFrequencyInfoTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getScheduleFrequencyInfoType_NextOccurence() {
        return (EAttribute) scheduleFrequencyInfoTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getScheduleFrequencyInfoType_RemainingOccurrences() {
        return (EAttribute) scheduleFrequencyInfoTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getScheduleFrequencyInfoType_CompletedOccurrences() {
        return (EAttribute) scheduleFrequencyInfoTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getScheduleFrequencyInfoType_UserData() {
        return (EReference) scheduleFrequencyInfoTypeEClass.getEStructuralFeatures().get(4);
    }

    public EClass getScheduleInfoType() {
        return scheduleInfoTypeEClass;
    }

    public EReference getScheduleInfoType_StartInfo() {
        return (EReference) scheduleInfoTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getScheduleInfoType_FrequencyInfo() {
        return (EReference) scheduleInfoTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getScheduleInfoType_EndInfo() {
        return (EReference) scheduleInfoTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getScheduleInfoType_UserData() {
        return (EReference) scheduleInfoTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getScheduleStartInfoType() {
        return scheduleStartInfoTypeEClass;
    }

    public EAttribute getScheduleStartInfoType_StartDate() {
        return (EAttribute) scheduleStartInfoTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getScheduleStartInfoType_UserData() {
        return (EReference) scheduleStartInfoTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getSEOPropertiesType() {
        return sEOPropertiesTypeEClass;
    }

    public EAttribute getSEOPropertiesType_SEOPageDefID() {
        return (EAttribute) sEOPropertiesTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSEOPropertiesType_ObjectIdentifier() {
        return (EAttribute) sEOPropertiesTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSEOPropertiesType_Title() {
        return (EAttribute) sEOPropertiesTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getSEOPropertiesType_MetaDescription() {
        return (EAttribute) sEOPropertiesTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getSEOPropertiesType_MetaKeyword() {
        return (EAttribute) sEOPropertiesTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getSEOPropertiesType_FullImageAltDescription() {
        return (EAttribute) sEOPropertiesTypeEClass.getEStructuralFeatures().get(5);
    }

    public EReference getSEOPropertiesType_ParentStoreIdentifier() {
        return (EReference) sEOPropertiesTypeEClass.getEStructuralFeatures().get(6);
    }

    public EReference getSEOPropertiesType_UserData() {
        return (EReference) sEOPropertiesTypeEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getSEOPropertiesType_Language() {
        return (EAttribute) sEOPropertiesTypeEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getSEOPropertiesType_PageGroup() {
        return (EAttribute) sEOPropertiesTypeEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getSEOPropertiesType_Resolved() {
        return (EAttribute) sEOPropertiesTypeEClass.getEStructuralFeatures().get(10);
    }

    public EClass getSEOSiteMapInfoType() {
        return sEOSiteMapInfoTypeEClass;
    }

    public EAttribute getSEOSiteMapInfoType_Priority() {
        return (EAttribute) sEOSiteMapInfoTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSEOSiteMapInfoType_ChangeFrequency() {
        return (EAttribute) sEOSiteMapInfoTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSEOSiteMapInfoType_MobilePriority() {
        return (EAttribute) sEOSiteMapInfoTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getSEOSiteMapInfoType_MobileChangeFrequency() {
        return (EAttribute) sEOSiteMapInfoTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getSEOSiteMapInfoType_UserData() {
        return (EReference) sEOSiteMapInfoTypeEClass.getEStructuralFeatures().get(4);
    }

    public EClass getSEOURLKeywordType() {
        return sEOURLKeywordTypeEClass;
    }

    public EAttribute getSEOURLKeywordType_GeneratedKeyword() {
        return (EAttribute) sEOURLKeywordTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSEOURLKeywordType_GeneratedMobileKeyword() {
        return (EAttribute) sEOURLKeywordTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSEOURLKeywordType_Keyword() {
        return (EAttribute) sEOURLKeywordTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getSEOURLKeywordType_MobileKeyword() {
        return (EAttribute) sEOURLKeywordTypeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getSEOURLKeywordType_URLPrefix() {
        return (EAttribute) sEOURLKeywordTypeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getSEOURLKeywordType_MobileURLPrefix() {
        return (EAttribute) sEOURLKeywordTypeEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getSEOURLKeywordType_PreviewURL() {
        return (EAttribute) sEOURLKeywordTypeEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getSEOURLKeywordType_PreviewMobileURL() {
        return (EAttribute) sEOURLKeywordTypeEClass.getEStructuralFeatures().get(7);
    }

    public EReference getSEOURLKeywordType_UserData() {
        return (EReference) sEOURLKeywordTypeEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getSEOURLKeywordType_Language() {
        return (EAttribute) sEOURLKeywordTypeEClass.getEStructuralFeatures().get(9);
    }

    public EClass getSEOURLType() {
        return sEOURLTypeEClass;
    }

    public EAttribute getSEOURLType_URLKeywordID() {
        return (EAttribute) sEOURLTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSEOURLType_TokenValue() {
        return (EAttribute) sEOURLTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSEOURLType_Usage() {
        return (EAttribute) sEOURLTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getSEOURLType_ParentStoreIdentifier() {
        return (EReference) sEOURLTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getSEOURLType_URLKeyword() {
        return (EReference) sEOURLTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getSEOURLType_SiteMapInfo() {
        return (EReference) sEOURLTypeEClass.getEStructuralFeatures().get(5);
    }

    public EReference getSEOURLType_UserData() {
        return (EReference) sEOURLTypeEClass.getEStructuralFeatures().get(6);
    }

    public EClass getShippingInfoType() {
        return shippingInfoTypeEClass;
    }

    public EReference getShippingInfoType_ShippingAddress() {
        return (EReference) shippingInfoTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getShippingInfoType_ShippingMode() {
        return (EReference) shippingInfoTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getShippingInfoType_UserData() {
        return (EReference) shippingInfoTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getShippingModeIdentifierType() {
        return shippingModeIdentifierTypeEClass;
    }

    public EAttribute getShippingModeIdentifierType_UniqueID() {
        return (EAttribute) shippingModeIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getShippingModeIdentifierType_ExternalIdentifier() {
        return (EReference) shippingModeIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getShippingModeType() {
        return shippingModeTypeEClass;
    }

    public EReference getShippingModeType_ShippingModeIdentifier() {
        return (EReference) shippingModeTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getShippingModeType_Description() {
        return (EReference) shippingModeTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getShippingModeType_TrackingURL() {
        return (EAttribute) shippingModeTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getShippingModeType_UserData() {
        return (EReference) shippingModeTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getStoreEventBookingIdentifierType() {
        return storeEventBookingIdentifierTypeEClass;
    }

    public EAttribute getStoreEventBookingIdentifierType_UniqueID() {
        return (EAttribute) storeEventBookingIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStoreEventBookingIdentifierType_ExternalIdentifier() {
        return (EAttribute) storeEventBookingIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getStoreEventCategoryIdentifierType() {
        return storeEventCategoryIdentifierTypeEClass;
    }

    public EAttribute getStoreEventCategoryIdentifierType_UniqueID() {
        return (EAttribute) storeEventCategoryIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStoreEventCategoryIdentifierType_ExternalIdentifier() {
        return (EAttribute) storeEventCategoryIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getStoreEventIdentifierType() {
        return storeEventIdentifierTypeEClass;
    }

    public EAttribute getStoreEventIdentifierType_UniqueID() {
        return (EAttribute) storeEventIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStoreEventIdentifierType_ExternalIdentifier() {
        return (EAttribute) storeEventIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getStoreExternalIdentifierType() {
        return storeExternalIdentifierTypeEClass;
    }

    public EAttribute getStoreExternalIdentifierType_NameIdentifier() {
        return (EAttribute) storeExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStoreExternalIdentifierType_OwnerID() {
        return (EAttribute) storeExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getStoreIdentifierType() {
        return storeIdentifierTypeEClass;
    }

    public EAttribute getStoreIdentifierType_UniqueID() {
        return (EAttribute) storeIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getStoreIdentifierType_ExternalIdentifier() {
        return (EReference) storeIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getStoreLocationIdentifierType() {
        return storeLocationIdentifierTypeEClass;
    }

    public EAttribute getStoreLocationIdentifierType_UniqueID() {
        return (EAttribute) storeLocationIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStoreLocationIdentifierType_ExternalIdentifier() {
        return (EAttribute) storeLocationIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getSubscriptionIdentifierType() {
        return subscriptionIdentifierTypeEClass;
    }

    public EAttribute getSubscriptionIdentifierType_UniqueID() {
        return (EAttribute) subscriptionIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getSubscriptionInfoType() {
        return subscriptionInfoTypeEClass;
    }

    public EReference getSubscriptionInfoType_PaymentInfo() {
        return (EReference) subscriptionInfoTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getSubscriptionInfoType_FulfillmentSchedule() {
        return (EReference) subscriptionInfoTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getSubscriptionInfoType_PaymentSchedule() {
        return (EReference) subscriptionInfoTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getSubscriptionInfoType_UserData() {
        return (EReference) subscriptionInfoTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getSubscriptionPaymentInfoType() {
        return subscriptionPaymentInfoTypeEClass;
    }

    public EReference getSubscriptionPaymentInfoType_AmountToCharge() {
        return (EReference) subscriptionPaymentInfoTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getSubscriptionPaymentInfoType_TotalCost() {
        return (EReference) subscriptionPaymentInfoTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getSubscriptionPaymentInfoType_AmountPaid() {
        return (EReference) subscriptionPaymentInfoTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getSubscriptionPaymentInfoType_UserData() {
        return (EReference) subscriptionPaymentInfoTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getTaskExternalIdentifierType() {
        return taskExternalIdentifierTypeEClass;
    }

    public EAttribute getTaskExternalIdentifierType_Identifier() {
        return (EAttribute) taskExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getTaskExternalIdentifierType_TaskGroupIdentifier() {
        return (EReference) taskExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getTaskGroupExternalIdentifierType() {
        return taskGroupExternalIdentifierTypeEClass;
    }

    public EAttribute getTaskGroupExternalIdentifierType_Identifier() {
        return (EAttribute) taskGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getTaskGroupExternalIdentifierType_Name() {
        return (EAttribute) taskGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getTaskGroupExternalIdentifierType_ContainerIdentifier() {
        return (EReference) taskGroupExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getTaskGroupIdentifierType() {
        return taskGroupIdentifierTypeEClass;
    }

    public EAttribute getTaskGroupIdentifierType_UniqueID() {
        return (EAttribute) taskGroupIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getTaskGroupIdentifierType_ExternalIdentifier() {
        return (EReference) taskGroupIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getTaskIdentifierType() {
        return taskIdentifierTypeEClass;
    }

    public EAttribute getTaskIdentifierType_UniqueID() {
        return (EAttribute) taskIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getTaskIdentifierType_ExternalIdentifier() {
        return (EReference) taskIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getTaxByTaxCategoryType() {
        return taxByTaxCategoryTypeEClass;
    }

    public EAttribute getTaxByTaxCategoryType_TaxCategoryCode() {
        return (EAttribute) taxByTaxCategoryTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getTelephoneType() {
        return telephoneTypeEClass;
    }

    public EAttribute getTelephoneType_Value() {
        return (EAttribute) telephoneTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getTelephoneType_UserData() {
        return (EReference) telephoneTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getTelephoneType_Publish() {
        return (EAttribute) telephoneTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getTelephoneType_Type() {
        return (EAttribute) telephoneTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getUnitPriceType() {
        return unitPriceTypeEClass;
    }

    public EReference getUnitPriceType_Price() {
        return (EReference) unitPriceTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getUnitPriceType_AlternativeCurrencyPrice() {
        return (EReference) unitPriceTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getUnitPriceType_Quantity() {
        return (EReference) unitPriceTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getUserDataType() {
        return userDataTypeEClass;
    }

    public EReference getUserDataType_UserDataField() {
        return (EReference) userDataTypeEClass.getEStructuralFeatures().get(0);
    }

    public EClass getWalletExternalIdentifierType() {
        return walletExternalIdentifierTypeEClass;
    }

    public EReference getWalletExternalIdentifierType_StoreIdentifier() {
        return (EReference) walletExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getWalletExternalIdentifierType_Name() {
        return (EAttribute) walletExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getWalletExternalIdentifierType_OwnerID() {
        return (EAttribute) walletExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getWalletIdentifierType() {
        return walletIdentifierTypeEClass;
    }

    public EAttribute getWalletIdentifierType_UniqueID() {
        return (EAttribute) walletIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getWalletIdentifierType_ExternalIdentifier() {
        return (EReference) walletIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getWalletItemExternalIdentifierType() {
        return walletItemExternalIdentifierTypeEClass;
    }

    public EReference getWalletItemExternalIdentifierType_WalletIdentifier() {
        return (EReference) walletItemExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getWalletItemExternalIdentifierType_FolderIdentifier() {
        return (EReference) walletItemExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getWalletItemExternalIdentifierType_Name() {
        return (EAttribute) walletItemExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getWalletItemExternalIdentifierType_Path() {
        return (EAttribute) walletItemExternalIdentifierTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getWalletItemIdentifierType() {
        return walletItemIdentifierTypeEClass;
    }

    public EAttribute getWalletItemIdentifierType_UniqueID() {
        return (EAttribute) walletItemIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getWalletItemIdentifierType_ExternalIdentifier() {
        return (EReference) walletItemIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getWidgetDefinitionExternalIdentifierType() {
        return widgetDefinitionExternalIdentifierTypeEClass;
    }

    public EAttribute getWidgetDefinitionExternalIdentifierType_Identifier() {
        return (EAttribute) widgetDefinitionExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getWidgetDefinitionExternalIdentifierType_StoreIdentifier() {
        return (EReference) widgetDefinitionExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getWidgetDefinitionIdentifierType() {
        return widgetDefinitionIdentifierTypeEClass;
    }

    public EAttribute getWidgetDefinitionIdentifierType_UniqueID() {
        return (EAttribute) widgetDefinitionIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getWidgetDefinitionIdentifierType_ExternalIdentifier() {
        return (EReference) widgetDefinitionIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getWidgetIdentifierType() {
        return widgetIdentifierTypeEClass;
    }

    public EAttribute getWidgetIdentifierType_UniqueID() {
        return (EAttribute) widgetIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getWidgetIdentifierType_Name() {
        return (EAttribute) widgetIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getWorkspaceIdentifierType() {
        return workspaceIdentifierTypeEClass;
    }

    public EAttribute getWorkspaceIdentifierType_UniqueID() {
        return (EAttribute) workspaceIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getWorkspaceIdentifierType_Identifier() {
        return (EAttribute) workspaceIdentifierTypeEClass.getEStructuralFeatures().get(1);
    }

    public EEnum getAddressUsageEnumerationType() {
        return addressUsageEnumerationTypeEEnum;
    }

    public EEnum getBestCallingTimeEnumerationType() {
        return bestCallingTimeEnumerationTypeEEnum;
    }

    public EEnum getDisplayLevelEnumerationType() {
        return displayLevelEnumerationTypeEEnum;
    }

    public EEnum getSEOURLChangeFrequencyEnumerationType() {
        return sEOURLChangeFrequencyEnumerationTypeEEnum;
    }

    public EEnum getTelephoneLocationEnumerationType() {
        return telephoneLocationEnumerationTypeEEnum;
    }

    public EDataType getAddressUsageEnumerationTypeObject() {
        return addressUsageEnumerationTypeObjectEDataType;
    }

    public EDataType getAddressUsageType() {
        return addressUsageTypeEDataType;
    }

    public EDataType getBestCallingTimeEnumerationTypeObject() {
        return bestCallingTimeEnumerationTypeObjectEDataType;
    }

    public EDataType getBestCallingTimeType() {
        return bestCallingTimeTypeEDataType;
    }

    public EDataType getCharType() {
        return charTypeEDataType;
    }

    public EDataType getCurrencyType() {
        return currencyTypeEDataType;
    }

    public EDataType getDisplayLevelEnumerationTypeObject() {
        return displayLevelEnumerationTypeObjectEDataType;
    }

    public EDataType getDisplayLevelType() {
        return displayLevelTypeEDataType;
    }

    public EDataType getEnumerationExtensionType() {
        return enumerationExtensionTypeEDataType;
    }

    public EDataType getLanguageType() {
        return languageTypeEDataType;
    }

    public EDataType getSEOURLChangeFrequencyEnumerationTypeObject() {
        return sEOURLChangeFrequencyEnumerationTypeObjectEDataType;
    }

    public EDataType getSEOURLChangeFrequencyType() {
        return sEOURLChangeFrequencyTypeEDataType;
    }

    public EDataType getTelephoneLocationEnumerationTypeObject() {
        return telephoneLocationEnumerationTypeObjectEDataType;
    }

    public EDataType getTelephoneLocationType() {
        return telephoneLocationTypeEDataType;
    }

    public EDataType getUnitOfMeasureType() {
        return unitOfMeasureTypeEDataType;
    }

    public CommerceFoundationFactory getCommerceFoundationFactory() {
        return (CommerceFoundationFactory) getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but
     * its first.
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        activityExternalIdentifierTypeEClass = createEClass(0);
        createEAttribute(activityExternalIdentifierTypeEClass, 0);
        createEReference(activityExternalIdentifierTypeEClass, 1);

        activityIdentifierTypeEClass = createEClass(1);
        createEAttribute(activityIdentifierTypeEClass, 0);
        createEReference(activityIdentifierTypeEClass, 1);

        addressTypeEClass = createEClass(2);
        createEAttribute(addressTypeEClass, 0);
        createEAttribute(addressTypeEClass, 1);
        createEAttribute(addressTypeEClass, 2);
        createEAttribute(addressTypeEClass, 3);
        createEAttribute(addressTypeEClass, 4);
        createEAttribute(addressTypeEClass, 5);
        createEReference(addressTypeEClass, 6);
        createEAttribute(addressTypeEClass, 7);
        createEAttribute(addressTypeEClass, 8);

        adjustmentTypeEClass = createEClass(3);
        createEAttribute(adjustmentTypeEClass, 0);
        createEReference(adjustmentTypeEClass, 1);
        createEAttribute(adjustmentTypeEClass, 2);
        createEReference(adjustmentTypeEClass, 3);
        createEReference(adjustmentTypeEClass, 4);
        createEAttribute(adjustmentTypeEClass, 5);
        createEAttribute(adjustmentTypeEClass, 6);
        createEAttribute(adjustmentTypeEClass, 7);
        createEReference(adjustmentTypeEClass, 8);

        applicationAreaTypeEClass = createEClass(4);
        createEReference(applicationAreaTypeEClass, 5);

        associatedPromotionTypeEClass = createEClass(5);
        createEReference(associatedPromotionTypeEClass, 0);
        createEReference(associatedPromotionTypeEClass, 1);

        attachmentAssetIdentifierTypeEClass = createEClass(6);
        createEAttribute(attachmentAssetIdentifierTypeEClass, 0);

        attachmentAssetTypeEClass = createEClass(7);
        createEReference(attachmentAssetTypeEClass, 0);
        createEReference(attachmentAssetTypeEClass, 1);
        createEAttribute(attachmentAssetTypeEClass, 2);
        createEAttribute(attachmentAssetTypeEClass, 3);
        createEAttribute(attachmentAssetTypeEClass, 4);
        createEAttribute(attachmentAssetTypeEClass, 5);
        createEAttribute(attachmentAssetTypeEClass, 6);
        createEReference(attachmentAssetTypeEClass, 7);
        createEAttribute(attachmentAssetTypeEClass, 8);

        attachmentDescriptionTypeEClass = createEClass(8);
        createEAttribute(attachmentDescriptionTypeEClass, 0);
        createEAttribute(attachmentDescriptionTypeEClass, 1);
        createEAttribute(attachmentDescriptionTypeEClass, 2);
        createEReference(attachmentDescriptionTypeEClass, 3);
        createEAttribute(attachmentDescriptionTypeEClass, 4);

        attachmentExternalIdentifierTypeEClass = createEClass(9);
        createEAttribute(attachmentExternalIdentifierTypeEClass, 0);
        createEReference(attachmentExternalIdentifierTypeEClass, 1);
        createEAttribute(attachmentExternalIdentifierTypeEClass, 2);

        attachmentIdentifierTypeEClass = createEClass(10);
        createEAttribute(attachmentIdentifierTypeEClass, 0);
        createEReference(attachmentIdentifierTypeEClass, 1);

        attachmentReferenceIdentifierTypeEClass = createEClass(11);
        createEAttribute(attachmentReferenceIdentifierTypeEClass, 0);

        attachmentReferenceTypeEClass = createEClass(12);
        createEReference(attachmentReferenceTypeEClass, 0);
        createEReference(attachmentReferenceTypeEClass, 1);
        createEReference(attachmentReferenceTypeEClass, 2);
        createEReference(attachmentReferenceTypeEClass, 3);
        createEAttribute(attachmentReferenceTypeEClass, 4);
        createEReference(attachmentReferenceTypeEClass, 5);
        createEReference(attachmentReferenceTypeEClass, 6);
        createEReference(attachmentReferenceTypeEClass, 7);

        attachmentUsageTypeEClass = createEClass(13);
        createEAttribute(attachmentUsageTypeEClass, 0);
        createEAttribute(attachmentUsageTypeEClass, 1);
        createEAttribute(attachmentUsageTypeEClass, 2);
        createEReference(attachmentUsageTypeEClass, 3);

        attributeDictionaryExternalIdentifierTypeEClass = createEClass(14);
        createEAttribute(attributeDictionaryExternalIdentifierTypeEClass, 0);
        createEReference(attributeDictionaryExternalIdentifierTypeEClass, 1);

        attributeDictionaryIdentifierTypeEClass = createEClass(15);
        createEAttribute(attributeDictionaryIdentifierTypeEClass, 0);
        createEReference(attributeDictionaryIdentifierTypeEClass, 1);

        attributeExternalIdentifierTypeEClass = createEClass(16);
        createEReference(attributeExternalIdentifierTypeEClass, 0);
        createEAttribute(attributeExternalIdentifierTypeEClass, 1);
        createEReference(attributeExternalIdentifierTypeEClass, 2);

        attributeGroupExternalIdentifierTypeEClass = createEClass(17);
        createEReference(attributeGroupExternalIdentifierTypeEClass, 0);
        createEAttribute(attributeGroupExternalIdentifierTypeEClass, 1);
        createEReference(attributeGroupExternalIdentifierTypeEClass, 2);

        attributeGroupIdentifierTypeEClass = createEClass(18);
        createEAttribute(attributeGroupIdentifierTypeEClass, 0);
        createEReference(attributeGroupIdentifierTypeEClass, 1);

        attributeIdentifierTypeEClass = createEClass(19);
        createEAttribute(attributeIdentifierTypeEClass, 0);
        createEReference(attributeIdentifierTypeEClass, 1);

        businessAccountExternalIdentifierTypeEClass = createEClass(20);
        createEAttribute(businessAccountExternalIdentifierTypeEClass, 0);
        createEAttribute(businessAccountExternalIdentifierTypeEClass, 1);

        businessAccountIdentifierTypeEClass = createEClass(21);
        createEAttribute(businessAccountIdentifierTypeEClass, 0);
        createEReference(businessAccountIdentifierTypeEClass, 1);

        businessContextTypeEClass = createEClass(22);
        createEReference(businessContextTypeEClass, 0);
        createEAttribute(businessContextTypeEClass, 1);

        calculationCodeExternalIdentifierTypeEClass = createEClass(23);
        createEAttribute(calculationCodeExternalIdentifierTypeEClass, 0);
        createEAttribute(calculationCodeExternalIdentifierTypeEClass, 1);
        createEReference(calculationCodeExternalIdentifierTypeEClass, 2);

        calculationCodeIdentifierTypeEClass = createEClass(24);
        createEAttribute(calculationCodeIdentifierTypeEClass, 0);
        createEReference(calculationCodeIdentifierTypeEClass, 1);

        campaignExternalIdentifierTypeEClass = createEClass(25);
        createEAttribute(campaignExternalIdentifierTypeEClass, 0);
        createEReference(campaignExternalIdentifierTypeEClass, 1);

        campaignIdentifierTypeEClass = createEClass(26);
        createEAttribute(campaignIdentifierTypeEClass, 0);
        createEReference(campaignIdentifierTypeEClass, 1);

        catalogDescriptionOverrideIdentifierTypeEClass = createEClass(27);
        createEAttribute(catalogDescriptionOverrideIdentifierTypeEClass, 0);

        catalogEntryIdentifierTypeEClass = createEClass(28);
        createEAttribute(catalogEntryIdentifierTypeEClass, 0);
        createEReference(catalogEntryIdentifierTypeEClass, 1);

        catalogExternalIdentifierTypeEClass = createEClass(29);
        createEAttribute(catalogExternalIdentifierTypeEClass, 0);
        createEReference(catalogExternalIdentifierTypeEClass, 1);
        createEAttribute(catalogExternalIdentifierTypeEClass, 2);

        catalogFilterConditionExternalIdentifierTypeEClass = createEClass(30);
        createEReference(catalogFilterConditionExternalIdentifierTypeEClass, 0);
        createEAttribute(catalogFilterConditionExternalIdentifierTypeEClass, 1);

        catalogFilterConditionGroupExternalIdentifierTypeEClass = createEClass(31);
        createEReference(catalogFilterConditionGroupExternalIdentifierTypeEClass, 0);
        createEAttribute(catalogFilterConditionGroupExternalIdentifierTypeEClass, 1);

        catalogFilterConditionGroupIdentifierTypeEClass = createEClass(32);
        createEAttribute(catalogFilterConditionGroupIdentifierTypeEClass, 0);
        createEReference(catalogFilterConditionGroupIdentifierTypeEClass, 1);

        catalogFilterConditionIdentifierTypeEClass = createEClass(33);
        createEAttribute(catalogFilterConditionIdentifierTypeEClass, 0);
        createEReference(catalogFilterConditionIdentifierTypeEClass, 1);

        catalogFilterConditionValueExternalIdentifierTypeEClass = createEClass(34);
        createEReference(catalogFilterConditionValueExternalIdentifierTypeEClass, 0);
        createEAttribute(catalogFilterConditionValueExternalIdentifierTypeEClass, 1);

        catalogFilterConditionValueIdentifierTypeEClass = createEClass(35);
        createEAttribute(catalogFilterConditionValueIdentifierTypeEClass, 0);
        createEReference(catalogFilterConditionValueIdentifierTypeEClass, 1);

        catalogFilterExternalIdentifierTypeEClass = createEClass(36);
        createEAttribute(catalogFilterExternalIdentifierTypeEClass, 0);
        createEReference(catalogFilterExternalIdentifierTypeEClass, 1);
        createEReference(catalogFilterExternalIdentifierTypeEClass, 2);

        catalogFilterIdentifierTypeEClass = createEClass(37);
        createEAttribute(catalogFilterIdentifierTypeEClass, 0);
        createEReference(catalogFilterIdentifierTypeEClass, 1);

        catalogGroupExternalIdentifierTypeEClass = createEClass(38);
        createEAttribute(catalogGroupExternalIdentifierTypeEClass, 0);
        createEReference(catalogGroupExternalIdentifierTypeEClass, 1);
        createEAttribute(catalogGroupExternalIdentifierTypeEClass, 2);

        catalogGroupIdentifierTypeEClass = createEClass(39);
        createEAttribute(catalogGroupIdentifierTypeEClass, 0);
        createEReference(catalogGroupIdentifierTypeEClass, 1);

        catalogGroupSelectionExternalIdentifierTypeEClass = createEClass(40);
        createEReference(catalogGroupSelectionExternalIdentifierTypeEClass, 0);
        createEReference(catalogGroupSelectionExternalIdentifierTypeEClass, 1);

        catalogGroupSelectionIdentifierTypeEClass = createEClass(41);
        createEAttribute(catalogGroupSelectionIdentifierTypeEClass, 0);
        createEReference(catalogGroupSelectionIdentifierTypeEClass, 1);

        catalogIdentifierTypeEClass = createEClass(42);
        createEAttribute(catalogIdentifierTypeEClass, 0);
        createEReference(catalogIdentifierTypeEClass, 1);

        contactInfoExternalIdentifierTypeEClass = createEClass(43);
        createEAttribute(contactInfoExternalIdentifierTypeEClass, 0);
        createEReference(contactInfoExternalIdentifierTypeEClass, 1);
        createEReference(contactInfoExternalIdentifierTypeEClass, 2);

        contactInfoIdentifierTypeEClass = createEClass(44);
        createEAttribute(contactInfoIdentifierTypeEClass, 0);
        createEReference(contactInfoIdentifierTypeEClass, 1);

        contactInfoTypeEClass = createEClass(45);
        createEReference(contactInfoTypeEClass, 0);
        createEReference(contactInfoTypeEClass, 1);
        createEReference(contactInfoTypeEClass, 2);
        createEReference(contactInfoTypeEClass, 3);
        createEReference(contactInfoTypeEClass, 4);
        createEAttribute(contactInfoTypeEClass, 5);
        createEReference(contactInfoTypeEClass, 6);
        createEReference(contactInfoTypeEClass, 7);
        createEReference(contactInfoTypeEClass, 8);
        createEReference(contactInfoTypeEClass, 9);
        createEReference(contactInfoTypeEClass, 10);
        createEAttribute(contactInfoTypeEClass, 11);
        createEAttribute(contactInfoTypeEClass, 12);
        createEAttribute(contactInfoTypeEClass, 13);
        createEAttribute(contactInfoTypeEClass, 14);
        createEReference(contactInfoTypeEClass, 15);
        createEReference(contactInfoTypeEClass, 16);
        createEAttribute(contactInfoTypeEClass, 17);

        containerExternalIdentifierTypeEClass = createEClass(46);
        createEAttribute(containerExternalIdentifierTypeEClass, 0);
        createEAttribute(containerExternalIdentifierTypeEClass, 1);
        createEAttribute(containerExternalIdentifierTypeEClass, 2);

        containerIdentifierTypeEClass = createEClass(47);
        createEAttribute(containerIdentifierTypeEClass, 0);
        createEReference(containerIdentifierTypeEClass, 1);

        contextDataTypeEClass = createEClass(48);
        createEAttribute(contextDataTypeEClass, 0);
        createEAttribute(contextDataTypeEClass, 1);

        contractExternalIdentifierTypeEClass = createEClass(49);
        createEAttribute(contractExternalIdentifierTypeEClass, 0);
        createEAttribute(contractExternalIdentifierTypeEClass, 1);
        createEAttribute(contractExternalIdentifierTypeEClass, 2);
        createEAttribute(contractExternalIdentifierTypeEClass, 3);
        createEAttribute(contractExternalIdentifierTypeEClass, 4);

        contractIdentifierTypeEClass = createEClass(50);
        createEAttribute(contractIdentifierTypeEClass, 0);
        createEReference(contractIdentifierTypeEClass, 1);

        descriptionTypeEClass = createEClass(51);
        createEAttribute(descriptionTypeEClass, 0);
        createEAttribute(descriptionTypeEClass, 1);

        documentRootEClass = createEClass(52);
        createEAttribute(documentRootEClass, 0);
        createEReference(documentRootEClass, 1);
        createEReference(documentRootEClass, 2);
        createEReference(documentRootEClass, 3);
        createEReference(documentRootEClass, 4);
        createEReference(documentRootEClass, 5);
        createEReference(documentRootEClass, 6);
        createEReference(documentRootEClass, 7);
        createEReference(documentRootEClass, 8);
        createEReference(documentRootEClass, 9);
        createEReference(documentRootEClass, 10);
        createEReference(documentRootEClass, 11);
        createEReference(documentRootEClass, 12);
        createEReference(documentRootEClass, 13);
        createEReference(documentRootEClass, 14);
        createEReference(documentRootEClass, 15);
        createEReference(documentRootEClass, 16);
        createEAttribute(documentRootEClass, 17);
        createEReference(documentRootEClass, 18);
        createEAttribute(documentRootEClass, 19);
        createEReference(documentRootEClass, 20);
        createEReference(documentRootEClass, 21);
        createEAttribute(documentRootEClass, 22);
        createEReference(documentRootEClass, 23);
        createEReference(documentRootEClass, 24);
        createEReference(documentRootEClass, 25);
        createEReference(documentRootEClass, 26);
        createEReference(documentRootEClass, 27);
        createEReference(documentRootEClass, 28);
        createEReference(documentRootEClass, 29);
        createEReference(documentRootEClass, 30);
        createEReference(documentRootEClass, 31);
        createEReference(documentRootEClass, 32);

        emailAddressTypeEClass = createEClass(53);
        createEAttribute(emailAddressTypeEClass, 0);
        createEReference(emailAddressTypeEClass, 1);

        expectedInventoryRecordExternalIdentifierTypeEClass = createEClass(54);
        createEReference(expectedInventoryRecordExternalIdentifierTypeEClass, 0);
        createEAttribute(expectedInventoryRecordExternalIdentifierTypeEClass, 1);
        createEAttribute(expectedInventoryRecordExternalIdentifierTypeEClass, 2);

        expectedInventoryRecordIdentifierTypeEClass = createEClass(55);
        createEAttribute(expectedInventoryRecordIdentifierTypeEClass, 0);
        createEReference(expectedInventoryRecordIdentifierTypeEClass, 1);

        externalShipModeIdentifierEClass = createEClass(56);
        createEAttribute(externalShipModeIdentifierEClass, 0);
        createEAttribute(externalShipModeIdentifierEClass, 1);
        createEAttribute(externalShipModeIdentifierEClass, 2);

        facetIdentifierTypeEClass = createEClass(57);
        createEAttribute(facetIdentifierTypeEClass, 0);
        createEAttribute(facetIdentifierTypeEClass, 1);

        faxTypeEClass = createEClass(58);
        createEAttribute(faxTypeEClass, 0);
        createEReference(faxTypeEClass, 1);

        flowElementAttributeTypeEClass = createEClass(59);
        createEAttribute(flowElementAttributeTypeEClass, 0);
        createEAttribute(flowElementAttributeTypeEClass, 1);
        createEAttribute(flowElementAttributeTypeEClass, 2);
        createEReference(flowElementAttributeTypeEClass, 3);

        flowElementIdentifierTypeEClass = createEClass(60);
        createEAttribute(flowElementIdentifierTypeEClass, 0);
        createEAttribute(flowElementIdentifierTypeEClass, 1);

        flowElementTypeEClass = createEClass(61);
        createEReference(flowElementTypeEClass, 0);
        createEAttribute(flowElementTypeEClass, 1);
        createEReference(flowElementTypeEClass, 2);
        createEAttribute(flowElementTypeEClass, 3);
        createEReference(flowElementTypeEClass, 4);
        createEReference(flowElementTypeEClass, 5);

        folderIdentifierTypeEClass = createEClass(62);
        createEAttribute(folderIdentifierTypeEClass, 0);
        createEAttribute(folderIdentifierTypeEClass, 1);
        createEReference(folderIdentifierTypeEClass, 2);
        createEAttribute(folderIdentifierTypeEClass, 3);
        createEReference(folderIdentifierTypeEClass, 4);
        createEAttribute(folderIdentifierTypeEClass, 5);

        folderItemIdentifierTypeEClass = createEClass(63);
        createEAttribute(folderItemIdentifierTypeEClass, 0);
        createEReference(folderItemIdentifierTypeEClass, 1);

        formulaExternalIdentifierTypeEClass = createEClass(64);
        createEAttribute(formulaExternalIdentifierTypeEClass, 0);
        createEReference(formulaExternalIdentifierTypeEClass, 1);

        formulaIdentifierTypeEClass = createEClass(65);
        createEAttribute(formulaIdentifierTypeEClass, 0);
        createEReference(formulaIdentifierTypeEClass, 1);

        formulaTypeEClass = createEClass(66);
        createEReference(formulaTypeEClass, 0);
        createEAttribute(formulaTypeEClass, 1);
        createEAttribute(formulaTypeEClass, 2);
        createEAttribute(formulaTypeEClass, 3);
        createEAttribute(formulaTypeEClass, 4);
        createEReference(formulaTypeEClass, 5);

        fulfillmentCenterIdentifierTypeEClass = createEClass(67);
        createEAttribute(fulfillmentCenterIdentifierTypeEClass, 0);
        createEAttribute(fulfillmentCenterIdentifierTypeEClass, 1);
        createEAttribute(fulfillmentCenterIdentifierTypeEClass, 2);

        genericTotalTypeEClass = createEClass(68);
        createEAttribute(genericTotalTypeEClass, 2);

        geoNodeIdentifierTypeEClass = createEClass(69);
        createEAttribute(geoNodeIdentifierTypeEClass, 0);
        createEAttribute(geoNodeIdentifierTypeEClass, 1);

        giftListExternalIdentifierTypeEClass = createEClass(70);
        createEAttribute(giftListExternalIdentifierTypeEClass, 0);
        createEReference(giftListExternalIdentifierTypeEClass, 1);

        giftListIdentifierTypeEClass = createEClass(71);
        createEAttribute(giftListIdentifierTypeEClass, 0);
        createEReference(giftListIdentifierTypeEClass, 1);

        inventoryAvailabilityExternalIdentifierTypeEClass = createEClass(72);
        createEReference(inventoryAvailabilityExternalIdentifierTypeEClass, 0);
        createEReference(inventoryAvailabilityExternalIdentifierTypeEClass, 1);
        createEReference(inventoryAvailabilityExternalIdentifierTypeEClass, 2);

        inventoryAvailabilityIdentifierTypeEClass = createEClass(73);
        createEAttribute(inventoryAvailabilityIdentifierTypeEClass, 0);
        createEReference(inventoryAvailabilityIdentifierTypeEClass, 1);

        inventoryReceiptExternalIdentifierTypeEClass = createEClass(74);
        createEReference(inventoryReceiptExternalIdentifierTypeEClass, 0);
        createEReference(inventoryReceiptExternalIdentifierTypeEClass, 1);
        createEReference(inventoryReceiptExternalIdentifierTypeEClass, 2);
        createEAttribute(inventoryReceiptExternalIdentifierTypeEClass, 3);

        inventoryReceiptIdentifierTypeEClass = createEClass(75);
        createEAttribute(inventoryReceiptIdentifierTypeEClass, 0);
        createEReference(inventoryReceiptIdentifierTypeEClass, 1);

        layoutAssociationExternalIdentifierTypeEClass = createEClass(76);
        createEAttribute(layoutAssociationExternalIdentifierTypeEClass, 0);
        createEReference(layoutAssociationExternalIdentifierTypeEClass, 1);

        layoutAssociationIdentifierTypeEClass = createEClass(77);
        createEAttribute(layoutAssociationIdentifierTypeEClass, 0);
        createEReference(layoutAssociationIdentifierTypeEClass, 1);

        layoutExternalIdentifierTypeEClass = createEClass(78);
        createEAttribute(layoutExternalIdentifierTypeEClass, 0);
        createEReference(layoutExternalIdentifierTypeEClass, 1);
        createEAttribute(layoutExternalIdentifierTypeEClass, 2);

        layoutIdentifierTypeEClass = createEClass(79);
        createEAttribute(layoutIdentifierTypeEClass, 0);
        createEReference(layoutIdentifierTypeEClass, 1);

        layoutSlotIdentifierTypeEClass = createEClass(80);
        createEAttribute(layoutSlotIdentifierTypeEClass, 0);
        createEAttribute(layoutSlotIdentifierTypeEClass, 1);

        managedDirectoryExternalIdentifierTypeEClass = createEClass(81);
        createEAttribute(managedDirectoryExternalIdentifierTypeEClass, 0);
        createEAttribute(managedDirectoryExternalIdentifierTypeEClass, 1);
        createEReference(managedDirectoryExternalIdentifierTypeEClass, 2);

        managedDirectoryIdentifierTypeEClass = createEClass(82);
        createEAttribute(managedDirectoryIdentifierTypeEClass, 0);
        createEReference(managedDirectoryIdentifierTypeEClass, 1);

        managedFileExternalIdentifierTypeEClass = createEClass(83);
        createEAttribute(managedFileExternalIdentifierTypeEClass, 0);
        createEAttribute(managedFileExternalIdentifierTypeEClass, 1);
        createEReference(managedFileExternalIdentifierTypeEClass, 2);

        managedFileIdentifierTypeEClass = createEClass(84);
        createEAttribute(managedFileIdentifierTypeEClass, 0);
        createEReference(managedFileIdentifierTypeEClass, 1);

        marketingContentExternalIdentifierTypeEClass = createEClass(85);
        createEAttribute(marketingContentExternalIdentifierTypeEClass, 0);
        createEReference(marketingContentExternalIdentifierTypeEClass, 1);

        marketingContentIdentifierTypeEClass = createEClass(86);
        createEAttribute(marketingContentIdentifierTypeEClass, 0);
        createEReference(marketingContentIdentifierTypeEClass, 1);

        marketingEmailTemplateExternalIdentifierTypeEClass = createEClass(87);
        createEAttribute(marketingEmailTemplateExternalIdentifierTypeEClass, 0);
        createEReference(marketingEmailTemplateExternalIdentifierTypeEClass, 1);

        marketingEmailTemplateIdentifierTypeEClass = createEClass(88);
        createEAttribute(marketingEmailTemplateIdentifierTypeEClass, 0);
        createEReference(marketingEmailTemplateIdentifierTypeEClass, 1);

        marketingSpotExternalIdentifierTypeEClass = createEClass(89);
        createEAttribute(marketingSpotExternalIdentifierTypeEClass, 0);
        createEReference(marketingSpotExternalIdentifierTypeEClass, 1);

        marketingSpotIdentifierTypeEClass = createEClass(90);
        createEAttribute(marketingSpotIdentifierTypeEClass, 0);
        createEReference(marketingSpotIdentifierTypeEClass, 1);

        memberGroupExternalIdentifierTypeEClass = createEClass(91);
        createEAttribute(memberGroupExternalIdentifierTypeEClass, 0);
        createEReference(memberGroupExternalIdentifierTypeEClass, 1);
        createEAttribute(memberGroupExternalIdentifierTypeEClass, 2);

        memberGroupIdentifierTypeEClass = createEClass(92);
        createEAttribute(memberGroupIdentifierTypeEClass, 0);
        createEReference(memberGroupIdentifierTypeEClass, 1);

        metadataPropertyTypeEClass = createEClass(93);
        createEAttribute(metadataPropertyTypeEClass, 0);
        createEAttribute(metadataPropertyTypeEClass, 1);

        metadataTypeEClass = createEClass(94);
        createEAttribute(metadataTypeEClass, 0);
        createEReference(metadataTypeEClass, 1);
        createEAttribute(metadataTypeEClass, 2);

        mobilePhoneTypeEClass = createEClass(95);
        createEAttribute(mobilePhoneTypeEClass, 0);
        createEAttribute(mobilePhoneTypeEClass, 1);
        createEReference(mobilePhoneTypeEClass, 2);

        monetaryAmountTypeEClass = createEClass(96);
        createEAttribute(monetaryAmountTypeEClass, 0);
        createEAttribute(monetaryAmountTypeEClass, 1);

        nameValuePairTypeEClass = createEClass(97);
        createEAttribute(nameValuePairTypeEClass, 0);
        createEAttribute(nameValuePairTypeEClass, 1);

        offerPriceTypeEClass = createEClass(98);
        createEReference(offerPriceTypeEClass, 0);
        createEReference(offerPriceTypeEClass, 1);
        createEAttribute(offerPriceTypeEClass, 2);
        createEReference(offerPriceTypeEClass, 3);
        createEReference(offerPriceTypeEClass, 4);
        createEAttribute(offerPriceTypeEClass, 5);
        createEAttribute(offerPriceTypeEClass, 6);
        createEAttribute(offerPriceTypeEClass, 7);
        createEAttribute(offerPriceTypeEClass, 8);
        createEAttribute(offerPriceTypeEClass, 9);
        createEAttribute(offerPriceTypeEClass, 10);
        createEAttribute(offerPriceTypeEClass, 11);

        orderChargesTypeEClass = createEClass(99);
        createEReference(orderChargesTypeEClass, 0);
        createEReference(orderChargesTypeEClass, 1);
        createEReference(orderChargesTypeEClass, 2);
        createEReference(orderChargesTypeEClass, 3);
        createEReference(orderChargesTypeEClass, 4);
        createEReference(orderChargesTypeEClass, 5);
        createEReference(orderChargesTypeEClass, 6);
        createEReference(orderChargesTypeEClass, 7);
        createEReference(orderChargesTypeEClass, 8);
        createEReference(orderChargesTypeEClass, 9);

        orderIdentifierTypeEClass = createEClass(100);
        createEAttribute(orderIdentifierTypeEClass, 0);
        createEAttribute(orderIdentifierTypeEClass, 1);
        createEAttribute(orderIdentifierTypeEClass, 2);

        orderItemChargesTypeEClass = createEClass(101);
        createEReference(orderItemChargesTypeEClass, 0);
        createEReference(orderItemChargesTypeEClass, 1);
        createEReference(orderItemChargesTypeEClass, 2);
        createEReference(orderItemChargesTypeEClass, 3);
        createEReference(orderItemChargesTypeEClass, 4);
        createEReference(orderItemChargesTypeEClass, 5);
        createEReference(orderItemChargesTypeEClass, 6);
        createEReference(orderItemChargesTypeEClass, 7);
        createEReference(orderItemChargesTypeEClass, 8);
        createEReference(orderItemChargesTypeEClass, 9);
        createEAttribute(orderItemChargesTypeEClass, 10);
        createEAttribute(orderItemChargesTypeEClass, 11);
        createEAttribute(orderItemChargesTypeEClass, 12);

        orderItemIdentifierTypeEClass = createEClass(102);
        createEAttribute(orderItemIdentifierTypeEClass, 0);
        createEAttribute(orderItemIdentifierTypeEClass, 1);

        organizationIdentifierTypeEClass = createEClass(103);
        createEAttribute(organizationIdentifierTypeEClass, 0);
        createEAttribute(organizationIdentifierTypeEClass, 1);

        pageExternalIdentifierTypeEClass = createEClass(104);
        createEAttribute(pageExternalIdentifierTypeEClass, 0);
        createEReference(pageExternalIdentifierTypeEClass, 1);
        createEAttribute(pageExternalIdentifierTypeEClass, 2);

        pageIdentifierTypeEClass = createEClass(105);
        createEAttribute(pageIdentifierTypeEClass, 0);
        createEReference(pageIdentifierTypeEClass, 1);

        pageLayoutExternalIdentifierTypeEClass = createEClass(106);
        createEAttribute(pageLayoutExternalIdentifierTypeEClass, 0);
        createEReference(pageLayoutExternalIdentifierTypeEClass, 1);
        createEAttribute(pageLayoutExternalIdentifierTypeEClass, 2);

        pageLayoutIdentifierTypeEClass = createEClass(107);
        createEAttribute(pageLayoutIdentifierTypeEClass, 0);
        createEReference(pageLayoutIdentifierTypeEClass, 1);

        pageLocationIdentifierTypeEClass = createEClass(108);
        createEAttribute(pageLocationIdentifierTypeEClass, 0);

        partNumberIdentifierTypeEClass = createEClass(109);
        createEAttribute(partNumberIdentifierTypeEClass, 0);
        createEReference(partNumberIdentifierTypeEClass, 1);
        createEAttribute(partNumberIdentifierTypeEClass, 2);

        paymentInfoTypeEClass = createEClass(110);
        createEReference(paymentInfoTypeEClass, 0);
        createEReference(paymentInfoTypeEClass, 1);
        createEReference(paymentInfoTypeEClass, 2);
        createEReference(paymentInfoTypeEClass, 3);

        paymentMethodTypeEClass = createEClass(111);
        createEAttribute(paymentMethodTypeEClass, 0);
        createEReference(paymentMethodTypeEClass, 1);
        createEReference(paymentMethodTypeEClass, 2);

        personExternalIdentifierTypeEClass = createEClass(112);
        createEAttribute(personExternalIdentifierTypeEClass, 0);

        personIdentifierTypeEClass = createEClass(113);
        createEAttribute(personIdentifierTypeEClass, 0);
        createEAttribute(personIdentifierTypeEClass, 1);
        createEReference(personIdentifierTypeEClass, 2);

        personNameTypeEClass = createEClass(114);
        createEAttribute(personNameTypeEClass, 0);
        createEAttribute(personNameTypeEClass, 1);
        createEAttribute(personNameTypeEClass, 2);
        createEAttribute(personNameTypeEClass, 3);
        createEAttribute(personNameTypeEClass, 4);

        physicalStoreIdentifierTypeEClass = createEClass(115);
        createEAttribute(physicalStoreIdentifierTypeEClass, 0);
        createEAttribute(physicalStoreIdentifierTypeEClass, 1);

        policyExternalIdentifierTypeEClass = createEClass(116);
        createEAttribute(policyExternalIdentifierTypeEClass, 0);
        createEAttribute(policyExternalIdentifierTypeEClass, 1);
        createEReference(policyExternalIdentifierTypeEClass, 2);

        policyIdentifierTypeEClass = createEClass(117);
        createEAttribute(policyIdentifierTypeEClass, 0);
        createEReference(policyIdentifierTypeEClass, 1);

        priceConstantExternalIdentifierTypeEClass = createEClass(118);
        createEAttribute(priceConstantExternalIdentifierTypeEClass, 0);
        createEReference(priceConstantExternalIdentifierTypeEClass, 1);

        priceConstantIdentifierTypeEClass = createEClass(119);
        createEAttribute(priceConstantIdentifierTypeEClass, 0);
        createEReference(priceConstantIdentifierTypeEClass, 1);

        priceInfoTypeEClass = createEClass(120);
        createEReference(priceInfoTypeEClass, 0);
        createEReference(priceInfoTypeEClass, 1);
        createEReference(priceInfoTypeEClass, 2);
        createEReference(priceInfoTypeEClass, 3);

        priceListExternalIdentifierTypeEClass = createEClass(121);
        createEAttribute(priceListExternalIdentifierTypeEClass, 0);
        createEReference(priceListExternalIdentifierTypeEClass, 1);
        createEAttribute(priceListExternalIdentifierTypeEClass, 2);

        priceListIdentifierTypeEClass = createEClass(122);
        createEAttribute(priceListIdentifierTypeEClass, 0);
        createEReference(priceListIdentifierTypeEClass, 1);

        priceRuleExternalIdentifierTypeEClass = createEClass(123);
        createEAttribute(priceRuleExternalIdentifierTypeEClass, 0);
        createEReference(priceRuleExternalIdentifierTypeEClass, 1);

        priceRuleIdentifierTypeEClass = createEClass(124);
        createEAttribute(priceRuleIdentifierTypeEClass, 0);
        createEReference(priceRuleIdentifierTypeEClass, 1);

        productSetExternalIdentifierTypeEClass = createEClass(125);
        createEAttribute(productSetExternalIdentifierTypeEClass, 0);
        createEAttribute(productSetExternalIdentifierTypeEClass, 1);

        productSetIdentifierTypeEClass = createEClass(126);
        createEAttribute(productSetIdentifierTypeEClass, 0);
        createEReference(productSetIdentifierTypeEClass, 1);

        promotionCodeReasonTypeEClass = createEClass(127);
        createEAttribute(promotionCodeReasonTypeEClass, 0);
        createEAttribute(promotionCodeReasonTypeEClass, 1);
        createEReference(promotionCodeReasonTypeEClass, 2);
        createEReference(promotionCodeReasonTypeEClass, 3);

        promotionExternalIdentifierTypeEClass = createEClass(128);
        createEAttribute(promotionExternalIdentifierTypeEClass, 0);
        createEReference(promotionExternalIdentifierTypeEClass, 1);
        createEAttribute(promotionExternalIdentifierTypeEClass, 2);
        createEAttribute(promotionExternalIdentifierTypeEClass, 3);

        promotionIdentifierTypeEClass = createEClass(129);
        createEAttribute(promotionIdentifierTypeEClass, 0);
        createEReference(promotionIdentifierTypeEClass, 1);
        createEReference(promotionIdentifierTypeEClass, 2);

        protocolDataTypeEClass = createEClass(130);
        createEAttribute(protocolDataTypeEClass, 0);
        createEAttribute(protocolDataTypeEClass, 1);

        quantityTypeEClass = createEClass(131);
        createEAttribute(quantityTypeEClass, 0);
        createEAttribute(quantityTypeEClass, 1);

        quoteIdentifierTypeEClass = createEClass(132);
        createEAttribute(quoteIdentifierTypeEClass, 0);
        createEAttribute(quoteIdentifierTypeEClass, 1);

        responseActionCriteriaTypeEClass = createEClass(133);
        createEReference(responseActionCriteriaTypeEClass, 2);

        rewardOptionIdentifierTypeEClass = createEClass(134);
        createEAttribute(rewardOptionIdentifierTypeEClass, 0);
        createEAttribute(rewardOptionIdentifierTypeEClass, 1);

        roleIdentifierTypeEClass = createEClass(135);
        createEAttribute(roleIdentifierTypeEClass, 0);
        createEAttribute(roleIdentifierTypeEClass, 1);

        scheduleEndInfoTypeEClass = createEClass(136);
        createEAttribute(scheduleEndInfoTypeEClass, 0);
        createEReference(scheduleEndInfoTypeEClass, 1);
        createEAttribute(scheduleEndInfoTypeEClass, 2);
        createEReference(scheduleEndInfoTypeEClass, 3);

        scheduleFrequencyInfoTypeEClass = createEClass(137);
        createEReference(scheduleFrequencyInfoTypeEClass, 0);
        createEAttribute(scheduleFrequencyInfoTypeEClass, 1);
        createEAttribute(scheduleFrequencyInfoTypeEClass, 2);
        createEAttribute(scheduleFrequencyInfoTypeEClass, 3);
        createEReference(scheduleFrequencyInfoTypeEClass, 4);

        scheduleInfoTypeEClass = createEClass(138);
        createEReference(scheduleInfoTypeEClass, 0);
        createEReference(scheduleInfoTypeEClass, 1);
        createEReference(scheduleInfoTypeEClass, 2);
        createEReference(scheduleInfoTypeEClass, 3);

        scheduleStartInfoTypeEClass = createEClass(139);
        createEAttribute(scheduleStartInfoTypeEClass, 0);
        createEReference(scheduleStartInfoTypeEClass, 1);

        sEOPropertiesTypeEClass = createEClass(140);
        createEAttribute(sEOPropertiesTypeEClass, 0);
        createEAttribute(sEOPropertiesTypeEClass, 1);
        createEAttribute(sEOPropertiesTypeEClass, 2);
        createEAttribute(sEOPropertiesTypeEClass, 3);
        createEAttribute(sEOPropertiesTypeEClass, 4);
        createEAttribute(sEOPropertiesTypeEClass, 5);
        createEReference(sEOPropertiesTypeEClass, 6);
        createEReference(sEOPropertiesTypeEClass, 7);
        createEAttribute(sEOPropertiesTypeEClass, 8);
        createEAttribute(sEOPropertiesTypeEClass, 9);
        createEAttribute(sEOPropertiesTypeEClass, 10);

        sEOSiteMapInfoTypeEClass = createEClass(141);
        createEAttribute(sEOSiteMapInfoTypeEClass, 0);
        createEAttribute(sEOSiteMapInfoTypeEClass, 1);
        createEAttribute(sEOSiteMapInfoTypeEClass, 2);
        createEAttribute(sEOSiteMapInfoTypeEClass, 3);
        createEReference(sEOSiteMapInfoTypeEClass, 4);

        sEOURLKeywordTypeEClass = createEClass(142);
        createEAttribute(sEOURLKeywordTypeEClass, 0);
        createEAttribute(sEOURLKeywordTypeEClass, 1);
        createEAttribute(sEOURLKeywordTypeEClass, 2);
        createEAttribute(sEOURLKeywordTypeEClass, 3);
        createEAttribute(sEOURLKeywordTypeEClass, 4);
        createEAttribute(sEOURLKeywordTypeEClass, 5);
        createEAttribute(sEOURLKeywordTypeEClass, 6);
        createEAttribute(sEOURLKeywordTypeEClass, 7);
        createEReference(sEOURLKeywordTypeEClass, 8);
        createEAttribute(sEOURLKeywordTypeEClass, 9);

        sEOURLTypeEClass = createEClass(143);
        createEAttribute(sEOURLTypeEClass, 0);
        createEAttribute(sEOURLTypeEClass, 1);
        createEAttribute(sEOURLTypeEClass, 2);
        createEReference(sEOURLTypeEClass, 3);
        createEReference(sEOURLTypeEClass, 4);
        createEReference(sEOURLTypeEClass, 5);
        createEReference(sEOURLTypeEClass, 6);

        shippingInfoTypeEClass = createEClass(144);
        createEReference(shippingInfoTypeEClass, 0);
        createEReference(shippingInfoTypeEClass, 1);
        createEReference(shippingInfoTypeEClass, 2);

        shippingModeIdentifierTypeEClass = createEClass(145);
        createEAttribute(shippingModeIdentifierTypeEClass, 0);
        createEReference(shippingModeIdentifierTypeEClass, 1);

        shippingModeTypeEClass = createEClass(146);
        createEReference(shippingModeTypeEClass, 0);
        createEReference(shippingModeTypeEClass, 1);
        createEAttribute(shippingModeTypeEClass, 2);
        createEReference(shippingModeTypeEClass, 3);

        storeEventBookingIdentifierTypeEClass = createEClass(147);
        createEAttribute(storeEventBookingIdentifierTypeEClass, 0);
        createEAttribute(storeEventBookingIdentifierTypeEClass, 1);

        storeEventCategoryIdentifierTypeEClass = createEClass(148);
        createEAttribute(storeEventCategoryIdentifierTypeEClass, 0);
        createEAttribute(storeEventCategoryIdentifierTypeEClass, 1);

        storeEventIdentifierTypeEClass = createEClass(149);
        createEAttribute(storeEventIdentifierTypeEClass, 0);
        createEAttribute(storeEventIdentifierTypeEClass, 1);

        storeExternalIdentifierTypeEClass = createEClass(150);
        createEAttribute(storeExternalIdentifierTypeEClass, 0);
        createEAttribute(storeExternalIdentifierTypeEClass, 1);

        storeIdentifierTypeEClass = createEClass(151);
        createEAttribute(storeIdentifierTypeEClass, 0);
        createEReference(storeIdentifierTypeEClass, 1);

        storeLocationIdentifierTypeEClass = createEClass(152);
        createEAttribute(storeLocationIdentifierTypeEClass, 0);
        createEAttribute(storeLocationIdentifierTypeEClass, 1);

        subscriptionIdentifierTypeEClass = createEClass(153);
        createEAttribute(subscriptionIdentifierTypeEClass, 0);

        subscriptionInfoTypeEClass = createEClass(154);
        createEReference(subscriptionInfoTypeEClass, 0);
        createEReference(subscriptionInfoTypeEClass, 1);
        createEReference(subscriptionInfoTypeEClass, 2);
        createEReference(subscriptionInfoTypeEClass, 3);

        subscriptionPaymentInfoTypeEClass = createEClass(155);
        createEReference(subscriptionPaymentInfoTypeEClass, 0);
        createEReference(subscriptionPaymentInfoTypeEClass, 1);
        createEReference(subscriptionPaymentInfoTypeEClass, 2);
        createEReference(subscriptionPaymentInfoTypeEClass, 3);

        taskExternalIdentifierTypeEClass = createEClass(156);
        createEAttribute(taskExternalIdentifierTypeEClass, 0);
        createEReference(taskExternalIdentifierTypeEClass, 1);

        taskGroupExternalIdentifierTypeEClass = createEClass(157);
        createEAttribute(taskGroupExternalIdentifierTypeEClass, 0);
        createEAttribute(taskGroupExternalIdentifierTypeEClass, 1);
        createEReference(taskGroupExternalIdentifierTypeEClass, 2);

        taskGroupIdentifierTypeEClass = createEClass(158);
        createEAttribute(taskGroupIdentifierTypeEClass, 0);
        createEReference(taskGroupIdentifierTypeEClass, 1);

        taskIdentifierTypeEClass = createEClass(159);
        createEAttribute(taskIdentifierTypeEClass, 0);
        createEReference(taskIdentifierTypeEClass, 1);

        taxByTaxCategoryTypeEClass = createEClass(160);
        createEAttribute(taxByTaxCategoryTypeEClass, 2);

        telephoneTypeEClass = createEClass(161);
        createEAttribute(telephoneTypeEClass, 0);
        createEReference(telephoneTypeEClass, 1);
        createEAttribute(telephoneTypeEClass, 2);
        createEAttribute(telephoneTypeEClass, 3);

        unitPriceTypeEClass = createEClass(162);
        createEReference(unitPriceTypeEClass, 0);
        createEReference(unitPriceTypeEClass, 1);
        createEReference(unitPriceTypeEClass, 2);

        userDataTypeEClass = createEClass(163);
        createEReference(userDataTypeEClass, 0);

        walletExternalIdentifierTypeEClass = createEClass(164);
        createEReference(walletExternalIdentifierTypeEClass, 0);
        createEAttribute(walletExternalIdentifierTypeEClass, 1);
        createEAttribute(walletExternalIdentifierTypeEClass, 2);

        walletIdentifierTypeEClass = createEClass(165);
        createEAttribute(walletIdentifierTypeEClass, 0);
        createEReference(walletIdentifierTypeEClass, 1);

        walletItemExternalIdentifierTypeEClass = createEClass(166);
        createEReference(walletItemExternalIdentifierTypeEClass, 0);
        createEReference(walletItemExternalIdentifierTypeEClass, 1);
        createEAttribute(walletItemExternalIdentifierTypeEClass, 2);
        createEAttribute(walletItemExternalIdentifierTypeEClass, 3);

        walletItemIdentifierTypeEClass = createEClass(167);
        createEAttribute(walletItemIdentifierTypeEClass, 0);
        createEReference(walletItemIdentifierTypeEClass, 1);

        widgetDefinitionExternalIdentifierTypeEClass = createEClass(168);
        createEAttribute(widgetDefinitionExternalIdentifierTypeEClass, 0);
        createEReference(widgetDefinitionExternalIdentifierTypeEClass, 1);

        widgetDefinitionIdentifierTypeEClass = createEClass(169);
        createEAttribute(widgetDefinitionIdentifierTypeEClass, 0);
        createEReference(widgetDefinitionIdentifierTypeEClass, 1);

        widgetIdentifierTypeEClass = createEClass(170);
        createEAttribute(widgetIdentifierTypeEClass, 0);
        createEAttribute(widgetIdentifierTypeEClass, 1);

        workspaceIdentifierTypeEClass = createEClass(171);
        createEAttribute(workspaceIdentifierTypeEClass, 0);
        createEAttribute(workspaceIdentifierTypeEClass, 1);

        addressUsageEnumerationTypeEEnum = createEEnum(172);
        bestCallingTimeEnumerationTypeEEnum = createEEnum(173);
        displayLevelEnumerationTypeEEnum = createEEnum(174);
        sEOURLChangeFrequencyEnumerationTypeEEnum = createEEnum(175);
        telephoneLocationEnumerationTypeEEnum = createEEnum(176);
        addressUsageEnumerationTypeObjectEDataType = createEDataType(177);
        addressUsageTypeEDataType = createEDataType(178);
        bestCallingTimeEnumerationTypeObjectEDataType = createEDataType(179);
        bestCallingTimeTypeEDataType = createEDataType(180);
        charTypeEDataType = createEDataType(181);
        currencyTypeEDataType = createEDataType(182);
        displayLevelEnumerationTypeObjectEDataType = createEDataType(183);
        displayLevelTypeEDataType = createEDataType(184);
        enumerationExtensionTypeEDataType = createEDataType(185);
        languageTypeEDataType = createEDataType(186);
        sEOURLChangeFrequencyEnumerationTypeObjectEDataType = createEDataType(187);
        sEOURLChangeFrequencyTypeEDataType = createEDataType(188);
        telephoneLocationEnumerationTypeObjectEDataType = createEDataType(189);
        telephoneLocationTypeEDataType = createEDataType(190);
        unitOfMeasureTypeEDataType = createEDataType(191);
    }

    private boolean isInitialized = false;

    /**
     * Completes the initialization of the package and its meta-model. This method is guarded to have no affect on
     * any invocation but its first.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
        Oagis9Package theOagis9Package = (Oagis9Package) EPackage.Registry.INSTANCE.getEPackage(Oagis9Package.eNS_URI);

        applicationAreaTypeEClass.getESuperTypes().add(theOagis9Package.getApplicationAreaType());
        genericTotalTypeEClass.getESuperTypes().add(this.getMonetaryAmountType());
        responseActionCriteriaTypeEClass.getESuperTypes().add(theOagis9Package.getResponseActionCriteriaType());
        taxByTaxCategoryTypeEClass.getESuperTypes().add(this.getMonetaryAmountType());

        initEClass(activityExternalIdentifierTypeEClass, ActivityExternalIdentifierType.class, "ActivityExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getActivityExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, ActivityExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getActivityExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, ActivityExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(activityIdentifierTypeEClass, ActivityIdentifierType.class, "ActivityIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getActivityIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ActivityIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getActivityIdentifierType_ExternalIdentifier(), this.getActivityExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, ActivityIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(addressTypeEClass, AddressType.class, "AddressType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAddressType_AddressLine(), theXMLTypePackage.getString(), "addressLine", null, 0, -1, AddressType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAddressType_InternalOfficeAddress(), theXMLTypePackage.getString(), "internalOfficeAddress", null, 0, 1, AddressType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAddressType_City(), theXMLTypePackage.getString(), "city", null, 0, 1, AddressType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAddressType_StateOrProvinceName(), theXMLTypePackage.getString(), "stateOrProvinceName", null, 0, 1, AddressType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAddressType_Country(), theXMLTypePackage.getString(), "country", null, 0, 1, AddressType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAddressType_PostalCode(), theXMLTypePackage.getString(), "postalCode", null, 0, 1, AddressType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAddressType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, AddressType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAddressType_Primary(), theXMLTypePackage.getBoolean(), "primary", null, 0, 1, AddressType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAddressType_Type(), this.getAddressUsageType(), "type", null, 0, 1, AddressType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(adjustmentTypeEClass, AdjustmentType.class, "AdjustmentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAdjustmentType_Usage(), theXMLTypePackage.getString(), "usage", null, 0, 1, AdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAdjustmentType_CalculationCodeID(), this.getCalculationCodeIdentifierType(), null, "calculationCodeID", null, 0, 1, AdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAdjustmentType_Code(), theXMLTypePackage.getString(), "code", null, 0, 1, AdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAdjustmentType_Description(), this.getDescriptionType(), null, "description", null, 0, 1, AdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAdjustmentType_Amount(), this.getMonetaryAmountType(), null, "amount", null, 0, 1, AdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAdjustmentType_DisplayLevel(), this.getDisplayLevelType(), "displayLevel", null, 0, 1, AdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAdjustmentType_IsPromotionCodeRequired(), theXMLTypePackage.getBoolean(), "isPromotionCodeRequired", null, 0, 1, AdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAdjustmentType_PromotionType(), theXMLTypePackage.getString(), "promotionType", null, 0, 1, AdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAdjustmentType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, AdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(applicationAreaTypeEClass, ApplicationAreaType.class, "ApplicationAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getApplicationAreaType_BusinessContext(), this.getBusinessContextType(), null, "businessContext", null, 0, 1, ApplicationAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(associatedPromotionTypeEClass, AssociatedPromotionType.class, "AssociatedPromotionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getAssociatedPromotionType_PromotionIdentifier(), this.getPromotionIdentifierType(), null, "promotionIdentifier", null, 0, 1, AssociatedPromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAssociatedPromotionType_Description(), this.getDescriptionType(), null, "description", null, 0, 1, AssociatedPromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attachmentAssetIdentifierTypeEClass, AttachmentAssetIdentifierType.class, "AttachmentAssetIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAttachmentAssetIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, AttachmentAssetIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attachmentAssetTypeEClass, AttachmentAssetType.class, "AttachmentAssetType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getAttachmentAssetType_AttachmentAssetIdentifier(), this.getAttachmentAssetIdentifierType(), null, "attachmentAssetIdentifier", null, 0, 1, AttachmentAssetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttachmentAssetType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, AttachmentAssetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttachmentAssetType_AttachmentAssetPath(), theXMLTypePackage.getString(), "attachmentAssetPath", null, 0, 1, AttachmentAssetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttachmentAssetType_RootDirectory(), theXMLTypePackage.getString(), "rootDirectory", null, 0, 1, AttachmentAssetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttachmentAssetType_DirectoryPath(), theXMLTypePackage.getString(), "directoryPath", null, 0, 1, AttachmentAssetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttachmentAssetType_MimeType(), theXMLTypePackage.getString(), "mimeType", null, 0, 1, AttachmentAssetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttachmentAssetType_Language(), this.getLanguageType(), "language", null, 0, -1, AttachmentAssetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttachmentAssetType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, AttachmentAssetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttachmentAssetType_LocalAsset(), theXMLTypePackage.getBoolean(), "localAsset", null, 0, 1, AttachmentAssetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attachmentDescriptionTypeEClass, AttachmentDescriptionType.class, "AttachmentDescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAttachmentDescriptionType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, AttachmentDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttachmentDescriptionType_ShortDescription(), theXMLTypePackage.getString(), "shortDescription", null, 0, 1, AttachmentDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttachmentDescriptionType_LongDescription(), theXMLTypePackage.getString(), "longDescription", null, 0, 1, AttachmentDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttachmentDescriptionType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, AttachmentDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttachmentDescriptionType_Language(), this.getLanguageType(), "language", null, 0, 1, AttachmentDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attachmentExternalIdentifierTypeEClass, AttachmentExternalIdentifierType.class, "AttachmentExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAttachmentExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, AttachmentExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttachmentExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, AttachmentExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttachmentExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, AttachmentExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attachmentIdentifierTypeEClass, AttachmentIdentifierType.class, "AttachmentIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAttachmentIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, AttachmentIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttachmentIdentifierType_ExternalIdentifier(), this.getAttachmentExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, AttachmentIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attachmentReferenceIdentifierTypeEClass, AttachmentReferenceIdentifierType.class, "AttachmentReferenceIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAttachmentReferenceIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, AttachmentReferenceIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attachmentReferenceTypeEClass, AttachmentReferenceType.class, "AttachmentReferenceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getAttachmentReferenceType_AttachmentReferenceIdentifier(), this.getAttachmentReferenceIdentifierType(), null, "attachmentReferenceIdentifier", null, 0, 1, AttachmentReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttachmentReferenceType_AttachmentIdentifier(), this.getAttachmentIdentifierType(), null, "attachmentIdentifier", null, 0, 1, AttachmentReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttachmentReferenceType_AttachmentAsset(), this.getAttachmentAssetType(), null, "attachmentAsset", null, 0, -1, AttachmentReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttachmentReferenceType_AttachmentUsage(), this.getAttachmentUsageType(), null, "attachmentUsage", null, 0, 1, AttachmentReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttachmentReferenceType_DisplaySequence(), theXMLTypePackage.getDoubleObject(), "displaySequence", null, 0, 1, AttachmentReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttachmentReferenceType_AttachmentDescription(), this.getAttachmentDescriptionType(), null, "attachmentDescription", null, 0, -1, AttachmentReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttachmentReferenceType_AttachmentReferenceDescription(), this.getDescriptionType(), null, "attachmentReferenceDescription", null, 0, -1, AttachmentReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttachmentReferenceType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, AttachmentReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attachmentUsageTypeEClass, AttachmentUsageType.class, "AttachmentUsageType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAttachmentUsageType_UsageName(), theXMLTypePackage.getString(), "usageName", null, 0, 1, AttachmentUsageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttachmentUsageType_Image(), theXMLTypePackage.getString(), "image", null, 0, 1, AttachmentUsageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttachmentUsageType_DisplaySequence(), theXMLTypePackage.getDoubleObject(), "displaySequence", null, 0, 1, AttachmentUsageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttachmentUsageType_AttachmentUsageDescription(), this.getDescriptionType(), null, "attachmentUsageDescription", null, 0, -1, AttachmentUsageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attributeDictionaryExternalIdentifierTypeEClass, AttributeDictionaryExternalIdentifierType.class, "AttributeDictionaryExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAttributeDictionaryExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, AttributeDictionaryExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttributeDictionaryExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, AttributeDictionaryExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attributeDictionaryIdentifierTypeEClass, AttributeDictionaryIdentifierType.class, "AttributeDictionaryIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAttributeDictionaryIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, AttributeDictionaryIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttributeDictionaryIdentifierType_ExternalIdentifier(), this.getAttributeDictionaryExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, AttributeDictionaryIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attributeExternalIdentifierTypeEClass, AttributeExternalIdentifierType.class, "AttributeExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getAttributeExternalIdentifierType_AttributeDictionaryIdentifier(), this.getAttributeDictionaryIdentifierType(), null, "attributeDictionaryIdentifier", null, 0, 1, AttributeExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttributeExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, AttributeExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttributeExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, AttributeExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attributeGroupExternalIdentifierTypeEClass, AttributeGroupExternalIdentifierType.class, "AttributeGroupExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getAttributeGroupExternalIdentifierType_AttributeDictionaryIdentifier(), this.getAttributeDictionaryIdentifierType(), null, "attributeDictionaryIdentifier", null, 0, 1, AttributeGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttributeGroupExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, AttributeGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttributeGroupExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, AttributeGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attributeGroupIdentifierTypeEClass, AttributeGroupIdentifierType.class, "AttributeGroupIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAttributeGroupIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, AttributeGroupIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttributeGroupIdentifierType_ExternalIdentifier(), this.getAttributeGroupExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, AttributeGroupIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attributeIdentifierTypeEClass, AttributeIdentifierType.class, "AttributeIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAttributeIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, AttributeIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAttributeIdentifierType_ExternalIdentifier(), this.getAttributeExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, AttributeIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessAccountExternalIdentifierTypeEClass, BusinessAccountExternalIdentifierType.class, "BusinessAccountExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getBusinessAccountExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, BusinessAccountExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessAccountExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, BusinessAccountExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessAccountIdentifierTypeEClass, BusinessAccountIdentifierType.class, "BusinessAccountIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getBusinessAccountIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, BusinessAccountIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBusinessAccountIdentifierType_ExternalIdentifier(), this.getBusinessAccountExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, BusinessAccountIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessContextTypeEClass, BusinessContextType.class, "BusinessContextType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getBusinessContextType_ContextData(), this.getContextDataType(), null, "contextData", null, 0, -1, BusinessContextType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessContextType_Intent(), theXMLTypePackage.getString(), "intent", null, 0, 1, BusinessContextType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(calculationCodeExternalIdentifierTypeEClass, CalculationCodeExternalIdentifierType.class, "CalculationCodeExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCalculationCodeExternalIdentifierType_CalculationUsageID(), theXMLTypePackage.getString(), "calculationUsageID", null, 0, 1, CalculationCodeExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCalculationCodeExternalIdentifierType_Code(), theXMLTypePackage.getString(), "code", null, 0, 1, CalculationCodeExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCalculationCodeExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, CalculationCodeExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(calculationCodeIdentifierTypeEClass, CalculationCodeIdentifierType.class, "CalculationCodeIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCalculationCodeIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, CalculationCodeIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCalculationCodeIdentifierType_CalculationCodeExternalIdentifier(), this.getCalculationCodeExternalIdentifierType(), null, "calculationCodeExternalIdentifier", null, 0, 1, CalculationCodeIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(campaignExternalIdentifierTypeEClass, CampaignExternalIdentifierType.class, "CampaignExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCampaignExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, CampaignExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCampaignExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, CampaignExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(campaignIdentifierTypeEClass, CampaignIdentifierType.class, "CampaignIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCampaignIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, CampaignIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCampaignIdentifierType_ExternalIdentifier(), this.getCampaignExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, CampaignIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogDescriptionOverrideIdentifierTypeEClass, CatalogDescriptionOverrideIdentifierType.class, "CatalogDescriptionOverrideIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCatalogDescriptionOverrideIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, CatalogDescriptionOverrideIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogEntryIdentifierTypeEClass, CatalogEntryIdentifierType.class, "CatalogEntryIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCatalogEntryIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, CatalogEntryIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogEntryIdentifierType_ExternalIdentifier(), this.getPartNumberIdentifierType(), null, "externalIdentifier", null, 0, 1, CatalogEntryIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogExternalIdentifierTypeEClass, CatalogExternalIdentifierType.class, "CatalogExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCatalogExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, CatalogExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, CatalogExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCatalogExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, CatalogExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogFilterConditionExternalIdentifierTypeEClass, CatalogFilterConditionExternalIdentifierType.class, "CatalogFilterConditionExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCatalogFilterConditionExternalIdentifierType_CatalogFilterConditionGroupIdentifier(), this.getCatalogFilterConditionGroupIdentifierType(), null, "catalogFilterConditionGroupIdentifier", null, 0, 1, CatalogFilterConditionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCatalogFilterConditionExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, CatalogFilterConditionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogFilterConditionGroupExternalIdentifierTypeEClass, CatalogFilterConditionGroupExternalIdentifierType.class, "CatalogFilterConditionGroupExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCatalogFilterConditionGroupExternalIdentifierType_CatalogGroupSelectionIdentifier(), this.getCatalogGroupSelectionIdentifierType(), null, "catalogGroupSelectionIdentifier", null, 0, 1, CatalogFilterConditionGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCatalogFilterConditionGroupExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, CatalogFilterConditionGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogFilterConditionGroupIdentifierTypeEClass, CatalogFilterConditionGroupIdentifierType.class, "CatalogFilterConditionGroupIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCatalogFilterConditionGroupIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, CatalogFilterConditionGroupIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogFilterConditionGroupIdentifierType_ExternalIdentifier(), this.getCatalogFilterConditionGroupExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, CatalogFilterConditionGroupIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogFilterConditionIdentifierTypeEClass, CatalogFilterConditionIdentifierType.class, "CatalogFilterConditionIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCatalogFilterConditionIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, CatalogFilterConditionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogFilterConditionIdentifierType_ExternalIdentifier(), this.getCatalogFilterConditionExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, CatalogFilterConditionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogFilterConditionValueExternalIdentifierTypeEClass, CatalogFilterConditionValueExternalIdentifierType.class, "CatalogFilterConditionValueExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCatalogFilterConditionValueExternalIdentifierType_CatalogFilterConditionIdentifier(), this.getCatalogFilterConditionIdentifierType(), null, "catalogFilterConditionIdentifier", null, 0, 1, CatalogFilterConditionValueExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCatalogFilterConditionValueExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, CatalogFilterConditionValueExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogFilterConditionValueIdentifierTypeEClass, CatalogFilterConditionValueIdentifierType.class, "CatalogFilterConditionValueIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCatalogFilterConditionValueIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, CatalogFilterConditionValueIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogFilterConditionValueIdentifierType_ExternalIdentifier(), this.getCatalogFilterConditionValueExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, CatalogFilterConditionValueIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogFilterExternalIdentifierTypeEClass, CatalogFilterExternalIdentifierType.class, "CatalogFilterExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCatalogFilterExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, CatalogFilterExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogFilterExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, CatalogFilterExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogFilterExternalIdentifierType_CatalogIdentifier(), this.getCatalogIdentifierType(), null, "catalogIdentifier", null, 0, 1, CatalogFilterExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogFilterIdentifierTypeEClass, CatalogFilterIdentifierType.class, "CatalogFilterIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCatalogFilterIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, CatalogFilterIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogFilterIdentifierType_ExternalIdentifier(), this.getCatalogFilterExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, CatalogFilterIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogGroupExternalIdentifierTypeEClass, CatalogGroupExternalIdentifierType.class, "CatalogGroupExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCatalogGroupExternalIdentifierType_GroupIdentifier(), theXMLTypePackage.getString(), "groupIdentifier", null, 0, 1, CatalogGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogGroupExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, CatalogGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCatalogGroupExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, CatalogGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogGroupIdentifierTypeEClass, CatalogGroupIdentifierType.class, "CatalogGroupIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCatalogGroupIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, CatalogGroupIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogGroupIdentifierType_ExternalIdentifier(), this.getCatalogGroupExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, CatalogGroupIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogGroupSelectionExternalIdentifierTypeEClass, CatalogGroupSelectionExternalIdentifierType.class, "CatalogGroupSelectionExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCatalogGroupSelectionExternalIdentifierType_CatalogFilterIdentifier(), this.getCatalogFilterIdentifierType(), null, "catalogFilterIdentifier", null, 0, 1, CatalogGroupSelectionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogGroupSelectionExternalIdentifierType_CatalogGroupIdentifier(), this.getCatalogGroupIdentifierType(), null, "catalogGroupIdentifier", null, 0, 1, CatalogGroupSelectionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogGroupSelectionIdentifierTypeEClass, CatalogGroupSelectionIdentifierType.class, "CatalogGroupSelectionIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCatalogGroupSelectionIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, CatalogGroupSelectionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogGroupSelectionIdentifierType_ExternalIdentifier(), this.getCatalogGroupSelectionExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, CatalogGroupSelectionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogIdentifierTypeEClass, CatalogIdentifierType.class, "CatalogIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCatalogIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, CatalogIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogIdentifierType_ExternalIdentifier(), this.getCatalogExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, CatalogIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(contactInfoExternalIdentifierTypeEClass, ContactInfoExternalIdentifierType.class, "ContactInfoExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getContactInfoExternalIdentifierType_ContactInfoNickName(), theXMLTypePackage.getString(), "contactInfoNickName", null, 0, 1, ContactInfoExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoExternalIdentifierType_PersonIdentifier(), this.getPersonIdentifierType(), null, "personIdentifier", null, 0, 1, ContactInfoExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoExternalIdentifierType_OrganizationIdentifier(), this.getOrganizationIdentifierType(), null, "organizationIdentifier", null, 0, 1, ContactInfoExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(contactInfoIdentifierTypeEClass, ContactInfoIdentifierType.class, "ContactInfoIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getContactInfoIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ContactInfoIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoIdentifierType_ExternalIdentifier(), this.getContactInfoExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, ContactInfoIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(contactInfoTypeEClass, ContactInfoType.class, "ContactInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getContactInfoType_ContactInfoIdentifier(), this.getContactInfoIdentifierType(), null, "contactInfoIdentifier", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoType_ContactName(), this.getPersonNameType(), null, "contactName", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoType_Address(), this.getAddressType(), null, "address", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoType_Telephone1(), this.getTelephoneType(), null, "telephone1", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoType_Telephone2(), this.getTelephoneType(), null, "telephone2", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContactInfoType_BestCallingTime(), this.getBestCallingTimeType(), "bestCallingTime", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoType_EmailAddress1(), this.getEmailAddressType(), null, "emailAddress1", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoType_EmailAddress2(), this.getEmailAddressType(), null, "emailAddress2", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoType_Fax1(), this.getFaxType(), null, "fax1", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoType_Fax2(), this.getFaxType(), null, "fax2", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoType_MobilePhone1(), this.getMobilePhoneType(), null, "mobilePhone1", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContactInfoType_OrganizationName(), theXMLTypePackage.getString(), "organizationName", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContactInfoType_OrganizationUnitName(), theXMLTypePackage.getString(), "organizationUnitName", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContactInfoType_GeographicalShippingCode(), theXMLTypePackage.getString(), "geographicalShippingCode", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContactInfoType_GeographicalTaxCode(), theXMLTypePackage.getString(), "geographicalTaxCode", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoType_Attributes(), this.getNameValuePairType(), null, "attributes", null, 0, -1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContactInfoType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContactInfoType_Language(), this.getLanguageType(), "language", null, 0, 1, ContactInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(containerExternalIdentifierTypeEClass, ContainerExternalIdentifierType.class, "ContainerExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getContainerExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, ContainerExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContainerExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, ContainerExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContainerExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, ContainerExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(containerIdentifierTypeEClass, ContainerIdentifierType.class, "ContainerIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getContainerIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ContainerIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContainerIdentifierType_ExternalIdentifier(), this.getContainerExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, ContainerIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(contextDataTypeEClass, ContextDataType.class, "ContextDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getContextDataType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, ContextDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContextDataType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, ContextDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(contractExternalIdentifierTypeEClass, ContractExternalIdentifierType.class, "ContractExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getContractExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, ContractExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContractExternalIdentifierType_MajorVersionNumber(), theXMLTypePackage.getString(), "majorVersionNumber", null, 0, 1, ContractExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContractExternalIdentifierType_MinorVersionNumber(), theXMLTypePackage.getString(), "minorVersionNumber", null, 0, 1, ContractExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContractExternalIdentifierType_Origin(), theXMLTypePackage.getString(), "origin", null, 0, 1, ContractExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContractExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, ContractExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(contractIdentifierTypeEClass, ContractIdentifierType.class, "ContractIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getContractIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ContractIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContractIdentifierType_ExternalIdentifier(), this.getContractExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, ContractIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(descriptionTypeEClass, DescriptionType.class, "DescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDescriptionType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, DescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDescriptionType_Language(), this.getLanguageType(), "language", null, 0, 1, DescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_ApplicationArea(), this.getApplicationAreaType(), null, "applicationArea", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_BusinessContext(), this.getBusinessContextType(), null, "businessContext", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_ContextData(), this.getContextDataType(), null, "contextData", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_Metadata(), this.getMetadataType(), null, "metadata", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_ResponseCriteria(), this.getResponseActionCriteriaType(), null, "responseCriteria", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_Address(), this.getAddressType(), null, "address", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_Adjustment(), this.getAdjustmentType(), null, "adjustment", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_AttachmentAsset(), this.getAttachmentAssetType(), null, "attachmentAsset", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_AttachmentDescription(), this.getAttachmentDescriptionType(), null, "attachmentDescription", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_AttachmentReference(), this.getAttachmentReferenceType(), null, "attachmentReference", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_AttachmentReferenceDescription(), this.getDescriptionType(), null, "attachmentReferenceDescription", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_AttachmentUsage(), this.getAttachmentUsageType(), null, "attachmentUsage", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_AttachmentUsageDescription(), this.getDescriptionType(), null, "attachmentUsageDescription", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEAttribute(getDocumentRoot_BestCallingTime(), this.getBestCallingTimeType(), "bestCallingTime", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_ContactName(), this.getPersonNameType(), null, "contactName", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEAttribute(getDocumentRoot_CreatedTime(), theXMLTypePackage.getDateTime(), "createdTime", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_EmailAddress(), this.getEmailAddressType(), null, "emailAddress", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_Fax(), this.getFaxType(), null, "fax", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEAttribute(getDocumentRoot_LastUpdateTime(), theXMLTypePackage.getDateTime(), "lastUpdateTime", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_MobilePhone(), this.getMobilePhoneType(), null, "mobilePhone", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_ScheduleInfo(), this.getScheduleInfoType(), null, "scheduleInfo", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_SEOProperties(), this.getSEOPropertiesType(), null, "sEOProperties", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_SEOSiteMapInfo(), this.getSEOSiteMapInfoType(), null, "sEOSiteMapInfo", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_SEOURL(), this.getSEOURLType(), null, "sEOURL", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_SEOURLKeyword(), this.getSEOURLKeywordType(), null, "sEOURLKeyword", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_SubscriptionInfo(), this.getSubscriptionInfoType(), null, "subscriptionInfo", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_TaxByTaxCategory(), this.getTaxByTaxCategoryType(), null, "taxByTaxCategory", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_Telephone(), this.getTelephoneType(), null, "telephone", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_TotalTaxByTaxCategory(), this.getTaxByTaxCategoryType(), null, "totalTaxByTaxCategory", null, 0, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

        initEClass(emailAddressTypeEClass, EmailAddressType.class, "EmailAddressType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getEmailAddressType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, EmailAddressType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEmailAddressType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, EmailAddressType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(expectedInventoryRecordExternalIdentifierTypeEClass, ExpectedInventoryRecordExternalIdentifierType.class, "ExpectedInventoryRecordExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getExpectedInventoryRecordExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, ExpectedInventoryRecordExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExpectedInventoryRecordExternalIdentifierType_VendorName(), theXMLTypePackage.getString(), "vendorName", null, 0, 1, ExpectedInventoryRecordExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExpectedInventoryRecordExternalIdentifierType_CreateDate(), theXMLTypePackage.getDateTime(), "createDate", null, 0, 1, ExpectedInventoryRecordExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(expectedInventoryRecordIdentifierTypeEClass, ExpectedInventoryRecordIdentifierType.class, "ExpectedInventoryRecordIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getExpectedInventoryRecordIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ExpectedInventoryRecordIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getExpectedInventoryRecordIdentifierType_ExternalIdentifier(), this.getExpectedInventoryRecordExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, ExpectedInventoryRecordIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(externalShipModeIdentifierEClass, ExternalShipModeIdentifier.class, "ExternalShipModeIdentifier", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getExternalShipModeIdentifier_StoreUniqueID(), theXMLTypePackage.getString(), "storeUniqueID", null, 0, 1, ExternalShipModeIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExternalShipModeIdentifier_ShipModeCode(), theXMLTypePackage.getString(), "shipModeCode", null, 0, 1, ExternalShipModeIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExternalShipModeIdentifier_Carrier(), theXMLTypePackage.getString(), "carrier", null, 0, 1, ExternalShipModeIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(facetIdentifierTypeEClass, FacetIdentifierType.class, "FacetIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getFacetIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, FacetIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFacetIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, FacetIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(faxTypeEClass, FaxType.class, "FaxType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getFaxType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, FaxType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFaxType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, FaxType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(flowElementAttributeTypeEClass, FlowElementAttributeType.class, "FlowElementAttributeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getFlowElementAttributeType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, FlowElementAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFlowElementAttributeType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, FlowElementAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFlowElementAttributeType_Properties(), theXMLTypePackage.getString(), "properties", null, 0, 1, FlowElementAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFlowElementAttributeType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, FlowElementAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(flowElementIdentifierTypeEClass, FlowElementIdentifierType.class, "FlowElementIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getFlowElementIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, FlowElementIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFlowElementIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, FlowElementIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(flowElementTypeEClass, FlowElementType.class, "FlowElementType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getFlowElementType_ElementIdentifier(), this.getFlowElementIdentifierType(), null, "elementIdentifier", null, 0, 1, FlowElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFlowElementType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, FlowElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFlowElementType_ParentElementIdentifier(), this.getFlowElementIdentifierType(), null, "parentElementIdentifier", null, 0, 1, FlowElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFlowElementType_ElementSequence(), theXMLTypePackage.getString(), "elementSequence", null, 0, 1, FlowElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFlowElementType_ElementAttribute(), this.getFlowElementAttributeType(), null, "elementAttribute", null, 0, -1, FlowElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFlowElementType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, FlowElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(folderIdentifierTypeEClass, FolderIdentifierType.class, "FolderIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getFolderIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, FolderIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFolderIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, FolderIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFolderIdentifierType_ParentFolderIdentifier(), this.getFolderIdentifierType(), null, "parentFolderIdentifier", null, 0, 1, FolderIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFolderIdentifierType_Path(), theXMLTypePackage.getString(), "path", null, 0, 1, FolderIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFolderIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, FolderIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFolderIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, FolderIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(folderItemIdentifierTypeEClass, FolderItemIdentifierType.class, "FolderItemIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getFolderItemIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, FolderItemIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFolderItemIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, FolderItemIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(formulaExternalIdentifierTypeEClass, FormulaExternalIdentifierType.class, "FormulaExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getFormulaExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, FormulaExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFormulaExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, FormulaExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(formulaIdentifierTypeEClass, FormulaIdentifierType.class, "FormulaIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getFormulaIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, FormulaIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFormulaIdentifierType_ExternalIdentifier(), this.getFormulaExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, FormulaIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(formulaTypeEClass, FormulaType.class, "FormulaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getFormulaType_FormulaIdentifier(), this.getFormulaIdentifierType(), null, "formulaIdentifier", null, 0, 1, FormulaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFormulaType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, FormulaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFormulaType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, FormulaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFormulaType_CreatedTime(), theXMLTypePackage.getDateTime(), "createdTime", null, 0, 1, FormulaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFormulaType_LastUpdateTime(), theXMLTypePackage.getDateTime(), "lastUpdateTime", null, 0, 1, FormulaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFormulaType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, FormulaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(fulfillmentCenterIdentifierTypeEClass, FulfillmentCenterIdentifierType.class, "FulfillmentCenterIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getFulfillmentCenterIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, FulfillmentCenterIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFulfillmentCenterIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, FulfillmentCenterIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFulfillmentCenterIdentifierType_OwnerId(), theXMLTypePackage.getString(), "ownerId", null, 0, 1, FulfillmentCenterIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(genericTotalTypeEClass, GenericTotalType.class, "GenericTotalType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGenericTotalType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, GenericTotalType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(geoNodeIdentifierTypeEClass, GeoNodeIdentifierType.class, "GeoNodeIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGeoNodeIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, GeoNodeIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeoNodeIdentifierType_ExternalIdentifier(), theXMLTypePackage.getString(), "externalIdentifier", null, 0, 1, GeoNodeIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(giftListExternalIdentifierTypeEClass, GiftListExternalIdentifierType.class, "GiftListExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGiftListExternalIdentifierType_ExternalIdentifier(), theXMLTypePackage.getString(), "externalIdentifier", null, 0, 1, GiftListExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, GiftListExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(giftListIdentifierTypeEClass, GiftListIdentifierType.class, "GiftListIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGiftListIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, GiftListIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListIdentifierType_GiftListExternalIdentifier(), this.getGiftListExternalIdentifierType(), null, "giftListExternalIdentifier", null, 0, 1, GiftListIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(inventoryAvailabilityExternalIdentifierTypeEClass, InventoryAvailabilityExternalIdentifierType.class, "InventoryAvailabilityExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getInventoryAvailabilityExternalIdentifierType_CatalogEntryIdentifier(), this.getCatalogEntryIdentifierType(), null, "catalogEntryIdentifier", null, 0, 1, InventoryAvailabilityExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getInventoryAvailabilityExternalIdentifierType_OnlineStoreIdentifier(), this.getStoreIdentifierType(), null, "onlineStoreIdentifier", null, 0, 1, InventoryAvailabilityExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getInventoryAvailabilityExternalIdentifierType_PhysicalStoreIdentifier(), this.getPhysicalStoreIdentifierType(), null, "physicalStoreIdentifier", null, 0, 1, InventoryAvailabilityExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(inventoryAvailabilityIdentifierTypeEClass, InventoryAvailabilityIdentifierType.class, "InventoryAvailabilityIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getInventoryAvailabilityIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, InventoryAvailabilityIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getInventoryAvailabilityIdentifierType_ExternalIdentifier(), this.getInventoryAvailabilityExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, InventoryAvailabilityIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(inventoryReceiptExternalIdentifierTypeEClass, InventoryReceiptExternalIdentifierType.class, "InventoryReceiptExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getInventoryReceiptExternalIdentifierType_CatalogEntryIdentifier(), this.getCatalogEntryIdentifierType(), null, "catalogEntryIdentifier", null, 0, 1, InventoryReceiptExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getInventoryReceiptExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, InventoryReceiptExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getInventoryReceiptExternalIdentifierType_FulfillmentCenterIdentifier(), this.getFulfillmentCenterIdentifierType(), null, "fulfillmentCenterIdentifier", null, 0, 1, InventoryReceiptExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getInventoryReceiptExternalIdentifierType_CreationTime(), theXMLTypePackage.getDateTime(), "creationTime", null, 0, 1, InventoryReceiptExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(inventoryReceiptIdentifierTypeEClass, InventoryReceiptIdentifierType.class, "InventoryReceiptIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getInventoryReceiptIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, InventoryReceiptIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getInventoryReceiptIdentifierType_ExternalIdentifier(), this.getInventoryReceiptExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, InventoryReceiptIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(layoutAssociationExternalIdentifierTypeEClass, LayoutAssociationExternalIdentifierType.class, "LayoutAssociationExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLayoutAssociationExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, LayoutAssociationExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getLayoutAssociationExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, LayoutAssociationExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(layoutAssociationIdentifierTypeEClass, LayoutAssociationIdentifierType.class, "LayoutAssociationIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLayoutAssociationIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, LayoutAssociationIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getLayoutAssociationIdentifierType_ExternalIdentifier(), this.getLayoutAssociationExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, LayoutAssociationIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(layoutExternalIdentifierTypeEClass, LayoutExternalIdentifierType.class, "LayoutExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLayoutExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, LayoutExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getLayoutExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, LayoutExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLayoutExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, LayoutExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(layoutIdentifierTypeEClass, LayoutIdentifierType.class, "LayoutIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLayoutIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, LayoutIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getLayoutIdentifierType_ExternalIdentifier(), this.getLayoutExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, LayoutIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(layoutSlotIdentifierTypeEClass, LayoutSlotIdentifierType.class, "LayoutSlotIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLayoutSlotIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, LayoutSlotIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLayoutSlotIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, LayoutSlotIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(managedDirectoryExternalIdentifierTypeEClass, ManagedDirectoryExternalIdentifierType.class, "ManagedDirectoryExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getManagedDirectoryExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, ManagedDirectoryExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getManagedDirectoryExternalIdentifierType_ParentDirectoryPath(), theXMLTypePackage.getString(), "parentDirectoryPath", null, 0, 1, ManagedDirectoryExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getManagedDirectoryExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, ManagedDirectoryExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(managedDirectoryIdentifierTypeEClass, ManagedDirectoryIdentifierType.class, "ManagedDirectoryIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getManagedDirectoryIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ManagedDirectoryIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getManagedDirectoryIdentifierType_ExternalIdentifier(), this.getManagedDirectoryExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, ManagedDirectoryIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(managedFileExternalIdentifierTypeEClass, ManagedFileExternalIdentifierType.class, "ManagedFileExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getManagedFileExternalIdentifierType_FileName(), theXMLTypePackage.getString(), "fileName", null, 0, 1, ManagedFileExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getManagedFileExternalIdentifierType_FilePath(), theXMLTypePackage.getString(), "filePath", null, 0, 1, ManagedFileExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getManagedFileExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, ManagedFileExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(managedFileIdentifierTypeEClass, ManagedFileIdentifierType.class, "ManagedFileIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getManagedFileIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ManagedFileIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getManagedFileIdentifierType_ExternalIdentifier(), this.getManagedFileExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, ManagedFileIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(marketingContentExternalIdentifierTypeEClass, MarketingContentExternalIdentifierType.class, "MarketingContentExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMarketingContentExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, MarketingContentExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMarketingContentExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, MarketingContentExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(marketingContentIdentifierTypeEClass, MarketingContentIdentifierType.class, "MarketingContentIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMarketingContentIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, MarketingContentIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMarketingContentIdentifierType_ExternalIdentifier(), this.getMarketingContentExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, MarketingContentIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(marketingEmailTemplateExternalIdentifierTypeEClass, MarketingEmailTemplateExternalIdentifierType.class, "MarketingEmailTemplateExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMarketingEmailTemplateExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, MarketingEmailTemplateExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMarketingEmailTemplateExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, MarketingEmailTemplateExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(marketingEmailTemplateIdentifierTypeEClass, MarketingEmailTemplateIdentifierType.class, "MarketingEmailTemplateIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMarketingEmailTemplateIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, MarketingEmailTemplateIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMarketingEmailTemplateIdentifierType_ExternalIdentifier(), this.getMarketingEmailTemplateExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, MarketingEmailTemplateIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(marketingSpotExternalIdentifierTypeEClass, MarketingSpotExternalIdentifierType.class, "MarketingSpotExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMarketingSpotExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, MarketingSpotExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMarketingSpotExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, MarketingSpotExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(marketingSpotIdentifierTypeEClass, MarketingSpotIdentifierType.class, "MarketingSpotIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMarketingSpotIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, MarketingSpotIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMarketingSpotIdentifierType_ExternalIdentifier(), this.getMarketingSpotExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, MarketingSpotIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(memberGroupExternalIdentifierTypeEClass, MemberGroupExternalIdentifierType.class, "MemberGroupExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMemberGroupExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, MemberGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMemberGroupExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, MemberGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMemberGroupExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, MemberGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(memberGroupIdentifierTypeEClass, MemberGroupIdentifierType.class, "MemberGroupIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMemberGroupIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, MemberGroupIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMemberGroupIdentifierType_ExternalIdentifier(), this.getMemberGroupExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, MemberGroupIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(metadataPropertyTypeEClass, MetadataPropertyType.class, "MetadataPropertyType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMetadataPropertyType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, MetadataPropertyType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMetadataPropertyType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, MetadataPropertyType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(metadataTypeEClass, MetadataType.class, "MetadataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMetadataType_ObjectReference(), theXMLTypePackage.getString(), "objectReference", null, 0, 1, MetadataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMetadataType_Property(), this.getMetadataPropertyType(), null, "property", null, 0, -1, MetadataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMetadataType_Usage(), theXMLTypePackage.getString(), "usage", null, 0, 1, MetadataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(mobilePhoneTypeEClass, MobilePhoneType.class, "MobilePhoneType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMobilePhoneType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, MobilePhoneType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMobilePhoneType_Country(), theXMLTypePackage.getString(), "country", null, 0, 1, MobilePhoneType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMobilePhoneType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, MobilePhoneType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(monetaryAmountTypeEClass, MonetaryAmountType.class, "MonetaryAmountType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMonetaryAmountType_Value(), theXMLTypePackage.getDecimal(), "value", null, 0, 1, MonetaryAmountType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMonetaryAmountType_Currency(), this.getCurrencyType(), "currency", null, 0, 1, MonetaryAmountType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(nameValuePairTypeEClass, Map.Entry.class, "NameValuePairType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getNameValuePairType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getNameValuePairType_Key(), theXMLTypePackage.getString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(offerPriceTypeEClass, OfferPriceType.class, "OfferPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getOfferPriceType_Price(), this.getUnitPriceType(), null, "price", null, 0, 1, OfferPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOfferPriceType_Description(), this.getDescriptionType(), null, "description", null, 0, 1, OfferPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOfferPriceType_Qualifier(), theXMLTypePackage.getString(), "qualifier", null, 0, 1, OfferPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOfferPriceType_ContractIdentifier(), this.getContractIdentifierType(), null, "contractIdentifier", null, 0, 1, OfferPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOfferPriceType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, OfferPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOfferPriceType_EndDate(), theXMLTypePackage.getDateTime(), "endDate", null, 0, 1, OfferPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOfferPriceType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1, OfferPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOfferPriceType_MaximumQuantity(), theXMLTypePackage.getDoubleObject(), "maximumQuantity", null, 0, 1, OfferPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOfferPriceType_MinimumQuantity(), theXMLTypePackage.getDoubleObject(), "minimumQuantity", null, 0, 1, OfferPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOfferPriceType_Precedence(), theXMLTypePackage.getDoubleObject(), "precedence", null, 0, 1, OfferPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOfferPriceType_QuantityUnit(), theXMLTypePackage.getString(), "quantityUnit", null, 0, 1, OfferPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOfferPriceType_StartDate(), theXMLTypePackage.getDateTime(), "startDate", null, 0, 1, OfferPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(orderChargesTypeEClass, OrderChargesType.class, "OrderChargesType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getOrderChargesType_GrandTotal(), this.getMonetaryAmountType(), null, "grandTotal", null, 0, 1, OrderChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderChargesType_TotalProductPrice(), this.getMonetaryAmountType(), null, "totalProductPrice", null, 0, 1, OrderChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderChargesType_TotalAdjustment(), this.getMonetaryAmountType(), null, "totalAdjustment", null, 0, -1, OrderChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderChargesType_GenericTotal(), this.getGenericTotalType(), null, "genericTotal", null, 0, -1, OrderChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderChargesType_Adjustment(), this.getAdjustmentType(), null, "adjustment", null, 0, -1, OrderChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderChargesType_TotalShippingCharge(), this.getMonetaryAmountType(), null, "totalShippingCharge", null, 0, 1, OrderChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderChargesType_TotalSalesTax(), this.getMonetaryAmountType(), null, "totalSalesTax", null, 0, 1, OrderChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderChargesType_TotalShippingTax(), this.getMonetaryAmountType(), null, "totalShippingTax", null, 0, 1, OrderChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderChargesType_TotalTaxByTaxCategory(), this.getTaxByTaxCategoryType(), null, "totalTaxByTaxCategory", null, 0, -1, OrderChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderChargesType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, OrderChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(orderIdentifierTypeEClass, OrderIdentifierType.class, "OrderIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getOrderIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, OrderIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOrderIdentifierType_ExternalOrderID(), theXMLTypePackage.getString(), "externalOrderID", null, 0, 1, OrderIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOrderIdentifierType_CustomerOrderNumber(), theXMLTypePackage.getString(), "customerOrderNumber", null, 0, 1, OrderIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(orderItemChargesTypeEClass, OrderItemChargesType.class, "OrderItemChargesType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getOrderItemChargesType_UnitPrice(), this.getUnitPriceType(), null, "unitPrice", null, 0, 1, OrderItemChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderItemChargesType_OrderItemPrice(), this.getMonetaryAmountType(), null, "orderItemPrice", null, 0, 1, OrderItemChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderItemChargesType_TotalAdjustment(), this.getMonetaryAmountType(), null, "totalAdjustment", null, 0, 1, OrderItemChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderItemChargesType_Adjustment(), this.getAdjustmentType(), null, "adjustment", null, 0, -1, OrderItemChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderItemChargesType_GenericTotal(), this.getGenericTotalType(), null, "genericTotal", null, 0, -1, OrderItemChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderItemChargesType_ShippingCharge(), this.getMonetaryAmountType(), null, "shippingCharge", null, 0, 1, OrderItemChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderItemChargesType_SalesTax(), this.getMonetaryAmountType(), null, "salesTax", null, 0, 1, OrderItemChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderItemChargesType_ShippingTax(), this.getMonetaryAmountType(), null, "shippingTax", null, 0, 1, OrderItemChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderItemChargesType_TaxByTaxCategory(), this.getTaxByTaxCategoryType(), null, "taxByTaxCategory", null, 0, -1, OrderItemChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getOrderItemChargesType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, OrderItemChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOrderItemChargesType_FreeGift(), theXMLTypePackage.getBoolean(), "freeGift", null, 0, 1, OrderItemChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOrderItemChargesType_IsPriceForInformationOnly(), theXMLTypePackage.getBoolean(), "isPriceForInformationOnly", null, 0, 1, OrderItemChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOrderItemChargesType_PriceOverride(), theXMLTypePackage.getBoolean(), "priceOverride", null, 0, 1, OrderItemChargesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(orderItemIdentifierTypeEClass, OrderItemIdentifierType.class, "OrderItemIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getOrderItemIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, OrderItemIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOrderItemIdentifierType_ExternalOrderItemID(), theXMLTypePackage.getString(), "externalOrderItemID", null, 0, 1, OrderItemIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(organizationIdentifierTypeEClass, OrganizationIdentifierType.class, "OrganizationIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getOrganizationIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, OrganizationIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOrganizationIdentifierType_DistinguishedName(), theXMLTypePackage.getString(), "distinguishedName", null, 0, 1, OrganizationIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(pageExternalIdentifierTypeEClass, PageExternalIdentifierType.class, "PageExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPageExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, PageExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPageExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, PageExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPageExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, PageExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(pageIdentifierTypeEClass, PageIdentifierType.class, "PageIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPageIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, PageIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPageIdentifierType_ExternalIdentifier(), this.getPageExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, PageIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(pageLayoutExternalIdentifierTypeEClass, PageLayoutExternalIdentifierType.class, "PageLayoutExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPageLayoutExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, PageLayoutExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPageLayoutExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, PageLayoutExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPageLayoutExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, PageLayoutExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(pageLayoutIdentifierTypeEClass, PageLayoutIdentifierType.class, "PageLayoutIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPageLayoutIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, PageLayoutIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPageLayoutIdentifierType_ExternalIdentifier(), this.getPageLayoutExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, PageLayoutIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(pageLocationIdentifierTypeEClass, PageLocationIdentifierType.class, "PageLocationIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPageLocationIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, PageLocationIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(partNumberIdentifierTypeEClass, PartNumberIdentifierType.class, "PartNumberIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPartNumberIdentifierType_PartNumber(), theXMLTypePackage.getString(), "partNumber", null, 0, 1, PartNumberIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPartNumberIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, PartNumberIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPartNumberIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, PartNumberIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(paymentInfoTypeEClass, PaymentInfoType.class, "PaymentInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getPaymentInfoType_BillingAddress(), this.getContactInfoType(), null, "billingAddress", null, 0, 1, PaymentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPaymentInfoType_PaymentMethod(), this.getPaymentMethodType(), null, "paymentMethod", null, 0, 1, PaymentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPaymentInfoType_ProtocolData(), this.getProtocolDataType(), null, "protocolData", null, 0, -1, PaymentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPaymentInfoType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, PaymentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(paymentMethodTypeEClass, PaymentMethodType.class, "PaymentMethodType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPaymentMethodType_PaymentMethodName(), theXMLTypePackage.getString(), "paymentMethodName", null, 0, 1, PaymentMethodType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPaymentMethodType_Description(), this.getDescriptionType(), null, "description", null, 0, 1, PaymentMethodType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPaymentMethodType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, PaymentMethodType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(personExternalIdentifierTypeEClass, PersonExternalIdentifierType.class, "PersonExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPersonExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, PersonExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(personIdentifierTypeEClass, PersonIdentifierType.class, "PersonIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPersonIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, PersonIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPersonIdentifierType_DistinguishedName(), theXMLTypePackage.getString(), "distinguishedName", null, 0, 1, PersonIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPersonIdentifierType_ExternalIdentifier(), this.getPersonExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, PersonIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(personNameTypeEClass, PersonNameType.class, "PersonNameType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPersonNameType_PersonTitle(), theXMLTypePackage.getString(), "personTitle", null, 0, 1, PersonNameType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPersonNameType_BusinessTitle(), theXMLTypePackage.getString(), "businessTitle", null, 0, 1, PersonNameType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPersonNameType_LastName(), theXMLTypePackage.getString(), "lastName", null, 0, 1, PersonNameType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPersonNameType_FirstName(), theXMLTypePackage.getString(), "firstName", null, 0, 1, PersonNameType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPersonNameType_MiddleName(), theXMLTypePackage.getString(), "middleName", null, 0, 1, PersonNameType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(physicalStoreIdentifierTypeEClass, PhysicalStoreIdentifierType.class, "PhysicalStoreIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPhysicalStoreIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, PhysicalStoreIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPhysicalStoreIdentifierType_ExternalIdentifier(), theXMLTypePackage.getString(), "externalIdentifier", null, 0, 1, PhysicalStoreIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(policyExternalIdentifierTypeEClass, PolicyExternalIdentifierType.class, "PolicyExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPolicyExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, PolicyExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPolicyExternalIdentifierType_Type(), theXMLTypePackage.getString(), "type", null, 0, 1, PolicyExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPolicyExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, PolicyExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(policyIdentifierTypeEClass, PolicyIdentifierType.class, "PolicyIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPolicyIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, PolicyIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPolicyIdentifierType_ExternalIdentifier(), this.getPolicyExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, PolicyIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(priceConstantExternalIdentifierTypeEClass, PriceConstantExternalIdentifierType.class, "PriceConstantExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPriceConstantExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, PriceConstantExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPriceConstantExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, PriceConstantExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(priceConstantIdentifierTypeEClass, PriceConstantIdentifierType.class, "PriceConstantIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPriceConstantIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, PriceConstantIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPriceConstantIdentifierType_ExternalIdentifier(), this.getPriceConstantExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, PriceConstantIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(priceInfoTypeEClass, PriceInfoType.class, "PriceInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getPriceInfoType_StandardPrice(), this.getMonetaryAmountType(), null, "standardPrice", null, 0, 1, PriceInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPriceInfoType_ContractPrice(), this.getMonetaryAmountType(), null, "contractPrice", null, 0, 1, PriceInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPriceInfoType_FloorPrice(), this.getMonetaryAmountType(), null, "floorPrice", null, 0, 1, PriceInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPriceInfoType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, PriceInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(priceListExternalIdentifierTypeEClass, PriceListExternalIdentifierType.class, "PriceListExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPriceListExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, PriceListExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPriceListExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, PriceListExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPriceListExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, PriceListExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(priceListIdentifierTypeEClass, PriceListIdentifierType.class, "PriceListIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPriceListIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, PriceListIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPriceListIdentifierType_ExternalIdentifier(), this.getPriceListExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, PriceListIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(priceRuleExternalIdentifierTypeEClass, PriceRuleExternalIdentifierType.class, "PriceRuleExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPriceRuleExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, PriceRuleExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPriceRuleExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, PriceRuleExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(priceRuleIdentifierTypeEClass, PriceRuleIdentifierType.class, "PriceRuleIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPriceRuleIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, PriceRuleIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPriceRuleIdentifierType_ExternalIdentifier(), this.getPriceRuleExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, PriceRuleIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(productSetExternalIdentifierTypeEClass, ProductSetExternalIdentifierType.class, "ProductSetExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getProductSetExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, ProductSetExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getProductSetExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, ProductSetExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(productSetIdentifierTypeEClass, ProductSetIdentifierType.class, "ProductSetIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getProductSetIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ProductSetIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getProductSetIdentifierType_ExternalIdentifier(), this.getProductSetExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, ProductSetIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(promotionCodeReasonTypeEClass, PromotionCodeReasonType.class, "PromotionCodeReasonType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPromotionCodeReasonType_Valid(), theXMLTypePackage.getBoolean(), "valid", null, 0, 1, PromotionCodeReasonType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPromotionCodeReasonType_ReasonCode(), theXMLTypePackage.getString(), "reasonCode", null, 0, 1, PromotionCodeReasonType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPromotionCodeReasonType_Description(), this.getDescriptionType(), null, "description", null, 0, 1, PromotionCodeReasonType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPromotionCodeReasonType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, PromotionCodeReasonType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(promotionExternalIdentifierTypeEClass, PromotionExternalIdentifierType.class, "PromotionExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPromotionExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, PromotionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPromotionExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, PromotionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPromotionExternalIdentifierType_Revision(), theXMLTypePackage.getInteger(), "revision", null, 0, 1, PromotionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPromotionExternalIdentifierType_Version(), theXMLTypePackage.getString(), "version", null, 0, 1, PromotionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(promotionIdentifierTypeEClass, PromotionIdentifierType.class, "PromotionIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPromotionIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, PromotionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPromotionIdentifierType_ExternalIdentifier(), this.getPromotionExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, PromotionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPromotionIdentifierType_CalculationCodeIdentifier(), this.getCalculationCodeIdentifierType(), null, "calculationCodeIdentifier", null, 0, 1, PromotionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(protocolDataTypeEClass, ProtocolDataType.class, "ProtocolDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getProtocolDataType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, ProtocolDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getProtocolDataType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, ProtocolDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(quantityTypeEClass, QuantityType.class, "QuantityType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getQuantityType_Value(), theXMLTypePackage.getDouble(), "value", null, 0, 1, QuantityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQuantityType_Uom(), this.getUnitOfMeasureType(), "uom", null, 0, 1, QuantityType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(quoteIdentifierTypeEClass, QuoteIdentifierType.class, "QuoteIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getQuoteIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, QuoteIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQuoteIdentifierType_ExternalQuoteID(), theXMLTypePackage.getString(), "externalQuoteID", null, 0, 1, QuoteIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(responseActionCriteriaTypeEClass, ResponseActionCriteriaType.class, "ResponseActionCriteriaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getResponseActionCriteriaType_Metadata(), this.getMetadataType(), null, "metadata", null, 0, -1, ResponseActionCriteriaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(rewardOptionIdentifierTypeEClass, RewardOptionIdentifierType.class, "RewardOptionIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getRewardOptionIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, RewardOptionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRewardOptionIdentifierType_ExternalIdentifier(), theXMLTypePackage.getString(), "externalIdentifier", null, 0, 1, RewardOptionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(roleIdentifierTypeEClass, RoleIdentifierType.class, "RoleIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getRoleIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, RoleIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRoleIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, RoleIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(scheduleEndInfoTypeEClass, ScheduleEndInfoType.class, "ScheduleEndInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getScheduleEndInfoType_EndDate(), theXMLTypePackage.getDateTime(), "endDate", null, 0, 1, ScheduleEndInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getScheduleEndInfoType_Duration(), this.getQuantityType(), null, "duration", null, 0, 1, ScheduleEndInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getScheduleEndInfoType_TotalOccurrences(), theXMLTypePackage.getInteger(), "totalOccurrences", null, 0, 1, ScheduleEndInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getScheduleEndInfoType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, ScheduleEndInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(scheduleFrequencyInfoTypeEClass, ScheduleFrequencyInfoType.class, "ScheduleFrequencyInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getScheduleFrequencyInfoType_Frequency(), this.getQuantityType(), null, "frequency", null, 0, 1, ScheduleFrequencyInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getScheduleFrequencyInfoType_NextOccurence(), theXMLTypePackage.getDateTime(), "nextOccurence", null, 0, 1, ScheduleFrequencyInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getScheduleFrequencyInfoType_RemainingOccurrences(), theXMLTypePackage.getInteger(), "remainingOccurrences", null, 0, 1, ScheduleFrequencyInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getScheduleFrequencyInfoType_CompletedOccurrences(), theXMLTypePackage.getInteger(), "completedOccurrences", null, 0, 1, ScheduleFrequencyInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getScheduleFrequencyInfoType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, ScheduleFrequencyInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(scheduleInfoTypeEClass, ScheduleInfoType.class, "ScheduleInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getScheduleInfoType_StartInfo(), this.getScheduleStartInfoType(), null, "startInfo", null, 0, 1, ScheduleInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getScheduleInfoType_FrequencyInfo(), this.getScheduleFrequencyInfoType(), null, "frequencyInfo", null, 0, 1, ScheduleInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getScheduleInfoType_EndInfo(), this.getScheduleEndInfoType(), null, "endInfo", null, 0, 1, ScheduleInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getScheduleInfoType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, ScheduleInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(scheduleStartInfoTypeEClass, ScheduleStartInfoType.class, "ScheduleStartInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getScheduleStartInfoType_StartDate(), theXMLTypePackage.getDateTime(), "startDate", null, 0, 1, ScheduleStartInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getScheduleStartInfoType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, ScheduleStartInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(sEOPropertiesTypeEClass, SEOPropertiesType.class, "SEOPropertiesType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSEOPropertiesType_SEOPageDefID(), theXMLTypePackage.getString(), "sEOPageDefID", null, 0, 1, SEOPropertiesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOPropertiesType_ObjectIdentifier(), theXMLTypePackage.getString(), "objectIdentifier", null, 0, 1, SEOPropertiesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOPropertiesType_Title(), theXMLTypePackage.getString(), "title", null, 0, 1, SEOPropertiesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOPropertiesType_MetaDescription(), theXMLTypePackage.getString(), "metaDescription", null, 0, 1, SEOPropertiesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOPropertiesType_MetaKeyword(), theXMLTypePackage.getString(), "metaKeyword", null, 0, 1, SEOPropertiesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOPropertiesType_FullImageAltDescription(), theXMLTypePackage.getString(), "fullImageAltDescription", null, 0, 1, SEOPropertiesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSEOPropertiesType_ParentStoreIdentifier(), this.getStoreIdentifierType(), null, "parentStoreIdentifier", null, 0, 1, SEOPropertiesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSEOPropertiesType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, SEOPropertiesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOPropertiesType_Language(), this.getLanguageType(), "language", null, 0, 1, SEOPropertiesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOPropertiesType_PageGroup(), theXMLTypePackage.getString(), "pageGroup", null, 0, 1, SEOPropertiesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOPropertiesType_Resolved(), theXMLTypePackage.getBoolean(), "resolved", null, 0, 1, SEOPropertiesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(sEOSiteMapInfoTypeEClass, SEOSiteMapInfoType.class, "SEOSiteMapInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSEOSiteMapInfoType_Priority(), theXMLTypePackage.getDoubleObject(), "priority", null, 0, 1, SEOSiteMapInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOSiteMapInfoType_ChangeFrequency(), this.getSEOURLChangeFrequencyType(), "changeFrequency", null, 0, 1, SEOSiteMapInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOSiteMapInfoType_MobilePriority(), theXMLTypePackage.getDoubleObject(), "mobilePriority", null, 0, 1, SEOSiteMapInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOSiteMapInfoType_MobileChangeFrequency(), this.getSEOURLChangeFrequencyType(), "mobileChangeFrequency", null, 0, 1, SEOSiteMapInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSEOSiteMapInfoType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, SEOSiteMapInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(sEOURLKeywordTypeEClass, SEOURLKeywordType.class, "SEOURLKeywordType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSEOURLKeywordType_GeneratedKeyword(), theXMLTypePackage.getString(), "generatedKeyword", null, 0, 1, SEOURLKeywordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOURLKeywordType_GeneratedMobileKeyword(), theXMLTypePackage.getString(), "generatedMobileKeyword", null, 0, 1, SEOURLKeywordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOURLKeywordType_Keyword(), theXMLTypePackage.getString(), "keyword", null, 0, 1, SEOURLKeywordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOURLKeywordType_MobileKeyword(), theXMLTypePackage.getString(), "mobileKeyword", null, 0, 1, SEOURLKeywordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOURLKeywordType_URLPrefix(), theXMLTypePackage.getString(), "uRLPrefix", null, 0, 1, SEOURLKeywordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOURLKeywordType_MobileURLPrefix(), theXMLTypePackage.getString(), "mobileURLPrefix", null, 0, 1, SEOURLKeywordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOURLKeywordType_PreviewURL(), theXMLTypePackage.getString(), "previewURL", null, 0, 1, SEOURLKeywordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOURLKeywordType_PreviewMobileURL(), theXMLTypePackage.getString(), "previewMobileURL", null, 0, 1, SEOURLKeywordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSEOURLKeywordType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, SEOURLKeywordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOURLKeywordType_Language(), this.getLanguageType(), "language", null, 0, 1, SEOURLKeywordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(sEOURLTypeEClass, SEOURLType.class, "SEOURLType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSEOURLType_URLKeywordID(), theXMLTypePackage.getString(), "uRLKeywordID", null, 0, 1, SEOURLType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOURLType_TokenValue(), theXMLTypePackage.getString(), "tokenValue", null, 0, 1, SEOURLType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSEOURLType_Usage(), theXMLTypePackage.getString(), "usage", null, 0, 1, SEOURLType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSEOURLType_ParentStoreIdentifier(), this.getStoreIdentifierType(), null, "parentStoreIdentifier", null, 0, 1, SEOURLType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSEOURLType_URLKeyword(), this.getSEOURLKeywordType(), null, "uRLKeyword", null, 0, -1, SEOURLType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSEOURLType_SiteMapInfo(), this.getSEOSiteMapInfoType(), null, "siteMapInfo", null, 0, 1, SEOURLType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSEOURLType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, SEOURLType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(shippingInfoTypeEClass, ShippingInfoType.class, "ShippingInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getShippingInfoType_ShippingAddress(), this.getContactInfoType(), null, "shippingAddress", null, 0, 1, ShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getShippingInfoType_ShippingMode(), this.getShippingModeType(), null, "shippingMode", null, 0, 1, ShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getShippingInfoType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, ShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(shippingModeIdentifierTypeEClass, ShippingModeIdentifierType.class, "ShippingModeIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getShippingModeIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ShippingModeIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getShippingModeIdentifierType_ExternalIdentifier(), this.getExternalShipModeIdentifier(), null, "externalIdentifier", null, 0, 1, ShippingModeIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(shippingModeTypeEClass, ShippingModeType.class, "ShippingModeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getShippingModeType_ShippingModeIdentifier(), this.getShippingModeIdentifierType(), null, "shippingModeIdentifier", null, 0, 1, ShippingModeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getShippingModeType_Description(), this.getDescriptionType(), null, "description", null, 0, 1, ShippingModeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getShippingModeType_TrackingURL(), theXMLTypePackage.getString(), "trackingURL", null, 0, 1, ShippingModeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getShippingModeType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, ShippingModeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(storeEventBookingIdentifierTypeEClass, StoreEventBookingIdentifierType.class, "StoreEventBookingIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStoreEventBookingIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, StoreEventBookingIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStoreEventBookingIdentifierType_ExternalIdentifier(), theXMLTypePackage.getString(), "externalIdentifier", null, 0, 1, StoreEventBookingIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(storeEventCategoryIdentifierTypeEClass, StoreEventCategoryIdentifierType.class, "StoreEventCategoryIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStoreEventCategoryIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, StoreEventCategoryIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStoreEventCategoryIdentifierType_ExternalIdentifier(), theXMLTypePackage.getString(), "externalIdentifier", null, 0, 1, StoreEventCategoryIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(storeEventIdentifierTypeEClass, StoreEventIdentifierType.class, "StoreEventIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStoreEventIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, StoreEventIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStoreEventIdentifierType_ExternalIdentifier(), theXMLTypePackage.getString(), "externalIdentifier", null, 0, 1, StoreEventIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(storeExternalIdentifierTypeEClass, StoreExternalIdentifierType.class, "StoreExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStoreExternalIdentifierType_NameIdentifier(), theXMLTypePackage.getString(), "nameIdentifier", null, 0, 1, StoreExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStoreExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, StoreExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(storeIdentifierTypeEClass, StoreIdentifierType.class, "StoreIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStoreIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, StoreIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStoreIdentifierType_ExternalIdentifier(), this.getStoreExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, StoreIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(storeLocationIdentifierTypeEClass, StoreLocationIdentifierType.class, "StoreLocationIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStoreLocationIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, StoreLocationIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStoreLocationIdentifierType_ExternalIdentifier(), theXMLTypePackage.getString(), "externalIdentifier", null, 0, 1, StoreLocationIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(subscriptionIdentifierTypeEClass, SubscriptionIdentifierType.class, "SubscriptionIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSubscriptionIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, SubscriptionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(subscriptionInfoTypeEClass, SubscriptionInfoType.class, "SubscriptionInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getSubscriptionInfoType_PaymentInfo(), this.getSubscriptionPaymentInfoType(), null, "paymentInfo", null, 0, 1, SubscriptionInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscriptionInfoType_FulfillmentSchedule(), this.getScheduleInfoType(), null, "fulfillmentSchedule", null, 0, 1, SubscriptionInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscriptionInfoType_PaymentSchedule(), this.getScheduleInfoType(), null, "paymentSchedule", null, 0, 1, SubscriptionInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscriptionInfoType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, SubscriptionInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(subscriptionPaymentInfoTypeEClass, SubscriptionPaymentInfoType.class, "SubscriptionPaymentInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getSubscriptionPaymentInfoType_AmountToCharge(), this.getMonetaryAmountType(), null, "amountToCharge", null, 0, 1, SubscriptionPaymentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscriptionPaymentInfoType_TotalCost(), this.getMonetaryAmountType(), null, "totalCost", null, 0, 1, SubscriptionPaymentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscriptionPaymentInfoType_AmountPaid(), this.getMonetaryAmountType(), null, "amountPaid", null, 0, 1, SubscriptionPaymentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubscriptionPaymentInfoType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, SubscriptionPaymentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(taskExternalIdentifierTypeEClass, TaskExternalIdentifierType.class, "TaskExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTaskExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, TaskExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getTaskExternalIdentifierType_TaskGroupIdentifier(), this.getTaskGroupIdentifierType(), null, "taskGroupIdentifier", null, 0, 1, TaskExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(taskGroupExternalIdentifierTypeEClass, TaskGroupExternalIdentifierType.class, "TaskGroupExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTaskGroupExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, TaskGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTaskGroupExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, TaskGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getTaskGroupExternalIdentifierType_ContainerIdentifier(), this.getContainerIdentifierType(), null, "containerIdentifier", null, 0, 1, TaskGroupExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(taskGroupIdentifierTypeEClass, TaskGroupIdentifierType.class, "TaskGroupIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTaskGroupIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, TaskGroupIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getTaskGroupIdentifierType_ExternalIdentifier(), this.getTaskGroupExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, TaskGroupIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(taskIdentifierTypeEClass, TaskIdentifierType.class, "TaskIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTaskIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, TaskIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getTaskIdentifierType_ExternalIdentifier(), this.getTaskExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, TaskIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(taxByTaxCategoryTypeEClass, TaxByTaxCategoryType.class, "TaxByTaxCategoryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTaxByTaxCategoryType_TaxCategoryCode(), theXMLTypePackage.getString(), "taxCategoryCode", null, 0, 1, TaxByTaxCategoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(telephoneTypeEClass, TelephoneType.class, "TelephoneType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTelephoneType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, TelephoneType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getTelephoneType_UserData(), this.getUserDataType(), null, "userData", null, 0, 1, TelephoneType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTelephoneType_Publish(), theXMLTypePackage.getBoolean(), "publish", null, 0, 1, TelephoneType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTelephoneType_Type(), this.getTelephoneLocationType(), "type", null, 0, 1, TelephoneType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(unitPriceTypeEClass, UnitPriceType.class, "UnitPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getUnitPriceType_Price(), this.getMonetaryAmountType(), null, "price", null, 0, 1, UnitPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getUnitPriceType_AlternativeCurrencyPrice(), this.getMonetaryAmountType(), null, "alternativeCurrencyPrice", null, 0, -1, UnitPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getUnitPriceType_Quantity(), this.getQuantityType(), null, "quantity", null, 0, 1, UnitPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(userDataTypeEClass, UserDataType.class, "UserDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getUserDataType_UserDataField(), this.getNameValuePairType(), null, "userDataField", null, 0, -1, UserDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(walletExternalIdentifierTypeEClass, WalletExternalIdentifierType.class, "WalletExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getWalletExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, WalletExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, WalletExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletExternalIdentifierType_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, WalletExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(walletIdentifierTypeEClass, WalletIdentifierType.class, "WalletIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getWalletIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, WalletIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getWalletIdentifierType_ExternalIdentifier(), this.getWalletExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, WalletIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(walletItemExternalIdentifierTypeEClass, WalletItemExternalIdentifierType.class, "WalletItemExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getWalletItemExternalIdentifierType_WalletIdentifier(), this.getWalletIdentifierType(), null, "walletIdentifier", null, 0, 1, WalletItemExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getWalletItemExternalIdentifierType_FolderIdentifier(), this.getFolderIdentifierType(), null, "folderIdentifier", null, 0, 1, WalletItemExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletItemExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, WalletItemExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWalletItemExternalIdentifierType_Path(), theXMLTypePackage.getString(), "path", null, 0, 1, WalletItemExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(walletItemIdentifierTypeEClass, WalletItemIdentifierType.class, "WalletItemIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getWalletItemIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, WalletItemIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getWalletItemIdentifierType_ExternalIdentifier(), this.getWalletItemExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, WalletItemIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(widgetDefinitionExternalIdentifierTypeEClass, WidgetDefinitionExternalIdentifierType.class, "WidgetDefinitionExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getWidgetDefinitionExternalIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, WidgetDefinitionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getWidgetDefinitionExternalIdentifierType_StoreIdentifier(), this.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, WidgetDefinitionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(widgetDefinitionIdentifierTypeEClass, WidgetDefinitionIdentifierType.class, "WidgetDefinitionIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getWidgetDefinitionIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, WidgetDefinitionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getWidgetDefinitionIdentifierType_ExternalIdentifier(), this.getWidgetDefinitionExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, WidgetDefinitionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(widgetIdentifierTypeEClass, WidgetIdentifierType.class, "WidgetIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getWidgetIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, WidgetIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWidgetIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, WidgetIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(workspaceIdentifierTypeEClass, WorkspaceIdentifierType.class, "WorkspaceIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getWorkspaceIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, WorkspaceIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWorkspaceIdentifierType_Identifier(), theXMLTypePackage.getString(), "identifier", null, 0, 1, WorkspaceIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEEnum(addressUsageEnumerationTypeEEnum, AddressUsageEnumerationType.class, "AddressUsageEnumerationType");
        initEEnum(bestCallingTimeEnumerationTypeEEnum, BestCallingTimeEnumerationType.class, "BestCallingTimeEnumerationType");
        initEEnum(displayLevelEnumerationTypeEEnum, DisplayLevelEnumerationType.class, "DisplayLevelEnumerationType");
        initEEnum(sEOURLChangeFrequencyEnumerationTypeEEnum, SEOURLChangeFrequencyEnumerationType.class, "SEOURLChangeFrequencyEnumerationType");
        initEEnum(telephoneLocationEnumerationTypeEEnum, TelephoneLocationEnumerationType.class, "TelephoneLocationEnumerationType");

        initEDataType(addressUsageEnumerationTypeObjectEDataType, AddressUsageEnumerationType.class, "AddressUsageEnumerationTypeObject", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(addressUsageTypeEDataType, Object.class, "AddressUsageType", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(bestCallingTimeEnumerationTypeObjectEDataType, BestCallingTimeEnumerationType.class, "BestCallingTimeEnumerationTypeObject", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(bestCallingTimeTypeEDataType, Object.class, "BestCallingTimeType", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(charTypeEDataType, String.class, "CharType", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(currencyTypeEDataType, String.class, "CurrencyType", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(displayLevelEnumerationTypeObjectEDataType, DisplayLevelEnumerationType.class, "DisplayLevelEnumerationTypeObject", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(displayLevelTypeEDataType, Object.class, "DisplayLevelType", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(enumerationExtensionTypeEDataType, String.class, "EnumerationExtensionType", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(languageTypeEDataType, String.class, "LanguageType", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(sEOURLChangeFrequencyEnumerationTypeObjectEDataType, SEOURLChangeFrequencyEnumerationType.class, "SEOURLChangeFrequencyEnumerationTypeObject", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(sEOURLChangeFrequencyTypeEDataType, Object.class, "SEOURLChangeFrequencyType", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(telephoneLocationEnumerationTypeObjectEDataType, TelephoneLocationEnumerationType.class, "TelephoneLocationEnumerationTypeObject", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(telephoneLocationTypeEDataType, Object.class, "TelephoneLocationType", IS_SERIALIZABLE, IS_SERIALIZABLE);
        initEDataType(unitOfMeasureTypeEDataType, String.class, "UnitOfMeasureType", IS_SERIALIZABLE, IS_SERIALIZABLE);

        createResource(eNS_URI);

        createExtendedMetaDataAnnotations();
    }

    /**
     * Initializes the annotations for http:///org/eclipse/emf/ecore/util/ExtendedMetaData: the XML names and kinds of
     * the classes and features.
     */
    protected void createExtendedMetaDataAnnotations() {
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
        addAnnotation(activityExternalIdentifierTypeEClass, source, new String[] {"name", "ActivityExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getActivityExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getActivityExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(activityIdentifierTypeEClass, source, new String[] {"name", "ActivityIdentifierType", "kind", "elementOnly"});
        addAnnotation(getActivityIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getActivityIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(addressTypeEClass, source, new String[] {"name", "AddressType", "kind", "elementOnly"});
        addAnnotation(getAddressType_AddressLine(), source, new String[] {"kind", "element", "name", "AddressLine", "namespace", "##targetNamespace"});
        addAnnotation(getAddressType_InternalOfficeAddress(), source, new String[] {"kind", "element", "name", "InternalOfficeAddress", "namespace", "##targetNamespace"});
        addAnnotation(getAddressType_City(), source, new String[] {"kind", "element", "name", "City", "namespace", "##targetNamespace"});
        addAnnotation(getAddressType_StateOrProvinceName(), source, new String[] {"kind", "element", "name", "StateOrProvinceName", "namespace", "##targetNamespace"});
        addAnnotation(getAddressType_Country(), source, new String[] {"kind", "element", "name", "Country", "namespace", "##targetNamespace"});
        addAnnotation(getAddressType_PostalCode(), source, new String[] {"kind", "element", "name", "PostalCode", "namespace", "##targetNamespace"});
        addAnnotation(getAddressType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(getAddressType_Primary(), source, new String[] {"kind", "element", "name", "Primary", "namespace", "##targetNamespace"});
        addAnnotation(getAddressType_Type(), source, new String[] {"kind", "element", "name", "Type", "namespace", "##targetNamespace"});
        addAnnotation(adjustmentTypeEClass, source, new String[] {"name", "AdjustmentType", "kind", "elementOnly"});
        addAnnotation(getAdjustmentType_Usage(), source, new String[] {"kind", "element", "name", "Usage", "namespace", "##targetNamespace"});
        addAnnotation(getAdjustmentType_CalculationCodeID(), source, new String[] {"kind", "element", "name", "CalculationCodeID", "namespace", "##targetNamespace"});
        addAnnotation(getAdjustmentType_Code(), source, new String[] {"kind", "element", "name", "Code", "namespace", "##targetNamespace"});
        addAnnotation(getAdjustmentType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
        addAnnotation(getAdjustmentType_Amount(), source, new String[] {"kind", "element", "name", "Amount", "namespace", "##targetNamespace"});
        addAnnotation(getAdjustmentType_DisplayLevel(), source, new String[] {"kind", "element", "name", "DisplayLevel", "namespace", "##targetNamespace"});
        addAnnotation(getAdjustmentType_IsPromotionCodeRequired(), source, new String[] {"kind", "element", "name", "IsPromotionCodeRequired", "namespace", "##targetNamespace"});
        addAnnotation(getAdjustmentType_PromotionType(), source, new String[] {"kind", "element", "name", "PromotionType", "namespace", "##targetNamespace"});
        addAnnotation(getAdjustmentType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(applicationAreaTypeEClass, source, new String[] {"name", "ApplicationAreaType", "kind", "elementOnly"});
        addAnnotation(getApplicationAreaType_BusinessContext(), source, new String[] {"kind", "element", "name", "BusinessContext", "namespace", "##targetNamespace"});
        addAnnotation(associatedPromotionTypeEClass, source, new String[] {"name", "AssociatedPromotionType", "kind", "elementOnly"});
        addAnnotation(getAssociatedPromotionType_PromotionIdentifier(), source, new String[] {"kind", "element", "name", "PromotionIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getAssociatedPromotionType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
        addAnnotation(attachmentAssetIdentifierTypeEClass, source, new String[] {"name", "AttachmentAssetIdentifierType", "kind", "elementOnly"});
        addAnnotation(getAttachmentAssetIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(attachmentAssetTypeEClass, source, new String[] {"name", "AttachmentAssetType", "kind", "elementOnly"});
        addAnnotation(getAttachmentAssetType_AttachmentAssetIdentifier(), source, new String[] {"kind", "element", "name", "AttachmentAssetIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentAssetType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentAssetType_AttachmentAssetPath(), source, new String[] {"kind", "element", "name", "AttachmentAssetPath", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentAssetType_RootDirectory(), source, new String[] {"kind", "element", "name", "RootDirectory", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentAssetType_DirectoryPath(), source, new String[] {"kind", "element", "name", "DirectoryPath", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentAssetType_MimeType(), source, new String[] {"kind", "element", "name", "MimeType", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentAssetType_Language(), source, new String[] {"kind", "element", "name", "Language", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentAssetType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentAssetType_LocalAsset(), source, new String[] {"kind", "element", "name", "LocalAsset", "namespace", "##targetNamespace"});
        addAnnotation(attachmentDescriptionTypeEClass, source, new String[] {"name", "AttachmentDescriptionType", "kind", "elementOnly"});
        addAnnotation(getAttachmentDescriptionType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentDescriptionType_ShortDescription(), source, new String[] {"kind", "element", "name", "ShortDescription", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentDescriptionType_LongDescription(), source, new String[] {"kind", "element", "name", "LongDescription", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentDescriptionType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentDescriptionType_Language(), source, new String[] {"kind", "element", "name", "Language", "namespace", "##targetNamespace"});
        addAnnotation(attachmentExternalIdentifierTypeEClass, source, new String[] {"name", "AttachmentExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getAttachmentExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentExternalIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(attachmentIdentifierTypeEClass, source, new String[] {"name", "AttachmentIdentifierType", "kind", "elementOnly"});
        addAnnotation(getAttachmentIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(attachmentReferenceIdentifierTypeEClass, source, new String[] {"name", "AttachmentReferenceIdentifierType", "kind", "elementOnly"});
        addAnnotation(getAttachmentReferenceIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(attachmentReferenceTypeEClass, source, new String[] {"name", "AttachmentReferenceType", "kind", "elementOnly"});
        addAnnotation(getAttachmentReferenceType_AttachmentReferenceIdentifier(), source, new String[] {"kind", "element", "name", "AttachmentReferenceIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentReferenceType_AttachmentIdentifier(), source, new String[] {"kind", "element", "name", "AttachmentIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentReferenceType_AttachmentAsset(), source, new String[] {"kind", "element", "name", "AttachmentAsset", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentReferenceType_AttachmentUsage(), source, new String[] {"kind", "element", "name", "AttachmentUsage", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentReferenceType_DisplaySequence(), source, new String[] {"kind", "element", "name", "DisplaySequence", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentReferenceType_AttachmentDescription(), source, new String[] {"kind", "element", "name", "AttachmentDescription", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentReferenceType_AttachmentReferenceDescription(), source, new String[] {"kind", "element", "name", "AttachmentReferenceDescription", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentReferenceType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(attachmentUsageTypeEClass, source, new String[] {"name", "AttachmentUsageType", "kind", "elementOnly"});
        addAnnotation(getAttachmentUsageType_UsageName(), source, new String[] {"kind", "element", "name", "UsageName", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentUsageType_Image(), source, new String[] {"kind", "element", "name", "Image", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentUsageType_DisplaySequence(), source, new String[] {"kind", "element", "name", "DisplaySequence", "namespace", "##targetNamespace"});
        addAnnotation(getAttachmentUsageType_AttachmentUsageDescription(), source, new String[] {"kind", "element", "name", "AttachmentUsageDescription", "namespace", "##targetNamespace"});
        addAnnotation(attributeDictionaryExternalIdentifierTypeEClass, source, new String[] {"name", "AttributeDictionaryExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getAttributeDictionaryExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(getAttributeDictionaryExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(attributeDictionaryIdentifierTypeEClass, source, new String[] {"name", "AttributeDictionaryIdentifierType", "kind", "elementOnly"});
        addAnnotation(getAttributeDictionaryIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getAttributeDictionaryIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(attributeExternalIdentifierTypeEClass, source, new String[] {"name", "AttributeExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getAttributeExternalIdentifierType_AttributeDictionaryIdentifier(), source, new String[] {"kind", "element", "name", "AttributeDictionaryIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getAttributeExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(getAttributeExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(attributeGroupExternalIdentifierTypeEClass, source, new String[] {"name", "AttributeGroupExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getAttributeGroupExternalIdentifierType_AttributeDictionaryIdentifier(), source, new String[] {"kind", "element", "name", "AttributeDictionaryIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getAttributeGroupExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(getAttributeGroupExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(attributeGroupIdentifierTypeEClass, source, new String[] {"name", "AttributeGroupIdentifierType", "kind", "elementOnly"});
        addAnnotation(getAttributeGroupIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getAttributeGroupIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(attributeIdentifierTypeEClass, source, new String[] {"name", "AttributeIdentifierType", "kind", "elementOnly"});
        addAnnotation(getAttributeIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getAttributeIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(businessAccountExternalIdentifierTypeEClass, source, new String[] {"name", "BusinessAccountExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getBusinessAccountExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getBusinessAccountExternalIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(businessAccountIdentifierTypeEClass, source, new String[] {"name", "BusinessAccountIdentifierType", "kind", "elementOnly"});
        addAnnotation(getBusinessAccountIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getBusinessAccountIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(businessContextTypeEClass, source, new String[] {"name", "BusinessContextType", "kind", "elementOnly"});
        addAnnotation(getBusinessContextType_ContextData(), source, new String[] {"kind", "element", "name", "ContextData", "namespace", "##targetNamespace"});
        addAnnotation(getBusinessContextType_Intent(), source, new String[] {"kind", "element", "name", "Intent", "namespace", "##targetNamespace"});
        addAnnotation(calculationCodeExternalIdentifierTypeEClass, source, new String[] {"name", "CalculationCodeExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCalculationCodeExternalIdentifierType_CalculationUsageID(), source, new String[] {"kind", "element", "name", "CalculationUsageID", "namespace", "##targetNamespace"});
        addAnnotation(getCalculationCodeExternalIdentifierType_Code(), source, new String[] {"kind", "element", "name", "Code", "namespace", "##targetNamespace"});
        addAnnotation(getCalculationCodeExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(calculationCodeIdentifierTypeEClass, source, new String[] {"name", "CalculationCodeIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCalculationCodeIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getCalculationCodeIdentifierType_CalculationCodeExternalIdentifier(), source, new String[] {"kind", "element", "name", "CalculationCodeExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(campaignExternalIdentifierTypeEClass, source, new String[] {"name", "CampaignExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCampaignExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getCampaignExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(campaignIdentifierTypeEClass, source, new String[] {"name", "CampaignIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCampaignIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getCampaignIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(catalogDescriptionOverrideIdentifierTypeEClass, source, new String[] {"name", "CatalogDescriptionOverrideIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogDescriptionOverrideIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(catalogEntryIdentifierTypeEClass, source, new String[] {"name", "CatalogEntryIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogEntryIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogEntryIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(catalogExternalIdentifierTypeEClass, source, new String[] {"name", "CatalogExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogExternalIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(catalogFilterConditionExternalIdentifierTypeEClass, source, new String[] {"name", "CatalogFilterConditionExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogFilterConditionExternalIdentifierType_CatalogFilterConditionGroupIdentifier(), source, new String[] {"kind", "element", "name", "CatalogFilterConditionGroupIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogFilterConditionExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(catalogFilterConditionGroupExternalIdentifierTypeEClass, source, new String[] {"name", "CatalogFilterConditionGroupExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogFilterConditionGroupExternalIdentifierType_CatalogGroupSelectionIdentifier(), source, new String[] {"kind", "element", "name", "CatalogGroupSelectionIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogFilterConditionGroupExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(catalogFilterConditionGroupIdentifierTypeEClass, source, new String[] {"name", "CatalogFilterConditionGroupIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogFilterConditionGroupIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogFilterConditionGroupIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(catalogFilterConditionIdentifierTypeEClass, source, new String[] {"name", "CatalogFilterConditionIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogFilterConditionIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogFilterConditionIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(catalogFilterConditionValueExternalIdentifierTypeEClass, source, new String[] {"name", "CatalogFilterConditionValueExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogFilterConditionValueExternalIdentifierType_CatalogFilterConditionIdentifier(), source, new String[] {"kind", "element", "name", "CatalogFilterConditionIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogFilterConditionValueExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(catalogFilterConditionValueIdentifierTypeEClass, source, new String[] {"name", "CatalogFilterConditionValueIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogFilterConditionValueIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogFilterConditionValueIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(catalogFilterExternalIdentifierTypeEClass, source, new String[] {"name", "CatalogFilterExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogFilterExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogFilterExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogFilterExternalIdentifierType_CatalogIdentifier(), source, new String[] {"kind", "element", "name", "CatalogIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(catalogFilterIdentifierTypeEClass, source, new String[] {"name", "CatalogFilterIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogFilterIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogFilterIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(catalogGroupExternalIdentifierTypeEClass, source, new String[] {"name", "CatalogGroupExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogGroupExternalIdentifierType_GroupIdentifier(), source, new String[] {"kind", "element", "name", "GroupIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogGroupExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogGroupExternalIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(catalogGroupIdentifierTypeEClass, source, new String[] {"name", "CatalogGroupIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogGroupIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogGroupIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(catalogGroupSelectionExternalIdentifierTypeEClass, source, new String[] {"name", "CatalogGroupSelectionExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogGroupSelectionExternalIdentifierType_CatalogFilterIdentifier(), source, new String[] {"kind", "element", "name", "CatalogFilterIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogGroupSelectionExternalIdentifierType_CatalogGroupIdentifier(), source, new String[] {"kind", "element", "name", "CatalogGroupIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(catalogGroupSelectionIdentifierTypeEClass, source, new String[] {"name", "CatalogGroupSelectionIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogGroupSelectionIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogGroupSelectionIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(catalogIdentifierTypeEClass, source, new String[] {"name", "CatalogIdentifierType", "kind", "elementOnly"});
        addAnnotation(getCatalogIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getCatalogIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(contactInfoExternalIdentifierTypeEClass, source, new String[] {"name", "ContactInfoExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getContactInfoExternalIdentifierType_ContactInfoNickName(), source, new String[] {"kind", "element", "name", "ContactInfoNickName", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoExternalIdentifierType_PersonIdentifier(), source, new String[] {"kind", "element", "name", "PersonIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoExternalIdentifierType_OrganizationIdentifier(), source, new String[] {"kind", "element", "name", "OrganizationIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(contactInfoIdentifierTypeEClass, source, new String[] {"name", "ContactInfoIdentifierType", "kind", "elementOnly"});
        addAnnotation(getContactInfoIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(contactInfoTypeEClass, source, new String[] {"name", "ContactInfoType", "kind", "elementOnly"});
        addAnnotation(getContactInfoType_ContactInfoIdentifier(), source, new String[] {"kind", "element", "name", "ContactInfoIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_ContactName(), source, new String[] {"kind", "element", "name", "ContactName", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_Address(), source, new String[] {"kind", "element", "name", "Address", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_Telephone1(), source, new String[] {"kind", "element", "name", "Telephone1", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_Telephone2(), source, new String[] {"kind", "element", "name", "Telephone2", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_BestCallingTime(), source, new String[] {"kind", "element", "name", "BestCallingTime", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_EmailAddress1(), source, new String[] {"kind", "element", "name", "EmailAddress1", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_EmailAddress2(), source, new String[] {"kind", "element", "name", "EmailAddress2", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_Fax1(), source, new String[] {"kind", "element", "name", "Fax1", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_Fax2(), source, new String[] {"kind", "element", "name", "Fax2", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_MobilePhone1(), source, new String[] {"kind", "element", "name", "MobilePhone1", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_OrganizationName(), source, new String[] {"kind", "element", "name", "OrganizationName", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_OrganizationUnitName(), source, new String[] {"kind", "element", "name", "OrganizationUnitName", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_GeographicalShippingCode(), source, new String[] {"kind", "element", "name", "GeographicalShippingCode", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_GeographicalTaxCode(), source, new String[] {"kind", "element", "name", "GeographicalTaxCode", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_Attributes(), source, new String[] {"kind", "element", "name", "Attributes", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(getContactInfoType_Language(), source, new String[] {"kind", "element", "name", "Language", "namespace", "##targetNamespace"});
        addAnnotation(containerExternalIdentifierTypeEClass, source, new String[] {"name", "ContainerExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getContainerExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(getContainerExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getContainerExternalIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(containerIdentifierTypeEClass, source, new String[] {"name", "ContainerIdentifierType", "kind", "elementOnly"});
        addAnnotation(getContainerIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getContainerIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(contextDataTypeEClass, source, new String[] {"name", "ContextDataType", "kind", "simple"});
        addAnnotation(getContextDataType_Value(), source, new String[] {"name", ":0", "kind", "simple"});
        addAnnotation(getContextDataType_Name(), source, new String[] {"kind", "attribute", "name", "name"});
        addAnnotation(contractExternalIdentifierTypeEClass, source, new String[] {"name", "ContractExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getContractExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getContractExternalIdentifierType_MajorVersionNumber(), source, new String[] {"kind", "element", "name", "MajorVersionNumber", "namespace", "##targetNamespace"});
        addAnnotation(getContractExternalIdentifierType_MinorVersionNumber(), source, new String[] {"kind", "element", "name", "MinorVersionNumber", "namespace", "##targetNamespace"});
        addAnnotation(getContractExternalIdentifierType_Origin(), source, new String[] {"kind", "element", "name", "Origin", "namespace", "##targetNamespace"});
        addAnnotation(getContractExternalIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(contractIdentifierTypeEClass, source, new String[] {"name", "ContractIdentifierType", "kind", "elementOnly"});
        addAnnotation(getContractIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getContractIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(descriptionTypeEClass, source, new String[] {"name", "DescriptionType", "kind", "simple"});
        addAnnotation(getDescriptionType_Value(), source, new String[] {"name", ":0", "kind", "simple"});
        addAnnotation(getDescriptionType_Language(), source, new String[] {"kind", "attribute", "name", "language"});
        addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
        addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
        addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
        addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
        addAnnotation(getDocumentRoot_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_ApplicationArea(), source, new String[] {"kind", "element", "name", "ApplicationArea", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_BusinessContext(), source, new String[] {"kind", "element", "name", "BusinessContext", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_ContextData(), source, new String[] {"kind", "element", "name", "ContextData", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_Metadata(), source, new String[] {"kind", "element", "name", "Metadata", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_ResponseCriteria(), source, new String[] {"kind", "element", "name", "ResponseCriteria", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_Address(), source, new String[] {"kind", "element", "name", "Address", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_Adjustment(), source, new String[] {"kind", "element", "name", "Adjustment", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_AttachmentAsset(), source, new String[] {"kind", "element", "name", "AttachmentAsset", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_AttachmentDescription(), source, new String[] {"kind", "element", "name", "AttachmentDescription", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_AttachmentReference(), source, new String[] {"kind", "element", "name", "AttachmentReference", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_AttachmentReferenceDescription(), source, new String[] {"kind", "element", "name", "AttachmentReferenceDescription", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_AttachmentUsage(), source, new String[] {"kind", "element", "name", "AttachmentUsage", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_AttachmentUsageDescription(), source, new String[] {"kind", "element", "name", "AttachmentUsageDescription", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_BestCallingTime(), source, new String[] {"kind", "element", "name", "BestCallingTime", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_ContactName(), source, new String[] {"kind", "element", "name", "ContactName", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_CreatedTime(), source, new String[] {"kind", "element", "name", "CreatedTime", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_EmailAddress(), source, new String[] {"kind", "element", "name", "EmailAddress", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_Fax(), source, new String[] {"kind", "element", "name", "Fax", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_LastUpdateTime(), source, new String[] {"kind", "element", "name", "LastUpdateTime", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_MobilePhone(), source, new String[] {"kind", "element", "name", "MobilePhone", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_ScheduleInfo(), source, new String[] {"kind", "element", "name", "ScheduleInfo", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_SEOProperties(), source, new String[] {"kind", "element", "name", "SEOProperties", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_SEOSiteMapInfo(), source, new String[] {"kind", "element", "name", "SEOSiteMapInfo", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_SEOURL(), source, new String[] {"kind", "element", "name", "SEOURL", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_SEOURLKeyword(), source, new String[] {"kind", "element", "name", "SEOURLKeyword", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_SubscriptionInfo(), source, new String[] {"kind", "element", "name", "SubscriptionInfo", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_TaxByTaxCategory(), source, new String[] {"kind", "element", "name", "TaxByTaxCategory", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_Telephone(), source, new String[] {"kind", "element", "name", "Telephone", "namespace", "##targetNamespace"});
        addAnnotation(getDocumentRoot_TotalTaxByTaxCategory(), source, new String[] {"kind", "element", "name", "TotalTaxByTaxCategory", "namespace", "##targetNamespace"});
        addAnnotation(emailAddressTypeEClass, source, new String[] {"name", "EmailAddressType", "kind", "elementOnly"});
        addAnnotation(getEmailAddressType_Value(), source, new String[] {"kind", "element", "name", "Value", "namespace", "##targetNamespace"});
        addAnnotation(getEmailAddressType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(expectedInventoryRecordExternalIdentifierTypeEClass, source, new String[] {"name", "ExpectedInventoryRecordExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getExpectedInventoryRecordExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getExpectedInventoryRecordExternalIdentifierType_VendorName(), source, new String[] {"kind", "element", "name", "VendorName", "namespace", "##targetNamespace"});
        addAnnotation(getExpectedInventoryRecordExternalIdentifierType_CreateDate(), source, new String[] {"kind", "element", "name", "CreateDate", "namespace", "##targetNamespace"});
        addAnnotation(expectedInventoryRecordIdentifierTypeEClass, source, new String[] {"name", "ExpectedInventoryRecordIdentifierType", "kind", "elementOnly"});
        addAnnotation(getExpectedInventoryRecordIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getExpectedInventoryRecordIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(externalShipModeIdentifierEClass, source, new String[] {"name", "ExternalShipModeIdentifier", "kind", "elementOnly"});
        addAnnotation(getExternalShipModeIdentifier_StoreUniqueID(), source, new String[] {"kind", "element", "name", "StoreUniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getExternalShipModeIdentifier_ShipModeCode(), source, new String[] {"kind", "element", "name", "ShipModeCode", "namespace", "##targetNamespace"});
        addAnnotation(getExternalShipModeIdentifier_Carrier(), source, new String[] {"kind", "element", "name", "Carrier", "namespace", "##targetNamespace"});
        addAnnotation(facetIdentifierTypeEClass, source, new String[] {"name", "FacetIdentifierType", "kind", "elementOnly"});
        addAnnotation(getFacetIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getFacetIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(faxTypeEClass, source, new String[] {"name", "FaxType", "kind", "elementOnly"});
        addAnnotation(getFaxType_Value(), source, new String[] {"kind", "element", "name", "Value", "namespace", "##targetNamespace"});
        addAnnotation(getFaxType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(flowElementAttributeTypeEClass, source, new String[] {"name", "FlowElementAttributeType", "kind", "elementOnly"});
        addAnnotation(getFlowElementAttributeType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getFlowElementAttributeType_Value(), source, new String[] {"kind", "element", "name", "Value", "namespace", "##targetNamespace"});
        addAnnotation(getFlowElementAttributeType_Properties(), source, new String[] {"kind", "element", "name", "Properties", "namespace", "##targetNamespace"});
        addAnnotation(getFlowElementAttributeType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(flowElementIdentifierTypeEClass, source, new String[] {"name", "FlowElementIdentifierType", "kind", "elementOnly"});
        addAnnotation(getFlowElementIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getFlowElementIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(flowElementTypeEClass, source, new String[] {"name", "FlowElementType", "kind", "elementOnly"});
        addAnnotation(getFlowElementType_ElementIdentifier(), source, new String[] {"kind", "element", "name", "ElementIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getFlowElementType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
        addAnnotation(getFlowElementType_ParentElementIdentifier(), source, new String[] {"kind", "element", "name", "ParentElementIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getFlowElementType_ElementSequence(), source, new String[] {"kind", "element", "name", "ElementSequence", "namespace", "##targetNamespace"});
        addAnnotation(getFlowElementType_ElementAttribute(), source, new String[] {"kind", "element", "name", "ElementAttribute", "namespace", "##targetNamespace"});
        addAnnotation(getFlowElementType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(folderIdentifierTypeEClass, source, new String[] {"name", "FolderIdentifierType", "kind", "elementOnly"});
        addAnnotation(getFolderIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getFolderIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(getFolderIdentifierType_ParentFolderIdentifier(), source, new String[] {"kind", "element", "name", "ParentFolderIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getFolderIdentifierType_Path(), source, new String[] {"kind", "element", "name", "Path", "namespace", "##targetNamespace"});
        addAnnotation(getFolderIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getFolderIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(folderItemIdentifierTypeEClass, source, new String[] {"name", "FolderItemIdentifierType", "kind", "elementOnly"});
        addAnnotation(getFolderItemIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getFolderItemIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(formulaExternalIdentifierTypeEClass, source, new String[] {"name", "FormulaExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getFormulaExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getFormulaExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(formulaIdentifierTypeEClass, source, new String[] {"name", "FormulaIdentifierType", "kind", "elementOnly"});
        addAnnotation(getFormulaIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getFormulaIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(formulaTypeEClass, source, new String[] {"name", "FormulaType", "kind", "elementOnly"});
        addAnnotation(getFormulaType_FormulaIdentifier(), source, new String[] {"kind", "element", "name", "FormulaIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getFormulaType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
        addAnnotation(getFormulaType_Value(), source, new String[] {"kind", "element", "name", "Value", "namespace", "##targetNamespace"});
        addAnnotation(getFormulaType_CreatedTime(), source, new String[] {"kind", "element", "name", "CreatedTime", "namespace", "##targetNamespace"});
        addAnnotation(getFormulaType_LastUpdateTime(), source, new String[] {"kind", "element", "name", "LastUpdateTime", "namespace", "##targetNamespace"});
        addAnnotation(getFormulaType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(fulfillmentCenterIdentifierTypeEClass, source, new String[] {"name", "FulfillmentCenterIdentifierType", "kind", "elementOnly"});
        addAnnotation(getFulfillmentCenterIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getFulfillmentCenterIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getFulfillmentCenterIdentifierType_OwnerId(), source, new String[] {"kind", "element", "name", "OwnerId", "namespace", "##targetNamespace"});
        addAnnotation(genericTotalTypeEClass, source, new String[] {"name", "GenericTotalType", "kind", "simple"});
        addAnnotation(getGenericTotalType_Name(), source, new String[] {"kind", "attribute", "name", "name"});
        addAnnotation(geoNodeIdentifierTypeEClass, source, new String[] {"name", "GeoNodeIdentifierType", "kind", "elementOnly"});
        addAnnotation(getGeoNodeIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getGeoNodeIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(giftListExternalIdentifierTypeEClass, source, new String[] {"name", "GiftListExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getGiftListExternalIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getGiftListExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(giftListIdentifierTypeEClass, source, new String[] {"name", "GiftListIdentifierType", "kind", "elementOnly"});
        addAnnotation(getGiftListIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getGiftListIdentifierType_GiftListExternalIdentifier(), source, new String[] {"kind", "element", "name", "GiftListExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(inventoryAvailabilityExternalIdentifierTypeEClass, source, new String[] {"name", "InventoryAvailabilityExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getInventoryAvailabilityExternalIdentifierType_CatalogEntryIdentifier(), source, new String[] {"kind", "element", "name", "CatalogEntryIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getInventoryAvailabilityExternalIdentifierType_OnlineStoreIdentifier(), source, new String[] {"kind", "element", "name", "OnlineStoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getInventoryAvailabilityExternalIdentifierType_PhysicalStoreIdentifier(), source, new String[] {"kind", "element", "name", "PhysicalStoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(inventoryAvailabilityIdentifierTypeEClass, source, new String[] {"name", "InventoryAvailabilityIdentifierType", "kind", "elementOnly"});
        addAnnotation(getInventoryAvailabilityIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getInventoryAvailabilityIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(inventoryReceiptExternalIdentifierTypeEClass, source, new String[] {"name", "InventoryReceiptExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getInventoryReceiptExternalIdentifierType_CatalogEntryIdentifier(), source, new String[] {"kind", "element", "name", "CatalogEntryIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getInventoryReceiptExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getInventoryReceiptExternalIdentifierType_FulfillmentCenterIdentifier(), source, new String[] {"kind", "element", "name", "FulfillmentCenterIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getInventoryReceiptExternalIdentifierType_CreationTime(), source, new String[] {"kind", "element", "name", "CreationTime", "namespace", "##targetNamespace"});
        addAnnotation(inventoryReceiptIdentifierTypeEClass, source, new String[] {"name", "InventoryReceiptIdentifierType", "kind", "elementOnly"});
        addAnnotation(getInventoryReceiptIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getInventoryReceiptIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(layoutAssociationExternalIdentifierTypeEClass, source, new String[] {"name", "LayoutAssociationExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getLayoutAssociationExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getLayoutAssociationExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(layoutAssociationIdentifierTypeEClass, source, new String[] {"name", "LayoutAssociationIdentifierType", "kind", "elementOnly"});
        addAnnotation(getLayoutAssociationIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getLayoutAssociationIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(layoutExternalIdentifierTypeEClass, source, new String[] {"name", "LayoutExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getLayoutExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getLayoutExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getLayoutExternalIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(layoutIdentifierTypeEClass, source, new String[] {"name", "LayoutIdentifierType", "kind", "elementOnly"});
        addAnnotation(getLayoutIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getLayoutIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(layoutSlotIdentifierTypeEClass, source, new String[] {"name", "LayoutSlotIdentifierType", "kind", "elementOnly"});
        addAnnotation(getLayoutSlotIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getLayoutSlotIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(managedDirectoryExternalIdentifierTypeEClass, source, new String[] {"name", "ManagedDirectoryExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getManagedDirectoryExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(getManagedDirectoryExternalIdentifierType_ParentDirectoryPath(), source, new String[] {"kind", "element", "name", "ParentDirectoryPath", "namespace", "##targetNamespace"});
        addAnnotation(getManagedDirectoryExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(managedDirectoryIdentifierTypeEClass, source, new String[] {"name", "ManagedDirectoryIdentifierType", "kind", "elementOnly"});
        addAnnotation(getManagedDirectoryIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getManagedDirectoryIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(managedFileExternalIdentifierTypeEClass, source, new String[] {"name", "ManagedFileExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getManagedFileExternalIdentifierType_FileName(), source, new String[] {"kind", "element", "name", "FileName", "namespace", "##targetNamespace"});
        addAnnotation(getManagedFileExternalIdentifierType_FilePath(), source, new String[] {"kind", "element", "name", "FilePath", "namespace", "##targetNamespace"});
        addAnnotation(getManagedFileExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(managedFileIdentifierTypeEClass, source, new String[] {"name", "ManagedFileIdentifierType", "kind", "elementOnly"});
        addAnnotation(getManagedFileIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getManagedFileIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(marketingContentExternalIdentifierTypeEClass, source, new String[] {"name", "MarketingContentExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getMarketingContentExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getMarketingContentExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(marketingContentIdentifierTypeEClass, source, new String[] {"name", "MarketingContentIdentifierType", "kind", "elementOnly"});
        addAnnotation(getMarketingContentIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getMarketingContentIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(marketingEmailTemplateExternalIdentifierTypeEClass, source, new String[] {"name", "MarketingEmailTemplateExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getMarketingEmailTemplateExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getMarketingEmailTemplateExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(marketingEmailTemplateIdentifierTypeEClass, source, new String[] {"name", "MarketingEmailTemplateIdentifierType", "kind", "elementOnly"});
        addAnnotation(getMarketingEmailTemplateIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getMarketingEmailTemplateIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(marketingSpotExternalIdentifierTypeEClass, source, new String[] {"name", "MarketingSpotExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getMarketingSpotExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getMarketingSpotExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(marketingSpotIdentifierTypeEClass, source, new String[] {"name", "MarketingSpotIdentifierType", "kind", "elementOnly"});
        addAnnotation(getMarketingSpotIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getMarketingSpotIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(memberGroupExternalIdentifierTypeEClass, source, new String[] {"name", "MemberGroupExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getMemberGroupExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getMemberGroupExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getMemberGroupExternalIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(memberGroupIdentifierTypeEClass, source, new String[] {"name", "MemberGroupIdentifierType", "kind", "elementOnly"});
        addAnnotation(getMemberGroupIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getMemberGroupIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(metadataPropertyTypeEClass, source, new String[] {"name", "MetadataPropertyType", "kind", "simple"});
        addAnnotation(getMetadataPropertyType_Value(), source, new String[] {"name", ":0", "kind", "simple"});
        addAnnotation(getMetadataPropertyType_Name(), source, new String[] {"kind", "attribute", "name", "name"});
        addAnnotation(metadataTypeEClass, source, new String[] {"name", "MetadataType", "kind", "elementOnly"});
        addAnnotation(getMetadataType_ObjectReference(), source, new String[] {"kind", "element", "name", "ObjectReference", "namespace", "##targetNamespace"});
        addAnnotation(getMetadataType_Property(), source, new String[] {"kind", "element", "name", "Property", "namespace", "##targetNamespace"});
        addAnnotation(getMetadataType_Usage(), source, new String[] {"kind", "element", "name", "Usage", "namespace", "##targetNamespace"});
        addAnnotation(mobilePhoneTypeEClass, source, new String[] {"name", "MobilePhoneType", "kind", "elementOnly"});
        addAnnotation(getMobilePhoneType_Value(), source, new String[] {"kind", "element", "name", "Value", "namespace", "##targetNamespace"});
        addAnnotation(getMobilePhoneType_Country(), source, new String[] {"kind", "element", "name", "Country", "namespace", "##targetNamespace"});
        addAnnotation(getMobilePhoneType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(monetaryAmountTypeEClass, source, new String[] {"name", "MonetaryAmountType", "kind", "simple"});
        addAnnotation(getMonetaryAmountType_Value(), source, new String[] {"name", ":0", "kind", "simple"});
        addAnnotation(getMonetaryAmountType_Currency(), source, new String[] {"kind", "attribute", "name", "currency"});
        addAnnotation(nameValuePairTypeEClass, source, new String[] {"name", "NameValuePairType", "kind", "simple"});
        addAnnotation(getNameValuePairType_Value(), source, new String[] {"name", ":0", "kind", "simple"});
        addAnnotation(getNameValuePairType_Key(), source, new String[] {"kind", "attribute", "name", "key"});
        addAnnotation(offerPriceTypeEClass, source, new String[] {"name", "OfferPriceType", "kind", "elementOnly"});
        addAnnotation(getOfferPriceType_Price(), source, new String[] {"kind", "element", "name", "Price", "namespace", "##targetNamespace"});
        addAnnotation(getOfferPriceType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
        addAnnotation(getOfferPriceType_Qualifier(), source, new String[] {"kind", "element", "name", "Qualifier", "namespace", "##targetNamespace"});
        addAnnotation(getOfferPriceType_ContractIdentifier(), source, new String[] {"kind", "element", "name", "ContractIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getOfferPriceType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(getOfferPriceType_EndDate(), source, new String[] {"kind", "element", "name", "EndDate", "namespace", "##targetNamespace"});
        addAnnotation(getOfferPriceType_LastUpdate(), source, new String[] {"kind", "element", "name", "LastUpdate", "namespace", "##targetNamespace"});
        addAnnotation(getOfferPriceType_MaximumQuantity(), source, new String[] {"kind", "element", "name", "MaximumQuantity", "namespace", "##targetNamespace"});
        addAnnotation(getOfferPriceType_MinimumQuantity(), source, new String[] {"kind", "element", "name", "MinimumQuantity", "namespace", "##targetNamespace"});
        addAnnotation(getOfferPriceType_Precedence(), source, new String[] {"kind", "element", "name", "Precedence", "namespace", "##targetNamespace"});
        addAnnotation(getOfferPriceType_QuantityUnit(), source, new String[] {"kind", "element", "name", "QuantityUnit", "namespace", "##targetNamespace"});
        addAnnotation(getOfferPriceType_StartDate(), source, new String[] {"kind", "element", "name", "StartDate", "namespace", "##targetNamespace"});
        addAnnotation(orderChargesTypeEClass, source, new String[] {"name", "OrderChargesType", "kind", "elementOnly"});
        addAnnotation(getOrderChargesType_GrandTotal(), source, new String[] {"kind", "element", "name", "GrandTotal", "namespace", "##targetNamespace"});
        addAnnotation(getOrderChargesType_TotalProductPrice(), source, new String[] {"kind", "element", "name", "TotalProductPrice", "namespace", "##targetNamespace"});
        addAnnotation(getOrderChargesType_TotalAdjustment(), source, new String[] {"kind", "element", "name", "TotalAdjustment", "namespace", "##targetNamespace"});
        addAnnotation(getOrderChargesType_GenericTotal(), source, new String[] {"kind", "element", "name", "GenericTotal", "namespace", "##targetNamespace"});
        addAnnotation(getOrderChargesType_Adjustment(), source, new String[] {"kind", "element", "name", "Adjustment", "namespace", "##targetNamespace"});
        addAnnotation(getOrderChargesType_TotalShippingCharge(), source, new String[] {"kind", "element", "name", "TotalShippingCharge", "namespace", "##targetNamespace"});
        addAnnotation(getOrderChargesType_TotalSalesTax(), source, new String[] {"kind", "element", "name", "TotalSalesTax", "namespace", "##targetNamespace"});
        addAnnotation(getOrderChargesType_TotalShippingTax(), source, new String[] {"kind", "element", "name", "TotalShippingTax", "namespace", "##targetNamespace"});
        addAnnotation(getOrderChargesType_TotalTaxByTaxCategory(), source, new String[] {"kind", "element", "name", "TotalTaxByTaxCategory", "namespace", "##targetNamespace"});
        addAnnotation(getOrderChargesType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(orderIdentifierTypeEClass, source, new String[] {"name", "OrderIdentifierType", "kind", "elementOnly"});
        addAnnotation(getOrderIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getOrderIdentifierType_ExternalOrderID(), source, new String[] {"kind", "element", "name", "ExternalOrderID", "namespace", "##targetNamespace"});
        addAnnotation(getOrderIdentifierType_CustomerOrderNumber(), source, new String[] {"kind", "element", "name", "CustomerOrderNumber", "namespace", "##targetNamespace"});
        addAnnotation(orderItemChargesTypeEClass, source, new String[] {"name", "OrderItemChargesType", "kind", "elementOnly"});
        addAnnotation(getOrderItemChargesType_UnitPrice(), source, new String[] {"kind", "element", "name", "UnitPrice", "namespace", "##targetNamespace"});
        addAnnotation(getOrderItemChargesType_OrderItemPrice(), source, new String[] {"kind", "element", "name", "OrderItemPrice", "namespace", "##targetNamespace"});
        addAnnotation(getOrderItemChargesType_TotalAdjustment(), source, new String[] {"kind", "element", "name", "TotalAdjustment", "namespace", "##targetNamespace"});
        addAnnotation(getOrderItemChargesType_Adjustment(), source, new String[] {"kind", "element", "name", "Adjustment", "namespace", "##targetNamespace"});
        addAnnotation(getOrderItemChargesType_GenericTotal(), source, new String[] {"kind", "element", "name", "GenericTotal", "namespace", "##targetNamespace"});
        addAnnotation(getOrderItemChargesType_ShippingCharge(), source, new String[] {"kind", "element", "name", "ShippingCharge", "namespace", "##targetNamespace"});
        addAnnotation(getOrderItemChargesType_SalesTax(), source, new String[] {"kind", "element", "name", "SalesTax", "namespace", "##targetNamespace"});
        addAnnotation(getOrderItemChargesType_ShippingTax(), source, new String[] {"kind", "element", "name", "ShippingTax", "namespace", "##targetNamespace"});
        addAnnotation(getOrderItemChargesType_TaxByTaxCategory(), source, new String[] {"kind", "element", "name", "TaxByTaxCategory", "namespace", "##targetNamespace"});
        addAnnotation(getOrderItemChargesType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(getOrderItemChargesType_FreeGift(), source, new String[] {"kind", "element", "name", "FreeGift", "namespace", "##targetNamespace"});
        addAnnotation(getOrderItemChargesType_IsPriceForInformationOnly(), source, new String[] {"kind", "element", "name", "IsPriceForInformationOnly", "namespace", "##targetNamespace"});
        addAnnotation(getOrderItemChargesType_PriceOverride(), source, new String[] {"kind", "element", "name", "PriceOverride", "namespace", "##targetNamespace"});
        addAnnotation(orderItemIdentifierTypeEClass, source, new String[] {"name", "OrderItemIdentifierType", "kind", "elementOnly"});
        addAnnotation(getOrderItemIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getOrderItemIdentifierType_ExternalOrderItemID(), source, new String[] {"kind", "element", "name", "ExternalOrderItemID", "namespace", "##targetNamespace"});
        addAnnotation(organizationIdentifierTypeEClass, source, new String[] {"name", "OrganizationIdentifierType", "kind", "elementOnly"});
        addAnnotation(getOrganizationIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getOrganizationIdentifierType_DistinguishedName(), source, new String[] {"kind", "element", "name", "DistinguishedName", "namespace", "##targetNamespace"});
        addAnnotation(pageExternalIdentifierTypeEClass, source, new String[] {"name", "PageExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPageExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getPageExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getPageExternalIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(pageIdentifierTypeEClass, source, new String[] {"name", "PageIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPageIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getPageIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(pageLayoutExternalIdentifierTypeEClass, source, new String[] {"name", "PageLayoutExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPageLayoutExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getPageLayoutExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getPageLayoutExternalIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(pageLayoutIdentifierTypeEClass, source, new String[] {"name", "PageLayoutIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPageLayoutIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getPageLayoutIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(pageLocationIdentifierTypeEClass, source, new String[] {"name", "PageLocationIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPageLocationIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(partNumberIdentifierTypeEClass, source, new String[] {"name", "PartNumberIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPartNumberIdentifierType_PartNumber(), source, new String[] {"kind", "element", "name", "PartNumber", "namespace", "##targetNamespace"});
        addAnnotation(getPartNumberIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getPartNumberIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(paymentInfoTypeEClass, source, new String[] {"name", "PaymentInfoType", "kind", "elementOnly"});
        addAnnotation(getPaymentInfoType_BillingAddress(), source, new String[] {"kind", "element", "name", "BillingAddress", "namespace", "##targetNamespace"});
        addAnnotation(getPaymentInfoType_PaymentMethod(), source, new String[] {"kind", "element", "name", "PaymentMethod", "namespace", "##targetNamespace"});
        addAnnotation(getPaymentInfoType_ProtocolData(), source, new String[] {"kind", "element", "name", "ProtocolData", "namespace", "##targetNamespace"});
        addAnnotation(getPaymentInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(paymentMethodTypeEClass, source, new String[] {"name", "PaymentMethodType", "kind", "elementOnly"});
        addAnnotation(getPaymentMethodType_PaymentMethodName(), source, new String[] {"kind", "element", "name", "PaymentMethodName", "namespace", "##targetNamespace"});
        addAnnotation(getPaymentMethodType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
        addAnnotation(getPaymentMethodType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(personExternalIdentifierTypeEClass, source, new String[] {"name", "PersonExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPersonExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(personIdentifierTypeEClass, source, new String[] {"name", "PersonIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPersonIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getPersonIdentifierType_DistinguishedName(), source, new String[] {"kind", "element", "name", "DistinguishedName", "namespace", "##targetNamespace"});
        addAnnotation(getPersonIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(personNameTypeEClass, source, new String[] {"name", "PersonNameType", "kind", "elementOnly"});
        addAnnotation(getPersonNameType_PersonTitle(), source, new String[] {"kind", "element", "name", "PersonTitle", "namespace", "##targetNamespace"});
        addAnnotation(getPersonNameType_BusinessTitle(), source, new String[] {"kind", "element", "name", "BusinessTitle", "namespace", "##targetNamespace"});
        addAnnotation(getPersonNameType_LastName(), source, new String[] {"kind", "element", "name", "LastName", "namespace", "##targetNamespace"});
        addAnnotation(getPersonNameType_FirstName(), source, new String[] {"kind", "element", "name", "FirstName", "namespace", "##targetNamespace"});
        addAnnotation(getPersonNameType_MiddleName(), source, new String[] {"kind", "element", "name", "MiddleName", "namespace", "##targetNamespace"});
        addAnnotation(physicalStoreIdentifierTypeEClass, source, new String[] {"name", "PhysicalStoreIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPhysicalStoreIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getPhysicalStoreIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(policyExternalIdentifierTypeEClass, source, new String[] {"name", "PolicyExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPolicyExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getPolicyExternalIdentifierType_Type(), source, new String[] {"kind", "element", "name", "Type", "namespace", "##targetNamespace"});
        addAnnotation(getPolicyExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(policyIdentifierTypeEClass, source, new String[] {"name", "PolicyIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPolicyIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getPolicyIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(priceConstantExternalIdentifierTypeEClass, source, new String[] {"name", "PriceConstantExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPriceConstantExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getPriceConstantExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(priceConstantIdentifierTypeEClass, source, new String[] {"name", "PriceConstantIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPriceConstantIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getPriceConstantIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(priceInfoTypeEClass, source, new String[] {"name", "PriceInfoType", "kind", "elementOnly"});
        addAnnotation(getPriceInfoType_StandardPrice(), source, new String[] {"kind", "element", "name", "StandardPrice", "namespace", "##targetNamespace"});
        addAnnotation(getPriceInfoType_ContractPrice(), source, new String[] {"kind", "element", "name", "ContractPrice", "namespace", "##targetNamespace"});
        addAnnotation(getPriceInfoType_FloorPrice(), source, new String[] {"kind", "element", "name", "FloorPrice", "namespace", "##targetNamespace"});
        addAnnotation(getPriceInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(priceListExternalIdentifierTypeEClass, source, new String[] {"name", "PriceListExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPriceListExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getPriceListExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getPriceListExternalIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(priceListIdentifierTypeEClass, source, new String[] {"name", "PriceListIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPriceListIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getPriceListIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(priceRuleExternalIdentifierTypeEClass, source, new String[] {"name", "PriceRuleExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPriceRuleExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getPriceRuleExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(priceRuleIdentifierTypeEClass, source, new String[] {"name", "PriceRuleIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPriceRuleIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getPriceRuleIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(productSetExternalIdentifierTypeEClass, source, new String[] {"name", "ProductSetExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getProductSetExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getProductSetExternalIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(productSetIdentifierTypeEClass, source, new String[] {"name", "ProductSetIdentifierType", "kind", "elementOnly"});
        addAnnotation(getProductSetIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getProductSetIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(promotionCodeReasonTypeEClass, source, new String[] {"name", "PromotionCodeReasonType", "kind", "elementOnly"});
        addAnnotation(getPromotionCodeReasonType_Valid(), source, new String[] {"kind", "element", "name", "Valid", "namespace", "##targetNamespace"});
        addAnnotation(getPromotionCodeReasonType_ReasonCode(), source, new String[] {"kind", "element", "name", "ReasonCode", "namespace", "##targetNamespace"});
        addAnnotation(getPromotionCodeReasonType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
        addAnnotation(getPromotionCodeReasonType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(promotionExternalIdentifierTypeEClass, source, new String[] {"name", "PromotionExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPromotionExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getPromotionExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getPromotionExternalIdentifierType_Revision(), source, new String[] {"kind", "element", "name", "Revision", "namespace", "##targetNamespace"});
        addAnnotation(getPromotionExternalIdentifierType_Version(), source, new String[] {"kind", "element", "name", "Version", "namespace", "##targetNamespace"});
        addAnnotation(promotionIdentifierTypeEClass, source, new String[] {"name", "PromotionIdentifierType", "kind", "elementOnly"});
        addAnnotation(getPromotionIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getPromotionIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getPromotionIdentifierType_CalculationCodeIdentifier(), source, new String[] {"kind", "element", "name", "CalculationCodeIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(protocolDataTypeEClass, source, new String[] {"name", "ProtocolDataType", "kind", "simple"});
        addAnnotation(getProtocolDataType_Value(), source, new String[] {"name", ":0", "kind", "simple"});
        addAnnotation(getProtocolDataType_Name(), source, new String[] {"kind", "attribute", "name", "name"});
        addAnnotation(quantityTypeEClass, source, new String[] {"name", "QuantityType", "kind", "simple"});
        addAnnotation(getQuantityType_Value(), source, new String[] {"name", ":0", "kind", "simple"});
        addAnnotation(getQuantityType_Uom(), source, new String[] {"kind", "attribute", "name", "uom"});
        addAnnotation(quoteIdentifierTypeEClass, source, new String[] {"name", "QuoteIdentifierType", "kind", "elementOnly"});
        addAnnotation(getQuoteIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getQuoteIdentifierType_ExternalQuoteID(), source, new String[] {"kind", "element", "name", "ExternalQuoteID", "namespace", "##targetNamespace"});
        addAnnotation(responseActionCriteriaTypeEClass, source, new String[] {"name", "ResponseActionCriteriaType", "kind", "elementOnly"});
        addAnnotation(getResponseActionCriteriaType_Metadata(), source, new String[] {"kind", "element", "name", "Metadata", "namespace", "##targetNamespace"});
        addAnnotation(rewardOptionIdentifierTypeEClass, source, new String[] {"name", "RewardOptionIdentifierType", "kind", "elementOnly"});
        addAnnotation(getRewardOptionIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getRewardOptionIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(roleIdentifierTypeEClass, source, new String[] {"name", "RoleIdentifierType", "kind", "elementOnly"});
        addAnnotation(getRoleIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getRoleIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(scheduleEndInfoTypeEClass, source, new String[] {"name", "ScheduleEndInfoType", "kind", "elementOnly"});
        addAnnotation(getScheduleEndInfoType_EndDate(), source, new String[] {"kind", "element", "name", "EndDate", "namespace", "##targetNamespace"});
        addAnnotation(getScheduleEndInfoType_Duration(), source, new String[] {"kind", "element", "name", "Duration", "namespace", "##targetNamespace"});
        addAnnotation(getScheduleEndInfoType_TotalOccurrences(), source, new String[] {"kind", "element", "name", "TotalOccurrences", "namespace", "##targetNamespace"});
        addAnnotation(getScheduleEndInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(scheduleFrequencyInfoTypeEClass, source, new String[] {"name", "ScheduleFrequencyInfoType", "kind", "elementOnly"});
        addAnnotation(getScheduleFrequencyInfoType_Frequency(), source, new String[] {"kind", "element", "name", "Frequency", "namespace", "##targetNamespace"});
        addAnnotation(getScheduleFrequencyInfoType_NextOccurence(), source, new String[] {"kind", "element", "name", "NextOccurence", "namespace", "##targetNamespace"});
        addAnnotation(getScheduleFrequencyInfoType_RemainingOccurrences(), source, new String[] {"kind", "element", "name", "RemainingOccurrences", "namespace", "##targetNamespace"});
        addAnnotation(getScheduleFrequencyInfoType_CompletedOccurrences(), source, new String[] {"kind", "element", "name", "CompletedOccurrences", "namespace", "##targetNamespace"});
        addAnnotation(getScheduleFrequencyInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(scheduleInfoTypeEClass, source, new String[] {"name", "ScheduleInfoType", "kind", "elementOnly"});
        addAnnotation(getScheduleInfoType_StartInfo(), source, new String[] {"kind", "element", "name", "StartInfo", "namespace", "##targetNamespace"});
        addAnnotation(getScheduleInfoType_FrequencyInfo(), source, new String[] {"kind", "element", "name", "FrequencyInfo", "namespace", "##targetNamespace"});
        addAnnotation(getScheduleInfoType_EndInfo(), source, new String[] {"kind", "element", "name", "EndInfo", "namespace", "##targetNamespace"});
        addAnnotation(getScheduleInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(scheduleStartInfoTypeEClass, source, new String[] {"name", "ScheduleStartInfoType", "kind", "elementOnly"});
        addAnnotation(getScheduleStartInfoType_StartDate(), source, new String[] {"kind", "element", "name", "StartDate", "namespace", "##targetNamespace"});
        addAnnotation(getScheduleStartInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(sEOPropertiesTypeEClass, source, new String[] {"name", "SEOPropertiesType", "kind", "elementOnly"});
        addAnnotation(getSEOPropertiesType_SEOPageDefID(), source, new String[] {"kind", "element", "name", "SEOPageDefID", "namespace", "##targetNamespace"});
        addAnnotation(getSEOPropertiesType_ObjectIdentifier(), source, new String[] {"kind", "element", "name", "ObjectIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getSEOPropertiesType_Title(), source, new String[] {"kind", "element", "name", "Title", "namespace", "##targetNamespace"});
        addAnnotation(getSEOPropertiesType_MetaDescription(), source, new String[] {"kind", "element", "name", "MetaDescription", "namespace", "##targetNamespace"});
        addAnnotation(getSEOPropertiesType_MetaKeyword(), source, new String[] {"kind", "element", "name", "MetaKeyword", "namespace", "##targetNamespace"});
        addAnnotation(getSEOPropertiesType_FullImageAltDescription(), source, new String[] {"kind", "element", "name", "FullImageAltDescription", "namespace", "##targetNamespace"});
        addAnnotation(getSEOPropertiesType_ParentStoreIdentifier(), source, new String[] {"kind", "element", "name", "ParentStoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getSEOPropertiesType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(getSEOPropertiesType_Language(), source, new String[] {"kind", "element", "name", "Language", "namespace", "##targetNamespace"});
        addAnnotation(getSEOPropertiesType_PageGroup(), source, new String[] {"kind", "element", "name", "PageGroup", "namespace", "##targetNamespace"});
        addAnnotation(getSEOPropertiesType_Resolved(), source, new String[] {"kind", "element", "name", "Resolved", "namespace", "##targetNamespace"});
        addAnnotation(sEOSiteMapInfoTypeEClass, source, new String[] {"name", "SEOSiteMapInfoType", "kind", "elementOnly"});
        addAnnotation(getSEOSiteMapInfoType_Priority(), source, new String[] {"kind", "element", "name", "Priority", "namespace", "##targetNamespace"});
        addAnnotation(getSEOSiteMapInfoType_ChangeFrequency(), source, new String[] {"kind", "element", "name", "ChangeFrequency", "namespace", "##targetNamespace"});
        addAnnotation(getSEOSiteMapInfoType_MobilePriority(), source, new String[] {"kind", "element", "name", "MobilePriority", "namespace", "##targetNamespace"});
        addAnnotation(getSEOSiteMapInfoType_MobileChangeFrequency(), source, new String[] {"kind", "element", "name", "MobileChangeFrequency", "namespace", "##targetNamespace"});
        addAnnotation(getSEOSiteMapInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(sEOURLKeywordTypeEClass, source, new String[] {"name", "SEOURLKeywordType", "kind", "elementOnly"});
        addAnnotation(getSEOURLKeywordType_GeneratedKeyword(), source, new String[] {"kind", "element", "name", "GeneratedKeyword", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLKeywordType_GeneratedMobileKeyword(), source, new String[] {"kind", "element", "name", "GeneratedMobileKeyword", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLKeywordType_Keyword(), source, new String[] {"kind", "element", "name", "Keyword", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLKeywordType_MobileKeyword(), source, new String[] {"kind", "element", "name", "MobileKeyword", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLKeywordType_URLPrefix(), source, new String[] {"kind", "element", "name", "URLPrefix", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLKeywordType_MobileURLPrefix(), source, new String[] {"kind", "element", "name", "MobileURLPrefix", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLKeywordType_PreviewURL(), source, new String[] {"kind", "element", "name", "PreviewURL", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLKeywordType_PreviewMobileURL(), source, new String[] {"kind", "element", "name", "PreviewMobileURL", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLKeywordType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLKeywordType_Language(), source, new String[] {"kind", "element", "name", "Language", "namespace", "##targetNamespace"});
        addAnnotation(sEOURLTypeEClass, source, new String[] {"name", "SEOURLType", "kind", "elementOnly"});
        addAnnotation(getSEOURLType_URLKeywordID(), source, new String[] {"kind", "element", "name", "URLKeywordID", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLType_TokenValue(), source, new String[] {"kind", "element", "name", "TokenValue", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLType_Usage(), source, new String[] {"kind", "element", "name", "Usage", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLType_ParentStoreIdentifier(), source, new String[] {"kind", "element", "name", "ParentStoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLType_URLKeyword(), source, new String[] {"kind", "element", "name", "URLKeyword", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLType_SiteMapInfo(), source, new String[] {"kind", "element", "name", "SiteMapInfo", "namespace", "##targetNamespace"});
        addAnnotation(getSEOURLType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(shippingInfoTypeEClass, source, new String[] {"name", "ShippingInfoType", "kind", "elementOnly"});
        addAnnotation(getShippingInfoType_ShippingAddress(), source, new String[] {"kind", "element", "name", "ShippingAddress", "namespace", "##targetNamespace"});
        addAnnotation(getShippingInfoType_ShippingMode(), source, new String[] {"kind", "element", "name", "ShippingMode", "namespace", "##targetNamespace"});
        addAnnotation(getShippingInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(shippingModeIdentifierTypeEClass, source, new String[] {"name", "ShippingModeIdentifierType", "kind", "elementOnly"});
        addAnnotation(getShippingModeIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getShippingModeIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(shippingModeTypeEClass, source, new String[] {"name", "ShippingModeType", "kind", "elementOnly"});
        addAnnotation(getShippingModeType_ShippingModeIdentifier(), source, new String[] {"kind", "element", "name", "ShippingModeIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getShippingModeType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
        addAnnotation(getShippingModeType_TrackingURL(), source, new String[] {"kind", "element", "name", "TrackingURL", "namespace", "##targetNamespace"});
        addAnnotation(getShippingModeType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(storeEventBookingIdentifierTypeEClass, source, new String[] {"name", "StoreEventBookingIdentifierType", "kind", "elementOnly"});
        addAnnotation(getStoreEventBookingIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getStoreEventBookingIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(storeEventCategoryIdentifierTypeEClass, source, new String[] {"name", "StoreEventCategoryIdentifierType", "kind", "elementOnly"});
        addAnnotation(getStoreEventCategoryIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getStoreEventCategoryIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(storeEventIdentifierTypeEClass, source, new String[] {"name", "StoreEventIdentifierType", "kind", "elementOnly"});
        addAnnotation(getStoreEventIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getStoreEventIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(storeExternalIdentifierTypeEClass, source, new String[] {"name", "StoreExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getStoreExternalIdentifierType_NameIdentifier(), source, new String[] {"kind", "element", "name", "NameIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getStoreExternalIdentifierType_OwnerID(), source, new String[] {"kind", "element", "name", "OwnerID", "namespace", "##targetNamespace"});
        addAnnotation(storeIdentifierTypeEClass, source, new String[] {"name", "StoreIdentifierType", "kind", "elementOnly"});
        addAnnotation(getStoreIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getStoreIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(storeLocationIdentifierTypeEClass, source, new String[] {"name", "StoreLocationIdentifierType", "kind", "elementOnly"});
        addAnnotation(getStoreLocationIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getStoreLocationIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(subscriptionIdentifierTypeEClass, source, new String[] {"name", "SubscriptionIdentifierType", "kind", "elementOnly"});
        addAnnotation(getSubscriptionIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(subscriptionInfoTypeEClass, source, new String[] {"name", "SubscriptionInfoType", "kind", "elementOnly"});
        addAnnotation(getSubscriptionInfoType_PaymentInfo(), source, new String[] {"kind", "element", "name", "PaymentInfo", "namespace", "##targetNamespace"});
        addAnnotation(getSubscriptionInfoType_FulfillmentSchedule(), source, new String[] {"kind", "element", "name", "FulfillmentSchedule", "namespace", "##targetNamespace"});
        addAnnotation(getSubscriptionInfoType_PaymentSchedule(), source, new String[] {"kind", "element", "name", "PaymentSchedule", "namespace", "##targetNamespace"});
        addAnnotation(getSubscriptionInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(subscriptionPaymentInfoTypeEClass, source, new String[] {"name", "SubscriptionPaymentInfoType", "kind", "elementOnly"});
        addAnnotation(getSubscriptionPaymentInfoType_AmountToCharge(), source, new String[] {"kind", "element", "name", "AmountToCharge", "namespace", "##targetNamespace"});
        addAnnotation(getSubscriptionPaymentInfoType_TotalCost(), source, new String[] {"kind", "element", "name", "TotalCost", "namespace", "##targetNamespace"});
        addAnnotation(getSubscriptionPaymentInfoType_AmountPaid(), source, new String[] {"kind", "element", "name", "AmountPaid", "namespace", "##targetNamespace"});
        addAnnotation(getSubscriptionPaymentInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(taskExternalIdentifierTypeEClass, source, new String[] {"name", "TaskExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getTaskExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(getTaskExternalIdentifierType_TaskGroupIdentifier(), source, new String[] {"kind", "element", "name", "TaskGroupIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(taskGroupExternalIdentifierTypeEClass, source, new String[] {"name", "TaskGroupExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getTaskGroupExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(getTaskGroupExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getTaskGroupExternalIdentifierType_ContainerIdentifier(), source, new String[] {"kind", "element", "name", "ContainerIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(taskGroupIdentifierTypeEClass, source, new String[] {"name", "TaskGroupIdentifierType", "kind", "elementOnly"});
        addAnnotation(getTaskGroupIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getTaskGroupIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(taskIdentifierTypeEClass, source, new String[] {"name", "TaskIdentifierType", "kind", "elementOnly"});
        addAnnotation(getTaskIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getTaskIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(taxByTaxCategoryTypeEClass, source, new String[] {"name", "TaxByTaxCategoryType", "kind", "simple"});
        addAnnotation(getTaxByTaxCategoryType_TaxCategoryCode(), source, new String[] {"kind", "attribute", "name", "taxCategoryCode"});
        addAnnotation(telephoneTypeEClass, source, new String[] {"name", "TelephoneType", "kind", "elementOnly"});
        addAnnotation(getTelephoneType_Value(), source, new String[] {"kind", "element", "name", "Value", "namespace", "##targetNamespace"});
        addAnnotation(getTelephoneType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
        addAnnotation(getTelephoneType_Publish(), source, new String[] {"kind", "element", "name", "Publish", "namespace", "##targetNamespace"});
        addAnnotation(getTelephoneType_Type(), source, new String[] {"kind", "element", "name", "Type", "namespace", "##targetNamespace"});
        addAnnotation(unitPriceTypeEClass, source, new String[] {"name", "UnitPriceType", "kind", "elementOnly"});
        addAnnotation(getUnitPriceType_Price(), source, new String[] {"kind", "element", "name", "Price", "namespace", "##targetNamespace"});
        addAnnotation(getUnitPriceType_AlternativeCurrencyPrice(), source, new String[] {"kind", "element", "name", "AlternativeCurrencyPrice", "namespace", "##targetNamespace"});
        addAnnotation(getUnitPriceType_Quantity(), source, new String[] {"kind", "element", "name", "Quantity", "namespace", "##targetNamespace"});
        addAnnotation(userDataTypeEClass, source, new String[] {"name", "UserDataType", "kind", "elementOnly"});
        addAnnotation(getUserDataType_UserDataField(), source, new String[] {"kind", "element", "name", "UserDataField", "namespace", "##targetNamespace"});
        addAnnotation(walletExternalIdentifierTypeEClass, source, new String[] {"name", "WalletExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getWalletExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getWalletExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getWalletExternalIdentifierType_OwnerID(), source, new String[] {"kind", "attribute", "name", "ownerID"});
        addAnnotation(walletIdentifierTypeEClass, source, new String[] {"name", "WalletIdentifierType", "kind", "elementOnly"});
        addAnnotation(getWalletIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getWalletIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(walletItemExternalIdentifierTypeEClass, source, new String[] {"name", "WalletItemExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getWalletItemExternalIdentifierType_WalletIdentifier(), source, new String[] {"kind", "element", "name", "WalletIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getWalletItemExternalIdentifierType_FolderIdentifier(), source, new String[] {"kind", "element", "name", "FolderIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(getWalletItemExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(getWalletItemExternalIdentifierType_Path(), source, new String[] {"kind", "element", "name", "Path", "namespace", "##targetNamespace"});
        addAnnotation(walletItemIdentifierTypeEClass, source, new String[] {"name", "WalletItemIdentifierType", "kind", "elementOnly"});
        addAnnotation(getWalletItemIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getWalletItemIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(widgetDefinitionExternalIdentifierTypeEClass, source, new String[] {"name", "WidgetDefinitionExternalIdentifierType", "kind", "elementOnly"});
        addAnnotation(getWidgetDefinitionExternalIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
        addAnnotation(getWidgetDefinitionExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(widgetDefinitionIdentifierTypeEClass, source, new String[] {"name", "WidgetDefinitionIdentifierType", "kind", "elementOnly"});
        addAnnotation(getWidgetDefinitionIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getWidgetDefinitionIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
        addAnnotation(widgetIdentifierTypeEClass, source, new String[] {"name", "WidgetIdentifierType", "kind", "elementOnly"});
        addAnnotation(getWidgetIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getWidgetIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
        addAnnotation(workspaceIdentifierTypeEClass, source, new String[] {"name", "WorkspaceIdentifierType", "kind", "elementOnly"});
        addAnnotation(getWorkspaceIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
        addAnnotation(getWorkspaceIdentifierType_Identifier(), source, new String[] {"kind", "element", "name", "Identifier", "namespace", "##targetNamespace"});
    }

} // CommerceFoundationPackageImpl
