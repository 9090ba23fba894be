/*
 * Fills a typed mediator library with the location service's mediators and registers the location
 * logical SDO factory. Each of the five types is passed by type name, namespace and the fully
 * qualified class to instantiate, so renaming a mediator class requires editing its string here.
 * The description mediator's getSharedInstance calls this method on its library before asking for
 * PointOfInterestDescriptionType, and that lookup relies on the type having been requested here
 * first.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.TypedMediatorLibrary;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;

/**
 * Holds one static method and no state of its own.
 */
public class LocationMediatorLibraryUtilities
{
	private static final String COPYRIGHT = 
		"(c) Copyright Sample Software Vendor 1996,2008";
	
	/**
	 * Initialize and populate a mediator library with the logical SDO-centric
	 * mediators of the location service and register its logical SDO factory.
	 */
	public static void initializeMediatorLibrary(TypedMediatorLibrary mediator_library)
	{
		// All five types share the same location namespace literal. Only the type name and class
		// string differ from line to line.
		mediator_library.findOrCreateTypedMediator("PointOfInterestType", "http://www.ibm.com/xmlns/prod/commerce/9/location", "com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator.PointOfInterestTypeMediatorUtilities");
		mediator_library.findOrCreateTypedMediator("PointOfInterestIdentifierType", "http://www.ibm.com/xmlns/prod/commerce/9/location", "com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator.PointOfInterestIdentifierTypeMediatorUtilities");
		mediator_library.findOrCreateTypedMediator("PointOfInterestExternalIdentifierType", "http://www.ibm.com/xmlns/prod/commerce/9/location", "com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator.PointOfInterestExternalIdentifierTypeMediatorUtilities");
		mediator_library.findOrCreateTypedMediator("PointOfInterestDescriptionType", "http://www.ibm.com/xmlns/prod/commerce/9/location", "com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator.PointOfInterestDescriptionTypeMediatorUtilities");
		mediator_library.findOrCreateTypedMediator("ClientLocationType", "http://www.ibm.com/xmlns/prod/commerce/9/location", "com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator.ClientLocationTypeMediatorUtilities");
		// The factory is registered after all five mediators are requested. The method returns
		// nothing, so callers fetch mediators afterwards from the same library they passed in.
		mediator_library.registerLogicalSDOFactory(LocationFactory.eINSTANCE);
	}

}
