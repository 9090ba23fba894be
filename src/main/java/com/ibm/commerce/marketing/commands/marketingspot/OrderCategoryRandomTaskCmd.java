package com.ibm.commerce.marketing.commands.marketingspot;

/**
 * <p>
 * Interface to order the categories based on their priority
 */
public interface OrderCategoryRandomTaskCmd extends OrderCategoryTaskCmd {
    /**
     * Task command that orders categories at random, weighted by priority.
     */
    String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$

    /**
     * The implementation class used by default for this command.
     */
    final String defaultCommandClassName = OrderCategoryRandomTaskCmdImpl.class
            .getName();
}
