/*
 * Implements a credit card payment plugin as an EJB session bean that talks to a remote processor
 * through PaymentechLLP. approve and reverseApproval check the configuration, build an
 * authorization or authorization-reverse transaction from the payment instruction's extended data,
 * send it over connection parameters read from the same configuration, and record the reply on the
 * FinancialTransaction. deposit and credit only set state 1 on the transaction. settleBatch then
 * sends all of a batch's transactions as one batch request and moves the batch to state 1, and
 * getBatch polls for results that decide each transaction's and the batch's final state. Data
 * passes between calls through extended data: the authorization reply date, AVS code and chosen
 * transaction type are read back at reversal and settlement, and network retry counts are kept on
 * the batch.
 */
package com.ibm.commerce.payments.plugin.paymentech.beans;

import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.JNDIException;
import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.payments.plugin.Batch;
import com.ibm.commerce.payments.plugin.CommunicationException;
import com.ibm.commerce.payments.plugin.ConfigurationException;
import com.ibm.commerce.payments.plugin.Credit;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugin.FinancialException;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.FunctionNotSupportedException;
import com.ibm.commerce.payments.plugin.InvalidDataException;
import com.ibm.commerce.payments.plugin.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugin.Payment;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PluginConfiguration;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugin.io.TcpipHost;
import com.ibm.commerce.payments.plugin.paymentech.link.PaymentechLLP;
import com.ibm.commerce.payments.plugin.paymentech.link.PaymentechNetworkingException;
import com.ibm.commerce.payments.plugin.paymentech.link.PaymentechTCPParms;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthRequest;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthResponse;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthReverseRequest;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthReverseTransaction;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthTransaction;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechBatchRequest;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechBatchTransaction;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechFormatException;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRFRRequest;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRFRResponse;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechTransaction;
import com.ibm.commerce.payments.plugin.paymentech.util.CreditCardUtilInterface;
import com.ibm.commerce.payments.plugin.util.ISO4217AlphaNumericCurrencyCodeMappings;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.StringTokenizer;

import java.math.BigDecimal;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session EJB implementing the Paymentech credit card payment plugin.
 */
public class PaymentechPluginBean implements SessionBean {
    /**
     * Copyright statement
     */
    public final static String COPYRIGHT = "(c) Copyright International Business " +
            "Machines Corporation 1996,2008";
    /**
     * class name constant
     */
    private final static String CLASS_NAME =
            "com.ibm.commerce.payments.plugin.paymentech.beans.PaymentechPluginBean";

    /**
     * Holds the context the container passes to setSessionContext; in this class it is only handed
     * back by getSessionContext.
     */
    private SessionContext mySessionCtx;
    /**
     * Card brand helper created on first use by getCardBrand from the class named in the
     * CardBrandUtilClass property. Once set, it is reused by every later call on this bean
     * instance, so a different class name in a later plugin configuration has no effect on this
     * instance.
     */
    private CreditCardUtilInterface cardUtil = null;

    /**
    * Retrieves the bean's session context
    *
    * @return mySessionCtx - SessionContext
    */
    public SessionContext getSessionContext() {
           return mySessionCtx;
    }

    /**
    * Sets the bean's session context
    *
    * @param ctx - SessionContext
    */
    public void setSessionContext( SessionContext ctx ) {
           mySessionCtx = ctx;
    }

    /**
    * Container uses reflection to call this method to create a bean.
    *
    * @exception  javax.ejb.CreateException can be thrown if necessary
    */
    public void ejbCreate() throws CreateException {
    }
    
    /**
     * This is called by the EJB container to activate
     */
    public void ejbActivate() {
        //nothing in here
    }

    /**
     * This is called by the EJB container to passivate
     */
    public void ejbPassivate() {
        //nothing in here
    }

    /**
     * This is called by the EJB container to remove
     */
    public void ejbRemove() {
        //nothing in here
    }

    /**
     * Returns the message key unchanged.
     * <P>
     * @param  messageKey    The message key.
     *
     * @return the message key
     *
     * @exception PluginException when error occurs while getting the
     * message.
     */
    public String getMessage(PluginContext pluginContext, String messageKey)
        throws PluginException  {
        // No catalog lookup happens and pluginContext is ignored: passing PLUGIN_PARAM_INVALID
        // returns PLUGIN_PARAM_INVALID.
        return messageKey;  
    }

    /**
     * approveAndDeposit is not supported
     */
    public FinancialTransaction approveAndDeposit(PluginContext pluginContext,
                                                  FinancialTransaction approveAndDepositTransaction,
                                                  boolean retry)
                                                  throws PluginException {
        // This name becomes the method source of the exception, so the error identifies
        // approveAndDeposit.
        final String METHOD_NAME = "approveAndDeposit(PluginContext,approveAndDepositTransaction,retry)";
        ECTrace.entry(71L,
                CLASS_NAME, METHOD_NAME);
        // The throw sits inside try so the finally block still writes the exit trace. The
        // instruction is read from the transaction's payment, so a transaction with no payment
        // fails with NullPointerException before the exception is built.
        try {
            throw createFunctionNotSupportedException(pluginContext,
                    approveAndDepositTransaction.getPayment().getPaymentInstruction(), METHOD_NAME);
        } finally {
            ECTrace.exit(71L,
                CLASS_NAME, METHOD_NAME);
        }
    }

    /**
     * Checks the expiry date of the payment instruction and the plugin
     * context parameters.
     *
     * @param pluginContext object wrapper containing requesting bookstore object,
     *        user object, user locale, and the <code>PluginConfiguration</code> object
     *        for this plugin from the Configuration Manager
     * @param paymentInstruction the payment instruction to check
     * @exception <code>PluginException</code> if there are any errors
     *
     * <P>@see PaymentInstruction
     */
    public void checkPaymentInstruction(PluginContext pluginContext,
                                        PaymentInstruction paymentInstruction)
                                        throws PluginException  {

        // Rejects an expired card, then checks the plugin configuration; a passing instruction
        // returns normally with nothing changed.
        final String METHOD_NAME = "checkPaymentInstruction(paymentInstruction, pluginContext)";
        ECTrace.entry(71L,
                      CLASS_NAME, METHOD_NAME);
        try {

            // All three expiry parts are strings from the instruction's extended data. expire_day
            // is optional and is only consulted when both year and month equal today's.
            String expiryYear = paymentInstruction.getExtendedData().
                getString("expire_year");
            String expiryMonth = paymentInstruction.getExtendedData().
                getString("expire_month");
            String expiryDay = paymentInstruction.getExtendedData().
                getString("expire_day");
            // Calendar months are zero-based, so the +1 puts currentMonth in the same 1 to 12
            // range as expire_month.
            Calendar current = Calendar.getInstance();
            int currentYear = current.get(Calendar.YEAR);
            int currentMonth = current.get(Calendar.MONTH) + 1;
            int currentDay = current.get(Calendar.DAY_OF_MONTH);
            // Starting as valid means a missing or blank year or month skips the date check
            // entirely and passes.
            boolean validExpiryDate = true;
            try {
                // The comparison goes year, then month, then day. An earlier year fails, and a
                // later year passes without looking at the month; the month is handled the same
                // way within the current year.
                if ((expiryYear != null) &&
                    (expiryYear.trim().length() != 0) &&
                    (expiryMonth != null) &&
                    (expiryMonth.trim().length() != 0)) {
                    if (currentYear == Integer.parseInt(expiryYear)) {
                        // Same year and month as today: the card fails only when today's day
                        // number is past expire_day. With expire_day 19, day 19 passes and day 20
                        // fails; a blank expire_day lets the whole current month pass.
                        if (currentMonth == Integer.parseInt(expiryMonth)) {
                            if ((expiryDay != null) &&
                                (expiryDay.trim().length() != 0) &&
                                (currentDay > Integer.parseInt(expiryDay)))
                                validExpiryDate = false;
                        } else {
                            // Current year, different month: an expire_month below today's fails,
                            // e.g. current month 6 against expire_month 5, while a later month
                            // passes.
                            if (currentMonth > Integer.parseInt(expiryMonth))
                                validExpiryDate = false;
                        }
                    } else {
                        // Different year: only a past year fails; a future year passes whatever
                        // the month and day hold.
                        if (currentYear > Integer.parseInt(expiryYear))
                            validExpiryDate = false;
                    }
                }
            }
            catch (NumberFormatException e) {
                // A non-numeric part, such as an expire_month of May, is treated as expired rather
                // than let through.
                validExpiryDate = false;
            }

            // if the expiry date is invalid, throw an InvalidPaymentInstructionException
            if (!validExpiryDate) {
                // The raw year, month and day strings go on the exception as properties, so
                // whoever handles it can see the rejected values.
                InvalidPaymentInstructionException pe =
                    new InvalidPaymentInstructionException();
                pe.setClassSource(CLASS_NAME);
                pe.setMethodSource(METHOD_NAME);
                pe.addProperty("plugin context", pluginContext);
                pe.addProperty("payment instruction", paymentInstruction);
                pe.setMessageKey("PLUGIN_PARAM_INVALID");
                Object[] params = {"expire_year, expire_month, expire_day"};
                pe.setFormatArguments(params);
                pe.addProperty("expire_year", expiryYear);
                pe.addProperty("expire_month", expiryMonth);
                pe.addProperty("expire_day", expiryDay);
                ECTrace.trace(71L,
                              CLASS_NAME, METHOD_NAME,
                              "Expiry date is invalid");
                throw pe;
            }

            // check the pluginContext
            checkPluginContextParameter(pluginContext, paymentInstruction);
        } finally {
            // Runs on both the normal and the exception path, so entry and exit traces stay
            // paired.
            ECTrace.exit(71L,
                         CLASS_NAME, METHOD_NAME);
        }
    }

    /**
     * Sets the credit transaction to pending and returns it.
     */
    public FinancialTransaction credit(PluginContext pluginContext,
                                       FinancialTransaction creditTransaction,
                                       boolean retry)
                                       throws PluginException {
        final String METHOD_NAME =
            "credit(PluginContext,FinancialTransaction,boolean)";
        ECTrace.entry(71L,
                      CLASS_NAME, METHOD_NAME);

        // No host is contacted; only the state changes. When settleBatch later finds this
        // transaction in a batch, the attached credit puts its amount in the refund total, and a
        // transaction type of 3 gives it action code RF.
        creditTransaction.setState((short) 1);
        ECTrace.exit(71L,
                     CLASS_NAME, METHOD_NAME);
        return creditTransaction;
    }

