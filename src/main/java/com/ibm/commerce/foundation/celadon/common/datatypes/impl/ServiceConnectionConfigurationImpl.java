/*
 * Holds the settings for a connection to a remote service as an EMF-style data object. It has five
 * string features (configuration ID, service URL, service ID, user ID, password) and five numeric
 * timing and retry features, addressed by feature IDs 0 to 9. Each typed setter stores the new
 * value and then sends an ENotificationImpl with the old and new values, but only when
 * eNotificationRequired reports that listeners need it. The reflective eGet, eSet, eUnset and
 * eIsSet methods route each of those IDs to the typed accessors and pass any other ID to
 * EDataObjectImpl. Numeric features keep a separate set flag, so a value equal to its default can
 * still count as set, while a string counts as set only when it is non-null.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;
import com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The constructor is protected, so instances can be created only from this package or from a
 * subclass.
 */
public class ServiceConnectionConfigurationImpl extends EDataObjectImpl implements ServiceConnectionConfiguration 
{
	/**
	 * Constructor
	 */
	protected ServiceConnectionConfigurationImpl() 
	{
		super();
	}
	
	private static final long serialVersionUID = 1L;
	/**
	 * Supplies the metadata class for this object. The numeric feature IDs used in the
	 * notifications and reflective switches below refer to features of this class, so they must
	 * stay in step with its feature order.
	 */
	protected EClass eStaticClass() 
	{ 
		return CeladonCommonPackage.Literals.SERVICE_CONNECTION_CONFIGURATION; 
	}
	
	/**
	 * This null default is shared by the field initializer, eUnset and eIsSet. Because it is null,
	 * eIsSet for this feature reduces to a non-null check.
	 */
	protected static final String CONFIGURATION_ID_EDEFAULT = null;
	
	protected String configurationID = CONFIGURATION_ID_EDEFAULT;

	public String getConfigurationID() {	
		return configurationID; 
	}

