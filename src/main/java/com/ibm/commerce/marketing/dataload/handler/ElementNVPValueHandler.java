/*
 * Replaces numeric IDs in marketing element name-value data with encoded identifiers during data
 * load. The result names attributes, categories and catalog entries instead of giving their keys.
 * resolveValue reads from the data map which column is being resolved, then looks up the element's
 * filterType or filterName in DMELEMENTNVP through getElementValue. It then runs the matching
 * catalog query and wraps the result with encodeValue plus a suffix. Each prepared statement is
 * created on first use, reused by later calls, and released by close, while keys other than the
 * filter name and value go to the parent handler.
 */
package com.ibm.commerce.marketing.dataload.handler;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ResolveValueBasedOnSQLHandler;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class ElementNVPValueHandler extends ResolveValueBasedOnSQLHandler {

    /**
     * Provides copyright statement.
     */
    private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = ElementNVPValueHandler.class
	    .getName();
    private static final Logger LOGGER = LoggingHelper
	    .getLogger(ElementNVPValueHandler.class);

    // ****
    // Parameters used to define behavior
    // ****
    private static final String PARAMETER_NAME_SQL_BASED_ON_KEY = "sqlBasedOnKey";
    private static final String PARAMETER_NAME_FILTER_NAME = "filterName";
    private static final String PARAMETER_NAME_FILTER_VALUE = "filterValue";
    private static final String PARAMETER_NAME_FILTER_TYPE = "filterType";
    private static final String FILTER_TYPE_ATTRIBUTE = "attributeType";
    private static final String FILTER_TYPE_FACETABLE_ATTRIBUTE = "facetableAttributeType";

    private static final String COLUMN_DMELEMENT_ID = "DMELEMENT_ID";

    private static final String FILTER_NAME_PARENT_CATGROUP_ID_SEARCH = "parentCatgroup_id_search";
    private static final String FILTER_NAME_CATEGORY_ID = "categoryId";
    private static final String FILTER_NAME_CATENTRY_ID = "catEntryId";

    private static final String SELECT_ATTR = "SELECT IDENTIFIER FROM ATTR WHERE ATTR_ID = ?";
    private static final String SELECT_ATTRVAL = "SELECT ATTR.IDENTIFIER, ATTRVAL.IDENTIFIER FROM ATTR, ATTRVAL WHERE ATTRVAL_ID = ? AND ATTR.ATTR_ID = ATTRVAL.ATTR_ID";
    private static final String SELECT_CATALOG = "SELECT IDENTIFIER FROM CATALOG WHERE CATALOG_ID = ?";
    private static final String SELECT_CATGROUP = "SELECT IDENTIFIER FROM CATGROUP WHERE CATGROUP_ID = ?";
    private static final String SELECT_CATENTRY = "SELECT PARTNUMBER FROM CATENTRY WHERE CATENTRY_ID = ?";
    private static final String SELECT_DMELEMENTNVP_VALUE = "SELECT VALUE FROM DMELEMENTNVP WHERE DMELEMENT_ID = ? AND NAME = ?";

    private static final String UNDER_SCORE = "_";
    private static final String VALUE_PREFIX = "{";
    private static final String VALUE_SUFFIX = "}";

    /**
     * These prepared statements stay null until the branch that needs them first runs, and close
     * releases only the ones that were created.
     */
    private DBPreparedStatement iSelectAttrPS = null;
    private DBPreparedStatement iSelectAttrValPS = null;
    private DBPreparedStatement iSelectCatalogPS = null;
    private DBPreparedStatement iSelectCatgroupPS = null;
    private DBPreparedStatement iSelectCatentryPS = null;
    private DBPreparedStatement iSelectElementNVPPS = null;

    public ElementNVPValueHandler() {
	super();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.foundation.dataload.config.ResolveValueBasedOnSQLHandler
     * #resolveValue(java.lang.String, java.util.Map, java.lang.Object)
     */
    @Override
    public String resolveValue(String inputValue,
	    Map<String, String> parameterMap, Object dataObject)
	    throws DataLoadException {

	final String METHODNAME = "resolveValue";

	if (LoggingHelper.isTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { inputValue,
		    parameterMap, dataObject });
	}

	String identifier = inputValue;
	// The sqlBasedOnKey parameter names a data map entry, and that entry's value tells which
	// column is being resolved: "filterName", "filterValue" or something else.
	String key = parameterMap.get(PARAMETER_NAME_SQL_BASED_ON_KEY);

	// When the data object is not a map, or the map has no entry for that key, nothing is looked
	// up and inputValue is returned as is.
	if (dataObject instanceof Map) {

	    Map dataMap = (Map) dataObject;
	    String keyValue = (String) dataMap.get(key);

	    if (keyValue != null) {
		if (keyValue.equals(PARAMETER_NAME_FILTER_NAME)) {

		    // A null input in the filter name column is returned unchanged without any database
		    // query.
		    if (inputValue != null) {
			String dmelementId = (String) dataMap.get(COLUMN_DMELEMENT_ID);
			String filterType = getElementValue(dmelementId,
				PARAMETER_NAME_FILTER_TYPE);
			if (filterType != null
				&& (filterType
					.equalsIgnoreCase(FILTER_TYPE_ATTRIBUTE) || filterType
					.equalsIgnoreCase(FILTER_TYPE_FACETABLE_ATTRIBUTE))) {

			    long attrId = 0;
			    try {
				// Zero, negative and non-numeric inputs all leave attrId at 0, so the lookup below
				// is skipped.
				attrId = Long.parseLong(inputValue);
			    } catch (NumberFormatException nfe) {
				// If the inputValue cannot be converted to a
				// long, no more operations are performed on it.
				attrId = 0;
			    }

			    if (attrId > 0) {

				if (iSelectAttrPS == null) {
				    iSelectAttrPS = new DBPreparedStatement(
					    SELECT_ATTR);
				}
				List<String> paramList = new ArrayList<String>();
				paramList.add(inputValue);
				String resolvedValue = getValue(iSelectAttrPS,
					paramList, null);
				if (resolvedValue != null) {
				    // For example, an ATTR row with identifier "Color" turns input "10001" into
				    // "{Color}", with no suffix added in this column.
				    identifier = encodeValue(resolvedValue);
				} else {
				    identifier = inputValue;
				}
				// If no value can be resolved, the original
				// value is kept. getValue returns null if no
				// row has been resolved through the SQL.
			    } else {
				identifier = inputValue;
			    }
			}
		    }

		} else if (keyValue.equals(PARAMETER_NAME_FILTER_VALUE)) {

		    String dmelementId = (String) dataMap.get(COLUMN_DMELEMENT_ID);
		    String filterType = getElementValue(dmelementId,
			    PARAMETER_NAME_FILTER_TYPE);
		    if (filterType != null
			    && (filterType
				    .equalsIgnoreCase(FILTER_TYPE_ATTRIBUTE) || filterType
				    .equalsIgnoreCase(FILTER_TYPE_FACETABLE_ATTRIBUTE))) {

			long attrValId = 0;
			try {
			    // A null inputValue also ends up here, because Long.parseLong throws
			    // NumberFormatException for null.
			    attrValId = Long.parseLong(inputValue);
			} catch (NumberFormatException nfe) {
			    // If the inputValue cannot be converted to a long,
			    // no more operations are performed on it.
			    attrValId = 0;
			}

			if (attrValId > 0) {

			    if (iSelectAttrValPS == null) {
				iSelectAttrValPS = new DBPreparedStatement(
					SELECT_ATTRVAL);
			    }
			    List<String> paramList = new ArrayList<String>();
			    paramList.add(inputValue);
			    String resolvedValue = getValue(iSelectAttrValPS,
				    paramList, null);
			    if (resolvedValue != null) {
				// Unlike the filter name column, the value column appends "attributeType" after
				// the encoded identifier, and it does so for the facetable type too.
				identifier = encodeValue(resolvedValue)
					+ FILTER_TYPE_ATTRIBUTE;
			    }
			    // If no value can be resolved, the identifier
			    // stays unchanged. getValue returns null if no
			    // row is resolved through the SQL call.
			}
		    } else {
			// Elements whose filterType is missing or not an attribute type are resolved by their
			// filterName instead, and a filterName matching none of the three names leaves the
			// input unchanged.
			String filterName = getElementValue(dmelementId,
				PARAMETER_NAME_FILTER_NAME);
			if (filterName != null) {

			    if (filterName
				    .equalsIgnoreCase(FILTER_NAME_PARENT_CATGROUP_ID_SEARCH)) {

				// The input must have the form catalogId_catgroupId, so a missing underscore (-1)
				// or a leading one (0) skips the lookup.
				int index = inputValue == null ? -1 : inputValue.indexOf(UNDER_SCORE);
				if (index > 0) {

				    boolean exception = false;
				    String catalogId = inputValue.substring(0,
					    index);
				    // Everything after the first underscore becomes the group ID, so "1_2_3" gives
				    // "2_3", which then fails the number check below.
				    String catgroupId = inputValue
					    .substring(index + 1);
				    try {
					Long.parseLong(catalogId);
					Long.parseLong(catgroupId);
				    } catch (NumberFormatException nfe) {
					// If either value cannot be converted,
					// not constructing a valid value. So
					// no identifier is resolved.
					exception = true;
				    }
				    if (!exception) {

					// Both catalogId and catgroupId are
					// numbers.
					if (iSelectCatalogPS == null) {
					    iSelectCatalogPS = new DBPreparedStatement(
						    SELECT_CATALOG);
					}
					List<String> paramList = new ArrayList<String>();
					paramList.add(catalogId);
					String catalogIdentifier = getValue(
						iSelectCatalogPS, paramList,
						null);

					if (iSelectCatgroupPS == null) {
					    iSelectCatgroupPS = new DBPreparedStatement(
						    SELECT_CATGROUP);
					}
					paramList = new ArrayList<String>();
					paramList.add(catgroupId);
					String catgroupIdentifier = getValue(
						iSelectCatgroupPS, paramList,
						null);
					// If either lookup finds no row, the original
					// input is kept.
					if (catalogIdentifier != null
						&& catgroupIdentifier != null) {
					    // For example, "10001_10002" with catalog "Master" and group "Shoes"
					    // becomes "{Master}_{Shoes}parentCatgroup_id_search".
					    identifier = encodeValue(catalogIdentifier)
						    + UNDER_SCORE
						    + encodeValue(catgroupIdentifier)
						    + FILTER_NAME_PARENT_CATGROUP_ID_SEARCH;
					}
				    }
				}

			    } else if (filterName
				    .equalsIgnoreCase(FILTER_NAME_CATEGORY_ID)) {

				// This statement is shared with the parent group branch, so whichever branch runs
				// first creates it.
				if (iSelectCatgroupPS == null) {
				    iSelectCatgroupPS = new DBPreparedStatement(
					    SELECT_CATGROUP);
				}
				List<String> paramList = new ArrayList<String>();
				// Unlike the other branches, this one sends the input to the query without a
				// numeric check.
				paramList.add(inputValue);
				String catgroupIdentifier = getValue(
					iSelectCatgroupPS, paramList, null);
				// As in the attribute branches, a missing row keeps the original
				// input.
				if (catgroupIdentifier != null) {
				    identifier = encodeValue(catgroupIdentifier)
					    + FILTER_NAME_CATEGORY_ID;
				}

			    } else if (filterName
				    .equalsIgnoreCase(FILTER_NAME_CATENTRY_ID)) {

				if (iSelectCatentryPS == null) {
				    iSelectCatentryPS = new DBPreparedStatement(
					    SELECT_CATENTRY);
				}
				List<String> paramList = new ArrayList<String>();
				paramList.add(inputValue);
				String partnumber = getValue(iSelectCatentryPS,
					paramList, null);
				if (partnumber != null) {
				    // The catalog entry is resolved to its part number, so a part number "ABC-123"
				    // gives "{ABC-123}catEntryId".
				    identifier = encodeValue(partnumber)
					    + FILTER_NAME_CATENTRY_ID;
				}
			    }
			}
		    }

		} else {
		    // Any other column is resolved by the parent class with the same arguments.
		    identifier = super.resolveValue(inputValue, parameterMap,
			    dataObject);
		}
	    }
	}

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME, identifier);
	}

	return identifier;
    }

    /**
     * Wraps a URL-encoded value in braces, so "Men Shoes" becomes "{Men+Shoes}". UTF-8 is a
     * charset every Java platform must support, so the fallback that returns the raw value without
     * braces is not reached in practice.
     */
    protected String encodeValue(String value) {
	String encodedValeu = value;
	try {
	    encodedValeu = VALUE_PREFIX
		    + URLEncoder.encode(value, "UTF-8")
		    + VALUE_SUFFIX;
	} catch (UnsupportedEncodingException e) {
	    encodedValeu = value;
	}
	return encodedValeu;
    }

    /**
     * Returns the VALUE of the DMELEMENTNVP row for the given element ID and name, and
     * resolveValue calls it with the name filterType or filterName.
     */
    private String getElementValue(String elementId, String elementName)
	    throws DataLoadException {

	final String METHODNAME = "getElementValue";

	if (LoggingHelper.isTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { elementId,
		    elementName });
	}

	String filterType = null;

	if (iSelectElementNVPPS == null) {
	    iSelectElementNVPPS = new DBPreparedStatement(
		    SELECT_DMELEMENTNVP_VALUE);
	}

	List<String> paramList = new ArrayList<String>();
	// Parameters are added in the order of the query placeholders: element ID first, then name.
	paramList.add(elementId);
	paramList.add(elementName);
	filterType = getValue(iSelectElementNVPPS, paramList, null);

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME, filterType);
	}

	return filterType;
    }

    /**
     * Closes each statement that was created, then lets the parent release its own resources.
     */
    @Override
    public void close() {
	if (iSelectAttrPS != null) {
	    iSelectAttrPS.close();
	}
	if (iSelectAttrValPS != null) {
	    iSelectAttrValPS.close();
	}
	if (iSelectCatalogPS != null) {
	    iSelectCatalogPS.close();
	}
	if (iSelectCatgroupPS != null) {
	    iSelectCatgroupPS.close();
	}
	if (iSelectCatentryPS != null) {
	    iSelectCatentryPS.close();
	}
	if (iSelectElementNVPPS != null) {
	    iSelectElementNVPPS.close();
	}
	super.close();
    }

}
