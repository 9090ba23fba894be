package com.mycompany.award;

import com.ibm.commerce.command.BusinessPolicyCommandImpl;
import com.ibm.commerce.contract.objects.AwardAccessBean;
import com.ibm.commerce.contract.objects.AwardRedemptionTCAccessBean;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.payment.commands.DoCancelPolicyCmd;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class DoCancelAwardCmdImpl extends BusinessPolicyCommandImpl implements DoCancelPolicyCmd {
	private static final String COPYRIGHT = "(c) Copyright IBM Corporation 2000,2001";
	private static final String CLASSNAME =
		"com.mycompany.award.DoCancelAwardCmdImpl";
		
	private OrderAccessBean iabOrder = null;
/**
 * Instantiates a new DoCancelAwardCmdImpl
 */
public DoCancelAwardCmdImpl() 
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
 * @exception ECException If an error occurs executing the policy 
 * or in the environment.
 */
public void performExecute() throws ECException 
{
	ECTrace.entry(3L, CLASSNAME, "performExecute");
	try
	{
		rollbackAwardPoint();
	}
	catch (CreateException ex)
	{
		// EJB and naming failures become system exceptions. An ECApplicationException from
		// rollbackAwardPoint passes through unchanged.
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
	ECTrace.exit(3L, CLASSNAME, "performExecute");
}
	/**
	 * Gives the points charged for the order back to the award of the order's member on the
	 * order's contract. Requires setOrder first.
	 */
	protected void rollbackAwardPoint()
	throws FinderException, CreateException, NamingException, RemoteException, ECApplicationException
	{
        ECTrace.entry(3L, CLASSNAME, "rollbackAwardPoint");
 		// get order and then get tradingId from the first order item.
		OrderAccessBean abOrder = getOrder();
		// The order must be set and have at least one item. A null order or an empty item list
		// fails here with a runtime exception, not an ECException.
		OrderItemAccessBean[] orderItems = abOrder.getOrderItems();
		String tradingId = orderItems[0].getContractId();
		
		// need to get the order total amount, if it applies award redemption T&C, in the same currency
    	// and then use the order total amount and the T&C to find the charged point.
		for ( int i=1; i<orderItems.length; i++)
		{
			if (!tradingId.equalsIgnoreCase(orderItems[i].getContractId()))
			{
		        ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_ORDERITEMS_FROM_MULTIPLE_CONTRACTS", "award");
                throw new ECApplicationException(ecm, this.getClass().getName(),"rollbackAwardPoint");
			}
		}

        TradingAgreementAccessBean abTA = new TradingAgreementAccessBean();
        abTA.setInitKey_tradingId(tradingId);
		// Only the first redemption term of the contract is used.
		TermConditionAccessBean[] tcs = abTA.getTCsByTCSubType("AwardRedemptionTC", getUserId());
		if (tcs == null || tcs.length == 0)
		{
			ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_NO_AWARD_REDEMPTION_TC", "award");
            throw new ECApplicationException(ecm, this.getClass().getName(),"rollbackAwardPoint");
		}
		
		AwardRedemptionTCAccessBean abAwardRedemptionTC = new AwardRedemptionTCAccessBean();
		abAwardRedemptionTC.setInitKey_referenceNumber(tcs[0].getReferenceNumber());
		
		String cur = abAwardRedemptionTC.getCurrency();
		// The currencies must match, ignoring case. Nothing is converted.
		if (cur.equalsIgnoreCase(abOrder.getCurrency()))
		{
			// Total = product + tax + shipping + shipping tax + adjustment.
			BigDecimal dOrderTotal = abOrder.getTotalProductPriceInEJBType();
			dOrderTotal = dOrderTotal.add(abOrder.getTotalTaxInEJBType());
			dOrderTotal = dOrderTotal.add(abOrder.getTotalShippingChargeInEJBType());
			dOrderTotal = dOrderTotal.add(abOrder.getTotalShippingTaxInEJBType());
			dOrderTotal = dOrderTotal.add(abOrder.getTotalAdjustmentInEJBType());
			BigDecimal amount = abAwardRedemptionTC.getValueInEJBType();
			Integer points = abAwardRedemptionTC.getPointInEJBType();
			// points = ceil(termPoints × total / termValue). Example: 100 points per 10.00 and a
			// total of 25.55 gives 2555.00 / 10.00 = 255.5, rounded up to 256. A zero term value
			// throws ArithmeticException.
			int pointsCharged = BigDecimal.valueOf(points.longValue(), 0).multiply(dOrderTotal).divide(amount, 0, BigDecimal.ROUND_CEILING).intValue();
			
			// give the charged points back to the member's award
			AwardAccessBean abAward = new AwardAccessBean();
			// Keyed by the order's member id and the order's contract.
			abAward.setInitKey_memberId(abOrder.getMemberId());
			abAward.setInitKey_tradingId(tradingId);
			int currentPoint = abAward.getPointInEJBType();
			// Read, add and write back, with no check for int overflow.
			int newPoint = currentPoint + pointsCharged;
			abAward.setPoint(new Integer(newPoint));
			abAward.commitCopyHelper();
			// The exit trace is only reached on success; every error path throws first.
			ECTrace.exit(3L, CLASSNAME, "rollbackAwardPoint");
			return;
		}
		else
		{
			ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_CURRENCY_NOT_MATCH_WITH_AWARD_REDEMPTION_TC", "award");
			throw new ECApplicationException(ecm, this.getClass().getName(),"rollbackAwardPoint");
		}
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
