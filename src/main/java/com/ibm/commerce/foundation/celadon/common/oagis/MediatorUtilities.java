/*
 * Translates between logical SDO nouns and the relational physical SDOs a data service stores, and
 * serves as the base that every typed mediator extends. Each subclass describes its members in the
 * member_name_to_* maps. populatePhysicalSDO walks those members to write a noun, populateNoun
 * walks them to read one back, and changeNounPart applies create, update or delete to one member
 * path. All three reach child rows through a tree of PhysicalSDOContext objects that the
 * lookupChildPhysicalSDOContexts* methods build lazily and cache per member name in each context.
 * Multi-valued scalars sit in SCALARS rows, anonymous or unmanaged children are linked by AREFS
 * rows, and recursive typed members go through PREFS and CREFS rows. savePhysicalSDOContext then
 * saves each touched container once.
 */
package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.celadon.common.oagis.util.SDOConversionUtilities;
import com.ibm.commerce.foundation.celadon.common.sdo.util.SDOUtilities;
import com.ibm.commerce.foundation.celadon.common.util.xpath.PathElement;
import com.ibm.commerce.foundation.celadon.common.util.xpath.PathPredicate;
import com.ibm.commerce.foundation.celadon.common.util.xpath.PathRelationalExpression;
import com.ibm.commerce.foundation.celadon.common.util.xpath.PathUtilities;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Abstract base for typed mediators: a subclass supplies getTypeName and getTypeNamespace and
 * fills the member tables, and the constructor registers every instance in the shared static
 * library.
 */
public abstract class MediatorUtilities implements TypedMediator {
 	private static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";

	/**
	 * Each DEFAULT_ constant seeds the instance field with the same name plus an i prefix, which a
	 * subclass may reassign; the static helpers that build SCALARS rows and read AREFS rows use
	 * the DEFAULT_ constants directly, so they do not follow such a reassignment.
	 */
	protected static final String DEFAULT_TABLE_PRIMARY_KEY_NAME = "CELADON_TBLKEY";
	protected String iTABLE_PRIMARY_KEY_NAME = DEFAULT_TABLE_PRIMARY_KEY_NAME;

	protected static final String DEFAULT_SCALARS_TABLE_PRIMARY_KEY_NAME = "SCALARS_ID";
	protected String iSCALARS_TABLE_PRIMARY_KEY_NAME = DEFAULT_SCALARS_TABLE_PRIMARY_KEY_NAME;

	protected static final String DEFAULT_AREFS_TABLE_PRIMARY_KEY_NAME = "AREFS_ID";
	protected String iAREFS_TABLE_PRIMARY_KEY_NAME = DEFAULT_AREFS_TABLE_PRIMARY_KEY_NAME;

	protected static final String DEFAULT_PREFS_TABLE_PRIMARY_KEY_NAME = "PREFS_ID";
	protected String iPREFS_TABLE_PRIMARY_KEY_NAME = DEFAULT_PREFS_TABLE_PRIMARY_KEY_NAME;

	protected static final String DEFAULT_CREFS_TABLE_PRIMARY_KEY_NAME = "CREFS_ID";
	protected String iCREFS_TABLE_PRIMARY_KEY_NAME = DEFAULT_CREFS_TABLE_PRIMARY_KEY_NAME;

	protected static final String DEFAULT_MEMBER_NAME_COLUMN_NAME = "CELADON_NAME";
	protected String iMEMBER_NAME_COLUMN_NAME = DEFAULT_MEMBER_NAME_COLUMN_NAME;

	protected static final String DEFAULT_MEMBER_INDEX_COLUMN_NAME = "CELADON_INDEX";
	protected String iMEMBER_INDEX_COLUMN_NAME = DEFAULT_MEMBER_INDEX_COLUMN_NAME;

	protected static final String DEFAULT_PARENT_TABLE_NAME_COLUMN_NAME = "CELADON_PARENT_TABLE_NAME";
	protected String iPARENT_TABLE_NAME_COLUMN_NAME = DEFAULT_PARENT_TABLE_NAME_COLUMN_NAME;

	protected static final String DEFAULT_PARENT_REFERENCE_COLUMN_NAME = "CELADON_PARENT_REF";
	protected String iPARENT_REFERENCE_COLUMN_NAME = DEFAULT_PARENT_REFERENCE_COLUMN_NAME;

	protected static final String DEFAULT_CHILD_TABLE_NAME_COLUMN_NAME = "CELADON_CHILD_TABLE_NAME";
	protected String iCHILD_TABLE_NAME_COLUMN_NAME = DEFAULT_CHILD_TABLE_NAME_COLUMN_NAME;

	protected static final String DEFAULT_CHILD_TYPE_NAME_COLUMN_NAME = "CELADON_CHILD_TYPE_NAME";
	protected String iCHILD_TYPE_NAME_COLUMN_NAME = DEFAULT_CHILD_TYPE_NAME_COLUMN_NAME;

	protected static final String DEFAULT_CHILD_TYPE_NAMESPACE_COLUMN_NAME = "CELADON_CHILD_TYPE_NAMESPACE";
	protected String iCHILD_TYPE_NAMESPACE_COLUMN_NAME = DEFAULT_CHILD_TYPE_NAMESPACE_COLUMN_NAME;

	protected static final String DEFAULT_CHILD_REFERENCE_COLUMN_NAME = "CELADON_CHILD_REF";
	protected String iCHILD_REFERENCE_COLUMN_NAME = DEFAULT_CHILD_REFERENCE_COLUMN_NAME;

    /**
     * Appended to a table name to form the parent-reference column used in XPath keys and
     * substitution variables, for example ORDERS becomes ORDERS_ID.
     */
    protected static final String DEFAULT_REFERENCE_COLUMN_SUFFIX = "_ID";
    protected String iREFERENCE_COLUMN_SUFFIX = DEFAULT_REFERENCE_COLUMN_SUFFIX;

    /**
     * computeAccessProfileKey joins the prefix, the table name, the separator and the profile name
     * in that order.
     */
    protected static final String DEFAULT_ACCESS_PROFILE_KEY_PREFIX = "";
    protected String iACCESS_PROFILE_KEY_PREFIX = DEFAULT_ACCESS_PROFILE_KEY_PREFIX;

    protected static final String DEFAULT_ACCESS_PROFILE_KEY_SEPARATOR = "";
    protected String iACCESS_PROFILE_KEY_SEPARATOR = DEFAULT_ACCESS_PROFILE_KEY_SEPARATOR;

    protected String iROOT_ELEMENT_NAME = null;
    /**
     * These three settings drive initializePhysicalDataContainer: the XPath key, the name of its
     * substitution variable, and the access profile used to load a batch of nouns by key.
     */
    protected String iLOAD_XPATH_EXPRESSION;
    protected String iLOAD_XPATH_VARIABLE;
    protected String iLOAD_ACCESS_PROFILE;

	/**
	 * component_name picks the DataServiceFacade instance used for every load and for new empty
	 * containers; is_managed decides whether child rows are written into physical containers or
	 * handed to storeDataObject.
	 */
	protected String component_name;
	/**
	 * Names the member that holds this noun's key; getLogicalObjectKey, getPhysicalObjectKey and
	 * setKeyMemberValueIntoLogicalSDO follow it, recursing through nested key members until they
	 * reach a scalar.
	 */
	protected String key_member_name;
	protected boolean is_managed;

	/**
	 * When true, the noun wraps a single primitive value, held in the logical property "Value" and
	 * the physical property "value".
	 */
	protected boolean has_primitive_value = false;
	protected String primitive_type_name = null;
	protected String primitive_type_namespace = null;

	/**
	 * The physical property name, uppercased, serves as the table name in XPath keys;
	 * physical_sdo_type is the Class passed to createPhysicalObject and getNextPrimaryKey, and it
	 * filters candidate rows in lookupChildPhysicalSDOContextsForTypedMember.
	 */
	protected String physical_sdo_property_name = null;
	protected Class physical_sdo_type = null;
	protected Class physical_sdo_implementation_class = null;

	/**
	 * Row type holding one element of a multi-valued scalar member, keyed by member name and index
	 * columns.
	 */
	protected String scalars_physical_sdo_property_name = null;
	protected Class scalars_physical_sdo_type = null;
	protected Class scalars_physical_sdo_implementation_class = null;

	/**
	 * Row type linking a parent row to an anonymous or unmanaged child by parent table, parent
	 * key, member name, index, child type and child reference.
	 */
	protected String arefs_physical_sdo_property_name = null;
	protected Class arefs_physical_sdo_type = null;
	protected Class arefs_physical_sdo_implementation_class = null;

	/**
	 * The PREFS and CREFS property names are compared with the SDO type name of loaded rows, which
	 * is how a typed lookup tells reference rows apart from the member row itself.
	 */
	protected String prefs_physical_sdo_property_name = null;
	protected Class prefs_physical_sdo_type = null;
	protected Class prefs_physical_sdo_implementation_class = null;

	protected String crefs_physical_sdo_property_name = null;
	protected Class crefs_physical_sdo_type = null;
	protected Class crefs_physical_sdo_implementation_class = null;

	/**
	 * Order of this list is the order in which populatePhysicalSDO, populateNoun and
	 * deleteAllChildPhysicalSDOs visit members.
	 */
	protected List member_names = new Vector();
	/**
	 * All these maps are keyed by the exact spelling stored in member_names; callers pass any
	 * spelling through getMemberName first, and a missing flag entry reads as false.
	 */
	protected HashMap member_name_to_type_name_mapping = new HashMap();
	protected HashMap member_name_to_type_namespace_mapping = new HashMap();
	protected HashMap member_name_to_physical_sdo_property_name_mapping = new HashMap();
	protected HashMap member_name_to_recursive_reference_flag = new HashMap();
	protected HashMap member_name_to_shared_physical_data_container_flag = new HashMap();
	protected HashMap member_name_to_scalar_valued_flag = new HashMap();
	protected HashMap member_name_to_any_valued_flag = new HashMap();
	protected HashMap member_name_to_multi_valued_flag = new HashMap();
	protected HashMap member_name_to_mediator_utilities_mapping = new HashMap();

	/**
	 * Requires physical_sdo_property_name to be set; the uppercase form is what the XPath keys and
	 * AREFS parent-table column expect.
	 */
	public String getTableName() {
		return physical_sdo_property_name.toUpperCase();
	}

	@Override
	public abstract String getTypeName();

	@Override
	public abstract String getTypeNamespace();

	public String getPrimitiveTypeName() { return primitive_type_name; }

	public String getPrimitiveTypeNamespace() { return primitive_type_namespace; }

	/**
	 * Delegates to the shared library so the new logical SDO has this mediator's type name and
	 * namespace.
	 */
	public DataObject createLogicalSDO() {
		return mediator_library.createLogicalSDO(getTypeName(),getTypeNamespace());
	}

	/**
	 * One registry shared by every mediator, searched by logical type (findTypedMediator) and by
	 * physical property name (lookupMediatorByPhysicalSDOPropertyName).
	 */
	public static TypedMediatorLibrary mediator_library = new TypedMediatorLibrary();

	/**
	 * Registration runs before any subclass field initializer, so the library holds this instance
	 * before the subclass has set its type name or member tables.
	 */
	public MediatorUtilities() {
		mediator_library.addTypedMediator(this);
	}

	/// member-name methods start here

	public String getMemberName(String logical_sdo_property_name) {
		// Resolves any spelling to the stored member name: an exact match wins, otherwise the
		// first case-insensitive match in list order; for members ["Name"], "name" fails the first
		// loop and returns "Name", while an unknown name returns null.
		if (logical_sdo_property_name == null) { return null; }
		for (int i = 0; i < member_names.size(); i++) {
			String t = (String)member_names.get(i);
			if (logical_sdo_property_name.equals(t)) { return t; }
		}
		// fall back to a case-insensitive match
		for (int i = 0; i < member_names.size(); i++) {
			String t = (String)member_names.get(i);
			if (logical_sdo_property_name.equalsIgnoreCase(t)) { return t; }
		}
		return null;
	}

	/**
	 * Returns the mediator registered for a member's type, or null when the member is unknown or
	 * has none.
	 */
	public MediatorUtilities getMediatorUtilitiesForMember(String member_name) {
		if (member_name == null) { return null; }
		String key = getMemberName(member_name);
		if (key == null) { return null; }
		return (MediatorUtilities)(member_name_to_mediator_utilities_mapping.get(key));
	}

	/**
	 * The mapped physical name is passed through formatAsSDOPropertyName so it matches the
	 * property naming of the physical SDO type.
	 */
	public String getPhysicalSDOPropertyNameForMember(String member_name) {
		if (member_name == null) { return null; }
		String key = getMemberName(member_name);
		if (key == null) { return null; }
		String s = (String)member_name_to_physical_sdo_property_name_mapping.get(key);
		if (s != null) {
			s = SDOConversionUtilities.formatAsSDOPropertyName(s);
		}
		return s;
	}

	public String getMemberTypeName(String member_or_logical_sdo_property_name) {
		if (member_or_logical_sdo_property_name == null) { return null; }
		String key = getMemberName(member_or_logical_sdo_property_name);
		if (key == null) { return null; }
		return (String)member_name_to_type_name_mapping.get(key);
	}

	public String getMemberTypeNamespace(String member_or_logical_sdo_property_name) {
		if (member_or_logical_sdo_property_name == null) { return null; }
		String key = getMemberName(member_or_logical_sdo_property_name);
		if (key == null) { return null; }
		return (String)member_name_to_type_namespace_mapping.get(key);
	}

	/**
	 * Each flag getter resolves the name first and treats null input, an unknown member or a
	 * missing map entry as false.
	 */
	public boolean isMemberScalarValued(String member_or_logical_sdo_property_name) {
		if (member_or_logical_sdo_property_name == null) { return false; }
		String key = getMemberName(member_or_logical_sdo_property_name);
		if (key == null) { return false; }
		Boolean b = (Boolean)member_name_to_scalar_valued_flag.get(key);
		if (b == null) { return false; }
		return b.booleanValue();
	}

	public boolean isMemberAnyValued(String member_or_logical_sdo_property_name) {
		if (member_or_logical_sdo_property_name == null) { return false; }
		String key = getMemberName(member_or_logical_sdo_property_name);
		if (key == null) { return false; }
		Boolean b = (Boolean)member_name_to_any_valued_flag.get(key);
		if (b == null) { return false; }
		return b.booleanValue();
	}

	/**
	 * Managed status belongs to the member's own mediator rather than to a flag map, so a member
	 * with no mediator reads as unmanaged and is routed down the anonymous/unmanaged paths.
	 */
	public boolean isMemberTypeManaged(String member_or_logical_sdo_property_name) {
		if (member_or_logical_sdo_property_name == null) { return false; }
		String key = getMemberName(member_or_logical_sdo_property_name);
		if (key == null) { return false; }
		MediatorUtilities mediator_utilities =
		  (MediatorUtilities)member_name_to_mediator_utilities_mapping.get(key);
		if (mediator_utilities == null) { return false; }
		return mediator_utilities.is_managed;
	}

	public boolean isMemberMultiValued(String member_name) {
		if (member_name == null) { return false; }
		String key = getMemberName(member_name);
		if (key == null) { return false; }
		Boolean b = (Boolean)member_name_to_multi_valued_flag.get(key);
		if (b == null) { return false; }
		return b.booleanValue();
	}

