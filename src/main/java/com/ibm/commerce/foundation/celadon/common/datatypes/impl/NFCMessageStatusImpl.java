/*
 * Holds four values (a record id, a status, a timestamp of any object type and a description) in a
 * data object whose every feature defaults to null. The typed setters store a value and, when
 * notification is required, send a SET notification with the old and new values. The reflective
 * eGet, eSet, eUnset and eIsSet map a feature id from CeladonCommonPackage onto those same
 * accessors and pass unknown ids to the superclass. Typed and reflective access therefore always
 * share one field per feature.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;
import com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>NFCMessageStatus</b>: the EMF implementation of {@link NFCMessageStatus}, its features held in fields
 * and reached by feature id through {@link CeladonCommonPackage}.
 */
public class NFCMessageStatusImpl extends EDataObjectImpl implements NFCMessageStatus {
	private static final long serialVersionUID = 1L;
	protected static final String RECORD_ID_EDEFAULT = null;
	protected String recordID = RECORD_ID_EDEFAULT;
	protected static final String STATUS_EDEFAULT = null;
	protected String status = STATUS_EDEFAULT;
	/**
	 * The timestamp is typed Object, so any value is stored as given and nothing converts it to a
	 * date type.
	 */
	protected static final Object TIMESTAMP_EDEFAULT = null;
	protected Object timestamp = TIMESTAMP_EDEFAULT;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	/**
	 * Protected, so code outside the package that is not a subclass cannot construct it directly.
	 */
	protected NFCMessageStatusImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CeladonCommonPackage.Literals.NFC_MESSAGE_STATUS;
	}

	public String getRecordID() {
		return recordID;
	}

	/**
	 * The old value is captured before the assignment so the notification can report both values,
	 * and it is sent even when the new value equals the old one.
	 */
	public void setRecordID(String newRecordID) {
		String oldRecordID = recordID;
		recordID = newRecordID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.NFC_MESSAGE_STATUS__RECORD_ID, oldRecordID, recordID));
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.NFC_MESSAGE_STATUS__STATUS, oldStatus, status));
	}

	public Object getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Object newTimestamp) {
		Object oldTimestamp = timestamp;
		timestamp = newTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.NFC_MESSAGE_STATUS__TIMESTAMP, oldTimestamp, timestamp));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.NFC_MESSAGE_STATUS__DESCRIPTION, oldDescription, description));
	}

	/**
	 * resolve and coreType play no part for these four attributes because none is a reference; any
	 * other id goes to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__RECORD_ID:
				return getRecordID();
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__STATUS:
				return getStatus();
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__TIMESTAMP:
				return getTimestamp();
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__DESCRIPTION:
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The String casts mean that a non-String value for record id, status or description throws
	 * ClassCastException, while the timestamp accepts any object unchanged.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__RECORD_ID:
				setRecordID((String)newValue);
				return;
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__STATUS:
				setStatus((String)newValue);
				return;
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__TIMESTAMP:
				setTimestamp(newValue);
				return;
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__DESCRIPTION:
				setDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters with the null defaults, so listeners see a SET from the
	 * old value to null, not an UNSET.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__RECORD_ID:
				setRecordID(RECORD_ID_EDEFAULT);
				return;
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__STATUS:
				setStatus(STATUS_EDEFAULT);
				return;
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__TIMESTAMP:
				setTimestamp(TIMESTAMP_EDEFAULT);
				return;
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Every default is null, so each test reduces to a non-null check, and an attribute explicitly
	 * set to null counts as not set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__RECORD_ID:
				return RECORD_ID_EDEFAULT == null ? recordID != null : !RECORD_ID_EDEFAULT.equals(recordID);
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__STATUS:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__TIMESTAMP:
				return TIMESTAMP_EDEFAULT == null ? timestamp != null : !TIMESTAMP_EDEFAULT.equals(timestamp);
			case CeladonCommonPackage.NFC_MESSAGE_STATUS__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass form, without the attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (recordID: ");
		result.append(recordID);
		result.append(", status: ");
		result.append(status);
		result.append(", timestamp: ");
		result.append(timestamp);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}
} // NFCMessageStatusImpl
