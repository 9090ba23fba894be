package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface OrderPackage extends EPackage
{
	/**
	 * The singleton instance of the package.
	 * <p>
	 * @generated
	 */
	public static final OrderPackage eINSTANCE = OrderPackageImpl.init();

	/**
	 * Defines literals for the meta objects that represent each class and each feature of each class.
	 * <p>
	 * {@generated}
	 */
	interface Literals
	{
		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_Mixed() {@generated}
		 */
		EAttribute DOCUMENT_ROOT__MIXED = OrderPackage.eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_XMLNSPrefixMap() {@generated}
		 */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = OrderPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_XSISchemaLocation() {@generated}
		 */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = OrderPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Acknowledge Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_AcknowledgeOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__ACKNOWLEDGE_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_AcknowledgeOrder();

		/**
		 * The meta object literal for the '<em><b>Block Reason</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_BlockReason() {@generated}
		 */
		EReference DOCUMENT_ROOT__BLOCK_REASON = OrderPackage.eINSTANCE.getDocumentRoot_BlockReason();

		/**
		 * The meta object literal for the '<em><b>Catalog Entry Identifier</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_CatalogEntryIdentifier() {@generated}
		 */
		EReference DOCUMENT_ROOT__CATALOG_ENTRY_IDENTIFIER = OrderPackage.eINSTANCE.getDocumentRoot_CatalogEntryIdentifier();

		/**
		 * The meta object literal for the '<em><b>Change Reason Code</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ChangeReasonCode() {@generated}
		 */
		EReference DOCUMENT_ROOT__CHANGE_REASON_CODE = OrderPackage.eINSTANCE.getDocumentRoot_ChangeReasonCode();

		/**
		 * The meta object literal for the '<em><b>Channel</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_Channel() {@generated}
		 */
		EReference DOCUMENT_ROOT__CHANNEL = OrderPackage.eINSTANCE.getDocumentRoot_Channel();

		/**
		 * The meta object literal for the '<em><b>Channel Identifer</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ChannelIdentifer() {@generated}
		 */
		EReference DOCUMENT_ROOT__CHANNEL_IDENTIFER = OrderPackage.eINSTANCE.getDocumentRoot_ChannelIdentifer();

		/**
		 * The meta object literal for the '<em><b>Coupon Code</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_CouponCode() {@generated}
		 */
		EReference DOCUMENT_ROOT__COUPON_CODE = OrderPackage.eINSTANCE.getDocumentRoot_CouponCode();

		/**
		 * The meta object literal for the '<em><b>CSR Comments</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_CSRComments() {@generated}
		 */
		EReference DOCUMENT_ROOT__CSR_COMMENTS = OrderPackage.eINSTANCE.getDocumentRoot_CSRComments();

		/**
		 * The meta object literal for the '<em><b>CSR Identifier</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_CSRIdentifier() {@generated}
		 */
		EReference DOCUMENT_ROOT__CSR_IDENTIFIER = OrderPackage.eINSTANCE.getDocumentRoot_CSRIdentifier();

		/**
		 * The meta object literal for the '<em><b>Financial Transaction</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_FinancialTransaction() {@generated}
		 */
		EReference DOCUMENT_ROOT__FINANCIAL_TRANSACTION = OrderPackage.eINSTANCE.getDocumentRoot_FinancialTransaction();

		/**
		 * The meta object literal for the '<em><b>Financial Transaction Identifier</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_FinancialTransactionIdentifier() {@generated}
		 */
		EReference DOCUMENT_ROOT__FINANCIAL_TRANSACTION_IDENTIFIER = OrderPackage.eINSTANCE.getDocumentRoot_FinancialTransactionIdentifier();

		/**
		 * The meta object literal for the '<em><b>Fulfillment Center</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_FulfillmentCenter() {@generated}
		 */
		EReference DOCUMENT_ROOT__FULFILLMENT_CENTER = OrderPackage.eINSTANCE.getDocumentRoot_FulfillmentCenter();

		/**
		 * The meta object literal for the '<em><b>Gift Item</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_GiftItem() {@generated}
		 */
		EReference DOCUMENT_ROOT__GIFT_ITEM = OrderPackage.eINSTANCE.getDocumentRoot_GiftItem();

		/**
		 * The meta object literal for the '<em><b>Gift Set</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_GiftSet() {@generated}
		 */
		EReference DOCUMENT_ROOT__GIFT_SET = OrderPackage.eINSTANCE.getDocumentRoot_GiftSet();

		/**
		 * The meta object literal for the '<em><b>Gift Set Specification</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_GiftSetSpecification() {@generated}
		 */
		EReference DOCUMENT_ROOT__GIFT_SET_SPECIFICATION = OrderPackage.eINSTANCE.getDocumentRoot_GiftSetSpecification();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_Order() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER = OrderPackage.eINSTANCE.getDocumentRoot_Order();

		/**
		 * The meta object literal for the '<em><b>Order Amount</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderAmount() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_AMOUNT = OrderPackage.eINSTANCE.getDocumentRoot_OrderAmount();

		/**
		 * The meta object literal for the '<em><b>Order BOD Version</b></em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderBODVersion() {@generated}
		 */
		EAttribute DOCUMENT_ROOT__ORDER_BOD_VERSION = OrderPackage.eINSTANCE.getDocumentRoot_OrderBODVersion();

		/**
		 * The meta object literal for the '<em><b>Order Editor</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderEditor() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_EDITOR = OrderPackage.eINSTANCE.getDocumentRoot_OrderEditor();

		/**
		 * The meta object literal for the '<em><b>Order Item</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItem() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM = OrderPackage.eINSTANCE.getDocumentRoot_OrderItem();

		/**
		 * The meta object literal for the '<em><b>Order Item Amount</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItemAmount() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM_AMOUNT = OrderPackage.eINSTANCE.getDocumentRoot_OrderItemAmount();

		/**
		 * The meta object literal for the '<em><b>Order Item Component</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItemComponent() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM_COMPONENT = OrderPackage.eINSTANCE.getDocumentRoot_OrderItemComponent();

		/**
		 * The meta object literal for the '<em><b>Order Item Component Identifier</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItemComponentIdentifier() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM_COMPONENT_IDENTIFIER = OrderPackage.eINSTANCE.getDocumentRoot_OrderItemComponentIdentifier();

		/**
		 * The meta object literal for the '<em><b>Order Item Fulfillment Info</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItemFulfillmentInfo() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM_FULFILLMENT_INFO = OrderPackage.eINSTANCE.getDocumentRoot_OrderItemFulfillmentInfo();

		/**
		 * The meta object literal for the '<em><b>Order Item Shipping Info</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItemShippingInfo() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM_SHIPPING_INFO = OrderPackage.eINSTANCE.getDocumentRoot_OrderItemShippingInfo();

		/**
		 * The meta object literal for the '<em><b>Order Item Status</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItemStatus() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM_STATUS = OrderPackage.eINSTANCE.getDocumentRoot_OrderItemStatus();

		/**
		 * The meta object literal for the '<em><b>Order Notification Info</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderNotificationInfo() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_NOTIFICATION_INFO = OrderPackage.eINSTANCE.getDocumentRoot_OrderNotificationInfo();

		/**
		 * The meta object literal for the '<em><b>Order Payment Info</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderPaymentInfo() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_PAYMENT_INFO = OrderPackage.eINSTANCE.getDocumentRoot_OrderPaymentInfo();

		/**
		 * The meta object literal for the '<em><b>Order Shipping Info</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderShippingInfo() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_SHIPPING_INFO = OrderPackage.eINSTANCE.getDocumentRoot_OrderShippingInfo();

		/**
		 * The meta object literal for the '<em><b>Order Status</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderStatus() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_STATUS = OrderPackage.eINSTANCE.getDocumentRoot_OrderStatus();

		/**
		 * The meta object literal for the '<em><b>Payment Instruction</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_PaymentInstruction() {@generated}
		 */
		EReference DOCUMENT_ROOT__PAYMENT_INSTRUCTION = OrderPackage.eINSTANCE.getDocumentRoot_PaymentInstruction();

		/**
		 * The meta object literal for the '<em><b>Payment Method</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_PaymentMethod() {@generated}
		 */
		EReference DOCUMENT_ROOT__PAYMENT_METHOD = OrderPackage.eINSTANCE.getDocumentRoot_PaymentMethod();

		/**
		 * The meta object literal for the '<em><b>Promotion Code</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_PromotionCode() {@generated}
		 */
		EReference DOCUMENT_ROOT__PROMOTION_CODE = OrderPackage.eINSTANCE.getDocumentRoot_PromotionCode();

		/**
		 * The meta object literal for the '<em><b>Protocol Data</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ProtocolData() {@generated}
		 */
		EReference DOCUMENT_ROOT__PROTOCOL_DATA = OrderPackage.eINSTANCE.getDocumentRoot_ProtocolData();

		/**
		 * The meta object literal for the '<em><b>Reward Choice</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_RewardChoice() {@generated}
		 */
		EReference DOCUMENT_ROOT__REWARD_CHOICE = OrderPackage.eINSTANCE.getDocumentRoot_RewardChoice();

		/**
		 * The meta object literal for the '<em><b>Reward Option</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_RewardOption() {@generated}
		 */
		EReference DOCUMENT_ROOT__REWARD_OPTION = OrderPackage.eINSTANCE.getDocumentRoot_RewardOption();

		/**
		 * The meta object literal for the '<em><b>Reward Specification</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_RewardSpecification() {@generated}
		 */
		EReference DOCUMENT_ROOT__REWARD_SPECIFICATION = OrderPackage.eINSTANCE.getDocumentRoot_RewardSpecification();

		/**
		 * The meta object literal for the '<em><b>Shipping Mode</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ShippingMode() {@generated}
		 */
		EReference DOCUMENT_ROOT__SHIPPING_MODE = OrderPackage.eINSTANCE.getDocumentRoot_ShippingMode();

		/**
		 * The meta object literal for the '<em><b>Shipping Mode Identifier</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ShippingModeIdentifier() {@generated}
		 */
		EReference DOCUMENT_ROOT__SHIPPING_MODE_IDENTIFIER = OrderPackage.eINSTANCE.getDocumentRoot_ShippingModeIdentifier();

		/**
		 * The meta object literal for the '<em><b>Usable Billing Address</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_UsableBillingAddress() {@generated}
		 */
		EReference DOCUMENT_ROOT__USABLE_BILLING_ADDRESS = OrderPackage.eINSTANCE.getDocumentRoot_UsableBillingAddress();

		/**
		 * The meta object literal for the '<em><b>Usable Payment Information</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_UsablePaymentInformation() {@generated}
		 */
		EReference DOCUMENT_ROOT__USABLE_PAYMENT_INFORMATION = OrderPackage.eINSTANCE.getDocumentRoot_UsablePaymentInformation();

		/**
		 * The meta object literal for the '<em><b>Usable Shipping Address</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_UsableShippingAddress() {@generated}
		 */
		EReference DOCUMENT_ROOT__USABLE_SHIPPING_ADDRESS = OrderPackage.eINSTANCE.getDocumentRoot_UsableShippingAddress();

		/**
		 * The meta object literal for the '<em><b>Usable Shipping Mode</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_UsableShippingMode() {@generated}
		 */
		EReference DOCUMENT_ROOT__USABLE_SHIPPING_MODE = OrderPackage.eINSTANCE.getDocumentRoot_UsableShippingMode();

		/**
		 * The meta object literal for the '<em><b>Acknowledge Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_AcknowledgeQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__ACKNOWLEDGE_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_AcknowledgeQuote();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_Quote() {@generated}
		 */
		EReference DOCUMENT_ROOT__QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_Quote();

		/**
		 * The meta object literal for the '<em><b>Quote BOD Version</b></em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_QuoteBODVersion() {@generated}
		 */
		EAttribute DOCUMENT_ROOT__QUOTE_BOD_VERSION = OrderPackage.eINSTANCE.getDocumentRoot_QuoteBODVersion();

		/**
		 * The meta object literal for the '<em><b>Change Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ChangeOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__CHANGE_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_ChangeOrder();

		/**
		 * The meta object literal for the '<em><b>Change Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ChangeQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__CHANGE_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_ChangeQuote();

		/**
		 * The meta object literal for the '<em><b>Get Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_GetOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__GET_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_GetOrder();

		/**
		 * The meta object literal for the '<em><b>Get Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_GetQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__GET_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_GetQuote();

		/**
		 * The meta object literal for the '<em><b>Process Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ProcessOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__PROCESS_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_ProcessOrder();

		/**
		 * The meta object literal for the '<em><b>Process Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ProcessQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__PROCESS_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_ProcessQuote();

		/**
		 * The meta object literal for the '<em><b>Respond Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_RespondOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__RESPOND_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_RespondOrder();

		/**
		 * The meta object literal for the '<em><b>Respond Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_RespondQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__RESPOND_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_RespondQuote();

		/**
		 * The meta object literal for the '<em><b>Show Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ShowOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__SHOW_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_ShowOrder();

		/**
		 * The meta object literal for the '<em><b>Show Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ShowQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__SHOW_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_ShowQuote();

		/**
		 * The meta object literal for the '<em><b>Sync Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_SyncOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__SYNC_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_SyncOrder();

		/**
		 * The meta object literal for the '<em><b>Sync Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_SyncQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__SYNC_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_SyncQuote();

		/**
		 * The meta object literal for the '<em><b>Extend Attribute Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Extend Attribute Type</b></em>' literal object isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Extend Attribute Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtendAttributeType() {@generated}
		 */
		EClass EXTEND_ATTRIBUTE_TYPE = OrderPackage.eINSTANCE.getExtendAttributeType();

		/**
		 * The meta object literal for the '<em><b>Attribute Name</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Attribute Name</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Attribute Name</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtendAttributeType_AttributeName() {@generated}
		 */
		EAttribute EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_NAME = OrderPackage.eINSTANCE.getExtendAttributeType_AttributeName();

		/**
		 * The meta object literal for the '<em><b>Attribute Value</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Attribute Value</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Attribute Value</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtendAttributeType_AttributeValue() {@generated}
		 */
		EAttribute EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_VALUE = OrderPackage.eINSTANCE.getExtendAttributeType_AttributeValue();

		/**
		 * The meta object literal for the '<em><b>Attribute Type</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Attribute Type</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Attribute Type</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtendAttributeType_AttributeType() {@generated}
		 */
		EAttribute EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_TYPE = OrderPackage.eINSTANCE.getExtendAttributeType_AttributeType();

		/**
		 * The meta object literal for the '<em><b>External Ship Mode Identifier</b></em>' constant.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>External Ship Mode Identifier</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>External Ship Mode Identifier</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExternalShipModeIdentifier() {@generated}
		 */
		EClass EXTERNAL_SHIP_MODE_IDENTIFIER = OrderPackage.eINSTANCE.getExternalShipModeIdentifier();

		/**
		 * The meta object literal for the '<em><b>Store Unique ID</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Store Unique ID</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Store Unique ID</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExternalShipModeIdentifier_StoreUniqueID() {@generated}
		 */
		EAttribute EXTERNAL_SHIP_MODE_IDENTIFIER__STORE_UNIQUE_ID = OrderPackage.eINSTANCE.getExternalShipModeIdentifier_StoreUniqueID();

		/**
		 * The meta object literal for the '<em><b>Ship Mode Code</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Ship Mode Code</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Ship Mode Code</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExternalShipModeIdentifier_ShipModeCode() {@generated}
		 */
		EAttribute EXTERNAL_SHIP_MODE_IDENTIFIER__SHIP_MODE_CODE = OrderPackage.eINSTANCE.getExternalShipModeIdentifier_ShipModeCode();

		/**
		 * The meta object literal for the '<em><b>Carrier</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Carrier</b></em>' attribute feature isn't clear, there really should be more of a description here... <!--
		 * end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Carrier</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExternalShipModeIdentifier_Carrier() {@generated}
		 */
		EAttribute EXTERNAL_SHIP_MODE_IDENTIFIER__CARRIER = OrderPackage.eINSTANCE.getExternalShipModeIdentifier_Carrier();

		/**
		 * The meta object literal for the '<em><b>Extra Adjustment Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Extra Adjustment Type</b></em>' literal object isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Extra Adjustment Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType() {@generated}
		 */
		EClass EXTRA_ADJUSTMENT_TYPE = OrderPackage.eINSTANCE.getExtraAdjustmentType();

		/**
		 * The meta object literal for the '<em><b>Calculation Code Identifier</b></em>' containment reference feature. <!-- begin-user-doc
		 * -->
		 * <p>
		 * If meaning of '<em><b>Calculation Code Identifier</b></em>' containment reference feature isn't clear, there really should be
		 * more of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Calculation Code Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType_CalculationCodeIdentifier() {@generated}
		 */
		EReference EXTRA_ADJUSTMENT_TYPE__CALCULATION_CODE_IDENTIFIER = OrderPackage.eINSTANCE.getExtraAdjustmentType_CalculationCodeIdentifier();

		/**
		 * The meta object literal for the '<em><b>Is Override Existing Adjustments</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Is Override Existing Adjustments</b></em>' attribute feature isn't clear, there really should be more of
		 * a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Is Override Existing Adjustments</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType_IsOverrideExistingAdjustments() {@generated}
		 */
		EAttribute EXTRA_ADJUSTMENT_TYPE__IS_OVERRIDE_EXISTING_ADJUSTMENTS = OrderPackage.eINSTANCE.getExtraAdjustmentType_IsOverrideExistingAdjustments();

		/**
		 * The meta object literal for the '<em><b>Adjustment Apply Policy</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Adjustment Apply Policy</b></em>' attribute feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Adjustment Apply Policy</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType_AdjustmentApplyPolicy() {@generated}
		 */
		EAttribute EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_POLICY = OrderPackage.eINSTANCE.getExtraAdjustmentType_AdjustmentApplyPolicy();

		/**
		 * The meta object literal for the '<em><b>Adjustment Apply Amount</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Adjustment Apply Amount</b></em>' attribute feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Adjustment Apply Amount</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType_AdjustmentApplyAmount() {@generated}
		 */
		EAttribute EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_AMOUNT = OrderPackage.eINSTANCE.getExtraAdjustmentType_AdjustmentApplyAmount();

		/**
		 * The meta object literal for the '<em><b>Order Item Identifier</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Item Identifier</b></em>' containment reference feature isn't clear, there really should be more
		 * of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Item Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType_OrderItemIdentifier() {@generated}
		 */
		EReference EXTRA_ADJUSTMENT_TYPE__ORDER_ITEM_IDENTIFIER = OrderPackage.eINSTANCE.getExtraAdjustmentType_OrderItemIdentifier();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>User Data</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>User Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType_UserData() {@generated}
		 */
		EReference EXTRA_ADJUSTMENT_TYPE__USER_DATA = OrderPackage.eINSTANCE.getExtraAdjustmentType_UserData();

		/**
		 * The meta object literal for the '<em><b>Financial Transaction Identifier Type</b></em>' constant.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Financial Transaction Identifier Type</b></em>' literal object isn't clear, there really should be more
		 * of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Financial Transaction Identifier Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionIdentifierType() {@generated}
		 */
		EClass FINANCIAL_TRANSACTION_IDENTIFIER_TYPE = OrderPackage.eINSTANCE.getFinancialTransactionIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Unique ID</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Unique ID</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionIdentifierType_UniqueID() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__UNIQUE_ID = OrderPackage.eINSTANCE.getFinancialTransactionIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>External Identifier</b></em>' attribute feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>External Identifier</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionIdentifierType_ExternalIdentifier() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = OrderPackage.eINSTANCE.getFinancialTransactionIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em><b>Financial Transaction Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Financial Transaction Type</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Financial Transaction Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType() {@generated}
		 */
		EClass FINANCIAL_TRANSACTION_TYPE = OrderPackage.eINSTANCE.getFinancialTransactionType();

		/**
		 * The meta object literal for the '<em><b>Financial Transaction Identifier</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Financial Transaction Identifier</b></em>' containment reference feature isn't clear, there really should
		 * be more of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Financial Transaction Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_FinancialTransactionIdentifier() {@generated}
		 */
		EReference FINANCIAL_TRANSACTION_TYPE__FINANCIAL_TRANSACTION_IDENTIFIER = OrderPackage.eINSTANCE.getFinancialTransactionType_FinancialTransactionIdentifier();

		/**
		 * The meta object literal for the '<em><b>Transaction Type</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Transaction Type</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Transaction Type</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_TransactionType() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__TRANSACTION_TYPE = OrderPackage.eINSTANCE.getFinancialTransactionType_TransactionType();

		/**
		 * The meta object literal for the '<em><b>Request Amount</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Request Amount</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Request Amount</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_RequestAmount() {@generated}
		 */
		EReference FINANCIAL_TRANSACTION_TYPE__REQUEST_AMOUNT = OrderPackage.eINSTANCE.getFinancialTransactionType_RequestAmount();

		/**
		 * The meta object literal for the '<em><b>Status</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Status</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Status</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_Status() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__STATUS = OrderPackage.eINSTANCE.getFinancialTransactionType_Status();

		/**
		 * The meta object literal for the '<em><b>Reason Code</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Reason Code</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Reason Code</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_ReasonCode() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__REASON_CODE = OrderPackage.eINSTANCE.getFinancialTransactionType_ReasonCode();

		/**
		 * The meta object literal for the '<em><b>Response Code</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Response Code</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Response Code</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_ResponseCode() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__RESPONSE_CODE = OrderPackage.eINSTANCE.getFinancialTransactionType_ResponseCode();

		/**
		 * The meta object literal for the '<em><b>Reference Number</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Reference Number</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Reference Number</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_ReferenceNumber() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__REFERENCE_NUMBER = OrderPackage.eINSTANCE.getFinancialTransactionType_ReferenceNumber();

		/**
		 * The meta object literal for the '<em><b>Tracking ID</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Tracking ID</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Tracking ID</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_TrackingID() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__TRACKING_ID = OrderPackage.eINSTANCE.getFinancialTransactionType_TrackingID();

		/**
		 * The meta object literal for the '<em><b>Merchant Order Number</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Merchant Order Number</b></em>' attribute feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Merchant Order Number</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_MerchantOrderNumber() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__MERCHANT_ORDER_NUMBER = OrderPackage.eINSTANCE.getFinancialTransactionType_MerchantOrderNumber();

		/**
		 * The meta object literal for the '<em><b>Avs Code</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Avs Code</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Avs Code</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_AvsCode() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__AVS_CODE = OrderPackage.eINSTANCE.getFinancialTransactionType_AvsCode();

		/**
		 * The meta object literal for the '<em><b>Payment Instruction ID</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Payment Instruction ID</b></em>' attribute feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Payment Instruction ID</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_PaymentInstructionID() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__PAYMENT_INSTRUCTION_ID = OrderPackage.eINSTANCE.getFinancialTransactionType_PaymentInstructionID();

		/**
		 * The meta object literal for the '<em><b>Request Time</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Request Time</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Request Time</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_RequestTime() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__REQUEST_TIME = OrderPackage.eINSTANCE.getFinancialTransactionType_RequestTime();

		/**
		 * The meta object literal for the '<em><b>Last Update</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Last Update</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Last Update</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_LastUpdate() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__LAST_UPDATE = OrderPackage.eINSTANCE.getFinancialTransactionType_LastUpdate();

		/**
		 * The meta object literal for the '<em><b>Expiration Time</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Expiration Time</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Expiration Time</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_ExpirationTime() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__EXPIRATION_TIME = OrderPackage.eINSTANCE.getFinancialTransactionType_ExpirationTime();

		/**
		 * The meta object literal for the '<em><b>Payment Protocol Data</b></em>' containment reference list feature. <!--
		 * begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Payment Protocol Data</b></em>' containment reference list feature isn't clear, there really should be more
		 * of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Payment Protocol Data</em>' containment reference list feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_PaymentProtocolData() {@generated}
		 */
		EReference FINANCIAL_TRANSACTION_TYPE__PAYMENT_PROTOCOL_DATA = OrderPackage.eINSTANCE.getFinancialTransactionType_PaymentProtocolData();

		/**
		 * The meta object literal for the '<em><b>Transaction Extension Data</b></em>' containment reference feature. <!-- begin-user-doc
		 * -->
		 * <p>
		 * If meaning of '<em><b>Transaction Extension Data</b></em>' containment reference feature isn't clear, there really should be
		 * more of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Transaction Extension Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_TransactionExtensionData() {@generated}
		 */
		EReference FINANCIAL_TRANSACTION_TYPE__TRANSACTION_EXTENSION_DATA = OrderPackage.eINSTANCE.getFinancialTransactionType_TransactionExtensionData();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>User Data</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>User Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_UserData() {@generated}
		 */
		EReference FINANCIAL_TRANSACTION_TYPE__USER_DATA = OrderPackage.eINSTANCE.getFinancialTransactionType_UserData();

		/**
		 * The meta object literal for the '<em><b>Fulfillment Center Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Fulfillment Center Type</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Fulfillment Center Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFulfillmentCenterType() {@generated}
		 */
		EClass FULFILLMENT_CENTER_TYPE = OrderPackage.eINSTANCE.getFulfillmentCenterType();

		/**
		 * The meta object literal for the '<em><b>Fulfillment Center Identifier</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Fulfillment Center Identifier</b></em>' containment reference feature isn't clear, there really should be
		 * more of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Fulfillment Center Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFulfillmentCenterType_FulfillmentCenterIdentifier() {@generated}
		 */
		EReference FULFILLMENT_CENTER_TYPE__FULFILLMENT_CENTER_IDENTIFIER = OrderPackage.eINSTANCE.getFulfillmentCenterType_FulfillmentCenterIdentifier();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Description</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Description</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFulfillmentCenterType_Description() {@generated}
		 */
		EReference FULFILLMENT_CENTER_TYPE__DESCRIPTION = OrderPackage.eINSTANCE.getFulfillmentCenterType_Description();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>User Data</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>User Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFulfillmentCenterType_UserData() {@generated}
		 */
		EReference FULFILLMENT_CENTER_TYPE__USER_DATA = OrderPackage.eINSTANCE.getFulfillmentCenterType_UserData();

		/**
		 * The meta object literal for the '<em><b>Get Order Data Area Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Get Order Data Area Type</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Get Order Data Area Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetOrderDataAreaType() {@generated}
		 */
		EClass GET_ORDER_DATA_AREA_TYPE = OrderPackage.eINSTANCE.getGetOrderDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Get</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Get</b></em>' containment reference feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Get</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetOrderDataAreaType_Get() {@generated}
		 */
		EReference GET_ORDER_DATA_AREA_TYPE__GET = OrderPackage.eINSTANCE.getGetOrderDataAreaType_Get();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order</b></em>' containment reference feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetOrderDataAreaType_Order() {@generated}
		 */
		EReference GET_ORDER_DATA_AREA_TYPE__ORDER = OrderPackage.eINSTANCE.getGetOrderDataAreaType_Order();

		/**
		 * The meta object literal for the '<em><b>Get Order Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Get Order Type</b></em>' literal object isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Get Order Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetOrderType() {@generated}
		 */
		EClass GET_ORDER_TYPE = OrderPackage.eINSTANCE.getGetOrderType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Data Area</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Data Area</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetOrderType_DataArea() {@generated}
		 */
		EReference GET_ORDER_TYPE__DATA_AREA = OrderPackage.eINSTANCE.getGetOrderType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Get Quote Data Area Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Get Quote Data Area Type</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Get Quote Data Area Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetQuoteDataAreaType() {@generated}
		 */
		EClass GET_QUOTE_DATA_AREA_TYPE = OrderPackage.eINSTANCE.getGetQuoteDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Get</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Get</b></em>' containment reference feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Get</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetQuoteDataAreaType_Get() {@generated}
		 */
		EReference GET_QUOTE_DATA_AREA_TYPE__GET = OrderPackage.eINSTANCE.getGetQuoteDataAreaType_Get();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Quote</b></em>' containment reference feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Quote</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetQuoteDataAreaType_Quote() {@generated}
		 */
		EReference GET_QUOTE_DATA_AREA_TYPE__QUOTE = OrderPackage.eINSTANCE.getGetQuoteDataAreaType_Quote();

		/**
		 * The meta object literal for the '<em><b>Get Quote Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Get Quote Type</b></em>' literal object isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Get Quote Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetQuoteType() {@generated}
		 */
		EClass GET_QUOTE_TYPE = OrderPackage.eINSTANCE.getGetQuoteType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Data Area</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Data Area</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetQuoteType_DataArea() {@generated}
		 */
		EReference GET_QUOTE_TYPE__DATA_AREA = OrderPackage.eINSTANCE.getGetQuoteType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Gift Item Info Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Item Info Type</b></em>' literal object isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Item Info Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemInfoType() {@generated}
		 */
		EClass GIFT_ITEM_INFO_TYPE = OrderPackage.eINSTANCE.getGiftItemInfoType();

		/**
		 * The meta object literal for the '<em><b>Gift List Identifier</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift List Identifier</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift List Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemInfoType_GiftListIdentifier() {@generated}
		 */
		EReference GIFT_ITEM_INFO_TYPE__GIFT_LIST_IDENTIFIER = OrderPackage.eINSTANCE.getGiftItemInfoType_GiftListIdentifier();

		/**
		 * The meta object literal for the '<em><b>Gift Message</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Message</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Message</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemInfoType_GiftMessage() {@generated}
		 */
		EAttribute GIFT_ITEM_INFO_TYPE__GIFT_MESSAGE = OrderPackage.eINSTANCE.getGiftItemInfoType_GiftMessage();

		/**
		 * The meta object literal for the '<em><b>Ship To Registrant</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Ship To Registrant</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Ship To Registrant</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemInfoType_ShipToRegistrant() {@generated}
		 */
		EAttribute GIFT_ITEM_INFO_TYPE__SHIP_TO_REGISTRANT = OrderPackage.eINSTANCE.getGiftItemInfoType_ShipToRegistrant();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>User Data</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>User Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemInfoType_UserData() {@generated}
		 */
		EReference GIFT_ITEM_INFO_TYPE__USER_DATA = OrderPackage.eINSTANCE.getGiftItemInfoType_UserData();

		/**
		 * The meta object literal for the '<em><b>Gift Item Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Item Type</b></em>' literal object isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Item Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemType() {@generated}
		 */
		EClass GIFT_ITEM_TYPE = OrderPackage.eINSTANCE.getGiftItemType();

		/**
		 * The meta object literal for the '<em><b>Catalog Entry Identifier</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Catalog Entry Identifier</b></em>' containment reference feature isn't clear, there really should be more
		 * of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Catalog Entry Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemType_CatalogEntryIdentifier() {@generated}
		 */
		EReference GIFT_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER = OrderPackage.eINSTANCE.getGiftItemType_CatalogEntryIdentifier();

		/**
		 * The meta object literal for the '<em><b>Quantity</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Quantity</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Quantity</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemType_Quantity() {@generated}
		 */
		EReference GIFT_ITEM_TYPE__QUANTITY = OrderPackage.eINSTANCE.getGiftItemType_Quantity();

		/**
		 * The meta object literal for the '<em><b>Gift Set Specification Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Set Specification Type</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Set Specification Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftSetSpecificationType() {@generated}
		 */
		EClass GIFT_SET_SPECIFICATION_TYPE = OrderPackage.eINSTANCE.getGiftSetSpecificationType();

		/**
		 * The meta object literal for the '<em><b>Maximum Quantity</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Maximum Quantity</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Maximum Quantity</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftSetSpecificationType_MaximumQuantity() {@generated}
		 */
		EReference GIFT_SET_SPECIFICATION_TYPE__MAXIMUM_QUANTITY = OrderPackage.eINSTANCE.getGiftSetSpecificationType_MaximumQuantity();

		/**
		 * The meta object literal for the '<em><b>Gift Item</b></em>' containment reference list feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Item</b></em>' containment reference list feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Item</em>' containment reference list feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftSetSpecificationType_GiftItem() {@generated}
		 */
		EReference GIFT_SET_SPECIFICATION_TYPE__GIFT_ITEM = OrderPackage.eINSTANCE.getGiftSetSpecificationType_GiftItem();

		/**
		 * The meta object literal for the '<em><b>Gift Set Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Set Type</b></em>' literal object isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Set Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftSetType() {@generated}
		 */
		EClass GIFT_SET_TYPE = OrderPackage.eINSTANCE.getGiftSetType();

		/**
		 * The meta object literal for the '<em><b>Gift Item</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Item</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Item</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftSetType_GiftItem() {@generated}
		 */
		EReference GIFT_SET_TYPE__GIFT_ITEM = OrderPackage.eINSTANCE.getGiftSetType_GiftItem();

		/**
		 * The meta object literal for the '<em><b>Order Block Info Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Block Info Type</b></em>' literal object isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Block Info Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBLockInfoType() {@generated}
		 */
		EClass ORDER_BLOCK_INFO_TYPE = OrderPackage.eINSTANCE.getOrderBLockInfoType();

		/**
		 * The meta object literal for the '<em><b>Order Block</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Block</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Block</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBLockInfoType_OrderBlock() {@generated}
		 */
		EReference ORDER_BLOCK_INFO_TYPE__ORDER_BLOCK = OrderPackage.eINSTANCE.getOrderBLockInfoType_OrderBlock();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>User Data</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>User Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBLockInfoType_UserData() {@generated}
		 */
		EReference ORDER_BLOCK_INFO_TYPE__USER_DATA = OrderPackage.eINSTANCE.getOrderBLockInfoType_UserData();

		/**
		 * The meta object literal for the '<em><b>Order Block Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Block Type</b></em>' literal object isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Block Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBlockType() {@generated}
		 */
		EClass ORDER_BLOCK_TYPE = OrderPackage.eINSTANCE.getOrderBlockType();

		/**
		 * The meta object literal for the '<em><b>Comments</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Comments</b></em>' attribute feature isn't clear, there really should be more of a description here... <!--
		 * end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Comments</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBlockType_Comments() {@generated}
		 */
		EAttribute ORDER_BLOCK_TYPE__COMMENTS = OrderPackage.eINSTANCE.getOrderBlockType_Comments();

		/**
		 * The meta object literal for the '<em><b>Time Blocked</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Time Blocked</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Time Blocked</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBlockType_TimeBlocked() {@generated}
		 */
		EAttribute ORDER_BLOCK_TYPE__TIME_BLOCKED = OrderPackage.eINSTANCE.getOrderBlockType_TimeBlocked();

		/**
		 * The meta object literal for the '<em><b>Block Reason</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Block Reason</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Block Reason</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBlockType_BlockReason() {@generated}
		 */
		EReference ORDER_BLOCK_TYPE__BLOCK_REASON = OrderPackage.eINSTANCE.getOrderBlockType_BlockReason();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>User Data</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>User Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBlockType_UserData() {@generated}
		 */
		EReference ORDER_BLOCK_TYPE__USER_DATA = OrderPackage.eINSTANCE.getOrderBlockType_UserData();

		/**
		 * The meta object literal for the '<em><b>Resovled</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Resovled</b></em>' attribute feature isn't clear, there really should be more of a description here... <!--
		 * end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Resovled</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBlockType_Resovled() {@generated}
		 */
		EAttribute ORDER_BLOCK_TYPE__RESOVLED = OrderPackage.eINSTANCE.getOrderBlockType_Resovled();

		/**
		 * The meta object literal for the '<em><b>Order Item Component Identifier Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Item Component Identifier Type</b></em>' literal object isn't clear, there really should be more of
		 * a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Item Component Identifier Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentIdentifierType() {@generated}
		 */
		EClass ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE = OrderPackage.eINSTANCE.getOrderItemComponentIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Unique ID</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Unique ID</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentIdentifierType_UniqueID() {@generated}
		 */
		EAttribute ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE__UNIQUE_ID = OrderPackage.eINSTANCE.getOrderItemComponentIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Order Item Component Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Item Component Type</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Item Component Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentType() {@generated}
		 */
		EClass ORDER_ITEM_COMPONENT_TYPE = OrderPackage.eINSTANCE.getOrderItemComponentType();

		/**
		 * The meta object literal for the '<em><b>Order Item Component Identifier</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Item Component Identifier</b></em>' containment reference feature isn't clear, there really should
		 * be more of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Item Component Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentType_OrderItemComponentIdentifier() {@generated}
		 */
		EReference ORDER_ITEM_COMPONENT_TYPE__ORDER_ITEM_COMPONENT_IDENTIFIER = OrderPackage.eINSTANCE.getOrderItemComponentType_OrderItemComponentIdentifier();

		/**
		 * The meta object literal for the '<em><b>Catalog Entry Identifier</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Catalog Entry Identifier</b></em>' containment reference feature isn't clear, there really should be more
		 * of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Catalog Entry Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentType_CatalogEntryIdentifier() {@generated}
		 */
		EReference ORDER_ITEM_COMPONENT_TYPE__CATALOG_ENTRY_IDENTIFIER = OrderPackage.eINSTANCE.getOrderItemComponentType_CatalogEntryIdentifier();

		/**
		 * The meta object literal for the '<em><b>Quantity</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Quantity</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Quantity</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentType_Quantity() {@generated}
		 */
		EReference ORDER_ITEM_COMPONENT_TYPE__QUANTITY = OrderPackage.eINSTANCE.getOrderItemComponentType_Quantity();

	}

}
