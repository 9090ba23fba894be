/*
 * Digester rules that apply an update struts-config file onto the module config already on the
 * Digester stack. Each element's object is created and filled from its attributes when the element
 * opens. SetNext hands a finished object to its parent when the element closes, so an action's
 * forwards and exceptions are attached before the action itself reaches addActionConfig. The
 * tiles-definitions rule receives this rule set's name buffer, and getFileNames reads that buffer
 * after parsing.
 */
package com.ibm.commerce.struts.config;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.RuleSetBase;

/**
 * The digester rules that apply a struts-config update file to the module config that is pushed
 * on the digester stack first: its action mappings (with their forwards, exceptions and
 * set-property switches) and global forwards are added to the module config, and the file names
 * of its tiles-definitions elements are collected for the tiles definitions factory.
 */
public final class UpdateRuleSet extends RuleSetBase
{
	/**
	 * Shared by reference with the SetTilesDefinitionsRule and never cleared, so one instance used
	 * for several parses returns the names from all of them.
	 */
	private StringBuffer sbFileNames = new StringBuffer();

	public UpdateRuleSet()
	{
		super();
	}

	/**
	 * Registers the rules. An action is created by ActionMappingFactory, so its class is the one
	 * named by className or the module's action mapping class; a forward's class is the one named
	 * by className or ActionForward.
	 */
	public void addRuleInstances(Digester digester)
	{
		digester.addFactoryCreate("struts-config/action-mappings/action", new ActionMappingFactory());
		digester.addSetProperties("struts-config/action-mappings/action");
		digester.addSetNext("struts-config/action-mappings/action", "addActionConfig",
				"org.apache.struts.config.ActionConfig");
		// A set-property child sets the property named by its property attribute to its value
		// attribute on the object on top of the stack: the action here, or the exception or
		// forward in the rules below.
		digester.addSetProperty("struts-config/action-mappings/action/set-property", "property", "value");

		digester.addObjectCreate("struts-config/action-mappings/action/exception",
				"org.apache.struts.config.ExceptionConfig", "className");
		digester.addSetProperties("struts-config/action-mappings/action/exception");
		digester.addSetNext("struts-config/action-mappings/action/exception", "addExceptionConfig",
				"org.apache.struts.config.ExceptionConfig");
		digester.addSetProperty("struts-config/action-mappings/action/exception/set-property", "property", "value");

		// Action forwards and global forwards both reach addForwardConfig, on the action for the
		// first and on the module config for the second.
		digester.addObjectCreate("struts-config/action-mappings/action/forward", "org.apache.struts.action.ActionForward", "className");
		digester.addSetProperties("struts-config/action-mappings/action/forward");
		digester.addSetNext("struts-config/action-mappings/action/forward", "addForwardConfig",
				"org.apache.struts.config.ForwardConfig");
		digester.addSetProperty("struts-config/action-mappings/action/forward/set-property", "property", "value");

		digester.addObjectCreate("struts-config/global-forwards/forward", "org.apache.struts.action.ActionForward", "className");
		digester.addSetProperties("struts-config/global-forwards/forward");
		digester.addSetNext("struts-config/global-forwards/forward", "addForwardConfig",
				"org.apache.struts.config.ForwardConfig");
		digester.addSetProperty("struts-config/global-forwards/forward/set-property", "property", "value");

		digester.addRule("struts-config/tiles-definitions", new SetTilesDefinitionsRule(sbFileNames));
	}

	/**
	 * @return the file names of the tiles-definitions elements, run together in the order read
	 */
	public String getFileNames()
	{
		return sbFileNames.toString();
	}
}