	public boolean isMemberReferenceRecursive(String member_name) {
		if (member_name == null) { return false; }
		String key = getMemberName(member_name);
		if (key == null) { return false; }
		Boolean b = (Boolean)member_name_to_recursive_reference_flag.get(key);
		if (b == null) { return false; }
		return b.booleanValue();
	}
	
	/**
	 * True when the member's rows live in the parent's physical data container rather than in a
	 * container of their own.
	 */
	public boolean isMemberPhysicalDataContainerSharedWithParent(String member_name) {
		if (member_name == null) { return false; }
		String key = getMemberName(member_name);
		if (key == null) { return false; }
		Boolean b = (Boolean)member_name_to_shared_physical_data_container_flag.get(key);
		if (b == null) { return false; }
		return b.booleanValue();
	}

	/**
	 * Builds the physical row for one typed member value beneath the parent row, records it in the
	 * child context, and then fills it from the logical value. For a recursive reference a PREFS
	 * row is hung under the parent, a CREFS row under the PREFS row, and the member row under the
	 * CREFS row; otherwise the member row hangs directly under the parent. The member must have a
	 * registered mediator, because its physical type is read without a null check.
	 */
	public void createChildPhysicalSDOForTypedMember(
	  DataObject parent_physical_sdo,
	  DataObject child_logical_sdo,
	  String member_name,
	  int index,
	  PhysicalSDOContext child_physical_sdo_context,
	  String access_profile_name
	) throws AbstractApplicationException {
		MediatorUtilities member_mediator_utilities = getMediatorUtilitiesForMember(member_name);
		Class member_physical_sdo_class = member_mediator_utilities.physical_sdo_type;
		String member_physical_sdo_property_name = getPhysicalSDOPropertyNameForMember(member_name);
		boolean recursive_reference = isMemberReferenceRecursive(member_name);
		DataObject parent = parent_physical_sdo;
		// Recursive members need both reference rows so the member row can sit under a CREFS row;
		// both rows receive the same index as the member row.
		if (recursive_reference) {
			// create prefs and crefs records
			DataObject prefs_physical_sdo = (DataObject)child_physical_sdo_context.physical_data_container.createPhysicalObject(
			  parent_physical_sdo,
			  member_mediator_utilities.prefs_physical_sdo_type
			);
			set(prefs_physical_sdo,iPREFS_TABLE_PRIMARY_KEY_NAME,child_physical_sdo_context.physical_data_container.getNextPrimaryKey(member_mediator_utilities.prefs_physical_sdo_type));
			set(prefs_physical_sdo,iMEMBER_NAME_COLUMN_NAME,member_name);
			set(prefs_physical_sdo,iMEMBER_INDEX_COLUMN_NAME,index);
			// Child rows are reached through a list property named after the formatted table name,
			// then "For", then the parent SDO type name; for example, a formatted name X under a
			// parent of type Y gives XForY.
			List prefs_physical_sdo_list = (List)parent_physical_sdo.get(
			  new StringBuilder(String.valueOf(SDOConversionUtilities.formatAsSDOTableName(prefs_physical_sdo_property_name))).append("For").append(parent_physical_sdo.getType().getName()).toString()
			);
			prefs_physical_sdo_list.add(prefs_physical_sdo);
			// Recording the PREFS and CREFS rows in the context lets deletePhysicalSDOs remove
			// them later.
			child_physical_sdo_context.pref_physical_sdo = prefs_physical_sdo;
			// create crefs record
			DataObject crefs_physical_sdo = (DataObject)child_physical_sdo_context.physical_data_container.createPhysicalObject(
			  prefs_physical_sdo,
			  member_mediator_utilities.crefs_physical_sdo_type
			);
			set(crefs_physical_sdo,iCREFS_TABLE_PRIMARY_KEY_NAME,child_physical_sdo_context.physical_data_container.getNextPrimaryKey(member_mediator_utilities.crefs_physical_sdo_type));
			set(crefs_physical_sdo,iMEMBER_INDEX_COLUMN_NAME,index);
			// After the CREFS row is added, parent is switched to it, so the member row below is
			// listed under CREFS instead of under the original parent.
			List crefs_physical_sdo_list = (List)prefs_physical_sdo.get(new StringBuilder(String.valueOf(SDOConversionUtilities.formatAsSDOTableName(crefs_physical_sdo_property_name))).append("For").append(prefs_physical_sdo.getType().getName()).toString());
			crefs_physical_sdo_list.add(crefs_physical_sdo);
			child_physical_sdo_context.cref_physical_sdo = crefs_physical_sdo;
			// set member/physical_sdo_list to be those in the CREFS SDO
			parent = crefs_physical_sdo;
		}
		// create member sdo, with reference to parent if needed
		PhysicalDataContainer child_physical_data_container = child_physical_sdo_context.physical_data_container;
		// Created detached and attached by adding it to the parent's list a few lines on.
		DataObject member_physical_sdo = (DataObject)child_physical_data_container.createPhysicalObject(
		  null,
		  member_physical_sdo_class
		);
		// The key comes from the child container's sequence for the member class and goes into the
		// child mediator's key column, which may be named differently from this mediator's.
		Long child_key = child_physical_data_container.getNextPrimaryKey(member_physical_sdo_class);
		set(member_physical_sdo,child_physical_sdo_context.mediator_utilities.iTABLE_PRIMARY_KEY_NAME,child_key);
		set(member_physical_sdo,iMEMBER_NAME_COLUMN_NAME,member_name);
		set(member_physical_sdo,iMEMBER_INDEX_COLUMN_NAME,index);
		// The member name and index columns written just above are what
		// lookupChildPhysicalSDOContextsForTypedMember later uses to place this row at its
		// position.
		List member_physical_sdo_list = (List)parent.get(new StringBuilder(String.valueOf(SDOConversionUtilities.formatAsSDOTableName(member_physical_sdo_property_name))).append("For").append(parent.getType().getName()).toString());
		member_physical_sdo_list.add(member_physical_sdo);
		// Setting physical_sdo before populating lets the member's own children attach to this row
		// through the same context.
		child_physical_sdo_context.physical_sdo = member_physical_sdo;
		// The parent's table key is copied into the child's column of the same name, so that
		// shared-container lookups can match the child to its parent by equal keys. Where that
		// column is the child's own key and the container is not shared, the generated key stays.
		Long parent_key = getLong(parent_physical_sdo,iTABLE_PRIMARY_KEY_NAME);
		// For example, when both mediators use CELADON_TBLKEY and the container is not shared, the
		// condition is false and the child keeps its generated key; with different key column
		// names, the parent key goes into the child's CELADON_TBLKEY column.
		if (isMemberPhysicalDataContainerSharedWithParent(member_name) || !iTABLE_PRIMARY_KEY_NAME.equalsIgnoreCase(child_physical_sdo_context.mediator_utilities.iTABLE_PRIMARY_KEY_NAME)) {
			set(member_physical_sdo,iTABLE_PRIMARY_KEY_NAME,parent_key);
		}
		// populate member sdo
		member_mediator_utilities.populatePhysicalSDO(child_logical_sdo,child_physical_sdo_context,access_profile_name);
	}

	/**
	 * In this class nothing is stored and null is returned, so the anonymous/unmanaged path
	 * creates no AREFS row for the value.
	 */
	public Object storeDataObject(DataObject logical_sdo,String access_profile_name) throws AbstractApplicationException {
		return null;
	}

	/**
	 * In this class nothing is deleted; deletePhysicalSDOs calls it with the child reference of an
	 * unmanaged AREFS row.
	 */
	public void deleteDataObject(Object key) throws AbstractApplicationException {
	}

	/**
	 * In this class null is returned; populateNoun calls it for AREFS entries that have no
	 * physical row of their own.
	 */
	public DataObject retrieveDataObject(Object key) throws AbstractApplicationException {
		return null;
	}

	/**
	 * Writes one logical noun into the physical row already placed in physical_sdo_context,
	 * creating child rows and contexts for members that need them; it returns null on every path.
	 */
	public Object populatePhysicalSDO(DataObject logical_sdo, PhysicalSDOContext physical_sdo_context, String access_profile_name) throws AbstractApplicationException {
		if (logical_sdo == null) { return null; }

		DataObject physical_sdo = physical_sdo_context.physical_sdo;

		Object result = null;

		// With no physical row there is nothing to write into, so the noun is ignored.
		if (physical_sdo == null) { return result; }

		if (has_primitive_value) {
			// primitive types carry their value in a property called "Value"
			Object logical_sdo_value = logical_sdo.get("Value");
			// Primitive wrappers map the logical "Value" onto the lowercase physical "value"
			// property of the same row.
			Property member_physical_sdo_property = physical_sdo.getType().getProperty("value");
			SDOConversionUtilities.setPhysicalSDOPropertyFromValue(logical_sdo_value,physical_sdo,member_physical_sdo_property);
		}

		// populate data members

		Iterator it;

		// Each member falls into one branch, checked in this order: scalar, then any-valued or
		// unmanaged, then managed typed. A member flagged both scalar and any-valued is therefore
		// written only as a scalar.
		it = member_names.iterator();
		while (it.hasNext()) {
			String member_name = (String)it.next();

			String member_logical_sdo_property_name = SDOConversionUtilities.formatAsSDOPropertyName(member_name);

			boolean is_member_scalar_valued = isMemberScalarValued(member_name);
			boolean is_member_multi_valued = isMemberMultiValued(member_name);
			boolean is_member_any_valued = isMemberAnyValued(member_name);
			boolean is_member_type_managed = isMemberTypeManaged(member_name);

			boolean member_handled = false;

			// handle scalar members

			if (is_member_scalar_valued) {
				// An unset scalar leaves the physical column or rows untouched, so partial nouns
				// do not erase stored values.
				if (logical_sdo.isSet(member_logical_sdo_property_name)) {
					if (is_member_multi_valued) {
						List member_logical_value_list = (List)logical_sdo.get(member_logical_sdo_property_name);
						for (int j = 0; member_logical_value_list != null && j < member_logical_value_list.size(); j++) {
							Object member_logical_value = member_logical_value_list.get(j);
							// Each call appends a new SCALARS row whose index equals the number of
							// rows already present for the member.
							createChildPhysicalSDOContextForMultiValuedScalarMember(
							  physical_sdo_context,
							  member_name,
							  member_logical_value
							);
						}
					} else {
						// A single-valued scalar is a column on this same row, looked up by the
						// member's physical property name.
						Object member_logical_value = logical_sdo.get(member_logical_sdo_property_name);
						String member_physical_sdo_property_name = getPhysicalSDOPropertyNameForMember(member_name);
						Property member_physical_sdo_property = physical_sdo.getType().getProperty(member_physical_sdo_property_name);
						SDOConversionUtilities.setPhysicalSDOPropertyFromValue(member_logical_value,physical_sdo,member_physical_sdo_property);
					}
				}
				member_handled = true;
			}

			// handle anonymous/unmanaged members

			if (!member_handled && (is_member_any_valued || !is_member_type_managed)) {
				// Null elements and null single values are skipped; each remaining child gets its
				// own context and, when its key is known, an AREFS row.
				if (is_member_multi_valued) {
					List member_logical_sdo_list = (List)logical_sdo.get(member_logical_sdo_property_name);
					for (int j = 0; member_logical_sdo_list != null && j < member_logical_sdo_list.size(); j++) {
						DataObject member_logical_sdo = (DataObject)member_logical_sdo_list.get(j);
						if (member_logical_sdo != null) {
							createChildPhysicalSDOContextForAnonymousOrUnmanagedMember(
							  physical_sdo_context,
							  member_name,
							  member_logical_sdo,
							  access_profile_name
							);
						}
					}
				} else {
					DataObject member_logical_sdo = (DataObject)logical_sdo.get(member_logical_sdo_property_name);
					if (member_logical_sdo != null) {
						createChildPhysicalSDOContextForAnonymousOrUnmanagedMember(
						  physical_sdo_context,
						  member_name,
						  member_logical_sdo,
						  access_profile_name
						);
					}
				}
				// Setting member_handled keeps a member that is any-valued and also managed out of
				// the typed branch below.
				member_handled = true;
			}

			// handle typed members

			if (!member_handled && is_member_type_managed) {
				if (is_member_multi_valued) {
					List member_logical_sdo_list = (List)logical_sdo.get(member_logical_sdo_property_name);
					for (int j = 0; member_logical_sdo_list != null && j < member_logical_sdo_list.size(); j++) {
						DataObject member_logical_sdo = (DataObject)member_logical_sdo_list.get(j);
						if (member_logical_sdo != null) {
							// The sibling argument is null because this context always has a
							// parent, and the sibling is read only for root contexts.
							createChildPhysicalSDOContextForTypedMember(
							  physical_sdo_context,
							  null,
							  member_name,
							  member_logical_sdo,
							  access_profile_name
							);
						}
					}
				} else {
					DataObject member_logical_sdo = (DataObject)logical_sdo.get(member_logical_sdo_property_name);
					if (member_logical_sdo != null) {
						createChildPhysicalSDOContextForTypedMember(
						  physical_sdo_context,
						  null,
						  member_name,
						  member_logical_sdo,
						  access_profile_name
						);
					}
				}
				member_handled = true;
			}
		}

		// get change mediator contribution

		ChangeMediator change_mediator = physical_sdo_context.findChangeMediator(logical_sdo);
		// After the members are written, a change mediator found for this noun may add physical
		// data from the noun part's user data.
		if (change_mediator != null) {
			change_mediator.updatePhysicalSDOFromNounPartUserData(logical_sdo,physical_sdo,physical_sdo_context.physical_data_container);
		}

		return result;
	}

	/**
	 * Wraps the parent row in a throwaway context with no container, so the parent row itself is
	 * kept and only the rows of its members are deleted.
	 */
	public void deleteAllChildPhysicalSDOs(DataObject parent_physical_sdo, String access_profile_name) throws AbstractApplicationException {
		PhysicalSDOContext root_context = new PhysicalSDOContext();
		root_context.physical_sdo = parent_physical_sdo;
		root_context.mediator_utilities = this;
		root_context.physical_data_container = null;
		deleteAllChildPhysicalSDOs(root_context,access_profile_name);
	}

	/**
	 * A context without a mediator has no member list, so nothing is deleted.
	 */
	public static void deleteAllChildPhysicalSDOs(PhysicalSDOContext parent_physical_sdo_context, String access_profile_name) throws AbstractApplicationException {
		if (parent_physical_sdo_context.mediator_utilities == null) {
			return;
		}
		Iterator it = parent_physical_sdo_context.mediator_utilities.member_names.iterator();
		while (it.hasNext()) {
			String member_name = (String)it.next();
			deleteAllChildPhysicalSDOs(parent_physical_sdo_context,member_name,access_profile_name);
		}
	}

	/**
	 * Single-valued scalars are columns of the parent row and have no child rows to remove, so
	 * only multi-valued or non-scalar members are processed. The lookup loads any stored children
	 * first so they can be deleted.
	 */
	public static void deleteAllChildPhysicalSDOs(PhysicalSDOContext parent_context, String member_name, String access_profile_name) throws AbstractApplicationException {
		MediatorUtilities m = parent_context.mediator_utilities;
		if (m.isMemberMultiValued(member_name) || !m.isMemberScalarValued(member_name)) {
			List member_name_path = new Vector();
			member_name_path.add(member_name);
			lookupDescendantPhysicalSDOContext(parent_context,member_name_path,access_profile_name);
			List l = (List)parent_context.member_name_to_child_physical_SDO_context_list.get(member_name);
			if (l == null) { return; }
			deletePhysicalSDOs(l,access_profile_name);
			// Clearing the cached list lets later appends start again at index 0.
			l.clear();
		}
	}

