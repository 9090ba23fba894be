package com.ibm.commerce.payments.plugincontroller;
import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.FeatureNotSupportedException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.EDPLog;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Keyword;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Every public operation traces entry and exit under the "WC_PPC" component; the exit sits in a
 * finally block so it is written even when the method throws.
 */
public abstract class PluginController {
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
				result = new Result(piVO, 0, "");
			}
			else {
				result = new Result(piVO, 2, "");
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
}
