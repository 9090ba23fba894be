/*
 * Routes an EMF object to a per-type handler method picked from its model class, so that callers
 * can attach type-specific behaviour without instanceof chains. A call enters through
 * doSwitch(EObject), which reads the object's EClass. If that class belongs to the package held in
 * modelPackage, the call is routed by its classifier ID; otherwise the dispatcher climbs the first
 * super type until it reaches a class of the package or runs out of super types. Each ID calls its
 * own case method, then any case methods for super types, and finally defaultCase, stopping at the
 * first non-null result. Every handler here returns null, so a subclass gives meaning to a type by
 * overriding its case method to return a non-null value.
 */
package com.ibm.commerce.foundation.common.datatypes.util;

import com.ibm.commerce.foundation.common.datatypes.ActivityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AddressType;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Visitor-style dispatcher over the model package's classes; on its own it returns null for every
 * input, and subclasses supply results by overriding chosen case methods.
 */
public class CommerceFoundationSwitch {
    /**
     * Static, so one reference is shared by every instance and subclass; the second doSwitch
     * compares class containers against it by identity, so it must hold the same package instance
     * that owns the model's classes.
     */
    protected static CommerceFoundationPackage modelPackage;

    /**
     * Sets modelPackage lazily: the first instance built stores the package singleton, and later
     * instances see it already set and leave it alone.
     */
    public CommerceFoundationSwitch() {
        // Before any instance exists the field is null; this check makes the assignment happen at
        // most once per non-null value rather than on every construction.
        if (modelPackage == null) {
            modelPackage = CommerceFoundationPackage.eINSTANCE;
        }
    }

    /**
     * Public entry point that reads the object's own class and hands it to the class-based
     * overload, so dispatch always starts at the most specific class. A null argument throws
     * NullPointerException at the eClass() call.
     */
    public Object doSwitch(EObject theEObject) {
        // Passing both the class and the object lets the overload change the class it examines
        // while climbing super types, without losing the object that handlers receive.
        return doSwitch(theEObject.eClass(), theEObject);
    }

