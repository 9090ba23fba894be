/*
 * Forms the data area of a change-order message: one contained change verb plus a list of
 * contained order objects. setChange keeps the container link on the verb in step with the field,
 * and getOrder builds the containment list on first use. Reflective access maps OrderPackage
 * feature ids onto these two features, and anything else goes to the superclass.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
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
 * The model object <b>ChangeOrderDataAreaType</b>: the EMF implementation of {@link ChangeOrderDataAreaType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class ChangeOrderDataAreaTypeImpl extends EDataObjectImpl implements ChangeOrderDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained change verb, null until set.
	 */
	protected ChangeType change;
	/**
	 * Created lazily by getOrder; its elements are contained by this data area.
	 */
	protected EList order;
	protected ChangeOrderDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.CHANGE_ORDER_DATA_AREA_TYPE;
	}

	public ChangeType getChange() {
		return change;
	}

	/**
	 * Swaps the field and queues the notification on msgs without updating the child's link to
	 * this container.
	 */
	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__CHANGE, oldChange, newChange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the previous verb, attaches the new one, swaps the field, and then dispatches every
	 * queued notification together; setting the same instance again only fires a SET with equal
	 * old and new values.
	 */
	public void setChange(ChangeType newChange) {
		if (newChange != change) {
			NotificationChain msgs = null;
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__CHANGE, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__CHANGE, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__CHANGE, newChange, newChange));
	}

	/**
	 * Element type is EObject, so the list accepts any model object; adding one makes this data
	 * area its container.
	 */
	public List getOrder() {
		if (order == null) {
			order = new EObjectContainmentEList(EObject.class, this, OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__ORDER);
		}
		return order;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__CHANGE:
				return basicSetChange(null, msgs);
			case OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__ORDER:
				// basicRemove drops the departing order from the list without asking it to unlink
				// again.
				return ((InternalEList)getOrder()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__CHANGE:
				return getChange();
			case OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__ORDER:
				return getOrder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)newValue);
				return;
			case OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__ORDER:
				// The value must be a Collection; existing orders are cleared before the new ones
				// are added, so the list ends up holding exactly the given elements.
				getOrder().clear();
				getOrder().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)null);
				return;
			case OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__ORDER:
				getOrder().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__CHANGE:
				return change != null;
			case OrderPackage.CHANGE_ORDER_DATA_AREA_TYPE__ORDER:
				// An uncreated list and an empty list both count as unset.
				return order != null && !order.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ChangeOrderDataAreaTypeImpl
