/*
 * Holds static pricing helpers that read a catalog entry's shipping data and turn ordered
 * quantities into priced or stocked quantities. A caller usually fetches the shipping access bean
 * once with getCatalogEntryShippingAB, which may return null. It then passes that bean to
 * createQuantityAmount, createRoundedQuantityAmount or roundQuantityAmount, and each of them
 * treats null as an entry without shipping data. calculateInventoryQuantity does not take the bean
 * and reads the nominal quantity from the database on a connection of its own.
 */
package com.ibm.commerce.price.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.ObjectNotFoundException;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingAccessBean;
import com.ibm.commerce.fulfillment.objsrc.CatalogEntryShippingCache;
import com.ibm.commerce.ras.ECMessage;

/**
 * Helpers of pricing: the currency to price in, the quantity of inventory units an ordered
 * quantity of a catalog entry stands for, and quantities in the unit of measure of a catalog entry,
 * rounded to its quantity multiple (CATENTSHIP).
 */
public class Helper {

	private static final String CLASSNAME = Helper.class.getName();

	private static final String SQL_NOMINAL_QUANTITY =
		"SELECT NOMINALQUANTITY FROM CATENTSHIP WHERE CATENTRY_ID = ?";

	/** The unit of a catalog entry without shipping data: one piece. */
	private static final String DEFAULT_QUANTITY_UNIT = "C62";

	/** What a quantity may exceed a multiple by and still count as that multiple. */
	private static final double ROUNDING_TOLERANCE = 1.0E-9;

	/**
	 * The currency to price in: the currency of the command context where the store supports
	 * it, else the store's default currency for the context's language.
	 */
	public static String getCurrency(CommandContext commandContext, StoreAccessBean store)
			throws ECSystemException {
		// The whole choice of currency is left to the CurrencyManager singleton, which gets the
		// context's requested currency and language id.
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
		// This starting value stays in place when there is no row, when the column is NULL or when
		// the value is zero or less, so the division below never divides by zero.
		double nominalQuantity = 1.0;
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_NOMINAL_QUANTITY);
				try {
					statement.setLong(1, catEntryId.longValue());
					ResultSet resultSet = statement.executeQuery();
					try {
						// Only the first row is read.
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
			// Every failure inside the block is wrapped, including a null catEntryId, so callers
			// only ever see an ECSystemException.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					new Object[] { e.toString() }, e);
		}
		// For example, a quantity of 5 with a nominal quantity of 2 gives 2.5, which rounds to 3.
		// A quantity of 0.4 with no shipping row rounds to 0.
		return Integer.valueOf((int) Math.round(quantity.doubleValue() / nominalQuantity));
	}

	/**
	 * The shipping data (unit of measure, nominal quantity, quantity multiple) of a catalog entry.
	 * @return the access bean, or null where the catalog entry has no CATENTSHIP row
	 */
	public static CatalogEntryShippingAccessBean getCatalogEntryShippingAB(Long catEntryId)
			throws ECSystemException {
		try {
			// Only a missing row turns into null; any other failure of the lookup reaches the
			// caller.
			return CatalogEntryShippingCache.findByPrimaryKey(catEntryId);
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}

	/**
	 * The quantity in the catalog entry's unit of measure, not rounded; one piece (C62) where the
	 * entry has no shipping data.
	 */
	public static QuantityAmount createQuantityAmount(CatalogEntryShippingAccessBean catalogEntryShippingAB,
			double quantity) throws ECSystemException {
		String quantityUnit = null;
		if (catalogEntryShippingAB != null) {
			quantityUnit = catalogEntryShippingAB.getQuantityMeasure();
		}
		// An empty unit code is treated as missing, just like null.
		if (quantityUnit == null || quantityUnit.length() == 0) {
			quantityUnit = DEFAULT_QUANTITY_UNIT;
		}
		return new QuantityAmount(quantity, quantityUnit);
	}

	/**
	 * The quantity in the catalog entry's unit of measure, rounded up to its quantity multiple.
	 */
	public static QuantityAmount createRoundedQuantityAmount(
			CatalogEntryShippingAccessBean catalogEntryShippingAB, double quantity) throws ECSystemException {
		QuantityAmount quantityAmount = createQuantityAmount(catalogEntryShippingAB, quantity);
		// The amount is rounded in place after it is built, so the object returned is the same one
		// createQuantityAmount made.
		roundQuantityAmount(catalogEntryShippingAB, quantityAmount);
		return quantityAmount;
	}

	/**
	 * Rounds the quantity in place up to the next multiple of the catalog entry's quantity
	 * multiple (at least one multiple); left as it is where the entry has no multiple.
	 */
	public static void roundQuantityAmount(CatalogEntryShippingAccessBean catalogEntryShippingAB,
			QuantityAmount quantityAmount) throws ECSystemException {
		if (catalogEntryShippingAB == null || quantityAmount == null) {
			return;
		}
		Double quantityMultiple = catalogEntryShippingAB.getQuantityMultipleInEntityType();
		if (quantityMultiple == null || quantityMultiple.doubleValue() <= 0) {
			return;
		}
		double multiple = quantityMultiple.doubleValue();
		// The tolerance absorbs floating-point noise. With a multiple of 3, a quantity of 7 gives
		// ceil(2.333…) = 3, so the result is 9. A quantity of 6.0000000001 gives
		// ceil(2.00000000003 − 1e-9) = 2, so it stays 6 and does not become 9.
		double multiples = Math.ceil(quantityAmount.getValue() / multiple - ROUNDING_TOLERANCE);
		// A quantity of zero still becomes one full multiple. With a multiple of 3, ceil(−1e-9) is
		// 0, which is raised to 1, so the result is 3.
		if (multiples < 1) {
			multiples = 1;
		}
		quantityAmount.setValue(multiples * multiple);
	}
}
