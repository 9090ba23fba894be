/*
 * Models one relationship between two keys as an EMF SDO data object, with a child key, a parent
 * key and an exclusive flag. Both keys are held by containment, so setting a key detaches the
 * previous key object from this one and attaches the new one. The flag keeps a separate set
 * marker, so an explicit false can be told apart from a flag never assigned. Typed accessors hold
 * the logic, and the reflective eGet, eSet, eUnset and eIsSet methods send feature IDs 0 to 2 to
 * them.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.impl;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.KeyType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataPackage;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.RelationshipType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class RelationshipTypeImpl extends EDataObjectImpl implements RelationshipType {
	/**
	 * Contained key object; replacing it through setChildKey also updates the key's own container
	 * link.
	 */
	protected KeyType childKey = null;

	protected KeyType parentKey = null;

	protected static final boolean EXCLUSIVE_EDEFAULT = false;

	protected boolean exclusive = EXCLUSIVE_EDEFAULT;

	/**
	 * True once setExclusive has run and until unsetExclusive is called. isSetExclusive and
	 * toString read this marker rather than the value, because the default false is also a valid
	 * assigned value.
	 */
	protected boolean exclusiveESet = false;

	protected RelationshipTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MetadataPackage.eINSTANCE.getRelationshipType();
	}

	public KeyType getChildKey() {
		return childKey;
	}

	/**
	 * Assigns the field without touching the key's container link, and adds a SET notification for
	 * feature 0 to msgs, or makes it the chain when msgs is null. The caller must dispatch the
	 * returned chain. setChildKey uses this, and so does eInverseRemove when the key is taken away
	 * elsewhere.
	 */
	public NotificationChain basicSetChildKey(KeyType newChildKey, NotificationChain msgs) {
		KeyType oldChildKey = childKey;
		childKey = newChildKey;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldChildKey, newChildKey);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * When the key changes, the old key is detached from this container and the new one attached,
	 * each with -1, the negative form of feature 0 that marks a containment link, so the new key
	 * leaves any former container. All notifications are gathered into one chain and dispatched
	 * together after the field is set. Setting the same object again only sends a SET notification
	 * whose old and new values are equal.
	 */
	public void setChildKey(KeyType newChildKey) {
		if (newChildKey != childKey) {
			NotificationChain msgs = null;
			if (childKey != null)
				msgs = ((InternalEObject) childKey).eInverseRemove(this, -1, null, msgs);
			if (newChildKey != null)
				msgs = ((InternalEObject) newChildKey).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetChildKey(newChildKey, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newChildKey, newChildKey));
	}

	public KeyType getParentKey() {
		return parentKey;
	}

	public NotificationChain basicSetParentKey(KeyType newParentKey, NotificationChain msgs) {
		KeyType oldParentKey = parentKey;
		parentKey = newParentKey;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldParentKey, newParentKey);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setParentKey(KeyType newParentKey) {
		if (newParentKey != parentKey) {
			NotificationChain msgs = null;
			if (parentKey != null)
				msgs = ((InternalEObject) parentKey).eInverseRemove(this, -2, null, msgs);
			if (newParentKey != null)
				msgs = ((InternalEObject) newParentKey).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetParentKey(newParentKey, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newParentKey, newParentKey));
	}

	public boolean isExclusive() {
		return exclusive;
	}

	/**
	 * The last notification argument reports whether the set state changed, which is true only on
	 * the first assignment after construction or after an unset. For example, setExclusive(false)
	 * on a fresh object changes no value but still reports the flag becoming set.
	 */
	public void setExclusive(boolean newExclusive) {
		boolean oldExclusive = exclusive;
		exclusive = newExclusive;
		boolean oldExclusiveESet = exclusiveESet;
		exclusiveESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldExclusive, exclusive, !oldExclusiveESet));
	}

	/**
	 * Restores false and clears the set marker. The UNSET notification reports a set-state change
	 * only if the flag had been set.
	 */
	public void unsetExclusive() {
		boolean oldExclusive = exclusive;
		boolean oldExclusiveESet = exclusiveESet;
		exclusive = EXCLUSIVE_EDEFAULT;
		exclusiveESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldExclusive, EXCLUSIVE_EDEFAULT, oldExclusiveESet));
	}

	public boolean isSetExclusive() {
		return exclusiveESet;
	}

	/**
	 * A feature ID of 0 or 1 means the contained key is leaving this object, so the field is
	 * cleared with the basic setter, which makes no inverse call back to the key. A negative ID
	 * clears this relationship's own container link.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return basicSetChildKey(null, msgs);
				case 1:
					return basicSetParentKey(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getChildKey();
			case 1:
				return getParentKey();
			case 2:
				return isExclusive() ? Boolean.TRUE : Boolean.FALSE;
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setChildKey((KeyType) newValue);
				return;
			case 1:
				setParentKey((KeyType) newValue);
				return;
			case 2:
				// A null value throws NullPointerException when it is unboxed, so eUnset is the
				// way to restore the default.
				setExclusive(((Boolean) newValue).booleanValue());
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting a key goes through the full setter, so the old key is also detached
				// from this container.
				setChildKey((KeyType) null);
				return;
			case 1:
				setParentKey((KeyType) null);
				return;
			case 2:
				unsetExclusive();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return childKey != null;
			case 1:
				return parentKey != null;
			case 2:
				return isSetExclusive();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Prints only the exclusive flag, or "<unset>" when the flag was never assigned or was unset,
	 * as in " (exclusive: <unset>)" for a fresh object. The keys are not printed.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (exclusive: ");
		if (exclusiveESet)
			result.append(exclusive);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //RelationshipTypeImpl
