/*
 * Describes the point-of-interest description noun to the inherited mediator code. The constructor
 * fills inherited tables that map each logical member to an XML type, a namespace and a physical
 * Poidesc property, and it ties UserData to a UserDataType mediator. populateNoun delegates
 * unchanged, while populatePhysicalSDO delegates and then returns the physical SDO's POIDESC_ID
 * string. A language field with a getter and setter is kept on the instance. Because the concrete
 * subclass hands out one shared instance through getSharedInstance, a value set there is seen by
 * every caller of that instance.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.MediatorUtilities;
import com.ibm.commerce.foundation.celadon.common.oagis.PhysicalSDOContext;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.location.facade.server.entity.datatypes.Poidesc;
import com.ibm.commerce.location.facade.server.entity.datatypes.impl.PoidescImpl;

import commonj.sdo.DataObject;

abstract public class PointOfInterestDescriptionTypeMediatorUtilitiesExtended extends MediatorUtilities
{
	private static final String COPYRIGHT = 
		"(c) Copyright Sample Software Vendor 1996,2008";
	
	/**
	 * Maps the logical PointOfInterestDescription members to the physical SDO properties.
	 */
	public PointOfInterestDescriptionTypeMediatorUtilitiesExtended()
	{
		
		// Only the key name and the access-profile prefix and separator are set here. Unlike the
		// client-location mediator, no key_member_name and no load expression, variable or profile
		// is assigned.
		iTABLE_PRIMARY_KEY_NAME = "POIDESC_ID";
		iACCESS_PROFILE_KEY_PREFIX = "IBM_";	
		iACCESS_PROFILE_KEY_SEPARATOR = "_Access_Profile_";	
		
		is_managed = true;
		component_name = "com.ibm.commerce.location";
		physical_sdo_property_name = "Poidesc";
		physical_sdo_type = Poidesc.class;
		physical_sdo_implementation_class = PoidescImpl.class;
		scalars_physical_sdo_property_name = "Scalars";
		arefs_physical_sdo_property_name = "Arefs";
		prefs_physical_sdo_property_name = "Prefs";
		crefs_physical_sdo_property_name = "Crefs";
		
		// This member is spelled "language" in lower case, while every other member here starts
		// with a capital. The maps are keyed by exact strings, so this spelling must match the
		// logical SDO. It maps to the physical property language_id, not language.
		member_names.add("language");
		member_name_to_type_name_mapping.put("language", "string");
		member_name_to_type_namespace_mapping.put("language", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("language", true);
		member_name_to_physical_sdo_property_name_mapping.put("language", "language_id");
		
		
		member_names.add("Name");
		member_name_to_type_name_mapping.put("Name", "string");
		member_name_to_type_namespace_mapping.put("Name", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("Name", true);
		member_name_to_physical_sdo_property_name_mapping.put("Name", "name");
		
		
		member_names.add("ShortDescription");
		member_name_to_type_name_mapping.put("ShortDescription", "string");
		member_name_to_type_namespace_mapping.put("ShortDescription", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("ShortDescription", true);
		member_name_to_physical_sdo_property_name_mapping.put("ShortDescription", "shortdescription");
		
		
		member_names.add("LongDescription");
		member_name_to_type_name_mapping.put("LongDescription", "string");
		member_name_to_type_namespace_mapping.put("LongDescription", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("LongDescription", true);
		member_name_to_physical_sdo_property_name_mapping.put("LongDescription", "longdescription");
		
		
		// DisplayImage1 and DisplayImage2 are separate scalar strings that map to displayimage1
		// and displayimage2.
		member_names.add("DisplayImage1");
		member_name_to_type_name_mapping.put("DisplayImage1", "string");
		member_name_to_type_namespace_mapping.put("DisplayImage1", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("DisplayImage1", true);
		member_name_to_physical_sdo_property_name_mapping.put("DisplayImage1", "displayimage1");
		
		
		member_names.add("DisplayImage2");
		member_name_to_type_name_mapping.put("DisplayImage2", "string");
		member_name_to_type_namespace_mapping.put("DisplayImage2", "http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put("DisplayImage2", true);
		member_name_to_physical_sdo_property_name_mapping.put("DisplayImage2", "displayimage2");
		
		
		member_names.add("UserData");
		member_name_to_type_name_mapping.put("UserData", "UserDataType");
		member_name_to_type_namespace_mapping.put("UserData", "http://www.ibm.com/xmlns/prod/commerce/9/foundation");
		// As in the client-location mediator, the child mediator is recorded only when the library
		// returns one, while the multi-valued flag below is set either way.
		MediatorUtilities m = (MediatorUtilities)mediator_library.findOrCreateTypedMediator("UserDataType", "http://www.ibm.com/xmlns/prod/commerce/9/foundation", "com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator.UserDataTypeMediatorUtilities");
		if (m != null)
		{
			member_name_to_mediator_utilities_mapping.put("UserData", m);
		}
		member_name_to_multi_valued_flag.put("UserData", false);
		
	}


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

		// The superclass result is discarded in favour of the key read from the context
		// afterwards, so this call has to stay first.
		super.populatePhysicalSDO(logical_sdo, physical_sdo_context, access_profile_name);
		DataObject physical_sdo = physical_sdo_context.getPhysicalSDO();
		String key = getString(physical_sdo, iTABLE_PRIMARY_KEY_NAME);
		return (key);
	}

	
	/**
	 * Language of the description.
	 */
	String language = null; 
	/**
	 * @return Returns the language.
	 */
	public String getLanguage() {
		return language;
	}
	/**
	 * @param language The language to set.
	 */
	public void setLanguage(String language) {
		// This field is separate from the "language" member mapped in the constructor. It belongs
		// to the mediator instance, not to any SDO being populated.
		this.language = language;
	}
	
}
