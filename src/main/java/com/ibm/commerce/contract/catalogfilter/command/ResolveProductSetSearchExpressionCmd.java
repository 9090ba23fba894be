package com.ibm.commerce.contract.catalogfilter.command;

import java.util.List;

/**
 * This command interface resolves the product set entitlement of the trading agreements of the
 * given contracts into the corresponding search engine expression.
 */
public interface ResolveProductSetSearchExpressionCmd extends ResolveProductSearchExpressionCmd
{
	/** Source code identifier */
	final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** Default Command Implementation class name*/
	final static String defaultCommandClassName = "com.ibm.commerce.contract.catalogfilter.command.ResolveProductSetSolrExpressionCmdImpl";

	/**
	 * @param contractIdList the contracts whose product set entitlement is resolved
	 */
	public void setContractIdList(List<Long> contractIdList);

	/**
	 * @param participantId the account participant of the trading agreements
	 */
	public void setParticipantId(Long participantId);

	/**
	 * @return the account participant of the trading agreements
	 */
	public Long getParticipantId();
}
