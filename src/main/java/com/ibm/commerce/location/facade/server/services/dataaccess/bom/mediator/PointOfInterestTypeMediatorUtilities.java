/*
 * Concrete, shareable form of the point-of-interest mediator utilities. All member mappings and
 * conversion logic are inherited from PointOfInterestTypeMediatorUtilitiesExtended; this class
 * adds the cached shared instance, the type name and the namespace.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

public class PointOfInterestTypeMediatorUtilities

	extends		PointOfInterestTypeMediatorUtilitiesExtended

{

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	// Members (including static)
	//
	public static PointOfInterestTypeMediatorUtilities																		shared_instance			= null;


	static public PointOfInterestTypeMediatorUtilities getSharedInstance()

	{

		if (shared_instance != null) { return shared_instance; }

		LocationMediatorLibraryUtilities.initializeMediatorLibrary(mediator_library);

		// The cast assumes the library registers this class for PointOfInterestType.
		shared_instance	=	(PointOfInterestTypeMediatorUtilities)mediator_library.findTypedMediator("PointOfInterestType","http://www.ibm.com/xmlns/prod/commerce/9/location");

		return shared_instance;

	}

	public String getTypeName()

	{

		return "PointOfInterestType";

	}


	public String getTypeNamespace()

	{

		return "http://www.ibm.com/xmlns/prod/commerce/9/location";

	}

}
