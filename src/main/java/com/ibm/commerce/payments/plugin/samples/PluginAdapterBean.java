package com.ibm.commerce.payments.plugin.samples;

import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.FunctionNotSupportedException;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.commerce.payments.plugin.PluginException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This abstract class implements all of the requisite PluginAdapter methods but
 * only throws FunctionNotSupportedException.<br>
 * Subclasses should override methods to perform their functions as needed.
 */

public abstract class PluginAdapterBean implements SessionBean {

    /**
     * This string is never read; it exists only to be held in the class.
     */
    private static final String COPYRIGHT =
          "(c) Copyright Sample Vendor Ltd. 1996,2008";

    /**
     * Set by the container through setSessionContext, and null until then; subclasses reach it
     * through getSessionContext.
     */
    private SessionContext mySessionCtx;

    /**
     * Returns whatever context the container last passed in, or null if none has been set yet.
     */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
     * The container calls this before ejbCreate, so the context is available to subclass creation
     * logic.
     */
    @Override
    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     * This does nothing and throws nothing. A subclass that needs setup on creation can override
     * it and still rely on the context already being set.
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * The lifecycle callbacks below do nothing because this base class holds no state other than
     * the session context.
     */
    @Override
    public void ejbActivate() {
    }

    @Override
    public void ejbPassivate() {
    }

    @Override
    public void ejbRemove() {
    }

    /**
     * Authorizes a transaction with this payment provider.
     * 
     * @param pluginContext
     *            The <code>PluginContext</code> containing information about the
     *            requester of this service.
     * @param paymentTransaction
     *            The <code>FinancialTransaction</code> containing information to
     *            send to the payment provider.
     * @param retry
     *            Whether this request is a retry.
     * 
     * @return The <code>FinancialTransaction</code> containing the result of the
     *         transaction.
     * 
     * @exception PluginException
     *                If an error occurs.
     * @see PluginContext
     * @see FinancialTransaction
     */
    public FinancialTransaction approve(PluginContext pluginContext,
          FinancialTransaction paymentTransaction, boolean retry)
          throws PluginException {
        // Every operation in this class throws FunctionNotSupportedException by default. A
        // subclass that overrides only some operations leaves callers getting that exception, not
        // a null result, for the rest.
        throw new FunctionNotSupportedException();
    }

    /**
     * Approves and deposits an amount to a payment provider to be processed
     * immediately.
     * 
     * @param pluginContext
     *            The <code>PluginContext</code> containing information about the
     *            requester of this service.
     * @param depositTransaction
     *            The <code>FinancialTransaction</code> containing information to
     *            send to the payment provider.
     * @param retry
     *            Whether this request is a retry.
     * 
     * @return The <code>FinancialTransaction</code> containing the result of the
     *         transaction.
     * 
     * @exception PluginException
     *                If an error occurs.
     * @see PluginContext
     * @see FinancialTransaction
     */
    public FinancialTransaction approveAndDeposit(PluginContext pluginContext,
          FinancialTransaction depositTransaction, boolean retry)
          throws PluginException {
        // This does not fall back to approve followed by deposit. A subclass that supports both of
        // those must still override this method itself.
        throw new FunctionNotSupportedException();
    }

    /**
     * Checks a PaymentInstruction for usability. This check should not result in
     * a transaction with the payment provider.
     * 
     * @param pluginContext
     *            The <code>PluginContext</code> containing information about the
     *            requester of this service.
     * @param paymentInstruction
     *            The <code>PaymentInstruction</code> to check.
     * 
     * @exception PluginException
     *                If an error occurs.
     * @see PluginContext
     * @see PaymentInstruction
     */
    public void checkPaymentInstruction(PluginContext pluginContext,
          PaymentInstruction paymentInstruction) throws PluginException {
        // The default rejects the request instead of passing the instruction as usable. A plugin
        // that skips overriding this therefore never reports an instruction as checked.
        throw new FunctionNotSupportedException();
    }

    /**
     * Credits a shopper's account in an amount specified in the
     * FinancialTransaction object.
     * 
     * @param pluginContext
     *            The <code>PluginContext</code> containing information about the
     *            requester of this service.
     * @param creditTransaction
     *            The <code>FinancialTransaction</code> containing information to
     *            send to the payment provider.
     * @param retry
     *            Whether this request is a retry.
     * 
     * @return The <code>FinancialTransaction</code> containing the result of the
     *         transaction.
     * 
     * @exception PluginException
     *                If an error occurs.
     * @see PluginContext
     * @see FinancialTransaction
     */
    public FinancialTransaction credit(PluginContext pluginContext,
          FinancialTransaction creditTransaction, boolean retry)
          throws PluginException {
        // The default throws here too, so a plugin without credit support fails the call instead
        // of reporting a zero or empty credit.
        throw new FunctionNotSupportedException();
    }

