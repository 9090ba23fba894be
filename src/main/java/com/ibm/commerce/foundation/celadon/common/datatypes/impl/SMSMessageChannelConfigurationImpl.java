/*
 * An EMF/SDO data object that holds the settings of an SMS message channel: two string IDs, two
 * millisecond periods that track whether they were ever set explicitly, and four contained child
 * configurations. Typed getters and setters keep the state. When adapters are listening, each
 * change produces an EMF notification. The reflective eGet, eSet, eUnset and eIsSet methods map
 * feature IDs 0 to 7 onto those typed methods and pass any other ID to EDataObjectImpl. Replacing
 * a contained child runs in a fixed order: detach the old child, attach the new one, store the
 * field through basicSet, then dispatch every collected notification once.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;
import com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration;
import com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration;
import com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration;
import com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Because it extends EDataObjectImpl, an instance is an EMF object and an SDO DataObject at once,
 * so it can be read and written through these typed methods or through the reflective feature-ID
 * switches below.
 */
public class SMSMessageChannelConfigurationImpl extends EDataObjectImpl implements SMSMessageChannelConfiguration {
	/**
	 * Protected, so code outside the package or subclasses cannot construct it directly; every
	 * field starts at its EDEFAULT value and both isSet flags start false.
	 */
	protected SMSMessageChannelConfigurationImpl() {
		super();
	}

