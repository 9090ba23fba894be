/*
 * Describes how the logical PointOfInterestIdentifierType maps onto its physical SDO, whose rows
 * are keyed by POINTOFINTERES1_ID. UniqueID is both the key member and a scalar string stored in
 * pointofinteres1_id. ExternalIdentifier is a complex member: the constructor fetches or builds
 * the external identifier mediator so that nested values can be delegated to it. getSharedInstance
 * returns the instance registered in the shared mediator library.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.MediatorUtilities;

public class PointOfInterestIdentifierTypeMediatorUtilities

	extends		MediatorUtilities

{

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	// Members (including static)
	//
	public static PointOfInterestIdentifierTypeMediatorUtilities																		shared_instance			= null;


	/**
	 * Lazily initializes the library and caches the registered instance. A null lookup result is
	 * not cached and is retried on the next call.
	 */
	static public PointOfInterestIdentifierTypeMediatorUtilities getSharedInstance()

	{

		if (shared_instance != null) { return shared_instance; }

		LocationMediatorLibraryUtilities.initializeMediatorLibrary(mediator_library);

		shared_instance	=	(PointOfInterestIdentifierTypeMediatorUtilities)mediator_library.findTypedMediator("PointOfInterestIdentifierType","http://www.ibm.com/xmlns/prod/commerce/9/location");

		return shared_instance;

	}


	// Constructors
	//

	public PointOfInterestIdentifierTypeMediatorUtilities()

	{

		// Holds the child mediator resolved for the complex member below.
		MediatorUtilities		m;


		iTABLE_PRIMARY_KEY_NAME								=	"POINTOFINTERES1_ID";

		key_member_name										=	"UniqueID";

		is_managed											=	false;

		component_name										=	"com.ibm.commerce.location";

		physical_sdo_property_name							=	"Pointofinteres1";

		scalars_physical_sdo_property_name					=	"Scalars";
		arefs_physical_sdo_property_name					=	"Arefs";
		prefs_physical_sdo_property_name					=	"Prefs";
		crefs_physical_sdo_property_name					=	"Crefs";

		member_names.add("UniqueID");
		member_name_to_type_name_mapping.put(				"UniqueID",						"string");
		member_name_to_type_namespace_mapping.put(			"UniqueID",						"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"UniqueID",						true);
		member_name_to_physical_sdo_property_name_mapping.put(										"UniqueID",						"pointofinteres1_id");

		member_names.add("ExternalIdentifier");
		member_name_to_type_name_mapping.put(				"ExternalIdentifier",			"PointOfInterestExternalIdentifierType");
		member_name_to_type_namespace_mapping.put(			"ExternalIdentifier",			"http://www.ibm.com/xmlns/prod/commerce/9/location");
		// Passing the fully qualified class name lets the library create the external identifier
		// mediator if none is registered yet.
		m													=	(MediatorUtilities)mediator_library.findOrCreateTypedMediator("PointOfInterestExternalIdentifierType","http://www.ibm.com/xmlns/prod/commerce/9/location","com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator.PointOfInterestExternalIdentifierTypeMediatorUtilities");
		// If no child mediator is found, ExternalIdentifier keeps its type and namespace entries
		// but has no mediator to delegate to.
		if (m != null) { member_name_to_mediator_utilities_mapping.put(									"ExternalIdentifier",		m); }
		// Points at the physical property "pointofinteres2", which is the same name the external
		// identifier mediator records as its own physical SDO property.
		member_name_to_physical_sdo_property_name_mapping.put(										"ExternalIdentifier",			"pointofinteres2");
	}


	public String getTypeName()

	{

		return "PointOfInterestIdentifierType";

	}


	public String getTypeNamespace()

	{

		return "http://www.ibm.com/xmlns/prod/commerce/9/location";

	}


}
