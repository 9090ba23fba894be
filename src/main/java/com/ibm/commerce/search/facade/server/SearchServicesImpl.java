/*
 * Adapts the SOAP-level search term association operations to typed calls. Each method converts
 * the incoming SOAPElement into an SDO DataObject and casts it to the request type for that
 * operation. It then passes the request to the same-named overload that takes the typed request,
 * and converts the returned response back into a SOAPElement. The three methods share no state,
 * need no call order and differ only in their request and response types.
 */
package com.ibm.commerce.search.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.DocumentRoot;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.SearchFactory;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * The implementation of the search services.
 */

public class SearchServicesImpl extends SearchFacadeBeanImpl {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.search.facade.server.SearchServicesPortType#getSearchTermAssociation(javax.xml.soap.SOAPElement)
     */
    public SOAPElement getSearchTermAssociation(SOAPElement aGetSearchTermAssociation) {
        // IOException and SOAPException from the SDO conversions are rethrown wrapped in an
        // unchecked RuntimeException, so this method declares no checked exceptions to its SOAP
        // callers.
        try {
            DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetSearchTermAssociation);
            // The cast throws ClassCastException when the converted element is not a Get request;
            // for example, passing a Process element here fails before the typed overload is ever
            // called.
            ShowSearchTermAssociationType response = getSearchTermAssociation((GetSearchTermAssociationType)request);
            DocumentRoot docRoot = SearchFactory.eINSTANCE.createDocumentRoot();
            docRoot.setShowSearchTermAssociation(response);
            // The DataObject that gets converted and returned is the typed response object from
            // the overload.
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.search.facade.server.SearchServicesPortType#processSearchTermAssociation(javax.xml.soap.SOAPElement)
     */
    public SOAPElement processSearchTermAssociation(SOAPElement aProcessSearchTermAssociation) {
        // Same conversion steps and exception wrapping as the get operation, with Process as the
        // request type.
        try {
            DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessSearchTermAssociation);
            // A Process request is answered with an Acknowledge response.
            AcknowledgeSearchTermAssociationType response = processSearchTermAssociation((ProcessSearchTermAssociationType)request);
            DocumentRoot docRoot = SearchFactory.eINSTANCE.createDocumentRoot();
            docRoot.setAcknowledgeSearchTermAssociation(response);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.search.facade.server.SearchServicesPortType#changeSearchTermAssociation(javax.xml.soap.SOAPElement)
     */
    public SOAPElement changeSearchTermAssociation(SOAPElement aChangeSearchTermAssociation) {
        try {
            DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeSearchTermAssociation);
            // A Change request is answered with a Respond response.
            RespondSearchTermAssociationType response = changeSearchTermAssociation((ChangeSearchTermAssociationType)request);
            DocumentRoot docRoot = SearchFactory.eINSTANCE.createDocumentRoot();
            docRoot.setRespondSearchTermAssociation(response);
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SOAPException e) {
            throw new RuntimeException(e);
        }
    }
}
