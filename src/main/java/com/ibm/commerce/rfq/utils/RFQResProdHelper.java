package com.ibm.commerce.rfq.utils;

import java.math.BigDecimal;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

/**
 * Reads a response to an RFQ for the RFQ tools beside the RFQ it answers. A response is a trading
 * agreement of its own (its id is the TRADING_ID of its terms and conditions); its products
 * (RFQRSPPROD) each answer a product of the RFQ (RFQPROD); the attribute values of a response product
 * (PATTRVALUE.RFQRSPPROD_ID) keep the id of the RFQ's value that they answer in CORRELATIONGROUP; a
 * comment term of the response answers the RFQ's comment term of the same sequence.
 */
public class RFQResProdHelper {

	private static final String CLASSNAME = RFQResProdHelper.class.getName();

	/** The term subtype of the comments of an RFQ and of its responses (the text in STRINGFIELD1). */
	private static final String COMMENT_TC = "OrderTCOrderComment";

	/** The term subtype of the fulfillment center of a response (the center in INTEGERFIELD1). */
	private static final String FULFILLMENT_TC = "FulfillmentTC";

	/**
	 * Selects every fulfillment term of a trading agreement, ordered so the first row has the
	 * lowest SEQUENCE, with ties broken by TERMCOND_ID; the caller keeps only that first row.
	 */
	private static final String FULFILLMENT_TC_SQL = "SELECT TERMCOND_ID, INTEGERFIELD1 FROM TERMCOND"
			+ " WHERE TRADING_ID = ? AND TCSUBTYPE_ID = ? ORDER BY SEQUENCE, TERMCOND_ID";

	/**
	 * Each RFQ term Q of the subtype is outer-joined to the response term R of the same subtype
	 * and SEQUENCE, so every RFQ term yields a row even when unanswered, with R's columns null.
	 * The response's TRADING_ID placeholder sits in the join and so comes first in the parameter
	 * list, before the RFQ's TRADING_ID and the subtype.
	 */
	private static final String COMMENTS_SQL = "SELECT Q.TERMCOND_ID, Q.STRINGFIELD1, Q.MANDATORY, Q.CHANGEABLE,"
			+ " R.TERMCOND_ID, R.STRINGFIELD1 FROM TERMCOND Q"
			+ " LEFT OUTER JOIN TERMCOND R ON R.TRADING_ID = ? AND R.TCSUBTYPE_ID = Q.TCSUBTYPE_ID AND R.SEQUENCE = Q.SEQUENCE"
			+ " WHERE Q.TRADING_ID = ? AND Q.TCSUBTYPE_ID = ? ORDER BY Q.SEQUENCE, Q.TERMCOND_ID";

	/**
	 * The inner join keeps only RFQ products that this response answers, one row per response
	 * product; every other join is outer, so a missing category, catalog entry, description or
	 * unit text only leaves its columns null. The three language placeholders come first, then the
	 * response id, then the RFQ id.
	 */
	private static final String PRODUCTS_SQL = "SELECT P.RFQPROD_ID, P.CATENTRY_ID, QE.PARTNUMBER, QD.NAME, P.RFQPRODUCTNAME,"
			+ " P.RFQCATEGRY_ID, C.NAME, P.PRICE, P.QUANTITY, P.CURRENCY, P.QTYUNIT_ID, P.CHANGEABLE,"
			+ " R.RFQRSPPROD_ID, R.CATENTRY_ID, RE.PARTNUMBER, RD.NAME, R.PRICE, R.QUANTITY, R.CURRENCY, R.QTYUNIT_ID, U.DESCRIPTION"
			+ " FROM RFQRSPPROD R JOIN RFQPROD P ON P.RFQPROD_ID = R.RFQPROD_ID"
			+ " LEFT OUTER JOIN RFQCATEGRY C ON C.RFQCATEGRY_ID = P.RFQCATEGRY_ID"
			+ " LEFT OUTER JOIN CATENTRY QE ON QE.CATENTRY_ID = P.CATENTRY_ID"
			+ " LEFT OUTER JOIN CATENTDESC QD ON QD.CATENTRY_ID = P.CATENTRY_ID AND QD.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN CATENTRY RE ON RE.CATENTRY_ID = R.CATENTRY_ID"
			+ " LEFT OUTER JOIN CATENTDESC RD ON RD.CATENTRY_ID = R.CATENTRY_ID AND RD.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN QTYUNITDSC U ON U.QTYUNIT_ID = R.QTYUNIT_ID AND U.LANGUAGE_ID = ?"
			+ " WHERE R.RFQRESPONSE_ID = ? AND P.RFQ_ID = ? ORDER BY P.RFQPROD_ID";

