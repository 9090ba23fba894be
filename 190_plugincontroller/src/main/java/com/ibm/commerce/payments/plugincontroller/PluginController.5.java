package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeLocal;
import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentException;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public abstract class PluginController implements PaymentsInterface, PaymentsAdminInterface
{

    //---------------------------------------------------------------------------
    // Reverses the approved amount of this payment, or the given part of it.
    // Not allowed once the payment has been deposited or is being deposited.
    //---------------------------------------------------------------------------
    @Override
    public Result reverseApproval(PaymentContext paymentContext, String paymentId, BigDecimal amount) throws InputException, BackendException, InternalException, ConfigException
    {
        String METHOD_NAME = "reverseApproval(paymentContext, paymentId, amount)";
        if (EDPTrace.isTracing("WC_PPC")){
            Object[] parms = {paymentContext, paymentId, amount};
            EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
        }

        Result result = null;

        try
        {
            // validate input

            Locale locale = paymentContext.getLocale();

            checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);

            // get payment

            ObjectModuleFacadeLocal omf = getObjectModuleFacade();
            PPCPaymentData paymentData = omf.getPayment(paymentId);
            PPCPayTranData approvalTran = omf.getApprovalTransactionforPayment(paymentId);
            PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
            
            // Both maps are forwarded to the plugin only when they are non-null and non-empty. An
            // empty map therefore leaves the plugin's existing value untouched.
            Map additionInformation = paymentContext.getAdditionalInformation();
            Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
            
            // a positive amount equal to the amount already being reversed marks a retry

            boolean retry = false;
            // Retry is decided before any state or pending-transaction check, because a retry must
            // skip checkPendingTransactions. The first attempt leaves its own transaction pending,
            // so a retry would otherwise fail on that check.
            if (amount != null && amount.compareTo(Constants.ZERO_AMOUNT) > 0 && amount.compareTo(paymentData.getReversingApprovedAmount()) == 0) {
                    retry = true;
            }
            
            // Payments in state 1 skip the state check, so a reversal can still be issued while
            // the approval is being processed. Such payments also skip the pending-transaction
            // check below.
            if ( paymentData.getState().intValue() != 1){
                checkPaymentState(paymentData, (short) 2, omf, METHOD_NAME);
            }
            
            checkPIstate(piData.getState(),piData.getPaymentInstructionIdAsString(),METHOD_NAME);

            // Make sure that there are no pending transactions.
            if ( !retry && paymentData.getState().intValue() != 1)
                checkPendingTransactions(piData, METHOD_NAME);
            
            // Reversal is refused once anything is deposited, or when a deposit is in progress for
            // the full requested approval amount and the approval transaction is not of type 2.
            // The && binds tighter than ||, so the type and amount tests only guard the depositing
            // branch. For example, with deposited 0, depositing 50, requested 50 and type 1, the
            // call throws; with depositing 30 of a requested 50, it passes.
            if ((paymentData.getDepositedAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0 ||
            	((paymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0) && approvalTran.getTransactionType().intValue() != 2) &&
            	approvalTran.getRequestedAmount().compareTo(paymentData.getDepositingAmount()) == 0))
            {
                String[] params = {paymentId};
                InvalidPaymentException piException = new InvalidPaymentException();
                ExceptionHelper.setCommonProperties(piException, "PluginController", METHOD_NAME, "PPC_REVERSEAPPROVAL_NOT_ALLOWED_ERR", params);
                piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");                
                piException.addProperty("payment id ", paymentId);
                piException.addProperty("amount", amount);
                piException.addProperty("locale", locale);
                 
                throw piException;             	
            }
            
            // find allowed reverse amount under different scenarios, if user did not specify amount, assume user wants to use the allowed amount

            BigDecimal allowedAmount = null;
            // In state 1 the ceiling is the amount still being approved; in any other state it is
            // the amount already approved.
            if ( paymentData.getState().intValue() == 1)
            	allowedAmount = paymentData.getApprovingAmount();
            else
                allowedAmount = paymentData.getApprovedAmount();

            // Null or zero means "reverse everything allowed". The amount is still passed through
            // checkAmountParameter afterwards, which also covers an allowed amount of zero.
            if (amount == null || amount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)
                amount = allowedAmount;

            // The value returned by checkAmountParameter replaces the caller's amount, so whatever
            // that method returns is what reaches the plugin.
            amount = checkAmountParameter(amount, allowedAmount, METHOD_NAME, locale);

            // create plugin

            PluginAdapter plugin = getPlugin(
                piData.getPaymentSystemName(),
                paymentContext.getPaymentGroupId(),
                METHOD_NAME,
                getMerchantIdFromPaymentContext(paymentContext));

            // initialize plugin

            plugin.setPayInstData(piData);
            plugin.setPaymentData(paymentData);
            plugin.setRequestedAmount(amount);
            plugin.setTargetLocale(locale);
            plugin.setRetry(retry);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
            
            if(additionInformation != null && additionInformation.size() > 0)
            	plugin.setAdditionalInformation(additionInformation);
            
            if(sensitivePaymentInformation != null && sensitivePaymentInformation.size() > 0)
            	plugin.setPaymentSentivieData(sensitivePaymentInformation);
            
            // do processing

            plugin.reverseApproval();
            
            // at this point we need to refresh the payment, due to that some cases,
           	// payment data may change.
            
            paymentData = omf.getPayment(paymentId);

            // construct result return value
            
            PPCPayTranData returnTranData = plugin.getPayTranData();
            // This is built from the payment re-read after the plugin call, so the result reflects
            // the amounts the plugin changed rather than the values checked above.
            Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData, paymentContext);
            FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithPayment(returnTranData, paymentVO, paymentContext);
            int resultStatus = getResultStatusFromTransactionStatus(returnTranData.getState());
            result = new Result(paymentVO,
                                financialTransactionVO,
                                resultStatus,
                                returnTranData.getReasonCode());
            // The attention flag is copied only for status 0 and the recoverable flag only for
            // status 2. For any other status, both keep the defaults set by Result and Payment.
            if (resultStatus == 0)
            {
            	result.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
            	paymentVO.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
            }
            else if (resultStatus == 2)
            {
                result.setRecoverable(plugin.isRecoverable());
                paymentVO.getPaymentInstruction().setPaymentInstructionRetriable(plugin.isRecoverable());
            }
            // The plugin exception is attached in every outcome, so callers can inspect it even
            // when resultStatus signals success.
            result.setPluginException(plugin.getPluginException());
        }

        finally
        {
            // The exit is traced even when entry tracing was off or an exception is thrown, so
            // entry and exit records may not pair up.
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }

        return result;
    }

    //---------------------------------------------------------------------------
    // Reverses some amount of the already-credited value, returning that amount
    // back to the buyer.  If no amount is specified, the reversal of the entire
    // credit amount is assumed.
    //---------------------------------------------------------------------------
    @Override
    public Result reverseCredit(PaymentContext paymentContext, String creditId, BigDecimal amount) throws InputException, BackendException, InternalException, ConfigException
    {
        String METHOD_NAME = "reverseCredit(paymentContext, creditId, amount)";

        if (EDPTrace.isTracing("WC_PPC")){
            Object[] parms = {paymentContext, creditId, amount};
            EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
        }

        Result result = null;

        try
        {
            // validate parms

            Locale locale = paymentContext.getLocale();

            checkIDAndLocaleParameters(creditId, locale, "credit id", METHOD_NAME);

            // get other relevant info

            ObjectModuleFacadeLocal omf = getObjectModuleFacade();
            PPCCreditData creditData = omf.getCredit(creditId);
            PPCPayInstData piData = omf.getPaymentInstructionforCredit(creditId);

            // check payment, if the credit is not linked to any payment, set payment in this instance to null...

            PPCPaymentData paymentData = omf.getPaymentforCredit(creditId);
            // A credit with no linked payment is standalone, and a null paymentData is then handed
            // to the plugin as is. Only a dependent credit has its payment state checked.
            boolean isDependentCredit;
            if (paymentData == null)
                isDependentCredit = false;
            else
                isDependentCredit = true;

            Map additionInformation = paymentContext.getAdditionalInformation();
            Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
            
            // a positive amount equal to the amount already being reversed marks a retry
            boolean retry = false;
            // Retry is detected from an amount equal to the credit's reversing amount. It must be
            // set before the pending-transaction check, which it bypasses.
            if (amount != null && amount.compareTo(Constants.ZERO_AMOUNT) > 0 && amount.compareTo(creditData.getReversingCreditedAmount()) == 0) {
                    retry = true;
            }
            
            // Credits in state 1 skip the state check and the pending check, and their ceiling is
            // the amount still being credited rather than the amount already credited.
            if ( creditData.getState().intValue() != 1)
               checkCreditState(creditData.getState(), creditId, (short) 2, METHOD_NAME);
            
            checkPIstate(piData.getState(),piData.getPaymentInstructionIdAsString(),METHOD_NAME);
            
            // if credit is dependent, payment needs to be checked as well
            if (isDependentCredit)
            	checkPaymentState(paymentData, (short) 2, omf, METHOD_NAME);

            BigDecimal allowedAmount = null;

            if (!retry && creditData.getState().intValue() != 1)
                checkPendingTransactions(piData, METHOD_NAME);
            
            if (creditData.getState().intValue() != 1)
                allowedAmount = creditData.getCreditedAmount();
            else
            	allowedAmount = creditData.getCreditingAmount();


            // Null or zero reverses the whole allowed balance, for example the full 80 credited
            // when the state is not 1.
            if (amount == null || amount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)
                amount = allowedAmount;  // amount not specified by end user, use all remaining balance

            amount = checkAmountParameter(amount, allowedAmount, METHOD_NAME, locale);

            // create plugin

            PluginAdapter plugin = getPlugin(
                piData.getPaymentSystemName(),
                paymentContext.getPaymentGroupId(),
                METHOD_NAME,
                getMerchantIdFromPaymentContext(paymentContext));

            // initialize plugin

            plugin.setRequestedAmount(amount);
            plugin.setCreditData(creditData);
            plugin.setPayInstData(piData);
            plugin.setPaymentData(paymentData);
            plugin.setTargetLocale(locale);
            plugin.setRetry(retry);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
            
            if(additionInformation != null && additionInformation.size() > 0)
            	plugin.setAdditionalInformation(additionInformation);
            
            if(sensitivePaymentInformation != null && sensitivePaymentInformation.size() > 0)
            	plugin.setPaymentSentivieData(sensitivePaymentInformation);

            // do the processing

            plugin.reverseCredit();

            // refresh the credit for the response

            creditData = omf.getCredit(creditId);
                        
            PPCPayTranData payTran = plugin.getPayTranData();
            
        	// construct result return value
        	
            Credit creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(creditData, paymentContext);        	
            FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithCredit(payTran, creditVO, paymentContext);
            int resultStatus = getResultStatusFromTransactionStatus(payTran.getState());

            result = new Result(creditVO,
            		financialTransactionVO,
            		resultStatus,
            		payTran.getReasonCode());

            // Only status 2 copies the recoverable flag. Unlike the payment reversals, the
            // payment-requires-attention flag is never set here.
            if (resultStatus == 2)
            {
                result.setRecoverable(plugin.isRecoverable());
                creditVO.getPaymentInstruction().setPaymentInstructionRetriable(plugin.isRecoverable());
            }
            result.setPluginException(plugin.getPluginException());
        }
        finally
        {
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }

        return result;
    }

    //---------------------------------------------------------------------------
    // Get merchant by name and memberId
    //---------------------------------------------------------------------------
    @Override
    public java.util.Collection getMerchant( String name, Long memberId ) throws InvalidDataException, InternalException, RemoteException
    {
        String METHOD_NAME = "getMerchant(name,memberId)";

        if (EDPTrace.isTracing("WC_PPC")){
            Object[] params = {name,memberId};
            EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
        }

        // memberId is validated before the try block, so this exception exits without the trace
        // exit record.
        if( memberId == null ){
            InvalidDataException e = new InvalidDataException();
            String[] params = {"memberId"};
            ExceptionHelper.setCommonProperties(e,"PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("memberId", memberId );
            throw e;
        }

        Collection returnedMerchants = new ArrayList();
        try{
            try
            {
                MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
                // A non-null name searches by member and name, while a null name searches by
                // member only. Exactly one branch runs.
                if( name != null  ){
                    Enumeration merchants = curMerchantAccessBean.findByMemberIdAndName(memberId, name);
                    while( merchants.hasMoreElements() )
                    {
                       curMerchantAccessBean = (MerchantAccessBean)merchants.nextElement();
                       returnedMerchants.add( curMerchantAccessBean );
                    }
                }
                if( name == null ){
                    Enumeration merchants = curMerchantAccessBean.findByMemberId(memberId);
                    while( merchants.hasMoreElements() )
                    {
                         curMerchantAccessBean = (MerchantAccessBean)merchants.nextElement();
                         returnedMerchants.add( curMerchantAccessBean );
                    }
                    // The null-name branch returns from inside the try. The named branch falls
                    // through to the return after finally, and both paths return the same
                    // collection.
                    return returnedMerchants;
                }
            }
            catch(FinderException e)
            {
                InternalException ejbException = new InternalException();
                ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_FIND_ERR", "merchant");
                ejbException.setPreviousException(e);
                throw ejbException;
            }
            catch(RemoteException e)
            {
                InternalException ejbException = new InternalException();
                ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_REMOTE_ERR", "merchant");
                ejbException.setPreviousException(e);
                throw ejbException;
            }
            catch(NamingException e)
            {
                InternalException ejbException = new InternalException();
                ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_NAMING_ERR", "merchant");
                ejbException.setPreviousException(e);
                throw ejbException;
            }
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }
        return returnedMerchants;
    }

    // -------------------------------------------------------------------------
    //
    // Reverses the deposited amount of this payment (or the amount being
    // deposited), or the given part of it.
    // -------------------------------------------------------------------------
    @Override
    public Result reverseDeposit(PaymentContext paymentContext, String paymentId, BigDecimal amount) throws InputException, BackendException, InternalException, ConfigException
    {
        // This name omits the amount parameter that the entry trace actually records.
        String METHOD_NAME = "reverseDeposit(paymentContext, paymentId)";
        if (EDPTrace.isTracing("WC_PPC")){
            Object[] parms = {paymentContext, paymentId, amount};
            EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
        }

        Result result = null;

        try
        {
            // validate input

            Locale locale = paymentContext.getLocale();

            checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);

            // get payment

            ObjectModuleFacadeLocal omf = getObjectModuleFacade();
            PPCPaymentData paymentData = omf.getPayment(paymentId);
            PPCPayTranData approvalTran = omf.getApprovalTransactionforPayment(paymentId);
            PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
            
            Map additionInformation = paymentContext.getAdditionalInformation();
            Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
            
            // a positive amount equal to the amount already being reversed marks a retry

            boolean retry = false;

            // A positive amount equal to the deposit already being reversed marks a retry, which
            // skips the pending-transaction check below.
            if (amount != null && amount.compareTo(Constants.ZERO_AMOUNT) > 0 && amount.compareTo(paymentData.getReversingDepositedAmount()) == 0) {
                    retry = true;
            }
            
            // The state check is skipped only when the approval transaction is of type 2 and the
            // payment is in state 1. A missing approval transaction always forces the check.
            if ((approvalTran == null || approvalTran.getTransactionType().intValue() != 2 ) || 
                ( paymentData.getState().intValue() != 1)
               )
               checkPaymentState(paymentData, (short) 2, omf, METHOD_NAME);
                   
            checkPIstate(piData.getState(),piData.getPaymentInstructionIdAsString(),METHOD_NAME);

            // find allowed reverse amount

            BigDecimal allowedAmount = null;

            // Pending transactions are checked only on a first attempt with nothing being
            // deposited. While a deposit is in progress, its own transaction is pending and would
            // make the check fail.
            if (! retry)
                // Make sure that there are no pending transactions.
                if (paymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
                    checkPendingTransactions(piData, METHOD_NAME);

            // While a deposit is in progress, only that in-flight amount can be reversed.
            // Otherwise the ceiling is the total deposited. For example, depositing 0 with
            // deposited 120 allows up to 120.
            if (paymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
                allowedAmount = paymentData.getDepositedAmount();   // balance left is anything left from deposit
            else
                allowedAmount = paymentData.getDepositingAmount();  // balance left is what is in the process of being deposited


            if (amount == null || amount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)
                amount = allowedAmount;  // amount not specified by end user, use all remaining balance

            amount = checkAmountParameter(amount, allowedAmount, METHOD_NAME, locale);

            // create plugin

            PluginAdapter plugin = getPlugin(
            		piData.getPaymentSystemName(),
            		paymentContext.getPaymentGroupId(),
            		METHOD_NAME,
            		getMerchantIdFromPaymentContext(paymentContext));

            // initialize plugin

            plugin.setPayInstData(piData);
            plugin.setPaymentData(paymentData);
            plugin.setRequestedAmount(amount);
            plugin.setTargetLocale(locale);
            plugin.setRetry(retry);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
            
            if(additionInformation != null && additionInformation.size() > 0)
            	plugin.setAdditionalInformation(additionInformation);
            
            if(sensitivePaymentInformation != null && sensitivePaymentInformation.size() > 0)
            	plugin.setPaymentSentivieData(sensitivePaymentInformation);

            // do processing

            plugin.reverseDeposit();

            // at this point we need to refresh the payment, due to that some cases,
           	// payment data may change.            

            paymentData = omf.getPayment(paymentId);
            
            // construct result return value

            PPCPayTranData returnTranData = plugin.getPayTranData();
            // The re-read payment is used so the result shows the deposited amounts as the plugin
            // left them.
            Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData, paymentContext);
            FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithPayment(returnTranData, paymentVO, paymentContext);
            int resultStatus = getResultStatusFromTransactionStatus(returnTranData.getState());
            result = new Result(paymentVO,
            		            financialTransactionVO,
                                resultStatus,
                                returnTranData.getReasonCode());
            // This mirrors reverseApproval: the attention flag applies for status 0 and the
            // recoverable flag for status 2.
            if (resultStatus == 0)
            {
            	result.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
            	paymentVO.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
            }
            else if (resultStatus == 2)
            {
                result.setRecoverable(plugin.isRecoverable());
                paymentVO.getPaymentInstruction().setPaymentInstructionRetriable(plugin.isRecoverable());
            }
            result.setPluginException(plugin.getPluginException());
        }
        finally
        {
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }

        return result;
    }
}
