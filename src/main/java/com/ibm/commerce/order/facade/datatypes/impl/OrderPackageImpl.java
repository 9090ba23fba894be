package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.order.facade.datatypes.OrderFactory;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.util.OrderValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeQuoteType;
import com.ibm.commerce.order.facade.datatypes.AdjustmentApplyPolicyEnumerationType;
import com.ibm.commerce.order.facade.datatypes.AdjustmentCategoryEnumerationType;
import com.ibm.commerce.order.facade.datatypes.AdjustmentRequirementType;
import com.ibm.commerce.order.facade.datatypes.AdjustmentUsageEnumerationType;
import com.ibm.commerce.order.facade.datatypes.BlockReasonType;
import com.ibm.commerce.order.facade.datatypes.BuyerApprovalStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.CSRCommentsType;
import com.ibm.commerce.order.facade.datatypes.CalculationInfoType;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderType;
import com.ibm.commerce.order.facade.datatypes.ChangeQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ChangeQuoteType;
import com.ibm.commerce.order.facade.datatypes.ChangeReasonCodeType;
import com.ibm.commerce.order.facade.datatypes.ChannelIdentiferType;
import com.ibm.commerce.order.facade.datatypes.ChannelNameEnumerationType;
import com.ibm.commerce.order.facade.datatypes.ChannelType;
import com.ibm.commerce.order.facade.datatypes.CouponCodeType;
import com.ibm.commerce.order.facade.datatypes.CouponDescriptionType;
import com.ibm.commerce.order.facade.datatypes.DocumentRoot;
import com.ibm.commerce.order.facade.datatypes.ExtendAttributeType;
import com.ibm.commerce.order.facade.datatypes.ExternalShipModeIdentifier;
import com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType;
import com.ibm.commerce.order.facade.datatypes.FinancialTransactionIdentifierType;
import com.ibm.commerce.order.facade.datatypes.FinancialTransactionStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.FinancialTransactionType;
import com.ibm.commerce.order.facade.datatypes.FulfillmentCenterType;
import com.ibm.commerce.order.facade.datatypes.FulfillmentStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.GetOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.GetOrderType;
import com.ibm.commerce.order.facade.datatypes.GetQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.GetQuoteType;
import com.ibm.commerce.order.facade.datatypes.GiftItemInfoType;
import com.ibm.commerce.order.facade.datatypes.GiftItemType;
import com.ibm.commerce.order.facade.datatypes.GiftSetSpecificationType;
import com.ibm.commerce.order.facade.datatypes.GiftSetType;
import com.ibm.commerce.order.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.OrderBLockInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderBlockType;
import com.ibm.commerce.order.facade.datatypes.OrderItemComponentIdentifierType;
import com.ibm.commerce.order.facade.datatypes.OrderItemComponentType;
import com.ibm.commerce.order.facade.datatypes.OrderItemFulfillmentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemLifeCycleStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.OrderItemShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderLifeCycleStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.OrderNotificationInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderPaymentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderScheduleInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.OrderTypeEnumerationType;
import com.ibm.commerce.order.facade.datatypes.ParentInfoType;
import com.ibm.commerce.order.facade.datatypes.PaymentInformationType;
import com.ibm.commerce.order.facade.datatypes.PaymentInstructionStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.PaymentInstructionType;
import com.ibm.commerce.order.facade.datatypes.PaymentLifeCycleStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.PaymentMethodType;
import com.ibm.commerce.order.facade.datatypes.PriceUpdateFlagEnumerationType;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderType;
import com.ibm.commerce.order.facade.datatypes.ProcessQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ProcessQuoteType;
import com.ibm.commerce.order.facade.datatypes.PromotionCodeType;
import com.ibm.commerce.order.facade.datatypes.ProtocolDataType;
import com.ibm.commerce.order.facade.datatypes.QuoteType;
import com.ibm.commerce.order.facade.datatypes.RelationTypeEnumerationType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderType;
import com.ibm.commerce.order.facade.datatypes.RespondQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.RespondQuoteType;
import com.ibm.commerce.order.facade.datatypes.RewardChoiceType;
import com.ibm.commerce.order.facade.datatypes.RewardOptionType;
import com.ibm.commerce.order.facade.datatypes.RewardSpecificationType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeIdentifierType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderType;
import com.ibm.commerce.order.facade.datatypes.ShowQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ShowQuoteType;
import com.ibm.commerce.order.facade.datatypes.SyncOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.SyncOrderType;
import com.ibm.commerce.order.facade.datatypes.SyncQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.SyncQuoteType;
import com.ibm.commerce.order.facade.datatypes.TransactionTypeEnumerationType;

public class OrderPackageImpl extends EPackageImpl implements OrderPackage {
	private EClass acknowledgeOrderDataAreaTypeEClass = null;

	private EClass acknowledgeOrderTypeEClass = null;

	private EClass acknowledgeQuoteDataAreaTypeEClass = null;

	private EClass acknowledgeQuoteTypeEClass = null;

	private EClass adjustmentRequirementTypeEClass = null;

	private EClass blockReasonTypeEClass = null;

	private EClass calculationInfoTypeEClass = null;

	private EClass changeOrderDataAreaTypeEClass = null;

	private EClass changeOrderTypeEClass = null;

	private EClass changeQuoteDataAreaTypeEClass = null;

	private EClass changeQuoteTypeEClass = null;

	private EClass changeReasonCodeTypeEClass = null;

	private EClass channelIdentiferTypeEClass = null;

	private EClass channelTypeEClass = null;

	private EClass couponCodeTypeEClass = null;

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

	private EClass getOrderTypeEClass = null;

	private EClass getQuoteDataAreaTypeEClass = null;

	private EClass getQuoteTypeEClass = null;

	private EClass giftItemInfoTypeEClass = null;

	private EClass giftItemTypeEClass = null;

	private EClass giftSetSpecificationTypeEClass = null;

	private EClass giftSetTypeEClass = null;

	private EClass orderBLockInfoTypeEClass = null;

	private EClass orderBlockTypeEClass = null;

	private EClass orderItemComponentIdentifierTypeEClass = null;

	private EClass orderItemComponentTypeEClass = null;

	private EClass orderItemFulfillmentInfoTypeEClass = null;

	private EClass orderItemShippingInfoTypeEClass = null;

	private EClass orderItemStatusTypeEClass = null;

	private EClass orderItemTypeEClass = null;

	private EClass orderNotificationInfoTypeEClass = null;

	private EClass orderPaymentInfoTypeEClass = null;

	private EClass orderScheduleInfoTypeEClass = null;

	private EClass orderShippingInfoTypeEClass = null;

	private EClass orderStatusTypeEClass = null;

	private EClass orderTypeEClass = null;

	private EClass parentInfoTypeEClass = null;

	private EClass paymentInformationTypeEClass = null;

	private EClass paymentInstructionTypeEClass = null;

	private EClass paymentMethodTypeEClass = null;

	private EClass processOrderDataAreaTypeEClass = null;

	private EClass processOrderTypeEClass = null;

	private EClass processQuoteDataAreaTypeEClass = null;

	private EClass processQuoteTypeEClass = null;

	private EClass promotionCodeTypeEClass = null;

	private EClass protocolDataTypeEClass = null;

	private EClass quoteTypeEClass = null;

	private EClass respondOrderDataAreaTypeEClass = null;

	private EClass respondOrderTypeEClass = null;

	private EClass respondQuoteDataAreaTypeEClass = null;

	private EClass respondQuoteTypeEClass = null;

	private EClass rewardChoiceTypeEClass = null;

	private EClass rewardOptionTypeEClass = null;

	private EClass rewardSpecificationTypeEClass = null;

	private EClass shippingModeIdentifierTypeEClass = null;

	private EClass shippingModeTypeEClass = null;

	private EClass showOrderDataAreaTypeEClass = null;

	private EClass showOrderTypeEClass = null;

	private EClass showQuoteDataAreaTypeEClass = null;

	private EClass showQuoteTypeEClass = null;

	private EClass syncOrderDataAreaTypeEClass = null;

	private EClass syncOrderTypeEClass = null;

	private EClass syncQuoteDataAreaTypeEClass = null;

	private EClass syncQuoteTypeEClass = null;

	private EEnum adjustmentApplyPolicyEnumerationTypeEEnum = null;

	private EEnum adjustmentCategoryEnumerationTypeEEnum = null;

	private EEnum adjustmentUsageEnumerationTypeEEnum = null;

	private EEnum buyerApprovalStatusEnumerationTypeEEnum = null;

	private EEnum channelNameEnumerationTypeEEnum = null;

	private EEnum financialTransactionStatusEnumerationTypeEEnum = null;

	private EEnum fulfillmentStatusEnumerationTypeEEnum = null;

	private EEnum inventoryStatusEnumerationTypeEEnum = null;

	private EEnum orderItemLifeCycleStatusEnumerationTypeEEnum = null;

	private EEnum orderLifeCycleStatusEnumerationTypeEEnum = null;

	private EEnum orderTypeEnumerationTypeEEnum = null;

	private EEnum paymentInstructionStatusEnumerationTypeEEnum = null;

	private EEnum paymentLifeCycleStatusEnumerationTypeEEnum = null;

	private EEnum priceUpdateFlagEnumerationTypeEEnum = null;

	private EEnum relationTypeEnumerationTypeEEnum = null;

	private EEnum transactionTypeEnumerationTypeEEnum = null;

	private EDataType adjustmentApplyPolicyEnumerationTypeObjectEDataType = null;

	private EDataType adjustmentApplyPolicyTypeEDataType = null;

	private EDataType adjustmentCategoryEnumerationTypeObjectEDataType = null;

	private EDataType adjustmentCategoryTypeEDataType = null;

	private EDataType adjustmentUsageEnumerationTypeObjectEDataType = null;

	private EDataType adjustmentUsageTypeEDataType = null;

	private EDataType buyerApprovalStatusEnumerationTypeObjectEDataType = null;

	private EDataType buyerApprovalStatusTypeEDataType = null;

	private EDataType channelNameEnumerationTypeObjectEDataType = null;

	private EDataType channelNameTypeEDataType = null;

	private EDataType financialTransactionStatusEnumerationTypeObjectEDataType = null;

	private EDataType financialTransactionStatusTypeEDataType = null;

	private EDataType fulfillmentStatusEnumerationTypeObjectEDataType = null;

	private EDataType fulfillmentStatusTypeEDataType = null;

	private EDataType inventoryStatusEnumerationTypeObjectEDataType = null;

	private EDataType inventoryStatusTypeEDataType = null;

	private EDataType orderItemLifeCycleStatusEnumerationTypeObjectEDataType = null;

	private EDataType orderItemLifeCycleStatusTypeEDataType = null;

	private EDataType orderLifeCycleStatusEnumerationTypeObjectEDataType = null;

	private EDataType orderLifeCycleStatusTypeEDataType = null;

	private EDataType orderTypeCodeTypeEDataType = null;

	private EDataType orderTypeEnumerationTypeObjectEDataType = null;

	private EDataType paymentInstructionStatusEnumerationTypeObjectEDataType = null;

	private EDataType paymentInstructionStatusTypeEDataType = null;

	private EDataType paymentLifeCycleStatusEnumerationTypeObjectEDataType = null;

	private EDataType paymentLifeCycleStatusTypeEDataType = null;

	private EDataType priceUpdateFlagEnumerationTypeObjectEDataType = null;

	private EDataType priceUpdateFlagTypeEDataType = null;

	private EDataType relationTypeCodeTypeEDataType = null;

	private EDataType relationTypeEnumerationTypeObjectEDataType = null;

	private EDataType transactionTypeEnumerationTypeObjectEDataType = null;

	private EDataType transactionTypeTypeEDataType = null;

	private static boolean isInited = false;