	/**
	 * Removes each context's rows in dependency order: the row's own descendants first, then the
	 * row, then its AREFS row (first asking an unmanaged mediator to delete the stored object),
	 * then the CREFS and PREFS rows. Each container is saved after its removals.
	 */
	public static void deletePhysicalSDOs(List physical_sdo_contexts, String access_profile_name) throws AbstractApplicationException {
		if (physical_sdo_contexts == null) { return; }
		Iterator it = physical_sdo_contexts.iterator();
		while (it.hasNext()) {
			PhysicalSDOContext physical_sdo_context = (PhysicalSDOContext)it.next();
			DataObject p;
			// delete sdos
			p = physical_sdo_context.physical_sdo;
			// Contexts without a container, such as single-valued scalar placeholders, have no row
			// of their own to remove.
			if (p != null && physical_sdo_context.physical_data_container != null) {
				deleteAllChildPhysicalSDOs(physical_sdo_context,access_profile_name);
				physical_sdo_context.physical_data_container.removePhysicalObject(p);
			}
			// delete anonymous/unmanaged records
			p = physical_sdo_context.aref_physical_sdo;
			// An unmanaged child lives outside the physical containers, so its mediator is asked
			// to delete it by the reference stored in the AREFS row.
			if (p != null && !physical_sdo_context.mediator_utilities.is_managed) {
				long key = getLong(p,DEFAULT_CHILD_REFERENCE_COLUMN_NAME);
				physical_sdo_context.mediator_utilities.deleteDataObject(key);
			}
			// The AREFS row is removed from the parent's link container, which is saved at once.
			if (p != null && physical_sdo_context.aref_physical_data_container != null) {
				physical_sdo_context.aref_physical_data_container.removePhysicalObject(p);
				physical_sdo_context.aref_physical_data_container.save();
			}
			// delete recursive reference records
			p = physical_sdo_context.cref_physical_sdo;
			if (p != null && physical_sdo_context.physical_data_container != null) {
				physical_sdo_context.physical_data_container.removePhysicalObject(p);
				physical_sdo_context.physical_data_container.save();
			}
			p = physical_sdo_context.pref_physical_sdo;
			if (p != null && physical_sdo_context.physical_data_container != null) {
				physical_sdo_context.physical_data_container.removePhysicalObject(p);
				physical_sdo_context.physical_data_container.save();
			}
			// A final save persists the member row removal even when no reference rows were
			// present.
			if (physical_sdo_context.physical_data_container != null) {
				physical_sdo_context.physical_data_container.save();
			}
		}
	}

	/**
	 * Applies one create, update or delete to the member at member_name_path beneath root_context.
	 * It returns a map from each logical value written to the context that now holds it, an empty
	 * map when nothing was appended or replaced, and null for a single-valued scalar or an
	 * unresolved leaf. It throws when a non-empty path cannot be resolved.
	 */
	public Map changeNounPart(
	  PhysicalSDOContext root_context,
	  List member_name_path,
	  List noun_part_values,
	  String operation,
	  String access_profile_name
	) throws AbstractApplicationException {
		PhysicalSDOContext leaf_context = root_context;
		// An empty or null path means the root context itself is the target.
		if (member_name_path != null && member_name_path.size() > 0) {
			leaf_context = lookupDescendantPhysicalSDOContext(
			    root_context,
			    member_name_path,
			    access_profile_name
			);
			if (leaf_context == null) {
				throw new CeladonDataMediatorException("Cannot find physical SDO corresponding to given path",null,null);
			}
		}
		if (leaf_context == null) { return null; }
		// Handle single-valued scalar case separately.
		if (leaf_context.is_member_scalar_valued && !leaf_context.is_member_multi_valued) {
			// A single-valued scalar is just a column on the parent row: it is unset first, and
			// for create or update it is set from the first value, so a delete leaves it unset.
			String member_physical_sdo_property_name = leaf_context.parent.mediator_utilities.getPhysicalSDOPropertyNameForMember(leaf_context.member_name);
			Property member_physical_sdo_property = leaf_context.parent.physical_sdo.getType().getProperty(member_physical_sdo_property_name);
			// assume it exists
			leaf_context.parent.physical_sdo.unset(member_physical_sdo_property);
			Object value = null;
			if (noun_part_values != null) { value = noun_part_values.get(0); }
			if (operation.equalsIgnoreCase("create") || operation.equalsIgnoreCase("update")) {
				SDOConversionUtilities.setPhysicalSDOPropertyFromValue(value,leaf_context.parent.physical_sdo,member_physical_sdo_property);
			}
			return null;
		}
		// For example, a multi-valued typed member gives append for create, clear for delete,
		// replace for an update with one value, and clear plus append for an update with two or
		// more. A multi-valued scalar update is always clear plus append. A single-valued typed
		// member gives clear plus append for create, clear for delete, and replace for update.
		boolean clear = false;
		boolean append = false;
		boolean replace = false;
		// determine clear and append from operation
		if (leaf_context.is_member_multi_valued) {
			if (operation.equalsIgnoreCase("delete")) { clear = true; }
			if (operation.equalsIgnoreCase("create")) { append = true; }
			// an update of one value changes the object found in place (below: a create when there is none)
			if (operation.equalsIgnoreCase("update") && !leaf_context.is_member_scalar_valued && noun_part_values != null && noun_part_values.size() == 1) { replace = true; }
			else if (operation.equalsIgnoreCase("update")) { clear = true; append = true; }
		}
		if (!leaf_context.is_member_multi_valued && !leaf_context.is_member_scalar_valued) {
			if (operation.equalsIgnoreCase("create")) { clear = true; append = true; }
			if (operation.equalsIgnoreCase("delete")) { clear = true; }
			if (operation.equalsIgnoreCase("update")) { replace = true; }
		}
		Map noun_to_altered_sdo_context_mapping = new HashMap();
		// adjust clear and append flags
		if (replace && (noun_part_values == null || noun_part_values.size() <= 0)) {
			// Replacing with no value becomes a plain clear.
			clear = true;
			replace = false;
		}
		// With no existing row there is nothing to replace in place, so the value is appended
		// instead.
		if (replace && leaf_context.physical_sdo == null) {
			append = true;
			replace = false;
		}
		// Replace keeps the existing row and its key: it deletes the row's children, repopulates
		// the same row from the first value, and returns only that mapping.
		if (replace) {
			MediatorUtilities mediator_utilities = leaf_context.mediator_utilities;
			deleteAllChildPhysicalSDOs(leaf_context,access_profile_name);
			DataObject value = (DataObject)noun_part_values.get(0);
			leaf_context.mediator_utilities.populatePhysicalSDO(value,leaf_context,access_profile_name);
			noun_to_altered_sdo_context_mapping.put(value,leaf_context);
			return noun_to_altered_sdo_context_mapping;
		}
		if (clear) {
			// A clear removes every value of the member under the parent, not only the leaf; a
			// root without a parent is removed directly.
			if (leaf_context.parent != null) {
				deleteAllChildPhysicalSDOs(leaf_context.parent,leaf_context.member_name,access_profile_name);
			} else {
				List l = new Vector();
				l.add(leaf_context);
				deletePhysicalSDOs(l,access_profile_name);
			}
		}
		// create physical SDOs and copy data
		if (append && noun_part_values != null && noun_part_values.size() > 0) {
			// Values are appended in list order, and each create method computes its index from
			// the current list size; after a clear, two values receive indexes 0 and 1.
			int k = noun_part_values.size();
			for (int i = 0; i < k; i++) {
				Object value = noun_part_values.get(i);
				PhysicalSDOContext c = null;
				boolean is_member_scalar_valued = leaf_context.is_member_scalar_valued;
				boolean is_member_any_valued = leaf_context.is_member_any_valued;
				boolean is_member_type_managed = false;
				// A leaf without mediator_utilities counts as unmanaged here.
				if (leaf_context.mediator_utilities != null) {
					is_member_type_managed = leaf_context.mediator_utilities.is_managed;
				}
				if (is_member_scalar_valued) {
					c = createChildPhysicalSDOContextForMultiValuedScalarMember(
					  leaf_context.parent,
					  leaf_context.member_name,
					  value
					);
				} else if (is_member_any_valued || !is_member_type_managed) {
					c = createChildPhysicalSDOContextForAnonymousOrUnmanagedMember(
					  leaf_context.parent,
					  leaf_context.member_name,
					  (DataObject)value,
					  access_profile_name
					);
				} else if (is_member_type_managed) {
					// The leaf is passed as sibling so that, when it has no parent, the new root
					// context copies its read and change mediator mappings.
					c = createChildPhysicalSDOContextForTypedMember(
					  leaf_context.parent,
					  leaf_context,
					  leaf_context.member_name,
					  (DataObject)value,
					  access_profile_name
					);
				}
				// Creators return null when nothing was created, for example an unmanaged child
				// with no stored key; such values are left out of the map.
				if (c != null) { noun_to_altered_sdo_context_mapping.put(value,c); }
			}
			return noun_to_altered_sdo_context_mapping;
		}
		return noun_to_altered_sdo_context_mapping;
	}

	/**
	 * Adds one element to a multi-valued scalar member as a new SCALARS row. It returns null when
	 * there is no parent, no parent mediator, or the member is not multi-valued. The lookup call
	 * below is required: it loads the existing rows that set the insertion index, and it sets the
	 * child_scalars_physical_data_container used next.
	 */
	public static PhysicalSDOContext
	  createChildPhysicalSDOContextForMultiValuedScalarMember(
	    PhysicalSDOContext parent_context, String member_name, Object value
	  ) throws AbstractApplicationException {
		// preliminaries
		if (parent_context == null) { return null; }
		if (parent_context.mediator_utilities == null) { return null; }
		if (!parent_context.mediator_utilities.isMemberMultiValued(member_name)) { return null; }
		// force lookup of member context
		lookupChildPhysicalSDOContextsForScalarMember(parent_context,member_name);
		// determine member insertion position
		int insertion_index = 0;
		List member_values = (List)parent_context.member_name_to_child_physical_SDO_context_list.get(member_name);
		// For example, with three existing rows for the member, the new row gets index 3.
		insertion_index = member_values.size();
		// configure physical data container
		PhysicalDataContainer pdc = parent_context.child_scalars_physical_data_container;
		// The key, member name and index columns are written under the DEFAULT_ names regardless
		// of any per-instance override.
		Class cl = parent_context.mediator_utilities.scalars_physical_sdo_type;
		DataObject physical_sdo = (DataObject)pdc.createPhysicalObject(
		  parent_context.physical_sdo,
		  cl
		);
		Long key = pdc.getNextPrimaryKey(cl);
		set(physical_sdo,DEFAULT_SCALARS_TABLE_PRIMARY_KEY_NAME,key);
		set(physical_sdo,DEFAULT_MEMBER_NAME_COLUMN_NAME,member_name);
		set(physical_sdo,DEFAULT_MEMBER_INDEX_COLUMN_NAME,insertion_index);
		// The column that receives the value is chosen from the value's runtime Java type, so an
		// Integer and a String land in different columns of the same row type.
		Property p = physical_sdo.getType().getProperty(SDOConversionUtilities.getPhysicalSDOPropertyNameForPrimitiveJavaType(value));
		SDOConversionUtilities.setPhysicalSDOPropertyFromValue(value,physical_sdo,p);
		// create and register context
		PhysicalSDOContext c = new PhysicalSDOContext();
		c.parent = parent_context;
		c.member_name = member_name;
		c.is_member_scalar_valued = true;
		c.is_member_multi_valued = true;
		c.physical_sdo = physical_sdo;
		c.physical_data_container = pdc;
		// Registering in the cached list makes the next call compute the next index.
		member_values.add(c);
		return c;
	}

	/**
	 * Creates a context and physical row for one typed member value. With a parent, the parent
	 * mediator builds the row and any reference rows beneath the parent row. With no parent, a
	 * root row is created, its generated key is written back into the logical value's key member,
	 * and the value is then populated. Either way the new context is appended to the parent's
	 * cached list when one exists.
	 */
	public static PhysicalSDOContext
	  createChildPhysicalSDOContextForTypedMember(
	    PhysicalSDOContext parent_context, PhysicalSDOContext sibling_context, String member_name, DataObject value, String access_profile_name
	  ) throws AbstractApplicationException {
		// determine member properties
		boolean is_member_multi_valued = true;
		// Without a parent the value is treated as multi-valued and non-recursive.
		boolean is_member_reference_recursive = false;
		MediatorUtilities parent_mediator_utilities = null;
		MediatorUtilities child_mediator_utilities = null;
		if (parent_context != null) {
			parent_mediator_utilities = parent_context.mediator_utilities;
			child_mediator_utilities = parent_context.mediator_utilities.getMediatorUtilitiesForMember(member_name);
			is_member_multi_valued = parent_context.mediator_utilities.isMemberMultiValued(member_name);
			is_member_reference_recursive = parent_context.mediator_utilities.isMemberReferenceRecursive(member_name);
		}
		String type_name = value.getType().getName();
		String type_namespace = value.getType().getURI();
		// determine mediator utilities
		if (child_mediator_utilities == null) {
			// When the parent has no mediator for the member, or there is no parent, the mediator
			// is found from the value's own runtime type.
			child_mediator_utilities = (MediatorUtilities)(mediator_library.findTypedMediator(type_name,type_namespace));
		}
		// force lookup
		if (parent_context != null) {
			// The lookup loads the existing children so the insertion index counts them, and it
			// caches the container for this type.
			lookupChildPhysicalSDOContextsForTypedMember(parent_context,member_name,access_profile_name);
		}
		// determine member insertion position
		int insertion_index = 0;
		List member_values = null;
		if (parent_context != null) {
			member_values = (List)parent_context.member_name_to_child_physical_SDO_context_list.get(member_name);
		}
		if (member_values != null) {
			insertion_index = member_values.size();
		}
		// configure physical data container
		PhysicalDataContainer pdc = null;
		// The container is chosen in this order: the parent's own when the member shares it, then
		// the one cached per type name (namespace is not part of the key), then a new empty one.
		if (parent_context != null && parent_mediator_utilities != null && parent_mediator_utilities.isMemberPhysicalDataContainerSharedWithParent(member_name)) {
			pdc = parent_context.physical_data_container;
		}
		if (pdc == null && parent_context != null) {
			pdc = (PhysicalDataContainer)parent_context.member_type_name_to_physical_data_container.get(type_name);
		}
		if (pdc == null) {
			// A new container is cached on the parent so later values of the same type share it,
			// and saveChildPhysicalSDOContexts saves it once.
			pdc = DataServiceFacade.getInstance(child_mediator_utilities.component_name).getEmptyPhysicalDataContainer();
			if (parent_context != null) {
				parent_context.member_type_name_to_physical_data_container.put(type_name,pdc);
			}
		}

		// create and register context
		PhysicalSDOContext c = new PhysicalSDOContext();
		c.parent = parent_context;
		c.member_name = member_name;
		c.is_member_multi_valued = is_member_multi_valued;
		c.is_member_reference_recursive = is_member_reference_recursive;
		c.physical_data_container = pdc;
		c.mediator_utilities = child_mediator_utilities;
		// Giving the new context an empty list per member makes later lookups on it return that
		// list instead of querying the store, which is correct because a new row has no stored
		// children.
		child_mediator_utilities.preInitializeChildPhysicalSDOContextLists(c);

		// The parent's mediator builds the row because it owns the member's column names and the
		// list property that holds the child.
		if (parent_context != null) {
			// populate - adds a physical SDO to parent SDO
			parent_context.mediator_utilities.createChildPhysicalSDOForTypedMember(
			  parent_context.physical_sdo,
			  value,
			  member_name,
			  insertion_index,
			  c,
			  access_profile_name
			);
		} else {
			// root - assume no parent and need to create physical SDO
			if (sibling_context != null) {
				// A root has no parent to inherit from, so the read and change mediator mappings
				// are taken from the sibling.
				c.read_mediator_mapping = sibling_context.read_mediator_mapping;
				c.change_mediator_mapping = sibling_context.change_mediator_mapping;
			}
			DataObject physical_sdo = (DataObject)pdc.createPhysicalObject(
			  null,
			  child_mediator_utilities.physical_sdo_type
			);
			Long key = pdc.getNextPrimaryKey(child_mediator_utilities.physical_sdo_type);
			set(physical_sdo,child_mediator_utilities.iTABLE_PRIMARY_KEY_NAME,key);
			// The noun learns the key its new root row received, so a later match between logical
			// and physical keys succeeds.
			child_mediator_utilities.setKeyMemberValueIntoLogicalSDO(value,key);
			c.physical_sdo = physical_sdo;
			// populate member sdo
			child_mediator_utilities.populatePhysicalSDO(value,c,access_profile_name);
		}

		if (member_values != null) {
			member_values.add(c);
		} 

		return c;
	}

