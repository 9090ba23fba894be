/*
 * Builds the data area of a process inventory requirement document: one contained process and a
 * list of contained OrderType requirements. Setting process follows the detach-old, attach-new,
 * store, dispatch sequence, while the requirement list is created on first access and manages
 * containment itself. The reflective eGet, eSet, eUnset and eIsSet route by feature id. For the
 * list, eSet replaces the contents and eUnset empties them instead of dropping the list.
 * eInverseRemove lets a departing child clear itself from whichever feature holds it.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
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
 * The model object <b>ProcessInventoryRequirementDataAreaType</b>: the EMF implementation of {@link ProcessInventoryRequirementDataAreaType}, its features held in fields
 * and reached by feature id through {@link InventoryPackage}.
 */
public class ProcessInventoryRequirementDataAreaTypeImpl extends EDataObjectImpl implements ProcessInventoryRequirementDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained process; null means unset.
	 */
	protected ProcessType process;
	/**
	 * Created lazily by getInventoryRequirement and null until first read; eIsSet treats null the
	 * same as empty.
	 */
	protected EList inventoryRequirement;
	/**
	 * Protected, so outside this package only subclasses can call it.
	 */
	protected ProcessInventoryRequirementDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InventoryPackage.Literals.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Writes the field without updating the process's container link. The SET notification is
	 * queued on msgs for the caller to dispatch.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs) {
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__PROCESS, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProcess(ProcessType newProcess) {
		// Container updates run only when the reference actually changes; an identical value gives
		// a notification whose old and new values are the same.
		if (newProcess != process) {
			NotificationChain msgs = null;
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__PROCESS, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__PROCESS, null, msgs);
			// The field is stored after the old process is detached and the new one is attached,
			// and the combined chain is dispatched once.
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__PROCESS, newProcess, newProcess));
	}

	/**
	 * Lazily builds a containment list typed to OrderType. Adding an order makes this object its
	 * container, and the list sends its own ADD and REMOVE notifications under this feature id.
	 */
	public List getInventoryRequirement() {
		if (inventoryRequirement == null) {
			inventoryRequirement = new EObjectContainmentEList(OrderType.class, this, InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT);
		}
		return inventoryRequirement;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__PROCESS:
				return basicSetProcess(null, msgs);
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT:
				// basicRemove takes the order out of the list without calling back into it,
				// because the order is already switching containers.
				return ((InternalEList)getInventoryRequirement()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__PROCESS:
				return getProcess();
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT:
				return getInventoryRequirement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)newValue);
				return;
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT:
				// Replaces the whole list: clear detaches the current orders, then addAll adopts
				// the new ones. newValue must be a non-null Collection.
				getInventoryRequirement().clear();
				getInventoryRequirement().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)null);
				return;
			// Unset empties the list but keeps the list object, and eIsSet then reports false.
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT:
				getInventoryRequirement().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__PROCESS:
				return process != null;
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT:
				// An empty list counts as unset, in line with eUnset clearing rather than nulling.
				return inventoryRequirement != null && !inventoryRequirement.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ProcessInventoryRequirementDataAreaTypeImpl