	/**
	 * Creates the package instance for the order namespace URI.
	 * <p>Note: the package is meant to be obtained via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private OrderPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/commerce/9/order", OrderFactory.eINSTANCE);
	}

	/**
	 * Returns the registered package; on the first call creates it, builds and
	 * initializes its contents, registers its validator, freezes it and registers it.
	 */
	public static OrderPackage init() {
		if (isInited) {
			return (OrderPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/order");
		}
		OrderPackageImpl theOrderPackage = (OrderPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/order") instanceof OrderPackageImpl
				? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/order")
				: new OrderPackageImpl());
		isInited = true;
		CommerceFoundationPackage.eINSTANCE.eClass();
		Oagis9Package.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();
		theOrderPackage.createPackageContents();
		theOrderPackage.initializePackageContents();
		EValidator.Registry.INSTANCE.put(theOrderPackage, new EValidator.Descriptor() {
			public EValidator getEValidator() {
				return OrderValidator.INSTANCE;
			}
		});
		theOrderPackage.freeze();
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/order", theOrderPackage);
		return theOrderPackage;
	}

	@Override
	public EClass getAcknowledgeOrderDataAreaType() {
		return acknowledgeOrderDataAreaTypeEClass;
	}

	@Override
	public EReference getAcknowledgeOrderDataAreaType_Acknowledge() {
		return (EReference)acknowledgeOrderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAcknowledgeOrderDataAreaType_Order() {
		return (EReference)acknowledgeOrderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAcknowledgeOrderType() {
		return acknowledgeOrderTypeEClass;
	}

	@Override
	public EReference getAcknowledgeOrderType_DataArea() {
		return (EReference)acknowledgeOrderTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAcknowledgeQuoteDataAreaType() {
		return acknowledgeQuoteDataAreaTypeEClass;
	}

	@Override
	public EReference getAcknowledgeQuoteDataAreaType_Acknowledge() {
		return (EReference)acknowledgeQuoteDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAcknowledgeQuoteDataAreaType_Quote() {
		return (EReference)acknowledgeQuoteDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAcknowledgeQuoteType() {
		return acknowledgeQuoteTypeEClass;
	}

	@Override
	public EReference getAcknowledgeQuoteType_DataArea() {
		return (EReference)acknowledgeQuoteTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAdjustmentRequirementType() {
		return adjustmentRequirementTypeEClass;
	}

	@Override
	public EAttribute getAdjustmentRequirementType_AdjustmentUsage() {
		return (EAttribute)adjustmentRequirementTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAdjustmentRequirementType_AdjustmentCategory() {
		return (EAttribute)adjustmentRequirementTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAdjustmentRequirementType_AdjustmentValue() {
		return (EAttribute)adjustmentRequirementTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getAdjustmentRequirementType_Comments() {
		return (EReference)adjustmentRequirementTypeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getAdjustmentRequirementType_UserData() {
		return (EReference)adjustmentRequirementTypeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getBlockReasonType() {
		return blockReasonTypeEClass;
	}

	@Override
	public EAttribute getBlockReasonType_ReasonCode() {
		return (EAttribute)blockReasonTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBlockReasonType_Description() {
		return (EReference)blockReasonTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getBlockReasonType_ReansonType() {
		return (EAttribute)blockReasonTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getBlockReasonType_UserData() {
		return (EReference)blockReasonTypeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getCalculationInfoType() {
		return calculationInfoTypeEClass;
	}

	@Override
	public EAttribute getCalculationInfoType_Usage() {
		return (EAttribute)calculationInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCalculationInfoType_PriceUpdateFlag() {
		return (EAttribute)calculationInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCalculationInfoType_ExtraAdjustments() {
		return (EReference)calculationInfoTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getCalculationInfoType_PricingDate() {
		return (EAttribute)calculationInfoTypeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getCalculationInfoType_UserData() {
		return (EReference)calculationInfoTypeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getChangeOrderDataAreaType() {
		return changeOrderDataAreaTypeEClass;
	}

	@Override
	public EReference getChangeOrderDataAreaType_Change() {
		return (EReference)changeOrderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChangeOrderDataAreaType_Order() {
		return (EReference)changeOrderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getChangeOrderType() {
		return changeOrderTypeEClass;
	}

	@Override
	public EReference getChangeOrderType_DataArea() {
		return (EReference)changeOrderTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getChangeQuoteDataAreaType() {
		return changeQuoteDataAreaTypeEClass;
	}

	@Override
	public EReference getChangeQuoteDataAreaType_Change() {
		return (EReference)changeQuoteDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChangeQuoteDataAreaType_Quote() {
		return (EReference)changeQuoteDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getChangeQuoteType() {
		return changeQuoteTypeEClass;
	}

	@Override
	public EReference getChangeQuoteType_DataArea() {
		return (EReference)changeQuoteTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getChangeReasonCodeType() {
		return changeReasonCodeTypeEClass;
	}

	@Override
	public EAttribute getChangeReasonCodeType_ReasonCode() {
		return (EAttribute)changeReasonCodeTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChangeReasonCodeType_Description() {
		return (EReference)changeReasonCodeTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getChangeReasonCodeType_UserData() {
		return (EReference)changeReasonCodeTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getChannelIdentiferType() {
		return channelIdentiferTypeEClass;
	}

	@Override
	public EAttribute getChannelIdentiferType_UniqueID() {
		return (EAttribute)channelIdentiferTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getChannelIdentiferType_ChannelName() {
		return (EAttribute)channelIdentiferTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getChannelType() {
		return channelTypeEClass;
	}

	@Override
	public EReference getChannelType_ChannelIdentifer() {
		return (EReference)channelTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChannelType_Description() {
		return (EReference)channelTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getChannelType_UserData() {
		return (EReference)channelTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getCouponCodeType() {
		return couponCodeTypeEClass;
	}

	@Override
	public EAttribute getCouponCodeType_CouponId() {
		return (EAttribute)couponCodeTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCouponCodeType_Code() {
		return (EAttribute)couponCodeTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCouponCodeType_PromotionIdentifier() {
		return (EReference)couponCodeTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getCouponCodeType_Description() {
		return (EReference)couponCodeTypeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getCouponCodeType_EffectiveDateTime() {
		return (EAttribute)couponCodeTypeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getCouponCodeType_ExpirationDateTime() {
		return (EAttribute)couponCodeTypeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getCouponCodeType_Status() {
		return (EAttribute)couponCodeTypeEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getCouponCodeType_UserData() {
		return (EReference)couponCodeTypeEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getCouponDescriptionType() {
		return couponDescriptionTypeEClass;
	}

	@Override
	public EAttribute getCouponDescriptionType_ShortDescription() {
		return (EAttribute)couponDescriptionTypeEClass.getEStructuralFeatures().get(0);
	}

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

	public OrderFactory getOrderFactory() {
		return (OrderFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	// Creates every class with its attributes and references, then the enums and data types, by their ids.
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		acknowledgeOrderDataAreaTypeEClass = createEClass(0);
		createEReference(acknowledgeOrderDataAreaTypeEClass, 0);
		createEReference(acknowledgeOrderDataAreaTypeEClass, 1);

		acknowledgeOrderTypeEClass = createEClass(1);
		createEReference(acknowledgeOrderTypeEClass, 5);

		acknowledgeQuoteDataAreaTypeEClass = createEClass(2);
		createEReference(acknowledgeQuoteDataAreaTypeEClass, 0);
		createEReference(acknowledgeQuoteDataAreaTypeEClass, 1);

		acknowledgeQuoteTypeEClass = createEClass(3);
		createEReference(acknowledgeQuoteTypeEClass, 5);

		adjustmentRequirementTypeEClass = createEClass(4);
		createEAttribute(adjustmentRequirementTypeEClass, 0);
		createEAttribute(adjustmentRequirementTypeEClass, 1);
		createEAttribute(adjustmentRequirementTypeEClass, 2);
		createEReference(adjustmentRequirementTypeEClass, 3);
		createEReference(adjustmentRequirementTypeEClass, 4);

		blockReasonTypeEClass = createEClass(5);
		createEAttribute(blockReasonTypeEClass, 0);
		createEReference(blockReasonTypeEClass, 1);
		createEAttribute(blockReasonTypeEClass, 2);
		createEReference(blockReasonTypeEClass, 3);

		calculationInfoTypeEClass = createEClass(6);
		createEAttribute(calculationInfoTypeEClass, 0);
		createEAttribute(calculationInfoTypeEClass, 1);
		createEReference(calculationInfoTypeEClass, 2);
		createEAttribute(calculationInfoTypeEClass, 3);
		createEReference(calculationInfoTypeEClass, 4);

		changeOrderDataAreaTypeEClass = createEClass(7);
		createEReference(changeOrderDataAreaTypeEClass, 0);
		createEReference(changeOrderDataAreaTypeEClass, 1);

		changeOrderTypeEClass = createEClass(8);
		createEReference(changeOrderTypeEClass, 5);

		changeQuoteDataAreaTypeEClass = createEClass(9);
		createEReference(changeQuoteDataAreaTypeEClass, 0);
		createEReference(changeQuoteDataAreaTypeEClass, 1);

		changeQuoteTypeEClass = createEClass(10);
		createEReference(changeQuoteTypeEClass, 5);

		changeReasonCodeTypeEClass = createEClass(11);
		createEAttribute(changeReasonCodeTypeEClass, 0);
		createEReference(changeReasonCodeTypeEClass, 1);
		createEReference(changeReasonCodeTypeEClass, 2);

		channelIdentiferTypeEClass = createEClass(12);
		createEAttribute(channelIdentiferTypeEClass, 0);
		createEAttribute(channelIdentiferTypeEClass, 1);

		channelTypeEClass = createEClass(13);
		createEReference(channelTypeEClass, 0);
		createEReference(channelTypeEClass, 1);
		createEReference(channelTypeEClass, 2);

		couponCodeTypeEClass = createEClass(14);
		createEAttribute(couponCodeTypeEClass, 0);
		createEAttribute(couponCodeTypeEClass, 1);
		createEReference(couponCodeTypeEClass, 2);
		createEReference(couponCodeTypeEClass, 3);
		createEAttribute(couponCodeTypeEClass, 4);
		createEAttribute(couponCodeTypeEClass, 5);
		createEAttribute(couponCodeTypeEClass, 6);
		createEReference(couponCodeTypeEClass, 7);

		couponDescriptionTypeEClass = createEClass(15);
		createEAttribute(couponDescriptionTypeEClass, 0);
		createEAttribute(couponDescriptionTypeEClass, 1);
		createEReference(couponDescriptionTypeEClass, 2);
		createEAttribute(couponDescriptionTypeEClass, 3);

		csrCommentsTypeEClass = createEClass(16);
		createEAttribute(csrCommentsTypeEClass, 0);
		createEAttribute(csrCommentsTypeEClass, 1);
		createEReference(csrCommentsTypeEClass, 2);
		createEReference(csrCommentsTypeEClass, 3);
		createEAttribute(csrCommentsTypeEClass, 4);
		createEReference(csrCommentsTypeEClass, 5);

		documentRootEClass = createEClass(17);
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
		createEReference(documentRootEClass, 17);
		createEReference(documentRootEClass, 18);
		createEReference(documentRootEClass, 19);
		createEAttribute(documentRootEClass, 20);
		createEReference(documentRootEClass, 21);
		createEReference(documentRootEClass, 22);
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
		createEReference(documentRootEClass, 33);
		createEReference(documentRootEClass, 34);
		createEReference(documentRootEClass, 35);
		createEReference(documentRootEClass, 36);
		createEReference(documentRootEClass, 37);
		createEReference(documentRootEClass, 38);
		createEReference(documentRootEClass, 39);
		createEReference(documentRootEClass, 40);
		createEReference(documentRootEClass, 41);
		createEReference(documentRootEClass, 42);
		createEReference(documentRootEClass, 43);
		createEReference(documentRootEClass, 44);
		createEReference(documentRootEClass, 45);
		createEReference(documentRootEClass, 46);
		createEReference(documentRootEClass, 47);
		createEAttribute(documentRootEClass, 48);
		createEReference(documentRootEClass, 49);
		createEReference(documentRootEClass, 50);
		createEReference(documentRootEClass, 51);
		createEReference(documentRootEClass, 52);
		createEReference(documentRootEClass, 53);
		createEReference(documentRootEClass, 54);
		createEReference(documentRootEClass, 55);
		createEReference(documentRootEClass, 56);
		createEReference(documentRootEClass, 57);
		createEReference(documentRootEClass, 58);
		createEReference(documentRootEClass, 59);
		createEReference(documentRootEClass, 60);

		extendAttributeTypeEClass = createEClass(18);
		createEAttribute(extendAttributeTypeEClass, 0);
		createEAttribute(extendAttributeTypeEClass, 1);
		createEAttribute(extendAttributeTypeEClass, 2);

		externalShipModeIdentifierEClass = createEClass(19);
		createEAttribute(externalShipModeIdentifierEClass, 0);
		createEAttribute(externalShipModeIdentifierEClass, 1);
		createEAttribute(externalShipModeIdentifierEClass, 2);

		extraAdjustmentTypeEClass = createEClass(20);
		createEReference(extraAdjustmentTypeEClass, 0);
		createEAttribute(extraAdjustmentTypeEClass, 1);
		createEAttribute(extraAdjustmentTypeEClass, 2);
		createEAttribute(extraAdjustmentTypeEClass, 3);
		createEReference(extraAdjustmentTypeEClass, 4);
		createEReference(extraAdjustmentTypeEClass, 5);

		financialTransactionIdentifierTypeEClass = createEClass(21);
		createEAttribute(financialTransactionIdentifierTypeEClass, 0);
		createEAttribute(financialTransactionIdentifierTypeEClass, 1);

		financialTransactionTypeEClass = createEClass(22);
		createEReference(financialTransactionTypeEClass, 0);
		createEAttribute(financialTransactionTypeEClass, 1);
		createEReference(financialTransactionTypeEClass, 2);
		createEAttribute(financialTransactionTypeEClass, 3);
		createEAttribute(financialTransactionTypeEClass, 4);
		createEAttribute(financialTransactionTypeEClass, 5);
		createEAttribute(financialTransactionTypeEClass, 6);
		createEAttribute(financialTransactionTypeEClass, 7);
		createEAttribute(financialTransactionTypeEClass, 8);
		createEAttribute(financialTransactionTypeEClass, 9);
		createEAttribute(financialTransactionTypeEClass, 10);
		createEAttribute(financialTransactionTypeEClass, 11);
		createEAttribute(financialTransactionTypeEClass, 12);
		createEAttribute(financialTransactionTypeEClass, 13);
		createEReference(financialTransactionTypeEClass, 14);
		createEReference(financialTransactionTypeEClass, 15);
		createEReference(financialTransactionTypeEClass, 16);

		fulfillmentCenterTypeEClass = createEClass(23);
		createEReference(fulfillmentCenterTypeEClass, 0);
		createEReference(fulfillmentCenterTypeEClass, 1);
		createEReference(fulfillmentCenterTypeEClass, 2);

		getOrderDataAreaTypeEClass = createEClass(24);
		createEReference(getOrderDataAreaTypeEClass, 0);
		createEReference(getOrderDataAreaTypeEClass, 1);

		getOrderTypeEClass = createEClass(25);
		createEReference(getOrderTypeEClass, 5);

		getQuoteDataAreaTypeEClass = createEClass(26);
		createEReference(getQuoteDataAreaTypeEClass, 0);
		createEReference(getQuoteDataAreaTypeEClass, 1);

		getQuoteTypeEClass = createEClass(27);
		createEReference(getQuoteTypeEClass, 5);

		giftItemInfoTypeEClass = createEClass(28);
		createEReference(giftItemInfoTypeEClass, 0);
		createEAttribute(giftItemInfoTypeEClass, 1);
		createEAttribute(giftItemInfoTypeEClass, 2);
		createEReference(giftItemInfoTypeEClass, 3);

		giftItemTypeEClass = createEClass(29);
		createEReference(giftItemTypeEClass, 0);
		createEReference(giftItemTypeEClass, 1);

		giftSetSpecificationTypeEClass = createEClass(30);
		createEReference(giftSetSpecificationTypeEClass, 0);
		createEReference(giftSetSpecificationTypeEClass, 1);

		giftSetTypeEClass = createEClass(31);
		createEReference(giftSetTypeEClass, 0);

		orderBLockInfoTypeEClass = createEClass(32);
		createEReference(orderBLockInfoTypeEClass, 0);
		createEReference(orderBLockInfoTypeEClass, 1);

		orderBlockTypeEClass = createEClass(33);
		createEAttribute(orderBlockTypeEClass, 0);
		createEAttribute(orderBlockTypeEClass, 1);
		createEReference(orderBlockTypeEClass, 2);
		createEReference(orderBlockTypeEClass, 3);
		createEAttribute(orderBlockTypeEClass, 4);

		orderItemComponentIdentifierTypeEClass = createEClass(34);
		createEAttribute(orderItemComponentIdentifierTypeEClass, 0);

		orderItemComponentTypeEClass = createEClass(35);
		createEReference(orderItemComponentTypeEClass, 0);
		createEReference(orderItemComponentTypeEClass, 1);
		createEReference(orderItemComponentTypeEClass, 2);
		createEReference(orderItemComponentTypeEClass, 3);
		createEAttribute(orderItemComponentTypeEClass, 4);
		createEReference(orderItemComponentTypeEClass, 5);
		createEAttribute(orderItemComponentTypeEClass, 6);

		orderItemFulfillmentInfoTypeEClass = createEClass(36);
		createEAttribute(orderItemFulfillmentInfoTypeEClass, 0);
		createEAttribute(orderItemFulfillmentInfoTypeEClass, 1);
		createEAttribute(orderItemFulfillmentInfoTypeEClass, 2);
		createEAttribute(orderItemFulfillmentInfoTypeEClass, 3);
		createEReference(orderItemFulfillmentInfoTypeEClass, 4);

		orderItemShippingInfoTypeEClass = createEClass(37);
		createEReference(orderItemShippingInfoTypeEClass, 0);
		createEReference(orderItemShippingInfoTypeEClass, 1);
		createEAttribute(orderItemShippingInfoTypeEClass, 2);
		createEAttribute(orderItemShippingInfoTypeEClass, 3);
		createEAttribute(orderItemShippingInfoTypeEClass, 4);
		createEAttribute(orderItemShippingInfoTypeEClass, 5);
		createEAttribute(orderItemShippingInfoTypeEClass, 6);
		createEReference(orderItemShippingInfoTypeEClass, 7);
		createEReference(orderItemShippingInfoTypeEClass, 8);
		createEReference(orderItemShippingInfoTypeEClass, 9);
		createEAttribute(orderItemShippingInfoTypeEClass, 10);

		orderItemStatusTypeEClass = createEClass(38);
		createEAttribute(orderItemStatusTypeEClass, 0);
		createEAttribute(orderItemStatusTypeEClass, 1);
		createEAttribute(orderItemStatusTypeEClass, 2);
		createEReference(orderItemStatusTypeEClass, 3);

		orderItemTypeEClass = createEClass(39);
		createEReference(orderItemTypeEClass, 0);
		createEReference(orderItemTypeEClass, 1);
		createEReference(orderItemTypeEClass, 2);
		createEReference(orderItemTypeEClass, 3);
		createEReference(orderItemTypeEClass, 4);
		createEAttribute(orderItemTypeEClass, 5);
		createEAttribute(orderItemTypeEClass, 6);
		createEReference(orderItemTypeEClass, 7);
		createEAttribute(orderItemTypeEClass, 8);
		createEReference(orderItemTypeEClass, 9);
		createEReference(orderItemTypeEClass, 10);
		createEReference(orderItemTypeEClass, 11);
		createEReference(orderItemTypeEClass, 12);
		createEReference(orderItemTypeEClass, 13);
		createEReference(orderItemTypeEClass, 14);
		createEReference(orderItemTypeEClass, 15);
		createEReference(orderItemTypeEClass, 16);
		createEAttribute(orderItemTypeEClass, 17);
		createEAttribute(orderItemTypeEClass, 18);
		createEAttribute(orderItemTypeEClass, 19);
		createEAttribute(orderItemTypeEClass, 20);
		createEAttribute(orderItemTypeEClass, 21);
		createEReference(orderItemTypeEClass, 22);
		createEReference(orderItemTypeEClass, 23);
		createEReference(orderItemTypeEClass, 24);
		createEReference(orderItemTypeEClass, 25);

		orderNotificationInfoTypeEClass = createEClass(40);
		createEReference(orderNotificationInfoTypeEClass, 0);
		createEReference(orderNotificationInfoTypeEClass, 1);
		createEReference(orderNotificationInfoTypeEClass, 2);
		createEReference(orderNotificationInfoTypeEClass, 3);
		createEReference(orderNotificationInfoTypeEClass, 4);
		createEReference(orderNotificationInfoTypeEClass, 5);
		createEReference(orderNotificationInfoTypeEClass, 6);
		createEReference(orderNotificationInfoTypeEClass, 7);
		createEAttribute(orderNotificationInfoTypeEClass, 8);
		createEAttribute(orderNotificationInfoTypeEClass, 9);
		createEAttribute(orderNotificationInfoTypeEClass, 10);
		createEReference(orderNotificationInfoTypeEClass, 11);

		orderPaymentInfoTypeEClass = createEClass(41);
		createEReference(orderPaymentInfoTypeEClass, 0);
		createEAttribute(orderPaymentInfoTypeEClass, 1);
		createEReference(orderPaymentInfoTypeEClass, 2);
		createEReference(orderPaymentInfoTypeEClass, 3);

		orderScheduleInfoTypeEClass = createEClass(42);
		createEAttribute(orderScheduleInfoTypeEClass, 0);
		createEAttribute(orderScheduleInfoTypeEClass, 1);

		orderShippingInfoTypeEClass = createEClass(43);
		createEReference(orderShippingInfoTypeEClass, 0);
		createEReference(orderShippingInfoTypeEClass, 1);
		createEAttribute(orderShippingInfoTypeEClass, 2);
		createEReference(orderShippingInfoTypeEClass, 3);
		createEReference(orderShippingInfoTypeEClass, 4);

		orderStatusTypeEClass = createEClass(44);
		createEAttribute(orderStatusTypeEClass, 0);
		createEAttribute(orderStatusTypeEClass, 1);
		createEReference(orderStatusTypeEClass, 2);
		createEAttribute(orderStatusTypeEClass, 3);
		createEAttribute(orderStatusTypeEClass, 4);
		createEAttribute(orderStatusTypeEClass, 5);
		createEAttribute(orderStatusTypeEClass, 6);

		orderTypeEClass = createEClass(45);
		createEReference(orderTypeEClass, 0);
		createEReference(orderTypeEClass, 1);
		createEReference(orderTypeEClass, 2);
		createEAttribute(orderTypeEClass, 3);
		createEReference(orderTypeEClass, 4);
		createEAttribute(orderTypeEClass, 5);
		createEReference(orderTypeEClass, 6);
		createEReference(orderTypeEClass, 7);
		createEReference(orderTypeEClass, 8);
		createEReference(orderTypeEClass, 9);
		createEReference(orderTypeEClass, 10);
		createEReference(orderTypeEClass, 11);
		createEReference(orderTypeEClass, 12);
		createEReference(orderTypeEClass, 13);
		createEReference(orderTypeEClass, 14);
		createEReference(orderTypeEClass, 15);
		createEReference(orderTypeEClass, 16);
		createEReference(orderTypeEClass, 17);
		createEReference(orderTypeEClass, 18);
		createEReference(orderTypeEClass, 19);
		createEReference(orderTypeEClass, 20);
		createEAttribute(orderTypeEClass, 21);
		createEAttribute(orderTypeEClass, 22);
		createEReference(orderTypeEClass, 23);
		createEAttribute(orderTypeEClass, 24);
		createEAttribute(orderTypeEClass, 25);
		createEReference(orderTypeEClass, 26);
		createEReference(orderTypeEClass, 27);
		createEReference(orderTypeEClass, 28);
		createEReference(orderTypeEClass, 29);
		createEReference(orderTypeEClass, 30);
		createEAttribute(orderTypeEClass, 31);
		createEReference(orderTypeEClass, 32);
		createEReference(orderTypeEClass, 33);
		createEReference(orderTypeEClass, 34);
		createEReference(orderTypeEClass, 35);
		createEReference(orderTypeEClass, 36);
		createEAttribute(orderTypeEClass, 37);
		createEAttribute(orderTypeEClass, 38);

		parentInfoTypeEClass = createEClass(46);
		createEReference(parentInfoTypeEClass, 0);
		createEReference(parentInfoTypeEClass, 1);
		createEAttribute(parentInfoTypeEClass, 2);
		createEReference(parentInfoTypeEClass, 3);

		paymentInformationTypeEClass = createEClass(47);
		createEReference(paymentInformationTypeEClass, 0);
		createEReference(paymentInformationTypeEClass, 1);
		createEAttribute(paymentInformationTypeEClass, 2);
		createEReference(paymentInformationTypeEClass, 3);
		createEReference(paymentInformationTypeEClass, 4);

		paymentInstructionTypeEClass = createEClass(48);
		createEAttribute(paymentInstructionTypeEClass, 0);
		createEReference(paymentInstructionTypeEClass, 1);
		createEReference(paymentInstructionTypeEClass, 2);
		createEReference(paymentInstructionTypeEClass, 3);
		createEAttribute(paymentInstructionTypeEClass, 4);
		createEAttribute(paymentInstructionTypeEClass, 5);
		createEAttribute(paymentInstructionTypeEClass, 6);
		createEReference(paymentInstructionTypeEClass, 7);
		createEReference(paymentInstructionTypeEClass, 8);
		createEAttribute(paymentInstructionTypeEClass, 9);
		createEAttribute(paymentInstructionTypeEClass, 10);
		createEReference(paymentInstructionTypeEClass, 11);
		createEAttribute(paymentInstructionTypeEClass, 12);
		createEReference(paymentInstructionTypeEClass, 13);

		paymentMethodTypeEClass = createEClass(49);
		createEAttribute(paymentMethodTypeEClass, 0);
		createEReference(paymentMethodTypeEClass, 1);
		createEReference(paymentMethodTypeEClass, 2);

		processOrderDataAreaTypeEClass = createEClass(50);
		createEReference(processOrderDataAreaTypeEClass, 0);
		createEReference(processOrderDataAreaTypeEClass, 1);

		processOrderTypeEClass = createEClass(51);
		createEReference(processOrderTypeEClass, 5);

		processQuoteDataAreaTypeEClass = createEClass(52);
		createEReference(processQuoteDataAreaTypeEClass, 0);
		createEReference(processQuoteDataAreaTypeEClass, 1);

		processQuoteTypeEClass = createEClass(53);
		createEReference(processQuoteTypeEClass, 5);

		promotionCodeTypeEClass = createEClass(54);
		createEAttribute(promotionCodeTypeEClass, 0);
		createEReference(promotionCodeTypeEClass, 1);
		createEReference(promotionCodeTypeEClass, 2);
		createEReference(promotionCodeTypeEClass, 3);

		protocolDataTypeEClass = createEClass(55);
		createEAttribute(protocolDataTypeEClass, 0);
		createEAttribute(protocolDataTypeEClass, 1);

		quoteTypeEClass = createEClass(56);
		createEReference(quoteTypeEClass, 0);
		createEAttribute(quoteTypeEClass, 1);
		createEReference(quoteTypeEClass, 2);

		respondOrderDataAreaTypeEClass = createEClass(57);
		createEReference(respondOrderDataAreaTypeEClass, 0);
		createEReference(respondOrderDataAreaTypeEClass, 1);

		respondOrderTypeEClass = createEClass(58);
		createEReference(respondOrderTypeEClass, 5);

		respondQuoteDataAreaTypeEClass = createEClass(59);
		createEReference(respondQuoteDataAreaTypeEClass, 0);
		createEReference(respondQuoteDataAreaTypeEClass, 1);

		respondQuoteTypeEClass = createEClass(60);
		createEReference(respondQuoteTypeEClass, 5);

		rewardChoiceTypeEClass = createEClass(61);
		createEReference(rewardChoiceTypeEClass, 0);
		createEReference(rewardChoiceTypeEClass, 1);

		rewardOptionTypeEClass = createEClass(62);
		createEReference(rewardOptionTypeEClass, 0);
		createEReference(rewardOptionTypeEClass, 1);
		createEReference(rewardOptionTypeEClass, 2);
		createEReference(rewardOptionTypeEClass, 3);
		createEReference(rewardOptionTypeEClass, 4);

		rewardSpecificationTypeEClass = createEClass(63);
		createEReference(rewardSpecificationTypeEClass, 0);
		createEReference(rewardSpecificationTypeEClass, 1);

		shippingModeIdentifierTypeEClass = createEClass(64);
		createEAttribute(shippingModeIdentifierTypeEClass, 0);
		createEReference(shippingModeIdentifierTypeEClass, 1);

		shippingModeTypeEClass = createEClass(65);
		createEReference(shippingModeTypeEClass, 0);
		createEReference(shippingModeTypeEClass, 1);
		createEAttribute(shippingModeTypeEClass, 2);
		createEReference(shippingModeTypeEClass, 3);
		createEReference(shippingModeTypeEClass, 4);

		showOrderDataAreaTypeEClass = createEClass(66);
		createEReference(showOrderDataAreaTypeEClass, 0);
		createEReference(showOrderDataAreaTypeEClass, 1);

		showOrderTypeEClass = createEClass(67);
		createEReference(showOrderTypeEClass, 5);

		showQuoteDataAreaTypeEClass = createEClass(68);
		createEReference(showQuoteDataAreaTypeEClass, 0);
		createEReference(showQuoteDataAreaTypeEClass, 1);

		showQuoteTypeEClass = createEClass(69);
		createEReference(showQuoteTypeEClass, 5);

		syncOrderDataAreaTypeEClass = createEClass(70);
		createEReference(syncOrderDataAreaTypeEClass, 0);
		createEReference(syncOrderDataAreaTypeEClass, 1);

		syncOrderTypeEClass = createEClass(71);
		createEReference(syncOrderTypeEClass, 5);

		syncQuoteDataAreaTypeEClass = createEClass(72);
		createEReference(syncQuoteDataAreaTypeEClass, 0);
		createEReference(syncQuoteDataAreaTypeEClass, 1);

		syncQuoteTypeEClass = createEClass(73);
		createEReference(syncQuoteTypeEClass, 5);

		// Create enums
		adjustmentApplyPolicyEnumerationTypeEEnum = createEEnum(74);
		adjustmentCategoryEnumerationTypeEEnum = createEEnum(75);
		adjustmentUsageEnumerationTypeEEnum = createEEnum(76);
		buyerApprovalStatusEnumerationTypeEEnum = createEEnum(77);
		channelNameEnumerationTypeEEnum = createEEnum(78);
		financialTransactionStatusEnumerationTypeEEnum = createEEnum(79);
		fulfillmentStatusEnumerationTypeEEnum = createEEnum(80);
		inventoryStatusEnumerationTypeEEnum = createEEnum(81);
		orderItemLifeCycleStatusEnumerationTypeEEnum = createEEnum(82);
		orderLifeCycleStatusEnumerationTypeEEnum = createEEnum(83);
		orderTypeEnumerationTypeEEnum = createEEnum(84);
		paymentInstructionStatusEnumerationTypeEEnum = createEEnum(85);
		paymentLifeCycleStatusEnumerationTypeEEnum = createEEnum(86);
		priceUpdateFlagEnumerationTypeEEnum = createEEnum(87);
		relationTypeEnumerationTypeEEnum = createEEnum(88);
		transactionTypeEnumerationTypeEEnum = createEEnum(89);

		// Create data types
		adjustmentApplyPolicyEnumerationTypeObjectEDataType = createEDataType(90);
		adjustmentApplyPolicyTypeEDataType = createEDataType(91);
		adjustmentCategoryEnumerationTypeObjectEDataType = createEDataType(92);
		adjustmentCategoryTypeEDataType = createEDataType(93);
		adjustmentUsageEnumerationTypeObjectEDataType = createEDataType(94);
		adjustmentUsageTypeEDataType = createEDataType(95);
		buyerApprovalStatusEnumerationTypeObjectEDataType = createEDataType(96);
		buyerApprovalStatusTypeEDataType = createEDataType(97);
		channelNameEnumerationTypeObjectEDataType = createEDataType(98);
		channelNameTypeEDataType = createEDataType(99);
		financialTransactionStatusEnumerationTypeObjectEDataType = createEDataType(100);
		financialTransactionStatusTypeEDataType = createEDataType(101);
		fulfillmentStatusEnumerationTypeObjectEDataType = createEDataType(102);
		fulfillmentStatusTypeEDataType = createEDataType(103);
		inventoryStatusEnumerationTypeObjectEDataType = createEDataType(104);
		inventoryStatusTypeEDataType = createEDataType(105);
		orderItemLifeCycleStatusEnumerationTypeObjectEDataType = createEDataType(106);
		orderItemLifeCycleStatusTypeEDataType = createEDataType(107);
		orderLifeCycleStatusEnumerationTypeObjectEDataType = createEDataType(108);
		orderLifeCycleStatusTypeEDataType = createEDataType(109);
		orderTypeCodeTypeEDataType = createEDataType(110);
		orderTypeEnumerationTypeObjectEDataType = createEDataType(111);
		paymentInstructionStatusEnumerationTypeObjectEDataType = createEDataType(112);
		paymentInstructionStatusTypeEDataType = createEDataType(113);
		paymentLifeCycleStatusEnumerationTypeObjectEDataType = createEDataType(114);
		paymentLifeCycleStatusTypeEDataType = createEDataType(115);
		priceUpdateFlagEnumerationTypeObjectEDataType = createEDataType(116);
		priceUpdateFlagTypeEDataType = createEDataType(117);
		relationTypeCodeTypeEDataType = createEDataType(118);
		relationTypeEnumerationTypeObjectEDataType = createEDataType(119);
		transactionTypeEnumerationTypeObjectEDataType = createEDataType(120);
		transactionTypeTypeEDataType = createEDataType(121);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) { return; }
		isInitialized = true;

		setName("datatypes");

		setNsPrefix("_ord");

		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/order");

		Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");

		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");

		acknowledgeOrderTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		acknowledgeQuoteTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeOrderTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeQuoteTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getOrderTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getQuoteTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processOrderTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processQuoteTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondOrderTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondQuoteTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showOrderTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showQuoteTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		syncOrderTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		syncQuoteTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		initEClass(acknowledgeOrderDataAreaTypeEClass, AcknowledgeOrderDataAreaType.class, "AcknowledgeOrderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getAcknowledgeOrderDataAreaType_Acknowledge(),
			theOagis9Package.getAcknowledgeType(),
			null,
			"acknowledge", null, 1, 1, AcknowledgeOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getAcknowledgeOrderDataAreaType_Order(),
			this.getOrderType(),
			null,
			"order", null, 0, -1, AcknowledgeOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(acknowledgeOrderTypeEClass, AcknowledgeOrderType.class, "AcknowledgeOrderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getAcknowledgeOrderType_DataArea(),
			this.getAcknowledgeOrderDataAreaType(),
			null,
			"dataArea", null, 1, 1, AcknowledgeOrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(acknowledgeQuoteDataAreaTypeEClass, AcknowledgeQuoteDataAreaType.class, "AcknowledgeQuoteDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getAcknowledgeQuoteDataAreaType_Acknowledge(),
			theOagis9Package.getAcknowledgeType(),
			null,
			"acknowledge", null, 1, 1, AcknowledgeQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getAcknowledgeQuoteDataAreaType_Quote(),
			this.getQuoteType(),
			null,
			"quote", null, 0, -1, AcknowledgeQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(acknowledgeQuoteTypeEClass, AcknowledgeQuoteType.class, "AcknowledgeQuoteType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getAcknowledgeQuoteType_DataArea(),
			this.getAcknowledgeQuoteDataAreaType(),
			null,
			"dataArea", null, 1, 1, AcknowledgeQuoteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(adjustmentRequirementTypeEClass, AdjustmentRequirementType.class, "AdjustmentRequirementType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getAdjustmentRequirementType_AdjustmentUsage(),
			this.getAdjustmentUsageType(),
			"adjustmentUsage", null, 1, 1, AdjustmentRequirementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getAdjustmentRequirementType_AdjustmentCategory(),
			this.getAdjustmentCategoryType(),
			"adjustmentCategory", null, 1, 1, AdjustmentRequirementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getAdjustmentRequirementType_AdjustmentValue(),
			theXMLTypePackage.getString(),
			"adjustmentValue", null, 0, 1, AdjustmentRequirementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getAdjustmentRequirementType_Comments(),
			theCommerceFoundationPackage.getDescriptionType(),
			null,
			"comments", null, 0, 1, AdjustmentRequirementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getAdjustmentRequirementType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, AdjustmentRequirementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(blockReasonTypeEClass, BlockReasonType.class, "BlockReasonType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getBlockReasonType_ReasonCode(),
			theXMLTypePackage.getString(),
			"reasonCode", null, 0, 1, BlockReasonType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getBlockReasonType_Description(),
			theCommerceFoundationPackage.getDescriptionType(),
			null,
			"description", null, 0, 1, BlockReasonType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getBlockReasonType_ReansonType(),
			theXMLTypePackage.getString(),
			"reansonType", null, 0, 1, BlockReasonType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getBlockReasonType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, BlockReasonType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(calculationInfoTypeEClass, CalculationInfoType.class, "CalculationInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getCalculationInfoType_Usage(),
			theXMLTypePackage.getString(),
			"usage", null, 0, 1, CalculationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getCalculationInfoType_PriceUpdateFlag(),
			this.getPriceUpdateFlagType(),
			"priceUpdateFlag", null, 0, 1, CalculationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getCalculationInfoType_ExtraAdjustments(),
			this.getExtraAdjustmentType(),
			null,
			"extraAdjustments", null, 0, -1, CalculationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getCalculationInfoType_PricingDate(),
			theXMLTypePackage.getDateTime(),
			"pricingDate", null, 0, 1, CalculationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getCalculationInfoType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, CalculationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(changeOrderDataAreaTypeEClass, ChangeOrderDataAreaType.class, "ChangeOrderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getChangeOrderDataAreaType_Change(),
			theOagis9Package.getChangeType(),
			null,
			"change", null, 1, 1, ChangeOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getChangeOrderDataAreaType_Order(),
			this.getOrderType(),
			null,
			"order", null, 1, -1, ChangeOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(changeOrderTypeEClass, ChangeOrderType.class, "ChangeOrderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getChangeOrderType_DataArea(),
			this.getChangeOrderDataAreaType(),
			null,
			"dataArea", null, 1, 1, ChangeOrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(changeQuoteDataAreaTypeEClass, ChangeQuoteDataAreaType.class, "ChangeQuoteDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getChangeQuoteDataAreaType_Change(),
			theOagis9Package.getChangeType(),
			null,
			"change", null, 1, 1, ChangeQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getChangeQuoteDataAreaType_Quote(),
			this.getQuoteType(),
			null,
			"quote", null, 1, -1, ChangeQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(changeQuoteTypeEClass, ChangeQuoteType.class, "ChangeQuoteType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getChangeQuoteType_DataArea(),
			this.getChangeQuoteDataAreaType(),
			null,
			"dataArea", null, 1, 1, ChangeQuoteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(changeReasonCodeTypeEClass, ChangeReasonCodeType.class, "ChangeReasonCodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getChangeReasonCodeType_ReasonCode(),
			theXMLTypePackage.getString(),
			"reasonCode", null, 0, 1, ChangeReasonCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getChangeReasonCodeType_Description(),
			theCommerceFoundationPackage.getDescriptionType(),
			null,
			"description", null, 0, 1, ChangeReasonCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getChangeReasonCodeType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, ChangeReasonCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(channelIdentiferTypeEClass, ChannelIdentiferType.class, "ChannelIdentiferType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getChannelIdentiferType_UniqueID(),
			theXMLTypePackage.getString(),
			"uniqueID", null, 0, 1, ChannelIdentiferType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getChannelIdentiferType_ChannelName(),
			this.getChannelNameType(),
			"channelName", null, 0, 1, ChannelIdentiferType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(channelTypeEClass, ChannelType.class, "ChannelType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getChannelType_ChannelIdentifer(),
			this.getChannelIdentiferType(),
			null,
			"channelIdentifer", null, 0, 1, ChannelType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getChannelType_Description(),
			theCommerceFoundationPackage.getDescriptionType(),
			null,
			"description", null, 0, 1, ChannelType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getChannelType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, ChannelType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(couponCodeTypeEClass, CouponCodeType.class, "CouponCodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getCouponCodeType_CouponId(),
			theXMLTypePackage.getString(),
			"couponId", null, 0, 1, CouponCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getCouponCodeType_Code(),
			theXMLTypePackage.getString(),
			"code", null, 0, 1, CouponCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getCouponCodeType_PromotionIdentifier(),
			theCommerceFoundationPackage.getPromotionIdentifierType(),
			null,
			"promotionIdentifier", null, 0, 1, CouponCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getCouponCodeType_Description(),
			this.getCouponDescriptionType(),
			null,
			"description", null, 0, -1, CouponCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getCouponCodeType_EffectiveDateTime(),
			theXMLTypePackage.getDateTime(),
			"effectiveDateTime", null, 0, 1, CouponCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getCouponCodeType_ExpirationDateTime(),
			theXMLTypePackage.getDateTime(),
			"expirationDateTime", null, 0, 1, CouponCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getCouponCodeType_Status(),
			theXMLTypePackage.getString(),
			"status", null, 0, 1, CouponCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getCouponCodeType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, CouponCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(couponDescriptionTypeEClass, CouponDescriptionType.class, "CouponDescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getCouponDescriptionType_ShortDescription(),
			theXMLTypePackage.getString(),
			"shortDescription", null, 0, 1, CouponDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getCouponDescriptionType_LongDescription(),
			theXMLTypePackage.getString(),
			"longDescription", null, 0, 1, CouponDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getCouponDescriptionType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, CouponDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getCouponDescriptionType_Language(),
			theCommerceFoundationPackage.getLanguageType(),
			"language", null, 0, 1, CouponDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(csrCommentsTypeEClass, CSRCommentsType.class, "CSRCommentsType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getCSRCommentsType_CreationDate(),
			theXMLTypePackage.getDateTime(),
			"creationDate", null, 0, 1, CSRCommentsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getCSRCommentsType_Comment(),
			theXMLTypePackage.getString(),
			"comment", null, 0, 1, CSRCommentsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getCSRCommentsType_ChangeReasonCode(),
			this.getChangeReasonCodeType(),
			null,
			"changeReasonCode", null, 0, 1, CSRCommentsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getCSRCommentsType_CSRIdentifier(),
			theCommerceFoundationPackage.getPersonIdentifierType(),
			null,
			"cSRIdentifier", null, 0, 1, CSRCommentsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getCSRCommentsType_OrderVersion(),
			theXMLTypePackage.getString(),
			"orderVersion", null, 0, 1, CSRCommentsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getCSRCommentsType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, CSRCommentsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getDocumentRoot_Mixed(),
			ecorePackage.getEFeatureMapEntry(),
			"mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_XMLNSPrefixMap(),
			ecorePackage.getEStringToStringMapEntry(),
			null,
			"xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_XSISchemaLocation(),
			ecorePackage.getEStringToStringMapEntry(),
			null,
			"xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_AcknowledgeOrder(),
			this.getAcknowledgeOrderType(),
			null,
			"acknowledgeOrder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_BlockReason(),
			this.getBlockReasonType(),
			null,
			"blockReason", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_CatalogEntryIdentifier(),
			theCommerceFoundationPackage.getCatalogEntryIdentifierType(),
			null,
			"catalogEntryIdentifier", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_ChangeReasonCode(),
			this.getChangeReasonCodeType(),
			null,
			"changeReasonCode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_Channel(),
			this.getChannelType(),
			null,
			"channel", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_ChannelIdentifer(),
			this.getChannelIdentiferType(),
			null,
			"channelIdentifer", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_CouponCode(),
			this.getCouponCodeType(),
			null,
			"couponCode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_CSRComments(),
			this.getCSRCommentsType(),
			null,
			"cSRComments", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_CSRIdentifier(),
			theCommerceFoundationPackage.getPersonIdentifierType(),
			null,
			"cSRIdentifier", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_FinancialTransaction(),
			this.getFinancialTransactionType(),
			null,
			"financialTransaction", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_FinancialTransactionIdentifier(),
			this.getFinancialTransactionIdentifierType(),
			null,
			"financialTransactionIdentifier", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_FulfillmentCenter(),
			this.getFulfillmentCenterType(),
			null,
			"fulfillmentCenter", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_GiftItem(),
			this.getGiftItemType(),
			null,
			"giftItem", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_GiftSet(),
			this.getGiftSetType(),
			null,
			"giftSet", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_GiftSetSpecification(),
			this.getGiftSetSpecificationType(),
			null,
			"giftSetSpecification", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_Order(),
			this.getOrderType(),
			null,
			"order", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_OrderAmount(),
			theCommerceFoundationPackage.getOrderChargesType(),
			null,
			"orderAmount", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getDocumentRoot_OrderBODVersion(),
			theXMLTypePackage.getString(),
			"orderBODVersion", "7.0.0.6", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_OrderEditor(),
			theCommerceFoundationPackage.getPersonIdentifierType(),
			null,
			"orderEditor", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_OrderItem(),
			this.getOrderItemType(),
			null,
			"orderItem", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_OrderItemAmount(),
			theCommerceFoundationPackage.getOrderItemChargesType(),
			null,
			"orderItemAmount", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_OrderItemComponent(),
			this.getOrderItemComponentType(),
			null,
			"orderItemComponent", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_OrderItemComponentIdentifier(),
			this.getOrderItemComponentIdentifierType(),
			null,
			"orderItemComponentIdentifier", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_OrderItemFulfillmentInfo(),
			this.getOrderItemFulfillmentInfoType(),
			null,
			"orderItemFulfillmentInfo", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_OrderItemShippingInfo(),
			this.getOrderItemShippingInfoType(),
			null,
			"orderItemShippingInfo", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_OrderItemStatus(),
			this.getOrderItemStatusType(),
			null,
			"orderItemStatus", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_OrderNotificationInfo(),
			this.getOrderNotificationInfoType(),
			null,
			"orderNotificationInfo", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_OrderPaymentInfo(),
			this.getOrderPaymentInfoType(),
			null,
			"orderPaymentInfo", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_OrderShippingInfo(),
			this.getOrderShippingInfoType(),
			null,
			"orderShippingInfo", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_OrderStatus(),
			this.getOrderStatusType(),
			null,
			"orderStatus", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_PaymentInstruction(),
			this.getPaymentInstructionType(),
			null,
			"paymentInstruction", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_PaymentMethod(),
			this.getPaymentMethodType(),
			null,
			"paymentMethod", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_PromotionCode(),
			this.getPromotionCodeType(),
			null,
			"promotionCode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_ProtocolData(),
			this.getProtocolDataType(),
			null,
			"protocolData", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_RewardChoice(),
			this.getRewardChoiceType(),
			null,
			"rewardChoice", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_RewardOption(),
			this.getRewardOptionType(),
			null,
			"rewardOption", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_RewardSpecification(),
			this.getRewardSpecificationType(),
			null,
			"rewardSpecification", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_ShippingMode(),
			this.getShippingModeType(),
			null,
			"shippingMode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_ShippingModeIdentifier(),
			this.getShippingModeIdentifierType(),
			null,
			"shippingModeIdentifier", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_UsableBillingAddress(),
			theCommerceFoundationPackage.getContactInfoIdentifierType(),
			null,
			"usableBillingAddress", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_UsablePaymentInformation(),
			this.getPaymentInformationType(),
			null,
			"usablePaymentInformation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_UsableShippingAddress(),
			theCommerceFoundationPackage.getContactInfoIdentifierType(),
			null,
			"usableShippingAddress", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_UsableShippingMode(),
			this.getShippingModeType(),
			null,
			"usableShippingMode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_AcknowledgeQuote(),
			this.getAcknowledgeQuoteType(),
			null,
			"acknowledgeQuote", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_Quote(),
			this.getQuoteType(),
			null,
			"quote", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getDocumentRoot_QuoteBODVersion(),
			theXMLTypePackage.getString(),
			"quoteBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_ChangeOrder(),
			this.getChangeOrderType(),
			null,
			"changeOrder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_ChangeQuote(),
			this.getChangeQuoteType(),
			null,
			"changeQuote", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_GetOrder(),
			this.getGetOrderType(),
			null,
			"getOrder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_GetQuote(),
			this.getGetQuoteType(),
			null,
			"getQuote", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_ProcessOrder(),
			this.getProcessOrderType(),
			null,
			"processOrder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_ProcessQuote(),
			this.getProcessQuoteType(),
			null,
			"processQuote", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_RespondOrder(),
			this.getRespondOrderType(),
			null,
			"respondOrder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_RespondQuote(),
			this.getRespondQuoteType(),
			null,
			"respondQuote", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_ShowOrder(),
			this.getShowOrderType(),
			null,
			"showOrder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_ShowQuote(),
			this.getShowQuoteType(),
			null,
			"showQuote", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_SyncOrder(),
			this.getSyncOrderType(),
			null,
			"syncOrder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(
			getDocumentRoot_SyncQuote(),
			this.getSyncQuoteType(),
			null,
			"syncQuote", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEClass(extendAttributeTypeEClass, ExtendAttributeType.class, "ExtendAttributeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getExtendAttributeType_AttributeName(),
			theXMLTypePackage.getString(),
			"attributeName", null, 1, 1, ExtendAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getExtendAttributeType_AttributeValue(),
			theXMLTypePackage.getString(),
			"attributeValue", null, 1, 1, ExtendAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getExtendAttributeType_AttributeType(),
			theXMLTypePackage.getString(),
			"attributeType", null, 0, 1, ExtendAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(externalShipModeIdentifierEClass, ExternalShipModeIdentifier.class, "ExternalShipModeIdentifier", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getExternalShipModeIdentifier_StoreUniqueID(),
			theXMLTypePackage.getString(),
			"storeUniqueID", null, 0, 1, ExternalShipModeIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getExternalShipModeIdentifier_ShipModeCode(),
			theXMLTypePackage.getString(),
			"shipModeCode", null, 0, 1, ExternalShipModeIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getExternalShipModeIdentifier_Carrier(),
			theXMLTypePackage.getString(),
			"carrier", null, 0, 1, ExternalShipModeIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(extraAdjustmentTypeEClass, ExtraAdjustmentType.class, "ExtraAdjustmentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getExtraAdjustmentType_CalculationCodeIdentifier(),
			theCommerceFoundationPackage.getCalculationCodeIdentifierType(),
			null,
			"calculationCodeIdentifier", null, 0, 1, ExtraAdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getExtraAdjustmentType_IsOverrideExistingAdjustments(),
			theXMLTypePackage.getBoolean(),
			"isOverrideExistingAdjustments", null, 0, 1, ExtraAdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getExtraAdjustmentType_AdjustmentApplyPolicy(),
			this.getAdjustmentApplyPolicyType(),
			"adjustmentApplyPolicy", null, 0, 1, ExtraAdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getExtraAdjustmentType_AdjustmentApplyAmount(),
			theXMLTypePackage.getString(),
			"adjustmentApplyAmount", null, 0, 1, ExtraAdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getExtraAdjustmentType_OrderItemIdentifier(),
			theCommerceFoundationPackage.getOrderItemIdentifierType(),
			null,
			"orderItemIdentifier", null, 0, 1, ExtraAdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getExtraAdjustmentType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, ExtraAdjustmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(financialTransactionIdentifierTypeEClass, FinancialTransactionIdentifierType.class, "FinancialTransactionIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getFinancialTransactionIdentifierType_UniqueID(),
			theXMLTypePackage.getString(),
			"uniqueID", null, 0, 1, FinancialTransactionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getFinancialTransactionIdentifierType_ExternalIdentifier(),
			theXMLTypePackage.getString(),
			"externalIdentifier", null, 0, 1, FinancialTransactionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(financialTransactionTypeEClass, FinancialTransactionType.class, "FinancialTransactionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getFinancialTransactionType_FinancialTransactionIdentifier(),
			this.getFinancialTransactionIdentifierType(),
			null,
			"financialTransactionIdentifier", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getFinancialTransactionType_TransactionType(),
			this.getTransactionTypeType(),
			"transactionType", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getFinancialTransactionType_RequestAmount(),
			theCommerceFoundationPackage.getMonetaryAmountType(),
			null,
			"requestAmount", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getFinancialTransactionType_Status(),
			this.getFinancialTransactionStatusType(),
			"status", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getFinancialTransactionType_ReasonCode(),
			theXMLTypePackage.getString(),
			"reasonCode", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getFinancialTransactionType_ResponseCode(),
			theXMLTypePackage.getString(),
			"responseCode", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getFinancialTransactionType_ReferenceNumber(),
			theXMLTypePackage.getString(),
			"referenceNumber", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getFinancialTransactionType_TrackingID(),
			theXMLTypePackage.getString(),
			"trackingID", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getFinancialTransactionType_MerchantOrderNumber(),
			theXMLTypePackage.getString(),
			"merchantOrderNumber", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getFinancialTransactionType_AvsCode(),
			theXMLTypePackage.getString(),
			"avsCode", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getFinancialTransactionType_PaymentInstructionID(),
			theXMLTypePackage.getString(),
			"paymentInstructionID", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getFinancialTransactionType_RequestTime(),
			theXMLTypePackage.getDateTime(),
			"requestTime", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getFinancialTransactionType_LastUpdate(),
			theXMLTypePackage.getDateTime(),
			"lastUpdate", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getFinancialTransactionType_ExpirationTime(),
			theXMLTypePackage.getDateTime(),
			"expirationTime", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getFinancialTransactionType_PaymentProtocolData(),
			this.getProtocolDataType(),
			null,
			"paymentProtocolData", null, 0, -1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getFinancialTransactionType_TransactionExtensionData(),
			this.getProtocolDataType(),
			null,
			"transactionExtensionData", null, 0, -1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getFinancialTransactionType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, FinancialTransactionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(fulfillmentCenterTypeEClass, FulfillmentCenterType.class, "FulfillmentCenterType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getFulfillmentCenterType_FulfillmentCenterIdentifier(),
			theCommerceFoundationPackage.getFulfillmentCenterIdentifierType(),
			null,
			"fulfillmentCenterIdentifier", null, 0, 1, FulfillmentCenterType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getFulfillmentCenterType_Description(),
			theCommerceFoundationPackage.getDescriptionType(),
			null,
			"description", null, 0, 1, FulfillmentCenterType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getFulfillmentCenterType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, FulfillmentCenterType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(getOrderDataAreaTypeEClass, GetOrderDataAreaType.class, "GetOrderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getGetOrderDataAreaType_Get(),
			theOagis9Package.getGetType(),
			null,
			"get", null, 1, 1, GetOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getGetOrderDataAreaType_Order(),
			this.getOrderType(),
			null,
			"order", null, 0, -1, GetOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(getOrderTypeEClass, GetOrderType.class, "GetOrderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getGetOrderType_DataArea(),
			this.getGetOrderDataAreaType(),
			null,
			"dataArea", null, 1, 1, GetOrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(getQuoteDataAreaTypeEClass, GetQuoteDataAreaType.class, "GetQuoteDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getGetQuoteDataAreaType_Get(),
			theOagis9Package.getGetType(),
			null,
			"get", null, 1, 1, GetQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getGetQuoteDataAreaType_Quote(),
			this.getQuoteType(),
			null,
			"quote", null, 0, -1, GetQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(getQuoteTypeEClass, GetQuoteType.class, "GetQuoteType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getGetQuoteType_DataArea(),
			this.getGetQuoteDataAreaType(),
			null,
			"dataArea", null, 1, 1, GetQuoteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(giftItemInfoTypeEClass, GiftItemInfoType.class, "GiftItemInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getGiftItemInfoType_GiftListIdentifier(),
			theCommerceFoundationPackage.getGiftListIdentifierType(),
			null,
			"giftListIdentifier", null, 0, 1, GiftItemInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getGiftItemInfoType_GiftMessage(),
			theXMLTypePackage.getString(),
			"giftMessage", null, 0, 1, GiftItemInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getGiftItemInfoType_ShipToRegistrant(),
			theXMLTypePackage.getBoolean(),
			"shipToRegistrant", null, 0, 1, GiftItemInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getGiftItemInfoType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, GiftItemInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(giftItemTypeEClass, GiftItemType.class, "GiftItemType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getGiftItemType_CatalogEntryIdentifier(),
			theCommerceFoundationPackage.getCatalogEntryIdentifierType(),
			null,
			"catalogEntryIdentifier", null, 0, 1, GiftItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getGiftItemType_Quantity(),
			theCommerceFoundationPackage.getQuantityType(),
			null,
			"quantity", null, 0, 1, GiftItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(giftSetSpecificationTypeEClass, GiftSetSpecificationType.class, "GiftSetSpecificationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getGiftSetSpecificationType_MaximumQuantity(),
			theCommerceFoundationPackage.getQuantityType(),
			null,
			"maximumQuantity", null, 1, 1, GiftSetSpecificationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getGiftSetSpecificationType_GiftItem(),
			this.getGiftItemType(),
			null,
			"giftItem", null, 0, -1, GiftSetSpecificationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(giftSetTypeEClass, GiftSetType.class, "GiftSetType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getGiftSetType_GiftItem(),
			this.getGiftItemType(),
			null,
			"giftItem", null, 0, -1, GiftSetType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderBLockInfoTypeEClass, OrderBLockInfoType.class, "OrderBLockInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getOrderBLockInfoType_OrderBlock(),
			this.getOrderBlockType(),
			null,
			"orderBlock", null, 0, -1, OrderBLockInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderBLockInfoType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, OrderBLockInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderBlockTypeEClass, OrderBlockType.class, "OrderBlockType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getOrderBlockType_Comments(),
			theXMLTypePackage.getString(),
			"comments", null, 0, 1, OrderBlockType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderBlockType_TimeBlocked(),
			theXMLTypePackage.getDateTime(),
			"timeBlocked", null, 0, 1, OrderBlockType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderBlockType_BlockReason(),
			this.getBlockReasonType(),
			null,
			"blockReason", null, 0, 1, OrderBlockType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderBlockType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, OrderBlockType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderBlockType_Resovled(),
			theXMLTypePackage.getBoolean(),
			"resovled", null, 0, 1, OrderBlockType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderItemComponentIdentifierTypeEClass, OrderItemComponentIdentifierType.class, "OrderItemComponentIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getOrderItemComponentIdentifierType_UniqueID(),
			theXMLTypePackage.getString(),
			"uniqueID", null, 0, 1, OrderItemComponentIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderItemComponentTypeEClass, OrderItemComponentType.class, "OrderItemComponentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getOrderItemComponentType_OrderItemComponentIdentifier(),
			this.getOrderItemComponentIdentifierType(),
			null,
			"orderItemComponentIdentifier", null, 0, 1, OrderItemComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemComponentType_CatalogEntryIdentifier(),
			theCommerceFoundationPackage.getCatalogEntryIdentifierType(),
			null,
			"catalogEntryIdentifier", null, 0, 1, OrderItemComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemComponentType_Quantity(),
			theCommerceFoundationPackage.getQuantityType(),
			null,
			"quantity", null, 0, 1, OrderItemComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemComponentType_UnitPrice(),
			theCommerceFoundationPackage.getUnitPriceType(),
			null,
			"unitPrice", null, 0, 1, OrderItemComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemComponentType_ConfigurationID(),
			theXMLTypePackage.getString(),
			"configurationID", null, 0, 1, OrderItemComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemComponentType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, OrderItemComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemComponentType_Required(),
			theXMLTypePackage.getBoolean(),
			"required", null, 0, 1, OrderItemComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderItemFulfillmentInfoTypeEClass, OrderItemFulfillmentInfoType.class, "OrderItemFulfillmentInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getOrderItemFulfillmentInfoType_AvailableDate(),
			theXMLTypePackage.getDateTime(),
			"availableDate", null, 0, 1, OrderItemFulfillmentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemFulfillmentInfoType_ExpectedShipDate(),
			theXMLTypePackage.getDateTime(),
			"expectedShipDate", null, 0, 1, OrderItemFulfillmentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemFulfillmentInfoType_TimeReleased(),
			theXMLTypePackage.getDateTime(),
			"timeReleased", null, 0, 1, OrderItemFulfillmentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemFulfillmentInfoType_TimeShipped(),
			theXMLTypePackage.getDateTime(),
			"timeShipped", null, 0, 1, OrderItemFulfillmentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemFulfillmentInfoType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, OrderItemFulfillmentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderItemShippingInfoTypeEClass, OrderItemShippingInfoType.class, "OrderItemShippingInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getOrderItemShippingInfoType_ShippingAddress(),
			theCommerceFoundationPackage.getContactInfoType(),
			null,
			"shippingAddress", null, 0, 1, OrderItemShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemShippingInfoType_ShippingMode(),
			this.getShippingModeType(),
			null,
			"shippingMode", null, 0, 1, OrderItemShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemShippingInfoType_ShippingCarrierAccountNumber(),
			theXMLTypePackage.getString(),
			"shippingCarrierAccountNumber", null, 0, 1, OrderItemShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemShippingInfoType_ShippingInstruction(),
			theXMLTypePackage.getString(),
			"shippingInstruction", null, 0, 1, OrderItemShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemShippingInfoType_RequestedShipDate(),
			theXMLTypePackage.getDateTime(),
			"requestedShipDate", null, 0, 1, OrderItemShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemShippingInfoType_ShipTieCode(),
			theXMLTypePackage.getString(),
			"shipTieCode", null, 0, 1, OrderItemShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemShippingInfoType_ShippingChargePolicyID(),
			theXMLTypePackage.getString(),
			"shippingChargePolicyID", null, 0, 1, OrderItemShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemShippingInfoType_PhysicalStoreIdentifier(),
			theCommerceFoundationPackage.getPhysicalStoreIdentifierType(),
			null,
			"physicalStoreIdentifier", null, 0, 1, OrderItemShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemShippingInfoType_ShippingChargePolicy(),
			theCommerceFoundationPackage.getPolicyIdentifierType(),
			null,
			"shippingChargePolicy", null, 0, 1, OrderItemShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemShippingInfoType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, OrderItemShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemShippingInfoType_Expedite(),
			theXMLTypePackage.getBoolean(),
			"expedite", null, 0, 1, OrderItemShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderItemStatusTypeEClass, OrderItemStatusType.class, "OrderItemStatusType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getOrderItemStatusType_Status(),
			this.getOrderItemLifeCycleStatusType(),
			"status", null, 0, 1, OrderItemStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemStatusType_InventoryStatus(),
			this.getInventoryStatusType(),
			"inventoryStatus", null, 0, 1, OrderItemStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemStatusType_FulfillmentStatus(),
			this.getFulfillmentStatusType(),
			"fulfillmentStatus", null, 0, 1, OrderItemStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemStatusType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, OrderItemStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderItemTypeEClass, OrderItemType.class, "OrderItemType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getOrderItemType_OrderItemIdentifier(),
			theCommerceFoundationPackage.getOrderItemIdentifierType(),
			null,
			"orderItemIdentifier", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_CatalogEntryIdentifier(),
			theCommerceFoundationPackage.getCatalogEntryIdentifierType(),
			null,
			"catalogEntryIdentifier", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_ItemAttributes(),
			theCommerceFoundationPackage.getNameValuePairType(),
			null,
			"itemAttributes", null, 0, -1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_OrderItemComponent(),
			this.getOrderItemComponentType(),
			null,
			"orderItemComponent", null, 0, -1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_Quantity(),
			theCommerceFoundationPackage.getQuantityType(),
			null,
			"quantity", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemType_ConfigurationID(),
			theXMLTypePackage.getString(),
			"configurationID", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemType_OrderItemConfiguration(),
			theXMLTypePackage.getString(),
			"orderItemConfiguration", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_ContractIdentifier(),
			theCommerceFoundationPackage.getContractIdentifierType(),
			null,
			"contractIdentifier", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemType_OfferID(),
			theXMLTypePackage.getString(),
			"offerID", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_AdjustmentRequirement(),
			this.getAdjustmentRequirementType(),
			null,
			"adjustmentRequirement", null, 0, -1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_OrderItemAmount(),
			theCommerceFoundationPackage.getOrderItemChargesType(),
			null,
			"orderItemAmount", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_UsableShippingAddress(),
			theCommerceFoundationPackage.getContactInfoIdentifierType(),
			null,
			"usableShippingAddress", null, 0, -1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_UsableShippingMode(),
			this.getShippingModeType(),
			null,
			"usableShippingMode", null, 0, -1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_OrderItemShippingInfo(),
			this.getOrderItemShippingInfoType(),
			null,
			"orderItemShippingInfo", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_OrderItemStatus(),
			this.getOrderItemStatusType(),
			null,
			"orderItemStatus", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_OrderItemFulfillmentInfo(),
			this.getOrderItemFulfillmentInfoType(),
			null,
			"orderItemFulfillmentInfo", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_FulfillmentCenter(),
			this.getFulfillmentCenterType(),
			null,
			"fulfillmentCenter", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemType_CorrelationGroup(),
			theXMLTypePackage.getString(),
			"correlationGroup", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemType_OrderItemDescription(),
			theXMLTypePackage.getString(),
			"orderItemDescription", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemType_Comments(),
			theXMLTypePackage.getString(),
			"comments", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemType_CreateDate(),
			theXMLTypePackage.getDateTime(),
			"createDate", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderItemType_LastUpdateDate(),
			theXMLTypePackage.getDateTime(),
			"lastUpdateDate", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_UsableShippingChargePolicy(),
			theCommerceFoundationPackage.getPolicyIdentifierType(),
			null,
			"usableShippingChargePolicy", null, 0, -1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_GiftItemInfo(),
			this.getGiftItemInfoType(),
			null,
			"giftItemInfo", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderItemType_OrderItemExtendAttribute(),
			this.getExtendAttributeType(),
			null,
			"orderItemExtendAttribute", null, 0, -1, OrderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderNotificationInfoTypeEClass, OrderNotificationInfoType.class, "OrderNotificationInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getOrderNotificationInfoType_EMail(),
			theCommerceFoundationPackage.getEmailAddressType(),
			null,
			"eMail", null, 0, -1, OrderNotificationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderNotificationInfoType_SMS(),
			theCommerceFoundationPackage.getMobilePhoneType(),
			null,
			"sMS", null, 0, -1, OrderNotificationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderNotificationInfoType_AllEMailsRecipient(),
			theCommerceFoundationPackage.getEmailAddressType(),
			null,
			"allEMailsRecipient", null, 0, 1, OrderNotificationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderNotificationInfoType_OrderReceivedEMailRecipient(),
			theCommerceFoundationPackage.getEmailAddressType(),
			null,
			"orderReceivedEMailRecipient", null, 0, 1, OrderNotificationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderNotificationInfoType_OrderCancelEMailRecipient(),
			theCommerceFoundationPackage.getEmailAddressType(),
			null,
			"orderCancelEMailRecipient", null, 0, 1, OrderNotificationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderNotificationInfoType_OrderCancelForMerchantEMailRecipient(),
			theCommerceFoundationPackage.getEmailAddressType(),
			null,
			"orderCancelForMerchantEMailRecipient", null, 0, 1, OrderNotificationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderNotificationInfoType_OrderChangedEMailRecipient(),
			theCommerceFoundationPackage.getEmailAddressType(),
			null,
			"orderChangedEMailRecipient", null, 0, 1, OrderNotificationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderNotificationInfoType_ReleaseShipNotifyEMailRecipient(),
			theCommerceFoundationPackage.getEmailAddressType(),
			null,
			"releaseShipNotifyEMailRecipient", null, 0, 1, OrderNotificationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderNotificationInfoType_MerchantNotify(),
			theXMLTypePackage.getString(),
			"merchantNotify", null, 0, 1, OrderNotificationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderNotificationInfoType_ShopperNotify(),
			theXMLTypePackage.getString(),
			"shopperNotify", null, 0, 1, OrderNotificationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderNotificationInfoType_OrderSubmittedNotify(),
			theXMLTypePackage.getString(),
			"orderSubmittedNotify", null, 0, 1, OrderNotificationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderNotificationInfoType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, OrderNotificationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderPaymentInfoTypeEClass, OrderPaymentInfoType.class, "OrderPaymentInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getOrderPaymentInfoType_PaymentInstruction(),
			this.getPaymentInstructionType(),
			null,
			"paymentInstruction", null, 0, -1, OrderPaymentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderPaymentInfoType_Status(),
			this.getPaymentLifeCycleStatusType(),
			"status", null, 0, 1, OrderPaymentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderPaymentInfoType_FinancialTransaction(),
			this.getFinancialTransactionType(),
			null,
			"financialTransaction", null, 0, -1, OrderPaymentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderPaymentInfoType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, OrderPaymentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderScheduleInfoTypeEClass, OrderScheduleInfoType.class, "OrderScheduleInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getOrderScheduleInfoType_StartTime(),
			theXMLTypePackage.getDateTime(),
			"startTime", null, 0, 1, OrderScheduleInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderScheduleInfoType_Interval(),
			theXMLTypePackage.getInt(),
			"interval", null, 0, 1, OrderScheduleInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderShippingInfoTypeEClass, OrderShippingInfoType.class, "OrderShippingInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getOrderShippingInfoType_ShippingAddress(),
			theCommerceFoundationPackage.getContactInfoType(),
			null,
			"shippingAddress", null, 0, 1, OrderShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderShippingInfoType_ShippingMode(),
			this.getShippingModeType(),
			null,
			"shippingMode", null, 0, 1, OrderShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderShippingInfoType_RequestedShipDate(),
			theXMLTypePackage.getDateTime(),
			"requestedShipDate", null, 0, 1, OrderShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderShippingInfoType_PhysicalStoreIdentifier(),
			theCommerceFoundationPackage.getPhysicalStoreIdentifierType(),
			null,
			"physicalStoreIdentifier", null, 0, 1, OrderShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderShippingInfoType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, OrderShippingInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderStatusTypeEClass, OrderStatusType.class, "OrderStatusType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getOrderStatusType_Status(),
			this.getOrderLifeCycleStatusType(),
			"status", null, 0, 1, OrderStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderStatusType_BuyerApprovalStatus(),
			this.getBuyerApprovalStatusType(),
			"buyerApprovalStatus", null, 0, 1, OrderStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderStatusType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, OrderStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderStatusType_Blocked(),
			theXMLTypePackage.getBoolean(),
			"blocked", null, 0, 1, OrderStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderStatusType_Editable(),
			theXMLTypePackage.getBoolean(),
			"editable", null, 0, 1, OrderStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderStatusType_Locked(),
			theXMLTypePackage.getBoolean(),
			"locked", null, 0, 1, OrderStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderStatusType_PrepareIndicator(),
			theXMLTypePackage.getBoolean(),
			"prepareIndicator", null, 0, 1, OrderStatusType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orderTypeEClass, OrderType.class, "OrderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getOrderType_OrderIdentifier(),
			theCommerceFoundationPackage.getOrderIdentifierType(),
			null,
			"orderIdentifier", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_StoreIdentifier(),
			theCommerceFoundationPackage.getStoreIdentifierType(),
			null,
			"storeIdentifier", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_Channel(),
			this.getChannelType(),
			null,
			"channel", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderType_QuoteID(),
			theXMLTypePackage.getString(),
			"quoteID", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_QuoteIdentifier(),
			theCommerceFoundationPackage.getQuoteIdentifierType(),
			null,
			"quoteIdentifier", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderType_BuyerPONumber(),
			theXMLTypePackage.getString(),
			"buyerPONumber", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_OrganizationIdentifier(),
			theCommerceFoundationPackage.getOrganizationIdentifierType(),
			null,
			"organizationIdentifier", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_BuyerIdentifier(),
			theCommerceFoundationPackage.getPersonIdentifierType(),
			null,
			"buyerIdentifier", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_BuyerBillInfo(),
			theCommerceFoundationPackage.getContactInfoType(),
			null,
			"buyerBillInfo", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_CouponCode(),
			this.getCouponCodeType(),
			null,
			"couponCode", null, 0, -1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_PromotionCode(),
			this.getPromotionCodeType(),
			null,
			"promotionCode", null, 0, -1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_RewardOption(),
			this.getRewardOptionType(),
			null,
			"rewardOption", null, 0, -1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_AdjustmentRequirement(),
			this.getAdjustmentRequirementType(),
			null,
			"adjustmentRequirement", null, 0, -1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_OrderAmount(),
			theCommerceFoundationPackage.getOrderChargesType(),
			null,
			"orderAmount", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_UsableShippingAddress(),
			theCommerceFoundationPackage.getContactInfoIdentifierType(),
			null,
			"usableShippingAddress", null, 0, -1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_OrderPaymentInfo(),
			this.getOrderPaymentInfoType(),
			null,
			"orderPaymentInfo", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_UsablePaymentInformation(),
			this.getPaymentInformationType(),
			null,
			"usablePaymentInformation", null, 0, -1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_UsableShippingMode(),
			this.getShippingModeType(),
			null,
			"usableShippingMode", null, 0, -1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_OrderStatus(),
			this.getOrderStatusType(),
			null,
			"orderStatus", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_OrderEditor(),
			theCommerceFoundationPackage.getPersonIdentifierType(),
			null,
			"orderEditor", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_BLockInfo(),
			this.getOrderBLockInfoType(),
			null,
			"bLockInfo", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderType_OrderDescription(),
			theXMLTypePackage.getString(),
			"orderDescription", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderType_Comments(),
			theXMLTypePackage.getString(),
			"comments", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_CSRComments(),
			this.getCSRCommentsType(),
			null,
			"cSRComments", null, 0, -1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderType_LastUpdateDate(),
			theXMLTypePackage.getDateTime(),
			"lastUpdateDate", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderType_PlacedDate(),
			theXMLTypePackage.getDateTime(),
			"placedDate", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_OrderItem(),
			this.getOrderItemType(),
			null,
			"orderItem", null, 0, -1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_OrderNotificationInfo(),
			this.getOrderNotificationInfoType(),
			null,
			"orderNotificationInfo", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_OrderShippingInfo(),
			this.getOrderShippingInfoType(),
			null,
			"orderShippingInfo", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_OrderScheduleInfo(),
			this.getOrderScheduleInfoType(),
			null,
			"orderScheduleInfo", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_OrderGiftInfo(),
			this.getGiftItemInfoType(),
			null,
			"orderGiftInfo", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderType_OrderTypeCode(),
			this.getOrderTypeCodeType(),
			"orderTypeCode", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_ParentInfo(),
			this.getParentInfoType(),
			null,
			"parentInfo", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_SubscriptionInfo(),
			theCommerceFoundationPackage.getSubscriptionInfoType(),
			null,
			"subscriptionInfo", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_CalculationInfo(),
			this.getCalculationInfoType(),
			null,
			"calculationInfo", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getOrderType_OrderExtendAttribute(),
			this.getExtendAttributeType(),
			null,
			"orderExtendAttribute", null, 0, -1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderType_OrderVersion(),
			theXMLTypePackage.getString(),
			"orderVersion", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getOrderType_ShipAsComplete(),
			theXMLTypePackage.getBoolean(),
			"shipAsComplete", null, 0, 1, OrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(parentInfoTypeEClass, ParentInfoType.class, "ParentInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getParentInfoType_ParentOrderIdentifier(),
			theCommerceFoundationPackage.getOrderIdentifierType(),
			null,
			"parentOrderIdentifier", null, 0, 1, ParentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getParentInfoType_ParentOrderItemIdentifier(),
			theCommerceFoundationPackage.getOrderItemIdentifierType(),
			null,
			"parentOrderItemIdentifier", null, 0, 1, ParentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getParentInfoType_RelationTypeCode(),
			this.getRelationTypeCodeType(),
			"relationTypeCode", null, 0, 1, ParentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getParentInfoType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, ParentInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(paymentInformationTypeEClass, PaymentInformationType.class, "PaymentInformationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getPaymentInformationType_UsableBillingAddress(),
			theCommerceFoundationPackage.getContactInfoIdentifierType(),
			null,
			"usableBillingAddress", null, 0, -1, PaymentInformationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPaymentInformationType_PaymentMethod(),
			this.getPaymentMethodType(),
			null,
			"paymentMethod", null, 1, 1, PaymentInformationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getPaymentInformationType_PaymentTermConditionId(),
			theXMLTypePackage.getString(),
			"paymentTermConditionId", null, 0, 1, PaymentInformationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPaymentInformationType_ProtocolData(),
			this.getProtocolDataType(),
			null,
			"protocolData", null, 0, -1, PaymentInformationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPaymentInformationType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, PaymentInformationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(paymentInstructionTypeEClass, PaymentInstructionType.class, "PaymentInstructionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getPaymentInstructionType_UniqueID(),
			theXMLTypePackage.getString(),
			"uniqueID", null, 0, 1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPaymentInstructionType_BillingAddress(),
			theCommerceFoundationPackage.getContactInfoType(),
			null,
			"billingAddress", null, 0, 1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPaymentInstructionType_Amount(),
			theCommerceFoundationPackage.getMonetaryAmountType(),
			null,
			"amount", null, 0, 1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPaymentInstructionType_PaymentMethod(),
			this.getPaymentMethodType(),
			null,
			"paymentMethod", null, 0, 1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getPaymentInstructionType_PaymentTermConditionId(),
			theXMLTypePackage.getString(),
			"paymentTermConditionId", null, 0, 1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getPaymentInstructionType_SequenceNumber(),
			theXMLTypePackage.getInteger(),
			"sequenceNumber", null, 0, 1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getPaymentInstructionType_Priority(),
			theXMLTypePackage.getInteger(),
			"priority", null, 0, 1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPaymentInstructionType_MaxAmount(),
			theCommerceFoundationPackage.getMonetaryAmountType(),
			null,
			"maxAmount", null, 0, 1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPaymentInstructionType_MinAmount(),
			theCommerceFoundationPackage.getMonetaryAmountType(),
			null,
			"minAmount", null, 0, 1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getPaymentInstructionType_RefundAllowed(),
			theXMLTypePackage.getBoolean(),
			"refundAllowed", null, 0, 1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getPaymentInstructionType_PaymentRule(),
			theXMLTypePackage.getString(),
			"paymentRule", null, 0, 1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPaymentInstructionType_ProtocolData(),
			this.getProtocolDataType(),
			null,
			"protocolData", null, 0, -1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getPaymentInstructionType_Status(),
			this.getPaymentInstructionStatusType(),
			"status", null, 0, 1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPaymentInstructionType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, PaymentInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(paymentMethodTypeEClass, PaymentMethodType.class, "PaymentMethodType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getPaymentMethodType_PaymentMethodName(),
			theXMLTypePackage.getString(),
			"paymentMethodName", null, 0, 1, PaymentMethodType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPaymentMethodType_Description(),
			theCommerceFoundationPackage.getDescriptionType(),
			null,
			"description", null, 0, 1, PaymentMethodType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPaymentMethodType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, PaymentMethodType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(processOrderDataAreaTypeEClass, ProcessOrderDataAreaType.class, "ProcessOrderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getProcessOrderDataAreaType_Process(),
			theOagis9Package.getProcessType(),
			null,
			"process", null, 1, 1, ProcessOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getProcessOrderDataAreaType_Order(),
			this.getOrderType(),
			null,
			"order", null, 0, -1, ProcessOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(processOrderTypeEClass, ProcessOrderType.class, "ProcessOrderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getProcessOrderType_DataArea(),
			this.getProcessOrderDataAreaType(),
			null,
			"dataArea", null, 1, 1, ProcessOrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(processQuoteDataAreaTypeEClass, ProcessQuoteDataAreaType.class, "ProcessQuoteDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getProcessQuoteDataAreaType_Process(),
			theOagis9Package.getProcessType(),
			null,
			"process", null, 1, 1, ProcessQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getProcessQuoteDataAreaType_Quote(),
			this.getQuoteType(),
			null,
			"quote", null, 0, -1, ProcessQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(processQuoteTypeEClass, ProcessQuoteType.class, "ProcessQuoteType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getProcessQuoteType_DataArea(),
			this.getProcessQuoteDataAreaType(),
			null,
			"dataArea", null, 1, 1, ProcessQuoteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(promotionCodeTypeEClass, PromotionCodeType.class, "PromotionCodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getPromotionCodeType_Code(),
			theXMLTypePackage.getString(),
			"code", null, 0, 1, PromotionCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPromotionCodeType_Reason(),
			theCommerceFoundationPackage.getPromotionCodeReasonType(),
			null,
			"reason", null, 0, 1, PromotionCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPromotionCodeType_AssociatedPromotion(),
			theCommerceFoundationPackage.getAssociatedPromotionType(),
			null,
			"associatedPromotion", null, 0, -1, PromotionCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getPromotionCodeType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, PromotionCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(protocolDataTypeEClass, ProtocolDataType.class, "ProtocolDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getProtocolDataType_Value(),
			theXMLTypePackage.getString(),
			"value", null, 0, 1, ProtocolDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getProtocolDataType_Name(),
			theXMLTypePackage.getString(),
			"name", null, 1, 1, ProtocolDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(quoteTypeEClass, QuoteType.class, "QuoteType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getQuoteType_QuoteIdentifier(),
			theCommerceFoundationPackage.getQuoteIdentifierType(),
			null,
			"quoteIdentifier", null, 0, 1, QuoteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getQuoteType_ExpirationDate(),
			theXMLTypePackage.getDateTime(),
			"expirationDate", null, 0, 1, QuoteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getQuoteType_OrderTemplate(),
			this.getOrderType(),
			null,
			"orderTemplate", null, 0, 1, QuoteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(respondOrderDataAreaTypeEClass, RespondOrderDataAreaType.class, "RespondOrderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getRespondOrderDataAreaType_Respond(),
			theOagis9Package.getRespondType(),
			null,
			"respond", null, 1, 1, RespondOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getRespondOrderDataAreaType_Order(),
			this.getOrderType(),
			null,
			"order", null, 1, -1, RespondOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(respondOrderTypeEClass, RespondOrderType.class, "RespondOrderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getRespondOrderType_DataArea(),
			this.getRespondOrderDataAreaType(),
			null,
			"dataArea", null, 1, 1, RespondOrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(respondQuoteDataAreaTypeEClass, RespondQuoteDataAreaType.class, "RespondQuoteDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getRespondQuoteDataAreaType_Respond(),
			theOagis9Package.getRespondType(),
			null,
			"respond", null, 1, 1, RespondQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getRespondQuoteDataAreaType_Quote(),
			this.getQuoteType(),
			null,
			"quote", null, 1, -1, RespondQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(respondQuoteTypeEClass, RespondQuoteType.class, "RespondQuoteType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getRespondQuoteType_DataArea(),
			this.getRespondQuoteDataAreaType(),
			null,
			"dataArea", null, 1, 1, RespondQuoteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(rewardChoiceTypeEClass, RewardChoiceType.class, "RewardChoiceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getRewardChoiceType_GiftSet(),
			this.getGiftSetType(),
			null,
			"giftSet", null, 0, 1, RewardChoiceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getRewardChoiceType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, RewardChoiceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(rewardOptionTypeEClass, RewardOptionType.class, "RewardOptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getRewardOptionType_RewardOptionIdentifier(),
			theCommerceFoundationPackage.getRewardOptionIdentifierType(),
			null,
			"rewardOptionIdentifier", null, 1, 1, RewardOptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getRewardOptionType_Adjustment(),
			theCommerceFoundationPackage.getAdjustmentType(),
			null,
			"adjustment", null, 0, 1, RewardOptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getRewardOptionType_RewardChoice(),
			this.getRewardChoiceType(),
			null,
			"rewardChoice", null, 0, 1, RewardOptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getRewardOptionType_RewardSpecification(),
			this.getRewardSpecificationType(),
			null,
			"rewardSpecification", null, 0, 1, RewardOptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getRewardOptionType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, RewardOptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(rewardSpecificationTypeEClass, RewardSpecificationType.class, "RewardSpecificationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getRewardSpecificationType_GiftSetSpecification(),
			this.getGiftSetSpecificationType(),
			null,
			"giftSetSpecification", null, 0, 1, RewardSpecificationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getRewardSpecificationType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, RewardSpecificationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(shippingModeIdentifierTypeEClass, ShippingModeIdentifierType.class, "ShippingModeIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getShippingModeIdentifierType_UniqueID(),
			theXMLTypePackage.getString(),
			"uniqueID", null, 0, 1, ShippingModeIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getShippingModeIdentifierType_ExternalIdentifier(),
			this.getExternalShipModeIdentifier(),
			null,
			"externalIdentifier", null, 0, 1, ShippingModeIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(shippingModeTypeEClass, ShippingModeType.class, "ShippingModeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getShippingModeType_ShippingModeIdentifier(),
			this.getShippingModeIdentifierType(),
			null,
			"shippingModeIdentifier", null, 0, 1, ShippingModeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getShippingModeType_Description(),
			theCommerceFoundationPackage.getDescriptionType(),
			null,
			"description", null, 0, 1, ShippingModeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
			getShippingModeType_TrackingURL(),
			theXMLTypePackage.getString(),
			"trackingURL", null, 0, 1, ShippingModeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getShippingModeType_ShippingCharge(),
			theCommerceFoundationPackage.getMonetaryAmountType(),
			null,
			"shippingCharge", null, 0, 1, ShippingModeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getShippingModeType_UserData(),
			theCommerceFoundationPackage.getUserDataType(),
			null,
			"userData", null, 0, 1, ShippingModeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(showOrderDataAreaTypeEClass, ShowOrderDataAreaType.class, "ShowOrderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getShowOrderDataAreaType_Show(),
			theOagis9Package.getShowType(),
			null,
			"show", null, 1, 1, ShowOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getShowOrderDataAreaType_Order(),
			this.getOrderType(),
			null,
			"order", null, 0, -1, ShowOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(showOrderTypeEClass, ShowOrderType.class, "ShowOrderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getShowOrderType_DataArea(),
			this.getShowOrderDataAreaType(),
			null,
			"dataArea", null, 1, 1, ShowOrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(showQuoteDataAreaTypeEClass, ShowQuoteDataAreaType.class, "ShowQuoteDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getShowQuoteDataAreaType_Show(),
			theOagis9Package.getShowType(),
			null,
			"show", null, 1, 1, ShowQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getShowQuoteDataAreaType_Quote(),
			this.getQuoteType(),
			null,
			"quote", null, 0, -1, ShowQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(showQuoteTypeEClass, ShowQuoteType.class, "ShowQuoteType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getShowQuoteType_DataArea(),
			this.getShowQuoteDataAreaType(),
			null,
			"dataArea", null, 1, 1, ShowQuoteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(syncOrderDataAreaTypeEClass, SyncOrderDataAreaType.class, "SyncOrderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getSyncOrderDataAreaType_Sync(),
			theOagis9Package.getSyncType(),
			null,
			"sync", null, 1, 1, SyncOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getSyncOrderDataAreaType_Order(),
			this.getOrderType(),
			null,
			"order", null, 0, -1, SyncOrderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(syncOrderTypeEClass, SyncOrderType.class, "SyncOrderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getSyncOrderType_DataArea(),
			this.getSyncOrderDataAreaType(),
			null,
			"dataArea", null, 1, 1, SyncOrderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(syncQuoteDataAreaTypeEClass, SyncQuoteDataAreaType.class, "SyncQuoteDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getSyncQuoteDataAreaType_Sync(),
			theOagis9Package.getSyncType(),
			null,
			"sync", null, 1, 1, SyncQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
			getSyncQuoteDataAreaType_Quote(),
			this.getQuoteType(),
			null,
			"quote", null, 0, -1, SyncQuoteDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(syncQuoteTypeEClass, SyncQuoteType.class, "SyncQuoteType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getSyncQuoteType_DataArea(),
			this.getSyncQuoteDataAreaType(),
			null,
			"dataArea", null, 1, 1, SyncQuoteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEEnum(adjustmentApplyPolicyEnumerationTypeEEnum, AdjustmentApplyPolicyEnumerationType.class, "AdjustmentApplyPolicyEnumerationType");
		addEEnumLiteral(adjustmentApplyPolicyEnumerationTypeEEnum, AdjustmentApplyPolicyEnumerationType.NOT_USED_LITERAL);
		addEEnumLiteral(adjustmentApplyPolicyEnumerationTypeEEnum, AdjustmentApplyPolicyEnumerationType.FIXED_ADJUSTMENT_LITERAL);
		addEEnumLiteral(adjustmentApplyPolicyEnumerationTypeEEnum, AdjustmentApplyPolicyEnumerationType.PERCENTAGE_ADJUSTMENT_LITERAL);
		addEEnumLiteral(adjustmentApplyPolicyEnumerationTypeEEnum, AdjustmentApplyPolicyEnumerationType.FIXED_REPLACEMENT_LITERAL);
		initEEnum(adjustmentCategoryEnumerationTypeEEnum, AdjustmentCategoryEnumerationType.class, "AdjustmentCategoryEnumerationType");
		addEEnumLiteral(adjustmentCategoryEnumerationTypeEEnum, AdjustmentCategoryEnumerationType.PERCENT_OFF_ADJUSTMENT_LITERAL);
		addEEnumLiteral(adjustmentCategoryEnumerationTypeEEnum, AdjustmentCategoryEnumerationType.FIXED_AMOUNT_OFF_ADJUSTMENT_LITERAL);
		addEEnumLiteral(adjustmentCategoryEnumerationTypeEEnum, AdjustmentCategoryEnumerationType.FIXED_COST_ADJUSTMENT_LITERAL);
		initEEnum(adjustmentUsageEnumerationTypeEEnum, AdjustmentUsageEnumerationType.class, "AdjustmentUsageEnumerationType");
		addEEnumLiteral(adjustmentUsageEnumerationTypeEEnum, AdjustmentUsageEnumerationType.PRICE_LITERAL);
		addEEnumLiteral(adjustmentUsageEnumerationTypeEEnum, AdjustmentUsageEnumerationType.SHIPPING_LITERAL);
		initEEnum(buyerApprovalStatusEnumerationTypeEEnum, BuyerApprovalStatusEnumerationType.class, "BuyerApprovalStatusEnumerationType");
		addEEnumLiteral(buyerApprovalStatusEnumerationTypeEEnum, BuyerApprovalStatusEnumerationType.APPROVED_LITERAL);
		addEEnumLiteral(buyerApprovalStatusEnumerationTypeEEnum, BuyerApprovalStatusEnumerationType.REJECTED_LITERAL);
		addEEnumLiteral(buyerApprovalStatusEnumerationTypeEEnum, BuyerApprovalStatusEnumerationType.PENDING_APPROVAL_LITERAL);
		initEEnum(channelNameEnumerationTypeEEnum, ChannelNameEnumerationType.class, "ChannelNameEnumerationType");
		addEEnumLiteral(channelNameEnumerationTypeEEnum, ChannelNameEnumerationType.KIOSK_LITERAL);
		addEEnumLiteral(channelNameEnumerationTypeEEnum, ChannelNameEnumerationType.PHONE_LITERAL);
		addEEnumLiteral(channelNameEnumerationTypeEEnum, ChannelNameEnumerationType.MAIL_LITERAL);
		addEEnumLiteral(channelNameEnumerationTypeEEnum, ChannelNameEnumerationType.FAX_LITERAL);
		addEEnumLiteral(channelNameEnumerationTypeEEnum, ChannelNameEnumerationType.EMAIL_LITERAL);
		addEEnumLiteral(channelNameEnumerationTypeEEnum, ChannelNameEnumerationType.ELECTRONIC_DATA_FEED_LITERAL);
		addEEnumLiteral(channelNameEnumerationTypeEEnum, ChannelNameEnumerationType.WEB_CHANNEL_LITERAL);
		addEEnumLiteral(channelNameEnumerationTypeEEnum, ChannelNameEnumerationType.PHYSICAL_STORE_LITERAL);
		addEEnumLiteral(channelNameEnumerationTypeEEnum, ChannelNameEnumerationType.TELESALES_LITERAL);
		addEEnumLiteral(channelNameEnumerationTypeEEnum, ChannelNameEnumerationType.B2B_EXTERNAL_LITERAL);
		addEEnumLiteral(channelNameEnumerationTypeEEnum, ChannelNameEnumerationType.HTTP_DEVICE_LITERAL);
		initEEnum(financialTransactionStatusEnumerationTypeEEnum, FinancialTransactionStatusEnumerationType.class, "FinancialTransactionStatusEnumerationType");
		addEEnumLiteral(financialTransactionStatusEnumerationTypeEEnum, FinancialTransactionStatusEnumerationType.NEW_LITERAL);
		addEEnumLiteral(financialTransactionStatusEnumerationTypeEEnum, FinancialTransactionStatusEnumerationType.PENDING_LITERAL);
		addEEnumLiteral(financialTransactionStatusEnumerationTypeEEnum, FinancialTransactionStatusEnumerationType.SUCCESS_LITERAL);
		addEEnumLiteral(financialTransactionStatusEnumerationTypeEEnum, FinancialTransactionStatusEnumerationType.FAILED_LITERAL);
		addEEnumLiteral(financialTransactionStatusEnumerationTypeEEnum, FinancialTransactionStatusEnumerationType.CANCELED_LITERAL);
		initEEnum(fulfillmentStatusEnumerationTypeEEnum, FulfillmentStatusEnumerationType.class, "FulfillmentStatusEnumerationType");
		addEEnumLiteral(fulfillmentStatusEnumerationTypeEEnum, FulfillmentStatusEnumerationType.UNRELEASED_LITERAL);
		addEEnumLiteral(fulfillmentStatusEnumerationTypeEEnum, FulfillmentStatusEnumerationType.HOLD_LITERAL);
		addEEnumLiteral(fulfillmentStatusEnumerationTypeEEnum, FulfillmentStatusEnumerationType.RELEASED_LITERAL);
		addEEnumLiteral(fulfillmentStatusEnumerationTypeEEnum, FulfillmentStatusEnumerationType.SHIPPED_LITERAL);
		initEEnum(inventoryStatusEnumerationTypeEEnum, InventoryStatusEnumerationType.class, "InventoryStatusEnumerationType");
		addEEnumLiteral(inventoryStatusEnumerationTypeEEnum, InventoryStatusEnumerationType.AVAILABLE_LITERAL);
		addEEnumLiteral(inventoryStatusEnumerationTypeEEnum, InventoryStatusEnumerationType.UNAVAILABLE_LITERAL);
		addEEnumLiteral(inventoryStatusEnumerationTypeEEnum, InventoryStatusEnumerationType.FUTURE_LITERAL);
		addEEnumLiteral(inventoryStatusEnumerationTypeEEnum, InventoryStatusEnumerationType.ALLOCATED_LITERAL);
		addEEnumLiteral(inventoryStatusEnumerationTypeEEnum, InventoryStatusEnumerationType.UNALLOCATED_LITERAL);
		addEEnumLiteral(inventoryStatusEnumerationTypeEEnum, InventoryStatusEnumerationType.BACKORDERABLE_LITERAL);
		addEEnumLiteral(inventoryStatusEnumerationTypeEEnum, InventoryStatusEnumerationType.BACKORDERED_LITERAL);
		addEEnumLiteral(inventoryStatusEnumerationTypeEEnum, InventoryStatusEnumerationType.RELEASED_LITERAL);
		initEEnum(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.class, "OrderItemLifeCycleStatusEnumerationType");
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.P_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.E_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.X_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.C_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.M_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.L_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.B_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.A_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.R_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.S_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.D_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.F_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.G_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.H_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.W_LITERAL);
		addEEnumLiteral(orderItemLifeCycleStatusEnumerationTypeEEnum, OrderItemLifeCycleStatusEnumerationType.N_LITERAL);
		initEEnum(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.class, "OrderLifeCycleStatusEnumerationType");
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.P_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.E_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.X_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.C_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.M_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.L_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.B_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.A_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.R_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.S_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.D_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.F_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.G_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.H_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.W_LITERAL);
		addEEnumLiteral(orderLifeCycleStatusEnumerationTypeEEnum, OrderLifeCycleStatusEnumerationType.N_LITERAL);
		initEEnum(orderTypeEnumerationTypeEEnum, OrderTypeEnumerationType.class, "OrderTypeEnumerationType");
		addEEnumLiteral(orderTypeEnumerationTypeEEnum, OrderTypeEnumerationType.STD_LITERAL);
		addEEnumLiteral(orderTypeEnumerationTypeEEnum, OrderTypeEnumerationType.QUT_LITERAL);
		addEEnumLiteral(orderTypeEnumerationTypeEEnum, OrderTypeEnumerationType.PRL_LITERAL);
		addEEnumLiteral(orderTypeEnumerationTypeEEnum, OrderTypeEnumerationType.SRL_LITERAL);
		addEEnumLiteral(orderTypeEnumerationTypeEEnum, OrderTypeEnumerationType.TMP_LITERAL);
		addEEnumLiteral(orderTypeEnumerationTypeEEnum, OrderTypeEnumerationType.QUK_LITERAL);
		addEEnumLiteral(orderTypeEnumerationTypeEEnum, OrderTypeEnumerationType.ORD_LITERAL);
		addEEnumLiteral(orderTypeEnumerationTypeEEnum, OrderTypeEnumerationType.QOT_LITERAL);
		addEEnumLiteral(orderTypeEnumerationTypeEEnum, OrderTypeEnumerationType.REC_LITERAL);
		addEEnumLiteral(orderTypeEnumerationTypeEEnum, OrderTypeEnumerationType.SUB_LITERAL);
		initEEnum(paymentInstructionStatusEnumerationTypeEEnum, PaymentInstructionStatusEnumerationType.class, "PaymentInstructionStatusEnumerationType");
		addEEnumLiteral(paymentInstructionStatusEnumerationTypeEEnum, PaymentInstructionStatusEnumerationType.NEW_LITERAL);
		addEEnumLiteral(paymentInstructionStatusEnumerationTypeEEnum, PaymentInstructionStatusEnumerationType.VALID_LITERAL);
		addEEnumLiteral(paymentInstructionStatusEnumerationTypeEEnum, PaymentInstructionStatusEnumerationType.INVALID_LITERAL);
		addEEnumLiteral(paymentInstructionStatusEnumerationTypeEEnum, PaymentInstructionStatusEnumerationType.CLOSED_LITERAL);
		addEEnumLiteral(paymentInstructionStatusEnumerationTypeEEnum, PaymentInstructionStatusEnumerationType.SUCCESS_LITERAL);
		addEEnumLiteral(paymentInstructionStatusEnumerationTypeEEnum, PaymentInstructionStatusEnumerationType.FAILED_LITERAL);
		addEEnumLiteral(paymentInstructionStatusEnumerationTypeEEnum, PaymentInstructionStatusEnumerationType.PENDING_LITERAL);
		initEEnum(paymentLifeCycleStatusEnumerationTypeEEnum, PaymentLifeCycleStatusEnumerationType.class, "PaymentLifeCycleStatusEnumerationType");
		addEEnumLiteral(paymentLifeCycleStatusEnumerationTypeEEnum, PaymentLifeCycleStatusEnumerationType.SUCCESS_LITERAL);
		addEEnumLiteral(paymentLifeCycleStatusEnumerationTypeEEnum, PaymentLifeCycleStatusEnumerationType.FAILED_LITERAL);
		addEEnumLiteral(paymentLifeCycleStatusEnumerationTypeEEnum, PaymentLifeCycleStatusEnumerationType.PENDING_LITERAL);
		initEEnum(priceUpdateFlagEnumerationTypeEEnum, PriceUpdateFlagEnumerationType.class, "PriceUpdateFlagEnumerationType");
		addEEnumLiteral(priceUpdateFlagEnumerationTypeEEnum, PriceUpdateFlagEnumerationType.NEVER_UPDATE_LITERAL);
		addEEnumLiteral(priceUpdateFlagEnumerationTypeEEnum, PriceUpdateFlagEnumerationType.ALWAYS_UPDATE_LITERAL);
		addEEnumLiteral(priceUpdateFlagEnumerationTypeEEnum, PriceUpdateFlagEnumerationType.UPDATE_IF_EXPIRED_LITERAL);
		initEEnum(relationTypeEnumerationTypeEEnum, RelationTypeEnumerationType.class, "RelationTypeEnumerationType");
		addEEnumLiteral(relationTypeEnumerationTypeEEnum, RelationTypeEnumerationType.REC_LITERAL);
		addEEnumLiteral(relationTypeEnumerationTypeEEnum, RelationTypeEnumerationType.SUB_LITERAL);
		initEEnum(transactionTypeEnumerationTypeEEnum, TransactionTypeEnumerationType.class, "TransactionTypeEnumerationType");
		addEEnumLiteral(transactionTypeEnumerationTypeEEnum, TransactionTypeEnumerationType.APPROVE_LITERAL);
		addEEnumLiteral(transactionTypeEnumerationTypeEEnum, TransactionTypeEnumerationType.DEPOSIT_LITERAL);
		addEEnumLiteral(transactionTypeEnumerationTypeEEnum, TransactionTypeEnumerationType.APPROVE_AND_DEPOSIT_LITERAL);
		addEEnumLiteral(transactionTypeEnumerationTypeEEnum, TransactionTypeEnumerationType.CREDIT_LITERAL);
		addEEnumLiteral(transactionTypeEnumerationTypeEEnum, TransactionTypeEnumerationType.REVERSE_APPROVE_LITERAL);
		addEEnumLiteral(transactionTypeEnumerationTypeEEnum, TransactionTypeEnumerationType.REVERSE_DEPOSIT_LITERAL);
		addEEnumLiteral(transactionTypeEnumerationTypeEEnum, TransactionTypeEnumerationType.REVERSE_CREDIT_LITERAL);
		initEDataType(adjustmentApplyPolicyEnumerationTypeObjectEDataType, AdjustmentApplyPolicyEnumerationType.class, "AdjustmentApplyPolicyEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(adjustmentApplyPolicyTypeEDataType, Object.class, "AdjustmentApplyPolicyType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(adjustmentCategoryEnumerationTypeObjectEDataType, AdjustmentCategoryEnumerationType.class, "AdjustmentCategoryEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(adjustmentCategoryTypeEDataType, Object.class, "AdjustmentCategoryType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(adjustmentUsageEnumerationTypeObjectEDataType, AdjustmentUsageEnumerationType.class, "AdjustmentUsageEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(adjustmentUsageTypeEDataType, Object.class, "AdjustmentUsageType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(buyerApprovalStatusEnumerationTypeObjectEDataType, BuyerApprovalStatusEnumerationType.class, "BuyerApprovalStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(buyerApprovalStatusTypeEDataType, Object.class, "BuyerApprovalStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(channelNameEnumerationTypeObjectEDataType, ChannelNameEnumerationType.class, "ChannelNameEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(channelNameTypeEDataType, Object.class, "ChannelNameType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(financialTransactionStatusEnumerationTypeObjectEDataType, FinancialTransactionStatusEnumerationType.class, "FinancialTransactionStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(financialTransactionStatusTypeEDataType, Object.class, "FinancialTransactionStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(fulfillmentStatusEnumerationTypeObjectEDataType, FulfillmentStatusEnumerationType.class, "FulfillmentStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(fulfillmentStatusTypeEDataType, Object.class, "FulfillmentStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(inventoryStatusEnumerationTypeObjectEDataType, InventoryStatusEnumerationType.class, "InventoryStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(inventoryStatusTypeEDataType, Object.class, "InventoryStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(orderItemLifeCycleStatusEnumerationTypeObjectEDataType, OrderItemLifeCycleStatusEnumerationType.class, "OrderItemLifeCycleStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(orderItemLifeCycleStatusTypeEDataType, Object.class, "OrderItemLifeCycleStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(orderLifeCycleStatusEnumerationTypeObjectEDataType, OrderLifeCycleStatusEnumerationType.class, "OrderLifeCycleStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(orderLifeCycleStatusTypeEDataType, Object.class, "OrderLifeCycleStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(orderTypeCodeTypeEDataType, Object.class, "OrderTypeCodeType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(orderTypeEnumerationTypeObjectEDataType, OrderTypeEnumerationType.class, "OrderTypeEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(paymentInstructionStatusEnumerationTypeObjectEDataType, PaymentInstructionStatusEnumerationType.class, "PaymentInstructionStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(paymentInstructionStatusTypeEDataType, Object.class, "PaymentInstructionStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(paymentLifeCycleStatusEnumerationTypeObjectEDataType, PaymentLifeCycleStatusEnumerationType.class, "PaymentLifeCycleStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(paymentLifeCycleStatusTypeEDataType, Object.class, "PaymentLifeCycleStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(priceUpdateFlagEnumerationTypeObjectEDataType, PriceUpdateFlagEnumerationType.class, "PriceUpdateFlagEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(priceUpdateFlagTypeEDataType, Object.class, "PriceUpdateFlagType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(relationTypeCodeTypeEDataType, Object.class, "RelationTypeCodeType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(relationTypeEnumerationTypeObjectEDataType, RelationTypeEnumerationType.class, "RelationTypeEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(transactionTypeEnumerationTypeObjectEDataType, TransactionTypeEnumerationType.class, "TransactionTypeEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(transactionTypeTypeEDataType, Object.class, "TransactionTypeType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/order");
		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	public EReference getGetOrderDataAreaType_Get() {
		return (EReference)getOrderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetOrderDataAreaType_Order() {
		return (EReference)getOrderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetOrderType() {
		return getOrderTypeEClass;
	}

	public EReference getGetOrderType_DataArea() {
		return (EReference)getOrderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetQuoteDataAreaType() {
		return getQuoteDataAreaTypeEClass;
	}

	public EReference getGetQuoteDataAreaType_Get() {
		return (EReference)getQuoteDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetQuoteDataAreaType_Quote() {
		return (EReference)getQuoteDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetQuoteType() {
		return getQuoteTypeEClass;
	}

	public EReference getGetQuoteType_DataArea() {
		return (EReference)getQuoteTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGiftItemInfoType() {
		return giftItemInfoTypeEClass;
	}

	public EReference getGiftItemInfoType_GiftListIdentifier() {
		return (EReference)giftItemInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGiftItemInfoType_GiftMessage() {
		return (EAttribute)giftItemInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGiftItemInfoType_ShipToRegistrant() {
		return (EAttribute)giftItemInfoTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getGiftItemInfoType_UserData() {
		return (EReference)giftItemInfoTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getGiftItemType() {
		return giftItemTypeEClass;
	}

	public EReference getGiftItemType_CatalogEntryIdentifier() {
		return (EReference)giftItemTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGiftItemType_Quantity() {
		return (EReference)giftItemTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGiftSetSpecificationType() {
		return giftSetSpecificationTypeEClass;
	}

	public EReference getGiftSetSpecificationType_MaximumQuantity() {
		return (EReference)giftSetSpecificationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGiftSetSpecificationType_GiftItem() {
		return (EReference)giftSetSpecificationTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGiftSetType() {
		return giftSetTypeEClass;
	}

	public EReference getGiftSetType_GiftItem() {
		return (EReference)giftSetTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getOrderBLockInfoType() {
		return orderBLockInfoTypeEClass;
	}

	public EReference getOrderBLockInfoType_OrderBlock() {
		return (EReference)orderBLockInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOrderBLockInfoType_UserData() {
		return (EReference)orderBLockInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getOrderBlockType() {
		return orderBlockTypeEClass;
	}

	public EAttribute getOrderBlockType_Comments() {
		return (EAttribute)orderBlockTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOrderBlockType_TimeBlocked() {
		return (EAttribute)orderBlockTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getOrderBlockType_BlockReason() {
		return (EReference)orderBlockTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getOrderBlockType_UserData() {
		return (EReference)orderBlockTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getOrderBlockType_Resovled() {
		return (EAttribute)orderBlockTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getOrderItemComponentIdentifierType() {
		return orderItemComponentIdentifierTypeEClass;
	}

	public EAttribute getOrderItemComponentIdentifierType_UniqueID() {
		return (EAttribute)orderItemComponentIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getOrderItemComponentType() {
		return orderItemComponentTypeEClass;
	}

	public EReference getOrderItemComponentType_OrderItemComponentIdentifier() {
		return (EReference)orderItemComponentTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOrderItemComponentType_CatalogEntryIdentifier() {
		return (EReference)orderItemComponentTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getOrderItemComponentType_Quantity() {
		return (EReference)orderItemComponentTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getOrderItemComponentType_UnitPrice() {
		return (EReference)orderItemComponentTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getOrderItemComponentType_ConfigurationID() {
		return (EAttribute)orderItemComponentTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getOrderItemComponentType_UserData() {
		return (EReference)orderItemComponentTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getOrderItemComponentType_Required() {
		return (EAttribute)orderItemComponentTypeEClass.getEStructuralFeatures().get(6);
	}

	public EClass getOrderItemFulfillmentInfoType() {
		return orderItemFulfillmentInfoTypeEClass;
	}

	public EAttribute getOrderItemFulfillmentInfoType_AvailableDate() {
		return (EAttribute)orderItemFulfillmentInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOrderItemFulfillmentInfoType_ExpectedShipDate() {
		return (EAttribute)orderItemFulfillmentInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getOrderItemFulfillmentInfoType_TimeReleased() {
		return (EAttribute)orderItemFulfillmentInfoTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getOrderItemFulfillmentInfoType_TimeShipped() {
		return (EAttribute)orderItemFulfillmentInfoTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getOrderItemFulfillmentInfoType_UserData() {
		return (EReference)orderItemFulfillmentInfoTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getOrderItemShippingInfoType() {
		return orderItemShippingInfoTypeEClass;
	}

	public EReference getOrderItemShippingInfoType_ShippingAddress() {
		return (EReference)orderItemShippingInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOrderItemShippingInfoType_ShippingMode() {
		return (EReference)orderItemShippingInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getOrderItemShippingInfoType_ShippingCarrierAccountNumber() {
		return (EAttribute)orderItemShippingInfoTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getOrderItemShippingInfoType_ShippingInstruction() {
		return (EAttribute)orderItemShippingInfoTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getOrderItemShippingInfoType_RequestedShipDate() {
		return (EAttribute)orderItemShippingInfoTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getOrderItemShippingInfoType_ShipTieCode() {
		return (EAttribute)orderItemShippingInfoTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getOrderItemShippingInfoType_ShippingChargePolicyID() {
		return (EAttribute)orderItemShippingInfoTypeEClass.getEStructuralFeatures().get(6);
	}

	public EReference getOrderItemShippingInfoType_PhysicalStoreIdentifier() {
		return (EReference)orderItemShippingInfoTypeEClass.getEStructuralFeatures().get(7);
	}

	public EReference getOrderItemShippingInfoType_ShippingChargePolicy() {
		return (EReference)orderItemShippingInfoTypeEClass.getEStructuralFeatures().get(8);
	}

	public EReference getOrderItemShippingInfoType_UserData() {
		return (EReference)orderItemShippingInfoTypeEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getOrderItemShippingInfoType_Expedite() {
		return (EAttribute)orderItemShippingInfoTypeEClass.getEStructuralFeatures().get(10);
	}

	public EClass getOrderItemStatusType() {
		return orderItemStatusTypeEClass;
	}

	public EAttribute getOrderItemStatusType_Status() {
		return (EAttribute)orderItemStatusTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOrderItemStatusType_InventoryStatus() {
		return (EAttribute)orderItemStatusTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getOrderItemStatusType_FulfillmentStatus() {
		return (EAttribute)orderItemStatusTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getOrderItemStatusType_UserData() {
		return (EReference)orderItemStatusTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getOrderItemType() {
		return orderItemTypeEClass;
	}

	public EReference getOrderItemType_OrderItemIdentifier() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOrderItemType_CatalogEntryIdentifier() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getOrderItemType_ItemAttributes() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getOrderItemType_OrderItemComponent() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getOrderItemType_Quantity() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getOrderItemType_ConfigurationID() {
		return (EAttribute)orderItemTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getOrderItemType_OrderItemConfiguration() {
		return (EAttribute)orderItemTypeEClass.getEStructuralFeatures().get(6);
	}

	public EReference getOrderItemType_ContractIdentifier() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getOrderItemType_OfferID() {
		return (EAttribute)orderItemTypeEClass.getEStructuralFeatures().get(8);
	}

	public EReference getOrderItemType_AdjustmentRequirement() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(9);
	}

	public EReference getOrderItemType_OrderItemAmount() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(10);
	}

	public EReference getOrderItemType_UsableShippingAddress() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(11);
	}

	public EReference getOrderItemType_UsableShippingMode() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(12);
	}

	public EReference getOrderItemType_OrderItemShippingInfo() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(13);
	}

	public EReference getOrderItemType_OrderItemStatus() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(14);
	}

	public EReference getOrderItemType_OrderItemFulfillmentInfo() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(15);
	}

	public EReference getOrderItemType_FulfillmentCenter() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getOrderItemType_CorrelationGroup() {
		return (EAttribute)orderItemTypeEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getOrderItemType_OrderItemDescription() {
		return (EAttribute)orderItemTypeEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getOrderItemType_Comments() {
		return (EAttribute)orderItemTypeEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getOrderItemType_CreateDate() {
		return (EAttribute)orderItemTypeEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getOrderItemType_LastUpdateDate() {
		return (EAttribute)orderItemTypeEClass.getEStructuralFeatures().get(21);
	}

	public EReference getOrderItemType_UsableShippingChargePolicy() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(22);
	}

	public EReference getOrderItemType_GiftItemInfo() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(23);
	}

	public EReference getOrderItemType_UserData() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(24);
	}

	public EReference getOrderItemType_OrderItemExtendAttribute() {
		return (EReference)orderItemTypeEClass.getEStructuralFeatures().get(25);
	}

	public EClass getOrderNotificationInfoType() {
		return orderNotificationInfoTypeEClass;
	}

	public EReference getOrderNotificationInfoType_EMail() {
		return (EReference)orderNotificationInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOrderNotificationInfoType_SMS() {
		return (EReference)orderNotificationInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getOrderNotificationInfoType_AllEMailsRecipient() {
		return (EReference)orderNotificationInfoTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getOrderNotificationInfoType_OrderReceivedEMailRecipient() {
		return (EReference)orderNotificationInfoTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getOrderNotificationInfoType_OrderCancelEMailRecipient() {
		return (EReference)orderNotificationInfoTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getOrderNotificationInfoType_OrderCancelForMerchantEMailRecipient() {
		return (EReference)orderNotificationInfoTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getOrderNotificationInfoType_OrderChangedEMailRecipient() {
		return (EReference)orderNotificationInfoTypeEClass.getEStructuralFeatures().get(6);
	}

	public EReference getOrderNotificationInfoType_ReleaseShipNotifyEMailRecipient() {
		return (EReference)orderNotificationInfoTypeEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getOrderNotificationInfoType_MerchantNotify() {
		return (EAttribute)orderNotificationInfoTypeEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getOrderNotificationInfoType_ShopperNotify() {
		return (EAttribute)orderNotificationInfoTypeEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getOrderNotificationInfoType_OrderSubmittedNotify() {
		return (EAttribute)orderNotificationInfoTypeEClass.getEStructuralFeatures().get(10);
	}

	public EReference getOrderNotificationInfoType_UserData() {
		return (EReference)orderNotificationInfoTypeEClass.getEStructuralFeatures().get(11);
	}

	public EClass getOrderPaymentInfoType() {
		return orderPaymentInfoTypeEClass;
	}

	public EReference getOrderPaymentInfoType_PaymentInstruction() {
		return (EReference)orderPaymentInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOrderPaymentInfoType_Status() {
		return (EAttribute)orderPaymentInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getOrderPaymentInfoType_FinancialTransaction() {
		return (EReference)orderPaymentInfoTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getOrderPaymentInfoType_UserData() {
		return (EReference)orderPaymentInfoTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getOrderScheduleInfoType() {
		return orderScheduleInfoTypeEClass;
	}

	public EAttribute getOrderScheduleInfoType_StartTime() {
		return (EAttribute)orderScheduleInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOrderScheduleInfoType_Interval() {
		return (EAttribute)orderScheduleInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getOrderShippingInfoType() {
		return orderShippingInfoTypeEClass;
	}

	public EReference getOrderShippingInfoType_ShippingAddress() {
		return (EReference)orderShippingInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOrderShippingInfoType_ShippingMode() {
		return (EReference)orderShippingInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getOrderShippingInfoType_RequestedShipDate() {
		return (EAttribute)orderShippingInfoTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getOrderShippingInfoType_PhysicalStoreIdentifier() {
		return (EReference)orderShippingInfoTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getOrderShippingInfoType_UserData() {
		return (EReference)orderShippingInfoTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getOrderStatusType() {
		return orderStatusTypeEClass;
	}

	public EAttribute getOrderStatusType_Status() {
		return (EAttribute)orderStatusTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOrderStatusType_BuyerApprovalStatus() {
		return (EAttribute)orderStatusTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getOrderStatusType_UserData() {
		return (EReference)orderStatusTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getOrderStatusType_Blocked() {
		return (EAttribute)orderStatusTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getOrderStatusType_Editable() {
		return (EAttribute)orderStatusTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getOrderStatusType_Locked() {
		return (EAttribute)orderStatusTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getOrderStatusType_PrepareIndicator() {
		return (EAttribute)orderStatusTypeEClass.getEStructuralFeatures().get(6);
	}

	public EClass getOrderType() {
		return orderTypeEClass;
	}

	public EReference getOrderType_OrderIdentifier() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOrderType_StoreIdentifier() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getOrderType_Channel() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getOrderType_QuoteID() {
		return (EAttribute)orderTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getOrderType_QuoteIdentifier() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getOrderType_BuyerPONumber() {
		return (EAttribute)orderTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getOrderType_OrganizationIdentifier() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(6);
	}

	public EReference getOrderType_BuyerIdentifier() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(7);
	}

	public EReference getOrderType_BuyerBillInfo() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(8);
	}

	public EReference getOrderType_CouponCode() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(9);
	}

	public EReference getOrderType_PromotionCode() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(10);
	}

	public EReference getOrderType_RewardOption() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(11);
	}

	public EReference getOrderType_AdjustmentRequirement() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(12);
	}

	public EReference getOrderType_OrderAmount() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(13);
	}

	public EReference getOrderType_UsableShippingAddress() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(14);
	}

	public EReference getOrderType_OrderPaymentInfo() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(15);
	}

	public EReference getOrderType_UsablePaymentInformation() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(16);
	}

	public EReference getOrderType_UsableShippingMode() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(17);
	}

	public EReference getOrderType_OrderStatus() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(18);
	}

	public EReference getOrderType_OrderEditor() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(19);
	}

	public EReference getOrderType_BLockInfo() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getOrderType_OrderDescription() {
		return (EAttribute)orderTypeEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getOrderType_Comments() {
		return (EAttribute)orderTypeEClass.getEStructuralFeatures().get(22);
	}

	public EReference getOrderType_CSRComments() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getOrderType_LastUpdateDate() {
		return (EAttribute)orderTypeEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getOrderType_PlacedDate() {
		return (EAttribute)orderTypeEClass.getEStructuralFeatures().get(25);
	}

	public EReference getOrderType_OrderItem() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(26);
	}

	public EReference getOrderType_OrderNotificationInfo() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(27);
	}

	public EReference getOrderType_OrderShippingInfo() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(28);
	}

	public EReference getOrderType_OrderScheduleInfo() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(29);
	}

	public EReference getOrderType_OrderGiftInfo() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(30);
	}

	public EAttribute getOrderType_OrderTypeCode() {
		return (EAttribute)orderTypeEClass.getEStructuralFeatures().get(31);
	}

	public EReference getOrderType_ParentInfo() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(32);
	}

	public EReference getOrderType_SubscriptionInfo() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(33);
	}

	public EReference getOrderType_CalculationInfo() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(34);
	}

	public EReference getOrderType_UserData() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(35);
	}

	public EReference getOrderType_OrderExtendAttribute() {
		return (EReference)orderTypeEClass.getEStructuralFeatures().get(36);
	}

	public EAttribute getOrderType_OrderVersion() {
		return (EAttribute)orderTypeEClass.getEStructuralFeatures().get(37);
	}

	public EAttribute getOrderType_ShipAsComplete() {
		return (EAttribute)orderTypeEClass.getEStructuralFeatures().get(38);
	}

	public EClass getParentInfoType() {
		return parentInfoTypeEClass;
	}

	public EReference getParentInfoType_ParentOrderIdentifier() {
		return (EReference)parentInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getParentInfoType_ParentOrderItemIdentifier() {
		return (EReference)parentInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getParentInfoType_RelationTypeCode() {
		return (EAttribute)parentInfoTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getParentInfoType_UserData() {
		return (EReference)parentInfoTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getPaymentInformationType() {
		return paymentInformationTypeEClass;
	}

	public EReference getPaymentInformationType_UsableBillingAddress() {
		return (EReference)paymentInformationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPaymentInformationType_PaymentMethod() {
		return (EReference)paymentInformationTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPaymentInformationType_PaymentTermConditionId() {
		return (EAttribute)paymentInformationTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getPaymentInformationType_ProtocolData() {
		return (EReference)paymentInformationTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getPaymentInformationType_UserData() {
		return (EReference)paymentInformationTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getPaymentInstructionType() {
		return paymentInstructionTypeEClass;
	}

	public EAttribute getPaymentInstructionType_UniqueID() {
		return (EAttribute)paymentInstructionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPaymentInstructionType_BillingAddress() {
		return (EReference)paymentInstructionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getPaymentInstructionType_Amount() {
		return (EReference)paymentInstructionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getPaymentInstructionType_PaymentMethod() {
		return (EReference)paymentInstructionTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPaymentInstructionType_PaymentTermConditionId() {
		return (EAttribute)paymentInstructionTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getPaymentInstructionType_SequenceNumber() {
		return (EAttribute)paymentInstructionTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getPaymentInstructionType_Priority() {
		return (EAttribute)paymentInstructionTypeEClass.getEStructuralFeatures().get(6);
	}

	public EReference getPaymentInstructionType_MaxAmount() {
		return (EReference)paymentInstructionTypeEClass.getEStructuralFeatures().get(7);
	}

	public EReference getPaymentInstructionType_MinAmount() {
		return (EReference)paymentInstructionTypeEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getPaymentInstructionType_RefundAllowed() {
		return (EAttribute)paymentInstructionTypeEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getPaymentInstructionType_PaymentRule() {
		return (EAttribute)paymentInstructionTypeEClass.getEStructuralFeatures().get(10);
	}

	public EReference getPaymentInstructionType_ProtocolData() {
		return (EReference)paymentInstructionTypeEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getPaymentInstructionType_Status() {
		return (EAttribute)paymentInstructionTypeEClass.getEStructuralFeatures().get(12);
	}

	public EReference getPaymentInstructionType_UserData() {
		return (EReference)paymentInstructionTypeEClass.getEStructuralFeatures().get(13);
	}

	public EClass getPaymentMethodType() {
		return paymentMethodTypeEClass;
	}

	public EAttribute getPaymentMethodType_PaymentMethodName() {
		return (EAttribute)paymentMethodTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPaymentMethodType_Description() {
		return (EReference)paymentMethodTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getPaymentMethodType_UserData() {
		return (EReference)paymentMethodTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getProcessOrderDataAreaType() {
		return processOrderDataAreaTypeEClass;
	}

	public EReference getProcessOrderDataAreaType_Process() {
		return (EReference)processOrderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessOrderDataAreaType_Order() {
		return (EReference)processOrderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessOrderType() {
		return processOrderTypeEClass;
	}

	public EReference getProcessOrderType_DataArea() {
		return (EReference)processOrderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessQuoteDataAreaType() {
		return processQuoteDataAreaTypeEClass;
	}

	public EReference getProcessQuoteDataAreaType_Process() {
		return (EReference)processQuoteDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessQuoteDataAreaType_Quote() {
		return (EReference)processQuoteDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessQuoteType() {
		return processQuoteTypeEClass;
	}

	public EReference getProcessQuoteType_DataArea() {
		return (EReference)processQuoteTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPromotionCodeType() {
		return promotionCodeTypeEClass;
	}

	public EAttribute getPromotionCodeType_Code() {
		return (EAttribute)promotionCodeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPromotionCodeType_Reason() {
		return (EReference)promotionCodeTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getPromotionCodeType_AssociatedPromotion() {
		return (EReference)promotionCodeTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getPromotionCodeType_UserData() {
		return (EReference)promotionCodeTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getProtocolDataType() {
		return protocolDataTypeEClass;
	}

	public EAttribute getProtocolDataType_Value() {
		return (EAttribute)protocolDataTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getProtocolDataType_Name() {
		return (EAttribute)protocolDataTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getQuoteType() {
		return quoteTypeEClass;
	}

	public EReference getQuoteType_QuoteIdentifier() {
		return (EReference)quoteTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQuoteType_ExpirationDate() {
		return (EAttribute)quoteTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getQuoteType_OrderTemplate() {
		return (EReference)quoteTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getRespondOrderDataAreaType() {
		return respondOrderDataAreaTypeEClass;
	}

	public EReference getRespondOrderDataAreaType_Respond() {
		return (EReference)respondOrderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondOrderDataAreaType_Order() {
		return (EReference)respondOrderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondOrderType() {
		return respondOrderTypeEClass;
	}

	public EReference getRespondOrderType_DataArea() {
		return (EReference)respondOrderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondQuoteDataAreaType() {
		return respondQuoteDataAreaTypeEClass;
	}

	public EReference getRespondQuoteDataAreaType_Respond() {
		return (EReference)respondQuoteDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondQuoteDataAreaType_Quote() {
		return (EReference)respondQuoteDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondQuoteType() {
		return respondQuoteTypeEClass;
	}

	public EReference getRespondQuoteType_DataArea() {
		return (EReference)respondQuoteTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRewardChoiceType() {
		return rewardChoiceTypeEClass;
	}

	public EReference getRewardChoiceType_GiftSet() {
		return (EReference)rewardChoiceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRewardChoiceType_UserData() {
		return (EReference)rewardChoiceTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRewardOptionType() {
		return rewardOptionTypeEClass;
	}

	public EReference getRewardOptionType_RewardOptionIdentifier() {
		return (EReference)rewardOptionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRewardOptionType_Adjustment() {
		return (EReference)rewardOptionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getRewardOptionType_RewardChoice() {
		return (EReference)rewardOptionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getRewardOptionType_RewardSpecification() {
		return (EReference)rewardOptionTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getRewardOptionType_UserData() {
		return (EReference)rewardOptionTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getRewardSpecificationType() {
		return rewardSpecificationTypeEClass;
	}

	public EReference getRewardSpecificationType_GiftSetSpecification() {
		return (EReference)rewardSpecificationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRewardSpecificationType_UserData() {
		return (EReference)rewardSpecificationTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShippingModeIdentifierType() {
		return shippingModeIdentifierTypeEClass;
	}

	public EAttribute getShippingModeIdentifierType_UniqueID() {
		return (EAttribute)shippingModeIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShippingModeIdentifierType_ExternalIdentifier() {
		return (EReference)shippingModeIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShippingModeType() {
		return shippingModeTypeEClass;
	}

	public EReference getShippingModeType_ShippingModeIdentifier() {
		return (EReference)shippingModeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShippingModeType_Description() {
		return (EReference)shippingModeTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getShippingModeType_TrackingURL() {
		return (EAttribute)shippingModeTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getShippingModeType_ShippingCharge() {
		return (EReference)shippingModeTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getShippingModeType_UserData() {
		return (EReference)shippingModeTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getShowOrderDataAreaType() {
		return showOrderDataAreaTypeEClass;
	}

	public EReference getShowOrderDataAreaType_Show() {
		return (EReference)showOrderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowOrderDataAreaType_Order() {
		return (EReference)showOrderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowOrderType() {
		return showOrderTypeEClass;
	}

	public EReference getShowOrderType_DataArea() {
		return (EReference)showOrderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowQuoteDataAreaType() {
		return showQuoteDataAreaTypeEClass;
	}

	public EReference getShowQuoteDataAreaType_Show() {
		return (EReference)showQuoteDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowQuoteDataAreaType_Quote() {
		return (EReference)showQuoteDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowQuoteType() {
		return showQuoteTypeEClass;
	}

	public EReference getShowQuoteType_DataArea() {
		return (EReference)showQuoteTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSyncOrderDataAreaType() {
		return syncOrderDataAreaTypeEClass;
	}

	public EReference getSyncOrderDataAreaType_Sync() {
		return (EReference)syncOrderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSyncOrderDataAreaType_Order() {
		return (EReference)syncOrderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSyncOrderType() {
		return syncOrderTypeEClass;
	}

	public EReference getSyncOrderType_DataArea() {
		return (EReference)syncOrderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSyncQuoteDataAreaType() {
		return syncQuoteDataAreaTypeEClass;
	}

	public EReference getSyncQuoteDataAreaType_Sync() {
		return (EReference)syncQuoteDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSyncQuoteDataAreaType_Quote() {
		return (EReference)syncQuoteDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSyncQuoteType() {
		return syncQuoteTypeEClass;
	}

	public EReference getSyncQuoteType_DataArea() {
		return (EReference)syncQuoteTypeEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getAdjustmentApplyPolicyEnumerationType() {
		return adjustmentApplyPolicyEnumerationTypeEEnum;
	}

	public EEnum getAdjustmentCategoryEnumerationType() {
		return adjustmentCategoryEnumerationTypeEEnum;
	}

	public EEnum getAdjustmentUsageEnumerationType() {
		return adjustmentUsageEnumerationTypeEEnum;
	}

	public EEnum getBuyerApprovalStatusEnumerationType() {
		return buyerApprovalStatusEnumerationTypeEEnum;
	}

	public EEnum getChannelNameEnumerationType() {
		return channelNameEnumerationTypeEEnum;
	}

	public EEnum getFinancialTransactionStatusEnumerationType() {
		return financialTransactionStatusEnumerationTypeEEnum;
	}

	public EEnum getFulfillmentStatusEnumerationType() {
		return fulfillmentStatusEnumerationTypeEEnum;
	}

	public EEnum getInventoryStatusEnumerationType() {
		return inventoryStatusEnumerationTypeEEnum;
	}

	public EEnum getOrderItemLifeCycleStatusEnumerationType() {
		return orderItemLifeCycleStatusEnumerationTypeEEnum;
	}

	public EEnum getOrderLifeCycleStatusEnumerationType() {
		return orderLifeCycleStatusEnumerationTypeEEnum;
	}

	public EEnum getOrderTypeEnumerationType() {
		return orderTypeEnumerationTypeEEnum;
	}

	public EEnum getPaymentInstructionStatusEnumerationType() {
		return paymentInstructionStatusEnumerationTypeEEnum;
	}

	public EEnum getPaymentLifeCycleStatusEnumerationType() {
		return paymentLifeCycleStatusEnumerationTypeEEnum;
	}

	public EEnum getPriceUpdateFlagEnumerationType() {
		return priceUpdateFlagEnumerationTypeEEnum;
	}

	public EEnum getRelationTypeEnumerationType() {
		return relationTypeEnumerationTypeEEnum;
	}

	public EEnum getTransactionTypeEnumerationType() {
		return transactionTypeEnumerationTypeEEnum;
	}

	public EDataType getAdjustmentApplyPolicyEnumerationTypeObject() {
		return adjustmentApplyPolicyEnumerationTypeObjectEDataType;
	}

	public EDataType getAdjustmentApplyPolicyType() {
		return adjustmentApplyPolicyTypeEDataType;
	}

	public EDataType getAdjustmentCategoryEnumerationTypeObject() {
		return adjustmentCategoryEnumerationTypeObjectEDataType;
	}

	public EDataType getAdjustmentCategoryType() {
		return adjustmentCategoryTypeEDataType;
	}

	public EDataType getAdjustmentUsageEnumerationTypeObject() {
		return adjustmentUsageEnumerationTypeObjectEDataType;
	}

	public EDataType getAdjustmentUsageType() {
		return adjustmentUsageTypeEDataType;
	}

	public EDataType getBuyerApprovalStatusEnumerationTypeObject() {
		return buyerApprovalStatusEnumerationTypeObjectEDataType;
	}

	public EDataType getBuyerApprovalStatusType() {
		return buyerApprovalStatusTypeEDataType;
	}

	public EDataType getChannelNameEnumerationTypeObject() {
		return channelNameEnumerationTypeObjectEDataType;
	}

	public EDataType getChannelNameType() {
		return channelNameTypeEDataType;
	}

	public EDataType getFinancialTransactionStatusEnumerationTypeObject() {
		return financialTransactionStatusEnumerationTypeObjectEDataType;
	}

	public EDataType getFinancialTransactionStatusType() {
		return financialTransactionStatusTypeEDataType;
	}

	public EDataType getFulfillmentStatusEnumerationTypeObject() {
		return fulfillmentStatusEnumerationTypeObjectEDataType;
	}

	public EDataType getFulfillmentStatusType() {
		return fulfillmentStatusTypeEDataType;
	}

	public EDataType getInventoryStatusEnumerationTypeObject() {
		return inventoryStatusEnumerationTypeObjectEDataType;
	}

	public EDataType getInventoryStatusType() {
		return inventoryStatusTypeEDataType;
	}

	public EDataType getOrderItemLifeCycleStatusEnumerationTypeObject() {
		return orderItemLifeCycleStatusEnumerationTypeObjectEDataType;
	}

	public EDataType getOrderItemLifeCycleStatusType() {
		return orderItemLifeCycleStatusTypeEDataType;
	}

	public EDataType getOrderLifeCycleStatusEnumerationTypeObject() {
		return orderLifeCycleStatusEnumerationTypeObjectEDataType;
	}

	public EDataType getOrderLifeCycleStatusType() {
		return orderLifeCycleStatusTypeEDataType;
	}

	public EDataType getOrderTypeCodeType() {
		return orderTypeCodeTypeEDataType;
	}

	public EDataType getOrderTypeEnumerationTypeObject() {
		return orderTypeEnumerationTypeObjectEDataType;
	}

	public EDataType getPaymentInstructionStatusEnumerationTypeObject() {
		return paymentInstructionStatusEnumerationTypeObjectEDataType;
	}

	public EDataType getPaymentInstructionStatusType() {
		return paymentInstructionStatusTypeEDataType;
	}

	public EDataType getPaymentLifeCycleStatusEnumerationTypeObject() {
		return paymentLifeCycleStatusEnumerationTypeObjectEDataType;
	}

	public EDataType getPaymentLifeCycleStatusType() {
		return paymentLifeCycleStatusTypeEDataType;
	}

	public EDataType getPriceUpdateFlagEnumerationTypeObject() {
		return priceUpdateFlagEnumerationTypeObjectEDataType;
	}

	public EDataType getPriceUpdateFlagType() {
		return priceUpdateFlagTypeEDataType;
	}

	public EDataType getRelationTypeCodeType() {
		return relationTypeCodeTypeEDataType;
	}

	public EDataType getRelationTypeEnumerationTypeObject() {
		return relationTypeEnumerationTypeObjectEDataType;
	}

	public EDataType getTransactionTypeEnumerationTypeObject() {
		return transactionTypeEnumerationTypeObjectEDataType;
	}

	public EDataType getTransactionTypeType() {
		return transactionTypeTypeEDataType;
	}

	/**
	 * The XML names of the classes and features: each class an element-only complex type of its own
	 * name, each feature an element named as the feature with a capital, in the package's namespace
	 * (the OAGIS verbs and areas in the OAGIS namespace).
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(acknowledgeOrderDataAreaTypeEClass, source, new String[] {"name", "AcknowledgeOrderDataAreaType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeOrderDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "##targetNamespace"});
		addAnnotation(getAcknowledgeOrderDataAreaType_Order(), source, new String[] {"kind", "element", "name", "Order", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeOrderTypeEClass, source, new String[] {"name", "AcknowledgeOrderType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeOrderType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeQuoteDataAreaTypeEClass, source, new String[] {"name", "AcknowledgeQuoteDataAreaType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeQuoteDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "##targetNamespace"});
		addAnnotation(getAcknowledgeQuoteDataAreaType_Quote(), source, new String[] {"kind", "element", "name", "Quote", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeQuoteTypeEClass, source, new String[] {"name", "AcknowledgeQuoteType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeQuoteType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(adjustmentRequirementTypeEClass, source, new String[] {"name", "AdjustmentRequirementType", "kind", "elementOnly"});
		addAnnotation(getAdjustmentRequirementType_AdjustmentUsage(), source, new String[] {"kind", "element", "name", "AdjustmentUsage", "namespace", "##targetNamespace"});
		addAnnotation(getAdjustmentRequirementType_AdjustmentCategory(), source, new String[] {"kind", "element", "name", "AdjustmentCategory", "namespace", "##targetNamespace"});
		addAnnotation(getAdjustmentRequirementType_AdjustmentValue(), source, new String[] {"kind", "element", "name", "AdjustmentValue", "namespace", "##targetNamespace"});
		addAnnotation(getAdjustmentRequirementType_Comments(), source, new String[] {"kind", "element", "name", "Comments", "namespace", "##targetNamespace"});
		addAnnotation(getAdjustmentRequirementType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(blockReasonTypeEClass, source, new String[] {"name", "BlockReasonType", "kind", "elementOnly"});
		addAnnotation(getBlockReasonType_ReasonCode(), source, new String[] {"kind", "element", "name", "ReasonCode", "namespace", "##targetNamespace"});
		addAnnotation(getBlockReasonType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		addAnnotation(getBlockReasonType_ReansonType(), source, new String[] {"kind", "element", "name", "ReansonType", "namespace", "##targetNamespace"});
		addAnnotation(getBlockReasonType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(calculationInfoTypeEClass, source, new String[] {"name", "CalculationInfoType", "kind", "elementOnly"});
		addAnnotation(getCalculationInfoType_Usage(), source, new String[] {"kind", "element", "name", "Usage", "namespace", "##targetNamespace"});
		addAnnotation(getCalculationInfoType_PriceUpdateFlag(), source, new String[] {"kind", "element", "name", "PriceUpdateFlag", "namespace", "##targetNamespace"});
		addAnnotation(getCalculationInfoType_ExtraAdjustments(), source, new String[] {"kind", "element", "name", "ExtraAdjustments", "namespace", "##targetNamespace"});
		addAnnotation(getCalculationInfoType_PricingDate(), source, new String[] {"kind", "element", "name", "PricingDate", "namespace", "##targetNamespace"});
		addAnnotation(getCalculationInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(changeOrderDataAreaTypeEClass, source, new String[] {"name", "ChangeOrderDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangeOrderDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "##targetNamespace"});
		addAnnotation(getChangeOrderDataAreaType_Order(), source, new String[] {"kind", "element", "name", "Order", "namespace", "##targetNamespace"});
		addAnnotation(changeOrderTypeEClass, source, new String[] {"name", "ChangeOrderType", "kind", "elementOnly"});
		addAnnotation(getChangeOrderType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(changeQuoteDataAreaTypeEClass, source, new String[] {"name", "ChangeQuoteDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangeQuoteDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "##targetNamespace"});
		addAnnotation(getChangeQuoteDataAreaType_Quote(), source, new String[] {"kind", "element", "name", "Quote", "namespace", "##targetNamespace"});
		addAnnotation(changeQuoteTypeEClass, source, new String[] {"name", "ChangeQuoteType", "kind", "elementOnly"});
		addAnnotation(getChangeQuoteType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(changeReasonCodeTypeEClass, source, new String[] {"name", "ChangeReasonCodeType", "kind", "elementOnly"});
		addAnnotation(getChangeReasonCodeType_ReasonCode(), source, new String[] {"kind", "element", "name", "ReasonCode", "namespace", "##targetNamespace"});
		addAnnotation(getChangeReasonCodeType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		addAnnotation(getChangeReasonCodeType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(channelIdentiferTypeEClass, source, new String[] {"name", "ChannelIdentiferType", "kind", "elementOnly"});
		addAnnotation(getChannelIdentiferType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
		addAnnotation(getChannelIdentiferType_ChannelName(), source, new String[] {"kind", "element", "name", "ChannelName", "namespace", "##targetNamespace"});
		addAnnotation(channelTypeEClass, source, new String[] {"name", "ChannelType", "kind", "elementOnly"});
		addAnnotation(getChannelType_ChannelIdentifer(), source, new String[] {"kind", "element", "name", "ChannelIdentifer", "namespace", "##targetNamespace"});
		addAnnotation(getChannelType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		addAnnotation(getChannelType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(couponCodeTypeEClass, source, new String[] {"name", "CouponCodeType", "kind", "elementOnly"});
		addAnnotation(getCouponCodeType_CouponId(), source, new String[] {"kind", "element", "name", "CouponId", "namespace", "##targetNamespace"});
		addAnnotation(getCouponCodeType_Code(), source, new String[] {"kind", "element", "name", "Code", "namespace", "##targetNamespace"});
		addAnnotation(getCouponCodeType_PromotionIdentifier(), source, new String[] {"kind", "element", "name", "PromotionIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getCouponCodeType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		addAnnotation(getCouponCodeType_EffectiveDateTime(), source, new String[] {"kind", "element", "name", "EffectiveDateTime", "namespace", "##targetNamespace"});
		addAnnotation(getCouponCodeType_ExpirationDateTime(), source, new String[] {"kind", "element", "name", "ExpirationDateTime", "namespace", "##targetNamespace"});
		addAnnotation(getCouponCodeType_Status(), source, new String[] {"kind", "element", "name", "Status", "namespace", "##targetNamespace"});
		addAnnotation(getCouponCodeType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(couponDescriptionTypeEClass, source, new String[] {"name", "CouponDescriptionType", "kind", "elementOnly"});
		addAnnotation(getCouponDescriptionType_ShortDescription(), source, new String[] {"kind", "element", "name", "ShortDescription", "namespace", "##targetNamespace"});
		addAnnotation(getCouponDescriptionType_LongDescription(), source, new String[] {"kind", "element", "name", "LongDescription", "namespace", "##targetNamespace"});
		addAnnotation(getCouponDescriptionType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getCouponDescriptionType_Language(), source, new String[] {"kind", "element", "name", "Language", "namespace", "##targetNamespace"});
		addAnnotation(csrCommentsTypeEClass, source, new String[] {"name", "CSRCommentsType", "kind", "elementOnly"});
		addAnnotation(getCSRCommentsType_CreationDate(), source, new String[] {"kind", "element", "name", "CreationDate", "namespace", "##targetNamespace"});
		addAnnotation(getCSRCommentsType_Comment(), source, new String[] {"kind", "element", "name", "Comment", "namespace", "##targetNamespace"});
		addAnnotation(getCSRCommentsType_ChangeReasonCode(), source, new String[] {"kind", "element", "name", "ChangeReasonCode", "namespace", "##targetNamespace"});
		addAnnotation(getCSRCommentsType_CSRIdentifier(), source, new String[] {"kind", "element", "name", "CSRIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getCSRCommentsType_OrderVersion(), source, new String[] {"kind", "element", "name", "OrderVersion", "namespace", "##targetNamespace"});
		addAnnotation(getCSRCommentsType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		addAnnotation(getDocumentRoot_AcknowledgeOrder(), source, new String[] {"kind", "element", "name", "AcknowledgeOrder", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_BlockReason(), source, new String[] {"kind", "element", "name", "BlockReason", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_CatalogEntryIdentifier(), source, new String[] {"kind", "element", "name", "CatalogEntryIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangeReasonCode(), source, new String[] {"kind", "element", "name", "ChangeReasonCode", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_Channel(), source, new String[] {"kind", "element", "name", "Channel", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChannelIdentifer(), source, new String[] {"kind", "element", "name", "ChannelIdentifer", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_CouponCode(), source, new String[] {"kind", "element", "name", "CouponCode", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_CSRComments(), source, new String[] {"kind", "element", "name", "CSRComments", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_CSRIdentifier(), source, new String[] {"kind", "element", "name", "CSRIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_FinancialTransaction(), source, new String[] {"kind", "element", "name", "FinancialTransaction", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_FinancialTransactionIdentifier(), source, new String[] {"kind", "element", "name", "FinancialTransactionIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_FulfillmentCenter(), source, new String[] {"kind", "element", "name", "FulfillmentCenter", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GiftItem(), source, new String[] {"kind", "element", "name", "GiftItem", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GiftSet(), source, new String[] {"kind", "element", "name", "GiftSet", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GiftSetSpecification(), source, new String[] {"kind", "element", "name", "GiftSetSpecification", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_Order(), source, new String[] {"kind", "element", "name", "Order", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderAmount(), source, new String[] {"kind", "element", "name", "OrderAmount", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderBODVersion(), source, new String[] {"kind", "attribute", "name", "orderBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderEditor(), source, new String[] {"kind", "element", "name", "OrderEditor", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderItem(), source, new String[] {"kind", "element", "name", "OrderItem", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderItemAmount(), source, new String[] {"kind", "element", "name", "OrderItemAmount", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderItemComponent(), source, new String[] {"kind", "element", "name", "OrderItemComponent", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderItemComponentIdentifier(), source, new String[] {"kind", "element", "name", "OrderItemComponentIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderItemFulfillmentInfo(), source, new String[] {"kind", "element", "name", "OrderItemFulfillmentInfo", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderItemShippingInfo(), source, new String[] {"kind", "element", "name", "OrderItemShippingInfo", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderItemStatus(), source, new String[] {"kind", "element", "name", "OrderItemStatus", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderNotificationInfo(), source, new String[] {"kind", "element", "name", "OrderNotificationInfo", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderPaymentInfo(), source, new String[] {"kind", "element", "name", "OrderPaymentInfo", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderShippingInfo(), source, new String[] {"kind", "element", "name", "OrderShippingInfo", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_OrderStatus(), source, new String[] {"kind", "element", "name", "OrderStatus", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PaymentInstruction(), source, new String[] {"kind", "element", "name", "PaymentInstruction", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PaymentMethod(), source, new String[] {"kind", "element", "name", "PaymentMethod", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PromotionCode(), source, new String[] {"kind", "element", "name", "PromotionCode", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProtocolData(), source, new String[] {"kind", "element", "name", "ProtocolData", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RewardChoice(), source, new String[] {"kind", "element", "name", "RewardChoice", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RewardOption(), source, new String[] {"kind", "element", "name", "RewardOption", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RewardSpecification(), source, new String[] {"kind", "element", "name", "RewardSpecification", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShippingMode(), source, new String[] {"kind", "element", "name", "ShippingMode", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShippingModeIdentifier(), source, new String[] {"kind", "element", "name", "ShippingModeIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_UsableBillingAddress(), source, new String[] {"kind", "element", "name", "UsableBillingAddress", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_UsablePaymentInformation(), source, new String[] {"kind", "element", "name", "UsablePaymentInformation", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_UsableShippingAddress(), source, new String[] {"kind", "element", "name", "UsableShippingAddress", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_UsableShippingMode(), source, new String[] {"kind", "element", "name", "UsableShippingMode", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_AcknowledgeQuote(), source, new String[] {"kind", "element", "name", "AcknowledgeQuote", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_Quote(), source, new String[] {"kind", "element", "name", "Quote", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_QuoteBODVersion(), source, new String[] {"kind", "attribute", "name", "quoteBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangeOrder(), source, new String[] {"kind", "element", "name", "ChangeOrder", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangeQuote(), source, new String[] {"kind", "element", "name", "ChangeQuote", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetOrder(), source, new String[] {"kind", "element", "name", "GetOrder", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetQuote(), source, new String[] {"kind", "element", "name", "GetQuote", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessOrder(), source, new String[] {"kind", "element", "name", "ProcessOrder", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessQuote(), source, new String[] {"kind", "element", "name", "ProcessQuote", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondOrder(), source, new String[] {"kind", "element", "name", "RespondOrder", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondQuote(), source, new String[] {"kind", "element", "name", "RespondQuote", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowOrder(), source, new String[] {"kind", "element", "name", "ShowOrder", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowQuote(), source, new String[] {"kind", "element", "name", "ShowQuote", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_SyncOrder(), source, new String[] {"kind", "element", "name", "SyncOrder", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_SyncQuote(), source, new String[] {"kind", "element", "name", "SyncQuote", "namespace", "##targetNamespace"});
		addAnnotation(extendAttributeTypeEClass, source, new String[] {"name", "ExtendAttributeType", "kind", "elementOnly"});
		addAnnotation(getExtendAttributeType_AttributeName(), source, new String[] {"kind", "element", "name", "AttributeName", "namespace", "##targetNamespace"});
		addAnnotation(getExtendAttributeType_AttributeValue(), source, new String[] {"kind", "element", "name", "AttributeValue", "namespace", "##targetNamespace"});
		addAnnotation(getExtendAttributeType_AttributeType(), source, new String[] {"kind", "element", "name", "AttributeType", "namespace", "##targetNamespace"});
		addAnnotation(externalShipModeIdentifierEClass, source, new String[] {"name", "ExternalShipModeIdentifier", "kind", "elementOnly"});
		addAnnotation(getExternalShipModeIdentifier_StoreUniqueID(), source, new String[] {"kind", "element", "name", "StoreUniqueID", "namespace", "##targetNamespace"});
		addAnnotation(getExternalShipModeIdentifier_ShipModeCode(), source, new String[] {"kind", "element", "name", "ShipModeCode", "namespace", "##targetNamespace"});
		addAnnotation(getExternalShipModeIdentifier_Carrier(), source, new String[] {"kind", "element", "name", "Carrier", "namespace", "##targetNamespace"});
		addAnnotation(extraAdjustmentTypeEClass, source, new String[] {"name", "ExtraAdjustmentType", "kind", "elementOnly"});
		addAnnotation(getExtraAdjustmentType_CalculationCodeIdentifier(), source, new String[] {"kind", "element", "name", "CalculationCodeIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getExtraAdjustmentType_IsOverrideExistingAdjustments(), source, new String[] {"kind", "element", "name", "IsOverrideExistingAdjustments", "namespace", "##targetNamespace"});
		addAnnotation(getExtraAdjustmentType_AdjustmentApplyPolicy(), source, new String[] {"kind", "element", "name", "AdjustmentApplyPolicy", "namespace", "##targetNamespace"});
		addAnnotation(getExtraAdjustmentType_AdjustmentApplyAmount(), source, new String[] {"kind", "element", "name", "AdjustmentApplyAmount", "namespace", "##targetNamespace"});
		addAnnotation(getExtraAdjustmentType_OrderItemIdentifier(), source, new String[] {"kind", "element", "name", "OrderItemIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getExtraAdjustmentType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(financialTransactionIdentifierTypeEClass, source, new String[] {"name", "FinancialTransactionIdentifierType", "kind", "elementOnly"});
		addAnnotation(getFinancialTransactionIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(financialTransactionTypeEClass, source, new String[] {"name", "FinancialTransactionType", "kind", "elementOnly"});
		addAnnotation(getFinancialTransactionType_FinancialTransactionIdentifier(), source, new String[] {"kind", "element", "name", "FinancialTransactionIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_TransactionType(), source, new String[] {"kind", "element", "name", "TransactionType", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_RequestAmount(), source, new String[] {"kind", "element", "name", "RequestAmount", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_Status(), source, new String[] {"kind", "element", "name", "Status", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_ReasonCode(), source, new String[] {"kind", "element", "name", "ReasonCode", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_ResponseCode(), source, new String[] {"kind", "element", "name", "ResponseCode", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_ReferenceNumber(), source, new String[] {"kind", "element", "name", "ReferenceNumber", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_TrackingID(), source, new String[] {"kind", "element", "name", "TrackingID", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_MerchantOrderNumber(), source, new String[] {"kind", "element", "name", "MerchantOrderNumber", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_AvsCode(), source, new String[] {"kind", "element", "name", "AvsCode", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_PaymentInstructionID(), source, new String[] {"kind", "element", "name", "PaymentInstructionID", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_RequestTime(), source, new String[] {"kind", "element", "name", "RequestTime", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_LastUpdate(), source, new String[] {"kind", "element", "name", "LastUpdate", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_ExpirationTime(), source, new String[] {"kind", "element", "name", "ExpirationTime", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_PaymentProtocolData(), source, new String[] {"kind", "element", "name", "PaymentProtocolData", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_TransactionExtensionData(), source, new String[] {"kind", "element", "name", "TransactionExtensionData", "namespace", "##targetNamespace"});
		addAnnotation(getFinancialTransactionType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(fulfillmentCenterTypeEClass, source, new String[] {"name", "FulfillmentCenterType", "kind", "elementOnly"});
		addAnnotation(getFulfillmentCenterType_FulfillmentCenterIdentifier(), source, new String[] {"kind", "element", "name", "FulfillmentCenterIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getFulfillmentCenterType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		addAnnotation(getFulfillmentCenterType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getOrderDataAreaTypeEClass, source, new String[] {"name", "GetOrderDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetOrderDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "##targetNamespace"});
		addAnnotation(getGetOrderDataAreaType_Order(), source, new String[] {"kind", "element", "name", "Order", "namespace", "##targetNamespace"});
		addAnnotation(getOrderTypeEClass, source, new String[] {"name", "GetOrderType", "kind", "elementOnly"});
		addAnnotation(getGetOrderType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(getQuoteDataAreaTypeEClass, source, new String[] {"name", "GetQuoteDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetQuoteDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "##targetNamespace"});
		addAnnotation(getGetQuoteDataAreaType_Quote(), source, new String[] {"kind", "element", "name", "Quote", "namespace", "##targetNamespace"});
		addAnnotation(getQuoteTypeEClass, source, new String[] {"name", "GetQuoteType", "kind", "elementOnly"});
		addAnnotation(getGetQuoteType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(giftItemInfoTypeEClass, source, new String[] {"name", "GiftItemInfoType", "kind", "elementOnly"});
		addAnnotation(getGiftItemInfoType_GiftListIdentifier(), source, new String[] {"kind", "element", "name", "GiftListIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getGiftItemInfoType_GiftMessage(), source, new String[] {"kind", "element", "name", "GiftMessage", "namespace", "##targetNamespace"});
		addAnnotation(getGiftItemInfoType_ShipToRegistrant(), source, new String[] {"kind", "element", "name", "ShipToRegistrant", "namespace", "##targetNamespace"});
		addAnnotation(getGiftItemInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(giftItemTypeEClass, source, new String[] {"name", "GiftItemType", "kind", "elementOnly"});
		addAnnotation(getGiftItemType_CatalogEntryIdentifier(), source, new String[] {"kind", "element", "name", "CatalogEntryIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getGiftItemType_Quantity(), source, new String[] {"kind", "element", "name", "Quantity", "namespace", "##targetNamespace"});
		addAnnotation(giftSetSpecificationTypeEClass, source, new String[] {"name", "GiftSetSpecificationType", "kind", "elementOnly"});
		addAnnotation(getGiftSetSpecificationType_MaximumQuantity(), source, new String[] {"kind", "element", "name", "MaximumQuantity", "namespace", "##targetNamespace"});
		addAnnotation(getGiftSetSpecificationType_GiftItem(), source, new String[] {"kind", "element", "name", "GiftItem", "namespace", "##targetNamespace"});
		addAnnotation(giftSetTypeEClass, source, new String[] {"name", "GiftSetType", "kind", "elementOnly"});
		addAnnotation(getGiftSetType_GiftItem(), source, new String[] {"kind", "element", "name", "GiftItem", "namespace", "##targetNamespace"});
		addAnnotation(orderBLockInfoTypeEClass, source, new String[] {"name", "OrderBLockInfoType", "kind", "elementOnly"});
		addAnnotation(getOrderBLockInfoType_OrderBlock(), source, new String[] {"kind", "element", "name", "OrderBlock", "namespace", "##targetNamespace"});
		addAnnotation(getOrderBLockInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(orderBlockTypeEClass, source, new String[] {"name", "OrderBlockType", "kind", "elementOnly"});
		addAnnotation(getOrderBlockType_Comments(), source, new String[] {"kind", "element", "name", "Comments", "namespace", "##targetNamespace"});
		addAnnotation(getOrderBlockType_TimeBlocked(), source, new String[] {"kind", "element", "name", "TimeBlocked", "namespace", "##targetNamespace"});
		addAnnotation(getOrderBlockType_BlockReason(), source, new String[] {"kind", "element", "name", "BlockReason", "namespace", "##targetNamespace"});
		addAnnotation(getOrderBlockType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getOrderBlockType_Resovled(), source, new String[] {"kind", "element", "name", "Resovled", "namespace", "##targetNamespace"});
		addAnnotation(orderItemComponentIdentifierTypeEClass, source, new String[] {"name", "OrderItemComponentIdentifierType", "kind", "elementOnly"});
		addAnnotation(getOrderItemComponentIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
		addAnnotation(orderItemComponentTypeEClass, source, new String[] {"name", "OrderItemComponentType", "kind", "elementOnly"});
		addAnnotation(getOrderItemComponentType_OrderItemComponentIdentifier(), source, new String[] {"kind", "element", "name", "OrderItemComponentIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemComponentType_CatalogEntryIdentifier(), source, new String[] {"kind", "element", "name", "CatalogEntryIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemComponentType_Quantity(), source, new String[] {"kind", "element", "name", "Quantity", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemComponentType_UnitPrice(), source, new String[] {"kind", "element", "name", "UnitPrice", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemComponentType_ConfigurationID(), source, new String[] {"kind", "element", "name", "ConfigurationID", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemComponentType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemComponentType_Required(), source, new String[] {"kind", "element", "name", "Required", "namespace", "##targetNamespace"});
		addAnnotation(orderItemFulfillmentInfoTypeEClass, source, new String[] {"name", "OrderItemFulfillmentInfoType", "kind", "elementOnly"});
		addAnnotation(getOrderItemFulfillmentInfoType_AvailableDate(), source, new String[] {"kind", "element", "name", "AvailableDate", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemFulfillmentInfoType_ExpectedShipDate(), source, new String[] {"kind", "element", "name", "ExpectedShipDate", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemFulfillmentInfoType_TimeReleased(), source, new String[] {"kind", "element", "name", "TimeReleased", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemFulfillmentInfoType_TimeShipped(), source, new String[] {"kind", "element", "name", "TimeShipped", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemFulfillmentInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(orderItemShippingInfoTypeEClass, source, new String[] {"name", "OrderItemShippingInfoType", "kind", "elementOnly"});
		addAnnotation(getOrderItemShippingInfoType_ShippingAddress(), source, new String[] {"kind", "element", "name", "ShippingAddress", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemShippingInfoType_ShippingMode(), source, new String[] {"kind", "element", "name", "ShippingMode", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemShippingInfoType_ShippingCarrierAccountNumber(), source, new String[] {"kind", "element", "name", "ShippingCarrierAccountNumber", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemShippingInfoType_ShippingInstruction(), source, new String[] {"kind", "element", "name", "ShippingInstruction", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemShippingInfoType_RequestedShipDate(), source, new String[] {"kind", "element", "name", "RequestedShipDate", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemShippingInfoType_ShipTieCode(), source, new String[] {"kind", "element", "name", "ShipTieCode", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemShippingInfoType_ShippingChargePolicyID(), source, new String[] {"kind", "element", "name", "ShippingChargePolicyID", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemShippingInfoType_PhysicalStoreIdentifier(), source, new String[] {"kind", "element", "name", "PhysicalStoreIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemShippingInfoType_ShippingChargePolicy(), source, new String[] {"kind", "element", "name", "ShippingChargePolicy", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemShippingInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemShippingInfoType_Expedite(), source, new String[] {"kind", "element", "name", "Expedite", "namespace", "##targetNamespace"});
		addAnnotation(orderItemStatusTypeEClass, source, new String[] {"name", "OrderItemStatusType", "kind", "elementOnly"});
		addAnnotation(getOrderItemStatusType_Status(), source, new String[] {"kind", "element", "name", "Status", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemStatusType_InventoryStatus(), source, new String[] {"kind", "element", "name", "InventoryStatus", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemStatusType_FulfillmentStatus(), source, new String[] {"kind", "element", "name", "FulfillmentStatus", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemStatusType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(orderItemTypeEClass, source, new String[] {"name", "OrderItemType", "kind", "elementOnly"});
		addAnnotation(getOrderItemType_OrderItemIdentifier(), source, new String[] {"kind", "element", "name", "OrderItemIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_CatalogEntryIdentifier(), source, new String[] {"kind", "element", "name", "CatalogEntryIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_ItemAttributes(), source, new String[] {"kind", "element", "name", "ItemAttributes", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_OrderItemComponent(), source, new String[] {"kind", "element", "name", "OrderItemComponent", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_Quantity(), source, new String[] {"kind", "element", "name", "Quantity", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_ConfigurationID(), source, new String[] {"kind", "element", "name", "ConfigurationID", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_OrderItemConfiguration(), source, new String[] {"kind", "element", "name", "OrderItemConfiguration", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_ContractIdentifier(), source, new String[] {"kind", "element", "name", "ContractIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_OfferID(), source, new String[] {"kind", "element", "name", "OfferID", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_AdjustmentRequirement(), source, new String[] {"kind", "element", "name", "AdjustmentRequirement", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_OrderItemAmount(), source, new String[] {"kind", "element", "name", "OrderItemAmount", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_UsableShippingAddress(), source, new String[] {"kind", "element", "name", "UsableShippingAddress", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_UsableShippingMode(), source, new String[] {"kind", "element", "name", "UsableShippingMode", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_OrderItemShippingInfo(), source, new String[] {"kind", "element", "name", "OrderItemShippingInfo", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_OrderItemStatus(), source, new String[] {"kind", "element", "name", "OrderItemStatus", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_OrderItemFulfillmentInfo(), source, new String[] {"kind", "element", "name", "OrderItemFulfillmentInfo", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_FulfillmentCenter(), source, new String[] {"kind", "element", "name", "FulfillmentCenter", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_CorrelationGroup(), source, new String[] {"kind", "element", "name", "CorrelationGroup", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_OrderItemDescription(), source, new String[] {"kind", "element", "name", "OrderItemDescription", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_Comments(), source, new String[] {"kind", "element", "name", "Comments", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_CreateDate(), source, new String[] {"kind", "element", "name", "CreateDate", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_LastUpdateDate(), source, new String[] {"kind", "element", "name", "LastUpdateDate", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_UsableShippingChargePolicy(), source, new String[] {"kind", "element", "name", "UsableShippingChargePolicy", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_GiftItemInfo(), source, new String[] {"kind", "element", "name", "GiftItemInfo", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getOrderItemType_OrderItemExtendAttribute(), source, new String[] {"kind", "element", "name", "OrderItemExtendAttribute", "namespace", "##targetNamespace"});
		addAnnotation(orderNotificationInfoTypeEClass, source, new String[] {"name", "OrderNotificationInfoType", "kind", "elementOnly"});
		addAnnotation(getOrderNotificationInfoType_EMail(), source, new String[] {"kind", "element", "name", "EMail", "namespace", "##targetNamespace"});
		addAnnotation(getOrderNotificationInfoType_SMS(), source, new String[] {"kind", "element", "name", "SMS", "namespace", "##targetNamespace"});
		addAnnotation(getOrderNotificationInfoType_AllEMailsRecipient(), source, new String[] {"kind", "element", "name", "AllEMailsRecipient", "namespace", "##targetNamespace"});
		addAnnotation(getOrderNotificationInfoType_OrderReceivedEMailRecipient(), source, new String[] {"kind", "element", "name", "OrderReceivedEMailRecipient", "namespace", "##targetNamespace"});
		addAnnotation(getOrderNotificationInfoType_OrderCancelEMailRecipient(), source, new String[] {"kind", "element", "name", "OrderCancelEMailRecipient", "namespace", "##targetNamespace"});
		addAnnotation(getOrderNotificationInfoType_OrderCancelForMerchantEMailRecipient(), source, new String[] {"kind", "element", "name", "OrderCancelForMerchantEMailRecipient", "namespace", "##targetNamespace"});
		addAnnotation(getOrderNotificationInfoType_OrderChangedEMailRecipient(), source, new String[] {"kind", "element", "name", "OrderChangedEMailRecipient", "namespace", "##targetNamespace"});
		addAnnotation(getOrderNotificationInfoType_ReleaseShipNotifyEMailRecipient(), source, new String[] {"kind", "element", "name", "ReleaseShipNotifyEMailRecipient", "namespace", "##targetNamespace"});
		addAnnotation(getOrderNotificationInfoType_MerchantNotify(), source, new String[] {"kind", "element", "name", "MerchantNotify", "namespace", "##targetNamespace"});
		addAnnotation(getOrderNotificationInfoType_ShopperNotify(), source, new String[] {"kind", "element", "name", "ShopperNotify", "namespace", "##targetNamespace"});
		addAnnotation(getOrderNotificationInfoType_OrderSubmittedNotify(), source, new String[] {"kind", "element", "name", "OrderSubmittedNotify", "namespace", "##targetNamespace"});
		addAnnotation(getOrderNotificationInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(orderPaymentInfoTypeEClass, source, new String[] {"name", "OrderPaymentInfoType", "kind", "elementOnly"});
		addAnnotation(getOrderPaymentInfoType_PaymentInstruction(), source, new String[] {"kind", "element", "name", "PaymentInstruction", "namespace", "##targetNamespace"});
		addAnnotation(getOrderPaymentInfoType_Status(), source, new String[] {"kind", "element", "name", "Status", "namespace", "##targetNamespace"});
		addAnnotation(getOrderPaymentInfoType_FinancialTransaction(), source, new String[] {"kind", "element", "name", "FinancialTransaction", "namespace", "##targetNamespace"});
		addAnnotation(getOrderPaymentInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(orderScheduleInfoTypeEClass, source, new String[] {"name", "OrderScheduleInfoType", "kind", "elementOnly"});
		addAnnotation(getOrderScheduleInfoType_StartTime(), source, new String[] {"kind", "element", "name", "StartTime", "namespace", "##targetNamespace"});
		addAnnotation(getOrderScheduleInfoType_Interval(), source, new String[] {"kind", "element", "name", "Interval", "namespace", "##targetNamespace"});
		addAnnotation(orderShippingInfoTypeEClass, source, new String[] {"name", "OrderShippingInfoType", "kind", "elementOnly"});
		addAnnotation(getOrderShippingInfoType_ShippingAddress(), source, new String[] {"kind", "element", "name", "ShippingAddress", "namespace", "##targetNamespace"});
		addAnnotation(getOrderShippingInfoType_ShippingMode(), source, new String[] {"kind", "element", "name", "ShippingMode", "namespace", "##targetNamespace"});
		addAnnotation(getOrderShippingInfoType_RequestedShipDate(), source, new String[] {"kind", "element", "name", "RequestedShipDate", "namespace", "##targetNamespace"});
		addAnnotation(getOrderShippingInfoType_PhysicalStoreIdentifier(), source, new String[] {"kind", "element", "name", "PhysicalStoreIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getOrderShippingInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(orderStatusTypeEClass, source, new String[] {"name", "OrderStatusType", "kind", "elementOnly"});
		addAnnotation(getOrderStatusType_Status(), source, new String[] {"kind", "element", "name", "Status", "namespace", "##targetNamespace"});
		addAnnotation(getOrderStatusType_BuyerApprovalStatus(), source, new String[] {"kind", "element", "name", "BuyerApprovalStatus", "namespace", "##targetNamespace"});
		addAnnotation(getOrderStatusType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getOrderStatusType_Blocked(), source, new String[] {"kind", "element", "name", "Blocked", "namespace", "##targetNamespace"});
		addAnnotation(getOrderStatusType_Editable(), source, new String[] {"kind", "element", "name", "Editable", "namespace", "##targetNamespace"});
		addAnnotation(getOrderStatusType_Locked(), source, new String[] {"kind", "element", "name", "Locked", "namespace", "##targetNamespace"});
		addAnnotation(getOrderStatusType_PrepareIndicator(), source, new String[] {"kind", "element", "name", "PrepareIndicator", "namespace", "##targetNamespace"});
		addAnnotation(orderTypeEClass, source, new String[] {"name", "OrderType", "kind", "elementOnly"});
		addAnnotation(getOrderType_OrderIdentifier(), source, new String[] {"kind", "element", "name", "OrderIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_Channel(), source, new String[] {"kind", "element", "name", "Channel", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_QuoteID(), source, new String[] {"kind", "element", "name", "QuoteID", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_QuoteIdentifier(), source, new String[] {"kind", "element", "name", "QuoteIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_BuyerPONumber(), source, new String[] {"kind", "element", "name", "BuyerPONumber", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrganizationIdentifier(), source, new String[] {"kind", "element", "name", "OrganizationIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_BuyerIdentifier(), source, new String[] {"kind", "element", "name", "BuyerIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_BuyerBillInfo(), source, new String[] {"kind", "element", "name", "BuyerBillInfo", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_CouponCode(), source, new String[] {"kind", "element", "name", "CouponCode", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_PromotionCode(), source, new String[] {"kind", "element", "name", "PromotionCode", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_RewardOption(), source, new String[] {"kind", "element", "name", "RewardOption", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_AdjustmentRequirement(), source, new String[] {"kind", "element", "name", "AdjustmentRequirement", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrderAmount(), source, new String[] {"kind", "element", "name", "OrderAmount", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_UsableShippingAddress(), source, new String[] {"kind", "element", "name", "UsableShippingAddress", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrderPaymentInfo(), source, new String[] {"kind", "element", "name", "OrderPaymentInfo", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_UsablePaymentInformation(), source, new String[] {"kind", "element", "name", "UsablePaymentInformation", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_UsableShippingMode(), source, new String[] {"kind", "element", "name", "UsableShippingMode", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrderStatus(), source, new String[] {"kind", "element", "name", "OrderStatus", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrderEditor(), source, new String[] {"kind", "element", "name", "OrderEditor", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_BLockInfo(), source, new String[] {"kind", "element", "name", "BLockInfo", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrderDescription(), source, new String[] {"kind", "element", "name", "OrderDescription", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_Comments(), source, new String[] {"kind", "element", "name", "Comments", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_CSRComments(), source, new String[] {"kind", "element", "name", "CSRComments", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_LastUpdateDate(), source, new String[] {"kind", "element", "name", "LastUpdateDate", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_PlacedDate(), source, new String[] {"kind", "element", "name", "PlacedDate", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrderItem(), source, new String[] {"kind", "element", "name", "OrderItem", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrderNotificationInfo(), source, new String[] {"kind", "element", "name", "OrderNotificationInfo", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrderShippingInfo(), source, new String[] {"kind", "element", "name", "OrderShippingInfo", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrderScheduleInfo(), source, new String[] {"kind", "element", "name", "OrderScheduleInfo", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrderGiftInfo(), source, new String[] {"kind", "element", "name", "OrderGiftInfo", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrderTypeCode(), source, new String[] {"kind", "element", "name", "OrderTypeCode", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_ParentInfo(), source, new String[] {"kind", "element", "name", "ParentInfo", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_SubscriptionInfo(), source, new String[] {"kind", "element", "name", "SubscriptionInfo", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_CalculationInfo(), source, new String[] {"kind", "element", "name", "CalculationInfo", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrderExtendAttribute(), source, new String[] {"kind", "element", "name", "OrderExtendAttribute", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_OrderVersion(), source, new String[] {"kind", "element", "name", "OrderVersion", "namespace", "##targetNamespace"});
		addAnnotation(getOrderType_ShipAsComplete(), source, new String[] {"kind", "element", "name", "ShipAsComplete", "namespace", "##targetNamespace"});
		addAnnotation(parentInfoTypeEClass, source, new String[] {"name", "ParentInfoType", "kind", "elementOnly"});
		addAnnotation(getParentInfoType_ParentOrderIdentifier(), source, new String[] {"kind", "element", "name", "ParentOrderIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getParentInfoType_ParentOrderItemIdentifier(), source, new String[] {"kind", "element", "name", "ParentOrderItemIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getParentInfoType_RelationTypeCode(), source, new String[] {"kind", "element", "name", "RelationTypeCode", "namespace", "##targetNamespace"});
		addAnnotation(getParentInfoType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(paymentInformationTypeEClass, source, new String[] {"name", "PaymentInformationType", "kind", "elementOnly"});
		addAnnotation(getPaymentInformationType_UsableBillingAddress(), source, new String[] {"kind", "element", "name", "UsableBillingAddress", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInformationType_PaymentMethod(), source, new String[] {"kind", "element", "name", "PaymentMethod", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInformationType_PaymentTermConditionId(), source, new String[] {"kind", "element", "name", "PaymentTermConditionId", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInformationType_ProtocolData(), source, new String[] {"kind", "element", "name", "ProtocolData", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInformationType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(paymentInstructionTypeEClass, source, new String[] {"name", "PaymentInstructionType", "kind", "elementOnly"});
		addAnnotation(getPaymentInstructionType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInstructionType_BillingAddress(), source, new String[] {"kind", "element", "name", "BillingAddress", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInstructionType_Amount(), source, new String[] {"kind", "element", "name", "Amount", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInstructionType_PaymentMethod(), source, new String[] {"kind", "element", "name", "PaymentMethod", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInstructionType_PaymentTermConditionId(), source, new String[] {"kind", "element", "name", "PaymentTermConditionId", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInstructionType_SequenceNumber(), source, new String[] {"kind", "element", "name", "SequenceNumber", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInstructionType_Priority(), source, new String[] {"kind", "element", "name", "Priority", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInstructionType_MaxAmount(), source, new String[] {"kind", "element", "name", "MaxAmount", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInstructionType_MinAmount(), source, new String[] {"kind", "element", "name", "MinAmount", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInstructionType_RefundAllowed(), source, new String[] {"kind", "element", "name", "RefundAllowed", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInstructionType_PaymentRule(), source, new String[] {"kind", "element", "name", "PaymentRule", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInstructionType_ProtocolData(), source, new String[] {"kind", "element", "name", "ProtocolData", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInstructionType_Status(), source, new String[] {"kind", "element", "name", "Status", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentInstructionType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(paymentMethodTypeEClass, source, new String[] {"name", "PaymentMethodType", "kind", "elementOnly"});
		addAnnotation(getPaymentMethodType_PaymentMethodName(), source, new String[] {"kind", "element", "name", "PaymentMethodName", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentMethodType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		addAnnotation(getPaymentMethodType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(processOrderDataAreaTypeEClass, source, new String[] {"name", "ProcessOrderDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessOrderDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "##targetNamespace"});
		addAnnotation(getProcessOrderDataAreaType_Order(), source, new String[] {"kind", "element", "name", "Order", "namespace", "##targetNamespace"});
		addAnnotation(processOrderTypeEClass, source, new String[] {"name", "ProcessOrderType", "kind", "elementOnly"});
		addAnnotation(getProcessOrderType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(processQuoteDataAreaTypeEClass, source, new String[] {"name", "ProcessQuoteDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessQuoteDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "##targetNamespace"});
		addAnnotation(getProcessQuoteDataAreaType_Quote(), source, new String[] {"kind", "element", "name", "Quote", "namespace", "##targetNamespace"});
		addAnnotation(processQuoteTypeEClass, source, new String[] {"name", "ProcessQuoteType", "kind", "elementOnly"});
		addAnnotation(getProcessQuoteType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(promotionCodeTypeEClass, source, new String[] {"name", "PromotionCodeType", "kind", "elementOnly"});
		addAnnotation(getPromotionCodeType_Code(), source, new String[] {"kind", "element", "name", "Code", "namespace", "##targetNamespace"});
		addAnnotation(getPromotionCodeType_Reason(), source, new String[] {"kind", "element", "name", "Reason", "namespace", "##targetNamespace"});
		addAnnotation(getPromotionCodeType_AssociatedPromotion(), source, new String[] {"kind", "element", "name", "AssociatedPromotion", "namespace", "##targetNamespace"});
		addAnnotation(getPromotionCodeType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(protocolDataTypeEClass, source, new String[] {"name", "ProtocolDataType", "kind", "elementOnly"});
		addAnnotation(getProtocolDataType_Value(), source, new String[] {"kind", "element", "name", "Value", "namespace", "##targetNamespace"});
		addAnnotation(getProtocolDataType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
		addAnnotation(quoteTypeEClass, source, new String[] {"name", "QuoteType", "kind", "elementOnly"});
		addAnnotation(getQuoteType_QuoteIdentifier(), source, new String[] {"kind", "element", "name", "QuoteIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getQuoteType_ExpirationDate(), source, new String[] {"kind", "element", "name", "ExpirationDate", "namespace", "##targetNamespace"});
		addAnnotation(getQuoteType_OrderTemplate(), source, new String[] {"kind", "element", "name", "OrderTemplate", "namespace", "##targetNamespace"});
		addAnnotation(respondOrderDataAreaTypeEClass, source, new String[] {"name", "RespondOrderDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondOrderDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "##targetNamespace"});
		addAnnotation(getRespondOrderDataAreaType_Order(), source, new String[] {"kind", "element", "name", "Order", "namespace", "##targetNamespace"});
		addAnnotation(respondOrderTypeEClass, source, new String[] {"name", "RespondOrderType", "kind", "elementOnly"});
		addAnnotation(getRespondOrderType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(respondQuoteDataAreaTypeEClass, source, new String[] {"name", "RespondQuoteDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondQuoteDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "##targetNamespace"});
		addAnnotation(getRespondQuoteDataAreaType_Quote(), source, new String[] {"kind", "element", "name", "Quote", "namespace", "##targetNamespace"});
		addAnnotation(respondQuoteTypeEClass, source, new String[] {"name", "RespondQuoteType", "kind", "elementOnly"});
		addAnnotation(getRespondQuoteType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(rewardChoiceTypeEClass, source, new String[] {"name", "RewardChoiceType", "kind", "elementOnly"});
		addAnnotation(getRewardChoiceType_GiftSet(), source, new String[] {"kind", "element", "name", "GiftSet", "namespace", "##targetNamespace"});
		addAnnotation(getRewardChoiceType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(rewardOptionTypeEClass, source, new String[] {"name", "RewardOptionType", "kind", "elementOnly"});
		addAnnotation(getRewardOptionType_RewardOptionIdentifier(), source, new String[] {"kind", "element", "name", "RewardOptionIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getRewardOptionType_Adjustment(), source, new String[] {"kind", "element", "name", "Adjustment", "namespace", "##targetNamespace"});
		addAnnotation(getRewardOptionType_RewardChoice(), source, new String[] {"kind", "element", "name", "RewardChoice", "namespace", "##targetNamespace"});
		addAnnotation(getRewardOptionType_RewardSpecification(), source, new String[] {"kind", "element", "name", "RewardSpecification", "namespace", "##targetNamespace"});
		addAnnotation(getRewardOptionType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(rewardSpecificationTypeEClass, source, new String[] {"name", "RewardSpecificationType", "kind", "elementOnly"});
		addAnnotation(getRewardSpecificationType_GiftSetSpecification(), source, new String[] {"kind", "element", "name", "GiftSetSpecification", "namespace", "##targetNamespace"});
		addAnnotation(getRewardSpecificationType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(shippingModeIdentifierTypeEClass, source, new String[] {"name", "ShippingModeIdentifierType", "kind", "elementOnly"});
		addAnnotation(getShippingModeIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
		addAnnotation(getShippingModeIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(shippingModeTypeEClass, source, new String[] {"name", "ShippingModeType", "kind", "elementOnly"});
		addAnnotation(getShippingModeType_ShippingModeIdentifier(), source, new String[] {"kind", "element", "name", "ShippingModeIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getShippingModeType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		addAnnotation(getShippingModeType_TrackingURL(), source, new String[] {"kind", "element", "name", "TrackingURL", "namespace", "##targetNamespace"});
		addAnnotation(getShippingModeType_ShippingCharge(), source, new String[] {"kind", "element", "name", "ShippingCharge", "namespace", "##targetNamespace"});
		addAnnotation(getShippingModeType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(showOrderDataAreaTypeEClass, source, new String[] {"name", "ShowOrderDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowOrderDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "##targetNamespace"});
		addAnnotation(getShowOrderDataAreaType_Order(), source, new String[] {"kind", "element", "name", "Order", "namespace", "##targetNamespace"});
		addAnnotation(showOrderTypeEClass, source, new String[] {"name", "ShowOrderType", "kind", "elementOnly"});
		addAnnotation(getShowOrderType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showQuoteDataAreaTypeEClass, source, new String[] {"name", "ShowQuoteDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowQuoteDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "##targetNamespace"});
		addAnnotation(getShowQuoteDataAreaType_Quote(), source, new String[] {"kind", "element", "name", "Quote", "namespace", "##targetNamespace"});
		addAnnotation(showQuoteTypeEClass, source, new String[] {"name", "ShowQuoteType", "kind", "elementOnly"});
		addAnnotation(getShowQuoteType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(syncOrderDataAreaTypeEClass, source, new String[] {"name", "SyncOrderDataAreaType", "kind", "elementOnly"});
		addAnnotation(getSyncOrderDataAreaType_Sync(), source, new String[] {"kind", "element", "name", "Sync", "namespace", "##targetNamespace"});
		addAnnotation(getSyncOrderDataAreaType_Order(), source, new String[] {"kind", "element", "name", "Order", "namespace", "##targetNamespace"});
		addAnnotation(syncOrderTypeEClass, source, new String[] {"name", "SyncOrderType", "kind", "elementOnly"});
		addAnnotation(getSyncOrderType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(syncQuoteDataAreaTypeEClass, source, new String[] {"name", "SyncQuoteDataAreaType", "kind", "elementOnly"});
		addAnnotation(getSyncQuoteDataAreaType_Sync(), source, new String[] {"kind", "element", "name", "Sync", "namespace", "##targetNamespace"});
		addAnnotation(getSyncQuoteDataAreaType_Quote(), source, new String[] {"kind", "element", "name", "Quote", "namespace", "##targetNamespace"});
		addAnnotation(syncQuoteTypeEClass, source, new String[] {"name", "SyncQuoteType", "kind", "elementOnly"});
		addAnnotation(getSyncQuoteType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(adjustmentApplyPolicyEnumerationTypeEEnum, source, new String[] {"name", "AdjustmentApplyPolicyEnumerationType"});
		addAnnotation(adjustmentCategoryEnumerationTypeEEnum, source, new String[] {"name", "AdjustmentCategoryEnumerationType"});
		addAnnotation(adjustmentUsageEnumerationTypeEEnum, source, new String[] {"name", "AdjustmentUsageEnumerationType"});
		addAnnotation(buyerApprovalStatusEnumerationTypeEEnum, source, new String[] {"name", "BuyerApprovalStatusEnumerationType"});
		addAnnotation(channelNameEnumerationTypeEEnum, source, new String[] {"name", "ChannelNameEnumerationType"});
		addAnnotation(financialTransactionStatusEnumerationTypeEEnum, source, new String[] {"name", "FinancialTransactionStatusEnumerationType"});
		addAnnotation(fulfillmentStatusEnumerationTypeEEnum, source, new String[] {"name", "FulfillmentStatusEnumerationType"});
		addAnnotation(inventoryStatusEnumerationTypeEEnum, source, new String[] {"name", "InventoryStatusEnumerationType"});
		addAnnotation(orderItemLifeCycleStatusEnumerationTypeEEnum, source, new String[] {"name", "OrderItemLifeCycleStatusEnumerationType"});
		addAnnotation(orderLifeCycleStatusEnumerationTypeEEnum, source, new String[] {"name", "OrderLifeCycleStatusEnumerationType"});
		addAnnotation(orderTypeEnumerationTypeEEnum, source, new String[] {"name", "OrderTypeEnumerationType"});
		addAnnotation(paymentInstructionStatusEnumerationTypeEEnum, source, new String[] {"name", "PaymentInstructionStatusEnumerationType"});
		addAnnotation(paymentLifeCycleStatusEnumerationTypeEEnum, source, new String[] {"name", "PaymentLifeCycleStatusEnumerationType"});
		addAnnotation(priceUpdateFlagEnumerationTypeEEnum, source, new String[] {"name", "PriceUpdateFlagEnumerationType"});
		addAnnotation(relationTypeEnumerationTypeEEnum, source, new String[] {"name", "RelationTypeEnumerationType"});
		addAnnotation(transactionTypeEnumerationTypeEEnum, source, new String[] {"name", "TransactionTypeEnumerationType"});
		addAnnotation(adjustmentApplyPolicyEnumerationTypeObjectEDataType, source, new String[] {"name", "AdjustmentApplyPolicyEnumerationType:Object", "baseType", "AdjustmentApplyPolicyEnumerationType"});
		addAnnotation(adjustmentApplyPolicyTypeEDataType, source, new String[] {"name", "AdjustmentApplyPolicyType"});
		addAnnotation(adjustmentCategoryEnumerationTypeObjectEDataType, source, new String[] {"name", "AdjustmentCategoryEnumerationType:Object", "baseType", "AdjustmentCategoryEnumerationType"});
		addAnnotation(adjustmentCategoryTypeEDataType, source, new String[] {"name", "AdjustmentCategoryType"});
		addAnnotation(adjustmentUsageEnumerationTypeObjectEDataType, source, new String[] {"name", "AdjustmentUsageEnumerationType:Object", "baseType", "AdjustmentUsageEnumerationType"});
		addAnnotation(adjustmentUsageTypeEDataType, source, new String[] {"name", "AdjustmentUsageType"});
		addAnnotation(buyerApprovalStatusEnumerationTypeObjectEDataType, source, new String[] {"name", "BuyerApprovalStatusEnumerationType:Object", "baseType", "BuyerApprovalStatusEnumerationType"});
		addAnnotation(buyerApprovalStatusTypeEDataType, source, new String[] {"name", "BuyerApprovalStatusType"});
		addAnnotation(channelNameEnumerationTypeObjectEDataType, source, new String[] {"name", "ChannelNameEnumerationType:Object", "baseType", "ChannelNameEnumerationType"});
		addAnnotation(channelNameTypeEDataType, source, new String[] {"name", "ChannelNameType"});
		addAnnotation(financialTransactionStatusEnumerationTypeObjectEDataType, source, new String[] {"name", "FinancialTransactionStatusEnumerationType:Object", "baseType", "FinancialTransactionStatusEnumerationType"});
		addAnnotation(financialTransactionStatusTypeEDataType, source, new String[] {"name", "FinancialTransactionStatusType"});
		addAnnotation(fulfillmentStatusEnumerationTypeObjectEDataType, source, new String[] {"name", "FulfillmentStatusEnumerationType:Object", "baseType", "FulfillmentStatusEnumerationType"});
		addAnnotation(fulfillmentStatusTypeEDataType, source, new String[] {"name", "FulfillmentStatusType"});
		addAnnotation(inventoryStatusEnumerationTypeObjectEDataType, source, new String[] {"name", "InventoryStatusEnumerationType:Object", "baseType", "InventoryStatusEnumerationType"});
		addAnnotation(inventoryStatusTypeEDataType, source, new String[] {"name", "InventoryStatusType"});
		addAnnotation(orderItemLifeCycleStatusEnumerationTypeObjectEDataType, source, new String[] {"name", "OrderItemLifeCycleStatusEnumerationType:Object", "baseType", "OrderItemLifeCycleStatusEnumerationType"});
		addAnnotation(orderItemLifeCycleStatusTypeEDataType, source, new String[] {"name", "OrderItemLifeCycleStatusType"});
		addAnnotation(orderLifeCycleStatusEnumerationTypeObjectEDataType, source, new String[] {"name", "OrderLifeCycleStatusEnumerationType:Object", "baseType", "OrderLifeCycleStatusEnumerationType"});
		addAnnotation(orderLifeCycleStatusTypeEDataType, source, new String[] {"name", "OrderLifeCycleStatusType"});
		addAnnotation(orderTypeCodeTypeEDataType, source, new String[] {"name", "OrderTypeCodeType"});
		addAnnotation(orderTypeEnumerationTypeObjectEDataType, source, new String[] {"name", "OrderTypeEnumerationType:Object", "baseType", "OrderTypeEnumerationType"});
		addAnnotation(paymentInstructionStatusEnumerationTypeObjectEDataType, source, new String[] {"name", "PaymentInstructionStatusEnumerationType:Object", "baseType", "PaymentInstructionStatusEnumerationType"});
		addAnnotation(paymentInstructionStatusTypeEDataType, source, new String[] {"name", "PaymentInstructionStatusType"});
		addAnnotation(paymentLifeCycleStatusEnumerationTypeObjectEDataType, source, new String[] {"name", "PaymentLifeCycleStatusEnumerationType:Object", "baseType", "PaymentLifeCycleStatusEnumerationType"});
		addAnnotation(paymentLifeCycleStatusTypeEDataType, source, new String[] {"name", "PaymentLifeCycleStatusType"});
		addAnnotation(priceUpdateFlagEnumerationTypeObjectEDataType, source, new String[] {"name", "PriceUpdateFlagEnumerationType:Object", "baseType", "PriceUpdateFlagEnumerationType"});
		addAnnotation(priceUpdateFlagTypeEDataType, source, new String[] {"name", "PriceUpdateFlagType"});
		addAnnotation(relationTypeCodeTypeEDataType, source, new String[] {"name", "RelationTypeCodeType"});
		addAnnotation(relationTypeEnumerationTypeObjectEDataType, source, new String[] {"name", "RelationTypeEnumerationType:Object", "baseType", "RelationTypeEnumerationType"});
		addAnnotation(transactionTypeEnumerationTypeObjectEDataType, source, new String[] {"name", "TransactionTypeEnumerationType:Object", "baseType", "TransactionTypeEnumerationType"});
		addAnnotation(transactionTypeTypeEDataType, source, new String[] {"name", "TransactionTypeType"});
	}

}