	/**
	 * Creates a context for an anonymous or unmanaged child and links it to the parent through a
	 * new AREFS row. A managed child gets its own new container and row, populated from the value;
	 * an unmanaged child is handed to storeDataObject, which must return a Long key. Without a key
	 * no AREFS row is made and null is returned. The value's runtime type must have a registered
	 * mediator.
	 */
	public static PhysicalSDOContext
	  createChildPhysicalSDOContextForAnonymousOrUnmanagedMember(
	    PhysicalSDOContext parent_context, String member_name, DataObject value, String access_profile_name
	  ) throws AbstractApplicationException {
		// preliminaries
		if (parent_context == null) { return null; }
		// determine member properties
		boolean is_member_multi_valued = parent_context.mediator_utilities.isMemberMultiValued(member_name);
		boolean is_member_any_valued = parent_context.mediator_utilities.isMemberAnyValued(member_name);
		String type_name = value.getType().getName();
		String type_namespace = value.getType().getURI();
		// determine mediator utilities
		MediatorUtilities child_mediator_utilities = (MediatorUtilities)(mediator_library.findTypedMediator(type_name,type_namespace));
		// force lookup
		lookupChildPhysicalSDOContextsForAnonymousOrUnmanagedMember(parent_context,member_name,access_profile_name);
		// determine member insertion position
		int insertion_index = 0;
		// The lookup just before this line also loads the parent's AREFS container, which the link
		// row below is created in.
		List member_values = (List)parent_context.member_name_to_child_physical_SDO_context_list.get(member_name);
		if (member_values != null) {
			insertion_index = member_values.size();
		}
		// create and register context
		PhysicalSDOContext c = new PhysicalSDOContext();
		c.parent = parent_context;
		c.member_name = member_name;
		c.is_member_any_valued = is_member_any_valued;
		c.is_member_multi_valued = is_member_multi_valued;
		c.mediator_utilities = child_mediator_utilities;
		child_mediator_utilities.preInitializeChildPhysicalSDOContextLists(c);
		// populate member sdo
		Long child_physical_sdo_key = null;
		String child_table_name = null;
		// Only a managed child's table name is recorded, so on reload
		// lookupPhysicalDataContainersForAnonymousOrUnmanagedChildren can tell which children to
		// load from a table.
		if (child_mediator_utilities.is_managed) {
			// create empty physical data container
			c.physical_data_container = DataServiceFacade.getInstance(child_mediator_utilities.component_name).getEmptyPhysicalDataContainer();
			// create physical SDO
			c.physical_sdo = (DataObject)c.physical_data_container.createPhysicalObject(
			  null,
			  child_mediator_utilities.physical_sdo_type
			);
			child_physical_sdo_key = c.physical_data_container.getNextPrimaryKey(child_mediator_utilities.physical_sdo_type);
			child_table_name = child_mediator_utilities.physical_sdo_property_name.toUpperCase();
			set(c.physical_sdo,child_mediator_utilities.iTABLE_PRIMARY_KEY_NAME,child_physical_sdo_key);
			// populate
			child_mediator_utilities.populatePhysicalSDO(value,c,access_profile_name);
		} else {
			// store as unmanaged
			child_physical_sdo_key = ((Long)(child_mediator_utilities.storeDataObject(value,access_profile_name)));
		}
		// create aref sdo
		if (child_physical_sdo_key != null) {
			c.aref_physical_data_container = parent_context.child_aref_records_physical_data_container;
			// The AREFS row is created detached in the parent's link container; it points to the
			// parent through the table-name and reference columns rather than through containment.
			c.aref_physical_sdo = (DataObject)c.aref_physical_data_container.createPhysicalObject(
			  null,
			  child_mediator_utilities.arefs_physical_sdo_type
			);
			// The AREFS column names come from the child's mediator, while the parent reference is
			// the parent row's key read under the parent mediator's key column name.
			Long aref_key = c.aref_physical_data_container.getNextPrimaryKey(child_mediator_utilities.arefs_physical_sdo_type);
			set(c.aref_physical_sdo,c.mediator_utilities.iAREFS_TABLE_PRIMARY_KEY_NAME,aref_key);
			set(c.aref_physical_sdo,c.mediator_utilities.iPARENT_TABLE_NAME_COLUMN_NAME,parent_context.mediator_utilities.physical_sdo_property_name.toUpperCase());
			set(c.aref_physical_sdo,c.mediator_utilities.iPARENT_REFERENCE_COLUMN_NAME,getLong(parent_context.physical_sdo,parent_context.mediator_utilities.iTABLE_PRIMARY_KEY_NAME));
			set(c.aref_physical_sdo,c.mediator_utilities.iMEMBER_NAME_COLUMN_NAME,member_name);
			set(c.aref_physical_sdo,c.mediator_utilities.iMEMBER_INDEX_COLUMN_NAME,insertion_index);
			// An unmanaged child leaves the child table column unset, which marks it on reload as
			// an object to fetch through its mediator.
			if (child_table_name != null) {
				set(c.aref_physical_sdo,c.mediator_utilities.iCHILD_TABLE_NAME_COLUMN_NAME,child_table_name);
			}
			set(c.aref_physical_sdo,c.mediator_utilities.iCHILD_TYPE_NAME_COLUMN_NAME,type_name);
			set(c.aref_physical_sdo,c.mediator_utilities.iCHILD_TYPE_NAMESPACE_COLUMN_NAME,type_namespace);
			set(c.aref_physical_sdo,c.mediator_utilities.iCHILD_REFERENCE_COLUMN_NAME,child_physical_sdo_key);
			// register
			if (member_values != null) {
				member_values.add(c);
			} 
			return c;
		} else {
			// No key means no link row; callers treat the null as nothing created.
			return null;
		}
	}

	/**
	 * Reads the key member as a column of this row, so it gives a usable value only when the key
	 * member is a single-valued scalar.
	 */
	public Object getKeyMemberValueFromPhysicalSDO(DataObject physical_sdo) {
		if (key_member_name == null) { return null; }
		// assume single-valued
		String key_member_physical_sdo_value_property_name = getPhysicalSDOPropertyNameForMember(key_member_name);
		return physical_sdo.get(key_member_physical_sdo_value_property_name);
	}

	/**
	 * Writes a generated key into the noun by following the key member chain: a scalar key is set
	 * with setLong, while a complex key member is created if missing and handed to its own
	 * mediator. For example, a key member A whose mediator has scalar key member B ends with A.B
	 * set to the key.
	 */
	public void setKeyMemberValueIntoLogicalSDO(DataObject logical_sdo, Long key) {
		if (key_member_name == null) { return; }
		// handle scalar case
		if (isMemberScalarValued(key_member_name)) {
			logical_sdo.setLong(key_member_name,key.longValue());
			return;
		}
		// handle complex case
		DataObject child = (DataObject)logical_sdo.get(key_member_name);
		if (child == null) {
			child = logical_sdo.createDataObject(key_member_name);
		}
		MediatorUtilities m = getMediatorUtilitiesForMember(key_member_name);
		m.setKeyMemberValueIntoLogicalSDO(child,key);
	}

	/**
	 * Fills a logical noun from its physical row and loaded children, the reverse of
	 * populatePhysicalSDO. With a mask, any member whose mask value is null is skipped; a typed
	 * member passes its mask part down when that part is populated, and anonymous children are
	 * always read without a mask. A read mediator may then add user data.
	 */
	public void populateNoun(DataObject logical_sdo, DataObject logical_sdo_mask, PhysicalSDOContext physical_sdo_context, String access_profile_name) throws AbstractApplicationException {

		if (has_primitive_value) {
			// the physical value of a primitive type is held in a property called "value"
			Property logical_sdo_value_property = logical_sdo.getType().getProperty("Value");
			// The physical value of a wrapper sits in lowercase "value" on the same row and is
			// converted to the logical Value property's type.
			Property physical_sdo_value_property = physical_sdo_context.physical_sdo.getType().getProperty("value");
			Object value = SDOConversionUtilities.getLogicalValueFromPhysicalSDOProperty(logical_sdo_value_property,physical_sdo_context.physical_sdo,physical_sdo_value_property);
			logical_sdo.set(logical_sdo_value_property,value);
		}

		Iterator it;

		it = member_names.iterator();
		while (it.hasNext()) {
			String member_name = (String)it.next();
			
			boolean is_member_multi_valued = isMemberMultiValued(member_name);
			boolean is_member_scalar_valued = isMemberScalarValued(member_name);
			boolean is_member_any_valued = isMemberAnyValued(member_name);
			boolean is_member_managed = isMemberTypeManaged(member_name);

			String logical_sdo_property_name = SDOConversionUtilities.formatAsSDOPropertyName(member_name);
			// Every member must exist as a property of the logical type, since its type is read
			// without a null check.
			Property logical_sdo_property = logical_sdo.getType().getProperty(logical_sdo_property_name);
			Type logical_sdo_property_type = logical_sdo_property.getType();

			Object member_mask_object = null;
			if (logical_sdo_mask != null) {
				member_mask_object = logical_sdo_mask.get(logical_sdo_property_name);
				// A null mask value for this member means it is masked out and stays unset in the
				// result.
				if (member_mask_object == null) { continue; } // masked out
			}

			Vector member_name_path = new Vector();
			member_name_path.add(member_name);

			// A one-step path loads this member's child contexts; the leaf's parent is
			// physical_sdo_context, so the list read next is the member's full list of values.
			PhysicalSDOContext leaf_context = lookupDescendantPhysicalSDOContext(
				physical_sdo_context,
				member_name_path,
				access_profile_name
			);
			List member_physical_sdo_context_list = (List)leaf_context.parent.member_name_to_child_physical_SDO_context_list.get(leaf_context.member_name);

			boolean member_handled = false;

			//////////////////////////////////////////////
			// handle scalar members
			//////////////////////////////////////////////
			if (!member_handled && is_member_scalar_valued) {

				// handle multi valued scalar

				if (is_member_multi_valued) {
					List member_logical_value_list = (List)(logical_sdo.get(logical_sdo_property));
					// Every SCALARS row of the member keeps its value in the column named for the
					// member's XSD primitive type; null values are dropped, so the result can be
					// shorter than the row list.
					String member_physical_sdo_value_property_name = SDOConversionUtilities.getPhysicalSDOPropertyNameForXSDPrimitiveType(logical_sdo_property_type);
					for (int j = 0; member_physical_sdo_context_list != null && j < member_physical_sdo_context_list.size(); j++) {
						PhysicalSDOContext member_physical_sdo_context = (PhysicalSDOContext)(member_physical_sdo_context_list.get(j));
						DataObject member_physical_sdo = member_physical_sdo_context.physical_sdo;
                        if (member_physical_sdo != null) {
						    Property member_physical_sdo_value_property = member_physical_sdo.getType().getProperty(member_physical_sdo_value_property_name);
						    Object value = SDOConversionUtilities.getLogicalValueFromPhysicalSDOProperty(logical_sdo_property,member_physical_sdo,member_physical_sdo_value_property);
						    if (value != null) {
						        member_logical_value_list.add(value);
						    }
                        }
					}
				} else {

					// handle single valued scalar	

                    String member_physical_sdo_value_property_name = getPhysicalSDOPropertyNameForMember(member_name);
				    // A single-valued scalar is read from the parent row's own column; a null
				    // value leaves the logical property unset.
				    Property member_physical_sdo_value_property = leaf_context.parent.physical_sdo.getType().getProperty(member_physical_sdo_value_property_name);
				    Object value = SDOConversionUtilities.getLogicalValueFromPhysicalSDOProperty(logical_sdo_property,leaf_context.parent.physical_sdo,member_physical_sdo_value_property);
					if (value != null) {
					    logical_sdo.set(logical_sdo_property,value);
					}
				}

				member_handled = true;
			}

			//////////////////////////////////////////////
			// handle anonymous/unmanaged members
			//////////////////////////////////////////////
			if (!member_handled && (is_member_any_valued || !is_member_managed)) {
                // multi valued

				if (is_member_multi_valued) {
					List member_logical_value_list = (List)(logical_sdo.get(logical_sdo_property));
					for (int j = 0; member_physical_sdo_context_list != null && j < member_physical_sdo_context_list.size(); j++) {
						PhysicalSDOContext member_physical_sdo_context = (PhysicalSDOContext)(member_physical_sdo_context_list.get(j));
						DataObject member_physical_sdo = member_physical_sdo_context.physical_sdo;
						// A managed anonymous child is rebuilt through its own mediator into a
						// fresh logical SDO and read without a mask.
						if (member_physical_sdo != null) {
							DataObject member_logical_sdo = member_physical_sdo_context.mediator_utilities.createLogicalSDO();
							member_physical_sdo_context.mediator_utilities.populateNoun(member_logical_sdo,null,member_physical_sdo_context,access_profile_name);
							member_logical_value_list.add(member_logical_sdo);
						} else {
							// handle reference case
							Object key = get(member_physical_sdo_context.aref_physical_sdo,DEFAULT_CHILD_REFERENCE_COLUMN_NAME);
							DataObject member_logical_sdo = member_physical_sdo_context.mediator_utilities.retrieveDataObject(key);
							member_logical_value_list.add(member_logical_sdo);
						}
					}
				} else {
                // single valued

					PhysicalSDOContext member_physical_sdo_context = null;
					// For a single-valued member only the first context in the list is used.
					if (member_physical_sdo_context_list != null && member_physical_sdo_context_list.size() > 0) {
						member_physical_sdo_context = (PhysicalSDOContext)(member_physical_sdo_context_list.get(0));
					}
					
					DataObject member_physical_sdo = null;
					if (member_physical_sdo_context != null) {
						member_physical_sdo = member_physical_sdo_context.physical_sdo;
						if (member_physical_sdo != null) {
							DataObject member_logical_sdo = member_physical_sdo_context.mediator_utilities.createLogicalSDO();
							member_physical_sdo_context.mediator_utilities.populateNoun(member_logical_sdo,null,member_physical_sdo_context,access_profile_name);
							logical_sdo.set(logical_sdo_property,member_logical_sdo);
						} else {
							// handle reference case
							Object key = get(member_physical_sdo_context.aref_physical_sdo,DEFAULT_CHILD_REFERENCE_COLUMN_NAME);
							DataObject member_logical_sdo = member_physical_sdo_context.mediator_utilities.retrieveDataObject(key);
							logical_sdo.set(logical_sdo_property,member_logical_sdo);
						}
					}
				}

				member_handled = true;
			}

			//////////////////////////////////////////////
			// handle typed members
			//////////////////////////////////////////////
			if (!member_handled && is_member_managed) {

				// multi valued

				if (is_member_multi_valued) {
					// The first element of the mask list serves as the mask for every value; a
					// mask with nothing populated is dropped so all members are read.
					List member_mask_sdo_list = (List)member_mask_object;
					DataObject member_mask_sdo = null;
					if (member_mask_sdo_list != null && member_mask_sdo_list.size() > 0) {
						member_mask_sdo = (DataObject)member_mask_sdo_list.get(0);
					}
					if (member_mask_sdo != null && !SDOUtilities.isPopulated(member_mask_sdo)) {
						member_mask_sdo = null;
					}
					List member_logical_value_list = (List)logical_sdo.get(logical_sdo_property);
					for (int j = 0; member_physical_sdo_context_list != null && j < member_physical_sdo_context_list.size(); j++) {
						PhysicalSDOContext member_physical_sdo_context = (PhysicalSDOContext)(member_physical_sdo_context_list.get(j));
						DataObject member_physical_sdo = member_physical_sdo_context.physical_sdo;
						if (member_physical_sdo != null) {
							DataObject member_logical_sdo = logical_sdo.createDataObject(logical_sdo_property);
							member_physical_sdo_context.mediator_utilities.populateNoun(member_logical_sdo,member_mask_sdo,member_physical_sdo_context,access_profile_name);
							member_logical_value_list.add(member_logical_sdo);
						}
					}
				} else {

				// single valued

					DataObject member_mask_sdo = (DataObject)member_mask_object;
					if (member_mask_sdo != null && !SDOUtilities.isPopulated(member_mask_sdo)) {
						member_mask_sdo = null;
					}
					PhysicalSDOContext member_physical_sdo_context = null;
					if (member_physical_sdo_context_list != null && member_physical_sdo_context_list.size() > 0) {
						member_physical_sdo_context = (PhysicalSDOContext)(member_physical_sdo_context_list.get(0));
					}
					DataObject member_physical_sdo = null;
					if (member_physical_sdo_context != null) {
						member_physical_sdo = member_physical_sdo_context.physical_sdo;
					}
					if (member_physical_sdo != null && member_physical_sdo_context != null) {
						DataObject member_logical_sdo = logical_sdo.createDataObject(logical_sdo_property);
						member_physical_sdo_context.mediator_utilities.populateNoun(member_logical_sdo,member_mask_sdo,member_physical_sdo_context,access_profile_name);
						logical_sdo.set(logical_sdo_property,member_logical_sdo);
					}
				}

				member_handled = true;
			}

		}

		// get read mediator contribution

		ReadMediator read_mediator = physical_sdo_context.findReadMediator(logical_sdo);
		// Runs after all members are filled so the read mediator sees the completed noun.
		if (read_mediator != null) {
			read_mediator.buildNounPartUserData(logical_sdo,physical_sdo_context.physical_sdo);
		}

	}

