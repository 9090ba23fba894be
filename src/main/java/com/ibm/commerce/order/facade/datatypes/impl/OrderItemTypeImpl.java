/*
 * Holds one order item as an EMF data object with twenty-six features, numbered 0 through 25, each
 * kept in its own field. A single contained child is changed through a set method: it detaches the
 * old child, attaches the new one, then calls a basicSet method that stores the field and queues a
 * change notification. List and map features are created lazily on first read. The reflective
 * methods eGet, eSet, eUnset, eIsSet and eInverseRemove all switch on the same feature numbers and
 * route to these accessors, so a feature number that changes must change in each of them and in
 * the notifications. Plain string and date values are stored directly and notify on every set.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PolicyIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.impl.NameValuePairTypeImpl;
import com.ibm.commerce.order.facade.datatypes.AdjustmentRequirementType;
import com.ibm.commerce.order.facade.datatypes.ExtendAttributeType;
import com.ibm.commerce.order.facade.datatypes.FulfillmentCenterType;
import com.ibm.commerce.order.facade.datatypes.GiftItemInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemComponentType;
import com.ibm.commerce.order.facade.datatypes.OrderItemFulfillmentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.ShippingModeType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Order Item Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link OrderItemTypeImpl#getOrderItemIdentifier <em>Order Item Identifier</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getCatalogEntryIdentifier <em>Catalog Entry Identifier</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getItemAttributes <em>Item Attributes</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getOrderItemComponent <em>Order Item Component</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getQuantity <em>Quantity</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getConfigurationID <em>Configuration ID</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getOrderItemConfiguration <em>Order Item Configuration</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getContractIdentifier <em>Contract Identifier</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getOfferID <em>Offer ID</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getAdjustmentRequirement <em>Adjustment Requirement</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getOrderItemAmount <em>Order Item Amount</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getUsableShippingAddress <em>Usable Shipping Address</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getUsableShippingMode <em>Usable Shipping Mode</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getOrderItemShippingInfo <em>Order Item Shipping Info</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getOrderItemStatus <em>Order Item Status</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getOrderItemFulfillmentInfo <em>Order Item Fulfillment Info</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getFulfillmentCenter <em>Fulfillment Center</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getCorrelationGroup <em>Correlation Group</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getOrderItemDescription <em>Order Item Description</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getComments <em>Comments</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getCreateDate <em>Create Date</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getLastUpdateDate <em>Last Update Date</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getUsableShippingChargePolicy <em>Usable Shipping Charge Policy</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getGiftItemInfo <em>Gift Item Info</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link OrderItemTypeImpl#getOrderItemExtendAttribute <em>Order Item Extend Attribute</em>}</li>
 * </ul>
 * </p>
 *
 */
public class OrderItemTypeImpl extends EDataObjectImpl implements OrderItemType {

	/**
	 * Fixed serialization version, so the value does not shift with unrelated edits to the class.
	 */
	private static final long serialVersionUID = 1L;

/**
 * Contained child for feature 0. It is changed through setOrderItemIdentifier or
 * basicSetOrderItemIdentifier, and eInverseRemove resets it to null when the child leaves this
 * container.
 */
protected OrderItemIdentifierType orderItemIdentifier = null;

/**
 * Contained child for feature 1, kept by the same detach, attach and store sequence as the order
 * item identifier.
 */
protected CatalogEntryIdentifierType catalogEntryIdentifier = null;

/**
 * Name-value entries for feature 2. The field stays null until getItemAttributes first runs, and
 * eIsSet treats null the same as an empty map.
 */
protected EMap itemAttributes = null;

/**
 * Contained components for feature 3. The list is built on first access by getOrderItemComponent,
 * so the field may be null.
 */
protected EList orderItemComponent = null;

/**
 * Contained quantity child for feature 4. Its setter passes -5 when detaching and attaching.
 */
protected QuantityType quantity = null;

/**
 * Default for configurationID. eUnset restores it and eIsSet compares against it; with this null
 * default, any non-null value counts as set.
 */
protected static final String CONFIGURATION_ID_EDEFAULT = null;

protected String configurationID = CONFIGURATION_ID_EDEFAULT;

protected static final String ORDER_ITEM_CONFIGURATION_EDEFAULT = null;

protected String orderItemConfiguration = ORDER_ITEM_CONFIGURATION_EDEFAULT;

/**
 * Contained contract child for feature 7.
 */
protected ContractIdentifierType contractIdentifier = null;

protected static final String OFFER_ID_EDEFAULT = null;

/**
 * Attribute for feature 8, stored as given with no validation.
 */
protected String offerID = OFFER_ID_EDEFAULT;

/**
 * Contained adjustment requirements for feature 9, created lazily.
 */
protected EList adjustmentRequirement = null;

/**
 * Contained charges child for feature 10.
 */
protected OrderItemChargesType orderItemAmount = null;

/**
 * Contained shipping address identifiers for feature 11, created lazily like the other lists.
 */
protected EList usableShippingAddress = null;

protected EList usableShippingMode = null;

/**
 * Contained children for features 13 through 16 follow in order: shipping info, status,
 * fulfillment info and fulfillment center.
 */
protected OrderItemShippingInfoType orderItemShippingInfo = null;

protected OrderItemStatusType orderItemStatus = null;

protected OrderItemFulfillmentInfoType orderItemFulfillmentInfo = null;

protected FulfillmentCenterType fulfillmentCenter = null;

protected static final String CORRELATION_GROUP_EDEFAULT = null;

/**
 * String attributes for features 17, 18 and 19 follow. Each has a null default that eUnset
 * restores.
 */
protected String correlationGroup = CORRELATION_GROUP_EDEFAULT;

protected static final String ORDER_ITEM_DESCRIPTION_EDEFAULT = null;

protected String orderItemDescription = ORDER_ITEM_DESCRIPTION_EDEFAULT;

protected static final String COMMENTS_EDEFAULT = null;

protected String comments = COMMENTS_EDEFAULT;

/**
 * The date defaults and fields are typed Object, so any value type can be stored. eIsSet uses
 * Object.equals against the default.
 */
protected static final Object CREATE_DATE_EDEFAULT = null;

protected Object createDate = CREATE_DATE_EDEFAULT;

protected static final Object LAST_UPDATE_DATE_EDEFAULT = null;

protected Object lastUpdateDate = LAST_UPDATE_DATE_EDEFAULT;

/**
 * Contained policy identifiers for feature 22, created lazily.
 */
protected EList usableShippingChargePolicy = null;

/**
 * Contained children for features 23 and 24 follow: gift info and user data.
 */
protected GiftItemInfoType giftItemInfo = null;

protected UserDataType userData = null;

/**
 * Contained extend attributes for feature 25, the highest feature number handled by the switches
 * below.
 */
protected EList orderItemExtendAttribute = null;


