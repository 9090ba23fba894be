/*
 * Records a deposit for an order as a new ORDPAYMTHD row. The row copies the order's first
 * existing payment method and adds the deposit amount, the order's currency and the current time.
 * setOrder and setDepositAmount must be called before execute, and the error view name is only
 * stored for subclasses to read. Checked EJB, naming and remote failures all leave as
 * ECSystemException, with a message for each kind.
 */
package com.ibm.commerce.payment.commands;

import com.ibm.commerce.command.BusinessPolicyCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderPaymentMethodAccessBean;
import com.ibm.commerce.order.objimpl.OrderPaymentMethodInputData;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The generic deposit policy command: deposits (captures) an amount of an order's payment. The order is paid by the
 * payment method it holds (ORDPAYMTHD); the deposit is recorded as a further payment method row of the order under
 * the same policy, method and device, whose actual and charged amounts are the deposit amount in the order's
 * currency, charged now (as a refund records its row with the negated amounts). An order without a payment method
 * cannot be deposited. Payment methods whose deposit does more extend it (the award collection).
 */
public class DoDepositCmdImpl extends BusinessPolicyCommandImpl implements DoDepositPolicyCmd {

	private static final String CLASSNAME = "com.ibm.commerce.payment.commands.DoDepositCmdImpl";

	/**
	 * Must be set before execute, because performExecute reads the order's ID and currency from
	 * it.
	 */
	private OrderAccessBean iabOrder = null;

	/**
	 * Written unchanged to both the actual and the charge amount, with no sign or scale adjustment
	 * made here.
	 */
	private BigDecimal inDepositAmount = null;

	private String isErrorViewName = null;

	protected OrderAccessBean getOrder() {
		return iabOrder;
	}

	public void setOrder(OrderAccessBean abOrder) {
		iabOrder = abOrder;
	}

	protected BigDecimal getDepositAmount() {
		return inDepositAmount;
	}

	public void setDepositAmount(BigDecimal depositAmount) {
		inDepositAmount = depositAmount;
	}

	protected String getErrorViewName() {
		return isErrorViewName;
	}

	public void setErrorViewName(String errorViewName) {
		isErrorViewName = errorViewName;
	}

	public void performExecute() throws ECException {
		ECTrace.entry(3L, CLASSNAME, "performExecute");
		try {
			Long nOrderId = getOrder().getOrderIdInEJBType();
			Enumeration enOrdPayMthd = new OrderPaymentMethodAccessBean().findByOrder(nOrderId);
			// With no payment method row there is nothing to copy from, so the deposit is refused,
			// with the order ID and this policy's ID as message parameters.
			if (!enOrdPayMthd.hasMoreElements()) {
				throw new ECSystemException(ECMessage._ERR_PAY_FUNCTION_NOT_SUPPORTED_FOR_PAY_POLICY, CLASSNAME,
						"performExecute", ECMessageHelper.generateMsgParms(nOrderId.toString(), String.valueOf(getPolicyId())));
			}
			// Only the first row the finder returns supplies the policy, method and device.
			OrderPaymentMethodAccessBean abOrdPayMthd = (OrderPaymentMethodAccessBean) enOrdPayMthd.nextElement();

			OrderPaymentMethodInputData deposit = new OrderPaymentMethodInputData();
			deposit.setOrderId(nOrderId);
			// The command's own policy ID is used; only when it is null does the deposit take the
			// existing row's policy.
			deposit.setPolicyId(getPolicyId() != null ? getPolicyId() : abOrdPayMthd.getPolicyIdInEJBType());
			deposit.setPaymentMethodId(abOrdPayMthd.getPaymentMethodID());
			deposit.setPaymentDevice(abOrdPayMthd.getPaymentDevice());
			deposit.setActualAmount(getDepositAmount());
			deposit.setChargeAmount(getDepositAmount());
			// The currency comes from the order, not from the copied row.
			deposit.setChargeAmountCurrency(getOrder().getCurrency());
			// The charge time is the moment of execution, by the server's clock.
			deposit.setChargeTime(new Timestamp(System.currentTimeMillis()));
			// The access bean is built only so that it creates the row from the input data; the
			// reference is not kept.
			new OrderPaymentMethodAccessBean(deposit, false);
		} catch (CreateException ex) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, "performExecute", ex);
		} catch (FinderException ex) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, "performExecute", ex);
		} catch (NamingException ex) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, "performExecute", ex);
		} catch (RemoteException ex) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, "performExecute", ex);
		}
		ECTrace.exit(3L, CLASSNAME, "performExecute");
	}
}
