/*
 * Collects each DOM node built for a matching element into a list supplied by the caller. The
 * inherited rule builds the node; end pops it off the digester stack and adds it to the list.
 */
package com.ibm.commerce.struts.config;

import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.digester.NodeCreateRule;

public final class ActionNodeCreateRule extends NodeCreateRule
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	private List nodeList;

	public ActionNodeCreateRule(List aNodeList) throws ParserConfigurationException
	{
		nodeList = aNodeList;
	}

	public void end() throws Exception
	{		 
		digester.getLogger().debug("ActionNodeCreateRule.end() - begin");
		// Popping the node here means it ends up only in the list, not on the digester stack.
		Object top = getDigester().pop();
		digester.getLogger().debug("ActionNodeCreateRule.end() - after Object top = getDigester().pop();");
		nodeList.add(top);
		digester.getLogger().debug("ActionNodeCreateRule.end() - end");
	}
}