	/**
	 * Protected, so only subclasses and classes in this package can construct it. Every field
	 * starts at its null default, and no list or map exists yet.
	 */
	protected OrderItemTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the metaclass whose features the numbers 0 to 25 in this class stand for. The
		// reflective switches rely on that numbering.
		return OrderPackage.Literals.ORDER_ITEM_TYPE;
	}

	public OrderItemIdentifierType getOrderItemIdentifier() {
		return orderItemIdentifier;
	}

	/**
	 * Stores the new child without touching either child's container link; setOrderItemIdentifier
	 * and eInverseRemove handle that side. It adds a SET notification for feature 0 to msgs, or
	 * makes the notification the chain if msgs is null, and returns the chain for the caller to
	 * dispatch.
	 */
	public NotificationChain basicSetOrderItemIdentifier(OrderItemIdentifierType newOrderItemIdentifier, NotificationChain msgs) {
		Object notifications = msgs;
		OrderItemIdentifierType oldOrderItemIdentifier = orderItemIdentifier;
		orderItemIdentifier = newOrderItemIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldOrderItemIdentifier, newOrderItemIdentifier);
			// ENotificationImpl is itself a NotificationChain. The first notification therefore
			// becomes the chain, and later ones are added to it in order.
			if (notifications == null) notifications = notification; else ((NotificationChain)notifications).add(notification);
		}
		return (NotificationChain)notifications;
	}

	/**
	 * Replaces the contained identifier, keeping both ends of the containment consistent. Passing
	 * the object already held changes nothing, but when listeners exist it still sends a SET
	 * notification whose old and new values are the same object.
	 */
	public void setOrderItemIdentifier(OrderItemIdentifierType newOrderItemIdentifier) {
		// Identity comparison: only a different object, including a change to or from null, runs
		// the detach and attach sequence.
		if (newOrderItemIdentifier != orderItemIdentifier) {
			NotificationChain notifications = null;
			// Tells the old child it has lost its container. The value -1 is -1 minus feature 0,
			// the form EMF uses for a containment that has no opposite reference. Each call may
			// add notifications to the chain.
			if (orderItemIdentifier != null) notifications = ((InternalEObject)orderItemIdentifier).eInverseRemove(this, -1, null, notifications);
			// Makes this object the new child's container. The library's eInverseAdd first removes
			// the child from any previous container, so moving a child from another order item
			// detaches it there.
			if (newOrderItemIdentifier != null) notifications = ((InternalEObject)newOrderItemIdentifier).eInverseAdd(this, -1, null, notifications);
			// The field is stored only after both children are updated. Its own notification is
			// therefore added after theirs in the chain.
			notifications = basicSetOrderItemIdentifier(newOrderItemIdentifier, notifications);
			// Dispatch runs once, after all state is consistent, so no listener sees a
			// half-updated containment. A null chain means no notification was needed.
			if (notifications != null) notifications.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newOrderItemIdentifier, newOrderItemIdentifier));
	}

	public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
		return catalogEntryIdentifier;
	}

	public NotificationChain basicSetCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier, NotificationChain msgs) {
		Object notifications = msgs;
		CatalogEntryIdentifierType oldCatalogEntryIdentifier = catalogEntryIdentifier;
		catalogEntryIdentifier = newCatalogEntryIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldCatalogEntryIdentifier, newCatalogEntryIdentifier);
			if (notifications == null) notifications = notification; else ((NotificationChain)notifications).add(notification);
		}
		return (NotificationChain)notifications;
	}

	public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier) {
		if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
			NotificationChain notifications = null;
			// -2 is -1 minus feature 1. Every containment setter below follows the same rule; for
			// example, quantity is feature 4 and passes -5.
			if (catalogEntryIdentifier != null) notifications = ((InternalEObject)catalogEntryIdentifier).eInverseRemove(this, -2, null, notifications);
			if (newCatalogEntryIdentifier != null) notifications = ((InternalEObject)newCatalogEntryIdentifier).eInverseAdd(this, -2, null, notifications);
			notifications = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, notifications);
			if (notifications != null) notifications.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newCatalogEntryIdentifier, newCatalogEntryIdentifier));
	}

	/**
	 * On the first call, builds an EcoreEMap whose entries are name-value pair objects contained
	 * as feature 2 of this object. It returns the map's java.util.Map view, which stays live:
	 * edits through it change the contained entries and fire notifications.
	 */
	public Map getItemAttributes() {
		if (itemAttributes == null) {
			itemAttributes = new EcoreEMap(CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE, NameValuePairTypeImpl.class, this, 2);
		}
		// eGet with coreType, eSet and eInverseRemove unwrap this view back to the EMap through
		// InternalMapView, so the view and the field always refer to the same store.
		return itemAttributes.map();
	}

	/**
	 * Lazy containment list for feature 3. Adding a component makes this object its container and
	 * removing one clears that, and the same list instance is returned on every later call.
	 */
	public List getOrderItemComponent() {
		if (orderItemComponent == null) {
			orderItemComponent = new EObjectContainmentEList(OrderItemComponentType.class, this, 3);
		}
		return orderItemComponent;
	}

	public QuantityType getQuantity() {
		return quantity;
	}

	/**
	 * Same store-and-notify step as the other basicSet methods, tagged with feature 4.
	 */
	public NotificationChain basicSetQuantity(QuantityType newQuantity, NotificationChain msgs) {
		Object notifications = msgs;
		QuantityType oldQuantity = quantity;
		quantity = newQuantity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldQuantity, newQuantity);
			if (notifications == null) notifications = notification; else ((NotificationChain)notifications).add(notification);
		}
		return (NotificationChain)notifications;
	}

	/**
	 * Replaces the quantity child: the old child is detached and the new one attached, both with
	 * -5, before the field is stored. The same object passed again only sends the unchanged-value
	 * notification.
	 */
	public void setQuantity(QuantityType newQuantity) {
		if (newQuantity != quantity) {
			NotificationChain notifications = null;
			if (quantity != null) notifications = ((InternalEObject)quantity).eInverseRemove(this, -5, null, notifications);
			if (newQuantity != null) notifications = ((InternalEObject)newQuantity).eInverseAdd(this, -5, null, notifications);
			notifications = basicSetQuantity(newQuantity, notifications);
			if (notifications != null) notifications.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newQuantity, newQuantity));
	}

	public String getConfigurationID() {
		return configurationID;
	}

	/**
	 * Attribute setter with no containment bookkeeping. It notifies with the old and new values
	 * whenever listeners exist, even if the two are equal, and never compares them.
	 */
	public void setConfigurationID(String newConfigurationID) {
		String oldConfigurationID = configurationID;
		configurationID = newConfigurationID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldConfigurationID, configurationID));
	}

	public String getOrderItemConfiguration() {
		return orderItemConfiguration;
	}

	/**
	 * Same plain store and notify as setConfigurationID, for feature 6.
	 */
	public void setOrderItemConfiguration(String newOrderItemConfiguration) {
		String oldOrderItemConfiguration = orderItemConfiguration;
		orderItemConfiguration = newOrderItemConfiguration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOrderItemConfiguration, orderItemConfiguration));
	}

	public ContractIdentifierType getContractIdentifier() {
		return contractIdentifier;
	}

	public NotificationChain basicSetContractIdentifier(ContractIdentifierType newContractIdentifier, NotificationChain msgs) {
		Object notifications = msgs;
		ContractIdentifierType oldContractIdentifier = contractIdentifier;
		contractIdentifier = newContractIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldContractIdentifier, newContractIdentifier);
			if (notifications == null) notifications = notification; else ((NotificationChain)notifications).add(notification);
		}
		return (NotificationChain)notifications;
	}

	public void setContractIdentifier(ContractIdentifierType newContractIdentifier) {
		if (newContractIdentifier != contractIdentifier) {
			NotificationChain notifications = null;
			// -8 is -1 minus feature 7, the contract identifier's feature number.
			if (contractIdentifier != null) notifications = ((InternalEObject)contractIdentifier).eInverseRemove(this, -8, null, notifications);
			if (newContractIdentifier != null) notifications = ((InternalEObject)newContractIdentifier).eInverseAdd(this, -8, null, notifications);
			notifications = basicSetContractIdentifier(newContractIdentifier, notifications);
			if (notifications != null) notifications.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newContractIdentifier, newContractIdentifier));
	}

	public String getOfferID() {
		return offerID;
	}

	/**
	 * Plain store and notify for feature 8, with no identity check.
	 */
	public void setOfferID(String newOfferID) {
		String oldOfferID = offerID;
		offerID = newOfferID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOfferID, offerID));
	}

	/**
	 * Lazy list for feature 9. Elements must be AdjustmentRequirementType, and adding one moves it
	 * into this object's containment.
	 */
	public List getAdjustmentRequirement() {
		if (adjustmentRequirement == null) {
			adjustmentRequirement = new EObjectContainmentEList(AdjustmentRequirementType.class, this, 9);
		}
		return adjustmentRequirement;
	}

	public OrderItemChargesType getOrderItemAmount() {
		return orderItemAmount;
	}

	public NotificationChain basicSetOrderItemAmount(OrderItemChargesType newOrderItemAmount, NotificationChain msgs) {
		Object notifications = msgs;
		OrderItemChargesType oldOrderItemAmount = orderItemAmount;
		orderItemAmount = newOrderItemAmount;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldOrderItemAmount, newOrderItemAmount);
			if (notifications == null) notifications = notification; else ((NotificationChain)notifications).add(notification);
		}
		return (NotificationChain)notifications;
	}

	public void setOrderItemAmount(OrderItemChargesType newOrderItemAmount) {
		if (newOrderItemAmount != orderItemAmount) {
			NotificationChain notifications = null;
			// -11 is -1 minus feature 10, the item amount's feature number.
			if (orderItemAmount != null) notifications = ((InternalEObject)orderItemAmount).eInverseRemove(this, -11, null, notifications);
			if (newOrderItemAmount != null) notifications = ((InternalEObject)newOrderItemAmount).eInverseAdd(this, -11, null, notifications);
			notifications = basicSetOrderItemAmount(newOrderItemAmount, notifications);
			if (notifications != null) notifications.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newOrderItemAmount, newOrderItemAmount));
	}

	/**
	 * Lazy list for feature 11, holding contact info identifiers as contained children.
	 */
	public List getUsableShippingAddress() {
		if (usableShippingAddress == null) {
			usableShippingAddress = new EObjectContainmentEList(ContactInfoIdentifierType.class, this, 11);
		}
		return usableShippingAddress;
	}

	/**
	 * Lazy list for feature 12, holding contained shipping modes.
	 */
	public List getUsableShippingMode() {
		if (usableShippingMode == null) {
			usableShippingMode = new EObjectContainmentEList(ShippingModeType.class, this, 12);
		}
		return usableShippingMode;
	}

	public OrderItemShippingInfoType getOrderItemShippingInfo() {
		return orderItemShippingInfo;
	}

	public NotificationChain basicSetOrderItemShippingInfo(OrderItemShippingInfoType newOrderItemShippingInfo, NotificationChain msgs) {
		Object notifications = msgs;
		OrderItemShippingInfoType oldOrderItemShippingInfo = orderItemShippingInfo;
		orderItemShippingInfo = newOrderItemShippingInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldOrderItemShippingInfo, newOrderItemShippingInfo);
			if (notifications == null) notifications = notification; else ((NotificationChain)notifications).add(notification);
		}
		return (NotificationChain)notifications;
	}

	public void setOrderItemShippingInfo(OrderItemShippingInfoType newOrderItemShippingInfo) {
		if (newOrderItemShippingInfo != orderItemShippingInfo) {
			NotificationChain notifications = null;
			// -14 is -1 minus feature 13, the shipping info's feature number.
			if (orderItemShippingInfo != null) notifications = ((InternalEObject)orderItemShippingInfo).eInverseRemove(this, -14, null, notifications);
			if (newOrderItemShippingInfo != null) notifications = ((InternalEObject)newOrderItemShippingInfo).eInverseAdd(this, -14, null, notifications);
			notifications = basicSetOrderItemShippingInfo(newOrderItemShippingInfo, notifications);
			if (notifications != null) notifications.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newOrderItemShippingInfo, newOrderItemShippingInfo));
	}

	public OrderItemStatusType getOrderItemStatus() {
		return orderItemStatus;
	}

	public NotificationChain basicSetOrderItemStatus(OrderItemStatusType newOrderItemStatus, NotificationChain msgs) {
		Object notifications = msgs;
		OrderItemStatusType oldOrderItemStatus = orderItemStatus;
		orderItemStatus = newOrderItemStatus;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldOrderItemStatus, newOrderItemStatus);
			if (notifications == null) notifications = notification; else ((NotificationChain)notifications).add(notification);
		}
		return (NotificationChain)notifications;
	}

	public void setOrderItemStatus(OrderItemStatusType newOrderItemStatus) {
		if (newOrderItemStatus != orderItemStatus) {
			NotificationChain notifications = null;
			// -15 is -1 minus feature 14, the status child's feature number.
			if (orderItemStatus != null) notifications = ((InternalEObject)orderItemStatus).eInverseRemove(this, -15, null, notifications);
			if (newOrderItemStatus != null) notifications = ((InternalEObject)newOrderItemStatus).eInverseAdd(this, -15, null, notifications);
			notifications = basicSetOrderItemStatus(newOrderItemStatus, notifications);
			if (notifications != null) notifications.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newOrderItemStatus, newOrderItemStatus));
	}

	public OrderItemFulfillmentInfoType getOrderItemFulfillmentInfo() {
		return orderItemFulfillmentInfo;
	}

	public NotificationChain basicSetOrderItemFulfillmentInfo(OrderItemFulfillmentInfoType newOrderItemFulfillmentInfo, NotificationChain msgs) {
		Object notifications = msgs;
		OrderItemFulfillmentInfoType oldOrderItemFulfillmentInfo = orderItemFulfillmentInfo;
		orderItemFulfillmentInfo = newOrderItemFulfillmentInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldOrderItemFulfillmentInfo, newOrderItemFulfillmentInfo);
			if (notifications == null) notifications = notification; else ((NotificationChain)notifications).add(notification);
		}
		return (NotificationChain)notifications;
	}

	public void setOrderItemFulfillmentInfo(OrderItemFulfillmentInfoType newOrderItemFulfillmentInfo) {
		if (newOrderItemFulfillmentInfo != orderItemFulfillmentInfo) {
			NotificationChain notifications = null;
			// -16 is -1 minus feature 15, the fulfillment info's feature number.
			if (orderItemFulfillmentInfo != null) notifications = ((InternalEObject)orderItemFulfillmentInfo).eInverseRemove(this, -16, null, notifications);
			if (newOrderItemFulfillmentInfo != null) notifications = ((InternalEObject)newOrderItemFulfillmentInfo).eInverseAdd(this, -16, null, notifications);
			notifications = basicSetOrderItemFulfillmentInfo(newOrderItemFulfillmentInfo, notifications);
			if (notifications != null) notifications.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newOrderItemFulfillmentInfo, newOrderItemFulfillmentInfo));
	}

	public FulfillmentCenterType getFulfillmentCenter() {
		return fulfillmentCenter;
	}

	public NotificationChain basicSetFulfillmentCenter(FulfillmentCenterType newFulfillmentCenter, NotificationChain msgs) {
		Object notifications = msgs;
		FulfillmentCenterType oldFulfillmentCenter = fulfillmentCenter;
		fulfillmentCenter = newFulfillmentCenter;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldFulfillmentCenter, newFulfillmentCenter);
			if (notifications == null) notifications = notification; else ((NotificationChain)notifications).add(notification);
		}
		return (NotificationChain)notifications;
	}

	public void setFulfillmentCenter(FulfillmentCenterType newFulfillmentCenter) {
		if (newFulfillmentCenter != fulfillmentCenter) {
			NotificationChain notifications = null;
			// -17 is -1 minus feature 16, the last containment child before the string attributes.
			if (fulfillmentCenter != null) notifications = ((InternalEObject)fulfillmentCenter).eInverseRemove(this, -17, null, notifications);
			if (newFulfillmentCenter != null) notifications = ((InternalEObject)newFulfillmentCenter).eInverseAdd(this, -17, null, notifications);
			notifications = basicSetFulfillmentCenter(newFulfillmentCenter, notifications);
			if (notifications != null) notifications.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newFulfillmentCenter, newFulfillmentCenter));
	}

	public String getCorrelationGroup() {
		return correlationGroup;
	}

	/**
	 * Plain store and notify for feature 17, with no comparison of old and new values.
	 */
	public void setCorrelationGroup(String newCorrelationGroup) {
		String oldCorrelationGroup = correlationGroup;
		correlationGroup = newCorrelationGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldCorrelationGroup, correlationGroup));
	}

	public String getOrderItemDescription() {
		return orderItemDescription;
	}

	/**
	 * Plain store and notify for feature 18.
	 */
	public void setOrderItemDescription(String newOrderItemDescription) {
		String oldOrderItemDescription = orderItemDescription;
		orderItemDescription = newOrderItemDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldOrderItemDescription, orderItemDescription));
	}

	public String getComments() {
		return comments;
	}

	/**
	 * Plain store and notify for feature 19.
	 */
	public void setComments(String newComments) {
		String oldComments = comments;
		comments = newComments;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldComments, comments));
	}

	public Object getCreateDate() {
		return createDate;
	}

	/**
	 * Stores any Object as the create date with no type check. eSet passes its argument through
	 * uncast, so the caller's value type is kept as is.
	 */
	public void setCreateDate(Object newCreateDate) {
		Object oldCreateDate = createDate;
		createDate = newCreateDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldCreateDate, createDate));
	}

	public Object getLastUpdateDate() {
		return lastUpdateDate;
	}

	/**
	 * Same untyped store and notify for feature 21.
	 */
	public void setLastUpdateDate(Object newLastUpdateDate) {
		Object oldLastUpdateDate = lastUpdateDate;
		lastUpdateDate = newLastUpdateDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldLastUpdateDate, lastUpdateDate));
	}

	/**
	 * Lazy list for feature 22. Elements must be PolicyIdentifierType and are contained by this
	 * object.
	 */
	public List getUsableShippingChargePolicy() {
		if (usableShippingChargePolicy == null) {
			usableShippingChargePolicy = new EObjectContainmentEList(PolicyIdentifierType.class, this, 22);
		}
		return usableShippingChargePolicy;
	}

	public GiftItemInfoType getGiftItemInfo() {
		return giftItemInfo;
	}

	public NotificationChain basicSetGiftItemInfo(GiftItemInfoType newGiftItemInfo, NotificationChain msgs) {
		Object notifications = msgs;
		GiftItemInfoType oldGiftItemInfo = giftItemInfo;
		giftItemInfo = newGiftItemInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 23, oldGiftItemInfo, newGiftItemInfo);
			if (notifications == null) notifications = notification; else ((NotificationChain)notifications).add(notification);
		}
		return (NotificationChain)notifications;
	}

	public void setGiftItemInfo(GiftItemInfoType newGiftItemInfo) {
		if (newGiftItemInfo != giftItemInfo) {
			NotificationChain notifications = null;
			// -24 is -1 minus feature 23, the gift info's feature number.
			if (giftItemInfo != null) notifications = ((InternalEObject)giftItemInfo).eInverseRemove(this, -24, null, notifications);
			if (newGiftItemInfo != null) notifications = ((InternalEObject)newGiftItemInfo).eInverseAdd(this, -24, null, notifications);
			notifications = basicSetGiftItemInfo(newGiftItemInfo, notifications);
			if (notifications != null) notifications.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, newGiftItemInfo, newGiftItemInfo));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		Object notifications = msgs;
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 24, oldUserData, newUserData);
			if (notifications == null) notifications = notification; else ((NotificationChain)notifications).add(notification);
		}
		return (NotificationChain)notifications;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain notifications = null;
			// -25 is -1 minus feature 24. Note that 25 here is not the extend attribute feature
			// number.
			if (userData != null) notifications = ((InternalEObject)userData).eInverseRemove(this, -25, null, notifications);
			if (newUserData != null) notifications = ((InternalEObject)newUserData).eInverseAdd(this, -25, null, notifications);
			notifications = basicSetUserData(newUserData, notifications);
			if (notifications != null) notifications.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, newUserData, newUserData));
	}

	/**
	 * Lazy list for feature 25, holding contained extend attributes.
	 */
	public List getOrderItemExtendAttribute() {
		if (orderItemExtendAttribute == null) {
			orderItemExtendAttribute = new EObjectContainmentEList(ExtendAttributeType.class, this, 25);
		}
		return orderItemExtendAttribute;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetOrderItemIdentifier(null, msgs);
			case 1:
				return basicSetCatalogEntryIdentifier(null, msgs);
			case 2:
				// The entries live in the EcoreEMap, which is itself an InternalEList, so the Map
				// view is unwrapped to remove the entry object directly.
				return ((InternalEList)((EMap.InternalMapView)getItemAttributes()).eMap()).basicRemove(otherEnd, msgs);
			case 3:
				// The getter is used rather than the field, so a list that was still null is
				// created before basicRemove runs on it.
				return ((InternalEList)getOrderItemComponent()).basicRemove(otherEnd, msgs);
			case 4:
				return basicSetQuantity(null, msgs);
			case 7:
				return basicSetContractIdentifier(null, msgs);
			case 9:
				return ((InternalEList)getAdjustmentRequirement()).basicRemove(otherEnd, msgs);
			case 10:
				return basicSetOrderItemAmount(null, msgs);
			case 11:
				return ((InternalEList)getUsableShippingAddress()).basicRemove(otherEnd, msgs);
			case 12:
				return ((InternalEList)getUsableShippingMode()).basicRemove(otherEnd, msgs);
			case 13:
				return basicSetOrderItemShippingInfo(null, msgs);
			case 14:
				return basicSetOrderItemStatus(null, msgs);
			case 15:
				return basicSetOrderItemFulfillmentInfo(null, msgs);
			case 16:
				return basicSetFulfillmentCenter(null, msgs);
			case 22:
				return ((InternalEList)getUsableShippingChargePolicy()).basicRemove(otherEnd, msgs);
			case 23:
				return basicSetGiftItemInfo(null, msgs);
			case 24:
				return basicSetUserData(null, msgs);
			case 25:
				return ((InternalEList)getOrderItemExtendAttribute()).basicRemove(otherEnd, msgs);
		}
		// Feature numbers outside those handled above go to EDataObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getOrderItemIdentifier();
			case 1:
				return getCatalogEntryIdentifier();
			case 2:
				// A coreType caller gets the EMap of entry objects; any other caller gets the
				// java.util.Map view of the same data.
				if (coreType) return ((EMap.InternalMapView)getItemAttributes()).eMap();
				else return getItemAttributes();
			case 3:
				return getOrderItemComponent();
			case 4:
				return getQuantity();
			case 5:
				return getConfigurationID();
			case 6:
				return getOrderItemConfiguration();
			case 7:
				return getContractIdentifier();
			case 8:
				return getOfferID();
			case 9:
				return getAdjustmentRequirement();
			case 10:
				return getOrderItemAmount();
			case 11:
				return getUsableShippingAddress();
			case 12:
				return getUsableShippingMode();
			case 13:
				return getOrderItemShippingInfo();
			case 14:
				return getOrderItemStatus();
			case 15:
				return getOrderItemFulfillmentInfo();
			case 16:
				return getFulfillmentCenter();
			case 17:
				return getCorrelationGroup();
			case 18:
				return getOrderItemDescription();
			case 19:
				return getComments();
			case 20:
				return getCreateDate();
			case 21:
				return getLastUpdateDate();
			case 22:
				return getUsableShippingChargePolicy();
			case 23:
				return getGiftItemInfo();
			case 24:
				return getUserData();
			case 25:
				return getOrderItemExtendAttribute();
		}
		// Numbers outside 0 to 25 are left to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setOrderItemIdentifier((OrderItemIdentifierType)newValue);
				return;
			case 1:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)newValue);
				return;
			case 2:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getItemAttributes()).eMap()).set(newValue);
				return;
			case 3:
				// Clearing first removes every current component and releases its containment.
				// With a null newValue, the clear has already run by the time addAll throws.
				getOrderItemComponent().clear();
				getOrderItemComponent().addAll((Collection)newValue);
				return;
			case 4:
				setQuantity((QuantityType)newValue);
				return;
			case 5:
				setConfigurationID((String)newValue);
				return;
			case 6:
				setOrderItemConfiguration((String)newValue);
				return;
			case 7:
				setContractIdentifier((ContractIdentifierType)newValue);
				return;
			case 8:
				setOfferID((String)newValue);
				return;
			case 9:
				getAdjustmentRequirement().clear();
				getAdjustmentRequirement().addAll((Collection)newValue);
				return;
			case 10:
				setOrderItemAmount((OrderItemChargesType)newValue);
				return;
			case 11:
				getUsableShippingAddress().clear();
				getUsableShippingAddress().addAll((Collection)newValue);
				return;
			case 12:
				getUsableShippingMode().clear();
				getUsableShippingMode().addAll((Collection)newValue);
				return;
			case 13:
				setOrderItemShippingInfo((OrderItemShippingInfoType)newValue);
				return;
			case 14:
				setOrderItemStatus((OrderItemStatusType)newValue);
				return;
			case 15:
				setOrderItemFulfillmentInfo((OrderItemFulfillmentInfoType)newValue);
				return;
			case 16:
				setFulfillmentCenter((FulfillmentCenterType)newValue);
				return;
			case 17:
				setCorrelationGroup((String)newValue);
				return;
			case 18:
				setOrderItemDescription((String)newValue);
				return;
			case 19:
				setComments((String)newValue);
				return;
			case 20:
				// Dates are passed through without a cast, matching their Object-typed setters.
				setCreateDate(newValue);
				return;
			case 21:
				setLastUpdateDate(newValue);
				return;
			case 22:
				getUsableShippingChargePolicy().clear();
				getUsableShippingChargePolicy().addAll((Collection)newValue);
				return;
			case 23:
				setGiftItemInfo((GiftItemInfoType)newValue);
				return;
			case 24:
				setUserData((UserDataType)newValue);
				return;
			case 25:
				getOrderItemExtendAttribute().clear();
				getOrderItemExtendAttribute().addAll((Collection)newValue);
				return;
		}
		// Unknown feature numbers fall back to EDataObjectImpl.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setOrderItemIdentifier((OrderItemIdentifierType)null);
				return;
			case 1:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)null);
				return;
			case 2:
				// getItemAttributes creates the map if needed, so unsetting an untouched map
				// allocates an empty one; eIsSet still reports false for it.
				getItemAttributes().clear();
				return;
			case 3:
				// Clearing the list detaches every component from this container, with one
				// notification through the list.
				getOrderItemComponent().clear();
				return;
			case 4:
				setQuantity((QuantityType)null);
				return;
			case 5:
				setConfigurationID(CONFIGURATION_ID_EDEFAULT);
				return;
			case 6:
				setOrderItemConfiguration(ORDER_ITEM_CONFIGURATION_EDEFAULT);
				return;
			case 7:
				setContractIdentifier((ContractIdentifierType)null);
				return;
			case 8:
				setOfferID(OFFER_ID_EDEFAULT);
				return;
			case 9:
				getAdjustmentRequirement().clear();
				return;
			case 10:
				setOrderItemAmount((OrderItemChargesType)null);
				return;
			case 11:
				getUsableShippingAddress().clear();
				return;
			case 12:
				getUsableShippingMode().clear();
				return;
			case 13:
				setOrderItemShippingInfo((OrderItemShippingInfoType)null);
				return;
			case 14:
				setOrderItemStatus((OrderItemStatusType)null);
				return;
			case 15:
				setOrderItemFulfillmentInfo((OrderItemFulfillmentInfoType)null);
				return;
			case 16:
				setFulfillmentCenter((FulfillmentCenterType)null);
				return;
			case 17:
				setCorrelationGroup(CORRELATION_GROUP_EDEFAULT);
				return;
			case 18:
				setOrderItemDescription(ORDER_ITEM_DESCRIPTION_EDEFAULT);
				return;
			case 19:
				setComments(COMMENTS_EDEFAULT);
				return;
			case 20:
				setCreateDate(CREATE_DATE_EDEFAULT);
				return;
			case 21:
				setLastUpdateDate(LAST_UPDATE_DATE_EDEFAULT);
				return;
			case 22:
				getUsableShippingChargePolicy().clear();
				return;
			case 23:
				setGiftItemInfo((GiftItemInfoType)null);
				return;
			case 24:
				setUserData((UserDataType)null);
				return;
			case 25:
				getOrderItemExtendAttribute().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return orderItemIdentifier != null;
			case 1:
				return catalogEntryIdentifier != null;
			case 2:
				return itemAttributes != null && !itemAttributes.isEmpty();
			case 3:
				return orderItemComponent != null && !orderItemComponent.isEmpty();
			case 4:
				return quantity != null;
			case 5:
				// With a null default, this reduces to configurationID != null, and the equals
				// branch runs only for a non-null default. For example, after
				// setConfigurationID(null) the result is false; after setConfigurationID("A") it
				// is true.
				return CONFIGURATION_ID_EDEFAULT == null ? configurationID != null : !CONFIGURATION_ID_EDEFAULT.equals(configurationID);
			case 6:
				return ORDER_ITEM_CONFIGURATION_EDEFAULT == null ? orderItemConfiguration != null : !ORDER_ITEM_CONFIGURATION_EDEFAULT.equals(orderItemConfiguration);
			case 7:
				return contractIdentifier != null;
			case 8:
				return OFFER_ID_EDEFAULT == null ? offerID != null : !OFFER_ID_EDEFAULT.equals(offerID);
			case 9:
				return adjustmentRequirement != null && !adjustmentRequirement.isEmpty();
			case 10:
				return orderItemAmount != null;
			case 11:
				return usableShippingAddress != null && !usableShippingAddress.isEmpty();
			case 12:
				return usableShippingMode != null && !usableShippingMode.isEmpty();
			case 13:
				return orderItemShippingInfo != null;
			case 14:
				return orderItemStatus != null;
			case 15:
				return orderItemFulfillmentInfo != null;
			case 16:
				return fulfillmentCenter != null;
			case 17:
				return CORRELATION_GROUP_EDEFAULT == null ? correlationGroup != null : !CORRELATION_GROUP_EDEFAULT.equals(correlationGroup);
			case 18:
				return ORDER_ITEM_DESCRIPTION_EDEFAULT == null ? orderItemDescription != null : !ORDER_ITEM_DESCRIPTION_EDEFAULT.equals(orderItemDescription);
			case 19:
				return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT.equals(comments);
			case 20:
				// Dates use the same default test, with Object.equals applied to whatever value
				// was stored.
				return CREATE_DATE_EDEFAULT == null ? createDate != null : !CREATE_DATE_EDEFAULT.equals(createDate);
			case 21:
				return LAST_UPDATE_DATE_EDEFAULT == null ? lastUpdateDate != null : !LAST_UPDATE_DATE_EDEFAULT.equals(lastUpdateDate);
			case 22:
				return usableShippingChargePolicy != null && !usableShippingChargePolicy.isEmpty();
			case 23:
				return giftItemInfo != null;
			case 24:
				return userData != null;
			case 25:
				return orderItemExtendAttribute != null && !orderItemExtendAttribute.isEmpty();
		}
		// Unknown feature numbers are answered by the superclass.
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the superclass text, without this class's attribute values.
		if (eIsProxy()) return super.toString();

		// Starts from the superclass text and then appends only the eight attribute values in a
		// fixed order; child objects, lists and the map are left out. Null fields print as the
		// word null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (configurationID: ");
		result.append(configurationID);
		result.append(", orderItemConfiguration: ");
		result.append(orderItemConfiguration);
		result.append(", offerID: ");
		result.append(offerID);
		result.append(", correlationGroup: ");
		result.append(correlationGroup);
		result.append(", orderItemDescription: ");
		result.append(orderItemDescription);
		result.append(", comments: ");
		result.append(comments);
		result.append(", createDate: ");
		result.append(createDate);
		result.append(", lastUpdateDate: ");
		result.append(lastUpdateDate);
		result.append(')');
		return result.toString();
	}

} //OrderItemTypeImpl
