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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage
 * @generated
 */
public class CeladonCommonAdapterFactory extends AdapterFactoryImpl
{

    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static CeladonCommonPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    public CeladonCommonAdapterFactory()
    {
        if (modelPackage == null)
        {
            modelPackage = CeladonCommonPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc --> This implementation returns <code>true</code> if
     * the object is either the model's package or is an instance object of the
     * model. <!-- end-user-doc -->
     * 
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }
        if (object instanceof EObject)
        {
            if (((EObject) object).eClass().getEPackage() == modelPackage)
                return true;
            else
                return false;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected CeladonCommonSwitch modelSwitch = new CeladonCommonSwitch()
    {
        public Object caseCeladonCommonDataService(CeladonCommonDataService object)
        {
            return createCeladonCommonDataServiceAdapter();
        }

        public Object caseCeladonCommonMasterNounType(CeladonCommonMasterNounType object)
        {
            return createCeladonCommonMasterNounTypeAdapter();
        }

        public Object caseComponentStatusRecord(ComponentStatusRecord object)
        {
            return createComponentStatusRecordAdapter();
        }

        public Object caseDateTime(DateTime object)
        {
            return createDateTimeAdapter();
        }

        public Object caseDocumentRoot(DocumentRoot object)
        {
            return createDocumentRootAdapter();
        }

        public Object caseDuration(Duration object)
        {
            return createDurationAdapter();
        }

        public Object caseGSMModemConfiguration(GSMModemConfiguration object)
        {
            return createGSMModemConfigurationAdapter();
        }

        public Object caseKeyValuePairType(KeyValuePairType object)
        {
            return createKeyValuePairTypeAdapter();
        }

        public Object caseNFCMessage(NFCMessage object)
        {
            return createNFCMessageAdapter();
        }

        public Object caseNFCMessageStatus(NFCMessageStatus object)
        {
            return createNFCMessageStatusAdapter();
        }

        public Object caseSerialPortConfiguration(SerialPortConfiguration object)
        {
            return createSerialPortConfigurationAdapter();
        }

        public Object caseServiceConnectionConfiguration(ServiceConnectionConfiguration object)
        {
            return createServiceConnectionConfigurationAdapter();
        }

        public Object caseSMSMessageChannelConfiguration(SMSMessageChannelConfiguration object)
        {
            return createSMSMessageChannelConfigurationAdapter();
        }

        public Object caseTimezoneOffset(TimezoneOffset object)
        {
            return createTimezoneOffsetAdapter();
        }

        public Object defaultCase(EObject object)
        {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @param target
     *        the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target)
    {
        return (Adapter) modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonDataService <em>Celadon Common Data Service</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonDataService @generated
     */
    public Adapter createCeladonCommonDataServiceAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType <em>Celadon Common Master Noun Type</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType @generated
     */
    public Adapter createCeladonCommonMasterNounTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord <em>Component Status Record</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.ComponentStatusRecord @generated
     */
    public Adapter createComponentStatusRecordAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DateTime <em>Date Time</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.DateTime @generated
     */
    public Adapter createDateTimeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot <em>Document Root</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.DocumentRoot @generated
     */
    public Adapter createDocumentRootAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.Duration <em>Duration</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.Duration @generated
     */
    public Adapter createDurationAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration <em>GSM Modem Configuration</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.GSMModemConfiguration @generated
     */
    public Adapter createGSMModemConfigurationAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.KeyValuePairType <em>Key Value Pair Type</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.KeyValuePairType @generated
     */
    public Adapter createKeyValuePairTypeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage <em>NFC Message</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessage @generated
     */
    public Adapter createNFCMessageAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus <em>NFC Message Status</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.NFCMessageStatus @generated
     */
    public Adapter createNFCMessageStatusAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration <em>Serial Port Configuration</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.SerialPortConfiguration @generated
     */
    public Adapter createSerialPortConfigurationAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration <em>Service Connection Configuration</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.ServiceConnectionConfiguration @generated
     */
    public Adapter createServiceConnectionConfigurationAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration <em>SMS Message Channel Configuration</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.SMSMessageChannelConfiguration @generated
     */
    public Adapter createSMSMessageChannelConfigurationAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset <em>Timezone Offset</em>}'. <!--
     * begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all thecases anyway. <!-- end-user-doc --> @return the
     * new adapter. @see com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset @generated
     */
    public Adapter createTimezoneOffsetAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This
     * default implementation returns null. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }

}
