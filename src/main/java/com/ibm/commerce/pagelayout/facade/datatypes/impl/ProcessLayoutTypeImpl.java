/*
 * Holds a process-layout business object document: it adds one contained data area, feature 5, to
 * what BusinessObjectDocumentTypeImpl provides. setDataArea moves the child between containers and
 * dispatches the resulting notifications as one chain. The reflective methods handle ID 5 here and
 * pass every other ID to the superclass.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ProcessLayoutTypeImpl extends BusinessObjectDocumentTypeImpl
	implements ProcessLayoutType {
	/**
	 * The serial version UID of this class. Needed for serialization.
 	 */
	private static final long serialVersionUID = 1L;


	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 *
	 */
	protected ProcessLayoutDataAreaType dataArea;

	/**
	 * The data area starts null, so eIsSet(5) is false until one is set.
	 */
	protected ProcessLayoutTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.PROCESS_LAYOUT_TYPE;
	}

	public ProcessLayoutDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Stores the data area without changing container links and adds a SET notification for
	 * feature 5 to msgs, or starts the chain when msgs is null.
	 */
	public NotificationChain basicSetDataArea(ProcessLayoutDataAreaType newDataArea, NotificationChain msgs) {
		ProcessLayoutDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ProcessLayoutDataAreaType newDataArea) {
		// -6 is the opposite-feature form of feature 5 (-1 minus 5). The old child is detached and
		// the new one attached before the field changes. Setting the same object again only
		// notifies, with equal old and new values.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, -6, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

	/**
	 * When the data area leaves this document, only the field is cleared, because the child has
	 * already handled its own side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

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
				setDataArea((ProcessLayoutDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setDataArea((ProcessLayoutDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The data area counts as set whenever it is not null. The superclass answers for every other
	 * ID.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //ProcessLayoutTypeImpl
