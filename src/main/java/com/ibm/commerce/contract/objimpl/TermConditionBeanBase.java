package com.ibm.commerce.contract.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;

/**
 * Base of the TermCondition entity bean: the container-managed fields of a row of TERMCOND,
 * which the persister reads and writes.
 */
public class TermConditionBeanBase extends ECEntityBean {

	/** TERMCOND_ID, the primary key. */
	public Long referenceNumber;

	/** MANDATORY: 1 where the term and condition must be accepted. */
	public Integer mandatoryFlag;

	/** CHANGEABLE: 1 where the term and condition may be changed in negotiation. */
	public Integer changeableFlag;

	/** SEQUENCE: the place of the term and condition in its trading agreement. */
	public Integer tcSequence;

	/** TRADING_ID: the trading agreement the term and condition belongs to. */
	public Long tradingId;

	/** TIMECREATED. */
	public java.sql.Timestamp timeCreated;

	/** TIMEUPDATED. */
	public java.sql.Timestamp timeUpdated;
}
