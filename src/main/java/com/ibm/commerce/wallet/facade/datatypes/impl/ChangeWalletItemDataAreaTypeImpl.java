/*
 * Holds the body of a wallet-item change message as an EMF data object: one contained ChangeType
 * under feature ID 0 and a lazily built list of contained WalletItemType objects under feature ID
 * 1. The typed accessors keep each field and the child's container link in step. The reflective
 * eGet, eSet, eUnset, eIsSet and eInverseRemove methods route those two IDs to the same accessors
 * and pass any other ID to EDataObjectImpl.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemDataAreaType;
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
 * An implementation of the model object '<em><b>Change Wallet Item Data Area Type</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.ibm.commerce.wallet.facade.datatypes.impl.ChangeWalletItemDataAreaTypeImpl#getChange <em>Change</em>}</li>
 *     <li>{@link com.ibm.commerce.wallet.facade.datatypes.impl.ChangeWalletItemDataAreaTypeImpl#getWalletItem <em>Wallet Item</em>}</li>
 *   </ul>
 * </p>
 */
public class ChangeWalletItemDataAreaTypeImpl extends EDataObjectImpl implements
		ChangeWalletItemDataAreaType
{
	private static final long	serialVersionUID	= 1L;

	/**
	 * The cached value of the '{@link #getChange() <em>Change</em>}' containment reference.
	 * @see #getChange()
	 */
	protected ChangeType				change;

	/**
	 * The cached value of the '{@link #getWalletItem() <em>Wallet Item</em>}' containment reference list.
	 * @see #getWalletItem()
	 */
	protected EList						walletItem;

	protected ChangeWalletItemDataAreaTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return WalletPackage.Literals.CHANGE_WALLET_ITEM_DATA_AREA_TYPE;
	}

	public ChangeType getChange()
	{
		return change;
	}

	/**
	 * Writes only the field, leaving container links alone, and, if adapters are listening, adds a
	 * SET notification for feature 0 to msgs, starting a new chain when msgs is null. The caller
	 * must dispatch the returned chain.
	 */
	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs)
	{
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					0, oldChange, newChange);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setChange(ChangeType newChange)
	{
		// Reference comparison: setting the same instance again skips all container bookkeeping
		// but still sends a SET notification with equal old and new values.
		if (newChange != change)
		{
			NotificationChain msgs = null;
			// The old child is detached first so its container no longer points here;
			// EOPPOSITE_FEATURE_BASE - 0 marks a containment link with no named opposite feature.
			if (change != null)
				msgs = ((InternalEObject) change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 0, null, msgs);
			// Adopting the new child makes this object its container, which can pull it out of a
			// former container and add that removal's notifications to msgs.
			if (newChange != null)
				msgs = ((InternalEObject) newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 0, null, msgs);
			// The field is written only after both children's links are fixed, and all gathered
			// notifications go out in one dispatch.
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, newChange, newChange));
	}

	public List getWalletItem()
	{
		if (walletItem == null)
		{
			// The element type is WalletItemType and the feature ID is 1, so adding an item makes
			// this object its container.
			walletItem = new EObjectContainmentEList(WalletItemType.class, this,
					1);
		}
		return walletItem;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs)
	{
		switch (featureID)
		{
		case 0:
			return basicSetChange(null, msgs);
		case 1:
			// Called when an item moves to another container; basicRemove drops it without calling
			// back into the item.
			return ((InternalEList) getWalletItem()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 0:
			return getChange();
		case 1:
			return getWalletItem();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 0:
			setChange((ChangeType) newValue);
			return;
		case 1:
			// Replaces the whole list, so newValue must be a Collection; clearing first detaches
			// every old item.
			getWalletItem().clear();
			getWalletItem().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 0:
			setChange((ChangeType) null);
			return;
		case 1:
			getWalletItem().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 0:
			return change != null;
		case 1:
			// A list that was never created and an empty list both count as unset; reading the
			// field directly avoids creating the list.
			return walletItem != null && !walletItem.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ChangeWalletItemDataAreaTypeImpl
