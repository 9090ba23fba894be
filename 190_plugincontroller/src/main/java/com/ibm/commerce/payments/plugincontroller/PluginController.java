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
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeLocal;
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
 * This abstract base implements the payment and admin interfaces. Each operation validates its
 * inputs, loads payment data through the object module facade, configures a stateful plugin
 * adapter, calls the plugin, and turns what the plugin stored into value objects. Every public
 * method writes entry and exit traces on the WC_PPC component.
 */
public abstract class PluginController implements PaymentsInterface, PaymentsAdminInterface {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    private static final String CLASS_NAME = "PluginController";

    //-----------------------------------------------------------------
    // returns a message in the requested (target) Locale for a message key
    //-----------------------------------------------------------------
    @Override
    public String getMessage(PaymentContext paymentContext, String paymentSystemName,
            String store, String messageKey)
            throws InputException, BackendException, InternalException, ConfigException {

        final String METHOD_NAME = "getMessage(paymentContext, paymentSystemName, store, messageKey)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object parms[] = { paymentContext, paymentSystemName, store, messageKey };
            EDPTrace.entry("WC_PPC", PluginController.CLASS_NAME, METHOD_NAME, parms);
        }

        String rtMessage = null;

        try {

            Locale locale = paymentContext.getLocale();

            // All four values are required; null or empty strings are rejected with a single
            // combined error naming every parameter.
            if (null == locale || null == messageKey || messageKey.length() == 0 || null == store
                    || store.length() == 0 || null == paymentSystemName
                    || paymentSystemName.length() == 0) {
                // a wrong parameters
                String params[] = { "store, paymentSystemName, messageKey, locale" };
                InvalidDataException invalidParamException = new InvalidDataException();
                ExceptionHelper.setCommonProperties(invalidParamException,
                        PluginController.CLASS_NAME, METHOD_NAME,
                        "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
                invalidParamException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                // name of the wrong parameter
                invalidParamException.addProperty("store", store);
                invalidParamException.addProperty("paymentSystemName", paymentSystemName);
                invalidParamException.addProperty("messageKey", messageKey);
                invalidParamException.addProperty("locale", locale);
                throw invalidParamException;
            }
            // No merchant id is passed here; message lookup only needs the payment system and
            // group.
            PluginAdapter plugin = this.getPlugin(paymentSystemName,
                    paymentContext.getPaymentGroupId(), METHOD_NAME, null);
            try {
                // A plugin without localized messages is not an error; the key itself is returned
                // instead.
                rtMessage = plugin.getMessage(messageKey, locale);
            } catch (FeatureNotSupportedException e) {
                // if a not required method does not exist in the plugins
                // it is a not an own error
                // return the message without language specific text
                rtMessage = messageKey;
            }
        } finally {
            // The exit trace is written in finally, so it appears even when an exception is
            // thrown.
            EDPTrace.exit("WC_PPC", PluginController.CLASS_NAME, METHOD_NAME);
        }
        return rtMessage;
    }

    /**
     * Returns the payment instruction for an input id string.
     * 
     * @return PaymentInstruction a PaymentInstruction object holding its
     *         payments and credits
     * @param paymentContext
     *            the PaymentContext object for this operation
     * @param paymentInstruction_Id
     *            id for the backend payment instruction id
     * @param maskSensitiveData
     *            if "true", the sensitive card information is masked
     * @exception com.ibm.commerce.edp.api.InputException
     * @exception com.ibm.commerce.edp.api.BackendException
     * @exception com.ibm.commerce.edp.api.InternalException
     * @exception com.ibm.commerce.edp.api.ConfigException
     */
    @Override
    public PaymentInstruction getPaymentInstruction(PaymentContext paymentContext,
            String paymentInstruction_Id, Boolean maskSensitiveData)
            throws InputException, BackendException, InternalException, ConfigException {

        final String METHOD_NAME = "getPaymentInstruction(paymentContext, paymentInstruction_Id)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object parms[] = { paymentContext, paymentInstruction_Id };
            EDPTrace.entry("WC_PPC", PluginController.CLASS_NAME, METHOD_NAME, parms);
        }

        PaymentInstruction pi = null;

