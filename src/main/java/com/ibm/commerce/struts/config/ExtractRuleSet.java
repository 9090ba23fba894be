/*
 * Registers digester rules that pull parts of a Struts configuration document out into separate
 * collections as it is parsed. DOM nodes for action mappings, global forwards and message
 * resources each go into their own list, and tiles-definitions file names are appended to one
 * buffer. The getters return those same live objects, so they are only complete once parsing has
 * finished.
 */
package com.ibm.commerce.struts.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.Rule;
import org.apache.commons.digester.RuleSetBase;

public final class ExtractRuleSet extends RuleSetBase
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	private final List actionNodes = new ArrayList(10);
	private final List forwardNodes = new ArrayList(10);
	private final List msgNodes = new ArrayList(5);
	/**
	 * Shared with the tiles rule, which appends every matched filename to it with no delimiter
	 * between values.
	 */
	private StringBuffer sbFileNames = new StringBuffer();

	public ExtractRuleSet()
	{
		super();
	}
		
	public void addRuleInstances(Digester digester)
	{
		try
		{
			// Each list gets its own rule instance, so the nodes of one element kind never mix
			// with another kind.
			Rule rule = new ActionNodeCreateRule(actionNodes);
			digester.addRule("struts-config/action-mappings/action", rule);
			digester.getLogger().debug("addRuleInstances(Digester digester) - called!!");

			Rule forwardsRule = new ActionNodeCreateRule(forwardNodes);
			digester.addRule("struts-config/global-forwards/forward", forwardsRule);
			Rule msgRule = new ActionNodeCreateRule(msgNodes);
			digester.addRule("struts-config/message-resources", msgRule);
			Rule tilesRule = new TilesDefinitionsRule(sbFileNames);
			digester.addRule("struts-config/tiles-definitions", tilesRule);
			digester.getLogger().debug("SetTilesDefinitionsRule(fileNames) - called!!");
		}
		catch (ParserConfigurationException ex)
		{
			digester.getLogger().error("UpdateRuleSet.addRuleInstances - Error: ", ex);
		}
	}
	
	public List getActionNodes()
	{
		return actionNodes;
	}

	public List getForwardNodes()
	{
		return forwardNodes;
	}

	public List getMessageNodes()
	{
		return msgNodes;
	}

	public String getFileNames()
	{
		return sbFileNames.toString();
	}
}
