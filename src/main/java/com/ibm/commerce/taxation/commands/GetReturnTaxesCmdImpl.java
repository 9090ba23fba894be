/*
 * Implements the return tax command. performExecute walks the RMA items set beforehand. For each
 * item it builds a result bean for its order item, holding every tax category's amount scaled by
 * the share of the ordered quantity that was not returned. The results go into an array parallel
 * to the RMA items and are read back through getOrderItemABs.
 */
package com.ibm.commerce.taxation.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.order.objimpl.OrderTaxData;
import com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The taxes of the order items of returned items, recalculated with the returns: for each RMA item,
 * its order item as the return leaves it, whose category taxes are the order item's taxes by category
 * (ORDITAX) for the quantity that the return leaves with the shopper (ordered less returned). The
 * difference from the order item's tax is then the tax of the returned quantity.
 */
public class GetReturnTaxesCmdImpl extends TaskCommandImpl implements GetReturnTaxesCmd {

	private static final String CLASSNAME = GetReturnTaxesCmdImpl.class.getName();

	private RMAItemAccessBean[] iRMAItemABs;

	/**
	 * Null until performExecute starts its loop; if execution fails partway, the partly filled
	 * array stays in place.
	 */
	private OrderItemAccessBean[] iOrderItemABs;

	/** An order item as a return leaves it: its recalculated category taxes. */
	private static class ReturnedOrderItemAccessBean extends OrderItemAccessBean {
		private final OrderTaxData[] iCategoryTaxAmounts;

		/**
		 * Only the key is set here; the taxes come from the array passed in, not from the order
		 * item itself.
		 */
		ReturnedOrderItemAccessBean(Long orderItemId, OrderTaxData[] categoryTaxAmounts) {
			setInitKey_orderItemId(orderItemId);
			iCategoryTaxAmounts = categoryTaxAmounts;
		}

		public OrderTaxData[] getCategoryTaxAmounts() {
			return iCategoryTaxAmounts;
		}
	}

	public void setRMAItemABs(RMAItemAccessBean[] rmaItemABs) {
		iRMAItemABs = rmaItemABs;
	}

	public OrderItemAccessBean[] getOrderItemABs() {
		return iOrderItemABs;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(3L, CLASSNAME, METHODNAME);
		try {
			// A null RMA array throws here and is reported as an ECSystemException, like any other
			// failure in the loop.
			iOrderItemABs = new OrderItemAccessBean[iRMAItemABs.length];
			for (int i = 0; i < iRMAItemABs.length; i++) {
				Long orderItemId = iRMAItemABs[i].getOrderItemsIdInEJBType();
				OrderItemAccessBean orderItemAB = new OrderItemAccessBean();
				orderItemAB.setInitKey_orderItemId(orderItemId);
				// the share of the order item that stays with the shopper; a quantity that is not
				// known returns the whole item
				BigDecimal keptShare = BigDecimal.ZERO;
				Double ordered = orderItemAB.getQuantityInEJBType();
				Double returned = iRMAItemABs[i].getQuantityInEJBType();
				// For example, 5 ordered and 2 returned give 3 / 5 = 0.6000000000 at ten decimal
				// places, while 2 ordered and 2 returned leave the share at zero.
				if (ordered != null && returned != null && ordered.doubleValue() > returned.doubleValue()) {
					keptShare = BigDecimal.valueOf(ordered.doubleValue() - returned.doubleValue())
							.divide(BigDecimal.valueOf(ordered.doubleValue()), 10, RoundingMode.HALF_UP);
				}
				OrderTaxData[] taxes = orderItemAB.getCategoryTaxAmounts();
				OrderTaxData[] keptTaxes = new OrderTaxData[taxes.length];
				for (int j = 0; j < taxes.length; j++) {
					BigDecimal amount = taxes[j].getTaxAmount();
					// Each amount goes back to its own scale, so a 10.00 tax with share 0.6
					// becomes 6.00, and 1.25 with share 0.3333333333 becomes 0.42.
					keptTaxes[j] = new OrderTaxData(taxes[j].getTaxCategoryId(),
							amount.multiply(keptShare).setScale(amount.scale(), RoundingMode.HALF_UP));
				}
				ECTrace.trace(3L, CLASSNAME, METHODNAME, "order item " + orderItemId + " keeps " + keptShare + " of its taxes");
				iOrderItemABs[i] = new ReturnedOrderItemAccessBean(orderItemId, keptTaxes);
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		ECTrace.exit(3L, CLASSNAME, METHODNAME);
	}
}
