/*
 * Holds one status report as an EMF SDO data object with ten attributes: eight reference values
 * (strings plus an untyped timestamp) and two primitives, a double status value and a long
 * validity period. Each typed setter stores the new value and, when listeners are attached, sends
 * a change notification carrying the old and new values. The reflective eGet, eSet, eUnset and
 * eIsSet methods switch on the feature IDs in CeladonCorePackage and route to those typed
 * accessors, handing any other ID to EDataObjectImpl. The two primitives keep separate is-set
 * flags, so an explicit zero can be told apart from never having been set; toString and eIsSet
 * both read those flags.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes.impl;

import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceStatusReportType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The EDataObjectImpl base supplies the notification, proxy and reflective machinery that the
 * overrides below plug their own attributes into.
 */
public class DataServiceStatusReportTypeImpl extends EDataObjectImpl implements
		DataServiceStatusReportType {

	/**
	 * A fixed serial version keeps serialized instances readable as long as the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every reference default in this class is null. eIsSet compares against these constants, so a
	 * reference attribute counts as set exactly when its field is non-null.
	 */
	protected static final String RECORD_ID_EDEFAULT = null;

	protected String recordID = RECORD_ID_EDEFAULT;

	protected static final String SERVICE_URL_EDEFAULT = null;

	protected String serviceURL = SERVICE_URL_EDEFAULT;

	protected static final String SERVICE_ID_EDEFAULT = null;

	protected String serviceID = SERVICE_ID_EDEFAULT;

	protected static final String STATUS_CODE_MAJOR_EDEFAULT = null;

	protected String statusCodeMajor = STATUS_CODE_MAJOR_EDEFAULT;

	protected static final String STATUS_CODE_MINOR_EDEFAULT = null;

	protected String statusCodeMinor = STATUS_CODE_MINOR_EDEFAULT;

	/**
	 * A primitive cannot hold null, so this default alone cannot mark the value as absent;
	 * statusValueESet carries that state instead.
	 */
	protected static final double STATUS_VALUE_EDEFAULT = 0.0;

	protected double statusValue = STATUS_VALUE_EDEFAULT;

	/**
	 * This flag becomes true on any setStatusValue call, including setStatusValue(0.0), and false
	 * only through unsetStatusValue. It is the sole source for isSetStatusValue, eIsSet and
	 * toString.
	 */
	protected boolean statusValueESet;
	protected static final String SHORT_DESCRIPTION_EDEFAULT = null;

	protected String shortDescription = SHORT_DESCRIPTION_EDEFAULT;

	protected static final String LONG_DESCRIPTION_EDEFAULT = null;

	protected String longDescription = LONG_DESCRIPTION_EDEFAULT;

	/**
	 * Typed as Object, so any value is accepted; eSet passes it through without a cast.
	 */
	protected static final Object TIMESTAMP_EDEFAULT = null;

	protected Object timestamp = TIMESTAMP_EDEFAULT;

	protected static final long VALIDITY_PERIOD_MILLISECONDS_EDEFAULT = 0L;

	protected long validityPeriodMilliseconds = VALIDITY_PERIOD_MILLISECONDS_EDEFAULT;

	/**
	 * Plays the same role for validityPeriodMilliseconds as statusValueESet does for statusValue:
	 * an explicit 0L still counts as set.
	 */
	protected boolean validityPeriodMillisecondsESet;
	/**
	 * Field initializers leave every reference null, both primitives at zero, and both is-set
	 * flags false, so a new instance reports no attribute as set.
	 */
	protected DataServiceStatusReportTypeImpl() {
		super();
	}

	/**
	 * The switch statements below use feature IDs that must match the numbering of the EClass
	 * returned here; a mismatch would route reflective calls to the wrong field.
	 */
	protected EClass eStaticClass() {
		return CeladonCorePackage.Literals.DATA_SERVICE_STATUS_REPORT_TYPE;
	}

	@Override
	public String getRecordID() {
		return recordID;
	}

	@Override
	public void setRecordID(String newRecordID) {
		// The old value is captured before the overwrite so the notification can report both
		// values. The eNotificationRequired check skips building the notification object when no
		// adapters are listening. A notification is sent even when the new value equals the old
		// one.
		String oldRecordID = recordID;
		recordID = newRecordID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__RECORD_ID,
					oldRecordID, recordID));
	}

	@Override
	public String getServiceURL() {
		return serviceURL;
	}

	@Override
	public void setServiceURL(String newServiceURL) {
		String oldServiceURL = serviceURL;
		serviceURL = newServiceURL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_URL,
					oldServiceURL, serviceURL));
	}

	@Override
	public String getServiceID() {
		return serviceID;
	}

	@Override
	public void setServiceID(String newServiceID) {
		String oldServiceID = serviceID;
		serviceID = newServiceID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_ID,
					oldServiceID, serviceID));
	}

	@Override
	public String getStatusCodeMajor() {
		return statusCodeMajor;
	}

	@Override
	public void setStatusCodeMajor(String newStatusCodeMajor) {
		String oldStatusCodeMajor = statusCodeMajor;
		statusCodeMajor = newStatusCodeMajor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MAJOR,
					oldStatusCodeMajor, statusCodeMajor));
	}

	@Override
	public String getStatusCodeMinor() {
		return statusCodeMinor;
	}

	@Override
	public void setStatusCodeMinor(String newStatusCodeMinor) {
		String oldStatusCodeMinor = statusCodeMinor;
		statusCodeMinor = newStatusCodeMinor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MINOR,
					oldStatusCodeMinor, statusCodeMinor));
	}

	@Override
	public double getStatusValue() {
		return statusValue;
	}

	/**
	 * setStatusValue(2.5) on a fresh object sends old 0.0, new 2.5, and an is-set change of true
	 * because the flag was false. Calling it again with 2.5 sends the same values with an is-set
	 * change of false.
	 */
	@Override
	public void setStatusValue(double newStatusValue) {
		double oldStatusValue = statusValue;
		statusValue = newStatusValue;
		boolean oldStatusValueESet = statusValueESet;
		statusValueESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_VALUE,
					oldStatusValue, statusValue, !oldStatusValueESet));
	}

	/**
	 * Restores the 0.0 default and clears the flag. The UNSET notification marks an is-set change
	 * only if the value was set before, so unsetting an already-unset value reports none.
	 */
	@Override
	public void unsetStatusValue() {
		double oldStatusValue = statusValue;
		boolean oldStatusValueESet = statusValueESet;
		statusValue = STATUS_VALUE_EDEFAULT;
		statusValueESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_VALUE,
					oldStatusValue, STATUS_VALUE_EDEFAULT,
					oldStatusValueESet));
	}

	/**
	 * Returns the flag rather than comparing with the default, so a value explicitly set to 0.0
	 * still reports true.
	 */
	@Override
	public boolean isSetStatusValue() {
		return statusValueESet;
	}

	@Override
	public String getShortDescription() {
		return shortDescription;
	}

	@Override
	public void setShortDescription(String newShortDescription) {
		String oldShortDescription = shortDescription;
		shortDescription = newShortDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SHORT_DESCRIPTION,
					oldShortDescription, shortDescription));
	}

	@Override
	public String getLongDescription() {
		return longDescription;
	}

	@Override
	public void setLongDescription(String newLongDescription) {
		String oldLongDescription = longDescription;
		longDescription = newLongDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__LONG_DESCRIPTION,
					oldLongDescription, longDescription));
	}

	@Override
	public Object getTimestamp() {
		return timestamp;
	}

	@Override
	public void setTimestamp(Object newTimestamp) {
		// No type check is made, so the notification passes through whatever object the caller
		// supplied.
		Object oldTimestamp = timestamp;
		timestamp = newTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__TIMESTAMP,
					oldTimestamp, timestamp));
	}

	@Override
	public long getValidityPeriodMilliseconds() {
		return validityPeriodMilliseconds;
	}

	@Override
	public void setValidityPeriodMilliseconds(long newValidityPeriodMilliseconds) {
		// Follows the same sequence as setStatusValue: store the value, remember the old flag, set
		// the flag, then notify with an is-set change only on the first set after an unset state.
		long oldValidityPeriodMilliseconds = validityPeriodMilliseconds;
		validityPeriodMilliseconds = newValidityPeriodMilliseconds;
		boolean oldValidityPeriodMillisecondsESet = validityPeriodMillisecondsESet;
		validityPeriodMillisecondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__VALIDITY_PERIOD_MILLISECONDS,
					oldValidityPeriodMilliseconds,
					validityPeriodMilliseconds,
					!oldValidityPeriodMillisecondsESet));
	}

	@Override
	public void unsetValidityPeriodMilliseconds() {
		// As in unsetStatusValue, the value returns to 0L and the flag is cleared; the
		// notification's is-set change reflects the flag's state before the call.
		long oldValidityPeriodMilliseconds = validityPeriodMilliseconds;
		boolean oldValidityPeriodMillisecondsESet = validityPeriodMillisecondsESet;
		validityPeriodMilliseconds = VALIDITY_PERIOD_MILLISECONDS_EDEFAULT;
		validityPeriodMillisecondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__VALIDITY_PERIOD_MILLISECONDS,
					oldValidityPeriodMilliseconds,
					VALIDITY_PERIOD_MILLISECONDS_EDEFAULT,
					oldValidityPeriodMillisecondsESet));
	}

	@Override
	public boolean isSetValidityPeriodMilliseconds() {
		return validityPeriodMillisecondsESet;
	}

	/**
	 * Returns each primitive attribute boxed, creating a new Double or Long object on every call.
	 * The resolve and coreType arguments only matter for IDs this class does not handle, which go
	 * to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__RECORD_ID:
			return getRecordID();
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_URL:
			return getServiceURL();
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_ID:
			return getServiceID();
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MAJOR:
			return getStatusCodeMajor();
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MINOR:
			return getStatusCodeMinor();
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_VALUE:
			return new Double(getStatusValue());
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SHORT_DESCRIPTION:
			return getShortDescription();
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__LONG_DESCRIPTION:
			return getLongDescription();
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__TIMESTAMP:
			return getTimestamp();
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__VALIDITY_PERIOD_MILLISECONDS:
			return new Long(getValidityPeriodMilliseconds());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the attribute's type before calling the typed setter. A wrong
	 * type, such as an Integer for the status value, throws ClassCastException. A null for either
	 * primitive case throws NullPointerException when it is unboxed.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__RECORD_ID:
			setRecordID((String) newValue);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_URL:
			setServiceURL((String) newValue);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_ID:
			setServiceID((String) newValue);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MAJOR:
			setStatusCodeMajor((String) newValue);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MINOR:
			setStatusCodeMinor((String) newValue);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_VALUE:
			setStatusValue(((Double) newValue).doubleValue());
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SHORT_DESCRIPTION:
			setShortDescription((String) newValue);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__LONG_DESCRIPTION:
			setLongDescription((String) newValue);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__TIMESTAMP:
			// The timestamp is stored uncast, so any object is accepted here.
			setTimestamp(newValue);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__VALIDITY_PERIOD_MILLISECONDS:
			setValidityPeriodMilliseconds(((Long) newValue).longValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Reference attributes are reset by calling the setter with the null default, which sends a
	 * SET notification rather than an UNSET one. The two primitives go through their unset methods
	 * so that their flags are cleared as well.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__RECORD_ID:
			setRecordID(RECORD_ID_EDEFAULT);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_URL:
			setServiceURL(SERVICE_URL_EDEFAULT);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_ID:
			setServiceID(SERVICE_ID_EDEFAULT);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MAJOR:
			setStatusCodeMajor(STATUS_CODE_MAJOR_EDEFAULT);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MINOR:
			setStatusCodeMinor(STATUS_CODE_MINOR_EDEFAULT);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_VALUE:
			unsetStatusValue();
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SHORT_DESCRIPTION:
			setShortDescription(SHORT_DESCRIPTION_EDEFAULT);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__LONG_DESCRIPTION:
			setLongDescription(LONG_DESCRIPTION_EDEFAULT);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__TIMESTAMP:
			setTimestamp(TIMESTAMP_EDEFAULT);
			return;
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__VALIDITY_PERIOD_MILLISECONDS:
			unsetValidityPeriodMilliseconds();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * For a reference attribute, set means "differs from its default"; since every default here is
	 * null, that reduces to a non-null check. The primitives ignore their values entirely and
	 * return their is-set flags.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__RECORD_ID:
			return RECORD_ID_EDEFAULT == null ? recordID != null
					: !RECORD_ID_EDEFAULT.equals(recordID);
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_URL:
			return SERVICE_URL_EDEFAULT == null ? serviceURL != null
					: !SERVICE_URL_EDEFAULT.equals(serviceURL);
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_ID:
			return SERVICE_ID_EDEFAULT == null ? serviceID != null
					: !SERVICE_ID_EDEFAULT.equals(serviceID);
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MAJOR:
			return STATUS_CODE_MAJOR_EDEFAULT == null ? statusCodeMajor != null
					: !STATUS_CODE_MAJOR_EDEFAULT.equals(statusCodeMajor);
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MINOR:
			return STATUS_CODE_MINOR_EDEFAULT == null ? statusCodeMinor != null
					: !STATUS_CODE_MINOR_EDEFAULT.equals(statusCodeMinor);
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_VALUE:
			return isSetStatusValue();
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__SHORT_DESCRIPTION:
			return SHORT_DESCRIPTION_EDEFAULT == null ? shortDescription != null
					: !SHORT_DESCRIPTION_EDEFAULT.equals(shortDescription);
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__LONG_DESCRIPTION:
			return LONG_DESCRIPTION_EDEFAULT == null ? longDescription != null
					: !LONG_DESCRIPTION_EDEFAULT.equals(longDescription);
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__TIMESTAMP:
			return TIMESTAMP_EDEFAULT == null ? timestamp != null
					: !TIMESTAMP_EDEFAULT.equals(timestamp);
		case CeladonCorePackage.DATA_SERVICE_STATUS_REPORT_TYPE__VALIDITY_PERIOD_MILLISECONDS:
			return isSetValidityPeriodMilliseconds();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text, because its attribute fields have not been loaded.
	 * Otherwise each attribute is appended in declaration order.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (recordID: ");
		result.append(recordID);
		result.append(", serviceURL: ");
		result.append(serviceURL);
		result.append(", serviceID: ");
		result.append(serviceID);
		result.append(", statusCodeMajor: ");
		result.append(statusCodeMajor);
		result.append(", statusCodeMinor: ");
		result.append(statusCodeMinor);
		result.append(", statusValue: ");
		// Reading the flag makes an unset status value print as "<unset>" rather than 0.0, while
		// an explicitly set 0.0 still prints 0.0.
		if (statusValueESet)
			result.append(statusValue);
		else
			result.append("<unset>");
		result.append(", shortDescription: ");
		result.append(shortDescription);
		result.append(", longDescription: ");
		result.append(longDescription);
		result.append(", timestamp: ");
		result.append(timestamp);
		result.append(", validityPeriodMilliseconds: ");
		// Uses the same flag check as above, so an unset validity period prints "<unset>" instead
		// of 0.
		if (validityPeriodMillisecondsESet)
			result.append(validityPeriodMilliseconds);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
