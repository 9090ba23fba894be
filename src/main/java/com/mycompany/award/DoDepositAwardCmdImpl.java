package com.mycompany.award;

import com.ibm.commerce.command.BusinessPolicyCommandImpl;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderPaymentMethodAccessBean;
import com.ibm.commerce.payment.commands.DoDepositPolicyCmd;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Deposit policy for award payments; only checks that the order has a payment method.
 */
public class DoDepositAwardCmdImpl extends BusinessPolicyCommandImpl implements DoDepositPolicyCmd {
	private static final String COPYRIGHT = "(c) Copyright IBM Corporation 2000,2001";
	private static final String CLASSNAME =
		"com.mycompany.award.DoDepositAwardCmdImpl";

	private OrderAccessBean iabOrder = null;
/**
 * Instantiates a new DoDepositAwardCmdImpl
 */
public DoDepositAwardCmdImpl() 
{
	super();
}
/**
 * Returns the order.
 * @return OrderAccessBean
 * @see #setOrder
 */
protected OrderAccessBean getOrder() 
{
	return iabOrder;
}
/**
 * Executes the policy logic after the cmd has been initialized.
 *
 * @exception ECException If an error occurs executing the policy
 * or in the environment.
 */
public void performExecute() throws com.ibm.commerce.exception.ECException
{
	// Traces only the command name; there is no entry or exit trace.
	ECTrace.trace(3L,
		CLASSNAME,
		"performExecute",
		"Command Name: " + getCommandName());
	try
	{
		// The policy id is still at its initial value when the missing-method error is built.
		String strPolicyId = "";
		// Get the payment method used for this order
		Long nOrderId = getOrder().getOrderIdInEJBType();
		OrderPaymentMethodAccessBean abOrdPayMthd = new OrderPaymentMethodAccessBean();
		Enumeration enOrdPayMthd = abOrdPayMthd.findByOrder(nOrderId);
		// An order with no payment method fails the deposit as a system error.
		if(!enOrdPayMthd.hasMoreElements())
		{
			throw new ECSystemException(
				ECMessage._ERR_PAY_FUNCTION_NOT_SUPPORTED_FOR_PAY_POLICY,
				CLASSNAME,
				"performExecute",
				ECMessageHelper.generateMsgParms(nOrderId.toString(), strPolicyId));
		}

		// Only the first payment method of the order is read.
		abOrdPayMthd = (OrderPaymentMethodAccessBean) enOrdPayMthd.nextElement();
		strPolicyId = abOrdPayMthd.getPolicyId();
	}
	catch (CreateException ex)
	{
		// Each EJB or naming failure is wrapped in a system exception with its own message.
		throw new ECSystemException(
			ECMessage._ERR_CREATE_EXCEPTION,
			CLASSNAME,
			"performExecute",
			ex);
	}

	catch (FinderException ex)
	{
		throw new ECSystemException(
			ECMessage._ERR_FINDER_EXCEPTION,
			CLASSNAME,
			"performExecute",
			ex);
	}

	catch (NamingException ex)
	{
		throw new ECSystemException(
			ECMessage._ERR_NAMING_EXCEPTION,
			CLASSNAME,
			"performExecute",
			ex);
	}
	catch (RemoteException ex)
	{
		throw new ECSystemException(
			ECMessage._ERR_REMOTE_EXCEPTION,
			CLASSNAME,
			"performExecute",
			ex);
	}
}
/**
 * The deposit amount is not used by this policy.
 *
 * @param depositAmount - java.math.BigDecimal
 */
public void setDepositAmount(java.math.BigDecimal depositAmount) {}
/**
 * The error view name is not used by this policy.
 * 
 * @param sEVN String
 */
public void setErrorViewName(String sEVN)
{
}
/**
 * Sets the order.
 * @param abOrder OrderAccessBean
 */
public void setOrder(OrderAccessBean abOrder) 
{
	iabOrder = abOrder;
}
}
