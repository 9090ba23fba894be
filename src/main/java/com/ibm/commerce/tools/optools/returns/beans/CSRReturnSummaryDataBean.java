/*
 * Loads one return's summary in populate(), which runs one query for the return's header, two
 * sums, the item list, the first receiving fulfillment center, the latest credit state and the
 * payment instruction's data, all keyed by the RMA ID given through setRmaId. setRmaId must
 * therefore be called before populate, which parses the ID as a Long. Header and center values are
 * copied into fields and the center array. The item rows stay as the Vector the query returned,
 * and the item getters read the row at the cursor current, which populate resets to 0 and next()
 * advances. The text getters never return null.
 */
package com.ibm.commerce.tools.optools.returns.beans;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.component.util.TimestampHelper;

/**
 * The summary of a return (RMA) for the return summary and confirmation pages of the customer service
 * tools: its status, when it was last updated, its contract's name, the customer's logon ID, the
 * organization, the comment, the total credit, charges (RMACHARGE) and tax (RMATAX); its items (RMAITEM)
 * one at a time (next() moves to the following item): the catalog entry's name in the command
 * context's language and part number, the quantity, whether it is to be returned to a fulfillment
 * center (Y, N, or S, RMAITEMCMP.SHOULDRECEIVE), the reason's description (RTNRSNDESC), the comment,
 * the credit before adjustment, the adjustment and the refund; the fulfillment center that receives
 * the returned products with its address (FFMCENTDS, STADDRESS); and the state of the return's credit
 * with the data of its payment instruction (PPCPAYINST, PPCCREDIT, PPCEXTDATA). A value that the return
 * does not have is "".
 */
