/*
 * Holds a single contained change object under feature 0 and a lazily created containment list of
 * page layout objects under feature 1. It maps the reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove calls for those IDs onto the typed members, and every other ID goes to
 * EDataObjectImpl. setChange detaches the old change, attaches the new one, and stores it via
 * basicSetChange before dispatching the collected notifications. The list does the container
 * bookkeeping for its own elements.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The data object that holds a ChangePageLayoutDataAreaType; feature IDs are those of InfrastructurePackage.
 */
public class ChangePageLayoutDataAreaTypeImpl extends EDataObjectImpl implements ChangePageLayoutDataAreaType {
	private static final long serialVersionUID = 1L;

	protected ChangePageLayoutDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.CHANGE_PAGE_LAYOUT_DATA_AREA_TYPE;
	}

	protected ChangeType change;

	public ChangeType getChange() {
		return change;
	}

	/**
	 * Assigns the field and appends a SET notification for feature 0 to msgs if anyone listens.
	 * The caller owns the inverse containment step and the final dispatch.
	 */
	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldChange, newChange);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setChange(ChangeType newChange) {
		// Only a different object triggers detach, attach and store. Passing the current change
		// again just emits a SET with equal old and new values.
		if (newChange != change) {
			NotificationChain msgs = null;
			// Detaches the previous change by telling it that its containing feature 0 is gone.
			if (change != null)
				msgs = ((InternalEObject) change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject) newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newChange, newChange));
	}

	/**
	 * Stays null until getPageLayout first runs, and eIsSet reads that as unset.
	 */
	protected EList pageLayout;

	public List getPageLayout() {
		if (pageLayout == null) {
			// A containment list of any EObject bound to feature 1. Adding an element makes this
			// object its container and removes it from its previous one.
			pageLayout = new EObjectContainmentEList(EObject.class, this, 1);
		}
		return pageLayout;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetChange(null, msgs);
		case 1:
			// A page layout element that moved to another container is dropped from the list
			// without repeating the inverse handshake.
			return ((InternalEList) getPageLayout()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getChange();
		case 1:
			return getPageLayout();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setChange((ChangeType) newValue);
			return;
		case 1:
			// Replaces the whole content. The list is emptied first and then filled from newValue,
			// which must be a Collection of EObjects.
			getPageLayout().clear();
			getPageLayout().addAll((java.util.Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setChange((ChangeType) null);
			return;
		case 1:
			getPageLayout().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return change != null;
		case 1:
			// An empty list counts as unset just like one never created, so after eUnset clears it
			// this returns false.
			return pageLayout != null && !pageLayout.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
