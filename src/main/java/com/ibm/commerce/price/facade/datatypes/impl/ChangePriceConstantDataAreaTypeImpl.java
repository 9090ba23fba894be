/*
 * Holds the data area of a change-price-constant document: one contained change element and a
 * lazily created list of contained price constants. setChange detaches the old change element,
 * attaches the new one, updates the field through basicSetChange, and dispatches all gathered
 * notifications once. The constant list is edited in place through getPriceConstant. The
 * reflective eGet, eSet, eUnset and eIsSet calls route both feature ids to these accessors, and
 * other ids go to EDataObjectImpl.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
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
 * The model object <b>ChangePriceConstantDataAreaType</b>: the EMF implementation of {@link ChangePriceConstantDataAreaType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class ChangePriceConstantDataAreaTypeImpl extends EDataObjectImpl implements ChangePriceConstantDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained change element; null means unset.
	 */
	protected ChangeType change;
	/**
	 * Stays null until getPriceConstant is first called, so code reading the field directly must
	 * allow for null.
	 */
	protected EList priceConstant;
	protected ChangePriceConstantDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE;
	}

	public ChangeType getChange() {
		return change;
	}

	/**
	 * Changes the field only and adds a SET notification to msgs, or returns that notification as
	 * a new chain. It does not update container links or dispatch; setChange and eInverseRemove
	 * handle those.
	 */
	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__CHANGE, oldChange, newChange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * If the value differs, the old element is detached, the new one attached, and the field set,
	 * then one dispatch follows. If the same instance is passed, only a touch notification with
	 * equal old and new values is sent when someone is listening.
	 */
	public void setChange(ChangeType newChange) {
		if (newChange != change) {
			NotificationChain msgs = null;
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__CHANGE, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__CHANGE, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__CHANGE, newChange, newChange));
	}

	/**
	 * Creates the containment list on demand. Added constants become contained here, and adding
	 * one already present does not duplicate it.
	 */
	public List getPriceConstant() {
		if (priceConstant == null) {
			priceConstant = new EObjectContainmentEList(PriceConstantType.class, this, PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT);
		}
		return priceConstant;
	}

	/**
	 * Handles a child being removed by its own side: the change field is cleared, or the constant
	 * is removed from the list, with no call back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__CHANGE:
				return basicSetChange(null, msgs);
			case PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT:
				return ((InternalEList)getPriceConstant()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__CHANGE:
				return getChange();
			case PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT:
				return getPriceConstant();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)newValue);
				return;
			case PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT:
				// newValue must be a Collection. Clearing first makes this a full replacement:
				// passing three constants leaves exactly three, and passing an empty collection
				// leaves none.
				getPriceConstant().clear();
				getPriceConstant().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)null);
				return;
			case PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT:
				// Empties the list but keeps the list object, which is enough for eIsSet to report
				// false.
				getPriceConstant().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__CHANGE:
				return change != null;
			case PricePackage.CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT:
				// Set only when the list exists and holds at least one constant. A list that was
				// created but is empty counts as unset.
				return priceConstant != null && !priceConstant.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ChangePriceConstantDataAreaTypeImpl
