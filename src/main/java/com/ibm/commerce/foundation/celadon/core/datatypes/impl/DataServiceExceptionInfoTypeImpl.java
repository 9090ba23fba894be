/*
 * Holds the seven values of one data service exception record (exception ID, source ID, service
 * URL, service ID, exception type, message and timestamp) as an EMF data object. Each value lives
 * in a field that its getter reads and its setter writes, and each setter sends a SET notification
 * with the old and new values when listeners need it. The reflective methods eGet, eSet, eUnset
 * and eIsSet map a feature id of CeladonCorePackage to those same getters and setters, so generic
 * EMF or SDO code and typed callers see one state. Ids that match no field here go to the
 * inherited handling.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes.impl;

import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceExceptionInfoType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>DataServiceExceptionInfoType</b>: the EMF implementation of {@link DataServiceExceptionInfoType}, its features held in fields
 * and reached by feature id through {@link CeladonCorePackage}.
 */
public class DataServiceExceptionInfoTypeImpl extends EDataObjectImpl implements DataServiceExceptionInfoType {
	private static final long serialVersionUID = 1L;
	/**
	 * Every default here is null, so a new object has all seven values unset, and eUnset puts each
	 * value back to null.
	 */
	protected static final String EXCEPTION_ID_EDEFAULT = null;
	protected String exceptionID = EXCEPTION_ID_EDEFAULT;
	protected static final String SOURCE_ID_EDEFAULT = null;
	protected String sourceID = SOURCE_ID_EDEFAULT;
	protected static final String SERVICE_URL_EDEFAULT = null;
	protected String serviceURL = SERVICE_URL_EDEFAULT;
	protected static final String SERVICE_ID_EDEFAULT = null;
	protected String serviceID = SERVICE_ID_EDEFAULT;
	protected static final String EXCEPTION_TYPE_EDEFAULT = null;
	protected String exceptionType = EXCEPTION_TYPE_EDEFAULT;
	protected static final String MESSAGE_EDEFAULT = null;
	protected String message = MESSAGE_EDEFAULT;
	/**
	 * The timestamp is typed Object, so it takes any value, and eSet passes it through without a
	 * cast.
	 */
	protected static final Object TIMESTAMP_EDEFAULT = null;
	protected Object timestamp = TIMESTAMP_EDEFAULT;
	/**
	 * Protected, so code outside this package and its subclasses cannot call it directly.
	 */
	protected DataServiceExceptionInfoTypeImpl() {
		super();
	}

	/**
	 * Ties this instance to its EClass in CeladonCorePackage; the feature ids in the reflective
	 * switches below are numbered against that class.
	 */
	protected EClass eStaticClass() {
		return CeladonCorePackage.Literals.DATA_SERVICE_EXCEPTION_INFO_TYPE;
	}

	public String getExceptionID() {
		return exceptionID;
	}

	public void setExceptionID(String newExceptionID) {
		// The old value is kept before the write so the notification can carry both. The field
		// changes even when nobody listens, and a notification is sent even when the new value
		// equals the old one.
		String oldExceptionID = exceptionID;
		exceptionID = newExceptionID;
		// In EMF, eNotificationRequired is true only when adapters are attached and delivery is
		// on, so no notification object is built for a write that nobody would receive.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_ID, oldExceptionID, exceptionID));
	}

	public String getSourceID() {
		return sourceID;
	}

