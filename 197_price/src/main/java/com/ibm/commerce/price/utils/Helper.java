package com.ibm.commerce.price.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

/**
 * Helpers of pricing: the currency to price in, and the quantity of inventory units an ordered
 * quantity of a catalog entry stands for.
 */
public class Helper {

	private static final String CLASSNAME = Helper.class.getName();

	private static final String SQL_NOMINAL_QUANTITY =
		"SELECT NOMINALQUANTITY FROM CATENTSHIP WHERE CATENTRY_ID = ?";

	/**
	 * The currency to price in: the currency of the command context where the store supports
	 * it, else the store's default currency for the context's language.
	 */
	public static String getCurrency(CommandContext commandContext, StoreAccessBean store)
			throws ECSystemException {
		return CurrencyManager.getInstance().getCurrency(store, commandContext.getCurrency(),
				commandContext.getLanguageId());
	}

	/**
	 * The number of inventory units the quantity of the catalog entry stands for: the quantity
	 * divided by the nominal quantity of one unit (CATENTSHIP), rounded; one unit per 1.0 where
	 * the entry has no shipping row.
	 */
	public static Integer calculateInventoryQuantity(Double quantity, Long catEntryId, Long storeId)
			throws ECSystemException {
		final String METHODNAME = "calculateInventoryQuantity";
		double nominalQuantity = 1.0;
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_NOMINAL_QUANTITY);
				try {
					statement.setLong(1, catEntryId.longValue());
					ResultSet resultSet = statement.executeQuery();
					try {
						if (resultSet.next()) {
							double value = resultSet.getDouble(1);
							if (!resultSet.wasNull() && value > 0) {
								nominalQuantity = value;
							}
						}
					} finally {
						resultSet.close();
					}
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					new Object[] { e.toString() }, e);
		}
		return Integer.valueOf((int) Math.round(quantity.doubleValue() / nominalQuantity));
	}
}
