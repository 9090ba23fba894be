/*
 * Holds the data area of a price-constant response as an EMF data object: one contained respond
 * element (feature 0) and a list of contained price-constant entries (feature 1). The respond
 * element goes through the release, adopt, store and dispatch sequence of setRespond and
 * basicSetRespond, while the list is created on first access and keeps its own containment links.
 * Reflective calls with other feature IDs go to the superclass.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.RespondType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantDataAreaType;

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

public class RespondPriceConstantDataAreaTypeImpl extends EDataObjectImpl implements RespondPriceConstantDataAreaType {
	protected RespondPriceConstantDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.RESPOND_PRICE_CONSTANT_DATA_AREA_TYPE;
	}

	protected RespondType respond;

	public RespondType getRespond() {
		return respond;
	}

	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldRespond, newRespond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRespond(RespondType newRespond) {
		if (newRespond != respond) {
			NotificationChain msgs = null;
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newRespond, newRespond));
	}

	protected EList priceConstant;

	/**
	 * Created on first call, so the field stays null until some caller asks for it; the
	 * containment list takes PriceConstantType elements and makes this object their container
	 * under feature ID 1.
	 */
	public List getPriceConstant() {
		if (priceConstant == null) {
			priceConstant = new EObjectContainmentEList(PriceConstantType.class, this, 1);
		}
		return priceConstant;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetRespond(null, msgs);
			case 1:
				// basicRemove drops the child from the list without calling back into it, because
				// the caller is already changing that child's container link.
				return ((InternalEList)getPriceConstant()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRespond();
			case 1:
				return getPriceConstant();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRespond((RespondType)newValue);
				return;
			case 1:
				// Replacement is clear then addAll, so the old entries are released from this
				// container before the new collection's entries are adopted in its iteration
				// order.
				getPriceConstant().clear();
				getPriceConstant().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setRespond((RespondType)null);
				return;
			case 1:
				// Clearing keeps the list object itself; eIsSet then reports false because it also
				// tests for emptiness.
				getPriceConstant().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return respond != null;
			case 1:
				// An empty list counts as unset, whether it was never created or was later
				// cleared.
				return priceConstant != null && !priceConstant.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	private static final long serialVersionUID = 1L;

} //RespondPriceConstantDataAreaTypeImpl
