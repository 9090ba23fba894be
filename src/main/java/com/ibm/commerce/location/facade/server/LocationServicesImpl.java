/*
 * Exposes the location facade operations over SOAP by turning each incoming SOAPElement into an
 * SDO DataObject, casting it to the matching request type and passing it to the typed overload of
 * the same name inherited from LocationFacadeBeanImpl. Each of the six methods takes the same
 * path: convert in, call the typed operation, place the typed response in a new document root,
 * then convert the response back to a SOAPElement. Point of interest and client location each have
 * get, process and change operations, answered by show, acknowledge and respond types. IO and SOAP
 * conversion failures are rethrown unchecked, so none of the methods needs a throws clause.
 */
package com.ibm.commerce.location.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.DocumentRoot;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType;

import commonj.sdo.DataObject;

import javax.xml.soap.SOAPElement;

public class LocationServicesImpl extends LocationFacadeBeanImpl {
    private static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The converted DataObject must be a GetPointOfInterestType, or the cast throws
	 * ClassCastException before any facade call is made.
	 */
	public SOAPElement getPointOfInterest (SOAPElement aGetPointOfInterest)
	{
        try
        {
        	DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetPointOfInterest);
            // The cast selects the typed overload rather than this SOAPElement method, so the call
            // does not recurse.
            ShowPointOfInterestType response = getPointOfInterest((GetPointOfInterestType)request);

            DocumentRoot docRoot = LocationFactory.eINSTANCE.createDocumentRoot() ;
            docRoot.setShowPointOfInterest(response);
            
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
        }
        catch (java.io.IOException e)
        {
            // Wrapping keeps the checked IOException out of the signature; callers get a
            // RuntimeException whose cause is the original exception.
            throw new RuntimeException(e);
        }
        catch (javax.xml.soap.SOAPException e)
        {
           // SOAP parsing or building failures are rethrown the same way.
           throw new RuntimeException(e);
        }
	}
	
	/**
	 * The request must convert to a ProcessPointOfInterestType; the reply is the
	 * AcknowledgePointOfInterestType from the typed overload.
	 */
	public SOAPElement processPointOfInterest (SOAPElement aProcessPointOfInterest)
	{
        try
        {
            DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessPointOfInterest);
            AcknowledgePointOfInterestType response = processPointOfInterest((ProcessPointOfInterestType)request);

            DocumentRoot docRoot = LocationFactory.eINSTANCE.createDocumentRoot() ;
            docRoot.setAcknowledgePointOfInterest(response);
            
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
        }
        catch (java.io.IOException e)
        {
            throw new RuntimeException(e);
        }
        catch (javax.xml.soap.SOAPException e)
        {
           throw new RuntimeException(e);
        }
	}
	
	/**
	 * The request must convert to a ChangePointOfInterestType; the reply is the
	 * RespondPointOfInterestType from the typed overload.
	 */
	public SOAPElement changePointOfInterest (SOAPElement aChangePointOfInterest)
	{
        try
        {
            DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangePointOfInterest);
            RespondPointOfInterestType response = changePointOfInterest((ChangePointOfInterestType)request);

            DocumentRoot docRoot = LocationFactory.eINSTANCE.createDocumentRoot() ;
            docRoot.setRespondPointOfInterest(response);
            
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
        }
        catch (java.io.IOException e)
        {
            throw new RuntimeException(e);
        }
        catch (javax.xml.soap.SOAPException e)
        {
           throw new RuntimeException(e);
        }
	}
	
	/**
	 * The request must convert to a GetClientLocationType; the reply is a ShowClientLocationType.
	 */
	public SOAPElement getClientLocation (SOAPElement aGetClientLocation)
	{
        try
        {
            DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetClientLocation);
            ShowClientLocationType response = getClientLocation((GetClientLocationType)request);

            DocumentRoot docRoot = LocationFactory.eINSTANCE.createDocumentRoot() ;
            docRoot.setShowClientLocation(response);
            
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
        }
        catch (java.io.IOException e)
        {
            throw new RuntimeException(e);
        }
        catch (javax.xml.soap.SOAPException e)
        {
           throw new RuntimeException(e);
        }
	}
	
	/**
	 * The request must convert to a ProcessClientLocationType; the reply is an
	 * AcknowledgeClientLocationType.
	 */
	public SOAPElement processClientLocation (SOAPElement aProcessClientLocation)
	{
        try
        {
            DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessClientLocation);
            AcknowledgeClientLocationType response = processClientLocation((ProcessClientLocationType)request);

            DocumentRoot docRoot = LocationFactory.eINSTANCE.createDocumentRoot() ;
            docRoot.setAcknowledgeClientLocation(response);
            
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
        }
        catch (java.io.IOException e)
        {
            throw new RuntimeException(e);
        }
        catch (javax.xml.soap.SOAPException e)
        {
           throw new RuntimeException(e);
        }
	}
	
	/**
	 * The request must convert to a ChangeClientLocationType; the reply is a
	 * RespondClientLocationType.
	 */
	public SOAPElement changeClientLocation (SOAPElement aChangeClientLocation)
	{
        try
        {
            DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeClientLocation);
            RespondClientLocationType response = changeClientLocation((ChangeClientLocationType)request);

            DocumentRoot docRoot = LocationFactory.eINSTANCE.createDocumentRoot() ;
            docRoot.setRespondClientLocation(response);
            
            return SDOHelper.convertDataObjectToSOAPElement((DataObject)response);
        }
        catch (java.io.IOException e)
        {
            throw new RuntimeException(e);
        }
        catch (javax.xml.soap.SOAPException e)
        {
           throw new RuntimeException(e);
        }
	}
	

}
