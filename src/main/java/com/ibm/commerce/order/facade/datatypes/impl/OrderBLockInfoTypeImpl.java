/*
 * Holds a list of contained order block objects and one contained user data object as an EMF data
 * object, with typed accessors and reflective eGet, eSet, eUnset and eIsSet keyed by OrderPackage
 * feature ids; other ids go to EDataObjectImpl. The user data setter detaches the old child,
 * attaches the new one and then updates the field, gathering the notifications in one chain
 * dispatched at the end. eInverseRemove lets a child that moves away clear the field without that
 * round trip.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderBLockInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>OrderBLockInfoType</b>: the EMF implementation of {@link OrderBLockInfoType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class OrderBLockInfoTypeImpl extends EDataObjectImpl implements OrderBLockInfoType {
	private static final long serialVersionUID = 1L;
	/**
	 * Created on the first call to getOrderBlock; null means no list was ever asked for.
	 */
	protected EList orderBlock;
	protected UserDataType userData;
	protected OrderBLockInfoTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.ORDER_BLOCK_INFO_TYPE;
	}

	public List getOrderBlock() {
		if (orderBlock == null) {
			orderBlock = new EObjectContainmentEList(EObject.class, this, OrderPackage.ORDER_BLOCK_INFO_TYPE__ORDER_BLOCK);
		}
		return orderBlock;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Changes only the field and, when listeners exist, appends a SET notification from old to new
	 * value to msgs; the caller owns the chain and must dispatch it.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_BLOCK_INFO_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The current child is detached before the new one is attached and the field is set last, so
	 * the chain holds the changes in that order and goes out once.
	 */
	public void setUserData(UserDataType newUserData) {
		// If the same object is set again nothing is detached or attached, but listeners still
		// receive a SET notification whose old and new values are that object.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// The subtraction from EOPPOSITE_FEATURE_BASE tells the child it is held through this
			// containment feature rather than through an opposite reference.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_BLOCK_INFO_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_BLOCK_INFO_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_BLOCK_INFO_TYPE__USER_DATA, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.ORDER_BLOCK_INFO_TYPE__ORDER_BLOCK:
				return ((InternalEList)getOrderBlock()).basicRemove(otherEnd, msgs);
			// A user data child moving to another container lands here; basicSetUserData(null)
			// clears the field without calling back into the child.
			case OrderPackage.ORDER_BLOCK_INFO_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.ORDER_BLOCK_INFO_TYPE__ORDER_BLOCK:
				return getOrderBlock();
			case OrderPackage.ORDER_BLOCK_INFO_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.ORDER_BLOCK_INFO_TYPE__ORDER_BLOCK:
				getOrderBlock().clear();
				getOrderBlock().addAll((Collection)newValue);
				return;
			case OrderPackage.ORDER_BLOCK_INFO_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.ORDER_BLOCK_INFO_TYPE__ORDER_BLOCK:
				getOrderBlock().clear();
				return;
			case OrderPackage.ORDER_BLOCK_INFO_TYPE__USER_DATA:
				// Unsetting goes through setUserData(null), so the old child is detached and
				// listeners are notified; eIsSet then reports false.
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.ORDER_BLOCK_INFO_TYPE__ORDER_BLOCK:
				// Reported set only when the list exists and holds at least one entry, so an
				// emptied list counts as unset.
				return orderBlock != null && !orderBlock.isEmpty();
			case OrderPackage.ORDER_BLOCK_INFO_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
} // OrderBLockInfoTypeImpl
