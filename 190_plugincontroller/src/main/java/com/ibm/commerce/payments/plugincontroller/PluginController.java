/*
 * Mediates between callers and payment plug-ins for payment instructions, payments, credits and
 * batches, and manages merchants, store-merchant links and merchant configuration rows through EJB
 * access beans. Most financial operations follow one path: validate the id and the context locale,
 * load stored records through the ObjectModuleFacade, and check states, pending amounts and the
 * allowed amount. They then get a PluginAdapter from getPlugin for the payment system and the
 * store's active merchant, fill it through setters, run one plug-in call, reread the record and
 * wrap it in a Result. Configuration values flagged as encrypted are encrypted on write and
 * decrypted in getPlugin.
 */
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
import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.order.utils.OrderHelper;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import java.util.HashMap;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugincontroller.plugin.PaymentsDataHelper;
import com.ibm.commerce.payments.plugin.PluginException;
import java.sql.Timestamp;
import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import com.ibm.commerce.edp.utils.EDPLog;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeFactory;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidCreditException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Keyword;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory;
import java.util.Hashtable;
import javax.ejb.CreateException;
import com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.exception.FinancialException;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.MerchantConfInfoProperties;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.MerchantConfInfoProperty;
import javax.ejb.RemoveException;
import com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelper;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelperFactory;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidBatchException;
import com.ibm.commerce.ras.ECTrace;
import java.sql.SQLException;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataData;
import java.io.Serializable;

/**
 * Operations that create, edit and delete merchants, store-merchant links and
 * merchant configuration information. Configuration properties marked as
 * encrypted are encrypted before they are stored.
 */
/**
 * The interface to be accessed for interaction with the payment system plug-in
 * framework. Services provided by this interface are: Payment System, Payment
 * Instruction, Payment, Credit.
 */
public abstract class PluginController implements PaymentsInterface, PaymentsAdminInterface {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * Class name handed to the trace and exception helpers by getMessage, getPaymentInstruction,
     * getRemainingValueOnPaymentInstruction, approve and approveAndDeposit. The other methods pass
     * the literal "PluginController" or PluginController.class.getSimpleName(), which give the
     * same text today, so changing this constant alone changes the label for only those five
     * operations.
     */
    private static final String CLASS_NAME = "PluginController";

    //-----------------------------------------------------------------
    // returns a message in the requested (target) Locale for a message key
    //-----------------------------------------------------------------
    @Override
    public String getMessage(PaymentContext paymentContext, String paymentSystemName,
            String store, String messageKey)
            throws InputException, BackendException, InternalException, ConfigException {

        // METHOD_NAME labels the trace entry and exit and any exception raised here; it is plain
        // text and is not checked against the real signature, so a renamed parameter list does not
        // update it.
        final String METHOD_NAME = "getMessage(paymentContext, paymentSystemName, store, messageKey)";

        // The parameter array is built only when WC_PPC tracing is on, so no array is allocated
        // otherwise, while the exit trace in the finally block runs on every path, including the
        // exception paths.
        if (EDPTrace.isTracing("WC_PPC")) {
            Object parms[] = { paymentContext, paymentSystemName, store, messageKey };
            EDPTrace.entry("WC_PPC", PluginController.CLASS_NAME, METHOD_NAME, parms);
        }

        String rtMessage = null;

        try {

            // The locale is read before any validation, so a null paymentContext fails here with
            // NullPointerException instead of the InvalidDataException used for the other inputs.
            Locale locale = paymentContext.getLocale();

            // Store, paymentSystemName and messageKey must each be non-null and non-empty, and the
            // locale non-null; an empty string is treated exactly like null. Example: messageKey
            // "PAY_OK", store "10" and paymentSystemName "" is rejected although the key and store
            // are fine.
            if (null == locale || null == messageKey || messageKey.length() == 0 || null == store
                    || store.length() == 0 || null == paymentSystemName
                    || paymentSystemName.length() == 0) {
                // a wrong parameters
                String params[] = { "store, paymentSystemName, messageKey, locale" };
                // The rejection is an InvalidDataException keyed
                // PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT from the PPCMessages bundle, with every
                // checked value attached as a named property so a caller or log reader can see
                // which one was bad; most input checks in this class build their exception the
                // same way.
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
            // No merchant id is passed, so getPlugin takes its branch without a merchant
            // configuration lookup and the plug-in is created with an empty property table.
            PluginAdapter plugin = this.getPlugin(paymentSystemName,
                    paymentContext.getPaymentGroupId(), METHOD_NAME, null);
            try {
                // A plug-in that has no message support signals it with
                // FeatureNotSupportedException; the message key itself is then returned, so the
                // caller receives the key text instead of an error. Any other plug-in exception
                // still propagates.
                rtMessage = plugin.getMessage(messageKey, locale);
            } catch (FeatureNotSupportedException e) {
                // if a not required method does not exist in the plugins
                // it is a not an own error
                // return the message without language specific text
                rtMessage = messageKey;
            }
        } finally {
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
            // A null locale, a null or empty id, or an id that Long.valueOf cannot parse is
            // rejected here, before any database access is attempted.
            checkIDAndLocaleParameters(paymentInstruction_Id, locale, "backend payment instruction id",
                    METHOD_NAME);
            ObjectModuleFacadeLocal omf = this.getObjectModuleFacade();
            PPCPayInstData piData = omf.getPaymentInstruction(paymentInstruction_Id);
            ArrayList payments = new ArrayList();
            ArrayList credits = new ArrayList();

            // Payments and credits are listed from the database, and each one is then rebuilt
            // through the public getPayment and getCredit, so every entry passes through their
            // expiry handling and plug-in queries instead of being converted straight from the
            // listed data.
            Collection iPaymentData = omf.getAllPaymentsforPaymentInstruction(
                    paymentInstruction_Id);
            Collection iCreditData = omf.getAllCreditsforPaymentInstruction(paymentInstruction_Id);

            Iterator iterPayData = iPaymentData.iterator();
            Iterator iterCreditData = iCreditData.iterator();
            Payment payment = null;
            Credit credit = null;

            while (iterPayData.hasNext()) {
                PPCPaymentData paymentData = (PPCPaymentData) iterPayData.next();
                // getPayment returns null when the payment row cannot be found, and that null is
                // added as is, so the payment list can contain null entries; the credit list
                // behaves the same through getCredit.
                payment = this.getPayment(paymentContext, paymentData.getPaymentIdAsString());
                payments.add(payment);
            }
            while (iterCreditData.hasNext()) {
                PPCCreditData creditData = (PPCCreditData) iterCreditData.next();
                credit = this.getCredit(paymentContext, creditData.getCreditIdAsString());
                credits.add(credit);
            }

            // The instruction is read again after the loops because getPayment and getCredit can
            // mark payments expired and ask the plug-in to refresh records; this read picks up
            // whatever those calls stored.
            piData = omf.getPaymentInstruction(paymentInstruction_Id);
            Collection extendedDataCollection = omf.getExtendedDataforPaymentInstruction(
                    paymentInstruction_Id);
            // maskSensitiveData is handed to the converter, which decides how sensitive values
            // appear; the payments and credits lists built above are then set on the result
            // afterwards.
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

            // The locale and the instruction object are required; the instruction's id is optional
            // and selects one of the two paths below.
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

            // An instruction without an id has never been stored: it is checked for required
            // fields, converted into a fresh PPCPayInstData in state 0 and given its extended data
            // in memory, so the plug-in can work out a balance without any database write.
            if (paymentInstruction.getId() == null || paymentInstruction.getId().equals("")) {
                checkPaymentInstructionParameters(paymentInstruction, METHOD_NAME, locale);

                piData = new PPCPayInstData();
                PPCDataConverter.updatePPCPayInstData(piData, paymentInstruction);
                piData.setState(new Short((short) 0));

                ppcExtendedData = new ArrayList();
                // convert the PaymentInstruction.ExtendedData to ppcExtendedData
                PPCDataConverter.updatePPCExtDataCollection(ppcExtendedData,
                        paymentInstruction.getExtendedData(), paymentContext);
            } else {
                omf = this.getObjectModuleFacade();

                // For a stored instruction the database copy and its extended data are used; of
                // the argument's fields only the payment system name is still read, to choose the
                // plug-in below.
                piData = omf.getPaymentInstruction(paymentInstruction.getId());
                ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstruction.getId());
                // check the status of the PaymentInstruction
                int status = piData.getState().intValue();
                // A stored instruction in state 3, the state closePaymentInstruction writes,
                // refuses a balance query; the message parameters give the id, the state found and
                // the text "2,1" listing the states the message reports as expected.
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
            // Only the instruction, its extended data, locale and payment group are set on the
            // adapter; no payment data or requested amount is set before getAvailableBalance runs.
            plugin.setPayInstData(piData);
            plugin.setPiExtendedDataCollect(ppcExtendedData);
            plugin.setTargetLocale(locale);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());

            // The figure is whatever the plug-in reports; nothing is persisted and it is not
            // compared with the stored amounts here.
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
            checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);

            ObjectModuleFacadeLocal omf = this.getObjectModuleFacade();

            // Both the payment and its owning instruction are loaded: the checks below need the
            // payment's state and approving amount and the instruction's amount, approved and
            // approving totals.
            PPCPaymentData paymentData = omf.getPayment(paymentId);
            PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);

            Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
            Map additionInformation = paymentContext.getAdditionalInformation();

            // check if it is a retry
            boolean retry = false;
            // A retry repeats an approval still in progress: the payment is in state 1 and the
            // request equals its approving amount. BigDecimal.compareTo ignores scale, so
            // approving 25.00000 and a request of 25 count as equal and mark a retry.
            if (paymentData.getState().intValue() == 1 &&
                    null != amount && amount.compareTo(paymentData.getApprovingAmount()) == 0) {
                retry = true;
            }

            // A fresh approval needs the payment in state 0; checkPaymentState also fails an
            // expired payment with FinancialException. A retry skips this because its payment is
            // already in state 1.
            if (!retry) {
                // check the payment status
                this.checkPaymentState(paymentData, (short) 0,
                        omf, METHOD_NAME);
            }

