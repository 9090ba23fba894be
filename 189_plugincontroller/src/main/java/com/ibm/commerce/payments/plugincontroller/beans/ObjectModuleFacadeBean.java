package com.ibm.commerce.payments.plugincontroller.beans;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

/**
 * Stateless session facade that reads payment instructions, payments, credits, payment
 * transactions and extended data by string id, and returns data objects instead of entities. Every
 * lookup follows the same pattern. A missing row becomes a typed not-found exception. Rows flagged
 * for deletion are skipped in collections or left out of single results. Empty or null child
 * collections give an empty list, never null.
 */
@Stateless(name = "ObjectModuleFacade")
public class ObjectModuleFacadeBean {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

    @PersistenceContext(unitName = "WC")
    private EntityManager iEntityManager;

    private static final String CLASS_NAME = "ObjectModuleFacadeBean (PPC)";

    /**
     * Lookups go through this accessor rather than the field, so a subclass can supply a different
     * EntityManager.
     */
    protected EntityManager getEntityManager() {
        return iEntityManager;
    }

    /**
     * Returns the credits of a payment instruction that are not flagged for deletion. The id must
     * parse as a long: Long.valueOf throws NumberFormatException for input such as "12a" or null,
     * and that exception is not translated here.
     */
    public Collection getAllCreditsforPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException {

        String METHOD_NAME = "getCreditsforPaymentInstruction (paymentTransactionID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { paymentInstructionID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        // Created before the lookup so every normal return hands back a non-null collection.
        Collection credits = new ArrayList();

        try {

            //----------------------------------------------------------
            // get the corresponding payment instruction entity via the
            // simple key of the payment instruction data object.
            // Use primary key definition of entity bean if necessary
            //----------------------------------------------------------

            PPCPayInst piEntity = (PPCPayInst) getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));

            if (piEntity == null) {

                // The find call returns null for an unknown key; this throw routes that case into
                // the single not-found handler below.
                throw new NoResultException();
            }
            
            // The entity is checked only after the null test, so the mark-for-delete check never
            // sees a null entity.
            checkMarkForDeleteForPaymentInstruction(piEntity, paymentInstructionID, METHOD_NAME);

            Collection creditEntities = piEntity.getCredits();
            // If there are no credits for this payment instruction,
            // then return an empty collection.
            if(creditEntities == null || creditEntities.size() == 0) {
                // This early return still passes through the finally block, so the exit trace is
                // written on every path.
                return credits;
            }

            Iterator iter = creditEntities.iterator();

