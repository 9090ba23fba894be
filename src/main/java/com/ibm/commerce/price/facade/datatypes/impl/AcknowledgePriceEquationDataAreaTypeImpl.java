/*
 * EMF data object for the data area of a price equation acknowledgement: an optional contained
 * AcknowledgeType and a contained list of PriceEquationType. Callers use the typed getters and
 * setters. EMF's reflective calls arrive at eGet, eSet, eUnset and eIsSet with PricePackage
 * feature ids and are routed to those same accessors, with any other id going to EDataObjectImpl.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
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
 * The model object <b>AcknowledgePriceEquationDataAreaType</b>: the EMF implementation of {@link AcknowledgePriceEquationDataAreaType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class AcknowledgePriceEquationDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgePriceEquationDataAreaType {
	private static final long serialVersionUID = 1L;
	protected AcknowledgeType acknowledge;
	/**
	 * Created lazily; eIsSet treats a missing list and an empty list alike.
	 */
	protected EList priceEquation;
	protected AcknowledgePriceEquationDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		// EMF looks up this class's features and their ids through the EClass returned here.
		return PricePackage.Literals.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Low-level setter used by setAcknowledge and eInverseRemove. It changes the field and queues
	 * a SET notification, but leaves container links alone and sends nothing itself.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge, NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__ACKNOWLEDGE, oldAcknowledge, newAcknowledge);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		// Compared by identity, not equals, so an equal but distinct AcknowledgeType still
		// replaces the current one.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// The current child is detached before the new one is attached, and both steps add
			// their notifications to the same chain.
			if (acknowledge != null)
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			// A single dispatch at the end means listeners see the change only after the field
			// holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__ACKNOWLEDGE, newAcknowledge, newAcknowledge));
	}

	public List getPriceEquation() {
		if (priceEquation == null) {
			// Elements added to this list get this object as their container; the list is typed to
			// PriceEquationType.
			priceEquation = new EObjectContainmentEList(PriceEquationType.class, this, PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION);
		}
		return priceEquation;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__ACKNOWLEDGE:
				return basicSetAcknowledge(null, msgs);
			case PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION:
				// The child is taken out with basicRemove, which updates the list without asking
				// the child to detach again.
				return ((InternalEList)getPriceEquation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__ACKNOWLEDGE:
				return getAcknowledge();
			case PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION:
				return getPriceEquation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)newValue);
				return;
			case PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION:
				getPriceEquation().clear();
				// newValue must be a Collection; its elements replace the list's contents in
				// order.
				getPriceEquation().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)null);
				return;
			case PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION:
				// Unsetting empties the list rather than dropping it, so getPriceEquation keeps
				// returning the same list object.
				getPriceEquation().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__ACKNOWLEDGE:
				return acknowledge != null;
			case PricePackage.ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION:
				return priceEquation != null && !priceEquation.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // AcknowledgePriceEquationDataAreaTypeImpl
