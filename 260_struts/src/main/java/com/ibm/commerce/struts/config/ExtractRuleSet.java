package com.ibm.commerce.struts.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.Rule;
import org.apache.commons.digester.RuleSetBase;

/**
 * <p>Rules that collect the action, global forward and message resource nodes
 * of a <i>struts-config.xml</i> file.</p>
 *
 */

public class ExtractRuleSet extends RuleSetBase
{

	// Copyright information
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2001,2003";


	// fields
	
	// all the ActionNode objects specified in a <i>struts-config.xml</i> file
	private final List actionNodes = new ArrayList(10);
	/**
	 * Filled in document order while the digester parses; the lists are empty until then.
	 */
	private final List forwardNodes = new ArrayList(10);
	private final List msgNodes = new ArrayList(5);
	
	

	/**
	 *
	 *
	 * @param digester
	 */
	public void addRuleInstances(final Digester digester)
	{
		// A parser configuration failure is logged and only the rules added before it stay
		// registered, so the lists may stay empty.
		try {
			// add all the ActionNode objects to the list of action nodes
			final Rule rule = new ActionNodeCreateRule(actionNodes);
			
			// Patterns are absolute from the root element, so action elements nested anywhere else
			// are not collected.
			digester.addRule("struts-config/action-mappings/action", rule);
			
			digester.getLogger().debug("addRuleInstances(Digester digester) - called!!");

			final Rule forwardsRule = new ActionNodeCreateRule(forwardNodes);
			
			digester.addRule("struts-config/global-forwards/forward", forwardsRule);
			
			final Rule msgRule = new ActionNodeCreateRule(msgNodes);
			digester.addRule("struts-config/message-resources", msgRule);

		}
		catch (ParserConfigurationException ex) {
			digester.getLogger().error("UpdateRuleSet.addRuleInstances - Error: ", ex);
		}

	}
	
	/**
	 *
	 *
	 * @return List
	 */
	public List getActionNodes() {
		// The live list is returned, so callers share it with the rule that fills it.
		return this.actionNodes;
	}
	
	public List getForwardNodes() {
		return this.forwardNodes;
	}
	
	public List getMessageNodes() {
		return this.msgNodes;
	}

}
