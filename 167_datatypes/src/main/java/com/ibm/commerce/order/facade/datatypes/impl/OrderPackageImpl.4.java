package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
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
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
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
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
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

}
