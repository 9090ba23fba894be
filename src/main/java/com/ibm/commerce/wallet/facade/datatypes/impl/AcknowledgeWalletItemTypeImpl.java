/*
 * Implements an EMF data object for an acknowledge-wallet-item document that adds one contained
 * data area, feature ID 5, to what BusinessObjectDocumentTypeImpl provides. setDataArea detaches
 * the old data area and attaches the new one through inverse calls. basicSetDataArea then stores
 * the field and queues a SET notification, and the chain is dispatched once at the end. The
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove send ID 5 to these methods and pass
 * every other ID to the superclass.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AcknowledgeWalletItemTypeImpl extends
		BusinessObjectDocumentTypeImpl implements AcknowledgeWalletItemType {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until set; eIsSet reports feature 5 as set only while this is non-null.
	 */
	protected AcknowledgeWalletItemDataAreaType dataArea;


	protected AcknowledgeWalletItemTypeImpl() {
		super();
	}

@Override
	protected EClass eStaticClass() {
		return WalletPackage.Literals.ACKNOWLEDGE_WALLET_ITEM_TYPE;
	}

	public AcknowledgeWalletItemDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Stores the field without touching either object's link back to this one. Only when listeners
	 * need it, it adds a SET notification to msgs, or starts a chain if msgs is null. It returns
	 * the chain for the caller to dispatch.
	 */
	public NotificationChain basicSetDataArea(
			AcknowledgeWalletItemDataAreaType newDataArea,
			NotificationChain msgs) {
		final AcknowledgeWalletItemDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					5,
					oldDataArea, newDataArea);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

@Override
	public void setDataArea(final AcknowledgeWalletItemDataAreaType newDataArea) {
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null) {
				// EOPPOSITE_FEATURE_BASE - 5 tells the other object that this object's feature 5
				// holds it, so its link is cleared before the new object is attached.
				msgs = ((InternalEObject) dataArea).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			}
			if (newDataArea != null) {
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			}
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Same instance again: no inverse calls are made, but listeners still receive a SET
			// whose old and new values are equal.
			eNotify(new ENotificationImpl(this, Notification.SET,
					5,
					newDataArea, newDataArea));
		}
	}

@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd,
			final int featureID, final NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// Clears only the field and returns the chain undispatched, leaving the other object's
			// side to the caller.
			return basicSetDataArea(null, msgs);
		default:
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 5:
			return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 5:
			setDataArea((AcknowledgeWalletItemDataAreaType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case 5:
			// Unsetting goes through the same detach path as setting null.
			setDataArea((AcknowledgeWalletItemDataAreaType) null);
			return;
		}
		super.eUnset(featureID);
	}

@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 5:
			return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

}
