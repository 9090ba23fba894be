/*
 * Holds the data area of a process-gift-list message: a contained ProcessType under feature 0 and
 * a lazily created containment list of GiftListType under feature 1. Callers may use the typed
 * getters and setters or EMF's reflective methods, which switch on the feature ID and end in the
 * same code. setProcess keeps containment consistent by detaching the previous ProcessType and
 * attaching the new one before the field changes, then fires the gathered notifications once.
 */
package com.ibm.commerce.giftcenter.facade.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;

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
 * An implementation of the model object '<em><b>ProcessGiftListDataAreaType</b></em>'.
 */
public class ProcessGiftListDataAreaTypeImpl extends EDataObjectImpl implements ProcessGiftListDataAreaType {
	private static final long serialVersionUID = 1L;

	/**
	 * Null when no process verb is held; eIsSet tests only for non-null.
	 */
	protected ProcessType process;
	/**
	 * Allocated on the first getGiftList call and never set back to null afterwards.
	 */
	protected EList giftList;

	protected ProcessGiftListDataAreaTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GiftCenterPackage.Literals.PROCESS_GIFT_LIST_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Changes the field and appends a feature 0 SET notification to msgs, or returns that
	 * notification as a new chain when msgs is null; it leaves container links to its callers.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs) {
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProcess(ProcessType newProcess) {
		// An identical object changes nothing but still yields a touch notification with equal old
		// and new values when listeners exist.
		if (newProcess != process) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE - 0 identifies feature 0 of this object to the child;
			// removing the old link before adding the new one keeps each ProcessType in at most
			// one container.
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			// The batched chain is sent after the field holds the new value, so listeners never
			// see the old one.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newProcess, newProcess));
	}

	public List getGiftList() {
		if (giftList == null) {
			// The list checks that added elements are GiftListType and makes this object their
			// container under feature 1.
			giftList = new EObjectContainmentEList(GiftListType.class, this, 1);
		}
		return giftList;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetProcess(null, msgs);
			case 1:
				// When an element is moved to another container it is dropped here through
				// basicRemove, which does not call back into that element.
				return ((InternalEList)getGiftList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getProcess();
			case 1:
				return getGiftList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setProcess((ProcessType)newValue);
				return;
			case 1:
				// Clearing first releases every existing element, then the given collection is
				// added in order; eUnset below does only the clearing step.
				getGiftList().clear();
				getGiftList().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setProcess((ProcessType)null);
				return;
			case 1:
				getGiftList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return process != null;
			case 1:
				// A list that exists but is empty is reported unset, just like one never
				// allocated.
				return giftList != null && !giftList.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
