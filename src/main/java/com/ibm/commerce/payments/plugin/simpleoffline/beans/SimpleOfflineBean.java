package com.ibm.commerce.payments.plugin.simpleoffline.beans;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.FunctionNotSupportedException;
import com.ibm.commerce.payments.plugin.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugin.simpleoffline.parsers.paymentmethod.Property;
import com.ibm.commerce.payments.plugin.simpleoffline.util.PaymentMethodsHelper;
import com.ibm.commerce.payments.plugin.simpleoffline.util.SimpleOfflineInitializer;
import com.ibm.icu.util.Calendar;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This stateless payment plug-in approves, deposits, credits and reverses without contacting any
 * external system. For each call it either marks the transaction with state 1 or sets its codes to
 * "0", depending on configuration per payment method.
 */
public class SimpleOfflineBean implements SessionBean {
    private static final String CLASS_NAME = "SimpleOfflineBean";
    private SessionContext mySessionCtx;

    /**
     * SimpleOfflineBean constructor comment.
     */
    public SimpleOfflineBean() {
        // Initialisation runs each time an instance is constructed, so every bean in the pool
        // repeats it.
        SimpleOfflineInitializer.init();
    }

    /**
     * Returns the given message key unchanged.
     *
     * @param pluginContext
     * @param messageKey
     * @return the message key
     */
    public String getMessage(PluginContext pluginContext, String messageKey) throws PluginException {

        // Nothing to do - just return message key.
        pluginContext.toString();
        return messageKey;

    }

