package com.ibm.commerce.location.facade.server.commands;

/**
 * This class extends the CeladonProcessDeleteActionUsingBusinessObjectMediator.
 * The methods in this class have been overridden as is appropriate to enable
 * processing of the action:delete verb indicator as it relates to the
 * AbstractProcessNounUsingBusinessObjectMediatorCmd.
 */
public class ProcessClientLocationDeleteActionCmdImpl extends
        ProcessClientLocationDeleteActionCmdImplExtended implements
        ProcessClientLocationActionCmd {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";
}
