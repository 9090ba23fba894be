/*
 * Declares the task command that inserts a store's business policy together with its ordered
 * command rows. Callers set the name, type and store, plus optional properties and commands keyed
 * by their order. After the run they read getPolicyId.
 */
package com.ibm.commerce.contract.commands;

import com.ibm.commerce.command.TaskCommand;

import java.util.Hashtable;

/**
 * Adds a business policy of a store (POLICY) with the commands that carry it out (POLICYCMD).
 */
public interface PolicyAddCmd extends TaskCommand {

	public static final String NAME = "com.ibm.commerce.contract.commands.PolicyAddCmd";

	/**
	 * This resolves to com.ibm.commerce.contract.commands.PolicyAddCmdImpl by appending Impl to
	 * NAME.
	 */
	public static final String defaultCommandClassName = NAME + "Impl";

	/** Sets the name of the policy. */
	public void setBusinessPolicyName(String name);

	/** Sets the type of the policy (POLICY.POLICYTYPE_ID), such as Price or Payment. */
	public void setBusinessPolicyType(String type);

	/** Sets the store the policy belongs to. */
	public void setStoreEntityId(Integer storeEntityId);

	/** Sets the properties of the policy, as name=value pairs joined by &amp;. */
	public void setCommonProperty(String properties);

	/** Sets the class names of the policy's commands, by their order (Integer). */
	public void setCommands(Hashtable commands);

	/** Sets the properties of the policy's commands, by their order (Integer). */
	public void setProperties(Hashtable properties);

	/** Sets whether the caller's authority to add the policy is checked. */
	public void setAccCheck(boolean accCheck);

	/** The id of the policy added, once the command has run. */
	public Long getPolicyId();
}
