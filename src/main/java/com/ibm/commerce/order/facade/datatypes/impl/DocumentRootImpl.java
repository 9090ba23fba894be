/*
 * Implements the order document root as an SDO data object that keeps every element, and both
 * version strings, as entries of one mixed feature map rather than in fields of their own.
 * getMixed builds that map lazily. Each typed getter reads one entry, each setter replaces it, and
 * each basicSet adds or drops it while collecting notifications into a chain the caller supplies.
 * The namespace prefix map and the schema location map are separate string-to-string maps, also
 * created on first access. eGet, eSet, eUnset, eIsSet and eInverseRemove switch on feature ids 0
 * to 60 and pass any other id to the superclass, so the case numbers must stay in step with the
 * OrderPackage features.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderChargesType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeQuoteType;
import com.ibm.commerce.order.facade.datatypes.BlockReasonType;
import com.ibm.commerce.order.facade.datatypes.CSRCommentsType;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderType;
import com.ibm.commerce.order.facade.datatypes.ChangeQuoteType;
import com.ibm.commerce.order.facade.datatypes.ChangeReasonCodeType;
import com.ibm.commerce.order.facade.datatypes.ChannelIdentiferType;
import com.ibm.commerce.order.facade.datatypes.ChannelType;
import com.ibm.commerce.order.facade.datatypes.CouponCodeType;
import com.ibm.commerce.order.facade.datatypes.DocumentRoot;
import com.ibm.commerce.order.facade.datatypes.FinancialTransactionIdentifierType;
import com.ibm.commerce.order.facade.datatypes.FinancialTransactionType;
import com.ibm.commerce.order.facade.datatypes.FulfillmentCenterType;
import com.ibm.commerce.order.facade.datatypes.GetOrderType;
import com.ibm.commerce.order.facade.datatypes.GetQuoteType;
import com.ibm.commerce.order.facade.datatypes.GiftItemType;
import com.ibm.commerce.order.facade.datatypes.GiftSetSpecificationType;
import com.ibm.commerce.order.facade.datatypes.GiftSetType;
import com.ibm.commerce.order.facade.datatypes.OrderItemComponentIdentifierType;
import com.ibm.commerce.order.facade.datatypes.OrderItemComponentType;
import com.ibm.commerce.order.facade.datatypes.OrderItemFulfillmentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderNotificationInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.OrderPaymentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.PaymentInformationType;
import com.ibm.commerce.order.facade.datatypes.PaymentInstructionType;
import com.ibm.commerce.order.facade.datatypes.PaymentMethodType;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderType;
import com.ibm.commerce.order.facade.datatypes.ProcessQuoteType;
import com.ibm.commerce.order.facade.datatypes.PromotionCodeType;
import com.ibm.commerce.order.facade.datatypes.ProtocolDataType;
import com.ibm.commerce.order.facade.datatypes.QuoteType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderType;
import com.ibm.commerce.order.facade.datatypes.RespondQuoteType;
import com.ibm.commerce.order.facade.datatypes.RewardChoiceType;
import com.ibm.commerce.order.facade.datatypes.RewardOptionType;
import com.ibm.commerce.order.facade.datatypes.RewardSpecificationType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeIdentifierType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderType;
import com.ibm.commerce.order.facade.datatypes.ShowQuoteType;
import com.ibm.commerce.order.facade.datatypes.SyncOrderType;
import com.ibm.commerce.order.facade.datatypes.SyncQuoteType;

import commonj.sdo.Sequence;

import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeOrder <em>Acknowledge Order</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getBlockReason <em>Block Reason</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getCatalogEntryIdentifier <em>Catalog Entry Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getChangeReasonCode <em>Change Reason Code</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getChannel <em>Channel</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getChannelIdentifer <em>Channel Identifer</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getCouponCode <em>Coupon Code</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getCSRComments <em>CSR Comments</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getCSRIdentifier <em>CSR Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getFinancialTransaction <em>Financial Transaction</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getFinancialTransactionIdentifier <em>Financial Transaction Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getFulfillmentCenter <em>Fulfillment Center</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getGiftItem <em>Gift Item</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getGiftSet <em>Gift Set</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getGiftSetSpecification <em>Gift Set Specification</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrder <em>Order</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderAmount <em>Order Amount</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderBODVersion <em>Order BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderEditor <em>Order Editor</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderItem <em>Order Item</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderItemAmount <em>Order Item Amount</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderItemComponent <em>Order Item Component</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderItemComponentIdentifier <em>Order Item Component Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderItemFulfillmentInfo <em>Order Item Fulfillment Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderItemShippingInfo <em>Order Item Shipping Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderItemStatus <em>Order Item Status</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderNotificationInfo <em>Order Notification Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderPaymentInfo <em>Order Payment Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderShippingInfo <em>Order Shipping Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getOrderStatus <em>Order Status</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getPaymentInstruction <em>Payment Instruction</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getPaymentMethod <em>Payment Method</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getPromotionCode <em>Promotion Code</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getProtocolData <em>Protocol Data</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getRewardChoice <em>Reward Choice</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getRewardOption <em>Reward Option</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getRewardSpecification <em>Reward Specification</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getShippingMode <em>Shipping Mode</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getShippingModeIdentifier <em>Shipping Mode Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getUsableBillingAddress <em>Usable Billing Address</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getUsablePaymentInformation <em>Usable Payment Information</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getUsableShippingAddress <em>Usable Shipping Address</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getUsableShippingMode <em>Usable Shipping Mode</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeQuote <em>Acknowledge Quote</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getQuote <em>Quote</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getQuoteBODVersion <em>Quote BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getChangeOrder <em>Change Order</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getChangeQuote <em>Change Quote</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getGetOrder <em>Get Order</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getGetQuote <em>Get Quote</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getProcessOrder <em>Process Order</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getProcessQuote <em>Process Quote</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getRespondOrder <em>Respond Order</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getRespondQuote <em>Respond Quote</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getShowOrder <em>Show Order</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getShowQuote <em>Show Quote</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getSyncOrder <em>Sync Order</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl#getSyncQuote <em>Sync Quote</em>}</li>
 * </ul>
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * @see #getMixed()
	 */
	protected ESequence mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 */
	protected EMap xSISchemaLocation;

	/**
	 * The default value of the '{@link #getOrderBODVersion() <em>Order BOD Version</em>}' attribute.
	 * @see #getOrderBODVersion()
	 */
	protected static final String ORDER_BOD_VERSION_EDEFAULT = "7.0.0.6";

	/**
	 * The default value of the '{@link #getQuoteBODVersion() <em>Quote BOD Version</em>}' attribute.
	 * @see #getQuoteBODVersion()
	 */
	protected static final String QUOTE_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * Protected, so instances are expected to come from the package factory or subclasses.
	 */
	protected DocumentRootImpl() {
		// Leaves mixed and both string maps null. They come into being only through getMixed,
		// getXMLNSPrefixMap and getXSISchemaLocation, and eIsSet cases 0 to 2 and toString read
		// the fields directly to tell whether that has happened yet.
		super();
	}

	/**
	 * The DOCUMENT_ROOT__ constants that every typed accessor passes to the feature map are
	 * features of the class returned here.
	 */
	@Override
	protected EClass eStaticClass() {
		// Binds this implementation to the DOCUMENT_ROOT class, whose feature ids drive the
		// reflective switches.
		return OrderPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Lazily creates the mixed sequence. Each typed getter and setter below goes through it, so
	 * any such call creates the sequence even on a read.
	 */
	public Sequence getMixed() {
		// Every typed accessor begins with getMixed, so this check runs on each of their calls.
		// After the first call it finds the field set and skips creation.
		if (mixed == null) {
			// The feature id passed here is 0, which must match case 0 in the reflective switches
			// below. Every single-valued element of this root is stored as an entry in this one
			// feature map, not in its own field.
			mixed = new BasicESequence(new BasicFeatureMap(this, 0));
		}
		// One instance is returned every time, so the typed accessors, eGet case 0 and eSet case 0
		// all work on the same map. eUnset case 0 empties it but keeps the instance.
		return mixed;
	}

	/**
	 * Entries are EStringToStringMapEntryImpl objects owned by this root. A put through the
	 * returned view adds such an entry to the underlying EMap.
	 */
	public Map getXMLNSPrefixMap() {
		// Tests the field itself. eIsSet case 1 tests the same field, so it can answer without
		// ever reaching this creation step.
		if (xMLNSPrefixMap == null) {
			// The feature id 1 must match case 1 of eGet, eSet, eUnset, eIsSet and eInverseRemove.
			// The map is created on first access and stays non-null afterwards.
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		// Callers receive the java.util.Map view. The reflective code unwraps it back to the EMap
		// through EMap.InternalMapView.
		return xMLNSPrefixMap.map();
	}

	/**
	 * Built like the prefix map, with string keys and string values, but under feature id 2, so
	 * eGet, eSet, eUnset and eInverseRemove reach it through case 2.
	 */
	public Map getXSISchemaLocation() {
		// Once created, the map stays for the life of the object. eUnset case 2 only clears its
		// entries.
		if (xSISchemaLocation == null) {
			// The feature id 2 must match case 2 in the reflective switches. Like the prefix map,
			// it is created lazily on first access.
			xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		// The EMap itself is not handed out here. eGet with coreType true and eSet reach it by
		// casting this view to EMap.InternalMapView.
		return xSISchemaLocation.map();
	}

	/**
	 * Feature id 3. eGet case 3 returns this value, eIsSet case 3 tests it for null, and eUnset
	 * case 3 clears it through setAcknowledgeOrder with null.
	 */
	public AcknowledgeOrderType getAcknowledgeOrder() {
		// The root keeps no field per element. The value is looked up in the mixed feature map,
		// and null is returned when the element is absent.
		return (AcknowledgeOrderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ORDER, true);
	}

	/**
	 * In this class its only caller is eInverseRemove case 3, which passes null when the
	 * acknowledge order object is detached. Ordinary updates go through setAcknowledgeOrder
	 * instead.
	 */
	public NotificationChain basicSetAcknowledgeOrder(AcknowledgeOrderType newAcknowledgeOrder, NotificationChain msgs) {
		// Adds the value to the feature map without firing a separate notification. Any
		// notifications are accumulated into msgs, which the caller must dispatch. Passing null,
		// as eInverseRemove does, clears the element.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ORDER, newAcknowledgeOrder, msgs);
	}

	/**
	 * Replaces whatever value the feature map holds for this element. Passing null removes it,
	 * which is how eUnset clears the element.
	 */
	public void setAcknowledgeOrder(AcknowledgeOrderType newAcknowledgeOrder) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ORDER, newAcknowledgeOrder);
	}

	/**
	 * Feature id 4. Like every element getter, it starts with getMixed, so even reading an absent
	 * block reason creates the mixed sequence if none exists yet, and null then comes back.
	 */
	public BlockReasonType getBlockReason() {
		// The true argument asks the feature map to resolve a proxy before returning it. The
		// resolve flag that eGet receives is not passed down, so eGet case 4 resolves regardless
		// of that flag.
		return (BlockReasonType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__BLOCK_REASON, true);
	}

	/**
	 * Its one caller in this class is eInverseRemove case 4, which passes null. The chain returned
	 * here becomes that method's return value.
	 */
	public NotificationChain basicSetBlockReason(BlockReasonType newBlockReason, NotificationChain msgs) {
		// The cast to FeatureMap.Internal is needed because the basicAdd that takes a
		// NotificationChain belongs to that interface, not to the plain FeatureMap that featureMap
		// returns.
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__BLOCK_REASON, newBlockReason, msgs);
	}

	/**
	 * eSet case 4 casts its argument to BlockReasonType before landing here, and eUnset case 4
	 * passes a typed null.
	 */
	public void setBlockReason(BlockReasonType newBlockReason) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__BLOCK_REASON, newBlockReason);
	}

	/**
	 * Feature id 5. The type comes from the foundation common datatypes package rather than the
	 * order datatypes, yet it is held in the same mixed map as the order elements.
	 */
	public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
		return (CatalogEntryIdentifierType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__CATALOG_ENTRY_IDENTIFIER, true);
	}

	/**
	 * Only eInverseRemove case 5 calls this in the code shown. Null drops the entry, and the
	 * resulting notifications are appended to msgs.
	 */
	public NotificationChain basicSetCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__CATALOG_ENTRY_IDENTIFIER, newCatalogEntryIdentifier, msgs);
	}

	/**
	 * A value of the wrong class fails at the eSet case 5 cast before this method runs.
	 */
	public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__CATALOG_ENTRY_IDENTIFIER, newCatalogEntryIdentifier);
	}

	/**
	 * Feature id 6, returned by eGet case 6 and tested for null by eIsSet case 6. An absent entry
	 * and a stored null look the same to both.
	 */
	public ChangeReasonCodeType getChangeReasonCode() {
		return (ChangeReasonCodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__CHANGE_REASON_CODE, true);
	}

	/**
	 * eInverseRemove case 6 calls this with null to drop the change reason code, folding its
	 * notifications into the chain it was given.
	 */
	public NotificationChain basicSetChangeReasonCode(ChangeReasonCodeType newChangeReasonCode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__CHANGE_REASON_CODE, newChangeReasonCode, msgs);
	}

	/**
	 * Unlike basicSetChangeReasonCode, this takes no chain, so the feature map handles any
	 * notification of the change itself.
	 */
	public void setChangeReasonCode(ChangeReasonCodeType newChangeReasonCode) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__CHANGE_REASON_CODE, newChangeReasonCode);
	}

	/**
	 * Feature id 7. The channel identifier at id 8 is read through a different feature constant
	 * and has its own switch cases, so the two values are stored and cleared separately.
	 */
	public ChannelType getChannel() {
		return (ChannelType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__CHANNEL, true);
	}

	/**
	 * eInverseRemove case 7 is the caller within this class.
	 */
	public NotificationChain basicSetChannel(ChannelType newChannel, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__CHANNEL, newChannel, msgs);
	}

	public void setChannel(ChannelType newChannel) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__CHANNEL, newChannel);
	}

	/**
	 * Feature id 8. The spelling Identifer here matches the DocumentRoot interface, the
	 * ChannelIdentiferType class and the OrderPackage constant, which all use it.
	 */
	public ChannelIdentiferType getChannelIdentifer() {
		return (ChannelIdentiferType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__CHANNEL_IDENTIFER, true);
	}

	/**
	 * Called with null by eInverseRemove case 8 when the channel identifier is detached from this
	 * root.
	 */
	public NotificationChain basicSetChannelIdentifer(ChannelIdentiferType newChannelIdentifer, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__CHANNEL_IDENTIFER, newChannelIdentifer, msgs);
	}

	public void setChannelIdentifer(ChannelIdentiferType newChannelIdentifer) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__CHANNEL_IDENTIFER, newChannelIdentifer);
	}

	/**
	 * Feature id 9. eGet, eSet, eUnset and eIsSet each reach it through case 9, and eInverseRemove
	 * reaches it through basicSetCouponCode.
	 */
	public CouponCodeType getCouponCode() {
		return (CouponCodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__COUPON_CODE, true);
	}

	public NotificationChain basicSetCouponCode(CouponCodeType newCouponCode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__COUPON_CODE, newCouponCode, msgs);
	}

	/**
	 * eUnset case 9 calls this with a typed null, which removes the coupon code entry from the
	 * mixed map.
	 */
	public void setCouponCode(CouponCodeType newCouponCode) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__COUPON_CODE, newCouponCode);
	}

	/**
	 * Feature id 10. Returns the entry stored under DOCUMENT_ROOT__CSR_COMMENTS, or null when
	 * nothing is stored there.
	 */
	public CSRCommentsType getCSRComments() {
		return (CSRCommentsType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__CSR_COMMENTS, true);
	}

	public NotificationChain basicSetCSRComments(CSRCommentsType newCSRComments, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__CSR_COMMENTS, newCSRComments, msgs);
	}

	public void setCSRComments(CSRCommentsType newCSRComments) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__CSR_COMMENTS, newCSRComments);
	}

	/**
	 * Feature id 11. getOrderEditor at id 21 returns the same PersonIdentifierType, so eSet
	 * accepts the same object class for cases 11 and 21 while storing each under its own feature.
	 */
	public PersonIdentifierType getCSRIdentifier() {
		return (PersonIdentifierType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__CSR_IDENTIFIER, true);
	}

	/**
	 * eInverseRemove case 11 calls this with null.
	 */
	public NotificationChain basicSetCSRIdentifier(PersonIdentifierType newCSRIdentifier, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__CSR_IDENTIFIER, newCSRIdentifier, msgs);
	}

	public void setCSRIdentifier(PersonIdentifierType newCSRIdentifier) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__CSR_IDENTIFIER, newCSRIdentifier);
	}

	/**
	 * Feature id 12. The transaction identifier at id 13 has a distinct type, so eSet case 12
	 * rejects an identifier object with ClassCastException.
	 */
	public FinancialTransactionType getFinancialTransaction() {
		return (FinancialTransactionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__FINANCIAL_TRANSACTION, true);
	}

	public NotificationChain basicSetFinancialTransaction(FinancialTransactionType newFinancialTransaction, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__FINANCIAL_TRANSACTION, newFinancialTransaction, msgs);
	}

	public void setFinancialTransaction(FinancialTransactionType newFinancialTransaction) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__FINANCIAL_TRANSACTION, newFinancialTransaction);
	}

	/**
	 * Feature id 13, looked up in the mixed map with
	 * DOCUMENT_ROOT__FINANCIAL_TRANSACTION_IDENTIFIER as the key.
	 */
	public FinancialTransactionIdentifierType getFinancialTransactionIdentifier() {
		return (FinancialTransactionIdentifierType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__FINANCIAL_TRANSACTION_IDENTIFIER, true);
	}

	public NotificationChain basicSetFinancialTransactionIdentifier(FinancialTransactionIdentifierType newFinancialTransactionIdentifier, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__FINANCIAL_TRANSACTION_IDENTIFIER, newFinancialTransactionIdentifier, msgs);
	}

	public void setFinancialTransactionIdentifier(FinancialTransactionIdentifierType newFinancialTransactionIdentifier) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__FINANCIAL_TRANSACTION_IDENTIFIER, newFinancialTransactionIdentifier);
	}

	/**
	 * Feature id 14. eUnset case 14 clears it through the setter, which notifies on its own, while
	 * eInverseRemove case 14 clears it through basicSetFulfillmentCenter, which collects into
	 * msgs.
	 */
	public FulfillmentCenterType getFulfillmentCenter() {
		return (FulfillmentCenterType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__FULFILLMENT_CENTER, true);
	}

	public NotificationChain basicSetFulfillmentCenter(FulfillmentCenterType newFulfillmentCenter, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__FULFILLMENT_CENTER, newFulfillmentCenter, msgs);
	}

	public void setFulfillmentCenter(FulfillmentCenterType newFulfillmentCenter) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__FULFILLMENT_CENTER, newFulfillmentCenter);
	}

	/**
	 * Feature id 15. A gift item, a gift set at id 16 and a gift set specification at id 17 are
	 * three separate entries, each with its own case in every switch.
	 */
	public GiftItemType getGiftItem() {
		return (GiftItemType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__GIFT_ITEM, true);
	}

	public NotificationChain basicSetGiftItem(GiftItemType newGiftItem, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__GIFT_ITEM, newGiftItem, msgs);
	}

	public void setGiftItem(GiftItemType newGiftItem) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__GIFT_ITEM, newGiftItem);
	}

	/**
	 * Feature id 16, returned by eGet case 16 and cleared by eUnset case 16.
	 */
	public GiftSetType getGiftSet() {
		return (GiftSetType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__GIFT_SET, true);
	}

	public NotificationChain basicSetGiftSet(GiftSetType newGiftSet, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__GIFT_SET, newGiftSet, msgs);
	}

	public void setGiftSet(GiftSetType newGiftSet) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__GIFT_SET, newGiftSet);
	}

	/**
	 * Feature id 17. eIsSet case 17 counts it as set only when this returns non-null.
	 */
	public GiftSetSpecificationType getGiftSetSpecification() {
		return (GiftSetSpecificationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__GIFT_SET_SPECIFICATION, true);
	}

	public NotificationChain basicSetGiftSetSpecification(GiftSetSpecificationType newGiftSetSpecification, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__GIFT_SET_SPECIFICATION, newGiftSetSpecification, msgs);
	}

	public void setGiftSetSpecification(GiftSetSpecificationType newGiftSetSpecification) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__GIFT_SET_SPECIFICATION, newGiftSetSpecification);
	}

	/**
	 * Feature id 18. Read under DOCUMENT_ROOT__ORDER, while the quote at id 47 is read under
	 * DOCUMENT_ROOT__QUOTE, and each has its own cases in the switches.
	 */
	public OrderType getOrder() {
		return (OrderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER, true);
	}

	/**
	 * eInverseRemove case 18 calls this with null when the order object is detached from the root.
	 */
	public NotificationChain basicSetOrder(OrderType newOrder, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER, newOrder, msgs);
	}

	public void setOrder(OrderType newOrder) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER, newOrder);
	}

	/**
	 * Feature id 19. It returns OrderChargesType, while getOrderItemAmount at id 23 returns
	 * OrderItemChargesType, and eSet casts to the matching type for each id.
	 */
	public OrderChargesType getOrderAmount() {
		return (OrderChargesType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_AMOUNT, true);
	}

	public NotificationChain basicSetOrderAmount(OrderChargesType newOrderAmount, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_AMOUNT, newOrderAmount, msgs);
	}

	public void setOrderAmount(OrderChargesType newOrderAmount) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_AMOUNT, newOrderAmount);
	}

	/**
	 * Reads from the feature map, so this returns null, not ORDER_BOD_VERSION_EDEFAULT, when the
	 * value was never stored.
	 */
	public String getOrderBODVersion() {
		// Feature id 20. Together with getQuoteBODVersion, this is one of the two getters that
		// cast to String. The value is held in the mixed map like the element objects.
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_BOD_VERSION, true);
	}

	/**
	 * There is no basicSet for this String feature, so eSet case 20 and eUnset case 20 both come
	 * through here, and eInverseRemove has no case for it.
	 */
	public void setOrderBODVersion(String newOrderBODVersion) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_BOD_VERSION, newOrderBODVersion);
	}

	/**
	 * Feature id 21. It has the same PersonIdentifierType as getCSRIdentifier at id 11 but a
	 * different feature constant, so setting one does not go through the other's feature.
	 */
	public PersonIdentifierType getOrderEditor() {
		return (PersonIdentifierType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_EDITOR, true);
	}

	public NotificationChain basicSetOrderEditor(PersonIdentifierType newOrderEditor, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_EDITOR, newOrderEditor, msgs);
	}

	public void setOrderEditor(PersonIdentifierType newOrderEditor) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_EDITOR, newOrderEditor);
	}

	/**
	 * Feature id 22, one order item entry in the mixed map. eGet case 22 returns it and eIsSet
	 * case 22 tests it for null.
	 */
	public OrderItemType getOrderItem() {
		return (OrderItemType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM, true);
	}

	public NotificationChain basicSetOrderItem(OrderItemType newOrderItem, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM, newOrderItem, msgs);
	}

	public void setOrderItem(OrderItemType newOrderItem) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM, newOrderItem);
	}

	/**
	 * Feature id 23. It holds OrderItemChargesType, so eSet case 23 rejects the OrderChargesType
	 * used by id 19.
	 */
	public OrderItemChargesType getOrderItemAmount() {
		return (OrderItemChargesType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_AMOUNT, true);
	}

	public NotificationChain basicSetOrderItemAmount(OrderItemChargesType newOrderItemAmount, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_AMOUNT, newOrderItemAmount, msgs);
	}

	public void setOrderItemAmount(OrderItemChargesType newOrderItemAmount) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_AMOUNT, newOrderItemAmount);
	}

	/**
	 * Feature id 24. The component identifier at id 25 is a separate entry with its own type.
	 */
	public OrderItemComponentType getOrderItemComponent() {
		return (OrderItemComponentType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_COMPONENT, true);
	}

	public NotificationChain basicSetOrderItemComponent(OrderItemComponentType newOrderItemComponent, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_COMPONENT, newOrderItemComponent, msgs);
	}

	public void setOrderItemComponent(OrderItemComponentType newOrderItemComponent) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_COMPONENT, newOrderItemComponent);
	}

	/**
	 * Feature id 25, read under DOCUMENT_ROOT__ORDER_ITEM_COMPONENT_IDENTIFIER.
	 */
	public OrderItemComponentIdentifierType getOrderItemComponentIdentifier() {
		return (OrderItemComponentIdentifierType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_COMPONENT_IDENTIFIER, true);
	}

	public NotificationChain basicSetOrderItemComponentIdentifier(OrderItemComponentIdentifierType newOrderItemComponentIdentifier, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_COMPONENT_IDENTIFIER, newOrderItemComponentIdentifier, msgs);
	}

	public void setOrderItemComponentIdentifier(OrderItemComponentIdentifierType newOrderItemComponentIdentifier) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_COMPONENT_IDENTIFIER, newOrderItemComponentIdentifier);
	}

	/**
	 * Feature id 26. eInverseRemove case 26 clears it through basicSetOrderItemFulfillmentInfo
	 * with null.
	 */
	public OrderItemFulfillmentInfoType getOrderItemFulfillmentInfo() {
		return (OrderItemFulfillmentInfoType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_FULFILLMENT_INFO, true);
	}

	public NotificationChain basicSetOrderItemFulfillmentInfo(OrderItemFulfillmentInfoType newOrderItemFulfillmentInfo, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_FULFILLMENT_INFO, newOrderItemFulfillmentInfo, msgs);
	}

	public void setOrderItemFulfillmentInfo(OrderItemFulfillmentInfoType newOrderItemFulfillmentInfo) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_FULFILLMENT_INFO, newOrderItemFulfillmentInfo);
	}

	/**
	 * Feature id 27, the item-level shipping entry. The order-level shipping entry is id 31 and
	 * has a different type.
	 */
	public OrderItemShippingInfoType getOrderItemShippingInfo() {
		return (OrderItemShippingInfoType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_SHIPPING_INFO, true);
	}

	public NotificationChain basicSetOrderItemShippingInfo(OrderItemShippingInfoType newOrderItemShippingInfo, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_SHIPPING_INFO, newOrderItemShippingInfo, msgs);
	}

	public void setOrderItemShippingInfo(OrderItemShippingInfoType newOrderItemShippingInfo) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_SHIPPING_INFO, newOrderItemShippingInfo);
	}

	/**
	 * Feature id 28. The order-level status is id 32 and has a different type, so eSet cannot
	 * store one in the other's place.
	 */
	public OrderItemStatusType getOrderItemStatus() {
		return (OrderItemStatusType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_STATUS, true);
	}

	public NotificationChain basicSetOrderItemStatus(OrderItemStatusType newOrderItemStatus, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_STATUS, newOrderItemStatus, msgs);
	}

	public void setOrderItemStatus(OrderItemStatusType newOrderItemStatus) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_ITEM_STATUS, newOrderItemStatus);
	}

	/**
	 * Feature id 29, returned by eGet case 29 and set by eSet case 29 after a cast to
	 * OrderNotificationInfoType.
	 */
	public OrderNotificationInfoType getOrderNotificationInfo() {
		return (OrderNotificationInfoType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_NOTIFICATION_INFO, true);
	}

	public NotificationChain basicSetOrderNotificationInfo(OrderNotificationInfoType newOrderNotificationInfo, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_NOTIFICATION_INFO, newOrderNotificationInfo, msgs);
	}

	public void setOrderNotificationInfo(OrderNotificationInfoType newOrderNotificationInfo) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_NOTIFICATION_INFO, newOrderNotificationInfo);
	}

	/**
	 * Feature id 30. Like each element getter, it returns null when the mixed map has no entry for
	 * this feature.
	 */
	public OrderPaymentInfoType getOrderPaymentInfo() {
		return (OrderPaymentInfoType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_PAYMENT_INFO, true);
	}

	public NotificationChain basicSetOrderPaymentInfo(OrderPaymentInfoType newOrderPaymentInfo, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_PAYMENT_INFO, newOrderPaymentInfo, msgs);
	}

	public void setOrderPaymentInfo(OrderPaymentInfoType newOrderPaymentInfo) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_PAYMENT_INFO, newOrderPaymentInfo);
	}

	/**
	 * Feature id 31, the order-level counterpart of id 27.
	 */
	public OrderShippingInfoType getOrderShippingInfo() {
		return (OrderShippingInfoType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_SHIPPING_INFO, true);
	}

	public NotificationChain basicSetOrderShippingInfo(OrderShippingInfoType newOrderShippingInfo, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_SHIPPING_INFO, newOrderShippingInfo, msgs);
	}

	public void setOrderShippingInfo(OrderShippingInfoType newOrderShippingInfo) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_SHIPPING_INFO, newOrderShippingInfo);
	}

	/**
	 * Feature id 32. eIsSet case 32 reports it as set whenever this returns non-null.
	 */
	public OrderStatusType getOrderStatus() {
		return (OrderStatusType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_STATUS, true);
	}

	public NotificationChain basicSetOrderStatus(OrderStatusType newOrderStatus, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_STATUS, newOrderStatus, msgs);
	}

	public void setOrderStatus(OrderStatusType newOrderStatus) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ORDER_STATUS, newOrderStatus);
	}

	/**
	 * Feature id 33. eInverseRemove case 33 drops it through basicSetPaymentInstruction with null.
	 */
	public PaymentInstructionType getPaymentInstruction() {
		return (PaymentInstructionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__PAYMENT_INSTRUCTION, true);
	}

	public NotificationChain basicSetPaymentInstruction(PaymentInstructionType newPaymentInstruction, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__PAYMENT_INSTRUCTION, newPaymentInstruction, msgs);
	}

	public void setPaymentInstruction(PaymentInstructionType newPaymentInstruction) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__PAYMENT_INSTRUCTION, newPaymentInstruction);
	}

	/**
	 * Feature id 34, reached by case 34 in each of the reflective switches.
	 */
	public PaymentMethodType getPaymentMethod() {
		return (PaymentMethodType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__PAYMENT_METHOD, true);
	}

	public NotificationChain basicSetPaymentMethod(PaymentMethodType newPaymentMethod, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__PAYMENT_METHOD, newPaymentMethod, msgs);
	}

	public void setPaymentMethod(PaymentMethodType newPaymentMethod) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__PAYMENT_METHOD, newPaymentMethod);
	}

	/**
	 * Feature id 35. Its type, PromotionCodeType, differs from CouponCodeType at id 9, so eSet
	 * rejects one in the other's case.
	 */
	public PromotionCodeType getPromotionCode() {
		return (PromotionCodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__PROMOTION_CODE, true);
	}

	public NotificationChain basicSetPromotionCode(PromotionCodeType newPromotionCode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__PROMOTION_CODE, newPromotionCode, msgs);
	}

	public void setPromotionCode(PromotionCodeType newPromotionCode) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__PROMOTION_CODE, newPromotionCode);
	}

	/**
	 * Feature id 36, returned by eGet case 36.
	 */
	public ProtocolDataType getProtocolData() {
		return (ProtocolDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__PROTOCOL_DATA, true);
	}

	public NotificationChain basicSetProtocolData(ProtocolDataType newProtocolData, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__PROTOCOL_DATA, newProtocolData, msgs);
	}

	public void setProtocolData(ProtocolDataType newProtocolData) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__PROTOCOL_DATA, newProtocolData);
	}

	/**
	 * Feature id 37. The reward choice, option and specification, ids 37 to 39, are three separate
	 * entries.
	 */
	public RewardChoiceType getRewardChoice() {
		return (RewardChoiceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__REWARD_CHOICE, true);
	}

	public NotificationChain basicSetRewardChoice(RewardChoiceType newRewardChoice, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__REWARD_CHOICE, newRewardChoice, msgs);
	}

	public void setRewardChoice(RewardChoiceType newRewardChoice) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__REWARD_CHOICE, newRewardChoice);
	}

	/**
	 * Feature id 38, cleared by eUnset case 38 through setRewardOption with null.
	 */
	public RewardOptionType getRewardOption() {
		return (RewardOptionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__REWARD_OPTION, true);
	}

	public NotificationChain basicSetRewardOption(RewardOptionType newRewardOption, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__REWARD_OPTION, newRewardOption, msgs);
	}

	public void setRewardOption(RewardOptionType newRewardOption) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__REWARD_OPTION, newRewardOption);
	}

	/**
	 * Feature id 39, the last of the three reward entries.
	 */
	public RewardSpecificationType getRewardSpecification() {
		return (RewardSpecificationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__REWARD_SPECIFICATION, true);
	}

	public NotificationChain basicSetRewardSpecification(RewardSpecificationType newRewardSpecification, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__REWARD_SPECIFICATION, newRewardSpecification, msgs);
	}

	public void setRewardSpecification(RewardSpecificationType newRewardSpecification) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__REWARD_SPECIFICATION, newRewardSpecification);
	}

	/**
	 * Feature id 40. getUsableShippingMode at id 45 returns the same ShippingModeType, but under a
	 * different feature constant and with its own switch cases.
	 */
	public ShippingModeType getShippingMode() {
		return (ShippingModeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__SHIPPING_MODE, true);
	}

	public NotificationChain basicSetShippingMode(ShippingModeType newShippingMode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__SHIPPING_MODE, newShippingMode, msgs);
	}

	public void setShippingMode(ShippingModeType newShippingMode) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__SHIPPING_MODE, newShippingMode);
	}

	/**
	 * Feature id 41, read under DOCUMENT_ROOT__SHIPPING_MODE_IDENTIFIER.
	 */
	public ShippingModeIdentifierType getShippingModeIdentifier() {
		return (ShippingModeIdentifierType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__SHIPPING_MODE_IDENTIFIER, true);
	}

	public NotificationChain basicSetShippingModeIdentifier(ShippingModeIdentifierType newShippingModeIdentifier, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__SHIPPING_MODE_IDENTIFIER, newShippingModeIdentifier, msgs);
	}

	public void setShippingModeIdentifier(ShippingModeIdentifierType newShippingModeIdentifier) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__SHIPPING_MODE_IDENTIFIER, newShippingModeIdentifier);
	}

	/**
	 * Feature id 42. getUsableShippingAddress at id 44 returns the same ContactInfoIdentifierType,
	 * so eSet accepts the same class for both ids while storing them under different features.
	 */
	public ContactInfoIdentifierType getUsableBillingAddress() {
		return (ContactInfoIdentifierType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__USABLE_BILLING_ADDRESS, true);
	}

	public NotificationChain basicSetUsableBillingAddress(ContactInfoIdentifierType newUsableBillingAddress, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__USABLE_BILLING_ADDRESS, newUsableBillingAddress, msgs);
	}

	public void setUsableBillingAddress(ContactInfoIdentifierType newUsableBillingAddress) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__USABLE_BILLING_ADDRESS, newUsableBillingAddress);
	}

	/**
	 * Feature id 43, returning PaymentInformationType. eSet case 43 casts to that type.
	 */
	public PaymentInformationType getUsablePaymentInformation() {
		return (PaymentInformationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__USABLE_PAYMENT_INFORMATION, true);
	}

	public NotificationChain basicSetUsablePaymentInformation(PaymentInformationType newUsablePaymentInformation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__USABLE_PAYMENT_INFORMATION, newUsablePaymentInformation, msgs);
	}

	public void setUsablePaymentInformation(PaymentInformationType newUsablePaymentInformation) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__USABLE_PAYMENT_INFORMATION, newUsablePaymentInformation);
	}

	/**
	 * Feature id 44, the shipping counterpart of the billing address at id 42.
	 */
	public ContactInfoIdentifierType getUsableShippingAddress() {
		return (ContactInfoIdentifierType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__USABLE_SHIPPING_ADDRESS, true);
	}

	public NotificationChain basicSetUsableShippingAddress(ContactInfoIdentifierType newUsableShippingAddress, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__USABLE_SHIPPING_ADDRESS, newUsableShippingAddress, msgs);
	}

	public void setUsableShippingAddress(ContactInfoIdentifierType newUsableShippingAddress) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__USABLE_SHIPPING_ADDRESS, newUsableShippingAddress);
	}

	/**
	 * Feature id 45, sharing its type with getShippingMode at id 40.
	 */
	public ShippingModeType getUsableShippingMode() {
		return (ShippingModeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__USABLE_SHIPPING_MODE, true);
	}

	public NotificationChain basicSetUsableShippingMode(ShippingModeType newUsableShippingMode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__USABLE_SHIPPING_MODE, newUsableShippingMode, msgs);
	}

	public void setUsableShippingMode(ShippingModeType newUsableShippingMode) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__USABLE_SHIPPING_MODE, newUsableShippingMode);
	}

	/**
	 * Feature id 46. Quote elements from here on mirror the order elements, each with its own
	 * feature id.
	 */
	public AcknowledgeQuoteType getAcknowledgeQuote() {
		return (AcknowledgeQuoteType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_QUOTE, true);
	}

	public NotificationChain basicSetAcknowledgeQuote(AcknowledgeQuoteType newAcknowledgeQuote, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_QUOTE, newAcknowledgeQuote, msgs);
	}

	public void setAcknowledgeQuote(AcknowledgeQuoteType newAcknowledgeQuote) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_QUOTE, newAcknowledgeQuote);
	}

	/**
	 * Feature id 47, read under DOCUMENT_ROOT__QUOTE.
	 */
	public QuoteType getQuote() {
		return (QuoteType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__QUOTE, true);
	}

	public NotificationChain basicSetQuote(QuoteType newQuote, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__QUOTE, newQuote, msgs);
	}

	public void setQuote(QuoteType newQuote) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__QUOTE, newQuote);
	}

	/**
	 * Reads from the feature map, so this returns null, not QUOTE_BOD_VERSION_EDEFAULT, when
	 * nothing was stored.
	 */
	public String getQuoteBODVersion() {
		// Feature id 48, the second String feature. eUnset case 48 stores
		// QUOTE_BOD_VERSION_EDEFAULT through the setter below.
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__QUOTE_BOD_VERSION, true);
	}

	/**
	 * As with the order version string, there is no basicSet, and eInverseRemove has no case 48.
	 */
	public void setQuoteBODVersion(String newQuoteBODVersion) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__QUOTE_BOD_VERSION, newQuoteBODVersion);
	}

	/**
	 * Feature id 49. eInverseRemove case 49 clears it through basicSetChangeOrder with null.
	 */
	public ChangeOrderType getChangeOrder() {
		return (ChangeOrderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__CHANGE_ORDER, true);
	}

	public NotificationChain basicSetChangeOrder(ChangeOrderType newChangeOrder, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__CHANGE_ORDER, newChangeOrder, msgs);
	}

	public void setChangeOrder(ChangeOrderType newChangeOrder) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__CHANGE_ORDER, newChangeOrder);
	}

	/**
	 * Feature id 50, the quote counterpart of the change order entry at id 49.
	 */
	public ChangeQuoteType getChangeQuote() {
		return (ChangeQuoteType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__CHANGE_QUOTE, true);
	}

	public NotificationChain basicSetChangeQuote(ChangeQuoteType newChangeQuote, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__CHANGE_QUOTE, newChangeQuote, msgs);
	}

	public void setChangeQuote(ChangeQuoteType newChangeQuote) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__CHANGE_QUOTE, newChangeQuote);
	}

	/**
	 * Feature id 51. The doubled Get in the name comes from the GetOrder element, and the method
	 * matches the DocumentRoot interface.
	 */
	public GetOrderType getGetOrder() {
		return (GetOrderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__GET_ORDER, true);
	}

	public NotificationChain basicSetGetOrder(GetOrderType newGetOrder, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__GET_ORDER, newGetOrder, msgs);
	}

	public void setGetOrder(GetOrderType newGetOrder) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__GET_ORDER, newGetOrder);
	}

	/**
	 * Feature id 52, read under DOCUMENT_ROOT__GET_QUOTE.
	 */
	public GetQuoteType getGetQuote() {
		return (GetQuoteType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__GET_QUOTE, true);
	}

	public NotificationChain basicSetGetQuote(GetQuoteType newGetQuote, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__GET_QUOTE, newGetQuote, msgs);
	}

	public void setGetQuote(GetQuoteType newGetQuote) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__GET_QUOTE, newGetQuote);
	}

	/**
	 * Feature id 53. eSet case 53 casts to ProcessOrderType before calling the setter.
	 */
	public ProcessOrderType getProcessOrder() {
		return (ProcessOrderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__PROCESS_ORDER, true);
	}

	public NotificationChain basicSetProcessOrder(ProcessOrderType newProcessOrder, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__PROCESS_ORDER, newProcessOrder, msgs);
	}

	public void setProcessOrder(ProcessOrderType newProcessOrder) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__PROCESS_ORDER, newProcessOrder);
	}

	/**
	 * Feature id 54, the quote counterpart of id 53.
	 */
	public ProcessQuoteType getProcessQuote() {
		return (ProcessQuoteType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__PROCESS_QUOTE, true);
	}

	public NotificationChain basicSetProcessQuote(ProcessQuoteType newProcessQuote, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__PROCESS_QUOTE, newProcessQuote, msgs);
	}

	public void setProcessQuote(ProcessQuoteType newProcessQuote) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__PROCESS_QUOTE, newProcessQuote);
	}

	/**
	 * Feature id 55, returned by eGet case 55.
	 */
	public RespondOrderType getRespondOrder() {
		return (RespondOrderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__RESPOND_ORDER, true);
	}

	public NotificationChain basicSetRespondOrder(RespondOrderType newRespondOrder, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__RESPOND_ORDER, newRespondOrder, msgs);
	}

	public void setRespondOrder(RespondOrderType newRespondOrder) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__RESPOND_ORDER, newRespondOrder);
	}

	/**
	 * Feature id 56, cleared by eUnset case 56.
	 */
	public RespondQuoteType getRespondQuote() {
		return (RespondQuoteType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__RESPOND_QUOTE, true);
	}

	public NotificationChain basicSetRespondQuote(RespondQuoteType newRespondQuote, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__RESPOND_QUOTE, newRespondQuote, msgs);
	}

	public void setRespondQuote(RespondQuoteType newRespondQuote) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__RESPOND_QUOTE, newRespondQuote);
	}

	/**
	 * Feature id 57. eIsSet case 57 reports it as set when this returns non-null.
	 */
	public ShowOrderType getShowOrder() {
		return (ShowOrderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__SHOW_ORDER, true);
	}

	public NotificationChain basicSetShowOrder(ShowOrderType newShowOrder, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__SHOW_ORDER, newShowOrder, msgs);
	}

	public void setShowOrder(ShowOrderType newShowOrder) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__SHOW_ORDER, newShowOrder);
	}

	/**
	 * Feature id 58, the quote counterpart of the show order entry at id 57.
	 */
	public ShowQuoteType getShowQuote() {
		return (ShowQuoteType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__SHOW_QUOTE, true);
	}

	public NotificationChain basicSetShowQuote(ShowQuoteType newShowQuote, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__SHOW_QUOTE, newShowQuote, msgs);
	}

	public void setShowQuote(ShowQuoteType newShowQuote) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__SHOW_QUOTE, newShowQuote);
	}

	/**
	 * Feature id 59, handled by case 59 in each switch.
	 */
	public SyncOrderType getSyncOrder() {
		return (SyncOrderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__SYNC_ORDER, true);
	}

	public NotificationChain basicSetSyncOrder(SyncOrderType newSyncOrder, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__SYNC_ORDER, newSyncOrder, msgs);
	}

	public void setSyncOrder(SyncOrderType newSyncOrder) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__SYNC_ORDER, newSyncOrder);
	}

	/**
	 * Feature id 60, the highest id this class handles. Any id above it goes to the superclass in
	 * every switch.
	 */
	public SyncQuoteType getSyncQuote() {
		return (SyncQuoteType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(OrderPackage.Literals.DOCUMENT_ROOT__SYNC_QUOTE, true);
	}

	/**
	 * eInverseRemove case 60, its last case, calls this with null.
	 */
	public NotificationChain basicSetSyncQuote(SyncQuoteType newSyncQuote, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(OrderPackage.Literals.DOCUMENT_ROOT__SYNC_QUOTE, newSyncQuote, msgs);
	}

	public void setSyncQuote(SyncQuoteType newSyncQuote) {
		((FeatureMap.Internal.Wrapper)getMixed()).featureMap().set(OrderPackage.Literals.DOCUMENT_ROOT__SYNC_QUOTE, newSyncQuote);
	}

	/**
	 * Called when a contained object is detached from this root. Each case number is the feature
	 * id from OrderPackage and has to stay aligned with the same ids in eGet, eSet, eUnset and
	 * eIsSet. Unknown ids go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// The id tells which map or entry the detached object is dropped from. Cases 3 and up go
		// through the basicSet methods so the notifications join msgs instead of firing
		// separately.
		switch (featureID) {
			case 0:
				// The mixed map holds the contained elements, so removal goes through the list's
				// basicRemove. That call does not trigger inverse updates again.
				return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
			// basicRemove belongs to the EMap's InternalEList side, not to the java.util.Map view
			// that callers get, so the view is unwrapped first.
			case 1:
				return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
			// Unwraps the schema location view in the same way as case 1 before removing the
			// entry.
			case 2:
				return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
			case 3:
				// Clearing through basicSet with null removes the feature map entry, and the
				// notifications are added to msgs.
				return basicSetAcknowledgeOrder(null, msgs);
			case 4:
				return basicSetBlockReason(null, msgs);
			case 5:
				return basicSetCatalogEntryIdentifier(null, msgs);
			case 6:
				return basicSetChangeReasonCode(null, msgs);
			case 7:
				return basicSetChannel(null, msgs);
			case 8:
				return basicSetChannelIdentifer(null, msgs);
			case 9:
				return basicSetCouponCode(null, msgs);
			case 10:
				return basicSetCSRComments(null, msgs);
			case 11:
				return basicSetCSRIdentifier(null, msgs);
			case 12:
				return basicSetFinancialTransaction(null, msgs);
			case 13:
				return basicSetFinancialTransactionIdentifier(null, msgs);
			case 14:
				return basicSetFulfillmentCenter(null, msgs);
			case 15:
				return basicSetGiftItem(null, msgs);
			case 16:
				return basicSetGiftSet(null, msgs);
			case 17:
				return basicSetGiftSetSpecification(null, msgs);
			// Each case clears only its own feature. Detaching the order here leaves the quote
			// entry at id 47 untouched.
			case 18:
				return basicSetOrder(null, msgs);
			case 19:
				return basicSetOrderAmount(null, msgs);
			// There is no case 20. Order BOD Version is a plain String value, so there is no
			// inverse reference to clear, and it falls through to the superclass.
			case 21:
				return basicSetOrderEditor(null, msgs);
			case 22:
				return basicSetOrderItem(null, msgs);
			case 23:
				return basicSetOrderItemAmount(null, msgs);
			case 24:
				return basicSetOrderItemComponent(null, msgs);
			case 25:
				return basicSetOrderItemComponentIdentifier(null, msgs);
			case 26:
				return basicSetOrderItemFulfillmentInfo(null, msgs);
			case 27:
				return basicSetOrderItemShippingInfo(null, msgs);
			case 28:
				return basicSetOrderItemStatus(null, msgs);
			case 29:
				return basicSetOrderNotificationInfo(null, msgs);
			case 30:
				return basicSetOrderPaymentInfo(null, msgs);
			case 31:
				return basicSetOrderShippingInfo(null, msgs);
			case 32:
				return basicSetOrderStatus(null, msgs);
			case 33:
				return basicSetPaymentInstruction(null, msgs);
			case 34:
				return basicSetPaymentMethod(null, msgs);
			case 35:
				return basicSetPromotionCode(null, msgs);
			case 36:
				return basicSetProtocolData(null, msgs);
			case 37:
				return basicSetRewardChoice(null, msgs);
			case 38:
				return basicSetRewardOption(null, msgs);
			case 39:
				return basicSetRewardSpecification(null, msgs);
			case 40:
				return basicSetShippingMode(null, msgs);
			case 41:
				return basicSetShippingModeIdentifier(null, msgs);
			case 42:
				return basicSetUsableBillingAddress(null, msgs);
			case 43:
				return basicSetUsablePaymentInformation(null, msgs);
			case 44:
				return basicSetUsableShippingAddress(null, msgs);
			case 45:
				return basicSetUsableShippingMode(null, msgs);
			case 46:
				return basicSetAcknowledgeQuote(null, msgs);
			// The quote is cleared here through basicSetQuote with null, just as case 18 clears
			// the order.
			case 47:
				return basicSetQuote(null, msgs);
			// There is no case 48 for the same reason. Quote BOD Version is a String and has no
			// containment end.
			case 49:
				return basicSetChangeOrder(null, msgs);
			case 50:
				return basicSetChangeQuote(null, msgs);
			case 51:
				return basicSetGetOrder(null, msgs);
			case 52:
				return basicSetGetQuote(null, msgs);
			case 53:
				return basicSetProcessOrder(null, msgs);
			case 54:
				return basicSetProcessQuote(null, msgs);
			case 55:
				return basicSetRespondOrder(null, msgs);
			case 56:
				return basicSetRespondQuote(null, msgs);
			case 57:
				return basicSetShowOrder(null, msgs);
			case 58:
				return basicSetShowQuote(null, msgs);
			case 59:
				return basicSetSyncOrder(null, msgs);
			// The last element case. Nothing between 60 and the superclass call is handled here.
			case 60:
				return basicSetSyncQuote(null, msgs);
		}
		// Feature ids without a case here, including 20 and 48, are handled by the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The reflective getter. Ids 0 to 60 map one to one onto the typed getters, and anything else
	 * is delegated to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// resolve is not consulted for ids 0 to 60. The typed getters pass true to the feature
		// map, so proxies among these elements are resolved even when a caller asks for resolve
		// false.
		switch (featureID) {
			case 0:
				// When coreType is true the raw FeatureMap is returned instead of the SDO Sequence
				// wrapper, because reflective EMF code expects the core list type.
				if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
				return getMixed();
			case 1:
				// When coreType is true the underlying EMap is returned, otherwise the
				// java.util.Map view.
				if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			// With coreType false, the caller gets the Map view. With true, it gets the EMap that
			// eSet case 2 also writes through.
			case 2:
				if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			case 3:
				return getAcknowledgeOrder();
			case 4:
				return getBlockReason();
			case 5:
				return getCatalogEntryIdentifier();
			case 6:
				return getChangeReasonCode();
			case 7:
				return getChannel();
			case 8:
				return getChannelIdentifer();
			case 9:
				return getCouponCode();
			case 10:
				return getCSRComments();
			case 11:
				return getCSRIdentifier();
			case 12:
				return getFinancialTransaction();
			case 13:
				return getFinancialTransactionIdentifier();
			case 14:
				return getFulfillmentCenter();
			case 15:
				return getGiftItem();
			case 16:
				return getGiftSet();
			case 17:
				return getGiftSetSpecification();
			case 18:
				return getOrder();
			case 19:
				return getOrderAmount();
			// Cases 20 and 48 are the only ones here that return a String. The other element cases
			// return datatypes objects.
			case 20:
				return getOrderBODVersion();
			case 21:
				return getOrderEditor();
			case 22:
				return getOrderItem();
			case 23:
				return getOrderItemAmount();
			case 24:
				return getOrderItemComponent();
			case 25:
				return getOrderItemComponentIdentifier();
			case 26:
				return getOrderItemFulfillmentInfo();
			case 27:
				return getOrderItemShippingInfo();
			case 28:
				return getOrderItemStatus();
			case 29:
				return getOrderNotificationInfo();
			case 30:
				return getOrderPaymentInfo();
			case 31:
				return getOrderShippingInfo();
			case 32:
				return getOrderStatus();
			case 33:
				return getPaymentInstruction();
			case 34:
				return getPaymentMethod();
			case 35:
				return getPromotionCode();
			case 36:
				return getProtocolData();
			case 37:
				return getRewardChoice();
			case 38:
				return getRewardOption();
			case 39:
				return getRewardSpecification();
			case 40:
				return getShippingMode();
			case 41:
				return getShippingModeIdentifier();
			case 42:
				return getUsableBillingAddress();
			case 43:
				return getUsablePaymentInformation();
			case 44:
				return getUsableShippingAddress();
			case 45:
				return getUsableShippingMode();
			case 46:
				return getAcknowledgeQuote();
			case 47:
				return getQuote();
			case 48:
				return getQuoteBODVersion();
			case 49:
				return getChangeOrder();
			case 50:
				return getChangeQuote();
			case 51:
				return getGetOrder();
			case 52:
				return getGetQuote();
			case 53:
				return getProcessOrder();
			case 54:
				return getProcessQuote();
			case 55:
				return getRespondOrder();
			case 56:
				return getRespondQuote();
			case 57:
				return getShowOrder();
			case 58:
				return getShowQuote();
			case 59:
				return getSyncOrder();
			case 60:
				return getSyncQuote();
		}
		// Ids outside 0 to 60 go to the superclass with resolve and coreType unchanged.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The reflective setter. The cast in each case throws ClassCastException when newValue has the
	 * wrong type for that id.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		// Cases 0 to 2 replace whole collections, while cases 3 to 60 replace a single entry
		// through the typed setters.
		switch (featureID) {
			// Replaces the whole mixed content in one call. Since every element and both version
			// strings live in this map, all of them are taken from newValue.
			case 0:
				((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
				return;
			// The view is unwrapped to its EMap so that the value is applied through
			// EStructuralFeature.Setting, the same interface reflective EMF code uses to assign a
			// whole feature.
			case 1:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
				return;
			case 2:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
				return;
			case 3:
				setAcknowledgeOrder((AcknowledgeOrderType)newValue);
				return;
			case 4:
				setBlockReason((BlockReasonType)newValue);
				return;
			case 5:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)newValue);
				return;
			case 6:
				setChangeReasonCode((ChangeReasonCodeType)newValue);
				return;
			case 7:
				setChannel((ChannelType)newValue);
				return;
			case 8:
				setChannelIdentifer((ChannelIdentiferType)newValue);
				return;
			case 9:
				setCouponCode((CouponCodeType)newValue);
				return;
			case 10:
				setCSRComments((CSRCommentsType)newValue);
				return;
			case 11:
				setCSRIdentifier((PersonIdentifierType)newValue);
				return;
			case 12:
				setFinancialTransaction((FinancialTransactionType)newValue);
				return;
			case 13:
				setFinancialTransactionIdentifier((FinancialTransactionIdentifierType)newValue);
				return;
			case 14:
				setFulfillmentCenter((FulfillmentCenterType)newValue);
				return;
			case 15:
				setGiftItem((GiftItemType)newValue);
				return;
			case 16:
				setGiftSet((GiftSetType)newValue);
				return;
			case 17:
				setGiftSetSpecification((GiftSetSpecificationType)newValue);
				return;
			case 18:
				setOrder((OrderType)newValue);
				return;
			case 19:
				setOrderAmount((OrderChargesType)newValue);
				return;
			// A null newValue passes the String cast and goes straight to setOrderBODVersion.
			// Storing the default instead is what eUnset case 20 does.
			case 20:
				setOrderBODVersion((String)newValue);
				return;
			case 21:
				setOrderEditor((PersonIdentifierType)newValue);
				return;
			case 22:
				setOrderItem((OrderItemType)newValue);
				return;
			case 23:
				setOrderItemAmount((OrderItemChargesType)newValue);
				return;
			case 24:
				setOrderItemComponent((OrderItemComponentType)newValue);
				return;
			case 25:
				setOrderItemComponentIdentifier((OrderItemComponentIdentifierType)newValue);
				return;
			case 26:
				setOrderItemFulfillmentInfo((OrderItemFulfillmentInfoType)newValue);
				return;
			case 27:
				setOrderItemShippingInfo((OrderItemShippingInfoType)newValue);
				return;
			case 28:
				setOrderItemStatus((OrderItemStatusType)newValue);
				return;
			case 29:
				setOrderNotificationInfo((OrderNotificationInfoType)newValue);
				return;
			case 30:
				setOrderPaymentInfo((OrderPaymentInfoType)newValue);
				return;
			case 31:
				setOrderShippingInfo((OrderShippingInfoType)newValue);
				return;
			case 32:
				setOrderStatus((OrderStatusType)newValue);
				return;
			case 33:
				setPaymentInstruction((PaymentInstructionType)newValue);
				return;
			case 34:
				setPaymentMethod((PaymentMethodType)newValue);
				return;
			case 35:
				setPromotionCode((PromotionCodeType)newValue);
				return;
			case 36:
				setProtocolData((ProtocolDataType)newValue);
				return;
			case 37:
				setRewardChoice((RewardChoiceType)newValue);
				return;
			case 38:
				setRewardOption((RewardOptionType)newValue);
				return;
			case 39:
				setRewardSpecification((RewardSpecificationType)newValue);
				return;
			case 40:
				setShippingMode((ShippingModeType)newValue);
				return;
			case 41:
				setShippingModeIdentifier((ShippingModeIdentifierType)newValue);
				return;
			case 42:
				setUsableBillingAddress((ContactInfoIdentifierType)newValue);
				return;
			case 43:
				setUsablePaymentInformation((PaymentInformationType)newValue);
				return;
			case 44:
				setUsableShippingAddress((ContactInfoIdentifierType)newValue);
				return;
			case 45:
				setUsableShippingMode((ShippingModeType)newValue);
				return;
			case 46:
				setAcknowledgeQuote((AcknowledgeQuoteType)newValue);
				return;
			case 47:
				setQuote((QuoteType)newValue);
				return;
			case 48:
				setQuoteBODVersion((String)newValue);
				return;
			case 49:
				setChangeOrder((ChangeOrderType)newValue);
				return;
			case 50:
				setChangeQuote((ChangeQuoteType)newValue);
				return;
			case 51:
				setGetOrder((GetOrderType)newValue);
				return;
			case 52:
				setGetQuote((GetQuoteType)newValue);
				return;
			case 53:
				setProcessOrder((ProcessOrderType)newValue);
				return;
			case 54:
				setProcessQuote((ProcessQuoteType)newValue);
				return;
			case 55:
				setRespondOrder((RespondOrderType)newValue);
				return;
			case 56:
				setRespondQuote((RespondQuoteType)newValue);
				return;
			case 57:
				setShowOrder((ShowOrderType)newValue);
				return;
			case 58:
				setShowQuote((ShowQuoteType)newValue);
				return;
			case 59:
				setSyncOrder((SyncOrderType)newValue);
				return;
			case 60:
				setSyncQuote((SyncQuoteType)newValue);
				return;
		}
		// Unknown ids go to the superclass, which decides how to handle a feature this class does
		// not declare.
		super.eSet(featureID, newValue);
	}

	/**
	 * The reflective unset. Element features are set to null and the two version strings are reset
	 * to their defaults.
	 */
	@Override
	public void eUnset(int featureID) {
		// Each element case passes a typed null to its setter. A cast of null cannot fail, so
		// these cases never throw ClassCastException.
		switch (featureID) {
			// Clears every entry of the mixed map at once, which empties element features 3 to 60
			// and both version strings together.
			case 0:
				((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
				return;
			// getXMLNSPrefixMap creates the map first if it was never used, so unsetting an
			// untouched map allocates an empty one.
			case 1:
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				setAcknowledgeOrder((AcknowledgeOrderType)null);
				return;
			case 4:
				setBlockReason((BlockReasonType)null);
				return;
			case 5:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)null);
				return;
			case 6:
				setChangeReasonCode((ChangeReasonCodeType)null);
				return;
			case 7:
				setChannel((ChannelType)null);
				return;
			case 8:
				setChannelIdentifer((ChannelIdentiferType)null);
				return;
			case 9:
				setCouponCode((CouponCodeType)null);
				return;
			case 10:
				setCSRComments((CSRCommentsType)null);
				return;
			case 11:
				setCSRIdentifier((PersonIdentifierType)null);
				return;
			case 12:
				setFinancialTransaction((FinancialTransactionType)null);
				return;
			case 13:
				setFinancialTransactionIdentifier((FinancialTransactionIdentifierType)null);
				return;
			case 14:
				setFulfillmentCenter((FulfillmentCenterType)null);
				return;
			case 15:
				setGiftItem((GiftItemType)null);
				return;
			case 16:
				setGiftSet((GiftSetType)null);
				return;
			case 17:
				setGiftSetSpecification((GiftSetSpecificationType)null);
				return;
			case 18:
				setOrder((OrderType)null);
				return;
			case 19:
				setOrderAmount((OrderChargesType)null);
				return;
			case 20:
				// Unsetting Order BOD Version stores the default string rather than null, so
				// getOrderBODVersion afterwards returns ORDER_BOD_VERSION_EDEFAULT.
				setOrderBODVersion(ORDER_BOD_VERSION_EDEFAULT);
				return;
			case 21:
				setOrderEditor((PersonIdentifierType)null);
				return;
			case 22:
				setOrderItem((OrderItemType)null);
				return;
			case 23:
				setOrderItemAmount((OrderItemChargesType)null);
				return;
			case 24:
				setOrderItemComponent((OrderItemComponentType)null);
				return;
			case 25:
				setOrderItemComponentIdentifier((OrderItemComponentIdentifierType)null);
				return;
			case 26:
				setOrderItemFulfillmentInfo((OrderItemFulfillmentInfoType)null);
				return;
			case 27:
				setOrderItemShippingInfo((OrderItemShippingInfoType)null);
				return;
			case 28:
				setOrderItemStatus((OrderItemStatusType)null);
				return;
			case 29:
				setOrderNotificationInfo((OrderNotificationInfoType)null);
				return;
			case 30:
				setOrderPaymentInfo((OrderPaymentInfoType)null);
				return;
			case 31:
				setOrderShippingInfo((OrderShippingInfoType)null);
				return;
			case 32:
				setOrderStatus((OrderStatusType)null);
				return;
			case 33:
				setPaymentInstruction((PaymentInstructionType)null);
				return;
			case 34:
				setPaymentMethod((PaymentMethodType)null);
				return;
			case 35:
				setPromotionCode((PromotionCodeType)null);
				return;
			case 36:
				setProtocolData((ProtocolDataType)null);
				return;
			case 37:
				setRewardChoice((RewardChoiceType)null);
				return;
			case 38:
				setRewardOption((RewardOptionType)null);
				return;
			case 39:
				setRewardSpecification((RewardSpecificationType)null);
				return;
			case 40:
				setShippingMode((ShippingModeType)null);
				return;
			case 41:
				setShippingModeIdentifier((ShippingModeIdentifierType)null);
				return;
			case 42:
				setUsableBillingAddress((ContactInfoIdentifierType)null);
				return;
			case 43:
				setUsablePaymentInformation((PaymentInformationType)null);
				return;
			case 44:
				setUsableShippingAddress((ContactInfoIdentifierType)null);
				return;
			case 45:
				setUsableShippingMode((ShippingModeType)null);
				return;
			case 46:
				setAcknowledgeQuote((AcknowledgeQuoteType)null);
				return;
			case 47:
				setQuote((QuoteType)null);
				return;
			case 48:
				// Unsetting Quote BOD Version stores QUOTE_BOD_VERSION_EDEFAULT rather than null,
				// which keeps it consistent with the eIsSet test for feature 48.
				setQuoteBODVersion(QUOTE_BOD_VERSION_EDEFAULT);
				return;
			case 49:
				setChangeOrder((ChangeOrderType)null);
				return;
			case 50:
				setChangeQuote((ChangeQuoteType)null);
				return;
			case 51:
				setGetOrder((GetOrderType)null);
				return;
			case 52:
				setGetQuote((GetQuoteType)null);
				return;
			case 53:
				setProcessOrder((ProcessOrderType)null);
				return;
			case 54:
				setProcessQuote((ProcessQuoteType)null);
				return;
			case 55:
				setRespondOrder((RespondOrderType)null);
				return;
			case 56:
				setRespondQuote((RespondQuoteType)null);
				return;
			case 57:
				setShowOrder((ShowOrderType)null);
				return;
			case 58:
				setShowQuote((ShowQuoteType)null);
				return;
			case 59:
				setSyncOrder((SyncOrderType)null);
				return;
			case 60:
				setSyncQuote((SyncQuoteType)null);
				return;
		}
		// Ids this class does not declare are unset by the superclass.
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature holds a non-default value. For element features, non-null means
	 * set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		// Cases 1 and 2 read their fields directly, but case 0 calls getMixed once mixed is known
		// to be non-null, and cases 3 and up call the typed getters.
		switch (featureID) {
			case 0:
				// The field is tested before calling getMixed so that asking whether the feature
				// is set never creates an empty sequence as a side effect.
				return mixed != null && !((FeatureMap.Internal.Wrapper)getMixed()).featureMap().isEmpty();
			case 1:
				// This reads the field directly instead of calling getXMLNSPrefixMap, so an unused
				// map is not created just to report that it is empty.
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				// As with the prefix map, the field is read directly to avoid lazily creating the
				// map.
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			// From here on, each case calls a typed getter, which goes through getMixed. Unlike
			// case 0, these checks create the mixed sequence when it is still null.
			case 3:
				return getAcknowledgeOrder() != null;
			case 4:
				return getBlockReason() != null;
			case 5:
				return getCatalogEntryIdentifier() != null;
			case 6:
				return getChangeReasonCode() != null;
			case 7:
				return getChannel() != null;
			case 8:
				return getChannelIdentifer() != null;
			case 9:
				return getCouponCode() != null;
			case 10:
				return getCSRComments() != null;
			case 11:
				return getCSRIdentifier() != null;
			case 12:
				return getFinancialTransaction() != null;
			case 13:
				return getFinancialTransactionIdentifier() != null;
			case 14:
				return getFulfillmentCenter() != null;
			case 15:
				return getGiftItem() != null;
			case 16:
				return getGiftSet() != null;
			case 17:
				return getGiftSetSpecification() != null;
			case 18:
				return getOrder() != null;
			case 19:
				return getOrderAmount() != null;
			case 20:
				// Order BOD Version counts as set only when it differs from
				// ORDER_BOD_VERSION_EDEFAULT. After eUnset(20) stores the default, this returns
				// false even though a value is in the mixed map.
				return ORDER_BOD_VERSION_EDEFAULT == null ? getOrderBODVersion() != null : !ORDER_BOD_VERSION_EDEFAULT.equals(getOrderBODVersion());
			case 21:
				return getOrderEditor() != null;
			case 22:
				return getOrderItem() != null;
			case 23:
				return getOrderItemAmount() != null;
			case 24:
				return getOrderItemComponent() != null;
			case 25:
				return getOrderItemComponentIdentifier() != null;
			case 26:
				return getOrderItemFulfillmentInfo() != null;
			case 27:
				return getOrderItemShippingInfo() != null;
			case 28:
				return getOrderItemStatus() != null;
			case 29:
				return getOrderNotificationInfo() != null;
			case 30:
				return getOrderPaymentInfo() != null;
			case 31:
				return getOrderShippingInfo() != null;
			case 32:
				return getOrderStatus() != null;
			case 33:
				return getPaymentInstruction() != null;
			case 34:
				return getPaymentMethod() != null;
			case 35:
				return getPromotionCode() != null;
			case 36:
				return getProtocolData() != null;
			case 37:
				return getRewardChoice() != null;
			case 38:
				return getRewardOption() != null;
			case 39:
				return getRewardSpecification() != null;
			case 40:
				return getShippingMode() != null;
			case 41:
				return getShippingModeIdentifier() != null;
			case 42:
				return getUsableBillingAddress() != null;
			case 43:
				return getUsablePaymentInformation() != null;
			case 44:
				return getUsableShippingAddress() != null;
			case 45:
				return getUsableShippingMode() != null;
			case 46:
				return getAcknowledgeQuote() != null;
			case 47:
				return getQuote() != null;
			case 48:
				// Quote BOD Version counts as set only when it differs from
				// QUOTE_BOD_VERSION_EDEFAULT. Storing the default explicitly therefore reads as
				// unset.
				return QUOTE_BOD_VERSION_EDEFAULT == null ? getQuoteBODVersion() != null : !QUOTE_BOD_VERSION_EDEFAULT.equals(getQuoteBODVersion());
			case 49:
				return getChangeOrder() != null;
			case 50:
				return getChangeQuote() != null;
			case 51:
				return getGetOrder() != null;
			case 52:
				return getGetQuote() != null;
			case 53:
				return getProcessOrder() != null;
			case 54:
				return getProcessQuote() != null;
			case 55:
				return getRespondOrder() != null;
			case 56:
				return getRespondQuote() != null;
			case 57:
				return getShowOrder() != null;
			case 58:
				return getShowQuote() != null;
			case 59:
				return getSyncOrder() != null;
			case 60:
				return getSyncQuote() != null;
		}
		// Ids beyond 60 are answered by the superclass.
		return super.eIsSet(featureID);
	}

	/**
	 * xMLNSPrefixMap and xSISchemaLocation are left out of the text. Only the mixed field is added
	 * to the superclass text.
	 */
	@Override
	public String toString() {
		// A proxy is printed by the superclass only, without touching mixed.
		if (eIsProxy()) return super.toString();

		// The superclass text comes first. For a root whose accessors were never called, the
		// result is that text followed by " (mixed: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Only the mixed sequence is printed. It is null when no accessor has created it yet.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
