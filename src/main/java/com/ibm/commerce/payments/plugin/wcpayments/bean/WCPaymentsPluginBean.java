package com.ibm.commerce.payments.plugin.wcpayments.bean;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.member.syncbeans.UserSyncBean;
import com.ibm.commerce.payments.plugin.ApprovalExpiredException;
import com.ibm.commerce.payments.plugin.CommunicationException;
import com.ibm.commerce.payments.plugin.ConfigurationException;
import com.ibm.commerce.payments.plugin.Credit;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugin.FinancialException;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.FunctionNotSupportedException;
import com.ibm.commerce.payments.plugin.InternalErrorException;
import com.ibm.commerce.payments.plugin.InvalidDataException;
import com.ibm.commerce.payments.plugin.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugin.Payment;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugin.util.ISO4217AlphaNumericCurrencyCodeMappings;
import com.ibm.commerce.payments.plugin.wcpayments.util.WCPaymentsPluginConstants;
import com.ibm.commerce.payments.plugin.wcpayments.util.WCPaymentsPluginErrorMessageHelper;
import com.ibm.commerce.payments.plugin.wcpayments.util.WCPaymentsPluginInitializer;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import com.ibm.etill.cashier.Cashier;
import com.ibm.etill.cashier.CashierException;
import com.ibm.etill.cashier.ProfileException;
import com.ibm.etill.framework.clientapi.PSCredit;
import com.ibm.etill.framework.clientapi.PSOrder;
import com.ibm.etill.framework.clientapi.PSPayment;
import com.ibm.etill.framework.clientapi.PaymentServerAuthorizationException;
import com.ibm.etill.framework.clientapi.PaymentServerClientException;
import com.ibm.etill.framework.clientapi.PaymentServerCommunicationException;
import com.ibm.etill.framework.clientapi.PaymentServerResponse;
import com.ibm.icu.util.Calendar;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * Session bean implementing the WebSphere Commerce Payments plugin. It
 * manages the financial transactions of customer orders by sending
 * commands to the WCP payment server through a pool of Cashier clients.
 */
public class WCPaymentsPluginBean implements SessionBean
{
  // Class name used in trace entries
  private static final String CLASS_NAME = "WCPaymentsPlugin";

  public static final String COPYRIGHT = "(c) Copyright International "
                                       + "Business Machines Corporation "
                                       + "1996,2008";

  private SessionContext mySessionCtx;

  // Pool of WCP clients; a client is not used by more than one thread at a time
  private ArrayList wcpClients = null;

/**
 * <code>getAvailableBalance</code> is not supported by this plugin.
 *
 * @param	pluginContext The context for the plugin to interface with the
 *		financial network.
 *
 * @param	paymentInstruction the payment instruction
 *
 * @return	never returns normally.
 *
 * @exception PluginException always a <i>FunctionNotSupportedException</i>.
 */
    public BigDecimal getAvailableBalance(com.ibm.commerce.payments.plugin.PluginContext pluginContext, 
    		com.ibm.commerce.payments.plugin.PaymentInstruction paymentInstruction)throws PluginException
    {
        final String methodName = "getAvailableBalance(pluginContext, paymentInstruction)";
        throw createFunctionNotSupportedException(pluginContext, paymentInstruction, 
                 "getAvailableBalance(pluginContext, paymentInstruction)");
    }

/*************************************************************************
 * Queries the WCP payment server for the credits of the order tracked by
 * the credit transaction and updates the crediting, credited and reversing
 * amounts of the credit accordingly.
 *
 * @param	pluginContext The context for the plugin to interface with the
 *		financial network.
 *
 * @param  aCredit A valid credit
 * 
 * @return	<code>aCredit</code> with updated amounts, if any.
 *
 * @exception PluginException meaningful to WebSphere Commerce Payments
 * that is the parent class for the specialized plugin exception classes.
 *************************************************************************/	
  public Credit getCredit(PluginContext pluginContext, Credit aCredit) throws PluginException
  {
    // Trace method entry if tracing is enabled
    final String METHOD_NAME = "getCredit(pluginContext, credit)";
    final String CREDIT_STRING = "credit";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { aCredit, pluginContext };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }

    try
    {
      // Validate the plugin context parameters
      checkpluginContextParameter( pluginContext );

      PaymentInstruction pi = aCredit.getPaymentInstruction();

      FinancialTransaction creditTransaction = aCredit.getCreditTransaction();
      String mpfOrderId = null;

      // Only a credit transaction with a tracking id in state 1 or 2 can be queried
      if(creditTransaction != null && creditTransaction.getTrackingId() != null
         && !creditTransaction.getTrackingId().equals("") 
         && 
         (creditTransaction.getState() == 2
          ||
          creditTransaction.getState() == 1))         
      {
        mpfOrderId = creditTransaction.getTrackingId();
      }

      if(mpfOrderId == null)
      {
        String[] params = { CREDIT_STRING };

        InvalidDataException e = new InvalidDataException();
        e.setClassSource(CLASS_NAME);
        e.setMethodSource(METHOD_NAME);
        e.setMessageKey("PLUGIN_PARAM_INVALID");
        e.setFormatArguments(params);
        e.addProperty("plugin context", pluginContext);
        e.addProperty("backend credit", aCredit);
        e.addProperty("financial transaction", creditTransaction);

        // Throw the exception
        throw e;
      }

      String profileName = null;

      // Retrieve the payment server profile name (plugin data)
      profileName = (String) pluginContext.getConfiguration().getProperties().get("ProfileName");

      Hashtable params = new Hashtable();
      // Populate the input parameters with context parameter data
      params.put("MERCHANTNUMBER", getParametersFromPluginContext("merchantNumber", pluginContext, pi));
      params.put("ORDERNUMBER", mpfOrderId);

      PaymentServerResponse response = null;

      // Issue the command to the payment server
      response = issueCALCommand(pluginContext, profileName,
                             "QUERYCREDITS", params,
                             java.util.Locale.getDefault());

      // Extract the return code from the response
      int primaryRc   = response.getPrimaryRC();
      int secondaryRc = response.getSecondaryRC();

      // Process the response return code
      if( primaryRc != 0 ||
          secondaryRc != 0 )
      {
        processFailureReturnCodes(pluginContext, primaryRc, secondaryRc);
      }

      Enumeration objects = response.getObjects();

      // The credited amount is read before the query, so additions and subtractions below start
      // from the value as it was on entry.
      BigDecimal creditedAmount = aCredit.getCreditedAmount();

      /* The payment server returns a response whether or not there are credits
       * for an order number.  If there is no PSCredit in the PSResponse for this
       * credit transaction, we assume a failure--that is the credit pending state
       * is reset. */
      if (aCredit.getCreditingAmount().compareTo(Constants.ZERO_AMOUNT) > 0)
      {
        PSCredit thePsCredit = null;
        long psCreditCreated = 0;
        /* Loop through the credits to find the latest
           created credit attached to the order for this refund */
        while (objects.hasMoreElements())
        {
          PSCredit psCredit = (PSCredit) objects.nextElement();

          BigDecimal psCreditAmount = convertWCPAmountsIntoBigDecimal(psCredit.getAmountExp10(),
                                                                      psCredit.getAmount().longValue());

          // The credit is matched by the requested amount and the latest creation time
          if (psCreditAmount.compareTo(creditTransaction.getRequestedAmount()) == 0
              && (psCreditCreated == 0 || (psCredit.getTimeCreated().getTime()) > psCreditCreated))
          {

            thePsCredit = psCredit;
            psCreditCreated = (psCredit.getTimeCreated().getTime());
          }
        }

        if (thePsCredit != null)
        {
          if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
          {
            EDPTrace.debug( "WC_PPC_WCPPLUGIN", CLASS_NAME,
                            METHOD_NAME, dumpCredit(thePsCredit) );
          }

          // A reference number that is already set is kept. Only an empty one is taken from the
          // server credit.
          if(creditTransaction.getReferenceNumber() == null || creditTransaction.getReferenceNumber().equals(""))
          {
            creditTransaction.setReferenceNumber(thePsCredit.getCreditNumber());
          }

          /* While the payment server credit is pending or reset, the crediting
           * amount is left unchanged so the credit can be queried again later. */
          if (thePsCredit.getState().equals("credit_pending") ||
              thePsCredit.getState().equals("credit_reset"))
          {
            // No final state for this credit yet.
          }
          else
          {
            // Only refunded or closed credits add to the credited amount. Any other final state
            // clears the crediting amount without crediting anything.
            if (thePsCredit.getState().equals("credit_refunded") ||
                thePsCredit.getState().equals("credit_closed"))
            {
              aCredit.setCreditedAmount(creditedAmount.add(convertWCPAmountsIntoBigDecimal(thePsCredit.getAmountExp10().intValue(),
                                                                            thePsCredit.getAmount().longValue())));
            }
            aCredit.setCreditingAmount(Constants.ZERO_AMOUNT);
          }
        }
        else
        {
          // When the server has no matching credit, the pending credit is treated as failed and
          // its crediting amount is cleared.
          aCredit.setCreditingAmount(Constants.ZERO_AMOUNT);
        }  
      }
      else if (aCredit.getReversingAmount().compareTo(Constants.ZERO_AMOUNT) > 0)
      {
        FinancialTransaction reverseCreditTransaction = null;
        // The first reverse credit in state 1 is the one examined. Server credits are matched to
        // it by credit number, that is its reference number.
        Iterator iterator = aCredit.getReverseCreditTransactions().listIterator();
        boolean found = false;
        while(iterator.hasNext())
        {
          reverseCreditTransaction = (FinancialTransaction)iterator.next();
          if (reverseCreditTransaction.getState() == 1)
          {
            found = true;
            break;
          }
        }
        // Nothing to update without a reverse credit transaction in state 1
        if (!found)
        {
          return aCredit;
        }
        PSCredit thePsCredit = null;
        while (objects.hasMoreElements())
        {
          PSCredit psCredit = (PSCredit) objects.nextElement();
          if (psCredit.getCreditNumber().equals(reverseCreditTransaction.getReferenceNumber()))
          {
            thePsCredit = psCredit;
            break;
          }
        }  

        if (thePsCredit != null)
        {
          if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
          {
            EDPTrace.debug( "WC_PPC_WCPPLUGIN", CLASS_NAME,
                            METHOD_NAME, dumpCredit(thePsCredit) );
          }

          if (thePsCredit.getState().equals("credit_pending") ||
              thePsCredit.getState().equals("credit_reset"))
          {
            // No final state for this credit yet.
          }
          else
          {
            if (thePsCredit.getState().equals("credit_void"))
            {
              // A voided credit subtracts the requested reversal amount from the credited amount
              // as read on entry.
              aCredit.setCreditedAmount(creditedAmount.subtract(reverseCreditTransaction.getRequestedAmount()));
            }
            aCredit.setReversingAmount(Constants.ZERO_AMOUNT);
          }
        }
      }
    }
    finally
    {
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }   
    return aCredit;
  }

/***********************************************************************
 * <code>getMessage</code> returns the globalized message text for the
 * message key, using the locale of the plugin context.
 *
 * @param  pluginContext The context for the plugin to interface with the
 *		financial network.
 * @param  messageKey The message is keyed by an unique <code>String</code>.
 *
 * @return  <code>String</code> containing the message text.
 *
 * @exception PluginException an <i>InvalidDataException</i> if the
 * message key is null or empty.
 *************************************************************************/	
  public java.lang.String getMessage ( PluginContext pluginContext, 
                                         String messageKey) throws PluginException
  {
    // Trace method entry if tracing is enabled
    final String METHOD_NAME = "getMessage(pluginContext, messageKey)";
    final String MESSAGE_KEY_STRING = "messageKey";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { messageKey, pluginContext };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }
    
    try
    {
      // Validate input parameters 
      if ( (messageKey == null) || (messageKey.trim().length() == 0) )
      { 
        String[] params = { MESSAGE_KEY_STRING };

        InvalidDataException e = new InvalidDataException();
        e.setClassSource(CLASS_NAME);
        e.setMethodSource(METHOD_NAME);
        e.setMessageKey("PLUGIN_PARAM_NULL");
        e.setFormatArguments(params);
        e.addProperty("plugin context", pluginContext);
        e.addProperty("error/message key", messageKey);

        // Throw the exception
        throw e;
      }
      // Get the globalized message text for the backend error code
      return getGlobalizedMessage(pluginContext, messageKey);
    }
    finally
    {
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN", CLASS_NAME,
                     METHOD_NAME );
    }
  }
  
