package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;
import com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Component Status Record</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.ComponentStatusRecordImpl#getRecordID <em>Record ID</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.ComponentStatusRecordImpl#getComponentID <em>Component ID</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.ComponentStatusRecordImpl#getStatusCodeMajor <em>Status Code Major</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.ComponentStatusRecordImpl#getStatusCodeMinor <em>Status Code Minor</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.ComponentStatusRecordImpl#getStatusValue <em>Status Value</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.ComponentStatusRecordImpl#getShortDescription <em>Short Description</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.ComponentStatusRecordImpl#getLongDescription <em>Long Description</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.ComponentStatusRecordImpl#getTimestamp <em>Timestamp</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.ComponentStatusRecordImpl#getValidityPeriodMilliseconds <em>Validity Period Milliseconds</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ComponentStatusRecordImpl extends EDataObjectImpl implements ComponentStatusRecord {

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getRecordID() <em>Record ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRecordID()
	 * @generated
	 * @ordered
	 */
	protected static final String RECORD_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRecordID() <em>Record ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRecordID()
	 * @generated
	 * @ordered
	 */
	protected String recordID = RECORD_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getComponentID() <em>Component ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComponentID()
	 * @generated
	 * @ordered
	 */
	protected static final String COMPONENT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComponentID() <em>Component ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComponentID()
	 * @generated
	 * @ordered
	 */
	protected String componentID = COMPONENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatusCodeMajor() <em>Status Code Major</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatusCodeMajor()
	 * @generated
	 * @ordered
	 */
	protected static final String STATUS_CODE_MAJOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatusCodeMajor() <em>Status Code Major</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatusCodeMajor()
	 * @generated
	 * @ordered
	 */
	protected String statusCodeMajor = STATUS_CODE_MAJOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatusCodeMinor() <em>Status Code Minor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatusCodeMinor()
	 * @generated
	 * @ordered
	 */
	protected static final String STATUS_CODE_MINOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatusCodeMinor() <em>Status Code Minor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatusCodeMinor()
	 * @generated
	 * @ordered
	 */
	protected String statusCodeMinor = STATUS_CODE_MINOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatusValue() <em>Status Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatusValue()
	 * @generated
	 * @ordered
	 */
	protected static final double STATUS_VALUE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getStatusValue() <em>Status Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatusValue()
	 * @generated
	 * @ordered
	 */
	protected double statusValue = STATUS_VALUE_EDEFAULT;

	/**
	 * This is true if the Status Value attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean statusValueESet;

	/**
	 * The default value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getShortDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String SHORT_DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getShortDescription()
	 * @generated
	 * @ordered
	 */
	protected String shortDescription = SHORT_DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLongDescription() <em>Long Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String LONG_DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLongDescription() <em>Long Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongDescription()
	 * @generated
	 * @ordered
	 */
	protected String longDescription = LONG_DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getTimestamp() <em>Timestamp</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimestamp()
	 * @generated
	 * @ordered
	 */
	protected static final Object TIMESTAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTimestamp() <em>Timestamp</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimestamp()
	 * @generated
	 * @ordered
	 */
	protected Object timestamp = TIMESTAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getValidityPeriodMilliseconds() <em>Validity Period Milliseconds</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValidityPeriodMilliseconds()
	 * @generated
	 * @ordered
	 */
	protected static final long VALIDITY_PERIOD_MILLISECONDS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getValidityPeriodMilliseconds() <em>Validity Period Milliseconds</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValidityPeriodMilliseconds()
	 * @generated
	 * @ordered
	 */
	protected long validityPeriodMilliseconds = VALIDITY_PERIOD_MILLISECONDS_EDEFAULT;

	/**
	 * This is true if the Validity Period Milliseconds attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean validityPeriodMillisecondsESet;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ComponentStatusRecordImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return CeladonCommonPackage.Literals.COMPONENT_STATUS_RECORD;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getRecordID() {
		return recordID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRecordID(String newRecordID) {
		String oldRecordID = recordID;
		recordID = newRecordID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRecordID, recordID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getComponentID() {
		return componentID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setComponentID(String newComponentID) {
		String oldComponentID = componentID;
		componentID = newComponentID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldComponentID, componentID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getStatusCodeMajor() {
		return statusCodeMajor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStatusCodeMajor(String newStatusCodeMajor) {
		String oldStatusCodeMajor = statusCodeMajor;
		statusCodeMajor = newStatusCodeMajor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStatusCodeMajor, statusCodeMajor));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getStatusCodeMinor() {
		return statusCodeMinor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStatusCodeMinor(String newStatusCodeMinor) {
		String oldStatusCodeMinor = statusCodeMinor;
		statusCodeMinor = newStatusCodeMinor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStatusCodeMinor, statusCodeMinor));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public double getStatusValue() {
		return statusValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStatusValue(double newStatusValue) {
		double oldStatusValue = statusValue;
		statusValue = newStatusValue;
		boolean oldStatusValueESet = statusValueESet;
		statusValueESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStatusValue, statusValue, !oldStatusValueESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetStatusValue() {
		double oldStatusValue = statusValue;
		boolean oldStatusValueESet = statusValueESet;
		statusValue = STATUS_VALUE_EDEFAULT;
		statusValueESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldStatusValue, STATUS_VALUE_EDEFAULT, oldStatusValueESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetStatusValue() {
		return statusValueESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getShortDescription() {
		return shortDescription;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setShortDescription(String newShortDescription) {
		String oldShortDescription = shortDescription;
		shortDescription = newShortDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldShortDescription, shortDescription));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLongDescription() {
		return longDescription;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLongDescription(String newLongDescription) {
		String oldLongDescription = longDescription;
		longDescription = newLongDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLongDescription, longDescription));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object getTimestamp() {
		return timestamp;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTimestamp(Object newTimestamp) {
		Object oldTimestamp = timestamp;
		timestamp = newTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTimestamp, timestamp));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getValidityPeriodMilliseconds() {
		return validityPeriodMilliseconds;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setValidityPeriodMilliseconds(long newValidityPeriodMilliseconds) {
		long oldValidityPeriodMilliseconds = validityPeriodMilliseconds;
		validityPeriodMilliseconds = newValidityPeriodMilliseconds;
		boolean oldValidityPeriodMillisecondsESet = validityPeriodMillisecondsESet;
		validityPeriodMillisecondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldValidityPeriodMilliseconds, validityPeriodMilliseconds, !oldValidityPeriodMillisecondsESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetValidityPeriodMilliseconds() {
		long oldValidityPeriodMilliseconds = validityPeriodMilliseconds;
		boolean oldValidityPeriodMillisecondsESet = validityPeriodMillisecondsESet;
		validityPeriodMilliseconds = VALIDITY_PERIOD_MILLISECONDS_EDEFAULT;
		validityPeriodMillisecondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldValidityPeriodMilliseconds, VALIDITY_PERIOD_MILLISECONDS_EDEFAULT, oldValidityPeriodMillisecondsESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetValidityPeriodMilliseconds() {
		return validityPeriodMillisecondsESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRecordID();
			case 1:
				return getComponentID();
			case 2:
				return getStatusCodeMajor();
			case 3:
				return getStatusCodeMinor();
			case 4:
				return new Double(getStatusValue());
			case 5:
				return getShortDescription();
			case 6:
				return getLongDescription();
			case 7:
				return getTimestamp();
			case 8:
				return new Long(getValidityPeriodMilliseconds());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRecordID((String)newValue);
				return;
			case 1:
				setComponentID((String)newValue);
				return;
			case 2:
				setStatusCodeMajor((String)newValue);
				return;
			case 3:
				setStatusCodeMinor((String)newValue);
				return;
			case 4:
				setStatusValue(((Double)newValue).doubleValue());
				return;
			case 5:
				setShortDescription((String)newValue);
				return;
			case 6:
				setLongDescription((String)newValue);
				return;
			case 7:
				setTimestamp(newValue);
				return;
			case 8:
				setValidityPeriodMilliseconds(((Long)newValue).longValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setRecordID(RECORD_ID_EDEFAULT);
				return;
			case 1:
				setComponentID(COMPONENT_ID_EDEFAULT);
				return;
			case 2:
				setStatusCodeMajor(STATUS_CODE_MAJOR_EDEFAULT);
				return;
			case 3:
				setStatusCodeMinor(STATUS_CODE_MINOR_EDEFAULT);
				return;
			case 4:
				unsetStatusValue();
				return;
			case 5:
				setShortDescription(SHORT_DESCRIPTION_EDEFAULT);
				return;
			case 6:
				setLongDescription(LONG_DESCRIPTION_EDEFAULT);
				return;
			case 7:
				setTimestamp(TIMESTAMP_EDEFAULT);
				return;
			case 8:
				unsetValidityPeriodMilliseconds();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return RECORD_ID_EDEFAULT == null ? recordID != null : !RECORD_ID_EDEFAULT.equals(recordID);
			case 1:
				return COMPONENT_ID_EDEFAULT == null ? componentID != null : !COMPONENT_ID_EDEFAULT.equals(componentID);
			case 2:
				return STATUS_CODE_MAJOR_EDEFAULT == null ? statusCodeMajor != null : !STATUS_CODE_MAJOR_EDEFAULT.equals(statusCodeMajor);
			case 3:
				return STATUS_CODE_MINOR_EDEFAULT == null ? statusCodeMinor != null : !STATUS_CODE_MINOR_EDEFAULT.equals(statusCodeMinor);
			case 4:
				return isSetStatusValue();
			case 5:
				return SHORT_DESCRIPTION_EDEFAULT == null ? shortDescription != null : !SHORT_DESCRIPTION_EDEFAULT.equals(shortDescription);
			case 6:
				return LONG_DESCRIPTION_EDEFAULT == null ? longDescription != null : !LONG_DESCRIPTION_EDEFAULT.equals(longDescription);
			case 7:
				return TIMESTAMP_EDEFAULT == null ? timestamp != null : !TIMESTAMP_EDEFAULT.equals(timestamp);
			case 8:
				return isSetValidityPeriodMilliseconds();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (recordID: ");
		result.append(recordID);
		result.append(", componentID: ");
		result.append(componentID);
		result.append(", statusCodeMajor: ");
		result.append(statusCodeMajor);
		result.append(", statusCodeMinor: ");
		result.append(statusCodeMinor);
		result.append(", statusValue: ");
		if (statusValueESet) result.append(statusValue); else result.append("<unset>");
		result.append(", shortDescription: ");
		result.append(shortDescription);
		result.append(", longDescription: ");
		result.append(longDescription);
		result.append(", timestamp: ");
		result.append(timestamp);
		result.append(", validityPeriodMilliseconds: ");
		if (validityPeriodMillisecondsESet) result.append(validityPeriodMilliseconds); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // ComponentStatusRecordImpl
