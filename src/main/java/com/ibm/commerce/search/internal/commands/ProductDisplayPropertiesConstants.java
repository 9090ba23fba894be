/*
 * Shared string constants for the product display commands: request and response keys, the ISO
 * start time pattern, display mode and sequencing property values, query column names, and the
 * keys of sequencing metric expressions. They are plain static fields with no behavior.
 */
package com.ibm.commerce.search.internal.commands;

import java.util.Arrays;
import java.util.List;

public class ProductDisplayPropertiesConstants {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$;

	/** JSON key constants. */
	public static final String CATEGORY_ID = "categoryId";
	public static final String START_TIME = "startTime";
	public static final String SEQUENCING_MODE = "sequencingMode";
	/**
	 * Substituted by the fetch command for any property except cognitive_sequence when intelligent
	 * sequencing is active.
	 */
	public static final String INTELLIGENT_SEQUENCING_MODE = "inlelligent_sequence";
	public static final String STORE_ID = "storeId";
	public static final String DISPLAY_MODE = "displayMode";

	/**
	 * The quoted Z is a literal, so formatters built from this pattern need an explicit UTC zone.
	 */
	public static final String ISO_8601_DATETIME_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'";

	public static final String DISPLAY_MODE_PLAIN = "plain";
	public static final String DISPLAY_MODE_SHOW_PINS = "showPins";
	/**
	 * Arrays.asList gives a fixed-size list, so add or remove throws
	 * UnsupportedOperationException.
	 */
	public static final List<String> DISPLAY_MODE_VALUES = Arrays.asList(DISPLAY_MODE_PLAIN, DISPLAY_MODE_SHOW_PINS);

	public static final String COL_CEDISPCTX_ID = "CEDISPCTX_ID"; // id
	public static final String COL_PROPERTY = "PROPERTY";
	public static final String COL_CATGROUP_ID = "CATGROUP_ID";
	public static final String COL_STOREENT_ID = "STOREENT_ID";
	public static final String COL_STARTTIME = "STARTTIME";

	public static final String PROPERTY_VALUE_SEQUENCE = "sequence";
	/**
	 * Ends the precedence scan in the fetch command and is never replaced by intelligent
	 * sequencing.
	 */
	public static final String PROPERTY_VALUE_COGNITIVE_SEQUENCE = "cognitive_sequence";
	public static final String PROPERTY_VALUE_IMAGE = "image";

	public static final String COMPONENT_ID_CATALOG = "com.ibm.commerce.catalog";

	public static final String LANG_ID = "langId";

	/** Sequencing properties Constants **/

	public static final String EXPRESSIONS = "expressions";

	/**
	 * These expression keys match the field names of MetricExpression.
	 */
	public static final String METRIC_NAME = "metricName";

	public static final String METRIC_WEIGHT = "metricWeight";

	public static final String SORT_PREFERENCE = "sortPreference";


}
