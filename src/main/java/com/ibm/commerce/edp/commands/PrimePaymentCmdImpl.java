/*
 * Works in two passes over the order's payment instructions in the current store. The first sums
 * their amounts and subtracts each one's approved and approving amounts from the initial amount.
 * The second creates and approves a payment on each instruction for what it still has open, capped
 * by what is left to approve. An application exception is raised when there are no instructions or
 * their amounts fall short of the total. Payment framework exceptions are converted by
 * ExceptionHelper, commerce exceptions pass through, and any other failure becomes an
 * ECSystemException.
 */
package com.ibm.commerce.edp.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.edp.api.BaseException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.payments.plugincontroller.Payment;
import com.ibm.commerce.payments.plugincontroller.PaymentInstruction;
import com.ibm.commerce.payments.plugincontroller.PluginController;
import com.ibm.commerce.payments.plugincontroller.Result;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerBean;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelperBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Primes the payment of an order: the order's payment instructions (PPCPAYINST), which must cover its
 * total amount, get payments approved by the payment plug-in controller for the initial amount, less
 * what they have approved or are approving already. The payment attributes go to the plug-ins as the
 * payment context's additional information.
 */
public class PrimePaymentCmdImpl extends TaskCommandImpl implements PrimePaymentCmd {

	private static final String CLASSNAME = PrimePaymentCmdImpl.class.getName();

	/** The payment group of the payment configuration that the plug-ins are mapped in. */
	private static final String PAYMENT_GROUP = "default";

	private Long iOrderId;

	private BigDecimal iInitialAmount;

	private BigDecimal iTotalAmount;

	private TypedProperty iPaymentAttributes;

	public void setOrderId(Long orderId) {
		iOrderId = orderId;
	}

	public void setInitialAmount(BigDecimal initialAmount) {
		iInitialAmount = initialAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		iTotalAmount = totalAmount;
	}

	public void setPaymentAttributes(TypedProperty paymentAttributes) {
		iPaymentAttributes = paymentAttributes;
	}

	public void reset() {
		iOrderId = null;
		iInitialAmount = null;
		iTotalAmount = null;
		iPaymentAttributes = null;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(3L, CLASSNAME, METHODNAME);
		Integer storeId = getCommandContext().getStoreId();
		try {
			PluginControllerJDBCHelperBean helper = (PluginControllerJDBCHelperBean) SessionBeanHelper
					.lookupSessionBean(PluginControllerJDBCHelperBean.class);
			ArrayList instructions = helper.findPaymentInstructionsByOrder(iOrderId.toString(), storeId.toString(), true);
			BigDecimal covered = BigDecimal.ZERO;
			// toApprove ends as the part of the initial amount not yet approved or being approved.
			// For example, initial 100 with 30 approved and 20 approving leaves 50.
			BigDecimal toApprove = iInitialAmount;
			for (int i = 0; i < instructions.size(); i++) {
				PaymentInstruction instruction = (PaymentInstruction) instructions.get(i);
				covered = covered.add(instruction.getAmount());
				toApprove = toApprove.subtract(instruction.getApprovedAmount()).subtract(instruction.getApprovingAmount());
			}
			// Coverage counts instruction amounts, not approvals. Instructions of 60 and 30
			// against a total of 100 cover 90, so the command fails before any payment is made.
			if (instructions.isEmpty() || covered.compareTo(iTotalAmount) < 0) {
				throw new ECApplicationException(ECMessage._ERR_PAY_ACCOUNT_NOT_AVAILABLE, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(iOrderId.toString()));
			}
			PluginController controller = (PluginController) SessionBeanHelper.lookupSessionBean(PluginControllerBean.class);
			// a scheduled run has no locale of its own: the server's, as a payment context has by default
			Locale locale = getCommandContext().getLocale() == null ? Locale.getDefault() : getCommandContext().getLocale();
			PaymentContext context = new PaymentContext(storeId, PAYMENT_GROUP, locale, PAYMENT_GROUP, null, iPaymentAttributes);
			// The loop stops once nothing is left to approve. A start at zero or below, when
			// earlier approvals already reach the initial amount, creates no payment.
			for (int i = 0; i < instructions.size() && toApprove.signum() > 0; i++) {
				PaymentInstruction instruction = (PaymentInstruction) instructions.get(i);
				// Each instruction gets its open amount, capped by what is left. With 50 left and
				// open amounts of 40 then 60, the first gets 40 and the second gets 10.
				BigDecimal amount = instruction.getAmount().subtract(instruction.getApprovedAmount())
						.subtract(instruction.getApprovingAmount()).min(toApprove);
				// Instructions with nothing open are skipped without a payment.
				if (amount.signum() <= 0) {
					continue;
				}
				Payment payment = controller.createPayment(context, instruction.getId(), amount);
				// The approval result is only traced. toApprove drops by the requested amount
				// whatever the status.
				Result result = controller.approve(context, payment.getId(), amount);
				ECTrace.trace(3L, CLASSNAME, METHODNAME, "order " + iOrderId + " payment instruction " + instruction.getId()
						+ " approval of " + amount + ": " + result.getStatusAsString());
				toApprove = toApprove.subtract(amount);
			}
		} catch (BaseException e) {
			// BaseException is caught first. ECException comes next, so application errors raised
			// above, such as the coverage failure, keep their type instead of being wrapped.
			throw ExceptionHelper.buildECException(e, CLASSNAME, METHODNAME);
		} catch (ECException e) {
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		ECTrace.exit(3L, CLASSNAME, METHODNAME);
	}
}