    /**
     * This method will be invoked when a reverse approval financial
     * transaction occurs.
     * @param financialTransaction Financial transaction containing information
     *                             for reverse approval
     * @param pluginContext object wrapper containing requesting bookstore object,
     *        user object, user locale, and the <code>PluginConfiguration</code> object
     *        for this plugin from the Configuration Manager
     *
     * @return the reverse approval transaction
     *
     * @exception <code>PluginException</code> if there are any errors
     */    
    public FinancialTransaction reverseApproval(PluginContext pluginContext,
                                                FinancialTransaction financialTransaction,
                                                boolean retry)
                                                throws PluginException {
        // Decides locally or through the host how much of an approval to release, then returns the
        // same transaction object with its state set.
        final String METHOD_NAME =
            "reverseApproval( PluginContext, FinancialTransaction, boolean)";
        ECTrace.entry(71L,
                      CLASS_NAME, METHOD_NAME);
        
        try {
            // check common params
            PaymentInstruction pi = null;
            // Configuration is checked against the payment's instruction first, so a missing
            // DIVISION_ entry for its currency, or a missing host key, fails before any amount is
            // compared.
            pi = financialTransaction.getPayment().getPaymentInstruction();
            checkPluginContextParameter(pluginContext, pi);
    
            Payment payment = financialTransaction.getPayment();
            // The original approve transaction supplies the tracking id and reference number in
            // the local branches, and its processed amount decides between the full and the
            // cumulative reversal below.
            FinancialTransaction approveTransaction = payment.getApproveTransaction();
            if (ECTrace.traceEnabled(71L))
                ECTrace.trace(71L,
                        CLASS_NAME, METHOD_NAME, "payment.getApprovedAmount():" 
                        + payment.getApprovedAmount() + ";" 
                        + "financialTransaction.getRequestedAmount()" 
                        + financialTransaction.getRequestedAmount());
            // Four cases follow. Equal approved and requested amounts mean the whole remaining
            // approval goes back through the host. A larger approval means a partial release
            // answered locally. Zero approving and approved amounts mean nothing is left. Anything
            // else fails with state 3. When approved equals requested but neither inner amount
            // test matches, the transaction comes back without its state being set.
            if(payment.getApprovedAmount().compareTo(
                                financialTransaction.getRequestedAmount())==0){
                
                // No earlier reversal applies: the approval processed exactly the requested
                // amount, so the reverse request carries the requested amount set by
                // buildPaymentechAuthTransaction.
                if(approveTransaction.getProcessedAmount().compareTo( 
                      financialTransaction.getRequestedAmount() )==0){
                    // The cast holds only for transaction type 4, which makes
                    // buildPaymentechAuthTransaction return a PaymentechAuthReverseTransaction.
                    // Any other type yields a PaymentechAuthTransaction, and the cast throws
                    // ClassCastException.
                    PaymentechAuthReverseTransaction authReverseTranx = (PaymentechAuthReverseTransaction)buildPaymentechAuthTransaction(pluginContext, financialTransaction);

            // build the PaymentechTCPParms
            PaymentechTCPParms tcpParms =
                buildPaymentechTCPParms(pluginContext.
                getConfiguration());

                    // init the Paymentech LLP
                    PaymentechLLP paymentechLLP = PaymentechLLP.initialize(tcpParms);
                    // LLP initialisation must come before authorize. JNDI or internal failures
                    // come out of initializePaymentechLLP as ConfigurationException, which the
                    // PluginException handler below tags with this transaction.
                    initializePaymentechLLP(paymentechLLP);
                    PaymentechAuthReverseRequest authRequest = new PaymentechAuthReverseRequest(authReverseTranx);
    
                    String paymentId = financialTransaction.getPayment().getId();
                    // The payment id is passed as the tracking id. processAuthResponse sets the
                    // final state, or sets state 3 and throws FinancialException on an unaccepted
                    // reason code.
                    PaymentechAuthResponse authRespone = paymentechLLP.authorize(authRequest);
                    processAuthResponse(financialTransaction, authRespone, paymentId, pluginContext);
                }
                else if(approveTransaction.getProcessedAmount().
                compareTo(getTotalReversedAmount(payment).add( 
                            financialTransaction.getRequestedAmount()))==0){
                    // Earlier partial reversals were answered locally without the host, so the
                    // amount sent now is their processed total plus this request. With the
                    // approval processed at 100.00, earlier reversals of 40.00 and a request of
                    // 60.00, 100.00 equals 40.00 + 60.00 and this branch runs.
                    if (ECTrace.traceEnabled(71L))
                        ECTrace.trace(71L,
                            CLASS_NAME, METHOD_NAME, "There are prior partial reverse approval transactions and the total amount is the same as the original approval transaction's processed amount");
                    PaymentechAuthReverseTransaction authReverseTranx =(PaymentechAuthReverseTransaction)buildPaymentechAuthTransaction(pluginContext, financialTransaction);

                    // build the PaymentechTCPParms
                    PaymentechTCPParms tcpParms =
                        buildPaymentechTCPParms(pluginContext.
                        getConfiguration());
        
                    // init the Paymentech LLP
                    PaymentechLLP paymentechLLP = PaymentechLLP.initialize(tcpParms);
                    initializePaymentechLLP(paymentechLLP);

                 // Recomputes the same sum the branch test used, so the amount sent is exactly the
                 // figure that matched the approval's processed amount.
                 BigDecimal totalAmount= getTotalReversedAmount( 
                                payment).add(
                                financialTransaction.getRequestedAmount());
                 
                 // Moving the point two places gives minor units: 100.00 becomes 10000, sent as
                 // the string 10000. No setScale rounding happens first here, so digits past the
                 // second decimal are dropped by toBigInteger; 10.005 gives 1000.
                 Long authReverseAmount=new Long(totalAmount.
                                    movePointRight (2).toBigInteger().longValue());
                  // Replaces the amount the builder took from the requested amount, so the host
                  // receives the cumulative figure rather than only this request.
                  authReverseTranx.setTrxAmount(authReverseAmount.toString());  
                    PaymentechAuthReverseRequest authRequest = new PaymentechAuthReverseRequest(authReverseTranx);

                    String paymentId = financialTransaction.getPayment().getId();
                    PaymentechAuthResponse authResponse = paymentechLLP.authorize(authRequest);

                    // Same handling as the full reversal: processAuthResponse sets state 2 or
                    // throws FinancialException with state 3 already set.
                    processAuthResponse(financialTransaction, authResponse, paymentId, pluginContext);
                }
            }
            else if(payment.getApprovedAmount().compareTo
              (financialTransaction.getRequestedAmount())>0)
            {
                if (ECTrace.traceEnabled(71L))
                    ECTrace.trace(71L,
                            CLASS_NAME, METHOD_NAME, "Just return success for partial reverse approval.");
                // Partial release, e.g. approved 100.00 with a request of 40.00: no host call is
                // made, state 2 and zero response and reason codes are set, and the approval's ids
                // are copied over.
                financialTransaction.setState((short) 2);
                financialTransaction.setTrackingId(approveTransaction.getTrackingId());
                financialTransaction.setReferenceNumber(approveTransaction.getReferenceNumber());
                financialTransaction.setResponseCode("0");
                financialTransaction.setReasonCode("0");
            }
            else if((payment.getApprovingAmount().compareTo(Constants.ZERO_AMOUNT)==0)
                    && payment.getApprovedAmount().compareTo(Constants.ZERO_AMOUNT) == 0) {
                // Nothing approved or pending: state 2 with the approval's ids, but no response or
                // reason code is set.
                financialTransaction.setState((short) 2);
                financialTransaction.setTrackingId(approveTransaction.getTrackingId());
                financialTransaction.setReferenceNumber(approveTransaction.getReferenceNumber());
            }
            else {
                // The request exceeds a nonzero approval. State 3 is set and no exception is
                // thrown, so the caller learns of the failure only from the state.
                financialTransaction.setState((short) 3);
                financialTransaction.setTrackingId(approveTransaction.getTrackingId());
                financialTransaction.setReferenceNumber(approveTransaction.getReferenceNumber());
            }
        } catch (UnknownHostException unknownException) {
            // UnknownHostException is thrown while the TCP parameters are built; the error reports
            // the online host and port from configuration, not the batch ones.
            CommunicationException exception = new CommunicationException();
            String onlineHostName =
                (String)pluginContext.getConfiguration().getProperties().get("onlineHost");
            String onlinePort =
                (String)pluginContext.getConfiguration().getProperties().get("onlinePort");
            String[] params = { onlineHostName, onlinePort };
            exception.setClassSource(CLASS_NAME);
            exception.setMethodSource(METHOD_NAME);
            exception.setPreviousException(unknownException);
            exception.setMessageKey("PLUGIN_UNKNOWN_HOST");
            exception.setFormatArguments(params);
            exception.addProperty("onlineHost", onlineHostName);
            exception.addProperty("onlinePort", onlinePort);
            exception.addProperty("plugin context", pluginContext);
            throw exception;
        } catch (PaymentechNetworkingException ne) {
            // The LLP's reason text is the only format argument. Unlike settleBatch and getBatch,
            // no retry counter is kept for this call.
            String[] params = { ne.getReason() };

            CommunicationException exception = new CommunicationException();
            exception.setClassSource(CLASS_NAME);
            exception.setMethodSource(METHOD_NAME);
            exception.setPreviousException(ne);
            exception.setFormatArguments(params);
            exception.setMessageKey("PLUGIN_COMMUNICATION_FAILED");
            throw exception;
        } catch (PaymentechFormatException fe) {
            // Names the field that failed formatting, so the invalid-parameter message points at
            // it.
            String[] params = { fe.getFieldName() };

            InvalidDataException e = new InvalidDataException();
            e.setClassSource(CLASS_NAME);
            e.setMethodSource(METHOD_NAME);
            e.setMessageKey("PLUGIN_PARAM_INVALID");
            e.setFormatArguments(params);
            throw e;
        } catch (PluginException pe) {
            // PluginExceptions raised in the try body, such as FinancialException from
            // processAuthResponse or the configuration checks, get this transaction attached. The
            // exceptions built in the sibling catch blocks above are thrown past this handler and
            // do not get it.
            pe.setFinancialTransaction(financialTransaction);
            throw pe;
        } finally {
            ECTrace.exit(71L,
                CLASS_NAME, METHOD_NAME);
        }
        // Reached only when no exception escaped; the transaction carries whatever state the
        // chosen branch set, or none.
        return financialTransaction; 
    }

    /**
     * Get total amount of the old reverse approvals
     * in order to determine if this full reverse approval can be
     * performed.
     */
    private BigDecimal getTotalReversedAmount(Payment payment){
        // Starting at zero means a payment with a null or empty reversal list yields 0, and the
        // cumulative test in reverseApproval reduces to processed equals requested.
        BigDecimal totalReversedAmount = new BigDecimal(0);
        ArrayList trans = payment.getReverseApprovalTransactions();

        if(trans != null && trans.size()>0)
        {
            for(int i=0;i<trans.size();i++)
            {
                FinancialTransaction tran=(FinancialTransaction)trans.get(i);
                // Sums processed, not requested, amounts: reversals processed at 30.00 and 10.00
                // give 40.00.
                totalReversedAmount=totalReversedAmount.add
                                  (tran.getProcessedAmount());
            }
            return totalReversedAmount;
        }
        else
            return totalReversedAmount;
    }

    /**
     * This method will be invoked when a reverse credit financial
     * transaction occurs. FunctionNotSupportedException will be thrown.
     * @param financialTransaction Financial transaction containing information
     *                             for reverse credit
     * @param pluginContext plugin context
     *
     * @return FinancialTransaction is not reached
     *
     * @exception <code>PluginException</code> if there are any errors
     */    
    public FinancialTransaction reverseCredit(PluginContext pluginContext,
                                              FinancialTransaction financialTransaction,
                                              boolean retry)
                                              throws PluginException {
        // Method name used as the source of the exception below.
        final String METHOD_NAME =
            "reverseCredit(PluginContext, FinancialTransaction, boolean)";
        // The instruction comes from the transaction's credit, so a transaction without a credit
        // fails with NullPointerException instead of the intended exception.
        throw createFunctionNotSupportedException(pluginContext,
                financialTransaction.getCredit().getPaymentInstruction(), METHOD_NAME);
    }

    /**
     * This method will be invoked when a reverse deposit financial
     * transaction occurs.
     * FunctionNotSupportedException will be thrown.
     * @param financialTransaction Financial transaction containing information
     *                             for reverse deposit
     * @param pluginContext plugin context
     *
     * @return FinancialTransaction is not reached
     *
     * @exception <code>PluginException</code> if there are any errors
     */    
    public FinancialTransaction reverseDeposit(PluginContext pluginContext,
                                               FinancialTransaction financialTransaction,
                                               boolean retry)
                                               throws PluginException {
        final String METHOD_NAME =
            "reverseDeposit(PluginContext, FinancialTransaction, boolean)";
        // Unlike reverseCredit, the instruction is read from the payment.
        throw createFunctionNotSupportedException(pluginContext,
                financialTransaction.getPayment().getPaymentInstruction(), METHOD_NAME);
    }

