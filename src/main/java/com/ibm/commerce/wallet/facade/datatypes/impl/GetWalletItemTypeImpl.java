/*
 * Holds a single contained GetWalletItemDataAreaType as the data area of a document whose other
 * features come from BusinessObjectDocumentTypeImpl. setDataArea updates the containment link on
 * both the old and new data area, records the change through basicSetDataArea, and sends every
 * collected notification in one dispatch. Reflective access maps the data-area feature id onto
 * these accessors and passes every other id to the superclass.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>GetWalletItemType</b>: the EMF implementation of {@link GetWalletItemType}, its features held in fields
 * and reached by feature id through {@link WalletPackage}.
 */
public class GetWalletItemTypeImpl extends BusinessObjectDocumentTypeImpl implements GetWalletItemType {
	private static final long serialVersionUID = 1L;
	protected GetWalletItemDataAreaType dataArea;
	/**
	 * Protected constructor; dataArea starts null, so eIsSet reports it unset.
	 */
	protected GetWalletItemTypeImpl() {
		super();
	}

	/**
	 * Gives the superclass the EClass that reflective calls resolve feature ids against.
	 */
	protected EClass eStaticClass() {
		return WalletPackage.Literals.GET_WALLET_ITEM_TYPE;
	}

	public GetWalletItemDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Only swaps the field and, when notifications are required, queues a SET carrying the old and
	 * new values onto msgs (starting a chain when msgs is null). Inverse links and dispatch are
	 * the caller's job.
	 */
	public NotificationChain basicSetDataArea(GetWalletItemDataAreaType newDataArea, NotificationChain msgs) {
		GetWalletItemDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WalletPackage.GET_WALLET_ITEM_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(GetWalletItemDataAreaType newDataArea) {
		// Identity check. Passing the current object again skips the inverse calls but still fires
		// a SET notification with equal old and new values.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// Order matters: the old data area is released from this container first, then the new
			// one is adopted (leaving any previous container), then the field changes. All the
			// resulting notifications go out together in the dispatch below.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WalletPackage.GET_WALLET_ITEM_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WalletPackage.GET_WALLET_ITEM_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WalletPackage.GET_WALLET_ITEM_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Called when the data area leaves this container from the other side. It clears the field
	 * directly, so the inverse call is not repeated.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_ITEM_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_ITEM_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_ITEM_TYPE__DATA_AREA:
				// A value that is not a GetWalletItemDataAreaType fails the cast with
				// ClassCastException.
				setDataArea((GetWalletItemDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_ITEM_TYPE__DATA_AREA:
				// Unsetting reuses setDataArea(null), so the old data area is detached and
				// listeners are notified.
				setDataArea((GetWalletItemDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_ITEM_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // GetWalletItemTypeImpl
