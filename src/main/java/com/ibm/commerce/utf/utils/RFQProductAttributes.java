/*
 * Validates and converts one attribute table in the constructor. It requires at least one of the
 * two attribute ids, parses the numbers, defaults the two flags and keeps the language the caller
 * gives. RFQProductHelper builds its tables with these same keys and passes each one here, so the
 * keys in both classes must stay in step.
 */
package com.ibm.commerce.utf.utils;

import java.util.Hashtable;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.ras.ECMessage;

/**
 * An attribute or comment of a product of an RFQ with its value, as the RFQ tools exchange it: a
 * table whose keys are the names of the getters below ("pattribute_id", "attribute_id", "name",
 * "description", "attrtype", "operator_id", "value", "mandatory", "changeable", "unit", "tc_id",
 * "pAttrValueId"). Numbers are given as their strings.
 */
public class RFQProductAttributes {

	/**
	 * Passed as the class name in the exception raised for input that names no attribute.
	 */
	private static final String CLASSNAME = RFQProductAttributes.class.getName();

	/**
	 * After construction, at least one of pattribute_id and attribute_id is non-null.
	 */
	private Long pattribute_id;
	private Long attribute_id;
	private String name;
	private String description;
	private String attrtype;
	private Integer operator_id;
	private String value;
	private Integer mandatory;
	private Integer changeable;
	private String unit;
	private Long tc_id;
	private Long pAttrValueId;
	private Integer languageId;

	/**
	 * Reads an attribute of the tools. It must name its product attribute or catalog attribute;
	 * mandatory and changeable default to UTFConstants.EC_UTF_OPTIONAL and EC_UTF_CHANGEABLE.
	 *
	 * @param attributes the attribute, by the names of the getters
	 * @param languageId the language its name and description are in
	 * @exception ECApplicationException when it names no attribute
	 * @exception NumberFormatException when a number is not one
	 */
	public RFQProductAttributes(Hashtable attributes, Integer languageId) throws ECApplicationException {
		this.languageId = languageId;
		// Both ids are parsed before the check, so a non-numeric id throws NumberFormatException
		// rather than ECApplicationException.
		pattribute_id = toLong(attributes.get("pattribute_id"));
		attribute_id = toLong(attributes.get("attribute_id"));
		if (pattribute_id == null && attribute_id == null) {
			// The error reports pattribute_id as the invalid input whichever id was expected.
			throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, "RFQProductAttributes", new Object[] { "pattribute_id" });
		}
		name = toText(attributes.get("name"));
		description = toText(attributes.get("description"));
		attrtype = toText(attributes.get("attrtype"));
		operator_id = toInteger(attributes.get("operator_id"));
		// The value text is kept as given, spaces included, and a blank value stays blank rather
		// than becoming null.
		value = toText(attributes.get("value"));
		mandatory = toInteger(attributes.get("mandatory"));
		// Defaults apply only to missing or blank flags; "0" is kept as 0.
		if (mandatory == null) {
			mandatory = UTFConstants.EC_UTF_OPTIONAL;
		}
		changeable = toInteger(attributes.get("changeable"));
		if (changeable == null) {
			changeable = UTFConstants.EC_UTF_CHANGEABLE;
		}
		unit = toText(attributes.get("unit"));
		tc_id = toLong(attributes.get("tc_id"));
		pAttrValueId = toLong(attributes.get("pAttrValueId"));
	}

	/**
	 * Returns text as given, with no trimming; only the numeric helpers trim.
	 */
	private static String toText(Object o) {
		return o == null ? null : o.toString();
	}

	private static Long toLong(Object o) {
		String s = toText(o);
		// Trims before both the empty check and the parse, so " 42 " gives 42 and "  " gives null.
		return s == null || s.trim().length() == 0 ? null : Long.valueOf(s.trim());
	}

	private static Integer toInteger(Object o) {
		String s = toText(o);
		return s == null || s.trim().length() == 0 ? null : Integer.valueOf(s.trim());
	}

	public Long getPattribute_id() { return pattribute_id; }

	public Long getAttribute_id() { return attribute_id; }

	public String getName() { return name; }

	public String getDescription() { return description; }

	public String getAttrtype() { return attrtype; }

	public Integer getOperator_id() { return operator_id; }

	public String getValue() { return value; }

	public Integer getMandatory() { return mandatory; }

	public Integer getChangeable() { return changeable; }

	public String getUnit() { return unit; }

	public Long getTc_id() { return tc_id; }

	public Long getPAttrValueId() { return pAttrValueId; }

	/** The language the name and description are in. */
	public Integer getLanguageId() { return languageId; }
}
