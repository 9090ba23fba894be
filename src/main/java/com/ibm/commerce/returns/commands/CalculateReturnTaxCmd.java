/*
 * Declares a tax command whose default implementation is named by defaultCommandClassName. Callers
 * pass the RMA items as a Vector and then read getTaxCredits, whose entries line up by index with
 * that Vector. initRMATaxes takes only a return id, independent of the items that were set.
 */
package com.ibm.commerce.returns.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.exception.ECException;

import java.util.Vector;

/**
 * Calculates the tax credit of each item of a return (RMA): the difference between the tax of the
 * order item and the tax recalculated for the returned items, and stores the recalculated category
 * taxes as the taxes of the return (RMATAX).
 */
public interface CalculateReturnTaxCmd extends TaskCommand {

	String NAME = "com.ibm.commerce.returns.commands.CalculateReturnTaxCmd";

	String defaultCommandClassName = "com.ibm.commerce.returns.commands.CalculateReturnTaxCmdImpl";

	/**
	 * @param aRMAItemABVec the RMA items (RMAItemAccessBean) whose tax credits are calculated
	 */
	void setRMAItemABs(Vector aRMAItemABVec);

	/**
	 * @return the tax credit (MonetaryAmount) of each RMA item, in the order of the items
	 */
	Vector getTaxCredits();

	/**
	 * Removes the taxes stored for the return.
	 */
	void initRMATaxes(Long aRMAId) throws ECException;
}
