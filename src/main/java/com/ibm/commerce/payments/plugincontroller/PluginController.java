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
import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.order.utils.OrderHelper;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.FinancialException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import java.util.HashMap;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidCreditException;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugincontroller.plugin.PaymentsDataHelper;
import java.sql.Timestamp;
import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentException;
import com.ibm.commerce.edp.utils.EDPLog;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Keyword;
import java.util.Enumeration;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory;
import java.util.Hashtable;
import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.MerchantConfInfoProperties;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.MerchantConfInfoProperty;
import com.ibm.commerce.edp.api.CommunicationException;
import com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelperBean;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidBatchException;
import com.ibm.commerce.ras.ECTrace;
import java.sql.SQLException;
import javax.naming.NamingException;
import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataData;
import java.io.Serializable;

/**
 * Abstract base for storing and removing merchant, store-merchant and merchant configuration
 * records. Each public method validates its arguments, traces entry and exit under the WC_PPC
 * component, and turns persistence lookup or create failures into InternalException with the
 * original cause attached.
 */
/**
 * Every public operation traces entry and exit under the "WC_PPC" component; the exit sits in a
 * finally block so it is written even when the method throws.
 */
/**
 * Each entry point validates its ids, states and amounts, hands the stored data to a
 * PluginAdapter, calls it, then rebuilds the result from freshly read data. The entry trace is
 * written only when tracing is on, while the exit trace is always written in a finally block.
 */
/**
 * This is the main API for dealing with payment plugins.
 * 
 * Generally speaking one calls one of the select set of methods defined by this class that deal with 
 * creating and managing <code>PaymentInstruction</code> objects and their payments and credits.
 * 
 * The plugin for an operation is selected from the payment system name of the
 * <code>PaymentInstruction</code> and the payment group id of the <code>PaymentContext</code>.
 */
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

	
	
	
	/**
	 * The <code>checkPaymentInstruction()</code> method is used to submit the PaymentInstruction object to the controller
	 * for the purpose of getting a verification of the payment instruction.  This would be the best method to use to
	 * verify if an order is ready for processing.
	 * @param paymentContext - The context of the payment operation, holding the locale, payment group and order channel
	 * @param paymentInstruction - Object that contains information regarding the order
	 */
	public Result checkPaymentInstruction(PaymentContext paymentContext,
			PaymentInstruction paymentInstruction
			) throws BackendException, ConfigException, InputException, InternalException {

        final String METHOD_NAME = "checkPaymentInstruction(paymentContext, paymentInstruction)";
        
		// Entry is traced only when tracing is on, but the exit in the finally block is always
		// called.
		if (EDPTrace.isTracing("WC_PPC"))
		{
	    	Object parms[] = {
	    			paymentContext, paymentInstruction
	    		};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}

		Result result = null;
		try {	
			Locale locale = paymentContext.getLocale();
			
			PPCPayInstData piData = null;
			Collection ppcExtendedData = null; 
			ObjectModuleFacadeBean omf = null;
			// Check parameters
			if((locale == null) || (paymentInstruction == null)){
				String params[] = {"paymentInstruction, local"};
				InvalidDataException e = new InvalidDataException();
				ExceptionHelper.setCommonProperties(e, "PluginController", "checkPaymentInstruction(paymentContext, paymentInstruction)", "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", 
						params);
		        e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
		        e.addProperty("paymentInstruction", paymentInstruction);
		        e.addProperty("locale", locale);
		        throw e;
			}
			
			// The plugin is chosen by payment system name, payment group id and merchant id; this
			// lookup happens before the null check on the locale only reaches here when both
			// locale and instruction are set.
			PluginAdapter plugin = getPlugin(paymentInstruction.getPaymentSystemName(),paymentContext.getPaymentGroupId(), "checkPaymentInstruction(paymentContext, paymentInstruction)", getMerchantIdFromPaymentContext(paymentContext));

			// Set accountNumber if it is needed.
			setAccountNumberForPI(paymentInstruction, plugin.getKeywordConf());

			//If payment instruction Id exists, then we need to load the data from backend.
			if (paymentInstruction.getId() != null  && ! paymentInstruction.getId().equals("")) 
			{
				omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
				piData = omf.getPaymentInstruction(paymentInstruction.getId());
				ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstruction.getId());
				int status = piData.getState().intValue();
				// a closed payment instruction cannot be checked
				if(status == 3){
					String params[] = {piData.getPaymentInstructionIdAsString(),String.valueOf(3),"2,1"};
					InvalidPaymentInstructionException invalidPI = new InvalidPaymentInstructionException();
					ExceptionHelper.setCommonProperties(invalidPI, "PluginController", "checkPaymentInstruction(paymentContext, paymentInstruction)", "PPC_PI_STATE_NOT_EXPECTED_ERR", 
							params);
					invalidPI.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
					invalidPI.addProperty("PaymentInstruction",paymentInstruction);
					invalidPI.addProperty("InvalidStatus", Short.toString((short) 3));
					invalidPI.addProperty("locale",locale);
					throw invalidPI;					
				}
			}// new payment instruction is passed in, so we have to create a new payment instruction object.
			else
			{		
				// check PaymentInstruction parameter
				checkPaymentInstructionParameters(paymentInstruction, "checkPaymentInstruction(paymentContext, paymentInstruction)",locale);
				piData = new PPCPayInstData();
				PPCDataConverter.updatePPCPayInstData(piData,paymentInstruction);
				// A new instruction starts in state 0 before the plugin sees it.
				piData.setState(new Short((short) 0));
				ppcExtendedData = new ArrayList();
				PPCDataConverter.updatePPCExtDataCollection(ppcExtendedData, paymentInstruction.getExtendedData(),paymentContext);
			}

			Map paymentSensitiveData = paymentContext.getSensitivePaymentData(); 
			
			// Get NEVER PERSIST configured sensitive data
			if(paymentSensitiveData == null || paymentSensitiveData.size() == 0 )
			{
				paymentSensitiveData = getNeverPersistPaymentSensitiveData(plugin.getKeywordConf(), ppcExtendedData);
			}
			

			plugin.setPayInstData(piData);	
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setOrderChannelId(paymentContext.getOrderChannel());
		    plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			// Sensitive data from the context takes precedence; the never-persist values from the
			// extended data are used only when the context supplies none, and nothing is set on
			// the plugin when both are empty.
			if (paymentSensitiveData != null && paymentSensitiveData.size() > 0) {
				plugin.setPaymentSentivieData(paymentSensitiveData);
			}
			try
			{
				// Only InvalidDataException is caught here to set the failed state; other
				// exceptions from the plugin propagate without any state change.
				plugin.checkPaymentInstruction();
			} catch (InvalidDataException e)
			{
				// The failed state 2 is set only on the plugin's copy and the exception is
				// rethrown at once, so the update below does not run and the backend record keeps
				// its old state.
				piData = plugin.getPayInstData();
				piData.setState(new Short((short) 2));
				throw e;
			}
			
			piData = plugin.getPayInstData();
			ppcExtendedData = plugin.getPiExtendedDataCollect();
			if (paymentInstruction.getId() != null  && ! paymentInstruction.getId().equals("")) {
				// omf is non-null here only because this test matches the one that loaded the
				// stored instruction; the two conditions must stay the same. A new instruction is
				// checked but never persisted by this method.
				piData = omf.updatePaymentInstruction(paymentInstruction.getId(), piData, ppcExtendedData);
			}	

			PaymentInstruction piVO = PPCDataConverter.buildPaymentInstruction(piData,ppcExtendedData, Boolean.valueOf(false), paymentContext);		
			// State 1 after the plugin check maps to result code 0; any other state gives code 2
			// together with the plugin's recoverability, which is also copied onto the returned
			// instruction.
			if(piData.getState().intValue() == 1){
				result = new Result(piVO,Result.STATUS_SUCCESS,"");
			}else{
				result = new Result(piVO,Result.STATUS_FAILED,"");
				result.setRecoverable(plugin.isRecoverable());
				piVO.setPaymentInstructionRetriable(plugin.isRecoverable());
			} 	
			result.setPluginException(plugin.getPluginException());
		}
		finally
		{
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);			
		}
		return result;
	}

	/**
	 * Marks a stored payment instruction as closed (state 3). Calling it on an instruction that is
	 * already closed returns without writing anything, so repeated calls are harmless.
	 */
	public void closePaymentInstruction(PaymentContext paymentContext
			, String paymentInstruction_Id)
			throws ConfigException, InternalException, InvalidDataException,
			PaymentInstructionNotFoundException {
        final String METHOD_NAME = "closePaymentInstruction(paymentContext, paymentInstruction_Id)";		
		if (EDPTrace.isTracing("WC_PPC"))
		{
	    	Object parms[] = {
	    			paymentContext, paymentInstruction_Id
	    		};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}
		
		try {

			Locale locale = paymentContext.getLocale();
			// Rejects a missing id or locale before any backend lookup.
			checkIDAndLocaleParameters(paymentInstruction_Id, locale, "backend payment instruction id", "closePaymentInstruction(paymentContext, paymentInstruction_Id)");
			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
			PPCPayInstData ppcPIData = omf.getPaymentInstruction(paymentInstruction_Id);
			int status = ppcPIData.getState().intValue();
			
			// Returning here skips the update, so an already closed instruction is never
			// rewritten.
			if(status == 3 ){ // already closed
				return;
			}
			// Set the PI as closed
			ppcPIData.setState(new Short((short) 3));
			Collection piExtendedData = new ArrayList();
			omf.updatePaymentInstruction(paymentInstruction_Id, ppcPIData, piExtendedData);
			
			return;
		}
		finally
		{
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);			
		}
	}

	/**
	 * <p>
	 * The <code>createDependentCredit()</code> method creates a credit that is bound to an existing
	 * payment of a payment instruction.
	 * </p>
	 * <p>
	 * The payment instruction must be in a state that allows credits and the payment must have
	 * been deposited. The amount may not exceed what was deposited and not yet credited or being credited.
	 * </p> 
	 * @param paymentContext - The context of the payment operation, holding the locale
	 * @param paymentId - The backend id of the payment to credit
	 * @param amount - the BigDecimal amount for the credit operation
	 */
	public Credit createDependentCredit(PaymentContext paymentContext,
			String paymentId,
			BigDecimal amount
			) throws PaymentNotFoundException,
			ConfigException,
			InvalidPaymentInstructionException,
			CreditNotFoundException,
			InternalException,
			InvalidDataException,
			PaymentInstructionNotFoundException,
			FinancialException {					

        final String METHOD_NAME = "createDependentCredit(paymentContext, paymentId, amount)";		
		if (EDPTrace.isTracing("WC_PPC"))
		{
	    	Object parms[] = {
	    			paymentContext, paymentId, amount
	    		};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}
		
		Credit creditVO = null;
		try {
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentId, locale, "backend payment id", "createDependentCredit(paymentContext, paymentId, amount)");
			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
			// Both the owning instruction and the payment are loaded by the payment id before any
			// state checks, because the checks need both.
			PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
			PPCPaymentData paymentData = omf.getPayment(paymentId);

			checkPIstateForCredit(piData.getState(), piData.getPaymentInstructionIdAsString(), "createDependentCredit(paymentContext, paymentId, amount)");	
			// The payment must be in state 2 before it can be credited.
			checkPaymentState(paymentData,(short)2,omf, "createDependentCredit(paymentContext, paymentId, amount)");
			
			//check the amount	
			amount = checkAmountParameter(amount,((paymentData.getDepositedAmount()).subtract(paymentData.getCreditedAmount()))
					.subtract((paymentData.getCreditingAmount())), "createDependentCredit(paymentContext, paymentId, amount)", locale);
			
			PPCCreditData creditData = new PPCCreditData();
			creditData.setExpectedAmount(amount);
			// New credits start in state 0.
			creditData.setState(new Short((short) 0));
			creditData = omf.createDependentCredit(piData.getPaymentInstructionIdAsString(),
					paymentId, creditData);

			creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(creditData, paymentContext);
		}
		finally
		{
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);			
		}		
		return creditVO;
	}


	/**
	 * <p>
	 * The <code>createIndependentCredit()</code> method creates a credit that is bound directly to a
	 * payment instruction rather than to one of its payments.
	 * </p>
	 * <p>
	 * The payment instruction must not have any payments. The amount may not exceed the amount of the
	 * payment instruction that is not yet credited or being credited.
	 * </p> 
	 * @param paymentContext - The context of the payment operation, holding the locale
	 * @param paymentInstruction_Id - The backend id of the payment instruction to credit
	 * @param amount - the BigDecimal amount for the credit operation
	 */
	public Credit createIndependentCredit(PaymentContext paymentContext,
			String paymentInstruction_Id, BigDecimal amount
			) throws ConfigException,
			CreditNotFoundException,
			InternalException,
			InvalidDataException,
			PaymentInstructionNotFoundException
			{

        final String METHOD_NAME = "createIndependentCredit(paymentContext, paymentInstruction_Id, amount)";		
		if (EDPTrace.isTracing("WC_PPC"))
		{
	    	Object parms[] = {
	    			paymentContext, paymentInstruction_Id, amount
	    		};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}
		
		Credit creditVO = null;
		try {
			Locale locale = paymentContext.getLocale();
			//check parameters pi_id and local;
			checkIDAndLocaleParameters(paymentInstruction_Id, locale, "backend payment instruction id", "createIndependentCredit(paymentContext, paymentInstruction_Id, amount)");
			//	check the given PaymentInstruction ID
			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class) ;
			PPCPayInstData piData = omf.getPaymentInstruction(paymentInstruction_Id);
            checkPIstate(piData.getState(), paymentInstruction_Id, "createIndependentCredit(paymentContext, paymentInstruction_Id, amount)");	
	    
            //check that for the given Payment Instruction ID there are no associated Payments
            int paymentNum = 0;
            // An independent credit is allowed only while the instruction has no payments at all;
            // the count is taken again only to report it in the exception.
            if(omf.getAllPaymentsforPaymentInstruction(paymentInstruction_Id).size() > 0)  {
            	paymentNum = omf.getAllPaymentsforPaymentInstruction(paymentInstruction_Id).size();
            	String params[] = {paymentInstruction_Id};
            	InvalidPaymentInstructionException e = new InvalidPaymentInstructionException();
                ExceptionHelper.setCommonProperties(e, "PluginController", "createIndependentCredit(paymentContext, paymentInstruction_Id, amount)", "PPC_PI_NOT_FOR_PAYMEN_AND_INDEPCREDIT_ERR", 
                        params);
                e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                e.addProperty("PaymentInstructionID", paymentInstruction_Id);
                e.addProperty("NumberOfExistingPayments", new Integer(paymentNum));
                e.addProperty("amount",amount);
                e.addProperty("locale",locale);
                throw e;                  	
            };
            //check the amount	
            amount = checkAmountParameter(amount,(piData.getAmount().subtract(piData.getCreditedAmount()))
					.subtract(piData.getCreditingAmount()), "createIndependentCredit(paymentContext, paymentInstruction_Id, amount)", locale);

			PPCCreditData creditData = new PPCCreditData();
			creditData.setExpectedAmount(amount);
			creditData.setState(new Short((short) 0));

			creditData = omf.createIndependentCredit(paymentInstruction_Id, creditData);

			creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(creditData, paymentContext);


		}
		finally
		{
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);			
		}
		return creditVO;
	}

	/**
	 * <p>
	 * The <code>createPayment()</code> method is used to ask the controller start the process of creating a payment
	 * associated with the given PaymentInstruction.
	 * </p>
	 * <p>
	 * The payment instruction must not be closed and must not hold independent credits without payments.
	 * </p>
	 * 
	 * @param paymentContext - The context of the payment operation, holding the locale
	 * @param paymentInstruction_Id - The backend PaymentInstruction Id from which we'll withdraw the money.
	 * @param amount -The BigDecimal value which we want to withdraw 
	 * @return Payment
	 * */
	public Payment createPayment(
			PaymentContext paymentContext,
			String paymentInstruction_Id, BigDecimal amount
			)
			throws PaymentNotFoundException, // ID not found in the specified backend
			ConfigException, // Error in Controller configuration
			InternalException, // Error in Controller processing (including finding the plugin)
			InvalidDataException,
			PaymentInstructionNotFoundException {

        final String METHOD_NAME = "createPayment(paymentInstruction_Id, paymentContext)";		
		if (EDPTrace.isTracing("WC_PPC"))
		{
	    	Object parms[] = {
	    			paymentInstruction_Id, paymentContext
	    		};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}
		
		Payment paymentVO = null;
		try {
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentInstruction_Id, locale, "backend payment instruction id", "createPayment(paymentInstruction_Id, paymentContext)");
			//	 check the given PaymentInstruction ID
			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class) ;
			PPCPayInstData piData =	omf.getPaymentInstruction(paymentInstruction_Id);

			//	 check the state of the PI
			checkPIstate(piData.getState(), paymentInstruction_Id, "createPayment(paymentInstruction_Id, paymentContext)");
			
			// a PI that holds independent credits and no payments cannot get a payment
			int idCreditNum = 0;
			// Rejected only when there are credits and no payments; an instruction that already
			// has a payment can take more payments even if it also has credits.
			if((omf.getAllCreditsforPaymentInstruction(paymentInstruction_Id).size() > 0) 
					&& (omf.getAllPaymentsforPaymentInstruction(paymentInstruction_Id).size() == 0)){
				idCreditNum = omf.getAllCreditsforPaymentInstruction(paymentInstruction_Id).size();
            	String params[] = {paymentInstruction_Id};
            	InvalidPaymentInstructionException piException = new InvalidPaymentInstructionException();
                ExceptionHelper.setCommonProperties(piException, "PluginController", "createPayment(paymentInstruction_Id, paymentContext)", "PPC_PI_NOT_FOR_PAYMEN_AND_INDEPCREDIT_ERR", 
                        params);
                piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                piException.addProperty("pi id", paymentInstruction_Id);
                piException.addProperty("NumberOfIndependantCredits", new Integer(idCreditNum));
                piException.addProperty("piData",piData);
                throw piException;                  	
			};
			
			PPCPaymentData paymentData  = new PPCPaymentData();
			// The amount is stored as given; it is not checked against the instruction amount
			// here.
			paymentData.setExpectedAmount(amount);
			// New payments start in state 0.
			paymentData.setState(new Short((short) 0));
			paymentData = omf.createPayment(paymentInstruction_Id, paymentData);
			paymentVO  = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData, paymentContext);
		} // try
		finally
		{
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);			
		}
		return paymentVO;
	}

	/**
	 * The <code>createPaymentInstruction()</code> method persists a new payment instruction and lets the
	 * plugin check it. A failed check marks the instruction as failed and is reported through the returned
	 * instruction rather than thrown.
	 * 
	 * @param paymentContext - The context of the payment operation, holding the locale and payment group
	 * @param paymentInstruction - The payment instruction to create
	 * @return the created PaymentInstruction
	 */
	public PaymentInstruction createPaymentInstruction(PaymentContext paymentContext,
			PaymentInstruction paymentInstruction
			) throws ConfigException, InternalException, InvalidDataException {

        final String METHOD_NAME = "createPaymentInstruction(paymentInstruction, locale)";		
		if (EDPTrace.isTracing("WC_PPC"))
		{
	    	Object parms[] = {
	    			paymentInstruction, paymentContext
	    		};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}
		
		PaymentInstruction piResult = null;
		try {
			Locale locale = paymentContext.getLocale();
			// The instruction and locale are checked before the plugin lookup, which reads the
			// payment system name from the instruction.
			checkPaymentInstructionParameters(paymentInstruction, "createPaymentInstruction(paymentInstruction, locale)", locale);
			PluginAdapter plugin = getPlugin(paymentInstruction.getPaymentSystemName(),paymentContext.getPaymentGroupId(), "createPaymentInstruction(paymentInstruction, locale)", getMerchantIdFromPaymentContext(paymentContext));

			// Set accountNumber if it is needed.
			setAccountNumberForPI(paymentInstruction, plugin.getKeywordConf());

			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
			PPCPayInstData ppcPIData = new PPCPayInstData();
			PPCDataConverter.updatePPCPayInstData(ppcPIData, paymentInstruction);
			ppcPIData.setPluginName(plugin.getPluginConfigurationData().getName());
			ppcPIData.setPaymentConfigurationId(paymentContext.getPaymentGroupId());
			ppcPIData.setState(new Short((short) 0));
			Collection ppcExtendedData = new ArrayList();
			PPCDataConverter.updatePPCExtDataCollection(ppcExtendedData, paymentInstruction.getExtendedData(), paymentContext);
			// The extended data is filtered against the plugin before anything is persisted, so
			// only the filtered entries are written.
			PPCDataConverter.filtersPPCPIExtendedData(plugin, ppcExtendedData);

			Map paymentSensitiveData = paymentContext.getSensitivePaymentData();

			// Get NEVER PERSIST configured sensitive data
			if(paymentSensitiveData == null || paymentSensitiveData.size() == 0 )
			{
				paymentSensitiveData = getNeverPersistPaymentSensitiveData(plugin.getKeywordConf(), ppcExtendedData);
			}

			// the PI is either created through the object module or written directly with JDBC
			boolean useJDBCToCreatePPCPAYINST = OrderHelper.createPPCPAYINSTwithOrderId();
			if (!useJDBCToCreatePPCPAYINST) {
				ppcPIData = omf.createPaymentInstruction(ppcPIData, ppcExtendedData);
			} else {
				HashMap keywordConfs = plugin.getKeywordConf();
				ppcPIData = createPaymentInstructionJDBC(ppcPIData, ppcExtendedData, keywordConfs);
			}
			String piId = ppcPIData.getPaymentInstructionIdAsString();
			// The extended data is reloaded from the backend by the new id so the plugin works on
			// the persisted form, not the caller's collection.
			ppcExtendedData = omf.getExtendedDataforPaymentInstruction(piId);

			plugin.setPayInstData(ppcPIData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			if (paymentSensitiveData != null && paymentSensitiveData.size() > 0) {
				plugin.setPaymentSentivieData(paymentSensitiveData);
			}

			// a failed check marks the PI as failed; the exception is handed back with the result
			EDPException e = null;
			try
			{
				plugin.checkPaymentInstruction();
				ppcPIData = plugin.getPayInstData();
			} catch (InvalidDataException e1)
			{
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;
			} catch (InputException e1)
			{
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;
			} catch (BackendException e1)
			{
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;
			} catch (InternalException e1)
			{
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;
			} catch (ConfigException e1)
			{
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;
			}

			ppcExtendedData = plugin.getPiExtendedDataCollect();
			// This update always runs, whether the check passed or failed, writing the plugin's
			// state and extended data over what was created above.
			ppcPIData = omf.updatePaymentInstruction(piId, ppcPIData, ppcExtendedData);
			piResult = PPCDataConverter.buildPaymentInstruction(ppcPIData, ppcExtendedData, Boolean.valueOf(false), paymentContext);
			piResult.setPluginException(plugin.getPluginException());
			piResult.setPPCException(e);
		}
		catch (PaymentInstructionNotFoundException e)
		{
			// The instruction was created earlier in this method, so a not-found here is reported
			// as an internal error; PaymentInstructionNotFoundException is not in this method's
			// throws clause.
			throw new InternalException(e);
		}
		finally
		{
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);			
		}
		return piResult;
	}
    /**
     * Entry point to issue credit to an existing credit object.
     * 
     * @param paymentContext
     * @param backEndCreditId the ID of credit object
     * @param amount the amount to credit; can be null, can be <tt>0</tt>
     * @return com.ibm.commerce.payments.plugincontroller.Result 
     * @throws BackendException
     * @throws CreditNotFoundException
     * @throws ConfigException
     * @throws InputException
     * @throws InvalidCreditException
     */
	public Result credit(PaymentContext paymentContext,String backEndCreditId,BigDecimal amount)
	throws BackendException,PaymentNotFoundException,ConfigException,
	InputException,InvalidCreditException,CreditNotFoundException,InternalException
	{
		final String METHOD_NAME="credit(paymentContext, creditId, amount)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms=new Object[]{paymentContext,backEndCreditId,amount};
			EDPTrace.entry("WC_PPC",
					"PluginController",
					METHOD_NAME,
					parms);
		}//if 
		// When a method returns normally, result has always been assigned, because any failure
		// before that throws out of the method.
		Result result=null;
		boolean retry=false;
		try{
		Locale locale=paymentContext.getLocale();
		/**
		* Make sure the credit id and locale parameters are valid.
		*/
		checkIDAndLocaleParameters(backEndCreditId,locale,"credit id",METHOD_NAME);
		ObjectModuleFacadeBean omf=(ObjectModuleFacadeBean)
        SessionBeanHelper.lookupSessionBean(
          ObjectModuleFacadeBean.class);
		PPCCreditData creditData=omf.getCredit(backEndCreditId);
		PPCPayInstData piData=omf.getPaymentInstructionforCredit(backEndCreditId);
		PPCPaymentData paymentData=omf.getPaymentforCredit(backEndCreditId);
		// A credit with a payment behind it is dependent and is checked against that payment; one
		// without a payment is independent and is checked against the payment instruction.
		boolean isDependentCredit=(paymentData!=null);
		Map additionInformation=paymentContext.getAdditionalInformation();
		Map sensitivePaymentInformation=paymentContext.getSensitivePaymentData();
		/**
		 * Check if this is a retry.
		 */
		if(creditData.getState().intValue()==1 
				&& amount!=null
				&& amount.compareTo(creditData.getCreditingAmount())==0)            
		{      
	        /**
	         * It is a retry.
	         */
			retry=true;
		}//if
       
       /**
		 * Make sure the credit object is in a valid state for the operation.
		 */
		if(!retry){
			// A retry leaves the credit in state 1, which this check would reject, so the check
			// only runs for a new credit.
			checkCreditState(creditData.getState(),backEndCreditId,(short)0,METHOD_NAME);
		}//if 
		
		 /**
		   * Make sure the PI is in a valid state for the operation.
		   */
		 checkPIstateForCredit(piData.getState(),piData.getPaymentInstructionIdAsString(),METHOD_NAME);
		 /**
		   * If the credit is a dependent credit, need to check the associate payment's status.
		   */
		  if(isDependentCredit)
		  {
		   checkPaymentState(paymentData,(short)2,omf,METHOD_NAME);
		  }//if(isDependentCredit)

		  
		  // The pending-transaction check is skipped on a retry, because the retried credit's own
		  // crediting amount is still recorded on the payment instruction.
		  if(!retry)
		  {
		   /**
		   * Make sure no other requests are currently being processed for this PI.
		   */
		   checkPendingTransactions(piData,METHOD_NAME);
		  
		   /**
		   * If this is not a retry, the amount is checked against
		   * (expectedAmount - creditedAmount - creditingAmount). It is also compared
		   * with the allowable amount of the corresponding payment (dependent credit:
		   * depositedAmount - creditedAmount - creditingAmount) or payment
		   * instruction (independent credit: amount - creditedAmount - creditingAmount).
		   */
		   amount=checkAmountParameter(amount,
			        creditData.getExpectedAmount().
			        subtract(creditData.getCreditedAmount()).
			        subtract(creditData.getCreditingAmount()),
			        METHOD_NAME,locale);
		   if(isDependentCredit)
		   {
		    // The amount was already settled by the check above, so this call only bounds it by
		    // the payment's remaining deposited balance. With deposited 100, credited 30 and
		    // crediting 0, at most 70 may be credited.
		    checkAmountParameter(amount,
		           paymentData.getDepositedAmount().
		           subtract(paymentData.getCreditedAmount()).
		           subtract(paymentData.getCreditingAmount()),
		           METHOD_NAME,locale);
		   }//if(isDependentCredit)
		   else
		   {
		    // An independent credit has no payment, so it is bounded by the payment instruction's
		    // amount less what it has credited or is crediting.
		    checkAmountParameter(amount,
		           piData.getAmount().
		            subtract(piData.getCreditedAmount()).
		            subtract(piData.getCreditingAmount()),
		           METHOD_NAME,locale);  
		   }//else
		  }//if(!retry)
		  /**
		   * Retry validation is checked against
		   * (expectedAmount - creditedAmount). 
		   */
		  else
		  {
		   // On a retry the crediting amount belongs to the request being retried, so it is not
		   // subtracted. With expected 50, credited 10 and crediting 40, a retried 40 passes
		   // because 40 is within 50 - 10.
		   amount=checkAmountParameter(amount,
			        creditData.getExpectedAmount().
			        subtract(creditData.getCreditedAmount()),
			        METHOD_NAME,locale);	
		  }//else

		  PluginAdapter plugin=getPlugin(piData.getPaymentSystemName(),paymentContext.getPaymentGroupId(),
				  METHOD_NAME,getMerchantIdFromPaymentContext(paymentContext));
		  
		  // Check if the plugin supports the credits that are not related to 
		  // settlement.
		  if(!isDependentCredit
				  && !plugin.getPluginConfigurationData().isIndepedentCreditSupported())
		  {
			  // This is reached only for an independent credit whose plugin configuration does not
			  // allow one, and it happens before any plugin state is set or called.
			  String[] params = new String[] { plugin.getPluginConfigurationData().getName()};
		      FeatureNotSupportedException piException = new FeatureNotSupportedException();
		      ExceptionHelper.setCommonProperties(piException,
		        "PluginController",
		        METHOD_NAME,
		        "PPC_PLUGIN_UNSUPPORT_INDEPENDENTCREDIT_ERR",
		        params);
		      piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
		      piException.addProperty("credit id ",backEndCreditId);
		      piException.addProperty("amount",amount);
		      piException.addProperty("locale",locale);
		      piException.addProperty("PluginConfiguration",(plugin.getPluginConfigurationData()));
		      throw piException;  

		  }
		  
		  /*
		   * Important, set some required information in the plugin, like the credit data,
		   * payment instruction data, payment data etc.
		   */
		  plugin.setRequestedAmount(amount);
		  plugin.setCreditData(creditData);
		  plugin.setPayInstData(piData);
		  plugin.setPaymentData(paymentData);
		  plugin.setTargetLocale(locale);
		  plugin.setRetry(retry);
		  plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
		  /**
		   * Pass the additional information to plugin.
		   */
		  if(additionInformation!=null && additionInformation.size()>0){
			  // The setter is called only with a non-empty map, never with null or an empty one.
			  plugin.setAdditionalInformation(additionInformation);
		  }//if
		  /**
		   * Pass the payment sensitive information to plugin.
		   */
		  if(sensitivePaymentInformation!=null && sensitivePaymentInformation.size()>0){
			  plugin.setPaymentSentivieData(sensitivePaymentInformation);
		  }//if
		  // The plugin acts on the amount, data objects, locale, retry flag and group id set
		  // above, so they must all be set before this call.
		  plugin.credit();
		  /**
		   * Refresh the data in creditData because it may contain
		   * additional info from the plugin after 
		   * the plugin.credit call.
		   */
		  creditData= omf.getCredit(backEndCreditId);
		  /**
		   * check the result and return the result.
		   */
		  PPCPayTranData payTran=plugin.getPayTranData();
		  // The value object is built from the credit reread after plugin.credit(), so it carries
		  // any changes the plugin made.
		  Credit creditVO
		    =PPCDataConverter.buildCreditWithPaymentInstruction(creditData, paymentContext);
		  FinancialTransaction financialTransactionVO=
		    PPCDataConverter.buildFinancialTransactionWithCredit(payTran, creditVO, paymentContext);
		  int resultStatus=getResultStatusFromTransactionStatus(payTran.getState());
		  result=new Result(creditVO,financialTransactionVO,resultStatus,payTran.getReasonCode());
		  // The recoverable flag is copied only for result status 2, onto both the result and its
		  // payment instruction.
		  if(resultStatus==2){
			  result.setRecoverable(plugin.isRecoverable());
			  creditVO.getPaymentInstruction().setPaymentInstructionRetriable(plugin.isRecoverable());
		  }//if
		  // The plugin exception is attached whatever the result status.
		  result.setPluginException(plugin.getPluginException());
		} finally{
			  EDPTrace.exit("WC_PPC",
					  "PluginController",
					  METHOD_NAME);
		}//finally
		return result; 
		}//method credit

    /**
    * Deletes the PaymentInstruction with the given id.
    * @param paymentInstruction_Id
    * @throws InternalException
    * @throws InvalidDataException
    * @throws PaymentInstructionNotFoundException
    */
  public void deletePaymentInstruction(PaymentContext paymentContext,String paymentInstruction_Id)
    throws InternalException,InvalidDataException,
     PaymentInstructionNotFoundException
    {
     final String METHOD_NAME="deletePaymentInstruction(paymentInstruction_Id, locale)";
     if (EDPTrace.isTracing("WC_PPC")) {
      Object[] parms=new Object[]{paymentInstruction_Id};
      EDPTrace.entry("WC_PPC",
        "PluginController",
        METHOD_NAME,parms);
     }//if
    
	  try{
	  Locale locale=paymentContext.getLocale();
	  /**
	   * Make sure the PI id and locale parameters are valid.
	   */
	  checkIDAndLocaleParameters(paymentInstruction_Id,locale,"backend payment instruction id",
	          METHOD_NAME);
	  
	  ObjectModuleFacadeBean omf= (ObjectModuleFacadeBean)
	    SessionBeanHelper.lookupSessionBean(
	      ObjectModuleFacadeBean.class);
	  PPCPayInstData ppcPIData=omf.getPaymentInstruction(paymentInstruction_Id);
	   
	  /**
	   * Make sure the PI is in a valid state for deletion.
	   */
	  int status=ppcPIData.getState().intValue();
	  // A payment instruction in state 0 or 2 cannot be deleted; the message reports state 3 as
	  // the expected state.
	  if(status==2
	    ||status==0)
	  {
	    String[] params = new String[] { ppcPIData.getPaymentInstructionIdAsString()
	      ,String.valueOf(status),String.valueOf(3)};
	    InvalidPaymentInstructionException  e=new InvalidPaymentInstructionException();
	    ExceptionHelper.setCommonProperties(e,
	     "PluginController",
	     METHOD_NAME,
	     "PPC_PI_STATE_NOT_EXPECTED_ERR",
	     params);
	    e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
	    e.addProperty("PaymentInstruction",ppcPIData);
	    e.addProperty("InvalidStatus",Integer.toString(status));
	    e.addProperty("locale",locale);
	    throw e;	  
	  }//if
	   
	 
	  /**
	    * Make sure no other transactions are currently pending for this PI.
	    */
	   if ((status!=3) 
	     || (ppcPIData.
	      getApprovingAmount().
	      compareTo(PPCConstants.ZERO_AMOUNT)!=0
	   || ppcPIData.
	       getDepositingAmount().
	       compareTo(PPCConstants.ZERO_AMOUNT)!=0
	   || ppcPIData.
	       getCreditingAmount().
	       compareTo(PPCConstants.ZERO_AMOUNT)!=0
	   || ppcPIData.
	       getReversingApprovedAmount().
	       compareTo(PPCConstants.ZERO_AMOUNT)!=0
	   || ppcPIData.
	       getReversingDepositedAmount().
	       compareTo(PPCConstants.ZERO_AMOUNT)!=0
	   || ppcPIData.
	       getReversingCreditedAmount().
	       compareTo(PPCConstants.ZERO_AMOUNT)!=0))
	   {
	    // This branch also catches every state other than 0, 2 and 3, so such a payment
	    // instruction is reported as having pending transactions even when all six in-flight
	    // amounts are zero.
	    String[] params = new String[] { paymentInstruction_Id};
	    InvalidPaymentInstructionException e=new InvalidPaymentInstructionException();
	    ExceptionHelper.setCommonProperties(e,
	     "PluginController",
	     METHOD_NAME,
	     "PPC_PI_HAS_PENDING_TRAN_ERR",
	     params);
	    e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
	    e.addProperty("PaymentInstruction_ID",paymentInstruction_Id);
	    e.addProperty("ApprovingAmount",ppcPIData.getApprovingAmount());
	    e.addProperty("DepositingAmount",ppcPIData.getDepositingAmount());
	    e.addProperty("CreditingAmount",ppcPIData.getCreditingAmount());
	    e.addProperty("ReversingApprovedAmount",ppcPIData.getReversingApprovedAmount());
	    e.addProperty("ReversingDepositedAmount",ppcPIData.getReversingDepositedAmount());
	    e.addProperty("ReversingCreditedAmount",ppcPIData.getReversingCreditedAmount());
	    throw e;
	   }//if
	  /**
	   * Mark for delete the payment instruction.
	   */
	  omf.markForDeleteForPaymentInstruction(paymentInstruction_Id);
	} finally{
	 EDPTrace.exit("WC_PPC",
	  "PluginController",
	  METHOD_NAME);
	}//finally
	}//deletePaymentInstruction
  
  /**
  * Entry point to deposit against an existing payment object.
  * @param paymentContext the context containing the locale
  * @param paymentId the ID of payment object
  * @param amount the amount to deposit; may be null; may be 0
  * @return com.ibm.commerce.payments.plugincontroller.Result
  * @throws BackendException
  * @throws PaymentNotFoundException
  * @throws ConfigException
  * @throws InputException
  * @throws InternalException
  * @throws InvalidDataException
  */
