package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.FeatureNotSupportedException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Each public operation validates its inputs, loads records through ObjectModuleFacadeBean,
 * configures a PluginAdapter for the instruction's payment system, and wraps what the plug-in
 * returns.
 */
public abstract class PluginController {

  public static final String COPYRIGHT =
    "(c) Copyright Sample Vendor Ltd 1996,2008";

  private static final String CLASS_NAME = "PluginController";

  public String getMessage(PaymentContext paymentContext, String paymentSystemName, String store, String messageKey)
  throws BackendException, ConfigException, InputException, InternalException {
    final String METHOD_NAME = "getMessage(paymentContext, paymentSystemName, store, messageKey)";
    // The entry trace is conditional, but the exit trace in the finally block runs on every path,
    // including thrown exceptions.
    if (EDPTrace.isTracing("WC_PPC"))
    {
        Object[] parms = new Object[]{paymentContext, paymentSystemName, store, messageKey};
        EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, parms);        
    }
    
    String rtMessage = null;        
    try
    {
        Locale locale = paymentContext.getLocale();
        // Store, payment system name and message key must be non-null and non-empty. The locale
        // only needs to be non-null. paymentContext itself is used on the line above, so it must
        // not be null.
        if (locale==null || messageKey==null || messageKey.length()==0 ||
            store==null || store.length()==0 ||paymentSystemName==null || paymentSystemName.length()==0){
            String [] params = new String [] {"store, paymentSystemName, messageKey, locale"};
            InvalidDataException invalidParamException = new InvalidDataException();
            ExceptionHelper.setCommonProperties(invalidParamException, CLASS_NAME,
                    METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);                   
            invalidParamException.setResourceBundleName( "com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages" );
            invalidParamException.addProperty( "store", store);
            invalidParamException.addProperty( "paymentSystemName",paymentSystemName);
            invalidParamException.addProperty( "messageKey",messageKey);
            invalidParamException.addProperty( "locale", locale );
            throw invalidParamException;           
        }
        PluginAdapter plugin = getPlugin(paymentSystemName, paymentContext.getPaymentGroupId(), METHOD_NAME, null);
        try {
        	// The plug-in is asked in the caller's locale. Only FeatureNotSupportedException is
        	// turned into the key; any other failure propagates.
        	rtMessage = plugin.getMessage(messageKey, locale);
        }
        catch (FeatureNotSupportedException e) {
            // plug-ins without message support fall back to the key itself
            rtMessage = messageKey;
        }
    }
    finally{
    	EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
    }

