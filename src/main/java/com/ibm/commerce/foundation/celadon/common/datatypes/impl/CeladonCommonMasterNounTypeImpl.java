/*
 * Holds one record ID string plus eleven single-valued child objects, each owned by this object as
 * an EMF containment, and fires change notifications when features are assigned. Each feature has
 * an integer id from 0 to 11, in field order; the reflective eGet, eSet, eUnset and eIsSet methods
 * switch on that id and route to the typed getters and setters, leaving any other id to the
 * superclass. A typed child setter detaches the old child, attaches the new one through inverse
 * calls, stores the field through its basicSet method, and dispatches the collected notifications
 * once at the end. eInverseRemove lets a child that leaves this object clear the matching field
 * without calling back into the child.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType;
import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;
import com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord;
import com.ibm.commerce.foundation.celadon.common.datatypes.DateTime;
import com.ibm.commerce.foundation.celadon.common.datatypes.Duration;
import com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration;
import com.ibm.commerce.foundation.celadon.common.datatypes.KeyValuePairType;
import com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage;
import com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus;
import com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration;
import com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration;
import com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration;
import com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '
 * <em><b>Celadon Common Master Noun Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonMasterNounTypeImpl#getRecordID
 * <em>Record ID</em>}</li>
 * <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonMasterNounTypeImpl#getComponentStatusRecord
 * <em>Component Status Record</em>}</li>
 * <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonMasterNounTypeImpl#getDateTime
 * <em>Date Time</em>}</li>
 * <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonMasterNounTypeImpl#getDuration
 * <em>Duration</em>}</li>
 * <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonMasterNounTypeImpl#getGSMModemConfiguration
 * <em>GSM Modem Configuration</em>}</li>
 * <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonMasterNounTypeImpl#getKeyValuePair
 * <em>Key Value Pair</em>}</li>
 * <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonMasterNounTypeImpl#getNFCMessage
 * <em>NFC Message</em>}</li>
 * <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonMasterNounTypeImpl#getNFCMessageStatus
 * <em>NFC Message Status</em>}</li>
 * <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonMasterNounTypeImpl#getSerialPortConfiguration
 * <em>Serial Port Configuration</em>}</li>
 * <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonMasterNounTypeImpl#getServiceConnectionConfiguration
 * <em>Service Connection Configuration</em>}</li>
 * <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonMasterNounTypeImpl#getSMSMessageChannelConfiguration
 * <em>SMS Message Channel Configuration</em>}</li>
 * <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonMasterNounTypeImpl#getTimezoneOffset
 * <em>Timezone Offset</em>}</li>
 * </ul>
 * </p>
 */
