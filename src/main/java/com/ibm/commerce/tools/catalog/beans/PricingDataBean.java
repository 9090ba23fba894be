/*
 * Loads everything the pricing dialog shows for one catalog entry in one store through five
 * parameterized queries that populate runs in sequence. The setters for entry, store and language
 * must be called first, since the queries bind those fields directly. The offer rows are folded
 * into one RangePricing per offer, and the list prices into a single RangePricing without a
 * starting quantity. The getters then return the stored results, and two private helpers turn
 * column values into trimmed text and BigDecimal.
 */
package com.ibm.commerce.tools.catalog.beans;

import java.math.BigDecimal;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.tools.catalog.util.RangePricing;

/**
 * The prices of a catalog entry (refNum) in a store (storeId) for the pricing dialog, read at populate:
 * the store's currencies (CURLIST) and its preferred currency (STOREENT.SETCCURR), the entry's offers
 * in the price lists the store uses (STORETPC), each a quantity range from its minimum quantity with
 * its prices (OFFERPRICE), the entry's list prices (LISTPRICE), and its name in the language and part
 * number.
 */
public class PricingDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String CURRENCIES_SQL = "SELECT CURRSTR FROM CURLIST WHERE STOREENT_ID = ? ORDER BY CURRSTR";
	private static final String PREFERRED_SQL = "SELECT SETCCURR FROM STOREENT WHERE STOREENT_ID = ?";
	private static final String RANGES_SQL = "SELECT O.OFFER_ID, O.MINIMUMQUANTITY, P.CURRENCY, P.PRICE FROM OFFER O"
			+ " JOIN STORETPC S ON S.TRADEPOSCN_ID = O.TRADEPOSCN_ID LEFT OUTER JOIN OFFERPRICE P ON P.OFFER_ID = O.OFFER_ID"
			+ " WHERE O.CATENTRY_ID = ? AND S.STOREENT_ID = ? ORDER BY O.MINIMUMQUANTITY, O.OFFER_ID";
	private static final String LIST_PRICES_SQL = "SELECT CURRENCY, LISTPRICE FROM LISTPRICE WHERE CATENTRY_ID = ?";
	private static final String PRODUCT_SQL = "SELECT E.PARTNUMBER, D.NAME FROM CATENTRY E"
			+ " LEFT OUTER JOIN CATENTDESC D ON D.CATENTRY_ID = E.CATENTRY_ID AND D.LANGUAGE_ID = ? WHERE E.CATENTRY_ID = ?";

	private Long refNum;
	private Integer storeId;
	private Integer languageId;

	private String[] storeCurrencies = new String[0];
	private String preferredCurrency;
	private RangePricing[] priceRanges = new RangePricing[0];
	/**
	 * Stays null rather than empty when the entry has no list price, unlike priceRanges.
	 */
	private RangePricing[] listPrices;
	private String productName;
	private String productSKU;

	public PricingDataBean() {
	}

	/** The catalog entry. */
	public void setRefNum(Long refNum) {
		this.refNum = refNum;
	}

	public Long getRefNum() {
		return refNum;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public Integer getStoreId() {
		return storeId;
	}

	/** The language of the entry's name. */
	public void setLanguageId(Integer languageId) {
		this.languageId = languageId;
	}

	public void populate() throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector rows = jdbc.executeParameterizedQuery(CURRENCIES_SQL, new Object[] { storeId });
		storeCurrencies = new String[rows.size()];
		for (int i = 0; i < storeCurrencies.length; i++) {
			storeCurrencies[i] = text(((Vector) rows.elementAt(i)).elementAt(0));
		}
		rows = jdbc.executeParameterizedQuery(PREFERRED_SQL, new Object[] { storeId });
		// Null when no store row matches.
		preferredCurrency = rows.isEmpty() ? null : text(((Vector) rows.elementAt(0)).elementAt(0));

		Vector ranges = new Vector();
		Object lastOffer = null;
		RangePricing range = null;
		// The rows are sorted by minimum quantity and offer ID, so all rows of one offer arrive
		// together, and a new range starts whenever the offer ID changes.
		rows = jdbc.executeParameterizedQuery(RANGES_SQL, new Object[] { refNum, storeId });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// range == null catches the first row, where lastOffer is still null. Example: rows
			// (5, 1, USD, 10), (5, 1, EUR, 9), (7, 10, USD, 8) give two ranges: one from 1 with
			// USD and EUR prices, and one from 10 with a USD price.
			if (range == null || !row.elementAt(0).equals(lastOffer)) {
				lastOffer = row.elementAt(0);
				// The minimum quantity goes through its text into a Double; a null quantity gives
				// a range with a null start.
				range = new RangePricing(row.elementAt(1) == null ? null : Double.valueOf(text(row.elementAt(1))));
				ranges.addElement(range);
			}
			// An offer with no OFFERPRICE row still comes through the outer join, and a null
			// currency and price are then passed here.
			range.setCurrencyPrice(text(row.elementAt(2)), decimal(row.elementAt(3)));
		}
		priceRanges = new RangePricing[ranges.size()];
		ranges.copyInto(priceRanges);

		rows = jdbc.executeParameterizedQuery(LIST_PRICES_SQL, new Object[] { refNum });
		if (rows.isEmpty()) {
			listPrices = null;
		} else {
			// All list-price currencies go into one range with no starting quantity.
			RangePricing list = new RangePricing(null);
			for (int i = 0; i < rows.size(); i++) {
				Vector row = (Vector) rows.elementAt(i);
				list.setCurrencyPrice(text(row.elementAt(0)), decimal(row.elementAt(1)));
			}
			listPrices = new RangePricing[] { list };
		}

		// The outer join gives a null name when the entry has no description in the language. When
		// the entry itself is missing, the name and part number keep the values they had.
		rows = jdbc.executeParameterizedQuery(PRODUCT_SQL, new Object[] { languageId, refNum });
		if (!rows.isEmpty()) {
			Vector row = (Vector) rows.elementAt(0);
			productSKU = text(row.elementAt(0));
			productName = text(row.elementAt(1));
		}
	}

	private static String text(Object o) {
		return o == null ? null : o.toString().trim();
	}

	/**
	 * Builds the decimal from the value's trimmed text; text that is not a number makes the
	 * BigDecimal constructor throw NumberFormatException.
	 */
	private static BigDecimal decimal(Object o) {
		return o == null ? null : new BigDecimal(o.toString().trim());
	}

	/** The store's currencies. */
	public String[] getStoreCurrencies() {
		return storeCurrencies;
	}

	public String getPreferredCurrency() {
		return preferredCurrency;
	}

	/** The entry's offers in the store's price lists, by the quantity they start at. */
	public RangePricing[] getPriceRanges() {
		return priceRanges;
	}

	/** The entry's list prices (one range without a starting quantity), or null where it has none. */
	public RangePricing[] getListPrices() {
		return listPrices;
	}

	public String getProductName() {
		return productName;
	}

	/** The entry's part number. */
	public String getProductSKU() {
		return productSKU;
	}
}
