/*
 * Extends the response verb with five attributes describing a record set: a boolean completeness
 * indicator plus three BigInteger values and a String reference ID. The boolean cannot hold null
 * and its default false is also a valid answer, so a separate flag tracks whether it was ever set.
 * For the other four, null is both the default and the unset state. Each typed setter stores the
 * value and, when listeners are present, sends a notification. The reflective methods map feature
 * IDs onto these setters and getters, route unset to the defaults, report set-ness against the
 * defaults, and hand all other IDs to ResponseVerbTypeImpl.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import java.math.BigInteger;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ShowType</b></em>'.
 */
public class ShowTypeImpl extends ResponseVerbTypeImpl implements ShowType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #isRecordSetCompleteIndicator() <em>RecordSetCompleteIndicator</em>}' attribute.
	 */
	protected static final boolean RECORD_SET_COMPLETE_INDICATOR_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRecordSetCompleteIndicator() <em>RecordSetCompleteIndicator</em>}' attribute.
	 */
	protected boolean recordSetCompleteIndicator = RECORD_SET_COMPLETE_INDICATOR_EDEFAULT;

	/**
	 * Whether the '{@link #isRecordSetCompleteIndicator() <em>RecordSetCompleteIndicator</em>}' attribute has been set.
	 */
	protected boolean recordSetCompleteIndicatorESet = false;

	/**
	 * The default value of the '{@link #getRecordSetCount() <em>RecordSetCount</em>}' attribute.
	 */
	protected static final BigInteger RECORD_SET_COUNT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRecordSetCount() <em>RecordSetCount</em>}' attribute.
	 */
	protected BigInteger recordSetCount = RECORD_SET_COUNT_EDEFAULT;

	/**
	 * The default value of the '{@link #getRecordSetReferenceId() <em>RecordSetReferenceId</em>}' attribute.
	 */
	protected static final String RECORD_SET_REFERENCE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRecordSetReferenceId() <em>RecordSetReferenceId</em>}' attribute.
	 */
	protected String recordSetReferenceId = RECORD_SET_REFERENCE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getRecordSetStartNumber() <em>RecordSetStartNumber</em>}' attribute.
	 */
	protected static final BigInteger RECORD_SET_START_NUMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRecordSetStartNumber() <em>RecordSetStartNumber</em>}' attribute.
	 */
	protected BigInteger recordSetStartNumber = RECORD_SET_START_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getRecordSetTotal() <em>RecordSetTotal</em>}' attribute.
	 */
	protected static final BigInteger RECORD_SET_TOTAL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRecordSetTotal() <em>RecordSetTotal</em>}' attribute.
	 */
	protected BigInteger recordSetTotal = RECORD_SET_TOTAL_EDEFAULT;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createShowType()}.
	 */
	protected ShowTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.SHOW_TYPE;
	}

	/**
	 * Returns false both when the flag was never set and when it was set to false;
	 * isSetRecordSetCompleteIndicator tells the two apart.
	 */
	public boolean isRecordSetCompleteIndicator() {
		return recordSetCompleteIndicator;
	}

	/**
	 * Always marks the attribute as set, even when the value does not change.
	 */
	public void setRecordSetCompleteIndicator(boolean newRecordSetCompleteIndicator) {
		boolean oldRecordSetCompleteIndicator = recordSetCompleteIndicator;
		recordSetCompleteIndicator = newRecordSetCompleteIndicator;
		boolean oldRecordSetCompleteIndicatorESet = recordSetCompleteIndicatorESet;
		recordSetCompleteIndicatorESet = true;
		// The last argument tells listeners whether this call changed the set state. Example: on a
		// fresh object setRecordSetCompleteIndicator(false) leaves the value false but moves the
		// flag from false to true, so the notification carries old false, new false and a
		// set-state change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.SHOW_TYPE__RECORD_SET_COMPLETE_INDICATOR, oldRecordSetCompleteIndicator, recordSetCompleteIndicator, !oldRecordSetCompleteIndicatorESet));
	}

	/**
	 * Restores the default false and clears the flag, so afterwards eIsSet and
	 * isSetRecordSetCompleteIndicator both report false.
	 */
	public void unsetRecordSetCompleteIndicator() {
		boolean oldRecordSetCompleteIndicator = recordSetCompleteIndicator;
		boolean oldRecordSetCompleteIndicatorESet = recordSetCompleteIndicatorESet;
		recordSetCompleteIndicator = RECORD_SET_COMPLETE_INDICATOR_EDEFAULT;
		recordSetCompleteIndicatorESet = false;
		// UNSET notification; its last argument reports whether the attribute was set before this
		// call.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, Oagis9Package.SHOW_TYPE__RECORD_SET_COMPLETE_INDICATOR, oldRecordSetCompleteIndicator, RECORD_SET_COMPLETE_INDICATOR_EDEFAULT, oldRecordSetCompleteIndicatorESet));
	}

	public boolean isSetRecordSetCompleteIndicator() {
		return recordSetCompleteIndicatorESet;
	}

	public BigInteger getRecordSetCount() {
		return recordSetCount;
	}

	/**
	 * No separate flag for this attribute: setting null is the same as unsetting it, as eIsSet
	 * only tests for a non-null value.
	 */
	public void setRecordSetCount(BigInteger newRecordSetCount) {
		BigInteger oldRecordSetCount = recordSetCount;
		recordSetCount = newRecordSetCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.SHOW_TYPE__RECORD_SET_COUNT, oldRecordSetCount, recordSetCount));
	}

	public String getRecordSetReferenceId() {
		return recordSetReferenceId;
	}

	/**
	 * The reference ID is stored as given, with no trimming or check on its content.
	 */
	public void setRecordSetReferenceId(String newRecordSetReferenceId) {
		String oldRecordSetReferenceId = recordSetReferenceId;
		recordSetReferenceId = newRecordSetReferenceId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.SHOW_TYPE__RECORD_SET_REFERENCE_ID, oldRecordSetReferenceId, recordSetReferenceId));
	}

	public BigInteger getRecordSetStartNumber() {
		return recordSetStartNumber;
	}

	public void setRecordSetStartNumber(BigInteger newRecordSetStartNumber) {
		BigInteger oldRecordSetStartNumber = recordSetStartNumber;
		recordSetStartNumber = newRecordSetStartNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.SHOW_TYPE__RECORD_SET_START_NUMBER, oldRecordSetStartNumber, recordSetStartNumber));
	}

	public BigInteger getRecordSetTotal() {
		return recordSetTotal;
	}

	public void setRecordSetTotal(BigInteger newRecordSetTotal) {
		BigInteger oldRecordSetTotal = recordSetTotal;
		recordSetTotal = newRecordSetTotal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.SHOW_TYPE__RECORD_SET_TOTAL, oldRecordSetTotal, recordSetTotal));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.SHOW_TYPE__RECORD_SET_COMPLETE_INDICATOR:
				// The primitive is boxed to the shared Boolean constants, as the reflective API
				// returns objects.
				return isRecordSetCompleteIndicator() ? Boolean.TRUE : Boolean.FALSE;
			case Oagis9Package.SHOW_TYPE__RECORD_SET_COUNT:
				return getRecordSetCount();
			case Oagis9Package.SHOW_TYPE__RECORD_SET_REFERENCE_ID:
				return getRecordSetReferenceId();
			case Oagis9Package.SHOW_TYPE__RECORD_SET_START_NUMBER:
				return getRecordSetStartNumber();
			case Oagis9Package.SHOW_TYPE__RECORD_SET_TOTAL:
				return getRecordSetTotal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.SHOW_TYPE__RECORD_SET_COMPLETE_INDICATOR:
				// newValue must be a non-null Boolean; null fails on the booleanValue call.
				setRecordSetCompleteIndicator(((Boolean) newValue).booleanValue());
				return;
			case Oagis9Package.SHOW_TYPE__RECORD_SET_COUNT:
				setRecordSetCount((BigInteger) newValue);
				return;
			case Oagis9Package.SHOW_TYPE__RECORD_SET_REFERENCE_ID:
				setRecordSetReferenceId((String) newValue);
				return;
			case Oagis9Package.SHOW_TYPE__RECORD_SET_START_NUMBER:
				setRecordSetStartNumber((BigInteger) newValue);
				return;
			case Oagis9Package.SHOW_TYPE__RECORD_SET_TOTAL:
				setRecordSetTotal((BigInteger) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.SHOW_TYPE__RECORD_SET_COMPLETE_INDICATOR:
				// Only this feature sends an UNSET notification; the four below are reset through
				// their setters and so send a SET to null.
				unsetRecordSetCompleteIndicator();
				return;
			case Oagis9Package.SHOW_TYPE__RECORD_SET_COUNT:
				// Resets to the null default.
				setRecordSetCount(RECORD_SET_COUNT_EDEFAULT);
				return;
			case Oagis9Package.SHOW_TYPE__RECORD_SET_REFERENCE_ID:
				setRecordSetReferenceId(RECORD_SET_REFERENCE_ID_EDEFAULT);
				return;
			case Oagis9Package.SHOW_TYPE__RECORD_SET_START_NUMBER:
				setRecordSetStartNumber(RECORD_SET_START_NUMBER_EDEFAULT);
				return;
			case Oagis9Package.SHOW_TYPE__RECORD_SET_TOTAL:
				setRecordSetTotal(RECORD_SET_TOTAL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.SHOW_TYPE__RECORD_SET_COMPLETE_INDICATOR:
				// Answers from the flag, not the value, so an explicit false still counts as set.
				return isSetRecordSetCompleteIndicator();
			case Oagis9Package.SHOW_TYPE__RECORD_SET_COUNT:
				// The default is null, so this reduces to a non-null test; the equals branch would
				// only apply if the default were changed. The three cases below work the same way.
				return RECORD_SET_COUNT_EDEFAULT == null ? recordSetCount != null : !RECORD_SET_COUNT_EDEFAULT.equals(recordSetCount);
			case Oagis9Package.SHOW_TYPE__RECORD_SET_REFERENCE_ID:
				return RECORD_SET_REFERENCE_ID_EDEFAULT == null ? recordSetReferenceId != null : !RECORD_SET_REFERENCE_ID_EDEFAULT.equals(recordSetReferenceId);
			case Oagis9Package.SHOW_TYPE__RECORD_SET_START_NUMBER:
				return RECORD_SET_START_NUMBER_EDEFAULT == null ? recordSetStartNumber != null : !RECORD_SET_START_NUMBER_EDEFAULT.equals(recordSetStartNumber);
			case Oagis9Package.SHOW_TYPE__RECORD_SET_TOTAL:
				return RECORD_SET_TOTAL_EDEFAULT == null ? recordSetTotal != null : !RECORD_SET_TOTAL_EDEFAULT.equals(recordSetTotal);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass text, since its attribute fields have not been
		// loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (recordSetCompleteIndicator: ");
		// Prints "<unset>" rather than false when the flag was never set, so the two cases can be
		// told apart in logs.
		if (recordSetCompleteIndicatorESet) result.append(recordSetCompleteIndicator); else result.append("<unset>");
		result.append(", recordSetCount: ");
		// StringBuffer prints a null attribute as the text null.
		result.append(recordSetCount);
		result.append(", recordSetReferenceId: ");
		result.append(recordSetReferenceId);
		result.append(", recordSetStartNumber: ");
		result.append(recordSetStartNumber);
		result.append(", recordSetTotal: ");
		result.append(recordSetTotal);
		// Closes the parenthesis opened by the first append.
		result.append(')');
		return result.toString();
	}
}
