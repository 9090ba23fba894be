package com.ibm.commerce.store.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.store.facade.datatypes.DocumentRoot;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * 
 * This class exposes the store component's business methods as SOAP operations,
 * converting the SOAP message bodies to and from the component's data objects.
 * 
 */
public class StoreServicesImpl extends StoreFacadeBeanImpl
{
	/**
	 * Copyright statement string.
	 */
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constructor.
	 */
	public StoreServicesImpl() 
	{
		super();
	}

	/**
	 * Retrieve geographic node data base on unique identifier.
	 * @param aGetGeoNode The message body containing the identifier of the geographic node to retrieve.
	 * @return The message body containing the retrieved geographic node.
	 */
	public SOAPElement getGeoNode(SOAPElement aGetGeoNode) 
	{
		// Conversion failures are rethrown unchecked because the SOAP operations declare no
		// checked exceptions, and the remote wrapper turns them into RemoteException.
		try
		{
			// The cast requires the incoming element to convert into a GetGeoNode data object.
			GetGeoNodeType getGeoNodeType = (GetGeoNodeType) SDOHelper.convertSOAPElementToDataObject(aGetGeoNode);

			ShowGeoNodeType showGeoNodeType = getGeoNode(getGeoNodeType);
			
			// The Show object is attached to a document root, but the conversion below is given
			// the Show object itself rather than the root.
			DocumentRoot docRoot = StoreFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowGeoNode(showGeoNodeType);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)showGeoNodeType);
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
	 * Retrieve physical store data base on unique identifier.
	 * @param aGetPhysicalStore The message body containing the identifier of the physical store to retrieve.
	 * @return The message body containing the retrieved physical store.
	 */
	public SOAPElement getPhysicalStore(SOAPElement aGetPhysicalStore)
	{
		try
		{
			// The incoming element must convert into a GetPhysicalStore data object, or the cast
			// fails.
			GetPhysicalStoreType getPhysicalStoreType = (GetPhysicalStoreType) SDOHelper.convertSOAPElementToDataObject(aGetPhysicalStore);

			// This calls the typed overload inherited from the bean, which runs the actual lookup.
			ShowPhysicalStoreType showPhysicalStoreType = getPhysicalStore(getPhysicalStoreType);
			
			DocumentRoot docRoot = StoreFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowPhysicalStore(showPhysicalStoreType);

			return SDOHelper.convertDataObjectToSOAPElement((DataObject)showPhysicalStoreType);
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