public class CeladonCommonMasterNounTypeImpl extends EDataObjectImpl
		implements CeladonCommonMasterNounType {

	/**
	 * Fixed version number for Java serialization of this data object; changing it makes instances
	 * serialized earlier fail to load into this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getRecordID() <em>Record ID</em>}'
	 * attribute.
	 * 
	 * @see #getRecordID()
	 */
	protected static final String RECORD_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRecordID() <em>Record ID</em>}'
	 * attribute.
	 * 
	 * @see #getRecordID()
	 */
	protected String recordID = RECORD_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getComponentStatusRecord()
	 * <em>Component Status Record</em>}' containment reference.
	 * 
	 * @see #getComponentStatusRecord()
	 */
	protected ComponentStatusRecord componentStatusRecord;

	/**
	 * The cached value of the '{@link #getDateTime() <em>Date Time</em>}'
	 * containment reference.
	 * 
	 * @see #getDateTime()
	 */
	protected DateTime dateTime;

	/**
	 * The cached value of the '{@link #getDuration() <em>Duration</em>}'
	 * containment reference.
	 * 
	 * @see #getDuration()
	 */
	protected Duration duration;

	/**
	 * The cached value of the '{@link #getGSMModemConfiguration()
	 * <em>GSM Modem Configuration</em>}' containment reference.
	 * 
	 * @see #getGSMModemConfiguration()
	 */
	protected GSMModemConfiguration gSMModemConfiguration;

	/**
	 * The cached value of the '{@link #getKeyValuePair()
	 * <em>Key Value Pair</em>}' containment reference.
	 * 
	 * @see #getKeyValuePair()
	 */
	protected KeyValuePairType keyValuePair;

	/**
	 * The cached value of the '{@link #getNFCMessage() <em>NFC Message</em>}'
	 * containment reference.
	 * 
	 * @see #getNFCMessage()
	 */
	protected NFCMessage nFCMessage;

	/**
	 * The cached value of the '{@link #getNFCMessageStatus()
	 * <em>NFC Message Status</em>}' containment reference.
	 * 
	 * @see #getNFCMessageStatus()
	 */
	protected NFCMessageStatus nFCMessageStatus;

	/**
	 * The cached value of the '{@link #getSerialPortConfiguration()
	 * <em>Serial Port Configuration</em>}' containment reference.
	 * 
	 * @see #getSerialPortConfiguration()
	 */
	protected SerialPortConfiguration serialPortConfiguration;

	/**
	 * The cached value of the '{@link #getServiceConnectionConfiguration()
	 * <em>Service Connection Configuration</em>}' containment reference.
	 * 
	 * @see #getServiceConnectionConfiguration()
	 */
	protected ServiceConnectionConfiguration serviceConnectionConfiguration;

	/**
	 * The cached value of the '{@link #getSMSMessageChannelConfiguration()
	 * <em>SMS Message Channel Configuration</em>}' containment reference.
	 * 
	 * @see #getSMSMessageChannelConfiguration()
	 */
	protected SMSMessageChannelConfiguration sMSMessageChannelConfiguration;

	/**
	 * The cached value of the '{@link #getTimezoneOffset()
	 * <em>Timezone Offset</em>}' containment reference.
	 * 
	 * @see #getTimezoneOffset()
	 */
	protected TimezoneOffset timezoneOffset;

	/**
	 * Creates an object with every feature unset: the record ID starts at its null default and all
	 * eleven child references start as null.
	 */
	protected CeladonCommonMasterNounTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the metaclass constant from the package, which the reflective machinery
		// inherited from the superclass uses to describe this type.
		return CeladonCommonPackage.Literals.CELADON_COMMON_MASTER_NOUN_TYPE;
	}

	/**
	 * Returns the stored string as is; null means the record ID was never set or has been unset.
	 */
	public String getRecordID() {
		return recordID;
	}

	/**
	 * Assigns without comparing old and new values, so setting the same string again still fires a
	 * SET notification with feature id 0 when listeners are attached.
	 */
	public void setRecordID(String newRecordID) {
		// The previous value is captured before the assignment so the notification can report both
		// the old and the new value.
		String oldRecordID = recordID;
		recordID = newRecordID;
		// eNotificationRequired is checked first so no notification object is built when nobody
		// listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldRecordID, recordID));
	}

	/**
	 * Returns the contained child or null; while it is held through setComponentStatusRecord, the
	 * child's container is this object.
	 */
	public ComponentStatusRecord getComponentStatusRecord() {
		return componentStatusRecord;
	}

	/**
	 * Stores the child without touching the child's own container link; it only records a SET
	 * notification with feature id 1 and returns the chain for the caller to dispatch. Only
	 * callers that handle the inverse side themselves, as setComponentStatusRecord and
	 * eInverseRemove do, should call it.
	 */
	public NotificationChain basicSetComponentStatusRecord(
			ComponentStatusRecord newComponentStatusRecord, NotificationChain msgs) {
		ComponentStatusRecord oldComponentStatusRecord = componentStatusRecord;
		componentStatusRecord = newComponentStatusRecord;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					1,
					oldComponentStatusRecord, newComponentStatusRecord);
			// With no chain yet, the notification itself becomes the chain; otherwise it is
			// appended so one dispatch delivers everything together.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		// Returns null when no chain was passed in and nobody listens, so callers must check
		// before dispatching.
		return msgs;
	}

	/**
	 * Rewires containment in a fixed order: the old child is detached, the new child is attached,
	 * then the field is stored, and every queued notification is delivered by one dispatch after
	 * all state is updated.
	 */
	public void setComponentStatusRecord(
			ComponentStatusRecord newComponentStatusRecord) {
		// Comparison is by identity, so a distinct but equal object still swaps the children;
		// passing the instance already held skips all containment work and only fires a SET whose
		// old and new values are the same object, if anyone listens.
		if (newComponentStatusRecord != componentStatusRecord) {
			// For feature id 1 the opposite id is -1 - 1 = -2, which addresses the child's
			// container link rather than a feature of the child.
			NotificationChain msgs = null;
			// opposite feature ids are passed as -1 - featureID
			if (componentStatusRecord != null)
				msgs = ((InternalEObject) componentStatusRecord)
						.eInverseRemove(
								this,
								-2,
								null, msgs);
			// Attaching the new child makes this object its container; EMF first removes the child
			// from any container it had, which calls that container's eInverseRemove so it is not
			// left held by two owners.
			if (newComponentStatusRecord != null)
				msgs = ((InternalEObject) newComponentStatusRecord)
						.eInverseAdd(
								this,
								-2,
								null, msgs);
			// The field is written only after both inverse calls, so the chain already holds their
			// notifications when this one is appended.
			msgs = basicSetComponentStatusRecord(newComponentStatusRecord, msgs);
			// Null means no party needed notifying; otherwise the whole batch is delivered here in
			// one step.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					1,
					newComponentStatusRecord, newComponentStatusRecord));
	}

	/**
	 * Returns the contained date-time child, or null when none is held.
	 */
	public DateTime getDateTime() {
		return dateTime;
	}

	/**
	 * Same role as basicSetComponentStatusRecord for feature id 2: stores the field and queues a
	 * SET while leaving the child's container untouched.
	 */
	public NotificationChain basicSetDateTime(DateTime newDateTime,
			NotificationChain msgs) {
		DateTime oldDateTime = dateTime;
		dateTime = newDateTime;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					2,
					oldDateTime, newDateTime);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the detach, attach, store, dispatch order of setComponentStatusRecord; here the
	 * opposite id is -1 - 2 = -3.
	 */
	public void setDateTime(DateTime newDateTime) {
		if (newDateTime != dateTime) {
			NotificationChain msgs = null;
			// Setting null takes only this branch, so the old child loses its container and the
			// field becomes null.
			if (dateTime != null)
				msgs = ((InternalEObject) dateTime).eInverseRemove(this,
						-3,
						null, msgs);
			// A new child is attached before the field changes so its notifications join the same
			// chain.
			if (newDateTime != null)
				msgs = ((InternalEObject) newDateTime).eInverseAdd(this,
						-3,
						null, msgs);
			msgs = basicSetDateTime(newDateTime, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					newDateTime, newDateTime));
	}

	/**
	 * Returns the contained duration child, or null when none is held.
	 */
	public Duration getDuration() {
		return duration;
	}

	/**
	 * basicSet for feature id 3; the caller must dispatch the returned chain and keep the child's
	 * container in step.
	 */
	public NotificationChain basicSetDuration(Duration newDuration,
			NotificationChain msgs) {
		Duration oldDuration = duration;
		duration = newDuration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					3,
					oldDuration, newDuration);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Opposite id is -1 - 3 = -4; passing the Duration already held skips both inverse calls.
	 */
	public void setDuration(Duration newDuration) {
		if (newDuration != duration) {
			NotificationChain msgs = null;
			if (duration != null)
				msgs = ((InternalEObject) duration).eInverseRemove(this,
						-4,
						null, msgs);
			if (newDuration != null)
				msgs = ((InternalEObject) newDuration).eInverseAdd(this,
						-4,
						null, msgs);
			msgs = basicSetDuration(newDuration, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					newDuration, newDuration));
	}

	/**
	 * Returns the contained GSM modem configuration, or null when none is held.
	 */
	public GSMModemConfiguration getGSMModemConfiguration() {
		return gSMModemConfiguration;
	}

	/**
	 * basicSet for feature id 4; no inverse call is made, so the child's container is not changed
	 * here.
	 */
	public NotificationChain basicSetGSMModemConfiguration(
			GSMModemConfiguration newGSMModemConfiguration,
			NotificationChain msgs) {
		GSMModemConfiguration oldGSMModemConfiguration = gSMModemConfiguration;
		gSMModemConfiguration = newGSMModemConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					4,
					oldGSMModemConfiguration, newGSMModemConfiguration);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Opposite id is -1 - 4 = -5; the old configuration is detached before the new one is
	 * attached.
	 */
	public void setGSMModemConfiguration(
			GSMModemConfiguration newGSMModemConfiguration) {
		if (newGSMModemConfiguration != gSMModemConfiguration) {
			NotificationChain msgs = null;
			if (gSMModemConfiguration != null)
				msgs = ((InternalEObject) gSMModemConfiguration)
						.eInverseRemove(
								this,
								-5,
								null, msgs);
			if (newGSMModemConfiguration != null)
				msgs = ((InternalEObject) newGSMModemConfiguration)
						.eInverseAdd(
								this,
								-5,
								null, msgs);
			msgs = basicSetGSMModemConfiguration(newGSMModemConfiguration, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					4,
					newGSMModemConfiguration, newGSMModemConfiguration));
	}

	/**
	 * Returns the contained key value pair, typed as KeyValuePairType, or null when none is held.
	 */
	public KeyValuePairType getKeyValuePair() {
		return keyValuePair;
	}

	/**
	 * basicSet for feature id 5; queues a SET with old and new children and returns the chain.
	 */
	public NotificationChain basicSetKeyValuePair(KeyValuePairType newKeyValuePair,
			NotificationChain msgs) {
		KeyValuePairType oldKeyValuePair = keyValuePair;
		keyValuePair = newKeyValuePair;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					5,
					oldKeyValuePair, newKeyValuePair);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Opposite id is -1 - 5 = -6; setting null detaches the current pair and leaves the field
	 * empty.
	 */
	public void setKeyValuePair(KeyValuePairType newKeyValuePair) {
		if (newKeyValuePair != keyValuePair) {
			NotificationChain msgs = null;
			if (keyValuePair != null)
				msgs = ((InternalEObject) keyValuePair)
						.eInverseRemove(
								this,
								-6,
								null, msgs);
			if (newKeyValuePair != null)
				msgs = ((InternalEObject) newKeyValuePair)
						.eInverseAdd(
								this,
								-6,
								null, msgs);
			msgs = basicSetKeyValuePair(newKeyValuePair, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					5,
					newKeyValuePair, newKeyValuePair));
	}

	/**
	 * Returns the contained NFC message, or null when none is held.
	 */
	public NFCMessage getNFCMessage() {
		return nFCMessage;
	}

	/**
	 * basicSet for feature id 6; also used by eInverseRemove to clear the field when the message
	 * is moved elsewhere.
	 */
	public NotificationChain basicSetNFCMessage(NFCMessage newNFCMessage,
			NotificationChain msgs) {
		NFCMessage oldNFCMessage = nFCMessage;
		nFCMessage = newNFCMessage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					6,
					oldNFCMessage, newNFCMessage);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Opposite id is -1 - 6 = -7; all notifications from both children and this object go out in
	 * one dispatch.
	 */
	public void setNFCMessage(NFCMessage newNFCMessage) {
		if (newNFCMessage != nFCMessage) {
			NotificationChain msgs = null;
			if (nFCMessage != null)
				msgs = ((InternalEObject) nFCMessage)
						.eInverseRemove(
								this,
								-7,
								null, msgs);
			if (newNFCMessage != null)
				msgs = ((InternalEObject) newNFCMessage)
						.eInverseAdd(
								this,
								-7,
								null, msgs);
			msgs = basicSetNFCMessage(newNFCMessage, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					6,
					newNFCMessage, newNFCMessage));
	}

	/**
	 * Returns the contained NFC message status, or null when none is held.
	 */
	public NFCMessageStatus getNFCMessageStatus() {
		return nFCMessageStatus;
	}

	/**
	 * basicSet for feature id 7; only records the change and leaves dispatching to the caller.
	 */
	public NotificationChain basicSetNFCMessageStatus(
			NFCMessageStatus newNFCMessageStatus, NotificationChain msgs) {
		NFCMessageStatus oldNFCMessageStatus = nFCMessageStatus;
		nFCMessageStatus = newNFCMessageStatus;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					7,
					oldNFCMessageStatus, newNFCMessageStatus);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Opposite id is -1 - 7 = -8; re-setting the same status only fires a SET with identical old
	 * and new values.
	 */
	public void setNFCMessageStatus(NFCMessageStatus newNFCMessageStatus) {
		if (newNFCMessageStatus != nFCMessageStatus) {
			NotificationChain msgs = null;
			if (nFCMessageStatus != null)
				msgs = ((InternalEObject) nFCMessageStatus)
						.eInverseRemove(
								this,
								-8,
								null, msgs);
			if (newNFCMessageStatus != null)
				msgs = ((InternalEObject) newNFCMessageStatus)
						.eInverseAdd(
								this,
								-8,
								null, msgs);
			msgs = basicSetNFCMessageStatus(newNFCMessageStatus, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					7,
					newNFCMessageStatus, newNFCMessageStatus));
	}

	/**
	 * Returns the contained serial port configuration, or null when none is held.
	 */
	public SerialPortConfiguration getSerialPortConfiguration() {
		return serialPortConfiguration;
	}

	/**
	 * basicSet for feature id 8; stores the field and queues a SET without touching the child.
	 */
	public NotificationChain basicSetSerialPortConfiguration(
			SerialPortConfiguration newSerialPortConfiguration,
			NotificationChain msgs) {
		SerialPortConfiguration oldSerialPortConfiguration = serialPortConfiguration;
		serialPortConfiguration = newSerialPortConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					8,
					oldSerialPortConfiguration, newSerialPortConfiguration);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Opposite id is -1 - 8 = -9; the old configuration loses this object as its container before
	 * the new one gains it.
	 */
	public void setSerialPortConfiguration(
			SerialPortConfiguration newSerialPortConfiguration) {
		if (newSerialPortConfiguration != serialPortConfiguration) {
			NotificationChain msgs = null;
			if (serialPortConfiguration != null)
				msgs = ((InternalEObject) serialPortConfiguration)
						.eInverseRemove(
								this,
								-9,
								null, msgs);
			if (newSerialPortConfiguration != null)
				msgs = ((InternalEObject) newSerialPortConfiguration)
						.eInverseAdd(
								this,
								-9,
								null, msgs);
			msgs = basicSetSerialPortConfiguration(newSerialPortConfiguration,
					msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					8,
					newSerialPortConfiguration, newSerialPortConfiguration));
	}

	/**
	 * Returns the contained service connection configuration, or null when none is held.
	 */
	public ServiceConnectionConfiguration getServiceConnectionConfiguration() {
		return serviceConnectionConfiguration;
	}

	/**
	 * basicSet for feature id 9; returns the chain, which is null when nobody listens and none was
	 * passed in.
	 */
	public NotificationChain basicSetServiceConnectionConfiguration(
			ServiceConnectionConfiguration newServiceConnectionConfiguration,
			NotificationChain msgs) {
		ServiceConnectionConfiguration oldServiceConnectionConfiguration = serviceConnectionConfiguration;
		serviceConnectionConfiguration = newServiceConnectionConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					9,
					oldServiceConnectionConfiguration,
					newServiceConnectionConfiguration);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Opposite id is -1 - 9 = -10; follows the same detach, attach, store, dispatch order as the
	 * other child setters.
	 */
	public void setServiceConnectionConfiguration(
			ServiceConnectionConfiguration newServiceConnectionConfiguration) {
		if (newServiceConnectionConfiguration != serviceConnectionConfiguration) {
			NotificationChain msgs = null;
			if (serviceConnectionConfiguration != null)
				msgs = ((InternalEObject) serviceConnectionConfiguration)
						.eInverseRemove(
								this,
								-10,
								null, msgs);
			if (newServiceConnectionConfiguration != null)
				msgs = ((InternalEObject) newServiceConnectionConfiguration)
						.eInverseAdd(
								this,
								-10,
								null, msgs);
			msgs = basicSetServiceConnectionConfiguration(
					newServiceConnectionConfiguration, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					9,
					newServiceConnectionConfiguration,
					newServiceConnectionConfiguration));
	}

	/**
	 * Returns the contained SMS message channel configuration, or null when none is held.
	 */
	public SMSMessageChannelConfiguration getSMSMessageChannelConfiguration() {
		return sMSMessageChannelConfiguration;
	}

	/**
	 * basicSet for feature id 10; used by the setter and by eInverseRemove.
	 */
	public NotificationChain basicSetSMSMessageChannelConfiguration(
			SMSMessageChannelConfiguration newSMSMessageChannelConfiguration,
			NotificationChain msgs) {
		SMSMessageChannelConfiguration oldSMSMessageChannelConfiguration = sMSMessageChannelConfiguration;
		sMSMessageChannelConfiguration = newSMSMessageChannelConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					10,
					oldSMSMessageChannelConfiguration,
					newSMSMessageChannelConfiguration);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Opposite id is -1 - 10 = -11; identity comparison decides whether any containment work
	 * happens.
	 */
	public void setSMSMessageChannelConfiguration(
			SMSMessageChannelConfiguration newSMSMessageChannelConfiguration) {
		if (newSMSMessageChannelConfiguration != sMSMessageChannelConfiguration) {
			NotificationChain msgs = null;
			if (sMSMessageChannelConfiguration != null)
				msgs = ((InternalEObject) sMSMessageChannelConfiguration)
						.eInverseRemove(
								this,
								-11,
								null, msgs);
			if (newSMSMessageChannelConfiguration != null)
				msgs = ((InternalEObject) newSMSMessageChannelConfiguration)
						.eInverseAdd(
								this,
								-11,
								null, msgs);
			msgs = basicSetSMSMessageChannelConfiguration(
					newSMSMessageChannelConfiguration, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					10,
					newSMSMessageChannelConfiguration,
					newSMSMessageChannelConfiguration));
	}

	/**
	 * Returns the contained timezone offset, or null when none is held.
	 */
	public TimezoneOffset getTimezoneOffset() {
		return timezoneOffset;
	}

	/**
	 * basicSet for feature id 11, the last feature id handled by this class.
	 */
	public NotificationChain basicSetTimezoneOffset(
			TimezoneOffset newTimezoneOffset, NotificationChain msgs) {
		TimezoneOffset oldTimezoneOffset = timezoneOffset;
		timezoneOffset = newTimezoneOffset;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					11,
					oldTimezoneOffset, newTimezoneOffset);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Opposite id is -1 - 11 = -12; setting null detaches the current offset.
	 */
	public void setTimezoneOffset(TimezoneOffset newTimezoneOffset) {
		if (newTimezoneOffset != timezoneOffset) {
			NotificationChain msgs = null;
			if (timezoneOffset != null)
				msgs = ((InternalEObject) timezoneOffset)
						.eInverseRemove(
								this,
								-12,
								null, msgs);
			if (newTimezoneOffset != null)
				msgs = ((InternalEObject) newTimezoneOffset)
						.eInverseAdd(
								this,
								-12,
								null, msgs);
			msgs = basicSetTimezoneOffset(newTimezoneOffset, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					11,
					newTimezoneOffset, newTimezoneOffset));
	}

	/**
	 * Called on this container when one of its children is detached from outside, for example when
	 * the child is attached to another container; featureID is the positive id of the field that
	 * held it. Each case nulls only that field through basicSet, so no call goes back to the
	 * child, whose container link has already been handled. Id 0 has no case because the record ID
	 * is a string attribute, not a containment, and any other id goes to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			return basicSetComponentStatusRecord(null, msgs);
		case 2:
			return basicSetDateTime(null, msgs);
		case 3:
			return basicSetDuration(null, msgs);
		case 4:
			return basicSetGSMModemConfiguration(null, msgs);
		case 5:
			return basicSetKeyValuePair(null, msgs);
		case 6:
			return basicSetNFCMessage(null, msgs);
		case 7:
			return basicSetNFCMessageStatus(null, msgs);
		case 8:
			return basicSetSerialPortConfiguration(null, msgs);
		case 9:
			return basicSetServiceConnectionConfiguration(null, msgs);
		case 10:
			return basicSetSMSMessageChannelConfiguration(null, msgs);
		case 11:
			return basicSetTimezoneOffset(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Maps feature ids to the typed getters, so eGet(2, true, false) returns getDateTime();
	 * resolve and coreType are not consulted for ids 0 to 11.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getRecordID();
		case 1:
			return getComponentStatusRecord();
		case 2:
			return getDateTime();
		case 3:
			return getDuration();
		case 4:
			return getGSMModemConfiguration();
		case 5:
			return getKeyValuePair();
		case 6:
			return getNFCMessage();
		case 7:
			return getNFCMessageStatus();
		case 8:
			return getSerialPortConfiguration();
		case 9:
			return getServiceConnectionConfiguration();
		case 10:
			return getSMSMessageChannelConfiguration();
		case 11:
			return getTimezoneOffset();
		}
		// Ids outside 0 to 11 are left to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type before calling the typed setter, so a value of the
	 * wrong type fails with ClassCastException before anything changes; child ids go through the
	 * full setter so containment links stay consistent.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setRecordID((String) newValue);
			return;
		case 1:
			setComponentStatusRecord((ComponentStatusRecord) newValue);
			return;
		case 2:
			setDateTime((DateTime) newValue);
			return;
		case 3:
			setDuration((Duration) newValue);
			return;
		case 4:
			setGSMModemConfiguration((GSMModemConfiguration) newValue);
			return;
		case 5:
			setKeyValuePair((KeyValuePairType) newValue);
			return;
		case 6:
			setNFCMessage((NFCMessage) newValue);
			return;
		case 7:
			setNFCMessageStatus((NFCMessageStatus) newValue);
			return;
		case 8:
			setSerialPortConfiguration((SerialPortConfiguration) newValue);
			return;
		case 9:
			setServiceConnectionConfiguration((ServiceConnectionConfiguration) newValue);
			return;
		case 10:
			setSMSMessageChannelConfiguration((SMSMessageChannelConfiguration) newValue);
			return;
		case 11:
			setTimezoneOffset((TimezoneOffset) newValue);
			return;
		}
		// Ids outside 0 to 11 are left to the superclass.
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature by calling its normal setter: the record ID to RECORD_ID_EDEFAULT and
	 * each child to null, which detaches the old child and fires the usual notifications.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setRecordID(RECORD_ID_EDEFAULT);
			return;
		case 1:
			setComponentStatusRecord((ComponentStatusRecord) null);
			return;
		case 2:
			setDateTime((DateTime) null);
			return;
		case 3:
			setDuration((Duration) null);
			return;
		case 4:
			setGSMModemConfiguration((GSMModemConfiguration) null);
			return;
		case 5:
			setKeyValuePair((KeyValuePairType) null);
			return;
		case 6:
			setNFCMessage((NFCMessage) null);
			return;
		case 7:
			setNFCMessageStatus((NFCMessageStatus) null);
			return;
		case 8:
			setSerialPortConfiguration((SerialPortConfiguration) null);
			return;
		case 9:
			setServiceConnectionConfiguration((ServiceConnectionConfiguration) null);
			return;
		case 10:
			setSMSMessageChannelConfiguration((SMSMessageChannelConfiguration) null);
			return;
		case 11:
			setTimezoneOffset((TimezoneOffset) null);
			return;
		}
		// Ids outside 0 to 11 are left to the superclass.
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default; because RECORD_ID_EDEFAULT is null, case
	 * 0 reduces to recordID != null, so any non-null string counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// The null test on the default avoids calling equals on null; with a non-null default,
			// a null recordID would count as set because equals(null) is false.
			return RECORD_ID_EDEFAULT == null ? recordID != null
					: !RECORD_ID_EDEFAULT.equals(recordID);
		case 1:
			// A child counts as set whenever one is present, regardless of its own content.
			return componentStatusRecord != null;
		case 2:
			return dateTime != null;
		case 3:
			return duration != null;
		case 4:
			return gSMModemConfiguration != null;
		case 5:
			return keyValuePair != null;
		case 6:
			return nFCMessage != null;
		case 7:
			return nFCMessageStatus != null;
		case 8:
			return serialPortConfiguration != null;
		case 9:
			return serviceConnectionConfiguration != null;
		case 10:
			return sMSMessageChannelConfiguration != null;
		case 11:
			return timezoneOffset != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass form; otherwise the record ID is appended, and child
	 * references are not included in the text.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (recordID: ");
		// StringBuffer.append writes the text null for a null String, so an unset record ID prints
		// as the base string followed by (recordID: null).
		result.append(recordID);
		result.append(')');
		return result.toString();
	}

}
