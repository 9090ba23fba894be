package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletDataAreaType;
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
 * Change data area with a change child at feature ID 0 and a contained wallet list at feature ID
 * 1. These IDs must agree across the notifications, the inverse offsets and every switch.
 */
public class ChangeWalletDataAreaTypeImpl extends EDataObjectImpl implements
		ChangeWalletDataAreaType {
	
	
	/** The serial version UID. */
	private static final long serialVersionUID = 1L;
	
	/** The change. */
	protected ChangeType change;


	/** The wallet. */
	protected EList wallet;


	/**
	 * Instantiates a new change wallet data area type impl.
	 */
	protected ChangeWalletDataAreaTypeImpl() {
		super();
	}


	/**
	 * E static class.
	 * 
	 * @return the e class
	 */
	protected EClass eStaticClass() {
		return WalletPackage.Literals.CHANGE_WALLET_DATA_AREA_TYPE;
	}


	/**
	 * Gets the change.
	 * 
	 * @return the change
	 */
	public ChangeType getChange() {
		return change;
	}


	/**
	 * Basic set change.
	 * 
	 * @param newChange
	 *            the new change
	 * @param msgs
	 *            the msgs
	 * 
	 * @return the notification chain
	 */
	public NotificationChain basicSetChange(ChangeType newChange,
			NotificationChain msgs) {
		// Stores the new change and queues a SET notification. It does not update the child's
		// container link, so callers outside setChange must have done that already. If msgs is
		// null, the notification becomes the chain.
		final ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldChange, newChange);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}


	/**
	 * Sets the change.
	 * 
	 * @param newChange
	 *            the new change
	 */
	public void setChange(final ChangeType newChange) {
		// The check is by reference, so an equal but distinct ChangeType is still detached and
		// attached.
		if (newChange != change) {
			NotificationChain msgs = null;
			if (change != null) {
				// The old change is detached and the new one attached, each adding to msgs. The
				// combined chain is dispatched only after the field is updated.
				msgs = ((InternalEObject) change).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			}
			if (newChange != null) {
				msgs = ((InternalEObject) newChange).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			}
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// A set with the current value still fires a notification with identical old and new
			// values.
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newChange,
					newChange));
		}
	}


	/**
	 * Gets the wallet.
	 * 
	 * @return the wallet
	 */
	public List getWallet() {
		if (wallet == null) {
			// Lazily created for feature 1. It holds WalletType elements only, and adding one
			// removes it from whatever contained it before.
			wallet = new EObjectContainmentEList(WalletType.class, this, 1);
		}
		return wallet;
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
		case 0:
			// The change child has been taken by another container, so only the field is cleared,
			// with no call back to the child.
			return basicSetChange(null, msgs);
		case 1:	
			// basicRemove drops the wallet without starting another inverse removal on it.
			return ((InternalEList) getWallet()).basicRemove(otherEnd, msgs);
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
		case 0:
			return getChange();
		case 1:	
			return getWallet();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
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
		case 0:
			setChange((ChangeType) newValue);
			return;
		case 1:
			
			// The list is emptied before copying, so newValue must be a Collection other than this
			// list. Otherwise the wallets are lost.
			getWallet().clear();
			getWallet().addAll((Collection) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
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
		case 0:
			// Goes through setChange so the old child is detached and the change is notified.
			setChange((ChangeType) null);
			return;
		case 1:
			
			getWallet().clear();
			return;
		default:
			super.eUnset(featureID);
			return;
		}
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
		case 0:
			return change != null;
		case 1:	
			// An empty wallet list reads as unset, the same as a list that was never created.
			return wallet != null && !wallet.isEmpty();
		default:
			return super.eIsSet(featureID);
		}
	}

} //ChangeWalletDataAreaTypeImpl
