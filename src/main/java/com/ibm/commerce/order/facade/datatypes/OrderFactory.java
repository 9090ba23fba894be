/*
 * Declares one creation method per order and quote data type, so callers get instances through the
 * shared eINSTANCE instead of naming implementation classes. The return type of each create method
 * is the interface named in the method. The Acknowledge, Change, Get, Process, Respond, Show and
 * Sync families each pair a message type with its data area type, for both orders and quotes.
 * getOrderPackage links the factory to the package object that describes these same types.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.order.facade.datatypes.impl.OrderFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface OrderFactory extends EFactory
{
	/**
	 * As an interface field it is implicitly public, static and final. It is assigned once from
	 * OrderFactoryImpl.init() when OrderFactory is initialized, and every reader then shares that
	 * one factory object.
	 */
	OrderFactory eINSTANCE = OrderFactoryImpl.init();

	/**
	 * Message types come in pairs: create...DataAreaType builds the data area, and create...Type
	 * builds the message of the same family.
	 */
	AcknowledgeOrderDataAreaType createAcknowledgeOrderDataAreaType();

	AcknowledgeOrderType createAcknowledgeOrderType();

	AcknowledgeQuoteDataAreaType createAcknowledgeQuoteDataAreaType();

	AcknowledgeQuoteType createAcknowledgeQuoteType();

	AdjustmentRequirementType createAdjustmentRequirementType();

	BlockReasonType createBlockReasonType();

	CalculationInfoType createCalculationInfoType();

	ChangeOrderDataAreaType createChangeOrderDataAreaType();

	ChangeOrderType createChangeOrderType();

	ChangeQuoteDataAreaType createChangeQuoteDataAreaType();

	ChangeQuoteType createChangeQuoteType();

	ChangeReasonCodeType createChangeReasonCodeType();

	ChannelIdentiferType createChannelIdentiferType();

	ChannelType createChannelType();

	CouponCodeType createCouponCodeType();

	CouponDescriptionType createCouponDescriptionType();

	CSRCommentsType createCSRCommentsType();

	DocumentRoot createDocumentRoot();

	ExtendAttributeType createExtendAttributeType();

	ExternalShipModeIdentifier createExternalShipModeIdentifier();

	ExtraAdjustmentType createExtraAdjustmentType();

	FinancialTransactionIdentifierType createFinancialTransactionIdentifierType();

	FinancialTransactionType createFinancialTransactionType();

	FulfillmentCenterType createFulfillmentCenterType();

	GetOrderDataAreaType createGetOrderDataAreaType();

	GetOrderType createGetOrderType();

	GetQuoteDataAreaType createGetQuoteDataAreaType();

	GetQuoteType createGetQuoteType();

	GiftItemInfoType createGiftItemInfoType();

	GiftItemType createGiftItemType();

	GiftSetSpecificationType createGiftSetSpecificationType();

	GiftSetType createGiftSetType();

	/**
	 * OrderBLockInfoType and OrderBlockType on the next line are separate types. The first holds a
	 * list of blocks, and the second describes a single block.
	 */
	OrderBLockInfoType createOrderBLockInfoType();

	OrderBlockType createOrderBlockType();

	OrderItemComponentIdentifierType createOrderItemComponentIdentifierType();

	OrderItemComponentType createOrderItemComponentType();

	OrderItemFulfillmentInfoType createOrderItemFulfillmentInfoType();

	OrderItemShippingInfoType createOrderItemShippingInfoType();

	OrderItemStatusType createOrderItemStatusType();

	OrderItemType createOrderItemType();

	OrderNotificationInfoType createOrderNotificationInfoType();

	OrderPaymentInfoType createOrderPaymentInfoType();

	OrderScheduleInfoType createOrderScheduleInfoType();

	OrderShippingInfoType createOrderShippingInfoType();

	OrderStatusType createOrderStatusType();

	OrderType createOrderType();

	ParentInfoType createParentInfoType();

	PaymentInformationType createPaymentInformationType();

	PaymentInstructionType createPaymentInstructionType();

	PaymentMethodType createPaymentMethodType();

	ProcessOrderDataAreaType createProcessOrderDataAreaType();

	ProcessOrderType createProcessOrderType();

	ProcessQuoteDataAreaType createProcessQuoteDataAreaType();

	ProcessQuoteType createProcessQuoteType();

	PromotionCodeType createPromotionCodeType();

	ProtocolDataType createProtocolDataType();

	QuoteType createQuoteType();

	RespondOrderDataAreaType createRespondOrderDataAreaType();

	RespondOrderType createRespondOrderType();

	RespondQuoteDataAreaType createRespondQuoteDataAreaType();

	RespondQuoteType createRespondQuoteType();

	RewardChoiceType createRewardChoiceType();

	RewardOptionType createRewardOptionType();

	RewardSpecificationType createRewardSpecificationType();

	ShippingModeIdentifierType createShippingModeIdentifierType();

	ShippingModeType createShippingModeType();

	ShowOrderDataAreaType createShowOrderDataAreaType();

	ShowOrderType createShowOrderType();

	ShowQuoteDataAreaType createShowQuoteDataAreaType();

	ShowQuoteType createShowQuoteType();

	SyncOrderDataAreaType createSyncOrderDataAreaType();

	SyncOrderType createSyncOrderType();

	SyncQuoteDataAreaType createSyncQuoteDataAreaType();

	SyncQuoteType createSyncQuoteType();

	/**
	 * Returns the EMF package object for this model, which supplies the class and feature metadata
	 * for the types this factory creates.
	 */
	OrderPackage getOrderPackage();

} //OrderFactory
