/*
 * Declares the EMF factory for this package's data types. It has one create method for each
 * interface in the package and a getter for the package metadata. Callers obtain objects through
 * the shared instance rather than constructing implementation classes directly.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

import com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CeladonCommonFactory extends EFactory {
	
	/**
	 * Shared factory built by CeladonCommonFactoryImpl.init the first time this interface is
	 * initialized; every caller that reads eINSTANCE gets this same object.
	 */
	CeladonCommonFactory eINSTANCE = CeladonCommonFactoryImpl.init();
	
	CeladonCommonDataService createCeladonCommonDataService();

	CeladonCommonMasterNounType createCeladonCommonMasterNounType();

	ComponentStatusRecord createComponentStatusRecord();

	DateTime createDateTime();

	DocumentRoot createDocumentRoot();

	Duration createDuration();

	NFCMessage createNFCMessage();
	
	NFCMessageStatus createNFCMessageStatus();

	SerialPortConfiguration createSerialPortConfiguration();
	
	ServiceConnectionConfiguration createServiceConnectionConfiguration();
	
	TimezoneOffset createTimezoneOffset();
	
	GSMModemConfiguration createGSMModemConfiguration();
	
	KeyValuePairType createKeyValuePairType();
	
	SMSMessageChannelConfiguration createSMSMessageChannelConfiguration();
	
	/**
	 * Returns the package object that holds the metadata describing the types this factory
	 * creates.
	 */
	CeladonCommonPackage getCeladonCommonPackage();
	
}
