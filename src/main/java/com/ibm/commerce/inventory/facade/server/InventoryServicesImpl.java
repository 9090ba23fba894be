/*
 * Adapts the typed inventory facade to SOAP elements. Each method converts the incoming
 * SOAPElement to an SDO DataObject, casts it to the typed request, and calls the inherited typed
 * method. It then converts the typed response back to a SOAPElement. The SOAPElement overloads and
 * the inherited typed methods share a name, and the cast on the request is what selects the typed
 * overload.
 */
package com.ibm.commerce.inventory.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.DocumentRoot;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

public class InventoryServicesImpl extends InventoryFacadeBeanImpl {
	private static final String COPYRIGHT = "(c) Copyright Acme Widgets Group 1996,2008";
	
	public InventoryServicesImpl() {
		super();
	}
	

	/**
	 * Conversion from a SOAPElement returns an untyped DataObject. A request that converts to a
	 * different type fails at the cast with ClassCastException before the facade is called.
	 */
	public SOAPElement getInventoryAvailability(SOAPElement aGetInventoryAvailability)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetInventoryAvailability);
			ShowInventoryAvailabilityType response = this.getInventoryAvailability((GetInventoryAvailabilityType) request);
			DocumentRoot docRoot = InventoryFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowInventoryAvailability(response);						
			// The response object itself is converted and returned.
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} 
		catch (IOException e)
		{
			// Checked conversion failures are wrapped in RuntimeException, so the method declares
			// no checked exceptions.
			throw new RuntimeException(e);
		} 
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}

	}

	
	/**
	 * Same conversion sequence as getInventoryAvailability, for a change request and its respond
	 * document.
	 */
	public SOAPElement changeInventoryAvailability(SOAPElement aChangeInventoryAvailability)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeInventoryAvailability);
			RespondInventoryAvailabilityType response = this.changeInventoryAvailability((ChangeInventoryAvailabilityType) request);
			DocumentRoot docRoot = InventoryFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondInventoryAvailability(response);						
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} 
		catch (IOException e)
		{
			throw new RuntimeException(e);
		} 
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The response is a generic confirmation, so its document root comes from the OAGIS 9 factory
	 * rather than the inventory factory.
	 */
	public SOAPElement syncInventoryAvailability(SOAPElement aSyncInventoryAvailability)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aSyncInventoryAvailability);
			ConfirmBODType response = this.syncInventoryAvailability((SyncInventoryAvailabilityType) request);
			com.ibm.commerce.oagis9.datatypes.DocumentRoot docRoot = Oagis9Factory.eINSTANCE.createDocumentRoot();
			docRoot.setConfirmBOD(response);						
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} 
		catch (IOException e)
		{
			throw new RuntimeException(e);
		} 
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same sequence again, for a requirement request and its acknowledge document.
	 */
	public SOAPElement processInventoryRequirement(SOAPElement aProcessInventoryRequirement)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessInventoryRequirement);
			AcknowledgeInventoryRequirementType response = this.processInventoryRequirement((ProcessInventoryRequirementType) request);
			DocumentRoot docRoot = InventoryFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeInventoryRequirement(response);						
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} 
		catch (IOException e)
		{
			throw new RuntimeException(e);
		} 
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}	
	
	

}
