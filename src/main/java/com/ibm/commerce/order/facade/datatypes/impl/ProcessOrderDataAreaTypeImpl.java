/*
 * Holds a process element and a list of orders as an EMF data object. The process is a single
 * contained child replaced through setProcess, which detaches the old child, attaches the new one
 * and calls basicSetProcess, dispatching one NotificationChain at the end. The orders live in a
 * containment list created on first access. The reflective switches map OrderPackage feature ids
 * onto these accessors, and eInverseRemove clears either feature when a child leaves from the
 * other side.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderDataAreaType;
import java.util.Collection;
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
 * The model object <b>ProcessOrderDataAreaType</b>: the EMF implementation of {@link ProcessOrderDataAreaType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class ProcessOrderDataAreaTypeImpl extends EDataObjectImpl implements ProcessOrderDataAreaType {
	private static final long serialVersionUID = 1L;
	protected ProcessType process;
	/**
	 * Null until getOrder first runs; eIsSet reads the field directly, so checking it never
	 * creates the list.
	 */
	protected EList order;
	protected ProcessOrderDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.PROCESS_ORDER_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Swaps the field without updating container links, and adds a SET notification to the chain,
	 * starting it if msgs is null; the caller dispatches.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs) {
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__PROCESS, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * A different instance is detached, attached, swapped and dispatched in that order; the same
	 * instance only fires a SET with equal old and new values.
	 */
	public void setProcess(ProcessType newProcess) {
		if (newProcess != process) {
			NotificationChain msgs = null;
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__PROCESS, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__PROCESS, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__PROCESS, newProcess, newProcess));
	}

	/**
	 * Creates the list lazily with EObject as element type, so any model object fits. Adding an
	 * object makes this its container. The live field is returned, so edits to it change this
	 * object.
	 */
	public List getOrder() {
		if (order == null) {
			order = new EObjectContainmentEList(EObject.class, this, OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__ORDER);
		}
		return order;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__PROCESS:
				return basicSetProcess(null, msgs);
			case OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__ORDER:
				// The list drops the departing order itself, with no call back into that order.
				return ((InternalEList)getOrder()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__PROCESS:
				return getProcess();
			case OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__ORDER:
				return getOrder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)newValue);
				return;
			case OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__ORDER:
				// Replaces the whole contents: clear first, then add every element of newValue,
				// which must be a Collection.
				getOrder().clear();
				getOrder().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)null);
				return;
			case OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__ORDER:
				// Empties the list but keeps the list object for later use.
				getOrder().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__PROCESS:
				return process != null;
			case OrderPackage.PROCESS_ORDER_DATA_AREA_TYPE__ORDER:
				// A list that is empty or never created counts as unset, so clearing it makes
				// eIsSet false.
				return order != null && !order.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ProcessOrderDataAreaTypeImpl
