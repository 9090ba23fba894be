package com.ibm.commerce.order.facade.datatypes.impl;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Provides accessors for the EMF metaclasses and structural features of the
 * order package, and keeps references to the metaclasses it reads from.
 */
public class OrderPackageImpl extends EPackageImpl implements OrderPackage {

	private EClass couponDescriptionTypeEClass = null;
	private EClass csrCommentsTypeEClass = null;
	private EClass documentRootEClass = null;
	private EClass extendAttributeTypeEClass = null;
	private EClass externalShipModeIdentifierEClass = null;
	private EClass extraAdjustmentTypeEClass = null;
	private EClass financialTransactionIdentifierTypeEClass = null;
	private EClass financialTransactionTypeEClass = null;
	private EClass fulfillmentCenterTypeEClass = null;
	private EClass getOrderDataAreaTypeEClass = null;

	public EAttribute getCouponDescriptionType_LongDescription() {
		return (EAttribute)couponDescriptionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCouponDescriptionType_UserData() {
		return (EReference)couponDescriptionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCouponDescriptionType_Language() {
		return (EAttribute)couponDescriptionTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getCSRCommentsType() {
		return csrCommentsTypeEClass;
	}

	public EAttribute getCSRCommentsType_CreationDate() {
		return (EAttribute)csrCommentsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCSRCommentsType_Comment() {
		return (EAttribute)csrCommentsTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCSRCommentsType_ChangeReasonCode() {
		return (EReference)csrCommentsTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getCSRCommentsType_CSRIdentifier() {
		return (EReference)csrCommentsTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCSRCommentsType_OrderVersion() {
		return (EAttribute)csrCommentsTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getCSRCommentsType_UserData() {
		return (EReference)csrCommentsTypeEClass.getEStructuralFeatures().get(5);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_AcknowledgeOrder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_BlockReason() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_CatalogEntryIdentifier() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_ChangeReasonCode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDocumentRoot_Channel() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDocumentRoot_ChannelIdentifer() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDocumentRoot_CouponCode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDocumentRoot_CSRComments() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	public EReference getDocumentRoot_CSRIdentifier() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
	}

	public EReference getDocumentRoot_FinancialTransaction() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
	}

	public EReference getDocumentRoot_FinancialTransactionIdentifier() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
	}

	public EReference getDocumentRoot_FulfillmentCenter() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
	}

	public EReference getDocumentRoot_GiftItem() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
	}

	public EReference getDocumentRoot_GiftSet() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
	}

	public EReference getDocumentRoot_GiftSetSpecification() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
	}

	public EReference getDocumentRoot_Order() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
	}

	public EReference getDocumentRoot_OrderAmount() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getDocumentRoot_OrderBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(20);
	}

