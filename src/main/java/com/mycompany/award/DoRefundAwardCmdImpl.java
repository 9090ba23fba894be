/*
 * Refunds an order by crediting award points back to the member instead of money. performExecute
 * runs four steps in a fixed order. First it puts the refund amount into the store's default
 * currency. Then it checks that the account on the return's trading agreement is active, credits
 * the points, and records a negative order payment row. Callers must set the order, RMA and refund
 * amount first, and the steps pass results along through instance fields. Checked lookup and
 * creation exceptions are rethrown as ECSystemException.
 */
package com.mycompany.award;

import com.ibm.commerce.account.helper.ECAccountConstants;
import com.ibm.commerce.command.BusinessPolicyCommandImpl;
import com.ibm.commerce.common.objects.StoreAccessBean;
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
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;
import com.ibm.commerce.payment.commands.DoRefundPolicyCmd;
import com.ibm.commerce.payment.objects.AccountAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Calendar;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Refund policy command whose inputs arrive through the public setters and whose intermediate
 * results live in the fields below until reset clears them.
 */
public class DoRefundAwardCmdImpl extends com.ibm.commerce.command.BusinessPolicyCommandImpl implements DoRefundPolicyCmd
{
	private static final String COPYRIGHT = "(c) Copyright IBM Corporation 2000,2001";

//Gets the charge amount and its currency type from the order. If the order currency
//is different from the store default currency, the charge amount currency is the store
//currency and the amount is converted to the store currency. If the conversion fails,
//an exception will be thrown indicating the problem

	private static final String CLASSNAME = "com.mycompany.award.DoRefundAwardCmdImpl";
	private String sPayMethod = null;
	private OrderAccessBean	iabOrder			= null;
	private RMAAccessBean		iabRMA				= null;
	private BigDecimal			inRefundAmount		= null;
	/**
	 * Default error view name; reset restores this same value rather than null.
	 */
	private String				isErrorViewName		= "DoRefundErrorView";
	/**
	 * Refund amount in the store default currency, filled in by checkCurrencyAndGetChargeAmount
	 * and null before that step runs.
	 */
	private BigDecimal			inChargeAmount		= null;
	/**
	 * Always the store default currency once set, whether or not a conversion took place.
	 */
	private String				isChargeAmountCurrency	= null;
    /**
     * Taken from the trading agreement of the RMA; stays null when the RMA has no trading
     * agreement or the agreement has no account.
     */
    private Long inAccountId				= null;
	private AccountAccessBean		iabAccount			= null;
	
/**
 * Must run before refundAwardPoint and updateOrderPaymentMethod, since both read the charge amount
 * and currency it stores.
 */
protected void checkCurrencyAndGetChargeAmount() throws CreateException, FinderException, NamingException, RemoteException, ECException
{
  ECTrace.entry( 3L, CLASSNAME, "checkCurrencyAndGetChargeAmount" );

  String sOrderCurrency = getOrder().getCurrency();
  CurrencyManager currMgr = CurrencyManager.getInstance();
  // The default currency is looked up for the store that owns the order, in that store's language.
  StoreAccessBean abStore = getCommandContext().getStore(getOrder().getStoreEntityIdInEJBType());
  String sStoreDefaultCurrency = currMgr.getDefaultCurrency(abStore, abStore.getLanguageIdInEJBType());
  // The comparison is case-sensitive, so any spelling difference sends the amount through
  // conversion.
  if (sOrderCurrency.equals(sStoreDefaultCurrency))
  {
    setChargeAmount(getRefundAmount());  
  }
  else
  {
    MonetaryAmount amount = new MonetaryAmount(getRefundAmount(), sOrderCurrency);
    // The conversion is done against the command context's store; a null result means the rate was
    // not available, and it becomes an application error with code 1961 routed to the refund error
    // view.
    amount = currMgr.convert(amount, getCommandContext().getStore(), sStoreDefaultCurrency);
    if (amount == null)
    {
      TypedProperty nvps = new TypedProperty();
      nvps.put("ErrorCode", "1961");
      nvps.put("orderId", getOrder().getOrderId());
      throw new ECApplicationException(ECMessage._ERR_PAY_CURRENCY_CONVERT_FAIL, CLASSNAME, "checkCurrencyAndGetChargeAmount",
          ECMessageHelper.generateMsgParms(getOrder().getOrderId()), "DoRefundErrorView", nvps);
    }

    setChargeAmount(amount.getValue());
  }
  setChargeAmountCurrency(sStoreDefaultCurrency);

  ECTrace.exit( 3L, CLASSNAME, "checkCurrencyAndGetChargeAmount" );
}
	/**
	 * Builds the account access bean lazily from the stored id and caches it; returns null while
	 * no account id has been set.
	 */
	protected AccountAccessBean getAccount()
	{
		if (iabAccount == null && inAccountId != null) {
			iabAccount = new AccountAccessBean();
			iabAccount.setInitKey_accountId(getAccountId().toString());
		}
		return iabAccount;
	}
	protected Long getAccountId()
	{
		return inAccountId;
	}
	protected BigDecimal getChargeAmount()
	{
		return inChargeAmount;
	}
	protected String getChargeAmountCurrency()
	{
		return isChargeAmountCurrency;
	}
	protected String getErrorViewName()
	{
		return isErrorViewName;
	}
	protected OrderAccessBean getOrder()
	{
		return iabOrder;
	}
	protected BigDecimal getRefundAmount()
	{
		return inRefundAmount;
	}
	protected RMAAccessBean getRMA()
	{
		return iabRMA;
	}

