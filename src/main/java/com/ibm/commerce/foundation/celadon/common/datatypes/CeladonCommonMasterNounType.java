/*
 * Holds a record ID plus one reference slot for each of eleven data types in this package, so a
 * single object can carry a component status, a date or a duration, messages, and configuration
 * records side by side. Each slot has its own getter and setter, and the interface places no
 * constraint between slots.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

public interface CeladonCommonMasterNounType {

	/**
	 * The record ID belongs to the master noun itself; each nested record carries its own ID where
	 * its type declares one.
	 */
	String getRecordID();

	void setRecordID(String value);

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
	
	/**
	 * The accessor drops the Type suffix, so it reads KeyValuePair while its value has type
	 * KeyValuePairType.
	 */
	KeyValuePairType getKeyValuePair();

	void setKeyValuePair(KeyValuePairType value);
	
	SMSMessageChannelConfiguration getSMSMessageChannelConfiguration();
	
	void setSMSMessageChannelConfiguration(SMSMessageChannelConfiguration value);
	
}
