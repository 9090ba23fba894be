/*
 * Holds the data of a gift list announcement as an EMF data object: four plain attributes (an ID,
 * a sent date typed as Object, a message and a sender name), two single containment references
 * (sender email address and user data) and a containment list of email recipients. Each feature
 * has a fixed integer ID from 0 to 6, and the reflective methods eGet, eSet, eUnset and eIsSet
 * switch on that ID, call the typed getters and setters, and pass unknown IDs to the superclass.
 * Setters write the new value first and send a SET notification only when eNotificationRequired
 * reports listeners. The single containment setters detach the old child, attach the new one,
 * collect the resulting notifications in one NotificationChain and dispatch it once at the end.
 */
package com.ibm.commerce.giftcenter.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.giftcenter.facade.datatypes.EmailRecipientsType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAnnouncementType;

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

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Gift List Announcement Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListAnnouncementTypeImpl#getGiftListAnnouncementID <em>Gift List Announcement ID</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListAnnouncementTypeImpl#getSentDate <em>Sent Date</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListAnnouncementTypeImpl#getSenderEmailAddress <em>Sender Email Address</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListAnnouncementTypeImpl#getMessage <em>Message</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListAnnouncementTypeImpl#getSenderName <em>Sender Name</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListAnnouncementTypeImpl#getEmailRecipient <em>Email Recipient</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListAnnouncementTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class GiftListAnnouncementTypeImpl extends EDataObjectImpl
		implements GiftListAnnouncementType {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getGiftListAnnouncementID() <em>Gift List Announcement ID</em>}' attribute.
	 * @see #getGiftListAnnouncementID()
	 */
	protected static final String GIFT_LIST_ANNOUNCEMENT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGiftListAnnouncementID() <em>Gift List Announcement ID</em>}' attribute.
	 * @see #getGiftListAnnouncementID()
	 */
	protected String giftListAnnouncementID = GIFT_LIST_ANNOUNCEMENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSentDate() <em>Sent Date</em>}' attribute.
	 * @see #getSentDate()
	 */
	protected static final Object SENT_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSentDate() <em>Sent Date</em>}' attribute.
	 * @see #getSentDate()
	 */
	protected Object sentDate = SENT_DATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSenderEmailAddress() <em>Sender Email Address</em>}' containment reference.
	 * @see #getSenderEmailAddress()
	 */
	protected EmailAddressType senderEmailAddress;

	/**
	 * The default value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * @see #getMessage()
	 */
	protected static final String MESSAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * @see #getMessage()
	 */
	protected String message = MESSAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSenderName() <em>Sender Name</em>}' attribute.
	 * @see #getSenderName()
	 */
	protected static final String SENDER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSenderName() <em>Sender Name</em>}' attribute.
	 * @see #getSenderName()
	 */
	protected String senderName = SENDER_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEmailRecipient() <em>Email Recipient</em>}' containment reference list.
	 * @see #getEmailRecipient()
	 */
	protected EList emailRecipient;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * Protected, so only subclasses and code in this package can construct instances directly.
	 */
	protected GiftListAnnouncementTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the model class whose features the IDs 0 to 6 used throughout this class refer to.
		return GiftCenterPackage.Literals.GIFT_LIST_ANNOUNCEMENT_TYPE;
	}

	public String getGiftListAnnouncementID() {
		return giftListAnnouncementID;
	}

	public void setGiftListAnnouncementID(String newGiftListAnnouncementID) {
		// The old value is kept before the write so the notification can carry both old and new;
		// when no adapter listens, no notification object is created at all.
		String oldGiftListAnnouncementID = giftListAnnouncementID;
		giftListAnnouncementID = newGiftListAnnouncementID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldGiftListAnnouncementID, giftListAnnouncementID));
	}

	public Object getSentDate() {
		return sentDate;
	}

	/**
	 * Accepts any object unchanged; nothing here converts or checks the value's type.
	 */
	public void setSentDate(Object newSentDate) {
		Object oldSentDate = sentDate;
		sentDate = newSentDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSentDate, sentDate));
	}

	public EmailAddressType getSenderEmailAddress() {
		return senderEmailAddress;
	}

	/**
	 * Writes the field without touching the child's container link and adds its SET notification
	 * to msgs instead of sending it, so the caller must dispatch the returned chain. If msgs is
	 * null, the notification itself becomes the chain. Also called by eInverseRemove with null
	 * when the child is detached from elsewhere.
	 */
	public NotificationChain basicSetSenderEmailAddress(EmailAddressType newSenderEmailAddress, NotificationChain msgs) {
		EmailAddressType oldSenderEmailAddress = senderEmailAddress;
		senderEmailAddress = newSenderEmailAddress;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldSenderEmailAddress, newSenderEmailAddress);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSenderEmailAddress(EmailAddressType newSenderEmailAddress) {
		// Passing the instance already held skips all inverse calls and only sends a SET
		// notification whose old and new values are the same object.
		if (newSenderEmailAddress != senderEmailAddress) {
			NotificationChain msgs = null;
			// opposite feature id -1 - 2 marks the containment of feature 2
			if (senderEmailAddress != null)
				msgs = ((InternalEObject)senderEmailAddress).eInverseRemove(this, -3, null, msgs);
			// The old child is detached before the new one is attached, so both inverse calls add
			// their notifications to the same chain that basicSetSenderEmailAddress then extends.
			if (newSenderEmailAddress != null)
				msgs = ((InternalEObject)newSenderEmailAddress).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetSenderEmailAddress(newSenderEmailAddress, msgs);
			// Every collected notification goes out together, and only after the field already
			// holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newSenderEmailAddress, newSenderEmailAddress));
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMessage, message));
	}

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String newSenderName) {
		String oldSenderName = senderName;
		senderName = newSenderName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSenderName, senderName));
	}

	public List getEmailRecipient() {
		// Created on first access, which is why eIsSet reads the field for null instead of calling
		// this getter.
		if (emailRecipient == null) {
			// The list accepts only EmailRecipientsType elements and reports feature ID 5, so
			// adding an element makes this object its container and removing it clears that link.
			emailRecipient = new EObjectContainmentEList(EmailRecipientsType.class, this, 5);
		}
		return emailRecipient;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Same steps as setSenderEmailAddress, using feature ID 6 and its encoded inverse ID -7.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// opposite feature id -1 - 6 marks the containment of feature 6
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, -7, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, -7, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newUserData, newUserData));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained child is being detached from this object; the ID picks which
		// field or list to clear, using the basic methods so no further inverse calls reach the
		// child.
		switch (featureID) {
			case 2:
				return basicSetSenderEmailAddress(null, msgs);
			case 5:
				// For the list, only the given child is removed, and basicRemove avoids calling
				// back into that child.
				return ((InternalEList)getEmailRecipient()).basicRemove(otherEnd, msgs);
			case 6:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getGiftListAnnouncementID();
			case 1:
				return getSentDate();
			case 2:
				return getSenderEmailAddress();
			case 3:
				return getMessage();
			case 4:
				return getSenderName();
			case 5:
				return getEmailRecipient();
			case 6:
				return getUserData();
		}
		// IDs outside 0 to 6 are handled by the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setGiftListAnnouncementID((String)newValue);
				return;
			case 1:
				// No cast is needed because sentDate is typed Object, so the value is stored
				// exactly as passed.
				setSentDate(newValue);
				return;
			case 2:
				setSenderEmailAddress((EmailAddressType)newValue);
				return;
			case 3:
				setMessage((String)newValue);
				return;
			case 4:
				setSenderName((String)newValue);
				return;
			case 5:
				// Replaces the whole list content, and newValue must be a Collection; for example,
				// setting [a, b] on a list holding [c] leaves [a, b] and detaches c from this
				// object.
				getEmailRecipient().clear();
				getEmailRecipient().addAll((Collection)newValue);
				return;
			case 6:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setGiftListAnnouncementID(GIFT_LIST_ANNOUNCEMENT_ID_EDEFAULT);
				return;
			case 1:
				setSentDate(SENT_DATE_EDEFAULT);
				return;
			case 2:
				// Unsetting a containment reference means setting null, which goes through the
				// setter and so detaches the old child.
				setSenderEmailAddress((EmailAddressType)null);
				return;
			case 3:
				setMessage(MESSAGE_EDEFAULT);
				return;
			case 4:
				setSenderName(SENDER_NAME_EDEFAULT);
				return;
			case 5:
				// An unset list becomes an empty list, not null; the list object itself stays
				// allocated.
				getEmailRecipient().clear();
				return;
			case 6:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Every default value in this class is null, so each attribute counts as set
				// exactly when it is non-null; the equals branch would only apply to a non-null
				// default.
				return GIFT_LIST_ANNOUNCEMENT_ID_EDEFAULT == null ? giftListAnnouncementID != null : !GIFT_LIST_ANNOUNCEMENT_ID_EDEFAULT.equals(giftListAnnouncementID);
			case 1:
				return SENT_DATE_EDEFAULT == null ? sentDate != null : !SENT_DATE_EDEFAULT.equals(sentDate);
			case 2:
				return senderEmailAddress != null;
			case 3:
				return MESSAGE_EDEFAULT == null ? message != null : !MESSAGE_EDEFAULT.equals(message);
			case 4:
				return SENDER_NAME_EDEFAULT == null ? senderName != null : !SENDER_NAME_EDEFAULT.equals(senderName);
			case 5:
				// The list counts as set only once it exists and holds at least one element, so
				// merely calling getEmailRecipient does not make it set.
				return emailRecipient != null && !emailRecipient.isEmpty();
			case 6:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass form is printed, without reading any attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the four attributes are appended; the contained references and the recipient list
		// are not printed.
		result.append(" (giftListAnnouncementID: ");
		result.append(giftListAnnouncementID);
		result.append(", sentDate: ");
		result.append(sentDate);
		result.append(", message: ");
		result.append(message);
		result.append(", senderName: ");
		result.append(senderName);
		result.append(')');
		return result.toString();
	}

} //GiftListAnnouncementTypeImpl
