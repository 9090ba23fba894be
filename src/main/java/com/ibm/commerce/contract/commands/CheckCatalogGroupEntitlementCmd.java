/*
 * Declares the command that narrows a list of catalog group ids to those a member is entitled to.
 * The caller sets the member and the groups, runs the command, and then reads the entitled groups.
 */
package com.ibm.commerce.contract.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * Tells which of the given catalog groups a member is entitled to under the trading agreements of
 * the command context.
 */
public interface CheckCatalogGroupEntitlementCmd extends TaskCommand {

	public static final String NAME = "com.ibm.commerce.contract.commands.CheckCatalogGroupEntitlementCmd";
	/**
	 * This is the implementation class name, CheckCatalogGroupEntitlementCmdImpl in this package,
	 * given as a string.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.contract.commands.CheckCatalogGroupEntitlementCmdImpl";

	/** Sets the member whose entitlement is checked. */
	public void setMemberId(Long memberId);

	/** Sets the catalog groups checked. */
	public void setCatalogGroupIds(Long[] catalogGroupIds);

	/** The catalog groups of those checked that the member is entitled to, once the command has run. */
	public Long[] getEntitledCatalogGroupIds();
}
