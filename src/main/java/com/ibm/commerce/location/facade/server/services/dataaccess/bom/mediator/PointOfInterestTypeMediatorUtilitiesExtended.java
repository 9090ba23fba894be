/*
 * Maps the managed PointOfInterestType noun onto the Pointofinterest physical SDO. The constructor
 * sets the load query, the access profile naming, the physical classes and every member mapping,
 * and it resolves child mediators for the identifier, the description and the user data.
 * populateNoun and populatePhysicalSDO first let the base class convert the mapped members. They
 * then copy the identifier by hand: UniqueID comes from the primary key column, and the external
 * identifier fields come from the program_id, store_id and identifier columns. An optional
 * language value narrows the lookup of description children to rows in that language.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.MediatorUtilities;
import com.ibm.commerce.foundation.celadon.common.oagis.PhysicalSDOContext;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestExternalIdentifierType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestIdentifierType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.location.facade.server.entity.datatypes.Pointofinterest;
import com.ibm.commerce.location.facade.server.entity.datatypes.impl.PointofinterestImpl;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.Vector;

/**
 * Abstract: PointOfInterestTypeMediatorUtilities supplies the shared instance, type name and
 * namespace on top of this mapping.
 */
public abstract class PointOfInterestTypeMediatorUtilitiesExtended

	extends		MediatorUtilities

