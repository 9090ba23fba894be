/*
 * Models the root of an XML document. It exposes the mixed content, the namespace prefix map and
 * the schema location map, plus a getter and setter for each data type that can appear as the root
 * element. The master noun also has a BOD version string alongside it.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

public interface DocumentRoot {

	/**
	 * Returns an SDO Sequence that keeps elements and text in document order.
	 */
	Sequence getMixed();

	/**
	 * Untyped Map from namespace prefix to namespace URI for the document.
	 */
	Map getXMLNSPrefixMap();

	/**
	 * Untyped Map holding the xsi:schemaLocation entries, from namespace to schema location.
	 */
	Map getXSISchemaLocation();

	CeladonCommonMasterNounType getCeladonCommonMasterNoun();

	void setCeladonCommonMasterNoun(CeladonCommonMasterNounType value);

	/**
	 * The BOD version is held on the root as a string apart from the master noun object, so
	 * setting the noun does not set it.
	 */
	String getCeladonCommonMasterNounBODVersion();

	void setCeladonCommonMasterNounBODVersion(String value);

	ComponentStatusRecord getComponentStatusRecord();

	void setComponentStatusRecord(ComponentStatusRecord value);

	DateTime getDateTime();

	void setDateTime(DateTime value);

	Duration getDuration();

	void setDuration(Duration value);

	NFCMessage getNFCMessage();

	void setNFCMessage(NFCMessage value);

	NFCMessageStatus getNFCMessageStatus();

	void setNFCMessageStatus(NFCMessageStatus value);
	
	SerialPortConfiguration getSerialPortConfiguration();

	void setSerialPortConfiguration(SerialPortConfiguration value);
	
	ServiceConnectionConfiguration getServiceConnectionConfiguration();

	void setServiceConnectionConfiguration(ServiceConnectionConfiguration value);
	
	TimezoneOffset getTimezoneOffset();

	void setTimezoneOffset(TimezoneOffset value);

	GSMModemConfiguration getGSMModemConfiguration();

	void setGSMModemConfiguration(GSMModemConfiguration value);
	
	KeyValuePairType getKeyValuePair();

	void setKeyValuePair(KeyValuePairType value);
	
	SMSMessageChannelConfiguration getSMSMessageChannelConfiguration();
	
	void setSMSMessageChannelConfiguration(SMSMessageChannelConfiguration value);
	
}
