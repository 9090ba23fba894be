package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletDataAreaType;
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
 * Data area holding one acknowledge child at feature ID 0 and a contained wallet list at feature
 * ID 1. Every notification and switch below must use these same IDs.
 */
public class AcknowledgeWalletDataAreaTypeImpl extends EDataObjectImpl implements
		AcknowledgeWalletDataAreaType {
	
	/** The serial version UID. */
	private static final long serialVersionUID = 1L;
	
	/** The acknowledge. */
	protected AcknowledgeType acknowledge;


	/** The wallet. */
	protected EList wallet;


	/**
	 * Instantiates a new acknowledge wallet data area type impl.
	 */
	protected AcknowledgeWalletDataAreaTypeImpl() {
		super();
	}


	/**
	 * E static class.
	 * 
	 * @return the e class
	 */
	protected EClass eStaticClass() {
		return WalletPackage.Literals.ACKNOWLEDGE_WALLET_DATA_AREA_TYPE;
	}


	/**
	 * Gets the acknowledge.
	 * 
	 * @return the acknowledge
	 */
	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}


	/**
	 * Basic set acknowledge.
	 * 
	 * @param newAcknowledge
	 *            the new acknowledge
	 * @param msgs
	 *            the msgs
	 * 
	 * @return the notification chain
	 */
	public NotificationChain basicSetAcknowledge(
			AcknowledgeType newAcknowledge, NotificationChain msgs) {
		// Changes only this side of the containment, so the caller must already have detached or
		// attached the child. When msgs is null, the new notification itself becomes the chain.
		final AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldAcknowledge, newAcknowledge);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}


	/**
	 * Sets the acknowledge.
	 * 
	 * @param newAcknowledge
	 *            the new acknowledge
	 */
	public void setAcknowledge(final AcknowledgeType newAcknowledge) {
		// The comparison is by identity, so an equal but distinct object still goes through the
		// full detach and attach.
		if (newAcknowledge != acknowledge) {
			// Notifications from detaching the old child, attaching the new one and the field
			// change are gathered into one chain. The chain is dispatched once, after the field
			// holds the new value.
			NotificationChain msgs = null;
			if (acknowledge != null) {
				msgs = ((InternalEObject) acknowledge).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			}
			if (newAcknowledge != null) {
				msgs = ((InternalEObject) newAcknowledge).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			}
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Setting the same object again still emits a SET whose old and new values are equal.
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newAcknowledge, newAcknowledge));
		}
	}


	/**
	 * Gets the wallet.
	 * 
	 * @return the wallet
	 */
	public List getWallet() {
		if (wallet == null) {
			// Created on first access. The list contains its WalletType elements, so adding one
			// takes it out of any former container.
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
			// Reached when the acknowledge child is moved elsewhere. It clears the field without
			// calling back into the child.
			return basicSetAcknowledge(null, msgs);
		case 1:	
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
			return getAcknowledge();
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
			setAcknowledge((AcknowledgeType) newValue);
			return;
		case 1:
			
			// The list is cleared before copying, so newValue must be a separate collection.
			// Passing this same list would leave it empty.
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
			setAcknowledge((AcknowledgeType) null);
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
			return acknowledge != null;
		case 1:	
			// An empty list counts as unset, and a list that was never created is not created
			// here.
			return wallet != null && !wallet.isEmpty();
		default:
			return super.eIsSet(featureID);
		}
	}

} //AcknowledgeWalletDataAreaTypeImpl
