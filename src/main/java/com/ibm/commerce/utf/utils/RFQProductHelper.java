/*
 * Runs one parameterized query over the values of an RFQ product, joined to their attribute and
 * its description in one language. Each kept row becomes a table that RFQProductAttributes parses.
 * The two public methods share read and differ only in whether FREEFORM rows are kept or dropped,
 * and whether adjacent values of one attribute under one term are joined with a delimiter. Rows
 * come in SEQUENCE then PATTRVALUE_ID order, and the join only looks at the previous row, so that
 * ordering matters.
 */
package com.ibm.commerce.utf.utils;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

/**
 * Reads the attributes and comments of a product of an RFQ for the RFQ tools: the attribute values of
 * the product (PATTRVALUE.RFQPROD_ID) with their attribute (PATTRIBUTE) and its description in a
 * language (PATTRDESC), in their sequence. A comment is a value of type FREEFORM; an attachment's value
 * is the attachment's id.
 */
public class RFQProductHelper {

	private static final String CLASSNAME = RFQProductHelper.class.getName();

	/**
	 * read and value index by this select list: 0 is the value id, 1 the attribute id, 2 the name,
	 * 3 the description, 4 the value type and 5 the attribute type. Positions 6 to 10 hold the
	 * operator, flags, unit and term, and 11 to 16 the typed values. The outer joins keep values
	 * that have no attribute or no description in the language.
	 */
	private static final String VALUES_SQL = "SELECT V.PATTRVALUE_ID, V.PATTRIBUTE_ID, PA.NAME, PD.SHORTDESC, V.ATTRTYPE_ID, PA.ATTRTYPE_ID,"
			+ " V.OPERATOR_ID, V.MANDATORY, V.CHANGEABLE, V.QTYUNIT_ID, V.TERMCOND_ID,"
			+ " V.STRINGVALUE, V.INTEGERVALUE, V.FLOATVALUE, V.BIGINTVALUE, V.DATEVALUE, V.ATTACHMENT_ID"
			+ " FROM PATTRVALUE V LEFT OUTER JOIN PATTRIBUTE PA ON PA.PATTRIBUTE_ID = V.PATTRIBUTE_ID"
			+ " LEFT OUTER JOIN PATTRDESC PD ON PD.PATTRIBUTE_ID = V.PATTRIBUTE_ID AND PD.LANGUAGE_ID = ?"
			+ " WHERE V.RFQPROD_ID = ? ORDER BY V.SEQUENCE, V.PATTRVALUE_ID";

	/**
	 * @param rfqProductId the product of the RFQ
	 * @param languageId the language of the descriptions
	 * @param delimiter what joins the values of one attribute under one term of the product
	 * @return the product's attributes (all but its comments) with their values
	 */
	public static RFQProductAttributes[] getAllAttributesWithValuesForProduct(Long rfqProductId, Integer languageId, String delimiter)
			throws ECException {
		// A non-null delimiter turns on the joining of adjacent values; with null, each value
		// gives its own entry.
		return read("getAllAttributesWithValuesForProduct", rfqProductId, languageId, false, delimiter);
	}

	/**
	 * @param rfqProductId the product of the RFQ
	 * @param languageId the language of the descriptions
	 * @return the product's comments (its values of type FREEFORM)
	 */
	public static RFQProductAttributes[] getProductCommentsForProduct(Long rfqProductId, Integer languageId) throws ECException {
		// Comments are never joined, because a null delimiter turns joining off.
		return read("getProductCommentsForProduct", rfqProductId, languageId, true, null);
	}