	/**
	 * Puts an empty list for every member into the context, replacing any list already there;
	 * because the lookups return a cached list as it stands, those members are then never loaded
	 * from the store for this context.
	 */
	public void preInitializeChildPhysicalSDOContextLists(PhysicalSDOContext c) {
		if (member_names != null) {
			Iterator it = member_names.iterator();
			while (it != null && it.hasNext()) {
				String member_name = (String)it.next();
				c.member_name_to_child_physical_SDO_context_list.put(member_name,new Vector());
			}
		}
	}

	// methodically and lazily build physical sdo tree/graph
	// need just one physical sdo instance per "real" instance

	public static PhysicalSDOContext
	  lookupDescendantPhysicalSDOContext(
	    PhysicalSDOContext root_context, List member_name_path, String access_profile_name
	  ) throws AbstractApplicationException {
		// Walks member_name_path from root_context, loading each step's child contexts and taking
		// the first one, or a detached placeholder when there is none. It can descend only through
		// single-valued, non-scalar, managed members; after any other step a further step returns
		// null. For example, [A] always yields a context for A, while [A, B] with A multi-valued
		// yields null. It returns null for an empty path or a context with no row or no mediator.
		if (root_context == null) { return null; }
		if (member_name_path.size() <= 0) { return null; }
		PhysicalSDOContext parent_context = root_context;
		PhysicalSDOContext leaf_context = null;
		Iterator it = member_name_path.iterator();
		while (it.hasNext()) {
			if (parent_context == null || parent_context.physical_sdo == null || parent_context.mediator_utilities == null) {
				return null;
			}
			String member_name = (String)it.next();
			boolean is_member_multi_valued = parent_context.mediator_utilities.isMemberMultiValued(member_name);
			boolean is_member_scalar_valued = parent_context.mediator_utilities.isMemberScalarValued(member_name);
			boolean is_member_any_valued = parent_context.mediator_utilities.isMemberAnyValued(member_name);
			boolean is_member_managed = parent_context.mediator_utilities.isMemberTypeManaged(member_name);
			boolean is_member_reference_recursive = parent_context.mediator_utilities.isMemberReferenceRecursive(member_name);
			boolean member_handled = false;
			// handle scalar members
			if (!member_handled && is_member_scalar_valued) {
				lookupChildPhysicalSDOContextsForScalarMember(parent_context,member_name);
				member_handled = true;
			}
			// handle anonymous/unmanaged members
			if (!member_handled && (is_member_any_valued || !is_member_managed)) {
				lookupChildPhysicalSDOContextsForAnonymousOrUnmanagedMember(parent_context,member_name,access_profile_name);
				member_handled = true;
			}
			// handle typed members
			if (!member_handled && !is_member_scalar_valued && !is_member_any_valued) {
				lookupChildPhysicalSDOContextsForTypedMember(parent_context,member_name,access_profile_name);
				member_handled = true;
			}
			// index 0
			leaf_context = null;
			// Only the first value is followed, which is why callers use this walk for
			// single-valued paths and key chains.
			List l = (List)parent_context.member_name_to_child_physical_SDO_context_list.get(member_name);
			if (l != null && l.size() > 0) {
				leaf_context = (PhysicalSDOContext)l.get(0);
			}
			// The placeholder is not added to the parent's list; it carries the member flags so
			// callers such as changeNounPart can still decide what to create.
			if (leaf_context == null) {
				leaf_context = new PhysicalSDOContext();
				leaf_context.parent = parent_context;
				leaf_context.member_name = member_name;
				leaf_context.is_member_any_valued = is_member_any_valued;
				leaf_context.is_member_multi_valued = is_member_multi_valued;
				leaf_context.is_member_reference_recursive = is_member_reference_recursive;
				leaf_context.is_member_scalar_valued = is_member_scalar_valued;
			}
			// Descent continues only into a single-valued, non-scalar member, and only when that
			// member is managed.
			parent_context = null;
			if (!is_member_multi_valued && !is_member_scalar_valued) {
				parent_context = leaf_context;
			}
			if (!is_member_managed) {
				parent_context = null;
			}

		}
		return leaf_context;
	}

	/**
	 * Loads and caches the contexts of an anonymous or unmanaged member. It returns null for a
	 * managed member that is not any-valued, and the cached list when present. Otherwise it loads
	 * the parent's AREFS rows once, along with one child container per AREFS row in the same
	 * order, and places each row whose member name matches at its stored index.
	 */
	public static List
	  lookupChildPhysicalSDOContextsForAnonymousOrUnmanagedMember(
	    PhysicalSDOContext parent_context, String member_name, String access_profile_name
	  ) throws AbstractApplicationException {
		boolean is_member_multi_valued = parent_context.mediator_utilities.isMemberMultiValued(member_name);
		boolean is_member_any_valued = parent_context.mediator_utilities.isMemberAnyValued(member_name);
		boolean is_member_type_managed = parent_context.mediator_utilities.isMemberTypeManaged(member_name);
		if (!is_member_any_valued && is_member_type_managed) { return null; }
		List l = (List)parent_context.member_name_to_child_physical_SDO_context_list.get(member_name);
		// A cached list is returned as is, including the empty lists set by
		// preInitializeChildPhysicalSDOContextLists.
		if (l != null) { return l; }
		// load values
		if (parent_context.child_aref_records_physical_data_container == null && parent_context.mediator_utilities.arefs_physical_sdo_type != null) {
			// The AREFS rows and the child containers are loaded once per parent context and
			// shared by all of its anonymous members.
			PhysicalDataContainer pdc = parent_context.mediator_utilities.lookupPhysicalDataContainerForAnonymousOrUnmanagedChildReferences(parent_context.physical_sdo);
			parent_context.child_aref_records_physical_data_container = pdc;
			if (pdc != null) {
				parent_context.anonymous_children_physical_data_containers = parent_context.mediator_utilities.lookupPhysicalDataContainersForAnonymousOrUnmanagedChildren(
				  pdc.getPhysicalObjects(),
				  access_profile_name
				);
			}
		}
		// create
		Vector v = new Vector();
		// The list is registered before it is filled, so it stays cached even when no rows are
		// found.
		parent_context.member_name_to_child_physical_SDO_context_list.put(member_name,v);
		List arefs = null;
		if (parent_context.child_aref_records_physical_data_container != null) {
			arefs = parent_context.child_aref_records_physical_data_container.getPhysicalObjects();
		}
		List pdcs = parent_context.anonymous_children_physical_data_containers;
		// only walk as far as both lists reach
		int k = 0;
		if (arefs != null) {
			k = arefs.size();
		}
		// The two lists line up by position, so the loop stops at the shorter; for example, 3
		// AREFS rows and 2 containers produce 2 entries.
		if (pdcs != null && pdcs.size() < k) {
			k = pdcs.size();
		}
		for (int i = 0; i < k; i++) {
			DataObject aref = (DataObject)arefs.get(i);
			PhysicalDataContainer child_physical_data_container = (PhysicalDataContainer)pdcs.get(i);
			DataObject child_physical_sdo = null;
			if (child_physical_data_container != null) {
				List pos = child_physical_data_container.getPhysicalObjects();
				// Only the first object of each child container is taken; an unmanaged child has a
				// null container, leaving physical_sdo null, which populateNoun reads as a
				// reference.
				child_physical_sdo = (DataObject)(pos.get(0)); // get first
			}
			String child_type_name = getString(aref,DEFAULT_CHILD_TYPE_NAME_COLUMN_NAME);
			String child_type_namespace = getString(aref,DEFAULT_CHILD_TYPE_NAMESPACE_COLUMN_NAME);
			String name = getString(aref,DEFAULT_MEMBER_NAME_COLUMN_NAME);
			// The child's mediator is found from the type name and namespace stored in the AREFS
			// row, not from the parent's member tables.
			MediatorUtilities child_mediator_utilities = lookupMediator(child_type_name,child_type_namespace);
			// determine member insertion position, if possible
			int index = 0; // assume single-valued
			// A single-valued member always lands at index 0, so a later matching row replaces an
			// earlier one.
			if (is_member_multi_valued) {
				index = getInt(aref,DEFAULT_MEMBER_INDEX_COLUMN_NAME);
			}
			// handle case
			if (member_name.equals(name)) {
				PhysicalSDOContext c = new PhysicalSDOContext();
				c.parent = parent_context;
				c.member_name = member_name;
				c.is_member_multi_valued = is_member_multi_valued;
				c.is_member_any_valued = is_member_any_valued;
				c.physical_sdo = child_physical_sdo;
				c.aref_physical_sdo = aref;
				c.aref_physical_data_container = parent_context.child_aref_records_physical_data_container;
				c.physical_data_container = child_physical_data_container;
				c.mediator_utilities = child_mediator_utilities;
				// setSize pads with nulls; for example, stored indexes 0 and 2 give a list of size
				// 3 with a null at index 1.
				if (index >= v.size()) {
					v.setSize(index + 1);
				}
				v.set(index,c);
			}
		}
		return v;
	}

	/**
	 * Loads and caches the contexts of a scalar member, returning null for a non-scalar one. A
	 * single-valued scalar gets one context with no physical row, since its value is a column on
	 * the parent row. A multi-valued scalar gets one context per SCALARS row whose member name
	 * matches, placed at the row's stored index.
	 */
	public static List
	  lookupChildPhysicalSDOContextsForScalarMember(
	    PhysicalSDOContext parent_context, String member_name
	  ) throws AbstractApplicationException {
		boolean is_member_multi_valued = parent_context.mediator_utilities.isMemberMultiValued(member_name);
		boolean is_member_scalar_valued = parent_context.mediator_utilities.isMemberScalarValued(member_name);
		if (!is_member_scalar_valued) { return null; }
		List l = (List)parent_context.member_name_to_child_physical_SDO_context_list.get(member_name);
		if (l != null) { return l; }
		// handle singular case
		if (!is_member_multi_valued) {
			PhysicalSDOContext c = new PhysicalSDOContext();
			c.parent = parent_context;
			c.member_name = member_name;
			c.is_member_scalar_valued = true;
			Vector v = new Vector();
			v.add(c);
			parent_context.member_name_to_child_physical_SDO_context_list.put(member_name,v);
			return v;
		}
		// handle multi-valued case
		// load values
		PhysicalDataContainer pdc = parent_context.child_scalars_physical_data_container;
		// The SCALARS container is loaded once per parent context, by the parent row's key, and
		// shared by all its multi-valued scalar members.
		if (pdc == null) {
			pdc = parent_context.mediator_utilities.lookupPhysicalDataContainerForChildrenHavingMultiValuedScalarTypes(parent_context.physical_sdo);
			parent_context.child_scalars_physical_data_container = pdc;
		}
		// create
		Iterator it = pdc.getPhysicalObjects().iterator();
		// Rows for other members in the same container are skipped by the member name test below.
		Vector v = new Vector();
		while (it.hasNext()) {
			DataObject child_physical_sdo = (DataObject)it.next();
			String name = getString(child_physical_sdo,MediatorUtilities.DEFAULT_MEMBER_NAME_COLUMN_NAME);
			int index = getInt(child_physical_sdo,MediatorUtilities.DEFAULT_MEMBER_INDEX_COLUMN_NAME);
			// handle case
			if (member_name.equals(name)) {
				PhysicalSDOContext c = new PhysicalSDOContext();
				c.parent = parent_context;
				c.member_name = member_name;
				c.is_member_multi_valued = true;
				c.is_member_scalar_valued = true;
				c.physical_sdo = child_physical_sdo;
				c.physical_data_container = pdc;
				if (index >= v.size()) {
					v.setSize(index + 1);
				}
				v.set(index,c);
			}
		}
		// register
		parent_context.member_name_to_child_physical_SDO_context_list.put(member_name,v);
		return v;
	}

