/*
 * Holds the data area of a respond-wallet-item message as an EMF SDO data object with two
 * contained features: feature 0 is a single respond object and feature 1 is a list of wallet
 * items. The typed accessors and the reflective eGet, eSet, eUnset and eIsSet switches use the
 * same feature IDs, so both paths share the respond field and the lazily built walletItem list.
 * Replacing the respond object first detaches the old one and attaches the new one through inverse
 * calls. It then records the change and dispatches all queued notifications together.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class RespondWalletItemDataAreaTypeImpl
	extends org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl
	implements RespondWalletItemDataAreaType
{


	private static final long serialVersionUID = 1L;

	protected RespondWalletItemDataAreaTypeImpl() {
		super();
	}

	/**
	 * The feature IDs 0 and 1 used below index into this metaclass's features, so they must stay
	 * in step with it.
	 */
	protected EClass eStaticClass() {
		return WalletPackage.eINSTANCE.getRespondWalletItemDataAreaType();
	}

	protected com.ibm.commerce.oagis9.datatypes.RespondType respond;

	public com.ibm.commerce.oagis9.datatypes.RespondType getRespond() {
		return respond;
	}

	/**
	 * Assigns the field without touching either object's container link and only queues a SET
	 * notification for feature 0; the caller (setRespond or eInverseRemove) must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetRespond(com.ibm.commerce.oagis9.datatypes.RespondType _respond, NotificationChain _msgs) {
		com.ibm.commerce.oagis9.datatypes.RespondType  oldRespond = respond;
		respond = _respond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldRespond, _respond);
			if (_msgs == null) {
				_msgs = notification;
			} else {
				_msgs.add(notification);
			}
		}
		return _msgs;
	}

	public void setRespond(com.ibm.commerce.oagis9.datatypes.RespondType _respond) {
		// Identity test: setting the same object again skips all container updates and only sends
		// a touch notification whose old and new values are equal.
		if (_respond != respond) {
			NotificationChain _msgs = null;
			if (respond != null) {
				// -1 is EMF's opposite-side encoding of feature 0 (EOPPOSITE_FEATURE_BASE minus
				// 0), so the old respond drops this object as its container before the new one is
				// attached.
				_msgs = ((InternalEObject)respond).eInverseRemove(this, -1, null, _msgs);
			}
			if (_respond != null)  {
				_msgs = ((InternalEObject)_respond).eInverseAdd(this, -1, null, _msgs);
			}
			_msgs = basicSetRespond(_respond, _msgs);
			if (_msgs != null) _msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, _respond, _respond));
		}
	}

	protected org.eclipse.emf.common.util.EList walletItem;

	public List getWalletItem() {
		if (walletItem == null) {
			// Built on first access with feature ID 1, so adding an item makes this object its
			// container and takes the item out of any earlier container.
			walletItem = new EObjectContainmentEList(WalletItemType.class, this, 1);
		}
		return walletItem;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetRespond(null, msgs);
			case 1:
				// Reached when a contained wallet item is moved under another container;
				// basicRemove drops it without calling back into the item.
				return ((InternalEList)getWalletItem()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean core) {
		switch (featureID) {
			case 0:
				return getRespond();
			case 1:
				return getWalletItem();
		}
		return super.eGet(featureID, resolve, core);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRespond((com.ibm.commerce.oagis9.datatypes.RespondType)newValue);
				return;
			case 1:
				// Replaces the whole list: it is cleared first, then newValue, which must be a
				// non-null Collection of wallet items, is added in its iteration order.
				getWalletItem().clear();
				getWalletItem().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setRespond((com.ibm.commerce.oagis9.datatypes.RespondType)null);
				return;
			case 1:
				getWalletItem().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return respond != null;
			case 1:
				// A list that was never created or is empty counts as unset, so after eUnset
				// clears it this returns false.
				return walletItem != null && !walletItem.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //RespondWalletItemDataAreaTypeImpl
