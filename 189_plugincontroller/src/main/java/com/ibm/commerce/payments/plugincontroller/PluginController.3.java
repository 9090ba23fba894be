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
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidCreditException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;

/**
 * Each entry point validates its ids, states and amounts, hands the stored data to a
 * PluginAdapter, calls it, then rebuilds the result from freshly read data. The entry trace is
 * written only when tracing is on, while the exit trace is always written in a finally block.
 */
public abstract class PluginController {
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

}//class PluginController
