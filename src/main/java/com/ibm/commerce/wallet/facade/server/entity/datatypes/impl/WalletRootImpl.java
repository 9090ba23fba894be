/*
 * Holds three containment lists, of Wallet, Walletitem and Wirel objects, as an EMF SDO data
 * object whose features are numbered 0, 1 and 2. Each getter creates its list on first use. The
 * reflective eGet, eSet, eUnset and eIsSet methods switch on those same numbers and hand any other
 * number to the superclass. eInverseRemove lets EMF take a child out of the matching list when
 * that child is detached from this root.
 */
package com.ibm.commerce.wallet.facade.server.entity.datatypes.impl;

import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletEntityPackage;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletRoot;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wirel;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Wallet Root</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletRootImpl#getWallet <em>Wallet</em>}</li>
 * <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletRootImpl#getWalletitem <em>Walletitem</em>}</li>
 * <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletRootImpl#getWirel <em>Wirel</em>}</li>
 * </ul>
 * </p>
 */
public class WalletRootImpl extends EDataObjectImpl implements WalletRoot {
	private static final long serialVersionUID = 1L;
	/**
	 * The cached value of the '{@link #getWallet() <em>Wallet</em>}' containment reference list.
	 * @see #getWallet()
	 */
	protected EList wallet;

	/**
	 * The cached value of the '{@link #getWalletitem() <em>Walletitem</em>}' containment reference list.
	 * @see #getWalletitem()
	 */
	protected EList walletitem;

	/**
	 * The cached value of the '{@link #getWirel() <em>Wirel</em>}' containment reference list.
	 * @see #getWirel()
	 */
	protected EList wirel;

	/**
	 * Protected, so code outside the package and its subclasses cannot create instances with new.
	 */
	protected WalletRootImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WalletEntityPackage.Literals.WALLET_ROOT;
	}

	public List getWallet() {
		if (wallet == null) {
			// Feature ID 0 ties this containment list to the reflective switches below, so adding
			// a Wallet makes this root its container.
			wallet = new EObjectContainmentEList(Wallet.class, this, 0);
		}
		return wallet;
	}

	public List getWalletitem() {
		if (walletitem == null) {
			walletitem = new EObjectContainmentEList(Walletitem.class, this, 1);
		}
		return walletitem;
	}

	public List getWirel() {
		if (wirel == null) {
			wirel = new EObjectContainmentEList(Wirel.class, this, 2);
		}
		return wirel;
	}

	/**
	 * featureID picks the list the child is leaving. basicRemove removes it without starting
	 * another inverse update, and gathers any notifications in msgs.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList)getWallet()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList)getWalletitem()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)getWirel()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getWallet();
			case 1:
				return getWalletitem();
			case 2:
				return getWirel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The old contents are cleared before addAll, so this replaces the list instead of appending
	 * to it. newValue must be a Collection, or the cast throws ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getWallet().clear();
				getWallet().addAll((Collection)newValue);
				return;
			case 1:
				getWalletitem().clear();
				getWalletitem().addAll((Collection)newValue);
				return;
			case 2:
				getWirel().clear();
				getWirel().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The field is emptied but not set back to null, so eIsSet reports false afterwards.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getWallet().clear();
				return;
			case 1:
				getWalletitem().clear();
				return;
			case 2:
				getWirel().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A list counts as set only once it exists and holds at least one child. This reads the fields
	 * directly, so checking never creates a list.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return wallet != null && !wallet.isEmpty();
			case 1:
				return walletitem != null && !walletitem.isEmpty();
			case 2:
				return wirel != null && !wirel.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //WalletRootImpl
