/*
 * Holds one gift list purchase record as an EMF data object: plain attributes, four contained
 * child objects, and a boolean flag that tracks whether it was ever set. Typed getters and setters
 * store values in fields and, when listeners are attached, send change notifications. The generic
 * eGet, eSet, eUnset and eIsSet methods map the feature IDs 0 to 12 to those typed methods. The
 * containment setters detach the old child and attach the new one before storing the field, then
 * send all queued notifications together. eInverseRemove lets a child that is leaving clear its
 * slot here without calling back into the child.
 */
package com.ibm.commerce.giftcenter.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType;
import com.ibm.commerce.giftcenter.facade.datatypes.PurchaseRecordIdentifierType;
import com.ibm.commerce.giftcenter.facade.datatypes.PurchasedItemDetailsType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Gift List Purchase Record Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListPurchaseRecordTypeImpl#getPurchaseRecordIdentifier <em>Purchase Record Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListPurchaseRecordTypeImpl#getPurchaseDate <em>Purchase Date</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListPurchaseRecordTypeImpl#getLocation <em>Location</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListPurchaseRecordTypeImpl#getDateCreated <em>Date Created</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListPurchaseRecordTypeImpl#getLastUpdate <em>Last Update</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListPurchaseRecordTypeImpl#getPurchaserAddress <em>Purchaser Address</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListPurchaseRecordTypeImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListPurchaseRecordTypeImpl#getRegistrantMemo <em>Registrant Memo</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListPurchaseRecordTypeImpl#getMessageForRegistrant <em>Message For Registrant</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListPurchaseRecordTypeImpl#getPurchasedItemDetails <em>Purchased Item Details</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListPurchaseRecordTypeImpl#isNoteSent <em>Note Sent</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListPurchaseRecordTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListPurchaseRecordTypeImpl#getGiftListItemID <em>Gift List Item ID</em>}</li>
 * </ul>
 * </p>
 */
public class GiftListPurchaseRecordTypeImpl extends EDataObjectImpl implements GiftListPurchaseRecordType {
	/**
	 * Fixed stream version for Java serialization of this data object.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getPurchaseRecordIdentifier() <em>Purchase Record Identifier</em>}' containment reference.
	 * @see #getPurchaseRecordIdentifier()
	 */
	protected PurchaseRecordIdentifierType purchaseRecordIdentifier;

