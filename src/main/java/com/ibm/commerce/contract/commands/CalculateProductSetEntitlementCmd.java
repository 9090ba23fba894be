/*
 * Declares a command that takes trading agreements and a participant through setters. After
 * execution it exposes the product set ids the agreements include and exclude, both merged and per
 * agreement, and whether any agreement leaves the master catalog unrestricted.
 */
package com.ibm.commerce.contract.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;

import java.util.Vector;

/**
 * Works out the product sets that a member's trading agreements include and exclude: per
 * agreement and combined, and whether one of the agreements selects the entire master catalog.
 */
public interface CalculateProductSetEntitlementCmd extends TaskCommand {

	public static final String NAME = "com.ibm.commerce.contract.commands.CalculateProductSetEntitlementCmd";

	/**
	 * Fully qualified name of CalculateProductSetEntitlementCmdImpl, the class in this package
	 * that implements this interface.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.contract.commands.CalculateProductSetEntitlementCmdImpl";

	/** Sets the trading agreements whose product sets are calculated. */
	public void setTradingAgreements(TradingAgreementAccessBean[] tradingAgreements);

	/** Sets the participant (the buyer's account) the agreements are used for. */
	public void setParticipantId(Long participantId);

	/** True when one of the agreements restricts no product set: the entire master catalog is selected. */
	public boolean isEntireMasterCatalogSelected();

	/** The distinct product sets included by any of the agreements (Integer ids). */
	public Vector getInclusion();

	/** The distinct product sets excluded by any of the agreements (Integer ids). */
	public Vector getExclusion();

	/** Per agreement, the product sets it includes. */
	public Vector[] getTradingAgreementInclusionProductSetIds();

	/** Per agreement, the product sets it includes that the buyer may browse. */
	public Vector[] getTradingAgreementBrowsableInclusionProductSetIds();

	/** Per agreement, the product sets it excludes. */
	public Vector[] getTradingAgreementExclusionProductSetIds();
}