{

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";


	// Constructors
	//

	public PointOfInterestTypeMediatorUtilitiesExtended()

	{

		// Reused for each child mediator lookup; it is reassigned before every put that uses it.
		MediatorUtilities		m;


		// The key column that both populate methods read back as the identifier's UniqueID, and
		// that the description lookup uses as the parent reference value.
		iTABLE_PRIMARY_KEY_NAME								=	"POINTOFINTEREST_ID";

		// The empty right-hand side of "UniqueID=" is the slot that the variable named on the next
		// line fills. The description query built in
		// lookupPhysicalDataContainerForChildrenByLogicalType has the same shape, with two slots.
		iLOAD_XPATH_EXPRESSION								=	"/PointOfInterest[PointOfInterestIdentifier[(UniqueID=)]]";

		iLOAD_XPATH_VARIABLE								=	"UniqueID";

		// The default profile for loading. The description lookup also falls back to this name
		// when it is given no profile.
		iLOAD_ACCESS_PROFILE								=	"IBM_Update";

		// Child access profile names in the description lookup follow the
		// "<table>_Access_Profile_<profile>" pattern, e.g. "T_Access_Profile_IBM_Update" for table
		// T.
		iACCESS_PROFILE_KEY_PREFIX							=	"IBM_";
		iACCESS_PROFILE_KEY_SEPARATOR						=	"_Access_Profile_";

		key_member_name										=	"PointOfInterestIdentifier";

		// Managed, unlike the identifier mediators, which set this flag to false.
		is_managed											=	true;

		component_name										=	"com.ibm.commerce.location";

		physical_sdo_property_name							=	"Pointofinterest";

		// Concrete classes for the physical SDO behind this noun.
		physical_sdo_type									=	Pointofinterest.class;
		physical_sdo_implementation_class					=	PointofinterestImpl.class;

		scalars_physical_sdo_property_name					=	"Scalars";
		arefs_physical_sdo_property_name					=	"Arefs";
		prefs_physical_sdo_property_name					=	"Prefs";
		crefs_physical_sdo_property_name					=	"Crefs";

		// The identifier gets a child mediator but no physical property name or scalar flag here.
		// Its fields are copied by hand in populateNoun and populatePhysicalSDO.
		member_names.add("PointOfInterestIdentifier");
		member_name_to_type_name_mapping.put(				"PointOfInterestIdentifier",	"PointOfInterestIdentifierType");
		member_name_to_type_namespace_mapping.put(			"PointOfInterestIdentifier",	"http://www.ibm.com/xmlns/prod/commerce/9/location");
		m													=	(MediatorUtilities)mediator_library.findOrCreateTypedMediator("PointOfInterestIdentifierType","http://www.ibm.com/xmlns/prod/commerce/9/location","com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator.PointOfInterestIdentifierTypeMediatorUtilities");
		if (m != null) { member_name_to_mediator_utilities_mapping.put(									"PointOfInterestIdentifier",	m); }

		member_names.add("Status");
		member_name_to_type_name_mapping.put(				"Status",						"string");
		member_name_to_type_namespace_mapping.put(			"Status",						"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"Status",						true);
		member_name_to_physical_sdo_property_name_mapping.put(										"Status",						"status");

		member_names.add("POIType");
		member_name_to_type_name_mapping.put(				"POIType",						"string");
		member_name_to_type_namespace_mapping.put(			"POIType",						"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"POIType",						true);
		member_name_to_physical_sdo_property_name_mapping.put(										"POIType",						"poitype");

		// The grid location fields are strings stored in snake-case columns, e.g. RegionID in
		// region_id.
		member_names.add("RegionID");
		member_name_to_type_name_mapping.put(				"RegionID",						"string");
		member_name_to_type_namespace_mapping.put(			"RegionID",						"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"RegionID",						true);
		member_name_to_physical_sdo_property_name_mapping.put(										"RegionID",						"region_id");

		member_names.add("ZoneID");
		member_name_to_type_name_mapping.put(				"ZoneID",						"string");
		member_name_to_type_namespace_mapping.put(			"ZoneID",						"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"ZoneID",						true);
		member_name_to_physical_sdo_property_name_mapping.put(										"ZoneID",						"zone_id");

		member_names.add("CellID");
		member_name_to_type_name_mapping.put(				"CellID",						"string");
		member_name_to_type_namespace_mapping.put(			"CellID",						"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"CellID",						true);
		member_name_to_physical_sdo_property_name_mapping.put(										"CellID",						"cell_id");

		member_names.add("PointID");
		member_name_to_type_name_mapping.put(				"PointID",						"string");
		member_name_to_type_namespace_mapping.put(			"PointID",						"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"PointID",						true);
		member_name_to_physical_sdo_property_name_mapping.put(										"PointID",						"point_id");

		// Description is multi-valued, uses the shared physical data container, and lives under
		// "poidesc". Its rows are fetched through
		// lookupPhysicalDataContainerForChildrenByLogicalType, which may filter them by language.
		member_names.add("Description");
		member_name_to_type_name_mapping.put(				"Description",					"PointOfInterestDescriptionType");
		member_name_to_type_namespace_mapping.put(			"Description",					"http://www.ibm.com/xmlns/prod/commerce/9/location");
		m													=	(MediatorUtilities)mediator_library.findOrCreateTypedMediator("PointOfInterestDescriptionType","http://www.ibm.com/xmlns/prod/commerce/9/location","com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator.PointOfInterestDescriptionTypeMediatorUtilities");
		if (m != null) { member_name_to_mediator_utilities_mapping.put(									"Description",					m); }
		member_name_to_multi_valued_flag.put(				"Description",					true);
		member_name_to_shared_physical_data_container_flag.put(					"Description",					true);
		member_name_to_physical_sdo_property_name_mapping.put(										"Description",					"poidesc");

		member_names.add("Tags");
		member_name_to_type_name_mapping.put(				"Tags",							"string");
		member_name_to_type_namespace_mapping.put(			"Tags",							"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"Tags",							true);
		member_name_to_physical_sdo_property_name_mapping.put(										"Tags",							"tags");

		member_names.add("Latitude");
		// Latitude, Longitude, Altitude, Radius and Precedence are registered as XML Schema
		// doubles.
		member_name_to_type_name_mapping.put(				"Latitude",						"double");
		member_name_to_type_namespace_mapping.put(			"Latitude",						"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"Latitude",						true);
		member_name_to_physical_sdo_property_name_mapping.put(										"Latitude",						"latitude");

		member_names.add("Longitude");
		member_name_to_type_name_mapping.put(				"Longitude",					"double");
		member_name_to_type_namespace_mapping.put(			"Longitude",					"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"Longitude",					true);
		member_name_to_physical_sdo_property_name_mapping.put(										"Longitude",					"longitude");

		member_names.add("Altitude");
		member_name_to_type_name_mapping.put(				"Altitude",						"double");
		member_name_to_type_namespace_mapping.put(			"Altitude",						"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"Altitude",						true);
		member_name_to_physical_sdo_property_name_mapping.put(										"Altitude",						"altitude");

		member_names.add("Radius");
		member_name_to_type_name_mapping.put(				"Radius",						"double");
		member_name_to_type_namespace_mapping.put(			"Radius",						"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"Radius",						true);
		member_name_to_physical_sdo_property_name_mapping.put(										"Radius",						"radius");

		member_names.add("Precedence");
		member_name_to_type_name_mapping.put(				"Precedence",					"double");
		member_name_to_type_namespace_mapping.put(			"Precedence",					"http://www.w3.org/2001/XMLSchema");
		member_name_to_scalar_valued_flag.put(				"Precedence",					true);
		member_name_to_physical_sdo_property_name_mapping.put(										"Precedence",					"precedence");

		// UserData uses the foundation namespace but a mediator class from this package. It is
		// single-valued and has no physical property name registered here.
		member_names.add("UserData");
		member_name_to_type_name_mapping.put(				"UserData",						"UserDataType");
		member_name_to_type_namespace_mapping.put(			"UserData",						"http://www.ibm.com/xmlns/prod/commerce/9/foundation");
		m													=	(MediatorUtilities)mediator_library.findOrCreateTypedMediator("UserDataType","http://www.ibm.com/xmlns/prod/commerce/9/foundation","com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator.UserDataTypeMediatorUtilities");
		if (m != null) { member_name_to_mediator_utilities_mapping.put(									"UserData",						m); }
		member_name_to_multi_valued_flag.put(				"UserData",						false);
	}


	/**
	 * The base class fills the mapped members first. A fresh identifier is then attached, so any
	 * identifier the base produced is replaced. The identifier's UniqueID is the primary key
	 * value, and its external identifier takes program_id, store_id and identifier straight from
	 * the Pointofinterest row.
	 */
	public void populateNoun(

			DataObject							logical_sdo,
			DataObject								logical_sdo_mask,
			PhysicalSDOContext						physical_sdo_context,
			String									access_profile_name)

		throws AbstractApplicationException

	{

		super.populateNoun(logical_sdo,logical_sdo_mask,physical_sdo_context,access_profile_name);

		PointOfInterestType l = (PointOfInterestType) logical_sdo;

		PointOfInterestIdentifierType	poi_identifier = LocationFactory.eINSTANCE.createPointOfInterestIdentifierType();
		l.setPointOfInterestIdentifier(poi_identifier);

		DataObject physical_sdo = physical_sdo_context.getPhysicalSDO();

		// The key is read as a string, so a numeric column value arrives as its text form.
		String key = getString(physical_sdo,iTABLE_PRIMARY_KEY_NAME);
		poi_identifier.setUniqueID(key);

		PointOfInterestExternalIdentifierType e = LocationFactory.eINSTANCE.createPointOfInterestExternalIdentifierType();
		poi_identifier.setExternalIdentifier(e);
		e.setProgramID(getString(physical_sdo,"program_id"));
		// StoreID is read as a string here, while populatePhysicalSDO writes it as an Integer.
		e.setStoreID(getString(physical_sdo,"store_id"));
		e.setIdentifier(getString(physical_sdo,"identifier"));


	}



	/**
	 * The base class writes the mapped members first. The physical key is then read back and
	 * pushed into the logical identifier, creating the identifier if it is absent, so the caller's
	 * noun carries the stored key. Only external identifier fields that are marked set are
	 * written; the others leave the physical values untouched. Returns that key.
	 */
	public Object populatePhysicalSDO(

		DataObject							logical_sdo,
		PhysicalSDOContext						physical_sdo_context,
		String									access_profile_name)

		throws AbstractApplicationException

	{

		super.populatePhysicalSDO(logical_sdo,physical_sdo_context,access_profile_name);

		PointOfInterestType poi = (PointOfInterestType) logical_sdo;
		PointOfInterestIdentifierType poi_identifier = poi.getPointOfInterestIdentifier();

		//if Ident is not available, create new one
		if( poi_identifier == null ) {
			poi_identifier = LocationFactory.eINSTANCE.createPointOfInterestIdentifierType();
			poi.setPointOfInterestIdentifier(poi_identifier);
		}

		DataObject physical_sdo = physical_sdo_context.getPhysicalSDO();

		// Read after the base call, so the value reflects whatever the base placed into the
		// physical SDO.
		String key = getString(physical_sdo,iTABLE_PRIMARY_KEY_NAME);
		poi_identifier.setUniqueID(key);


		// external identifier
		PointOfInterestExternalIdentifierType poi_external_identifier = poi_identifier.getExternalIdentifier();
		// With no external identifier present, none of program_id, identifier or store_id is
		// written.
		if( poi_external_identifier != null ) {

			DataObject poiExtId = (DataObject)poi_external_identifier;

			if(	poiExtId.isSet("ProgramID") ) {
				MediatorUtilities.set(physical_sdo,"program_id",poi_external_identifier.getProgramID());
			}
			if(	poiExtId.isSet("Identifier") ) {
				MediatorUtilities.set(physical_sdo,"identifier",poi_external_identifier.getIdentifier());
			}

			// The store ID is written only when it is set. A non-numeric value such as "abc"
			// stores null instead of failing the save.
			if(	poiExtId.isSet("StoreID") ) {
			Integer store_id = null;
			//StoreID is a number.
			try {
				// "42" becomes 42. A null StoreID or " 42" with spaces also throws
				// NumberFormatException, so null is stored.
				store_id = Integer.parseInt(poi_external_identifier.getStoreID());
			} catch (NumberFormatException e) {
				store_id = null;
			}
			MediatorUtilities.set(physical_sdo,"store_id",store_id);
			}
		}

		// Returned as the string form of the primary key column, which may be null if the base
		// left that column empty.
		return key;

	}

	/**
	 * Null by default, which means description children are looked up by the base class without a
	 * language filter.
	 */
	String language = null;

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Only PointOfInterestDescriptionType children with a language set take the custom path;
	 * everything else goes to the base class. For parent table T, child table C, language L and
	 * key 10001, this builds the query "/T/C[(LANGUAGE= AND T_REF=)]" with the values [L, "10001"]
	 * and the profile "C_Access_Profile_IBM_Update".
	 */
	@Override
	public PhysicalDataContainer lookupPhysicalDataContainerForChildrenByLogicalType(
			DataObject parent_physical_sdo, String child_type_name,
			String child_type_namespace, String access_profile_name)
			throws AbstractApplicationException {
		if( language != null && child_type_name != null && child_type_name.equals("PointOfInterestDescriptionType")) {
			String ap = access_profile_name;
			if( ap == null ) { ap = "IBM_Update"; }
			// The parent must already have a key, because toString is called on it below.
			Object physical_sdo_key = get(parent_physical_sdo,iTABLE_PRIMARY_KEY_NAME);
			// The variable list and the value list are matched by position, so the two add orders
			// must stay aligned.
			List query_variables = new Vector();
			query_variables.add("LANGUAGE");
			query_variables.add(getTableName() + "_REF");
			List query_values = new Vector();
			query_values.add(language);
			query_values.add(physical_sdo_key.toString());
			// Relies on the description mediator registered in the constructor; if it were
			// missing, the getTableName call would fail.
			MediatorUtilities child_mediator_utilities = (MediatorUtilities)mediator_library.findTypedMediator(child_type_name,child_type_namespace);
			String child_table_name = child_mediator_utilities.getTableName();
			String member_xpath_key = "/" + getTableName() + "/" + child_table_name + "[(LANGUAGE= AND " + getTableName() + "_REF=)]";
			String member_access_profile = child_table_name + "_Access_Profile_" + ap;
			return loadPhysicalDataContainer(member_xpath_key,query_variables,member_access_profile,query_values);
		}
		return super.lookupPhysicalDataContainerForChildrenByLogicalType(
				parent_physical_sdo, child_type_name, child_type_namespace, access_profile_name);
	}
}
