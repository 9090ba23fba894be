/*
 * Business object document for showing page designs. It adds one contained data area to the
 * features inherited from the business object document. Reflective access on feature 5 goes to the
 * typed getter and setter, and every other ID goes to the superclass. setDataArea first drives the
 * containment handshake with the old and new data areas. basicSetDataArea then swaps the field and
 * adds its SET to the same chain, which is dispatched once.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * ShowPageDesign business object document: its data area is feature 5, numbered after the 5 features
 * inherited from the business object document; IDs not handled here go to the superclass.
 */
public class ShowPageDesignTypeImpl extends BusinessObjectDocumentTypeImpl
		implements ShowPageDesignType {
	/**
	 * The data area, a containment reference.
	 */
	protected ShowPageDesignDataAreaType dataArea;

	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so instances come from subclasses or from code in this package.
	 */
	protected ShowPageDesignTypeImpl() {
		super();
	}

	/**
	 * This EClass defines the feature numbering. The inherited features take IDs 0 to 4, which is
	 * why the data area is 5.
	 */
	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.SHOW_PAGE_DESIGN_TYPE;
	}

	public ShowPageDesignDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Only swaps the field and queues the notification on msgs; containment links are left to
	 * setDataArea, and the caller dispatches.
	 */
	public NotificationChain basicSetDataArea(
			ShowPageDesignDataAreaType newDataArea, NotificationChain msgs) {
		ShowPageDesignDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					5,
					oldDataArea,
					newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ShowPageDesignDataAreaType newDataArea) {
		// Compares references, not equals. Passing the current instance again skips both inverse
		// calls but still fires a SET with equal old and new values.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// -6 is the inverse ID for feature 5 (-1 - 5); the old data area is detached first.
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this,
						-6, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this,
						-6, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					5,
					newDataArea,
					newDataArea));
	}

	/**
	 * Called when the data area is taken by another container; clears the field without repeating
	 * the inverse handshake.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return basicSetDataArea(null, msgs);

		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType have no effect on feature 5; the field is returned as stored, possibly
	 * null.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 5:
				return getDataArea();

		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 5:
				// A value that is not a ShowPageDesignDataAreaType throws ClassCastException here.
				// Null is accepted and detaches the current data area.
				setDataArea((ShowPageDesignDataAreaType) newValue);
				return;

		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				// Goes through setDataArea(null), so the old data area is detached with the same
				// handshake, and eIsSet(5) then returns false.
				setDataArea(null);
				return;

		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				return dataArea != null;

		}
		return super.eIsSet(featureID);
	}

} // ShowPageDesignTypeImpl