            while (iter.hasNext()) {

                PPCCredit credit = (PPCCredit) iter.next();
                
                // A null flag counts as not deleted; only Boolean.TRUE excludes a credit. The same
                // rule filters every child collection in this class.
                if(credit.getMarkForDelete() == null || credit.getMarkForDelete().equals(Boolean.FALSE)) {
                    credits.add(convertCreditEntityIntoDataObject(credit));
                }
            }

        }

        catch (NoResultException e) {

            // The original exception is kept as the cause, and the id is attached so the failing
            // key appears in the error.
            PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException(e);

            piNotFound.setClassSource(CLASS_NAME);
            piNotFound.setMethodSource(METHOD_NAME);
            piNotFound.addProperty("(PPC) payment instruction id", paymentInstructionID);

            throw piNotFound;
        }

        finally {

            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }

        return credits;

    } // end getAllCreditsforPaymentInstruction method

    /**
     * Returns the payments of a payment instruction that are not flagged for deletion; the id
     * rules are the same as for credits.
     */
    public Collection getAllPaymentsforPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException {

        String METHOD_NAME = "getPaymentsforPaymentInstruction(paymentInstructionID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { paymentInstructionID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        Collection payments = new ArrayList();

        try {

            //----------------------------------------------------------------
            // get the corresponding payment instruction bean instance via the
            // simple key of the payment instruction data object.
            // Use primary key definition of entity bean if necessary
            //----------------------------------------------------------------

            PPCPayInst piEntity = (PPCPayInst) getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));

            if (piEntity == null) {

                throw new NoResultException();
            }
            
            checkMarkForDeleteForPaymentInstruction(piEntity, paymentInstructionID, METHOD_NAME);

            Collection paymentEntities = piEntity.getPayments();
            // There are no payments for this payment instruction
            // return an empty list.
            if(paymentEntities == null || paymentEntities.size() == 0) {
                return payments;
            }

            Iterator iter = paymentEntities.iterator();

            // Create payment data object for each payment.
            while (iter.hasNext()) {

                PPCPayment paymentEntity = (PPCPayment) iter.next();
                
                if(paymentEntity.getMarkForDelete() == null || paymentEntity.getMarkForDelete().equals(Boolean.FALSE)) {
                    payments.add(convertPaymentEntityIntoDataObject(paymentEntity));
                }

            }

        }

        catch (NoResultException e) {

            PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException(e);

            piNotFound.setClassSource(CLASS_NAME);
            piNotFound.setMethodSource(METHOD_NAME);
            piNotFound.addProperty("(PPC) payment instruction id", paymentInstructionID);

            throw piNotFound;
        }

        finally {

            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }

        return payments;

    } // end getAllPaymentsforPaymentInstruction method

    /**
     * Returns the payment transactions of a credit that are not flagged for deletion. An unknown
     * credit id gives CreditNotFoundException.
     */
    public Collection getAllTransactionsforCredit(String creditID) throws CreditNotFoundException {

        String METHOD_NAME = "getCreditTransactionsforCredit(creditID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { creditID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        Collection creditTrans = new ArrayList();

        try {

            //----------------------------------------------------------------
            // get the corresponding credit bean instance via the
            // simple key of the credit data object.
            // Use primary key definition of entity bean if necessary
            //----------------------------------------------------------------

            PPCCredit creditEntity = (PPCCredit) getEntityManager().find(PPCCredit.class, Long.valueOf(creditID));

            if (creditEntity == null) {

                throw new NoResultException();
            }
            
            // Check MarkForDelete
            checkMarkForDeleteForCredit(creditEntity, creditID, METHOD_NAME);

            Collection paymentTransactionEntities = creditEntity.getPaymentTransactions();
            // if there are no paymentTrasanctions associated with this credit,
            // then return an empty collection.
            if(paymentTransactionEntities == null || paymentTransactionEntities.size() == 0) {
                return creditTrans;
            }

            Iterator iter = paymentTransactionEntities.iterator();

            // Create data object for each payment transaction
            while (iter.hasNext()) {

                PPCPayTran paymentTranactionEntity = (PPCPayTran) iter.next();
                
                if(paymentTranactionEntity.getMarkForDelete() == null || paymentTranactionEntity.getMarkForDelete().equals(Boolean.FALSE)) {
                    creditTrans.add(convertPaymentTransactionEntityIntoDataObject(paymentTranactionEntity));
                }
            }

        }

        catch (NoResultException e) {

            CreditNotFoundException creditNotFound = new CreditNotFoundException(e);

            ExceptionHelper.setCommonProperties(creditNotFound, CLASS_NAME, METHOD_NAME);
            creditNotFound.addProperty("(PPC) credit id", creditID);

            throw creditNotFound;
        }

        finally {

            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }

        return creditTrans;

    } // end getAllTransactionsforCredit method

    /**
     * Returns the payment transactions of a payment that are not flagged for deletion. An unknown
     * payment id gives PaymentNotFoundException.
     */
    public Collection getAllTransactionsforPayment(String paymentID) throws PaymentNotFoundException {

        String METHOD_NAME = "getAllPaymentTransactionsforPayment(paymentID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { paymentID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        Collection payTrans = new ArrayList();

        try {

            //----------------------------------------------------------------
            // get the corresponding payment bean instance via the
            // simple key of the data object.
            // Use primary key definition of entity bean if necessary
            //----------------------------------------------------------------

            PPCPayment paymentEntity = (PPCPayment) getEntityManager().find(PPCPayment.class, Long.valueOf(paymentID));

            if (paymentEntity == null) {

                throw new NoResultException();
            }
            
            // Check MarkForDelete
            checkMarkForDeleteForPayment(paymentEntity, paymentID, METHOD_NAME);

            Collection paymentTransactionEntities = paymentEntity.getPaymentTransactions();
            // if there are no payment transactions associated with this payment,
            // then return an empty collection.
            if(paymentTransactionEntities == null || paymentTransactionEntities.size() == 0) {
                return payTrans;
            }

            
            Iterator iter = paymentTransactionEntities.iterator();
            
            // For each payment transaction returned, create a
            // payment transaction data object.
            while (iter.hasNext()) {

                PPCPayTran paymentTransactionEntity = (PPCPayTran) iter.next();
                
                if(paymentTransactionEntity.getMarkForDelete() == null || paymentTransactionEntity.getMarkForDelete().equals(Boolean.FALSE)) {
                    payTrans.add(convertPaymentTransactionEntityIntoDataObject(paymentTransactionEntity));
                }
            }

        }

        catch (NoResultException e) {

            PaymentNotFoundException paymentNotFound = new PaymentNotFoundException(e);

            ExceptionHelper.setCommonProperties(paymentNotFound, CLASS_NAME, METHOD_NAME);
            paymentNotFound.addProperty("(PPC) payment id", paymentID);

            throw paymentNotFound;
        }

        finally {

            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }

        return payTrans;

    } // end getAllTransactionsforPayment method

    /**
     * Returns the approval transaction of a payment, or null when the payment has none or it is
     * flagged for deletion.
     */
    public PPCPayTranData getApprovalTransactionforPayment(String paymentID) throws PaymentNotFoundException {

        String METHOD_NAME = "getApprovalTransactionforPayment(paymentID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { paymentID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        PPCPayTranData payTranDataReturn = null;

        try {

            //----------------------------------------------------------------
            // get the corresponding payment bean instance via the
            // simple key of the data object.
            // Use primary key definition of entity bean if necessary
            //----------------------------------------------------------------

            PPCPayment paymentEntity = (PPCPayment) getEntityManager().find(PPCPayment.class, Long.valueOf(paymentID));

            if (paymentEntity == null) {

                throw new NoResultException();
            }
            
            checkMarkForDeleteForPayment(paymentEntity, paymentID, METHOD_NAME);

            // Look up the approval transaction.
            Long approvalTranId = paymentEntity.getApprovalTransactionId();

            PPCPayTran paymentTransactionEntity = null;
            
            if(approvalTranId != null) {
                paymentTransactionEntity = (PPCPayTran) getEntityManager().find(PPCPayTran.class, approvalTranId);

                if (paymentTransactionEntity == null) {
                    throw new NoResultException();
                }            
            }

            // A transaction flagged for deletion is treated like no approval at all, so callers
            // get null rather than an exception.
            if(paymentTransactionEntity != null && 
               (paymentTransactionEntity.getMarkForDelete() == null || paymentTransactionEntity.getMarkForDelete().equals(Boolean.FALSE))) {
                payTranDataReturn = convertPaymentTransactionEntityIntoDataObject(paymentTransactionEntity);
            }
        }

        catch (NoResultException e) {

            PaymentNotFoundException paymentNotFound = new PaymentNotFoundException(e);

            ExceptionHelper.setCommonProperties(paymentNotFound, CLASS_NAME, METHOD_NAME);
            paymentNotFound.addProperty("(PPC) payment id", paymentID);

            throw paymentNotFound;
        }

        finally {

            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }

        return payTranDataReturn;

    } // end getApprovalTransactionforPayment method

    /**
     * Returns one credit as a data object; an unknown id gives CreditNotFoundException.
     */
    public PPCCreditData getCredit(String creditID) throws CreditNotFoundException {

        String METHOD_NAME = "getCredit(creditID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { creditID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        PPCCreditData creditDataReturn = null;

        try {

            //----------------------------------------------------------------
            // get the corresponding credit entity via the
            // simple key of the credit data object.
            // Use primary key definition of the entity bean if necessary
            //----------------------------------------------------------------

            PPCCredit creditEntity = (PPCCredit) getEntityManager().find(PPCCredit.class, Long.valueOf(creditID));

            if (creditEntity == null) {

                throw new NoResultException();
            }
            
            checkMarkForDeleteForCredit(creditEntity, creditID, METHOD_NAME);

            creditDataReturn = convertCreditEntityIntoDataObject(creditEntity);
        }

        catch (NoResultException e) {

            CreditNotFoundException creditNotFound = new CreditNotFoundException(e);

            ExceptionHelper.setCommonProperties(creditNotFound, CLASS_NAME, METHOD_NAME);
            creditNotFound.addProperty("(PPC) credit id", creditID);

            throw creditNotFound;
        }

        finally {

            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }

        return creditDataReturn;

    } // end getCredit method

    /**
     * Returns the credit linked to a payment transaction, or null when there is none.
     */
    public PPCCreditData getCreditforPaymentTransaction(String paymentTransactionID) throws InternalException {

        String METHOD_NAME = "getCreditforPaymentTransaction(paymentTransactionID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { paymentTransactionID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        PPCCreditData creditDataReturn = null;

        try {

            //----------------------------------------------------------------
            // get the corresponding payment transaction bean instance via the
            // simple key of the data object.
            // Use primary key definition of entity bean if necessary
            //----------------------------------------------------------------

            PPCPayTran paymentTransactionEntity = (PPCPayTran) getEntityManager().find(PPCPayTran.class, Long.valueOf(paymentTransactionID));

            if (paymentTransactionEntity == null) {

                throw new NoResultException();
            }
            
            checkMarkForDeleteForPaymentTransaction(paymentTransactionEntity, paymentTransactionID, METHOD_NAME);

            // Look up the credit from this payment transaction.
            PPCCredit creditEntity = paymentTransactionEntity.getCredit();

            // A credit that is absent or flagged for deletion gives a null result, not an error;
            // only a missing payment transaction is an error here.
            if(creditEntity != null && 
               (creditEntity.getMarkForDelete() == null || creditEntity.getMarkForDelete().equals(Boolean.FALSE))) {
                creditDataReturn = convertCreditEntityIntoDataObject(creditEntity);

            }
        }

        catch (NoResultException e) {

            // payment transaction id passed in was not found
            InternalException payTranNotFound = new InternalException();

            ExceptionHelper.setCommonProperties(payTranNotFound, CLASS_NAME, METHOD_NAME,
                    "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", paymentTransactionID);
            payTranNotFound.setPreviousException(e);
            payTranNotFound.addProperty("financial transaction id", paymentTransactionID);

            throw payTranNotFound;
        }

        finally {

            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }

        return creditDataReturn;

    } // end getCreditforPaymentTransaction method

    /**
     * Returns the extended data of a payment instruction that is not flagged for deletion. Unlike
     * the other lookups, any other exception in the try block, including a bad id format, is
     * wrapped in an InternalException.
     */
    public Collection getExtendedDataforPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException,
            InternalException {

        String METHOD_NAME = "getExtendedDataforPaymentInstruction (paymentInstructionID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { paymentInstructionID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        Collection extendedData = new ArrayList();

        try {

            //----------------------------------------------------------
            // get the corresponding payment instruction entity via the
            // simple key of the payment instruction data object.
            // Use primary key definition of entity bean if necessary
            //----------------------------------------------------------

            PPCPayInst piEntity = (PPCPayInst) getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));

            if (piEntity == null) {

                throw new NoResultException();
            }
            
            checkMarkForDeleteForPaymentInstruction(piEntity, paymentInstructionID, METHOD_NAME);

            Collection extendedDataCollection = piEntity.getExtendedData();
            // if there is no extended data for this payment instruction,
            // just return an empty collection.
            if (extendedDataCollection == null || extendedDataCollection.size() == 0) {
                return extendedData;
            }

            Iterator iter = extendedDataCollection.iterator();

            while (iter.hasNext()) {

                PPCExtData aExtendData = (PPCExtData) iter.next();
                
                if(aExtendData.getMarkForDelete() == null || aExtendData.getMarkForDelete().equals(Boolean.FALSE)) {
                    PPCExtDataData extData = convertExtendedDataEntityIntoDataObject(aExtendData);

                    extendedData.add(extData);
                }
            }
        }

        catch (NoResultException e) {

            PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException(e);

            piNotFound.setClassSource(CLASS_NAME);
            piNotFound.setMethodSource(METHOD_NAME);
            piNotFound.addProperty("(PPC) payment instruction id", paymentInstructionID);

            throw piNotFound;
        }

        catch (Exception ex) {

            InternalException e = new InternalException();

            ExceptionHelper.setCommonProperties(e, CLASS_NAME, METHOD_NAME, "PPC_PI_EXTENDEDDATA_GET_ERR", "PPCPayInst");
            e.setPreviousException(ex);
            e.addProperty("(PPC) payment instruction id", paymentInstructionID);

            throw e;
        }

        finally {

            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }

        return extendedData;

    } // end getExtendedDataforPaymentInstruction method

    /**
     * Returns the extended data of a payment transaction that is not flagged for deletion. An
     * unknown transaction id gives an InternalException with the financial-transaction-not-found
     * key.
     */
    public Collection getExtendedDataforPaymentTransaction(String paymentTransactionID) throws InternalException {

        String METHOD_NAME = "getExtendedDataforPaymentTransaction(paymentTransactionID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { paymentTransactionID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        Collection extendedData = new ArrayList();

        try {

            //----------------------------------------------------------
            // get the corresponding payment transaction entity via the
            // simple key of the payment transaction data object.
            // Use primary key definition of entity bean if necessary
            //----------------------------------------------------------

            PPCPayTran paymentTransactionEntity = (PPCPayTran) getEntityManager().find(PPCPayTran.class, Long.valueOf(paymentTransactionID));

            if (paymentTransactionEntity == null) {

                throw new NoResultException();
            }
            
            checkMarkForDeleteForPaymentTransaction(paymentTransactionEntity, paymentTransactionID, METHOD_NAME);

            Collection extendedDataCollection = paymentTransactionEntity.getExtendedData();
            // if no extended data for this transaction, then just return
            // an empty collection.
            if (extendedDataCollection == null || extendedDataCollection.size() == 0) {
                return extendedData;
            }

            Iterator iter = extendedDataCollection.iterator();
            
            while (iter.hasNext()) {

                PPCExtData aExtendDataEntity = (PPCExtData) iter.next();
                
                if(aExtendDataEntity.getMarkForDelete() == null || aExtendDataEntity.getMarkForDelete().equals(Boolean.FALSE)) {
                    PPCExtDataData extData = convertExtendedDataEntityIntoDataObject(aExtendDataEntity);

                    extendedData.add(extData);
                }
            }
        }

        catch (NoResultException e) {

            InternalException payTranNotFound = new InternalException();

            ExceptionHelper.setCommonProperties(payTranNotFound, CLASS_NAME, METHOD_NAME,
                    "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", paymentTransactionID);
            payTranNotFound.setPreviousException(e);
            payTranNotFound.addProperty("financial transaction id", paymentTransactionID);

            throw payTranNotFound;
        }

        catch (Exception ex) {

            InternalException e = new InternalException();

            ExceptionHelper.setCommonProperties(e, CLASS_NAME, METHOD_NAME, "PPC_PAYTRAN_EXTENDEDDATA_GET_ERR", "PPCPayInst");
            e.setPreviousException(ex);
            e.addProperty("financial transaction id", paymentTransactionID);

            return extendedData;
        }

        finally {

            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }

        return extendedData;

    } // end getExtendedDataforPaymentTransaction method

    /**
     * Returns one payment as a data object; an unknown id gives PaymentNotFoundException.
     */
    public PPCPaymentData getPayment(String paymentID) throws PaymentNotFoundException {

        String METHOD_NAME = " getPayment(paymentID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { paymentID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        PPCPaymentData paymentData = null;

        try {

            //----------------------------------------------------------------
            // get the corresponding payment bean instance via the
            // simple key of the data object.
            // Use primary key definition of entity bean if necessary
            //----------------------------------------------------------------

            PPCPayment paymentEntity = (PPCPayment) getEntityManager().find(PPCPayment.class, Long.valueOf(paymentID));

            if (paymentEntity == null) {

                throw new NoResultException();
            }
            
            checkMarkForDeleteForPayment(paymentEntity, paymentID, METHOD_NAME);

            paymentData = convertPaymentEntityIntoDataObject(paymentEntity);

        }

        catch (NoResultException e) {

            PaymentNotFoundException paymentNotFound = new PaymentNotFoundException(e);

            ExceptionHelper.setCommonProperties(paymentNotFound, CLASS_NAME, METHOD_NAME);
            paymentNotFound.addProperty("(PPC) payment id", paymentID);

            throw paymentNotFound;
        }

        finally {

            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }

        return paymentData;

    } // end getPayment method

}
