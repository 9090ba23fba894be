/*
 * Describes the ClientLocation noun to the inherited mediator code by filling inherited tables in
 * the constructor. For each logical member name it records an XML type name and namespace, and for
 * each scalar member a flag and the name of the matching physical SDO property. The one non-scalar
 * member, UserData, is instead tied to a UserDataType mediator looked up in the mediator library.
 * populateNoun and populatePhysicalSDO hand the work to the superclass, and populatePhysicalSDO
 * then reads the primary key from the physical SDO in the context and returns it. The class is
 * abstract, so these tables are built only when a concrete subclass is constructed.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.MediatorUtilities;
import com.ibm.commerce.foundation.celadon.common.oagis.PhysicalSDOContext;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.location.facade.server.entity.datatypes.Clientlocation;
import com.ibm.commerce.location.facade.server.entity.datatypes.impl.ClientlocationImpl;

import commonj.sdo.DataObject;

public abstract class ClientLocationTypeMediatorUtilitiesExtended extends MediatorUtilities
{
	private static final String COPYRIGHT = 
		"(c) Copyright Sample Software Vendor 1996,2008";
	
	/**
	 * Maps the logical ClientLocation members to the physical SDO properties.
	 */
	public ClientLocationTypeMediatorUtilitiesExtended()
	{
		// Names the physical property whose string value populatePhysicalSDO returns as the key,
		// after the superclass call has worked on the context.
		iTABLE_PRIMARY_KEY_NAME = "CLIENTLOCATION_ID";
		// The load expression, its variable and key_member_name below all name ClientLocationID,
		// the first entry added to member_names. They are separate plain literals with no shared
		// constant, so renaming that member means changing every one of them together.
		iLOAD_XPATH_EXPRESSION = "/ClientLocation[(ClientLocationID=)]";
		iLOAD_XPATH_VARIABLE = "ClientLocationID";
		// The prefix and separator literals are the same ones the description mediator sets, and
		// any edit to them has to be mirrored there by hand.
		iLOAD_ACCESS_PROFILE = "IBM_Update";
		iACCESS_PROFILE_KEY_PREFIX = "IBM_";	
		iACCESS_PROFILE_KEY_SEPARATOR = "_Access_Profile_";	
		
		key_member_name = "ClientLocationID";
		is_managed = true;
		component_name = "com.ibm.commerce.location";
		// The physical property name, its interface type and its implementation class are set as a
		// group for the Clientlocation entity datatype, so a change to one goes with the other
		// two.
		physical_sdo_property_name = "Clientlocation";
		physical_sdo_type = Clientlocation.class;
		physical_sdo_implementation_class = ClientlocationImpl.class;
		// These four sub-property names are the same fixed literals that the description mediator
		// uses.
		scalars_physical_sdo_property_name = "Scalars";
		arefs_physical_sdo_property_name = "Arefs";
		prefs_physical_sdo_property_name = "Prefs";
		crefs_physical_sdo_property_name = "Crefs";
		
		// Each scalar member is registered by the same five calls: an append to member_names, then
		// entries mapping the name to its XML type, namespace, scalar flag and physical property.
		// Every map is keyed by the exact, case-sensitive logical name, so a typo in one call
		// leaves that member with only part of its entries. Example: "ClientLocationID" resolves
		// to type string in the XML Schema namespace and to physical property clientlocation_id.
		member_names.add("ClientLocationID");
		member_name_to_type_name_mapping.put("ClientLocationID", "string");
		member_name_to_type_namespace_mapping.put("ClientLocationID", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("ClientLocationID", true);
		member_name_to_physical_sdo_property_name_mapping.put("ClientLocationID", "clientlocation_id");
		
		
		member_names.add("ProgramID");
		member_name_to_type_name_mapping.put("ProgramID", "string");
		member_name_to_type_namespace_mapping.put("ProgramID", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("ProgramID", true);
		member_name_to_physical_sdo_property_name_mapping.put("ProgramID", "program_id");
		
		
		member_names.add("Status");
		member_name_to_type_name_mapping.put("Status", "string");
		member_name_to_type_namespace_mapping.put("Status", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("Status", true);
		member_name_to_physical_sdo_property_name_mapping.put("Status", "status");
		
		
		member_names.add("ClientType");
		member_name_to_type_name_mapping.put("ClientType", "string");
		member_name_to_type_namespace_mapping.put("ClientType", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("ClientType", true);
		member_name_to_physical_sdo_property_name_mapping.put("ClientType", "clienttype");
		
		
		member_names.add("SourceType");
		member_name_to_type_name_mapping.put("SourceType", "string");
		member_name_to_type_namespace_mapping.put("SourceType", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("SourceType", true);
		member_name_to_physical_sdo_property_name_mapping.put("SourceType", "sourcetype");
		
		
		member_names.add("SourceID");
		member_name_to_type_name_mapping.put("SourceID", "string");
		member_name_to_type_namespace_mapping.put("SourceID", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("SourceID", true);
		member_name_to_physical_sdo_property_name_mapping.put("SourceID", "source_id");
		
		
		member_names.add("DeviceID");
		member_name_to_type_name_mapping.put("DeviceID", "string");
		member_name_to_type_namespace_mapping.put("DeviceID", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("DeviceID", true);
		member_name_to_physical_sdo_property_name_mapping.put("DeviceID", "device_id");
		
		
		member_names.add("ClientID");
		member_name_to_type_name_mapping.put("ClientID", "string");
		member_name_to_type_namespace_mapping.put("ClientID", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("ClientID", true);
		member_name_to_physical_sdo_property_name_mapping.put("ClientID", "client_id");
		
		
		member_names.add("PersonalizationID");
		member_name_to_type_name_mapping.put("PersonalizationID", "string");
		member_name_to_type_namespace_mapping.put("PersonalizationID", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("PersonalizationID", true);
		// Physical names are lower-cased logical names, but underscores are not applied the same
		// way throughout. PersonalizationID maps to personalizationid while PointOfInterestID maps
		// to pointofinterest_id, so each name has to be copied from the physical SDO rather than
		// derived.
		member_name_to_physical_sdo_property_name_mapping.put("PersonalizationID", "personalizationid");
		
		
		member_names.add("Latitude");
		// Latitude and the six measurements that follow it, through Speed, are typed as XML Schema
		// double. Every other scalar here is a string, apart from the two timestamps.
		member_name_to_type_name_mapping.put("Latitude", "double");
		member_name_to_type_namespace_mapping.put("Latitude", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("Latitude", true);
		member_name_to_physical_sdo_property_name_mapping.put("Latitude", "latitude");
		
		
		member_names.add("Longitude");
		member_name_to_type_name_mapping.put("Longitude", "double");
		member_name_to_type_namespace_mapping.put("Longitude", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("Longitude", true);
		member_name_to_physical_sdo_property_name_mapping.put("Longitude", "longitude");
		
		
		member_names.add("Altitude");
		member_name_to_type_name_mapping.put("Altitude", "double");
		member_name_to_type_namespace_mapping.put("Altitude", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("Altitude", true);
		member_name_to_physical_sdo_property_name_mapping.put("Altitude", "altitude");
		
		
		member_names.add("Accuracy");
		member_name_to_type_name_mapping.put("Accuracy", "double");
		member_name_to_type_namespace_mapping.put("Accuracy", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("Accuracy", true);
		member_name_to_physical_sdo_property_name_mapping.put("Accuracy", "accuracy");
		
		
		member_names.add("AltitudeAccuracy");
		member_name_to_type_name_mapping.put("AltitudeAccuracy", "double");
		member_name_to_type_namespace_mapping.put("AltitudeAccuracy", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("AltitudeAccuracy", true);
		member_name_to_physical_sdo_property_name_mapping.put("AltitudeAccuracy", "altitudeaccuracy");
		
		
		member_names.add("Heading");
		member_name_to_type_name_mapping.put("Heading", "double");
		member_name_to_type_namespace_mapping.put("Heading", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("Heading", true);
		member_name_to_physical_sdo_property_name_mapping.put("Heading", "heading");
		
		
		member_names.add("Speed");
		member_name_to_type_name_mapping.put("Speed", "double");
		member_name_to_type_namespace_mapping.put("Speed", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("Speed", true);
		member_name_to_physical_sdo_property_name_mapping.put("Speed", "speed");
		
		
		member_names.add("POIType");
		member_name_to_type_name_mapping.put("POIType", "string");
		member_name_to_type_namespace_mapping.put("POIType", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("POIType", true);
		member_name_to_physical_sdo_property_name_mapping.put("POIType", "poitype");
		
		
		member_names.add("PointOfInterestID");
		member_name_to_type_name_mapping.put("PointOfInterestID", "string");
		member_name_to_type_namespace_mapping.put("PointOfInterestID", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("PointOfInterestID", true);
		member_name_to_physical_sdo_property_name_mapping.put("PointOfInterestID", "pointofinterest_id");
		
		
		member_names.add("StoreID");
		member_name_to_type_name_mapping.put("StoreID", "string");
		member_name_to_type_namespace_mapping.put("StoreID", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("StoreID", true);
		member_name_to_physical_sdo_property_name_mapping.put("StoreID", "store_id");
		
		
		member_names.add("RegionID");
		member_name_to_type_name_mapping.put("RegionID", "string");
		member_name_to_type_namespace_mapping.put("RegionID", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("RegionID", true);
		member_name_to_physical_sdo_property_name_mapping.put("RegionID", "region_id");
		
		
		member_names.add("ZoneID");
		member_name_to_type_name_mapping.put("ZoneID", "string");
		member_name_to_type_namespace_mapping.put("ZoneID", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("ZoneID", true);
		member_name_to_physical_sdo_property_name_mapping.put("ZoneID", "zone_id");
		
		
		member_names.add("CellID");
		member_name_to_type_name_mapping.put("CellID", "string");
		member_name_to_type_namespace_mapping.put("CellID", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("CellID", true);
		member_name_to_physical_sdo_property_name_mapping.put("CellID", "cell_id");
		
		
		member_names.add("PointID");
		member_name_to_type_name_mapping.put("PointID", "string");
		member_name_to_type_namespace_mapping.put("PointID", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("PointID", true);
		member_name_to_physical_sdo_property_name_mapping.put("PointID", "point_id");
		
		
		member_names.add("Action");
		member_name_to_type_name_mapping.put("Action", "string");
		member_name_to_type_namespace_mapping.put("Action", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("Action", true);
		member_name_to_physical_sdo_property_name_mapping.put("Action", "action");
		
		
		member_names.add("Tags");
		member_name_to_type_name_mapping.put("Tags", "string");
		member_name_to_type_namespace_mapping.put("Tags", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("Tags", true);
		member_name_to_physical_sdo_property_name_mapping.put("Tags", "tags");
		
		
		member_names.add("CreationTime");
		// CreationTime and ModificationTime are the only members typed dateTime.
		member_name_to_type_name_mapping.put("CreationTime", "dateTime");
		member_name_to_type_namespace_mapping.put("CreationTime", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("CreationTime", true);
		member_name_to_physical_sdo_property_name_mapping.put("CreationTime", "creationtime");
		
		
		member_names.add("ModificationTime");
		member_name_to_type_name_mapping.put("ModificationTime", "dateTime");
		member_name_to_type_namespace_mapping.put("ModificationTime", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("ModificationTime", true);
		member_name_to_physical_sdo_property_name_mapping.put("ModificationTime", "modificationtime");
		
		
		// UserData is the only member with no scalar flag and no physical property name. Instead
		// it is described by its type, its namespace, an optional child mediator and a
		// multi-valued flag.
		member_names.add("UserData");
		member_name_to_type_name_mapping.put("UserData", "UserDataType");
		member_name_to_type_namespace_mapping.put("UserData", "http://www.ibm.com/xmlns/prod/commerce/9/foundation");
		// The lookup goes through the inherited mediator_library while the constructor is still
		// running, so the library must be reachable before this object is built. The mediator
		// class is named by a fully qualified string, and renaming that class means editing this
		// literal.
		MediatorUtilities m = (MediatorUtilities)mediator_library.findOrCreateTypedMediator("UserDataType", "http://www.ibm.com/xmlns/prod/commerce/9/foundation", "com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator.UserDataTypeMediatorUtilities");
		// A null result leaves UserData with no mediator entry rather than failing, and the
		// constructor carries on.
		if (m != null)
		{
			member_name_to_mediator_utilities_mapping.put("UserData", m);
		}
		// Set whether or not a mediator was found, marking UserData as single-valued.
		member_name_to_multi_valued_flag.put("UserData", false);
		
	}


	/**
	 * Delegates unchanged to the superclass. The only ClientLocation-specific input this class
	 * supplies is the set of tables built in the constructor.
	 */
	@Override
	public void populateNoun(DataObject logical_sdo, DataObject logical_sdo_mask, PhysicalSDOContext physical_sdo_context, String access_profile_name) throws AbstractApplicationException
	{
		super.populateNoun(logical_sdo, logical_sdo_mask, physical_sdo_context, access_profile_name);
	}

	/**
	 * Populates the physical SDO and returns its primary key.
	 */
	@Override
	public Object populatePhysicalSDO(DataObject logical_sdo, PhysicalSDOContext physical_sdo_context, String access_profile_name) throws AbstractApplicationException
	{

		// The superclass result is discarded and replaced by the key read below. This call must
		// come first so that the key is read only after the superclass has worked on the physical
		// SDO context.
		super.populatePhysicalSDO(logical_sdo, physical_sdo_context, access_profile_name);
		DataObject physical_sdo = physical_sdo_context.getPhysicalSDO();
		// The declared return type is Object, but the value returned here is always this String
		// read from the physical SDO.
		String key = getString(physical_sdo, iTABLE_PRIMARY_KEY_NAME);
		return (key);
	}
	
}
