package com.ibm.commerce.store.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;

/**
 * 
 * This class is a Java bean facade used to communicate with the BOD processor
 * for the store component.
 * 
 */
public class StoreFacadeImpl implements StoreFacade 
{
	/**
	 * Copyright statement string.
	 */
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constructor.
	 */
	public StoreFacadeImpl() 
	{
		super();
	}

	/**
	 * Get GeoNode by the specified unique identifier.
	 * @param aGetGeoNode Identifier of the geographic node to retrieve.
	 * @return The found geographic node.
	 */
	public ShowGeoNodeType getGeoNode(GetGeoNodeType aGetGeoNode) 
	{
		// Both lookups delegate to the shared processor under the component name
		// com.ibm.commerce.store. The cast assumes the processor answers a Get document with the
		// matching Show type.
		BusinessObjectDocumentProcessor bodProc = 
			BusinessObjectDocumentProcessor.getInstance();
		
		return (ShowGeoNodeType)bodProc.processBusinessObjectDocument(aGetGeoNode, "com.ibm.commerce.store");
	}

	
	/**
	 * Get PhysicalStore by the specified unique identifier.
	 * @param aGetPhysicalStore Identifier of the physical store to retrieve.
	 * @return The found physical store.
	 */
	public ShowPhysicalStoreType getPhysicalStore(GetPhysicalStoreType aGetPhysicalStore)
	{
		BusinessObjectDocumentProcessor bodProc = 
			BusinessObjectDocumentProcessor.getInstance();
		
		// A response of any other type fails here with a ClassCastException.
		return (ShowPhysicalStoreType)bodProc.processBusinessObjectDocument(aGetPhysicalStore, "com.ibm.commerce.store");
	}

}
