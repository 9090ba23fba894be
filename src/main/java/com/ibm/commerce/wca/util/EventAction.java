/*
 * The contract for one step of a business event. FactSalesEventAction, for one, needs
 * setConnection before readyToExecute or execute, since both run their SQL on that connection.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;

/**
 * One action of a business event, run on the connection of the event.
 */
public interface EventAction {

	public void setConnection(java.sql.Connection connection);

	/** @return whether the data the action needs is in the datamart */
	public boolean readyToExecute() throws WCACheckedException;

	public void execute() throws WCACheckedException;
}
