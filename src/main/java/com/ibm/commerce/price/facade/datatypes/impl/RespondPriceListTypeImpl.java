/*
 * Represents a price-list response document that, beyond what its superclass holds, owns one data
 * area as an EMF containment child. setDataArea detaches the previous data area and attaches the
 * new one. It then stores the new value through basicSetDataArea and dispatches the batched
 * notifications. eInverseRemove clears the reference when EMF moves the data area into another
 * container. Reflective access by feature ID goes through eGet, eSet, eUnset and eIsSet, and any
 * ID other than the data area is passed to the superclass.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Respond Price List Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.RespondPriceListTypeImpl#getDataArea <em>Data Area</em>}</li>
 * </ul>
 * </p>
 */
public class RespondPriceListTypeImpl extends BusinessObjectDocumentTypeImpl implements RespondPriceListType {
	private static final long serialVersionUID = 1L;
	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 * @see #getDataArea()
	 */
	protected RespondPriceListDataAreaType dataArea;

	/**
	 * Starts with no data area.
	 */
	protected RespondPriceListTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.RESPOND_PRICE_LIST_TYPE;
	}

	public RespondPriceListDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns the field without changing any container link. It adds a SET notification to msgs
	 * only when listeners are attached. setDataArea and eInverseRemove both rely on it so that the
	 * container link is never changed twice.
	 */
	public NotificationChain basicSetDataArea(RespondPriceListDataAreaType newDataArea, NotificationChain msgs) {
		RespondPriceListDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					PricePackage.RESPOND_PRICE_LIST_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(RespondPriceListDataAreaType newDataArea) {
		// Setting the same object again changes no container and only notifies with equal old and
		// new values. For example, after setDataArea(a), calling setDataArea(a) again leaves a
		// attached.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// The old data area is detached before the new one is attached, so replacing a with b
			// leaves a without a container.
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - PricePackage.RESPOND_PRICE_LIST_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - PricePackage.RESPOND_PRICE_LIST_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// The notifications for the detach, the attach and the field change are sent together,
			// once the field already holds the new value.
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.RESPOND_PRICE_LIST_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Only nulls the field, because EMF is already moving the data area to another container.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_LIST_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_LIST_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_LIST_TYPE__DATA_AREA:
				setDataArea((RespondPriceListDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_LIST_TYPE__DATA_AREA:
				// Clears the reference through setDataArea, so the old data area is released and
				// listeners are notified.
				setDataArea((RespondPriceListDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_LIST_TYPE__DATA_AREA:
				// Only a null reference counts as unset.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //RespondPriceListTypeImpl