	public EReference getDocumentRoot_OrderEditor() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
	}

	public EReference getDocumentRoot_OrderItem() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(22);
	}

	public EReference getDocumentRoot_OrderItemAmount() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(23);
	}

	public EReference getDocumentRoot_OrderItemComponent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(24);
	}

	public EReference getDocumentRoot_OrderItemComponentIdentifier() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(25);
	}

	public EReference getDocumentRoot_OrderItemFulfillmentInfo() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(26);
	}

	public EReference getDocumentRoot_OrderItemShippingInfo() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(27);
	}

	public EReference getDocumentRoot_OrderItemStatus() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(28);
	}

	public EReference getDocumentRoot_OrderNotificationInfo() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(29);
	}

	public EReference getDocumentRoot_OrderPaymentInfo() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(30);
	}

	public EReference getDocumentRoot_OrderShippingInfo() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(31);
	}

	public EReference getDocumentRoot_OrderStatus() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(32);
	}

	public EReference getDocumentRoot_PaymentInstruction() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(33);
	}

	public EReference getDocumentRoot_PaymentMethod() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(34);
	}

	public EReference getDocumentRoot_PromotionCode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(35);
	}

	public EReference getDocumentRoot_ProtocolData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(36);
	}

	public EReference getDocumentRoot_RewardChoice() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(37);
	}

	public EReference getDocumentRoot_RewardOption() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(38);
	}

	public EReference getDocumentRoot_RewardSpecification() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(39);
	}

	public EReference getDocumentRoot_ShippingMode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(40);
	}

	public EReference getDocumentRoot_ShippingModeIdentifier() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(41);
	}

	public EReference getDocumentRoot_UsableBillingAddress() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(42);
	}

	public EReference getDocumentRoot_UsablePaymentInformation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(43);
	}

	public EReference getDocumentRoot_UsableShippingAddress() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(44);
	}

	public EReference getDocumentRoot_UsableShippingMode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(45);
	}

	public EReference getDocumentRoot_AcknowledgeQuote() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(46);
	}

	public EReference getDocumentRoot_Quote() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(47);
	}

	public EAttribute getDocumentRoot_QuoteBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(48);
	}

	public EReference getDocumentRoot_ChangeOrder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(49);
	}

	public EReference getDocumentRoot_ChangeQuote() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(50);
	}

	public EReference getDocumentRoot_GetOrder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(51);
	}

	public EReference getDocumentRoot_GetQuote() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(52);
	}

	public EReference getDocumentRoot_ProcessOrder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(53);
	}

	public EReference getDocumentRoot_ProcessQuote() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(54);
	}

	public EReference getDocumentRoot_RespondOrder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(55);
	}

	public EReference getDocumentRoot_RespondQuote() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(56);
	}

	public EReference getDocumentRoot_ShowOrder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(57);
	}

	public EReference getDocumentRoot_ShowQuote() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(58);
	}

	public EReference getDocumentRoot_SyncOrder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(59);
	}

	public EReference getDocumentRoot_SyncQuote() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(60);
	}

	public EClass getExtendAttributeType() {
		return extendAttributeTypeEClass;
	}

	public EAttribute getExtendAttributeType_AttributeName() {
		return (EAttribute)extendAttributeTypeEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getExtendAttributeType_AttributeValue() {
		return (EAttribute)extendAttributeTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExtendAttributeType_AttributeType() {
		return (EAttribute)extendAttributeTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getExternalShipModeIdentifier() {
		return externalShipModeIdentifierEClass;
	}

	public EAttribute getExternalShipModeIdentifier_StoreUniqueID() {
		return (EAttribute)externalShipModeIdentifierEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExternalShipModeIdentifier_ShipModeCode() {
		return (EAttribute)externalShipModeIdentifierEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExternalShipModeIdentifier_Carrier() {
		return (EAttribute)externalShipModeIdentifierEClass.getEStructuralFeatures().get(2);
	}

	public EClass getExtraAdjustmentType() {
		return extraAdjustmentTypeEClass;
	}

	public EReference getExtraAdjustmentType_CalculationCodeIdentifier() {
		return (EReference)extraAdjustmentTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExtraAdjustmentType_IsOverrideExistingAdjustments() {
		return (EAttribute)extraAdjustmentTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExtraAdjustmentType_AdjustmentApplyPolicy() {
		return (EAttribute)extraAdjustmentTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExtraAdjustmentType_AdjustmentApplyAmount() {
		return (EAttribute)extraAdjustmentTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getExtraAdjustmentType_OrderItemIdentifier() {
		return (EReference)extraAdjustmentTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getExtraAdjustmentType_UserData() {
		return (EReference)extraAdjustmentTypeEClass.getEStructuralFeatures().get(5);
	}

	public EClass getFinancialTransactionIdentifierType() {
		return financialTransactionIdentifierTypeEClass;
	}

	public EAttribute getFinancialTransactionIdentifierType_UniqueID() {
		return (EAttribute)financialTransactionIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFinancialTransactionIdentifierType_ExternalIdentifier() {
		return (EAttribute)financialTransactionIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getFinancialTransactionType() {
		return financialTransactionTypeEClass;
	}

	public EReference getFinancialTransactionType_FinancialTransactionIdentifier() {
		return (EReference)financialTransactionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFinancialTransactionType_TransactionType() {
		return (EAttribute)financialTransactionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getFinancialTransactionType_RequestAmount() {
		return (EReference)financialTransactionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getFinancialTransactionType_Status() {
		return (EAttribute)financialTransactionTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getFinancialTransactionType_ReasonCode() {
		return (EAttribute)financialTransactionTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getFinancialTransactionType_ResponseCode() {
		return (EAttribute)financialTransactionTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getFinancialTransactionType_ReferenceNumber() {
		return (EAttribute)financialTransactionTypeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getFinancialTransactionType_TrackingID() {
		return (EAttribute)financialTransactionTypeEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getFinancialTransactionType_MerchantOrderNumber() {
		return (EAttribute)financialTransactionTypeEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getFinancialTransactionType_AvsCode() {
		return (EAttribute)financialTransactionTypeEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getFinancialTransactionType_PaymentInstructionID() {
		return (EAttribute)financialTransactionTypeEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getFinancialTransactionType_RequestTime() {
		return (EAttribute)financialTransactionTypeEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getFinancialTransactionType_LastUpdate() {
		return (EAttribute)financialTransactionTypeEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getFinancialTransactionType_ExpirationTime() {
		return (EAttribute)financialTransactionTypeEClass.getEStructuralFeatures().get(13);
	}

	public EReference getFinancialTransactionType_PaymentProtocolData() {
		return (EReference)financialTransactionTypeEClass.getEStructuralFeatures().get(14);
	}

	public EReference getFinancialTransactionType_TransactionExtensionData() {
		return (EReference)financialTransactionTypeEClass.getEStructuralFeatures().get(15);
	}

	public EReference getFinancialTransactionType_UserData() {
		return (EReference)financialTransactionTypeEClass.getEStructuralFeatures().get(16);
	}

	public EClass getFulfillmentCenterType() {
		return fulfillmentCenterTypeEClass;
	}

	public EReference getFulfillmentCenterType_FulfillmentCenterIdentifier() {
		return (EReference)fulfillmentCenterTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getFulfillmentCenterType_Description() {
		return (EReference)fulfillmentCenterTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getFulfillmentCenterType_UserData() {
		return (EReference)fulfillmentCenterTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getGetOrderDataAreaType() {
		return getOrderDataAreaTypeEClass;
	}
}