        try {
            Locale locale = paymentContext.getLocale();
            checkIDAndLocaleParameters(paymentInstruction_Id, locale, "backend payment instruction id",
                    METHOD_NAME);
            ObjectModuleFacadeLocal omf = this.getObjectModuleFacade();
            PPCPayInstData piData = omf.getPaymentInstruction(paymentInstruction_Id);
            ArrayList payments = new ArrayList();
            ArrayList credits = new ArrayList();

            Collection iPaymentData = omf.getAllPaymentsforPaymentInstruction(
                    paymentInstruction_Id);
            Collection iCreditData = omf.getAllCreditsforPaymentInstruction(paymentInstruction_Id);

            Iterator iterPayData = iPaymentData.iterator();
            Iterator iterCreditData = iCreditData.iterator();
            Payment payment = null;
            Credit credit = null;

            // Each payment and credit is loaded through getPayment and getCredit one id at a time,
            // so they are built the same way as in single lookups, at one call per item.
            while (iterPayData.hasNext()) {
                PPCPaymentData paymentData = (PPCPaymentData) iterPayData.next();
                payment = this.getPayment(paymentContext, paymentData.getPaymentIdAsString());
                payments.add(payment);
            }
            while (iterCreditData.hasNext()) {
                PPCCreditData creditData = (PPCCreditData) iterCreditData.next();
                credit = this.getCredit(paymentContext, creditData.getCreditIdAsString());
                credits.add(credit);
            }

            // The instruction is read again after loading the payments and credits and just before
            // it is converted, so the converted copy is the latest one.
            piData = omf.getPaymentInstruction(paymentInstruction_Id);
            Collection extendedDataCollection = omf.getExtendedDataforPaymentInstruction(
                    paymentInstruction_Id);
            // maskSensitiveData is passed straight through to the converter, which decides how it
            // is masked.
            pi = PPCDataConverter.buildPaymentInstruction(piData, extendedDataCollection, maskSensitiveData, paymentContext);
            pi.setPayments(payments);
            pi.setCredits(credits);
        } finally {
            EDPTrace.exit("WC_PPC", PluginController.CLASS_NAME, METHOD_NAME);
        }
        return (pi);
    }

    /**
     * Returns the remaining authorized value of a payment instruction
     * 
     * @param paymentInstruction
     *            the PaymentInstruction object for which the remaining value is
     *            desired.
     * @return Amount
     * @param paymentContext
     *            the PaymentContext object for this operation
     * @exception com.ibm.commerce.edp.api.InputException
     * @exception com.ibm.commerce.edp.api.BackendException
     * @exception com.ibm.commerce.edp.api.InternalException
     * @exception com.ibm.commerce.edp.api.ConfigException
     */
    @Override
    public BigDecimal getRemainingValueOnPaymentInstruction(PaymentContext paymentContext,
            PaymentInstruction paymentInstruction)
            throws InputException, BackendException, InternalException, ConfigException {

        final String METHOD_NAME = "getRemainingValueOnPaymentInstruction(paymentContext, paymentInstruction)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object parms[] = { paymentContext, paymentInstruction };
            EDPTrace.entry("WC_PPC", PluginController.CLASS_NAME, METHOD_NAME, parms);
        }

        BigDecimal rtAmount = null;

        try {
            // get the Locale
            Locale locale = paymentContext.getLocale();
            PPCPayInstData piData = null;
            Collection ppcExtendedData = null;
            ObjectModuleFacadeLocal omf = null;

            // Null locale or instruction are reported together with the standard invalid-data
            // message key.
            if (null == locale || null == paymentInstruction) {
                // a wrong parameters
                String params[] = { "paymentInstruction, local" };
                InvalidDataException e = new InvalidDataException();
                ExceptionHelper.setCommonProperties(e, PluginController.CLASS_NAME,
                        METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
                e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                e.addProperty("paymentInstruction", paymentInstruction);
                // name of the wrong parameter
                e.addProperty("locale", locale);
                throw e;
            }

            // A payment instruction without an id is not yet stored, so its data is built from the
            // passed object in state 0 instead of being read from the object module.
            if (paymentInstruction.getId() == null || paymentInstruction.getId().equals("")) {
                checkPaymentInstructionParameters(paymentInstruction, METHOD_NAME, locale);

                piData = new PPCPayInstData();
                PPCDataConverter.updatePPCPayInstData(piData, paymentInstruction);
                // New instructions start in state 0 so the plugin sees a fresh instruction.
                piData.setState(new Short((short) 0));

                ppcExtendedData = new ArrayList();
                // convert the PaymentInstruction.ExtendedData to ppcExtendedData
                PPCDataConverter.updatePPCExtDataCollection(ppcExtendedData,
                        paymentInstruction.getExtendedData(), paymentContext);
            } else {
                omf = this.getObjectModuleFacade();

                piData = omf.getPaymentInstruction(paymentInstruction.getId());
                ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstruction.getId());
                // check the status of the PaymentInstruction
                int status = piData.getState().intValue();
                // A stored instruction in state 3 is rejected. The message lists 2 and 1 as the
                // expected states.
                if (status == 3) {
                    String[] params = { piData.getPaymentInstructionIdAsString(),
                            String.valueOf(3),
                            "2,1" };
                    InvalidPaymentInstructionException invalidPI = new InvalidPaymentInstructionException();
                    ExceptionHelper.setCommonProperties(invalidPI, PluginController.CLASS_NAME,
                            METHOD_NAME, "PPC_PI_STATE_NOT_EXPECTED_ERR", params);
                    invalidPI.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                    // name of the wrong parameter
                    invalidPI.addProperty("PaymentInstruction", paymentInstruction);
                    // The invalid status reported here comes from the passed object, which may
                    // differ from the stored state that was tested.
                    invalidPI.addProperty("InvalidStatus", Integer.toString(paymentInstruction.getState()));
                    invalidPI.addProperty("locale", locale);
                    throw invalidPI;

                }
            }

            // get the plugins
            PluginAdapter plugin = this.getPlugin(paymentInstruction.getPaymentSystemName(),
                    paymentContext.getPaymentGroupId(), METHOD_NAME,
                    getMerchantIdFromPaymentContext(paymentContext));

            // check if the plugin support this feature
            if (!plugin.isQueriesSupported()) {
                String params[] = { METHOD_NAME, plugin.getPluginConfigurationData().getName() };
                FeatureNotSupportedException notSupport = new FeatureNotSupportedException();
                ExceptionHelper.setCommonProperties(notSupport, PluginController.CLASS_NAME,
                        METHOD_NAME, "PPC_FUNCTION_NOT_SUPPORTED", params);
                notSupport.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                notSupport.addProperty("locale", locale);
                notSupport.addProperty("paymentInstruction", paymentInstruction);
                throw notSupport;
            }
            // The plugin is stateful: all inputs must be set before getAvailableBalance is called.
            plugin.setPayInstData(piData);
            plugin.setPiExtendedDataCollect(ppcExtendedData);
            plugin.setTargetLocale(locale);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());

            rtAmount = plugin.getAvailableBalance();
        } finally {
            EDPTrace.exit("WC_PPC", PluginController.CLASS_NAME, METHOD_NAME);
        }
        return (rtAmount);
    }

    /**
     * Approves the authorization for the given amount of the payment. Results
     * of the backend query are reported in a Result object.
     * 
     * @return Result a Result object that contains updated information
     *         describing the status of the payment instruction, payment, and
     *         the entry in the transaction log that results from this
     *         operation.
     * @param paymentId
     *            the id for the payment to approve
     * @param amount
     *            amount to approve
     * @param paymentContext
     *            the PaymentContext object for this operation
     * @throws InputException the input exception
     * @throws BackendException the backend exception
     * @throws InternalException the internal exception
     * @throws ConfigException the config exception
     */
    @Override
    public Result approve(PaymentContext paymentContext, String paymentId, BigDecimal amount)
            throws InputException, BackendException, InternalException, ConfigException {

        final String METHOD_NAME = "approve( paymentContext, paymentId, amount)";
        if (EDPTrace.isTracing("WC_PPC")) {
            Object parms[] = { paymentContext, paymentId, amount };
            EDPTrace.entry("WC_PPC", PluginController.CLASS_NAME, METHOD_NAME, parms);
        }
        Result result = null;
        try {
            // Check if the passed in parameters are okay.
            Locale locale = paymentContext.getLocale();
            // Rejects a null or empty id or locale before any backend read.
            checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);

            ObjectModuleFacadeLocal omf = this.getObjectModuleFacade();

            PPCPaymentData paymentData = omf.getPayment(paymentId);
            PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);

            Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
            Map additionInformation = paymentContext.getAdditionalInformation();

            // check if it is a retry
            boolean retry = false;
            // A payment in state 1 whose approving amount equals the requested amount is treated
            // as a retry of an earlier approve. A null amount never counts as a retry, so it
            // always goes through the full state and pending checks.
            if (paymentData.getState().intValue() == 1 &&
                    null != amount && amount.compareTo(paymentData.getApprovingAmount()) == 0) {
                retry = true;
            }

            // The payment state check is skipped on a retry, because a retried payment is in state
            // 1, not the state 0 that a new approval expects.
            if (!retry) {
                // check the payment status
                this.checkPaymentState(paymentData, (short) 0,
                        omf, METHOD_NAME);
            }

            // check access state on the PaymentInstruction
            this.checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);

            // Pending transactions are checked only for a new approval; on a retry the pending
            // work is the transaction being repeated.
            if (!retry) {
                // check the pending transactions on the PaymentInstruction
                this.checkPendingTransactions(piData, METHOD_NAME);
                // check the amount of the Payment
                amount = this.checkAmountParameter(amount, piData.getAmount().subtract(piData.getApprovedAmount()).subtract(piData.getApprovingAmount()), METHOD_NAME, locale);
            } else {
                // check the amount of the Payment
                amount = this.checkAmountParameter(amount, piData.getAmount().subtract(piData.getApprovedAmount()), METHOD_NAME, locale);
            }

            PluginAdapter plugin = this.getPlugin(piData.getPaymentSystemName(),
                    paymentContext.getPaymentGroupId(), METHOD_NAME,
                    getMerchantIdFromPaymentContext(paymentContext));

            plugin.setRequestedAmount(amount);
            plugin.setPaymentData(paymentData);
            plugin.setPayInstData(piData);
            plugin.setTargetLocale(locale);
            plugin.setOrderChannelId(paymentContext.getOrderChannel());
            plugin.setRetry(retry);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());

            // Empty or null maps are not handed to the plugin, so it keeps whatever it has by
            // default.
            if (null != sensitivePaymentInformation && sensitivePaymentInformation.size() > 0) {
                plugin.setPaymentSentivieData(sensitivePaymentInformation);
            }

            if (null != additionInformation && additionInformation.size() > 0) {
                plugin.setAdditionalInformation(additionInformation);
            }

            // call the 'approve()' method on the plugins
            plugin.approve();
            // The payment is read again after the plugin call so the Result reflects the state and
            // amounts the plugin stored, not the copy read before it.
            paymentData = omf.getPayment(paymentId);
            PPCPayTranData payTran = plugin.getPayTranData();

            // construct the context of the Result

            Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData, paymentContext);
            FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithPayment(payTran, paymentVO, paymentContext);

            // Maps the transaction state of the plugin into the status code carried by the Result.
            int resultStatus = this.getResultStatusFromTransactionStatus(payTran.getState());
            result = new Result(paymentVO, financialTransactionVO, resultStatus, payTran.getReasonCode());
            // Only a result status of 0 carries the attention flag, and only a status of 2 carries
            // the recoverable flag. Each flag is set on both the Result and the payment value
            // object so that callers reading either one see the same value.
            if (resultStatus == 0) {
                result.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
                paymentVO.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
            } else if (resultStatus == 2) {
                result.setRecoverable(plugin.isRecoverable());
                paymentVO.getPaymentInstruction().setPaymentInstructionRetriable(plugin.isRecoverable());
            }
            result.setPluginException(plugin.getPluginException());
        } finally {
            EDPTrace.exit("WC_PPC", PluginController.CLASS_NAME, METHOD_NAME);
        }
        return result;
    }

    /**
     * Approves and deposits the authorization for the given amount of the
     * payment. Results of the backend query are reported in a Result object.
     * 
     * @return Result a Result object that contains updated information
     *         describing the status of the payment instruction, payment, and
     *         the entry in the transaction log that results from this
     *         operation.
     * @param paymentId
     *            the id for the payment to approve
     * @param amount
     *            amount to approve and deposit
     * @param paymentContext
     *            the PaymentContext object for this operation
     * @throws InputException the input exception
     * @throws BackendException the backend exception
     * @throws InternalException the internal exception
     * @throws ConfigException the config exception
     */
    @Override
    public Result approveAndDeposit(PaymentContext paymentContext, String paymentId,
            BigDecimal amount)
            throws InputException, BackendException, InternalException, ConfigException {

        final String METHOD_NAME = "approveAndDeposit( paymentContext, paymentId, amount)";
        if (EDPTrace.isTracing("WC_PPC")) {
            Object parms[] = { paymentContext, paymentId, amount };
            EDPTrace.entry("WC_PPC", PluginController.CLASS_NAME, METHOD_NAME, parms);
        }
        Result result = null;
        try {
            Locale locale = paymentContext.getLocale();
            checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);
            ObjectModuleFacadeLocal omf = this.getObjectModuleFacade();

            PPCPaymentData paymentData = omf.getPayment(paymentId);
            PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);

            Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
            Map additionInformation = paymentContext.getAdditionalInformation();

            // check if it is a retry
            boolean retry = false;
            // Same retry rule as approve: state 1 with a requested amount equal to the payment's
            // approving amount.
            if (paymentData.getState().intValue() == 1 &&
                    null != amount && amount.compareTo(paymentData.getApprovingAmount()) == 0) {
                retry = true;
            }

            if (!retry) {
                // check the payment status
                this.checkPaymentState(paymentData, (short) 0,
                        omf, METHOD_NAME);
            }

            // check access state on the PaymentInstruction
            this.checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
            if (!retry) {
                // check the pending transactions on the PaymentInstruction
                this.checkPendingTransactions(piData, METHOD_NAME);
                // check the amount of the Payment
                amount = this.checkAmountParameter(amount,
                        piData.getAmount().subtract(piData.getApprovedAmount()).subtract(piData.getApprovingAmount()), METHOD_NAME, locale);
            } else {
                // check the amount of the Payment
                amount = this.checkAmountParameter(amount,
                        piData.getAmount().subtract(piData.getApprovedAmount()), METHOD_NAME, locale);
            }

            // getPlugin of the plugin
            PluginAdapter plugin = this.getPlugin(piData.getPaymentSystemName(),
                    paymentContext.getPaymentGroupId(), METHOD_NAME,
                    getMerchantIdFromPaymentContext(paymentContext));

            plugin.setRequestedAmount(amount);
            plugin.setPaymentData(paymentData);
            plugin.setPayInstData(piData);
            plugin.setTargetLocale(locale);
            plugin.setRetry(retry);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());

            if (null != sensitivePaymentInformation && sensitivePaymentInformation.size() > 0) {
                plugin.setPaymentSentivieData(sensitivePaymentInformation);
            }

            if (null != additionInformation && additionInformation.size() > 0) {
                plugin.setAdditionalInformation(additionInformation);
            }

            // call the 'approveAndDeposit()' method on the plugins
            plugin.approveAndDeposit();

            // The payment is read again after the plugin ran so the Result shows the updated
            // state.
            paymentData = omf.getPayment(paymentId);
            PPCPayTranData payTran = plugin.getPayTranData();
            // construct the context of the Result
            Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData, paymentContext);
            FinancialTransaction transactionVO = PPCDataConverter.buildFinancialTransactionWithPayment(payTran, paymentVO, paymentContext);

            int resultStatus = this.getResultStatusFromTransactionStatus(payTran.getState());
            result = new Result(paymentVO, transactionVO, resultStatus, payTran.getReasonCode());
            // The status-specific flags are copied onto both the Result and the payment value
            // object, as in approve.
            if (resultStatus == 0) {
                result.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
                paymentVO.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
            } else if (resultStatus == 2) {
                result.setRecoverable(plugin.isRecoverable());
                paymentVO.getPaymentInstruction().setPaymentInstructionRetriable(plugin.isRecoverable());
            }
            result.setPluginException(plugin.getPluginException());
        } finally {
            EDPTrace.exit("WC_PPC", PluginController.CLASS_NAME, METHOD_NAME);
        }
        return result;
    }

}
