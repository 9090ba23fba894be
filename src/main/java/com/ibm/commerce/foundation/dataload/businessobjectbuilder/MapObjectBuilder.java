/*
 * A builder driven record by record through execute. For each record it runs preProcess, wraps the
 * input in a DataLoadBusinessObject unless it already is one, and fills the data object from the
 * mapping list only when none is set. It then runs every mediator's execute on that same object in
 * list order, and finishes with postProcess. init and close walk the same mediator list, read from
 * the child configuration, to start and release the mediators. The configuration field is the one
 * state all steps share, so it must be set before init for any mediator or mapping to be found.
 */
package com.ibm.commerce.foundation.dataload.businessobjectbuilder;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.BusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.DataMappingProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.DataLoadBusinessObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Builds business objects from the maps (field name to value) a data reader reads: the data
 * object of each is a map of its data mappings (each mapping puts, under its xpath, the input
 * field its value names, or the value itself when its valueFrom is "Fixed"), empty when the
 * builder has no data mappings. Each business object is handed to the builder's mediators in
 * their order. Subclasses hook in before and after each object and at the end.
 */
public class MapObjectBuilder implements BusinessObjectBuilder {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = MapObjectBuilder.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(MapObjectBuilder.class);

	/**
	 * Key in the configuration's properties map under which the list of DataMappingProperties is
	 * kept; buildDataObject casts the value to List.
	 */
	private static final String PROPERTY_DATA_MAPPING_LIST = "DL_BUSINESS_OBJECT_DATA_MAPPING_LIST"; //$NON-NLS-1$

	/**
	 * Key in the child configuration map whose value is the mediator list; init, execute and close
	 * cast every element to BusinessObjectMediator.
	 */
	private static final String MEDIATORS = "BusinessObjectMediator"; //$NON-NLS-1$

	/**
	 * Matched ignoring case, so a valueFrom of fixed or FIXED also takes the mapping's value
	 * literally instead of reading an input field.
	 */
	private static final String VALUE_FROM_FIXED = "Fixed"; //$NON-NLS-1$

	private ConfigProperties iConfigProperties = null;

	public ConfigProperties getConfigProperties() {
		return iConfigProperties;
	}

	public void setConfigProperties(ConfigProperties aConfigProperties) {
		iConfigProperties = aConfigProperties;
	}

	/**
	 * @return the mediators of the builder, in their order
	 */
	protected List getBusinessObjectMediators() {
		// With no configuration, or no mediators under the key, a fresh empty list is returned, so
		// init, execute and close run no mediators instead of failing on null.
		List mediators = iConfigProperties == null ? null : (List) iConfigProperties.getChildConfigPropertiesMap().get(
				MEDIATORS);
		return mediators == null ? new ArrayList() : mediators;
	}

	public void init() throws DataLoadException {
		final String METHODNAME = "init"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Mediators start in list order; an exception from one ends the loop, so the later
		// mediators are not initialised.
		for (Iterator it = getBusinessObjectMediators().iterator(); it.hasNext();) {
			((BusinessObjectMediator) it.next()).init();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Called before the business object of an input is built.
	 */
	public void preProcess(Object aInputData) throws DataLoadException {
	}

	public Object execute(Object aInputData) throws DataLoadException {
		final String METHODNAME = "execute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		preProcess(aInputData);
		// An input that is already a business object is used as it is, so a data object set on it
		// earlier is kept; any other input is wrapped as its input data.
		DataLoadBusinessObject businessObject = aInputData instanceof DataLoadBusinessObject ? (DataLoadBusinessObject) aInputData
				: new DataLoadBusinessObject(aInputData);
		// Mappings are applied only when no data object is set yet, so a data object already in
		// place is never overwritten.
		if (businessObject.getDataObject() == null) {
			businessObject.setDataObject(buildDataObject(businessObject.getInputData()));
		}
		// Every mediator gets the same business object instance, so each one sees whatever the
		// mediators before it in the list changed on it.
		for (Iterator it = getBusinessObjectMediators().iterator(); it.hasNext();) {
			((BusinessObjectMediator) it.next()).execute(businessObject);
		}
		// postProcess receives the business object, not the raw input that preProcess received.
		postProcess(businessObject);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return businessObject;
	}

	/**
	 * Called after the mediators processed a business object.
	 */
	public void postProcess(Object aDataObject) throws DataLoadException {
	}

	/**
	 * Does nothing here; this class gives its mediators no end-of-load call.
	 */
	public void endProcess() throws DataLoadException {
	}

	public void close() throws DataLoadException {
		final String METHODNAME = "close"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		for (Iterator it = getBusinessObjectMediators().iterator(); it.hasNext();) {
			((BusinessObjectMediator) it.next()).close();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @return the data object of the input: its data mappings applied, empty without mappings
	 */
	protected Object buildDataObject(Object aInputData) {
		// The LinkedHashMap keeps the xpaths in mapping order; a later mapping with the same xpath
		// replaces the earlier value under that key.
		Map dataObject = new LinkedHashMap();
		List mappings = iConfigProperties == null ? null : (List) iConfigProperties.getPropertiesMap().get(
				PROPERTY_DATA_MAPPING_LIST);
		if (mappings == null) {
			return dataObject;
		}
		// A non-map input is treated as having no fields, so every mapping that is not fixed
		// yields null instead of failing.
		Map input = aInputData instanceof Map ? (Map) aInputData : new LinkedHashMap();
		for (Iterator it = mappings.iterator(); it.hasNext();) {
			DataMappingProperties mapping = (DataMappingProperties) it.next();
			// For example, a mapping with valueFrom Fixed and value 1 stores 1 under its xpath. A
			// mapping with any other valueFrom and value Name stores whatever the input map holds
			// under Name, or null when that key is absent.
			Object value = VALUE_FROM_FIXED.equalsIgnoreCase(mapping.getValueFrom()) ? mapping.getValue() : input
					.get(mapping.getValue());
			// A value equal to the mapping's empty marker becomes an empty string. For example,
			// with empty set to X, an input value X is stored as an empty string, while a missing
			// field stays null.
			if (value != null && mapping.getEmpty() != null && mapping.getEmpty().equals(value)) {
				value = ""; //$NON-NLS-1$
			}
			dataObject.put(mapping.getXPath(), value);
		}
		return dataObject;
	}
}
