package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

/**
 * Concrete mediator for PointOfInterestDescriptionType; it adds only the shared-instance lookup
 * and its type identity.
 */
public class PointOfInterestDescriptionTypeMediatorUtilities 
	extends PointOfInterestDescriptionTypeMediatorUtilitiesExtended
{
	private static final String COPYRIGHT = 
		"(c) Copyright Sample Software Vendor 1996,2008";
	
	/**
	 * Filled lazily by getSharedInstance; the null check and assignment are not synchronised.
	 */
	public static PointOfInterestDescriptionTypeMediatorUtilities shared_instance = null;
	
	public static PointOfInterestDescriptionTypeMediatorUtilities getSharedInstance()
	{
		if (shared_instance != null)
		{
			return shared_instance;
		}
		else
		{
			// set the mediator library when initializing
			LocationMediatorLibraryUtilities.initializeMediatorLibrary(mediator_library);
			// The lookup returns whatever the library holds for this name and namespace; the cast
			// fails if another class is registered under it.
			shared_instance = 
				(PointOfInterestDescriptionTypeMediatorUtilities)mediator_library.findTypedMediator("PointOfInterestDescriptionType", "http://www.ibm.com/xmlns/prod/commerce/9/location");
			return shared_instance;
		}
	}

	/**
     * Returns the name of the logical type handled by this mediator.
     */
	public String getTypeName(){
		// Must equal the name passed to findOrCreateTypedMediator in
		// LocationMediatorLibraryUtilities for lookups to find this mediator.
		return "PointOfInterestDescriptionType";
	}
	
	/**
     * Returns the namespace of the logical type handled by this mediator.
     */
	public String getTypeNamespace(){
		return "http://www.ibm.com/xmlns/prod/commerce/9/location";
	}

}
