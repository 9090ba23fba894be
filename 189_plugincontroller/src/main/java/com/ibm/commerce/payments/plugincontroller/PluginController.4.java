package com.ibm.commerce.payments.plugincontroller;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.plugin.PaymentsDataHelper;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Locale;

public abstract class PluginController {
    /**
     * Edits an existing credit. The given state, amount and codes are applied to its pending
     * transaction, if there is one, and the credit is returned rebuilt with its whole tree, with
     * status 0 or 2.
     */
    public Result editCredit(PaymentContext paymentContext,
        Credit objCredit,
        BigDecimal processAmount,
        String reasonCode,
        String responseCode,
        String referenceNumber,
        ExtendedData extendedData)
        throws PaymentNotFoundException,
        ConfigException,
        CreditNotFoundException,
        InternalException,
        InvalidDataException,
        PaymentInstructionNotFoundException {

        final String METHOD_NAME = "editCredit(paymentContext,credit,processAmount,reasonCode,responseCode,referenceNumber,extendedData)";
        Object[] parms = new Object[] {
            paymentContext, objCredit, processAmount, reasonCode, responseCode, referenceNumber, extendedData
        };

        if (EDPTrace.isTracing("WC_PPC")) {
            EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
        }
        Result result = null;

        try {
            Locale locale = paymentContext.getLocale();
            //input param checking
            if (objCredit == null) {
                // A null credit is rejected before its id is read. The locale is fetched first so
                // it can be attached to the exception.
                InvalidDataException paramentException = new InvalidDataException();
                ExceptionHelper.setCommonProperties(paramentException, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
                paramentException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                paramentException.addProperty("credit", objCredit);
                paramentException.addProperty("locale", locale);
                throw paramentException;
            }
            String creditId = objCredit.getId();
            // The id and locale are checked before the session bean lookup, so bad input fails
            // before any data is read.
            checkIDAndLocaleParameters(creditId, locale, "credit id", METHOD_NAME);

            ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);

            PPCCreditData creditData = omf.getCredit(objCredit.getId());
            Collection transColl = omf.getAllTransactionsforCredit(objCredit.getId());
            PPCPayTranData pendingTrans = getPendingTransDataFromCollection(transColl);

            // With no pending transaction nothing is updated, and the credit is returned as
            // currently stored.
            if (pendingTrans != null) {
                String transId = pendingTrans.getPaymentTransactionIdAsString();
                Collection ppcExtendedDataColl = omf.getExtendedDataforPaymentTransaction(transId);
                // The caller's extended data is merged into the stored collection here. It is
                // written back only by one of the updatePaymentTransaction calls below, so paths
                // that throw or match no branch do not store it.
                PaymentsDataHelper.updatePPCExtendedDataCollection(ppcExtendedDataColl, extendedData);
                int pendingTranType = pendingTrans.getTransactionType().intValue();
                // Only pending types 3 and 6 are handled. Any other type, or a state outside 1 to
                // 4, leaves the transaction untouched and still returns the rebuilt credit.
                if (pendingTranType == 3) {
                    //case 1: state 2 with a positive amount
                    if (objCredit.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) > 0)){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 2,reasonCode,responseCode,referenceNumber,processAmount);
                        // Credits pass null where editPayment passes the AVS common code.
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    //case 2: state 2 with a zero amount is rejected
                    } else if (objCredit.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)) {
                        InvalidDataException paramentException = new InvalidDataException();
                        ExceptionHelper.setCommonProperties(paramentException, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
                        paramentException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                        paramentException.addProperty("credit", objCredit);
                        paramentException.addProperty("locale", locale);
                        throw paramentException;
                    } else if (objCredit.getState() == 3){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 3,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    } else if (objCredit.getState() == 4){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 4,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    } else if (objCredit.getState() == 1){
                        // Moving to state 1 always records a zero amount, whatever processAmount
                        // was passed.
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 1,reasonCode,responseCode,referenceNumber,PPCConstants.ZERO_AMOUNT);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    }
                 } else if (pendingTranType == 6){
                    //case 1: state 2 with a positive amount
                    if (objCredit.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) > 0)){
                         pendingTrans =updatePPCPayTranData(pendingTrans,(short) 2,reasonCode,responseCode,referenceNumber,processAmount);
                         omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    //case 2: state 2 with a zero amount is stored as state 1
                    } else if (objCredit.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)){
                         pendingTrans =updatePPCPayTranData(pendingTrans,(short) 1,reasonCode,responseCode,referenceNumber,processAmount);
                         omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    } else if (objCredit.getState() == 3) {
                         pendingTrans =updatePPCPayTranData(pendingTrans,(short) 3,reasonCode,responseCode,referenceNumber,processAmount);
                         omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    } else if (objCredit.getState() == 4) {
                         pendingTrans =updatePPCPayTranData(pendingTrans,(short) 4,reasonCode,responseCode,referenceNumber,processAmount);
                         omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, null);
                    } else if (objCredit.getState() == 1) {
                        InvalidDataException paramentException = new InvalidDataException();
                        ExceptionHelper.setCommonProperties(paramentException, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
                        paramentException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                        paramentException.addProperty("credit", objCredit);
                        paramentException.addProperty("locale", locale);
                        throw paramentException;
                    }
                 }

            }
            // The credit is rebuilt from its id after the updates, not taken from the objCredit
            // argument.
            Credit creditVO = PPCDataConverter.buildCreditWithWholeTree(objCredit.getId(),paymentContext);
            // The status comes from creditData, which was read before any update above, so it
            // reflects the credit's stored state at the start of this call. A stored state of 1 or
            // 2 gives status 0; any other state gives 2.
            if (creditData.getState().intValue() == 1 || creditData.getState().intValue() == 2){
                result = new Result(creditVO, 0,"");
            } else {
                result = new Result(creditVO, 2,"");
            }

        } finally {
            // This runs on every exit, including thrown exceptions, while the entry is traced only
            // when tracing is on.
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }
        return result;
    }

    /**
     * Edits an existing payment: updates its pending transaction from the given state, amount and codes
     * and returns the payment rebuilt with its whole tree.
     *
     * @return A Result object containing the updated Payment object and a status value.
     * @throws InvalidDataException If the payment is missing or its state does not fit the pending transaction.
     */
    public Result editPayment(PaymentContext paymentContext,
        Payment payment,
        BigDecimal processAmount,
        String reasonCode,
        String responseCode,
        String referenceNumber,
        ExtendedData extendedData)
        throws PaymentNotFoundException,
        ConfigException,
        CreditNotFoundException,
        InternalException,
        InvalidDataException,
        PaymentInstructionNotFoundException {

        final String METHOD_NAME = "editPayment(payment,processAmount,reasonCode,responseCode,referenceNumber)";
        Object[] parms = new Object[] {
            payment, processAmount, reasonCode, responseCode, referenceNumber,paymentContext
        };

        if (EDPTrace.isTracing("WC_PPC")) {
            EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
        }
        Result result = null;

        try {
            Locale locale = paymentContext.getLocale();
            //input param checking
            if (payment == null) {
                // A null payment is rejected before its id is read, with the locale attached as in
                // editCredit.
                InvalidDataException parameterException = new InvalidDataException();
                ExceptionHelper.setCommonProperties(parameterException, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
                parameterException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                parameterException.addProperty("payment", payment);
                parameterException.addProperty("locale", locale);
                throw parameterException;
            }
            String paymentId = payment.getId();
            checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);

            ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);

            PPCPaymentData paymentData = omf.getPayment(payment.getId());
            Collection transColl = omf.getAllTransactionsforPayment(payment.getId());
            //store the payment's expiry date when one is given
            if (payment.getTimeExpired() > 0) {
                // getTimeExpired is taken as milliseconds since the epoch, as Timestamp(long)
                // expects. A zero or negative value stores no expiry. This is written before the
                // pending transaction is examined.
                Timestamp expiredData = new Timestamp(payment.getTimeExpired());
                omf.setPaymentExpiredDate(paymentId,expiredData);
            }
            PPCPayTranData pendingTrans = getPendingTransDataFromCollection(transColl);
            if (pendingTrans != null) {
                String transId = pendingTrans.getPaymentTransactionIdAsString();
                Collection ppcExtendedDataColl = omf.getExtendedDataforPaymentTransaction(transId);
                PaymentsDataHelper.updatePPCExtendedDataCollection(ppcExtendedDataColl, extendedData);
                int pendingTranType = pendingTrans.getTransactionType().intValue();
                // Types 1, 4 and 5 store state 2 with a zero amount as state 1 and reject state 1.
                // Types 0 and 2 do the reverse. Any other type, or a state not listed, changes
                // nothing and still returns the rebuilt payment.
                if (pendingTranType == 1 || pendingTranType == 4 || pendingTranType == 5) {
                    //case 1: state 2 with a positive amount, checked against the requested amount
                    if (payment.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) > 0)){
                        // Only a positive state-2 amount is checked against the amount originally
                        // requested on the pending transaction.
                        BigDecimal requestAmount = pendingTrans.getRequestedAmount();
                        checkAmountParameter(processAmount,requestAmount,METHOD_NAME,locale);
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 2,reasonCode,responseCode,referenceNumber,processAmount);
                        // Every payment update stores the payment's AVS common code, boxed as a
                        // Short, with the transaction.
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    //case 2: state 2 with a zero amount is stored as state 1
                    } else if (payment.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 1,reasonCode,responseCode,referenceNumber,PPCConstants.ZERO_AMOUNT);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    } else if (payment.getState() == 3){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 3,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    } else if (payment.getState() == 4){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 4,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    } else if (payment.getState() == 5){
                        // State 5 is recorded on the transaction as state 2, and the payment as a
                        // whole is also marked expired.
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 2,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                        // The transaction is updated first, and the payment is then flagged as
                        // expired.
                        omf.setPaymentExpired(paymentId);
                    } else if (payment.getState() == 1) {
                        InvalidDataException e = new InvalidDataException();
                        ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
                        e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                        e.addProperty("payment", payment);
                        e.addProperty("locale", locale);
                        throw e;
                   }
                } else if (pendingTranType == 0 || pendingTranType == 2)  {
                    //case 1: state 2 with a positive amount, checked against the requested amount
                    if (payment.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) > 0)){
                        checkAmountParameter(processAmount,pendingTrans.getRequestedAmount(),METHOD_NAME,locale);
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 2,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    //case 2: state 2 with a zero amount is rejected
                    } else if (payment.getState() == 2 && (processAmount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)){
                        InvalidDataException paramentException = new InvalidDataException();
                        ExceptionHelper.setCommonProperties(paramentException, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", parms);
                        paramentException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                        paramentException.addProperty("payment", payment);
                        paramentException.addProperty("locale", locale);
                        throw paramentException;
                    } else if (payment.getState() == 3){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 3,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    } else if (payment.getState() == 4){
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 4,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    } else if (payment.getState() == 5) {
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 2,reasonCode,responseCode,referenceNumber,processAmount);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                        omf.setPaymentExpired(paymentId);
                    } else if (payment.getState() == 1){
                        // As with credits, moving to state 1 records a zero amount regardless of
                        // processAmount.
                        pendingTrans =updatePPCPayTranData(pendingTrans,(short) 1,reasonCode,responseCode,referenceNumber,PPCConstants.ZERO_AMOUNT);
                        omf.updatePaymentTransaction(transId, pendingTrans, ppcExtendedDataColl, new Short(payment.getAvsCommonCode()));
                    }
                }
            }
            Payment paymentVO = PPCDataConverter.buildPaymentWithWholeTree(payment.getId(),paymentContext);
            // As in editCredit, paymentData was read before the updates, so a stored state of 1 or
            // 2 from before this edit gives status 0 and any other state gives 2.
            if (paymentData.getState().intValue() == 1 || paymentData.getState().intValue() == 2){
                result = new Result(paymentVO, 0,"");
            } else {
                result = new Result(paymentVO, 2,"");
            }
        } finally {
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
        }
        return result;
    }
}
