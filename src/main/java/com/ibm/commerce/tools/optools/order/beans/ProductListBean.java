/*
 * Searches the store's catalog entries with one parameterized query and, for a shopper, prices
 * each entry under the shopper's agreements. The setters only store the criteria. populate builds
 * the SQL and its parameter list in step, runs the query, cuts the rows to maxMatches and wraps
 * each row in a ProductListDataBean. When the shopper has entitled agreements, it also runs the
 * contract price command for each entry. The getters read the array from the last populate that
 * finished; before that they see an empty array.
 */
package com.ibm.commerce.tools.optools.order.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.price.commands.GetContractUnitPriceCmd;
import com.ibm.commerce.price.utils.MonetaryAmount;

/**
 * The catalog entries of the store of the command context that a product search of the order and
 * return pages finds: those not marked for delete whose part number, name and short description (in
 * the command context's language) contain the texts given, without regard to case; ordered by name
 * ("name"), part number ("partNumber") or short description ("description"), by name otherwise; at
 * most the maximum number of matches given. For a shopper, each entry also carries the trading
 * agreements the shopper is entitled to in the store that give it a unit price in the command
 * context's currency (GetContractUnitPriceCmd), with those prices.
 */
public class ProductListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The language ? sits in the join condition, not the WHERE clause, so an entry with no
	 * description in that language is still found, with null name and description. Because that ?
	 * comes first in the text, the language must be the first parameter added, before the store.
	 */
	private static final String SQL = "SELECT C.CATENTRY_ID, C.PARTNUMBER, D.NAME, D.SHORTDESCRIPTION"
			+ " FROM STORECENT S JOIN CATENTRY C ON C.CATENTRY_ID = S.CATENTRY_ID"
			+ " LEFT OUTER JOIN CATENTDESC D ON D.CATENTRY_ID = C.CATENTRY_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE S.STOREENT_ID = ? AND (C.MARKFORDELETE IS NULL OR C.MARKFORDELETE = 0)";

	private String skuLike;
	private String nameLike;
	private String descLike;
	private String orderBy;
	private String shopperId;
	private String maxMatches;
	private ProductListDataBean[] productList = new ProductListDataBean[0];

	public ProductListBean() {
	}

	public void setSKULike(String skuLike) {
		this.skuLike = skuLike;
	}

	public void setNameLike(String nameLike) {
		this.nameLike = nameLike;
	}

	public void setDescLike(String descLike) {
		this.descLike = descLike;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public void setShopperId(String shopperId) {
		this.shopperId = shopperId;
	}

	public void setMaxMatches(String maxMatches) {
		this.maxMatches = maxMatches;
	}

	public void populate() throws Exception {
		StringBuffer sql = new StringBuffer(SQL);
		Vector params = new Vector();
		params.addElement(getCommandContext().getLanguageId());
		params.addElement(getCommandContext().getStoreId());
		// Each filter appends its ? after the two fixed ones, in this same order, so the parameter
		// vector stays aligned with the placeholders.
		like(sql, params, "C.PARTNUMBER", skuLike);
		like(sql, params, "D.NAME", nameLike);
		like(sql, params, "D.SHORTDESCRIPTION", descLike);
		// The sort key is matched without regard to case; null or any other value sorts by name.
		if ("partNumber".equalsIgnoreCase(orderBy)) {
			sql.append(" ORDER BY C.PARTNUMBER");
		} else if ("description".equalsIgnoreCase(orderBy)) {
			sql.append(" ORDER BY D.SHORTDESCRIPTION");
		} else {
			sql.append(" ORDER BY D.NAME");
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), params.toArray());
		int size = rows.size();
		// The limit is applied after every matching row is fetched, and it only ever lowers the
		// count. With 50 rows, "20" keeps the first 20 and "80" keeps all 50. A non-numeric value
		// makes populate throw.
		if (maxMatches != null && maxMatches.trim().length() > 0 && Integer.parseInt(maxMatches.trim()) < size) {
			size = Integer.parseInt(maxMatches.trim());
		}
		ProductListDataBean[] found = new ProductListDataBean[size];
		// The agreements are looked up once for the whole search, not once per entry.
		Long[] shopperTradingIds = shopperTradingIds();
		for (int i = 0; i < size; i++) {
			Vector row = (Vector) rows.elementAt(i);
			found[i] = new ProductListDataBean(text(row.elementAt(0)), text(row.elementAt(1)), text(row.elementAt(2)),
					text(row.elementAt(3)));
			if (shopperTradingIds != null && shopperTradingIds.length > 0) {
				price(found[i], shopperTradingIds);
			}
		}
		productList = found;
	}

	/** The trading agreements that the shopper is entitled to in the store; null without a shopper. */
	private Long[] shopperTradingIds() throws Exception {
		// A missing or blank shopper ID means no pricing; a non-numeric one throws.
		if (shopperId == null || shopperId.trim().length() == 0) {
			return null;
		}
		Vector ids = new Vector();
		for (Enumeration e = new TradingAgreementAccessBean().findEntitledTradingAgreementForBuyerUnderStore(
				Long.valueOf(shopperId.trim()), getCommandContext().getStoreId()); e.hasMoreElements();) {
			ids.addElement(((TradingAgreementAccessBean) e.nextElement()).getTradingIdInEJBType());
		}
		return (Long[]) ids.toArray(new Long[ids.size()]);
	}

	/** Keeps on the entry the trading agreements that give it a unit price, with the prices. */
	private void price(ProductListDataBean product, Long[] shopperTradingIds) throws Exception {
		// A new command is made for every entry, and each is given the whole agreement list.
		GetContractUnitPriceCmd cmd = (GetContractUnitPriceCmd) CommandFactory.createCommand(GetContractUnitPriceCmd.NAME,
				getCommandContext().getStoreId());
		cmd.setCommandContext(getCommandContext());
		cmd.setCurrency(getCommandContext().getCurrency());
		cmd.setMemberId(Long.valueOf(shopperId.trim()));
		cmd.setStoreId(getCommandContext().getStoreId());
		cmd.setCatEntryId(Long.valueOf(product.getCatentryId()));
		cmd.setTradingIds(shopperTradingIds);
		cmd.execute();
		MonetaryAmount[] prices = cmd.getApplicableTradingUnitPrices();
		Vector ids = new Vector();
		Vector priced = new Vector();
		// The command's prices line up with the agreement IDs by position, and a null price means
		// that agreement gives the entry no price. IDs 10, 11, 12 with prices p, null, q keep 10
		// and 12 with p and q. The loop stops at the shorter of the two arrays.
		for (int i = 0; prices != null && i < prices.length && i < shopperTradingIds.length; i++) {
			if (prices[i] != null) {
				ids.addElement(shopperTradingIds[i]);
				priced.addElement(prices[i]);
			}
		}
		// An entry that no agreement prices keeps null IDs and null prices.
		if (!ids.isEmpty()) {
			product.setTradingUnitPrices((Long[]) ids.toArray(new Long[ids.size()]),
					(MonetaryAmount[]) priced.toArray(new MonetaryAmount[priced.size()]));
		}
	}

	/**
	 * Adds a case-insensitive contains test only for text with something besides blanks: " ab " on
	 * C.PARTNUMBER adds AND UPPER(C.PARTNUMBER) LIKE ? with %AB%. A % or _ in the text keeps its
	 * LIKE meaning. An entry without a name or description never passes a test on that column.
	 */
	private static void like(StringBuffer sql, Vector params, String column, String value) {
		if (value != null && value.trim().length() > 0) {
			sql.append(" AND UPPER(").append(column).append(") LIKE ?");
			params.addElement("%" + value.trim().toUpperCase() + "%");
		}
	}

	/**
	 * Trims each column value and keeps a null column as null.
	 */
	private static String text(Object value) {
		return value == null ? null : value.toString().trim();
	}

	/**
	 * @return the catalog entries found by populate
	 */
	public ProductListDataBean[] getProductList() {
		return productList;
	}

	/**
	 * @return the number of catalog entries found by populate
	 */
	public int getListSize() {
		return productList.length;
	}

	/**
	 * @return the catalog entry found at the index
	 */
	public ProductListDataBean getProductListData(int index) {
		return productList[index];
	}
}