	/** The values of an RFQ product that answers a response product, each with the response's value. */
	private static final String ATTRIBUTES_SQL = "SELECT Q.PATTRVALUE_ID, V.PATTRVALUE_ID, Q.ATTRTYPE_ID, PA.ATTRTYPE_ID, Q.MANDATORY,"
			+ " Q.CHANGEABLE, PA.NAME, PD.SHORTDESC, Q.PATTRIBUTE_ID, Q.TERMCOND_ID, Q.OPERATOR_ID, QO.DESCRIPTION, Q.QTYUNIT_ID,"
			+ " V.TERMCOND_ID, V.OPERATOR_ID, VO.DESCRIPTION, V.QTYUNIT_ID, U.DESCRIPTION,"
			+ " Q.STRINGVALUE, Q.INTEGERVALUE, Q.FLOATVALUE, Q.BIGINTVALUE, Q.DATEVALUE, Q.ATTACHMENT_ID,"
			+ " V.STRINGVALUE, V.INTEGERVALUE, V.FLOATVALUE, V.BIGINTVALUE, V.DATEVALUE, V.ATTACHMENT_ID"
			+ " FROM RFQRSPPROD R JOIN PATTRVALUE Q ON Q.RFQPROD_ID = R.RFQPROD_ID"
			+ " LEFT OUTER JOIN PATTRVALUE V ON V.RFQRSPPROD_ID = R.RFQRSPPROD_ID AND V.CORRELATIONGROUP = Q.PATTRVALUE_ID"
			+ " LEFT OUTER JOIN PATTRIBUTE PA ON PA.PATTRIBUTE_ID = Q.PATTRIBUTE_ID"
			+ " LEFT OUTER JOIN PATTRDESC PD ON PD.PATTRIBUTE_ID = Q.PATTRIBUTE_ID AND PD.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN OPERATORDESC QO ON QO.OPERATOR_ID = Q.OPERATOR_ID AND QO.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN OPERATORDESC VO ON VO.OPERATOR_ID = V.OPERATOR_ID AND VO.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN QTYUNITDSC U ON U.QTYUNIT_ID = V.QTYUNIT_ID AND U.LANGUAGE_ID = ?"
			+ " WHERE R.RFQRSPPROD_ID = ? ORDER BY Q.SEQUENCE, Q.PATTRVALUE_ID, V.PATTRVALUE_ID";

	/**
	 * @param resId the response
	 * @return the response's fulfillment center term (the first one), or null where it has none
	 */
	public static RFQResFulfillmentTC getRFQLevelFfmcenterTC(String resId) throws ECException {
		// The id is trimmed and parsed before the query; a blank or non-numeric id throws
		// NumberFormatException and a null one NullPointerException.
		Vector rows = query("getRFQLevelFfmcenterTC", FULFILLMENT_TC_SQL, new Object[] { Long.valueOf(resId.trim()), FULFILLMENT_TC });
		if (rows.isEmpty()) {
			return null;
		}
		Vector row = (Vector) rows.elementAt(0);
		// Column 0 is TERMCOND_ID and column 1 INTEGERFIELD1; an empty center gives a null center
		// id.
		return new RFQResFulfillmentTC(toLong(row.elementAt(0)), toInteger(row.elementAt(1)));
	}

	/**
	 * @param rfqId the RFQ
	 * @param resId the response to it
	 * @param tcSubType the subtype of the terms to pair; null for the comments
	 * @return the RFQ's terms of that subtype, in their sequence, each with the response's term of the
	 *         same sequence
	 */
	public static RFQResCommentsPair[] getRFQLevelCommentsPair(String rfqId, String resId, String tcSubType) throws ECException {
		// Parameters follow the placeholder order of COMMENTS_SQL: response id, RFQ id, then the
		// subtype, which defaults to the comment subtype when null.
		Vector rows = query("getRFQLevelCommentsPair", COMMENTS_SQL, new Object[] { Long.valueOf(resId.trim()),
				Long.valueOf(rfqId.trim()), tcSubType == null ? COMMENT_TC : tcSubType });
		// One pair per RFQ term, in SEQUENCE order; an RFQ with no terms of the subtype gives an
		// empty array, never null.
		RFQResCommentsPair[] pairs = new RFQResCommentsPair[rows.size()];
		for (int i = 0; i < pairs.length; i++) {
			Vector row = (Vector) rows.elementAt(i);
			pairs[i] = new RFQResCommentsPair(toLong(row.elementAt(0)), text(row.elementAt(1)), toInteger(row.elementAt(2)),
					toInteger(row.elementAt(3)), toLong(row.elementAt(4)), text(row.elementAt(5)));
		}
		return pairs;
	}

