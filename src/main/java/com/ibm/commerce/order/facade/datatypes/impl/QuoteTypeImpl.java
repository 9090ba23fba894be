/*
 * Models a quote with a contained quote identifier, an expiration date held as an untyped Object,
 * and a contained order used as its template. The two references follow EMF's containment
 * protocol: the public setter releases the old child, attaches the new one, stores it through
 * basicSet, and dispatches all notifications together. eInverseRemove lets either child clear its
 * slot when it moves away. The expiration date is a plain attribute that is stored directly and
 * notified on every call. Reflective access by feature id reaches all three fields, and unknown
 * ids go to EDataObjectImpl.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.QuoteIdentifierType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.QuoteType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>QuoteType</b>: the EMF implementation of {@link QuoteType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class QuoteTypeImpl extends EDataObjectImpl implements QuoteType {
	private static final long serialVersionUID = 1L;
	protected QuoteIdentifierType quoteIdentifier;
	protected static final Object EXPIRATION_DATE_EDEFAULT = null;
	/**
	 * Declared as Object, so setExpirationDate and eSet accept any value without a type check; the
	 * field is stored as given.
	 */
	protected Object expirationDate = EXPIRATION_DATE_EDEFAULT;
	protected OrderType orderTemplate;
	protected QuoteTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.QUOTE_TYPE;
	}

	public QuoteIdentifierType getQuoteIdentifier() {
		return quoteIdentifier;
	}

	/**
	 * Stores the identifier and appends a SET notification to msgs, or starts the chain when msgs
	 * is null, only if listeners exist; the returned chain must be dispatched by the caller.
	 */
	public NotificationChain basicSetQuoteIdentifier(QuoteIdentifierType newQuoteIdentifier, NotificationChain msgs) {
		QuoteIdentifierType oldQuoteIdentifier = quoteIdentifier;
		quoteIdentifier = newQuoteIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.QUOTE_TYPE__QUOTE_IDENTIFIER, oldQuoteIdentifier, newQuoteIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setQuoteIdentifier(QuoteIdentifierType newQuoteIdentifier) {
		// Compared by identity: only a different object triggers container changes, while the same
		// object yields a touch notification with equal old and new values.
		if (newQuoteIdentifier != quoteIdentifier) {
			NotificationChain msgs = null;
			// The old identifier is released before the new one is attached, and the new one is
			// taken away from any former owner, so the identifier stays contained in at most one
			// place.
			if (quoteIdentifier != null)
				msgs = ((InternalEObject)quoteIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.QUOTE_TYPE__QUOTE_IDENTIFIER, null, msgs);
			if (newQuoteIdentifier != null)
				msgs = ((InternalEObject)newQuoteIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.QUOTE_TYPE__QUOTE_IDENTIFIER, null, msgs);
			msgs = basicSetQuoteIdentifier(newQuoteIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.QUOTE_TYPE__QUOTE_IDENTIFIER, newQuoteIdentifier, newQuoteIdentifier));
	}

	public Object getExpirationDate() {
		return expirationDate;
	}

	/**
	 * No equality check, so even an unchanged date causes a SET notification when listeners exist.
	 */
	public void setExpirationDate(Object newExpirationDate) {
		Object oldExpirationDate = expirationDate;
		expirationDate = newExpirationDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.QUOTE_TYPE__EXPIRATION_DATE, oldExpirationDate, expirationDate));
	}

	public OrderType getOrderTemplate() {
		return orderTemplate;
	}

	public NotificationChain basicSetOrderTemplate(OrderType newOrderTemplate, NotificationChain msgs) {
		OrderType oldOrderTemplate = orderTemplate;
		orderTemplate = newOrderTemplate;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.QUOTE_TYPE__ORDER_TEMPLATE, oldOrderTemplate, newOrderTemplate);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setQuoteIdentifier applied to the order template: release old, attach new,
	 * store, then dispatch the collected chain once.
	 */
	public void setOrderTemplate(OrderType newOrderTemplate) {
		if (newOrderTemplate != orderTemplate) {
			NotificationChain msgs = null;
			if (orderTemplate != null)
				msgs = ((InternalEObject)orderTemplate).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.QUOTE_TYPE__ORDER_TEMPLATE, null, msgs);
			if (newOrderTemplate != null)
				msgs = ((InternalEObject)newOrderTemplate).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.QUOTE_TYPE__ORDER_TEMPLATE, null, msgs);
			msgs = basicSetOrderTemplate(newOrderTemplate, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.QUOTE_TYPE__ORDER_TEMPLATE, newOrderTemplate, newOrderTemplate));
	}

	/**
	 * Only the two references appear here because the date is an attribute with no container link;
	 * each case nulls the field through basicSet without calling back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.QUOTE_TYPE__QUOTE_IDENTIFIER:
				return basicSetQuoteIdentifier(null, msgs);
			case OrderPackage.QUOTE_TYPE__ORDER_TEMPLATE:
				return basicSetOrderTemplate(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.QUOTE_TYPE__QUOTE_IDENTIFIER:
				return getQuoteIdentifier();
			case OrderPackage.QUOTE_TYPE__EXPIRATION_DATE:
				return getExpirationDate();
			case OrderPackage.QUOTE_TYPE__ORDER_TEMPLATE:
				return getOrderTemplate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.QUOTE_TYPE__QUOTE_IDENTIFIER:
				setQuoteIdentifier((QuoteIdentifierType)newValue);
				return;
			case OrderPackage.QUOTE_TYPE__EXPIRATION_DATE:
				// The date is passed through uncast because its type is Object, unlike the
				// reference cases that cast to their interface type.
				setExpirationDate(newValue);
				return;
			case OrderPackage.QUOTE_TYPE__ORDER_TEMPLATE:
				setOrderTemplate((OrderType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.QUOTE_TYPE__QUOTE_IDENTIFIER:
				setQuoteIdentifier((QuoteIdentifierType)null);
				return;
			case OrderPackage.QUOTE_TYPE__EXPIRATION_DATE:
				// Restores the null default through the setter, which notifies a SET back to null.
				setExpirationDate(EXPIRATION_DATE_EDEFAULT);
				return;
			case OrderPackage.QUOTE_TYPE__ORDER_TEMPLATE:
				setOrderTemplate((OrderType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.QUOTE_TYPE__QUOTE_IDENTIFIER:
				return quoteIdentifier != null;
			case OrderPackage.QUOTE_TYPE__EXPIRATION_DATE:
				// With a null default this is expirationDate != null, so any stored date object
				// counts as set.
				return EXPIRATION_DATE_EDEFAULT == null ? expirationDate != null : !EXPIRATION_DATE_EDEFAULT.equals(expirationDate);
			case OrderPackage.QUOTE_TYPE__ORDER_TEMPLATE:
				return orderTemplate != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the attribute is printed, for example " (expirationDate: null)" before a date is set;
	 * the contained references are left out.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expirationDate: ");
		result.append(expirationDate);
		result.append(')');
		return result.toString();
	}
} // QuoteTypeImpl