    /**
     * The step order matters: the charge amount must exist before points are computed and before
     * the payment row is written, and an inactive account stops the refund before any points
     * change.
     */
    public void performExecute() throws ECException
    {
        ECTrace.entry( 3L, CLASSNAME, "performExecute" );
        try
        {
        	checkCurrencyAndGetChargeAmount();

        	retrieveActiveAccountIdFromOrder();

            refundAwardPoint();
			
			updateOrderPaymentMethod();
        }
        catch ( CreateException ex )
		{
			throw new ECSystemException( ECMessage._ERR_CREATE_EXCEPTION,
                                         CLASSNAME,
                                         "performExecute",
                                         ex );
		}
		catch ( FinderException ex )
		{
			throw new ECSystemException( ECMessage._ERR_FINDER_EXCEPTION,
                                         CLASSNAME,
                                         "performExecute",
                                         ex );
		}
		catch ( NamingException ex )
		{
			throw new ECSystemException( ECMessage._ERR_NAMING_EXCEPTION,
                                         CLASSNAME,
                                         "performExecute",
                                         ex );
		}
		catch ( RemoteException ex )
		{
			throw new ECSystemException( ECMessage._ERR_REMOTE_EXCEPTION,
                                         CLASSNAME,
                                         "performExecute",
                                         ex );
		}

        ECTrace.exit( 3L, CLASSNAME, "performExecute" );
    }

    /**
     * Credits points to the member's award balance for the order's single contract, using the
     * first award redemption term of that contract to turn currency into points.
     */
    protected void refundAwardPoint() throws FinderException, CreateException, NamingException, RemoteException, ECApplicationException

