/*
 * Holds the data area of a show-wallet message as an EMF SDO data object with two contained
 * features: feature 0 is a single show object and feature 1 is a list of wallets. The typed
 * getters and setters and the reflective eGet, eSet, eUnset and eIsSet switches share the show
 * field and the lazily created wallet list. setShow releases the old show object and adopts the
 * new one through inverse calls before the field changes. The notifications from those steps are
 * collected in one chain and dispatched at the end.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.wallet.facade.datatypes.ShowWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ShowWalletDataAreaTypeImpl
	extends org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl
	implements ShowWalletDataAreaType
{


	private static final long serialVersionUID = 1L;

	protected ShowWalletDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WalletPackage.eINSTANCE.getShowWalletDataAreaType();
	}

	protected com.ibm.commerce.oagis9.datatypes.ShowType show;

	public com.ibm.commerce.oagis9.datatypes.ShowType getShow() {
		return show;
	}

	/**
	 * Assigns the show field with no inverse handling and queues a SET notification for feature 0
	 * only when a listener needs it; returning the chain lets the caller send it.
	 */
	public NotificationChain basicSetShow(com.ibm.commerce.oagis9.datatypes.ShowType _show, NotificationChain _msgs) {
		com.ibm.commerce.oagis9.datatypes.ShowType  oldShow = show;
		show = _show;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldShow, _show);
			if (_msgs == null) {
				_msgs = notification;
			} else {
				_msgs.add(notification);
			}
		}
		return _msgs;
	}

	public void setShow(com.ibm.commerce.oagis9.datatypes.ShowType _show) {
		if (_show != show) {
			NotificationChain _msgs = null;
			// -1 encodes feature 0 from the other object's side; the old show object is released
			// first so it never has two containers.
			if (show != null) {
				_msgs = ((InternalEObject)show).eInverseRemove(this, -1, null, _msgs);
			}
			if (_show != null)  {
				_msgs = ((InternalEObject)_show).eInverseAdd(this, -1, null, _msgs);
			}
			_msgs = basicSetShow(_show, _msgs);
			if (_msgs != null) _msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, _show, _show));
		}
	}

	protected org.eclipse.emf.common.util.EList wallet;

	public List getWallet() {
		if (wallet == null) {
			// Created lazily with feature ID 1 and the WalletType element class; as a containment
			// list, adding a wallet moves it out of any previous container.
			wallet = new EObjectContainmentEList(WalletType.class, this, 1);
		}
		return wallet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetShow(null, msgs);
			case 1:
				// Used when a contained wallet is moved under another container; basicRemove takes
				// it out without calling back into the wallet.
				return ((InternalEList)getWallet()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean core) {
		switch (featureID) {
			case 0:
				return getShow();
			case 1:
				return getWallet();
		}
		return super.eGet(featureID, resolve, core);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setShow((com.ibm.commerce.oagis9.datatypes.ShowType)newValue);
				return;
			case 1:
				// The list is cleared before the new contents are added, so newValue must be a
				// non-null Collection of wallets; an empty collection leaves the list empty.
				getWallet().clear();
				getWallet().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setShow((com.ibm.commerce.oagis9.datatypes.ShowType)null);
				return;
			case 1:
				getWallet().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return show != null;
			case 1:
				// True only if the list exists and holds at least one wallet; an empty list reads
				// as unset.
				return wallet != null && !wallet.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ShowWalletDataAreaTypeImpl
