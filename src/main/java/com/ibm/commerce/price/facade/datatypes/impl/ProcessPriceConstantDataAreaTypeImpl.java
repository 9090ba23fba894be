/*
 * Holds a process reference and a list of PriceConstantType entries, both contained by this
 * object. The reference changes through setProcess. It releases the previous child, attaches the
 * new one, and then lets basicSetProcess swap the field and queue a notification, so one dispatch
 * sends every event. The list is created lazily by getPriceConstant and manages containment and
 * notifications itself. The reflective eGet, eSet, eUnset and eIsSet map PricePackage feature ids
 * onto these accessors and pass any other id to EDataObjectImpl.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantDataAreaType;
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
 * The model object <b>ProcessPriceConstantDataAreaType</b>: the EMF implementation of {@link ProcessPriceConstantDataAreaType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class ProcessPriceConstantDataAreaTypeImpl extends EDataObjectImpl implements ProcessPriceConstantDataAreaType {
	private static final long serialVersionUID = 1L;
	protected ProcessType process;
	/**
	 * Stays null until getPriceConstant first runs; eIsSet treats null the same as empty.
	 */
	protected EList priceConstant;
	protected ProcessPriceConstantDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Swaps the field without touching the child's container and adds a SET notification to msgs,
	 * or starts a chain with it, when listeners exist; the caller dispatches the chain.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs) {
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PROCESS, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old process is removed from this container before the new one is added, and the field is
	 * swapped last. A repeated value, including null over null, changes nothing but still sends a
	 * SET notification with equal old and new values.
	 */
	public void setProcess(ProcessType newProcess) {
		if (newProcess != process) {
			NotificationChain msgs = null;
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PROCESS, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PROCESS, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PROCESS, newProcess, newProcess));
	}

	/**
	 * Returns the same list on every call; entries added to it get this object as their container.
	 */
	public List getPriceConstant() {
		if (priceConstant == null) {
			priceConstant = new EObjectContainmentEList(PriceConstantType.class, this, PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT);
		}
		return priceConstant;
	}

	/**
	 * Called when a contained child is taken away from its side: the process field is nulled, or
	 * the entry is dropped from the list, without calling back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PROCESS:
				return basicSetProcess(null, msgs);
			case PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT:
				return ((InternalEList)getPriceConstant()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PROCESS:
				return getProcess();
			case PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT:
				return getPriceConstant();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A wrong value type throws ClassCastException. For the list, the old contents are cleared
	 * before addAll, so afterwards the list holds exactly the given entries.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)newValue);
				return;
			case PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT:
				getPriceConstant().clear();
				getPriceConstant().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting the process goes through setProcess(null), so the old child is detached and
	 * listeners are told; unsetting the list just empties it.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)null);
				return;
			case PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT:
				getPriceConstant().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The list counts as set only when it exists and holds at least one entry.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PROCESS:
				return process != null;
			case PricePackage.PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT:
				return priceConstant != null && !priceConstant.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ProcessPriceConstantDataAreaTypeImpl
