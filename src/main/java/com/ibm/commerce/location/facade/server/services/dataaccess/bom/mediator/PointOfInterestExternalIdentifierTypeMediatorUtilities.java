/*
 * Describes how the logical PointOfInterestExternalIdentifierType maps onto its physical SDO,
 * whose rows are keyed by the POINTOFINTERES2_ID column. The constructor registers three scalar
 * string members, ProgramID, POIType and Identifier, each with its schema type and the physical
 * property it is read from and written to. getSharedInstance returns the copy held by the shared
 * mediator library, after making sure that library has been initialized.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.MediatorUtilities;

public class PointOfInterestExternalIdentifierTypeMediatorUtilities

	extends		MediatorUtilities

{

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	// Members (including static)
	//
	public static PointOfInterestExternalIdentifierTypeMediatorUtilities																		shared_instance			= null;


	/**
	 * The first call initializes the location mediator library and then looks up the mediator
	 * registered under this type name and namespace. Later calls return the cached static. If the
	 * lookup yields null, nothing is cached, so the next call repeats both steps.
	 */
	static public PointOfInterestExternalIdentifierTypeMediatorUtilities getSharedInstance()

	{

		if (shared_instance != null) { return shared_instance; }

		LocationMediatorLibraryUtilities.initializeMediatorLibrary(mediator_library);

		shared_instance	=	(PointOfInterestExternalIdentifierTypeMediatorUtilities)mediator_library.findTypedMediator("PointOfInterestExternalIdentifierType","http://www.ibm.com/xmlns/prod/commerce/9/location");

		return shared_instance;

	}


	// Constructors
	//

	public PointOfInterestExternalIdentifierTypeMediatorUtilities()

	{

		iTABLE_PRIMARY_KEY_NAME								=	"POINTOFINTERES2_ID";

		// This type is marked unmanaged, unlike PointOfInterestType, which sets the flag to true.
		is_managed											=	false;

		component_name										=	"com.ibm.commerce.location";

		physical_sdo_property_name							=	"Pointofinteres2";

		scalars_physical_sdo_property_name					=	"Scalars";
		arefs_physical_sdo_property_name					=	"Arefs";
		prefs_physical_sdo_property_name					=	"Prefs";
		crefs_physical_sdo_property_name					=	"Crefs";

		// Each member is entered in up to five parallel maps keyed by the same member name. For
		// example, the logical ProgramID is a string in the XML Schema namespace, is scalar, and
		// lives in physical property "programid".
		member_names.add("ProgramID");
		member_name_to_type_name_mapping.put(				"ProgramID",						"string");
		member_name_to_type_namespace_mapping.put(			"ProgramID",						"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"ProgramID",						true);
		member_name_to_physical_sdo_property_name_mapping.put(										"ProgramID",						"programid");

		member_names.add("POIType");
		member_name_to_type_name_mapping.put(				"POIType",						"string");
		member_name_to_type_namespace_mapping.put(			"POIType",						"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"POIType",						true);
		member_name_to_physical_sdo_property_name_mapping.put(										"POIType",						"poitype");


		member_names.add("Identifier");
		member_name_to_type_name_mapping.put(				"Identifier",						"string");
		member_name_to_type_namespace_mapping.put(			"Identifier",						"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"Identifier",						true);
		member_name_to_physical_sdo_property_name_mapping.put(										"Identifier",						"identifier");
	}


	/**
	 * The name and the namespace below match the keys that getSharedInstance passes to
	 * findTypedMediator.
	 */
	public String getTypeName()

	{

		return "PointOfInterestExternalIdentifierType";

	}


	public String getTypeNamespace()

	{

		return "http://www.ibm.com/xmlns/prod/commerce/9/location";

	}


}
