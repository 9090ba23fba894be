/*
 * Holds a single contained ProcessWalletItemDataAreaType as the data area of a document whose
 * remaining features BusinessObjectDocumentTypeImpl manages. setDataArea moves the containment
 * link from the old data area to the new one, stores the value via basicSetDataArea, and
 * dispatches the collected notifications once at the end. The feature-id switches route the
 * data-area id to these accessors and every other id to the superclass.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>ProcessWalletItemType</b>: the EMF implementation of {@link ProcessWalletItemType}, its features held in fields
 * and reached by feature id through {@link WalletPackage}.
 */
public class ProcessWalletItemTypeImpl extends BusinessObjectDocumentTypeImpl implements ProcessWalletItemType {
	private static final long serialVersionUID = 1L;
	/**
	 * Null means unset; eIsSet checks only this reference.
	 */
	protected ProcessWalletItemDataAreaType dataArea;
	/**
	 * Protected constructor; the data area starts null.
	 */
	protected ProcessWalletItemTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WalletPackage.Literals.PROCESS_WALLET_ITEM_TYPE;
	}

	public ProcessWalletItemDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Replaces the field and, only when notifications are required, puts a SET (old, new) onto
	 * msgs, starting the chain if msgs is null. It neither adjusts container links nor dispatches.
	 */
	public NotificationChain basicSetDataArea(ProcessWalletItemDataAreaType newDataArea, NotificationChain msgs) {
		ProcessWalletItemDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WalletPackage.PROCESS_WALLET_ITEM_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ProcessWalletItemDataAreaType newDataArea) {
		// Identity test. Setting the current value again sends only a SET whose old and new values
		// match.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// The outgoing data area is released from this container first and the incoming one is
			// adopted second, which also detaches it from any earlier container. The field change
			// follows, and a single dispatch sends everything queued.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WalletPackage.PROCESS_WALLET_ITEM_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WalletPackage.PROCESS_WALLET_ITEM_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WalletPackage.PROCESS_WALLET_ITEM_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Reached when the data area is removed from this container by the other end. The field is
	 * cleared directly so no inverse call comes back.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WalletPackage.PROCESS_WALLET_ITEM_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WalletPackage.PROCESS_WALLET_ITEM_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WalletPackage.PROCESS_WALLET_ITEM_TYPE__DATA_AREA:
				// newValue is cast, so a value of another type raises ClassCastException; null
				// detaches the current data area.
				setDataArea((ProcessWalletItemDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WalletPackage.PROCESS_WALLET_ITEM_TYPE__DATA_AREA:
				// Uses setDataArea(null), so the old data area is detached and a SET to null is
				// sent.
				setDataArea((ProcessWalletItemDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WalletPackage.PROCESS_WALLET_ITEM_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // ProcessWalletItemTypeImpl
