package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.FeatureNotSupportedException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.EDPLog;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeFactory;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeLocal;
import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidCreditException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Keyword;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Front controller that loads payment data through the object module facade, hands it to the
 * plugin chosen for the payment system and configuration group, and builds the result value
 * objects; every public method brackets its work with trace entry and exit under the WC_PPC
 * component.
 */
public abstract class PluginController implements PaymentsInterface, PaymentsAdminInterface {

	@Override
	public Result validatePaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)
	throws InputException, BackendException, InternalException, ConfigException{
		final String METHOD_NAME = "validatePaymentInstruction(paymentContext, paymentInstruction)";
		if(EDPTrace.isTracing("WC_PPC")){
			Object[] parms = new Object[]{paymentContext, paymentInstruction};
			EDPTrace.entry("WC_PPC", PluginController.class.getSimpleName(), METHOD_NAME, parms);
		}
		
		Result result = null;
		
		PPCPayInstData piData = null;
		Collection ppcExtendedData = null;
		ObjectModuleFacadeLocal omf = null;
		
		try{
			// Check if locale and paymentInstruction parameters are provided
			Locale locale = paymentContext.getLocale();
			if(locale==null || paymentInstruction==null){
				// The two names are one array element, so the message receives a single parameter
				// naming both.
				String[] params = {"paymentInstruction, local"};
				InvalidDataException e = new InvalidDataException();
				ExceptionHelper.setCommonProperties(e, PluginController.class.getSimpleName(), METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
				e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				e.addProperty("paymentInstruction", paymentInstruction);
				e.addProperty("locale", locale);
				throw e;
			}
			
			// A non-empty id means the instruction already exists, so its data and extended data
			// are loaded from the database instead of being built from the input; a null or empty
			// id takes the new-instruction path below.
			if(paymentInstruction.getId()!=null && !paymentInstruction.getId().equals("")){
				omf = getObjectModuleFacade();
				piData = omf.getPaymentInstruction(paymentInstruction.getId());
				ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstruction.getId());
				int status = piData.getState().intValue();
				// An instruction already in state 3 is rejected; the message lists states 2 and 1
				// as the ones from which validation may run again.
				if(status==3){
					// The payment instruction can not be validated again
					String[] params = {piData.getPaymentInstructionIdAsString(), String.valueOf(3), "2,1"};
					InvalidPaymentInstructionException invalidPI = new InvalidPaymentInstructionException();
					ExceptionHelper.setCommonProperties(invalidPI, PluginController.class.getSimpleName(), METHOD_NAME, "PPC_PI_STATE_NOT_EXPECTED_ERR", params);
					invalidPI.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
					invalidPI.addProperty("PaymentInstruction", paymentInstruction);
					invalidPI.addProperty("InvalidStatus", Short.toString((short) 3));
					invalidPI.addProperty("locale", locale);
					throw invalidPI;
				}
			}else{
				//		Check if the paymentInstruction contains all mandatory fields
				checkPaymentInstructionParameters(paymentInstruction, METHOD_NAME, locale);
				//  Set the data to PPCPayInstData instances
				piData = new PPCPayInstData();
				PPCDataConverter.updatePPCPayInstData(piData, paymentInstruction);
				// A new instruction starts in state 0 before the plugin sees it.
				piData.setState(new Short((short) 0));
				ppcExtendedData = new ArrayList();
				PPCDataConverter.updatePPCExtDataCollection(ppcExtendedData, paymentInstruction.getExtendedData(), paymentContext);
			}
			
			// Retrieve the Plugin implementation
			PluginAdapter plugin = getPlugin(paymentInstruction.getPaymentSystemName(), 
					paymentContext.getPaymentGroupId(), 
					METHOD_NAME, 
					getMerchantIdFromPaymentContext(paymentContext));
			
			// Save account number to be used later
			setAccountNumberForPI(paymentInstruction, plugin.getKeywordConf());
			
			Map paymentSensitiveData = paymentContext.getSensitivePaymentData();
			
			// A null map or one with entries is replaced by the never-persist sensitive values
			// taken from the extended data; only an empty, non-null map passed by the caller is
			// kept as is.
			if(paymentSensitiveData==null || paymentSensitiveData.size()>0){ 
				paymentSensitiveData = getNeverPersistPaymentSensitiveData(plugin.getKeywordConf(),ppcExtendedData);
			}
			
			// Set the input parameters
			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			
			if (paymentSensitiveData!=null && paymentSensitiveData.size()>0){
				plugin.setPaymentSentivieData(paymentSensitiveData);
			}
			
			// Invoke the plugin
			try{
				plugin.validatePaymentInstruction();
			}catch(InvalidDataException e){
				// On a validation failure the instruction is marked state 2 before rethrowing, but
				// this state is only set on the in-memory data; nothing is persisted on this path.
				piData = plugin.getPayInstData();
				piData.setState(new Short((short) 2));
				throw e;
				}
			
			// Get the plugin returned data
			piData = plugin.getPayInstData();
			ppcExtendedData = plugin.getPiExtendedDataCollect();
			
			// Only existing instructions are written back here, and only after the plugin returned
			// normally; a new instruction is returned without being persisted.
			if(paymentInstruction.getId()!=null && !paymentInstruction.getId().equals("")){
				// Persist the PI seperately, as no exceptions thrown
				piData = omf.updatePaymentInstruction(paymentInstruction.getId(), piData, ppcExtendedData);
			}
			
			// Build up the result VOs
			PaymentInstruction piVO = PPCDataConverter.buildPaymentInstruction(piData, ppcExtendedData, Boolean.FALSE, paymentContext);
			// State 1 after the plugin call maps to result code 0; any other state gives code 2,
			// and only then are the recoverable flags copied from the plugin.
			if(piData.getState().intValue()==1){
				result = new Result(piVO, 0, "");
			}else{
				result = new Result(piVO, 2, "");
					result.setRecoverable(plugin.isRecoverable());
					piVO.setPaymentInstructionRetriable(plugin.isRecoverable());
			}
			result.setPluginException(plugin.getPluginException());
		}
		finally{
			EDPTrace.exit("WC_PPC", PluginController.class.getSimpleName(), METHOD_NAME);
		}
		
		return result;
	}
	
	/**
	 * This method helps to set the account number for PaymentInstruction from extension data.
	 * @param paymentInstruction
	 * @param keywordConfMap
	 */
	private void setAccountNumberForPI(PaymentInstruction paymentInstruction, HashMap keywordConfMap) {
		if (paymentInstruction.getExtendedData()!=null) {
			// if there is an account set in extension data then set it as accountNumber if it is not sensitive
			Object accountNumber = paymentInstruction.getExtendedData().get("account");
			
			if (accountNumber!=null) {
				Keyword account = (Keyword)keywordConfMap.get("account");
				if (account == null || !account.isNeverPersist()) {
					paymentInstruction.setAccountNumber(String.valueOf(accountNumber));
				}
			}
		}
	}
	
	@Override
	public Credit getCredit(PaymentContext paymentContext, String creditId)
	throws InputException, BackendException, InternalException, ConfigException
	{
		final String METHOD_NAME = "getCredit(creditId)";
		if(EDPTrace.isTracing("WC_PPC")){
			Object[] parms = new Object[]{creditId};
			EDPTrace.entry("WC_PPC", PluginController.class.getSimpleName(), METHOD_NAME, parms);
		}
		
		Credit creditVO = null;
		
		try{
			Locale locale = paymentContext.getLocale();
			// Check the parameters
			checkIDAndLocaleParameters(creditId, locale, "credit id", METHOD_NAME);
			ObjectModuleFacadeLocal objectMDFLocal = getObjectModuleFacade();

			PPCCreditData iCreditData = objectMDFLocal.getCredit(creditId);
			
			//  If a crediting or reversing amount is pending, query the plugin for the credit
			if(iCreditData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT)>0 ||
					iCreditData.getReversingCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT)>0){
				PPCPayInstData iPIData = objectMDFLocal.getPaymentInstructionforCredit(creditId);
				
				// Retrieve the Plugin implementation
				PluginAdapter plugin = getPlugin(iPIData.getPaymentSystemName(), 
						paymentContext.getPaymentGroupId(), 
						METHOD_NAME,
						getMerchantIdFromPaymentContext(paymentContext));
				if(plugin.isQueriesSupported()){
					Collection iPIExtDataDataCollection = objectMDFLocal.getExtendedDataforPaymentInstruction(iPIData.getPaymentInstructionIdAsString());
					// Prepare the input and query the plugin for the credit
					plugin.setPayInstData(iPIData);
					plugin.setPiExtendedDataCollect(iPIExtDataDataCollection);
					plugin.setCreditData(iCreditData);
					plugin.setTargetLocale(locale);
					plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
					try{
						// The plugin updates the database itself, so the credit is read again
						// afterwards; a plugin that does not support the query is only logged, and
						// the stored data is used.
						plugin.getCredit();
					}catch(FeatureNotSupportedException e){
						String[] params = {METHOD_NAME, plugin.getPluginConfigurationData().getName()};
						EDPLog.warn("WC_PPC", "PPC_FUNCTION_NOT_SUPPORTED", PluginController.class.getSimpleName(), METHOD_NAME, params);
					}
					
					// Get the latest data from the database
					iCreditData = objectMDFLocal.getCredit(creditId);
				}
			}
			
			// Build up the vo object
			creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(iCreditData, paymentContext);
			
		}catch(CreditNotFoundException e){
			// If no matched credit stored in the database, an exception will be thrown from EJBs. Catch the exception
			// return null
			EDPLog.warn("WC_PPC", "PPC_CREDIT_NOT_FOUND_ERR", PluginController.class.getSimpleName(), METHOD_NAME, creditId);
		}finally{
			EDPTrace.exit("WC_PPC", PluginController.class.getSimpleName(), METHOD_NAME);
		}
		
		return creditVO;
	}
	
	/*
	 * Checks if the expire time has been reached
	 * 
	 * @param expireTime the expire time in milliseconds
	 * @return true if the current time is at or after the expire time
	 */
	private boolean isExpired(long expireTime){
		// The boundary counts as expired: an expire time equal to now returns true.
		if (System.currentTimeMillis()>=expireTime){
			return true;
		}
		return false;
	}
	
	/*
	 * Gets the object module facade
	 * @returns ObjectModuleFacadeLocal
	 */
    private ObjectModuleFacadeLocal getObjectModuleFacade() throws InternalException {
    	return ObjectModuleFacadeFactory.getObjectModuleFacade();
    }
	
	@Override
	public Payment getPayment(PaymentContext paymentContext, String paymentId)
	throws InputException, BackendException, InternalException, ConfigException
	{
		final String METHOD_NAME = "getPayment(paymentContext, paymentId, bypassTransaction)";
		if(EDPTrace.isTracing("WC_PPC")){
			Object[] parms = new Object[]{paymentContext, paymentId};
			EDPTrace.entry("WC_PPC", PluginController.class.getSimpleName(), METHOD_NAME, parms);
		}
		
		Payment paymentVO = null;

		try{
			Locale locale = paymentContext.getLocale();
			// Check the parameters
			checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);
			ObjectModuleFacadeLocal objectMDFLocal = getObjectModuleFacade();

			PPCPaymentData iPaymentData = objectMDFLocal.getPayment(paymentId);

			// set payment status to Expired in db if the time is up and status is not expired.
			short paymentStatus = iPaymentData.getState();
			// A payment past its expire time is moved to state 5 in the database before anything
			// else; if that update fails the warning is logged and the old state is kept, so the
			// plugin may still be queried below.
			if (iPaymentData.getTimeExpired()!=null
					&& isExpired(iPaymentData.getTimeExpired().getTime()) 
					&& paymentStatus != 5) {
				try {
					objectMDFLocal.setPaymentExpired(paymentId);
					iPaymentData.setState(new Short((short) 5));
				} catch (InternalException e) {
					EDPLog.warn("WC_PPC", "PPC_EJB_FIELDCHANGEEXCEPTION_ERR", PluginController.class.getSimpleName(), METHOD_NAME, "PPCPayment");
				}
			}

			//  If the payment is approved or an amount is pending, query the plugin for the payment
			if(iPaymentData.getState().intValue()==1 ||
					iPaymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT)>0 ||
					iPaymentData.getReversingApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT)>0 ||
					iPaymentData.getReversingDepositedAmount().compareTo(PPCConstants.ZERO_AMOUNT)>0){

				PPCPayInstData iPIData = objectMDFLocal.getPaymentInstructionforPayment(paymentId);
				
				// Retrieve the Plugin implementation
				PluginAdapter plugin = getPlugin(iPIData.getPaymentSystemName(), 
						paymentContext.getPaymentGroupId(), 
						METHOD_NAME, 
						getMerchantIdFromPaymentContext(paymentContext));
				if(plugin.isQueriesSupported()){
					Collection iPIExtDataDataCollection = objectMDFLocal.getExtendedDataforPaymentInstruction(iPIData.getPaymentInstructionIdAsString());
					
					// Prepare the input for the get payment and invoke it for payment
					plugin.setPayInstData(iPIData);
					plugin.setPiExtendedDataCollect(iPIExtDataDataCollection);
					plugin.setPaymentData(iPaymentData);
					plugin.setTargetLocale(locale);
					plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());

					// Query the plugin for the payment
					try{
						plugin.getPayment();
					}catch(FeatureNotSupportedException e){
						String[] params = {METHOD_NAME, plugin.getPluginConfigurationData().getName()};
						EDPLog.warn("WC_PPC", "PPC_FUNCTION_NOT_SUPPORTED", PluginController.class.getSimpleName(), METHOD_NAME, params);
					}
					
					// Retrieve the latest database value
					iPaymentData = objectMDFLocal.getPayment(paymentId);
				}
				
			}
			
			// Build up the vo object
			paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(iPaymentData, paymentContext);
			
		}catch(PaymentNotFoundException e){
			// If no matched payment stored in the database, an exception will be thrown from EJBs. Catch the exception
			// and pass null for the VO object
			EDPLog.warn("WC_PPC", "PPC_PAYMENT_NOT_FOUND_ERR", PluginController.class.getSimpleName(), METHOD_NAME, paymentId);
		}finally{
			EDPTrace.exit("WC_PPC", PluginController.class.getSimpleName(), METHOD_NAME);
		}
		
		return paymentVO;
	}
	
	/*
	 *  Returns the first pending transaction of the collection, or null if there is none
	 */
	private PPCPayTranData getPendingTransDataFromCollection(Collection transCollection)
	{
		Iterator ppcTransIter = transCollection.iterator();
		
		PPCPayTranData transData = null;
		while (ppcTransIter.hasNext()){
			PPCPayTranData existTransData = (PPCPayTranData)ppcTransIter.next();
			if (existTransData.getState().intValue()==1){
				transData = existTransData;
				break;
			}
		}

		return transData;
	}

	/*
	 *  Retrieves the plugin instance for specific paymentSystemName and paymentConfigurationId 
	 *   from factory, passing the merchant configuration properties to it.
	 *  
	 *  @param paymentSystemName the name of the payment system. eg: VISA, American Express
	 *  @param paymentConfigurationId id of the payment configuration group
	 *  @param methodName The caller method name
	 *  @param merchantId The merchant id
	 */
	private PluginAdapter getPlugin(String paymentSystemName, String paymentConfigurationId, String methodName, Long merchantId) 
	throws ConfigException, InvalidDataException, InternalException {
		
		EDPTrace.entry("WC_PPC", PluginController.class.getSimpleName(), methodName);
		
		Hashtable merchantConfInfos = new Hashtable();
		
		if (merchantId!=null && paymentSystemName!=null && paymentConfigurationId!=null) {
			MerchantConfInfoAccessBean merchantConfInfo;
			try {
				MerchantConfAccessBean merchantConfAB = new MerchantConfAccessBean();
				merchantConfAB = merchantConfAB.findByMerchantIdPaymentSystemAndPaymentConfGroup(
						merchantId, paymentSystemName, paymentConfigurationId);
				
				Long merchantConfId = merchantConfAB.getMerchantConfId();
				merchantConfInfo = new MerchantConfInfoAccessBean();
				Enumeration merchantConfInfoCollection = merchantConfInfo.findByMerchantConfId(merchantConfId);
				String decryptedValueString = null;
				if (merchantConfInfoCollection!=null) {
					while (merchantConfInfoCollection.hasMoreElements()) { 
						MerchantConfInfoAccessBean merchantConfInfoAB = 
							(MerchantConfInfoAccessBean)merchantConfInfoCollection.nextElement();
						String name = merchantConfInfoAB.getPropertyName();
						String value = merchantConfInfoAB.getPropertyValue();
						Short encrypted = merchantConfInfoAB.getEncrypted();
						// Rows with a null name, value or encrypted flag are skipped, since
						// Hashtable rejects null keys and values; flag 1 means the value is
						// decrypted first.
						if (name != null && value != null && encrypted != null) {
				            if (encrypted.intValue()== 1) {
			                    decryptedValueString = EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(value);
				            } else {
				            	decryptedValueString = value;
				            }
				            merchantConfInfos.put(name, decryptedValueString);
						}
					}
				}
			} catch (NamingException e) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException, PluginController.class.getSimpleName(), methodName, "MERCHANT_EJB_NAMING_ERR", "merchant");
				ejbException.setPreviousException(e);
				throw ejbException;
			} catch (RemoteException e) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException, PluginController.class.getSimpleName(), methodName, "MERCHANT_EJB_REMOTE_ERR", "merchant");
				ejbException.setPreviousException(e);
				throw ejbException;
			} catch (CreateException e) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException, PluginController.class.getSimpleName(), methodName, "MERCHANT_EJB_CREATE_ERR", "merchant");
				ejbException.setPreviousException(e);
				throw ejbException;
			} catch (FinderException e) {
				EDPTrace.debug("WC_PPC", PluginController.class.getSimpleName(), methodName, "merchant conf not found");
			}
			return PluginFactory.getImplementation(paymentSystemName, paymentConfigurationId, merchantConfInfos);
		} else {
			return PluginFactory.getImplementation(paymentSystemName, paymentConfigurationId, merchantConfInfos);
		}
	}
	
	/*
	 *  Get the result status according to the transaction status
	 *  
	 *  @param tranStatus The transaction status
	 *  @return int The result code
	 */
	private int getResultStatusFromTransactionStatus(Short tranStatus)
	{
		int resultStatus = -1;
		// Get the result status according to the transaction status
		if(tranStatus.intValue()==1){
			resultStatus = 1;
		}else if(tranStatus.intValue()==2){
			resultStatus = 0;
		}else if(tranStatus.intValue()==3){
			resultStatus = 2;
		}
		return resultStatus;
	}
	
	/*
	 *  A helper method to check each amount parameter
	 *  
	 *  @param amount The amount to be checked. If the amount is null or zero,
	 *                 then an InvalidDataException will be thrown
	 *  @param allowedAmount The allowed amount. If the amount is over the allowed amount, then
	 *                 an InvalidDataException will be thrown
	 *  @param methodName The caller method name
	 *  @return BigDecimal The adjusted amount field
	 */
	private BigDecimal checkAmountParameter(BigDecimal amount, BigDecimal allowedAmount, String methodName, Locale locale)
	throws InvalidDataException
	{
        if ((amount==null) || (amount.compareTo(PPCConstants.ZERO_AMOUNT)==0)){
        	String[] params = {"amount"};
            InvalidDataException piException = new InvalidDataException();
            ExceptionHelper.setCommonProperties(piException, PluginController.class.getSimpleName(), methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
            piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            piException.addProperty("amount", amount);
            piException.addProperty("allowedMaxiumAmount", allowedAmount);
            piException.addProperty("locale", locale);
            throw piException;
        }else{
            // Check if the parameter is over the allowed maximun
            if(amount.compareTo(allowedAmount)>0){
            	String[] params = {new StringBuilder(" <= ").append(allowedAmount).toString(), String.valueOf(amount)};
                InvalidDataException piException = new InvalidDataException();
            	ExceptionHelper.setCommonProperties(piException, PluginController.class.getSimpleName(), methodName, "PPC_PARAMETER_AMOUNT_NOTALLOWED", params);
                piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                piException.addProperty("amount", amount);
                piException.addProperty("allowedMaxiumAmount", allowedAmount);
                piException.addProperty("locale", locale);
                throw piException;
            }
            
        	return amount.setScale(5);
        }
	}

	/*
	 *  Check the status of the credit, if not, then throw an InvalidCreditException
	 *  @param creditState The state to be checked
	 *  @param creditID The id of the credit to be checked, for exception only
	 *  @param targetState The state that is expected
	 */
	private void checkCreditState(Short creditState, String creditID, short targetState, String methodName)
	throws CreditNotFoundException, InvalidCreditException
	{
		if(creditState.intValue()!=targetState){
			String[] params = {creditID, String.valueOf(creditState), Short.toString(targetState)};
            InvalidCreditException piException = new InvalidCreditException();
            ExceptionHelper.setCommonProperties(piException, PluginController.class.getSimpleName(), methodName, "PPC_CREDIT_STATE_NOT_EXPECTED_ERR", params);
            piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            throw piException;
		}
	}
}
