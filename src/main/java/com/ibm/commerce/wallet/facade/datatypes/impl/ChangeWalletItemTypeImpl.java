/*
 * Represents a change-wallet-item business object document whose own feature, the contained data
 * area, is handled under feature ID 5. Every other feature ID goes to
 * BusinessObjectDocumentTypeImpl. setDataArea keeps the data area's container link in step with
 * the field and sends one batch of notifications. The reflective methods route ID 5 to the typed
 * accessors.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Change Wallet Item Type</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.ibm.commerce.wallet.facade.datatypes.impl.ChangeWalletItemTypeImpl#getDataArea <em>Data Area</em>}</li>
 *   </ul>
 * </p>
 */
public class ChangeWalletItemTypeImpl extends BusinessObjectDocumentTypeImpl implements ChangeWalletItemType
{
	private static final long	serialVersionUID	= 1L;

	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 * @see #getDataArea()
	 */
	protected ChangeWalletItemDataAreaType	dataArea;

	protected ChangeWalletItemTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return WalletPackage.Literals.CHANGE_WALLET_ITEM_TYPE;
	}

	public ChangeWalletItemDataAreaType getDataArea()
	{
		return dataArea;
	}

	/**
	 * This is the low-level store used by setDataArea and eInverseRemove. It changes only the
	 * field and, if adapters listen, adds a SET notification for feature 5 to msgs, creating the
	 * chain when msgs is null. Dispatching is left to the caller.
	 */
	public NotificationChain basicSetDataArea(ChangeWalletItemDataAreaType newDataArea, NotificationChain msgs)
	{
		ChangeWalletItemDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					5, oldDataArea, newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ChangeWalletItemDataAreaType newDataArea)
	{
		// Reference equality: re-setting the same object changes no container links and only emits
		// a SET notification whose old and new values match.
		if (newDataArea != dataArea)
		{
			NotificationChain msgs = null;
			// The old data area is released and the new one is adopted, which can remove it from
			// another container. Only then is the field written and every collected notification
			// dispatched together.
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
		case 5:
			// Runs when the contained data area is moved elsewhere: the field is cleared without
			// calling back into the child.
			return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 5:
			return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 5:
			setDataArea((ChangeWalletItemDataAreaType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 5:
			// Going through setDataArea rather than nulling the field directly detaches the old
			// child and notifies listeners.
			setDataArea((ChangeWalletItemDataAreaType) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 5:
			// Null is the only unset state; any data area present counts as set.
			return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //ChangeWalletItemTypeImpl
