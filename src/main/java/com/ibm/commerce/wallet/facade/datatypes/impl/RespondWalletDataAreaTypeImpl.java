/*
 * Holds one RespondType value and a lazily created containment list of WalletType elements, and
 * this object is the container of both. setRespond releases the current value and adopts the new
 * one before basicSetRespond stores it, so all notifications go out in one dispatch. eGet, eSet,
 * eUnset and eIsSet reach the same features by feature id, and unknown ids go to EDataObjectImpl.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.RespondType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;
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
 * The model object <b>RespondWalletDataAreaType</b>: the EMF implementation of {@link RespondWalletDataAreaType}, its features held in fields
 * and reached by feature id through {@link WalletPackage}.
 */
public class RespondWalletDataAreaTypeImpl extends EDataObjectImpl implements RespondWalletDataAreaType {
	private static final long serialVersionUID = 1L;
	protected RespondType respond;
	/**
	 * Null until getWallet runs the first time. eIsSet treats null and empty alike.
	 */
	protected EList wallet;
	/**
	 * Protected constructor; both features start unset.
	 */
	protected RespondWalletDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WalletPackage.Literals.RESPOND_WALLET_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Changes only the field. When notifications are required it adds a SET (old, new) to msgs, or
	 * begins a chain when msgs is null; container links and dispatch are left to the caller.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__RESPOND, oldRespond, newRespond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRespond(RespondType newRespond) {
		// Identity check. Re-setting the same object produces a SET with equal old and new values
		// and no container change.
		if (newRespond != respond) {
			NotificationChain msgs = null;
			// Detach first, attach second. Going from r1 to r2 queues r1's removal from this
			// container, r2's addition (taking r2 from any former container) and a SET from r1 to
			// r2, all sent by the one dispatch below.
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__RESPOND, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__RESPOND, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__RESPOND, newRespond, newRespond));
	}

	/**
	 * Created lazily so callers always receive a live list. Adding a WalletType here makes this
	 * object its container.
	 */
	public List getWallet() {
		if (wallet == null) {
			wallet = new EObjectContainmentEList(WalletType.class, this, WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__WALLET);
		}
		return wallet;
	}

	/**
	 * Called when a contained object leaves this container from the other side. It clears respond
	 * directly or removes the wallet element via basicRemove, so the inverse call is not repeated.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__RESPOND:
				return basicSetRespond(null, msgs);
			case WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__WALLET:
				return ((InternalEList)getWallet()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__RESPOND:
				return getRespond();
			case WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__WALLET:
				return getWallet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)newValue);
				return;
			// Replaces all wallets: clear detaches the current ones, then each element of newValue
			// is added and contained. newValue must be a Collection or the cast throws
			// ClassCastException.
			case WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__WALLET:
				getWallet().clear();
				getWallet().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__RESPOND:
				// setRespond(null) detaches the old value and notifies instead of only clearing
				// the field.
				setRespond((RespondType)null);
				return;
			case WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__WALLET:
				getWallet().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__RESPOND:
				return respond != null;
			case WalletPackage.RESPOND_WALLET_DATA_AREA_TYPE__WALLET:
				// An empty list that getWallet has created still counts as unset.
				return wallet != null && !wallet.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // RespondWalletDataAreaTypeImpl
