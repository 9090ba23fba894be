/*
 * Holds one ProcessType value and a lazily created containment list of WalletType elements, and
 * this object is the container of both. setProcess releases the old value and adopts the new one,
 * then records the change through basicSetProcess, so all notifications leave in a single
 * dispatch. The feature-id switches in eGet, eSet, eUnset and eIsSet expose the same two features
 * reflectively and pass any other id to EDataObjectImpl.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletDataAreaType;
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
 * The model object <b>ProcessWalletDataAreaType</b>: the EMF implementation of {@link ProcessWalletDataAreaType}, its features held in fields
 * and reached by feature id through {@link WalletPackage}.
 */
public class ProcessWalletDataAreaTypeImpl extends EDataObjectImpl implements ProcessWalletDataAreaType {
	private static final long serialVersionUID = 1L;
	protected ProcessType process;
	/**
	 * Null until getWallet first runs. eIsSet counts null and empty as unset.
	 */
	protected EList wallet;
	/**
	 * Protected constructor; both features start unset.
	 */
	protected ProcessWalletDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WalletPackage.Literals.PROCESS_WALLET_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Sets the field without container work. When notifications are required it chains a SET (old,
	 * new) onto msgs, creating the chain if msgs is null, and leaves dispatch to the caller.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs) {
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__PROCESS, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProcess(ProcessType newProcess) {
		// Identity comparison. Passing the same object skips the container updates and still emits
		// a SET with equal old and new values.
		if (newProcess != process) {
			NotificationChain msgs = null;
			// Old value first, new value second. For example, going from p to q queues p's
			// detachment, q's attachment (which pulls q from any former container) and a SET from
			// p to q, all sent by the dispatch below.
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__PROCESS, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__PROCESS, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__PROCESS, newProcess, newProcess));
	}

	/**
	 * Built on first access so callers never get null. Adding a WalletType here makes this object
	 * its container.
	 */
	public List getWallet() {
		if (wallet == null) {
			wallet = new EObjectContainmentEList(WalletType.class, this, WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__WALLET);
		}
		return wallet;
	}

	/**
	 * Runs when a contained object is removed from this container from the other side. It clears
	 * process directly or drops the wallet element with basicRemove, so no inverse call is sent
	 * back.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__PROCESS:
				return basicSetProcess(null, msgs);
			case WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__WALLET:
				return ((InternalEList)getWallet()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__PROCESS:
				return getProcess();
			case WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__WALLET:
				return getWallet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)newValue);
				return;
			// Full replacement: clear detaches every current wallet, then each element of newValue
			// is added and contained. newValue must be a Collection or the cast throws
			// ClassCastException.
			case WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__WALLET:
				getWallet().clear();
				getWallet().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__PROCESS:
				// Unsetting through setProcess(null) detaches the old value and notifies, rather
				// than only nulling the field.
				setProcess((ProcessType)null);
				return;
			case WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__WALLET:
				getWallet().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__PROCESS:
				return process != null;
			case WalletPackage.PROCESS_WALLET_DATA_AREA_TYPE__WALLET:
				// A list that getWallet has created but that holds nothing still reports unset.
				return wallet != null && !wallet.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ProcessWalletDataAreaTypeImpl
