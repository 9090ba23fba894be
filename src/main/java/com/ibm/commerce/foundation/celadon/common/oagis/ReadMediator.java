package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.sdo.SDOInternalHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Read mediator that fills a logical SDO from a physical SDO by delegating to MediatorUtilities.
 * Each buildNoun call gets its own PhysicalSDOContext, but the utilities object is shared.
 */
public class ReadMediator extends AbstractReadBusinessObjectMediatorImpl {

	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper.getLogger(ReadMediator.class);

	protected MediatorUtilities mediator_utilities;
	
	/**
	 * Seed mappings from logical type to read mediator. buildNoun copies these into each context,
	 * so mappings found during one build go into the context and never back into this map.
	 */
	protected Map<Class,ReadMediator> read_mediator_mapping = new HashMap<Class,ReadMediator>();
	
	@Override
	public Object createNounType() throws AbstractApplicationException {
		return null;
	}
	
	/**
	 * Grows with every buildNoun call on this instance and is never reset here. It is not
	 * synchronized.
	 */
	long cumulative_build_noun_time = 0;
	@Override
	public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType) throws AbstractApplicationException {
		final String METHODNAME = "buildNoun";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(getClass().getName(), METHODNAME, new Object[]{aLogicalEntityType,aPhysicalEntityType});
		}
		DataObject logical_sdo = (DataObject)aLogicalEntityType;
		DataObject physical_sdo = (DataObject)aPhysicalEntityType;
		
		// set up a PhysicalSDOContext object to hold all physical data
		// container, physical mediators, and other state information
		// specific to the physical SDO being processed
		PhysicalSDOContext physical_sdo_context = new PhysicalSDOContext();
		physical_sdo_context.physical_sdo = physical_sdo;
		
		// no cache, re-use the same mediator_utilities object.
		physical_sdo_context.mediator_utilities = mediator_utilities;
		
		// set up the physical DataContainer to use.
		physical_sdo_context.physical_data_container = getPhysicalDataContainer();
		
		// set up the mapping of LogicalSDO interfaces to ReadMediator object to
		// use for that type. Initialize this with the mappings from this class,
		// and add any new mappings that are found as we process the physical data
		// objects
		physical_sdo_context.read_mediator_mapping.putAll(read_mediator_mapping);

		String access_profile_name = getSelectionCriteria().getAccessProfile();
		long t1 = System.currentTimeMillis();
		// These are static counters, so they are reset for every instance. Builds that overlap on
		// other threads see each other's resets and counts.
		MediatorUtilities.physical_data_container_loading_count = 0L;
		MediatorUtilities.physical_data_container_loading_time = 0L;

		// Null is passed for the documentID noun part, so population starts at the noun root.
		mediator_utilities.populateNoun(
				logical_sdo,
				null /* no documentID noun_part */,
				physical_sdo_context,
				access_profile_name);

		long t2 = System.currentTimeMillis();
		cumulative_build_noun_time += (t2-t1);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(getClass().getName(), METHODNAME);
 		}
	}
	
	/**
	 * Fills the logical object's UserData property from the attribute mapping. If the type has no
	 * UserData property, or the property cannot be set, it returns quietly and the exit trace is
	 * skipped.
	 */
	public void buildUserData(DataObject aLogicalEntityType, DataObject aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "buildUserData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(getClass().getName(), METHODNAME, new Object[]{aLogicalEntityType,aPhysicalEntity});
 		}

		Property p;
		try {
			p = aLogicalEntityType.getType().getProperty("UserData");
		} catch (Exception e) {
			// most likely reason for failure to get property is that
			// this object doesn't have a property called UserData.
			// ignore.
			return;
		}
		if (p == null) return;
		
		Map attributes = new HashMap();
		populateNameValuePairType(
				attributes,
				aLogicalEntityType,
				aPhysicalEntity);
		// An empty mapping result leaves UserData untouched rather than setting an empty one.
		if (!attributes.isEmpty()) {
			UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
			try {
				// UserData is attached before it is filled, so a partly filled map stays on the
				// object if a later put throws.
				aLogicalEntityType.set(p,userData);
			} catch (Exception e) {
				// most likely reason for failure to create the property
				// is that the property and/or the namespace that defines
				// its data type isn't defined.
				// ignore.
				return;
			}
			for(Iterator anIter = attributes.entrySet().iterator(); anIter.hasNext();){
				Map.Entry anEntry = (Map.Entry)anIter.next();
				// Entries with a null key or null value are dropped. Other keys and values are
				// stored as their toString() forms.
				if ((anEntry.getKey() != null) && (anEntry.getValue() != null)) {
					userData.getUserDataField().put(
							anEntry.getKey().toString(),
							anEntry.getValue().toString());
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(getClass().getName(), METHODNAME);
 		}
	}

	/**
	 * Same as buildUserData, but the attributes come from the noun-part attribute mapping.
	 */
	public void buildNounPartUserData(DataObject aLogicalEntityType, DataObject aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "buildNounPartUserData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(getClass().getName(), METHODNAME, new Object[]{aLogicalEntityType,aPhysicalEntity});
 		}

		Property p;
		try {
			p = aLogicalEntityType.getType().getProperty("UserData");
		} catch (Exception e) {
			// most likely reason for failure to get property is that
			// this object doesn't have a property called UserData.
			// ignore.
			return;
		}
		if (p == null) return;
		
		Map attributes = new HashMap();
		populateNounPartNameValuePairType(
				attributes,
				aLogicalEntityType,
				aPhysicalEntity);
		if (!attributes.isEmpty()) {
			UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
			try {
				aLogicalEntityType.set(p,userData);
			} catch (Exception e) {
				// most likely reason for failure to create the property
				// is that the property and/or the namespace that defines
				// its data type isn't defined.
				// ignore.
				return;
			}
			for(Iterator anIter = attributes.entrySet().iterator(); anIter.hasNext();){
				Map.Entry anEntry = (Map.Entry)anIter.next();
				if ((anEntry.getKey() != null) && (anEntry.getValue() != null)) {
					userData.getUserDataField().put(
							anEntry.getKey().toString(),
							anEntry.getValue().toString());
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(getClass().getName(), METHODNAME);
 		}
	}

	/**
	 * Adds name-value pairs from the noun-part mapping to attributes. With no mapping configured,
	 * attributes is left unchanged.
	 */
	protected void populateNounPartNameValuePairType(
			Map attributes,
			Object aLogicalObject,
			Object aPhysicalObject
	) throws AbstractApplicationException {
		// The trace name differs from the method name, so traces show it as
		// populateNameValuePairType.
		final String METHODNAME = "populateNameValuePairType";
		if (LoggingHelper
				.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(
							getClass().getName(),
							METHODNAME,
							new Object[] {
									SDOInternalHelper
											.className(aLogicalObject),
									aPhysicalObject });
		}
		BusinessObjectAttributeMappingConfig attribCofig = getBusinessObjectMediatorConfig()
				.getNounPartAttributeMapping(aLogicalObject, aPhysicalObject);
		if (attribCofig != null) {
			try {
				buildNameValuePairType(attributes, aPhysicalObject,
						attribCofig);
			} catch (AbstractApplicationException e) {
				// Application and runtime exceptions pass through unchanged. Only other checked
				// exceptions are wrapped as CWXFD3122E.
				throw e;
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new BusinessObjectMediatorException(
						"CWXFD3122E",
						new Object[] {
								aLogicalObject,
								aPhysicalObject,
								attributes },
						getClass().getName(), METHODNAME, e);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(getClass().getName(), METHODNAME);
		}
	}

}