    /**
     * Validation of the payment instruction is not supported;
     * FunctionNotSupportedException will be thrown.
     * 
     * @param pluginContext object wrapper containing requesting SnC object,
     *        user object, user locale, and <code>PluginConfiguration</code> object
     *        for this plugin from the Configuration Manager
     * @param paymentInstruction Payment instruction
     *
     * @exception <code>PluginException</code> if there are any errors
     */        
    public void validatePaymentInstruction(PluginContext pluginContext, 
                                           PaymentInstruction paymentInstruction)
                                           throws PluginException {
        final String METHOD_NAME = "validatePaymentInstruction(PluginContext,PaymentInstruction)";
        // Rejected outright; expiry and configuration checks are done by checkPaymentInstruction
        // instead.
        throw createFunctionNotSupportedException(pluginContext, paymentInstruction, METHOD_NAME);
    }

    /**
     * Performs an approval on the given FinancialTransaction

     * @param approveTransaction the financial transaction
     * @param pluginContext object wrapper containing requesting bookstore object,
     *        user object, user locale, and the <code>PluginConfiguration</code> object
     *        for this plugin from the Configuration Manager
     * @exception <code>PluginException</code> if there are any errors
     */
    public FinancialTransaction approve(PluginContext pluginContext,
                                        FinancialTransaction approveTransaction,
                                        boolean retry)
                                        throws PluginException {
        // The entry trace with the transaction id is written only when tracing is on, while the
        // exit trace in finally always runs.
        String methodName = "approve(pluginContext,approveTransaction)";
        if (ECTrace.traceEnabled(71L))
            ECTrace.entry(71L,
                CLASS_NAME, methodName,
	            new String[] { 
                "Transaction ID:" + approveTransaction.getId() });

        try {
            // check common params
            PaymentInstruction pi = null;
            // The credit's instruction is checked when a credit is attached, otherwise the
            // payment's. The request itself is always built from the payment's instruction in
            // buildPaymentechAuthTransaction.
            if (approveTransaction.getCredit() == null)
                pi = approveTransaction.getPayment().getPaymentInstruction();
            else
                pi = approveTransaction.getCredit().getPaymentInstruction();
            // Throws before any request is built when a required key, or the DIVISION_ entry for
            // the instruction's currency, is absent.
            checkPluginContextParameter(pluginContext, pi);

                    // The cast expects a transaction type other than 4; type 4 produces a reverse
                    // transaction, and this cast would throw ClassCastException.
                    PaymentechAuthTransaction authTranx =
                    (PaymentechAuthTransaction)buildPaymentechAuthTransaction(pluginContext, approveTransaction);

            // build the PaymentechTCPParms
            PaymentechTCPParms tcpParms =
                buildPaymentechTCPParms(pluginContext.
                getConfiguration());

            // init the Paymentech LLP
            PaymentechLLP paymentechLLP = PaymentechLLP.initialize(tcpParms);
            // Must run before authorize. Its JNDI and internal failures arrive as
            // ConfigurationException and leave the method unchanged, since no PluginException
            // handler sits here.
            initializePaymentechLLP(paymentechLLP);
            // Wraps the built transaction in the request type that PaymentechLLP.authorize
            // accepts.
            PaymentechAuthRequest authRequest = new PaymentechAuthRequest(authTranx);

            // The payment id is handed to processAuthResponse as the tracking id to set on
            // success.
            String paymentId = approveTransaction.getPayment().getId();
            PaymentechAuthResponse authRespone = paymentechLLP.authorize(authRequest);
            // processAuthResponse stores the reply date, AVS and CVC results on this transaction,
            // which settlement reads back later. A rejection arrives as FinancialException with
            // state 3 already set, and it propagates unchanged.
            processAuthResponse(approveTransaction, authRespone, paymentId, pluginContext);

        } catch (UnknownHostException unknownException) {
            // Reports the online host and port, taken again from configuration, as the unreachable
            // endpoint.
            CommunicationException exception = new CommunicationException();
            String onlineHostName =
                (String)pluginContext.getConfiguration().getProperties().get("onlineHost");
            String onlinePort =
                (String)pluginContext.getConfiguration().getProperties().get("onlinePort");
            String[] params = { onlineHostName, onlinePort };
            exception.setClassSource(CLASS_NAME);
            exception.setMethodSource(methodName);
            exception.setPreviousException(unknownException);
            exception.setMessageKey("PLUGIN_UNKNOWN_HOST");
            exception.setFormatArguments(params);
            exception.addProperty("onlineHost", onlineHostName);
            exception.addProperty("onlinePort", onlinePort);
            exception.addProperty("plugin context", pluginContext);
            throw exception;
        } catch (PaymentechNetworkingException ne) {
            // The LLP's reason text becomes the message argument; there is no retry for online
            // authorization.
            String[] params = { ne.getReason() };

            CommunicationException exception = new CommunicationException();
            exception.setClassSource(CLASS_NAME);
            exception.setMethodSource(methodName);
            exception.setPreviousException(ne);
            exception.setFormatArguments(params);
            exception.setMessageKey("PLUGIN_COMMUNICATION_FAILED");
            throw exception;
        } catch (PaymentechFormatException fe) {
            // The invalid field's name goes into the message arguments.
            String[] params = { fe.getFieldName() };

            InvalidDataException e = new InvalidDataException();
            e.setClassSource(CLASS_NAME);
            e.setMethodSource(methodName);
            e.setMessageKey("PLUGIN_PARAM_INVALID");
            e.setFormatArguments(params);
            throw e;
        } finally {
            ECTrace.exit(71L,
                CLASS_NAME, methodName);
        }
        // Reached only after a successful authorization; the transaction is in state 2 with its
        // response fields filled in.
        return approveTransaction;    
    }

    /**
     * Sets the deposit transaction to pending; the deposit itself is
     * sent with the batch settlement.

     * @param depositTransaction the financial transaction
     * @param pluginContext object wrapper containing requesting bookstore object,
     *        user object, user locale, and the <code>PluginConfiguration</code> object
     *        for this plugin from the Configuration Manager
     * @exception <code>PluginException</code> if there are any errors
     */
    public FinancialTransaction deposit(PluginContext pluginContext,
                                         FinancialTransaction depositTransaction,
                                         boolean retry)
                                         throws PluginException {
        // Name recorded in the entry and exit traces.
        final String METHOD_NAME = "deposit";
        ECTrace.entry(71L,
                      CLASS_NAME, METHOD_NAME); 

        // Only the state changes. settleBatch sends the deposit later with action DP unless the
        // transaction type is 3, along with the approve transaction's reply date, reason code,
        // reference number and AVS result.
        depositTransaction.setState((short) 1);
        ECTrace.exit(71L,
                     CLASS_NAME, METHOD_NAME);

        return depositTransaction;    
    }

