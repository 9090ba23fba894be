package com.mycompany.award;

import com.ibm.commerce.contract.objects.AwardAccessBean;
import com.ibm.commerce.contract.objects.AwardCollectionTCAccessBean;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.payment.commands.DoDepositCmdImpl;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Deposit command that, after the inherited deposit, credits the buyer with award points under the
 * AwardCollectionTC of the order's single trading agreement.
 */
public class DoDepositWithAwardCollectionCmdImpl
extends DoDepositCmdImpl
{
  private static final String COPYRIGHT = "(c) Copyright IBM Corporation 2000,2001";
  private static final String CLASSNAME = "com.mycompany.award.DoDepositWithAwardCollectionCmdImpl";



  /**
   * Add collected award point to buyer's account.
   *
   * @exception CreateException if an EJB could not be created.
   * @exception FinderException if a finder method failed.
   * @exception NamingException if the JNDI operation to get an EJB object failed.
   * @exception RemoteException if a distributed object communication failed.
   * @exception ECApplicationException if more than one trading id exists.
   */

  protected void addAwardPoint()
    throws FinderException, CreateException, NamingException, RemoteException, ECApplicationException
  {
     ECTrace.entry(3L, CLASSNAME, "addAwardPoint");
     OrderAccessBean abOrder = getOrder();
     OrderItemAccessBean[] orderItems = abOrder.getOrderItems();
     // An order with no items fails here with an index exception. Every other item's contract id
     // must match this one, ignoring case.
     String tradingId=orderItems[0].getContractId();

     //Check if there is only one trading
     for (int i=1; i<orderItems.length; i++)
       if (!tradingId.equalsIgnoreCase(orderItems[i].getContractId()) )
       {
          ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
                  "_ERR_ORDERITEMS_FROM_MULTIPLE_CONTRACTS", "award");
          throw new ECApplicationException(ecm, getClass().getName(), "addAwardPoint");
       }

       //All the order items are under same trading id. Get AwardCollectionTC for this trading.
       TradingAgreementAccessBean abTA = new TradingAgreementAccessBean();
       abTA.setInitKey_tradingId(tradingId);

       TermConditionAccessBean[] tcs=null;

       // Without an AwardCollectionTC the method ends without crediting points or raising an
       // error.
       tcs = abTA.getTCsByTCSubType("AwardCollectionTC"); //If one trading has more than one TC,
                                                             //the first one will be used.

       //Decide if points needs to be added for this purchase based on the collectedPoint in the AwardCollectionTC
       if  (tcs==null || tcs.length==0)
       {
          //No need to collect point
       }
       else //Found AwardCollectionTC
       {
           AwardCollectionTCAccessBean abAwardCollectionTC = new AwardCollectionTCAccessBean();

           abAwardCollectionTC.setInitKey_referenceNumber(tcs[0].getReferenceNumber());

           //Currency is not checked here; the award collection TC is assumed to use
           //only one currency for the value field.
           String cur = abAwardCollectionTC.getCurrency();

           // Points earned are points * deposit / value, rounded down to a whole number. With 10
           // points per 100.00 and a deposit of 255.50: 2555.00 / 100.00 = 25.55, so 25 points. A
           // zero value throws ArithmeticException.
           BigDecimal amount = abAwardCollectionTC.getValueInEJBType();
           Integer points = abAwardCollectionTC.getPointInEJBType();
           //multiplying before dividing helps to avoid rounding error.
           int incrementalPoint= BigDecimal.valueOf(points.longValue(), 0).multiply(getDepositAmount()).divide(amount, 0, BigDecimal.ROUND_FLOOR).intValue();

           try
           {
              // Member id and trading id must be numeric strings. Creation succeeds only when the
              // buyer has no award record yet, and that new record then holds just this purchase's
              // points.
              AwardAccessBean abAward = new AwardAccessBean(new Long(getOrder().getMemberId()), new Long(tradingId));
              abAward.setPoint(new Integer (incrementalPoint));
              abAward.commitCopyHelper();
           }
           catch (javax.ejb.CreateException e) //award record already exists, add the points to the current balance
           {
              AwardAccessBean abAward = new AwardAccessBean();
              abAward.setInitKey_memberId(getOrder().getMemberId());
              abAward.setInitKey_tradingId(tradingId);
              // The new balance is the stored balance plus this purchase's points, e.g. 40 + 25 =
              // 65.
              int currentPoint = abAward.getPointInEJBType();
              int newPoint = currentPoint + incrementalPoint;
              abAward.setPoint(new Integer(newPoint));
              abAward.commitCopyHelper();
      }
    }
    ECTrace.exit(3L, CLASSNAME, "addAwardPoint");
  }



  public void performExecute()
    throws ECException
  {

    ECTrace.entry(3L, CLASSNAME, "performExecute");


    try
    {

      // The deposit runs first, so points are credited only if it returns without throwing.
      super.performExecute();

      addAwardPoint();



    }
    catch (javax.ejb.CreateException ex)
    {
      // EJB and JNDI failures become system errors. ECApplicationException, such as the
      // multiple-contracts error, passes through unchanged.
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
}
