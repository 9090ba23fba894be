/*
 * Holds one contained GetWalletDataAreaType as the data area of a document, with the remaining
 * features handled by BusinessObjectDocumentTypeImpl. A change through setDataArea first fixes the
 * container links of the outgoing and incoming data areas, then stores the value via
 * basicSetDataArea, and sends the gathered notifications in one dispatch. The feature-id switches
 * in eGet, eSet, eUnset and eIsSet route the data-area id to these methods and every other id to
 * the superclass.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>GetWalletType</b>: the EMF implementation of {@link GetWalletType}, its features held in fields
 * and reached by feature id through {@link WalletPackage}.
 */
public class GetWalletTypeImpl extends BusinessObjectDocumentTypeImpl implements GetWalletType {
	private static final long serialVersionUID = 1L;
	protected GetWalletDataAreaType dataArea;
	/**
	 * Protected, so outside this package only subclasses can construct it; dataArea begins null.
	 */
	protected GetWalletTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WalletPackage.Literals.GET_WALLET_TYPE;
	}

	public GetWalletDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Stores the value and, if anyone listens, adds a SET notification (old, new) to msgs or
	 * begins a chain with it. It does no container work and does not dispatch.
	 */
	public NotificationChain basicSetDataArea(GetWalletDataAreaType newDataArea, NotificationChain msgs) {
		GetWalletDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WalletPackage.GET_WALLET_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(GetWalletDataAreaType newDataArea) {
		// Reference equality decides whether anything changes. The same instance only produces a
		// touch notification with old equal to new.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// Example: replacing x with y queues x's removal from this container, then y's
			// addition (detaching y from any earlier container), then the SET from x to y, and one
			// dispatch delivers all three.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WalletPackage.GET_WALLET_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WalletPackage.GET_WALLET_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WalletPackage.GET_WALLET_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Invoked from the contained side when the data area is removed from this container. It nulls
	 * the field without repeating the inverse call.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_TYPE__DATA_AREA:
				// Casts newValue, so a wrong type throws ClassCastException; null is allowed and
				// detaches the current data area.
				setDataArea((GetWalletDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_TYPE__DATA_AREA:
				setDataArea((GetWalletDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WalletPackage.GET_WALLET_TYPE__DATA_AREA:
				// Unset means null; there is no separate unset flag.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // GetWalletTypeImpl
