/*
 * Holds a ChangeType and a list of PageType objects, both owned by this data area. The change
 * reference goes through setChange, which calls the inverse methods on the old and new child, then
 * basicSetChange, and dispatches the chain once. The page list is built on first use and moves any
 * page added to it under this object. The reflective switches route features 0 and 1 to these
 * accessors and send every other ID to EDataObjectImpl.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangePageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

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
 * EMF data object for the change page data area. Feature 0 is the change reference and feature 1 the
 * page list, as the package numbers them.
 */
public class ChangePageDataAreaTypeImpl extends EDataObjectImpl
		implements ChangePageDataAreaType {
	/**
	 * The change verb, a containment reference.
	 */
	protected ChangeType change;

	/**
	 * The page list, a containment reference list created on first access.
	 */
	protected EList page;

	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	protected ChangePageDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.CHANGE_PAGE_DATA_AREA_TYPE;
	}

	public ChangeType getChange() {
		return change;
	}

	/**
	 * Swaps the field without touching the child's container link; the SET notification is queued
	 * on msgs, so the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetChange(ChangeType newChange,
			NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					0,
					oldChange,
					newChange);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setChange(ChangeType newChange) {
		// Only a different object starts the detach and attach; the same one again gives a touch
		// notification with equal old and new values.
		if (newChange != change) {
			NotificationChain msgs = null;
			// -1 is the inverse ID for containment feature 0 (-1 - 0); the old child is detached
			// before the new one is attached.
			if (change != null)
				msgs = ((InternalEObject) change).eInverseRemove(this,
						-1, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject) newChange).eInverseAdd(this,
						-1, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			// Nothing is dispatched when no notification was queued along the way.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					0,
					newChange,
					newChange));
	}

	/**
	 * Created on first access with feature ID 1; the list owns its PageType elements, so adding
	 * one held by another container moves it here.
	 */
	public List getPage() {
		if (page == null) {
			page = new EObjectContainmentEList(
					PageType.class,
					this,
					1);
		}
		return page;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Runs when another container takes the change; the field is cleared with no call
				// back into the child.
				return basicSetChange(null, msgs);
			case 1:
				// Drops the page from the list without calling back into it, adding any
				// notification to msgs.
				return ((InternalEList) getPage()).basicRemove(otherEnd,
						msgs);

		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getChange();
			case 1:
				return getPage();

		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Delegates to setChange, so containment links and notifications match a typed
				// set.
				setChange((ChangeType) newValue);
				return;
			case 1:
				// Replaces all pages: the list is cleared, then filled from newValue, which must
				// be a Collection.
				getPage().clear();
				getPage()
						.addAll((Collection) newValue);
				return;

		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting detaches the change by setting null, with a SET notification rather
				// than an UNSET one.
				setChange(null);
				return;
			case 1:
				// Creates the list if it never existed, leaving it empty, which eIsSet treats as
				// unset.
				getPage().clear();
				return;

		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return change != null;
			case 1:
				// A list never created or left empty counts as unset.
				return page != null && !page.isEmpty();

		}
		return super.eIsSet(featureID);
	}

} // ChangePageDataAreaTypeImpl
