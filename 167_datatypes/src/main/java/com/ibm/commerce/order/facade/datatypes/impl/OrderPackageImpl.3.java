package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.impl.EPackageImpl;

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

}
