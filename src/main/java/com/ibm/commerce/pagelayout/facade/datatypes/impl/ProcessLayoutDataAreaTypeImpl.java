/*
 * Holds the data area of a process-layout message: one contained process object as feature 0 and a
 * contained list of layout objects as feature 1. The typed accessors and the reflective eGet,
 * eSet, eUnset and eIsSet share this numbering. setProcess unlinks the old child and links the new
 * one before storing the field, then dispatches all resulting notifications together.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutDataAreaType;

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

public class ProcessLayoutDataAreaTypeImpl extends EDataObjectImpl
	implements ProcessLayoutDataAreaType {
	/**
	 * The serial version UID of this class. Needed for serialization.
 	 */
	private static final long serialVersionUID = 1L;


	/**
	 * The cached value of the '{@link #getProcess() <em>Process</em>}' containment reference.
	 *
	 */
	protected ProcessType process;

	/**
	 * The cached value of the '{@link #getLayout() <em>Layout</em>}' containment reference list.
	 *
	 */
	protected EList layout;

	/**
	 * Starts with no process and no layout list; the list is created on first read.
	 */
	protected ProcessLayoutDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.PROCESS_LAYOUT_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Stores the process without changing container links and adds a SET notification for feature
	 * 0 to msgs. The caller dispatches the chain.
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
		// -1 is the opposite-feature form of feature 0. Setting the same process again only sends
		// a SET notification with equal old and new values.
		if (newProcess != process) {
			NotificationChain msgs = null;
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, -1, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newProcess, newProcess));
	}

	/**
	 * Creating the list lazily leaves eIsSet(1) false until layouts are added. Added LayoutType
	 * elements take this object as their container.
	 */
	public List getLayout() {
		if (layout == null) {
			layout = new EObjectContainmentEList(LayoutType.class, this, 1);
		}
		return layout;
	}

	/**
	 * Clears the process field, or removes the departing layout from the list, without another
	 * inverse call.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetProcess(null, msgs);
			case 1:
				return ((InternalEList)getLayout()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getProcess();
			case 1:
				return getLayout();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For feature 1 the list is cleared and refilled from newValue, which must be a Collection.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setProcess((ProcessType)newValue);
				return;
			case 1:
				getLayout().clear();
				getLayout().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting the layout list empties it but keeps the list object, so eIsSet(1) becomes false.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setProcess((ProcessType)null);
				return;
			case 1:
				getLayout().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The layout list counts as set only when it exists and has at least one element.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return process != null;
			case 1:
				return layout != null && !layout.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ProcessLayoutDataAreaTypeImpl
