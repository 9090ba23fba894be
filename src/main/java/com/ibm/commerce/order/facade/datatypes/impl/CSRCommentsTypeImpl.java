/*
 * Stores one customer service comment on an order: a creation date, the comment text, an order
 * version, and three contained objects for the change reason code, the CSR identifier and user
 * data. Plain attributes are set directly and notify at once. Each contained reference goes
 * through a set method that detaches the old child, attaches the new one and updates the field
 * through its basicSet method, then sends all resulting notifications in one dispatch. The
 * reflective eGet, eSet, eUnset and eIsSet methods map OrderPackage feature ids onto these
 * accessors and pass unknown ids to the superclass. toString shows only the three attribute
 * values.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.CSRCommentsType;
import com.ibm.commerce.order.facade.datatypes.ChangeReasonCodeType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>CSRCommentsType</b>: the EMF implementation of {@link CSRCommentsType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class CSRCommentsTypeImpl extends EDataObjectImpl implements CSRCommentsType {
	private static final long serialVersionUID = 1L;
	/**
	 * Default for creationDate, and also the value eUnset restores; because it is null, eIsSet
	 * reduces to a null check.
	 */
	protected static final Object CREATION_DATE_EDEFAULT = null;
	/**
	 * Declared as Object, so any value is accepted without conversion or checking; eSet passes its
	 * argument through uncast.
	 */
	protected Object creationDate = CREATION_DATE_EDEFAULT;
	protected static final String COMMENT_EDEFAULT = null;
	protected String comment = COMMENT_EDEFAULT;
	/**
	 * The three reference fields that follow are containment links: a child held here has this
	 * object as its container, and each is null when absent.
	 */
	protected ChangeReasonCodeType changeReasonCode;
	protected PersonIdentifierType cSRIdentifier;
	protected static final String ORDER_VERSION_EDEFAULT = null;
	protected String orderVersion = ORDER_VERSION_EDEFAULT;
	protected UserDataType userData;
	protected CSRCommentsTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.CSR_COMMENTS_TYPE;
	}

	public Object getCreationDate() {
		return creationDate;
	}

	/**
	 * Sends a notification even when the new value equals the old one; there is no equality
	 * short-circuit as in the reference setters.
	 */
	public void setCreationDate(Object newCreationDate) {
		Object oldCreationDate = creationDate;
		creationDate = newCreationDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.CSR_COMMENTS_TYPE__CREATION_DATE, oldCreationDate, creationDate));
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.CSR_COMMENTS_TYPE__COMMENT, oldComment, comment));
	}

	public ChangeReasonCodeType getChangeReasonCode() {
		return changeReasonCode;
	}

	/**
	 * Only replaces the field and queues a notification on msgs, creating the chain if msgs is
	 * null; the container link on the child is left alone, so outside callers should use
	 * setChangeReasonCode.
	 */
	public NotificationChain basicSetChangeReasonCode(ChangeReasonCodeType newChangeReasonCode, NotificationChain msgs) {
		ChangeReasonCodeType oldChangeReasonCode = changeReasonCode;
		changeReasonCode = newChangeReasonCode;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.CSR_COMMENTS_TYPE__CHANGE_REASON_CODE, oldChangeReasonCode, newChangeReasonCode);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Order matters: the old child is unlinked first, then the new child is linked, and only then
	 * is the field swapped, so every notification collects in one chain and is dispatched once
	 * after the object is consistent.
	 */
	public void setChangeReasonCode(ChangeReasonCodeType newChangeReasonCode) {
		if (newChangeReasonCode != changeReasonCode) {
			NotificationChain msgs = null;
			if (changeReasonCode != null)
				msgs = ((InternalEObject)changeReasonCode).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.CSR_COMMENTS_TYPE__CHANGE_REASON_CODE, null, msgs);
			if (newChangeReasonCode != null)
				msgs = ((InternalEObject)newChangeReasonCode).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.CSR_COMMENTS_TYPE__CHANGE_REASON_CODE, null, msgs);
			msgs = basicSetChangeReasonCode(newChangeReasonCode, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.CSR_COMMENTS_TYPE__CHANGE_REASON_CODE, newChangeReasonCode, newChangeReasonCode));
	}

	public PersonIdentifierType getCSRIdentifier() {
		return cSRIdentifier;
	}

	public NotificationChain basicSetCSRIdentifier(PersonIdentifierType newCSRIdentifier, NotificationChain msgs) {
		PersonIdentifierType oldCSRIdentifier = cSRIdentifier;
		cSRIdentifier = newCSRIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.CSR_COMMENTS_TYPE__CSR_IDENTIFIER, oldCSRIdentifier, newCSRIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same unlink, link, swap and dispatch order as setChangeReasonCode; an identical
	 * instance only produces a SET notification with equal old and new values.
	 */
	public void setCSRIdentifier(PersonIdentifierType newCSRIdentifier) {
		if (newCSRIdentifier != cSRIdentifier) {
			NotificationChain msgs = null;
			if (cSRIdentifier != null)
				msgs = ((InternalEObject)cSRIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.CSR_COMMENTS_TYPE__CSR_IDENTIFIER, null, msgs);
			if (newCSRIdentifier != null)
				msgs = ((InternalEObject)newCSRIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.CSR_COMMENTS_TYPE__CSR_IDENTIFIER, null, msgs);
			msgs = basicSetCSRIdentifier(newCSRIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.CSR_COMMENTS_TYPE__CSR_IDENTIFIER, newCSRIdentifier, newCSRIdentifier));
	}

	public String getOrderVersion() {
		return orderVersion;
	}

	public void setOrderVersion(String newOrderVersion) {
		String oldOrderVersion = orderVersion;
		orderVersion = newOrderVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.CSR_COMMENTS_TYPE__ORDER_VERSION, oldOrderVersion, orderVersion));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Swaps the user data field and adds its notification to the chain; it is also called with
	 * null from eInverseRemove when the child leaves this container.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.CSR_COMMENTS_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.CSR_COMMENTS_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.CSR_COMMENTS_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.CSR_COMMENTS_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Reached when a contained child detaches itself, for example on being added to another
	 * container; the matching field is just nulled because the child has already dropped its side
	 * of the link.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.CSR_COMMENTS_TYPE__CHANGE_REASON_CODE:
				return basicSetChangeReasonCode(null, msgs);
			case OrderPackage.CSR_COMMENTS_TYPE__CSR_IDENTIFIER:
				return basicSetCSRIdentifier(null, msgs);
			case OrderPackage.CSR_COMMENTS_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are not used for this class's own features; every case returns the
	 * stored value as is.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.CSR_COMMENTS_TYPE__CREATION_DATE:
				return getCreationDate();
			case OrderPackage.CSR_COMMENTS_TYPE__COMMENT:
				return getComment();
			case OrderPackage.CSR_COMMENTS_TYPE__CHANGE_REASON_CODE:
				return getChangeReasonCode();
			case OrderPackage.CSR_COMMENTS_TYPE__CSR_IDENTIFIER:
				return getCSRIdentifier();
			case OrderPackage.CSR_COMMENTS_TYPE__ORDER_VERSION:
				return getOrderVersion();
			case OrderPackage.CSR_COMMENTS_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each value is cast to the feature's declared type, so a value of the wrong type for a
	 * reference or string feature fails with ClassCastException before any state changes.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.CSR_COMMENTS_TYPE__CREATION_DATE:
				setCreationDate(newValue);
				return;
			case OrderPackage.CSR_COMMENTS_TYPE__COMMENT:
				setComment((String)newValue);
				return;
			case OrderPackage.CSR_COMMENTS_TYPE__CHANGE_REASON_CODE:
				setChangeReasonCode((ChangeReasonCodeType)newValue);
				return;
			case OrderPackage.CSR_COMMENTS_TYPE__CSR_IDENTIFIER:
				setCSRIdentifier((PersonIdentifierType)newValue);
				return;
			case OrderPackage.CSR_COMMENTS_TYPE__ORDER_VERSION:
				setOrderVersion((String)newValue);
				return;
			case OrderPackage.CSR_COMMENTS_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each feature returns to its EDEFAULT or to null, going through the normal setters, so
	 * listeners are notified and contained children are unlinked.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.CSR_COMMENTS_TYPE__CREATION_DATE:
				setCreationDate(CREATION_DATE_EDEFAULT);
				return;
			case OrderPackage.CSR_COMMENTS_TYPE__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case OrderPackage.CSR_COMMENTS_TYPE__CHANGE_REASON_CODE:
				setChangeReasonCode((ChangeReasonCodeType)null);
				return;
			case OrderPackage.CSR_COMMENTS_TYPE__CSR_IDENTIFIER:
				setCSRIdentifier((PersonIdentifierType)null);
				return;
			case OrderPackage.CSR_COMMENTS_TYPE__ORDER_VERSION:
				setOrderVersion(ORDER_VERSION_EDEFAULT);
				return;
			case OrderPackage.CSR_COMMENTS_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * With every default null, a feature counts as set exactly when its field is non-null; for
	 * example orderVersion "v2" reports true, while after eUnset it reports false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.CSR_COMMENTS_TYPE__CREATION_DATE:
				return CREATION_DATE_EDEFAULT == null ? creationDate != null : !CREATION_DATE_EDEFAULT.equals(creationDate);
			case OrderPackage.CSR_COMMENTS_TYPE__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case OrderPackage.CSR_COMMENTS_TYPE__CHANGE_REASON_CODE:
				return changeReasonCode != null;
			case OrderPackage.CSR_COMMENTS_TYPE__CSR_IDENTIFIER:
				return cSRIdentifier != null;
			case OrderPackage.CSR_COMMENTS_TYPE__ORDER_VERSION:
				return ORDER_VERSION_EDEFAULT == null ? orderVersion != null : !ORDER_VERSION_EDEFAULT.equals(orderVersion);
			case OrderPackage.CSR_COMMENTS_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass form, because its field values have not been loaded.
		if (eIsProxy()) return super.toString();

		// Only attribute values are appended; the contained reference objects are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (creationDate: ");
		result.append(creationDate);
		result.append(", comment: ");
		result.append(comment);
		result.append(", orderVersion: ");
		result.append(orderVersion);
		result.append(')');
		return result.toString();
	}
} // CSRCommentsTypeImpl
