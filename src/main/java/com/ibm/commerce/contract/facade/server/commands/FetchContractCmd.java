/*
 * Declares the contract-fetch command: callers set the Get verb, run the command, then read the
 * Show verb and the contract list it produced.
 */
package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.websphere.command.Command;

import java.util.List;

public interface FetchContractCmd extends Command {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    public abstract ShowType getShow();

    public abstract List getContracts();

    public abstract void setGet(GetType iGetVerb);

}