    /**
     * This is used to initiate the settlement of transactions in
     * batch.

     * @param batch the batch
     * @param pluginContext object wrapper containing requesting bookstore object,
     *        user object, user locale, and the <code>PluginConfiguration</code> object
     *        for this plugin from the Configuration Manager
     * @param forceClose if true, the batch is closed without settlement
     * @exception <code>PluginException</code> if there are any errors
     */
    public Batch settleBatch(PluginContext pluginContext,
                             Batch batch,
                             boolean forceClose)
                             throws PluginException {
        // Name recorded in traces and exceptions raised by this method.
        final String METHOD_NAME = "settleBatch";
        ECTrace.entry(71L,
                      CLASS_NAME, METHOD_NAME);
        // Traces the forceClose flag before the early return below, so forced closes can be seen
        // in the trace.
        if (ECTrace.traceEnabled(71L))
            ECTrace.trace(71L, CLASS_NAME, METHOD_NAME, "forceClose:" + forceClose);
        
        // The batch's list must be an ArrayList, since it is cast here; its size fixes the length
        // of the request array.
        ArrayList settleTransactions = (ArrayList)batch.getTransactions();

        // if force close is true, just set the batch state to closed
        if (forceClose) {
            // A forced close skips validation and the host and just sets state 3, the same state a
            // fully successful reply sets in processRFRResponse.
            batch.setState((short) 3);
            return batch;
        }
        // Only a batch in state 0 can be submitted. A sent batch is in state 1, so a second call
        // on the same batch is refused with batchState as the invalid parameter.
        if (batch.getState() != 0) {
            String[] params = { "batchState" };
            InvalidDataException e = new InvalidDataException();
            e.setClassSource(CLASS_NAME);
            e.setMethodSource(METHOD_NAME);
            e.setMessageKey("PLUGIN_PARAM_INVALID");
            e.setFormatArguments(params);
            throw e;
        }

        PaymentechBatchTransaction paymentechBatchTransactions[] =
        new PaymentechBatchTransaction[settleTransactions.size()];
        Credit credit = null;
        Payment payment = null;
        // The totals are in minor units, parsed from each built transaction's amount string.
        long batchTotalAmount = 0;
        long batchTotalDepositAmount = 0;
        long batchTotalRefundAmount = 0;
        ExtendedData extData = null;
        Integer attemptInt = null;
        int maxAttempts = 0;
        String maxAttemptsStr = null;
        try {
            // Transactions keep their list order in the request array, so index i in both refers
            // to the same transaction.
            for (int i = 0; i < settleTransactions.size(); i++) {
                FinancialTransaction settleTransaction =
                    (FinancialTransaction)settleTransactions.get(i);

                // Building can throw PluginException, such as ConfigurationException when the card
                // brand helper class cannot be loaded. No handler here catches it, so it leaves
                // the method with the batch still in state 0.
                PaymentechBatchTransaction batchTran =
                    buildPaymentechBatchTransaction(pluginContext,
                                                    settleTransaction);
                paymentechBatchTransactions[i] = batchTran;
                credit = settleTransaction.getCredit();
                payment = settleTransaction.getPayment();
                // Deposits of 1000 and a refund of 250 give a deposit total of 1000, a refund
                // total of 250 and a batch total of 1250: a gross sum, not a net one.
                long tempValue = (new Long(batchTran.getTrxAmount())).longValue();
                // A transaction with a credit counts as a refund even if it also has a payment.
                // One with neither still adds to the batch total only.
                if (credit != null)
                    batchTotalRefundAmount = batchTotalRefundAmount + tempValue;
                else if (payment != null)
                    batchTotalDepositAmount = batchTotalDepositAmount + tempValue;
                batchTotalAmount = batchTotalAmount + tempValue;
            }

            // get the merchant login information
            HashMap merchantProperties =
                pluginContext.getConfiguration().getProperties();
            // Login fields default to empty strings when absent; nothing here rejects an empty
            // value, and these keys are not checked by checkPluginContextParameter on this path.
            String thePresentersID = getValidValue(merchantProperties,
                                                   "PRESENTERS_ID",
                                                   "");
            String thePIDPassword = getValidValue(merchantProperties,
                                                  "PID_PASSWORD",
                                                  "");
            String theSubmittersID = getValidValue(merchantProperties,
                                                   "SUBMITTERS_ID",
                                                   "");
            String theSIDPassword = getValidValue(merchantProperties,
                                                  "SID_PASSWORD",
                                                  "");
            String theSubmissionNumber = getValidValue(merchantProperties,
                                                       "SUBMISSION_NUMBER",
                                                       "");
            //maximum attempts
            maxAttemptsStr = 
                getValidValue(merchantProperties,
                              "maxAttempts", 
                              "0");
            // maxAttempts defaults to 0, which turns retry off, so the first networking failure
            // throws. It is parsed before any host contact, so a non-numeric value stops
            // submission through the NumberFormatException handler below.
            maxAttempts = Integer.parseInt(maxAttemptsStr);

            // create the batch request
            PaymentechBatchRequest batchRequest =
                new PaymentechBatchRequest(getCurrentDate(),
                                           batchTotalAmount, batchTotalDepositAmount,
                                           batchTotalRefundAmount,
                                           paymentechBatchTransactions,
                                           thePresentersID, thePIDPassword,
                                           theSubmittersID, theSIDPassword,
                                           theSubmissionNumber);

            // build the PaymentechTCPParms
            PaymentechTCPParms tcpParms =
                buildPaymentechTCPParms(pluginContext.
                getConfiguration());

            // init the Paymentech LLP
            PaymentechLLP paymentechLLP = PaymentechLLP.initialize(tcpParms);
            // The LLP must be initialised before settleBatch is issued on it; failures arrive as
            // ConfigurationException and are not caught here.
            initializePaymentechLLP(paymentechLLP);

            // issue the batch request, ignore the response
            paymentechLLP.settleBatch(batchRequest);

            // The reply to settleBatch is not inspected. State 1 marks the batch as sent, and it
            // is the only state getBatch will query.
            batch.setState((short) 1);
            return batch;

        } catch (UnknownHostException unknownException) {
            CommunicationException exception = new CommunicationException();
            // Unlike approve, this reports the batch host and port from configuration.
            String batchHostName =
                (String)pluginContext.getConfiguration().getProperties().get("batchHost");
            String batchPort =
                (String)pluginContext.getConfiguration().getProperties().get("batchPort");
            String[] params = { batchHostName, batchPort };
            exception.setClassSource(CLASS_NAME);
            exception.setMethodSource(METHOD_NAME);
            exception.setPreviousException(unknownException);
            exception.setMessageKey("PLUGIN_UNKNOWN_HOST");
            exception.setFormatArguments(params);
            exception.addProperty("batchHost", batchHostName);
            exception.addProperty("batchPort", batchPort);
            exception.addProperty("plugin context", pluginContext);
            throw exception;
        } catch (PaymentechNetworkingException ne) {
            // Retry bookkeeping is kept on the batch's extended data under attmptTimesBatch,
            // created when first needed so the count travels with the Batch object.
            extData = batch.getExtendedData();
            if(extData == null)
            {
                extData = new ExtendedData();
                batch.setExtendedData(extData);
            }
            attemptInt = extData.getInteger("attmptTimesBatch");
            if (ECTrace.traceEnabled(71L))
                ECTrace.trace(71L, CLASS_NAME, METHOD_NAME, 
                "PaymentechNetworkingException detected, retry logic, maxAttempts:" 
                + maxAttempts + ";attemptInt:" + attemptInt);
            // With maxAttempts 3, the first failure stores 1 and compares 1. The second stores 2
            // but compares the old value 1, the third stores 3 and compares 2, and the fourth
            // compares 3 and throws. With 2, the third failure throws; with 1, the first does.
            if (attemptInt == null)
            {
                attemptInt = new Integer(1);
                extData.setInteger("attmptTimesBatch", attemptInt, false); 
            } else {
                int attempt = attemptInt.intValue()+1;
                extData.setInteger("attmptTimesBatch", new Integer(attempt), false); 
            }
            
            // Returning under the limit leaves the batch in state 0, so a later call can resubmit
            // it. A maxAttempts of 0 always falls through to the exception.
            if ( (maxAttempts != 0) && (attemptInt.intValue() < maxAttempts) )
                return batch;
            
            String[] params = { ne.getReason() };

            CommunicationException exception = new CommunicationException();
            exception.setClassSource(CLASS_NAME);
            exception.setMethodSource(METHOD_NAME);
            exception.setPreviousException(ne);
            exception.setFormatArguments(params);
            exception.setMessageKey("PLUGIN_COMMUNICATION_FAILED");
            throw exception;
        } catch (PaymentechFormatException fe) {
            // The field that failed formatting becomes the message argument.
            String[] params = { fe.getFieldName() };

            InvalidDataException e = new InvalidDataException();
            e.setClassSource(CLASS_NAME);
            e.setMethodSource(METHOD_NAME);
            e.setMessageKey("PLUGIN_PARAM_INVALID");
            e.setFormatArguments(params);
            throw e;
        } catch (NumberFormatException ne) {
            //the value of maxAttempts in plugin config is invalid
            String[] params = {maxAttemptsStr}; 

            // Any NumberFormatException in the try lands here, including one from a transaction
            // amount or from a port parsed in buildPaymentechTCPParms. If it happens before
            // maxAttempts is read, the format argument is a null maxAttemptsStr.
            InvalidDataException e = new InvalidDataException();
            e.setPreviousException(ne);
            e.setClassSource(CLASS_NAME);
            e.setMethodSource(METHOD_NAME);
            e.setMessageKey("PLUGIN_PARAM_INVALID");
            e.setFormatArguments(params);
            throw e;
        } finally {
            ECTrace.exit(71L,
                CLASS_NAME, METHOD_NAME);
        }

    }

    /**
     * Request the server to repond with the status of the 
     * given Batch
     * <P>

     * @param batch the batch
     * @param pluginContext object wrapper containing requesting bookstore object,
     *        user object, user locale, and the <code>PluginConfiguration</code> object
     *        for this plugin from the Configuration Manager
     * @exception <code>PluginException</code> if there are any errors
     */
    public Batch getBatch(PluginContext pluginContext,
                          Batch batch)
                          throws PluginException {
        // Name recorded in traces and exceptions raised by this method.
        final String METHOD_NAME = "getBatch";
        ECTrace.entry(71L,
                      CLASS_NAME, METHOD_NAME);

        ExtendedData extData = null;
        Integer attemptInt = null;
        int maxAttempts = 0;
        
        try {
            if (ECTrace.traceEnabled(71L))
                ECTrace.trace(71L, CLASS_NAME, METHOD_NAME, "batch.getState():"+batch.getState());
            // Only a batch that settleBatch marked as sent (state 1) is queried. Any other state
            // returns at once, with the exit trace still written by finally.
            if (batch.getState() != 1)
                return batch;

            // get the merchant login information
            HashMap merchantProperties =
                pluginContext.getConfiguration().getProperties();
            String thePresentersID = getValidValue(merchantProperties,
                                                   "PRESENTERS_ID",
                                                   "");
            String thePIDPassword = getValidValue(merchantProperties,
                                                  "PID_PASSWORD",
                                                  "");
            String theSubmittersID = getValidValue(merchantProperties,
                                                   "SUBMITTERS_ID",
                                                   "");
            String theSIDPassword = getValidValue(merchantProperties,
                                                  "SID_PASSWORD",
                                                  "");
            // Parsed before the host is contacted and passed on to processRFRResponse, which
            // applies the same limit to replies without transaction data. This method has no
            // NumberFormatException handler, so a non-numeric value propagates as is.
            String maxAttemptsStr = 
                getValidValue(merchantProperties,
                              "maxAttempts",
                              "0");
            maxAttempts = Integer.parseInt(maxAttemptsStr);

            // create the RFR request
            PaymentechRFRRequest paymentechRFRRequest =
                new PaymentechRFRRequest(getCurrentDate(),
                                         thePresentersID,
                                         thePIDPassword,
                                         theSubmittersID,
                                         theSIDPassword);

            // build the PaymentechTCPParms
            PaymentechTCPParms tcpParms =
                buildPaymentechTCPParms(pluginContext.
                getConfiguration());

            // init the Paymentech LLP
            PaymentechLLP paymentechLLP = PaymentechLLP.initialize(tcpParms);
            // Must precede issueRFR; initialisation failures come out as ConfigurationException.
            initializePaymentechLLP(paymentechLLP);

            // issue the RFR request, process the response
            processRFRResponse(batch, paymentechLLP.issueRFR(paymentechRFRRequest), maxAttempts, pluginContext);

        } catch (UnknownHostException unknownException) {
            CommunicationException exception = new CommunicationException();
            // Reports the batch endpoint from configuration, since this request goes to the batch
            // side.
            String batchHostName =
                (String)pluginContext.getConfiguration().getProperties().get("batchHost");
            String batchPort =
                (String)pluginContext.getConfiguration().getProperties().get("batchPort");
            String[] params = { batchHostName, batchPort };
            exception.setClassSource(CLASS_NAME);
            exception.setMethodSource(METHOD_NAME);
            exception.setPreviousException(unknownException);
            exception.setMessageKey("PLUGIN_UNKNOWN_HOST");
            exception.setFormatArguments(params);
            exception.addProperty("batchHost", batchHostName);
            exception.addProperty("batchPort", batchPort);
            exception.addProperty("plugin context", pluginContext);
            throw exception;
        } catch (PaymentechNetworkingException ne) {
            // Networking failures share the attmptTimesRFR counter with empty replies in
            // processRFRResponse, so both kinds count toward one limit.
            extData = batch.getExtendedData();
            if(extData == null)
            {
                extData = new ExtendedData();
                batch.setExtendedData(extData);
            }
            
            attemptInt =extData.getInteger("attmptTimesRFR");
            if (attemptInt == null)
            {
                attemptInt = new Integer(1);
                extData.setInteger("attmptTimesRFR", attemptInt, false);    
            } else {
                int attempt = attemptInt.intValue()+1;
                extData.setInteger("attmptTimesRFR", new Integer(attempt), false); 
            }
            
            // Same counting as in settleBatch. Under the limit the batch stays in state 1, so the
            // next getBatch polls again.
            if ( (maxAttempts != 0) && (attemptInt.intValue() < maxAttempts) )
                return batch;

            String[] params = { ne.getReason() };

            CommunicationException exception = new CommunicationException();
            exception.setClassSource(CLASS_NAME);
            exception.setMethodSource(METHOD_NAME);
            exception.setPreviousException(ne);
            exception.setFormatArguments(params);
            exception.setMessageKey("PLUGIN_COMMUNICATION_FAILED");
            throw exception;
        } catch (PaymentechFormatException fe) {
            String[] params = { fe.getFieldName() };

            InvalidDataException e = new InvalidDataException();
            e.setClassSource(CLASS_NAME);
            e.setMethodSource(METHOD_NAME);
            e.setMessageKey("PLUGIN_PARAM_INVALID");
            e.setFormatArguments(params);
            throw e;
        } finally {
            ECTrace.exit(71L,
                CLASS_NAME, METHOD_NAME);
        }

        // The batch returns with whatever states processRFRResponse set, or unchanged if a retry
        // was absorbed.
        return batch;
    }