	/**
	 * @param rfqId the RFQ
	 * @param resId the response to it
	 * @param languageId the language of the names
	 * @return the response's products beside the RFQ's products that they answer, in the order of the
	 *         RFQ's products. A product is named by its catalog entry's name in the language, else by the
	 *         RFQ product's name; the response's product that names no catalog entry of its own by the
	 *         RFQ's product's name.
	 */
	public static RFQResNewProd[] getResAllProds(String rfqId, String resId, Integer languageId) throws ECException {
		// The same languageId serves the RFQ product's name, the response product's name and the
		// unit description.
		Vector rows = query("getResAllProds", PRODUCTS_SQL, new Object[] { languageId, languageId, languageId,
				Long.valueOf(resId.trim()), Long.valueOf(rfqId.trim()) });
		RFQResNewProd[] products = new RFQResNewProd[rows.size()];
		for (int i = 0; i < products.length; i++) {
			Vector row = (Vector) rows.elementAt(i);
			RFQResNewProd p = new RFQResNewProd();
			p.req_productId = toLong(row.elementAt(0));
			p.req_catentryId = toLong(row.elementAt(1));
			p.req_partNumber = text(row.elementAt(2));
			// Column 3 is the RFQ product's catalog entry name and column 4 its own
			// RFQPRODUCTNAME; the catalog name wins only when the product names a catalog entry
			// and that entry has a description in the language.
			p.req_name = p.req_catentryId != null && text(row.elementAt(3)) != null ? text(row.elementAt(3)) : text(row.elementAt(4));
			p.req_categoryId = toLong(row.elementAt(5));
			p.req_categoryName = text(row.elementAt(6));
			p.req_price = toDecimal(row.elementAt(7));
			p.req_quantity = toDouble(row.elementAt(8));
			p.req_currency = text(row.elementAt(9));
			p.req_unit = text(row.elementAt(10));
			p.req_productChangeable = toInteger(row.elementAt(11));
			p.product_id = toLong(row.elementAt(12));
			p.catentry_id = toLong(row.elementAt(13));
			p.partNumber = text(row.elementAt(14));
			// A response product without its own catalog entry name takes the RFQ product's name
			// as resolved above, e.g. one whose catalog entry has no description in the language
			// shows req_name.
			p.name = p.catentry_id != null && text(row.elementAt(15)) != null ? text(row.elementAt(15)) : p.req_name;
			p.price = toDecimal(row.elementAt(16));
			p.quantity = toDouble(row.elementAt(17));
			p.currency = text(row.elementAt(18));
			p.unit = text(row.elementAt(19));
			// Column 20 is the unit's description in the language, else the unit id from column
			// 19.
			p.unitDesc = text(row.elementAt(20)) != null ? text(row.elementAt(20)) : p.unit;
			products[i] = p;
		}
		return products;
	}

