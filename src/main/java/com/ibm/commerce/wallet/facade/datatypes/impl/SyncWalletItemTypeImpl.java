/*
 * Holds the single data area of a sync-wallet-item document as a contained EMF child. The same
 * slot is reached through typed accessors and through the feature-id methods that the base
 * document class falls back to for its own features. setDataArea keeps both ends of the
 * containment link consistent and fires one notification chain. basicSetDataArea only swaps the
 * field. eInverseRemove clears the field when the child is taken away from this object.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>SyncWalletItemType</b>: the EMF implementation of {@link SyncWalletItemType}, its features held in fields
 * and reached by feature id through {@link WalletPackage}.
 */
public class SyncWalletItemTypeImpl extends BusinessObjectDocumentTypeImpl implements SyncWalletItemType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained data area; null both before any set and after eUnset.
	 */
	protected SyncWalletItemDataAreaType dataArea;
	protected SyncWalletItemTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WalletPackage.Literals.SYNC_WALLET_ITEM_TYPE;
	}

	public SyncWalletItemDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Swaps the field but leaves the child's container link alone. When listeners exist it adds a
	 * SET notification to msgs, or uses it as the whole chain, and returns the chain for the
	 * caller to dispatch.
	 */
	public NotificationChain basicSetDataArea(SyncWalletItemDataAreaType newDataArea, NotificationChain msgs) {
		SyncWalletItemDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WalletPackage.SYNC_WALLET_ITEM_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(SyncWalletItemDataAreaType newDataArea) {
		// The same instance gives only a touch notification; a different one, including null, goes
		// through the full relink.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// The outgoing child is told first that this object no longer contains it. The
			// incoming child is then told that this object does, and the offset from
			// EOPPOSITE_FEATURE_BASE marks the link as a containment with no named opposite.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WalletPackage.SYNC_WALLET_ITEM_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WalletPackage.SYNC_WALLET_ITEM_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// All notifications queued by the three steps above go out together, after the field
			// holds its final value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WalletPackage.SYNC_WALLET_ITEM_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Reached when the child is moved to another container. Only the field is cleared, because the
	 * child has already changed its own container.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WalletPackage.SYNC_WALLET_ITEM_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WalletPackage.SYNC_WALLET_ITEM_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WalletPackage.SYNC_WALLET_ITEM_TYPE__DATA_AREA:
				setDataArea((SyncWalletItemDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WalletPackage.SYNC_WALLET_ITEM_TYPE__DATA_AREA:
				// Unsetting is a set to null, so the current child is detached and notified in the
				// usual way.
				setDataArea((SyncWalletItemDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WalletPackage.SYNC_WALLET_ITEM_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // SyncWalletItemTypeImpl