  {
    ECTrace.entry( 3L, CLASSNAME, "refundAwardPoint" );    
      
    OrderAccessBean abOrder = getOrder();
    // The order must have at least one item, since the first item's contract id is read without a
    // length check.
    OrderItemAccessBean[] orderItems = abOrder.getOrderItems();
    String tradingId = orderItems[0].getContractId();
    // Every item must share the first item's contract (compared ignoring case), otherwise a user
    // error is raised before any balance is touched.
    for(int i=1; i< orderItems.length; i++)
      if ( !tradingId.equalsIgnoreCase(orderItems[i].getContractId()) )
      {
        ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_ORDERITEMS_FROM_MULTIPLE_CONTRACTS", "award");                
        throw  new ECApplicationException(ecm, getClass().getName(), "refundAwardPoint");  
      }  
    TradingAgreementAccessBean abTA = new TradingAgreementAccessBean();
    abTA.setInitKey_tradingId(tradingId);
    TermConditionAccessBean[] tcs = abTA.getTCsByTCSubType("AwardRedemptionTC",getUserId());
   
    // only the first AwardRedemptionTC of the trading agreement is used
    if ((tcs == null) || (tcs.length == 0))
    {
      ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_NO_AWARD_REDEMPTION_TC", "award");                
      throw  new ECApplicationException(ecm, getClass().getName(), "refundAwardPoint");  
    }
       
    AwardRedemptionTCAccessBean abAwardRedemptionTC = new AwardRedemptionTCAccessBean();
    abAwardRedemptionTC.setInitKey_referenceNumber(tcs[0].getReferenceNumber());
  
    // The term's currency must match the charge currency, which is the store default, so a term
    // priced in another currency rejects the refund.
    String cur = abAwardRedemptionTC.getCurrency();
    if ( cur.equalsIgnoreCase(getChargeAmountCurrency()) )
    {
      BigDecimal amount = abAwardRedemptionTC.getValueInEJBType();
      Integer points = abAwardRedemptionTC.getPointInEJBType();
      // Points are the term's point count times the charge amount divided by the term's value,
      // rounded up to a whole number. For example, 100 points per 10.00 with a charge of 25.50
      // gives 2550.00 / 10.00 = 255, and a charge of 0.05 gives 0.5, which rounds up to 1. A term
      // value of zero makes the division throw ArithmeticException.
      int pointCharged = BigDecimal.valueOf(points.longValue(), 0).multiply(getChargeAmount()).divide(amount, 0, BigDecimal.ROUND_CEILING).intValue();
      AwardAccessBean abAward = new AwardAccessBean();
      // The award row is keyed by the order's member and the trading agreement, so balances are
      // kept per member per contract.
      abAward.setInitKey_memberId(abOrder.getMemberId());
      abAward.setInitKey_tradingId(tradingId);
           
      int currentPoint =  abAward.getPointInEJBType();
      int newPoint = currentPoint + pointCharged;
      
      // The credit is added to the existing balance and written back with commitCopyHelper; no
      // other step in this command changes the balance.
      abAward.setPoint(new Integer(newPoint));
      abAward.commitCopyHelper();
    }
    else
    {
      ECMessage ecm = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_REFUND_CURRENCY_NOT_MATCH_WITH_AWARD_REDEMPTION_TC ", "award");                
      throw  new ECApplicationException(ecm, getClass().getName(), "refundAwardPoint");  
    }
    
    ECTrace.exit( 3L, CLASSNAME, "refundAwardPoint" );    
  }