	private static RFQProductAttributes[] read(String method, Long rfqProductId, Integer languageId, boolean comments,
			String delimiter) throws ECException {
		Vector rows;
		try {
			// Parameters bind in placeholder order: languageId first (it is used in the join),
			// then rfqProductId.
			rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(VALUES_SQL, new Object[] { languageId, rfqProductId });
		} catch (Exception e) {
			// Any failure of the query, not only an SQLException, is wrapped as a system exception
			// that carries the cause's text.
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, method, ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		Vector result = new Vector();
		// last is the table built from the previous kept row. A joined row never replaces it, so a
		// run of three values folds into the first row's table.
		Hashtable last = null;
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// The value's own type wins, and the attribute's type is the fallback. With both
			// missing, the type is null, which counts as not FREEFORM and reads STRINGVALUE.
			String type = text(row.elementAt(4)) != null ? text(row.elementAt(4)) : text(row.elementAt(5));
			// Keeps FREEFORM rows only for comments, and all other rows only for attributes.
			if ("FREEFORM".equals(type) != comments) {
				continue;
			}
			String value = value(type, row);
			String attribute = text(row.elementAt(1));
			String tc = text(row.elementAt(10));
			// Joins only when the attribute ids match and both rows have the same term or both
			// have none. The previous table holds tc_id only when it was non-null, hence the
			// containsKey check. For example, with delimiter ",", rows (attribute 5, term 9,
			// "red") and (attribute 5, term 9, "blue") give one entry with value "red,blue".
			if (delimiter != null && last != null && attribute != null && attribute.equals(last.get("pattribute_id"))
					&& (tc == null ? !last.containsKey("tc_id") : tc.equals(last.get("tc_id")))) {
				// a further value of the same attribute under the same term
				if (value != null) {
					// A null value is skipped. If the first row had no value, the next non-null
					// value becomes the value without a leading delimiter.
					last.put("value", last.containsKey("value") ? last.get("value") + delimiter + value : value);
				}
				continue;
			}
			Hashtable h = new Hashtable();
			// put drops nulls, so an absent key leaves RFQProductAttributes with null or its flag
			// default. A joined entry keeps the first row's pAttrValueId.
			put(h, "pAttrValueId", row.elementAt(0));
			put(h, "pattribute_id", attribute);
			put(h, "name", row.elementAt(2));
			put(h, "description", row.elementAt(3));
			// A row with no type at all gets an empty attrtype rather than no key.
			put(h, "attrtype", type == null ? "" : type);
			put(h, "operator_id", row.elementAt(6));
			put(h, "mandatory", row.elementAt(7));
			put(h, "changeable", row.elementAt(8));
			put(h, "unit", row.elementAt(9));
			put(h, "tc_id", tc);
			put(h, "value", value);
			result.addElement(h);
			last = h;
		}
		RFQProductAttributes[] attributes = new RFQProductAttributes[result.size()];
		for (int i = 0; i < attributes.length; i++) {
			// attribute_id is never put into these tables, so a row whose PATTRIBUTE_ID is null
			// makes this constructor throw ECApplicationException.
			attributes[i] = new RFQProductAttributes((Hashtable) result.elementAt(i), languageId);
		}
		return attributes;
	}

	/** The value of the row by its type, as PATTRVALUE keeps it (an attachment's id for an attachment). */
	private static String value(String type, Vector row) {
		// Any type not listed here, such as STRING, FREEFORM, PATTRVALUE or null, reads
		// STRINGVALUE.
		if ("ATTACHMENT".equals(type)) {
			return text(row.elementAt(16));
		} else if ("INTEGER".equals(type)) {
			return text(row.elementAt(12));
		} else if ("FLOAT".equals(type)) {
			return text(row.elementAt(13));
		} else if ("BIGINT".equals(type)) {
			return text(row.elementAt(14));
		} else if ("DATETIME".equals(type)) {
			return text(row.elementAt(15));
		}
		return text(row.elementAt(11));
	}

	private static void put(Hashtable h, String key, Object value) {
		if (value != null) {
			// Values are stored trimmed as strings, so numbers and timestamps reach
			// RFQProductAttributes in their toString form.
			h.put(key, value.toString().trim());
		}
	}

	private static String text(Object o) {
		return o == null ? null : o.toString().trim();
	}
}
