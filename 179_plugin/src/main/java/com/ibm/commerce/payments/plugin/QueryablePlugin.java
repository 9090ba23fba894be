package com.ibm.commerce.payments.plugin;

import java.math.BigDecimal;

/**
 * This interface defines methods on payment service provider plugins
 * that can be queried by any external client component.
 * 
 * @see Credit
 * @see Payment
 * @see PluginContext
 */
public interface QueryablePlugin
    extends Plugin {
	/**
	 * Each query declares only FunctionNotSupportedException. getCredit and getPayment return a
	 * new instance, so callers must use the returned object rather than expect the argument to be
	 * updated.
	 */
	public static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Obtains the available balance of a payment instruction from
     * the payment service provider if supported by the payment service
     * provider.
     * <p>
     * Plugins that don't support this functionality should throw a 
     * FunctionNotSupportedException.
     *
     * @param pluginContext  The plugin context.
     * @param paymentInstruction The paymentInstruction for which to get the available balance.
     * 
     * @return The available balance for this payment instruction after 
     *         checking with the payment service provider.
     * 
     * @exception FunctionNotSupportedException 
     * 
     * @see PaymentInstruction
     */
     BigDecimal getAvailableBalance( PluginContext pluginContext, PaymentInstruction paymentInstruction) throws FunctionNotSupportedException;

    /**
     * Obtains the refreshed credit object if supported by the payment service
     * provider. <p>
     * Plugins that don't support this functionality should throw a
     * <code>FunctionNotSupportedException</code>.
     *
     * @param pluginContext  The plugin context.
     * @param credit The plugin credit object.
     * @return A new instance of credit object.
     *
     * @exception FunctionNotSupportedException
     *
     * @see Credit
     */
     Credit getCredit( PluginContext pluginContext, Credit credit ) throws FunctionNotSupportedException;

    /**
     * Obtains the refreshed payment object if supported by the payment service
     * provider. <p>
     * Plugins that don't support this functionality should throw a
     * <code>FunctionNotSupportedException</code>.
     *
     * @param pluginContext  The plugin context.
     * @param payment The plugin payment object.
     * @return A new instance of payment object.
     *
     * @exception FunctionNotSupportedException
     *
     * @see Payment
     */
     Payment getPayment( PluginContext pluginContext, Payment payment ) throws FunctionNotSupportedException;
}