public class CSRReturnSummaryDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The outer joins keep the return row when it has no contract, registered user or
	 * organization; those columns then come back null and are stored as "". populate reads the
	 * columns by position 0 to 7, so reordering this select list needs the same change there.
	 */
	private static final String SQL_RETURN = "SELECT R.STATUS, R.LASTUPDATE, C.NAME, U.LOGONID, O.ORGENTITYNAME,"
			+ " R.COMMENTS, R.TOTALCREDIT, R.CURRENCY FROM RMA R LEFT OUTER JOIN CONTRACT C ON C.CONTRACT_ID = R.TRADING_ID"
			+ " LEFT OUTER JOIN USERREG U ON U.USERS_ID = R.MEMBER_ID"
			+ " LEFT OUTER JOIN ORGENTITY O ON O.ORGENTITY_ID = R.ORGENTITY_ID WHERE R.RMA_ID = ?";

	/**
	 * Each row is one return item, and ordering by RMAITEM_ID gives next() a fixed order; item()
	 * reads the positions 0 to 8 of these columns. The scalar subquery takes MAX over the item's
	 * RMAITEMCMP rows, so an item with several components yields one value. In character order 'Y'
	 * wins over 'S' and 'N', and an item with no components gives null. The reason falls back to
	 * the RTNREASON code when no description exists in the language, which is bound twice.
	 */
	private static final String SQL_ITEMS = "SELECT D.NAME, E.PARTNUMBER, I.QUANTITY,"
			+ " (SELECT MAX(C.SHOULDRECEIVE) FROM RMAITEMCMP C WHERE C.RMAITEM_ID = I.RMAITEM_ID),"
			+ " COALESCE(N.DESCRIPTION, Q.CODE), I.COMMENTS, I.CREDITAMOUNT, I.ADJUSTMENT, I.CURRENCY"
			+ " FROM RMAITEM I LEFT OUTER JOIN CATENTRY E ON E.CATENTRY_ID = I.CATENTRY_ID"
			+ " LEFT OUTER JOIN CATENTDESC D ON D.CATENTRY_ID = I.CATENTRY_ID AND D.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN RTNREASON Q ON Q.RTNREASON_ID = I.RTNREASON_ID"
			+ " LEFT OUTER JOIN RTNRSNDESC N ON N.RTNREASON_ID = I.RTNREASON_ID AND N.LANGUAGE_ID = ?"
			+ " WHERE I.RMA_ID = ? ORDER BY I.RMAITEM_ID";

	/**
	 * SUM over no rows gives one row with a null sum, so a return without charges yields ""
	 * through total() rather than 0; the same holds for the tax query below.
	 */
	private static final String SQL_CHARGES = "SELECT SUM(AMOUNT) FROM RMACHARGE WHERE RMA_ID = ?";

	private static final String SQL_TAX = "SELECT SUM(TAXAMOUNT) FROM RMATAX WHERE RMA_ID = ?";

	/**
	 * Only components marked 'Y' count, and the ordering lets populate take the center of the
	 * earliest such component, so a return spread over several centers shows only that one. The
	 * address is reached through the center's description in the command language, so without such
	 * a row the address columns are null and print as "".
	 */
	private static final String SQL_CENTER = "SELECT F.NAME, A.FIRSTNAME, A.LASTNAME, A.ADDRESS1, A.ADDRESS2, A.ADDRESS3,"
			+ " A.CITY, A.STATE, A.COUNTRY, A.ZIPCODE FROM RMAITEMCMP C JOIN RMAITEM I ON I.RMAITEM_ID = C.RMAITEM_ID"
			+ " JOIN FFMCENTER F ON F.FFMCENTER_ID = C.FFMCENTER_ID"
			+ " LEFT OUTER JOIN FFMCENTDS S ON S.FFMCENTER_ID = F.FFMCENTER_ID AND S.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN STADDRESS A ON A.STADDRESS_ID = S.STADDRESS_ID"
			+ " WHERE I.RMA_ID = ? AND C.SHOULDRECEIVE = 'Y' ORDER BY C.RMAITEMCMP_ID";

	/**
	 * Newest credit first, with the ID breaking ties of equal creation time, so the first row is
	 * the latest credit across all the return's payment instructions.
	 */
	private static final String SQL_CREDIT_STATE = "SELECT C.STATE FROM PPCCREDIT C, PPCPAYINST P"
			+ " WHERE C.PPCPAYINST_ID = P.PPCPAYINST_ID AND P.RMA_ID = ? ORDER BY C.TIMECREATED DESC, C.PPCCREDIT_ID DESC";

	/**
	 * A null ENCRYPTED or MARKFORDELETE flag counts as 0, so such rows are kept.
	 */
	private static final String SQL_CREDIT_DATA = "SELECT X.ATTRIBUTENAME, X.DATAVALUE FROM PPCEXTDATA X, PPCPAYINST P"
			+ " WHERE X.PPCPAYINST_ID = P.PPCPAYINST_ID AND P.RMA_ID = ? AND (X.ENCRYPTED IS NULL OR X.ENCRYPTED = 0)"
			+ " AND (X.MARKFORDELETE IS NULL OR X.MARKFORDELETE = 0) ORDER BY X.PPCEXTDATA_ID";

	/** The states of a credit (PPCCREDIT.STATE): new, crediting, credited, failed, canceled. */
	private static final String[] CREDIT_STATES = { "New", "Crediting", "Credited", "Failed", "Canceled" };

	/**
	 * Kept as given: getRmaId trims it, and populate parses it, so surrounding blanks are allowed
	 * but a null or non-numeric ID makes populate throw.
	 */
	private String rmaId;
	private String returnPolicyId;

	private String orderStatus = "";
	private String lastUpdateDate = "";
	private String contractName = "";
	private String memberLogonId = "";
	private String organizationName = "";
	private String comment = "";
	private String totalCredit = "";
	private String currency = "";
	private String totalCharges = "";
	private String totalTaxAmount = "";
	private String paymentStatus = "";
	private Vector creditInfo = new Vector();
	/**
	 * Ten slots in the column order of SQL_CENTER: name, first and last name, three address lines,
	 * city, state, country and zip code. They stay null until a receiving center is found, and the
	 * getters show null as "".
	 */
	private String[] center = new String[10];
	/**
	 * Raw rows of SQL_ITEMS, each a Vector of nine columns; current indexes the row the item
	 * getters read and may pass the end.
	 */
	private Vector items = new Vector();
	private int current;

	public CSRReturnSummaryDataBean() {
	}

	public void setRmaId(String rmaId) {
		this.rmaId = rmaId;
	}

	public String getRmaId() {
		return text(rmaId);
	}

	/** Sets the payment policy with which the return is refunded, as the confirmation page chose it. */
	public void setReturnPolicyId(String returnPolicyId) {
		this.returnPolicyId = returnPolicyId;
	}

	public void populate() throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		// A null ID throws before any query runs, and a blank or non-numeric ID throws
		// NumberFormatException.
		Long id = Long.valueOf(rmaId.trim());
		Integer languageId = getCommandContext().getLanguageId();
		Vector rows = jdbc.executeParameterizedQuery(SQL_RETURN, new Object[] { id });
		// No row means no such return; the header fields then keep their previous values, which
		// are "" on a fresh bean.
		if (!rows.isEmpty()) {
			Vector row = (Vector) rows.elementAt(0);
			orderStatus = text(row.elementAt(0));
			// Formatted as a date in the command context's locale.
			lastUpdateDate = row.elementAt(1) == null ? ""
					: TimestampHelper.getDateFromTimestamp((Timestamp) row.elementAt(1), getCommandContext().getLocale());
			contractName = text(row.elementAt(2));
			memberLogonId = text(row.elementAt(3));
			organizationName = text(row.elementAt(4));
			comment = text(row.elementAt(5));
			totalCredit = text(row.elementAt(6));
			currency = text(row.elementAt(7));
		}
		totalCharges = total(jdbc, SQL_CHARGES, id);
		totalTaxAmount = total(jdbc, SQL_TAX, id);
		// Replacing the rows and resetting current restarts the item cursor at the first item on
		// every populate.
		items = jdbc.executeParameterizedQuery(SQL_ITEMS, new Object[] { languageId, languageId, id });
		current = 0;
		rows = jdbc.executeParameterizedQuery(SQL_CENTER, new Object[] { languageId, id });
		// Only the first row is used; with no receiving component the array keeps what it held
		// before.
		if (!rows.isEmpty()) {
			Vector row = (Vector) rows.elementAt(0);
			for (int i = 0; i < center.length; i++) {
				center[i] = text(row.elementAt(i));
			}
		}
		rows = jdbc.executeParameterizedQuery(SQL_CREDIT_STATE, new Object[] { id });
		// A null STATE is treated like no credit, leaving paymentStatus unchanged.
		if (!rows.isEmpty() && ((Vector) rows.elementAt(0)).elementAt(0) != null) {
			int state = ((Number) ((Vector) rows.elementAt(0)).elementAt(0)).intValue();
			// States 0 to 4 map to their names, so 2 gives Credited; any other number is shown as
			// its digits, for example "7".
			paymentStatus = state >= 0 && state < CREDIT_STATES.length ? CREDIT_STATES[state] : String.valueOf(state);
		}
		// Rebuilt on each call, so repeated populate calls do not accumulate entries.
		creditInfo = new Vector();
		rows = jdbc.executeParameterizedQuery(SQL_CREDIT_DATA, new Object[] { id });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// The entry is wrapped in a one-key table under the attribute name; two rows with the
			// same name still give two separate elements.
			Hashtable entry = new Hashtable();
			entry.put("LABEL_KEY", text(row.elementAt(0)));
			entry.put("VALUE", text(row.elementAt(1)));
			Hashtable named = new Hashtable();
			named.put(text(row.elementAt(0)), entry);
			creditInfo.addElement(named);
		}
	}

	/**
	 * Returns the first column of the first row as trimmed text, or "" when there is no row or the
	 * value is null.
	 */
	private static String total(ServerJDBCHelperAccessBean jdbc, String sql, Long id) throws Exception {
		Vector rows = jdbc.executeParameterizedQuery(sql, new Object[] { id });
		return rows.isEmpty() ? "" : text(((Vector) rows.elementAt(0)).elementAt(0));
	}

	private static String text(Object value) {
		return value == null ? "" : value.toString().trim();
	}

	/**
	 * Reads one column of the item at the cursor; past the last item, including on a return
	 * without items, it returns "" instead of throwing.
	 */
	private String item(int column) {
		return current < items.size() ? text(((Vector) items.elementAt(current)).elementAt(column)) : "";
	}

	/**
	 * An empty column gives null; a non-numeric value throws NumberFormatException.
	 */
	private BigDecimal amount(int column) {
		String value = item(column);
		return value.length() == 0 ? null : new BigDecimal(value);
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getLastUpdateDate() {
		return lastUpdateDate;
	}

	public String getContractName() {
		return contractName;
	}

	public String getMemberLogonId() {
		return memberLogonId;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public String getComment() {
		return comment;
	}

	public String getTotalCredit() {
		return totalCredit;
	}

	public String getCurrency() {
		return currency;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTotalTaxAmount() {
		return totalTaxAmount;
	}

	/** @return the state of the return's latest credit; "" where no credit was made */
	public String getPaymentStatus() {
		return paymentStatus;
	}

	/**
	 * @return the data of the return's payment instruction, each a table of its name to a table of its
	 *         LABEL_KEY (the name) and VALUE
	 */
	public Vector getCreditInfo() {
		return creditInfo;
	}

	/** @return the number of the return's items */
	public int getNumTotal() {
		return items.size();
	}

	/** Moves to the return's following item. */
	public void next() {
		current++;
	}

	public String getName() {
		return item(0);
	}

	public String getPartNumber() {
		return item(1);
	}

	public String getQuantity() {
		return item(2);
	}

	public String getShouldReceive() {
		return item(3);
	}

	public String getReason() {
		return item(4);
	}

	public String getItemComment() {
		return item(5);
	}

	/** @return the item's credit before adjustment */
	public String getPreAdjAmount() {
		return item(6);
	}

	public String getAdjAmount() {
		return item(7);
	}

	/** @return the item's credit with its adjustment; "" where no credit was calculated */
	public String getRefundAmount() {
		// A credit of 25.00 with an adjustment of -5.00 gives 20.00, and a missing adjustment
		// returns the credit unchanged.
		BigDecimal credit = amount(6);
		if (credit == null) {
			return "";
		}
		BigDecimal adjustment = amount(7);
		return (adjustment == null ? credit : credit.add(adjustment)).toString();
	}

	/** @return whether any item of the return is to be returned to a fulfillment center */
	public boolean isAnyShouldReceive() {
		for (int i = 0; i < items.size(); i++) {
			// Scans every row regardless of the cursor; an item whose components are only 'S' or
			// 'N' does not count.
			if ("Y".equals(text(((Vector) items.elementAt(i)).elementAt(3)))) {
				return true;
			}
		}
		return false;
	}

	public String getFulfillmentCenterName() {
		return text(center[0]);
	}

	public String getFfmcFirstName() {
		return text(center[1]);
	}

	public String getFfmcLastName() {
		return text(center[2]);
	}

	/** @return the fulfillment center's address lines, joined */
	public String getFfmcAddress() {
		StringBuffer address = new StringBuffer(getFfmcAddress1());
		for (String line : new String[] { getFfmcAddress2(), getFfmcAddress3() }) {
			if (line.length() > 0) {
				address.append(address.length() > 0 ? ", " : "").append(line);
			}
		}
		return address.toString();
	}

	public String getFfmcAddress1() {
		return text(center[3]);
	}

	public String getFfmcAddress2() {
		return text(center[4]);
	}

	public String getFfmcAddress3() {
		return text(center[5]);
	}

	public String getFfmcCity() {
		return text(center[6]);
	}

	public String getFfmcState() {
		return text(center[7]);
	}

	public String getFfmcCountry() {
		return text(center[8]);
	}

	public String getFfmcZipCode() {
		return text(center[9]);
	}
}
