package com.ibm.commerce.payments.plugin.simpleoffline.beans;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.payments.plugin.CommunicationException;
import com.ibm.commerce.payments.plugin.ConfigurationException;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.FunctionNotSupportedException;
import com.ibm.commerce.payments.plugin.InvalidDataException;
import com.ibm.commerce.payments.plugin.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.Plugin;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugin.simpleoffline.parsers.paymentmethod.Property;
import com.ibm.commerce.payments.plugin.simpleoffline.util.PaymentMethodsHelper;
import com.ibm.commerce.payments.plugin.simpleoffline.util.SimpleOfflineInitializer;
import com.ibm.icu.util.Calendar;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

/**
 * <p>
 * This class provides reference implementation for the services enabling
 * offline payment processing in WebSphere Commerce.
 * <P>
 * By default, it immediately replies with approved transactions.
 * <P>
 * The plugin can be configured per payment method to behave
 * as an approved payment or a pending payment transaction to be reviewed
 * manually by the merchant.
 * <P>
 */
@Stateless(name = "SimpleOffline")
@LocalBean
public class SimpleOfflineBean
    implements Plugin
{
    public static final String COPYRIGHT =
       "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name used as trace and exception source.
     */
    private static final String CLASS_NAME = "SimpleOfflineBean";

    public SimpleOfflineBean()
    {
	// This runs for every bean instance the container creates, before any plug-in call is served.
	SimpleOfflineInitializer.init();
    }


    /**
     * Returns the translated string corresponding to the key parameter.
     * This plug-in provides no translations, so the key itself is returned.
     *
     * @param pluginContext A <code>PluginContext</code> object containing information about the
     *      current request to the payment plug-in.
     * @param key A <code>String</code> object representing the key (message or name)
     *      which a translation for is requested.
     * @return the given key.
     */
    public String getMessage(PluginContext pluginContext, String key)
    {
        // The result is discarded. A null context throws a NullPointerException here instead of
        // the key being returned.
        pluginContext.toString();
        return key;
    }
    /**
     * Approves the specified transaction. If the payment method is configured to keep
     * transactions pending, the transaction state is set to pending; otherwise
     * the response and reason codes are set to "0".
     *
     * @param pluginContext holds the information about the current payment request.
     *
     * @param transaction  A <code>FinancialTransaction</code> object which contains information
     * that is required to approve the transaction.
     * @param retry The <code>retry</code> flag, which indicates to the payment plug-in
     * whether the transaction is being run again.
     * @return a FinancialTransaction object
     * @throws CommunicationException if the communication with the payment processor fails.
     * @throws PluginException if the payment method is missing from the payment instruction.
     * @see CommunicationException
     */
    public FinancialTransaction approve(PluginContext pluginContext,
            FinancialTransaction transaction,
            boolean retry)
           throws CommunicationException, PluginException
    {
        String METHOD_NAME = "approve(pluginContext, approveTransaction, retry)";
        if(EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE"))
        {
            Object paramList[] =
            {
                transaction, pluginContext, "" + retry
            };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, paramList);
        }
        // Exit tracing uses this name. It is always written from the finally block, even when
        // entry tracing was skipped because tracing was off.
        final String METHOD_NAME_GET = "approve(pluginContext, approveTransaction, retry)";
    	String iPaymentMethod = null;

        boolean keepPending = false;

         try {
	         // Throws InvalidPaymentInstructionException before any transaction field is changed,
	         // so a missing payment method leaves the transaction untouched.
	         iPaymentMethod = getPaymentMethodTypeByPayment(transaction, METHOD_NAME_GET);

	         // The pending decision is looked up per payment method and per configuration group of
	         // this request.
	         keepPending = PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod, pluginContext.getPaymentConfigurationGroupId());
	         //Passing payPlug-in's profile ID: pluginContext.getPaymentConfigurationGroupId()

	         if(keepPending){
	        	 // In the pending branch only the state changes, and the response and reason codes
	        	 // are left as they were. The two outcomes are exclusive.
	        	 transaction.setState((short) 1);
	         }else{
	        	 // These codes are set only on the approved path.
	        	 transaction.setResponseCode("0");
	        	 transaction.setReasonCode("0");
	         }
        } finally {
        	// Runs on both normal return and exception, so every traced call is paired with an
        	// exit.
        	EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME_GET);
        }
        return transaction;
    }


    /**
     * Performs an immediate approve and deposit. If the payment method is configured to keep
     * transactions pending, the transaction state is set to pending; otherwise
     * the response and reason codes are set to "0".
     * @param pluginContext holds the information about the current payment request.
     * @param transaction
     * <code>A FinancialTransaction</code> object which contains information that is required to approve
     * and deposit the transaction.
     * @param retry A flag indicating whether the transaction is being run again.
     * @return a FinancialTransaction object
     * @throws FunctionNotSupportedException if a payment plug-in cannot perform the
     * immediate approve and deposit function for this transaction.
     * @throws PluginException if the payment method is missing from the payment instruction.
     * @see FunctionNotSupportedException
     * @see PluginException
     */
    public FinancialTransaction approveAndDeposit(PluginContext pluginContext,
                                                  FinancialTransaction transaction,
                                                  boolean retry)
           throws FunctionNotSupportedException, PluginException
    {
        String METHOD_NAME = "approveAndDeposit(pluginContext, approveAndDepositTransaction, retry)";
        if(EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE"))
        {
            Object paramList[] =
            {
                transaction, pluginContext, "" + retry
            };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, paramList);
        }
        final String METHOD_NAME_GET = "approveAndDeposit(pluginContext, approveAndDepositTransaction, retry)";

        String iPaymentMethod = null;
        boolean keepPending = false;

        try {
        	iPaymentMethod = getPaymentMethodTypeByPayment(transaction, METHOD_NAME_GET);
	        // Approve-and-deposit follows the same pending rule as approve, taken from the
	        // payment's instruction.
	        keepPending = PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod, pluginContext.getPaymentConfigurationGroupId());

	        if (keepPending)
	            transaction.setState((short) 1);
	       	 else{
	       		 transaction.setResponseCode("0");
	       		 transaction.setReasonCode("0");
	       	 }
        } finally {
        	EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME_GET);
        }
        return transaction;
    }



    /**
     * Checks payment instruction details: the payment method must be present, the
     * expiry date (if given) must not lie in the past, and the extended data must
     * contain each property configured for the payment method within its length limits.
     *
     * @param pluginContext contains information about the current payment request.
     * @param paymentInstruction A <code>PaymentInstruction</code> object that contains payment
     * instruction information.
     * @throws com.ibm.commerce.payments.plugin.InvalidPaymentInstructionException when the
     * payment instruction data is missing or invalid.
     * @throws com.ibm.commerce.payments.plugin.ConfigurationException when internal processing error occurs
     * @throws com.ibm.commerce.payments.plugin.InvalidDataException when an invalid data was retrieved from the pluginContext
     */
    public void checkPaymentInstruction(PluginContext pluginContext,
            PaymentInstruction paymentInstruction)
            throws InvalidPaymentInstructionException, ConfigurationException, InvalidDataException

    {
        String METHOD_NAME = "checkPaymentInstruction(paymentInstruction, pluginData)";
        final String PAYMENT_METHOD_PARAM = "payment_method";
        final String EXPIRE_YEAR = "expire_year";
        final String EXPIRE_MONTH = "expire_month";
        final String EXPIRE_DAY = "expire_day";
        final String PAYMENT_METHOD_PROPERTIES_LIST_IS_NULL = "No payment method property defined for this payment method: ";
        if(EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE"))
        {
            Object paramList[] =
            {
                paymentInstruction, pluginContext
            };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, paramList);
        }

        String iPaymentMethod = null;

        try {
	        iPaymentMethod  = paymentInstruction.getExtendedData().getString(PAYMENT_METHOD_PARAM);                
	        if (iPaymentMethod == null){
	            EDPTrace.debug("WC_PPC_SIMPLEOFFLINE", CLASS_NAME,
	                           METHOD_NAME, "VALIDATION FAILED");
	            InvalidPaymentInstructionException pe =
	                new InvalidPaymentInstructionException();
	            pe.setMessageKey("PLUGIN_PARAM_NULL");
	            Object[] params = {PAYMENT_METHOD_PARAM};
	            pe.setFormatArguments(params);
	            pe.setClassSource(CLASS_NAME);
	            pe.setMethodSource(METHOD_NAME);
	            pe.addProperty("missing parameter name", PAYMENT_METHOD_PARAM);
	            pe.addProperty("plugin context", pluginContext);
	            pe.addProperty("payment instruction", paymentInstruction);
	            throw pe;
	//no default value for payment method
	        }


//	     Check expire_year, expire_month, expire_day: the expiry date must not lie in the past
            String year = paymentInstruction.getExtendedData().getString(EXPIRE_YEAR);
            String month = paymentInstruction.getExtendedData().getString(EXPIRE_MONTH);
            String day = paymentInstruction.getExtendedData().getString(EXPIRE_DAY);
            Calendar c = Calendar.getInstance();
            int curr_year = c.get(Calendar.YEAR);
            // Calendar months count from zero, so one is added to make January 1 and match the
            // numbering expected in expire_month.
            int curr_month = c.get(Calendar.MONTH) + 1;
            int curr_day = c.get(Calendar.DAY_OF_MONTH);
            boolean is_valid = true;

            try{
            // The expiry check runs only when both year and month are non-blank. Day is optional,
            // and a blank year or month skips the date check entirely.
            if (year != null && year.trim().length() != 0 &&
            	month != null && month.trim().length() != 0){

            	// Integer.parseInt does not trim its input. A value such as " 5" with a leading
            	// space throws NumberFormatException and is treated as invalid below, even though
            	// the blank test above trims.
            	if (curr_year == Integer.parseInt(year)) {

            		// Years and months are compared before days. For example, with the current
            		// month at 6, an expire_month of 5 fails and 7 passes, whatever the day.
            		if (curr_month == Integer.parseInt(month)) {
						// The day matters only in the current year and month. With the current day
						// at 15, an expire_day of 14 fails while 15 passes, so the expiry day
						// itself still counts as valid.
						if (day != null && day.trim().length() != 0 &&
							curr_day > Integer.parseInt(day)){
							is_valid = false;
						}
            		} else if (curr_month > Integer.parseInt(month)) {
						is_valid = false;
            		}
            	}  else if (curr_year > Integer.parseInt(year)) {
            		is_valid = false;
            	}
            }
             }
            catch (NumberFormatException e) {
            	// Any non-numeric year, month or day is reported as an invalid expiry date, not as
            	// a parse error.
            	is_valid = false;
            }
            if (!is_valid){
                InvalidPaymentInstructionException pe = new InvalidPaymentInstructionException();
                pe.setClassSource(CLASS_NAME);
                pe.setMethodSource(METHOD_NAME);
                pe.addProperty("plugin context", pluginContext);
                pe.addProperty("payment instruction", paymentInstruction);
                pe.setMessageKey("PLUGIN_PARAM_INVALID");
                Object[] params = new Object[1];
                params[0] = "expire_year, expire_month, expire_day";
                pe.setFormatArguments(params);
                pe.addProperty("expire_year", year);
                pe.addProperty("expire_month", month);
                pe.addProperty("expire_day", day);

                EDPTrace.debug("WC_PPC_SIMPLEOFFLINE", CLASS_NAME,
                               METHOD_NAME, "Expiry date is invalid");
                throw pe;
            }
//            check length and existence based on configuration properties
	        ArrayList ppl = PaymentMethodsHelper.getPaymentMethodProperties(iPaymentMethod, pluginContext.getPaymentConfigurationGroupId());
	        // With no property list configured, the instruction is accepted without any existence
	        // or length checks.
	        if (ppl == null) {
	            EDPTrace.debug("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, PAYMENT_METHOD_PROPERTIES_LIST_IS_NULL + iPaymentMethod);
	            return;
	        }

	        String name = null;
	        int maxLength = -1;
	        int minLength = -1;
	        Object value = null;

	        // Each break leaves name, value and the two limits set to the failing property, and
	        // the code after the block builds the exception from them. When the loop finishes, the
	        // return below skips that code.
	        check_data:
	        {
	            int size = ppl.size();

	            HashMap hmExtData = paymentInstruction.getExtendedData().getExtendedDataAsHashMap();
	            for (int i = 0; i < size; i++) {
		              Property property = (Property)ppl.get(i);
		              name = property.getName();
		              maxLength = property.getMaxLength();
		              minLength = property.getMinLength();

	              value = hmExtData.get(name);

	              // The first failing property stops the check, so only one problem is reported
	              // even if several properties are wrong.
	              if (value == null) break check_data;
	              // A limit of -1 means no limit. Length is taken from toString(), so a non-string
	              // value is measured by its text form.
	              if (maxLength != -1 && value.toString().length() > maxLength) break check_data;
	              if (minLength != -1 && value.toString().length() < minLength) break check_data;
	            }
            // Reached only when every configured property is present and within its limits.
            return;
	        }
	        InvalidPaymentInstructionException pe = new InvalidPaymentInstructionException();
	        pe.setClassSource(CLASS_NAME);
	        pe.setMethodSource(METHOD_NAME);
	        pe.addProperty("payment instruction", paymentInstruction);
	        // A missing value is reported first. Otherwise the maximum is tested before the
	        // minimum, matching the order of the checks in the loop.
	        if (value == null) {
	          pe.setMessageKey("PLUGIN_PARAM_MISSING");
	          Object[] params = new Object[1];
	          params[0] = name;
	          pe.setFormatArguments(params);
	          pe.addProperty("missing parameter name", name);
	        }
	        else {
	          int valueLength = value.toString().length();
	          if (maxLength != -1 && valueLength > maxLength) {
	            pe.setMessageKey("PLUGIN_PARAM_LENGTH_ABOVE_MAX_LENGTH");
	            Object[] params = new Object[3];
	            params[0] = name;
	            params[1] = new Integer(valueLength);
	            params[2] = new Integer(maxLength);
	            pe.setFormatArguments(params);
	          } else if (minLength != -1 && valueLength < minLength) {
	            pe.setMessageKey("PLUGIN_PARAM_LENGTH_BELOW_MIN_LENGTH");
	            Object[] params = new Object[3];
	            params[0] = name;
	            params[1] = new Integer(valueLength);
	            params[2] = new Integer(minLength);
	            pe.setFormatArguments(params);
	          }


	          pe.addProperty("invalid parameter name", name);
	          pe.addProperty("parameter length", new Integer(valueLength));
	          // Both limits are recorded even when one of them is -1, meaning unlimited.
	          pe.addProperty("max parameter length allowed", new Integer(maxLength));
	          pe.addProperty("min parameter length allowed", new Integer(minLength));
	        }
	        EDPTrace.debug("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, "VALIDATION FAILED");
	        throw pe;

        } finally {
        	EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME);
        }

    }

    /**
     * Performs an immediate credit transaction. If the payment method is configured to keep
     * transactions pending, the transaction state is set to pending; otherwise
     * the response and reason codes are set to "0".
     * @param pluginContext holds the information about the current payment request.
     *
     * @param transaction
     * A <code>FinancialTransaction</code> object that contains the credit transaction information.
     * @param retry  When true, indicates to the plug-in that the credit transaction is being run again.
     * @return a FinancialTransaction object
     * @throws PluginException if the payment method is missing from the credit's payment instruction.
     */
    public FinancialTransaction credit(PluginContext pluginContext,
									   FinancialTransaction transaction,
									   boolean retry)
           throws PluginException
    {
        String METHOD_NAME = "credit(creditTransaction, pluginData, retry)";
        if(EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE"))
        {
            Object paramList[] =
            {
                transaction, pluginContext, "" + retry
            };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, paramList);
        }		
        final String METHOD_NAME_GET = "credit(creditTransaction, pluginData, retry)";
       
        String iPaymentMethod = null;

        boolean keepPending = false;

        try {        
	        // Credits read the payment method from the credit's payment instruction, not the
	        // payment's.
	        iPaymentMethod = getPaymentMethodTypeByCredit(transaction, METHOD_NAME_GET);
	        keepPending = PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod, pluginContext.getPaymentConfigurationGroupId());
	        if (keepPending)
	            transaction.setState((short) 1);
	       	else{
	       		transaction.setResponseCode("0");
	       		transaction.setReasonCode("0");
	        }
        } finally {
        	EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME_GET);
        }
        return transaction;
    }



    /**
     * Performs an immediate deposit or capture. If the payment method is configured to keep
     * transactions pending, the transaction state is set to pending; otherwise
     * the response and reason codes are set to "0".
     * @param pluginContext holds the information about the current payment request.
     * @param transaction
     * A <code>FinancialTransaction</code> object that contains information that is required to collect
     * the funds for the specified transaction.
     * @param retry
     * When <b>true</b>, indicates that the deposit transaction is being run again.
     * @return a FinancialTransaction object
     * @throws PluginException if the payment method is missing from the payment instruction.
     */
    public FinancialTransaction deposit(PluginContext pluginContext,
										FinancialTransaction transaction,
										boolean retry)
			   throws PluginException
	{
		String METHOD_NAME = "deposit(depositTransaction, pluginData, retry)";
		if(EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE"))
		{
			Object paramList[] =
			{
				transaction, pluginContext, "" + retry
			};
			EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, paramList);
		}
		final String METHOD_NAME_GET = "deposit(depositTransaction, pluginData, retry)";
		
        String iPaymentMethod = null;
		boolean keepPending = false;
        try {

        	// Deposits follow the same pending rule as approve.
        	iPaymentMethod = getPaymentMethodTypeByPayment(transaction, METHOD_NAME_GET);

		 	keepPending = PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod, pluginContext.getPaymentConfigurationGroupId());

               if (keepPending)
                   transaction.setState((short) 1);
		      	else{
		      		transaction.setResponseCode("0");
		      		transaction.setReasonCode("0");
		      	}


        } finally {
        	EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME_GET);
        }
        return transaction;
    }


    /**
     * Reverses an approval transaction. If the payment method is configured to keep
     * transactions pending and the payment is not already pending, the transaction
     * state is set to pending; otherwise the response and reason codes are set to "0".
     * @param pluginContext holds the information about the current payment request.
     * @param transaction
     * A <code>FinancialTransaction</code> object that contains the reverse approval
     * transaction information.
     * @param retry
     * A value of <b>true</b> indicates that the reverse approval transaction is being run again.
     * @return a FinancialTransaction object
     * @throws CommunicationException if the communication with the payment processor fails.
     * @throws PluginException if the payment method is missing from the payment instruction.
     */
		public FinancialTransaction reverseApproval(PluginContext pluginContext,
										    	    FinancialTransaction transaction,
											        boolean retry)
	        throws CommunicationException, PluginException
		{
			String METHOD_NAME = "reverseApproval(reverseApprovalTransaction, pluginData, retry)";
			if(EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE"))
			{
				Object paramList[] =
				{
					transaction, pluginContext, "" + retry
				};
				EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, paramList);
			}
			final String METHOD_NAME_GET = "reverseApproval(reverseApprovalTransaction, pluginData, retry)";

	        String iPaymentMethod = null;

	        boolean keepPending = false;
	        try {

	        	iPaymentMethod = getPaymentMethodTypeByPayment(transaction, METHOD_NAME_GET);

				 keepPending = PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod, pluginContext.getPaymentConfigurationGroupId());

		        // If the payment is already in state 1, the reversal is answered with codes "0"
		        // rather than being set to state 1 again.
		        if (keepPending && transaction.getPayment().getState() != 1)
		            transaction.setState((short) 1);
		        else {
		           		transaction.setResponseCode("0");
		           		transaction.setReasonCode("0");
		           	}
	        } finally {
	        	EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME_GET);
	        }
			return transaction;
		}


	    /**
	     * Reverses a credit transaction. If the payment method is configured to keep
	     * transactions pending and the credit is not already pending, the transaction
	     * state is set to pending; otherwise the response and reason codes are set to "0".
	     * @param pluginContext holds the information about the current payment request.
	     * @param transaction
	     * A <code>FinancialTransaction</code> object that contains reverse credit transaction information.
	     * @param retry
	     * A value of <b>true</b> indicates that the reverse credit transaction is being run again.
	     * @return a FinancialTransaction object
	     * @throws InvalidPaymentInstructionException
	     * if the payment method is missing from the credit's payment instruction.
	     * @throws FunctionNotSupportedException
	     * if a reverse credit transaction is not supported.
	     * @throws InvalidDataException if invalid data was passed.
	     */
		public FinancialTransaction reverseCredit(PluginContext pluginContext,
												  FinancialTransaction transaction,
												  boolean retry)
		        throws InvalidPaymentInstructionException,
	         FunctionNotSupportedException, InvalidDataException
		{
			String METHOD_NAME = "reverseCredit(reverseCreditTransaction, pluginData, retry)";
			if(EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE"))
			{
				Object paramList[] =
				{
					transaction, pluginContext, "" + retry
				};
				EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, paramList);
			}
			final String METHOD_NAME_GET = "reverseCredit(reverseCreditTransaction, pluginData, retry)";
			
	        String iPaymentMethod = null;

			boolean keepPending = false;

	        try {

	        	iPaymentMethod = getPaymentMethodTypeByCredit(transaction, METHOD_NAME_GET);

				 keepPending = PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod, pluginContext.getPaymentConfigurationGroupId());

		        // Same rule as reverseApproval, but it tests the credit's state instead of the
		        // payment's.
		        if (keepPending && transaction.getCredit().getState() != 1)
		            transaction.setState((short) 1);
		        	else{
		           		transaction.setResponseCode("0");
		           		transaction.setReasonCode("0");
		           	}
	        } finally {
	        	EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME_GET);
	        }
			return transaction;
		}


	    /**
	     * Reverses a deposit transaction. If the payment method is configured to keep
	     * transactions pending and the payment's depositing amount is zero, the transaction
	     * state is set to pending; otherwise the response and reason codes are set to "0".
	     * @param pluginContext holds the information about the current payment request.
	     * @param transaction
	     * A FinancialTransaction object that contains reverse deposit information.
	     * @param retry
	     * A flag that specifies whether the reverse deposit transaction is being run again.
	     * @return a FinancialTransaction object
	     * @throws FunctionNotSupportedException
	     * if a reverse deposit transaction is not supported.
	     * @throws PluginException if the payment method is missing from the payment instruction.
	     */
		public FinancialTransaction reverseDeposit(PluginContext pluginContext,
												   FinancialTransaction transaction,
												   boolean retry)
		        throws  FunctionNotSupportedException, PluginException
		{
			String METHOD_NAME = "reverseDeposit(reverseDepositTransaction, pluginData, retry)";
			if(EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE"))
			{
				Object paramList[] =
				{
					transaction, pluginContext, "" + retry
				};
				EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, paramList);
			}
			final String METHOD_NAME_GET = "reverseDeposit(reverseDepositTransaction, pluginData, retry)";
			
	        String iPaymentMethod = null;
			boolean keepPending = false;
	        try {

	        	iPaymentMethod = getPaymentMethodTypeByPayment(transaction, METHOD_NAME_GET);

			    keepPending = PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod, pluginContext.getPaymentConfigurationGroupId());

		        // The reversal is kept pending only when nothing is currently being deposited. A
		        // non-zero depositing amount gets codes "0" even for a keep-pending method.
		        // compareTo is used so that only the value is compared.
		        if (keepPending && (transaction.getPayment().getDepositingAmount().compareTo(Constants.ZERO_AMOUNT) == 0)) {
		            transaction.setState((short) 1);
		        }
 		       else{
            		transaction.setResponseCode("0");
            		transaction.setReasonCode("0");
            	}

	        } finally {
	        	EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME_GET);
	        }
			return transaction;
		}


    /**
     * Validation of the payment instruction is not supported by this plug-in.
     * @param pluginContext holds the information about the current payment request.
     *
     * @param paymentInstruction
     * A <code>PaymentInstruction</code> object that contains payment transaction details.
     *
     * @throws FunctionNotSupportedException always.
     */
	public void validatePaymentInstruction(PluginContext pluginContext,
                                           PaymentInstruction paymentInstruction)
		    throws  InvalidPaymentInstructionException, FunctionNotSupportedException
	{
        String METHOD_NAME = "validatePaymentInstruction(paymentInstruction, pluginData)";

        if(EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE"))
        {
            Object paramList[] =
            {
                paymentInstruction, pluginContext
            };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, paramList);
        }

        // Every call ends in FunctionNotSupportedException. The finally block still writes the
        // exit trace.
        try{
			FunctionNotSupportedException pe = new FunctionNotSupportedException();
			pe.setMessageKey("PLUGIN_FUNCTION_NOT_SUPPORTED");
			pe.setClassSource(CLASS_NAME);
			pe.setMethodSource(METHOD_NAME);
		    pe.addProperty("plugin context", pluginContext);
		    pe.addProperty("payment instruction", paymentInstruction);
		    throw pe;
        }finally{
        	EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME);
		}
    }

    /*
	 * Method to return the payment method type by Credit
	 */

	private String getPaymentMethodTypeByCredit(FinancialTransaction ft, String methodName)
    throws InvalidPaymentInstructionException
    {
    	// Reads the method from the credit's instruction. The value is cast to String, so a
    	// non-string payment_method would fail with ClassCastException rather than the null check
    	// below.
    	PaymentInstruction pmi = ft.getCredit().getPaymentInstruction();

    	HashMap hm = pmi.getExtendedData().getExtendedDataAsHashMap();
    	String iPaymentMethod = (String )hm.get("payment_method");
	
	    // Only a missing key or a null value is rejected. An empty string passes and is used as
	    // the payment method.
	    if (iPaymentMethod == null) {
	        InvalidPaymentInstructionException pe = new InvalidPaymentInstructionException();
	        pe.setMessageKey("PLUGIN_PARAM_NULL");
	        Object[] params = {"payment_method"};
	        pe.setFormatArguments(params);
	        pe.setClassSource(CLASS_NAME);
	        pe.setMethodSource(methodName);
	        pe.addProperty("financial transaction", ft);
	        throw pe;
	    }
	    return iPaymentMethod;
    }

    /*
     * Method to return the payment method type by Payment
     */
    private String getPaymentMethodTypeByPayment(FinancialTransaction ft, String methodName)
    throws InvalidPaymentInstructionException
	{
		PaymentInstruction pmi = ft.getPayment().getPaymentInstruction();
		// Payment-side lookup, used by approve, deposit and the reversals of approval and deposit.
		String iPaymentMethod = pmi.getExtendedData().getString("payment_method");

		// Same rule as the credit lookup: only null is rejected here.
		if (iPaymentMethod == null) {
		    InvalidPaymentInstructionException pe = new InvalidPaymentInstructionException();
		    pe.setMessageKey("PLUGIN_PARAM_NULL");
		    Object[] params = {"payment_method"};
		    pe.setFormatArguments(params);
		    pe.setClassSource(CLASS_NAME);
		    pe.setMethodSource(methodName);
		    pe.addProperty("financial transaction", ft);
		    throw pe;
		}
		return iPaymentMethod;
	 }

	/**
	 * Health is reported by re-running PaymentMethodsHelper initialization. Any Exception it
	 * throws yields false instead of propagating, while Errors are not caught.
	 */
	public boolean checkHealth() 
    {
		boolean success = false;
		try 
	        {
        	    PaymentMethodsHelper.init();
        	    success = true;
		}
		catch(Exception e) 
	        {
        	    success = false;
		}
		return success;
	}

}
