/*
 * Extends BusinessObjectDocumentTypeImpl with one contained data area of type
 * ProcessPriceEquationDataAreaType. SetDataArea detaches the old data area, attaches the new one,
 * and then calls basicSetDataArea, which swaps the field and queues a notification for a single
 * dispatch. Every reflective method handles only the data area id here and delegates all other ids
 * to the superclass, which keeps the inherited features reachable.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>ProcessPriceEquationType</b>: the EMF implementation of {@link ProcessPriceEquationType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class ProcessPriceEquationTypeImpl extends BusinessObjectDocumentTypeImpl implements ProcessPriceEquationType {
	private static final long serialVersionUID = 1L;
	/**
	 * The only feature added by this class; it stays null until setDataArea or eSet assigns it.
	 */
	protected ProcessPriceEquationDataAreaType dataArea;
	protected ProcessPriceEquationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.PROCESS_PRICE_EQUATION_TYPE;
	}

	public ProcessPriceEquationDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Changes only the field and queues a SET notification on msgs when listeners exist, leaving
	 * containment bookkeeping and dispatch to the caller.
	 */
	public NotificationChain basicSetDataArea(ProcessPriceEquationDataAreaType newDataArea, NotificationChain msgs) {
		ProcessPriceEquationDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PROCESS_PRICE_EQUATION_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old data area is released, the new one attached and the field swapped, in that order,
	 * before one dispatch. A repeated value only produces a SET notification with equal old and
	 * new values.
	 */
	public void setDataArea(ProcessPriceEquationDataAreaType newDataArea) {
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PROCESS_PRICE_EQUATION_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PROCESS_PRICE_EQUATION_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PROCESS_PRICE_EQUATION_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Runs when the data area is detached from the child's side and nulls the field without a call
	 * back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.PROCESS_PRICE_EQUATION_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.PROCESS_PRICE_EQUATION_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The value is cast to ProcessPriceEquationDataAreaType, so another type throws
	 * ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.PROCESS_PRICE_EQUATION_TYPE__DATA_AREA:
				setDataArea((ProcessPriceEquationDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.PROCESS_PRICE_EQUATION_TYPE__DATA_AREA:
				setDataArea((ProcessPriceEquationDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * This returns true exactly when dataArea is non-null, so after eUnset it reports false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.PROCESS_PRICE_EQUATION_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // ProcessPriceEquationTypeImpl