	/**
	 * Loads and caches the contexts of a managed typed member, returning null for scalar or
	 * any-valued members and for members without a managed mediator. It finds the container (the
	 * parent's own when shared, then the per-type cache, then a load by parent key), takes
	 * candidate rows from it, keeps those of the member's physical class whose member name is null
	 * or matches, and places each at its index.
	 */
	public static List
	  lookupChildPhysicalSDOContextsForTypedMember(
	    PhysicalSDOContext parent_context, String member_name, String access_profile_name
	  ) throws AbstractApplicationException {
		boolean is_member_multi_valued = parent_context.mediator_utilities.isMemberMultiValued(member_name);
		boolean is_member_scalar_valued = parent_context.mediator_utilities.isMemberScalarValued(member_name);
		boolean is_member_any_valued = parent_context.mediator_utilities.isMemberAnyValued(member_name);
		boolean is_member_reference_recursive = parent_context.mediator_utilities.isMemberReferenceRecursive(member_name);
		boolean is_member_pdc_shared_with_parent = parent_context.mediator_utilities.isMemberPhysicalDataContainerSharedWithParent(member_name);
		MediatorUtilities child_mediator_utilities = parent_context.mediator_utilities.getMediatorUtilitiesForMember(member_name);
		if (is_member_scalar_valued || is_member_any_valued || (child_mediator_utilities == null || !child_mediator_utilities.is_managed)) { return null; }
		String member_type_name = child_mediator_utilities.getTypeName();
		String member_type_namespace = child_mediator_utilities.getTypeNamespace();
		List l = (List)parent_context.member_name_to_child_physical_SDO_context_list.get(member_name);
		// The type name and namespace are read before the cache check because the container cache
		// is keyed by type name.
		if (l != null) { return l; }
		// load values
		PhysicalDataContainer pdc = null;
		if (is_member_pdc_shared_with_parent) {
			pdc = parent_context.physical_data_container;
		}
		if (pdc == null) {
			pdc = (PhysicalDataContainer)parent_context.member_type_name_to_physical_data_container.get(member_type_name);
		}
		if (pdc == null) {
			pdc = parent_context.mediator_utilities.lookupPhysicalDataContainerForChildrenByLogicalType(
			  parent_context.physical_sdo,
			  member_type_name,
			  member_type_namespace,
			  access_profile_name
			);
			// The loaded container is cached per type name, including a null result, and
			// createChildPhysicalSDOContextForTypedMember reuses it for new values.
			parent_context.member_type_name_to_physical_data_container.put(member_type_name,pdc);
		}
		// create
		Vector v = new Vector();
		Object parent_key = get(parent_context.physical_sdo,parent_context.mediator_utilities.iTABLE_PRIMARY_KEY_NAME);
		List child_physical_sdo_list = null;
		if (child_physical_sdo_list == null && is_member_pdc_shared_with_parent) {
			// In a shared container, rows of many parents coexist, so the candidates are taken
			// from the parent's list property named child table plus "For" plus parent table.
			String child_list_name = new StringBuilder(String.valueOf(child_mediator_utilities.getTableName())).append("For").append(parent_context.mediator_utilities.getTableName()).toString();
			child_physical_sdo_list = (List)get(parent_context.physical_sdo,child_list_name);
		}
		// Otherwise every object in the container is a candidate; the container was loaded only
		// for this parent.
		if (child_physical_sdo_list == null && pdc != null) {
			child_physical_sdo_list = pdc.getPhysicalObjects();
		}
		Iterator it = null;
		if (child_physical_sdo_list != null) {
			it = child_physical_sdo_list.iterator();
		}
		while (it != null && it.hasNext()) {
			DataObject child_physical_sdo = (DataObject)it.next();
			if (child_mediator_utilities.physical_sdo_type.isInstance(child_physical_sdo)) {
				String name = getString(child_physical_sdo,child_mediator_utilities.iMEMBER_NAME_COLUMN_NAME);
				String type_name = child_physical_sdo.getType().getName();
				// The child's copy of the parent key is read under the parent mediator's key
				// column name, which is the column createChildPhysicalSDOForTypedMember fills with
				// the parent key.
				Object child_key = get(child_physical_sdo,parent_context.mediator_utilities.iTABLE_PRIMARY_KEY_NAME);
				boolean child_matches_parent = true;
				// guard against lookup delivering a different type, but same key
				if (is_member_pdc_shared_with_parent && (parent_key == null || child_key == null || !parent_key.equals(child_key))) {
					child_matches_parent = false;
				}
				// handle case
				if (child_matches_parent) {
					int index = 0;
					// A missing index column appends the row at the end, and a negative index is
					// treated as 0.
					if (is_member_multi_valued) {
						Integer index_object = getIntegerObject(child_physical_sdo,child_mediator_utilities.iMEMBER_INDEX_COLUMN_NAME);
						if (index_object == null) {
							index = v.size();
						} else {
							index = index_object.intValue();
						}
						if (index < 0) {
							index = 0;
						}
					}
					if (name == null || member_name.equals(name)) {
						// A row whose slot is already taken goes to the end instead; for example,
						// two rows both stored with index 0 end up at slots 0 and 1.
						if (index < v.size() && v.get(index) != null) {
							index = v.size();
						}
						if (index >= v.size()) {
							v.setSize(index + 1);
						}
						PhysicalSDOContext c = (PhysicalSDOContext)v.get(index);
						if (c == null) {
							c = new PhysicalSDOContext();
							c.parent = parent_context;
							c.member_name = member_name;
							c.is_member_multi_valued = is_member_multi_valued;
							c.is_member_reference_recursive = is_member_reference_recursive;
							c.physical_data_container = pdc;
							c.mediator_utilities = child_mediator_utilities;
							v.set(index,c);
						}
						// distinguish prefs and crefs sdos from main member sdo
						if (type_name.equals(child_mediator_utilities.prefs_physical_sdo_property_name)) {
							// The row is sorted by its SDO type name: PREFS and CREFS rows go into
							// their own context fields and all others become the member row.
							c.pref_physical_sdo = child_physical_sdo;
						} else {
							if (type_name.equals(child_mediator_utilities.crefs_physical_sdo_property_name)) {
								c.cref_physical_sdo = child_physical_sdo;
							} else {
								c.physical_sdo = child_physical_sdo;
							}
						}
					}
				}
			}
		}
		// register
		parent_context.member_name_to_child_physical_SDO_context_list.put(member_name,v);
		return v;
	}

	/**
	 * Loads the parent's AREFS rows with the XPath key /T/AREFS[(T_ID=)] for table T and the
	 * default suffix, passing the parent's key, read as a string, through the substitution
	 * variable "REF" under a fixed access profile.
	 */
	public PhysicalDataContainer
	  lookupPhysicalDataContainerForAnonymousOrUnmanagedChildReferences(
	    DataObject parent_physical_sdo
	  ) throws AbstractApplicationException {
		// set up
		String ap = "IBM_All";
		String physical_sdo_key = getString(parent_physical_sdo, iTABLE_PRIMARY_KEY_NAME);
		List physical_sdo_identifiers_list = new Vector();
		physical_sdo_identifiers_list.add(physical_sdo_key);
		String table_name = getTableName();
		String xpath_key = new StringBuilder("/")
		  .append(table_name)
		  .append("/AREFS[(")
		  .append(table_name)
		  .append(iREFERENCE_COLUMN_SUFFIX)
		  .append("=)]")
		  .toString();
		// load pdc
		return loadPhysicalDataContainer(
		  xpath_key,
		  "REF",
		  ap,
		  physical_sdo_identifiers_list
		);
	}

	/**
	 * Returns one entry per AREFS row, in the same order, so that
	 * lookupChildPhysicalSDOContextsForAnonymousOrUnmanagedMember can pair them by position. A row
	 * without a child table gives null; any other loads its child by the stored reference under
	 * the access profile key for that table, using a fixed profile name when none is given. An
	 * empty or null input gives an empty list.
	 */
	public List lookupPhysicalDataContainersForAnonymousOrUnmanagedChildren(
	  List arefs,
	  String access_profile
	) throws AbstractApplicationException {
		List results = new Vector();
		if (arefs != null && arefs.size() > 0) {
			String ap = access_profile;
			if (ap == null) {
				ap = "IBM_All"; 
			}
			for (Iterator it = arefs.iterator(); it.hasNext();) {
				DataObject aref = (DataObject)it.next();
				// handle managed child
				String child_table_name = getString(aref,iCHILD_TABLE_NAME_COLUMN_NAME);
				// An unmanaged child is retrieved through its mediator, so a null entry keeps this
				// list aligned by position with the aref list.
				if (child_table_name == null || child_table_name.length() <= 0) {
					results.add(null);
				} else {
					// load managed child
					String child_ref = Long.toString(getLong(aref,iCHILD_REFERENCE_COLUMN_NAME));
					List physical_sdo_identifiers_list = new Vector();
					physical_sdo_identifiers_list.add(child_ref);
					// For child table T and the default suffix this builds /T[(T_ID=)], with T_ID
					// as the substitution variable carrying the reference.
					String xpath_key = new StringBuilder("/")
					  .append(child_table_name)
					  .append("[(")
					  .append(child_table_name)
					  .append(iREFERENCE_COLUMN_SUFFIX)
					  .append("=)]")
					  .toString();
					String access_profile_key = computeAccessProfileKey(child_table_name, access_profile);
					results.add(
					  loadPhysicalDataContainer(
					    xpath_key,
					    new StringBuilder(String.valueOf(child_table_name)).append(iREFERENCE_COLUMN_SUFFIX).toString(),
					    access_profile_key,
					    physical_sdo_identifiers_list
					  )
					);
				}
			}
			return results;
		}
		return results;
	}

	/**
	 * Loads the SCALARS rows of this parent with /T/SCALARS[(T_ID=)] for table T, passing the
	 * parent's key through "REF" under a fixed access profile; the parent row must have a non-null
	 * key.
	 */
	public PhysicalDataContainer lookupPhysicalDataContainerForChildrenHavingMultiValuedScalarTypes(
	  DataObject parent_physical_sdo
	) throws AbstractApplicationException {
		String ap = "IBM_All";
		Object physical_sdo_key = get(parent_physical_sdo,iTABLE_PRIMARY_KEY_NAME);
		List physical_sdo_identifiers_list = new Vector();
		physical_sdo_identifiers_list.add(physical_sdo_key.toString());
		String table_name = getTableName();
		String member_xpath_key = new StringBuilder("/")
		  .append(table_name)
		  .append("/SCALARS[(")
		  .append(table_name)
		  .append(iREFERENCE_COLUMN_SUFFIX)
		  .append("=)]")
		  .toString();
		return loadPhysicalDataContainer(member_xpath_key,"REF",ap,physical_sdo_identifiers_list);
	}

	/**
	 * Loads the rows of one child type for a parent. It returns null when the type name or
	 * namespace is null or empty, uses a fixed default profile when none is given, and requires a
	 * mediator registered for the child type. The parent's key must be non-null.
	 */
	public PhysicalDataContainer lookupPhysicalDataContainerForChildrenByLogicalType(
	  DataObject parent_physical_sdo,
	  String child_type_name,
	  String child_type_namespace,
	  String access_profile_name
	) throws AbstractApplicationException {
		if (child_type_name == null || child_type_name.length() <= 0) {
			return null;
		}
		if (child_type_namespace == null || child_type_namespace.length() <= 0) {
			return null;
		}
		String ap = access_profile_name;
		if (ap == null) {
			ap = "IBM_Update";
		}
		Object physical_sdo_key = get(parent_physical_sdo,iTABLE_PRIMARY_KEY_NAME);
		List physical_sdo_identifiers_list = new Vector();
		physical_sdo_identifiers_list.add(physical_sdo_key.toString());
		MediatorUtilities child_mediator_utilities = (MediatorUtilities)(mediator_library.findTypedMediator(child_type_name,child_type_namespace));
		String child_table_name = child_mediator_utilities.getTableName();
		// For parent table P and child table C this builds /P/C[(P_ID=)]; this method appends a
		// fixed _ID rather than iREFERENCE_COLUMN_SUFFIX.
		String member_xpath_key = new StringBuilder("/")
		  .append(getTableName())
		  .append("/")
		  .append(child_table_name)
		  .append("[(")
		  .append(getTableName())
		  .append("_ID=)]")
		  .toString();
		String member_access_profile = computeAccessProfileKey(child_table_name, ap);
		return loadPhysicalDataContainer(member_xpath_key,new StringBuilder(String.valueOf(getTableName())).append("_ID").toString(),member_access_profile,physical_sdo_identifiers_list);
	}

	/**
	 * Collects the logical keys of the given nouns as strings, skipping nouns without a key, and
	 * loads them in one query configured by the iLOAD_ fields.
	 */
	public PhysicalDataContainer initializePhysicalDataContainer(List nouns) throws DataMediatorException {
		List identifiers = new Vector();
		Iterator it = nouns.iterator();
		while (it.hasNext()) {
			Object key = getLogicalObjectKey(it.next());
			if (key != null) {
				identifiers.add(key.toString());
			}
		}
		return loadPhysicalDataContainer(iLOAD_XPATH_EXPRESSION,iLOAD_XPATH_VARIABLE,iLOAD_ACCESS_PROFILE,identifiers);
	}

    /**
     * Sends all values in one RelationalExpression on a single variable, so one query can fetch
     * many rows; an empty value list skips the query and returns an empty container.
     */
    public PhysicalDataContainer loadPhysicalDataContainer(String xpath_query, String substitution_variable, String access_profile, List substitution_values) throws DataMediatorException {
		long t1 = System.currentTimeMillis();
		PhysicalDataContainer pdc = null;
		if (!substitution_values.isEmpty()) {
			SelectionCriteria selection_criteria = new SelectionCriteria();
			selection_criteria.setXPathKey(xpath_query);
			selection_criteria.setAccessProfile(access_profile);
			selection_criteria.setXPathParameter(new RelationalExpression(substitution_variable, substitution_values));
			pdc = DataServiceFacade.getInstance(component_name).getPhysicalDataContainer(selection_criteria);
		} else {
			pdc = DataServiceFacade.getInstance(component_name).getEmptyPhysicalDataContainer();
		}
		long t2 = System.currentTimeMillis();
		// Both loaders add to the static count and the elapsed milliseconds, including the
		// no-query empty case.
		physical_data_container_loading_count += 1;
		physical_data_container_loading_time += (t2 - t1);
		return pdc;
    }

    /**
     * Binds each variable to the value at the same position, one value per variable, so the values
     * list must be at least as long as the variables list and hold strings.
     */
    public PhysicalDataContainer loadPhysicalDataContainer(String xpath_query, List substitution_variables, String access_profile, List substitution_values) throws DataMediatorException {
		long t1 = System.currentTimeMillis();
		SelectionCriteria selection_criteria = new SelectionCriteria();
		selection_criteria.setXPathKey(xpath_query);
		selection_criteria.setAccessProfile(access_profile);
		for (int i = 0; i < substitution_variables.size(); i++) {
			String var = (String)substitution_variables.get(i);
			String val = (String)substitution_values.get(i);
			Vector v = new Vector();
			v.add(val);
			selection_criteria.setXPathParameter(new RelationalExpression(var, v));
		}
		PhysicalDataContainer pdc = DataServiceFacade.getInstance(component_name).getPhysicalDataContainer(selection_criteria);
		long t2 = System.currentTimeMillis();
		physical_data_container_loading_count += 1;
		physical_data_container_loading_time += (t2 - t1);
		return pdc;
    }

    /**
     * Counters shared by all mediators for the number of container loads and their total time in
     * milliseconds.
     */
    protected static long physical_data_container_loading_count = 0;
    protected static long physical_data_container_loading_time = 0;

