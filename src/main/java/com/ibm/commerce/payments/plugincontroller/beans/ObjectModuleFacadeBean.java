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
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.payments.plugincontroller.PPCConstants;
import com.ibm.commerce.payments.plugincontroller.exception.FinancialTransactionNotFoundException;
import java.sql.Timestamp;
import javax.persistence.EntityExistsException;
import javax.persistence.PersistenceException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.utils.EDPLog;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Keyword;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory;
import java.util.HashMap;
import java.math.BigDecimal;
import javax.ejb.EJBException;
import java.util.HashSet;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.payments.plugincontroller.exception.BatchNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PPCExtendedDataNotFoundException;
import com.ibm.commerce.ras.ECTrace;
import java.sql.SQLException;
import javax.naming.NamingException;
import javax.persistence.Query;

/**
 * Lookup and update operations for financial transactions, payments, payment
 * instructions and credits, each checking the mark-for-delete flag and
 * converting entities into data objects.
 */
@Stateless(name = "ObjectModuleFacade")
public class ObjectModuleFacadeBean {

    /**
     * Public notice string; no method in this class reads it.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

    /**
     * The container injects the entity manager for the persistence unit named "WC"; the code reads
     * it only through getEntityManager, so that accessor is the single point to override.
     */
    @PersistenceContext(unitName = "WC")
    private EntityManager iEntityManager;

    /**
     * Trace and exception source name used by the first group of getters; later methods spell the
     * same text inline, so a rename has to touch both places.
     */
    private static final String CLASS_NAME = "ObjectModuleFacadeBean (PPC)";

    /**
     * Protected accessor that every entity operation in the class goes through; a subclass can
     * override it to hand back a different entity manager.
     */
    protected EntityManager getEntityManager() {
        return iEntityManager;
    }

    /**
     * Returns the credits of one payment instruction as PPCCreditData objects. A missing
     * instruction, or one flagged for delete, raises PaymentInstructionNotFoundException. An
     * instruction with no credits yields an empty list, and credits whose own flag is TRUE are
     * left out. A non-numeric id makes Long.valueOf throw NumberFormatException, which no catch
     * here handles.
     */
    public Collection getAllCreditsforPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException {

        // The label passed to trace and to exceptions names the method differently from its Java
        // name, so log searches need this text rather than the method name.
        String METHOD_NAME = "getCreditsforPaymentInstruction (paymentTransactionID)";

        // The parameter array is built only when tracing is on, so the untraced path allocates
        // nothing.
        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { paymentInstructionID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        // Created before the lookup so every early return hands back an empty list, never null.
        Collection credits = new ArrayList();

        try {

            //----------------------------------------------------------
            // get the corresponding payment instruction entity via the
            // simple key of the payment instruction data object.
            // Use primary key definition of entity bean if necessary
            //----------------------------------------------------------

            PPCPayInst piEntity = getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));

            // find returns null instead of throwing, so the code throws NoResultException itself
            // and lets one catch block build the not-found exception.
            if (piEntity == null) {

                throw new NoResultException();
            }
            
            // A TRUE flag is handled like a missing row, but the helper throws its own
            // PaymentInstructionNotFoundException with the PPC_PI_NOT_FOUND_ERR key. That
            // exception bypasses the catch below and so carries no wrapped cause.
            checkMarkForDeleteForPaymentInstruction(piEntity, paymentInstructionID, METHOD_NAME);

            Collection creditEntities = piEntity.getCredits();
            // If there are no credits for this payment instruction,
            // then return an empty collection.
            if(creditEntities == null || creditEntities.size() == 0) {
                // Returning from inside the try still runs the finally block, so the exit trace is
                // written on this path too.
                return credits;
            }

            Iterator iter = creditEntities.iterator();

            while (iter.hasNext()) {

                PPCCredit credit = (PPCCredit) iter.next();
                
                // A null flag counts as not deleted; only Boolean.TRUE filters a credit out. For
                // three credits flagged null, FALSE and TRUE, the result holds two.
                if(credit.getMarkForDelete() == null || credit.getMarkForDelete().equals(Boolean.FALSE)) {
                    credits.add(convertCreditEntityIntoDataObject(credit));
                }
            }

        }

        catch (NoResultException e) {

            // The NoResultException becomes the cause, and the requested id is attached as a
            // property for the error report.
            PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException(e);

            piNotFound.setClassSource(CLASS_NAME);
            piNotFound.setMethodSource(METHOD_NAME);
            piNotFound.addProperty("(PPC) payment instruction id", paymentInstructionID);

            throw piNotFound;
        }

        finally {

            // Runs on every exit path, including the early return and the rethrown not-found
            // exception.
            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }

