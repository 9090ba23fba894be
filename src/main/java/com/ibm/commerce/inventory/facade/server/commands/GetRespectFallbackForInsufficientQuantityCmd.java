package com.ibm.commerce.inventory.facade.server.commands;

/**
 * As opposed to the other commands in this package, this command may be aliased, i.e. the default
 * implementation may be overridden as part of a customization. Therefore it is assumed to be a
 * comprised stub that includes the javadoc information in the template response commands javadoc.
 * 
 * Project extensions may add methods to this class, but it is strongly recommended that no methods
 * be removed or renamed.
 * 
 */
public interface GetRespectFallbackForInsufficientQuantityCmd extends
		com.ibm.websphere.command.CacheableCommand {
	/**
	 * This command is meant to be aliased so it is assumed that the name is unique for responders
	 * with the same controller command interface name.
	 */
	String NAME = "com.ibm.commerce.inventory.facade.server.commands.GetRespectFallbackForInsufficientQuantityCmd"; //$NON-NLS-0$

	/**
	 * The copyright statement.
	 */
	String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The default command class name.
	 */
	String defaultCommandClassName = "com.ibm.commerce.inventory.facade.server.commands.GetRespectFallbackForInsufficientQuantityCmdImpl"; //$NON-NLS-0$

	/**
	 * This value is defaulted to true.
	 */
	boolean DEFAULT_RESPECT_FALLBACK_FOR_INSUFF_QUANT = true;

	/**
	 * getRespectFallbackForInsuffcientQuantity method is to get the boolean value indicating
	 * whether the inventory store fallback search will be performed if the inventory requirement or
	 * inventory reservation is not fully satisfied.
	 * 
	 * The default value is set to <code>true</code>.
	 * 
	 * @return boolean
	 */
	boolean getRespectFallbackForInsuffcientQuantity();
}
