package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.utils.EDPLog;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeLocal;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.exception.FinancialException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.MerchantConfInfoProperties;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.MerchantConfInfoProperty;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public abstract class PluginController implements PaymentsInterface, PaymentsAdminInterface
{

    /**
     * Checks the given ID and locale parameters for validity.  This method will throw an InvalidDataException if one of the given parameters is null
     * or an empty string, or if the ID is not a number.
     * @param id The given ID parameter.
     * @param locale The locale to check.
     * @param idParameterName The name of the parameter representing the ID (i.e. paymentInstructionID would be the name parameter of a payment
     * instruction ID parameter.
     * @param methodName The method writing the error.
     * @throws InvalidDataException
     */
	private void checkIDAndLocaleParameters(String id, Locale locale, String idParameterName, String methodName) throws InvalidDataException
	{
		// The locale is checked before the ID, so when both are invalid the exception names only
		// the locale.
		if (locale == null)
		{
			String[] arguments = new String[] { "locale" };
			InvalidDataException e = new InvalidDataException();
			ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", arguments);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.setInvalidAttributeName("locale");
			e.setInvalidAttributeType(Locale.class.getName());
			// The attribute value recorded here is the ID, not the locale, because the locale is
			// the null value being reported.
			e.setInvalidAttributeValue(id);
			
			throw e;
		}		
        
        // An ID of only spaces is not caught here, but it still fails the numeric parse below.
        if (id == null || id.equalsIgnoreCase("")) 
        {
            String[] arguments = new String[] { idParameterName };
            InvalidDataException e = new InvalidDataException();
            ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", arguments);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.setInvalidAttributeName(idParameterName);
			e.setInvalidAttributeType(String.class.getName());
			e.setInvalidAttributeValue(id);
			
            throw e;
        }
		else
		{
			try
			{
				// The parsed value is discarded; only whether the string parses as a Long matters.
				// "12" passes, while "12.0", "abc" and a value beyond the Long range all end up in
				// the catch below.
				Long.valueOf(id);
			}
			catch (NumberFormatException e)
			{
				String[] arguments = new String[] { idParameterName };
				InvalidDataException ee = new InvalidDataException();
				// Any non-numeric ID is reported with the same message key as a null or empty one,
				// so callers cannot tell the three cases apart from the key alone.
				ExceptionHelper.setCommonProperties(ee, "PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", arguments);
				ee.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				ee.setInvalidAttributeName(idParameterName);
				ee.setInvalidAttributeType(String.class.getName());
				ee.setInvalidAttributeValue(id);
					
				throw ee;				
			}
		}
    }
    
    /**
     * Checks if the payment instruction's current state equals the expected state 1 and throws an <code>InvalidPaymentInstructionException</code>
     * if it does not.
     * @param state The payment instruction's current state.
     * @param paymentInstructionID The ID of the payment instruction to check.
     * @param methodName The method checking the payment instruction's status.
     * @throws InvalidPaymentInstructionException
     */
    private void checkPIstate(Short state, String paymentInstructionID, String methodName)
        throws InvalidPaymentInstructionException, PaymentInstructionNotFoundException
    {
        // Only state 1 is accepted. Any other value, including 3, which the credit check allows,
        // is rejected here.
        int expectedState = 1;
        // A null state throws NullPointerException during unboxing instead of the documented
        // exception, so callers must pass a non-null state.
        if (state.intValue() != expectedState) {            
            String[] arguments = new String[] { paymentInstructionID, String.valueOf(state), String.valueOf(expectedState)};
            InvalidPaymentInstructionException piException = new InvalidPaymentInstructionException();
            ExceptionHelper.setCommonProperties(piException, "PluginController", methodName, "PPC_PI_STATE_NOT_EXPECTED_ERR", arguments);
            piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            piException.addProperty("InvalidState", state);
            throw piException;
        }        
    }

    /**
     * Checks if the payment instruction's current state is 1 or 3 and throws an <code>InvalidPaymentInstructionException</code>
     * if it is neither.
     * @param state The payment instruction's current state.
     * @param paymentInstructionID The ID of the payment instruction to check.
     * @param methodName The method checking the payment instruction's status.
     * @throws InvalidPaymentInstructionException
     */
    private void checkPIstateForCredit(Short state, String paymentInstructionID, String methodName)
        throws InvalidPaymentInstructionException, PaymentInstructionNotFoundException
    {
        // Credits are also allowed in state 3. The message still reports 1 as the expected state,
        // even though 3 would also have passed.
        if (state.intValue() != 1 && state.intValue() != 3) {            
            String[] arguments = new String[] { paymentInstructionID, String.valueOf(state), String.valueOf(1)};
            InvalidPaymentInstructionException piException = new InvalidPaymentInstructionException();
            ExceptionHelper.setCommonProperties(piException, "PluginController", methodName, "PPC_PI_STATE_NOT_EXPECTED_ERR", arguments);
            piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            piException.addProperty("InvalidState", state);
            throw piException;
        }        
    }


    /**
     * Checks that values exist in the <code>PaymentInstruction</code> object and then sets the scale of its amount.  This method will throw
     * an <code>InvalidDataException</code> if any of the values are null, empty or, for the amount, negative.
     * @param paymentInstruction The payment instruction's object to parse.
     * @param methodName The name of the method checking the payment instruction's data.
     * @param locale The locale to check.
     * @throws InvalidDataException
     */		
    private void checkPaymentInstructionParameters(PaymentInstruction paymentInstruction, String methodName, Locale locale) throws InvalidDataException
    {			
		if (paymentInstruction == null)
		{
			String[] arguments = new String[] { "paymentInstruction" };
			InvalidDataException e = new InvalidDataException();
			ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", arguments);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("paymentInstruction", paymentInstruction);
			e.addProperty("locale", locale);
			
			throw e;
		}
		
		String paymentSystemName = paymentInstruction.getPaymentSystemName();
		String store = paymentInstruction.getStore();
		BigDecimal amount = paymentInstruction.getAmount();
		String currency =  paymentInstruction.getCurrency();
		HashMap extendedData = paymentInstruction.getExtendedData();
		
		// A zero amount passes, and only a negative one fails. Every other field must be present
		// and non-empty, and extendedData must have at least one entry.
		if ((paymentSystemName == null || paymentSystemName.length() == 0)
			|| (store == null || store.length() == 0)
			|| (amount == null || amount.compareTo(PPCConstants.ZERO_AMOUNT) < 0)
			|| (currency == null || currency.length() == 0)
			|| (extendedData == null || extendedData.size() == 0))
		{				
			String[] arguments = new String[] { "RequiredInformationInPaymentInstruction" };
			InvalidDataException e = new InvalidDataException();
			ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", arguments);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("paymentInstruction", paymentInstruction);
			e.addProperty("locale", locale);
			
			throw e;
		}
		
		// make sure the amount has the correct scale.
		paymentInstruction.setAmount(paymentInstruction.getAmount().setScale(5)); 
	}
       
 
 
    /**
     * Check to see if the given payment data meets the prerequisite state in order 
     * to be processed to allow transactions to be attempted.
     * It will throw an FinancialException if the payment record is expired, or an InvalidPaymentException if the state is incorrect.  
     * If the payment is expired then the payment record will be updated to reflect this.
     * 
     * @param paymentData The <code>PPCPaymentData</code> to check the status on.
     * @param targetStatus The required status.
     * @param omf The <code>ObjectModuleFacadeLocal</code> object.
     * @param methodName The method to write to the traceback.
     * @throws InvalidPaymentException
     * @throws PaymentNotFoundException
     * @throws FinancialException
     */
    private void checkPaymentState(
        PPCPaymentData paymentData, 
        short targetStatus, 
        ObjectModuleFacadeLocal omf,
        String methodName)
        throws InvalidPaymentException, PaymentNotFoundException, FinancialException {
            
        short paymentStatus = paymentData.getState();

		// Check the expiry time only if the payment status is not already expired
        if (paymentStatus != 5 &&
	        paymentData.getTimeExpired() != null && 
	        isExpired(paymentData.getTimeExpired().getTime()))
        {
            // The payment has expired so we now try to set the payment state into expired payment state
            if (paymentStatus != 5)
            {
                try {
                    // The store is marked expired before throwing, so later calls find state 5 and
                    // fail quickly without comparing times again.
                    omf.setPaymentExpired(paymentData.getPaymentIdAsString());                
                } catch (InternalException e) {
                    // only a warning is logged; the expiry is still reported below
                    EDPLog.warn("WC_PPC", "PPC_EJB_FIELDCHANGEEXCEPTION_ERR", "PluginController", methodName, "PPCPayment");
                }
            }
            
            // This branch and the state-5 branch build the same FinancialException, so callers see
            // one outcome whether the payment expired just now or earlier.
            String[] arguments = new String[] {paymentData.getPaymentIdAsString() };
            FinancialException piException = new FinancialException();
            ExceptionHelper.setCommonProperties(piException, "PluginController", methodName, "PPC_PAYMENT_EXPIRED_ERR", arguments);
            piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            piException.addProperty("paymentData", paymentData);
            throw piException;
        }
        
        // if the payment status is expired, we need to throw FinancialException instead of InvalidPaymentException
        if (paymentStatus == 5)
        {
            String[] arguments = new String[] {paymentData.getPaymentIdAsString()};

            FinancialException piException = new FinancialException();
            ExceptionHelper.setCommonProperties(piException, "PluginController", methodName, "PPC_PAYMENT_EXPIRED_ERR", arguments);
        
            piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            piException.addProperty("paymentData", paymentData);
            throw piException;
        }

        // Reached only when the payment is not expired. Any mismatch, including a state
        // numerically above the target, is rejected.
        if (paymentStatus != targetStatus) 
        {            
            String[] arguments = new String[] {paymentData.getPaymentIdAsString(),
                                   String.valueOf(paymentStatus), 
                                   String.valueOf(targetStatus)};

            InvalidPaymentException piException = new InvalidPaymentException();
            ExceptionHelper.setCommonProperties(piException, "PluginController", methodName, "PPC_PAYMENT_STATE_NOT_EXPECTED_ERR", arguments);
            
            piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            piException.addProperty("payment status", Short.toString(paymentStatus));
            piException.addProperty("paymentData", paymentData);
            throw piException;
        }            
    }    
    


    /**
     * Check the payment instruction date for 0 pending transactions.  
     * This method will throw an <code>InvalidPaymentInstructionException</code> if there is a pending transaction.
     * @param piData The <code>PPCPayInstData</code> object to check.
     * @param methodName The name of the current methodName.
     * @throws InvalidPaymentInstructionException
     */
    private void checkPendingTransactions(PPCPayInstData piData, String methodName) throws InvalidPaymentInstructionException {
     
            // Any non-zero in-flight amount blocks the operation, including negative values, since
            // compareTo is tested with != 0 rather than > 0. A null amount throws
            // NullPointerException before this check can report it.
            if (piData.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0
                || piData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0
                || piData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0
                || piData.getReversingApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0
                || piData.getReversingCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0
                || piData.getReversingDepositedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0) {

                // we just need to throw out a error saying that payment instruction still has pending payment transactions
                String[] arguments = new String[] {piData.getPaymentInstructionIdAsString() };
                InvalidPaymentInstructionException piException = new InvalidPaymentInstructionException();
                ExceptionHelper.setCommonProperties(piException, "PluginController", methodName, "PPC_PI_HAS_PENDING_TRAN_ERR", arguments);
                piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                piException.addProperty("piData", piData);
                piException.addProperty("ApprovingAmount", piData.getApprovingAmount());
                piException.addProperty("DepositingAmount", piData.getDepositingAmount());
                piException.addProperty("CreditingAmount", piData.getCreditingAmount());
                piException.addProperty("ReversingApprovedAmount", piData.getReversingApprovedAmount());
                piException.addProperty("ReversingCreditedAmount", piData.getReversingCreditedAmount());
                // The property key keeps its "get" prefix, unlike the other keys, so anything
                // reading these properties must use it exactly as written.
                piException.addProperty("getReversingDepositedAmount", piData.getReversingDepositedAmount());

                throw piException;
            }
    }
    

	/**
	 * Peforms updates on the given <code>PPCPayTranData</code> by setting the provided details.
	 * @param transData
	 * @param status
	 * @param reasonCode
	 * @param responseCode
	 * @param referenceNumber
	 * @param processAmount
	 * @return The <code>PPCPayTranData</code> updated with the new values.
	 */    	    
    private PPCPayTranData updatePPCPayTranData(
    	PPCPayTranData transData, 
		short status, 
		String reasonCode, 
		String responseCode, 		
		String referenceNumber, 
		BigDecimal processAmount)
    {
		// A null transData is returned unchanged with no error, so callers must check the result
		// themselves.
		if (transData != null)
		{
			transData.setState(new Short(status));
		                
			// Null or empty strings and a null amount keep the existing values, so this method
			// cannot clear a field. Only the state and the update time are always overwritten.
			if (referenceNumber != null && referenceNumber.length() != 0)
				transData.setReferenceNumber(referenceNumber);		
			if (reasonCode != null && reasonCode.length() != 0)                
				transData.setReasonCode(reasonCode);
			if (responseCode != null && responseCode.length() != 0)
				transData.setResponseCode(responseCode);    
			if (processAmount != null)
				transData.setProcessedAmount(processAmount);	
			transData.setTimeUpdated(new Timestamp(System.currentTimeMillis()));            			
		}    		
		
		return transData;
    }


    /**
     * Creates an instance of the MerchantAccessBean using the given values.
     * @param merchantName The name of the new <code>MerchantAccessBean</code>.
     * @param memberId The member ID linking to the new <code>MerchantAccessBean</code>.
     * @return The created <code>MerchantAccessBean</code> object.
     * @throws InvalidDataException
     * @throws InternalException
     * @throws RemoteException
     */
    @Override
    public MerchantAccessBean createMerchant(String merchantName, Long memberId) throws InvalidDataException, InternalException, RemoteException
    {
        // The two-argument form always creates the merchant with state true, which the
        // three-argument form stores as 1.
        return createMerchant(merchantName, memberId, new Boolean(true));
    }


    /**
     * Creates an instance of the <code>MerchantAccessBean</code> using the given name and memberID.
     * @param merchantName The name to label the merchant.
     * @param memberId The member ID linking to the merchant.
     * @param state The merchant's state.  Null values can be referenced by passing null.
     * @return The created merchant EJB object.
     * @throws InvalidDataException
     * @throws InternalException
     * @throws RemoteException
     */
    @Override
    public MerchantAccessBean createMerchant(String merchantName, Long memberId, Boolean state) throws InvalidDataException, InternalException, RemoteException
    {            
    	final String METHOD_NAME = "createMerchant(merchantName, memberId, state)";            

		if (EDPTrace.isTracing("WC_PPC"))
		{                
			Object[] inputParams = new Object[] {merchantName, memberId, state};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, inputParams);
		}
		                
        // The name and memberId are checked before any creation, and nothing is persisted when
        // either is missing.
        if (merchantName == null || merchantName.equalsIgnoreCase("") || memberId == null)
        {
			InvalidDataException e = new InvalidDataException();
			String[] arguments = new String[] { "merchantName, memberId" };
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", arguments);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantName", merchantName);
			e.addProperty("memberId", memberId);
			
			throw e;                
        }

       	MerchantAccessBean newMerchantAccessBean = null;

        try {
            // A null state uses the constructor without a state argument. true maps to 1 and false
            // maps to 0.
            if (state == null)
            	newMerchantAccessBean = new MerchantAccessBean(memberId, merchantName);
            else if (state.booleanValue()) // state == true
                newMerchantAccessBean = new MerchantAccessBean(memberId, merchantName, new Short("1"));
            else 
				newMerchantAccessBean = new MerchantAccessBean(memberId, merchantName, new Short("0"));
            
        }
        catch (NamingException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_NAMING_ERR", "merchant");
			ejbException.setPreviousException(e);
    		throw ejbException;            
        }
        catch (RemoteException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_REMOTE_ERR", "merchant");
			ejbException.setPreviousException(e);
    		throw ejbException;            
        }
        catch (CreateException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_CREATE_ERR", "merchant");
			ejbException.setPreviousException(e);
    		throw ejbException;            
        }
        finally {
        	EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }
        
        return newMerchantAccessBean;
    }


    /**
     * Creates an instance of the MerchantConfAccessBean using the given MerchantAccessBean data.
     * @param merchantId The ID of the merchant that this configuration is linked to.
     * @param paymentSystemName The name of the payment system linked to this configuration.
     * @param paymentConfigurationGroup The payment configuration group that this configuration is an instance of.
     * @return The created <code>MerchantConfAccessBean</code> object.
     * @throws InvalidDataException
     * @throws InternalException
     * @throws RemoteException
     */
    @Override
    public MerchantConfAccessBean createMerchantConf(Long merchantId, String paymentSystemName, String paymentConfigurationGroup) throws InvalidDataException, InternalException, RemoteException
    {
    	final String METHOD_NAME = "createMerchantConf(merchantId, paymentSystemName, paymentConfigurationGroup)";            
		if (EDPTrace.isTracing("WC_PPC"))            
		{                
			Object[] inputParams = new Object[] {merchantId, paymentSystemName, paymentConfigurationGroup};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, inputParams);
		}
		                
        // Both string arguments must be non-empty; a string of spaces still passes. Nothing is
        // created when any argument is invalid.
        if (merchantId == null || paymentSystemName == null || paymentSystemName.equalsIgnoreCase("") || paymentConfigurationGroup == null || paymentConfigurationGroup.equalsIgnoreCase(""))
        {
			InvalidDataException e = new InvalidDataException();
			String[] arguments = new String[] { "merchantId,paymentSystemName,paymentConfigurationGroup" };
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", arguments);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("merchantId", merchantId);
			e.addProperty("paymentSystemName", paymentSystemName);
			e.addProperty("paymentConfigurationGroup", paymentConfigurationGroup);
		                
			throw e;                
        }    
		    
        MerchantConfAccessBean newMerchantConfAccessBean = null;
        
        try {    
    		newMerchantConfAccessBean = new MerchantConfAccessBean(merchantId, paymentSystemName, paymentConfigurationGroup);
        }
        catch (NamingException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANTCONF_EJB_NAMING_ERR", "merchant configuration");
			ejbException.setPreviousException(e);
    		throw ejbException;            
        }
        catch (RemoteException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANTCONF_EJB_REMOTE_ERR", "merchant configuration");
			ejbException.setPreviousException(e);
    		throw ejbException;            
        }
        catch (CreateException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANTCONF_EJB_CREATE_ERR", "merchant configuration");
			ejbException.setPreviousException(e);
    		throw ejbException;            
        }
        finally
        {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }
        
        return newMerchantConfAccessBean;
    }


    /**
     * Creates an instance of the StoreMerchantAccessBean using the given StoreMerchantAccessBean data.
     * @param storeId The store name attached to the StoreMerchantAccessBean.
     * @param merchantId The merchant ID name attached to the StoreMerchantAccessBean.
     * @return The created StoreMerchantAccessBean object.
     * @exception InvalidDataException
     * @exception InternalException
     * @exception RemoteException
     */
    @Override
    public StoreMerchantAccessBean mapStoreMerchant(Integer storeId, Long merchantId) throws InvalidDataException, InternalException, RemoteException
    {
    	final String METHOD_NAME = "mapStoreMerchant(storeId, merchantId)";            
    	if (EDPTrace.isTracing("WC_PPC"))            
    	{                
    		Object[] inputParams = new Object[] {storeId, merchantId};
    		EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, inputParams);
    	}		
		    
        // Only nulls are rejected. Zero or negative IDs are passed through to the bean
        // constructor.
        if (storeId == null || merchantId == null)
        {
			InvalidDataException e = new InvalidDataException();
			String[] arguments = new String[] { "storeId, merchantId" };
			ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", arguments);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.addProperty("storeId", storeId);
			e.addProperty("merchantId", merchantId);
		                
			throw e;                
        }
		    
        StoreMerchantAccessBean newStoreMerchantAccessBean = null;                
        try {
			newStoreMerchantAccessBean = new StoreMerchantAccessBean(storeId, merchantId);
        }
        catch (NamingException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "STOREMERCHANT_EJB_NAMING_ERR", "association between store and merchant");
			ejbException.setPreviousException(e);
    		throw ejbException;            
        }
        catch (RemoteException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "STOREMERCHANT_EJB_REMOTE_ERR", "association between store and merchant");
			ejbException.setPreviousException(e);
    		throw ejbException;            
        }
        catch (CreateException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "STOREMERCHANT_EJB_CREATE_ERR", "association between store and merchant");
			ejbException.setPreviousException(e);
    		throw ejbException;            
        }
        finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }
        
        return newStoreMerchantAccessBean;
    }    

    /**
     * Calls the other putMerchantConfInfo method with the merchant configuration properties.
     * This method is similar to the putMerchantConfInfo method, except that it takes an
     * extra parameter "properties". Values are encrypted unless the merchant configuration
     * marks the property as not encrypted.
     * @param properties A Hashtable containing the property name/value pairs to be stored.
     * @throws InvalidDataException
     * @throws InternalException
     * @throws RemoteException
     * @throws ConfigException
     */
    @Override
    public void putMerchantConfInfo(Long merchConfId, Hashtable properties) 
        throws InvalidDataException, InternalException, RemoteException, ConfigException
    {
        final String METHOD_NAME = "putMerchantConfInfo(merchConfId, properties)";
        if (EDPTrace.isTracing("WC_PPC"))
        {
            // Only the ID is traced, never the property table, so plaintext values do not reach
            // the trace.
            Object[] inputParams = new Object[] { merchConfId };                    
            EDPTrace.entry( "WC_PPC", "PluginController", METHOD_NAME, inputParams );
        }

        // A null properties table throws NullPointerException here rather than
        // InvalidDataException, so callers must pass a non-null table.
        if (merchConfId == null || properties.size() == 0)
        {
            InvalidDataException e = new InvalidDataException();
            String[] arguments = new String[] { "merchConfId,properties" };
            ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", arguments);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchConfId", merchConfId);
            e.addProperty("properties", properties);
        
            throw e;                
        } 
        try {
            MerchantConfInfoProperty iMerchantConfInfoProperty = new MerchantConfInfoProperty();
            // The configuration metadata is read once, before the loop, and then searched for each
            // key.
            MerchantConfInfoProperties iMerchantConfInfoProperties = getMerchantConInfoEncrypted(merchConfId);
            
            String name;
            String value;
            Iterator  propertyKeys = properties.keySet().iterator();
            // Use Iterator to read all keys in Hashtable, and call putMerchantConfInfo method
            // on each, using the generic method ( the one that doesn't take the hashtable )
            while(propertyKeys.hasNext())
            {                   
                // Encryption is the default. A key that matches no configured property name is
                // stored encrypted.
                boolean encrypted = true;
                name = (String) propertyKeys.next();
                // Keys and values must be Strings, or these casts throw ClassCastException.
                value = (String) properties.get(name);
                int propertiesInXML = iMerchantConfInfoProperties.getMerchantConfInfoPropertyCount();
                for (int i = 0; i < propertiesInXML; i++)
                {
                    iMerchantConfInfoProperty = iMerchantConfInfoProperties.getMerchantConfInfoProperty(i);
                    // Names are matched without regard to case, and the first match decides the
                    // flag, so a duplicate name differing only in case is never consulted.
                    if (iMerchantConfInfoProperty.getName().equalsIgnoreCase(name))
                    {
                        encrypted = iMerchantConfInfoProperty.isEncrypt();
                        break;
                    }
                }
                if (encrypted)
                {
                    // The value is encrypted here, and the flag passed on tells the
                    // single-property method that it is already encrypted.
                    value = EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt(value);
                }
                // Each property is stored on its own. A failure part-way leaves the earlier
                // properties already stored, because nothing here rolls them back.
                putMerchantConfInfo(merchConfId, name, value, encrypted);
            }
        } finally {
        	EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }
    }
}