/**
 * Queries the WCP payment server for the payments of the order tracked by
 * the approve transaction and updates the AVS code and the amounts of the
 * payment accordingly. If the server has no payment for the order, all
 * pending amounts of the payment are set to 0.
 *
 * @param pluginContext The context for the plugin to interface with the
 * financial network.
 * @param payment the payment to update
 * @return the updated payment
 * @exception PluginException an <i>ApprovalExpiredException</i> if the
 * approval of the payment has expired.
 */
  public Payment getPayment(com.ibm.commerce.payments.plugin.PluginContext pluginContext, 
                            com.ibm.commerce.payments.plugin.Payment payment) throws PluginException
  {
    final String METHOD_NAME = "getPayment(pluginContext, payment)";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { payment, pluginContext };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }
    
    try
    {
      // Validate the plugin context parameters
      checkpluginContextParameter( pluginContext );

      PaymentInstruction pi = payment.getPaymentInstruction();

      FinancialTransaction approveTransaction = payment.getApproveTransaction();

      // Create an input parameter table
      Hashtable params = new Hashtable();

      // Retrieve the payment server profile name (plugin data)
      String profileName = null;
      profileName = (String) pluginContext.getConfiguration().getProperties().get("ProfileName");

      // Populate the input parameters with context parameter data
      params.put("MERCHANTNUMBER", getParametersFromPluginContext("merchantNumber", pluginContext, pi));
      params.put("ORDERNUMBER", approveTransaction.getTrackingId());

      // Issue the command to the payment server
      PaymentServerResponse response = issueCALCommand(pluginContext, profileName,
                                "QUERYPAYMENTS", params,
                                java.util.Locale.getDefault());

      // Extract the return code from the response
      int primaryRC = response.getPrimaryRC();
      int secondaryRC = response.getSecondaryRC();
      
      // Process the response return code
      if( primaryRC != 0 ||
          secondaryRC != 0 )
      {
        processFailureReturnCodes( pluginContext, primaryRC, secondaryRC );
      }

      Enumeration objects = response.getObjects();

      PSPayment psPayment = null;
      // Only the first payment of the order is used. The payment number created by approve is
      // always "1".
      if (objects.hasMoreElements())
      {
        psPayment = (PSPayment) objects.nextElement();
        String commonAVSCode = (String) psPayment.getPropertyValue("commonAVSCode");
        if (commonAVSCode != null && commonAVSCode.trim().length() != 0) 
        {
          short avsCode = -1;
          try {
            avsCode = Integer.valueOf(commonAVSCode).shortValue();
          } catch (NumberFormatException nfex) {
            // We will set the AVSCode to -1, which means the AVS code in WCP is not available.
          }
          payment.setAvsCode(avsCode);
    
          if (avsCode != 0) {
            payment.setAttentionRequired(true);
          }
        } else {
          payment.setAvsCode((short) -1);
        }

        String psPaymentState = psPayment.getState();
        
        /* While the payment server payment is pending or reset, the amounts
         * are left unchanged so the payment can be queried again later. */
        if (psPaymentState.equals("payment_pending") ||
                   psPaymentState.equals("payment_reset"))
        {
          // No final state for this payment yet.
        }
        else
        {
          BigDecimal newPaymentApprovedAmount = convertWCPAmountsIntoBigDecimal(psPayment.getAmountExp10(), psPayment.getApproveAmount().longValue());
          BigDecimal newPaymentDepositAmount = convertWCPAmountsIntoBigDecimal(psPayment.getAmountExp10(), psPayment.getDepositAmount().longValue());
          // The approve transaction's state 1, pending, is checked first. Reversal and deposit
          // amounts are looked at only when the approval is not pending, and only one branch
          // applies per call.
          if (approveTransaction.getState() == 1)
          {
            if(approveTransaction.getReferenceNumber() == null || approveTransaction.getReferenceNumber().equals(""))
            {
              approveTransaction.setReferenceNumber(psPayment.getPaymentNumber());
            }
            payment.setApprovedAmount(newPaymentApprovedAmount);
            payment.setDepositedAmount(newPaymentDepositAmount);
            payment.setApprovingAmount(Constants.ZERO_AMOUNT);
            payment.setDepositingAmount(Constants.ZERO_AMOUNT);
          }
          else if (payment.getReversingApprovedAmount().compareTo(Constants.ZERO_AMOUNT) > 0)
          {
            // A voided payment leaves nothing approved. Otherwise the server's approved amount is
            // taken as the new value.
            if (psPaymentState.equals("payment_void"))
            {
                payment.setApprovedAmount(Constants.ZERO_AMOUNT);
            }
            else
            {
                payment.setApprovedAmount(newPaymentApprovedAmount);
            }
            payment.setReversingApprovedAmount(Constants.ZERO_AMOUNT);
          }
          else if (payment.getDepositingAmount().compareTo(Constants.ZERO_AMOUNT) > 0)
          {
            if (psPaymentState.equals("payment_deposited") ||
                psPaymentState.equals("payment_closed"))
            {
              payment.setDepositedAmount(newPaymentDepositAmount);
            }
            payment.setDepositingAmount(Constants.ZERO_AMOUNT);
          }      
          else if (payment.getReversingDepositedAmount().compareTo(Constants.ZERO_AMOUNT) > 0)
          {
            // After a deposit reversal the server payment falls back to approved or void. Only
            // those states take the server deposit amount.
            if (psPaymentState.equals("payment_approved") ||
                psPaymentState.equals("payment_void"))
            {
              payment.setDepositedAmount(newPaymentDepositAmount);
            }
            payment.setReversingDepositedAmount(Constants.ZERO_AMOUNT);
          }
          // An expired approval throws after the amounts above are already updated, so the payment
          // carries them with the exception.
          if (psPaymentState.equals("payment_approvalexpired"))
          {
            ApprovalExpiredException e = new ApprovalExpiredException();

            e.setClassSource(CLASS_NAME);
            e.setMethodSource(METHOD_NAME);
            e.setMessageKey("PLUGIN_PAYMENT_APPROVAL_EXPIRED");
            e.setPayment(payment);
            e.addProperty("plugin context", pluginContext);
            e.addProperty("backend payment", payment);

            throw e;
          }

          if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
          {
            EDPTrace.debug( "WC_PPC_WCPPLUGIN", CLASS_NAME,
                            METHOD_NAME, dumpPayment(psPayment) );
          }
        }
      }
      else
      {
         // No payment on the server: let the payment return with 0 for all pending amounts
         payment.setApprovingAmount(Constants.ZERO_AMOUNT);
         payment.setDepositingAmount(Constants.ZERO_AMOUNT);
         payment.setReversingApprovedAmount(Constants.ZERO_AMOUNT);
         payment.setReversingDepositedAmount(Constants.ZERO_AMOUNT);
      }
    }
    finally
    {
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }
    
    
    return payment;
  }


 /**
 * Sets the session context for this bean.
 * @param ctx the context for this session bean.
 */
  public void setSessionContext(SessionContext ctx)
  {
    mySessionCtx = ctx;
  }

 /**
 * Returns the stored session context.
 * @return the stored session context
 */
  public SessionContext getSessionContext()
  {
    return mySessionCtx;
  }

 /**
 * <code>approve</code> approves the requested amount of the payment of the
 * approve transaction. Unless a retry of a transaction with a tracking id,
 * a new WCP order is created first. Offline, the transaction is only
 * recorded.
 *   
 * @param pluginContext The context for the plugin to interface with the financial network. 
 * @param approveTransaction A valid approve transaction.
 * @param retry If <i>true</i> and the transaction has a tracking id, no new WCP order is created.
 * @return <code>FinancialTransaction</code> the updated approve transaction
 */
  public FinancialTransaction approve(PluginContext pluginContext, 
                                      FinancialTransaction approveTransaction, 
                                      boolean retry) throws PluginException
  {
    final String METHOD_NAME = "approve(approveTransaction, pluginContext, retry)";
    
    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { approveTransaction, pluginContext, String.valueOf(retry)};
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }

    try
    {
      // Validate the plugin context parameters
      checkpluginContextParameter( pluginContext );
      
      PaymentServerResponse response = null;
      String wcpOrderNumber = "";
      String wcpPaymentNumber = "";

      // Create a new WCP order unless retrying a transaction that already has a tracking id
      if (retry == false || approveTransaction.getTrackingId() == null ||
          approveTransaction.getTrackingId().equals("")) {
        // Generate a WCP order for this payment transaction
        wcpOrderNumber = createWCPOrder(approveTransaction, pluginContext);
      }

      if(isOnlineTransaction(pluginContext)) {
        // Process as an online transaction
        wcpPaymentNumber = "1";
        response = createWCPPayment(approveTransaction, pluginContext, false, wcpPaymentNumber);

        // Process the response
        processResponse(pluginContext, approveTransaction, response, wcpOrderNumber, wcpPaymentNumber);

        // Only a successful approval is queried for its AVS code. A failed query moves the
        // transaction back to state 1.
        if (approveTransaction.getState() == 2) {
          // Query the payment for its AVS code
          queryPaymentInfo(approveTransaction, pluginContext);
        }
      } else {
        // Process as an offline transaction
        processOfflineTransaction(approveTransaction, wcpOrderNumber, wcpPaymentNumber);
      }
    }
    catch(PluginException pe)
    {
      // Every plugin exception carries the transaction, whose ids processResponse may already have
      // cleared.
      pe.setFinancialTransaction(approveTransaction);

      throw pe;
    } 
    finally
    {
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }

    return approveTransaction;
  }


 /**
 * <code>approveAndDeposit</code> approves and deposits the requested amount
 * of the payment of the transaction. Unless a retry of a transaction with a
 * tracking id, a new WCP order is created first. Offline, the transaction
 * is only recorded.
 * 
 * @param pluginContext The context for the plugin to interface with the financial network. 
 * @param approveAndDepositTransaction A valid approve and deposit transaction.
 * @param retry If <i>true</i> and the transaction has a tracking id, no new WCP order is created.
 * @return <code>FinancialTransaction</code> the updated transaction
 */
  public FinancialTransaction approveAndDeposit(PluginContext pluginContext, 
                                                FinancialTransaction approveAndDepositTransaction, 
                                                boolean retry) throws PluginException
  {
    final String METHOD_NAME = "approveAndDeposit(approveAndDepositTransaction, pluginContext, retry)";
    
    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { approveAndDepositTransaction, pluginContext, String.valueOf(retry) };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }

    try
    {
      // Validate the plugin context parameters
      checkpluginContextParameter( pluginContext );
      
      PaymentServerResponse response = null;
      String wcpOrderNumber = "";
      String wcpPaymentNumber = "";

      // Create a new WCP order unless retrying a transaction that already has a tracking id
      if (retry == false || approveAndDepositTransaction.getTrackingId() == null ||
          approveAndDepositTransaction.getTrackingId().equals("")) {
        // Generate a WCP order for this payment transaction
        wcpOrderNumber = createWCPOrder(approveAndDepositTransaction, pluginContext );
      }

      if(isOnlineTransaction(pluginContext)) {
        // Process as an online transaction
        wcpPaymentNumber = "1";
        response = createWCPPayment(approveAndDepositTransaction, pluginContext, true, wcpPaymentNumber );

        // Process the response
        processResponse(pluginContext, approveAndDepositTransaction, response, 
                        wcpOrderNumber, wcpPaymentNumber );

        if (approveAndDepositTransaction.getState() == 2) {
          // Query the payment for its AVS code
          queryPaymentInfo(approveAndDepositTransaction, pluginContext);
        }
      } else {
        // Process as an offline transaction
        processOfflineTransaction(approveAndDepositTransaction, wcpOrderNumber, wcpPaymentNumber);
      }
    }
    catch(PluginException pe)
    {
      pe.setFinancialTransaction(approveAndDepositTransaction);

      throw pe;
    } 
    finally
    {
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }

    return approveAndDepositTransaction;
  }

/**
 * <code>checkPaymentInstruction</code> checks the expiry date of the payment
 * instruction and the plugin context parameters.
 *
 * @param pluginContext The context for the plugin to interface with the financial network. 
 * @param paymentInstruction the payment instruction to check
 */
  public void checkPaymentInstruction(PluginContext pluginContext, 
                                      PaymentInstruction paymentInstruction) throws PluginException
  {
    String METHOD_NAME = "checkPaymentInstruction(paymentInstruction, pluginContext)";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { paymentInstruction, pluginContext };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }
    
    try
    {
      String expiryYear = paymentInstruction.getExtendedData().getString("expire_year");
      String expiryMonth = paymentInstruction.getExtendedData().getString("expire_month");
      String expiryDay = paymentInstruction.getExtendedData().getString("expire_day");
      
      Calendar current = Calendar.getInstance();
      
      int currentYear = current.get(Calendar.YEAR);
      // Calendar months start at 0, so 1 is added to compare with expire_month values 1 to 12.
      int currentMonth = current.get(Calendar.MONTH) + 1;
      // the current day of the month (1-31)
      int currentDay = current.get(Calendar.DAY_OF_MONTH);
      
      //compare current year with expiry year
      //if current year is less, then credit card is not expired, therefore no error.
      //if current year is same, and current month is less, then credit card is not expired, therefore no error.
      //if current year is same, and current month is same, and current day in same or less, then credit card is not expired again no error.
      //all other situations, like credit card expiry year or month is invalid (less than thwen current date), will cause payment fail.
      boolean validExpiryDate = true;      
      
      try{
        // With no year or month, the date is accepted. A missing day means the whole expiry month
        // is valid. Non-numeric parts reject the instruction.
        if ((expiryYear != null && expiryYear.trim().length() != 0) && (expiryMonth != null && expiryMonth.trim().length() != 0)){
          if (currentYear == Integer.parseInt(expiryYear)){
            if (currentMonth == Integer.parseInt(expiryMonth)){
              if ((expiryDay != null && expiryDay.trim().length() != 0) && currentDay > Integer.parseInt(expiryDay)){
                validExpiryDate = false;
              }  
            }
            else if (currentMonth > Integer.parseInt(expiryMonth)){
              validExpiryDate = false;
            }  
          }
          else if(currentYear > Integer.parseInt(expiryYear)){
            validExpiryDate = false;
          }  
        }  

      } 
      catch(NumberFormatException nfe)
      {
        validExpiryDate = false;
      }      
      if (!validExpiryDate){
            InvalidPaymentInstructionException pe = new InvalidPaymentInstructionException();
            pe.setClassSource(CLASS_NAME);
            pe.setMethodSource(METHOD_NAME);
            pe.addProperty("plugin context", pluginContext);
            pe.addProperty("payment instruction", paymentInstruction);
            pe.setMessageKey("PLUGIN_PARAM_INVALID");
            
            Object params[] = {"expire_year, expire_month, expire_day"};
            pe.setFormatArguments(params);
            pe.addProperty("expire_year", expiryYear);
            pe.addProperty("expire_month", expiryMonth);
            pe.addProperty("expire_day", expiryDay);
            String msg = "Expiry date is invalid"; 
            EDPTrace.debug( "WC_PPC_WCPPLUGIN",
                          CLASS_NAME,
                          METHOD_NAME,
                          msg );
            throw pe;           
      }
      // The configuration is checked only after the expiry date, so an expired card is reported
      // before a configuration problem.
      checkpluginContextParameter(pluginContext);        
    }
    finally
    {
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }

  }

 /**
 * <code>credit</code> refunds the requested amount of the credit transaction.
 * A credit for a payment uses the order of the payment's approve transaction;
 * otherwise a new WCP order is created unless retrying a transaction with a
 * tracking id. Offline, the transaction is only recorded.
 * 
 * @param pluginContext The context for the plugin to interface with the financial network. 
 * @param creditTransaction A valid credit transaction.
 * @param retry If <i>true</i> and the transaction has a tracking id, no new WCP order is created.
 * @return <code>FinancialTransaction</code> the updated credit transaction
 */
  public FinancialTransaction credit(PluginContext pluginContext, 
                                     FinancialTransaction creditTransaction, 
                                     boolean retry) throws PluginException
  {
    final String METHOD_NAME = "credit(creditTransaction, pluginContext, retry)";
    
    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { creditTransaction, pluginContext, String.valueOf(retry) };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }

    try
    {
      // Validate the plugin context parameters
      checkpluginContextParameter( pluginContext );
      
      FinancialTransaction approveTransaction = null;

      Payment payment = creditTransaction.getPayment();
      PaymentServerResponse response = null;
      String wcpOrderNumber = "";
      String wcpCreditNumber = "";

      // A credit without a payment gets its own order. A credit for a payment reuses the approve
      // transaction's order and ignores retry.
      if (payment == null) {
        // Create a new WCP order unless retrying a transaction that already has a tracking id
        if (retry == false || creditTransaction.getTrackingId() == null ||
            creditTransaction.getTrackingId().equals("")) {
          // Generate a WCP order for this payment transaction
          wcpOrderNumber = createWCPOrder(creditTransaction, pluginContext );
        }
      } else {
        // The credit uses the order number of the payment's approve transaction
        approveTransaction = payment.getApproveTransaction(); 
        wcpOrderNumber = approveTransaction.getTrackingId();
        creditTransaction.setTrackingId(wcpOrderNumber);
      }

      if(isOnlineTransaction(pluginContext)) {
        // Process as an online transaction
        wcpCreditNumber = generateWCPCreditNumber(creditTransaction, pluginContext);
        response = createWCPRefund(creditTransaction, pluginContext, wcpCreditNumber);

        // Process the response
        processResponse(pluginContext, creditTransaction, response, wcpOrderNumber, wcpCreditNumber);
      } else {
        // Process as an offline transaction
        processOfflineTransaction(creditTransaction, wcpOrderNumber, wcpCreditNumber);
      }
    }
    catch(PluginException pe)
    {
      pe.setFinancialTransaction(creditTransaction);

      throw pe;
    } 
    finally
    {
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }

    return creditTransaction;
  }

 /**
 * <code>deposit</code> deposits the requested amount of the payment of the
 * deposit transaction. Offline, the transaction is only recorded.
 * 
 * @param pluginContext The context for the plugin to interface with the financial network. 
 * @param depositTransaction A valid deposit transaction.
 * @param retry not used by this plugin.
 * @return <code>FinancialTransaction</code> the updated deposit transaction
 */
  public FinancialTransaction deposit(PluginContext pluginContext, 
                                      FinancialTransaction depositTransaction, 
                                      boolean retry ) throws PluginException
  {
    final String METHOD_NAME = "deposit( depositTransaction, pluginContext, retry)";
    
    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { depositTransaction, pluginContext, String.valueOf(retry) };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }
    
    try
    {
      // Validate the plugin context parameters
      checkpluginContextParameter( pluginContext );

      Payment payment = depositTransaction.getPayment(); 

      // A deposit transaction must belong to a payment that has an approve transaction. The
      // deposit then targets that order and payment number.
      FinancialTransaction approveTransaction = payment.getApproveTransaction();
      
      PaymentServerResponse response = null;

      if(isOnlineTransaction(pluginContext)) {
        // Process as an online transaction
        response = doWCPDeposit(depositTransaction, pluginContext);

        // Check whether WCP payment state is an invalid state before processing response
        if (isPaymentStateInvalid(response)) {
          // Confirm the payment state
          queryPaymentExpired(depositTransaction, pluginContext, response);
        }

        // Process the response
        processResponse(pluginContext, depositTransaction, response, 
                        approveTransaction.getTrackingId(), 
                        approveTransaction.getReferenceNumber() );
      } else {
        // Process as an offline transaction
        processOfflineTransaction(depositTransaction, approveTransaction.getTrackingId(),
                                  approveTransaction.getReferenceNumber());
      }
    }
    catch(PluginException pe)
    {
      pe.setFinancialTransaction(depositTransaction);

      throw pe;
    } 
    finally
    {
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }

    return depositTransaction;
  }

 /**
 * Activate this bean. Do nothing.
 */
  public void ejbActivate( ) 
  {
  }
 
 /**
 * Create implementation.
 * @exception CreateException CreateException
 */
  public void ejbCreate( ) throws CreateException  
  {
    // Initialize the WCP environment
    WCPaymentsPluginInitializer.init();
  }