    /**
     * process the RFR response, set the transaction status
     */
    private void processRFRResponse(Batch batch, PaymentechRFRResponse rfrResponse,
                                    int maxAttempts,PluginContext pluginContext)
        throws InvalidDataException, CommunicationException {
        // Name recorded in traces and in the exception thrown when retries run out.
        final String methodName = "processRFRResponse";
        ECTrace.entry(71L,
                      CLASS_NAME, methodName);
        try {
            ArrayList settleTransactions = (ArrayList)batch.getTransactions();
            FinancialTransaction transaction = null;
            boolean failureExists = false;
            // Reply data types 0 and -1 take the retry path below; any other type is matched
            // transaction by transaction.
            if(rfrResponse.getResponseDataType()!=0 && rfrResponse.getResponseDataType()!=-1 )
            {
                for (int i = 0; i < settleTransactions.size(); i++) {
                    transaction = (FinancialTransaction)settleTransactions.get(i);
                    String id = null;
    
                    // Transactions are keyed by payment id when a payment exists, otherwise by
                    // credit id. For payments this is the same id buildPaymentechBatchTransaction
                    // sent as the order number.
                    if (transaction.getPayment() != null) {
                        id = transaction.getPayment().getId();
                    } else if (transaction.getCredit() != null) {
                        id = transaction.getCredit().getId();
                    }
    
                    String responseCode = rfrResponse.getResponseReasonCode(id);
                    // A transaction absent from the reply marks the batch as failed but keeps its
                    // own state unchanged.
                    if (responseCode == null) {
                        failureExists = true;
                    } else if (isResponseReasonCodeSuccess(responseCode, pluginContext)) {
                        // Success here uses the same acceptable-code rule as authorization, and
                        // stores zero response and reason codes rather than the host's code.
                        transaction.setState((short) 2);
                        transaction.setResponseCode("0");
                        transaction.setReasonCode("0");
                    } else {
                        failureExists = true;
                        // Rejected transactions keep the host's reason code, with response code 1
                        // and state 3.
                        transaction.setState((short) 3);
                        transaction.setResponseCode("1");
                        transaction.setReasonCode(responseCode);
                    }
                }
                
                // One failed or unmatched transaction leaves the batch in state 2 with no close
                // time. Only a batch where every transaction succeeded reaches state 3 and gets a
                // close time; an empty transaction list counts as success.
                if (failureExists)
                    batch.setState((short) 2);
                else {
                    batch.setState((short) 3);
                    batch.setCloseTime(new Date());
                }    
            }
            else {
                // Creates the extended data when absent so the counter below can be stored on the
                // batch.
                ExtendedData extData = batch.getExtendedData();
                if(extData == null)
                {
                    extData = new ExtendedData();
                    batch.setExtendedData(extData);
                }
                
                Integer attemptInt = 
                    extData.getInteger("attmptTimesRFR");
                
                
                if (ECTrace.traceEnabled(71L))
                    ECTrace.trace(71L, CLASS_NAME, methodName, "attmptTimesRFR:" + attemptInt);
                
                // The counter starts at 1 and then increments, comparing the value read before the
                // increment, exactly as in getBatch.
                if (attemptInt == null)
                {
                    attemptInt = new Integer(1);
                    extData.setInteger("attmptTimesRFR", attemptInt, false);    
                } else {
                    int attempt = attemptInt.intValue()+1;
                    extData.setInteger("attmptTimesRFR", new Integer(attempt), false); 
                }
                
                // Under the limit the method returns quietly, leaving the batch and its
                // transactions untouched in state 1 for another poll.
                if ( (maxAttempts != 0) && (attemptInt.intValue() < maxAttempts) )
                    return;
    
                // The fixed text explains that the reply carried no transaction data, since no
                // networking reason exists here.
                String[] params = 
                  { "The response does not include transaction information!"};
    
                CommunicationException exception = new CommunicationException();
                exception.setClassSource(CLASS_NAME);
                exception.setMethodSource(methodName);
                exception.setFormatArguments(params);
                exception.setMessageKey("PLUGIN_COMMUNICATION_FAILED");
                
                throw exception;
            }
            
        } finally {
            ECTrace.exit(71L,
                CLASS_NAME, methodName);
        }
    }

    /**
     * process the Auth response, set the transaction status and create AVS and CVC data
     * if AVS result value is not null
     */
    private void processAuthResponse(FinancialTransaction approveTransaction,
                                     PaymentechAuthResponse authResponse,
                                     String trackingId, PluginContext pluginContext)
        throws InvalidDataException, FinancialException {
        // Trace name for this method.
        final String methodName = "processResonse";
        ECTrace.entry(71L,
                      CLASS_NAME, methodName);

        // Type 0 selects the AVS and CVC recording below; other types, such as reversals, skip it.
        short tranType = approveTransaction.getTransactionType();
        // The reply date is saved for every transaction type. buildPaymentechBatchTransaction and
        // the reverse branch of buildPaymentechAuthTransaction read it back from the payment's
        // approve transaction.
        approveTransaction.getExtendedData().
            setString("authResponseDate",
                      authResponse.getResponseDate(),
                      false);

        if (tranType==0) {
            // AVSResultCode is stored raw on the transaction; settlement sends this raw value, not
            // the mapped one.
            String avsCode = authResponse.getAVSResponseCode();
            approveTransaction.getExtendedData().
                setString("AVSResultCode", avsCode, false);

            String cvvResponse = authResponse.getSecurityValueResponse();
            approveTransaction.getExtendedData().
                setString("cc_cvc_response", cvvResponse,
                          false);
            if (ECTrace.traceEnabled(71L))
                ECTrace.trace(71L, CLASS_NAME, methodName, 
            "avsCode:" + avsCode + ";cvvResponse:" + cvvResponse + ";responseDate" + authResponse.getResponseDate());
            // A null AVS code leaves the payment's AVS code as it was; otherwise, for example, I1
            // maps to 0 through determineCommonAVSCode.
            if (avsCode != null) {
                // convert the result code to one of the common AVS codes
                short avsCodeShort = determineCommonAVSCode(avsCode);

                // set the Avs code into payment
                approveTransaction.getPayment().setAvsCode(avsCodeShort);
            }
        }

        if (ECTrace.traceEnabled(71L))
            ECTrace.trace(71L, CLASS_NAME, methodName, "Response Reason Code:" + authResponse.getResponseReasonCode());
        // A null reason code counts as a failure. Otherwise it must be in the configured
        // acceptable list, or equal 100 if no list is configured.
        if (authResponse.getResponseReasonCode() != null && isResponseReasonCodeSuccess( 
                                              authResponse.getResponseReasonCode(),
                                              pluginContext)) {
            // On success the host's reason code is kept, so settlement can send it back as the
            // authorization reason.
            approveTransaction.setState((short) 2);
            approveTransaction.setResponseCode("0");
            approveTransaction.setReasonCode(authResponse.getResponseReasonCode());
            // The tracking id and reference number are overwritten only with non-blank values, so
            // a blank authorization code keeps whatever reference was already set.
            if ((trackingId != null) && (trackingId.trim().length() != 0))
                approveTransaction.setTrackingId(trackingId);
            if ((authResponse.getAuthorizationCode() != null) &&
                (authResponse.getAuthorizationCode().trim().length() != 0))
                approveTransaction.setReferenceNumber(authResponse.getAuthorizationCode());
        } else {
            // State and codes are set before the throw, so the transaction records the rejection
            // even though the caller receives FinancialException.
            approveTransaction.setState((short) 3);
            approveTransaction.setResponseCode("1");
            approveTransaction.setReasonCode(authResponse.getResponseReasonCode());
            FinancialException exceptionToThrow = new FinancialException();
            String[] params = { authResponse.getResponseReasonCode() };
            exceptionToThrow.setClassSource(CLASS_NAME);
            exceptionToThrow.setMethodSource(methodName);
            exceptionToThrow.setMessageKey("PLUGIN_AUTHORIZATION_FAILED");
            exceptionToThrow.setFormatArguments(params);
            exceptionToThrow.addProperty("plugin context", pluginContext);
            throw exceptionToThrow;
        }
    }

    /**
     * This local method build a PaymentechTCPParms using the specified
     * <code>PluginConfiguration</code>.
     */
    private PaymentechTCPParms buildPaymentechTCPParms(PluginConfiguration pluginConf)
        throws InvalidDataException, UnknownHostException {
        // Name recorded in traces and in the exceptions thrown for bad SOCKS or DNS values.
        final String methodName = "buildPaymentechTCPParms";
        ECTrace.entry(71L,
                      CLASS_NAME, methodName);
        try {
            // Every value read below is expected to be a String; the casts throw
            // ClassCastException for anything else.
            HashMap configData = pluginConf.getProperties();

            // build the onlineHost
            String onlineHostName = (String)configData.get("onlineHost");
            // Port strings go through the Integer constructor. A missing key passes null and, like
            // a value of abc, throws NumberFormatException, which this method does not catch.
            int onlinePort =
                (new Integer((String)(configData.get("onlinePort")))).intValue();
            TcpipHost onlineHost = new TcpipHost(onlineHostName, onlinePort);
    
            // build the batchHost
            String batchHostName = (String)configData.get("batchHost");
            int batchPort =
                (new Integer((String)(configData.get("batchPort")))).intValue();
            TcpipHost batchHost = new TcpipHost(batchHostName, batchPort);
    
            // build the sockHost
            String sockHostName = (String)configData.get("sockHost");
            TcpipHost sockHost = null;
            // The SOCKS host is optional: without sockHost no proxy entry is built. Once a host is
            // given, an absent or non-numeric sockPort is reported as a null parameter.
            if (sockHostName != null) {
                try {
                    int sockPort =
                        (new Integer((String)(configData.get("sockPort")))).intValue();
                    sockHost = new TcpipHost(sockHostName, sockPort);
                } catch (NumberFormatException nfe) {
                    String[] params = { "SOCKS server port" };
                    InvalidDataException e = new InvalidDataException();
                    e.setClassSource(CLASS_NAME);
                    e.setMethodSource(methodName);
                    e.setMessageKey("PLUGIN_PARAM_NULL");
                    e.setFormatArguments(params);
                    throw e;
                }
            }
    
            // get the do DNS look up parameter
            // If it's not true or false, we think it's invalid.
            String strDoDNSLookup = (String)configData.get("doDNSLookup");
            boolean doDNSLookup = false;
            // doDNSLookup is matched without regard to case: TRUE turns it on, false leaves it
            // off, and yes is rejected. A missing key throws NullPointerException here; approve
            // and reverseApproval reject it earlier in checkPluginContextParameter.
            if (strDoDNSLookup.equalsIgnoreCase("true"))
                doDNSLookup = true;
            else if (!strDoDNSLookup.equalsIgnoreCase("false")) {
                String[] params = { "do DNS look up" };
                InvalidDataException e = new InvalidDataException();
                e.setClassSource(CLASS_NAME);
                e.setMethodSource(methodName);
                e.setMessageKey("PLUGIN_PARAM_INVALID");
                e.setFormatArguments(params);
                throw e;
            }
            // Parsed like the ports. checkPluginContextParameter only ensures these keys are
            // present, not that they hold numbers.
            int readRetries =
                (new Integer((String)(configData.get("readRetries")))).intValue();
            int readTimeout =
                (new Integer((String)(configData.get("readTimeout")))).intValue();
            if (ECTrace.traceEnabled(71L))
                ECTrace.trace(71L,
                    CLASS_NAME, methodName,
                    "onlineHost:" + onlineHost + ";batchHost:" + batchHost +
                    ";sockHost:" + sockHost + ";doDNSLookup:" + doDNSLookup +
                    ";readRetries:" + readRetries + ";readTimeout:" + readTimeout);
            // connectRetries and connectInterval are parsed the same way, and a missing or
            // non-numeric value throws NumberFormatException from the Integer constructor.
            int connectRetries =
                (new Integer((String)(configData.get("connectRetries")))).intValue();
            int connectInterval =
                (new Integer((String)(configData.get("connectInterval")))).intValue();
            
            // Every caller in this class hands the result straight to PaymentechLLP.initialize.
            PaymentechTCPParms result =
                new PaymentechTCPParms(onlineHost, batchHost, sockHost, doDNSLookup,
                readRetries, readTimeout,
                connectRetries, connectInterval);
            return result;
        } finally {
            ECTrace.exit(71L,
                CLASS_NAME, methodName);
        }            


	}

