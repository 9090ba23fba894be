/*
 * Holds one order block's comments text, a time value of any object type, a contained block
 * reason, a contained user data object and a resovled flag as an EMF data object. Plain fields are
 * assigned directly with a SET notification; the two contained objects follow the detach, attach,
 * assign and dispatch order of their setters. The flag alone keeps a separate set marker, so
 * unsetting it differs from setting false. Reflective eGet, eSet, eUnset and eIsSet map
 * OrderPackage feature ids onto these accessors and pass any other id to EDataObjectImpl.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.BlockReasonType;
import com.ibm.commerce.order.facade.datatypes.OrderBlockType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>OrderBlockType</b>: the EMF implementation of {@link OrderBlockType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class OrderBlockTypeImpl extends EDataObjectImpl implements OrderBlockType {
	private static final long serialVersionUID = 1L;
	/**
	 * With this null default a fresh object has no comments, and eIsSet reports the feature set
	 * exactly when comments is non-null.
	 */
	protected static final String COMMENTS_EDEFAULT = null;
	protected String comments = COMMENTS_EDEFAULT;
	/**
	 * timeBlocked accepts any Object, with no type check in its setter; its default is null as for
	 * comments.
	 */
	protected static final Object TIME_BLOCKED_EDEFAULT = null;
	protected Object timeBlocked = TIME_BLOCKED_EDEFAULT;
	protected BlockReasonType blockReason;
	protected UserDataType userData;
	/**
	 * resovled starts false and resovledESet false, so a fresh object reads false yet reports the
	 * flag unset.
	 */
	protected static final boolean RESOVLED_EDEFAULT = false;
	protected boolean resovled = RESOVLED_EDEFAULT;
	/**
	 * Becomes true after any setResovled call, including one that sets false, and is reset only by
	 * unsetResovled; eIsSet and toString read it.
	 */
	protected boolean resovledESet;
	protected OrderBlockTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.ORDER_BLOCK_TYPE;
	}

	public String getComments() {
		return comments;
	}

	/**
	 * Whenever listeners exist they get a SET notification, also when the new text equals the old.
	 */
	public void setComments(String newComments) {
		String oldComments = comments;
		comments = newComments;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_BLOCK_TYPE__COMMENTS, oldComments, comments));
	}

	public Object getTimeBlocked() {
		return timeBlocked;
	}

	public void setTimeBlocked(Object newTimeBlocked) {
		Object oldTimeBlocked = timeBlocked;
		timeBlocked = newTimeBlocked;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_BLOCK_TYPE__TIME_BLOCKED, oldTimeBlocked, timeBlocked));
	}

	public BlockReasonType getBlockReason() {
		return blockReason;
	}

	/**
	 * Assigns the field and, when listeners exist, adds a SET notification to msgs, starting the
	 * chain if msgs is null; detaching and attaching children is left to setBlockReason.
	 */
	public NotificationChain basicSetBlockReason(BlockReasonType newBlockReason, NotificationChain msgs) {
		BlockReasonType oldBlockReason = blockReason;
		blockReason = newBlockReason;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_BLOCK_TYPE__BLOCK_REASON, oldBlockReason, newBlockReason);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For a different object the old reason is detached, the new one attached and the field set,
	 * with all notifications in one dispatch; for the same object only a SET notification with
	 * equal old and new values is sent.
	 */
	public void setBlockReason(BlockReasonType newBlockReason) {
		if (newBlockReason != blockReason) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id marks the link as containment through
			// this feature rather than an opposite reference.
			if (blockReason != null)
				msgs = ((InternalEObject)blockReason).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_BLOCK_TYPE__BLOCK_REASON, null, msgs);
			if (newBlockReason != null)
				msgs = ((InternalEObject)newBlockReason).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_BLOCK_TYPE__BLOCK_REASON, null, msgs);
			msgs = basicSetBlockReason(newBlockReason, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_BLOCK_TYPE__BLOCK_REASON, newBlockReason, newBlockReason));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_BLOCK_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_BLOCK_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_BLOCK_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_BLOCK_TYPE__USER_DATA, newUserData, newUserData));
	}

	public boolean isResovled() {
		return resovled;
	}

	/**
	 * The last notification argument is true only when this call moves the flag from unset to set:
	 * a fresh object given true reports false to true plus the set change, while a second call
	 * reports only the value.
	 */
	public void setResovled(boolean newResovled) {
		boolean oldResovled = resovled;
		resovled = newResovled;
		boolean oldResovledESet = resovledESet;
		resovledESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_BLOCK_TYPE__RESOVLED, oldResovled, resovled, !oldResovledESet));
	}

	/**
	 * Restores false and clears the marker; the UNSET notification carries whether the flag had
	 * been set, so unsetting an already unset flag still notifies but marks no set-state change.
	 */
	public void unsetResovled() {
		boolean oldResovled = resovled;
		boolean oldResovledESet = resovledESet;
		resovled = RESOVLED_EDEFAULT;
		resovledESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OrderPackage.ORDER_BLOCK_TYPE__RESOVLED, oldResovled, RESOVLED_EDEFAULT, oldResovledESet));
	}

	public boolean isSetResovled() {
		return resovledESet;
	}

	/**
	 * Called when a contained reason or user data object moves to another container; the field is
	 * cleared with basicSet, so no call goes back into the departing child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.ORDER_BLOCK_TYPE__BLOCK_REASON:
				return basicSetBlockReason(null, msgs);
			case OrderPackage.ORDER_BLOCK_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.ORDER_BLOCK_TYPE__COMMENTS:
				return getComments();
			case OrderPackage.ORDER_BLOCK_TYPE__TIME_BLOCKED:
				return getTimeBlocked();
			case OrderPackage.ORDER_BLOCK_TYPE__BLOCK_REASON:
				return getBlockReason();
			case OrderPackage.ORDER_BLOCK_TYPE__USER_DATA:
				return getUserData();
			case OrderPackage.ORDER_BLOCK_TYPE__RESOVLED:
				return isResovled() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.ORDER_BLOCK_TYPE__COMMENTS:
				setComments((String)newValue);
				return;
			case OrderPackage.ORDER_BLOCK_TYPE__TIME_BLOCKED:
				setTimeBlocked(newValue);
				return;
			case OrderPackage.ORDER_BLOCK_TYPE__BLOCK_REASON:
				setBlockReason((BlockReasonType)newValue);
				return;
			case OrderPackage.ORDER_BLOCK_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
			case OrderPackage.ORDER_BLOCK_TYPE__RESOVLED:
				// newValue must be a Boolean: null fails with a NullPointerException on unboxing,
				// and another type with a ClassCastException.
				setResovled(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.ORDER_BLOCK_TYPE__COMMENTS:
				setComments(COMMENTS_EDEFAULT);
				return;
			case OrderPackage.ORDER_BLOCK_TYPE__TIME_BLOCKED:
				setTimeBlocked(TIME_BLOCKED_EDEFAULT);
				return;
			case OrderPackage.ORDER_BLOCK_TYPE__BLOCK_REASON:
				setBlockReason((BlockReasonType)null);
				return;
			case OrderPackage.ORDER_BLOCK_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
			// Goes through unsetResovled rather than setResovled(false), so the set marker is
			// cleared and eIsSet turns false.
			case OrderPackage.ORDER_BLOCK_TYPE__RESOVLED:
				unsetResovled();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.ORDER_BLOCK_TYPE__COMMENTS:
				// With the null default this reduces to comments != null: any non-null text counts
				// as set.
				return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT.equals(comments);
			case OrderPackage.ORDER_BLOCK_TYPE__TIME_BLOCKED:
				return TIME_BLOCKED_EDEFAULT == null ? timeBlocked != null : !TIME_BLOCKED_EDEFAULT.equals(timeBlocked);
			case OrderPackage.ORDER_BLOCK_TYPE__BLOCK_REASON:
				return blockReason != null;
			case OrderPackage.ORDER_BLOCK_TYPE__USER_DATA:
				return userData != null;
			// Uses the marker, not the value, so a flag explicitly set to false is still reported
			// set.
			case OrderPackage.ORDER_BLOCK_TYPE__RESOVLED:
				return isSetResovled();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy shows only the superclass form, without feature values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comments: ");
		result.append(comments);
		result.append(", timeBlocked: ");
		result.append(timeBlocked);
		result.append(", resovled: ");
		// Prints <unset> instead of false when the flag was never set or was unset, keeping the
		// two states apart.
		if (resovledESet) result.append(resovled); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
} // OrderBlockTypeImpl
