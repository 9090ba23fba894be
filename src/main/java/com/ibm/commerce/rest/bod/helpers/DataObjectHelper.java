/*
 * Converts a service data object and the data objects nested in it into linked maps for rendering.
 * createIntermediary is the only entry point. It delegates to the recursive toMap and then adds
 * the resource name. toMap walks the instance properties and chooses an entry for each one. A data
 * object becomes a map, a many-valued property becomes a list, and any other value is kept as it
 * is.
 */
package com.ibm.commerce.rest.bod.helpers;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Turns the data areas of the business object documents into the intermediary maps that the
 * REST response providers render.
 */
public final class DataObjectHelper {

	static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = DataObjectHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(DataObjectHelper.class);

	/**
	 * Key of the name of the resource in an intermediary map.
	 */
	public static final String RESOURCE_NAME = "resourceName"; //$NON-NLS-1$

	/**
	 * Every member is static; the private constructor keeps the class from being instantiated.
	 */
	private DataObjectHelper() {
	}

	/**
	 * Builds the intermediary map of a data area: each set property by its name, a data object as
	 * a map and a many-valued property as a list, and the name of the resource under
	 * {@link #RESOURCE_NAME}.
	 *
	 * @param dataArea
	 *            the data area, may be null
	 * @param resourceName
	 *            the name of the resource
	 * @param urlParamGrpName
	 *            the URL parameter group of the resource
	 * @param includeUnset
	 *            whether the single-valued properties that are not set are included, as null
	 * @return the map
	 */
	public static Map<String, Object> createIntermediary(DataObject dataArea, String resourceName,
			String urlParamGrpName, boolean includeUnset) {
		final String METHODNAME = "createIntermediary(DataObject, String, String, boolean)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { resourceName, urlParamGrpName });
		}
		// A null data area gives an empty map here, so the result then holds only the resource
		// name.
		Map<String, Object> result = toMap(dataArea, includeUnset);
		// This is put after the properties, so a property that is itself named resourceName is
		// replaced by the resource name.
		result.put(RESOURCE_NAME, resourceName);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	private static Map<String, Object> toMap(DataObject dataObject, boolean includeUnset) {
		// The linked map keeps the keys in the order of the instance properties.
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		if (dataObject == null) {
			return result;
		}
		for (Iterator it = dataObject.getInstanceProperties().iterator(); it.hasNext();) {
			Property property = (Property) it.next();
			// Unset properties are skipped. With includeUnset, a single-valued one still appears
			// with a null value, but an unset many-valued property never appears.
			if (!dataObject.isSet(property)) {
				if (includeUnset && !property.isMany()) {
					result.put(property.getName(), null);
				}
				continue;
			}
			Object value = dataObject.get(property);
			if (property.isMany()) {
				List<Object> list = new ArrayList<Object>();
				// Each element that is a data object is converted recursively with the same
				// includeUnset flag. Any other element goes into the list unchanged.
				for (Iterator values = ((List) value).iterator(); values.hasNext();) {
					Object element = values.next();
					list.add(element instanceof DataObject ? toMap((DataObject) element, includeUnset) : element);
				}
				result.put(property.getName(), list);
			} else {
				// A nested data object becomes a nested map by the same recursion.
				result.put(property.getName(), value instanceof DataObject ? toMap((DataObject) value, includeUnset) : value);
			}
		}
		return result;
	}
}
