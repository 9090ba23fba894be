/*
 * Holds a message record with string fields for message id, sender, receiver, status, message text
 * and description, a timestamp of type Object, a data object and a contained list of
 * NFCMessageStatus reports. Every setter notifies EMF listeners. The plain attributes count as set
 * when non-null, since their defaults are null and no ESet flags are kept. data is handled as a
 * containment reference, so setting it also moves container links, and the report list is created
 * lazily and owns its elements. eGet, eSet, eUnset and eIsSet map CeladonCommonPackage feature ids
 * onto the typed accessors.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;
import com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage;
import com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus;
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
 * The model object <b>NFCMessage</b>: the EMF implementation of {@link NFCMessage}, its features held in fields
 * and reached by feature id through {@link CeladonCommonPackage}.
 */
public class NFCMessageImpl extends EDataObjectImpl implements NFCMessage {
	private static final long serialVersionUID = 1L;
	protected static final String MESSAGE_ID_EDEFAULT = null;
	protected String messageID = MESSAGE_ID_EDEFAULT;
	protected static final String SENDER_EDEFAULT = null;
	protected String sender = SENDER_EDEFAULT;
	protected static final String RECEIVER_EDEFAULT = null;
	protected String receiver = RECEIVER_EDEFAULT;
	protected static final String MESSAGE_EDEFAULT = null;
	protected String message = MESSAGE_EDEFAULT;
	/**
	 * Declared as Object, but setData and eInverseRemove treat it as a contained model object. It
	 * has no default constant; eIsSet only tests it against null.
	 */
	protected Object data;
	protected static final String STATUS_EDEFAULT = null;
	protected String status = STATUS_EDEFAULT;
	/**
	 * Stored as given, with no type check or conversion; any object is accepted.
	 */
	protected static final Object TIMESTAMP_EDEFAULT = null;
	protected Object timestamp = TIMESTAMP_EDEFAULT;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	/**
	 * Stays null until the first getStatusReports call. eIsSet treats both null and empty as no
	 * reports.
	 */
	protected EList statusReports;
	protected NFCMessageImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CeladonCommonPackage.Literals.NFC_MESSAGE;
	}

	public String getMessageID() {
		return messageID;
	}

	public void setMessageID(String newMessageID) {
		String oldMessageID = messageID;
		messageID = newMessageID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.NFC_MESSAGE__MESSAGE_ID, oldMessageID, messageID));
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String newSender) {
		String oldSender = sender;
		sender = newSender;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.NFC_MESSAGE__SENDER, oldSender, sender));
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String newReceiver) {
		String oldReceiver = receiver;
		receiver = newReceiver;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.NFC_MESSAGE__RECEIVER, oldReceiver, receiver));
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.NFC_MESSAGE__MESSAGE, oldMessage, message));
	}

	public Object getData() {
		return data;
	}

	/**
	 * Swaps data and only records a SET notification in msgs, leaving container links to the
	 * caller. Returns the new notification when msgs was null, msgs with it appended otherwise, or
	 * msgs unchanged when no listener needs one.
	 */
	public NotificationChain basicSetData(Object newData, NotificationChain msgs) {
		Object oldData = data;
		data = newData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.NFC_MESSAGE__DATA, oldData, newData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * A non-null old or new data value must be an InternalEObject, since it is cast to one to
	 * update its container link. Otherwise ClassCastException is thrown before the field changes.
	 * Order of steps: detach the old value, attach the new one, swap the field, then dispatch the
	 * collected notifications once.
	 */
	public void setData(Object newData) {
		// The comparison is by identity. Passing the current object, or null when data is already
		// null, moves no link, but a SET notification with equal old and new values is still sent.
		if (newData != data) {
			NotificationChain msgs = null;
			if (data != null)
				msgs = ((InternalEObject)data).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CeladonCommonPackage.NFC_MESSAGE__DATA, null, msgs);
			if (newData != null)
				msgs = ((InternalEObject)newData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CeladonCommonPackage.NFC_MESSAGE__DATA, null, msgs);
			msgs = basicSetData(newData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.NFC_MESSAGE__DATA, newData, newData));
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.NFC_MESSAGE__STATUS, oldStatus, status));
	}

	public Object getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Object newTimestamp) {
		Object oldTimestamp = timestamp;
		timestamp = newTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.NFC_MESSAGE__TIMESTAMP, oldTimestamp, timestamp));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.NFC_MESSAGE__DESCRIPTION, oldDescription, description));
	}

	/**
	 * Lazily creates a containment list that accepts only NFCMessageStatus elements. Adding a
	 * report makes this message its container, and every later call returns the same list.
	 */
	public List getStatusReports() {
		if (statusReports == null) {
			statusReports = new EObjectContainmentEList(NFCMessageStatus.class, this, CeladonCommonPackage.NFC_MESSAGE__STATUS_REPORTS);
		}
		return statusReports;
	}

	/**
	 * Called when a containment link is broken from the other end. For data, only the field is
	 * cleared. For a report, basicRemove takes it out of the list without calling back into it.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CeladonCommonPackage.NFC_MESSAGE__DATA:
				return basicSetData(null, msgs);
			case CeladonCommonPackage.NFC_MESSAGE__STATUS_REPORTS:
				return ((InternalEList)getStatusReports()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CeladonCommonPackage.NFC_MESSAGE__MESSAGE_ID:
				return getMessageID();
			case CeladonCommonPackage.NFC_MESSAGE__SENDER:
				return getSender();
			case CeladonCommonPackage.NFC_MESSAGE__RECEIVER:
				return getReceiver();
			case CeladonCommonPackage.NFC_MESSAGE__MESSAGE:
				return getMessage();
			case CeladonCommonPackage.NFC_MESSAGE__DATA:
				return getData();
			case CeladonCommonPackage.NFC_MESSAGE__STATUS:
				return getStatus();
			case CeladonCommonPackage.NFC_MESSAGE__TIMESTAMP:
				return getTimestamp();
			case CeladonCommonPackage.NFC_MESSAGE__DESCRIPTION:
				return getDescription();
			case CeladonCommonPackage.NFC_MESSAGE__STATUS_REPORTS:
				return getStatusReports();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CeladonCommonPackage.NFC_MESSAGE__MESSAGE_ID:
				setMessageID((String)newValue);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__SENDER:
				setSender((String)newValue);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__RECEIVER:
				setReceiver((String)newValue);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__MESSAGE:
				setMessage((String)newValue);
				return;
			// data and timestamp take newValue uncast, so any object reaches their setters.
			// setData may still fail on its own cast.
			case CeladonCommonPackage.NFC_MESSAGE__DATA:
				setData(newValue);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__STATUS:
				setStatus((String)newValue);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__TIMESTAMP:
				setTimestamp(newValue);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			// Replaces all reports, and newValue must be a Collection. The list is emptied first,
			// so the dropped reports lose this message as container before the new ones are added
			// and contained.
			case CeladonCommonPackage.NFC_MESSAGE__STATUS_REPORTS:
				getStatusReports().clear();
				getStatusReports().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each string goes back to its null default through its setter, so listeners see SET
	 * notifications. data goes through setData(null) so it is detached as well. The reports are
	 * cleared, which creates the list if it did not exist yet.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case CeladonCommonPackage.NFC_MESSAGE__MESSAGE_ID:
				setMessageID(MESSAGE_ID_EDEFAULT);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__SENDER:
				setSender(SENDER_EDEFAULT);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__RECEIVER:
				setReceiver(RECEIVER_EDEFAULT);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__MESSAGE:
				setMessage(MESSAGE_EDEFAULT);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__DATA:
				setData((Object)null);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__STATUS:
				setStatus(STATUS_EDEFAULT);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__TIMESTAMP:
				setTimestamp(TIMESTAMP_EDEFAULT);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case CeladonCommonPackage.NFC_MESSAGE__STATUS_REPORTS:
				getStatusReports().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CeladonCommonPackage.NFC_MESSAGE__MESSAGE_ID:
				return MESSAGE_ID_EDEFAULT == null ? messageID != null : !MESSAGE_ID_EDEFAULT.equals(messageID);
			case CeladonCommonPackage.NFC_MESSAGE__SENDER:
				return SENDER_EDEFAULT == null ? sender != null : !SENDER_EDEFAULT.equals(sender);
			case CeladonCommonPackage.NFC_MESSAGE__RECEIVER:
				return RECEIVER_EDEFAULT == null ? receiver != null : !RECEIVER_EDEFAULT.equals(receiver);
			case CeladonCommonPackage.NFC_MESSAGE__MESSAGE:
				return MESSAGE_EDEFAULT == null ? message != null : !MESSAGE_EDEFAULT.equals(message);
			case CeladonCommonPackage.NFC_MESSAGE__DATA:
				return data != null;
			case CeladonCommonPackage.NFC_MESSAGE__STATUS:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case CeladonCommonPackage.NFC_MESSAGE__TIMESTAMP:
				return TIMESTAMP_EDEFAULT == null ? timestamp != null : !TIMESTAMP_EDEFAULT.equals(timestamp);
			case CeladonCommonPackage.NFC_MESSAGE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case CeladonCommonPackage.NFC_MESSAGE__STATUS_REPORTS:
				// Tests the field directly, so asking does not create the list.
				return statusReports != null && !statusReports.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints the string attributes and the timestamp, with null ones as the text null. data and
	 * the status reports are left out of the text.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (messageID: ");
		result.append(messageID);
		result.append(", sender: ");
		result.append(sender);
		result.append(", receiver: ");
		result.append(receiver);
		result.append(", message: ");
		result.append(message);
		result.append(", status: ");
		result.append(status);
		result.append(", timestamp: ");
		result.append(timestamp);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}
} // NFCMessageImpl