	/**
	 * Wraps every object in the container in a root context owned by this mediator and returns the
	 * row of the first one whose key matches the noun, or null.
	 */
	public DataObject findPhysicalEntity(Object noun, PhysicalDataContainer physical_data_container, String access_profile_name) throws DataMediatorException, AbstractApplicationException {
		if (noun == null || physical_data_container == null) { return null; }
		List physical_objects = physical_data_container.getPhysicalObjects();
		List physical_sdo_contexts = new Vector();
		Iterator it = null;
		if (physical_objects != null) {
			it = physical_objects.iterator();
		}
		while (it != null && it.hasNext()) {
			DataObject physical_sdo = (DataObject)it.next();
			PhysicalSDOContext physical_sdo_context = new PhysicalSDOContext();
			physical_sdo_context.physical_sdo = physical_sdo;
			physical_sdo_context.mediator_utilities = this;
			physical_sdo_context.physical_data_container = physical_data_container;
			physical_sdo_contexts.add(physical_sdo_context);
		}
		PhysicalSDOContext c = findPhysicalEntity(noun,physical_sdo_contexts,access_profile_name);
		if (c != null) {
			return c.physical_sdo;
		} else {
			return null;
		}
	}

	/**
	 * The first context, in list order, whose physical key equals the noun's logical key wins.
	 */
	public PhysicalSDOContext findPhysicalEntity(Object noun, List physical_sdo_contexts, String access_profile_name) throws DataMediatorException, AbstractApplicationException {
		if (noun == null || physical_sdo_contexts == null) { return null; }
		Iterator it = null;
		if (physical_sdo_contexts != null) {
			it = physical_sdo_contexts.iterator();
		}
		while (it != null && it.hasNext()) {
			PhysicalSDOContext physical_sdo_context = (PhysicalSDOContext)it.next();
			if (matches(noun,physical_sdo_context,access_profile_name)) {
				return physical_sdo_context;
			}
		}
		return null;
	}

	/**
	 * Same wrapping as the two-argument version, then the search continues below the matched row.
	 */
	public DataObject findPhysicalEntity(Object noun, Object noun_part, PhysicalDataContainer physical_data_container, String access_profile_name) throws DataMediatorException, AbstractApplicationException {
		if (noun == null || physical_data_container == null) { return null; }
		List physical_objects = physical_data_container.getPhysicalObjects();
		List physical_sdo_contexts = new Vector();
		Iterator it = null;
		if (physical_objects != null) {
			it = physical_objects.iterator();
		}
		while (it != null && it.hasNext()) {
			DataObject physical_sdo = (DataObject)it.next();
			PhysicalSDOContext physical_sdo_context = new PhysicalSDOContext();
			physical_sdo_context.physical_sdo = physical_sdo;
			physical_sdo_context.mediator_utilities = this;
			physical_sdo_context.physical_data_container = physical_data_container;
			physical_sdo_contexts.add(physical_sdo_context);
		}
		PhysicalSDOContext c = findPhysicalEntity(noun,noun_part,physical_sdo_contexts,access_profile_name);
		if (c != null) {
			return c.physical_sdo;
		} else {
			return null;
		}
	}

	/**
	 * Finds the root context whose key matches noun_part, then follows the containment property
	 * names computed from noun and noun_part down from it; it returns null unless both are
	 * DataObjects.
	 */
	public PhysicalSDOContext findPhysicalEntity(Object noun, Object noun_part, List physical_sdo_contexts, String access_profile_name) throws DataMediatorException, AbstractApplicationException {
		PhysicalSDOContext root_context = findPhysicalEntity(
		  noun_part,
		  physical_sdo_contexts,
		  access_profile_name
		);
		if (root_context == null) { return null; }
		if (!(noun instanceof DataObject)) {
			return null;
		}
		if (!(noun_part instanceof DataObject)) {
			return null;
		}
		List member_name_path = SDOUtilities.computeContainmentPropertyNames((DataObject)noun,(DataObject)noun_part);
		return lookupDescendantPhysicalSDOContext(
			root_context,
			member_name_path,
			access_profile_name
		);
	}

	/**
	 * Evaluates the first step of an XPath-like path against root_context: it loads the child
	 * contexts of the member named by the step, then applies the step's predicates and any
	 * subpath. It returns null when root_context lacks a row or mediator, or when the member has
	 * no values.
	 */
	public static List evaluatePath(PhysicalSDOContext root_context, PathElement path, String access_profile_name) throws AbstractApplicationException {

		if (root_context == null) {
			return null;
		}
		if (path == null) {
			return null;
		}

		// force lookup of member context

		if (root_context != null && root_context.physical_sdo != null && root_context.mediator_utilities != null) {

			boolean is_member_scalar_valued = root_context.mediator_utilities.isMemberScalarValued(path.getName());
			boolean is_member_any_valued = root_context.mediator_utilities.isMemberAnyValued(path.getName());

			// handle anonymous/unmanaged members
			if (is_member_any_valued) {
				lookupChildPhysicalSDOContextsForAnonymousOrUnmanagedMember(root_context,path.getName(),access_profile_name);
			}
			// handle scalar members
			if (is_member_scalar_valued) {
				lookupChildPhysicalSDOContextsForScalarMember(root_context,path.getName());
			}
			// handle typed members
			if (!is_member_scalar_valued && !is_member_any_valued) {
				lookupChildPhysicalSDOContextsForTypedMember(root_context,path.getName(),access_profile_name);
			}

			// The cached list is copied before filtering so predicates never alter the context
			// tree.
			List l = (List)root_context.member_name_to_child_physical_SDO_context_list.get(path.getName());
			if (l == null || l.size() <= 0) {
				return null;
			}

			List results = null;
			if (l != null && l.size() > 0) {
				results = new Vector();
				results.addAll(l);
				return evaluatePathPredicateListAndSubpathComponents(results,path,access_profile_name);
			} else {
				return null;
			}

		} else {

			return null;
		}
		
	}

	/**
	 * Predicates are applied in order, each narrowing the output of the one before. The subpath,
	 * when present, is then evaluated from every surviving context and all its results are joined
	 * in order. A step that removes every candidate yields null.
	 */
	public static List evaluatePathPredicateListAndSubpathComponents(
	  List candidates,
	  PathElement path,
	  String access_profile_name
	) throws AbstractApplicationException {
		// evaluate predicates in turn, each narrowing the previous results
		List results = new Vector();
		results.addAll(candidates);
		List predicates = path.getPredicates();
		Iterator it = null;
		if (predicates != null) {
			it = predicates.iterator();
		}
		while (it != null && it.hasNext()) {
			PathPredicate predicate = (PathPredicate)it.next();
			results = evaluatePathPredicate(results,predicate,access_profile_name);
		}
		// traverse to subpath
		if (path.getSubpath() == null) {
			// Without a subpath the filtered contexts are the result, possibly null when a
			// predicate matched nothing.
			return results;
		} else {
			if (results != null && results.size() > 0) {
				it = results.iterator();
				List l = new Vector();
				while (it.hasNext()) {
					PhysicalSDOContext c = (PhysicalSDOContext)it.next();
					List subpath_results = evaluatePath(c,path.getSubpath(),access_profile_name);
					if (subpath_results != null) {
						l.addAll(subpath_results);
					}
				}
				return l;
			} else {
				return null;
			}
		}
	}

