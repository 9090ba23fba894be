/*
 * Models an inventory adjustment code as two string attributes, uniqueID and code, and two
 * contained children, a description and user data. The string setters swap the field and notify.
 * The child setters also move the child's container link through eInverseRemove and eInverseAdd
 * before storing it, and they batch the notifications into one chain. The reflective eGet, eSet,
 * eUnset and eIsSet map each feature id onto these accessors. Every default is null, so unsetting
 * writes null and eIsSet reports a feature as set exactly when its field is non-null.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>InventoryAdjustmentCodeType</b>: the EMF implementation of {@link InventoryAdjustmentCodeType}, its features held in fields
 * and reached by feature id through {@link InventoryPackage}.
 */
public class InventoryAdjustmentCodeTypeImpl extends EDataObjectImpl implements InventoryAdjustmentCodeType {
	private static final long serialVersionUID = 1L;
	/**
	 * Null default for uniqueID; eUnset writes it back and eIsSet compares against it.
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;
	protected String uniqueID = UNIQUE_ID_EDEFAULT;
	/**
	 * Null default for code, used the same way as UNIQUE_ID_EDEFAULT.
	 */
	protected static final String CODE_EDEFAULT = null;
	protected String code = CODE_EDEFAULT;
	/**
	 * Contained children, owned by this object until they are replaced or unset.
	 */
	protected DescriptionType description;
	protected UserDataType userData;
	/**
	 * Protected, so outside this package only subclasses can call it.
	 */
	protected InventoryAdjustmentCodeTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InventoryPackage.Literals.INVENTORY_ADJUSTMENT_CODE_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * No equality check: setting the same string again still sends a SET notification with equal
	 * old and new values when listeners are attached.
	 */
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__UNIQUE_ID, oldUniqueID, uniqueID));
	}

	public String getCode() {
		return code;
	}

	/**
	 * Same contract as setUniqueID: store, then notify with the old and new code.
	 */
	public void setCode(String newCode) {
		String oldCode = code;
		code = newCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__CODE, oldCode, code));
	}

	public DescriptionType getDescription() {
		return description;
	}

	/**
	 * Stores the field only, leaving the description's container link to the caller. The SET
	 * notification is added to msgs, or becomes the chain if msgs is null, and is not fired here.
	 */
	public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs) {
		DescriptionType oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__DESCRIPTION, oldDescription, newDescription);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDescription(DescriptionType newDescription) {
		// Container updates happen only for a different object. A new description that is still
		// held elsewhere is removed from its former container by its own eInverseAdd.
		if (newDescription != description) {
			NotificationChain msgs = null;
			if (description != null)
				msgs = ((InternalEObject)description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__DESCRIPTION, null, msgs);
			if (newDescription != null)
				msgs = ((InternalEObject)newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__DESCRIPTION, null, msgs);
			// The field is assigned after both inverse calls, so the chain ends with this object's
			// SET notice and is dispatched once.
			msgs = basicSetDescription(newDescription, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__DESCRIPTION, newDescription, newDescription));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same contract as basicSetDescription, applied to the user data child.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same order as setDescription: detach the old user data, attach the new one, store it, then
	 * dispatch once.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Reached when a contained child leaves this object, for example when it is added to another
	 * container. Each case clears only the matching field through its basicSet method, without
	 * re-entering the public setter.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__DESCRIPTION:
				return basicSetDescription(null, msgs);
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__UNIQUE_ID:
				return getUniqueID();
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__CODE:
				return getCode();
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__DESCRIPTION:
				return getDescription();
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The casts assume newValue matches the feature's type; a wrong type fails with
	 * ClassCastException before any field changes.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__UNIQUE_ID:
				setUniqueID((String)newValue);
				return;
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__CODE:
				setCode((String)newValue);
				return;
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__DESCRIPTION:
				setDescription((DescriptionType)newValue);
				return;
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Every feature is reset to null here, because both string defaults are null and the children
	 * have no default.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__UNIQUE_ID:
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__CODE:
				setCode(CODE_EDEFAULT);
				return;
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__DESCRIPTION:
				setDescription((DescriptionType)null);
				return;
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__UNIQUE_ID:
				// With a null default this reduces to uniqueID != null. The equals branch would
				// only apply if the default were non-null.
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__CODE:
				return CODE_EDEFAULT == null ? code != null : !CODE_EDEFAULT.equals(code);
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__DESCRIPTION:
				return description != null;
			case InventoryPackage.INVENTORY_ADJUSTMENT_CODE_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise the two strings are appended: uniqueID
	 * 10001 with no code gives " (uniqueID: 10001, code: null)", because StringBuffer prints a
	 * null String as null. The children are left out.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(", code: ");
		result.append(code);
		result.append(')');
		return result.toString();
	}
} // InventoryAdjustmentCodeTypeImpl
