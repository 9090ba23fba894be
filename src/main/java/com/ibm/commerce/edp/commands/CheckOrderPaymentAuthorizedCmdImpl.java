/*
 * Sums the approved amounts of every payment instruction found for the order in the current store,
 * and compares the sum with the order total from CalculationHelper. The result is true when
 * approvals reach or exceed the total. The order id must be set before execute, and the result
 * stays null until execute completes; reset clears both.
 */
package com.ibm.commerce.edp.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.calculation.CalculationHelper;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.payments.plugincontroller.PaymentInstruction;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelperBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.math.BigDecimal;
import java.util.Iterator;

/**
 * Checks whether the payments of an order authorize its whole total: the amounts that the payment
 * plug-in controller has approved on the order's payment instructions (PPCPAYINST) against the order
 * total.
 */
public class CheckOrderPaymentAuthorizedCmdImpl extends TaskCommandImpl implements CheckOrderPaymentAuthorizedCmd {

	private static final String CLASSNAME = CheckOrderPaymentAuthorizedCmdImpl.class.getName();

	private Long iOrderId;

	private Boolean iOrderTotalAuthorized;

	public void setOrderId(Long orderId) {
		iOrderId = orderId;
	}

	public Boolean isOrderTotalAuthorized() {
		return iOrderTotalAuthorized;
	}

	public void reset() {
		iOrderId = null;
		iOrderTotalAuthorized = null;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(3L, CLASSNAME, METHODNAME);
		OrderAccessBean order = new OrderAccessBean();
		// A null order id fails here with a NullPointerException before any lookup.
		order.setInitKey_orderId(iOrderId.toString());
		// The total is computed before the try, so a failure here is not wrapped by the catch
		// below.
		BigDecimal total = CalculationHelper.getInstance().getOrderTotalAmount(order, getCommandContext());
		BigDecimal approved = BigDecimal.ZERO;
		try {
			PluginControllerJDBCHelperBean helper = (PluginControllerJDBCHelperBean) SessionBeanHelper
					.lookupSessionBean(PluginControllerJDBCHelperBean.class);
			Iterator instructions = helper.findPaymentInstructionsByOrder(iOrderId.toString(),
					getCommandContext().getStoreId().toString(), true).iterator();
			while (instructions.hasNext()) {
				BigDecimal amount = ((PaymentInstruction) instructions.next()).getApprovedAmount();
				// An instruction with no approved amount adds nothing.
				if (amount != null) {
					approved = approved.add(amount);
				}
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		// compareTo ignores scale, so 4.00 + 6.00 = 10.00 approved against a 10.0 total gives
		// true, and against 10.01 gives false.
		iOrderTotalAuthorized = Boolean.valueOf(approved.compareTo(total) >= 0);
		ECTrace.trace(3L, CLASSNAME, METHODNAME, "order " + iOrderId + " total " + total + " approved " + approved);
		ECTrace.exit(3L, CLASSNAME, METHODNAME);
	}
}
