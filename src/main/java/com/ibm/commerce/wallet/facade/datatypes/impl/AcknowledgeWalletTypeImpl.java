package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Business object document carrying an AcknowledgeWalletDataAreaType as feature ID 5. The 5 must
 * be identical in the notifications, in EOPPOSITE_FEATURE_BASE - 5 and in each switch.
 */
public class AcknowledgeWalletTypeImpl extends BusinessObjectDocumentTypeImpl
		implements AcknowledgeWalletType {
	
	
	/** The serial version UID. */
	private static final long serialVersionUID = 1L;
	
	/** The data area. */
	protected AcknowledgeWalletDataAreaType dataArea;


	/**
	 * Instantiates a new acknowledge wallet type impl.
	 */
	protected AcknowledgeWalletTypeImpl() {
		super();
	}


	/**
	 * E static class.
	 * 
	 * @return the e class
	 */
	@Override
	protected EClass eStaticClass() {
		return WalletPackage.Literals.ACKNOWLEDGE_WALLET_TYPE;
	}


	/**
	 * Gets the data area.
	 * 
	 * @return the data area
	 */
	public AcknowledgeWalletDataAreaType getDataArea() {
		return dataArea;
	}


	/**
	 * Basic set data area.
	 * 
	 * @param newDataArea
	 *            the new data area
	 * @param msgs
	 *            the msgs
	 * 
	 * @return the notification chain
	 */
	public NotificationChain basicSetDataArea(
			AcknowledgeWalletDataAreaType newDataArea, NotificationChain msgs) {
		// Does not detach or attach the data area. It only stores it and adds a SET notification
		// to msgs, starting a new chain when msgs is null.
		final AcknowledgeWalletDataAreaType oldDataArea = dataArea;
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


	/**
	 * Sets the data area.
	 * 
	 * @param newDataArea
	 *            the new data area
	 */
	public void setDataArea(final AcknowledgeWalletDataAreaType newDataArea) {
		// Runs the containment hand-over only when the reference changes, so a null-to-null or
		// same-object set skips it.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null) {
				// Releasing the old data area and adopting the new one both return notifications
				// into msgs. They are dispatched once, together with the field change, so
				// listeners never see a half-updated state.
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
			// Re-setting the same data area still informs listeners with a SET whose old and new
			// values are the same object.
			eNotify(new ENotificationImpl(this, Notification.SET,
					5,
					newDataArea, newDataArea));
		}
	}


	/**
	 * E inverse remove.
	 * 
	 * @param otherEnd
	 *            the other end
	 * @param featureID
	 *            the feature id
	 * @param msgs
	 *            the msgs
	 * 
	 * @return the notification chain
	 */
	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd,
			final int featureID, final NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// Called when the data area is being contained elsewhere. Only the field is cleared
			// here.
			return basicSetDataArea(null, msgs);
		default:
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}


	/**
	 * E get.
	 * 
	 * @param featureID
	 *            the feature id
	 * @param resolve
	 *            the resolve
	 * @param coreType
	 *            the core type
	 * 
	 * @return the object
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 5:
			return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}


	/**
	 * E set.
	 * 
	 * @param featureID
	 *            the feature id
	 * @param newValue
	 *            the new value
	 */
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 5:
			setDataArea((AcknowledgeWalletDataAreaType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}


	/**
	 * E unset.
	 * 
	 * @param featureID
	 *            the feature id
	 */
	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case 5:
			// Unsetting goes through setDataArea so the old data area is released and listeners
			// are notified.
			setDataArea((AcknowledgeWalletDataAreaType) null);
			return;
		}
		super.eUnset(featureID);
	}


	/**
	 * E is set.
	 * 
	 * @param featureID
	 *            the feature id
	 * 
	 * @return true, if successful
	 */
	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 5:
			// A null data area counts as unset.
			return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
}
