/*
 * Holds a data area with one contained GetType and a list of contained WalletType objects that is
 * created on first use. Both are reached through typed accessors and through EMF's reflective
 * methods, keyed on the feature ids of WalletPackage. setGet swaps the child through
 * eInverseRemove and eInverseAdd, then dispatches the gathered notifications once. The wallet list
 * is an EObjectContainmentEList, which sets each element's container and sends the list
 * notifications itself.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletDataAreaType;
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
 * The model object <b>GetWalletDataAreaType</b>: the EMF implementation of {@link GetWalletDataAreaType}, its features held in fields
 * and reached by feature id through {@link WalletPackage}.
 */
public class GetWalletDataAreaTypeImpl extends EDataObjectImpl implements GetWalletDataAreaType {
	private static final long serialVersionUID = 1L;
	protected GetType get;
	/**
	 * Null until getWallet first runs, which is why eIsSet tests it for null before testing for
	 * empty.
	 */
	protected EList wallet;
	protected GetWalletDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WalletPackage.Literals.GET_WALLET_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	/**
	 * Sets the field without touching the child's container link. Its notification joins msgs, and
	 * the caller dispatches it.
	 */
	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WalletPackage.GET_WALLET_DATA_AREA_TYPE__GET, oldGet, newGet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		// For the same object there is no container change, only a notification whose old and new
		// values are equal.
		if (newGet != get) {
			NotificationChain msgs = null;
			if (get != null)
				msgs = ((InternalEObject)get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WalletPackage.GET_WALLET_DATA_AREA_TYPE__GET, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WalletPackage.GET_WALLET_DATA_AREA_TYPE__GET, null, msgs);
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WalletPackage.GET_WALLET_DATA_AREA_TYPE__GET, newGet, newGet));
	}

	public List getWallet() {
		if (wallet == null) {
			// The feature id tells the list which feature it fills, so each added wallet gets this
			// object as its container under that feature.
			wallet = new EObjectContainmentEList(WalletType.class, this, WalletPackage.GET_WALLET_DATA_AREA_TYPE__WALLET);
		}
		return wallet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_DATA_AREA_TYPE__GET:
				return basicSetGet(null, msgs);
			case WalletPackage.GET_WALLET_DATA_AREA_TYPE__WALLET:
				// A wallet moved into another container is taken out of the list without being
				// notified back.
				return ((InternalEList)getWallet()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_DATA_AREA_TYPE__GET:
				return getGet();
			case WalletPackage.GET_WALLET_DATA_AREA_TYPE__WALLET:
				return getWallet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_DATA_AREA_TYPE__GET:
				setGet((GetType)newValue);
				return;
			case WalletPackage.GET_WALLET_DATA_AREA_TYPE__WALLET:
				// Replaces the whole list by clearing it and then adding everything; a value that
				// is not a Collection throws ClassCastException.
				getWallet().clear();
				getWallet().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_DATA_AREA_TYPE__GET:
				setGet((GetType)null);
				return;
			case WalletPackage.GET_WALLET_DATA_AREA_TYPE__WALLET:
				// Clearing takes the wallets out of this container, but the list object itself
				// stays.
				getWallet().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_DATA_AREA_TYPE__GET:
				return get != null;
			case WalletPackage.GET_WALLET_DATA_AREA_TYPE__WALLET:
				// An empty list counts as unset, the same as a list that was never created.
				return wallet != null && !wallet.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // GetWalletDataAreaTypeImpl
