package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;

import java.util.logging.Logger;

/**
 * As opposed to the other commands in this package, this command may be aliased, i.e. the default
 * implementation may be overridden as part of a customization. Therefore it is assumed to be a
 * comprised stub that includes the javadoc information in the template response commands javadoc.
 * 
 * Project extensions may add methods to this class, but it is strongly recommended that no methods
 * be removed or renamed.
 * 
 */
public class GetInventoryStatusForZeroQuantityCmdImpl extends
		com.ibm.commerce.command.TaskCommandImpl implements
		GetInventoryStatusForZeroQuantityCmd {
	/**
	 * The copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The class name.
	 */
	private static final String CLASSNAME = GetInventoryStatusForZeroQuantityCmdImpl.class
			.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(GetInventoryStatusForZeroQuantityCmdImpl.class);

	/**
	 * The inventoryStatus attribute is the inventory status that will be returned to the caller.
	 * 
	 * Default Value = "available"
	 */
	protected InventoryStatusEnumerationType invStatus = InventoryStatusEnumerationType.AVAILABLE_LITERAL;

	/**
	 * The GetInventoryStatusForZeroQuantityCmdImpl constructor.
	 */
	public GetInventoryStatusForZeroQuantityCmdImpl() {
		// Nothing beyond the superclass constructor runs, so invStatus starts at its field
		// default.
		super();
	}

	/**
	 * Executes the appropriate logic for the GetInventoryStatusForZeroQuantityCmd. In this default
	 * implementation the inventory status is always available, but a customer can override this
	 * default behavior by providing an alias for this command.
	 * 
	 * @exception com.ibm.commerce.exception.ECException
	 *                The exceptions not anticipated. do not handle
	 */
	@Override
	public void performExecute() throws ECException {
	}

	/**
	 * Retrieves the InventoryStatus.
	 * 
	 */
	@Override
	public InventoryStatusEnumerationType getInventoryStatus() {
		// Always returns the field's current value; performExecute in this class leaves invStatus
		// untouched, so without a subclass that assigns it the result is AVAILABLE_LITERAL. A
		// subclass that only overrides performExecute must set invStatus there for its status to
		// reach callers.
		return invStatus;
	}
}
