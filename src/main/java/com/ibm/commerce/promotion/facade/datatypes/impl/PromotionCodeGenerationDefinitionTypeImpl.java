/*
 * Carries two attributes for generating promotion codes, a text pattern and an integer count, and
 * sends a change notice for each when listeners are attached. The count is unsettable: countESet
 * records whether it was ever assigned, apart from its value, so a count of 0 set on purpose
 * differs from the default 0. The typed accessors hold all the logic. eGet, eSet, eUnset and
 * eIsSet send feature IDs 0 and 1 to them, and toString shows the unset state.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.promotion.facade.datatypes.PromotionCodeGenerationDefinitionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Promotion Code Generation Definition Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionCodeGenerationDefinitionTypeImpl#getPattern <em>Pattern</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionCodeGenerationDefinitionTypeImpl#getCount <em>Count</em>}</li>
 * </ul>
 */
public class PromotionCodeGenerationDefinitionTypeImpl extends EDataObjectImpl implements PromotionCodeGenerationDefinitionType {
	protected static final String PATTERN_EDEFAULT = null;

	protected String pattern = PATTERN_EDEFAULT;

	protected static final int COUNT_EDEFAULT = 0;

	/**
	 * Keeps a value even while unset, and only countESet tells whether a 0 here was assigned.
	 * Example: a fresh object and one after setCount(0) both read 0, but only the second reports
	 * eIsSet(1) as true.
	 */
	protected int count = COUNT_EDEFAULT;

	/**
	 * This is true if the Count attribute has been set.
	 */
	protected boolean countESet = false;

	protected PromotionCodeGenerationDefinitionTypeImpl() {
		super();
	}

	/**
	 * Feature 0 is the pattern and feature 1 the unsettable count, as the package numbers them.
	 */
	protected EClass eStaticClass() {
		return PromotionPackage.Literals.PROMOTION_CODE_GENERATION_DEFINITION_TYPE;
	}

	public String getPattern() {
		return pattern;
	}

	/**
	 * Sends a notice on every call, even when the new pattern is the same as the old one.
	 */
	public void setPattern(String newPattern) {
		String oldPattern = pattern;
		pattern = newPattern;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPattern, pattern));
	}

	public int getCount() {
		return count;
	}

	/**
	 * Any assignment, including 0, marks the count as set; the last notification argument is true
	 * only on the first set.
	 */
	public void setCount(int newCount) {
		int oldCount = count;
		count = newCount;
		boolean oldCountESet = countESet;
		countESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCount, count, !oldCountESet));
	}

	/**
	 * Puts back 0 and clears the flag; the UNSET notice carries whether the count was set before
	 * this call.
	 */
	public void unsetCount() {
		int oldCount = count;
		boolean oldCountESet = countESet;
		count = COUNT_EDEFAULT;
		countESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldCount, COUNT_EDEFAULT, oldCountESet));
	}

	public boolean isSetCount() {
		return countESet;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPattern();
			case 1:
				// Boxes the primitive count, so callers of the reflective API get an Integer,
				// never a null.
				return new Integer(getCount());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPattern((String)newValue);
				return;
			case 1:
				// The value must be an Integer; a null fails on unboxing with a
				// NullPointerException.
				setCount(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting the pattern is just a set back to the null default, so it sends a SET
				// notice, not an UNSET.
				setPattern(PATTERN_EDEFAULT);
				return;
			case 1:
				unsetCount();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Because the default is null, this is just pattern != null: any non-null pattern
				// counts as set until eUnset(0).
				return PATTERN_EDEFAULT == null ? pattern != null : !PATTERN_EDEFAULT.equals(pattern);
			case 1:
				return isSetCount();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pattern: ");
		result.append(pattern);
		result.append(", count: ");
		// Example: after setPattern("A") with no count set, this part reads "(pattern: A, count:
		// <unset>)"; a null pattern prints as null.
		if (countESet) result.append(count); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //PromotionCodeGenerationDefinitionTypeImpl