/**
 * Passivate this bean. Do nothing.
 */
  public void ejbPassivate( ) 
  {
  }
  
/**
 * Remove the bean.
 */
  public void ejbRemove() 
  {
    // Release the WCP clients
    cleanupWCPClients();
  }

 /**
 * <code>reverseApproval</code> reverses the requested amount of the approval
 * of the payment of the transaction. An unknown payment is queried first.
 * A payment still approving gives state 3, a payment without approved
 * amount gives state 2; otherwise the reversal is sent to the WCP server
 * when online, or only recorded when offline.
 * 
 * @param pluginContext The context for the plugin to interface with the financial network. 
 * @param reverseApprovalTransaction A valid reverse approval transaction.
 * @param retry not used by this plugin.
 * @return <code>FinancialTransaction</code> the updated transaction
 */
  public FinancialTransaction reverseApproval(PluginContext pluginContext, 
                                              FinancialTransaction reverseApprovalTransaction, 
                                              boolean retry) throws PluginException
  {
    final String METHOD_NAME = "reverseApproval( reverseApprovalTransaction, plugiData, retry)";
    
    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { reverseApprovalTransaction, pluginContext, String.valueOf(retry) };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }

    try
    {
      // Validate the plugin context parameters
      checkpluginContextParameter( pluginContext );
      
      Payment payment = reverseApprovalTransaction.getPayment();
      FinancialTransaction approveTransaction = payment.getApproveTransaction();

      // A payment in state 1 is refreshed from the server first, so the checks below use current
      // amounts.
      if (payment.getState() == 1) {
        // Refresh the payment from the WCP server
        payment = getPayment(pluginContext, payment);        
      }

      // This payment transaction was not sent to the host. It has the same
      // tracking ID and reference number as the approve transaction.
      if (payment.getApprovingAmount().compareTo(Constants.ZERO_AMOUNT) > 0) {
        reverseApprovalTransaction.setState((short) 3);
        reverseApprovalTransaction.setTrackingId( approveTransaction.getTrackingId() );
        reverseApprovalTransaction.setReferenceNumber(approveTransaction.getReferenceNumber());
      }
      
      // Nothing approved is left to reverse
      else if (payment.getApprovingAmount().compareTo(Constants.ZERO_AMOUNT) == 0 && 
               payment.getApprovedAmount().compareTo(Constants.ZERO_AMOUNT) == 0) {
        reverseApprovalTransaction.setState((short) 2);
        reverseApprovalTransaction.setTrackingId( approveTransaction.getTrackingId() );
        reverseApprovalTransaction.setReferenceNumber(approveTransaction.getReferenceNumber());
      }

      // Check if its an online transaction
      else if(isOnlineTransaction(pluginContext)) {
        PaymentInstruction pi = payment.getPaymentInstruction(); 

        String profileName = (String) pluginContext.getConfiguration().getProperties().get("ProfileName");
        
        Hashtable params = new Hashtable();

        // Retrieve extended data from the ReverseApproval transaction (FT)
        com.ibm.commerce.payments.plugin.ExtendedData reversePaymentExtendedData = reverseApprovalTransaction.getExtendedData();
        if (reversePaymentExtendedData != null)
        {
          HashMap transactionExtendedDataMap = reversePaymentExtendedData.getExtendedDataAsHashMap();
          if (transactionExtendedDataMap.size() > 0)
          {
            // Payment instruction data is added after the transaction data and wins on key
            // clashes. The fixed keys below override both.
            params.putAll(transactionExtendedDataMap);
          }
        }        

        // Retrieve extended data from the Payment Instruction associated with the Payment
        com.ibm.commerce.payments.plugin.ExtendedData piExtendedData = pi.getExtendedData();
        if (piExtendedData != null)
        {
          HashMap piExtendedDataMap = pi.getExtendedData().getExtendedDataAsHashMap();
          if (piExtendedDataMap.size() > 0)
          {
            params.putAll(piExtendedDataMap);
          }
        }

        // Populate the input parameters with context parameter data
        params.put("MERCHANTNUMBER",
                   getParametersFromPluginContext("merchantNumber",
                                                  pluginContext, pi));
        
        params.put("ORDERNUMBER", approveTransaction.getTrackingId());
        params.put("PAYMENTNUMBER", approveTransaction.getReferenceNumber());

        // The new payment amount is the approved amount less the requested reversal
        BigDecimal wcpReverseApprovalAmount = (payment.getApprovedAmount()).subtract(reverseApprovalTransaction.getRequestedAmount());
        convertBigDecimalIntoWCPAmounts(params, wcpReverseApprovalAmount);

        // Make a reversal call to WCP server
        PaymentServerResponse response = issueCALCommand(pluginContext, profileName,
                                                         "APPROVEREVERSAL", params,
                                                         java.util.Locale.getDefault());

        // Process the response 
        processResponse(pluginContext, reverseApprovalTransaction, response,
                        approveTransaction.getTrackingId(), approveTransaction.getReferenceNumber());
      } else {
        processOfflineTransaction(reverseApprovalTransaction, approveTransaction.getTrackingId(),
                                  approveTransaction.getReferenceNumber());
      }
    }
    catch(PluginException pe)
    {
      pe.setFinancialTransaction(reverseApprovalTransaction);

      throw pe;
    } 
    finally
    {
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }

    return reverseApprovalTransaction;
  }

 /**
 * <code>reverseCredit</code> reverses a credit. The requested amount must
 * equal the credited or the crediting amount of the credit. A credit still
 * crediting is queried first; if it is still crediting the result is state
 * 3, with nothing credited the result is state 2; otherwise the reversal is
 * sent to the WCP server when online, or only recorded when offline.
 * 
 * @param pluginContext The context for the plugin to interface with the financial network.
 * @param reverseCreditTransaction A valid reverse credit transaction.
 * @param retry not used by this plugin.
 * @return <code>FinancialTransaction</code> the updated transaction
 */
  public FinancialTransaction reverseCredit(PluginContext pluginContext, 
                                            FinancialTransaction reverseCreditTransaction, 
                                            boolean retry) throws PluginException
  {
    final String METHOD_NAME = "reverseCredit( reverseCreditTransaction, pluginContext, retry)";
    
    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { reverseCreditTransaction, pluginContext, String.valueOf(retry) };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }

    try
    {
      // Validate the plugin context parameters
      checkpluginContextParameter( pluginContext );

      Credit credit = reverseCreditTransaction.getCredit();
      FinancialTransaction creditTransaction= credit.getCreditTransaction();
      
      
      // A credit can be reversed only in full. The requested amount must equal either the credited
      // or the crediting amount, compared by value.
      if (reverseCreditTransaction.getRequestedAmount().compareTo(credit.getCreditedAmount()) != 0 && 
          reverseCreditTransaction.getRequestedAmount().compareTo(credit.getCreditingAmount()) != 0) {

        String[] params = { "requestedAmount" };

        InvalidDataException e = new InvalidDataException();
        e.setClassSource(CLASS_NAME);
        e.setMethodSource(METHOD_NAME);
        e.setMessageKey("PLUGIN_PARAM_INVALID");
        e.setFormatArguments(params);
        e.addProperty("plugin context", pluginContext);
        e.addProperty("financial transaction", reverseCreditTransaction);

        // Throw the exception
        throw e;        
      }

      
      // If the credit is still crediting, query the existing credit
      if (credit.getCreditingAmount().compareTo(Constants.ZERO_AMOUNT) > 0) {
        credit = getCredit(pluginContext, credit);        
      }

      if (credit.getCreditingAmount().compareTo(Constants.ZERO_AMOUNT) > 0) {
        // This reverse credit transaction was not sent to the host. It has the same
        // tracking ID and reference number as the credit transaction.
        reverseCreditTransaction.setState((short) 3);
        reverseCreditTransaction.setTrackingId( creditTransaction.getTrackingId() );
        reverseCreditTransaction.setReferenceNumber(creditTransaction.getReferenceNumber());
      }
      // Nothing credited is left to reverse
      else if (credit.getCreditingAmount().compareTo(Constants.ZERO_AMOUNT) == 0 &&
               credit.getCreditedAmount().compareTo(Constants.ZERO_AMOUNT) == 0) {
        reverseCreditTransaction.setState((short) 2);
        reverseCreditTransaction.setTrackingId( creditTransaction.getTrackingId() );
        reverseCreditTransaction.setReferenceNumber(creditTransaction.getReferenceNumber());
      }
  
      // If its an online transaction
      else if(isOnlineTransaction(pluginContext)) {
        PaymentInstruction pi = null; 
        pi = credit.getPaymentInstruction();

        String profileName = (String) pluginContext.getConfiguration().getProperties().get("ProfileName");
        
        Hashtable params = new Hashtable();
        
        // Retrieve extended data from the Reverse Credit transaction (FT)
        com.ibm.commerce.payments.plugin.ExtendedData reverseCreditExtendedData = reverseCreditTransaction.getExtendedData();
        if (reverseCreditExtendedData != null)
        {
          HashMap dataHashMap = reverseCreditExtendedData.getExtendedDataAsHashMap();
          if (dataHashMap.size() > 0)
          {
            params.putAll(dataHashMap);
          }
        }
        // Retrieve extended data from the Payment Instruction associated with the Credit
        com.ibm.commerce.payments.plugin.ExtendedData piExtendedData = pi.getExtendedData();
        if (piExtendedData != null)
        {
          HashMap dataHashMap = piExtendedData.getExtendedDataAsHashMap();
          if (dataHashMap.size() > 0)
          {
            params.putAll(dataHashMap);
          }
        }
        
        // Populate the input parameters with context parameter data
        params.put("MERCHANTNUMBER",
                   getParametersFromPluginContext("merchantNumber",
                                                  pluginContext, pi));
        
        params.put("ORDERNUMBER", creditTransaction.getTrackingId());
        params.put("CREDITNUMBER", creditTransaction.getReferenceNumber());
        
        // The new credit amount is 0
        convertBigDecimalIntoWCPAmounts(params, Constants.ZERO_AMOUNT);
        
        // Make a reversal call to WCP server
        PaymentServerResponse response = issueCALCommand(pluginContext, profileName,
                                                         "REFUNDREVERSAL", params,
                                                         java.util.Locale.getDefault());
  
        // Process the response 
        processResponse(pluginContext, reverseCreditTransaction, response,
                        creditTransaction.getTrackingId(), creditTransaction.getReferenceNumber());
      }
      else
      {
        // Process as an offline transaction
        processOfflineTransaction(reverseCreditTransaction, creditTransaction.getTrackingId(), 
                                  creditTransaction.getReferenceNumber());        
      }
    }
    catch(PluginException pe)
    {
      pe.setFinancialTransaction(reverseCreditTransaction);

      throw pe;
    } 
    finally
    {
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }

    return reverseCreditTransaction;
  }

 /**
 * <code>reverseDeposit</code> reverses a deposit. The requested amount must
 * equal the deposited or the depositing amount of the payment. A payment
 * still depositing is queried first; if it is still depositing the result
 * is state 3, with nothing deposited the result is state 2; otherwise the
 * reversal is sent to the WCP server when online, or only recorded when
 * offline.
 * 
 * @param pluginContext The context for the plugin to interface with the financial network.
 * @param reverseDepositTransaction A valid reverse deposit transaction.
 * @param retry not used by this plugin.
 * @return <code>FinancialTransaction</code> the updated transaction
 */
  public FinancialTransaction reverseDeposit( PluginContext pluginContext, 
                                              FinancialTransaction reverseDepositTransaction, 
                                              boolean retry)  throws PluginException
  {
    final String METHOD_NAME = "reverseDeposit( reverseDepositTransaction, plugiData, retry)";
    
    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { reverseDepositTransaction, pluginContext, String.valueOf(retry) };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }

    try
    {
      // Validate the plugin context parameters
      checkpluginContextParameter( pluginContext );

      Payment payment = reverseDepositTransaction.getPayment();
      // Deposit reversals are only in full: the requested amount must equal the deposited or
      // depositing amount.
      if (reverseDepositTransaction.getRequestedAmount().compareTo(payment.getDepositedAmount()) != 0 && 
          reverseDepositTransaction.getRequestedAmount().compareTo(payment.getDepositingAmount()) != 0) {

        String[] params = { "requestedAmount" };

        InvalidDataException e = new InvalidDataException();
        e.setClassSource(CLASS_NAME);
        e.setMethodSource(METHOD_NAME);
        e.setMessageKey("PLUGIN_PARAM_INVALID");
        e.setFormatArguments(params);
        e.addProperty("plugin context", pluginContext);
        e.addProperty("financial transaction", reverseDepositTransaction);

        // Throw the exception
        throw e;        
      }

      FinancialTransaction approveTransaction = payment.getApproveTransaction();
  
      if (payment.getDepositingAmount().compareTo(Constants.ZERO_AMOUNT) > 0) {
        // Get the updated payment from the WCP server
        payment = getPayment(pluginContext, payment);        
      }

      // This deposit transaction was not sent to the host. It has the same
      // tracking ID and reference number as the approve transaction.
      if (payment.getDepositingAmount().compareTo(Constants.ZERO_AMOUNT) > 0) {
        reverseDepositTransaction.setState((short) 3);
        reverseDepositTransaction.setTrackingId( approveTransaction.getTrackingId() );
        reverseDepositTransaction.setReferenceNumber(approveTransaction.getReferenceNumber());
      }
      // Nothing deposited is left to reverse
      else if (payment.getDepositingAmount().compareTo(Constants.ZERO_AMOUNT) == 0 && 
               payment.getDepositedAmount().compareTo(Constants.ZERO_AMOUNT) == 0) {
        reverseDepositTransaction.setState((short) 2);
        reverseDepositTransaction.setTrackingId( approveTransaction.getTrackingId() );
        reverseDepositTransaction.setReferenceNumber(approveTransaction.getReferenceNumber());
      }
      else if(isOnlineTransaction(pluginContext)) {
        String profileName = null;
        PaymentInstruction pi = payment.getPaymentInstruction(); 

        profileName = (String) pluginContext.getConfiguration().getProperties().get("ProfileName");
        
        Hashtable params = new Hashtable();

        // Retrieve extended data from the Reverse Deposit transaction (FT)
        com.ibm.commerce.payments.plugin.ExtendedData reverseDepositExtendedData = reverseDepositTransaction.getExtendedData();
        if (reverseDepositExtendedData != null)
        {
          HashMap dataHashMap = reverseDepositExtendedData.getExtendedDataAsHashMap();
          if (dataHashMap.size() > 0)
          {
            params.putAll(dataHashMap);
          }
        }
        
        // Retrieve extended data from the Payment instruction associated with the Payment
        com.ibm.commerce.payments.plugin.ExtendedData piExtendedData = pi.getExtendedData();
        if (piExtendedData != null)
        {
          HashMap dataHashMap = piExtendedData.getExtendedDataAsHashMap();
          if (dataHashMap.size() > 0)
          {
            params.putAll(dataHashMap);
          }
        }
        
        // Populate the input parameters with context parameter data
        params.put("MERCHANTNUMBER",
                   getParametersFromPluginContext("merchantNumber",
                                                  pluginContext, pi));
        
        params.put("ORDERNUMBER", approveTransaction.getTrackingId());
        params.put("PAYMENTNUMBER", approveTransaction.getReferenceNumber());
  
        // The new deposit amount is 0
        convertBigDecimalIntoWCPAmounts(params, Constants.ZERO_AMOUNT);

        PaymentServerResponse response = issueCALCommand(pluginContext, profileName,
                                                         "DEPOSITREVERSAL", params,
                                                         java.util.Locale.getDefault());
  
        // Process the response
        processResponse(pluginContext, reverseDepositTransaction, response,
                        approveTransaction.getTrackingId(), approveTransaction.getReferenceNumber());
      }
      else
      {
        // Process as an offline transaction
        processOfflineTransaction(reverseDepositTransaction, approveTransaction.getTrackingId(), 
                                  approveTransaction.getReferenceNumber());        
      }
    }
    catch(PluginException pe)
    {
      pe.setFinancialTransaction(reverseDepositTransaction);

      throw pe;
    } 
    finally
    {
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }

    return reverseDepositTransaction;
  }