	/**
	 * Gives the EMF base class the metaclass this implementation stands for; reflective lookups by
	 * feature ID rely on it when no other EClass has been assigned.
	 */
	protected EClass eStaticClass() {
		return CeladonCommonPackage.Literals.SMS_MESSAGE_CHANNEL_CONFIGURATION;
	}

	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getConfigurationID() <em>Configuration ID</em>}' attribute.
	 * @see #getConfigurationID()
	 */
	protected static final String CONFIGURATION_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getConfigurationID() <em>Configuration ID</em>}' attribute.
	 * @see #getConfigurationID()
	 */
	protected String configurationID = CONFIGURATION_ID_EDEFAULT;

	@Override
	public String getConfigurationID() {
		return configurationID;
	}

	/**
	 * The default value of the '{@link #getChannelID() <em>Channel ID</em>}' attribute.
	 * @see #getChannelID()
	 */
	protected static final String CHANNEL_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getChannelID() <em>Channel ID</em>}' attribute.
	 * @see #getChannelID()
	 */
	protected String channelID = CHANNEL_ID_EDEFAULT;

	/**
	 * Unlike the two period attributes, this string has no separate set flag: eIsSet treats it as
	 * set exactly when it is non-null, so passing null makes it read as unset again.
	 */
	@Override
	public void setConfigurationID(String newConfigurationID) {
		String oldConfigurationID = configurationID;
		configurationID = newConfigurationID;
		// The notification object is only allocated when some adapter is listening, so a plain
		// write costs just the field assignment; 0 is the feature ID that eGet, eSet and eIsSet
		// also use for this attribute.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldConfigurationID, configurationID));
	}

	@Override
	public String getChannelID() {
		return channelID;
	}

	/**
	 * Works the same way as setConfigurationID, but notifies under feature ID 1.
	 */
	@Override
	public void setChannelID(String newChannelID) {
		String oldChannelID = channelID;
		channelID = newChannelID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldChannelID, channelID));
	}

	/**
	 * The default value of the '{@link #getStatusReportHeartbeatPeriodMilliseconds() <em>Status Report Heartbeat Period Milliseconds</em>}' attribute.
	 * @see #getStatusReportHeartbeatPeriodMilliseconds()
	 */
	protected static final long STATUS_REPORT_HEARTBEAT_PERIOD_MILLISECONDS_EDEFAULT = 0L;
	/**
	 * The cached value of the '{@link #getStatusReportHeartbeatPeriodMilliseconds() <em>Status Report Heartbeat Period Milliseconds</em>}' attribute.
	 * @see #getStatusReportHeartbeatPeriodMilliseconds()
	 */
	protected long statusReportHeartbeatPeriodMilliseconds = STATUS_REPORT_HEARTBEAT_PERIOD_MILLISECONDS_EDEFAULT;

	/**
	 * This is true if the Status Report Heartbeat Period Milliseconds attribute has been set.
	 */
	protected boolean statusReportHeartbeatPeriodMillisecondsESet;

	/**
	 * Returns 0 both when the value was never set and when it was explicitly set to 0; use
	 * isSetStatusReportHeartbeatPeriodMilliseconds to tell these apart.
	 */
	@Override
	public long getStatusReportHeartbeatPeriodMilliseconds() {
		return statusReportHeartbeatPeriodMilliseconds;
	}

	@Override
	public void setStatusReportHeartbeatPeriodMilliseconds(long newStatusReportHeartbeatPeriodMilliseconds) {
		long oldStatusReportHeartbeatPeriodMilliseconds = statusReportHeartbeatPeriodMilliseconds;
		statusReportHeartbeatPeriodMilliseconds = newStatusReportHeartbeatPeriodMilliseconds;
		// The old flag is read before it is forced to true so that the notification can report
		// whether the set state changed. For example, the first call with 30000 reports a
		// set-state change, while a second call with 60000 does not.
		boolean oldStatusReportHeartbeatPeriodMillisecondsESet = statusReportHeartbeatPeriodMillisecondsESet;
		statusReportHeartbeatPeriodMillisecondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStatusReportHeartbeatPeriodMilliseconds, statusReportHeartbeatPeriodMilliseconds, !oldStatusReportHeartbeatPeriodMillisecondsESet));
	}

	/**
	 * Restores the default 0 and clears the flag, then sends an UNSET notification whose set-state
	 * change mirrors the old flag. Unsetting a value that was never set therefore reports no
	 * change of set state.
	 */
	@Override
	public void unsetStatusReportHeartbeatPeriodMilliseconds() {
		long oldStatusReportHeartbeatPeriodMilliseconds = statusReportHeartbeatPeriodMilliseconds;
		boolean oldStatusReportHeartbeatPeriodMillisecondsESet = statusReportHeartbeatPeriodMillisecondsESet;
		statusReportHeartbeatPeriodMilliseconds = STATUS_REPORT_HEARTBEAT_PERIOD_MILLISECONDS_EDEFAULT;
		statusReportHeartbeatPeriodMillisecondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldStatusReportHeartbeatPeriodMilliseconds, STATUS_REPORT_HEARTBEAT_PERIOD_MILLISECONDS_EDEFAULT, oldStatusReportHeartbeatPeriodMillisecondsESet));
	}

	/**
	 * Reads only the flag and never compares with the default, so after
	 * setStatusReportHeartbeatPeriodMilliseconds(0) this still returns true.
	 */
	@Override
	public boolean isSetStatusReportHeartbeatPeriodMilliseconds() {
		return statusReportHeartbeatPeriodMillisecondsESet;
	}

	/**
	 * The default value of the '{@link #getOutgoingMessageExpirationPeriodMilliseconds() <em>Outgoing Message Expiration Period Milliseconds</em>}' attribute.
	 * @see #getOutgoingMessageExpirationPeriodMilliseconds()
	 */
	protected static final long OUTGOING_MESSAGE_EXPIRATION_PERIOD_MILLISECONDS_EDEFAULT = 0L;
	/**
	 * The cached value of the '{@link #getOutgoingMessageExpirationPeriodMilliseconds() <em>Outgoing Message Expiration Period Milliseconds</em>}' attribute.
	 * @see #getOutgoingMessageExpirationPeriodMilliseconds()
	 */
	protected long outgoingMessageExpirationPeriodMilliseconds = OUTGOING_MESSAGE_EXPIRATION_PERIOD_MILLISECONDS_EDEFAULT;

	/**
	 * This is true if the Outgoing Message Expiration Period Milliseconds attribute has been set.
	 */
	protected boolean outgoingMessageExpirationPeriodMillisecondsESet;

	/**
	 * Same default-versus-explicit rule as the heartbeat period: a return of 0 alone does not show
	 * whether the value was ever set.
	 */
	@Override
	public long getOutgoingMessageExpirationPeriodMilliseconds() {
		return outgoingMessageExpirationPeriodMilliseconds;
	}

	@Override
	public void setOutgoingMessageExpirationPeriodMilliseconds(long newOutgoingMessageExpirationPeriodMilliseconds) {
		long oldOutgoingMessageExpirationPeriodMilliseconds = outgoingMessageExpirationPeriodMilliseconds;
		outgoingMessageExpirationPeriodMilliseconds = newOutgoingMessageExpirationPeriodMilliseconds;
		// Captures the previous flag before setting it true, so the SET notification for feature 3
		// reports a set-state change only the first time a value is assigned.
		boolean oldOutgoingMessageExpirationPeriodMillisecondsESet = outgoingMessageExpirationPeriodMillisecondsESet;
		outgoingMessageExpirationPeriodMillisecondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOutgoingMessageExpirationPeriodMilliseconds, outgoingMessageExpirationPeriodMilliseconds, !oldOutgoingMessageExpirationPeriodMillisecondsESet));
	}

	/**
	 * Resets to 0 and clears the flag; the UNSET notification carries the old value and the old
	 * flag so listeners can see what was removed.
	 */
	@Override
	public void unsetOutgoingMessageExpirationPeriodMilliseconds() {
		long oldOutgoingMessageExpirationPeriodMilliseconds = outgoingMessageExpirationPeriodMilliseconds;
		boolean oldOutgoingMessageExpirationPeriodMillisecondsESet = outgoingMessageExpirationPeriodMillisecondsESet;
		outgoingMessageExpirationPeriodMilliseconds = OUTGOING_MESSAGE_EXPIRATION_PERIOD_MILLISECONDS_EDEFAULT;
		outgoingMessageExpirationPeriodMillisecondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldOutgoingMessageExpirationPeriodMilliseconds, OUTGOING_MESSAGE_EXPIRATION_PERIOD_MILLISECONDS_EDEFAULT, oldOutgoingMessageExpirationPeriodMillisecondsESet));
	}

	@Override
	public boolean isSetOutgoingMessageExpirationPeriodMilliseconds() {
		return outgoingMessageExpirationPeriodMillisecondsESet;
	}

	/**
	 * The cached value of the '{@link #getSerialPortConfiguration() <em>Serial Port Configuration</em>}' containment reference.
	 * @see #getSerialPortConfiguration()
	 */
	protected SerialPortConfiguration serialPortConfiguration;

	@Override
	public SerialPortConfiguration getSerialPortConfiguration() {
		return serialPortConfiguration;
	}

	/**
	 * Only stores the field and queues a SET notification for feature 4; it does no container
	 * bookkeeping on either child. setSerialPortConfiguration and eInverseRemove do that
	 * bookkeeping before calling it.
	 */
	public NotificationChain basicSetSerialPortConfiguration(SerialPortConfiguration newSerialPortConfiguration, NotificationChain msgs) {
		SerialPortConfiguration oldSerialPortConfiguration = serialPortConfiguration;
		serialPortConfiguration = newSerialPortConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldSerialPortConfiguration, newSerialPortConfiguration);
			// If no chain exists yet, the new notification itself becomes the chain, since
			// ENotificationImpl is also a NotificationChain; later notifications are added to it.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSerialPortConfiguration(SerialPortConfiguration newSerialPortConfiguration) {
		// The comparison is by identity, so an equal but distinct object still counts as a
		// replacement and goes through detach and attach.
		if (newSerialPortConfiguration != serialPortConfiguration) {
			NotificationChain msgs = null;
			// The old child is detached first. EOPPOSITE_FEATURE_BASE minus 4 tells it that its
			// container link is this object's feature 4, not a bidirectional opposite.
			if (serialPortConfiguration != null)
				msgs = ((InternalEObject)serialPortConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			// Attaching the new child records this object as its container; any notifications this
			// raises join the same chain.
			if (newSerialPortConfiguration != null)
				msgs = ((InternalEObject)newSerialPortConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			// The field is written only after both children have updated their container links,
			// and all queued notifications go out in one dispatch at the end.
			msgs = basicSetSerialPortConfiguration(newSerialPortConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newSerialPortConfiguration, newSerialPortConfiguration));
	}

	/**
	 * The cached value of the '{@link #getModemConfiguration() <em>Modem Configuration</em>}' containment reference.
	 * @see #getModemConfiguration()
	 */
	protected GSMModemConfiguration modemConfiguration;

	@Override
	public GSMModemConfiguration getModemConfiguration() {
		return modemConfiguration;
	}

	/**
	 * Works like basicSetSerialPortConfiguration but for the modem child, feature 5; it leaves the
	 * container links to its callers.
	 */
	public NotificationChain basicSetModemConfiguration(GSMModemConfiguration newModemConfiguration, NotificationChain msgs) {
		GSMModemConfiguration oldModemConfiguration = modemConfiguration;
		modemConfiguration = newModemConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldModemConfiguration, newModemConfiguration);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setModemConfiguration(GSMModemConfiguration newModemConfiguration) {
		// Same detach, attach, store, dispatch order as the serial port setter, using feature 5 in
		// the EOPPOSITE_FEATURE_BASE offsets.
		if (newModemConfiguration != modemConfiguration) {
			NotificationChain msgs = null;
			if (modemConfiguration != null)
				msgs = ((InternalEObject)modemConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newModemConfiguration != null)
				msgs = ((InternalEObject)newModemConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetModemConfiguration(newModemConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newModemConfiguration, newModemConfiguration));
	}

	/**
	 * The cached value of the '{@link #getSMSMessageDataServiceConnectionConfiguration() <em>SMS Message Data Service Connection Configuration</em>}' containment reference.
	 * @see #getSMSMessageDataServiceConnectionConfiguration()
	 */
	protected ServiceConnectionConfiguration sMSMessageDataServiceConnectionConfiguration;

	@Override
	public ServiceConnectionConfiguration getSMSMessageDataServiceConnectionConfiguration() {
		return sMSMessageDataServiceConnectionConfiguration;
	}

	/**
	 * Stores the SMS message data service child as feature 6 and queues its notification; it
	 * shares the ServiceConnectionConfiguration type with feature 7 but has its own field.
	 */
	public NotificationChain basicSetSMSMessageDataServiceConnectionConfiguration(ServiceConnectionConfiguration newSMSMessageDataServiceConnectionConfiguration, NotificationChain msgs) {
		ServiceConnectionConfiguration oldSMSMessageDataServiceConnectionConfiguration = sMSMessageDataServiceConnectionConfiguration;
		sMSMessageDataServiceConnectionConfiguration = newSMSMessageDataServiceConnectionConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldSMSMessageDataServiceConnectionConfiguration, newSMSMessageDataServiceConnectionConfiguration);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSMSMessageDataServiceConnectionConfiguration(ServiceConnectionConfiguration newSMSMessageDataServiceConnectionConfiguration) {
		// The same ServiceConnectionConfiguration instance cannot be held in both feature 6 and
		// feature 7: attaching it here goes through eInverseAdd, which moves it under feature 6.
		if (newSMSMessageDataServiceConnectionConfiguration != sMSMessageDataServiceConnectionConfiguration) {
			NotificationChain msgs = null;
			if (sMSMessageDataServiceConnectionConfiguration != null)
				msgs = ((InternalEObject)sMSMessageDataServiceConnectionConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newSMSMessageDataServiceConnectionConfiguration != null)
				msgs = ((InternalEObject)newSMSMessageDataServiceConnectionConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetSMSMessageDataServiceConnectionConfiguration(newSMSMessageDataServiceConnectionConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newSMSMessageDataServiceConnectionConfiguration, newSMSMessageDataServiceConnectionConfiguration));
	}

	/**
	 * The cached value of the '{@link #getMonitoringDataServiceConnectionConfiguration() <em>Monitoring Data Service Connection Configuration</em>}' containment reference.
	 * @see #getMonitoringDataServiceConnectionConfiguration()
	 */
	protected ServiceConnectionConfiguration monitoringDataServiceConnectionConfiguration;

	@Override
	public ServiceConnectionConfiguration getMonitoringDataServiceConnectionConfiguration() {
		return monitoringDataServiceConnectionConfiguration;
	}

	/**
	 * Stores the monitoring data service child as feature 7; apart from the feature number, it
	 * behaves like the feature 6 version.
	 */
	public NotificationChain basicSetMonitoringDataServiceConnectionConfiguration(ServiceConnectionConfiguration newMonitoringDataServiceConnectionConfiguration, NotificationChain msgs) {
		ServiceConnectionConfiguration oldMonitoringDataServiceConnectionConfiguration = monitoringDataServiceConnectionConfiguration;
		monitoringDataServiceConnectionConfiguration = newMonitoringDataServiceConnectionConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldMonitoringDataServiceConnectionConfiguration, newMonitoringDataServiceConnectionConfiguration);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMonitoringDataServiceConnectionConfiguration(ServiceConnectionConfiguration newMonitoringDataServiceConnectionConfiguration) {
		// Detaches the old monitoring child, attaches the new one under feature 7, stores it and
		// dispatches once, in the same order as the other containment setters.
		if (newMonitoringDataServiceConnectionConfiguration != monitoringDataServiceConnectionConfiguration) {
			NotificationChain msgs = null;
			if (monitoringDataServiceConnectionConfiguration != null)
				msgs = ((InternalEObject)monitoringDataServiceConnectionConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newMonitoringDataServiceConnectionConfiguration != null)
				msgs = ((InternalEObject)newMonitoringDataServiceConnectionConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetMonitoringDataServiceConnectionConfiguration(newMonitoringDataServiceConnectionConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newMonitoringDataServiceConnectionConfiguration, newMonitoringDataServiceConnectionConfiguration));
	}

	/**
	 * Called when one of the four contained children is detached from this object, for example
	 * when it is moved under another container. It clears only the matching field through basicSet
	 * and does not call back into the child, so the detach does not loop back. Feature IDs outside
	 * 4 to 7 go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetSerialPortConfiguration(null, msgs);
			case 5:
				return basicSetModemConfiguration(null, msgs);
			case 6:
				return basicSetSMSMessageDataServiceConnectionConfiguration(null, msgs);
			case 7:
				return basicSetMonitoringDataServiceConnectionConfiguration(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags are ignored for this class's own features. The long
	 * attributes are returned boxed, so callers get a Long, never null, even when the value was
	 * never set.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getConfigurationID();
			case 1:
				return getChannelID();
			case 2:
				// Boxing happens on every call, so each read returns a new Long object; compare
				// the results with equals, not ==.
				return new Long(getStatusReportHeartbeatPeriodMilliseconds());
			case 3:
				return new Long(getOutgoingMessageExpirationPeriodMilliseconds());
			case 4:
				return getSerialPortConfiguration();
			case 5:
				return getModemConfiguration();
			case 6:
				return getSMSMessageDataServiceConnectionConfiguration();
			case 7:
				return getMonitoringDataServiceConnectionConfiguration();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Every value is cast to the feature's declared type, so a value of the wrong type throws
	 * ClassCastException. For features 2 and 3, a null value throws NullPointerException when it
	 * is unboxed.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setConfigurationID((String)newValue);
				return;
			case 1:
				setChannelID((String)newValue);
				return;
			case 2:
				// Going through the typed setter means a reflective write also sets the isSet flag
				// and sends the same notification as a direct call.
				setStatusReportHeartbeatPeriodMilliseconds(((Long)newValue).longValue());
				return;
			case 3:
				setOutgoingMessageExpirationPeriodMilliseconds(((Long)newValue).longValue());
				return;
			case 4:
				setSerialPortConfiguration((SerialPortConfiguration)newValue);
				return;
			case 5:
				setModemConfiguration((GSMModemConfiguration)newValue);
				return;
			case 6:
				setSMSMessageDataServiceConnectionConfiguration((ServiceConnectionConfiguration)newValue);
				return;
			case 7:
				setMonitoringDataServiceConnectionConfiguration((ServiceConnectionConfiguration)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The strings are reset to their null default through their setters, so listeners see a SET
	 * notification rather than UNSET. The two periods use their unset methods and clear their
	 * flags. The four children are set to null, which detaches them from this container.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setConfigurationID(CONFIGURATION_ID_EDEFAULT);
				return;
			case 1:
				setChannelID(CHANNEL_ID_EDEFAULT);
				return;
			case 2:
				unsetStatusReportHeartbeatPeriodMilliseconds();
				return;
			case 3:
				unsetOutgoingMessageExpirationPeriodMilliseconds();
				return;
			case 4:
				setSerialPortConfiguration((SerialPortConfiguration)null);
				return;
			case 5:
				setModemConfiguration((GSMModemConfiguration)null);
				return;
			case 6:
				setSMSMessageDataServiceConnectionConfiguration((ServiceConnectionConfiguration)null);
				return;
			case 7:
				setMonitoringDataServiceConnectionConfiguration((ServiceConnectionConfiguration)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * For each feature, set means something different. The strings count as set when they differ
	 * from their default; with a null default that means non-null. The periods use their explicit
	 * flags, so an explicit 0 counts as set. The children count as set when present.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return CONFIGURATION_ID_EDEFAULT == null ? configurationID != null : !CONFIGURATION_ID_EDEFAULT.equals(configurationID);
			case 1:
				return CHANNEL_ID_EDEFAULT == null ? channelID != null : !CHANNEL_ID_EDEFAULT.equals(channelID);
			case 2:
				return isSetStatusReportHeartbeatPeriodMilliseconds();
			case 3:
				return isSetOutgoingMessageExpirationPeriodMilliseconds();
			case 4:
				return serialPortConfiguration != null;
			case 5:
				return modemConfiguration != null;
			case 6:
				return sMSMessageDataServiceConnectionConfiguration != null;
			case 7:
				return monitoringDataServiceConnectionConfiguration != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy object shows only the base description, because its attribute fields have not
		// been loaded.
		if (eIsProxy()) return super.toString();

		// Only the four attribute values are appended after the base description; the contained
		// children are left out, so nested configurations are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (configurationID: ");
		result.append(configurationID);
		result.append(", channelID: ");
		result.append(channelID);
		result.append(", statusReportHeartbeatPeriodMilliseconds: ");
		// Prints the literal "<unset>" when the flag is false, so a value explicitly set to 0
		// prints 0 while a never-set value prints "<unset>".
		if (statusReportHeartbeatPeriodMillisecondsESet) result.append(statusReportHeartbeatPeriodMilliseconds); else result.append("<unset>");
		result.append(", outgoingMessageExpirationPeriodMilliseconds: ");
		if (outgoingMessageExpirationPeriodMillisecondsESet) result.append(outgoingMessageExpirationPeriodMilliseconds); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // SMSMessageChannelConfigurationImpl
