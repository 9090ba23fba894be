/*
 * Sums an order's stored amounts through a single stateless instance; nothing is calculated anew,
 * the totals are read from the order as they stand. Each amount is added only when present, and
 * any failure reading them becomes a system exception naming this method.
 */
package com.ibm.commerce.order.calculation;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.math.BigDecimal;

/**
 * Amounts of orders as their calculations left them.
 */
public class CalculationHelper {

	private static final String CLASSNAME = CalculationHelper.class.getName();

	private static final CalculationHelper INSTANCE = new CalculationHelper();

	private CalculationHelper() {
	}

	public static CalculationHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * The total the shopper pays for the order: its product total, adjustments, tax, shipping
	 * charges and shipping tax (a missing amount counts as zero).
	 * @param order the order
	 * @param commandContext the command context
	 * @return the total
	 */
	public BigDecimal getOrderTotalAmount(OrderAccessBean order, CommandContext commandContext) throws ECException {
		try {
			// For example a product total of 100, an adjustment of -10, no tax, shipping of 5 and
			// shipping tax of 0.50 give 95.50; adjustments are added as stored, so a discount
			// lowers the total only when stored as a negative amount.
			return add(add(add(add(add(BigDecimal.ZERO, order.getTotalProductPriceInEntityType()),
					order.getTotalAdjustmentInEntityType()), order.getTotalTaxInEntityType()),
					order.getTotalShippingChargeInEntityType()), order.getTotalShippingTaxInEntityType());
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "getOrderTotalAmount",
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	private static BigDecimal add(BigDecimal total, BigDecimal amount) {
		// Skips a null amount instead of failing.
		return amount == null ? total : total.add(amount);
	}
}
