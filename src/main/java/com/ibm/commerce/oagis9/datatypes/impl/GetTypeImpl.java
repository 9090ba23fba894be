/*
 * Get verb that carries a lazily created containment list of ExpressionType objects plus paging
 * and filtering attributes. These are three nullable attributes that count as set when non-null,
 * and two boolean indicators whose set state is tracked by separate ESet flags. Typed setters and
 * unset methods update fields and emit notifications. The reflective eGet, eSet, eUnset and eIsSet
 * switches translate feature IDs into these calls, boxing and unboxing the booleans. The flags let
 * an explicitly assigned false be told apart from one never assigned, which both eIsSet and
 * toString rely on. Other features are handled by VerbTypeImpl.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import java.math.BigInteger;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>GetType</b></em>'.
 */
public class GetTypeImpl extends VerbTypeImpl implements GetType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' containment reference list.
	 */
	protected EList expression = null;

	/**
	 * The default value of the '{@link #getMaxItems() <em>MaxItems</em>}' attribute.
	 */
	protected static final BigInteger MAX_ITEMS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMaxItems() <em>MaxItems</em>}' attribute.
	 */
	protected BigInteger maxItems = MAX_ITEMS_EDEFAULT;

	/**
	 * The default value of the '{@link #isRecordSetSaveIndicator() <em>RecordSetSaveIndicator</em>}' attribute.
	 */
	protected static final boolean RECORD_SET_SAVE_INDICATOR_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRecordSetSaveIndicator() <em>RecordSetSaveIndicator</em>}' attribute.
	 */
	protected boolean recordSetSaveIndicator = RECORD_SET_SAVE_INDICATOR_EDEFAULT;

	/**
	 * Whether the '{@link #isRecordSetSaveIndicator() <em>RecordSetSaveIndicator</em>}' attribute has been set.
	 */
	protected boolean recordSetSaveIndicatorESet = false;

	/**
	 * The default value of the '{@link #getRecordSetStartNumber() <em>RecordSetStartNumber</em>}' attribute.
	 */
	protected static final BigInteger RECORD_SET_START_NUMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRecordSetStartNumber() <em>RecordSetStartNumber</em>}' attribute.
	 */
	protected BigInteger recordSetStartNumber = RECORD_SET_START_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getRecordSetReferenceId() <em>RecordSetReferenceId</em>}' attribute.
	 */
	protected static final String RECORD_SET_REFERENCE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRecordSetReferenceId() <em>RecordSetReferenceId</em>}' attribute.
	 */
	protected String recordSetReferenceId = RECORD_SET_REFERENCE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #isUniqueIndicator() <em>UniqueIndicator</em>}' attribute.
	 */
	protected static final boolean UNIQUE_INDICATOR_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUniqueIndicator() <em>UniqueIndicator</em>}' attribute.
	 */
	protected boolean uniqueIndicator = UNIQUE_INDICATOR_EDEFAULT;

	/**
	 * Whether the '{@link #isUniqueIndicator() <em>UniqueIndicator</em>}' attribute has been set.
	 */
	protected boolean uniqueIndicatorESet = false;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createGetType()}.
	 */
	protected GetTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.GET_TYPE;
	}

	public EList getExpression() {
		if (expression == null) {
			// Created on first access with this object as owner, so each added expression gets
			// this object as its container and is detached from any earlier one.
			expression = new EObjectContainmentEList(ExpressionType.class, this, Oagis9Package.GET_TYPE__EXPRESSION);
		}
		return expression;
	}

	public BigInteger getMaxItems() {
		return maxItems;
	}

	public void setMaxItems(BigInteger newMaxItems) {
		// Any BigInteger is stored as given, including zero or negative values. Assigning null
		// returns the attribute to the unset state as far as eIsSet is concerned.
		BigInteger oldMaxItems = maxItems;
		maxItems = newMaxItems;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.GET_TYPE__MAX_ITEMS, oldMaxItems, maxItems));
	}

	public boolean isRecordSetSaveIndicator() {
		return recordSetSaveIndicator;
	}

	public void setRecordSetSaveIndicator(boolean newRecordSetSaveIndicator) {
		boolean oldRecordSetSaveIndicator = recordSetSaveIndicator;
		recordSetSaveIndicator = newRecordSetSaveIndicator;
		// The old flag is read before it is forced to true, so the notification can say whether
		// this call is the first assignment.
		boolean oldRecordSetSaveIndicatorESet = recordSetSaveIndicatorESet;
		recordSetSaveIndicatorESet = true;
		// The last argument is true only on the first assignment. For example, on a new object
		// setRecordSetSaveIndicator(false) has equal old and new values, yet it still notifies as
		// a change from unset to set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.GET_TYPE__RECORD_SET_SAVE_INDICATOR, oldRecordSetSaveIndicator, recordSetSaveIndicator, !oldRecordSetSaveIndicatorESet));
	}

	public void unsetRecordSetSaveIndicator() {
		// Both the value and the flag are captured before being reset to false, so the UNSET
		// notification reports the old value and marks a set-state change only if the attribute
		// had been set.
		boolean oldRecordSetSaveIndicator = recordSetSaveIndicator;
		boolean oldRecordSetSaveIndicatorESet = recordSetSaveIndicatorESet;
		recordSetSaveIndicator = RECORD_SET_SAVE_INDICATOR_EDEFAULT;
		recordSetSaveIndicatorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, Oagis9Package.GET_TYPE__RECORD_SET_SAVE_INDICATOR, oldRecordSetSaveIndicator, RECORD_SET_SAVE_INDICATOR_EDEFAULT, oldRecordSetSaveIndicatorESet));
	}

	public boolean isSetRecordSetSaveIndicator() {
		// Reports the flag, not the value. After setRecordSetSaveIndicator(false) this returns
		// true even though the value equals the default.
		return recordSetSaveIndicatorESet;
	}

	public BigInteger getRecordSetStartNumber() {
		return recordSetStartNumber;
	}

	public void setRecordSetStartNumber(BigInteger newRecordSetStartNumber) {
		// Unlike the indicators, no flag is kept; whether this attribute is set follows only from
		// the field being non-null.
		BigInteger oldRecordSetStartNumber = recordSetStartNumber;
		recordSetStartNumber = newRecordSetStartNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.GET_TYPE__RECORD_SET_START_NUMBER, oldRecordSetStartNumber, recordSetStartNumber));
	}

	public String getRecordSetReferenceId() {
		return recordSetReferenceId;
	}

	public void setRecordSetReferenceId(String newRecordSetReferenceId) {
		String oldRecordSetReferenceId = recordSetReferenceId;
		// The default is null, so assigning null amounts to unsetting, while an empty string
		// counts as set.
		recordSetReferenceId = newRecordSetReferenceId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.GET_TYPE__RECORD_SET_REFERENCE_ID, oldRecordSetReferenceId, recordSetReferenceId));
	}

	public boolean isUniqueIndicator() {
		return uniqueIndicator;
	}

	public void setUniqueIndicator(boolean newUniqueIndicator) {
		boolean oldUniqueIndicator = uniqueIndicator;
		uniqueIndicator = newUniqueIndicator;
		// Same flag handling as the save indicator: the flag is captured and then forced to true,
		// so the notification marks the first assignment.
		boolean oldUniqueIndicatorESet = uniqueIndicatorESet;
		uniqueIndicatorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.GET_TYPE__UNIQUE_INDICATOR, oldUniqueIndicator, uniqueIndicator, !oldUniqueIndicatorESet));
	}

	public void unsetUniqueIndicator() {
		boolean oldUniqueIndicator = uniqueIndicator;
		boolean oldUniqueIndicatorESet = uniqueIndicatorESet;
		// Resets the value to false and clears the flag. The UNSET notification carries the old
		// flag, so it reports a set-state change only when one happened.
		uniqueIndicator = UNIQUE_INDICATOR_EDEFAULT;
		uniqueIndicatorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, Oagis9Package.GET_TYPE__UNIQUE_INDICATOR, oldUniqueIndicator, UNIQUE_INDICATOR_EDEFAULT, oldUniqueIndicatorESet));
	}

	public boolean isSetUniqueIndicator() {
		return uniqueIndicatorESet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oagis9Package.GET_TYPE__EXPRESSION:
				// Called when an ExpressionType leaves this container. basicRemove takes it out of
				// the list without another inverse call.
				return ((InternalEList) getExpression()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.GET_TYPE__EXPRESSION:
				return getExpression();
			case Oagis9Package.GET_TYPE__MAX_ITEMS:
				return getMaxItems();
			case Oagis9Package.GET_TYPE__RECORD_SET_SAVE_INDICATOR:
				// eGet returns Object, so the primitive indicators are boxed to the shared Boolean
				// constants.
				return isRecordSetSaveIndicator() ? Boolean.TRUE : Boolean.FALSE;
			case Oagis9Package.GET_TYPE__RECORD_SET_START_NUMBER:
				return getRecordSetStartNumber();
			case Oagis9Package.GET_TYPE__RECORD_SET_REFERENCE_ID:
				return getRecordSetReferenceId();
			case Oagis9Package.GET_TYPE__UNIQUE_INDICATOR:
				return isUniqueIndicator() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.GET_TYPE__EXPRESSION:
				// The list is cleared before the new Collection is added, so old expressions are
				// detached and the given elements become the complete contents in iteration order.
				getExpression().clear();
				getExpression().addAll((Collection) newValue);
				return;
			case Oagis9Package.GET_TYPE__MAX_ITEMS:
				setMaxItems((BigInteger) newValue);
				return;
			case Oagis9Package.GET_TYPE__RECORD_SET_SAVE_INDICATOR:
				// The argument must be a non-null Boolean, because it is unboxed before the setter
				// runs. Going through the setter also turns the ESet flag on.
				setRecordSetSaveIndicator(((Boolean) newValue).booleanValue());
				return;
			case Oagis9Package.GET_TYPE__RECORD_SET_START_NUMBER:
				setRecordSetStartNumber((BigInteger) newValue);
				return;
			case Oagis9Package.GET_TYPE__RECORD_SET_REFERENCE_ID:
				setRecordSetReferenceId((String) newValue);
				return;
			case Oagis9Package.GET_TYPE__UNIQUE_INDICATOR:
				setUniqueIndicator(((Boolean) newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.GET_TYPE__EXPRESSION:
				getExpression().clear();
				return;
			case Oagis9Package.GET_TYPE__MAX_ITEMS:
				// Attributes with null defaults are unset by assigning the default, which sends
				// SET. The indicators below use their own unset methods instead, which send UNSET
				// and clear the flag.
				setMaxItems(MAX_ITEMS_EDEFAULT);
				return;
			case Oagis9Package.GET_TYPE__RECORD_SET_SAVE_INDICATOR:
				unsetRecordSetSaveIndicator();
				return;
			case Oagis9Package.GET_TYPE__RECORD_SET_START_NUMBER:
				setRecordSetStartNumber(RECORD_SET_START_NUMBER_EDEFAULT);
				return;
			case Oagis9Package.GET_TYPE__RECORD_SET_REFERENCE_ID:
				setRecordSetReferenceId(RECORD_SET_REFERENCE_ID_EDEFAULT);
				return;
			case Oagis9Package.GET_TYPE__UNIQUE_INDICATOR:
				unsetUniqueIndicator();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.GET_TYPE__EXPRESSION:
				// A list that was never created and an empty list both count as unset.
				return expression != null && !expression.isEmpty();
			case Oagis9Package.GET_TYPE__MAX_ITEMS:
				return MAX_ITEMS_EDEFAULT == null ? maxItems != null : !MAX_ITEMS_EDEFAULT.equals(maxItems);
			case Oagis9Package.GET_TYPE__RECORD_SET_SAVE_INDICATOR:
				// The indicators answer from their flags rather than comparing with the default,
				// so an explicit false is reported as set.
				return isSetRecordSetSaveIndicator();
			case Oagis9Package.GET_TYPE__RECORD_SET_START_NUMBER:
				return RECORD_SET_START_NUMBER_EDEFAULT == null ? recordSetStartNumber != null : !RECORD_SET_START_NUMBER_EDEFAULT.equals(recordSetStartNumber);
			case Oagis9Package.GET_TYPE__RECORD_SET_REFERENCE_ID:
				return RECORD_SET_REFERENCE_ID_EDEFAULT == null ? recordSetReferenceId != null : !RECORD_SET_REFERENCE_ID_EDEFAULT.equals(recordSetReferenceId);
			case Oagis9Package.GET_TYPE__UNIQUE_INDICATOR:
				return isSetUniqueIndicator();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (maxItems: ");
		result.append(maxItems);
		result.append(", recordSetSaveIndicator: ");
		// An indicator that was never set prints as <unset> instead of false, matching eIsSet. A
		// new object shows recordSetSaveIndicator: <unset>, and after
		// setRecordSetSaveIndicator(false) it shows false. The expression list is not included in
		// this text.
		if (recordSetSaveIndicatorESet) result.append(recordSetSaveIndicator); else result.append("<unset>");
		result.append(", recordSetStartNumber: ");
		result.append(recordSetStartNumber);
		result.append(", recordSetReferenceId: ");
		result.append(recordSetReferenceId);
		result.append(", uniqueIndicator: ");
		if (uniqueIndicatorESet) result.append(uniqueIndicator); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