	public void setSourceID(String newSourceID) {
		String oldSourceID = sourceID;
		sourceID = newSourceID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SOURCE_ID, oldSourceID, sourceID));
	}

	public String getServiceURL() {
		return serviceURL;
	}

	public void setServiceURL(String newServiceURL) {
		String oldServiceURL = serviceURL;
		serviceURL = newServiceURL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_URL, oldServiceURL, serviceURL));
	}

	public String getServiceID() {
		return serviceID;
	}

	public void setServiceID(String newServiceID) {
		String oldServiceID = serviceID;
		serviceID = newServiceID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_ID, oldServiceID, serviceID));
	}

	public String getExceptionType() {
		return exceptionType;
	}

	public void setExceptionType(String newExceptionType) {
		String oldExceptionType = exceptionType;
		exceptionType = newExceptionType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_TYPE, oldExceptionType, exceptionType));
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__MESSAGE, oldMessage, message));
	}

	public Object getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Object newTimestamp) {
		Object oldTimestamp = timestamp;
		timestamp = newTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__TIMESTAMP, oldTimestamp, timestamp));
	}

	/**
	 * Answers a feature's value by id. resolve and coreType do not change the answer for these
	 * plain attributes and only reach the inherited eGet. Each case reads through the getter
	 * rather than the field, so a subclass that overrides a getter changes reflective reads too.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_ID:
				return getExceptionID();
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SOURCE_ID:
				return getSourceID();
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_URL:
				return getServiceURL();
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_ID:
				return getServiceID();
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_TYPE:
				return getExceptionType();
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__MESSAGE:
				return getMessage();
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__TIMESTAMP:
				return getTimestamp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Sets a feature by id through the typed setter, so reflective writes notify just as direct
	 * ones do. A non-String value for any of the six string features fails with a
	 * ClassCastException before the field changes.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_ID:
				setExceptionID((String)newValue);
				return;
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SOURCE_ID:
				setSourceID((String)newValue);
				return;
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_URL:
				setServiceURL((String)newValue);
				return;
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_ID:
				setServiceID((String)newValue);
				return;
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_TYPE:
				setExceptionType((String)newValue);
				return;
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__MESSAGE:
				setMessage((String)newValue);
				return;
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__TIMESTAMP:
				setTimestamp(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the null default through the setter, so it also notifies; afterwards eIsSet
	 * answers false for that feature.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_ID:
				setExceptionID(EXCEPTION_ID_EDEFAULT);
				return;
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SOURCE_ID:
				setSourceID(SOURCE_ID_EDEFAULT);
				return;
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_URL:
				setServiceURL(SERVICE_URL_EDEFAULT);
				return;
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_ID:
				setServiceID(SERVICE_ID_EDEFAULT);
				return;
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_TYPE:
				setExceptionType(EXCEPTION_TYPE_EDEFAULT);
				return;
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__MESSAGE:
				setMessage(MESSAGE_EDEFAULT);
				return;
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__TIMESTAMP:
				setTimestamp(TIMESTAMP_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default. Because every default is null,
	 * that means non-null, so setMessage(null) leaves message unset, the same as eUnset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_ID:
				return EXCEPTION_ID_EDEFAULT == null ? exceptionID != null : !EXCEPTION_ID_EDEFAULT.equals(exceptionID);
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SOURCE_ID:
				return SOURCE_ID_EDEFAULT == null ? sourceID != null : !SOURCE_ID_EDEFAULT.equals(sourceID);
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_URL:
				return SERVICE_URL_EDEFAULT == null ? serviceURL != null : !SERVICE_URL_EDEFAULT.equals(serviceURL);
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_ID:
				return SERVICE_ID_EDEFAULT == null ? serviceID != null : !SERVICE_ID_EDEFAULT.equals(serviceID);
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_TYPE:
				return EXCEPTION_TYPE_EDEFAULT == null ? exceptionType != null : !EXCEPTION_TYPE_EDEFAULT.equals(exceptionType);
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__MESSAGE:
				return MESSAGE_EDEFAULT == null ? message != null : !MESSAGE_EDEFAULT.equals(message);
			case CeladonCorePackage.DATA_SERVICE_EXCEPTION_INFO_TYPE__TIMESTAMP:
				return TIMESTAMP_EDEFAULT == null ? timestamp != null : !TIMESTAMP_EDEFAULT.equals(timestamp);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// An unresolved proxy prints only the inherited form, without the field values.
		if (eIsProxy()) return super.toString();

		// Example: exceptionID "E1" with all other values null gives the inherited text followed
		// by " (exceptionID: E1, sourceID: null, serviceURL: null, serviceID: null, exceptionType:
		// null, message: null, timestamp: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (exceptionID: ");
		result.append(exceptionID);
		result.append(", sourceID: ");
		result.append(sourceID);
		result.append(", serviceURL: ");
		result.append(serviceURL);
		result.append(", serviceID: ");
		result.append(serviceID);
		result.append(", exceptionType: ");
		result.append(exceptionType);
		result.append(", message: ");
		result.append(message);
		result.append(", timestamp: ");
		result.append(timestamp);
		result.append(')');
		return result.toString();
	}
} // DataServiceExceptionInfoTypeImpl
