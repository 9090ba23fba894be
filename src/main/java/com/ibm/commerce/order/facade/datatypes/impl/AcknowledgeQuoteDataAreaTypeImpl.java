/*
 * Holds an acknowledge element and a lazily built list of contained quote objects as an EMF data
 * object. Typed accessors and the feature-id switches eGet, eSet, eUnset and eIsSet lead to the
 * same state. setAcknowledge relinks the containment on both the old and new child before
 * basicSetAcknowledge stores the field and queues its notification. All notifications are then
 * dispatched together.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeQuoteDataAreaType;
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
 * The model object <b>AcknowledgeQuoteDataAreaType</b>: the EMF implementation of {@link AcknowledgeQuoteDataAreaType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class AcknowledgeQuoteDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgeQuoteDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child; null means unset.
	 */
	protected AcknowledgeType acknowledge;
	/**
	 * Null until getQuote first runs; eIsSet reads the field directly, so a check never creates
	 * the list.
	 */
	protected EList quote;
	protected AcknowledgeQuoteDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Stores the value without inverse handling. When listeners exist, it appends a SET
	 * notification to msgs, or uses it as the chain if msgs is null. The caller dispatches the
	 * result.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge, NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__ACKNOWLEDGE, oldAcknowledge, newAcknowledge);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		// On a real change, the old child drops this container and the new child takes it, and
		// their notifications share one chain that is dispatched at the end. Re-setting the same
		// object only fires a SET whose old and new values are equal.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id tells the child that the link is held on
			// this side.
			if (acknowledge != null)
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__ACKNOWLEDGE, newAcknowledge, newAcknowledge));
	}

	/**
	 * Built with this object and the QUOTE feature id, so an added element gets this object as its
	 * container.
	 */
	public List getQuote() {
		if (quote == null) {
			quote = new EObjectContainmentEList(EObject.class, this, OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__QUOTE);
		}
		return quote;
	}

	/**
	 * Runs when a child leaves from its own side. Acknowledge is nulled without calling back to
	 * the child, and a quote is removed with basicRemove, which also skips inverse handling.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__ACKNOWLEDGE:
				return basicSetAcknowledge(null, msgs);
			case OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__QUOTE:
				return ((InternalEList)getQuote()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__ACKNOWLEDGE:
				return getAcknowledge();
			case OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__QUOTE:
				return getQuote();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)newValue);
				return;
			case OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__QUOTE:
				// Replaces the whole list rather than appending to it.
				getQuote().clear();
				getQuote().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)null);
				return;
			case OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__QUOTE:
				// Clears the list but keeps the list object, so eIsSet then reports false because
				// the list is empty.
				getQuote().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__ACKNOWLEDGE:
				return acknowledge != null;
			case OrderPackage.ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__QUOTE:
				// An empty list counts as unset, the same as a list that was never created.
				return quote != null && !quote.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // AcknowledgeQuoteDataAreaTypeImpl
