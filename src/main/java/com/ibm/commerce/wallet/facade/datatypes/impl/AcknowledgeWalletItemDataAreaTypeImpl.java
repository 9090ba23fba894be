package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;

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
 * Data area with an acknowledge child at feature ID 0 and a contained list of wallet items at
 * feature ID 1. The same IDs appear in the notifications, the inverse offsets and every switch.
 */
public class AcknowledgeWalletItemDataAreaTypeImpl extends EDataObjectImpl
		implements AcknowledgeWalletItemDataAreaType {
	
	
	/** The serial version UID. */
	private static final long serialVersionUID = 1L;
	
	/** The acknowledge. */
	protected AcknowledgeType acknowledge;


	/** The wallet item. */
	protected EList walletItem;


	/**
	 * Instantiates a new acknowledge wallet item data area type impl.
	 */
	protected AcknowledgeWalletItemDataAreaTypeImpl() {
		super();
	}


	/**
	 * E static class.
	 * 
	 * @return the e class
	 */
	@Override
	protected EClass eStaticClass() {
		return WalletPackage.Literals.ACKNOWLEDGE_WALLET_ITEM_DATA_AREA_TYPE;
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
		// Swaps the field and records a SET notification but never touches the child's container
		// link. The child's side is the caller's job. A null msgs is replaced by the notification
		// itself.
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
		// Only a different object reference triggers detach and attach. Re-setting the current one
		// falls through to the touch notification below.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			if (acknowledge != null) {
				// The old child is detached first and the new one attached second, and both add to
				// the same chain. Listeners receive everything in one dispatch after the field has
				// changed.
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
			// Emitted even though nothing changed, with old and new values both equal to the
			// current child.
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newAcknowledge, newAcknowledge));
		}
	}


	/**
	 * Gets the wallet item.
	 * 
	 * @return the wallet item
	 */
	public List getWalletItem() {
		if (walletItem == null) {
			// Built lazily with feature ID 1. Only WalletItemType elements are accepted, and each
			// one added is moved out of its previous container.
			walletItem = new EObjectContainmentEList(WalletItemType.class, this, 1);
		}
		return walletItem;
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
			// The child has already been taken over by another container, so only this field is
			// cleared here, with no second inverse call.
			return basicSetAcknowledge(null, msgs);
		case 1:	
			return ((InternalEList) getWalletItem()).basicRemove(otherEnd, msgs);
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
			return getWalletItem();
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
			
			// Clearing happens before addAll, so handing back the list returned by getWalletItem()
			// ends with no items. newValue must be a Collection.
			getWalletItem().clear();
			getWalletItem().addAll((Collection) newValue);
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
			
			getWalletItem().clear();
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
			// Reports unset for both a list that was never created and an empty one, and does not
			// force creation.
			return walletItem != null && !walletItem.isEmpty();
		default:
			return super.eIsSet(featureID);
		}
	}

} //AcknowledgeWalletItemDataAreaTypeImpl
