/*
 * Declares the local EJB view through which callers read, create, update and delete the payment
 * plugin controller's stored objects: payment instructions, payments, credits, financial
 * transactions, batches and extended data. Most objects are addressed by String ids and exchanged
 * as PPC data values. Most lookups report a missing object through a type-specific not-found
 * exception, and every create, update and delete operation declares InternalException for other
 * failures. Instances come from ObjectModuleFacadeLocalHome.create, which
 * ObjectModuleFacadeFactory calls and caches after its first success.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.payments.plugincontroller.exception.BatchNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.FinancialTransactionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PPCExtendedDataNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public interface ObjectModuleFacadeLocal extends EJBLocalObject {

    static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * A dependent credit needs both a payment instruction id and a payment id, so each id that
     * fails to resolve has its own not-found exception.
     */
    public PPCCreditData createDependentCredit(String dependentPaymentInstructionId, String paymentId, PPCCreditData creditData)
            throws InternalException, PaymentInstructionNotFoundException, PaymentNotFoundException;

    /**
     * Takes the instruction data and its extended data inputs together, so both are created in one
     * call, with no id passed in.
     */
    public PPCPayInstData createPaymentInstruction(PPCPayInstData paymentInstData, Collection extendedDataInputs) throws InternalException;

    public void deletePaymentInstruction(String paymentInstructionId) throws InternalException;

    public PPCPayInstData getPaymentInstruction(String paymentInstructionId) throws PaymentInstructionNotFoundException;

    /**
     * The three per-instruction readers share the instruction not-found exception; only this one
     * also declares InternalException.
     */
    public Collection getExtendedDataforPaymentInstruction(String paymentInstructionId) throws PaymentInstructionNotFoundException,
            InternalException;

    public Collection getAllPaymentsforPaymentInstruction(String paymentInstructionId) throws PaymentInstructionNotFoundException;

    public Collection getAllCreditsforPaymentInstruction(String paymentInstructionId) throws PaymentInstructionNotFoundException;

    public PPCPaymentData createPayment(String paymentInstructionId, PPCPaymentData paymentData) throws InternalException,
            PaymentInstructionNotFoundException;

    public PPCPaymentData getPayment(String paymentId) throws PaymentNotFoundException;

    public PPCPayTranData getFinancialTransaction(String financialTransactionId) throws FinancialTransactionNotFoundException;

    /**
     * Unlike getAllTransactionsforPayment, this returns a single transaction data value rather
     * than a Collection.
     */
    public PPCPayTranData getApprovalTransactionforPayment(String paymentId) throws PaymentNotFoundException;

    public Collection getAllTransactionsforPayment(String paymentId) throws PaymentNotFoundException;

    public PPCCreditData createIndependentCredit(String paymentInstructionId, PPCCreditData creditData) throws InternalException,
            PaymentInstructionNotFoundException;

    public PPCCreditData getCredit(String creditId) throws CreditNotFoundException;

    public Collection getAllTransactionsforCredit(String creditId) throws CreditNotFoundException;

    /**
     * The three transaction creators differ by parent: a payment, an independent credit alone, or
     * a payment and a credit together for a dependent credit. Each also takes extended data
     * inputs.
     */
    public PPCPayTranData createPaymentTransactionforPayment(String paymentId, PPCPayTranData payTranData, Collection extendedDataInputs)
            throws InternalException, PaymentNotFoundException;

    public PPCPayTranData createPaymentTransactionforIndependentCredit(String creditId, PPCPayTranData payTranData, Collection extendedDataInputs)
            throws InternalException, CreditNotFoundException;

    public PPCPayTranData createPaymentTransactionforDependentCredit(String paymentId, String creditId, PPCPayTranData payTranData,
            Collection extendedDataInputs) throws InternalException, PaymentNotFoundException, CreditNotFoundException;

    public void deletePaymentTransaction(String transactionId) throws InternalException;

    /**
     * These three reverse lookups start from a transaction id and declare only InternalException,
     * not a not-found exception.
     */
    public PPCPaymentData getPaymentforPaymentTransaction(String transactionId) throws InternalException;

    public PPCCreditData getCreditforPaymentTransaction(String transactionId) throws InternalException;

    public Collection getExtendedDataforPaymentTransaction(String transactionId) throws InternalException;

    public PPCPaymentData getPaymentforCredit(String creditId) throws CreditNotFoundException;

    public void markForDeleteForPaymentInstruction(String paymentInstructionId) throws InternalException;

    /**
     * Both expiry setters return the payment data rather than void.
     */
    public PPCPaymentData setPaymentExpired(String paymentId) throws InternalException, PaymentNotFoundException;

    public PPCPaymentData setPaymentExpiredDate(String paymentId, Timestamp expiredDate) throws InternalException, PaymentNotFoundException;

    public PPCPayInstData getPaymentInstructionforPayment(String paymentId) throws PaymentNotFoundException, PaymentInstructionNotFoundException;

    public PPCPayInstData getPaymentInstructionforCredit(String creditId) throws CreditNotFoundException, PaymentInstructionNotFoundException;

    public PPCPayInstData updatePaymentInstruction(String paymentInstrId, PPCPayInstData payInstData, Collection extendedDiaInputs)
            throws ConfigException, InternalException, PaymentInstructionNotFoundException;

    /**
     * Keys the update by a String paymentInstrId and a Short transactionId, and declares
     * EJBException along with the config and internal exceptions.
     */
    public PPCPayTranData updatePaymentTransaction(String paymentInstrId, PPCPayTranData payTranData, Collection extendedDiaInputs,
            Short transactionId) throws ConfigException, InternalException, EJBException;

    /**
     * Batches are created under a Long merchant configuration id, while the batch finders take
     * that id as a String.
     */
    public PPCBatchData createBatch(Long merchantConfigId, PPCBatchData batchInput, Collection extendedDataInputs) throws InternalException;

    public PPCBatchData getBatch(String batchId) throws BatchNotFoundException;

    public PPCBatchData updateBatch(String batchId, PPCBatchData batch, Collection extendedDatInputs) throws InternalException,
            BatchNotFoundException, PPCExtendedDataNotFoundException;

    /**
     * Both the state and the merchant configuration id are Strings here. The finder below takes
     * the state as a short and declares FinderException instead.
     */
    public Collection getBatchesWithStateAndMerchConf(String batchState, String merchantConfigID) throws BatchNotFoundException;

    public PPCExtDataData getExtendedData(String extDataObjectId) throws PPCExtendedDataNotFoundException;

    public PPCExtDataData updateExtendedData(String extDataObjectId, PPCExtDataData extDataDataInput) throws PPCExtendedDataNotFoundException,
            InternalException;

    public void deleteExtendedData(String extDatObjectId) throws PPCExtendedDataNotFoundException, InternalException;

    /**
     * Links a transaction, given by its object id, to a batch; only InternalException is declared,
     * even if either id does not resolve.
     */
    public void updateTransactionForBatch(String batchId, String transactionObjectId) throws InternalException;

    /**
     * Finds all batches in the given state for the given merchant configuration.
     * 
     * @param argInstate the batch state
     * @param argMerchantId the merchant configuration id
     * @throws FinderException
     */
    Collection findAllBatchesByStateAndMerchConf(short argInstate, String argMerchantId) throws FinderException;

    /**
     * Deletes the sensitive extended data of a payment instruction.
     * 
     * @param paymentInstructionId
     * @throws InternalException
     * @throws ConfigException
     * @throws EJBException
     * @throws RemoveException
     */
    public void deleteSensitiveExtendedData(String paymentInstructionId) throws ConfigException, InternalException, EJBException,
            RemoveException;
}
