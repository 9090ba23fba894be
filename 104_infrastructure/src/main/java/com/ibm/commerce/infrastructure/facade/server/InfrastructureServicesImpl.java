/*
 * Exposes the infrastructure operations as a stateless EJB endpoint that takes and returns raw
 * SOAPElement messages. Each of the thirteen methods converts its incoming element to an SDO
 * DataObject with SDOHelper, casts it to the typed request, and calls the typed overload of the
 * same name that this class gets from its superclass chain. A new DocumentRoot from
 * InfrastructureFactory receives the typed reply, and the reply is then converted back to a
 * SOAPElement. Checked conversion failures are rethrown as RuntimeException, and the methods keep
 * no instance state, so no call depends on an earlier one.
 */
package com.ibm.commerce.infrastructure.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.DocumentRoot;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.ejb.Stateless;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Bean-managed transactions mean the container starts no transaction around these methods, so what
 * they run is outside a container transaction unless code they call begins one. The resource
 * annotation declares a DataSource reference named jdbc/WCDataSource in this bean's environment,
 * with sign-on supplied by the application rather than by the container.
 */
@Stateless(name="InfrastructureServicesImpl")
@javax.ejb.TransactionManagement(javax.ejb.TransactionManagementType.BEAN)
@javax.annotation.Resource(name="jdbc/WCDataSource", type=javax.sql.DataSource.class, authenticationType=javax.annotation.Resource.AuthenticationType.APPLICATION)
public class InfrastructureServicesImpl extends InfrastructureFacadeBeanImpl implements InfrastructureServicesPortType {

    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Northwind Software Ltd 1996,2008";
    
