/*
 * Declares the task command that builds a reseller or distributor store from store XML. The caller
 * sets the XML, the hub store, the creating contract, the store type and the deployment mode, and
 * runs the command. Afterwards getStore_Id gives the store, and getResult tells whether a store
 * was newly made or an existing one was used again.
 */
package com.ibm.commerce.contract.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * Creates the light-weight store (a reseller or distributor store of an extended site) that a contract's store XML
 * describes, with its relationships to other stores, business policies, languages, currencies, messaging profiles,
 * shipping, inventory adjustment codes, calculation usages and scheduled commands. A store that a version of the same
 * contract created already is used again.
 */
public interface CreateLightWeightStoreCmd extends TaskCommand {

	public static final String NAME = "com.ibm.commerce.contract.commands.CreateLightWeightStoreCmd";

	/**
	 * This is the implementation class name in this package, given as a string.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl";

	/** Sets the store XML. */
	public void setStoreXML(String value);

	/** Sets the store of the channel (the hub) the store is created for. */
	public void setChannelStoreId(Integer id);

	/** Sets the contract that creates the store. */
	public void setCreatedByContractId(Long id);

	/** Sets the type of the store (ECContractCmdConstants: reseller or distributor). */
	public void setStoreType(Integer type);

	/** Sets whether the store is created before the command returns. */
	public void setSynchronousDeployment(boolean synchronousDeploymentFlag);

	/** The id of the store, once the command has run. */
	public String getStore_Id();

	/** Whether a new store was created. */
	public boolean getResult();
}