            // check access state on the PaymentInstruction
            this.checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);

            // A fresh approval may not start while any amount on the instruction is pending, and
            // may take at most amount − approved − approving; a retry skips the pending check
            // because its own approving amount is pending. Example: amount 100, approved 40,
            // approving 25 → a fresh request is capped at 35, while a retry of the 25 is capped at
            // 100 − 40 = 60.
            if (!retry) {
                // check the pending transactions on the PaymentInstruction
                this.checkPendingTransactions(piData, METHOD_NAME);
                // check the amount of the Payment
                amount = this.checkAmountParameter(amount, piData.getAmount().subtract(piData.getApprovedAmount()).subtract(piData.getApprovingAmount()), METHOD_NAME, locale);
            } else {
                // check the amount of the Payment
                amount = this.checkAmountParameter(amount, piData.getAmount().subtract(piData.getApprovedAmount()), METHOD_NAME, locale);
            }

            // The plug-in is resolved from the stored instruction's payment system, not from
            // anything the caller passed.
            PluginAdapter plugin = this.getPlugin(piData.getPaymentSystemName(),
                    paymentContext.getPaymentGroupId(), METHOD_NAME,
                    getMerchantIdFromPaymentContext(paymentContext));

            // checkAmountParameter returned the amount rescaled to five decimals, and that value,
            // not the caller's original object, is what the plug-in receives as the requested
            // amount.
            plugin.setRequestedAmount(amount);
            plugin.setPaymentData(paymentData);
            plugin.setPayInstData(piData);
            plugin.setTargetLocale(locale);
            plugin.setOrderChannelId(paymentContext.getOrderChannel());
            // The retry flag lets the plug-in tell a repeated request from a new one. Sensitive
            // and additional data maps are handed over only when they hold entries; null or empty
            // maps are simply not set.
            plugin.setRetry(retry);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());

            if (null != sensitivePaymentInformation && sensitivePaymentInformation.size() > 0) {
                plugin.setPaymentSentivieData(sensitivePaymentInformation);
            }

            if (null != additionInformation && additionInformation.size() > 0) {
                plugin.setAdditionalInformation(additionInformation);
            }

            // call the 'approve()' method on the plugins
            plugin.approve();
            // The payment is reread after the plug-in ran so the Result reflects what the plug-in
            // stored; the transaction itself comes from the adapter, not from the database.
            paymentData = omf.getPayment(paymentId);
            PPCPayTranData payTran = plugin.getPayTranData();

            // construct the context of the Result

            Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData, paymentContext);
            FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithPayment(payTran, paymentVO, paymentContext);

            // Transaction state maps through getResultStatusFromTransactionStatus: 2 gives result
            // 0, 1 gives 1, 3 gives 2, anything else −1.
            int resultStatus = this.getResultStatusFromTransactionStatus(payTran.getState());
            result = new Result(paymentVO, financialTransactionVO, resultStatus, payTran.getReasonCode());
            // Only result 0 carries the attention flag and only result 2 carries the recoverable
            // flag; each is copied onto both the Result and the payment value object (for 2, onto
            // the payment's instruction), so callers reading either object see the same answer.
            if (resultStatus == 0) {
                result.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
                paymentVO.setPaymentRequiresAttention(plugin.isPaymentRequiresAttention());
            } else if (resultStatus == 2) {
                result.setRecoverable(plugin.isRecoverable());
                paymentVO.getPaymentInstruction().setPaymentInstructionRetriable(plugin.isRecoverable());
            }
            // Any PluginException the adapter recorded is attached whatever the status, so even a
            // status-0 Result can carry one.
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
            // Retry detection and the state, pending and amount rules are the same as in approve;
            // the example caps given there hold here too, and only the plug-in operation differs.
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

            // Unlike approve, no order channel is given to the adapter here; everything else set
            // on it matches approve.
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

            // Reread for the same reason as in approve, so the Result carries the amounts the
            // plug-in stored for both approval and deposit.
            paymentData = omf.getPayment(paymentId);
            PPCPayTranData payTran = plugin.getPayTranData();
            // construct the context of the Result
            Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData, paymentContext);
            FinancialTransaction transactionVO = PPCDataConverter.buildFinancialTransactionWithPayment(payTran, paymentVO, paymentContext);

            int resultStatus = this.getResultStatusFromTransactionStatus(payTran.getState());
            result = new Result(paymentVO, transactionVO, resultStatus, payTran.getReasonCode());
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
	 * Lets the plug-in check a payment instruction, stored or not. A stored instruction (non-empty
	 * id) is read from the database and its checked form written back; a new one is checked in
	 * memory only and never saved by this method. The Result has status 0 when the plug-in leaves
	 * the instruction in state 1 and status 2 otherwise.
	 */
	public Result checkPaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)
		throws InputException, BackendException, InternalException, ConfigException {
		final String METHOD_NAME = "checkPaymentInstruction(paymentContext, paymentInstruction)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[] { paymentContext, paymentInstruction };
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		Result result = null;
		try {
			// check parameters
			Locale locale = paymentContext.getLocale();
			PPCPayInstData piData = null;
			Collection ppcExtendedData = null;
			ObjectModuleFacadeLocal omf = null;
			if ((locale == null) || (paymentInstruction == null)) {
				String[] params = new String[] { "paymentInstruction, local" };
				InvalidDataException e = new InvalidDataException();
				ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
				e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				e.addProperty("paymentInstruction", paymentInstruction);
				e.addProperty("locale", locale);
				throw e;
			}
			// The plug-in is resolved from the argument's payment system before the id picks a
			// path, because its keyword configuration is needed right away to decide whether the
			// account extended value may become the account number.
			PluginAdapter plugin = getPlugin(paymentInstruction.getPaymentSystemName(), paymentContext
					.getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
			setAccountNumberForPI(paymentInstruction, plugin.getKeywordConf());

            if (paymentInstruction.getId() != null && !paymentInstruction.getId().equals(""))  {
				// update an existing Payment Instruction
				omf = getObjectModuleFacade();
				piData = omf.getPaymentInstruction(paymentInstruction.getId());
				ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstruction.getId());
				// a submitted payment instruction can't be checked again
				int status = piData.getState().intValue();
				// A stored instruction in state 3 cannot be checked again; the exception carries
				// the argument, the constant 3 as InvalidStatus, and the locale.
				if (status == 3) {
					String[] params = new String[] {piData.getPaymentInstructionIdAsString(),
							String.valueOf(3),
							"2,1" };
					InvalidPaymentInstructionException invalidPI = new InvalidPaymentInstructionException();
					ExceptionHelper.setCommonProperties(invalidPI, "PluginController", METHOD_NAME,
							"PPC_PI_STATE_NOT_EXPECTED_ERR", params);
					invalidPI.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
					invalidPI.addProperty("PaymentInstruction", paymentInstruction);
					invalidPI.addProperty("InvalidStatus",
							Short.toString((short) 3));
					invalidPI.addProperty("locale", locale);
					throw invalidPI;
				}
			} else {
				// A new instruction must have all required fields; its in-memory copy starts in
				// state 0 and its extended data is converted from the argument's map.
				checkPaymentInstructionParameters(paymentInstruction, METHOD_NAME, locale);
				// create a new PaymentInstructionData
				piData = new PPCPayInstData();
				PPCDataConverter.updatePPCPayInstData(piData, paymentInstruction);
				piData.setState(new Short((short) 0));
				// collect the extended data
				ppcExtendedData = new ArrayList();
				PPCDataConverter.updatePPCExtDataCollection(ppcExtendedData,
						paymentInstruction.getExtendedData(), paymentContext);
			}
			// Sensitive data supplied in the context is used as is; only when it is null or empty
			// are the never-persist values taken from the extended data, and that helper returns
			// null when there are none, which the test below then skips.
			Map paymentSensitiveData = paymentContext.getSensitivePaymentData();
			
			if (paymentSensitiveData == null || paymentSensitiveData.size() == 0) {
				//we were given no sensitive data
				paymentSensitiveData = getNeverPersistPaymentSensitiveData(plugin.getKeywordConf(), ppcExtendedData);
			}
			
			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setOrderChannelId(paymentContext.getOrderChannel());
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			if (paymentSensitiveData != null && paymentSensitiveData.size() > 0) {
				plugin.setPaymentSentivieData(paymentSensitiveData);
			}
			// An InvalidDataException from the plug-in marks the adapter's copy with state 2 and
			// is rethrown, so no Result is returned and the database update below does not run.
			// Other exception types pass through without the state change.
			try {
				plugin.checkPaymentInstruction();
			} catch (InvalidDataException e) {
				piData = plugin.getPayInstData();
				piData.setState(new Short((short) 2));
				throw e;
			}
			// The plug-in may have replaced the instruction data and extended data, so both are
			// read back from the adapter before saving or converting.
			piData = plugin.getPayInstData();
			ppcExtendedData = plugin.getPiExtendedDataCollect();

			// update the data in DB for an existing Payment Instruction
			if (paymentInstruction.getId() != null && !paymentInstruction.getId().equals(""))  {
				// omf was assigned in the stored-instruction branch above, which is the same
				// condition tested here, so it is not null when this update runs.
				piData = omf.updatePaymentInstruction(paymentInstruction.getId(), piData, ppcExtendedData);
			}

			PaymentInstruction piVO = PPCDataConverter.buildPaymentInstruction(piData,
					ppcExtendedData, Boolean.FALSE, paymentContext);
			// Status follows the state the plug-in left: state 1 gives status 0 with an empty
			// reason; any other state gives status 2 with the plug-in's recoverable flag on both
			// the Result and the instruction value object.
			if (piData.getState().intValue() == 1) {
				result = new Result(piVO, 0, "");
			} else {
				result = new Result(piVO, 2, ""); //$NON-NLS-1$
				result.setRecoverable(plugin.isRecoverable());
				piVO.setPaymentInstructionRetriable(plugin.isRecoverable());
			}
			result.setPluginException(plugin.getPluginException());
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		return result;
	}

	/**
	 * Moves a payment instruction to state 3. No plug-in is called and no amounts are checked, so
	 * an instruction with pending amounts is closed too; an instruction already in state 3 returns
	 * at once without any write.
	 */
	public void closePaymentInstruction(PaymentContext paymentContext, String paymentInstruction_Id)
		throws InputException, BackendException, InternalException, ConfigException {
		final String METHOD_NAME = "closePaymentInstruction(paymentContext, paymentInstruction_Id)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[] { paymentContext, paymentInstruction_Id };
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		try {
			// check parameters
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentInstruction_Id, locale, "backend payment instruction id",
					METHOD_NAME);
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData ppcPIData = omf.getPaymentInstruction(paymentInstruction_Id);
			int status = ppcPIData.getState().intValue();

			if (status == 3) {
				// already closed, nothing to update
				return;
			}
			ppcPIData.setState(new Short((short) 3));
			// The update carries an empty extended data collection, so the new state on the
			// instruction row is the only change supplied.
			Collection piExtendedData = new ArrayList();
			omf.updatePaymentInstruction(paymentInstruction_Id, ppcPIData, piExtendedData);
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
	}

	/**
	 * Records a new credit tied to one payment, in state 0, through the facade; no plug-in is
	 * called and no money moves in this method.
	 */
	public Credit createDependentCredit(PaymentContext paymentContext, String paymentId,
			BigDecimal amount) throws InputException, BackendException, InternalException,
			ConfigException {
		final String METHOD_NAME = "createDependentCredit(paymentContext, paymentId, amount)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[] { paymentContext, paymentId, amount };
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		Credit creditVO = null;
		try {
			// check parameters
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
			PPCPaymentData paymentData = omf.getPayment(paymentId);
			// For a credit the instruction may be in state 1 or 3, while the payment must be in
			// state 2 and not expired; an expired payment raises FinancialException from
			// checkPaymentState.
			checkPIstateForCredit(piData.getState(), piData.getPaymentInstructionIdAsString(),
					METHOD_NAME);
			checkPaymentState(paymentData, (short) 2, omf,
					METHOD_NAME);
			// check amount with deposited amount - credited amount - crediting amount
			amount = checkAmountParameter(amount, paymentData.getDepositedAmount().subtract(
					paymentData.getCreditedAmount()).subtract(paymentData.getCreditingAmount()),
					METHOD_NAME, locale);
			// create a CreditData object
			PPCCreditData creditData = new PPCCreditData();
			creditData.setExpectedAmount(amount);
			creditData.setState(new Short((short) 0));

			// The facade links the credit to both the instruction and the payment; its return
			// value replaces the local object, so the stored copy is what gets converted for the
			// caller.
			creditData = omf.createDependentCredit(piData.getPaymentInstructionIdAsString(), paymentId,
					creditData);
			creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(creditData, paymentContext);
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		return creditVO;
	}

	/**
	 * Records a credit attached only to an instruction, in state 0, through the facade; no plug-in
	 * is called here.
	 */
	public Credit createIndependentCredit(PaymentContext paymentContext, String paymentInstruction_Id, BigDecimal amount)
			throws InputException, BackendException, InternalException, ConfigException {
		final String METHOD_NAME = "createIndependentCredit(paymentContext, paymentInstruction_Id, amount)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[] { paymentContext, paymentInstruction_Id, amount };
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		Credit creditVO = null;
		try {

			// check parameters
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentInstruction_Id, locale, "backend payment instruction id",
					METHOD_NAME);
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piData = omf.getPaymentInstruction(paymentInstruction_Id);

			checkPIstate(piData.getState(), paymentInstruction_Id, METHOD_NAME);

			int paymentNum = 0;
			// An instruction that already has any payment may not take an independent credit; the
			// payments are listed twice, once to test and once to report the count in the
			// exception.
			if (omf.getAllPaymentsforPaymentInstruction(paymentInstruction_Id).size() > 0) {
				paymentNum = omf.getAllPaymentsforPaymentInstruction(paymentInstruction_Id).size();
				String[] params = new String[] {paymentInstruction_Id};
		        InvalidPaymentInstructionException e = new InvalidPaymentInstructionException();
		        ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
		                       "PPC_PI_NOT_FOR_PAYMEN_AND_INDEPCREDIT_ERR",
		                       params);
		        e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
		        e.addProperty("PaymentInstructionID", paymentInstruction_Id);
		        e.addProperty("NumberOfExistingPayments", new Integer(paymentNum));
		        e.addProperty("amount", amount);
		        e.addProperty("locale", locale);
				throw e;
			} 

			// check amount with the instruction amount - credited amount - crediting amount
			amount = checkAmountParameter(amount, piData.getAmount().subtract(
					piData.getCreditedAmount()).subtract(piData.getCreditingAmount()), METHOD_NAME,
					locale);
			PPCCreditData creditData = new PPCCreditData();
			creditData.setExpectedAmount(amount);
			creditData.setState(new Short((short) 0));
			creditData = omf.createIndependentCredit(paymentInstruction_Id, creditData);
			creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(creditData, paymentContext);
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		return creditVO;
	}

	/**
	 * Records a payment of the given amount on a state-1 instruction, in state 0; no plug-in is
	 * called and nothing is approved here.
	 */
	public Payment createPayment(PaymentContext paymentContext, String paymentInstruction_Id, BigDecimal amount)
			throws InputException, BackendException, InternalException, ConfigException {
		final String METHOD_NAME = "createPayment(paymentInstruction_Id, paymentContext)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[] { paymentInstruction_Id, paymentContext };
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		Payment paymentVO = null;
		try {
			// check parameters
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentInstruction_Id, locale, "backend payment instruction id",
					METHOD_NAME);
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piData = omf.getPaymentInstruction(paymentInstruction_Id);
			checkPIstate(piData.getState(), paymentInstruction_Id, METHOD_NAME);
			int idCreditNum = 0;
			// a payment instruction that has independent credits and no
			// payments can't get a payment
			if (omf.getAllCreditsforPaymentInstruction(paymentInstruction_Id).size() > 0
					&& omf.getAllPaymentsforPaymentInstruction(paymentInstruction_Id).size() == 0) {
				idCreditNum = omf.getAllCreditsforPaymentInstruction(paymentInstruction_Id).size();
				String[] params = new String[] { paymentInstruction_Id };
				InvalidPaymentInstructionException piException = new InvalidPaymentInstructionException();
				ExceptionHelper.setCommonProperties(piException, "PluginController", METHOD_NAME,
						"PPC_PI_NOT_FOR_PAYMEN_AND_INDEPCREDIT_ERR", params);
				piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				piException.addProperty("pi id", paymentInstruction_Id);
				piException.addProperty("NumberOfIndependantCredits", new Integer(idCreditNum));
				piException.addProperty("piData", piData);
				throw piException;
			}
			// create a PaymentData object
			PPCPaymentData paymentData = new PPCPaymentData();
			// The amount is stored as given: no checkAmountParameter call is made here, so it is
			// neither capped by the instruction amount nor rescaled, unlike the credit creators.
			paymentData.setExpectedAmount(amount);
			paymentData.setState(new Short((short) 0));
			paymentData = omf.createPayment(paymentInstruction_Id, paymentData);
			paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData, paymentContext);
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		return paymentVO;
	}
	
	/**
	 * Creates a payment instruction and lets the plug-in check it. If the check
	 * throws, the payment instruction is set to the CHECKED_NOT_OK state and the
	 * exception is attached to the returned payment instruction.
	 * @param paymentContext
	 * @param paymentInstruction
	 * @return PaymentInstruction
	 * @throws InputException
	 * @throws BackendException
	 * @throws InternalException
	 * @throws ConfigException
	 */
	public PaymentInstruction createPaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)

		throws InputException, BackendException, InternalException, ConfigException {
		final String METHOD_NAME = "createPaymentInstruction(paymentInstruction, locale)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[] { paymentInstruction, paymentContext };
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		PaymentInstruction piResult = null;
		try {
			// check parameters
			Locale locale = paymentContext.getLocale();
			// There is no id branch here: every call creates a new instruction, so the argument
			// must carry all required fields and any id it holds is not used for lookup.
			checkPaymentInstructionParameters(paymentInstruction, METHOD_NAME, locale);
			
			PluginAdapter plugin = getPlugin(paymentInstruction.getPaymentSystemName(), paymentContext
					.getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
			setAccountNumberForPI(paymentInstruction, plugin.getKeywordConf());
			
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			
			PPCPayInstData ppcPIData = new PPCPayInstData();
			PPCDataConverter.updatePPCPayInstData(ppcPIData, paymentInstruction);

			// copy data to paymentInstructionData
			// set name of plug-in
			ppcPIData.setPluginName(plugin.getPluginConfigurationData().getName());
			ppcPIData.setPaymentConfigurationId(paymentContext.getPaymentGroupId());
			// set state to 0
			ppcPIData.setState(new Short((short) 0));

			// The argument's extended data map is converted into facade records and then passed
			// through filtersPPCPIExtendedData together with the adapter before anything is saved.
			Collection ppcExtendedData = new ArrayList();
			PPCDataConverter.updatePPCExtDataCollection(ppcExtendedData, paymentInstruction.getExtendedData(), paymentContext);
			PPCDataConverter.filtersPPCPIExtendedData(plugin, ppcExtendedData);
			Map paymentSensitiveData = paymentContext.getSensitivePaymentData();
						
			// Never-persist values are collected before saving because the stored extended data is
			// reloaded after creation, and the JDBC insert below writes no never-persist
			// attribute, so those values would otherwise be gone when the plug-in runs.
			if (paymentSensitiveData == null || paymentSensitiveData.size() == 0) {
				//we were given no sensitive data
				paymentSensitiveData = getNeverPersistPaymentSensitiveData(plugin.getKeywordConf(), ppcExtendedData);
			}
			
			// save data to db
			
			boolean useJDBCToCreatePPCPAYINST = OrderHelper.createPPCPAYINSTwithOrderId();
	
			// OrderHelper.createPPCPAYINSTwithOrderId() chooses between the facade's create and a
			// direct SQL insert; the SQL route also writes the ORDER_ID and RMA_ID columns when
			// the data holds them.
			if (!useJDBCToCreatePPCPAYINST) {

				ppcPIData = omf.createPaymentInstruction(ppcPIData, ppcExtendedData);
			} else {
				// create the payment instruction records by JDBC
				HashMap keywordConfs = plugin.getKeywordConf();
				// The keyword configuration goes to the JDBC insert so it can skip never-persist
				// attributes and compute searchable parts.
				ppcPIData = createPaymentInstructionJDBC(ppcPIData, ppcExtendedData, keywordConfs);

			}
			
			// Extended data is reloaded by the new id, so the plug-in sees what was actually
			// stored, not the pre-save collection.
			String piId = ppcPIData.getPaymentInstructionIdAsString();
			ppcExtendedData =	omf.getExtendedDataforPaymentInstruction(piId);

			// set subobject data into PluginAdapter, run plug-in
			plugin.setPayInstData(ppcPIData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			if (paymentSensitiveData != null && paymentSensitiveData.size() > 0) {
				plugin.setPaymentSentivieData(paymentSensitiveData);

			}

			// retrieve data from plug-in, set into PaymentInstruction object
			
			EDPException e = null;
			// Here, unlike checkPaymentInstruction, a failed check does not propagate: each of the
			// five listed exception types sets state 2 on the adapter's copy, gets this controller
			// attached as a property, and is kept in e, so the instruction is still saved and
			// returned.
			try {
				plugin.checkPaymentInstruction();
				ppcPIData = plugin.getPayInstData();

			} catch (InvalidDataException e1) {
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;

			} catch (InputException e1) {
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;

			} catch (BackendException e1) {
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;

			} catch (InternalException e1) {
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;
			} catch (ConfigException e1) {
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;
			}

			// Whether or not the check failed, the adapter's instruction and extended data are
			// written back, so a failed check leaves a stored instruction in state 2.
			ppcExtendedData = plugin.getPiExtendedDataCollect();

			ppcPIData = omf.updatePaymentInstruction(piId, ppcPIData, ppcExtendedData);
			piResult =
				PPCDataConverter.buildPaymentInstruction(
					ppcPIData,
					ppcExtendedData,
					Boolean.FALSE,
					paymentContext);
			// set PluginException
			piResult.setPluginException(plugin.getPluginException());
			// attach the exception the plug-in check ended with, if any
		    piResult.setPPCException(e);


		} catch (PaymentInstructionNotFoundException e) {
			// Not finding the instruction that was just created is reported as InternalException,
			// since it cannot be the caller's input that is wrong.
			throw new InternalException(e);
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		return piResult;
	}

	/**
	 * Runs a stored credit through the plug-in. A credit tied to a payment is dependent and one
	 * without is independent; the kind changes both the amount caps and whether the plug-in must
	 * declare independent credit support.
	 */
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
			// getPaymentforCredit returning null marks an independent credit; that null also
			// reaches the adapter as its payment data.
			boolean isDependentCredit = (paymentData != null);
			Map additionInformation = paymentContext.getAdditionalInformation();
			Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
			boolean retry = false;
			// A retry repeats a credit in progress: the credit is in state 1 and the request
			// equals its crediting amount. Otherwise the credit must be in state 0.
			if ((creditData.getState().intValue() == 1) && (amount != null) 
				&& (amount.compareTo(creditData.getCreditingAmount()) == 0)){
				retry = true;
			}
			
			if (retry == false){
				checkCreditState(creditData.getState(),
	                            creditId, (short)0,
	                            METHOD_NAME);
			}
 		    // The instruction may be in state 1 or 3; a dependent credit also needs its payment in
 		    // state 2 and not expired.
 		    checkPIstateForCredit(piData.getState(), piData.getPaymentInstructionIdAsString(),
							  METHOD_NAME);
			// if it is a dependent credit, check the state of its payment first.
			if (isDependentCredit)
			{
				checkPaymentState(paymentData, (short)2, 
                              omf, METHOD_NAME);
			}
			// A fresh credit needs no pending amount on the instruction and must pass three caps:
			// the credit's expected − credited − crediting, then the payment's deposited −
			// credited − crediting or the instruction's amount − credited − crediting. Only the
			// first result is kept. Example: expected 50, payment deposited 40 → 45 passes the
			// first cap and fails the second.
			if (retry == false){
				checkPendingTransactions(piData, METHOD_NAME);
				amount = checkAmountParameter(amount, 
                                      creditData.getExpectedAmount().subtract(
                                      creditData.getCreditedAmount()).subtract(
                                      creditData.getCreditingAmount()),
                                      METHOD_NAME, locale);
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
				// A retry is capped by expected − credited only, leaving the amount in progress
				// inside the cap, like the retry cap in approve.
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
			
			plugin.setRequestedAmount(amount);
			plugin.setCreditData(creditData);
			plugin.setPayInstData(piData);			
			// For an independent credit paymentData is null and is set as null on the adapter.
			plugin.setPaymentData(paymentData);
			plugin.setTargetLocale(locale);
            plugin.setRetry(retry);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			if (additionInformation != null && additionInformation.size()>0)
         	plugin.setAdditionalInformation(additionInformation);
			if (sensitivePaymentInformation != null && sensitivePaymentInformation.size()>0)
			   plugin.setPaymentSentivieData(sensitivePaymentInformation);
			plugin.credit();
			// The credit is reread after the plug-in ran; the Result wraps that copy together with
			// the adapter's transaction.
			creditData = omf.getCredit(creditId);
			PPCPayTranData payTran = plugin.getPayTranData();
			Credit creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(creditData,	paymentContext);
			FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithCredit(payTran,
																	creditVO,paymentContext);
			int resultStatus = getResultStatusFromTransactionStatus(payTran.getState());
			result = new Result(creditVO, financialTransactionVO,resultStatus,payTran.getReasonCode());
			// Credits carry no attention flag; only status 2 adds the recoverable flag to the
			// Result and the credit's instruction.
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
	/**
	 * Marks an instruction for deletion through the facade once it is in state 3 with nothing in
	 * flight; no row is removed outright and its payments and credits are not touched here.
	 */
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
			// States 0 and 2 fail with the unexpected-state key, with 3 given as the state
			// required.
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
			// Any state other than 3, or state 3 with any approving, depositing, crediting or
			// reversing amount, fails with the pending-transaction key. Example: state 3 with
			// approving 10 is refused; state 3 with all six amounts at zero passes.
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
			// markForDeleteForPaymentInstruction is the only write in this method.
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
            // A deposit retry is recognised by amount alone: any request equal to the payment's
            // depositing amount counts, without the payment-state test that approve adds.
            if ((amount != null) && (amount.compareTo(paymentData.getDepositingAmount()) == 0)){
              retry = true;
            }

			// Fresh and retried deposits both need the payment in state 2 and not expired, and the
			// instruction in state 1.
			checkPaymentState(paymentData, (short)2, 
                              omf, METHOD_NAME);
		    checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), 
							  METHOD_NAME);
			// A fresh deposit needs no pending amounts and is capped at approved − deposited −
			// depositing. Example: approved 60, deposited 20 → at most 40. A retry is capped at
			// approved − deposited, so repeating a 40 in progress stays allowed.
			if (!retry){
				checkPendingTransactions(piData, METHOD_NAME);			
	        	amount = checkAmountParameter(amount, 
                                      paymentData.getApprovedAmount().
                                      subtract(paymentData.getDepositedAmount()).subtract(paymentData.getDepositingAmount()), 
                                      METHOD_NAME, locale);
			}
			else{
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
			
			paymentData = omf.getPayment(paymentId);
			PPCPayTranData payTran = plugin.getPayTranData();
			Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData,paymentContext);
			FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithPayment(payTran,
				paymentVO,paymentContext);
			int resultStatus = getResultStatusFromTransactionStatus(payTran.getState());
			result = new Result(paymentVO, financialTransactionVO,resultStatus,payTran.getReasonCode());
			// Same flag rules as approve: the attention flag for status 0 and the recoverable flag
			// for status 2.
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

    /**
     * Applies an external system's outcome to the pending transaction of a credit and returns the
     * credit rebuilt from the database. The new credit state carried by objCredit picks the
     * transaction state to record; no plug-in is called.
     */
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
        // parms is built before the trace test because the parameter exceptions below also use it
        // as their message arguments.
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
            // Only the first transaction in state 1 is updated; when none is pending, only the
            // rebuild and the Result below happen.
            Collection transColl = omf.getAllTransactionsforCredit(objCredit.getId());
            PPCPayTranData pendingTrans = getPendingTransDataFromCollection(transColl);
            if (pendingTrans != null)
            {
            	String transId = pendingTrans.getPaymentTransactionIdAsString();
                Collection ppcExtendedDataColl = omf.getExtendedDataforPaymentTransaction(transId);
                // The incoming extended data is merged into the transaction's stored extended data
                // before any state branch, and the merged collection is saved by whichever update
                // runs.
                PaymentsDataHelper.updatePPCExtendedDataCollection(ppcExtendedDataColl, extendedData);
                int pendingTransType = pendingTrans.getTransactionType().intValue();
                // Transaction type 3: credit state 2 needs a positive processAmount and completes
                // the transaction with state 2, and zero is rejected. States 3 and 4 are copied
                // through, and state 1 keeps the transaction in state 1 with a zero processed
                // amount. Other credit states leave it untouched.
                if (pendingTransType == 3)
                {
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
			// The returned credit is rebuilt from the database after the update, but the status
			// uses creditData read before it: stored state 1 or 2 gives status 0, anything else 2.
			Credit creditVO = PPCDataConverter.buildCreditWithWholeTree(objCredit.getId(),paymentContext);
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

	
	/**
	 * This operation saves all the editable properties of a <code>Payment</code> to the backend database.
	 * An editable property is an abstract property that can be changed by the external systems.
	 * @param paymentContext The payment context of the activity.
	 * @param payment A memory-resident <code>Payment</code> object with the new property values.
	 * @param processAmount The processed amount of the pending transaction.
	 * @param reasonCode The transaction-specific reason code from the external payment system.
	 * @param responseCode The transaction-specific response code from the external payment system.
	 * @param referenceNumber The transaction-specific reference number from the external payment system.
	 * @param extendedData The transaction-specific extended data from an external system.
	 * @exception BackendException Thrown if any error occurs during persistence.
	 * @exception ConfigException Not used in this operation.
	 * @exception InputException Thrown if the payment or the combination of its state and
	 * the input <code>processAmount</code> is not valid (<code>InvalidDataException</code>).
	 * @exception InternalException Thrown if the function is unable to update the payment.
	 * @return A <code>Result</code> object holding the rebuilt payment. Its state depends on the
	 * state of the payment stored in the database.
	 */   
	@Override
	public Result editPayment(final PaymentContext paymentContext,
			Payment payment, BigDecimal processAmount, String reasonCode,
			String responseCode, String referenceNumber,
			final ExtendedData extendedData) throws InputException,
			BackendException, InternalException, ConfigException {
	    String METHOD_NAME ="editPayment(payment,processAmount,reasonCode,responseCode,referenceNumber)";
		// Unlike editCredit, parms leaves out extendedData; it doubles as the message arguments of
		// the parameter exceptions below.
		Object[] parms = { payment, processAmount, reasonCode, responseCode,referenceNumber,paymentContext };
		 if (EDPTrace.isTracing("WC_PPC")) {
	            EDPTrace.entry("WC_PPC", "PluginController",
	            		METHOD_NAME, parms);
	        } 
		Result result = null;
		
		try{
			Locale locale = paymentContext.getLocale();
	
			if (payment == null) {
				InvalidDataException parameterException = new  InvalidDataException();
				ExceptionHelper.setCommonProperties(
						parameterException, 
						"PluginController", 
						METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", // message key
						parms);		
				parameterException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				parameterException.addProperty("payment", payment);
				parameterException.addProperty("locale", locale);
				throw parameterException;
			}

			String paymentId = payment.getId();

			checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);

			/*
			 * Get the payment and its transactions from the database
			 */
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			// paymentData is read before any change and is used only at the end to choose the
			// Result status.
			PPCPaymentData paymentData = omf.getPayment(payment.getId());
			
			Collection transColl = omf.getAllTransactionsforPayment(payment.getId());


			// if an expiry time is given, store it as the payment's
			// expired date
			if (payment.getTimeExpired() > 0) { 

				Timestamp expiredData = new Timestamp(payment.getTimeExpired());
				// Set the expired date in DB
				omf.setPaymentExpiredDate(paymentId, expiredData);

			}

			/*
			 * Update the pending transaction of the payment according to
			 * the new payment state.
			 */
	
			PPCPayTranData pendingTrans = getPendingTransDataFromCollection(transColl);
	
			// With no pending transaction nothing else is written; the payment is still rebuilt
			// and returned.
			if (pendingTrans != null) {
				String transId = pendingTrans.getPaymentTransactionIdAsString();

				// get all extended data for the transaction
				Collection ppcExtendedDataColl = 
						omf.getExtendedDataforPaymentTransaction(transId);
				/*
				 * merge the incoming extended data with existing extended data to fill the
				 * gap
				 */
				PaymentsDataHelper.updatePPCExtendedDataCollection(ppcExtendedDataColl, extendedData);
		
				// Transaction types 1, 4 and 5 share one rule set and types 0 and 2 another; any
				// other type leaves the pending transaction unchanged.
				int pendingTranType = pendingTrans.getTransactionType()
						.intValue();
				
				if ((pendingTranType == 1)
						|| (pendingTranType == 4)
						|| (pendingTranType == 5)) {
					// The processed amount must be in the valid range and it
					// should be updated to pendingTrans.
					if (payment.getState() == 2
							&& processAmount
									.compareTo(PPCConstants.ZERO_AMOUNT) > 0) {
						
						// check the processAmount with the requested amount
						checkAmountParameter(
								processAmount, 
								pendingTrans.getRequestedAmount(), 
								METHOD_NAME,
								locale);
								
						// if processAmount and the status are valid,
						// need update pending to Complete
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 2, reasonCode,
								responseCode, referenceNumber, processAmount);

						// Every update also passes getAvsCommonCode() as a Short, so the payment's
						// code is saved with the transaction.
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
						

					} else if (payment.getState() == 2
							&& processAmount
									.compareTo(PPCConstants.ZERO_AMOUNT) == 0) {

						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 1, reasonCode,
								responseCode, referenceNumber,
								PPCConstants.ZERO_AMOUNT);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					} else if (payment.getState() == 3) {

						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 3,
								reasonCode, responseCode, referenceNumber,
								processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					} else if (payment.getState() == 4) {
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 4,
								reasonCode, responseCode, referenceNumber,
								processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					} else if (payment.getState() == 5) {
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 2, reasonCode,
								responseCode, referenceNumber, processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
						omf.setPaymentExpired(paymentId);

					} else if (payment.getState() == 1) {

								InvalidDataException e = new InvalidDataException();
								ExceptionHelper.setCommonProperties(
										e, 
										"PluginController", 
										METHOD_NAME,
										"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", // message key
										parms);		
								e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
								
								e.addProperty("payment", payment);
								e.addProperty("locale", locale);
								throw e;
					

					}
				} else if ((pendingTranType == 0)
						|| (pendingTranType == 2)) {


					// the processedAmount must be in the valid range
					if (payment.getState() == 2
							&& processAmount
									.compareTo(PPCConstants.ZERO_AMOUNT) > 0) {

						/*
						 * if the processAmount exceeds the 
						 * request amount, an exception is thrown
						 */												
						checkAmountParameter(
								processAmount, 
								pendingTrans.getRequestedAmount(), 
								METHOD_NAME,
								locale);


						// if processAmount and the status are both
						// valid, need update pending to
						// Complete
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 2, reasonCode,
								responseCode, referenceNumber, processAmount);
						// For types 0 and 2 a positive amount completes the transaction after the
						// same requested-amount check as above.
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					} else if (payment.getState() == 2
							&& processAmount
									.compareTo(PPCConstants.ZERO_AMOUNT) == 0) {
						// throw an exception as the amount can not be zero for
						// this state
						InvalidDataException paramentException = new InvalidDataException();
						// Under types 0 and 2, state 2 with a zero amount is refused, the opposite
						// of the rule for types 1, 4 and 5.
						ExceptionHelper.setCommonProperties(
								paramentException, 
								"PluginController", 
								METHOD_NAME,
								"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", // message key
								parms);
						paramentException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
						paramentException.addProperty("payment", payment);
						paramentException.addProperty("locale", locale);										
						throw paramentException;

					} else if (payment.getState() == 3) {
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 3,
								reasonCode, responseCode, referenceNumber,
								processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					} else if (payment.getState() == 4) {

						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 4,
								reasonCode, responseCode, referenceNumber,
								processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					} else if (payment.getState() == 5) {
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 2, reasonCode,
								responseCode, referenceNumber, processAmount);
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
						omf.setPaymentExpired(paymentId);

					} else if (payment.getState() == 1) {
						// record the transaction with a zero amount
						pendingTrans = updatePPCPayTranData(pendingTrans,
								(short) 1, reasonCode,
								responseCode, referenceNumber,
								PPCConstants.ZERO_AMOUNT);
						// Payment state 1 under types 0 and 2 keeps the transaction in state 1
						// with a zero processed amount, where types 1, 4 and 5 refuse it.
						omf.updatePaymentTransaction(transId, pendingTrans,
								ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));

					}
				}
			}
	
			/*
			 * Return the newly synchronized payment to the caller.
			 */
			Payment paymentVO = PPCDataConverter.buildPaymentWithWholeTree(
					payment.getId(), paymentContext);


			// The status comes from the payment state read at the start, before this edit: stored
			// states 1 and 2 give status 0, any other 2. The returned payment itself is rebuilt
			// after the edit.
			if (paymentData.getState().intValue() != 1
					&& paymentData.getState().intValue() != 2) {
				result = new Result(paymentVO, 2, "");
			} else {
				result = new Result(paymentVO, 0, "");

			}
				
		} finally{
		    EDPTrace.exit("WC_PPC", "PluginController",
            		METHOD_NAME);
		}
		return result;
	}
	
	
	/**
	 * This operation saves all the editable properties of <code>PaymentInstruction</code>
	 * to the backend database. 
	 * 
	 * @param paymentContext The payment context of activity specifying the activity's user and container attributes.
	 * @param piWithNewValues A memory-resident <code>PaymentInstruction</code> object with new amount,
	 * currency and extended data values.
	 * @exception InputException Thrown if the new amount is lower than the approved or the credited
	 * amount, if the currency or the extended data is changed after an amount was approved or
	 * credited (<code>InvalidDataException</code>), or if the payment instruction is in an
	 * unexpected state (<code>InvalidPaymentInstructionException</code>).
	 * @exception BackendException Thrown if any error occurs during persistence in the database (<code>BackendException</code>).
	 * @exception ConfigException Thrown if it is not possible to retrieve necessary parameters from 
	 * the system configuration file (<code>ConfigException</code>).
	 * @exception InternalException Thrown if any internal error occurs (<code>InternalException</code>).
	 * @return A <code>Result</code> object is returned, with the updated payment instruction.
	 */   
	@Override
	public Result editPaymentInstruction(PaymentContext paymentContext, 
			PaymentInstruction piWithNewValues) throws InputException,
			BackendException, InternalException, ConfigException {
		String METHOD_NAME = "editPaymentInstruction(paymentContext, piWithNewValues)";
        if (EDPTrace.isTracing("WC_PPC")) {
    		Object[] parms = { paymentContext, piWithNewValues };     
            EDPTrace.entry("WC_PPC", "PluginController",
            		METHOD_NAME, parms);
        }		

	    Result result = null;
		try{
			Locale locale = paymentContext.getLocale();
	
			// check if the paymentInstruction input parameter is valid
			if (piWithNewValues == null) {
				String[] params = { "paymentInstruction" };
				InvalidDataException e = new InvalidDataException();
				ExceptionHelper.setCommonProperties(
						e, 
						"PluginController", 
						METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", // message key
						params);
				e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				e.addProperty("paymentInstruction",piWithNewValues);
				e.addProperty("locale", locale);															
				throw e;
			} else {
				checkIDAndLocaleParameters(piWithNewValues.getId(), locale, "backend payment instruction id", METHOD_NAME);
			}
	
			// get PI data from DB.
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piDataInDb = omf.getPaymentInstruction(piWithNewValues.getId());
	
			// check the PI state
			int status = piDataInDb.getState().intValue();
			// Only state 3 blocks an edit; any other state, including 2, may be edited.
			if (status == 3) {
				String[] params = { 
						piDataInDb.getPaymentInstructionIdAsString(), 
						String.valueOf(3),
						"2,1" };

				InvalidPaymentInstructionException invalidPI = new InvalidPaymentInstructionException();
				ExceptionHelper.setCommonProperties(
						invalidPI, 
						"PluginController", 
						METHOD_NAME,
						"PPC_PI_STATE_NOT_EXPECTED_ERR", // message key
						params);
				invalidPI.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				invalidPI.addProperty("pi id", piWithNewValues.getId());
				invalidPI.addProperty("InvalidStatus", Short.toString((short) 3));
				invalidPI.addProperty("locale",locale);						
				throw invalidPI;
			}

	
			/*
			 * The amount can change, but it must not go below the approved
			 * or the credited amount.
			 */
			BigDecimal newPIAmount = piWithNewValues.getAmount();
	
			// A null new amount keeps the stored one. Raising is always allowed; lowering must
			// stay at or above both approved + approving and credited + crediting. Example: stored
			// 100, approved 30, approving 10, credited 20 → floor 40; 35 fails with " >= 40" and
			// 45 is stored.
			if (newPIAmount != null) {
				// check if the new amount is less than amount in DB
				if (newPIAmount.compareTo(piDataInDb.getAmount()) < 0) {
					BigDecimal approveAmount = piDataInDb.getApprovedAmount().add(piDataInDb.getApprovingAmount());
	
					BigDecimal creditAmount = piDataInDb.getCreditedAmount().add(piDataInDb.getCreditingAmount());
	
					if ((newPIAmount.compareTo(approveAmount) < 0)
							|| (newPIAmount.compareTo(creditAmount) < 0)) {
						// The message reports the larger of the two floors.
						BigDecimal allowedAmount = null;
						if (approveAmount.compareTo(creditAmount) > 0) {
							
							allowedAmount = approveAmount;
						} else {
							
							allowedAmount = creditAmount;
						}
						
						String[] params = { " >= " + allowedAmount, String.valueOf(newPIAmount) };
	
						InvalidDataException exception = new InvalidDataException();
						
						ExceptionHelper.setCommonProperties(
								exception, 
								"PluginController", 
								METHOD_NAME,
								"PPC_PARAMETER_AMOUNT_NOTALLOWED", // message key
								params);
						exception.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
						exception.addProperty("pi id", piWithNewValues.getId());
						exception.addProperty("locale", locale);					
						throw exception;
	
					} else {
						piDataInDb.setAmount(newPIAmount);
					}
				} else {
					piDataInDb.setAmount(newPIAmount);
				}
	
			}
	
			// set currency
			if (piWithNewValues.getCurrency() != null
					&& !piWithNewValues.getCurrency().equals("")
					&& !piDataInDb.getCurrency().equals(piWithNewValues.getCurrency())) {
				// the currency can only change before any amount is approved or credited
				if ((piDataInDb.getApprovedAmount()
						.compareTo(PPCConstants.ZERO_AMOUNT) != 0)
						|| (piDataInDb.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0)
						|| (piDataInDb.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0)
						|| (piDataInDb.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0)) {
					InvalidDataException exception = new InvalidDataException();
					ExceptionHelper.setCommonProperties(
							exception, 
							"PluginController", 
							METHOD_NAME,
							"PPC_PI_CURRENCY_CHANGE_ERR" //message key
										);
					exception.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
					exception.addProperty("pi id", piWithNewValues.getId());
					exception.addProperty("locale", locale);					

					throw exception;
				} else {
					// A null, empty or unchanged currency never reaches this branch, so the stored
					// currency is kept for those inputs.
					piDataInDb.setCurrency(piWithNewValues.getCurrency());
				}
			}
	
	
			/*
			 * if new extended data is given, let the plugin check the
			 * payment instruction with the data in DB
			 */						
			HashMap extData = piWithNewValues.getExtendedData();	
			// The stored extended data is loaded in every case because the update below writes it
			// back even when no new data was sent.
			String piId = piDataInDb.getPaymentInstructionIdAsString();
			// get related extended data of payment instruction
			Collection piExtendedDataCollect = omf.getExtendedDataforPaymentInstruction(piId);
	
			// recoverable starts true and pluginException null; they change only when the plug-in
			// runs, and they feed the Result built at the end.
			boolean recoverable = true;
			PluginException pluginException = null;
			InvalidDataException e = null;
			
			// Null or empty new extended data skips both the plug-in check and the change test, so
			// an edit of amount or currency alone never reaches a plug-in.
			if (extData != null && extData.size() > 0) {
	
				// nothing has been approved or credited yet
				if ((piDataInDb.getApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						&& (piDataInDb.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						&& (piDataInDb.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
						&& (piDataInDb.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)) {
					
					// initialize the plugin
					PluginAdapter plugin = getPlugin(piWithNewValues.getPaymentSystemName(), 
													 paymentContext.getPaymentGroupId(),
													 METHOD_NAME,
													 getMerchantIdFromPaymentContext(paymentContext));
					/*
					 * set the account number fields of the payment instruction
					 */
					setAccountNumberForPI(piWithNewValues, plugin.getKeywordConf());
					
					// updated the piExtendedDataCollect with the incoming extend data
					PPCDataConverter.updatePPCExtDataCollection(piExtendedDataCollect, extData, paymentContext);
									
					// Check the SensitivePaymentData whether it is null or not?
					Map paymentSensitiveData = paymentContext.getSensitivePaymentData();
					if(paymentSensitiveData == null || paymentSensitiveData.size() == 0)
					{	
											
						/*
						 * filter the un-persisted data(Sensitive Data) and set
						 * them into the plugin
						 */
						paymentSensitiveData = getNeverPersistPaymentSensitiveData(plugin.getKeywordConf(),piExtendedDataCollect);
					}

					// The incoming values were merged into the stored collection first, so the
					// plug-in checks the combined extended data against the instruction carrying
					// its new amount and currency.
					plugin.setPayInstData(piDataInDb);
					plugin.setPiExtendedDataCollect(piExtendedDataCollect);
					plugin.setTargetLocale(locale);
					plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
	
					if (paymentSensitiveData != null && paymentSensitiveData.size() > 0) {
	
						plugin.setPaymentSentivieData(paymentSensitiveData);
					}
	
					// Only InvalidDataException is absorbed: state 2 is set, the exception is kept
					// in e and the update still runs. Any other plug-in exception propagates and
					// nothing is written.
					try {
						plugin.checkPaymentInstruction();
	
					} catch (InvalidDataException e1) {
						piDataInDb = plugin.getPayInstData();
						piDataInDb.setState(new Short((short) 2));
						e = e1;
						e.addProperty("PluginController", this);

					}
	
					piDataInDb = plugin.getPayInstData();
					// updated extended data
					piExtendedDataCollect = plugin.getPiExtendedDataCollect();
					recoverable = plugin.isRecoverable();
					pluginException = plugin.getPluginException();
	
	
				} else {
					// once an amount is approved or credited, the
					// extended data must not change
	
					
					HashMap existExtData = PPCDataConverter.buildHashMapExtendedData(piExtendedDataCollect,paymentContext);
					// Once money has moved, extended data may be resent only if it equals the
					// stored map entry for entry; any difference, including one extra key, is
					// refused.
					if (!existExtData.equals(extData))
					{
						InvalidDataException exception = new InvalidDataException();
						ExceptionHelper.setCommonProperties(
								exception, 
								"PluginController", 
								METHOD_NAME,
								"PPC_PI_EXTENDEDDATA_CHANGE_ERR" //message key
											);
						exception.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
												
						exception.addProperty("paymentInstruction parameter", piWithNewValues);
						exception.addProperty("PaymentInstrction In DB", piDataInDb);					
						throw exception;
					}

				}
	
			}
			// The update runs whenever no exception was thrown, even if nothing changed, and
			// writes the amount, currency, state and extended data in one call.
			piDataInDb = omf.updatePaymentInstruction(piId,
					piDataInDb, piExtendedDataCollect);
			
			PaymentInstruction piVO = null;
			
			/*
			 * build returned pi from piDataInDb & piExtendedDataCollect
			 * for the caller
			 */
			piVO = PPCDataConverter.buildPaymentInstruction(piDataInDb,
					piExtendedDataCollect,Boolean.FALSE, paymentContext);
			
			// Add the outstanding PPCException to the piVO
			piVO.setPPCException(e);
			// Add the outstanding PluginException to the piVO								
			piVO.setPluginException(pluginException);
			// State 1 after the edit gives status 0; any other state, including an instruction
			// still in state 0, gives status 2 with the recoverable flag, which stays true when no
			// plug-in ran.
			if(piDataInDb.getState().intValue() == 1)
			{
				result = new Result(piVO,0,""); 

			}
			else{
				result = new Result(piVO,2,"");
				
				// set the returned recoverable flag
				result.setRecoverable(recoverable);
				piVO.setPaymentInstructionRetriable(recoverable);
			}
			
			// Add the outstanding PluginException into the result
			result.setPluginException(pluginException);
		} finally{
            EDPTrace.exit("WC_PPC", "PluginController",
            		METHOD_NAME);
		}
		return result;
	}

    //---------------------------------------------------------------------------
    // Reverses the approved amount of this payment, or the given part of it.
    // Not allowed once the payment has been deposited or is being deposited.
    //---------------------------------------------------------------------------
    @Override
    public Result reverseApproval(PaymentContext paymentContext, String paymentId, BigDecimal amount) throws InputException, BackendException, InternalException, ConfigException
    {
        String METHOD_NAME = "reverseApproval(paymentContext, paymentId, amount)";
        if (EDPTrace.isTracing("WC_PPC")){
            Object[] parms = {paymentContext, paymentId, amount};
            EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
        }

        Result result = null;

        try
        {
            // validate input

            Locale locale = paymentContext.getLocale();

            checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);

            // get payment

            ObjectModuleFacadeLocal omf = getObjectModuleFacade();
            PPCPaymentData paymentData = omf.getPayment(paymentId);
            // The approval transaction's type and requested amount decide below whether a deposit
            // in progress blocks the reversal.
            PPCPayTranData approvalTran = omf.getApprovalTransactionforPayment(paymentId);
            PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
            
            Map additionInformation = paymentContext.getAdditionalInformation();
            Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
            
            // a positive amount equal to the amount already being reversed marks a retry

            boolean retry = false;
            // A retry repeats a reversal in progress: a positive amount equal to the payment's
            // reversing approved amount.
            if (amount != null && amount.compareTo(Constants.ZERO_AMOUNT) > 0 && amount.compareTo(paymentData.getReversingApprovedAmount()) == 0) {
                    retry = true;
            }
            
            // A payment in state 1 skips the state and expiry check; any other payment must be in
            // state 2 and not expired.
            if ( paymentData.getState().intValue() != 1){
                checkPaymentState(paymentData, (short) 2, omf, METHOD_NAME);
            }
            
            checkPIstate(piData.getState(),piData.getPaymentInstructionIdAsString(),METHOD_NAME);

            // Make sure that there are no pending transactions.
            if ( !retry && paymentData.getState().intValue() != 1)
                checkPendingTransactions(piData, METHOD_NAME);
            
            // Refused when anything is deposited, or when a deposit is in progress, the approval
            // transaction is not type 2 and its requested amount equals the depositing amount; &&
            // binds tighter than ||, so the last three tests form one group. Example: deposited 0,
            // depositing 50, approval type 1 requesting 50 → refused; requesting 80 → allowed.
            if ((paymentData.getDepositedAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0 ||
            	((paymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0) && approvalTran.getTransactionType().intValue() != 2) &&
            	approvalTran.getRequestedAmount().compareTo(paymentData.getDepositingAmount()) == 0))
            {
                String[] params = {paymentId};
                InvalidPaymentException piException = new InvalidPaymentException();
                ExceptionHelper.setCommonProperties(piException, "PluginController", METHOD_NAME, "PPC_REVERSEAPPROVAL_NOT_ALLOWED_ERR", params);
                piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");                
                piException.addProperty("payment id ", paymentId);
                piException.addProperty("amount", amount);
                piException.addProperty("locale", locale);
                 
                throw piException;             	
            }
            
            // find allowed reverse amount under different scenarios, if user did not specify amount, assume user wants to use the allowed amount

            BigDecimal allowedAmount = null;
            // State 1 reverses from the approving amount and any other state from the approved
            // amount. Example: approved 70 with a null request → 70 is reversed.
            if ( paymentData.getState().intValue() == 1)
            	allowedAmount = paymentData.getApprovingAmount();
            else
                allowedAmount = paymentData.getApprovedAmount();

            if (amount == null || amount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)
                amount = allowedAmount;

            // An allowed amount of zero makes a substituted request zero too, which
            // checkAmountParameter rejects.
            amount = checkAmountParameter(amount, allowedAmount, METHOD_NAME, locale);

            // create plugin

            PluginAdapter plugin = getPlugin(
                piData.getPaymentSystemName(),
                paymentContext.getPaymentGroupId(),
                METHOD_NAME,
                getMerchantIdFromPaymentContext(paymentContext));

            // initialize plugin

            plugin.setPayInstData(piData);
            plugin.setPaymentData(paymentData);
            plugin.setRequestedAmount(amount);
            plugin.setTargetLocale(locale);
            plugin.setRetry(retry);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
            
            if(additionInformation != null && additionInformation.size() > 0)
            	plugin.setAdditionalInformation(additionInformation);
            
            if(sensitivePaymentInformation != null && sensitivePaymentInformation.size() > 0)
            	plugin.setPaymentSentivieData(sensitivePaymentInformation);
            
            // do processing

            plugin.reverseApproval();
            
            // at this point we need to refresh the payment, due to that some cases,
           	// payment data may change.
            
            paymentData = omf.getPayment(paymentId);

            // construct result return value
            
            PPCPayTranData returnTranData = plugin.getPayTranData();
            Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData, paymentContext);
            FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithPayment(returnTranData, paymentVO, paymentContext);
            int resultStatus = getResultStatusFromTransactionStatus(returnTranData.getState());
            result = new Result(paymentVO,
                                financialTransactionVO,
                                resultStatus,
                                returnTranData.getReasonCode());
            // Same flag rules as approve: the attention flag for status 0 and the recoverable flag
            // for status 2.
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
        }

        finally
        {
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }

        return result;
    }

    //---------------------------------------------------------------------------
    // Reverses some amount of the already-credited value, returning that amount
    // back to the buyer.  If no amount is specified, the reversal of the entire
    // credit amount is assumed.
    //---------------------------------------------------------------------------
    @Override
    public Result reverseCredit(PaymentContext paymentContext, String creditId, BigDecimal amount) throws InputException, BackendException, InternalException, ConfigException
    {
        String METHOD_NAME = "reverseCredit(paymentContext, creditId, amount)";

        if (EDPTrace.isTracing("WC_PPC")){
            Object[] parms = {paymentContext, creditId, amount};
            EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
        }

        Result result = null;

        try
        {
            // validate parms

            Locale locale = paymentContext.getLocale();

            checkIDAndLocaleParameters(creditId, locale, "credit id", METHOD_NAME);

            // get other relevant info

            ObjectModuleFacadeLocal omf = getObjectModuleFacade();
            PPCCreditData creditData = omf.getCredit(creditId);
            PPCPayInstData piData = omf.getPaymentInstructionforCredit(creditId);

            // check payment, if the credit is not linked to any payment, set payment in this instance to null...

            PPCPaymentData paymentData = omf.getPaymentforCredit(creditId);
            boolean isDependentCredit;
            if (paymentData == null)
                isDependentCredit = false;
            else
                isDependentCredit = true;

            Map additionInformation = paymentContext.getAdditionalInformation();
            Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
            
            // a positive amount equal to the amount already being reversed marks a retry
            boolean retry = false;
            // A retry repeats a reversal in progress: a positive amount equal to the credit's
            // reversing credited amount.
            if (amount != null && amount.compareTo(Constants.ZERO_AMOUNT) > 0 && amount.compareTo(creditData.getReversingCreditedAmount()) == 0) {
                    retry = true;
            }
            
            // A credit in state 1 skips the state check; any other credit must be in state 2.
            if ( creditData.getState().intValue() != 1)
               checkCreditState(creditData.getState(), creditId, (short) 2, METHOD_NAME);
            
            // Unlike credit(), the instruction must be exactly in state 1 here; a dependent
            // credit's payment must also be in state 2 and not expired.
            checkPIstate(piData.getState(),piData.getPaymentInstructionIdAsString(),METHOD_NAME);
            
            // if credit is dependent, payment needs to be checked as well
            if (isDependentCredit)
            	checkPaymentState(paymentData, (short) 2, omf, METHOD_NAME);

            BigDecimal allowedAmount = null;

            // The pending check is skipped on retries and for credits in state 1. The cap is the
            // credited amount for other states and the crediting amount for state 1. Example:
            // credited 30 with a zero request → 30 is reversed.
            if (!retry && creditData.getState().intValue() != 1)
                checkPendingTransactions(piData, METHOD_NAME);
            
            if (creditData.getState().intValue() != 1)
                allowedAmount = creditData.getCreditedAmount();
            else
            	allowedAmount = creditData.getCreditingAmount();


            if (amount == null || amount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)
                amount = allowedAmount;  // amount not specified by end user, use all remaining balance

            amount = checkAmountParameter(amount, allowedAmount, METHOD_NAME, locale);

            // create plugin

            PluginAdapter plugin = getPlugin(
                piData.getPaymentSystemName(),
                paymentContext.getPaymentGroupId(),
                METHOD_NAME,
                getMerchantIdFromPaymentContext(paymentContext));

            // initialize plugin

            plugin.setRequestedAmount(amount);
            // For an independent credit paymentData stays null and is set as null on the adapter.
            plugin.setCreditData(creditData);
            plugin.setPayInstData(piData);
            plugin.setPaymentData(paymentData);
            plugin.setTargetLocale(locale);
            plugin.setRetry(retry);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
            
            if(additionInformation != null && additionInformation.size() > 0)
            	plugin.setAdditionalInformation(additionInformation);
            
            if(sensitivePaymentInformation != null && sensitivePaymentInformation.size() > 0)
            	plugin.setPaymentSentivieData(sensitivePaymentInformation);

            // do the processing

            plugin.reverseCredit();

            // refresh the credit for the response

            creditData = omf.getCredit(creditId);
                        
            PPCPayTranData payTran = plugin.getPayTranData();
            
        	// construct result return value
        	
            Credit creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(creditData, paymentContext);        	
            FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithCredit(payTran, creditVO, paymentContext);
            int resultStatus = getResultStatusFromTransactionStatus(payTran.getState());

            result = new Result(creditVO,
            		financialTransactionVO,
            		resultStatus,
            		payTran.getReasonCode());

            if (resultStatus == 2)
            {
                result.setRecoverable(plugin.isRecoverable());
                creditVO.getPaymentInstruction().setPaymentInstructionRetriable(plugin.isRecoverable());
            }
            result.setPluginException(plugin.getPluginException());
        }
        finally
        {
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }

        return result;
    }

    //---------------------------------------------------------------------------
    // Get merchant by name and memberId
    //---------------------------------------------------------------------------
    @Override
    public java.util.Collection getMerchant( String name, Long memberId ) throws InvalidDataException, InternalException, RemoteException
    {
        String METHOD_NAME = "getMerchant(name,memberId)";

        if (EDPTrace.isTracing("WC_PPC")){
            Object[] params = {name,memberId};
            EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
        }

        // memberId is required; name is optional and switches the finder used below.
        if( memberId == null ){
            InvalidDataException e = new InvalidDataException();
            String[] params = {"memberId"};
            ExceptionHelper.setCommonProperties(e,"PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("memberId", memberId );
            throw e;
        }

        Collection returnedMerchants = new ArrayList();
        // The inner try maps bean failures to InternalException; the outer try only guarantees the
        // trace exit, including on the early return.
        try{
            try
            {
                MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
                // With a name, merchants matching both member and name are collected and the
                // method returns after the finally block; without one, every merchant of the
                // member is returned. An empty result is not an error.
                if( name != null  ){
                    Enumeration merchants = curMerchantAccessBean.findByMemberIdAndName(memberId, name);
                    while( merchants.hasMoreElements() )
                    {
                       curMerchantAccessBean = (MerchantAccessBean)merchants.nextElement();
                       returnedMerchants.add( curMerchantAccessBean );
                    }
                }
                if( name == null ){
                    Enumeration merchants = curMerchantAccessBean.findByMemberId(memberId);
                    while( merchants.hasMoreElements() )
                    {
                         curMerchantAccessBean = (MerchantAccessBean)merchants.nextElement();
                         returnedMerchants.add( curMerchantAccessBean );
                    }
                    return returnedMerchants;
                }
            }
            catch(FinderException e)
            {
                // Finder, remote and naming failures become InternalException with the original
                // exception attached as the previous one.
                InternalException ejbException = new InternalException();
                ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_FIND_ERR", "merchant");
                ejbException.setPreviousException(e);
                throw ejbException;
            }
            catch(RemoteException e)
            {
                InternalException ejbException = new InternalException();
                ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_REMOTE_ERR", "merchant");
                ejbException.setPreviousException(e);
                throw ejbException;
            }
            catch(NamingException e)
            {
                InternalException ejbException = new InternalException();
                ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, "MERCHANT_EJB_NAMING_ERR", "merchant");
                ejbException.setPreviousException(e);
                throw ejbException;
            }
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }
        return returnedMerchants;
    }

    // -------------------------------------------------------------------------
    //
    // Reverses the deposited amount of this payment (or the amount being
    // deposited), or the given part of it.
    // -------------------------------------------------------------------------
    @Override
    public Result reverseDeposit(PaymentContext paymentContext, String paymentId, BigDecimal amount) throws InputException, BackendException, InternalException, ConfigException
    {
        String METHOD_NAME = "reverseDeposit(paymentContext, paymentId)";
        if (EDPTrace.isTracing("WC_PPC")){
            Object[] parms = {paymentContext, paymentId, amount};
            EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
        }

        Result result = null;

        try
        {
            // validate input

            Locale locale = paymentContext.getLocale();

            checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);

            // get payment

            ObjectModuleFacadeLocal omf = getObjectModuleFacade();
            PPCPaymentData paymentData = omf.getPayment(paymentId);
            PPCPayTranData approvalTran = omf.getApprovalTransactionforPayment(paymentId);
            PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
            
            Map additionInformation = paymentContext.getAdditionalInformation();
            Map sensitivePaymentInformation = paymentContext.getSensitivePaymentData();
            
            // a positive amount equal to the amount already being reversed marks a retry

            boolean retry = false;

            // A retry repeats a reversal in progress: a positive amount equal to the payment's
            // reversing deposited amount.
            if (amount != null && amount.compareTo(Constants.ZERO_AMOUNT) > 0 && amount.compareTo(paymentData.getReversingDepositedAmount()) == 0) {
                    retry = true;
            }
            
            // The state check is skipped only when an approval transaction exists, is type 2, and
            // the payment is in state 1; every other case needs state 2 and no expiry.
            if ((approvalTran == null || approvalTran.getTransactionType().intValue() != 2 ) || 
                ( paymentData.getState().intValue() != 1)
               )
               checkPaymentState(paymentData, (short) 2, omf, METHOD_NAME);
                   
            checkPIstate(piData.getState(),piData.getPaymentInstructionIdAsString(),METHOD_NAME);

            // find allowed reverse amount

            BigDecimal allowedAmount = null;

            // The pending check runs only for a fresh reversal with nothing being deposited, so
            // reversing a deposit in progress is allowed despite that pending amount.
            if (! retry)
                // Make sure that there are no pending transactions.
                if (paymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
                    checkPendingTransactions(piData, METHOD_NAME);

            // While a deposit is in progress only that depositing amount can be reversed,
            // otherwise the deposited amount. Example: deposited 40, depositing 0, null request →
            // 40 is reversed.
            if (paymentData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
                allowedAmount = paymentData.getDepositedAmount();   // balance left is anything left from deposit
            else
                allowedAmount = paymentData.getDepositingAmount();  // balance left is what is in the process of being deposited


            if (amount == null || amount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)
                amount = allowedAmount;  // amount not specified by end user, use all remaining balance

            amount = checkAmountParameter(amount, allowedAmount, METHOD_NAME, locale);

            // create plugin

            PluginAdapter plugin = getPlugin(
            		piData.getPaymentSystemName(),
            		paymentContext.getPaymentGroupId(),
            		METHOD_NAME,
            		getMerchantIdFromPaymentContext(paymentContext));

            // initialize plugin

            plugin.setPayInstData(piData);
            plugin.setPaymentData(paymentData);
            plugin.setRequestedAmount(amount);
            plugin.setTargetLocale(locale);
            plugin.setRetry(retry);
            plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
            
            if(additionInformation != null && additionInformation.size() > 0)
            	plugin.setAdditionalInformation(additionInformation);
            
            if(sensitivePaymentInformation != null && sensitivePaymentInformation.size() > 0)
            	plugin.setPaymentSentivieData(sensitivePaymentInformation);

            // do processing

            plugin.reverseDeposit();

            // at this point we need to refresh the payment, due to that some cases,
           	// payment data may change.            

            paymentData = omf.getPayment(paymentId);
            
            // construct result return value

            PPCPayTranData returnTranData = plugin.getPayTranData();
            Payment paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData, paymentContext);
            FinancialTransaction financialTransactionVO = PPCDataConverter.buildFinancialTransactionWithPayment(returnTranData, paymentVO, paymentContext);
            int resultStatus = getResultStatusFromTransactionStatus(returnTranData.getState());
            result = new Result(paymentVO,
            		            financialTransactionVO,
                                resultStatus,
                                returnTranData.getReasonCode());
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
        }
        finally
        {
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }

        return result;
    }

	/**
	 * Follows checkPaymentInstruction but calls the plug-in's validatePaymentInstruction, resolves
	 * the plug-in only after the id branch, and gives the adapter no order channel.
	 */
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
				String[] params = {"paymentInstruction, local"};
				InvalidDataException e = new InvalidDataException();
				ExceptionHelper.setCommonProperties(e, PluginController.class.getSimpleName(), METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
				e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				e.addProperty("paymentInstruction", paymentInstruction);
				e.addProperty("locale", locale);
				throw e;
			}
			
			// A stored instruction is read with its extended data; state 3 refuses another
			// validation.
			if(paymentInstruction.getId()!=null && !paymentInstruction.getId().equals("")){
				omf = getObjectModuleFacade();
				piData = omf.getPaymentInstruction(paymentInstruction.getId());
				ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstruction.getId());
				int status = piData.getState().intValue();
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
			
			// A null or empty map is replaced by the never-persist sensitive values taken from
			// the extended data; a map with entries passed by the caller is kept as is.
			if(paymentSensitiveData==null || paymentSensitiveData.size()==0){ 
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
				// An InvalidDataException gets state 2 on the adapter's copy and is rethrown, so
				// nothing is saved.
				plugin.validatePaymentInstruction();
			}catch(InvalidDataException e){
				piData = plugin.getPayInstData();
				piData.setState(new Short((short) 2));
				throw e;
				}
			
			// Get the plugin returned data
			piData = plugin.getPayInstData();
			ppcExtendedData = plugin.getPiExtendedDataCollect();
			
			// Only a stored instruction is written back; a new one returns in memory only.
			if(paymentInstruction.getId()!=null && !paymentInstruction.getId().equals("")){
				// Persist the PI seperately, as no exceptions thrown
				piData = omf.updatePaymentInstruction(paymentInstruction.getId(), piData, ppcExtendedData);
			}
			
			// Build up the result VOs
			PaymentInstruction piVO = PPCDataConverter.buildPaymentInstruction(piData, ppcExtendedData, Boolean.FALSE, paymentContext);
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
		// Only the extended value under the key "account" is used, turned into text by
		// String.valueOf. A keyword missing from the configuration counts as persistable, so only
		// an explicit never-persist keyword keeps the account number unset.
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

			// A missing credit raises CreditNotFoundException, caught below, so the method returns
			// null instead of failing.
			PPCCreditData iCreditData = objectMDFLocal.getCredit(creditId);
			
			//  If a crediting or reversing amount is pending, query the plugin for the credit
			if(iCreditData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT)>0 ||
					iCreditData.getReversingCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT)>0){
				// The plug-in is queried only when an amount is in flight and it supports queries;
				// otherwise the stored credit is returned as read.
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
						// A plug-in that supports queries but not credit lookup only causes a
						// warning; the stored credit is still returned.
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
		// The boundary counts as expired: an expireTime equal to the current millisecond returns
		// true.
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
    	// The facade is fetched from the factory on each call; no facade is cached in this class.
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
			// A payment past its expiry time and not yet in state 5 is marked expired in the
			// database and in the local copy; if the write fails, a warning is logged and the
			// local state stays as it was.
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

				// The plug-in is queried when the payment is in state 1 or when a depositing or
				// reversing amount is pending; an expired payment with nothing pending is returned
				// from the database alone.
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
						// A plug-in without payment lookup only causes a warning, and the stored
						// payment is still reread and returned.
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
		// Transactions are scanned in the collection's iteration order and the first in state 1
		// wins; later ones in state 1 are ignored. An empty collection gives null.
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
		
		// The table stays empty when any of the three keys is null or no merchant configuration
		// matches; PluginFactory then builds the plug-in without merchant properties.
		Hashtable merchantConfInfos = new Hashtable();
		
		if (merchantId!=null && paymentSystemName!=null && paymentConfigurationId!=null) {
			MerchantConfInfoAccessBean merchantConfInfo;
			try {
				MerchantConfAccessBean merchantConfAB = new MerchantConfAccessBean();
				merchantConfAB = merchantConfAB.findByMerchantIdPaymentSystemAndPaymentConfGroup(
						merchantId, paymentSystemName, paymentConfigurationId);
				
				Long merchantConfId = merchantConfAB.getMerchantConfId();
				merchantConfInfo = new MerchantConfInfoAccessBean();
				// Rows are keyed by property name, so a later row with the same name overwrites an
				// earlier one in the Hashtable.
				Enumeration merchantConfInfoCollection = merchantConfInfo.findByMerchantConfId(merchantConfId);
				String decryptedValueString = null;
				if (merchantConfInfoCollection!=null) {
					while (merchantConfInfoCollection.hasMoreElements()) { 
						MerchantConfInfoAccessBean merchantConfInfoAB = 
							(MerchantConfInfoAccessBean)merchantConfInfoCollection.nextElement();
						String name = merchantConfInfoAB.getPropertyName();
						String value = merchantConfInfoAB.getPropertyValue();
						Short encrypted = merchantConfInfoAB.getEncrypted();
						// Rows with a null name, value or flag are skipped; Hashtable would reject
						// a null key or value. Flag 1 means decrypt with the ActiveProvider before
						// the value reaches the plug-in; any other flag keeps the value as read.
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
				// A missing merchant configuration is only traced; the plug-in is still created,
				// with an empty property table.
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
		// Transaction state 2 gives 0, 1 gives 1 and 3 gives 2; any other value, such as 4, gives
		// −1, which matches neither the status-0 nor the status-2 flag branch in the callers.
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
        // Null and zero are rejected first; a negative amount is not tested here and passes
        // whenever it is below the cap.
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
            	// Example: allowed 60 and amount 75 give the message parameters " <= 60" and "75".
            	String[] params = {new StringBuilder(" <= ").append(allowedAmount).toString(), String.valueOf(amount)};
                InvalidDataException piException = new InvalidDataException();
            	ExceptionHelper.setCommonProperties(piException, PluginController.class.getSimpleName(), methodName, "PPC_PARAMETER_AMOUNT_NOTALLOWED", params);
                piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                piException.addProperty("amount", amount);
                piException.addProperty("allowedMaxiumAmount", allowedAmount);
                piException.addProperty("locale", locale);
                throw piException;
            }
            
        	// The result is rescaled to five decimals without a rounding mode: 20.1 becomes
        	// 20.10000, while 1.234567 makes setScale throw ArithmeticException. Callers that
        	// assign the result pass this rescaled value on.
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
		// Only an exact match passes; the message carries the id, the state found and the state
		// expected, with no extra properties.
		if(creditState.intValue()!=targetState){
			String[] params = {creditID, String.valueOf(creditState), Short.toString(targetState)};
            InvalidCreditException piException = new InvalidCreditException();
            ExceptionHelper.setCommonProperties(piException, PluginController.class.getSimpleName(), methodName, "PPC_CREDIT_STATE_NOT_EXPECTED_ERR", params);
            piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            throw piException;
		}
	}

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
		// The locale is tested first, so a call with both a null locale and a bad id reports the
		// locale.
		if (locale == null)
		{
			String[] arguments = new String[] { "locale" };
			InvalidDataException e = new InvalidDataException();
			ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", arguments);
			e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			e.setInvalidAttributeName("locale");
			e.setInvalidAttributeType(Locale.class.getName());
			e.setInvalidAttributeValue(id);
			
			throw e;
		}		
        
        // equalsIgnoreCase("") is just an emptiness test here.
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
				// The id must parse as a signed decimal long: "42" and "-7" pass, while "4a", "
				// 42" with a leading space, and values beyond Long.MAX_VALUE fail; the parsed
				// value is discarded.
				Long.valueOf(id);
			}
			catch (NumberFormatException e)
			{
				String[] arguments = new String[] { idParameterName };
				InvalidDataException ee = new InvalidDataException();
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
        int expectedState = 1;
        // Only state 1 passes; the message gives the instruction id, the state found and 1.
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
        // States 1 and 3 pass; the message still names only 1 as the expected state.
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
		
		// A zero amount passes and only a negative one is rejected; extended data must hold at
		// least one entry. On success the argument's amount is rescaled to five decimals, which
		// throws ArithmeticException when it has more fractional digits.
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
            
        // Expiry is checked before the target state, so an expired payment always yields
        // FinancialException, never InvalidPaymentException. When the expiry time has passed, the
        // payment is marked expired in the database before the exception is thrown; a failed write
        // is only logged.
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
                    omf.setPaymentExpired(paymentData.getPaymentIdAsString());                
                } catch (InternalException e) {
                    // only a warning is logged; the expiry is still reported below
                    EDPLog.warn("WC_PPC", "PPC_EJB_FIELDCHANGEEXCEPTION_ERR", "PluginController", methodName, "PPCPayment");
                }
            }
            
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

        // Example: a payment in state 1 checked against target 2 gives InvalidPaymentException
        // with the parameters id, "1" and "2".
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
     
            // Any of the six in-flight amounts being non-zero, negative values included, blocks
            // the operation; the approved, deposited and credited totals are not looked at.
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
		// A null transaction is returned as null without any change.
		if (transData != null)
		{
			transData.setState(new Short(status));
		                
			// Null or empty codes keep the stored ones, so an edit can change the state without
			// wiping earlier codes; a null processAmount likewise keeps the old processed amount.
			// timeUpdated is set to the current time on every non-null transaction.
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
        // Creating a merchant without a state argument stores state 1, the value activateMerchant
        // sets.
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
		                
        // The name must be non-empty and the member id present; equalsIgnoreCase("") is an
        // emptiness test.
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
            // A null state uses the constructor without a state; true stores 1 and false stores 0.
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
		                
        // The merchant id and both names are required, and the names must be non-empty.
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
    		// Each EJB failure kind becomes InternalException with a configuration-specific
    		// message key and the original exception attached.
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
			// Creates the store-to-merchant link; editStoreMerchant changes the merchant of an
			// existing link and deleteStoreMerchant removes it.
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
            Object[] inputParams = new Object[] { merchConfId };                    
            EDPTrace.entry( "WC_PPC", "PluginController", METHOD_NAME, inputParams );
        }

        // An empty properties table is rejected as invalid data; a null table fails with
        // NullPointerException at size().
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
            // The plug-in's declared properties come from getMerchantConInfoEncrypted; names are
            // compared ignoring case, and a name not declared there is treated as encrypted.
            MerchantConfInfoProperties iMerchantConfInfoProperties = getMerchantConInfoEncrypted(merchConfId);
            
            String name;
            String value;
            Iterator  propertyKeys = properties.keySet().iterator();
            // Use Iterator to read all keys in Hashtable, and call putMerchantConfInfo method
            // on each, using the generic method ( the one that doesn't take the hashtable )
            while(propertyKeys.hasNext())
            {                   
                boolean encrypted = true;
                name = (String) propertyKeys.next();
                value = (String) properties.get(name);
                int propertiesInXML = iMerchantConfInfoProperties.getMerchantConfInfoPropertyCount();
                for (int i = 0; i < propertiesInXML; i++)
                {
                    iMerchantConfInfoProperty = iMerchantConfInfoProperties.getMerchantConfInfoProperty(i);
                    if (iMerchantConfInfoProperty.getName().equalsIgnoreCase(name))
                    {
                        encrypted = iMerchantConfInfoProperty.isEncrypt();
                        break;
                    }
                }
                // Values are encrypted here, before the single-row overload, which stores the text
                // it receives and records the flag so getPlugin knows to decrypt.
                if (encrypted)
                {
                    value = EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt(value);
                }
                putMerchantConfInfo(merchConfId, name, value, encrypted);
            }
        } finally {
        	EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }
    }

	@Override
	public MerchantConfInfoAccessBean putMerchantConfInfo(Long merchConfId,
			String name, String value, boolean bEncrypted) throws InvalidDataException,
			InternalException, RemoteException {
		String METHOD_NAME = "mapStoreMerchant(merchConfId, name,value)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { merchConfId, name };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}
		// The value is stored exactly as passed; encryption is the caller's job and the flag only
		// records it. An empty value is allowed, an empty name is not.
		if ((merchConfId != null) && (name != null) && (!name.equalsIgnoreCase("")) && (value != null)) {
			// The flag is stored as Short 1 or 0, the values getPlugin compares against.
			Short encrypted = new Short("1");
			try {
				if (bEncrypted == false) {
					encrypted = new Short("0");
				}
				MerchantConfInfoAccessBean newMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean(
						merchConfId, name, value, encrypted);
				return newMerchantConfInfoAccessBean;
			} catch (NamingException ne) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"mapStoreMerchant(merchConfId, name,value)",
						"MERCHANTCONFINFO_EJB_NAMING_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(ne);
				throw ejbException;
			} catch (RemoteException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"mapStoreMerchant(merchConfId, name,value)",
						"MERCHANTCONFINFO_EJB_REMOTE_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(re);
				throw ejbException;
			} catch (CreateException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"mapStoreMerchant(merchConfId, name,value)",
						"MERCHANTCONFINFO_EJB_CREATE_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(re);
				throw ejbException;
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		} else {
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "merchConfId,name,value" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"mapStoreMerchant(merchConfId, name,value)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("merchConfId", merchConfId);
			newException.addProperty("name", name);
			newException.addProperty("value", value);
			throw newException;
		}
	}

	@Override
	public void editStoreMerchant(Integer storeId, Long merchantId)
			throws InvalidDataException, InternalException, RemoteException {
		String METHOD_NAME = "editStoreMerchant(storeId, merchantId)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { storeId, merchantId };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}
		if ((storeId != null)&& (merchantId != null) ) {
			try {
				// The existing link is loaded by store id, so a store without a link fails with
				// FinderException; only the merchant id is then changed and committed.
				StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
				curStoreMerchantAccessBean.setInitKey_storeId(storeId);
				curStoreMerchantAccessBean.refreshCopyHelper();
				curStoreMerchantAccessBean.setMerchantId(merchantId);
				curStoreMerchantAccessBean.commitCopyHelper();
			} catch (FinderException fe) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"STOREMERCHANT_EJB_FIND_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(fe);
				throw ejbException;
			} catch (RemoteException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"STOREMERCHANT_EJB_REMOTE_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(re);
				throw ejbException;
			} catch (CreateException ce) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"STOREMERCHANT_EJB_CREATE_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(ce);
				throw ejbException;
			} catch (NamingException ne) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"STOREMERCHANT_EJB_NAMING_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(ne);
				throw ejbException;
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		} else {
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "storeId,merchantId" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"editStoreMerchant(storeId, merchantId)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("storeId", storeId);
			newException.addProperty("merchantId", merchantId);
			throw newException;
		}
	}

	@Override
	public void editMerchantConfInfo(Long merchConfId, String name,
			String value, boolean bEncrypted) throws InvalidDataException,
			InternalException, RemoteException {
		String METHOD_NAME = "editStoreMerchant(storeId, merchantId)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { merchConfId, name };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}
		if ((merchConfId != null) && (name != null) && (!name.equalsIgnoreCase("")) && (value != null)) {
			try {
				Short encrypted = new Short("1");
				if (bEncrypted == false) {
					encrypted = new Short("0");
				}
				// The row is found by configuration id and property name; a missing row is an
				// error, not an insert. As in putMerchantConfInfo, the value is saved as given.
				MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
				curMerchantConfInfoAccessBean = curMerchantConfInfoAccessBean
						.findByMerchantConfIdAndPropertyName(merchConfId, name);
				curMerchantConfInfoAccessBean.setPropertyValue(value);
				curMerchantConfInfoAccessBean.setEncrypted(encrypted);
				curMerchantConfInfoAccessBean.commitCopyHelper();
			} catch (FinderException fe) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"MERCHANTCONFINFO_EJB_FIND_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(fe);
				throw ejbException;
			} catch (RemoteException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"MERCHANTCONFINFO_EJB_REMOTE_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(re);
				throw ejbException;
			} catch (CreateException ce) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"MERCHANTCONFINFO_EJB_CREATE_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(ce);
				throw ejbException;
			} catch (NamingException ne) {
				InternalException ejbException = new InternalException();
				ExceptionHelper
				.setCommonProperties(
						ejbException,
						PluginController.class.getSimpleName(),
						"editStoreMerchant(storeId, merchantId)",
						"MERCHANTCONFINFO_EJB_NAMING_ERR",
						"merchant configuration information");
				ejbException.setPreviousException(ne);
				throw ejbException;
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		} else {
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "merchConfId, name,value" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"editStoreMerchant(storeId, merchantId)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("merchConfId", merchConfId);
			newException.addProperty("name", name);
			newException.addProperty("value", value);
			throw newException;
		}
	}

	@Override
	public void editMerchantConfInfo(Long merchConfId, Hashtable properties)
			throws InvalidDataException, InternalException, RemoteException, ConfigException {
		String METHOD_NAME = "editMerchantConfInfo(merchConfId, properties)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { merchConfId };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}
		// Works like the table form of putMerchantConfInfo: encryption is decided per property
		// from the plug-in's declared properties, then each row is updated separately; a property
		// with no stored row fails with a find-based InternalException.
		if ((merchConfId != null) && (properties.size()!=0) ) {
			try {
				Iterator<?> propertyKeys = properties.keySet().iterator();
				String name;
				String value;
				MerchantConfInfoProperty iMerchantConfInfoProperty = new MerchantConfInfoProperty();
				MerchantConfInfoProperties iMerchantConfInfoProperties = getMerchantConInfoEncrypted(merchConfId);

				while (propertyKeys.hasNext()) {
					// properties not described by the configuration are encrypted by default
					boolean bEncrypted = true;
					name = (String) propertyKeys.next();
					value = (String) properties.get(name);

					int propertiesInXML = iMerchantConfInfoProperties.getMerchantConfInfoPropertyCount();
					for(int i =0;i< propertiesInXML; i++)
					{
						iMerchantConfInfoProperty = iMerchantConfInfoProperties.getMerchantConfInfoProperty(i);
						if(iMerchantConfInfoProperty.getName().equalsIgnoreCase(name))
						{
							bEncrypted = iMerchantConfInfoProperty.isEncrypt();
							break;
						}
					}

					if(bEncrypted == true)
					{
						value = EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt(value);
					}
					this.editMerchantConfInfo(merchConfId, name, value, bEncrypted);
				}
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		} else {
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "merchConfId,properties" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"editMerchantConfInfo(merchConfId, properties)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("merchConfId", merchConfId);
			newException.addProperty("properties", properties);
			throw newException;
		}
	}

	@Override
	public void deleteMerchant(Long merchantId) throws InvalidDataException,
			InternalException, RemoteException {
		String METHOD_NAME = "deleteMerchant(merchantId)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { merchantId };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}

		if (merchantId == null) {
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "merchantId" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"deleteMerchant(merchantId)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("merchantId", merchantId);
			throw newException;
		} else {
			try {
				// The bean is loaded by key first, so an unknown id fails as a finder error;
				// removal goes through the EJB reference.
				MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
				curMerchantAccessBean.setInitKey_merchantId(merchantId);
				curMerchantAccessBean.refreshCopyHelper();
				curMerchantAccessBean.getEJBRef().remove();
				
			} catch (RemoteException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchant(merchantId)",
						"MERCHANT_EJB_REMOTE_ERR",
						"merchant");
				ejbException.setPreviousException(re);
				throw ejbException;
			} catch (FinderException fe) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchant(merchantId)",
						"MERCHANT_EJB_FIND_ERR",
						"merchant");
				ejbException.setPreviousException(fe);
				throw ejbException;
			} catch (CreateException ce) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchant(merchantId)",
						"MERCHANT_EJB_CREATE_ERR",
						"merchant");
				ejbException.setPreviousException(ce);
				throw ejbException;
			}  catch (NamingException ne) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchant(merchantId)",
						"MERCHANT_EJB_NAMING_ERR",
						"merchant");
				ejbException.setPreviousException(ne);
				throw ejbException;
			} catch (RemoveException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchant(merchantId)",
						"MERCHANT_EJB_REMOVE_ERR",
						"merchant");
				ejbException.setPreviousException(re);
				throw ejbException;
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		}
	}

	@Override
	public void deleteStoreMerchant(Integer storeId)
			throws InvalidDataException, InternalException, RemoteException {
		String METHOD_NAME = "deleteStoreMerchant(storeId)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { storeId };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}

		if (storeId == null) {
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "storeId" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"deleteStoreMerchant(storeId)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("storeId", storeId);
			throw newException;
		} else {
			try {
				// The link is loaded by store id and then removed; a store without a link fails
				// with the find message key.
				StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
				curStoreMerchantAccessBean.setInitKey_storeId(storeId);
				curStoreMerchantAccessBean.refreshCopyHelper();
				curStoreMerchantAccessBean.getEJBRef().remove();
				
			} catch (RemoteException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteStoreMerchant(storeId)",
						"STOREMERCHANT_EJB_REMOTE_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(re);
				throw ejbException;
			} catch (FinderException fe) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteStoreMerchant(storeId)",
						"STOREMERCHANT_EJB_FIND_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(fe);
				throw ejbException;
			} catch (CreateException ce) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteStoreMerchant(storeId)",
						"STOREMERCHANT_EJB_CREATE_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(ce);
				throw ejbException;
			}  catch (NamingException ne) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteStoreMerchant(storeId)",
						"STOREMERCHANT_EJB_NAMING_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(ne);
				throw ejbException;
			} catch (RemoveException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteStoreMerchant(storeId)",
						"STOREMERCHANT_EJB_REMOVE_ERR",
						"association between store and merchant");
				ejbException.setPreviousException(re);
				throw ejbException;
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		}
	}

	@Override
	public void deleteMerchantConf(Long merchConfId)
			throws InvalidDataException, InternalException, RemoteException {
		String METHOD_NAME = "deleteMerchantConf(merchConfId)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = { merchConfId };
			EDPTrace.entry("WC_PPC",
					PluginController.class.getSimpleName(), METHOD_NAME, params);
		}

		if (merchConfId == null) {
			InvalidDataException newException = new InvalidDataException();
			String[] args = { "merchConfid" };
			ExceptionHelper.setCommonProperties(newException,
					PluginController.class.getSimpleName(),
					"deleteMerchantConf(merchConfId)",
					"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", args);
			newException
					.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			newException.addProperty("merchConfId", merchConfId);
			throw newException;
		} else {
			try {
				// Only the configuration row is removed here; its property rows have their own
				// delete methods.
				MerchantConfAccessBean curMerchantConfAccessBean = new MerchantConfAccessBean();
				curMerchantConfAccessBean.setInitKey_merchantConfid(merchConfId);
				curMerchantConfAccessBean.refreshCopyHelper();
				curMerchantConfAccessBean.getEJBRef().remove();

			} catch (RemoteException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchantConf(merchConfId)",
						"MERCHANTCONF_EJB_REMOTE_ERR",
						"merchant configuration");
				ejbException.setPreviousException(re);
				throw ejbException;
			} catch (FinderException fe) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchantConf(merchConfId)",
						"MERCHANTCONF_EJB_FIND_ERR",
						"merchant configuration");
				ejbException.setPreviousException(fe);
				throw ejbException;
			} catch (CreateException ce) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchantConf(merchConfId)",
						"MERCHANTCONF_EJB_CREATE_ERR",
						"merchant configuration");
				ejbException.setPreviousException(ce);
				throw ejbException;
			}  catch (NamingException ne) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchantConf(merchConfId)",
						"MERCHANTCONF_EJB_NAMING_ERR",
						"merchant configuration");
				ejbException.setPreviousException(ne);
				throw ejbException;
			} catch (RemoveException re) {
				InternalException ejbException = new InternalException();
				ExceptionHelper.setCommonProperties(ejbException,
						PluginController.class.getSimpleName(),
						"deleteMerchantConf(merchConfId)",
						"MERCHANTCONF_EJB_REMOVE_ERR",
						"merchant configuration");
				ejbException.setPreviousException(re);
				throw ejbException;
			} finally {
				EDPTrace.exit("WC_PPC",
						PluginController.class.getSimpleName(), METHOD_NAME);
			}
		}
	}

    @Override
    public void deleteMerchantConfInfo(java.lang.Long merchConfId, java.lang.String name) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "deleteMerchantConfInfo(merchConfId, name)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params =
            {
                merchConfId, name
            };
            EDPTrace.entry("WC_PPC", "PluginController", "deleteMerchantConfInfo(merchConfId, name)", params);
        }

        if (merchConfId == null || name == null || name.equalsIgnoreCase("")) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "merchConfid, name" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "deleteMerchantConfInfo(merchConfId, name)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchConfId", merchConfId);
            e.addProperty("name", name);
            throw e;
        }
        try {
            MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
            // The single row matching the configuration id and the property name is found and
            // removed; a missing row fails as InternalException.
            curMerchantConfInfoAccessBean = curMerchantConfInfoAccessBean.findByMerchantConfIdAndPropertyName(merchConfId, name);
            curMerchantConfInfoAccessBean.getEJBRef().remove();
        }
        catch (RemoteException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"deleteMerchantConfInfo(merchConfId, name)", 
                    /*messageKey*/"MERCHANTCONFINFO_EJB_REMOTE_ERR",
                    "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (FinderException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId, name)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_FIND_ERR",
                "merchant configuration information");
                ejbException.setPreviousException(e);
                throw ejbException;
        }
        catch (CreateException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId, name)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_CREATE_ERR",
                "merchant configuration information");
                ejbException.setPreviousException(e);
                throw ejbException;
        }
        catch (NamingException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId, name)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_NAMING_ERR",
                "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (RemoveException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId, name)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_REMOVE_ERR",
                "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "deleteMerchantConfInfo(merchConfId, name)");
        }
    }
    @Override
    public void deleteMerchantConfInfo(java.lang.Long merchConfId) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "deleteMerchantConfInfo(merchConfId)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params =
            {
                merchConfId
            };
            EDPTrace.entry("WC_PPC", "PluginController", "deleteMerchantConfInfo(merchConfId)", params);
        }

        
        if (merchConfId == null) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "merchConfid, name" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "deleteMerchantConfInfo(merchConfId)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchConfId", merchConfId);
            throw e;
        }

        try
        {
            MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
            // Every property row of the configuration is removed in turn; a configuration without
            // rows finishes without error.
            Enumeration allMerchantConfInfo = curMerchantConfInfoAccessBean.findByMerchantConfId(merchConfId);

            while(allMerchantConfInfo.hasMoreElements())
            {
                curMerchantConfInfoAccessBean = (MerchantConfInfoAccessBean) allMerchantConfInfo.nextElement();
                curMerchantConfInfoAccessBean.getEJBRef().remove();
            }         
        }
        catch (RemoteException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"deleteMerchantConfInfo(merchConfId)", 
                    /*messageKey*/"MERCHANTCONFINFO_EJB_REMOTE_ERR",
                    "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (FinderException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_FIND_ERR",
                "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (CreateException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_CREATE_ERR",
                "merchant configuration information");
                ejbException.setPreviousException(e);
                throw ejbException;
        }
        catch (NamingException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_NAMING_ERR",
                "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (RemoveException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                /*methodKey*/"deleteMerchantConfInfo(merchConfId)", 
                /*messageKey*/"MERCHANTCONFINFO_EJB_REMOVE_ERR",
                "merchant configuration information");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "deleteMerchantConfInfo(merchConfId)");
        }
    }
    @Override
    public void deleteMerchantConfInfo(java.lang.Long merchConfId, java.util.ArrayList properties) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "deleteMerchantConfInfo(merchConfId,properties)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params =
            {
                merchConfId
            };
            EDPTrace.entry("WC_PPC", "PluginController", "deleteMerchantConfInfo(merchConfId,properties)", params);
        }

        if (merchConfId == null) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "merchConfId,properties" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "deleteMerchantConfInfo(merchConfId,properties)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchConfId", merchConfId);
            e.addProperty("properties", properties);
            throw e;
        }

        try {
            String name = null;           
            
            // Each name goes through the single-name delete, which fails on a name without a row;
            // a null list with a non-null id throws NullPointerException at size().
            for (int i=0; i<properties.size(); i++) {
                name = (String)properties.get(i);
                deleteMerchantConfInfo(merchConfId,name);
            }        
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "deleteMerchantConfInfo(merchConfId,properties)");
        }
    }
    
    @Override
    public MerchantAccessBean getMerchantById(java.lang.Long merchantId) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "getMerchantById(merchantId)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params =
            {
                merchantId
            };
            EDPTrace.entry("WC_PPC", "PluginController", "getMerchantById(merchantId)", params);
        }

        if (merchantId == null) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "merchantId" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "getMerchantById(merchantId)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchantId", merchantId);
            throw e;
        }

        try
        {
            // An unknown id comes back as InternalException with the find key, not as null.
            MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
            curMerchantAccessBean.setInitKey_merchantId(merchantId);
            curMerchantAccessBean.refreshCopyHelper();
            return curMerchantAccessBean;
        }
        catch (FinderException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantById(merchantId)", 
                    /*messageKey*/"MERCHANT_EJB_FIND_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (RemoteException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantById(merchantId)", 
                    /*messageKey*/"MERCHANT_EJB_REMOTE_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (CreateException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantById(merchantId)", 
                    /*messageKey*/"MERCHANT_EJB_CREATE_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (NamingException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantById(merchantId)", 
                    /*messageKey*/"MERCHANT_EJB_NAMING_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "getMerchantById(merchantId)");
        }
    }
    
    @Override
    public StoreMerchantAccessBean getStoreMerchantByStoreId(java.lang.Integer storeId) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "getStoreMerchantByStoreId(storeId)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params =
            {
                storeId
            };
            EDPTrace.entry("WC_PPC", "PluginController", "getStoreMerchantByStoreId(storeId)", params);
        }

        if (storeId == null) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "storeId" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "getStoreMerchantByStoreId(storeId)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("storeId", storeId);
            throw e;
        }

        try
        {
            // The link is loaded by store id; a store without a link raises InternalException with
            // the find key.
            StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
            curStoreMerchantAccessBean.setInitKey_storeId(storeId);
            curStoreMerchantAccessBean.refreshCopyHelper();
            return curStoreMerchantAccessBean;
        }
        catch (FinderException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByStoreId(storeId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_FIND_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (RemoteException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByStoreId(storeId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_REMOTE_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (CreateException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByStoreId(storeId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_CREATE_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (NamingException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByStoreId(storeId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_NAMING_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "getStoreMerchantByStoreId(storeId)");
        }
    }
    
    @Override
    public Collection getStoreMerchantByMerchantId(java.lang.Long merchantId) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "getStoreMerchantByMerchantId(merchantId)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params =
            {
                merchantId
            };
            EDPTrace.entry("WC_PPC", "PluginController", "getStoreMerchantByMerchantId(merchantId)", params);
        }

        if (merchantId == null) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "merchantId" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "getStoreMerchantByMerchantId(merchantId)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchantId", merchantId);
            throw e;
        }
        
        Collection returnedStoreMerchants = new ArrayList();

        try
        {
            StoreMerchantAccessBean curStoreMerchantAccessBean = new StoreMerchantAccessBean();
            StoreMerchantAccessBean storeMerchants;

            // Every link of the merchant is collected; none found gives an empty collection.
            Enumeration elements = curStoreMerchantAccessBean.findByMerchantId(merchantId);
            
            while(elements.hasMoreElements()) {
                storeMerchants = (StoreMerchantAccessBean) elements.nextElement();
                returnedStoreMerchants.add(storeMerchants);
            }          
            
            return returnedStoreMerchants;
        }
        catch (FinderException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByMerchantId(merchantId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_FIND_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (RemoteException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByMerchantId(merchantId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_REMOTE_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (NamingException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getStoreMerchantByMerchantId(merchantId)", 
                    /*messageKey*/"STOREMERCHANT_EJB_NAMING_ERR",
                    "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "getStoreMerchantByMerchantId(merchantId)");
        }
    }
    
    @Override
    public MerchantConfAccessBean getMerchantConfById(java.lang.Long merchantConfId) throws InvalidDataException, InternalException, RemoteException {
        final String METHOD_NAME = "getMerchantConfById(merchantConfId)";
        
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] params =
            {
                merchantConfId
            };
            EDPTrace.entry("WC_PPC", "PluginController", "getMerchantConfById(merchantConfId)", params);
        }

        if (merchantConfId == null) {
            InvalidDataException e = new InvalidDataException();
            String[] params = { "merchantConfId" };
            ExceptionHelper.setCommonProperties(e, /*elementKey*/ "PluginController",
                /*methodKey*/ "getMerchantConfById(merchantConfId)", 
                /*messageKey*/ "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
                params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchantConfId", merchantConfId);
            throw e;
        }
        try
        {
            // A CreateException is reported with the same find message key as a FinderException.
            MerchantConfAccessBean curMerchantConfAccessBean = new MerchantConfAccessBean();
            curMerchantConfAccessBean.setInitKey_merchantConfid(merchantConfId);
            curMerchantConfAccessBean.refreshCopyHelper();
            return curMerchantConfAccessBean;
        }
        
        catch (FinderException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantConfById(merchantConfId)", 
                    /*messageKey*/"MERCHANTCONF_EJB_FIND_ERR",
                    "merchant configuration");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (CreateException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantConfById(merchantConfId)", 
                    /*messageKey*/"MERCHANTCONF_EJB_FIND_ERR",
                    "merchant configuration");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (RemoteException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantConfById(merchantConfId)", 
                    /*messageKey*/"MERCHANTCONF_EJB_REMOTE_ERR",
                    "merchant configuration");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (NamingException e) { 
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,/*elementKey*/"PluginController",
                    /*methodKey*/"getMerchantConfById(merchantConfId)", 
                    /*messageKey*/"MERCHANTCONF_EJB_NAMING_ERR",
                    "merchant configuration");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally {
            EDPTrace.exit("WC_PPC", "PluginController", "getMerchantConfById(merchantConfId)");
        }
    }
    
    @Override
    public Collection getMerchantConf(java.lang.Long merchantId) throws InvalidDataException, InternalException, RemoteException {
        // Both names are null, which lists every configuration of the merchant.
        return getMerchantConf(merchantId, null, null);
    }

	@Override
	public Collection getMerchantConf(Long merchantId, String paymentSystemName, String paymentConfigurationGroup)
	throws InvalidDataException, InternalException, RemoteException {
    final String METHOD_NAME = "getMerchanConf(merchantId, paymentSystemName, paymentConfigurationGroup)"; 
      if (EDPTrace.isTracing("WC_PPC")) {
		  Object[] params = new Object[] {merchantId, paymentSystemName, paymentConfigurationGroup};
    	  EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
      }
      
      // This throws when merchantId is null, or when only one of paymentSystemName and
      // paymentConfigurationGroup is non-null and non-empty; both names present or both missing
      // pass validation.
      if ((merchantId == null) || (((paymentSystemName!=null && !paymentSystemName.equalsIgnoreCase(""))) != 
    		  (paymentConfigurationGroup!=null && !paymentConfigurationGroup.equalsIgnoreCase("")))){
    	  InvalidDataException e = new InvalidDataException();
            String[] params = {"merchantId, paymentSystemName, paymentConfigurationGroup"};
            ExceptionHelper.setCommonProperties(
            e,
            "PluginController",
            METHOD_NAME,
            "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
            params);

            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("merchantId", merchantId);
            e.addProperty("paymentSystemName", paymentSystemName);
      		e.addProperty("paymentConfigurationGroup", paymentConfigurationGroup);
            throw e;
    	  
      }
	try {
	  Collection returnedMerchantConfs = new ArrayList();
	  MerchantConfAccessBean curMerchantConfAccessBean = new MerchantConfAccessBean();
      // With both names missing every configuration of the merchant is listed. With both present a
      // single finder lookup fills a one-element collection, and a missing match fails as
      // InternalException rather than an empty result.
      if ( ((paymentSystemName==null || paymentSystemName.equalsIgnoreCase("")) && (paymentConfigurationGroup == null || paymentConfigurationGroup.equalsIgnoreCase("")))) {
    	Enumeration merchantConfs = curMerchantConfAccessBean.findByMerchantId(merchantId);
    	while (merchantConfs.hasMoreElements()) {
    		curMerchantConfAccessBean = (MerchantConfAccessBean)merchantConfs.nextElement();
    		returnedMerchantConfs.add(curMerchantConfAccessBean);
    	}
    	return returnedMerchantConfs;
	  }
      else{
    	curMerchantConfAccessBean = curMerchantConfAccessBean.findByMerchantIdPaymentSystemAndPaymentConfGroup(merchantId, paymentSystemName, paymentConfigurationGroup);
      	returnedMerchantConfs.add(curMerchantConfAccessBean);
      	return returnedMerchantConfs;
      }
      
    } catch (FinderException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANTCONF_EJB_FIND_ERR", "merchant configuration");
      ejbException.setPreviousException(e);
      throw ejbException;			
    } catch (RemoteException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANTCONF_EJB_REMOTE_ERR", "merchant configuration");
      ejbException.setPreviousException(e);
      throw ejbException;	  
    } catch (NamingException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANTCONF_EJB_NAMING_ERR", "merchant configuration");
      ejbException.setPreviousException(e);
      throw ejbException;
    } finally {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
  }
  
  @Override
  public MerchantConfInfoAccessBean getMerchantConfInfoById(Long merchantConfInfoId) 
  throws InvalidDataException, InternalException, RemoteException{
    final String METHOD_NAME = "getMerchantConfInfoById(merchantConfInfoId)";
    if (EDPTrace.isTracing("WC_PPC")) {
    	Object[] params = new Object[] { merchantConfInfoId};
    	EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
    }
    
    if(merchantConfInfoId == null){
        InvalidDataException e = new InvalidDataException();
        String[] params = {"merchantConfInfoId"};
        ExceptionHelper.setCommonProperties(
            e,
            "PluginController",
            METHOD_NAME,
            "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
            params);

        e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
        e.addProperty("merchantConfInfoId", merchantConfInfoId);
        throw e;
    }

    try {
      // The row is loaded by its own id; an unknown id fails as InternalException.
      MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
      curMerchantConfInfoAccessBean.setInitKey_merchantConfInfoId(merchantConfInfoId);
      curMerchantConfInfoAccessBean.refreshCopyHelper();
      return curMerchantConfInfoAccessBean;
    } catch (FinderException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
          "MERCHANTCONFINFO_EJB_FIND_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (CreateException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
          "MERCHANTCONFINFO_EJB_FIND_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (RemoteException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
          "MERCHANTCONFINFO_EJB_REMOTE_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;	  
    } catch (NamingException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
          "MERCHANTCONFINFO_EJB_NAMING_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;
    } finally {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    
  }

  @Override
  public Collection getMerchantConfInfo(Long merchConfId)
  throws InvalidDataException, InternalException, RemoteException {
	  // A null name lists every property row of the configuration.
	  return getMerchantConfInfo(merchConfId,null);
  }
  
  @Override
  public Collection getMerchantConfInfo(Long merchConfId, String name)
  throws InvalidDataException, InternalException, RemoteException {
    final String METHOD_NAME = "getMerchantConfInfo(merchConfId,name)";
    if (EDPTrace.isTracing("WC_PPC")) {
      Object[] params = new Object[] {merchConfId,name};
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
    }
    
    if(merchConfId == null){
      InvalidDataException e = new InvalidDataException();
      String[] params = {"merchConfId"};
      ExceptionHelper.setCommonProperties(
          e,
          "PluginController",
          METHOD_NAME,
          "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
          params);
      
      e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
      e.addProperty("merchConfId", merchConfId);
      throw e;
    }
    
    Collection returnedMerchantConfInfos = new ArrayList();
    MerchantConfInfoAccessBean curMerchantConfInfoAccessBean = new MerchantConfInfoAccessBean();
    try {
      // A null or empty name lists every row; a name gives a one-element collection or fails when
      // absent. Values are returned as stored, so encrypted ones are not decrypted here.
      if ((name==null || name.equalsIgnoreCase(""))) {
    	  Enumeration merchantConfInfos = curMerchantConfInfoAccessBean.findByMerchantConfId(merchConfId);
    	  while (merchantConfInfos.hasMoreElements()) {
    		  curMerchantConfInfoAccessBean = (MerchantConfInfoAccessBean)merchantConfInfos.nextElement();
    		  returnedMerchantConfInfos.add(curMerchantConfInfoAccessBean);
    	  }
    	  return returnedMerchantConfInfos;
      }
      else{
    	  curMerchantConfInfoAccessBean = curMerchantConfInfoAccessBean.findByMerchantConfIdAndPropertyName(merchConfId, name);
    	  returnedMerchantConfInfos.add(curMerchantConfInfoAccessBean);
    	  return returnedMerchantConfInfos;
      }
	      
	    } catch (FinderException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANTCONFINFO_EJB_FIND_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;			
    } catch (RemoteException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANTCONFINFO_EJB_REMOTE_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;	  
      
    } catch (NamingException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANTCONFINFO_EJB_NAMING_ERR", "merchant configuration information");
      ejbException.setPreviousException(e);
      throw ejbException;
    } finally {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    
  }

  @Override
  public void activateMerchant(Long merchantId)
  throws InvalidDataException, InternalException, RemoteException {
    final String METHOD_NAME = "activateMerchant(merchantId)";
    if (EDPTrace.isTracing("WC_PPC")) {
      Object[] params = new Object[] {merchantId};
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
    }
    
    if(merchantId == null){
      InvalidDataException e = new InvalidDataException();
      String[] params = {"merchantId"};
      ExceptionHelper.setCommonProperties(
          e,
          "PluginController",
          METHOD_NAME,
          "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
          params);
      
      e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
      e.addProperty("merchantId", merchantId);
      throw e;
    }
    
    try {

	      MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
	      curMerchantAccessBean.setInitKey_merchantId(merchantId);
	      curMerchantAccessBean.refreshCopyHelper();
        // Only state 0 changes to 1; a merchant in any other state is left alone and nothing is
        // committed.
        Short curState = curMerchantAccessBean.getState();
        if (curState.intValue() == 0) {
          curMerchantAccessBean.setState(new Short("1"));
          curMerchantAccessBean.commitCopyHelper();
        }
			
	    }  catch (FinderException e) {
	      InternalException ejbException = new InternalException();
	      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
	        "MERCHANT_EJB_NAMING_ERR", "merchant");
	      ejbException.setPreviousException(e);
	      throw ejbException;
      } catch (NamingException e) {
        InternalException ejbException = new InternalException();
        ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, 
          "MERCHANT_EJB_NAMING_ERR", "merchant");
        ejbException.setPreviousException(e);
        throw ejbException;
      } catch (RemoteException e) {
        InternalException ejbException = new InternalException();
        ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, 
          "MERCHANT_EJB_REMOTE_ERR", "merchant");
        ejbException.setPreviousException(e);
        throw ejbException;
      } catch (CreateException e) {
        InternalException ejbException = new InternalException();
        ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME, 
          "MERCHANT_EJB_CREATE_ERR", "merchant");
        ejbException.setPreviousException(e);
        throw ejbException;
      } finally {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    
  }

  @Override
  public void deactivateMerchant(Long merchantId) throws InvalidDataException, InternalException, RemoteException {  
    final String METHOD_NAME = "deactivateMerchant(merchantId)";
    // Check if tracing is enabled.
    if (EDPTrace.isTracing("WC_PPC")) {
      Object[] params = new Object[] {merchantId};
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
    }
    
    // Check if input parameter is null.
    if(merchantId == null){
      InvalidDataException e = new InvalidDataException();
      String[] params = {"merchantId"};
      ExceptionHelper.setCommonProperties(
          e,
          "PluginController",
          METHOD_NAME,
          "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT",
          params);
      
      e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
      e.addProperty("merchantId", merchantId);
      throw e;
    }
    
    try {
   
      MerchantAccessBean curMerchantAccessBean = new MerchantAccessBean();
      curMerchantAccessBean.setInitKey_merchantId(merchantId);
      curMerchantAccessBean.refreshCopyHelper();
      // Only state 1 changes to 0; any other state is left alone and nothing is committed.
      Short curState = curMerchantAccessBean.getState();
      if (curState.intValue() == 1) {
        curMerchantAccessBean.setState(new Short("0"));
        curMerchantAccessBean.commitCopyHelper();
      }
    } catch (FinderException e) {
	      InternalException ejbException = new InternalException();
	      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
	        "MERCHANT_EJB_NAMING_ERR", "merchant");
	      ejbException.setPreviousException(e);
	      throw ejbException;
    } catch (NamingException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_NAMING_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (RemoteException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_REMOTE_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (CreateException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_CREATE_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } finally {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
  	}   
  }

  /***************************************************************************
   * Utility method that finds the current merchant ID from the store ID. It
   * ignores the merchants that are not active.
   **************************************************************************/
  private Long getMerchantIdFromPaymentContext(PaymentContext paymentContext) throws InvalidDataException, InternalException {
    final String METHOD_NAME = "getMerchantIdFromPaymentContext(paymentContext)";
    if (EDPTrace.isTracing("WC_PPC")) {
      Object[] params = new Object[] {paymentContext};
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, params);
    }
    // The store's link gives the merchant id; a merchant whose state differs from
    // PPCTextConstants.MERCHANT_ACTIVE, or a store with no link, gives null, and getPlugin then
    // skips merchant configuration.
    Integer storeId = paymentContext.getStoreId();
    Long merchantId = null;
    try {
      StoreMerchantAccessBean storeMerchantAB = new StoreMerchantAccessBean();
      storeMerchantAB.setInitKey_storeId(storeId);
      merchantId = storeMerchantAB.getMerchantId();
      MerchantAccessBean merchantAB = new MerchantAccessBean();
      merchantAB.setInitKey_merchantId(merchantId);
      if (!merchantAB.getState().equals(PPCTextConstants.MERCHANT_ACTIVE )) {
          merchantId = null;
      }
    } catch (FinderException e) { 
       // No merchant found for the store
       merchantId = null;
    } catch (NamingException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_NAMING_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (RemoteException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_REMOTE_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (CreateException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_CREATE_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } finally {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }
    return merchantId;
    
  }

  
  // Returns the MerchantConfInfoProperties registered for the plugin of the given merchant configuration,
  // or an empty MerchantConfInfoProperties if no entry matches the plugin name.
  private MerchantConfInfoProperties getMerchantConInfoEncrypted(Long curMerchantConfId) throws InvalidDataException, InternalException, ConfigException {
    final String METHOD_NAME = "getMerchantConInfoEncrypted";
    if (EDPTrace.isTracing("WC_PPC")) {
      EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME);
    }
       
    String pluginName = null;
    String curMerchantConfigurationKey = null;
    MerchantConfInfoProperties returnedMerchantPropertiesConf = new MerchantConfInfoProperties();       
    
    try {
      // Get the merchant configuration for the input key
      MerchantConfAccessBean curMerchantConf = getMerchantConfById(curMerchantConfId);
      
      String curPaymentSystemName = curMerchantConf.getPaymentSystem();
      String curPaymentConfigurationGroup = curMerchantConf.getPaymentConfGroup();
      

      // Find the plugin for the current payment system and payment configuration group and read its name
      // from the plugin configuration data
      pluginName = getPlugin(curPaymentSystemName, curPaymentConfigurationGroup, METHOD_NAME, curMerchantConf.getMerchantId())
          .getPluginConfigurationData().getName();
      
      if (pluginName != null) {
    	// Merchant configuration info properties keyed by plugin name
    	HashMap iMerchantConfigurationProperties=new HashMap();
    	// Getting the merchant configuration properties from the PluginFactory class
      	iMerchantConfigurationProperties = PluginFactory.getMerchantConfInfoProperties();
      	// Comparing the keys in the hashmap that contains the properties of the merchantconfiguration info with the plugin name
      	Iterator merchantConfigurationInfoKeys = iMerchantConfigurationProperties.keySet().iterator();
      	while (merchantConfigurationInfoKeys.hasNext()) {
      		curMerchantConfigurationKey = (String)merchantConfigurationInfoKeys.next();
      		// Keys are matched ignoring case; with no match, the empty MerchantConfInfoProperties
      		// created above is returned, so the callers treat every property as encrypted.
      		if (pluginName.equalsIgnoreCase(curMerchantConfigurationKey))
      		{ 
      		  // The first key matching the plugin name gives the properties returned to the caller
      		  returnedMerchantPropertiesConf = (MerchantConfInfoProperties)iMerchantConfigurationProperties.get(curMerchantConfigurationKey);      		  
      		  break;
      	    }  	  
      	}
      } 
    } catch (NamingException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_NAMING_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (CreateException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_CREATE_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (FinderException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_FIND_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } catch (RemoteException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
        "MERCHANT_EJB_REMOTE_ERR", "merchant");
      ejbException.setPreviousException(e);
      throw ejbException;
    } finally {
      EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
    }  
    return returnedMerchantPropertiesConf;	
  }

	/**
	 * Settles a financial batch through the plugin of the batch's payment system configuration.
	 * 
	 * @param paymentContext  a non null payment context. Its locale is the target language used
	 * 		            for messages.
	 * @param batchId a non null String instance of the financial batch id.
	 * @param forceClose if true, a batch that is already closing is settled again.
	 * @see PaymentContext#getLocale()
	 * @return the settled batch together with its financial transactions. 
	 * @throws EDPException exception of this method.
	 */
	@Override
	public Batch settleBatch(PaymentContext paymentContext, String batchId, boolean forceClose ) throws EDPException{

		final String METHOD_NAME = "settleBatch(paymentContext,batch,forceClose)";
		ECTrace.entry(55L, "PluginController", METHOD_NAME);
		try {
			// getPlugin(Long, String) resolves the plug-in from the batch's merchant configuration
			// rather than from the context's store.
			PPCBatchData batchData = getObjectModuleFacade().getBatch(batchId);
			Batch batchReturn = null;
			
			PluginAdapter plugin = getPlugin(batchData.getMerchConfID(), METHOD_NAME);
			
			//check batch state: a closed batch, or a closing one without forceClose, cannot be settled
			Short curBatchState = batchData.getState();
			// Example: a batch in state 2 with forceClose false raises InvalidBatchException,
			// while the same batch with forceClose true is handed to the plug-in; states 0 and 1
			// settle in either case.
			if (curBatchState.shortValue() == 3 
				|| (!forceClose && curBatchState.shortValue() == 2))	{
				InvalidBatchException invalidBatch = new InvalidBatchException();
				String[] params = {batchData.getBatchID().toString(), curBatchState.toString(),
						String.valueOf(0) + "or " + String.valueOf(1)          		
				};	
				ExceptionHelper.setCommonProperties(invalidBatch, "PluginController", METHOD_NAME, 
						"PPC_BATCH_STATE_NOT_EXPECTED_ERR", params);
				invalidBatch.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				invalidBatch.addProperty("Batch", batchData);
				invalidBatch.addProperty("InvalidStatus", batchData.getState().toString());
				throw invalidBatch;
			}			
			
			plugin.setTargetLocale(paymentContext.getLocale());
			//initialize plugin
			plugin.setPPCBatchData(batchData);
			plugin.settleBatch(forceClose);
			
			// The batch is taken back from the adapter so the plug-in's changes reach the result;
			// its transaction ids are then listed through the JDBC helper.
			batchData = plugin.getPPCBatchData();
			
			ArrayList ppcPayTranIdList = getPluginControllerJDBCHelper().
			findTransactionsForBatch(batchData.getBatchID().toString());
			ArrayList financialTransactions = new ArrayList();
			Iterator iter = ppcPayTranIdList.iterator();
			FinancialTransaction financialTransaction = null;

			while(iter.hasNext()) {
				Long financialTransactionId = (Long)iter.next();

				PPCPayTranData ppcPayTranData = getObjectModuleFacade().getFinancialTransaction(financialTransactionId.toString());
		
		        // A transaction with a credit id is built from the credit, with its payment
		        // attached when it also has one; one with only a payment id is built from the
		        // payment; one with neither is left out of the result.
		        if(ppcPayTranData.getCreditId() !=null) {
		            Credit credit = PPCDataConverter.buildCreditWithWholeTree(
		            		ppcPayTranData.getCreditId().toString(), paymentContext);
		        
		            financialTransaction = PPCDataConverter.buildFinancialTransactionWithCredit(
		            		ppcPayTranData, credit, paymentContext);
		        
		            if(ppcPayTranData.getPaymentId() !=null) {
		                Payment payment = PPCDataConverter.buildPaymentWithWholeTree(
		                		ppcPayTranData.getPaymentId().toString(), paymentContext);

		                financialTransaction.setPayment(payment);
					}
                    financialTransactions.add(financialTransaction);
		            continue;
		        }	
		        if(ppcPayTranData.getPaymentId() !=null) {
		            Payment payment = PPCDataConverter.buildPaymentWithWholeTree(
		            		ppcPayTranData.getPaymentId().toString(), paymentContext);

		            financialTransaction = PPCDataConverter.buildFinancialTransactionWithPayment(
		            		ppcPayTranData, payment, paymentContext);

                    financialTransactions.add(financialTransaction);
				}
			}
			batchReturn = PPCDataConverter.buildBatch(batchData, financialTransactions);
			
			return batchReturn;
		} catch (RemoteException re) {
			// Remote, naming and SQL failures become InternalException; EDPException subtypes from
			// the plug-in and facade pass through unchanged.
			InternalException exception = new InternalException(re);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		} catch (NamingException ne) {
			InternalException exception = new InternalException(ne);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		} catch (SQLException se) {
			InternalException exception = new InternalException(se);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		} finally {				
			// Batch methods trace through ECTrace with component 55L, not EDPTrace with WC_PPC.
			ECTrace.exit(55L, "PluginController", METHOD_NAME);
		}
		
	}
    /**
     * Returns the batch together with the financial transactions that are associated with it.
     * @param paymentContext the payment context
     * @param batchId the unique identifier for a batch. It is the BatchId.
     * @return Batch the batch associated with the Batch id
     * @throws EDPException exception of this method.
     */
    @Override
    public Batch getBatch(PaymentContext paymentContext, String batchId) throws EDPException{
    	final String METHOD_NAME = "getBatch()";
		ECTrace.entry(55L, "PluginController", METHOD_NAME);	

        Batch batchReturn = null;		
		try {
        	
            PPCBatchData batchData = getObjectModuleFacade().getBatch(batchId);
            Long merchConfId = batchData.getMerchConfID();
            // Same path as settleBatch without the state check; plugin.getBatch may change the
            // batch data before the transactions are listed.
            PluginAdapter plugin = getPlugin(merchConfId, METHOD_NAME);
			
            //initialize plugin
            plugin.setTargetLocale(paymentContext.getLocale());
            plugin.setPPCBatchData(batchData);
            plugin.getBatch();			
			
			batchData = plugin.getPPCBatchData();
			
			ArrayList ppcPayTranIdList = getPluginControllerJDBCHelper().
			findTransactionsForBatch(batchData.getBatchID().toString());
			ArrayList financialTransactions = new ArrayList();
			Iterator iter = ppcPayTranIdList.iterator();
			FinancialTransaction financialTransaction = null;

			while(iter.hasNext()) {
				Long financialTransactionId = (Long)iter.next();

				PPCPayTranData ppcPayTranData = getObjectModuleFacade().getFinancialTransaction(financialTransactionId.toString());
		
		        if(ppcPayTranData.getCreditId() !=null) {
		            Credit credit = PPCDataConverter.buildCreditWithWholeTree(
		            		ppcPayTranData.getCreditId().toString(), paymentContext);
		        
		            financialTransaction = PPCDataConverter.buildFinancialTransactionWithCredit(
		            		ppcPayTranData, credit, paymentContext);
		        
		            if(ppcPayTranData.getPaymentId() !=null) {
		                Payment payment = PPCDataConverter.buildPaymentWithWholeTree(
		                		ppcPayTranData.getPaymentId().toString(), paymentContext);

		                financialTransaction.setPayment(payment);
					}
                    financialTransactions.add(financialTransaction);
		            continue;
		        }	
		        if(ppcPayTranData.getPaymentId() !=null) {
		            Payment payment = PPCDataConverter.buildPaymentWithWholeTree(
		            		ppcPayTranData.getPaymentId().toString(), paymentContext);

		            financialTransaction = PPCDataConverter.buildFinancialTransactionWithPayment(
		            		ppcPayTranData, payment, paymentContext);

                    financialTransactions.add(financialTransaction);
				}
			}
			batchReturn = PPCDataConverter.buildBatch(batchData, financialTransactions);
			
			return batchReturn;
		} catch (RemoteException re) {
			InternalException exception = new InternalException(re);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		} catch (NamingException ne) {
			InternalException exception = new InternalException(ne);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		} catch (SQLException se) {
			InternalException exception = new InternalException(se);
			ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME);
			throw exception;
		} finally {				
			ECTrace.exit(55L, "PluginController", METHOD_NAME);
		}         
        
        
    }
    /**
     * Creates a batch.
     * 
     * 
     * @param paymentContext the payment context
     * @param merchConfId the string version of primary key that indicates the payment system configuration
     * @param financialTransactionIds a Collection of Long objects representing the ids for the financial
     * transactions to be included in this batch
     * @param extendedData extended data of the batch, may be null
     * @return Batch the batch that was created, or null if no financial transaction ids are given
     * @throws EDPException exceptions of this method.
     */
     @Override
     public Batch createBatch(PaymentContext paymentContext, String
         merchConfId, Collection financialTransactionIds, Map extendedData)
             throws EDPException{
     	
    	final String METHOD_NAME = "createBatch()";
	ECTrace.entry(55L, "PluginController", METHOD_NAME);	

	try {
		// parms feeds only the message arguments of the null-id exception.
		Object[] parms = {merchConfId, financialTransactionIds};
		
		// validation for Id
		if ( merchConfId == null ) {
			InvalidDataException parameterException = new InvalidDataException();
			ExceptionHelper.setCommonProperties(parameterException, "PluginController",
					METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
			parameterException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
			parameterException.addProperty("merchConfId", merchConfId); 	
			throw parameterException;
		}
		
		//array cannot be empty
		if ( financialTransactionIds == null || financialTransactionIds.size() == 0) {
			//just return null
			return null;
		}
		
		// No plug-in is called; a new batch starts in state 0 and is stored before any transaction
		// is linked.
		PPCBatchData ppcBatchData = new PPCBatchData();
		//a new batch starts in state 0
		ppcBatchData.setState(new Short((short)0));
        if(extendedData != null) {
			Collection batchExtendedData = new ArrayList();
			PPCDataConverter.updatePPCExtDataCollection(batchExtendedData, (HashMap) extendedData, paymentContext); 
			// merchConfId must be numeric text, since new Long throws NumberFormatException
			// otherwise; extendedData must be a HashMap to pass the cast.
			ppcBatchData = getObjectModuleFacade().createBatch(new Long(merchConfId), ppcBatchData, batchExtendedData);
		} else {
			ppcBatchData = getObjectModuleFacade().createBatch(new Long(merchConfId), ppcBatchData, null);
		}
				
		// Each id is linked to the new batch by its own facade call; elements must be Long to pass
		// the cast.
		Iterator iter = financialTransactionIds.iterator();
		while(iter.hasNext()){
			Long financialTransactionId = (Long)iter.next();
			getObjectModuleFacade().updateTransactionForBatch(ppcBatchData.getBatchID().toString(),
					financialTransactionId.toString());	
		}
		
		// The returned batch carries no transactions; getBatch lists them.
		return PPCDataConverter.buildBatch(ppcBatchData, null);
	} finally {				
		ECTrace.exit(55L, "PluginController", METHOD_NAME);
	}          
    }
     
    /**
     * This method initializes the authentication session of the payment system
     * through the plugin of the payment instruction's payment system.
     *
     * @param paymentContext - a non null object.
     * The locale for this payment process also must be a not null value.
     * @param paymentInstructionId Payment instruction ID
     * @throws com.ibm.commerce.edp.api.EDPException exception of this method.
     * @see PaymentContext
     */
    @Override
    public void initAuthenticationSession(PaymentContext paymentContext, String paymentInstructionId)
            throws EDPException{
    	final String METHOD_NAME="initAuthenticationSession";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[]{paymentContext,paymentInstructionId};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		try {
			
			// A null context fails as InternalException carrying the null-parameter message key.
			if ( paymentContext==null ) {
				if (EDPTrace.isTracing("WC_PPC")) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,
							"PaymentContext Object is null");
				}
				
				InternalException exception = new InternalException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}
			Locale locale = paymentContext.getLocale();
			
			checkIDAndLocaleParameters(paymentInstructionId, locale, "backend payment instruction id",
					METHOD_NAME);
				
			//Retrieve the correct instance of PPCPayInstData based on the payment instruction id
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piData = omf.getPaymentInstruction(paymentInstructionId);
			
			Collection ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstructionId);
			//check if  the payment instruction is in the correct state
			checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
			
			//getPluginAdapter wrapper  
			PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(),
					paymentContext.getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
			
			// Only the instruction, its extended data, locale and group are set before the plug-in
			// starts the session; no amount or payment is given.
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
    
    /**
     * Retrieve the authentication URL of the payment service provider.
	 * 
     * @param paymentContext - a non null object.
     * The locale for this payment process also must be a not null value.
     * @param paymentInstructionId Payment instruction ID
     * @return String redirected authentication URL
     * @throws com.ibm.commerce.edp.api.EDPException exception of this method.
     * @see PaymentContext
     */
    @Override
    public String getAuthenticationURL(PaymentContext paymentContext, String paymentInstructionId)
            throws EDPException{
    	
    	final String METHOD_NAME = "getAuthenticationURL";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[]{paymentContext,paymentInstructionId};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		try {
			String resultURL = null;
			if ( paymentContext==null ) {
				if (EDPTrace.isTracing("WC_PPC")) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,
							"PaymentContext Object is null");
				}
				
				InvalidDataException exception = new InvalidDataException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}
			Locale locale = paymentContext.getLocale();
			
			checkIDAndLocaleParameters(paymentInstructionId, locale, "backend payment instruction id",
					METHOD_NAME);
			
			//Retrieve the correct instance of PPCPayInstData based on the
			//payment instruction id
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piData = omf.getPaymentInstruction(paymentInstructionId);        
			Collection ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstructionId);
			//check if  the payment instruction is in the correct state
			checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
			
			//getPluginAdapter wrapper  
			PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(),
					paymentContext.getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));

			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			// The URL is whatever the plug-in returns; nothing checks it here.
			resultURL = plugin.getAuthenticationURL(); 
			
			return resultURL;
		} finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}
    }
    
	/**
	 * Preprocesses the data received from the payment service provider
	 * through the plugin of the given payment system.
	 * 
	 * @param paymentContext the payment context
	 * @param paymentSystemName the callback plugin name
	 * @param callbackParameters   parameters received in the callback from the payment gateway
	 * @return  the result of the plugin's preprocessing
	 * @throws EDPException exception of this method.
	 */
	@Override
	public String preprocessProviderResponseData(
			PaymentContext paymentContext, String paymentSystemName, Map callbackParameters)
			throws EDPException {
		final String METHOD_NAME = "preprocessProviderResponseData";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[]{paymentContext,paymentSystemName,callbackParameters};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		try {
			if ( paymentContext==null ) {
				if (EDPTrace.isTracing("WC_PPC")) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,
							"PaymentContext Object is null");
				}
				
				InvalidDataException exception = new InvalidDataException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}
			Locale locale = paymentContext.getLocale();
			// No instruction is involved: the plug-in is chosen from paymentSystemName, the
			// callback map is set as received, and the plug-in's string is returned. Neither
			// paymentSystemName nor the locale is validated here.
			PluginAdapter plugin = getPlugin(paymentSystemName, paymentContext.getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
			
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			
			plugin.setCallBackRequest(callbackParameters);

			return plugin.preprocessProviderResponseData();
		} finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}
	}
	/**
	 * Process the providers response. The information from the providers
	 * response is contained in the parameters that get passed in.
	 *
	 * @param paymentContext the payment context
	 * @param paymentInstructionId  the backend payment instrucion ID
	 * @param callbackParameters   parameters received in the callback
	 * @return  Map   returned by the plugin to describe the outcome of processing a payment.
	 * 
	 * @throws EDPException exception of this method.
	 */
	@Override
	public Map processProviderResponse(PaymentContext paymentContext, String paymentInstructionId,
			Map callbackParameters) throws EDPException {
		final String METHOD_NAME = "processProviderResponse";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[]{paymentContext,paymentInstructionId,callbackParameters};
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		Map tranResponse=null;
		try {
			if ( paymentContext==null ) {
				if (EDPTrace.isTracing("WC_PPC")) {
					EDPTrace.debug("WC_PPC", "PluginController", METHOD_NAME,
							"PaymentContext Object is null");
				}
				
				InvalidDataException exception = new InvalidDataException();
				ExceptionHelper.setCommonProperties(exception, "PluginController", METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT");
				exception.addProperty("PaymentContext", paymentContext);
				throw exception;
			}
			Locale locale = paymentContext.getLocale();
			
			checkIDAndLocaleParameters(paymentInstructionId, locale, "backend payment instruction id",
					METHOD_NAME);
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piData=omf.getPaymentInstruction(paymentInstructionId);
			
			Collection ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstructionId);
			
			// The instruction must be in state 1 before the callback reaches the plug-in; the map
			// is returned as the plug-in gave it.
			checkPIstate(piData.getState(), piData.getPaymentInstructionIdAsString(), METHOD_NAME);
			
			//getPluginAdapter wrapper  
			PluginAdapter plugin = getPlugin(piData.getPaymentSystemName(), paymentContext.getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			plugin.setCallBackRequest(callbackParameters);

			tranResponse=plugin.processProviderResponse();
		} finally {
			if (EDPTrace.isTracing("WC_PPC")) {
				EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
			}
		}
		return tranResponse;
		
	}

	/**
	 * Looks up the plugin for a payment system configuration. If the configuration
	 * is not found, the lookup goes on with null payment system, group and merchant.
	 */
	private PluginAdapter getPlugin(Long merchConfID, String methodName) throws ConfigException, InvalidDataException, InternalException {
		ECTrace.entry(55L, "PluginController", methodName);		

        // When the configuration row is missing, all three values stay null, so the delegate skips
        // merchant properties and asks PluginFactory with a null payment system and group.
        MerchantConfAccessBean merchantConfAB = new MerchantConfAccessBean();
        Long merchantId = null;
        String paymentSystemName = null;
        String paymentGroupId = null;
        try {
            merchantConfAB.setInitKey_merchantConfid(merchConfID);
            merchantConfAB.refreshCopyHelper();
            
            merchantId = merchantConfAB.getMerchantId();
            paymentSystemName = merchantConfAB.getPaymentSystem();
            paymentGroupId = merchantConfAB.getPaymentConfGroup();
            
        } catch (NamingException e) {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,
                    "PluginController", methodName, "MERCHANT_EJB_NAMING_ERR", "merchant");
		
            ejbException.setPreviousException(e);
            throw ejbException;
        } catch (RemoteException e) {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,
                    "PluginController", methodName, "MERCHANT_EJB_REMOTE_ERR", "merchant");
		
            ejbException.setPreviousException(e);
            throw ejbException;
        } catch (CreateException e) {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException,
                    "PluginController", methodName, "MERCHANT_EJB_CREATE_ERR", "merchant");
		
            ejbException.setPreviousException(e);
            throw ejbException;
        } catch (FinderException e) {
        	ECTrace.trace(55L, "PluginController", methodName,
            "merchant conf not found");
        } finally {
			ECTrace.exit(55L, "PluginController", methodName);
		}
        return getPlugin(paymentSystemName, paymentGroupId, methodName, merchantId);
        
	}

	/**
	 * gets a PluginControllerJDBCHelper instance through the factory
	 * 
	 * @return a JDBCHelper instance through which the CRUD actions can be 
	 * issued against the database or the database stored procedures
	 */
	private PluginControllerJDBCHelper getPluginControllerJDBCHelper()
	throws InternalException {
		return PluginControllerJDBCHelperFactory.getJDBCHelper();
	}
		

	/**
	 * Extracts never persist payment sensitive data.
	 * 
	 * @param keywordConfMap Keyword configuration map
	 * @param ppcExtendedDatas Payment extended data
	 * 
	 * @return Map with never persist sensitive data. Key is attribute name, value attribute value
	 */
    private HashMap getNeverPersistPaymentSensitiveData(HashMap keywordConfMap, Collection ppcExtendedDatas) {
		final String methodName = "getNeverPersistPaymentSensitiveData";
	    ECTrace.entry(55L, "PluginController", methodName);
    	
		// Stays null until a never-persist attribute with a non-empty value is found, so callers
		// receive null, not an empty map, when nothing qualifies.
		HashMap paymentSensitiveData = null;
		
		if (ppcExtendedDatas != null && ppcExtendedDatas.size() != 0) {
        	for (Iterator iter = ppcExtendedDatas.iterator(); iter.hasNext(); ) {
        		PPCExtDataData aExtData = (PPCExtDataData) iter.next();
    		    // Attributes without a keyword entry are not sensitive. The test looks at
    		    // getDataValue() while the map stores getUncryptedValue().
    		    Keyword keyWord = (Keyword) keywordConfMap.get(aExtData.getAttributeName());
        		if (keyWord != null && keyWord.isNeverPersist()) {
        			if (aExtData.getDataValue() != null && aExtData.getDataValue().length() > 0) {
	        			if (paymentSensitiveData == null) {
	        				paymentSensitiveData = new HashMap();
	        			}
			        	paymentSensitiveData.put(aExtData.getAttributeName(), aExtData.getUncryptedValue());
			    		ECTrace.trace(55L, "PluginController", methodName,
	    					"Get payment never persist sensitive data: " + aExtData.getAttributeName());
        			}
        		}
        	}
		}
		
		ECTrace.exit(55L, "PluginController", methodName);
		return paymentSensitiveData;
    }
   
    
    /**
     * Create payment instruction JDBC method.
     * 
     * @param paymentInstructionData Payment Instruction Data
     * @param extendedData Extended data for the payment instruction
     * @param keywordConfs Keywords configuration hash map
     * 
     * @return The created payment instruction data
     * @throws InternalException
     */
    private PPCPayInstData createPaymentInstructionJDBC(PPCPayInstData paymentInstructionData, Collection extendedData, HashMap keywordConfs) throws InternalException {
    	final String methodName = "createPaymentInstructionJDBC(PPCPayInstData paymentInstructionData, Collection extendedData, HashMap keywordConfs)";
    	//composing SQL depending on which column need to be added....
    	final String CREATE_PPCPAYINST_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,ORDER_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID)"
			+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    	final String CREATE_PPCPAYINST_WITHOUT_ORDERID_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID)"
			+ "          VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    	final String CREATE_PPCPAYINST_RMA_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,ORDER_ID,RMA_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID)"
			+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    	final String CREATE_PPCPAYINST_RMA_WITHOUT_ORDERID_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,RMA_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID)"
			+ "          VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    	if(EDPTrace.isTracing("WC_PPC")) {
	    	Object [] parms = {paymentInstructionData, extendedData};
	    	EDPTrace.entry( "WC_PPC", "PluginController", methodName, parms);
    	}
    	
    	PPCPayInstData ppcPIData = new PPCPayInstData();
    	
    	try {
	        ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
	        ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			//insert PPCPaymentInstruction
			
			String sql = null;
			
			// The new id comes from ECKeyManager for table ppcpayinst; the row is written directly
			// and then read back through the facade, so the caller gets the facade's view.
			Long ppcpayinst_id = getNextKey("ppcpayinst");
			Long order_id = paymentInstructionData.getOrderId();
			Long rma_id = paymentInstructionData.getRmaId();
			Integer store_id = paymentInstructionData.getStoreId();
			// A missing store id becomes 0 and a missing amount zero; all nine in-flight and
			// settled amounts start at zero and both timestamps take the same instant.
			if (store_id == null) {
				store_id = new Integer(0);
			}
			BigDecimal amount = paymentInstructionData.getAmount();
			if (amount == null) {
				amount = Constants.ZERO_AMOUNT;
			}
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
			// A null currency, plug-in name, payment system or configuration id is stored as the
			// literal text NULL, not as SQL null; a null account number becomes an empty string.
			String currency = paymentInstructionData.getCurrency();
			if (currency == null) {
				currency = "NULL";
			}
			Short state = paymentInstructionData.getState();
			// states outside 0..3 fall back to the initial state
			if (state == null 
				|| state.intValue() < 0
				|| state.intValue() > 3) {
				state = new Short((short)0);
			}
			Integer markForDelete = new Integer(0);
			Integer optCounter = new Integer(0);
			String pluginName = paymentInstructionData.getPluginName();
			if (pluginName == null) {
				pluginName = "NULL";
			}
			String paymentSystemName = paymentInstructionData.getPaymentSystemName();
			if (paymentSystemName == null) {
				paymentSystemName = "NULL";
			}
			String accountNumber = paymentInstructionData.getAccountNumber();
			if (accountNumber == null) {
				accountNumber = "";
			}
			String payConfigId = paymentInstructionData.getPaymentConfigurationId();
			if (payConfigId == null) {
				payConfigId = "NULL";
			}

			// One of four statements runs, chosen by whether rma_id and order_id are present; the
			// parameter array lists values in the statement's column order, so a new column means
			// changing the SQL text and the matching array together. Example: rma set, no order →
			// the RMA statement without ORDER_ID, 23 values.
			Serializable [] params = null;
			if (rma_id != null) {
				if (order_id != null){
					sql = CREATE_PPCPAYINST_RMA_SQL;
	                 params = new Serializable[]{ppcpayinst_id, order_id, rma_id, 
	  											 store_id, amount, approvingAmount, approvedAmount, creditingAmount,
	  											 creditedAmount, depositingAmount, depositedAmount, rvrsngaprvedAmnt,
	  											 rvrsngdpstedAmnt, rvrsngcrdtedAmnt, timeCreated, timeUpdated, currency,
	  											 state, markForDelete, optCounter, pluginName, paymentSystemName,
	  											 accountNumber, payConfigId};
				}else{
					sql = CREATE_PPCPAYINST_RMA_WITHOUT_ORDERID_SQL;
	                 params = new Serializable[]{ppcpayinst_id, rma_id, 
	  											 store_id, amount, approvingAmount, approvedAmount, creditingAmount,
	  											 creditedAmount, depositingAmount, depositedAmount, rvrsngaprvedAmnt,
	  											 rvrsngdpstedAmnt, rvrsngcrdtedAmnt, timeCreated, timeUpdated, currency,
	  											 state, markForDelete, optCounter, pluginName, paymentSystemName,
	  											 accountNumber, payConfigId};
				}
			}else{
				if (order_id != null){
					sql = CREATE_PPCPAYINST_SQL;
					params = new Serializable[]{ppcpayinst_id, order_id, store_id, amount, approvingAmount, approvedAmount, creditingAmount,
	  						 creditedAmount, depositingAmount, depositedAmount, rvrsngaprvedAmnt,
	  						 rvrsngdpstedAmnt, rvrsngcrdtedAmnt, timeCreated, timeUpdated, currency,
	  						 state, markForDelete, optCounter, pluginName, paymentSystemName,
	  						 accountNumber, payConfigId};
				}else{
					sql = CREATE_PPCPAYINST_WITHOUT_ORDERID_SQL;
					params = new Serializable[]{ppcpayinst_id, store_id, amount, approvingAmount, approvedAmount, creditingAmount,
	  						 creditedAmount, depositingAmount, depositedAmount, rvrsngaprvedAmnt,
	  						 rvrsngdpstedAmnt, rvrsngcrdtedAmnt, timeCreated, timeUpdated, currency,
	  						 state, markForDelete, optCounter, pluginName, paymentSystemName,
	  						 accountNumber, payConfigId};
				}
			}

			// Values are bound as parameters through ServerJDBCHelperAccessBean rather than
			// spliced into the SQL text.
			jdbcHelper.executeParameterizedUpdate(sql, params);
            
			//inserting extended data
			if (extendedData != null 
					&& extendedData.size() != 0) {
				for (Iterator iter = extendedData.iterator(); iter.hasNext(); ) {
					PPCExtDataData aExtData = (PPCExtDataData) iter.next();
					// An attribute is written only when it has a name and a non-empty value and
					// its keyword is absent or not never-persist, so never-persist values are not
					// written by this insert.
					if (aExtData.getAttributeName() != null
						&& (keywordConfs.get(aExtData.getAttributeName()) == null 
								|| ((Keyword)keywordConfs.get(aExtData.getAttributeName())).isNeverPersist() == false)
	            		&& aExtData.getDataValue() != null
	            		&& aExtData.getDataValue().length() > 0) {
						createExtendedDataforPaymentInstructionJDBC(ppcpayinst_id, aExtData, keywordConfs);
					}
				}
			}
            
            //get PPC PI for further processing
            try {
	            // A row just inserted but not found by the facade is reported as
	            // InternalException.
	            ppcPIData = omf.getPaymentInstruction(ppcpayinst_id.toString());
				if(EDPTrace.isTracing("WC_PPC")) {
					Object [] parms = {ppcPIData};
			    	EDPTrace.debug( "WC_PPC", "PluginController", methodName, "PPC PI Data:", parms);
				}
            } catch (PaymentInstructionNotFoundException e) {
            	throw new InternalException(e);
            }

    	} catch (RemoteException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} catch (NamingException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} catch (CreateException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} catch (SQLException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} finally {
			if(EDPTrace.isTracing("WC_PPC")) {
				ECTrace.exit(55L, "PluginController", methodName);
			}
		}
      
      return ppcPIData;
    }
    
    
    /**
     * Create extended data for payment instruction JDBC method.
     * 
     * @param ppcpayinst_Id Payment instruction id
     * @param aExtData Extended data for creation
     * @param keywordConfs Keywords configuration hash map
     * 
     * @throws InternalException
     */
    private void createExtendedDataforPaymentInstructionJDBC(Long ppcpayinst_Id, PPCExtDataData aExtData, HashMap keywordConfs) throws InternalException {
    	final String methodName = 
    		"createExtendedDataforPaymentInstructionJDBC(Long ppcpayinst_Id, PPCExtDataData aExtData, HashMap keywordConfs)";
    	final String CREATE_PPCEXTDATA_SQL = 
            "INSERT INTO PPCEXTDATA (PPCEXTDATA_ID,PPCPAYINST_ID,ATTRIBUTETYPE,ENCRYPTED,MARKFORDELETE,OPTCOUNTER,ATTRIBUTENAME,SEARCHVALUE,DATAVALUE) values (?,?,?,?,?,?,?,?,?)";
    	
	    if(EDPTrace.isTracing("WC_PPC")) {
	    	Object [] parms = {ppcpayinst_Id, aExtData};
	    	EDPTrace.entry( "WC_PPC", "PluginController", methodName, parms);
	    }
    	
    	try {
            // Each extended data row takes its own key from ECKeyManager for ppcextdata.
            Long ppcextdata_id = getNextKey("ppcextdata");
			Long ppcpayinst_id = ppcpayinst_Id;
			// A missing attribute type defaults to 4, and the encrypted column is 1 only for
			// Boolean.TRUE, 0 for false or null.
			Short attributeType = aExtData.getAttributeType();
			if (attributeType == null) {
				attributeType = (short)4;
			}
			Boolean encryptedB = aExtData.getEncrypted();
			Short encrypted = (short)0;
			if (encryptedB != null
				&& encryptedB.booleanValue()) {
				encrypted = (short)1;
			}
			Integer markForDelete = new Integer(0);
			Integer optCounter = new Integer(0);
			String attributeName = aExtData.getAttributeName();
			// The search column gets only the part of the value the keyword allows; a
			// non-searchable or unknown keyword yields null, stored as the text NULL.
			String searchValue = getSearchablePartOfTheValue(aExtData, keywordConfs);
			if (searchValue == null) {
				searchValue = "NULL";
			}
			String dataValue = aExtData.getDataValue();
			if (dataValue == null) {
				dataValue = "NULL";	
			}			

		    ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();

		    Serializable [] params = {ppcextdata_id, ppcpayinst_id, attributeType, encrypted, markForDelete, optCounter, attributeName, searchValue, dataValue};
			jdbcHelper.executeParameterizedUpdate(CREATE_PPCEXTDATA_SQL, params);

		} catch (RemoteException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} catch (NamingException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} catch (CreateException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
		} catch (SQLException e) {
			InternalException ejbException = new InternalException();
			ejbException.setPreviousException(e);

			throw ejbException;
    	} finally {
    		if(EDPTrace.isTracing("WC_PPC")) {
    			ECTrace.exit(55L, "PluginController", methodName);
    		}
    	}
    }
      

    
	private Long getNextKey( String tableName) throws InternalException {
        Long nextKey = null;
        
		// Any failure from the key manager, checked or unchecked, becomes InternalException
		// wrapping it.
		try {
			ECKeyManager km = ECKeyManager.singleton();
    		nextKey = km.getNextKey(tableName);
		} catch (Exception e) {
            throw new InternalException(e);
		}
        
        return nextKey;
    }


    /**
     * Gets searchable part of the value
     * 
     * @param aExtendedData Extended data holding the value
     * @param keywordConfs Keywords configuration hash map
     * @return The searchable part of the value, or null if the keyword is not searchable
     */
    private String getSearchablePartOfTheValue(PPCExtDataData aExtendedData, HashMap keywordConfs) {
        String searchableValue = null;
        String value = aExtendedData.getUncryptedValue();
        Keyword keyword = (Keyword)keywordConfs.get(aExtendedData.getAttributeName());
        // getPlain() sets how many characters stay searchable: positive counts from the start and
        // negative from the end. Example with value "123456789": plain 4 → "1234", plain −4 →
        // "6789", plain 12 → the whole value, plain 0 → the empty string.
        if (keyword != null && keyword.getSearchable() ) {
            // get specified number of chars 
            int plainLength = keyword.getPlain();
            if (Math.abs(plainLength) >= value.length())
            {
                searchableValue = value;
            }
            else
            {
            	if (plainLength <= 0) {
            		searchableValue = value.substring(value.length() + plainLength);
            	} else {		 
            		searchableValue = value.substring(0, plainLength);
            	}
            }
        } 
        return searchableValue;
    }


}
