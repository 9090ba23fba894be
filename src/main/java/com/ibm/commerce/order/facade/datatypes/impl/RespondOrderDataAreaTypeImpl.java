/*
 * Forms the data area of an order response: a contained respond element plus a lazily created list
 * of contained orders. setRespond moves container links and dispatches notifications, while
 * basicSetRespond only stores the value and queues a notification. The order list manages
 * containment itself as elements are added or removed. Reflective eGet, eSet, eUnset and eIsSet
 * map feature ids onto the same state, and eInverseRemove clears a child's slot when that child
 * moves elsewhere.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.RespondType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.RespondOrderDataAreaType;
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
 * The model object <b>RespondOrderDataAreaType</b>: the EMF implementation of {@link RespondOrderDataAreaType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class RespondOrderDataAreaTypeImpl extends EDataObjectImpl implements RespondOrderDataAreaType {
	private static final long serialVersionUID = 1L;
	protected RespondType respond;
	/**
	 * Null until getOrder first runs; eIsSet reads this field directly so that an unused list is
	 * never created.
	 */
	protected EList order;
	protected RespondOrderDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.RESPOND_ORDER_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__RESPOND, oldRespond, newRespond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * An identical respond object only sends a touch notification; a different one releases the
	 * old respond, attaches the new one (removing it from any former owner), stores it, and
	 * dispatches all changes together.
	 */
	public void setRespond(RespondType newRespond) {
		if (newRespond != respond) {
			NotificationChain msgs = null;
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__RESPOND, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__RESPOND, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__RESPOND, newRespond, newRespond));
	}

	/**
	 * The containment list makes this object the container of each added element, which may be any
	 * EObject, and clears that link when an element is removed.
	 */
	public List getOrder() {
		if (order == null) {
			order = new EObjectContainmentEList(EObject.class, this, OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__ORDER);
		}
		return order;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__RESPOND:
				return basicSetRespond(null, msgs);
			case OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__ORDER:
				// Removes only the departing element, using the list's basic removal so that the
				// element is not notified a second time.
				return ((InternalEList)getOrder()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__RESPOND:
				return getRespond();
			case OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__ORDER:
				return getOrder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)newValue);
				return;
			// Replacing the list clears it before newValue is cast to a Collection, so afterward
			// the list holds exactly the given elements in order.
			case OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__ORDER:
				getOrder().clear();
				getOrder().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)null);
				return;
			// Unsetting only empties the list, so eIsSet then returns false while getOrder keeps
			// returning the same list object.
			case OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__ORDER:
				getOrder().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__RESPOND:
				return respond != null;
			case OrderPackage.RESPOND_ORDER_DATA_AREA_TYPE__ORDER:
				// A never-created list and an empty list both count as unset.
				return order != null && !order.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // RespondOrderDataAreaTypeImpl
