/*
 * Keeps one shared ClientLocationType utilities object. It is created on the first request by
 * initializing the inherited mediator library and then looking up the typed mediator by type name
 * and namespace.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

/**
 * Mediator utilities for ClientLocationType, shared through a lazily
 * looked-up instance from the mediator library.
 */
public class ClientLocationTypeMediatorUtilities extends
		ClientLocationTypeMediatorUtilitiesExtended {

	private final static String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
	
	public static ClientLocationTypeMediatorUtilities shared_instance = null;

	public static ClientLocationTypeMediatorUtilities getSharedInstance() {

		if (shared_instance != null) {
			return shared_instance;
		}

		// If the lookup yields null, shared_instance stays null, and the next call initializes the
		// library and looks up again.
		LocationMediatorLibraryUtilities
				.initializeMediatorLibrary(mediator_library);

		// The name and namespace passed here are the same strings that getTypeName and
		// getTypeNamespace return.
		shared_instance = 
			(ClientLocationTypeMediatorUtilities) mediator_library.findTypedMediator(
					"ClientLocationType", "http://www.ibm.com/xmlns/prod/commerce/9/location");

		return shared_instance;
	}

	public String getTypeName(){
	       return "ClientLocationType";
	    }

	public String getTypeNamespace(){
	       return "http://www.ibm.com/xmlns/prod/commerce/9/location";
	    }

}
