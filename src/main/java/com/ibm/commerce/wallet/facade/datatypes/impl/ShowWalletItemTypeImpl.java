/*
 * Models a show-wallet-item business object document by extending the OAGIS 9 document base with
 * one contained data area at feature ID 5. Reflective calls with any other feature ID go to the
 * base class. setDataArea detaches the current data area and attaches the new one before
 * basicSetDataArea stores the field. The notifications from those steps are then dispatched
 * together.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ShowWalletItemTypeImpl
	extends com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl
	implements ShowWalletItemType
{


	private static final long serialVersionUID = 1L;

	protected ShowWalletItemTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WalletPackage.eINSTANCE.getShowWalletItemType();
	}

	protected ShowWalletItemDataAreaType dataArea;

	public ShowWalletItemDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Plain assignment with a queued SET notification for feature 5; no container links change
	 * here, which is why eInverseRemove can call it directly.
	 */
	public NotificationChain basicSetDataArea(ShowWalletItemDataAreaType _dataArea, NotificationChain _msgs) {
		ShowWalletItemDataAreaType  oldDataArea = dataArea;
		dataArea = _dataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, _dataArea);
			if (_msgs == null) {
				_msgs = notification;
			} else {
				_msgs.add(notification);
			}
		}
		return _msgs;
	}

	public void setDataArea(ShowWalletItemDataAreaType _dataArea) {
		if (_dataArea != dataArea) {
			NotificationChain _msgs = null;
			if (dataArea != null) {
				// -6 encodes feature 5 as seen from the data area; releasing the old one first
				// keeps it from staying contained under this document.
				_msgs = ((InternalEObject)dataArea).eInverseRemove(this, -6, null, _msgs);
			}
			if (_dataArea != null)  {
				_msgs = ((InternalEObject)_dataArea).eInverseAdd(this, -6, null, _msgs);
			}
			_msgs = basicSetDataArea(_dataArea, _msgs);
			if (_msgs != null) _msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			// Passing the current data area again sends only a touch notification and leaves
			// containment as it is.
			eNotify(new ENotificationImpl(this, Notification.SET, 5, _dataArea, _dataArea));
		}
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// Reached when the data area moves under another container; the field is set to
				// null and the returned chain carries the notification.
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean core) {
		switch (featureID) {
			case 5:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, core);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 5:
				setDataArea((ShowWalletItemDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setDataArea((ShowWalletItemDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				// eUnset stores null, so afterwards this reports false.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //ShowWalletItemTypeImpl
