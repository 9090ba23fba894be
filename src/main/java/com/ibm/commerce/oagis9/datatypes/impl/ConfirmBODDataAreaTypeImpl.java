/*
 * Data area of a confirm message that owns one ConfirmType and a list of BODType children, both
 * held as EMF containment. Assigning the confirm reference runs the containment handshake. The old
 * child is detached, the new one is attached, basicSetConfirm swaps the field, and all resulting
 * notifications are gathered into one chain and dispatched together. The BOD list is created
 * lazily and keeps containment in step by itself. Reflective access routes into these same
 * members, and eInverseRemove is the callback children use when they are taken away.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.BODType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ConfirmType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import java.util.Collection;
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
 * An implementation of the model object '<em><b>ConfirmBODDataAreaType</b></em>'.
 */
public class ConfirmBODDataAreaTypeImpl extends EDataObjectImpl implements ConfirmBODDataAreaType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getConfirm() <em>Confirm</em>}' containment reference.
	 */
	protected ConfirmType confirm = null;

	/**
	 * The cached value of the '{@link #getBOD() <em>BOD</em>}' containment reference list.
	 */
	protected EList bOD = null;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createConfirmBODDataAreaType()}.
	 */
	protected ConfirmBODDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.CONFIRM_BOD_DATA_AREA_TYPE;
	}

	public ConfirmType getConfirm() {
		return confirm;
	}

	/**
	 * Swaps the field without touching either child's container link, so callers must already have
	 * done the inverse add or remove. The SET notification becomes the chain when msgs is null and
	 * is appended otherwise. It is returned undispatched for the caller to fire.
	 */
	public NotificationChain basicSetConfirm(ConfirmType newConfirm, NotificationChain msgs) {
		ConfirmType oldConfirm = confirm;
		confirm = newConfirm;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__CONFIRM, oldConfirm, newConfirm);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setConfirm(ConfirmType newConfirm) {
		// The comparison is by identity. Passing the current object skips the handshake and emits
		// only a touch notification whose old and new values are the same.
		if (newConfirm != confirm) {
			NotificationChain msgs = null;
			if (confirm != null)
				msgs = ((InternalEObject) confirm).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__CONFIRM, null, msgs);
			if (newConfirm != null)
				msgs = ((InternalEObject) newConfirm).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__CONFIRM, null, msgs);
			msgs = basicSetConfirm(newConfirm, msgs);
			// Dispatch happens once, after the field is updated, so listeners observe the final
			// state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__CONFIRM, newConfirm, newConfirm));
	}

	public EList getBOD() {
		if (bOD == null) {
			// The list is created on first access. eIsSet reads the field directly so that a query
			// does not create an empty list.
			bOD = new EObjectContainmentEList(BODType.class, this, Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__B_OD);
		}
		return bOD;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__CONFIRM:
				return basicSetConfirm(null, msgs);
			case Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__B_OD:
				// Invoked when a BODType leaves this container. basicRemove drops it from the list
				// without starting another inverse call.
				return ((InternalEList) getBOD()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__CONFIRM:
				return getConfirm();
			case Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__B_OD:
				return getBOD();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__CONFIRM:
				setConfirm((ConfirmType) newValue);
				return;
			case Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__B_OD:
				// Replacement is clear followed by addAll, so the old children are detached before
				// the new Collection's elements are added in iteration order.
				getBOD().clear();
				getBOD().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__CONFIRM:
				setConfirm((ConfirmType) null);
				return;
			case Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__B_OD:
				getBOD().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__CONFIRM:
				return confirm != null;
			case Oagis9Package.CONFIRM_BOD_DATA_AREA_TYPE__B_OD:
				// A list that was never created and an empty list both count as unset.
				return bOD != null && !bOD.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
