/*
 * Marks random content-ordering commands and names OrderContentRandomTaskCmdImpl as their default
 * implementation.
 */
package com.ibm.commerce.marketing.commands.marketingspot;

public interface OrderContentRandomTaskCmd extends OrderContentTaskCmd {
    String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$

    final String defaultCommandClassName = OrderContentRandomTaskCmdImpl.class
            .getName();
}