    /**
     * This local method checks if the params in plugin context are OK
     * for the plugin to work
     */
    private void checkPluginContextParameter(PluginContext pluginContext,
                                             PaymentInstruction paymentInstruction)
                                             throws ConfigurationException, InvalidDataException {
        // Name recorded in traces and in the exceptions for each absent key.
        String methodName = "checkPluginContextParameter(pluginContext,paymentInstruction)";
        if (ECTrace.traceEnabled(71L))
        ECTrace.entry(71L,
            CLASS_NAME, methodName,
            new Object[] { pluginContext.getConfiguration() });
        try {
            // check the context
            if (pluginContext == null) {
                String[] params = { "plugin context" };
                InvalidDataException e = new InvalidDataException();
                e.setClassSource(CLASS_NAME);
                e.setMethodSource(methodName);
                e.setMessageKey("PLUGIN_PARAM_NULL");
                e.setFormatArguments(params);
                throw e;
            }
            // check the context properties
            HashMap properties = pluginContext.getConfiguration().getProperties();
            if (properties == null ||
                properties.size() == 0) {
                String[] params = { "plugin context" };
                throw createNullParameterConfigException(methodName,
                        params, pluginContext);
            }
            // check if the division is null
            if (properties.get("DIVISION_" +
                               paymentInstruction.getCurrency()) ==
                null) {
                // The division key is built from the instruction's currency, e.g. DIVISION_USD for
                // USD, so each currency in use needs its own entry.
                String[] params = { "division number" };
                InvalidDataException e = new InvalidDataException();
                e.setClassSource(CLASS_NAME);
                e.setMethodSource(methodName);
                e.setMessageKey("PLUGIN_PARAM_NULL");
                e.setFormatArguments(params);
                throw e;
            }
            // check if the presenter's id is null
            if (properties.get("PRESENTERS_ID") == null) {
                // The login keys are checked for presence only; an empty string passes.
                String[] params = { "presenter's id" };
                InvalidDataException e = new InvalidDataException();
                e.setClassSource(CLASS_NAME);
                e.setMethodSource(methodName);
                e.setMessageKey("PLUGIN_PARAM_NULL");
                e.setFormatArguments(params);
                throw e;
            }
            // check if the presenter's password is null
            if (properties.get("PID_PASSWORD") == null) {
                String[] params = { "presenter's password" };
                InvalidDataException e = new InvalidDataException();
                e.setClassSource(CLASS_NAME);
                e.setMethodSource(methodName);
                e.setMessageKey("PLUGIN_PARAM_NULL");
                e.setFormatArguments(params);
                throw e;
            }

            // check if the submitter's id is null
            if (properties.get("SUBMITTERS_ID") == null) {
                String[] params = { "submitter's id" };
                InvalidDataException e = new InvalidDataException();
                e.setClassSource(CLASS_NAME);
                e.setMethodSource(methodName);
                e.setMessageKey("PLUGIN_PARAM_NULL");
                e.setFormatArguments(params);
                throw e;
            }
            // check if the submitter's password is null
            if (properties.get("SID_PASSWORD") == null) {
                String[] params = { "submitter's password" };
                InvalidDataException e = new InvalidDataException();
                e.setClassSource(CLASS_NAME);
                e.setMethodSource(methodName);
                e.setMessageKey("PLUGIN_PARAM_NULL");
                e.setFormatArguments(params);
                throw e;
            }
            // check if RFRDelayTime is null
            if (properties.get("RFRDelayTime") == null) {
                // Absent login keys and division raise InvalidDataException, while the RFR delay,
                // host, port, retry, timeout and DNS keys raise ConfigurationException through
                // createNullParameterConfigException.
                String[] params = { "RFR delay time" };
                throw createNullParameterConfigException(methodName,
                        params, pluginContext);
            }
            // check if the online host is null
            if (properties.get("onlineHost") == null) {
                String[] params = { "Paymentech online host" };
                throw createNullParameterConfigException(methodName,
                        params, pluginContext);
            }
            // check if the online port is null
            if (properties.get("onlinePort") == null) {
                String[] params = { "Paymentech online port" };
                throw createNullParameterConfigException(methodName,
                        params, pluginContext);
            }
            // check if the batch host is null
            if (properties.get("batchHost") == null) {
                String[] params = { "Paymentech batch host" };
                throw createNullParameterConfigException(methodName,
                        params, pluginContext);
            }
            // check if the batch port is null
            if (properties.get("batchPort") == null) {
                String[] params = { "Paymentech batch port" };
                throw createNullParameterConfigException(methodName,
                        params, pluginContext);
            }
            // check if the read retries is null
            if (properties.get("readRetries") == null) {
                String[] params = { "Paymentech read retries" };
                throw createNullParameterConfigException(methodName,
                        params, pluginContext);
            }
            // check if the read time out is null
            if (properties.get("readTimeout") == null) {
                String[] params = { "Paymentech read time out" };
                throw createNullParameterConfigException(methodName,
                        params, pluginContext);
            }
            // check if the doDNSLookup is null
            if (properties.get("doDNSLookup") == null) {
                // This presence check is what keeps buildPaymentechTCPParms from dereferencing a
                // null doDNSLookup on the approve and reverseApproval paths.
                String[] params = { "do DNS look up" };
                throw createNullParameterConfigException(methodName,
                        params, pluginContext);
            }
        } finally {
            ECTrace.exit(71L,
                CLASS_NAME, methodName);
        }
    }

    /**
     * This local method creates a configuration exception with parameter
     * is null
     */
    private ConfigurationException
        createNullParameterConfigException(String methodName, Object[] parameters,
                                           PluginContext pluginContext) {
        // Unlike the InvalidDataException cases, this uses the PLUGIN_PARAM_MISSING key and
        // attaches the context as a property.
        ConfigurationException configException = new ConfigurationException();
        configException.setClassSource(CLASS_NAME);
        configException.setMethodSource(methodName);
        configException.setMessageKey("PLUGIN_PARAM_MISSING");
        configException.setFormatArguments(parameters);
        configException.addProperty("plugin context", pluginContext);
        return configException;
    }

    /**
     * This local method creates a FunctionNotSupportedException
     */
    private FunctionNotSupportedException
        createFunctionNotSupportedException(PluginContext pluginContext,
                                            PaymentInstruction paymentInstruction,
                                            String methodName) {
        // Callers throw the returned exception themselves, which lets them keep their own try and
        // finally structure.
        FunctionNotSupportedException e = new FunctionNotSupportedException();
        e.setClassSource(CLASS_NAME);
        e.setMethodSource(methodName);
        e.setMessageKey("PLUGIN_FUNCTION_NOT_SUPPORTED");
        e.addProperty("plugin context", pluginContext);
        e.addProperty("payment instruction", paymentInstruction);
        return e;
    }

    /**
     * This local method builds the PaymentechBatchTransaction from the input
     * parameters.
     */
    private PaymentechBatchTransaction buildPaymentechBatchTransaction(PluginContext pluginContext,
                                                                       FinancialTransaction settleTransaction)
        throws PluginException {
        // Name recorded in the entry trace.
        final String METHOD_NAME =
            "buildPaymentechBatchTransaction(PluginContext, FinancialTransaction)";
        ECTrace.entry(71L,
                      CLASS_NAME, METHOD_NAME);


        Credit credit = settleTransaction.getCredit();

        String merOrderNumber = null;
        Payment payment = settleTransaction.getPayment();
        // The payment id is the order number even for refunds, so the transaction needs a payment
        // to avoid a NullPointerException; a null id becomes an empty string.
        merOrderNumber = payment.getId();
        if (merOrderNumber == null) {
            merOrderNumber = "";
        }

        HashMap merchantProperties =
            pluginContext.getConfiguration().getProperties();
        // DP is the default action; transaction type 3 switches it to RF.
        String actionCode = "DP";
        if (settleTransaction.getTransactionType() ==
            3) {
            actionCode = "RF";
        }

        // Amounts are rounded half-up to cents before conversion: 12.345 becomes 12.35, then 1235.
        BigDecimal requestedAmount = settleTransaction.getRequestedAmount().setScale(2,BigDecimal.ROUND_HALF_UP);
        Long depAmount =
            new Long(requestedAmount.
                     movePointRight(2).toBigInteger().longValue());
        String authResponseDate = "";
        // For refunds the approval date stays empty, and the reason, authorization code and AVS
        // values stay null, since they all come from the payment's approve transaction.
        if (credit == null) {
            authResponseDate =
                getResponseOfApproveTransaction("authResponseDate", settleTransaction);
        }
        PaymentInstruction pi = null;
        if (credit == null)
            pi = settleTransaction.getPayment().getPaymentInstruction();
        else
            pi = settleTransaction.getCredit().getPaymentInstruction();
        // TRANSACTION_TYPE read here is the value buildPaymentechAuthTransaction wrote back onto
        // the instruction at approval.
        HashMap extendedData = pi.getExtendedData().getExtendedDataAsHashMap();
        String trxType=(String)extendedData.get("TRANSACTION_TYPE");
        String personalAcctNum = pi.getAccount();
        if (personalAcctNum == null)
            personalAcctNum = "";
        Object expiryYear = extendedData.get("expire_year");
        Object expiryMonth = extendedData.get("expire_month");
        String expiration = null;
        // Expiry is sent as MMYY only when both parts exist; otherwise an empty string is sent.
        if (expiryYear != null && expiryMonth != null)
            expiration = buildExpiryDate((String)expiryYear, (String)expiryMonth);
        else
            expiration = "";

        String cardBrand=getValidValue(extendedData,"cc_brand",null);
        // Resolves the brand through the configured helper from the account number and the
        // optional cc_brand value.
        String brandName=getCardBrand(personalAcctNum,cardBrand,pluginContext);
        String authResponseReason = null;
        String authCode = null;
        String avsCode = null;
        // The reason code and reference number come from the approve transaction's fields, the AVS
        // code from its extended data.
        if (credit == null) {
            authResponseReason =
                settleTransaction.getPayment().getApproveTransaction().
                getReasonCode();
            authCode =
                settleTransaction.getPayment().getApproveTransaction().getReferenceNumber();    
            avsCode =
                getResponseOfApproveTransaction("AVSResultCode", settleTransaction);
        }

        String currency = pi.getCurrency();
        // Alphabetic currency codes are converted to their numeric form; numeric ones pass through
        // unchanged.
        String currencyCode = getNumericCurrecyCode(currency);
        // Unlike the online path, settlement does not check the division key first, so a missing
        // entry is sent as 0.
        String divisionNumber =
            getValidValue(merchantProperties, "DIVISION_" + currency,
                          "0");
        // Builds the billing name as uppercase first, middle and an asterisk-prefixed last name.
        String name = buildValidName(extendedData);
        String address1 =
            getValidValue(extendedData,
                          "billto_address1", "").toUpperCase();
        String telType = getValidValue(extendedData, "billto_telephone_type", "").
            toUpperCase();
        String telNumber = getValidValue(extendedData,
                                         "billto_phone_number", "");

        String zipCode = getValidValue(extendedData,
                                       "billto_zipcode", "");
        String country = getValidValue(extendedData,
                                       "billto_country", "").
            toUpperCase();
        String city = getValidValue(extendedData,
                                    "billto_city", "").
            toUpperCase();
        String state = getValidValue(extendedData,
                                     "billto_stateprovince", "").
             toUpperCase();
        // The second address line is assembled from city, state, zip and country, whereas
        // authorization sends billto_address2 as given. For countries other than CA, US, UK and GB
        // it is null.
        String address2 = buildAddress2(city, state, zipCode, country);

        // CAVV and XID default to empty strings when absent.
        String theCAVV = getValidValue(extendedData,
                                       "cc_cavv", "");
        String theXID = getValidValue(extendedData,
                                      "cc_xid", "");
        PaymentechBatchTransaction paymentechTran =
            new PaymentechBatchTransaction(merOrderNumber, actionCode,
            trxType, depAmount, authResponseDate,
            personalAcctNum, expiration, brandName, 
            authResponseReason, authCode, avsCode,
            currencyCode, divisionNumber, name,
            address1, address2, zipCode, country, telType, telNumber,theCAVV,theXID);
        return paymentechTran;
    }

