package com.ibm.commerce.payments.plugincontroller;
import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.order.utils.OrderHelper;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.FinancialException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This is the main API for dealing with payment plugins.
 * 
 * Generally speaking one calls one of the select set of methods defined by this class that deal with 
 * creating and managing <code>PaymentInstruction</code> objects and their payments and credits.
 * 
 * The plugin for an operation is selected from the payment system name of the
 * <code>PaymentInstruction</code> and the payment group id of the <code>PaymentContext</code>.
 */

public abstract class PluginController {

	
	
	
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
				result = new Result(piVO,0,"");
			}else{
				result = new Result(piVO,2,"");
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

	
}// PluginController class
