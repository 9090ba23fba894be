package com.ibm.commerce.subscription.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.DocumentRoot;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Web service facade that converts SOAP elements to and from subscription data objects.
 */
public class SubscriptionServicesImpl
    extends SubscriptionFacadeBeanImpl
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public SubscriptionServicesImpl()
    {
        super();
    }

    /**
     * This is a Web service call to get a subscription.
     * @param aGetSubscription is the SOAP element representing get subscription XML.
     * @return SOAP element of ShowSubscription.
     */
    public SOAPElement getSubscription(SOAPElement aGetSubscription)
    {
        SOAPElement retVal = null;
        try
        {
            DataObject reqDO = SDOHelper.convertSOAPElementToDataObject(aGetSubscription);
            // The converted request must be the matching request type, or the cast throws
            // ClassCastException.
            ShowSubscriptionType respDO = getSubscription((GetSubscriptionType) reqDO);
            // Supposes that DocumentRoot is the containment property.
            DocumentRoot docRoot = SubscriptionFactory.eINSTANCE.createDocumentRoot();
            docRoot.setShowSubscription(respDO);

            // The response object itself is converted, not the document root.
            retVal = SDOHelper.convertDataObjectToSOAPElement((DataObject) respDO);
        }
        catch (IOException ioex)
        {
            throw new RuntimeException(ioex);
        }
        catch (SOAPException soapEx)
        {
            throw new RuntimeException(soapEx);
        }
        return retVal;
    }

    /**
     * This is a Web service call to process a subscription.
     * @param aProcessSubscription is the SOAP element representing process subscription XML.
     * @return SOAP element of AcknowledgeSubscription.
     */
    public SOAPElement processSubscription(SOAPElement aProcessSubscription)
    {
        SOAPElement retVal = null;
        try
        {
            DataObject reqDO = SDOHelper.convertSOAPElementToDataObject(aProcessSubscription);
            // The cast requires the request element to convert to the process subscription type.
            AcknowledgeSubscriptionType respDO = processSubscription((ProcessSubscriptionType) reqDO);
            DocumentRoot docRoot = SubscriptionFactory.eINSTANCE.createDocumentRoot();
            docRoot.setAcknowledgeSubscription(respDO);

            retVal = SDOHelper.convertDataObjectToSOAPElement((DataObject) respDO);
        }
        catch (IOException ioex)
        {
            throw new RuntimeException(ioex);
        }
        catch (SOAPException soapEx)
        {
            throw new RuntimeException(soapEx);
        }
        return retVal;
    }

    /**
     * This is a Web service call to change a subscription.
     * @param aChangeSubscription is the SOAP element representing change subscription XML.
     * @return SOAP element of RespondSubscription.
     */
    public SOAPElement changeSubscription(SOAPElement aChangeSubscription)
    {
        SOAPElement retVal = null;
        try
        {
            DataObject reqDO = SDOHelper.convertSOAPElementToDataObject(aChangeSubscription);
            // The cast requires the request element to convert to the change subscription type.
            RespondSubscriptionType respDO = changeSubscription((ChangeSubscriptionType) reqDO);
            DocumentRoot docRoot = SubscriptionFactory.eINSTANCE.createDocumentRoot();
            docRoot.setRespondSubscription(respDO);

            retVal = SDOHelper.convertDataObjectToSOAPElement((DataObject) respDO);
        }
        catch (IOException ioex)
        {
            throw new RuntimeException(ioex);
        }
        catch (SOAPException soapEx)
        {
            throw new RuntimeException(soapEx);
        }
        return retVal;
    }
}
