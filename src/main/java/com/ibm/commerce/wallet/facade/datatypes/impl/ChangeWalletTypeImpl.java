/*
 * Represents a change-wallet business object document that adds one contained feature, a
 * ChangeWalletDataAreaType data area, handled under feature ID 5. Any other feature ID is passed
 * to BusinessObjectDocumentTypeImpl. The setter keeps the child's container link and the field
 * consistent and batches notifications. The reflective methods map ID 5 onto getDataArea and
 * setDataArea.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Change Wallet Type</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.ibm.commerce.wallet.facade.datatypes.impl.ChangeWalletTypeImpl#getDataArea <em>Data Area</em>}</li>
 *   </ul>
 * </p>
 */
public class ChangeWalletTypeImpl extends BusinessObjectDocumentTypeImpl implements ChangeWalletType
{
	private static final long	serialVersionUID	= 1L;

	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 * @see #getDataArea()
	 */
	protected ChangeWalletDataAreaType	dataArea;

	protected ChangeWalletTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return WalletPackage.Literals.CHANGE_WALLET_TYPE;
	}

	public ChangeWalletDataAreaType getDataArea()
	{
		return dataArea;
	}

	/**
	 * Swaps the field and, only when listeners exist, appends a SET notification for feature 5 to
	 * msgs, or uses it as the chain when msgs is null. The chain is returned undelivered.
	 */
	public NotificationChain basicSetDataArea(ChangeWalletDataAreaType newDataArea, NotificationChain msgs)
	{
		ChangeWalletDataAreaType oldDataArea = dataArea;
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

	public void setDataArea(ChangeWalletDataAreaType newDataArea)
	{
		// Identical instances skip detaching and adopting; listeners still receive a SET
		// notification with the same old and new value.
		if (newDataArea != dataArea)
		{
			NotificationChain msgs = null;
			// Detaching the current data area before adopting the new one keeps a child from being
			// contained here twice. The new child's eInverseAdd may also detach it from a previous
			// parent.
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 5, null, msgs);
			// The field changes last, after both container links are updated, so one dispatch
			// reports every step.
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
			// The child is leaving for another container, so only the field is cleared; no inverse
			// call goes back to it.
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
			setDataArea((ChangeWalletDataAreaType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 5:
			// Unsetting goes through the setter so the old data area loses its container link and
			// a notification is sent.
			setDataArea((ChangeWalletDataAreaType) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 5:
			// The feature counts as set exactly when a data area is present.
			return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //ChangeWalletTypeImpl