/**
 * <code>validatePaymentInstruction</code> is not supported by this plugin.
 * 
 * @param pluginContext The context for the plugin to interface with the financial network. 
 * @param paymentInstruction the payment instruction
 * @exception PluginException always a <i>FunctionNotSupportedException</i>.
 */
  public void validatePaymentInstruction(PluginContext pluginContext, 
                                         PaymentInstruction paymentInstruction) throws PluginException
  {
    String methodName = "validatePaymentInstruction(paymentInstruction, pluginContext)";

    throw createFunctionNotSupportedException(pluginContext, paymentInstruction, methodName);
    
  }
  

  // Helper Methods

 /*************************************************************************
  * <code>isPaymentStateInvalid</code> checks whether the response reports
  * primary return code 11 with secondary return code 205, that is the WCP
  * payment is in an invalid state.
  *
  * @param response the payment server response
  *
  * @return boolean true if the WCP payment is in an invalid state.
  *************************************************************************/
  private boolean isPaymentStateInvalid (PaymentServerResponse response) {
    boolean invalid = false;
    int primaryRc   = response.getPrimaryRC();
    int secondaryRc = response.getSecondaryRC();

    if (primaryRc == 11 &&
        secondaryRc == 205)  {
      invalid = true;
    }

    return invalid;
  }

 /*************************************************************************
  * <code>convertBigDecimalIntoWCPAmounts</code> converts an amount into
  *  the WCP Payment server amount and amount exponent (base10).
  *
  * @param params the hashtable to complete the command to the payment server
  * @param amount the new payment amount
  *************************************************************************/
  private static void convertBigDecimalIntoWCPAmounts(Hashtable params, BigDecimal amount) {
    // Amounts are always sent with exactly two decimals, rounding half up: 12.345 becomes 12.35,
    // then AMOUNT "1235" with AMOUNTEXP10 "-2". Any other currency precision is forced to two
    // places.
    BigDecimal amountScaled = amount.setScale(2, BigDecimal.ROUND_HALF_UP);

    int scale = amountScaled.scale();
    Integer scaleInt = new Integer(scale);

    // Compute the central amount and the power of 10
    String mpfAmount = String.valueOf(amountScaled.movePointRight(scale));

    // Populate the amount and the power of 10
    params.put("AMOUNT", mpfAmount);

    StringBuilder amountExpo10Builder = new StringBuilder();
    amountExpo10Builder.append("-");
    amountExpo10Builder.append(String.valueOf(scaleInt));

    params.put("AMOUNTEXP10", amountExpo10Builder.toString());
  }


 /*************************************************************************
  * <code>convertWCPAmountsIntoBigDecimal</code> converts the WCP payment 
  * server amount and amount exponent (base10) into a BigDecimal.
  *
  * @param exp the exponent of base 10.
  * @param amount the WCP payment amount
  *************************************************************************/
  private static BigDecimal convertWCPAmountsIntoBigDecimal(int exp, long amount) {
    // The server amount is a whole number scaled by a power of ten, usually negative: amount 1235
    // with exp -2 gives 12.35. The result keeps the scale that movePointRight produces and is not
    // rounded.
    BigDecimal newAmount = BigDecimal.valueOf(amount);
    newAmount = newAmount.movePointRight(exp);
    return newAmount;
  }

 /*************************************************************************
  * <code>isOnlineTransaction</code> tells whether the plugin is configured
  * to send transactions to the WCP payment server.
  *
  * @param pluginContext The context for the plugin to interface with the
  * financial network.
  *
  * @return boolean true if SupportsOnlineTransaction is "yes".
  *************************************************************************/
  private boolean isOnlineTransaction(PluginContext pluginContext) {
    final String METHOD_NAME = "isOnlineTransaction(pluginContext)";

    boolean isOnline = false;

    // This throws NullPointerException when the property is missing. Callers run
    // checkpluginContextParameter first, which requires "yes" or "no".
    isOnline = (((String)pluginContext.getConfiguration().getProperties().get("SupportsOnlineTransaction")).equalsIgnoreCase("yes")) ? true : false;

    return isOnline;
  }


 /*************************************************************************
  * <code>getWCPClient</code> sets up the client pool if it is empty and
  * takes a client from it.
  *
  * @param pluginContext The context for the plugin to interface with the
  *  financial network.
  *
  * @return Cashier client
  *************************************************************************/
  private synchronized Cashier getWCPClient(PluginContext pluginContext)
  throws CashierException
  {
    final String METHOD_NAME = "getWCPClient(pluginContext)";
    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { pluginContext };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }
    Cashier client = null;
    try{
      // Only an empty pool is refilled. Clients that are out stay out until they are released, so
      // a refill can hold more than two clients in total.
      setupWCPClients(pluginContext);
      while(client == null){
        // remove(0) on an empty list throws IndexOutOfBoundsException rather than returning null.
        // The pool is refilled just above whenever it is empty, so the wait loop runs only for
        // null entries.
        client = (Cashier)wcpClients.remove(0);
        if(client == null){
          try{
            this.wait(300);
          }catch(Exception e){}
        }
      }
    }finally{
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }
    return client;
  }


 /*************************************************************************
  * <code>checkpluginContextParameter</code> throws exception if a
  * parameter is missing or invalid.
  *************************************************************************/
   private void checkpluginContextParameter(PluginContext pluginContext) throws ConfigurationException
   {
     final String METHOD_NAME = "checkpluginContextParameter(pluginContext)";

     if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
     {
       Object[] inputParams = { pluginContext };
       EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                       CLASS_NAME,
                       METHOD_NAME,
                       inputParams );
     }

     try{
       String[] params;

       if(pluginContext == null ){
         params = new String[1];
         params[0] = "plugin context";
         throw createNullParameterConfigException(METHOD_NAME, params, pluginContext);
       }


       HashMap properties = null;
       properties = pluginContext.getConfiguration().getProperties();
       if((properties == null) || (properties.size() == 0)){
         params = new String[1];
         params[0] = "plugin context";
         throw createNullParameterConfigException(METHOD_NAME, params, pluginContext);
       }


       String profileName = null;
       profileName = (String) properties.get("ProfileName");
       if((profileName == null) || (profileName.trim().length() == 0 )){
         params = new String[1];
         params[0] = "ProfileName";
         throw createNullParameterConfigException(METHOD_NAME, params, pluginContext);
       }

       String isOnlineTransaction = null;
       isOnlineTransaction = (String) properties.get("SupportsOnlineTransaction");
       if((isOnlineTransaction == null) || (isOnlineTransaction.trim().length() == 0 )){
         params = new String[1];
         params[0] = "SupportsOnlineTransaction";
         throw createNullParameterConfigException(METHOD_NAME, params, pluginContext);
       }else{
         if(isOnlineTransaction.equalsIgnoreCase("yes") || isOnlineTransaction.equalsIgnoreCase("no")){
           /*ok value*/
         }else{
           params = new String[1];
           params[0] = "SupportsOnlineTransaction";

           ConfigurationException e = new ConfigurationException();
           e.setClassSource(CLASS_NAME);
           e.setMethodSource(METHOD_NAME);
           e.setMessageKey("PLUGIN_CONFIGURATION_PARAM_INVALID");
           e.setFormatArguments(params);
           e.addProperty("plugin context", pluginContext);
           throw e;
         }
       }

       String userid = null;
       // The password is not read from the properties. It comes from the user registry for the
       // configured user id, so a registry failure shows up as a missing password.
       userid = getParametersFromPluginContext("userid", pluginContext, null);
       if ((userid == null) || (userid.trim().length() == 0))
       {
         params = new String[1];
         params[0] = "userid";
         throw createNullParameterConfigException(METHOD_NAME, params, pluginContext);
       }
       String password = null;
       password = getParametersFromPluginContext("password", pluginContext, null);
       if ((password == null) || (password.trim().length() == 0))
       {
         params = new String[1];
         params[0] = "password";
         throw createNullParameterConfigException(METHOD_NAME, params, pluginContext);
       }

       String hostName = null;
       hostName = (String) properties.get("hostName");
       if((hostName == null) || (hostName.trim().length() == 0 )){
         params = new String[1];
         params[0] = "hostName";
         throw createNullParameterConfigException(METHOD_NAME, params, pluginContext);
       }

       String port = null;
       port = (String) properties.get("port");
       if((port == null) || (port.trim().length() == 0 )){
         params = new String[1];
         params[0] = "port";
         throw createNullParameterConfigException(METHOD_NAME, params, pluginContext);
       }

       int portNumber = -1;
       // The port only has to parse as a number. No range is checked.
       try{
         portNumber = Integer.parseInt(port);
       }catch(NumberFormatException nfe){
         params = new String[1];
         params[0] = "port";

         ConfigurationException pce = new ConfigurationException();
         pce.setClassSource(CLASS_NAME);
         pce.setMethodSource(METHOD_NAME);
         pce.setMessageKey("PLUGIN_CONFIGURATION_PARAM_INVALID");
         pce.setFormatArguments(params);
         pce.setPreviousException(nfe);
         pce.addProperty("plugin context", pluginContext);
         throw pce;
       }
     }finally{
       // Trace method exit
       EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME, METHOD_NAME );
     } 
   }


 /*************************************************************************
  * Cleanup the plugin's pool of WCP clients
  *************************************************************************/
  private void cleanupWCPClients()
  {
    // Free up the WCP clients
    if (wcpClients != null) {
      wcpClients.clear();
      wcpClients = null;
    }
   }


 /*************************************************************************
  * <code>createWCPOrder</code> creates an order at the WCP payment server.
  * The order number is generated randomly by the plugin. If the server
  * rejects it as a duplicate, a new number is tried, up to the configured
  * maximum number of tries.
  *
  * @param paymentTransaction the financial transaction
  *
  * @param pluginContext The context for the plugin to interface with the 
  * financial network.
  *
  *************************************************************************/
  private String createWCPOrder(FinancialTransaction paymentTransaction,
                                PluginContext pluginContext )
  throws PluginException
  {
    final String METHOD_NAME = "createWCPOrder(paymentTransaction, pluginContext)";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { paymentTransaction, pluginContext };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }
    String mpfOrderID = null;

    try{
      // WCP Server Response
      PaymentServerResponse response = null;
      boolean stillNeedToCreateMpfOrder = true;

      PaymentInstruction pi = null;

      // Profile name
      String profileName = null;

      // Get the payment instruction of the payment or the credit
      int type = paymentTransaction.getTransactionType();
      // Types 0 and 2 take the instruction from the payment and type 3 from the credit. Any other
      // type leaves pi null and fails just below.
      switch(type) {
        case 0:
        case 2:
          pi = paymentTransaction.getPayment().getPaymentInstruction();
          break;
        case 3:
          pi = paymentTransaction.getCredit().getPaymentInstruction();
          break;
      }

      Hashtable params = null;
      // Populate the order properties, first the card expiry.
      params = new Hashtable();
      ExtendedData extendedData = pi.getExtendedData();
      if (extendedData != null) 
      {
        String s = extendedData.getString("expire_year");
        if (s != null)
        {
          // The expiry is the year followed by the month with no separator. A missing month adds
          // the text "null".
          params.put("card_expiry", 
                     new StringBuilder(String.valueOf(s)).append(extendedData.getString("expire_month")).toString());
        }
        
        HashMap dataHashMap = extendedData.getExtendedDataAsHashMap();
        if (dataHashMap.size() > 0)
        {
          // The extended data is added after card_expiry and can override it. The fixed keys set
          // below override the extended data.
          params.putAll(dataHashMap);
        }
      }

      // A numeric currency code is passed through unchanged. An alphabetic one is mapped to its
      // ISO 4217 numeric code.
      String numericCode = getNumericCurrecyCode(pi.getCurrency());

      // Construct the request
      
      params.put("CURRENCY", numericCode);
      params.put("storeId", 
                 getParametersFromPluginContext("merchantNumber", pluginContext, pi));     
	  		    
      // Get OrderId from PaymentInstruction, or the RMA id if there is none
      if ( pi.getOrderId() != null && !pi.getOrderId().equals("") )
      {
      	params.put("purchaseorder_id", pi.getOrderId() );
      }
      else 
      {
      	params.put("purchaseorder_id", pi.getRmaId() );
      }

      convertBigDecimalIntoWCPAmounts(params, paymentTransaction.getRequestedAmount());

      // Prepare for the CASHIER interface
      profileName = (String) pluginContext.getConfiguration().getProperties().get("ProfileName");
      
      // account  		 
      params.put("account", pi.getAccount());
		     
      int tries = 0;

      int maxWcpOrderCreationTriesValue = 20;
      try {
        maxWcpOrderCreationTriesValue = Integer.parseInt( 
                                          (String)pluginContext.getConfiguration().getProperties().get("maxWCOrderCreationRetries"));
      } catch(Exception ex){
        String FAILED_READ_MAX_ORD_RETRIES = "WCPaymentsPlugin failed to read property maxWCPOrderRetries from plogin context";
        EDPTrace.debug( "WC_PPC_WCPPLUGIN", 
                CLASS_NAME, METHOD_NAME, FAILED_READ_MAX_ORD_RETRIES);
      }

      while (stillNeedToCreateMpfOrder) {
        // The loop stops with an internal error once tries reaches the configured maximum. The
        // default is 20 when the property is missing or not a number.
        if (tries == maxWcpOrderCreationTriesValue) { 
          InternalErrorException e = new InternalErrorException();
          e.setClassSource(CLASS_NAME);
          e.setMethodSource(METHOD_NAME);
          e.setMessageKey("PLUGIN_INTERNAL_ERROR");
          e.addProperty("plugin context", pluginContext);
          e.addProperty("financial transaction", paymentTransaction);
          // Throw the exception
          throw e;
        }

        // Generate a new orderId
        Random random = new Random();
        random.setSeed(System.currentTimeMillis());
        int randomInt = 0;

        // Zero is rejected, so an order id is always between 1 and 999999998.
        while(randomInt==0) {
          randomInt = random.nextInt(999999999);
        }
        mpfOrderID = String.valueOf(randomInt);
        params.put("orderId", mpfOrderID);
      
        // Make an online call to WCP server
        response = issueCashierCommand(pluginContext, profileName,
                                       1, params,
                                       java.util.Locale.getDefault());

        // Secondary codes 204 and 111 make the loop try another random number. Any other code,
        // success or failure, ends the loop, and processWCPOrderResponse below then decides the
        // outcome.
        if ((response.getSecondaryRC() != 204) &&
            (response.getSecondaryRC() != 111)) {
          // Not rejected as a duplicate order
          stillNeedToCreateMpfOrder = false;
        } else {
          stillNeedToCreateMpfOrder = true;
        }

        tries++;
      } 

      // Process the response
      processWCPOrderResponse(pluginContext, paymentTransaction, response);
      // The tracking id is set only after the order response passes. A failed order leaves the
      // transaction's old tracking id in place.
      paymentTransaction.setTrackingId(mpfOrderID);
    }
    finally
    {
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }
    return mpfOrderID;
  }

 /*************************************************************************
  * <code>createWCPPayment</code> creates a payment using the WCP APPROVE
  * command.
  *
  * @param paymentTransaction the financial transaction
  * 
  * @param pluginContext The context for the plugin to interface with the 
  * financial network.
  *
  * @param depositFlag true for approve and deposit, false for approve.
  *
  * @param paymentNumber the payment number used by WCP for the payments
  *        under the same order number.
  *
  ************************************************************************/
  private PaymentServerResponse createWCPPayment(FinancialTransaction paymentTransaction,
                                                 PluginContext pluginContext,
                                                 boolean depositFlag, 
                                                 String paymentNumber)
  throws PluginException
  {
    final String METHOD_NAME = "createWCPPayment(paymentTransaction, pluginContext, depositFlag, paymentNumber)";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { paymentTransaction, pluginContext, String.valueOf(depositFlag), paymentNumber };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }
    
    PaymentServerResponse response = null;
    try {
      // Populate the input parameters with context parameter data
      String profileName = null;
      Hashtable params = new Hashtable();

      // Retrieve extended data from the Approve Transaction (FT)
      com.ibm.commerce.payments.plugin.ExtendedData transactionExtendedData = paymentTransaction.getExtendedData();
      if (transactionExtendedData != null)
      {
        HashMap extendedData = transactionExtendedData.getExtendedDataAsHashMap();
        if (extendedData.size() > 0) 
        {
          params.putAll(extendedData);
        }
      }

      Payment payment = paymentTransaction.getPayment();
      PaymentInstruction pi = payment.getPaymentInstruction(); 

      // Retrieve extended data from the Payment Instruction associated with the Payment
      com.ibm.commerce.payments.plugin.ExtendedData piExtendedData = pi.getExtendedData();
      if (piExtendedData != null)
      {
        HashMap extendedData = piExtendedData.getExtendedDataAsHashMap();
        if (extendedData.size() > 0) 
        {
          params.putAll(extendedData);
        }
      }
      params.put("MERCHANTNUMBER", 
                 getParametersFromPluginContext("merchantNumber", pluginContext, pi));

      profileName = (String) pluginContext.getConfiguration().getProperties().get("ProfileName");
      
      params.put("ORDERNUMBER", paymentTransaction.getTrackingId());
      convertBigDecimalIntoWCPAmounts(params, paymentTransaction.getRequestedAmount());
      params.put("PAYMENTNUMBER" , paymentNumber);
      if(depositFlag) {
        params.put("DEPOSITFLAG" , "1");
      }

      response = issueCALCommand(pluginContext, profileName,
                             "APPROVE", params,
                             java.util.Locale.getDefault());

    }
    finally
    {
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }

    return response;
  }

 /*************************************************************************
  * <code>createWCPRefund</code> creates a refund with the WCP server.
  *
  * @param creditTransaction the financial transaction
  * 
  * @param pluginContext The context for the plugin to interface with the 
  * financial network.
  *
  * @param wcpCreditNumber credit number generated for WCP.
  *
  ************************************************************************/
  private PaymentServerResponse createWCPRefund(FinancialTransaction creditTransaction,
                                                PluginContext pluginContext, 
                                                String wcpCreditNumber)
  throws PluginException
  {
    final String METHOD_NAME = "createWCPRefund(creditTransaction, pluginContext, wcpCreditNumber)";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { creditTransaction, pluginContext, wcpCreditNumber };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }
    
    PaymentServerResponse response = null;
    try {
      // Populate the input parameters with context parameter data
      Credit credit = creditTransaction.getCredit();
      PaymentInstruction pi = null; 
      pi = credit.getPaymentInstruction();

      String profileName = (String) pluginContext.getConfiguration().getProperties().get("ProfileName");
      
      Hashtable params = new Hashtable();
      
      // Retrieve extended data from the Payment Instruction associated with the Credit
      com.ibm.commerce.payments.plugin.ExtendedData piExtendedData = pi.getExtendedData();
      if (piExtendedData != null)
      {
        HashMap dataHashMap = piExtendedData.getExtendedDataAsHashMap();
        if (dataHashMap.size() > 0)
        {
          params.putAll(dataHashMap);
        }
      }
	
      // Retrieve extended data from the Credit (FT)
      com.ibm.commerce.payments.plugin.ExtendedData extendedData = creditTransaction.getExtendedData();
      if (extendedData != null)
      {
        HashMap dataHashMap = extendedData.getExtendedDataAsHashMap();
        if (dataHashMap.size() > 0)
        {
          params.putAll(dataHashMap);
        }
      }
      
      params.put("MERCHANTNUMBER", 
                 getParametersFromPluginContext("merchantNumber",
                                                pluginContext, pi));
      params.put("ORDERNUMBER", creditTransaction.getTrackingId());
      convertBigDecimalIntoWCPAmounts(params, creditTransaction.getRequestedAmount());
      params.put("CREDITNUMBER", wcpCreditNumber);

      response = issueCALCommand(pluginContext, profileName,
                             "REFUND", params,
                             java.util.Locale.getDefault());

    }
    finally
    {
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }
    return response;
  }

 /*************************************************************************
  * <code>doWCPDeposit</code> performs the WCP DEPOSIT operation.
  *
  * @param depositTransaction the financial transaction
  * 
  * @param pluginContext The context for the plugin to interface with the 
  * financial network.
  *
  ************************************************************************/
  private PaymentServerResponse doWCPDeposit(FinancialTransaction depositTransaction,
                                             PluginContext pluginContext)
  throws PluginException
  {
    final String METHOD_NAME = "doWCPDeposit(depositTransaction, pluginContext)";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { depositTransaction, pluginContext };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }
    
    PaymentServerResponse response = null;
    try {
      // Populate the input parameters with context parameter data
      Payment payment = depositTransaction.getPayment(); 
      FinancialTransaction approveTransaction = payment.getApproveTransaction();
      PaymentInstruction pi = payment.getPaymentInstruction(); 
      HashMap properties = pluginContext.getConfiguration().getProperties();

      // Build up a set of parameters to be sent to the payment server command
      String profileName = (String) properties.get("ProfileName");
      Hashtable params = new Hashtable();

      // Retrieve extended data from the Deposit Transaction (FT)
      com.ibm.commerce.payments.plugin.ExtendedData transactionExtendedData = depositTransaction.getExtendedData();
      if (transactionExtendedData != null)
      {
        HashMap dataHashMap = transactionExtendedData.getExtendedDataAsHashMap();
        if (dataHashMap.size() > 0)
        {
          params.putAll(dataHashMap);
        }
      }
      // Retrieve extended data from the Payment Instruction associated with the Payment
      com.ibm.commerce.payments.plugin.ExtendedData piExtendedData = pi.getExtendedData();
      if (piExtendedData != null)
      {
        HashMap dataHashMap = piExtendedData.getExtendedDataAsHashMap();
        if (dataHashMap.size() > 0)
        {
          params.putAll(dataHashMap);
        }
      }

      // Populate the input parameters with context parameter data
      params.put("storeId", 
                 getParametersFromPluginContext("merchantNumber", pluginContext,pi)); 
      // The deposit command names the order with storeId, orderId and payment_number rather than
      // the upper-case keys used by the other commands.
      params.put("orderId", approveTransaction.getTrackingId());
      params.put("payment_number", approveTransaction.getReferenceNumber());

      convertBigDecimalIntoWCPAmounts(params, depositTransaction.getRequestedAmount());

      response = issueCashierCommand(pluginContext, profileName,
                             25, params,
                             java.util.Locale.getDefault());
    }
    finally
    {
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }
    return response;
  }


 /*************************************************************************
  * <code>dumpCredit</code> returns the contents of a WCP Credit.
  *
  * @param aCredit the WCP credit to dump
  *************************************************************************/
  private static String dumpCredit(PSCredit aCredit) {
    StringBuffer buffer = new StringBuffer(1024);
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append("  WCP Credit");
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    MerchantNumber  : ").append(aCredit.getMerchantNumber()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    OrderNumber     : ").append(aCredit.getOrderNumber()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    CreditNumber    : ").append(aCredit.getCreditNumber()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    TimeCreated     : ").append(aCredit.getTimeCreated()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    TimeModified    : ").append(aCredit.getTimeModified()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    State           : ").append(aCredit.getState()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    Account         : ").append(aCredit.getMerchantAccount()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    Cassette        : ").append(aCredit.getPaymentType()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    Amount          : ").append(aCredit.getAmount()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    Amount Exp10    : ").append(aCredit.getAmountExp10()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    return buffer.toString();
  }

 /*************************************************************************
  * <code>dumpPayment</code> returns the contents of a WCP Payment.
  *
  * @param payment the WCP payment to dump
  *************************************************************************/
  private static String dumpPayment(PSPayment payment) {
    StringBuffer buffer = new StringBuffer(1024);
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append("  WCP Payment");
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    MerchantNumber  : ").append(payment.getMerchantNumber()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    OrderNumber     : ").append(payment.getOrderNumber()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    PaymentNumber   : ").append(payment.getPaymentNumber()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    TimeCreated     : ").append(payment.getTimeCreated()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    TimeModified    : ").append(payment.getTimeModified()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    State           : ").append(payment.getState()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    Account         : ").append(payment.getMerchantAccount()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    Cassette        : ").append(payment.getPaymentType()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    Approve Amount  : ").append(payment.getApproveAmount()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    Deposit Amount  : ").append(payment.getDepositAmount()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("    Amount Exp10    : ").append(payment.getAmountExp10()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    return buffer.toString();
  }


 /*************************************************************************
  * <code>dumpRequest</code> returns the contents of a WCP Request
  *************************************************************************/
  private static String dumpRequest(int command, Hashtable params) {
    StringBuffer buffer = new StringBuffer(1024);
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append("WCP Request");
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("  Command         : ").append(command).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);

    java.util.Enumeration keys = params.keys();
    Object key;
    while (keys.hasMoreElements()) {
      key = keys.nextElement();
      buffer.append(new StringBuilder("  [param]: ").append(key).toString());
      buffer.append(WCPaymentsPluginConstants.NEW_LINE);
      buffer.append(new StringBuilder("  [value]: ").append(params.get(key)).toString());
      buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    }
    return buffer.toString();
  }

  private static String dumpRequest(String command, Hashtable parms) {
    StringBuffer buffer = new StringBuffer(1024);
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append("WCP Request");
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("  Command         : ").append(command).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);

    java.util.Enumeration keys = parms.keys();
    Object key;
    while (keys.hasMoreElements()) {
      key = keys.nextElement();
      buffer.append(new StringBuilder("  [param]: ").append(key).toString());
      buffer.append(WCPaymentsPluginConstants.NEW_LINE);
      buffer.append(new StringBuilder("  [value]: ").append(parms.get(key)).toString());
      buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    }
    return buffer.toString();
  }


 /*************************************************************************
  * <code>dumpResponse</code> returns the contents of a WCP Response
  *************************************************************************/
  private static String dumpResponse(PaymentServerResponse response) {
    StringBuffer buffer = new StringBuffer(1024);
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append("WCP Response");
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("  BuyerMessage    : ").append(response.getBuyerMessage()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("  ContectType     : ").append(response.getContentType()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("  Debug           : ").append(response.getDebug()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("  MerchantMessage : ").append(response.getMerchantMessage()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("  ObjectCount     : ").append(response.getObjectCount()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("  PrimaryRetCode  : ").append(response.getPrimaryRC()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    buffer.append(new StringBuilder("  SecondaryRetCode: ").append(response.getSecondaryRC()).toString());
    buffer.append(WCPaymentsPluginConstants.NEW_LINE);
    return buffer.toString();
  }


 /*************************************************************************
  * <code>generateWCPCreditNumber</code> issues a WCP QUERYORDERS to the WCP
  *  Server to determine the next credit number for a given order number.
  *
  * @param creditTransaction the financial transaction
  *
  * @param pluginContext The context for the plugin to interface with the
  * financial network.
  *************************************************************************/
  private String generateWCPCreditNumber(FinancialTransaction creditTransaction, 
                                         PluginContext pluginContext)
  throws PluginException
  {
    final String METHOD_NAME = "generateWCPCreditNumber(creditTransaction, pluginContext)";

    // WCP Credit Number
    String mpfCreditID = "1"; // Start mpfCreditID at 1

    // Get the payment instruction of the credit
    Credit credit = creditTransaction.getCredit();
    com.ibm.commerce.payments.plugin.PaymentInstruction pi = credit.getPaymentInstruction();

    // Build up the query that returns all the credit numbers associated with the same order number
    Hashtable queryParams = new Hashtable();
    queryParams.put("MERCHANTNUMBER", 
                    getParametersFromPluginContext("merchantNumber", 
                                                   pluginContext, pi));
    queryParams.put("ORDERNUMBER", creditTransaction.getTrackingId());
    queryParams.put("WITHCREDITS", Boolean.TRUE);

    PaymentServerResponse queryResponse = null;
    String profileName = (String) pluginContext.getConfiguration().getProperties().get("ProfileName");

    // Issue a WCP QUERY to obtain the current WCP credit number
    queryResponse = issueCALCommand(pluginContext, profileName,
                                    "QUERYORDERS", queryParams,
                                    java.util.Locale.getDefault());

    // Process the query return code
    int queryPrimaryRC = queryResponse.getPrimaryRC();
    int querySecondaryRC = queryResponse.getSecondaryRC();
    if( queryPrimaryRC != 0 ||
        querySecondaryRC != 0 )
    {
      processFailureReturnCodes( pluginContext, queryPrimaryRC, querySecondaryRC );
    }

    Enumeration objects = queryResponse.getObjects();
        
    if (objects.hasMoreElements())
    {
       PSOrder psOrder = (PSOrder) objects.nextElement();

       int numberOfCredits = 0;

       // Existing credits only count while the order is refundable
       if (psOrder.getState().equals("order_refundable"))
       {
          numberOfCredits = psOrder.numberOfCredits();
       }
       numberOfCredits++;
       mpfCreditID = String.valueOf(numberOfCredits);
    }
    return mpfCreditID;
  }

 /*************************************************************************
  * <code>issueCALCommand</code> sends a command and set of parameters to
  * the WCP Payment Server through the payment server client of a pooled
  * Cashier.
  *
  * @param pluginContext The context for the plugin to interface with the
  *	financial network.
  *
  * @param profileName the profile to use when sending the command
  *
  * @param command the command string
  *
  * @param params additional parameters to send to the server
  *
  * @param preferredLocale the locale to use
  *************************************************************************/
  private PaymentServerResponse issueCALCommand(PluginContext pluginContext, 
                                                String profileName,
                                                String command,
                                                Hashtable params,
                                                Locale preferredLocale) 
  throws PluginException 
  {
    final String METHOD_NAME = "issueCALCommand(pluginContext, profileName, command, parms, preferredLocale)";
    
    final String profileNameString = "profileName";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] traceParams = { pluginContext, profileName, command, preferredLocale };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      traceParams );
    }

    Cashier mpf = null;
    PaymentServerResponse response = null;

    try
    {
      // Start the command call down to the WCP payment server
      if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
      {
        EDPTrace.debug( "WC_PPC_WCPPLUGIN", CLASS_NAME,
                        METHOD_NAME, dumpRequest(command, params) );
      }

      mpf = getWCPClient(pluginContext);
      String userId = getParametersFromPluginContext("userid", pluginContext, null);
      String password = getParametersFromPluginContext("password", pluginContext, null);
      
      response = mpf.getPaymentServerClient(profileName).issueCommand(command, params, userId, password);

      if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
      {
        EDPTrace.debug( "WC_PPC_WCPPLUGIN", CLASS_NAME,
                        METHOD_NAME, dumpResponse(response) );
      }
      // The client goes back into the pool only on success and on profile or cashier errors. For
      // the other server exceptions the whole pool is dropped.
      releaseWCPClient(mpf);
      // End the command call down to the WCP payment server
    }
    catch(ProfileException pe)
    {
      releaseWCPClient(mpf);
      String[] profileParams = { profileNameString };

      ConfigurationException exception = new ConfigurationException();
      exception.setClassSource(CLASS_NAME);
      exception.setMethodSource(METHOD_NAME);
      exception.setPreviousException(pe);
      exception.setMessageKey("PLUGIN_CONFIGURATION_PARAM_INVALID");
      exception.setFormatArguments(profileParams);
      exception.addProperties(params);

      throw exception;

    }
    catch(CashierException ce)
    {
      releaseWCPClient(mpf);
      InternalErrorException exception = new InternalErrorException();
      exception.setClassSource(CLASS_NAME);
      exception.setMethodSource(METHOD_NAME);
      exception.setPreviousException(ce);
      exception.setMessageKey("PLUGIN_INTERNAL_ERROR");
      exception.addProperties(params);
      
      throw exception;
    }
    catch(PaymentServerClientException ex)
    {
      // Only a fresh connection helps after a client failure, so the pool is cleared. The client
      // in use is not returned to it.
      cleanupWCPClients();
      ConfigurationException exception = new ConfigurationException();
      exception.setClassSource(CLASS_NAME);
      exception.setMethodSource(METHOD_NAME);
      exception.setPreviousException(ex);
      exception.setMessageKey("PLUGIN_INTERNAL_ERROR");
      exception.addProperty("plugin context", pluginContext);
      exception.addProperties(params);

      throw exception;
    }
    catch(PaymentServerAuthorizationException ex)
    {
      cleanupWCPClients();
      
      // The password is masked so it does not end up in messages or logs
      String[] errParams = {
		       (String)pluginContext.getConfiguration().getProperties().get("userid"),
		       "********"
		       };

      ConfigurationException exception = new ConfigurationException();
      exception.setClassSource(CLASS_NAME);
      exception.setMethodSource(METHOD_NAME);
      exception.setPreviousException(ex);
      exception.setMessageKey("PLUGIN_INTERNAL_ERROR");
      exception.setFormatArguments(errParams);
      exception.addProperty("plugin context", pluginContext);
      exception.addProperties(params);

      throw exception;
    }

    catch(PaymentServerCommunicationException ex)
    {
      cleanupWCPClients();
      
      CommunicationException exception = new CommunicationException();
      exception.setClassSource(CLASS_NAME);
      exception.setMethodSource(METHOD_NAME);
      exception.setPreviousException(ex);
      exception.setMessageKey("PLUGIN_COMMUNICATION_FAILED");

      exception.addProperty("port", (String)pluginContext.getConfiguration().getProperties().get("port"));
      exception.addProperty("hostName", (String)pluginContext.getConfiguration().getProperties().get("hostName"));
      exception.addProperties(params);
      exception.addProperty("plugin context", pluginContext);

      throw exception;
    }
    finally
    {
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }
    return response;
  }


  private PaymentServerResponse issueCashierCommand(PluginContext pluginContext, 
                                                String profileName,
                                                int command,
                                                Hashtable params,
                                                Locale preferredLocale) 
  throws PluginException 
  {
    final String METHOD_NAME = "issueCashierCommand(pluginContext, profileName, command, parms, preferredLocale)";
    
    final String profileNameString = "profileName";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] traceParams = { pluginContext, profileName, String.valueOf(command), preferredLocale };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      traceParams );
    }

    Cashier mpf = null;
    PaymentServerResponse response = null;

    try
    {
      // Start the command call down to the WCP payment server
      if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
      {
        EDPTrace.debug( "WC_PPC_WCPPLUGIN", CLASS_NAME,
                        METHOD_NAME, dumpRequest(command, params) );
      }

      mpf = getWCPClient(pluginContext);
      
      // Command 1 creates an order and goes through collectPayment. Every other numeric command,
      // such as the deposit command 25, goes through issueCommand.
      if ( command == 1 )
      {
        // The collect payment command is sent through collectPayment
        response = mpf.collectPayment( profileName, preferredLocale, params );
      }
      else
      {
      	response = mpf.issueCommand(command, profileName, preferredLocale, params);
      }
      

      if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
      {
        EDPTrace.debug( "WC_PPC_WCPPLUGIN", CLASS_NAME,
                        METHOD_NAME, dumpResponse(response) );
      }
      releaseWCPClient(mpf);
      // End the command call down to the WCP payment server
    }
    catch(ProfileException pe)
    {
      releaseWCPClient(mpf);
      String[] profileParams = { profileNameString };

      ConfigurationException exception = new ConfigurationException();
      exception.setClassSource(CLASS_NAME);
      exception.setMethodSource(METHOD_NAME);
      exception.setPreviousException(pe);
      exception.setMessageKey("PLUGIN_CONFIGURATION_PARAM_INVALID");
      exception.setFormatArguments(profileParams);
      exception.addProperties(params);
      exception.addProperty("plugin context", pluginContext);


      throw exception;

    }
    catch(CashierException ce)
    {
      releaseWCPClient(mpf);
      // Unlike issueCALCommand, a CashierException here becomes a ConfigurationException rather
      // than an InternalErrorException.
      ConfigurationException exception = new ConfigurationException();
      exception.setClassSource(CLASS_NAME);
      exception.setMethodSource(METHOD_NAME);
      exception.setPreviousException(ce);
      exception.setMessageKey("PLUGIN_INTERNAL_ERROR");
      exception.addProperties(params);
      exception.addProperty("plugin context", pluginContext);
      
      throw exception;
    }
    catch(PaymentServerClientException ex)
    {
      cleanupWCPClients();

      InternalErrorException exception = new InternalErrorException();
      exception.setClassSource(CLASS_NAME);
      exception.setMethodSource(METHOD_NAME);
      exception.setPreviousException(ex);
      exception.setMessageKey("PLUGIN_INTERNAL_ERROR");
      exception.addProperty("plugin context", pluginContext);
      exception.addProperties(params);

      throw exception;
    }
    catch(PaymentServerCommunicationException ex)
    {
      cleanupWCPClients();
      
      CommunicationException exception = new CommunicationException();
      exception.setClassSource(CLASS_NAME);
      exception.setMethodSource(METHOD_NAME);
      exception.setPreviousException(ex);
      exception.setMessageKey("PLUGIN_COMMUNICATION_FAILED");
      exception.addProperties(params);
      exception.addProperty("plugin context", pluginContext);

      throw exception;
    }
    finally
    {
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }
    return response;
  }


 /*************************************************************************
  * <code>processFailureReturnCodes</code> maps the primary return code to a
  * plugin exception, with message key PRC&lt;primary&gt;SRC&lt;secondary&gt;,
  * and throws it.
  *
  * @param pluginContext The context for the plugin to interface with the
  *	financial network.
  *
  * @param primaryRc payment server primary return code
  *
  * @param secondaryRc payment server secondary return code
  *************************************************************************/
  private void processFailureReturnCodes(PluginContext pluginContext, int primaryRc, int secondaryRc) throws PluginException
  {
    final String METHOD_NAME = "processFailureReturnCodes(pluginContext, primaryRc, secondaryRc)";
    
    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] traceParams = { pluginContext, String.valueOf(primaryRc), String.valueOf(secondaryRc) };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      traceParams );
    }
    
    try
    {
      // The message key joins both codes: primary 11 with secondary 205 gives "PRC11SRC205".
      String messageKey = "PRC" + String.valueOf(primaryRc) +
                          "SRC" + String.valueOf(secondaryRc);

      PluginException exceptionToThrow = null;

      // Only the primary code picks the exception class. Unlisted codes fall through to
      // InternalErrorException.
      switch(primaryRc)
      {
        case 2:
        case 8:
        case 11:
        case 12:
        case 15:
        case 34:
        exceptionToThrow = (PluginException)new FinancialException();
        break;

        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 9:
        case 24:
        case 31:
        case 32:
        case 54:
        case 58:
        exceptionToThrow = (PluginException)new InvalidPaymentInstructionException();
        break;

        case 10:
        case 13:
        case 14:
        case 17:
        case 18:
        case 21:
        case 22:
        case 30:
        case 50:
        case 53:
        case 56:
        case 57:
        case 59:
        case 60:
        case 62:
        exceptionToThrow = (PluginException)new InternalErrorException();
        break;

        case 19:
        case 20:
        case 33:
        exceptionToThrow = (PluginException)new InternalErrorException();
        break;

        case 23:
        case 55:
        case 61:
        exceptionToThrow = (PluginException)new FunctionNotSupportedException();
        break;     	

        case 51:
        case 52:
        exceptionToThrow = (PluginException)new ConfigurationException();
        break;

        default:
        exceptionToThrow = (PluginException)new InternalErrorException();
        break;
      }
      
      exceptionToThrow.setClassSource(CLASS_NAME);
      exceptionToThrow.setMethodSource(METHOD_NAME);
      exceptionToThrow.setMessageKey(messageKey);
      exceptionToThrow.addProperty("plugin context", pluginContext);

      // This method never returns normally, so callers can treat the line after the call as
      // unreachable when the code is not zero.
      throw exceptionToThrow;
    } 
    finally {
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN", CLASS_NAME, METHOD_NAME );
    }
  }

 /*************************************************************************
  * <code>processOfflineTransaction</code> sets the financial transaction
  * parameters for an offline transaction.
  *
  * @param paymentTransaction the FinancialTransaction object
  *
  * @param trackingId the WebSphere Commerce Payments tracking number
  *
  * @param financialCode the WCP payment or credit number
  *************************************************************************/
  private void processOfflineTransaction(FinancialTransaction paymentTransaction,
                                         String trackingId, String financialCode) 
  throws InvalidDataException
  {
    final String METHOD_NAME = "processOfflineTransaction(paymentTransaction, trackingId, financialCode)";
    
    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] traceParams = { paymentTransaction, trackingId, financialCode };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      traceParams );
    }

    try{

      // Set the financial transaction values
      paymentTransaction.setTrackingId(trackingId);
      paymentTransaction.setReferenceNumber(financialCode);
      // Offline transactions always end in state 1 with the ids passed in. Those ids can be empty
      // strings when no order was created.
      paymentTransaction.setState((short) 1);
    }
    finally
    {
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }
  }


 /*************************************************************************
  * <code>processResponse</code> uses the return codes to set the state of
  * the financial transaction.
  *
  * @param pluginContext The context for the plugin to interface with the 
  * financial network.
  *
  * @param paymentTransaction the FinancialTransaction object
  *
  * @param response the payment server response from the transaction
  *
  * @param trackingId the WebSphere Commerce Payments tracking number
  *
  * @param financialCode the WCP payment or credit number
  *************************************************************************/
  private void processResponse(PluginContext pluginContext,
                               FinancialTransaction paymentTransaction,
                               PaymentServerResponse response,
                               String trackingId, String financialCode) 
  throws PluginException
  {
    final String METHOD_NAME = "processResponse(paymentTransaction, response, trackingId, financialCode)";
    
    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] traceParams = { paymentTransaction, response, trackingId, financialCode };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      traceParams );
    }

    try{

      // Extract the return codes from the payment server
      int primaryRC   = response.getPrimaryRC();
      int secondaryRC = response.getSecondaryRC();
      
      // Set the return codes and the financial transaction values
      if (primaryRC == 0 &&
          secondaryRC == 0) {
        paymentTransaction.setState((short) 2);
        paymentTransaction.setResponseCode("0");
        paymentTransaction.setReasonCode("0");
        // Blank ids do not overwrite ids that were already set, for example by createWCPOrder.
        if( trackingId != null && trackingId.trim().length() != 0 ) {
          paymentTransaction.setTrackingId(trackingId);
        }
        if( financialCode != null && financialCode.trim().length() != 0 ) {
          paymentTransaction.setReferenceNumber(financialCode);
        }
      }
      else if (primaryRC == 1) {
        paymentTransaction.setState((short) 1);
        if( trackingId != null && trackingId.trim().length() != 0 ) {
          paymentTransaction.setTrackingId(trackingId);
        }
        if( financialCode != null && financialCode.trim().length() != 0) {
          paymentTransaction.setReferenceNumber(financialCode);
        }
      }
      else {
        paymentTransaction.setResponseCode(String.valueOf(primaryRC));
        paymentTransaction.setReasonCode("PRC" + String.valueOf(primaryRC) +
                                         "SRC" + String.valueOf(secondaryRC));
  
        // On failure the tracking id and reference number are cleared before the exception is
        // thrown, so the caller sees a transaction with no server identifiers.
        paymentTransaction.setTrackingId("");
        paymentTransaction.setReferenceNumber("");
      
        // There was an error in the transaction, now determine how to process
        // the error and generate a corresponding exception for the calling
        // payment object to process.
        processFailureReturnCodes(pluginContext,primaryRC, secondaryRC);
      }
    }  
    catch(InvalidDataException e){
        InternalErrorException piee = new InternalErrorException();
        piee.setMessageKey("PLUGIN_INVALID_STATE");
        piee.setClassSource(CLASS_NAME);
        piee.setMethodSource(METHOD_NAME);
        piee.setPreviousException(e);
        piee.addProperty("plugin context", pluginContext);
        piee.addProperty("financial transaction", paymentTransaction);
        piee.addProperty("response", response);
        piee.addProperty("trackingId", trackingId);
        piee.addProperty("financialCode", financialCode);
        
        throw piee;
    }
      
    finally
    {
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }
  }


 /*************************************************************************
  * <code>processWCPOrderResponse</code> sets the response and reason codes
  * of the financial transaction and throws the mapped exception if the
  * order creation failed.
  * 
  * @param pluginContext The context for the plugin to interface with the 
  * financial network.
  *
  * @param paymentTransaction the FinancialTransaction object
  *
  * @param response the payment server response from the transaction
  *
  *************************************************************************/
  private void processWCPOrderResponse(PluginContext pluginContext,
                                       FinancialTransaction paymentTransaction,
                                       PaymentServerResponse response) 
  throws PluginException 
  {
    final String METHOD_NAME = "processWCPOrderResponse(paymentTransaction, response)";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] traceParams = { paymentTransaction, response };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      traceParams );
    }

    try
    {
      // Extract the return codes from the payment server
      int primaryRC   = response.getPrimaryRC();
      int secondaryRC = response.getSecondaryRC();
  
      // Set the return codes and the financial transaction values
      if (primaryRC != 0 ||
          secondaryRC != 0 )
      {
        paymentTransaction.setResponseCode(String.valueOf(primaryRC));
        paymentTransaction.setReasonCode("PRC" + String.valueOf(primaryRC) +
                                         "SRC" + String.valueOf(secondaryRC));
        // There was an error in the transaction, now determine how to process
        // the error and generate a corresponding exception for the calling
        // payment object to process.
        processFailureReturnCodes(pluginContext, primaryRC, secondaryRC);
      }
    }
    finally
    {
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }
  }


 /*************************************************************************
  * <code>queryPaymentExpired</code> checks whether the payment approval has
  * expired, when a deposit to the WCP Payment server failed. The approval
  * expired exception is thrown; any other plugin exception is swallowed.
  *
  * @param depositTransaction the financial transaction
  * 
  * @param pluginContext The context for the plugin to interface with the financial network.
  *
  * @param response The WCP Payment Server Response
  * *************************************************************************/
  private void queryPaymentExpired(FinancialTransaction depositTransaction,
                                   PluginContext pluginContext,
                                   PaymentServerResponse response)
  throws PluginException
  {
    final String METHOD_NAME = "queryPaymentExpired(depositTransaction, pluginContext, response)";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { depositTransaction, pluginContext, response };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }

    try 
    {
      // Populate the input parameters with context parameter data
      Payment payment = depositTransaction.getPayment();
      FinancialTransaction approveTransaction = payment.getApproveTransaction();
      PaymentInstruction pi = payment.getPaymentInstruction();

      Hashtable queryParams = new Hashtable();
      queryParams.put("MERCHANTNUMBER", 
                      getParametersFromPluginContext("merchantNumber", 
                                                     pluginContext, pi));
      queryParams.put("ORDERNUMBER", approveTransaction.getTrackingId());

      PaymentServerResponse queryResponse = null;
      String profileName = (String) pluginContext.getConfiguration().getProperties().get("ProfileName");
      queryResponse = issueCALCommand(pluginContext, profileName, 
                                      "QUERYPAYMENTS", queryParams,
                                      java.util.Locale.getDefault());

      // Extract the return codes from the payment server
      int queryPrimaryRC = queryResponse.getPrimaryRC();
      int queryPsecondaryRC = queryResponse.getSecondaryRC();
      
      // Process the response return code
      if( queryPrimaryRC == 0 &&
          queryPsecondaryRC == 0 &&
          queryResponse.getObjectCount() > 0)
      {
        Enumeration objects = queryResponse.getObjects();

        PSPayment psPayment = null;
        // This runs only when getObjectCount is greater than zero, so the first element is
        // present. Only the first payment of the order is examined.
        psPayment = (PSPayment) objects.nextElement();

        // An expired approval sets the response and reason codes here and then throws an exception
        // that the catch below passes on to the caller.
        if (psPayment.getState().equals("payment_approvalexpired"))
        {
          depositTransaction.setResponseCode(String.valueOf(response.getPrimaryRC()));
          depositTransaction.setReasonCode("PRC" + String.valueOf(response.getPrimaryRC()) +
                                           "SRC" + String.valueOf(response.getSecondaryRC()));
  
          ApprovalExpiredException e = new ApprovalExpiredException();

          e.setClassSource(CLASS_NAME);
          e.setMethodSource(METHOD_NAME);
          e.setMessageKey("PLUGIN_PAYMENT_APPROVAL_EXPIRED");
          
          e.addProperty("financial transaction", depositTransaction);
          e.addProperty("PaymentServerResponse", response);

          throw e;
        }
      }
    } // try
    catch (ApprovalExpiredException aee)
    {
      throw aee;
    }
    catch (PluginException pe)
    {
      // Do nothing
    }
    finally
    {
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
      
    }

  }

 /*************************************************************************
  * <code>queryPaymentInfo</code> issues a WCP QUERYPAYMENTS to the WCP
  *  Server for the order number of the transaction and updates the AVS code
  *  of the payment. If the query fails, the transaction is set to state 1.
  *
  * @param paymentTransaction the financial transaction
  *
  * @param pluginContext The context for the plugin to interface with the
  * financial network.
  *************************************************************************/
  private void queryPaymentInfo(FinancialTransaction paymentTransaction, 
                                PluginContext pluginContext)
  throws PluginException
  {
    final String METHOD_NAME = "queryPaymentInfo(paymentTransaction, pluginContext)";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] traceParams = { paymentTransaction, pluginContext };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      traceParams );
    }

    try {
      PaymentServerResponse response = null;

      // Populate the input parameters with context parameter data
      Payment payment = paymentTransaction.getPayment();
      PaymentInstruction pi = payment.getPaymentInstruction();

      // Build up the query that returns the payments for this order
      Hashtable queryParams = new Hashtable();
      queryParams.put("MERCHANTNUMBER", 
                      getParametersFromPluginContext("merchantNumber",
                                                     pluginContext, pi));
      queryParams.put("ORDERNUMBER", paymentTransaction.getTrackingId());

      String profileName = (String) pluginContext.getConfiguration().getProperties().get("ProfileName");

      // Issue a WCP QUERY to the WCP payment server
      response = issueCALCommand(pluginContext, profileName,
                                 "QUERYPAYMENTS", queryParams,
                                 java.util.Locale.getDefault());

      // Extract the return codes from the payment server
      int queryPrimaryRC = response.getPrimaryRC();
      int querySecondaryRC = response.getSecondaryRC();
      
      // Process the response return code
      if( queryPrimaryRC == 0 &&
          querySecondaryRC == 0 &&
          response.getObjectCount() > 0)
      {
        Enumeration objects = response.getObjects();

        PSPayment psPayment = null;
        if (objects.hasMoreElements())
        {
          psPayment = (PSPayment) objects.nextElement();
          String commonAVSCode = (String) psPayment.getPropertyValue("commonAVSCode");
          if (commonAVSCode != null && commonAVSCode.trim().length() != 0) 
          {
            short avsCode = -1;
            try {
              // Integer.valueOf then shortValue truncates large values. A code that is not a
              // number leaves -1, meaning not available. Any value other than 0 flags the payment
              // for attention.
              avsCode = Integer.valueOf(commonAVSCode).shortValue();
            } catch (NumberFormatException nfex) {
              // We will set the AVSCode to -1, which means the AVS code in WCP is not available.
            }
            payment.setAvsCode(avsCode);
      
            if (avsCode != 0) {
              payment.setAttentionRequired(true);
            }
          } else {
            payment.setAvsCode((short) -1);
          }
        }
      }
      else
      {
        // A failed or empty query moves a state 2 transaction back to state 1, so it is treated as
        // pending and queried again later.
        paymentTransaction.setState((short) 1);
      }   
    } // try
    catch (PluginException pe)
    {
      // The query failed, so the state of the transaction is not known
      paymentTransaction.setState((short) 1);
    }
    finally
    {
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
      
    }
  }    


 /*************************************************************************
  * <code>releaseWCPClient</code> returns a WCP client to the set of
  *  available WCP clients.
  *
  * @param client the WCP client to return
  *************************************************************************/
 private synchronized void releaseWCPClient(Cashier client){
   // Null is skipped because a ProfileException or CashierException can occur before any client
   // was taken.
   if(client != null){
     wcpClients.add(client);
   }
 }      


 /*************************************************************************
  * <code>setupWCPClients</code> fills the client pool if it is empty.
  *
  * @param pluginContext The context for the plugin to interface with
  *  WCP payment server.
  *************************************************************************/
  private void setupWCPClients(PluginContext pluginContext) throws CashierException
  {
    final String METHOD_NAME = "setupWCPClients(pluginContext)";

    if( EDPTrace.isTracing( "WC_PPC_WCPPLUGIN" ) )
    {
      Object[] inputParams = { pluginContext };
      EDPTrace.entry( "WC_PPC_WCPPLUGIN",
                      CLASS_NAME,
                      METHOD_NAME,
                      inputParams );
    }
    
    try{
      // The pool is rebuilt only when it is null or empty. cleanupWCPClients sets it to null after
      // a communication, client or authorization failure, so the next call connects again with the
      // configuration as it is then.
      if (wcpClients == null || (wcpClients != null && wcpClients.size() == 0)) {
        HashMap mpfMap  = pluginContext.getConfiguration().getProperties();

        // The password is looked up from the user registry
        String userid = getParametersFromPluginContext("userid", pluginContext, null);        
        String password = getParametersFromPluginContext("password", pluginContext,  null);

        String hostName = (String)mpfMap.get("hostName");
               
        String port = (String)mpfMap.get("port");
        
        // Get the useSSL flag
        String strUseSSL = (String) mpfMap.get("useSSL");
        
        // The port was checked in checkpluginContextParameter. Without that check, parseInt here
        // would throw NumberFormatException, which is not a CashierException.
        int portNumber = Integer.parseInt(port);
        boolean useSSL = false;

        if (strUseSSL != null && "true".equalsIgnoreCase(strUseSSL.trim())){
          useSSL = true;
        }  
        /* A Cashier client handles one conversation at a time, so a small
         * pool of clients is used. */
        int minNumClients = 2;
        //  Create the client pool        
        wcpClients = new ArrayList(minNumClients);                  

        //  Populate the collection
        Cashier cashier = null;
        // Every client is built with the same host, port, credentials and SSL flag. useSSL is true
        // only for the text "true", ignoring case and surrounding spaces.
        for(int i = 0; i!= minNumClients; ++i){
          cashier = new Cashier(Constants.PLUGINS_DIR +
                    System.getProperty("file.separator") +
                              "WCPaymentsPlugin",
                              hostName,
                              portNumber,
                              null,
                              -1,
                              userid,
                              password,
                              useSSL);
        
          wcpClients.add(cashier);           
        }
       
          
      } // if
    }  
    finally
    {
      // Trace method exit
      EDPTrace.exit( "WC_PPC_WCPPLUGIN",
                     CLASS_NAME, METHOD_NAME );
    }  
  }
  
 /*************************************************************************
  * This method will return globalized message text for the specified message
  * key, using the locale of the plugin context.
  * 
  * @param messageKey The message is keyed by unique <code>String</code>.
  * 
  * @return <code>String</code> Globalized text for the message.
  *
  *************************************************************************/	
  private final String getGlobalizedMessage( PluginContext pluginContext, String messageKey ) {

    WCPaymentsPluginErrorMessageHelper mapper = 
      WCPaymentsPluginErrorMessageHelper.getInstance(pluginContext.getLocale());

    return mapper.getMessage(messageKey);
  }
  
  private String getNumericCurrecyCode(final String currencyCode)
	  	throws InvalidDataException
  {
  	// if the currency code consist of numeric digits
    // return the input currency code verbatim
    try {
      // Any string that parses as an int is taken as already numeric and returned as it is.
      java.lang.Integer.parseInt( currencyCode );
      return currencyCode;
    } catch (NumberFormatException nfe) {
      return ISO4217AlphaNumericCurrencyCodeMappings.getNumericCode(currencyCode);
    }	
  }
  
  
  private ConfigurationException createNullParameterConfigException(String methodName,
                                                                   Object[] parameters,
                                                                   PluginContext pluginContext)
  {
    ConfigurationException configException = null;
    
    configException = new ConfigurationException();
    configException.setClassSource(CLASS_NAME);
    configException.setMethodSource(methodName);
    configException.setMessageKey("PLUGIN_PARAM_MISSING");
    configException.setFormatArguments(parameters);
    configException.addProperty("plugin context", pluginContext);
    
    return configException;
  }

 /*************************************************************************
  * This method will create the FunctionNotSupportedException.
  */
  private FunctionNotSupportedException createFunctionNotSupportedException(PluginContext pluginContext,
                                                                            PaymentInstruction paymentInstruction,
                                                                            String methodName)
  {
  	FunctionNotSupportedException e = new FunctionNotSupportedException();

  	e.setClassSource(CLASS_NAME);
  	e.setMethodSource(methodName);
  	e.setMessageKey("PLUGIN_FUNCTION_NOT_SUPPORTED");
  	e.addProperty("plugin context", pluginContext);
  	e.addProperty("payment instruction", paymentInstruction);

  	return e;
  }
  
  
  /**
   * The function queries the parameters and other information from the PluginContext
   */
  private String getParametersFromPluginContext(String paraName, PluginContext pluginContext, PaymentInstruction pi)
  {
  	final String METHOD_NAME = "getParametersFromPluginContext";
  	String paraValue = null;
  	
  	if((paraName == null) || (pluginContext == null)) { 
  		 return null;
  	} else{
  		HashMap properties = null;
  		// Get the configuration properties from the plugin context
  		properties = pluginContext.getConfiguration().getProperties();
  		if (properties == null) {
  			return null;
  		}
  		// Only "password" is looked up from the registry, whatever the configured value. A lookup
  		// failure is traced and gives null.
  		paraValue = (String) properties.get(paraName);
  		
  		// query the database when need to look up the password
  		if (paraName.equals("password")) {
  			String curUserId = getParametersFromPluginContext("userid", pluginContext, pi);
  			if (curUserId != null) {
  				try {
  					paraValue = getConnectionPassword(curUserId);
  				} catch (Exception e) {
  					EDPTrace.debug("WC_PPC_WCPPLUGIN", CLASS_NAME, METHOD_NAME, e.getMessage());
  					paraValue = null;
  				}
  			} else {
  				paraValue = null;
  			}    
  		} 
  		
  		if((paraValue != null) && (paraValue.length() != 0))
  		{
  			return paraValue;
  		}
  		else{
  			// If the merchant number is empty, then use the store number
  			if(paraName.equals("merchantNumber") && pi != null)
  			{
  				return pi.getStore();
  			}
  			else{
  				return paraValue;
  			}
  		}
  	}
  }
  /*************************************************************************
   * <code>getConnectionPassword</code> gets the connection password by userId, and decrypts
   * the password before returning.
   *
   * @param userId stores the id of user used for connection authentication.
   *
   * @return The password for connection authentication is returned
   * in decrypted form.
   *************************************************************************/
  private String getConnectionPassword(String userId) throws ECException, PluginException {
      final String methodName = "getConnectionPassword";
      com.ibm.commerce.edp.utils.EDPTrace.entry("WC_PPC_WCPPLUGIN", CLASS_NAME, "getConnectionPassword");
      
      // Declare local variables 
      UserRegistryAccessBean abUserReg = null;
      String strLoginPassword = null;
      String strUserRefNum = null;

      try {
    		// Locate the user by logon id to obtain the member id
    		UserSyncBean sbUser = UserSyncBean.findByLogonId(userId);

    		// The user was not found so report the error
    		if (sbUser == null) {
    			PluginException exceptionToThrow = new PluginException();
    			exceptionToThrow.setClassSource(CLASS_NAME);
    			exceptionToThrow.setMethodSource(methodName);
    			exceptionToThrow.setMessageKey(exceptionToThrow.getMessage());
    			exceptionToThrow.addProperty("userid", "null value");

    			// Throw the exception since the internal logon was not found
    			throw exceptionToThrow;
    		}             
    		strUserRefNum = sbUser.getMemberId();

    		// If the member id was not found then report the error
    		if ((strUserRefNum == null) || (strUserRefNum.length() == 0)) {
    			PluginException exceptionToThrow = new PluginException();
    			exceptionToThrow.setClassSource(CLASS_NAME);
    			exceptionToThrow.setMethodSource(methodName);
    			exceptionToThrow.setMessageKey(exceptionToThrow.getMessage());
    			exceptionToThrow.addProperty("userid", "null value");
				
    			// Throw the exception since the internal logon was not found
    			throw exceptionToThrow;    		  
    		}
        
    		// Locate the corresponding user registry entry by the member id
    		abUserReg = new UserRegistryAccessBean(); 
    		abUserReg.setInitKey_UserId(strUserRefNum);

			// Obtain the user status and the registration type                        
    		String strUserStatus = abUserReg.getStatus();
    		UserAccessBean abUser = 
    			new UserAccessBean();  
    		abUser.setInitKey_MemberId(strUserRefNum);
    		String strUserRegType = abUser.getRegisterType();

			// The status or the registration type has not been set
			if ((strUserStatus == null) || (strUserRegType == null)) {
				PluginException exceptionToThrow = new PluginException();
				exceptionToThrow.setClassSource(CLASS_NAME);
				exceptionToThrow.setMethodSource(methodName);
				exceptionToThrow.setMessageKey(exceptionToThrow.getMessage());
				exceptionToThrow.addProperty("userid", "user inactive");

				throw exceptionToThrow;
			} 

			// The user must be active and registered as type S or A
			if ((!strUserStatus.equals("1")) || ((!strUserRegType.equals("S")) && (!strUserRegType.equals("A")))) {
				PluginException exceptionToThrow = new PluginException();
				exceptionToThrow.setClassSource(CLASS_NAME);
				exceptionToThrow.setMethodSource(methodName);
				exceptionToThrow.setMessageKey(exceptionToThrow.getMessage());
				exceptionToThrow.addProperty("userid", "user inactive");

				throw exceptionToThrow;
			}

			// If the password is null then throw an error
			if (abUserReg.getLogonPassword() == null) {
				PluginException exceptionToThrow = new PluginException();
				exceptionToThrow.setClassSource(CLASS_NAME);
				exceptionToThrow.setMethodSource(methodName);
				exceptionToThrow.setMessageKey(exceptionToThrow.getMessage());
				exceptionToThrow.addProperty("userid", "user id without password");
				throw exceptionToThrow;
			}

			// Obtain the encrypted password from the database.
			strLoginPassword = new String(abUserReg.getLogonPassword(), "ISO8859_1").trim();
			
			// Decrypt the password.
			return EncryptionFactory.getInstance().getProvider(
					"ActiveProvider").decrypt(strLoginPassword);

		} catch (ObjectNotFoundException ex) {
			PluginException exceptionToThrow = new PluginException();
			exceptionToThrow.setClassSource(CLASS_NAME);
			exceptionToThrow.setMethodSource(methodName);
			exceptionToThrow.setMessageKey(ex.getMessage());
			exceptionToThrow.addProperty("userid", "null value");

			// Throw the exception since the internal logon was not found
			throw exceptionToThrow;
		} catch (CreateException ex) {
			PluginException exceptionToThrow = new PluginException();
			exceptionToThrow.setClassSource(CLASS_NAME);
			exceptionToThrow.setMethodSource(methodName);
			exceptionToThrow.setMessageKey(ex.getMessage());
			exceptionToThrow.addProperty("userid", "user id create exception");

			throw exceptionToThrow;

		} catch (FinderException ex) {
			PluginException exceptionToThrow = new PluginException();
			exceptionToThrow.setClassSource(CLASS_NAME);
			exceptionToThrow.setMethodSource(methodName);
			exceptionToThrow.setMessageKey(ex.getMessage());
			exceptionToThrow.addProperty("userid", "user id finder exception");

			throw exceptionToThrow;
		} catch (NamingException ex) {
			PluginException exceptionToThrow = new PluginException();
			exceptionToThrow.setClassSource(CLASS_NAME);
			exceptionToThrow.setMethodSource(methodName);
			exceptionToThrow.setMessageKey(ex.getMessage());
			exceptionToThrow.addProperty("userid", "user id naming exception");

			throw exceptionToThrow;
		} catch (RemoteException ex) {
			PluginException exceptionToThrow = new PluginException();
			exceptionToThrow.setClassSource(CLASS_NAME);
			exceptionToThrow.setMethodSource(methodName);
			exceptionToThrow.setMessageKey(ex.getMessage());
			exceptionToThrow.addProperty("userid", "user id remote exception");

			throw exceptionToThrow;
		} catch (UnsupportedEncodingException ex) {
			PluginException exceptionToThrow = new PluginException();
			exceptionToThrow.setClassSource(CLASS_NAME);
			exceptionToThrow.setMethodSource(methodName);
			exceptionToThrow.setMessageKey(ex.getMessage());
			exceptionToThrow.addProperty("userid", "unsupported encoding exception");

			throw exceptionToThrow;
		}
	}

	/*******************************************************************
	 * 
	 * 	Health Check
	 * 	
	 *******************************************************************/
	public boolean checkHealth()
	{
		// always reports the bean as healthy
		return true;
	}

}
