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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CeladonCommonPackageImpl extends EPackageImpl implements CeladonCommonPackage {

   private EClass celadonCommonDataServiceEClass = null;

   private EClass celadonCommonMasterNounTypeEClass = null;

   private EClass componentStatusRecordEClass = null;

   private EClass dateTimeEClass = null;

   private EClass documentRootEClass = null;

   private EClass durationEClass = null;

   private EClass gsmModemConfigurationEClass = null;

   private EClass keyValuePairTypeEClass = null;

   private EClass nfcMessageEClass = null;

   private EClass nfcMessageStatusEClass = null;

   private EClass serialPortConfigurationEClass = null;

   private EClass serviceConnectionConfigurationEClass = null;

   private EClass smsMessageChannelConfigurationEClass = null;

   private EClass timezoneOffsetEClass = null;

   /**
    * Creates an instance of the model <b>Package</b> for its namespace URI.
    * <p>Note: the correct way to create the package is via the static
    * factory method {@link #init init()}, which also performs
    * initialization of the package, or returns the registered package,
    * if one already exists.
    * 
    * @see org.eclipse.emf.ecore.EPackage.Registry
    * @see #init()
    */
   private CeladonCommonPackageImpl() {
      // The namespace URI passed here must match the URI used in init(), in setNsURI and in
      // createResource; if they differ, the registry lookup in init() cannot find this package.
      super("http://www.ibm.com/xmlns/prod/commerce/9/celadon/common", CeladonCommonFactory.eINSTANCE);
   }

   /**
    * A flag indicating if the package has been initialized.
    */
   private static boolean isInited = false;

   /**
    * Creates and initializes the <b>Package</b> for this model, or returns
    * the registered package if it has already been initialized.
    * @see #createPackageContents()
    * @see #initializePackageContents()
    */
   public static CeladonCommonPackage init() {
      // Once the flag is set, the package is looked up in the global registry by namespace URI
      // rather than read from a field, so every caller gets the instance that was registered under
      // that URI.
      if (isInited) return (CeladonCommonPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/celadon/common");

      // Obtain or create the package
		CeladonCommonPackageImpl theCeladonCommonPackage = (CeladonCommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/celadon/common") instanceof CeladonCommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/celadon/common") : new CeladonCommonPackageImpl());

      // The flag is raised before the contents are built, so a call to init() made while the
      // package is still being built returns at once instead of recursing into construction.
      isInited = true;

      // Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();
		
      // Create package meta-data objects
		theCeladonCommonPackage.createPackageContents();

      // Initialize created meta-data
		theCeladonCommonPackage.initializePackageContents();

      // Mark meta-data to indicate it can't be changed
		theCeladonCommonPackage.freeze();

      return theCeladonCommonPackage;
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonDataService <em>Celadon Common Data Service</em>}'.
    * @return the meta object for class '<em>Celadon Common Data Service</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonDataService
    */
   @Override
   public EClass getCeladonCommonDataService() {
      return celadonCommonDataServiceEClass;
   }

   /**
    * Returns the meta object for the containment reference list '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonDataService#getCeladonCommonMasterNouns <em>Celadon Common Master Nouns</em>}'.
    * @return the meta object for the containment reference list '<em>Celadon Common Master Nouns</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonDataService#getCeladonCommonMasterNouns()
    * @see #getCeladonCommonDataService()
    */
   @Override
   public EReference getCeladonCommonDataService_CeladonCommonMasterNouns() {
      // Index 0 holds because createPackageContents creates this reference first for the class;
      // the getter is valid only after that method has run.
      return (EReference)celadonCommonDataServiceEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType <em>Celadon Common Master Noun Type</em>}'.
    * @return the meta object for class '<em>Celadon Common Master Noun Type</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType
    */
   @Override
   public EClass getCeladonCommonMasterNounType() {
      return celadonCommonMasterNounTypeEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getRecordID <em>Record ID</em>}'.
    * @return the meta object for the attribute '<em>Record ID</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getRecordID()
    * @see #getCeladonCommonMasterNounType()
    */
   @Override
   public EAttribute getCeladonCommonMasterNounType_RecordID() {
      return (EAttribute)celadonCommonMasterNounTypeEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getComponentStatusRecord <em>Component Status Record</em>}'.
    * @return the meta object for the reference '<em>Component Status Record</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getComponentStatusRecord()
    * @see #getCeladonCommonMasterNounType()
    */
   @Override
   public EReference getCeladonCommonMasterNounType_ComponentStatusRecord() {
      return (EReference)celadonCommonMasterNounTypeEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getDateTime <em>Date Time</em>}'.
    * @return the meta object for the reference '<em>Date Time</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getDateTime()
    * @see #getCeladonCommonMasterNounType()
    */
   @Override
   public EReference getCeladonCommonMasterNounType_DateTime() {
      return (EReference)celadonCommonMasterNounTypeEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getDuration <em>Duration</em>}'.
    * @return the meta object for the reference '<em>Duration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getDuration()
    * @see #getCeladonCommonMasterNounType()
    */
   @Override
   public EReference getCeladonCommonMasterNounType_Duration() {
      return (EReference)celadonCommonMasterNounTypeEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getGSMModemConfiguration <em>GSM Modem Configuration</em>}'.
    * @return the meta object for the reference '<em>GSM Modem Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getGSMModemConfiguration()
    * @see #getCeladonCommonMasterNounType()
    */
   @Override
   public EReference getCeladonCommonMasterNounType_GSMModemConfiguration() {
      return (EReference)celadonCommonMasterNounTypeEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getKeyValuePair <em>Key Value Pair</em>}'.
    * @return the meta object for the reference '<em>Key Value Pair</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getKeyValuePair()
    * @see #getCeladonCommonMasterNounType()
    */
   @Override
   public EReference getCeladonCommonMasterNounType_KeyValuePair() {
      return (EReference)celadonCommonMasterNounTypeEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getNFCMessage <em>NFC Message</em>}'.
    * @return the meta object for the reference '<em>NFC Message</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getNFCMessage()
    * @see #getCeladonCommonMasterNounType()
    */
   @Override
   public EReference getCeladonCommonMasterNounType_NFCMessage() {
      return (EReference)celadonCommonMasterNounTypeEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getNFCMessageStatus <em>NFC Message Status</em>}'.
    * @return the meta object for the reference '<em>NFC Message Status</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getNFCMessageStatus()
    * @see #getCeladonCommonMasterNounType()
    */
   @Override
   public EReference getCeladonCommonMasterNounType_NFCMessageStatus() {
      return (EReference)celadonCommonMasterNounTypeEClass.getEStructuralFeatures().get(7);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getSerialPortConfiguration <em>Serial Port Configuration</em>}'.
    * @return the meta object for the reference '<em>Serial Port Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getSerialPortConfiguration()
    * @see #getCeladonCommonMasterNounType()
    */
   @Override
   public EReference getCeladonCommonMasterNounType_SerialPortConfiguration() {
      return (EReference)celadonCommonMasterNounTypeEClass.getEStructuralFeatures().get(8);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getServiceConnectionConfiguration <em>Service Connection Configuration</em>}'.
    * @return the meta object for the reference '<em>Service Connection Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getServiceConnectionConfiguration()
    * @see #getCeladonCommonMasterNounType()
    */
   @Override
   public EReference getCeladonCommonMasterNounType_ServiceConnectionConfiguration() {
      return (EReference)celadonCommonMasterNounTypeEClass.getEStructuralFeatures().get(9);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getSMSMessageChannelConfiguration <em>SMS Message Channel Configuration</em>}'.
    * @return the meta object for the reference '<em>SMS Message Channel Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getSMSMessageChannelConfiguration()
    * @see #getCeladonCommonMasterNounType()
    */
   @Override
   public EReference getCeladonCommonMasterNounType_SMSMessageChannelConfiguration() {
      return (EReference)celadonCommonMasterNounTypeEClass.getEStructuralFeatures().get(10);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getTimezoneOffset <em>Timezone Offset</em>}'.
    * @return the meta object for the reference '<em>Timezone Offset</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType#getTimezoneOffset()
    * @see #getCeladonCommonMasterNounType()
    */
   @Override
   public EReference getCeladonCommonMasterNounType_TimezoneOffset() {
      return (EReference)celadonCommonMasterNounTypeEClass.getEStructuralFeatures().get(11);
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord <em>Component Status Record</em>}'.
    * @return the meta object for class '<em>Component Status Record</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord
    */
   @Override
   public EClass getComponentStatusRecord() {
      return componentStatusRecordEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getRecordID <em>Record ID</em>}'.
    * @return the meta object for the attribute '<em>Record ID</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getRecordID()
    * @see #getComponentStatusRecord()
    */
   @Override
   public EAttribute getComponentStatusRecord_RecordID() {
      return (EAttribute)componentStatusRecordEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getComponentID <em>Component ID</em>}'.
    * @return the meta object for the attribute '<em>Component ID</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getComponentID()
    * @see #getComponentStatusRecord()
    */
   @Override
   public EAttribute getComponentStatusRecord_ComponentID() {
      return (EAttribute)componentStatusRecordEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getStatusCodeMajor <em>Status Code Major</em>}'.
    * @return the meta object for the attribute '<em>Status Code Major</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getStatusCodeMajor()
    * @see #getComponentStatusRecord()
    */
   @Override
   public EAttribute getComponentStatusRecord_StatusCodeMajor() {
      return (EAttribute)componentStatusRecordEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getStatusCodeMinor <em>Status Code Minor</em>}'.
    * @return the meta object for the attribute '<em>Status Code Minor</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getStatusCodeMinor()
    * @see #getComponentStatusRecord()
    */
   @Override
   public EAttribute getComponentStatusRecord_StatusCodeMinor() {
      return (EAttribute)componentStatusRecordEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getStatusValue <em>Status Value</em>}'.
    * @return the meta object for the attribute '<em>Status Value</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getStatusValue()
    * @see #getComponentStatusRecord()
    */
   @Override
   public EAttribute getComponentStatusRecord_StatusValue() {
      return (EAttribute)componentStatusRecordEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getShortDescription <em>Short Description</em>}'.
    * @return the meta object for the attribute '<em>Short Description</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getShortDescription()
    * @see #getComponentStatusRecord()
    */
   @Override
   public EAttribute getComponentStatusRecord_ShortDescription() {
      return (EAttribute)componentStatusRecordEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getLongDescription <em>Long Description</em>}'.
    * @return the meta object for the attribute '<em>Long Description</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getLongDescription()
    * @see #getComponentStatusRecord()
    */
   @Override
   public EAttribute getComponentStatusRecord_LongDescription() {
      return (EAttribute)componentStatusRecordEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getTimestamp <em>Timestamp</em>}'.
    * @return the meta object for the attribute '<em>Timestamp</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getTimestamp()
    * @see #getComponentStatusRecord()
    */
   @Override
   public EAttribute getComponentStatusRecord_Timestamp() {
      return (EAttribute)componentStatusRecordEClass.getEStructuralFeatures().get(7);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getValidityPeriodMilliseconds <em>Validity Period Milliseconds</em>}'.
    * @return the meta object for the attribute '<em>Validity Period Milliseconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord#getValidityPeriodMilliseconds()
    * @see #getComponentStatusRecord()
    */
   @Override
   public EAttribute getComponentStatusRecord_ValidityPeriodMilliseconds() {
      return (EAttribute)componentStatusRecordEClass.getEStructuralFeatures().get(8);
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DateTime <em>Date Time</em>}'.
    * @return the meta object for class '<em>Date Time</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DateTime
    */
   @Override
   public EClass getDateTime() {
      return dateTimeEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getYear <em>Year</em>}'.
    * @return the meta object for the attribute '<em>Year</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getYear()
    * @see #getDateTime()
    */
   @Override
   public EAttribute getDateTime_Year() {
      return (EAttribute)dateTimeEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getMonth <em>Month</em>}'.
    * @return the meta object for the attribute '<em>Month</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getMonth()
    * @see #getDateTime()
    */
   @Override
   public EAttribute getDateTime_Month() {
      return (EAttribute)dateTimeEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getDay <em>Day</em>}'.
    * @return the meta object for the attribute '<em>Day</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getDay()
    * @see #getDateTime()
    */
   @Override
   public EAttribute getDateTime_Day() {
      return (EAttribute)dateTimeEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getHours <em>Hours</em>}'.
    * @return the meta object for the attribute '<em>Hours</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getHours()
    * @see #getDateTime()
    */
   @Override
   public EAttribute getDateTime_Hours() {
      return (EAttribute)dateTimeEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getMinutes <em>Minutes</em>}'.
    * @return the meta object for the attribute '<em>Minutes</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getMinutes()
    * @see #getDateTime()
    */
   @Override
   public EAttribute getDateTime_Minutes() {
      return (EAttribute)dateTimeEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getSeconds <em>Seconds</em>}'.
    * @return the meta object for the attribute '<em>Seconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getSeconds()
    * @see #getDateTime()
    */
   @Override
   public EAttribute getDateTime_Seconds() {
      return (EAttribute)dateTimeEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getTimezone <em>Timezone</em>}'.
    * @return the meta object for the reference '<em>Timezone</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DateTime#getTimezone()
    * @see #getDateTime()
    */
   @Override
   public EReference getDateTime_Timezone() {
      return (EReference)dateTimeEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot <em>Document Root</em>}'.
    * @return the meta object for class '<em>Document Root</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot
    */
   @Override
   public EClass getDocumentRoot() {
      return documentRootEClass;
   }

   /**
    * Returns the meta object for the attribute list '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getMixed <em>Mixed</em>}'.
    * @return the meta object for the attribute list '<em>Mixed</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getMixed()
    * @see #getDocumentRoot()
    */
   @Override
   public EAttribute getDocumentRoot_Mixed() {
      return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the map '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
    * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getXMLNSPrefixMap()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_XMLNSPrefixMap() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for the map '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
    * @return the meta object for the map '<em>XSI Schema Location</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getXSISchemaLocation()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_XSISchemaLocation() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getCeladonCommonMasterNoun <em>Celadon Common Master Noun</em>}'.
    * @return the meta object for the containment reference '<em>Celadon Common Master Noun</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getCeladonCommonMasterNoun()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_CeladonCommonMasterNoun() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Returns the meta object for the attribute list '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getCeladonCommonMasterNounBODVersion <em>Celadon Common Master Noun BOD Version</em>}'.
    * @return the meta object for the attribute list '<em>Celadon Common Master Noun BOD Version</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getCeladonCommonMasterNounBODVersion()
    * @see #getDocumentRoot()
    */
   @Override
   public EAttribute getDocumentRoot_CeladonCommonMasterNounBODVersion() {
      return (EAttribute)documentRootEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getComponentStatusRecord <em>Component Status Record</em>}'.
    * @return the meta object for the containment reference '<em>Component Status Record</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getComponentStatusRecord()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_ComponentStatusRecord() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getDateTime <em>Date Time</em>}'.
    * @return the meta object for the containment reference '<em>Date Time</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getDateTime()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_DateTime() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getDuration <em>Duration</em>}'.
    * @return the meta object for the containment reference '<em>Duration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getDuration()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_Duration() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getGSMModemConfiguration <em>GSM Modem Configuration</em>}'.
    * @return the meta object for the containment reference '<em>GSM Modem Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getGSMModemConfiguration()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_GSMModemConfiguration() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getKeyValuePair <em>Key Value Pair</em>}'.
    * @return the meta object for the containment reference '<em>Key Value Pair</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getKeyValuePair()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_KeyValuePair() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getNFCMessage <em>NFC Message</em>}'.
    * @return the meta object for the containment reference '<em>NFC Message</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getNFCMessage()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_NFCMessage() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getNFCMessageStatus <em>NFC Message Status</em>}'.
    * @return the meta object for the containment reference '<em>NFC Message Status</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getNFCMessageStatus()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_NFCMessageStatus() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getSerialPortConfiguration <em>Serial Port Configuration</em>}'.
    * @return the meta object for the containment reference '<em>Serial Port Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getSerialPortConfiguration()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_SerialPortConfiguration() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getServiceConnectionConfiguration <em>Service Connection Configuration</em>}'.
    * @return the meta object for the containment reference '<em>Service Connection Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getServiceConnectionConfiguration()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_ServiceConnectionConfiguration() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getSMSMessageChannelConfiguration <em>SMS Message Channel Configuration</em>}'.
    * @return the meta object for the containment reference '<em>SMS Message Channel Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getSMSMessageChannelConfiguration()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_SMSMessageChannelConfiguration() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
   }

   /**
    * Returns the meta object for the containment reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getTimezoneOffset <em>Timezone Offset</em>}'.
    * @return the meta object for the containment reference '<em>Timezone Offset</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot#getTimezoneOffset()
    * @see #getDocumentRoot()
    */
   @Override
   public EReference getDocumentRoot_TimezoneOffset() {
      return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.Duration <em>Duration</em>}'.
    * @return the meta object for class '<em>Duration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.Duration
    */
   @Override
   public EClass getDuration() {
      return durationEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getSign <em>Sign</em>}'.
    * @return the meta object for the attribute '<em>Sign</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getSign()
    * @see #getDuration()
    */
   @Override
   public EAttribute getDuration_Sign() {
      return (EAttribute)durationEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getYears <em>Years</em>}'.
    * @return the meta object for the attribute '<em>Years</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getYears()
    * @see #getDuration()
    */
   @Override
   public EAttribute getDuration_Years() {
      return (EAttribute)durationEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getMonths <em>Months</em>}'.
    * @return the meta object for the attribute '<em>Months</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getMonths()
    * @see #getDuration()
    */
   @Override
   public EAttribute getDuration_Months() {
      return (EAttribute)durationEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getDays <em>Days</em>}'.
    * @return the meta object for the attribute '<em>Days</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getDays()
    * @see #getDuration()
    */
   @Override
   public EAttribute getDuration_Days() {
      return (EAttribute)durationEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getHours <em>Hours</em>}'.
    * @return the meta object for the attribute '<em>Hours</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getHours()
    * @see #getDuration()
    */
   @Override
   public EAttribute getDuration_Hours() {
      return (EAttribute)durationEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getMinutes <em>Minutes</em>}'.
    * @return the meta object for the attribute '<em>Minutes</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getMinutes()
    * @see #getDuration()
    */
   @Override
   public EAttribute getDuration_Minutes() {
      return (EAttribute)durationEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getSeconds <em>Seconds</em>}'.
    * @return the meta object for the attribute '<em>Seconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.Duration#getSeconds()
    * @see #getDuration()
    */
   @Override
   public EAttribute getDuration_Seconds() {
      return (EAttribute)durationEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration <em>GSM Modem Configuration</em>}'.
    * @return the meta object for class '<em>GSM Modem Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration
    */
   @Override
   public EClass getGSMModemConfiguration() {
      return gsmModemConfigurationEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getConfigurationID <em>Configuration ID</em>}'.
    * @return the meta object for the attribute '<em>Configuration ID</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getConfigurationID()
    * @see #getGSMModemConfiguration()
    */
   @Override
   public EAttribute getGSMModemConfiguration_ConfigurationID() {
      return (EAttribute)gsmModemConfigurationEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#isPostAndDeleteIncomingMessages <em>Post And Delete Incoming Messages</em>}'.
    * @return the meta object for the attribute '<em>Post And Delete Incoming Messages</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#isPostAndDeleteIncomingMessages()
    * @see #getGSMModemConfiguration()
    */
   @Override
   public EAttribute getGSMModemConfiguration_PostAndDeleteIncomingMessages() {
      return (EAttribute)gsmModemConfigurationEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#isDeleteIncomingMessages <em>Delete Incoming Messages</em>}'.
    * @return the meta object for the attribute '<em>Delete Incoming Messages</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#isDeleteIncomingMessages()
    * @see #getGSMModemConfiguration()
    */
   @Override
   public EAttribute getGSMModemConfiguration_DeleteIncomingMessages() {
      return (EAttribute)gsmModemConfigurationEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getOperatingStatusCheckPeriodMilliseconds <em>Operating Status Check Period Milliseconds</em>}'.
    * @return the meta object for the attribute '<em>Operating Status Check Period Milliseconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getOperatingStatusCheckPeriodMilliseconds()
    * @see #getGSMModemConfiguration()
    */
   @Override
   public EAttribute getGSMModemConfiguration_OperatingStatusCheckPeriodMilliseconds() {
      return (EAttribute)gsmModemConfigurationEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getAccountStatusCheckPeriodMilliseconds <em>Account Status Check Period Milliseconds</em>}'.
    * @return the meta object for the attribute '<em>Account Status Check Period Milliseconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getAccountStatusCheckPeriodMilliseconds()
    * @see #getGSMModemConfiguration()
    */
   @Override
   public EAttribute getGSMModemConfiguration_AccountStatusCheckPeriodMilliseconds() {
      return (EAttribute)gsmModemConfigurationEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getSignalStrengthStatusCheckPeriodMilliseconds <em>Signal Strength Status Check Period Milliseconds</em>}'.
    * @return the meta object for the attribute '<em>Signal Strength Status Check Period Milliseconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getSignalStrengthStatusCheckPeriodMilliseconds()
    * @see #getGSMModemConfiguration()
    */
   @Override
   public EAttribute getGSMModemConfiguration_SignalStrengthStatusCheckPeriodMilliseconds() {
      return (EAttribute)gsmModemConfigurationEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getMessageSpacingPeriodMilliseconds <em>Message Spacing Period Milliseconds</em>}'.
    * @return the meta object for the attribute '<em>Message Spacing Period Milliseconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getMessageSpacingPeriodMilliseconds()
    * @see #getGSMModemConfiguration()
    */
   @Override
   public EAttribute getGSMModemConfiguration_MessageSpacingPeriodMilliseconds() {
      return (EAttribute)gsmModemConfigurationEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getLowSignalStrength <em>Low Signal Strength</em>}'.
    * @return the meta object for the attribute '<em>Low Signal Strength</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getLowSignalStrength()
    * @see #getGSMModemConfiguration()
    */
   @Override
   public EAttribute getGSMModemConfiguration_LowSignalStrength() {
      return (EAttribute)gsmModemConfigurationEClass.getEStructuralFeatures().get(7);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getHighSignalStrength <em>High Signal Strength</em>}'.
    * @return the meta object for the attribute '<em>High Signal Strength</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration#getHighSignalStrength()
    * @see #getGSMModemConfiguration()
    */
   @Override
   public EAttribute getGSMModemConfiguration_HighSignalStrength() {
      return (EAttribute)gsmModemConfigurationEClass.getEStructuralFeatures().get(8);
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.KeyValuePairType <em>Key Value Pair Type</em>}'.
    * @return the meta object for class '<em>Key Value Pair Type</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.KeyValuePairType
    */
   @Override
   public EClass getKeyValuePairType() {
      return keyValuePairTypeEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.KeyValuePairType#getKey <em>Key</em>}'.
    * @return the meta object for the attribute '<em>Key</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.KeyValuePairType#getKey()
    * @see #getKeyValuePairType()
    */
   @Override
   public EAttribute getKeyValuePairType_Key() {
      return (EAttribute)keyValuePairTypeEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.KeyValuePairType#getValue <em>Value</em>}'.
    * @return the meta object for the attribute '<em>Value</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.KeyValuePairType#getValue()
    * @see #getKeyValuePairType()
    */
   @Override
   public EAttribute getKeyValuePairType_Value() {
      return (EAttribute)keyValuePairTypeEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage <em>NFC Message</em>}'.
    * @return the meta object for class '<em>NFC Message</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage
    */
   @Override
   public EClass getNFCMessage() {
      return nfcMessageEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getMessageID <em>Message ID</em>}'.
    * @return the meta object for the attribute '<em>Message ID</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getMessageID()
    * @see #getNFCMessage()
    */
   @Override
   public EAttribute getNFCMessage_MessageID() {
      return (EAttribute)nfcMessageEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getSender <em>Sender</em>}'.
    * @return the meta object for the attribute '<em>Sender</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getSender()
    * @see #getNFCMessage()
    */
   @Override
   public EAttribute getNFCMessage_Sender() {
      return (EAttribute)nfcMessageEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getReceiver <em>Receiver</em>}'.
    * @return the meta object for the attribute '<em>Receiver</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getReceiver()
    * @see #getNFCMessage()
    */
   @Override
   public EAttribute getNFCMessage_Receiver() {
      return (EAttribute)nfcMessageEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getMessage <em>Message</em>}'.
    * @return the meta object for the attribute '<em>Message</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getMessage()
    * @see #getNFCMessage()
    */
   @Override
   public EAttribute getNFCMessage_Message() {
      return (EAttribute)nfcMessageEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getData <em>Data</em>}'.
    * @return the meta object for the reference '<em>Data</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getData()
    * @see #getNFCMessage()
    */
   @Override
   public EReference getNFCMessage_Data() {
      return (EReference)nfcMessageEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getStatus <em>Status</em>}'.
    * @return the meta object for the attribute '<em>Status</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getStatus()
    * @see #getNFCMessage()
    */
   @Override
   public EAttribute getNFCMessage_Status() {
      return (EAttribute)nfcMessageEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getTimestamp <em>Timestamp</em>}'.
    * @return the meta object for the attribute '<em>Timestamp</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getTimestamp()
    * @see #getNFCMessage()
    */
   @Override
   public EAttribute getNFCMessage_Timestamp() {
      return (EAttribute)nfcMessageEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getDescription <em>Description</em>}'.
    * @return the meta object for the attribute '<em>Description</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getDescription()
    * @see #getNFCMessage()
    */
   @Override
   public EAttribute getNFCMessage_Description() {
      return (EAttribute)nfcMessageEClass.getEStructuralFeatures().get(7);
   }

   /**
    * Returns the meta object for the containment reference list '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getStatusReports <em>Status Reports</em>}'.
    * @return the meta object for the containment reference list '<em>Status Reports</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage#getStatusReports()
    * @see #getNFCMessage()
    */
   @Override
   public EReference getNFCMessage_StatusReports() {
      return (EReference)nfcMessageEClass.getEStructuralFeatures().get(8);
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus <em>NFC Message Status</em>}'.
    * @return the meta object for class '<em>NFC Message Status</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus
    */
   @Override
   public EClass getNFCMessageStatus() {
      return nfcMessageStatusEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus#getRecordID <em>Record ID</em>}'.
    * @return the meta object for the attribute '<em>Record ID</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus#getRecordID()
    * @see #getNFCMessageStatus()
    */
   @Override
   public EAttribute getNFCMessageStatus_RecordID() {
      return (EAttribute)nfcMessageStatusEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus#getStatus <em>Status</em>}'.
    * @return the meta object for the attribute '<em>Status</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus#getStatus()
    * @see #getNFCMessageStatus()
    */
   @Override
   public EAttribute getNFCMessageStatus_Status() {
      return (EAttribute)nfcMessageStatusEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus#getTimestamp <em>Timestamp</em>}'.
    * @return the meta object for the attribute '<em>Timestamp</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus#getTimestamp()
    * @see #getNFCMessageStatus()
    */
   @Override
   public EAttribute getNFCMessageStatus_Timestamp() {
      return (EAttribute)nfcMessageStatusEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus#getDescription <em>Description</em>}'.
    * @return the meta object for the attribute '<em>Description</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus#getDescription()
    * @see #getNFCMessageStatus()
    */
   @Override
   public EAttribute getNFCMessageStatus_Description() {
      return (EAttribute)nfcMessageStatusEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration <em>Serial Port Configuration</em>}'.
    * @return the meta object for class '<em>Serial Port Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration
    */
   @Override
   public EClass getSerialPortConfiguration() {
      return serialPortConfigurationEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getConfigurationID <em>Configuration ID</em>}'.
    * @return the meta object for the attribute '<em>Configuration ID</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getConfigurationID()
    * @see #getSerialPortConfiguration()
    */
   @Override
   public EAttribute getSerialPortConfiguration_ConfigurationID() {
      return (EAttribute)serialPortConfigurationEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getSerialPortName <em>Serial Port Name</em>}'.
    * @return the meta object for the attribute '<em>Serial Port Name</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getSerialPortName()
    * @see #getSerialPortConfiguration()
    */
   @Override
   public EAttribute getSerialPortConfiguration_SerialPortName() {
      return (EAttribute)serialPortConfigurationEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getOwnerID <em>Owner ID</em>}'.
    * @return the meta object for the attribute '<em>Owner ID</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getOwnerID()
    * @see #getSerialPortConfiguration()
    */
   @Override
   public EAttribute getSerialPortConfiguration_OwnerID() {
      return (EAttribute)serialPortConfigurationEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getOpenTimeoutMilliseconds <em>Open Timeout Milliseconds</em>}'.
    * @return the meta object for the attribute '<em>Open Timeout Milliseconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getOpenTimeoutMilliseconds()
    * @see #getSerialPortConfiguration()
    */
   @Override
   public EAttribute getSerialPortConfiguration_OpenTimeoutMilliseconds() {
      return (EAttribute)serialPortConfigurationEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getBaudRate <em>Baud Rate</em>}'.
    * @return the meta object for the attribute '<em>Baud Rate</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getBaudRate()
    * @see #getSerialPortConfiguration()
    */
   @Override
   public EAttribute getSerialPortConfiguration_BaudRate() {
      return (EAttribute)serialPortConfigurationEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getDataBits <em>Data Bits</em>}'.
    * @return the meta object for the attribute '<em>Data Bits</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getDataBits()
    * @see #getSerialPortConfiguration()
    */
   @Override
   public EAttribute getSerialPortConfiguration_DataBits() {
      return (EAttribute)serialPortConfigurationEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getStopBits <em>Stop Bits</em>}'.
    * @return the meta object for the attribute '<em>Stop Bits</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getStopBits()
    * @see #getSerialPortConfiguration()
    */
   @Override
   public EAttribute getSerialPortConfiguration_StopBits() {
      return (EAttribute)serialPortConfigurationEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getParityCheck <em>Parity Check</em>}'.
    * @return the meta object for the attribute '<em>Parity Check</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getParityCheck()
    * @see #getSerialPortConfiguration()
    */
   @Override
   public EAttribute getSerialPortConfiguration_ParityCheck() {
      return (EAttribute)serialPortConfigurationEClass.getEStructuralFeatures().get(7);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getFlowControlRTSCTSInputEnabled <em>Flow Control RTSCTS Input Enabled</em>}'.
    * @return the meta object for the attribute '<em>Flow Control RTSCTS Input Enabled</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getFlowControlRTSCTSInputEnabled()
    * @see #getSerialPortConfiguration()
    */
   @Override
   public EAttribute getSerialPortConfiguration_FlowControlRTSCTSInputEnabled() {
      return (EAttribute)serialPortConfigurationEClass.getEStructuralFeatures().get(8);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getFlowControlRTSCTSOutputEnabled <em>Flow Control RTSCTS Output Enabled</em>}'.
    * @return the meta object for the attribute '<em>Flow Control RTSCTS Output Enabled</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getFlowControlRTSCTSOutputEnabled()
    * @see #getSerialPortConfiguration()
    */
   @Override
   public EAttribute getSerialPortConfiguration_FlowControlRTSCTSOutputEnabled() {
      return (EAttribute)serialPortConfigurationEClass.getEStructuralFeatures().get(9);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getFlowControlXONXOFFInputEnabled <em>Flow Control XONXOFF Input Enabled</em>}'.
    * @return the meta object for the attribute '<em>Flow Control XONXOFF Input Enabled</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getFlowControlXONXOFFInputEnabled()
    * @see #getSerialPortConfiguration()
    */
   @Override
   public EAttribute getSerialPortConfiguration_FlowControlXONXOFFInputEnabled() {
      return (EAttribute)serialPortConfigurationEClass.getEStructuralFeatures().get(10);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getFlowControlXONXOFFOutputEnabled <em>Flow Control XONXOFF Output Enabled</em>}'.
    * @return the meta object for the attribute '<em>Flow Control XONXOFF Output Enabled</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getFlowControlXONXOFFOutputEnabled()
    * @see #getSerialPortConfiguration()
    */
   @Override
   public EAttribute getSerialPortConfiguration_FlowControlXONXOFFOutputEnabled() {
      return (EAttribute)serialPortConfigurationEClass.getEStructuralFeatures().get(11);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getSerialPortDriverClassName <em>Serial Port Driver Class Name</em>}'.
    * @return the meta object for the attribute '<em>Serial Port Driver Class Name</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration#getSerialPortDriverClassName()
    * @see #getSerialPortConfiguration()
    */
   @Override
   public EAttribute getSerialPortConfiguration_SerialPortDriverClassName() {
      return (EAttribute)serialPortConfigurationEClass.getEStructuralFeatures().get(12);
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration <em>Service Connection Configuration</em>}'.
    * @return the meta object for class '<em>Service Connection Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration
    */
   @Override
   public EClass getServiceConnectionConfiguration() {
      return serviceConnectionConfigurationEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getConfigurationID <em>Configuration ID</em>}'.
    * @return the meta object for the attribute '<em>Configuration ID</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getConfigurationID()
    * @see #getServiceConnectionConfiguration()
    */
   @Override
   public EAttribute getServiceConnectionConfiguration_ConfigurationID() {
      return (EAttribute)serviceConnectionConfigurationEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getServiceURL <em>Service URL</em>}'.
    * @return the meta object for the attribute '<em>Service URL</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getServiceURL()
    * @see #getServiceConnectionConfiguration()
    */
   @Override
   public EAttribute getServiceConnectionConfiguration_ServiceURL() {
      return (EAttribute)serviceConnectionConfigurationEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getServiceID <em>Service ID</em>}'.
    * @return the meta object for the attribute '<em>Service ID</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getServiceID()
    * @see #getServiceConnectionConfiguration()
    */
   @Override
   public EAttribute getServiceConnectionConfiguration_ServiceID() {
      return (EAttribute)serviceConnectionConfigurationEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getServiceUserID <em>Service User ID</em>}'.
    * @return the meta object for the attribute '<em>Service User ID</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getServiceUserID()
    * @see #getServiceConnectionConfiguration()
    */
   @Override
   public EAttribute getServiceConnectionConfiguration_ServiceUserID() {
      return (EAttribute)serviceConnectionConfigurationEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getServicePassword <em>Service Password</em>}'.
    * @return the meta object for the attribute '<em>Service Password</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getServicePassword()
    * @see #getServiceConnectionConfiguration()
    */
   @Override
   public EAttribute getServiceConnectionConfiguration_ServicePassword() {
      return (EAttribute)serviceConnectionConfigurationEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getListenerConnectionHoldPeriodMilliseconds <em>Listener Connection Hold Period Milliseconds</em>}'.
    * @return the meta object for the attribute '<em>Listener Connection Hold Period Milliseconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getListenerConnectionHoldPeriodMilliseconds()
    * @see #getServiceConnectionConfiguration()
    */
   @Override
   public EAttribute getServiceConnectionConfiguration_ListenerConnectionHoldPeriodMilliseconds() {
      return (EAttribute)serviceConnectionConfigurationEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getConnectionStatusCheckPeriodMilliseconds <em>Connection Status Check Period Milliseconds</em>}'.
    * @return the meta object for the attribute '<em>Connection Status Check Period Milliseconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getConnectionStatusCheckPeriodMilliseconds()
    * @see #getServiceConnectionConfiguration()
    */
   @Override
   public EAttribute getServiceConnectionConfiguration_ConnectionStatusCheckPeriodMilliseconds() {
      return (EAttribute)serviceConnectionConfigurationEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getConnectionRetryPeriodMilliseconds <em>Connection Retry Period Milliseconds</em>}'.
    * @return the meta object for the attribute '<em>Connection Retry Period Milliseconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getConnectionRetryPeriodMilliseconds()
    * @see #getServiceConnectionConfiguration()
    */
   @Override
   public EAttribute getServiceConnectionConfiguration_ConnectionRetryPeriodMilliseconds() {
      return (EAttribute)serviceConnectionConfigurationEClass.getEStructuralFeatures().get(7);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getConnectionAttemptsPerRetryPeriod <em>Connection Attempts Per Retry Period</em>}'.
    * @return the meta object for the attribute '<em>Connection Attempts Per Retry Period</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getConnectionAttemptsPerRetryPeriod()
    * @see #getServiceConnectionConfiguration()
    */
   @Override
   public EAttribute getServiceConnectionConfiguration_ConnectionAttemptsPerRetryPeriod() {
      return (EAttribute)serviceConnectionConfigurationEClass.getEStructuralFeatures().get(8);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getConnectionRetrySpacingMilliseconds <em>Connection Retry Spacing Milliseconds</em>}'.
    * @return the meta object for the attribute '<em>Connection Retry Spacing Milliseconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration#getConnectionRetrySpacingMilliseconds()
    * @see #getServiceConnectionConfiguration()
    */
   @Override
   public EAttribute getServiceConnectionConfiguration_ConnectionRetrySpacingMilliseconds() {
      return (EAttribute)serviceConnectionConfigurationEClass.getEStructuralFeatures().get(9);
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration <em>SMS Message Channel Configuration</em>}'.
    * @return the meta object for class '<em>SMS Message Channel Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration
    */
   @Override
   public EClass getSMSMessageChannelConfiguration() {
      return smsMessageChannelConfigurationEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getConfigurationID <em>Configuration ID</em>}'.
    * @return the meta object for the attribute '<em>Configuration ID</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getConfigurationID()
    * @see #getSMSMessageChannelConfiguration()
    */
   @Override
   public EAttribute getSMSMessageChannelConfiguration_ConfigurationID() {
      return (EAttribute)smsMessageChannelConfigurationEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getChannelID <em>Channel ID</em>}'.
    * @return the meta object for the attribute '<em>Channel ID</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getChannelID()
    * @see #getSMSMessageChannelConfiguration()
    */
   @Override
   public EAttribute getSMSMessageChannelConfiguration_ChannelID() {
      return (EAttribute)smsMessageChannelConfigurationEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getStatusReportHeartbeatPeriodMilliseconds <em>Status Report Heartbeat Period Milliseconds</em>}'.
    * @return the meta object for the attribute '<em>Status Report Heartbeat Period Milliseconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getStatusReportHeartbeatPeriodMilliseconds()
    * @see #getSMSMessageChannelConfiguration()
    */
   @Override
   public EAttribute getSMSMessageChannelConfiguration_StatusReportHeartbeatPeriodMilliseconds() {
      return (EAttribute)smsMessageChannelConfigurationEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getOutgoingMessageExpirationPeriodMilliseconds <em>Outgoing Message Expiration Period Milliseconds</em>}'.
    * @return the meta object for the attribute '<em>Outgoing Message Expiration Period Milliseconds</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getOutgoingMessageExpirationPeriodMilliseconds()
    * @see #getSMSMessageChannelConfiguration()
    */
   @Override
   public EAttribute getSMSMessageChannelConfiguration_OutgoingMessageExpirationPeriodMilliseconds() {
      return (EAttribute)smsMessageChannelConfigurationEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getSerialPortConfiguration <em>Serial Port Configuration</em>}'.
    * @return the meta object for the reference '<em>Serial Port Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getSerialPortConfiguration()
    * @see #getSMSMessageChannelConfiguration()
    */
   @Override
   public EReference getSMSMessageChannelConfiguration_SerialPortConfiguration() {
      return (EReference)smsMessageChannelConfigurationEClass.getEStructuralFeatures().get(4);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getModemConfiguration <em>Modem Configuration</em>}'.
    * @return the meta object for the reference '<em>Modem Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getModemConfiguration()
    * @see #getSMSMessageChannelConfiguration()
    */
   @Override
   public EReference getSMSMessageChannelConfiguration_ModemConfiguration() {
      return (EReference)smsMessageChannelConfigurationEClass.getEStructuralFeatures().get(5);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getSMSMessageDataServiceConnectionConfiguration <em>SMS Message Data Service Connection Configuration</em>}'.
    * @return the meta object for the reference '<em>SMS Message Data Service Connection Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getSMSMessageDataServiceConnectionConfiguration()
    * @see #getSMSMessageChannelConfiguration()
    */
   @Override
   public EReference getSMSMessageChannelConfiguration_SMSMessageDataServiceConnectionConfiguration() {
      return (EReference)smsMessageChannelConfigurationEClass.getEStructuralFeatures().get(6);
   }

   /**
    * Returns the meta object for the reference '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getMonitoringDataServiceConnectionConfiguration <em>Monitoring Data Service Connection Configuration</em>}'.
    * @return the meta object for the reference '<em>Monitoring Data Service Connection Configuration</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration#getMonitoringDataServiceConnectionConfiguration()
    * @see #getSMSMessageChannelConfiguration()
    */
   @Override
   public EReference getSMSMessageChannelConfiguration_MonitoringDataServiceConnectionConfiguration() {
      return (EReference)smsMessageChannelConfigurationEClass.getEStructuralFeatures().get(7);
   }

   /**
    * Returns the meta object for class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset <em>Timezone Offset</em>}'.
    * @return the meta object for class '<em>Timezone Offset</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset
    */
   @Override
   public EClass getTimezoneOffset() {
      return timezoneOffsetEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset#getHours <em>Hours</em>}'.
    * @return the meta object for the attribute '<em>Hours</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset#getHours()
    * @see #getTimezoneOffset()
    */
   @Override
   public EAttribute getTimezoneOffset_Hours() {
      return (EAttribute)timezoneOffsetEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset#getMinutes <em>Minutes</em>}'.
    * @return the meta object for the attribute '<em>Minutes</em>'.
    * @see com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset#getMinutes()
    * @see #getTimezoneOffset()
    */
   @Override
   public EAttribute getTimezoneOffset_Minutes() {
      return (EAttribute)timezoneOffsetEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the factory that creates the instances of the model.
    * @return the factory that creates the instances of the model.
    */
   @Override
   public CeladonCommonFactory getCeladonCommonFactory() {
      // The cast holds because the constructor passed CeladonCommonFactory.eINSTANCE as the
      // factory.
      return (CeladonCommonFactory)getEFactoryInstance();
   }

   /**
    * A flag indicating if the package contents have been created.
    */
   private boolean isCreated = false;

   /**
    * Creates the meta-model objects for the package.  This method is
    * guarded to have no affect on any invocation but its first.
    */
   public void createPackageContents() {
      // Guard so that a second call does not create a second set of classes and features; init()
      // and any direct caller can both reach this method, and repeated creation would append
      // duplicate features and shift every index used by the getters.
      if (isCreated) return;
      // The flag is set before any class is built, so a failure part way through is not retried on
      // a later call and leaves the package partly built.
      isCreated = true;

      // Create classes and their features
		celadonCommonDataServiceEClass = createEClass(0);
      // Feature ids in createPackageContents must follow the same order as the get(n) indexes in
      // the getters, because each getter reads its feature by position in
      // getEStructuralFeatures().
      createEReference(celadonCommonDataServiceEClass, 0);

      // The class ids 0 to 13 are given in order, one per class; a new class must take the next
      // free id so existing ids keep their positions.
      celadonCommonMasterNounTypeEClass = createEClass(1);
      // RecordID is feature 0 and the eleven references take ids 1 to 11, which matches get(0) to
      // get(11) in the CeladonCommonMasterNounType getters.
      createEAttribute(celadonCommonMasterNounTypeEClass, 0);
      createEReference(celadonCommonMasterNounTypeEClass, 1);
      createEReference(celadonCommonMasterNounTypeEClass, 2);
      createEReference(celadonCommonMasterNounTypeEClass, 3);
      createEReference(celadonCommonMasterNounTypeEClass, 4);
      createEReference(celadonCommonMasterNounTypeEClass, 5);
      createEReference(celadonCommonMasterNounTypeEClass, 6);
      createEReference(celadonCommonMasterNounTypeEClass, 7);
      createEReference(celadonCommonMasterNounTypeEClass, 8);
      createEReference(celadonCommonMasterNounTypeEClass, 9);
      createEReference(celadonCommonMasterNounTypeEClass, 10);
      createEReference(celadonCommonMasterNounTypeEClass, 11);

      // Nine attributes, ids 0 to 8; the getters for ComponentStatusRecord read them by the same
      // positions.
      componentStatusRecordEClass = createEClass(2);
      createEAttribute(componentStatusRecordEClass, 0);
      createEAttribute(componentStatusRecordEClass, 1);
      createEAttribute(componentStatusRecordEClass, 2);
      createEAttribute(componentStatusRecordEClass, 3);
      createEAttribute(componentStatusRecordEClass, 4);
      createEAttribute(componentStatusRecordEClass, 5);
      createEAttribute(componentStatusRecordEClass, 6);
      createEAttribute(componentStatusRecordEClass, 7);
      createEAttribute(componentStatusRecordEClass, 8);

      // Six attributes come first, then the Timezone reference at id 6, so getDateTime_Timezone
      // casts get(6) to an EReference.
      dateTimeEClass = createEClass(3);
      createEAttribute(dateTimeEClass, 0);
      createEAttribute(dateTimeEClass, 1);
      createEAttribute(dateTimeEClass, 2);
      createEAttribute(dateTimeEClass, 3);
      createEAttribute(dateTimeEClass, 4);
      createEAttribute(dateTimeEClass, 5);
      createEReference(dateTimeEClass, 6);

      // Attributes and references are interleaved here: id 0 is the mixed feature map, ids 1 and 2
      // are the prefix and schema-location maps, id 4 is an attribute, and the rest are
      // references. Changing whether an id is created as an attribute or a reference breaks the
      // cast in its getter.
      documentRootEClass = createEClass(4);
      createEAttribute(documentRootEClass, 0);
      createEReference(documentRootEClass, 1);
      createEReference(documentRootEClass, 2);
      createEReference(documentRootEClass, 3);
      createEAttribute(documentRootEClass, 4);
      createEReference(documentRootEClass, 5);
      createEReference(documentRootEClass, 6);
      createEReference(documentRootEClass, 7);
      createEReference(documentRootEClass, 8);
      createEReference(documentRootEClass, 9);
      createEReference(documentRootEClass, 10);
      createEReference(documentRootEClass, 11);
      createEReference(documentRootEClass, 12);
      createEReference(documentRootEClass, 13);
      createEReference(documentRootEClass, 14);
      createEReference(documentRootEClass, 15);

      durationEClass = createEClass(5);
      createEAttribute(durationEClass, 0);
      createEAttribute(durationEClass, 1);
      createEAttribute(durationEClass, 2);
      createEAttribute(durationEClass, 3);
      createEAttribute(durationEClass, 4);
      createEAttribute(durationEClass, 5);
      createEAttribute(durationEClass, 6);

      gsmModemConfigurationEClass = createEClass(6);
      createEAttribute(gsmModemConfigurationEClass, 0);
      createEAttribute(gsmModemConfigurationEClass, 1);
      createEAttribute(gsmModemConfigurationEClass, 2);
      createEAttribute(gsmModemConfigurationEClass, 3);
      createEAttribute(gsmModemConfigurationEClass, 4);
      createEAttribute(gsmModemConfigurationEClass, 5);
      createEAttribute(gsmModemConfigurationEClass, 6);
      createEAttribute(gsmModemConfigurationEClass, 7);
      createEAttribute(gsmModemConfigurationEClass, 8);

      keyValuePairTypeEClass = createEClass(7);
      createEAttribute(keyValuePairTypeEClass, 0);
      createEAttribute(keyValuePairTypeEClass, 1);

      // Ids 4 and 8 are references and the rest are attributes; getNFCMessage_Data and
      // getNFCMessage_StatusReports cast accordingly.
      nfcMessageEClass = createEClass(8);
      createEAttribute(nfcMessageEClass, 0);
      createEAttribute(nfcMessageEClass, 1);
      createEAttribute(nfcMessageEClass, 2);
      createEAttribute(nfcMessageEClass, 3);
      createEReference(nfcMessageEClass, 4);
      createEAttribute(nfcMessageEClass, 5);
      createEAttribute(nfcMessageEClass, 6);
      createEAttribute(nfcMessageEClass, 7);
      createEReference(nfcMessageEClass, 8);

      nfcMessageStatusEClass = createEClass(9);
      createEAttribute(nfcMessageStatusEClass, 0);
      createEAttribute(nfcMessageStatusEClass, 1);
      createEAttribute(nfcMessageStatusEClass, 2);
      createEAttribute(nfcMessageStatusEClass, 3);

      serialPortConfigurationEClass = createEClass(10);
      createEAttribute(serialPortConfigurationEClass, 0);
      createEAttribute(serialPortConfigurationEClass, 1);
      createEAttribute(serialPortConfigurationEClass, 2);
      createEAttribute(serialPortConfigurationEClass, 3);
      createEAttribute(serialPortConfigurationEClass, 4);
      createEAttribute(serialPortConfigurationEClass, 5);
      createEAttribute(serialPortConfigurationEClass, 6);
      createEAttribute(serialPortConfigurationEClass, 7);
      createEAttribute(serialPortConfigurationEClass, 8);
      createEAttribute(serialPortConfigurationEClass, 9);
      createEAttribute(serialPortConfigurationEClass, 10);
      createEAttribute(serialPortConfigurationEClass, 11);
      createEAttribute(serialPortConfigurationEClass, 12);

      serviceConnectionConfigurationEClass = createEClass(11);
      createEAttribute(serviceConnectionConfigurationEClass, 0);
      createEAttribute(serviceConnectionConfigurationEClass, 1);
      createEAttribute(serviceConnectionConfigurationEClass, 2);
      createEAttribute(serviceConnectionConfigurationEClass, 3);
      createEAttribute(serviceConnectionConfigurationEClass, 4);
      createEAttribute(serviceConnectionConfigurationEClass, 5);
      createEAttribute(serviceConnectionConfigurationEClass, 6);
      createEAttribute(serviceConnectionConfigurationEClass, 7);
      createEAttribute(serviceConnectionConfigurationEClass, 8);
      createEAttribute(serviceConnectionConfigurationEClass, 9);

      // The four attributes take ids 0 to 3 and the four references take ids 4 to 7, which matches
      // the getters.
      smsMessageChannelConfigurationEClass = createEClass(12);
      createEAttribute(smsMessageChannelConfigurationEClass, 0);
      createEAttribute(smsMessageChannelConfigurationEClass, 1);
      createEAttribute(smsMessageChannelConfigurationEClass, 2);
      createEAttribute(smsMessageChannelConfigurationEClass, 3);
      createEReference(smsMessageChannelConfigurationEClass, 4);
      createEReference(smsMessageChannelConfigurationEClass, 5);
      createEReference(smsMessageChannelConfigurationEClass, 6);
      createEReference(smsMessageChannelConfigurationEClass, 7);

      timezoneOffsetEClass = createEClass(13);
      createEAttribute(timezoneOffsetEClass, 0);
      createEAttribute(timezoneOffsetEClass, 1);
   }

   /**
    * A flag indicating if the package contents have been initialized.
    */
   private boolean isInitialized = false;

   /**
    * Complete the initialization of the package and its meta-model.  This
    * method is guarded to have no affect on any invocation but its first.
    */
   public void initializePackageContents() {
      // Guard so that a second call does not re-run initEClass, initEAttribute and initEReference
      // on features that are already configured, or add the annotations a second time.
      if (isInitialized) return;
      // The flag is set before any feature is configured, so an exception further down leaves the
      // package partly initialized and later calls return without finishing it.
      isInitialized = true;

      // Obtain other dependent packages
      setName("datatypes");
		setNsPrefix("celadon_common");
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/celadon/common");
		// The XML type package is read from the registry. This works only because init() touched
		// XMLTypePackage.eINSTANCE before calling this method, which registers it.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI); 
      
      // Initialize classes and features; add operations and parameters
		initEClass(celadonCommonDataServiceEClass, CeladonCommonDataService.class, "CeladonCommonDataService", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means the list is unbounded, and IS_COMPOSITE makes this a containment
		// list, so each master noun belongs to one data service at a time.
		initEReference(getCeladonCommonDataService_CeladonCommonMasterNouns(), this.getCeladonCommonMasterNounType(), null, "celadonCommonMasterNouns", null, 0, -1, CeladonCommonDataService.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(celadonCommonMasterNounTypeEClass, CeladonCommonMasterNounType.class, "CeladonCommonMasterNounType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 with upper bound 1 marks RecordID as required and single-valued.
		initEAttribute(getCeladonCommonMasterNounType_RecordID(), theXMLTypePackage.getString(), "recordID", null, 1, 1, CeladonCommonMasterNounType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Every reference of the master noun has bounds 1 and 1 and is a containment, so each
		// instance owns exactly one of each child object.
		initEReference(getCeladonCommonMasterNounType_ComponentStatusRecord(), this.getComponentStatusRecord(), null, "componentStatusRecord", null, 1, 1, CeladonCommonMasterNounType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCeladonCommonMasterNounType_DateTime(), this.getDateTime(), null, "dateTime", null, 1, 1, CeladonCommonMasterNounType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCeladonCommonMasterNounType_Duration(), this.getDuration(), null, "duration", null, 1, 1, CeladonCommonMasterNounType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCeladonCommonMasterNounType_GSMModemConfiguration(), this.getGSMModemConfiguration(), null, "gSMModemConfiguration", null, 1, 1, CeladonCommonMasterNounType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCeladonCommonMasterNounType_KeyValuePair(), this.getKeyValuePairType(), null, "keyValuePair", null, 1, 1, CeladonCommonMasterNounType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCeladonCommonMasterNounType_NFCMessage(), this.getNFCMessage(), null, "nFCMessage", null, 1, 1, CeladonCommonMasterNounType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCeladonCommonMasterNounType_NFCMessageStatus(), this.getNFCMessageStatus(), null, "nFCMessageStatus", null, 1, 1, CeladonCommonMasterNounType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCeladonCommonMasterNounType_SerialPortConfiguration(), this.getSerialPortConfiguration(), null, "serialPortConfiguration", null, 1, 1, CeladonCommonMasterNounType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCeladonCommonMasterNounType_ServiceConnectionConfiguration(), this.getServiceConnectionConfiguration(), null, "serviceConnectionConfiguration", null, 1, 1, CeladonCommonMasterNounType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCeladonCommonMasterNounType_SMSMessageChannelConfiguration(), this.getSMSMessageChannelConfiguration(), null, "sMSMessageChannelConfiguration", null, 1, 1, CeladonCommonMasterNounType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCeladonCommonMasterNounType_TimezoneOffset(), this.getTimezoneOffset(), null, "timezoneOffset", null, 1, 1, CeladonCommonMasterNounType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(componentStatusRecordEClass, ComponentStatusRecord.class, "ComponentStatusRecord", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComponentStatusRecord_RecordID(), theXMLTypePackage.getString(), "recordID", null, 0, 1, ComponentStatusRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentStatusRecord_ComponentID(), theXMLTypePackage.getString(), "componentID", null, 0, 1, ComponentStatusRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentStatusRecord_StatusCodeMajor(), theXMLTypePackage.getString(), "statusCodeMajor", null, 0, 1, ComponentStatusRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentStatusRecord_StatusCodeMinor(), theXMLTypePackage.getString(), "statusCodeMinor", null, 0, 1, ComponentStatusRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// statusValue and validityPeriodMilliseconds are the only unsettable features of this
		// class. They hold primitive values, so being unset is tracked apart from the value and a
		// zero can be told from an absent element.
		initEAttribute(getComponentStatusRecord_StatusValue(), theXMLTypePackage.getDouble(), "statusValue", null, 0, 1, ComponentStatusRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentStatusRecord_ShortDescription(), theXMLTypePackage.getString(), "shortDescription", null, 0, 1, ComponentStatusRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentStatusRecord_LongDescription(), theXMLTypePackage.getString(), "longDescription", null, 0, 1, ComponentStatusRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentStatusRecord_Timestamp(), theXMLTypePackage.getDateTime(), "timestamp", null, 0, 1, ComponentStatusRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponentStatusRecord_ValidityPeriodMilliseconds(), theXMLTypePackage.getLong(), "validityPeriodMilliseconds", null, 0, 1, ComponentStatusRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(dateTimeEClass, DateTime.class, "DateTime", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The date and time parts are unsettable, so an absent element can be told from a value of
		// zero.
		initEAttribute(getDateTime_Year(), theXMLTypePackage.getInt(), "year", null, 0, 1, DateTime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDateTime_Month(), theXMLTypePackage.getInt(), "month", null, 0, 1, DateTime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDateTime_Day(), theXMLTypePackage.getInt(), "day", null, 0, 1, DateTime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDateTime_Hours(), theXMLTypePackage.getInt(), "hours", null, 0, 1, DateTime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDateTime_Minutes(), theXMLTypePackage.getInt(), "minutes", null, 0, 1, DateTime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDateTime_Seconds(), theXMLTypePackage.getDouble(), "seconds", null, 0, 1, DateTime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The timezone is optional (bounds 0 and 1) and owned by the DateTime as a containment.
		initEReference(getDateTime_Timezone(), this.getTimezoneOffset(), null, "timezone", null, 0, 1, DateTime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The mixed feature map is unbounded and not unique, so the same entry may appear more
		// than once.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The prefix map is transient, so it is not saved as a feature of the document root.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 marks the count as unspecified. These document-root features are
		// transient, volatile and derived, so their values are computed rather than stored in a
		// field of their own.
		initEReference(getDocumentRoot_CeladonCommonMasterNoun(), this.getCeladonCommonMasterNounType(), null, "celadonCommonMasterNoun", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// "7" is the default value literal of this attribute; it is applied as given in the model.
		initEAttribute(getDocumentRoot_CeladonCommonMasterNounBODVersion(), theXMLTypePackage.getString(), "celadonCommonMasterNounBODVersion", "7", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ComponentStatusRecord(), this.getComponentStatusRecord(), null, "componentStatusRecord", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_DateTime(), this.getDateTime(), null, "dateTime", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Duration(), this.getDuration(), null, "duration", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GSMModemConfiguration(), this.getGSMModemConfiguration(), null, "gSMModemConfiguration", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_KeyValuePair(), this.getKeyValuePairType(), null, "keyValuePair", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_NFCMessage(), this.getNFCMessage(), null, "nFCMessage", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_NFCMessageStatus(), this.getNFCMessageStatus(), null, "nFCMessageStatus", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_SerialPortConfiguration(), this.getSerialPortConfiguration(), null, "serialPortConfiguration", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ServiceConnectionConfiguration(), this.getServiceConnectionConfiguration(), null, "serviceConnectionConfiguration", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_SMSMessageChannelConfiguration(), this.getSMSMessageChannelConfiguration(), null, "sMSMessageChannelConfiguration", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_TimezoneOffset(), this.getTimezoneOffset(), null, "timezoneOffset", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

      initEClass(durationEClass, Duration.class, "Duration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDuration_Sign(), theXMLTypePackage.getInt(), "sign", null, 0, 1, Duration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDuration_Years(), theXMLTypePackage.getInt(), "years", null, 0, 1, Duration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDuration_Months(), theXMLTypePackage.getInt(), "months", null, 0, 1, Duration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDuration_Days(), theXMLTypePackage.getInt(), "days", null, 0, 1, Duration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDuration_Hours(), theXMLTypePackage.getInt(), "hours", null, 0, 1, Duration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDuration_Minutes(), theXMLTypePackage.getInt(), "minutes", null, 0, 1, Duration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDuration_Seconds(), theXMLTypePackage.getDouble(), "seconds", null, 0, 1, Duration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(gsmModemConfigurationEClass, GSMModemConfiguration.class, "GSMModemConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGSMModemConfiguration_ConfigurationID(), theXMLTypePackage.getString(), "configurationID", null, 1, 1, GSMModemConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The booleans and numbers of the GSM modem configuration are required (bounds 1 and 1)
		// and also unsettable, so an object can tell whether a primitive value was set even when
		// the model requires one.
		initEAttribute(getGSMModemConfiguration_PostAndDeleteIncomingMessages(), theXMLTypePackage.getBoolean(), "postAndDeleteIncomingMessages", null, 1, 1, GSMModemConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGSMModemConfiguration_DeleteIncomingMessages(), theXMLTypePackage.getBoolean(), "deleteIncomingMessages", null, 1, 1, GSMModemConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGSMModemConfiguration_OperatingStatusCheckPeriodMilliseconds(), theXMLTypePackage.getLong(), "operatingStatusCheckPeriodMilliseconds", null, 1, 1, GSMModemConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGSMModemConfiguration_AccountStatusCheckPeriodMilliseconds(), theXMLTypePackage.getLong(), "accountStatusCheckPeriodMilliseconds", null, 1, 1, GSMModemConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGSMModemConfiguration_SignalStrengthStatusCheckPeriodMilliseconds(), theXMLTypePackage.getLong(), "signalStrengthStatusCheckPeriodMilliseconds", null, 1, 1, GSMModemConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGSMModemConfiguration_MessageSpacingPeriodMilliseconds(), theXMLTypePackage.getLong(), "messageSpacingPeriodMilliseconds", null, 1, 1, GSMModemConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGSMModemConfiguration_LowSignalStrength(), theXMLTypePackage.getInt(), "lowSignalStrength", null, 1, 1, GSMModemConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGSMModemConfiguration_HighSignalStrength(), theXMLTypePackage.getInt(), "highSignalStrength", null, 1, 1, GSMModemConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(keyValuePairTypeEClass, KeyValuePairType.class, "KeyValuePairType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getKeyValuePairType_Key(), theXMLTypePackage.getString(), "key", null, 1, 1, KeyValuePairType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKeyValuePairType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, KeyValuePairType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(nfcMessageEClass, NFCMessage.class, "NFCMessage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNFCMessage_MessageID(), theXMLTypePackage.getString(), "messageID", null, 0, 1, NFCMessage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNFCMessage_Sender(), theXMLTypePackage.getString(), "sender", null, 0, 1, NFCMessage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNFCMessage_Receiver(), theXMLTypePackage.getString(), "receiver", null, 0, 1, NFCMessage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNFCMessage_Message(), theXMLTypePackage.getString(), "message", null, 0, 1, NFCMessage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// data is typed as a plain EObject, so it can contain an instance of any model class. It
		// is a required containment.
		initEReference(getNFCMessage_Data(), ecorePackage.getEObject(), null, "data", null, 1, 1, NFCMessage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNFCMessage_Status(), theXMLTypePackage.getString(), "status", null, 0, 1, NFCMessage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNFCMessage_Timestamp(), theXMLTypePackage.getDateTime(), "timestamp", null, 0, 1, NFCMessage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// description is the only required attribute of NFCMessage; all its other attributes have
		// a lower bound of 0.
		initEAttribute(getNFCMessage_Description(), theXMLTypePackage.getString(), "description", null, 1, 1, NFCMessage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The status reports are an unbounded, ordered containment list of NFCMessageStatus
		// objects.
		initEReference(getNFCMessage_StatusReports(), this.getNFCMessageStatus(), null, "statusReports", null, 0, -1, NFCMessage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(nfcMessageStatusEClass, NFCMessageStatus.class, "NFCMessageStatus", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNFCMessageStatus_RecordID(), theXMLTypePackage.getString(), "recordID", null, 0, 1, NFCMessageStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNFCMessageStatus_Status(), theXMLTypePackage.getString(), "status", null, 0, 1, NFCMessageStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNFCMessageStatus_Timestamp(), theXMLTypePackage.getDateTime(), "timestamp", null, 0, 1, NFCMessageStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNFCMessageStatus_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, NFCMessageStatus.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(serialPortConfigurationEClass, SerialPortConfiguration.class, "SerialPortConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSerialPortConfiguration_ConfigurationID(), theXMLTypePackage.getString(), "configurationID", null, 0, 1, SerialPortConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSerialPortConfiguration_SerialPortName(), theXMLTypePackage.getString(), "serialPortName", null, 0, 1, SerialPortConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSerialPortConfiguration_OwnerID(), theXMLTypePackage.getString(), "ownerID", null, 0, 1, SerialPortConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSerialPortConfiguration_OpenTimeoutMilliseconds(), theXMLTypePackage.getLong(), "openTimeoutMilliseconds", null, 0, 1, SerialPortConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSerialPortConfiguration_BaudRate(), theXMLTypePackage.getInt(), "baudRate", null, 0, 1, SerialPortConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dataBits, stopBits and parityCheck are stored as strings, not numbers, so no numeric
		// range is enforced on them by the model.
		initEAttribute(getSerialPortConfiguration_DataBits(), theXMLTypePackage.getString(), "dataBits", null, 0, 1, SerialPortConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSerialPortConfiguration_StopBits(), theXMLTypePackage.getString(), "stopBits", null, 0, 1, SerialPortConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSerialPortConfiguration_ParityCheck(), theXMLTypePackage.getString(), "parityCheck", null, 0, 1, SerialPortConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSerialPortConfiguration_FlowControlRTSCTSInputEnabled(), theXMLTypePackage.getBoolean(), "flowControlRTSCTSInputEnabled", null, 0, 1, SerialPortConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSerialPortConfiguration_FlowControlRTSCTSOutputEnabled(), theXMLTypePackage.getBoolean(), "flowControlRTSCTSOutputEnabled", null, 0, 1, SerialPortConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSerialPortConfiguration_FlowControlXONXOFFInputEnabled(), theXMLTypePackage.getBoolean(), "flowControlXONXOFFInputEnabled", null, 0, 1, SerialPortConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSerialPortConfiguration_FlowControlXONXOFFOutputEnabled(), theXMLTypePackage.getBoolean(), "flowControlXONXOFFOutputEnabled", null, 0, 1, SerialPortConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSerialPortConfiguration_SerialPortDriverClassName(), theXMLTypePackage.getString(), "serialPortDriverClassName", null, 0, 1, SerialPortConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(serviceConnectionConfigurationEClass, ServiceConnectionConfiguration.class, "ServiceConnectionConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every feature of the service connection configuration is required, including the user id
		// and the password.
		initEAttribute(getServiceConnectionConfiguration_ConfigurationID(), theXMLTypePackage.getString(), "configurationID", null, 1, 1, ServiceConnectionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConnectionConfiguration_ServiceURL(), theXMLTypePackage.getString(), "serviceURL", null, 1, 1, ServiceConnectionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConnectionConfiguration_ServiceID(), theXMLTypePackage.getString(), "serviceID", null, 1, 1, ServiceConnectionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConnectionConfiguration_ServiceUserID(), theXMLTypePackage.getString(), "serviceUserID", null, 1, 1, ServiceConnectionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConnectionConfiguration_ServicePassword(), theXMLTypePackage.getString(), "servicePassword", null, 1, 1, ServiceConnectionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConnectionConfiguration_ListenerConnectionHoldPeriodMilliseconds(), theXMLTypePackage.getLong(), "listenerConnectionHoldPeriodMilliseconds", null, 1, 1, ServiceConnectionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConnectionConfiguration_ConnectionStatusCheckPeriodMilliseconds(), theXMLTypePackage.getLong(), "connectionStatusCheckPeriodMilliseconds", null, 1, 1, ServiceConnectionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConnectionConfiguration_ConnectionRetryPeriodMilliseconds(), theXMLTypePackage.getLong(), "connectionRetryPeriodMilliseconds", null, 1, 1, ServiceConnectionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConnectionConfiguration_ConnectionAttemptsPerRetryPeriod(), theXMLTypePackage.getInt(), "connectionAttemptsPerRetryPeriod", null, 1, 1, ServiceConnectionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConnectionConfiguration_ConnectionRetrySpacingMilliseconds(), theXMLTypePackage.getLong(), "connectionRetrySpacingMilliseconds", null, 1, 1, ServiceConnectionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(smsMessageChannelConfigurationEClass, SMSMessageChannelConfiguration.class, "SMSMessageChannelConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSMSMessageChannelConfiguration_ConfigurationID(), theXMLTypePackage.getString(), "configurationID", null, 0, 1, SMSMessageChannelConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSMSMessageChannelConfiguration_ChannelID(), theXMLTypePackage.getString(), "channelID", null, 0, 1, SMSMessageChannelConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSMSMessageChannelConfiguration_StatusReportHeartbeatPeriodMilliseconds(), theXMLTypePackage.getLong(), "statusReportHeartbeatPeriodMilliseconds", null, 1, 1, SMSMessageChannelConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSMSMessageChannelConfiguration_OutgoingMessageExpirationPeriodMilliseconds(), theXMLTypePackage.getLong(), "outgoingMessageExpirationPeriodMilliseconds", null, 1, 1, SMSMessageChannelConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The serial port configuration is optional here (lower bound 0), while the modem and both
		// service connection configurations below are required.
		initEReference(getSMSMessageChannelConfiguration_SerialPortConfiguration(), this.getSerialPortConfiguration(), null, "serialPortConfiguration", null, 0, 1, SMSMessageChannelConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSMSMessageChannelConfiguration_ModemConfiguration(), this.getGSMModemConfiguration(), null, "modemConfiguration", null, 1, 1, SMSMessageChannelConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Two features share the ServiceConnectionConfiguration type. Both are containments, so
		// one instance cannot be held by both references at once.
		initEReference(getSMSMessageChannelConfiguration_SMSMessageDataServiceConnectionConfiguration(), this.getServiceConnectionConfiguration(), null, "sMSMessageDataServiceConnectionConfiguration", null, 1, 1, SMSMessageChannelConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSMSMessageChannelConfiguration_MonitoringDataServiceConnectionConfiguration(), this.getServiceConnectionConfiguration(), null, "monitoringDataServiceConnectionConfiguration", null, 1, 1, SMSMessageChannelConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(timezoneOffsetEClass, TimezoneOffset.class, "TimezoneOffset", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTimezoneOffset_Hours(), theXMLTypePackage.getInt(), "hours", null, 0, 1, TimezoneOffset.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTimezoneOffset_Minutes(), theXMLTypePackage.getInt(), "minutes", null, 0, 1, TimezoneOffset.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      // Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/celadon/common");

      // Create annotations
      // null source
      createNullAnnotations();
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
   }

   /**
    * Initializes the annotations that have a <b>null</b> source.
    */
   protected void createNullAnnotations() {
      // The null source places these appinfo entries under an annotation that has no source URI,
      // separate from the extended metadata annotations.
      String source = null;		
      addAnnotation
		  (celadonCommonDataServiceEClass, 
		   source, 
		   new String[] {
			 "appinfo", null
		   });		
      addAnnotation
		  (celadonCommonMasterNounTypeEClass, 
		   source, 
		   new String[] {
			 "appinfo", null
		   });		
      addAnnotation
		  (componentStatusRecordEClass, 
		   source, 
		   new String[] {
			 "appinfo", null
		   });		
      addAnnotation
		  (nfcMessageEClass, 
		   source, 
		   new String[] {
			 "appinfo", null
		   });		
      addAnnotation
		  (serialPortConfigurationEClass, 
		   source, 
		   new String[] {
			 "appinfo", null
		   });		
      addAnnotation
		  (smsMessageChannelConfigurationEClass, 
		   source, 
		   new String[] {
			 "appinfo", null
		   });
   }

   /**
    * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
    */
   protected void createExtendedMetaDataAnnotations() {
      // The source key must be exactly this URI for the annotations to be found as extended
      // metadata.
      String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
      addAnnotation
		  (celadonCommonDataServiceEClass, 
		   source, 
		   new String[] {
			 "name", "CeladonCommonDataService",
			 "kind", "elementOnly"
		   });		
      addAnnotation
		  (getCeladonCommonDataService_CeladonCommonMasterNouns(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CeladonCommonMasterNouns",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (celadonCommonMasterNounTypeEClass, 
		   source, 
		   new String[] {
			 "name", "CeladonCommonMasterNounType",
			 "kind", "elementOnly"
		   });		
      addAnnotation
		  (getCeladonCommonMasterNounType_RecordID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RecordID",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getCeladonCommonMasterNounType_ComponentStatusRecord(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ComponentStatusRecord",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getCeladonCommonMasterNounType_DateTime(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DateTime",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getCeladonCommonMasterNounType_Duration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Duration",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getCeladonCommonMasterNounType_GSMModemConfiguration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GSMModemConfiguration",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getCeladonCommonMasterNounType_KeyValuePair(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "KeyValuePair",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getCeladonCommonMasterNounType_NFCMessage(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "NFCMessage",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getCeladonCommonMasterNounType_NFCMessageStatus(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "NFCMessageStatus",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getCeladonCommonMasterNounType_SerialPortConfiguration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SerialPortConfiguration",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getCeladonCommonMasterNounType_ServiceConnectionConfiguration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ServiceConnectionConfiguration",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getCeladonCommonMasterNounType_SMSMessageChannelConfiguration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SMSMessageChannelConfiguration",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getCeladonCommonMasterNounType_TimezoneOffset(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "TimezoneOffset",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (componentStatusRecordEClass, 
		   source, 
		   new String[] {
			 "name", "ComponentStatusRecord",
			 "kind", "elementOnly"
		   });		
      addAnnotation
		  (getComponentStatusRecord_RecordID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RecordID",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getComponentStatusRecord_ComponentID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ComponentID",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getComponentStatusRecord_StatusCodeMajor(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StatusCodeMajor",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getComponentStatusRecord_StatusCodeMinor(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StatusCodeMinor",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getComponentStatusRecord_StatusValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StatusValue",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getComponentStatusRecord_ShortDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShortDescription",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getComponentStatusRecord_LongDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LongDescription",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getComponentStatusRecord_Timestamp(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Timestamp",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getComponentStatusRecord_ValidityPeriodMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ValidityPeriodMilliseconds",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (dateTimeEClass, 
		   source, 
		   new String[] {
			 "name", "DateTime",
			 "kind", "elementOnly"
		   });		
      addAnnotation
		  (getDateTime_Year(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Year",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDateTime_Month(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Month",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDateTime_Day(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Day",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDateTime_Hours(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Hours",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDateTime_Minutes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Minutes",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDateTime_Seconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Seconds",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDateTime_Timezone(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Timezone",
			 "namespace", "##targetNamespace"
		   });		
      // The document root has an empty name and the kind mixed, which marks it as the holder of
      // the schema's global elements rather than as a named type.
      addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });		
      // The name ":mixed" with kind elementWildcard marks this feature as the mixed content
      // feature map of the document root.
      addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });		
      addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });		
      addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });		
      addAnnotation
		  (getDocumentRoot_CeladonCommonMasterNoun(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CeladonCommonMasterNoun",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDocumentRoot_CeladonCommonMasterNounBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CeladonCommonMasterNounBODVersion",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDocumentRoot_ComponentStatusRecord(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ComponentStatusRecord",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDocumentRoot_DateTime(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DateTime",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDocumentRoot_Duration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Duration",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDocumentRoot_GSMModemConfiguration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GSMModemConfiguration",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDocumentRoot_KeyValuePair(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "KeyValuePair",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDocumentRoot_NFCMessage(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "NFCMessage",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDocumentRoot_NFCMessageStatus(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "NFCMessageStatus",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDocumentRoot_SerialPortConfiguration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SerialPortConfiguration",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDocumentRoot_ServiceConnectionConfiguration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ServiceConnectionConfiguration",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDocumentRoot_SMSMessageChannelConfiguration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SMSMessageChannelConfiguration",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDocumentRoot_TimezoneOffset(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "TimezoneOffset",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (durationEClass, 
		   source, 
		   new String[] {
			 "name", "Duration",
			 "kind", "elementOnly"
		   });		
      addAnnotation
		  (getDuration_Sign(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Sign",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDuration_Years(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Years",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDuration_Months(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Months",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDuration_Days(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Days",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDuration_Hours(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Hours",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDuration_Minutes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Minutes",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getDuration_Seconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Seconds",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (gsmModemConfigurationEClass, 
		   source, 
		   new String[] {
			 "name", "GSMModemConfiguration",
			 "kind", "elementOnly"
		   });		
      // The GSM modem, serial port and SMS channel features carry no namespace entry, unlike most
      // other features, so their elements are handled without the target namespace. Adding one
      // changes the element names expected in documents.
      addAnnotation
		  (getGSMModemConfiguration_ConfigurationID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConfigurationID"
		   });		
      addAnnotation
		  (getGSMModemConfiguration_PostAndDeleteIncomingMessages(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PostAndDeleteIncomingMessages"
		   });		
      addAnnotation
		  (getGSMModemConfiguration_DeleteIncomingMessages(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DeleteIncomingMessages"
		   });		
      addAnnotation
		  (getGSMModemConfiguration_OperatingStatusCheckPeriodMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "OperatingStatusCheckPeriodMilliseconds"
		   });		
      addAnnotation
		  (getGSMModemConfiguration_AccountStatusCheckPeriodMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AccountStatusCheckPeriodMilliseconds"
		   });		
      addAnnotation
		  (getGSMModemConfiguration_SignalStrengthStatusCheckPeriodMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SignalStrengthStatusCheckPeriodMilliseconds"
		   });		
      addAnnotation
		  (getGSMModemConfiguration_MessageSpacingPeriodMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MessageSpacingPeriodMilliseconds"
		   });		
      addAnnotation
		  (getGSMModemConfiguration_LowSignalStrength(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LowSignalStrength"
		   });		
      addAnnotation
		  (getGSMModemConfiguration_HighSignalStrength(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "HighSignalStrength"
		   });		
      addAnnotation
		  (keyValuePairTypeEClass, 
		   source, 
		   new String[] {
			 "name", "KeyValuePairType",
			 "kind", "elementOnly"
		   });		
      addAnnotation
		  (getKeyValuePairType_Key(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Key",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getKeyValuePairType_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Value",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (nfcMessageEClass, 
		   source, 
		   new String[] {
			 "name", "NFCMessage",
			 "kind", "elementOnly"
		   });		
      addAnnotation
		  (getNFCMessage_MessageID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MessageID",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getNFCMessage_Sender(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Sender",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getNFCMessage_Receiver(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Receiver",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getNFCMessage_Message(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Message",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getNFCMessage_Data(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Data",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getNFCMessage_Status(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Status",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getNFCMessage_Timestamp(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Timestamp",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getNFCMessage_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getNFCMessage_StatusReports(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StatusReports",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (nfcMessageStatusEClass, 
		   source, 
		   new String[] {
			 "name", "NFCMessageStatus",
			 "kind", "elementOnly"
		   });		
      addAnnotation
		  (getNFCMessageStatus_RecordID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RecordID",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getNFCMessageStatus_Status(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Status",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getNFCMessageStatus_Timestamp(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Timestamp",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getNFCMessageStatus_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (serialPortConfigurationEClass, 
		   source, 
		   new String[] {
			 "name", "SerialPortConfiguration",
			 "kind", "elementOnly"
		   });		
      addAnnotation
		  (getSerialPortConfiguration_ConfigurationID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConfigurationID"
		   });		
      addAnnotation
		  (getSerialPortConfiguration_SerialPortName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SerialPortName"
		   });		
      addAnnotation
		  (getSerialPortConfiguration_OwnerID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "OwnerID"
		   });		
      addAnnotation
		  (getSerialPortConfiguration_OpenTimeoutMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "OpenTimeoutMilliseconds"
		   });		
      addAnnotation
		  (getSerialPortConfiguration_BaudRate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BaudRate"
		   });		
      addAnnotation
		  (getSerialPortConfiguration_DataBits(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataBits"
		   });		
      addAnnotation
		  (getSerialPortConfiguration_StopBits(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StopBits"
		   });		
      addAnnotation
		  (getSerialPortConfiguration_ParityCheck(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ParityCheck"
		   });		
      addAnnotation
		  (getSerialPortConfiguration_FlowControlRTSCTSInputEnabled(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "FlowControlRTSCTSInputEnabled"
		   });		
      addAnnotation
		  (getSerialPortConfiguration_FlowControlRTSCTSOutputEnabled(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "FlowControlRTSCTSOutputEnabled"
		   });		
      addAnnotation
		  (getSerialPortConfiguration_FlowControlXONXOFFInputEnabled(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "FlowControlXONXOFFInputEnabled"
		   });		
      addAnnotation
		  (getSerialPortConfiguration_FlowControlXONXOFFOutputEnabled(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "FlowControlXONXOFFOutputEnabled"
		   });		
      addAnnotation
		  (getSerialPortConfiguration_SerialPortDriverClassName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SerialPortDriverClassName"
		   });		
      addAnnotation
		  (serviceConnectionConfigurationEClass, 
		   source, 
		   new String[] {
			 "name", "ServiceConnectionConfiguration",
			 "kind", "elementOnly"
		   });		
      addAnnotation
		  (getServiceConnectionConfiguration_ConfigurationID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConfigurationID",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getServiceConnectionConfiguration_ServiceURL(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ServiceURL",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getServiceConnectionConfiguration_ServiceID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ServiceID",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getServiceConnectionConfiguration_ServiceUserID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ServiceUserID",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getServiceConnectionConfiguration_ServicePassword(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ServicePassword",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getServiceConnectionConfiguration_ListenerConnectionHoldPeriodMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ListenerConnectionHoldPeriodMilliseconds",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getServiceConnectionConfiguration_ConnectionStatusCheckPeriodMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConnectionStatusCheckPeriodMilliseconds",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getServiceConnectionConfiguration_ConnectionRetryPeriodMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConnectionRetryPeriodMilliseconds",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getServiceConnectionConfiguration_ConnectionAttemptsPerRetryPeriod(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConnectionAttemptsPerRetryPeriod",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getServiceConnectionConfiguration_ConnectionRetrySpacingMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConnectionRetrySpacingMilliseconds",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (smsMessageChannelConfigurationEClass, 
		   source, 
		   new String[] {
			 "name", "SMSMessageChannelConfiguration",
			 "kind", "elementOnly"
		   });		
      addAnnotation
		  (getSMSMessageChannelConfiguration_ConfigurationID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConfigurationID"
		   });		
      addAnnotation
		  (getSMSMessageChannelConfiguration_ChannelID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ChannelID"
		   });		
      addAnnotation
		  (getSMSMessageChannelConfiguration_StatusReportHeartbeatPeriodMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StatusReportHeartbeatPeriodMilliseconds"
		   });		
      addAnnotation
		  (getSMSMessageChannelConfiguration_OutgoingMessageExpirationPeriodMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "OutgoingMessageExpirationPeriodMilliseconds"
		   });		
      addAnnotation
		  (getSMSMessageChannelConfiguration_SerialPortConfiguration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SerialPortConfiguration"
		   });		
      addAnnotation
		  (getSMSMessageChannelConfiguration_ModemConfiguration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ModemConfiguration"
		   });		
      addAnnotation
		  (getSMSMessageChannelConfiguration_SMSMessageDataServiceConnectionConfiguration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SMSMessageDataServiceConnectionConfiguration"
		   });		
      addAnnotation
		  (getSMSMessageChannelConfiguration_MonitoringDataServiceConnectionConfiguration(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MonitoringDataServiceConnectionConfiguration"
		   });		
      addAnnotation
		  (timezoneOffsetEClass, 
		   source, 
		   new String[] {
			 "name", "TimezoneOffset",
			 "kind", "elementOnly"
		   });		
      addAnnotation
		  (getTimezoneOffset_Hours(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Hours",
			 "namespace", "##targetNamespace"
		   });		
      addAnnotation
		  (getTimezoneOffset_Minutes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Minutes",
			 "namespace", "##targetNamespace"
		   });
   }

} //CeladonCommonPackageImpl
