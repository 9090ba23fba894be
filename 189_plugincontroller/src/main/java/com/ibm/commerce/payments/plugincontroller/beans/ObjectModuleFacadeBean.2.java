package com.ibm.commerce.payments.plugincontroller.beans;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.FinancialTransactionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import java.sql.Timestamp;
import java.util.ArrayList;
import javax.ejb.Stateless;
import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;

/**
 * Lookup and update operations for financial transactions, payments, payment
 * instructions and credits, each checking the mark-for-delete flag and
 * converting entities into data objects.
 */
@Stateless(name="ObjectModuleFacade")
public class ObjectModuleFacadeBean {

    /**
     * get financial transacion by transaction id
     *
     * @param transactionID
     * @return
     * @throws FinancialTransactionNotFoundException
     */
    public PPCPayTranData getFinancialTransaction(String transactionID) throws FinancialTransactionNotFoundException {
        // Trace entry is logged only when tracing is on, but the finally block always calls exit.
        final String METHOD_NAME = "getFinancialTransaction";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] args = {transactionID};
            EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, args);
        }

        PPCPayTranData ppcPayTranData = null;

        try {
            // Long.valueOf throws NumberFormatException for a null or non-numeric id; that is not
            // a NoResultException, so it escapes without conversion into a not-found exception.
            PPCPayTran paymentTransactionEntity = getEntityManager().find(PPCPayTran.class, Long.valueOf(transactionID));
            if (paymentTransactionEntity == null) {
                // A missing row is turned into NoResultException so one catch block builds the
                // not-found exception for both this case and any lookup failure.
                throw new NoResultException();
            }

            // A row flagged for delete is reported the same way as a missing one, but this
            // exception is thrown directly, so it skips the catch below.
            checkMarkForDeleteForFinancialTransaction(paymentTransactionEntity, transactionID, "getFinancialTransaction");

            ppcPayTranData = convertPaymentTransactionEntityIntoDataObject(paymentTransactionEntity);

        } catch (NoResultException e) {
            FinancialTransactionNotFoundException transactionNotFound = new FinancialTransactionNotFoundException(e);
            ExceptionHelper.setCommonProperties(transactionNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
            transactionNotFound.addProperty("(PPC) payment id", transactionID);
            throw transactionNotFound;

        } finally {
            EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
        }
        return ppcPayTranData;
    }

    /**
     * Shared check: the passed method name goes into the exception so the error points to the
     * caller.
     */
    private void checkMarkForDeleteForFinancialTransaction(PPCPayTran transactionLocal, String transactionID, String methodName) throws FinancialTransactionNotFoundException {
        // Only an explicit TRUE counts as deleted; a null flag is treated as live.
        if ((transactionLocal.getMarkForDelete() != null) && (transactionLocal.getMarkForDelete().equals(Boolean.TRUE))) {
            FinancialTransactionNotFoundException transactionNotFound = new FinancialTransactionNotFoundException();
            ExceptionHelper.setCommonProperties(transactionNotFound, "ObjectModuleFacadeBean (PPC)", methodName, "PPC_PAYMENT_NOT_FOUND_ERR", "(PPC) payment id");
            transactionNotFound.addProperty("(PPC) payment id", transactionID);

            throw transactionNotFound;
        }
    }

    /**
     * set the payment expired
     *
     * @param paymentID
     * @return
     * @throws PaymentNotFoundException
     */
    public PPCPaymentData setPaymentExpired(String paymentID) throws PaymentNotFoundException {
        final String METHOD_NAME = "setPaymentExpired(paymentID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] args = {paymentID};
            EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, args);
        }

        PPCPaymentData paymentDataReturn = null;

        try {

            PPCPayment paymentEntity = getEntityManager().find(PPCPayment.class, Long.valueOf(paymentID));
            if (paymentEntity == null) {
                throw new NoResultException();
            }

            checkMarkForDeleteForPayment(paymentEntity, paymentID, "setPaymentExpired(paymentID)");

            paymentEntity.setTimeUpdated(new Timestamp(System.currentTimeMillis()));
            // The adjustment must run before the state changes below, because it keys on the old
            // state; a null state skips it.
            if (paymentEntity.getState() != null && paymentEntity.getState().intValue() == 2) {
                // for a payment in state 2, adjust the approved amount of its related PI
                PPCPayInst piEntity = paymentEntity.getPaymentInstruction();
                // Moves this payment's still-open approval back off the instruction: instruction
                // approved minus payment approved plus payment deposited. Example: instruction
                // approved 100, payment approved 40 with 15 deposited, gives 75. Null amounts
                // throw NullPointerException.
                piEntity.setApprovedAmount(piEntity.getApprovedAmount().subtract(paymentEntity.getApprovedAmount()).add(paymentEntity.getDepositedAmount()));
            }
            // The payment's state is set to 5 even when it was not in state 2; only the
            // instruction amount change depends on the old state.
            paymentEntity.setState(new Short((short) 5));

            paymentDataReturn = convertPaymentEntityIntoDataObject(paymentEntity);

        } catch (NoResultException e) {
            PaymentNotFoundException ejbException = new PaymentNotFoundException(e);
            ejbException.setClassSource("ObjectModuleFacadeBean (PPC)");
            ejbException.setMethodSource(METHOD_NAME);
            ejbException.addProperty("(PPC) payment id", paymentID);
            throw ejbException;

        } finally {
            EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
        }
        return paymentDataReturn;
    }

    /**
     * set the payment expired date
     *
     * @param paymentID
     * @param expiredData
     * @return
     * @throws InternalException
     * @throws PaymentNotFoundException
     */
    public PPCPaymentData setPaymentExpiredDate(String paymentID, java.sql.Timestamp expiredData) throws InternalException, PaymentNotFoundException {
        final String METHOD_NAME = "setPaymentExpiredDate(paymentID,expiredData)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] args = {paymentID, expiredData};
            EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, args);
        }

        PPCPaymentData paymentDataReturn = null;

        try {
            PPCPayment paymentEntity = getEntityManager().find(PPCPayment.class, Long.valueOf(paymentID));
            if (paymentEntity == null) {
                throw new NoResultException();
            }

            checkMarkForDeleteForPayment(paymentEntity, paymentID, "setPaymentExpiredDate(paymentID,expiredData)");

            paymentEntity.setTimeUpdated(new Timestamp(System.currentTimeMillis()));
            if (paymentEntity.getState() != null && paymentEntity.getState().intValue() == 2) {
                // for a payment in state 2, adjust the approved amount of its related PI
                PPCPayInst piEntity = paymentEntity.getPaymentInstruction();
                // Same adjustment as in setPaymentExpired. This method only stores the expiry time
                // and does not change the payment state, so the instruction's approved amount is
                // changed but the payment can remain in state 2.
                piEntity.setApprovedAmount(piEntity.getApprovedAmount().subtract(paymentEntity.getApprovedAmount()).add(paymentEntity.getDepositedAmount()));
            }
            paymentEntity.setTimeExpired(expiredData);
            paymentDataReturn = convertPaymentEntityIntoDataObject(paymentEntity);

        } catch (NoResultException e) {
            PaymentNotFoundException ejbException = new PaymentNotFoundException(e);
            ejbException.setClassSource("ObjectModuleFacadeBean (PPC)");
            ejbException.setMethodSource(METHOD_NAME);
            ejbException.addProperty("(PPC) payment id", paymentID);
            ejbException.addProperty("expired data", expiredData);
            throw ejbException;

        } finally {
            EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
        }
        return paymentDataReturn;
    }

    /**
     * get payment instruction by payment instruction id
     *
     * @param paymentInstructionID
     * @return
     * @throws PaymentInstructionNotFoundException
     */
    public PPCPayInstData getPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException {
        final String METHOD_NAME = "getPaymentInstruction(paymentInstructionID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] args = {paymentInstructionID};
            EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, args);
        }

        PPCPayInstData piData = null;
        try {

            PPCPayInst piEntity = getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));
            if (piEntity == null) {
                throw new NoResultException();
            }

            checkMarkForDeleteForPaymentInstruction(piEntity, paymentInstructionID, "getPaymentInstruction(paymentInstructionID)");
            piData = convertPaymentInstructionEntityIntoDataObject(piEntity);
        } catch (NoResultException e) {

            PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException(e);
            piNotFound.setClassSource("ObjectModuleFacadeBean (PPC)");
            piNotFound.setMethodSource(METHOD_NAME);
            piNotFound.addProperty("(PPC) payment instruction id", paymentInstructionID);
            throw piNotFound;

        } finally {
            EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
        }

        return piData;
    }
    /**
     * get payment instruction by credit id
     *
     * @param creditID
     * @return
     * @throws CreditNotFoundException
     * @throws PaymentInstructionNotFoundException
     */
    public PPCPayInstData getPaymentInstructionforCredit(String creditID) throws CreditNotFoundException, PaymentInstructionNotFoundException {
        final String METHOD_NAME = "getPaymentInstructionforCredit (creditID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] args = {creditID};
            EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, args);
        }

        PPCPayInstData payInstDataReturn = null;

        try {
            PPCCredit creditEntity = getEntityManager().find(PPCCredit.class, Long.valueOf(creditID));
            if (creditEntity == null) {
                throw new NoResultException();
            }

            checkMarkForDeleteForCredit(creditEntity, creditID, "getPaymentInstructionforCredit (creditID)");

            PPCPayInst paymentInstructionEntity = creditEntity.getPaymentInstruction();
            if (paymentInstructionEntity != null) {
                // A null or FALSE flag counts as live; a deleted instruction is reported as not
                // found, like a missing one.
                if ((paymentInstructionEntity.getMarkForDelete() == null) || (paymentInstructionEntity.getMarkForDelete().equals(Boolean.FALSE))) {
                    payInstDataReturn = convertPaymentInstructionEntityIntoDataObject(paymentInstructionEntity);
                }
            }

            // A missing or deleted instruction raises PaymentInstructionNotFoundException, while a
            // missing credit raises CreditNotFoundException in the catch below.
            if (payInstDataReturn == null) {
                PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException();
                ExceptionHelper.setCommonProperties(piNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_PI_NOT_FOUND_ERR");
                piNotFound.addProperty("(PPC) credit id", creditID);

                throw piNotFound;
            }

        } catch (NoResultException e) {
            CreditNotFoundException creditNotFound = new CreditNotFoundException(e);
            ExceptionHelper.setCommonProperties(creditNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
            creditNotFound.addProperty("(PPC) credit id", creditID);
            throw creditNotFound;
        } finally {
            EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
        }

        return payInstDataReturn;
    }

    /**
     * get payment instruction by payment id
     *
     * @param paymentID
     * @return
     * @throws PaymentNotFoundException
     * @throws PaymentInstructionNotFoundException
     */
    public PPCPayInstData getPaymentInstructionforPayment(String paymentID) throws PaymentNotFoundException, PaymentInstructionNotFoundException {
        final String METHOD_NAME = "getPaymentInstructionForPayment (paymentID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] args = {paymentID};
            EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, args);
        }

        PPCPayInstData payInstDataReturn = null;

        try {
            PPCPayment paymentEntity = getEntityManager().find(PPCPayment.class, Long.valueOf(paymentID));
            if (paymentEntity == null) {
                throw new NoResultException();
            }

            checkMarkForDeleteForPayment(paymentEntity, paymentID, "getPaymentInstructionForPayment (paymentID)");

            PPCPayInst paymentInstructionEntity = paymentEntity.getPaymentInstruction();
            if (paymentInstructionEntity != null) {
                if ((paymentInstructionEntity.getMarkForDelete() == null) || (paymentInstructionEntity.getMarkForDelete().equals(Boolean.FALSE))) {
                    payInstDataReturn = convertPaymentInstructionEntityIntoDataObject(paymentInstructionEntity);
                }
            }
            // As for credits: a missing or deleted instruction gives
            // PaymentInstructionNotFoundException, and a missing payment gives
            // PaymentNotFoundException.
            if (payInstDataReturn == null) {
                PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException();
                ExceptionHelper.setCommonProperties(piNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_PI_NOT_FOUND_ERR");
                piNotFound.addProperty("(PPC) payment id", paymentID);
                throw piNotFound;
            }

        } catch (NoResultException e) {
            PaymentNotFoundException paymentNotFound = new PaymentNotFoundException(e);
            ExceptionHelper.setCommonProperties(paymentNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
            paymentNotFound.addProperty("(PPC) payment id", paymentID);
            throw paymentNotFound;
        } finally {
            EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
        }

        return payInstDataReturn;
    }

    /**
     * get payment for credit id
     *
     * @param creditID
     * @return
     * @throws CreditNotFoundException
     */
    public PPCPaymentData getPaymentforCredit(String creditID) throws CreditNotFoundException {
        final String METHOD_NAME = "getPaymentforCredit(creditID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] args = {creditID};
            EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, args);
        }

        PPCPaymentData paymentDataReturn = null;

        try {

            PPCCredit creditEntity = getEntityManager().find(PPCCredit.class, Long.valueOf(creditID));
            if (creditEntity == null) {
                throw new NoResultException();
            }

            checkMarkForDeleteForCredit(creditEntity, creditID, "getPaymentforCredit(creditID)");

            // Unlike the instruction lookups, a credit with no payment, or with a deleted one,
            // returns null instead of throwing.
            PPCPayment paymentEntity = creditEntity.getPayment();
            if (paymentEntity != null) {
                if ((paymentEntity.getMarkForDelete() == null) || (paymentEntity.getMarkForDelete().equals(Boolean.FALSE))) {
                    paymentDataReturn = convertPaymentEntityIntoDataObject(paymentEntity);
                }
            }

        } catch (NoResultException e) {
            CreditNotFoundException creditNotFound = new CreditNotFoundException(e);
            ExceptionHelper.setCommonProperties(creditNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
            creditNotFound.addProperty("(PPC) credit id", creditID);
            throw creditNotFound;
        } finally {
            EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
        }
        return paymentDataReturn;
    }

    /**
     * get payment by payment transaction ID
     *
     * @param paymentTransactionID
     * @return
     * @throws InternalException
     */
    public PPCPaymentData getPaymentforPaymentTransaction(String paymentTransactionID) throws InternalException {
        final String METHOD_NAME = "getPaymentforPaymentTransaction(paymentTransactionID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] args = {paymentTransactionID};
            EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, args);
        }

        PPCPaymentData paymentDataReturn = null;
        try {

            PPCPayTran paymentTransactionEntity = getEntityManager().find(PPCPayTran.class, Long.valueOf(paymentTransactionID));
            if (paymentTransactionEntity == null) {
                throw new NoResultException();
            }

            checkMarkForDeleteForPaymentTransaction(paymentTransactionEntity, paymentTransactionID, "getPaymentforPaymentTransaction(paymentTransactionID)");

            // A missing or deleted payment returns null; only a missing transaction throws.
            PPCPayment paymentEntity = paymentTransactionEntity.getPayment();
            if (paymentEntity != null) {
                if ((paymentEntity.getMarkForDelete() == null) || (paymentEntity.getMarkForDelete().equals(Boolean.FALSE))) {
                    paymentDataReturn = convertPaymentEntityIntoDataObject(paymentEntity);
                }
            }

        } catch (NoResultException e) {
            // A missing transaction is reported as InternalException, with the original
            // NoResultException kept as the previous exception.
            InternalException payTranNotFound = new InternalException();
            ExceptionHelper.setCommonProperties(payTranNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", paymentTransactionID);
            payTranNotFound.setPreviousException(e);
            payTranNotFound.addProperty("financial transaction id", paymentTransactionID);

            throw payTranNotFound;

        } finally {
            EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
        }

        return paymentDataReturn;
    }

    /**
     * create a new credit that depends on an existing payment instruction and payment
     *
     * @param paymentInstructionID - the Id of existing PI
     * @param paymentID - the Id of existing payment
     * @param creditData - expected amount is provided in this object
     * @return
     * @throws InternalException
     * @throws PaymentInstructionNotFoundException
     * @throws PaymentNotFoundException
     */
    public PPCCreditData createDependentCredit(String paymentInstructionID, String paymentID, PPCCreditData creditData) throws InternalException, PaymentInstructionNotFoundException, PaymentNotFoundException {
        final String METHOD_NAME = "createCredit(String paymentInstructionID, String paymentID, PPCCreditData creditData)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] args = {paymentInstructionID, paymentID, creditData};
            EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, args);
        }

        PPCCredit credit;
        PPCCreditData creditDataReturn = null;

        try {
            PPCPayInst pi = null;
            PPCPayment payment = null;
            // find the payment instruction
            try {

                // The instruction is checked first, so when both ids are bad only the instruction
                // error is reported.
                pi = (PPCPayInst) getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));
                if (pi == null) {
                    throw new NoResultException();
                }

                // A deleted instruction throws from the mark-for-delete check directly, not
                // through the catch below, so the extra credit properties are not attached.
                checkMarkForDeleteForPaymentInstruction(pi, paymentInstructionID, METHOD_NAME);

            } catch (NoResultException e) {
                PaymentInstructionNotFoundException piNotFoundException = new PaymentInstructionNotFoundException(e);
                ExceptionHelper.setCommonProperties(piNotFoundException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
                piNotFoundException.addProperty("(PPC) payment instruction id", paymentInstructionID);
                piNotFoundException.addProperty("(PPC) payment id", paymentID);
                piNotFoundException.addProperty("PPCCredit", creditData);
                throw piNotFoundException;
            }

            // find the payment
            try {

                payment = (PPCPayment) getEntityManager().find(PPCPayment.class, Long.valueOf(paymentID));
                if (payment == null) {
                    throw new NoResultException();
                }

                checkMarkForDeleteForPayment(payment, paymentID, METHOD_NAME);

            } catch (NoResultException e) {
                PaymentNotFoundException payNotFoundException = new PaymentNotFoundException(e);
                ExceptionHelper.setCommonProperties(payNotFoundException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
                payNotFoundException.addProperty("(PPC) payment instruction id", paymentInstructionID);
                payNotFoundException.addProperty("(PPC) payment id", paymentID);
                payNotFoundException.addProperty("PPCCredit", creditData);
                throw payNotFoundException;
            }

            // create an empty credit
            credit = new PPCCredit();

            // get a unique id for the new credit from the key manager
            try {
                // A failure to obtain a key is wrapped as PersistenceException. It is not
                // EntityExistsException, so it passes the catch below unchanged.
                ECKeyManager km = ECKeyManager.singleton();
                credit.setCreditId(km.getNextKey("ppccredit"));
            } catch (Exception e) {
                throw new javax.persistence.PersistenceException(e);
            }


            // set data from creditData
            credit.setExpectedAmount(creditData.getExpectedAmount());

            // set relationship
            credit.setPaymentInstruction(pi);
            // The instruction's collection may be null on a loaded entity; it is created here so
            // the add below cannot fail.
            if (pi.getCredits() == null) {
                pi.setCredits(new ArrayList<PPCCredit>());
            }
            // Both sides of the relationship are set so the in-memory instruction sees the new
            // credit without a reload.
            pi.getCredits().add(credit);

            credit.setPayment(payment);
            // A new credit starts with all running amounts at zero, state 0 and not marked for
            // delete; only the expected amount comes from the caller.
            credit.setCreditedAmount(PPCConstants.ZERO_AMOUNT);
            credit.setCreditingAmount(PPCConstants.ZERO_AMOUNT);
            credit.setReversingCreditedAmount(PPCConstants.ZERO_AMOUNT);
            credit.setState(new Short((short) 0));

            credit.setMarkForDelete(Boolean.FALSE);
            credit.setTimeCreated(new Timestamp(System.currentTimeMillis()));
            // Created and updated times share one timestamp on creation.
            credit.setTimeUpdated(credit.getTimeCreated());

            // makes the credit persistent
            getEntityManager().persist(credit);

            // convert the credit entity in to data object that is going to
            // return.
            creditDataReturn = convertCreditEntityIntoDataObject(credit);

        } catch (EntityExistsException e) {
            // Only a duplicate entity on persist is converted here; other persistence failures
            // propagate as thrown.
            InternalException ieException = new InternalException();
            ExceptionHelper.setCommonProperties(ieException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCCredit");
            ieException.setPreviousException(e);

            ieException.addProperty("(PPC) payment instruction id", paymentInstructionID);
            ieException.addProperty("(PPC) payment id", paymentID);
            ieException.addProperty("PPCCredit", creditData);

            throw ieException;

        } finally {
            EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
        }
        return creditDataReturn;
    }
}
