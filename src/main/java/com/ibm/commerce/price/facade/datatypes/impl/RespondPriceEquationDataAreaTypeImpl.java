/*
 * Holds the data area of a price-equation response as an EMF data object: one contained respond
 * element (feature 0) and a list of contained price-equation entries (feature 1). setRespond
 * releases the old respond, adopts the new one, stores it with basicSetRespond and dispatches
 * once, while the equation list is built lazily and manages its own containment. Any other feature
 * ID is passed to the superclass.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.RespondType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationDataAreaType;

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

public class RespondPriceEquationDataAreaTypeImpl extends EDataObjectImpl implements RespondPriceEquationDataAreaType {
	protected RespondPriceEquationDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.RESPOND_PRICE_EQUATION_DATA_AREA_TYPE;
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

	protected EList priceEquation;

	/**
	 * The field stays null until this first call; the containment list takes PriceEquationType
	 * elements and becomes their container under feature ID 1.
	 */
	public List getPriceEquation() {
		if (priceEquation == null) {
			priceEquation = new EObjectContainmentEList(PriceEquationType.class, this, 1);
		}
		return priceEquation;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetRespond(null, msgs);
			case 1:
				// Takes the departing child out of the list without calling back into it, since
				// its container link is already being changed by the caller.
				return ((InternalEList)getPriceEquation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRespond();
			case 1:
				return getPriceEquation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRespond((RespondType)newValue);
				return;
			case 1:
				// The list is emptied before the new entries are added, so old equations are
				// released from this container first and the new ones keep the given collection's
				// order.
				getPriceEquation().clear();
				getPriceEquation().addAll((Collection)newValue);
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
				// The list object survives the clear, and eIsSet reports false because it checks
				// emptiness as well as null.
				getPriceEquation().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return respond != null;
			case 1:
				// Never-created and emptied lists both count as unset.
				return priceEquation != null && !priceEquation.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	private static final long serialVersionUID = 1L;

} //RespondPriceEquationDataAreaTypeImpl
