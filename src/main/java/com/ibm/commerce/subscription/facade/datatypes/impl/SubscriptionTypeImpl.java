package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class SubscriptionTypeImpl extends EDataObjectImpl implements SubscriptionType 
{

	/**
	 * serial version Id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getSubscriptionIdentifier() <em>Subscription Identifier</em>}' containment reference.
	 * @see #getSubscriptionIdentifier()
	 * @generated
	 * @ordered
	 */
	protected SubscriptionIdentifierType subscriptionIdentifier;

	/**
	 * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
	 * @see #getStoreIdentifier()
	 * @generated
	 * @ordered
	 */
	protected StoreIdentifierType storeIdentifier;

	/**
	 * The cached value of the '{@link #getBuyerIdentifier() <em>Buyer Identifier</em>}' containment reference.
	 * @see #getBuyerIdentifier()
	 * @generated
	 * @ordered
	 */
	protected PersonIdentifierType buyerIdentifier;

	/**
	 * The cached value of the '{@link #getPurchaseDetails() <em>Purchase Details</em>}' containment reference.
	 * @see #getPurchaseDetails()
	 * @generated
	 * @ordered
	 */
	protected SubscriptionPurchaseDetailsType purchaseDetails;

	/**
	 * The cached value of the '{@link #getSubscriptionInfo() <em>Subscription Info</em>}' containment reference.
	 * @see #getSubscriptionInfo()
	 * @generated
	 * @ordered
	 */
	protected SubscriptionInfoType subscriptionInfo;

	/**
	 * The cached value of the '{@link #getSuspendedPeriod() <em>Suspended Period</em>}' containment reference list.
	 * @see #getSuspendedPeriod()
	 * @generated
	 * @ordered
	 */
	protected EList suspendedPeriod;

	/**
	 * The cached value of the '{@link #getRenewalInfo() <em>Renewal Info</em>}' containment reference.
	 * @see #getRenewalInfo()
	 * @generated
	 * @ordered
	 */
	protected SubscriptionRenewalInfoType renewalInfo;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getCancelledDate() <em>Cancelled Date</em>}' attribute.
	 * @see #getCancelledDate()
	 * @generated
	 * @ordered
	 */
	protected static final Object CANCELLED_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCancelledDate() <em>Cancelled Date</em>}' attribute.
	 * @see #getCancelledDate()
	 * @generated
	 * @ordered
	 */
	protected Object cancelledDate = CANCELLED_DATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParentOrder() <em>Parent Order</em>}' containment reference.
	 * @see #getParentOrder()
	 * @generated
	 * @ordered
	 */
	protected OrderType parentOrder;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSubscriptionTypeCode() <em>Subscription Type Code</em>}' attribute.
	 * @see #getSubscriptionTypeCode()
	 * @generated
	 * @ordered
	 */
	protected static final String SUBSCRIPTION_TYPE_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSubscriptionTypeCode() <em>Subscription Type Code</em>}' attribute.
	 * @see #getSubscriptionTypeCode()
	 * @generated
	 * @ordered
	 */
	protected String subscriptionTypeCode = SUBSCRIPTION_TYPE_CODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getTimePlaced() <em>Time Placed</em>}' attribute.
	 * @see #getTimePlaced()
	 * @generated
	 * @ordered
	 */
	protected static final Object TIME_PLACED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTimePlaced() <em>Time Placed</em>}' attribute.
	 * @see #getTimePlaced()
	 * @generated
	 * @ordered
	 */
	protected Object timePlaced = TIME_PLACED_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * @see #getLastUpdate()
	 * @generated
	 * @ordered
	 */
	protected static final Object LAST_UPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * @see #getLastUpdate()
	 * @generated
	 * @ordered
	 */
	protected Object lastUpdate = LAST_UPDATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;

	protected SubscriptionTypeImpl() 
	{
		super();
	}

	@Override
	protected EClass eStaticClass() 
	{
		return SubscriptionPackage.Literals.SUBSCRIPTION_TYPE;
	}

	public SubscriptionIdentifierType getSubscriptionIdentifier()  
	{
		return subscriptionIdentifier;
	}

	public NotificationChain basicSetSubscriptionIdentifier(
			SubscriptionIdentifierType newSubscriptionIdentifier, NotificationChain msgs)  
	{
		SubscriptionIdentifierType oldSubscriptionIdentifier = subscriptionIdentifier;
		subscriptionIdentifier = newSubscriptionIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_IDENTIFIER, oldSubscriptionIdentifier, newSubscriptionIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSubscriptionIdentifier(SubscriptionIdentifierType newSubscriptionIdentifier)  
	{
		if (newSubscriptionIdentifier != subscriptionIdentifier) 
		{
			NotificationChain msgs = null;
			if (subscriptionIdentifier != null)
				msgs = ((InternalEObject)subscriptionIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_IDENTIFIER, null, msgs);
			if (newSubscriptionIdentifier != null)
				msgs = ((InternalEObject)newSubscriptionIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_IDENTIFIER, null, msgs);
			msgs = basicSetSubscriptionIdentifier(newSubscriptionIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_IDENTIFIER, newSubscriptionIdentifier, newSubscriptionIdentifier));
	}

	public StoreIdentifierType getStoreIdentifier()  
	{
		return storeIdentifier;
	}

	public NotificationChain basicSetStoreIdentifier(
			StoreIdentifierType newStoreIdentifier, NotificationChain msgs)  
	{
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__STORE_IDENTIFIER, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier)  
	{
		if (newStoreIdentifier != storeIdentifier) 
		{
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__STORE_IDENTIFIER, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__STORE_IDENTIFIER, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__STORE_IDENTIFIER, newStoreIdentifier, newStoreIdentifier));
	}

	public PersonIdentifierType getBuyerIdentifier()  
	{
		return buyerIdentifier;
	}

	public NotificationChain basicSetBuyerIdentifier(
			PersonIdentifierType newBuyerIdentifier, NotificationChain msgs)  
	{
		PersonIdentifierType oldBuyerIdentifier = buyerIdentifier;
		buyerIdentifier = newBuyerIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__BUYER_IDENTIFIER, oldBuyerIdentifier, newBuyerIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBuyerIdentifier(PersonIdentifierType newBuyerIdentifier)  
	{
		if (newBuyerIdentifier != buyerIdentifier) 
		{
			NotificationChain msgs = null;
			if (buyerIdentifier != null)
				msgs = ((InternalEObject)buyerIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__BUYER_IDENTIFIER, null, msgs);
			if (newBuyerIdentifier != null)
				msgs = ((InternalEObject)newBuyerIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__BUYER_IDENTIFIER, null, msgs);
			msgs = basicSetBuyerIdentifier(newBuyerIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__BUYER_IDENTIFIER, newBuyerIdentifier, newBuyerIdentifier));
	}

	public SubscriptionPurchaseDetailsType getPurchaseDetails()  
	{
		return purchaseDetails;
	}

	public NotificationChain basicSetPurchaseDetails(
			SubscriptionPurchaseDetailsType newPurchaseDetails,
			NotificationChain msgs)  
	{
		SubscriptionPurchaseDetailsType oldPurchaseDetails = purchaseDetails;
		purchaseDetails = newPurchaseDetails;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__PURCHASE_DETAILS, oldPurchaseDetails, newPurchaseDetails);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPurchaseDetails(SubscriptionPurchaseDetailsType newPurchaseDetails)  
	{
		if (newPurchaseDetails != purchaseDetails) 
		{
			NotificationChain msgs = null;
			if (purchaseDetails != null)
				msgs = ((InternalEObject)purchaseDetails).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__PURCHASE_DETAILS, null, msgs);
			if (newPurchaseDetails != null)
				msgs = ((InternalEObject)newPurchaseDetails).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__PURCHASE_DETAILS, null, msgs);
			msgs = basicSetPurchaseDetails(newPurchaseDetails, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__PURCHASE_DETAILS, newPurchaseDetails, newPurchaseDetails));
	}

	public SubscriptionInfoType getSubscriptionInfo()  
	{
		return subscriptionInfo;
	}

	public NotificationChain basicSetSubscriptionInfo(
			SubscriptionInfoType newSubscriptionInfo, NotificationChain msgs)  
	{
		SubscriptionInfoType oldSubscriptionInfo = subscriptionInfo;
		subscriptionInfo = newSubscriptionInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_INFO, oldSubscriptionInfo, newSubscriptionInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSubscriptionInfo(SubscriptionInfoType newSubscriptionInfo)  
	{
		if (newSubscriptionInfo != subscriptionInfo) 
		{
			NotificationChain msgs = null;
			if (subscriptionInfo != null)
				msgs = ((InternalEObject)subscriptionInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_INFO, null, msgs);
			if (newSubscriptionInfo != null)
				msgs = ((InternalEObject)newSubscriptionInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_INFO, null, msgs);
			msgs = basicSetSubscriptionInfo(newSubscriptionInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_INFO, newSubscriptionInfo, newSubscriptionInfo));
	}

	public List getSuspendedPeriod()  
	{
		if (suspendedPeriod == null) {
			suspendedPeriod = new EObjectContainmentEList(SubscriptionSuspendedPeriodType.class, this, SubscriptionPackage.SUBSCRIPTION_TYPE__SUSPENDED_PERIOD);
		}
		return suspendedPeriod;
	}

	public SubscriptionRenewalInfoType getRenewalInfo()  
	{
		return renewalInfo;
	}

	public NotificationChain basicSetRenewalInfo(
			SubscriptionRenewalInfoType newRenewalInfo, NotificationChain msgs)  
	{
		SubscriptionRenewalInfoType oldRenewalInfo = renewalInfo;
		renewalInfo = newRenewalInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__RENEWAL_INFO, oldRenewalInfo, newRenewalInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRenewalInfo(SubscriptionRenewalInfoType newRenewalInfo)  
	{
		if (newRenewalInfo != renewalInfo) 
		{
			NotificationChain msgs = null;
			if (renewalInfo != null)
				msgs = ((InternalEObject)renewalInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__RENEWAL_INFO, null, msgs);
			if (newRenewalInfo != null)
				msgs = ((InternalEObject)newRenewalInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__RENEWAL_INFO, null, msgs);
			msgs = basicSetRenewalInfo(newRenewalInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__RENEWAL_INFO, newRenewalInfo, newRenewalInfo));
	}

	public String getDescription()  
	{
		return description;
	}

	public void setDescription(String newDescription)  
	{
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__DESCRIPTION, oldDescription, description));
	}

	public Object getCancelledDate()  
	{
		return cancelledDate;
	}

	public void setCancelledDate(Object newCancelledDate)  
	{
		Object oldCancelledDate = cancelledDate;
		cancelledDate = newCancelledDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__CANCELLED_DATE, oldCancelledDate, cancelledDate));
	}

	public OrderType getParentOrder()  
	{
		return parentOrder;
	}

	public NotificationChain basicSetParentOrder(OrderType newParentOrder,
			NotificationChain msgs)  
	{
		OrderType oldParentOrder = parentOrder;
		parentOrder = newParentOrder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__PARENT_ORDER, oldParentOrder, newParentOrder);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setParentOrder(OrderType newParentOrder)  
	{
		if (newParentOrder != parentOrder) 
		{
			NotificationChain msgs = null;
			if (parentOrder != null)
				msgs = ((InternalEObject)parentOrder).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__PARENT_ORDER, null, msgs);
			if (newParentOrder != null)
				msgs = ((InternalEObject)newParentOrder).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__PARENT_ORDER, null, msgs);
			msgs = basicSetParentOrder(newParentOrder, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__PARENT_ORDER, newParentOrder, newParentOrder));
	}

	public String getState()  
	{
		return state;
	}

	public void setState(String newState)  
	{
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__STATE, oldState, state));
	}

	public String getSubscriptionTypeCode()  
	{
		return subscriptionTypeCode;
	}

	public void setSubscriptionTypeCode(String newSubscriptionTypeCode)  
	{
		String oldSubscriptionTypeCode = subscriptionTypeCode;
		subscriptionTypeCode = newSubscriptionTypeCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_TYPE_CODE, oldSubscriptionTypeCode, subscriptionTypeCode));
	}

	public Object getTimePlaced()  
	{
		return timePlaced;
	}

	public void setTimePlaced(Object newTimePlaced)  
	{
		Object oldTimePlaced = timePlaced;
		timePlaced = newTimePlaced;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__TIME_PLACED, oldTimePlaced, timePlaced));
	}

	public Object getLastUpdate()  
	{
		return lastUpdate;
	}

	public void setLastUpdate(Object newLastUpdate)  
	{
		Object oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__LAST_UPDATE, oldLastUpdate, lastUpdate));
	}

	public UserDataType getUserData()  
	{
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData,
			NotificationChain msgs)  
	{
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData)  
	{
		if (newUserData != userData) 
		{
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_TYPE__USER_DATA, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs)  
	{
		switch (featureID) {
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_IDENTIFIER:
			return basicSetSubscriptionIdentifier(null, msgs);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__STORE_IDENTIFIER:
			return basicSetStoreIdentifier(null, msgs);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__BUYER_IDENTIFIER:
			return basicSetBuyerIdentifier(null, msgs);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__PURCHASE_DETAILS:
			return basicSetPurchaseDetails(null, msgs);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_INFO:
			return basicSetSubscriptionInfo(null, msgs);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUSPENDED_PERIOD:
			return ((InternalEList)getSuspendedPeriod()).basicRemove(otherEnd, msgs);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__RENEWAL_INFO:
			return basicSetRenewalInfo(null, msgs);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__PARENT_ORDER:
			return basicSetParentOrder(null, msgs);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__USER_DATA:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)  
	{
		switch (featureID) {
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_IDENTIFIER:
			return getSubscriptionIdentifier();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__STORE_IDENTIFIER:
			return getStoreIdentifier();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__BUYER_IDENTIFIER:
			return getBuyerIdentifier();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__PURCHASE_DETAILS:
			return getPurchaseDetails();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_INFO:
			return getSubscriptionInfo();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUSPENDED_PERIOD:
			return getSuspendedPeriod();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__RENEWAL_INFO:
			return getRenewalInfo();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__DESCRIPTION:
			return getDescription();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__CANCELLED_DATE:
			return getCancelledDate();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__PARENT_ORDER:
			return getParentOrder();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__STATE:
			return getState();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_TYPE_CODE:
			return getSubscriptionTypeCode();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__TIME_PLACED:
			return getTimePlaced();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__LAST_UPDATE:
			return getLastUpdate();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__USER_DATA:
			return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)  
	{
		switch (featureID) {
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_IDENTIFIER:
			setSubscriptionIdentifier((SubscriptionIdentifierType)newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__STORE_IDENTIFIER:
			setStoreIdentifier((StoreIdentifierType)newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__BUYER_IDENTIFIER:
			setBuyerIdentifier((PersonIdentifierType)newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__PURCHASE_DETAILS:
			setPurchaseDetails((SubscriptionPurchaseDetailsType)newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_INFO:
			setSubscriptionInfo((SubscriptionInfoType)newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUSPENDED_PERIOD:
			getSuspendedPeriod().clear();
			getSuspendedPeriod().addAll((Collection)newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__RENEWAL_INFO:
			setRenewalInfo((SubscriptionRenewalInfoType)newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__DESCRIPTION:
			setDescription((String)newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__CANCELLED_DATE:
			setCancelledDate(newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__PARENT_ORDER:
			setParentOrder((OrderType)newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__STATE:
			setState((String)newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_TYPE_CODE:
			setSubscriptionTypeCode((String)newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__TIME_PLACED:
			setTimePlaced(newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__LAST_UPDATE:
			setLastUpdate(newValue);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__USER_DATA:
			setUserData((UserDataType)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)  
	{
		switch (featureID) {
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_IDENTIFIER:
			setSubscriptionIdentifier((SubscriptionIdentifierType)null);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__STORE_IDENTIFIER:
			setStoreIdentifier((StoreIdentifierType)null);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__BUYER_IDENTIFIER:
			setBuyerIdentifier((PersonIdentifierType)null);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__PURCHASE_DETAILS:
			setPurchaseDetails((SubscriptionPurchaseDetailsType)null);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_INFO:
			setSubscriptionInfo((SubscriptionInfoType)null);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUSPENDED_PERIOD:
			getSuspendedPeriod().clear();
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__RENEWAL_INFO:
			setRenewalInfo((SubscriptionRenewalInfoType)null);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__CANCELLED_DATE:
			setCancelledDate(CANCELLED_DATE_EDEFAULT);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__PARENT_ORDER:
			setParentOrder((OrderType)null);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__STATE:
			setState(STATE_EDEFAULT);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_TYPE_CODE:
			setSubscriptionTypeCode(SUBSCRIPTION_TYPE_CODE_EDEFAULT);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__TIME_PLACED:
			setTimePlaced(TIME_PLACED_EDEFAULT);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__LAST_UPDATE:
			setLastUpdate(LAST_UPDATE_EDEFAULT);
			return;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__USER_DATA:
			setUserData((UserDataType)null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)  
	{
		switch (featureID) {
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_IDENTIFIER:
			return subscriptionIdentifier != null;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__STORE_IDENTIFIER:
			return storeIdentifier != null;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__BUYER_IDENTIFIER:
			return buyerIdentifier != null;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__PURCHASE_DETAILS:
			return purchaseDetails != null;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_INFO:
			return subscriptionInfo != null;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUSPENDED_PERIOD:
			return suspendedPeriod != null && !suspendedPeriod.isEmpty();
		case SubscriptionPackage.SUBSCRIPTION_TYPE__RENEWAL_INFO:
			return renewalInfo != null;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__CANCELLED_DATE:
			return CANCELLED_DATE_EDEFAULT == null ? cancelledDate != null : !CANCELLED_DATE_EDEFAULT.equals(cancelledDate);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__PARENT_ORDER:
			return parentOrder != null;
		case SubscriptionPackage.SUBSCRIPTION_TYPE__STATE:
			return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__SUBSCRIPTION_TYPE_CODE:
			return SUBSCRIPTION_TYPE_CODE_EDEFAULT == null ? subscriptionTypeCode != null : !SUBSCRIPTION_TYPE_CODE_EDEFAULT.equals(subscriptionTypeCode);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__TIME_PLACED:
			return TIME_PLACED_EDEFAULT == null ? timePlaced != null : !TIME_PLACED_EDEFAULT.equals(timePlaced);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__LAST_UPDATE:
			return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
		case SubscriptionPackage.SUBSCRIPTION_TYPE__USER_DATA:
			return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString()  
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(", cancelledDate: ");
		result.append(cancelledDate);
		result.append(", state: ");
		result.append(state);
		result.append(", subscriptionTypeCode: ");
		result.append(subscriptionTypeCode);
		result.append(", timePlaced: ");
		result.append(timePlaced);
		result.append(", lastUpdate: ");
		result.append(lastUpdate);
		result.append(')');
		return result.toString();
	}

} //SubscriptionTypeImpl
