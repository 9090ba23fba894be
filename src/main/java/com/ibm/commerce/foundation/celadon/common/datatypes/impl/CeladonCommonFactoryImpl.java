package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonDataService;
import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonFactory;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CeladonCommonFactoryImpl extends EFactoryImpl implements CeladonCommonFactory {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static CeladonCommonFactory init() {
		try {
			CeladonCommonFactory theCeladonCommonFactory = (CeladonCommonFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/celadon/common"); 
			if (theCeladonCommonFactory != null) {
				return theCeladonCommonFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CeladonCommonFactoryImpl();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createCeladonCommonDataService();
			case 1: return (EObject)createCeladonCommonMasterNounType();
			case 2: return (EObject)createComponentStatusRecord();
			case 3: return (EObject)createDateTime();
			case 4: return (EObject)createDocumentRoot();
			case 5: return (EObject)createDuration();
			case 6: return (EObject)createGSMModemConfiguration();
			case 7: return (EObject)createKeyValuePairType();
			case 8: return (EObject)createNFCMessage();
			case 9: return (EObject)createNFCMessageStatus();
			case 10: return (EObject)createSerialPortConfiguration();
			case 11: return (EObject)createServiceConnectionConfiguration();
			case 12: return (EObject)createSMSMessageChannelConfiguration();
			case 13: return (EObject)createTimezoneOffset();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CeladonCommonDataService createCeladonCommonDataService() {
		CeladonCommonDataServiceImpl celadonCommonDataService = new CeladonCommonDataServiceImpl();
		return celadonCommonDataService;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CeladonCommonMasterNounType createCeladonCommonMasterNounType() {
		CeladonCommonMasterNounTypeImpl celadonCommonMasterNounType = new CeladonCommonMasterNounTypeImpl();
		return celadonCommonMasterNounType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ComponentStatusRecord createComponentStatusRecord() {
		ComponentStatusRecordImpl componentStatusRecord = new ComponentStatusRecordImpl();
		return componentStatusRecord;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DateTime createDateTime() {
		DateTimeImpl dateTime = new DateTimeImpl();
		return dateTime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Duration createDuration() {
		DurationImpl duration = new DurationImpl();
		return duration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GSMModemConfiguration createGSMModemConfiguration() {
		GSMModemConfigurationImpl gsmModemConfiguration = new GSMModemConfigurationImpl();
		return gsmModemConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public KeyValuePairType createKeyValuePairType() {
		KeyValuePairTypeImpl keyValuePairType = new KeyValuePairTypeImpl();
		return keyValuePairType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NFCMessage createNFCMessage() {
		NFCMessageImpl nfcMessage = new NFCMessageImpl();
		return nfcMessage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NFCMessageStatus createNFCMessageStatus() {
		NFCMessageStatusImpl nfcMessageStatus = new NFCMessageStatusImpl();
		return nfcMessageStatus;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SerialPortConfiguration createSerialPortConfiguration() {
		SerialPortConfigurationImpl serialPortConfiguration = new SerialPortConfigurationImpl();
		return serialPortConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ServiceConnectionConfiguration createServiceConnectionConfiguration() {
		ServiceConnectionConfigurationImpl serviceConnectionConfiguration = new ServiceConnectionConfigurationImpl();
		return serviceConnectionConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SMSMessageChannelConfiguration createSMSMessageChannelConfiguration() {
		SMSMessageChannelConfigurationImpl smsMessageChannelConfiguration = new SMSMessageChannelConfigurationImpl();
		return smsMessageChannelConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TimezoneOffset createTimezoneOffset() {
		TimezoneOffsetImpl timezoneOffset = new TimezoneOffsetImpl();
		return timezoneOffset;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CeladonCommonPackage getCeladonCommonPackage() {
		return (CeladonCommonPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static CeladonCommonPackage getPackage() {
		return CeladonCommonPackage.eINSTANCE;
	}

} //CeladonCommonFactoryImpl
