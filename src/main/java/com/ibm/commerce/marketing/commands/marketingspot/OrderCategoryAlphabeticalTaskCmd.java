package com.ibm.commerce.marketing.commands.marketingspot;

/**
 * <p>
 * Interface to alphabetically order, by name, the categories for a category group
 */
public interface OrderCategoryAlphabeticalTaskCmd extends OrderCategoryTaskCmd {
    /**
     * Task command that sorts a category group's categories alphabetically by name.
     */
    String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$

    /**
     * The implementation class used by default for this command.
     */
    final String defaultCommandClassName = OrderCategoryAlphabeticalTaskCmdImpl.class.getName();
}
