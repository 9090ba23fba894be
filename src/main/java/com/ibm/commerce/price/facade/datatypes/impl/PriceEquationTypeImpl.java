/*
 * Adds an ordered list of contained PriceEquationEntryType children to the formula model inherited
 * from FormulaTypeImpl. The list is created the first time getPriceEquationEntry is called. It is
 * a containment list, so adding an entry makes this object its container, and removing one drops
 * that link. The reflective switches treat the whole list as one many-valued feature and pass
 * every other id to FormulaTypeImpl.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.impl.FormulaTypeImpl;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>PriceEquationType</b>: the EMF implementation of {@link PriceEquationType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class PriceEquationTypeImpl extends FormulaTypeImpl implements PriceEquationType {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until first accessed; always read it through getPriceEquationEntry so the list exists
	 * and enforces the element type.
	 */
	protected EList priceEquationEntry;
	protected PriceEquationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.PRICE_EQUATION_TYPE;
	}

	/**
	 * Lazily builds a containment list that accepts only PriceEquationEntryType elements and
	 * reports changes under this feature id. Later calls return the same list instance.
	 */
	public List getPriceEquationEntry() {
		if (priceEquationEntry == null) {
			priceEquationEntry = new EObjectContainmentEList(PriceEquationEntryType.class, this, PricePackage.PRICE_EQUATION_TYPE__PRICE_EQUATION_ENTRY);
		}
		return priceEquationEntry;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.PRICE_EQUATION_TYPE__PRICE_EQUATION_ENTRY:
				// Runs when an entry is taken away from its side; basicRemove drops it from the
				// list without calling back into the entry.
				return ((InternalEList)getPriceEquationEntry()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.PRICE_EQUATION_TYPE__PRICE_EQUATION_ENTRY:
				return getPriceEquationEntry();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.PRICE_EQUATION_TYPE__PRICE_EQUATION_ENTRY:
				// Replaces the list's contents by first clearing it and then adding every element
				// of newValue in order. newValue must be a Collection; an empty one leaves the
				// list empty.
				getPriceEquationEntry().clear();
				getPriceEquationEntry().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_EQUATION_TYPE__PRICE_EQUATION_ENTRY:
				// Clears the list but keeps the instance, so getPriceEquationEntry never returns
				// null after this.
				getPriceEquationEntry().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_EQUATION_TYPE__PRICE_EQUATION_ENTRY:
				// Reads the field directly so the check does not create the list. A list that was
				// never created and an empty list both count as unset.
				return priceEquationEntry != null && !priceEquationEntry.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // PriceEquationTypeImpl
