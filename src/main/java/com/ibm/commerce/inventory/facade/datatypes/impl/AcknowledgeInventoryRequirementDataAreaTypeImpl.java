/*
 * EMF model object for the data area of an inventory requirement acknowledgement. It holds one
 * contained AcknowledgeType and a lazily created containment list of OrderType entries. The typed
 * getters and setters do the work. The reflective eGet, eSet, eUnset and eIsSet methods switch on
 * feature ids from InventoryPackage, route to those typed methods, and fall back to the superclass
 * for other ids. Setting the acknowledge detaches the old value and attaches the new one through
 * inverse calls, collecting their notifications in one chain that is dispatched at the end.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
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
 * The model object <b>AcknowledgeInventoryRequirementDataAreaType</b>: the EMF implementation of {@link AcknowledgeInventoryRequirementDataAreaType}, its features held in fields
 * and reached by feature id through {@link InventoryPackage}.
 */
public class AcknowledgeInventoryRequirementDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgeInventoryRequirementDataAreaType {
	private static final long serialVersionUID = 1L;
	protected AcknowledgeType acknowledge;
	protected EList inventoryRequirement;
	protected AcknowledgeInventoryRequirementDataAreaTypeImpl() {
		super();
	}

	/**
	 * Gives the EClass whose feature ids the switch statements below test against.
	 */
	protected EClass eStaticClass() {
		return InventoryPackage.Literals.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Only assigns the field and queues a SET notification, with no containment bookkeeping, so
	 * ordinary callers should use setAcknowledge. When msgs is null the new notification becomes
	 * the chain; otherwise it is appended to the existing chain.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge, NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__ACKNOWLEDGE, oldAcknowledge, newAcknowledge);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		// The comparison is by identity. Setting the same instance skips the inverse calls but
		// still fires a SET notification with equal old and new values when listeners are
		// attached.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// The old value is released from this container before the new one is attached.
			// EOPPOSITE_FEATURE_BASE minus the feature id marks the container side of a
			// containment that has no opposite reference.
			if (acknowledge != null)
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			// All notifications gathered from both inverse calls and from the set itself are sent
			// together here, after the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__ACKNOWLEDGE, newAcknowledge, newAcknowledge));
	}

	public List getInventoryRequirement() {
		// The list is created on the first call, so reading it through the getter always allocates
		// it; eIsSet reads the field directly to avoid that. Adding an OrderType makes this object
		// its container and removes it from any earlier container.
		if (inventoryRequirement == null) {
			inventoryRequirement = new EObjectContainmentEList(OrderType.class, this, InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT);
		}
		return inventoryRequirement;
	}

	/**
	 * Called when a child is detached. It clears the acknowledge field, or takes the order out of
	 * the list, without making further inverse calls.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__ACKNOWLEDGE:
				return basicSetAcknowledge(null, msgs);
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT:
				return ((InternalEList)getInventoryRequirement()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__ACKNOWLEDGE:
				return getAcknowledge();
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT:
				return getInventoryRequirement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)newValue);
				return;
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT:
				// Replaces the whole list: the list is emptied first and then refilled, so
				// newValue must be a Collection of OrderType.
				getInventoryRequirement().clear();
				getInventoryRequirement().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)null);
				return;
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT:
				getInventoryRequirement().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__ACKNOWLEDGE:
				return acknowledge != null;
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_DATA_AREA_TYPE__INVENTORY_REQUIREMENT:
				// Checks the field instead of calling the getter, so an untouched list reports
				// unset without being allocated. An allocated but empty list also counts as unset.
				return inventoryRequirement != null && !inventoryRequirement.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // AcknowledgeInventoryRequirementDataAreaTypeImpl
