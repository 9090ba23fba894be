/*
 * Prepares the text of an order summary for notifications. populate loads the order and its items
 * once. Using one connection, it looks up each item's name and shipping mode text and stores the
 * item's item-level adjustment. The getters then format values from those arrays, or from the
 * order access bean, on each call. The order ID must be set before populate, and the indexed
 * getters take positions in the item array that populate built.
 */
package com.ibm.commerce.tools.optools.order.beans;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;

/**
 * An order summed up for the order notifications: its items (by index) with their names in the
 * command context's language (CATENTDESC), SKUs, quantities, shipping modes (SHPMODEDSC), prices,
 * item-level discounts and subtotals; the items grouped by shipping address; and the order's
 * discount, adjustments, shipping, taxes and grand total, all amounts formatted in the order's
 * currency for the store and language of the command context. Adjustments shown at the item level
 * have display level 0, those shown at the order level display level 1.
 */
public class OrderSummaryDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/** The display level of the adjustments shown with the items. */
	private static final Integer ITEM_LEVEL = new Integer(0);

	/** The display level of the adjustments shown with the order. */
	private static final Integer ORDER_LEVEL = new Integer(1);

	private static final String SQL_NAME = "SELECT NAME FROM CATENTDESC WHERE CATENTRY_ID = ? AND LANGUAGE_ID = ?";

	private static final String SQL_SHIPPING_MODE =
		"SELECT DESCRIPTION FROM SHPMODEDSC WHERE SHIPMODE_ID = ? AND LANGUAGE_ID = ?";

	private String orderId;

	private transient OrderAccessBean order;
	/**
	 * items, itemNames, itemShippingModes and itemDiscounts are parallel arrays sharing the same
	 * index for each item.
	 */
	private transient OrderItemAccessBean[] items = new OrderItemAccessBean[0];
	private String currency;
	private String[] itemNames = new String[0];
	private String[] itemShippingModes = new String[0];
	private BigDecimal[] itemDiscounts = new BigDecimal[0];

	public OrderSummaryDataBean() {
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void populate() throws Exception {
		order = new OrderAccessBean();
		order.setInitKey_orderId(orderId);
		// Called before the accessors below read the order's currency and items.
		order.refreshCopyHelper();
		currency = order.getCurrency();
		OrderItemAccessBean[] orderItems = order.getOrderItems();
		// A null item array is treated as empty, so the loops and lengths below work.
		items = orderItems == null ? new OrderItemAccessBean[0] : orderItems;
		itemNames = new String[items.length];
		itemShippingModes = new String[items.length];
		itemDiscounts = new BigDecimal[items.length];
		// Without a command context or language, every lookup returns null, so names fall back to
		// part numbers and shipping modes to their IDs.
		Integer languageId = getCommandContext() == null ? null : getCommandContext().getLanguageId();
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			for (int i = 0; i < items.length; i++) {
				itemNames[i] = text(connection, SQL_NAME, items[i].getCatalogEntryIdInEJBType(), languageId);
				// With no description in the language, the part number is shown instead.
				if (itemNames[i] == null) {
					itemNames[i] = items[i].getPartNumber();
				}
				Integer shippingMode = items[i].getShippingModeIdInEJBType();
				// An item without a shipping mode gets "". That empty string is not null, so the
				// fallback below is reached only when a mode ID exists.
				itemShippingModes[i] = shippingMode == null ? "" : text(connection, SQL_SHIPPING_MODE, shippingMode, languageId);
				if (itemShippingModes[i] == null) {
					itemShippingModes[i] = shippingMode.toString();
				}
				// Only display level 0 adjustments count here, and a null total becomes zero.
				BigDecimal discount = items[i].getTotalAdjustmentByDisplayLevel(ITEM_LEVEL);
				itemDiscounts[i] = discount == null ? BigDecimal.ZERO : discount;
			}
		} finally {
			try {
				connection.close();
			} catch (SQLException e) {
				// the connection goes back to the pool either way
			}
		}
	}

	private static String text(Connection connection, String sql, Object key, Integer languageId) throws SQLException {
		// Returns null without a query when either key is missing.
		if (key == null || languageId == null) {
			return null;
		}
		PreparedStatement statement = connection.prepareStatement(sql);
		try {
			statement.setObject(1, key);
			statement.setObject(2, languageId);
			ResultSet resultSet = statement.executeQuery();
			// Only the first row is read; with no row the result is null.
			String text = resultSet.next() ? resultSet.getString(1) : null;
			resultSet.close();
			return text;
		} finally {
			statement.close();
		}
	}

	/**
	 * The store and language are read again on every call. Without a command context, both are
	 * passed as null.
	 */
	private String format(BigDecimal amount) throws Exception {
		StoreAccessBean store = getCommandContext() == null ? null : getCommandContext().getStore();
		Integer languageId = getCommandContext() == null ? null : getCommandContext().getLanguageId();
		return new FormattedMonetaryAmountDataBean(new MonetaryAmount(amount == null ? BigDecimal.ZERO : amount, currency),
				store, languageId).toString();
	}

	private static BigDecimal plus(BigDecimal a, BigDecimal b) {
		// Null counts as zero. Example: plus(null, -2.00) gives -2.00.
		return (a == null ? BigDecimal.ZERO : a).add(b == null ? BigDecimal.ZERO : b);
	}

	/** The shipping addresses of the items, each once, in the order of the items. */
	public String[] getOrderItemDistinctShippingAddressIds() throws Exception {
		Vector ids = new Vector();
		for (int i = 0; i < items.length; i++) {
			String addressId = items[i].getAddressId();
			// The addresses keep their first-seen order, and contains uses equals to drop repeats.
			// Example: items at addresses A, B and A give [A, B].
			if (addressId != null && !ids.contains(addressId)) {
				ids.addElement(addressId);
			}
		}
		String[] result = new String[ids.size()];
		ids.copyInto(result);
		return result;
	}

	/** The indexes of the items shipped to the address. */
	public Integer[] getOrderItemIndex(String addressId) throws Exception {
		Vector indexes = new Vector();
		for (int i = 0; i < items.length; i++) {
			// A null address matches nothing and gives an empty array; items without an address
			// are reached through getOrderItemIndexWithNoShipAddress.
			if (addressId != null && addressId.equals(items[i].getAddressId())) {
				indexes.addElement(new Integer(i));
			}
		}
		Integer[] result = new Integer[indexes.size()];
		indexes.copyInto(result);
		return result;
	}

	/** The indexes of the items without a shipping address, or null when every item has one. */
	public Integer[] getOrderItemIndexWithNoShipAddress() throws Exception {
		Vector indexes = new Vector();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getAddressId() == null) {
				indexes.addElement(new Integer(i));
			}
		}
		// Unlike the other index lookups, this returns null rather than an empty array when
		// nothing matches.
		if (indexes.isEmpty()) {
			return null;
		}
		Integer[] result = new Integer[indexes.size()];
		indexes.copyInto(result);
		return result;
	}

	public String getOrderItemName(int index) {
		return itemNames[index];
	}

	public String getOrderItemSKU(int index) throws Exception {
		return items[index].getPartNumber();
	}

	/** The item's quantity as the command context's locale writes numbers. */
	public String getOrderItemQuantity(int index) throws Exception {
		Double quantity = items[index].getQuantityInEJBType();
		Locale locale = getCommandContext() == null ? null : getCommandContext().getLocale();
		// Grouping and decimals follow the locale. Example: 1500.0 in a US locale gives "1,500".
		// Without a context, the JVM default locale is used.
		NumberFormat format = NumberFormat.getNumberInstance(locale == null ? Locale.getDefault() : locale);
		return quantity == null ? "" : format.format(quantity.doubleValue());
	}

	public String getOrderItemShippingMethod(int index) {
		return itemShippingModes[index];
	}

	public String getOrderItemPrice(int index) throws Exception {
		return format(items[index].getPriceInEJBType());
	}

	/** The item's adjustments shown with the item. */
	public String getOrderItemLevelDiscountForDisplay(int index) throws Exception {
		return format(itemDiscounts[index]);
	}

	/** The item's product total with its adjustments shown with the item. */
	public String getOrderItemSubTotal(int index) throws Exception {
		// The item-level discount is added as stored. Example: a product total of 40.00 with an
		// adjustment of -5.00 gives 35.00.
		return format(plus(items[index].getTotalProductInEJBType(), itemDiscounts[index]));
	}

	/** The order's adjustments shown with the order. */
	public String getOrderLevelDiscountForDisplay() throws Exception {
		// Only display level 1 adjustments count here.
		return format(order.getTotalAdjustmentByDisplayLevel(ORDER_LEVEL));
	}

	/** All the order's adjustments, which the grand total includes. */
	public String getOrderLevelMinusAdjustment() throws Exception {
		// This covers adjustments of every display level.
		return format(order.getTotalAdjustmentInEJBType());
	}

	public String getFormattedTotalShippingCharges() throws Exception {
		return format(order.getTotalShippingChargeInEJBType());
	}

	public String getFormattedTotalShippingTax() throws Exception {
		return format(order.getTotalShippingTaxInEJBType());
	}

	public String getFormattedTotalTax() throws Exception {
		return format(order.getTotalTaxInEJBType());
	}

	/** The product total with all adjustments, shipping charges, taxes and shipping taxes. */
	public String getOrderGrandTotal() throws Exception {
		// Missing amounts count as zero. Example: 100.00 product, -10.00 adjustments, 7.50
		// shipping, 8.00 tax and 0.60 shipping tax give 106.10.
		BigDecimal total = plus(order.getTotalProductPriceInEJBType(), order.getTotalAdjustmentInEJBType());
		total = plus(total, order.getTotalShippingChargeInEJBType());
		total = plus(total, order.getTotalTaxInEJBType());
		return format(plus(total, order.getTotalShippingTaxInEJBType()));
	}

	public String getOrderCurrency() {
		return currency;
	}

	/** The billing address of the order. */
	public String getBillingAddressId() throws Exception {
		// This is read from the order access bean on each call.
		return order.getAddressId();
	}
}