    /**
     *
     * @param ctx javax.ejb.SessionContext
     */
    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     *
     * @return javax.ejb.SessionContext
     */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
     * approve
     *
     * @param pluginContext  information about the plug-in run-time environment
     * @param approveTransaction Complete object model containing all of the information for the approval transaction
     * @param retry   value of retry flag as passed in by the caller
     * @throws com.ibm.commerce.payments.plugin.PluginException The plug-in runs in the such a way that it is not possible for WebSphere Commerce to continue running.
     */
    public FinancialTransaction approve(
        PluginContext pluginContext,
        FinancialTransaction approveTransaction,
        boolean retry)
        throws PluginException {
        final String CLASS_NAME = "SimpleOfflineBean";
        final String METHOD_NAME = "approve(pluginContext, approveTransaction, retry)";
        if (EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE")) {
            // The retry flag is concatenated into a String because the trace parameter list holds
            // Objects.
            Object parmlist[] = { approveTransaction, pluginContext, retry + "" };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, parmlist);
        }
        String iPaymentMethod = null;
        try {
            // A missing payment_method throws before the finally block, so the exit trace is still
            // written but the transaction is not returned.
            iPaymentMethod = getPaymentMethodTypeByPayment(
                approveTransaction,
                METHOD_NAME);
            
            // When the configured flag for this payment method and configuration group is set,
            // only the state is changed to 1 and the response and reason codes are left as passed
            // in. Otherwise the codes are set to "0" and the state is not touched.
            if (PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod,
                                                          pluginContext.getPaymentConfigurationGroupId())) {
                approveTransaction.setState((short) 1);
            } else {
                approveTransaction.setResponseCode("0");
                approveTransaction.setReasonCode("0");
            }
        } finally {
            // The exit trace is written in finally so that it appears whether the method returns
            // or throws, and it is written even when entry tracing was off.
            EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME);
        }
        return approveTransaction;
    }

    /**
     * approveAndDeposit
     *
     * @param pluginContext  information about the plug-in run-time environment
     * @param approveAndDepositTransaction Complete object model containing all of the information for the approveAndDeposit transaction.
     * @param retry value of retry flag as passed in by the caller.
     * @throws com.ibm.commerce.payments.plugin.PluginException The plug-in runs in the such a way that it is not possible for WebSphere Commerce to continue running.
     */
    public FinancialTransaction approveAndDeposit(
        PluginContext pluginContext,
        FinancialTransaction approveAndDepositTransaction,
        boolean retry)
        throws PluginException {
        final String CLASS_NAME = "SimpleOfflineBean";
        final String METHOD_NAME = "approveAndDeposit(pluginContext, approveAndDepositTransaction, retry)";
        if (EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE")) {
            Object parmlist[] = { approveAndDepositTransaction, pluginContext, retry + "" };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, parmlist);
        }
        String iPaymentMethod = null;
        try {
            iPaymentMethod = getPaymentMethodTypeByPayment(
                approveAndDepositTransaction,
                METHOD_NAME);
            // This uses the same branch as approve: either state 1 is set, or the response and
            // reason codes are set to "0", never both.
            if (PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod,
                                                          pluginContext.getPaymentConfigurationGroupId())) {
                approveAndDepositTransaction.setState((short) 1);
            } else {
                approveAndDepositTransaction.setResponseCode("0");
                approveAndDepositTransaction.setReasonCode("0");
            }
        } finally {
            EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME);
        }
        return approveAndDepositTransaction;
    }

    /**
     * checkPaymentInstruction
     *
     * @param pluginContext  information about the plug-in run-time environment
     * @param paymentInstruction PaymentInstruction object.
     * @throws com.ibm.commerce.payments.plugin.PluginException The plug-in runs in the such a way that it is not possible for WebSphere Commerce to continue running.
     */
    public void checkPaymentInstruction(PluginContext pluginContext, PaymentInstruction paymentInstruction) throws PluginException {
        final String CLASS_NAME = "SimpleOfflineBean";
        final String METHOD_NAME = "checkPaymentInstruction(paymentInstruction, pluginData)";
        final String PAYMENT_METHOD_PROPERTIES_LIST_IS_NULL =
            "No payment method property defined for this payment method: ";
        if (EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE")) {
            Object parmlist[] = { paymentInstruction, pluginContext };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, parmlist);
        }
        String iPaymentMethod = null;
        try {
            // get the payment method from the given paymentInstruction.
            // it should already be set in the paymentInstruction's extended data
            iPaymentMethod = paymentInstruction.getExtendedData().getString("payment_method");
            // Only null is rejected here; an empty payment_method string passes on to the property
            // lookup.
            if (iPaymentMethod == null) {
                EDPTrace.debug(
                    "WC_PPC_SIMPLEOFFLINE",
                    CLASS_NAME,
                    METHOD_NAME,
                    "VALIDATION FAILED");
                InvalidPaymentInstructionException pe = new InvalidPaymentInstructionException();
                pe.setMessageKey("PLUGIN_PARAM_NULL");
                Object[] params = { "payment_method" };
                pe.setFormatArguments(params);
                pe.setClassSource(CLASS_NAME);
                pe.setMethodSource(METHOD_NAME);
                pe.addProperty("missing parameter name", "payment_method");
                pe.addProperty("plugin context", pluginContext);
                pe.addProperty("payment instruction", paymentInstruction);
                throw pe;
            }
            // verify that the given card data has not expired
            String expiryYear = paymentInstruction.getExtendedData().getString("expire_year");
            String expiryMonth = paymentInstruction.getExtendedData().getString("expire_month");
            String expiryDay = paymentInstruction.getExtendedData().getString("expire_day");

            // check if the expiration date is before today
            Calendar current = Calendar.getInstance();
            int currentYear = current.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so one is added to match the one-based expire_month
            // value. For example, March gives 2 + 1 = 3.
            int currentMonth = current.get(Calendar.MONTH) + 1;
            int currentDay = current.get(Calendar.DAY_OF_MONTH);

            boolean validExpiryDate = true;
            try {
                // if the year or month is missing, the date is not checked
                if (expiryYear != null && expiryYear.trim().length() != 0 && expiryMonth != null && expiryMonth.trim().length() != 0) {
                    // Each field is parsed at the point it is compared, so a non-numeric year,
                    // month or day ends in the NumberFormatException handler. A non-numeric day is
                    // only reached when year and month both equal today's.
                    if (currentYear == Integer.parseInt(expiryYear)) {
                        if (currentMonth == Integer.parseInt(expiryMonth)) {
                            // Within the current month a missing or blank day passes, and a given
                            // day passes while today is on or before it. For example, with today
                            // the 15th, an expiry day of 15 passes and 14 fails.
                            if (((expiryDay != null && expiryDay.trim().length() != 0) && (!(currentDay <= Integer.parseInt(expiryDay))))) {
                                validExpiryDate = false;
                            }

                        } else if (currentMonth > Integer.parseInt(expiryMonth)) {
                            validExpiryDate = false;
                        }
                    } else if (currentYear > Integer.parseInt(expiryYear)) {
                        validExpiryDate = false;
                    }
                }

            } catch (NumberFormatException e) {
                // A value that cannot be parsed is treated as an expired date, so it raises the
                // same PLUGIN_PARAM_INVALID error as a past date.
                validExpiryDate = false;
            }

            if (!validExpiryDate) {
                InvalidPaymentInstructionException pe = new InvalidPaymentInstructionException();
                pe.setClassSource(CLASS_NAME);
                pe.setMethodSource(METHOD_NAME);
                pe.addProperty("plugin context", pluginContext);
                pe.addProperty("payment instruction", paymentInstruction);
                pe.setMessageKey("PLUGIN_PARAM_INVALID");
                Object[] params = { "expire_year, expire_month, expire_day" };
                pe.setFormatArguments(params);
                pe.addProperty("expire_year", expiryYear);
                pe.addProperty("expire_month", expiryMonth);
                pe.addProperty("expire_day", expiryDay);
                EDPTrace.debug(
                    "WC_PPC_SIMPLEOFFLINE",
                    CLASS_NAME,
                    METHOD_NAME,
                    "Expiry date is invalid");
                throw pe;
            }

            ArrayList paymentMethodPropertyList = PaymentMethodsHelper.getPaymentMethodProperties(
                iPaymentMethod,
                pluginContext.getPaymentConfigurationGroupId());
            // With no property list for this method and configuration group, only a debug line is
            // written and the instruction is accepted without field checks.
            if (paymentMethodPropertyList != null) {
                int size = paymentMethodPropertyList.size();
                // if we use different named parameters than in the property list,
                // the exception message will be wrong
                String iPropertyName = null;
                // The map is taken once before the loop, so every property is checked against the
                // same view of the extended data.
                HashMap hmExtData = paymentInstruction.getExtendedData().getExtendedDataAsHashMap();
                int maxLength;
                int minLength;
                Object dataValue;
                for (int i = 0; i < size; i++) {
                    Property property = (Property) paymentMethodPropertyList.get(i);
                    iPropertyName = property.getName();
                    maxLength = property.getMaxLength();
                    minLength = property.getMinLength();
                    // The lookup uses the property name exactly as configured, so a key with
                    // different spelling or case in the extended data counts as missing.
                    dataValue = hmExtData.get(iPropertyName);
                    // A length limit of -1 means that limit is not checked. An extended-data entry
                    // missing from the map fails at once, even when both limits are -1. For
                    // example, with min 3 and max 4, "12" fails the minimum and "12345" fails the
                    // maximum.
                    if (dataValue == null
                        || (maxLength != -1 && dataValue.toString().length() > maxLength)
                        || (minLength != -1 && dataValue.toString().length() < minLength)) {

                        InvalidPaymentInstructionException pe = new InvalidPaymentInstructionException();
                        pe.setClassSource(CLASS_NAME);
                        pe.setMethodSource(METHOD_NAME);
                        pe.addProperty("payment instruction", paymentInstruction);
                        if (dataValue == null) {
                            pe.setMessageKey("PLUGIN_PARAM_MISSING");
                            Object[] params = { iPropertyName };
                            pe.setFormatArguments(params);
                            pe.addProperty("missing parameter name", iPropertyName);
                        } else {
                            int dateLength = dataValue.toString().length();
                            // The maximum is tested before the minimum, so only one message key is
                            // set. Both limits are still added to the exception, including any -1
                            // value.
                            if (maxLength != -1 && dateLength > maxLength) {
                                pe.setMessageKey("PLUGIN_PARAM_LENGTH_ABOVE_MAX_LENGTH");
                                Object[] params = {
                                    iPropertyName,
                                    new Integer(dateLength),
                                    new Integer(maxLength) };
                                pe.setFormatArguments(params);
                            } else if (minLength != -1 && dateLength < minLength) {
                                pe.setMessageKey("PLUGIN_PARAM_LENGTH_BELOW_MIN_LENGTH");
                                Object[] params = {
                                    iPropertyName,
                                    new Integer(dateLength),
                                    new Integer(minLength) };
                                pe.setFormatArguments(params);
                            }
                            pe.addProperty("invalid parameter name", iPropertyName);
                            pe.addProperty("parameter length", new Integer(dateLength));
                            pe.addProperty("max parameter length allowed", new Integer(maxLength));
                            pe.addProperty("min parameter length allowed", new Integer(minLength));
                        }
                        EDPTrace.debug(
                            "WC_PPC_SIMPLEOFFLINE",
                            CLASS_NAME,
                            METHOD_NAME,
                            "VALIDATION FAILED");
                        throw pe;
                    }
                }
            } else {
                EDPTrace.debug(
                    "WC_PPC_SIMPLEOFFLINE",
                    CLASS_NAME,
                    METHOD_NAME,
                    PAYMENT_METHOD_PROPERTIES_LIST_IS_NULL + iPaymentMethod);
            }
        } finally {
            EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME);
        }
    }

    /*
     * credit
     *
     * @param pluginContext  information about the plug-in run-time environment
     * @param creditTransaction Complete object model containing all of the information for the credit transaction
     * @return com.ibm.commerce.payments.plugin.FinancialTransaction The method must return the FinancialTransaction object
     * @exception com.ibm.commerce.payments.plugin.PluginException The plug-in runs in the such a way that it is not possible for WebSphere Commerce to continue running.
     * @param retry value of retry flag as passed in by the caller.
     */
    public FinancialTransaction credit(
        PluginContext pluginContext,
        FinancialTransaction creditTransaction,
        boolean retry)
        throws PluginException {
        final String CLASS_NAME = "SimpleOfflineBean";
        final String METHOD_NAME = "credit(creditTransaction, pluginData, retry)";
        if (EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE")) {
            Object parmlist[] =
                    { creditTransaction, pluginContext, retry + "" };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, parmlist);
        }
        String iPaymentMethod = null;
        try {
                  iPaymentMethod = getPaymentMethodTypeByCredit(
                      creditTransaction, METHOD_NAME);
                  // Credits take the method from the credit's payment instruction rather than the
                  // payment's, and then use the same state-or-codes rule as approve.
                  if (PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod, pluginContext
                          .getPaymentConfigurationGroupId())) {
                      creditTransaction.setState((short) 1);
                  } else {
                      creditTransaction.setResponseCode("0");
                      creditTransaction.setReasonCode("0");
                  }
        } finally {
            EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME);
        }
        return creditTransaction;
    }

    /*
     * deposit
     *
     * @param pluginContext  information about the plug-in run-time environment
     * @param depositTransaction Complete object model containing all of the information for the deposit transaction
     * @return com.ibm.commerce.payments.plugin.FinancialTransaction The method must return the FinancialTransaction object
     * @exception com.ibm.commerce.payments.plugin.PluginException The plug-in runs in the such a way that it is not possible for WebSphere Commerce to continue running.
     * @param retry value of retry flag as passed in by the caller.
     */
    public FinancialTransaction deposit(
        PluginContext pluginContext,
        FinancialTransaction depositTransaction,
        boolean retry)
        throws PluginException {
        final String CLASS_NAME = "SimpleOfflineBean";
        final String METHOD_NAME = "deposit(depositTransaction, pluginData, retry)";
        if (EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE")) {
            Object parmlist[] =
                    { depositTransaction, pluginContext, retry + "" };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, parmlist);
        }
        String iPaymentMethod = null;
        try {
            iPaymentMethod = getPaymentMethodTypeByPayment(
                depositTransaction,
                METHOD_NAME);
            // Deposits use the same state-or-codes rule as approve, based on the payment's
            // instruction.
            if (PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod,
                                                          pluginContext.getPaymentConfigurationGroupId())) {
                depositTransaction.setState((short) 1);
            } else {
                depositTransaction.setResponseCode("0");
                depositTransaction.setReasonCode("0");
            }
        } finally {
            EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME);
        }
        return depositTransaction;
    }

    public void ejbActivate() {
    }

    /**
     * This method is required by the EJB Specification,
     * but is not used by this EJB.
     */
    public void ejbCreate() throws CreateException {
    }

    public void ejbPassivate() {
    }

    /**
     * This method is required by the EJB Specification,
     * but is not used by this EJB.
     */
    public void ejbRemove() {
    }

    /*
     * reverseApproval
     *
     * @param pluginContext  information about the plug-in run-time environment
     * @param reverseApprovalTransaction Complete object model containing all of the information for the reverse approval payment transaction
     * @return com.ibm.commerce.payments.plugin.FinancialTransaction
     * @exception com.ibm.commerce.payments.plugin.PluginException The plug-in runs in the such a way that it is not possible for WebSphere Commerce to continue running.
     */
    public FinancialTransaction reverseApproval(
        PluginContext pluginContext,
        FinancialTransaction reverseApprovalTransaction,
        boolean retry)
        throws PluginException {
        final String CLASS_NAME = "SimpleOfflineBean";
        final String METHOD_NAME = "reverseApproval(reverseApprovalTransaction, pluginData, retry)";
        if (EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE")) {
            Object parmlist[] =
                    { reverseApprovalTransaction, pluginContext, retry + "" };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, parmlist);
        }
        String iPaymentMethod = null;
        try {
                  iPaymentMethod = getPaymentMethodTypeByPayment(
                      reverseApprovalTransaction, METHOD_NAME);
                  // The transaction gets state 1 only when the configuration keeps that status and
                  // the payment's own state is not 1. Otherwise the response and reason codes are
                  // both set to "0".
                  if (PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod, pluginContext
                          .getPaymentConfigurationGroupId())
                          && (reverseApprovalTransaction.getPayment().getState() != 1)) {
                      reverseApprovalTransaction.setState((short) 1);
                  } else {
                      reverseApprovalTransaction.setResponseCode("0");
                      reverseApprovalTransaction.setReasonCode("0");
                  }
        } finally {
            EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME);
        }
        return reverseApprovalTransaction;
    }
    /**
     * reverseCredit
     *
     * @param pluginContext  information about the plug-in run-time environment
     * @param reverseCreditTransaction Complete object model containing all of the information for the reverse credit payment transaction.
     * @return com.ibm.commerce.payments.plugin.FinancialTransaction
     * @exception com.ibm.commerce.payments.plugin.PluginException The plug-in runs in the such a way that it is not possible for WebSphere Commerce to continue running.
     */
    public FinancialTransaction reverseCredit(
        PluginContext pluginContext,
        FinancialTransaction reverseCreditTransaction,
        boolean retry)
        throws PluginException {
        final String CLASS_NAME = "SimpleOfflineBean";
        final String METHOD_NAME = "reverseCredit(reverseCreditTransaction, pluginData, retry)";
        if (EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE")) {
            Object parmlist[] =
                    { reverseCreditTransaction, pluginContext, retry + "" };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, parmlist);
        }
        String iPaymentMethod = null;
        try {
                  iPaymentMethod = getPaymentMethodTypeByCredit(
                      reverseCreditTransaction, METHOD_NAME);
                  // This follows the same rule as reverseApproval, but it reads the state of the
                  // credit rather than the payment.
                  if (PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod, pluginContext
                          .getPaymentConfigurationGroupId())
                          && (reverseCreditTransaction.getCredit().getState() != 1)) {
                      reverseCreditTransaction.setState((short) 1);
                  } else {
                      reverseCreditTransaction.setResponseCode("0");
                      reverseCreditTransaction.setReasonCode("0");
                  }
        } finally {
            EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME);
        }
        return reverseCreditTransaction;
    }

    /**
     * reverseDeposit
     *
     * @param pluginContext  information about the plug-in run-time environment
     * @param reverseDepositTransaction Complete object model containing all of the information for the reverse deposit payment transaction.
     * @return com.ibm.commerce.payments.plugin.FinancialTransaction
     * @exception com.ibm.commerce.payments.plugin.PluginException The plug-in runs in the such a way that it is not possible for WebSphere Commerce to continue running.
     */
    public FinancialTransaction reverseDeposit(
        PluginContext pluginContext,
        FinancialTransaction reverseDepositTransaction,
        boolean retry)
        throws PluginException {
        final String CLASS_NAME = "SimpleOfflineBean";
        final String METHOD_NAME = "reverseDeposit(reverseDepositTransaction, pluginData, retry)";
        if (EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE")) {
            Object parmlist[] =
                    { reverseDepositTransaction, pluginContext, retry + "" };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, parmlist);
        }
        String iPaymentMethod = null;
        try {
                  iPaymentMethod = getPaymentMethodTypeByPayment(
                      reverseDepositTransaction, METHOD_NAME);
                  // The transaction gets state 1 only when the configuration keeps that status and
                  // the payment's depositing amount compares equal to zero. Any other amount takes
                  // the "0" response path.
                  if (PaymentMethodsHelper.getKeepPendingStatus(iPaymentMethod, pluginContext
                          .getPaymentConfigurationGroupId())
                          && (reverseDepositTransaction.getPayment().getDepositingAmount().compareTo(
                                  Constants.ZERO_AMOUNT) == 0)) {
                      reverseDepositTransaction.setState((short) 1);
                  } else {
                      reverseDepositTransaction.setResponseCode("0");
                      reverseDepositTransaction.setReasonCode("0");
                  }
        } finally {
            EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME);
        }
        return reverseDepositTransaction;
    }

    /**
     * validatePaymentInstruction
     *
     * @param pluginContext  information about the plug-in run-time environment
     * @param paymentInstruction PaymentInstruction object.
     * @throws com.ibm.commerce.payments.plugin.PluginException The plug-in runs in the such a way that it is not possible for WebSphere Commerce to continue running.
     */
    public void validatePaymentInstruction(PluginContext pluginContext, PaymentInstruction paymentInstruction) throws PluginException {
        final String CLASS_NAME = "SimpleOfflineBean";
        final String METHOD_NAME = "validatePaymentInstruction(paymentInstruction, pluginData)";
        if (EDPTrace.isTracing("WC_PPC_SIMPLEOFFLINE")) {
            Object parmlist[] = { paymentInstruction, pluginContext };
            EDPTrace.entry("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME, parmlist);
        }
        try {
            // This call always throws, so the exit trace in the finally block is the only other
            // step that runs.
            FunctionNotSupportedException pe = new FunctionNotSupportedException();
            pe.setMessageKey("PLUGIN_FUNCTION_NOT_SUPPORTED");
            pe.setClassSource(CLASS_NAME);
            pe.setMethodSource(METHOD_NAME);
            pe.addProperty("plugin context", pluginContext);
            pe.addProperty("payment instruction", paymentInstruction);
            throw pe;
        } finally {
            EDPTrace.exit("WC_PPC_SIMPLEOFFLINE", CLASS_NAME, METHOD_NAME);
        }
    }

    /**
    * Retrieves the payment method type from the payment instruction
    * of the credit portion of a given FinancialTransaction.
    *
    * @param financialTransaction - FinancialTransaction from which payment method
    * type must be determined
    *
    * @return payment method type
    * @throws com.ibm.commerce.payments.plugin.InvalidPaymentInstructionException if the payment method type is missing
    */
    private String getPaymentMethodTypeByCredit(FinancialTransaction financialTransaction, String methodName) 
                             throws InvalidPaymentInstructionException{
        // This assumes the transaction has a credit with a payment instruction; it is used only by
        // credit and reverseCredit.
        PaymentInstruction payInst = financialTransaction.getCredit().getPaymentInstruction();
        // The credit path reads payment_method from the raw extended-data map and casts it to
        // String, while the payment path uses getString. A non-String value here would fail the
        // cast instead of giving null.
        String type = (String) payInst.getExtendedData().getExtendedDataAsHashMap().get("payment_method");
        if (type == null) {
            InvalidPaymentInstructionException pe = new InvalidPaymentInstructionException();
            pe.setMessageKey("PLUGIN_PARAM_NULL");
            Object[] params = { "payment_method" };
            pe.setFormatArguments(params);
            pe.setClassSource(CLASS_NAME);
            pe.setMethodSource(methodName);
            pe.addProperty("financial transaction", financialTransaction);
            throw pe;
        } else {
            return type;
        }
    }

    /**
     * Retrieves the payment method type from the payment instruction
     * of the payment portion of a given FinancialTransaction.
     *
     * @param financialTransaction - FinancialTransaction from which payment method
     * type must be determined
     *
     * @return payment method type
     * @throws com.ibm.commerce.payments.plugin.InvalidPaymentInstructionException if the payment method type is missing
     */
    private String getPaymentMethodTypeByPayment(FinancialTransaction financialTransaction, String methodName)
                    throws InvalidPaymentInstructionException {
        // This assumes the transaction has a payment with a payment instruction; it is used by
        // approve, approveAndDeposit, deposit, reverseApproval and reverseDeposit.
        PaymentInstruction payInst = financialTransaction.getPayment().getPaymentInstruction();
        String type = payInst.getExtendedData().getString("payment_method");
        if (type == null) {
            InvalidPaymentInstructionException pe = new InvalidPaymentInstructionException();
            pe.setMessageKey("PLUGIN_PARAM_NULL");
            Object[] params = { "payment_method" };
            pe.setFormatArguments(params);
            pe.setClassSource(CLASS_NAME);
            pe.setMethodSource(methodName);
            pe.addProperty("financial transaction", financialTransaction);
            throw pe;
        } else {
            return type;
        }
    }
    
    /**
     * Health check method.
     * If something within the plugin is not initialized correctly, return false.
     *
     * @return true, if the plugin initializes correctly, otherwise false.
     */
    public boolean checkHealth() {
        try {
            // Any exception from re-running initialisation is turned into false, so the cause is
            // not passed on to the caller.
            PaymentMethodsHelper.init();
            return true;
        } catch (Exception e) { //ignore, return false
            return false;
        }
    }

    public static final String COPYRIGHT =
       "(c) Copyright International Business Machines Corporation 1996,2008";
}
