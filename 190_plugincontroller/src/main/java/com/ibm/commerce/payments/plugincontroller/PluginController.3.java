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
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeLocal;
import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugincontroller.plugin.PaymentsDataHelper;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

public abstract class PluginController implements PaymentsInterface, PaymentsAdminInterface{

	public Result credit(
		PaymentContext paymentContext, 
		String creditId, 
		BigDecimal amount)
		throws InputException, BackendException, InternalException, ConfigException {
		final String METHOD_NAME = "credit(paymentContext, creditId, amount)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = {paymentContext, creditId, amount};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		Result result = null;
		try {
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(creditId, locale, "credit id", METHOD_NAME);
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCCreditData creditData = omf.getCredit(creditId);
			PPCPayInstData piData = omf.getPaymentInstructionforCredit(creditId);
			PPCPaymentData paymentData = omf.getPaymentforCredit(creditId);
			boolean isDependentCredit = (paymentData != null);
			Map additionInformation = paymentContext.getAdditionalInformation();
			Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
			boolean retry = false;
			// A credit counts as a retry only when its state is 1 and the requested amount equals
			// the amount already being credited. A null amount never counts as a retry.
			if ((creditData.getState().intValue() == 1) && (amount != null) 
				&& (amount.compareTo(creditData.getCreditingAmount()) == 0)){
				retry = true;
			}
			
			// A retry skips the credit state check, since a credit already in state 1 may still be
			// resent with the same amount.
			if (retry == false){
				checkCreditState(creditData.getState(),
	                            creditId, (short)0,
	                            METHOD_NAME);
			}
 		    // The payment instruction state is checked even on a retry.
 		    checkPIstateForCredit(piData.getState(), piData.getPaymentInstructionIdAsString(),
							  METHOD_NAME);
			// if it is a dependent credit, check the state of its payment first.
			if (isDependentCredit)
			{
				// A dependent credit is one linked to a payment. That payment must pass the state
				// check before any amount is weighed against it.
				checkPaymentState(paymentData, (short)2, 
                              omf, METHOD_NAME);
			}
			// Pending transactions are checked only on a first attempt. A retry is expected to
			// find its own transaction still pending.
			if (retry == false){
				checkPendingTransactions(piData, METHOD_NAME);
				// The first check bounds the request by what the credit still expects. That is the
				// expected amount minus the credited and crediting amounts, so 100 expected, 30
				// credited and 20 crediting leaves 50. Its return value replaces amount.
				amount = checkAmountParameter(amount, 
                                      creditData.getExpectedAmount().subtract(
                                      creditData.getCreditedAmount()).subtract(
                                      creditData.getCreditingAmount()),
                                      METHOD_NAME, locale);
	        	// This check bounds the request a second time, by what the payment or payment
	        	// instruction can still refund. Its return value is not kept, so only the first
	        	// check can change amount.
	        	if (isDependentCredit){
	        		checkAmountParameter(amount, paymentData.getDepositedAmount()
													.subtract(paymentData.getCreditedAmount())
													.subtract(paymentData.getCreditingAmount()),
												METHOD_NAME, locale);
	        		}
	        	else{
	        		checkAmountParameter(amount, piData.getAmount()
												.subtract(piData.getCreditedAmount())
												.subtract(piData.getCreditingAmount()),
                                      METHOD_NAME, locale);
	        	}
			}
			else{
				// On a retry the crediting amount is not subtracted, because it is the amount
				// being resent. For example, 100 expected and 30 credited leaves 50 allowed, and a
				// resent 20 passes.
				amount = checkAmountParameter(amount,
                                      creditData.getExpectedAmount().subtract(creditData.getCreditedAmount()),
                                      METHOD_NAME, locale);
			
			}
			PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(),
							paymentContext.getPaymentGroupId(),
                                                     METHOD_NAME,
                                                     getMerchantIdFromPaymentContext(paymentContext));	

            // If independent credit is supported, no need to check - else throw an exception
		    if (!isDependentCredit){
				if (!plugin.getPluginConfigurationData().isIndepedentCreditSupported()){	
   	   	    		String[] params = new String[1];
					params[0] = plugin.getPluginConfigurationData().getName();
					FeatureNotSupportedException piException = new FeatureNotSupportedException();
					ExceptionHelper.setCommonProperties(piException, "PluginController", METHOD_NAME, 
												   "PPC_PLUGIN_UNSUPPORT_INDEPENDENTCREDIT_ERR", 
												params);
					piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
					piException.addProperty("credit id ", creditId);
					piException.addProperty("amount", amount);
					piException.addProperty("locale", locale);
					piException.addProperty("PluginConfiguration", plugin.getPluginConfigurationData());
					throw piException;
				}
			}
			
			// All request data must be set on the adapter before plugin.credit() runs.
			plugin.setRequestedAmount(amount);
			plugin.setCreditData(creditData);
			plugin.setPayInstData(piData);			
			plugin.setPaymentData(paymentData);
			plugin.setTargetLocale(locale);
            plugin.setRetry(retry);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			// Empty or null maps are not passed on, so the adapter keeps whatever it had for these
			// fields.
			if (additionInformation != null && additionInformation.size()>0)
         	plugin.setAdditionalInformation(additionInformation);
			if (sensitivePaymentInformation != null && sensitivePaymentInformation.size()>0)
			   plugin.setPaymentSentivieData(sensitivePaymentInformation);
			plugin.credit();
			// The credit is read again after the plugin call, so the returned value object
			// reflects the state the plugin left behind.
			creditData = omf.getCredit(creditId);
			PPCPayTranData payTran = plugin.getPayTranData();
			Credit creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(creditData,	paymentContext);
			FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithCredit(payTran,
																	creditVO,paymentContext);
			int resultStatus = getResultStatusFromTransactionStatus(payTran.getState());
			result = new Result(creditVO, financialTransactionVO,resultStatus,payTran.getReasonCode());
			// Only result status 2 carries the plugin's recoverable flag, and it is copied to both
			// the result and the payment instruction.
			if (resultStatus == 2)
			{
				result.setRecoverable(plugin.isRecoverable());
				creditVO.getPaymentInstruction().setPaymentInstructionRetriable(plugin.isRecoverable());
			}
			result.setPluginException(plugin.getPluginException());			
		}finally{
		  EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}		
		return result;
	}
	public void deletePaymentInstruction(PaymentContext paymentContext,
			String paymentInstruction_Id)
			throws InputException, BackendException, InternalException,
			ConfigException {
		final String METHOD_NAME = "deletePaymentInstruction(paymentInstruction_Id, locale)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = {paymentInstruction_Id};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		try {
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentInstruction_Id, locale, "backend payment instruction id", METHOD_NAME);
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData ppcPIData = omf.getPaymentInstruction(paymentInstruction_Id);
			int status = ppcPIData.getState().intValue();
			// Deletion is refused for instruction states 2 and 0. The message reports the current
			// state against an expected state of 3.
			if (status == 2 || status == 0)
	        {
	            String[] params = new String[3];
	            params[0] = ppcPIData.getPaymentInstructionIdAsString();
	            params[1] = String.valueOf(status);
	            params[2] = String.valueOf(3);
	            InvalidPaymentInstructionException  e = new InvalidPaymentInstructionException() ;
				ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, 
                    "PPC_PI_STATE_NOT_EXPECTED_ERR", params);
                e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                e.addProperty("PaymentInstruction", ppcPIData);
                e.addProperty("InvalidStatus", Integer.toString(status));
                e.addProperty("locale", locale);
                throw e;
	        }
			// Deletion needs state 3 and every in-flight amount at exactly zero, whether
			// approving, depositing, crediting or any reversing amount. compareTo is used so that
			// a zero with a different scale still counts as zero.
			if (status != 3 ||
			    ppcPIData.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
			    ppcPIData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
			    ppcPIData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
			    ppcPIData.getReversingApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
			    ppcPIData.getReversingDepositedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
			    ppcPIData.getReversingCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0)
			{
                String[] params = new String[1];
                params[0] = paymentInstruction_Id;
                InvalidPaymentInstructionException  e = new InvalidPaymentInstructionException() ;
				ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, 
                    "PPC_PI_HAS_PENDING_TRAN_ERR", params);
                e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                e.addProperty("PaymentInstruction_ID", paymentInstruction_Id);
                e.addProperty("ApprovingAmount", ppcPIData.getApprovingAmount());                    
                e.addProperty("DepositingAmount", ppcPIData.getDepositingAmount());
                e.addProperty("CreditingAmount", ppcPIData.getCreditingAmount());
                e.addProperty("ReversingApprovedAmount", ppcPIData.getReversingApprovedAmount());
                e.addProperty("ReversingDepositedAmount", ppcPIData.getReversingDepositedAmount());
                e.addProperty("ReversingCreditedAmount", ppcPIData.getReversingCreditedAmount());
                throw e;
			}
			// The instruction is only marked for delete here, not removed.
			omf.markForDeleteForPaymentInstruction(paymentInstruction_Id);
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}               
	}		
	public Result deposit(
                PaymentContext paymentContext,
                String paymentId, 
		BigDecimal amount)
		throws InputException, BackendException, InternalException, ConfigException {
		final String METHOD_NAME = "deposit(paymentContext, paymentId,amount)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = {paymentContext, paymentId, amount};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		Result result = null;
		try {
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPaymentData paymentData = omf.getPayment(paymentId);
			PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
			Map additionInformation = paymentContext.getAdditionalInformation();
			Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
			boolean retry = false;
            // A deposit counts as a retry when the requested amount equals the depositing amount
            // already in progress. Unlike credit, no state is checked for this.
            if ((amount != null) && (amount.compareTo(paymentData.getDepositingAmount()) == 0)){
              retry = true;
            }

			// State checks run for both first attempts and retries.
			checkPaymentState(paymentData, (short)2, 
                              omf, METHOD_NAME);
		    checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), 
							  METHOD_NAME);
			if (!retry){
				checkPendingTransactions(piData, METHOD_NAME);			
	        	// A first deposit may not exceed approved minus deposited minus depositing. For
	        	// example, 100 approved, 40 deposited and 10 depositing leaves 50.
	        	amount = checkAmountParameter(amount, 
                                      paymentData.getApprovedAmount().
                                      subtract(paymentData.getDepositedAmount()).subtract(paymentData.getDepositingAmount()), 
                                      METHOD_NAME, locale);
			}
			else{
				// On a retry the depositing amount is left out of the limit, so the amount being
				// resent fits.
				amount = checkAmountParameter(amount,
					paymentData.getApprovedAmount().subtract(paymentData.getDepositedAmount()),
					METHOD_NAME, locale);
			
			}			                                      
			PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(),
							paymentContext.getPaymentGroupId(),
                                             METHOD_NAME,
                                             getMerchantIdFromPaymentContext(paymentContext));
			plugin.setRequestedAmount(amount);
			plugin.setPaymentData(paymentData);
			plugin.setPayInstData(piData);
			plugin.setTargetLocale(locale);			
            plugin.setRetry(retry);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			if (additionInformation != null && additionInformation.size()>0)			
            plugin.setAdditionalInformation(additionInformation);
            if (sensitivePaymentInformation != null && sensitivePaymentInformation.size()>0)
            plugin.setPaymentSentivieData(sensitivePaymentInformation);                         
			plugin.deposit();
			
			// The payment is read again after the plugin call, so the value object shows the
			// updated amounts.
			paymentData = omf.getPayment(paymentId);
			PPCPayTranData payTran = plugin.getPayTranData();
			Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData,paymentContext);
			FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithPayment(payTran,
				paymentVO,paymentContext);
			int resultStatus = getResultStatusFromTransactionStatus(payTran.getState());
			result = new Result(paymentVO, financialTransactionVO,resultStatus,payTran.getReasonCode());
			// Result status 0 carries the attention flag. Status 2 carries the recoverable flag
			// instead.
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
		}finally{
		  EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}		
		return result;
	}

    public Result editCredit(
        PaymentContext paymentContext,
        Credit objCredit,
        BigDecimal processAmount,
        String reasonCode,
        String responseCode,
        String referenceNumber,
        ExtendedData extendedData)
        throws InputException, BackendException, InternalException, ConfigException
    {
        final String METHOD_NAME = 
                            "editCredit(paymentContext,credit,processAmount,reasonCode,responseCode,referenceNumber,extendedData)";
        // The parms array is built even when tracing is off, because the exception messages below
        // also use it.
        Object[] parms = {paymentContext, objCredit, processAmount, reasonCode, responseCode, referenceNumber, extendedData};
        if (EDPTrace.isTracing("WC_PPC")) {
            EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
        }
        Result result = null;
        try
        {
            Locale locale = paymentContext.getLocale();
            // A null credit is rejected before its id is read.
            if (objCredit == null)
            {
                InvalidDataException paramentException = new InvalidDataException();
                ExceptionHelper.setCommonProperties(paramentException, "PluginController", METHOD_NAME, 
                "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
                paramentException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                paramentException.addProperty("credit", objCredit);
                paramentException.addProperty("locale", locale);
                throw paramentException;
            }
            String creditId = objCredit.getId();
            checkIDAndLocaleParameters(creditId, locale, "credit id", METHOD_NAME);
            ObjectModuleFacadeLocal omf = getObjectModuleFacade();
            PPCCreditData creditData = omf.getCredit(objCredit.getId());
            Collection transColl = omf.getAllTransactionsforCredit(objCredit.getId());
            // Only a pending transaction is edited. Without one, the method only rebuilds and
            // returns the credit.
            PPCPayTranData pendingTrans = getPendingTransDataFromCollection(transColl);
            if (pendingTrans != null)
            {
            	String transId = pendingTrans.getPaymentTransactionIdAsString();
                Collection ppcExtendedDataColl = omf.getExtendedDataforPaymentTransaction(transId);
                // The extended data is merged before the state branch. It is written back only by
                // an update call below, so a state with no matching branch does not save it.
                PaymentsDataHelper.updatePPCExtendedDataCollection(ppcExtendedDataColl, extendedData);
                int pendingTransType = pendingTrans.getTransactionType().intValue();
                // For transaction type 3, a state of 2 needs a positive process amount, and a zero
                // amount is rejected. State 1 records a zero amount whatever was passed in.
                if (pendingTransType == 3)
                {
                    // processAmount must be non-null whenever the credit state is 2.
                    if (objCredit.getState() == 2 && processAmount.compareTo(PPCConstants.ZERO_AMOUNT) > 0)
					{
						pendingTrans = updatePPCPayTranData(pendingTrans, (short)2, reasonCode,
								responseCode, referenceNumber, processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
					} else if (objCredit.getState() == 2
							&& processAmount.compareTo(PPCConstants.ZERO_AMOUNT) == 0) {
						InvalidDataException paramentException = new InvalidDataException();
						ExceptionHelper.setCommonProperties(paramentException, "PluginController", METHOD_NAME,
								"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
						paramentException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
						paramentException.addProperty("credit", objCredit);
						paramentException.addProperty("locale", locale);
						throw paramentException;
					} else if (objCredit.getState() == 3) {
						pendingTrans = updatePPCPayTranData(pendingTrans, (short)3, reasonCode,
								responseCode, referenceNumber, processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
					} else if (objCredit.getState() == 4) {
						pendingTrans = updatePPCPayTranData(pendingTrans, (short)4, reasonCode,
								responseCode, referenceNumber, processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
					} else if (objCredit.getState() == 1) {
						pendingTrans = updatePPCPayTranData(pendingTrans, (short)1, reasonCode, responseCode,
								referenceNumber, PPCConstants.ZERO_AMOUNT);
						omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
					}
				} else if (pendingTransType == 6) {
					if (objCredit.getState() == 2
							&& processAmount.compareTo(PPCConstants.ZERO_AMOUNT) > 0) {
						pendingTrans = updatePPCPayTranData(pendingTrans, (short)2, reasonCode,
								responseCode, referenceNumber, processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
					} else if (objCredit.getState() == 2
							&& processAmount.compareTo(PPCConstants.ZERO_AMOUNT) == 0) {
						pendingTrans = updatePPCPayTranData(pendingTrans, (short)1, reasonCode,
								responseCode, referenceNumber, processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
					} else if (objCredit.getState() == 3) {
						pendingTrans = updatePPCPayTranData(pendingTrans, (short)3, reasonCode,
								responseCode, referenceNumber, processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
					} else if (objCredit.getState() == 4) {
						pendingTrans = updatePPCPayTranData(pendingTrans, (short)4, reasonCode,
								responseCode, referenceNumber, processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
					} else if (objCredit.getState() == 1) {
						InvalidDataException paramentException = new InvalidDataException();
						ExceptionHelper.setCommonProperties(paramentException, "PluginController", METHOD_NAME,
								"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
						paramentException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
						paramentException.addProperty("credit", objCredit);
						paramentException.addProperty("locale", locale);
						throw paramentException;
					}
				}
			}
			// The credit tree is rebuilt from storage, so it includes the transaction update.
			Credit creditVO = PPCDataConverter.buildCreditWithWholeTree(objCredit.getId(),paymentContext);
			// The result status comes from the credit state read before any update above. Credit
			// states 1 and 2 give status 0, and every other state gives status 2.
			if (creditData.getState().intValue() == 1 ||
			    creditData.getState().intValue() == 2)
	        {
			   result = new Result(creditVO, 0, "");
			}
			else{
		   	   result = new Result(creditVO, 2, "");
			}
		 
	    }finally{
	
	       EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
	    }
	    return result;
	}	
}