    /**
     * get the extended data from the approve transaction of the payment in a settle transaction
     */
    private String getResponseOfApproveTransaction(String attributeName, FinancialTransaction depositTransaction) {
        // Reads from the payment's approve transaction, so a deposit whose payment has no approve
        // transaction fails with NullPointerException.
        return depositTransaction.getPayment().getApproveTransaction().getExtendedData().
            getString(attributeName);
    }

    /**
     * This local method builds the PaymentechAuthTransaction from the input
     * parameters.
     */
    private PaymentechTransaction buildPaymentechAuthTransaction(PluginContext pluginContext,
                                                 FinancialTransaction approveTransaction)
        throws PluginException {

        // A null payment id becomes an empty order number below.
        String merOrderNumber = approveTransaction.getPayment().getId();
        if (merOrderNumber == null) {
            merOrderNumber = "";
        }

        HashMap pluginProperties =
            pluginContext.getConfiguration().getProperties();
        // Type 4 builds a reversal with action AR; any other type builds an authorization with AU.
        String actionCode = "AU";
        if (approveTransaction.getTransactionType() ==
            4) {
            actionCode = "AR";
        }
        // Always the payment's instruction, even when approve checked a credit's instruction.
        PaymentInstruction pi =
            approveTransaction.getPayment().getPaymentInstruction();
        HashMap extendedData = pi.getExtendedData().getExtendedDataAsHashMap();
        String personalAcctNum = pi.getAccount();
        if (personalAcctNum == null)
            personalAcctNum = "";
        Object expiryYear = extendedData.get("expire_year");
        Object expiryMonth = extendedData.get("expire_month");
        String expiration = null;
        if (expiryYear != null && expiryMonth != null)
            expiration = buildExpiryDate((String)expiryYear, (String)expiryMonth);
        else
            expiration = "";

        // cc_brand may be null; getCardBrand passes it to the helper as is.
        String cardBrand=getValidValue(extendedData,"cc_brand",null);
        String brandName=getCardBrand(personalAcctNum,cardBrand,pluginContext);
        String name = buildValidName(extendedData);
        String address1 =
            getValidValue(extendedData,
                          "billto_address1", "").toUpperCase();
        // Unlike settlement, the authorization sends billto_address2 as entered, together with
        // separate city, state, zip and country.
        String address2 =
            getValidValue(extendedData,
                          "billto_address2", "").toUpperCase();
        String city = getValidValue(extendedData,
                                    "billto_city", "").
            toUpperCase();
        String state = getValidValue(extendedData,
                                     "billto_stateprovince", "").
             toUpperCase();

        String zipCode = getValidValue(extendedData,
                                       "billto_zipcode", "");
        
        String country = getValidValue(extendedData,
                                       "billto_country", "").
            toUpperCase();

        String telType = getValidValue(extendedData, "billto_telephone_type", "").
            toUpperCase();
        String telNumber = getValidValue(extendedData,
                                         "billto_phone_number", "");

        // Rounded half-up to cents, then moved into minor units: 25.999 becomes 26.00 and then
        // 2600.
        BigDecimal requestedAmount = approveTransaction.getRequestedAmount().setScale(2,BigDecimal.ROUND_HALF_UP);
        Long authAmount =
            new Long(requestedAmount.
                     movePointRight(2).toBigInteger().longValue());

        String currency =
            approveTransaction.getPayment().getPaymentInstruction().getCurrency();
        // Numeric currency code for the request; a value that parses as an integer is used
        // unchanged.
        String currencyCode = getNumericCurrecyCode(currency);

        // The division for the instruction's currency, defaulting to 0; the online paths have
        // already required it to be present.
        String divisionNumber =
            getValidValue(pluginProperties, "DIVISION_" + currency,
                          "0");
        // The instruction's TRANSACTION_TYPE is the starting point; reversals send it as is,
        // possibly null.
        String trxType=(String)extendedData.get("TRANSACTION_TYPE");
        PaymentechTransaction paymentechTran;
        // if it is an Auth transaction
        if ("AU".equals(actionCode)) {
            
            String theCAVV = getValidValue(extendedData,
                                           "cc_cavv", "");
            String theXID = getValidValue(extendedData,
                                          "cc_xid", "");

            // A TRANSACTION_TYPE in the plugin configuration overrides the instruction's value:
            // default sends a single space, and any other value is sent verbatim.
            String trxTypeForMerch=(String)pluginProperties.get("TRANSACTION_TYPE");

            if (trxTypeForMerch == null)
            {                
                // if no value is set in the form, select the trxType by the appropriate business logic
                if (trxType == null || trxType.equals("")) 
                {
                    // Without a configured type, a non-empty instruction value is kept; only an
                    // empty or missing one is derived here from vbvResult, CAVV, XID and the order
                    // channel.
                    String vbvResult = getValidValue(extendedData, "vbvResult", "");
                        
                    // CAVV or XID data is present
                    if ( (theCAVV != null && !"".equals(theCAVV)) ||
                         (theXID != null && !"".equals(theXID)) ) {
                        // CAVV or XID present: type 6 when vbvResult is fail, otherwise 5.
                        if ("fail".equals(vbvResult)) {
                            trxType = "6";
                        } else {
                            trxType = "5";
                        }   
                    }
                    else {
                        // No CAVV or XID: a vbvResult of attempt gives 6. Otherwise the order
                        // channel decides, with -1 giving 7 and -4 giving 1; any other channel
                        // leaves trxType null or empty.
                        if ("attempt".equals(vbvResult)) {
                            trxType = "6";
                        }
                        else {
                            // choose the transaction type by the order channel
                            String orderChannel = pluginContext.getOrderChannelId();
                            if ("-1".equals(orderChannel)) {
                               trxType = "7";
                            }
                            else if ("-4".equals(orderChannel)){
                                trxType = "1";
                            }
                        }
                    }
                } 
            }
            else {
                // if the merchant chooses use default paymentech transaction type, set trxType = " "
                if ("default".equals(trxTypeForMerch))
                    trxType = " ";
                else 
                    trxType = trxTypeForMerch;
            }
            // Writes the chosen type back to the instruction, so settlement, which reads
            // TRANSACTION_TYPE from the instruction, sends the same value.
            pi.getExtendedData().setString("TRANSACTION_TYPE",trxType,false);

            // CVC and the card security presence flag go only into authorizations, never into
            // reversals.
            String cvc = getValidValue(extendedData,
                                       "cc_cvc", "");
            String cardSec =
                getValidValue(extendedData,
                              "cc_cardsecuritypresence", "");
            
            
            paymentechTran =
                new PaymentechAuthTransaction(merOrderNumber, trxType, actionCode,
                                              personalAcctNum, expiration, brandName, name,
                                              address1, address2,
                                              city, state, zipCode, country,
                                              telType, telNumber,
                                              cvc, cardSec,
                                              authAmount,
                                              currencyCode, divisionNumber,
                                              theCAVV, theXID);
                                              }
        else {
            // A reversal points at the original approval through its saved reply date and
            // reference number; a missing date becomes an empty string.
            FinancialTransaction preApprovedTran =
                approveTransaction.getPayment().getApproveTransaction();
            String preAuthResponseDate =
                getValidValue(preApprovedTran.getExtendedData().getExtendedDataAsHashMap(),
                              "authResponseDate",
                              "");
            String preAuthorizationCode = preApprovedTran.getReferenceNumber();
            paymentechTran =
                new PaymentechAuthReverseTransaction(merOrderNumber, trxType, actionCode,
                                                     personalAcctNum, expiration, 
                                                     brandName, name, address1,
                                                     address2, 
                                                     city, state, zipCode, country,
                                                     telType, telNumber,
                                                     authAmount, currencyCode,
                                                     divisionNumber, preAuthResponseDate,
                                                     preAuthorizationCode);
        }
        // Callers cast the result to the concrete type that matches the transaction type they
        // passed.
        return paymentechTran;
    }

    /**
     * get numeric currency code
     */
    private String getNumericCurrecyCode(String currencyCode)
    throws InvalidDataException {
        try {
            // A code that parses as an integer, such as 840, is returned unchanged. An alphabetic
            // one, such as USD, is looked up in the ISO 4217 mappings, and that result is
            // returned.
            Integer.parseInt(currencyCode);
            return currencyCode; //it is a numeric currency code
        } catch(NumberFormatException e) {
            String numericCode = ISO4217AlphaNumericCurrencyCodeMappings.getNumericCode(currencyCode);
            return numericCode;
        }
    }

    /**
     * This local method builds a valid expiration date using the expireYear and
     * expireMonth input from the web.
     */
    private String buildExpiryDate(String expiryYear, String expiryMonth)
                                  throws InvalidDataException {
        // Name recorded in the exception for null parts.
        final String methodName = "buildExpiryDate";
        String expiryYearString = "expiryYear";
        String expiryMonthString = "expiryMonth";
        StringBuffer expiryDate = new StringBuffer();
        // Both builders call this only when year and month are present, so the exception branch is
        // not reached from them.
        if (expiryMonth != null && expiryYear != null) {
            // Month 5 with year 2030 gives 0530: a one-digit month gets a leading zero, and a
            // four-digit year keeps its last two digits. A two-digit year is appended unchanged.
            if (expiryMonth.length() == 1) {
                expiryDate.append("0");
            }
            expiryDate.append(expiryMonth);
            if (expiryYear.length() == 4) {
                expiryDate.append(expiryYear.substring(2));
            } else {
                expiryDate.append(expiryYear);
            }
            return expiryDate.toString();
        } else {
            String[] params = { expiryYearString, expiryMonthString };
            InvalidDataException e = new InvalidDataException();
            e.setClassSource(CLASS_NAME);
            e.setMethodSource(methodName);
            e.setMessageKey("PLUGIN_PARAM_NULL");
            e.setFormatArguments(params);
            throw e;
        }
    }

    /**
     * This local method builds a valid billto name using the first name,
     * middle name and last name.
     */
    private String buildValidName(HashMap extendedData)

    {
        // Absent name parts default to empty strings, so each part is simply skipped when missing.
        String firstName = getValidValue(extendedData,
                                         "billto_firstname", "");
        String middleName =
            getValidValue(extendedData, "billto_middlename", "");
        String lastName = getValidValue(extendedData,
                                        "billto_lastname", "");

        StringBuffer nameText = new StringBuffer();
        if (!firstName.equals(""))
            nameText.append(firstName).append(" ");
        if (!middleName.equals(""))
            nameText.append(middleName).append(" ");
        // The last name is prefixed with an asterisk: first A, no middle name, last C gives A *C.
        // With only a first name the trailing space remains.
        if (!lastName.equals(""))
            // append "*"
            nameText.append("*").append(lastName);

        // Uppercased after assembly, so a lowercase last name c still becomes *C.
        return nameText.toString().toUpperCase();
    }

    /**
     * This local method builds the second address line from city, state and
     * zip code for CA, US, UK and GB addresses; it returns null for other countries.
     */
    private String buildAddress2(String city, String stateProvince,
                                 String zipCode, String country) {
        StringBuffer address = new StringBuffer();

        // Only CA, US, UK and GB get a second line; any other country, including an empty one,
        // returns null.
        if (!("CA".equals(country)) && !("US".equals(country)) &&
            !("UK".equals(country)) && !("GB".equals(country))) {
            return null;
        }
        if (!city.equals(""))
            address.append(city).append(", ");
        // State is included only for CA and US. City C, state S and zip Z give C, S Z for US and
        // C, Z for GB; with every part empty the result is an empty string.
        if ((("CA".equals(country)) || ("US".equals(country))) &&
            !stateProvince.equals(""))
            address.append(stateProvince).append(" ");
        if (!zipCode.equals(""))
            address.append(zipCode);

        return address.toString();
    }
    