	public void setConfigurationID(String newConfigurationID) 
	{
		String oldConfigurationID = configurationID;
		configurationID = newConfigurationID;
		// The field is assigned before the listener check, so a listener already sees the new
		// value through the getter. No equality check is made, so setting the same value again
		// still sends a SET notification.
		if (eNotificationRequired()) {
			// Feature ID 0 must match case 0 in eGet, eSet, eUnset and eIsSet. Each later setter
			// uses its own ID in the same way.
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldConfigurationID, configurationID));
		}
	}

	protected static final String SERVICE_URL_EDEFAULT = null;
	
	protected String serviceURL = SERVICE_URL_EDEFAULT;

	public String getServiceURL() {	return serviceURL; }

	public void setServiceURL(String newServiceURL) {
		String oldServiceURL = serviceURL;
		serviceURL = newServiceURL;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldServiceURL, serviceURL));
		}
	}
	
	protected static final String SERVICE_ID_EDEFAULT = null;

	protected String serviceID = SERVICE_ID_EDEFAULT;

	public String getServiceID() {	
		return serviceID;
	}

	public void setServiceID(String newServiceID) 
	{
		String oldServiceID = serviceID;
		serviceID = newServiceID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldServiceID, serviceID));
		}
	}
	
	protected static final String SERVICE_USER_ID_EDEFAULT = null;

	protected String serviceUserID = SERVICE_USER_ID_EDEFAULT;

	public String getServiceUserID() {	
		return serviceUserID;
	}

	public void setServiceUserID(String newServiceUserID) 
	{
		String oldServiceUserID = serviceUserID;
		serviceUserID = newServiceUserID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldServiceUserID, serviceUserID));
		}
	}
	
	protected static final String SERVICE_PASSWORD_EDEFAULT = null;

	/**
	 * The password is stored and returned as given. Only toString masks it.
	 */
	protected String servicePassword = SERVICE_PASSWORD_EDEFAULT;

	public String getServicePassword() {	
		return servicePassword;
	}

	public void setServicePassword(String newServicePassword) 
	{
		String oldServicePassword = servicePassword;
		servicePassword = newServicePassword;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldServicePassword, servicePassword));
		}
	}

	/**
	 * This 0 is only the starting and restored value. Whether the feature counts as set is decided
	 * by the flag below, not by this value.
	 */
	protected static final long LISTENER_CONNECTION_HOLD_PERIOD_MILLISECONDS_EDEFAULT = 0L;

	protected long listenerConnectionHoldPeriodMilliseconds = LISTENER_CONNECTION_HOLD_PERIOD_MILLISECONDS_EDEFAULT;

	/**
	 * Records whether the hold period was assigned through the setter. It decides isSet, eIsSet
	 * and whether toString prints the number or "<unset>".
	 */
	protected boolean listenerConnectionHoldPeriodMillisecondsESet = false;
	
	public long getListenerConnectionHoldPeriodMilliseconds() {
		return listenerConnectionHoldPeriodMilliseconds;
	}

	public void setListenerConnectionHoldPeriodMilliseconds(long newListenerConnectionHoldPeriodMilliseconds) {
		long oldListenerConnectionHoldPeriodMilliseconds = listenerConnectionHoldPeriodMilliseconds;
		listenerConnectionHoldPeriodMilliseconds = newListenerConnectionHoldPeriodMilliseconds;
		boolean oldListenerConnectionHoldPeriodMillisecondsESet = listenerConnectionHoldPeriodMillisecondsESet;
		// The flag is raised on every call, including one that passes 0. On a fresh object,
		// setting 0 leaves the value unchanged but makes
		// isSetListenerConnectionHoldPeriodMilliseconds return true.
		listenerConnectionHoldPeriodMillisecondsESet = true;
		if (eNotificationRequired()) {
			// The last argument is true only when this call moves the feature from unset to set,
			// such as the first call after construction or after an unset. This lets listeners
			// tell a first assignment from a change of value.
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldListenerConnectionHoldPeriodMilliseconds, listenerConnectionHoldPeriodMilliseconds, !oldListenerConnectionHoldPeriodMillisecondsESet));
		}
	}

	/**
	 * Restores 0 and clears the flag. The notification's last argument is the previous flag, so
	 * unsetting a feature that was never set reports no change in set state.
	 */
	public void unsetListenerConnectionHoldPeriodMilliseconds() {
		long oldListenerConnectionHoldPeriodMilliseconds = listenerConnectionHoldPeriodMilliseconds;
		boolean oldListenerConnectionHoldPeriodMillisecondsESet = listenerConnectionHoldPeriodMillisecondsESet;
		listenerConnectionHoldPeriodMilliseconds = LISTENER_CONNECTION_HOLD_PERIOD_MILLISECONDS_EDEFAULT;
		listenerConnectionHoldPeriodMillisecondsESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldListenerConnectionHoldPeriodMilliseconds, LISTENER_CONNECTION_HOLD_PERIOD_MILLISECONDS_EDEFAULT, oldListenerConnectionHoldPeriodMillisecondsESet));
		}
	}

	/**
	 * Reads only the flag and never the stored value.
	 */
	public boolean isSetListenerConnectionHoldPeriodMilliseconds() {
		return listenerConnectionHoldPeriodMillisecondsESet;
	}

	/**
	 * Feature ID 6 follows the same value-plus-flag pattern as the hold period.
	 */
	protected static final long CONNECTION_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT = 0L;

	protected long connectionStatusCheckPeriodMilliseconds = CONNECTION_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT;

	protected boolean connectionStatusCheckPeriodMillisecondsESet = false;
	
	public long getConnectionStatusCheckPeriodMilliseconds() {
		return connectionStatusCheckPeriodMilliseconds;
	}

	public void setConnectionStatusCheckPeriodMilliseconds(long newConnectionStatusCheckPeriodMilliseconds) {
		long oldConnectionStatusCheckPeriodMilliseconds = connectionStatusCheckPeriodMilliseconds;
		connectionStatusCheckPeriodMilliseconds = newConnectionStatusCheckPeriodMilliseconds;
		boolean oldConnectionStatusCheckPeriodMillisecondsESet = connectionStatusCheckPeriodMillisecondsESet;
		connectionStatusCheckPeriodMillisecondsESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldConnectionStatusCheckPeriodMilliseconds, connectionStatusCheckPeriodMilliseconds, !oldConnectionStatusCheckPeriodMillisecondsESet));
		}
	}

	public void unsetConnectionStatusCheckPeriodMilliseconds() {
		long oldConnectionStatusCheckPeriodMilliseconds = connectionStatusCheckPeriodMilliseconds;
		boolean oldConnectionStatusCheckPeriodMillisecondsESet = connectionStatusCheckPeriodMillisecondsESet;
		connectionStatusCheckPeriodMilliseconds = CONNECTION_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT;
		connectionStatusCheckPeriodMillisecondsESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldConnectionStatusCheckPeriodMilliseconds, CONNECTION_STATUS_CHECK_PERIOD_MILLISECONDS_EDEFAULT, oldConnectionStatusCheckPeriodMillisecondsESet));
		}
	}

	public boolean isSetConnectionStatusCheckPeriodMilliseconds() {
		return connectionStatusCheckPeriodMillisecondsESet;
	}
	
	/**
	 * Feature ID 7 follows the same value-plus-flag pattern. For example,
	 * setConnectionRetryPeriodMilliseconds(5000) followed by the unset method leaves 0 with the
	 * flag cleared.
	 */
	protected static final long CONNECTION_RETRY_PERIOD_MILLISECONDS_EDEFAULT = 0L;

	protected long connectionRetryPeriodMilliseconds = CONNECTION_RETRY_PERIOD_MILLISECONDS_EDEFAULT;

	protected boolean connectionRetryPeriodMillisecondsESet = false;
	
	public long getConnectionRetryPeriodMilliseconds() {
		return connectionRetryPeriodMilliseconds;
	}

	public void setConnectionRetryPeriodMilliseconds(long newConnectionRetryPeriodMilliseconds) {
		long oldConnectionRetryPeriodMilliseconds = connectionRetryPeriodMilliseconds;
		connectionRetryPeriodMilliseconds = newConnectionRetryPeriodMilliseconds;
		boolean oldConnectionRetryPeriodMillisecondsESet = connectionRetryPeriodMillisecondsESet;
		connectionRetryPeriodMillisecondsESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldConnectionRetryPeriodMilliseconds, connectionRetryPeriodMilliseconds, !oldConnectionRetryPeriodMillisecondsESet));
		}
	}

	public void unsetConnectionRetryPeriodMilliseconds() {
		long oldConnectionRetryPeriodMilliseconds = connectionRetryPeriodMilliseconds;
		boolean oldConnectionRetryPeriodMillisecondsESet = connectionRetryPeriodMillisecondsESet;
		connectionRetryPeriodMilliseconds = CONNECTION_RETRY_PERIOD_MILLISECONDS_EDEFAULT;
		connectionRetryPeriodMillisecondsESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldConnectionRetryPeriodMilliseconds, CONNECTION_RETRY_PERIOD_MILLISECONDS_EDEFAULT, oldConnectionRetryPeriodMillisecondsESet));
		}
	}

	public boolean isSetConnectionRetryPeriodMilliseconds() {
		return connectionRetryPeriodMillisecondsESet;
	}

	/**
	 * This is the only numeric feature held as an int rather than a long. eGet boxes it as
	 * Integer, and eSet requires an Integer for it.
	 */
	protected static final int CONNECTION_ATTEMPTS_PER_RETRY_PERIOD_EDEFAULT = 0;

	protected int connectionAttemptsPerRetryPeriod = CONNECTION_ATTEMPTS_PER_RETRY_PERIOD_EDEFAULT;

	protected boolean connectionAttemptsPerRetryPeriodESet = false;
	
	public int getConnectionAttemptsPerRetryPeriod() {
		return connectionAttemptsPerRetryPeriod;
	}

	public void setConnectionAttemptsPerRetryPeriod(int newConnectionAttemptsPerRetryPeriod) {
		int oldConnectionAttemptsPerRetryPeriod = connectionAttemptsPerRetryPeriod;
		connectionAttemptsPerRetryPeriod = newConnectionAttemptsPerRetryPeriod;
		boolean oldConnectionAttemptsPerRetryPeriodESet = connectionAttemptsPerRetryPeriodESet;
		connectionAttemptsPerRetryPeriodESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldConnectionAttemptsPerRetryPeriod, connectionAttemptsPerRetryPeriod, !oldConnectionAttemptsPerRetryPeriodESet));
		}
	}

	public void unsetConnectionAttemptsPerRetryPeriod() {
		int oldConnectionAttemptsPerRetryPeriod = connectionAttemptsPerRetryPeriod;
		boolean oldConnectionAttemptsPerRetryPeriodESet = connectionAttemptsPerRetryPeriodESet;
		connectionAttemptsPerRetryPeriod = CONNECTION_ATTEMPTS_PER_RETRY_PERIOD_EDEFAULT;
		connectionAttemptsPerRetryPeriodESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldConnectionAttemptsPerRetryPeriod, CONNECTION_ATTEMPTS_PER_RETRY_PERIOD_EDEFAULT, oldConnectionAttemptsPerRetryPeriodESet));
		}
	}

	public boolean isSetConnectionAttemptsPerRetryPeriod() {
		return connectionAttemptsPerRetryPeriodESet;
	}
	
	/**
	 * Feature ID 9 follows the same value-plus-flag pattern as the other numeric features.
	 */
	protected static final long CONNECTION_RETRY_SPACING_MILLISECONDS_EDEFAULT = 0L;

	protected long connectionRetrySpacingMilliseconds = CONNECTION_RETRY_SPACING_MILLISECONDS_EDEFAULT;

	protected boolean connectionRetrySpacingMillisecondsESet = false;
	
	public long getConnectionRetrySpacingMilliseconds() {
		return connectionRetrySpacingMilliseconds;
	}

	public void setConnectionRetrySpacingMilliseconds(long newConnectionRetrySpacingMilliseconds) {
		long oldConnectionRetrySpacingMilliseconds = connectionRetrySpacingMilliseconds;
		connectionRetrySpacingMilliseconds = newConnectionRetrySpacingMilliseconds;
		boolean oldConnectionRetrySpacingMillisecondsESet = connectionRetrySpacingMillisecondsESet;
		connectionRetrySpacingMillisecondsESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldConnectionRetrySpacingMilliseconds, connectionRetrySpacingMilliseconds, !oldConnectionRetrySpacingMillisecondsESet));
		}
	}

	public void unsetConnectionRetrySpacingMilliseconds() {
		long oldConnectionRetrySpacingMilliseconds = connectionRetrySpacingMilliseconds;
		boolean oldConnectionRetrySpacingMillisecondsESet = connectionRetrySpacingMillisecondsESet;
		connectionRetrySpacingMilliseconds = CONNECTION_RETRY_SPACING_MILLISECONDS_EDEFAULT;
		connectionRetrySpacingMillisecondsESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldConnectionRetrySpacingMilliseconds, CONNECTION_RETRY_SPACING_MILLISECONDS_EDEFAULT, oldConnectionRetrySpacingMillisecondsESet));
		}
	}

	public boolean isSetConnectionRetrySpacingMilliseconds() {
		return connectionRetrySpacingMillisecondsESet;
	}
	
	/**
	 * Boxes primitive values as Long or Integer for reflective callers. The case order of 6, 7, 8,
	 * 5, 9 has no effect because every case returns at once. resolve and coreType matter only for
	 * IDs handed to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getConfigurationID();
			case 1:
				return getServiceURL();
			case 2:
				return getServiceID();
			case 3:
				return getServiceUserID();
			case 4:
				return getServicePassword();
			case 6:
				return new Long(getConnectionStatusCheckPeriodMilliseconds());
			case 7:
				return new Long(getConnectionRetryPeriodMilliseconds());
			case 8:
				return new Integer(getConnectionAttemptsPerRetryPeriod());
			case 5:
				return new Long(getListenerConnectionHoldPeriodMilliseconds());
			case 9:
				return new Long(getConnectionRetrySpacingMilliseconds());
		}
		// Any ID outside 0 to 9 refers to an inherited feature and is answered by EDataObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}
	
	/**
	 * Casts newValue to the feature's type and unboxes numbers, so features 5, 6, 7 and 9 need a
	 * Long and feature 8 needs an Integer. An Integer passed for a long feature throws
	 * ClassCastException, and null for a numeric feature throws NullPointerException on unboxing.
	 * Null for a string feature is accepted.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setConfigurationID((String)newValue);
				return;
			case 1:
				setServiceURL((String)newValue);
				return;
			case 2:
				setServiceID((String)newValue);
				return;
			case 3:
				setServiceUserID((String)newValue);
				return;
			case 4:
				setServicePassword((String)newValue);
				return;
			case 6:
				setConnectionStatusCheckPeriodMilliseconds((Long)newValue);
				return;
			case 7:
				setConnectionRetryPeriodMilliseconds((Long)newValue);
				return;
			case 8:
				setConnectionAttemptsPerRetryPeriod((Integer)newValue);
				return;
			case 5:
				setListenerConnectionHoldPeriodMilliseconds((Long)newValue);
				return;
			case 9:
				setConnectionRetrySpacingMilliseconds((Long)newValue);
				return;
		}
		// IDs not matched above are set through the inherited implementation.
		super.eSet(featureID, newValue);
	}
	
	/**
	 * String features have no flag, so unsetting one means setting it back to its null default,
	 * which sends a SET notification rather than UNSET. Numeric features go through their unset
	 * methods, which clear the flag and send UNSET.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setConfigurationID(CONFIGURATION_ID_EDEFAULT);
				return;
			case 1:
				setServiceURL(SERVICE_URL_EDEFAULT);
				return;
			case 2:
				setServiceID(SERVICE_ID_EDEFAULT);
				return;
			case 3:
				setServiceUserID(SERVICE_USER_ID_EDEFAULT);
				return;
			case 4:
				setServicePassword(SERVICE_PASSWORD_EDEFAULT);
				return;
			case 6:
				unsetConnectionStatusCheckPeriodMilliseconds();
				return;
			case 7:
				unsetConnectionRetryPeriodMilliseconds();
				return;
			case 8:
				unsetConnectionAttemptsPerRetryPeriod();
				return;
			case 5:
				unsetListenerConnectionHoldPeriodMilliseconds();
				return;
			case 9:
				unsetConnectionRetrySpacingMilliseconds();
				return;
		}
		// Unset requests for IDs not matched above are passed to the superclass.
		super.eUnset(featureID);
	}

	/**
	 * Two rules apply here. A string is set when it differs from its default, and a number is set
	 * when its flag is raised.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With the default null, this is configurationID != null, and the equals branch is
				// never reached. After setConfigurationID(null) or eUnset(0), the feature reports
				// not set.
				return CONFIGURATION_ID_EDEFAULT == null ? configurationID != null : !CONFIGURATION_ID_EDEFAULT.equals(configurationID);
			case 1:
				return SERVICE_URL_EDEFAULT == null ? serviceURL != null : !SERVICE_URL_EDEFAULT.equals(serviceURL);
			case 2:
				return SERVICE_ID_EDEFAULT == null ? serviceID != null : !SERVICE_ID_EDEFAULT.equals(serviceID);
			case 3:
				return SERVICE_USER_ID_EDEFAULT == null ? serviceUserID != null : !SERVICE_USER_ID_EDEFAULT.equals(serviceUserID);
			case 4:
				return SERVICE_PASSWORD_EDEFAULT == null ? servicePassword != null : !SERVICE_PASSWORD_EDEFAULT.equals(servicePassword);
			case 6:
				// Answered from the flag. A 0 assigned through the setter counts as set, while the
				// initial 0 does not.
				return isSetConnectionStatusCheckPeriodMilliseconds();
			case 7:
				return isSetConnectionRetryPeriodMilliseconds();
			case 8:
				return isSetConnectionAttemptsPerRetryPeriod();
			case 5:
				return isSetListenerConnectionHoldPeriodMilliseconds();
			case 9:
				return isSetConnectionRetrySpacingMilliseconds();
		}
		// Set-state queries for inherited features go to EDataObjectImpl.
		return super.eIsSet(featureID);
	}

	/**
	 * Appends the feature values to the superclass text. For example, a fresh object whose only
	 * change is a retry period of 5000 prints strings as null, the retry period as 5000 and every
	 * other number as "<unset>".
	 */
	public String toString() 
	{
		// For a proxy, only the superclass text is returned and the fields are not read.
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (configurationID: ");
		result.append(configurationID);
		result.append(", serviceURL: ");
		result.append(serviceURL);
		result.append(", serviceID: ");
		result.append(serviceID);
		result.append(", serviceUserID: ");
		result.append(serviceUserID);
		result.append(", servicePassword: ");
		// A non-null password is always shown as eight asterisks, so neither its text nor its
		// length appears. A null password prints "null".
		result.append(servicePassword == null ? "null" : "********");
		result.append(", listenerConnectionHoldPeriodMilliseconds: ");
		// The flag, not the value, decides what is printed, so an assigned 0 shows as 0 and a
		// never-assigned 0 shows as "<unset>".
		if (listenerConnectionHoldPeriodMillisecondsESet) {
			result.append(listenerConnectionHoldPeriodMilliseconds);
		}
		else {
			result.append("<unset>");
		}
		result.append(", connectionStatusCheckPeriodMilliseconds: ");
		if (connectionStatusCheckPeriodMillisecondsESet) {
			result.append(connectionStatusCheckPeriodMilliseconds);
		}
		else {
			result.append("<unset>");
		}
		result.append(", connectionRetryPeriodMilliseconds: ");
		if (connectionRetryPeriodMillisecondsESet) {
			result.append(connectionRetryPeriodMilliseconds);
		}
		else {
			result.append("<unset>");
		}
		result.append(", connectionAttemptsPerRetryPeriod: ");
		if (connectionAttemptsPerRetryPeriodESet) {
			result.append(connectionAttemptsPerRetryPeriod);
		}
		else {
			result.append("<unset>");
		}
		result.append(", connectionRetrySpacingMilliseconds: ");
		if (connectionRetrySpacingMillisecondsESet) {
			result.append(connectionRetrySpacingMilliseconds);
		}
		else {
			result.append("<unset>");
		}
		result.append(')');
		return result.toString();
	}
}