	/**
	 * Clears the order, RMA, refund amount, account id, cached account bean and charge amount, and
	 * restores the default error view name.
	 */
	public void reset()
	{
		iabOrder					= null;
		iabRMA						= null;
		inRefundAmount				= null;
		isErrorViewName				= "DoRefundErrorView";
		inAccountId					= null;
		iabAccount					= null;
		inChargeAmount				= null;
	}
	protected void retrieveActiveAccountIdFromOrder()
		throws 	CreateException, FinderException, NamingException, RemoteException, ECException
	{
		ECTrace.entry( 3L, CLASSNAME, "retrieveActiveAccountIdFromOrder" );
		// When the RMA has no trading agreement, the account id stays null and no account check is
		// made.
		String sTradingId = getRMA().getTradingId();
		Long nCurrAccountId = null;
		if (sTradingId != null)
    {
      TradingAgreementAccessBean abTA = new TradingAgreementAccessBean();
      abTA.setInitKey_tradingId(sTradingId);
      nCurrAccountId = abTA.getAccountIdInEJBType();
			if (nCurrAccountId != null)
            {
            	setAccountId(nCurrAccountId);
				// getAccount is non-null here because the id was set just above; any state other
				// than the active constant stops the refund with code 1992.
				if (!getAccount().getState().equals(ECAccountConstants.EC_STATE_ACTIVE.toString()))
				{
					TypedProperty nvps = new TypedProperty();
					nvps.put("ErrorCode", "1992");
					nvps.put("orderId", getAccountId());
					throw new ECApplicationException(ECMessage._ERR_PAY_ACCOUNT_NOT_AVAILABLE, CLASSNAME, "retrieveActiveAccountIdFromOrder",
						ECMessageHelper.generateMsgParms(getAccountId()), "DoRefundErrorView", nvps);
				}
            }
		}
		ECTrace.exit(3L, CLASSNAME, "retrieveActiveAccountIdFromOrder");
	}

	protected void setAccountId(Long nAccountId)
	{
		inAccountId = nAccountId;
	}
	protected void setChargeAmount(BigDecimal nChargeAmount)
	{
		inChargeAmount = nChargeAmount;
	}
	protected void setChargeAmountCurrency(String sCurrency)
	{
		isChargeAmountCurrency = sCurrency;
	}
	public void setErrorViewName(String sEVN)
	{
		isErrorViewName = sEVN;
	}
	public void setOrder(OrderAccessBean ab)
	{
		iabOrder = ab;
	}
	public void setRefundAmount(BigDecimal refundAmount)
	{
		inRefundAmount = refundAmount;
	}
	public void setRMA(RMAAccessBean ab)
	{
		iabRMA = ab;
	}

	/**
	 * Records the refund as an order payment row whose amounts are negated, so a refund of 25.50
	 * is stored as -25.50.
	 */
	protected void updateOrderPaymentMethod()
			throws CreateException, FinderException, NamingException, RemoteException
	{
		ECTrace.entry(3L, CLASSNAME, "updateOrderPaymentMethod");
		OrderPaymentMethodInputData bOrderPaymentMethodInputData = new OrderPaymentMethodInputData();
		bOrderPaymentMethodInputData.setOrderId(getOrder().getOrderIdInEJBType());
		bOrderPaymentMethodInputData.setPaymentMethodId(sPayMethod);
		bOrderPaymentMethodInputData.setPaymentDevice("0");
		// The RMA id fills both the refund number and the RMA id of the row.
		bOrderPaymentMethodInputData.setRefundNumber(getRMA().getRmaIdInEJBType());
		bOrderPaymentMethodInputData.setPolicyId(getPolicyId());
		bOrderPaymentMethodInputData.setAccountId(getAccountId());
		bOrderPaymentMethodInputData.setTradingId(getRMA().getTradingIdInEJBType());
		bOrderPaymentMethodInputData.setRmaId(getRMA().getRmaIdInEJBType());
		// The actual amount stays in the order currency, while the charge amount and its currency
		// are the store-default values from checkCurrencyAndGetChargeAmount.
		bOrderPaymentMethodInputData.setActualAmount(getRefundAmount().negate());
		bOrderPaymentMethodInputData.setChargeAmount(getChargeAmount().negate());
		bOrderPaymentMethodInputData.setChargeAmountCurrency(getChargeAmountCurrency());
		// The charge time is the current moment at the point the row is built.
		bOrderPaymentMethodInputData.setChargeTime(new Timestamp(Calendar.getInstance().getTime().getTime()));
		// Constructing the access bean from the input data creates the row; the bean itself is not
		// kept.
		new OrderPaymentMethodAccessBean(bOrderPaymentMethodInputData, false);
		ECTrace.exit(3L, CLASSNAME, "updateOrderPaymentMethod");
	}



}
