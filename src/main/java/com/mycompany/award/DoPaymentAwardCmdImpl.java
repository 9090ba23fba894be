/*
 * Pays an order with award points instead of money, as a payment policy command. The caller first
 * sets the order, total amount and payment attributes, and optionally an account and buyer
 * purchase order id; isReadyToCallExecute checks that the first three are set. performExecute
 * records an "AWARD" order payment method and then calls payWithAwardPoint. That method requires
 * every order item to share one contract and reads the first AwardRedemptionTC of that contract.
 * It converts the total into points, rounding up, and deducts them from the member's balance,
 * setting order state "C". EJB and JNDI failures become ECSystemException, and business rule
 * failures become ECApplicationException.
 */
package com.mycompany.award;

import com.ibm.commerce.command.BusinessPolicyCommandImpl;
import com.ibm.commerce.contract.objects.AwardAccessBean;
import com.ibm.commerce.contract.objects.AwardRedemptionTCAccessBean;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.order.objects.OrderPaymentMethodAccessBean;
import com.ibm.commerce.order.objimpl.OrderPaymentMethodInputData;
import com.ibm.commerce.payment.commands.DoPaymentPolicyCmd;
import com.ibm.commerce.payment.objects.AccountAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class DoPaymentAwardCmdImpl extends BusinessPolicyCommandImpl
  implements DoPaymentPolicyCmd
{
  private static final String COPYRIGHT = "(c) Copyright IBM Corporation 2000,2001";
  private static final String CLASSNAME = "com.mycompany.award.DoPaymentAwardCmdImpl";

  private static final int MAX_PAYMETHOD_LEN = 5;

  private Long itsOrderId = null;
  private OrderAccessBean iabOrder = null;
  private AccountAccessBean iabAccount = null;
  /**
   * Amount to pay in the order currency. It sets the maximum authorization and is the base for the
   * point calculation.
   */
  private BigDecimal itsTotalAmount = null;
  private TypedProperty itsPaymentAttributes = null;
  private Long inBuyerPOId = null;
  /**
   * Error view name used unless setErrorViewName replaces it.
   */
  private String isErrorViewName = "DoPaymentErrorView";
  /**
   * Stays null until a redemption succeeds, then becomes "C".
   */
  private String istrOrderState = null;

  protected void checkParameters()
    throws ECException
  {
    ECTrace.entry(3L, CLASSNAME, "checkParameters");
    TypedProperty attrs = getPaymentAttributes();

    ECTrace.exit(3L, CLASSNAME, "checkParameters");
  }
  public AccountAccessBean getAccount() {
    return iabAccount;
  }
  /**
   * Yields null when no account was set, so the payment method input gets a null account id rather
   * than failing.
   */
  protected Long getAccountId()
    throws CreateException, FinderException, NamingException, RemoteException {
    if (null == getAccount())
      return null;
    return getAccount().getAccountIdInEJBType();
  }
  protected Long getBuyerPOId()
  {
    return inBuyerPOId;
  }
  public String getContentType() {
    return null;
  }
  protected String getErrorViewName() {
    return isErrorViewName;
  }
  protected OrderAccessBean getOrder() {
    return iabOrder;
  }
  public String getOrderState()
  {
    return istrOrderState;
  }
  protected TypedProperty getPaymentAttributes() {
    return itsPaymentAttributes;
  }
  public byte[] getReturnData()
  {
    return null;
  }

  protected BigDecimal getTotalAmount() {
    return itsTotalAmount;
  }
  /**
   * Checks order, total and attributes in that order, and logs only the first one missing. Account
   * and buyer purchase order id are optional.
   */
  public boolean isReadyToCallExecute()
  {
    ECTrace.entry(3L, CLASSNAME, "isReadyToCallExecute");
    if (null == getOrder())
    {
      ECMessageLog.out(ECMessage._ERR_DIDNT_SET_ORDER, CLASSNAME, "isReadyToCallExecute");
      return false;
    }
    if (null == getTotalAmount())
    {
      ECMessageLog.out(ECMessage._ERR_DIDNT_SET_TOTAL_AMOUNT, CLASSNAME, "isReadyToCallExecute");
      return false;
    }
    if (null == getPaymentAttributes())
    {
      ECMessageLog.out(ECMessage._ERR_DIDNT_SET_PAYMENT_ATTRIB, CLASSNAME, "isReadyToCallExecute");
      return false;
    }
    ECTrace.exit(3L, CLASSNAME, "isReadyToCallExecute");
    return true;
  }



/**
 * use award point as payment method.
 * @exception javax.ejb.CreateException if an EJB could not be created.
 * @exception javax.ejb.FinderException if a finder method failed.
 * @exception javax.naming.NamingException if the JNDI operation to get an EJB object failed.
 * @exception java.rmi.RemoteException if a distributed object communication failed.
 * @exception com.ibm.commerce.exception.ECApplicationException if the order spans several contracts,
 * no award redemption TC exists, the currency does not match or the points are not enough.
 */
protected void payWithAwardPoint() throws javax.ejb.FinderException,
                         javax.ejb.CreateException,
                         javax.naming.NamingException,
                         java.rmi.RemoteException, com.ibm.commerce.exception.ECApplicationException {
  ECTrace.entry(3L, CLASSNAME, "payWithAwardPoint");

  OrderAccessBean abOrder = getOrder();
  OrderItemAccessBean[] orderItems = abOrder.getOrderItems();
  // Needs at least one order item, because item 0's contract is the reference for all the others.
  String tradingId=orderItems[0].getContractId();

  //Check if there is only one trading
  for (int i=1; i<orderItems.length; i++)
    if (!tradingId.equalsIgnoreCase(orderItems[i].getContractId()) )
    {
      ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
              "_ERR_ORDERITEMS_FROM_MULTIPLE_CONTRACTS", "award");
      throw new ECApplicationException(ecm, getClass().getName(), "payWithAwardPoint");
    }

  TradingAgreementAccessBean abTA = new TradingAgreementAccessBean();
  abTA.setInitKey_tradingId(tradingId);

  TermConditionAccessBean[] tcs=null;

  // The lookup passes the current user id and searches only the AwardRedemptionTC subtype.
  tcs = abTA.getTCsByTCSubType("AwardRedemptionTC", getUserId()); //If one trading has more than one TC,
                                                           //the first one will be used.

  if  (tcs == null || tcs.length==0)
  {
    ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
              "_ERR_NO_AWARD_REDEMPTION_TC", "award");
    throw new ECApplicationException(ecm, getClass().getName(), "payWithAwardPoint");
  }
  else //Found AwardRedemptionTC
  {
    // The order currency must match the TC currency, because the TC's value is read as an amount
    // in that currency.
    String orderCur = abOrder.getCurrency();
    //Use AwardRedemptionTC to determine the point needed.
    AwardRedemptionTCAccessBean abAwardRedemptionTC = new AwardRedemptionTCAccessBean();

    abAwardRedemptionTC.setInitKey_referenceNumber(tcs[0].getReferenceNumber());

    String cur = abAwardRedemptionTC.getCurrency();

    // Currencies are compared case-insensitively, so "usd" matches "USD".
    if (!(cur.equalsIgnoreCase(orderCur)))
    {
      ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
              "_ERR_CURRENCY_NOT_MATCH_WITH_AWARD_REDEMPTION_TC", "award");
      throw new ECApplicationException(ecm, getClass().getName(), "payWithAwardPoint");
    }

    // Points needed are the ceiling of points × total ÷ value. For example, a TC of 100 points per
    // 10.00 and a total of 25.55 gives 2555.00 ÷ 10.00 = 255.5, which rounds up to 256. A TC value
    // of zero makes the division throw ArithmeticException.
    BigDecimal amount = abAwardRedemptionTC.getValueInEJBType();
    Integer points = abAwardRedemptionTC.getPointInEJBType();
    //multiplying before dividing helps to avoid rounding error.
    int pointNeeded= BigDecimal.valueOf(points.longValue(), 0).multiply(itsTotalAmount).divide(amount, 0, BigDecimal.ROUND_CEILING).intValue();

      AwardAccessBean abAward = new AwardAccessBean();
      // The balance debited belongs to the order's member. A member with no award record gets a
      // FinderException, which performExecute reports as a system error.
      abAward.setInitKey_memberId(abOrder.getMemberId());
      abAward.setInitKey_tradingId(tradingId);
      int currentPoint = abAward.getPointInEJBType();
      // A balance exactly equal to the points needed is accepted and leaves zero.
      if (currentPoint>=pointNeeded)
      {
        // The new balance is written through the access bean and committed with commitCopyHelper.
        int newPoint = currentPoint - pointNeeded;
        abAward.setPoint(new Integer(newPoint));
        abAward.commitCopyHelper();
        ECTrace.trace(3L, CLASSNAME, "payWithAwardPoint", "This purchase uses the TestPaymentMethod.  OrderState to be returned: C");
        // Callers read this state through getOrderState once the command has run.
        setOrderState("C");
      }
      else
      {
        ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
                                      "_ERR_AWARD_POINTS_NOT_ENOUGH", "award");
        // The balance is left unchanged when points are short.
        throw new ECApplicationException(ecm, getClass().getName(), "payWithAwardPoint");
      }
    }
  ECTrace.exit(3L, CLASSNAME, "payWithAwardPoint");
  }



  /**
   * The order payment method is created before the point balance is checked, so the redemption TC
   * and balance checks run only after that record is requested.
   */
  public void performExecute()
    throws ECException
  {
    ECTrace.entry(3L, CLASSNAME, "performExecute");

    try
    {
      String strPayMethod = "AWARD";

      //
      // Create the order payment method
      //
      OrderPaymentMethodInputData bOrderPaymentMethodInputData = new OrderPaymentMethodInputData();
      // Depends on setOrder having been called, which isReadyToCallExecute checks.
      bOrderPaymentMethodInputData.setOrderId(getOrder().getOrderIdInEJBType());


      // "AWARD" marks this payment method as award points for the order.
      bOrderPaymentMethodInputData.setPaymentMethodId(strPayMethod);

      bOrderPaymentMethodInputData.setPaymentDevice("0");

      // The whole order total is used as the maximum authorization amount.
      bOrderPaymentMethodInputData.setMaximumAuthorizationAmount(getTotalAmount());
      bOrderPaymentMethodInputData.setAccountId(getAccountId());
      bOrderPaymentMethodInputData.setBuyerPurchaseOrderId(getBuyerPOId());

      // The policy id comes from the business policy command base class.
      bOrderPaymentMethodInputData.setPolicyId(getPolicyId());
      OrderPaymentMethodAccessBean abOrdPayMthd =
        new OrderPaymentMethodAccessBean(bOrderPaymentMethodInputData, false);
      ECTrace.trace(3L, CLASSNAME, "performExecute", "Returned from OrdPayMthdAccessBeam.commitCopyHelper() ....");

      // Runs the contract, TC, currency and balance checks, and deducts the points if all pass.
      payWithAwardPoint();


    }

    catch (javax.ejb.CreateException ex)
    {
      // Each EJB or JNDI exception is wrapped in ECSystemException with a matching message.
      // ECApplicationException from payWithAwardPoint is an ECException, so it propagates
      // unwrapped.
      throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, "performExecute", ex);
    }
    catch (javax.ejb.FinderException ex)
    {
      throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, "performExecute", ex);
    }
    catch (javax.naming.NamingException ex)
    {
      throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, "performExecute", ex);
    }
    catch (java.rmi.RemoteException ex)
    {
      throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, "performExecute", ex);
    }

    ECTrace.exit(3L, CLASSNAME, "performExecute");
  }
  /**
   * Clears only the order id, total and payment attributes. The order, account, buyer purchase
   * order id, error view name and order state keep their values.
   */
  public void reset()
  {
    itsOrderId = null;
    itsTotalAmount = null;
    itsPaymentAttributes = null;
  }
  public void setAccount(AccountAccessBean abAccount)
  {
    iabAccount = abAccount;
  }
  public void setBuyerPOId(Long n)
  {
    inBuyerPOId = n;
  }
  public void setErrorViewName(String sEVN)
  {
    isErrorViewName = sEVN;
  }
  public void setOrder(OrderAccessBean ab)
  {
    iabOrder = ab;
  }
  protected void setOrderState(String orderState)
  {
    istrOrderState = orderState;
  }
  public void setPaymentAttributes(TypedProperty paymentAttributes)
  {
    itsPaymentAttributes = paymentAttributes;
  }
  public void setTotalAmount(BigDecimal totalAmount)
  {
    itsTotalAmount = totalAmount;
  }
  /**
   * Performs no checks beyond tracing entry and exit.
   */
  public void validateParameters()
    throws ECException
  {
    ECTrace.entry(3L, CLASSNAME, "validateParameters");
    ECTrace.exit(3L, CLASSNAME, "validateParameters");
  }
}