    /**
     * @see com.ibm.commerce.infrastructure.facade.server.InfrastructureServicesPortType#getConfiguration(SOAPElement)
     */
    public SOAPElement getConfiguration(SOAPElement aGetConfiguration)
    {
        // The try covers both conversions and the typed call, so an IOException or SOAPException
        // in either direction is caught here. Runtime failures such as a ClassCastException pass
        // straight through.
        try {
            // The converter yields a generic DataObject. Its runtime class must implement
            // GetConfigurationType, or the cast below throws ClassCastException.
            DataObject input = SDOHelper.convertSOAPElementToDataObject(aGetConfiguration);
            // The cast gives the argument a static type that selects the typed overload taking
            // GetConfigurationType, rather than this SOAPElement method.
            ShowConfigurationType output = 
                getConfiguration((GetConfigurationType)input);
            // A fresh DocumentRoot is built for each call from the factory singleton and receives
            // the reply as its ShowConfiguration element.
            DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
            docRoot.setShowConfiguration(output);
            // The returned SOAPElement is converted from the reply object itself, so a null reply
            // from the typed call reaches the converter as null.
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)output);
        } catch (IOException e) {
            // Wrapping keeps the original exception as the cause. The interface methods declare no
            // checked exceptions, so both checked types must be converted, and the EJB container
            // treats the resulting RuntimeException as a system exception.
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @see com.ibm.commerce.infrastructure.facade.server.InfrastructureServicesPortType#getExternalRule(SOAPElement)
     */
    public SOAPElement getExternalRule(SOAPElement aGetExternalRule)
    {
        // Uses the same conversion, cast and wrapping as getConfiguration, but the reply is set on
        // the root through setShowExternalRule.
        try {
            DataObject input = SDOHelper.convertSOAPElementToDataObject(aGetExternalRule);
            ShowExternalRuleType output = 
                getExternalRule((GetExternalRuleType)input);
            DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
            docRoot.setShowExternalRule(output);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * @see com.ibm.commerce.infrastructure.facade.server.InfrastructureServicesPortType#getOnlineStore(SOAPElement)
     */
    public SOAPElement getOnlineStore(SOAPElement aGetOnlineStore)
    {
        // A request element that does not convert to a GetOnlineStoreType fails the cast with
        // ClassCastException, which neither catch clause below handles.
        try {
            DataObject input = SDOHelper.convertSOAPElementToDataObject(aGetOnlineStore);
            ShowOnlineStoreType output = 
                getOnlineStore((GetOnlineStoreType)input);
            DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
            docRoot.setShowOnlineStore(output);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * @see com.ibm.commerce.infrastructure.facade.server.InfrastructureServicesPortType#processOnlineStore(SOAPElement)
     */
    public SOAPElement processOnlineStore(SOAPElement aProcessOnlineStore)
    {
        // Process requests get an Acknowledge reply, which is stored with
        // setAcknowledgeOnlineStore before the reply itself is converted.
        try {
            DataObject input = SDOHelper.convertSOAPElementToDataObject(aProcessOnlineStore);
            AcknowledgeOnlineStoreType output = 
                processOnlineStore((ProcessOnlineStoreType)input);
            DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
            docRoot.setAcknowledgeOnlineStore(output);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * @see com.ibm.commerce.infrastructure.facade.server.InfrastructureServicesPortType#changeOnlineStore(SOAPElement)
     */
    public SOAPElement changeOnlineStore(SOAPElement aChangeOnlineStore)
    {
        // Change requests pair with Respond replies, which are set on the root through
        // setRespondOnlineStore.
        try {
            DataObject input = SDOHelper.convertSOAPElementToDataObject(aChangeOnlineStore);
            RespondOnlineStoreType output = 
                changeOnlineStore((ChangeOnlineStoreType)input);
            DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
            docRoot.setRespondOnlineStore(output);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * @see com.ibm.commerce.infrastructure.facade.server.InfrastructureServicesPortType#getPageLayout(SOAPElement)
     */
    public SOAPElement getPageLayout(SOAPElement aGetPageLayout)
    {
        // Page layouts have get and change operations only, and this one returns the
        // ShowPageLayout reply as a SOAPElement.
        try {
            DataObject input = SDOHelper.convertSOAPElementToDataObject(aGetPageLayout);
            ShowPageLayoutType output = 
                getPageLayout((GetPageLayoutType)input);
            DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
            docRoot.setShowPageLayout(output);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * @see com.ibm.commerce.infrastructure.facade.server.InfrastructureServicesPortType#changePageLayout(SOAPElement)
     */
    public SOAPElement changePageLayout(SOAPElement aChangePageLayout)
    {
        // As in the other methods, both catch clauses rethrow with the original exception as the
        // cause, so callers can reach the conversion failure through getCause.
        try {
            DataObject input = SDOHelper.convertSOAPElementToDataObject(aChangePageLayout);
            RespondPageLayoutType output = 
                changePageLayout((ChangePageLayoutType)input);
            DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
            docRoot.setRespondPageLayout(output);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * @see com.ibm.commerce.infrastructure.facade.server.InfrastructureServicesPortType#getStorePage(SOAPElement)
     */
    public SOAPElement getStorePage(SOAPElement aGetStorePage)
    {
        // Store pages follow the get and change pairing. The input cast is to GetStorePageType,
        // not to the store page data request handled by getStorePageData.
        try {
            DataObject input = SDOHelper.convertSOAPElementToDataObject(aGetStorePage);
            ShowStorePageType output = 
                getStorePage((GetStorePageType)input);
            DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
            docRoot.setShowStorePage(output);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * @see com.ibm.commerce.infrastructure.facade.server.InfrastructureServicesPortType#changeStorePage(SOAPElement)
     */
    public SOAPElement changeStorePage(SOAPElement aChangeStorePage)
    {
        // The Respond reply is placed in a new root with setRespondStorePage and then converted
        // from the reply object.
        try {
            DataObject input = SDOHelper.convertSOAPElementToDataObject(aChangeStorePage);
            RespondStorePageType output = 
                changeStorePage((ChangeStorePageType)input);
            DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
            docRoot.setRespondStorePage(output);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * @see com.ibm.commerce.infrastructure.facade.server.InfrastructureServicesPortType#getStorePageData(SOAPElement)
     */
    public SOAPElement getStorePageData(SOAPElement aGetStorePageData)
    {
        // Store page data is a separate request type from store pages, with its own
        // ShowStorePageData reply and root setter.
        try {
            DataObject input = SDOHelper.convertSOAPElementToDataObject(aGetStorePageData);
            ShowStorePageDataType output = 
                getStorePageData((GetStorePageDataType)input);
            DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
            docRoot.setShowStorePageData(output);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * @see com.ibm.commerce.infrastructure.facade.server.InfrastructureServicesPortType#getFolder(SOAPElement)
     */
    public SOAPElement getFolder(SOAPElement aGetFolder)
    {
        // Folder reads return ShowFolderType, and any runtime exception from the typed overload
        // passes through uncaught.
        try {
            DataObject input = SDOHelper.convertSOAPElementToDataObject(aGetFolder);
            ShowFolderType output = 
                getFolder((GetFolderType)input);
            DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
            docRoot.setShowFolder(output);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }

    }

	/**
     * @see com.ibm.commerce.infrastructure.facade.server.InfrastructureServicesPortType#processFolder(SOAPElement)
     */
    public SOAPElement processFolder(SOAPElement aProcessFolder)
    {
        // Process requests for folders get an Acknowledge reply, mirroring processOnlineStore.
        try {
            DataObject input = SDOHelper.convertSOAPElementToDataObject(aProcessFolder);
            AcknowledgeFolderType output = 
                processFolder((ProcessFolderType)input);
            DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
            docRoot.setAcknowledgeFolder(output);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * @see com.ibm.commerce.infrastructure.facade.server.InfrastructureServicesPortType#changeFolder(SOAPElement)
     */
    public SOAPElement changeFolder(SOAPElement aChangeFolder)
    {
        // Like every method here, this one creates its own root and holds nothing between calls.
        try {
            DataObject input = SDOHelper.convertSOAPElementToDataObject(aChangeFolder);
            RespondFolderType output = 
                changeFolder((ChangeFolderType)input);
            DocumentRoot docRoot = InfrastructureFactory.eINSTANCE.createDocumentRoot();
            docRoot.setRespondFolder(output);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }

    }

}
