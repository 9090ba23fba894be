/*
 * Declares one typed root holder with a get/set pair for each order, quote and shared foundation
 * element, plus read-only access to mixed content, namespace prefixes and schema locations.
 * Properties are told apart by name, not by type, since several share one type. The interface
 * keeps no state of its own and requires no call order; whatever stores the values lies behind it.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderChargesType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;

import commonj.sdo.Sequence;

import java.util.Map;

public interface DocumentRoot {
	/**
	 * Returns a commonj.sdo Sequence rather than a List, so content stays ordered together with
	 * any text around it.
	 */
	Sequence getMixed();

	/**
	 * Raw Map with no setter, so callers must cast both keys and values.
	 */
	Map getXMLNSPrefixMap();

	/**
	 * Like the prefix map, this raw Map can only be read here, never replaced.
	 */
	Map getXSISchemaLocation();

	/**
	 * The acknowledge, change, get, process, respond, show and sync pairs for orders and quotes
	 * each hold one whole business document type.
	 */
	AcknowledgeOrderType getAcknowledgeOrder();

	void setAcknowledgeOrder(AcknowledgeOrderType value);

	BlockReasonType getBlockReason();

	void setBlockReason(BlockReasonType value);

	CatalogEntryIdentifierType getCatalogEntryIdentifier();

	void setCatalogEntryIdentifier(CatalogEntryIdentifierType value);

	ChangeReasonCodeType getChangeReasonCode();

	void setChangeReasonCode(ChangeReasonCodeType value);

	ChannelType getChannel();

	void setChannel(ChannelType value);

	ChannelIdentiferType getChannelIdentifer();

	void setChannelIdentifer(ChannelIdentiferType value);

	CouponCodeType getCouponCode();

	void setCouponCode(CouponCodeType value);

	CSRCommentsType getCSRComments();

	void setCSRComments(CSRCommentsType value);

	/**
	 * Both the CSR identifier here and the order editor below use PersonIdentifierType, so pick
	 * the property by its role, not its type.
	 */
	PersonIdentifierType getCSRIdentifier();

	void setCSRIdentifier(PersonIdentifierType value);

	FinancialTransactionType getFinancialTransaction();

	void setFinancialTransaction(FinancialTransactionType value);

	FinancialTransactionIdentifierType getFinancialTransactionIdentifier();

	void setFinancialTransactionIdentifier(
			FinancialTransactionIdentifierType value);

	FulfillmentCenterType getFulfillmentCenter();

	void setFulfillmentCenter(FulfillmentCenterType value);

	GiftItemType getGiftItem();

	void setGiftItem(GiftItemType value);

	GiftSetType getGiftSet();

	void setGiftSet(GiftSetType value);

	GiftSetSpecificationType getGiftSetSpecification();

	void setGiftSetSpecification(GiftSetSpecificationType value);

	OrderType getOrder();

	void setOrder(OrderType value);

	/**
	 * Order and order item amounts use the foundation charges types rather than types from this
	 * package.
	 */
	OrderChargesType getOrderAmount();

	void setOrderAmount(OrderChargesType value);

	/**
	 * The BOD version is a plain String with no format rule in this interface.
	 */
	String getOrderBODVersion();

	void setOrderBODVersion(String value);

	PersonIdentifierType getOrderEditor();

	void setOrderEditor(PersonIdentifierType value);

	OrderItemType getOrderItem();

	void setOrderItem(OrderItemType value);

	OrderItemChargesType getOrderItemAmount();

	void setOrderItemAmount(OrderItemChargesType value);

	OrderItemComponentType getOrderItemComponent();

	void setOrderItemComponent(OrderItemComponentType value);

	OrderItemComponentIdentifierType getOrderItemComponentIdentifier();

	void setOrderItemComponentIdentifier(
			OrderItemComponentIdentifierType value);

	OrderItemFulfillmentInfoType getOrderItemFulfillmentInfo();

	void setOrderItemFulfillmentInfo(OrderItemFulfillmentInfoType value);

	OrderItemShippingInfoType getOrderItemShippingInfo();

	void setOrderItemShippingInfo(OrderItemShippingInfoType value);

	OrderItemStatusType getOrderItemStatus();

	void setOrderItemStatus(OrderItemStatusType value);

	OrderNotificationInfoType getOrderNotificationInfo();

	void setOrderNotificationInfo(OrderNotificationInfoType value);

	OrderPaymentInfoType getOrderPaymentInfo();

	void setOrderPaymentInfo(OrderPaymentInfoType value);

	OrderShippingInfoType getOrderShippingInfo();

	void setOrderShippingInfo(OrderShippingInfoType value);

	OrderStatusType getOrderStatus();

	void setOrderStatus(OrderStatusType value);

	PaymentInstructionType getPaymentInstruction();

	void setPaymentInstruction(PaymentInstructionType value);

	PaymentMethodType getPaymentMethod();

	void setPaymentMethod(PaymentMethodType value);

	PromotionCodeType getPromotionCode();

	void setPromotionCode(PromotionCodeType value);

	ProtocolDataType getProtocolData();

	void setProtocolData(ProtocolDataType value);

	RewardChoiceType getRewardChoice();

	void setRewardChoice(RewardChoiceType value);

	RewardOptionType getRewardOption();

	void setRewardOption(RewardOptionType value);

	RewardSpecificationType getRewardSpecification();

	void setRewardSpecification(RewardSpecificationType value);

	ShippingModeType getShippingMode();

	void setShippingMode(ShippingModeType value);

	ShippingModeIdentifierType getShippingModeIdentifier();

	void setShippingModeIdentifier(ShippingModeIdentifierType value);

	/**
	 * Billing and shipping addresses below share ContactInfoIdentifierType, so setting one never
	 * fills the other.
	 */
	ContactInfoIdentifierType getUsableBillingAddress();

	void setUsableBillingAddress(ContactInfoIdentifierType value);

	PaymentInformationType getUsablePaymentInformation();

	void setUsablePaymentInformation(PaymentInformationType value);

	ContactInfoIdentifierType getUsableShippingAddress();

	void setUsableShippingAddress(ContactInfoIdentifierType value);

	/**
	 * Shares ShippingModeType with the shipping mode property above; the two are separate slots.
	 */
	ShippingModeType getUsableShippingMode();

	void setUsableShippingMode(ShippingModeType value);

	AcknowledgeQuoteType getAcknowledgeQuote();

	void setAcknowledgeQuote(AcknowledgeQuoteType value);

	QuoteType getQuote();

	void setQuote(QuoteType value);

	/**
	 * Kept apart from the order BOD version, so each can be set without touching the other.
	 */
	String getQuoteBODVersion();

	void setQuoteBODVersion(String value);

	ChangeOrderType getChangeOrder();

	void setChangeOrder(ChangeOrderType value);

	ChangeQuoteType getChangeQuote();

	void setChangeQuote(ChangeQuoteType value);

	GetOrderType getGetOrder();

	void setGetOrder(GetOrderType value);

	GetQuoteType getGetQuote();

	void setGetQuote(GetQuoteType value);

	ProcessOrderType getProcessOrder();

	void setProcessOrder(ProcessOrderType value);

	ProcessQuoteType getProcessQuote();

	void setProcessQuote(ProcessQuoteType value);

	RespondOrderType getRespondOrder();

	void setRespondOrder(RespondOrderType value);

	RespondQuoteType getRespondQuote();

	void setRespondQuote(RespondQuoteType value);

	ShowOrderType getShowOrder();

	void setShowOrder(ShowOrderType value);

	ShowQuoteType getShowQuote();

	void setShowQuote(ShowQuoteType value);

	SyncOrderType getSyncOrder();

	void setSyncOrder(SyncOrderType value);

	SyncQuoteType getSyncQuote();

	/**
	 * Sync quote closes the list; each property declared above has both a getter and a setter.
	 */
	void setSyncQuote(SyncQuoteType value);

}
