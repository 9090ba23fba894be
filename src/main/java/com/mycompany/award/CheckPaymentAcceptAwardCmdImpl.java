package com.mycompany.award;

import com.ibm.commerce.command.BusinessPolicyCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.payment.commands.CheckPaymentAcceptPolicyCmd;
import com.ibm.commerce.ras.ECTrace;

/**
 * Payment-accept policy that accepts every order. The order and amount are stored or dropped,
 * never checked.
 */
public class CheckPaymentAcceptAwardCmdImpl 
extends BusinessPolicyCommandImpl 
implements CheckPaymentAcceptPolicyCmd 
{
	private static final String COPYRIGHT = "(c) Copyright IBM Corporation 2000,2001";
	private static final String CLASSNAME =
        "com.mycompany.award.CheckPaymentAcceptAwardCmdImpl";
	
	/**
	 * Kept only for getOrder; nothing in this class reads it.
	 */
	private OrderAccessBean iabOrder = null;
	
/**
 * Instantiates a new CheckPaymentAcceptAwardCmdImpl
 */
public CheckPaymentAcceptAwardCmdImpl() 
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
 * Returns the return code. 
 * @return String always YES.
 */
public String getReturnCode() 
{
	// Accepts unconditionally, whatever the order or approve amount.
	return "YES";
}
/**
 * Executes the policy logic after the cmd has been initialized.
 * @exception ECException If an error occurs executing the policy 
 * or in the environment.
 */
public void performExecute() throws ECException 
{
	// Does no work; only traces entry and exit.
	ECTrace.entry(3L, CLASSNAME, "performExecute");
	ECTrace.trace(3L, CLASSNAME, "performExecute", "Always return true in the sample.");
	ECTrace.exit(3L, CLASSNAME, "performExecute");
}
/**
 * The approve amount is not used by this policy.
 * @param approveAmount BigDecimal
 */
public void setApproveAmount(java.math.BigDecimal approveAmount) {

}
/**
 * The error view name is not used by this policy.
 * @param sEVN String
 */
public void setErrorViewName(String sEVN) 
{}
/**
 * Sets the order.
 * @param abOrder OrderAccessBean
 */
public void setOrder(OrderAccessBean abOrder) 
{
	iabOrder = abOrder;
}
}