    /**
     * This local method returns a valid value from the HashMap input, or
     * returns the default value if the input value is null.
     */
    private String getValidValue(HashMap extendedData, String paramName,
                                 String filled) {
        // A present value is cast to String, so a non-String entry throws ClassCastException. An
        // empty string is returned as is, not replaced by the default.
        Object object = extendedData.get(paramName);
        String validValue = null;
        if (object == null) {
            validValue = filled;
        } else {
            validValue = (String)object;
        }
        return validValue;
    }

    /**
     * Builds the connection parameters from the plugin configuration and
     * initializes the Paymentech LLP.
     *
     * @param pc the plugin config object from the Configuration Manager
     * @return true if the initialization succeeded; otherwise, false
     */
    public boolean initPlugin(PluginConfiguration pc) {
        // Name recorded in the entry trace and in the traced failures.
        final String METHOD_NAME = "initPlugin(PluginConfiguration pc)";
        ECTrace.entry(71L,
                      CLASS_NAME, METHOD_NAME);
        PaymentechLLP paymentechLLP = null;
        boolean inited = false;
        // Builds the connection parameters and initialises the LLP, but unlike the online and
        // batch paths it does not call initializePaymentechLLP.
        try {
            PaymentechTCPParms tcpParms =
                    buildPaymentechTCPParms(pc);
            // init the Paymentech LLP
            paymentechLLP = PaymentechLLP.initialize(tcpParms);
            inited = true;
        } catch (UnknownHostException unknownException) {
            if (ECTrace.traceEnabled(71L)) {
                ECTrace.trace(71L,
                              CLASS_NAME, METHOD_NAME,
                              unknownException.toString());
            }
            inited = false;
        } catch (InvalidDataException ide) {
                 if (ECTrace.traceEnabled(71L))
                    ECTrace.trace(71L, 
                        CLASS_NAME, METHOD_NAME, ide.toString());
                 inited = false;
        } catch (Exception e) {
            // The catch-all also covers NumberFormatException and NullPointerException from absent
            // or non-numeric configuration values, so this method reports failure only through its
            // false result.
            if (ECTrace.traceEnabled(71L))
                ECTrace.trace(71L, 
                    CLASS_NAME, METHOD_NAME, e.toString());            
            inited = false;
        }
                
        // true only when both the parameters and PaymentechLLP.initialize completed without an
        // exception.
        return inited;
    }

    /**
     * Check the health of the communications mechanism between the client
     * and the plugin server.

     * @return always true
     */
    public boolean checkHealth() {
        // Returns true without contacting any host.
        final String METHOD_NAME = "checkHealth";
        ECTrace.entry(71L,
                      CLASS_NAME, METHOD_NAME);  
        return true;
    }

    /**
     * This local method returns the current date in the format YYMMDD
     */
    private String getCurrentDate() {
        // get Current Date 
         Calendar rightNow = Calendar.getInstance();
         // Calendar months are zero-based, so one is added before padding.
         int year = rightNow.get(Calendar.YEAR);
         int month = rightNow.get(Calendar.MONTH)+1;

         String strMonth=Integer.toString(month);
         if(month<10){
            strMonth="0"+strMonth;
         }

         int day = rightNow.get(Calendar.DAY_OF_MONTH);
         String strDay=Integer.toString(day);
         if(day<10){
            strDay="0"+strDay;
         }

         // The year string loses its first two characters, so a four-digit year keeps its last
         // two. Month 3 and day 7 pad to 03 and 07, giving those two digits followed by 0307.
         String tailYear=Integer.toString(year).substring(2);
         return tailYear+strMonth+strDay;
       
    }

    /**
     * Getting the available balance is not supported;
     * FunctionNotSupportedException will be thrown.
     *
     * @param paymentInstruction
     * @param pluginContext containing requesting commerce object, account, user
     * information and local informaation.
     */
    public BigDecimal getAvailableBalance(PluginContext pluginContext,
                      PaymentInstruction paymentInstruction)
                      throws PluginException {
        final String METHOD_NAME =
            "getAvailableBalance(PluginContext,PaymentInstruction)";
        // Not offered by this plugin; the caller always receives FunctionNotSupportedException.
        throw createFunctionNotSupportedException(pluginContext, paymentInstruction, METHOD_NAME);
    }

    /**
     * Getting a credit is not supported;
     * FunctionNotSupportedException will be thrown.
     * <P>

     * @param localCredit the credit to be retrieved.
     * @param pluginContext containing requesting commerce object, account, user
     * information and local informaation.
     * @return Credit
     */
    public Credit getCredit(PluginContext pluginContext,
                            Credit localCredit) throws PluginException {
        final String METHOD_NAME = "getCredit(PluginContext,Credit)";
        // The instruction is read from the credit only to attach it to the exception.
        throw createFunctionNotSupportedException(pluginContext, localCredit.getPaymentInstruction(), METHOD_NAME);
    }

    /**
     * Getting a payment is not supported;
     * FunctionNotSupportedException will be thrown.
     * <P>

     * @param payment the payment to be retrieved.
     * @param pluginContext containing requesting commerce object, account, user
     * information and local informaation.
     * @return Payment
     */
    public Payment getPayment(PluginContext pluginContext,
                        Payment payment) throws PluginException {
        final String METHOD_NAME = "getPayment(PluginContext,Payment)";
        // The payment's instruction is attached to the exception, so a null payment fails with
        // NullPointerException first.
        throw createFunctionNotSupportedException(pluginContext, payment.getPaymentInstruction(), METHOD_NAME);
    }
    
    /**
     * This local method converts bank specific avs code into the common gateway
     * avs code.
     */
    private short determineCommonAVSCode(String avsResult) {
        // Codes fall into groups 0 to 3: I1, I3 and IA give 0; I5, I7 and IB give 1; I2, I4 and IP
        // give 2; I6 and I8 give 3. Anything else, and null, stays 4. Matching is case-sensitive,
        // so i1 gives 4.
        short result = 4;
        if (avsResult != null) {
            if ((avsResult.equals("I1")) || (avsResult.equals("I3")) ||
                (avsResult.equals("IA"))) {
                result = 0;
            } else if ((avsResult.equals("I5")) || (avsResult.equals("I7")) ||
                       (avsResult.equals("IB"))) {
                result = 1;
            } else if ((avsResult.equals("I2")) || (avsResult.equals("I4")) ||
                       (avsResult.equals("IP"))) {
                result = 2;
            } else if ((avsResult.equals("I6")) || (avsResult.equals("I8"))) {
                result = 3;
            } else {
                result = 4;
            }
        }
        return result;
    }

    /**
     * This local method initializes the Paymentech LLP
     */
    private boolean initializePaymentechLLP(PaymentechLLP paymentechLLP )
                                            throws PluginException {
        final String methodName = "initializePaymentechLLP";
        boolean result = false;
        try {
            // JNDI and internal failures are both rewrapped as ConfigurationException with
            // PLUGIN_INTERNAL_ERROR and keep the cause; callers in this class ignore the boolean
            // result.
            result = paymentechLLP.initPlugin();
        } catch (JNDIException e) {
            if (ECTrace.traceEnabled(71L)) {
                ECTrace.trace(71L,
                              CLASS_NAME, methodName, e.toString());
            }
            ConfigurationException configException =
                new ConfigurationException(e);
            configException.setClassSource(CLASS_NAME);
            configException.setMethodSource(methodName);
            configException.setMessageKey("PLUGIN_INTERNAL_ERROR");
            throw configException;
        } catch (InternalException e) {
            if (ECTrace.traceEnabled(71L)) {
                ECTrace.trace(71L,
                              CLASS_NAME, methodName, e.toString());
            }
            ConfigurationException configException =
                new ConfigurationException(e);
            configException.setClassSource(CLASS_NAME);
            configException.setMethodSource(methodName);
            configException.setMessageKey("PLUGIN_INTERNAL_ERROR");
            throw configException;
        }
        return result;
    }
    
    
    
    /**
     * Maps an account number and optional brand hint to the brand name the processor expects,
     * using a helper class chosen in configuration.
     */
    private String getCardBrand(String pan,String brand,PluginContext pluginContext) throws PluginException {
        final String METHOD_NAME = "getCardBrand(String pan, String brand, PluginContext pluginContext)";
        ECTrace.entry(71L,
                CLASS_NAME, METHOD_NAME);
        HashMap configData = pluginContext.getConfiguration().getProperties();
        String cardBrandUtilClass =
            (String)configData.get("CardBrandUtilClass");
        
        // The helper is loaded and instantiated once per bean instance; load, access and
        // instantiation failures each become ConfigurationException with PLUGIN_INTERNAL_ERROR. An
        // absent CardBrandUtilClass passes null to Class.forName, which throws
        // NullPointerException rather than one of these.
        if (cardUtil == null) { 
        try{
            Class cardUtilClass = Class.forName(cardBrandUtilClass);
            cardUtil = (CreditCardUtilInterface)cardUtilClass.newInstance();
        }catch(ClassNotFoundException e){
            if (ECTrace.traceEnabled(71L))
                ECTrace.trace(71L, 
                    CLASS_NAME, METHOD_NAME, e.toString()); 
            ConfigurationException configException = new ConfigurationException(e);
            configException.setClassSource(CLASS_NAME);
            configException.setMethodSource(METHOD_NAME);
            configException.setMessageKey("PLUGIN_INTERNAL_ERROR");
            throw configException;
        }catch(IllegalAccessException e){
            if (ECTrace.traceEnabled(71L))
                ECTrace.trace(71L, 
                    CLASS_NAME, METHOD_NAME, e.toString()); 
            ConfigurationException configException = new ConfigurationException(e);
            configException.setClassSource(CLASS_NAME);
            configException.setMethodSource(METHOD_NAME);
            configException.setMessageKey("PLUGIN_INTERNAL_ERROR");
            throw configException;
        }catch (InstantiationException e) {
            if (ECTrace.traceEnabled(71L))
                    ECTrace.trace(71L, 
                        CLASS_NAME, METHOD_NAME, e.toString()); 
                ConfigurationException configException = new ConfigurationException(e);
                configException.setClassSource(CLASS_NAME);
                configException.setMethodSource(METHOD_NAME);
                configException.setMessageKey("PLUGIN_INTERNAL_ERROR");
                throw configException;
        }
        }
        // The account number and the possibly null cc_brand go to the helper, whose result is sent
        // as the brand name.
        String brandName = cardUtil.getPaymentechBrandName(pan,brand);
        ECTrace.exit(71L,
                CLASS_NAME, METHOD_NAME, brandName);
        return brandName;
    }
    /*
     * Compares the response code from server with the ones listed in payment config, 
     * which lists the succeed reason codes returned by paymentech server.
     * @param responseReasonCode the response reason code from paymentech server
     * @param pluginContext the plugin context holding the configuration
     * @return true if the reason code is an acceptable one
     */    
     private boolean isResponseReasonCodeSuccess(String responseReasonCode, PluginContext pluginContext) {
         boolean state = false;
         
         // The accepted codes come from the acceptableReasonCode plugin property on each call, so
         // a configuration change applies to the next reply.
         String reasonCodeMapping = (String)pluginContext.getConfiguration().getProperties().
                                    get("acceptableReasonCode");
         if (reasonCodeMapping != null) {
             // acceptableReasonCode is a comma-separated list compared without regard to case:
             // with 100,102, a reply of 102 succeeds and 101 fails. Tokens are not trimmed, so a
             // list of 100, 102 with a space does not match 102.
             StringTokenizer st = new StringTokenizer(reasonCodeMapping, ",");    //comma delimiter
             while(st.hasMoreTokens()) {
                 if (responseReasonCode.equalsIgnoreCase(st.nextToken())) {
                     state = true;
                     break;
                 }
             }           
         } else {
             // Without a configured list, only 100 counts as success.
             if (responseReasonCode.equalsIgnoreCase("100")) {
                 state = true;
             }
         }
         
         return state;
     }
}
