/*
 * Declares a command that takes a member, optional trading agreements and catalog entry ids
 * through setters. After execution it returns the subset of those ids the member is entitled to.
 */
package com.ibm.commerce.contract.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;

/**
 * Tells which of the given catalog entries a member is entitled to under its trading agreements
 * (the agreements given, or those of the command context).
 */
public interface CheckCatalogEntryEntitlementCmd extends TaskCommand {

	public static final String NAME = "com.ibm.commerce.contract.commands.CheckCatalogEntryEntitlementCmd";
	/**
	 * Fully qualified name of CheckCatalogEntryEntitlementCmdImpl, the class in this package that
	 * implements this interface.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.contract.commands.CheckCatalogEntryEntitlementCmdImpl";

	/** Sets the member whose entitlement is checked. */
	public void setMemberId(Long memberId);

	/** Sets the trading agreements the entitlement is checked under. */
	public void setTradingAgreementABs(TradingAgreementAccessBean[] tradingAgreements);

	/** Sets the catalog entries checked. */
	public void setCatentryIds(Long[] catentryIds);

	/** The catalog entries of those checked that the member is entitled to, once the command has run. */
	public Long[] getEntitledCatalogEntryIds();
}