    return rtMessage;
  }

  public PaymentInstruction getPaymentInstruction(PaymentContext paymentContext, String paymentInstruction_Id, Boolean maskSensitiveData)
  throws BackendException, InputException, ConfigException, InternalException { 
    final String METHOD_NAME = "getPaymentInstruction(paymentContext, paymentInstruction_Id)";
    if (EDPTrace.isTracing("WC_PPC"))
    {
        Object[] parms = new Object[]{paymentContext, paymentInstruction_Id};
        EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, parms);        
    }
    
    PaymentInstruction pi = null;
    try{
        Locale locale = paymentContext.getLocale();
        checkIDAndLocaleParameters(paymentInstruction_Id, locale, "backend payment instruction id", METHOD_NAME);

        ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
        PPCPayInstData piData = omf.getPaymentInstruction(paymentInstruction_Id);

        // collect the payments and credits of the payment instruction
        ArrayList payments=new ArrayList();
        ArrayList credits=new ArrayList();
        // Payments and credits each cost one lookup per entry. An instruction with none gets empty
        // lists rather than null.
        Collection iPaymentData = omf.getAllPaymentsforPaymentInstruction(paymentInstruction_Id);
        Collection iCreditData = omf.getAllCreditsforPaymentInstruction(paymentInstruction_Id);
        Iterator iterPayData = iPaymentData.iterator();
        Iterator iterCreditData = iCreditData.iterator();
        Payment payment = null;
        Credit credit = null;
        while(iterPayData.hasNext()){
            PPCPaymentData paymentData=(PPCPaymentData)iterPayData.next();
            payment=getPayment(paymentContext,paymentData.getPaymentIdAsString());
            payments.add(payment);
        }
        while(iterCreditData.hasNext()){
            PPCCreditData creditData=(PPCCreditData)iterCreditData.next();
            credit=getCredit(paymentContext,creditData.getCreditIdAsString());
            credits.add(credit);
        }
        piData = omf.getPaymentInstruction(paymentInstruction_Id);
        Collection extendedDataCollection = omf.getExtendedDataforPaymentInstruction(paymentInstruction_Id);
        // The instruction is built from the database row and its extended data, and the payment
        // and credit lists collected above are attached to it afterwards.
        pi = PPCDataConverter.buildPaymentInstruction(piData, extendedDataCollection, maskSensitiveData, paymentContext);
        pi.setPayments(payments);
        pi.setCredits(credits);
        return pi;
    }
    finally{
    	EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
    }
  }

  public BigDecimal getRemainingValueOnPaymentInstruction(PaymentContext paymentContext,
      PaymentInstruction paymentInstruction)
  throws BackendException, ConfigException, InputException, InternalException{
    final String METHOD_NAME = "getRemainingValueOnPaymentInstruction(paymentContext, paymentInstruction)";
    if (EDPTrace.isTracing("WC_PPC"))
    {
        Object[] parms = new Object[]{paymentContext, paymentInstruction};
        EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, parms);        
    }
    
    BigDecimal rtAmount = null;
    try{
        Locale locale = paymentContext.getLocale();
        PPCPayInstData piData = null;
        Collection ppcExtendedData = null;
        ObjectModuleFacadeBean omf = null;
        // This check runs before any lookup, so a null instruction never reaches the database.
        if (locale==null || paymentInstruction==null ){
            String [] params = new String [] {"paymentInstruction, local"};
            InvalidDataException e = new InvalidDataException();
            ExceptionHelper.setCommonProperties(e, "PluginController",
                    METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
            e.setResourceBundleName( "com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages" );
            e.addProperty( "paymentInstruction", paymentInstruction );
            e.addProperty( "locale", locale );
            throw e;
        }

        // A stored instruction, one with a non-empty id, is read from the database. Otherwise the
        // caller's object is validated and converted into an unsaved record with its own extended
        // data.
        if (paymentInstruction.getId() != null && !paymentInstruction.getId().equals("")){ // if the id has value.
            omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
            // get the payment instruction data and the extended data from database by the id
            piData = omf.getPaymentInstruction(paymentInstruction.getId());
            ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstruction.getId());
            // check the PI Data to make sure the state is not 3
            int status = piData.getState().intValue();
            // State 3 is rejected here. The message parameters name 2 and 1 as the expected
            // states.
            if(status==3){
                String [] params = new String [] {piData.getPaymentInstructionIdAsString(),String.valueOf(3),"2,1"};
                InvalidPaymentInstructionException invalidPI = new InvalidPaymentInstructionException();
                ExceptionHelper.setCommonProperties(invalidPI, "PluginController",
                        METHOD_NAME, "PPC_PI_STATE_NOT_EXPECTED_ERR", params);
                invalidPI.setResourceBundleName( "com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages" );
                invalidPI.addProperty( "PaymentInstruction", paymentInstruction );
                invalidPI.addProperty( "InvalidStatus",Integer.toString(paymentInstruction.getState()) );
                invalidPI.addProperty( "locale", locale );
                throw invalidPI;
            }
        }
        else{
            checkPaymentInstructionParameters(paymentInstruction, METHOD_NAME,locale);
            piData = new PPCPayInstData();
            // use the paymentInstruction object passed in to build the piData.
            PPCDataConverter.updatePPCPayInstData(piData,paymentInstruction);
            // An unsaved instruction has no stored state, so it is handed to the plug-in as state
            // 0.
            piData.setState(new Short((short)0));
            // set up the extended data collection.
            ppcExtendedData= new ArrayList();
            PPCDataConverter.updatePPCExtDataCollection(ppcExtendedData, paymentInstruction.getExtendedData(),paymentContext);
        }
        // the plug-in must support queries to answer this call
        PluginAdapter plugin=getPlugin(paymentInstruction.getPaymentSystemName(), paymentContext.getPaymentGroupId(), METHOD_NAME,getMerchantIdFromPaymentContext(paymentContext));

        // The check runs before any data reaches the plug-in, so an unsupported plug-in fails
        // without being set up.
        if (!plugin.isQueriesSupported()) {
          String [] params = new String [] {METHOD_NAME, plugin.getPluginConfigurationData().getName()};
          FeatureNotSupportedException notSupport =  new FeatureNotSupportedException();
          ExceptionHelper.setCommonProperties(notSupport, "PluginController",
                    METHOD_NAME, "PPC_FUNCTION_NOT_SUPPORTED", params);
          notSupport.setResourceBundleName( "com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages" );
          notSupport.addProperty( "locale", locale );
          notSupport.addProperty( "paymentInstruction", paymentInstruction );
          throw notSupport;
        }
        // The balance depends on these values, so they must all be set before
        // getAvailableBalance() is called.
        plugin.setPayInstData(piData);
        plugin.setPiExtendedDataCollect(ppcExtendedData);
        plugin.setTargetLocale(locale);
        plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
        rtAmount = plugin.getAvailableBalance();
    }
    finally{    	
    	EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
    }
    return rtAmount;
  }

  public Result approve(PaymentContext paymentContext, String paymentId, BigDecimal amount) 
  throws BackendException, ConfigException, InputException, InternalException, InvalidDataException {

    final String METHOD_NAME = "approve( paymentContext, paymentId, amount)";
    if (EDPTrace.isTracing("WC_PPC"))
    {
        Object[] parms = new Object[]{paymentContext, paymentId, amount};
        EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, parms);        
    }
    
    Result result=null;
    try{
        Locale locale=paymentContext.getLocale();
        checkIDAndLocaleParameters(paymentId, locale, "backend payment id",METHOD_NAME);

        ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
        PPCPaymentData paymentData = omf.getPayment(paymentId);
        PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
        Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
        Map additionInformation = paymentContext.getAdditionalInformation();

        // need to check whether this approve call is for approve again for pended payment or new approve
        boolean retry=false;
        // compareTo ignores scale, so 10.0 and 10.00 still match. A null amount is never a retry,
        // so it always goes through the state 0 check.
        if (paymentData.getState().intValue()==1 &&
          amount!=null && amount.compareTo(paymentData.getApprovingAmount())==0){
          // a payment in state 1 approved again with its approving amount is a retry
          retry=true;
        }
        // a new approve request needs the payment in state 0
        if (!retry) {
          // A retry skips this state check and also the pending-transaction check below.
          checkPaymentState(paymentData, (short) 0,omf, METHOD_NAME);
        }


        // check the state of the payment instruction
        checkPIstate(piData.getState(),piData.getPaymentInstructionIdAsString(),METHOD_NAME);

        if (!retry) {
          checkPendingTransactions(piData, METHOD_NAME);
          // For a new approval the amount is checked against what is still open on the
          // instruction: total minus approved minus approving. For example, 100 - 30 approved - 20
          // approving leaves 50, and the checked value replaces the amount passed in.
          amount=checkAmountParameter(amount,piData.getAmount().subtract(piData.getApprovedAmount()).subtract(piData.getApprovingAmount()), METHOD_NAME, locale);
        }
        else {
          // A retry leaves the approving amount out of the subtraction, so the amount being
          // retried is not held against itself. With the same figures the limit is 100 - 30 = 70.
          amount=checkAmountParameter(amount,piData.getAmount().subtract(piData.getApprovedAmount()), METHOD_NAME, locale);
        }

        PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(), paymentContext.getPaymentGroupId(), METHOD_NAME,getMerchantIdFromPaymentContext(paymentContext));
        plugin.setRequestedAmount(amount);
        plugin.setPaymentData(paymentData);
        plugin.setPayInstData(piData);
        plugin.setTargetLocale(locale);
        plugin.setOrderChannelId(paymentContext.getOrderChannel());
        plugin.setRetry(retry);
        plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
        // Empty or null maps are never passed on, so the plug-in keeps whatever it held for these
        // before.
        if(sensitivePaymentInformation!=null && sensitivePaymentInformation.size()>0)
          plugin.setPaymentSentivieData(sensitivePaymentInformation);
        if(additionInformation!=null && additionInformation.size()>0)
          plugin.setAdditionalInformation(additionInformation);
        // Every setter above must run before this call, because the plug-in works only from what
        // it was handed: amount, records, locale, retry flag and group.
        plugin.approve();

        // rebuild the VO from Database
        paymentData = omf.getPayment(paymentId);
        PPCPayTranData payTran=plugin.getPayTranData();
        Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData,paymentContext);
        FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithPayment(payTran, paymentVO,paymentContext);
        // According the result , we need to setup the Result
        int resultStatus = getResultStatusFromTransactionStatus(payTran.getState());
        result = new Result(paymentVO,financialTransactionVO, resultStatus,payTran.getReasonCode());
        // pass on the attention and recoverable flags of the plug-in
        if (resultStatus==0){
          result.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
                    paymentVO.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
        }
        else if (resultStatus==2){
          result.setRecoverable(plugin.isRecoverable());
          // A recoverable failure also marks the whole payment instruction as retriable, not just
          // the result.
          paymentVO.getPaymentInstruction().setPaymentInstructionRetriable(plugin.isRecoverable());
        }
        result.setPluginException(plugin.getPluginException());

    }
    finally{    	
    	EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
    }

    return result;
  }


  /**
   * Runs the same state, pending-transaction and amount checks as approve before handing the
   * payment to the plug-in.
   */
  public Result approveAndDeposit(PaymentContext paymentContext, String paymentId, BigDecimal amount)
  throws BackendException, ConfigException, InputException, InternalException, InvalidDataException{
    final String METHOD_NAME = "approveAndDeposit( paymentContext, paymentId, amount)";
    if (EDPTrace.isTracing("WC_PPC"))
    {
        Object[] parms = new Object[]{paymentContext, paymentId, amount};
        EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, parms);        
    }
    
    Result result=null;
    try{
        Locale locale=paymentContext.getLocale();
        checkIDAndLocaleParameters(paymentId,locale, "backend payment id",METHOD_NAME);

        ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
        PPCPaymentData paymentData = omf.getPayment(paymentId);
        PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
        Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
        Map additionInformation=paymentContext.getAdditionalInformation();

        // need to check whether this approve call is for approve again for pended payment or new approve
        boolean retry=false;
        if (paymentData.getState().intValue()==1 &&
          amount!=null && amount.compareTo(paymentData.getApprovingAmount())==0){
          // a payment in state 1 approved again with its approving amount is a retry
          retry=true;
        }
        // a new approve request needs the payment in state 0
        if (!retry) {
          checkPaymentState(paymentData, (short) 0,omf, METHOD_NAME);
        }

        // check the state of the payment instruction
        checkPIstate(piData.getState(),piData.getPaymentInstructionIdAsString(),METHOD_NAME);

        if (!retry) {
          checkPendingTransactions(piData, METHOD_NAME);
          // Same amount limit as approve: total minus approved minus approving for a new request.
          amount=checkAmountParameter(amount,piData.getAmount().subtract(piData.getApprovedAmount()).subtract(piData.getApprovingAmount()), METHOD_NAME, locale);
        }
        else {
          // A retry is limited to total minus approved, as in approve.
          amount=checkAmountParameter(amount,piData.getAmount().subtract(piData.getApprovedAmount()), METHOD_NAME, locale);
        }

        PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(), paymentContext.getPaymentGroupId(), METHOD_NAME,getMerchantIdFromPaymentContext(paymentContext));
        plugin.setRequestedAmount(amount);
        plugin.setPaymentData(paymentData);
        plugin.setPayInstData(piData);
        plugin.setTargetLocale(locale);
        plugin.setRetry(retry);
        plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
        if(sensitivePaymentInformation!=null && sensitivePaymentInformation.size()>0)
          plugin.setPaymentSentivieData(sensitivePaymentInformation);
        if(additionInformation!=null && additionInformation.size()>0)
          plugin.setAdditionalInformation(additionInformation);
        plugin.approveAndDeposit();

        // rebuild the VO from Database
        paymentData = omf.getPayment(paymentId);
        PPCPayTranData payTran=plugin.getPayTranData();
        Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData,paymentContext);
        FinancialTransaction transactionVO = PPCDataConverter.buildFinancialTransactionWithPayment(payTran, paymentVO,paymentContext);
        // According the result , we need to setup the Result
        int resultStatus = getResultStatusFromTransactionStatus(payTran.getState());
        result = new Result(paymentVO,transactionVO, resultStatus,payTran.getReasonCode());
        // pass on the attention and recoverable flags of the plug-in
        if (resultStatus==0){
          result.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
                  paymentVO.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
        }
        else if (resultStatus==2){
          result.setRecoverable(plugin.isRecoverable());
          paymentVO.getPaymentInstruction().setPaymentInstructionRetriable(plugin.isRecoverable());
        }
        result.setPluginException(plugin.getPluginException());
    }
    finally{    	
    	EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
    }

    return result;
  }

}