	/**
	 * The default value of the '{@link #getPurchaseDate() <em>Purchase Date</em>}' attribute.
	 * @see #getPurchaseDate()
	 */
	protected static final Object PURCHASE_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPurchaseDate() <em>Purchase Date</em>}' attribute.
	 * @see #getPurchaseDate()
	 */
	protected Object purchaseDate = PURCHASE_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLocation() <em>Location</em>}' attribute.
	 * @see #getLocation()
	 */
	protected static final String LOCATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocation() <em>Location</em>}' attribute.
	 * @see #getLocation()
	 */
	protected String location = LOCATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDateCreated() <em>Date Created</em>}' attribute.
	 * @see #getDateCreated()
	 */
	protected static final Object DATE_CREATED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDateCreated() <em>Date Created</em>}' attribute.
	 * @see #getDateCreated()
	 */
	protected Object dateCreated = DATE_CREATED_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * @see #getLastUpdate()
	 */
	protected static final Object LAST_UPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * @see #getLastUpdate()
	 */
	protected Object lastUpdate = LAST_UPDATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPurchaserAddress() <em>Purchaser Address</em>}' containment reference.
	 * @see #getPurchaserAddress()
	 */
	protected ContactInfoType purchaserAddress;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected static final String STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected String status = STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getRegistrantMemo() <em>Registrant Memo</em>}' attribute.
	 * @see #getRegistrantMemo()
	 */
	protected static final String REGISTRANT_MEMO_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRegistrantMemo() <em>Registrant Memo</em>}' attribute.
	 * @see #getRegistrantMemo()
	 */
	protected String registrantMemo = REGISTRANT_MEMO_EDEFAULT;

	/**
	 * The default value of the '{@link #getMessageForRegistrant() <em>Message For Registrant</em>}' attribute.
	 * @see #getMessageForRegistrant()
	 */
	protected static final String MESSAGE_FOR_REGISTRANT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMessageForRegistrant() <em>Message For Registrant</em>}' attribute.
	 * @see #getMessageForRegistrant()
	 */
	protected String messageForRegistrant = MESSAGE_FOR_REGISTRANT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPurchasedItemDetails() <em>Purchased Item Details</em>}' containment reference.
	 * @see #getPurchasedItemDetails()
	 */
	protected PurchasedItemDetailsType purchasedItemDetails;

	/**
	 * The default value of the '{@link #isNoteSent() <em>Note Sent</em>}' attribute.
	 * @see #isNoteSent()
	 */
	protected static final boolean NOTE_SENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNoteSent() <em>Note Sent</em>}' attribute.
	 * @see #isNoteSent()
	 */
	protected boolean noteSent = NOTE_SENT_EDEFAULT;

	/**
	 * This is true if the Note Sent attribute has been set.
	 */
	protected boolean noteSentESet;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * The default value of the '{@link #getGiftListItemID() <em>Gift List Item ID</em>}' attribute.
	 * @see #getGiftListItemID()
	 */
	protected static final String GIFT_LIST_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGiftListItemID() <em>Gift List Item ID</em>}' attribute.
	 * @see #getGiftListItemID()
	 */
	protected String giftListItemID = GIFT_LIST_ITEM_ID_EDEFAULT;

	/**
	 * Protected, so callers outside the package or a subclass cannot construct it directly; every
	 * field starts at its default, and noteSentESet starts false.
	 */
	protected GiftListPurchaseRecordTypeImpl() {
		super();
	}

	/**
	 * Returns the model class whose feature list gives the integer IDs used in every switch below,
	 * for example 0 for the purchase record identifier and 12 for the gift list item ID.
	 */
	@Override
	protected EClass eStaticClass() {
		return GiftCenterPackage.Literals.GIFT_LIST_PURCHASE_RECORD_TYPE;
	}

	public PurchaseRecordIdentifierType getPurchaseRecordIdentifier() {
		return purchaseRecordIdentifier;
	}

	/**
	 * Stores the new child without touching either child's container link and queues a SET
	 * notification for feature 0 on the chain. The caller must dispatch the returned chain. It is
	 * shared by setPurchaseRecordIdentifier and eInverseRemove.
	 */
	public NotificationChain basicSetPurchaseRecordIdentifier(
			PurchaseRecordIdentifierType newPurchaseRecordIdentifier,
			NotificationChain msgs) {
		PurchaseRecordIdentifierType oldPurchaseRecordIdentifier = purchaseRecordIdentifier;
		purchaseRecordIdentifier = newPurchaseRecordIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldPurchaseRecordIdentifier, newPurchaseRecordIdentifier);
			// With no chain yet, the single notification becomes the chain head, so a later add or
			// dispatch still works on it.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPurchaseRecordIdentifier(PurchaseRecordIdentifierType newPurchaseRecordIdentifier) {
		// The comparison is by identity, so setting the same object again skips the detach and
		// attach steps and sends only a SET whose old and new values are the same.
		if (newPurchaseRecordIdentifier != purchaseRecordIdentifier) {
			NotificationChain msgs = null;
			// The negative ID tells the child which container feature it is leaving, counted as -1
			// minus the feature ID: feature 0 gives -1. The old child is detached before the new
			// one is attached, so both changes join one chain.
			if (purchaseRecordIdentifier != null)
				msgs = ((InternalEObject)purchaseRecordIdentifier).eInverseRemove(this, -1, null, msgs);
			if (newPurchaseRecordIdentifier != null)
				msgs = ((InternalEObject)newPurchaseRecordIdentifier).eInverseAdd(this, -1, null, msgs);
			// The field is stored only after both inverse calls, so the old child's removal cannot
			// clear the newly stored value.
			msgs = basicSetPurchaseRecordIdentifier(newPurchaseRecordIdentifier, msgs);
			// The chain stays null when nothing needed notifying; otherwise all queued
			// notifications are sent at once.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newPurchaseRecordIdentifier, newPurchaseRecordIdentifier));
	}

	public Object getPurchaseDate() {
		return purchaseDate;
	}

	/**
	 * Any object type is accepted, and nothing checks for equality, so setting the same value
	 * again still sends a SET notification.
	 */
	public void setPurchaseDate(Object newPurchaseDate) {
		Object oldPurchaseDate = purchaseDate;
		purchaseDate = newPurchaseDate;
		// eNotificationRequired avoids building a notification object when no listener would
		// receive it.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPurchaseDate, purchaseDate));
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String newLocation) {
		String oldLocation = location;
		location = newLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLocation, location));
	}

	public Object getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Object newDateCreated) {
		Object oldDateCreated = dateCreated;
		dateCreated = newDateCreated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDateCreated, dateCreated));
	}

	public Object getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Object newLastUpdate) {
		Object oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLastUpdate, lastUpdate));
	}

	public ContactInfoType getPurchaserAddress() {
		return purchaserAddress;
	}

	/**
	 * Works like basicSetPurchaseRecordIdentifier, but for feature 5. Only setPurchaserAddress and
	 * eInverseRemove call it.
	 */
	public NotificationChain basicSetPurchaserAddress(ContactInfoType newPurchaserAddress,
			NotificationChain msgs) {
		ContactInfoType oldPurchaserAddress = purchaserAddress;
		purchaserAddress = newPurchaserAddress;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldPurchaserAddress, newPurchaserAddress);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same detach, attach, store and dispatch order as setPurchaseRecordIdentifier, with
	 * inverse ID -1 minus 5, which is -6.
	 */
	public void setPurchaserAddress(ContactInfoType newPurchaserAddress) {
		if (newPurchaserAddress != purchaserAddress) {
			NotificationChain msgs = null;
			if (purchaserAddress != null)
				msgs = ((InternalEObject)purchaserAddress).eInverseRemove(this, -6, null, msgs);
			if (newPurchaserAddress != null)
				msgs = ((InternalEObject)newPurchaserAddress).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetPurchaserAddress(newPurchaserAddress, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newPurchaserAddress, newPurchaserAddress));
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldStatus, status));
	}

	public String getRegistrantMemo() {
		return registrantMemo;
	}

	public void setRegistrantMemo(String newRegistrantMemo) {
		String oldRegistrantMemo = registrantMemo;
		registrantMemo = newRegistrantMemo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldRegistrantMemo, registrantMemo));
	}

	public String getMessageForRegistrant() {
		return messageForRegistrant;
	}

	public void setMessageForRegistrant(String newMessageForRegistrant) {
		String oldMessageForRegistrant = messageForRegistrant;
		messageForRegistrant = newMessageForRegistrant;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldMessageForRegistrant, messageForRegistrant));
	}

	public PurchasedItemDetailsType getPurchasedItemDetails() {
		return purchasedItemDetails;
	}

	/**
	 * Stores the purchased item details child under feature 9 without updating the child's
	 * container link. The caller dispatches the returned chain.
	 */
	public NotificationChain basicSetPurchasedItemDetails(
			PurchasedItemDetailsType newPurchasedItemDetails, NotificationChain msgs) {
		PurchasedItemDetailsType oldPurchasedItemDetails = purchasedItemDetails;
		purchasedItemDetails = newPurchasedItemDetails;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldPurchasedItemDetails, newPurchasedItemDetails);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Inverse ID -10 comes from -1 minus feature ID 9. A null argument detaches the current child
	 * and leaves the field empty.
	 */
	public void setPurchasedItemDetails(PurchasedItemDetailsType newPurchasedItemDetails) {
		if (newPurchasedItemDetails != purchasedItemDetails) {
			NotificationChain msgs = null;
			if (purchasedItemDetails != null)
				msgs = ((InternalEObject)purchasedItemDetails).eInverseRemove(this, -10, null, msgs);
			if (newPurchasedItemDetails != null)
				msgs = ((InternalEObject)newPurchasedItemDetails).eInverseAdd(this, -10, null, msgs);
			msgs = basicSetPurchasedItemDetails(newPurchasedItemDetails, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newPurchasedItemDetails, newPurchasedItemDetails));
	}

	public boolean isNoteSent() {
		return noteSent;
	}

	/**
	 * Sets the value and marks the feature as explicitly set. The final notification argument is
	 * true only on the first set after construction or after an unset, so a listener can tell when
	 * the feature changes from unset to set.
	 */
	public void setNoteSent(boolean newNoteSent) {
		boolean oldNoteSent = noteSent;
		noteSent = newNoteSent;
		boolean oldNoteSentESet = noteSentESet;
		noteSentESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldNoteSent, noteSent, !oldNoteSentESet));
	}

	/**
	 * Restores the default false and clears the set flag. The notification reports a set-state
	 * change only if the feature was set before, so unsetting twice gives a second notification
	 * marked as no change.
	 */
	public void unsetNoteSent() {
		boolean oldNoteSent = noteSent;
		boolean oldNoteSentESet = noteSentESet;
		noteSent = NOTE_SENT_EDEFAULT;
		noteSentESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldNoteSent, NOTE_SENT_EDEFAULT, oldNoteSentESet));
	}

	/**
	 * Tells an explicit false apart from a value that was never set, which the boolean alone
	 * cannot do.
	 */
	public boolean isSetNoteSent() {
		return noteSentESet;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Stores the user data child under feature 11 and queues its SET notification, leaving the
	 * caller to dispatch it.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Inverse ID -12 comes from -1 minus feature ID 11, and the order of steps is the same as the
	 * other containment setters.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, -12, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, -12, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newUserData, newUserData));
	}

	public String getGiftListItemID() {
		return giftListItemID;
	}

	public void setGiftListItemID(String newGiftListItemID) {
		String oldGiftListItemID = giftListItemID;
		giftListItemID = newGiftListItemID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldGiftListItemID, giftListItemID));
	}

	/**
	 * Called when a contained child is being removed from this object, for example when it is
	 * moved to another container. It clears only the matching field through the basic setter, so
	 * it does not call back into the child. Features that are not containments fall through to the
	 * superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetPurchaseRecordIdentifier(null, msgs);
			case 5:
				return basicSetPurchaserAddress(null, msgs);
			case 9:
				return basicSetPurchasedItemDetails(null, msgs);
			case 11:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags are not used for any of these features. Each feature returns
	 * the live field value through its getter.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPurchaseRecordIdentifier();
			case 1:
				return getPurchaseDate();
			case 2:
				return getLocation();
			case 3:
				return getDateCreated();
			case 4:
				return getLastUpdate();
			case 5:
				return getPurchaserAddress();
			case 6:
				return getStatus();
			case 7:
				return getRegistrantMemo();
			case 8:
				return getMessageForRegistrant();
			case 9:
				return getPurchasedItemDetails();
			case 10:
				// The primitive flag is returned as a shared Boolean constant, so generic callers
				// always receive an object.
				return isNoteSent() ? Boolean.TRUE : Boolean.FALSE;
			case 11:
				return getUserData();
			case 12:
				return getGiftListItemID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each value is cast to the feature's type, so a value of the wrong type throws
	 * ClassCastException before any state changes. Unknown IDs go to the superclass.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPurchaseRecordIdentifier((PurchaseRecordIdentifierType)newValue);
				return;
			case 1:
				setPurchaseDate(newValue);
				return;
			case 2:
				setLocation((String)newValue);
				return;
			case 3:
				setDateCreated(newValue);
				return;
			case 4:
				setLastUpdate(newValue);
				return;
			case 5:
				setPurchaserAddress((ContactInfoType)newValue);
				return;
			case 6:
				setStatus((String)newValue);
				return;
			case 7:
				setRegistrantMemo((String)newValue);
				return;
			case 8:
				setMessageForRegistrant((String)newValue);
				return;
			case 9:
				setPurchasedItemDetails((PurchasedItemDetailsType)newValue);
				return;
			case 10:
				// Unboxing means a null value for feature 10 throws NullPointerException instead
				// of unsetting. Use eUnset to clear this feature.
				setNoteSent((Boolean)newValue);
				return;
			case 11:
				setUserData((UserDataType)newValue);
				return;
			case 12:
				setGiftListItemID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Containment features are set to null, which also detaches the child. Attributes get their
	 * default value. Feature 10 goes through unsetNoteSent so that its set flag is cleared as
	 * well.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPurchaseRecordIdentifier((PurchaseRecordIdentifierType)null);
				return;
			case 1:
				setPurchaseDate(PURCHASE_DATE_EDEFAULT);
				return;
			case 2:
				setLocation(LOCATION_EDEFAULT);
				return;
			case 3:
				setDateCreated(DATE_CREATED_EDEFAULT);
				return;
			case 4:
				setLastUpdate(LAST_UPDATE_EDEFAULT);
				return;
			case 5:
				setPurchaserAddress((ContactInfoType)null);
				return;
			case 6:
				setStatus(STATUS_EDEFAULT);
				return;
			case 7:
				setRegistrantMemo(REGISTRANT_MEMO_EDEFAULT);
				return;
			case 8:
				setMessageForRegistrant(MESSAGE_FOR_REGISTRANT_EDEFAULT);
				return;
			case 9:
				setPurchasedItemDetails((PurchasedItemDetailsType)null);
				return;
			case 10:
				unsetNoteSent();
				return;
			case 11:
				setUserData((UserDataType)null);
				return;
			case 12:
				setGiftListItemID(GIFT_LIST_ITEM_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An attribute counts as set when it differs from its default, and a containment counts as set
	 * when it is non-null. Feature 10 instead reads the explicit set flag.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return purchaseRecordIdentifier != null;
			case 1:
				// The default is null, so the first branch applies: a purchase date of any
				// non-null value reports set, and null reports unset.
				return PURCHASE_DATE_EDEFAULT == null ? purchaseDate != null : !PURCHASE_DATE_EDEFAULT.equals(purchaseDate);
			case 2:
				return LOCATION_EDEFAULT == null ? location != null : !LOCATION_EDEFAULT.equals(location);
			case 3:
				return DATE_CREATED_EDEFAULT == null ? dateCreated != null : !DATE_CREATED_EDEFAULT.equals(dateCreated);
			case 4:
				return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
			case 5:
				return purchaserAddress != null;
			case 6:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case 7:
				return REGISTRANT_MEMO_EDEFAULT == null ? registrantMemo != null : !REGISTRANT_MEMO_EDEFAULT.equals(registrantMemo);
			case 8:
				return MESSAGE_FOR_REGISTRANT_EDEFAULT == null ? messageForRegistrant != null : !MESSAGE_FOR_REGISTRANT_EDEFAULT.equals(messageForRegistrant);
			case 9:
				return purchasedItemDetails != null;
			case 10:
				// Relies on the flag rather than the value, so after setNoteSent(false) this
				// returns true even though the value equals the default.
				return isSetNoteSent();
			case 11:
				return userData != null;
			case 12:
				return GIFT_LIST_ITEM_ID_EDEFAULT == null ? giftListItemID != null : !GIFT_LIST_ITEM_ID_EDEFAULT.equals(giftListItemID);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Lists only the plain attributes after the superclass text. The four contained children are
	 * left out, which keeps their own text out of this string.
	 */
	@Override
	public String toString() {
		// A proxy has not been resolved yet, so its field values would be defaults; only the
		// superclass form is shown.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (purchaseDate: ");
		result.append(purchaseDate);
		result.append(", location: ");
		result.append(location);
		result.append(", dateCreated: ");
		result.append(dateCreated);
		result.append(", lastUpdate: ");
		result.append(lastUpdate);
		result.append(", status: ");
		result.append(status);
		result.append(", registrantMemo: ");
		result.append(registrantMemo);
		result.append(", messageForRegistrant: ");
		result.append(messageForRegistrant);
		result.append(", noteSent: ");
		// Prints <unset> rather than false when the flag was never set, so the output separates
		// the two states.
		if (noteSentESet) result.append(noteSent); else result.append("<unset>");
		result.append(", giftListItemID: ");
		result.append(giftListItemID);
		result.append(')');
		return result.toString();
	}

} //GiftListPurchaseRecordTypeImpl
