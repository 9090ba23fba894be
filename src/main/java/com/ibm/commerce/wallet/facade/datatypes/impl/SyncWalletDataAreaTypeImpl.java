/*
 * Holds the Sync verb and the list of wallets of a sync-wallet data area, both as contained EMF
 * children. Each is mapped to a feature id for the eGet, eSet, eUnset and eIsSet calls; any other
 * id is passed to EDataObjectImpl. The single sync child is linked through setSync, which detaches
 * the old child and attaches the new one in one notification chain. The wallets live in a
 * containment list that is built on first read. eInverseRemove is the path by which either kind of
 * child clears its place here when it moves elsewhere.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.SyncType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletDataAreaType;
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
 * The model object <b>SyncWalletDataAreaType</b>: the EMF implementation of {@link SyncWalletDataAreaType}, its features held in fields
 * and reached by feature id through {@link WalletPackage}.
 */
public class SyncWalletDataAreaTypeImpl extends EDataObjectImpl implements SyncWalletDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained sync child; null when unset.
	 */
	protected SyncType sync;
	/**
	 * Stays null until getWallet first builds it. eIsSet relies on this so that it can answer
	 * without creating the list.
	 */
	protected EList wallet;
	protected SyncWalletDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WalletPackage.Literals.SYNC_WALLET_DATA_AREA_TYPE;
	}

	public SyncType getSync() {
		return sync;
	}

	/**
	 * Assigns the field without updating the child's container link and queues a SET notification
	 * on msgs when listeners are present. The caller dispatches the chain.
	 */
	public NotificationChain basicSetSync(SyncType newSync, NotificationChain msgs) {
		SyncType oldSync = sync;
		sync = newSync;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__SYNC, oldSync, newSync);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSync(SyncType newSync) {
		// Setting the instance already held skips all relinking and emits only a touch
		// notification.
		if (newSync != sync) {
			NotificationChain msgs = null;
			// The old child is detached first and the new one attached second. The
			// EOPPOSITE_FEATURE_BASE offset marks a containment with no named opposite.
			if (sync != null)
				msgs = ((InternalEObject)sync).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__SYNC, null, msgs);
			if (newSync != null)
				msgs = ((InternalEObject)newSync).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__SYNC, null, msgs);
			msgs = basicSetSync(newSync, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__SYNC, newSync, newSync));
	}

	public List getWallet() {
		// The containment list accepts only WalletType elements. It makes this object the
		// container of each added wallet, which takes that wallet out of any earlier container.
		if (wallet == null) {
			wallet = new EObjectContainmentEList(WalletType.class, this, WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__WALLET);
		}
		return wallet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__SYNC:
				return basicSetSync(null, msgs);
			case WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__WALLET:
				// basicRemove drops the wallet from the list without calling back into it, since
				// the wallet is already on its way out.
				return ((InternalEList)getWallet()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__SYNC:
				return getSync();
			case WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__WALLET:
				return getWallet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__SYNC:
				setSync((SyncType)newValue);
				return;
			case WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__WALLET:
				// Replacing the list first clears it, which detaches every current wallet, and
				// then adds each element of newValue. newValue is therefore expected to be a
				// Collection of wallets.
				getWallet().clear();
				getWallet().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__SYNC:
				setSync((SyncType)null);
				return;
			case WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__WALLET:
				getWallet().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__SYNC:
				return sync != null;
			case WalletPackage.SYNC_WALLET_DATA_AREA_TYPE__WALLET:
				// An empty list counts as unset, just like a list that was never built, so after
				// eUnset this returns false.
				return wallet != null && !wallet.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // SyncWalletDataAreaTypeImpl