	/**
	 * @param resProductId the response product
	 * @param languageId the language of the names and descriptions
	 * @param delimiter what joins the values of one attribute that answer one value of the RFQ
	 * @return the attributes and comments of the RFQ's product that the response product answers, in
	 *         their sequence, each with the response's value (none where it has not answered it)
	 */
	public static RFQResProdAttributes[] getResAllAttributesForProduct(Long resProductId, Integer languageId, String delimiter)
			throws ECException {
		// Four language placeholders (attribute description, RFQ operator description, response
		// operator description, unit description) precede the response product id.
		Vector rows = query("getResAllAttributesForProduct", ATTRIBUTES_SQL, new Object[] { languageId, languageId, languageId,
				languageId, resProductId });
		Vector result = new Vector();
		// The last holder added. Rows are ordered by RFQ value and then by response value id, so
		// all rows of one RFQ value are adjacent and only need comparing with this one.
		RFQResProdAttributes last = null;
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			Long reqValueId = toLong(row.elementAt(0));
			// The RFQ value's own ATTRTYPE_ID wins over its attribute's, e.g. a value typed
			// FREEFORM is read as a comment even if its attribute says STRING; the type is null
			// when both are missing.
			String type = text(row.elementAt(2)) != null ? text(row.elementAt(2)) : text(row.elementAt(3));
			// The response's value columns start at 24, six after the RFQ's at 18, matching the
			// column order in ATTRIBUTES_SQL.
			String resValue = value(type, row, 24);
			// The outer join gives one row per response value whose CORRELATIONGROUP names this
			// RFQ value, so a second answer repeats the RFQ value id and is merged here instead of
			// making a new holder.
			if (last != null && reqValueId.equals(last.reqPAttrValueId)) {
				// a further value of the response that answers the same value of the RFQ
				if (resValue != null) {
					// A null delimiter joins with nothing, e.g. 10 and 20 give 1020; when the
					// earlier rows had no value, the new one is taken as is.
					last.res_value = last.res_value == null ? resValue : last.res_value + (delimiter == null ? "" : delimiter) + resValue;
				}
				continue;
			}
			RFQResProdAttributes a = new RFQResProdAttributes();
			a.reqPAttrValueId = reqValueId;
			a.resPAttrValueId = toLong(row.elementAt(1));
			// The holder stores an empty string for a missing type, while value above was called
			// with null and so read STRINGVALUE.
			a.type = type == null ? "" : type;
			a.mandatory = toInteger(row.elementAt(4));
			a.changeable = toInteger(row.elementAt(5));
			// Column 7 is the attribute's short description in the language, column 6 its name.
			a.name = text(row.elementAt(7)) != null ? text(row.elementAt(7)) : text(row.elementAt(6));
			a.pAttribute_id = toLong(row.elementAt(8));
			a.req_tc_id = toLong(row.elementAt(9));
			a.req_operator_id = toInteger(row.elementAt(10));
			a.req_operator_des = text(row.elementAt(11));
			a.req_unit = text(row.elementAt(12));
			a.res_tc_id = toLong(row.elementAt(13));
			a.operator_id = toInteger(row.elementAt(14));
			a.operator_des = text(row.elementAt(15));
			a.unit = text(row.elementAt(16));
			a.unitDesc = text(row.elementAt(17)) != null ? text(row.elementAt(17)) : a.unit;
			a.req_value = value(type, row, 18);
			a.res_value = resValue;
			result.addElement(a);
			last = a;
		}
		// Vector.copyInto fills the typed array, which has exactly one element per distinct RFQ
		// value.
		RFQResProdAttributes[] attributes = new RFQResProdAttributes[result.size()];
		result.copyInto(attributes);
		return attributes;
	}

	/**
	 * The value of a PATTRVALUE row by its type, from the columns STRINGVALUE, INTEGERVALUE, FLOATVALUE,
	 * BIGINTVALUE, DATEVALUE, ATTACHMENT_ID that start at first; a comment's (FREEFORM) and a string's is
	 * STRINGVALUE, an attachment's its id.
	 */
	static String value(String type, Vector row, int first) {
		// Offsets from first follow the column order STRINGVALUE, INTEGERVALUE, FLOATVALUE,
		// BIGINTVALUE, DATEVALUE, ATTACHMENT_ID; e.g. FLOAT with first 18 reads column 20.
		if ("ATTACHMENT".equals(type)) {
			return text(row.elementAt(first + 5));
		} else if ("INTEGER".equals(type)) {
			return text(row.elementAt(first + 1));
		} else if ("FLOAT".equals(type)) {
			return text(row.elementAt(first + 2));
		} else if ("BIGINT".equals(type)) {
			return text(row.elementAt(first + 3));
		} else if ("DATETIME".equals(type)) {
			return text(row.elementAt(first + 4));
		}
		// STRING, FREEFORM, a null type and any other type all read STRINGVALUE.
		return text(row.elementAt(first));
	}

	private static Vector query(String method, String sql, Object[] parameters) throws ECException {
		try {
			// Uses a new access bean per call; the result is a Vector holding one Vector of column
			// values per row, which the callers cast.
			return new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, parameters);
		} catch (Exception e) {
			// Any failure, including a runtime one, becomes ECSystemException with the SQL error
			// message, naming this class and the calling public method.
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, method, ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	static String text(Object o) {
		// Null stays null; anything else is its string form trimmed, so a blank column becomes an
		// empty string, not null.
		return o == null ? null : o.toString().trim();
	}

	static Long toLong(Object o) {
		String s = text(o);
		// Blank gives null. Parsing through BigDecimal accepts a decimal column, e.g. 12.00 gives
		// 12, and longValue drops any fraction, e.g. 12.7 gives 12.
		return s == null || s.length() == 0 ? null : Long.valueOf(new BigDecimal(s).longValue());
	}

	static Integer toInteger(Object o) {
		String s = text(o);
		// Works as toLong does; a value beyond the int range keeps only its low 32 bits, as
		// BigDecimal.intValue does.
		return s == null || s.length() == 0 ? null : Integer.valueOf(new BigDecimal(s).intValue());
	}

	static Double toDouble(Object o) {
		String s = text(o);
		// Blank gives null; non-numeric text throws NumberFormatException.
		return s == null || s.length() == 0 ? null : Double.valueOf(s);
	}

	static BigDecimal toDecimal(Object o) {
		String s = text(o);
		// Keeps the scale of the text, e.g. 10.50 stays 10.50.
		return s == null || s.length() == 0 ? null : new BigDecimal(s);
	}
}
