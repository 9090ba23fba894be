/*
 * Holds an acknowledge element and a list of contained order objects as an EMF data object. Both
 * are reachable through typed accessors and through the feature-id switches eGet, eSet, eUnset and
 * eIsSet, which all route to those same accessors. setAcknowledge first detaches the old child and
 * attaches the new one, then calls basicSetAcknowledge to store the field, so listeners are
 * notified only after both sides agree. The order list is built lazily on first read.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderDataAreaType;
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
 * The model object <b>AcknowledgeOrderDataAreaType</b>: the EMF implementation of {@link AcknowledgeOrderDataAreaType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class AcknowledgeOrderDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgeOrderDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child; null means unset, and eIsSet reports exactly that.
	 */
	protected AcknowledgeType acknowledge;
	/**
	 * Stays null until getOrder first runs; eIsSet reads the field directly, so checking it never
	 * creates the list.
	 */
	protected EList order;
	protected AcknowledgeOrderDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Stores the value without touching the other side. When listeners exist, it appends a SET
	 * notification to msgs, or starts the chain with it if msgs is null. The caller must dispatch
	 * the returned chain.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge, NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ACKNOWLEDGE, oldAcknowledge, newAcknowledge);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		// On a real change, the old child gives up this container and the new child takes it, and
		// all notifications are gathered in one chain that is dispatched once. Setting the same
		// object again only fires a SET whose old and new values are equal.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// Passing EOPPOSITE_FEATURE_BASE minus the feature id tells the child that the link is
			// held on this side.
			if (acknowledge != null)
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ACKNOWLEDGE, newAcknowledge, newAcknowledge));
	}

	/**
	 * The list carries this object and the ORDER feature id, so adding an element makes this
	 * object its container.
	 */
	public List getOrder() {
		if (order == null) {
			order = new EObjectContainmentEList(EObject.class, this, OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ORDER);
		}
		return order;
	}

	/**
	 * Called when a child leaves from the other side. Acknowledge is only nulled through
	 * basicSetAcknowledge, which avoids a second inverse call back to the child. An order is
	 * removed with basicRemove, which also skips inverse handling.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ACKNOWLEDGE:
				return basicSetAcknowledge(null, msgs);
			case OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ORDER:
				return ((InternalEList)getOrder()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ACKNOWLEDGE:
				return getAcknowledge();
			case OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ORDER:
				return getOrder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)newValue);
				return;
			case OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ORDER:
				// Replaces the whole list rather than appending to it.
				getOrder().clear();
				getOrder().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)null);
				return;
			case OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ORDER:
				getOrder().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ACKNOWLEDGE:
				return acknowledge != null;
			case OrderPackage.ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ORDER:
				// An empty list counts as unset, the same as a list that was never created.
				return order != null && !order.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // AcknowledgeOrderDataAreaTypeImpl