        return credits;

    } // end getAllCreditsforPaymentInstruction method

    /**
     * Returns the payments of one payment instruction as PPCPaymentData objects, following the
     * same steps as getAllCreditsforPaymentInstruction. A missing or flagged instruction raises a
     * not-found exception, an instruction with no payments gives an empty list, and payments
     * flagged TRUE are omitted.
     */
    public Collection getAllPaymentsforPaymentInstruction(String paymentInstructionID) throws PaymentInstructionNotFoundException {

        String METHOD_NAME = "getPaymentsforPaymentInstruction(paymentInstructionID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { paymentInstructionID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        // Built up front so both the early return and the normal return give a list, never null.
        Collection payments = new ArrayList();

        try {

            //----------------------------------------------------------------
            // get the corresponding payment instruction bean instance via the
            // simple key of the payment instruction data object.
            // Use primary key definition of entity bean if necessary
            //----------------------------------------------------------------

            PPCPayInst piEntity = getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));

            if (piEntity == null) {

                throw new NoResultException();
            }
            
            // Runs before the payments are read, so a soft-deleted instruction never exposes its
            // children through this method.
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
     * Lists the payment transactions recorded against one credit. A missing or flagged credit
     * raises CreditNotFoundException. Transactions flagged TRUE are skipped, and an empty list is
     * returned when there are none.
     */
    public Collection getAllTransactionsforCredit(String creditID) throws CreditNotFoundException {

        String METHOD_NAME = "getCreditTransactionsforCredit(creditID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { creditID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        // Stays empty when the credit has no transactions or all of them are flagged.
        Collection creditTrans = new ArrayList();

        try {

            //----------------------------------------------------------------
            // get the corresponding credit bean instance via the
            // simple key of the credit data object.
            // Use primary key definition of entity bean if necessary
            //----------------------------------------------------------------

            PPCCredit creditEntity = getEntityManager().find(PPCCredit.class, Long.valueOf(creditID));

            if (creditEntity == null) {

                throw new NoResultException();
            }
            
            // Check MarkForDelete
            checkMarkForDeleteForCredit(creditEntity, creditID, METHOD_NAME);

            // createPaymentTransaction appends every transaction created with this credit id to
            // this collection, whatever its type.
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

            // setCommonProperties sets the class and method source in one call, where the payment
            // instruction getters call setClassSource and setMethodSource separately.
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
     * Lists the payment transactions of one payment, skipping flagged ones. A missing or flagged
     * payment raises PaymentNotFoundException, and a payment with no transactions gives an empty
     * list.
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

            PPCPayment paymentEntity = getEntityManager().find(PPCPayment.class, Long.valueOf(paymentID));

            if (paymentEntity == null) {

                throw new NoResultException();
            }
            
            // Check MarkForDelete
            checkMarkForDeleteForPayment(paymentEntity, paymentID, METHOD_NAME);

            // createPaymentTransaction fills this collection, appending each new transaction
            // created with this payment id.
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
     * Returns the payment's approval transaction, located through the id that
     * createPaymentTransaction stores for transaction types 0 and 2. The result is null when no id
     * is stored or when that transaction is flagged for delete. If an id is stored but its row is
     * gone, the NoResultException falls into the same catch as a missing payment and surfaces as
     * PaymentNotFoundException.
     */
    public PPCPayTranData getApprovalTransactionforPayment(String paymentID) throws PaymentNotFoundException {

        String METHOD_NAME = "getApprovalTransactionforPayment(paymentID)";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] params = new Object[] { paymentID };

            EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME, params);
        }

        // Stays null unless an approval transaction is found and is not flagged.
        PPCPayTranData payTranDataReturn = null;

        try {

            //----------------------------------------------------------------
            // get the corresponding payment bean instance via the
            // simple key of the data object.
            // Use primary key definition of entity bean if necessary
            //----------------------------------------------------------------

            PPCPayment paymentEntity = getEntityManager().find(PPCPayment.class, Long.valueOf(paymentID));

            if (paymentEntity == null) {

                throw new NoResultException();
            }
            
            checkMarkForDeleteForPayment(paymentEntity, paymentID, METHOD_NAME);

            // Look up the approval transaction.
            Long approvalTranId = paymentEntity.getApprovalTransactionId();

            PPCPayTran paymentTransactionEntity = null;
            
            // deletePaymentTransaction clears this id when it removes an approval, so a null here
            // means no approval is on record.
            if(approvalTranId != null) {
                paymentTransactionEntity = getEntityManager().find(PPCPayTran.class, approvalTranId);

                // A stored id without a row is reported through the payment's not-found exception,
                // since the catch below does not tell the two lookups apart.
                if (paymentTransactionEntity == null) {
                    throw new NoResultException();
                }            
            }

            // A flagged approval transaction yields null rather than an exception, unlike a
            // flagged payment.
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
     * Fetches one credit and converts it. Missing and flagged credits both raise
     * CreditNotFoundException; the flagged case comes from the helper with the
     * PPC_CREDIT_NOT_FOUND_ERR key.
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

            PPCCredit creditEntity = getEntityManager().find(PPCCredit.class, Long.valueOf(creditID));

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
     * Finds the credit that a payment transaction belongs to. A missing or flagged transaction is
     * reported as InternalException with PPC_FINANCIAL_TRANS_NOT_FOUND_ERR. A transaction without
     * a credit, or whose credit is flagged, yields null.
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

            PPCPayTran paymentTransactionEntity = getEntityManager().find(PPCPayTran.class, Long.valueOf(paymentTransactionID));

            if (paymentTransactionEntity == null) {

                throw new NoResultException();
            }
            
            checkMarkForDeleteForPaymentTransaction(paymentTransactionEntity, paymentTransactionID, METHOD_NAME);

            // Look up the credit from this payment transaction.
            PPCCredit creditEntity = paymentTransactionEntity.getCredit();

            // Transactions created through createPaymentTransactionforPayment carry no credit, so
            // null is an ordinary result here.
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
            // InternalException is built without a cause here, so setPreviousException attaches
            // the NoResultException.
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
     * Returns the instruction's extended data entries that are not flagged for delete. A missing
     * instruction raises PaymentInstructionNotFoundException. Every other exception inside the try
     * is caught by the generic handler and rethrown as InternalException with
     * PPC_PI_EXTENDEDDATA_GET_ERR. That includes the PaymentInstructionNotFoundException from the
     * mark-for-delete check and a NumberFormatException from a bad id.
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

            PPCPayInst piEntity = getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));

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

            // Thrown from a catch block, so the sibling catch (Exception) below does not intercept
            // it.
            throw piNotFound;
        }

        catch (Exception ex) {

            // Reached for anything other than NoResultException thrown in the try, so callers see
            // one exception type for read failures.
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
     * Transaction counterpart of getExtendedDataforPaymentInstruction. A missing transaction
     * raises InternalException with PPC_FINANCIAL_TRANS_NOT_FOUND_ERR. Any other failure in the
     * try, including the flagged-transaction InternalException from the check, is rewrapped under
     * PPC_PAYTRAN_EXTENDEDDATA_GET_ERR.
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

            PPCPayTran paymentTransactionEntity = getEntityManager().find(PPCPayTran.class, Long.valueOf(paymentTransactionID));

            if (paymentTransactionEntity == null) {

                throw new NoResultException();
            }
            
            checkMarkForDeleteForPaymentTransaction(paymentTransactionEntity, paymentTransactionID, METHOD_NAME);

            // Holds entries created through createExtendedDataforPaymentTransaction, which
            // attaches each entry to the transaction only. Entries made for a payment instruction
            // do not appear here.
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

            throw e;
        }

        finally {

            EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
        }

        return extendedData;

    } // end getExtendedDataforPaymentTransaction method

    /**
     * Fetches one payment and converts it; missing and flagged payments both raise
     * PaymentNotFoundException.
     */
    public PPCPaymentData getPayment(String paymentID) throws PaymentNotFoundException {

        // The label starts with a space, which shows up as is in trace and exception output.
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

            PPCPayment paymentEntity = getEntityManager().find(PPCPayment.class, Long.valueOf(paymentID));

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

    /**
     * get financial transacion by transaction id
     *
     * @param transactionID
     * @return
     * @throws FinancialTransactionNotFoundException
     */
    public PPCPayTranData getFinancialTransaction(String transactionID) throws FinancialTransactionNotFoundException {
        // Looks up a payment transaction by id and converts it. A missing or flagged row raises
        // FinancialTransactionNotFoundException, where the other transaction lookups raise
        // InternalException.
        final String METHOD_NAME = "getFinancialTransaction";

        if (EDPTrace.isTracing("WC_PPC")) {
            Object[] args = {transactionID};
            EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, args);
        }

        PPCPayTranData ppcPayTranData = null;

        try {
            PPCPayTran paymentTransactionEntity = getEntityManager().find(PPCPayTran.class, Long.valueOf(transactionID));
            if (paymentTransactionEntity == null) {
                throw new NoResultException();
            }

            // Uses the transaction-specific check, so a flagged row raises
            // FinancialTransactionNotFoundException instead of the InternalException thrown by
            // checkMarkForDeleteForPaymentTransaction.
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
     * Throws FinancialTransactionNotFoundException when the flag is Boolean.TRUE and returns
     * quietly for null or FALSE; getFinancialTransaction is its only caller in the class.
     */
    private void checkMarkForDeleteForFinancialTransaction(PPCPayTran transactionLocal, String transactionID, String methodName) throws FinancialTransactionNotFoundException {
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
        // Marks a payment expired by writing state 5. If the payment was in state 2, the amount it
        // added to its instruction's approved total is taken back out first, keeping the part
        // already deposited. A missing or flagged payment raises PaymentNotFoundException.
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

            // The update time is set before the state check, so it changes on every successful
            // call.
            paymentEntity.setTimeUpdated(new Timestamp(System.currentTimeMillis()));
            // Worked example: instruction approved 100, payment approved 60 with 20 of it
            // deposited; the instruction's approved amount becomes 100 - 60 + 20 = 60, so the
            // deposited part stays counted. A null state skips the adjustment.
            if (paymentEntity.getState() != null && paymentEntity.getState().intValue() == 2) {
                // for a payment in state 2, adjust the approved amount of its related PI
                PPCPayInst piEntity = paymentEntity.getPaymentInstruction();
                piEntity.setApprovedAmount(piEntity.getApprovedAmount().subtract(paymentEntity.getApprovedAmount()).add(paymentEntity.getDepositedAmount()));
            }
            // Written after the adjustment, because the check above has to read the previous
            // state.
            paymentEntity.setState(new Short((short) 5));

            // Conversion happens after the changes, so the returned object carries the new state
            // and update time.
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
        // Applies the same approved-amount adjustment as setPaymentExpired for a payment in state
        // 2. It then stores the supplied expiry timestamp and leaves the payment state unchanged.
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
                piEntity.setApprovedAmount(piEntity.getApprovedAmount().subtract(paymentEntity.getApprovedAmount()).add(paymentEntity.getDepositedAmount()));
            }
            // The timestamp is stored exactly as given, null included.
            paymentEntity.setTimeExpired(expiredData);
            paymentDataReturn = convertPaymentEntityIntoDataObject(paymentEntity);

        } catch (NoResultException e) {
            PaymentNotFoundException ejbException = new PaymentNotFoundException(e);
            ejbException.setClassSource("ObjectModuleFacadeBean (PPC)");
            ejbException.setMethodSource(METHOD_NAME);
            ejbException.addProperty("(PPC) payment id", paymentID);
            // The timestamp is attached to the not-found exception alongside the id.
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
        // Fetches one payment instruction and converts it; missing and flagged instructions raise
        // PaymentInstructionNotFoundException.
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
        // Finds the payment instruction a credit belongs to. A missing or flagged credit raises
        // CreditNotFoundException. A credit with no instruction, or whose instruction is flagged,
        // raises PaymentInstructionNotFoundException, so a normal return always carries a data
        // object.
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
                if ((paymentInstructionEntity.getMarkForDelete() == null) || (paymentInstructionEntity.getMarkForDelete().equals(Boolean.FALSE))) {
                    payInstDataReturn = convertPaymentInstructionEntityIntoDataObject(paymentInstructionEntity);
                }
            }

            // Null here covers both a missing link and a flagged instruction, and both report the
            // same PPC_PI_NOT_FOUND_ERR.
            if (payInstDataReturn == null) {
                PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException();
                ExceptionHelper.setCommonProperties(piNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_PI_NOT_FOUND_ERR");
                piNotFound.addProperty("(PPC) credit id", creditID);

                // Thrown inside the try but not caught there, since only NoResultException is
                // handled, so it reaches the caller unchanged.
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
        // Payment counterpart of getPaymentInstructionforCredit. A missing or flagged payment
        // gives PaymentNotFoundException, and a missing or flagged instruction gives
        // PaymentInstructionNotFoundException.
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
        // Returns the payment a credit was created against, or null when the credit has none or
        // that payment is flagged. createIndependentCredit does not set a payment on the credits
        // it makes.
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
        // Returns the payment behind a payment transaction, or null when there is none or it is
        // flagged. A missing or flagged transaction raises InternalException with
        // PPC_FINANCIAL_TRANS_NOT_FOUND_ERR.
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

            PPCPayment paymentEntity = paymentTransactionEntity.getPayment();
            if (paymentEntity != null) {
                if ((paymentEntity.getMarkForDelete() == null) || (paymentEntity.getMarkForDelete().equals(Boolean.FALSE))) {
                    paymentDataReturn = convertPaymentEntityIntoDataObject(paymentEntity);
                }
            }

        } catch (NoResultException e) {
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
        // Creates a credit tied to both a payment instruction and a payment. Each parent is looked
        // up in its own try, so a failure names the right missing object. The credit gets a key
        // from the key manager, the expected amount from creditData, zero totals, state 0 and a
        // FALSE delete flag. It is then linked into the instruction's credit list and persisted.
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

                // Long.valueOf throws NumberFormatException for a non-numeric id, and neither
                // inner catch handles it.
                pi = getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));
                if (pi == null) {
                    throw new NoResultException();
                }

                // A flagged instruction throws PaymentInstructionNotFoundException directly from
                // the helper, so that exception lacks the payment id and credit data added in the
                // catch below.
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

                payment = getEntityManager().find(PPCPayment.class, Long.valueOf(paymentID));
                if (payment == null) {
                    throw new NoResultException();
                }

                // Runs only after the instruction was found, so a request with both ids bad
                // reports the instruction first.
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
                ECKeyManager km = ECKeyManager.singleton();
                // Keys come from the key manager's "ppccredit" counter, not from the database, so
                // the id is set before persist.
                credit.setCreditId(km.getNextKey("ppccredit"));
            } catch (Exception e) {
                // Any key manager failure becomes a PersistenceException. That is a runtime
                // exception and not an EntityExistsException, so it leaves the method unwrapped.
                throw new javax.persistence.PersistenceException(e);
            }


            // set data from creditData
            credit.setExpectedAmount(creditData.getExpectedAmount());

            // set relationship
            credit.setPaymentInstruction(pi);
            // The instruction's credit list is created on demand, so the in-memory relationship
            // includes the new credit before the transaction commits.
            if (pi.getCredits() == null) {
                pi.setCredits(new ArrayList<PPCCredit>());
            }
            pi.getCredits().add(credit);

            credit.setPayment(payment);
            // Totals start at PPCConstants.ZERO_AMOUNT. createPaymentTransaction,
            // updatePaymentTransaction and deletePaymentTransaction later call add and subtract on
            // them, so none may be left null.
            credit.setCreditedAmount(PPCConstants.ZERO_AMOUNT);
            credit.setCreditingAmount(PPCConstants.ZERO_AMOUNT);
            credit.setReversingCreditedAmount(PPCConstants.ZERO_AMOUNT);
            // State 0 is one of the two values (with 3) that createPaymentTransaction moves to 1
            // when a refund transaction is created.
            credit.setState(new Short((short) 0));

            // FALSE rather than null, although the checks treat both as not deleted.
            credit.setMarkForDelete(Boolean.FALSE);
            credit.setTimeCreated(new Timestamp(System.currentTimeMillis()));
            // Created and updated times start equal.
            credit.setTimeUpdated(credit.getTimeCreated());

            // makes the credit persistent
            getEntityManager().persist(credit);

            // convert the credit entity in to data object that is going to
            // return.
            creditDataReturn = convertCreditEntityIntoDataObject(credit);

        } catch (EntityExistsException e) {
            // Only EntityExistsException is translated here; not-found exceptions from the inner
            // tries pass through unchanged.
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

	/**
	 * This method creates an independent credit given a payment instruction id. The MarkForDelete flag must be false.
	 * 
	 * @param paymentInstructionID	Payment Instruction ID
	 * @param creditData			Credit data to be added
	 *   
	 * @return PPCCredit created
	 * 
	 * @throws InternalException
	 * @throws PaymentInstructionNotFoundException
	 *
	 */
	public PPCCreditData createIndependentCredit(String paymentInstructionID, PPCCreditData creditData) throws InternalException, PaymentInstructionNotFoundException {
		// Creates a credit tied only to a payment instruction. Its transactions are made through
		// createPaymentTransactionforIndependentCredit, which passes no payment. Those
		// transactions therefore take the no-payment branches in createPaymentTransaction,
		// updatePaymentTransaction and deletePaymentTransaction.
		final String	METHOD_NAME = "createCredit(String paymentInstructionID, PPCCreditData creditData)";

		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = {paymentInstructionID, creditData};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME,
					params);
		}

		PPCCreditData creditDataReturn = null;
		try {
			PPCPayInst pi = 
				  this.getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));
			if (pi == null) {
				  throw new NoResultException();
			}
			// The key is drawn only after the instruction passes the mark-for-delete check, so a
			// failed lookup uses up no key.
			checkMarkForDeleteForPaymentInstruction(pi, paymentInstructionID, METHOD_NAME);

			PPCCredit credit = new PPCCredit();

			// Generate Key
			try {  
				ECKeyManager km = ECKeyManager.singleton();
				credit.setCreditId(km.getNextKey("ppccredit"));
			} 
			catch (Exception e) {
				// A key manager failure escapes as an unwrapped PersistenceException, as in
				// createDependentCredit.
				throw new PersistenceException (e);
			}
			// Only the expected amount is read from creditData; every other field is set here.
			credit.setExpectedAmount(creditData.getExpectedAmount());
			credit.setPaymentInstruction(pi);
			if (pi.getCredits() == null) {
			    pi.setCredits(new ArrayList());
		    }
		    pi.getCredits().add(credit);

		    credit.setCreditedAmount(PPCConstants.ZERO_AMOUNT);
		    credit.setCreditingAmount(PPCConstants.ZERO_AMOUNT);
		    credit.setReversingCreditedAmount(PPCConstants.ZERO_AMOUNT);
		    credit.setState(new Short ((short) 0));
		    credit.setMarkForDelete(Boolean.FALSE);
		    
		    credit.setTimeCreated(new Timestamp(System.currentTimeMillis()));
		    credit.setTimeUpdated(credit.getTimeCreated());
	    
		    this.getEntityManager().persist(credit);
		    // The data object is built after persist, from the entity that now holds its generated
		    // id and timestamps.
		    creditDataReturn = convertCreditEntityIntoDataObject(credit);
		}
		catch(NoResultException e) {
			PaymentInstructionNotFoundException piNotFoundException = new PaymentInstructionNotFoundException(e);
			ExceptionHelper.setCommonProperties(piNotFoundException, "ObjectModuleFacadeBean (PPC)" ,METHOD_NAME);
			piNotFoundException.addProperty("(PPC) payment instruction id", paymentInstructionID);
			piNotFoundException.addProperty("PPCCredit", creditData);
			throw piNotFoundException; 
		}
		catch (EntityExistsException e) {
			InternalException ieException = new InternalException();
			ExceptionHelper.setCommonProperties(ieException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCCredit");
			ieException.setPreviousException(e);
			ieException.addProperty("(PPC) payment instruction id", paymentInstructionID);
			ieException.addProperty("PPCCredit", creditData);
			throw ieException;
		}
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME);
		}
		return creditDataReturn;
	}
	

	/**
	 * This method create a payment given a payment instruction id. The mark for delete flag must be false.
	 * 
	 * @param paymentInstructionID	paymentInstructionID
	 * @param paymentData		PPCPaymentData
	 *  
	 * @return PPCPayment created
	 * 
	 * @throws InternalException
	 * @throws PaymentInstructionNotFoundException
	 *
	 */
	public PPCPaymentData createPayment(String paymentInstructionID, PPCPaymentData paymentData) throws InternalException, PaymentInstructionNotFoundException {
		// Creates a payment under a payment instruction. The expected amount comes from
		// paymentData, every running total starts at zero, the state is 0 and the AVS code is -1.
		// The payment is then linked into the instruction's payment list and persisted. A missing
		// or flagged instruction raises PaymentInstructionNotFoundException.
		final String	METHOD_NAME = "createPayment(Long paymentInstructionID, PPCPaymentData paymentData)";

		if (EDPTrace.isTracing("WC_PPC")) {
			// Only the instruction id is traced; the payment data is left out of the entry record.
			Object[] params = {paymentInstructionID};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME,
					params);
		}

		PPCPaymentData paymentDataReturn = null;
		try {
			PPCPayInst pi =   
				  this.getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));
			if (pi == null) {
				  throw new NoResultException();
			}
			checkMarkForDeleteForPaymentInstruction(pi, paymentInstructionID, METHOD_NAME);
			PPCPayment payment = new PPCPayment();

			// Generate Key
			try {  
				ECKeyManager km = ECKeyManager.singleton();
				payment.setPaymentId(km.getNextKey("ppcpayment"));
			} 
			catch (Exception e) {
				throw new PersistenceException (e);
			}
			// Only the expected amount is taken from paymentData; its other fields are ignored.
			payment.setExpectedAmount(paymentData.getExpectedAmount());
			payment.setPaymentInstruction(pi);
			if (pi.getPayments() == null) {
			    pi.setPayments(new ArrayList());
		    }
		    pi.getPayments().add(payment);
			
			payment.setState(new Short ((short) 0));
			// -1 is the value updatePaymentTransaction treats as no AVS code, so a later approval
			// replaces it only with a real code.
			payment.setAvsCommonCode(new Short ((short) -1));
			// Nine totals start at zero: approving, approved, depositing, deposited, crediting and
			// credited, plus the three reversing totals. The transaction methods add to and
			// subtract from them later.
			payment.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
			payment.setApprovedAmount(PPCConstants.ZERO_AMOUNT);
			payment.setDepositedAmount(PPCConstants.ZERO_AMOUNT);
			payment.setDepositingAmount(PPCConstants.ZERO_AMOUNT);
			payment.setReversingApprovedAmount(PPCConstants.ZERO_AMOUNT);
			payment.setReversingDepositedAmount(PPCConstants.ZERO_AMOUNT);
			payment.setCreditedAmount(PPCConstants.ZERO_AMOUNT);
			payment.setCreditingAmount(PPCConstants.ZERO_AMOUNT);
			payment.setReversingCreditedAmount(PPCConstants.ZERO_AMOUNT);
			payment.setMarkForDelete(Boolean.FALSE);
		    payment.setTimeCreated(new Timestamp(System.currentTimeMillis()));
		    payment.setTimeUpdated(payment.getTimeCreated());
			this.getEntityManager().persist(payment);
			paymentDataReturn = convertPaymentEntityIntoDataObject(payment);
		}
		catch(NoResultException e) {
	        PaymentInstructionNotFoundException piNotFoundException = new PaymentInstructionNotFoundException(e);
	        piNotFoundException.setClassSource("ObjectModuleFacadeBean (PPC)");
	        piNotFoundException.setMethodSource(METHOD_NAME);
	        piNotFoundException.addProperty("(PPC) payment instruction id", paymentInstructionID);
	        throw piNotFoundException;				
		}
		catch (EntityExistsException e) {
			InternalException ieException = new InternalException();
			ExceptionHelper.setCommonProperties(ieException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCPayment");
			ieException.setPreviousException(e);
			ieException.addProperty("(PPC) payment instruction id", paymentInstructionID);
			ieException.addProperty("PPCPayment", paymentData);
			throw ieException;
		}
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME);
		}
		return paymentDataReturn;
	}
	

	/**
	 * This method creates a payment instruction
	 * 
	 * @param paymentInstructionData 		PPCPayInstData
	 * @param extendedData 			collection of PPCExtDataData
	 *  
	 * @return Information of the PPCPayInst 
	 * 
	 * @throws InternalException
	 *
	 */
	@SuppressWarnings("unchecked")
  public PPCPayInstData createPaymentInstruction(PPCPayInstData paymentInstructionData, Collection extendedData)  throws InternalException {

		// Creates a payment instruction from paymentInstructionData and then stores the supplied
		// extended data against it. The plugin for the instruction's payment system and
		// configuration is resolved first, and its keyword configuration decides which attributes
		// are skipped. A plugin configuration failure becomes InternalException. A duplicate
		// entity becomes InternalException with PPC_EJB_CREATE_ERR.
		final String	METHOD_NAME = "createPaymentInstruction(paymentInstructionData, extendedData)";

		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = {paymentInstructionData, extendedData};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME,
					params);
		}

		PPCPayInstData piDataReturned = null;
		try {
			// Get keywords for the plugin who owns the payment instruction.
			PluginAdapter plugin = PluginFactory.getImplementation(paymentInstructionData.getPaymentSystemName(),
																				paymentInstructionData.getPaymentConfigurationId());
	        // Fetched before the instruction is built, so a plugin or configuration error stops
	        // the method before anything is persisted.
	        HashMap keywordConfs = plugin.getKeywordConf();
	        	
			// Create PI
			PPCPayInst pi = new PPCPayInst();

			// Generate Key
			try {  
				ECKeyManager km = ECKeyManager.singleton();
				pi.setPaymentInstructionId(km.getNextKey("ppcpayinst"));
			} 
			catch (Exception e) {
				throw new PersistenceException (e);
			}
			
			pi.setStoreId(paymentInstructionData.getStoreId());
			pi.setPaymentSystemName(paymentInstructionData.getPaymentSystemName());
			// A null account number is stored as an empty string.
			if (paymentInstructionData.getAccountNumber() == null) {
		      pi.setAccountNumber("");
		    } else {
		      pi.setAccountNumber(paymentInstructionData.getAccountNumber());
		    }
			pi.setAmount(paymentInstructionData.getAmount());
			pi.setCurrency(paymentInstructionData.getCurrency());
		
			// Setting the state; values outside 0..3 fall back to 0
			Short status = paymentInstructionData.getState();


			// Example: a state of 2 is stored as is, while null, -1 or 4 become 0.
			if ((status == null) || (status.intValue() < 0) || (status.intValue() > 3)) {
				status = new Short ((short) 0);
			}
        
			pi.setState(status);
			pi.setPluginName(paymentInstructionData.getPluginName());
			pi.setPaymentConfigurationId(paymentInstructionData.getPaymentConfigurationId());
			pi.setOrderId(paymentInstructionData.getOrderId());
			pi.setRmaId(paymentInstructionData.getRmaId());
			// All nine running totals start at zero so later add and subtract calls have a value
			// to work on.
			pi.setApprovedAmount(PPCConstants.ZERO_AMOUNT);
			pi.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
			pi.setDepositedAmount(PPCConstants.ZERO_AMOUNT);
			pi.setDepositingAmount(PPCConstants.ZERO_AMOUNT);
			pi.setCreditedAmount(PPCConstants.ZERO_AMOUNT);
			pi.setCreditingAmount(PPCConstants.ZERO_AMOUNT);
			pi.setReversingApprovedAmount(PPCConstants.ZERO_AMOUNT);
			pi.setReversingCreditedAmount(PPCConstants.ZERO_AMOUNT);
			pi.setReversingDepositedAmount(PPCConstants.ZERO_AMOUNT);
			pi.setMarkForDelete(Boolean.FALSE);
		    pi.setTimeCreated(new Timestamp(System.currentTimeMillis()));
		    pi.setTimeUpdated(pi.getTimeCreated());

			// Persisted before the extended data loop, because createExtendedData attaches each
			// entry to this instruction and reads its payment system to build the searchable
			// value.
			this.getEntityManager().persist(pi);
			piDataReturned = this.convertPaymentInstructionEntityIntoDataObject(pi);

		    if (extendedData != null) {
		    	if (extendedData.size() != 0) {
		    		Iterator iter = extendedData.iterator();
		    		while (iter.hasNext()) {
		    			PPCExtDataData aExtData = (PPCExtDataData) iter.next();
		    			// If attributeName is not a keyword or it is NOT set to NEVER_PERSIST then attempt to persist it.
		    			if ((keywordConfs.get(aExtData.getAttributeName()) != null) && ((Keyword) keywordConfs.get(aExtData.getAttributeName())).isNeverPersist()) {
		    				continue;
		    			}
	    				// The data object returned for the new entry is discarded.
	    				this.createExtendedDataforPaymentInstruction(pi, aExtData);
	    			}	
	    		}
			}		
		}
		catch (EntityExistsException e) {
			InternalException ejbException = new InternalException();			
			ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCPayInst");
			ejbException.setPreviousException(e);
			ejbException.addProperty("PPCPayInst", paymentInstructionData);
			ejbException.addProperty("PPCExtData", extendedData);
			throw ejbException;
		}
		catch (ConfigException e) {
			InternalException configException = new InternalException(e);
			throw configException;
		} 
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME);
		}
		return piDataReturned;
	}
	

	public PPCPayTranData createPaymentTransactionforDependentCredit(String paymentID, String creditID, PPCPayTranData paymentTransactionData, Collection extendedData)
		throws PaymentNotFoundException, CreditNotFoundException, InternalException{

		// Creates a payment transaction tied to both a payment and a credit. Both ids must be
		// non-null and non-empty; otherwise InternalException with
		// PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT is raised before any lookup. The work is
		// delegated to createPaymentTransaction with no batch.
		final String	METHOD_NAME = "createPaymentTransactionforDependentCredit(paymentID, creditID, paymentTransactionData, extendedData)";

		if (EDPTrace.isTracing("WC_PPC"))  {
			Object [] parms = {paymentID, creditID, paymentTransactionData, extendedData};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, parms);
		}			

		PPCPayTranData payTranData = null;
		try {
		    // The null tests come first in the condition, so equals is never called on a null id.
		    if ((paymentID == null) || (creditID == null) || (paymentID.equals("")) || (creditID.equals(""))) {
		    	// 1) payment id is null or empty
		    	// 2) credit id is null or empty
      			String[] params = {"(PPC) payment id", "(PPC) credit id"};
      			InternalException ieException = new InternalException();
      			ExceptionHelper.setCommonProperties(ieException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
    	    	ieException.addProperty("(PPC) payment id", paymentID);
				ieException.addProperty("(PPC) credit id", creditID);
				ieException.addProperty("PPCPayTran", paymentTransactionData);
				ieException.addProperty("PPCExtData", extendedData);
      			throw ieException;
    	    }

    	    payTranData = createPaymentTransaction(paymentID, creditID, 
      			paymentTransactionData, extendedData, null);
			// Returning from inside the try still runs the finally, so the exit trace is written.
			return payTranData;
		}
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
	}

	public PPCPayTranData createPaymentTransactionforIndependentCredit(String creditID, PPCPayTranData paymentTransactionData, Collection extendedData)
		throws CreditNotFoundException, InternalException{

		// Creates a refund-type transaction for a credit with no payment. Only the credit id is
		// checked, and createPaymentTransaction gets a null payment id so it skips the payment
		// lookup. A PaymentNotFoundException, should one arrive, is only traced, and the method
		// then returns null.
		final String	METHOD_NAME = "createPaymentTransactionforIndependentCredit(creditID, paymentTransactionData, extendedData)";

		if (EDPTrace.isTracing("WC_PPC"))  {
			Object [] parms = {creditID, paymentTransactionData, extendedData};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, parms);
		}			

		PPCPayTranData payTranData = null;
		try {
			// Credit id cannot be
			// 1) null
			// 2) empty
		    if ((creditID == null) || (creditID.equals("") )) {
	    	    InternalException ieException = new InternalException ();
	    	    ExceptionHelper.setCommonProperties(ieException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", "creditID");
	    	    ieException.addProperty("(PPC) credit id", creditID);
		    	ieException.addProperty("PPCPayTran", paymentTransactionData);
		    	ieException.addProperty("PPCExtData", extendedData);
      			throw ieException;
    	    }

			// createPaymentTransaction reads the payment for types 0, 1, 2, 4 and 5, so callers
			// must pass a transaction of type 3 or 6 on this path.
			payTranData = createPaymentTransaction(null, creditID, 
				paymentTransactionData, extendedData, null);
		} catch (PaymentNotFoundException e) {
      	  // Cannot find Payment
      	  if (EDPTrace.isTracing("WC_PPC")) {
     			EDPTrace.debug("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, e.dumpException());
		  }
     	 }
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return payTranData;
	}

	public PPCPayTranData createPaymentTransactionforPayment(String paymentID, PPCPayTranData paymentTransactionData, Collection extendedData)
		throws PaymentNotFoundException, InternalException{

		// Creates a transaction for a payment with no credit, after checking that the payment id
		// is non-null and non-empty. createPaymentTransaction reads the credit for types 3 and 6,
		// so callers must pass type 0, 1, 2, 4 or 5. A CreditNotFoundException is only traced and
		// leaves a null result.
		final String	METHOD_NAME = "createPaymentTransactionforPayment(paymentID, paymentTransactionData, extendedData)";

		if (EDPTrace.isTracing("WC_PPC"))  {
			Object [] parms = {paymentID, paymentTransactionData, extendedData};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, parms);
		}			

		PPCPayTranData payTranData = null;
		try {
			// Payment id cannot be
			// 1) null
			// 2) empty
		    if ((paymentID == null) || (paymentID.equals("") )) {
	    	    InternalException ieException = new InternalException ();
	    	    ExceptionHelper.setCommonProperties(ieException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", "paymentID");
	    	    ieException.addProperty("(PPC) payment id", paymentID);
      			throw ieException;
    	    }

			payTranData = createPaymentTransaction(paymentID, null, 
				paymentTransactionData, extendedData, null);
		} catch (CreditNotFoundException e) {
      	  // Cannot find credit
      	  if (EDPTrace.isTracing("WC_PPC")) {
     			EDPTrace.debug("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, e.dumpException());
		  }
     	 }
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return payTranData;
	}

	/**
	 * This method deletes a PPCPayInst identified by a Payment Instruction id.
	 * Note that this method does not throw an exception if the payment instruction is not found.
	 * 
	 * @param paymentInstructionID		PaymentInstruction ID
	 * 
	 * @throws InternalException 
	 * 
	 */
	public void deletePaymentInstruction(String paymentInstructionID) throws InternalException {

		// Deletes the payment instruction row through the entity manager. A missing instruction is
		// only logged as a warning. No mark-for-delete check is made, so flagged instructions are
		// removed too.
		final String	METHOD_NAME = "deletePaymentInstruction(paymentInstructionID)";

		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] params = {paymentInstructionID};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME,
					params);
		}

		PPCPayInst piEntity = null;
		try {
			piEntity = 
				  this.getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));
			if (piEntity == null) {
				  throw new NoResultException();
			}
			this.getEntityManager().remove(piEntity);	
			
		}
		catch(NoResultException e) {
			// A missing payment instruction is only logged as a warning
			EDPLog.warn("WC_PPC", "PPC_PI_NOT_FOUND_ERR", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, paymentInstructionID);
		}
		finally {
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)",
					METHOD_NAME);
		}
	}

	public void deletePaymentTransaction(String paymentTransactionID)throws com.ibm.commerce.edp.api.InternalException
	{
		// Removes a payment transaction after undoing what it added to its payment, credit and
		// instruction totals. The undo depends on type and state. State 1 (open) backs the
		// requested amount out of the pending totals that createPaymentTransaction raised. State 2
		// (succeeded) backs the processed amount out of the settled totals that
		// updatePaymentTransaction raised. State 3 at most resets the owner's state to 0. A
		// missing transaction raises InternalException, and no mark-for-delete check is made.
		final String METHOD_NAME = "deletePaymentTransaction(paymentTransactionID)";
		
		if ( EDPTrace.isTracing( "WC_PPC" ) )
		{
			Object[] params = {
				(Object) paymentTransactionID,
				};
			EDPTrace.entry( "WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, params);
		}
		PPCPayTran paymentTransactionEntity = null;	
		try {

			paymentTransactionEntity = getEntityManager().find(PPCPayTran.class, Long.valueOf(paymentTransactionID));
            if (paymentTransactionEntity == null)
                throw new javax.persistence.NoResultException();
			
			// Unboxed once up front; every branch below reads these copies, so both values must be
			// non-null.
			int tranType = paymentTransactionEntity.getTransactionType().intValue();
			int previousStatus = paymentTransactionEntity.getState().intValue();
			BigDecimal requestedAmount = paymentTransactionEntity.getRequestedAmount();
			BigDecimal processedAmount = paymentTransactionEntity.getProcessedAmount();

			PPCPayment  paymentEntity
			= paymentTransactionEntity.getPayment();
			PPCCredit creditEntity
			= paymentTransactionEntity.getCredit();
			PPCPayInst piEntity = null;
			// One timestamp is shared by every entity touched, so their update times match.
			java.sql.Timestamp time = new java.sql.Timestamp(System.currentTimeMillis());
			//Approve
			if( tranType == 0 )
			{

				// Type 0 is an approval; the payment must be set, since its instruction is read
				// without a null check.
				piEntity= paymentEntity.getPaymentInstruction();

				// Cleared whatever the state, so getApprovalTransactionforPayment returns null for
				// this payment afterwards.
				paymentEntity.setApprovalTransactionId(null);
				
				// Open approval example: a requested amount of 50 had raised the instruction's
				// approving total from 10 to 60, and it goes back to 10. The payment's approving
				// total is reset to zero and its state returns to 0.
				if( previousStatus ==  1 )
				{
					piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(requestedAmount));
					paymentEntity.setState(new java.lang.Short((short)0));
					paymentEntity.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
				}
				else if( previousStatus == 2 )
				{
					// Succeeded approval: the processed amount, say 45, is taken off both approved
					// totals, which updatePaymentTransaction had raised by that amount.
					piEntity.setApprovedAmount(piEntity.getApprovedAmount().subtract(processedAmount));
					paymentEntity.setApprovedAmount(paymentEntity.getApprovedAmount().subtract(processedAmount));
					paymentEntity.setState(new java.lang.Short((short)0));
				}
				else if( previousStatus == 3)
				{
					// A failed approval booked no amounts, so only the payment state returns to 0.
					paymentEntity.setState(new java.lang.Short((short)0));
				}
				paymentEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);
			}// Approve and deposit
			else if ( tranType == 2 )
			{
				// Type 2 is approve-and-deposit; the same amounts are backed out of both the
				// approval and the deposit totals.
				piEntity= paymentEntity.getPaymentInstruction();
				paymentEntity.setApprovalTransactionId(null);
				if( previousStatus == 1 )
				{
					piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(requestedAmount));
					// The instruction's pending totals drop by the requested amount, while the
					// payment's pending totals are reset to zero outright.
					piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(requestedAmount));
					paymentEntity.setState(new java.lang.Short((short)0));
					paymentEntity.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
					paymentEntity.setDepositingAmount(PPCConstants.ZERO_AMOUNT);
				}
				else if( previousStatus == 2 )
				{
					piEntity.setApprovedAmount(piEntity.getApprovedAmount().subtract(processedAmount));
					piEntity.setDepositedAmount(piEntity.getDepositedAmount().subtract(processedAmount));
					paymentEntity.setApprovedAmount(paymentEntity.getApprovedAmount().subtract(processedAmount));
					paymentEntity.setDepositedAmount(paymentEntity.getDepositedAmount().subtract(processedAmount));
					paymentEntity.setState(new java.lang.Short((short)0));
				}
				else if( previousStatus == 3 )
				{
					paymentEntity.setState(new java.lang.Short((short)0));
				}

				paymentEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);
			}// Deposit
			else if ( tranType == 1 )
			{
				// Type 1 is a deposit. No payment state changes, and a failed deposit (state 3)
				// needs no adjustment, so in that case only the timestamps move.
				piEntity= paymentEntity.getPaymentInstruction();
				if( previousStatus == 1 )
				{
					piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(requestedAmount));
					paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().subtract(requestedAmount));
				}
				else if( previousStatus == 2 )
				{
					piEntity.setDepositedAmount(piEntity.getDepositedAmount().subtract(processedAmount));
					paymentEntity.setDepositedAmount(paymentEntity.getDepositedAmount().subtract(processedAmount));
				}
				paymentEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);

			}//Refund standalone
			else if ( tranType == 3 && paymentEntity == null )
			{
				// Type 3 without a payment is a standalone refund; the credit and instruction
				// totals are backed out. The credit returns to state 0 when nothing of the
				// matching kind remains.
				piEntity= creditEntity.getPaymentInstruction();
				if( previousStatus == 1 )
				{
					piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(requestedAmount));
					creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(requestedAmount));
					// Example: crediting 30 minus this transaction's requested 30 gives 0, so a
					// credit in state 1 returns to 0. If a second refund of 20 is still open, the
					// total stays 20 and the state stays 1.
					if(creditEntity.getState().intValue() == 1 && creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
					{
						creditEntity.setState(new java.lang.Short((short)0));
					}
				}
				else if( previousStatus == 2 )
				{
					piEntity.setCreditedAmount(piEntity.getCreditedAmount().subtract(processedAmount));
					creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().subtract(processedAmount));
					if(creditEntity.getState().intValue() == 2 && creditEntity.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
					{
						creditEntity.setState(new java.lang.Short((short)0));
					}

				}else if( previousStatus == 3 )
				{
					// Only a credit still in state 3 is reset; a credit that moved to another
					// state since the failure keeps it.
					if(creditEntity.getState().intValue() == 3 )
					{
						creditEntity.setState(new java.lang.Short((short)0));
					}
				}
				creditEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);

			}//Refund
			else if ( tranType == 3 && paymentEntity != null)
			{
				// Type 3 with a payment: the same undo as the standalone refund, also applied to
				// the payment's crediting or credited total.
				piEntity= creditEntity.getPaymentInstruction();
				if( previousStatus == 1 )
				{
					piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(requestedAmount));
					paymentEntity.setCreditingAmount(paymentEntity.getCreditingAmount().subtract(requestedAmount));
					creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(requestedAmount));
					if(creditEntity.getState().intValue() == 1 && creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
					{
						creditEntity.setState(new java.lang.Short((short)0));
					}					
				}
				else if( previousStatus == 2 )
				{
					piEntity.setCreditedAmount(piEntity.getCreditedAmount().subtract(processedAmount));
					paymentEntity.setCreditedAmount(paymentEntity.getCreditedAmount().subtract(processedAmount));
					creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().subtract(processedAmount));
					if(creditEntity.getState().intValue() == 2 && creditEntity.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
					{
						creditEntity.setState(new java.lang.Short((short)0));
					}

				}else if( previousStatus == 3 )
				{
					if(creditEntity.getState().intValue() == 3)
					{
						creditEntity.setState(new java.lang.Short((short)0));
					}
				}
				creditEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);
				paymentEntity.setTimeUpdated(time);
			}//Reverse Approval
			else if ( tranType == 4 )
			{
				piEntity= paymentEntity.getPaymentInstruction();
				// Type 4 is an approval reversal. An open reversal gives back its requested amount
				// from the reversing totals. A succeeded one adds the processed amount back to
				// both approved totals and puts the payment back in state 2.
				if( previousStatus == 1 )
				{
					piEntity.setReversingApprovedAmount(piEntity.getReversingApprovedAmount().subtract(requestedAmount));
					paymentEntity.setReversingApprovedAmount(paymentEntity.getReversingApprovedAmount().subtract(requestedAmount));
				}
				else if( previousStatus == 2 )
				{
					piEntity.setApprovedAmount(piEntity.getApprovedAmount().add(processedAmount));
					paymentEntity.setApprovedAmount(paymentEntity.getApprovedAmount().add(processedAmount));
					paymentEntity.setState(new java.lang.Short((short)2));
				}
				paymentEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);
			}//Reverse Deposit
			else if ( tranType == 5 )
			{
				// Type 5, a deposit reversal, mirrors type 4 on the deposit totals but leaves the
				// payment state alone.
				piEntity= paymentEntity.getPaymentInstruction();
				if( previousStatus == 1 )
				{
					piEntity.setReversingDepositedAmount(piEntity.getReversingDepositedAmount().subtract(requestedAmount));
					paymentEntity.setReversingDepositedAmount(paymentEntity.getReversingDepositedAmount().subtract(requestedAmount));
				}
				else if( previousStatus == 2 )
				{
					piEntity.setDepositedAmount(piEntity.getDepositedAmount().add(processedAmount));
					paymentEntity.setDepositedAmount(paymentEntity.getDepositedAmount().add(processedAmount));
				}

				paymentEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);
			}// Reverse Stand Alone Refund
			else if ( tranType == 6 && paymentEntity == null)
			{
				// Type 6 without a payment reverses a standalone refund; on success the credited
				// totals are restored and the credit state is set to 2.
				piEntity = creditEntity.getPaymentInstruction();
				if( previousStatus ==  1 )
				{

					piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().subtract(requestedAmount));
					creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().subtract(requestedAmount));
				}
				else if( previousStatus == 2 )
				{
					piEntity.setCreditedAmount(piEntity.getCreditedAmount().add(processedAmount));
					creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().add(processedAmount));
					creditEntity.setState(new java.lang.Short((short)2));
				}

				creditEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);

			}// Reverse Refund
			else if ( tranType == 6 && paymentEntity != null )
			{
				// Type 6 with a payment applies the same restoration to the payment's totals as
				// well.
				piEntity = creditEntity.getPaymentInstruction();
				if( previousStatus ==  1 )
				{
					piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().subtract(requestedAmount));
					creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().subtract(requestedAmount));
					paymentEntity.setReversingCreditedAmount(paymentEntity.getReversingCreditedAmount().subtract(requestedAmount));
				}
				else if( previousStatus == 2 )
				{
					piEntity.setCreditedAmount(piEntity.getCreditedAmount().add(processedAmount));
					paymentEntity.setCreditedAmount(paymentEntity.getCreditedAmount().add(processedAmount));
					creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().add(processedAmount));
					creditEntity.setState(new java.lang.Short((short)2));
				}

				creditEntity.setTimeUpdated(time);
				piEntity.setTimeUpdated(time);
				paymentEntity.setTimeUpdated(time);
			}

			// Removed only after all totals are adjusted; a type outside 0 to 6 removes the row
			// with no adjustments.
			getEntityManager().remove(paymentTransactionEntity);
			
        } catch (javax.persistence.NoResultException e) {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties( ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME,
                    "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR",
                    paymentTransactionID );
            ejbException.setPreviousException( e );
            ejbException.addProperty( "financial transaction id", paymentTransactionID );
            throw ejbException;
		} finally {

			EDPTrace.exit( "WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		
	}
	 /**
	  * Soft-deletes a payment instruction and everything beneath it by setting mark-for-delete
	  * flags instead of removing rows. That covers each payment and credit, their transactions
	  * with those transactions' extended data, the instruction's own extended data, and finally
	  * the instruction. A missing instruction is only logged as a warning.
	  */
	 public void markForDeleteForPaymentInstruction(String paymentInstructionID) throws InternalException 
	{
	    	final String METHOD_NAME = "markForDeleteForPaymentInstruction(paymentInstructionID)";
			
			if ( EDPTrace.isTracing( "WC_PPC" ) )
			{
				Object[] params = {
					(Object) paymentInstructionID,
					};
				EDPTrace.entry( "WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, params);
			}
			PPCPayInst piEntity = null;	
			try {
				piEntity= getEntityManager().find(PPCPayInst.class,  Long.valueOf(paymentInstructionID));
	            if (piEntity == null)
	                throw new javax.persistence.NoResultException();
				
				Collection paymentEntities = piEntity.getPayments();
				if(paymentEntities!= null && paymentEntities.size()!=0)
				{
					Iterator iter = paymentEntities.iterator();
					while(iter.hasNext())
					{
						PPCPayment paymentEntity = (PPCPayment)iter.next();
						// markForDeleteForPayment also flags the payment's transactions, so a
						// transaction linked to both a payment and a credit is flagged twice, with
						// the same result.
						markForDeleteForPayment(paymentEntity);
					}
				}
				
				Collection creditEntities = piEntity.getCredits();
				if(creditEntities!= null && creditEntities.size()!=0)
				{
					Iterator iter = creditEntities.iterator();
					while(iter.hasNext())
					{
						PPCCredit creditEntity = (PPCCredit)iter.next();
						markForDeleteForCredit(creditEntity);
					}
				}
				
				Collection extendedDataEntityCollection = piEntity.getExtendedData();
				
				if (extendedDataEntityCollection != null && extendedDataEntityCollection.size() != 0 ) 
	        	{
					Iterator iter = extendedDataEntityCollection.iterator();
	                while (iter.hasNext()) 
	                { 
	                    PPCExtData aExtendEntity = (PPCExtData) iter.next();
	                    aExtendEntity.setMarkForDelete(Boolean.TRUE);
	                }
	        	}
				// Set last, after every child is flagged. No persist call is made because the
				// entities are managed, so the flag changes are written when the container
				// transaction commits.
				piEntity.setMarkForDelete(Boolean.TRUE);
				
	        } catch (javax.persistence.NoResultException e) 
	        {
	        	EDPLog.warn( "WC_PPC", "PPC_PI_NOT_FOUND_ERR", "ObjectModuleFacadeBean (PPC)",METHOD_NAME,paymentInstructionID );        	       	       		     
			}finally {

				EDPTrace.exit( "WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
			}
	    }
	    
	    /** 
	     * Update  payment instruction. If the input paymentInstructionData is null, the current
	     * values of the entity are used. Extended data takes effect only when the input collection
	     * of extended data is not null and its size is not zero; sensitive data configured to be
	     * removed after approval is not updated once the approved amount reaches the amount.
	     *
	     * @param paymentInstructionID id of the payment instruction to be updated
	     * @param paymentInstructionData entity data of the payment instruction to be updated
	     * @param extDataCollection collection of the extended data to be updated 
	     * @return PPCPayInstData entity data of the payment instruction that has been updated.
	     *
	     * @exception ConfigException
	     * @exception InternalException
	     * @exception PaymentInstructionNotFoundException
	     */
	    public PPCPayInstData updatePaymentInstruction(String paymentInstructionID, PPCPayInstData paymentInstructionData, Collection extDataCollection)
	    throws ConfigException, InternalException,PaymentInstructionNotFoundException
	    {
	     	// Every scalar field of the entity, including its id and mark-for-delete flag, is
	     	// overwritten from the data object. The returned data object is built before the
	     	// extended data merge. Supplied extended data is matched to existing entries by
	     	// attribute name only: matches are updated, unmatched names are created subject to
	     	// keyword rules, and existing entries not named in the input are removed.
	     	final String METHOD_NAME = "updatePaymentInstruction(paymentInstructionID, paymentInstructionData, extDataCollection)";
	
	        if ( EDPTrace.isTracing( "WC_PPC" )) 
	        {
	            
	            Object[] params = 
	            {
	            		paymentInstructionID,
	            		paymentInstructionData,
	            		extDataCollection
	            };
	            EDPTrace.entry( "WC_PPC",  "ObjectModuleFacadeBean (PPC)",METHOD_NAME, params);
	        }
	        PPCPayInstData piDataReturn = null;
	        PPCPayInst piEntity = null;
	        try{
	            piEntity = getEntityManager().find(PPCPayInst.class, Long.valueOf(paymentInstructionID));	
	            if (piEntity == null)
	                throw new javax.persistence.NoResultException();
	            // A flagged instruction cannot be updated, not even to clear its flag, because the
	            // check throws first.
	            this.checkMarkForDeleteForPaymentInstruction(piEntity,paymentInstructionID,METHOD_NAME);
	            
	            if(paymentInstructionData == null)
	            {
	               // With null input the entity's own values are written back, so in effect only
	               // the update time and the extended data change.
	               paymentInstructionData = convertPaymentInstructionEntityIntoDataObject(piEntity); 	
	            }
	            
	            piEntity.setTimeUpdated(new java.sql.Timestamp(System.currentTimeMillis()));
	            piEntity.setApprovedAmount(paymentInstructionData.getApprovedAmount());
	            piEntity.setCreditedAmount(paymentInstructionData.getCreditedAmount());
	            piEntity.setReversingCreditedAmount(paymentInstructionData.getReversingCreditedAmount());
	            piEntity.setCurrency(paymentInstructionData.getCurrency());
	            piEntity.setAmount(paymentInstructionData.getAmount());
	            piEntity.setCreditingAmount(paymentInstructionData.getCreditingAmount());
	            piEntity.setOrderId(paymentInstructionData.getOrderId());
	            piEntity.setDepositedAmount(paymentInstructionData.getDepositedAmount());
	            piEntity.setReversingApprovedAmount(paymentInstructionData.getReversingApprovedAmount());
	            piEntity.setReversingDepositedAmount(paymentInstructionData.getReversingDepositedAmount());
	            piEntity.setDepositingAmount(paymentInstructionData.getDepositingAmount());
	            piEntity.setStoreId(paymentInstructionData.getStoreId());
	            piEntity.setApprovingAmount(paymentInstructionData.getApprovingAmount());
	            piEntity.setPaymentSystemName(paymentInstructionData.getPaymentSystemName());
	            piEntity.setAccountNumber(paymentInstructionData.getAccountNumber());
	            piEntity.setMarkForDelete(paymentInstructionData.getMarkForDelete());
	            piEntity.setPluginName(paymentInstructionData.getPluginName());
	            piEntity.setRmaId(paymentInstructionData.getRmaId());
	            piEntity.setPaymentInstructionId(paymentInstructionData.getPaymentInstructionId());
	            piEntity.setState(paymentInstructionData.getState());
	            piEntity.setPaymentConfigurationId(paymentInstructionData.getPaymentConfigurationId());
	            piDataReturn = convertPaymentInstructionEntityIntoDataObject(piEntity);
	            if(extDataCollection != null && extDataCollection.size() >0)
	            {
					// An instruction with no extended data gets an empty working list, so every
					// supplied entry falls to the creation branch.
					Collection extDataEntityCollection = piEntity.getExtendedData();
					// Starts as a copy of all existing entries; each entry that is updated is
					// taken off, and whatever remains at the end is removed from the database.
					ArrayList neededDeletedEntity = new ArrayList();
					if( extDataEntityCollection == null )
					{
						extDataEntityCollection = new ArrayList(); 
					}
					neededDeletedEntity.addAll(extDataEntityCollection);
					
	            	PluginAdapter plugin = null;	            	
	            	HashMap keywordConfs;
	            	plugin = PluginFactory.getImplementation(piEntity.getPaymentSystemName(),	
	            			piEntity.getPaymentConfigurationId());
	            	keywordConfs = plugin.getKeywordConf();
	            	
					Iterator iter = extDataCollection.iterator();
					while( iter.hasNext() )
					{
						PPCExtDataData aExtData = (PPCExtDataData)iter.next();
						PPCExtData extDataEntity  = null;
						Iterator iterEntity = extDataEntityCollection.iterator();
						boolean found = false;
						while(iterEntity.hasNext())
						{
							extDataEntity = (PPCExtData)iterEntity.next();
							if(aExtData.getAttributeName().equals(extDataEntity.getAttributeName()))
							{
								// An existing entry is updated unless the instruction is fully
								// approved and the plugin marks the attribute
								// remove-after-approval. Example: amount 100, approved 100 and a
								// keyword with that setting make the condition false, so the entry
								// stays on the delete list and is removed below. With approved 80
								// it would be updated.
								if( piEntity.getApprovedAmount().compareTo(piEntity.getAmount())<0 || keywordConfs.get(aExtData.getAttributeName()) == null ||
					            		!((Keyword)keywordConfs.get(aExtData.getAttributeName())).getRemoveAfterApproval())
								{
									// The searchable part is recomputed from the new value using
									// the instruction's keyword settings and is copied to the
									// entity a few lines below.
									aExtData.setSearchValue(getSearchablePartOfTheValue(piEntity,aExtData)); 
									// The entry's flag, id, type, encryption flag and value all
									// come from the supplied object; its name already matches.
									extDataEntity.setMarkForDelete(aExtData.getMarkForDelete());
									extDataEntity.setAttributeId(aExtData.getAttributeId());
									extDataEntity.setAttributeType(aExtData.getAttributeType());
									extDataEntity.setEncrypted(aExtData.getEncrypted());
									extDataEntity.setDataValue(aExtData.getDataValue());
									extDataEntity.setSearchValue(aExtData.getSearchValue());		
									neededDeletedEntity.remove(extDataEntity);
								}
								// Set even when the update was skipped, so a sensitive attribute
								// is neither updated nor created again.
								found = true;
								break;
							}		
						}
						if(found == false)
						{
							
							// A new attribute is created only if the plugin does not define it, or
							// defines it as neither remove-after-approval nor never-persist.
							// Unlike the update branch, this test ignores the approved amount.
							// Empty values are still dropped inside createExtendedData.
							if(keywordConfs.get(aExtData.getAttributeName()) == null 
									|| (! ((Keyword)keywordConfs.get(aExtData.getAttributeName())).getRemoveAfterApproval() 
									&& ! ((Keyword)keywordConfs.get(aExtData.getAttributeName())).isNeverPersist() ))
							{
								createExtendedDataforPaymentInstruction(piEntity,aExtData);	
							}
						}
					}
					// Entries the input did not name, and sensitive entries skipped above, are
					// removed from the database here rather than flagged.
					Iterator deleteIter = neededDeletedEntity.iterator();
					while(deleteIter.hasNext()) 
					{ 
						getEntityManager().remove((PPCExtData)deleteIter.next());
					}
	            }
	               
	                                               
	        } catch (javax.persistence.NoResultException e) {
	            PaymentInstructionNotFoundException ejbException = new PaymentInstructionNotFoundException(e);
	            ejbException.setClassSource("ObjectModuleFacadeBean (PPC)");
	            ejbException.setMethodSource(METHOD_NAME);
	            ejbException.addProperty("(PPC) payment instruction id", paymentInstructionID);
	        	ejbException.addProperty("PPCPayInst",paymentInstructionData);
	            throw ejbException;	
	            	        
	        } finally {
	
	            EDPTrace.exit( "WC_PPC",  "ObjectModuleFacadeBean (PPC)",METHOD_NAME);
	        }  
	        return piDataReturn;
	    }
	    
	    /**
	     * If through the configuration finds certain sensitive data needs to be removed from the database after
	     * the payment instruction reached the approved amount, this api can be used to remove the sensitive data 
	     * @param piEntity
	     * @throws ConfigException
	     * @throws InternalException
	     * @throws EJBException
	     */
	    private void deleteSensitiveExtendedData(PPCPayInst piEntity) 
	    	throws ConfigException,InternalException,EJBException  
		{
	    	
	    	   // Removes, rather than flags, every extended data entry of the instruction whose
	    	   // attribute the plugin marks remove-after-approval. Matches go into a separate list
	    	   // first, so the entity collection is not changed while it is being iterated.
	    	   // updatePaymentTransaction calls this after an approval once
	    	   // checkIfSensitiveDataNeedRemove returns true.
	    	   final String METHOD_NAME = "deleteSensitiveExtendedData(piEntity)";
	    	   
	    	   ArrayList neededDeletedEntity = new ArrayList();
	    	   
			   Collection extDataEntityCollection = piEntity.getExtendedData(); 
			   if( extDataEntityCollection != null &&  extDataEntityCollection.size() > 0)
				{
					PPCExtData extDataEntity  = null;
					Iterator iterEntity = extDataEntityCollection.iterator();
					
		            PluginAdapter plugin = null;		            
                    HashMap keywordConfs;
		            plugin = PluginFactory.getImplementation(piEntity.getPaymentSystemName(),	
		            		piEntity.getPaymentConfigurationId());
		            keywordConfs = plugin.getKeywordConf();
					
					while(iterEntity.hasNext())
					{
						extDataEntity = (PPCExtData)iterEntity.next();
						if( keywordConfs.get(extDataEntity.getAttributeName()) != null
								&&  ((Keyword)keywordConfs.get(extDataEntity.getAttributeName())).getRemoveAfterApproval())
						{						   
							neededDeletedEntity.add(extDataEntity);
						}		
					}
				}
				Iterator deleteIter = neededDeletedEntity.iterator();
				while(deleteIter.hasNext()) 
				{
					PPCExtData extDataEntity = (PPCExtData)deleteIter.next();
					// Written through EDPTrace.debug without an isTracing check; the message holds
					// the attribute name and instruction id, not the value.
					EDPTrace.debug("WC_PPC","ObjectModuleFacadeBean (PPC)",METHOD_NAME,"The sensitive data "+extDataEntity.getAttributeName()+"is removed from the payment instruction "+piEntity.getPaymentInstructionId());
					getEntityManager().remove(extDataEntity);
				}
		}
	    
	    /**
	     * Public entry point taking an id string. A missing instruction escapes as a raw
	     * NoResultException rather than a not-found exception, and no mark-for-delete check is
	     * made.
	     */
	    public void deleteSensitiveExtendedData(String piId)
	    throws ConfigException,InternalException,EJBException {
	    	PPCPayInst pi =    getEntityManager().find(PPCPayInst .class,Long.valueOf(piId));
            if (pi == null) {
                throw new javax.persistence.NoResultException();
            }    
	    	deleteSensitiveExtendedData(pi);
	     
	    }
	/**
	 * <br>Updates an existing payment transaction. This method uses the transaction ID to
	 * reference the transaction database entry to modify. When the transaction leaves the
	 * open state, this method also propagates the amounts into the related payment
	 * instruction, payment and credit. The update will fail if it is referencing a
	 * nonexistent database entry.</p>
	 *
	 * @param paymentTransactionID  The ID of the payment transaction data object to update
	 * @param paymentTransactionData  The data object containing the data to update in the database
	 * @param extDataCollection  A collection of extended data objects to update, create or remove for this transaction
	 * @param avsCommonCode  An optional AVS common code to store on the parent payment
	 *
	 * @exception InternalException  If the database entry does not exist or an entity could not be removed
	 */

	public PPCPayTranData updatePaymentTransaction(String paymentTransactionID, PPCPayTranData paymentTransactionData, Collection extDataCollection, Short avsCommonCode) throws  ConfigException, InternalException, EJBException
	{
		// The order of steps matters. The processed-amount default is applied before the fields
		// are copied, and the return value is converted after the copy. The amount propagation
		// then reads type and amounts from that returned object, so the caller's new values, not
		// the stored ones, drive the booking.
		final String METHOD_NAME = "updatePaymentTransaction(paymentTransactionID, paymentTransactionData, extDataCollection, avsCommonCode)"; //$NON-NLS-1$

		if (EDPTrace.isTracing("WC_PPC"))
		{
			// Only the id and the transaction data are traced; the extended data and the AVS code
			// are not.
			Object[] params =
			{ paymentTransactionID, paymentTransactionData };
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, params);
		}
		PPCPayTranData payTranDataReturn = null;

		try
		{
			PPCPayTran payTranEntity = getEntityManager().find(PPCPayTran.class, Long.valueOf(paymentTransactionID));
			if (payTranEntity == null)
			{
				throw new NoResultException();
			}

			checkMarkForDeleteForPaymentTransaction(payTranEntity, paymentTransactionID, METHOD_NAME);

			// transaction states: 1 open, 2 succeeded, 3 failed
			int previousState = payTranEntity.getState().intValue();
			// The incoming state is compared with the stored one; both must be non-null because
			// intValue is called on them.
			int currentState = paymentTransactionData.getState().intValue();

			// If the transaction has now succeeded, default the processed amount to the
			// requested amount unless one was explicitly supplied.
			if (currentState == 2 && currentState != previousState && paymentTransactionData.getProcessedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
			{
				// Example: requested 50, processed 0, state changing from 1 to 2, so the processed
				// amount becomes 50 before it is copied. A nonzero processed amount such as 45 is
				// kept, and an update that stays in state 2 gets no default.
				paymentTransactionData.setProcessedAmount(paymentTransactionData.getRequestedAmount());
			}

			payTranEntity.setTimeUpdated(new Timestamp(System.currentTimeMillis()));
			payTranEntity.setProcessedAmount(paymentTransactionData.getProcessedAmount());
			payTranEntity.setTrackingId(paymentTransactionData.getTrackingId());
			payTranEntity.setRequestedAmount(paymentTransactionData.getRequestedAmount());
			payTranEntity.setReasonCode(paymentTransactionData.getReasonCode());
			payTranEntity.setResponseCode(paymentTransactionData.getResponseCode());
			payTranEntity.setMarkForDelete(paymentTransactionData.getMarkForDelete());
			// The id, type and mark-for-delete flag are also copied from the data object, so
			// callers must pass the values they want kept.
			payTranEntity.setPaymentTransactionId(paymentTransactionData.getPaymentTransactionId());
			payTranEntity.setReferenceNumber(paymentTransactionData.getReferenceNumber());
			payTranEntity.setState(paymentTransactionData.getState());
			payTranEntity.setTransactionType(paymentTransactionData.getTransactionType());

			PPCBatch batchEntity = null;
			// A null batch id clears the transaction's batch. A batch id with no row raises
			// NoResultException, which is reported like a missing transaction.
			if (paymentTransactionData.getBatchId() != null)
			{
				batchEntity = getEntityManager().find(PPCBatch.class, paymentTransactionData.getBatchId());
				if (batchEntity == null)
				{
					throw new NoResultException();
				}
			}
			payTranEntity.setBatch(batchEntity);

			// Amounts below are read from this converted object after the copy, so propagation
			// uses the caller's new type and amounts.
			payTranDataReturn = convertPaymentTransactionEntityIntoDataObject(payTranEntity);

			if (extDataCollection != null && extDataCollection.size() > 0)
			{
				// Match the supplied extended data against the existing entities.
				Collection extDataEntityCollection = payTranEntity.getExtendedData();

				// With no existing entries, every supplied entry is created.
				if (extDataEntityCollection == null)
				{
					extDataEntityCollection = new ArrayList();
				}
				ArrayList neededDeletedEntity = new ArrayList();
				neededDeletedEntity.addAll(extDataEntityCollection);

				// 
				// We go through the work list, try to find an entity match, if there is an entity match
				// we remove that item from the delete list.
				//
				
				for (Iterator iter = extDataCollection.iterator(); iter.hasNext();)
				{
					PPCExtDataData aExtData = (PPCExtDataData) iter.next();
					boolean found = false;
					
					for (Iterator iterEntity = extDataEntityCollection.iterator(); iterEntity.hasNext();)
					{
						PPCExtData extDataEntity = (PPCExtData) iterEntity.next();
						// Unlike updatePaymentInstruction, a match needs the same attribute name
						// and the same encryption flag, so an encrypted entry and a plain entry
						// with one name are kept apart.
						if (aExtData.getAttributeName().equals(extDataEntity.getAttributeName())
								&& aExtData.getEncrypted().booleanValue() == extDataEntity.getEncrypted().booleanValue())
						{
							// If found, we update the entity and remove it from the deletion list.
							
							extDataEntity.setMarkForDelete(aExtData.getMarkForDelete());
							extDataEntity.setAttributeId(aExtData.getAttributeId());
							extDataEntity.setAttributeType(aExtData.getAttributeType());
							extDataEntity.setDataValue(aExtData.getDataValue());
							extDataEntity.setSearchValue(aExtData.getSearchValue());
							
							// Matched entries leave the delete list and the rest of that list is
							// removed after the loop, so the input acts as the full set of
							// entries.
							neededDeletedEntity.remove(extDataEntity);
							found = true;
							break;
						}
					}
					// if not found we add this to this payTranEntity
					if (!found)
						createExtendedDataforPaymentTransaction(payTranEntity, aExtData);
				}
				// now we delete all the remaining extDataEntity in the neededDeletedEntity list
				for (Iterator iter = neededDeletedEntity.iterator(); iter.hasNext();)
					getEntityManager().remove((PPCExtData) iter.next());
			}

			// Propagation happens only for a move from state 1 (open) to another state; updates to
			// a transaction that was not open change no totals.
			if (previousState == 1 && previousState != currentState)
			{
				// This is the case where the transaction is transitioning from open
				// to one of its end state values (Success/Error)
				int tranType = payTranDataReturn.getTransactionType().intValue();

				// Extract payment, payment instruction and credit to propagate amounts to.
				PPCPayment paymentEntity = payTranEntity.getPayment();
				// Either link may be null, depending on which public create method made the
				// transaction; each branch reads only the owners its type needs.
				PPCCredit creditEntity = payTranEntity.getCredit();

				PPCPayInst piEntity = null;
				BigDecimal requestedAmount = payTranDataReturn.getRequestedAmount();
				BigDecimal processedAmount = payTranDataReturn.getProcessedAmount();
				// One timestamp for all entities updated in this transition.
				Timestamp time = new Timestamp(System.currentTimeMillis());

				if (tranType == 0)
				{
					// Incorporate the approval data into the corresponding
					// payment and payment instruction by booking the applicable amounts
					// against the correct fields
					piEntity = paymentEntity.getPaymentInstruction();

					// Approval success example: requested 50, processed 45, instruction approving
					// 50 and approved 0. Approving becomes 0 and approved becomes 45. The
					// payment's approving total is reset to zero, its approved total rises by 45
					// and its state becomes 2.
					if (currentState == 2)
					{
						piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(requestedAmount));
						piEntity.setApprovedAmount(piEntity.getApprovedAmount().add(processedAmount));

						paymentEntity.setState(new Short((short) 2));
						paymentEntity.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
						paymentEntity.setApprovedAmount(paymentEntity.getApprovedAmount().add(processedAmount));
						
						// -1 means no AVS code is available
						if (avsCommonCode != null && avsCommonCode.intValue() != -1)
						{
							// Stored only on success and only for a real code; null or -1 leaves
							// the stored value in place.
							paymentEntity.setAvsCommonCode(avsCommonCode);
						}
					}
					else if (currentState == 3)
					{
						// On failure the pending amount is released and the payment goes to state
						// 3 with nothing approved.
						piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(requestedAmount));
						paymentEntity.setState(new Short((short) 3));
						paymentEntity.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
					}
					
					paymentEntity.setTimeUpdated(time);
					piEntity.setTimeUpdated(time);

					// Runs after both success and failure; it removes sensitive extended data once
					// the instruction's approved total has reached its amount.
					if (checkIfSensitiveDataNeedRemove(piEntity))
						deleteSensitiveExtendedData(piEntity);
				}
				else if (tranType == 2)
				{
					// Incorporate the approval and deposit data into the corresponding payment and
					// payment instruction by booking the applicable amounts against
					// the correct fields
					piEntity = paymentEntity.getPaymentInstruction();
					// Type 2 books the processed amount as both approved and deposited, and
					// releases the requested amount from both pending totals.
					if (currentState == 2)
					{
						piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(requestedAmount));
						piEntity.setApprovedAmount(piEntity.getApprovedAmount().add(processedAmount));
	
						piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(requestedAmount));
						piEntity.setDepositedAmount(piEntity.getDepositedAmount().add(processedAmount));
	
						paymentEntity.setState(new Short((short) 2));
	
						paymentEntity.setApprovedAmount(paymentEntity.getApprovedAmount().add(processedAmount));
						paymentEntity.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
						paymentEntity.setDepositingAmount(PPCConstants.ZERO_AMOUNT);
						paymentEntity.setDepositedAmount(paymentEntity.getDepositedAmount().add(processedAmount));
	
						if (avsCommonCode != null && avsCommonCode.intValue() != -1)
							paymentEntity.setAvsCommonCode(avsCommonCode);
					}
					else if (currentState == 3)
					{
						piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(requestedAmount));
						piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(requestedAmount));
	
						paymentEntity.setState(new Short((short) 3));
						paymentEntity.setApprovingAmount(PPCConstants.ZERO_AMOUNT);
						paymentEntity.setDepositingAmount(PPCConstants.ZERO_AMOUNT);
					}
	
					paymentEntity.setTimeUpdated(time);
					piEntity.setTimeUpdated(time);

					if (checkIfSensitiveDataNeedRemove(piEntity))
						deleteSensitiveExtendedData(piEntity);
				}
				else if (tranType == 1)
				{
					// Incorporate the deposit data into the corresponding
					// payment and payment instruction by booking the applicable 
					// amounts against the correct fields
					piEntity = paymentEntity.getPaymentInstruction();
					// Type 1 deposit success releases the requested amount from depositing and
					// adds the processed amount to deposited, on both payment and instruction.
					// Failure only releases. The payment state is not changed.
					if (currentState == 2)
					{
						piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(requestedAmount));
						piEntity.setDepositedAmount(piEntity.getDepositedAmount().add(processedAmount));
	
						paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().subtract(requestedAmount));
						paymentEntity.setDepositedAmount(paymentEntity.getDepositedAmount().add(processedAmount));
					}
					else if (currentState == 3)
					{
						piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(requestedAmount));
						paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().subtract(requestedAmount));
					}
	
					paymentEntity.setTimeUpdated(time);
					piEntity.setTimeUpdated(time);
				}
				else if (tranType == 3)
				{
					// No payment associated with this transaction
					if (paymentEntity == null)
					{
						// Incorporate the credit data into the credit and payment instruction 
						// that this transaction is associated with by booking the amounts 
						// against the correct fields.
						piEntity = creditEntity.getPaymentInstruction();
						// Standalone refund success example: crediting 30, requested 30, processed
						// 30, so crediting becomes 0, credited 30 and the credit state 2.
						if (currentState == 2)
						{
							piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(requestedAmount));
							piEntity.setCreditedAmount(piEntity.getCreditedAmount().add(processedAmount));
		
							creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(requestedAmount));
							creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().add(processedAmount));
							creditEntity.setState(new Short((short) 2));
						}
						else if (currentState == 3)
						{
							piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(requestedAmount));
							creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(requestedAmount));
		
							// A failed refund sets the credit to state 3 only when it was still in
							// state 1 with nothing credited and nothing else pending. A credit
							// that already holds credited money keeps its state.
							if (creditEntity.getState().intValue() == 1
									&& creditEntity.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
									&& creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
								creditEntity.setState(new Short((short) 3));
						}
		
						creditEntity.setTimeUpdated(time);
						piEntity.setTimeUpdated(time);
					}
					// Payment associated with this transaction
					else
					{
						// Incorporate the credit data into the credit, payment and payment 
						// instruction that this transaction is associated with by booking 
						// the amounts against the correct fields.
						piEntity = creditEntity.getPaymentInstruction();
						// Same booking for a refund tied to a payment, applied to the payment's
						// crediting and credited totals as well.
						if (currentState == 2)
						{
							piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(requestedAmount));
							piEntity.setCreditedAmount(piEntity.getCreditedAmount().add(processedAmount));
		
							paymentEntity.setCreditingAmount(paymentEntity.getCreditingAmount().subtract(requestedAmount));
							paymentEntity.setCreditedAmount(paymentEntity.getCreditedAmount().add(processedAmount));
		
							creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(requestedAmount));
							creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().add(processedAmount));
							creditEntity.setState(new Short((short) 2));
						}
						else if (currentState == 3)
						{
							piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(requestedAmount));
		
							paymentEntity.setCreditingAmount(paymentEntity.getCreditingAmount().subtract(requestedAmount));
		
							creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(requestedAmount));
		
							if (creditEntity.getState().intValue() == 1
									&& creditEntity.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
									&& creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
								creditEntity.setState(new Short((short) 3));
						}
		
						creditEntity.setTimeUpdated(time);
						piEntity.setTimeUpdated(time);
						paymentEntity.setTimeUpdated(time);
					}
				}
				else if (tranType == 4)
				{
					// Incorporate the approval reversal data into the payment and payment instruction 
					// that this transaction is associated with by booking the amounts against 
					// the correct fields.
					piEntity = paymentEntity.getPaymentInstruction();
					if (currentState == 2)
					{
						// On reversal success the reversing totals drop by the requested amount
						// that createPaymentTransaction added.
						piEntity.setReversingApprovedAmount(piEntity.getReversingApprovedAmount().subtract(requestedAmount));
	
						paymentEntity.setReversingApprovedAmount(paymentEntity.getReversingApprovedAmount().subtract(requestedAmount));
	
						// While an approval is still pending, the reversal comes off the approving
						// total, and off depositing too if a deposit is pending. Once approving
						// reaches zero, the stored approval transaction is set to state 4.
						// Example: approving 50 and processed 50 give 0, so the approval
						// transaction is closed.
						if (paymentEntity.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
						{
							piEntity.setApprovingAmount(piEntity.getApprovingAmount().subtract(processedAmount));
							paymentEntity.setApprovingAmount(paymentEntity.getApprovingAmount().subtract(processedAmount));
	
							if (paymentEntity.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
							{
								piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(processedAmount));
								paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().subtract(processedAmount));
							}
							// Once nothing is left approving, close out the original
							// approval transaction.
							if (paymentEntity.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
							{
								// A stored approval id with no row raises NoResultException, and
								// the whole update is then reported as a missing transaction.
								PPCPayTran approveTran = getEntityManager().find(PPCPayTran.class, paymentEntity.getApprovalTransactionId());
								if (approveTran == null)
								{
									throw new NoResultException();
								}
								approveTran.setState(new Short((short) 4));
							}
						}
						else
						{
							// Nothing is approving, so the reversal reduces the approved
							// and expected amounts.
							piEntity.setApprovedAmount(piEntity.getApprovedAmount().subtract(processedAmount));
							// With nothing approving, the reversal reduces the approved totals and
							// the payment's expected amount. Example: approved 100 and processed
							// 40 leave approved 60 and expected 40 lower.
							paymentEntity.setApprovedAmount(paymentEntity.getApprovedAmount().subtract(processedAmount));
							paymentEntity.setExpectedAmount(paymentEntity.getExpectedAmount().subtract(processedAmount));
						}
	
						// State 4 is set once the payment has nothing approved and nothing
						// approving.
						if (paymentEntity.getApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
								&& paymentEntity.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
							// payment record status will be reversed approved
							paymentEntity.setState(new Short((short) 4));
					}
					else if (currentState == 3)
					{
						// A failed reversal only releases its reversing amount; the approved
						// totals are untouched.
						piEntity.setReversingApprovedAmount(piEntity.getReversingApprovedAmount().subtract(requestedAmount));
						paymentEntity.setReversingApprovedAmount(paymentEntity.getReversingApprovedAmount().subtract(requestedAmount));
					}
	
					paymentEntity.setTimeUpdated(time);
					piEntity.setTimeUpdated(time);
				}
				else if (tranType == 5)
				{
					// Incorporate the deposit reversal data into the payment and payment instruction
					// that this transaction is associated with by booking the amounts against
					// the correct fields.
					piEntity = paymentEntity.getPaymentInstruction();
					if (currentState == 2)
					{
						piEntity.setReversingDepositedAmount(piEntity.getReversingDepositedAmount().subtract(requestedAmount));
						paymentEntity.setReversingDepositedAmount(paymentEntity.getReversingDepositedAmount().subtract(requestedAmount));
	
						// A deposit reversal mirrors the approval case on the deposit totals. When
						// depositing reaches zero, the first open deposit transaction (type 1,
						// state 1) of the payment is set to state 4.
						if (paymentEntity.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
						{
							piEntity.setDepositingAmount(piEntity.getDepositingAmount().subtract(processedAmount));
							paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().subtract(processedAmount));
	
							if (paymentEntity.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
							{
								Collection payTranCollection = paymentEntity.getPaymentTransactions();
	
								PPCPayTran depositTranEntity = null;
								if (payTranCollection != null && payTranCollection.size() != 0)
								{
									// Once nothing is left depositing, close out the open
									// deposit transaction of this payment.
									Iterator payTranIter = payTranCollection.iterator();
									// Each non-matching element resets the variable before the
									// next step, so the loop ends pointing at the first match or
									// at null.
									while (payTranIter.hasNext())
									{
										depositTranEntity = (PPCPayTran) payTranIter.next();
										if (depositTranEntity.getTransactionType().shortValue() == 1
												&& depositTranEntity.getState().shortValue() == 1)
											break;
										depositTranEntity = null;
									}
								}
								if (depositTranEntity != null)
									depositTranEntity.setState(new Short((short) 4));
							}
						}
						else
						{
							// With no deposit pending, the processed amount comes off both
							// deposited totals.
							piEntity.setDepositedAmount(piEntity.getDepositedAmount().subtract(processedAmount));
							paymentEntity.setDepositedAmount(paymentEntity.getDepositedAmount().subtract(processedAmount));
						}
					}
					else if (currentState == 3)
					{
						piEntity.setReversingDepositedAmount(piEntity.getReversingDepositedAmount().subtract(requestedAmount));
						paymentEntity.setReversingDepositedAmount(paymentEntity.getReversingDepositedAmount().subtract(requestedAmount));
					}
	
					paymentEntity.setTimeUpdated(time);
					piEntity.setTimeUpdated(time);
				}
				else if (tranType == 6)
				{
					// Incorporate the credit reversal data into the credit and payment 
					// instruction that this transaction is associated with by booking 
					// the amounts against the correct fields. Once nothing is left
					// crediting, the open credit transaction is closed out.
	
					// 
					// if we have a PPCPayment, its amounts are updated as well
					// 
					
					if (paymentEntity == null)
					{
						// A standalone credit reversal applies the same pattern to the crediting
						// and credited totals. When crediting reaches zero, the first open refund
						// transaction (type 3, state 1) of the credit is set to state 4. The
						// credit itself goes to state 4 once credited and crediting are both zero.
						piEntity = creditEntity.getPaymentInstruction();
	
						if (currentState == 2)
						{
							piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().subtract(requestedAmount));
	
							creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().subtract(requestedAmount));
	
							if (creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
							{
								piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(processedAmount));
	
								creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(processedAmount));
	
								if (creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
								{
									Collection creditTranCollection = creditEntity.getPaymentTransactions();
	
									PPCPayTran creditTranEntity = null;
									if (creditTranCollection != null && creditTranCollection.size() != 0)
									{
										Iterator creditTranIter = creditTranCollection.iterator();
										while (creditTranIter.hasNext())
										{
											creditTranEntity = (PPCPayTran) creditTranIter.next();
											if (creditTranEntity.getTransactionType().shortValue() == 3
													&& creditTranEntity.getState().shortValue() == 1)
												break;
											creditTranEntity = null;
										}
									}
									if (creditTranEntity != null)
										creditTranEntity.setState(new Short((short) 4));
								}
							}
							else
							{
								piEntity.setCreditedAmount(piEntity.getCreditedAmount().subtract(processedAmount));
								creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().subtract(processedAmount));
							}
	
							// Example: credited 30 and processed 30 with nothing crediting leave
							// credited 0 and crediting 0, so the credit state becomes 4.
							if (creditEntity.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
									&& creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
								// credit record status will be reversed credited
								creditEntity.setState(new Short((short) 4));
						}
						else if (currentState == 3)
						{
							piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().subtract(requestedAmount));
							creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().subtract(requestedAmount));
						}
	
						creditEntity.setTimeUpdated(time);
						piEntity.setTimeUpdated(time);
					}
					else
					{
						// A credit reversal with a payment follows the same rules, adjusting the
						// payment's reversing, crediting and credited totals alongside.
						piEntity = creditEntity.getPaymentInstruction();
						if (currentState == 2)
						{
							piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().subtract(requestedAmount));
	
							paymentEntity.setReversingCreditedAmount(paymentEntity.getReversingCreditedAmount().subtract(requestedAmount));
	
							creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().subtract(requestedAmount));
	
							if (creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) > 0)
							{
								piEntity.setCreditingAmount(piEntity.getCreditingAmount().subtract(processedAmount));
	
								paymentEntity.setCreditingAmount(paymentEntity.getCreditingAmount().subtract(processedAmount));
	
								creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().subtract(processedAmount));
	
								if (creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
								{
									Collection creditTranCollection = creditEntity.getPaymentTransactions();
	
									PPCPayTran creditTranEntity = null;
									Iterator creditTranIter = creditTranCollection.iterator();
									while (creditTranIter.hasNext())
									{
										creditTranEntity = (PPCPayTran) creditTranIter.next();
										if (creditTranEntity.getTransactionType().shortValue() == 3
												&& creditTranEntity.getState().shortValue() == 1)
											break;
										creditTranEntity = null;
									}
									if (creditTranEntity != null)
										creditTranEntity.setState(new Short((short) 4));
								}
							}
							else
							{
								piEntity.setCreditedAmount(piEntity.getCreditedAmount().subtract(processedAmount));
								paymentEntity.setCreditedAmount(paymentEntity.getCreditedAmount().subtract(processedAmount));
								creditEntity.setCreditedAmount(creditEntity.getCreditedAmount().subtract(processedAmount));
							}
	
							if (creditEntity.getCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0
									&& creditEntity.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) == 0)
								// credit record status will be reversed credited
								creditEntity.setState(new Short((short) 4));
						}
						else if (currentState == 3)
						{
							piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().subtract(requestedAmount));
							paymentEntity.setReversingCreditedAmount(paymentEntity.getReversingCreditedAmount().subtract(requestedAmount));
							creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().subtract(requestedAmount));
						}
	
						creditEntity.setTimeUpdated(time);
						piEntity.setTimeUpdated(time);
						paymentEntity.setTimeUpdated(time);
					}
				}
			}
		}
		catch (NoResultException e)
		{
			// No database entry for this payment transaction or its batch exists
			InternalException ejbException = new InternalException();

			// Covers a missing transaction, a missing batch and a missing approval transaction
			// alike, all under the transaction-not-found key.
			ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", paymentTransactionID);

			ejbException.setPreviousException(e);
			ejbException.addProperty("financial transaction id", paymentTransactionID); //$NON-NLS-1$
			ejbException.addProperty("PPCPayTran", paymentTransactionData); //$NON-NLS-1$
			ejbException.addProperty("PPCExtData", extDataCollection); //$NON-NLS-1$
			ejbException.addProperty("AVS code", avsCommonCode); //$NON-NLS-1$

			throw ejbException;
		}
		catch (IllegalArgumentException e)
		{
			// The entity manager rejected an argument; reported as a removal error
			InternalException ejbException = new InternalException();

			// An IllegalArgumentException from the entity manager, such as from remove or find, is
			// reported under the removal error key.
			ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_REMOVE_ERR", "PPCExtData");

			ejbException.setPreviousException(e);
			ejbException.addProperty("financial transaction id", paymentTransactionID); //$NON-NLS-1$
			ejbException.addProperty("PPCPayTran", paymentTransactionData); //$NON-NLS-1$
			ejbException.addProperty("PPCExtData", extDataCollection); //$NON-NLS-1$
			ejbException.addProperty("AVS code", avsCommonCode); //$NON-NLS-1$

			throw ejbException;
		}
		finally
		{
			EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return payTranDataReturn;
	}

  /**
   * Creates one extended data row attached to a payment instruction, a payment transaction or a
   * batch, whichever arguments are non-null. An entry with a null or empty data value is skipped
   * and null is returned. A missing batch becomes InternalException with PPC_EJB_CREATE_ERR. Any
   * other failure, including a key manager failure, becomes InternalException with
   * PPC_EXTENDEDDATA_CREATE_ERR.
   */
  private PPCExtDataData createExtendedData(PPCPayInst paymentInstructionEntity, PPCPayTran paymentTransactionEntity,
     Long batchId, PPCExtDataData aExtendedData) throws InternalException {
    String METHOD_NAME = "createExtendedData(PPCPayInst paymentInstructionEntity," +
      "PPCPayTran paymentTransaction, PPCExtDataData aExtendedData)";

    if (EDPTrace.isTracing("WC_PPC")) {
      Object[] params = new Object[3];
      params[0] = paymentInstructionEntity;
      params[1] = paymentTransactionEntity;
      params[2] = aExtendedData;
      EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, params);
    }

    PPCExtDataData extDataDataReturn = null;
    try {
      String searchableValue = null;
      if (aExtendedData.getDataValue() != null && aExtendedData.getDataValue().length() > 0) {
        // add the searchable part of the extended data.
        // the payment instruction is null when the data belongs to a payment transaction
        if (paymentInstructionEntity != null) {
          // The searchable part needs the instruction's plugin keyword settings, so entries owned
          // only by a transaction or a batch get a null search value.
          searchableValue = getSearchablePartOfTheValue(paymentInstructionEntity, aExtendedData);
        }
        PPCExtData extDataEntity = new PPCExtData();
        try {
          ECKeyManager km = ECKeyManager.singleton();
          // The attribute id comes from the key manager's "ppcextdata" counter.
          extDataEntity.setAttributeId(km.getNextKey("ppcextdata"));
        } catch (Exception e) {
          throw new PersistenceException(e);
        }
        extDataEntity.setAttributeName(aExtendedData.getAttributeName());
        extDataEntity.setAttributeType(aExtendedData.getAttributeType());
        extDataEntity.setDataValue(aExtendedData.getDataValue());
        extDataEntity.setSearchValue(searchableValue);
        // The encryption flag is copied as given; this method stores the data value unchanged.
        extDataEntity.setEncrypted(aExtendedData.getEncrypted());

        // Both owner links are set, either possibly null; each of the three wrapper methods passes
        // exactly one owner.
        extDataEntity.setPaymentInstruction(paymentInstructionEntity);
        extDataEntity.setPaymentTransaction(paymentTransactionEntity);

        PPCBatch batchEntity = null;
        if (batchId != null) {
          // The batch is looked up by id, so callers pass an id rather than an entity.
          batchEntity = getEntityManager().find(PPCBatch.class, batchId);
          if (batchEntity == null)
            throw new NoResultException();
        }
        extDataEntity.setBatch(batchEntity);
        extDataEntity.setMarkForDelete(Boolean.FALSE);

        // persist the extended data to the db
        getEntityManager().persist(extDataEntity);

        // add the extended data to the set in payment instruction
        if (paymentInstructionEntity != null) {
          if (paymentInstructionEntity.getExtendedData() == null) {
            // The owner's collection is created on demand as a HashSet, while the other
            // collections this class creates are ArrayLists.
            paymentInstructionEntity.setExtendedData(new HashSet<PPCExtData>());
          }
          paymentInstructionEntity.getExtendedData().add(extDataEntity);
        }

        // add the extended data to the set in payment transaction
        if (paymentTransactionEntity != null) {
          if (paymentTransactionEntity.getExtendedData() == null)
            paymentTransactionEntity.setExtendedData(new HashSet<PPCExtData>());
          paymentTransactionEntity.getExtendedData().add(extDataEntity);
        }

        // The caller's data value is put back on the result on the next line, so the returned
        // value matches the input rather than what the conversion read from the entity.
        extDataDataReturn = convertExtendedDataEntityIntoDataObject(extDataEntity);
        // return the caller's data value
        extDataDataReturn.setDataValue(aExtendedData.getDataValue());
      }
    } catch (NoResultException e) {
      // Only the batch lookup raises NoResultException in this try, so this key marks a missing
      // batch.
      String[] params = new String[1];
      params[0] = "PPCExtData";
      InternalException ieException = new InternalException();
      ExceptionHelper.setCommonProperties(ieException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_CREATE_ERR", params);
      ieException.setPreviousException(e);
      throw ieException;
    } catch (Exception ex) {
      InternalException e = new InternalException();
      ExceptionHelper.setCommonProperties(e, "ObjectModuleFacadeBean (PPC)", METHOD_NAME,
        "PPC_EXTENDEDDATA_CREATE_ERR", "PPCExtData");
      e.setPreviousException(ex);
      throw e;
    }
    finally {
      EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
    }

    return extDataDataReturn;
  }


  /**
   * Returns the part of an extended data value to store as its search value, or null when the
   * plugin does not mark the attribute searchable. The unencrypted value is read from the data
   * object, and the keyword's plain length decides how much of it is kept.
   */
  private String getSearchablePartOfTheValue(PPCPayInst paymentInstructionLocal, PPCExtDataData aExtendedData) throws ConfigException, InternalException {
    String searchableValue = null;

    // get the unencrypted value
    String value = aExtendedData.getUncryptedValue();
    // get the keyword configurations from the plugin
    PluginAdapter plugin =  PluginFactory.getImplementation(paymentInstructionLocal.getPaymentSystemName(),
      paymentInstructionLocal.getPaymentConfigurationId());
    HashMap keywordConfs = plugin.getKeywordConf();
    // get the keyword configuration for this particular extended data
    Keyword keyword = (Keyword) keywordConfs.get(aExtendedData.getAttributeName());
    // if the keyword is defined for plain text and it is set for searchable
    // then store the plain text
    if (keyword != null && keyword.getSearchable()) {
      // a negative length keeps that number of last characters,
      // a positive length keeps the leading characters,
      // a length not shorter than the value keeps the whole value
      int plainLength = keyword.getPlain();
      // Examples for the value "ABCDEFGH" of length 8: plain 10 or -10 keeps all eight characters,
      // plain 3 keeps "ABC", plain -3 keeps the last three ("FGH"), and plain 0 keeps nothing,
      // giving an empty string.
      if (Math.abs(plainLength) >= value.length()) {
        searchableValue = value;
      } else {
        if (plainLength <= 0) {
          // Adding the negative length to the value length gives the start of the trailing part, 8
          // + (-3) = 5.
          searchableValue = value.substring(value.length() + plainLength);
        } else {
          searchableValue = value.substring(0, plainLength);
        }
      }
    }
    return searchableValue;
  }

  // check if the credit has not been marked for soft delete.
  // This is a utility method for soft delete support.
  private void checkMarkForDeleteForCredit(PPCCredit creditLocal, String creditID, String methodName)
    throws CreditNotFoundException {
    // A TRUE flag raises CreditNotFoundException with PPC_CREDIT_NOT_FOUND_ERR; null and FALSE
    // pass.
    if (creditLocal.getMarkForDelete() != null && creditLocal.getMarkForDelete().equals(Boolean.TRUE)) {
      CreditNotFoundException creditNotFound = new CreditNotFoundException();
      ExceptionHelper.setCommonProperties(creditNotFound, "ObjectModuleFacadeBean (PPC)",
        methodName, "PPC_CREDIT_NOT_FOUND_ERR", creditID);
      creditNotFound.addProperty("(PPC) credit id", creditID);
      throw creditNotFound;
    }
  }

  // check if the payment has not been marked for soft delete.
  // This is a utility method for soft delete support.
  private void checkMarkForDeleteForPayment(PPCPayment paymentLocal, String paymentID, String methodName)
    throws PaymentNotFoundException {
    // A TRUE flag raises PaymentNotFoundException with PPC_PAYMENT_NOT_FOUND_ERR; null and FALSE
    // pass.
    if (paymentLocal.getMarkForDelete() != null && paymentLocal.getMarkForDelete().equals(Boolean.TRUE)) {
      PaymentNotFoundException paymentNotFound = new PaymentNotFoundException();
      ExceptionHelper.setCommonProperties(paymentNotFound, "ObjectModuleFacadeBean (PPC)",
        methodName, "PPC_PAYMENT_NOT_FOUND_ERR", paymentID);
      paymentNotFound.addProperty("(PPC) payment id", paymentID);
      throw paymentNotFound;
    }
  }

  // check if the payment instruction has not been marked for soft delete.
  // This is a utility method for soft delete support.
  private void checkMarkForDeleteForPaymentInstruction(PPCPayInst piLocal, String piID, String methodName)
    throws PaymentInstructionNotFoundException {
    // A TRUE flag raises PaymentInstructionNotFoundException with PPC_PI_NOT_FOUND_ERR; null and
    // FALSE pass.
    if (piLocal.getMarkForDelete() != null && piLocal.getMarkForDelete().equals(Boolean.TRUE)) {
      PaymentInstructionNotFoundException piNotFound = new PaymentInstructionNotFoundException();
      ExceptionHelper.setCommonProperties(piNotFound, "ObjectModuleFacadeBean (PPC)",
        methodName, "PPC_PI_NOT_FOUND_ERR", piID);
      piNotFound.addProperty("(PPC) payment instruction id", piID);
      throw piNotFound;
    }
  }

  // check if the payment transaction has not been marked for soft delete.
  // This is a utility method for soft delete support.
  private void checkMarkForDeleteForPaymentTransaction(PPCPayTran payTranLocal, String payTranID, String methodName)
    throws InternalException {
    // A flagged transaction raises InternalException with PPC_FINANCIAL_TRANS_NOT_FOUND_ERR, the
    // same key used when the row is missing.
    if (payTranLocal.getMarkForDelete() != null && payTranLocal.getMarkForDelete().equals(Boolean.TRUE)) {
      InternalException payTranNotFound = new InternalException();
      ExceptionHelper.setCommonProperties(payTranNotFound, "ObjectModuleFacadeBean (PPC)",
        methodName, "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", payTranID);
      payTranNotFound.addProperty("financial transaction id", payTranID);
      throw payTranNotFound;
    }
  }

  // Creates a PPCPayTran entity in the database and updates the pending amounts
  // of the related payment, credit and payment instruction.
  //
  // Return:
  // the data object of the created payment transaction
  //
  // Arguments:
  // Payment Identifier: may be null or empty when there is no related payment
  // Credit Identifier: may be null or empty when there is no related credit
  // Payment Transaction Data: represents the values for the fields of the entity;
  //                           it cannot be null
  // Collection of PPCExtDataData: extended data associated in particular with this
  //                               payment transaction; it can be null
  // Batch Identifier: may be null when the transaction belongs to no batch
  private PPCPayTranData createPaymentTransaction(String paymentID, String creditID,
    PPCPayTranData paymentTransactionData, Collection extendedData, String batchId)
    throws InternalException, PaymentNotFoundException, CreditNotFoundException {

    // The steps run in a fixed order: look up the payment and credit, create and persist the
    // transaction, attach its extended data, then add the requested amount to the pending totals
    // chosen by transaction type.
    String METHOD_NAME = "createPaymentTransaction(String paymentID, String creditID, " +
      "PPCPayTranData paymentTransactionData, Collection extendedData)";

    if (EDPTrace.isTracing("WC_PPC")) {
      Object[] params = new Object[4];
      params[0] = paymentID;
      params[1] = creditID;
      params[2] = paymentTransactionData;
      params[3] = extendedData;
      EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, params);
    }

    PPCPayTranData payTranDataReturn = null;
    try {
      // Find the Payment EJB entity if paymentID is not null and not empty
      PPCPayment paymentEntity = null;
      try {
        // A null or empty id skips the lookup and leaves the entity null. The type-based branches
        // below read the owner that their type needs, so the id for that owner must be given.
        if (paymentID != null && !paymentID.equals("")) {
          paymentEntity = getEntityManager().find(PPCPayment.class, Long.valueOf(paymentID));
          if (paymentEntity == null) {
            throw new NoResultException();
          } else {
            // Runs only when the row exists; a flagged payment raises PaymentNotFoundException
            // from the helper.
            checkMarkForDeleteForPayment(paymentEntity, paymentID, METHOD_NAME);
          }
        }
      } catch (NoResultException e) {
        PaymentNotFoundException notFound = new PaymentNotFoundException(e);
        ExceptionHelper.setCommonProperties(notFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
        notFound.addProperty("PPCPayTran", paymentTransactionData);
        notFound.addProperty("PPCExtData", extendedData);
        notFound.addProperty("(PPC) payment id", paymentID);
        notFound.addProperty("(PPC) credit id", creditID);
        throw notFound;
      }

      // Find the Credit EJB entity if creditID is not null and not empty
      PPCCredit creditEntity = null;
      try {
        if (creditID != null && !creditID.equals("")) {
          creditEntity = getEntityManager().find(PPCCredit.class, Long.valueOf(creditID));
          if (creditEntity == null) {
            throw new NoResultException();
          } else {
            checkMarkForDeleteForCredit(creditEntity, creditID, METHOD_NAME);
          }
        }
      } catch (NoResultException e) {
        CreditNotFoundException notFound = new CreditNotFoundException(e);
        ExceptionHelper.setCommonProperties(notFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
        notFound.addProperty("PPCPayTran", paymentTransactionData);
        notFound.addProperty("PPCExtData", extendedData);
        notFound.addProperty("(PPC) payment id", paymentID);
        notFound.addProperty("(PPC) credit id", creditID);
        throw notFound;
      }

      Long batchIdLong = null;
      // Parsed only when given; the three public callers pass null, so they create transactions
      // without a batch.
      if (batchId != null) {
        batchIdLong = Long.valueOf(batchId);
      }

      // Create a PPCPayTran entity in the database
      PPCPayTran payTranEntity = new PPCPayTran();

      // get the primary key from key manager
      try {
        // The id comes from the "ppcpaytran" counter and is set before the relationships, so the
        // entity is complete when persisted.
        ECKeyManager km = ECKeyManager.singleton();
        payTranEntity.setPaymentTransactionId(km.getNextKey("ppcpaytran"));
      } catch (Exception e) {
        throw new PersistenceException(e);
      }
      // Set the PPCPayTran enity bean fields
      payTranEntity.setTransactionType(paymentTransactionData.getTransactionType());
      payTranEntity.setRequestedAmount(paymentTransactionData.getRequestedAmount());

      // Set the PPCPayment entity bean into the PPCPayTran
      payTranEntity.setPayment(paymentEntity);
      // Put PPCPayTran entity bean inside PPCPayment entity bean
      if (paymentEntity != null) {
        // Both sides are linked in memory, so later reads of the payment's transaction list in the
        // same transaction see the new transaction.
        if (paymentEntity.getPaymentTransactions() == null) {
          paymentEntity.setPaymentTransactions(new ArrayList());
        }
        paymentEntity.getPaymentTransactions().add(payTranEntity);
      }

      // Set the PPCCredit entity bean into the PPCPayTran
      payTranEntity.setCredit(creditEntity);
      // Put PPCPayTran entity bean inside PPCCredit entity bean
      if (creditEntity != null) {
        if (creditEntity.getPaymentTransactions() == null) {
          creditEntity.setPaymentTransactions(new ArrayList());
        }
        creditEntity.getPaymentTransactions().add(payTranEntity);
      }

      // Set the PPCBatch entity bean into the PPCPayTran
      PPCBatch batchEntity = null;
      if (batchIdLong != null) {
        // A batch id with no row raises NoResultException, which the outer catch does not handle,
        // so it leaves as a runtime exception.
        batchEntity = getEntityManager().find(PPCBatch.class, batchIdLong);
        if (batchEntity == null)
          throw new NoResultException();
      }
      payTranEntity.setBatch(batchEntity);
      // Nothing is processed yet; updatePaymentTransaction fills this when the transaction closes.
      payTranEntity.setProcessedAmount(PPCConstants.ZERO_AMOUNT);
      // a missing or out-of-range state falls back to 0
      Short status = paymentTransactionData.getState();
      // States 0 to 4 are kept, while null, negative values or values above 4, such as 7, become
      // 0. The Short is unboxed for the comparisons.
      if(status == null || status < 0 || status > 4) {
         status = new Short((short)0);
      }
      payTranEntity.setState(status);
      // The response, reason, reference and tracking fields start as empty strings, not null.
      payTranEntity.setResponseCode("");
      payTranEntity.setReasonCode("");
      payTranEntity.setReferenceNumber("");
      payTranEntity.setTrackingId("");
      payTranEntity.setMarkForDelete(Boolean.FALSE);
      payTranEntity.setTimeCreated(new Timestamp(System.currentTimeMillis()));
      payTranEntity.setTimeUpdated(payTranEntity.getTimeCreated());

      // Persisted before the extended data is created, so each entry refers to a stored
      // transaction.
      getEntityManager().persist(payTranEntity);

      // Create the PPCExtData into the database
      // and establish a relationship between PPCPayTran and PPCExtData
      if (extendedData != null && extendedData.size() != 0) {
        Iterator iter = extendedData.iterator();
        while (iter.hasNext()) {
          PPCExtDataData aExtData = (PPCExtDataData) iter.next();
          // Entries are stored without keyword filtering or search values, unlike those of a
          // payment instruction.
          createExtendedDataforPaymentTransaction(payTranEntity, aExtData);
        }
      }

      payTranDataReturn = convertPaymentTransactionEntityIntoDataObject(payTranEntity);

      // update the pending amounts of the related entities
      int tranType = payTranDataReturn.getTransactionType().intValue();
      BigDecimal requestedAmount = payTranDataReturn.getRequestedAmount();
      PPCPayInst piEntity = null;
      Timestamp time = new Timestamp(System.currentTimeMillis());

      // Approval example: requested 50 with the instruction's approving total at 10 makes it 60.
      // The payment's approving total rises by 50, its state becomes 1, and this transaction's id
      // is stored as the payment's approval transaction. getApprovalTransactionforPayment and the
      // reversal handling in updatePaymentTransaction find the approval through that id.
      if (tranType == 0) {
        // approve
        piEntity = paymentEntity.getPaymentInstruction();
        // update authorizing amount in PI
        piEntity.setApprovingAmount(piEntity.getApprovingAmount().add(requestedAmount));
        // update payment state and approving amount
        paymentEntity.setState(new Short((short) 1));
        paymentEntity.setApprovingAmount(paymentEntity.getApprovingAmount().add(requestedAmount));
        // store transaction id when the state of processing payment was changed for defining auth trans id
        paymentEntity.setApprovalTransactionId(payTranDataReturn.getPaymentTransactionIdAsLong());
        paymentEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 2) {
        // authorize and capture
        piEntity = paymentEntity.getPaymentInstruction();
        // update authorizing and deposting amount in PI
        piEntity.setApprovingAmount(piEntity.getApprovingAmount().add(requestedAmount));
        piEntity.setDepositingAmount(piEntity.getDepositingAmount().add(requestedAmount));
        // update payment state, authorizing and deposting amount
        paymentEntity.setState(new Short((short) 1));
        paymentEntity.setApprovingAmount(paymentEntity.getApprovingAmount().add(requestedAmount));
        paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().add(requestedAmount));
        // store transaction id when the state of processing payment was changed for defining auth trans id
        paymentEntity.setApprovalTransactionId(payTranDataReturn.getPaymentTransactionIdAsLong());
        paymentEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 1) {
        piEntity = paymentEntity.getPaymentInstruction();
        // update deposted amount in PI
        piEntity.setDepositingAmount(piEntity.getDepositingAmount().add(requestedAmount));
        // update payment deposting amount
        paymentEntity.setDepositingAmount(paymentEntity.getDepositingAmount().add(requestedAmount));
        paymentEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 3 &&
        paymentEntity == null) {
        // stand alone credit
        piEntity = creditEntity.getPaymentInstruction();
        // update crediting amount in PI
        piEntity.setCreditingAmount(piEntity.getCreditingAmount().add(requestedAmount));
        // update credit state and crediting amount
        creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().add(requestedAmount));
        // A new or failed credit (state 0 or 3) moves to 1; one already crediting or credited
        // keeps its state.
        if (creditEntity.getState().intValue() == 0 ||
          creditEntity.getState().intValue() == 3)
          creditEntity.setState(new Short((short) 1));
        creditEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 3 &&
        paymentEntity != null) {
        // credit against a payment
        piEntity = creditEntity.getPaymentInstruction();
        // update crediting amount in PI
        piEntity.setCreditingAmount(piEntity.getCreditingAmount().add(requestedAmount));
        // update credit state and crediting amount
        creditEntity.setCreditingAmount(creditEntity.getCreditingAmount().add(requestedAmount));
        if (creditEntity.getState().intValue() == 0 ||
          creditEntity.getState().intValue() == 3)
          creditEntity.setState(new Short((short) 1));
        // update crediting amount in payment
        paymentEntity.setCreditingAmount(paymentEntity.getCreditingAmount().add(requestedAmount));
        creditEntity.setTimeUpdated(time);
        paymentEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 4) {
        // reversal of authorization
        piEntity = paymentEntity.getPaymentInstruction();
        // update Reversing Approved amount in PI
        piEntity.setReversingApprovedAmount(piEntity.getReversingApprovedAmount().add(requestedAmount));
        // update payment reversing approved amount
        paymentEntity.setReversingApprovedAmount(paymentEntity.getReversingApprovedAmount().add(requestedAmount));
        // Reversals only raise the reversing totals here; approved, deposited or credited amounts
        // change when updatePaymentTransaction closes the transaction.
        paymentEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 5) {
        // reversal of deposit
        piEntity = paymentEntity.getPaymentInstruction();
        // update Reversing Deposited amount in PI
        piEntity.setReversingDepositedAmount(piEntity.getReversingDepositedAmount().add(requestedAmount));
        // update payment reversing deposited amount
        paymentEntity.setReversingDepositedAmount(paymentEntity.getReversingDepositedAmount().add(requestedAmount));
        paymentEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 6 &&
        paymentEntity == null) {
        // reversal of stand alone credit
        piEntity = creditEntity.getPaymentInstruction();
        // update Reversing Credited amount in PI
        piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().add(requestedAmount));
        // update Reversing Credited amount in credit
        creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().add(requestedAmount));
        creditEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
      } else if (tranType == 6 &&
        paymentEntity != null) {
        // reversal of credit against a payment
        piEntity = creditEntity.getPaymentInstruction();
        // update Reversing Credited amount in PI
        piEntity.setReversingCreditedAmount(piEntity.getReversingCreditedAmount().add(requestedAmount));
        // update Reversing Credited amount in payment
        paymentEntity.setReversingCreditedAmount(paymentEntity.getReversingCreditedAmount().add(requestedAmount));
        // update Reversing Credited amount in credit
        creditEntity.setReversingCreditedAmount(creditEntity.getReversingCreditedAmount().add(requestedAmount));
        creditEntity.setTimeUpdated(time);
        piEntity.setTimeUpdated(time);
        paymentEntity.setTimeUpdated(time);
      }
    } catch (EntityExistsException e) {
      InternalException ejbException = new InternalException();
      ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)",
                                          METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCPayTran");
      ejbException.setPreviousException(e);
      ejbException.addProperty("PPCPayTran", paymentTransactionData);
      ejbException.addProperty("PPCExtData", extendedData);
      ejbException.addProperty("(PPC) payment id", paymentID);
      ejbException.addProperty("(PPC) credit id", creditID);
      throw ejbException;
    }
    finally {
      EDPTrace.exit("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
    }

    return payTranDataReturn;

  }

  /**
   * Attaches an entry to an instruction only; createExtendedData computes its search value from
   * the plugin's keyword settings.
   */
  private PPCExtDataData createExtendedDataforPaymentInstruction(PPCPayInst paymentInstructionLocal,
    PPCExtDataData aExtendedData) throws InternalException {
    return createExtendedData(paymentInstructionLocal, null, null, aExtendedData);
  }

  /**
   * Attaches an entry to a transaction only, with no search value.
   */
  private PPCExtDataData createExtendedDataforPaymentTransaction(PPCPayTran paymentTransactionLocal,
    PPCExtDataData aExtendedData) throws InternalException {
    return createExtendedData(null, paymentTransactionLocal, null, aExtendedData);
  }
	/**
	 * Creates a batch for a merchant configuration, using the batch data's state or 0 when it is
	 * missing, then stores the supplied extended data against the batch. Traced through ECTrace
	 * instead of EDPTrace. A missing merchant configuration escapes as a raw NoResultException,
	 * since only EntityExistsException is caught.
	 */
	public PPCBatchData createBatch(Long merchConfID, PPCBatchData ppcBatchData, Collection extendedData) throws InternalException {
		final String METHOD_NAME = "createBatch(merchConfID, ppcBatchData, extendedData)";

		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		PPCBatchData ppcBatchDataReturn = null;
		try {
			PPCBatch ppcBatchEntity = null;
			Short state = null;
			if (ppcBatchData != null)
				state = ppcBatchData.getState();
			
			if (state == null) {
				state = new Short((short) 0);
			}
			ppcBatchEntity = new PPCBatch();  
			try {
				ECKeyManager km = ECKeyManager.singleton();
				// The key is drawn before the merchant configuration lookup, so a missing
				// configuration still uses up a key.
				ppcBatchEntity.setBatchID(km.getNextKey("ppcbatch"));;
			} catch (Exception e) {
				throw new PersistenceException(e);
			}	
			
			MerchantConf merchantConfEntity = getEntityManager().find(MerchantConf.class, merchConfID);
			if (merchantConfEntity == null)
				throw new NoResultException();

			ppcBatchEntity.setMerchConf(merchantConfEntity);
			ppcBatchEntity.setState(state);
			ppcBatchEntity.setMarkForDelete(Boolean.FALSE);
			ppcBatchEntity.setCreateTime(new Timestamp(System.currentTimeMillis()));
			ppcBatchEntity.setUpdateTime(ppcBatchEntity.getCreateTime());
			// Persisted before the extended data, which createExtendedDataForBatch links by
			// looking the batch up again by id.
			getEntityManager().persist(ppcBatchEntity);
			
			if(extendedData != null && extendedData.size()!=0) {
				Iterator iter = extendedData.iterator();
				while (iter.hasNext()) {
					PPCExtDataData aExtData = (PPCExtDataData) iter.next();
					createExtendedDataForBatch(ppcBatchEntity.getBatchID(), aExtData);	
				}
			}
			ppcBatchDataReturn = convertBatchEntityIntoDataObject(ppcBatchEntity);
		} catch (EntityExistsException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_CREATE_ERR", "PPCBatch");
			ejbException.setPreviousException(e);
			ejbException.addProperty("merchant configuration", merchConfID);
			ejbException.addProperty("PPCExtData", extendedData);
			throw ejbException;
		} finally {
			ECTrace.exit(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return ppcBatchDataReturn;
	}
	

	/**
	 * Removes the extended data with the given id.
	 * 
	 * @param attributeId
	 * @throws PPCExtendedDataNotFoundException
	 * @throws InternalException
	 */
	public void deleteExtendedData(String attributeId) throws PPCExtendedDataNotFoundException, InternalException {
		// Removes the row outright, whatever its mark-for-delete flag; a missing row raises
		// PPCExtendedDataNotFoundException.
		final String METHOD_NAME = "deleteExtendedData";

		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		PPCExtData ppcExtDataEntity = null;
		try {
			ppcExtDataEntity =  getEntityManager().find(PPCExtData.class,Long.valueOf(attributeId));
			if (ppcExtDataEntity == null)
				throw new NoResultException();
			// must remove from DB
			getEntityManager().remove(ppcExtDataEntity);
		} catch (NoResultException e) {
			PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException(e);
			ExceptionHelper.setCommonProperties(extDataNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
			extDataNotFound.addProperty("extendedDataId", attributeId);
			throw extDataNotFound;
		} finally {
			ECTrace.exit(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
	}
	
	/**
	 * Flags each of the credit's transactions, with their extended data, and then the credit
	 * itself; markForDeleteForPaymentInstruction calls it for each credit.
	 */
	private void markForDeleteForCredit(PPCCredit creditLocal) {

		Collection payTransLocal = creditLocal.getPaymentTransactions();
		if (payTransLocal != null && payTransLocal.size() != 0) {
			Iterator iter = payTransLocal.iterator();
			while(iter.hasNext()) {
				PPCPayTran payTranLocal = (PPCPayTran) iter.next();
				markForDeleteForPaymentTransaction(payTranLocal);
			}
		}
		creditLocal.setMarkForDelete(Boolean.TRUE);
	}

	/**
	 * Payment counterpart of markForDeleteForCredit: flags the payment's transactions and their
	 * extended data, then the payment.
	 */
	private void markForDeleteForPayment(PPCPayment paymentLocal) {

		Collection payTransLocal = paymentLocal.getPaymentTransactions();
		if (payTransLocal != null && payTransLocal.size() != 0) {
			Iterator iter = payTransLocal.iterator();
			while(iter.hasNext()) {
				PPCPayTran payTranLocal = (PPCPayTran) iter.next();
				markForDeleteForPaymentTransaction(payTranLocal);
			}
		}
		paymentLocal.setMarkForDelete(Boolean.TRUE);
	}

	/**
	 * Flags the transaction's extended data and then the transaction; nothing is removed.
	 */
	private void markForDeleteForPaymentTransaction(PPCPayTran payTranLocal) {

		Collection extendedDataLocalCollection = payTranLocal.getExtendedData();
		if (extendedDataLocalCollection != null && extendedDataLocalCollection.size() != 0) {
			Iterator iter = extendedDataLocalCollection.iterator();
			while(iter.hasNext()) {
				PPCExtData aExtendData = (PPCExtData) iter.next();
						aExtendData.setMarkForDelete(Boolean.TRUE);
			}
		}
		payTranLocal.setMarkForDelete(Boolean.TRUE);
	}

	/**
	 * Fetches one batch by id and converts it. Unlike the other getters it does not check the
	 * mark-for-delete flag, so flagged batches are returned. A missing batch raises
	 * BatchNotFoundException.
	 */
	public PPCBatchData getBatch(String batchID) throws BatchNotFoundException {
		final String METHOD_NAME = "getBatch";
		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		PPCBatchData ppcBatchData=null;
		try {
			PPCBatch ppcBatchEntity = getEntityManager().find(PPCBatch.class, Long.valueOf(batchID));
			if (ppcBatchEntity == null)
				throw new NoResultException();
			ppcBatchData = convertBatchEntityIntoDataObject(ppcBatchEntity);
		}
		catch (NoResultException e) {
			BatchNotFoundException batchNotFound = new BatchNotFoundException(e);
			ExceptionHelper.setCommonProperties(batchNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
			batchNotFound.addProperty("(PPC) payment id", batchID);
			throw batchNotFound;
		} finally {
			ECTrace.exit(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return ppcBatchData;
	}
	

	/**
	 * Attaches an entry to a batch only, with no search value.
	 */
	private PPCExtDataData createExtendedDataForBatch(Long batchId,	PPCExtDataData aExtendedData) throws InternalException {
		return createExtendedData(null, null, batchId, aExtendedData);
	}


	/**
	 * Runs the named query PPCBatch_findByMerchConfAndState with the merchant configuration as
	 * parameter 1 and the state as parameter 2, both parsed from strings, and keeps the batches
	 * not flagged for delete. The list holds PPCBatch entities, not data objects.
	 */
	public Collection getBatchesWithStateAndMerchConf(String state, String merchConfId) throws BatchNotFoundException {
		final String METHOD_NAME = "getBatchesWithStateAndMerchConf";
		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		ArrayList ppcBatches = new ArrayList();
		try {
			Query query = getEntityManager().createNamedQuery("PPCBatch_findByMerchConfAndState");
			query.setParameter(1, new Long(merchConfId));
			query.setParameter(2, new Short(state));
			Collection ppcBatchEntities = query.getResultList();				
			// An empty result returns the empty list rather than an exception.
			if (ppcBatchEntities == null || ppcBatchEntities.size() == 0) {
				return ppcBatches;
			}
			// do not return those entities marked for delete
			Iterator ppcBatchesIter = ppcBatchEntities.iterator();
			while (ppcBatchesIter.hasNext()) {				
				PPCBatch ppcBatchEntity = (PPCBatch) ppcBatchesIter.next();
				if (ppcBatchEntity.getMarkForDelete() == null || ppcBatchEntity.getMarkForDelete().equals(Boolean.FALSE)) {
					ppcBatches.add(ppcBatchEntity);
				}
			}
		} catch (NoResultException e) {
			BatchNotFoundException batchNotFound = new BatchNotFoundException(e);
			ExceptionHelper.setCommonProperties(batchNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
			batchNotFound.addProperty("state", state);
			batchNotFound.addProperty("merchantConfId", merchConfId);
			throw batchNotFound;
		} finally {
			ECTrace.exit(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return ppcBatches;
	}

	/**
	 * Retrieves the extended data with the given id. Extended data marked for
	 * delete is treated as not found.
	 * 
	 * @param extendedDataId
	 * @return the extended data
	 * @throws PPCExtendedDataNotFoundException
	 */
	public PPCExtDataData getExtendedData(String extendedDataId) throws PPCExtendedDataNotFoundException {
		// The flagged case throws PPCExtendedDataNotFoundException with no cause from inside the
		// try; the NoResultException catch does not touch it.
		final String METHOD_NAME = "getExtendedData";

		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		PPCExtDataData extData = null;
		try {
			PPCExtData extDataEntity = getEntityManager().find(
					PPCExtData.class, Long.valueOf(extendedDataId));
			if (extDataEntity == null)
				throw new NoResultException();
			if (extDataEntity.getMarkForDelete() != null
					&& extDataEntity.getMarkForDelete().equals(Boolean.TRUE)) {
				PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException();
				ExceptionHelper.setCommonProperties(extDataNotFound,
						"ObjectModuleFacadeBean (PPC)",
						METHOD_NAME);
				extDataNotFound.addProperty(
						"extendedDataId",
						extendedDataId);
				throw extDataNotFound;
			}

			extData = convertExtendedDataEntityIntoDataObject(extDataEntity);

		} catch (NoResultException e) {
			PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException(
					e);
			ExceptionHelper.setCommonProperties(extDataNotFound,
					"ObjectModuleFacadeBean (PPC)",
					METHOD_NAME);
			extDataNotFound.addProperty(
					"extendedDataId", extendedDataId);
			throw extDataNotFound;
		} finally {
			ECTrace.exit(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
		return extData;
	}
	
	/**
	 * Updates a batch and replaces its extended data. With batch data given, the merchant
	 * configuration is looked up and the batch's fields, including its id, state and flag, are
	 * overwritten; with null only the update time changes. Existing extended data ids come from
	 * the JDBC helper bean. Entries are matched by name and encryption flag: matches are updated,
	 * new ones created, leftovers deleted.
	 */
	public PPCBatchData updateBatch(String batchId, PPCBatchData batchData,	Collection extDataList)
		throws InternalException, BatchNotFoundException, PPCExtendedDataNotFoundException {
		final String METHOD_NAME = "updateBatch(batchId, batchData, extDataCollection)";

		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		PPCBatchData batchDataReturn = null;
		try {
			// A missing batch, or a missing merchant configuration when batchData is given, raises
			// BatchNotFoundException through the catch below.
			PPCBatch batchEntity = getEntityManager().find(PPCBatch.class, Long.valueOf(batchId));
			if (batchEntity == null)
				throw new NoResultException();
				// The update time is set even when batchData is null.
				batchEntity.setUpdateTime(new Timestamp(System.currentTimeMillis()));
				if (batchData != null) {
					// load the merchant configuration, throw NoResultException if it does not exist
					MerchantConf merchConfEntity = getEntityManager().find(MerchantConf.class, batchData.getMerchConfID());
					if (merchConfEntity == null)
							throw new NoResultException();

						batchEntity.setMerchConf(merchConfEntity);
						batchEntity.setField3(batchData.getField3());
						batchEntity.setField2(batchData.getField2());
						batchEntity.setMarkForDelete(batchData.getMarkForDelete());
						batchEntity.setField1(batchData.getField1());
						batchEntity.setBatchID(batchData.getBatchID());
						batchEntity.setCloseTime(batchData.getCloseTime());
						batchEntity.setState(batchData.getState());
				}
				batchDataReturn = convertBatchEntityIntoDataObject(batchEntity);
				// EXTDATA merge the changes            
				PluginControllerJDBCHelperBean jdbcBean = (PluginControllerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(PluginControllerJDBCHelperBean.class);
				// load the ids of the existing data from DB for batch.
				Collection extendedDataIds = jdbcBean.findExtendedDataIdsForBatch(batchId);

				// load the existing data from DB for batch.
				Iterator iter = extendedDataIds.iterator();
				// Each id is loaded through getExtendedData, so a flagged entry raises
				// PPCExtendedDataNotFoundException and stops the merge.
				Collection extDataListDB = new ArrayList();
				while (iter.hasNext()) {
					Long extendedDataId = (Long) iter.next();
					PPCExtDataData extDataData = getExtendedData(extendedDataId.toString());
					extDataListDB.add(extDataData);
				};

				// merge
				Iterator iterNew = extDataList.iterator();
				Collection toBeRemovedList = new ArrayList(); // this list will keep the elements need be remove from DB
				// Starts with every existing entry; matched ones are taken off, and the rest are
				// deleted after the loop.
				toBeRemovedList.addAll(extDataListDB);
				while (iterNew.hasNext()) {
					PPCExtDataData newExtDataData = (PPCExtDataData)iterNew .next();
					boolean found = false;
					Iterator iterDB = extDataListDB.iterator();
					// Both the found test and the break end the inner search at the first match.
					while (iterDB.hasNext()&& found ==false) {
						PPCExtDataData existingExtDataData = (PPCExtDataData)iterDB.next();
						// update the existing data
						if ((newExtDataData.getAttributeName().equals( existingExtDataData.getAttributeName()))
							&&(newExtDataData.getEncrypted().booleanValue() == existingExtDataData.getEncrypted().booleanValue())) {
							// Updated by its stored attribute id; updateExtendedData copies all
							// fields from the new entry, including its search value as supplied.
							updateExtendedData(existingExtDataData.getAttributeId().toString(), newExtDataData);
							toBeRemovedList.remove(existingExtDataData);
							found = true;
							break; // leave the inner loop and continue with the next new entry
						}
					}
					// create new one
					if (found==false)
						createExtendedDataForBatch(batchEntity.getBatchID(), newExtDataData);
				}

				// remove extra ext Data
				Iterator iterRemove = toBeRemovedList.iterator();
				while (iterRemove.hasNext()) {
					PPCExtDataData neededRemoveExtData = (PPCExtDataData) iterRemove.next();
					// Leftover rows are removed outright, not flagged.
					deleteExtendedData(neededRemoveExtData.getAttributeId().toString());
				}
				return batchDataReturn;
		} catch (NoResultException e) {
			BatchNotFoundException ejbException = new BatchNotFoundException(
					e);
			ejbException .setClassSource("ObjectModuleFacadeBean (PPC)");
			ejbException .setMethodSource("updateBatch(batchId, batchData, extDataCollection)");
			ejbException .addProperty("(PPC) payment instruction id", batchId);
			ejbException .addProperty("PPCPayInst", batchData);

			throw ejbException;
		} catch (InternalException ie) {
			InternalException e = new InternalException();
			ExceptionHelper.setCommonProperties(
					e,
					"ObjectModuleFacadeBean (PPC)",
					"updateBatch(batchId, batchData, extDataCollection)",
					"PPC_EXTENDEDDATA_CREATE_ERR",
					"PPCExtData");
			e.setPreviousException(ie);
			throw e;
		} catch (NamingException ne) {
			InternalException e = new InternalException();
			ExceptionHelper.setCommonProperties(
					e,
					"ObjectModuleFacadeBean (PPC)",
					"updateBatch(batchId, batchData, extDataCollection)",
					"PPC_EXTENDEDDATA_CREATE_ERR",
					"PPCExtData");
			e.setPreviousException(ne);
			throw e;
		} catch (SQLException se) {
			InternalException e = new InternalException();
			ExceptionHelper.setCommonProperties(
					e,
					"ObjectModuleFacadeBean (PPC)",
					"updateBatch(batchId, batchData, extDataCollection)",
					"PPC_EJB_SQL_ERR", "PPCExtData");
			e.setPreviousException(se);
			throw e;
		} finally {
			ECTrace.exit(55L,
					"ObjectModuleFacadeBean (PPC)", "updateBatch(batchId, batchData, extDataCollection)");
		}
	}
	
	/**
	 * Overwrites every field of one extended data row, including its name and id, from extData. It
	 * returns extData itself rather than a fresh conversion. Missing or flagged rows raise
	 * PPCExtendedDataNotFoundException. Unlike createExtendedData, the search value is taken as
	 * given and not recomputed.
	 */
	public PPCExtDataData updateExtendedData(String attributeId, PPCExtDataData extData) throws PPCExtendedDataNotFoundException, InternalException {
		final String METHOD_NAME = "updateExtendedData";

		ECTrace.entry(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		try {
			PPCExtData extDataEntity = getEntityManager().find(PPCExtData.class, Long.valueOf(attributeId));
			if (extDataEntity == null)
				throw new NoResultException();
				// The flagged case throws a not-found exception without a cause, so it passes the
				// NoResultException catch unchanged.
				if (extDataEntity.getMarkForDelete()!= null && extDataEntity.getMarkForDelete().equals(Boolean.TRUE)) {
					PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException();
					ExceptionHelper.setCommonProperties(extDataNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
					extDataNotFound.addProperty("extendedDataId", attributeId);
					throw extDataNotFound;
				}

			extDataEntity.setAttributeName(extData.getAttributeName());
			extDataEntity.setMarkForDelete(extData.getMarkForDelete());
			extDataEntity.setAttributeId(extData.getAttributeId());
			extDataEntity.setAttributeType(extData.getAttributeType());
			extDataEntity.setEncrypted(extData.getEncrypted());
			extDataEntity.setDataValue(extData.getDataValue());
			extDataEntity.setSearchValue(extData.getSearchValue());
			return extData;
		}catch (NoResultException e) {
			PPCExtendedDataNotFoundException extDataNotFound = new PPCExtendedDataNotFoundException(e);
			ExceptionHelper.setCommonProperties(extDataNotFound, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
			extDataNotFound.addProperty("extendedDataId", attributeId);
			throw extDataNotFound;
		} finally {
			ECTrace.exit(55L, "ObjectModuleFacadeBean (PPC)", METHOD_NAME);
		}
	}
	
	/**
	 * Update transaction's corresponding batch
	 * @param batchId
	 * @param financialTransactionId
	 * @throws InternalException
	 */
	public void updateTransactionForBatch(String batchId, String financialTransactionId) throws InternalException {
		// Assigns a payment transaction to a batch. Both ids are parsed with new Long, and a
		// non-numeric id inside the try is reported as InternalException with
		// PPC_EJB_FIELDCHANGEEXCEPTION_ERR. A missing transaction or batch is reported with
		// PPC_FINANCIAL_TRANS_NOT_FOUND_ERR. A flagged transaction raises the helper's
		// InternalException.
		final String METHOD_NAME = "updateTransactionForBatch(long batchId,long financialTransactionId)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object params[] = { new Long(financialTransactionId), new Long(financialTransactionId)};
			EDPTrace.entry("WC_PPC", "ObjectModuleFacadeBean (PPC)", METHOD_NAME, params);
		}
		try {
			PPCPayTran tranEntity = getEntityManager().find(PPCPayTran.class, new Long(financialTransactionId));
			if (tranEntity == null) {
				throw new NoResultException();
			}
			// make sure the Payment Transaction is not marked for delete
			checkMarkForDeleteForPaymentTransaction(tranEntity, financialTransactionId, METHOD_NAME);
			// prepare to update  
			PPCBatch batchEntity = getEntityManager().find(PPCBatch.class, new Long(batchId));
			if (batchEntity == null) {
				throw new NoResultException();
			}
			// The change is made on a managed entity, so it is written when the container
			// transaction commits; no persist or merge call is needed.
			tranEntity.setBatch(batchEntity);
			
		} catch (NumberFormatException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_EJB_FIELDCHANGEEXCEPTION_ERR", "PPCPayTran");
			ejbException.setPreviousException(e);
			ejbException.addProperty("financial transaction id", financialTransactionId);
			ejbException.addProperty("batchId", batchId);
			throw ejbException;
		} catch (NoResultException e) {
			InternalException ejbException = new InternalException();
			ExceptionHelper.setCommonProperties(ejbException, "ObjectModuleFacadeBean (PPC)", METHOD_NAME, "PPC_FINANCIAL_TRANS_NOT_FOUND_ERR", "PPCPayTran");
			ejbException.setPreviousException(e);
			ejbException.addProperty("financial transaction id", financialTransactionId);
			ejbException.addProperty("batchId", batchId);
			throw ejbException;
		}
	}
	
	/**
	 * Runs the same named query as getBatchesWithStateAndMerchConf but returns every match,
	 * flagged batches included, with no tracing or exception translation.
	 */
	public Collection findAllBatchesByStateAndMerchConf(short state, String merchConfId) {
    	Query query = getEntityManager().createNamedQuery("PPCBatch_findByMerchConfAndState");
		query.setParameter (1, new Long(merchConfId));
		query.setParameter (2, new Short(state));
		return query.getResultList();
	}
	
	/**
	 * Each conversion helper creates an empty data object and lets its initialize method fill it
	 * from the entity; the public methods return these objects instead of managed entities.
	 */
	private PPCCreditData convertCreditEntityIntoDataObject(PPCCredit creditEntity) {
		PPCCreditData creditData = new PPCCreditData();
		creditData.initialize(creditEntity);
		return creditData;
	}
	
	private PPCPaymentData convertPaymentEntityIntoDataObject(PPCPayment paymentEntity) {
		PPCPaymentData paymentData = new PPCPaymentData();
		paymentData.initialize(paymentEntity);
		return paymentData;
	}
	
	/**
	 * Returns true once the approved total is at least the amount: amount 100 with approved 100 or
	 * 110 gives true, and with approved 80 false. updatePaymentTransaction uses it to decide when
	 * to call deleteSensitiveExtendedData.
	 */
	private boolean checkIfSensitiveDataNeedRemove(PPCPayInst piLocal) {
		boolean needRemove= true;
		// check if need remove
		if (piLocal.getAmount().compareTo(piLocal.getApprovedAmount()) > 0) {
			needRemove = false;
		}
		return needRemove;
	}
	
	private PPCPayTranData convertPaymentTransactionEntityIntoDataObject(PPCPayTran paymentTransactionEntity) {
		PPCPayTranData paymentTransactionData = new PPCPayTranData();
		paymentTransactionData.initialize(paymentTransactionEntity);
		return paymentTransactionData;
	}
	
	private PPCExtDataData convertExtendedDataEntityIntoDataObject(PPCExtData extendedDataEntity) {
		PPCExtDataData extendedDataData = new PPCExtDataData();		
		extendedDataData.initialize(extendedDataEntity);
		return extendedDataData;	
	}
	
	private PPCPayInstData convertPaymentInstructionEntityIntoDataObject(PPCPayInst paymentInstructionEntity) {
		PPCPayInstData paymentInstructionData = new PPCPayInstData();
		paymentInstructionData.initialize(paymentInstructionEntity);		
		return paymentInstructionData;	
	}

	private PPCBatchData convertBatchEntityIntoDataObject(PPCBatch batchEntity) {
		PPCBatchData batchData = new PPCBatchData();
		batchData.initialize(batchEntity);		
		return batchData;	
	}


}
