/*
 * Represents the root of an XML document as an EMF SDO data object in which every element value
 * lives inside one mixed feature map instead of its own field. Each typed getter, setter and
 * basicSet method reads or writes the entry for one structural feature of that map, so all of them
 * share the lazily built sequence from getMixed. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove methods dispatch integer feature IDs 0 to 15 to those accessors and pass any
 * other ID to the superclass. Two string-to-string maps, for namespace prefixes and schema
 * locations, are kept as separate lazily created EMaps.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType;
import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;
import com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord;
import com.ibm.commerce.foundation.celadon.common.datatypes.DateTime;
import com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot;
import com.ibm.commerce.foundation.celadon.common.datatypes.Duration;
import com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration;
import com.ibm.commerce.foundation.celadon.common.datatypes.KeyValuePairType;
import com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage;
import com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus;
import com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration;
import com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration;
import com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration;
import com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset;

import commonj.sdo.Sequence;

import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Only the three collection fields are stored directly; every element feature is read from mixed,
 * so clearing mixed through eUnset(0) also empties every typed element at once.
 */
public class DocumentRootImpl extends EDataObjectImpl implements
		DocumentRoot {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until getMixed first runs; eIsSet and toString read this field directly so that an
	 * untouched root is reported without allocating the map.
	 */
	protected ESequence mixed;
	/**
	 * Backing EMap for the namespace prefix map, built by getXMLNSPrefixMap under feature ID 1;
	 * callers only ever receive its Map view.
	 */
	protected EMap xMLNSPrefixMap;
	/**
	 * Backing EMap for the schema location map, built by getXSISchemaLocation under feature ID 2.
	 */
	protected EMap xSISchemaLocation;
	/**
	 * Default for the BOD version feature: eUnset(4) writes this value back, and eIsSet(4) treats
	 * a stored value equal to it as not set.
	 */
	protected static final String CELADON_COMMON_MASTER_NOUN_BOD_VERSION_EDEFAULT = "7";

	/**
	 * Protected, so instances are created by subclasses or by code in this package rather than
	 * through a public constructor.
	 */
	protected DocumentRootImpl() {
	}

	/**
	 * Gives EMF the metaclass whose feature list the integer IDs in the reflective switches refer
	 * to.
	 */
	protected EClass eStaticClass() {
		return CeladonCommonPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * The 0 passed to BasicFeatureMap is this object's feature ID for mixed, matching case 0 in
	 * the reflective methods. The map is wrapped in a BasicESequence so that SDO callers get a
	 * Sequence, and every typed accessor casts it back to FeatureMap.Internal.Wrapper to reach the
	 * underlying map.
	 */
	public Sequence getMixed() {
		if (mixed == null) {
			mixed = new BasicESequence(new BasicFeatureMap(this, 0));
		}
		return mixed;
	}

	/**
	 * Creates the entry list on first call with feature ID 1 and returns its java.util.Map view.
	 * eGet, eSet and eInverseRemove cast that view to EMap.InternalMapView to get the EMap back,
	 * so this method must keep returning map() rather than some other Map.
	 */
	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap.map();
	}

	/**
	 * Same lazy pattern as getXMLNSPrefixMap, but under feature ID 2; the returned view is cast
	 * back to EMap.InternalMapView by the reflective methods in the same way.
	 */
	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation.map();
	}

	/**
	 * Looks up the master noun entry in the mixed feature map with resolve set to true, so a proxy
	 * is resolved before the cast; null comes back when the map holds no entry for this feature.
	 */
	public CeladonCommonMasterNounType getCeladonCommonMasterNoun() {
		return (CeladonCommonMasterNounType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__CELADON_COMMON_MASTER_NOUN,
						true);
	}

	/**
	 * Adds the value through basicAdd, which records the change in msgs instead of sending it and
	 * returns the chain for the caller to dispatch. eInverseRemove calls this with null to drop
	 * the element while a containment change is in progress.
	 */
	public NotificationChain basicSetCeladonCommonMasterNoun(
			CeladonCommonMasterNounType newCeladonCommonMasterNoun,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__CELADON_COMMON_MASTER_NOUN,
						newCeladonCommonMasterNoun, msgs);
	}

	/**
	 * Uses the feature map's set, which replaces the entry for this feature instead of appending,
	 * and sends its notification directly.
	 */
	public void setCeladonCommonMasterNoun(
			CeladonCommonMasterNounType newCeladonCommonMasterNoun) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(CeladonCommonPackage.Literals.DOCUMENT_ROOT__CELADON_COMMON_MASTER_NOUN,
						newCeladonCommonMasterNoun);
	}

	/**
	 * Read from the mixed map like the element features. There is no basicSet variant because the
	 * value is a String, not a contained object, and for the same reason eInverseRemove has no
	 * case 4.
	 */
	public String getCeladonCommonMasterNounBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(CeladonCommonPackage.Literals.DOCUMENT_ROOT__CELADON_COMMON_MASTER_NOUN_BOD_VERSION,
						true);
	}

	/**
	 * eUnset(4) calls this with the default rather than null, so after an unset the getter returns
	 * "7" instead of null.
	 */
	public void setCeladonCommonMasterNounBODVersion(
			String newCeladonCommonMasterNounBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(CeladonCommonPackage.Literals.DOCUMENT_ROOT__CELADON_COMMON_MASTER_NOUN_BOD_VERSION,
						newCeladonCommonMasterNounBODVersion);
	}

	/**
	 * Same trio as the master noun: a getter that resolves on read, a basicSet that returns a
	 * notification chain, and a set that replaces the entry, all keyed by this feature's literal.
	 */
	public ComponentStatusRecord getComponentStatusRecord() {
		return (ComponentStatusRecord) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__COMPONENT_STATUS_RECORD,
						true);
	}

	public NotificationChain basicSetComponentStatusRecord(
			ComponentStatusRecord newComponentStatusRecord,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__COMPONENT_STATUS_RECORD,
						newComponentStatusRecord, msgs);
	}

	public void setComponentStatusRecord(
			ComponentStatusRecord newComponentStatusRecord) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(CeladonCommonPackage.Literals.DOCUMENT_ROOT__COMPONENT_STATUS_RECORD,
						newComponentStatusRecord);
	}

	public DateTime getDateTime() {
		return (DateTime) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__DATE_TIME,
						true);
	}

	/**
	 * Called by eInverseRemove under feature ID 6 with a null value.
	 */
	public NotificationChain basicSetDateTime(DateTime newDateTime,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__DATE_TIME,
						newDateTime, msgs);
	}

	public void setDateTime(DateTime newDateTime) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(CeladonCommonPackage.Literals.DOCUMENT_ROOT__DATE_TIME,
						newDateTime);
	}

	public Duration getDuration() {
		return (Duration) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__DURATION,
						true);
	}

	public NotificationChain basicSetDuration(Duration newDuration,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__DURATION,
						newDuration, msgs);
	}

	public void setDuration(Duration newDuration) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(CeladonCommonPackage.Literals.DOCUMENT_ROOT__DURATION,
						newDuration);
	}

	public GSMModemConfiguration getGSMModemConfiguration() {
		return (GSMModemConfiguration) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__GSM_MODEM_CONFIGURATION,
						true);
	}

	public NotificationChain basicSetGSMModemConfiguration(
			GSMModemConfiguration newGSMModemConfiguration,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__GSM_MODEM_CONFIGURATION,
						newGSMModemConfiguration, msgs);
	}

	public void setGSMModemConfiguration(
			GSMModemConfiguration newGSMModemConfiguration) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(CeladonCommonPackage.Literals.DOCUMENT_ROOT__GSM_MODEM_CONFIGURATION,
						newGSMModemConfiguration);
	}

	public KeyValuePairType getKeyValuePair() {
		return (KeyValuePairType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__KEY_VALUE_PAIR,
						true);
	}

	public NotificationChain basicSetKeyValuePair(
			KeyValuePairType newKeyValuePair, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__KEY_VALUE_PAIR,
						newKeyValuePair, msgs);
	}

	public void setKeyValuePair(KeyValuePairType newKeyValuePair) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(CeladonCommonPackage.Literals.DOCUMENT_ROOT__KEY_VALUE_PAIR,
						newKeyValuePair);
	}

	public NFCMessage getNFCMessage() {
		return (NFCMessage) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__NFC_MESSAGE,
						true);
	}

	/**
	 * Called by eInverseRemove under feature ID 10 with a null value.
	 */
	public NotificationChain basicSetNFCMessage(NFCMessage newNFCMessage,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__NFC_MESSAGE,
						newNFCMessage, msgs);
	}

	public void setNFCMessage(NFCMessage newNFCMessage) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(CeladonCommonPackage.Literals.DOCUMENT_ROOT__NFC_MESSAGE,
						newNFCMessage);
	}

	public NFCMessageStatus getNFCMessageStatus() {
		return (NFCMessageStatus) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__NFC_MESSAGE_STATUS,
						true);
	}

	public NotificationChain basicSetNFCMessageStatus(
			NFCMessageStatus newNFCMessageStatus, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__NFC_MESSAGE_STATUS,
						newNFCMessageStatus, msgs);
	}

	public void setNFCMessageStatus(NFCMessageStatus newNFCMessageStatus) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(CeladonCommonPackage.Literals.DOCUMENT_ROOT__NFC_MESSAGE_STATUS,
						newNFCMessageStatus);
	}

	public SerialPortConfiguration getSerialPortConfiguration() {
		return (SerialPortConfiguration) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__SERIAL_PORT_CONFIGURATION,
						true);
	}

	public NotificationChain basicSetSerialPortConfiguration(
			SerialPortConfiguration newSerialPortConfiguration,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__SERIAL_PORT_CONFIGURATION,
						newSerialPortConfiguration, msgs);
	}

	public void setSerialPortConfiguration(
			SerialPortConfiguration newSerialPortConfiguration) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(CeladonCommonPackage.Literals.DOCUMENT_ROOT__SERIAL_PORT_CONFIGURATION,
						newSerialPortConfiguration);
	}

	public ServiceConnectionConfiguration getServiceConnectionConfiguration() {
		return (ServiceConnectionConfiguration) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__SERVICE_CONNECTION_CONFIGURATION,
						true);
	}

	public NotificationChain basicSetServiceConnectionConfiguration(
			ServiceConnectionConfiguration newServiceConnectionConfiguration,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__SERVICE_CONNECTION_CONFIGURATION,
						newServiceConnectionConfiguration, msgs);
	}

	public void setServiceConnectionConfiguration(
			ServiceConnectionConfiguration newServiceConnectionConfiguration) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(CeladonCommonPackage.Literals.DOCUMENT_ROOT__SERVICE_CONNECTION_CONFIGURATION,
						newServiceConnectionConfiguration);
	}

	public SMSMessageChannelConfiguration getSMSMessageChannelConfiguration() {
		return (SMSMessageChannelConfiguration) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__SMS_MESSAGE_CHANNEL_CONFIGURATION,
						true);
	}

	public NotificationChain basicSetSMSMessageChannelConfiguration(
			SMSMessageChannelConfiguration newSMSMessageChannelConfiguration,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__SMS_MESSAGE_CHANNEL_CONFIGURATION,
						newSMSMessageChannelConfiguration, msgs);
	}

	public void setSMSMessageChannelConfiguration(
			SMSMessageChannelConfiguration newSMSMessageChannelConfiguration) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(CeladonCommonPackage.Literals.DOCUMENT_ROOT__SMS_MESSAGE_CHANNEL_CONFIGURATION,
						newSMSMessageChannelConfiguration);
	}

	/**
	 * Feature ID 15 is the highest ID handled here; in each reflective switch, any higher ID falls
	 * through to the superclass.
	 */
	public TimezoneOffset getTimezoneOffset() {
		return (TimezoneOffset) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap().get(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__TIMEZONE_OFFSET,
						true);
	}

	public NotificationChain basicSetTimezoneOffset(
			TimezoneOffset newTimezoneOffset, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						CeladonCommonPackage.Literals.DOCUMENT_ROOT__TIMEZONE_OFFSET,
						newTimezoneOffset, msgs);
	}

	public void setTimezoneOffset(TimezoneOffset newTimezoneOffset) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.set(CeladonCommonPackage.Literals.DOCUMENT_ROOT__TIMEZONE_OFFSET,
						newTimezoneOffset);
	}

	/**
	 * Runs when a contained object at otherEnd is removed or moved from the other side. Cases 0 to
	 * 2 take it out of the backing list with basicRemove, and the element cases clear their entry
	 * through basicSet with null, so the change is added to msgs rather than sent immediately.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Works on the raw feature map rather than on the Sequence view, because only the
			// internal list offers basicRemove with a notification chain.
			return ((InternalEList) ((FeatureMap.Internal.Wrapper) getMixed())
					.featureMap()).basicRemove(otherEnd, msgs);
		case 1:
			return ((InternalEList) ((EMap.InternalMapView) getXMLNSPrefixMap())
					.eMap()).basicRemove(otherEnd, msgs);
		case 2:
			return ((InternalEList) ((EMap.InternalMapView) getXSISchemaLocation())
					.eMap()).basicRemove(otherEnd, msgs);
		case 3:
			return basicSetCeladonCommonMasterNoun(null, msgs);
		case 5:
			return basicSetComponentStatusRecord(null, msgs);
		case 6:
			return basicSetDateTime(null, msgs);
		case 7:
			return basicSetDuration(null, msgs);
		case 8:
			return basicSetGSMModemConfiguration(null, msgs);
		case 9:
			return basicSetKeyValuePair(null, msgs);
		case 10:
			return basicSetNFCMessage(null, msgs);
		case 11:
			return basicSetNFCMessageStatus(null, msgs);
		case 12:
			return basicSetSerialPortConfiguration(null, msgs);
		case 13:
			return basicSetServiceConnectionConfiguration(null, msgs);
		case 14:
			return basicSetSMSMessageChannelConfiguration(null, msgs);
		case 15:
			return basicSetTimezoneOffset(null, msgs);
		}
		// IDs not handled here, including 4, go to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When coreType is true, this returns the EMF-level FeatureMap or EMap; when it is false, it
	 * returns the SDO Sequence or java.util.Map view. The resolve flag only reaches the
	 * superclass, because every typed getter here always resolves.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			if (coreType)
				return ((FeatureMap.Internal.Wrapper) getMixed()).featureMap();
			return getMixed();
		case 1:
			if (coreType)
				return ((EMap.InternalMapView) getXMLNSPrefixMap()).eMap();
			return getXMLNSPrefixMap();
		case 2:
			if (coreType)
				return ((EMap.InternalMapView) getXSISchemaLocation()).eMap();
			return getXSISchemaLocation();
		case 3:
			return getCeladonCommonMasterNoun();
		case 4:
			return getCeladonCommonMasterNounBODVersion();
		case 5:
			return getComponentStatusRecord();
		case 6:
			return getDateTime();
		case 7:
			return getDuration();
		case 8:
			return getGSMModemConfiguration();
		case 9:
			return getKeyValuePair();
		case 10:
			return getNFCMessage();
		case 11:
			return getNFCMessageStatus();
		case 12:
			return getSerialPortConfiguration();
		case 13:
			return getServiceConnectionConfiguration();
		case 14:
			return getSMSMessageChannelConfiguration();
		case 15:
			return getTimezoneOffset();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Cases 0 to 2 replace the whole content of the collection with newValue by calling set on the
	 * raw structure. The element cases cast newValue to the feature's type, so a value of the
	 * wrong type throws ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
					.featureMap()).set(newValue);
			return;
		case 1:
			((EStructuralFeature.Setting) ((EMap.InternalMapView) getXMLNSPrefixMap()).eMap())
					.set(newValue);
			return;
		case 2:
			((EStructuralFeature.Setting) ((EMap.InternalMapView) getXSISchemaLocation())
					.eMap()).set(newValue);
			return;
		case 3:
			setCeladonCommonMasterNoun((CeladonCommonMasterNounType) newValue);
			return;
		case 4:
			setCeladonCommonMasterNounBODVersion((String) newValue);
			return;
		case 5:
			setComponentStatusRecord((ComponentStatusRecord) newValue);
			return;
		case 6:
			setDateTime((DateTime) newValue);
			return;
		case 7:
			setDuration((Duration) newValue);
			return;
		case 8:
			setGSMModemConfiguration((GSMModemConfiguration) newValue);
			return;
		case 9:
			setKeyValuePair((KeyValuePairType) newValue);
			return;
		case 10:
			setNFCMessage((NFCMessage) newValue);
			return;
		case 11:
			setNFCMessageStatus((NFCMessageStatus) newValue);
			return;
		case 12:
			setSerialPortConfiguration((SerialPortConfiguration) newValue);
			return;
		case 13:
			setServiceConnectionConfiguration((ServiceConnectionConfiguration) newValue);
			return;
		case 14:
			setSMSMessageChannelConfiguration((SMSMessageChannelConfiguration) newValue);
			return;
		case 15:
			setTimezoneOffset((TimezoneOffset) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			((FeatureMap.Internal.Wrapper) getMixed()).featureMap().clear();
			return;
		case 1:
			getXMLNSPrefixMap().clear();
			return;
		case 2:
			getXSISchemaLocation().clear();
			return;
		case 3:
			setCeladonCommonMasterNoun((CeladonCommonMasterNounType) null);
			return;
		case 4:
			// Writes the default instead of null, so the feature ends up holding a "7" entry and
			// eIsSet(4) then reports false.
			setCeladonCommonMasterNounBODVersion(CELADON_COMMON_MASTER_NOUN_BOD_VERSION_EDEFAULT);
			return;
		case 5:
			setComponentStatusRecord((ComponentStatusRecord) null);
			return;
		case 6:
			setDateTime((DateTime) null);
			return;
		case 7:
			setDuration((Duration) null);
			return;
		case 8:
			setGSMModemConfiguration((GSMModemConfiguration) null);
			return;
		case 9:
			setKeyValuePair((KeyValuePairType) null);
			return;
		case 10:
			setNFCMessage((NFCMessage) null);
			return;
		case 11:
			setNFCMessageStatus((NFCMessageStatus) null);
			return;
		case 12:
			setSerialPortConfiguration((SerialPortConfiguration) null);
			return;
		case 13:
			setServiceConnectionConfiguration((ServiceConnectionConfiguration) null);
			return;
		case 14:
			setSMSMessageChannelConfiguration((SMSMessageChannelConfiguration) null);
			return;
		case 15:
			setTimezoneOffset((TimezoneOffset) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Cases 0 to 2 read the fields directly instead of calling the getters, so asking whether an
	 * untouched root is set never creates the lazy structures.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return (this.mixed != null) && (!this.mixed.featureMap().isEmpty());
		case 1:
			return (this.xMLNSPrefixMap != null) && (!this.xMLNSPrefixMap.isEmpty());
		case 2:
			return (this.xSISchemaLocation != null) && (!this.xSISchemaLocation.isEmpty());
		case 3:
			return getCeladonCommonMasterNoun() != null;
		case 4:
			// Because the default is a non-null constant, the comparison branch is taken: a stored
			// "7" reports false, while any other stored string, such as "9", reports true.
			return CELADON_COMMON_MASTER_NOUN_BOD_VERSION_EDEFAULT == null ? 
					getCeladonCommonMasterNounBODVersion() != null : 
						              !CELADON_COMMON_MASTER_NOUN_BOD_VERSION_EDEFAULT.equals(getCeladonCommonMasterNounBODVersion());
		case 5:
			return getComponentStatusRecord() != null;
		case 6:
			return getDateTime() != null;
		case 7:
			return getDuration() != null;
		case 8:
			return getGSMModemConfiguration() != null;
		case 9:
			return getKeyValuePair() != null;
		case 10:
			return getNFCMessage() != null;
		case 11:
			return getNFCMessageStatus() != null;
		case 12:
			return getSerialPortConfiguration() != null;
		case 13:
			return getServiceConnectionConfiguration() != null;
		case 14:
			return getSMSMessageChannelConfiguration() != null;
		case 15:
			return getTimezoneOffset() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise the mixed field is appended as it stands,
	 * which shows null if getMixed has never been called.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(this.mixed);
		result.append(')');
		return result.toString();
	}
}
