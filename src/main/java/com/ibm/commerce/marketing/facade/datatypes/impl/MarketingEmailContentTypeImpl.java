/*
 * Holds the content of a marketing email: last modification as any object, a record email open
 * rate as a BigInteger, subject and body strings, and one contained user data object. The four
 * attributes are plain fields whose setters notify listeners of each SET. The user data is a
 * containment, so setUserData first moves the container links of the old and new object and then
 * stores the field through basicSetUserData. The reflective methods map each feature id onto these
 * members, so a reflective set takes the same path as a typed one.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.math.BigInteger;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailContentType;

/**
 * Data object for MarketingEmailContentType. Its own features have the ids 0, 1, 2, 3, 4; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class MarketingEmailContentTypeImpl extends EDataObjectImpl implements MarketingEmailContentType {

	private static final long serialVersionUID = 1L;

	protected static final Object LAST_MODIFICATION_EDEFAULT = null;
	protected Object lastModification = LAST_MODIFICATION_EDEFAULT;
	protected static final BigInteger RECORD_EMAIL_OPEN_RATE_EDEFAULT = null;
	/**
	 * Null until set; no range is checked, so any BigInteger, negative included, is stored as
	 * given.
	 */
	protected BigInteger recordEmailOpenRate = RECORD_EMAIL_OPEN_RATE_EDEFAULT;
	protected static final String SUBJECT_EDEFAULT = null;
	protected String subject = SUBJECT_EDEFAULT;
	protected static final String BODY_EDEFAULT = null;
	protected String body = BODY_EDEFAULT;
	protected UserDataType userData;

	protected MarketingEmailContentTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.MARKETING_EMAIL_CONTENT_TYPE;
	}

	public Object getLastModification() {
		return lastModification;
	}

	/**
	 * Takes any object, since the type is Object; eSet passes its value on without a cast.
	 */
	public void setLastModification(Object newLastModification) {
		Object oldLastModification = lastModification;
		lastModification = newLastModification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldLastModification, lastModification));
	}

	public BigInteger getRecordEmailOpenRate() {
		return recordEmailOpenRate;
	}

	public void setRecordEmailOpenRate(BigInteger newRecordEmailOpenRate) {
		BigInteger oldRecordEmailOpenRate = recordEmailOpenRate;
		recordEmailOpenRate = newRecordEmailOpenRate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldRecordEmailOpenRate, recordEmailOpenRate));
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String newSubject) {
		String oldSubject = subject;
		subject = newSubject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSubject, subject));
	}

	public String getBody() {
		return body;
	}

	public void setBody(String newBody) {
		String oldBody = body;
		body = newBody;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldBody, body));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		// The notification is chained rather than sent, so it goes out in one dispatch with those
		// from the inverse calls in setUserData.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Identity, not equals, decides a change; passing the same object again skips relinking
		// but still notifies a SET with equal old and new values.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			// Dispatch happens only after the field holds the new value, so listeners of this
			// object see the final state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				// Clears the field alone; the user data handles its own container link, so no call
				// goes back to it.
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLastModification();
			case 1:
				return getRecordEmailOpenRate();
			case 2:
				return getSubject();
			case 3:
				return getBody();
			case 4:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setLastModification(newValue);
				return;
			case 1:
				// A value of any type other than BigInteger throws ClassCastException here, before
				// any field changes.
				setRecordEmailOpenRate((BigInteger)newValue);
				return;
			case 2:
				setSubject((String)newValue);
				return;
			case 3:
				setBody((String)newValue);
				return;
			case 4:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setLastModification(LAST_MODIFICATION_EDEFAULT);
				return;
			case 1:
				setRecordEmailOpenRate(RECORD_EMAIL_OPEN_RATE_EDEFAULT);
				return;
			case 2:
				setSubject(SUBJECT_EDEFAULT);
				return;
			case 3:
				setBody(BODY_EDEFAULT);
				return;
			case 4:
				// Unsetting detaches the user data from this object along the same path as
				// setUserData.
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to lastModification != null.
				return LAST_MODIFICATION_EDEFAULT == null ? lastModification != null : !LAST_MODIFICATION_EDEFAULT.equals(lastModification);
			case 1:
				return RECORD_EMAIL_OPEN_RATE_EDEFAULT == null ? recordEmailOpenRate != null : !RECORD_EMAIL_OPEN_RATE_EDEFAULT.equals(recordEmailOpenRate);
			case 2:
				return SUBJECT_EDEFAULT == null ? subject != null : !SUBJECT_EDEFAULT.equals(subject);
			case 3:
				return BODY_EDEFAULT == null ? body != null : !BODY_EDEFAULT.equals(body);
			case 4:
				// The user data has no default constant, so set simply means not null.
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
}
