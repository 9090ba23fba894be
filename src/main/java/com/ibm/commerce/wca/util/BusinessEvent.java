/*
 * Contract for one business event. Actions are added with addEventAction and a JDBC connection is
 * supplied with setConnection. Callers check readyToProcess before calling process and then
 * postProcess. Each event also exposes its id and name.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;

/**
 * A business event of the warehouse (an order created, submitted, an order item created or
 * updated) that the analyzer loads into its facts: the actions of the event run once the data
 * they need is in the datamart, then the event is marked as loaded.
 */
public interface BusinessEvent {

	/** @return whether every action of the event finds the data it needs */
	public boolean readyToProcess() throws WCACheckedException;

	/** Runs the actions of the event. */
	public void process() throws WCACheckedException;

	/** Marks the event as loaded in the warehouse and records it as processed. */
	public void postProcess() throws WCACheckedException;

	public void addEventAction(EventAction eAction);

	public java.sql.Connection getConnection();

	public void setConnection(java.sql.Connection newConnection);

	public Long getEventId();

	public String getEventName();
}
