/*
 * Adds a contained order identifier to the installment price data it inherits from
 * InstallmentPriceTypeImpl. It handles only its own feature id in every reflective method and
 * passes every other id to the superclass, so the inherited features keep working through the same
 * entry points. The order identifier follows EMF containment: setOrderIdentifier detaches the old
 * child, attaches the new one, writes the field through basicSetOrderIdentifier and dispatches the
 * batched notifications; eInverseRemove clears the field when the child leaves. toString is
 * inherited unchanged.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.OrderInstallmentPriceType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>OrderInstallmentPriceType</b>: the EMF implementation of {@link OrderInstallmentPriceType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class OrderInstallmentPriceTypeImpl extends InstallmentPriceTypeImpl implements OrderInstallmentPriceType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained order identifier; after assignment through the setter this object is its
	 * container.
	 */
	protected OrderIdentifierType orderIdentifier;
	protected OrderInstallmentPriceTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.ORDER_INSTALLMENT_PRICE_TYPE;
	}

	public OrderIdentifierType getOrderIdentifier() {
		return orderIdentifier;
	}

	/**
	 * Writes the field without updating the child's container link and adds the notification to
	 * msgs rather than sending it, so the caller can dispatch it with the inverse-update
	 * notifications.
	 */
	public NotificationChain basicSetOrderIdentifier(OrderIdentifierType newOrderIdentifier, NotificationChain msgs) {
		OrderIdentifierType oldOrderIdentifier = orderIdentifier;
		orderIdentifier = newOrderIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.ORDER_INSTALLMENT_PRICE_TYPE__ORDER_IDENTIFIER, oldOrderIdentifier, newOrderIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOrderIdentifier(OrderIdentifierType newOrderIdentifier) {
		// Compared by identity; reassigning the same instance skips the containment steps and only
		// sends an equal-values SET if anyone listens.
		if (newOrderIdentifier != orderIdentifier) {
			NotificationChain msgs = null;
			// The old child must be released first, so that it no longer names this object as its
			// container.
			if (orderIdentifier != null)
				msgs = ((InternalEObject)orderIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.ORDER_INSTALLMENT_PRICE_TYPE__ORDER_IDENTIFIER, null, msgs);
			// Attaching makes this object the new container and, under EMF containment, takes the
			// child away from any earlier owner.
			if (newOrderIdentifier != null)
				msgs = ((InternalEObject)newOrderIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.ORDER_INSTALLMENT_PRICE_TYPE__ORDER_IDENTIFIER, null, msgs);
			// The field is written last, and one dispatch sends the queued notifications from all
			// the steps.
			msgs = basicSetOrderIdentifier(newOrderIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.ORDER_INSTALLMENT_PRICE_TYPE__ORDER_IDENTIFIER, newOrderIdentifier, newOrderIdentifier));
	}

	/**
	 * Runs when the contained order identifier detaches itself, for example on being added to
	 * another owner; other ids, which may belong to inherited features, go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.ORDER_INSTALLMENT_PRICE_TYPE__ORDER_IDENTIFIER:
				return basicSetOrderIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.ORDER_INSTALLMENT_PRICE_TYPE__ORDER_IDENTIFIER:
				return getOrderIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.ORDER_INSTALLMENT_PRICE_TYPE__ORDER_IDENTIFIER:
				setOrderIdentifier((OrderIdentifierType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.ORDER_INSTALLMENT_PRICE_TYPE__ORDER_IDENTIFIER:
				// Unsetting releases the current child through the full setter rather than only
				// nulling the field.
				setOrderIdentifier((OrderIdentifierType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.ORDER_INSTALLMENT_PRICE_TYPE__ORDER_IDENTIFIER:
				// Set means non-null; no separate flag is kept.
				return orderIdentifier != null;
		}
		return super.eIsSet(featureID);
	}
} // OrderInstallmentPriceTypeImpl