    /**
     * Start the settlement of an authorization previously processed by the
     * payment provider.
     * 
     * @param pluginContext
     *            The <code>PluginContext</code> containing information about the
     *            requester of this service.
     * @param paymentTransaction
     *            The <code>FinancialTransaction</code> containing information to
     *            send to the payment provider.
     * @param retry
     *            Whether this request is a retry.
     * 
     * @return The <code>FinancialTransaction</code> containing the result of the
     *         transaction.
     * 
     * @exception PluginException
     *                If an error occurs.
     * @see PluginContext
     * @see FinancialTransaction
     */
    public FinancialTransaction deposit(PluginContext pluginContext,
          FinancialTransaction paymentTransaction, boolean retry)
          throws PluginException {
        // This does not depend on approve being overridden; each operation must be supplied
        // separately.
        throw new FunctionNotSupportedException();
    }

    /**
     * Retrieve a text message from the payment provider.
     * 
     * @param pluginContext
     *            The <code>PluginContext</code> containing information about the
     *            requester of this service.
     * @param messageKey
     *            The key of the message to retrieve.
     * 
     * @return The message.
     * 
     * @exception PluginException
     *                If an error occurs.
     * @see PluginContext
     */
    public String getMessage(PluginContext pluginContext, String messageKey)
          throws PluginException {
        // The default throws instead of returning null or the key, so callers cannot tell an
        // unknown key from unsupported messaging.
        throw new FunctionNotSupportedException();
    }

    /**
     * Reverses an approval that has already succeeded at the payment provider.
     * 
     * @param pluginContext
     *            The <code>PluginContext</code> containing information about the
     *            requester of this service.
     * @param paymentTransaction
     *            The <code>FinancialTransaction</code> containing information about
     *            the authorization to reverse.
     * @param retry
     *            Whether this request is a retry.
     * 
     * @return The <code>FinancialTransaction</code> containing the result of the
     *         transaction.
     * 
     * @exception PluginException
     *                If an error occurs.
     * @see PluginContext
     * @see FinancialTransaction
     */
    public FinancialTransaction reverseApproval(PluginContext pluginContext,
          FinancialTransaction paymentTransaction, boolean retry)
          throws PluginException {
        // The default throws, as with the other operations.
        throw new FunctionNotSupportedException();
    }

    /**
     * Reverses a credit that has already succeeded at the payment provider.
     * 
     * @param pluginContext
     *            The <code>PluginContext</code> containing information about the
     *            requester of this service.
     * @param creditTransaction
     *            The <code>FinancialTransaction</code> containing information about
     *            the credit to reverse.
     * @param retry
     *            Whether this request is a retry.
     * 
     * @return The <code>FinancialTransaction</code> containing the result of the
     *         transaction.
     * 
     * @exception PluginException
     *                If an error occurs.
     * @see PluginContext
     * @see FinancialTransaction
     */
    public FinancialTransaction reverseCredit(PluginContext pluginContext,
          FinancialTransaction creditTransaction, boolean retry)
          throws PluginException {
        // The default throws, as with the other operations.
        throw new FunctionNotSupportedException();
    }

    /**
     * Reverses a deposit that has already succeeded at the payment provider.
     * 
     * @param pluginContext
     *            The <code>PluginContext</code> containing information about the
     *            requester of this service.
     * @param paymentTransaction
     *            The <code>FinancialTransaction</code> containing information to
     *            send to the payment provider.
     * @param retry
     *            Whether this request is a retry.
     * 
     * @return The <code>FinancialTransaction</code> containing the result of the
     *         transaction.
     * 
     * @exception PluginException
     *                If an error occurs.
     * @see PluginContext
     * @see FinancialTransaction
     */
    public FinancialTransaction reverseDeposit(PluginContext pluginContext,
          FinancialTransaction paymentTransaction, boolean retry)
          throws PluginException {
        // The default throws, as with the other operations.
        throw new FunctionNotSupportedException();
    }

    /**
     * Validates a PaymentInstruction for usability. This method should verify
     * that the payment instruction is valid and represents an existing payment
     * instrument that is associated with the member.
     * <p>
     * If the payment instruction cannot be validated for payment transactions,
     * this method should throw an <code>InvalidDataException</code>.
     * 
     * @param pluginContext
     *            The <code>PluginContext</code> containing information about the
     *            requester of this service.
     * @param paymentInstruction
     *            The <code>PaymentInstruction</code> to validate.
     * 
     * @exception PluginException
     *                If an error occurs.
     * @see PluginContext
     * @see PaymentInstruction
     */
    public void validatePaymentInstruction(PluginContext pluginContext,
          PaymentInstruction paymentInstruction) throws PluginException {
        // The default throws FunctionNotSupportedException, not the InvalidDataException described
        // above. Callers can therefore tell an unimplemented check from a failed validation.
        throw new FunctionNotSupportedException();
    }

}
