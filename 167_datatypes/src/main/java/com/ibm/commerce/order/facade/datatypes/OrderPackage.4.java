package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface OrderPackage extends EPackage {
	/**
	 * The singleton instance of the package.
	 */
	OrderPackage eINSTANCE = OrderPackageImpl.init();

	/**
	 * Meta object literals for the classes, features, enums and data types of the package.
	 */
	public interface Literals {
		/**
		 * The meta object literal for the '<em><b>Payment Method</b></em>' reference feature.
		 */
		EReference PAYMENT_INFORMATION_TYPE__PAYMENT_METHOD = eINSTANCE.getPaymentInformationType_PaymentMethod();

		/**
		 * The meta object literal for the '<em><b>Payment Term Condition Id</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INFORMATION_TYPE__PAYMENT_TERM_CONDITION_ID = eINSTANCE.getPaymentInformationType_PaymentTermConditionId();

		/**
		 * The meta object literal for the '<em><b>Protocol Data</b></em>' reference feature.
		 */
		EReference PAYMENT_INFORMATION_TYPE__PROTOCOL_DATA = eINSTANCE.getPaymentInformationType_ProtocolData();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference PAYMENT_INFORMATION_TYPE__USER_DATA = eINSTANCE.getPaymentInformationType_UserData();

		/**
		 * The meta object literal for the '<em><b>PaymentInstructionType</b></em>' class.
		 */
		EClass PAYMENT_INSTRUCTION_TYPE = eINSTANCE.getPaymentInstructionType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__UNIQUE_ID = eINSTANCE.getPaymentInstructionType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Billing Address</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__BILLING_ADDRESS = eINSTANCE.getPaymentInstructionType_BillingAddress();

		/**
		 * The meta object literal for the '<em><b>Amount</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__AMOUNT = eINSTANCE.getPaymentInstructionType_Amount();

		/**
		 * The meta object literal for the '<em><b>Payment Method</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__PAYMENT_METHOD = eINSTANCE.getPaymentInstructionType_PaymentMethod();

		/**
		 * The meta object literal for the '<em><b>Payment Term Condition Id</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__PAYMENT_TERM_CONDITION_ID = eINSTANCE
				.getPaymentInstructionType_PaymentTermConditionId();

		/**
		 * The meta object literal for the '<em><b>Sequence Number</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__SEQUENCE_NUMBER = eINSTANCE.getPaymentInstructionType_SequenceNumber();

		/**
		 * The meta object literal for the '<em><b>Priority</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__PRIORITY = eINSTANCE.getPaymentInstructionType_Priority();

		/**
		 * The meta object literal for the '<em><b>Max Amount</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__MAX_AMOUNT = eINSTANCE.getPaymentInstructionType_MaxAmount();

		/**
		 * The meta object literal for the '<em><b>Min Amount</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__MIN_AMOUNT = eINSTANCE.getPaymentInstructionType_MinAmount();

		/**
		 * The meta object literal for the '<em><b>Refund Allowed</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__REFUND_ALLOWED = eINSTANCE.getPaymentInstructionType_RefundAllowed();

		/**
		 * The meta object literal for the '<em><b>Payment Rule</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__PAYMENT_RULE = eINSTANCE.getPaymentInstructionType_PaymentRule();

		/**
		 * The meta object literal for the '<em><b>Protocol Data</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__PROTOCOL_DATA = eINSTANCE.getPaymentInstructionType_ProtocolData();

		/**
		 * The meta object literal for the '<em><b>Status</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__STATUS = eINSTANCE.getPaymentInstructionType_Status();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__USER_DATA = eINSTANCE.getPaymentInstructionType_UserData();

		/**
		 * The meta object literal for the '<em><b>PaymentMethodType</b></em>' class.
		 */
		EClass PAYMENT_METHOD_TYPE = eINSTANCE.getPaymentMethodType();

		/**
		 * The meta object literal for the '<em><b>Payment Method Name</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_METHOD_TYPE__PAYMENT_METHOD_NAME = eINSTANCE.getPaymentMethodType_PaymentMethodName();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' reference feature.
		 */
		EReference PAYMENT_METHOD_TYPE__DESCRIPTION = eINSTANCE.getPaymentMethodType_Description();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference PAYMENT_METHOD_TYPE__USER_DATA = eINSTANCE.getPaymentMethodType_UserData();

		/**
		 * The meta object literal for the '<em><b>ProcessOrderDataAreaType</b></em>' class.
		 */
		EClass PROCESS_ORDER_DATA_AREA_TYPE = eINSTANCE.getProcessOrderDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Process</b></em>' reference feature.
		 */
		EReference PROCESS_ORDER_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessOrderDataAreaType_Process();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' reference feature.
		 */
		EReference PROCESS_ORDER_DATA_AREA_TYPE__ORDER = eINSTANCE.getProcessOrderDataAreaType_Order();

		/**
		 * The meta object literal for the '<em><b>ProcessOrderType</b></em>' class.
		 */
		EClass PROCESS_ORDER_TYPE = eINSTANCE.getProcessOrderType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference PROCESS_ORDER_TYPE__DATA_AREA = eINSTANCE.getProcessOrderType_DataArea();

		/**
		 * The meta object literal for the '<em><b>ProcessQuoteDataAreaType</b></em>' class.
		 */
		EClass PROCESS_QUOTE_DATA_AREA_TYPE = eINSTANCE.getProcessQuoteDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Process</b></em>' reference feature.
		 */
		EReference PROCESS_QUOTE_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessQuoteDataAreaType_Process();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' reference feature.
		 */
		EReference PROCESS_QUOTE_DATA_AREA_TYPE__QUOTE = eINSTANCE.getProcessQuoteDataAreaType_Quote();

		/**
		 * The meta object literal for the '<em><b>ProcessQuoteType</b></em>' class.
		 */
		EClass PROCESS_QUOTE_TYPE = eINSTANCE.getProcessQuoteType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference PROCESS_QUOTE_TYPE__DATA_AREA = eINSTANCE.getProcessQuoteType_DataArea();

		/**
		 * The meta object literal for the '<em><b>PromotionCodeType</b></em>' class.
		 */
		EClass PROMOTION_CODE_TYPE = eINSTANCE.getPromotionCodeType();

		/**
		 * The meta object literal for the '<em><b>Code</b></em>' attribute feature.
		 */
		EAttribute PROMOTION_CODE_TYPE__CODE = eINSTANCE.getPromotionCodeType_Code();

		/**
		 * The meta object literal for the '<em><b>Reason</b></em>' reference feature.
		 */
		EReference PROMOTION_CODE_TYPE__REASON = eINSTANCE.getPromotionCodeType_Reason();

		/**
		 * The meta object literal for the '<em><b>Associated Promotion</b></em>' reference feature.
		 */
		EReference PROMOTION_CODE_TYPE__ASSOCIATED_PROMOTION = eINSTANCE.getPromotionCodeType_AssociatedPromotion();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference PROMOTION_CODE_TYPE__USER_DATA = eINSTANCE.getPromotionCodeType_UserData();

		/**
		 * The meta object literal for the '<em><b>ProtocolDataType</b></em>' class.
		 */
		EClass PROTOCOL_DATA_TYPE = eINSTANCE.getProtocolDataType();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 */
		EAttribute PROTOCOL_DATA_TYPE__VALUE = eINSTANCE.getProtocolDataType_Value();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 */
		EAttribute PROTOCOL_DATA_TYPE__NAME = eINSTANCE.getProtocolDataType_Name();

		/**
		 * The meta object literal for the '<em><b>QuoteType</b></em>' class.
		 */
		EClass QUOTE_TYPE = eINSTANCE.getQuoteType();

		/**
		 * The meta object literal for the '<em><b>Quote Identifier</b></em>' reference feature.
		 */
		EReference QUOTE_TYPE__QUOTE_IDENTIFIER = eINSTANCE.getQuoteType_QuoteIdentifier();

		/**
		 * The meta object literal for the '<em><b>Expiration Date</b></em>' attribute feature.
		 */
		EAttribute QUOTE_TYPE__EXPIRATION_DATE = eINSTANCE.getQuoteType_ExpirationDate();

		/**
		 * The meta object literal for the '<em><b>Order Template</b></em>' reference feature.
		 */
		EReference QUOTE_TYPE__ORDER_TEMPLATE = eINSTANCE.getQuoteType_OrderTemplate();

		/**
		 * The meta object literal for the '<em><b>RespondOrderDataAreaType</b></em>' class.
		 */
		EClass RESPOND_ORDER_DATA_AREA_TYPE = eINSTANCE.getRespondOrderDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Respond</b></em>' reference feature.
		 */
		EReference RESPOND_ORDER_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondOrderDataAreaType_Respond();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' reference feature.
		 */
		EReference RESPOND_ORDER_DATA_AREA_TYPE__ORDER = eINSTANCE.getRespondOrderDataAreaType_Order();

		/**
		 * The meta object literal for the '<em><b>RespondOrderType</b></em>' class.
		 */
		EClass RESPOND_ORDER_TYPE = eINSTANCE.getRespondOrderType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference RESPOND_ORDER_TYPE__DATA_AREA = eINSTANCE.getRespondOrderType_DataArea();

		/**
		 * The meta object literal for the '<em><b>RespondQuoteDataAreaType</b></em>' class.
		 */
		EClass RESPOND_QUOTE_DATA_AREA_TYPE = eINSTANCE.getRespondQuoteDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Respond</b></em>' reference feature.
		 */
		EReference RESPOND_QUOTE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondQuoteDataAreaType_Respond();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' reference feature.
		 */
		EReference RESPOND_QUOTE_DATA_AREA_TYPE__QUOTE = eINSTANCE.getRespondQuoteDataAreaType_Quote();

		/**
		 * The meta object literal for the '<em><b>RespondQuoteType</b></em>' class.
		 */
		EClass RESPOND_QUOTE_TYPE = eINSTANCE.getRespondQuoteType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference RESPOND_QUOTE_TYPE__DATA_AREA = eINSTANCE.getRespondQuoteType_DataArea();

		/**
		 * The meta object literal for the '<em><b>RewardChoiceType</b></em>' class.
		 */
		EClass REWARD_CHOICE_TYPE = eINSTANCE.getRewardChoiceType();

		/**
		 * The meta object literal for the '<em><b>Gift Set</b></em>' reference feature.
		 */
		EReference REWARD_CHOICE_TYPE__GIFT_SET = eINSTANCE.getRewardChoiceType_GiftSet();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference REWARD_CHOICE_TYPE__USER_DATA = eINSTANCE.getRewardChoiceType_UserData();

		/**
		 * The meta object literal for the '<em><b>RewardOptionType</b></em>' class.
		 */
		EClass REWARD_OPTION_TYPE = eINSTANCE.getRewardOptionType();

		/**
		 * The meta object literal for the '<em><b>Reward Option Identifier</b></em>' reference feature.
		 */
		EReference REWARD_OPTION_TYPE__REWARD_OPTION_IDENTIFIER = eINSTANCE.getRewardOptionType_RewardOptionIdentifier();

		/**
		 * The meta object literal for the '<em><b>Adjustment</b></em>' reference feature.
		 */
		EReference REWARD_OPTION_TYPE__ADJUSTMENT = eINSTANCE.getRewardOptionType_Adjustment();

		/**
		 * The meta object literal for the '<em><b>Reward Choice</b></em>' reference feature.
		 */
		EReference REWARD_OPTION_TYPE__REWARD_CHOICE = eINSTANCE.getRewardOptionType_RewardChoice();

		/**
		 * The meta object literal for the '<em><b>Reward Specification</b></em>' reference feature.
		 */
		EReference REWARD_OPTION_TYPE__REWARD_SPECIFICATION = eINSTANCE.getRewardOptionType_RewardSpecification();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference REWARD_OPTION_TYPE__USER_DATA = eINSTANCE.getRewardOptionType_UserData();

		/**
		 * The meta object literal for the '<em><b>RewardSpecificationType</b></em>' class.
		 */
		EClass REWARD_SPECIFICATION_TYPE = eINSTANCE.getRewardSpecificationType();

		/**
		 * The meta object literal for the '<em><b>Gift Set Specification</b></em>' reference feature.
		 */
		EReference REWARD_SPECIFICATION_TYPE__GIFT_SET_SPECIFICATION = eINSTANCE.getRewardSpecificationType_GiftSetSpecification();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference REWARD_SPECIFICATION_TYPE__USER_DATA = eINSTANCE.getRewardSpecificationType_UserData();

		/**
		 * The meta object literal for the '<em><b>ShippingModeIdentifierType</b></em>' class.
		 */
		EClass SHIPPING_MODE_IDENTIFIER_TYPE = eINSTANCE.getShippingModeIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 */
		EAttribute SHIPPING_MODE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getShippingModeIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 */
		EReference SHIPPING_MODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getShippingModeIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em><b>ShippingModeType</b></em>' class.
		 */
		EClass SHIPPING_MODE_TYPE = eINSTANCE.getShippingModeType();

		/**
		 * The meta object literal for the '<em><b>Shipping Mode Identifier</b></em>' reference feature.
		 */
		EReference SHIPPING_MODE_TYPE__SHIPPING_MODE_IDENTIFIER = eINSTANCE.getShippingModeType_ShippingModeIdentifier();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' reference feature.
		 */
		EReference SHIPPING_MODE_TYPE__DESCRIPTION = eINSTANCE.getShippingModeType_Description();

		/**
		 * The meta object literal for the '<em><b>Tracking URL</b></em>' attribute feature.
		 */
		EAttribute SHIPPING_MODE_TYPE__TRACKING_URL = eINSTANCE.getShippingModeType_TrackingURL();

		/**
		 * The meta object literal for the '<em><b>Shipping Charge</b></em>' reference feature.
		 */
		EReference SHIPPING_MODE_TYPE__SHIPPING_CHARGE = eINSTANCE.getShippingModeType_ShippingCharge();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference SHIPPING_MODE_TYPE__USER_DATA = eINSTANCE.getShippingModeType_UserData();

		/**
		 * The meta object literal for the '<em><b>ShowOrderDataAreaType</b></em>' class.
		 */
		EClass SHOW_ORDER_DATA_AREA_TYPE = eINSTANCE.getShowOrderDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature.
		 */
		EReference SHOW_ORDER_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowOrderDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' reference feature.
		 */
		EReference SHOW_ORDER_DATA_AREA_TYPE__ORDER = eINSTANCE.getShowOrderDataAreaType_Order();

		/**
		 * The meta object literal for the '<em><b>ShowOrderType</b></em>' class.
		 */
		EClass SHOW_ORDER_TYPE = eINSTANCE.getShowOrderType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference SHOW_ORDER_TYPE__DATA_AREA = eINSTANCE.getShowOrderType_DataArea();

		/**
		 * The meta object literal for the '<em><b>ShowQuoteDataAreaType</b></em>' class.
		 */
		EClass SHOW_QUOTE_DATA_AREA_TYPE = eINSTANCE.getShowQuoteDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature.
		 */
		EReference SHOW_QUOTE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowQuoteDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' reference feature.
		 */
		EReference SHOW_QUOTE_DATA_AREA_TYPE__QUOTE = eINSTANCE.getShowQuoteDataAreaType_Quote();

		/**
		 * The meta object literal for the '<em><b>ShowQuoteType</b></em>' class.
		 */
		EClass SHOW_QUOTE_TYPE = eINSTANCE.getShowQuoteType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference SHOW_QUOTE_TYPE__DATA_AREA = eINSTANCE.getShowQuoteType_DataArea();

		/**
		 * The meta object literal for the '<em><b>SyncOrderDataAreaType</b></em>' class.
		 */
		EClass SYNC_ORDER_DATA_AREA_TYPE = eINSTANCE.getSyncOrderDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Sync</b></em>' reference feature.
		 */
		EReference SYNC_ORDER_DATA_AREA_TYPE__SYNC = eINSTANCE.getSyncOrderDataAreaType_Sync();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' reference feature.
		 */
		EReference SYNC_ORDER_DATA_AREA_TYPE__ORDER = eINSTANCE.getSyncOrderDataAreaType_Order();

		/**
		 * The meta object literal for the '<em><b>SyncOrderType</b></em>' class.
		 */
		EClass SYNC_ORDER_TYPE = eINSTANCE.getSyncOrderType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference SYNC_ORDER_TYPE__DATA_AREA = eINSTANCE.getSyncOrderType_DataArea();

		/**
		 * The meta object literal for the '<em><b>SyncQuoteDataAreaType</b></em>' class.
		 */
		EClass SYNC_QUOTE_DATA_AREA_TYPE = eINSTANCE.getSyncQuoteDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Sync</b></em>' reference feature.
		 */
		EReference SYNC_QUOTE_DATA_AREA_TYPE__SYNC = eINSTANCE.getSyncQuoteDataAreaType_Sync();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' reference feature.
		 */
		EReference SYNC_QUOTE_DATA_AREA_TYPE__QUOTE = eINSTANCE.getSyncQuoteDataAreaType_Quote();

		/**
		 * The meta object literal for the '<em><b>SyncQuoteType</b></em>' class.
		 */
		EClass SYNC_QUOTE_TYPE = eINSTANCE.getSyncQuoteType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference SYNC_QUOTE_TYPE__DATA_AREA = eINSTANCE.getSyncQuoteType_DataArea();

		/**
		 * The meta object literal for the '<em>AdjustmentApplyPolicyEnumerationType</em>' enum.
		 */
		EEnum ADJUSTMENT_APPLY_POLICY_ENUMERATION_TYPE = eINSTANCE.getAdjustmentApplyPolicyEnumerationType();

		/**
		 * The meta object literal for the '<em>AdjustmentCategoryEnumerationType</em>' enum.
		 */
		EEnum ADJUSTMENT_CATEGORY_ENUMERATION_TYPE = eINSTANCE.getAdjustmentCategoryEnumerationType();

		/**
		 * The meta object literal for the '<em>AdjustmentUsageEnumerationType</em>' enum.
		 */
		EEnum ADJUSTMENT_USAGE_ENUMERATION_TYPE = eINSTANCE.getAdjustmentUsageEnumerationType();

		/**
		 * The meta object literal for the '<em>BuyerApprovalStatusEnumerationType</em>' enum.
		 */
		EEnum BUYER_APPROVAL_STATUS_ENUMERATION_TYPE = eINSTANCE.getBuyerApprovalStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>ChannelNameEnumerationType</em>' enum.
		 */
		EEnum CHANNEL_NAME_ENUMERATION_TYPE = eINSTANCE.getChannelNameEnumerationType();

		/**
		 * The meta object literal for the '<em>FinancialTransactionStatusEnumerationType</em>' enum.
		 */
		EEnum FINANCIAL_TRANSACTION_STATUS_ENUMERATION_TYPE = eINSTANCE.getFinancialTransactionStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>FulfillmentStatusEnumerationType</em>' enum.
		 */
		EEnum FULFILLMENT_STATUS_ENUMERATION_TYPE = eINSTANCE.getFulfillmentStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>InventoryStatusEnumerationType</em>' enum.
		 */
		EEnum INVENTORY_STATUS_ENUMERATION_TYPE = eINSTANCE.getInventoryStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>OrderItemLifeCycleStatusEnumerationType</em>' enum.
		 */
		EEnum ORDER_ITEM_LIFE_CYCLE_STATUS_ENUMERATION_TYPE = eINSTANCE.getOrderItemLifeCycleStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>OrderLifeCycleStatusEnumerationType</em>' enum.
		 */
		EEnum ORDER_LIFE_CYCLE_STATUS_ENUMERATION_TYPE = eINSTANCE.getOrderLifeCycleStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>OrderTypeEnumerationType</em>' enum.
		 */
		EEnum ORDER_TYPE_ENUMERATION_TYPE = eINSTANCE.getOrderTypeEnumerationType();

		/**
		 * The meta object literal for the '<em>PaymentInstructionStatusEnumerationType</em>' enum.
		 */
		EEnum PAYMENT_INSTRUCTION_STATUS_ENUMERATION_TYPE = eINSTANCE.getPaymentInstructionStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>PaymentLifeCycleStatusEnumerationType</em>' enum.
		 */
		EEnum PAYMENT_LIFE_CYCLE_STATUS_ENUMERATION_TYPE = eINSTANCE.getPaymentLifeCycleStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>PriceUpdateFlagEnumerationType</em>' enum.
		 */
		EEnum PRICE_UPDATE_FLAG_ENUMERATION_TYPE = eINSTANCE.getPriceUpdateFlagEnumerationType();

		/**
		 * The meta object literal for the '<em>RelationTypeEnumerationType</em>' enum.
		 */
		EEnum RELATION_TYPE_ENUMERATION_TYPE = eINSTANCE.getRelationTypeEnumerationType();

		/**
		 * The meta object literal for the '<em>TransactionTypeEnumerationType</em>' enum.
		 */
		EEnum TRANSACTION_TYPE_ENUMERATION_TYPE = eINSTANCE.getTransactionTypeEnumerationType();

		/**
		 * The meta object literal for the '<em>AdjustmentApplyPolicyEnumerationTypeObject</em>' data type.
		 */
		EDataType ADJUSTMENT_APPLY_POLICY_ENUMERATION_TYPE_OBJECT = eINSTANCE.getAdjustmentApplyPolicyEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>AdjustmentApplyPolicyType</em>' data type.
		 */
		EDataType ADJUSTMENT_APPLY_POLICY_TYPE = eINSTANCE.getAdjustmentApplyPolicyType();

		/**
		 * The meta object literal for the '<em>AdjustmentCategoryEnumerationTypeObject</em>' data type.
		 */
		EDataType ADJUSTMENT_CATEGORY_ENUMERATION_TYPE_OBJECT = eINSTANCE.getAdjustmentCategoryEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>AdjustmentCategoryType</em>' data type.
		 */
		EDataType ADJUSTMENT_CATEGORY_TYPE = eINSTANCE.getAdjustmentCategoryType();

		/**
		 * The meta object literal for the '<em>AdjustmentUsageEnumerationTypeObject</em>' data type.
		 */
		EDataType ADJUSTMENT_USAGE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getAdjustmentUsageEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>AdjustmentUsageType</em>' data type.
		 */
		EDataType ADJUSTMENT_USAGE_TYPE = eINSTANCE.getAdjustmentUsageType();

		/**
		 * The meta object literal for the '<em>BuyerApprovalStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType BUYER_APPROVAL_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getBuyerApprovalStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>BuyerApprovalStatusType</em>' data type.
		 */
		EDataType BUYER_APPROVAL_STATUS_TYPE = eINSTANCE.getBuyerApprovalStatusType();

		/**
		 * The meta object literal for the '<em>ChannelNameEnumerationTypeObject</em>' data type.
		 */
		EDataType CHANNEL_NAME_ENUMERATION_TYPE_OBJECT = eINSTANCE.getChannelNameEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>ChannelNameType</em>' data type.
		 */
		EDataType CHANNEL_NAME_TYPE = eINSTANCE.getChannelNameType();

		/**
		 * The meta object literal for the '<em>FinancialTransactionStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType FINANCIAL_TRANSACTION_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE
				.getFinancialTransactionStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>FinancialTransactionStatusType</em>' data type.
		 */
		EDataType FINANCIAL_TRANSACTION_STATUS_TYPE = eINSTANCE.getFinancialTransactionStatusType();

		/**
		 * The meta object literal for the '<em>FulfillmentStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType FULFILLMENT_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getFulfillmentStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>FulfillmentStatusType</em>' data type.
		 */
		EDataType FULFILLMENT_STATUS_TYPE = eINSTANCE.getFulfillmentStatusType();

		/**
		 * The meta object literal for the '<em>InventoryStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType INVENTORY_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getInventoryStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>InventoryStatusType</em>' data type.
		 */
		EDataType INVENTORY_STATUS_TYPE = eINSTANCE.getInventoryStatusType();

		/**
		 * The meta object literal for the '<em>OrderItemLifeCycleStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType ORDER_ITEM_LIFE_CYCLE_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE
				.getOrderItemLifeCycleStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>OrderItemLifeCycleStatusType</em>' data type.
		 */
		EDataType ORDER_ITEM_LIFE_CYCLE_STATUS_TYPE = eINSTANCE.getOrderItemLifeCycleStatusType();

		/**
		 * The meta object literal for the '<em>OrderLifeCycleStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType ORDER_LIFE_CYCLE_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getOrderLifeCycleStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>OrderLifeCycleStatusType</em>' data type.
		 */
		EDataType ORDER_LIFE_CYCLE_STATUS_TYPE = eINSTANCE.getOrderLifeCycleStatusType();

		/**
		 * The meta object literal for the '<em>OrderTypeCodeType</em>' data type.
		 */
		EDataType ORDER_TYPE_CODE_TYPE = eINSTANCE.getOrderTypeCodeType();

		/**
		 * The meta object literal for the '<em>OrderTypeEnumerationTypeObject</em>' data type.
		 */
		EDataType ORDER_TYPE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getOrderTypeEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>PaymentInstructionStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType PAYMENT_INSTRUCTION_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE
				.getPaymentInstructionStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>PaymentInstructionStatusType</em>' data type.
		 */
		EDataType PAYMENT_INSTRUCTION_STATUS_TYPE = eINSTANCE.getPaymentInstructionStatusType();

		/**
		 * The meta object literal for the '<em>PaymentLifeCycleStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType PAYMENT_LIFE_CYCLE_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE
				.getPaymentLifeCycleStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>PaymentLifeCycleStatusType</em>' data type.
		 */
		EDataType PAYMENT_LIFE_CYCLE_STATUS_TYPE = eINSTANCE.getPaymentLifeCycleStatusType();

		/**
		 * The meta object literal for the '<em>PriceUpdateFlagEnumerationTypeObject</em>' data type.
		 */
		EDataType PRICE_UPDATE_FLAG_ENUMERATION_TYPE_OBJECT = eINSTANCE.getPriceUpdateFlagEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>PriceUpdateFlagType</em>' data type.
		 */
		EDataType PRICE_UPDATE_FLAG_TYPE = eINSTANCE.getPriceUpdateFlagType();

		/**
		 * The meta object literal for the '<em>RelationTypeCodeType</em>' data type.
		 */
		EDataType RELATION_TYPE_CODE_TYPE = eINSTANCE.getRelationTypeCodeType();

		/**
		 * The meta object literal for the '<em>RelationTypeEnumerationTypeObject</em>' data type.
		 */
		EDataType RELATION_TYPE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getRelationTypeEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>TransactionTypeEnumerationTypeObject</em>' data type.
		 */
		EDataType TRANSACTION_TYPE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getTransactionTypeEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>TransactionTypeType</em>' data type.
		 */
		EDataType TRANSACTION_TYPE_TYPE = eINSTANCE.getTransactionTypeType();

	}

}
