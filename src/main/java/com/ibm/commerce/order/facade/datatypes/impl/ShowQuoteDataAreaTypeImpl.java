/*
 * Holds the data area of a show-quote message: one contained ShowType and a lazily built list of
 * contained quote objects. The ShowType goes through a basicSet and setter pair that keeps
 * container links and notifications in step, and the list does the same work itself.
 * eInverseRemove clears whichever slot a departing child held, and the reflective accessors
 * translate OrderPackage feature ids into calls on these members.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.ShowQuoteDataAreaType;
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
 * The model object <b>ShowQuoteDataAreaType</b>: the EMF implementation of {@link ShowQuoteDataAreaType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class ShowQuoteDataAreaTypeImpl extends EDataObjectImpl implements ShowQuoteDataAreaType {
	private static final long serialVersionUID = 1L;
	protected ShowType show;
	/**
	 * Null until getQuote first runs, so only objects whose quotes are read or written allocate a
	 * list.
	 */
	protected EList quote;
	protected ShowQuoteDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.SHOW_QUOTE_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return show;
	}

	/**
	 * Only replaces show and adds a SET to the chain. The caller must still fix container links
	 * and dispatch.
	 */
	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__SHOW, oldShow, newShow);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Identity decides whether anything changes. The old ShowType is detached before the new one
	 * is attached and the field swapped, and a single dispatch then sends every queued
	 * notification.
	 */
	public void setShow(ShowType newShow) {
		if (newShow != show) {
			NotificationChain msgs = null;
			if (show != null)
				msgs = ((InternalEObject)show).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__SHOW, null, msgs);
			if (newShow != null)
				msgs = ((InternalEObject)newShow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__SHOW, null, msgs);
			msgs = basicSetShow(newShow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__SHOW, newShow, newShow));
	}

	/**
	 * The list accepts any EObject and takes over containment, so adding a quote from another
	 * container removes it there first.
	 */
	public List getQuote() {
		if (quote == null) {
			quote = new EObjectContainmentEList(EObject.class, this, OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__QUOTE);
		}
		return quote;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__SHOW:
				return basicSetShow(null, msgs);
			case OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__QUOTE:
				// The departing quote is dropped through basicRemove, which avoids a second
				// inverse call back into it.
				return ((InternalEList)getQuote()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__SHOW:
				return getShow();
			case OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__QUOTE:
				return getQuote();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)newValue);
				return;
			case OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__QUOTE:
				// Replace semantics: clear detaches the old quotes, then addAll attaches every
				// element of the given collection.
				getQuote().clear();
				getQuote().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)null);
				return;
			case OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__QUOTE:
				// Only empties the list; the list object is kept.
				getQuote().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__SHOW:
				return show != null;
			case OrderPackage.SHOW_QUOTE_DATA_AREA_TYPE__QUOTE:
				// Uses the field, not getQuote, so the check never creates a list; a null or empty
				// list reports false.
				return quote != null && !quote.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ShowQuoteDataAreaTypeImpl
