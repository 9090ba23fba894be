/*
 * Declares the controller command that imports a contract XML document into a store. The caller
 * supplies the document stream, the target store, whether the document follows the schema or the
 * DTD, and whether deployment finishes before the command returns.
 */
package com.ibm.commerce.contract.commands;

import com.ibm.commerce.command.ControllerCommand;

import java.io.InputStream;

/**
 * Imports the contracts of a contract XML document into a store as approved versions, and deploys them: the
 * command that the contract data load's contract mediator runs.
 */
public interface ContractImportApprovedVersionCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.contract.commands.ContractImportApprovedVersionCmd";

	/** Sets the contract XML document. */
	public void setContractXML(InputStream contractXML);

	/** Sets whether the imported contracts are deployed before the command returns. */
	public void setSynchronousDeployment(boolean synchronousDeployment);

	/** Sets the store the document is imported into. */
	public void setStoreId(Integer storeId);

	/** Sets whether the document follows the contract XML schema (true) or its DTD (false). */
	public void setXSDFlag(boolean isXsd);
}
