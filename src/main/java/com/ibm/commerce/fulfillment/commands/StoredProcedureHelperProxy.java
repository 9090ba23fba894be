/*
 * Answers two inventory questions with plain parameterized SQL, running one query for each
 * fulfillment center. Both methods split the comma-separated center list and run their query for
 * each id in turn. They then join the answers with commas into one TypedProperty entry, so the nth
 * value belongs to the nth center. firstValue takes the single aggregate value out of each query's
 * rows, and the private constructor prevents instances.
 */
package com.ibm.commerce.fulfillment.commands;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The available-to-promise (ATP) inventory queries of the fulfillment component, computed from the
 * inventory receipts (RECEIPT) and the open expected inventory records (RA, RADETAIL) of a store.
 * Each takes the fulfillment centers as a comma-separated list of IDs and answers one value per
 * center, in the list's order, as a comma-separated list.
 */
public class StoredProcedureHelperProxy {

	/**
	 * SUM gives NULL, not 0, when no receipt matches, and callAvailInvStore turns that NULL into
	 * 0.
	 */
	private static final String SELECT_ON_HAND = "SELECT SUM(QTYONHAND) FROM RECEIPT WHERE ITEMSPC_ID = ? AND STORE_ID = ? AND FFMCENTER_ID = ?";

	/**
	 * Takes the minimum over lines of open records (OPENINDICATOR 'Y') whose remaining quantity
	 * covers the amount wanted. It gives NULL when no line does.
	 */
	private static final String SELECT_EXPECTED_DATE = "SELECT MIN(D.EXPECTEDDATE) FROM RADETAIL D, RA R WHERE R.RA_ID = D.RA_ID"
			+ " AND R.STORE_ID = ? AND R.OPENINDICATOR = 'Y' AND D.ITEMSPC_ID = ? AND D.FFMCENTER_ID = ? AND D.QTYREMAINING >= ?";

	/** The database form of a timestamp in the lists. */
	private static final String DATE_FORMAT = "yyyy-MM-dd-HH.mm.ss.SSS";

	private StoredProcedureHelperProxy() {
	}

	/**
	 * @param anItemSpecId the item (ITEMSPC_ID)
	 * @param anStoreId the store
	 * @param astrFulfillmentCenterIdList the fulfillment centers, comma-separated
	 * @return "AvailableInventoryList": the whole quantity on hand of the item's receipts in the store
	 *         at each center (0 where it has none)
	 */
	public static TypedProperty callAvailInvStore(Long anItemSpecId, Integer anStoreId, String astrFulfillmentCenterIdList)
			throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		StringBuffer sbList = new StringBuffer();
		// StringTokenizer skips empty tokens, so "1,,2" gives two values. A token that is not a
		// number once trimmed throws NumberFormatException.
		StringTokenizer st = new StringTokenizer(astrFulfillmentCenterIdList, ",");
		while (st.hasMoreTokens()) {
			Integer nCenterId = Integer.valueOf(st.nextToken().trim());
			Object onHand = firstValue(jdbc.executeParameterizedQuery(SELECT_ON_HAND, new Object[] { anItemSpecId, anStoreId, nCenterId }));
			// A comma goes before every value except the first. For example, centers "3,7" with 5
			// on hand at the first and no receipt at the second give "5,0".
			if (sbList.length() > 0) {
				sbList.append(',');
			}
			// The sum is read through its text into a BigDecimal and cut to an int by intValue, so
			// 12.75 becomes 12.
			sbList.append(onHand == null ? 0 : new BigDecimal(onHand.toString()).intValue());
		}
		TypedProperty result = new TypedProperty();
		result.put("AvailableInventoryList", sbList.toString());
		return result;
	}

	/**
	 * @param anItemSpecId the item (ITEMSPC_ID)
	 * @param anQuantity the quantity wanted
	 * @param anStoreId the store
	 * @param astrFulfillmentCenterIdList the fulfillment centers, comma-separated
	 * @return "RADateList": for each center, the earliest expected date of a line of an open
	 *         expected inventory record of the store that still awaits the quantity of the item
	 *         there, in the database form yyyy-MM-dd-hh.mm.ss.fraction; "NULL" where there is none
	 */
	public static TypedProperty callAvailRADate(Long anItemSpecId, Integer anQuantity, Integer anStoreId, String astrFulfillmentCenterIdList)
			throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		// A new one is made on each call, because a SimpleDateFormat instance is not thread-safe
		// and this one is never shared.
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
		StringBuffer sbList = new StringBuffer();
		StringTokenizer st = new StringTokenizer(astrFulfillmentCenterIdList, ",");
		while (st.hasMoreTokens()) {
			Integer nCenterId = Integer.valueOf(st.nextToken().trim());
			Object date = firstValue(jdbc.executeParameterizedQuery(SELECT_EXPECTED_DATE,
					new Object[] { anStoreId, anItemSpecId, nCenterId, Double.valueOf(anQuantity.doubleValue()) }));
			if (sbList.length() > 0) {
				sbList.append(',');
			}
			// Any value that is not a Timestamp, including the null of a MIN that found no line,
			// becomes the text NULL.
			sbList.append(date instanceof Timestamp ? format.format((Timestamp) date) : "NULL");
		}
		TypedProperty result = new TypedProperty();
		result.put("RADateList", sbList.toString());
		return result;
	}

	/**
	 * Returns the first column of the first row, or null when there are no rows or the first row
	 * has no columns.
	 */
	private static Object firstValue(Vector rows) {
		if (rows == null || rows.isEmpty()) {
			return null;
		}
		Vector row = (Vector) rows.firstElement();
		return row.isEmpty() ? null : row.firstElement();
	}
}