    // Classes outside this package are dispatched via their first super type.
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        // An EClass's container is the EPackage that owns it, so this identity test is true only
        // for classes of this package; those are routed by classifier ID, e.g. an AddressType
        // object lands in the block that casts to AddressType.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            // For a class of some other package, only its first super type is followed. Example: a
            // foreign class whose super types are [Foreign2, AddressType] goes to Foreign2 first;
            // if Foreign2 has no super types, defaultCase is returned and AddressType is never
            // tried.
            List eSuperTypes = theEClass.getESuperTypes();
            // Recursion ends either at a class of this package or at a class with no super types,
            // where defaultCase decides the result.
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    // Case labels are the classifier IDs of the package's classes.
    protected Object doSwitch(int classifierID, EObject theEObject) {
        // The caller must pass the ID that matches the object's real type, because each block
        // casts theEObject to that type; a mismatch throws ClassCastException before any handler
        // runs.
        switch (classifierID) {
            // ID 0 shows the shape most blocks share: cast, call the type's own handler, and if it
            // returns null hand the object to defaultCase, whose result is returned even if it too
            // is null.
            case 0: {
                ActivityExternalIdentifierType activityExternalIdentifierType = (ActivityExternalIdentifierType)theEObject;
                Object result = caseActivityExternalIdentifierType(activityExternalIdentifierType);
                // Null is the handler's signal that it did not handle the object, so only a
                // non-null result skips defaultCase.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                ActivityIdentifierType activityIdentifierType = (ActivityIdentifierType)theEObject;
                Object result = caseActivityIdentifierType(activityIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2: {
                AddressType addressType = (AddressType)theEObject;
                Object result = caseAddressType(addressType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3: {
                AdjustmentType adjustmentType = (AdjustmentType)theEObject;
                Object result = caseAdjustmentType(adjustmentType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Unlike most IDs this one has a second step: if the local handler returns null, the
            // same object is offered to the handler for the oagis9 type of the same simple name,
            // which the call shows is a super type of this one.
            case 4: {
                ApplicationAreaType applicationAreaType = (ApplicationAreaType)theEObject;
                Object result = caseApplicationAreaType(applicationAreaType);
                // Order matters: the more specific local handler is asked first, so overriding
                // both means the oagis9 handler runs only when the local one returns null.
                if (result == null) result = caseOagis9_ApplicationAreaType(applicationAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ID 5 returns to the single-step shape: one handler, then defaultCase.
            case 5: {
                AssociatedPromotionType associatedPromotionType = (AssociatedPromotionType)theEObject;
                Object result = caseAssociatedPromotionType(associatedPromotionType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                AttachmentAssetIdentifierType attachmentAssetIdentifierType = (AttachmentAssetIdentifierType)theEObject;
                Object result = caseAttachmentAssetIdentifierType(attachmentAssetIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7: {
                AttachmentAssetType attachmentAssetType = (AttachmentAssetType)theEObject;
                Object result = caseAttachmentAssetType(attachmentAssetType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8: {
                AttachmentDescriptionType attachmentDescriptionType = (AttachmentDescriptionType)theEObject;
                Object result = caseAttachmentDescriptionType(attachmentDescriptionType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 9: {
                AttachmentExternalIdentifierType attachmentExternalIdentifierType = (AttachmentExternalIdentifierType)theEObject;
                Object result = caseAttachmentExternalIdentifierType(attachmentExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 10: {
                AttachmentIdentifierType attachmentIdentifierType = (AttachmentIdentifierType)theEObject;
                Object result = caseAttachmentIdentifierType(attachmentIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 11: {
                AttachmentReferenceIdentifierType attachmentReferenceIdentifierType = (AttachmentReferenceIdentifierType)theEObject;
                Object result = caseAttachmentReferenceIdentifierType(attachmentReferenceIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 12: {
                AttachmentReferenceType attachmentReferenceType = (AttachmentReferenceType)theEObject;
                Object result = caseAttachmentReferenceType(attachmentReferenceType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 13: {
                AttachmentUsageType attachmentUsageType = (AttachmentUsageType)theEObject;
                Object result = caseAttachmentUsageType(attachmentUsageType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 14: {
                AttributeDictionaryExternalIdentifierType attributeDictionaryExternalIdentifierType = (AttributeDictionaryExternalIdentifierType)theEObject;
                Object result = caseAttributeDictionaryExternalIdentifierType(attributeDictionaryExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 15: {
                AttributeDictionaryIdentifierType attributeDictionaryIdentifierType = (AttributeDictionaryIdentifierType)theEObject;
                Object result = caseAttributeDictionaryIdentifierType(attributeDictionaryIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 16: {
                AttributeExternalIdentifierType attributeExternalIdentifierType = (AttributeExternalIdentifierType)theEObject;
                Object result = caseAttributeExternalIdentifierType(attributeExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 17: {
                AttributeGroupExternalIdentifierType attributeGroupExternalIdentifierType = (AttributeGroupExternalIdentifierType)theEObject;
                Object result = caseAttributeGroupExternalIdentifierType(attributeGroupExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 18: {
                AttributeGroupIdentifierType attributeGroupIdentifierType = (AttributeGroupIdentifierType)theEObject;
                Object result = caseAttributeGroupIdentifierType(attributeGroupIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 19: {
                AttributeIdentifierType attributeIdentifierType = (AttributeIdentifierType)theEObject;
                Object result = caseAttributeIdentifierType(attributeIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 20: {
                BusinessAccountExternalIdentifierType businessAccountExternalIdentifierType = (BusinessAccountExternalIdentifierType)theEObject;
                Object result = caseBusinessAccountExternalIdentifierType(businessAccountExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 21: {
                BusinessAccountIdentifierType businessAccountIdentifierType = (BusinessAccountIdentifierType)theEObject;
                Object result = caseBusinessAccountIdentifierType(businessAccountIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ID 22 uses the same two-step pattern; a null from caseBusinessContextType reaches
            // defaultCase.
            case 22: {
                BusinessContextType businessContextType = (BusinessContextType)theEObject;
                Object result = caseBusinessContextType(businessContextType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 23: {
                CalculationCodeExternalIdentifierType calculationCodeExternalIdentifierType = (CalculationCodeExternalIdentifierType)theEObject;
                Object result = caseCalculationCodeExternalIdentifierType(calculationCodeExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 24: {
                CalculationCodeIdentifierType calculationCodeIdentifierType = (CalculationCodeIdentifierType)theEObject;
                Object result = caseCalculationCodeIdentifierType(calculationCodeIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 25: {
                CampaignExternalIdentifierType campaignExternalIdentifierType = (CampaignExternalIdentifierType)theEObject;
                Object result = caseCampaignExternalIdentifierType(campaignExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 26: {
                CampaignIdentifierType campaignIdentifierType = (CampaignIdentifierType)theEObject;
                Object result = caseCampaignIdentifierType(campaignIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 27: {
                CatalogDescriptionOverrideIdentifierType catalogDescriptionOverrideIdentifierType = (CatalogDescriptionOverrideIdentifierType)theEObject;
                Object result = caseCatalogDescriptionOverrideIdentifierType(catalogDescriptionOverrideIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 28: {
                CatalogEntryIdentifierType catalogEntryIdentifierType = (CatalogEntryIdentifierType)theEObject;
                Object result = caseCatalogEntryIdentifierType(catalogEntryIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 29: {
                CatalogExternalIdentifierType catalogExternalIdentifierType = (CatalogExternalIdentifierType)theEObject;
                Object result = caseCatalogExternalIdentifierType(catalogExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 30: {
                CatalogFilterConditionExternalIdentifierType catalogFilterConditionExternalIdentifierType = (CatalogFilterConditionExternalIdentifierType)theEObject;
                Object result = caseCatalogFilterConditionExternalIdentifierType(catalogFilterConditionExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 31: {
                CatalogFilterConditionGroupExternalIdentifierType catalogFilterConditionGroupExternalIdentifierType = (CatalogFilterConditionGroupExternalIdentifierType)theEObject;
                Object result = caseCatalogFilterConditionGroupExternalIdentifierType(catalogFilterConditionGroupExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 32: {
                CatalogFilterConditionGroupIdentifierType catalogFilterConditionGroupIdentifierType = (CatalogFilterConditionGroupIdentifierType)theEObject;
                Object result = caseCatalogFilterConditionGroupIdentifierType(catalogFilterConditionGroupIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 33: {
                CatalogFilterConditionIdentifierType catalogFilterConditionIdentifierType = (CatalogFilterConditionIdentifierType)theEObject;
                Object result = caseCatalogFilterConditionIdentifierType(catalogFilterConditionIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 34: {
                CatalogFilterConditionValueExternalIdentifierType catalogFilterConditionValueExternalIdentifierType = (CatalogFilterConditionValueExternalIdentifierType)theEObject;
                Object result = caseCatalogFilterConditionValueExternalIdentifierType(catalogFilterConditionValueExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 35: {
                CatalogFilterConditionValueIdentifierType catalogFilterConditionValueIdentifierType = (CatalogFilterConditionValueIdentifierType)theEObject;
                Object result = caseCatalogFilterConditionValueIdentifierType(catalogFilterConditionValueIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 36: {
                CatalogFilterExternalIdentifierType catalogFilterExternalIdentifierType = (CatalogFilterExternalIdentifierType)theEObject;
                Object result = caseCatalogFilterExternalIdentifierType(catalogFilterExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 37: {
                CatalogFilterIdentifierType catalogFilterIdentifierType = (CatalogFilterIdentifierType)theEObject;
                Object result = caseCatalogFilterIdentifierType(catalogFilterIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 38: {
                CatalogGroupExternalIdentifierType catalogGroupExternalIdentifierType = (CatalogGroupExternalIdentifierType)theEObject;
                Object result = caseCatalogGroupExternalIdentifierType(catalogGroupExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 39: {
                CatalogGroupIdentifierType catalogGroupIdentifierType = (CatalogGroupIdentifierType)theEObject;
                Object result = caseCatalogGroupIdentifierType(catalogGroupIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 40: {
                CatalogGroupSelectionExternalIdentifierType catalogGroupSelectionExternalIdentifierType = (CatalogGroupSelectionExternalIdentifierType)theEObject;
                Object result = caseCatalogGroupSelectionExternalIdentifierType(catalogGroupSelectionExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 41: {
                CatalogGroupSelectionIdentifierType catalogGroupSelectionIdentifierType = (CatalogGroupSelectionIdentifierType)theEObject;
                Object result = caseCatalogGroupSelectionIdentifierType(catalogGroupSelectionIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 42: {
                CatalogIdentifierType catalogIdentifierType = (CatalogIdentifierType)theEObject;
                Object result = caseCatalogIdentifierType(catalogIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 43: {
                ContactInfoExternalIdentifierType contactInfoExternalIdentifierType = (ContactInfoExternalIdentifierType)theEObject;
                Object result = caseContactInfoExternalIdentifierType(contactInfoExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 44: {
                ContactInfoIdentifierType contactInfoIdentifierType = (ContactInfoIdentifierType)theEObject;
                Object result = caseContactInfoIdentifierType(contactInfoIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 45: {
                ContactInfoType contactInfoType = (ContactInfoType)theEObject;
                Object result = caseContactInfoType(contactInfoType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 46: {
                ContainerExternalIdentifierType containerExternalIdentifierType = (ContainerExternalIdentifierType)theEObject;
                Object result = caseContainerExternalIdentifierType(containerExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 47: {
                ContainerIdentifierType containerIdentifierType = (ContainerIdentifierType)theEObject;
                Object result = caseContainerIdentifierType(containerIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 48: {
                ContextDataType contextDataType = (ContextDataType)theEObject;
                Object result = caseContextDataType(contextDataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 49: {
                ContractExternalIdentifierType contractExternalIdentifierType = (ContractExternalIdentifierType)theEObject;
                Object result = caseContractExternalIdentifierType(contractExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 50: {
                ContractIdentifierType contractIdentifierType = (ContractIdentifierType)theEObject;
                Object result = caseContractIdentifierType(contractIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 51: {
                DescriptionType descriptionType = (DescriptionType)theEObject;
                Object result = caseDescriptionType(descriptionType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ID 52 handles the package's document root the same way as any other class; no
            // super-type handler is tried.
            case 52: {
                DocumentRoot documentRoot = (DocumentRoot)theEObject;
                Object result = caseDocumentRoot(documentRoot);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 53: {
                EmailAddressType emailAddressType = (EmailAddressType)theEObject;
                Object result = caseEmailAddressType(emailAddressType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 54: {
                ExpectedInventoryRecordExternalIdentifierType expectedInventoryRecordExternalIdentifierType = (ExpectedInventoryRecordExternalIdentifierType)theEObject;
                Object result = caseExpectedInventoryRecordExternalIdentifierType(expectedInventoryRecordExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 55: {
                ExpectedInventoryRecordIdentifierType expectedInventoryRecordIdentifierType = (ExpectedInventoryRecordIdentifierType)theEObject;
                Object result = caseExpectedInventoryRecordIdentifierType(expectedInventoryRecordIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 56: {
                ExternalShipModeIdentifier externalShipModeIdentifier = (ExternalShipModeIdentifier)theEObject;
                Object result = caseExternalShipModeIdentifier(externalShipModeIdentifier);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 57: {
                FacetIdentifierType facetIdentifierType = (FacetIdentifierType)theEObject;
                Object result = caseFacetIdentifierType(facetIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 58: {
                FaxType faxType = (FaxType)theEObject;
                Object result = caseFaxType(faxType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 59: {
                FlowElementAttributeType flowElementAttributeType = (FlowElementAttributeType)theEObject;
                Object result = caseFlowElementAttributeType(flowElementAttributeType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 60: {
                FlowElementIdentifierType flowElementIdentifierType = (FlowElementIdentifierType)theEObject;
                Object result = caseFlowElementIdentifierType(flowElementIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 61: {
                FlowElementType flowElementType = (FlowElementType)theEObject;
                Object result = caseFlowElementType(flowElementType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 62: {
                FolderIdentifierType folderIdentifierType = (FolderIdentifierType)theEObject;
                Object result = caseFolderIdentifierType(folderIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 63: {
                FolderItemIdentifierType folderItemIdentifierType = (FolderItemIdentifierType)theEObject;
                Object result = caseFolderItemIdentifierType(folderItemIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 64: {
                FormulaExternalIdentifierType formulaExternalIdentifierType = (FormulaExternalIdentifierType)theEObject;
                Object result = caseFormulaExternalIdentifierType(formulaExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 65: {
                FormulaIdentifierType formulaIdentifierType = (FormulaIdentifierType)theEObject;
                Object result = caseFormulaIdentifierType(formulaIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 66: {
                FormulaType formulaType = (FormulaType)theEObject;
                Object result = caseFormulaType(formulaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 67: {
                FulfillmentCenterIdentifierType fulfillmentCenterIdentifierType = (FulfillmentCenterIdentifierType)theEObject;
                Object result = caseFulfillmentCenterIdentifierType(fulfillmentCenterIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ID 68 has two handlers: the object is first offered as a GenericTotalType and then,
            // because the call compiles, as the MonetaryAmountType it also is.
            case 68: {
                GenericTotalType genericTotalType = (GenericTotalType)theEObject;
                Object result = caseGenericTotalType(genericTotalType);
                // A subclass that overrides only caseMonetaryAmountType thus handles
                // GenericTotalType objects too: ID 68 gets null from caseGenericTotalType, then
                // the monetary handler's value, and defaultCase is skipped.
                if (result == null) result = caseMonetaryAmountType(genericTotalType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 69: {
                GeoNodeIdentifierType geoNodeIdentifierType = (GeoNodeIdentifierType)theEObject;
                Object result = caseGeoNodeIdentifierType(geoNodeIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 70: {
                GiftListExternalIdentifierType giftListExternalIdentifierType = (GiftListExternalIdentifierType)theEObject;
                Object result = caseGiftListExternalIdentifierType(giftListExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 71: {
                GiftListIdentifierType giftListIdentifierType = (GiftListIdentifierType)theEObject;
                Object result = caseGiftListIdentifierType(giftListIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 72: {
                InventoryAvailabilityExternalIdentifierType inventoryAvailabilityExternalIdentifierType = (InventoryAvailabilityExternalIdentifierType)theEObject;
                Object result = caseInventoryAvailabilityExternalIdentifierType(inventoryAvailabilityExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 73: {
                InventoryAvailabilityIdentifierType inventoryAvailabilityIdentifierType = (InventoryAvailabilityIdentifierType)theEObject;
                Object result = caseInventoryAvailabilityIdentifierType(inventoryAvailabilityIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 74: {
                InventoryReceiptExternalIdentifierType inventoryReceiptExternalIdentifierType = (InventoryReceiptExternalIdentifierType)theEObject;
                Object result = caseInventoryReceiptExternalIdentifierType(inventoryReceiptExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 75: {
                InventoryReceiptIdentifierType inventoryReceiptIdentifierType = (InventoryReceiptIdentifierType)theEObject;
                Object result = caseInventoryReceiptIdentifierType(inventoryReceiptIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 76: {
                LayoutAssociationExternalIdentifierType layoutAssociationExternalIdentifierType = (LayoutAssociationExternalIdentifierType)theEObject;
                Object result = caseLayoutAssociationExternalIdentifierType(layoutAssociationExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 77: {
                LayoutAssociationIdentifierType layoutAssociationIdentifierType = (LayoutAssociationIdentifierType)theEObject;
                Object result = caseLayoutAssociationIdentifierType(layoutAssociationIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 78: {
                LayoutExternalIdentifierType layoutExternalIdentifierType = (LayoutExternalIdentifierType)theEObject;
                Object result = caseLayoutExternalIdentifierType(layoutExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 79: {
                LayoutIdentifierType layoutIdentifierType = (LayoutIdentifierType)theEObject;
                Object result = caseLayoutIdentifierType(layoutIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 80: {
                LayoutSlotIdentifierType layoutSlotIdentifierType = (LayoutSlotIdentifierType)theEObject;
                Object result = caseLayoutSlotIdentifierType(layoutSlotIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 81: {
                ManagedDirectoryExternalIdentifierType managedDirectoryExternalIdentifierType = (ManagedDirectoryExternalIdentifierType)theEObject;
                Object result = caseManagedDirectoryExternalIdentifierType(managedDirectoryExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 82: {
                ManagedDirectoryIdentifierType managedDirectoryIdentifierType = (ManagedDirectoryIdentifierType)theEObject;
                Object result = caseManagedDirectoryIdentifierType(managedDirectoryIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 83: {
                ManagedFileExternalIdentifierType managedFileExternalIdentifierType = (ManagedFileExternalIdentifierType)theEObject;
                Object result = caseManagedFileExternalIdentifierType(managedFileExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 84: {
                ManagedFileIdentifierType managedFileIdentifierType = (ManagedFileIdentifierType)theEObject;
                Object result = caseManagedFileIdentifierType(managedFileIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 85: {
                MarketingContentExternalIdentifierType marketingContentExternalIdentifierType = (MarketingContentExternalIdentifierType)theEObject;
                Object result = caseMarketingContentExternalIdentifierType(marketingContentExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 86: {
                MarketingContentIdentifierType marketingContentIdentifierType = (MarketingContentIdentifierType)theEObject;
                Object result = caseMarketingContentIdentifierType(marketingContentIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 87: {
                MarketingEmailTemplateExternalIdentifierType marketingEmailTemplateExternalIdentifierType = (MarketingEmailTemplateExternalIdentifierType)theEObject;
                Object result = caseMarketingEmailTemplateExternalIdentifierType(marketingEmailTemplateExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 88: {
                MarketingEmailTemplateIdentifierType marketingEmailTemplateIdentifierType = (MarketingEmailTemplateIdentifierType)theEObject;
                Object result = caseMarketingEmailTemplateIdentifierType(marketingEmailTemplateIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 89: {
                MarketingSpotExternalIdentifierType marketingSpotExternalIdentifierType = (MarketingSpotExternalIdentifierType)theEObject;
                Object result = caseMarketingSpotExternalIdentifierType(marketingSpotExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 90: {
                MarketingSpotIdentifierType marketingSpotIdentifierType = (MarketingSpotIdentifierType)theEObject;
                Object result = caseMarketingSpotIdentifierType(marketingSpotIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 91: {
                MemberGroupExternalIdentifierType memberGroupExternalIdentifierType = (MemberGroupExternalIdentifierType)theEObject;
                Object result = caseMemberGroupExternalIdentifierType(memberGroupExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 92: {
                MemberGroupIdentifierType memberGroupIdentifierType = (MemberGroupIdentifierType)theEObject;
                Object result = caseMemberGroupIdentifierType(memberGroupIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 93: {
                MetadataPropertyType metadataPropertyType = (MetadataPropertyType)theEObject;
                Object result = caseMetadataPropertyType(metadataPropertyType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 94: {
                MetadataType metadataType = (MetadataType)theEObject;
                Object result = caseMetadataType(metadataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 95: {
                MobilePhoneType mobilePhoneType = (MobilePhoneType)theEObject;
                Object result = caseMobilePhoneType(mobilePhoneType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ID 96 reaches caseMonetaryAmountType directly; the same handler is also the second
            // step for IDs 68 and 160.
            case 96: {
                MonetaryAmountType monetaryAmountType = (MonetaryAmountType)theEObject;
                Object result = caseMonetaryAmountType(monetaryAmountType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ID 97 is the only block whose cast target is not a type of this package: the object
            // is treated as a java.util.Map.Entry and passed to caseNameValuePairType, so that
            // handler sees the object only through its Map.Entry interface.
            case 97: {
                // The cast succeeds only if the EObject for this ID also implements Map.Entry;
                // otherwise ClassCastException is thrown here.
                Map.Entry nameValuePairType = (Map.Entry)theEObject;
                Object result = caseNameValuePairType(nameValuePairType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 98: {
                OfferPriceType offerPriceType = (OfferPriceType)theEObject;
                Object result = caseOfferPriceType(offerPriceType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 99: {
                OrderChargesType orderChargesType = (OrderChargesType)theEObject;
                Object result = caseOrderChargesType(orderChargesType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 100: {
                OrderIdentifierType orderIdentifierType = (OrderIdentifierType)theEObject;
                Object result = caseOrderIdentifierType(orderIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 101: {
                OrderItemChargesType orderItemChargesType = (OrderItemChargesType)theEObject;
                Object result = caseOrderItemChargesType(orderItemChargesType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 102: {
                OrderItemIdentifierType orderItemIdentifierType = (OrderItemIdentifierType)theEObject;
                Object result = caseOrderItemIdentifierType(orderItemIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 103: {
                OrganizationIdentifierType organizationIdentifierType = (OrganizationIdentifierType)theEObject;
                Object result = caseOrganizationIdentifierType(organizationIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 104: {
                PageExternalIdentifierType pageExternalIdentifierType = (PageExternalIdentifierType)theEObject;
                Object result = casePageExternalIdentifierType(pageExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 105: {
                PageIdentifierType pageIdentifierType = (PageIdentifierType)theEObject;
                Object result = casePageIdentifierType(pageIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 106: {
                PageLayoutExternalIdentifierType pageLayoutExternalIdentifierType = (PageLayoutExternalIdentifierType)theEObject;
                Object result = casePageLayoutExternalIdentifierType(pageLayoutExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 107: {
                PageLayoutIdentifierType pageLayoutIdentifierType = (PageLayoutIdentifierType)theEObject;
                Object result = casePageLayoutIdentifierType(pageLayoutIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 108: {
                PageLocationIdentifierType pageLocationIdentifierType = (PageLocationIdentifierType)theEObject;
                Object result = casePageLocationIdentifierType(pageLocationIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 109: {
                PartNumberIdentifierType partNumberIdentifierType = (PartNumberIdentifierType)theEObject;
                Object result = casePartNumberIdentifierType(partNumberIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 110: {
                PaymentInfoType paymentInfoType = (PaymentInfoType)theEObject;
                Object result = casePaymentInfoType(paymentInfoType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 111: {
                PaymentMethodType paymentMethodType = (PaymentMethodType)theEObject;
                Object result = casePaymentMethodType(paymentMethodType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 112: {
                PersonExternalIdentifierType personExternalIdentifierType = (PersonExternalIdentifierType)theEObject;
                Object result = casePersonExternalIdentifierType(personExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 113: {
                PersonIdentifierType personIdentifierType = (PersonIdentifierType)theEObject;
                Object result = casePersonIdentifierType(personIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 114: {
                PersonNameType personNameType = (PersonNameType)theEObject;
                Object result = casePersonNameType(personNameType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 115: {
                PhysicalStoreIdentifierType physicalStoreIdentifierType = (PhysicalStoreIdentifierType)theEObject;
                Object result = casePhysicalStoreIdentifierType(physicalStoreIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 116: {
                PolicyExternalIdentifierType policyExternalIdentifierType = (PolicyExternalIdentifierType)theEObject;
                Object result = casePolicyExternalIdentifierType(policyExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 117: {
                PolicyIdentifierType policyIdentifierType = (PolicyIdentifierType)theEObject;
                Object result = casePolicyIdentifierType(policyIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 118: {
                PriceConstantExternalIdentifierType priceConstantExternalIdentifierType = (PriceConstantExternalIdentifierType)theEObject;
                Object result = casePriceConstantExternalIdentifierType(priceConstantExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 119: {
                PriceConstantIdentifierType priceConstantIdentifierType = (PriceConstantIdentifierType)theEObject;
                Object result = casePriceConstantIdentifierType(priceConstantIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 120: {
                PriceInfoType priceInfoType = (PriceInfoType)theEObject;
                Object result = casePriceInfoType(priceInfoType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 121: {
                PriceListExternalIdentifierType priceListExternalIdentifierType = (PriceListExternalIdentifierType)theEObject;
                Object result = casePriceListExternalIdentifierType(priceListExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 122: {
                PriceListIdentifierType priceListIdentifierType = (PriceListIdentifierType)theEObject;
                Object result = casePriceListIdentifierType(priceListIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 123: {
                PriceRuleExternalIdentifierType priceRuleExternalIdentifierType = (PriceRuleExternalIdentifierType)theEObject;
                Object result = casePriceRuleExternalIdentifierType(priceRuleExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 124: {
                PriceRuleIdentifierType priceRuleIdentifierType = (PriceRuleIdentifierType)theEObject;
                Object result = casePriceRuleIdentifierType(priceRuleIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 125: {
                ProductSetExternalIdentifierType productSetExternalIdentifierType = (ProductSetExternalIdentifierType)theEObject;
                Object result = caseProductSetExternalIdentifierType(productSetExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 126: {
                ProductSetIdentifierType productSetIdentifierType = (ProductSetIdentifierType)theEObject;
                Object result = caseProductSetIdentifierType(productSetIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 127: {
                PromotionCodeReasonType promotionCodeReasonType = (PromotionCodeReasonType)theEObject;
                Object result = casePromotionCodeReasonType(promotionCodeReasonType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 128: {
                PromotionExternalIdentifierType promotionExternalIdentifierType = (PromotionExternalIdentifierType)theEObject;
                Object result = casePromotionExternalIdentifierType(promotionExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 129: {
                PromotionIdentifierType promotionIdentifierType = (PromotionIdentifierType)theEObject;
                Object result = casePromotionIdentifierType(promotionIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 130: {
                ProtocolDataType protocolDataType = (ProtocolDataType)theEObject;
                Object result = caseProtocolDataType(protocolDataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 131: {
                QuantityType quantityType = (QuantityType)theEObject;
                Object result = caseQuantityType(quantityType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 132: {
                QuoteIdentifierType quoteIdentifierType = (QuoteIdentifierType)theEObject;
                Object result = caseQuoteIdentifierType(quoteIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ID 133 mirrors ID 4: the local ResponseActionCriteriaType handler is asked first,
            // then the handler for the oagis9 type of the same simple name, then defaultCase.
            case 133: {
                ResponseActionCriteriaType responseActionCriteriaType = (ResponseActionCriteriaType)theEObject;
                Object result = caseResponseActionCriteriaType(responseActionCriteriaType);
                // The call compiles only because the local type is assignable to the oagis9 type,
                // so the same reference is passed without a further cast.
                if (result == null) result = caseOagis9_ResponseActionCriteriaType(responseActionCriteriaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 134: {
                RewardOptionIdentifierType rewardOptionIdentifierType = (RewardOptionIdentifierType)theEObject;
                Object result = caseRewardOptionIdentifierType(rewardOptionIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 135: {
                RoleIdentifierType roleIdentifierType = (RoleIdentifierType)theEObject;
                Object result = caseRoleIdentifierType(roleIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 136: {
                ScheduleEndInfoType scheduleEndInfoType = (ScheduleEndInfoType)theEObject;
                Object result = caseScheduleEndInfoType(scheduleEndInfoType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 137: {
                ScheduleFrequencyInfoType scheduleFrequencyInfoType = (ScheduleFrequencyInfoType)theEObject;
                Object result = caseScheduleFrequencyInfoType(scheduleFrequencyInfoType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 138: {
                ScheduleInfoType scheduleInfoType = (ScheduleInfoType)theEObject;
                Object result = caseScheduleInfoType(scheduleInfoType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 139: {
                ScheduleStartInfoType scheduleStartInfoType = (ScheduleStartInfoType)theEObject;
                Object result = caseScheduleStartInfoType(scheduleStartInfoType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ID 140 and the SEO blocks that follow use the single-handler pattern with
            // defaultCase as fallback.
            case 140: {
                SEOPropertiesType seoPropertiesType = (SEOPropertiesType)theEObject;
                Object result = caseSEOPropertiesType(seoPropertiesType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 141: {
                SEOSiteMapInfoType seoSiteMapInfoType = (SEOSiteMapInfoType)theEObject;
                Object result = caseSEOSiteMapInfoType(seoSiteMapInfoType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 142: {
                SEOURLKeywordType seourlKeywordType = (SEOURLKeywordType)theEObject;
                Object result = caseSEOURLKeywordType(seourlKeywordType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 143: {
                SEOURLType seourlType = (SEOURLType)theEObject;
                Object result = caseSEOURLType(seourlType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 144: {
                ShippingInfoType shippingInfoType = (ShippingInfoType)theEObject;
                Object result = caseShippingInfoType(shippingInfoType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 145: {
                ShippingModeIdentifierType shippingModeIdentifierType = (ShippingModeIdentifierType)theEObject;
                Object result = caseShippingModeIdentifierType(shippingModeIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 146: {
                ShippingModeType shippingModeType = (ShippingModeType)theEObject;
                Object result = caseShippingModeType(shippingModeType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 147: {
                StoreEventBookingIdentifierType storeEventBookingIdentifierType = (StoreEventBookingIdentifierType)theEObject;
                Object result = caseStoreEventBookingIdentifierType(storeEventBookingIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 148: {
                StoreEventCategoryIdentifierType storeEventCategoryIdentifierType = (StoreEventCategoryIdentifierType)theEObject;
                Object result = caseStoreEventCategoryIdentifierType(storeEventCategoryIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 149: {
                StoreEventIdentifierType storeEventIdentifierType = (StoreEventIdentifierType)theEObject;
                Object result = caseStoreEventIdentifierType(storeEventIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 150: {
                StoreExternalIdentifierType storeExternalIdentifierType = (StoreExternalIdentifierType)theEObject;
                Object result = caseStoreExternalIdentifierType(storeExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 151: {
                StoreIdentifierType storeIdentifierType = (StoreIdentifierType)theEObject;
                Object result = caseStoreIdentifierType(storeIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 152: {
                StoreLocationIdentifierType storeLocationIdentifierType = (StoreLocationIdentifierType)theEObject;
                Object result = caseStoreLocationIdentifierType(storeLocationIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 153: {
                SubscriptionIdentifierType subscriptionIdentifierType = (SubscriptionIdentifierType)theEObject;
                Object result = caseSubscriptionIdentifierType(subscriptionIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 154: {
                SubscriptionInfoType subscriptionInfoType = (SubscriptionInfoType)theEObject;
                Object result = caseSubscriptionInfoType(subscriptionInfoType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 155: {
                SubscriptionPaymentInfoType subscriptionPaymentInfoType = (SubscriptionPaymentInfoType)theEObject;
                Object result = caseSubscriptionPaymentInfoType(subscriptionPaymentInfoType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 156: {
                TaskExternalIdentifierType taskExternalIdentifierType = (TaskExternalIdentifierType)theEObject;
                Object result = caseTaskExternalIdentifierType(taskExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 157: {
                TaskGroupExternalIdentifierType taskGroupExternalIdentifierType = (TaskGroupExternalIdentifierType)theEObject;
                Object result = caseTaskGroupExternalIdentifierType(taskGroupExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 158: {
                TaskGroupIdentifierType taskGroupIdentifierType = (TaskGroupIdentifierType)theEObject;
                Object result = caseTaskGroupIdentifierType(taskGroupIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 159: {
                TaskIdentifierType taskIdentifierType = (TaskIdentifierType)theEObject;
                Object result = caseTaskIdentifierType(taskIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ID 160 chains to caseMonetaryAmountType after caseTaxByTaxCategoryType, exactly as
            // ID 68 does; overriding the monetary handler alone covers all three IDs 68, 96 and
            // 160.
            case 160: {
                TaxByTaxCategoryType taxByTaxCategoryType = (TaxByTaxCategoryType)theEObject;
                Object result = caseTaxByTaxCategoryType(taxByTaxCategoryType);
                // Reached only when caseTaxByTaxCategoryType returned null; a non-null value from
                // either handler is returned as is.
                if (result == null) result = caseMonetaryAmountType(taxByTaxCategoryType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 161: {
                TelephoneType telephoneType = (TelephoneType)theEObject;
                Object result = caseTelephoneType(telephoneType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 162: {
                UnitPriceType unitPriceType = (UnitPriceType)theEObject;
                Object result = caseUnitPriceType(unitPriceType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 163: {
                UserDataType userDataType = (UserDataType)theEObject;
                Object result = caseUserDataType(userDataType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 164: {
                WalletExternalIdentifierType walletExternalIdentifierType = (WalletExternalIdentifierType)theEObject;
                Object result = caseWalletExternalIdentifierType(walletExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 165: {
                WalletIdentifierType walletIdentifierType = (WalletIdentifierType)theEObject;
                Object result = caseWalletIdentifierType(walletIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 166: {
                WalletItemExternalIdentifierType walletItemExternalIdentifierType = (WalletItemExternalIdentifierType)theEObject;
                Object result = caseWalletItemExternalIdentifierType(walletItemExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 167: {
                WalletItemIdentifierType walletItemIdentifierType = (WalletItemIdentifierType)theEObject;
                Object result = caseWalletItemIdentifierType(walletItemIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 168: {
                WidgetDefinitionExternalIdentifierType widgetDefinitionExternalIdentifierType = (WidgetDefinitionExternalIdentifierType)theEObject;
                Object result = caseWidgetDefinitionExternalIdentifierType(widgetDefinitionExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 169: {
                WidgetDefinitionIdentifierType widgetDefinitionIdentifierType = (WidgetDefinitionIdentifierType)theEObject;
                Object result = caseWidgetDefinitionIdentifierType(widgetDefinitionIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 170: {
                WidgetIdentifierType widgetIdentifierType = (WidgetIdentifierType)theEObject;
                Object result = caseWidgetIdentifierType(widgetIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ID 171 is the highest label; the switch covers IDs 0 through 171 with one block
            // each.
            case 171: {
                WorkspaceIdentifierType workspaceIdentifierType = (WorkspaceIdentifierType)theEObject;
                Object result = caseWorkspaceIdentifierType(workspaceIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Any ID outside 0 to 171, including negative ones, goes straight to defaultCase
            // without a cast, so no ClassCastException can arise here.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Handler for ID 0; returns null so ActivityExternalIdentifierType objects fall to defaultCase
     * unless a subclass overrides it with a non-null result.
     */
    public Object caseActivityExternalIdentifierType(ActivityExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 1; the null here sends ActivityIdentifierType objects to defaultCase.
     */
    public Object caseActivityIdentifierType(ActivityIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 2, also reached by foreign classes whose first-super-type chain arrives at
     * AddressType; return non-null to stop before defaultCase.
     */
    public Object caseAddressType(AddressType object) {
        return null;
    }

    /**
     * Handler for ID 3; a null return passes AdjustmentType objects on to defaultCase.
     */
    public Object caseAdjustmentType(AdjustmentType object) {
        return null;
    }

    /**
     * First of two handlers for ID 4; returning null lets caseOagis9_ApplicationAreaType try the
     * same object next.
     */
    public Object caseApplicationAreaType(ApplicationAreaType object) {
        return null;
    }

    /**
     * Handler for ID 5; null means AssociatedPromotionType objects end at defaultCase.
     */
    public Object caseAssociatedPromotionType(AssociatedPromotionType object) {
        return null;
    }

    /**
     * Handler for ID 6; override with a non-null value to keep AttachmentAssetIdentifierType
     * objects from reaching defaultCase.
     */
    public Object caseAttachmentAssetIdentifierType(AttachmentAssetIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 7; the null default sends AttachmentAssetType objects to defaultCase.
     */
    public Object caseAttachmentAssetType(AttachmentAssetType object) {
        return null;
    }

    /**
     * Handler for ID 8; a null result lets defaultCase decide for AttachmentDescriptionType
     * objects.
     */
    public Object caseAttachmentDescriptionType(AttachmentDescriptionType object) {
        return null;
    }

    /**
     * Handler for ID 9; returns null, so AttachmentExternalIdentifierType objects fall through to
     * defaultCase.
     */
    public Object caseAttachmentExternalIdentifierType(AttachmentExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 10; null passes AttachmentIdentifierType objects to defaultCase.
     */
    public Object caseAttachmentIdentifierType(AttachmentIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 11; override to return non-null for AttachmentReferenceIdentifierType
     * objects, otherwise defaultCase answers.
     */
    public Object caseAttachmentReferenceIdentifierType(AttachmentReferenceIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 12; the null default routes AttachmentReferenceType objects to defaultCase.
     */
    public Object caseAttachmentReferenceType(AttachmentReferenceType object) {
        return null;
    }

    /**
     * Handler for ID 13; null means defaultCase is called for AttachmentUsageType objects.
     */
    public Object caseAttachmentUsageType(AttachmentUsageType object) {
        return null;
    }

    /**
     * Handler for ID 14; a non-null override stops AttributeDictionaryExternalIdentifierType
     * objects here, while null defers to defaultCase.
     */
    public Object caseAttributeDictionaryExternalIdentifierType(AttributeDictionaryExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 15; null sends AttributeDictionaryIdentifierType objects on to defaultCase.
     */
    public Object caseAttributeDictionaryIdentifierType(AttributeDictionaryIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 16; the null return leaves AttributeExternalIdentifierType objects to
     * defaultCase.
     */
    public Object caseAttributeExternalIdentifierType(AttributeExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 17; null defers AttributeGroupExternalIdentifierType objects to defaultCase.
     */
    public Object caseAttributeGroupExternalIdentifierType(AttributeGroupExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 18; override with a non-null value to answer for AttributeGroupIdentifierType
     * objects directly.
     */
    public Object caseAttributeGroupIdentifierType(AttributeGroupIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 19; a null result means AttributeIdentifierType objects end at defaultCase.
     */
    public Object caseAttributeIdentifierType(AttributeIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 20; null routes BusinessAccountExternalIdentifierType objects to defaultCase.
     */
    public Object caseBusinessAccountExternalIdentifierType(BusinessAccountExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 21; the null default passes BusinessAccountIdentifierType objects to
     * defaultCase.
     */
    public Object caseBusinessAccountIdentifierType(BusinessAccountIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 22; null sends BusinessContextType objects to defaultCase.
     */
    public Object caseBusinessContextType(BusinessContextType object) {
        return null;
    }

    /**
     * Handler for ID 23; a non-null override ends dispatch for
     * CalculationCodeExternalIdentifierType objects, null defers to defaultCase.
     */
    public Object caseCalculationCodeExternalIdentifierType(CalculationCodeExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 24; null passes CalculationCodeIdentifierType objects on to defaultCase.
     */
    public Object caseCalculationCodeIdentifierType(CalculationCodeIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 25; returns null so CampaignExternalIdentifierType objects fall to
     * defaultCase.
     */
    public Object caseCampaignExternalIdentifierType(CampaignExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 26; null leaves CampaignIdentifierType objects to defaultCase.
     */
    public Object caseCampaignIdentifierType(CampaignIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 27; the null default sends CatalogDescriptionOverrideIdentifierType objects
     * to defaultCase.
     */
    public Object caseCatalogDescriptionOverrideIdentifierType(CatalogDescriptionOverrideIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 28; override to return non-null for CatalogEntryIdentifierType objects,
     * otherwise defaultCase answers.
     */
    public Object caseCatalogEntryIdentifierType(CatalogEntryIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 29; null routes CatalogExternalIdentifierType objects to defaultCase.
     */
    public Object caseCatalogExternalIdentifierType(CatalogExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 30; a null result defers CatalogFilterConditionExternalIdentifierType objects
     * to defaultCase.
     */
    public Object caseCatalogFilterConditionExternalIdentifierType(CatalogFilterConditionExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 31; null sends CatalogFilterConditionGroupExternalIdentifierType objects on
     * to defaultCase.
     */
    public Object caseCatalogFilterConditionGroupExternalIdentifierType(CatalogFilterConditionGroupExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 32; returns null so CatalogFilterConditionGroupIdentifierType objects reach
     * defaultCase.
     */
    public Object caseCatalogFilterConditionGroupIdentifierType(CatalogFilterConditionGroupIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 33; null leaves CatalogFilterConditionIdentifierType objects to defaultCase.
     */
    public Object caseCatalogFilterConditionIdentifierType(CatalogFilterConditionIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 34; a non-null override stops dispatch for
     * CatalogFilterConditionValueExternalIdentifierType objects here.
     */
    public Object caseCatalogFilterConditionValueExternalIdentifierType(CatalogFilterConditionValueExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 35; null passes CatalogFilterConditionValueIdentifierType objects to
     * defaultCase.
     */
    public Object caseCatalogFilterConditionValueIdentifierType(CatalogFilterConditionValueIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 36; the null default routes CatalogFilterExternalIdentifierType objects to
     * defaultCase.
     */
    public Object caseCatalogFilterExternalIdentifierType(CatalogFilterExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 37; null sends CatalogFilterIdentifierType objects on to defaultCase.
     */
    public Object caseCatalogFilterIdentifierType(CatalogFilterIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 38; returns null so CatalogGroupExternalIdentifierType objects fall to
     * defaultCase.
     */
    public Object caseCatalogGroupExternalIdentifierType(CatalogGroupExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 39; override with a non-null value to answer for CatalogGroupIdentifierType
     * objects without defaultCase.
     */
    public Object caseCatalogGroupIdentifierType(CatalogGroupIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 40; null defers CatalogGroupSelectionExternalIdentifierType objects to
     * defaultCase.
     */
    public Object caseCatalogGroupSelectionExternalIdentifierType(CatalogGroupSelectionExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 41; a null result routes CatalogGroupSelectionIdentifierType objects to
     * defaultCase.
     */
    public Object caseCatalogGroupSelectionIdentifierType(CatalogGroupSelectionIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 42; null passes CatalogIdentifierType objects on to defaultCase.
     */
    public Object caseCatalogIdentifierType(CatalogIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 43; the null default leaves ContactInfoExternalIdentifierType objects to
     * defaultCase.
     */
    public Object caseContactInfoExternalIdentifierType(ContactInfoExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 44; null sends ContactInfoIdentifierType objects to defaultCase.
     */
    public Object caseContactInfoIdentifierType(ContactInfoIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 45; override to return non-null for ContactInfoType objects, otherwise
     * defaultCase answers.
     */
    public Object caseContactInfoType(ContactInfoType object) {
        return null;
    }

    /**
     * Handler for ID 46; returns null so ContainerExternalIdentifierType objects reach
     * defaultCase.
     */
    public Object caseContainerExternalIdentifierType(ContainerExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 47; null routes ContainerIdentifierType objects to defaultCase.
     */
    public Object caseContainerIdentifierType(ContainerIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 48; a null result defers ContextDataType objects to defaultCase.
     */
    public Object caseContextDataType(ContextDataType object) {
        return null;
    }

    /**
     * Handler for ID 49; null passes ContractExternalIdentifierType objects to defaultCase.
     */
    public Object caseContractExternalIdentifierType(ContractExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 50; the null default sends ContractIdentifierType objects on to defaultCase.
     */
    public Object caseContractIdentifierType(ContractIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 51; null leaves DescriptionType objects to defaultCase.
     */
    public Object caseDescriptionType(DescriptionType object) {
        return null;
    }

    /**
     * Handler for ID 52; a non-null override answers for the document root, null defers to
     * defaultCase.
     */
    public Object caseDocumentRoot(DocumentRoot object) {
        return null;
    }

    /**
     * Handler for ID 53; returns null so EmailAddressType objects fall to defaultCase.
     */
    public Object caseEmailAddressType(EmailAddressType object) {
        return null;
    }

    /**
     * Handler for ID 54; null routes ExpectedInventoryRecordExternalIdentifierType objects to
     * defaultCase.
     */
    public Object caseExpectedInventoryRecordExternalIdentifierType(ExpectedInventoryRecordExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 55; null sends ExpectedInventoryRecordIdentifierType objects on to
     * defaultCase.
     */
    public Object caseExpectedInventoryRecordIdentifierType(ExpectedInventoryRecordIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 56; the null default passes ExternalShipModeIdentifier objects to
     * defaultCase.
     */
    public Object caseExternalShipModeIdentifier(ExternalShipModeIdentifier object) {
        return null;
    }

    /**
     * Handler for ID 57; override with a non-null value to answer for FacetIdentifierType objects
     * directly.
     */
    public Object caseFacetIdentifierType(FacetIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 58; a null result defers FaxType objects to defaultCase.
     */
    public Object caseFaxType(FaxType object) {
        return null;
    }

    /**
     * Handler for ID 59; null leaves FlowElementAttributeType objects to defaultCase.
     */
    public Object caseFlowElementAttributeType(FlowElementAttributeType object) {
        return null;
    }

    /**
     * Handler for ID 60; returns null so FlowElementIdentifierType objects reach defaultCase.
     */
    public Object caseFlowElementIdentifierType(FlowElementIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 61; null routes FlowElementType objects to defaultCase.
     */
    public Object caseFlowElementType(FlowElementType object) {
        return null;
    }

    /**
     * Handler for ID 62; null sends FolderIdentifierType objects on to defaultCase.
     */
    public Object caseFolderIdentifierType(FolderIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 63; the null default passes FolderItemIdentifierType objects to defaultCase.
     */
    public Object caseFolderItemIdentifierType(FolderItemIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 64; override to return non-null for FormulaExternalIdentifierType objects,
     * otherwise defaultCase answers.
     */
    public Object caseFormulaExternalIdentifierType(FormulaExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 65; a null result defers FormulaIdentifierType objects to defaultCase.
     */
    public Object caseFormulaIdentifierType(FormulaIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 66; null leaves FormulaType objects to defaultCase.
     */
    public Object caseFormulaType(FormulaType object) {
        return null;
    }

    /**
     * Handler for ID 67; returns null so FulfillmentCenterIdentifierType objects fall to
     * defaultCase.
     */
    public Object caseFulfillmentCenterIdentifierType(FulfillmentCenterIdentifierType object) {
        return null;
    }

    /**
     * First handler for ID 68; returning null lets caseMonetaryAmountType try the same object
     * before defaultCase.
     */
    public Object caseGenericTotalType(GenericTotalType object) {
        return null;
    }

    /**
     * Handler for ID 69; null routes GeoNodeIdentifierType objects to defaultCase.
     */
    public Object caseGeoNodeIdentifierType(GeoNodeIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 70; null sends GiftListExternalIdentifierType objects on to defaultCase.
     */
    public Object caseGiftListExternalIdentifierType(GiftListExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 71; the null default passes GiftListIdentifierType objects to defaultCase.
     */
    public Object caseGiftListIdentifierType(GiftListIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 72; a non-null override ends dispatch for
     * InventoryAvailabilityExternalIdentifierType objects here.
     */
    public Object caseInventoryAvailabilityExternalIdentifierType(InventoryAvailabilityExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 73; null defers InventoryAvailabilityIdentifierType objects to defaultCase.
     */
    public Object caseInventoryAvailabilityIdentifierType(InventoryAvailabilityIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 74; returns null so InventoryReceiptExternalIdentifierType objects reach
     * defaultCase.
     */
    public Object caseInventoryReceiptExternalIdentifierType(InventoryReceiptExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 75; null leaves InventoryReceiptIdentifierType objects to defaultCase.
     */
    public Object caseInventoryReceiptIdentifierType(InventoryReceiptIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 76; a null result routes LayoutAssociationExternalIdentifierType objects to
     * defaultCase.
     */
    public Object caseLayoutAssociationExternalIdentifierType(LayoutAssociationExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 77; null sends LayoutAssociationIdentifierType objects on to defaultCase.
     */
    public Object caseLayoutAssociationIdentifierType(LayoutAssociationIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 78; override with a non-null value to answer for LayoutExternalIdentifierType
     * objects directly.
     */
    public Object caseLayoutExternalIdentifierType(LayoutExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 79; the null default passes LayoutIdentifierType objects to defaultCase.
     */
    public Object caseLayoutIdentifierType(LayoutIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 80; null defers LayoutSlotIdentifierType objects to defaultCase.
     */
    public Object caseLayoutSlotIdentifierType(LayoutSlotIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 81; returns null so ManagedDirectoryExternalIdentifierType objects fall to
     * defaultCase.
     */
    public Object caseManagedDirectoryExternalIdentifierType(ManagedDirectoryExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 82; null routes ManagedDirectoryIdentifierType objects to defaultCase.
     */
    public Object caseManagedDirectoryIdentifierType(ManagedDirectoryIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 83; a null result leaves ManagedFileExternalIdentifierType objects to
     * defaultCase.
     */
    public Object caseManagedFileExternalIdentifierType(ManagedFileExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 84; null sends ManagedFileIdentifierType objects on to defaultCase.
     */
    public Object caseManagedFileIdentifierType(ManagedFileIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 85; override to return non-null for MarketingContentExternalIdentifierType
     * objects, otherwise defaultCase answers.
     */
    public Object caseMarketingContentExternalIdentifierType(MarketingContentExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 86; the null default passes MarketingContentIdentifierType objects to
     * defaultCase.
     */
    public Object caseMarketingContentIdentifierType(MarketingContentIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 87; null defers MarketingEmailTemplateExternalIdentifierType objects to
     * defaultCase.
     */
    public Object caseMarketingEmailTemplateExternalIdentifierType(MarketingEmailTemplateExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 88; returns null so MarketingEmailTemplateIdentifierType objects reach
     * defaultCase.
     */
    public Object caseMarketingEmailTemplateIdentifierType(MarketingEmailTemplateIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 89; null routes MarketingSpotExternalIdentifierType objects to defaultCase.
     */
    public Object caseMarketingSpotExternalIdentifierType(MarketingSpotExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 90; a non-null override stops dispatch for MarketingSpotIdentifierType
     * objects here.
     */
    public Object caseMarketingSpotIdentifierType(MarketingSpotIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 91; null leaves MemberGroupExternalIdentifierType objects to defaultCase.
     */
    public Object caseMemberGroupExternalIdentifierType(MemberGroupExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 92; null sends MemberGroupIdentifierType objects on to defaultCase.
     */
    public Object caseMemberGroupIdentifierType(MemberGroupIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 93; the null default passes MetadataPropertyType objects to defaultCase.
     */
    public Object caseMetadataPropertyType(MetadataPropertyType object) {
        return null;
    }

    /**
     * Handler for ID 94; a null result defers MetadataType objects to defaultCase.
     */
    public Object caseMetadataType(MetadataType object) {
        return null;
    }

    /**
     * Handler for ID 95; returns null so MobilePhoneType objects fall to defaultCase.
     */
    public Object caseMobilePhoneType(MobilePhoneType object) {
        return null;
    }

    /**
     * Shared handler: it is the only step for ID 96 and the second step for IDs 68 and 160, so a
     * non-null override here covers all three unless their own handlers answer first.
     */
    public Object caseMonetaryAmountType(MonetaryAmountType object) {
        return null;
    }

    /**
     * Handler for ID 97; it receives the object as a Map.Entry rather than as a package type, and
     * null defers it to defaultCase.
     */
    public Object caseNameValuePairType(Map.Entry object) {
        return null;
    }

    /**
     * Handler for ID 98; null routes OfferPriceType objects to defaultCase.
     */
    public Object caseOfferPriceType(OfferPriceType object) {
        return null;
    }

    /**
     * Handler for ID 99; override with a non-null value to answer for OrderChargesType objects
     * directly.
     */
    public Object caseOrderChargesType(OrderChargesType object) {
        return null;
    }

    /**
     * Handler for ID 100; null sends OrderIdentifierType objects on to defaultCase.
     */
    public Object caseOrderIdentifierType(OrderIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 101; the null default passes OrderItemChargesType objects to defaultCase.
     */
    public Object caseOrderItemChargesType(OrderItemChargesType object) {
        return null;
    }

    /**
     * Handler for ID 102; a null result leaves OrderItemIdentifierType objects to defaultCase.
     */
    public Object caseOrderItemIdentifierType(OrderItemIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 103; returns null so OrganizationIdentifierType objects reach defaultCase.
     */
    public Object caseOrganizationIdentifierType(OrganizationIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 104; null defers PageExternalIdentifierType objects to defaultCase.
     */
    public Object casePageExternalIdentifierType(PageExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 105; null routes PageIdentifierType objects to defaultCase.
     */
    public Object casePageIdentifierType(PageIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 106; override to return non-null for PageLayoutExternalIdentifierType
     * objects, otherwise defaultCase answers.
     */
    public Object casePageLayoutExternalIdentifierType(PageLayoutExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 107; null sends PageLayoutIdentifierType objects on to defaultCase.
     */
    public Object casePageLayoutIdentifierType(PageLayoutIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 108; the null default passes PageLocationIdentifierType objects to
     * defaultCase.
     */
    public Object casePageLocationIdentifierType(PageLocationIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 109; a null result defers PartNumberIdentifierType objects to defaultCase.
     */
    public Object casePartNumberIdentifierType(PartNumberIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 110; returns null so PaymentInfoType objects fall to defaultCase.
     */
    public Object casePaymentInfoType(PaymentInfoType object) {
        return null;
    }

    /**
     * Handler for ID 111; null leaves PaymentMethodType objects to defaultCase.
     */
    public Object casePaymentMethodType(PaymentMethodType object) {
        return null;
    }

    /**
     * Handler for ID 112; a non-null override ends dispatch for PersonExternalIdentifierType
     * objects here.
     */
    public Object casePersonExternalIdentifierType(PersonExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 113; null routes PersonIdentifierType objects to defaultCase.
     */
    public Object casePersonIdentifierType(PersonIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 114; null sends PersonNameType objects on to defaultCase.
     */
    public Object casePersonNameType(PersonNameType object) {
        return null;
    }

    /**
     * Handler for ID 115; the null default passes PhysicalStoreIdentifierType objects to
     * defaultCase.
     */
    public Object casePhysicalStoreIdentifierType(PhysicalStoreIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 116; a null result defers PolicyExternalIdentifierType objects to
     * defaultCase.
     */
    public Object casePolicyExternalIdentifierType(PolicyExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 117; override with a non-null value to answer for PolicyIdentifierType
     * objects directly.
     */
    public Object casePolicyIdentifierType(PolicyIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 118; returns null so PriceConstantExternalIdentifierType objects reach
     * defaultCase.
     */
    public Object casePriceConstantExternalIdentifierType(PriceConstantExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 119; null leaves PriceConstantIdentifierType objects to defaultCase.
     */
    public Object casePriceConstantIdentifierType(PriceConstantIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 120; null routes PriceInfoType objects to defaultCase.
     */
    public Object casePriceInfoType(PriceInfoType object) {
        return null;
    }

    /**
     * Handler for ID 121; the null default sends PriceListExternalIdentifierType objects on to
     * defaultCase.
     */
    public Object casePriceListExternalIdentifierType(PriceListExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 122; a null result passes PriceListIdentifierType objects to defaultCase.
     */
    public Object casePriceListIdentifierType(PriceListIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 123; override to return non-null for PriceRuleExternalIdentifierType objects,
     * otherwise defaultCase answers.
     */
    public Object casePriceRuleExternalIdentifierType(PriceRuleExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 124; null defers PriceRuleIdentifierType objects to defaultCase.
     */
    public Object casePriceRuleIdentifierType(PriceRuleIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 125; returns null so ProductSetExternalIdentifierType objects fall to
     * defaultCase.
     */
    public Object caseProductSetExternalIdentifierType(ProductSetExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 126; null leaves ProductSetIdentifierType objects to defaultCase.
     */
    public Object caseProductSetIdentifierType(ProductSetIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 127; null routes PromotionCodeReasonType objects to defaultCase.
     */
    public Object casePromotionCodeReasonType(PromotionCodeReasonType object) {
        return null;
    }

    /**
     * Handler for ID 128; a non-null override stops dispatch for PromotionExternalIdentifierType
     * objects here.
     */
    public Object casePromotionExternalIdentifierType(PromotionExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 129; the null default sends PromotionIdentifierType objects on to
     * defaultCase.
     */
    public Object casePromotionIdentifierType(PromotionIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 130; a null result passes ProtocolDataType objects to defaultCase.
     */
    public Object caseProtocolDataType(ProtocolDataType object) {
        return null;
    }

    /**
     * Handler for ID 131; null defers QuantityType objects to defaultCase.
     */
    public Object caseQuantityType(QuantityType object) {
        return null;
    }

    /**
     * Handler for ID 132; returns null so QuoteIdentifierType objects reach defaultCase.
     */
    public Object caseQuoteIdentifierType(QuoteIdentifierType object) {
        return null;
    }

    /**
     * First handler for ID 133; returning null lets caseOagis9_ResponseActionCriteriaType try the
     * same object before defaultCase.
     */
    public Object caseResponseActionCriteriaType(ResponseActionCriteriaType object) {
        return null;
    }

    /**
     * Handler for ID 134; null routes RewardOptionIdentifierType objects to defaultCase.
     */
    public Object caseRewardOptionIdentifierType(RewardOptionIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 135; override with a non-null value to answer for RoleIdentifierType objects
     * directly.
     */
    public Object caseRoleIdentifierType(RoleIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 136; null sends ScheduleEndInfoType objects on to defaultCase.
     */
    public Object caseScheduleEndInfoType(ScheduleEndInfoType object) {
        return null;
    }

    /**
     * Handler for ID 137; the null default passes ScheduleFrequencyInfoType objects to
     * defaultCase.
     */
    public Object caseScheduleFrequencyInfoType(ScheduleFrequencyInfoType object) {
        return null;
    }

    /**
     * Handler for ID 138; a null result defers ScheduleInfoType objects to defaultCase.
     */
    public Object caseScheduleInfoType(ScheduleInfoType object) {
        return null;
    }

    /**
     * Handler for ID 139; returns null so ScheduleStartInfoType objects fall to defaultCase.
     */
    public Object caseScheduleStartInfoType(ScheduleStartInfoType object) {
        return null;
    }

    /**
     * Handler for ID 140; null leaves SEOPropertiesType objects to defaultCase.
     */
    public Object caseSEOPropertiesType(SEOPropertiesType object) {
        return null;
    }

    /**
     * Handler for ID 141; override to return non-null for SEOSiteMapInfoType objects, otherwise
     * defaultCase answers.
     */
    public Object caseSEOSiteMapInfoType(SEOSiteMapInfoType object) {
        return null;
    }

    /**
     * Handler for ID 142; null routes SEOURLKeywordType objects to defaultCase.
     */
    public Object caseSEOURLKeywordType(SEOURLKeywordType object) {
        return null;
    }

    /**
     * Handler for ID 143; null sends SEOURLType objects on to defaultCase.
     */
    public Object caseSEOURLType(SEOURLType object) {
        return null;
    }

    /**
     * Handler for ID 144; the null default passes ShippingInfoType objects to defaultCase.
     */
    public Object caseShippingInfoType(ShippingInfoType object) {
        return null;
    }

    /**
     * Handler for ID 145; a null result defers ShippingModeIdentifierType objects to defaultCase.
     */
    public Object caseShippingModeIdentifierType(ShippingModeIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 146; a non-null override ends dispatch for ShippingModeType objects here.
     */
    public Object caseShippingModeType(ShippingModeType object) {
        return null;
    }

    /**
     * Handler for ID 147; returns null so StoreEventBookingIdentifierType objects reach
     * defaultCase.
     */
    public Object caseStoreEventBookingIdentifierType(StoreEventBookingIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 148; null leaves StoreEventCategoryIdentifierType objects to defaultCase.
     */
    public Object caseStoreEventCategoryIdentifierType(StoreEventCategoryIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 149; null routes StoreEventIdentifierType objects to defaultCase.
     */
    public Object caseStoreEventIdentifierType(StoreEventIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 150; the null default sends StoreExternalIdentifierType objects on to
     * defaultCase.
     */
    public Object caseStoreExternalIdentifierType(StoreExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 151; override with a non-null value to answer for StoreIdentifierType objects
     * directly.
     */
    public Object caseStoreIdentifierType(StoreIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 152; a null result passes StoreLocationIdentifierType objects to defaultCase.
     */
    public Object caseStoreLocationIdentifierType(StoreLocationIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 153; null defers SubscriptionIdentifierType objects to defaultCase.
     */
    public Object caseSubscriptionIdentifierType(SubscriptionIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 154; returns null so SubscriptionInfoType objects fall to defaultCase.
     */
    public Object caseSubscriptionInfoType(SubscriptionInfoType object) {
        return null;
    }

    /**
     * Handler for ID 155; null leaves SubscriptionPaymentInfoType objects to defaultCase.
     */
    public Object caseSubscriptionPaymentInfoType(SubscriptionPaymentInfoType object) {
        return null;
    }

    /**
     * Handler for ID 156; override to return non-null for TaskExternalIdentifierType objects,
     * otherwise defaultCase answers.
     */
    public Object caseTaskExternalIdentifierType(TaskExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 157; null routes TaskGroupExternalIdentifierType objects to defaultCase.
     */
    public Object caseTaskGroupExternalIdentifierType(TaskGroupExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 158; the null default sends TaskGroupIdentifierType objects on to
     * defaultCase.
     */
    public Object caseTaskGroupIdentifierType(TaskGroupIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 159; a null result passes TaskIdentifierType objects to defaultCase.
     */
    public Object caseTaskIdentifierType(TaskIdentifierType object) {
        return null;
    }

    /**
     * First handler for ID 160; returning null hands the object to caseMonetaryAmountType, and
     * only a second null reaches defaultCase.
     */
    public Object caseTaxByTaxCategoryType(TaxByTaxCategoryType object) {
        return null;
    }

    /**
     * Handler for ID 161; null defers TelephoneType objects to defaultCase.
     */
    public Object caseTelephoneType(TelephoneType object) {
        return null;
    }

    /**
     * Handler for ID 162; returns null so UnitPriceType objects reach defaultCase.
     */
    public Object caseUnitPriceType(UnitPriceType object) {
        return null;
    }

    /**
     * Handler for ID 163; a non-null override stops dispatch for UserDataType objects here.
     */
    public Object caseUserDataType(UserDataType object) {
        return null;
    }

    /**
     * Handler for ID 164; null leaves WalletExternalIdentifierType objects to defaultCase.
     */
    public Object caseWalletExternalIdentifierType(WalletExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 165; null routes WalletIdentifierType objects to defaultCase.
     */
    public Object caseWalletIdentifierType(WalletIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 166; the null default sends WalletItemExternalIdentifierType objects on to
     * defaultCase.
     */
    public Object caseWalletItemExternalIdentifierType(WalletItemExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 167; override with a non-null value to answer for WalletItemIdentifierType
     * objects directly.
     */
    public Object caseWalletItemIdentifierType(WalletItemIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 168; a null result passes WidgetDefinitionExternalIdentifierType objects to
     * defaultCase.
     */
    public Object caseWidgetDefinitionExternalIdentifierType(WidgetDefinitionExternalIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 169; null defers WidgetDefinitionIdentifierType objects to defaultCase.
     */
    public Object caseWidgetDefinitionIdentifierType(WidgetDefinitionIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 170; returns null so WidgetIdentifierType objects fall to defaultCase.
     */
    public Object caseWidgetIdentifierType(WidgetIdentifierType object) {
        return null;
    }

    /**
     * Handler for ID 171, the highest in the switch; null leaves WorkspaceIdentifierType objects
     * to defaultCase.
     */
    public Object caseWorkspaceIdentifierType(WorkspaceIdentifierType object) {
        return null;
    }

    /**
     * Second step for ID 4, taking the oagis9 ApplicationAreaType named in full to keep it apart
     * from this package's type of the same simple name; within this class it is called only from
     * that block.
     */
    public Object caseOagis9_ApplicationAreaType(com.ibm.commerce.oagis9.datatypes.ApplicationAreaType object) {
        return null;
    }

    /**
     * Second step for ID 133, typed on the oagis9 ResponseActionCriteriaType so one override can
     * cover that type; within this class it is called only after caseResponseActionCriteriaType
     * returns null.
     */
    public Object caseOagis9_ResponseActionCriteriaType(com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType object) {
        return null;
    }

    /**
     * Final fallback for every path: IDs outside 0 to 171, foreign classes with no super type
     * left, and any block whose handlers all returned null. Its result is returned unchanged, so
     * with no overrides doSwitch yields null for every object.
     */
    public Object defaultCase(EObject object) {
        return null;
    }

}
