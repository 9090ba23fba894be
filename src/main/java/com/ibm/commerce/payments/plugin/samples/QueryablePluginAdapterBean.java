package com.ibm.commerce.payments.plugin.samples;

import com.ibm.commerce.payments.plugin.Credit;
import com.ibm.commerce.payments.plugin.FunctionNotSupportedException;
import com.ibm.commerce.payments.plugin.Payment;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.commerce.payments.plugin.PluginException;

import java.math.BigDecimal;

/**
 * This adds query operations to the base adapter. Like the inherited operations, each one throws
 * FunctionNotSupportedException until a subclass overrides it.
 */
public class QueryablePluginAdapterBean extends PluginAdapterBean {

    /**
     * Returns the available balance for a lending instrument.
     * 
     * @param pluginContext
     *            The <code>PluginContext</code> class containing information about
     *            the requester of this service.
     * @param paymentInstruction
     *            The <code>PaymentInstruction</code> representing the lending
     *            instrument.
     * 
     * @return The <code>BigDecimal</code> representing the available balance.
     * 
     * @exception PluginException
     *                If an error occurs.
     * @see PluginContext
     * @see PaymentInstruction
     */
    public BigDecimal getAvailableBalance(PluginContext pluginContext,
          PaymentInstruction paymentInstruction) throws PluginException {
        // The default throws instead of returning zero, so an unsupported balance query is not
        // mistaken for an empty balance.
        throw new FunctionNotSupportedException();
    }

    /**
     * This method returns a Credit with additional information as specified in the
     * parameter.
     * 
     * @param pluginContext
     *            Represents the current context.
     * @param credit
     *            The credit that needs to be updated.
     * 
     * @return The Credit with updated information.
     * 
     * @exception PluginException
     *                If an error occurs.
     * @see PluginContext
     * @see PluginException
     * @see Credit
     */
    public Credit getCredit(PluginContext pluginContext, Credit credit)
          throws PluginException {
        // The default throws instead of returning the argument unchanged, so callers never receive
        // a Credit that only looks updated.
        throw new FunctionNotSupportedException();
    }

    /**
     * This method returns a Payment with additional information as specified in
     * the parameter.
     * 
     * @param pluginContext
     *            Represents the current context.
     * @param payment
     *            The payment that needs to be updated.
     * 
     * @return The Payment with updated information.
     * 
     * @exception PluginException
     *                If an error occurs.
     * @see PluginContext
     * @see PluginException
     * @see Payment
     */
    public Payment getPayment(PluginContext pluginContext, Payment payment)
          throws PluginException {
        // The default throws instead of returning the argument unchanged, so callers never receive
        // a Payment that only looks updated.
        throw new FunctionNotSupportedException();
    }

}
