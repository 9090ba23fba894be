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
}