	/**
	 * Filters candidates by one predicate, giving null when none pass. A bare numeric step selects
	 * by 1-based position, so [2] on three candidates returns the second and [5] returns null. A
	 * non-numeric bare step prints the parse error and falls through to evaluation per candidate
	 * with positions counted from 1.
	 */
	public static List evaluatePathPredicate(List candidates, PathPredicate predicate, String access_profile_name) throws AbstractApplicationException {
		if (candidates == null) { return null; }
		if (predicate == null) { return null; }

		List results = new Vector();

		// a bare number selects the candidate at that 1-based position

		if (predicate.getOperation() == PathPredicate.OPERATION_NONE) {
			PathRelationalExpression r = predicate.getPathRelationalExpression();
			if (r != null && r.getOperator() == null) {
				PathElement p = r.getPath();
				if (p != null && (p.getPredicates() == null || p.getPredicates().size() <= 0) && p.getSubpath() == null) {
					String s = p.getName();
					try {
						int i = Integer.parseInt(s);
						if (i < 1 || i > candidates.size()) {
							return null;
						}
						results.add(candidates.get(i - 1));
						return results;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		Iterator it = candidates.iterator();
		int i = 1;

		while (it != null && it.hasNext()) {
			PhysicalSDOContext candidate = (PhysicalSDOContext)it.next();
			if (evaluatePathPredicate(candidate,i,predicate,access_profile_name)) {
				results.add(candidate);
			}
			i++;
		}

		if (results.size() <= 0) {
			return null;
		} else {
			return results;
		}
	}

	/**
	 * Decides one candidate at a 1-based index. A plain path result passes when it is Boolean
	 * true, when an Integer or Long equals the index, or when a String parses to the index or to
	 * "true"; for example, "2" passes at index 2 but not at index 1. With an operator the
	 * expression yields a Boolean. OR stops at the first pass and AND at the first fail, so an
	 * empty OR is false and an empty AND is true.
	 */
	public static boolean evaluatePathPredicate(PhysicalSDOContext candidate, int index, PathPredicate predicate, String access_profile_name) throws AbstractApplicationException {
		if (candidate == null) { return false; }
		if (predicate == null) { return false; }

		// relational expression
		if (predicate.getOperation() == PathPredicate.OPERATION_NONE) {
			PathRelationalExpression r = predicate.getPathRelationalExpression();
			if (r == null) {
				return false;
			}
			Object evaluation = evaluatePathRelationalExpression(candidate,r,access_profile_name);
			if (r.getOperator() == null) {
				if (evaluation != null && (evaluation instanceof Boolean)) {
					return ((Boolean)evaluation).booleanValue();
				} else if (evaluation != null && (evaluation instanceof Integer) && ((Integer)evaluation).intValue() == index) {
					return true;
				} else if (evaluation != null && (evaluation instanceof Long) && ((Long)evaluation).longValue() == index) {
					return true;
				} else if (evaluation != null && (evaluation instanceof String)) {
					try {
						int k = Integer.parseInt((String)evaluation);
						if (k == index) {
							return true;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						return Boolean.parseBoolean((String)evaluation);
					} catch (Exception e) {
						e.printStackTrace();
						return false;
					}
				} else {
					return false;
				}
			} else {
				if (evaluation != null) {
					return ((Boolean)evaluation).booleanValue();	
				} else {
					return false;
				}
			}
		}

		// or
		if (predicate.getOperation() == PathPredicate.OPERATION_OR) {
			Iterator it = null;
			if (predicate.getPredicates() != null) {
				it = predicate.getPredicates().iterator();
			}
			while (it != null && it.hasNext()) {
				if (evaluatePathPredicate(candidate,index,(PathPredicate)it.next(),access_profile_name)) {
					return true;
				}
			}
			return false;
		}

		// and
		if (predicate.getOperation() == PathPredicate.OPERATION_AND) {
			Iterator it = null;
			if (predicate.getPredicates() != null) {
				it = predicate.getPredicates().iterator();
			}
			while (it != null && it.hasNext()) {
				if (!evaluatePathPredicate(candidate,index,(PathPredicate)it.next(),access_profile_name)) {
					return false;
				}
			}
			return true;
		}

		return false;
	}

	/**
	 * Evaluates the path from the candidate and resolves its first result to a scalar. With no
	 * operator it returns that scalar; a function operator tests the scalar's string form; any
	 * other operator compares the scalar with the literal parsed to its type. An empty path result
	 * gives false.
	 */
	public static Object evaluatePathRelationalExpression(PhysicalSDOContext root, PathRelationalExpression r, String access_profile_name) throws AbstractApplicationException {
		if (root == null) { return null; }
		if (r == null) { return null; }
		List l = evaluatePath(root,r.getPath(),access_profile_name);
		if (l != null && l.size() > 0) {
			Object operand = resolvePhysicalSDOContextToScalar((PhysicalSDOContext)l.get(0));
			if (r.getOperator() == null) {
				return operand;
			} else if (PathUtilities.isFunctionOperator(r.getOperator())) {
				// A null operand fails every function operator.
				if (operand == null) {
					return new Boolean(false);
				} else {
					String s = operand.toString();
					// The operand is the string form here, so the literal is returned unchanged as
					// a String.
					String value = (String)parseComparableValue(s,r.getValue()); 
					if (r.getOperator().equalsIgnoreCase("contains")) {
						return new Boolean(s.indexOf(value) >= 0);
					}
					if (r.getOperator().equalsIgnoreCase("starts-with")) {
						return new Boolean(s.startsWith(value));
					}
					if (r.getOperator().equalsIgnoreCase("ends-with")) {
						return new Boolean(s.endsWith(value));
					}
				}
			} else {
				// handle comparison operations
				int comparison = 0;
				boolean comparison_performed = false;
				// For example, an Integer operand 5 with "<" and literal "10" parses to Integer
				// 10; compareTo gives a negative number and the result is true.
				Object value = parseComparableValue(operand,r.getValue());
				if (operand instanceof Boolean && value instanceof Boolean) {
					comparison = -1;
					if (operand.equals(value)) {
						comparison = 0;
					}
					comparison_performed = true;
				}
				// A literal that fails to parse becomes null, compareTo then throws, the exception
				// is printed and caught, and the comparison is treated as not performed.
				if (operand instanceof Comparable) {
					Comparable c = (Comparable)operand;
					try {
						comparison = c.compareTo(value);
						comparison_performed = true;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// An operator not listed here, or a comparison that could not be made, falls
				// through to false.
				if (comparison_performed) {
					// evaluate comparison per operator
					if ("<".equals(r.getOperator())) {
						return new Boolean(comparison < 0);
					}
					if ("<=".equals(r.getOperator())) {
						return new Boolean(comparison <= 0);
					}
					if ("=".equals(r.getOperator())) {
						return new Boolean(comparison == 0);
					}
					if ("==".equals(r.getOperator())) {
						return new Boolean(comparison == 0);
					}
					if (">=".equals(r.getOperator())) {
						return new Boolean(comparison >= 0);
					}
					if (">".equals(r.getOperator())) {
						return new Boolean(comparison > 0);
					}
					if ("!=".equals(r.getOperator())) {
						return new Boolean(comparison != 0);
					}
				}
			}
			return new Boolean(false);
		} else {
			return false;
		}
	}

	/**
	 * Parses the literal into the same wrapper type as the reference object so that equals and
	 * compareTo work; an unsupported type or a parse failure gives null.
	 */
	public static Object parseComparableValue(Object reference_object, String s) {
		try {
			if (reference_object instanceof Boolean) {
				return Boolean.valueOf(s);
			}
			if (reference_object instanceof Byte) {
				return Byte.valueOf(s);
			}
			if (reference_object instanceof Character) {
				// Only the first character of the literal is used.
				return new Character(s.charAt(0));
			}
			if (reference_object instanceof Double) {
				return Double.valueOf(s);
			}
			if (reference_object instanceof Float) {
				return Float.valueOf(s);
			}
			if (reference_object instanceof Integer) {
				return Integer.valueOf(s);
			}
			if (reference_object instanceof Long) {
				return Long.valueOf(s);
			}
			if (reference_object instanceof Short) {
				return Short.valueOf(s);
			}
			if (reference_object instanceof String) {
				return s;
			}
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Turns a context into a comparable value. A primitive wrapper yields its "value" property, a
	 * non-scalar member yields null, a single-valued scalar yields the parent row's column, and a
	 * multi-valued scalar yields the value of the first entry with a physical row in the parent's
	 * list for that member.
	 */
	public static Object resolvePhysicalSDOContextToScalar(PhysicalSDOContext c) {
		if (c == null) { return null; }
		// handle wrapped scalars
		if (c.mediator_utilities != null && c.mediator_utilities.has_primitive_value) {
			Property physical_sdo_value_property = c.physical_sdo.getType().getProperty("value");
			return SDOConversionUtilities.getLogicalValueFromPhysicalSDOProperty(
			  c.mediator_utilities.primitive_type_name,
			  c.mediator_utilities.primitive_type_namespace,
			  c.physical_sdo,
			  physical_sdo_value_property
			);
		}
		if (!c.is_member_scalar_valued) { return null; }
		PhysicalSDOContext p = c.parent;
		if (p == null) { return null; }
		String member_type_name = p.mediator_utilities.getMemberTypeName(c.member_name);
		String member_type_namespace = p.mediator_utilities.getMemberTypeNamespace(c.member_name);
		if (c.is_member_multi_valued) {
		// multi valued
		    String member_physical_sdo_value_property_name = SDOConversionUtilities.getPhysicalSDOPropertyNameForXSDPrimitiveTypeName(member_type_name);
			// The parent's list for this member is scanned from its start rather than starting at
			// this context.
			List member_physical_sdo_context_list = (List)(p.member_name_to_child_physical_SDO_context_list.get(c.member_name));
			for (int j = 0; member_physical_sdo_context_list != null && j < member_physical_sdo_context_list.size(); j++) {
				PhysicalSDOContext member_physical_sdo_context = (PhysicalSDOContext)(member_physical_sdo_context_list.get(j));
				DataObject member_physical_sdo = member_physical_sdo_context.physical_sdo;
                if (member_physical_sdo != null) {
				    Property member_physical_sdo_value_property = member_physical_sdo.getType().getProperty(member_physical_sdo_value_property_name);
				    return SDOConversionUtilities.getLogicalValueFromPhysicalSDOProperty(
				      member_type_name,
					  member_type_namespace,
				      member_physical_sdo,
				      member_physical_sdo_value_property
				    );
                }
			}
			return null;
		} else {
            // single valued
            String member_physical_sdo_value_property_name = p.mediator_utilities.getPhysicalSDOPropertyNameForMember(c.member_name);
            // The single value is a column of the parent row, so the parent must have a physical
            // row.
            Property member_physical_sdo_value_property = p.physical_sdo.getType().getProperty(member_physical_sdo_value_property_name);
            return SDOConversionUtilities.getLogicalValueFromPhysicalSDOProperty(
              member_type_name,
			  member_type_namespace,
              p.physical_sdo,
              member_physical_sdo_value_property
            );
		}
	}

	/**
	 * Compares keys with equals, so both sides must have the same Java type: a Long 5 and an
	 * Integer 5 do not match.
	 */
	public boolean matches(Object noun, PhysicalSDOContext physical_sdo_context, String access_profile_name) throws AbstractApplicationException {
		if (noun == null || physical_sdo_context == null) { return false; }
		Object logical_key = getLogicalObjectKey(noun);
		if (logical_key == null) { return false; }
		Object physical_key = getPhysicalObjectKey(physical_sdo_context,access_profile_name);
		if (physical_key == null) { return false; }
		return logical_key.equals(physical_key);
	}

	/**
	 * Wraps a bare physical object in a root context owned by this mediator so the key-chain
	 * lookup can start from it.
	 */
	public boolean matches(Object noun, Object physical_object, String access_profile) throws AbstractApplicationException {
		PhysicalSDOContext physical_sdo_context = new PhysicalSDOContext();
		physical_sdo_context.physical_sdo = (DataObject)physical_object;
		physical_sdo_context.mediator_utilities = this;
		physical_sdo_context.physical_data_container = null;
		return matches(noun,physical_sdo_context,access_profile);
	}

	/**
	 * Returns the noun's key by following key_member_name: a scalar member's value is returned,
	 * and a complex member passes its value to the member's mediator. It returns null when there
	 * is no key member or the key member is multi-valued.
	 */
	public Object getLogicalObjectKey(Object noun) {
		if (noun == null) { return null; }
		if (key_member_name == null) { return null; }
		if (isMemberMultiValued(key_member_name)) { return null; }
		DataObject logical_sdo = (DataObject)noun;
		Type t = logical_sdo.getType();
		Property p = t.getProperty(key_member_name);
		// When the exact property name is missing, the formatted SDO property name is tried.
		if (p == null) {
			// allows for indeterminacy in foo versus Foo, etc.
			String formatted_property_name = SDOConversionUtilities.formatAsSDOPropertyName(key_member_name);
			p = t.getProperty(formatted_property_name);
		}
		if (isMemberScalarValued(key_member_name)) {
			return logical_sdo.get(p);
		} else {
			MediatorUtilities m = (MediatorUtilities)member_name_to_mediator_utilities_mapping.get(key_member_name);
			if (m != null) {
				return m.getLogicalObjectKey(logical_sdo.get(p));
			} else {
				return null;
			}
		}
	}

	/**
	 * Builds a logical SDO in which only the key member path is set, with a scalar key given its
	 * default value for its type. It returns null when there is no key member, the key member is
	 * multi-valued, or a complex key member has no mediator.
	 */
	public DataObject generateLogicalObjectKeyMask() {
		DataObject logical_sdo = createLogicalSDO();
		if (logical_sdo == null) { return null; }
		if (key_member_name == null) { return null; }
		if (isMemberMultiValued(key_member_name)) { return null; }
		if (isMemberScalarValued(key_member_name)) {
			Object value = SDOConversionUtilities.getDefaultLogicalValue(
			  getMemberTypeName(key_member_name),
			  getMemberTypeNamespace(key_member_name)
			);
			logical_sdo.set(key_member_name,value);
			return logical_sdo;
		} else {
			MediatorUtilities m = (MediatorUtilities)member_name_to_mediator_utilities_mapping.get(key_member_name);
			if (m != null) {
				DataObject value = m.generateLogicalObjectKeyMask();
				logical_sdo.set(key_member_name,value);
				return logical_sdo;
			} else {
				return null;
			}
		}
	}

	/**
	 * Wraps the object in a root context with the given container and reads its key through the
	 * key-member chain.
	 */
	public Object getPhysicalObjectKey(Object physical_object, PhysicalDataContainer physical_data_container, String access_profile_name) throws AbstractApplicationException {
		if (physical_object == null) { return null; }
		PhysicalSDOContext root_context = new PhysicalSDOContext();
		root_context.physical_sdo = (DataObject)physical_object;
		root_context.mediator_utilities = this;
		root_context.physical_data_container = physical_data_container;
		return getPhysicalObjectKey(root_context,access_profile_name);
	}

	/**
	 * Follows key_member_name from mediator to mediator to build a path, for example [K, V] when
	 * K's mediator has scalar key member V, and then descends along it. The key is the leaf's
	 * column on its parent row, and only a single-valued scalar leaf yields one.
	 */
	public static Object getPhysicalObjectKey(PhysicalSDOContext physical_sdo_context, String access_profile_name) throws AbstractApplicationException {
		if (physical_sdo_context == null) { return null; }
		// follow the chain of key members down to the scalar key
		List member_name_path = new Vector();
		MediatorUtilities m = physical_sdo_context.mediator_utilities;
		// The chain stops at a mediator without a key member, or at a member without a mediator.
		while (m != null && m.key_member_name != null) {
			member_name_path.add(m.key_member_name);
			m = m.getMediatorUtilitiesForMember(m.key_member_name);
		}
		PhysicalSDOContext leaf_context = lookupDescendantPhysicalSDOContext(
			physical_sdo_context,
			member_name_path,
			access_profile_name
		);
		if (leaf_context == null) { return null; }
		if (leaf_context.is_member_multi_valued || !leaf_context.is_member_scalar_valued) {
			return null;
		}
		if (leaf_context.parent == null) { return null; }
		if (leaf_context.parent.physical_sdo == null) { return null; }
		if (leaf_context.parent.mediator_utilities == null) { return null; }
		String member_physical_sdo_property_name = leaf_context.parent.mediator_utilities.getPhysicalSDOPropertyNameForMember(leaf_context.member_name);
		return leaf_context.parent.physical_sdo.get(member_physical_sdo_property_name);
	}

	/**
	 * Returns the first registered mediator whose physical property name matches ignoring case, in
	 * library order.
	 */
	public static MediatorUtilities lookupMediatorByPhysicalSDOPropertyName(String physical_sdo_property_name) {
		List l = mediator_library.getAllTypedMediators();
		if (l == null) { return null; }
		for (Iterator it = l.iterator(); it.hasNext(); ) {
			MediatorUtilities m = (MediatorUtilities)it.next();
			if (physical_sdo_property_name.equalsIgnoreCase(m.physical_sdo_property_name)) {
				return m;
			}
		}
		return null;
	}

	public static MediatorUtilities lookupMediator(String type_name, String type_namespace) {
			return (MediatorUtilities)(mediator_library.findTypedMediator(type_name,type_namespace));
	}

	/**
	 * Starts a save pass with an empty record of saved containers, so each container is saved at
	 * most once per pass.
	 */
	public static void savePhysicalSDOContext(PhysicalSDOContext c) {
		if (c == null) { return; }
		List saved_physical_data_containers = new Vector();
		savePhysicalSDOContext(c,saved_physical_data_containers);
	}

	/**
	 * The context's own container is saved first, then everything beneath it.
	 */
	public static void savePhysicalSDOContext(PhysicalSDOContext c, List saved_physical_data_containers) {
		if (c == null) { return; }
		// save this guy
		PhysicalDataContainer pdc = c.physical_data_container;
		if (pdc != null && !saved_physical_data_containers.contains(pdc)) {
			pdc.save();
			saved_physical_data_containers.add(pdc);
		}
		// save descendants
		saveChildPhysicalSDOContexts(c,saved_physical_data_containers);
	}

	/**
	 * Saves a context's AREFS and SCALARS containers, its own container only when it is
	 * any-valued, and every container cached per type name, and then recurses into every child
	 * context. A child's typed rows are saved through the parent's type cache, where
	 * createChildPhysicalSDOContextForTypedMember registers their container.
	 */
	public static void saveChildPhysicalSDOContexts(PhysicalSDOContext c, List saved_physical_data_containers) {
		PhysicalDataContainer pdc;
		// save anonymous children if any
		pdc = c.aref_physical_data_container;
		if (pdc != null && !saved_physical_data_containers.contains(pdc)) {
			pdc.save();
			saved_physical_data_containers.add(pdc);
		}
		// save multi-scalars if any
		pdc = c.child_scalars_physical_data_container;
		if (pdc != null && !saved_physical_data_containers.contains(pdc)) {
			pdc.save();
			saved_physical_data_containers.add(pdc);
		}
		// save any-children if any
		pdc = c.physical_data_container;
		if (c.is_member_any_valued && pdc != null && !saved_physical_data_containers.contains(pdc)) {
			pdc.save();
			saved_physical_data_containers.add(pdc);
		}
		// save typed children if any
		Iterator it = null;
		Collection coll = c.member_type_name_to_physical_data_container.values();
		if (coll != null) {
			it = coll.iterator();
		}
		while (it != null && it.hasNext()) {
			pdc = (PhysicalDataContainer)it.next();
			if (pdc != null && !saved_physical_data_containers.contains(pdc)) {
				pdc.save();
				saved_physical_data_containers.add(pdc);
			}
		}
		// go through other children
		it = c.member_name_to_child_physical_SDO_context_list.values().iterator();
		while (it != null && it.hasNext()) {
			List l = (List)it.next();
			Iterator child_contexts = null;
			if (l != null) {
				child_contexts = l.iterator();
			}
			while (child_contexts != null && child_contexts.hasNext()) {
				PhysicalSDOContext child_context = (PhysicalSDOContext)child_contexts.next();
				saveChildPhysicalSDOContexts(child_context,saved_physical_data_containers);
			}
		}
	}

	/**
	 * All the accessors below find the property by case-insensitive name, so a column name such as
	 * CELADON_TBLKEY matches a property celadon_tblkey; a null row or unknown name gives null, or
	 * 0 for primitives.
	 */
	public static Object get(DataObject physical_sdo, String property_or_column_name) {
		if (physical_sdo == null) { return null; }
		Property matching_property = lookupProperty(physical_sdo,property_or_column_name);
		if (matching_property == null) { return null; }
		return physical_sdo.get(matching_property);
	}

	public static String getString(DataObject physical_sdo, String property_or_column_name) {
		if (physical_sdo == null) { return null; }
		Property matching_property = lookupProperty(physical_sdo,property_or_column_name);
		if (matching_property == null) { return null; }
		return physical_sdo.getString(matching_property);
	}

	public static int getInt(DataObject physical_sdo, String property_or_column_name) {
		if (physical_sdo == null) { return 0; }
		Property matching_property = lookupProperty(physical_sdo,property_or_column_name);
		if (matching_property == null) { return 0; }
		return physical_sdo.getInt(matching_property);
	}

	/**
	 * Builds a new Integer from getInt on the matched property.
	 */
	public static Integer getIntegerObject(DataObject physical_sdo, String property_or_column_name) {
		if (physical_sdo == null) { return 0; }
		Property matching_property = lookupProperty(physical_sdo,property_or_column_name);
		if (matching_property == null) { return null; }
		return new Integer(physical_sdo.getInt(matching_property));
	}

	public static long getLong(DataObject physical_sdo, String property_or_column_name) {
		if (physical_sdo == null) { return 0; }
		Property matching_property = lookupProperty(physical_sdo,property_or_column_name);
		if (matching_property == null) { return 0; }
		return physical_sdo.getLong(matching_property);
	}

	/**
	 * Writes nothing when the row is null or has no property of that name.
	 */
	public static void set(DataObject physical_sdo, String property_or_column_name, Object value) {
		if (physical_sdo == null) { return; }
		Property matching_property = lookupProperty(physical_sdo,property_or_column_name);
		if (matching_property == null) { return; }
		physical_sdo.set(matching_property,value);
	}

	/**
	 * Scans the type's properties in declared order and returns the first whose name matches
	 * ignoring case.
	 */
	public static Property lookupProperty(DataObject physical_sdo, String property_or_column_name) {
		if (physical_sdo == null) { return null; }
		Type t = physical_sdo.getType();
		List l = t.getProperties();
		if (l == null) { return null; }
		Iterator it = l.iterator();
		while (it != null && it.hasNext()) {
			Property p = (Property)it.next();
			if (property_or_column_name.equalsIgnoreCase(p.getName())) {
				return p;
			}
		}
		return null;
	}

    /**
     * Lowercases the column name, for example CELADON_NAME becomes celadon_name.
     */
    public static String convertColumnNameToPhysicalSDOPropertyName(String column_name) {
        return column_name.toLowerCase();
    }

    /**
     * Concatenates prefix, table name, separator and profile, skipping null parts; for example,
     * prefix P_, table ORDERS, separator "." and profile Update give P_ORDERS.Update.
     */
    public String computeAccessProfileKey(String table_name, String access_profile_name) {
    	StringBuffer sb = new StringBuffer();
        if (iACCESS_PROFILE_KEY_PREFIX != null) { sb.append(iACCESS_PROFILE_KEY_PREFIX); }
        if (table_name != null) { sb.append(table_name); }
        if (iACCESS_PROFILE_KEY_SEPARATOR != null) { sb.append(iACCESS_PROFILE_KEY_SEPARATOR); }
        if (access_profile_name != null) { sb.append(access_profile_name); }
        return sb.toString();
    }

}
