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
public class GetRespectFallbackForInsufficientQuantityCmdImpl extends
		com.ibm.websphere.command.CacheableCommandImpl implements
		GetRespectFallbackForInsufficientQuantityCmd {

	/**
	 * The copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The class name.
	 */
	private static final String CLASSNAME = GetRespectFallbackForInsufficientQuantityCmdImpl.class
			.getName();

	/**
	 * GetRespectFallbackForInsufficientQuantityCmdImpl constructor.
	 */
	public GetRespectFallbackForInsufficientQuantityCmdImpl() {
		super();
	}

	/**
	 * This method specifies whether there is any cacheable state to be processed before the
	 * performExecute method is called.
	 * 
	 * @return boolean true
	 */
	@Override
	public boolean isReadyToCallExecute() {
		// No input has to be set before execution, so the command is always ready to run.
		final boolean rc = true;
		return rc;
	}

	/**
	 * This default implementation does nothing.
	 * 
	 * @exception java.lang.Exception
	 *                The exceptions not anticipated. do not handle
	 */
	@Override
	public void performExecute() throws Exception {
	}

	/**
	 * Retrieves the respectFallbackForInsuffcientQuantity.
	 * 
	 */
	@Override
	public boolean getRespectFallbackForInsuffcientQuantity() {
		// Returns the interface constant, not per-instance state, so the answer is true whatever
		// was set on the command and performExecute does not affect it.
		return DEFAULT_RESPECT_FALLBACK_FOR_INSUFF_QUANT;
	}
}
