package com.ibm.commerce.foundation.celadon.common.datatypes.util;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonDataService;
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the
 * result of the switch. <!-- end-user-doc -->
 * 
 * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage
 * @generated
 */
public class CeladonCommonSwitch
{

    /**
     * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static CeladonCommonPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    public CeladonCommonSwitch()
    {
        if (modelPackage == null)
        {
            modelPackage = CeladonCommonPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
     * it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public Object doSwitch(EObject theEObject)
    {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
     * it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject)
    {
        if (theEClass.eContainer() == modelPackage)
        {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else
        {
            List eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ? defaultCase(theEObject)
                                        : doSwitch((EClass) eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
     * it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(int classifierID, EObject theEObject)
    {
        switch (classifierID)
        {
            case 0:
                {
                    CeladonCommonDataService celadonCommonDataService = (CeladonCommonDataService) theEObject;
                    Object result = caseCeladonCommonDataService(celadonCommonDataService);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            case 1:
                {
                    CeladonCommonMasterNounType celadonCommonMasterNounType = (CeladonCommonMasterNounType) theEObject;
                    Object result = caseCeladonCommonMasterNounType(celadonCommonMasterNounType);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            case 2:
                {
                    ComponentStatusRecord componentStatusRecord = (ComponentStatusRecord) theEObject;
                    Object result = caseComponentStatusRecord(componentStatusRecord);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            case 3:
                {
                    DateTime dateTime = (DateTime) theEObject;
                    Object result = caseDateTime(dateTime);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            case 4:
                {
                    DocumentRoot documentRoot = (DocumentRoot) theEObject;
                    Object result = caseDocumentRoot(documentRoot);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            case 5:
                {
                    Duration duration = (Duration) theEObject;
                    Object result = caseDuration(duration);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            case 6:
                {
                    GSMModemConfiguration gsmModemConfiguration = (GSMModemConfiguration) theEObject;
                    Object result = caseGSMModemConfiguration(gsmModemConfiguration);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            case 7:
                {
                    KeyValuePairType keyValuePairType = (KeyValuePairType) theEObject;
                    Object result = caseKeyValuePairType(keyValuePairType);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            case 8:
                {
                    NFCMessage nfcMessage = (NFCMessage) theEObject;
                    Object result = caseNFCMessage(nfcMessage);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            case 9:
                {
                    NFCMessageStatus nfcMessageStatus = (NFCMessageStatus) theEObject;
                    Object result = caseNFCMessageStatus(nfcMessageStatus);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            case 10:
                {
                    SerialPortConfiguration serialPortConfiguration = (SerialPortConfiguration) theEObject;
                    Object result = caseSerialPortConfiguration(serialPortConfiguration);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            case 11:
                {
                    ServiceConnectionConfiguration serviceConnectionConfiguration = (ServiceConnectionConfiguration) theEObject;
                    Object result = caseServiceConnectionConfiguration(serviceConnectionConfiguration);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            case 12:
                {
                    SMSMessageChannelConfiguration smsMessageChannelConfiguration = (SMSMessageChannelConfiguration) theEObject;
                    Object result = caseSMSMessageChannelConfiguration(smsMessageChannelConfiguration);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            case 13:
                {
                    TimezoneOffset timezoneOffset = (TimezoneOffset) theEObject;
                    Object result = caseTimezoneOffset(timezoneOffset);
                    if (result == null)
                        result = defaultCase(theEObject);
                    return result;
                }
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonDataService <em>
     *       Celadon Common Data Service</em>}'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonDataService <em>
     *       Celadon Common Data Service</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseCeladonCommonDataService(CeladonCommonDataService object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType <em>
     *       Celadon Common Master Noun Type</em>}'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType <em>
     *       Celadon Common Master Noun Type</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseCeladonCommonMasterNounType(CeladonCommonMasterNounType object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord <em>
     *       Component Status Record</em>}'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord <em>
     *       Component Status Record</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseComponentStatusRecord(ComponentStatusRecord object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{ @link
     * com.ibm.commerce.foundation.celadon.common.datatypes.DateTime <em> Date Time</em>}'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{ @link
     *         com.ibm.commerce.foundation.celadon.common.datatypes.DateTime <em> Date Time</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDateTime(DateTime object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{ @link
     * com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot <em> Document Root</em>}'.
     * <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{ @link
     *         com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot <em> Document
     *         Root</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDocumentRoot(DocumentRoot object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{ @link
     * com.ibm.commerce.foundation.celadon.common.datatypes.Duration <em> Duration</em>}'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{ @link
     *         com.ibm.commerce.foundation.celadon.common.datatypes.Duration <em> Duration</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDuration(Duration object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration <em>GSM Modem
     *       Configuration</em>}'. <!-- begin-user-doc --> This implementation
     * returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration <em>GSM Modem
     *       Configuration</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseGSMModemConfiguration(GSMModemConfiguration object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.KeyValuePairType <em>Key Value Pair
     *       Type</em>}'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.KeyValuePairType <em>Key Value Pair
     *       Type</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseKeyValuePairType(KeyValuePairType object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{ @link
     * com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage <em> NFC Message</em>}'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{ @link
     *         com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage <em> NFC
     *         Message</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseNFCMessage(NFCMessage object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{ @link
     * com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus <em> NFC Message
     *       Status</em>}'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{ @link
     *         com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus <em> NFC Message
     *         Status</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseNFCMessageStatus(NFCMessageStatus object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration <em>Serial
     *       Port Configuration</em>}'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration <em>Serial
     *       Port Configuration</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSerialPortConfiguration(SerialPortConfiguration object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration <em>
     *       Service Connection Configuration</em>}'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration <em>
     *       Service Connection Configuration</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseServiceConnectionConfiguration(ServiceConnectionConfiguration object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration <em>
     *       SMS Message Channel Configuration</em>}'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{
     * @link com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration <em>
     *       SMS Message Channel Configuration</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSMSMessageChannelConfiguration(SMSMessageChannelConfiguration object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{ @link
     * com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset <em> Timezone Offset</em>}'.
     * <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '{ @link
     *         com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset <em> Timezone
     *         Offset</em>}'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTimezoneOffset(TimezoneOffset object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch, but this is the last case anyway. <!--
     * end-user-doc -->
     * @param object
     *        the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public Object defaultCase(EObject object)
    {
        return null;
    }

}