public Result deposit(PaymentContext paymentContext,String paymentId,BigDecimal amount)
throws BackendException,
ConfigException,InputException,
InternalException,InvalidDataException
{
 final String METHOD_NAME="deposit(paymentContext, paymentId,amount)";
 if (EDPTrace.isTracing("WC_PPC")) {
  Object[] parms=new Object[]{paymentContext,paymentId,amount};
  EDPTrace.entry("WC_PPC",
    "PluginController",
    METHOD_NAME,
    parms);
 }//if
 Result result=null;
 try{
  Locale locale=paymentContext.getLocale();
  /**
  * Make sure the payment id and locale parameters are valid.
  */
  checkIDAndLocaleParameters(paymentId,locale,"backend payment id",METHOD_NAME);
  ObjectModuleFacadeBean omf=(ObjectModuleFacadeBean)
        SessionBeanHelper.lookupSessionBean(
          ObjectModuleFacadeBean.class);
  PPCPaymentData paymentData=omf.getPayment(paymentId);
  PPCPayInstData piData=omf.getPaymentInstructionforPayment(paymentId);
  Map additionInformation=paymentContext.getAdditionalInformation();
  Map sensitivePaymentInformation=paymentContext.getSensitivePaymentData();
  boolean retry=false;
  /**
   * Determine if we are retrying the deposit.
   */
   if(amount!=null && amount.compareTo(paymentData.getDepositingAmount())==0)
  {
   /**
   * The requested amount equals the amount currently being deposited, so the
   * request is treated as a retry of a previous incomplete deposit.
   */
   retry=true;
  }//if
  
  /**
   * Make sure the Payment object is in a valid state for the operation.
   */
  checkPaymentState(paymentData,(short)2,
    omf,METHOD_NAME);
  /**
   * Make sure the PI is in a valid state for the operation.
   */
  checkPIstate(piData.getState(),piData.getPaymentInstructionIdAsString(),METHOD_NAME);
  // The pending-transaction check is skipped on a retry, because the retried deposit's own
  // depositing amount is still recorded on the payment instruction.
  if(!retry)
  { 
   /**
   * Make sure no other transactions are currently pending for this PI.
   */
   checkPendingTransactions(piData,METHOD_NAME);
   /**
    * If this is not a retry then the amount requested cannot be greater than the
    * approvedAmount minus depositedAmount minus depositingAmount.
    */
   amount=checkAmountParameter(amount,
             paymentData.getApprovedAmount().
            subtract(paymentData.getDepositedAmount()).
            subtract(paymentData.getDepositingAmount()),
           METHOD_NAME,locale);
  }//if
   /**
    * If this is a retry then the amount requested cannot be greater than the
    * approvedAmount minus depositedAmount.
    */
  else
  {
   // On a retry the depositing amount is the in-flight request itself, so only the deposited
   // amount is subtracted. With approved 100, deposited 20 and depositing 30, a new deposit may be
   // at most 50, while a retry of 30 is checked against 80.
   amount=
    checkAmountParameter(amount,
          paymentData.getApprovedAmount().
          subtract(paymentData.getDepositedAmount()),
          METHOD_NAME,locale);
  }//else 
  
  PluginAdapter plugin=getPlugin(piData.getPaymentSystemName(),paymentContext.getPaymentGroupId(),
		  METHOD_NAME,getMerchantIdFromPaymentContext(paymentContext));
  /*
   * Important, set some required information in the plugin, like the
   * payment instruction data, payment data etc.
   */
   plugin.setRequestedAmount(amount);
   // A deposit gives the plugin no credit data, only payment and payment instruction data.
   plugin.setPaymentData(paymentData);
   plugin.setPayInstData(piData);
   plugin.setTargetLocale(locale);
   plugin.setRetry(retry);
   plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
   /**
	* Pass the additional information to plugin.
    */
   if(additionInformation!=null && additionInformation.size()>0){
	   plugin.setAdditionalInformation(additionInformation);
   }//if
   /**
	* Pass the payment sensitive information to plugin.
    */
   if(sensitivePaymentInformation!=null && sensitivePaymentInformation.size()>0){
	   plugin.setPaymentSentivieData(sensitivePaymentInformation);
   }//if
   plugin.deposit();  
   // the paymentData may be modified in the plugin call, refresh the paymentData  
   paymentData= omf.getPayment(paymentId);
   /*
    * check the result and return the result.
    */
   PPCPayTranData payTran=plugin.getPayTranData();
   // The value object is built from the payment reread after plugin.deposit(), so it carries any
   // changes the plugin made.
   Payment paymentVO=
    PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData, paymentContext);
   FinancialTransaction financialTransactionVO=
    PPCDataConverter.buildFinancialTransactionWithPayment(payTran, paymentVO, paymentContext);
   int resultStatus=getResultStatusFromTransactionStatus(payTran.getState());
   result=new Result(paymentVO,financialTransactionVO,resultStatus,payTran.getReasonCode());
   // Status 0 carries the requires-attention flag and status 2 carries the recoverable flag. Any
   // other status sets neither.
   if(resultStatus==0)
   {
    result.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
    paymentVO.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
   } else if(resultStatus==2){
	// update paymentInstruction_retriable Field
	   result.setRecoverable(plugin.isRecoverable());
	   paymentVO.getPaymentInstruction().setPaymentInstructionRetriable(plugin.isRecoverable());
   }//if
   result.setPluginException(plugin.getPluginException());
 } finally{
  EDPTrace.exit("WC_PPC",
    "PluginController",
    METHOD_NAME);
 }//finally
  
  return result;
}//deposit
    /**
     * Edits an existing credit. The given state, amount and codes are applied to its pending
     * transaction, if there is one, and the credit is returned rebuilt with its whole tree, with
     * status 0 or 2.
     */
    public Result editCredit(PaymentContext paymentContext,
        Credit objCredit,
        BigDecimal processAmount,
        String reasonCode,
        String responseCode,
        String referenceNumber,
        ExtendedData extendedData)
        throws PaymentNotFoundException,
        ConfigException,
        CreditNotFoundException,
        InternalException,
        InvalidDataException,
        PaymentInstructionNotFoundException {

        final String METHOD_NAME = "editCredit(paymentContext,credit,processAmount,reasonCode,responseCode,referenceNumber,extendedData)";
        Object[] parms = new Object[] {
            paymentContext, objCredit, processAmount, reasonCode, responseCode, referenceNumber, extendedData
        };

        if (EDPTrace.isTracing("WC_PPC")) {
            EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
        }
        Result result = null;

        try {
            Locale locale = paymentContext.getLocale();
            //input param checking
            if (objCredit == null) {
                // A null credit is rejected before its id is read. The locale is fetched first so
                // it can be attached to the exception.
                InvalidDataException paramentException = new InvalidDataException();
                ExceptionHelper.setCommonProperties(paramentException, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
                paramentException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                paramentException.addProperty("credit", objCredit);
                paramentException.addProperty("locale", locale);
                throw paramentException;
            }
            String creditId = objCredit.getId();
            // The id and locale are checked before the session bean lookup, so bad input fails
            // before any data is read.
            checkIDAndLocaleParameters(creditId, locale, "credit id", METHOD_NAME);

            ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);

            PPCCreditData creditData = omf.getCredit(objCredit.getId());
            Collection transColl = omf.getAllTransactionsforCredit(objCredit.getId());
            PPCPayTranData pendingTrans = getPendingTransDataFromCollection(transColl);

            // With no pending transaction nothing is updated, and the credit is returned as
            // currently stored.
            if (pendingTrans != null) {
                String transId = pendingTrans.getPaymentTransactionIdAsString();
                Collection ppcExtendedDataColl = omf.getExtendedDataforPaymentTransaction(transId);
                // The caller's extended data is merged into the stored collection here. It is
                // written back only by one of the updatePaymentTransaction calls below, so paths
                // that throw or match no branch do not store it.
                PaymentsDataHelper.updatePPCExtendedDataCollection(ppcExtendedDataColl, extendedData);
                int pendingTranType = pendingTrans.getTransactionType().intValue();
                // Only pending types 3 and 6 are handled. Any other type, or a state outside 1 to
                // 4, leaves the transaction untouched and still returns the rebuilt credit.
                if (pendingTranType == 3) {
                    //case 1: state 2 with a positive amount
                    if (objCredit.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) > 0)){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 2,reasonCode,responseCode,referenceNumber,processAmount);
                        // Credits pass null where editPayment passes the AVS common code.
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    //case 2: state 2 with a zero amount is rejected
                    } else if (objCredit.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)) {
                        InvalidDataException paramentException = new InvalidDataException();
                        ExceptionHelper.setCommonProperties(paramentException, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
                        paramentException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                        paramentException.addProperty("credit", objCredit);
                        paramentException.addProperty("locale", locale);
                        throw paramentException;
                    } else if (objCredit.getState() == 3){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 3,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    } else if (objCredit.getState() == 4){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 4,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    } else if (objCredit.getState() == 1){
                        // Moving to state 1 always records a zero amount, whatever processAmount
                        // was passed.
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 1,reasonCode,responseCode,referenceNumber,PPCConstants.ZERO_AMOUNT);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    }
                 } else if (pendingTranType == 6){
                    //case 1: state 2 with a positive amount
                    if (objCredit.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) > 0)){
                         pendingTrans =updatePPCPayTranData(pendingTrans,(short) 2,reasonCode,responseCode,referenceNumber,processAmount);
                         omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    //case 2: state 2 with a zero amount is stored as state 1
                    } else if (objCredit.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)){
                         pendingTrans =updatePPCPayTranData(pendingTrans,(short) 1,reasonCode,responseCode,referenceNumber,processAmount);
                         omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    } else if (objCredit.getState() == 3) {
                         pendingTrans =updatePPCPayTranData(pendingTrans,(short) 3,reasonCode,responseCode,referenceNumber,processAmount);
                         omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    } else if (objCredit.getState() == 4) {
                         pendingTrans =updatePPCPayTranData(pendingTrans,(short) 4,reasonCode,responseCode,referenceNumber,processAmount);
                         omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    } else if (objCredit.getState() == 1) {
                        InvalidDataException paramentException = new InvalidDataException();
                        ExceptionHelper.setCommonProperties(paramentException, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
                        paramentException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                        paramentException.addProperty("credit", objCredit);
                        paramentException.addProperty("locale", locale);
                        throw paramentException;
                    }
                 }

            }
            // The credit is rebuilt from its id after the updates, not taken from the objCredit
            // argument.
            Credit creditVO = PPCDataConverter.buildCreditWithWholeTree(objCredit.getId(),paymentContext);
            // The status comes from creditData, which was read before any update above, so it
            // reflects the credit's stored state at the start of this call. A stored state of 1 or
            // 2 gives status 0; any other state gives 2.
            if (creditData.getState().intValue() == 1 || creditData.getState().intValue() == 2){
                result = new Result(creditVO, 0,"");
            } else {
                result = new Result(creditVO, 2,"");
            }

        } finally {
            // This runs on every exit, including thrown exceptions, while the entry is traced only
            // when tracing is on.
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }
        return result;
    }

    /**
     * Edits an existing payment: updates its pending transaction from the given state, amount and codes
     * and returns the payment rebuilt with its whole tree.
     *
     * @return A Result object containing the updated Payment object and a status value.
     * @throws InvalidDataException If the payment is missing or its state does not fit the pending transaction.
     */
    public Result editPayment(PaymentContext paymentContext,
        Payment payment,
        BigDecimal processAmount,
        String reasonCode,
        String responseCode,
        String referenceNumber,
        ExtendedData extendedData)
        throws PaymentNotFoundException,
        ConfigException,
        CreditNotFoundException,
        InternalException,
        InvalidDataException,
        PaymentInstructionNotFoundException {

        final String METHOD_NAME = "editPayment(payment,processAmount,reasonCode,responseCode,referenceNumber)";
        Object[] parms = new Object[] {
            payment, processAmount, reasonCode, responseCode, referenceNumber,paymentContext
        };

        if (EDPTrace.isTracing("WC_PPC")) {
            EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
        }
        Result result = null;

        try {
            Locale locale = paymentContext.getLocale();
            //input param checking
            if (payment == null) {
                // A null payment is rejected before its id is read, with the locale attached as in
                // editCredit.
                InvalidDataException parameterException = new InvalidDataException();
                ExceptionHelper.setCommonProperties(parameterException, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
                parameterException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                parameterException.addProperty("payment", payment);
                parameterException.addProperty("locale", locale);
                throw parameterException;
            }
            String paymentId = payment.getId();
            checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);

            ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);

            PPCPaymentData paymentData = omf.getPayment(payment.getId());
            Collection transColl = omf.getAllTransactionsforPayment(payment.getId());
            //store the payment's expiry date when one is given
            if (payment.getTimeExpired() > 0) {
                // getTimeExpired is taken as milliseconds since the epoch, as Timestamp(long)
                // expects. A zero or negative value stores no expiry. This is written before the
                // pending transaction is examined.
                Timestamp expiredData = new Timestamp(payment.getTimeExpired());
                omf.setPaymentExpiredDate(paymentId,expiredData);
            }
            PPCPayTranData pendingTrans = getPendingTransDataFromCollection(transColl);
            if (pendingTrans != null) {
                String transId = pendingTrans.getPaymentTransactionIdAsString();
                Collection ppcExtendedDataColl = omf.getExtendedDataforPaymentTransaction(transId);
                PaymentsDataHelper.updatePPCExtendedDataCollection(ppcExtendedDataColl, extendedData);
                int pendingTranType = pendingTrans.getTransactionType().intValue();
                // Types 1, 4 and 5 store state 2 with a zero amount as state 1 and reject state 1.
                // Types 0 and 2 do the reverse. Any other type, or a state not listed, changes
                // nothing and still returns the rebuilt payment.
                if (pendingTranType == 1 || pendingTranType == 4 || pendingTranType == 5) {
                    //case 1: state 2 with a positive amount, checked against the requested amount
                    if (payment.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) > 0)){
                        // Only a positive state-2 amount is checked against the amount originally
                        // requested on the pending transaction.
                        BigDecimal requestAmount = pendingTrans.getRequestedAmount();
                        checkAmountParameter(processAmount,requestAmount,METHOD_NAME,locale);
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 2,reasonCode,responseCode,referenceNumber,processAmount);
                        // Every payment update stores the payment's AVS common code, boxed as a
                        // Short, with the transaction.
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    //case 2: state 2 with a zero amount is stored as state 1
                    } else if (payment.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 1,reasonCode,responseCode,referenceNumber,PPCConstants.ZERO_AMOUNT);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    } else if (payment.getState() == 3){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 3,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    } else if (payment.getState() == 4){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 4,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    } else if (payment.getState() == 5){
                        // State 5 is recorded on the transaction as state 2, and the payment as a
                        // whole is also marked expired.
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 2,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                        // The transaction is updated first, and the payment is then flagged as
                        // expired.
                        omf.setPaymentExpired(paymentId);
                    } else if (payment.getState() == 1) {
                        InvalidDataException e = new InvalidDataException();
                        ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
                        e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                        e.addProperty("payment", payment);
                        e.addProperty("locale", locale);
                        throw e;
                   }
                } else if (pendingTranType == 0 || pendingTranType == 2)  {
                    //case 1: state 2 with a positive amount, checked against the requested amount
                    if (payment.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) > 0)){
                        checkAmountParameter(processAmount,pendingTrans.getRequestedAmount(),METHOD_NAME,locale);
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 2,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    //case 2: state 2 with a zero amount is rejected
                    } else if (payment.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)){
                        InvalidDataException paramentException = new InvalidDataException();
                        ExceptionHelper.setCommonProperties(paramentException, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
                        paramentException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                        paramentException.addProperty("payment", payment);
                        paramentException.addProperty("locale", locale);
                        throw paramentException;
                    } else if (payment.getState() == 3){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 3,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    } else if (payment.getState() == 4){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 4,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    } else if (payment.getState() == 5) {
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 2,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                        omf.setPaymentExpired(paymentId);
                    } else if (payment.getState() == 1){
                        // As with credits, moving to state 1 records a zero amount regardless of
                        // processAmount.
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 1,reasonCode,responseCode,referenceNumber,PPCConstants.ZERO_AMOUNT);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    }
                }
            }
            Payment paymentVO = PPCDataConverter.buildPaymentWithWholeTree(payment.getId(),paymentContext);
            // As in editCredit, paymentData was read before the updates, so a stored state of 1 or
            // 2 from before this edit gives status 0 and any other state gives 2.
            if (paymentData.getState().intValue() == 1 || paymentData.getState().intValue() == 2){
                result = new Result(paymentVO, 0,"");
            } else {
                result = new Result(paymentVO, 2,"");
            }
        } finally {
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }
        return result;
    }
  /**
   * Update the PaymentInstruction with the values of the given one.
   *
   * - Check the input for null and the id and locale for empty, otherwise throw InvalidDataException.
   * - A PaymentInstruction in state 3 cannot be edited, an InvalidPaymentInstructionException is thrown.
   * - A lower amount must still be &gt;= (approved + approving amount) and &gt;= (credited + crediting amount),
   *   otherwise an InvalidDataException is thrown.
   * - The currency can only be changed while there is no approved, approving, credited or crediting amount.
   * - The extended data can only be changed while there is no financial data; it is then checked by the plugin.
   *
   * @param paymentContext the payment context, holding the locale, the payment group id and the sensitive payment data
   * @param piWithNewValues the payment instruction holding the new amount, currency and extended data
   *
   * @return Result object
   * @throws InputException invalid input or an unrecoverable programming error.
   * @throws ConfigException Payment plug-in configuration error.
   * @throws BackendException the backend system encountered an exception when processing the call.
   * @throws InternalException an internal, unrecoverable state of the plug-in.
   */
  public Result editPaymentInstruction(PaymentContext paymentContext,
      PaymentInstruction piWithNewValues) throws BackendException, ConfigException,
      InputException, InternalException
  {
    final String METHOD_NAME = "editPaymentInstruction(paymentContext, piWithNewValues)";
    if (EDPTrace.isTracing("WC_PPC"))
    {
      Object[] parms =
      { paymentContext, piWithNewValues };
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
    }
    Result result = null;
    try
    {
      Locale locale = paymentContext.getLocale();
      //parameter check
      if (piWithNewValues == null)
      {
        String[] params =
        { "paymentInstruction" };
        InvalidDataException e = new InvalidDataException();
        ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
            "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
        e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
        e.addProperty("paymentInstruction", piWithNewValues);
        e.addProperty("locale", locale);
        throw e;
      }
      checkIDAndLocaleParameters(piWithNewValues.getId(), locale, "backend payment instruction id",
          METHOD_NAME);
      ObjectModuleFacadeBean omf =
          (ObjectModuleFacadeBean) SessionBeanHelper
              .lookupSessionBean(ObjectModuleFacadeBean.class);
      // PI check
      PPCPayInstData piDataInDb = omf.getPaymentInstruction(piWithNewValues.getId());
      int status = piDataInDb.getState().intValue();
      // State 3 is refused outright; "2,1" is passed to the message as the expected states.
      if (status == 3)
      {
        String[] params =
        { piDataInDb.getPaymentInstructionIdAsString(), String.valueOf(3), "2,1" };
        InvalidPaymentInstructionException invalidPI = new InvalidPaymentInstructionException();
        ExceptionHelper.setCommonProperties(invalidPI, "PluginController", METHOD_NAME,
            "PPC_PI_STATE_NOT_EXPECTED_ERR", params);
        invalidPI
            .setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
        invalidPI.addProperty("pi id", piWithNewValues
            .getId());
        invalidPI.addProperty("InvalidStatus", Short.toString((short) 3));
        invalidPI.addProperty("locale", locale);
        throw invalidPI;
      }
      BigDecimal newPIAmount = piWithNewValues.getAmount();
      // A null amount keeps the stored amount; an equal or higher amount is taken without checks.
      if (newPIAmount != null)
      {
        // a lower amount must still cover the approved and the credited amounts
        if (newPIAmount.compareTo(piDataInDb.getAmount()) < 0)
        {
          BigDecimal approveAmount = piDataInDb.getApprovedAmount().add(
              piDataInDb.getApprovingAmount());
          BigDecimal creditAmount = piDataInDb.getCreditedAmount().add(
              piDataInDb.getCreditingAmount());
          if (newPIAmount.compareTo(approveAmount) < 0 || newPIAmount.compareTo(creditAmount) < 0)
          {
            //throw exception because the payment instruction amount not satisfy the condition
            BigDecimal allowedAmount = null;
            // The message names the larger of the two sums, e.g. approved 40 + approving 10 = 50
            // and credited 20 + crediting 0 = 20 with a new amount of 30 gives ">= 50". On a tie
            // both sums are equal, so either branch names the same value.
            if (approveAmount.compareTo(creditAmount) > 0)
            {
              allowedAmount = approveAmount;
            }
            else
            {
              allowedAmount = creditAmount;
            }
            String[] params =
            { " >= " + allowedAmount, String.valueOf(newPIAmount) };
            InvalidDataException exception = new InvalidDataException();
            ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
                "PPC_PARAMETER_AMOUNT_NOTALLOWED", params);
            exception
                .setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            exception.addProperty("pi id", piWithNewValues
                .getId());
            exception.addProperty("locale", locale);
            throw exception;
          }
          else
          {
            // Accepted only when the lower amount still covers both the approved and approving sum
            // and the credited and crediting sum.
            piDataInDb.setAmount(newPIAmount);
          }
        }
        else
        {
          piDataInDb.setAmount(newPIAmount);
        }
      }
      // A null or empty currency keeps the stored one, and an unchanged currency skips the
      // financial data check.
      if (piWithNewValues.getCurrency() != null
          && !piWithNewValues.getCurrency().equals(""))
      {
        //currency may be changed.
        if (!piDataInDb.getCurrency().equals(piWithNewValues.getCurrency()))
        {
          // Any non-zero value, positive or negative, in one of the four amounts blocks the
          // change.
          if (piDataInDb.getApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0
              || piDataInDb.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0
              || piDataInDb.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0
              || piDataInDb.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0)
          {//throw exception because the payment instruction currency is not allowed to be changed once it has financial data
            InvalidDataException exception = new InvalidDataException();
            ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
                "PPC_PI_CURRENCY_CHANGE_ERR");
            exception
                .setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            exception.addProperty("pi id", piWithNewValues
                .getId());
            exception.addProperty("locale", locale);
            throw exception;
          }
          else
          {
            piDataInDb.setCurrency(piWithNewValues.getCurrency());
          }
        }
      }
      // check Extend data
      HashMap extData = piWithNewValues.getExtendedData();
      String piId = piDataInDb.getPaymentInstructionIdAsString();
      Collection piExtendedDataCollect = omf.getExtendedDataforPaymentInstruction(piId);
      // Stays true when the plugin is not consulted, so a non-1 state without a plugin call is
      // reported as recoverable.
      boolean recoverable = true;
      PluginException pluginException = null;
      InvalidDataException e = null;
      // Null or empty extended data skips both the plugin check and the comparison; the stored
      // collection is still written back below.
      if (extData != null && extData.size() > 0)
      {
        if (piDataInDb.getApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
            && piDataInDb.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
            && piDataInDb.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
            && piDataInDb.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
        {
          //no financial data exist, let the plugin validate the extended data
          PluginAdapter plugin = getPlugin(piWithNewValues.getPaymentSystemName(),
              paymentContext.getPaymentGroupId(), METHOD_NAME,
              getMerchantIdFromPaymentContext(paymentContext));
          setAccountNumberForPI(piWithNewValues, plugin.getKeywordConf());
          //update
          PPCDataConverter.updatePPCExtDataCollection(piExtendedDataCollect, extData,
              paymentContext);
          // fall back to the sensitive data that is never persisted
          Map paymentSensitiveData = paymentContext.getSensitivePaymentData();
          // Sensitive data from the context takes precedence; the never-persisted values from the
          // extended data are only used when the context has none.
          if (paymentSensitiveData == null || paymentSensitiveData.size() == 0)
          {
            paymentSensitiveData = this.getNeverPersistPaymentSensitiveData(plugin
                .getKeywordConf(), piExtendedDataCollect);
          }
          plugin.setPayInstData(piDataInDb);
          plugin.setPiExtendedDataCollect(piExtendedDataCollect);
          plugin.setTargetLocale(locale);
          plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
          if (paymentSensitiveData != null && paymentSensitiveData.size() > 0)
          {
            plugin.setPaymentSentivieData(paymentSensitiveData);
          }
          try
          {
            // An InvalidDataException from the plugin is not rethrown: the instruction is stored
            // in state 2 and the exception travels back on the returned payment instruction
            // instead.
            plugin.checkPaymentInstruction();
          }
          catch (InvalidDataException e1)
          {
            piDataInDb = plugin.getPayInstData();
            // The state is set on the instruction held by the plugin, which is read back again
            // below.
            piDataInDb.setState(new Short((short) 2));
            e1.addProperty("PluginController", this);
            e = e1;
          }
          piDataInDb = plugin.getPayInstData();
          piExtendedDataCollect = plugin.getPiExtendedDataCollect();
          recoverable = plugin.isRecoverable();
          pluginException = plugin.getPluginException();
        }
        else
        {
          //Extended data can not be updated if financial data exist.
          HashMap existExtData = PPCDataConverter.buildHashMapExtendedData(
              piExtendedDataCollect, paymentContext);
          // With financial data present, resending the same extended data is accepted as a no-op;
          // any differing key or value is refused.
          if (!existExtData.equals(extData))
          {
            InvalidDataException exception = new InvalidDataException();
            ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
                "PPC_PI_EXTENDEDDATA_CHANGE_ERR");
            exception
                .setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            exception.addProperty("paymentInstruction parameter", piWithNewValues);
            exception.addProperty("PaymentInstrction In DB", piDataInDb);
            throw exception;
          }
        }
      }
      // This runs even after the plugin rejected the extended data, so the state 2 and the updated
      // extended data collection are stored.
      piDataInDb = omf.updatePaymentInstruction(piId, piDataInDb,
          piExtendedDataCollect);
      PaymentInstruction piVO = PPCDataConverter.buildPaymentInstruction(
          piDataInDb, piExtendedDataCollect, Boolean.FALSE, paymentContext);
      // e stays null unless the plugin rejected the extended data in the check above.
      piVO.setPPCException((EDPException) (Object) e);
      piVO.setPluginException(pluginException);
      // Only state 1 maps to result status 0; every other state, including the state 2 set on
      // rejection, gives status 2 with the recoverable flag.
      if (piDataInDb.getState().intValue() == 1)
      {
        result = new Result(piVO, Result.STATUS_SUCCESS, "");
      }
      else
      {
        result = new Result(piVO, Result.STATUS_FAILED, "");
        result.setRecoverable(recoverable);
        piVO.setPaymentInstructionRetriable(recoverable);
      }
      result.setPluginException(pluginException);
    }
    finally
    {
      // The exit trace runs on both normal return and thrown exceptions, while the entry trace is
      // only written when tracing is on.
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    return result;
  }
  
  /**
   * Reverse an existing approval of a payment.
   *
   * - Check the payment id and locale.
   * - Check the payment state, the payment instruction state and pending transactions.
   *   An amount equal to the amount being reversed marks a retry.
   * - The reversal is refused when money has been deposited on the payment.
   * - A null or zero amount reverses the whole allowed amount.
   * - The plugin reverses the approval and the result is built from the returned transaction.
   */
  public Result reverseApproval(PaymentContext paymentContext, String paymentId,
      BigDecimal amount) throws BackendException, ConfigException, InputException,
      InternalException, InvalidDataException
  {
    final String METHOD_NAME = "reverseApproval(paymentContext, paymentId, amount)";
    if (EDPTrace.isTracing("WC_PPC"))
    {
      Object[] parms =
      { paymentContext, paymentId, amount };
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
    }
    Result result = null;
    try
    {
      Locale locale = paymentContext.getLocale();
      // check param
      checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);
      ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper
          .lookupSessionBean(ObjectModuleFacadeBean.class);
      // get payment
      PPCPaymentData paymentData = omf.getPayment(paymentId);
      // get APPROVAL PPCPayTranData
      PPCPayTranData approvalTran = omf.getApprovalTransactionforPayment(paymentId);
      // get pi data
      PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
      Map additionInformation = paymentContext.getAdditionalInformation();
      Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
      boolean retry = false;
      //if input amount is same with the amount being reversed in PPC->it is retry
      if (amount != null && amount.compareTo(Constants.ZERO_AMOUNT) > 0
          && amount.compareTo(paymentData.getReversingApprovedAmount()) == 0)
      {
        retry = true;
      }
      // A payment in state 1 skips both the payment state check and the pending transaction check.
      if (paymentData.getState().intValue() != 1)
      {
        checkPaymentState(paymentData, (short) 2, omf, METHOD_NAME);
      }
      // check the pi state is in allowed another transaction operation set
      checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
      if (!retry && paymentData.getState().intValue() != 1)
      {
        checkPendingTransactions(piData, METHOD_NAME);
      }
      // refuse the reversal once money is deposited, or while a deposit of the approved amount is pending
      if (paymentData.getDepositedAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0
          || paymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0
          && approvalTran.getTransactionType().intValue() != 2
          && approvalTran.getRequestedAmount().compareTo(paymentData.getDepositingAmount()) == 0)
      {
        // && binds tighter than ||, so any deposited amount alone refuses the reversal, while a
        // depositing amount refuses it only when the approval transaction is not of type 2 and
        // requested exactly that depositing amount.
        String[] params =
        { paymentId };
        InvalidPaymentException piException = new InvalidPaymentException();
        ExceptionHelper.setCommonProperties(piException, "PluginController", METHOD_NAME,
            "PPC_REVERSEAPPROVAL_NOT_ALLOWED_ERR", params);
        piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
        piException.addProperty("payment id ", paymentId);
        piException.addProperty("amount", amount);
        piException.addProperty("locale", locale);
        throw piException;
      }
      BigDecimal allowedAmount = null;
      // In state 1 only the approving amount can be reversed, otherwise the approved amount.
      if (paymentData.getState().intValue() == 1)
      {
        allowedAmount = paymentData.getApprovingAmount();
      }
      else
      {
        allowedAmount = paymentData.getApprovedAmount();
      }
      // check amount
      if (amount == null || amount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)
      {
        // do a reversal on the approval amt
        amount = allowedAmount;
      }
      // The returned value, not the input, is what the plugin is asked to reverse.
      amount = checkAmountParameter(amount, allowedAmount, METHOD_NAME, locale);
      // get the Plugin
      PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(), paymentContext
          .getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
      plugin.setPayInstData(piData);
      plugin.setPaymentData(paymentData);
      plugin.setRequestedAmount(amount);
      plugin.setTargetLocale(locale);
      plugin.setRetry(retry);
      plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
      if (additionInformation != null && additionInformation.size() > 0)
      {
        plugin.setAdditionalInformation(additionInformation);
      }
      if (sensitivePaymentInformation != null && sensitivePaymentInformation.size() > 0)
      {
        plugin.setPaymentSentivieData(sensitivePaymentInformation);
      }
      plugin.reverseApproval();
      // reload the payment changed by the plugin
      paymentData = omf.getPayment(paymentId);
      PPCPayTranData returnTranData = plugin.getPayTranData();
      Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData,
          paymentContext);
      FinancialTransaction financialTransactionVO = PPCDataConverter
          .buildFinancialTransactionWithPayment(returnTranData, paymentVO, paymentContext);
      int resultStatus = getResultStatusFromTransactionStatus(returnTranData.getState());
      result = new Result(paymentVO, financialTransactionVO, resultStatus, returnTranData
          .getReasonCode());
      // The attention flag is only set on success and the recoverable flag only on status 2; other
      // statuses carry neither.
      if (resultStatus == 0)
      {
        result.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
        paymentVO.setPaymentRequiresAttention(plugin
            .isPaymentRequiresAttention());
      }
      else if (resultStatus == 2)
      {
        result.setRecoverable(plugin.isRecoverable());
        paymentVO.getPaymentInstruction()
            .setPaymentInstructionRetriable(plugin.isRecoverable());
      }
      result.setPluginException(plugin.getPluginException());
    }
    finally
    {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    return result;
  }
  
  /**
   * Reverse a credit.
   * Parameter check
   * Retrieve PPC Credit from PPC Database by credit id
   * Check the credit state, the payment instruction state and, for a credit
   * that depends on a payment, the payment state
   * Check the amount from input; a null or zero amount reverses the whole
   * allowed amount.
   * The plugin is called to reverse the credit.
   *
   * @param creditId the id of the credit to reverse
   */
  public Result reverseCredit(PaymentContext paymentContext, String creditId, BigDecimal amount)
      throws BackendException, PaymentNotFoundException, ConfigException, InputException,
      InternalException
  {
    final String METHOD_NAME = "reverseCredit(paymentContext, creditId, amount)";
    if (EDPTrace.isTracing("WC_PPC"))
    {
      Object[] parms =
      { paymentContext, creditId, amount };
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
    }
    Result result = null;
    try
    {
      Locale locale = paymentContext.getLocale();
      // check param
      checkIDAndLocaleParameters(creditId, locale, "credit id", METHOD_NAME);
      ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper
          .lookupSessionBean(ObjectModuleFacadeBean.class);
      // retrieve PPC Credit from PPC Database by credit id
      PPCCreditData creditData = omf.getCredit(creditId);
      // get pi data
      PPCPayInstData piData = omf.getPaymentInstructionforCredit(creditId);
      // get paymentData
      PPCPaymentData paymentData = omf.getPaymentforCredit(creditId);
      // A credit without a payment is independent; paymentData stays null and is passed to the
      // plugin as such.
      boolean isDependentCredit = (paymentData != null);
      Map additionInformation = paymentContext.getAdditionalInformation();
      Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
      boolean retry = false;
      // an amount equal to the amount being reversed marks a retry
      if (amount != null && amount.compareTo(Constants.ZERO_AMOUNT) > 0
          && amount.compareTo(creditData.getReversingCreditedAmount()) == 0)
      {
        retry = true;
      }
      // A credit in state 1 skips the credit state check and the pending transaction check.
      if (creditData.getState().intValue() != 1)
      {
        checkCreditState(creditData.getState(), creditId, (short) 2,
            METHOD_NAME);
      }
      // check the pi state is in allowed another transaction operation set
      checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
      // The payment state is only checked for a credit that depends on a payment.
      if (isDependentCredit)
      {
        checkPaymentState(paymentData, (short) 2, omf, METHOD_NAME);
      }
      BigDecimal allowedAmount = null;
      if (!retry && creditData.getState().intValue() != 1)
      {
        checkPendingTransactions(piData, METHOD_NAME);
      }
      // In state 1 only the crediting amount can be reversed, otherwise the credited amount.
      if (creditData.getState().intValue() != 1)
      {
        allowedAmount = creditData.getCreditedAmount();
      }
      else
      {
        allowedAmount = creditData.getCreditingAmount();
      }
      // check amount
      if (amount == null || amount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)
      {
        amount = allowedAmount;
      }
      amount = checkAmountParameter(amount, allowedAmount, METHOD_NAME, locale);
      // get the Plugin
      PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(), paymentContext
          .getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
      plugin.setRequestedAmount(amount);
      plugin.setCreditData(creditData);
      plugin.setPayInstData(piData);
      plugin.setPaymentData(paymentData);
      plugin.setTargetLocale(locale);
      plugin.setRetry(retry);
      plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
      if (additionInformation != null && additionInformation.size() > 0)
      {
        plugin.setAdditionalInformation(additionInformation);
      }
      if (sensitivePaymentInformation != null && sensitivePaymentInformation.size() > 0)
      {
        plugin.setPaymentSentivieData(sensitivePaymentInformation);
      }
      // reverse Credit
      plugin.reverseCredit();
      // reload the credit changed by the plugin
      creditData = omf.getCredit(creditId);
      PPCPayTranData payTran = plugin.getPayTranData();
      Credit creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(creditData,
          paymentContext);
      FinancialTransaction financialTransactionVO = PPCDataConverter
          .buildFinancialTransactionWithCredit(payTran, creditVO, paymentContext);
      int resultStatus = getResultStatusFromTransactionStatus(payTran.getState());
      result = new Result(creditVO, financialTransactionVO, resultStatus, payTran
          .getReasonCode());
      // Only status 2 carries the recoverable flag.
      if (resultStatus == 2)
      {
        result.setRecoverable(plugin.isRecoverable());
        creditVO.getPaymentInstruction()
            .setPaymentInstructionRetriable(plugin.isRecoverable());
      }
      result.setPluginException(plugin.getPluginException());
    }
    finally
    {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    return result;
  }
	/**
	 * Returns every merchant of memberId, narrowed to the given name when name is non-null, or an
	 * empty collection when none match. A null memberId throws InvalidDataException before any
	 * lookup.
	 */
	public Collection getMerchant(String name, Long memberId) throws InvalidDataException {
		final String METHOD_NAME = "getMerchant(name,memberId)";
		if( EDPTrace.isTracing( "WC_PPC" ) )
		{
			Object[] params = { name, memberId };
			EDPTrace.entry( "WC_PPC", "PluginController", METHOD_NAME, params );
		}
		if (memberId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = { "memberId" };
			ExceptionHelper.setCommonProperties(e,
					"PluginController", 
					METHOD_NAME, 
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
					params);

			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("memberId", memberId);
			throw e;
		}
		Collection returnedMerchants = new ArrayList();

		try {
			MerchantAccessBean curMerchantAccessBean;
			curMerchantAccessBean = new MerchantAccessBean();
			Enumeration merchants;
			if (name != null) {
				merchants = curMerchantAccessBean.findByMemberIdAndName(memberId, name);
				while (merchants.hasMoreElements()) {
					curMerchantAccessBean = (MerchantAccessBean) merchants.nextElement();
					returnedMerchants.add(curMerchantAccessBean);
				}				
			}
	 
			if (name == null) {
				merchants = curMerchantAccessBean.findByMemberId(memberId);
				while (merchants.hasMoreElements()) {
					curMerchantAccessBean = (MerchantAccessBean) merchants.nextElement();
					returnedMerchants.add(curMerchantAccessBean);
				}
				return returnedMerchants;
			}
		}
		finally {
			EDPTrace.exit( "WC_PPC", "PluginController", METHOD_NAME );
		}
		
		return returnedMerchants;
	}

	public Result reverseDeposit(PaymentContext paymentContext,
			String paymentId,
			BigDecimal amount) throws BackendException, ConfigException,
			InputException, InternalException, InvalidDataException
	{
		final String METHOD_NAME  = "reverseDeposit(paymentContext, paymentId)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = { paymentContext,  paymentId, amount};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME , parms); 
		}
		Result result = null;
		try {
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentId, 
					locale, 
					"backend payment id", 
					METHOD_NAME);
			ObjectModuleFacadeBean omf = null;	
			omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);		

			//Get the payment entity
			PPCPaymentData paymentData = omf.getPayment(paymentId);
			PPCPayTranData approvalTran = omf.getApprovalTransactionforPayment(paymentId);
			PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
			Map additionInformation  = paymentContext.getAdditionalInformation();
			Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
			boolean retry = false;
			
			//when an async processing in progress, The method reverseDeposit() can be called repeatly. 
			//In this case, the subsequent calls of the reverseDeposit() will be for retry purpose, 
			//not for a new transaction
			if (amount != null && 
					amount.compareTo(Constants.ZERO_AMOUNT) > 0 && 
					amount.compareTo(paymentData.getReversingDepositedAmount()) == 0) {
					retry =  true;				
			} 
			
			// The payment state check is bypassed only when an approval transaction of type 2
			// exists and the payment is in state 1; any other combination must pass it.
			if (approvalTran == null 
					|| approvalTran.getTransactionType().intValue() != 2
					|| paymentData.getState().intValue() != 1)
			{
				checkPaymentState(paymentData, 
						(short) 2, 
						omf, 
						METHOD_NAME);
			}
			checkPIstate(piData.getState(), 
					piData.getPaymentInstructionIdAsString(), 
					METHOD_NAME);
			
		    BigDecimal allowedAmount = null;
		    // A retry skips the pending-transaction check, and so does any call made while a
		    // deposit amount is still in progress.
		    if (!retry && paymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0) {
		        checkPendingTransactions(piData, 
		        		METHOD_NAME);
		    }
		    // The ceiling is the amount still being deposited when there is one, otherwise what
		    // has already been deposited. Example: depositing 0 and deposited 50.00 gives 50.00;
		    // depositing 20.00 gives 20.00 whatever was deposited.
		    if (paymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0) {
			    allowedAmount = paymentData.getDepositedAmount();
		    } else  {
		        allowedAmount = paymentData.getDepositingAmount();            		    	
		    }
		    // A null or zero amount means reverse the whole allowed amount; checkAmountParameter
		    // then validates it against that ceiling and returns the amount actually sent to the
		    // plugin.
		    if (amount == null ||  amount.compareTo(PPCConstants.ZERO_AMOUNT) == 0) {
		    	amount = allowedAmount;
		    }
            amount = checkAmountParameter(amount, 
            		allowedAmount, 
            		METHOD_NAME, 
            		locale);	    

		    
			PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(),
					paymentContext.getPaymentGroupId(),
			        METHOD_NAME,
			        getMerchantIdFromPaymentContext(paymentContext));
			plugin.setPayInstData(piData);
			plugin.setPaymentData(paymentData);
			plugin.setRequestedAmount(amount);
			plugin.setTargetLocale(locale);
			plugin.setRetry(retry);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			// Empty maps are not handed to the plugin, so it only receives additional or sensitive
			// data with at least one entry.
			if (additionInformation != null && additionInformation.size() > 0) {
				plugin.setAdditionalInformation(additionInformation);					
			}
			if (sensitivePaymentInformation != null && sensitivePaymentInformation.size() > 0) {
				plugin.setPaymentSentivieData(sensitivePaymentInformation);
			}				

			plugin.reverseDeposit();

			//After reverseDeposit, we need to retrieve the payment data; otherwise, state will not be changed
			paymentData = omf.getPayment(paymentId);		
			// tranData should always exist after reverseDeposit
			PPCPayTranData returnTranData = plugin.getPayTranData();
			
			Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData, paymentContext);
			FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithPayment(returnTranData, paymentVO, paymentContext);			

			// The status decides which flag is copied: 0 copies the attention flag, 2 copies the
			// recoverable flag onto both the result and the instruction, any other status copies
			// neither. The plugin exception is attached in every case.
			int resultStatus = getResultStatusFromTransactionStatus(returnTranData.getState());
			result =  new Result(paymentVO,financialTransactionVO,resultStatus,returnTranData.getReasonCode());
			if (resultStatus == 0) {
				result.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
				paymentVO.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());

			} else if (resultStatus == 2){
				result.setRecoverable(plugin.isRecoverable());
				paymentVO.getPaymentInstruction().setPaymentInstructionRetriable(plugin.isRecoverable());
			} 

			result.setPluginException(plugin.getPluginException());            
		} finally {
			EDPTrace.exit( "WC_PPC", "PluginController", METHOD_NAME );
		}
		return result;		
	}
	

	public Result validatePaymentInstruction(PaymentContext paymentContext,
			PaymentInstruction paymentInstruction) 
	throws BackendException, ConfigException, InputException, InternalException {
		final String METHOD_NAME = "validatePaymentInstruction(paymentContext, paymentInstruction)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = { paymentContext, paymentInstruction};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms); 
		}
		Result result = null;
		try {
			Locale locale = paymentContext.getLocale();				
			PPCPayInstData piData = null;
			Collection ppcExtendedData = null;
			ObjectModuleFacadeBean omf = null;	
			if (locale == null || paymentInstruction == null) {
				String[] params = { "paymentInstruction, local" };
				InvalidDataException e = new InvalidDataException();
				ExceptionHelper.setCommonProperties(e,
						"PluginController",
						METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
						params);

				e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				e.addProperty("paymentInstruction", paymentInstruction);
				e.addProperty("locale",locale );
				throw e;
			}
			// A null or empty id means a new instruction: it is validated from its own fields,
			// starts in state 0, and is never loaded from or written to the store.
			if (paymentInstruction.getId() == null || paymentInstruction.getId().equals("")) {
				checkPaymentInstructionParameters(paymentInstruction, 
						METHOD_NAME, 
						locale);
				piData = new PPCPayInstData();
				PPCDataConverter.updatePPCPayInstData(piData,paymentInstruction);
				piData.setState(new Short ((short) 0));
				ppcExtendedData = new ArrayList();
				PPCDataConverter.updatePPCExtDataCollection(ppcExtendedData, 
						paymentInstruction.getExtendedData(),
						paymentContext);
			} else {
				// omf is looked up only for an existing instruction; the update below is guarded
				// by the same id test, so it never runs with omf null.
				omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
				piData = omf.getPaymentInstruction(paymentInstruction.getId());
				ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstruction.getId());
				int status = piData.getState().intValue();
				// A stored instruction in state 3 is rejected before any plugin is loaded; the
				// message lists 2 and 1 as the expected states.
				if (status == 3)
				{
					String[] params = { piData.getPaymentInstructionIdAsString(),String.valueOf(3) , "2,1" };
					InvalidPaymentInstructionException  invalidPI = new InvalidPaymentInstructionException();
					ExceptionHelper.setCommonProperties(invalidPI,
							"PluginController",
							METHOD_NAME,
							"PPC_PI_STATE_NOT_EXPECTED_ERR",
							params);

					invalidPI.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
					invalidPI.addProperty("PaymentInstruction",paymentInstruction );
					invalidPI.addProperty("InvalidStatus",Short.toString( (short) 3 ));
					invalidPI.addProperty("locale", locale);
					throw invalidPI;
				}
			}
			
			// The plugin must be loaded before the account copy and the sensitive-data fallback,
			// because both read its keyword configuration.
			PluginAdapter plugin = getPlugin(paymentInstruction.getPaymentSystemName(),
					paymentContext.getPaymentGroupId(),
			        METHOD_NAME,
			        getMerchantIdFromPaymentContext(paymentContext));
			setAccountNumberForPI(paymentInstruction, plugin.getKeywordConf());
			
			// fall back to the never-persist data held in the extended data when the context has none
			Map paymentSensitiveData = paymentContext.getSensitivePaymentData();
			if (paymentSensitiveData == null
					||  paymentSensitiveData.size() == 0) {
				paymentSensitiveData = getNeverPersistPaymentSensitiveData(plugin.getKeywordConf(),
						ppcExtendedData);
			}
			
			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			if (paymentSensitiveData != null &&  paymentSensitiveData.size() > 0) {
				plugin.setPaymentSentivieData(paymentSensitiveData);
			}					

			try {
				plugin.validatePaymentInstruction();				
			}
			catch (InvalidDataException e) {
				// A plugin InvalidDataException marks the plugin's instruction data with state 2
				// and is rethrown; nothing is persisted on this path.
				piData = plugin.getPayInstData();
				piData.setState(new Short((short) 2));
				throw e;				
			}
			piData = plugin.getPayInstData();
			ppcExtendedData = plugin.getPiExtendedDataCollect();
			if (paymentInstruction.getId() != null
					&& !paymentInstruction.getId().equals(""))
			{
				piData = omf.updatePaymentInstruction(paymentInstruction.getId(),
						piData,
						ppcExtendedData);
			}
			PaymentInstruction piVO = PPCDataConverter.buildPaymentInstruction(piData,
            		ppcExtendedData,
            		Boolean.FALSE,
            		paymentContext);
			// Only state 1 after validation gives status 0; any other state, including 0 left
			// unchanged on a new instruction, gives status 2 with the plugin's recoverable flag.
			if (piData.getState().intValue() == 1)
			{
				result = new Result(piVO, Result.STATUS_SUCCESS, "");
			}
			else {
				result = new Result(piVO, Result.STATUS_FAILED, "");
				result.setRecoverable(plugin.isRecoverable());
				piVO.setPaymentInstructionRetriable(plugin.isRecoverable());
				
			}
			result.setPluginException(plugin.getPluginException());            
		} 
        finally {
		    EDPTrace.exit( "WC_PPC", "PluginController", METHOD_NAME );
	    }
		return result;
	}
	
	/**
	 * Copies the extended-data "account" value into the account number unless the plugin's keyword
	 * configuration marks that keyword never-persist; a keyword missing from the configuration is
	 * copied. Non-string values are stored through String.valueOf. No extended data or no account
	 * value leaves the number unchanged.
	 */
	private void setAccountNumberForPI(PaymentInstruction paymentInstruction, HashMap keywordConfMap) {

		if (paymentInstruction.getExtendedData() != null) {
			Object accountNumber = paymentInstruction.getExtendedData().get("account");
			if (accountNumber != null) {
				Keyword account = (Keyword) keywordConfMap.get("account");
				if (account == null || !account.isNeverPersist()) {
					paymentInstruction.setAccountNumber(String.valueOf(accountNumber));
				}

			}
		}
	}
	
	
	public Credit getCredit(PaymentContext paymentContext, String creditId)
	throws BackendException, ConfigException, InputException,
	InternalException {
		final String METHOD_NAME = "getCredit(creditId)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = { creditId};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms); 
		}
		Credit creditVO = null;
		try {
		    Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(creditId,
					locale,
					"credit id",
					METHOD_NAME);
	
			ObjectModuleFacadeBean objectMDFLocal = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
			PPCCreditData iCreditData = objectMDFLocal.getCredit(creditId);
			// The backend is queried only while a credit or credit reversal amount is outstanding
			// and the plugin supports queries; otherwise the stored credit is returned as is.
			if (iCreditData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0
					|| iCreditData.getReversingCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
			{
				PPCPayInstData iPIData = objectMDFLocal.getPaymentInstructionforCredit(creditId);
	
				//Instantiate the payment system plugin
				PluginAdapter plugin = getPlugin(iPIData.getPaymentSystemName(),
						paymentContext.getPaymentGroupId(),
				        METHOD_NAME,
				        getMerchantIdFromPaymentContext(paymentContext));
				if (plugin.isQueriesSupported())
				{
					Collection iPIExtDataDataCollection = objectMDFLocal.getExtendedDataforPaymentInstruction(iPIData.getPaymentInstructionIdAsString());
					plugin.setPayInstData(iPIData);
					plugin.setPiExtendedDataCollect(iPIExtDataDataCollection);
					plugin.setCreditData(iCreditData);
					plugin.setTargetLocale(locale);
					plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());   
					try {
					plugin.getCredit();
					} catch (FeatureNotSupportedException e) {
						String[] params = { METHOD_NAME, plugin.getPluginConfigurationData().getName() };
						EDPLog.warn( "WC_PPC",
								"PPC_FUNCTION_NOT_SUPPORTED",
								"PluginController",
								METHOD_NAME,
								params);
					}
					iCreditData = objectMDFLocal.getCredit(creditId);
				}			
			}
			creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(iCreditData, paymentContext);
		} catch (CreditNotFoundException e) {
			EDPLog.warn( "WC_PPC",
					"PPC_CREDIT_NOT_FOUND_ERR",
					"PluginController",
					METHOD_NAME ,
					creditId);
		} finally {
			EDPTrace.exit( "WC_PPC", "PluginController", METHOD_NAME );
		}
		return creditVO;
	}
	
	/**
	 * True from the exact expiry millisecond onward, compared against the system clock in epoch
	 * milliseconds.
	 */
	private boolean   isExpired (long expireTime){
		if ((System.currentTimeMillis()) >= expireTime) {
			return true;
		}
		return false;
	}

	public Payment getPayment(PaymentContext paymentContext, String paymentId) 
	throws BackendException, ConfigException, InputException,
	InternalException {
		final String METHOD_NAME = "getPayment(paymentContext, paymentId, bypassTransaction)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = { paymentContext, paymentId};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms); 
		}
		Payment paymentVO = null;
		try {
		    Locale locale  = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentId,
					locale,
					"backend payment id",
					METHOD_NAME);
	
			ObjectModuleFacadeBean objectMDFLocal = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
			PPCPaymentData iPaymentData = objectMDFLocal.getPayment(paymentId);
			
			short paymentStatus = iPaymentData.getState();
			
			// An expired payment not yet in state 5 is marked expired both in the store and
			// locally, so the tests below see 5. Example: an expired payment in state 1 no longer
			// triggers a query by its state, only by a positive pending amount.
			if (iPaymentData.getTimeExpired() != null && 
					isExpired(iPaymentData.getTimeExpired().getTime()) && paymentStatus  != 5) {  
				objectMDFLocal.setPaymentExpired(paymentId);
				// set payment expired in the payment data
				iPaymentData.setState(new Short( (short) 5));
			}
			if (iPaymentData.getState().intValue() == 1
					|| iPaymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0
					|| iPaymentData.getReversingApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0
					|| iPaymentData.getReversingDepositedAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
			{
				PPCPayInstData iPIData = objectMDFLocal.getPaymentInstructionforPayment(paymentId);
				//Instantiate the payment system plugin
				PluginAdapter plugin = getPlugin(iPIData.getPaymentSystemName(),
						paymentContext.getPaymentGroupId(),
				        METHOD_NAME,
				        getMerchantIdFromPaymentContext(paymentContext));
				if (plugin.isQueriesSupported())
				{
					Collection iPIExtDataDataCollection = objectMDFLocal.getExtendedDataforPaymentInstruction(iPIData.getPaymentInstructionIdAsString());
					plugin.setPayInstData(iPIData);
					plugin.setPiExtendedDataCollect(iPIExtDataDataCollection);
					plugin.setPaymentData(iPaymentData);
					plugin.setTargetLocale(locale);
					plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());  

					//then we could use plugin to do the query.
					try {
						plugin.getPayment();							
					} catch (FeatureNotSupportedException e) {
						String[] params = { METHOD_NAME, plugin.getPluginConfigurationData().getName() };
						EDPLog.warn( "WC_PPC",
								"PPC_FUNCTION_NOT_SUPPORTED",
								"PluginController",
								METHOD_NAME,
								params);
					}
					iPaymentData = objectMDFLocal.getPayment(paymentId);
				}			
			}
			paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(iPaymentData, paymentContext);
		} catch (PaymentNotFoundException e) {
			EDPLog.warn( "WC_PPC",
					"PPC_PAYMENT_NOT_FOUND_ERR",
					"PluginController",
					METHOD_NAME,
					paymentId);
		} finally {
			EDPTrace.exit( "WC_PPC", "PluginController", METHOD_NAME );
		}
		return paymentVO;
	}
	
	// returns the first pending transaction of the collection, or null if there is none
	private PPCPayTranData getPendingTransDataFromCollection (Collection transCollection) {
		Iterator ppcTransIter = transCollection.iterator();
		PPCPayTranData transData = null;
		while (ppcTransIter.hasNext())
		{
			PPCPayTranData existTransData = (PPCPayTranData) ppcTransIter.next();
			// State 1 is the pending state tested here; the loop stops at the first match in
			// iteration order.
			if (existTransData.getState().intValue() == 1) {
				transData = existTransData;
				break;
			}			
		}
		return transData;
	}
    
    /**
     * Rejects a null instruction first so the getters below never run on null. It then requires a
     * non-empty plugin name, store, currency and extended data map, and an amount of zero or more;
     * zero passes here. On success it rewrites the instruction's amount to scale 5 without a
     * rounding mode. For example, 12.5 becomes 12.50000, but 1.123456 throws ArithmeticException
     * from BigDecimal.setScale.
     */
    private void checkPaymentInstructionParameters(PaymentInstruction paymentInstruction, String methodName, Locale locale) throws InvalidDataException
    {
        //validate paymentInstruction object
        if(paymentInstruction == null)
        {
            String[] value = new String[1];
            value[0] = "paymentInstruction";
            InvalidDataException e = new InvalidDataException();
            ExceptionHelper.setCommonProperties(e,"PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("paymentInstruction", paymentInstruction);
            e.addProperty("locale", locale);
            throw e;
        }
        
        String pluginName = paymentInstruction.getPaymentSystemName();
        String store = paymentInstruction.getStore();
        BigDecimal amount = paymentInstruction.getAmount();
        String currencyCode = paymentInstruction.getCurrency();
        HashMap extendedData = paymentInstruction.getExtendedData();

        //validate required fields in paymentInstruction
        if (pluginName == null ||
            pluginName.length() == 0 ||
            store == null ||
            store.length() == 0 ||
            amount == null ||
            amount.compareTo(PPCConstants.ZERO_AMOUNT) < 0 ||
            currencyCode == null ||
            currencyCode.length() == 0 ||
            extendedData == null ||
            extendedData.size() == 0)
        {
            String[] value = new String[1];
            value[0] = "RequiredInformationInPaymentInstruction";
            InvalidDataException e = new InvalidDataException();
            ExceptionHelper.setCommonProperties( e, "PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty( "paymentInstruction", paymentInstruction);
            e.addProperty("locale", locale);
            throw e;            
        }
        
        //set the scale of Amount
        paymentInstruction.setAmount(paymentInstruction.getAmount().setScale(5));
    }
    
    /**
     * this method is used to check id and locale parameter for public api
     */
    private void checkIDAndLocaleParameters(String ID, Locale locale, String idName, String methodName) throws InvalidDataException
    {
        // Locale is validated before the ID, so a call with both missing reports only the locale.
        if(locale == null)
        {
            String[] value = new String[1];
            value[0] = "locale";
            InvalidDataException e = new InvalidDataException();
            ExceptionHelper.setCommonProperties(e,"PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.setInvalidAttributeName("locale");
            e.setInvalidAttributeType(Locale.class.getName());
            e.setInvalidAttributeValue(ID);
            throw e;
        }
        
        // equalsIgnoreCase("") is an emptiness test only. A whitespace-only ID passes here and
        // then fails the numeric parse below.
        if(ID == null || ID.equalsIgnoreCase(""))
        {
            InvalidDataException e = new InvalidDataException();
            String[] value = new String[1];
            value[0] = idName;
            ExceptionHelper.setCommonProperties(e,"PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.setInvalidAttributeName(idName);
            e.setInvalidAttributeType(String.class.getName());
            e.setInvalidAttributeValue(ID);            
            throw e;
        }
                
        // The ID must parse as a signed long. "-5" passes, but " 12", "12a" and
        // "9223372036854775808" all fail and are reported as malformed.
        try
        {
            Long.valueOf(ID);
        }
        catch (NumberFormatException e)
        {
            InvalidDataException ee = new InvalidDataException();
            String[] value = new String[1];
            value[0] = idName;
            ExceptionHelper.setCommonProperties(ee,"PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            ee.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            ee.setInvalidAttributeName(idName);
            ee.setInvalidAttributeType(String.class.getName());
            ee.setInvalidAttributeValue(ID);          
            throw ee;
        }

    }
    
    private void checkPaymentState( PPCPaymentData paymentData, short state, 
        ObjectModuleFacadeBean omf, String methodName) throws PaymentNotFoundException, InvalidPaymentException, FinancialException
    {
        // Expiry is checked before the state comparison, so an expired payment raises
        // FinancialException even when its state matches the expected one. A payment found expired
        // only by its expiry time is first persisted as expired through omf and then reported. A
        // payment already in state 5 is reported without another update.
        short actualState = paymentData.getState();
        String [] value;
        
        //state 5 or a passed expiry time means the payment has expired
        if (actualState == 5 || 
            (paymentData.getTimeExpired() != null && isExpired(paymentData.getTimeExpired().getTime())))
        {
            //mark the payment expired unless its state is already 5
            if (actualState != 5)
                omf.setPaymentExpired(paymentData.getPaymentIdAsString());
            
            value = new String[1];
            value[0] = paymentData.getPaymentIdAsString();
            FinancialException e = new FinancialException();
            ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PAYMENT_EXPIRED_ERR", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("paymentData", paymentData);
            throw e;
        }
        else
        {
            if (actualState != state)
            {
                value = new String[3];
                value[0] = paymentData.getPaymentIdAsString();
                value[1] = String.valueOf(actualState);
                value[2] = String.valueOf(state);
                InvalidPaymentException e = new InvalidPaymentException();
                ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PAYMENT_STATE_NOT_EXPECTED_ERR", value);
                e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                e.addProperty("payment status", Short.toString(actualState));
                e.addProperty("paymentData", paymentData);
                throw e;
            }
        }
    }
    
    /**
     * This method is used to check if the PI state equals to the expected state
     */
    private void checkPIstate(Short state, String paymentInstructionID, String methodName) throws InvalidPaymentInstructionException
    {
        // Only state 1 is accepted. A null state throws NullPointerException on unboxing.
        if (state.intValue() != 1)
        {
            String [] value = new String[3];
            value[0] = paymentInstructionID;
            value[1] = String.valueOf(state);
            value[2] = String.valueOf(1);
            InvalidPaymentInstructionException e = new InvalidPaymentInstructionException();
            ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PI_STATE_NOT_EXPECTED_ERR", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("InvalidState", state);
            throw e;
        }
    }
    
    /**
     * This method is used to check if the PI state allows a credit (state 1 or 3)
     */
    private void checkPIstateForCredit(Short state, String paymentInstructionID, String methodName) throws InvalidPaymentInstructionException
    {
        // States 1 and 3 are both accepted for a credit.
        if (state.intValue() != 1 && 
            state.intValue() != 3)
        {
            String [] value = new String[3];
            value[0] = paymentInstructionID;
            value[1] = String.valueOf(state);
            value[2] = String.valueOf(1);
            InvalidPaymentInstructionException e = new InvalidPaymentInstructionException();
            ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PI_STATE_NOT_EXPECTED_ERR", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("InvalidState", state);
            throw e;
        }
    }
  
    
    /**
     * This method is used to check if the pending amounts are 0
     */
    private void checkPendingTransactions(PPCPayInstData piData, String methodName) throws InvalidPaymentInstructionException
    {
        //check if there still are pending transactions
        if(piData.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
           piData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
           piData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
           piData.getReversingApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
           piData.getReversingCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
           piData.getReversingDepositedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0)
        {
            // A payment instruction counts as free of pending work only when all six in-flight
            // amounts compare equal to zero; compareTo ignores scale, so 0.00000 qualifies. Every
            // amount is attached to the exception so the nonzero one can be found. A null amount
            // throws NullPointerException instead.
            String [] value = new String[1];
            value[0] = piData.getPaymentInstructionIdAsString();
            InvalidPaymentInstructionException e = new InvalidPaymentInstructionException();
            ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PI_HAS_PENDING_TRAN_ERR", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");

            e.addProperty("piData", piData);
            e.addProperty("ApprovingAmount", piData.getApprovingAmount());
            e.addProperty("DepositingAmount", piData.getDepositingAmount());
            e.addProperty("CreditingAmount", piData.getCreditingAmount());
            e.addProperty("ReversingApprovedAmount", piData.getReversingApprovedAmount());
            e.addProperty("ReversingCreditedAmount", piData.getReversingCreditedAmount());
            e.addProperty("getReversingDepositedAmount", piData.getReversingDepositedAmount());

            throw e;
        }    
    }
    
    /**
     * This method is used to check if the credit's state equals the expected state.
     */
    private void checkCreditState(Short state, String creditID, short curState, String methodName) throws InvalidCreditException
    {
        // Compares boxed values with equals, so the check does not depend on Short instance
        // identity. A null state throws NullPointerException.
        if (!state.equals(Short.valueOf(curState)))
        {
            String [] value = new String[3];
            value[0] = creditID;
            value[1] = String.valueOf(state);
            value[2] = Short.toString(curState);
            InvalidCreditException e = new InvalidCreditException();
            ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_CREDIT_STATE_NOT_EXPECTED_ERR", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            throw e;
        }
    }


    /**
     * Rejects only a null or zero amount and one above allowedValueAmount. Comparison uses
     * compareTo, so 0.00 counts as zero and scale does not affect the limit check.
     * allowedValueAmount must be non-null once amount is non-zero. The returned value has scale 5,
     * with no rounding mode. For example, 10.1 returns 10.10000 and 10.123456 throws
     * ArithmeticException. The caller's BigDecimal is not modified.
     */
    private BigDecimal checkAmountParameter(BigDecimal amount, BigDecimal allowedValueAmount, String methodName, Locale locale) throws InvalidDataException
    {
        //check amount is not null or zero
        if (amount == null ||
            amount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)
        {
            String[] value = new String[1];
            value[0] = "amount";
            InvalidDataException e = new InvalidDataException();
            ExceptionHelper.setCommonProperties(e,"PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("amount", amount);
            e.addProperty("allowedMaxiumAmount", allowedValueAmount);
            e.addProperty("locale", locale);
            throw e;
        }

        //check the amount does not exceed the allowed amount
        if (amount.compareTo(allowedValueAmount) > 0)
        {
            // The first message argument carries the limit with its operator, e.g. " <= 25.00000",
            // and the second carries the rejected amount.
            String[] value = new String[2];
            value[0] = new StringBuilder(" <= ").append(allowedValueAmount).toString();
            value[1] = String.valueOf(amount);
            InvalidDataException e = new InvalidDataException();
            ExceptionHelper.setCommonProperties(e,"PluginController", methodName, "PPC_PARAMETER_AMOUNT_NOTALLOWED", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("amount", amount);
            e.addProperty("allowedMaxiumAmount", allowedValueAmount);
            e.addProperty("locale", locale);
            throw e;
        }
        
        //limit scale of amount to 5
        return amount.setScale(5);
    }

    /**
     * Maps transaction state to result status as 1 to 1, 2 to 0 and 3 to 2. Any other state gives
     * -1. A null tranStatus throws NullPointerException on unboxing.
     */
    private int getResultStatusFromTransactionStatus(Short tranStatus)
    {
        //map the transaction state to a result status; -1 if unknown
        int resultStatus = -1;
        if (tranStatus.intValue() == 1)
        {
            resultStatus = 1;
        }
        else if (tranStatus.intValue() == 2)
        {
            resultStatus = 0;
        }
        else if (tranStatus.intValue() == 3)
        {
            resultStatus = 2;
        }
        
        return resultStatus;
    }
    
    
    private PluginAdapter getPlugin(String pluginName,
        String merchantKey, String methodName, Long merchantId)
        throws ConfigException, InternalException
    {
        // The trace category and class name are fixed, and methodName comes from the caller so the
        // entry is attributed to the public operation.
        EDPTrace.entry("WC_PPC", "PluginController", methodName);
        
        MerchantConfAccessBean merchantConfAB;
        MerchantConfInfoAccessBean merchantConfInfoAB;
        Hashtable merchantConfInfos = new Hashtable();

        // If any of the three lookup keys is null, or no merchant configuration matches, the
        // plugin is still created, but with an empty property table.
        if (merchantId != null && pluginName != null && merchantKey != null)
        {
            //Find Merchant Conf Properties
            try
            {
                merchantConfAB = new MerchantConfAccessBean();
                merchantConfAB = merchantConfAB.findByMerchantIdPaymentSystemAndPaymentConfGroup(merchantId, pluginName, merchantKey);
            
                Long merchantConfId = merchantConfAB.getMerchantConfId();

                merchantConfInfoAB = new MerchantConfInfoAccessBean();
                Enumeration merchantConfInfoCollection = merchantConfInfoAB.findByMerchantConfId(merchantConfId);
                String decryptedValueString = null;
                if (merchantConfInfoCollection != null)
                {
                    while (merchantConfInfoCollection.hasMoreElements())
                    {
                        merchantConfInfoAB = (MerchantConfInfoAccessBean)merchantConfInfoCollection.nextElement();
                        String name = merchantConfInfoAB.getPropertyName();
                        String value = merchantConfInfoAB.getPropertyValue();
                        Short encrypted = merchantConfInfoAB.getEncrypted();
                        // Hashtable rejects null keys and values, so incomplete rows are skipped
                        // rather than stored. A repeated property name keeps the value of the last
                        // row read.
                        if (name != null && value != null && encrypted != null)
                        {   
                            // decrypt if needed
                            if(encrypted.intValue() == 1)
                                decryptedValueString = EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(value);
                            else
                                decryptedValueString = value;
                            merchantConfInfos.put(name,decryptedValueString);
                        }
                    }
                }

            }
            catch(NoResultException e)
            {
                EDPTrace.debug("WC_PPC", "PluginController", methodName, "merchant conf not found");
            }
            return PluginFactory.getImplementation(pluginName, merchantKey, merchantConfInfos);
        }
        else
        {
            return PluginFactory.getImplementation(pluginName, merchantKey, merchantConfInfos);
        }
    }
    
    /**
     * A null tranData is returned unchanged. State and the update time are always overwritten.
     * Null or empty reference, reason and response codes leave the stored values as they are, and
     * a null amount leaves the processed amount as it is.
     */
    private PPCPayTranData updatePPCPayTranData(PPCPayTranData tranData, 
        short state, String reasonCode, String responseCode, String referenceNumber, BigDecimal amount)
    {
        if(tranData != null)
        {
            tranData.setState(new Short(state));
            if (referenceNumber != null && referenceNumber.length() != 0)
            {
                tranData.setReferenceNumber(referenceNumber);
            }
            if (reasonCode != null && reasonCode.length() != 0)
            {
                tranData.setReasonCode(reasonCode);
            }
            if (responseCode != null && responseCode.length() != 0)
            {
                tranData.setResponseCode(responseCode);
            }
            if (amount != null)
            {
                tranData.setProcessedAmount(amount);
            }
            tranData.setTimeUpdated(new Timestamp(System.currentTimeMillis()));
        }
        
        return tranData;
    }
    
    /**
     * Create a new merchant account identified with memberId.
     *
     * @param merchantName The merchant name.
     * @param memberId The member id.
     * @return a new merchant.
     * @throws InvalidDataException if invlaid data is specified.
     * @throws InternalException if an application error occurs.
     */
    public MerchantAccessBean createMerchant(String merchantName
        , Long memberId)
        throws InternalException, InvalidDataException
    {
        // Delegates with state true, so a merchant created this way is stored with state 1.
        return createMerchant(merchantName, memberId, new Boolean(true));
    }
    
    /**
     * Create a new merchant account identified with memberId and state.
     *
     * @param merchantName The merchant name.
     * @param memberId The member id.
     * @param state merchant state; null leaves the state unset.
     * @return a new merchant.
     * @throws InvalidDataException if invlaid data is specified.
     * @throws InternalException if an application error occurs.
     */    
    public MerchantAccessBean createMerchant(String merchantName
        , Long memberId, Boolean state)
        throws InternalException, InvalidDataException
    {
        final String METHOD_NAME = "createMerchant(merchantName, memberId, state)";
        
        if(EDPTrace.isTracing("WC_PPC"))
        {
            Object [] value = new Object[3];
            value[0] = merchantName;
            value[1] = memberId;
            value[2] = state;
            EDPTrace.entry("WC_PPC","PluginController", METHOD_NAME, value);
        }

        //merchant name and member id are required
        if (merchantName == null || merchantName.equalsIgnoreCase("") || memberId == null)
        {
            
            InvalidDataException e = new InvalidDataException();
            String [] value = new String[1];
            value[0] = "merchantName, memberId";
            ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");

            e.addProperty("merchantName", merchantName);
            e.addProperty("memberId", memberId);
            throw e;
        }

        MerchantAccessBean newMerchantAccessBean = null;

        try
        {
            //without a state the bean's default is used, otherwise 1 or 0
            if (state == null)
            {
                newMerchantAccessBean = new MerchantAccessBean(memberId, merchantName);
            }
            else
            {
                if (state.booleanValue())
                {
                    newMerchantAccessBean = new MerchantAccessBean(memberId, merchantName, new Short("1"));
                }
                else
                {
                    newMerchantAccessBean = new MerchantAccessBean(memberId, merchantName, new Short("0"));
                }
            }                        
               
        }
        catch(EntityExistsException e)
        {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
                                                "MERCHANT_EJB_CREATE_ERR", "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);                    
        }
        
        return newMerchantAccessBean;
    }
    
    /**
     * Create a new merchant configuration.
     *
     * @param merchantId The merchant id.
     * @param paymentSystemName The name of payment system.
     * @param paymentConfigurationGroup The payment configuration group id.
     * @return merchant configuration information.
     * @throws InvalidDataException if invlaid data is specified.
     * @throws InternalException if an application error occurs.
     */
    public MerchantConfAccessBean createMerchantConf(Long merchantId, String paymentSystemName, String paymentConfigurationGroup)
        throws InternalException, InvalidDataException
    {
        final String METHOD_NAME = "createMerchantConf(merchantId, paymentSystemName, paymentConfigurationGroup)";
        MerchantConfAccessBean newMerchantConfAccessBean = null;
        
        if(EDPTrace.isTracing("WC_PPC"))
        {
            Object [] value = new Object[3];
            value[0] = merchantId;
            value[1] = paymentSystemName;
            value[2] = paymentConfigurationGroup;
            EDPTrace.entry("WC_PPC","PluginController", METHOD_NAME, value);
        }

        // All three values are required and neither string may be empty; whitespace-only strings
        // pass.
        if(merchantId == null || paymentSystemName == null || paymentSystemName.equalsIgnoreCase("") || paymentConfigurationGroup == null || paymentConfigurationGroup.equalsIgnoreCase(""))
        {
            InvalidDataException e = new InvalidDataException();
            String [] value = new String[1];
            value[0] = "merchantId,paymentSystemName,paymentConfigurationGroup";
            ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");

            e.addProperty("merchantId", merchantId);
            e.addProperty("paymentSystemName", paymentSystemName);
            e.addProperty("paymentConfigurationGroup",paymentConfigurationGroup);
            throw e;
        }

        try
        {
            newMerchantConfAccessBean = new MerchantConfAccessBean(merchantId, paymentSystemName, paymentConfigurationGroup);
        }
        catch(EntityExistsException e)
        {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
                                                "MERCHANTCONF_EJB_CREATE_ERR","merchant configuration");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally
        {
            EDPTrace.exit("WC_PPC","PluginController", METHOD_NAME);
        }
        
        return newMerchantConfAccessBean;
    }

    
    /**
     * Create a new association between store and merchant.
     *
     * @param storeId The store id.
     * @param merchantId The merchant id.
     * @return the new association between store and merchant.
     * @throws InvalidDataException if invlaid data is specified.
     * @throws InternalException if an application error occurs.
     */
    public StoreMerchantAccessBean mapStoreMerchant(Integer storeId, Long merchantId)
        throws InternalException, InvalidDataException
    {
        final String METHOD_NAME = "mapStoreMerchant(storeId, merchantId)";
        StoreMerchantAccessBean newStoreMerchantAccessBean = null;

        if(EDPTrace.isTracing("WC_PPC"))
        {
            Object [] value = new Object[2];
            value[0] = storeId;
            value[1] = merchantId;
            EDPTrace.entry("WC_PPC","PluginController", METHOD_NAME, value);
        }

        if(storeId == null || merchantId == null )
        {
            InvalidDataException e = new InvalidDataException();
            String [] value = new String[1];
            value[0] = "storeId, merchantId";
            ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");

            e.addProperty("storeId", storeId);
            e.addProperty("merchantId", merchantId);
            throw e;
        }

        try
        {
            newStoreMerchantAccessBean = new StoreMerchantAccessBean(storeId, merchantId);
        }
        catch(EntityExistsException e)
        {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
                                                "STOREMERCHANT_EJB_CREATE_ERR","association between store and merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally
        {
            EDPTrace.exit("WC_PPC","PluginController", METHOD_NAME);
        }

        return newStoreMerchantAccessBean;
    }
   /**
    * Saves merchant configuration information into the MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @param Hashtable- merchant configuration information
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects, ConfigException -Includes errors generated from the plug-in
    *           configuration file, and InvalidDataException- If the merchant configuration id is null or
    *           the hashTable is empty.
    */
   public void putMerchantConfInfo(Long merchConfId, Hashtable properties) throws ConfigException,
                                                                                  InternalException,
                                                                                  InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "putMerchantConfInfo(merchConfId, properties)";

      // The entry trace is written only when WC_PPC tracing is on. The exit trace in the finally
      // is called every time the try is entered.
      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if((merchConfId == null) || (properties.size() == 0))
      {
         /* thrown if any of the passed parameters is null or empty */
         InvalidDataException e = new InvalidDataException();
         // All parameter names are passed as one string, which fills a single argument of the
         // PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT message.
         String[] params = { "merchConfId,properties" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         // The rejected values are attached to the exception so they stay available with the
         // message.
         e.addProperty("merchConfId", merchConfId);
         e.addProperty("properties", properties);
         throw e;
      } // end if check null

      // This try has no catch, so ConfigException, InternalException and InvalidDataException from
      // the loop reach the caller, and the finally only writes the exit trace. Validation failures
      // above are thrown before the try and leave no exit trace.
      try
      {
         /* set the properties declared in the merchant configuration
         XML file from merchant configuration identifier and then encrypt the property data
         */

         MerchantConfInfoProperty iMerchantConfInfoProperty = new MerchantConfInfoProperty();
         // The declared properties are fetched once for this configuration id and reused for every
         // key in the loop.
         MerchantConfInfoProperties iMerchantConfInfoProperties = this.getMerchantConInfoEncrypted(merchConfId);
         Iterator propertyKeys = properties.keySet().iterator();
         while(propertyKeys.hasNext())
         {
            /* properties not declared in the XML file are encrypted */
            boolean encrypted = true;
            // Keys and values are cast to String, so a non-String entry fails with
            // ClassCastException partway through the loop. Each key is stored by its own call, and
            // this method does not undo rows created for earlier keys when a later one fails.
            // Hashtable iteration order is unspecified, so which keys were stored before a failure
            // cannot be predicted.
            String name = (String) propertyKeys.next();
            String value = (String)properties.get(name);
            // Matching is a linear scan of the declared properties using a case-insensitive name
            // comparison, and the first match decides. For example, a key "PASSWORD" matches a
            // declared "password", but the row is still stored under the caller's spelling
            // "PASSWORD".
            int propertiesInXML = iMerchantConfInfoProperties.getMerchantConfInfoPropertyCount();
            for (int i = 0; i < propertiesInXML; i++)
            {
              iMerchantConfInfoProperty = iMerchantConfInfoProperties.getMerchantConfInfoProperty(i);
              if(iMerchantConfInfoProperty.getName().equalsIgnoreCase(name))
              {
                  // A declared property takes its encrypt setting from its declaration, whatever
                  // the caller's key spelling.
                  encrypted = iMerchantConfInfoProperty.isEncrypt();
                  break;
              }
            }
            // Only a property declared with encrypt false is stored as given. Every other property
            // is encrypted with the "ActiveProvider" provider before it is stored, and that
            // includes any key the declared properties do not list. The same flag is passed to the
            // single-record put, so the row's encrypted column matches the form of the value
            // written.
            if(encrypted)
            {
                /* Encrypt the property data */
            value = EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt(value);
            }
            /* Add element into the MerchantConfInfo table */
            this.putMerchantConfInfo(merchConfId, name, value, encrypted);
         }// end put merchant configuration information process

      } // end try

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }

   /**
    * Saves merchant configuration information into the MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @param String- name of merchant configuration information
    * @param Sting- Value of merchant configuration information
    * @param Boolean-Indicate whether the propertyvalue is encrypted(true) or not(false)
    * @return MerchantConfInfoAccessBean- the record created
    * @exception Exception
    *            InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and
    *           InvalidDataException- If any of the passed parameters is
    *           null/empty string.
    *         
    */
   public MerchantConfInfoAccessBean putMerchantConfInfo(Long merchConfId, String name, String value, boolean encrypted) throws InternalException,
                                                                                         InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "mapStoreMerchant(merchConfId, name,value)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         // Only the id and the name go into the entry trace; the value is never traced here.
         Object[] params = {merchConfId, name};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if( (merchConfId == null) ||
          ((name == null) || (name.equalsIgnoreCase(""))) ||
          (value == null) )
      {
         /* thrown if any of the passed parameters is null or empty */
         InvalidDataException e = new InvalidDataException();
         // The name must be non-null and non-empty. The value is only checked for null, so an
         // empty string passes and is stored.
         String[] params = { "merchConfId,name,value" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         e.addProperty("name", name);
         e.addProperty("value", value);
         throw e;
      } // end if check null

      try
      {
         /* set the fields to store a record in the MerChantConfInfo table */
         Short encryptedInShort = new Short("1");
         // The encrypted column holds a Short: 1 means the value is ciphertext and 0 means plain
         // text.
         if(encrypted == false)
         {
               encryptedInShort = new Short("0");
         }
         
         // Building the access bean from these four values creates the MerchantConfInfo record. If
         // a record with the same key already exists, the catch below reports it as
         // MERCHANTCONFINFO_EJB_CREATE_ERR. To change a stored value, use editMerchantConfInfo,
         // which looks the record up first.
         MerchantConfInfoAccessBean newMerchantConfInfoAccessBean =
            new MerchantConfInfoAccessBean(merchConfId,
                                           name,
                                           value,
                                           encryptedInShort);
                                           
         return newMerchantConfInfoAccessBean;
      } // end try

      catch (EntityExistsException e)
      {
         // The persistence exception is wrapped in InternalException with the original kept as the
         // previous exception. Callers see a single exception type, and the cause can still be
         // reached.
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             METHOD_NAME,
                                             "MERCHANTCONFINFO_EJB_CREATE_ERR",
                                             "merchant configuration information");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }

   /**
    * Modifies the association between a store and merchant in the
    * StoreMerchant table.
    * @param Integer- store id
    * @param Long- merchant id
    * @return none
    * @exception Exception
    *             InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and 
    *             InvalidDataException- If any of the passed parameters is null;
    * 
    */
   public void editStoreMerchant(Integer storeId, Long merchantId) throws InternalException,
                                                                      InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "editStoreMerchant(storeId, merchantId)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {storeId, merchantId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if((storeId == null) || (merchantId == null))
      {
         /* thrown if any of the passed parameters is null */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "storeId,merchantId" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("storeId", storeId);
         e.addProperty("merchantId", merchantId);
         throw e;
      } // end if check null

      try
      {
         /* map the store and merchant specified by the store, merchant identifiers */

         StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
         // instantiateEntity loads the existing StoreMerchant row keyed by this store. The catch
         // below expects NoResultException when no such row exists and reports it as
         // STOREMERCHANT_EJB_FIND_ERR. This method therefore only moves a store that already has a
         // merchant to another merchant. It never creates the association.
         curStoreMerchantAccessBean.setInitKey_storeId(storeId);
         curStoreMerchantAccessBean.instantiateEntity();
         // The key is set and the entity loaded before the new merchant id is written, so the
         // write goes to the loaded row.
         curStoreMerchantAccessBean.setMerchantId(merchantId);

      } // end try

      catch (NoResultException e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             METHOD_NAME,
                                             "STOREMERCHANT_EJB_FIND_ERR"
                                             , "association between store and merchant");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }
   
      
   /**
    * Edits merchant conf info in the
    * MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @param String- name of merchant configuration information
    * @param Sting- Value of merchant configuration information
    * @param Boolean-Indicate whether the propertyvalue is encrypted(true) or not(false)
    * 
    * @return none
    * @exception Exception
    *             InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and 
    *             InvalidDataException- If any of the passed parameters is
    *           null/empty string;
    *         
    */
   public void editMerchantConfInfo(Long merchConfId, String name, String value, boolean encrypted) throws InternalException,
                                                                                         InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "editStoreMerchant(storeId, merchantId)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId, name};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if( (merchConfId == null) ||
          ((name == null) || (name.equalsIgnoreCase(""))) ||
          (value == null) )
      {
         /* thrown if any of the passed parameters is null or empty */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "merchConfId, name,value" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         e.addProperty("name", name);
         e.addProperty("value", value);
         throw e;
      } // end if check null

      try
      {
         /* edit the property value of the current merchant configuration information */
         Short encryptedInShort = new Short("1");
         if(encrypted == false)
         {
            encryptedInShort = new Short("0");
         }
         // This bean is used only to call the finder and is replaced by the bean the finder
         // returns.
         MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
         // The lookup uses the configuration id and the name together. A missing pair is reported
         // as MERCHANTCONFINFO_EJB_FIND_ERR and the record is not created, so editing requires the
         // property to exist already. Both the value and the encrypted flag are overwritten, so
         // the caller's flag must match the form of the value passed.
         curMerchantConfInfoAccessBean = curMerchantConfInfoAccessBean.findByMerchantConfIdAndPropertyName(merchConfId, name);
         curMerchantConfInfoAccessBean.setPropertyValue(value);
         curMerchantConfInfoAccessBean.setEncrypted(encryptedInShort);
      } // end try

      catch (NoResultException e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             METHOD_NAME,
                                             "MERCHANTCONFINFO_EJB_FIND_ERR",
                                             "merchant configuration information");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }
   
   /**
    * Edits the merchant configuration information associated with a specified
    * merchant configuration identifier in the MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @param Hashtable -merchant configuration information
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects, ConfigException -Includes errors generated from the plug-in
    *           configuration file, and InvalidDataException - If the merchant configuration id is null or
    *           the hashTable is empty;
    */
   public void editMerchantConfInfo(Long merchConfId, Hashtable properties) throws ConfigException,
                                                                                   InternalException,
                                                                                   InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "editMerchantConfInfo(merchConfId, properties)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if((merchConfId == null) || (properties.size() == 0))
      {
         /* thrown if any of the passed parameters is null or empty */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "merchConfId,properties" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         e.addProperty("properties", properties);
         throw e;
      } // end if check null

      try
      {
         /* edit the properties declared in the merchant configuration
         XML file associated with a specified merchant configuration identifier
         and then encrypt the property data
       */
         Iterator propertyKeys =  properties.keySet().iterator();
         MerchantConfInfoProperty iMerchantConfInfoProperty = new MerchantConfInfoProperty();
         MerchantConfInfoProperties iMerchantConfInfoProperties = this.getMerchantConInfoEncrypted(merchConfId);
         while(propertyKeys.hasNext())
         {
            // Defaulting to true means a key not found among the declared properties is encrypted.
            boolean encrypted = true;
            String name = (String) propertyKeys.next();
            String value = (String)properties.get(name);
            int propertiesInXML = iMerchantConfInfoProperties.getMerchantConfInfoPropertyCount();
            for (int i = 0; i < propertiesInXML; i++)
            {
              iMerchantConfInfoProperty = iMerchantConfInfoProperties.getMerchantConfInfoProperty(i);
              // The match is case-insensitive and the first declared property with an equal name
              // decides, as in putMerchantConfInfo.
              if(iMerchantConfInfoProperty.getName().equalsIgnoreCase(name))
              {
                  encrypted = iMerchantConfInfoProperty.isEncrypt();
                  break;
              }
            }
            // The same rule applies as in putMerchantConfInfo: declared-encrypted and undeclared
            // keys are encrypted. Each key is edited by its own call, so a key with no existing
            // row stops the loop with InternalException after earlier keys have already been
            // updated.
            if(encrypted)
            {
                /* Encrypt the property data */
            value = EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt(value);
            }
            /* Edit the current record in the MerchantConfInfo table */
            this.editMerchantConfInfo(merchConfId, name, value, encrypted);
         }// end edit merchant configuration information process
      }// end try

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }

   /**
    * Removes a merchant from the Merchant table.
    * @param Long- merchant id
    * @return none
    * @exception Exception
    *          InternalException -- if any errors occurred during the 
    *          operation of the underlying entity beans or the data access layer, 
    *          InvalidDataException- if the merchant id is null;
    *         
    */
   public void deleteMerchant(Long merchantId) throws InternalException, 
                                                      InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "deleteMerchant(merchantId)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchantId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if(merchantId == null)
      {
         /* thrown if the passed parameter is null */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "merchantId" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchantId", merchantId);
         throw e;
      } // end if check null

      try
      {
         /* remove the specified merchant from the Merchant table */

         MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
         curMerchantAccessBean.setInitKey_merchantId(merchantId);
         curMerchantAccessBean.instantiateEntity();
         // The merchant is loaded by id before removal, so an unknown id is reported as
         // MERCHANT_EJB_FIND_ERR instead of being ignored.
         curMerchantAccessBean.remove();
      } // end try

      catch (NoResultException e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             METHOD_NAME,
                                             "MERCHANT_EJB_FIND_ERR"
                                             ,"merchant");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }

   /**
    * Removes a store-merchant association from the StoreMerchant table.
    * @param Integer- store id
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and 
    *           InvalidDataException- If the store id is null;
    *         
    */
   public void deleteStoreMerchant(Integer storeId) throws InternalException,
                                                           InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "deleteStoreMerchant(storeId)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {storeId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if(storeId == null)
      {
         /* thrown if the passed parameter is null */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "storeId" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("storeId", storeId);
         throw e;
      } // end if check null

      try
      {
         /* remove a store-merchant associated with a specified store from the StoreMerchant table */

         StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
         curStoreMerchantAccessBean.setInitKey_storeId(storeId);
         curStoreMerchantAccessBean.instantiateEntity();
         // Only this store's association row is removed; the merchant itself is untouched. An
         // unknown store id is reported as STOREMERCHANT_EJB_FIND_ERR.
         curStoreMerchantAccessBean.remove();
      } // end try

      catch (NoResultException e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             METHOD_NAME,
                                             "STOREMERCHANT_EJB_FIND_ERR"
                                             , "association between store and merchant");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }

   /**
    * Removes a merchant configuration from the MerchantConf table.
    * @param Long- merchant configuration id
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and 
    *           InvalidDataException- If the merchant configuration id is null;
    *         
    */
   public void deleteMerchantConf(Long merchConfId) throws InternalException,
                                                           InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "deleteMerchantConf(merchConfId)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if(merchConfId == null)
      {
         /* thrown if the passed parameter is null */
         InvalidDataException e = new InvalidDataException();
         // Only the id is checked here, because this overload has no other argument.
         String[] params = { "merchConfid" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         throw e;
      } // end if check null

      try
      {
         /* Remove the specified merchant configuration from the MerchantConf table */

         MerchantConfAccessBean curMerchantConfAccessBean = new MerchantConfAccessBean();
         curMerchantConfAccessBean.setInitKey_merchantConfId(merchConfId);
         curMerchantConfAccessBean.instantiateEntity();
         // An unknown configuration id is reported as MERCHANTCONF_EJB_FIND_ERR. This removes only
         // the MerchantConf row. Its MerchantConfInfo rows are removed by
         // deleteMerchantConfInfo(Long), not here.
         curMerchantConfAccessBean.remove();

      } // end try

      catch (NoResultException  e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             "deleteMerchantConf(merchConfId)",
                                             "MERCHANTCONF_EJB_FIND_ERR",
                                             "merchant configuration");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }

   /**
    * Removes a single merchant configuration information associated with a specified
    * merchant configuration identifier and name from the MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @param String- name
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and 
    *           InvalidDataException- If any of the passed parameters is
    *           null/empty string;
    *         
    */
   public void deleteMerchantConfInfo(Long merchConfId, String name) throws InternalException,
                                                                            InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "deleteMerchantConfInfo(merchConfId, name)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId, name};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if((merchConfId == null) || ((name == null) || (name.equalsIgnoreCase(""))))
      {
         /* thrown if any of the passed parameters is null or empty */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "merchConfid, name" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         e.addProperty("name", name);
         throw e;
      } // end if check null

      try
      {
         /* Remove a single merchant configuration information associated with a specified
            merchant configuration identifier and name from the MerchantConfInfo table. */
         MerchantConfInfoAccessBean curMerchantConfInfoAccessBean  = new MerchantConfInfoAccessBean();
         curMerchantConfInfoAccessBean = curMerchantConfInfoAccessBean.findByMerchantConfIdAndPropertyName(merchConfId, name);
         // A missing id and name pair is reported as MERCHANTCONFINFO_EJB_FIND_ERR.
         curMerchantConfInfoAccessBean.remove();

      } // end try

      catch (NoResultException  e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             "deleteMerchantConfInfo(merchConfId, name)",
                                             "MERCHANTCONFINFO_EJB_FIND_ERR",
                                             "merchant configuration information");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }
   /**
    * Removes all merchant configuration information associated with a specified
    * merchant configuration from the MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and
    *           InvalidDataException- If the merchant configuration id is null;
    *         
       */
   public void deleteMerchantConfInfo(Long merchConfId) throws InternalException, InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "deleteMerchantConfInfo(merchConfId)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if((merchConfId == null))
      {
         /* thrown if the passed parameter is null */
         InvalidDataException e = new InvalidDataException();
         // The message lists "name" although this overload takes only the configuration id, so the
         // text covers more than was checked.
         String[] params = { "merchConfid, name" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         throw e;
      } // end if check null

      try
      {
         /* Remove all merchant configuration information associated with a specified
            merchant configuration from the MerchantConfInfo table. */
         MerchantConfInfoAccessBean curMerchantConfInfoAccessBean  = new MerchantConfInfoAccessBean();
         // Every MerchantConfInfo row for the configuration is removed one at a time. When the
         // enumeration is empty the loop removes nothing and raises no error.
         Enumeration allMerchantConfInfo = curMerchantConfInfoAccessBean.findByMerchantConfId(merchConfId);
         while(allMerchantConfInfo.hasMoreElements())
         {
            // Each element is cast to MerchantConfInfoAccessBean before removal.
            curMerchantConfInfoAccessBean = (MerchantConfInfoAccessBean)allMerchantConfInfo.nextElement();
            curMerchantConfInfoAccessBean.remove();
         }
      } // end try

      catch (NoResultException  e)
      {
         InternalException ejbException = new InternalException();
         ExceptionHelper.setCommonProperties(ejbException,
                                             "PluginController",
                                             "deleteMerchantConfInfo(merchConfId)",
                                             "MERCHANTCONFINFO_EJB_FIND_ERR",
                                             "merchant configuration information");
         ejbException.setPreviousException(e);
         throw ejbException;
      } // end catch

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }
   /**
    * Removes a list of merchant configuration information associated with a specified
    * merchant configuration from the MerchantConfInfo table.
    * @param Long- merchant configuration id
    * @param ArrayList- merchant configuration information names
    * @return none
    * @exception Exception
    *           InternalException -If error happens when creating/editing/deleting MerchantAccessBean
    *           , StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects or when accessing/editing the data fields in MerchantAccessBean,
    *           StoreMerchantAccessBean, MerchantConfAccessBean,
    *           MerchantConfInfoAccessBean objects and 
    *           InvalidDataException- If the merchant configuration id is null
    *           or any of the names is null/empty string;
    *         
       */
   public void deleteMerchantConfInfo(Long merchConfId, ArrayList properties) throws InternalException, InvalidDataException
   {
      /* set the method name for later use in trace */
      final String METHOD_NAME = "deleteMerchantConfInfo(merchConfId,properties)";

      if(EDPTrace.isTracing("WC_PPC"))
      {
         Object[] params = {merchConfId};
         EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }

      /* validate input parameters */
      if(merchConfId == null)
      {
         /* thrown if the merchant configuration id is null */
         InvalidDataException e = new InvalidDataException();
         String[] params = { "merchConfId,properties" };
         ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
                                             "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                                             params);
         e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
         e.addProperty("merchConfId", merchConfId);
         e.addProperty("properties", properties);
         throw e;
      } // end if check null

      try
      {
         /* delete merchant configuration information associated with a specified
            merchant configuration from the MerchantConfInfo table. */
         String name = null;
         // Each name goes through the single-name delete. That delete rejects a null or empty name
         // with InvalidDataException and a missing row with InternalException. This method does
         // not restore rows deleted for earlier names, and an empty list removes nothing.
         for(int i = 0; i < properties.size(); i++)
         {
            name = (String)properties.get(i);
            deleteMerchantConfInfo(merchConfId, name);
         }

      } // end try

      finally
      {
         /* Exit */
         EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
      } // end finally
   }

	/**
	 * Retrieves and returns a merchant for the given merchant ID.
	 * @param merchantId	identification of the merchant to return
	 * @return the merchant for the given ID
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public MerchantAccessBean getMerchantById(Long merchantId) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "getMerchantById(merchantId)";
		// The parameter array is only built when tracing is on, which avoids the allocation on
		// every call.
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		// The null check sits outside the try, so a rejected call gets an entry trace but no exit
		// trace.
		if (merchantId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			// The rejected value is attached to the exception even though it is null, so the
			// message can name the offending parameter.
			e.addProperty("merchantId", merchantId);
			throw e;
		}

		try {
			MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
			curMerchantAccessBean.setInitKey_merchantId(merchantId);
			curMerchantAccessBean.instantiateEntity();
			
			return curMerchantAccessBean;
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_FIND_ERR", "merchant");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}

	/**
	 * Retrieves and returns a merchant for the given store ID.
	 * @param storeId	identification of the store
	 * @return the merchant related to the store input param
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public StoreMerchantAccessBean getStoreMerchantByStoreId(Integer storeId) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "getStoreMerchantByStoreId(storeId)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {storeId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		if (storeId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"storeId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("storeId", storeId);
			throw e;
		}

		try {
			StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
			curStoreMerchantAccessBean.setInitKey_storeId(storeId);
			// A missing store-to-merchant mapping surfaces here as NoResultException and is
			// reported as STOREMERCHANT_EJB_FIND_ERR.
			curStoreMerchantAccessBean.instantiateEntity();
			
			return curStoreMerchantAccessBean;
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "STOREMERCHANT_EJB_FIND_ERR", "merchant");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}
	
	/**
	 * Retrieves and returns a list of store merchants for the given merchant Id.
	 * @param merchantId	identification of the merchant
	 * @return the Collection of store merchants related to the given merchant Id
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public Collection getStoreMerchantByMerchantId(Long merchantId) throws InvalidDataException {
		final String METHOD_NAME = "getStoreMerchantByMerchantId(merchantId)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		if (merchantId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantId", merchantId);
			throw e;
		}

		Collection returnedStoreMerchants = new ArrayList();

		try {
			// This bean only serves as the handle for the finder; the variable is then reused for
			// each element of the result.
			StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();			
			Enumeration storeMerchants = curStoreMerchantAccessBean.findByMerchantId(merchantId);

			// No NoResultException is handled in this method. When the merchant has no store
			// mappings, the enumeration is empty and an empty list is returned.
			while (storeMerchants.hasMoreElements()) {
				curStoreMerchantAccessBean = (StoreMerchantAccessBean) storeMerchants.nextElement();
				returnedStoreMerchants.add(curStoreMerchantAccessBean);
			}

			return returnedStoreMerchants;
			
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}

	}

	/**
	 * Retrieves and returns a MerchantConfAB for the given merchant conf ID.
	 * @param merchantConfId	identification of the Merchant configuration
	 * @return the Merchant configuration for the given merchant conf Id
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public MerchantConfAccessBean getMerchantConfById(Long merchantConfId) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "getMerchantConfById(merchantConfId)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantConfId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		if (merchantConfId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantConfId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantConfId", merchantConfId);
			throw e;
		}

		try {
			MerchantConfAccessBean curMerchantConfAccessBean = new MerchantConfAccessBean();
			curMerchantConfAccessBean.setInitKey_merchantConfId(merchantConfId);
			// A missing configuration row surfaces here and is reported as
			// MERCHANTCONF_EJB_FIND_ERR.
			curMerchantConfAccessBean.instantiateEntity();
			
			return curMerchantConfAccessBean;
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANTCONF_EJB_FIND_ERR", "merchant configuration");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}

	/**
	 * Retrieves and returns a list of MerchantConfAB for the given merchantId.
	 * @param merchantId	identification of the Merchant 
	 * @return the Merchant configuration list for the given Merchant Id
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public Collection getMerchantConf(Long merchantId) throws InternalException, InvalidDataException {
		// Null filters select the branch that lists every configuration of the merchant.
		return getMerchantConf(merchantId, null, null);
	}



	/**
	 * Retrieves and returns a list of MerchantConfAB for the given merchantId, payment system name and payment configuration group.
	 * @param merchantId	identification of the Merchant 
	 * @param paymentSystemName	the name of the payment system related to the Merchant identified with that ID
	 * @param paymentConfigurationGroup	the Configuration group name to use for that merchant ID and payment system
	 * @return the Merchant configuration list for the given Merchant Id, payment system name and payment configuration group
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public Collection getMerchantConf(Long merchantId, String paymentSystemName, String paymentConfigurationGroup) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "getMerchanConf(merchantId, paymentSystemName, paymentConfigurationGroup)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantId, paymentSystemName, paymentConfigurationGroup};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		// The payment system name and the configuration group are given together, or both left out to list all configurations
		if (merchantId == null || (merchantId != null && (paymentSystemName == null || paymentSystemName.equalsIgnoreCase("")) != (paymentConfigurationGroup == null || paymentConfigurationGroup.equalsIgnoreCase("")))) {
			// Reached when merchantId is null or when exactly one of the two filters is null or
			// empty. For example ("PS1", null) lands here, while (null, "") and ("PS1", "G1")
			// pass.
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantId, paymentSystemName, paymentConfigurationGroup"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantId", merchantId);
			e.addProperty("paymentSystemName", paymentSystemName);
			e.addProperty("paymentConfigurationGroup", paymentConfigurationGroup);
			throw e;
		}

		Collection returnedMerchantConfs = new ArrayList();

		try {
			MerchantConfAccessBean curMerchantConfAccessBean = new MerchantConfAccessBean();
			
			// An empty string counts the same as null. Past the check above, both filters are
			// either absent or both present, so this test alone picks between listing all and
			// looking up one.
			if ((paymentSystemName == null || paymentSystemName.equalsIgnoreCase("")) && (paymentConfigurationGroup == null|| paymentConfigurationGroup.equalsIgnoreCase("")) ) {
				Enumeration merchantConfs = curMerchantConfAccessBean.findByMerchantId(merchantId);

				// When the merchant has no configurations, the loop adds nothing and an empty
				// collection is returned rather than an error.
				while (merchantConfs.hasMoreElements()) {
					curMerchantConfAccessBean = (MerchantConfAccessBean) merchantConfs.nextElement();
					returnedMerchantConfs.add(curMerchantConfAccessBean);
				}

				return returnedMerchantConfs;
			} else {
				// The single lookup is still returned inside a one-element collection, so callers
				// handle both branches the same way. A NoResultException from here becomes
				// MERCHANTCONF_EJB_FIND_ERR below.
				curMerchantConfAccessBean = curMerchantConfAccessBean.findByMerchantIdPaymentSystemAndPaymentConfGroup(merchantId, paymentSystemName, paymentConfigurationGroup);
				returnedMerchantConfs.add(curMerchantConfAccessBean);
				
				return returnedMerchantConfs;
			}

		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANTCONF_EJB_FIND_ERR", "merchant configuration");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}
	
	
	/**
	 * Retrieves and returns a MerchantConfInfoAB for the given merchantConfInfo ID.
	 * @param merchantConfInfoId	identification of the Merchant configuration information
	 * @return the Merchant configuration information for the given merchantConfInfoId
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */	
	public MerchantConfInfoAccessBean getMerchantConfInfoById(Long merchantConfInfoId) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "getMerchantConfInfoById(merchantConfInfoId)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantConfInfoId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}
		
		if (merchantConfInfoId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantConfInfoId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantConfInfoId", merchantConfInfoId);
			throw e;
		}

		try {
			MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
			curMerchantConfInfoAccessBean.setInitKey_merchantConfInfoId(merchantConfInfoId);
			// A missing configuration-information row surfaces here and is reported as
			// MERCHANTCONFINFO_EJB_FIND_ERR.
			curMerchantConfInfoAccessBean.instantiateEntity();
			
			return curMerchantConfInfoAccessBean;
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANTCONFINFO_EJB_FIND_ERR", "merchant configuration information");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}
	
	/**
	 * Retrieves and returns a Collection of MerchantConfInfoAB for the given merchantConfId.
	 * @param merchConfId The ID of the merchant configuration
	 * @return the Collection of Merchant configuration information for the given merchantConfId
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public Collection getMerchantConfInfo(Long merchConfId) throws InternalException, InvalidDataException {
		// A null name makes the two-argument form return all properties of the configuration.
		return getMerchantConfInfo(merchConfId, null);
	}
	

	/**
	 * Retrieves and returns a Collection of MerchantConfInfoAB for the given merchantConfId and the given Property name.
	 * @param merchConfId The ID of the merchant configuration
	 * @param name The name of the property
	 * @return the Collection of Merchant configuration information for the given merchantConfId and the given Property name
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public Collection getMerchantConfInfo(Long merchConfId, String name) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "getMerchantConfInfo(merchConfId,name)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchConfId, name};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}
		
		if (merchConfId == null ) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchConfId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchConfId", merchConfId);
			throw e;
		}

		Collection returnedMerchantConfInfos = new ArrayList();
		MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();

		try {
			// An empty name is treated like null and lists every property of the configuration.
			if (name == null || name.equalsIgnoreCase("")) {
				Enumeration merchantConfInfos = curMerchantConfInfoAccessBean.findByMerchantConfId(merchConfId);

				// When the configuration has no properties, the result is an empty collection.
				while (merchantConfInfos.hasMoreElements()) {
					curMerchantConfInfoAccessBean = (MerchantConfInfoAccessBean) merchantConfInfos.nextElement();
					returnedMerchantConfInfos.add(curMerchantConfInfoAccessBean);
				}

				return returnedMerchantConfInfos;
			} else {
				// Looking up one named property still returns a collection, holding that single
				// entry.
				curMerchantConfInfoAccessBean = curMerchantConfInfoAccessBean.findByMerchantConfIdAndPropertyName(merchConfId, name);
				returnedMerchantConfInfos.add(curMerchantConfInfoAccessBean);
				
				return returnedMerchantConfInfos;
			}

		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANTCONFINFO_EJB_FIND_ERR", "merchant configuration information");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}
	
	/**
	 * Activates a merchant. If the merchant was previously in INACTIVE state, then it will be move to ACTIVE state. If that is not the case, this
	 * operation does nothing.
	 * @param merchantId	the identifier of the merchant to be activated
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 * 
	 */
	public void activateMerchant(Long merchantId) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "activateMerchant(merchantId)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		if (merchantId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantId", merchantId);
			throw e;
		}

		try {
			MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
			curMerchantAccessBean.setInitKey_merchantId(merchantId);
			curMerchantAccessBean.instantiateEntity();

			// The state is read from the entity just loaded, so the change below applies to that
			// row.
			Short curState = curMerchantAccessBean.getState();
			
			// Only state 0 is changed, to 1. Any other value, including 1, is left as it is, so
			// calling this twice has the same effect as calling it once.
			if (curState.intValue() == 0) {
				curMerchantAccessBean.setState(new Short("1"));
			}
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_NAMING_ERR", "merchant");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}

	/**
	 * Deactivates a merchant. If the merchant was previously in ACTIVE state, then it will be move to INACTIVE state. If that is not the case, this
	 * operation does nothing.
	 * @param merchantId	the identifier of the merchant to be deactivated
	 * @exception InternalException	if an EJB error was detected
	 * @exception InvalidDataException if invalid input is passed to the method
	 */
	public void deactivateMerchant(Long merchantId) throws InternalException, InvalidDataException {
		final String METHOD_NAME = "deactivateMerchant(merchantId)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {merchantId};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}

		if (merchantId == null) {
			InvalidDataException e = new InvalidDataException();
			String[] params = new String[] {"merchantId"}; 
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME , "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantId", merchantId);
			throw e;
		}

		try {
			MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
			curMerchantAccessBean.setInitKey_merchantId(merchantId);
			curMerchantAccessBean.instantiateEntity();

			Short curState = curMerchantAccessBean.getState();
			
			// Only state 1 is changed, to 0. Any other value is left untouched, so repeat calls do
			// nothing further.
			if (curState.intValue() == 1) {
				curMerchantAccessBean.setState(new Short("0"));
			}
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_NAMING_ERR", "merchant");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		
	}
	
	/**
	 * Obtains the merchant identification related to the payment context info, or 
	 * null if no merchant is related to this info or its merchant is not active.
	 * @param paymentContext	the payment context info
	 * @return	a long representing the merchant ID or null	
	 */
	private Long getMerchantIdFromPaymentContext(PaymentContext paymentContext) {
		final String METHOD_NAME = "getMerchantIdFromPaymentContext(paymentContext)";
		if(EDPTrace.isTracing("WC_PPC")) {
			Object[] params = new Object[] {paymentContext};
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME, params);
		}
		
		// paymentContext is dereferenced without a check, so it must not be null.
		Integer storeId = paymentContext.getStoreId();
		Long merchantId = null;
		StoreMerchantAccessBean storeMerchantAB;
		
		try {
			storeMerchantAB = new StoreMerchantAccessBean();
			storeMerchantAB.setInitKey_storeId(storeId);
			merchantId = storeMerchantAB.getMerchantId();
			
			MerchantAccessBean merchantAB = new MerchantAccessBean();
			merchantAB.setInitKey_merchantId(merchantId);
			
			// A merchant that is not in the active state yields null rather than an exception.
			// Callers treat null as "no usable merchant".
			if (!merchantAB.getState().equals(PPCTextConstants.MERCHANT_ACTIVE)) {
				merchantId = null;
			}
		} catch (NoResultException e) {
			merchantId = null;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}

		return merchantId;
	}
	
	
	/**
	 * Obtains the merchant configuration info encrypted.
	 * @param curMerchantConfId	the merchant configuration identification param
	 * @return	MerchantConfInfoProperties representing the merchant configuration info encrypted, or empty properties if the plugin has none
	 */
	private MerchantConfInfoProperties getMerchantConInfoEncrypted(Long curMerchantConfId) throws ConfigException, InternalException, InvalidDataException {
		final String METHOD_NAME = "getMerchantConInfoEncrypted";
		if(EDPTrace.isTracing("WC_PPC")) {
			EDPTrace.entry("WC_PPC", "PluginController",  METHOD_NAME);
		}

		String pluginName = null;
		String curMerchantConfigurationKey = null;
		// This empty instance is what is returned when the plugin has no name or no key matches
		// it, so callers never get null from this method.
		MerchantConfInfoProperties returnedMerchantPropertiesConf = new MerchantConfInfoProperties(); 
		
		try {
			MerchantConfAccessBean curMerchantConf = getMerchantConfById(curMerchantConfId);
			String curPaymentSystemName = curMerchantConf.getPaymentSystem();
			String curPaymentConfigurationGroup = curMerchantConf.getPaymentConfGroup();
			
			// The merchant id comes from the stored configuration, not from a caller argument.
			PluginAdapter curTemporaryVarPlugin = getPlugin(curPaymentSystemName, curPaymentConfigurationGroup, "getMerchantConInfoEncrypted", curMerchantConf.getMerchantId());
			// The plugin name selects which entry of the factory's property map applies; a null
			// name skips the lookup.
			pluginName = curTemporaryVarPlugin.getPluginConfigurationData().getName();
			
			if (pluginName != null) {
				HashMap iMerchantConfigurationProperties = new HashMap();
				iMerchantConfigurationProperties = PluginFactory.getMerchantConfInfoProperties();
				Iterator merchantConfigurationInfoKeys = iMerchantConfigurationProperties.keySet().iterator();
				
				while (merchantConfigurationInfoKeys.hasNext()) {
					curMerchantConfigurationKey = (String)merchantConfigurationInfoKeys.next();
					
					// Plugin names are matched case-insensitively, which is why the keys are
					// scanned one by one instead of using get(). The first matching key wins.
					if (pluginName.equalsIgnoreCase(curMerchantConfigurationKey)) {
						returnedMerchantPropertiesConf = (MerchantConfInfoProperties) iMerchantConfigurationProperties.get(curMerchantConfigurationKey);
						break;
					}
				}
			}
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_FIND_ERR", "merchant");
			ejbException.setPreviousException(e);
			throw ejbException;
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}

		return returnedMerchantPropertiesConf;
	}

	public Batch settleBatch(PaymentContext paymentContext, String batchNumber, boolean fClosingBatch) 
	throws PaymentNotFoundException, 
	ConfigException, 
	InputException,
	InternalException,
	CommunicationException,
	InvalidDataException {

		final String METHOD_NAME = "settleBatch(paymentContext,batch,forceClose)";
		ECTrace.entry(55L, "PluginController", METHOD_NAME); 
		
		try {
			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
			PPCBatchData batchData = omf.getBatch(batchNumber);

			Batch batchReturn = null;
			PluginAdapter plugin = getPlugin(batchData.getMerchConfID(), METHOD_NAME);
			// Reject a batch whose state does not allow settling (state 3, or state 2 unless closing is forced)
			Short curBatchState = batchData.getState();
			if(curBatchState.shortValue() == 3 ||
			   (!fClosingBatch && curBatchState.shortValue() == 2)) {
				InvalidBatchException invalidBatch = new InvalidBatchException();
				// The message names states 0 and 1 as the expected ones, even though a forced
				// close also lets state 2 through.
				String []params = { batchData.getBatchID().toString(), curBatchState.toString() ,
						String.valueOf(0) +"or " +
						String.valueOf(1) };
				ExceptionHelper.setCommonProperties(invalidBatch,"PluginController",METHOD_NAME,
						"PPC_BATCH_STATE_NOT_EXPECTED_ERR",params);
				invalidBatch.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				invalidBatch.addProperty("Batch", batchData);
				invalidBatch.addProperty("InvalidStatus", batchData.getState().toString());
				throw invalidBatch;
			} 

			// The plugin needs the locale and batch data set before settleBatch runs, because it
			// works from the data it holds rather than from arguments.
			plugin.setTargetLocale(paymentContext.getLocale());
			plugin.setPPCBatchData(batchData);
			plugin.settleBatch(fClosingBatch);
			//Retrieve data> 
			//get Batch 
			batchData = plugin.getPPCBatchData();
			//build/get Financial tranactions
			//use helper/beans to access db directly
			PluginControllerJDBCHelperBean p = (PluginControllerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(PluginControllerJDBCHelperBean.class);
			// Transaction ids are looked up after settling, so the result lists what the batch
			// holds at that point.
			ArrayList ppcPayTranIdList = p.findTransactionsForBatch(batchData.getBatchID().toString());
			ArrayList financialTransactions = new ArrayList();
			FinancialTransaction financialTransaction = null;
			Iterator iter = ppcPayTranIdList.iterator();
			while (iter.hasNext()) {
				Long financialTransactionId = (Long) iter.next();
				PPCPayTranData ppcPayTranData = omf.getFinancialTransaction(financialTransactionId.toString());
				// A transaction with a credit id is built around the credit, and its payment is
				// attached when one also exists. A transaction with neither id is left out of the
				// returned list.
				if (ppcPayTranData.getCreditId() != null) {
					Credit credit = PPCDataConverter.buildCreditWithWholeTree(ppcPayTranData.getCreditId().toString(), paymentContext);
					financialTransaction = PPCDataConverter.buildFinancialTransactionWithCredit(ppcPayTranData, credit, paymentContext);
					if(ppcPayTranData.getPaymentId() != null){
						Payment payment = PPCDataConverter.buildPaymentWithWholeTree(ppcPayTranData.getPaymentId().toString(), paymentContext);
						financialTransaction.setPayment(payment); 
					}
					financialTransactions.add(financialTransaction);
				} else if(ppcPayTranData.getPaymentId() != null) {
					Payment payment = PPCDataConverter.buildPaymentWithWholeTree(ppcPayTranData.getPaymentId().toString(), paymentContext);
					financialTransaction = PPCDataConverter.buildFinancialTransactionWithPayment(ppcPayTranData, payment, paymentContext);
					financialTransactions.add(financialTransaction);
				}
			}
			batchReturn = PPCDataConverter.buildBatch(batchData, financialTransactions);

			return batchReturn;

		} catch (NamingException ne) {
			InternalException exception =  new InternalException(ne);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		}
		catch (SQLException se) {
			InternalException exception =  new InternalException(se);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		}finally	{
			ECTrace.exit(55L, "PluginController", METHOD_NAME);			
		}
	}

	/**
	 * Same as settleBatch except there is no state check and the plugin only refreshes the batch.
	 * The transaction loop mirrors the one in settleBatch, so keep the two in step.
	 */
	public Batch getBatch(PaymentContext paymentContext, String batchNumber) 
	throws PaymentNotFoundException, 
	ConfigException, 
	InputException,
	InternalException,
	CommunicationException{

		final String METHOD_NAME = "getBatch()";
		ECTrace.entry(55L, "PluginController", METHOD_NAME); 
		Batch batchReturn = null;

		try {

			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);

			PPCBatchData batchData = omf.getBatch(batchNumber);
			Long merchConfId = batchData.getMerchConfID();

			PluginAdapter plugin = getPlugin(merchConfId, METHOD_NAME);
			plugin.setTargetLocale(paymentContext.getLocale());
			plugin.setPPCBatchData(batchData);
			// The plugin may replace its batch data here, which is why batchData is read back from
			// it below.
			plugin.getBatch();

			//Retrieve data> 
			//get Batch
			batchData = plugin.getPPCBatchData();
			//get Financial tranactions
			//use helper/beans to access db directly
			PluginControllerJDBCHelperBean p = (PluginControllerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(PluginControllerJDBCHelperBean.class);
			ArrayList ppcPayTranIdList = p.findTransactionsForBatch(batchData.getBatchID().toString());
			ArrayList financialTransactions = new ArrayList();
			FinancialTransaction financialTransaction = null;
			Iterator iter = ppcPayTranIdList.iterator();
			while (iter.hasNext()) {
				Long financialTransactionId = (Long) iter.next();
				PPCPayTranData ppcPayTranData = omf.getFinancialTransaction(financialTransactionId.toString());
				// Credit comes first, with an optional payment attached. Payment-only transactions
				// come next, and entries with neither are skipped.
				if (ppcPayTranData.getCreditId() != null) {
					Credit credit = PPCDataConverter.buildCreditWithWholeTree(ppcPayTranData.getCreditId().toString(), paymentContext);
					financialTransaction = PPCDataConverter.buildFinancialTransactionWithCredit(ppcPayTranData, credit, paymentContext);
					if(ppcPayTranData.getPaymentId() != null){
						Payment payment = PPCDataConverter.buildPaymentWithWholeTree(ppcPayTranData.getPaymentId().toString(), paymentContext);
						financialTransaction.setPayment(payment); 
					}
					financialTransactions.add(financialTransaction);
				} else if(ppcPayTranData.getPaymentId() != null) {
					Payment payment = PPCDataConverter.buildPaymentWithWholeTree(ppcPayTranData.getPaymentId().toString(), paymentContext);
					financialTransaction = PPCDataConverter.buildFinancialTransactionWithPayment(ppcPayTranData, payment, paymentContext);
					financialTransactions.add(financialTransaction);
				}
			}

			batchReturn = PPCDataConverter.buildBatch(batchData, financialTransactions);

			return batchReturn;

		} catch (NamingException ne) {
			InternalException exception =  new InternalException(ne);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		}
		catch (SQLException se) {
			InternalException exception =  new InternalException(se);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		}finally	{
			ECTrace.exit(55L, "PluginController", METHOD_NAME);			
		}
	}

	public Batch createBatch(PaymentContext paymentContext, String merchConfId, Collection financialTransactionsIdS, Map extendedData) 
	throws InternalException, InvalidDataException {

		final String METHOD_NAME = "createBatch()";
		ECTrace.entry(55L, "PluginController", METHOD_NAME); 
		try
		{

			// Both values go into the message parameters, but only a null merchConfId is rejected.
			Object[] parms = {merchConfId, financialTransactionsIdS};
			if ((merchConfId == null)){
				InvalidDataException parameterException = new InvalidDataException();
				ExceptionHelper.setCommonProperties(parameterException,"PluginController",METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
				parameterException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				parameterException.addProperty("merchConfId", merchConfId);
				throw parameterException;
			}


			// A null or empty collection returns null without creating a batch, so callers must
			// handle a null Batch.
			if ((financialTransactionsIdS == null) || (financialTransactionsIdS.size() == 0)) {
				return null;
			}

			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
			PPCBatchData ppcBatchData = new PPCBatchData();
			// New batches start in state 0, which settleBatch accepts without a forced close.
			ppcBatchData.setState(new Short((short) 0));

			if (extendedData != null) {
				Collection batchExtendedData = new ArrayList();
				// extendedData must be a HashMap; any other Map implementation fails this cast.
				PPCDataConverter.updatePPCExtDataCollection(batchExtendedData, (HashMap) extendedData, paymentContext);
				// merchConfId must be a decimal number string. Otherwise the Long constructor
				// throws NumberFormatException, which is not caught here.
				ppcBatchData = omf.createBatch(new Long(merchConfId), ppcBatchData, batchExtendedData);
			} else {
				ppcBatchData = omf.createBatch(new Long(merchConfId), ppcBatchData, null);
			}

			// Every element must be a Long, and each one is moved into the new batch one call at a
			// time.
			Iterator iter = financialTransactionsIdS.iterator();
			while (iter.hasNext()) {
				Long financialTransactionId = (Long) iter.next();
				omf.updateTransactionForBatch(ppcBatchData.getBatchID().toString(), financialTransactionId.toString());
			}

			// The Batch is returned without its transactions, because null is passed instead of
			// the ids just linked.
			return PPCDataConverter.buildBatch(ppcBatchData, null);

		} finally {
			ECTrace.exit(55L, "PluginController", METHOD_NAME);
		}
	}

	public void initAuthenticationSession(PaymentContext paymentContext, String backendPiId) throws 
	ConfigException, 
	InternalException, 
	CommunicationException, 
	InvalidDataException,
	PaymentInstructionNotFoundException {

		final String METHOD_NAME = "initAuthenticationSession";
		if (EDPTrace.isTracing("WC_PPC")){
			Object[] parms = {paymentContext, backendPiId};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}
		try {
			// This check has to come before getLocale, which dereferences the context. A null
			// context fails with InternalException in this method.
			if ( paymentContext == null ) {
				if ( EDPTrace.isTracing("WC_PPC") ) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,"PaymentContext Object is null"  );
				}

				InternalException exception =  new InternalException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}

			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(backendPiId, locale, "backend payment instruction id", METHOD_NAME);

			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);   

			// The instruction and its extended data are loaded before the state check, and both
			// are handed to the plugin below.
			PPCPayInstData piData=omf.getPaymentInstruction(backendPiId);
			Collection ppcExtendedData = omf.getExtendedDataforPaymentInstruction(backendPiId);
			// An instruction in a state that checkPIstate rejects never reaches the plugin.
			checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
			// The plugin is chosen from the instruction's payment system together with the
			// context's payment group and merchant.
			PluginAdapter plugin = this.getPlugin(piData.getPaymentSystemName(), paymentContext.getPaymentGroupId(), METHOD_NAME, this.getMerchantIdFromPaymentContext(paymentContext));        	

			// All plugin inputs are set before the plugin call, which reads them from the adapter
			// rather than taking arguments.
			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());

			plugin.initAuthenticationSession();

		} finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}
	}

	public String getAuthenticationURL(PaymentContext paymentContext, String backendPiId) throws 
	ConfigException, 
	InternalException, 
	CommunicationException, 
	InvalidDataException,PaymentInstructionNotFoundException {

		final String METHOD_NAME = "getAuthenticationURL";
		if (EDPTrace.isTracing("WC_PPC")){
			Object[] parms = {paymentContext, backendPiId};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}
		String resultURL = null;         

		try {
			if ( paymentContext == null ) {
				if ( EDPTrace.isTracing("WC_PPC") ) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,"PaymentContext Object is null"  );
				}

				InvalidDataException exception =  new InvalidDataException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}

			Locale locale = paymentContext.getLocale();
			// The id and the locale are checked before any lookup, so a bad id fails before
			// touching the facade.
			checkIDAndLocaleParameters(backendPiId, locale, "backend payment instruction id", METHOD_NAME);

			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);  

			PPCPayInstData piData=omf.getPaymentInstruction(backendPiId);
			Collection ppcExtendedData = omf.getExtendedDataforPaymentInstruction(backendPiId);
			// The URL is only requested for an instruction in a state that checkPIstate accepts.
			checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
			PluginAdapter plugin = this.getPlugin(piData.getPaymentSystemName(), paymentContext.getPaymentGroupId(), METHOD_NAME, this.getMerchantIdFromPaymentContext(paymentContext));        	

			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());

			resultURL = plugin.getAuthenticationURL();


		} 
		finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}

		// Stays null only if the plugin itself returns null, since every failure above throws.
		return resultURL;
	}

	public String preprocessProviderResponseData(PaymentContext paymentContext, String paymentSystemName, Map webResponseHeadersAndData) throws ConfigException, 
	InternalException, 
	CommunicationException, 
	InvalidDataException{
		final String METHOD_NAME = "preprocessProviderResponseData";
		if (EDPTrace.isTracing("WC_PPC")){
			Object[] parms = {paymentContext, paymentSystemName,  webResponseHeadersAndData};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}

		String replyUrl = null;         
		try {
			if ( paymentContext == null ) {
				if ( EDPTrace.isTracing("WC_PPC") ) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,"PaymentContext Object is null"  );
				}
				InvalidDataException exception =  new InvalidDataException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}
			Locale locale = paymentContext.getLocale();
			// No instruction is involved here, so there is no id or state check. The plugin comes
			// straight from the caller's paymentSystemName.
			PluginAdapter plugin = this.getPlugin(paymentSystemName, paymentContext.getPaymentGroupId(), METHOD_NAME, this.getMerchantIdFromPaymentContext(paymentContext));      	
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			// The raw callback headers and data go to the plugin unvalidated, and the plugin
			// returns the reply URL.
			plugin.setCallBackRequest(webResponseHeadersAndData);

			replyUrl = plugin.preprocessProviderResponseData();
		}      	
		finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}
		return replyUrl;
	}

	public Map processProviderResponse(PaymentContext paymentContext, String backendPiId, Map webResponseHeadersAndData) throws ConfigException, 
	InternalException, 
	CommunicationException, 
	InvalidDataException,PaymentInstructionNotFoundException{

		final String METHOD_NAME = "processProviderResponse";
		if (EDPTrace.isTracing("WC_PPC")){
			Object[] parms = {paymentContext, backendPiId,  webResponseHeadersAndData};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME,parms);
		}

		Map tranResponse = null;
		try {
			if ( paymentContext == null ) {
				if ( EDPTrace.isTracing("WC_PPC") ) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,"PaymentContext Object is null"  );
				}

				InvalidDataException exception =  new InvalidDataException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}
			Locale locale = paymentContext.getLocale();
			// The locale comes from the context, which is why the null check above has to run
			// first.
			checkIDAndLocaleParameters(backendPiId, locale, "backend payment instruction id", METHOD_NAME);

			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);		
			PPCPayInstData piData=omf.getPaymentInstruction(backendPiId);
			Collection ppcExtendedData = omf.getExtendedDataforPaymentInstruction(backendPiId);
			checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
			PluginAdapter plugin = this.getPlugin(piData.getPaymentSystemName(), paymentContext.getPaymentGroupId(), METHOD_NAME, this.getMerchantIdFromPaymentContext(paymentContext));

			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			// Unlike getAuthenticationURL, the callback data is also passed so the plugin can
			// interpret the provider's reply for this instruction.
			plugin.setCallBackRequest(webResponseHeadersAndData);

			tranResponse = plugin.processProviderResponse();
		}      	
		finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}
		return tranResponse;
	}


	/**
	 * Resolves the merchant, payment system and payment group from a merchant configuration id,
	 * then delegates to the four-argument getPlugin.
	 */
	private PluginAdapter getPlugin(Long merchConfID, String methodName) 
	throws ConfigException, 
	InternalException,
	InvalidDataException { 
		// The trace entry and exit use the caller's method name, so they appear under the calling
		// operation.
		ECTrace.entry(55L, "PluginController", methodName);

		MerchantConfAccessBean merchantConfAB = new MerchantConfAccessBean();
		Long merchantId = null;
		String paymentSystemName = null;
		String paymentGroupId = null;
		try {
			merchantConfAB.setInitKey_merchantConfId(merchConfID);
			merchantConfAB.instantiateEntity();
			merchantId = merchantConfAB.getMerchantId();
			paymentSystemName = merchantConfAB.getPaymentSystem();
			paymentGroupId = merchantConfAB.getPaymentConfGroup();
		} catch (NoResultException e) {
			ECTrace.trace(55L, "PluginController", methodName,"merchant conf not found");
		} finally {
			// The exit trace fires before the delegated lookup, so failures in that lookup appear
			// after this method's exit in the trace.
			ECTrace.exit(55L, "PluginController", methodName);
		}

		return this.getPlugin(paymentSystemName,paymentGroupId, methodName, merchantId );
	}

    /**
     * Returns a map of <key, value> for all the attributes that are set as
     * never-persist.
     * 
     * @param keywordConfMap
     * @param ppcExtendedDatas
     * @return - list of payment sensitive data in <name, value> before
     *         encrypting it, or null if there is none.
     */
    private HashMap getNeverPersistPaymentSensitiveData(
            HashMap keywordConfMap, Collection ppcExtendedDatas)
    {
        final String methodName = "getNeverPersistPaymentSensitiveData";
        
        ECTrace.entry(55L, "PluginController",
                methodName);
        
        HashMap paymentSensitiveData = null;

        // Process each PPC extended data and find which of them are never
        // persisted
        if (ppcExtendedDatas != null && ppcExtendedDatas.size() != 0)
        {
            for (Iterator iter = ppcExtendedDatas.iterator(); iter.hasNext();)
            {
                PPCExtDataData aExtData = (PPCExtDataData) iter.next();
                
                Keyword keyWord = (Keyword) keywordConfMap.get(aExtData
                        .getAttributeName());
                if (keyWord != null && keyWord.isNeverPersist())
                {
                    if (aExtData.getDataValue() != null
                            && aExtData.getDataValue().length() > 0)
                    {
                        if (paymentSensitiveData == null)
                        {
                            paymentSensitiveData = new HashMap();
                        }
                        paymentSensitiveData.put(aExtData.getAttributeName(),
                                aExtData.getUncryptedValue());
                        ECTrace.trace(55L, 
                                "PluginController", methodName, 
                                "Get payment never persist sensitive data: " + 
                                aExtData.getAttributeName());
                    }
                }
            }
        }

        ECTrace.exit(55L, "PluginController",
                methodName);
        
        return paymentSensitiveData;

    }

    /**
     * Creates the payment instruction and its extended data with low-level
     * JDBC.
     * 
     * @param paymentInstructionData
     * @param extendedData
     * @param keywordConfs
     * @return PPCPayInstData
     * @throws InternalException
     */

    private PPCPayInstData createPaymentInstructionJDBC(
            PPCPayInstData paymentInstructionData, Collection extendedData,
            HashMap keywordConfs) throws InternalException
    {
        final String methodName = "createPaymentInstructionJDBC(PPCPayInstData "
                + "paymentInstructionData, Collection extendedData,"
                + " HashMap keywordConfs)";

        final String CREATE_PPCPAYINST_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,ORDER_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        final String CREATE_PPCPAYINST_WITHOUT_ORDERID_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID)          VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        final String CREATE_PPCPAYINST_RMA_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,ORDER_ID,RMA_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        final String CREATE_PPCPAYINST_RMA_WITHOUT_ORDERID_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,RMA_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID)          VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // Log traces at method entry.
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] parms = new Object[]{ paymentInstructionData, extendedData };

            EDPTrace.entry("WC_PPC", "PluginController", methodName, parms);

        }

        PPCPayInstData ppcPIData = new PPCPayInstData();

        try
        {

            ServerJDBCHelperBean jdbcHelper = null;
            ObjectModuleFacadeBean omf = null;
            String sql = null;

            jdbcHelper = (ServerJDBCHelperBean) SessionBeanHelper
                    .lookupSessionBean(ServerJDBCHelperBean.class);

            omf = (ObjectModuleFacadeBean) SessionBeanHelper
                    .lookupSessionBean(ObjectModuleFacadeBean.class);

            // Get next "ppcpayinst_id"
            Long ppcpayinst_id = getNextKey("ppcpayinst");
            Long order_id = paymentInstructionData.getOrderId();
            Long rma_id = paymentInstructionData.getRmaId();
            Integer store_id = paymentInstructionData.getStoreId();
            if (store_id == null)
                store_id = new Integer(0);
            BigDecimal amount = paymentInstructionData.getAmount();
            if (amount == null)
                amount = Constants.ZERO_AMOUNT;
            BigDecimal approvingAmount = Constants.ZERO_AMOUNT;
            BigDecimal approvedAmount = Constants.ZERO_AMOUNT;
            BigDecimal creditingAmount = Constants.ZERO_AMOUNT;
            BigDecimal creditedAmount = Constants.ZERO_AMOUNT;
            BigDecimal depositingAmount = Constants.ZERO_AMOUNT;
            BigDecimal depositedAmount = Constants.ZERO_AMOUNT;
            BigDecimal rvrsngaprvedAmnt = Constants.ZERO_AMOUNT;
            BigDecimal rvrsngdpstedAmnt = Constants.ZERO_AMOUNT;
            BigDecimal rvrsngcrdtedAmnt = Constants.ZERO_AMOUNT;
            Timestamp currentTime = new Timestamp(System.currentTimeMillis());
            Timestamp timeCreated = currentTime;
            Timestamp timeUpdated = currentTime;
            String currency = paymentInstructionData.getCurrency();
            if (currency == null)
                currency = "NULL";
            Short state = paymentInstructionData.getState();
            if (state == null || state.intValue() < 0 || state.intValue() > 3)
                state = new Short((short) 0);
            Integer markForDelete = new Integer(0);
            Integer optCounter = new Integer(0);
            String pluginName = paymentInstructionData.getPluginName();
            if (pluginName == null)
                pluginName = "NULL";
            String paymentSystemName = paymentInstructionData
                    .getPaymentSystemName();
            if (paymentSystemName == null)
                paymentSystemName = "NULL";
            String accountNumber = paymentInstructionData.getAccountNumber();
            if (accountNumber == null)
                accountNumber = "";
            String payConfigId = paymentInstructionData
                    .getPaymentConfigurationId();
            if (payConfigId == null)
                payConfigId = "NULL";

            Serializable[] params = null;
            if (rma_id != null)
            {
                if (order_id != null)
                {
                    sql = CREATE_PPCPAYINST_RMA_SQL;
                    params = new Serializable[]{ ppcpayinst_id, order_id, rma_id, store_id,
                            amount, approvingAmount, approvedAmount,
                            creditingAmount, creditedAmount, depositingAmount,
                            depositedAmount, rvrsngaprvedAmnt, rvrsngdpstedAmnt,
                            rvrsngcrdtedAmnt, timeCreated, timeUpdated,
                            currency, state, markForDelete, optCounter,
                            pluginName, paymentSystemName, accountNumber,
                            payConfigId };
                }
                else
                {
                    sql = CREATE_PPCPAYINST_RMA_WITHOUT_ORDERID_SQL;
                    params = new Serializable[]{ ppcpayinst_id, rma_id, store_id,
                            amount, approvingAmount, approvedAmount,
                            creditingAmount, creditedAmount, depositingAmount,
                            depositedAmount, rvrsngaprvedAmnt, rvrsngdpstedAmnt,
                            rvrsngcrdtedAmnt, timeCreated, timeUpdated,
                            currency, state, markForDelete, optCounter,
                            pluginName, paymentSystemName, accountNumber,
                            payConfigId };
                }
            }
            else
            {
                if (order_id != null)
                {
                    sql = CREATE_PPCPAYINST_SQL;
                    params = new Serializable[]{ ppcpayinst_id, order_id, store_id, amount,
                            approvingAmount, approvedAmount, creditingAmount,
                            creditedAmount, depositingAmount, depositedAmount,
                            rvrsngaprvedAmnt, rvrsngdpstedAmnt,
                            rvrsngcrdtedAmnt, timeCreated, timeUpdated,
                            currency, state, markForDelete, optCounter,
                            pluginName, paymentSystemName, accountNumber,
                            payConfigId };
                }
                else
                {
                    sql = CREATE_PPCPAYINST_WITHOUT_ORDERID_SQL;
                    params = new Serializable[]{ ppcpayinst_id, store_id, amount,
                            approvingAmount, approvedAmount, creditingAmount,
                            creditedAmount, depositingAmount, depositedAmount,
                            rvrsngaprvedAmnt, rvrsngdpstedAmnt,
                            rvrsngcrdtedAmnt, timeCreated, timeUpdated,
                            currency, state, markForDelete, optCounter,
                            pluginName, paymentSystemName, accountNumber,
                            payConfigId };

                }
            }

            jdbcHelper.executeParameterizedUpdate(sql, params);

            // Create ExtendedData for PaymentInstruction

            if (extendedData != null && extendedData.size() != 0)
            {
                for (Iterator iter = extendedData.iterator(); iter.hasNext();)
                {
                    PPCExtDataData aExtData = (PPCExtDataData) iter.next();

                    if (aExtData.getAttributeName() != null
                            && (keywordConfs.get(aExtData.getAttributeName()) == null || !((Keyword) keywordConfs
                                    .get(aExtData.getAttributeName()))
                                    .isNeverPersist()))
                        if (aExtData.getDataValue() != null
                                && aExtData.getDataValue().length() > 0)
                            createExtendedDataforPaymentInstructionJDBC(
                                    ppcpayinst_id, aExtData, keywordConfs);
                }
            }

            /* This is to get a refreshed payment instruction data. */
            try
            {
                ppcPIData = omf.getPaymentInstruction(ppcpayinst_id.toString());

                if (EDPTrace.isTracing("WC_PPC"))
                {
                    Object[] parms = new Object[]{ ppcPIData };
                    EDPTrace.debug("WC_PPC", "PluginController", methodName,
                            "PPC PI Data:", parms);
                }
            }
            catch (PaymentInstructionNotFoundException e)
            {
                throw new InternalException(e);
            }

        }
        catch (NamingException e)
        {
            InternalException ejbException = new InternalException();
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (SQLException e)
        {
            InternalException ejbException = new InternalException();
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally
        {
            if (EDPTrace.isTracing("WC_PPC"))
            {
                // Log trace at method exit.
                ECTrace.exit(55L,
                        "PluginController", methodName);
            }
        }

        return ppcPIData;

    }

    /**
     * Creates an extended data row for a payment instruction with low-level
     * JDBC.
     * 
     * @param ppcpayinst_Id
     * @param aExtData
     * @param keywordConfs
     * @throws InternalException
     */

    private void createExtendedDataforPaymentInstructionJDBC(
            Long ppcpayinst_Id, PPCExtDataData aExtData, HashMap keywordConfs)
            throws InternalException
    {
        final String methodName = "createExtendedDataforPaymentInstructionJDBC(Long ppcpayinst_Id, PPCExtDataData aExtData, HashMap keywordConfs)";

        final String CREATE_PPCEXTDATA_SQL = "INSERT INTO PPCEXTDATA (PPCEXTDATA_ID,PPCPAYINST_ID,ATTRIBUTETYPE,ENCRYPTED,MARKFORDELETE,OPTCOUNTER,ATTRIBUTENAME,SEARCHVALUE,DATAVALUE) values (?,?,?,?,?,?,?,?,?)";

        // Log trace at method entry.
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] parms = new Object[]{ ppcpayinst_Id, aExtData };
            EDPTrace.entry("WC_PPC", "PluginController", methodName, parms);
        }

        try
        {
            // Get next "ppcextdata_id"
            Long ppcextdata_id = getNextKey("ppcextdata");
            Long ppcpayinst_id = ppcpayinst_Id;
            Short attributeType = aExtData.getAttributeType();
            if (attributeType == null)
                attributeType = (short) 4;
            Boolean encryptedB = aExtData.getEncrypted();
            Short encrypted = (short) 0;
            if (encryptedB != null && encryptedB.booleanValue() == true)
                encrypted = (short) 1;
            Integer markForDelete = new Integer(0);
            Integer optCounter = new Integer(0);
            String attributeName = aExtData.getAttributeName();
            String searchValue = getSearchablePartOfTheValue(aExtData,
                    keywordConfs);
            if (searchValue == null)
                searchValue = "NULL";
            String dataValue = aExtData.getDataValue();
            if (dataValue == null)
                dataValue = "NULL";

            ServerJDBCHelperBean jdbcHelper = (ServerJDBCHelperBean) SessionBeanHelper
                    .lookupSessionBean(ServerJDBCHelperBean.class);

            Serializable[] params = new Serializable[]{ ppcextdata_id, ppcpayinst_id,
                    attributeType, encrypted, markForDelete, optCounter,
                    attributeName, searchValue, dataValue };

            jdbcHelper.executeParameterizedUpdate(CREATE_PPCEXTDATA_SQL,
                    params);
        }
        catch (NamingException e)
        {
            InternalException ejbException = new InternalException();
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (SQLException e)
        {
            InternalException ejbException = new InternalException();
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally
        {
            if (EDPTrace.isTracing("WC_PPC"))
            {
                // Log trace at method exit.
                ECTrace.exit(55L,
                        "PluginController", methodName);
            }
        }

    }

    /**
     * Returns next key for the given the table.
     * 
     * @param tableName
     * @return next key
     * @throws InternalException
     */
    private Long getNextKey(String tableName) throws InternalException
    {
        Long nextKey = null;
        try
        {
            ECKeyManager km = ECKeyManager.singleton();
            nextKey = km.getNextKey(tableName);
        }
        catch (Exception e)
        {
            throw new InternalException(e);
        }
        return nextKey;
    }

    /**
     * Verifies if an attribute is searchable and if so then determines which
     * portion of the attribute value is to be stored in unencrypted format
     * (and also used for searching). The method applies the 'plain' length
     * configuration setting to the attribute value.
     * 
     * @param aExtendedData
     * @param keywordConfs
     * @return the searchable part of the attribute value, or null if the
     *         attribute is not searchable
     */
    private String getSearchablePartOfTheValue(PPCExtDataData aExtendedData,
            HashMap keywordConfs)
    {

        String searchableValue = null;
        String value = aExtendedData.getUncryptedValue();

        Keyword keyword = (Keyword) keywordConfs.get(aExtendedData
                .getAttributeName());
        
        if (keyword != null)
        {
            if (keyword.getSearchable())
            {
                int plainLength = keyword.getPlain();
                if (Math.abs(plainLength) >= value.length())
                {
                    searchableValue = value;
                }
                else
                {
                    if (plainLength <= 0)
                    {
                        searchableValue = value.substring(value.length()
                                + plainLength);
                    }
                    else
                    {
                        searchableValue = value.substring(0, plainLength);
                    }
                }
            }
        }
        return searchableValue;
    }


}
