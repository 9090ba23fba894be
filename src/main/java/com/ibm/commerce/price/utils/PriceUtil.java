/*
 * Looks up a catalog entry's standard price for display. The query runs once for each store in the
 * catalog store path, in path order, and the first store that yields a row decides the price.
 * Every failure and every empty result both come back as null.
 */
package com.ibm.commerce.price.utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.beans.PriceDataBean;

/**
 * Price look-ups for display.
 */
public class PriceUtil {

	/** The store relationship by which a store finds the store that holds its catalog. */
	private static final String CATALOG_RELATIONSHIP = "com.ibm.commerce.catalog";

	/**
	 * The standard price of a catalog entry in the store: the published, current offer of the
	 * highest precedence in the default price list (CATGRPTPC at catalog level) of the master
	 * catalog of the store's catalog store, in the currency of the command context.
	 */
	private static final String SQL_STANDARD_PRICE =
		"SELECT OP.PRICE FROM OFFER O, OFFERPRICE OP, CATGRPTPC C, STORECAT S"
		+ " WHERE O.OFFER_ID = OP.OFFER_ID AND O.TRADEPOSCN_ID = C.TRADEPOSCN_ID"
		+ " AND C.CATALOG_ID = S.CATALOG_ID AND C.CATGROUP_ID = 0 AND (C.STORE_ID = ? OR C.STORE_ID = 0)"
		+ " AND S.MASTERCATALOG = '1' AND S.STOREENT_ID = ?"
		+ " AND O.CATENTRY_ID = ? AND OP.CURRENCY = ? AND O.PUBLISHED = 1"
		+ " AND (O.STARTDATE IS NULL OR O.STARTDATE <= ?) AND (O.ENDDATE IS NULL OR O.ENDDATE >= ?)"
		+ " ORDER BY C.STORE_ID DESC, O.PRECEDENCE DESC, O.MINIMUMQUANTITY";

	/**
	 * The standard price of the catalog entry in the store and currency of the command context.
	 * @return the price, or null where there is none or it cannot be read
	 */
	public static PriceDataBean getStandardPrice(String catEntryId, CommandContext commandContext) {
		try {
			StoreAccessBean store = commandContext.getStore();
			Integer storeId = store.getStoreEntityIdInEJBType();
			String currency = Helper.getCurrency(commandContext, store);
			// The path is walked in the order StoreUtil returns it. When the path is missing or
			// empty, only the store itself is searched.
			Integer[] storePath = StoreUtil.getStorePath(storeId, CATALOG_RELATIONSHIP);
			if (storePath == null || storePath.length == 0) {
				storePath = new Integer[] { storeId };
			}
			// A single instant is taken, so both date bounds and every pass of the loop compare
			// against the same time.
			Timestamp now = new Timestamp(System.currentTimeMillis());
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_STANDARD_PRICE);
				try {
					for (int i = 0; i < storePath.length; i++) {
						// The prepared statement is reused on each pass, so all six parameters are
						// bound again each time. Parameter 1 is always the requesting store, and
						// parameter 2 is the path store whose master catalog is searched.
						statement.setInt(1, storeId.intValue());
						statement.setInt(2, storePath[i].intValue());
						// A catEntryId that is not a number throws here; the outer catch turns
						// that into a null result.
						statement.setLong(3, Long.parseLong(catEntryId));
						statement.setString(4, currency);
						statement.setTimestamp(5, now);
						statement.setTimestamp(6, now);
						ResultSet resultSet = statement.executeQuery();
						try {
							// Only the first row is used. The ORDER BY puts rows for the
							// requesting store ahead of rows for store 0, then higher precedence
							// first, then the smallest minimum quantity.
							if (resultSet.next()) {
								BigDecimal price = resultSet.getBigDecimal(1);
								PriceDataBean standardPrice = new PriceDataBean(new MonetaryAmount(price, currency),
										store, commandContext.getLanguageId());
								standardPrice.setCatEntryId(Long.valueOf(catEntryId));
								return standardPrice;
							}
						} finally {
							resultSet.close();
						}
					}
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			// Any failure, for example a missing currency or a database error, gives the same null
			// as an entry without a price, so callers cannot tell the two apart.
			return null;
		}
		// This is reached when no store on the path has a matching offer.
		return null;
	}
}
